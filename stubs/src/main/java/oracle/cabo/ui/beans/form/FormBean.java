// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A form that sends its fields to the destination by GET.
 */
public class FormBean extends BaseWebBean
{
  public FormBean()
  {
    super("form");
  }

  public FormBean(String name, String destination)
  {
    this();
    set("name", name);
    set("destination", destination);
  }

  public void setName(String v)
  {
    set("name", v);
  }

  public String getName()
  {
    return (String)get("name");
  }

  public void setDestination(String v)
  {
    set("destination", v);
  }

  public String getDestination()
  {
    return (String)get("destination");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "form");
    attr(context, "name", "name");
    attr(context, "action", "destination");
    out.writeAttribute("method", "get");
    renderChildren(context);
    out.endElement("form");
  }
}
