// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.form;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A drop-down choice.
 */
public class ChoiceBean extends OptionContainerBean
{
  public ChoiceBean(String name)
  {
    super("choice", name);
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "select");
    writeFieldAttributes(context);
    renderChildren(context);
    out.endElement("select");
  }
}
