// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.io.IOException;

/**
 * A node of a page: a named element with attributes and indexed children.
 */
public interface UINode
{
  public String getNamespaceURI();

  public String getLocalName();

  public Object getAttributeValue(RenderingContext context, AttributeKey key);

  public int getIndexedChildCount(RenderingContext context);

  public UINode getIndexedChild(RenderingContext context, int index);

  public void render(RenderingContext context) throws IOException;
}
