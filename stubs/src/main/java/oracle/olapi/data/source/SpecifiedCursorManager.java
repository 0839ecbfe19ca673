// Stand-in for the OLAP API (oracle.olapi): makes cursors over the Source of its specification.
package oracle.olapi.data.source;

import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.CursorManager;
import oracle.express.ObjectClosedException;

public class SpecifiedCursorManager extends CursorManager
{
  private final CursorManagerSpecification _specification;
  private boolean _closed = false;

  protected SpecifiedCursorManager(CursorManagerSpecification specification)
  {
    _specification = specification;
  }

  public Cursor createCursor()
  {
    return createCursor(null);
  }

  /** A cursor whose Source takes the values of its inputs, in order, from the given inputs. */
  public Cursor createCursor(CursorInput[] inputs)
  {
    if (_closed)
      throw new ObjectClosedException();
    Source source = _specification._source;
    return Cursors.cursor(new Cursors.Root(source, inputs), source);
  }

  public void close()
  {
    _closed = true;
  }
}
