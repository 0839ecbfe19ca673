// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * The page: an HTML document.
 */
public class DocumentBean extends BaseWebBean
{
  public DocumentBean()
  {
    super("document");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = context.getOutputMethod();
    out.writeRawText("<!DOCTYPE html>\n");
    out.startElement("html");
    out.writeAttribute("lang", context.getLocaleContext().getLocale().toLanguageTag());
    if (context.getLocaleContext().getReadingDirection() == oracle.cabo.share.nls.LocaleContext.READING_DIRECTION_RIGHT_TO_LEFT)
      out.writeAttribute("dir", "rtl");
    renderChildren(context);
    out.endElement("html");
    out.flush();
  }
}
