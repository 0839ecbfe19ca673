package oracle.jbo;

import com.sun.java.util.collections.ArrayList;

/**
 * Thrown when rows read from XML failed; the failures are its details.
 */
public class ReadXMLException extends JboException
{
  public ReadXMLException(String tagName, ArrayList errors)
  {
    super(CSMessageBundle.class, "25025", new Object[] { tagName });
    // A null list leaves the exception without details.
    if (errors != null)
    {
      mHelper.setDetailsList(errors);
    }
  }
}
