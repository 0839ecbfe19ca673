// Stand-in for javax.infobus.RowsetValidationException (the InfoBus data-exchange API, not served): a change to a rowset was refused.
package javax.infobus;

public class RowsetValidationException extends Exception
{
  public RowsetValidationException(String message)
  {
    super(message);
  }
}
