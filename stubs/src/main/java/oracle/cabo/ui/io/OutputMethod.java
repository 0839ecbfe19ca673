// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes HTML: elements, attributes (of the element last started) and text.
 */
public class OutputMethod
{
  public OutputMethod(PrintWriter out)
  {
    _out = out;
  }

  public void startElement(String name) throws IOException
  {
    _closeStart();
    _out.write('<');
    _out.write(name);
    _inStart = true;
  }

  /**
   * Writes an attribute of the element last started; a null value writes
   * nothing.
   */
  public void writeAttribute(String name, Object value) throws IOException
  {
    if (value == null)
      return;
    if (!_inStart)
      throw new IllegalStateException("attribute " + name + " outside a start tag");
    _out.write(' ');
    _out.write(name);
    _out.write("=\"");
    _out.write(escape(value.toString(), true));
    _out.write('"');
  }

  public void endElement(String name) throws IOException
  {
    if (_inStart && _EMPTY.indexOf("," + name.toLowerCase() + ",") >= 0)
    {
      _out.write('>');
      _inStart = false;
      return;
    }
    _closeStart();
    _out.write("</");
    _out.write(name);
    _out.write('>');
  }

  public void writeText(String text) throws IOException
  {
    _closeStart();
    if (text != null)
      _out.write(escape(text, false));
  }

  public void writeRawText(String text) throws IOException
  {
    _closeStart();
    if (text != null)
      _out.write(text);
  }

  public void flush()
  {
    _closeStart();
    _out.flush();
  }

  public static String escape(String s, boolean attribute)
  {
    StringBuilder b = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': b.append("&lt;"); break;
        case '>': b.append("&gt;"); break;
        case '&': b.append("&amp;"); break;
        case '"': b.append(attribute ? "&quot;" : "\""); break;
        default: b.append(c);
      }
    }
    return b.toString();
  }

  private void _closeStart()
  {
    if (_inStart)
    {
      _out.write('>');
      _inStart = false;
    }
  }

  private final PrintWriter _out;
  private boolean _inStart;
  private static final String _EMPTY = ",img,br,hr,input,link,meta,area,";
}
