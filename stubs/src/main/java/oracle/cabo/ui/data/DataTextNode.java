// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.data;

import java.io.IOException;

import oracle.cabo.ui.BaseUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;

/**
 * Text read at render time from a bound value, written escaped.
 */
public class DataTextNode extends BaseUINode
{
  public DataTextNode(BoundValue text)
  {
    super(UIConstants.MARLIN_NAMESPACE, "text");
    _text = text;
  }

  public DataTextNode(String select)
  {
    this(new DataBoundValue(select));
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    Object value = _text.getValue(context);
    if (value != null)
      context.getOutputMethod().writeText(value.toString());
  }

  private final BoundValue _text;
}
