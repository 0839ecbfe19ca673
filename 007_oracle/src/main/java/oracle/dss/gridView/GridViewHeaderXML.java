/*
 * Copies a grid view header's view style to and from an XML node. The foreground and background
 * are stored as ARGB integers, and the font as separate name, size, bold and italic properties.
 * setXML changes only what the node names and then sets the style back on the header. getXML
 * writes only the parts the style has. With no header style, setXML changes nothing and getXML
 * returns a node with no properties.
 */
package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Reads and writes the XML of a grid view header: the colors and font of
 * its view style.
 */
public class GridViewHeaderXML
{
  public GridViewHeaderXML(GridViewHeader header)
  {
    _header = header;
  }

  /**
   * Applies the properties the node has; the others keep their values.
   */
  public void setXML(ObjectNode node, String version, int reset)
  {
    ViewStyle style = _header.getViewStyle();
    if (style == null)
      return;
    PropertyNode pNode = node.getProperty(a_foreground);
    if (pNode != null)
      style.setForeground(new Color(pNode.getValueAsInteger(), true));
    pNode = node.getProperty(a_background);
    if (pNode != null)
      style.setBackground(new Color(pNode.getValueAsInteger(), true));

    Font font = style.getFont();
    // Start from the current font, or from plain Dialog at size 12 when there is none, so that a
    // node naming only some font parts keeps the rest; for example, fontSize 14 on a bold Arial 10
    // font gives bold Arial 14.
    String name = (font != null) ? font.getName() : "Dialog";
    int size = (font != null) ? font.getSize() : 12;
    boolean bold = (font != null) && font.isBold();
    boolean italic = (font != null) && font.isItalic();
    boolean found = false;
    if ((pNode = node.getProperty(a_fontName)) != null) { name = pNode.getValueAsString(); found = true; }
    if ((pNode = node.getProperty(a_fontSize)) != null) { size = pNode.getValueAsInteger(); found = true; }
    if ((pNode = node.getProperty(a_fontBold)) != null) { bold = pNode.getValueAsBoolean(); found = true; }
    if ((pNode = node.getProperty(a_fontItalic)) != null) { italic = pNode.getValueAsBoolean(); found = true; }
    // A new font is built only when at least one font property was present, so a node holding
    // colors only leaves the font untouched.
    if (found)
      style.setFont(new Font(name, ViewStyle.fontStyle(bold, italic), size));
    _header.setViewStyle(style);
  }

  /**
   * Returns the header's style as XML.
   */
  public ObjectNode getXML(boolean allProperties)
  {
    ObjectNode node = new ObjectNode(a_header);
    ViewStyle style = _header.getViewStyle();
    if (style == null)
      return node;
    if (style.getForeground() != null)
      node.addProperty(a_foreground, style.getForeground().getRGB());
    if (style.getBackground() != null)
      node.addProperty(a_background, style.getBackground().getRGB());
    Font font = style.getFont();
    if (font != null)
    {
      node.addProperty(a_fontName, font.getName());
      node.addProperty(a_fontSize, font.getSize());
      node.addProperty(a_fontBold, font.isBold());
      node.addProperty(a_fontItalic, font.isItalic());
    }
    return node;
  }

  private static final String a_header     = "Header";
  private static final String a_foreground = "foreground";
  private static final String a_background = "background";
  private static final String a_fontName   = "fontName";
  private static final String a_fontSize   = "fontSize";
  private static final String a_fontBold   = "fontBold";
  private static final String a_fontItalic = "fontItalic";

  private GridViewHeader _header;
}
