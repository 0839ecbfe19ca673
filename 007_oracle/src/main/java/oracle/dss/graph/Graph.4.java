package oracle.dss.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.OutputStream;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.util.DataException;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.TDGMouseState;

public class Graph extends Dataview implements UIGraph, DataviewAttributes
{	
	protected PFJ m_pfj;

    protected DataCallback m_dataCallback;   
    protected GraphModel m_graphModel;   
    protected GraphController m_graphController;     
    protected GraphNumberFormatCallback m_numberFormatCallback;   
    protected ToolTipTextCallback m_tooltipCallback = null;
    protected int m_dataDirectorType;
    /**
     * False while a reset is running; see resetToDefault(int, String).
     */
    protected boolean m_invokeCWD = true;
    protected GraphBadDogCallback m_badDogCallback = null;

    protected LegendArea m_LegendArea;
    protected int seriesTooltipLabelType;
    protected int groupTooltipLabelType;
    protected int markerTooltipType;
    protected int d_dataDirectorType;
    protected boolean frameSizeAutomatic;
    protected int d_maxBarWidth;
    protected int d_imageHeight;
    protected int d_imageWidth; 
    /**
     * A value of -1 turns on font scaling during GIF and PNG export; any other value leaves fonts
     * as they are.
     */
    private int m_gifFontScaled = 0; 
    private GraphXML _graphXML;

    /**
     * Picks a fixed plot or pie frame rectangle from the graph type and the legend position. A
     * type that is not listed, or a position without a case, leaves rectAll null and the frame
     * unchanged. Types 70, 71 and 76 ignore the legend position. Type 88 uses its default
     * rectangle for position 2 and for any other unlisted position.
     */
    protected void setFrameSize(int type) {
    	Rectangle rectAll = null;
    	// look at legend
    	int position = m_LegendArea.getPosition();
    	boolean isPie = false;

    	//set rectAll based on graph type and legend position
    	switch (type)
    	{
            case 17 :
            case 18 :
    		case 23 :
    		case 61 :
	            case 89 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-11360, 9460, 26540, 19912);
    				        break;
    				    case 1 :
                rectAll = new Rectangle(-11360, 11807, 26540, 19912);
    				        break;
    				    case 2 :
                rectAll = new Rectangle(-11360, 11807, 20811, 22814);
    				        break;
    				    case 3 :
                rectAll = new Rectangle(-5459, 11778, 20811, 22814);
    				        break;
    				}
    				break;
            case 19 :
    		case 20 :
            case 21 :
            case 22 :
            case 31 :
            case 32 :
            case 33 :
            case 34 :
            case 35 :
            case 41 :
            case 42 :
            case 43 :
            case 44 :
            case 45 :
            case 46 :
            case 47 :
            case 62 :
            case 91 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-11360, 9460, 23567, 19912);
    				        break;
    				    case 1 :
                rectAll = new Rectangle(-11360, 11807, 23567, 19912);
    				        break;
    				    case 2 :
                rectAll = new Rectangle(-11360, 11807, 17190, 22814);
    				        break;
    				    case 3 :
                rectAll = new Rectangle(-5459, 11778, 17190, 22814);
    				        break;
    				}
    				break;
    		case 24 :
            case 25 :
            case 30 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-10604, 9460, 25729, 19854);
    				        break;
    				    case 1 :
                rectAll = new Rectangle(-10604, 11807, 25729, 19854);
    				        break;
    				    case 2 :
                rectAll = new Rectangle(-10604, 11807, 20054, 22814);
    				        break;
    				    case 3 :
                rectAll = new Rectangle(-4648, 11807, 20054, 22814);
    				        break;
    				}
    				break;
    		case 26 :
    			case 27 :
    		case 28 :
    		case 29 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-10604, 7708, 25729, 18277);
    				        break;
    				    case 1 :
                rectAll = new Rectangle(-10604, 10006, 25729, 18277);
    				        break;
    				    case 2 :
                rectAll = new Rectangle(-10604, 10006, 20054, 21013);
    				        break;
    				    case 3 :
                rectAll = new Rectangle(-4648, 10006, 20054, 21013);
    				        break;
    				}
    				break;
            case 55 :
            case 56 :
			case 57 :
                case 58 :
	            case 59 :
                case 60 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-15405, 9518, 30540, 22481);
    				        break;
                    case 1 :  
                rectAll = new Rectangle(-15405, 11795, 30540, 22481);
                            break;
    				    case 2 :
                rectAll = new Rectangle(-15405, 11795, 24864, 24992);
        					break;
    				    case 3 :
                rectAll = new Rectangle(-9459, 11795, 24864, 24992);
    				}
    				isPie = true;
    				break;
            case 65 :
            case 67 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-13677, 9577, 28108, 21781);
    				        break;
    				    case 1 :
                rectAll = new Rectangle(-13677, 11735, 28108, 21781);
    				        break;
    				    case 2 :
                rectAll = new Rectangle(-13677, 11735, 21837, 23824);
        					break;
    				    case 3 :
                rectAll = new Rectangle(-7945, 11735, 21837, 23824);
    				}
    				break;
            case 70 :
                rectAll = new Rectangle(-11792, 11807, 26972, 22814);
                isPie = false;
                break;
	    case 71 :
                rectAll = new Rectangle(-11792, 11807, 23567, 22814);
            	isPie = false;
            	break;
            case 76 :
                rectAll = new Rectangle(-11360, 11807, 20810, 23474);
                isPie = false;
                break;
            case 88 :
       		switch (position) 
			{
    			case 0 :
            rectAll = new Rectangle(-11360, 9518, 22540, 20496);
            break;
          case 1 :  
            rectAll = new Rectangle(-11360, 11807, 22540, 20496);
    			    break;
    			case 3 :
              rectAll = new Rectangle(-5459, 11778, 17190, 23474);
    				break;
    			default :
           rectAll = new Rectangle(-11360, 11807, 17190, 23474);
        }
            	isPie = false;
            	break;

            case 93 :
    		case 94 :
    				switch (position)
    				{
    				    case 0 :
                rectAll = new Rectangle(-15405, 9460, 27459, 22131);
    				        break;
    				    case 1 :
                rectAll = new Rectangle(-15405, 11735, 27459, 22131);
    				        break;
    				    case 2 :
                rectAll = new Rectangle(-15405, 11735, 21729, 24934);
        					break;
    				    case 3 :
                rectAll = new Rectangle(-9135, 11737, 21729, 24934);
    				}
    				isPie = true;
	           		break;
    		
    	}

    	if (rectAll != null)
    	{
        	Rectangle pfjRect;

		// rectAll keeps its y as the top edge, while the frame rectangle takes the bottom edge.
		// For type 17 with legend position 0, (-11360, 9460, 26540, 19912) becomes (-11360,
		// -10452, 26540, 19912).
		pfjRect = new Rectangle(rectAll.x, rectAll.y-rectAll.height, rectAll.width, rectAll.height);

    		// Types 55 to 60, 93 and 94 size the pie frame; all other listed types size the plot
    		// frame.
    		if (isPie)
        		((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getPieFrame(), pfjRect);
	    	else 
			((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getFrame(), pfjRect);
    	}
    }


    public void resetToDefault()
    {   
        // Level 2 also rebuilds the model, controller and data source.
        resetToDefault(2);            
    }

    public  void placeComponents() {
    }

    /**
     * Accepts levels 0 to 4. Out-of-range values are logged and ignored. Level 0 is logged and
     * resets nothing.
     */
    public void resetToDefault(int level)
    { 	
    	if (level < 0 || level > 4)
	    {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
            return;
	    }
        if (level == 0)
	    {
            getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
	    }
        else
        	resetToDefault(level, "2.5.0.5");                        
    }

    /**
     * Guards against nested resets with m_invokeCWD. If the flag is already false on entry, an
     * outer reset is running, so this call leaves the flag false and skips the final
     * recalculation. Only the outermost call sets the flag back to true and triggers needRecalc,
     * and it does so once.
     */
    protected void resetToDefault(int level, String version)
    {
    	// If the update is already in process, we must not do it again
      boolean originalInvokeCWD=false;
      if (!m_invokeCWD)
      {
        originalInvokeCWD=true;
      }
      else
      {
        m_invokeCWD = false;
      }

      // The XML state is reset before the superclass reset and before any property below is set.
      _graphXML.resetGraphXML(level);

      super.resetToDefault(level);

    	// Levels 1 and 3 keep the model but clear the selection and the style and format bundles,
    	// then mark the graph dirty.
    	if ((level == 3) || (level == 1))
    	{
    		getGraphController().setSelectedObject(null);
    		getGraphStyleManager().setUIBundle(this, null);
            getGraphStyleManager().setBundles(this, null);
            getGraphFormatManager().setUIBundle(this, null);
            getGraphFormatManager().setBundles(this, null);
            setDirty(true);   
    		}

        	// Levels 2 and 4 replace the model, controller, data callback and data source. The old
        	// controller is cleaned up before its replacement is created. The new model must exist
        	// first, because the controller and the DataCallback are built on it.
        	if ((level == 4) || (level == 2) 	)
    	{
 
        m_graphModel = new GraphModelAdapter(this);        
        removeErrorHandler();        
        m_graphController.cleanUp();
        m_graphController = new GraphControllerAdapter(this, m_graphModel);
        setModel(m_graphModel);
        setController(m_graphController);
        m_dataCallback = new DataCallback(m_graphModel);
        setDataSource(new LocalDataSource());
       }

    	destroyAllExceptionalRisers();

    	// Re-applies the stored flag rather than a constant, so the current choice survives the
    	// reset.
    	setFrameSizeAutomatic(frameSizeAutomatic);

        // Callbacks are handed to m_pfj after restoreDefaults. At levels 2 and 4 this means the
        // DataCallback built on the new model is the one installed.
        m_pfj.restoreDefaults();

        ((Perspective)m_pfj).setNumberFormatCallBack(m_numberFormatCallback);   
        _setPfjAttributes();
        m_LegendArea.resetToDefault();
        m_dataDirectorType = d_dataDirectorType;
        ((Perspective)m_pfj).setDataFromCallBack(m_dataCallback);
        ((Perspective)m_pfj).setToolTipCallBack(m_tooltipCallback);
        ((PerspectiveBase)m_pfj).setToolTipDisplay(true);
        ((Perspective)m_pfj).setToolTipDelay(100);
        ((PerspectiveBase)m_pfj).setToolTipMode(true);
        setImageSize(new Dimension(d_imageWidth, d_imageHeight));
        setDefaultImageSize(new Dimension(d_imageWidth, d_imageHeight));

       ((Perspective)m_pfj).setBadDogCallback(m_badDogCallback);
        // Passes back the current value rather than a fixed default, so this setting survives the
        // reset.
        setDataRowShownAsASeries(isDataRowShownAsASeries());
        setDataErrorFont(_createDefaultDataErrorFont());
        setDisplayGroups(0);
        setDisplaySeries(0);
        setDisplayGroupsLimit(50);
        setDisplaySeriesLimit(50);
       getMarkerText().resetToDefault();
       getSliceLabel().resetToDefault(); 
       getX1Axis().resetToDefault();
       getY1Axis().resetToDefault();
       getY2Axis().resetToDefault();
       
       // GraphPagingControl should be hidden by default
        pagingControl.setVisible(false);
        setMaxBarWidth(d_maxBarWidth);
        setGraphType(17);
        setSwapAllowed(true);
        setSeriesTooltipLabelType(seriesTooltipLabelType);
        setGroupTooltipLabelType(groupTooltipLabelType);
        setMarkerTooltipType(markerTooltipType);
        
        ((oracle.dss.graph.GraphTitle)getTitle()).setText("");
        ((oracle.dss.graph.GraphSubtitle)getSubtitle()).setText("");
        ((oracle.dss.graph.GraphFootnote)getFootnote()).setText("");
        getO1Title().setText("");
        getX1Title().setText("");
        getY1Title().setText("");
        getY2Title().setText("");
        getZTitle().setText("");


    	get3DFloor().setFillColor(new Color(0xcc, 0xcc, 0xcc));
    	get3DLeftWall().setFillColor(new Color(0xcc, 0xcc, 0xcc));
    	get3DRightWall().setFillColor(new Color(0xcc, 0xcc, 0xcc));


    	if(version.equals("1.5.0.5"))
	{
	    resetDefaultsFrom_2_5_0_5_To_1_5_0_5();
	}

    	if (!originalInvokeCWD)
	{
	    m_invokeCWD = true;
	    ((Perspective)m_pfj).needRecalc();
	}


    }

    /**
     * Each rectangle is converted from top edge to bottom edge, as in setFrameSize. The footnote
     * top is fixed at -13852, so its y is -13852 minus its height.
     */
    protected void resetDefaultsFrom_2_5_0_5_To_1_5_0_5()
    {
                resetToDefaultColorPalette();
                ((Perspective)m_pfj).setLegendRect( new Rectangle( -14180, -13600, 25072, 2063 ) );
      

                //default position rectangle for Pie graph
            	((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getPieFrame(), 
                new Rectangle(PieFrame.rect_X, PieFrame.rect_Y-PieFrame.rect_Height, PieFrame.rect_Width, PieFrame.rect_Height));            

                //default position rectangle for non-PIE graph types
            	((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getFrame(), 
                new Rectangle(PlotArea.rect_X, PlotArea.rect_Y-PlotArea.rect_Height, PlotArea.rect_Width, PlotArea.rect_Height));

                ((PerspectiveBase)m_pfj).setDepthRadius(15);

                ((PerspectiveBase)m_pfj).setO1LabelAutoSkip(0);
                ((PerspectiveBase)m_pfj).setO2LabelAutoSkip(0);

                setMarkerTooltipType(1);
                setMaxBarWidth(-1);
                ((PerspectiveBase)m_pfj).setLegendMarkerSizeMax(1800);
                ((PerspectiveBase)m_pfj).setO1LabelAutoAngle(0);     

                setFrameSizeAutomatic(false);
        getLegendArea().setRectDefault(false);


                ((PerspectiveBase)(m_pfj)).setCubeViewerY( 53.0 );

                ((PerspectiveBase)(m_pfj)).setAxisTextAutofitMax(2000);
                ((PerspectiveBase)(m_pfj)).setAxisTextAutofitMin(500);
                ((PerspectiveBase)(m_pfj)).setTextAutofitMax(1600);
                ((PerspectiveBase)(m_pfj)).setTextAutofitMin(50);
                ((PerspectiveBase)(m_pfj)).setFontSizeVC( ((PerspectiveBase)m_pfj).getX1Title(), 500 );
                ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getFootnote(), 
                new Rectangle(GraphDefaultValues.getFootnoteRectX(),
                -13852 - GraphDefaultValues.getFootnoteRectHeight(),
                GraphDefaultValues.getFootnoteRectWidth(), GraphDefaultValues.getFootnoteRectHeight()));

          ((PerspectiveBase)(m_pfj)).setLegendSeriesCount( 0 ); 	  
 		 

                // O1 labels get horizontal justification 2 only for horizontal graphs.
                if( isHorizontal() )
                        ((PerspectiveBase)(m_pfj)).setTextJustHoriz( ((PerspectiveBase)m_pfj).getO1Label(), 2 );

    		// All five marker-text view formats, 0 to 4, get the same decimal settings.
    		getMarkerText().getViewFormat(0).setDecimalDigit(2);
    		getMarkerText().getViewFormat(0).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(1).setDecimalDigit(2);
    		getMarkerText().getViewFormat(1).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(2).setDecimalDigit(2);
    		getMarkerText().getViewFormat(2).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(3).setDecimalDigit(2);
    		getMarkerText().getViewFormat(3).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(4).setDecimalDigit(2);
    		getMarkerText().getViewFormat(4).setDecimalDigitUsed(false);

    		getSliceLabel().getViewFormat().setDecimalDigit(2);
    		getSliceLabel().getViewFormat().setDecimalDigitUsed(false);

    		getX1Axis().getViewFormat().setDecimalDigit(2);
    		getX1Axis().getViewFormat().setDecimalDigitUsed(false);

    		getY1Axis().getViewFormat().setDecimalDigit(2);
    		getY1Axis().getViewFormat().setDecimalDigitUsed(false);

    		getY2Axis().getViewFormat().setDecimalDigit(2);
    		getY2Axis().getViewFormat().setDecimalDigitUsed(false);

    		getO1TickLabel().getGraphFont().setGraphFontSize(12);
    		getX1TickLabel().getGraphFont().setGraphFontSize(12);
    		getY1TickLabel().getGraphFont().setGraphFontSize(12);
    		getY2TickLabel().getGraphFont().setGraphFontSize(12);
    		getZTickLabel().getGraphFont().setGraphFontSize(12);
    		getO1Title().getGraphFont().setGraphFontSize(12);
    		getX1Title().getGraphFont().setGraphFontSize(12);
    		getY1Title().getGraphFont().setGraphFontSize(12);
    		getY2Title().getGraphFont().setGraphFontSize(12);
    		getZTitle().getGraphFont().setGraphFontSize(12);
    		getLegendText().getGraphFont().setGraphFontSize(12);
    		getMarkerText().getGraphFont().setGraphFontSize(12);
    		getPieLabel().getGraphFont().setGraphFontSize(12);
    		getRingTotalLabel().getGraphFont().setGraphFontSize(12);
    		getSliceLabel().getGraphFont().setGraphFontSize(12);
    		((oracle.dss.graph.GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(12);

    		get3DFloor().setFillColor(new Color(0xc0, 0xc0, 0xc0));
    		get3DLeftWall().setFillColor(new Color(0xc0, 0xc0, 0xc0));
    		get3DRightWall().setFillColor(new Color(0xc0, 0xc0, 0xc0));

    		setSwapAllowed(false);

    		((PerspectiveBase)(m_pfj)).setTextJustVert( ((PerspectiveBase)m_pfj).getO1Label(), 1 );
    		((PerspectiveBase)(m_pfj)).setExtendToFrameEdge( false );

    }

    /**
     * Order matters here. The controller is cleaned up first, and every callback is detached from
     * m_pfj before m_pfj is removed and cleaned up. Afterwards m_pfj and m_graphController are
     * null, so methods that use them must not be called again.
     */
    public void cleanUp()
    {
        m_graphController.cleanUp();
        m_graphController = null;
        destroyAllExceptionalRisers();
        ((Perspective)m_pfj).setToolTipCallBack(null);
        m_tooltipCallback = null;

        ((Perspective)m_pfj).setNumberFormatCallBack(null);
        m_numberFormatCallback = null;

        ((Perspective)m_pfj).setBadDogCallback(null);
          m_badDogCallback = null;
      
      
        ((Perspective)m_pfj).setDataFromCallBack(null);
        remove(m_pfj);
        m_pfj.cleanUp();
        m_pfj = null;
        super.cleanUp();
    }

    /**
     * Registers the listener on both this component and m_pfj, so events over the rendering area
     * reach the same listener. Each remove method mirrors its add. Requires m_pfj to be non-null.
     */
    public synchronized void addMouseMotionListener(MouseMotionListener l)
    {
        super.addMouseMotionListener(l);
        ((Component)m_pfj).addMouseMotionListener(l); 
    }

     public synchronized void removeMouseMotionListener(MouseMotionListener l)
    {
        super.removeMouseMotionListener(l);
        ((Component)m_pfj).removeMouseMotionListener(l);
    }

     public synchronized void addMouseListener(MouseListener l)
    {
        super.addMouseListener(l);
        ((Component)m_pfj).addMouseListener(l);
    }

     public synchronized void removeMouseListener(MouseListener l)
    {
        super.removeMouseListener(l);
        ((Component)m_pfj).removeMouseListener(l);
    }
    
     public synchronized void addKeyListener(KeyListener l)
    {
        super.addKeyListener(l);
        ((Component)m_pfj).addKeyListener(l);
    }

     public synchronized void removeKeyListener(KeyListener l)
    {
        super.removeKeyListener(l);
        ((Component)m_pfj).removeKeyListener(l);
    }

    public void exportToJPEG(OutputStream os, int quality)
    {
        ((Perspective)m_pfj).sendJPEGToStream(os,quality);

    }

    /**
     * Fonts are scaled only when m_gifFontScaled is -1. Sizes are saved before scaling and
     * restored after writing, so the on-screen graph keeps its own sizes.
     */
    public void exportToGIF(OutputStream os)
    {
        if(fetchAllData())
        {
        setDirty(true);
        }

	// scale the fonts to the current image size when enabled
	if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
 	}                                 
      ((Perspective)m_pfj).sendGIFToFile(os);
        

        //reset font sizes so that GUI scc display shows proper size.
        if(m_gifFontScaled == -1)
	    resetFontSizes();
    }
    /**
     * Exports GIF of graph, same as Graph.exportToGIF() but throws an Exception which can be caught by the caller.
     * @param os
     * @throws <code>IOException</code>
     * @throws <code>Exception</code>
     */
    public void exportToGIFWithException(OutputStream os) throws IOException,  Exception 
    {
        if(fetchAllData())
        {
        setDirty(true);
        }

	// scale the fonts to the current image size when enabled
	if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
 	}                                 
      ((Perspective)m_pfj).sendGIFToFileExc(os);
        

        //reset font sizes so that GUI scc display shows proper size.
        if(m_gifFontScaled == -1)
	    resetFontSizes();
    }

	
    public void exportToPNG(OutputStream os)
    {
      if(fetchAllData())
        {
        setDirty(true);
        }

        if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
    	}                               
        ((Perspective)m_pfj).sendPNGToStream(os);

        if(m_gifFontScaled == -1)
	    resetFontSizes();
    }
    
    
    /**
     * Exports PNG of graph, same as Graph.exportToPNG() but throws an Exception which can be caught by the caller.
     * @param os
     * @throws <code>IOException</code>
     * @throws <code>Exception</code>
     */
    public void exportToPNGWithException(OutputStream os) throws IOException,  Exception 
    {
        if(fetchAllData())
        {
        setDirty(true);
        }

	// scale the fonts to the current image size when enabled
	if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
    	}                               
        ((Perspective)m_pfj).sendPNGToStreamExc(os);
        
        //reset font sizes so that GUI scc display shows proper size.
        if(m_gifFontScaled == -1)
	    resetFontSizes();        
    }

    /**
     * Forces a fetch of every cell, but only when not all cells are fetched yet. Returns true only
     * after a successful forced fetch, so callers mark the graph dirty only when new data arrived.
     * Data that is already fetched, a refused fetch and a DataException all return false.
     */
    protected boolean fetchAllData()
    {
        boolean success = false;
        try
        {
    		// Index 0 holds columns and index 1 holds rows, and both ends are inclusive. For
    		// example, 3 columns and 5 rows give start {0, 0} and end {2, 4}.
    		int[] startSlice = new int [2];
    		int[] endSlice = new int [2];
    		startSlice[0] = 0;
                endSlice[0] = getColumnCount()-1;
    		startSlice[1] = 0;
                endSlice[1] = getRowCount()-1;

    		if (!getModel().getDataAccess().isFetched(startSlice, endSlice))
            {
                if(getModel().getDataAccess().forceFetch(startSlice, endSlice))
                {

        	    // Once all rows are present, clears the per-row waiting placeholders and then the
        	    // lazy-fetch message.
        	    for (int i=startSlice[1]; i<=endSlice[1]; i++)
                    {
                        if(getWaitDataForRow(i)!=null)
                        {
        	        setWaitDataForRow(i,null);
        	    }
                }

        	m_pfj.setLazyDataFetchMessage(null);
                    success = true;
        	}
                else
                    getErrorHandler().log("could not fetch data", getClass().getName(), "fetchAllData" );
            }
        }
        catch(DataException de)
        {
            getErrorHandler().error(de, getClass().getName(), "fetchAllData");
        }
        return success;
    }
    /**
     * Tells whether the current graph type supports the O1 axis.
     * @return boolean if GraphType supports the O1 axis.
     */
    public boolean isO1AxisSupported()
    { 
    	// Reads the type from m_pfj. The inclusive ranges 55 to 66, 85 to 87 and 89 to 94 report
    	// no O1 axis.
    	int graphType = ((Perspective)m_pfj).getGraphType();    
	/* graph types that do not take new Axis option */
	if ((graphType >= 55 && graphType <= 66) || 
	     (graphType >= 85 && graphType <= 87) ||
	     (graphType >= 89 && graphType <= 94))
	    return false;
	return true;
    }

    /**
     * This method is used to get the string describing the graph component denoted by the passed
     * state of the mouse.
     * @param state Holds the state of the mouse.
     * @return The graph component handle associated with the passed point.
     * 
     */
    public ComponentHandle getGraphComponentHandle(TDGMouseState state)
    {
        return  getGraphComponentHandle(state, false);
    }

    /**
     * This method is used to get the string describing the graph component denoted by the passed
     * state of the mouse. If requested, the dead zone mouse location is taken into account.
     * @param state Holds the state of the mouse.
     * @param alwaysReturnValidObject Indicates that the dead zone mouse location is to be used.
     * @return The graph component handle associated with the passed point.
     * 
     */
      public ComponentHandle getGraphComponentHandle(TDGMouseState state, boolean alwaysReturnValidObject)
      {
        // The dead-zone location is read only when a valid object is requested; otherwise 0 is
        // passed on.
        int deadMouseLocation = 0;
        int elementObjectID = state.getElementObjectID();
        int elementSeriesID = state.getElementSeriesID();
        int elementGroupID = state.getElementGroupID();
        if (alwaysReturnValidObject == true)
        {
          deadMouseLocation = state.getDeadZoneMouseLocation();
        }

        return  getGraphComponentHandle(elementObjectID, elementSeriesID, elementGroupID, deadMouseLocation);
      }
   /**************************************************************************************************
     *  Returns the controller for the component
      *************************************************************************************************/
    	public GraphController getGraphController()
    	{
    		return(m_graphController);
    	}

    	/**************************************************************************************************
     *  Sets the controller for the component
      *************************************************************************************************/
    	public void setGraphController(GraphController graphController)
    	{
    	    // Sets the superclass controller first. The previous controller is cleaned up before
    	    // the field is replaced, so property listeners receive an old value that is already
    	    // cleaned up. Passing null clears the controller.
    	    super.setController(graphController);
    	    
    		GraphController oldController = m_graphController;

    		if (oldController != null)
    		{
    			// allow the old controller to cleanup itself
    			oldController.cleanUp();
    		}

    		m_graphController = graphController;

    		firePropertyChange(this, "GraphController", oldController, m_graphController);
    	}

    	/**************************************************************************************************
     *  Returns the number format objects manager
      *************************************************************************************************/

    	public GraphFormatManager getGraphFormatManager()
    	{
    		// Returns null until a model is set.
    		if (m_graphModel != null)
    		{
    			return m_graphModel.getGraphFormatManager();
    		}

    		return null;
    	}

    	public void setGraphFormatManager(GraphFormatManager m)
    	{
    		// Does nothing when there is no model. Once a model exists, m_tooltipCallback must be
    		// set, because it receives the new manager without a null check.
    		if (m_graphModel != null)
    		{
                  GraphFormatManager oldFm = m_graphModel.getGraphFormatManager();
    			m_graphModel.setGraphFormatManager(m);
                  firePropertyChange(this, "GraphFormatManager", oldFm, m);
                  m_tooltipCallback.setGraphFormatManager(m);
    		}
    	}

    	/**************************************************************************************************
     *  Returns the styles object manager
      *************************************************************************************************/

    	public GraphStyleManager getGraphStyleManager()
    	{
    		// Returns null until a model is set.
    		if (m_graphModel != null)
    		{
    			return m_graphModel.getGraphStyleManager();
    		}

    		return null;
    	}

    	public void setGraphStyleManager(GraphStyleManager m)
    	{
    		if (m_graphModel != null)
    		{
                  GraphStyleManager oldSm = m_graphModel.getGraphStyleManager();
    			m_graphModel.setGraphStyleManager(m);

                  firePropertyChange(this, "GraphStyleManager", oldSm, m);
    		}
    	}

    	/*************************************************************************************************
     *  Get the Graph Model.
     *  
     *  @return A GraphModel instance.
     *************************************************************************************************/
    	public GraphModel getGraphModel()
    	{
    		return(m_graphModel);
    	}  
}
