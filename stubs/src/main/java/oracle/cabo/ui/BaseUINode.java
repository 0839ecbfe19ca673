// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.laf.LookAndFeelManager;

/**
 * A node with attributes and indexed children. It renders with the renderer
 * registered for its namespace and name; a node without one writes its own
 * HTML (renderSelf), by default its children.
 */
public class BaseUINode implements UINode
{
  public BaseUINode(String namespace, String localName)
  {
    this(namespace, localName, null);
  }

  public BaseUINode(String namespace, String localName, String id)
  {
    _namespace = namespace;
    _localName = localName;
    if (id != null)
      _attributes.put(UIConstants.ID_ATTR, id);
  }

  public String getNamespaceURI()
  {
    return _namespace;
  }

  public String getLocalName()
  {
    return _localName;
  }

  /**
   * The value of the attribute; a BoundValue is resolved for the context.
   */
  public Object getAttributeValue(RenderingContext context, AttributeKey key)
  {
    Object value = _attributes.get(key);
    if (value instanceof BoundValue)
      value = ((BoundValue)value).getValue(context);
    return value;
  }

  /**
   * The attribute as stored, without resolving a BoundValue.
   */
  public Object getAttributeValue(AttributeKey key)
  {
    return _attributes.get(key);
  }

  public int getIndexedChildCount(RenderingContext context)
  {
    return _children.size();
  }

  public UINode getIndexedChild(RenderingContext context, int index)
  {
    return _children.get(index);
  }

  public void render(RenderingContext context) throws IOException
  {
    Renderer renderer = LookAndFeelManager.getDefaultLookAndFeelManager().getLookAndFeel()
                          .getRendererManager().getRenderer(getNamespaceURI(), getLocalName());
    if (renderer != null)
      renderer.render(context, this);
    else
      renderSelf(context);
  }

  /**
   * Writes this node's HTML when no renderer is registered for it.
   */
  protected void renderSelf(RenderingContext context) throws IOException
  {
    renderChildren(context);
  }

  protected void renderChildren(RenderingContext context) throws IOException
  {
    int count = getIndexedChildCount(context);
    for (int i = 0; i < count; i++)
    {
      UINode child = getIndexedChild(context, i);
      if (child != null)
        child.render(context);
    }
  }

  /**
   * A string attribute, or null.
   */
  protected String getString(RenderingContext context, AttributeKey key)
  {
    Object value = getAttributeValue(context, key);
    return (value != null) ? value.toString() : null;
  }

  /**
   * Writes the id, class, style, title and onclick attributes the node has.
   */
  protected void writeCommonAttributes(RenderingContext context) throws IOException
  {
    oracle.cabo.ui.io.OutputMethod out = context.getOutputMethod();
    out.writeAttribute("id", getString(context, UIConstants.ID_ATTR));
    out.writeAttribute("class", getString(context, UIConstants.STYLE_CLASS_ATTR));
    out.writeAttribute("style", getString(context, UIConstants.INLINE_STYLE_ATTR));
    out.writeAttribute("title", getString(context, UIConstants.SHORT_DESC_ATTR));
    out.writeAttribute("onclick", getString(context, UIConstants.ON_CLICK_ATTR));
  }

  protected Map<AttributeKey, Object> _attributes = new HashMap<AttributeKey, Object>();
  protected List<UINode> _children = new ArrayList<UINode>();
  private final String _namespace;
  private final String _localName;
}
