/*
 * Prints diagnostic text to System.out, putting the jbo.debug.prefix value only at the start of
 * each output line.
 */
package oracle.jbo.common;

/**
 * Diagnostic output to the console (System.out), each line after the prefix set by
 * jbo.debug.prefix.
 */
public class ConsoleDiagnosticImpl implements IDiagnostic
{
  /**
   * println sets this back to true, so the next print starts a new line with the prefix; print
   * alone leaves it false.
   */
  private boolean firstPrintOnLine = true;

  public void print(String text)
  {
    System.out.print(getPreamble() + text);
  }

  public void println(String text)
  {
    System.out.println(getPreamble() + text);
    firstPrintOnLine = true;
  }

  protected String getPreamble()
  {
    if (firstPrintOnLine)
    {
      firstPrintOnLine = false;
      String prefix = DiagnosticFactory.getProperty("jbo.debug.prefix");
      return (prefix == null) ? "" : prefix;
    }
    return "";
  }

  public String toString()
  {
    return "Diagnostic output to the console";
  }
}
