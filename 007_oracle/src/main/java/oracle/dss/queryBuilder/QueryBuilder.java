/*
 * Configures, shows and applies a query-building dialog over a QueryContext. Callers set options
 * and a query context, then call run, which calls initialize when no dialog container exists yet.
 * initialize creates a layout access plus "available" and "selected" QueryAccessUtilities from the
 * context, builds the panels through QueryBuilderUI, re-adds custom panels and, when visible,
 * wraps them in a QueryBuilderDialog. doOK and doApply push the selected query access and the
 * layout panel's edits back into the context, and doOK, doCancel and the end of run release the
 * accesses through cleanUp. Which panels and dimension sub-panels show is kept in two bitmasks,
 * and the options round-trip through getXML and setXML.
 */
package oracle.dss.queryBuilder;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.datautil.QueryAccess;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.QueryContext;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderDialog;
import oracle.dss.datautil.gui.DefaultBuilderContext;
import oracle.dss.datautil.gui.panel.StandardPanel;
import oracle.dss.queryBuilder.stepView.StepViewManager;
import oracle.dss.selection.Selection;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.gui.layout.Layout;
import oracle.dss.util.gui.layout.TableLayout;
import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

public class QueryBuilder
    extends DefaultBuilderContext
    implements Serializable
{
    /**
     * Default dialog size in pixels, applied by initQueryBuilder; instances made with the copy
     * constructor use 350 by 450 instead.
     */
    private static final int DEFAULT_WIDTH = 795;
    private static final int DEFAULT_HEIGHT = 530;
    
    private static final boolean DEBUG = false;

    public static final int ADD = 0;
    public static final int KEEP = 1;
    public static final int REMOVE = 2;

    public static final String ITEMS_PANEL_ID = "itemsPanel";
    public static final String LAYOUT_PANEL_ID = "layoutPanel";
    public static final String DIMENSION_PANEL_ID = "dimensionPanel";
    public static final String HIDDEN_DIMENSIONS_PANEL_ID = "hiddenDimensionsPanel";
    public static final String WELCOME_PANEL_ID = "welcomePanel";
    
    /**
     * Bit flags for the top-level panels. Each is a distinct power of two, so they can be ORed
     * into m_intVisiblePanels and tested with &. All five together make 31, the largest value
     * setVisiblePanels accepts.
     */
    public static final int WELCOME = 1;
    public static final int ITEMS = 2;
    public static final int LAYOUT = 4;
    public static final int DIMENSIONS = 8;
    public static final int HIDDEN_DIMENSIONS = 16;
    
    /**
     * Sequential values (0, 1, 2), not bit flags, so unlike MEMBERS to PREVIEW below they cannot
     * be ORed together.
     */
    public static final int DEFAULT_MEMBERS = 0;
    public static final int DEFAULT_CONDITIONS = 1;
    public static final int DEFAULT_FAVORITES = 2;
    
    public static final int DEFAULT_STEPS = 0;
    public static final int DEFAULT_PREVIEW = 1;
    
    /**
     * Bit flags for the sub-panels shown per dimension, ORed into m_intVisibleDimensionPanels. The
     * full set 1 + 2 + 4 + 8 + 16 is 31, which initQueryBuilder sets by default.
     */
    public static final int MEMBERS = 1;
    public static final int CONDITIONS = 2;
    public static final int FAVORITES = 4;    
    public static final int STEPS = 8;
    public static final int PREVIEW = 16;
        
    public static final int DEFAULT = 0;
    
    /**
     * Name of the root ObjectNode in getXML, the value returned by getTagName and the object type
     * stamped on persistable attributes, so changing it changes how saved state is tagged.
     */
    private static final String XML_NAME = "QueryBuilder";
    
    private static final String FONT_PROPERTY =
        "Font";
    /**
     * Each key that getXML writes is read back under the same name by setXML, so renaming one of
     * them breaks reading XML saved earlier.
     */
    private static final String TITLE_PROPERTY =
        "Title";
    private static final String SIZE_PROPERTY =
        "Size";
    private static final String MODE_PROPERTY =
        "Mode";
    private static final String LABEL_TYPE_PROPERTY =
        "LabelType";
    private static final String MEMBER_LABEL_TYPE_PROPERTY =
        "MemberLabelType";
    private static final String LOOK_AND_FEEL_PROPERTY =
        "LookAndFeel";
    private static final String SAVE_ALLOWED_PROPERTY =
        "SaveAllowed";
    private static final String MANUAL_SORT_ALLOWED_PROPERTY =
        "ManualSortAllowed";
    private static final String SORT_ALLOWED_PROPERTY =
        "SortAllowed";
    private static final String APPLY_ALLOWED_PROPERTY =
        "ApplyAllowed";
    private static final String CALC_MEASURE_CREATION_PROPERTY =
        "CalcMeasureCreationAllowed";
    private static final String CALC_VALUE_CREATION_PROPERTY =
        "CalcValueCreationAllowed";
    private static final String FAVORITE_CREATION_PROPERTY =
        "FavoriteCreationAllowed";
    private static final String CONDITION_GROUP_ALLOWED_PROPERTY =
        "ConditionGroupingAllowed";
    private static final String ABSTRACT_CONDITION_INIT_PROPERTY =
        "AbstractConditionInitialization";
    private static final String VISIBLE_PROPERTY =
        "Visible";
    private static final String DIMENSION_VISIBLE_PROPERTY =
        "DimensionVisible";
    private static final String HIERARCHY_VISIBLE_PROPERTY =
        "HierarchyVisible";
    private static final String ACTION_VISIBLE_PROPERTY =
        "ActionVisible";
    private static final String QUALIFIER_VISIBLE_PROPERTY =
        "QualifierVisible";
    /**
     * Names a child ObjectNode holding one boolean per top-level panel; setXML rebuilds
     * m_intVisiblePanels from those five booleans.
     */
    private static final String VISIBLE_PANELS_PROPERTY =
        "VisiblePanels";
    private static final String WELCOME_PANEL_VISIBLE_PROPERTY =
        "WelcomePanelVisible";
    private static final String ITEMS_PANEL_VISIBLE_PROPERTY =
        "ItemsPanelVisible";
    private static final String LAYOUT_PANEL_VISIBLE_PROPERTY =
        "LayoutPanelVisible";
    private static final String DIMENSION_PANEL_VISIBLE_PROPERTY =
        "DimensionPanelVisible";
    private static final String HIDDEN_DIMENSIONS_PANEL_VISIBLE_PROPERTY =
        "HiddenDimensionsPanelVisible";
    /**
     * Names the child node holding one boolean per dimension sub-panel; setXML turns them back
     * into m_intVisibleDimensionPanels.
     */
    private static final String DIMENSION_SUBPANELS_VISIBLE_PROPERTY =
        "VisibleDimensionSubPanels";
    private static final String MEMBER_PANEL_VISIBLE_PROPERTY =
        "MemberPanelVisible";
    private static final String CONDITION_PANEL_VISIBLE_PROPERTY =
        "ConditionPanelVisible";
    private static final String FAVORITE_PANEL_VISIBLE_PROPERTY =
        "FavoritePanelVisible";
    private static final String STEP_PANEL_VISIBLE_PROPERTY =
        "StepPanelVisible";
    private static final String PREVIEW_PANEL_VISIBLE_PROPERTY =
        "PreviewPanelVisible";
    private static final String DEFAULT_ACTION_PROPERTY =
        "DefaultAction";
    private static final String DEFAULT_PANEL_PROPERTY =
        "DefaultPanel";
    private static final String DEFAULT_AVAILABLE_DIM_PANEL_PROPERTY =
        "DefaultAvailableDimensionPanel";
    private static final String DEFAULT_SELECTED_DIM_PANEL_PROPERTY =
        "DefaultSelectedDimensionPanel";
  
    private String m_strDefaultDimension;
    private String m_strSelectedItem;

    // Source QueryBuilder when this instance is a copy of another one
    private QueryBuilder m_queryBuilder;
    /**
     * UI helper that owns the actual panels. Each getter that goes through it returns null when it
     * is absent, except getPanelCount, which returns -1. Both constructors create it.
     */
    private QueryBuilderUI m_queryBuilderUI;
    /**
     * Custom panels as keys, with their IDs as values. A null ID is stored as an empty string
     * because Hashtable rejects null values, and initialize turns it back into null.
     */
    private Hashtable m_customPanels;

    /**
     * Static, so one bundle is shared by every instance and by the static getIntlString. Each
     * updateBuilderResources call replaces it for all of them.
     */
    private transient static ResourceBundle m_queryBuilderResources = null;

    /**
     * Query access for the items offered to the user; it is always created without a layout
     * access.
     */
    private QueryAccessUtilities m_availableQA;
    /**
     * Query access holding the user's current selection, the one applyChanges writes back. When
     * created by initialize or setQbMembers it carries the layout access.
     */
    private QueryAccessUtilities m_selectedQA;
    /**
     * Set only by the copy constructor, so that the next initialize keeps the shared query
     * accesses instead of creating new ones; initialize clears it again.
     */
    private transient boolean m_qaCopied = false;

    private LayoutAccess m_layoutAccess;
    /**
     * Set through setHasHiddenDimensions and consulted only in wizard mode by
     * isHiddenDimensionsPanelVisible.
     */
    private boolean m_bHasHiddenDimensions = false;
    /**
     * Created on first use by getPersistableAttributes.
     */
    private transient PersistableAttributes m_attrs = null;
    
    /**
     * Return value of run: doOK sets it to true, doCancel to false.
     */
    private boolean m_blnFinished  = false;

    // Reference to QueryBuilderQueryAccessUtils
    public QueryBuilderQueryAccessUtils m_qautil;
    
    /**
     * Built lazily by getStepViewManager and dropped by setLocale, so the next request rebuilds it
     * for the new locale.
     */
    private StepViewManager m_StepViewManager;
    
    /**
     * Set by setQueryContext. While it is true, initialize rebuilds the panels even when a dialog
     * already exists, and then clears it.
     */
    private boolean m_blnDataSourceDirty;
    
    private String[] m_strVisibleDimensions;
        
    private Font m_font;
    // Instance var used to determine if QueryBuilder is shown
    private boolean m_blnVisible = true;
    private boolean m_blnSaveAllowed = true;
    private boolean m_blnManualSortAllowed = true;
    private boolean m_blnSortAllowed = true;
    private boolean m_blnApplyAllowed = true;
    private boolean m_blnCalculatedMeasuresCreationAllowed = true; 
    private boolean m_blnCalculatedValuesCreationAllowed = true;
    private boolean m_blnFavoriteCreationAllowed = true;
    private boolean m_blnGroupConditions = true;
    private boolean m_blnAbstractConditions = false;
    private boolean m_blnDimensionVisible = true;
    private boolean m_blnHierarchyVisible = true;
    private boolean m_blnStartCollapsed = true;
    private int m_intDefaultAction = 0;
    private boolean m_blnActionVisible = true;
    private boolean m_blnQDRVisible = true;
    
    /**
     * Bitmask of WELCOME, ITEMS, LAYOUT, DIMENSIONS and HIDDEN_DIMENSIONS; setVisiblePanels keeps
     * it between 0 and 31.
     */
    private int m_intVisiblePanels;
    private int m_intDefaultPanel = 0;
    
    /**
     * Bitmask of MEMBERS, CONDITIONS, FAVORITES, STEPS and PREVIEW; its setter stores any value
     * without a check.
     */
    private int m_intVisibleDimensionPanels;
    private int m_intDefaultAvailableDimensionsPanel = 0;
    private int m_intDefaultSelectedDimensionsPanel = 0;

    /**
     * Constructor.
     */
    public QueryBuilder()
    {
        super();

        // Unlike the copy constructor, this runs initQueryBuilder. That gives tabbed mode, a 795
        // by 530 size, every panel and sub-panel visible, a fresh UI helper and an empty custom
        // panel table.
        initQueryBuilder();
    }
    
    /**
     * The QueryBuilder constructor
     */
    public QueryBuilder( QueryBuilder queryBuilder )
    {
	    super();	
	    
	    // Keeping the source lets cleanUp tell a copy from an original. Only an instance whose
	    // source is null releases the selected query access.
	    m_queryBuilder = queryBuilder;
	    
        setMetadataManager( queryBuilder.getMetadataManager() );
                   
        m_StepViewManager = queryBuilder.getStepViewManager();
        // The same object as the source's selected access, which is why cleanUp leaves its release
        // to the source.
        m_selectedQA = queryBuilder.getSelectedQueryAccess();
                
        QueryContext qc = queryBuilder.getQuery();
        // The available access is new and owned by the copy, built from the source's query. That
        // query must not be null here, or createQueryAccess is called on null.
        m_availableQA = new QueryAccessUtilities( qc.createQueryAccess(), null, getErrorHandler() );
                
        // The helper is shared with the source, so cleanUp in either instance calls its cleanUp.
        m_qautil = queryBuilder.m_qautil;
    
        // Makes the next initialize skip creating query accesses, so the shared and newly built
        // ones above survive.
        m_qaCopied = true;
                        
        // Unlike the no-argument constructor, initQueryBuilder is not run here. The visible panel
        // masks stay 0, the mode is the source's and the custom panel table starts empty.
        setMode( queryBuilder.getMode() );
        m_customPanels = new Hashtable();
        // Copies open at 350 by 450 pixels rather than the 795 by 530 default.
        setSize( new Dimension( 350, 450 ) );

        m_queryBuilderUI = new QueryBuilderUI( this );
        // No dialog yet, so run builds one through initialize.
        setContainer( null );
        // Goes through setQueryContext, which marks the data source dirty, so the next initialize
        // rebuilds the panels.
        setQuery( queryBuilder.getQuery() );
    }

    /**
     * Gets the location of the resource bundles
     */
    public String getResourcesLocation()
    {
        // Base name of the resource bundle that updateBuilderResources loads.
        return "oracle.dss.queryBuilder.resource.QueryBuilderBundle";
    }
    
    /**
     * Get a String representation from the resource bundles
     */
    public static String getIntlString(String strKey)
    {
        // Falls back to the key itself when the key is null, no bundle has been loaded, or the
        // bundle lacks the key. For example, getTitle asks for "titleQBDlg" and gets that literal
        // back if no bundle was ever loaded.
        String strResource = null;

        if (strKey != null && m_queryBuilderResources != null)
        {
            try
            {
                strResource = m_queryBuilderResources.getString(strKey);
                return strResource;
            }
            catch(MissingResourceException e)
            {
                return strKey;
            }
        }

        return strKey;
    }
    
    // ====================================================
    // CONTAINER SETTERS
    // ====================================================
    
    /**
     * Sets the datasource context.
     */
    public void setQueryContext(QueryContext queryContext)
    {
        // Replacing the context marks the data dirty, so the next initialize rebuilds the panels
        // and, when visible, a new dialog.
        super.setQueryContext(queryContext);

        // Mark the data as dirty.
        m_blnDataSourceDirty = true;
    }    
    
    public void setSaveAllowed( boolean blnSaveAllowed ) 
    {
        m_blnSaveAllowed = blnSaveAllowed;
    }
    public boolean isSaveAllowed()
    {
        return m_blnSaveAllowed;
    }
         
    public void setManualSortAllowed( boolean blnManualSortAllowed )
    {
        m_blnManualSortAllowed = blnManualSortAllowed;
    }
    public boolean isManualSortAllowed()
    {
        return m_blnManualSortAllowed;
    }
    public void setSortAllowed( boolean blnSortAllowed )
    {
        m_blnSortAllowed = blnSortAllowed;
    }
    public boolean isSortAllowed()
    {
        return m_blnSortAllowed;
    }
    public void setApplyAllowed( boolean blnApplyAllowed )
    {
        m_blnApplyAllowed = blnApplyAllowed;
    }
    public boolean isApplyAllowed()
    {
        return m_blnApplyAllowed;
    }

    public void setCalculatedMeasuresCreationAllowed( boolean blnCalculatedMeasuresCreationAllowed )
    {
        m_blnCalculatedMeasuresCreationAllowed = blnCalculatedMeasuresCreationAllowed;
    }
    public boolean isCalculatedMeasuresCreationAllowed()
    {
        return m_blnCalculatedMeasuresCreationAllowed;
    }
    public void setCalculatedValuesCreationAllowed( boolean blnCalculatedValuesCreationAllowed )
    {
        m_blnCalculatedValuesCreationAllowed = blnCalculatedValuesCreationAllowed;
    }
    public boolean isCalculatedValuesCreationAllowed()
    {
        return m_blnCalculatedValuesCreationAllowed;
    }
    public void setFavoriteCreationAllowed( boolean blnFavoriteCreationAllowed ) 
    {
        m_blnFavoriteCreationAllowed = blnFavoriteCreationAllowed;
    }
    public boolean isFavoriteCreationAllowed()
    {
        return m_blnFavoriteCreationAllowed;
    }
        
    public void setDimensionVisible( boolean blnDimensionVisible )
    {
        m_blnDimensionVisible = blnDimensionVisible;
    }
    public void setVisibleDimensions( String[] strVisibleDimensions )
    {
        m_strVisibleDimensions = strVisibleDimensions;
    }
    public String[] getVisibleDimensions()
    {
        return m_strVisibleDimensions;
    }
    public boolean isDimensionVisible()
    {
        return m_blnDimensionVisible;
    }
    public void setHierarchyVisible( boolean blnHierarchyVisible )
    {
        m_blnHierarchyVisible = blnHierarchyVisible;
    }
    public boolean isHierarchyVisible()
    {
        return m_blnHierarchyVisible;
    }
    public void setStartCollapsed( boolean blnStartCollapsed )
    {
        m_blnStartCollapsed = blnStartCollapsed;
    }
    public boolean isStartCollapsed()
    {
        return m_blnStartCollapsed;
    }
    public void setDefaultAction( int intDefaultAction )
    {
        m_intDefaultAction = intDefaultAction;
    }
    public int getDefaultAction()
    {
        return m_intDefaultAction;
    }

    public void setQualifierVisible( boolean blnQDRVisible )
    {
        m_blnQDRVisible = blnQDRVisible;
    }
    public boolean isQualifierVisible()
    {
        return m_blnQDRVisible;
    }

    public void setVisible( boolean blnVisible )
    {
        m_blnVisible = blnVisible;
    }
    public boolean isVisible()
    {
        return m_blnVisible;
    }
    
    public boolean isWelcomePanelVisible()
    {
        // Each visibility test masks one bit. With the default mask 31 every test is true, and a
        // copy whose mask is 0 reports every panel hidden.
        return ( m_intVisiblePanels & QueryBuilder.WELCOME ) > 0;
    }
    
    public boolean isItemsPanelVisible()
    {
        return ( m_intVisiblePanels & QueryBuilder.ITEMS ) > 0;
    }
    
    public boolean isLayoutPanelVisible()
    {
        return ( m_intVisiblePanels & QueryBuilder.LAYOUT ) > 0;
    }

    public boolean isDimensionsPanelVisible()
    {
        return ( m_intVisiblePanels & QueryBuilder.DIMENSIONS ) > 0;
    }
    
    public boolean isHiddenDimensionsPanelVisible()
    {
        boolean hasHiddenPanel = ( m_intVisiblePanels & QueryBuilder.HIDDEN_DIMENSIONS ) > 0;
        // In wizard mode the panel also needs hidden dimensions to exist; in any other mode the
        // mask bit alone decides. Example: mask 31 in wizard mode after
        // setHasHiddenDimensions(false) gives false.
        if ( getMode().equals( "wizard" ) )
        {
            return hasHiddenPanel && m_bHasHiddenDimensions;
        }
        else
        {
            return hasHiddenPanel;
        }
    }
    
    protected void setHasHiddenDimensions( boolean hasHiddenDimensions )
    {
        m_bHasHiddenDimensions = hasHiddenDimensions; 
    }
    
    public void setDefaultAvailableDimensionsPanel( int intDefaultAvailableDimensionsPanel )
    {
        m_intDefaultAvailableDimensionsPanel = intDefaultAvailableDimensionsPanel;
    }
    
    public int getDefaultAvailableDimensionsPanel()
    {
        return m_intDefaultAvailableDimensionsPanel;
    }
    
    public boolean isFavoritesPanelVisible()
    {
        // Tests bits of the dimension sub-panel mask, not of m_intVisiblePanels.
        return ( m_intVisibleDimensionPanels & QueryBuilder.FAVORITES ) > 0;
    }
    
    public boolean isMembersPanelVisible()
    {
        return ( m_intVisibleDimensionPanels & QueryBuilder.MEMBERS ) > 0;
    }
    
    public boolean isConditionsPanelVisible()
    {
        return ( m_intVisibleDimensionPanels & QueryBuilder.CONDITIONS ) > 0;
    }
  
    public void setDefaultSelectedDimensionsPanel( int intDefaultSelectedDimensionsPanel )
    {
        m_intDefaultSelectedDimensionsPanel = intDefaultSelectedDimensionsPanel;
    }
    
    public int getDefaultSelectedDimensionsPanel()
    {
        return m_intDefaultSelectedDimensionsPanel;
    }
    
    public boolean isStepsPanelVisible()
    {
        return ( m_intVisibleDimensionPanels & QueryBuilder.STEPS ) > 0;
    }
    
    public boolean isPreviewPanelVisible()
    {
        return ( m_intVisibleDimensionPanels & QueryBuilder.PREVIEW ) > 0;
    }

    public void setQuery(QueryContext queryContext)
    {
        // setQuery is just setQueryContext, so it too marks the data dirty.
        setQueryContext( queryContext );
    }
    public QueryContext getQuery()
    {	      
        // Returns the context field held by the base class, the same one that setQuery and
        // setQueryContext set.
        return m_queryContext;
    }

    public QueryAccessUtilities getAvailableQueryAccess()
    {
        return m_availableQA;
    }
    
    public void setAvailableQueryAccess( QueryAccessUtilities queryAccessUtilities )
    {
        m_availableQA = queryAccessUtilities;
    }
    
    public QueryAccessUtilities getSelectedQueryAccess()
    {
        return m_selectedQA;
    }

    public void setSelectedQueryAccess(Selection selection)
    {
        // Needs a query context. The new access is built from it, given the selection and wrapped
        // without a layout access, and it replaces the previous selected access.
        QueryAccess queryAccess = getQuery().createQueryAccess();
        queryAccess.setSelection( selection );
        m_selectedQA = new QueryAccessUtilities( queryAccess, null, getErrorHandler() );
    }
    
    public LayoutAccess getLayoutAccess()
    {
        // Null until initialize or setQbMembers sets it, and null again after cleanUp.
        return m_layoutAccess;
    }
    
    // ====================================================
    // DATA ACCESS METHODS
    // ====================================================

    /**
     * Get the main dialog window.
     */
    public Component getMainDialog()
    {
        // Null whenever no dialog container exists, for instance before initialize or after run
        // has finished.
        BuilderDialog builderDialog = getContainer();
            
        if ( builderDialog != null )
        {
            return builderDialog.getComponent();
        }
        else
        {
            return null;
        }
    }

    /**
     * Set up QueryBuilder to contain available and selected members
     */
    public void setQbMembers(QueryAccess qaAvailable, QueryAccess qaSelected,
                             LayoutAccess layoutAccess)
    {
        // Replaces all three accesses; only the selected one is given the layout access.
        m_layoutAccess = layoutAccess;
        m_availableQA = new QueryAccessUtilities(qaAvailable, null, getErrorHandler());
        m_selectedQA = new QueryAccessUtilities(qaSelected, m_layoutAccess, getErrorHandler());

        // Instantiate our reference to QueryBuilderQueryAccessUtils
                m_qautil = new QueryBuilderQueryAccessUtils( this, false, m_availableQA );    
    }

    /**
     * Set the Selection into the results.
     */
    public void applyChanges() throws DataUtilException
    {
        Layout layout;
         
        getMode();
        
        // The items panel is set inactive before the selection is applied; this is skipped when
        // the UI has no items panel.
        ItemsPanel itemsPanel = getItemsPanel();
        if ( itemsPanel != null )
        {
            itemsPanel.setActive( false );
        }
           

        QueryContext queryContext = getQuery();

        // Without a query context nothing is applied and no error is raised.
        if( queryContext != null )
        {
            setCursor( Cursor.WAIT_CURSOR );
            // We just want to grab the viewLayoutPanel
            layout = getViewLayoutPanel();

            // The flag is true when there is no layout panel or when its layout has no layout
            // context. The selected access must exist at this point, or the call throws a
            // NullPointerException.
            queryContext.applyQueryAccess( getSelectedQueryAccess().getQueryAccess(),
                    layout == null || layout.getLayoutContext() == null );
            if( layout != null )
            {
                // Apply the layout edits, need to do this after the results have been set
                layout.apply();
            }
            // Restored only after both the query and the layout updates.
            setCursor( Cursor.DEFAULT_CURSOR );
        }
    }

    /**
     * Cleanup data.  This includes the disassociation of data sources.
     */
    public void cleanUp()
    {
                
        // A copy shares its selected access with the source, so only the original releases it. The
        // available access belongs to each instance and is released by any instance that holds
        // one.
        if ( getSelectedQueryAccess() != null && m_queryBuilder == null ) // Check if this the original instance
        {
            getSelectedQueryAccess().getQueryAccess().release();
            m_selectedQA = null;

        }
        if ( getAvailableQueryAccess() != null )
        {
            getAvailableQueryAccess().getQueryAccess().release();
            m_availableQA = null;
        }
        // For a copy this is the source's helper, so cleanUp in either instance reaches it.
        if ( m_qautil != null )
        {
            m_qautil.cleanUp();
        }

        // run calls cleanUp after doOK or doCancel already did. Nulling each released field makes
        // that second call skip what was already released.
        if ( getLayoutAccess() != null )
        {
            getLayoutAccess().release();
            m_layoutAccess = null;
        }
    }

    /**
     * StepViews stuff
     */
    public StepViewManager getStepViewManager()
    {
        // Created on first request, and again after setLocale has dropped it.
        if ( m_StepViewManager == null )
        {
            initStepViews();
        }
        
        return m_StepViewManager;
    }
    
    /**
     * Get number of panels in QueryBuilder
     */
     public int getPanelCount()
     {
         // -1 signals that no UI helper exists.
         if( m_queryBuilderUI != null )
         {
            return m_queryBuilderUI.getPanelCount();
         }
         return -1;
     }
    
    /**
     * Get ItemsPanel
     */
     public ItemsPanel getItemsPanel()
     {
         if( m_queryBuilderUI != null )
         {
            return m_queryBuilderUI.getItemsPanel();
         }
         return null;
    }

     /**
      * Get the QueryBuilderLayoutPanel - layout selection panel
      */
     public QueryBuilderLayoutPanel getLayoutPanel()
     {
    	 if ( m_queryBuilderUI != null )
    	 {
    		 return m_queryBuilderUI.getLayoutPanel();
    	 }
    	 return null;
     }
    
    /**
     * Get the Layout of the layout panel
     * @return the Layout in the QueryBuilderLayoutPanel
     */
    public Layout getViewLayoutPanel ()
    {
    	// Returns the layout shown by the layout panel, or null when the UI helper or its layout
    	// panel is missing; applyChanges and initialize both check for that null.
    	if ( m_queryBuilderUI != null )
    	{
    		QueryBuilderLayoutPanel qbLayoutPanel = m_queryBuilderUI.getLayoutPanel();
    		if ( qbLayoutPanel != null ) 
    		{
    			return qbLayoutPanel.getViewLayoutPanel();
    		}
    	}
    	return null;
    }
    
    /**
     * Set the ViewLayoutPanel
     * @param viewLayoutPanel
     */
    public void setViewLayoutPanel ( Layout viewLayoutPanel ) {
        if ( m_queryBuilderUI != null ) {  		
            m_queryBuilderUI.setViewLayoutPanel ( viewLayoutPanel );
        }
    }

    /**
     * Get dimensions
     */
    public Vector getDimensionPanels()
    {
        if( m_queryBuilderUI != null )
        {
           return m_queryBuilderUI.getDimensionPanels();
        }
        return null;
    }

    /**
     * Set dimensions
     */
    public void setDimensionPanels( Vector dimensions )
    {
		// The dialog is refreshed only when one exists; without the UI helper the call does
		// nothing.
		if( m_queryBuilderUI != null )
		{
			m_queryBuilderUI.setDimensionPanels( dimensions );
	
			BuilderDialog builderDialog = getContainer();
	    	if( builderDialog != null )
	        {
	    		builderDialog.refresh();
	        }
		}
    }
    
    /**
     * Get the hidden dimensions panel
     */
    public HiddenDimensionsPanel getHiddenDimensionsPanel()
    {
        if( m_queryBuilderUI != null )
        {
           return m_queryBuilderUI.getHiddenDimensionsPanel();
        }
        return null;
    }
    
    public void setVisiblePanels( int intVisiblePanels )
    {
        // Values outside 0 to 31 are ignored and the previous mask is kept, so -1 or 32 change
        // nothing; 31 is all five panel bits.
        if( intVisiblePanels > -1 && intVisiblePanels < 32 )
        {
            m_intVisiblePanels = intVisiblePanels;
        }
    }
    
    public int getVisiblePanels()
    {
        return m_intVisiblePanels;
    }
    
    public void setVisibleDimensionPanels( int intVisibleDimensionPanels )
    {
        // Stored as given, with no range check.
        m_intVisibleDimensionPanels = intVisibleDimensionPanels;
    }
    
    public int getVisibleDimensionPanels()
    {
        return m_intVisibleDimensionPanels;
    }

    public boolean isConditionGroupingEnabled()
    {
    	return m_blnGroupConditions;
    }
    
   /**
    * Set this to false if we don't want to group the conditions into AND and OR sections.
    */
    public void setConditionGroupingEnabled( boolean blnGroupConditions )
    {
    	m_blnGroupConditions = blnGroupConditions;
    }

    public boolean isAbstractConditionsEnabled()
    {
    	return m_blnAbstractConditions;
    }

   /**
    * Set whether conditions are initialized as abstract conditions.
    */
    public void setAbstractConditionsEnabled( boolean blnAbstractConditions )
    {
    	m_blnAbstractConditions = blnAbstractConditions;
    }

   /**
    * Default initialize. assumes that the caller has already set the selection.
    */
    public void initialize(Hashtable env)
    {
       // Currently does nothing
    }
    	
    public String getXMLAsString()
    {
        // Returns null if writing fails; the error goes to the error handler.
        String _xml = null;
        
        try
        {
            XMLObjectWriter _xmlWriter = new XMLObjectWriter();
            
            _xmlWriter.writeObjectNode( (ObjectNode)getXML( null ) );
      
            _xml = _xmlWriter.toString();
        }
        catch( Exception ioe )
        {
            getErrorHandler().error( ioe, getClass().getName(), "getXMLAsString" );
        }

        return _xml;
    }

    public boolean setXMLAsString( String xml )
        throws BIPersistenceException
    {
        try
        {
            // Any failure, including malformed XML, is reported and yields false instead of an
            // exception.
            XMLObjectReader _xmlReader = new XMLObjectReader( xml );
     
            ObjectNode _node = _xmlReader.readObjectNode();

            setXML( null, _node );
      
            return true;
        }
    	catch( Exception ioe )
        {
            getErrorHandler().error( ioe, getClass().getName(), "setXMLAsString");
        }

        return false;
    }
    
    public AggregateInfo[] getPersistableComponents()
    {
        return null;
    }

    public void setPersistableComponents(AggregateInfo[] persistables)
    {
    }

    /**
     * Get an XML data node
     */
    public Object getXML(XMLContext controls)
    {
        // Writes each option as a property of one root node. The two panel masks are split into
        // child nodes of booleans so that setXML can rebuild them.
        ObjectNode root = new ObjectNode(QueryBuilder.XML_NAME);
        
        root.addProperty(QueryBuilder.TITLE_PROPERTY, getTitle());
        root.addProperty(QueryBuilder.MODE_PROPERTY, getMode());
        root.addProperty(QueryBuilder.LABEL_TYPE_PROPERTY, getDisplayLabelType());
        root.addProperty(QueryBuilder.MEMBER_LABEL_TYPE_PROPERTY, getDisplayMemberLabelType());
        root.addProperty(QueryBuilder.SAVE_ALLOWED_PROPERTY, isSaveAllowed());
        root.addProperty(QueryBuilder.MANUAL_SORT_ALLOWED_PROPERTY, isManualSortAllowed());
        root.addProperty(QueryBuilder.SORT_ALLOWED_PROPERTY, isSortAllowed());
        root.addProperty(QueryBuilder.APPLY_ALLOWED_PROPERTY, isApplyAllowed());
        root.addProperty(QueryBuilder.CALC_MEASURE_CREATION_PROPERTY, isCalculatedMeasuresCreationAllowed());
        root.addProperty(QueryBuilder.CALC_VALUE_CREATION_PROPERTY, isCalculatedValuesCreationAllowed());
        root.addProperty(QueryBuilder.FAVORITE_CREATION_PROPERTY, isFavoriteCreationAllowed());
        root.addProperty(QueryBuilder.CONDITION_GROUP_ALLOWED_PROPERTY, isConditionGroupingEnabled());
        root.addProperty(QueryBuilder.ABSTRACT_CONDITION_INIT_PROPERTY, isAbstractConditionsEnabled());
        root.addProperty(QueryBuilder.VISIBLE_PROPERTY, isVisible());
        root.addProperty(QueryBuilder.DIMENSION_VISIBLE_PROPERTY, isDimensionVisible());
        root.addProperty(QueryBuilder.HIERARCHY_VISIBLE_PROPERTY, isHierarchyVisible());
        root.addProperty(QueryBuilder.QUALIFIER_VISIBLE_PROPERTY, isQualifierVisible());

        ObjectNode visiblePanelsNode = new ObjectNode ( QueryBuilder.VISIBLE_PANELS_PROPERTY );
        visiblePanelsNode.addProperty ( QueryBuilder.WELCOME_PANEL_VISIBLE_PROPERTY, isWelcomePanelVisible() ); 
        visiblePanelsNode.addProperty ( QueryBuilder.ITEMS_PANEL_VISIBLE_PROPERTY, isItemsPanelVisible() ); 
        visiblePanelsNode.addProperty ( QueryBuilder.LAYOUT_PANEL_VISIBLE_PROPERTY, isLayoutPanelVisible() ); 
        visiblePanelsNode.addProperty ( QueryBuilder.DIMENSION_PANEL_VISIBLE_PROPERTY, isDimensionsPanelVisible() ); 
        // Reads the raw bit rather than isHiddenDimensionsPanelVisible, so in wizard mode a stored
        // setting is not lost when no hidden dimensions exist yet.
        visiblePanelsNode.addProperty ( QueryBuilder.HIDDEN_DIMENSIONS_PANEL_VISIBLE_PROPERTY, ( m_intVisiblePanels & QueryBuilder.HIDDEN_DIMENSIONS ) > 0 ); 
        root.addProperty ( visiblePanelsNode );
        
        ObjectNode visibleDimPanelsNode = new ObjectNode ( QueryBuilder.DIMENSION_SUBPANELS_VISIBLE_PROPERTY );
        visibleDimPanelsNode.addProperty ( QueryBuilder.MEMBER_PANEL_VISIBLE_PROPERTY, isMembersPanelVisible() ); 
        visibleDimPanelsNode.addProperty ( QueryBuilder.CONDITION_PANEL_VISIBLE_PROPERTY, isConditionsPanelVisible() ); 
        visibleDimPanelsNode.addProperty ( QueryBuilder.FAVORITE_PANEL_VISIBLE_PROPERTY, isFavoritesPanelVisible() ); 
        visibleDimPanelsNode.addProperty ( QueryBuilder.STEP_PANEL_VISIBLE_PROPERTY, isStepsPanelVisible() ); 
        visibleDimPanelsNode.addProperty ( QueryBuilder.PREVIEW_PANEL_VISIBLE_PROPERTY, isPreviewPanelVisible() ); 
        root.addProperty ( visibleDimPanelsNode );
                
        root.addProperty(QueryBuilder.DEFAULT_ACTION_PROPERTY, getDefaultAction() );        
        root.addProperty(QueryBuilder.DEFAULT_PANEL_PROPERTY, getDefaultPanelId());
        root.addProperty(QueryBuilder.DEFAULT_AVAILABLE_DIM_PANEL_PROPERTY, getDefaultAvailableDimensionsPanel());
        root.addProperty(QueryBuilder.DEFAULT_SELECTED_DIM_PANEL_PROPERTY, getDefaultSelectedDimensionsPanel());

        return root;
    }

    /**
     * Restores the options that getXML writes. All reads share one try block, so a
     * NoSuchPropertyException on one property skips every property after it. Those properties keep
     * their previous values, and the error goes to the error handler.
     */
    public void setXML(XMLContext context, Object node)
    {
		// base Modes
		// wizard
		// tabbed
        ObjectNode objNode = (ObjectNode)node;
        
        try
        {
            setTitle          (objNode.getPropertyValueAsString(QueryBuilder.TITLE_PROPERTY));
            setMode           (objNode.getPropertyValueAsString(QueryBuilder.MODE_PROPERTY));
            setDisplayLabelType(objNode.getPropertyValueAsString(QueryBuilder.LABEL_TYPE_PROPERTY));
            setDisplayMemberLabelType(objNode.getPropertyValueAsString(QueryBuilder.MEMBER_LABEL_TYPE_PROPERTY));
            setSaveAllowed    (objNode.getPropertyValueAsBoolean(QueryBuilder.SAVE_ALLOWED_PROPERTY));
            setManualSortAllowed(objNode.getPropertyValueAsBoolean(QueryBuilder.MANUAL_SORT_ALLOWED_PROPERTY));
            setSortAllowed(objNode.getPropertyValueAsBoolean(QueryBuilder.SORT_ALLOWED_PROPERTY));
            setApplyAllowed   (objNode.getPropertyValueAsBoolean(QueryBuilder.APPLY_ALLOWED_PROPERTY));
            setCalculatedMeasuresCreationAllowed (objNode.getPropertyValueAsBoolean(QueryBuilder.CALC_MEASURE_CREATION_PROPERTY));
            setCalculatedValuesCreationAllowed (objNode.getPropertyValueAsBoolean(QueryBuilder.CALC_VALUE_CREATION_PROPERTY));
            setFavoriteCreationAllowed (objNode.getPropertyValueAsBoolean(QueryBuilder.FAVORITE_CREATION_PROPERTY));
            setConditionGroupingEnabled(objNode.getPropertyValueAsBoolean(QueryBuilder.CONDITION_GROUP_ALLOWED_PROPERTY));
            setAbstractConditionsEnabled(objNode.getPropertyValueAsBoolean(QueryBuilder.ABSTRACT_CONDITION_INIT_PROPERTY));
            setVisible        (objNode.getPropertyValueAsBoolean(QueryBuilder.VISIBLE_PROPERTY));
            setDimensionVisible(objNode.getPropertyValueAsBoolean(QueryBuilder.DIMENSION_VISIBLE_PROPERTY));
            setHierarchyVisible(objNode.getPropertyValueAsBoolean(QueryBuilder.HIERARCHY_VISIBLE_PROPERTY));
            setQualifierVisible(objNode.getPropertyValueAsBoolean(QueryBuilder.QUALIFIER_VISIBLE_PROPERTY));

            // When this child node is absent, the panel mask is left unchanged.
            ObjectNode visiblePanelsNode = objNode.getPropertyValueAsObjectNode( QueryBuilder.VISIBLE_PANELS_PROPERTY, true );
            if( visiblePanelsNode != null )
            {
                boolean welcomeVisible = visiblePanelsNode.getPropertyValueAsBoolean( QueryBuilder.WELCOME_PANEL_VISIBLE_PROPERTY );
                boolean itemVisible = visiblePanelsNode.getPropertyValueAsBoolean( QueryBuilder.ITEMS_PANEL_VISIBLE_PROPERTY );
                boolean layoutVisible = visiblePanelsNode.getPropertyValueAsBoolean( QueryBuilder.LAYOUT_PANEL_VISIBLE_PROPERTY );
                boolean dimensionVisible = visiblePanelsNode.getPropertyValueAsBoolean( QueryBuilder.DIMENSION_PANEL_VISIBLE_PROPERTY );
                boolean hiddenDimensionsVisible = visiblePanelsNode.getPropertyValueAsBoolean( QueryBuilder.HIDDEN_DIMENSIONS_PANEL_VISIBLE_PROPERTY );

                // Each flag is a distinct power of two, so adding equals ORing. With welcome,
                // items and dimensions visible the result is 1 + 2 + 8 = 11.
                int intVisiblePanels = 0;
                if( welcomeVisible )
                {
                    intVisiblePanels += QueryBuilder.WELCOME;
                }

                if( itemVisible )
                {
                    intVisiblePanels += QueryBuilder.ITEMS;
                }

                if( layoutVisible )
                {
                    intVisiblePanels += QueryBuilder.LAYOUT;
                }
                
                if( dimensionVisible )
                {
                    intVisiblePanels += QueryBuilder.DIMENSIONS;
                }
                
                if( hiddenDimensionsVisible )
                {
                    intVisiblePanels += QueryBuilder.HIDDEN_DIMENSIONS;
                }

                // The sum is at most 31, which setVisiblePanels accepts.
                setVisiblePanels( intVisiblePanels );
            }
            
            ObjectNode visibleDimPanelsNode = objNode.getPropertyValueAsObjectNode( QueryBuilder.DIMENSION_SUBPANELS_VISIBLE_PROPERTY, true );
            if( visibleDimPanelsNode != null )
            {
                boolean membersVisible = visibleDimPanelsNode.getPropertyValueAsBoolean( QueryBuilder.MEMBER_PANEL_VISIBLE_PROPERTY );
                boolean conditionsVisible = visibleDimPanelsNode.getPropertyValueAsBoolean( QueryBuilder.CONDITION_PANEL_VISIBLE_PROPERTY );
                boolean favoritesVisible = visibleDimPanelsNode.getPropertyValueAsBoolean( QueryBuilder.FAVORITE_PANEL_VISIBLE_PROPERTY );
                boolean stepsVisible = visibleDimPanelsNode.getPropertyValueAsBoolean( QueryBuilder.STEP_PANEL_VISIBLE_PROPERTY );
                boolean previewVisible = visibleDimPanelsNode.getPropertyValueAsBoolean( QueryBuilder.PREVIEW_PANEL_VISIBLE_PROPERTY );
                
                // Built the same way; members and steps alone give 1 + 8 = 9.
                int intVisibleDimensionPanels = 0;
                if( membersVisible )
                {
                    intVisibleDimensionPanels += QueryBuilder.MEMBERS;
                }

                if( conditionsVisible )
                {
                    intVisibleDimensionPanels += QueryBuilder.CONDITIONS;
                }

                if( favoritesVisible )
                {
                    intVisibleDimensionPanels += QueryBuilder.FAVORITES;
                }
                
                if( stepsVisible )
                {
                    intVisibleDimensionPanels += QueryBuilder.STEPS;
                }
                
                if( previewVisible )
                {
                    intVisibleDimensionPanels += QueryBuilder.PREVIEW;
                }
            
                setVisibleDimensionPanels( intVisibleDimensionPanels );
            }
            
            setDefaultAction (objNode.getPropertyValueAsInteger(QueryBuilder.DEFAULT_ACTION_PROPERTY));
            setDefaultPanelId(objNode.getPropertyValueAsString(QueryBuilder.DEFAULT_PANEL_PROPERTY));
            setDefaultAvailableDimensionsPanel(objNode.getPropertyValueAsInteger(QueryBuilder.DEFAULT_AVAILABLE_DIM_PANEL_PROPERTY));
            setDefaultSelectedDimensionsPanel(objNode.getPropertyValueAsInteger(QueryBuilder.DEFAULT_SELECTED_DIM_PANEL_PROPERTY));
          
        }
        catch (NoSuchPropertyException e)
        {
            getErrorHandler().error(e,
                                    getClass().getName(), "setXML" );
        }
    }

    public String getTagName()
    {
        return QueryBuilder.XML_NAME;
    }

    public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
    {
        // get our PropertiesAttributes and merge them if necessary
        if (m_attrs == null) m_attrs = new PersistableAttributes();
        // Attributes from oldAttrs are merged into the kept object, which is then stamped on every
        // call with this class's type name and version 1.
        if (oldAttrs != null) m_attrs.merge(oldAttrs);

        m_attrs.setObjectType(QueryBuilder.XML_NAME);
        m_attrs.setObjectTypeVersion(1);

        return m_attrs;
    }

    public void setPersistableAttributes(PersistableAttributes attrs)
    {
        // Replaces the cached attributes; later getPersistableAttributes calls merge into this
        // object.
        m_attrs = attrs;
    }
    
    // ====================================================
    // QUERYBUILDER CUSTOM PANELS METHODS
    // ====================================================    
    
    public boolean addPanel( StandardPanel panel, String panelId )
    {
       // Initialize the panels.
       m_customPanels.put( panel, panelId == null ? "" : panelId );
           
           // The panel is always recorded in m_customPanels. It is added to the live UI and the
           // dialog refreshed only when a dialog exists; otherwise initialize adds it when it
           // builds the panels. Adding the same panel again replaces its ID, and a null panel
           // makes Hashtable throw.
           if ( getContainer() != null && m_queryBuilderUI != null )
           {
           m_queryBuilderUI.addPanel( panel, panelId );
           // Add the panels.
           getContainer().refresh();    	
           }
               
           return true;
    }

    public boolean removePanel( String panelId )
    {
        // Only the UI helper is told. The entry in m_customPanels stays, so a later rebuild in
        // initialize adds the panel back.
        if ( m_queryBuilderUI != null )
        {
            m_queryBuilderUI.removePanel( panelId );
            return true;
        }
        return false;
    }

    public boolean doApply() throws DataUtilException
    {
        // Errors from applyChanges propagate as DataUtilException; otherwise the result is true.
        applyChanges();
        return true;
    }

    public boolean doOK() throws DataUtilException
    {
        // Marks the run as finished for run's return value. The apply comes before cleanUp because
        // cleanUp releases the selected access that applyChanges reads.
        m_blnFinished  = true;
        applyChanges();
            cleanUp();
        return true;
    }

    public boolean doCancel()
    {
        // Errors while releasing resources are reported rather than thrown, so cancel returns true
        // either way.
        m_blnFinished  = false;        
        try
        {
            cleanUp();
        }
        catch (Exception e)
        {
            getErrorHandler().error(e, getClass().getName(), "doCancel");
        }
        return true;
    }

    public Vector getPanelList()
    {
        if( m_queryBuilderUI != null )
        {
            return m_queryBuilderUI.getPanelList();
        }
        return null;
    }
    
    // ====================================================
    // QUERYBUILDER INITIALIZATION
    // ====================================================
    
    public boolean initialize()
    {
        // Uses the base-class context directly. A null context clears all three query helpers
        // instead of building them.
        QueryContext queryContext = getQueryContext();

        boolean bLayoutAccessCreated = false;
        if ( queryContext != null )
        {
            // Instantiate QAs
            if ( !m_qaCopied )
            {
            // The context must also be a LayoutContext, or this cast throws ClassCastException. A
            // cube layout access is made first, and the flag records that it was made here, so the
            // table-layout check below may replace it.
            LayoutContext lc = (LayoutContext)queryContext;
            bLayoutAccessCreated = true;
            m_layoutAccess = lc.createCubeLayoutAccess();
            // Two separate query accesses come from the same context: one for available items and
            // one for the selection, which alone gets the layout access.
            m_availableQA = new QueryAccessUtilities( queryContext.createQueryAccess(), null, getErrorHandler() );
            m_selectedQA = new QueryAccessUtilities( queryContext.createQueryAccess(), m_layoutAccess, getErrorHandler() );
     
            // Instantiate our reference to QueryBuilderQueryAccessUtils
            m_qautil = new QueryBuilderQueryAccessUtils( this, false, m_availableQA );
            }
            // Cleared whether or not creation was skipped, so only the first initialize after the
            // copy constructor keeps the shared accesses.
            m_qaCopied = false;
        }
        else
        {
            m_availableQA = null;
            m_selectedQA = null;
            m_qautil = null;
        } 
    
        // Panels are built on the first call, and later only when the query context has changed.
        // Otherwise the existing dialog is reused and the method returns true.
        if ( getContainer() == null || m_blnDataSourceDirty)
        {
            m_blnDataSourceDirty = false;
            
            // Initialize the panels.
            m_queryBuilderUI.init();
            // A table layout needs a relational layout access instead of the cube one
            if ( bLayoutAccessCreated && m_layoutAccess != null &&
                    getViewLayoutPanel() instanceof TableLayout )
            {
                // Reached only when this call created the cube layout access and the layout panel
                // turned out to be a TableLayout. The relational access then replaces it in both
                // the selected access and the layout panel.
                LayoutContext lc = (LayoutContext)queryContext;
                m_layoutAccess = lc.createRelationalLayoutAccess();

                m_selectedQA.setRelationalLayoutAccess( m_layoutAccess );
                getViewLayoutPanel().setLayoutAccess( m_layoutAccess );
            }

            // Add the custom panels
            Enumeration panels = m_customPanels.keys();
            // Re-adds every recorded custom panel to the freshly built UI, turning the
            // empty-string ID back into null.
            while ( panels.hasMoreElements() )
            {
            StandardPanel panel = (StandardPanel)panels.nextElement();
            String panelId = (String)m_customPanels.get( panel );
            m_queryBuilderUI.addPanel( panel, panelId.equals( "" ) ? null : panelId );
            }
            
            // With m_blnVisible false no dialog is created, so run later shows nothing and goes
            // straight to cleanUp.
            if ( m_blnVisible )
            {
                // Instantiate the BuilderDialog.
                setContainer( new QueryBuilderDialog( this, getParentFrame(),
                                                                         getTitle() ) );
    
                // Initialize and check the initialization.
                if ( !getContainer().initialize() )
                    return false;
                
                // Reached only if the dialog's own initialize succeeded; on failure the method has
                // already returned false.
                getMainDialog().setLocale( m_locale );
            }
    
            return true;
        }

        return true;
    }
    
    // ====================================================
    // QUERYBUILDER RUN
    // ====================================================
    
    public boolean run() throws DataUtilException
    {
        // If we are not initialized, do so now.
        if ( getContainer() == null )
        {
            // A missing container means either the first call or a previous run, which clears the
            // container at its end.
            initialize();
        }
      
        // Shows the dialog only when the builder is visible and a container was actually built.
        if ( m_blnVisible && getContainer() != null )
        {
            getContainer().run();
        }
        
        // Clearing the container makes the next run initialize again. cleanUp then releases
        // whatever doOK or doCancel left, skipping fields they already nulled.
        setContainer( null );
        cleanUp();

        // True only if doOK was the last of doOK and doCancel to run.
        return m_blnFinished;	
    }
    
    // ====================================================
    // OTHER QUERYBUILDER METHODS
    // ====================================================

    public String getTitle()
    {
        // An unset or empty title falls back to the localized "titleQBDlg" string, or to the key
        // itself when no bundle is loaded.
        String strTitle = super.getTitle();
    	if ( strTitle == null || strTitle.length() == 0 )
    	{
    	   strTitle = getIntlString( "titleQBDlg" );
    	}
         
        return strTitle; 
    }
    
    public void setLocale( Locale locale )
    {
        super.setLocale( locale );
        
        // Invalidate the existing steps because of a locale change.
        m_StepViewManager = null;
    }
    
    protected void initStepViews()
    {
        if( m_StepViewManager == null )
        {
            m_StepViewManager = new StepViewManager( this );
        }
    }
    
    /**
     * Update default panels based on user changes
     */
    protected void updateDimensionPanels( boolean blnActive )
    {
        // Only wizard mode reacts, and only when blnActive is false. The dimension panels are then
        // replaced with QueryBuilderUtils.getVisibleDimensions, and setDimensionPanels refreshes
        // the dialog.
        if ( getMode().equals( "wizard" ) )
        {
            // Disable other dimensions once an item has been selected
            if ( !blnActive )
            {
                setDimensionPanels( QueryBuilderUtils.getVisibleDimensions( this ) ); 
            }
        }
    }
    
    /**
    * Update all resources underneath <code>updateBuilderResources</code>
    */
    protected boolean updateBuilderResources()
    {
        Locale builderLocale = null;
        String strResources = null;
        
        // Get the resource file name
        strResources = getResourcesLocation();
        // Returns false without touching the shared bundle when no bundle name is given.
        if ( strResources == null )
        {
            return false;
        }
        
        // Get the builder's locale
        builderLocale = getLocale();
        
        // Get handle to resources
        try
        {
            // Without a builder locale, ResourceBundle.getBundle uses the JVM's default locale.
            if (builderLocale == null)
            {
                m_queryBuilderResources = ResourceBundle.getBundle( strResources );
            }
            else
            {
               m_queryBuilderResources = ResourceBundle.getBundle( strResources, builderLocale );
            }
        }
        catch(MissingResourceException e)
        {
            // The bundle is cleared only when an error handler exists. Without one, the previously
            // loaded bundle stays, and the method can still return true.
            if ( getErrorHandler() != null )
            {
                getErrorHandler().log( "missing resource bundle "+strResources, getClass().getName(), 
                                       "updateBuilderResources ( )" );
                m_queryBuilderResources = null;
            }
        } 
        if (m_queryBuilderResources == null)
            return false;

        return true;
    }
    
    private void initQueryBuilder()
    {   
        setMode( "tabbed" ); 
        
        setSize( new Dimension( QueryBuilder.DEFAULT_WIDTH, QueryBuilder.DEFAULT_HEIGHT ) );

        setVisiblePanels( QueryBuilder.WELCOME | QueryBuilder.ITEMS | QueryBuilder.LAYOUT | QueryBuilder.DIMENSIONS | QueryBuilder.HIDDEN_DIMENSIONS );
        
        setVisibleDimensionPanels( QueryBuilder.MEMBERS | QueryBuilder.CONDITIONS | QueryBuilder.FAVORITES | QueryBuilder.STEPS | QueryBuilder.PREVIEW );
        
        // Created here so that addPanel, removePanel and the panel getters have a UI helper before
        // initialize runs.
        m_queryBuilderUI = new QueryBuilderUI( this ); 
        m_customPanels = new Hashtable();        
     }
     
     private void setCursor( int intCursorType )
     {
        // Without a dialog the cursor change is skipped, so applyChanges also works when no dialog
        // is shown.
        if ( getMainDialog() != null )
        {        
           getMainDialog().setCursor( Cursor.getPredefinedCursor( intCursorType ) );
        }
     }
}
