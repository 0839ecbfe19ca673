/*
 * Builds a Swing panel for rearranging a graph's data layout: a picture of the graph type, a
 * measure area, and series and group paging components beside the superclass's page edge. setGraph
 * must run first, recording the graph, mapping its type to one of six categories and wiring popup
 * listeners. setLocale relabels the controls for that type. setLayoutContext then creates a
 * LayoutAccess, checks the measure count and sets the locale. updateLayerDisplay rebuilds the
 * inner panels and fills each paging component from its data edge. apply and getLayoutAccess write
 * the paging order and the chosen measures back as a per-edge array of dimension names.
 */
package oracle.dss.graph.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.pivot.PagingComponent;
import oracle.bali.ewt.scrolling.ArrowBox;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.DataDirector;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.LayoutPageItem;
import oracle.dss.util.gui.layout.LayoutPagingComponent;
import oracle.dss.util.help.HelpContext;

/**
 *  This is the layout panel used for swapping and selecting pages for a graph.  The
 *  user can swap and select pages for series and groups.
 **/

public class GraphLayout extends Layout implements HelpContext
{
/**
 *      The constant indicates that other type of graphs.
 */
    public final static int DEFAULT = 0;
/**
 *      The constant indicates that polar type of graphs.
 */
    public final static int POLAR = 1;
/**
 *      The constant indicates that scatter type of graphs.
 */
    public final static int SCATTER = 2;
/**
 *      The constant indicates that bubble type of graphs.
 */
    public final static int BUBBLE = 3;
/**
 *      The constant indicates that stock type of graphs.
 */
    public final static int STOCK = 4;
/**
 *      The constant indicates that pie type of graphs.
 */
    public final static int PIE = 5;

    /**
     * One of DEFAULT, POLAR, SCATTER, BUBBLE, STOCK or PIE, derived from the graph type in
     * setGraph. It decides whether measures appear as plain labels or as role combo boxes, and
     * whether the series panel is shown.
     */
    private int m_type;
    
    /**
     * When true, each resize of this panel moves focus to the show-page-items check box through
     * setFocusComponent.
     */
    boolean isSetFocus = true;


//*****************************************************************************
//  Object State/Representation
//*****************************************************************************

    /** The graph associated with this layout. **/
    
    protected UIGraph m_graph = null;
   

    /** Paging component for Series layers **/
    
    protected LayoutPagingComponent m_seriesEdgeLayers = null;


    /** Paging component for Group layers **/
    
    protected LayoutPagingComponent m_groupEdgeLayers = null;

    /** Panels, Labels of the dialog **/
    protected JPanel m_measurePanel = null;
    /**
     * Wraps the measure list only for DEFAULT and PIE types; cleanUp clears its view in that case.
     */
    protected JScrollPane m_scrollPane = null;
    protected JLabel m_measureLabel = null;
    /**
     * Measure list or role combo boxes built in createInnerPanel; null before the first build and
     * again after cleanUp.
     */
    protected MeasurePanel m_innerMeasurePanel = null;
    protected JPanel m_imagePanel = null; 
    protected JPanel m_southPanel = null;
    protected JPanel m_middlePanel = null;
    protected JPanel m_seriesPanel = null; 
    protected JPanel m_groupPanel = null;        
    
    /**
     * Default picture of the graph type, built from m_imageFile when no custom image component was
     * set.
     */
    protected JLabel m_image = null;
    /**
     * Optional replacement for m_image set by setImageComponent; when non-null, createInnerPanel
     * shows it instead.
     */
    protected JComponent m_imageComponent = null; 
    
    /**
     * Pixel width of the longest measure name, raised to at least m_measurePanelWidth in
     * createInnerPanel; used to cap panel and label widths.
     */
    protected int  m_maxMeasureWidth;
    /**
     * Both sizes are read from the resource bundle in updateTextUsingCorrectLocale;
     * createInnerPanel may lower the height to fit the measure count, and the lower value stays
     * until the bundle is read again.
     */
    protected int  m_measurePanelWidth;
    protected int  m_measurePanelHeight;
    /**
     * Whether the series and group paging panels are shown; reset to true on each
     * createInnerPanel, with series turned off for STOCK graphs.
     */
    protected boolean m_bSeriesVisible = true;
    protected boolean m_bGroupVisible = true;
    protected JLabel m_seriesLabel = null;
    protected JLabel m_groupLabel = null;

    /**
     * Label texts go through the mnemonic helpers before reaching the labels; the popup texts name
     * the edges in the popup menus.
     */
    protected String  m_seriesTxt = new String();
    protected String  m_groupTxt = new String();
    protected String  m_seriesPopupTxt = new String();
    protected String  m_groupPopupTxt = new String();
    /**
     * Resource path of the graph-type picture, chosen in updateImageFileAndHelpID.
     */
    protected String  m_imageFile = new String();
    /**
     * Message from the last failed measure-count check or duplicate role selection, returned by
     * getErrorString.
     */
    protected String  m_errorString = new String();
    /**
     * Custom text for the measures label; when null the localized m_rMeasuresColon is used
     * instead.
     */
    protected String m_measureText = null;

    /**
     * Assigned only in updateResourceBundle and read by every text lookup here, so it must be
     * loaded before updateTextUsingCorrectLocale or getDescriptionText runs.
     */
    private java.util.ResourceBundle rBundle;    

    /** True once the paging control options have been hidden.
     */

    protected boolean m_hidePagingControl = false;

    /** The application name used for error message display  ***/

    protected String m_applicationName;
        
    
    /**
     * Help topic fragment for the current graph type, one of the a_ constants, used by
     * getHelpContextID.
     */
    protected String m_helpID = null;

    /**
     * Localized label texts for the series and group panels and for measure messages, all filled
     * in updateTextUsingCorrectLocale.
     */
    protected String m_rPoints = "";
    protected String m_rLines = "";
    protected String m_rGroups = "";
    protected String m_rBars = "";
    protected String m_rSlices = "";
    protected String m_rPies = "";
    protected String m_rRings = "";
    protected String m_rBubbles = "";
    protected String m_rOctagons = "";
    protected String m_rCubes = "";
    protected String m_rDiamonds = "";
    protected String m_rAreas = "";
    protected String m_rSeries = "";
    protected String m_rRibbons = "";
    protected String m_rPyramids = "";
    protected String m_rMeasuresColon = "";
    protected String m_rMeasures = "";
    protected String m_rMeasure = "";
    protected String m_rInsufficient = "";
    protected String m_rUnique = "";
    //Panel Size
    protected String m_rPanelWidth = "";
    /**
     * Bundle strings for the panel height with and without the paging options; they stay strings
     * here and are parsed as integers in getPreferredSize.
     */
    protected String m_rHidePaging = "";
    protected String m_rShowPaging = "";

    /**
     * Localized edge names for the popup menus, paired one to one with the m_r label texts of the
     * same shape.
     */
    protected String m_pPoints = "";
    protected String m_pLines = "";
    protected String m_pGroups = "";
    protected String m_pBars = "";
    protected String m_pSlices = "";
    protected String m_pPies = "";
    protected String m_pRings = "";
    protected String m_pBubbles = "";
    protected String m_pOctagons = "";
    protected String m_pCubes = "";
    protected String m_pDiamonds = "";
    protected String m_pAreas = "";
    protected String m_pSeries = "";
    protected String m_pRibbons = "";
    protected String m_pPyramids = "";
    protected String m_pMeasuresColon = "";

    /**
     * When null, errors in isCombinationType and applyChangesToLayoutAccess are printed as stack
     * traces instead.
     */
    protected ErrorHandler m_eh = null;

    protected boolean m_bHelpEnabled = true;
    /**
     * A non-null m_strHelpContextID overrides the ID that getHelpContextID would otherwise build.
     */
    protected HelpProvider m_helpProvider;
    protected String m_strHelpContextID;

    //various diagram types
    private static final String a_barclust = "BarClust";
    /**
     * Help ID fragments that updateImageFileAndHelpID stores in m_helpID; several graph types
     * share one fragment, and types without their own topic get a_other.
     */
    private static final String a_barstack = "BarStack";
    private static final String a_line = "Line";
    private static final String a_point = "Point";
    private static final String a_area = "Area";
    private static final String a_combination = "Combination";
    private static final String a_pareto = "Pareto";
    private static final String a_piering = "PieRing";
    private static final String a_pieringbar = "PieRingBar";
    private static final String a_multipie = "MultiPie";
    private static final String a_multiring = "MultiRing";
    private static final String a_polar = "Polar";
    private static final String a_radar = "Radar";
    private static final String a_scatter = "Scatter";
    private static final String a_bubble = "Bubble";
    private static final String a_stockhilo = "Stock_HILO_Close";
    private static final String a_stockhilovolume = "Stock_HILO_Close_Volume";
    private static final String a_stockohlc = "Stock_OHLC_Candle";
    private static final String a_stockohlcvolume = "Stock_OHLC_Candle_Volume";    
    private static final String a_3Dbar = "ThreeD_Bar";
    private static final String a_3Dcube = "ThreeD_Cube";
    private static final String a_3Darea = "ThreeD_Area";
    private static final String a_3Dribbon = "ThreeD_Ribbon";
    private static final String a_3Dsurface = "ThreeD_Surface";
    private static final String a_other = "Other";


    //state
    private static final String m_isCombinationType = "isCombinationType";      
    /**
     * Method names passed to the error handler to say where an error came from.
     */
    private static final String m_applyChangesToLayoutAccess = "applyChangesToLayoutAccess";

    /**
        Constructs a GraphLayout.
    */

    public GraphLayout()
    {  
        // init builds the panel tree before updateTextUsingCorrectLocale fills in the texts; those
        // texts need rBundle, which only updateResourceBundle assigns.
        init();
        updateTextUsingCorrectLocale();
    }

	/**
	 * Set Focus on Component
	 */
	public void setFocusComponent(){
		// m_showPageItemsChkBox belongs to the superclass; this runs from the resize listener
		// whenever isSetFocus is true.
		m_showPageItemsChkBox.requestFocus();
		}

//*****************************************************************************
//  Object Initialization
//*****************************************************************************
   private void init()
   {   

        // create the image panel that shows the graph type
        m_imagePanel = new JPanel();
        // A vertical box with glue above and below centres the graph-type picture;
        // createInnerPanel empties and refills it on each build.
        m_imagePanel.setLayout(new BoxLayout(m_imagePanel,BoxLayout.Y_AXIS));

        // Starts with a BorderLayout, but createInnerPanel replaces it with a vertical BoxLayout
        // before adding the measure widgets.
        m_measurePanel = new JPanel(new BorderLayout());

        // create the central panel that has the Measure List and the image
        m_middlePanel = new JPanel();
        // The middle row puts the measure area to the left of the picture.
        m_middlePanel.setAlignmentX((float) 0.0);
        m_middlePanel.setLayout(new BoxLayout(m_middlePanel,BoxLayout.X_AXIS));
        m_middlePanel.add(m_measurePanel);
        m_middlePanel.add(m_imagePanel);
        
        //setting preferred size of the panels
        int iHeight = 190;
        // Preferred width is the full screen width and height 190 pixels; pinning maximum and
        // minimum to the same size keeps the row at that height when the enclosing layout resizes
        // it.
        m_middlePanel.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width,iHeight));
        m_middlePanel.setMaximumSize(m_middlePanel.getPreferredSize());
        m_middlePanel.setMinimumSize(m_middlePanel.getPreferredSize());

        // create the south panel that holds the series and group panels
        m_southPanel = new JPanel();
        m_southPanel.setLayout(new BoxLayout(m_southPanel,BoxLayout.Y_AXIS));

        // Add the panels to the Layout
        add(m_middlePanel);
        add(m_southPanel);


        // Paging component for the Series layers
        m_seriesEdgeLayers = new LayoutPagingComponent(DataDirector.ROW_EDGE);       


        // Paging component for the Group layers
        m_groupEdgeLayers = new LayoutPagingComponent(DataDirector.COLUMN_EDGE);

        
        setDelayChangesToLayoutAccess(true);
        
        // On resize, restore the focus if requested and resize the description label.
        m_componentListener = new ComponentAdapter ()
        {
            
            public void componentResized(ComponentEvent e)
            {
            	if(isSetFocus){
    				setFocusComponent();
    				}
                // GraphLayout.super reaches the superclass's resizeDescriptionLabel from inside
                // this anonymous class.
                GraphLayout.super.resizeDescriptionLabel();
            }
        };
                                                                 
        // The listener is kept in m_componentListener so that cleanUp can remove it again.
        addComponentListener(m_componentListener);       
    }      
    
    
    public String getDescriptionText()
    {
        // Looks up the description under a fixed bundle key; rBundle must already be loaded.
        return rBundle.getString("change Layout items");
    }

    /**
	   Sets the name of the application if any.
	   @param name     the name of the application.
    */

    public void setApplicationName(String name)
    {
        // Used as the title of error dialogs; updateTextUsingCorrectLocale overwrites it with the
        // bundle's own name on each locale update.
        m_applicationName = name;
    }

    /**
	   Returns the name of the application.
    */

    public String getApplicationName()
    {
        return m_applicationName;
    }

    /**
     * Set the graph.
	 * @param g			the graph.
	 */
	public void	setGraph(UIGraph g)
    {
        // setGraph must run before setLayoutContext, setLocale or createInnerPanel, since all of
        // them read m_graph. The check box is set from the graph's current paging-control
        // visibility.
        m_graph			= g;
		// Example: Graph.BUBBLE_LABELS_2Y maps to BUBBLE, so the measure area will later show
		// X-Axis, Y-Axis, Size and Labels combo boxes.
		m_type		   = convertGraphTypeToType(g.getGraphType());
        m_showPageItemsChkBox.setSelected(m_graph.isPagingControlVisible());

        // Picks the picture and help fragment now, so getHelpContextID has a fragment even before
        // the panels are built.
        updateImageFileAndHelpID();

        // The popup manager is given all three paging components, the page one from the
        // superclass, before it is made their keyboard and mouse listener below.
        m_popupManager.setPageLayoutComponent(m_pageEdgeLayers);
        m_popupManager.setRowLayoutComponent(m_seriesEdgeLayers);
        m_popupManager.setColumnLayoutComponent(m_groupEdgeLayers);    

        // add Keyboard action listeners
        m_seriesEdgeLayers.setKeyBoardActionListener(m_popupManager);
        m_groupEdgeLayers.setKeyBoardActionListener(m_popupManager);

        //Set mouse listeners to add Popup Menus
        m_seriesEdgeLayers.setMouseListener(m_popupManager);
        m_groupEdgeLayers.setMouseListener(m_popupManager);

        revalidate();            
    }
    
   
    /**
     * LayoutAccess represents the subset of data's axes and slices that
     * are available to be aggregated and sliced to create a simpler underlying
     * data. It provides access to change this subset.
     * @return			LayoutAccess used to access this subset of data.     
     */
       
    public LayoutAccess getLayoutAccess() 
    {
        // get the changes from the paging component
        applyChangesToLayoutAccess();       
        // The result of applyChangesToLayoutAccess is not checked, so the same object is returned
        // whether or not the edit was accepted.
        return m_layoutAccess;
    }
  

    /**
        Updates the LayoutAccess specified in setLayoutAccess method according to dialog values.
        @return true is changes are applied succesfully, false otherwise.
    */

    public boolean	apply()
    {
        // A false result, from a duplicate role choice or a layout error, stops here before the
        // layout context sees any change.
        if (!applyChangesToLayoutAccess()) return false;
        if ( m_layoutContext != null)
        {
            // With no layout context set, apply only updates m_layoutAccess and still returns
            // true.
            m_layoutContext.applyLayoutAccess(m_layoutAccess, true);
        }
    	return true;
    }
    
    

    /** Set layout context that is used to apply the changes to underlying Data.
        @param lc layout context specified by application.
    */
    public void setLayoutContext(LayoutContext lc)
    {
        // By default, an error dialog, will be shown.
        setLayoutContext(lc, true, null);
    }
    
    /** Specifies the layout context that is used to apply the changes to 
     * underlying data sources.
     * @param lc layout context specified by application.
     * @param showErrorDialog flag indicating whether dialog needs to be shown
     * 		  or not.
     * @param parentComponent parent of the error dialog in case the showErrorDialog
     *        flag is set to true.
     * @return			true if validation is successfull else returns false.     
     */    
    
    public boolean setLayoutContext(LayoutContext lc, boolean showErrorDialog, Component parentComponent)
    {
        // lc must be non-null because it is used right away; it stays stored even when the measure
        // check below fails.
        m_layoutContext = lc;
        
        // The measure check below reads m_layoutAccess after setLayoutAccess, not la directly.
        LayoutAccess la = m_layoutContext.createCubeLayoutAccess();
        // This is used for validation.
        setLayoutAccess(la);

		// A null layout access skips the measure check and goes straight to setLocale.
		if( la != null)
		{
			// Validate the number of measures
			String[] measures = m_layoutAccess.getMeasures("value");
			// A null measure array counts as zero measures.
			int count = (measures == null) ? 0 : measures.length;
			// -1 means no minimum, so graph types not listed below skip the check. The minimum
			// matches the roles the type needs, such as two for scatter (X and Y) or five for
			// open-high-low-close with volume.
			int min = -1;
			
			switch (m_graph.getGraphType())
			{
				case Graph.SCATTER:
				case Graph.SCATTER_2Y:
				case Graph.POLAR:
				case Graph.POLAR_2Y:
				case Graph.STOCK_CANDLE:
				case Graph.STOCK_HILO:
				case Graph.STOCK_HILO_2Y:
				case Graph.STOCK_HILO_SPLIT2Y:
					min = 2;
					break;
				case Graph.SCATTER_LABELS:
				case Graph.SCATTER_LABELS_2Y:
				case Graph.STOCK_HILO_CLOSE:
				case Graph.STOCK_HILO_CLOSE2Y:
				case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
				case Graph.STOCK_HILO_VOLUME:
				case Graph.STOCK_CANDLE_VOLUME:
				case Graph.BUBBLE:
				case Graph.BUBBLE_2Y:
					min = 3;
					break;
				case Graph.STOCK_OHLC_CANDLE:
				case Graph.STOCK_OPEN_HILO_CLOSE:
				case Graph.STOCK_2Y:
				case Graph.STOCK_SPLIT_2Y:
				case Graph.STOCK_HILO_CLOSE_VOLUME:
				case Graph.BUBBLE_LABELS:
				case Graph.BUBBLE_LABELS_2Y:
					min = 4;
					break;
				case Graph.STOCK_OHLC_CANDLE_VOLUME:
				case Graph.STOCK_VOLUME:
					min = 5;
					break;
				default:
					break;
			}
            // Example: a BUBBLE graph with one measure has min 3 and count 1, so the check fails
            // and the warning is built.
            if ((min != -1) && count < min)
            {
                {
                    // Show a dialog to warn user for this error.
                    double nums[] = {0, 1, 2};
                    String rows = m_rMeasures;
                    String expand[] = {rows, m_rMeasure, rows};
                    ChoiceFormat choicefmt = new ChoiceFormat(nums, expand);
                    rows = m_rInsufficient;
                    MessageFormat msgfmt = new MessageFormat(rows);
                    // setFormats assigns formats by the order of format elements in the pattern,
                    // so the choice format applies to the third element of m_rInsufficient; the
                    // arguments supply min, count and count again. For min 3 and count 1 the third
                    // element becomes the singular m_rMeasure.
                    Format form[] = {null, null, choicefmt};
                    msgfmt.setFormats(form);
                    Object formarg[] = {new Integer(min), new Integer(count), new Integer(count)};
                    String errorString = msgfmt.format(formarg);
                    // Stored even when no dialog is shown, so a caller passing false can read the
                    // reason from getErrorString.
                    setErrorString(errorString);

                    if ( showErrorDialog )
                    {
					// Modal error dialog titled with the application name and shown over
					// parentComponent; the stop icon is loaded relative to this class, whose Class
					// object is looked up once and cached in graphLayoutClass.
					JDialog tmpDialog = new JOptionPane(errorString,
						JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
						new ImageIcon(ImageUtils.getImageResource(
							graphLayoutClass != null ? graphLayoutClass
											: (graphLayoutClass = loadClass("oracle.dss.graph.gui.GraphLayout")),
							"images/stop.gif"))).createDialog(parentComponent, m_applicationName);
					tmpDialog.show();
                    }
                }                
                // Returns before setLocale, so on failure the labels keep the text of their
                // previous locale.
                return false;
            }			
		}
        // The overridden setLocale also relabels the series and group controls and popup names for
        // the graph type.
        setLocale(m_graph.getLocale());
        return true;        
    }

    /** Specifies the text that will be displayed as the label identifying the measures 
        @param text label to be displayed for measures
    */    
    public void setMeasureText(String text)
    {
        // Read when the measure label is next built or relabeled; existing labels are not changed
        // here.
        m_measureText = text;
    }
    
    /** Returns the text that will be displayed as the measures label.
    */
    
    public String getMeasureText()
    {
        return m_measureText;
    }
    
    /** Returns the string that is displayed if the setLayoutContext method call was
     * not successful.
     * @return errorString String explaning the reason why setLayoutContext did not
     * complete successfully.
     */
    public String getErrorString()
    {
        return m_errorString;
    }

	/**
	    sets application wide error handler.
	    @param eh	ErrorHandler which will handle error logging.
	**/
	public void	setErrorHandler(ErrorHandler eh)
	{
		// Receives errors from isCombinationType and applyChangesToLayoutAccess; with none set,
		// those errors are printed instead.
		m_eh = eh;
	}
   
	/**
	    gets application wide error handler.
	    @return		ErrorHandler which will handle error logging.
	**/
	public ErrorHandler	getErrorHandler()
	{
		return m_eh;
	}   
       
	/**
	    sets JComponent for image.
	    If not specified, JLabel containing default Graph image will be used.
	    @param   comp             the JComponent for showing type of the chart
	**/
    public void setImageComponent(JComponent comp)
    {
        // Takes effect on the next createInnerPanel, which shows this component in place of the
        // default picture.
        m_imageComponent = comp;
    }   

    /**
	   Sets a new Locale.
	   @param loc the new locale to be set.
    */

    public void setLocale(Locale loc)
    {
        // The superclass call comes first; the refresh that follows reads m_graph, so the graph
        // must already be set.
        super.setLocale(loc);
        // Update names.
        updatePopupManagerRowAndColumnNames();
        if (m_image != null) 
        {
            // Only the default picture label gets the new locale; a custom image component is left
            // as it is.
            m_image.setLocale(loc);
        }
    }          

     /**
	     Creates panels to contain various paging components and corresponding
		 labels. It also creates panels to contain Measure Pane.
     */

    protected void createInnerPanel()
    {
        
        // Rebuilt on every call, so the picture follows the m_imageFile last chosen in
        // updateImageFileAndHelpID.
        if ( m_imageComponent == null) 
        {
            m_image = new GraphImageLabel( m_imageFile, rBundle);
            m_image.setLocale( m_graph.getLocale());            
        }
                
        // Labels are reused across rebuilds, so text already set by
        // updatePopupManagerRowAndColumnNames is kept.
        if (m_seriesLabel == null) m_seriesLabel = new JLabel();
        if (m_groupLabel == null) m_groupLabel = new JLabel();        

        // Create panel containing Series Label and Its paging component
        m_seriesPanel = createPagingComponentPanel(m_seriesEdgeLayers,
                                                                   m_seriesLabel);

        // Create panel containing Group Label and Its paging component
        m_groupPanel = createPagingComponentPanel(m_groupEdgeLayers,
                                              m_groupLabel);
        // Visibility is recomputed on each build; only STOCK hides the series panel, and
        // updateLayerDisplay then sends the series edge's items to the page component.
        m_bSeriesVisible  = true;
    	m_bGroupVisible   = true;
    	
        if (m_type == STOCK)
    	{
    		m_bSeriesVisible = false;
    	}
        if (!m_bSeriesVisible) m_seriesPanel.setVisible(false);        
        if (!m_bGroupVisible) m_groupPanel.setVisible(false);

        // Emptying the containers before refilling keeps repeated builds from stacking duplicate
        // widgets.
        m_imagePanel.removeAll();
        m_imagePanel.add(Box.createVerticalGlue());
        if (m_imageComponent == null) m_imagePanel.add(m_image,BorderLayout.NORTH);
        else m_imagePanel.add(m_imageComponent,BorderLayout.NORTH);
        m_imagePanel.add(Box.createVerticalGlue());
        
        m_southPanel.removeAll();
        m_southPanel.add(m_seriesPanel);
        m_southPanel.add(m_groupPanel);
        
                        
        //***** Create Measure Panel containing Measure Label and List of Measures **** //
        m_measurePanel.removeAll(); 
                   
        m_measurePanel.setLayout(new BoxLayout(m_measurePanel,BoxLayout.Y_AXIS));
		m_measurePanel.setAlignmentX((float) 0.0);
		
        // Get the measure list and Width of the largest measure list.
        m_measurePanel.add(Box.createVerticalGlue());        

        // Needs m_layoutAccess, so setLayoutContext must have created one. These long names are
        // the same strings later shown in the combo boxes and matched in
        // applyChangesToLayoutAccess.
        String[] measures = m_layoutAccess.getMeasures("longName");
        
        // Finds the name with the most characters, keeping the first on a tie; its pixel width is
        // then measured in the font of a plain JLabel.
        int iMaxLength = 0;
        String maxMeasure = new String("");
        for (int i=0;i<measures.length;i++)
        {
            if ( iMaxLength < measures[i].length()) 
            {
                maxMeasure = measures[i];
                iMaxLength = measures[i].length();
            }
        }

        JLabel t = new JLabel(maxMeasure);
        m_maxMeasureWidth = this.getToolkit().getFontMetrics(t.getFont()).stringWidth(t.getText());

        // The width never drops below the bundle's measure panel width.
        if ( m_maxMeasureWidth < m_measurePanelWidth) m_maxMeasureWidth = m_measurePanelWidth;
    	//Create a Panel containing measure Label
    	if (m_type == DEFAULT || m_type == PIE)
    	{
        // Only DEFAULT and PIE get a separate measures header row here; the other types carry
        // their header inside MeasurePanel.
        JPanel m = new JPanel();
        m.setLayout(new BoxLayout(m,BoxLayout.X_AXIS));
        // Create a label for the Measure Panel.        
        if (m_measureLabel == null) m_measureLabel = new JLabel();
        if ( m_measureText == null) m_measureLabel.setText(m_rMeasuresColon);
        else m_measureLabel.setText(m_measureText);
        m.add(m_measureLabel);
        // A 15-pixel row, preferred at the panel width and allowed to grow to the widest measure
        // plus 20.
        m.setPreferredSize(new Dimension(m_measurePanelWidth,15));
        m.setMinimumSize(m.getPreferredSize());
        m.setMaximumSize(new Dimension(m_maxMeasureWidth+20,15));
        //Add Measure Label to Measure Panel
        m_measurePanel.add(m);
        }
    	//Add Panel containing Measure List
        m_innerMeasurePanel = new MeasurePanel(this,m_graph.getGraphType(),measures);
        
        if (m_type == DEFAULT || m_type == PIE)
        {
            m_scrollPane = new JScrollPane(m_innerMeasurePanel);
            m_scrollPane.setBorder(BorderFactory.createCompoundBorder(new TitledBorder(""),
			                     BorderFactory.createEmptyBorder(0,1,0,0)));
            m_measurePanel.add(m_scrollPane);
            int labelHeight = t.getPreferredSize().height;
            // Shrinks the scroll pane to fit the list: with 16-pixel labels and 4 measures the cap
            // is 16*4+20 = 84, so a stored height of 150 becomes 84. The field itself is lowered,
            // so later builds start from the smaller value.
            if ( m_measurePanelHeight > (t.getPreferredSize().height*measures.length + 20))
            {
                m_measurePanelHeight = t.getPreferredSize().height*measures.length + 20;        
            }
            m_scrollPane.setPreferredSize(new Dimension(m_measurePanelWidth, m_measurePanelHeight));
            m_scrollPane.setMaximumSize(new Dimension(m_maxMeasureWidth+20,m_measurePanelHeight));
        }
        else
        {
            // Role panels are added without a scroll pane, so their whole height is shown.
            m_measurePanel.add(m_innerMeasurePanel);
        }
        m_measurePanel.add(Box.createVerticalGlue());        
               
    }
        
       
    /** Update the items of Paging Components.
	 * This is the callback from the parent.
	 */
    
    protected void	updateLayerDisplay()
    {
        // The superclass call comes first, and createInnerPanel then places the paging components.
        super.updateLayerDisplay();
        
        // Superclass creates Paging Compoenents of the layout.
		createInnerPanel();        

        // Set edge for paging component
        int seriesEdge;
        int groupEdge;

        // The graph's setting decides which data edge feeds the series panel: rows shown as series
        // give rows to series and columns to groups, otherwise the reverse.
        if ( m_graph.isDataRowShownAsASeries())
        {
            seriesEdge = DataDirector.ROW_EDGE;
            groupEdge = DataDirector.COLUMN_EDGE;
        }
        else
        {
            seriesEdge = DataDirector.COLUMN_EDGE;
            groupEdge = DataDirector.ROW_EDGE;
        }
    
        // Edges must be set here, before the getEdge calls below choose which data to load into
        // each component.
        m_seriesEdgeLayers.setEdge(seriesEdge);
        m_groupEdgeLayers.setEdge(groupEdge);
        
		//Get paging items for each pgaging component.
		// Show measure popup menu only for default and pie graphs
		boolean bAddMeasureDimension = true;
		// Only DEFAULT and PIE graphs put a measures entry into the paging popups; the others
		// choose measures through the role combo boxes.
		if ( m_type != DEFAULT && m_type != PIE)
        {
            //Do not show measure popup
			bAddMeasureDimension = false;
        }
        
        // get page items for Page
        addLayersToPagingComponent(m_pageEdgeLayers,DataDirector.PAGE_EDGE,true,bAddMeasureDimension);

        // Fill the Series paging component if the Series Panel is visible.
        if (m_bSeriesVisible)

        {
            // When the series panel is hidden (STOCK graphs), the else branch loads the series
            // edge's items into the page component instead, passing false as the third argument.
            addLayersToPagingComponent(m_seriesEdgeLayers,m_seriesEdgeLayers.getEdge(),true,
                                        bAddMeasureDimension);
        }
        // Put paging items from Series on Page if they are not vsible.
        else addLayersToPagingComponent(m_pageEdgeLayers,m_seriesEdgeLayers.getEdge(),
                                        false,bAddMeasureDimension);    	
        

	   // Fill the Group paging component if the Group Panel is visible.
        if (m_bGroupVisible)
        {
            addLayersToPagingComponent(m_groupEdgeLayers,m_groupEdgeLayers.getEdge(),true,
                                        bAddMeasureDimension);
        }
        // Put paging items from Group on Page if they are not visible.
        else addLayersToPagingComponent(m_pageEdgeLayers,m_groupEdgeLayers.getEdge(),
                                        false,bAddMeasureDimension);
        

    }

    /**
     * True when the graph does not draw its line-data lines, so line types are pictured and
     * labeled as points.
     */
    protected boolean isPointType()
    {
        if (!m_graph.isLineDataLineDisplayed())
        {
            return true;
        }
        return false;
    }    

    /**
     * True as soon as any series has a marker type other than MT_DEFAULT; a graph with no series
     * gives false. An exception goes to the error handler, or is printed, and also gives false.
     */
    protected boolean isCombinationType()
    {
        try
        {
            // The series count is read again on each pass of the loop.
            for (int i=0; i<m_graph.getSeriesObjectCount(); i++)
            {
                if (m_graph.getUISeries().getMarkerType(i) != BaseGraphComponent.MT_DEFAULT) return true;
            }
            return false;
        }
        catch (Exception e)
        {
            if (m_eh != null)
                m_eh.error(e, getClass().getName(), m_isCombinationType);
            else
                e.printStackTrace();
        }
        return false;
    }


    // update Image File according to new graph type.     
    protected void updateImageFileAndHelpID()
    {
    	// Sets m_imageFile and m_helpID together for each graph type; unlisted types get the plain
    	// bar picture and a_other. Clustered vertical bars with non-default markers take the
    	// combination picture, and line types without lines take the point picture.
    	switch (m_graph.getGraphType())
    	{
    		case Graph.THREED_BAR:
    			m_imageFile = "images/46 3-D bar.gif";
                m_helpID = a_3Dbar;
    			break;
    		case Graph.THREED_PYRAMID:
    			m_imageFile = "images/46 3-D bar.gif";
                m_helpID = a_other;
    			break;
    		case Graph.THREED_OCTAGON:
    			m_imageFile = "images/46 3-D bar.gif";
                m_helpID = a_other;
    			break;
    		case Graph.THREED_CUBE:
    			m_imageFile = "images/46 3-D cubes.gif";
                m_helpID = a_3Dcube;
    			break;
    		case Graph.THREED_DIAMOND:
    			m_imageFile = "images/46 3-D cubes.gif";
                m_helpID = a_other;
    			break;
    		case Graph.THREED_AREA_SERIES:
    			m_imageFile = "images/46 3-D area.gif";
                m_helpID = a_3Darea;
    			break;
    		case Graph.THREED_RIBBON_SERIES:
    			m_imageFile = "images/46 3-D ribbon.gif";
                m_helpID = a_3Dribbon;
    			break;
    		case Graph.THREED_AREA_GROUP:
    			m_imageFile = "images/46 3-D area.gif";
                m_helpID = a_other;
    			break;
    		case Graph.THREED_RIBBON_GROUP:
    			m_imageFile = "images/46 3-D ribbon.gif";
                m_helpID = a_other;
    			break;
    		case Graph.THREED_SURFACE:
    		case Graph.THREED_SURFACE_SIDES:
    		case Graph.THREED_SURFACE_HONEYCOMB:
    			m_imageFile = "images/46 3-D surface.gif";
                m_helpID = a_3Dsurface;
    			break;
            case Graph.BAR_VERT_CLUST:
                if ( isCombinationType())
                {
                    m_imageFile = "images/45 combination.gif";
                    m_helpID = a_combination;
                    break;
                }
                m_imageFile = "images/06 bar.gif";
                m_helpID = a_barclust;
                break;
            case Graph.BAR_VERT_STACK:
                m_imageFile = "images/10 stacked bar.gif";
                m_helpID = a_barstack;
    		    break;
            case Graph.BAR_VERT_CLUST2Y:
                if ( isCombinationType())
                {
                    m_imageFile = "images/45 combination dual-y.gif";
                    m_helpID = a_combination;
                    break;
                }
                m_imageFile = "images/07 dual-y bar.gif";
                m_helpID = a_barclust;
                break;
            case Graph.BAR_VERT_STACK2Y:
                m_imageFile = "images/11 dual-y stacked bar.gif";
                m_helpID = a_barstack;
                break;
            case Graph.BAR_VERT_CLUST_SPLIT2Y:
                m_imageFile = "images/08 split dual-y bar.gif";
                m_helpID = a_barclust;
                break;
            case Graph.BAR_VERT_STACK_SPLIT2Y:
                m_imageFile = "images/08b split dual-y stack bar.gif";
                m_helpID = a_barstack;
                break;
            case Graph.BAR_VERT_PERCENT:
                m_imageFile = "images/09 percent bar.gif";
                m_helpID = a_barstack;
    		    break;
            case Graph.BAR_HORIZ_CLUST:
                m_imageFile = "images/12 horiz bar.gif";
                m_helpID = a_barclust;
                break;
            case Graph.BAR_HORIZ_STACK:
                m_imageFile = "images/16 stacked horiz bar.gif";
                m_helpID = a_barstack;
                break;
            case Graph.BAR_HORIZ_CLUST_2Y:
                m_imageFile = "images/13 dual-y horiz bar.gif";
                m_helpID = a_barclust;
                break;
            case Graph.BAR_HORIZ_STACK_2Y:
                m_imageFile = "images/17 dual-y stacked horiz bar.gif";
                m_helpID = a_barstack;
                break;
            case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
                m_imageFile = "images/14 split dual-y horiz bar.gif";
                m_helpID = a_barclust;
                break;
            case Graph.BAR_HORIZ_STACK_SPLIT2Y:
                m_imageFile = "images/18 split dual-y stacked horiz bar.gif";
                m_helpID = a_barstack;
                break;
            case Graph.BAR_HORIZ_PERCENT:
                m_imageFile = "images/15 percent horiz bar.gif";
                m_helpID = a_barstack;
                break;
    		case Graph.AREA_VERT_ABS:
            case Graph.AREA_HORIZ_ABS:
    			m_imageFile = "images/01 area & stacked area.gif";
                m_helpID = a_area;
    			break;
    		case Graph.AREA_VERT_STACK:
            case Graph.AREA_HORIZ_STACK:
    			m_imageFile = "images/01 area & stacked area.gif";
                m_helpID = a_area;
    			break;
    		case Graph.AREA_VERT_ABS_SPLIT2Y:
    		case Graph.AREA_HORIZ_ABS_SPLIT2Y:
    			m_imageFile = "images/02 dual-y & dual-y stacked area.gif";
                m_helpID = a_area;
    			break;
    		case Graph.AREA_VERT_STACK_SPLIT2Y:
    		case Graph.AREA_HORIZ_STACK_SPLIT2Y:
    			m_imageFile = "images/02 dual-y & dual-y stacked area.gif";
                m_helpID = a_area;
    			break;
    		case Graph.AREA_VERT_PERCENT:
            case Graph.AREA_HORIZ_PERCENT:
    			m_imageFile = "images/03 percent area.gif";
                m_helpID = a_area;
    			break;
    		case Graph.LINE_VERT_ABS:
    		case Graph.LINE_HORIZ_ABS:
    			if ( isPointType())
                {
                    m_imageFile = "images/42 point.gif";
                    m_helpID = a_point;
                }
    			else
                {
                    m_imageFile = "images/19 line & stacked line.gif";
                    m_helpID = a_line;
                }
    			break;
    		case Graph.LINE_VERT_STACK:
    		case Graph.LINE_HORIZ_STACK:
    			m_imageFile = "images/19 line & stacked line.gif";
                m_helpID = a_line;
    			break;
    		case Graph.LINE_VERT_ABS_2Y:
    		case Graph.LINE_HORIZ_ABS_2Y:
    			if ( isPointType())
                {
                    m_imageFile = "images/43 dual-y point.gif";
                    m_helpID = a_point;
                }
    			else
                {
                    m_imageFile = "images/20 dual-y & dual-y stacked line.gif";
                    m_helpID = a_line;
                }
    			break;
    		case Graph.LINE_VERT_STACK_2Y:
    		case Graph.LINE_HORIZ_STACK_2Y:
    			m_imageFile = "images/20 dual-y & dual-y stacked line.gif";
                m_helpID = a_line;
    			break;
    		case Graph.LINE_VERT_ABS_SPLIT2Y:
    		case Graph.LINE_HORIZ_ABS_SPLIT2Y:
    			if ( isPointType())
                {
                    m_imageFile = "images/44 split dual-y point.gif";
                    m_helpID = a_point;
                }
    			else
                {
                    m_imageFile = "images/21 split & stacked split dual-y line.gif";
                    m_helpID = a_line;
                }
    			break;
    		case Graph.LINE_VERT_STACK_SPLIT2Y:
    		case Graph.LINE_HORIZ_STACK_SPLIT2Y:
    			m_imageFile = "images/21 split & stacked split dual-y line.gif";
                m_helpID = a_line;
    			break;
    		case Graph.LINE_VERT_PERCENT:
    		case Graph.LINE_HORIZ_PERCENT:
    			m_imageFile = "images/22 percent line.gif";
                m_helpID = a_line;
    			break;
            case Graph.PIE:
    			m_imageFile = "images/26 pie.gif";
                m_helpID = a_piering;
    			break;
    		case Graph.RING:
    			m_imageFile = "images/29 ring.gif";
                m_helpID = a_piering;
    			break;
    		case Graph.PIE_MULTI:
    		case Graph.PIE_MULTI_PROP:
    			m_imageFile = "images/27 multiple pie.gif";
                m_helpID = a_multipie;
    			break;
    		case Graph.RING_MULTI:
    		case Graph.RING_MULTI_PROP:
    			m_imageFile = "images/30 multiple ring.gif";
                m_helpID = a_multiring;
    			break;
    		case Graph.SCATTER:
    		case Graph.SCATTER_LABELS:
    			m_imageFile = "images/34 scatter.gif";
                m_helpID = a_scatter;
    			break;
    		case Graph.SCATTER_2Y:
    		case Graph.SCATTER_LABELS_2Y:
    			m_imageFile = "images/35 dual-y scatter.gif";
                m_helpID = a_scatter;
    			break;
    		case Graph.POLAR:
    		case Graph.POLAR_2Y:
    			m_imageFile = "images/32 polar.gif";
                m_helpID = a_polar;
    			break;
    		case Graph.RADAR_LINE:
    		case Graph.RADAR_AREA:
    		case Graph.RADAR_LINE_2Y:
    			m_imageFile = "images/33 radar.gif";
                m_helpID = a_radar;
    			break;
    		case Graph.STOCK_OHLC_CANDLE:
    		case Graph.STOCK_CANDLE:
    			m_groupTxt = m_rGroups;
    			m_imageFile = "images/40 stock+open.gif";
                m_helpID = a_stockohlc;
    			break;
    		case Graph.STOCK_OHLC_CANDLE_VOLUME:
    		case Graph.STOCK_CANDLE_VOLUME:
    			m_imageFile = "images/41 stock+open+vol.gif";
                m_helpID = a_stockohlcvolume;
    			break;
    		case Graph.STOCK_HILO:
    		case Graph.STOCK_HILO_2Y:
    		case Graph.STOCK_HILO_SPLIT2Y:
    		case Graph.STOCK_HILO_CLOSE:
    		case Graph.STOCK_HILO_CLOSE2Y:
    		case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
    		case Graph.STOCK_OPEN_HILO_CLOSE:
    		case Graph.STOCK_2Y:
    		case Graph.STOCK_SPLIT_2Y:
    			m_imageFile = "images/38 stock.gif";
                m_helpID = a_stockhilo;
    			break;
    		case Graph.STOCK_HILO_VOLUME:
    		case Graph.STOCK_VOLUME:
    		case Graph.STOCK_HILO_CLOSE_VOLUME:
    			m_imageFile = "images/39 stock+vol.gif";
                m_helpID = a_stockhilovolume;
    			break;
    		case Graph.BUBBLE:
    		case Graph.BUBBLE_LABELS:
    			m_imageFile = "images/36 bubble.gif";
                m_helpID = a_bubble;
    			break;
    		case Graph.BUBBLE_2Y:
    		case Graph.BUBBLE_LABELS_2Y:
    			m_imageFile = "images/37 dual-y bubble.gif";
                m_helpID = a_bubble;
    			break;
    		case Graph.PIE_BAR:
    			m_imageFile = "images/28 pie-bar.gif";
                m_helpID = a_pieringbar;
    			break;
    		case Graph.RING_BAR:
    			m_imageFile = "images/31 ring-bar.gif";
                m_helpID = a_pieringbar;
    			break;
            case Graph.PARETO:
                m_imageFile = "images/48 pareto.gif";
                m_helpID = a_pareto;
                break;
    		default:
    			m_imageFile = "images/06 bar.gif";
                m_helpID = a_other;
    		break;
    	}
    }

    // update Names for popup manager and labels according to new graph type.    
    protected void updatePopupManagerRowAndColumnNames()
    {
    	// Picks the label and popup texts for each graph type. Stock cases set only the group
    	// texts, so the series texts keep their earlier value; every one of these stock types maps
    	// to STOCK, whose series panel is hidden.
    	switch (m_graph.getGraphType())
    	{    		       
            case Graph.THREED_BAR:
    			m_seriesTxt = m_rBars;
                m_seriesPopupTxt = m_pBars;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_PYRAMID:
    			m_seriesTxt = m_rPyramids;
                m_seriesPopupTxt = m_pPyramids;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_OCTAGON:
    			m_seriesTxt = m_rOctagons;
                m_seriesPopupTxt = m_pOctagons;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_CUBE:
    			m_seriesTxt = m_rCubes;
                m_seriesPopupTxt = m_pCubes;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_DIAMOND:
    			m_seriesTxt = m_rDiamonds;
                m_seriesPopupTxt = m_pDiamonds;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_AREA_SERIES:
    			m_seriesTxt = m_rAreas;
                m_seriesPopupTxt = m_pAreas;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_RIBBON_SERIES:
    			m_seriesTxt = m_rRibbons;
                m_seriesPopupTxt = m_pRibbons;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.THREED_AREA_GROUP:
    			m_seriesTxt = m_rSeries;
                m_seriesPopupTxt = m_pSeries;
    			m_groupTxt = m_rAreas;
    			m_groupPopupTxt = m_pAreas;                
    			break;
            case Graph.THREED_RIBBON_GROUP:
    			m_seriesTxt = m_rSeries;
                m_seriesPopupTxt = m_pSeries;
    			m_groupTxt = m_rRibbons;
    			m_groupPopupTxt = m_pRibbons;                
    			break;
            case Graph.THREED_SURFACE:
            case Graph.THREED_SURFACE_SIDES:
            case Graph.THREED_SURFACE_HONEYCOMB:
    			m_seriesTxt = m_rSeries;
                m_seriesPopupTxt = m_pSeries;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.BAR_VERT_CLUST:
                // Combination graphs use the generic series texts instead of the bar texts.
                if ( isCombinationType())
                {
                    m_seriesTxt = m_rSeries;
                    m_seriesPopupTxt = m_pSeries;
                    m_groupTxt = m_rGroups;
                    m_groupPopupTxt = m_pGroups;
                    break;
                }
    			m_seriesTxt = m_rBars;
                m_seriesPopupTxt = m_pBars;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
    		case Graph.BAR_VERT_STACK:
    		case Graph.BAR_VERT_STACK2Y:
    		case Graph.BAR_VERT_CLUST_SPLIT2Y:
    		case Graph.BAR_VERT_STACK_SPLIT2Y:
    		case Graph.BAR_VERT_PERCENT:
    		case Graph.BAR_HORIZ_CLUST:
    		case Graph.BAR_HORIZ_STACK:
    		case Graph.BAR_HORIZ_CLUST_2Y:
    		case Graph.BAR_HORIZ_STACK_2Y:
    		case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
    		case Graph.BAR_HORIZ_STACK_SPLIT2Y:
    		case Graph.BAR_HORIZ_PERCENT:
    			m_seriesTxt = m_rBars;
                m_seriesPopupTxt = m_pBars;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
            case Graph.BAR_VERT_CLUST2Y:
                if ( isCombinationType())
                {
                    m_seriesTxt = m_rSeries;
                    m_seriesPopupTxt = m_pSeries;
                    m_groupTxt = m_rGroups;
                    m_groupPopupTxt = m_pGroups;
                    break;
                }
    			m_seriesTxt = m_rBars;
                m_seriesPopupTxt = m_pBars;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;                
    			break;
    		case Graph.AREA_VERT_ABS:
    		case Graph.AREA_VERT_STACK:
    		case Graph.AREA_VERT_ABS_SPLIT2Y:
    		case Graph.AREA_VERT_STACK_SPLIT2Y:
    		case Graph.AREA_VERT_PERCENT:
    		case Graph.AREA_HORIZ_ABS:
    		case Graph.AREA_HORIZ_STACK:
    		case Graph.AREA_HORIZ_ABS_SPLIT2Y:
    		case Graph.AREA_HORIZ_STACK_SPLIT2Y:
    		case Graph.AREA_HORIZ_PERCENT:
    			m_seriesTxt = m_rAreas;
                m_seriesPopupTxt = m_pAreas;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
    			break;
    		case Graph.LINE_VERT_ABS:
    		case Graph.LINE_VERT_ABS_2Y:
    		case Graph.LINE_VERT_ABS_SPLIT2Y:
    		case Graph.LINE_HORIZ_ABS:
    		case Graph.LINE_HORIZ_ABS_2Y:
    		case Graph.LINE_HORIZ_ABS_SPLIT2Y:
    			// Line graphs whose lines are not drawn get point texts for their series.
    			if ( isPointType())
    			{
    				m_seriesTxt = m_rPoints;
                    m_seriesPopupTxt = m_pPoints;
    			}
    			else
    			{
    				m_seriesTxt = m_rLines;
    				m_seriesPopupTxt = m_pLines;
    			}
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
    			break;
    		case Graph.LINE_VERT_STACK:
    		case Graph.LINE_VERT_STACK_2Y:
    		case Graph.LINE_VERT_STACK_SPLIT2Y:
    		case Graph.LINE_VERT_PERCENT:
    		case Graph.LINE_HORIZ_STACK:
    		case Graph.LINE_HORIZ_STACK_2Y:
    		case Graph.LINE_HORIZ_STACK_SPLIT2Y:
    		case Graph.LINE_HORIZ_PERCENT:
    			m_seriesTxt = m_rLines;
    			m_seriesPopupTxt = m_pLines;
    			m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
    			break;
            case Graph.PIE:
                m_seriesTxt = m_rSlices;
                m_seriesPopupTxt = m_pSlices;
                m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
                break;
    		case Graph.RING:
                m_seriesTxt = m_rSlices;
                m_seriesPopupTxt = m_pSlices;
                m_groupTxt = m_rGroups;
                m_groupPopupTxt = m_pGroups;
                break;
            case Graph.PIE_MULTI:
            case Graph.PIE_MULTI_PROP:
                m_seriesTxt = m_rSlices;
                m_seriesPopupTxt = m_pSlices;
                m_groupTxt = m_rPies;
    			m_groupPopupTxt = m_pPies;
                break;
            case Graph.RING_MULTI:
            case Graph.RING_MULTI_PROP:
                m_seriesTxt = m_rSlices;
                m_seriesPopupTxt = m_pSlices;
                m_groupTxt = m_rRings;
    			m_groupPopupTxt = m_pRings;
                break;
            case Graph.SCATTER:
            case Graph.SCATTER_2Y:
            case Graph.SCATTER_LABELS:
            case Graph.SCATTER_LABELS_2Y:
            case Graph.POLAR:
            case Graph.POLAR_2Y:
            case Graph.RADAR_LINE:
            case Graph.RADAR_AREA:
            case Graph.RADAR_LINE_2Y:
            	m_seriesTxt = m_rPoints;
            	m_seriesPopupTxt = m_pPoints;
            	m_groupTxt = m_rGroups;
            	m_groupPopupTxt = m_pGroups;
            	break;
            case Graph.STOCK_OHLC_CANDLE:
            case Graph.STOCK_CANDLE:
                m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
                break;
            case Graph.STOCK_OHLC_CANDLE_VOLUME:
            case Graph.STOCK_CANDLE_VOLUME:
                m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
                break;
            case Graph.STOCK_HILO:
            case Graph.STOCK_HILO_2Y:
            case Graph.STOCK_HILO_SPLIT2Y:
            case Graph.STOCK_HILO_CLOSE:
            case Graph.STOCK_HILO_CLOSE2Y:
            case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
            case Graph.STOCK_OPEN_HILO_CLOSE:
            case Graph.STOCK_2Y:
            case Graph.STOCK_SPLIT_2Y:
                m_groupTxt = m_rGroups;
    			m_groupPopupTxt = m_pGroups;
                break;
            case Graph.STOCK_HILO_VOLUME:
            case Graph.STOCK_VOLUME:
            case Graph.STOCK_HILO_CLOSE_VOLUME:
                m_groupTxt = m_rGroups;
                m_groupPopupTxt = m_pGroups;
                break;
            case Graph.BUBBLE:
            case Graph.BUBBLE_LABELS:
                m_seriesTxt = m_rBubbles;
                m_seriesPopupTxt = m_pBubbles;
    			m_groupTxt = m_rGroups;
                m_groupPopupTxt = m_pGroups;
                break;
            case Graph.BUBBLE_2Y:
            case Graph.BUBBLE_LABELS_2Y:
                m_seriesTxt = m_rBubbles;
                m_seriesPopupTxt = m_pBubbles;
    			m_groupTxt = m_rGroups;
                m_groupPopupTxt = m_pGroups;
                break;
    		case Graph.PIE_BAR:
    			m_seriesTxt = m_rSlices;
                m_seriesPopupTxt = m_pSlices;
    			m_groupTxt = m_rBars;
                m_groupPopupTxt = m_pBars;
                break;
    		case Graph.RING_BAR:
    			m_seriesTxt = m_rSlices;
                m_seriesPopupTxt = m_pSlices;
    			m_groupTxt = m_rBars;
                m_groupPopupTxt = m_pBars;
                break;
            case Graph.PARETO:
                m_seriesTxt = m_rBars;
                m_seriesPopupTxt = m_pBars;
    			m_groupTxt = m_rGroups;
                m_groupPopupTxt = m_pGroups;
                break;
    		default:
    			m_seriesTxt = m_rSeries;
                m_seriesPopupTxt = m_pSeries;
    			m_groupTxt = m_rGroups;
                m_groupPopupTxt = m_pGroups;
                break;
    	}
        
        // Popup menu names, then the labels with their mnemonics stripped.
        String rowName = m_seriesPopupTxt;
        String columnName = m_groupPopupTxt;
        m_popupManager.setRowName(rowName);
        m_popupManager.setColumnName(columnName);

        // The labels may not exist yet when this runs from setLocale before createInnerPanel, so
        // they are created here and reused there.
        if (m_seriesLabel == null) m_seriesLabel = new JLabel();
        m_seriesLabel.setText(StringUtils.stripMnemonic(m_seriesTxt));
        m_seriesLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_seriesTxt));
        if (m_groupLabel == null) m_groupLabel = new JLabel();
        m_groupLabel.setText(StringUtils.stripMnemonic(m_groupTxt));
        m_groupLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_groupTxt));
    }
    
    
    protected void updateTextUsingCorrectLocale()
    {
        // The superclass text update runs first; each lookup below throws MissingResourceException
        // if the bundle lacks the key.
        super.updateTextUsingCorrectLocale();
   		m_rPoints = rBundle.getString("Points:");
		m_rLines = rBundle.getString("Lines:");
		m_rGroups = rBundle.getString("Groups:");
		m_rBars = rBundle.getString("Bars:");
		m_rSlices = rBundle.getString("Slices:");
		m_rPies = rBundle.getString("Pies:");
		m_rRings = rBundle.getString("Rings:");
		m_rBubbles = rBundle.getString("Bubbles:");
		m_rOctagons = rBundle.getString("Octagons:");
		m_rCubes = rBundle.getString("Cubes:");
		m_rDiamonds = rBundle.getString("Diamonds:");
		m_rAreas = rBundle.getString("Areas:");
		m_rSeries = rBundle.getString("Series:");
		m_rRibbons = rBundle.getString("Ribbons:");
		m_rPyramids = rBundle.getString("Pyramids:");
		// m_rMeasuresColon and m_pMeasuresColon are read from the same key.
		m_rMeasuresColon = rBundle.getString("MeasuresForPopup");
		m_pPoints = rBundle.getString("PointsForPopup");
		m_pLines = rBundle.getString("LinesForPopup");
		m_pGroups = rBundle.getString("GroupsForPopup");
		m_pBars = rBundle.getString("BarsForPopup");
		m_pSlices = rBundle.getString("SlicesForPopup");
		m_pPies = rBundle.getString("PiesForPopup");
		m_pRings = rBundle.getString("RingsForPopup");
		m_pBubbles = rBundle.getString("BubblesForPopup");
		m_pOctagons = rBundle.getString("OctagonsForPopup");
		m_pCubes = rBundle.getString("CubesForPopup");
		m_pDiamonds = rBundle.getString("DiamondsForPopup");
		m_pAreas = rBundle.getString("AreasForPopup");
		m_pSeries = rBundle.getString("SeriesForPopup");
		m_pRibbons = rBundle.getString("RibbonsForPopup");
		m_pPyramids = rBundle.getString("PyramidsForPopup");
		m_pMeasuresColon = rBundle.getString("MeasuresForPopup");	
		m_rMeasures = rBundle.getString("measures");
		m_rMeasure = rBundle.getString("measure");		
		m_rInsufficient = rBundle.getString("Insufficient measures");
		m_rUnique = rBundle.getString("Selection should be Unique");							
		
		//Panel size
		m_rPanelWidth = rBundle.getString("GraphLayoutPanelWidth");
		// The three panel-size strings are parsed later in getPreferredSize and must hold plain
		// integers.
		m_rHidePaging = rBundle.getString("PanelHeightHidePagingControl");
		m_rShowPaging = rBundle.getString("PanelHeightWithPagingControl");
		
		// Update text of MeasurePanel
		if ( m_innerMeasurePanel != null) m_innerMeasurePanel.updateLabelAndPreferredSize(
		                                                  m_innerMeasurePanel.createMeasureList());
		// After an existing measure panel has its role labels refreshed, the header label is
		// relabeled too, keeping a custom m_measureText if one is set.
		if (m_measureLabel == null) m_measureLabel = new JLabel();
        if ( m_measureText == null) m_measureLabel.setText(m_rMeasuresColon);
        else m_measureLabel.setText(m_measureText);
        
        // update application name
        m_applicationName = rBundle.getString("Graph");
        // The application name is reset to the bundle's text on each locale update, replacing any
        // name given to setApplicationName. Both sizes must parse as integers or Integer.parseInt
        // throws NumberFormatException.
        m_measurePanelWidth = Integer.parseInt(rBundle.getString("MeasurePanelWidth"));
        m_measurePanelHeight = Integer.parseInt(rBundle.getString("MeasurePanelHeight"));        
    }

    // Update the resource Bundle according to the locale changed.
    protected void
    updateResourceBundle(Locale loc)
    {

        // A null locale loads the bundle for the default locale; the superclass update runs only
        // after rBundle is set.
        if (loc != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle",loc);
        }
        else {
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
        }

        super.updateResourceBundle(loc);
    }
    
    /**
        This function will get the paging component information and set the
        corresponding items with the layoutaccess instance.
    */

    protected boolean applyChangesToLayoutAccess()
    {
        // Role-based graphs first turn the combo selections into measure indices; a duplicate
        // choice shows an error dialog and returns before any layout change.
        if (m_type != DEFAULT && m_type != PIE)
    		{
            String[] selectedMeasures = m_innerMeasurePanel.getSelectedMeasureList();
            if ( selectedMeasures == null)
            {
                JDialog tmpDialog = new JOptionPane( m_rUnique,
								JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION,
								new ImageIcon(ImageUtils.getImageResource(
							        graphLayoutClass != null ? graphLayoutClass
							        	: (graphLayoutClass = loadClass(
							                "oracle.dss.graph.gui.GraphLayout")), "images/stop.gif"))).createDialog(
								m_innerMeasurePanel,m_applicationName);
		        // The dialog is set to 400 by 200 pixels and shown modally; returning false leaves
		        // the data filter and paging setting untouched.
		        tmpDialog.setSize(400,200);
            	tmpDialog.show();
            	return false;
            }
           
            // Maps each selected name to its index in the original list. Example: original {A, B,
            // C} and selections {C, A} give {2, 0}. If a name occurs twice in the list, the last
            // match wins; a name with no match leaves index 0.
            String[] originalList = m_innerMeasurePanel.getOriginalMeasureList();
            int[] measuresArray = new int[selectedMeasures.length];
            for (int i =0; i < selectedMeasures.length; i++)
            {            
                for ( int j=0; j< originalList.length;j++)
                {
                    if ( selectedMeasures[i].equals(originalList[j]))
                    {
                        measuresArray[i] = j;
                    }                  
                }
            }
            // The data filter receives the role indices together with the total number of
            // measures.
            m_graph.getDataFilter().setMeasures(measuresArray,originalList.length);
    		}            
        // Paging visibility is written to the graph before the layout is rebuilt, so it is kept
        // even if the layout step below fails.
        m_graph.setPagingControlVisible((m_showPageItemsChkBox.isSelected()));
        
        try
        {
            // One array of dimension names per edge: slot 2 holds the page items, the group and
            // series arrays go at the indices their getEdge returns, and a fourth slot for hidden
            // dimensions exists only when there are any.
            String[][] dimensions;
            if (m_hiddenDimensions.size() != 0)
            {
                dimensions = new String[4][];
            // Add hiddenlayers to third dimension.
                dimensions[3] = new String[m_hiddenDimensions.size()];
                for (int i = 0; i< m_hiddenDimensions.size(); i++)
                {
                    dimensions[3][i] = (String) m_hiddenDimensions.elementAt(i);
                }

            }
            else dimensions = new String[3][];
            
            // Each child of a paging component is cast to LayoutPageItem, and its name is taken as
            // the dimension name.
            LayoutPageItem item = null;
            int count = m_pageEdgeLayers.getComponentCount();
            dimensions[2] = new String[count];
            for(int i=0;i<count;i++)
            {
                item = (LayoutPageItem)m_pageEdgeLayers.getComponent(i);
                dimensions[2][i] = item.getName();
            }       
                
            // For role-based types the group array gets one extra slot at the end for the measure
            // dimension, which is not shown as a paging item there. Example: two group items give
            // an array of three with the measure dimension last.
            count = m_groupEdgeLayers.getComponentCount();

            //Reserve room for the measure dimension in the group set
    	    if (m_type == DEFAULT || m_type == PIE)
    		{
    			dimensions[m_groupEdgeLayers.getEdge()] = new String[count];
            }
            else
    		{
    			dimensions[m_groupEdgeLayers.getEdge()] = new String[count + 1];
            }                      
            // column edge://
            for(int i=0;i<count;i++)
            {
                item = (LayoutPageItem)m_groupEdgeLayers.getComponent(i);
                dimensions[m_groupEdgeLayers.getEdge()][i] = item.getName();
            }

			// add the measure name into the list
    	    if (m_type != DEFAULT && m_type != PIE)
    		{
    			// If the metadata lookup returns null, the extra slot stays null.
    			int measuerEdge = m_layoutAccess.getMeasureEdge();
                int measuerLayer = m_layoutAccess.getMeasureLayer();
				String measureDimension;
				if ((measureDimension = (String)m_dataAccess.getLayerMetadata(measuerEdge,measuerLayer, "dimName")) != null)
					dimensions[m_groupEdgeLayers.getEdge()][count] = measureDimension.toString();
			}
			   
           
          // row edge:
            count = m_seriesEdgeLayers.getComponentCount();
            dimensions[m_seriesEdgeLayers.getEdge()] = new String[count];
            for(int i=0;i<count;i++)
            {
                item = (LayoutPageItem)m_seriesEdgeLayers.getComponent(i);
                dimensions[m_seriesEdgeLayers.getEdge()][i] = item.getName();
            }
       
            // Any exception while building or setting the layout is reported and turned into
            // false; only a message and this method's name reach the error handler, not the
            // exception.
            m_layoutAccess.setLayout(dimensions);
        }
        catch (Exception e)
        {
            if (m_eh != null) m_eh.log("Error applying changes to layout access",getClass().getName(),m_applyChangesToLayoutAccess);
			else e.printStackTrace();
			return false;
        }
        return true;
    }   
    

    /**
     * Returns the preferred size needed to show the layout.
     * @return <b>Dimension</b> width and height preferred for the layout panel.
     */
    public Dimension getPreferredSize()
    {
        // Size comes from bundle strings, not from the child components: the width is fixed and
        // the height depends on whether hidePagingControlOptions has run. Each string must parse
        // as an int.
        int width = Integer.parseInt(m_rPanelWidth);
        int height = 0;
        if (m_hidePagingControl)
        {
            height = Integer.parseInt(m_rHidePaging);   
        }
        else
        {
            height = Integer.parseInt(m_rShowPaging);                    
        }
        
        return new Dimension(width,height);
    }
    
    /**
     * Returns the minimum size required to display the layout properly.
     * @return returns the minimum size required by layout panel.
     */ 
    public Dimension getMinimumSize()
    {
        // Minimum equals preferred, so the panel is never laid out smaller than the bundle size.
        return this.getPreferredSize();
    }       
    
         
	/** Removes the paging control options (for hiding page items & saving changes)
        from the layout. By default, these options are shown.
	*/
    public void hidePagingControlOptions()
    {
        // Remove the showItems control from the top panel.
        m_topPanel.remove(m_chkBoxHolderPanel);
        // Hides the paging components -- Page, Series and Group
        setPagingControlVisible(false);
            
        // The flag changes later results of getPreferredSize and getHelpContextID; no method here
        // sets it back to false.
        m_hidePagingControl = true;            
       
        revalidate();   
    }   

    /************************ HelpContext Interafce ***************************/
    /**
     * Returns the help topic context ID used to reference a help topic. This
     * interface assumes that the previously specified help provider can
     * interpret this context ID.
     * @return the help context ID used to reference a help topic
     */
    public String getHelpContextID()
    {
        // The ID is the runtime class name, the graph's help ID and a paging suffix. For a scatter
        // graph with options shown it is "<class name>_Scatter_PageOpt". A set ID comes first.
        if (m_strHelpContextID != null)
            return m_strHelpContextID;
        // With the options removed, the suffix also records whether the superclass's paging
        // controls are still visible.
        if ( m_hidePagingControl)
        {
            if ( m_bPagingControlVisible)
            {
                return getClass().getName() + "_" + m_helpID + "_NoPageOpt_PageCtrl" ;
            }
            else
            {
                return getClass().getName() + "_" + m_helpID + "_NoPageOpt_NoPageCtrl" ;
            }
        }
        else
        {
            return getClass().getName() + "_" + m_helpID + "_PageOpt" ;
        }
    }
    
    /**
     * A non-null value replaces the computed help ID; setting null brings the computed one back.
     */
    public void setHelpContextID(java.lang.String strHelpContextID)
    {
        m_strHelpContextID = strHelpContextID;   
    }

    /** 
     * Sets the help provider that provides help for this help context.
     * @param helpProvider HelpProvider instance that shows help
     */
    public void setHelpProvider(HelpProvider helpProvider)
    {
        m_helpProvider = helpProvider;
    }
    
    /** 
     * Returns the help provider that provides help for this help context.
     * @return helpProvider HelpProvider instance that shows help
     */
    public HelpProvider getHelpProvider()
    {
        return m_helpProvider;
    }

    /**
     * Only stores the flag, which isHelpEnabled returns.
     */
    public void setHelpEnabled(boolean newValue)
    {
        m_bHelpEnabled = newValue;
    }
    
    public boolean isHelpEnabled()
    {
        return m_bHelpEnabled;
    }
    
    /************************End HelpContext Interafce ***************************/
    
    public void cleanUp()
    {
        // Call only when the layout is finished with: the resize listener goes first, then the
        // measure panel is detached. For DEFAULT and PIE the scroll pane must exist, so
        // createInnerPanel must have run.
        removeComponentListener(m_componentListener);
        m_componentListener = null;
        
        // Inner Panel is removed,so that measurePanel has no reference to it.
        if (m_type != DEFAULT && m_type != PIE)
    	{
            m_measurePanel.remove(m_innerMeasurePanel);
        }
        else
        {
             m_scrollPane.setViewportView(null);
        }

        // After this, calls that reach m_innerMeasurePanel, such as applyChangesToLayoutAccess for
        // role-based graphs, can no longer run.
        m_innerMeasurePanel = null;
        
        m_pageEdgeLayers.dispose();
        m_seriesEdgeLayers.dispose();
        m_groupEdgeLayers.dispose();

        // The data director listener is removed only when the superclass holds a data director.
        if (m_dataDirector != null)
        {
            m_dataDirector.removeDataDirectorListener(this);
        }        
    }
    
    /**
     * Sets <code>errorString</code> to fresh argument.
     * @param errorString 	String explaning the reason why setLayoutContext did not
     * 						complete successfully.
     */
    private void setErrorString(String errorString)
    {
        m_errorString = errorString;
    }

   	/**
   	 * Collapses the graph's many type constants into the six categories above. Example:
   	 * STOCK_HILO_CLOSE_VOLUME gives STOCK and RING gives PIE, while multi-pie, pie-bar, bar and
   	 * line types all fall to DEFAULT.
   	 */
   	private int convertGraphTypeToType(int graphType)
	{
		int type;
		switch (graphType)
		{
			case Graph.PIE:
			case Graph.RING:
				type		= oracle.dss.graph.gui.GraphLayout.PIE;
				break;
			case Graph.SCATTER:
			case Graph.SCATTER_2Y:
			case Graph.SCATTER_LABELS:
			case Graph.SCATTER_LABELS_2Y:
				type		= oracle.dss.graph.gui.GraphLayout.SCATTER;
				break;
			case Graph.POLAR:
			case Graph.POLAR_2Y:
				type		= oracle.dss.graph.gui.GraphLayout.POLAR;
				break;
			case Graph.STOCK_OHLC_CANDLE:
			case Graph.STOCK_OHLC_CANDLE_VOLUME:
			case Graph.STOCK_CANDLE:
			case Graph.STOCK_HILO:
			case Graph.STOCK_HILO_2Y:
			case Graph.STOCK_HILO_SPLIT2Y:
			case Graph.STOCK_HILO_CLOSE:
			case Graph.STOCK_HILO_CLOSE2Y:
			case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
			case Graph.STOCK_OPEN_HILO_CLOSE:
			case Graph.STOCK_2Y:
			case Graph.STOCK_SPLIT_2Y:
			case Graph.STOCK_HILO_VOLUME:
			case Graph.STOCK_VOLUME:
			case Graph.STOCK_CANDLE_VOLUME:
			case Graph.STOCK_HILO_CLOSE_VOLUME:
				type		= oracle.dss.graph.gui.GraphLayout.STOCK;
				break;
			case Graph.BUBBLE:
			case Graph.BUBBLE_LABELS:
			case Graph.BUBBLE_2Y:
			case Graph.BUBBLE_LABELS_2Y:
				type		= oracle.dss.graph.gui.GraphLayout.BUBBLE;
				break;
			default:
				type		= oracle.dss.graph.gui.GraphLayout.DEFAULT;
				break;
		}
		return type;
	}
    /** Creates a panel holding the given label followed by the paging
    component inside an arrow box.
    @param pc the paging component
    @param l the label for the paging component
    @return the created panel
    */
    protected JPanel createPagingComponentPanel (PagingComponent pc,JLabel l)
    {
        JPanel p = new JPanel();
        p.setAlignmentX((float) 0.0);
        p.setLayout(new BoxLayout(p,BoxLayout.X_AXIS));
        
        // find the longest label so that the paging components line up
        l.setLabelFor(pc);        
        // Pads after the label so each paging component starts at the same x position. The longest
        // of the page, bars and groups texts is picked by character count, then measured in pixels
        // in this label's font.
        int labelLength = m_rPageItems.length();
        
        String longestString = m_rPageItems;
        if (m_rBars != null && (m_rBars.length() > labelLength))
        {
            labelLength = m_rBars.length();
            longestString = m_rBars;
        }
         
        if (m_rGroups != null && (m_rGroups.length() > labelLength))
        {
            labelLength = m_rGroups.length();
            longestString = m_rGroups;
        }
        
        // The strut is the longest text's width minus this label's width, plus 10; a longest text
        // 60 pixels wide and a label 40 wide give 30. It uses the label's current text, so that
        // text should be set before this call.
        int strutLength = this.getToolkit().getFontMetrics(l.getFont()).stringWidth(longestString) -
                                this.getToolkit().getFontMetrics(l.getFont()).stringWidth(l.getText());
                                
        p.add(l);
		p.add(Box.createHorizontalStrut(strutLength + 5 + 5));
        pc.setSwapAllowed(true);

        // Removing before adding keeps the page listener from being registered twice when the
        // panels are rebuilt.
        pc.removePivotListener (m_pageComponentListener);
        pc.addPivotListener (m_pageComponentListener);
    
        // The arrow box wraps the paging component, and the panel holds the arrow box rather than
        // the component itself.
        ArrowBox arrowBox = new ArrowBox(pc);
       
        p.add(arrowBox);
        p.setBorder( BorderFactory.createEmptyBorder(5,5,5,5));
        // Full screen width is preferred, with maximum and minimum pinned to it, so the row keeps
        // its natural height.
        p.setPreferredSize(new Dimension(this.getToolkit().getScreenSize().width,
                                              p.getPreferredSize().height));
        
        p.setMaximumSize(p.getPreferredSize());
        p.setMinimumSize(p.getPreferredSize());
        return p;
    }
    
    /**
     * Filled the first time an error dialog needs the stop icon, then shared by every instance.
     */
    private static Class graphLayoutClass;
	static Class loadClass(String className)
	{
		try { return Class.forName(className); }
		catch (ClassNotFoundException e)
		{
    		// A missing class is rethrown as NoClassDefFoundError, an Error rather than a checked
    		// exception.
    		throw new NoClassDefFoundError(e.getMessage());
		}
    }
    
    /*
     NOTE: Measures layer from the LayoutAccess are not added to the Group component of this 
     * layout, however the Measures dimension is added to the Group component while creating the 
     * LayoutAccess to be returned by the apply method.
     */
    static class MeasurePanel extends JPanel 
{
	/**
	 * The exact graph type, used for distinctions the coarse layout type hides, such as the
	 * labeled scatter, bubble and stock subtypes.
	 */
	private int		m_graphType;
	private String[]m_measures;
    /**
     * One LabelComboPanel per role, in role order; stays empty for DEFAULT and PIE.
     */
    Vector labelCompbo;

    /**
     * Header label and the blank spacer before it; the spacer is sized to the widest role label so
     * the header sits over the combo boxes.
     */
    private JLabel measureLabel = null;
    private JLabel space = null;
	/**
	 * The outer layout, whose type, bundle, measure text and sizes this panel reads; it must
	 * already have its graph and bundle set.
	 */
	private final GraphLayout layout;

	MeasurePanel(GraphLayout owner, int graphType, String[] measures) {
		this.layout		   = owner;
		m_graphType		   = graphType;
		m_measures		   = measures;
		labelCompbo		   = new Vector();
        
        // The measure array is stored before init, which reads it.
        init();
	}
	/**
	 * Returns the stored array itself, in the same order as the combo items.
	 */
	public String[]	getOriginalMeasureList() {	return m_measures;	}
    public String[]	getSelectedMeasureList() {

        // Returns the chosen measure for each role, or null when two roles share a choice, in
        // which case checkSelection has already stored the error text in the layout.
        if ( checkSelection())
        {
    	    String[] selectedMeasures = new String[labelCompbo.size()];
    
            for (int i=0; i<labelCompbo.size(); i++)
            {
    		    selectedMeasures[i] = (String) (((LabelComboPanel) labelCompbo.elementAt(i)).
    				    						getComboBox()).getSelectedItem();
            }
    	    return selectedMeasures;
        }
    	return null;
    }

    /**
     * Compares each role's selection with the earlier ones using ==. Every combo is built from the
     * same m_measures array, so choosing the same entry in two boxes yields the same String object
     * and counts as a duplicate.
     */
    private boolean	checkSelection() {
        Vector v = new Vector();
        for (int i=0; i<labelCompbo.size(); i++)
        {
            String s;
            boolean bFound = false;
            s = (String) (((LabelComboPanel)labelCompbo.elementAt(i)).getComboBox()).getSelectedItem();
            for (int j=0; j<v.size(); j++)
            {
                if (s == (String) v.elementAt(j))
                {
                    bFound = true;
                    break;
                }
            }            
            if (bFound)
            {
                // The localized uniqueness message becomes the layout's error string.
                layout.setErrorString(layout.m_rUnique);
                return false;
            }
            else v.addElement(s);
        }   
        return true;
    }
    
    
    /**
     * Returns five role-label slots filled from index 0, with nulls after; init makes one combo
     * box per non-null slot. Example: BUBBLE_LABELS gives X-Axis, Y-Axis, Size, Labels, null, and
     * SCATTER gives X-Axis, Y-Axis and three nulls. DEFAULT and PIE get all nulls.
     */
    private String[] createMeasureList ()
    {
        String []str = new String[5];
        for ( int i=0;i<5;i++)
        {
            str[i] = null;
        }

		if (layout.m_type == oracle.dss.graph.gui.GraphLayout.POLAR)
		{    
			str[0] = layout.rBundle.getString("Angle:");
			str[1] = layout.rBundle.getString("Distance:");
		}
		else if ((layout.m_type == oracle.dss.graph.gui.GraphLayout.SCATTER) ||
				(layout.m_type == oracle.dss.graph.gui.GraphLayout.BUBBLE))
		{
			str[0] = layout.rBundle.getString("X-Axis:");
			str[1] = layout.rBundle.getString("Y-Axis:");
            
			// Bubble adds Size in slot 2, so its labeled variants put Labels in slot 3, while
			// labeled scatter uses slot 2.
			if (layout.m_type == oracle.dss.graph.gui.GraphLayout.BUBBLE)
            {
				str[2] = layout.rBundle.getString("Size:");            
			} 
			if (m_graphType == Graph.SCATTER_LABELS
				|| m_graphType == Graph.SCATTER_LABELS_2Y)
			{
				str[2] = layout.rBundle.getString("Labels:");
			}
			if (m_graphType == Graph.BUBBLE_LABELS
				|| m_graphType == Graph.BUBBLE_LABELS_2Y)
			{
				str[3] = layout.rBundle.getString("Labels:");
			}
		}
		else if (layout.m_type == oracle.dss.graph.gui.GraphLayout.STOCK)
		{
			// The stock subtype decides which price and volume roles appear, always in the order
			// open, high, low, close, volume; subtypes not listed get no roles.
			switch(m_graphType)
			{
				case Graph.STOCK_OHLC_CANDLE:
				case Graph.STOCK_OPEN_HILO_CLOSE:
				case Graph.STOCK_2Y:
				case Graph.STOCK_SPLIT_2Y:
					str[0] = layout.rBundle.getString("Open:");
					str[1] = layout.rBundle.getString("High:");
					str[2] = layout.rBundle.getString("Low:");
					str[3] = layout.rBundle.getString("Close:");
					break;
				case Graph.STOCK_OHLC_CANDLE_VOLUME:
				case Graph.STOCK_VOLUME:
					str[0] = layout.rBundle.getString("Open:");
					str[1] = layout.rBundle.getString("High:");
					str[2] = layout.rBundle.getString("Low:");
					str[3] = layout.rBundle.getString("Close:");
					str[4] = layout.rBundle.getString("Volume:");
					break;
				case Graph.STOCK_CANDLE:
					str[0] = layout.rBundle.getString("Open:");
					str[1] = layout.rBundle.getString("Close:");
					break;
				case Graph.STOCK_HILO:
				case Graph.STOCK_HILO_2Y:
				case Graph.STOCK_HILO_SPLIT2Y:
					str[0] = layout.rBundle.getString("High:");
					str[1] = layout.rBundle.getString("Low:");
					break;
				case Graph.STOCK_HILO_CLOSE:
				case Graph.STOCK_HILO_CLOSE2Y:
				case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
					str[0] = layout.rBundle.getString("High:");
					str[1] = layout.rBundle.getString("Low:");
					str[2] = layout.rBundle.getString("Close:");
					break;
				case Graph.STOCK_HILO_VOLUME:
					str[0] = layout.rBundle.getString("High:");
					str[1] = layout.rBundle.getString("Low:");
					str[2] = layout.rBundle.getString("Volume:");
					break;
				case Graph.STOCK_CANDLE_VOLUME:
					str[0] = layout.rBundle.getString("Open:");
					str[1] = layout.rBundle.getString("Close:");
					str[2] = layout.rBundle.getString("Volume:");
					break;
				case Graph.STOCK_HILO_CLOSE_VOLUME:
					str[0] = layout.rBundle.getString("High:");
					str[1] = layout.rBundle.getString("Low:");
					str[2] = layout.rBundle.getString("Close:");
					str[3] = layout.rBundle.getString("Volume:");
					break;
				default:
					break;
			}
		}
        return str;
	}
	        
    
	/**
	 * Sets each role label from str, with its mnemonic, then sizes the panel. Combo i takes
	 * str[i], which holds because createMeasureList fills its slots from 0 without gaps. Height
	 * adds each label's height plus 12, then 15: three 16-pixel labels give 3*28+15 = 99.
	 */
	private void	updateLabelAndPreferredSize(String[] str) {
        int iMaximumLabelWidth = 0;        
        int labelWidth = 0;
        int pHeight = 0;
        int i;
        
        for (i=0; i<labelCompbo.size(); i++)
        {
    	    LabelComboPanel pp = (LabelComboPanel) labelCompbo.elementAt(i);
    	    JLabel pl = pp.getLabel();            
    	    pl.setText(StringUtils.stripMnemonic(str[i]));
    	    pl.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(str[i]));
            pHeight = pHeight + pl.getPreferredSize().height + 7 + 5;
            labelWidth = this.getToolkit().getFontMetrics(pl.getFont()).stringWidth(pl.getText());
            if ( labelWidth > iMaximumLabelWidth ) iMaximumLabelWidth = labelWidth;    
        }        
        
        pHeight = pHeight + 15;
        // Every label gets the widest label's width and every combo the measure panel width minus
        // that and 5, so the combos line up; a panel width of 200 and widest label of 50 give
        // combos 145 wide.
        for (i=0; i<labelCompbo.size(); i++)
        {
            JLabel lt = ((LabelComboPanel) labelCompbo.elementAt(i)).getLabel();
            int height = lt.getPreferredSize().height;
            lt.setPreferredSize(new Dimension(iMaximumLabelWidth,height));
            JComboBox ct = ((LabelComboPanel) labelCompbo.elementAt(i)).getComboBox();
            height = ct.getPreferredSize().height;
            ct.setPreferredSize(new Dimension(layout.m_measurePanelWidth - iMaximumLabelWidth - 5,height));
        }            
        // The spacer before the header matches the label column, so the header sits above the
        // combos.
        if ( space == null) space = new JLabel(" ");
        int height = space.getPreferredSize().height;
        space.setPreferredSize(new Dimension(iMaximumLabelWidth,height));
        space.setMaximumSize(space.getPreferredSize());
        space.setMinimumSize(space.getPreferredSize());
        if (measureLabel == null) measureLabel = new JLabel();
        if ( layout.m_measureText == null) measureLabel.setText(layout.m_rMeasuresColon);
        else measureLabel.setText(layout.m_measureText);
        measureLabel.setPreferredSize(
            new Dimension(layout.m_measurePanelWidth-iMaximumLabelWidth - 5 ,height));              
        measureLabel.setMinimumSize(measureLabel.getPreferredSize());              
        measureLabel.setMaximumSize(new Dimension(layout.m_maxMeasureWidth + 25,height));
        // Preferred width is the bundle width; the maximum allows the widest measure plus the
        // label column plus 30.
        this.setPreferredSize(new Dimension(layout.m_measurePanelWidth,pHeight));
        this.setMinimumSize(this.getPreferredSize());
        this.setMaximumSize(new Dimension(layout.m_maxMeasureWidth + iMaximumLabelWidth + 30,pHeight));
    }    

	private void	init() {

        this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
                
		// For default and pie graphs the measures are listed as plain labels.
		if (layout.m_type == oracle.dss.graph.gui.GraphLayout.DEFAULT ||
               layout.m_type == oracle.dss.graph.gui.GraphLayout.PIE)
        {
            int size = m_measures.length;
            // With no measures nothing is added, leaving the panel empty.
            if (size == 0) return;
        
            for(int i=0; i<size; i++)
            {
                JLabel l = new JLabel(m_measures[i]);
                this.add(l);
            }        
        }
        else
        {
            // create a horizontal box conntaining a label which says Measures:
            int numMeasures = m_measures.length;
            // Header row: a spacer, a 5-pixel gap, then the measures label.
            JPanel m = new JPanel();
            m.setLayout(new BoxLayout(m,BoxLayout.X_AXIS));
    		space = new JLabel(" ");
			m.add(space);
            m.add(Box.createHorizontalStrut(5));
            if ( measureLabel == null) measureLabel = new JLabel();
		    if ( layout.m_measureText == null) measureLabel.setText(layout.m_rMeasuresColon);
		    else measureLabel.setText(layout.m_measureText);
		    m.add(measureLabel);
            this.add(m);
            
    		String[] str = createMeasureList();
			
    		int i = 0;
    		// Walks all five slots and skips nulls; since filled slots start at 0 without gaps, i
    		// is also the index into labelCompbo and the data filter's array.
    		for (i=0; i<5; i++)
    		{
                if ( str[i] == null) continue;            
                JLabel l = new JLabel();
                JComboBox c = new JComboBox(m_measures);
                // When the data filter already holds measure indices, role i starts at its stored
                // index, so reopening shows earlier choices; otherwise role i starts at the i-th
                // measure when there are enough. Example: three measures and no stored indices
                // make X, Y and Size select measures 0, 1 and 2.
                int[] measuresArray = layout.m_graph.getDataFilter().getMeasures();
                if ( measuresArray != null) 
                {
                    c.setSelectedIndex(measuresArray[i]);                
                }
                else 
                {
                    if ( i < numMeasures)
                    {
                        c.setSelectedIndex(i);
                    }
                }
    			// Each role row is followed by a 5-pixel vertical gap.
    			LabelComboPanel p = new LabelComboPanel(layout, l, c);
    			this.add(p);            
    			labelCompbo.addElement(p);
                this.add(Box.createVerticalStrut(5));
    		}        
    		// Sizes are set only after all role rows exist, because the label column width depends
    		// on every label.
    		updateLabelAndPreferredSize(str);
        } 
	}	
 }
 /**
  * One role row: a label bound to its combo box with setLabelFor, so its mnemonic focuses the
  * combo, then a 5-pixel gap and the combo.
  */
 static class LabelComboPanel extends JPanel {
	JLabel				m_label;
	JComboBox			m_combo;
	private final GraphLayout owner;

	LabelComboPanel(GraphLayout owner, JLabel l, JComboBox c)
	{
		this.owner			= owner;
		this.setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
    	m_label				= l;
        m_combo				= c;
        m_label.setLabelFor(m_combo);
    	this.add(m_label);        
        this.add(Box.createHorizontalStrut(5));
    	this.add(c);
	}

	JLabel	getLabel() { return m_label; }
	JComboBox	getComboBox() { return m_combo; }
    
	void	setLabelText(String str) {
		m_label.setText(str);
	}
    /**
     * Adds the label and combo widths and the 5-pixel gap, taking the combo's height alone; a
     * 50-pixel label and 145-pixel combo give 200.
     */
    public Dimension	getPreferredSize() {
		int width			= m_label.getPreferredSize().width +
							  m_combo.getPreferredSize().width + 5;
		int height			= m_combo.getPreferredSize().height;

		return new Dimension(width, height);
	}
}
}
