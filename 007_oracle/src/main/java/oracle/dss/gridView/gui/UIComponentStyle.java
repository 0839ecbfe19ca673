/*
 * Holds the font name, size and style, the font and background colors, and the underline and
 * strike-through flags of one named component, with plain getters and setters. getXML writes each
 * value as a property of a node named by the caller and leaves out a null font name or color.
 * setXML reads the values back and changes only the properties it finds, so a partial node updates
 * a style in place.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The font and colors of one component (title, header, data body ...) in a
 * <code>UIStyle</code>, kept as XML inside the style's own XML.
 */
public class UIComponentStyle
{
  /**
   * Stores the values as given with no checks; the font name and either color may be null, and
   * getXML then omits them.
   */
  public UIComponentStyle(String name, int fontSize, String fontName, int fontStyle,
                          Color fontColor, Color backgroundColor,
                          boolean underline, boolean strikeThrough)
  {
    m_name = name;
    m_fontSize = fontSize;
    m_fontName = fontName;
    m_fontStyle = fontStyle;
    m_fontColor = fontColor;
    m_backgroundColor = backgroundColor;
    m_underline = underline;
    m_strikeThrough = strikeThrough;
  }

  public String getFontName() { return m_fontName; }
  public void setFontName(String name) { m_fontName = name; }
  public int getFontSize() { return m_fontSize; }
  public void setFontSize(int size) { m_fontSize = size; }
  public int getFontStyle() { return m_fontStyle; }
  public void setFontStyle(int style) { m_fontStyle = style; }
  public Color getFontColor() { return m_fontColor; }
  public void setFontColor(Color color) { m_fontColor = color; }
  public Color getBackgroundColor() { return m_backgroundColor; }
  public void setBackgroundColor(Color color) { m_backgroundColor = color; }
  public boolean isUnderline() { return m_underline; }
  public void setUnderline(boolean underline) { m_underline = underline; }
  public boolean isStrikeThrough() { return m_strikeThrough; }
  public void setStrikeThrough(boolean strikeThrough) { m_strikeThrough = strikeThrough; }

  /**
   * Returns this style as a node of the given name; colors are kept as RGB values.
   */
  public ObjectNode getXML(String nodeName)
  {
    ObjectNode node = new ObjectNode(nodeName);
    node.addProperty(a_name, m_name);
    // A null font name is not written, so setXML on another style keeps that style's own font
    // name.
    if (m_fontName != null)
      node.addProperty(a_fontName, m_fontName);
    node.addProperty(a_fontSize, m_fontSize);
    node.addProperty(a_fontStyle, m_fontStyle);
    // getRGB packs alpha into the top byte, so opaque red is stored as 0xFFFF0000, which is
    // -65536.
    if (m_fontColor != null)
      node.addProperty(a_fontColor, m_fontColor.getRGB());
    if (m_backgroundColor != null)
      node.addProperty(a_backgroundColor, m_backgroundColor.getRGB());
    node.addProperty(a_underline, m_underline);
    node.addProperty(a_strikeThrough, m_strikeThrough);
    return node;
  }

  /**
   * Takes the properties the node has; the others keep their values.
   */
  public void setXML(ObjectNode node)
  {
    // Properties absent from the node leave their fields unchanged, so reading a node that has
    // only FontSize changes nothing but the size.
    PropertyNode p;
    if ((p = node.getProperty(a_name)) != null) m_name = p.getValueAsString();
    if ((p = node.getProperty(a_fontName)) != null) m_fontName = p.getValueAsString();
    if ((p = node.getProperty(a_fontSize)) != null) m_fontSize = p.getValueAsInteger();
    if ((p = node.getProperty(a_fontStyle)) != null) m_fontStyle = p.getValueAsInteger();
    // The true flag takes alpha from the top byte of the stored integer, matching getRGB, so
    // -65536 reads back as opaque red and translucent colors keep their alpha.
    if ((p = node.getProperty(a_fontColor)) != null) m_fontColor = new Color(p.getValueAsInteger(), true);
    if ((p = node.getProperty(a_backgroundColor)) != null) m_backgroundColor = new Color(p.getValueAsInteger(), true);
    if ((p = node.getProperty(a_underline)) != null) m_underline = p.getValueAsBoolean();
    if ((p = node.getProperty(a_strikeThrough)) != null) m_strikeThrough = p.getValueAsBoolean();
  }

  /**
   * getXML and setXML share these property names; changing one makes styles saved under the old
   * name read back with that value unchanged.
   */
  private static final String a_name            = "Name";
  private static final String a_fontName        = "FontName";
  private static final String a_fontSize        = "FontSize";
  private static final String a_fontStyle       = "FontStyle";
  private static final String a_fontColor       = "FontColor";
  private static final String a_backgroundColor = "BackgroundColor";
  private static final String a_underline       = "Underline";
  private static final String a_strikeThrough   = "StrikeThrough";

  /**
   * The name is written like the other values and replaced by setXML when the node has one; it has
   * no getter here.
   */
  private String m_name;
  private int m_fontSize;
  private String m_fontName;
  private int m_fontStyle;
  private Color m_fontColor;
  private Color m_backgroundColor;
  private boolean m_underline;
  private boolean m_strikeThrough;
}
