// Stand-in for javax.infobus.DuplicateColumnException (the InfoBus data-exchange API, not served): more than one column has the name asked for.
package javax.infobus;

public class DuplicateColumnException extends Exception
{
  public DuplicateColumnException(String message)
  {
    super(message);
  }
}
