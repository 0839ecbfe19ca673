// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A bean of a page: a node with the common attributes (id, style class,
 * inline style, short description, onclick). A bean of the kit writes its
 * own HTML; other namespaces render with their registered renderer.
 */
public class BaseWebBean extends BaseMutableUINode implements UIConstants
{
  public BaseWebBean(String namespace, String localName, String id)
  {
    super(namespace, localName, id);
  }

  protected BaseWebBean(String localName)
  {
    super(MARLIN_NAMESPACE, localName, null);
  }

  public void setID(String id)
  {
    setAttributeValue(ID_ATTR, id);
  }

  public String getID()
  {
    return (String)getAttributeValue(ID_ATTR);
  }

  public void setStyleClass(String styleClass)
  {
    setAttributeValue(STYLE_CLASS_ATTR, styleClass);
  }

  public void setInlineStyle(CSSStyle style)
  {
    setAttributeValue(INLINE_STYLE_ATTR, style);
  }

  public void setShortDesc(String desc)
  {
    setAttributeValue(SHORT_DESC_ATTR, desc);
  }

  public void setOnClick(String script)
  {
    setAttributeValue(ON_CLICK_ATTR, script);
  }

  /**
   * The value of a named attribute, bound values resolved.
   */
  protected Object get(RenderingContext context, String name)
  {
    return getAttributeValue(context, AttributeKey.getAttributeKey(name));
  }

  protected void set(String name, Object value)
  {
    setAttributeValue(AttributeKey.getAttributeKey(name), value);
  }

  protected Object get(String name)
  {
    return getAttributeValue(AttributeKey.getAttributeKey(name));
  }

  /**
   * A named int attribute as stored; 0 when it is not set.
   */
  protected int getInt(String name)
  {
    Object o = get(name);
    return (o != null) ? ((Integer)o).intValue() : 0;
  }

  /**
   * A named boolean attribute as stored; false when it is not set.
   */
  protected boolean getBoolean(String name)
  {
    Object o = get(name);
    return (o != null) ? ((Boolean)o).booleanValue() : false;
  }

  protected boolean isTrue(RenderingContext context, String name)
  {
    return Boolean.TRUE.equals(get(context, name));
  }

  /**
   * Starts an element with the common attributes.
   */
  protected OutputMethod start(RenderingContext context, String element) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement(element);
    writeCommonAttributes(context);
    return out;
  }

  /**
   * Writes an attribute from the named bean attribute, if it is set.
   */
  protected void attr(RenderingContext context, String html, String name) throws IOException
  {
    context.getOutputMethod().writeAttribute(html, get(context, name));
  }

  protected void renderChild(RenderingContext context, UINode child) throws IOException
  {
    if (child != null)
      child.render(context);
  }
}
