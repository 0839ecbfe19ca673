package oracle.jbo;

import oracle.jbo.common.Diagnostic;

/**
* PCollException indicates an invalid operation on a Persistent Collection
* the specific problem is indicated in the message string.
 */
public class PCollException extends JboException {
  static final long serialVersionUID = 8359350638118734521L;
  // ---------------------------------------------------------------------
  // ---    Constructors
  // ---------------------------------------------------------------------

  /**
   * Construct an exception for a persistent collection problem.
   * @param pMultiLanguageClass class containing error message text 
   * @param pMessageId    message code to look up
   * @param pMessageParameters   list of token values
   * @param e             detail exception, may be null
   */
  public PCollException(Class pMultiLanguageClass, String pMessageId, Object[] pMessageParameters, Exception e) {
    super(pMultiLanguageClass, pMessageId, pMessageParameters);
    // The detail exception is optional here.
    if (e != null) {
      addToDetails(e);
    }
  }
  
  /**
   * Never returns normally; it always throws, after logging when diagnostics are on.
   */
  public static void throwException(Class pMultiLanguageClass, String pMessageId, Object[] pMessageParameters, Exception e) {
    PCollException ex = new PCollException(pMultiLanguageClass, pMessageId, pMessageParameters, e);

    if (Diagnostic.isOn())
      Diagnostic.println(ex.getMessage());
    // The detail stack trace is printed only when a detail exception exists.
    if ((e != null) && Diagnostic.isOn()) {
      Diagnostic.println("*** Stack trace for detail exception ***");
      Diagnostic.printStackTrace(e);
    }
    
    throw ex;
  }
}
