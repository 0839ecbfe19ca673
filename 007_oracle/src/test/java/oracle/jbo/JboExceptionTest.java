package oracle.jbo;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class JboExceptionTest
{
  /**
   * The message comes from the bundle of the locale asked; the type name was filled in when the
   * exception was made.
   */
  @Test
  public void messageInLocale()
  {
    NoDefException e = new NoDefException(111, "EmpView");
    // getMessage gives the English text of JBO-25002 with the given name filled in.
    assertEquals("JBO-25002: Definition EmpView of type View Object not found", e.getMessage());
    // Only the message frame is French; "View Object" stays English because it was filled in when
    // the exception was made.
    assertEquals("JBO-25002: D\u00e9finition EmpView de type View Object introuvable",
                 e.getLocalizedMessage(Locale.FRENCH));
  }
}
