package oracle.dss.test.common;

/**
 * Raised by the test component when an operation is refused, such as a withdrawal larger than
 * the balance.
 */
public class TestException extends Exception
{
  /**
   * The message is all it carries; TestImpl puts the balance and the refused amount in it.
   */
  public TestException(String message)
  {
    super(message);
  }
}
