// Stand-in for the OLAP API (oracle.olapi): cursor error.
package oracle.olapi.data.cursor;

public class NoDataAvailableException extends RuntimeException
{
  public NoDataAvailableException()
  {
    super("No data is available at this position");
  }
}
