package oracle.dss.dataView;

/**
 * Set on a ViewPrinter to supply the text of chosen header and footer zones page by
 * page, in place of the zone's own strings.
 */
public interface CustomHeaderAndFooterCallback {
  /**
   * @param position the zone, ViewPrinter.HEADER_LEFT to FOOTER_RIGHT
   * @param pageNumber the sequential number of the page printed
   * @param hPos the page edge positions of the page printed
   * @return the lines of the zone, or null for none
   */
  String[] getHeaderAndFooterStrings(int position, int pageNumber, int[] hPos);
}
