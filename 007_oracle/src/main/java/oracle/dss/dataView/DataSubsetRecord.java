/*
 * A public-field record of one printed page: its width and height, the first and last data row and
 * column it shows, and the page edge positions.
 */
package oracle.dss.dataView;

/**
 * Holds the size of the page and the portion of data that
 * page represents.
 */
public class DataSubsetRecord extends PaginationRecord
{
  public DataSubsetRecord()
  {
    // With no arguments the start fields get Integer.MIN_VALUE and the end fields
    // Integer.MAX_VALUE, the widest int range; page width and height stay 0 and pageHPosition
    // stays null.
    viewDataRowStart = 0x80000000;
    viewDataColumnStart = 0x80000000;
    viewDataRowEnd = 0x7FFFFFFF;
    viewDataColumnEnd = 0x7FFFFFFF;
  }

  public DataSubsetRecord(int pageWidth, int pageHeight, int rowStart,
    int columnStart, int rowEnd, int columnEnd,
    int[] pageHPos)
  {
    viewPageWidth = pageWidth;
    viewPageHeight = pageHeight;
    viewDataRowStart = rowStart;
    viewDataColumnStart = columnStart;
    viewDataRowEnd = rowEnd;
    viewDataColumnEnd = columnEnd;
    pageHPosition = pageHPos;
  }

  public int viewDataRowStart;
  public int viewDataColumnStart;
  public int viewDataRowEnd;
  public int viewDataColumnEnd;
  public int viewPageWidth;
  public int viewPageHeight;
  public int[] pageHPosition;
}
