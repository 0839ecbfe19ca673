package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.util.xml.BaseObjectNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 *  The z axis tick label class
 */
public class ZTickLabel extends BaseGraphComponent implements FontAttribute
{

  /**
   * Returns the font object, creating it if none has been created yet.
   */
  public GraphFont getGraphFont()
  {
    // if a font has not been already been created...
    if (m_font == null) {
      // Created on first use. getGraphFont, setFont and getFont share this one instance, so a font
      // set earlier is never replaced.
      m_font = new GraphFont(m_graph, m_identObj);
    }
    return m_font;
  }


  /**
   * A negative qualifier is rejected. The series ID is written onto this label's own identifier,
   * not a copy.
   */
  public boolean selectObject(int qualifier, int index)
  {
    if (qualifier >= 0) {
      IdentObj id = m_identObj;
      id.setSeriesID(qualifier);
      ((Perspective) m_pfj).setSelection(id);
      // True only if the perspective now reports this identifier as its selection.
      if (id.equals(((Perspective) m_pfj).getSelectionID())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the default font for this object.
   * @param f new font for this object.
   */
  public void setFont(Font f)
  {
    if (m_font == null) {
      m_font = new GraphFont(m_graph, m_identObj);
    }
    m_font.setFont(f);
  }

  /**
   * Returns the font of this object.
   * @return the font of this object.
   */
  public Font getFont()
  {
    if (m_font == null) {
      m_font = new GraphFont(m_graph, m_identObj);
    }
    return m_font.getFont();
  }

  /**
   * Indicates whether the font size is absolute. If true, the font size is independent of the graph size.
   * @return boolean
   */
  public boolean isFontSizeAbsolute()
  {
    return ((PerspectiveBase) m_pfj).getFontSizeAbsolute(m_identObj);
  }

  /**
   * Specify whether the font size is absolute. If true, the font size is independent of the graph size.
   * @param versusGraph boolean
   */
  public void setFontSizeAbsolute(boolean versusGraph)
  {
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(m_identObj, versusGraph);
  }

  public int getTextRotation()
  {
    return ((PerspectiveBase) m_pfj).getTextRotation(m_identObj);
  }

  public void setTextRotation(int orient)
  {
    // Only 0, 1 and 2 are accepted, matching the three textRotation names used in XML. Other
    // values are logged and the rotation stays unchanged.
    if (orient >= 0 && orient <= 2)
      ((PerspectiveBase) m_pfj).setTextRotation(m_identObj, orient);
    else
      ((Dataview) m_graph).getErrorHandler().log("invalid value for TextRotation", this.getClass().getName(), "setTextRotation(int orient)");
  }

  /**
   * The constructor.
   */
  public ZTickLabel(Graph graph)
  {
    super(graph);
    // Font, rotation and selection calls all address the z tick labels through this identifier.
    super.m_identObj = ((PerspectiveBase)m_pfj).getO2Label();
  }

  protected void setXML(ObjectNode objNode)
  {
    // GraphFont child
    ObjectNode graphFontNode = objNode.getPropertyValueAsObjectNode("GraphFont", true);
    if (graphFontNode != null)
      getGraphFont().setXML(graphFontNode);

    // textRotation
    PropertyNode xNode = ((BaseObjectNode) objNode).getProperty("textRotation");
    if (xNode != null) {
      String value = xNode.getValueAsString();
      // An unrecognised name leaves the current rotation unchanged.
      if (value.equals("TR_HORIZ")) {
        setTextRotation(TR_HORIZ);
      }
      else if (value.equals("TR_HORIZ_ROTATE_90")) {
        setTextRotation(TR_HORIZ_ROTATE_90);
      }
      else if (value.equals("TR_HORIZ_ROTATE_270")) {
        setTextRotation(TR_HORIZ_ROTATE_270);
      }
    }
    // fontSizeAbsolute boolean
    xNode = ((BaseObjectNode) objNode).getProperty("fontSizeAbsolute");
    if (xNode != null) {
      boolean b = xNode.getValueAsBoolean();
      setFontSizeAbsolute(b);
    }

  }

  protected ObjectNode getXML(boolean isVerbose)
  {
    boolean changed = false;
    ObjectNode node = new ObjectNode("ZTickLabel");

    // Compact output omits rotation 0 (TR_HORIZ). Any value other than 0 or 1 is written as
    // TR_HORIZ_ROTATE_270.
    if (isVerbose || getTextRotation() != TR_HORIZ) {
      if (getTextRotation() == TR_HORIZ) {
        ((BaseObjectNode) node).addProperty("textRotation", "TR_HORIZ");
      }
      else if (getTextRotation() == TR_HORIZ_ROTATE_90) {
        ((BaseObjectNode) node).addProperty("textRotation", "TR_HORIZ_ROTATE_90");
      }
      else {
        ((BaseObjectNode) node).addProperty("textRotation", "TR_HORIZ_ROTATE_270");
      }
      changed = true;
    }
    // Compact output writes this only when it is false, so true acts as the default.
    if (isVerbose || !isFontSizeAbsolute()) {
      ((BaseObjectNode) node).addProperty("fontSizeAbsolute", isFontSizeAbsolute());
      changed = true;
    }
    ObjectNode fontNode = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, new Color(fontColor), graphProportionalFontSize, isVerbose);
    if (fontNode != null) {
      node.addProperty(fontNode);
      changed = true;
    }
    // Null when nothing was written, so a caller can leave the element out.
    if (changed)
      return node;
    else
      return null;
  }

  /**
   * The font used to draw text.
   */
  protected GraphFont m_font;
  private static final String fontTypeface = "SansSerif";
  private static final int fontColor = Color.black.getRGB();
  private static final int fontStyle = Font.PLAIN;
  private static final int fontSize = 12;
  private static final int graphProportionalFontSize = 2000;
  private static final int textRotation = 0;
  
  
}
