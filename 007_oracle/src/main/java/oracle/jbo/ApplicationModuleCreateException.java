package oracle.jbo;

/**
 * Exception thrown when an application module cannot be created. The
 * ApplicationModuleCreateException extends the JboException class and is
 * thrown when an ApplicationModule cannot be instantiated. The exception
 * that caused it is added to the details of this exception.
 *
 * @see ApplicationModule
 * @see JboException
 */
public class ApplicationModuleCreateException  extends JboException {
  /**
   * Fixed so serialized instances stay readable across builds of this class.
   */
  static final long serialVersionUID = 1184964841574271357L;

  /**
   * Constructs an ApplicationModuleCreateException using the nested Exception parameter.
   *
   * @public
   * @superflous
   * @param cause : the nested exception occuring when the ApplicationModule Factory was 
   * invoked.
   */
  public ApplicationModuleCreateException(Exception cause) {
    // It uses fixed message key "25222" with no parameters.
    this(CSMessageBundle.class, "25222", 
    null, cause);
  }

  /**
   * Constructs an ApplicationModuleCreateException using the given message key
   * and the nested Exception parameter.
   *
   * @public
   * @superflous
   * @param messageKey : resource-bundle message key
   * @param cause : the nested exception occuring when the ApplicationModule Factory was 
   * invoked.
   */
  public ApplicationModuleCreateException(String messageKey, Exception cause) {
    // Same bundle as above, with a caller-chosen key.
    this(CSMessageBundle.class, messageKey, 
    null, cause);
  }

  /**
  * Creates JBO exception with details encapsulating JavaException
  * @public
  * @superflous
  * @param bundleClass Resource bundle class of given messageKey
  * @param messageKey resource-bundle messageKey
  * @param params can be null or array of parameters
  * @param exceptions can be null or the nested exception
  */
  public ApplicationModuleCreateException(Class bundleClass, String messageKey, Object[] params, Exception exceptions) {
    super(bundleClass, messageKey, params);
    // A null cause leaves the details list untouched.
    if (exceptions != null) {
      addToDetails(exceptions);
    }
  }

  /**
   * Constructs an ApplicationModuleCreateException without a nested exception.
   *
   * @public
   * @superflous
   */
  public ApplicationModuleCreateException() {
    // The cast selects the single-exception constructor, giving the default key and no nested
    // detail.
    this((Exception)null);
  }
}
