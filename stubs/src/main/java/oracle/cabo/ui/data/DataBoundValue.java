// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

import oracle.cabo.ui.RenderingContext;

/**
 * A value read at render time from a data object: the one the context holds
 * under a namespace and name, or the current one (a table row, a tree node).
 */
public class DataBoundValue implements BoundValue
{
  public DataBoundValue(Object select)
  {
    this(null, null, select);
  }

  public DataBoundValue(String namespace, String name, Object select)
  {
    _namespace = namespace;
    _name = name;
    _select = select;
  }

  public Object getValue(RenderingContext context)
  {
    DataObject data = (_name != null) ? context.getDataObject(_namespace, _name)
                                      : context.getCurrentDataObject();
    return (data != null) ? data.selectValue(context, _select) : null;
  }

  private final String _namespace;
  private final String _name;
  private final Object _select;
}
