// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A script: inline text or a source file.
 */
public class ScriptBean extends BaseWebBean
{
  public ScriptBean()
  {
    super("script");
  }

  public void setText(String v)
  {
    set("text", v);
  }

  public String getText()
  {
    return (String)get("text");
  }

  public void setSource(String v)
  {
    set("source", v);
  }

  public String getSource()
  {
    return (String)get("source");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    out.startElement("script");
    out.writeAttribute("type", "text/javascript");
    attr(context, "src", "source");
    Object text = get(context, "text");
    if (text != null)
      out.writeRawText(text.toString());
    out.endElement("script");
  }
}
