/*
 * Exposes the settings of the graph's data-value labels (visibility, placement, angle, radius,
 * font and per-axis number formats) and saves or restores them as XML. Most getters and setters
 * pass straight through to the perspective, using the data-text identifier taken at construction,
 * and out-of-range values are logged and ignored. The default values captured at construction are
 * never pushed to the perspective; getXML only compares live values against them, so a partial
 * save writes just what differs. Five ViewFormats, one per axis, are wired back to this object so
 * that any format edit asks the perspective to recalculate.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.dataView.DataviewFont;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.FontAttribute;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewFormatCallback;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Marker Text class defines all attributes that have influence to the marker
 * text comportement.
 */
public
class  MarkerText extends BaseGraphComponent
				implements UIMarkerText, FontAttribute, ViewFormatCallback,
				DataviewFontAttribute

  {
    /**
     * Snapshot of the defaults from GraphDefaultValues. The live settings are read from the
     * perspective, and these fields serve only as the baseline that getXML compares against. The
     * font fields are handed to GraphFont.getXML for the same purpose.
     */
    protected boolean     visible ;
    protected int         markerTextPlace ;
    protected String      fontTypeface ;
    protected Color       fontColor ;
    protected int         fontStyle ;
    protected int         fontSize ;	
    protected int         graphProportionalFontSize ;
    protected int	      markerTextAngleDefault ;
    protected int	      markerTextRadiusDefault ;
    
    /**
     * Name of the inner node that setXML looks for inside each axis wrapper node such as
     * "X1ViewFormat".
     */
    protected static   final   String  ViewFormat_Name = "ViewFormat"; 
    protected static   final   String  X1ViewFormat_Name = "X1ViewFormat"; 
    protected static   final   String  Y1ViewFormat_Name = "Y1ViewFormat"; 
    protected static   final   String  Y2ViewFormat_Name = "Y2ViewFormat"; 
    protected static   final   String  ZViewFormat_Name = "ZViewFormat"; 
    protected static   final   String  StockVolumeViewFormat_Name = "StockVolumeViewFormat";
	/**
	 * Built on first use by getGraphFont, getUIGraphFont, setFont or getFont, and then shared by
	 * all four, so each returns or changes the same instance.
	 */
	protected	GraphFont	   m_font;
	/**
	 * Set by init at construction and replaced only through setViewFormat, which rejects null.
	 * These fields therefore hold a ViewFormat from construction on.
	 */
	protected	ViewFormat	   m_viewFormatX1;		
	protected	ViewFormat	   m_viewFormatY1;		
	protected	ViewFormat	   m_viewFormatY2;		
	protected	ViewFormat	   m_viewFormatZ;		
	protected	ViewFormat	   m_viewFormatStockVolume;
    /**
     * Method signature reported to the error handler when setViewFormat receives a null format.
     */
    private static final String m_method_setViewFormat = "setViewFormat(ViewFormat viewFormat)";

    /**
     * Constructs the Marker Text.
     */
    public MarkerText (Graph graph)
	{
	super(graph);
	// The data-text identifier keys every per-object perspective call in this class, and it is
	// passed to GraphFont when the font is created lazily.
	m_identObj = ((PerspectiveBase)m_pfj).getDataText( );
	// init supplies the five axis formats before the defaults snapshot is taken. Neither step
	// reads what the other writes.
	init();
	initDefaultValues();
	}

	/**
	 * Initializes the default values.
	 */
	private void initDefaultValues() {
		// Values are only stored here and are not applied to the perspective.
		visible = GraphDefaultValues.isMarkerVisible();
		markerTextPlace = GraphDefaultValues.getMarkerTextPlace();
		fontTypeface = GraphDefaultValues.getMarkerFontTypeface();
		fontColor = GraphDefaultValues.getMarkerFontColor();
		fontStyle = GraphDefaultValues.getMarkerFontStyle();
		fontSize = GraphDefaultValues.getMarkerFontSize();
		graphProportionalFontSize = GraphDefaultValues.getMarkerGraphProportionalFontSize();
		markerTextAngleDefault = GraphDefaultValues.getMarkerTextAngleDefault();
		markerTextRadiusDefault = GraphDefaultValues.getMarkerTextRadiusDefault();
	}

	/**
	 * Resets the marker text to default settings.
	 */
	public void resetToDefault() {
		// Only the five ViewFormats are replaced with fresh, rewired instances. Visibility,
		// placement, angle, radius and font stay as the perspective holds them.
		init();
	}

	public GraphFont getGraphFont( )
	{
	if( m_font == null )
		m_font = new GraphFont( m_graph, m_identObj );
	return m_font;
  	}

    public DataviewFont getDataviewFont()
    {
        // Returns the same lazily created GraphFont as getGraphFont, seen through its DataviewFont
        // type.
        return getGraphFont();
    }

    public UIGraphFont getUIGraphFont( )
      {
	if( m_font == null )
	  m_font = new GraphFont( m_graph, m_identObj );
	return m_font;
      }
   /**
    * Description : Select the object.
    * @param	series  the series identifier.
    * @param	group   the group identifier.
    * @return	true if the object has been selected
    */
    public boolean selectObject( int series, int group )
	{
	// A negative series or group returns false without touching the current selection.
	if(series >= 0 && group >= 0)
	  {
	  // Series and group are set on a new IdentObj built from m_identObj, so the field itself
	  // keeps no series or group from this call.
	  IdentObj localIdentObj = new IdentObj(m_identObj);

	  localIdentObj.setSeriesID(series);
	  localIdentObj.setGroupID(group);
	  ((Perspective)m_pfj).setSelection(localIdentObj);
	  // Success is judged by reading the selection back. If the perspective did not adopt the
	  // requested identifier, the result is false.
	  if(localIdentObj.equals(((Perspective)m_pfj).getSelectionID()))
	    return true;
	  }
	return false;
	}

    /**
     * The absolute-size flag is stored per identifier in the perspective, not in the GraphFont.
     */
    public boolean isFontSizeAbsolute( )
	{ return ((PerspectiveBase)m_pfj).getFontSizeAbsolute(m_identObj); }

    public void setFontSizeAbsolute( boolean yesNo )
	{ ((PerspectiveBase)m_pfj).setFontSizeAbsolute(m_identObj, yesNo); }

    public void setFont( Font f) {
		if( m_font == null )
			m_font = new GraphFont( m_graph, m_identObj );
		m_font.setFont( f );
	}
    
	public Font getFont() {
		if( m_font == null ) m_font = new GraphFont( m_graph, m_identObj );
		return m_font.getFont();
	}

    /**
   * Description : Returns the angle between each placed annotation.
   * @return the angle.
   */
    public int getMarkerTextAngleDefault( )
	{ return ((PerspectiveBase)m_pfj).getDataTextAngleDefault(); }

   /**
    * Description : set the angleDefault.
    * @param  angle between each placed marker.
    */
    public void setMarkerTextAngleDefault( int angle )
	{ 
		// The accepted range is 0 to 360 inclusive. For example, 400 is logged and the previous
		// angle stays in effect.
		if(angle < 0 || angle > 360)
		{ 
			m_graph.getErrorHandler().log(
				"invalid value for MarkerTextAngleDefault",
				getClass().getName(),
				"setMarkerTextAngleDefault(int angle)");
		}
		else
		{ 
			((PerspectiveBase)m_pfj).setDataTextAngleDefault(angle);
		}
    }

   /**
    * Description : Gets the placement of the marker text on the graph.
    * @return 	the marker text placement.
    */
    public int getMarkerTextPlace( )
	{ return ((PerspectiveBase)m_pfj).getDataTextPosition(); }

   /**
    * Description : Sets the placement of the marker text
    * set the placement of marker text.
    * @param place The placement of marker text on the graph.
    */
    public void setMarkerTextPlace( int place )
	{
		// The accepted range is 0 to 5 inclusive, six values in all. An out-of-range value such as
		// 6 is logged and the current placement is kept.
		if(place < 0 || place > 5)
		{
			m_graph.getErrorHandler().log(
				"invalid placement",
				"oracle.dss.graph.MarkerText",
				"setMarkerTextPlace(int place)");
			}
		else
		{
			((PerspectiveBase)m_pfj).setDataTextPosition(place);
		}
    }

   /**
    * Description : get the radius used to place markers
    * @return the radius
    */
    public int getMarkerTextRadiusDefault( )
	{ return ((PerspectiveBase)m_pfj).getDataTextRadiusDefault(); }

   /**
    * Description : set the radius used to properly place markers
    * @param dist  distance by which the annotations are moved towards the 
    * anchor cycle. 
    */
    public void setMarkerTextRadiusDefault( int dist )
	{ 
      	// The accepted range is 0 to 100 inclusive. For example, -1 or 101 is logged and leaves
      	// the radius unchanged.
      	if(dist < 0 || dist > 100)
		{ 
        	m_graph.getErrorHandler().log(
				"invalid value for MarkerTextRadiusDefault",
				getClass().getName(),
				"setMarkerTextRadiusDefault(int dist)");
		}
      	else
		{ 
			((PerspectiveBase)m_pfj).setDataTextRadiusDefault(dist); 
		}
    }
	
	/**
	 * Gets the ViewFormat for the specified axis.
	 *
	 * @return ViewFormat the ViewFormat.
	 */
	public ViewFormat getViewFormat(int value){
		// Any selector other than the five VF_ constants returns null.
		switch (value)
		{
		case VF_X1:
			return m_viewFormatX1;
		case VF_Y1:
			return m_viewFormatY1;
		case VF_Y2:
			return m_viewFormatY2;
		case VF_Z:
			return m_viewFormatZ;
		case VF_STOCK_VOLUME:
			return m_viewFormatStockVolume;
		}
		return null;
	}

	/**
	 * Sets the ViewFormat for the specified axis used to format MarkerText.
	 *
	 * @param viewFormat	    the ViewFormat
	 */
	public void setViewFormat(ViewFormat viewFormat, int value){
		// A null format is logged and the method returns before needRecalc, so nothing changes.
		if (viewFormat == null)
		{
			m_graph.getErrorHandler().log(
			"invalid ViewFormat", getClass().getName(), m_method_setViewFormat);
			return;
		}
		switch (value) {
		case VF_X1:
			// The field stores viewFormat.clone() rather than the caller's object. The clone then
			// gets the same callback and view wiring that init gives the defaults.
			m_viewFormatX1 = (ViewFormat)viewFormat.clone();
			m_viewFormatX1.setViewFormatCallback(this);
			m_viewFormatX1.setView(m_graph);
			break;
		case VF_Y1:
			m_viewFormatY1 = (ViewFormat)viewFormat.clone();
			m_viewFormatY1.setViewFormatCallback(this);
			m_viewFormatY1.setView(m_graph);
			break;
		case VF_Y2:
			m_viewFormatY2 = (ViewFormat)viewFormat.clone();
			m_viewFormatY2.setViewFormatCallback(this);
			m_viewFormatY2.setView(m_graph);
			break;
		case VF_Z:
			m_viewFormatZ = (ViewFormat)viewFormat.clone();
			m_viewFormatZ.setViewFormatCallback(this);
			m_viewFormatZ.setView(m_graph);
			break;
		case VF_STOCK_VOLUME:
			m_viewFormatStockVolume = (ViewFormat)viewFormat.clone();
			m_viewFormatStockVolume.setViewFormatCallback(this);
			m_viewFormatStockVolume.setView(m_graph);
			break;
		// An unknown selector is logged, but control still reaches needRecalc below.
		default:
			m_graph.getErrorHandler().log(
			"invalid value", "oracle.dss.graph.MarkerText",
			"setViewFormat(ViewFormat viewFormat, int value)");
			break;
		}
		((Perspective)m_pfj).needRecalc();
	}

	/**
	 * The arguments are ignored. Any change reported by one of the five wired ViewFormats just
	 * flags the perspective for recalculation.
	 */
	public void formatChanged(int attributeId, String attributeName, Object oldValue, Object newValue)
	{
		((Perspective)m_pfj).needRecalc();
	}

    /**
   * Description : return true if the markers must be displayed on the PM.
   */
    public boolean isVisible( )
	{ return ((PerspectiveBase)m_pfj).getDisplay(m_identObj); }

   /**
    * Description : set the markers visibility on the PM.
    */
    public void setVisible( boolean yesNo )
	{ ((PerspectiveBase)m_pfj).setDisplay( m_identObj, yesNo); }

    /**
     * Converts the markerTextPlace integer value to a String
     * @param textPlace the placement of marker text on Graph
     */
    protected String convertMarkerTextPlaceToString (int textPlace)
	{
	String str = "";

	// A value that matches none of the six constants yields an empty string.
	switch(textPlace)
	  { 
	  case MTP_CUSTOM: str = "MTP_CUSTOM"; 
	      break; 
	  case MTP_OUTSIDE_MAX: str = "MTP_OUTSIDE_MAX"; 
	      break; 
	  case MTP_ON_MAXEDGE: str = "MTP_ON_MAXEDGE"; 
	      break; 
	  case MTP_INSIDE_MAX: str = "MTP_INSIDE_MAX"; 
	      break; 
	  case MTP_CENTER: str = "MTP_CENTER"; 
	      break; 
	  case MTP_INSIDE_MIN: str = "MTP_INSIDE_MIN"; 
	      break; 
	  } 
	return str;
	}
    
    /**
     * Converts the markerTextPlace string value to an integer value
     * @param str the String value of the placement
     */
    protected int convertMarkerTextPlaceToInt (String str)
	{
	// A name that matches nothing leaves 0 in place. A null name throws NullPointerException at
	// the first equals call.
	int textPlace = 0;

	if( str.equals ("MTP_CUSTOM")) textPlace = MTP_CUSTOM;
	else if	( str.equals ("MTP_OUTSIDE_MAX")) textPlace = MTP_OUTSIDE_MAX;
	else if	( str.equals ("MTP_ON_MAXEDGE")) textPlace = MTP_ON_MAXEDGE;
	else if	( str.equals ("MTP_INSIDE_MAX")) textPlace = MTP_INSIDE_MAX;
	else if	( str.equals ("MTP_CENTER")) textPlace = MTP_CENTER;
	else if ( str.equals ("MTP_INSIDE_MIN")) textPlace = MTP_INSIDE_MIN;      
   	return textPlace;
	}

    
	/* create ObjectNode for the X1 ViewFormat */
	protected ObjectNode getX1ViewFormatXML(boolean allProperties)
	{
		// Returns the wrapper node holding the X1 format's XML, or null when the format writes
		// nothing, so that getXML can skip it. The four methods below do the same for Y1, Z, Y2
		// and stock volume.
		ObjectNode valuesO    = new ObjectNode(X1ViewFormat_Name);
		
		boolean nodeExists = false;
		
		// The format's own getXML decides whether anything is written. When allProperties is false
		// it may return null, and no wrapper is produced.
		if( ( allProperties || getViewFormat(VF_X1) != null ) && ( getViewFormat(VF_X1).getXML(allProperties) != null ) ) {
			valuesO.addProperty( getViewFormat(VF_X1).getXML(allProperties) ); 
			nodeExists = true;
		}
		
		if( nodeExists ) {
			return valuesO;
		} else {
			return null;
		}
	}
	
	
	/* create ObjectNode for the Y1 ViewFormat */
	protected ObjectNode getY1ViewFormatXML(boolean allProperties)
	{
		ObjectNode valuesO    = new ObjectNode(Y1ViewFormat_Name);
		
		boolean nodeExists = false;
		
		if( ( allProperties || getViewFormat(VF_Y1) != null ) && ( getViewFormat(VF_Y1).getXML(allProperties) != null ) ) {
			valuesO.addProperty( getViewFormat(VF_Y1).getXML(allProperties) ); 
			nodeExists = true;
		}
		
		if( nodeExists ) {
			return valuesO;
		} else {
			return null;
		}
	}
	
	
	/* create ObjectNode for the Z ViewFormat */
	protected ObjectNode getZViewFormatXML(boolean allProperties)
	{
		ObjectNode valuesO    = new ObjectNode(ZViewFormat_Name);
		
		boolean nodeExists = false;
		
		if( ( allProperties || getViewFormat(VF_Z) != null ) && ( getViewFormat(VF_Z).getXML(allProperties) != null ) ) {
			valuesO.addProperty( getViewFormat(VF_Z).getXML(allProperties) ); 
			nodeExists = true;
		}
		
		if( nodeExists ) {
			return valuesO;
		} else {
			return null;
		}
	}
	
	
	/* create ObjectNode for the Y2 ViewFormat */
	protected ObjectNode getY2ViewFormatXML(boolean allProperties)
	{
		ObjectNode valuesO    = new ObjectNode(Y2ViewFormat_Name);
		
		boolean nodeExists = false;
		
		if( ( allProperties || getViewFormat(VF_Y2) != null ) && ( getViewFormat(VF_Y2).getXML(allProperties) != null ) ) {
			valuesO.addProperty( getViewFormat(VF_Y2).getXML(allProperties) ); 
			nodeExists = true;
		}
		
		if( nodeExists ) {
			return valuesO;
		} else {
			return null;
		}
	}
	
	
	/* create ObjectNode for the stock volume ViewFormat */
	protected ObjectNode getStockVolumeViewFormatXML(boolean allProperties)
	{
		ObjectNode valuesO    = new ObjectNode(StockVolumeViewFormat_Name);
		
		boolean nodeExists = false;
		
		if( ( allProperties || getViewFormat(VF_STOCK_VOLUME) != null ) && ( getViewFormat(VF_STOCK_VOLUME).getXML(allProperties) != null ) ) {
			valuesO.addProperty( getViewFormat(VF_STOCK_VOLUME).getXML(allProperties) ); 
			nodeExists = true;
		}
		
		if( nodeExists ) {
			return valuesO;
		} else {
			return null;
		}
	}

    /* set XML values for MarkerText */
    protected void setXML( ObjectNode root, String version, int reset )
	{
    	// Each property is applied only if present in the node, and it goes through the public
    	// setters, so the same range checks and logging apply on load. Placement arrives as a
    	// constant name and is converted first; an unknown name becomes 0.
    	ObjectNode obj;
		PropertyNode pNode=null;
    	
		pNode = root.getProperty("visible");
		if( pNode != null) {
			setVisible( pNode.getValueAsBoolean() );
		}
		
		pNode = root.getProperty("fontSizeAbsolute");
		if( pNode != null) {
			setFontSizeAbsolute( pNode.getValueAsBoolean() );
		}
		
		pNode = root.getProperty("markerTextPlace");
		if( pNode != null) {
			setMarkerTextPlace( convertMarkerTextPlaceToInt(pNode.getValueAsString()) );
		}
		
		pNode = root.getProperty("markerTextAngleDefault");
		if( pNode != null) {
			setMarkerTextAngleDefault( pNode.getValueAsInteger() );
		}
		
		pNode = root.getProperty("markerTextRadiusDefault");
		if( pNode != null) {
			setMarkerTextRadiusDefault( pNode.getValueAsInteger() );
		}
      	// GraphFont
	  	obj = root.getPropertyValueAsObjectNode("GraphFont", true);
      	// getGraphFont creates the font on demand, so loading works even if the font was never
      	// touched before.
      	if( obj != null )
			getGraphFont().setXML( obj );
            
		// X1ViewFormat
		obj = root.getPropertyValueAsObjectNode(X1ViewFormat_Name, true);
		// Both the axis wrapper node and its inner ViewFormat node must be present. The format is
		// then updated in place with the version and reset values passed through.
		if( obj != null )
		{ 
			if( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true) != null )
				getViewFormat(VF_X1).setXML( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true), version, reset );
		}
      	
		// Y1ViewFormat
		obj = root.getPropertyValueAsObjectNode(Y1ViewFormat_Name, true);
		if( obj != null )
		{ 
			if( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true) != null )
				getViewFormat(VF_Y1).setXML( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true), version, reset );
		}
		
		// Y2ViewFormat
		obj = root.getPropertyValueAsObjectNode(Y2ViewFormat_Name, true);
		if( obj != null )
		{ 
			if( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true) != null )
				getViewFormat(VF_Y2).setXML( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true), version, reset );
		}
      	
		// ZViewFormat
		obj = root.getPropertyValueAsObjectNode(ZViewFormat_Name, true);
		if( obj != null )
		{ 
			if( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true) != null )
				getViewFormat(VF_Z).setXML( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true), version, reset );
		}
		
		// StockVolumeViewFormat
		obj = root.getPropertyValueAsObjectNode(StockVolumeViewFormat_Name, true);
		if( obj != null )
		{ 
			if( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true) != null )
				getViewFormat(VF_STOCK_VOLUME).setXML( obj.getPropertyValueAsObjectNode(ViewFormat_Name, true), version, reset );
		}
    }

    /* create ObjectNode for MarkerText */
    protected ObjectNode getXML( boolean allProperties )
	{
		// When allProperties is false, only settings whose live value differs from the constructor
		// snapshot are written. For example, with a default placement of MTP_CENTER and a live
		// placement of MTP_INSIDE_MAX, only "markerTextPlace" = "MTP_INSIDE_MAX" is added.
		ObjectNode valuesO = new ObjectNode("MarkerText");
		ObjectNode obj;
		boolean      nodeExists = false;
		
		if(allProperties || visible != isVisible()) {
			valuesO.addProperty("visible", isVisible());
			nodeExists = true;
		}
		
		// The absolute-size flag is compared against the graph's fontsizeabsolute field rather
		// than a snapshot kept here.
		if(allProperties || m_graph.fontsizeabsolute != isFontSizeAbsolute()) {
			valuesO.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
			nodeExists = true;
		}
		
		if(allProperties || markerTextPlace != getMarkerTextPlace()) {
			valuesO.addProperty("markerTextPlace", this.convertMarkerTextPlaceToString(getMarkerTextPlace()));
			nodeExists = true;
		}
		
		if(allProperties || markerTextAngleDefault != getMarkerTextAngleDefault()) {
			valuesO.addProperty("markerTextAngleDefault", getMarkerTextAngleDefault());
			nodeExists = true;
		}
		
		if(allProperties || markerTextRadiusDefault != getMarkerTextRadiusDefault()) {
			valuesO.addProperty("markerTextRadiusDefault", getMarkerTextRadiusDefault());
			nodeExists = true;
		}

		// The font defaults are passed in, so GraphFont decides which font attributes differ and
		// returns null when none do.
		obj = getGraphFont( ).getXML(fontTypeface, fontStyle, fontSize, fontColor, graphProportionalFontSize, allProperties);
		if( obj != null) {
			valuesO.addProperty( obj ); 
			nodeExists = true;
		}

		obj = getX1ViewFormatXML(allProperties);
		if( obj != null ) {
			valuesO.addProperty( obj ); 
			nodeExists = true;
		}
		
		obj = getY1ViewFormatXML(allProperties);
		if( obj != null ) {
			valuesO.addProperty( obj ); 
			nodeExists = true;
		}
		
		obj = getY2ViewFormatXML(allProperties);
		if( obj != null ) {
			valuesO.addProperty( obj ); 
			nodeExists = true;
		}
		
		obj = getZViewFormatXML(allProperties);
		if( obj != null ) {
			valuesO.addProperty( obj ); 
			nodeExists = true;
		}
		
		obj = getStockVolumeViewFormatXML(allProperties);
		if( obj != null ) {
			valuesO.addProperty( obj ); 
			nodeExists = true;
		}
		
		// Null tells the caller that nothing differs from the defaults, so the MarkerText element
		// can be left out.
		if(nodeExists) {
			return valuesO;
		} else {
			return null;
		}
    }
	
	/**
	 * Registering this object as the callback on each format routes later edits to formatChanged
	 * and then needRecalc. Without it, a format change would not trigger a recalculation.
	 */
	private void init() {
		m_viewFormatX1 = new ViewFormat();			// create default format instance for X1 Axis
		m_viewFormatY1 = new ViewFormat();			// create default format instance for Y1 Axis
		m_viewFormatY2 = new ViewFormat();			// create default format instance for Y2 Axis
		m_viewFormatZ = new ViewFormat();			// create default format instance for Z Axis
		m_viewFormatStockVolume = new ViewFormat();	// create default format instance for Stock Volume Axis
		m_viewFormatX1.setViewFormatCallback(this);
		m_viewFormatY1.setViewFormatCallback(this);
		m_viewFormatY2.setViewFormatCallback(this);
		m_viewFormatZ.setViewFormatCallback(this);
		m_viewFormatStockVolume.setViewFormatCallback(this);
		m_viewFormatX1.setView(m_graph);
		m_viewFormatY1.setView(m_graph);
		m_viewFormatY2.setView(m_graph);
		m_viewFormatZ.setView(m_graph);
		m_viewFormatStockVolume.setView(m_graph);
	}

  }
