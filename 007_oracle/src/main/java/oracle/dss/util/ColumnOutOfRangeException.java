package oracle.dss.util;

/**
 * An <code>ColumnOutOfRangeException</code> is thrown by a DataAccess method when an column 
 * index is out of range.
 *
 */
public class ColumnOutOfRangeException extends DataException
{

public ColumnOutOfRangeException(long index, long boundary)
{
  this(index, boundary, null);
}

public ColumnOutOfRangeException(String msg)
{
  this(msg, null);
}

public ColumnOutOfRangeException(long index, long boundary, Exception p_root)
{
  // index and boundary are turned into Strings first, so MessageFormat does not apply number
  // grouping. A value of 1234 stays "1234", not "1,234".
  this(java.text.MessageFormat.format(
                     oracle.dss.util.UtilResources.getResourceString("Column {0} exceeds boundary {1}"),
                     new String[] { (new Long(index)).toString()
                     ,(new Long(boundary)).toString()}),   
       p_root);
}

public ColumnOutOfRangeException(String msg, Exception p_root)
{
  super(msg, p_root);
}
}
