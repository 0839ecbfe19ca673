package oracle.jbo.common;

/**
 * Debug messages of server code, written to the diagnostic output when diagnostics are on.
 */
public class DebugDiagnostic
{
  public static void println(String text)
  {
    // This writes nothing unless Diagnostic is on.
    Diagnostic.println(text);
  }
}
