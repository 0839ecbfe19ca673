package oracle.jbo.common;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * The framework's debug output. Callers test isOn() before building a message; the output is
 * chosen by the jbo.debugoutput property when init is called (silent until then, unless
 * -Djbo.debugoutput is given).
 */
public class Diagnostic
{
  private static IDiagnostic sOutput = DiagnosticFactory.createDiagnostic();
  /**
   * At class load only -D flags can turn this on; init works it out again once the properties are
   * set.
   */
  private static boolean sOn = !(sOutput instanceof SilentDiagnosticImpl);

  /**
   * Chooses the output again from the diagnostic properties.
   */
  public static synchronized void init(String reason)
  {
    sOutput = DiagnosticFactory.createDiagnostic();
    sOn = !(sOutput instanceof SilentDiagnosticImpl);
    if (sOn)
      println("Diagnostic (re)initialized: " + reason + " [" + sOutput + "]");
  }

  public static boolean isOn()
  {
    return sOn;
  }

  public static void print(String text)
  {
    if (sOn)
      sOutput.print(text);
  }

  public static void println(String text)
  {
    if (sOn)
      sOutput.println(text);
  }

  public static void printStackTrace(Throwable t)
  {
    // When diagnostics are off, the stack text is never built.
    if (!sOn || t == null)
      return;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(bytes);
    t.printStackTrace(ps);
    ps.flush();
    // The whole trace goes out as one println, so the prefix appears only before its first line.
    sOutput.println(bytes.toString());
  }

  public static void ASSERT(boolean condition)
  {
    ASSERT(condition, "Assertion failed");
  }

  /**
   * A failed assertion is reported and raised as an error.
   */
  public static void ASSERT(boolean condition, String message)
  {
    if (!condition)
    {
      println("ASSERT FAILED: " + message);
      // The error is thrown whether or not diagnostics are on; the message is printed only when
      // they are.
      throw new AssertionError(message);
    }
  }

  public static void ASSERT(boolean condition, String message, Object[] params)
  {
    // The message is formatted only on failure, so passing params costs nothing while the
    // condition holds.
    if (!condition)
      ASSERT(false, java.text.MessageFormat.format(message, params));
  }
}
