// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A named field of a form.
 */
public class FormElementBean extends BaseWebBean
{
  public FormElementBean(String localName, String name)
  {
    super(localName);
    set("name", name);
  }

  public void setName(String v)
  {
    set("name", v);
  }

  public String getName()
  {
    return (String)get("name");
  }

  public void setDisabled(boolean v)
  {
    set("disabled", Boolean.valueOf(v));
  }

  public boolean isDisabled()
  {
    return getBoolean("disabled");
  }

  public void setOnChange(String v)
  {
    set("onChange", v);
  }

  public String getOnChange()
  {
    return (String)get("onChange");
  }

  /**
   * Writes the name, disabled and onchange attributes.
   */
  protected void writeFieldAttributes(RenderingContext context) throws IOException
  {
    attr(context, "name", "name");
    if (isTrue(context, "disabled"))
      context.getOutputMethod().writeAttribute("disabled", "disabled");
    attr(context, "onchange", "onChange");
  }
}
