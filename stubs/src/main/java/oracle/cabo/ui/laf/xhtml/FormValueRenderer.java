// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Keeps the names of the hidden values a form must carry (the parameters
 * its scripts set before submitting); the form writes them at its end.
 */
public class FormValueRenderer
{
  public static void addNeededValue(RenderingContext context, String formName, String name)
  {
    _values(context, formName, true).add(name);
  }

  /**
   * Writes an empty hidden field for each needed value of the form, once.
   */
  public static void renderNeededValues(RenderingContext context, String formName) throws IOException
  {
    Set<String> values = _values(context, formName, false);
    if (values == null)
      return;
    OutputMethod out = context.getOutputMethod();
    for (String name : values)
    {
      out.startElement("input");
      out.writeAttribute("type", "hidden");
      out.writeAttribute("name", name);
      out.writeAttribute("value", "");
      out.endElement("input");
    }
    values.clear();
  }

  @SuppressWarnings("unchecked")
  private static Set<String> _values(RenderingContext context, String formName, boolean create)
  {
    String key = "neededValues:" + formName;
    Set<String> values = (Set<String>)context.getProperty(UIConstants.MARLIN_NAMESPACE, key);
    if (values == null && create)
    {
      values = new LinkedHashSet<String>();
      context.setProperty(UIConstants.MARLIN_NAMESPACE, key, values);
    }
    return values;
  }
}
