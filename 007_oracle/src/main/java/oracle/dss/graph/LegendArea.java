/*
 * Manages a graph's legend. It fetches the legend's identity object from the Perspective and
 * passes it to most of its getters and setters for colour, transparency, visibility, selection and
 * placement. Marker and orientation settings go to PerspectiveBase without it. Setters given bad
 * values log to the graph's error handler and return instead of throwing. Two legend layouts are
 * kept: one for 3D surface graph types and one for all others. The active layout lives in the
 * Perspective, the inactive one in m_alternatePosition and m_alternatePFJRect, and
 * graphTypeChanged swaps them. setXML applies XML through the same setters, and getXML writes only
 * values that differ from the defaults captured at construction, unless told to write everything.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * The LegendArea class provides an interface for changing the display
 * attributes of the legend.  For example, you can change the SFX for
 * the legend and specify the location of the legend on the Graph.
 *
 */
public class LegendArea extends BaseGraphComponent
    implements UILegendArea, Rect
{

    /**
     * Constructor for use internally.
     *
     */
    public LegendArea(Graph graph)
    {
        super(graph);
        // Later Perspective calls take this identity object, so it is fetched right after the base
        // constructor, before anything reads or writes legend state.
        m_identObj = ((PerspectiveBase) m_pfj).getLegendArea();
        initDefaultValues();
    }

    /**
     * Copies the GraphDefaultValues settings into the protected snapshot fields without pushing
     * them into the Perspective. getXML compares live values against this snapshot to decide which
     * properties to write.
     */
    private void initDefaultValues()
    {
        visible = GraphDefaultValues.isLegendVisible();
        position = GraphDefaultValues.getLegendPosition();
        borderColor = GraphDefaultValues.getLegendBorderColor();
        fillColor = GraphDefaultValues.getLegendFillColor();
        borderTransparent = GraphDefaultValues.isLegendBorderTransparent();
        fillTransparent = GraphDefaultValues.isLegendFillTransparent();
        d_threeDSurfacePosition = GraphDefaultValues.getLegendThreeDSurfacePosition();
        
        markersPerRowAutomatic = GraphDefaultValues.isLegendMarkersPerRowAutomatic();
        legendMarkersPerRow = GraphDefaultValues.getLegendMarkersPerRow();
        legendTextPosition = GraphDefaultValues.getLegendTextPosition();
        legendOrientation = GraphDefaultValues.getLegendOrientation();
    }

    /**
     * @see oracle.dss.graph.UILegendArea#getSFX()
     */
    public SFX getSFX()
    {
        // Created on first use and then reused, so setXML and getXML work on the same SFX
        // instance.
        if (m_sfx == null)
        {
            m_sfx = new SFX(m_graph ,m_identObj);
        }
        return m_sfx;
    }

    /**
     * @see oracle.dss.graph.UILegendArea#selectObject(int, int)
     */
    public boolean selectObject(int series, int group)
    {
        ((Perspective)m_pfj).setSelection(m_identObj);
        // The selection is requested and then read back, so this returns true only if the
        // Perspective actually made the legend the current selection. series and group are not
        // used.
        if (m_identObj.equals(((Perspective)m_pfj).getSelectionID()))
        {
            return true;
        }
        return false;
    }

    /**
     * @see oracle.dss.graph.UILegendArea#getBorderColor()
     */
    public Color getBorderColor()
    {
        return ((Perspective)m_pfj).getBorderColor(m_identObj);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#setBorderColor(Color)
     */
    public void setBorderColor(Color newColor)
    {
        // newColor == null is an invalid value
        if (null == newColor)
        {
            // A null border colour is logged and ignored, leaving the border unchanged;
            // setFillColor treats null differently.
            m_graph.getErrorHandler().log("invalid Color value", getClass().toString(), "setBorderColor( Color newColor)");
            return;
        }
        
        ((Perspective)m_pfj).setBorderColor(m_identObj, newColor);
    }

    /**
     * @see oracle.dss.graph.UILegendArea#isBorderTransparent()
     */
    public boolean isBorderTransparent()
    {
        return  ((Perspective)m_pfj).getTransparentBorderColor(m_identObj);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#setBorderTransparent(boolean)
     */
    public void setBorderTransparent(boolean yesNo)
    {
        ((Perspective)m_pfj).setTransparentBorderColor(m_identObj, yesNo);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#getFillColor()
     */
    public Color getFillColor()
    {
        return ((Perspective)m_pfj).getFillColor(m_identObj);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#setFillColor(Color)
     */
    public void setFillColor(Color newColor)
    {
        // a null color makes the fill transparent
        if (null == newColor)
        {
            // Null only turns on fill transparency; the stored fill colour is left as it was.
            setFillTransparent(true);
            return;
        }
        
        ((Perspective)m_pfj).setFillColor(m_identObj, newColor);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#isFillTransparent()
     */
    public boolean isFillTransparent()
    {
        return ((Perspective)m_pfj).getTransparentFillColor(m_identObj);
    }

    /**
     * @see oracle.dss.graph.UILegendArea#setFillTransparent(boolean)
     */
    public void setFillTransparent(boolean yesNo)
    {
        ((Perspective)m_pfj).setTransparentFillColor(m_identObj, yesNo);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#isMarkersPerRowAutomatic()
     */
    public boolean isMarkersPerRowAutomatic()
    {
        // The automatic markers-per-row flag is read from PerspectiveBase without the legend
        // identity object.
        return (((PerspectiveBase)m_pfj).getLegendAutomatic());
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#setMarkersPerRowAutomatic(boolean)
     */
    public void setMarkersPerRowAutomatic(boolean yesNo)
    {
        ((PerspectiveBase)m_pfj).setLegendAutomatic(yesNo);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#getLegendMarkersPerRow()
     */
    public int getLegendMarkersPerRow()
    {
        return ((PerspectiveBase)m_pfj).getLegendMarkersPerRow();
    }

    /**
     * @see oracle.dss.graph.UILegendArea#setLegendMarkersPerRow(int)
     */
    public void setLegendMarkersPerRow(int count)
    {
        // Accepts 0 through 9999 inclusive; for example -1 or 10000 is logged and the current
        // count is kept.
        if (count < 0 || count > 9999)
        {
            m_graph.getErrorHandler().log("invalid number of legend markers", getClass().getName(), "setLegendMarkersPerRow(int count)");
            return;
        }

        ((PerspectiveBase)m_pfj).setLegendMarkersPerRow(count);
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#getLegendTextPosition()
     */
    public int getLegendTextPosition()
    {
        return ((PerspectiveBase)m_pfj).getLegendMarkerPosition();
    }

    /**
     * @see oracle.dss.graph.UILegendArea#setLegendTextPosition(int)
     */
    public void setLegendTextPosition(int mode)
    {
        // Modes 0 through 4 inclusive are accepted, matching the five LTP_ names handled in setXML
        // and getXML; anything else is logged and ignored.
        if ((mode <= 4) && (mode >= 0))
        {
              ((PerspectiveBase)m_pfj).setLegendMarkerPosition(mode);
              return;
        }
        else
           m_graph.getErrorHandler().log("Invalid parameter", getClass().getName(), "setLegendTextPosition");
    }
     
    /**
     * @see oracle.dss.graph.UILegendArea#getLegendOrientation()
     */
    public int getLegendOrientation()
    {
        return ((PerspectiveBase)m_pfj).getLegendOrient();
    }
    
    /**
     * @see oracle.dss.graph.UILegendArea#setLegendOrientation(int)
     */
    public void setLegendOrientation(int orient)
    {
        // Orientations 0 through 2 inclusive are accepted, matching the three LO_ names used in
        // XML; anything else is logged and ignored.
        if ((orient <= 2) && (orient >= 0))
        {
              ((PerspectiveBase)m_pfj).setLegendOrient(orient);
              return;
        }
        else
            m_graph.getErrorHandler().log("Invalid parameter", getClass().getName(), "setLegendOrientation");
    }

    /**
     * This method returns the LegendArea position. See the 
     * <code>setPosition()</code> method for a list of legend positions.
     *
     * @return The legend position as one of the constants specified by the 
     * <code>LAP_ </code> prefix.
     *
     * @see #setPosition(int)
     */
    public int getPosition()
    {
        // The position is not stored but derived from the legend's geometry against the frame.
        // This initial value is always overwritten by one of the branches below.
        int position = LAP_BOTTOM;
        Rectangle legendRect = ((Perspective)m_pfj).getLegendRect();
        Rectangle frameRect = ((Perspective)m_pfj).getFrameRect(false);

        // A legend at least as wide as it is tall (including a square one) counts as horizontal
        // and is placed top or bottom by comparing vertical centres. A taller one is placed left
        // or right by comparing horizontal centres.
        if (legendRect.width >= legendRect.height)
        {
            // A larger y is classified as top. For the default top rectangle, y 10394 plus 2063/2
            // = 1031 gives a centre of 11425, which yields LAP_TOP whenever the frame's vertical
            // centre is at or below it. Equal centres also give top.
            if ((legendRect.y + (legendRect.height / 2)) >= (frameRect.y + (frameRect.height / 2)))
            {
                position = LAP_TOP;
            }
            else
            {
                position = LAP_BOTTOM;
            }
        }
        else if ((legendRect.x + (legendRect.width / 2)) >= (frameRect.x + (frameRect.width / 2)))
        {
            // With the default side rectangles, right has centre 10141 + 5535/2 = 12908 and left
            // has -15405 + 2767 = -12638. A frame centre between them classifies each correctly,
            // and equal centres give right.
            position = LAP_RIGHT;
        }
        else
        {
            position = LAP_LEFT;
        }
            
        return position;
    }
    
    /**
     * This method sets the LegendArea position. The legend position can be 
     * set to
     * <code>LAP_TOP</code>
     * ,
     * <code>LAP_BOTTOM</code>
     * ,
     * <code>LAP_LEFT</code>
     * , or
     * <code>LAP_RIGHT</code>.
     *
     * @param position An integer specifying the position.
     *
     * @see #getPosition()
     */
    public void setPosition(int position)
    {
        // Each valid position replaces the whole legend rectangle with that position's fixed
        // default. An unknown value is logged and the method returns before the frame is touched.
        switch (position)
        {
            case LAP_TOP:
            {
                ((Perspective)m_pfj).setLegendRect(_getDefaultPFJRectForPosition(LAP_TOP));
                break;
            }
            case LAP_BOTTOM:
            {
                ((Perspective)m_pfj).setLegendRect(_getDefaultPFJRectForPosition(LAP_BOTTOM));
                break;
            }
            case LAP_RIGHT:
            {
                ((Perspective)m_pfj).setLegendRect(_getDefaultPFJRectForPosition(LAP_RIGHT));
                break;
            }
            case LAP_LEFT:
            {
                ((Perspective)m_pfj).setLegendRect(_getDefaultPFJRectForPosition(LAP_LEFT));
                break;
            }
            default:
                m_graph.getErrorHandler().log("invalid position", getClass().getName(), "setPosition(int position)");
                return;
        }
        
        // After a move the frame goes back to automatic sizing and is recomputed for the current
        // graph type. The active layout's rectangle is then flagged as default, so getXML omits it
        // unless all properties are requested.
        m_graph.setFrameSizeAutomatic(true);
        // recompute the frame size for the current graph type
        m_graph.setFrameSize(m_graph.getGraphType());
        setRectDefault(true);
    }
    
    /**
     * This method returns the <code>{@link java.awt.Rectangle Rectangle}</code> 
     * of the LegendArea.
     *
     * @return The <code>{@link java.awt.Rectangle Rectangle}</code> of the
     * LegendArea, relative to the drawing surface.
     *
     * @see #setRect(Rectangle)
     */
    public Rectangle getRect()
    {
        // Returns a new Rectangle, so callers cannot change the Perspective's copy through it. y
        // is shifted up by the height; for example a stored y of -13966 with height 2063 is
        // returned as -11903.
        Rectangle rect = new Rectangle(((PerspectiveBase)m_pfj).getRect(m_identObj));
        rect.y += rect.height;
        return rect;
    }

    /**
     * This method sets the <code>{@link java.awt.Rectangle Rectangle}</code> of 
     * the LegendArea relative to the drawing surface.
     *
     * @param loc The <code>{@link java.awt.Rectangle Rectangle}</code> 
     * of a LegendArea, relative to the drawing surface.
     *
     * @see #getRect()
     */
    public void setRect(Rectangle loc)
    {
        // Reverses the shift in getRect, so setRect(getRect()) stores the same rectangle, and the
        // caller's loc is not modified. An explicit rectangle switches off automatic frame sizing
        // and marks the active layout's rectangle as non-default, so getXML will write it.
        Rectangle rect = new Rectangle(loc);
        rect.y -= rect.height;
        ((PerspectiveBase)m_pfj).setRect(m_identObj, rect);
        m_graph.setFrameSizeAutomatic(false);
        setRectDefault(false);
    }

    /**
     * This method indicates if the LegendArea is currently displayed.
     *
     * @return <code>true</code> if the LegendArea is visible, 
     * <code>false</code> if not.
     *
     * @see #setVisible(boolean)
     */
    public boolean isVisible()
    {
        return ((PerspectiveBase)m_pfj).getDisplay(m_identObj);
    }

    /**
     * This method sets whether or not the LegendArea is visible.
     *
     * @param yesNo Whether or not the LegendArea is visible.  
     * <code>true</code> makes the LegendArea visible, <code>false</code> 
     * makes it invisible.
     *
     * @see #isVisible()
     */
    public void setVisible(boolean yesNo)
    {
        ((PerspectiveBase)m_pfj).setDisplay(m_identObj, yesNo);
    }

    // Rect
    /**
     * This method is used to set the xml - called by setXML of LegendArea. 
     * It sets 3D Surface if bThreeDSurfaceRect is true.
     */

    private void setRectXML(ObjectNode node, boolean bThreeDSurfaceRect)
    {
        // Starts from the chosen layout's current rectangle, so any of height, width, x or y
        // missing from the node keeps its present value. Values are in the shifted convention of
        // getRect. The result goes back through _setLegendRect, which sends the active layout
        // through setRect and stores the inactive one directly.
        Rectangle rect = null;
        if (bThreeDSurfaceRect)
            rect = _getThreeDSurfaceRect();
        else
            rect = _getStandardRect();
        PropertyNode pNode = node.getProperty("height");
        if (pNode != null)
            rect.height = pNode.getValueAsInteger();
        pNode = node.getProperty("width");
        if (pNode != null)
            rect.width = pNode.getValueAsInteger();
        pNode = node.getProperty("x");
        if (pNode != null)
            rect.x = pNode.getValueAsInteger();
        pNode = node.getProperty("y");
        if (pNode != null)
            rect.y = pNode.getValueAsInteger();
        if (bThreeDSurfaceRect)
            _setThreeDSurfaceRect(rect);
        else
            _setStandardRect(rect);
    }

    /**
     * Returns null when the chosen layout's rectangle is still default and allProperties is false.
     * Otherwise it returns a Rect node holding all four values, in the shifted convention that
     * setRectXML expects.
     */
    private ObjectNode getRectXML(boolean allProperties,boolean bThreeDSurfaceRect)
    {
        boolean nodeExists = false;
        Rectangle rect = null;
        boolean bRectDefault = true;
        ObjectNode node = new ObjectNode("Rect");
        if (bThreeDSurfaceRect)
        {
            rect = _getThreeDSurfaceRect();
            bRectDefault = _isThreeDSurfaceRectDefault();
        }
        else
        {
            rect = _getStandardRect();
            bRectDefault = _isStandardRectDefault();
        }

        if (allProperties || !bRectDefault)
        {
            node.addProperty("height", rect.height);
            node.addProperty("width", rect.width);
            node.addProperty("x", rect.x);
            node.addProperty("y", rect.y);
            nodeExists = true;
        }
        if (nodeExists)
            return node;
        else
            return null;
    }

    /**
     * Wraps the 3D surface layout's Rect node in a ThreeDSurfaceRect node, the nesting setXML
     * unwraps. When allProperties is true getRectXML never returns null, so rectNode is always
     * present when added.
     */
    private ObjectNode getThreeDSurfaceRectXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("ThreeDSurfaceRect");
        boolean nodeExists = false;
        ObjectNode rectNode = getRectXML(allProperties,true);
        if (allProperties || rectNode != null)
        {
            node.addProperty(rectNode);
            nodeExists = true;
        }
        if (nodeExists)
            return node;
        else
            return null;
    }
    
    /**
     * Any value other than the four LAP_ constants falls through to the initial "LAP_BOTTOM"
     * string.
     */
    protected String convertLegendAreaPositionToString(int value)
    {
        String lAPosition = "LAP_BOTTOM";
        switch (value)
        {
        case LAP_TOP:
            lAPosition = "LAP_TOP";
            break;
        case LAP_BOTTOM:
            lAPosition = "LAP_BOTTOM";
            break;
        case LAP_RIGHT:
            lAPosition = "LAP_RIGHT";
            break;
        case LAP_LEFT:
            lAPosition = "LAP_LEFT";
            break;
        default:
        }//end switch
        return lAPosition;
    }

    /**
     * Unmatched strings give -1. In the active layout -1 reaches setPosition and is logged; in the
     * inactive layout _getDefaultPFJRectForPosition logs it and nothing is stored. A null string
     * throws NullPointerException at the first equals.
     */
    protected int convertLegendAreaPositionToInt(String string)
    {
        if (string.equals("LAP_TOP"))
            return LAP_TOP;
        else if (string.equals("LAP_BOTTOM"))
            return LAP_BOTTOM;
        else if (string.equals("LAP_RIGHT"))
            return LAP_RIGHT;
        else if (string.equals("LAP_LEFT"))
            return LAP_LEFT;
        else
            return -1; // invalid input
    }//end convert

    /**
     * Order matters here. The position setters replace the rectangle with a default and flag it as
     * default, so the Rect and ThreeDSurfaceRect nodes are read last to override them. Colours are
     * built with Color(int), which is always opaque, so any alpha bits in the hex string are
     * dropped.
     */
    protected void setXML(ObjectNode node)
    {
        ContainerNode sfx = node.getContainer("SFX");
        if (sfx != null)
            getSFX().setXML(sfx);

        PropertyNode pNode = node.getProperty("visible");
        if (pNode != null)
            setVisible(pNode.getValueAsBoolean());

        pNode = node.getProperty("position");
        if (pNode != null)
            _setStandardPosition(convertLegendAreaPositionToInt(pNode.getValueAsString()));

        pNode = node.getProperty("threeDSurfacePosition");
        if (pNode != null)
            _setThreeDSurfacePosition(convertLegendAreaPositionToInt(pNode.getValueAsString()));

        pNode = node.getProperty("borderColor");
        if (pNode != null)
            setBorderColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));

        pNode = node.getProperty("fillColor");
        if (pNode != null)
            setFillColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
            
        pNode = node.getProperty("borderTransparent");
        if (pNode != null)
            setBorderTransparent(pNode.getValueAsBoolean()); 
            
        pNode = node.getProperty("fillTransparent");
        if (pNode != null)
            setFillTransparent(pNode.getValueAsBoolean());
            
        pNode = node.getProperty("markersPerRowAutomatic");
        if (pNode != null)
            setMarkersPerRowAutomatic(pNode.getValueAsBoolean());
            
        pNode = node.getProperty("legendMarkersPerRow");
        if (pNode != null)
            setLegendMarkersPerRow(pNode.getValueAsInteger());
            
        pNode = node.getProperty("legendTextPosition");
        if (pNode != null)
        {
            // Names are matched exactly and unknown names are ignored. "LTP_ON_MWRKER" is the
            // exact spelling getXML writes for LTP_ON_MARKER, so reader and writer must keep the
            // same string.
            String tmp = pNode.getValueAsString();
            if (tmp.equals("LTP_ON_RIGHT"))
               setLegendTextPosition(LTP_ON_RIGHT);
            else if (tmp.equals("LTP_ON_LEFT"))
               setLegendTextPosition(LTP_ON_LEFT);
            else if (tmp.equals("LTP_ABOVE"))
               setLegendTextPosition(LTP_ABOVE);
            else if (tmp.equals("LTP_BELOW"))
               setLegendTextPosition(LTP_BELOW);
            else if (tmp.equals("LTP_ON_MWRKER"))
               setLegendTextPosition(LTP_ON_MARKER);
        }
        
        pNode = node.getProperty("legendOrientation");
        if (pNode != null)
        {
            // Unrecognised orientation names are ignored, leaving the current orientation.
            String tmp = pNode.getValueAsString();
            if (tmp.equals("LO_AUTOMATIC"))
            	setLegendOrientation(LO_AUTOMATIC);
            else if (tmp.equals("LO_HORIZONTAL"))
            	setLegendOrientation(LO_HORIZONTAL);
            else if (tmp.equals("LO_VERTICAL"))
            	setLegendOrientation(LO_VERTICAL);
        }
        
        ObjectNode rectXML = node.getPropertyValueAsObjectNode("Rect",true);
        if (rectXML != null)
        {
            setRectXML(rectXML,false);
        }

        // The 3D surface rectangle is nested as ThreeDSurfaceRect then Rect, matching what
        // getThreeDSurfaceRectXML produces.
        rectXML = node.getPropertyValueAsObjectNode("ThreeDSurfaceRect",true);
        if (rectXML != null)
        {
            rectXML = rectXML.getPropertyValueAsObjectNode("Rect",true);
            if (rectXML != null)
            {
                setRectXML(rectXML,true);
            }
        }

    }

    /**
     * Each live value is compared against the snapshot taken in initDefaultValues, and written
     * only when it differs or allProperties is true. Returns null if no property, rectangle or SFX
     * content was written, so callers can skip an unchanged legend.
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        ObjectNode node = new ObjectNode("LegendArea");
        boolean nodeExists = false;
        if (allProperties || visible != isVisible())
        {
            node.addProperty("visible",isVisible());
            nodeExists = true;
        }
        if (allProperties || position != _getStandardPosition())
        {
            node.addProperty("position",convertLegendAreaPositionToString(_getStandardPosition()));
            nodeExists = true;
        }
        if (allProperties || d_threeDSurfacePosition != _getThreeDSurfacePosition())
        {
            node.addProperty("threeDSurfacePosition",convertLegendAreaPositionToString(_getThreeDSurfacePosition()));
            nodeExists = true;
        }
        // The snapshot colours are int RGB values, so the comparison is against getRGB of the live
        // colour, and the value is written as a hex string.
        if (allProperties || borderColor != getBorderColor().getRGB())
        {
            node.addProperty("borderColor",BaseGraphComponent.toHexString(getBorderColor().getRGB()));
            nodeExists = true;
        }
        if (allProperties || fillColor != getFillColor().getRGB())
        {
            node.addProperty("fillColor",BaseGraphComponent.toHexString(getFillColor().getRGB()));
            nodeExists = true;
        }
        if (allProperties || borderTransparent != isBorderTransparent())
        {
            node.addProperty("borderTransparent",isBorderTransparent());
            nodeExists = true;
        }
        if (allProperties || fillTransparent != isFillTransparent())
        {
            node.addProperty("fillTransparent",isFillTransparent());
            nodeExists = true;
        }
        if (allProperties || markersPerRowAutomatic != isMarkersPerRowAutomatic())
        {
            node.addProperty("markersPerRowAutomatic",isMarkersPerRowAutomatic());
            nodeExists = true;
        }
        if (allProperties || legendMarkersPerRow != getLegendMarkersPerRow())
        {
            node.addProperty("legendMarkersPerRow",getLegendMarkersPerRow());
            nodeExists = true;
        }
        if (allProperties || legendTextPosition != getLegendTextPosition())
        {
            // Written as the LTP_ name; the marker case uses the spelling setXML reads back.
            int tmp = getLegendTextPosition();
            if (tmp == LTP_ON_RIGHT)
               node.addProperty("legendTextPosition","LTP_ON_RIGHT"); 
            else if (tmp == LTP_ON_LEFT)
               node.addProperty("legendTextPosition","LTP_ON_LEFT"); 
            else if (tmp == LTP_BELOW)
               node.addProperty("legendTextPosition","LTP_BELOW"); 
            else if (tmp == LTP_ABOVE)
               node.addProperty("legendTextPosition","LTP_ABOVE"); 
            else if (tmp == LTP_ON_MARKER)
               node.addProperty("legendTextPosition","LTP_ON_MWRKER");
            nodeExists = true; 
        }
        
        if (allProperties || legendOrientation != getLegendOrientation())
        {
            int tmp = getLegendOrientation();
            if (tmp == LO_AUTOMATIC)
               node.addProperty("legendOrientation","LO_AUTOMATIC"); 
            else if (tmp == LO_HORIZONTAL)
               node.addProperty("legendOrientation","LO_HORIZONTAL"); 
            else if (tmp == LO_VERTICAL)
               node.addProperty("legendOrientation","LO_VERTICAL"); 
            nodeExists = true; 
        }

        // The active-mode rectangle, the 3D surface rectangle and the SFX container are each added
        // only when their own builders return a node.
        ObjectNode rectXML = getRectXML(allProperties,false);
        if (rectXML != null)
        {
            node.addProperty(rectXML);
            nodeExists = true;
        }

        ObjectNode threeDSurfaceRectXML = getThreeDSurfaceRectXML(allProperties);
        if (threeDSurfaceRectXML != null)
        {
            node.addProperty(threeDSurfaceRectXML);
            nodeExists = true;
        }

        ContainerNode sfxNode = getSFX().getXML(allProperties);
        if (sfxNode != null)
        {
            node.addContainer(sfxNode);
            nodeExists = true;
        }

        if (nodeExists)
        {
            return node;
        }
        else
        {
            return null;
        }
    }

    // end XML implementation

    protected void resetToDefault()
    {
        // setPosition moves the active layout to the right-hand default, restores automatic frame
        // sizing and flags the rectangle default. The alternate slot is then reset to the default
        // 3D surface position with its matching default rectangle, and both default flags and the
        // mode flag are reset afterwards.
        setPosition(LAP_RIGHT);
        m_alternatePosition = d_threeDSurfacePosition;
        m_alternatePFJRect = _getDefaultPFJRectForPosition(d_threeDSurfacePosition);
        m_bThreeDSurfaceGraph = false;
        m_bStandardRectDefault = true;
        m_bThreeDSurfaceRectDefault = true;
    }

    protected void graphTypeChanged(int oldType, int newType)
    {
        // Layouts are swapped only when the type crosses between a 3D surface type and any other
        // type. Moving between two surface types, or between two non-surface types, only updates
        // the mode flag.
        boolean bOldThreeD = _isThreeDSurfaceGraph(oldType);
        boolean bNewThreeD = _isThreeDSurfaceGraph(newType);
        // True exactly when one of the two types is a 3D surface type and the other is not.
        if ((bOldThreeD && !bNewThreeD) || (!bOldThreeD && bNewThreeD))
        {
           // The outgoing layout's derived position becomes the stored alternate.
           m_alternatePosition = getPosition();
           // make a temp copy of the current rect - then set
           // the current rect to the alt rect and the alt rect to our temp,
           // working directly through the Perspective
           Rectangle tempRect = new Rectangle(((PerspectiveBase)m_pfj).getRect(m_identObj));
           ((PerspectiveBase)m_pfj).setRect(m_identObj, m_alternatePFJRect);
           // The swap uses raw Perspective rectangles in both directions, so no y shift is
           // applied, and the outgoing rectangle becomes the new alternate.
           m_alternatePFJRect = tempRect;
        }
        m_bThreeDSurfaceGraph = bNewThreeD;
    }
    
    /**
     * The flag that changes is the one for the layout currently active, as chosen by
     * m_bThreeDSurfaceGraph.
     */
    protected void setRectDefault(boolean bDefault)
    {
        if (m_bThreeDSurfaceGraph)
            _setThreeDSurfaceRectDefault(bDefault);
        else
            _setStandardRectDefault(bDefault);
    }

    /**
     * Fixed defaults in raw Perspective coordinates, before the y shift in getRect. Top and bottom
     * are 25072 wide by 2063 tall, and left and right are 5535 wide by 25051 tall, so getPosition
     * classifies them as horizontal and vertical respectively. Unknown positions are logged and
     * return null.
     */
    private Rectangle _getDefaultPFJRectForPosition(int position)
    {
        switch (position)
        {
        case LAP_TOP:
            return new Rectangle(-12432, 10394, 25072, 2063);
        case LAP_BOTTOM:
            return new Rectangle(-12540, -13966, 25072, 2063);
        case LAP_RIGHT:
            return new Rectangle(10141, -13239, 5535, 25051);
        case LAP_LEFT:
            return new Rectangle(-15405, -13255, 5535, 25051);
        default:
            m_graph.getErrorHandler().log("invalid position", getClass().getName(), "_getDefaultRectForPosition(int position)");
            return null;
        }
    }

    // graph types 12, 13 and 14 are the 3D surface types
    private boolean _isThreeDSurfaceGraph(int type)
    {
        return type == Graph.THREED_SURFACE
                          || type == Graph.THREED_SURFACE_SIDES
                          || type == Graph.THREED_SURFACE_HONEYCOMB;
    }

    /**
     * Thin wrappers that fix the mode argument of the shared _getLegendRect, _setLegendRect,
     * _getLegendPosition and _setLegendPosition helpers.
     */
    private Rectangle _getThreeDSurfaceRect()
    {
        return _getLegendRect(true);
    }

    private void _setThreeDSurfaceRect(Rectangle rect)
    {
        _setLegendRect(rect,true);
    }

    private int _getThreeDSurfacePosition()
    {
        return _getLegendPosition(true);
    }

    private void _setThreeDSurfacePosition(int position)
    {
        _setLegendPosition(position,true);
    }

    /**
     * These default flags are read only by getRectXML, and are set through setRectDefault and
     * resetToDefault.
     */
    private boolean _isThreeDSurfaceRectDefault()
    {
        return m_bThreeDSurfaceRectDefault;
    }

    private void _setThreeDSurfaceRectDefault(boolean b)
    {
        m_bThreeDSurfaceRectDefault = b;
    }

    private Rectangle _getStandardRect()
    {
        return _getLegendRect(false);
    }

    private void _setStandardRect(Rectangle rect)
    {
        _setLegendRect(rect,false);
    }

    private int _getStandardPosition()
    {
        return _getLegendPosition(false);
    }

    private void _setStandardPosition(int position)
    {
        _setLegendPosition(position,false);
    }

    private boolean _isStandardRectDefault()
    {
        return m_bStandardRectDefault;
    }
    
    private void _setStandardRectDefault(boolean b)
    {
        m_bStandardRectDefault = b;
    }

    private Rectangle _getLegendRect(boolean bThreeDSurface)
    {
        // When the requested mode is the active one, the live Perspective rectangle is returned
        // through getRect. Otherwise a copy of the alternate rectangle is returned with the same y
        // shift, so both modes use one convention.
        if ((bThreeDSurface && m_bThreeDSurfaceGraph)
                        || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
            return getRect();
        else
        {
           Rectangle rect = new Rectangle(m_alternatePFJRect);
            rect.y += rect.height;
            return rect;
        }
    }

    private void _setLegendRect(Rectangle rect, boolean bThreeDSurface)
    {
        // The active mode goes through setRect, which also turns off automatic frame sizing and
        // clears the default flag. The inactive mode only stores the rectangle, converted back to
        // raw coordinates, without touching the frame or the flag.
        if ((bThreeDSurface && m_bThreeDSurfaceGraph)
            || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
            setRect(rect);
        else
        {
            // store the other rect; it is used when the graph type switches
            m_alternatePFJRect = new Rectangle(rect);
            m_alternatePFJRect.y -= m_alternatePFJRect.height;
        }
    }

    private int _getLegendPosition(boolean bThreeDSurface)
    {
        // The active mode's position is derived from geometry; the inactive mode's is returned
        // exactly as stored.
        if ((bThreeDSurface && m_bThreeDSurfaceGraph)
            || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
            return getPosition();
        else
            return m_alternatePosition;
    }

    private void _setLegendPosition(int position, boolean bThreeDSurface)
    {
        if ((bThreeDSurface && m_bThreeDSurfaceGraph)
                        || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
            setPosition(position);
        else
        {
            // For the inactive mode an invalid position is logged by _getDefaultPFJRectForPosition
            // and leaves everything unchanged. A valid one sets the position and its default
            // rectangle together, so the two always agree.
            Rectangle rect = _getDefaultPFJRectForPosition(position);
            if (rect == null)
                return;
            m_alternatePosition = position;
            m_alternatePFJRect = rect;
        }
    }

    /**
     * Created lazily by getSFX; read it through getSFX rather than this field.
     */
    protected SFX m_sfx;

    /**
     * The inactive layout's position and raw Perspective rectangle. The rectangle starts equal to
     * the bottom default.
     */
    private int m_alternatePosition = GraphDefaultValues.getLegendThreeDSurfacePosition();
    private Rectangle m_alternatePFJRect = new Rectangle(-12540, -13966, 25072, 2063);
    /**
     * True while the current graph type is a 3D surface type; it decides which layout is active.
     * It is updated by graphTypeChanged and cleared by resetToDefault.
     */
    private boolean m_bThreeDSurfaceGraph = false;
    /**
     * Whether the standard and the 3D surface rectangles are still at their defaults, which
     * controls whether getRectXML writes them.
     */
    private boolean m_bStandardRectDefault = true;
    private boolean m_bThreeDSurfaceRectDefault = true;

	/**
	 * Default snapshot filled by initDefaultValues and used only for comparisons in getXML. The
	 * colours are int RGB values.
	 */
	protected boolean visible;
	protected int position;
	protected int d_threeDSurfacePosition;
	protected int borderColor;
	protected int fillColor;
    protected boolean borderTransparent;
    protected boolean fillTransparent;
    protected boolean markersPerRowAutomatic;
    protected int legendMarkersPerRow;
    protected int legendTextPosition;
    protected int legendOrientation;

    private static final String NAME_THREEDSURFACEPOSITION = "threeDSurfacePosition";
    private static final String NAME_THREEDSURFACERECT = "ThreeDSurfaceRect";

    protected static final int rect_Height=2063;
    protected static final int rect_Width=25072;
    protected static final int rect_X=-14180;
    protected static final int rect_Y=-11537;
}
