/*
 * Builds a tree of named elements with ordered attributes and children, then writes it as indented
 * XML text. _writeXML recurses into the children, adding two spaces of indent per level, and
 * escapes attribute values as it goes.
 */
package oracle.jbo.common;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.Vector;

/**
 * An element of a ClientDocument: a name, attributes (in the order added) and child elements.
 */
public class ClientElement implements Serializable
{
  private String mName;
  /**
   * mAttrNames and mAttrValues are parallel vectors: entry i of one belongs with entry i of the
   * other, and addAttribute keeps them the same length.
   */
  private final Vector mAttrNames = new Vector();
  private final Vector mAttrValues = new Vector();
  private final Vector mChildren = new Vector();

  public void setName(String name)
  {
    mName = name;
  }

  public String getName()
  {
    return mName;
  }

  public void addAttribute(String name, String value)
  {
    mAttrNames.addElement(name);
    mAttrValues.addElement(value);
  }

  public void addChild(ClientElement child)
  {
    mChildren.addElement(child);
  }

  /**
   * Writes this element and its children, one element a line, each level indented by two
   * spaces more than indent.
   */
  public void _writeXML(OutputStreamWriter out, String indent) throws IOException
  {
    out.write(indent + "<" + mName);
    for (int i = 0; i < mAttrNames.size(); i++)
    {
      out.write(" " + mAttrNames.elementAt(i) + "=\"" + escape((String) mAttrValues.elementAt(i)) + "\"");
    }
    // An element with no children is written as self-closing, such as <Row id="1"/>, rather than
    // as an open and close tag pair.
    if (mChildren.isEmpty())
    {
      out.write("/>\n");
      return;
    }
    out.write(">\n");
    for (int i = 0; i < mChildren.size(); i++)
    {
      ((ClientElement) mChildren.elementAt(i))._writeXML(out, indent + "  ");
    }
    out.write(indent + "</" + mName + ">\n");
  }

  private static String escape(String s)
  {
    // A null value is written as an empty attribute (a=""); otherwise markup characters are
    // replaced, so "a<b" becomes "a&lt;b".
    if (s == null)
      return "";
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }
}
