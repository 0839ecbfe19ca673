/*
 * Renders a span instead of a form element and writes none of the form's attributes; on close, it
 * uses the form renderer's normal ending unless the node's end-form attribute is false.
 */
package oracle.dss.thin.laf.browser.util;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.xhtml.FormRenderer;
import oracle.dss.thin.beans.util.PseudoFormBean;

/**
 * A dummy FormRenderer that renders a span in place of a form element.
 */
public class PseudoFormRenderer extends FormRenderer
{


    /**
     * Left empty so the span carries no form attributes.
     */
    @Override
    protected void renderAttributes(
        RenderingContext arg,
        UINode             node
        ) throws IOException
    {
        // do nothing, intentionally
    }

    @Override
    protected String getElementName(RenderingContext ignored, UINode nc)
    {
        return "span";
    }

    @Override
    protected void postrender(RenderingContext arg, UINode node)
      throws IOException
    {
      Boolean endForm =
        (Boolean) node.getAttributeValue(arg, PseudoFormBean.ENDFORM_ATTR);
      // A missing attribute counts as true, so the superclass ending runs by default.
      if ((endForm == null) || endForm.booleanValue())
      {
        super.postrender(arg, node);
      }
      else
      {
        // Only the span's end tag is written, bypassing the superclass postrender.
        String element = getElementName(arg, node);
        if (element != null)
          arg.getOutputMethod().endElement(element);
      }
    }
}
