// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Text with a style class (the one-string constructor takes the class);
 * with a labeled node id it is the label of that form field, with a
 * destination a link to it.
 */
public class StyledTextBean extends BaseWebBean
{
  public StyledTextBean()
  {
    super("styledText");
  }

  public StyledTextBean(String styleClass)
  {
    this();
    setStyleClass(styleClass);
  }

  public StyledTextBean(String text, String styleClass)
  {
    this(styleClass);
    setText(text);
  }

  public void setText(String v)
  {
    set("text", v);
  }

  public String getText()
  {
    return (String)get("text");
  }

  public void setLabeledNodeID(String v)
  {
    set("labeledNodeID", v);
  }

  public String getLabeledNodeID()
  {
    return (String)get("labeledNodeID");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    String tag = (get(context, "labeledNodeID") != null) ? "label"
      : (get(context, "destination") != null) ? "a" : "span";
    out = start(context, tag);
    attr(context, "for", "labeledNodeID");
    attr(context, "href", "destination");
    Object text = get(context, "text");
    if (text != null)
      out.writeText(text.toString());
    renderChildren(context);
    out.endElement(tag);
  }
}
