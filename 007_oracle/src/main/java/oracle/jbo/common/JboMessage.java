package oracle.jbo.common;

/**
 * A message of the framework, an exception or a warning: its text and the product code that
 * prefixes its error code.
 */
public interface JboMessage
{
  String getMessage();

  String getProductCode();
}
