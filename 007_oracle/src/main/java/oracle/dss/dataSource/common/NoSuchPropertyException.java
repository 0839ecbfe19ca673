package oracle.dss.dataSource.common;

/**
 * Exception indicating that a requested property is invalid or not supported.
 */
public class NoSuchPropertyException extends QueryRuntimeException
{
  /** The requested property that is invalid or not supported. */
  private String m_property = null;
  
   /**
   * Constructor.
   * @param message  Message describing the exception.
   * @param property Invalid property name.
   * @param cause    Nested exception that caused this exception.
   */
  public NoSuchPropertyException(String message, String property, 
                                 Throwable cause)
  {
    super(message, cause);
    m_property = property;
  }
  
  /**
   * Retrieves the exception message that may include additional information
   * specific to this exception.
   * @return The message describing this exception.
   */
  public String getMessage()
  {
    // The message is the base message, then ": Property: ", then the property name. For example,
    // "Bad value" with property "color" gives "Bad value: Property: color". A null property or
    // base message appears as the text "null".
    StringBuffer buf = new StringBuffer();
    buf.append(super.getMessage());
    buf.append(": Property: ");
    buf.append(getProperty());
    
    return buf.toString();
  }
  
  /**
   * Retrieves the requested property that was invalid or is not supported.
   * @return The requested property.
   */
  public String getProperty()
  {
    return m_property;
  }
}
