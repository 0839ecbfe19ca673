package oracle.dss.graph;

import java.awt.Color;
import java.util.Enumeration;

import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * The SeriesItems object controls properties of series in a data visualization, such as colors, line width, and shapes.
 */
public class Series extends BaseGraphComponent implements UISeries
{
	// Default colors stored here are packed rgb values.
	protected int[] color;
	protected int[] markerShape;
	protected int markerShapeAfterSix;
	protected int bubbleMarkerShape;
	protected int markerType;
	protected int lineWidthForFirst30;
	protected int lineWidthForAfter30;
	protected boolean assignedToY2All;
	protected boolean assignedToY2For1;
	protected int borderColor;
	protected boolean borderTransparent;
	protected int fitlineType;
	protected int pieSliceExplode;
	protected boolean transparent;
	protected boolean borderUsingDefaults;
	protected int defaultBorderColor;
	protected boolean defaultBorderTransparent;
	

    /**
     * Series constructor
     * @param newGraphObj a Graph object
     */
    public Series( Graph newGraphObj )
    {
        super( newGraphObj );

       initDefaultValues();
    }


	/**
	 * _getID is a private function used to get an IdentObj that is used to identify all of 
	 * the series that we will be modifying.  The IdentObj is passed to the GROPS
	 * through the Perspective to modify the data series.
	 *
	 * @returns an IdentObj
	 */
	private IdentObj _getID( int series ) throws SeriesOutOfRangeException
	{
		// Valid series are 0 to getSeriesLooping() - 1. With a looping value of 5, series 5 or -1
		// throws a SeriesOutOfRangeException that carries both the index and the limit.
		int loopingValue;
		loopingValue = ((PerspectiveBase) m_pfj).getSeriesLooping();

		if(( series >= 0 ) && ( series < loopingValue ))
			return ((PerspectiveBase) m_pfj).getSeries( series );

		throw new SeriesOutOfRangeException( series, loopingValue );
	}

	/**
	 * _getFitlineID is a private function used to get an IdentObj that is used to identify all of 
	 * the series that we will be modifying.  The IdentObj is passed to the GROPS
	 * through the Perspective to modify the data series.
	 *
	 * This function has to pass a series number in, and will return an error
	 * if the passed in series number is out of range
	 *
	 * @returns an IdentObj
	 */
	private IdentObj _getFitlineID( int series ) throws SeriesOutOfRangeException
	{
		// This uses the same bound as _getID but returns the curve-fit line riser of the series.
		// Setters that go through both IDs therefore change the series and its fit line together.
		int loopingValue;
		loopingValue = ((PerspectiveBase) m_pfj).getSeriesLooping();

		if(( series >= 0 ) && ( series < loopingValue ))
			return ((PerspectiveBase) m_pfj).getCurveFitLineRiser( series );

		throw new SeriesOutOfRangeException( series, loopingValue );
	}

	/**
	 * These values are the baselines getXML compares against. Without allProperties, only values
	 * that differ from them are written.
	 */
	private void initDefaultValues()
	{
		markerShape = GraphDefaultValues.getDefaultSeriesMarkerShape();
		markerShapeAfterSix = GraphDefaultValues.getMarkerShapeAfterSix();
		bubbleMarkerShape = GraphDefaultValues.getBubbleMarkerShape();
		markerType = GraphDefaultValues.getDefaultSeriesMarkerType();
		lineWidthForFirst30 = GraphDefaultValues.getLineWidthForFirst30Series();
		lineWidthForAfter30 = GraphDefaultValues.getLineWidthForAfter30Series();
		assignedToY2All = GraphDefaultValues.isAssignedToY2All();
		assignedToY2For1 = GraphDefaultValues.isAssignedToY2For1();
		fitlineType = GraphDefaultValues.getSeriesDefaultFitlineType();
		color = GraphDefaultValues.getDefaultSeriesColor();
		borderColor = GraphDefaultValues.getSeriesBorderColor();
		borderTransparent = GraphDefaultValues.isSeriesBorderTransparent();
		pieSliceExplode = GraphDefaultValues.getSeriesPieSliceExplode();
		transparent = GraphDefaultValues.isSeriesFillTransparent();
		borderUsingDefaults = GraphDefaultValues.isSeriesBorderUsingDefaults();
		defaultBorderColor = GraphDefaultValues.getSeriesDefaultBorderColor();
		defaultBorderTransparent =  GraphDefaultValues.isSeriesDefaultBorderTransparent();
	}

    /** 
     * Gets the SFX object associated with a series of data
     * @param series a specific data series in the graph
     * @return a SFX object
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public SFX getSFX( int series ) throws SeriesOutOfRangeException
    {
        // Both IDs are resolved before the SFX is built, so an out-of-range series throws and no
        // SFX is created.
        return new SFX( m_graph, _getID( series ), _getFitlineID( series ) );
    }
    
    /**
     * Determines whether or not the specified series is assigned to the Y2 axis.
     * @param series the data series to be checked
     * @return true if the series is assigned to the Y2 axis; false otherwise
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public boolean isAssignedToY2( int series ) throws SeriesOutOfRangeException
    {
    	// Only an axis assignment of exactly 1 counts as Y2; any other value reads as false.
    	if ( ((PerspectiveBase) m_pfj).getAxisAssignment( _getID( series ) ) == 1)
    		return true;
    	else
    		return false;
    }
     
    /**
     * Assigns the indicated data series to the Y1 or Y2 axis, based on whether a
     * dual Y axis graph is specified.
     * @param yesNo TRUE to assign the data series to Y2 axis, FALSE to assign the
     * data series to Y1 axis.
     * @param series the data series being assigned
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setAssignedToY2( boolean yesNo, int series ) 
   		throws SeriesOutOfRangeException
   {
   		// The ID is resolved first, so an out-of-range series throws before the axis assignment
   		// changes. True writes 1 and false writes 0.
   		IdentObj id = _getID( series );
    	if( yesNo )
    		((PerspectiveBase) m_pfj).setAxisAssignment( id, 1);
    	else
    		((PerspectiveBase) m_pfj).setAxisAssignment( id, 0);
    }
    
    /**
     * Gets the border color of the specified data series.
     * @param series the data series to be checked
     * @return the current border color of the series
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public Color getBorderColor( int series ) 
    		throws SeriesOutOfRangeException
    {
        return ((Perspective) m_pfj ).getBorderColor( _getID( series ) );
    }
    
    /**
     * Sets the border color of the specified data series in the graph.
     * @param newColor the border color of the series
     * @param series the data series being modified
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setBorderColor( Color newColor, int series ) 
    		throws SeriesOutOfRangeException
    {
    	// A null colour is logged and ignored before the series index is checked. A null colour
    	// with an out-of-range series therefore returns quietly instead of throwing.
    	if ( newColor == null )
    	{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(),
				"setBorderColor( Color newColor)");
       		return ;
    	}

        ((Perspective) m_pfj ).setBorderColor( _getID( series ), newColor );
    }
    
    /**
     * Determines whether or not the border color of the specified data series is transparent.
     * @param series the data series being checked
     * @return true if the border of the series is transparent; false otherwise
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public boolean isBorderTransparent( int series ) 
    		throws SeriesOutOfRangeException
    {
        return ((Perspective) m_pfj ).getTransparentBorderColor( _getID( series ) );
    }
    
    /**
     * Sets whether or not the border color of the specified data series
     * is transparent.
     * @param yesNo TRUE to make the border color transparent; FALSE otherwise
     * @param series the data series being modified
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setBorderTransparent( boolean yesNo, int series ) 
    		throws SeriesOutOfRangeException
    {
        ((Perspective) m_pfj ).setTransparentBorderColor( _getID( series ), yesNo );
    }
    
    /**
     * Gets the color of the specified data series.
     * @param series the data series
     * @return a Color value
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public Color getColor( int series ) 
    		throws SeriesOutOfRangeException
    {
        return ((Perspective) m_pfj ).getFillColor( _getID( series ) );
    }
    
    /**
     * Changes the color of the specified data series and its fit line.
     * @param newColor the color of the series
     * @param series the data series being modified.
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setColor( Color newColor, int series ) throws SeriesOutOfRangeException
    {
    	// A null colour is logged and ignored, and neither the series nor its fit line is changed.
    	if ( newColor == null )
    	{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(),
				"setColor( Color newColor, int series )");
       		return ;
    	}

        ((Perspective) m_pfj ).setFillColor( _getID( series ), newColor );
		((Perspective) m_pfj ).setFillColor( _getFitlineID( series ), newColor );
    }
    
    /**
     * Gets the default border color for all of the series in the data visualization
     * that use default colors.
     * 
     * @return a Color value.
     */
    public Color getDefaultBorderColor()
    {
		return ((PerspectiveBase) m_pfj ).getSeriesDefaultBorderColor();
    }
    
    /**
     * Sets the default border color for all of the series in the data visualization
     * that use default colors.
     * 
     * @param newColor the default color for the line color of series
     */
    public void setDefaultBorderColor( Color newColor )
    {
    	if ( newColor == null )
    	{
			m_graph.getErrorHandler().log("invalid Color value", getClass().toString(),
				"setDefaultBorderColor( Color newColor )");
       		return ;
    	}
		((PerspectiveBase) m_pfj ).setSeriesDefaultBorderColor( newColor );
    }
    
    /**
     * Determines whether or not the default border color of data series is transparent.
     *
     * @return true if the series is transparent; false otherwise
     */
    public boolean isDefaultBorderTransparent()
    {
		return ((PerspectiveBase) m_pfj ).getSeriesDefaultTransparentBorderColor();
    }
    
    /**
     * Sets whether or not the default border color of data series
     * is transparent.
     * @param yesNo TRUE to make the default border color transparent; FALSE otherwise
     */
    public void setDefaultBorderTransparent( boolean yesNo )
    {
		((PerspectiveBase) m_pfj ).setSeriesDefaultTransparentBorderColor( yesNo );
    }

    /**
     * Sets the type of trend line for a series of data.
     * @param type the trend line type desired
     * @param series the data series for which to make the change
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setFitlineType( int type, int series ) 
    		throws SeriesOutOfRangeException
    {
    	// The type is checked before the series range. A bad type combined with a bad series is
    	// logged and ignored rather than thrown.
    	if (( type < 0 ) || ( type > 8 ))
		{
			m_graph.getErrorHandler().log("invalid fit line type", getClass().getName(), 
					"setFitlineType (int type, int series)");
			return;
		}
		
		int loopingValue;
		// The range is checked here directly because setCurveFitType takes the series index, not
		// an IdentObj from _getID.
		loopingValue = ((PerspectiveBase) m_pfj).getSeriesLooping();
		if(( series < 0 ) || ( series >= loopingValue ))
			throw new SeriesOutOfRangeException( series, loopingValue );

    	((PerspectiveBase) m_pfj).setCurveFitType( series, type);
    }
    
    /**
     * Gets the type of trend line applied to the specified series of data.
     * @param series the data series for which to get the line type
     * @return the data series line type
     */
    public int getFitlineType( int series ) 
    		throws SeriesOutOfRangeException
    {
    	int loopingValue;
		loopingValue = ((PerspectiveBase) m_pfj).getSeriesLooping();
		if(( series < 0 ) || ( series >= loopingValue ))
			throw new SeriesOutOfRangeException( series, loopingValue );
    	return ((PerspectiveBase) m_pfj).getCurveFitType( series );
    }

    /**
     * Gets the line width of the specified series of data.
     * @param series the data series for which to get the line width
     * @return the data series line width
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public int getLineWidth( int series ) 
    		throws SeriesOutOfRangeException
    {
        return ((Perspective) m_pfj ).getLineWidth( _getID( series ) );
    }
    
    /**
     * Sets the line width of a specified series of data.
     * @param width the desired width, measured in pixels
     * @param series the data series for which to make the change
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setLineWidth( int width, int series ) 
    		throws SeriesOutOfRangeException
    {
    	// Negative widths are logged and ignored, while zero is accepted.
    	if ( width < 0 )
    	{
			m_graph.getErrorHandler().log("invalid line width", getClass().getName(), 
					"setLineWidth (int width, int series)");
			return;						
		}
        ((Perspective) m_pfj ).setLineWidth( _getID( series ), width );    	
    }

    /**
     * Gets the marker shape of the specified series of data.
     * @param series the data series for which to get the marker shape.
     * @return an integer representing the marker shape of the series
     * MS_NONE (0), MS_SQUARE (1), MS_CIRCLE (2), MS_DIAMOND (3), MS_PLUS (4),
     * MS_TRIANGLE_DOWN (5), MS_TRIANGLE_UP (6)
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public int getMarkerShape( int series ) 
    		throws SeriesOutOfRangeException
    {
    	return ((Perspective) m_pfj ).getMarkerShape( _getID( series ) );
    }
    
    /**
     * Sets the marker shape for the specified series of data.
     * The value can be any integer from 0 to 6. The shapes are as follows:
     *   0 MS_NONE 
     *   1 MS_SQUARE
     *   2 MS_CIRCLE
     *   3 MS_DIAMOND
     *   4 MS_PLUS
     *   5 MS_TRIANGLE_DOWN
     *   6 MS_TRIANGLE_UP
     * 
     * @param shape an integer representing the desired marker shape.
     * @param series the data series for which to set the markershape
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setMarkerShape( int shape, int series ) 
    		throws SeriesOutOfRangeException
    {
		// Shapes outside 0 to 6 are logged and ignored. The -1 that convertMarkerShapeToInt
		// returns for an unknown name ends up here.
		if (( shape < 0 ) || ( shape > 6 ))
		{
			m_graph.getErrorHandler().log("invalid marker shape", getClass().getName(), 
					"setMarkerShape (int shape, int series)");
			return;						
		}
       	((Perspective) m_pfj ).setMarkerShape( _getID( series ), shape );
    }
    
    /**
     * Gets the marker type of a specified series of data.
     * @param series the data series to check
     * @return an integer value representing the marker type:
     * MT_DEFAULT (0), MT_BAR (1), MT_MARKER (2), MT_AREA (3)
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public int getMarkerType( int series ) 
    		throws SeriesOutOfRangeException
   	{
    	return ((PerspectiveBase) m_pfj).getSeriesType( _getID( series ) );
    }
    
    /**
     * Sets the marker type of a specified series of data.
     * The value can be MT_DEFAULT(0), MT_BAR(1), MT_MARKER(2), MT_AREA(3).
     * 
     * @param type an integer representing the marker type:
     * MT_DEFAULT (0), MT_BAR (1), MT_MARKER (2), MT_AREA (3)
     * @param series the data series to change
     * 
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setMarkerType( int type, int series ) 
    		throws SeriesOutOfRangeException
    {
    	// Types outside 0 to 3 are logged and ignored before anything changes.
    	if (( type < 0 ) || ( type > 3 ))
		{
			m_graph.getErrorHandler().log("invalid marker type", getClass().getName(), 
					"setMarkerType (int type, int series)");
			return;						
		}
    	((PerspectiveBase) m_pfj).setSeriesType( _getID( series ), type );
    	// Only MT_MARKER (2) and MT_DEFAULT (0) change the graph-wide legend flag. MT_BAR and
    	// MT_AREA leave it as it was. Because the flag is shared, the last such call on any series
    	// decides it.
    	if ( type == MT_MARKER )
    		m_graph.setMarkerShapeInLegend( true );
    	else if ( type == MT_DEFAULT )
    		m_graph.setMarkerShapeInLegend( false );
    }
    
    /**
     * Gets the pie slice explosion value for a series of data.
     * The value returned can be from 0 to 100, with 0 being “not exploded”
     * and 100 being “most exploded.”
     * @param series the data series to get
     * @return an integer
     */
    public int getPieSliceExplode( int series ) 
    		throws SeriesOutOfRangeException
    {
        return ((PerspectiveBase) m_pfj ).getPieSliceDetach( _getID( series ) );
    }
    
    /**
     * Specifies the pie slice explosion value for a series of data.
     * The value can be from 0 to 100, with 0 being “not exploded”
     * and 100 being “most exploded.”
     * @param explode A value from 0 to 100
     * @param series The data series for which to set the value.
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setPieSliceExplode( int explode, int series ) 
    		throws SeriesOutOfRangeException
    {
    	// The accepted range is 0 to 100 inclusive. Anything else is logged and ignored.
    	if (( explode < 0 ) || ( explode > 100 ))
		{
			m_graph.getErrorHandler().log("invalid pie slice explode", getClass().getName(), 
					"setPieSliceExplode (int explode, int series)");
			return;						
		}
	
    	((PerspectiveBase) m_pfj ).setPieSliceDetach( _getID( series ), explode );
    }
    
    /**
     * Determines whether or not a series of data is transparent.
     * @param series the data series to be checked
     * @return true if the series is transparent; false otherwise
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public boolean isTransparent( int series ) 
    		throws SeriesOutOfRangeException
    {
    	return ((Perspective) m_pfj ).getTransparentFillColor( _getID( series ) );
    }
    
    /**
     * Sets whether or not a series of data is transparent.
     * @param yesNo TRUE to make the series transparent; FALSE otherwise
     * @param series the data series to be modified
     * @exception oracle.dss.util.SeriesOutOfRangeException 
     */
    public void setTransparent( boolean yesNo, int series ) 
    		throws SeriesOutOfRangeException
    {
        ((Perspective) m_pfj ).setTransparentFillColor( _getID( series ), yesNo );
        ((Perspective) m_pfj ).setTransparentFillColor( _getFitlineID( series ), yesNo );        
    }

   /**
    * Determines whether or not the series of data uses default border properties.
    * @return true if the series use default border properties; false otherwise
    */
    public boolean isBorderUsingDefaults()
    {
    	return ((PerspectiveBase) m_pfj ).getUseSeriesBorderDefaults();
    }
    
    /**
     * Sets whether or not the series of data uses default border properties.
     * @param yesNo TRUE to enable series defaults; FALSE otherwise
     */
    public void setBorderUsingDefaults( boolean yesNo )
    {
    	((PerspectiveBase) m_pfj ).setUseSeriesBorderDefaults( yesNo );
    }

    
    /**
     * An unknown name returns -1, which setMarkerShape rejects. A null name throws
     * NullPointerException.
     */
    protected int convertMarkerShapeToInt( String markerShapeName )
    {
    	if ( markerShapeName.equals("MS_NONE") ) return MS_NONE;
    	else if ( markerShapeName.equals("MS_CIRCLE") ) return MS_CIRCLE;
    	else if ( markerShapeName.equals("MS_DIAMOND") ) return MS_DIAMOND;
    	else if ( markerShapeName.equals("MS_PLUS") ) return MS_PLUS;
    	else if ( markerShapeName.equals("MS_SQUARE") ) return MS_SQUARE;
    	else if ( markerShapeName.equals("MS_TRIANGLE_DOWN") ) return MS_TRIANGLE_DOWN;
    	else if ( markerShapeName.equals("MS_TRIANGLE_UP") ) return MS_TRIANGLE_UP;
    	else 
    	{
    		return -1;
    	}
    }
    
    /**
     * An unknown name returns -1, which setMarkerType rejects. A null name throws
     * NullPointerException.
     */
    protected int convertMarkerTypeToInt( String markerTypeName )
    {
    	if ( markerTypeName.equals("MT_DEFAULT") ) return MT_DEFAULT;
    	else if ( markerTypeName.equals("MT_BAR") ) return MT_BAR;
    	else if ( markerTypeName.equals("MT_MARKER") ) return MT_MARKER;
    	else if ( markerTypeName.equals("MT_AREA") ) return MT_AREA;
    	else 
    	{
    		return -1;
    	}
    }
    
    /**
     * Values outside 0 to 6 fall back to "MS_NONE", so they read back as 0.
     */
    protected String convertMarkerShapeToString( int value )
    {
    	String mShape = "MS_NONE";
        
    	switch (value)
        {
    		case MS_NONE:
				mShape = "MS_NONE";
				break;
    		case MS_SQUARE:
				mShape = "MS_SQUARE";
				break;
    		case MS_CIRCLE:
				mShape = "MS_CIRCLE";
				break;
    		case MS_DIAMOND:
				mShape = "MS_DIAMOND";
				break;
    		case MS_PLUS:
				mShape = "MS_PLUS";
				break;
    		case MS_TRIANGLE_DOWN:
				mShape = "MS_TRIANGLE_DOWN";
				break;
    		case MS_TRIANGLE_UP:
				mShape = "MS_TRIANGLE_UP";
				break;
        }
        
    	return mShape;
    }
    
    /**
     * Values outside 0 to 3 fall back to "MT_DEFAULT", so they read back as 0.
     */
    protected String convertMarkerTypeToString( int value )
    {
    	String mType = "MT_DEFAULT";
        
    	switch (value)
        {
    		case MT_DEFAULT:
				mType = "MT_DEFAULT";
				break;
    		case MT_BAR:
				mType = "MT_BAR";
				break;
    		case MT_MARKER:
				mType = "MT_MARKER";
				break;
    		case MT_AREA:
				mType = "MT_AREA";
				break;
        }
        
    	return mType;
    }
    

    /**
     * This builds a "SeriesItems" container holding three graph-wide properties and one "Series"
     * object per series index. When allProperties is false, only values that differ from the
     * defaults are written. It returns null when nothing was written, so the caller can leave the
     * node out.
     */
    protected ContainerNode getXML( boolean allProperties )
    {
    	int i;
    	boolean nodeExists = false;
    	int tmp;
    	
    	ContainerNode node = new ContainerNode( "SeriesItems" );

    	// Append the model for each series item
    	if ( allProperties || defaultBorderColor != this.getDefaultBorderColor().getRGB() )
    	{
    		node.addProperty("defaultBorderColor", toHexString( this.getDefaultBorderColor().getRGB() ));
    		nodeExists = true;
    	}
    	
    	if ( allProperties || defaultBorderTransparent != isDefaultBorderTransparent() )
    	{
    		node.addProperty("defaultBorderTransparent", isDefaultBorderTransparent());
    		nodeExists = true;
    	}
    	
    	if ( allProperties || borderUsingDefaults != isBorderUsingDefaults() )
    	{
    		node.addProperty("borderUsingDefaults", isBorderUsingDefaults());
    		nodeExists = true;
    	}

    	// The series count is re-read on every pass.
    	for ( i = 0; i < ( ( (PerspectiveBase) m_pfj ).getSeriesLooping() ); i++ )
        {
    		ObjectNode seriesNode = new ObjectNode("Series");
    		boolean seriesNodeExists = false;
    		int k;
    		int mShape;
    		int lWidth;
    		
    		// The id is always added, but the series node is kept only if some other property was
    		// written.
    		seriesNode.addProperty("id", i);
    		
    		// An out-of-range series is logged, the rest of that series is skipped, and the loop
    		// goes on to the next index.
    		try
    		{
	    		// First SFX
    			ContainerNode sfxNode = this.getSFX( i ).getXML( allProperties );
				
				// The SFX child may return null when it has nothing to write. It is appended only
				// when non-null.
				if ( sfxNode != null )
				{
					seriesNode.addContainer( sfxNode );
					seriesNodeExists = true;
				}
	    		
	    		if ( allProperties || getMarkerType(i) != markerType )
	    		{
	    			seriesNode.addProperty("markerType", convertMarkerTypeToString(getMarkerType(i)));
	    			seriesNodeExists = true;
	    		}
	    		
	    		// The default marker shape depends on the index. Series 0 to 5 compare with their
	    		// own markerShape entry, and series 6 onward share markerShapeAfterSix, so the
	    		// markerShape array needs at least six entries. For example, series 7 is compared
	    		// with markerShapeAfterSix.
	    		mShape = getMarkerShape(i);
			  
	    		// In this branch seriesNodeExists is not set, but with allProperties the
	    		// markerType branch above has already set it.
	    		if ( allProperties )
	    		{
	    			seriesNode.addProperty("markerShape", convertMarkerShapeToString(mShape));
	    		}
	    		else
	    		{
			    	// Graph types 89 and 91 compare against the bubble marker default instead
			    	if ((( i < 6 && mShape != markerShape[i] ) ||
			    		( i >= 6 && mShape != markerShapeAfterSix )) &&
			    			m_graph.getGraphType() != Graph.BUBBLE &&
			    			m_graph.getGraphType() != Graph.BUBBLE_2Y )
			    	{
				    	seriesNode.addProperty("markerShape", convertMarkerShapeToString(mShape));
		    			seriesNodeExists = true;
		    		}
	
			    	// In graph types 89 and 91 every series, whatever its index, is compared with
			    	// the single bubbleMarkerShape default.
			    	if (( m_graph.getGraphType() == Graph.BUBBLE ||
			    			m_graph.getGraphType() == Graph.BUBBLE_2Y ) &&
			    			mShape != bubbleMarkerShape )
			    	{
				    	seriesNode.addProperty("markerShape", convertMarkerShapeToString(mShape));
		    			seriesNodeExists = true;
			    	}
	    		}
			    	
			    lWidth = getLineWidth(i);
			    	
	    		// Line width defaults split at index 30. Series 0 to 29 compare with
	    		// lineWidthForFirst30, and series 30 onward compare with lineWidthForAfter30.
	    		if ( allProperties || ( i < 30 && lWidth != lineWidthForFirst30 ) || 
	    				( i >= 30 && lWidth != lineWidthForAfter30 ))
	    		{
	    			seriesNode.addProperty("lineWidth", lWidth);
	    			seriesNodeExists = true;
	    		}
	    		
	    		// Series index 1 has its own Y2 default, assignedToY2For1. Every other index is
	    		// compared with assignedToY2All.
	    		if ( allProperties || (i != 1 && isAssignedToY2(i) != assignedToY2All ) ||
						( i == 1 && isAssignedToY2(i) != assignedToY2For1 ) ) 
	    		{
	    			seriesNode.addProperty("assignedToY2", isAssignedToY2(i));
	    			seriesNodeExists = true;
	    		}
	    		
	    		// Colour defaults repeat every 30 series, so series 31 is compared with color[1]
	    		// and series 60 with color[0]. The default colour array therefore needs at least
	    		// 30 entries.
	    		k = i%30;

	    		if ( allProperties || getColor(i).getRGB() != color[k] )
	    		{
					seriesNode.addProperty("color", toHexString( getColor(i).getRGB() ));
	    			seriesNodeExists = true;
	    		}
				
				if ( allProperties || borderColor != getBorderColor(i).getRGB() )
	    		{
					seriesNode.addProperty("borderColor", toHexString( getBorderColor(i).getRGB() ));
	    			seriesNodeExists = true;
	    		}
				
				if ( allProperties || borderTransparent != isBorderTransparent(i) )
	    		{
					seriesNode.addProperty("borderTransparent", isBorderTransparent(i));
					seriesNodeExists = true;
	    		}
				
				if ( allProperties || fitlineType != getFitlineType(i) )
	    		{
					// Only types 0, 1, 5 and 8 get a name, and these are the four names setXML
					// reads back. Any other type still sets seriesNodeExists but writes no
					// fitlineType property.
					tmp = getFitlineType(i);
					if ( tmp == FT_NONE )
						seriesNode.addProperty("fitlineType", "FT_NONE");
					if ( tmp == FT_LINEAR )
						seriesNode.addProperty("fitlineType", "FT_LINEAR");
					if ( tmp == FT_LOGARITHMIC )
						seriesNode.addProperty("fitlineType", "FT_LOGARITHMIC");
					if ( tmp == FT_EXPONENTIAL )
						seriesNode.addProperty("fitlineType", "FT_EXPONENTIAL");
					
					seriesNodeExists = true;
	    		}
				
				if ( allProperties || pieSliceExplode != getPieSliceExplode(i) )
	    		{
					seriesNode.addProperty("pieSliceExplode", getPieSliceExplode(i));
					seriesNodeExists = true;
	    		}
				
				if ( allProperties || transparent != isTransparent(i) )
	    		{
					seriesNode.addProperty("transparent", isTransparent(i));
					seriesNodeExists = true;
	    		}

				// An unchanged series is dropped entirely, including its id.
				if ( seriesNodeExists )
				{
					node.addContainedObject( seriesNode );
					nodeExists = true;
				}
    		}
    		catch ( SeriesOutOfRangeException sore )
    		{
				m_graph.getErrorHandler().log(" series is out of range ", getClass().getName(),
						"getXML()");
    		}
        }
        
    	// Null means no graph-wide property and no series differed from its default.
    	if ( nodeExists )
    		return node;
    	else
    		return null;
    }

	/**
	 * Graph-wide properties are applied first, then each contained "Series" object. Objects
	 * without an "id" are skipped.
	 */
	protected void setXML( ContainerNode node )
	{
		PropertyNode pNode;
		int series;

        pNode = node.getProperty("defaultBorderColor");
        if (pNode != null)
        	setDefaultBorderColor( new Color ( hexStringToInt(pNode.getValueAsString()) ));

		pNode = node.getProperty("defaultBorderTransparent");
        if (pNode != null)
        	setDefaultBorderTransparent( pNode.getValueAsBoolean() );

		pNode = node.getProperty("borderUsingDefaults");
        if (pNode != null)
        	setBorderUsingDefaults( pNode.getValueAsBoolean() );
        
		// Now extract series based information
		Enumeration containedObject = node.getContainedObject();
		
		 while (containedObject.hasMoreElements()) 
		 {
			// Every contained object must be an ObjectNode, or the cast throws ClassCastException.
			ObjectNode seriesNode = (ObjectNode)containedObject.nextElement();
		
         	PropertyNode sNode = seriesNode.getProperty("id");
         	
         	// An out-of-range id is logged and stops only the remaining properties of that series.
         	// The next series is still applied.
         	try
         	{
	         	if (sNode != null)
	         	{
	         		series = sNode.getValueAsInteger();
	         		// The SFX settings are applied before the series properties below.
	         		ContainerNode sfx = seriesNode.getContainer("SFX");
	         		
	         		if ( sfx != null )
	         			this.getSFX( series ).setXML( sfx );
	         		
	         		pNode = seriesNode.getProperty("markerType");
	        	    	if (pNode != null)
	        	    		setMarkerType( convertMarkerTypeToInt( pNode.getValueAsString() ), series );
	
	        	    pNode = seriesNode.getProperty("markerShape");
	        	    	if (pNode != null)
	        	    		setMarkerShape( convertMarkerShapeToInt( pNode.getValueAsString() ), series );
	
	        	    pNode = seriesNode.getProperty("lineWidth");
	        	    	if (pNode != null)
	        	    		setLineWidth( pNode.getValueAsInteger(), series );
	
	        	    pNode = seriesNode.getProperty("assignedToY2");
	        	    	if (pNode != null)
	        	    		setAssignedToY2( pNode.getValueAsBoolean(), series );
	
	        	    pNode = seriesNode.getProperty("color");
	        	    	// new Color(int) keeps only the low 24 bits, so the restored colour is
	        	    	// always opaque.
	        	    	if (pNode != null)
	        	    		setColor( new Color ( hexStringToInt(pNode.getValueAsString()) ), series );
	        	    	
	        	    pNode = seriesNode.getProperty("borderColor");
	        	    	if (pNode != null)
	        	    		setBorderColor( new Color ( hexStringToInt(pNode.getValueAsString()) ), series );
	
	        	    pNode = seriesNode.getProperty("borderTransparent");
	        	    	if (pNode != null)
	        	    		setBorderTransparent( pNode.getValueAsBoolean(), series );
	
	        	    pNode = seriesNode.getProperty("fitlineType");
	        	    	if (pNode != null)
	        	    	{
		        	    	// Unrecognised fit-line names are ignored without logging.
		        	    	String tmp2 = pNode.getValueAsString();
		        	    	
		        	    	if ( tmp2.equals("FT_NONE") )
		        	    		setFitlineType( FT_NONE, series );
		        	    	else if ( tmp2.equals("FT_LINEAR") )
		        	    		setFitlineType( FT_LINEAR, series );
		        	    	else if ( tmp2.equals("FT_LOGARITHMIC") )
		        	    		setFitlineType( FT_LOGARITHMIC, series );
		        	    	else if ( tmp2.equals("FT_EXPONENTIAL") )
		        	    		setFitlineType( FT_EXPONENTIAL, series );
		        	    	
	        	    	}
	
	        	    pNode = seriesNode.getProperty("pieSliceExplode");
	        	    	if (pNode != null)
	        	    		setPieSliceExplode( pNode.getValueAsInteger(), series );
	
	        	    pNode = seriesNode.getProperty("transparent");
	        	    	if (pNode != null)
	        	    		setTransparent( pNode.getValueAsBoolean(), series );
	
	    		}
	    	}
        	catch ( SeriesOutOfRangeException sore )
	    	{
	    		m_graph.getErrorHandler().log(" series is out of range ", getClass().getName(),
	    				"setXML(ContainerNode node)");
	    	}
		 }
	}


}
