package oracle.dss.util;

/**
 *  An <code>BadFormatException</code> exception thrown when a feature encounters 
 *  the wrong form of data.
 */
public class BadFormatException extends QDRException
{

/**
 * Bad format exception.
 */
public BadFormatException() {
  // No detail message.
  super();
}

/**
 * Bad format exception.  
 * @param p_msg Exception detail message is passed in as a <code>String</code>.
 */
public BadFormatException(String p_msg) {
  // p_msg becomes the detail message.
  super(p_msg);
}

}
