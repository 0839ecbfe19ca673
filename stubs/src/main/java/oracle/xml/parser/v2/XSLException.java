// Stand-in for the XML parser's oracle.xml.parser.v2.XSLException (the parser itself is not available).
package oracle.xml.parser.v2;

/**
 * A stylesheet that cannot be read, a parameter that cannot be evaluated, or a failed
 * transformation.
 */
public class XSLException extends Exception
{
  public XSLException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
