// Stand-in for the OLAP API (oracle.olapi): a cursor over a Source with outputs; one cursor per
// output (the output joined last first) and one for the values.
package oracle.olapi.data.cursor;

import com.sun.java.util.collections.List;

public interface CompoundCursor extends Cursor
{
  List getOutputs();

  ValueCursor getValueCursor();
}
