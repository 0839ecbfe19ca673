// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.laf.xhtml;

import java.io.IOException;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.browser.BlafRenderer;

/**
 * Renders a form (GET to its destination) and at its end the hidden values
 * its scripts need.
 */
public class FormRenderer extends BlafRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "form";
  }

  protected void renderAttributes(RenderingContext context, UINode node) throws IOException
  {
    if (!"form".equals(getElementName(context, node)))
      return;
    context.getOutputMethod().writeAttribute("name", node.getAttributeValue(context, UIConstants.NAME_ATTR));
    context.getOutputMethod().writeAttribute("action", node.getAttributeValue(context, UIConstants.DESTINATION_ATTR));
    context.getOutputMethod().writeAttribute("method", "get");
  }

  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
    Object name = node.getAttributeValue(context, UIConstants.NAME_ATTR);
    if (name != null)
      FormValueRenderer.renderNeededValues(context, name.toString());
    super.postrender(context, node);
  }
}
