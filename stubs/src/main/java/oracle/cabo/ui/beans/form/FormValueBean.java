// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A hidden field.
 */
public class FormValueBean extends FormElementBean
{
  public FormValueBean(String name, String value)
  {
    super("formValue", name);
    set("value", value);
  }

  public void setValue(String v)
  {
    set("value", v);
  }

  public String getValue()
  {
    return (String)get("value");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    out.startElement("input");
    out.writeAttribute("type", "hidden");
    writeCommonAttributes(context);
    attr(context, "name", "name");
    attr(context, "value", "value");
    out.endElement("input");
  }
}
