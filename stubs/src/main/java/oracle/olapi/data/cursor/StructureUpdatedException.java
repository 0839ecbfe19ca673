// Stand-in for the OLAP API (oracle.olapi): cursor error.
package oracle.olapi.data.cursor;

public class StructureUpdatedException extends RuntimeException
{
  public StructureUpdatedException()
  {
    super("The cursor structure has changed");
  }
}
