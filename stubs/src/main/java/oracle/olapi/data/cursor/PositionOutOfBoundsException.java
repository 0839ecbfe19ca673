// Stand-in for the OLAP API (oracle.olapi): cursor error.
package oracle.olapi.data.cursor;

public class PositionOutOfBoundsException extends RuntimeException
{
  public PositionOutOfBoundsException()
  {
    super("The position is outside the cursor");
  }
}
