package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * The slice label of the data series in the specified graph object.
 * <p>You can set the number or percentage of the selected data to be displayed on the slice labels. You can also set the label text, which will be displayed next to all of the slice labels. You cannot set this attribute for individual data series. In calculating percentages, all attribute displays a percentage of the total of the selected data. Series displays a percentage of the total for the series. Group displays a percentage of the total for the group.</p>
 * <p>You can obtain the attributes of the slice label of a data series by using set and get methods of slice labels. The slice label attributes that will be returned are: 
 *<ul>
 *<li>Text type</li>
 *<li>Graph font</li>
 *<li>Text rotation</li>
 *<li>Font size attribute</li>
 *</ul></p>
 */
public class SliceLabel extends BaseGraphComponent implements Visible, UISliceLabel, FontAttribute, Formattable, ViewFormatCallback, DataviewFontAttribute
{
	/**
	 * These fields hold the defaults read in the constructor. getXML compares the live values in
	 * the perspective against them and writes only the ones that differ. The font fields are
	 * passed on to GraphFont.getXML for the same comparison.
	 */
	protected String fontTypeface;
	protected Color fontColor;
	protected int fontStyle;
	protected int fontSize;
	protected int graphProportionalFontSize;
	protected int textType;
	protected boolean visible;
	protected int textRotation;
	protected GraphFont m_font;
	protected ViewFormat m_viewFormat;

    /**
     * Method signature string passed to the error handler when setViewFormat rejects its argument.
     */
    private static final String m_method_setViewFormat            = "setViewFormat(ViewFormat viewFormat)";

   /**
    * Constructs a Slice Label for a data series.
    * @param graph  The graph using this Slice Label for its data series.
    */
	public SliceLabel(Graph graph) {
		super( graph );
		// Every perspective call in this class addresses this object: fonts, rotation, font size
		// mode and selection.
		m_identObj = ((PerspectiveBase) m_pfj).getPieSliceLabel();
		m_viewFormat = new ViewFormat();
		// Registering this object as the callback routes each format change to formatChanged,
		// which marks the graph for recalculation.
		m_viewFormat.setViewFormatCallback(this);
		m_viewFormat.setView( m_graph );
		// Defaults are captured last, as the baseline that getXML diffs against.
		initDefaultValues();
     }
     
	private void initDefaultValues() {
		fontTypeface = GraphDefaultValues.getSliceLabelFontTypeface();
		fontColor = GraphDefaultValues.getSliceLabelFontColor();
		fontStyle = GraphDefaultValues.getSliceLabelFontStyle();
		fontSize = GraphDefaultValues.getSliceLabelFontSize();	
		textType = GraphDefaultValues.getSliceLabelTextType();
		graphProportionalFontSize = GraphDefaultValues.getSliceLabelGraphProportionalFontSize();
		visible = GraphDefaultValues.isSliceLabelVisible();
		textRotation = GraphDefaultValues.getSliceLabelTextRotation();
	}
	
	 /**
   	 * Resets the view format of the slice labels to a new default view format.
     */
    public void resetToDefault () {
    	 // The new format needs the callback and view set again, as in the constructor. Unlike
    	 // setViewFormat, this does not call needRecalc.
    	 m_viewFormat = new ViewFormat();
    	 m_viewFormat.setViewFormatCallback(this);
    	 m_viewFormat.setView( m_graph );
    }
	/**
	 * Returns the font of the slice labels in the specified graph object.
	 *
	 * @return GraphFont The font of the slice labels.
	 */
	public GraphFont getGraphFont() {
		// lazy
		if ( m_font == null ) {
			// Created on first use. getGraphFont, getUIGraphFont, setFont and getFont all create
			// and then share this one instance.
			m_font = new GraphFont( m_graph, m_identObj );
		}
		return m_font;
	}
	/**
	 * Returns the font of the slice labels in the specified graph object.
	 *
	 * @return DataviewFont The font of the slice labels.
	 */
	public DataviewFont getDataviewFont() {
		return getGraphFont(); 
	}
	
	/**
	 * Returns the font of the slice labels in the specified graph object.
	 *
	 * @return UIGraphFont The font of the slice labels.
	 */
	public UIGraphFont getUIGraphFont() {
		// lazy
		if ( m_font == null ) {
			m_font = new GraphFont( m_graph, m_identObj );
		}
		return m_font;
	}


	//from UIGraphComponent
	/**
	 * Selects a specific graph component based on the index of the data series and the index of the data group, starting with index 0 as the first series and group.
	 * <p>If other components of this object have already been selected, the original selection is released.</p>
	 * <p>For example,
	 * <pre><code>graph.selectObject(0, 1)
	 * </code></pre>
	 * selects the series at data series 0 and of data group 1.
	 * @param componentNum  The index of the data series, starting with index 0 as the first series.
	 * @param groupNum The index of the data group, starting with index 0 as the first category.
	 * @return true if the component is selected, false otherwise.
	 */
	public boolean selectObject( int componentNum, int groupNum ) {
		// A negative index selects nothing, leaves the current selection as it is, and returns
		// false.
		if ( componentNum >= 0 && groupNum >= 0 ) {
			// A copy is made so the series and group IDs are not written into the shared
			// m_identObj.
			IdentObj id = new IdentObj( m_identObj );
			id.setSeriesID( componentNum );
			id.setGroupID( groupNum );
			((Perspective)m_pfj).setSelection( id );
			// True only if the perspective actually took this selection.
			return id.equals( ((Perspective)m_pfj).getSelectionID() );
		}
		// nothing to select
		return false;
	}

	/**
	 * Indicates whether the font size defined by <code>setFontType(java.awt.Font)</code> method is shown as an absolute size regardless the size of the Graph Window.
	 * @return true if the font size is absolute, false otherwise.
	 */
	public boolean isFontSizeAbsolute() {
		return ((PerspectiveBase)m_pfj).getFontSizeAbsolute( m_identObj );
	}

	/**
	 * Speficies whether the font size defined by <code>setFontType(java.awt.Font)</code> method should be shown as an absolute size regardless the size of the Graph Window.
	 * @param yesNo true if the font size should be absolute, false otherwise.
	 */
	public void setFontSizeAbsolute( boolean yesNo ) {
		((PerspectiveBase)m_pfj).setFontSizeAbsolute( m_identObj, yesNo );
	}

	/**
	 * Sets the font of the slice label for a data series in the specified graph object.
	 * 
	 *
	 * @param font java.awt.Font The new font object to be set.
	 */
	public void setFont( Font font ) {
		// lazy
		if ( m_font == null ) {
			m_font = new GraphFont( m_graph,  m_identObj );
		}
		m_font.setFont( font );
	}

	/**
	 * Returns the font of the slice label for a data series in the specified graph object.
	 *
	 * @return java.awt.Font The font class of the slice label of the data series.
	 */
	public Font getFont() {
		// lazy
		if ( m_font == null ) {
			m_font = new GraphFont( m_graph, m_identObj );
		}
		return m_font.getFont();
	}

	// from UISliceLabel
	/**
	 * Returns the number or percentage of the  data to be displayed on slice labels.
	 * @return int  The text type of slice labels.
	 */
	public int getTextType() {
		// Reads the live value from the perspective; the textType field holds only the default.
		return ((PerspectiveBase)m_pfj).getPieLabelDisplay();
	}

	/**
	 * Sets the number or percentage of the  data to be displayed on slice labels.
	 * @param i  The text type of slice labels.
	 */
	public void setTextType( int i ) {
		// Only 0 to 3 are accepted, matching the four LD_ names in setXML and getXML. Any other
		// value is logged and ignored.
		if ( i >= 0 && i <= 3 ) {
			((PerspectiveBase)m_pfj).setPieLabelDisplay( i );
		} else {
			m_graph.getErrorHandler().log( "invalid text type", "oracle.dss.graph.SliceLabel", "setTextType(int i)" );
		}
	}

	/**
	* Gets the horizontal or vertical rotation of the text in the slice labels of the data series.
	* @return int The text rotation.
	 */
	public int getTextRotation() {
		return ((PerspectiveBase)m_pfj).getTextRotation( m_identObj );
	}

	/**
		*Sets the horizontal or vertical rotation of the text in the slice labels of the data series.
		*<p>Values that are not valid are ignored.</p>
		 *@param rotate The text rotation
	 */
	public void setTextRotation( int rotate ) {
		// Only 0 to 2 are accepted, matching the three TR_ names in setXML and getXML. Any other
		// value is logged and ignored.
		if ( rotate >= 0 && rotate <= 2 ) {
			((PerspectiveBase)m_pfj).setTextRotation( m_identObj, rotate );
		} else {
			m_graph.getErrorHandler().log( "invalid value for TextRotation", getClass().getName(), "setTextRotation(int rotate)" );
		}
	}
	
	/**
	 * Gets the view format for this slice label.
	 * @return ViewFormat  The view format for this slice label.
     */
	public ViewFormat getViewFormat() {
		return m_viewFormat;
	}
	
	/**
	 * Sets the view format for this slice label.
	 * @param viewFormat  The view format to be set.
     */
	public void setViewFormat(ViewFormat viewFormat) {
		// Null is logged and ignored, and the current format stays in place.
		if( viewFormat == null ) {
			m_graph.getErrorHandler().log( "invalid ViewFormat", getClass().getName(), m_method_setViewFormat );
			return;
		}
		// The clone is stored rather than the caller's object, so the callback and view are
		// registered on the stored copy.
		m_viewFormat = (ViewFormat)(viewFormat.clone());
		m_viewFormat.setViewFormatCallback(this);
		m_viewFormat.setView( m_graph );
		((Perspective)m_pfj).needRecalc();
	}
	
	/** 
	 * This method is called when the format of the 
	 * object is changed. It marks the graph as needing
	 * recalculation.
	 * 
	 * @param attributeId the id of the attribute that changed
	 * @param attributeName the name of the 
	 *                      attribute that changed
	 * @param oldValue the value of the attribute before the change
	 * @param newValue the new value for the attribute
	 */
	public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue) {
		((Perspective)m_pfj).needRecalc();
	}

	// from Visible
	/**
	 * Indicates whether the slice labels are displayed for pie and doughnut graphs in the specified graph object.
	 * @return true if the slice labels are displayed, false otherwise.
	 */
	public boolean isVisible() {
		// Any nonzero display value counts as visible.
		if ( ((PerspectiveBase)m_pfj).getPieFeelerTextDisplay() == 0 ) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Specifies that slice labels are to be displayed for pie and doughnut graphs in the specified graph object.
	 * @param yesNo  true if the slice labels should be displayed, false otherwise.
	 */
	public void setVisible( boolean yesNo ) {
		// Only 1 and 0 are written here.
		if ( yesNo == true ) {
			((PerspectiveBase)m_pfj).setPieFeelerTextDisplay( 1 );
		} else {
			((PerspectiveBase)m_pfj).setPieFeelerTextDisplay( 0 );
		}
	}

	/**
	 * Every property is optional. An absent one leaves the current value unchanged.
	 */
	protected void setXML( ObjectNode node, String m_version, int fromPackage ) {
		ObjectNode objNode;
		PropertyNode pNode;
		//retrieve the GraphFont property
		objNode = node.getPropertyValueAsObjectNode("GraphFont", true);
		if(objNode != null)
			getGraphFont().setXML( objNode );
		objNode = node.getPropertyValueAsObjectNode("ViewFormat", true);
		if(objNode != null)
			getViewFormat().setXML( objNode, m_version, fromPackage );
		pNode = node.getProperty("textType");
		if(pNode != null)
		{
			String tmp = pNode.getValueAsString();
			// Names must match those written by getXML. An unknown name is skipped silently.
			if(tmp.equals("LD_VALUE"))
				setTextType(LD_VALUE);
			else if(tmp.equals("LD_PERCENT"))
				setTextType(LD_PERCENT);
			else if(tmp.equals("LD_TEXT"))
				setTextType(LD_TEXT);
			else if(tmp.equals("LD_TEXT_PERCENT"))
				setTextType(LD_TEXT_PERCENT);
		}
		pNode = node.getProperty("fontSizeAbsolute");
		if(pNode != null)
			setFontSizeAbsolute(pNode.getValueAsBoolean());
		pNode = node.getProperty("textRotation");
		if(pNode != null)
		{
			String tmp = pNode.getValueAsString();
			if(tmp.equals("TR_HORIZ"))
				setTextRotation(TR_HORIZ);
			else if(tmp.equals("TR_HORIZ_ROTATE_90"))
				setTextRotation(TR_HORIZ_ROTATE_90);
			else if(tmp.equals("TR_HORIZ_ROTATE_270"))
				setTextRotation(TR_HORIZ_ROTATE_270);
		}
		pNode = node.getProperty("visible");
		if(pNode != null)
			setVisible(pNode.getValueAsBoolean());
	}
	
	protected ObjectNode getXML(boolean all) {
       ObjectNode node = new ObjectNode("SliceLabel");
       boolean nodeExists = false;
       ObjectNode objNode;
       
       // Unless all is true, a property is written only when the live value differs from the
       // construction default.
       if(all || textType != getTextType()) {
    	   int tmp = getTextType();
    	   // A value outside 0 to 3 still sets nodeExists but writes no textType property.
    	   if(tmp == LD_VALUE)
    		   node.addProperty("textType", "LD_VALUE");
    	   else if(tmp == LD_PERCENT)
    		   node.addProperty("textType", "LD_PERCENT");
    	   else if(tmp == LD_TEXT)
    		   node.addProperty("textType", "LD_TEXT");
    	   else if(tmp == LD_TEXT_PERCENT)
    		   node.addProperty("textType", "LD_TEXT_PERCENT");
    	   nodeExists = true;
       }
       // The baseline here is the graph-wide setting, not a field of this class.
       if(all || m_graph.fontsizeabsolute != isFontSizeAbsolute()) {
    	   node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
    	   nodeExists = true;
       }
       if(all || visible != isVisible()) {
    	   node.addProperty("visible", isVisible());
    	   nodeExists = true;
       }
       if(all || getTextRotation() != textRotation) {
    	   // Any value other than 0 or 1 is written as TR_HORIZ_ROTATE_270.
    	   if(getTextRotation() == TR_HORIZ)
    		   node.addProperty("textRotation", "TR_HORIZ");
    	   else if(getTextRotation() == TR_HORIZ_ROTATE_90)
    		   node.addProperty("textRotation", "TR_HORIZ_ROTATE_90");
    	   else
    		   node.addProperty("textRotation", "TR_HORIZ_ROTATE_270");
    	   nodeExists = true;
       }
       // GraphFont decides from these defaults whether it has anything to write. A null result
       // means no difference.
       objNode = 
    	   getGraphFont().getXML(fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, all);
       if(objNode != null) {
    	   node.addProperty(objNode);
    	   nodeExists = true;
       }
       objNode = 
    	   getViewFormat().getXML(all);
       if(objNode != null) {
    	   node.addProperty(objNode);
    	   nodeExists = true;
       }
       // Null tells the caller to omit the SliceLabel element altogether.
       if(nodeExists)
       	return node;
       return null;
	}
}
