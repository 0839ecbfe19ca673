// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.message;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A message of a type (error, warning, info, confirmation) in a box.
 */
public class MessageBoxBean extends BaseWebBean
{
  public MessageBoxBean(String messageType, String message)
  {
    super("messageBox");
    set("messageType", messageType);
    set("message", message);
  }

  public void setMessageType(String v)
  {
    set("messageType", v);
  }

  public String getMessageType()
  {
    return (String)get("messageType");
  }

  public void setMessage(String v)
  {
    set("message", v);
  }

  public String getMessage()
  {
    return (String)get("message");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    if (getAttributeValue(STYLE_CLASS_ATTR) == null)
      out.writeAttribute("class", "OraMessageBox");
    out.writeAttribute("role", "error".equals(getMessageType()) ? "alert" : "status");
    Object message = get(context, "message");
    if (message != null)
      out.writeText(message.toString());
    renderChildren(context);
    out.endElement("div");
  }
}
