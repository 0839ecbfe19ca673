package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.VerticalAlignment;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

/**
  The <code>GraphSubtitle</code> class represents the subtitle of the graph. It
  includes the properties that determine its visibility, layout, contents, and
  graph font (typeface, style, size, and color).
  <p>

  @see oracle.dss.graph.GraphFont
  @see oracle.dss.graph.GraphTitle
  @see oracle.dss.graph.GraphObject
  <p>
  <h3>XML DTD for GraphSubtitle properties</h3> 
  <hr SIZE="2" WIDTH="100%">
  <pre>
  &lt;!ELEMENT Subtitle (text | visible | fontSizeAbsolute | 
  horizontalAlignment | verticalAlignment | textRotation | GraphFont | Rect)*&gt;
  </pre>
  <hr SIZE="2" WIDTH="100%">
*/


public class GraphSubtitle
  extends GraphBaseTitle implements VerticalAlignment, Rect {

  // default property values
  protected boolean visible;
  protected String text;
  protected int horizontalAlignment;
  protected int verticalAlignment;
  protected String fontTypeface;
  protected Color fontColor;
  protected int fontStyle;
  protected int fontSize;
  protected int graphProportionalFontSize;
  // subtitle specific properties
  protected int textRotation;
  /**
   * These are the default bounding box in getRect coordinates. getRectXML compares each field with
   * them.
   */
  protected int rect_Height;
  protected int rect_Width;
  protected int rect_X;
  protected int rect_Y;
  /**
     Initializes a GraphSubtitle instance.

     @param aGraph The owner Graph object.
  */
  public GraphSubtitle(Graph aGraph) {
    // The superclass constructor must run first: the next lines use m_pfj, which this class never
    // assigns.
    super(aGraph);

    m_graph = aGraph;
    m_text = "";
    // Later calls to the engine address the subtitle through m_identObj, so it is set before any
    // setter runs.
    m_identObj = ((PerspectiveBase) m_pfj).getSubtitle();

    // The subtitle always starts hidden. The default visible value read below is only the baseline
    // for XML output and is not applied.
    setVisible(false);

    initDefaultValues();
  }

  private void initDefaultValues() {
    // default values for the subtitle
    visible = GraphDefaultValues.isSubtitleVisible();
    text = GraphDefaultValues.getSubtitleText();
    horizontalAlignment = GraphDefaultValues.getSubtitleHorizontalAlignment();
    fontTypeface = GraphDefaultValues.getSubtitleFontTypeface();
    fontColor = GraphDefaultValues.getSubtitleFontColor();
    fontStyle = GraphDefaultValues.getSubtitleFontStyle();
    fontSize = GraphDefaultValues.getSubtitleFontSize();
    textRotation = GraphDefaultValues.getSubtitleTextRotation();
    verticalAlignment = GraphDefaultValues.getSubtitleVerticalAlignment();
    graphProportionalFontSize = GraphDefaultValues.getSubtitleGraphProportionalFontSize();
    rect_Height = GraphDefaultValues.getSubtitleRectHeight();
    rect_Width = GraphDefaultValues.getSubtitleRectWidth();
    rect_X = GraphDefaultValues.getSubtitleRectX();
    rect_Y = GraphDefaultValues.getSubtitleRectY();
  }

  public void setText(String text) {
    // A null text is logged and ignored, so both the stored text and the displayed text stay
    // unchanged.
    if (text == null) {
      m_graph.getErrorHandler().log("invalid text",
         getClass().toString(), "setText");
      return;
    }

    // m_text keeps the text as given. Only the string handed to the engine has its tokens
    // substituted.
    m_text = text;

    TokenSubstitution tokenSubstitution = m_graph.getTokenSubstitution();
    ((PerspectiveBase) m_pfj).setSubtitleString(tokenSubstitution.getParsedString(text));
  }

  /**
  Returns the vertical alignment of the text. One of:

  <li><code>TextLabel.TOP</code>       - text is positioned top justified
  <li><code>TextLabel.CENTER</code>    - text is positioned centered
  <li><code>TextLabel.BOTTOM</code>    - text is positioned bottom justified
  @return The vertical text alignment.
*/
  public int getVerticalAlignment() {
    // The engine keeps its own justification code, which is converted back to the value form
    // accepted by setVerticalAlignment.
    return convertPFJVAlignmentToSwing(((PerspectiveBase) m_pfj).getTextJustVert(m_identObj));
  }

  /**
     Sets the vertical alignment of the subtitle text. One of:
     <li><code>TextLabel.TOP</code>    - text is positioned top justified
     <li><code>TextLabel.CENTER</code> - text is positioned centered
     <li><code>TextLabel.BOTTOM</code> - text is positioned bottom justified

       @param swingAlignment The vertical aligment of the subtitle text.
  */
  public void setVerticalAlignment(int swingAlignment) {
    int alignment = convertSwingVAlignmentToPFJ(swingAlignment);

    // -1 marks a value the converter cannot map. The current alignment is then kept.
    if (alignment == -1) {
      m_graph.getErrorHandler().log("invalid vertical aligment",
        getClass().toString(), "setVerticalAlignment(alignment)");
      return;
    }

    ((PerspectiveBase) m_pfj).setTextJustVert(m_identObj, alignment);
  }

 /**
     Gets the rectangle that defines the bounding box for the subtitle, in
     Graph pixel coordinates.

     @return A Rectangle object defining the subtitle bounding box.
  */
  public Rectangle getRect() {
    // The rectangle is copied so the shift below does not alter the one obtained from the engine.
    Rectangle rect = new Rectangle(((PerspectiveBase) m_pfj).getRect(m_identObj));

    // y is moved by the height here, and setRect subtracts it again. Example: engine y 10 with
    // height 20 gives y 30; setRect with y 30 and height 20 stores y 10.
    rect.y += rect.height;

    return rect;
  }

  /**
     Sets the rectangle that defines the bounding box for the subtitle, in
     Graph pixel coordinates

       @param loc Rectangle object defining the subtitle bounding box.
  */
  public void setRect(Rectangle loc) {
    // The rectangle is copied so the caller's rectangle is not changed by the shift.
    Rectangle temp = new Rectangle(loc);

    temp.y -= temp.height;
    
    ((PerspectiveBase) m_pfj).setRect(m_identObj, temp);
   }

  //
  // private XML access methods
  //

 /**
     Method used internally to initialize the subtitle's bounding box.

       @param node The XML object containing the "Rect" XML definition.
  */
  private void setRectXML(ObjectNode node) {
    // The current box is the starting point, so any attribute missing from the XML keeps its
    // value. y is in getRect coordinates, and setRect converts it using the possibly new height.
    Rectangle rect = getRect();
    PropertyNode pNode = node.getProperty("height");

    if (pNode != null) {
      rect.height = pNode.getValueAsInteger();
    }

    pNode = node.getProperty("width");

    if (pNode != null) {
      rect.width = pNode.getValueAsInteger();
    }

    pNode = node.getProperty("x");

    if (pNode != null) {
      rect.x = pNode.getValueAsInteger();
    }

    pNode = node.getProperty("y");

    if (pNode != null) {
      rect.y = pNode.getValueAsInteger();
    }

    setRect(rect);
  }

  /**
     Method used internally to retrieve the XML representation of the subtitle's bounding box.

       @param allProperties A value indicating if all properties are marked as dirty
         or just the ones that are different than its default values.
       @return The XML representation of the subtitle's bounding box.
  */
  private ObjectNode getRectXML(boolean allProperties){
    ObjectNode node = new ObjectNode("Rect");
    boolean nodeExists = false;
    Rectangle rect = getRect();

    // When no field differs from its default and allProperties is false, null is returned and no
    // Rect element is written.
    if (allProperties || rect.height != rect_Height) {
      node.addProperty("height", rect.height);
      nodeExists = true;
    }

    if (allProperties || rect.width != rect_Width) {
      node.addProperty("width", rect.width);
      nodeExists = true;
    }

    if (allProperties || rect.x != rect_X) {
      node.addProperty("x", rect.x);
      nodeExists = true;
    }

    if (allProperties || rect.y != rect_Y) {
      node.addProperty("y", rect.y);
      nodeExists = true;
    }

    if (nodeExists) {
      return node;
    }

    return null;
  }

  //
  // protected XML access methods
  //

  /**
     Method used internally to initialize the subtitle properties.

       @param node The XML object containing the XML definition.
  */
  protected void setXML(ObjectNode node) {
    PropertyNode pNode = node.getProperty("text");

    if (pNode != null) {
      setText(pNode.getValueAsString());
    }

    pNode = node.getProperty("textRotation");

    if (pNode != null) {
      setTextRotation(convertTextRotationToInt(pNode.getValueAsString()));
    }

    pNode = node.getProperty("visible");

    if (pNode != null) {
      setVisible(pNode.getValueAsBoolean());
    }

    pNode = node.getProperty("fontSizeAbsolute");

    if (pNode != null) {
      setFontSizeAbsolute(pNode.getValueAsBoolean());
    }

    pNode = node.getProperty("horizontalAlignment");

    if (pNode != null) {
      setHorizontalAlignment(convertHorizontalAlignmentToInt(pNode.getValueAsString()));
    }

    pNode = node.getProperty("verticalAlignment");

    if (pNode != null) {
      String tmp = pNode.getValueAsString();

      // Any value other than TOP or CENTER, including an unknown one, selects 2. The numbers match
      // the ones getXML writes.
      if (tmp.equals("TOP")) { 
        setVerticalAlignment(0);
      } else if (tmp.equals("CENTER")) { 
        setVerticalAlignment(1);
      } else { 
        setVerticalAlignment(2);
      }
    }

    ObjectNode graphFont = node.getPropertyValueAsObjectNode("GraphFont", true);

    if (graphFont != null) {
      getGraphFont().setXML(graphFont);
    }

    ObjectNode rectXML = node.getPropertyValueAsObjectNode("Rect", true);

    if (rectXML != null) {
      setRectXML(rectXML);
    }
  }

  /**
     Method used internally to retrieve the XML representation of the subtitle's
     properties.

       @param allProperties A value indicating if all properties are marked as dirty
         or just the ones that are different than its default values.
       @return The XML representation of the subtitle's properties.
  */
  protected ObjectNode getXML(boolean allProperties) {
    ObjectNode node = new ObjectNode("Subtitle");
    boolean nodeExists = false;
    ObjectNode xml;

    if (allProperties || !text.equals(getUnParseText())) {
      node.addProperty("text", getUnParseText());
      nodeExists = true;
    }

    if (allProperties || visible != isVisible()) {
      node.addProperty("visible", isVisible());
      nodeExists = true;
    }

    // fontSizeAbsolute has no default stored here. It is compared with the owning graph's current
    // setting instead.
    if (allProperties || m_graph.fontsizeabsolute != isFontSizeAbsolute()) {
      node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
      nodeExists = true;
    }

    if (allProperties || horizontalAlignment != getHorizontalAlignment()) {
      node.addProperty("horizontalAlignment", convertHorizontalAlignmentToString(getHorizontalAlignment()));
      nodeExists = true;
    }

    if (allProperties || verticalAlignment != getVerticalAlignment()) {
      int tmp = getVerticalAlignment();

      // Any alignment other than 0 or 1 is written as BOTTOM, which setXML reads back as 2.
      if (tmp == 0) {
        node.addProperty("verticalAlignment", "TOP");
      } else if (tmp == 1) {
        node.addProperty("verticalAlignment", "CENTER");
      } else {
        node.addProperty("verticalAlignment", "BOTTOM");
      }

      nodeExists = true;
    }

    if (allProperties || this.getTextRotation() != textRotation) {
      node.addProperty("textRotation", convertTextRotationToString(getTextRotation()));
      nodeExists = true;
    }

    // The font compares itself against the subtitle font defaults stored above. A null result
    // means no GraphFont element is added.
    xml = getGraphFont().getXML(fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, allProperties);

    if (xml != null){
      node.addProperty(xml);
      nodeExists = true;
    }

    xml = getRectXML(allProperties);

    if (xml != null) {
      node.addProperty(xml);
      nodeExists = true;
    }

    // Returning null lets the caller leave out an empty Subtitle element.
    if (nodeExists) {
      return node;
    }

    return null;
  }
}
