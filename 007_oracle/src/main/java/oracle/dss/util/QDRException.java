package oracle.dss.util;

/**
 * A class for exceptions that may occur while processing QDRs.
 * This exception can take a message as an argument.
 */
public class QDRException extends BIBaseException {
  /**
   * Creates a QDRException with no error message.
   */
  public QDRException() {
    // Passes null for both of the base exception's arguments.
    super(null, null);
  }
  /**
   * Creates a QDRException with error message s
   */
  public QDRException(String s) {
    super(s, null);
  }
}
