// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Children one under the other, with an optional separator between them.
 */
public class StackLayoutBean extends BaseWebBean
{
  public StackLayoutBean()
  {
    super("stackLayout");
  }

  public void setSeparator(UINode separator)
  {
    _separator = separator;
  }

  public UINode getSeparator()
  {
    return _separator;
  }

  private UINode _separator;

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    for (int i = 0; i < _children.size(); i++)
    {
      if (i > 0 && _separator != null)
        _separator.render(context);
      out.startElement("div");
      renderChild(context, _children.get(i));
      out.endElement("div");
    }
    out.endElement("div");
  }
}
