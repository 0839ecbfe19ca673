// Stand-in for the OLAP API (oracle.olapi): cursor error.
package oracle.olapi.data.cursor;

public class NotSpecifiedException extends RuntimeException
{
  public NotSpecifiedException()
  {
    super("The value was not specified for this cursor");
  }
}
