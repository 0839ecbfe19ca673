package oracle.jbo.common;

/**
 * Where diagnostic output goes: the console, a pipe, or nowhere.
 */
public interface IDiagnostic
{
  /**
   * print leaves the line open; println ends it.
   */
  void print(String text);

  void println(String text);
}
