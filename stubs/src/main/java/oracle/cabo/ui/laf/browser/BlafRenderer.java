// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A renderer that writes an element (getElementName; none for null) with
 * the node's id, class, style, title and onclick, then its children.
 */
public class BlafRenderer implements Renderer
{
  public void render(RenderingContext context, UINode node) throws IOException
  {
    prerender(context, node);
    renderContent(context, node);
    postrender(context, node);
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return null;
  }

  protected void prerender(RenderingContext context, UINode node) throws IOException
  {
    String element = getElementName(context, node);
    if (element == null)
      return;
    OutputMethod out = context.getOutputMethod();
    out.startElement(element);
    out.writeAttribute("id", node.getAttributeValue(context, UIConstants.ID_ATTR));
    out.writeAttribute("class", node.getAttributeValue(context, UIConstants.STYLE_CLASS_ATTR));
    Object style = node.getAttributeValue(context, UIConstants.INLINE_STYLE_ATTR);
    out.writeAttribute("style", (style != null) ? style.toString() : null);
    out.writeAttribute("title", node.getAttributeValue(context, UIConstants.SHORT_DESC_ATTR));
    out.writeAttribute("onclick", node.getAttributeValue(context, UIConstants.ON_CLICK_ATTR));
    renderAttributes(context, node);
  }

  /**
   * Writes further attributes of the element; none here.
   */
  protected void renderAttributes(RenderingContext context, UINode node) throws IOException
  {
  }

  protected void renderContent(RenderingContext context, UINode node) throws IOException
  {
    int count = node.getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(context, i);
      if (child != null)
        child.render(context);
    }
  }

  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
    String element = getElementName(context, node);
    if (element != null)
      context.getOutputMethod().endElement(element);
  }
}
