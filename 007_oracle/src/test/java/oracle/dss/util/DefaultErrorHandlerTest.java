/*
 * Checks two utility paths: the default error handler must print a BI exception that has no cause
 * to System.err, and Utility.ObjectToString must give null for an object that cannot be
 * serialized.
 */
package oracle.dss.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.dss.bicontext.BINameNotFoundException;

import org.junit.Test;

public class DefaultErrorHandlerTest
{
  @Test
  public void biExceptionWithoutACauseIsPrinted() throws Exception
  {
    PrintStream old = System.err;
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // Auto-flushing UTF-8 output, decoded later with the same charset, makes the captured text
    // match the message exactly.
    System.setErr(new PrintStream(err, true, "UTF-8"));
    try
    {
      new DefaultErrorHandler().error(new BINameNotFoundException("Sales not found"), "Explorer", "open");
    }
    finally
    {
      // Restored in finally so that a failing handler cannot leave System.err redirected for later
      // tests.
      System.setErr(old);
    }
    assertTrue(err.toString("UTF-8").contains("Sales not found"));
  }

  @Test
  public void objectThatCannotBeSerializedGivesNoString()
  {
    // A plain Object does not implement Serializable, so the conversion must return null rather
    // than throw.
    assertNull(Utility.ObjectToString(new Object()));
  }
}
