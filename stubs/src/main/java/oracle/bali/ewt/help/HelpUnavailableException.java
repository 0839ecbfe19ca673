// Stand-in for the widget kit class oracle.bali.ewt.help.HelpUnavailableException, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.help;

/** Thrown when no help can be shown. */
public class HelpUnavailableException extends Exception
{
  public HelpUnavailableException()
  {
    super();
  }

  public HelpUnavailableException(String message)
  {
    super(message);
  }
}
