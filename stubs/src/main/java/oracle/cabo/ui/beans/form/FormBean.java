// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.xhtml.FormValueRenderer;

/**
 * A form that sends its fields to the destination by GET. Its children
 * find its name as the "formName" property; the hidden fields their scripts
 * need are written at its end, and the page gets the submitForm(form,
 * validate, values) script once: it sets the named fields and submits.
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
    if (context.getProperty(MARLIN_NAMESPACE, _SCRIPT_KEY) == null)
    {
      context.setProperty(MARLIN_NAMESPACE, _SCRIPT_KEY, Boolean.TRUE);
      out.startElement("script");
      out.writeRawText(_SUBMIT_SCRIPT);
      out.endElement("script");
    }
    Object outer = context.getProperty(MARLIN_NAMESPACE, _FORM_NAME_KEY);
    context.setProperty(MARLIN_NAMESPACE, _FORM_NAME_KEY, getName());
    renderChildren(context);
    FormValueRenderer.renderNeededValues(context, getName());
    context.setProperty(MARLIN_NAMESPACE, _FORM_NAME_KEY, outer);
    out.endElement("form");
  }

  private static final String _FORM_NAME_KEY = "formName";
  private static final String _SCRIPT_KEY = "submitFormScript";
  private static final String _SUBMIT_SCRIPT =
    "function submitForm(f,v,p){var e=document.forms[f];"
    + "for(var n in p){if(e.elements[n])e.elements[n].value=p[n];}e.submit();return false;}";
}
