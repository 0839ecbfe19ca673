package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.VerticalAlignment;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;

/**
   The <code>GraphTitle</code> class describes the title of the graph. It includes
    the properties that determine its visibility, layout, contents, and graph font
    (typeface, style, size, and color).
    <p>

    @see oracle.dss.graph.GraphFont
    @see oracle.dss.graph.GraphObject
    @see oracle.dss.graph.GraphSubtitle


    <h3>XML DTD for GraphTitle properties</h3> 
    <hr SIZE="2" WIDTH="100%">
<pre>
    &lt;!ELEMENT Title (text | visible | fontSizeAbsolute |
    horizontalAlignment | verticalAlignment | 
    textRotation | GraphFont | Rect)*&gt;
    </pre>
    <hr SIZE="2" WIDTH="100%">

*/
public class GraphTitle
  extends GraphBaseTitle
  implements VerticalAlignment, Rect {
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
  // title specific properties
  protected int textRotation;
  /**
   * These are the default bounding box in getRect coordinates, compared field by field in
   * getRectXML.
   */
  protected int rect_Height;
  protected int rect_Width;
  protected int rect_X;
  protected int rect_Y;
  /**
      Initializes an instance of <code>GraphTitle</code>.

        @param aGraph The graph object to which this instance belongs.
  */
  public GraphTitle(Graph aGraph) {
    // The superclass constructor must run first: the title's engine object is fetched next through
    // m_pfj, which this class never assigns.
    super(aGraph);

    m_identObj = ((PerspectiveBase) m_pfj).getTitle();
    m_text = "";
    m_graph = aGraph;

    // The title always starts hidden. The default visible value read below only serves as the
    // baseline for XML output.
    setVisible(false);

    initDefaultValues();
  }

  private void initDefaultValues() {
    // default values for the title
    visible = GraphDefaultValues.isTitleVisible();
    text = GraphDefaultValues.getTitleText();
    horizontalAlignment = GraphDefaultValues.getTitleHorizontalAlignment();
    fontTypeface = GraphDefaultValues.getTitleFontTypeface();
    fontColor = GraphDefaultValues.getTitleFontColor();
    fontStyle = GraphDefaultValues.getTitleFontStyle();
    fontSize = GraphDefaultValues.getTitleFontSize();
    textRotation = GraphDefaultValues.getTitleTextRotation();
    verticalAlignment = GraphDefaultValues.getTitleVerticalAlignment();
    graphProportionalFontSize = GraphDefaultValues.getTitleGraphProportionalFontSize();
    rect_Height = GraphDefaultValues.getTitleRectHeight();
    rect_Width = GraphDefaultValues.getTitleRectWidth();
    rect_X = GraphDefaultValues.getTitleRectX();
    rect_Y = GraphDefaultValues.getTitleRectY();
  }

  /**
      Specifies the name of the title text.

        @param text The new title of the chart.
  */
  public void setText(String text) {
    // A null text is logged and ignored, leaving the current title unchanged.
    if (text == null) {
      m_graph.getErrorHandler().log("invalid text", getClass().toString(),
        "setText");

      return;
    }

    // m_text holds the text as given, while the engine receives it with tokens substituted.
    m_text = text;

    TokenSubstitution tokenSubstitution = m_graph.getTokenSubstitution();
    ((PerspectiveBase) m_pfj).setTitleString(tokenSubstitution.getParsedString(text));
  }

  /**
   Returns the vertical alignment of the text. One of:

   <li><code>TextLabel.TOP</code>       - text is positioned top justified
   <li><code>TextLabel.CENTER</code>    - text is positioned centered
   <li><code>TextLabel.BOTTOM</code>    - text is positioned bottom justified
   @return The vertical text alignment.
 */
  public int getVerticalAlignment() {
    return convertPFJVAlignmentToSwing(((PerspectiveBase) m_pfj).getTextJustVert(m_identObj));
  }

  /**
      Sets the vertical alignment of the title text. One of:

      <li><code>TextLabel.TOP</code>    - text is positioned top justified
      <li><code>TextLabel.CENTER</code> - text is positioned centered
      <li><code>TextLabel.BOTTOM</code> - text is positioned bottom justified

        @param swingAlignment The vertical alignment of the title text.
  */
  public void setVerticalAlignment(int swingAlignment) {
    int alignment = convertSwingVAlignmentToPFJ(swingAlignment);

    // The converter returns -1 for a value it cannot map. The alignment is then left as it was.
    if (alignment == -1) {
      m_graph.getErrorHandler().log("invalid vertical aligment",
        getClass().toString(), "setVerticalAlignment(alignment)");

      return;
    }

    ((PerspectiveBase) m_pfj).setTextJustVert(m_identObj, alignment);
  }

  /**
      Gets the rectangle that defines the bounding box for the title,
      in Graph pixel coordinates.

        @return A Rectangle object defining the title bounding box.
  */
  public Rectangle getRect() {
    // The rectangle is copied so that shifting y does not change the engine's rectangle.
    Rectangle rect = new Rectangle(((PerspectiveBase) m_pfj).getRect(m_identObj));

    // y is shifted by the height, and setRect undoes it. Example: engine y 5 with height 15 is
    // returned as y 20, and setRect of y 20 with height 15 stores 5.
    rect.y += rect.height;

    return rect;
  }

  /**
      Sets the rectangle that defines the bounding box for the title,
      in Graph pixel coordinates.

        @param loc A Rectangle object defining the title bounding box.
  */
  public void setRect(Rectangle loc) {
    // The rectangle is copied so the caller's rectangle keeps its y.
    Rectangle temp = new Rectangle(loc);

    temp.y -= temp.height;

    ((PerspectiveBase) m_pfj).setRect(m_identObj, temp);
  }

  //
  // private XML access methods
  //
  private void setRectXML(ObjectNode node) {
    // Attributes missing from the XML keep their current values. y is taken in getRect
    // coordinates, and setRect shifts it by the height that results here.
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

  private ObjectNode getRectXML(boolean allProperties){
    ObjectNode node = new ObjectNode("Rect");
    boolean nodeExists = false;
    Rectangle rect = getRect();
    // When nothing differs from the defaults and allProperties is false, the method returns null
    // and no Rect element is written.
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
    } else {

      return null;
    }
  }

  //
  // protected XML access methods
  //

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
      
      // Every value except TOP and CENTER, unknown strings included, selects 2. This matches the
      // mapping getXML writes.
      if (tmp.equals("TOP"))  {
        setVerticalAlignment(0);
      } else if (tmp.equals("CENTER")) { 
        setVerticalAlignment(1);
      }else { 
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

  protected ObjectNode getXML(boolean allProperties) {
    ObjectNode node = new ObjectNode("Title");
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
    // There is no stored default for fontSizeAbsolute. The title's value is compared with the
    // owning graph's setting.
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
      // Values other than 0 and 1 are written as BOTTOM, which reads back as 2.
      if (tmp == 0){ 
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

    // A null return lets the caller leave out an empty Title element.
    if (nodeExists) {

      return node;
    } else {

      return null;
    }
  }

}
