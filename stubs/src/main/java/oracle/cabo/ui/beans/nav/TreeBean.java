// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.beans.nav;

import java.io.IOException;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A tree of nodes: each node is a data object with "text", "destination",
 * "expandable" ("expanded", "collapsed" or "no"), "expandDestination",
 * "collapseDestination" and "nodes" (its children, a DataObjectList).
 */
public class TreeBean extends BaseWebBean
{
  public TreeBean()
  {
    super("tree");
  }

  public void setNodes(DataSet nodes)
  {
    set("nodes", nodes);
  }

  private void _renderList(RenderingContext context, DataObjectList list) throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.startElement("ul");
    for (int i = 0; i < list.getLength(); i++)
    {
      DataObject node = list.getItem(i);
      out.startElement("li");
      Object state = node.selectValue(context, "expandable");
      if ("expanded".equals(state) || "collapsed".equals(state))
      {
        boolean expanded = "expanded".equals(state);
        Object dest = node.selectValue(context, expanded ? "collapseDestination" : "expandDestination");
        out.startElement("a");
        out.writeAttribute("href", (dest != null) ? dest : "#");
        out.writeText(expanded ? "[-]" : "[+]");
        out.endElement("a");
        out.writeText(" ");
      }
      Object dest = node.selectValue(context, "destination");
      Object text = node.selectValue(context, "text");
      if (dest != null)
      {
        out.startElement("a");
        out.writeAttribute("href", dest);
      }
      out.writeText((text != null) ? text.toString() : "");
      if (dest != null)
        out.endElement("a");
      Object children = ("expanded".equals(state)) ? node.selectValue(context, "nodes") : null;
      if (children instanceof DataObjectList)
        _renderList(context, (DataObjectList)children);
      out.endElement("li");
    }
    out.endElement("ul");
  }

  protected void renderSelf(RenderingContext context) throws IOException
  {
    OutputMethod out;
    out = start(context, "div");
    Object nodes = get(context, "nodes");
    if (nodes instanceof DataObjectList)
      _renderList(context, (DataObjectList)nodes);
    out.endElement("div");
  }
}
