// Stand-in for the OLAP API (oracle.olapi): makes cursors.
package oracle.olapi.data.cursor;

public abstract class CursorManager
{
  public abstract Cursor createCursor();

  public abstract void close();
}
