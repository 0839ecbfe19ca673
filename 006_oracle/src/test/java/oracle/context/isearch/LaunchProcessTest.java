package oracle.context.isearch;

import static org.junit.Assert.assertEquals;

import oracle.ultrasearch.util.UtilErrorMessage;

import org.junit.Test;

/**
 * The message numbers the launcher, OptimizeIndex and MetaLoader print:
 * errors carry their number, the usage text does not, and a missing insert
 * is left empty.
 */
public class LaunchProcessTest
{
  @Test
  public void messagesAreNumberedAndFilled()
  {
    // Errors read "WKG-" plus the number and the message. A null insert is left as empty text.
    assertEquals("WKG-40016: The instance id is not a number: x1",
                 LaunchProcess.getMessage(40016, "x1", null, null, null, null));
    assertEquals("WKG-40003: The configuration file cannot be read: ",
                 LaunchProcess.getMessage(40003, null, null, null, null, null));
    UtilErrorMessage m = new UtilErrorMessage();
    // The usage text carries no number.
    assertEquals("Usage: ", m.getMsg(40101));
    assertEquals("WKG-40104: Unknown loader type: xml; use lov or doc.", m.getMsg(40104, "xml"));
  }
}
