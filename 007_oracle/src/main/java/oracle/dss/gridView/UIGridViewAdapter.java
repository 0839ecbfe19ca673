package oracle.dss.gridView;

import java.awt.Color;
import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.VetoableChangeListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.Painter;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerActions;
import oracle.dss.dataView.DataListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ModelListener;
import oracle.dss.dataView.PagingControl;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.TokenSubstitutionAdapter;
import oracle.dss.dataView.UIDataviewAdapter;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataSource;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * An abstract class. An implementation of this class which will provide default
 * implementations of the methods in oracle.dss.gridView.UIGridView and the methods
 * on superclasses of UIGridView. See oracle.dss.gridView.UIGridView for the list of
 * all properties that this component provides.
 *
 */
public abstract class UIGridViewAdapter
	extends UIDataviewAdapter
	implements UIGridView 
{

	// --- constructors
	/*********************************************/
	/****************Constructors*****************/
	/*********************************************/
	/**
	 * Constructs a default UIGridViewAdapter, that is one with no data
	 * set.
	 */
	public UIGridViewAdapter ()
	{
	    // all initialization is here
	    initUIGridViewAdapter();
	}

	/**
	 * Constructs a UIGridViewAdapter, initializing it from another UIGridView.
	 *
	 * @param   gridview	  a UIGridView used to initialize this UIGridViewAdapter.
	 *
	 */
	public UIGridViewAdapter ( UIGridView gridview )
	{
	   // this() must run first: initFromGridView writes into m_model, the style managers, the
	   // headers, the databody and the paging control, and those only exist once
	   // initUIGridViewAdapter has created them.
	   this();
	   initFromGridView ( gridview );
	}


	// --- private methods
	/*********************************************/
	/**************Private Methods****************/
	/*********************************************/
	/**
	 * This method initializes the default values and the helper components of UIGridViewAdapter
	 */
	protected void initUIGridViewAdapter() 
	{
	    // all values initialization happens here
	    _initDefaults();

	    // The helpers are created after _initDefaults and before any copying; every getter in this
	    // class returns these fields. Because a constructor calls this protected method, an
	    // override runs before the subclass's own field initializers.
	    m_databody = new MyDatabody();
	    m_pagingControl = new MyPagingControl (this);
	    // MyPagingControl starts with a null ViewStyle. Giving it one here lets initFromGridView
	    // and applyToGridView read and merge it without a null check.
	    m_pagingControl.setViewStyle (new ViewStyle());
	    m_rowHeader = new MyHeader();
	    m_colHeader = new MyHeader();
	    m_headerStyleManager = new MyHeaderStyleManager();
	    m_databodyStyleManager = new MyDatabodyStyleManager();
	    m_viewFormatManager = new MyViewFormatManager();
	    m_model = new MyModel();
	    m_token = new TokenSubstitutionAdapter (this);
	    // setLocale reports a missing resource bundle through getErrorHandler().
	    m_errorHandler = new DefaultErrorHandler();
	}

	/*
	 *  initialize default values of GridView from GridViewDefaultValues
	 */
	private void _initDefaults()
	{
	    // Defaults are read each time an adapter is built. initFromGridView overwrites them when
	    // an adapter is built from another grid.
	    m_grid3D = GridViewDefaultValues.isGrid3D(); 
	    m_hGridVisible = GridViewDefaultValues.isHGridVisible(); 
	    m_vGridVisible = GridViewDefaultValues.isVGridVisible(); 
	    // Each grid colour field gets its own Color built from the same default int. Color(int)
	    // reads it as RGB, so the resulting colour is always opaque.
	    m_gridColor = new Color( GridViewDefaultValues.getGridColor() ); 
	    m_vGridColor = new Color( GridViewDefaultValues.getGridColor() ); 
	    m_hGridColor = new Color( GridViewDefaultValues.getGridColor() ); 
	    m_colHeaderVisible = GridViewDefaultValues.isColumnHeaderVisible(); 
	    m_rowHeaderVisible = GridViewDefaultValues.isRowHeaderVisible(); 
	    m_formatCount = GridViewDefaultValues.getUIFormatCount(); 
	    m_toolbarFormatCount = GridViewDefaultValues.getToolbarUIFormatCount(); 
	    // The auto-fit scope starts from the same defaults source as the other properties, not
	    // from 0.
	    m_scope = GridViewDefaultValues.getAutoFitScope();
	}

	
	/*********************************************/
	/************UIGridView Methods***************/
	/*********************************************/
	/**
	 * isDataViewStyleSupported always returns true for GridView
	 * @return boolean indicating that grid support dataView style
	 */
	public boolean isDataViewStyleSupported() 
	{ 
	    // Always true for a grid view, whatever its state.
	    return true;
	}

	/**
	 * Sets the auto-fit scope for this grid view.
	 * Sets the scope over which labels are autofitted.
	 *
	 * @param scope one of {@link UIGridView#AUTO_SIZE_NOTHING AUTO_SIZE_NOTHING},
	 * {@link UIGridView#AUTO_SIZE_ALL_ROW_LABELS AUTO_SIZE_ALL_ROW_LABELS},
	 * {@link UIGridView#AUTO_SIZE_SINGLE_ROW_LABELS AUTO_SIZE_SINGLE_ROW_LABELS},
	 * {@link UIGridView#AUTO_SIZE_ALL_COL_LABELS AUTO_SIZE_ALL_COL_LABELS},
	 * {@link UIGridView#AUTO_SIZE_SINGLE_COL_LABELS AUTO_SIZE_SINGLE_COL_LABELS},
	 * {@link UIGridView#AUTO_SIZE_EVERYTHING AUTO_SIZE_EVERYTHING} or the
	 * sum of {@link UIGridView#AUTO_SIZE_NOTHING AUTO_SIZE_NOTHING},
	 * {@link UIGridView#AUTO_SIZE_ALL_ROW_LABELS AUTO_SIZE_ALL_ROW_LABELS},
	 * {@link UIGridView#AUTO_SIZE_SINGLE_ROW_LABELS AUTO_SIZE_SINGLE_ROW_LABELS},
	 * {@link UIGridView#AUTO_SIZE_ALL_COL_LABELS AUTO_SIZE_ALL_COL_LABELS},
	 * and/or {@link UIGridView#AUTO_SIZE_SINGLE_COL_LABELS AUTO_SIZE_SINGLE_COL_LABELS}.
	 */
	public void setAutoFitScope(int scope)
	{
	// Stored as given, with no range check. The value is meant to be one AUTO_SIZE_ flag or a sum
	// of them, as listed above.
	m_scope = scope;
	}

	/**
	 * Returns the auto-fit scope value assigned to this GridView bean.
	 * @return int representing the combined autofit scope (see {@link #setAutoFitScope(int)})
	 */
	public int getAutoFitScope()
	{
	    return m_scope;
	}

	/**
	 * Updates the component user interface if necessary.
	 * This method is intended for internal use only.
	 */
	public void updateSizes(int eventID) { };
       
    public void doSizing() { } 

	/**
	 * Cell size bounds are fixed at 0; doSizing and updateSizes do nothing here.
	 */
	public int getCellMaxHeight() { return 0; } 
       
    public int getCellMinHeight() { return 0; }
 
	public int getCellMaxWidth() { return 0; }
       
    public int getCellMinWidth() { return 0; } 

    // the stubs for Grid View

    /**
     * Returns the component with the given unique identifier.
     * @param ID  the integer identifier for requested component
     * @return    component object
     */
    public Object getComponentFromID( int ID ) { return null; }

    public void setDefaultCornerComponentColor(Color c) { };
	
	public void setBanding(int banding) { }
	    
	/**
	 * The stub getters in this block return -1, or null for object types, and the matching setters
	 * discard their argument, so a value set here is never read back.
	 */
	public int getBanding() { return -1; }
	    
	public void setHTMLColumnSizing(int htmlColumnSizing) { }
	    
	public int getHTMLColumnSizing() { return -1; } 
	    
	public void setHTMLRowBlockSize(int size) { } 
	    
	public int getHTMLRowBlockSize() { return -1; } 
	    
	public void setHTMLTableCellPadding(Integer padding) { } 
	    
	public Integer getHTMLTableCellPadding() { return null; } 
	    
	public void setHTMLTableWidth(String width) { } 
	    
	public String getHTMLTableWidth() { return null; } 
	    
	public void setHTMLTextInputSize(int size) { }
	    
	public int getHTMLTextInputSize() { return -1; } 

	
	/*********************************************/
	/*************UIBar/UIChart Methods***********/
	/*********************************************/
	/**
	    * Returns the number of UI formats to use.
	    *
	    * @return  the number of UI formats to use
	    *
	    */
	public int getUIFormatCount()
	{
	return m_formatCount;
	}

	/**
	 * Sets the number of UI formats to use.
	 *
	 * @param formatCount the number of UI formats to use
	 */
	public void setUIFormatCount(int formatCount)
	{
	m_formatCount=formatCount;
	}

	/**
	 * Returns the number of UI formats to use for the tools bar.
	 *
	 * @return  the number of UI formats to use for tools bar
	 *
	 */
	public int getToolbarUIFormatCount()
	{
	return m_toolbarFormatCount;
	}

	/**
	 * Sets the number of UI formats to use for the tools bar.
	 *
	 * @param toolbarFormatCount  the number of UI formats to use for the tools bar
	 */
	public void setToolbarUIFormatCount(int toolbarFormatCount)
	{
	m_toolbarFormatCount=toolbarFormatCount;
	}

	/**
	 * Sets the UI formats to use.
	 *
	 * @param formats the UI formats to use
	 */
	public void setUIFormats(Vector formats)
	{
	   // The reference is stored as given, so later changes to that Vector are visible through
	   // getUIFormats.
	   m_UIFormats = formats;
	}

	/**
	 * Returns the UI formats being used.
	 *
	 * @return the UI formats being used
	 */
	public Vector getUIFormats()
	{
	return m_UIFormats;
	}

	/*********************************************/
	/************Constructor helpers**************/
	/*********************************************/
	/**
	 * Initialize values of UIGridViewAdapter from UIGridView
	 *
	 * @param	gridview UIGridView from which values will be initialized
	 *
	 */
	public void initFromGridView(UIGridView gridview)
	{
	    // Superclass properties are copied first, then the grid-specific ones.
	    super.initFromDataview (gridview);
	    setHGridVisible (gridview.isHGridVisible());
	    setVGridVisible (gridview.isVGridVisible());
	    setGrid3D (gridview.isGrid3D());
	    setVGridColor (gridview.getVGridColor());
	    setHGridColor (gridview.getHGridColor());
	    getDatabody().setViewStyle (gridview.getDatabody().getViewStyle());
	    // setViewFormat calls clone on its argument, so the source grid must have a non-null
	    // ViewFormat or this throws NullPointerException.
	    setViewFormat (gridview.getViewFormat());
	    setAutoFitScope (gridview.getAutoFitScope());
	    setBackgroundImage( gridview.getBackgroundImage());
	    // MyPagingControl keeps the ViewStyle reference it is given, so after this call both grids
	    // hold the same paging ViewStyle object. The headers and the databody instead build a new
	    // ViewStyle from the one passed in.
	    getPagingControl().setViewStyle (gridview.getPagingControl().getViewStyle());
	    getRowHeader().setViewStyle (gridview.getRowHeader().getViewStyle());
	    getColumnHeader().setViewStyle (gridview.getColumnHeader().getViewStyle());
	    setColumnHeaderVisible (gridview.isColumnHeaderVisible());
	    setRowHeaderVisible (gridview.isRowHeaderVisible());
	    // The three model references are copied one by one into m_model, so the source's
	    // getModel() must not return null. Listeners and other model state are not carried over.
	    m_model.setDataAccess (gridview.getModel().getDataAccess());
	    m_model.setDataDirector (gridview.getModel().getDataDirector());
	    m_model.setDataSource (gridview.getModel().getDataSource());
	    // Only the UI rule bundle of each manager is copied; getBundles() and any other manager
	    // state are not. A source with no manager leaves this adapter's bundle unchanged.
	    if (gridview.getGridViewHeaderStyleManager() != null)
			  m_headerStyleManager.setUIBundle (this, (gridview.getGridViewHeaderStyleManager()).getUIBundle()) ;
	    if (gridview.getGridViewDatabodyStyleManager() != null)
	    	  m_databodyStyleManager.setUIBundle (this, (gridview.getGridViewDatabodyStyleManager()).getUIBundle());
	    if (gridview.getGridViewFormatManager() != null)
	    	  m_viewFormatManager.setUIBundle (this, (gridview.getGridViewFormatManager()).getUIBundle());
	    setUIFormatCount (gridview.getUIFormatCount());
	    setToolbarUIFormatCount (gridview.getToolbarUIFormatCount());
	    // setUIFormats stores the Vector reference as given, so after this call both grids share
	    // one Vector.
	    setUIFormats (gridview.getUIFormats());
	}

	/**
	 * Applies the properties of this UIGridViewAdapter to the given UIGridView
	 *
	 * @param gridview UIGridView to which the properties of this UIGridViewAdapter are applied
	 *
	 */
	public void applyToGridView(UIGridView gridview)
	{
	   // Superclass properties are applied first, then the grid-specific ones.
	   super.applyToDataview (gridview);
	   // Saves the target's own auto-fit scope and holds it at 0 while the other properties are
	   // pushed. The saved value is put back later, so this adapter's scope is never applied to
	   // the target.
	   int autoFitScope = gridview.getAutoFitScope();
	   gridview.setAutoFitScope (0);
	   gridview.setHGridVisible (isHGridVisible());
	   gridview.setVGridVisible (isVGridVisible());
	   gridview.setGrid3D (isGrid3D());
	   gridview.setVGridColor (getVGridColor());
	   gridview.setHGridColor (getHGridColor());
	   // Unlike initFromGridView, which replaces styles, this merges into the target's existing
	   // ViewStyle and ViewFormat objects. The target's getters must therefore return non-null
	   // objects here.
	   gridview.getDatabody().getViewStyle().merge (getDatabody().getViewStyle());
	   gridview.getViewFormat().merge (getViewFormat());
	   gridview.setBackgroundImage (getBackgroundImage());
	   gridview.getPagingControl().getViewStyle().merge (getPagingControl().getViewStyle());
	   gridview.getRowHeader().getViewStyle().merge (getRowHeader().getViewStyle());
	   gridview.getColumnHeader().getViewStyle().merge (getColumnHeader().getViewStyle());
	   gridview.setColumnHeaderVisible (isColumnHeaderVisible());
	   gridview.setRowHeaderVisible (isRowHeaderVisible());
	   // Only the target's manager is checked for null. This adapter's manager is called
	   // unchecked, which holds because initUIGridViewAdapter always creates all three; a subclass
	   // that sets one to null makes this throw.
	   if (gridview.getGridViewHeaderStyleManager() != null)
	   	  gridview.getGridViewHeaderStyleManager().setUIBundle(
		         gridview, getGridViewHeaderStyleManager().getUIBundle());

	   if (gridview.getGridViewDatabodyStyleManager() != null)
	   	  gridview.getGridViewDatabodyStyleManager().setUIBundle(
		         gridview, getGridViewDatabodyStyleManager().getUIBundle());

	   if (gridview.getGridViewFormatManager() != null)
	      gridview.getGridViewFormatManager().setUIBundle(
		         gridview, getGridViewFormatManager().getUIBundle());

	   gridview.setUIFormatCount (getUIFormatCount());
	   gridview.setToolbarUIFormatCount (getToolbarUIFormatCount());
	   gridview.setUIFormats(getUIFormats());
	   // Notifications come last, after every property has been written, so the target refreshes
	   // with the complete state.
	   gridview.metadataStyleChanged();
	   // The target's saved scope comes back between the two notifications, after
	   // metadataStyleChanged and before dataStyleChanged. Moving this line changes which of the
	   // two refreshes sees 0 and which sees the saved scope.
	   gridview.setAutoFitScope (autoFitScope);
	   gridview.dataStyleChanged();
	}




	/*********************************************/
	/*************UIComponent Methods*************/
	/*********************************************/
	/**
	 * Sets the image used as the background.
	 *
	 * @param  image the image to be set as background
	 *
	 * @see GridViewUI#getBackgroundImage
	 */
	    public void setBackgroundImage (Image image)
	    {
	    m_image = image;
	    }

	    /**
	 * Returns the image used as the background.
	 *
	 * @returns Image image used as the background
	 *
	 * @see GridViewUI#setBackgroundImage
	 */
	    public Image getBackgroundImage ()
	    {
	    return m_image;
	    }

	/**
	 * Toggles if all gridlines draw with a 3D appearance.
	 *
	 * @param b  set to <code>true</code> to make all gridlnes show in 3D
	 *
	 * @see GridViewUI#isGrid3D
	 */
	   public void setGrid3D (boolean b )
	   {
	   m_grid3D = b;
	   }

	   /**
	    * Returns whether all gridline draw with a 3D appearance.
	    *
	    * @returns true for gridlines will be drawn in 3D at all times;
	    *	  false for gridlines will be drawn in 3D only if they are raised.
	    * @see GridViewUI#setGrid3D
	    */
	   public boolean isGrid3D ()
	   {
	   return m_grid3D;
	   }

	   /**
	    * Toggles if all gridline draw in a given color.
	    *
	    * @param c  sets the default gridlines color for this grid view
	    *
	    * @see GridViewUI#getGridColor
	    *
	    */
	   public void setGridColor (Color c )
	   {
	   m_gridColor = c;
	   }
	   /**
	    * Returns the default gridline color assigned to this GridView.
	    *
	    * @returns the default gridline color
	    *
	    * @see GridViewUI#setGridColor
	    *
	    */
	   public Color getGridColor ()
	   {
	   return m_gridColor;
	   }


	   /**
	    * Toggles if only vertical gridlines draw in a given color.
	    *
	    * @param  c  set the default vertical gridline color for this grid view
	    *
	    * @see GridViewUI#getVGridColor
	    *
	    */
	   public void setVGridColor (Color c)
	   {
	   m_vGridColor = c;
	   }


	   /**
	    * Toggles if only horizontal gridlines draw in a given color.
	    *
	    * @param  c  set the default horizontal gridline color for this grid view
	    *
	    * @see GridViewUI#getHGridColor
	    *
	    */
	   public void setHGridColor (Color c)
	   {
	   m_hGridColor = c;
	   }

	   /**
	    * Returns the default vertical gridline color assigned to this GridView.
	    *
	    * @returns the default vertical gridline color
	    *
	    * @see GridViewUI#setVGridColor
	    *
	    */
	   public Color getVGridColor ()
	   {
	   return m_vGridColor;
	   }

	   /**
	    * Returns the default horizontal gridline color assigned to this GridView.
	    *
	    * @returns the default horizontal gridline color
	    *
	    * @see GridViewUI#setHGridColor
	    *
	    */
	   public Color getHGridColor ()
	   {
	   return m_hGridColor;
	   }



	   /**
	    * Toggles the making of horizontal gridlines visible.
	    *
	    * @param b  set to <code>true</code> to make all horizontal gridlines visible
	    *
	    * @see GridViewUI#isHGridVisible
	    *
	    */
	   public void setHGridVisible( boolean b )
	   {
	   m_hGridVisible = b;
	   }

	   /**
	    * Returns whether the horizontal gridlines are visible.
	    *
	    * @returns true for the horizontal gridlines are visible; false otherwise.
	    * @see GridViewUI#setHGridVisible
	    *
	    */
	   public boolean isHGridVisible ()
	   {
	   return m_hGridVisible;
	   }

	   /**
	    * Toggles the making of vertical gridlines visible.
	    *
	    * @param b  set to <code>true</code> to make all vertical gridlines visible
	    *
	    * @see GridViewUI#isVGridVisible
	    *
	    */
	   public void setVGridVisible( boolean b )
	   {
	   m_vGridVisible = b;
	   }

	   /**
	    * Returns whether the vertical gridlines are visible.
	    *
	    * @returns true for the vertical gridlines are visible; false otherwise.
	    * @see GridViewUI#setVGridVisible
	    *
	    */
	    public boolean isVGridVisible ()
	    {
	    return m_vGridVisible;
	    }


	/*********************************************/
	/*************Ruler Methods*******************/
	/*********************************************/
	/**
	   * Returns an {@link GridViewDatabody} object that contains the interactor's databody
	   * settings.
	   *
	   * @return  an {@link GridViewDatabody} object that contains the interactor's databody
	   * settings.
	   */
	   public GridViewDatabody getDatabody ()
	   {
	    return m_databody;
	   }

	   /**
	    * Returns an {@link GridViewHeader} object that contains the column header
	    * settings of the interactor.
	    *
	    * @return  an {@link GridViewHeader} object that contains the column header settings of the interactor.
	    *
	    */
	   public GridViewHeader getColumnHeader ()
	   {
	    return m_colHeader;
	   }



	   /**
	    * Returns an {@link GridViewHeader} object that contains the row header
	    * settings of the interactor.
	    *
	    * @return  an {@link GridViewHeader} object that contains the row header
	    * settings of the interactor.
	    *
	    */
	   public GridViewHeader getRowHeader ()
	   {
	    return m_rowHeader;
	   }

	   /**
	    * Returns an {@link oracle.dss.dataView.PagingControl} object that contains the PagingControl's
	    * settings of the interactor.
	    *
	    * @return  an {@link oracle.dss.dataView.PagingControl} object that contains the PagingControl's
	    * settings of the interactor.
	    *
	    */
	    public PagingControl getPagingControl ()
	    {
	    return m_pagingControl;
	    }

	   /**
	    * Sets whether the column header is visible.
	    *
	    * @param visible <code>true</code> to make the column header visible
	    */
	   public void setColumnHeaderVisible (boolean visible)
	   {
	   m_colHeaderVisible = visible;
	   }

	   /**
	    * Returns whether the column header is visible.
	    *
	    * @returns true if the column header is visible; false otherwise.
	    */
	   public boolean isColumnHeaderVisible ()
	   {
	   return m_colHeaderVisible;
	   }

	   /**
	    * Sets whether the row header is visible.
	    *
	    * @param visible <code>true</code> to make the row header visible
	    */
	   public void setRowHeaderVisible (boolean visible)
	   {
	   m_rowHeaderVisible = visible;
	   }

	   /**
	    * Returns whether the row header is visible.
	    *
	    * @returns true if the row header is visible; false otherwise.
	    */
	   public boolean isRowHeaderVisible ()
	   {
	   return m_rowHeaderVisible;
	   }



	/**********************************************/
	/*****************Misc Methods*****************/
	/**********************************************/
	/**
	 * Sets locale to the specified one.
	 * <p>
	 * It reloads the resource bundle associated with this GridView.
	 *
	 * @param locale sets locale
	 *
	 * @see Dataview#getLocale
	 */
	   public void setLocale (Locale locale)
	   {
	       // The superclass locale is updated first and stays changed even if loading the grid
	       // bundle fails below.
	       super.setLocale(locale);

	       try
	       {
		   // A null locale falls back to the default locale instead of being passed to getBundle.
		   if (locale != null)
		    {
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
		    }
		    else
		    {
			rBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
		    }
		}
		catch (MissingResourceException e)
		{
		    // A missing bundle is reported, not thrown, and rBundle is then null. Every reader of
		    // rBundle must allow for null after a failed locale change.
		    getErrorHandler().error(e, this.getClass().getName(), "setLocale (Locale loc)");
		    rBundle = null;
	       }
	   } 

	protected void setViewFormat (ViewFormat vf)
	{
	   // Stores the result of vf.clone() rather than vf itself. A null vf throws
	   // NullPointerException.
	   m_viewFormat = (ViewFormat)vf.clone();
	}

	/**    
	 * Gets the metadata StyleManager.
	 *
	 * @return an object which implements {@link GridViewHeaderStyleManager}
	 *
	 * @see GridViewHeaderStyleManager#getMetadataStyle GridViewHeaderStyleManager.getMetadataStyle
	 */
	public GridViewHeaderStyleManager getGridViewHeaderStyleManager ()
	{
	   return m_headerStyleManager;
	}

	/**    
	 * Gets the data StyleManager.
	 *
	 * @return an object which implements {@link GridViewDatabodyStyleManager}
	 *
	 * @see GridViewDatabodyStyleManager#getDataStyle GridViewDatabodyStyleManager.getDataStyle
	 */
	public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager ()
	{
	   return m_databodyStyleManager;
	}

	/**
	 * Gets the view format manager.
	 *
	 * @returns an object which implements {@link GridViewFormatManager}
	 *
	 */
	public GridViewFormatManager getGridViewFormatManager ()
	{
	return m_viewFormatManager;		 
	}

	/**
	 * Gets the data Model.
	 *
	 * @return the data Model object
	 *
	 * @see oracle.dss.dataView.UIDataviewAdapter#getModel UIDataviewAdapter.getModel
	 */
	public Model getModel ()
	{
	return m_model;
	}

	/**
	 * Get default data ViewFormat value format for all data cells.
	 *
	 * @returns the default data format.
	 */ 
	public ViewFormat getViewFormat()
	{
	   return m_viewFormat;
	}

	/**
	 * Gets the viewformat for a component with the specified component handle 
	 * @param ch ComponentHandle of component
	 * @returns ViewFormat of component with specified component handle
	 */
	public ViewFormat getComponentViewFormat(ComponentHandle ch)
	{
	// No per-component format is kept. This always returns null, and applyViewFormat and
	// applyViewStyle below ignore their arguments.
	return null;
	}


	/**
	 * Gets the view Style for a component with the specified component handle
	 * @param ch ComponentHandle of component
	 * @returns ViewStyle of component
	 */
	public ViewStyle getComponentViewStyle(ComponentHandle ch)
	{
	   // Always null; no per-component style is kept.
	   return null;
	}

	public void applyViewFormat ( ComponentHandle ch, ViewFormat vf )
	{
	}

	public void applyViewStyle (ComponentHandle ch, ViewStyle vs )
	{
	}


	/*********************************************/
	/*******************Global Class*************/
	/*********************************************/
	/**
	 * This comment documents the class MyModel, which implements the
	 * oracle.dss.dataView.Model interface
	 *
	 */
	protected class MyModel implements Model
	{
	    private DataAccess dataAccess;
	    private DataDirector dataDirector;
	    private DataSource dataSource;

	    /**
	     * Listener registration is ignored, so no model or data listener is ever called.
	     */
	    public void addModelListener(ModelListener l) {}

	    public void removeModelListener(ModelListener l) {}

	    public void addDataListener(DataListener l) {}

	    public void removeDataListener(DataListener l) {}

	    /**
	     * Pivots and drills are never accepted: every gesture and can-query in this model returns
	     * false.
	     */
	    public boolean pivotGestureHappened(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
	    {
		return false;
	    }

	    public boolean canPivot(Object source, int fromEdge, int toEdge, int fromLayer, int toLayer, int flags)
	    {
		return false;
	    }

	    public boolean drillGestureHappened(Object source, int edge, int layer, int slice, int flags)
	    {
		return false;
	    }

	    public boolean canDrill(Object source, int edge, int layer, int slice, int flags)
	    {
		return false;
	    }

	    public boolean pageChangeHappened(Object source, int setPagePos[], int maxLayerSpecified)
	    {
		return false;
	    }

	    public boolean pageChangeHappened( Object source, int pos )
	    {
		return false;
	    }

	    /**
	     * Only these three references are held. They are set by initFromGridView and raise no
	     * notification.
	     */
	    public void setDataSource(DataSource ds)
	    {
		dataSource = ds;
	    }

	    public DataSource getDataSource()
	    {
		return dataSource;
	    }

	    public void setDataDirector(DataDirector dd)
	    {
		dataDirector = dd;
	    }

	    public DataDirector getDataDirector()
	    {
		return dataDirector;
	    }

	    public void setDataAccess(DataAccess dp)
	    {
		dataAccess = dp;
	    }

	    public DataAccess getDataAccess()
	    {
		return dataAccess;
	    }

	    public void setDrillingEnabled( boolean enableFlag) {}

	    /**
	     * Drilling always reports disabled; setDrillingEnabled has no effect.
	     */
	    public boolean isDrillingEnabled()
	    {
		return false;
	    }

	public void setErrorHandler(ErrorHandler errorHandler) {};

	/**
	 * This model's error handler is always null and ignores setErrorHandler. It is separate from
	 * the adapter's own handler used in setLocale.
	 */
	public ErrorHandler getErrorHandler()
	{
		return null;
	};

	public ControllerActions getControllerActions()
	{
		return null;
	};
	    
	    public void viewDataChanged(DataChangedEvent e) {};
	}


	/*********************************************/
	/*************GridViewHeader Class************/
	/********************************************/
	/**
	 * This comment documents the class MyHeader, which implements the
	 * GridViewHeader interface.
	 */
	protected class MyHeader implements GridViewHeader
	{
	    private ViewStyle defaultViewStyle;
	    public MyHeader()
	    {
	       // Each header starts with its own ViewStyle, and setViewStyle always builds a new one,
	       // so getViewStyle never returns null.
	       defaultViewStyle = new ViewStyle();
	    }

	    public void clearCache() {};

	    public void addVetoableChangeListener(VetoableChangeListener c) {};

	    public void removeVetoableChangeListener(VetoableChangeListener c) {};


	    public int getColumnCount()
	    {
		return 0;
	    }

	    public int getRowCount()
	    {
		return 0;
	    }


		/**
		 * This is a default appearance that the grid header must implement.
		 * @returns appearance
		 */
		public Appearance getDefaultAppearance() 
		{
			return null;
		}

		/**
		 * @returns the numeric ID for this component
		 */
	    public int getID()
	    {
		return -1;
	    }

		/**
		 * @returns the component class name
		 */
	    public String getComponentName()
	    {
		return null;
	    }

		/**
		 * Returns the BeanInfo for this component.
		 *
		 */
	    public BeanInfo getBeanInfo()
	    {
		return null;
	    }
		/** 
	   	 * Retrieves the cell that currently has a selection border around.
	 	 * @return the currently focused cell
		 */
	    public ComponentInfo getCellFocus()
	    {
		return null;
	    }

		/** 
	   	 * Set the cell that should have a selection border around.
		 * @param focusedCell the cell to focus
		 */
	    public void setCellFocus(ComponentInfo focusedCell)
	    {
	    }

	    /**
	 * Sets all aspects of a component style to the specified values.
	 * Components may not support all of the styles supported by the caller.
	 *
	 * @param vs ViewStyle used to stem its contents from
	 *
	 * @see <CODE>getViewStyle</CODE> {@link #getViewStyle getViewStyle}
	 */
	    public void setViewStyle(ViewStyle vs) 
	    {
		// A new ViewStyle is built from vs rather than keeping vs itself, and the previous style
		// is dropped.
		defaultViewStyle = new ViewStyle(null, vs);
	    }

	    /**	
	 * Gets all aspects of a component style at once.
	 * The specific contents of the ViewStyle structure is dependent upon the
	 * the component.
	 *<p>
	 * Styles are defined as default attributes that are not data driven.
	 *
	 * @returns viewstyle that caller can use to discover all the basic style properties
	 *
	 * @see <CODE>setViewStyle</CODE> {@link #setViewStyle setViewStyle}
	 *
	 */
	    public ViewStyle getViewStyle() 
	    {
		return defaultViewStyle;
	    }

	}


	/*********************************************/
	/***************GridViewHeaderStyleManager Class**/
	/************************************************/
	/**
	 * This comment documents the class MyHeaderStyleManager, which implements the
	 * oracle.dss.gridView.GridViewHeaderStyleManager interface
	 *
	 */
	protected class MyHeaderStyleManager implements GridViewHeaderStyleManager
	{
	    public Object clone() throws CloneNotSupportedException
	    {
	    return null;
	    }

	    /**
	     * Adds the style rule to the style rule bundle.
	     * @param rule  the rule to add
	     * @returns none
	     */
	    public void addRule(Dataview lastView, Rule rule) {};

	    /**      
	     * @param ub  the rulebundle to use when applying styles
	     * @returns none
	     */
	    public void setUIBundle(DataviewCommon setter, RuleBundle ub)
	    {
		   // The setter argument is ignored; the bundle is stored whoever sets it.
		   m_UIBundle = ub;
	    }

	    /**
	     * @return ruleBundle - This rule bundle is used to apply various styling rules to each item in the GridView.
	     */
	    public RuleBundle getUIBundle() 
	    {
		return m_UIBundle;
	    }

	    /** 
	     * sets the style rule bundles
	     */
	    public void setBundles(DataviewCommon setter, Vector bundle) {};

	    /**
	     * gets the style rule bundles
	     * @returns null
	     */
	    public Vector getBundles() 
	    {
		return null;
	    }

	    /**
	     * Notification that the metadata style has changed.
	     *
	     * @returns none
	     */
	    public void metadataStyleChanged() {};

	    /**
	     * Gets the style for specific metadata items (i.e. Month 1).
	     * 
	     * @param metaData an object that specifies the metadata to style
	     * @param initStyle an object which contains the the initial styles for this metadata
	     * @param edge an int that specifies which edge to obtain the metadata: 0 -> column headers, 1 -> row Header, or 2 -> page header
	     * @param layer an int that specifies which layer of the metadata
	     * @param index an int that specifies the  index of metadata
	     * @return ViewStyle  used to paint the metadata
	     *
	     */
	    public ViewStyle getMetadataStyle(GridViewCommon view, Object metaData, ViewStyle initStyle,
			     int edge, int layer, int index)
	    { 
		// Always null; this manager applies no metadata styling.
		return null;
	    }

		public void dataSourceChanged() {}

	    /**
	     * Null until setUIBundle is called, so getUIBundle can return null; initFromGridView and
	     * applyToGridView pass that value on unchecked.
	     */
	    private RuleBundle m_UIBundle = null;
	}


	/*********************************************/
	/***************GridViewDatabodyStyleManager Class**/
	/************************************************/
	/**
	 * This comment documents the class MyDatabodyStyleManager, which implements the
	 * oracle.dss.gridView.GridViewDatabodyStyleManager interface
	 *
	 */
	protected class MyDatabodyStyleManager implements GridViewDatabodyStyleManager
	{
	    public Object clone() throws CloneNotSupportedException
	    {
	    return null;
	    }

	    /**
	     * @param ub  the rulebundle to use when applying styles
	     * @returns none
	     */
	    public void setUIBundle(DataviewCommon setter, RuleBundle ub)
	    {
		   m_UIBundle = ub;
	    }

	    /**
	     * @return DataStyleRuleBundle - This rule bundle is used to apply rules
	     * for styling the data.
	     */
	    public RuleBundle getUIBundle()
	    {
		return m_UIBundle;
	    }

	    /*
	     * sets the style rule bundles
	     */
	    public void setBundles(DataviewCommon setter, Vector bundle) 
	    {
	    };

	    /*
	     * gets the style rule bundles
	     */
	    public Vector getBundles() 
	    {
		return null;
	    }


		public void dataStyleChanged() {}

	    /**
	     * Gets the style for the specified cell (i.e. Month 1/98, Actual).
	     *
	     * @param value an object that specifies the data item to style (as opposed to metadata) 
	     * @param style an ViewStyle object that contains the Initial style
	     * @param row an int that specifies the  row of the data
	     * @param column an int that specifies the column of the data
	     * @param  cellPageHPos position information on the external page
	     *
	     * @returns ViewStyle object that is used to paint the data
	     */
	    public ViewStyle getDataStyle(GridViewCommon view, Object value, ViewStyle style,
			     int row, int column, int[] cellPageHPos)
	    { 
	    // Always null; this manager applies no data styling.
	    return null;
	    }

		public void dataSourceChanged() {}

	    /**
	     * Null until setUIBundle is called; the copy methods pass a null bundle on unchecked.
	     */
	    private RuleBundle m_UIBundle = null;
	}


	/*********************************************/
	/***************GridViewFormatManager Class**/
	/************************************************/
	/**
	 * This comment documents the class MyViewFormatManager , which implements the
	 * oracle.dss.gridView.GridViewFormatManager interface
	 *
	 */
	protected class MyViewFormatManager implements GridViewFormatManager 
	{
	    /**
	     * Notification that the value format has changed.
	     */
	    public void valueFormatChanged() {};

	    /** 
	     * Notification that the metadata format has changed.
	     */
	    public void metadataFormatChanged() {};

	    /**
	     * Formats a metadata value at a specific index in an edge.
	     *                   
	     * @param metaData an object that specifies the metadata to format
	     * @param edge an int that specifies which edge to obtain the metadata 
	     * corresponding to edge - 
	     * <UL>
	     * 	<LI>0 -&gt; datahead 
	     *						  objects corresponding to columns or column groups
	     * 	<LI>1 -&gt; datahead objects corresponding to rows or row groups 
	     * 	<LI>2 -&gt; datahead objects corresponding to pages or page groups  
	     * </UL>
	     * @param layer an int that specifies which layer of the metadata
	     * @param index an int that specifies the  index of metadata for the edge
	     * @param format the input format to use
	     * @returns String - the formatted metadata value
	     */
	    public String formatMetadataValue(GridViewCommon view, Object metaData, int edge, int layer,
			    int index,ViewFormat format) { return null; }

		public Object clone() throws CloneNotSupportedException
		{
			return null;
		}


	    /**
	     * Gets the format of a data cell.
	     *
	     * @see oracle.dss.dataView.UIDataviewAdapter#getViewFormat UIDataviewAdapter.getViewFormat() 
	     * @see oracle.dss.dataView.UIDataviewAdapter#applyViewFormat UIDataviewAdapter.applyViewFormat() 
	     */
	    public ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int column)
	    {
		// Always null; no per-cell format is kept.
		return null;  
	    }

	    /**
	     * Formats a data value.
	     *
	     * @param value an Object that specify the data.
	     * @param column an int that specify the column of a data cell
	     * @param row an int that specify the row of a data cell
	     * @param cellPageHPos
	     * @returns the formatted data value
	     */
	    public Object formatDataValue(DataviewCommon view, Object value,
			    int column, int row, int cellPageHPos[], ViewFormat format)
	    { 
	    // Always null; values are not formatted here.
	    return null;
	    }


	    /** 
	     * sets the view format rule bundles.
	     */
	    public void setBundles(DataviewCommon setter, Vector bundle) 
	    {
	    };

	    /**
	     * gets the view format rule bundles.
	     *
	     */
	    public Vector getBundles() 
	    {
		// Bundles passed to setBundles are not kept, so this is always null.
		return null;
	    };

	    /**
	     * @returns the rulebundle defined for controlling the metadata format
	     */
	    public RuleBundle getUIBundle()
	    {
		return m_UIBundle;
	    }; 

	    /**
	     * @param rb  the rulebundle to use when formatting the metadata
	     */
	    public void setUIBundle(DataviewCommon setter, RuleBundle rb)
	    {
		m_UIBundle = rb;
	    };

		public void dataSourceChanged() {};

	    /**
	     * Null until setUIBundle is called, like the bundles of the two style managers.
	     */
	    private RuleBundle m_UIBundle;

	}

	/**
	* Image object to paint as background
	*/
	protected Image m_image = null;

	/**
	 * <code>m_grid3D</code> a boolean value to determine if the grid has 3D Effect
	 */
	protected boolean m_grid3D;

	/**
	 * <code>m_hGridVisible</code> a boolean value to determine if the 
	 * horizontal lines in the grid are visible
	 */
	protected boolean m_hGridVisible;

	/**
	 * <code>m_vGridVisible</code> a boolean value to determine if the 
	 * vertical lines in the grid are visible
	 *
	 */
	protected boolean m_vGridVisible;

	/**
	 * <code>m_gridColor</code> a Color object representing the color of both 
	 * horizontal and vertical grid lines in the grid
	 *
	 */
	protected Color m_gridColor;

	/**
	 * <code>m_vGridColor</code> a Color Object representing the color of 
	 * vertical gridlines
	 *
	 */
	protected Color m_vGridColor;

	/**
	 * <code>m_hGridColor</code> a Color Object representing the color of 
	 * Horizontal gridlines
	 */
	protected Color m_hGridColor;

	/**
	 * <code>m_token</code> a TokenSubstitution object
	 *
	 */
	protected TokenSubstitution m_token = null;

	/**
	 * <code>m_rowHeader</code> a GridViewHeader object representing the row header for this
	 * grid view.
	 *
	 */
	protected MyHeader m_rowHeader;

	/**
	 * <code>m_colHeader</code> a GridViewHeader object representing the column header for 
	 * this grid view
	 *
	 */
	protected MyHeader m_colHeader;

	/**
	 * <code>m_headerStyleManager</code> a GridViewHeaderStyleManager object representing 
	 * the style manager for various style properties of the gridview header
	 */
	protected GridViewHeaderStyleManager m_headerStyleManager;

	/**
	 * <code>m_databodyStyleManager</code> a style manager for the data style
	 */
	protected GridViewDatabodyStyleManager m_databodyStyleManager;

	/**
	 * <code>m_viewFormatManager</code> a GridViewFormatManager object responsible for controlling
	 * the value format of the items in the grid view
	 *
	 */
	protected GridViewFormatManager m_viewFormatManager;

	/**
	 * <code>m_viewFormat</code> a ViewFormat object representing the viewFormat of 
	 * this GridView.
	 */
	protected ViewFormat m_viewFormat;

	/**
	 * <code>m_model</code> the Model object
	 *
	 */
	protected Model m_model = null;

	/**
	 * <code>rBundle</code> resource bundle.
	 *
	 */
	protected ResourceBundle rBundle = null;

	/**
	 * <code>m_scope</code> an int representing a flag that is logically or-ed
	 * to indicate the scope of fit labels.
	 *
	 */
	protected int m_scope;

	/**
	 * <code>m_colHeaderVisible</code> a boolean flag to whether the column Header is
	 * visible or not
	 *
	 */
	private boolean m_colHeaderVisible;

	/**
	 * <code>m_rowHeaderVisible</code> boolean flag to whether the row header is
	 * visible or not
	 */
	private boolean m_rowHeaderVisible;

	/**
	 * <code>m_formatCount</code> an int representing the number of formats used.
	 *
	 */
	protected int m_formatCount = 0;

	/**
	 * <code>m_toolbarFormatCount</code> an int representing the format count 
	 * of the tool bar
	 */
	protected int m_toolbarFormatCount = 0;

	/**
	 * <code>m_UIFormats</code> a vector object of Format objects
	 *
	 */
	protected Vector m_UIFormats = null;

	/**
	 * Static, so there is no implicit link to an enclosing adapter; the adapter is passed in and
	 * kept explicitly.
	 */
	protected static class MyPagingControl
	extends PagingControl
	{
		private ViewStyle m_viewStyle;
		private final UIGridViewAdapter adapter;
		public MyPagingControl(UIGridViewAdapter adapter)
		{
		// The superclass receives null for all three arguments; this control only keeps a
		// ViewStyle and its adapter.
		super( null, null, null);
		this.adapter=adapter;
		}
		/**
		 * Sets all aspects of a pagingControl style to the specified values.
		 * Components may not support all of the styles supported by the caller.
		 *
		 * @param style ViewStyle used to stem its contents from
		 *
		 * @see <CODE>getViewStyle</CODE> {@link #getViewStyle getViewStyle}
		 */
		public void setViewStyle(ViewStyle style) 
		{
			// The reference is kept as given, not wrapped. A null style is accepted, and
			// getViewStyle then returns null.
			m_viewStyle=style;
		}

	/**	
	   * Gets all aspects of a pagingControl style at once.
	 * The specific contents of the ViewStyle structure is dependent upon the
	 * the component.
	   *<p>
	   * Styles are defined as default attributes that are not data driven.
	   *
	   * @returns viewstyle that caller can use to discover all the basic style properties
	   *
	   * @see <CODE>setViewStyle</CODE> {@link #setViewStyle setViewStyle}
	   *
	   */
		public ViewStyle getViewStyle()
		{
		return m_viewStyle;
		}
		}

	protected class MyDatabody
	implements GridViewDatabody
	{
		private ViewStyle defaultViewStyle;

			public MyDatabody()
			{ 
			// Created non-null so getViewStyle never returns null. applyToGridView merges into
			// this object when this adapter is the target.
			defaultViewStyle = new ViewStyle();
			}

	/**	
	   * Gets all aspects of a component style at once.
	 * The specific contents of the ViewStyle structure is dependent upon the
	 * the component.
	   *<p>
	   * Styles are defined as default attributes that are not data driven.
	   *
	   * @returns defaultViewStyle a default style that caller can use to discover all the basic style properties
	   *
	   * @see <CODE>setViewStyle</CODE> {@link #setViewStyle setViewStyle}
	   *
	   */
	public ViewStyle getViewStyle()
	{
	// Never null: it is set in the constructor and every setViewStyle call builds a new one.
	return defaultViewStyle;
	}
		/**
	 * Sets all aspects of a component style to the specified values.
	 * Components may not support all of the styles supported by the caller.
	 *
	 * @param vs ViewStyle used to stem its contents from
	 *
	 * @see <CODE>getViewStyle</CODE> {@link #getViewStyle getViewStyle}
	 */
	    public void setViewStyle(ViewStyle vs) 
	    {
		ViewStyle oldval = defaultViewStyle;
		// As in MyHeader, a new ViewStyle built from vs replaces the old one.
		defaultViewStyle = new ViewStyle(null, vs);
	    }

		/**
		 * Adds a vetoable change listener.
		 *
		 * @param  c  listener to be added
		 *
		 *
		 */
			public void addVetoableChangeListener(VetoableChangeListener c) {};
	
		
		/**
		 * Removes a vetoable change listener.
		 *
		 * @param  c  listener to be removed
		 *
		 *
		 */
			public void removeVetoableChangeListener(VetoableChangeListener c) {};
	
		
		/**		 
		   * This is a default appearance that the interactor must implement.
	   *
	   * @returns appearance
	   */
		public Appearance getDefaultAppearance() 
		{
		return null;
		}

		/**
		 * @returns the numeric ID for this component
		 */
	    public int getID()
	    {
		return -1;
	    }

		/**
		 * @returns the component class name
		 */
	    public String getComponentName()
	    {
		return null;
	    }

		/**
		 * Returns the BeanInfo for this component.
		 *
		 */
	    public BeanInfo getBeanInfo()
	    {
		return null;
	    }
      
		public ComponentInfo getCellFocus()
		{
		return null;
		}
		public void setCellFocus(ComponentInfo cell)
		{
		}
	
		/**
		 * Defines the graphic image of a cell
		 * @param   column    column number
		 * @param   row       row number
		 * @returns Image object
		 * @see GridViewUI#getGraphicImage
		 */
		public Image getGraphicImage(int column, int row)
		{
		return null;
		}

		/**
		 * Returns whether a column number, row number and point are in the drill
		 * out region of the cell.
		 * @param column column number
		 * @param row row number
		 * @param x x value of the point
		 * @param y y value of the point
		 * @returns true if the point is in the drill out region.
		 */
	
		public boolean isDrillOut(int column, int row, int x, int y)
		{
		return false;
		}
		/**
		 * This method returns how much of a cell is occupied by the
		 * graphical bar.
		 *
		 * @param   column column number index
		 * @param   row row number index
		 * @returns the ratio
		 */
		public float getGraphicBarRatio(int column, int row)
		{
		return 0;
		}
	
		public void setHorizontalSeparatorPainter(Painter p)
		{
		}

		public Painter getHorizontalSeparatorPainter()
		{
		return null;
		}

		public void setVerticalSeparatorPainter(Painter p)
		{
		}

		public Painter getVerticalSeparatorPainter()
		{
		return null;
		}
		public GridViewData getGridViewData()
		{
		return null;
		}

		public void clearCache()
		{
		}

	};


	// databody
	protected MyDatabody         m_databody;
	// paging control
	protected MyPagingControl    m_pagingControl;			
	// private fields
	private static final String m_method_setLocale = "setLocale (Locale loc)";	
}
