// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.io.IOException;

/**
 * Plain text, written escaped.
 */
public class TextNode extends BaseUINode
{
  public TextNode(String text)
  {
    super(UIConstants.MARLIN_NAMESPACE, "text");
    _text = text;
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    context.getOutputMethod().writeText(_text);
  }

  private final String _text;
}
