// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.html;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A plain HTML element: its name, attributes and children as given.
 */
public class HTMLWebBean extends BaseWebBean
{
  public HTMLWebBean(String element)
  {
    super(MARLIN_NAMESPACE, "html", null);
    _element = element;
  }

  public void setHTMLAttributeValue(String name, Object value)
  {
    if (value == null)
      _html.remove(name);
    else
      _html.put(name, value);
  }

  public Object getHTMLAttributeValue(String name)
  {
    return _html.get(name);
  }

  private final String _element;
  private final java.util.Map<String, Object> _html = new java.util.LinkedHashMap<String, Object>();

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    out.startElement(_element);
    for (java.util.Map.Entry<String, Object> e : _html.entrySet())
      out.writeAttribute(e.getKey(), e.getValue());
    renderChildren(context);
    out.endElement(_element);
  }
}
