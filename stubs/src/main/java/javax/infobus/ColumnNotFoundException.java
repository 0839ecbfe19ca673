// Stand-in for javax.infobus.ColumnNotFoundException (the InfoBus data-exchange API, not served): no column has the name asked for.
package javax.infobus;

public class ColumnNotFoundException extends Exception
{
  public ColumnNotFoundException(String message)
  {
    super(message);
  }
}
