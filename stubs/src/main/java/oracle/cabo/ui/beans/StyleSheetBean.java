// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Links the style sheet the configuration names (its .css form under
 * cabo/styles of the application).
 */
public class StyleSheetBean extends BaseWebBean
{
  public StyleSheetBean()
  {
    super("styleSheet");
  }

  public static StyleSheetBean sharedInstance()
  {
    return _INSTANCE;
  }

  private static final StyleSheetBean _INSTANCE = new StyleSheetBean();

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    oracle.cabo.share.config.Configuration config = context.getConfiguration();
    Object name = (config != null) ? config.getProperty(oracle.cabo.share.config.Configuration.STYLE_SHEET_NAME) : null;
    if (name == null)
      return;
    String css = name.toString();
    if (css.endsWith(".xss"))
      css = css.substring(0, css.length() - 4) + ".css";
    Object base = context.getProperty(MARLIN_NAMESPACE, RenderingContext.CONTEXT_URI_PROPERTY);
    out = context.getOutputMethod();
    out.startElement("link");
    out.writeAttribute("rel", "stylesheet");
    out.writeAttribute("type", "text/css");
    out.writeAttribute("href", (base != null ? base : "") + "/cabo/styles/" + css);
    out.endElement("link");
  }
}
