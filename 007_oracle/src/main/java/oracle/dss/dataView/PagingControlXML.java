/*
 * Moves a paging control's font and colors between its ViewStyle and an XML node of up to six
 * properties. setXML edits a clone of the style and hands the whole clone back through
 * setViewStyle. getXML writes a property only when its used bit is set or when all properties are
 * asked for. Colors travel as "#rrggbb" strings through ViewStyle's hex helpers.
 */
package oracle.dss.dataView;

import java.awt.Color;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Reads and writes the XML of a paging control: the font and colors of its view
 * style, in the properties BaseTitleXML uses for a title.
 */
public class PagingControlXML
{
  private Styleable _pagingControl;

  public PagingControlXML(Styleable pagingControl)
  {
    _pagingControl = pagingControl;
  }

  /** Applies each property present; a missing one keeps the style's current value. */
  public void setXML(ObjectNode node, String version, int reset)
  {
    ViewStyle vs = _pagingControl.getViewStyle();
    // Without a style or a node, the control is left as it is.
    if (vs == null || node == null)
      return;
    // Editing a clone leaves the control's style untouched until setViewStyle. Each setter also
    // marks its attribute used in the clone, so a later getXML writes the values read here back
    // out.
    vs = (ViewStyle)vs.clone();
    PropertyNode pNode = node.getProperty("fontName");
    if (pNode != null)
      vs.setFontName(pNode.getValueAsString());
    pNode = node.getProperty("fontSize");
    if (pNode != null)
      vs.setFontSize(pNode.getValueAsInteger());
    pNode = node.getProperty("fontBold");
    if (pNode != null)
      vs.setFontBold(pNode.getValueAsBoolean());
    pNode = node.getProperty("fontItalic");
    if (pNode != null)
      vs.setFontItalic(pNode.getValueAsBoolean());
    pNode = node.getProperty("foreground");
    // hexStringToInt drops the first character and parses the rest as hex. So "#ff0000" gives
    // 0xff0000, an opaque red Color.
    if (pNode != null)
      vs.setForeground(new Color(ViewStyle.hexStringToInt(pNode.getValueAsString())));
    pNode = node.getProperty("background");
    if (pNode != null)
      vs.setBackground(new Color(ViewStyle.hexStringToInt(pNode.getValueAsString())));
    _pagingControl.setViewStyle(vs);
  }

  /** Writes the settings set explicitly (all with allProperties); null when there are none. */
  public ObjectNode getXML(boolean allProperties)
  {
    ViewStyle vs = _pagingControl.getViewStyle();
    if (vs == null)
      return null;
    ObjectNode node = new ObjectNode("PagingControl");
    boolean nodeExists = false;
    if (allProperties || vs.isFontNameUsed())
    {
      node.addProperty("fontName", vs.getFontName());
      nodeExists = true;
    }
    if (allProperties || vs.isFontSizeUsed())
    {
      node.addProperty("fontSize", vs.getFontSize());
      nodeExists = true;
    }
    if (allProperties || vs.isFontBoldUsed())
    {
      node.addProperty("fontBold", vs.isFontBold());
      nodeExists = true;
    }
    if (allProperties || vs.isFontItalicUsed())
    {
      node.addProperty("fontItalic", vs.isFontItalic());
      nodeExists = true;
    }
    // A null color is skipped even with allProperties, since there is no value to write.
    if ((allProperties || vs.isForegroundUsed()) && vs.getForeground() != null)
    {
      // toHexString keeps only the low 24 bits of getRGB, so the alpha byte is lost. Leading zeros
      // go too: 0x0000ff becomes "#ff", which hexStringToInt still reads back as 0xff.
      node.addProperty("foreground", ViewStyle.toHexString(vs.getForeground().getRGB()));
      nodeExists = true;
    }
    if ((allProperties || vs.isBackgroundUsed()) && vs.getBackground() != null)
    {
      node.addProperty("background", ViewStyle.toHexString(vs.getBackground().getRGB()));
      nodeExists = true;
    }
    return nodeExists ? node : null;
  }
}
