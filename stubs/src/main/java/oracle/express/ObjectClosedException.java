// Stand-in for the OLAP server's API: use of an object that was closed.
package oracle.express;

public class ObjectClosedException extends RuntimeException
{
  public ObjectClosedException()
  {
    super("The object has been closed");
  }
}
