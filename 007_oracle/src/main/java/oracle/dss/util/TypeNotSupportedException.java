package oracle.dss.util;

import java.text.MessageFormat;

/**
 * TypeNotSupportedException
 *
 * <p>
 * Exception which can be thrown when a DataSource does not support a particular
 * type.
 *
 */
public class TypeNotSupportedException extends DataException {
  /**
   * Create a new TypeNotSupportedException exception
   *
   * @param typeOwner schema of type
   * @param typeName the name of the type
   */
  public TypeNotSupportedException(String typeOwner, String typeName) {
    // The owner and name are kept separate so the message can show them as owner.name.
    this(typeOwner, typeName, null);
  }

  /**
   * Create a new TypeNotSupportedException exception
   *
   * @param message exception message
   */
  public TypeNotSupportedException(String message) {
    // The cast picks the (String, Exception) constructor; this(message, null) would be ambiguous
    // with the (String, String) one.
    this(message, (Exception) null);
  }

  /**
   * Create a new TypeNotSupportedException exception
   *
   * @param typeOwner schema of type
   * @param typeName the name of the type
   * @param e nested exception
   */
  public TypeNotSupportedException(String typeOwner, String typeName, Exception e) {
    // A null owner or name is formatted as the text "null", for example "null.MYTYPE".
    this(
      MessageFormat.format(
        UtilResources.getResourceString("Current DataSource does not support required type: {0}.{1}"),
        new String[] { typeOwner,typeName}),
      e);
  }

  /**
   * Create a new TypeNotSupportedException exception
   *
   * @param message exception message
   * @param e nested exception
   */
  public TypeNotSupportedException(String message, Exception e) {
    super(message, e);
  }

}
