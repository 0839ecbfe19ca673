// Stand-in for the OLAP server's API: an error reported by the server.
package oracle.express;

public class ExpressServerException extends RuntimeException
{
  public ExpressServerException(String message)
  {
    super(message);
  }

  public ExpressServerException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
