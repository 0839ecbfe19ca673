package oracle.dss.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <BR><B>Summary</B>: This class provides the base functionality for all data related exceptions.
 * <BR>
 * <BR><B>Hierarchy</B>: This class extends BIBaseException.
 */
public

/*
 * This class provides the base functionality for all data related exceptions.
 */
abstract class DataException extends BIBaseException
{
  protected ResourceBundle m_Resources;

/*
 * Constructs a data exception.
 *
 * @param message a string giving information about the exception
 * @param cause   optional causing exception
 */
  public DataException(String message, Exception cause)
  {
    // The superclass is built first, so message and cause are set before the bundle is loaded.
    super(message, cause);
    if (m_Resources == null)
    {
      try
      {
        // Loaded in every constructor call; a bundle failure here never stops the exception from
        // being built.
        m_Resources = ResourceBundle.getBundle("oracle.dss.util.UtilResources");
      }
      catch (MissingResourceException mre)
      {
        // A missing bundle only prints a trace and leaves m_Resources null, so subclasses must
        // allow for a null bundle.
        mre.printStackTrace();
        m_Resources = null;
      }
    }
  }
}
