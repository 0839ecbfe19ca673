/*
 * Reports one row that failed while reading XML, keeping its key both in a field and in the
 * message parameters so that setRowKey can update both.
 */
package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

/**
 * Thrown when one row read from XML failed.
 */
public class RowReadXMLException extends JboException
{
  private Key mRowKey;

  public RowReadXMLException(Key rowKey, String tagName, ArrayList errors)
  {
    super(CSMessageBundle.class, "25026", new Object[] { tagName, rowKey });
    mRowKey = rowKey;
    if (errors != null)
    {
      mHelper.setDetailsList(errors);
    }
  }

  public Key getRowKey()
  {
    return mRowKey;
  }

  public void setRowKey(Key rowKey)
  {
    mRowKey = rowKey;
    Object[] params = getErrorParameters();
    // Index 1 holds the key, after the tag name, as set up by the constructor.
    params[1] = rowKey;
    setErrorParameters(params);
  }
}
