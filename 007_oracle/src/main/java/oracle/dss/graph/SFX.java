/*
 * Reads and writes fill settings (fill type, gradient direction and pins, texture) on the
 * perspective for one identity object, or for a pair when a second identity is supplied. Each
 * setter checks its input and logs bad values through the graph's error handler without changing
 * anything. Valid values go to the first identity and are repeated on the second when present, and
 * getters read only the first. getXML turns the current values into symbolic names and nested
 * GradientPinStyle nodes, omitting values equal to the class's default constants unless
 * allProperties is set. setXML maps those names back through the same setters.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Image;
import java.util.Enumeration;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.draw.IdentObj;

public class SFX {
    /**
     * The unprefixed constants are the baselines getXML compares against. The a_ strings are
     * property names that setXML and getXML must share for a round trip to work.
     */
    protected static final int fillType = 1; // default fill type
    protected static final int gradientDirection = 1; // default gradient
                                                      // direction
    protected static final int gradientNumPins = 2; // default number of gradient
                                                    // pins
    protected static final int textureDisplayMode = 0; // default texture
                                                       // display mode
    protected static final double position = 0.5;
    protected static final String gradientPinLeftColor = "";
    protected static final String gradientPinRightColor = "";
    protected static final String a_fillType = "fillType";
    protected static final String a_gradientDirection = "gradientDirection";
    protected static final String a_gradientNumPins = "gradientNumPins";
    protected static final String a_textureDisplayMode = "textureDisplayMode";
    protected static final String a_pinIndex = "pinIndex";
    protected static final String a_position = "position";
    protected static final String a_gradientPinLeftColor = "gradientPinLeftColor";
    protected static final String a_gradientPinRightColor = "gradientPinRightColor";
    protected static final String a_textureURL = "textureURL";
    protected static final String SFX_NAME = "SFX";
    protected static final String GRADIENTPINSTYLE_NAME = "GradientPinStyle";
    protected Graph m_graph;
    protected PFJ m_pfj;
    protected IdentObj m_identObj;
    /**
     * Optional second identity. m_isSeries below is true exactly when it is non-null, and every
     * setter mirrors its change onto it.
     */
    protected IdentObj m_identObj2;
    protected boolean m_isSeries;

    public SFX(Graph graph, IdentObj identObj) {
        this(graph, identObj, null);
    }

    public SFX(Graph graph, IdentObj identObj, IdentObj identObj2) {
        m_graph = graph;
        // The perspective is fetched once here and cast to Perspective on every access.
        m_pfj = graph.getPFJ();
        m_identObj = identObj;
        m_identObj2 = identObj2;
        if (m_identObj2 == null) {
            m_isSeries = false;
        } else {
            m_isSeries = true;
        }
    }

    /**
     * Getters read only the first identity, relying on the setters to keep both in step.
     */
    public int getFillType() {
        return ((Perspective) m_pfj).getFillType(m_identObj);
    }

    /**
     * An out-of-range value such as 4 is logged and neither identity is changed.
     */
    public void setFillType(int type) {
        // valid range: FT_COLOR (1) .. FT_TEXTURE (3)
        if ((type >= 1) && (type <= 3)) {
            ((Perspective) m_pfj).setFillType(m_identObj, type);
            if (m_isSeries)
                ((Perspective) m_pfj).setFillType(m_identObj2, type);
        } else
            m_graph.getErrorHandler().log("invalid fill type",
                    getClass().getName(), "setFillType(int type)");
    }

    public int getGradientDirection() {
        return ((Perspective) m_pfj).getGradientDirection(m_identObj);
    }

    /**
     * Accepts 1 through 13 inclusive; 0 or 14 is logged and ignored.
     */
    public void setGradientDirection(int dir) {
        if ((dir >= 1) && (dir <= 13)) {
            ((Perspective) m_pfj).setGradientDirection(m_identObj, dir);
            if (m_isSeries)
                ((Perspective) m_pfj).setGradientDirection(m_identObj2, dir);
        } else
            m_graph.getErrorHandler().log("invalid gradient direction",
                    getClass().getName(), "setGradientDirection(int dir)");
    }

    public int getGradientNumPins() {
        return ((Perspective) m_pfj).getGradientNumPins(m_identObj);
    }

    /**
     * Zero is accepted; only negatives are rejected, and no upper bound is checked here.
     */
    public void setGradientNumPins(int numPins) {
        if (numPins < 0) {
            m_graph.getErrorHandler().log("invalid number of pins",
                    getClass().getName(), "setGradientNumPins(int numPins)");
            return;
        }
        ((Perspective) m_pfj).setGradientNumPins(m_identObj, numPins);
        if (m_isSeries)
            ((Perspective) m_pfj).setGradientNumPins(m_identObj2, numPins);
    }

    public double getGradientPinPosition(int pinIndex) {
        return ((Perspective) m_pfj).getGradientPinPosition(m_identObj,
                pinIndex);
    }

    /**
     * The pin index is checked before the position, so (0.5, -1) logs only the index error. The
     * position must lie in [0, 1] inclusive; (1.2, 0) logs "invalid Pin Position" and changes
     * nothing. The index is not compared with the pin count.
     */
    public void setGradientPinPosition(double newPos, int pinIndex) {
        if (pinIndex < 0) {
            m_graph.getErrorHandler().log("invalid pin index",
                    getClass().getName(),
                    "setGradientPinPosition(double newPos, int pinIndex)");
            return;
        }
        if ((newPos < 0) || (newPos > 1)) {
            m_graph.getErrorHandler().log("invalid Pin Position",
                    getClass().getName(),
                    "setGradientPinPosition(double newPos, int pinIndex)");
            return;
        }
        ((Perspective) m_pfj).setGradientPinPosition(m_identObj, newPos,
                pinIndex);
        if (m_isSeries)
            ((Perspective) m_pfj).setGradientPinPosition(m_identObj2, newPos,
                    pinIndex);
    }

    public Color getGradientPinLeftColor(int pinIndex) {
        return ((Perspective) m_pfj).getGradientPinLeftColor(m_identObj,
                pinIndex);
    }

    /**
     * A null color is checked before the index; either failure logs and returns before the
     * perspective is touched.
     */
    public void setGradientPinLeftColor(Color newColor, int pinIndex) {
        if (newColor == null) {
            m_graph.getErrorHandler().log("invalid Color value",
                    getClass().toString(),
                    "setGradientPinLeftColor( Color newColor, int pinIndex )");
            return;
        }
        if (pinIndex < 0) {
            m_graph.getErrorHandler().log("invalid pin index",
                    getClass().getName(),
                    "setGradientPinLeftColor(Color newColor, int pinIndex)");
            return;
        }
        ((Perspective) m_pfj).setGradientPinLeftColor(m_identObj, newColor,
                pinIndex);
        if (m_isSeries)
            ((Perspective) m_pfj).setGradientPinLeftColor(m_identObj2,
                    newColor, pinIndex);
    }

    public Color getGradientPinRightColor(int pinIndex) {
        return ((Perspective) m_pfj).getGradientPinRightColor(m_identObj,
                pinIndex);
    }

    /**
     * Same checks and order as setGradientPinLeftColor.
     */
    public void setGradientPinRightColor(Color newColor, int pinIndex) {
        if (newColor == null) {
            m_graph.getErrorHandler().log("invalid Color value",
                    getClass().toString(),
                    "setGradientPinRightColor( Color newColor, int pinIndex )");
            return;
        }
        if (pinIndex < 0) {
            m_graph.getErrorHandler().log("invalid pin index",
                    getClass().getName(),
                    "setGradientPinRightColor(Color newColor, int pinIndex)");
            return;
        }
        ((Perspective) m_pfj).setGradientPinRightColor(m_identObj, newColor,
                pinIndex);
        if (m_isSeries)
            ((Perspective) m_pfj).setGradientPinRightColor(m_identObj2,
                    newColor, pinIndex);
    }

    public int getTextureDisplayMode() {
        return ((Perspective) m_pfj).getTextureDisplayMode(m_identObj);
    }

    /**
     * Any other value, such as 2, is logged and neither identity is changed.
     */
    public void setTextureDisplayMode(int mode) {
        // 1 = stretched, 0 = tiled
        if ((mode != 1) && (mode != 0))
            m_graph.getErrorHandler().log("invalid texture mode",
                    getClass().getName(), "setTextureDisplayMode(int mode)");
        else {
            ((Perspective) m_pfj).setTextureDisplayMode(m_identObj, mode);
            if (m_isSeries)
                ((Perspective) m_pfj).setTextureDisplayMode(m_identObj2, mode);
        }
    }

    public String getTexture() {
        return ((Perspective) m_pfj).getTexture(m_identObj);
    }

    /**
     * Records whether the texture last came from setTextureURL. getXML writes textureURL only
     * while this is true, so a texture set through setTextureImage is not written out.
     */
    private boolean m_url = false;

    public void setTextureURL(String url) {
        // A null URL is logged and leaves both the texture and the flag as they were.
        if (url == null) {
            m_graph.getErrorHandler().log("invalid URL", getClass().getName(),
                    "setTextureURL");
            return;
        }
        ((Perspective) m_pfj).setTextureURL(m_identObj, url);
        if (m_isSeries)
            ((Perspective) m_pfj).setTextureURL(m_identObj2, url);
        m_url = true;
    }

    /**
     * Clears the flag, so getXML stops writing textureURL after an image texture replaces a URL
     * one.
     */
    public void setTextureImage(String imageName, Image image) {
        ((Perspective) m_pfj).setTextureURL(m_identObj, imageName, image);
        if (m_isSeries)
            ((Perspective) m_pfj).setTextureURL(m_identObj2, imageName, image);
        m_url = false;
    }

    /**
     * Applies one pin node's values to the given index. Each color is parsed from its hex string
     * by hexStringToInt before being wrapped in a Color, and missing properties leave that pin's
     * value unchanged.
     */
    protected void setGradientPinStyleXML(ObjectNode node, int pinIndex) {
        PropertyNode pNode = node.getProperty("position");
        if (pNode != null)
            setGradientPinPosition(pNode.getValueAsDouble(), pinIndex);
        pNode = node.getProperty("gradientPinLeftColor");
        if (pNode != null)
            setGradientPinLeftColor(new Color(BaseGraphComponent
                    .hexStringToInt(pNode.getValueAsString())), pinIndex);
        pNode = node.getProperty("gradientPinRightColor");
        if (pNode != null)
            setGradientPinRightColor(new Color(BaseGraphComponent
                    .hexStringToInt(pNode.getValueAsString())), pinIndex);
    }
    
    /**
     * pinIndex is always added but does not count as content. If position and both colors are
     * omitted, the node is discarded and null is returned. Position is compared with the 0.5
     * default.
     */
    protected ObjectNode getGradientStyleXML(boolean allProperties, int pinIndex) {
        ObjectNode node = new ObjectNode(GRADIENTPINSTYLE_NAME);
        boolean nodeExists = false;
        node.addProperty(a_pinIndex, pinIndex); // identifies pin to receive
                                                // property values in setter
        if (allProperties || position != getGradientPinPosition(pinIndex)) {
            node.addProperty(a_position, getGradientPinPosition(pinIndex));
            nodeExists = true;
        }
        if (allProperties
                || !gradientPinLeftColor.equals(BaseGraphComponent
                        .toHexString(getGradientPinLeftColor(pinIndex).getRGB()))) {
            node.addProperty(a_gradientPinLeftColor, BaseGraphComponent
                    .toHexString(getGradientPinLeftColor(pinIndex).getRGB()));
            nodeExists = true;
        }
        if (allProperties
                || !gradientPinRightColor
                        .equals(BaseGraphComponent
                                .toHexString(getGradientPinRightColor(pinIndex)
                                        .getRGB()))) {
            node.addProperty(a_gradientPinRightColor, BaseGraphComponent
                    .toHexString(getGradientPinRightColor(pinIndex).getRGB()));
            nodeExists = true;
        }

        if (nodeExists)
            return node; // only return node if properties were actually set
        return null;
    }

    /**
     * Symbolic names are mapped to BaseGraphComponent constants, and an unrecognized name makes no
     * setter call at all. Values are applied in this order: fill type, texture URL, direction, pin
     * count, display mode, then the per-pin nodes.
     */
    protected void setXML(ContainerNode node) {
        PropertyNode pNode = node.getProperty(a_fillType);
        if (pNode != null) {
            String tmp = pNode.getValueAsString();
            if (tmp.equals("FT_COLOR")) {
                setFillType(BaseGraphComponent.FT_COLOR);
            } else if (tmp.equals("FT_GRADIENT")) {
                setFillType(BaseGraphComponent.FT_GRADIENT);
            } else if (tmp.equals("FT_TEXTURE")) {
                setFillType(BaseGraphComponent.FT_TEXTURE);
            }
        }
        pNode = node.getProperty(a_textureURL);
        if (pNode != null)
            setTextureURL(pNode.getValueAsString());
        pNode = node.getProperty(a_gradientDirection);
        if (pNode != null) {
            String tmp = pNode.getValueAsString();
            if (tmp.equals("GD_RIGHT")) {
                setGradientDirection(BaseGraphComponent.GD_RIGHT);
            } else if (tmp.equals("GD_LEFT")) {
                setGradientDirection(BaseGraphComponent.GD_LEFT);
            } else if (tmp.equals("GD_DOWN")) {
                setGradientDirection(BaseGraphComponent.GD_DOWN);
            } else if (tmp.equals("GD_UP")) {
                setGradientDirection(BaseGraphComponent.GD_UP);
            } else if (tmp.equals("GD_DOWN_LEFT")) {
                setGradientDirection(BaseGraphComponent.GD_DOWN_LEFT);
            } else if (tmp.equals("GD_DOWN_RIGHT")) {
                setGradientDirection(BaseGraphComponent.GD_DOWN_RIGHT);
            } else if (tmp.equals("GD_UP_RIGHT")) {
                setGradientDirection(BaseGraphComponent.GD_UP_RIGHT);
            } else if (tmp.equals("GD_RADIAL_TOP_LEFT")) {
                setGradientDirection(BaseGraphComponent.GD_RADIAL_TOP_LEFT);
            } else if (tmp.equals("GD_RADIAL_BOTTOM_LEFT")) {
                setGradientDirection(BaseGraphComponent.GD_RADIAL_BOTTOM_LEFT);
            } else if (tmp.equals("GD_RADIAL_BOTTOM_RIGHT")) {
                setGradientDirection(BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT);
            } else if (tmp.equals("GD_RADIAL_TOP_RIGHT")) {
                setGradientDirection(BaseGraphComponent.GD_RADIAL_TOP_RIGHT);
            } else if (tmp.equals("GD_RADIAL")) {
                setGradientDirection(BaseGraphComponent.GD_RADIAL);
            } else if (tmp.equals("GD_UP_LEFT")) {
                setGradientDirection(BaseGraphComponent.GD_UP_LEFT);
            }
        }
        pNode = node.getProperty(a_gradientNumPins);
        if (pNode != null)
            setGradientNumPins(pNode.getValueAsInteger());
        pNode = node.getProperty(a_textureDisplayMode);
        if (pNode != null) {
            String tmp = pNode.getValueAsString();
            if (tmp.equals("TDM_STRETCHED")) {
                setTextureDisplayMode(BaseGraphComponent.TDM_STRETCHED);
            } else if (tmp.equals("TDM_TILED")) {
                setTextureDisplayMode(BaseGraphComponent.TDM_TILED);
            }
        }
        //traverse through nodes and set array properties
        Enumeration en = node.getContainedObject();
        while (en.hasMoreElements()) {
            ObjectNode gradientPinStyleNode = (ObjectNode) en.nextElement();
            PropertyNode sNode = gradientPinStyleNode
                    .getProperty(a_pinIndex);
            if (sNode != null) {
                int pinIndex = sNode.getValueAsInteger();
                pNode = gradientPinStyleNode.getProperty(a_position);
                if (pNode != null)
                    setGradientPinPosition(pNode.getValueAsDouble(),
                            pinIndex);
                pNode = gradientPinStyleNode
                        .getProperty(a_gradientPinLeftColor);
                if (pNode != null)
                    setGradientPinLeftColor(new Color(BaseGraphComponent
                            .hexStringToInt(pNode.getValueAsString())),
                            pinIndex);
                pNode = gradientPinStyleNode
                        .getProperty(a_gradientPinRightColor);
                if (pNode != null)
                    setGradientPinRightColor(new Color(BaseGraphComponent
                            .hexStringToInt(pNode.getValueAsString())),
                            pinIndex);                
            }
        }
    }

    /**
     * Each scalar is written when allProperties is set or it differs from its default constant.
     * For example, fill type 1 with allProperties false is omitted. A fill type matching none of
     * the three constants adds no property but still marks the node as present.
     */
    protected ContainerNode getXML(boolean allProperties) {
        ContainerNode node = new ContainerNode(SFX_NAME);
        boolean nodeExists = false;
        if (allProperties || fillType != getFillType()) {
            int tmp = getFillType();
            if (tmp == BaseGraphComponent.FT_COLOR) {
                node.addProperty(a_fillType, "FT_COLOR");
            } else if (tmp == BaseGraphComponent.FT_GRADIENT) {
                node.addProperty(a_fillType, "FT_GRADIENT");
            } else if (tmp == BaseGraphComponent.FT_TEXTURE) {
                node.addProperty(a_fillType, "FT_TEXTURE");
            }
            nodeExists = true;
        }
        
        /*
         *  test for URL or other format using m_url, set inside
         *  setTextureURL and setTextureImage
         */
        if (m_url) {
            node.addProperty(a_textureURL, getTexture());
            nodeExists = true;
        }
        if (allProperties || gradientDirection != getGradientDirection()) {
            int tmp = getGradientDirection();
            if (tmp == BaseGraphComponent.GD_RIGHT) {
                node.addProperty(a_gradientDirection, "GD_RIGHT");
            } else if (tmp == BaseGraphComponent.GD_LEFT) {
                node.addProperty(a_gradientDirection, "GD_LEFT");
            } else if (tmp == BaseGraphComponent.GD_DOWN) {
                node.addProperty(a_gradientDirection, "GD_DOWN");
            } else if (tmp == BaseGraphComponent.GD_UP) {
                node.addProperty(a_gradientDirection, "GD_UP");
            } else if (tmp == BaseGraphComponent.GD_DOWN_LEFT) {
                node.addProperty(a_gradientDirection, "GD_DOWN_LEFT");
            } else if (tmp == BaseGraphComponent.GD_UP_LEFT) {
                node.addProperty(a_gradientDirection, "GD_UP_LEFT");
            } else if (tmp == BaseGraphComponent.GD_RADIAL) {
                node.addProperty(a_gradientDirection, "GD_RADIAL");
            } else if (tmp == BaseGraphComponent.GD_DOWN_RIGHT) {
                node.addProperty(a_gradientDirection, "GD_DOWN_RIGHT");
            } else if (tmp == BaseGraphComponent.GD_UP_RIGHT) {
                node.addProperty(a_gradientDirection, "GD_UP_RIGHT");
            } else if (tmp == BaseGraphComponent.GD_RADIAL_TOP_RIGHT) {
                node.addProperty(a_gradientDirection, "GD_RADIAL_TOP_RIGHT");
            } else if (tmp == BaseGraphComponent.GD_RADIAL_TOP_LEFT) {
                node.addProperty(a_gradientDirection, "GD_RADIAL_TOP_LEFT");
            } else if (tmp == BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT) {
                node.addProperty(a_gradientDirection,
                        "GD_RADIAL_BOTTOM_RIGHT");
            } else if (tmp == BaseGraphComponent.GD_RADIAL_BOTTOM_LEFT) {
                node.addProperty(a_gradientDirection, "GD_RADIAL_BOTTOM_LEFT");
            }
            nodeExists = true;
        }
        // The pin count is written whenever it differs from 2 or allProperties is set.
        if (allProperties || gradientNumPins != getGradientNumPins()) {
            node.addProperty(a_gradientNumPins, getGradientNumPins());
            nodeExists = true;
        }
        if (allProperties || textureDisplayMode != getTextureDisplayMode()) {
            int tmp = getTextureDisplayMode();
            if (tmp == BaseGraphComponent.TDM_STRETCHED) {
                node.addProperty(a_textureDisplayMode, "TDM_STRETCHED");
            } else if (tmp == BaseGraphComponent.TDM_TILED) {
                node.addProperty(a_textureDisplayMode, "TDM_TILED");
            }
            nodeExists = true;
        }

        // Visits pins 0 to count-1, re-reading the count each pass; with 2 pins it builds nodes
        // for indexes 0 and 1 and keeps only the non-null ones.
        for (int i = 0; i < getGradientNumPins(); i++) {
            ObjectNode subNode = getGradientStyleXML(allProperties, i);
            if (subNode != null) {
                node.addContainedObject(subNode);
                nodeExists = true;
            }
        }

        /*
         *  only return node if properties were actually set up 
         */
        if (nodeExists == true)
            return node;
        // Null tells the caller that nothing differed from the defaults and no pin node was
        // produced.
        return null;
    }

}
