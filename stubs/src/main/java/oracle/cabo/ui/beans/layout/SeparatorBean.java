// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.layout;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A horizontal rule.
 */
public class SeparatorBean extends BaseWebBean
{
  public SeparatorBean()
  {
    super("separator");
  }

  public static SeparatorBean sharedInstance()
  {
    return _INSTANCE;
  }

  private static final SeparatorBean _INSTANCE = new SeparatorBean();

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "hr");
    out.endElement("hr");
  }
}
