// Stand-in for the OLAP API (oracle.olapi): a cursor over plain values.
package oracle.olapi.data.cursor;

public interface ValueCursor extends Cursor
{
  boolean hasCurrentValue();

  Object getCurrentValue();
}
