/*
 * Implements the crosstab view on top of GridView. A CrosstabPivotTable, holding a databody grid
 * plus column and row pivot headers, sits inside a scroll pane. A CrosstabModel supplies data
 * sources and format state, and a CrosstabController holds the selection manager and the
 * CrosstabSizingManager. Sizing runs in two phases: autoFit and the update methods measure through
 * the calcAutoFit methods at zoom 100 and store results in the sizing manager, then doSizing and
 * the size* methods read those values back, scale them by the current zoom, clamp them to the cell
 * limits and push them into the grids. The resetMode, canResizeHeights and m_bAutoFitting flags
 * suppress sizing while state is rebuilt or measured, so callers clear them before their final
 * doSizing. XML load, save and reset pass through a CrosstabXML helper, and toolbar formatting
 * turns selections into discriminator rules tracked by UIFormat entries.
 */
package oracle.dss.crosstab;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JScrollPane;

import oracle.bali.ewt.elaf.basic.PivotGrippyPainter;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.PainterTiler;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RolloverTextManager;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.UIBundle;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.CrosstabAttribute;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.gridView.GridViewSelectionManager;
import oracle.dss.gridView.GridViewTable;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.gridView.UIFormat;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Mergeable;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.Range;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/**
 * Crosstab is a 2-dimensional representation of cells having a set of data 
 * values identified by indexes and labels for columns and rows. 
 * It is a multi-dimensional, rich-text and format-sensitive 
 * component that may interact with other components. It also supports user editing of cell value. 
 * 
 */
public class Crosstab extends GridView 
            implements GridViewAttribute, UICrosstab, CrosstabAttributes, CrosstabAttribute
{

  /**
   * Component IDs for parts only a crosstab has; selectObject, getComponentFromID and
   * getNameFromID switch on them. Both lookups ask the superclass first and use these cases only
   * when it answers null, so a value the superclass already maps would never reach the cases here.
   */
  public static final int CROSSTAB              = 21;
  public static final int ROW_HIGHLIGHTER       = 22;
  public static final int COL_HIGHLIGHTER       = 23;
  public static final int ROW_GRABBER           = 24;
  public static final int COL_GRABBER           = 25;
  private static final boolean DEBUG = false;
  /**
   * Names paired one-to-one with the IDs above; getNameFromID returns them and selectObject stores
   * them in the handles it builds.
   */
  public final static String CROSSTAB_NAME = "Crosstab";
  public final static String COL_HIGHLIGHTER_NAME = "ColumnHighlighter";
  public final static String ROW_HIGHLIGHTER_NAME = "RowHighlighter";
  public final static String COL_GRABBER_NAME = "ColumnGrabber";
  public final static String ROW_GRABBER_NAME = "RowGrabber";


  /**  measures are treated as a special dimension */

  public static final int NO_REORDER              = 0;
  /**
   * Reorder modes. setReorderType accepts only values from 0 (NO_REORDER) up to
   * REORDER_ALL_DIMENSIONS, so 3 or -1 is logged and leaves reorderType unchanged.
   */
  public static final int REORDER_MEASURE_DIMENSION  = 1;
  public static final int REORDER_ALL_DIMENSIONS  = 2;
  

  /**
   * Change these only through setCrosstabModel and setCrosstabController, which also hand the
   * object to GridView and fire the property change. The controller setter also calls cleanUp on
   * the controller being replaced.
   */
  protected CrosstabModel crosstabModel    = null;
  protected CrosstabController crosstabController  = null;
  /**
   * Pivot Table Object
   */
  protected transient CrosstabPivotTable pivotTable               = null;
    

  /**
   * highlighterSize holds a size set explicitly with setHighlighterSize; highlighterWidth and
   * highlighterHeight hold what updatePivotHandleSize measured from the pivot labels.
   * m_highlighterSizeSet picks which pair setZoomFactor scales, and once it is true
   * updatePivotHandleSize stops measuring.
   */
  protected int highlighterSize = CrosstabDefaultValues.getHighlighterSize();
  protected int highlighterWidth = CrosstabDefaultValues.getHighlighterSize();
  protected int highlighterHeight = CrosstabDefaultValues.getHighlighterSize();
  protected boolean m_highlighterSizeSet = false;

  /**
   * Crosstab string bundle for the current locale, reloaded by updateResourceBundle; it is null
   * when the bundle could not be found. applyViewFormat and applyViewStyle read the toolbarformat
   * pattern from it.
   */
  private ResourceBundle localStrings = null;

  /**
   * canResizeHeights is cleared while doSizing runs and while autoFit measures, so a doSizing
   * triggered from inside either returns at once. m_bAutoFitting makes every size* method return
   * early until autoFit has stored its results.
   */
  protected boolean canResizeHeights = true;
  protected boolean m_bAutoFitting = false;
  protected boolean m_bSwapMembers = CrosstabDefaultValues.isSwapMembersAllowed();

  protected int reorderType = CrosstabDefaultValues.getReorderType();
  
  /**
   * Visibility the caller asked for through setColumnHeaderVisible and setRowHeaderVisible.
   * refreshData applies the model's header visibility only while these are true, so a header the
   * caller hid stays hidden across data refreshes.
   */
  protected boolean m_colHeaderVisible = GridViewDefaultValues.isColumnHeaderVisible();
  protected boolean m_rowHeaderVisible = GridViewDefaultValues.isRowHeaderVisible();
  /**
   * Metadata capability flags, false until the protected setters near the end of the class turn
   * them on.
   */
  protected boolean m_metaValueSupported = false;
  protected boolean m_metaIndentSupported = false;
  protected boolean m_metaRelIndentSupported = false;

  /**
   * Manual sizing flags for the header grids; the constructor passes the same defaults through
   * their setters so the grids' resize handles match the fields.
   */
  protected boolean m_bManualColumnHeaderRowSizingEnabled = CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled();

  protected boolean m_bManualRowHeaderColumnSizingEnabled = CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled();
  /**
   * True while resetToDefault or setXML(ObjectNode, int) rebuilds state. While it is set,
   * doSizing, updateRowHeights, updatePivotHandleSize, updateColumnHeaderRowHeights and
   * updateRowHeaderWidths return at once, so half-restored settings are never measured; both
   * callers clear it and then size once themselves.
   */
  private boolean resetMode = false;


  /**
   * Constructs a new Crosstab.
   */
  public Crosstab()
    {
      // Construction order matters. The bundle and model come first, then the pivot table. Later
      // steps reach the databody and headers through getCrosstabDatabody, getCrosstabColumnHeader
      // and getCrosstabRowHeader, which all return null before pivotTable is assigned.
      super();
      updateResourceBundle();
      setCrosstabModel(new CrosstabModelAdapter(this));
      
      setDataSource(null);
      // The pivot table is built from a new databody and both pivot headers, each given this
      // crosstab; the three are then registered as subcomponents.
      pivotTable = new CrosstabPivotTable(new CrosstabDatabody(this),
                                          new ColPivotHeader(this),
                                          new RowPivotHeader(this),
                                          this);
      addSubcomponent(getCrosstabDatabody());
      addSubcomponent(getCrosstabColumnHeader());
      addSubcomponent(getCrosstabRowHeader());
      
      setSwapAllowed(GridViewDefaultValues.isSwapAllowed());   
      
      
      // The scroll pane wraps the pivot table and shows each scrollbar only when the content
      // overflows in that direction.
      scrollBox = new JScrollPane(pivotTable, 
                                  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      
      // Each horizontal scrollbar change repaints the column header so it follows the databody;
      // the vertical listener below does the same for the row header.
      scrollBox.getHorizontalScrollBar().addAdjustmentListener(new AdjustmentListener()
        {
          public void adjustmentValueChanged(AdjustmentEvent e)
            {
              pivotTable.getCrosstabColumnHeader().repaint();
            }
        });

      scrollBox.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener()
        {
          public void adjustmentValueChanged(AdjustmentEvent e)
            {
              pivotTable.getCrosstabRowHeader().repaint();
            }
        });

      // Seeds drill image slot 2 with the header's drilled image and slot 1 with its drill image;
      // resetToDefault repeats the same pairing through setDrillImage.
      _setDrillImage(2, getCrosstabColumnHeader().getDrilledImage());
      _setDrillImage(1, getCrosstabColumnHeader().getDrillImage());
     
      // The controller is created after the pivot table, and the selection and sizing manager
      // accessors return null or do nothing until it exists. No previous controller exists at this
      // point, so setCrosstabController has nothing to clean up.
      setCrosstabController(new CrosstabControllerAdapter(this));

      // The manual sizing setters cast the databody and headers and toggle their resize handles,
      // so they need the pivot table built above.
      setManualColumnSizingEnabled(GridViewDefaultValues.isManualColumnSizingEnabled());
      setManualRowSizingEnabled(GridViewDefaultValues.isManualRowSizingEnabled());      
      setManualColumnHeaderRowSizingEnabled(CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled());
      setManualRowHeaderColumnSizingEnabled(CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled());

      getCrosstabColumnHeader().refreshPivotHandleStyle();
      getCrosstabRowHeader().refreshPivotHandleStyle();
      // Scrolls to the default first row and column before the first sizing pass.
      getPivotTable().setFirstRowOnScreen(GridViewDefaultValues.getStartRow());
      getPivotTable().setFirstColumnOnScreen(GridViewDefaultValues.getStartColumn());

      // Initial sizing: autofit when any autofit scope is set, otherwise apply whatever sizes the
      // sizing manager already holds.
      if(isAnythingAutoFit())
        autoFit();
      else
        doSizing();
       
      add(scrollBox, BorderLayout.CENTER);

      // Created last; getObjectNode, both setXML paths, resetToDefault and
      // setDefaultCornerComponentColor all delegate to it.
      _crosstabXML = new CrosstabXML(this);
    }

  /**
   * updateResourceBundle
   */
  protected void updateResourceBundle()
    {
      // Looks up the crosstab bundle for the component's locale, or for the default locale when
      // getLocale returns null. A missing bundle is reported to the error handler and leaves
      // localStrings null.
      try
        {
          if (getLocale() != null)
            {
              localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", 
                                                      getLocale());
            }
          else
            {
              localStrings = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
            }
        }
      catch(MissingResourceException e)
        {
          getErrorHandler().error(e, getClass().getName(), m_method_updateResourceBundle);
          localStrings = null;
        }
    }

  /**
   * This is the method of notification from the view about data updates.
   * @param e the event object
   */
  public void modelDataAvailable(DataAvailableEvent e)
    {
      // An event of type 1 only sets m_stopRepaints and returns without passing the event to the
      // superclass. Any other type clears the flag and lets GridView handle the data. The row
      // header's outline state is then pushed to the data director if the two disagree, with a
      // DataDirectorException logged.
      if (e.getType() == 1)
        {
          m_stopRepaints = true;
          return; // repaints will be stopped until the end of the batch
        }

      m_stopRepaints = false;

      super.modelDataAvailable(e);
      if(isOutline() != getDataDirector().isOutline())
        {
          try
            {
              getDataDirector().setOutline(isOutline());
            }
          catch(DataDirectorException dde)
            {
              getErrorHandler().error(dde, getClass().getName(), "modelDataAvailable");
            }
        }
    }

  /**
   * Sets the Crosstab models, which handles the Rule Discriminators and the resolution
   * of the rules against the Crosstab. The models also handle undo and redo operations
   * on UserFormats and manages all the users' selected formats.
   * @param <tt>model</tt> is the CrosstabModel
   */
  public void setCrosstabModel(CrosstabModel m)
    {
      // GridView receives the model before the field changes, so both hold the same object when
      // listeners see the property change with the old and new model.
      super.setGridViewModel(m);
      CrosstabModel oldModel = crosstabModel;
      crosstabModel = m;

      firePropertyChange(this, "CrosstabModel",
                         oldModel, crosstabModel);

    }

  /**
   * Returns the CrosstabModel that handles the styles/formats of the Crosstab.
   * @return <tt>CrosstabModel</tt>
   */
  public CrosstabModel getCrosstabModel()
    {
      return crosstabModel;
    }

  /**
   * Sets the CrosstabController.
   * @param <tt>controller</tt> is the CrosstabController
   */
  public void setCrosstabController(CrosstabController c)
    {
      // The outgoing controller, if any, is cleaned up before the field points at the new one; on
      // the first call, from the constructor, there is none.
      super.setGridViewController(c);
      CrosstabController oldController = crosstabController;
      if(oldController != null)
        oldController.cleanUp();

      crosstabController = c;

      firePropertyChange(this, "CrosstabController",
                         oldController, crosstabController);
    }

  /**
   * Implementation of UICrosstab interface
   */
  public CrosstabController getCrosstabController()
    {
      return crosstabController;
    }
  
  /**
   * Sets the GridViewSelectionManager.
   * @param <b>selectionManager </b>is the GridViewSelectionManager
   * @see GridViewSelectionManager
   */
  public void setGridViewSelectionManager(GridViewSelectionManager m)
    {
      // Does nothing without a controller, not even firing the event. Otherwise the old manager is
      // read from the controller, replaced, and both are sent in the GridViewSelectionManager
      // property change.
      if(crosstabController != null)
        {
          GridViewSelectionManager oldSel =
            crosstabController.getGridViewSelectionManager();
          crosstabController.setGridViewSelectionManager(m);
          firePropertyChange(this, "GridViewSelectionManager",
                             oldSel, m);
        }
    }

  /**
   * Retrieves the current GridViewSelectionManager.
   * @returns <b>GridViewSelectionManager</b> used by the GridView
   * @see GridViewSelectionManager
   */
  public GridViewSelectionManager getGridViewSelectionManager()
    {
      if(crosstabController != null)
        return crosstabController.getGridViewSelectionManager();
      else
        return null;
    }
  
    
  /**
   * Sets the CrosstabSizingManager.
   * @param <b>sizingManager</b> is the CrosstabSizingManager
   * @see CrosstabSizingManager
   */
  public void setCrosstabSizingManager(CrosstabSizingManager m)
    {
      // Same pattern as setGridViewSelectionManager: silent without a controller, otherwise
      // replace the manager on the controller and fire the old and new manager.
      if(crosstabController != null)
        {
          CrosstabSizingManager oldSel =
            crosstabController.getCrosstabSizingManager();
          crosstabController.setCrosstabSizingManager(m);
          firePropertyChange(this, "CrosstabSizingManager",
                             oldSel, m);
        }
    }

  /**
   * Retrieves the current CrosstabSizingManager used by the Crosstab.
   * @returns<b> CrosstabSizingManager</b> used by the Crosstab
   * @see CrosstabSizingManager
   */
  public CrosstabSizingManager getCrosstabSizingManager()
    {
      if(crosstabController != null)
        return crosstabController.getCrosstabSizingManager();
      else
        return null;
    }

  /**
   * Sets the Crosstab locale.
   * @param <tt>locale</tt> is the locale to set the Crosstab to.
   */
  public void setLocale(Locale loc)
    {
      // After the component locale changes, the bundle is reloaded and both the crosstab's and the
      // model's view formats get the new locale. Only then do the format manager and
      // dataFormatChanged reformat values, so numbers and dates pick up the new conventions before
      // the repaint.
      super.setLocale(loc);
      updateResourceBundle();
        
      if(getViewFormat() != null)
        getViewFormat().setLocale(loc);
      if(getCrosstabModel() != null &&
         getCrosstabModel().getViewFormat() != null)
        getCrosstabModel().getViewFormat().setLocale(loc);
      GridViewFormatManager rf = getGridViewFormatManager();
      if(rf != null)
        rf.valueFormatChanged();
      dataFormatChanged();
      repaint();
    }

  /**
   * Sets the selection of Crosstab components.
   * @param <tt>id</tt>  the unique identifier for the Crosstab component
   * @returns true if the selection occurred without error, false otherwise
   */
  public boolean selectObject(ComponentHandle id)
    {
      // A null handle clears the selection. Every other branch casts the handle to the type its ID
      // requires and returns false on a ClassCastException without changing the selection. It then
      // selects the matching cells in the right grid and records a fresh handle built from the ID,
      // its name and its component.
      if(id == null)
        return crosstabController.setSelectedObject(null, true);

      int ID = id.getID();
      switch(ID)
        {
        case DATAVIEW_TITLE:
        case DATAVIEW_SUBTITLE:
        case DATAVIEW_FOOTNOTE:
        case DATABODY:
        case DATABODY_HIGHLIGHTER:
        case CROSSTAB:
          {
            // The body highlighter selects every databody cell, yet it is recorded as a plain
            // non-data handle like the title, subtitle, footnote and databody cases.
            if (ID == DATABODY_HIGHLIGHTER)
              {
                // select all cells of the databody
                CrosstabUtils.selectAllCells(true, 
                                             getCrosstabDatabody().getGrid(),
                                             this);
              }
            
            return crosstabController.setSelectedObject(
               new NonDataComponentHandle( ID, getNameFromID(ID),
                                        getComponentFromID(ID)), false );
          }
        case PAGE_ITEM:
          {
            PageItemComponentHandle pageItemID;
            try{
              // Only the page item index is taken from the incoming handle; the rest of the
              // recorded handle is rebuilt from the ID.
              pageItemID = (PageItemComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }
            int pageItem = pageItemID.getPageItem();
            return crosstabController.setSelectedObject(
               new PageItemComponentHandle( ID, getNameFromID(ID),
                                        getComponentFromID(ID), pageItem), false);
          }
        case COL_HEADER:
        case ROW_HEADER:
          {
            EdgeComponentInfo edgeinfo;
            EdgeComponentHandle edgeID;

            try{
              edgeID = (EdgeComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }
            // The edge, depth and index pick one header cell; the ID decides whether the column or
            // the row pivot header holds it.
            edgeinfo = new EdgeComponentInfo(edgeID.getEdge(),edgeID.getDepth(), edgeID.getIndex());
            // Get the ColPivotHeader or RowPivotHeader
            CrosstabPivotHeader ph = (ID == COL_HEADER)?getCrosstabColumnHeader():getCrosstabRowHeader();
            // Select the cell
            CrosstabUtils.selectCell(edgeinfo, ph.getEdge(), ph.getGrid() ,this);
            return crosstabController.setSelectedObject(
                new EdgeComponentHandle(ID, getNameFromID(ID),
                                        getComponentFromID(ID), edgeinfo), true);
          }
        case DATA_CELL:
          {
            DataComponentInfo datainfo;
            DataComponentHandle dataID;
            try{
              dataID = (DataComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }
            
            // The info objects take the row first while Cell takes the column first, so row 3,
            // column 5 becomes DataComponentInfo(3, 5) and Cell(5, 3).
            datainfo = new DataComponentInfo(dataID.getRow(), dataID.getColumn());

            Cell cell = new Cell(datainfo.getColumn(), datainfo.getRow());
            DataComponentInfo[] cellinfo = {datainfo};
            CrosstabUtils.selectCells(cellinfo, getCrosstabDatabody().getGrid(), this);

            return crosstabController.setSelectedObject(new DataComponentHandle( ID, getNameFromID(ID),
                                                      cell, datainfo), true);
          }
        case DATA_COLUMN:
        case COL_HIGHLIGHTER:
          {
            ColumnComponentHandle colID;
            try{
              colID = (ColumnComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }
           
            // Data columns and the column highlighter select a whole databody column and return
            // the controller's answer.
            ColumnComponentInfo columninfo =
              new ColumnComponentInfo(colID.getColumn());
            
            CrosstabUtils.selectColumn(columninfo, 
                                       getCrosstabDatabody().getGrid(), this);
            return crosstabController.setSelectedObject(
                  new ColumnComponentHandle(ID, getNameFromID(ID),
                                          getComponentFromID(ID),
                                          columninfo.getColumn()), true);
          }
        case ROW_GRABBER:
          {
            ColumnComponentHandle colID;
            try{
              colID = (ColumnComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }

            // A row grabber is a column of the row header, so the column is selected in the row
            // header grid, not the databody.
            ColumnComponentInfo columninfo =
              new ColumnComponentInfo(colID.getColumn());
            CrosstabUtils.selectColumn(columninfo,
                                       getCrosstabRowHeader().getGrid(),
                                       this);
            return crosstabController.setSelectedObject(
                  new ColumnComponentHandle(ID, getNameFromID(ID),
                                          getComponentFromID(ID),
                                          columninfo.getColumn()), true);
          }
        case DATA_ROW:
        case ROW_HIGHLIGHTER:
          {
            RowComponentHandle rowID;
            try{
              rowID = (RowComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }
           
            // The row cases return true whatever setSelectedObject answers, unlike the column
            // cases above.
            RowComponentInfo rowinfo = new RowComponentInfo(rowID.getRow());
            CrosstabUtils.selectRow(rowinfo,
                                    getCrosstabDatabody().getGrid(),
                                    this);

            crosstabController.setSelectedObject(
              new RowComponentHandle(ID, getNameFromID(ID),
                                     getComponentFromID(ID),
                                     rowinfo.getRow()), true);
            return true;
          }
        case COL_GRABBER:
          {
            RowComponentHandle rowID;
            try{
              rowID = (RowComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }

            // A column grabber is a row of the column header, so the row is selected in the column
            // header grid.
            RowComponentInfo rowinfo = new RowComponentInfo(rowID.getRow());
            CrosstabUtils.selectRow(rowinfo, getCrosstabColumnHeader().getGrid(), this);
            crosstabController.setSelectedObject(
              new RowComponentHandle(ID, getNameFromID(ID),
                                     getComponentFromID(ID),
                                     rowinfo.getRow()), true);
            return true;
          }
        case DATA_CELL_RANGE:
          {
            DataRangeComponentHandle drID;
            try{
              drID = (DataRangeComponentHandle)id;
            }
            catch(ClassCastException e){
              return false;
            }

            // Range handles pass their location lists through unchanged; the rebuilt handle names
            // the databody as its component.
            DataComponentInfo[] dataRangeInfo = drID.getLocationList();
            CrosstabUtils.selectCells(dataRangeInfo, getCrosstabDatabody().getGrid(), this);
            return crosstabController.setSelectedObject(
                    new DataRangeComponentHandle( ID, getNameFromID(ID),
                                                  getCrosstabDatabody(),
                                                  dataRangeInfo), true );
          }
        case DATA_COLUMN_RANGE:
          {
            ColumnRangeComponentHandle crID;

            try{
              crID = (ColumnRangeComponentHandle)id;
            }

            catch(ClassCastException e){
              return false;
            }

            ColumnComponentInfo[] columnRangeInfo = crID.getLocationList();
            CrosstabUtils.selectColumns(columnRangeInfo, getCrosstabDatabody().getGrid(), this);
            return crosstabController.setSelectedObject(new ColumnRangeComponentHandle(
                                                      ID, getNameFromID(ID),
                                                      getCrosstabDatabody(),
                                                      columnRangeInfo), true);
          }
        case DATA_ROW_RANGE:
          {
            RowRangeComponentHandle rrID;

            try{
              rrID = (RowRangeComponentHandle)id;
            }

            catch(ClassCastException e){
              return false;
            }
            RowComponentInfo[] rowRangeInfo = rrID.getLocationList();
            CrosstabUtils.selectRows(rowRangeInfo, getCrosstabDatabody().getGrid(),
                                     this);
            return crosstabController.setSelectedObject(new RowRangeComponentHandle( ID, getNameFromID(ID),
                                                      getCrosstabDatabody(),
                                                      rowRangeInfo), true);
          }
        default:
          // IDs not listed above are logged and refused.
          getErrorHandler().log("invalid component ID",
                                getClass().getName(),
                                m_method_selectobject);
          return false;
        }
    }

  /**
     * Sets the start row for scrolling. This is the top row visible on Crosstab.
     * If this number is larger than number of rows in the data source,
     * no rows would be visible.
     * @param <tt>row</tt>  the 0 based row number of the start row.
     */
    public void setStartRow( int r )
      {
        // Accepts rows 0 through rowCount - 1; with 10 rows, 10 is logged and ignored. A valid row
        // is always stored as the desired start row, but the grid scrolls and StartRow fires only
        // when it differs from the row currently on top.
        if((r >= 0) && (r < pivotTable.getGridModel().getRowCount()))
          {
            int oldRow = getStartRow();
            setDesiredStartRow(r);
            if(oldRow != r)
              {
                pivotTable.setFirstRowOnScreen( r );
                firePropertyChange(this,"StartRow",
                                   new Integer(oldRow), new Integer(r));
              }
          }
        else
          getErrorHandler().log("invalid row index",
                                getClass().getName(),
                                m_method_setstartrow);
      }

  /**
   * Returns the start row for scrolling. This is the top row visible on Crosstab.
   * @return <tt>startRow</tt>  the 0 based row number of the start row
   */
  public int getStartRow( )
    {
      // Reads the grid's actual first visible row, which can differ from the desired start row
      // recorded by setStartRow.
      return pivotTable.getPivotGrid().getFirstRowOnScreen();
    }

  /**
   * Sets the start column for scrolling. The column starts to show from the desired location.
   * If the number is larger than number of columns, no columns would be visible.
   * @param <tt>c</tt> is the 0 based column number of the start column.
   */
  public void setStartColumn( int c )
    {
      // Same rules as setStartRow, applied to columns: 0 through columnCount - 1 accepted, desired
      // column always stored, scroll and event only on change.
      if((c >= 0) && (c < pivotTable.getGridModel().getColumnCount()))
        {
          int oldCol = getStartColumn();   
          setDesiredStartColumn(c);
          if(oldCol != c)
            {
              pivotTable.setFirstColumnOnScreen(c);
              firePropertyChange(this,"StartColumn",
                                 new Integer(oldCol), new Integer(c));
            }
        }
      else
        getErrorHandler().log("invalid column index",
                              getClass().getName(),
                              m_method_setstartcolumn);
    }

  /**
   * Returns the start column for scrolling.
   * @return <tt>c</tt> the 0 based column number of the start column.
   */
  public int getStartColumn( )
    {
      return pivotTable.getPivotGrid().getFirstColumnOnScreen();
    }

  /**
   * Shows or hides horizontal grid lines
   * @param <b>b</b> if true, the grid is shown. If false, the grid is not shown.
   */
  public void setHGridVisible( boolean b )
    {
      // The event always fires, even when the value did not change. When the inherited
      // updateHeights flag is set, row heights are recomputed after the separator change; the
      // vertical setter below does no such recalculation.
      boolean oldValue = isHGridVisible();
      
      pivotTable.getPivotGrid().setHorizontalSeparatorsVisible( b );
      if(updateHeights)
        updateRowHeights();
      
      firePropertyChange(this, "HGridVisible",
                         new Boolean(oldValue), new Boolean(b));
    }

  /**
   * check if the horizontal grid is visible or not
   * @return if the grid is visible, true is returned otherwise false is returned.
   */
  public boolean isHGridVisible()
    {
      return pivotTable.getPivotGrid().getHorizontalSeparatorsVisible();
    }

  /**
   * Shows or hides vertical grid lines
   * @param <b>b</b> if true, the grid is shown, if false, the grid is not shown.
   */
  public void setVGridVisible( boolean b )
    {
      boolean oldValue = isVGridVisible();
      pivotTable.getPivotGrid().setVerticalSeparatorsVisible( b );
            
      firePropertyChange(this, "VGridVisible",
                         new Boolean(oldValue), new Boolean(b));
    }

  /**
   * check if the vertical grid is visible
   * @return if the grid is visible, true is returned otherwise false is returned.
   */
  public boolean isVGridVisible()
    {
      return pivotTable.getPivotGrid().getVerticalSeparatorsVisible();
    }

  /** 
   * Allows the user to enter text in cells of databody 
   * @param <b>b</b> if true, is for allowing user to enter text in cell otherwise false 
   */
  public void setCellEditingAllowed( boolean b )
    {
      // oldValue is read before the field is overwritten, and the listeners and input handler are
      // swapped only when the value really changes. Enabling makes the edit listener the grid's
      // default input handler; disabling installs a new GridViewDatabodyInputHandler.
      Grid grid = pivotTable.getPivotGrid().getGrid();
      
      boolean oldValue = isCellEditingAllowed();
      cellEditingAllowed = b;
      if(b != oldValue)
        {
          if ( b )
            {
              pivotTable.addEditListener( editListener );    
              grid.setDefaultInputHandler( editListener );
            }
          else
            {
              pivotTable.removeEditListener( editListener );
              grid.setDefaultInputHandler( new GridViewDatabodyInputHandler(this) );
            }
          getCrosstabDatabody().setCellEditingAllowed(b);
          firePropertyChange(this,"CellEditingAllowed",
                             new Boolean(oldValue), new Boolean(b));
        }
    }

  /**
   * Recalculate the default databody column width so that the widest column fits its data
   */
  public void updateColumnWidth()
    {
      // Runs only when the column-width autofit bit (2) is set and a sizing manager exists. It
      // measures every data column over the autofit row range and makes the widest result the
      // default width for all columns; with widths 40, 75 and 60 the default becomes 75.
      if ((getAutoFitScope() & 2) == 0)
        return;

      CrosstabSizingManager csm = getCrosstabSizingManager();
      if (csm == null)
        return;

      int startCol = 0;
      int endCol = getCrosstabModel().getCrosstabDataSource().getColumnCount() - 1;
      Range range = getAutoFitRowRange();
      int startRow = range.begin;

      int endRow = range.end;
      // An empty or inverted range is logged and stops here, before the autofit callback is ended.
      if (endRow < startRow)
        {
          getErrorHandler().log("invalid row range",
                                getClass().getName(),
                                m_method_autoFit);
          return;
        }

      int colCount = endCol - startCol + 1;
      int rowCount = endRow - startRow + 1;

      // databody columns
      int[] widthsDatabody = calcAutoFitColumnWidths(startCol, endCol, startRow, endRow);
      int max = -1;
      for(int i=0; i < widthsDatabody.length; i++)
        {
          if (max < widthsDatabody[i])
            {
              max = widthsDatabody[i];
            }
        }
      // A maximum of 0 or less, as with no columns, leaves the default width unchanged.
      if (max > 0)
        getCrosstabSizingManager().setDefaultColumnWidth(max);

      // The autofit range callback is told measuring is over before the stored sizes are applied
      // and the sized event fires for the whole crosstab.
      if (getAutoFitRowRangeCallback() != null)
        getAutoFitRowRangeCallback().endAutoFit();

      // apply the sizes from the sizing manager
      doSizing();
      
      crosstabController.fireComponentSized(this, new NonDataComponentHandle(CROSSTAB, CROSSTAB_NAME, this));
      
    }

  /**
   * Based on information in the GridViewDatabodyStyleManager, resize the
   * heights of all rows in the table. Ignore the data source.
   */
  public void updateRowHeights()
    {
      // Skipped before the pivot table exists and during a reset. Clearing the row height cache
      // first makes the pivot table's check measure every row again instead of reusing old
      // heights.
      if((pivotTable != null) && (!resetMode))
        {
          pivotTable.clearRowHeightsCache();
          pivotTable.checkResizeRowHeights();
        }
    }

  /**
   * Rebuilds everything that depends on the data: model data sources, header models, caches,
   * styles, formats and sizes. Pivot table repaints stay frozen for the whole rebuild and are
   * released just before the final repaint.
   */
  protected void refreshData()
    {
      if (pivotTable != null)
        pivotTable.freezePivotTableRepaints();

      // Pending wait-data entries are dropped before the data sources are replaced.
      clearWaitDataForAllRows();

      // The model recreates its databody, row header, column header and both pivot handle data
      // sources before the pivot table reads them below.
      crosstabModel.newDataSource();
      crosstabModel.newRowDataSource();
      crosstabModel.newColDataSource();
      crosstabModel.newRowPivotHandleDataSource();
      crosstabModel.newColumnPivotHandleDataSource();

      if(pivotTable != null)
        {
          // if pivotTable uses default datasources, recreate them with correct size
          TwoDModel columnDataSource = crosstabModel.getColumnDataSource();
          TwoDModel rowDataSource = crosstabModel.getRowDataSource();
          // When the model gives no row header source and the row edge has no layers, a header
          // model with no columns and one row per row-edge member keeps the row count in step with
          // the data; an extent of 12 gives ArrayTwoDModel(0, 12). An extent of 0 leaves it null,
          // and an EdgeOutOfRangeException is logged.
          if(rowDataSource == null)
            {
              try 
                {
                  if(crosstabModel.getDataAccess().getLayerCount(DataDirector.ROW_EDGE) == 0)
                    {
                      int rows = crosstabModel.getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
                      if(rows > 0)
                        rowDataSource = new ArrayTwoDModel(0, rows);
                    }
                }
              catch(EdgeOutOfRangeException e)
                {
                  getErrorHandler().error(e, getClass().getName(), "refreshData");
                }
            }
          try 
            {
              // The same rule for the column edge, with the arguments swapped: an extent of 8
              // gives ArrayTwoDModel(8, 0).
              if((columnDataSource == null) && 
                 (crosstabModel.getDataAccess().getLayerCount(DataDirector.COLUMN_EDGE) == 0))
                {                 
                  int columns = crosstabModel.getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE); 
                  if(columns > 0)
                    columnDataSource = new ArrayTwoDModel( columns, 0 );
                }
            }
          catch(EdgeOutOfRangeException e)
            {
              getErrorHandler().error(e, getClass().getName(), "refreshData");
            }
          pivotTable.setModels(crosstabModel.getCrosstabDataSource(), 
                               columnDataSource, rowDataSource);
          pivotTable.getCrosstabRowHeader().setAxisLabelModel(
            crosstabModel.getRowHeaderHandleDataSource());
          pivotTable.getCrosstabColumnHeader().setAxisLabelModel(
            crosstabModel.getColumnHeaderHandleDataSource());
          // The model's header visibility is applied only if the caller has not hidden that header
          // through setColumnHeaderVisible or setRowHeaderVisible.
          if(m_colHeaderVisible)
            getPivotTable().setColumnPivotHeaderVisible(
              getCrosstabModel().isColumnHeaderVisible());

          if(m_rowHeaderVisible)
            getPivotTable().setRowPivotHeaderVisible(
              getCrosstabModel().isRowHeaderVisible());

          // Cached row heights belong to the old data and are dropped.
          pivotTable.clearRowHeightsCache();
        }

      CrosstabDatabody db = getCrosstabDatabody();

      if (db != null)
        {
          // Highlighter visibility is read back from the databody and set again so it applies to
          // the new data.
          db.setRowHighlighterVisible(isRowHighlighterVisible());
          db.setColumnHighlighterVisible(isColumnHighlighterVisible());
        }
      
      // All three grids drop their caches so no cell shows a value or size from the old data.
      if (getCrosstabDatabody() != null)
        getCrosstabDatabody().clearCache();
            
      if (getCrosstabRowHeader() != null)
        getCrosstabRowHeader().clearCache();
      
      if (getCrosstabColumnHeader() != null)
        getCrosstabColumnHeader().clearCache();

      // The style and format managers, the paging control styles and the sizing manager are told
      // the data changed before values are reformatted.
      getGridViewDatabodyStyleManager().dataStyleChanged();
      getGridViewHeaderStyleManager().metadataStyleChanged();
      updatePagingControlStyles();
      getGridViewFormatManager().valueFormatChanged();
      getGridViewFormatManager().metadataFormatChanged();
     
      if (getCrosstabSizingManager() != null)
        getCrosstabSizingManager().dataChanged();
        
      dataFormatChanged();

      // The selection is cleared so no handle from the previous data stays selected.
      if (getCrosstabController() != null)
        getCrosstabController().setSelectedObject(null, false);


      // Sizing runs after every manager has been refreshed, while repaints are still frozen.
      if(isAnythingAutoFit())
        autoFit();
      else
        doSizing();
      
      if (pivotTable != null)
        pivotTable.unfreezePivotTableRepaints();

      repaint();
    }

  /**
   * Null until the constructor has built the pivot table; the header getters below follow the same
   * rule.
   */
  protected CrosstabDatabody getCrosstabDatabody()
    {
      if(pivotTable != null)
        return pivotTable.getCrosstabDatabody();
      else
        return null;
    }

  /**
   * @return the Crosstab's body
   *
   */
  public GridViewDatabody getDatabody()
    {
      if(pivotTable != null)
        return pivotTable.getCrosstabDatabody();
      else
        return null;
    }
  
  /**
   * @returns the Crosstab's GridViewTable
   */
  public GridViewTable getGridViewTable()
    {
      // The pivot table doubles as the GridViewTable.
      return pivotTable;
    }

  protected CrosstabPivotHeader getCrosstabColumnHeader()
    {
      if(pivotTable != null)
        return pivotTable.getCrosstabColumnHeader();
      else
        return null;
    }

  protected CrosstabPivotHeader getCrosstabRowHeader()
    {
      if(pivotTable != null)
        return pivotTable.getCrosstabRowHeader();
      else
        return null;
    }

  /**
   * Retrieves the column header Crosstab component
   
   */
  public GridViewHeader getColumnHeader()
    {
      if(pivotTable != null)
        return pivotTable.getCrosstabColumnHeader();
      else
        return null;
    }

  /**
   * Retrieves the row header Crosstab component
   */
  public GridViewHeader getRowHeader()
    {
      if(pivotTable != null)
        return pivotTable.getCrosstabRowHeader();
      else
        return null;
    }

  /**
   * Sets the visibility of the column headers
   * @param visible true to make the column header visible, false to hide it
   */
  public void setColumnHeaderVisible( boolean visible )
    {
      // The flag is kept so refreshData does not show the header again from the model's setting.
      m_colHeaderVisible = visible;
      getPivotTable().setColumnPivotHeaderVisible( visible );
    }
  
  /**
   * Checks the visibility of the column header
   * @return returns true if the column header is visible, false if
   * the column header is not visible
   */
  public boolean isColumnHeaderVisible()
    {
      // Reports the pivot table's state, which refreshData may have changed since the value was
      // last passed in.
      return getPivotTable().isColumnPivotHeaderVisible();
    }
   
  /**
   * Sets the visibility of the row headers
   * @param visible true to make the row header visible, false to hide it
   */
  public void setRowHeaderVisible( boolean visible )
    {
      m_rowHeaderVisible = visible;
      getPivotTable().setRowPivotHeaderVisible( visible );
    }

  /**
   * check if the row header is visible
   * @return true if the row header is visible, false if the row header is not visible
   */
  public boolean isRowHeaderVisible()
    {
      return getPivotTable().isRowPivotHeaderVisible();
    }

  /**
   * Enables the automatic indentation of dimension members.
   * When automatic indentation is enabled, the level of indentation is
   * determined by the level of the dimension member.
   * 
   * @param bool true to enable indentation, false to not indent members
   */
  public void setIndentEnabled(boolean b)
  {
    // Without a model nothing is stored and no event fires.
    if(crosstabModel != null)
    {
      boolean oldValue = isIndentEnabled();
      crosstabModel.setIndentEnabled(b);
      firePropertyChange(this, "IndentEnabled",
                         new Boolean(oldValue), new Boolean(b));
    }
  }

  /**
   * Enables the automatic indentation of dimension members.
   * When automatic indentation is enabled, the level of indentation is
   * determined by the level of the dimension member.
   * 
   * @return true if indentation is enabled, false otherwise
   */
  public boolean isIndentEnabled()
    {
      if(crosstabModel != null)
        return crosstabModel.isIndentEnabled();
      else
        return false;
    }
  
  /**
   * Sets the number of characters to use when automatically indent members.
   * 
   * @param i the number of spaces
   */
  public void setAutoIndent(int i)
  {
    // Negative counts are logged and ignored; 0 is accepted. As with indentation, nothing happens
    // when there is no model.
    if(i < 0)
      getErrorHandler().log("invalid number of spaces",
                            getClass().getName(),
                            m_method_setautoindent);
    else
    {
      if(crosstabModel != null)
      {
        int oldValue = getAutoIndent();
        crosstabModel.setAutoIndent(i);
        firePropertyChange(this, "AutoIndent", new Integer(oldValue),
                           new Integer(i));
      }
    }
  }

  /**
   * Returns the number of characters to use when automatically indenting members.
   * 
   * @return the number of spaces 
   */
  public int getAutoIndent()
    {
      // Returns 1 when no model exists.
      if(crosstabModel != null)
        return crosstabModel.getAutoIndent();
      else
        return 1;
    }

  /**
   * @return crosstab pivot table
   */
  public CrosstabPivotTable getPivotTable()
    {
      return pivotTable;
    }

  /**
   * Show or hide body highlighter
   * @param b true to show highlighter, false to hide
   */
  public void setBodyHighlighterVisible( boolean b )
    {
      // Changes and events happen only when the value differs; the row and column highlighter
      // setters follow the same rule.
      boolean oldValue = isBodyHighlighterVisible();
      if(oldValue != b)
        {
          getCrosstabDatabody().setBodyHighlighterVisible( b );
          firePropertyChange(this, "BodyHighlighterVisible",
                             new Boolean(oldValue), new Boolean(b));
        }
    }

  /**
   * property method to check if body highlighter is visible
   * @return true if body highligher is visible, false if not visible
   */
  public boolean isBodyHighlighterVisible()
    {
      return getCrosstabDatabody().isBodyHighlighterVisible();
    }

  /**
   * Set the visibility of the column that is highlighted when the mouse is over a cell
   * @param b true if the highlighter is visible, false otherwise
   */
  public void setColumnHighlighterVisible( boolean b )
    {
      boolean oldValue = isColumnHighlighterVisible();
      if(oldValue != b)
        {
          getCrosstabDatabody().setColumnHighlighterVisible( b );
          firePropertyChange(this, "ColumnHighlighterVisible",
                             new Boolean(oldValue), new Boolean(b));
        }
    }

  /**
   * Checks the visibility of the highlighter
   * @return true if the highlighter is visible, false otherwise
   */
  public boolean isColumnHighlighterVisible()
    {
      return getCrosstabDatabody().isColumnHighlighterVisible();
    }

  /**
   * Set the visibility of the row that is highlighted when the mouse is over a cell
   * @param b true if the highlighter is visible, false otherwise
   */
  public void setRowHighlighterVisible( boolean b )
    {
      boolean oldValue = isRowHighlighterVisible();
      if(oldValue != b)
        {
          getCrosstabDatabody().setRowHighlighterVisible( b );
          firePropertyChange(this, "RowHighlighterVisible",
                             new Boolean(oldValue), new Boolean(b));
        }
    }

  /**
   * Checks the visibility of the highlighter
   * @return true if the highlighter is visible, false otherwise
   */
  public boolean isRowHighlighterVisible()
    {
      return getCrosstabDatabody().isRowHighlighterVisible();
    }

  /**
   * Sets the size of the highlighter areas displayed in row and column headers. The minimum size is 0
   * @param s desired highlighter size
   */
  public void setHighlighterSize( int s )
    {
      // Negative sizes are logged; 0 is allowed. Any accepted change also sets
      // m_highlighterSizeSet for good, so from then on updatePivotHandleSize leaves the selector
      // sizes alone and zoom scales this value.
      if(s < 0)
        getErrorHandler().log("invalid highlighter size",
                              getClass().getName(),
                              m_method_sethighlightersize);
      
      else
        {
          int oldValue = getHighlighterSize();
          if(oldValue != s)
            {
              highlighterSize = s;
              m_highlighterSizeSet = true;
              getPivotTable().redoHighlighters( highlighterSize );
              firePropertyChange(this, "HighlighterSize",
                                 new Integer(oldValue), new Integer(s));
            }
        }
    }

  /**
   * property method to get highlighter size 
   * @return <tt>getHighlighterSize</tt> highlighter size
   */
  public int getHighlighterSize()
    {
      return highlighterSize;
    }

  /**
   * Set zoom. Zoom must be > 0
   * @param f desired zoom as a whole number
   */
  public void setZoomFactor( int f )
    {
       // Zero and negative factors are logged and ignored. zoomFactor is assigned first because
       // scaleImages and every scaleByZoom call below read it.
       if(f <= 0)
        getErrorHandler().log("invalid zoom factor",
                              getClass().getName(),
                              m_method_setzoomfactor);
      else
        {
          int oldValue = getZoomFactor();
          if(oldValue != f)
            {
              zoomFactor = f;

              scaleImages();
              
              ((Title)getDataviewTitle()).setZoomFactor(f);
              ((Subtitle)getDataviewSubtitle()).setZoomFactor(f);
              ((Footnote)getDataviewFootnote()).setZoomFactor(f);



              getPagingControl().setZoomFactor(f);
              
              //pick up highlighter size explicitly set
              if(m_highlighterSizeSet)
                {
                  // The selector width and height come from the explicit size when one was set.
                  // Otherwise they come from the width and height last measured by
                  // updatePivotHandleSize, scaled to the new zoom.
                  getPivotTable().setColumnSelectorWidth(DataviewUtils.scaleByZoom(highlighterSize, zoomFactor));
                  getPivotTable().setRowSelectorHeight(DataviewUtils.scaleByZoom(highlighterSize, zoomFactor));
                }
              else
                { 
                  getPivotTable().setColumnSelectorWidth(DataviewUtils.scaleByZoom(highlighterWidth, zoomFactor));
                  getPivotTable().setRowSelectorHeight(DataviewUtils.scaleByZoom(highlighterHeight, zoomFactor));
                }

              // Pivot handle styles and header zoom are refreshed before doSizing reapplies every
              // stored size at the new zoom; invalidate then forces a new layout.
              getPivotTable().getCrosstabRowHeader().refreshPivotHandleStyle();
              getPivotTable().getCrosstabColumnHeader().refreshPivotHandleStyle();

              getCrosstabRowHeader().setZoomFactor(f);
              getCrosstabColumnHeader().setZoomFactor(f);

              doSizing();
              
              invalidate();
              repaint();
              firePropertyChange(this, "ZoomFactor",
                                 new Integer(oldValue), new Integer(f));
            }
        }
    }

  /**
   * property method to set corner widget 
   * @param c the Corner component, different from the paging control
   */
  public void setCornerComponent(Component c)
    {
      getPivotTable().setCornerComponent(c);
    }

  /**
   * property method to get corner widget component 
   * @return <tt>c</tt> the Corner component
   */
  public Component getCornerComponent()
    {
      return getPivotTable().getCornerComponent();
    }
    
  /**
   * Specifies the display image behind the graticule. When a background image 
   * is displayed, typically the grid is not visible
   * @param <b>backgroundImage</b>: the backgroundImage to be displayed 
   */ 
  public void setBackgroundImage(Image image)
    {
      // Public entry point; the two-argument form is told the image did not come from a file path.
      setBackgroundImage(image, false);
    }

  /**
   * Sets the background image from a file.
   * This is only intended for use by the XML processor.
   * Do not call this method directly from applications.
   * @undocumented
   */
  protected void setBackgroundImage(Image image, boolean bSetFromPath)
  {
    // The superclass stores the image first, and the fill is built from what it stored: a tiled
    // fixed image painter when there is one, no fill otherwise.
    super.setBackgroundImage(image, bSetFromPath);
    
    if (getBackgroundImage() != null)
    {
      getCrosstabDatabody().getGrid().setFill(
        new PainterTiler(
          new FixedImagePainter(getBackgroundImage(), 0)));
    }
    else
    {
      getCrosstabDatabody().getGrid().setFill(null);
    }
  }
    
  /**
   * Default drill images come from the column header, matching the slots seeded in the
   * constructor.
   */
  protected Image getDefaultDrillImage()
    {
      return getCrosstabColumnHeader().getDrillImage();
    }

  protected Image getDefaultDrilledImage()
    {
      return getCrosstabColumnHeader().getDrilledImage();
    }

  /**
   * property method to set corner widget color 
   * @param c the Corner component color
   */
  public void setCornerComponentColor(Color c)
    {
      // A null color is logged and ignored.
      if(c == null)
        {
          getErrorHandler().log("invalid color",
                                getClass().getName(),
                                m_method_setcornercomponentcolor);
        }
      else
        {
          Color oldColor = getCornerComponentColor();
          getPivotTable().getCornerComponent().setBackground(c);
          firePropertyChange(this, "CornerComponentColor",
                             oldColor, c);
        }
    }

  /**
   * Sets the default column corner component color in the initial state
   * when there is no screen display.
   * @param c the Corner component color
   */
  public void setDefaultCornerComponentColor(Color c)
    {
      // The default is recorded in the XML helper, then applied as the current color with its
      // property change.
      _crosstabXML.setDefaultCornerComponentColor(c);
      setCornerComponentColor(c);
    }

  /**
   * property method to get corner widget color 
   * @return <tt>c</tt> the Corner component color
   */
  public Color getCornerComponentColor()
    {
      return getPivotTable().getCornerComponent().getBackground();
    }
  
  // overriding GridViewAttribute methods
        
  /**
   * Sets a user specified column width
   * <P> Overrides GridViewAttribute method
   * @param <b>index</b> the 0 based column number of the column to size
   * @param <b>width</b> the new column width
   * @see GridViewAttribute
   */
  public void setColumnWidth( int index, int width )
    {
      // The index is checked against the pivot grid model's column count, and the width must be 0
      // or more. Only the preferred width in the sizing manager changes here; sizeColumnWidths
      // later copies sizing-manager widths into the pivot table.
      if((index >= 0) && (index <= pivotTable.getGridModel().getColumnCount()))
        {
          if(width < 0)
            {
              getErrorHandler().log("invalid column width",
                                    getClass().getName(),
                                    m_method_setcolumnwidth);

            }
          else
            {
              int old = getColumnWidth(index);
              getCrosstabSizingManager().setPreferredColumnWidth(index, 
                                                                 width);
              firePropertyChange(this, "ColumnWidth",
                                 new Integer(old), new Integer(width));
            }
        }
      else
        {
          getErrorHandler().log("invalid column index",
                                getClass().getName(),
                                m_method_setcolumnwidth);
        }
    }

  /**
   * setRowHeaderColumnWidth
   * <P> Overrides GridViewAttribute method
   * @undocumented
   */
  public void setRowHeaderColumnWidth( int index, int width )
    {
      // Same checks as setColumnWidth, including the test against the pivot grid model's column
      // count. The preferred width goes to the sizing manager, and sizeRowHeaderColumnWidths
      // applies it to the row header.
      if((index >= 0) && (index <= pivotTable.getGridModel().getColumnCount()))
        {
          if(width < 0)
            {
              getErrorHandler().log("invalid row header column width",
                                    getClass().getName(),
                                    m_method_setrowheadercolumnwidth);

            }
          else
            {
              int old = getRowHeaderColumnWidth(index);
              getCrosstabSizingManager().setPreferredRowHeaderColumnWidth(index, 
                                                                          width);
              firePropertyChange(this, "RowHeaderColumnWidth",
                                 new Integer(old), new Integer(width));
            }
        }
      else
        {
          getErrorHandler().log("invalid row header column index",
                                getClass().getName(),
                                m_method_setrowheadercolumnwidth);
        }
    }

  /**
   * getRowHeaderColumnWidth
   * <P> Overrides GridViewAttribute method
   * @undocumented
   */
  public int getRowHeaderColumnWidth(int index)
  {
    // Out-of-range indexes are logged and give 0.
    if((index >= 0) && (index <= pivotTable.getGridModel().getColumnCount()))
    {
      return getCrosstabSizingManager().getRowHeaderColumnWidth(index);
    }
    else
    {
      getErrorHandler().log("invalid row header column index",
                            getClass().getName(),
                            m_method_getrowheadercolumnwidth);
      return 0;
    }
  }

  /**
   * Sets a user specified row height
   * <P> Overrides GridViewAttribute method
   * @param <b>index</b> the 0 based row number of the row to size
   * @param <b>height</b> the new row height
   * @see GridViewAttribute
   */
  public void setRowHeight( int index, int height )
    {
      // Rows 0 through rowCount - 1 are accepted and the height must be 0 or more; the value is
      // stored as the row's preferred height in the sizing manager.
      if((index >= 0) && (index < pivotTable.getGridModel().getRowCount()))
        {
          if(height < 0)
            {
              getErrorHandler().log("invalid row height",
                                    getClass().getName(),
                                    m_method_setrowheight);
            }
          else
            {
              int old = getRowHeight(index);
              getCrosstabSizingManager().setPreferredRowHeight(index,
                                                               height);
              firePropertyChange(this, "RowHeight",
                                 new Integer(old), new Integer(height));
            }
        }
      else
        {
          getErrorHandler().log("invalid row index",
                                getClass().getName(),
                                m_method_setrowheight);
        }
    }

  /**
   * setColumnHeaderRowHeight
   * <P> Overrides GridViewAttribute method
   * @undocumented
   */
  public void setColumnHeaderRowHeight( int index, int height )
    {
      // The index is tested against the databody row count; the preferred height is stored for
      // sizeColumnHeaderRowHeights to apply.
      if((index >= 0) && (index < pivotTable.getGridModel().getRowCount()))
        {
          if(height < 0)
            {
              getErrorHandler().log("invalid column header row height",
                                    getClass().getName(),
                                    m_method_setcolumnheaderrowheight);
            }
          else
            {
              int old = getColumnHeaderRowHeight(index);
              getCrosstabSizingManager().setPreferredColumnHeaderRowHeight(index,
                                                                           height);
              firePropertyChange(this, "ColumnHeaderRowHeight",
                                 new Integer(old), new Integer(height));
            }
        }
      else
        {
          getErrorHandler().log("invalid column header row index",
                                getClass().getName(),
                                m_method_setcolumnheaderrowheight);
        }
    }

  /**
   * getColumnHeaderRowHeight
   * <P> Overrides GridViewAttribute method
   * @undocumented
   */
  public int getColumnHeaderRowHeight(int index)
  {
    // Out-of-range indexes are logged and give 0.
    if((index >= 0) && (index < pivotTable.getGridModel().getRowCount()))
    {
      return getCrosstabSizingManager().getColumnHeaderRowHeight(index);
    }
    else
    {
      getErrorHandler().log("invalid column header row index",
                            getClass().getName(),
                            m_method_getcolumnheaderrowheight);
      return 0;
    }
  }

  /**
   * Measure each row on the screen, and size to fit the content
   * if necessary , but measure as if zoom were at 100%
   * <P> Overrides GridViewAttribute method
   */
  public void autoFit()
    {
      // Measures whichever parts the autofit scope selects, stores the results in the sizing
      // manager and then applies them through doSizing. Nothing happens without a sizing manager
      // or when no scope bit is set.
      CrosstabSizingManager csm = getCrosstabSizingManager();
      if(csm == null)
        return;

      // Scope bits: 1 row heights, 2 column widths, 4 column header row heights, 8 row header
      // column widths. A scope of 5 fits only row heights and column header row heights.
      boolean calcRowHeights = ((getAutoFitScope() & 1) > 0);
      boolean calcColWidths = ((getAutoFitScope() & 2) > 0);
      boolean calcColHeaderRowHeights = ((getAutoFitScope() & 4) > 0);
      boolean calcRowHeaderColWidths = ((getAutoFitScope() & 8) > 0);

      if(!(calcRowHeights || calcColWidths || calcColHeaderRowHeights || calcRowHeaderColWidths))
        return;

      // Both flags stay set while measuring, so doSizing and the size* methods ignore calls made
      // along the way; every exit path below restores them.
      canResizeHeights = false;
      m_bAutoFitting = true;

      // calculate begin and end row, column indices
      int startCol = 0;
      // All data columns are measured, but only the rows inside the autofit row range.
      int endCol = getCrosstabModel().getCrosstabDataSource().getColumnCount() - 1;
      Range range = getAutoFitRowRange();
      int startRow = range.begin;
      int endRow = range.end;
      if (endRow < startRow)
        {
          getErrorHandler().log("invalid row range",
                                getClass().getName(),
                                m_method_autoFit);
          canResizeHeights = true;
          m_bAutoFitting = false;
          return;
        }

      int rowCount = endRow - startRow + 1;
      
      // calculate row header column widths
      int[] widths;
      // Row header widths are measured only when that header is visible, using the outline or
      // inline method to match the header's layout, and stored as calculated widths per header
      // column.
      if(calcRowHeaderColWidths && pivotTable.isRowPivotHeaderVisible())
        {
          if(isOutline())
            widths = calcAutoFitOutlineRowHeaderWidths(startRow, endRow);
          else
            widths = calcAutoFitInlineRowHeaderWidths(startRow, endRow);
          
          for (int col=0; col < widths.length ; col++)
            getCrosstabSizingManager().setCalculatedRowHeaderColumnWidth(col, widths[col]);
        }

      // Per-column widths are not stored; the widest one becomes the default width for every
      // column. Widths 40, 75 and 60 give a default of 75.
      if (calcColWidths)
        {
          // compute preferred text column widths
          widths = calcAutoFitColumnWidths(startCol, endCol, startRow, endRow);
          int maxWidth = 0;
          for(int i=0; i < widths.length; i++)
            {
              if (widths[i] > maxWidth)
                maxWidth = widths[i];
            }
          
          getCrosstabSizingManager().setDefaultColumnWidth(maxWidth);
        }

      // calculate column header heights
      int[] heights;
      // Column header row heights are measured over all data columns when that header is visible.
      if(calcColHeaderRowHeights && pivotTable.isColumnPivotHeaderVisible())
        {
          heights = calcAutoFitColHeaderHeights(startCol, endCol);
      
          for (int row=0; row < heights.length ; row++)
            getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight(row, heights[row]);
        }

      // Each measured row gets its calculated height. The whole-number average becomes the default
      // row height and is added to the pivot table's running count and total. Heights 20, 24 and
      // 28 total 72 over 3 rows, so the default is 24.
      if (calcRowHeights)
        {
          // compute preferred text row heights
          heights = calcAutoFitRowHeights(startRow, endRow);
          
          // count total rows height
          int totalHeight = 0;
          int height = 0;
          for(int row=startRow; row <= endRow; row++)
            {
              height = heights[row - startRow];
              totalHeight += height;
              getCrosstabSizingManager().setCalculatedRowHeight(row, height);
            }
          
          if(rowCount > 0)
            {
              int defHeight = totalHeight / rowCount;

              // send DefaultRowHeight to CrosstabSizingManager
              getPivotTable().m_calculatedRowCount += rowCount;
              getPivotTable().m_accumulatedCalculatedRowHeight += totalHeight;
              getCrosstabSizingManager().setDefaultRowHeight(defHeight);
            }
        }

      // The autofit range callback is told measuring has finished.
      if (getAutoFitRowRangeCallback() != null)
        getAutoFitRowRangeCallback().endAutoFit();


      // The flags go back before doSizing, which would otherwise return at once.
      canResizeHeights = true;
      m_bAutoFitting = false;

      // apply the sizes from the sizing manager
      doSizing();

      crosstabController.fireComponentSized(this, new NonDataComponentHandle(CROSSTAB, CROSSTAB_NAME, this));
    }

  /**
   * cloneForPrint
   * <P>Overrides GridViewAttribute method
   * @undocumented
   */
  public Crosstab cloneForPrint()
    {
      // Builds a separate crosstab for printing. The model, controller and managers are cloned,
      // while the data source object is shared.
      Crosstab ct = new Crosstab();
      ct.setVisible(isVisible());
      ct.setEnabled(isEnabled());

      try
        {
          // If a clone is refused, the error is logged and the managers after that point keep the
          // new crosstab's defaults; the remaining settings are still copied.
          ct.setCrosstabModel((CrosstabModel)getCrosstabModel().clone());
          ct.setCrosstabController((CrosstabController)getCrosstabController().cloneForNewView(ct));
          ct.setDataSource(getDataSource());
          ct.setGridViewFormatManager(
            (GridViewFormatManager)getGridViewFormatManager().clone());
          ct.setGridViewDatabodyStyleManager(
            (GridViewDatabodyStyleManager)getGridViewDatabodyStyleManager().clone());
          ct.setGridViewHeaderStyleManager(
            (GridViewHeaderStyleManager)getGridViewHeaderStyleManager().clone());
          ct.setCrosstabSizingManager(
            (CrosstabSizingManager)getCrosstabSizingManager().clone());
          ct.setGridViewSelectionManager(
            (GridViewSelectionManager)getGridViewSelectionManager().clone());
          ct.setRolloverTextManager(
            (RolloverTextManager)getRolloverTextManager().clone());
        }
      catch(CloneNotSupportedException e)
        {
          getErrorHandler().error(e, getClass().getName(), m_method_cloneForPrint);
        }
      
      ct.setHGridVisible(isHGridVisible());
      ct.setVGridVisible(isVGridVisible());
      ct.setCellMaxHeight(getCellMaxHeight());
      ct.setCellMinHeight(getCellMinHeight());
      ct.setCellMaxWidth(getCellMaxWidth());
      ct.setCellMinWidth(getCellMinWidth());
      
      // Drill images are copied from slot 1 upward.
      for(int index = 1; index < getDrillImageCount(); index++)
        ct.setDrillImage(index, getDrillImage(index));      
      
      // edit background and foreground colors
      ct.getDatabody().getViewStyle().setEditBackground(
        getDatabody().getViewStyle().getEditBackground());
      ct.getDatabody().getViewStyle().setEditForeground(
        getDatabody().getViewStyle().getEditForeground());

      ct.setBodyHighlighterVisible( isBodyHighlighterVisible() );
      ct.setRowHighlighterVisible( isRowHighlighterVisible());
      ct.setColumnHighlighterVisible( isColumnHighlighterVisible());
      ct.setHighlighterSize( getHighlighterSize());
      
      // Zoom is set before the pivot table copy, so the pixel widths and heights copied afterwards
      // replace those produced by setZoomFactor's doSizing.
      ct.setZoomFactor(getZoomFactor());
      copyCrosstabPivotTable(ct.getPivotTable(), pivotTable);
      return ct;
    }

  /**
   * Based on information in the CrosstabSizingManager, explicitly resize 
   * all column header row heights.
   */
  public void sizeColumnHeaderRowHeights( )
    {
      // bail out if autofitting
      if(m_bAutoFitting)
        return;

      // For each column header row with a stored height (-1 means none), the height is scaled by
      // zoom, clamped to the zoom-scaled cell minimum and maximum, and set on the header. If
      // scaling gives 220 and the scaled maximum is 200, the row gets 200.
      CrosstabSizingManager csm = getCrosstabSizingManager();
      if(csm == null)
        return;

      CrosstabPivotHeader ch = getCrosstabColumnHeader();
      
      int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
      int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);
      
      int size = 0;
      int rows = ch.getModel().getRowCount();
      for (int row=0; row < rows; row++)
        {
          size = csm.getColumnHeaderRowHeight(row);
          if(size != -1)
            {
              int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);

              if (scaledSize < minCellHeight)
                scaledSize = minCellHeight;
              if (scaledSize > maxCellHeight)
                scaledSize = maxCellHeight;

              ch.setRowHeight(row, scaledSize);
            }
        }
    }

  /**
   * Based on information in the CrosstabSizingManager, explicitly resize 
   * all row header column widths.
   */
  public void sizeRowHeaderColumnWidths( )
    {
      // bail out if autofitting
      if(m_bAutoFitting)
        return;

      // The same scale-and-clamp step for each row header column with a stored width, using the
      // cell width limits.
      CrosstabSizingManager csm = getCrosstabSizingManager();
      if(csm == null)
        return;

      CrosstabPivotHeader rh = getCrosstabRowHeader();
      
      int minCellWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
      int maxCellWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);
      
      int size = 0;
      int columns = rh.getModel().getColumnCount();
      for (int column=0; column < columns; column++)
        {
          size = csm.getRowHeaderColumnWidth(column);
          if(size != -1)
            {
              int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);

              if (scaledSize < minCellWidth)
                scaledSize = minCellWidth;
              if (scaledSize > maxCellWidth)
                scaledSize = maxCellWidth;

              rh.setColumnWidth(column, scaledSize);
            }
        }
    }

  /**
   * Go through the sized row flags array, find rows which have not
   * been sized, and explicitly resize them based on information in
   * the CrosstabSizingManager. Also, if the preferred row height is
   * dynamic, change the GridView's default row height.
   */
  public void sizeRowHeights( )
    {
      // bail out if autofitting
      if(m_bAutoFitting)
        return;
      
      CrosstabSizingManager csm = getCrosstabSizingManager();
      if(csm == null)
        return;
      
      int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
      int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

      // A stored default row height is scaled and clamped, then set on the pivot table only if the
      // databody's default differs, so an unchanged value does not trigger a resize.
      int size = csm.getDefaultRowHeight();
      if (size != -1)
      {
        int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);

        if (scaledSize < minCellHeight)
          scaledSize = minCellHeight;
        if (scaledSize > maxCellHeight)
          scaledSize = maxCellHeight;
         
        if( getCrosstabDatabody().getDefaultRowHeight() != scaledSize)
          getPivotTable().setDefaultRowHeight(scaledSize);
      }
      

      // Unless the pivot table is already checking row heights, the sized flags are cleared and
      // only the rows now on screen are sized. With row 40 on top and 25 rows on screen, rows 40
      // through 64 are sized; with none on screen, just row 40.
      if(!getPivotTable().m_bCheckingRowHeights)
      {
        getPivotTable().clearSizedRowFlags();
        
        int startRow = getPivotTable().getFirstRowOnScreen();
        if (startRow < 0)
          startRow = 0;

        int endRow = getCrosstabDatabody().getOnScreenRowCount() + startRow - 1;
        if (endRow < startRow)
          endRow = startRow;
       
        sizeRowHeights(startRow, endRow);
      }
    }
  

  /**
   * Go through the sized row flags array, find row which have not
   * been sized in the specified range, and explicitly resize them 
   * based on information in the CrosstabSizingManager. Also, if the
   * preferred row height is dynamic, change the GridView's default row height.
   */
  protected void sizeRowHeights(int firstRow, int lastRow)
    {
      // bail out if autofitting
      if(m_bAutoFitting)
        return;

      // Negative bounds are logged and nothing is sized.
      if (firstRow < 0 || lastRow < 0)
      {
        getErrorHandler().log("invalid row index",
                              getClass().getName(),
                              m_method_sizerowheights);
        return;
      }
      
      CrosstabSizingManager csm = getCrosstabSizingManager();
      if(csm == null)
        return;

      int minCellHeight = DataviewUtils.scaleByZoom(cellMinHeight, zoomFactor);
      int maxCellHeight = DataviewUtils.scaleByZoom(cellMaxHeight, zoomFactor);

      int     size = 0;

      // Rows with a stored height get it scaled and clamped and are flagged in m_sizedRowFlags;
      // rows without one keep the default height and stay unflagged.
      for(int row = firstRow; row <= lastRow; row++)
      {
        size = csm.getRowHeight(row);
        if (size != -1)
        {
          int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);
          if (scaledSize < minCellHeight)
            scaledSize = minCellHeight;
          if (scaledSize > maxCellHeight)
            scaledSize = maxCellHeight;
        
          getPivotTable().setRowHeight(row, scaledSize);
          getPivotTable().m_sizedRowFlags[row] = true;
        }
      }
    }

  /**
   * Explicitly resize column widths based on information in the CrosstabSizingManager
   */
  public void sizeColumnWidths( )
    {
      // bail out if autofitting
      if(m_bAutoFitting)
        return;

      CrosstabSizingManager csm = getCrosstabSizingManager();
      if(csm == null)
        return;

      CrosstabPivotHeader ch = getCrosstabColumnHeader();
      int     size = 0;

      int minCellWidth = DataviewUtils.scaleByZoom(cellMinWidth, zoomFactor);
      int maxCellWidth = DataviewUtils.scaleByZoom(cellMaxWidth, zoomFactor);

      // Iterates over the databody model's columns; columns without a stored width (-1) keep the
      // grid's current width.
      int columns = getCrosstabDatabody().getModel().getColumnCount();
      for(int column = 0; column < columns; column++)
        {
          size = csm.getColumnWidth(column);
          if (size != -1)
            {
              int scaledSize = DataviewUtils.scaleByZoom(size, zoomFactor);
              if (scaledSize < minCellWidth)
                scaledSize = minCellWidth;
              if (scaledSize > maxCellWidth)
                scaledSize = maxCellWidth;
              getPivotTable().setColumnWidth(column,scaledSize);
            }
        }
    }

  /**
   * doSizing()
   * <P>Overrides GridViewAttribute method
   * @undocumented
   */
  public void doSizing()
    {
      // Applies the sizing manager's sizes in four steps: column header rows, row header columns,
      // data rows, data columns. It is skipped during a reset, while autofit measures, while
      // another doSizing is running, and when there is no sizing manager.
      if(resetMode)
        return;
      
      if(!canResizeHeights)
        return;
      
      // bail out if autofitting
      if(m_bAutoFitting)
        return;
      
      if(getCrosstabSizingManager() == null)
        return;
      
      // Cleared during the four steps so a doSizing triggered by one of them returns at once, then
      // set again at the end.
      canResizeHeights = false;

      sizeColumnHeaderRowHeights();

      sizeRowHeaderColumnWidths();

      sizeRowHeights();
      
      sizeColumnWidths();
      
      canResizeHeights = true;
    }

  // private AutoFit methods
  
  /**
   * calcAutoFitColWidths
   * @param startCol int the 0-based index of the first column
   * @param endCol int the 0-based index of the last column
   * @param startRow int the 0-based index of the first row
   * @param endRow int the 0-based index of the last row
   * @return int[] the autofit value of each column
   */
  protected int[] calcAutoFitColumnWidths(int startCol, int endCol,
                                          int startRow, int endRow)
  {
    // measure at 100% zoom, the zoom factor is restored afterwards
    int currZoomf = zoomFactor;
    // The cell limits are also taken unscaled, matching the zoom-100 measurement; doSizing scales
    // the stored results later.
    zoomFactor = 100;

    CrosstabPivotHeader header = getCrosstabColumnHeader();
    int minCellWidth = cellMinWidth;
    int maxCellWidth = cellMaxWidth;
    int colCount = endCol - startCol + 1;
    Grid g = header.getGrid();
    TwoDModel ds = header.getModel();
    // The header label is measured only in the innermost header row, the last row of the column
    // header model.
    int depth = ds.getRowCount() - 1;    //zero-based row index
    FontMetrics fm;
    int width = 0;
    int offset = 0;
    Grid dataGrid = getCrosstabDatabody().getGrid();
    TwoDModel gridModel = pivotTable.getGridModel();
    GridViewAppearanceMgr appMgr = (GridViewAppearanceMgr)getCrosstabDatabody().getAppearanceManager();
    int cellWidth;
    int dataWidth;
    int defaultWidth = 0;

    int[] widths = new int[colCount];
    int column;
    String data;
    PaintContext pc;
    ImmInsets insets, appInsets;
    int row; //row uses the absolute index
    Image img;
    int drillImageWidth;
    int graphicImageWidth;

    for(column = startCol; column <= endCol; column++)
      {
        //////HEADER//////////
        width = 0;
        // Header cell width is text width plus drill image, graphic image and insets, plus 3
        // pixels for margin and gridline. When a cell has no drill image the blank image's width
        // is used, so every label reserves the same space.
        if (pivotTable.isColumnPivotHeaderVisible() == true)
          {
            pc = g.getCellPaintContext(column, depth);
            fm = pc.getFontMetrics(pc.getPaintFont());
            data = (String) ((CrosstabHeaderCell) ds.getData(column, depth)).getData();
            if (data == null)
              data = "";
            insets = header.getStyle(column, depth).getBorderPainter().getInsets(pc);
            appInsets = header.getStyle(column, depth).getInsets();
            offset = insets.left + insets.right + appInsets.left + appInsets.right;
            offset += 2;        //left margin
            offset += 1;        //gridLine
            drillImageWidth = header.getBlankImage().getWidth( null );
            Image di = header.getDrillImage(column, depth, false);
            if(di != null)
              drillImageWidth = di.getWidth(pc.getImageObserver());
            graphicImageWidth = 0;
            img = header.getGraphicImage(column, depth, false);
            // A graphic image counts one extra pixel; every measurement in this class does the
            // same.
            if(img != null)
              {
                graphicImageWidth =  img.getWidth(pc.getImageObserver());
                //account for enhanced graphics
                graphicImageWidth = graphicImageWidth + 1;
              }
            // With text 50 wide, a drill image of 9, no graphic and insets totalling 4, the header
            // needs 50 + 9 + 0 + 4 + 3 = 66.
            width = fm.stringWidth(data) + drillImageWidth + graphicImageWidth + offset;
          }
        /////BODY//////
        ViewStyle style;
        cellWidth = 0;
        // Body width is the widest cell in the row range: formatted data text plus graphic image
        // and insets, with no margin or gridline pixels added.
        for(row = startRow; row <= endRow; row++)
          {
            pc = dataGrid.getCellPaintContext(column, row);
            fm = pc.getFontMetrics(pc.getPaintFont());
            style = appMgr.getCellAppearance(column, row);
            insets = style.getBorderPainter().getInsets(pc);
            appInsets = style.getInsets();
            img = ((CrosstabDatabody) getDatabody()).getGraphicImage(column, row, false);
            
            int stringWidth = 
            	fm.stringWidth(gridModel.getData(column, row).toString());
            graphicImageWidth = 0;
            if(img!=null)
            {
            	graphicImageWidth = img.getWidth(pc.getImageObserver());
                //account for enhanced graphics
            	graphicImageWidth+=1;
            }            
            dataWidth = graphicImageWidth + stringWidth
                        + insets.left + insets.right
                        + appInsets.left + appInsets.right;
            cellWidth = Math.max(dataWidth, cellWidth);
          }
        // The column takes the larger of header and body width, clamped to the cell limits. With
        // header 66, body 80 and a maximum of 75, it gets 75.
        if(width < cellWidth)
          width = cellWidth;
        //apply min and max
        if(width < minCellWidth)
          width = minCellWidth;
        if (width > maxCellWidth)
          width = maxCellWidth;

        //store it
        widths[column - startCol] = width;
        if (width > defaultWidth)
          defaultWidth = width;
      }

    // restore zoom factor
    zoomFactor = currZoomf;

    return widths;
  }

  /**
   * calcAutoFitRowHeights
   * @param startRow int the 0-based index of the first row
   * @param endRow int the 0-based index of the last row
   * @return int[] the autofit value of each row
   */
  protected int[] calcAutoFitRowHeights(int startRow, int endRow)
  {
    // measure at 100% zoom, the zoom factor is restored afterwards
    int currZoomf = zoomFactor;
    // Returns one height per row from startRow and also caches each one in the pivot table's
    // m_calculatedRowHeights.
    zoomFactor = 100;

    int minCellHeight = cellMinHeight;
    int maxCellHeight = cellMaxHeight;
    int rowCount = endRow - startRow + 1;
    GridViewTextPainter painter = new GridViewTextPainter(this);
    int sepWidth = 0, sepHeight = 0, fontHeight= 0, enhFontHeight = 0,
        offset = 0, height = 0, horzOffset = 0;
    FontMetrics fm;
    boolean resized = false;
    ImmInsets insets, appInsets;
    Image img;
    int imageHt;

    int gridCols = pivotTable.getGridModel().getColumnCount();
    int rowHeaderCols = getCrosstabRowHeader().getModel().getColumnCount();
    Grid g = getCrosstabDatabody().getGrid();
    GridViewAppearanceMgr appMgr = (GridViewAppearanceMgr)
                                   getCrosstabDatabody().getAppearanceManager();
    Grid rowGrid = getCrosstabRowHeader().getGrid();
    CrosstabPivotHeader rowHeader = getCrosstabRowHeader();
    TwoDModel rds = getCrosstabRowHeader().getModel();
    int[] heights = new int[rowCount];


    for(int row = startRow; row <= endRow; row++)
      {
        int oldHeight = 0;
        // The current row height bounds the text painter's measurement for wrapped cells.
        int currRowHeight = getRowHeight(row);

        //check data grid
        int graphicImageWidth;
        PaintContext context;
        ViewStyle style;

        // Every data column in the row is measured, and the tallest cell decides the row.
        for(int col = 0; col < gridCols ; col++)
          {
            graphicImageWidth = 0;
            context = g.getCellPaintContext(col, row);
            style = appMgr.getCellAppearance(col, row);
            appInsets = style.getInsets();
            insets = style.getBorderPainter().getInsets(context);
            // Underlined and double-underlined styles add extra height through
            // adjustForEnhancedFont, on top of the vertical insets.
            enhFontHeight = DataviewUtils.adjustForEnhancedFont( 0, style.isUnderline(), style.isDoubleUnderline() );
            offset = insets.top + insets.bottom +
                     appInsets.top + appInsets.bottom + enhFontHeight;
            
            img = ((CrosstabDatabody) getDatabody()).getGraphicImage(col, row, false);
            if(img != null)
            {
                graphicImageWidth = img.getWidth(context.getImageObserver());
                //account for enhanced graphics
                graphicImageWidth+=1;
            }            
            horzOffset = insets.left + insets.right + graphicImageWidth +
                         appInsets.left + appInsets.right;
            // Wrapped cells are measured in the current column width minus horizontal insets and
            // the graphic image; other cells take one line of font height.
            if (style.isWordWrapEnabled() == true)
              {
                Dimension d =  painter.getSize(context, getColumnWidth(col) - horzOffset, currRowHeight);
                height = d.height;
              }
            else
              {
            	  fm = context.getFontMetrics( context.getPaintFont() ); 
                  height = fm.getHeight();  
              }

            // A graphic image taller than the text raises the height to the image's height before
            // the vertical offset is added.
            if(img != null)
            {
                imageHt = img.getHeight(context.getImageObserver());
                if (imageHt > height)
                    height = imageHt;
            }
            
            height += offset;
            if(height > oldHeight)
              oldHeight = height;
          }

        // The visible row header is measured too, but only its innermost column.
        if (pivotTable.isRowPivotHeaderVisible() == true)
          {
            int col = rowHeaderCols - 1;
            context = rowGrid.getCellPaintContext(col, row);
            ViewStyle rowStyle = rowHeader.getStyle(col, row);

            insets = rowStyle.getBorderPainter().getInsets( context );
            appInsets = rowStyle.getInsets();
            enhFontHeight = DataviewUtils.adjustForEnhancedFont( 0, rowStyle.isUnderline(), rowStyle.isDoubleUnderline() );
            offset = insets.top + insets.bottom +
                     appInsets.top + appInsets.bottom + enhFontHeight;
            offset += 2;        //right margin
            offset += 1;        //horizontal gridline

            graphicImageWidth = 0;
            img = rowHeader.getGraphicImage(col, row, false);
            if(img != null)
              {
                graphicImageWidth = img.getWidth(context.getImageObserver());
                graphicImageWidth += 1;
              }
            
            horzOffset = insets.left + insets.right + appInsets.left + appInsets.right + graphicImageWidth;            
            horzOffset += 2;    //left margin
            horzOffset += 1;    //vertical gridline
            // The wrap width in the row header is the header column width less offsets and drill
            // image. Text height is lines times font height minus one leading: 3 lines of 15 with
            // leading 2 give 43.
            if (rowStyle.isWordWrapEnabled() == true)
              {
                int drillImageWidth = rowHeader.getBlankImage().getWidth( null );

                Image di = rowHeader.getDrillImage(col, row, false);
                if(di != null)
                  drillImageWidth = di.getWidth(context.getImageObserver());

                //now measure string

                Font font = context.getPaintFont();
                FontMetrics metrics = context.getFontMetrics(font);
                String text = (String)((CrosstabHeaderCell)rds.getData(col, row)).getData();
                WrappedText wrappedText = new WrappedText(text, 
                   WordWrapper.getTextWrapper(), getRowHeaderColumnWidth(col) - 
                   (horzOffset + drillImageWidth), metrics, context.getPaintLocale(), false);

                int numLines = wrappedText.getLineCount();                
                height = numLines * metrics.getHeight() - metrics.getLeading();
              }
            else
              {
                fm = context.getFontMetrics( context.getPaintFont() ); 
                height = fm.getHeight();
              }

            if(img != null)
              {
                imageHt = img.getHeight(context.getImageObserver());
                if (imageHt > height)
                  height = imageHt;
              }
            height += offset;

            if (height > oldHeight)
              oldHeight = height;
          }

        //apply min and max
        if(oldHeight < minCellHeight)
          oldHeight = minCellHeight;

        if (oldHeight > maxCellHeight)
          oldHeight = maxCellHeight;

        pivotTable.m_calculatedRowHeights[row] = oldHeight;
        heights[row - startRow] = oldHeight;
      }

    // restore zoom factor
    zoomFactor = currZoomf;

    return heights;
  }

  /**
   * resizeRowHeight. Calculate a row's height (autofit) if it has not been done yet.
   * @param row int
   * @return int the autofit value of the row
   */
  protected int resizeRowHeight(int row)
  {
    int height;
    // Indexes outside 0 through rowCount - 1 are logged and give -1.
    if (row < 0 || row > pivotTable.getGridModel().getRowCount() - 1)
    {
      getErrorHandler().log("invalid row index",
                            getClass().getName(),
                            m_method_resizerowheight);
      return -1;
    }
    
    // A cached value other than -1 is returned without measuring; otherwise the one-row
    // measurement also fills the cache.
    if(pivotTable.m_calculatedRowHeights[row] != -1)
      return pivotTable.m_calculatedRowHeights[row];
    
    //else calculate it... and cache the height for this row
    int[] heights = calcAutoFitRowHeights(row, row);    
    height = heights[0];
    
    return height;
  }

  /**
   * update Row/Column PivotHandle size - called when label is modified
   */
  protected void updatePivotHandleSize()
    {
      // Measures the space the pivot handle labels need and sets the selector width and height
      // from it. Skipped before the pivot table exists, during a reset, and once an explicit
      // highlighter size has been set.
      if((pivotTable == null) || resetMode)
        return;

      if(m_highlighterSizeSet)
        return;

      // measure at 100% zoom, the zoom factor is restored afterwards
      int currZoomf = zoomFactor;
      zoomFactor = 100;

      Header rowHeaderHandle = pivotTable.getCrosstabRowHeader().getColumnHeader();
      Header columnHeaderHandle = pivotTable.getCrosstabColumnHeader().getRowHeader();

      //get layer num, they might have changed
      int colLayer = 0, rowLayer = 0;
      try
        {
          // Layer counts are read again because pivoting may have changed them; on an
          // EdgeOutOfRangeException they stay 0 and no labels are measured.
          colLayer = crosstabModel.getDataAccess().getLayerCount(DataDirector.COLUMN_EDGE);
          rowLayer = crosstabModel.getDataAccess().getLayerCount(DataDirector.ROW_EDGE);
        }
      catch(EdgeOutOfRangeException e)
        {
          getErrorHandler().error(e, getClass().getName(), "updatePivotHandleSize");
        }

      // Width starts at the default highlighter size and grows to the widest column handle label
      // plus highlighter size plus right inset. If the default were 12 and a label measured 40
      // with right inset 2, the width would become 54.
      int width = CrosstabDefaultValues.getHighlighterSize();
      ViewStyle style = null;
      ImmInsets insets = null;
      PaintContext pc;
      FontMetrics fm;
      String data;
      
      if(isPivotLabelVisible() &&
         pivotTable.isColumnPivotHeaderVisible())
        {
          for(int i = 0; i < colLayer; i++)
            {
              //calculate col Width idx = 0 and depth = i
              style = pivotTable.getCrosstabColumnHeader().getStyle(0, i);
              insets = style.getInsets();

              //grippie
              pc = columnHeaderHandle.getItemPaintContext(i);
              fm = pc.getFontMetrics(style.getFont());
              data = (String)columnHeaderHandle.getModel().getData(i);
              if(data != null)
                width = Math.max(fm.stringWidth(data) + getHighlighterSize() +
                                 insets.right, width);
            }
        }
      
      // Stored unscaled so setZoomFactor can scale it later.
      highlighterWidth = width;

      // Height also starts at the default and grows to the tallest row handle: font height plus
      // underline adjustment plus top and bottom insets.
      int height = CrosstabDefaultValues.getHighlighterSize();
      int enhFontHeight = 0;
      if(isPivotLabelVisible() &&
         pivotTable.isRowPivotHeaderVisible())
        {
          for(int i = 0; i < rowLayer; i++)
            {
              //calculate col Width idx = i and depth = 0
              style = pivotTable.getCrosstabRowHeader().getStyle(i, 0);
              insets = style.getInsets();

              //grippie
              pc = rowHeaderHandle.getItemPaintContext(i);
              fm = pc.getFontMetrics(style.getFont());
              enhFontHeight = DataviewUtils.adjustForEnhancedFont( 0, style.isUnderline(), style.isDoubleUnderline() );
              height = Math.max(fm.getHeight() + enhFontHeight + insets.top +
                                insets.bottom, height);
            }
        }

      highlighterHeight = height;

      // Zoom is restored before the sizes are applied; at the default zoom they are used as
      // measured, otherwise they are scaled.
      zoomFactor = currZoomf;

      if(zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
        getPivotTable().setColumnSelectorWidth(width);
      else
        getPivotTable().setColumnSelectorWidth(
          DataviewUtils.scaleByZoom(width, zoomFactor));

      if(zoomFactor == Dataview.DEFAULT_ZOOM_FACTOR)
          getPivotTable().setRowSelectorHeight(height);
      else
          getPivotTable().setRowSelectorHeight(
              DataviewUtils.scaleByZoom(height, zoomFactor));
    }

  /**
   * Recalculate the column header row heights and apply them
   * when autofit of column header row heights is enabled
   */
  public void updateColumnHeaderRowHeights()
    {
      // Runs only with a pivot table, outside a reset, with the column header visible and the
      // column header autofit bit (4) set. Every header column is measured, and the results are
      // stored as calculated row heights and applied at once.
      if((pivotTable == null) || resetMode)
        return;
      
      if(!pivotTable.isColumnPivotHeaderVisible())
        return;
      
      //check if autofit is required
      if((getAutoFitScope() & 4) < 1)
        return;

      int colCount = getColumnHeader().getColumnCount();
      int[] heights = calcAutoFitColHeaderHeights(0, colCount - 1);
      
      for (int row=0; row < heights.length ; row++)
        getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight(row, heights[row]);

      sizeColumnHeaderRowHeights();
      
    }


  /**
   * Changes the visibility of a column.
   * @param <b>int</b> column
   * @param <b>boolean</b> visible - set to true to display column, false to hide it
   */
  public void setColumnVisible( int column, boolean visible )
  {
    // Validates the index, updates the sorted list of hidden columns, then shows or hides the
    // column in both the column header and the databody.
    if (column < 0 || column > pivotTable.getGridModel().getColumnCount())
    {
      getErrorHandler().log("invalid column index",
                            getClass().getName(),
                            m_method_setcolumnvisible);
    }
    else
    {
      // invisibleColumn is kept in ascending order. The scan stops at a match or at the first
      // larger entry; j then holds the insert position, or one past the match. Hiding 7 in [2, 5,
      // 9] stops at 9 with j = 2 and inserts there. Showing 5 matches at index 1, leaves j = 2 and
      // removes index 1.
      boolean nodeExit = false;
      boolean search = true;
      int j = 0;
      int i = invisibleColumn.size();
      
      while(j < i && !nodeExit && search) {
        if((((Integer)invisibleColumn.elementAt(j)).intValue()) == column)
          nodeExit = true;
        if((((Integer)invisibleColumn.elementAt(j)).intValue()) > column) {
          search = false;
          j--;
        }
        j++;
      }
      // Hiding a column already listed, or showing one not listed, leaves the list as it was.
      if(!nodeExit && !visible) 
        invisibleColumn.insertElementAt(new Integer(column), j);
      if(nodeExit && visible)
        invisibleColumn.removeElementAt(j-1);
      
      getCrosstabColumnHeader().setColumnVisible( column, visible );
      getCrosstabDatabody().setColumnVisible( column, visible );
    }
  }

  /**
   * Changes the visibility of the row
   * @param <b>int</b> row
   * @param <b>boolean</b> visible - set to true to display row, false to hide it
   */
  public void setRowVisible( int row, boolean visible )
  {
    // Rows use the same sorted-list scan with invisibleRow, and the row header and databody are
    // both updated.
    if (row < 0 || row >= pivotTable.getGridModel().getRowCount())
    {
      getErrorHandler().log("invalid row index",
                            getClass().getName(),
                            m_method_setrowvisible);
    }
    
    else
    {
      int i = invisibleRow.size();
      boolean nodeExit = false;
      boolean search = true;
      int j = 0;
      while(j < i && !nodeExit && search) {
        if((((Integer)invisibleRow.elementAt(j)).intValue()) == row)
          nodeExit = true;
        if((((Integer)invisibleRow.elementAt(j)).intValue()) > row){
          search = false;
          j--;
        }
        j++;
      }
      if(!nodeExit && !visible)
        invisibleRow.insertElementAt(new Integer(row), j);
      if(nodeExit && visible)
        invisibleRow.removeElementAt(j-1);   

      getCrosstabRowHeader().setRowVisible( row, visible );
      getCrosstabDatabody().setRowVisible( row, visible );
      
    }
  }

  /**
   * check if the specified row is visible
   * @param <b>int</b> row - row to query
   */
  public boolean isRowVisible(int row)
  {
    boolean rowVisible;
    // Out-of-range rows are logged and reported as not visible; otherwise the databody answers.
    if (row < 0 || row >= pivotTable.getGridModel().getRowCount())
    {
      getErrorHandler().log("invalid row index",
                            getClass().getName(),
                            m_method_isrowvisible);
      rowVisible = false;
    }
    
    else
      rowVisible = getCrosstabDatabody().isRowVisible(row);

    return rowVisible;  
  }

  /**
   * check if the specified column is visible
   * @param <b>int</b> col - column to query
   */
  public boolean isColumnVisible(int col)
  {
    boolean colVisible;
    // Out-of-range columns are logged and reported as not visible; otherwise the databody answers.
    if (col < 0 || col > pivotTable.getGridModel().getColumnCount())
    {
      getErrorHandler().log("invalid column index",
                            getClass().getName(),
                            m_method_iscolumnvisible);
      colVisible = false;
    }
    
    else
      colVisible = getCrosstabDatabody().isColumnVisible(col);

    return colVisible;  
  }

   /**
     * Allows you to hide the Pivot Table labels
     * @param <b>b</b> set to true to display pivotTable labels, false otherwise
     */
    public void setPivotLabelVisible(boolean visible)
      {
        // Labels are switched on both headers. Handle sizes and row header widths are then
        // measured again, because the labels take part in both measurements.
        boolean old = isPivotLabelVisible();
        pivotTable.getRowPivotHeader().setAxisLabelsVisible(visible);
        pivotTable.getColumnPivotHeader().setAxisLabelsVisible(visible);

        updatePivotHandleSize();
        updateRowHeaderWidths();
        
        firePropertyChange(this, "PivotLabelVisible",
                           new Boolean(old), new Boolean(visible));
      }
    
    /**
     * property method to check the pivot table label is visible or not.
     * @return <tt>isPivotLabelVisible</tt> returns true if the pivot label visible.
     */
    public boolean isPivotLabelVisible()
      {
        // Only the row pivot header is asked; the setter keeps both headers in step.
        return pivotTable.getRowPivotHeader().isAxisLabelsVisible();
      }

  /**
   * Specify the reorder type
   * @param type
   */
  public void setReorderType( int type )
  {
    // Types below 0 or above REORDER_ALL_DIMENSIONS are logged and ignored.
    if(type < 0 || type > REORDER_ALL_DIMENSIONS)
      getErrorHandler().log("invalid reorder type",
                            getClass().getName(),
                            m_method_setreordertype);
    else
    {
      int oldValue = getReorderType();
      reorderType = type;

      firePropertyChange(this, "ReorderType",
                         new Integer(oldValue), new Integer(type));
    }
  }

    /**
     * property method to to get the reorder type
     * @return <tt>getReorderType</tt> returns the users reorder type
     */
    public int getReorderType()
      {
        return reorderType;
      }
    
    /**
     * Set whether or not members within an edge can be swapped. This API does not
     * apply to dimensions, only at the member level.
     * 
     * @param swap true to enable member swapping, false otherwise
     */
    public void setSwapMembersAllowed(boolean swap)
    {
    	// The event fires on every call, even when the value is unchanged.
    	boolean old = isSwapMembersAllowed();
    	m_bSwapMembers = swap;
    	firePropertyChange(this, "SwapMembersAllowed", new Boolean(old), new Boolean(swap));
    }
    
    public boolean isSwapMembersAllowed()
    {
    	return m_bSwapMembers; 
    }

  /**
   * get Crosstab Resource string
   * @param key property key
   * @return getIntlCrosstabString Crosstab Resource string-value associated with a key
   */
  protected String getIntlCrosstabString(String key)
    {
      // Looks up a key in this class's bundle through the inherited getIntlString.
      return getIntlString(key, localStrings);
    }

  // outline
  /**
   * sets the outline state of the Crosstab
   * @param b true turns outline on, false turns it off
   */
  public void setOutline(boolean b)
    {
      // Only a real change does anything. The model is updated first. Both headers, their grids
      // and their pivot handle headers are then frozen so the switch repaints once. The row header
      // and data director follow, handle styles are refreshed, and everything is unfrozen in the
      // order it was frozen.
      boolean old = isOutline();
      if(old != b)
        {
          CrosstabPivotHeader ph;
          Header h;

          crosstabModel.setOutline(b);
          
          ph = pivotTable.getCrosstabRowHeader();
          ph.freezeRepaints();
          ph.getGrid().freezeRepaints();
          h = ph.getColumnHeader();
          h.freezeRepaints();
          ph = pivotTable.getCrosstabColumnHeader();
          ph.freezeRepaints();
          ph.getGrid().freezeRepaints();
          h = ph.getRowHeader();
          h.freezeRepaints();
          
          getCrosstabRowHeader().setOutline(b);

          try
            {
              getDataDirector().setOutline(b);
            }
          catch(DataDirectorException e)
            {
              getErrorHandler().error(e, getClass().getName(), "setOutline");
            }
          
          ph = pivotTable.getCrosstabRowHeader();
          ph.refreshPivotHandleStyle();
          ph.unfreezeRepaints();
          ph.getGrid().unfreezeRepaints();
          h = ph.getColumnHeader();
          h.unfreezeRepaints();
          ph = pivotTable.getCrosstabColumnHeader();
          ph.refreshPivotHandleStyle();
          ph.unfreezeRepaints();
          ph.getGrid().unfreezeRepaints();
          h = ph.getRowHeader();
          h.unfreezeRepaints();
          
          firePropertyChange(this, "Outline",
                             new Boolean(old), new Boolean(b));
        }
    }

  /**
   * get the outline state of the Crosstab
   * @return isOutline returns true if the Crosstab is outlined, ie all the duplicates are collapsed. 
   */
  public boolean isOutline()
    {
      // The row header holds the outline state this getter reports; the result is false before the
      // row header exists.
      return (getCrosstabRowHeader() == null)?false:getCrosstabRowHeader().isOutline();
    }
  
  /**
   * sets manual row sizing enable 
   * @param <b> boolean </b>
   */
  public void setManualRowSizingEnabled(boolean bEnabled)
    {
      // Toggles resizing on the databody's row header, the row highlighter strip.
      boolean oldVal = m_bManualRowSizingEnabled;
      m_bManualRowSizingEnabled = bEnabled;
      ((CrosstabDatabody)getDatabody()).getRowHeader().setCanResizeItems(bEnabled);
      firePropertyChange(this, "ManualRowSizingEnabled",
                         new Boolean(oldVal), new Boolean(bEnabled));
    }

  /**
   * Toggles resizing on the databody's column header, the column highlighter strip.
   */
  public void setManualColumnSizingEnabled(boolean bEnabled)
    {
      boolean oldVal = m_bManualColumnSizingEnabled;
      m_bManualColumnSizingEnabled = bEnabled;
      ((CrosstabDatabody)getDatabody()).getColumnHeader().setCanResizeItems(bEnabled);
      firePropertyChange(this, "ManualColumnSizingEnabled",
                         new Boolean(oldVal), new Boolean(bEnabled));
    }

  /**
   * Set enable manual sizing of row header column widths
   * @param bEnabled true to enable, false to disable
   */
  public void setManualRowHeaderColumnSizingEnabled(boolean bEnabled)
    {
      // Row header column widths are resized through the row header's own column header.
      boolean oldVal = m_bManualRowHeaderColumnSizingEnabled;
      m_bManualRowHeaderColumnSizingEnabled = bEnabled;
      ((CrosstabPivotHeader)getRowHeader()).getColumnHeader().setCanResizeItems(bEnabled);
      firePropertyChange(this, "ManualRowHeaderColumnSizingEnabled",
                         new Boolean(oldVal), new Boolean(bEnabled));
    }

  /**
   * check if the manual row Header column sizing is enabled
   * @return isManualRowHeaderColumnSizingEnabled returns true if the manual row Header column sizing is enabled, false otherwise
   */
  public boolean isManualRowHeaderColumnSizingEnabled()
    {
      return m_bManualRowHeaderColumnSizingEnabled;
    }

  /**
   * Set enable manual sizing of column header row heights
   * @param bEnabled true to enable, false to disable
   */
  public void setManualColumnHeaderRowSizingEnabled(boolean bEnabled)
    {
      // Column header row heights are resized through the column header's own row header.
      boolean oldVal = m_bManualColumnHeaderRowSizingEnabled;
      m_bManualColumnHeaderRowSizingEnabled = bEnabled;
      ((CrosstabPivotHeader)getColumnHeader()).getRowHeader().setCanResizeItems(bEnabled);
      firePropertyChange(this, "ManualColumnHeaderRowSizingEnabled",
                         new Boolean(oldVal), new Boolean(bEnabled));
    }

  /**
   * check if the manual column header row sizing is enabled
   * @return isManualColumnHeaderRowSizingEnabled returns true if the manual column header row sizing is enabled, false otherwise
   */
  public boolean isManualColumnHeaderRowSizingEnabled()
    {
      return m_bManualColumnHeaderRowSizingEnabled;
    }

  /**
   * Method to copy pivot table property information
   * This method is used for print objects
   * @param <tt> to </tt> to pivot table
   * @param <tt> from </tt> from pivot table
   * @undocumented
   */
  private void copyCrosstabPivotTable(CrosstabPivotTable to,
                                      CrosstabPivotTable from)
    {
      // Copies header visibility, the equal-size settings and every column width and row height of
      // the source grid model, then the databody and both headers.
      to.setColumnPivotHeaderVisible(from.isColumnPivotHeaderVisible());
      to.setEqualSizedColumns(from.getEqualSizedColumns());
      for (int column = 0; column < from.getGridModel().getColumnCount(); column++)
        { to.setColumnWidth(column, from.getColumnWidth(column)); }
      to.setRowPivotHeaderVisible(from.isRowPivotHeaderVisible());
      to.setEqualSizedRows(from.getEqualSizedRows());
      for (int row=0; row < from.getGridModel().getRowCount(); row++)
        { to.setRowHeight(row, from.getRowHeight(row)); }
      
      copyPivotGrid(to.getCrosstabDatabody(), from.getCrosstabDatabody());
      copyPivotHeader(to.getCrosstabColumnHeader(),
                      from.getCrosstabColumnHeader());
      copyPivotHeader(to.getCrosstabRowHeader(), from.getCrosstabRowHeader());
    }

  /**
   * Method to copy pivot header property information
   * This method is used for print objects
   * @param <tt> to </tt> to pivot header
   * @param <tt> from </tt> from pivot header
   * @undocumented
   */
  private void copyPivotHeader(CrosstabPivotHeader to, CrosstabPivotHeader from)
    {
      // Copies the keep-visible setting, every column width and row height, and the style
      // properties.
      to.setKeepHeaderCellsVisible(from.getKeepHeaderCellsVisible());
      for (int column = 0; column < from.getModel().getColumnCount(); column++)
        {
          to.setColumnWidth(column, from.getColumnWidth(column));
        }
      for (int row = 0; row < from.getModel().getRowCount(); row++)
        {
          to.setRowHeight(row, from.getRowHeight(row));
        }
      DataviewUtils.copyStyleProperties(to, from);
    }

  /**
   * Method to copy pivot body property information
   * This method is used for print objects
   * @param <tt> to </tt> to pivot body
   * @param <tt> from </tt> from pivot body
   * @undocumented
   */
  private void copyPivotGrid(CrosstabDatabody to, CrosstabDatabody from)
    {
      // Uses the superclass grid copy for the databody.
      super.copyGrid(to, from);
    }

  /**
   * freezeRepaints
   * @undocumented
   */
  protected void freezeRepaints()
    {
      CrosstabPivotHeader ph;
      Header h;
      // The pivot table is frozen first and unfrozen last, so it stays frozen while the row and
      // column header parts are released.
      pivotTable.freezeRepaints();

      ph = pivotTable.getCrosstabRowHeader();
      ph.freezeRepaints();
      ph.getGrid().freezeRepaints();
      h = ph.getColumnHeader();
      h.freezeRepaints();

      ph = pivotTable.getCrosstabColumnHeader();
      ph.freezeRepaints();
      ph.getGrid().freezeRepaints();
      h = ph.getRowHeader();
      h.freezeRepaints();
    }

  /**
   * unfreezeRepaints
   * @undocumented
   */
  protected void unfreezeRepaints()
    {
      CrosstabPivotHeader ph;
      Header h;

      ph = pivotTable.getCrosstabRowHeader();
      ph.unfreezeRepaints();
      ph.getGrid().unfreezeRepaints();
      h = ph.getColumnHeader();
      h.unfreezeRepaints();

      ph = pivotTable.getCrosstabColumnHeader();
      ph.unfreezeRepaints();
      ph.getGrid().unfreezeRepaints();
      h = ph.getRowHeader();
      h.unfreezeRepaints();

      pivotTable.unfreezeRepaints();
    }

  /**
   * Used by the selection listener
   * @undocumented
   */
  public Object getComponentFromID(int ID)
    {
      // The superclass mapping wins; crosstab IDs are looked up only when it returns null.
      Object comp = super.getComponentFromID(ID);

      if(comp != null)
        return(comp);

      switch(ID)
        {
        case(CROSSTAB):
          return this;
        case(ROW_HIGHLIGHTER):
          return getCrosstabDatabody().getRowHeader();
        case(COL_HIGHLIGHTER):
          return getCrosstabDatabody().getColumnHeader();
        case(ROW_GRABBER):
          return getCrosstabRowHeader().getColumnHeader();
        case(COL_GRABBER):
          return getCrosstabColumnHeader().getRowHeader();
        default:
          return null;
        }
    }

  /**
   * Used by the selection listener
   * @undocumented
   */
  protected String getNameFromID(int ID)
    {
      // Same precedence as getComponentFromID: the superclass name first, then the crosstab names.
      String name = super.getNameFromID(ID);
      
      if(name != null)
        return(name);

      switch(ID)
        {
        case(CROSSTAB):
          return CROSSTAB_NAME;

        case(ROW_HIGHLIGHTER):
          return ROW_HIGHLIGHTER_NAME;
          
        case(COL_HIGHLIGHTER):
          return COL_HIGHLIGHTER_NAME;

        case(ROW_GRABBER):
          return ROW_GRABBER_NAME;
          
        case(COL_GRABBER):
          return COL_GRABBER_NAME;

        default:
          return null;
        }
    }

  /**
   * Calculate column header heights
   * @param startCol 0-based col num
   * @param endCol 0-based col num
   * @return int[] calculated row heights in header
   */
  protected int[] calcAutoFitColHeaderHeights(int startCol, int endCol)
    {
      // measure at 100% zoom, the zoom factor is restored afterwards
      int currZoomf = zoomFactor;
      // Returns one height per column header row, measured over columns startCol to endCol and
      // clamped to the unscaled cell limits.
      zoomFactor = 100;

      int minCellHeight = cellMinHeight;
      int maxCellHeight = cellMaxHeight;
      int colHeaderRows = getCrosstabColumnHeader().getModel().getRowCount();
      CrosstabHeaderCell cell;
      int enhFontHeight = 0, offset = 0, height = 0;
      int columnIncrement;
      Font font;
      FontMetrics fm;
      String data;
      WrappedText wrappedText;
      Image img;
      Image di;
      int imageHt;

      Grid colGrid = getCrosstabColumnHeader().getGrid();
      CrosstabPivotHeader colHeader = getCrosstabColumnHeader();
      TwoDModel cds = getCrosstabColumnHeader().getModel();

      int graphicImageWidth;
      int drillImageWidth;
      PaintContext context;
      ViewStyle colStyle;
      int horzOffset = 0;
      ImmInsets insets, appInsets;
      int hdrRow;//uses the 0-based index
      int col; //indexes absolutely in the original data model
      
      int[] heights = new int[colHeaderRows];
      for (hdrRow = 0; hdrRow < colHeaderRows; hdrRow++)
        {
          int oldRowHeight = 0;
          cell = null;
          for (columnIncrement = 1, col = startCol;
               col <= endCol; col += columnIncrement)
            {
              cell = (CrosstabHeaderCell) cds.getData(col, hdrRow);
              // The loop jumps across spanning cells: the step is startSlice + extent - col, which
              // lands on the first column after the cell. A cell at column 2 with start slice 1
              // and extent 3 gives a step of 2, so column 4 comes next. Cells starting in another
              // header row are skipped, so a cell spanning several rows is measured only in its
              // own.
              columnIncrement = (cell.getStartSlice() + cell.getExtent() - col);
              
              //check if the data point is the start
              if (cell.getStartLayer() != hdrRow)
                continue;

              context = colGrid.getCellPaintContext(col, hdrRow);

              //do each stylistic padding factor
              colStyle = colHeader.getStyle(col, hdrRow);
              insets = colStyle.getBorderPainter().getInsets(context);
              appInsets = colStyle.getInsets();
              // The vertical offset adds border and style insets, the underline adjustment, and 3
              // pixels for margin and gridline.
              enhFontHeight = DataviewUtils.adjustForEnhancedFont( 0, colStyle.isUnderline(), colStyle.isDoubleUnderline() );
              offset = insets.top + insets.bottom +
                       appInsets.top + appInsets.bottom + enhFontHeight;
              offset += 2;        //right margin
              offset += 1;        //horizontal gridline

              //account for enhanced graphics
              graphicImageWidth = 0;
              img = colHeader.getGraphicImage(col, hdrRow, false);
              if(img != null)
                {
                  graphicImageWidth =  img.getWidth(context.getImageObserver());
                  graphicImageWidth = graphicImageWidth + 1;
                }
              horzOffset = insets.left + graphicImageWidth + insets.right +
                           appInsets.left + appInsets.right;
              horzOffset += 2;    //left margin
              horzOffset += 1;    //vertical gridline
              
              // Wrapped labels are fitted into the current width of their column less the
              // horizontal offset and drill image; line count times font height, minus one
              // leading, gives the text height.
              if (colStyle.isWordWrapEnabled() == true)
                {

                drillImageWidth = colHeader.getBlankImage().getWidth( null );
                di = colHeader.getDrillImage(col, hdrRow, false);
                if(di != null)
                  drillImageWidth = di.getWidth(context.getImageObserver());

                //now measure string

                font = context.getPaintFont();
                FontMetrics metrics = context.getFontMetrics(font);
                
                data = (String)((CrosstabHeaderCell)cds.getData(col, hdrRow)).getData();
                wrappedText = new WrappedText(data,
                   WordWrapper.getTextWrapper(), getColumnWidth(col) - 
                   (horzOffset + drillImageWidth), metrics, context.getPaintLocale(), false);
                
                int numLines = wrappedText.getLineCount();               
                height = numLines * metrics.getHeight() - metrics.getLeading();
                }
              
              else
                {
                  fm = context.getFontMetrics( context.getPaintFont() ); 
                  height = fm.getHeight();
                }

              // A taller graphic image wins over the text height before the offset is added.
              if(img != null)
                {
                  imageHt = img.getHeight(context.getImageObserver());
                  if (imageHt > height)
                    height = imageHt;
                }

              height += offset;

              if (height > oldRowHeight)
                oldRowHeight = height;
            }
          
          //apply min and max
          if(oldRowHeight < minCellHeight)
            oldRowHeight = minCellHeight;
          
          if (oldRowHeight > maxCellHeight)
            oldRowHeight = maxCellHeight;
          
          heights[hdrRow] = oldRowHeight;
        }

      // restore zoom factor
      zoomFactor = currZoomf;

      return heights;
    }

  /**
   * Calculate inline row header widths
   * @param startRow 0-based row num
   * @param endRow 0-based row num
   * @return int[] calculated column widths in header
   */
  protected int[] calcAutoFitInlineRowHeaderWidths(int startRow, int endRow)
    {
      // measure at 100% zoom, the zoom factor is restored afterwards
      int currZoomf = zoomFactor;
      // Inline layout: each row header column is sized on its own, from its pivot handle label and
      // the cells that start in it.
      zoomFactor = 100;

      CrosstabPivotHeader header = getCrosstabRowHeader();
      int minCellWidth = cellMinWidth;
      int maxCellWidth = cellMaxWidth;
      int depth = header.getModel().getColumnCount();
      FontMetrics fm;
      int offset = 0;
      String data;
      Image img;

      Grid g = header.getGrid();
      TwoDModel ds = header.getModel();

      PaintContext pc;
      ImmInsets appInsets, insets;

      int[] widths = new int[depth];
      for(int d = 0; d < depth; d++)
        {
          int width = 0;

          // With labels visible, the handle label needs its text plus insets, 8 pixels of margin,
          // gridline and spacing, and the grippy's minimum width.
          if(isPivotLabelVisible())
            {
              Header rowHandles = getPivotTable().getRowPivotHeader().getColumnHeader();
              RowHeaderPivotHandleData hData = 
                getCrosstabModel().getRowHeaderHandleDataSource();
              Object label = hData.getData(d);
              if (label != null)
                data = label.toString();
              else
                data = "";
              pc = rowHandles.getItemPaintContext(d);

              Appearance appearance = rowHandles.getItemAppearance(d);
              fm = pc.getFontMetrics(appearance.getFont());
              insets = appearance.getBorderPainter().getInsets(pc);
              appInsets = appearance.getInsets();
              offset = insets.left + insets.right + appInsets.left + appInsets.right;
              offset += 2;        //left margin
              offset++;        //gridLine
              offset += 3;        // number of pixels between text and grippy
              offset += 2; // space between grippy and highlight selector

              int imageWidth = 
                PivotGrippyPainter.getPainter(false).getMinimumSize(pc).width;
              width = Math.max(fm.stringWidth(data) + offset + imageWidth, width);
            }

          CrosstabHeaderCell cell = null;
          int rowIncrement = 1;
          // Rows are walked with the same span step as the column header, startSlice + extent -
          // row, and cells starting in another column are skipped.
          for(int row = startRow; row <= endRow; row += rowIncrement)
            {
              cell = (CrosstabHeaderCell)ds.getData(d, row);
              rowIncrement = (cell.getStartSlice() + cell.getExtent() - row);
              if(cell.getStartLayer() != d)
                continue;

              pc = g.getCellPaintContext(d, row);
              fm = pc.getFontMetrics(pc.getPaintFont());
              data = (String)((CrosstabHeaderCell)ds.getData(d, row)).getData();
              if (data == null)
                data = "";

              insets = header.getStyle(d, row).getBorderPainter().getInsets(pc);
              appInsets = header.getStyle(d, row).getInsets();
              offset = insets.left + insets.right + appInsets.left + appInsets.right;
              offset += 2;        //left margin
              offset++;        //gridLine

              // The blank image's width reserves drill space in cells without a drill image.
              int drillImageWidth = header.getBlankImage().getWidth( null );

              Image di = header.getDrillImage(d, row, false);
              if(di != null)
                drillImageWidth = di.getWidth(pc.getImageObserver());

              int graphicImageWidth = 0;
              img = header.getGraphicImage(d, row, false);
              if(img != null)
                {
                  graphicImageWidth =  img.getWidth(pc.getImageObserver());
                  graphicImageWidth ++;
                }
              width = Math.max(fm.stringWidth(data) + drillImageWidth + graphicImageWidth + offset, width);
            }

          //apply min and max
          if(width < minCellWidth)
            width = minCellWidth;
          if (width > maxCellWidth)
            width = maxCellWidth;

          widths[d] = width;
        }

      zoomFactor = currZoomf;
      
      return widths;
    }

  /**
   * Calculate outline row header widths
   * @param startRow 0-based row num
   * @param endRow 0-based row num
   * @return int[] calculated column widths in header
   */
  protected int[] calcAutoFitOutlineRowHeaderWidths(int startRow, int endRow)
    {
      // measure at 100% zoom, the zoom factor is restored afterwards
      int currZoomf = zoomFactor;
      // Outline layout: members of every layer are listed down the innermost column, indented by
      // the widths of the outer layers, so the last column must fit the deepest indented label.
      zoomFactor = 100;

      CrosstabPivotHeader header = getCrosstabRowHeader();
      int minCellWidth = cellMinWidth;
      int maxCellWidth = cellMaxWidth;
      int depth = header.getModel().getColumnCount();
      FontMetrics fm = null;
      int offset = 0;
      String data = null;
      Image img = null;
      int i;
      int row, d;
      Grid g = header.getGrid();
      TwoDModel ds = header.getModel();
      int width = 0;
      CrosstabHeaderCell cell = null;
      PaintContext pc;
      ImmInsets appInsets, insets;

      int totalWidth = 0, outerLayersWidth = 0;
      int[] widths = new int[depth];

      //measure widths in layers, exclusive of marker, bitmap
      int indent = getAutoIndent();
      StringBuffer indentation = new StringBuffer();
      for(i = 0; i < indent; i++)
        indentation.append((Object) RowHeaderCell.INDENT_UNIT);

      // Each layer's minimum comes from its pivot handle: label plus grippy when labels are shown,
      // else the grippy alone. That minimum is then raised to the indentation width if needed.
      for(int ii = 0; ii < depth; ii++)
        {
          widths[ii] = 0;

          Header rowHandles = getPivotTable().getRowPivotHeader().getColumnHeader();
          pc = rowHandles.getItemPaintContext(ii);

          Appearance appearance = rowHandles.getItemAppearance(ii);
          fm = pc.getFontMetrics(appearance.getFont());
          insets = appearance.getBorderPainter().getInsets(pc);
          appInsets = appearance.getInsets();
          offset = insets.left + insets.right + appInsets.left + appInsets.right;
          offset += 2;        //left margin
          offset++;        //gridLine
          offset += 2; // space between grippy and highlight selector

          if(isPivotLabelVisible())
            {
              offset += 3;        // number of pixels between text and grippy
              RowHeaderPivotHandleData hData = getCrosstabModel().getRowHeaderHandleDataSource();
              Object label = hData.getData(ii);
              if (label != null)
                data = label.toString();
              else
                data = "";

              int imageWidth = 
                PivotGrippyPainter.getPainter(false).getMinimumSize(pc).width;
              widths[ii] = fm.stringWidth(data) + offset + imageWidth; 
            }
          else
            {
              widths[ii] = offset + PivotGrippyPainter.getPainter(true).getMinimumSize(pc).width;
            }
          
          cell = (CrosstabHeaderCell)ds.getData(ii, startRow);
          pc = g.getCellPaintContext(ii, startRow);
          insets = header.getStyle(ii, startRow).getBorderPainter().getInsets(pc);
          appInsets = header.getStyle(ii, startRow).getInsets();
          offset = insets.left + insets.right + appInsets.left + appInsets.right;
          offset += 2;        //left margin
          offset++;        //gridLine
          // indent width
          fm = pc.getFontMetrics(pc.getPaintFont());
          widths[ii] = Math.max(fm.stringWidth(indentation.toString()) + offset, widths[ii]);
        }
            
      /////BODY/////
      int drillImageWidth, graphicImageWidth;
      // Only the innermost column holds body cells; each cell's width includes the summed widths
      // of its first getIndent layers.
      d = depth - 1;

      for(row = startRow; row <= endRow; row++)
        {
          cell = (CrosstabHeaderCell)ds.getData(d, row);
          pc = g.getCellPaintContext(d, row);
          insets = header.getStyle(d, row).getBorderPainter().getInsets(pc);
          appInsets = header.getStyle(d, row).getInsets();
          offset = insets.left + insets.right + appInsets.left + appInsets.right;
          offset += 2;        //left margin
          offset++;        //gridLine

          drillImageWidth = header.getBlankImage().getWidth( null );
          Image di = header.getDrillImage(d, row, false);
          if(di != null)
            drillImageWidth = di.getWidth(pc.getImageObserver());
          graphicImageWidth = 0;
          img = header.getGraphicImage(d, row, false);
          if(img != null)
            {
              graphicImageWidth =  img.getWidth(pc.getImageObserver());
              graphicImageWidth++;
            }

          fm = pc.getFontMetrics(pc.getPaintFont());
          data = (String)cell.getData();
          if (data == null)
            data = "";

          //add in width of all the layers
          indent = 0;
          for(i = 0; i < cell.getIndent(); i++)
            indent += widths[i];

          width = fm.stringWidth(data) + drillImageWidth + graphicImageWidth + offset + indent;
          
          totalWidth = Math.max(width, totalWidth);
        }

      // The last layer gets what the widest cell needs beyond the outer layers, but not less than
      // its own minimum. Layers 30, 30 and 40 with a widest cell of 150 give the last layer 150 -
      // 60 = 90.
      for(i = 0; i < d; i++)
        outerLayersWidth += widths[i];
      
      widths[d] = Math.max(totalWidth - outerLayersWidth, widths[d]);

      // Every layer is then clamped to the cell width limits.
      for(int layer = 0; layer < depth; layer++)
        {
          width = widths[layer];
          
          if(width < minCellWidth)
            width = minCellWidth;
          if(width > maxCellWidth)
            width = maxCellWidth;
          
          widths[layer] = width;
        }
      
      zoomFactor = currZoomf;

      return widths;
    }

  /**
   * Measure row widths and set them in the sizing manager.
   * In "real-time non-autofit" mode, changes to the outline state can
   * result in widths that are too small. In this case, since we have 
   * "real-time" autofit style sizing, we need to remeasure the widths
   * to determine if they need to be changed. This must be called when
   * the outline state changes.
   */
  protected void updateRowHeaderWidths()
    {
      // Runs only with the row header visible, the row header autofit bit (8) set and no reset in
      // progress. Widths are measured over the autofit row range, with the method matching the
      // outline state, then stored and applied.
      if(!pivotTable.isRowPivotHeaderVisible() ||
         ((getAutoFitScope() & 8) < 1) ||
         resetMode)
        return;
       
      int[] widths;
      Range range = getAutoFitRowRange();
      int startRow = range.begin;
      int endRow = range.end;
      // An empty or inverted range is logged and nothing is measured.
      if (endRow < startRow)
        {
          getErrorHandler().log("invalid row range",
                                getClass().getName(),
                                m_method_updateRowHeaderWidths);
          return;
        }
      if(isOutline())
        widths = calcAutoFitOutlineRowHeaderWidths(startRow, endRow);
      else
        widths = calcAutoFitInlineRowHeaderWidths(startRow, endRow);
      
      // The callback is ended whether or not widths came back.
      if (getAutoFitRowRangeCallback() != null)
        getAutoFitRowRangeCallback().endAutoFit();
      
      if (widths == null)
        return;

      for (int col=0; col < widths.length ; col++)
        getCrosstabSizingManager().setCalculatedRowHeaderColumnWidth(col, widths[col]);
      
      sizeRowHeaderColumnWidths();
    }
  
  /**
   * setPrintOrPreviewMode
   * @undocumented
   */
  protected void setPrintOrPreviewMode(boolean bool)
    {
      super.setPrintOrPreviewMode(bool);
    }

  /**
   * firePropertyChange
   * @undocumented
   */
  protected void firePropertyChange(Object obj, String propName,
                                    Object oldValue, Object newValue)
    {
      super.firePropertyChange(obj, propName, oldValue, newValue);
    }

  /**
   * firePrintBegin
   * @undocumented
   */
  protected void firePrintBegin(Object source)
    {
      super.firePrintBegin(source);
    }

  /**
   * firePrintEnd
   * @undocumented
   */
  protected void firePrintEnd(Object source)
    {
      super.firePrintEnd(source);
    }

  /**
   * getObjectNode
   * @undocumented
   */
  protected ObjectNode getObjectNode(boolean allProperties)
  {
    // Serialization is left to the XML helper.
    return _crosstabXML.getObjectNode(allProperties);
  }

  /**
   * setXML
   * @undocumented
   */
  protected void setXML(ObjectNode node, int reset)
  {
    // resetMode stays set while the helper applies the node, so no sizing runs on half-applied
    // settings. Afterwards sizing runs once, then column header row heights, row heights and pivot
    // handle sizes are recomputed from the new state.
    resetMode = true;
    _crosstabXML.setXML(node, reset);
    resetMode = false;
    if(isAnythingAutoFit())
      autoFit();
    else
      doSizing();

    updateColumnHeaderRowHeights();
    updateRowHeights();
    updatePivotHandleSize();
  }

  /**
   * getViewXML
   * @undocumented
   */
  protected DataviewXML getViewXML()
    {
      return _crosstabXML;
    }
  
  public boolean setXMLAsString(String xml) throws BIPersistenceException
    {
      // Applies the XML without a reset; any exception is rethrown as a BIPersistenceException
      // carrying the same message and cause.
      try
        {
          return setXML(xml, false);
        }
      catch(Exception e)
        {
          throw new BIPersistenceException(e.getMessage(), e);
        }
    }

  public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs)
    {
      PersistableAttributes result = null;

      // Starts from a clone of m_attrs, or from empty attributes when none exist, and merges in
      // oldAttrs when given. It then sets the object type, the current title text and type version
      // 1.
      if(m_attrs == null)
        result = new PersistableAttributes();
      else
        result = (PersistableAttributes)m_attrs.clone();
      
      if(oldAttrs != null)
        result.merge(oldAttrs);
      
      result.setObjectType(CROSSTAB_NAME);
      result.setTitle(((Title)getDataviewTitle()).getText());
      result.setObjectTypeVersion(1);

      return result;
    }

  public void modelWaitDataAvailable(WaitDataAvailableEvent e)
    {
      // Each row with a pending wait-data entry loses its cached height (-1) and its sized flag,
      // so it is measured again once its data arrives; the array index is the row index.
      if (m_waitDataForRows != null)
        {
          for (int i = 0; i < m_waitDataForRows.length; i++)
            {
              if (m_waitDataForRows[i] != null)
                {
                  getPivotTable().m_calculatedRowHeights[i] = -1;
                  getPivotTable().m_sizedRowFlags[i] = false;
                }
            }
        }
      super.modelWaitDataAvailable(e);
    }
  
  public int getViewType()
    {
      return VIEW_TYPE_CROSSTAB;
    }
  
  /**
   * @param xmlString "String representation of XML"
   * @param reset "false"
   * @return boolean 
   * @exception BIIOException 
   * @exception BISAXException 
   * @exception BIParseException 
   */
  public boolean setXML(String xmlString,
                        boolean reset)
                 throws BIIOException, BISAXException, BIParseException
  {
    // true maps to RESET_EVERYTHING, false to RESET_NONE.
    int resetFlag = RESET_NONE;
    if (reset == true)
      resetFlag = RESET_EVERYTHING;
    
    return setXML(xmlString, resetFlag);
  }

  /**
   * setXML
   * @param xmlString
   * @param reset
   * @return boolean
   * @exception BIIOException
   * @exception BISAXException
   * @exception BIParseException
   * @undocumented
   */
  public boolean setXML(String xmlString, int reset)
                 throws BIIOException, BISAXException, BIParseException
  {
    // With validation on, the reader is given the crosstab DTD; a syntax error in it is printed to
    // standard output and reading continues. Parse errors from reading the node propagate as the
    // declared exceptions.
    XMLObjectReader reader = new XMLObjectReader(xmlString);
    if (m_validate)
      {
        reader.setValidationMode(true);
        try
          {
            reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
          }
        catch (BIParseException bipe)
          {
            System.out.println("Syntax error in DTD in line number "
                               + bipe.getLineNumber());
          }
      }
    ObjectNode node = reader.readObjectNode();

    // A reset flag outside RESET_MIN to RESET_MAX is logged and treated as RESET_NONE, and any
    // other non-NONE flag resets the crosstab before the node is applied. The method returns true
    // whenever no exception is thrown.
    int newReset = reset;
    if ( (newReset < RESET_MIN) || (newReset > RESET_MAX) )
    {
      getErrorHandler().log("invalid reset argument",
                            getClass().getName(),
                            "setXML(String xmlString, int reset)");
      newReset = RESET_NONE;
    }
    if (newReset != RESET_NONE)
      resetToDefault(newReset);
    
    setXML(node, newReset);
    
    return true;
  }

  /**
   * readXML
   * @param stream "InputStream"
   * @param reset "false"
   * @return boolean 
   * @exception BIIOException 
   * @exception BISAXException 
   * @exception BIParseException 
   */
  public boolean readXML(InputStream stream,
                         boolean     reset)
                  throws BIIOException, BISAXException, BIParseException
  {
    int resetFlag = RESET_NONE;
    if (reset == true)
      resetFlag = RESET_EVERYTHING;
    
    return readXML(stream, resetFlag);
  }

  /**
   * readXML
   * @param stream
   * @param reset
   * @return boolean
   * @exception BIIOException
   * @exception BISAXException
   * @exception BIParseException
   * @undocumented
   */
  public boolean readXML(InputStream stream,
                         int         reset)
                  throws BIIOException, BISAXException, BIParseException
  {
    // Same steps as setXML(String, int), reading from the stream instead.
    XMLObjectReader reader = new XMLObjectReader(stream);
    if (m_validate)
      {
        reader.setValidationMode(true);
        try
          {
            reader.setDTD("/oracle/dss/crosstab/Crosstab.dtd", "Crosstab");
          }
        catch (BIParseException bipe)
          {
            System.out.println("Syntax error in DTD in line number "
                               + bipe.getLineNumber());
          }
      }
    ObjectNode node = reader.readObjectNode();
    int newReset = reset;
    if ( (newReset < RESET_MIN) || (newReset > RESET_MAX) )
    {
      getErrorHandler().log("invalid reset argument",
                            getClass().getName(),
                            "readXML(InputStream stream, int reset)");
      newReset = RESET_NONE;
    }
    if (newReset != RESET_NONE)
      resetToDefault(newReset);

    setXML(node, newReset);

    return true;
  }

  /**
   * resetToDefault
   * @undocumented
   */
  public void resetToDefault()
  {
    // Resets everything.
    resetToDefault(RESET_EVERYTHING);
  }
  
  /**
   * resetToDefault
   * @param reset
   * @undocumented
   */
  public void resetToDefault(int reset)
  {
    // Out-of-range flags and RESET_NONE are logged and do nothing.
    if (reset < RESET_MIN || reset > RESET_MAX)
    {
      getErrorHandler().log("invalid reset argument",
                            getClass().getName(),
                            "resetToDefault(int reset)");
      return;
    }
    if (reset == RESET_NONE)
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
                            getClass().getName(),
                            "resetToDefault(int reset)");
      return;
    }

    // The XML helper resets before the superclass, all inside resetMode, so none of the nested
    // sizing runs.
    resetMode = true;

    _crosstabXML.resetCrosstabXML(reset);
    
    super.resetToDefault(reset);

    // A full reset replaces the model, removes the error handler, and installs a LocalDataSource
    // and a new controller; resetting only XML properties clears the selection.
    if ((reset == RESET_EVERYTHING) || (reset == RESET_EVERYTHING_CUSTOM))
    {
      setCrosstabModel(new CrosstabModelAdapter(this));
      removeErrorHandler();
      setDataSource(new LocalDataSource());
      setCrosstabController(new CrosstabControllerAdapter(this));
    }
    else
    {
      if ((reset == RESET_XML_PROPERTIES_CUSTOM) || (reset == RESET_XML_PROPERTIES))
        getCrosstabController().setSelectedObject(null, false);
    }

    // Drill images go back to the column header's defaults, and the databody and both headers
    // reset their own state.
    setDrillImage(2, getCrosstabColumnHeader().getDrilledImage());
    setDrillImage(1, getCrosstabColumnHeader().getDrillImage());

    getCrosstabDatabody().resetToDefault(reset);
    getCrosstabRowHeader().resetToDefault(reset);
    getCrosstabColumnHeader().resetToDefault(reset);
    
    getPivotTable().getCrosstabColumnHeader().refreshPivotHandleStyle();
    getPivotTable().getCrosstabRowHeader().refreshPivotHandleStyle();

    // resetMode is cleared before sizing, since doSizing and updatePivotHandleSize return at once
    // while it is set.
    resetMode = false;

    if(isAnythingAutoFit())
      autoFit();
    else
      doSizing();

    updatePivotHandleSize();
  }
  
  public ViewFormat getComponentViewFormat(ComponentHandle componentHandle) 
  {
    return _getComponentViewFormat(this, getGridViewFormatManager(),
                                   componentHandle);
  }
  
  public static ViewFormat _getComponentViewFormat(GridViewCommon gridView,
                                    GridViewFormatManager ruleFormatter,
                                    ComponentHandle componentHandle) 
  {
    // Resolves the format of one representative data cell: a range uses its first location, a row
    // uses its cell in column 0, a column its cell in row 0. A column range over columns 3 to 6
    // reads cell (0, 3). Grabbers belong to the headers and give null, as do handles of any other
    // type.
    if (componentHandle == null)
      return null;
    ViewFormat viewFormat = null;
    
    if (componentHandle instanceof DataComponentHandle)
    {
      int row = ((DataComponentHandle) componentHandle).getRow();
      int column = ((DataComponentHandle) componentHandle).getColumn();
      
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, row, column);
    }
    else if (componentHandle instanceof DataRangeComponentHandle)
    {
      DataComponentInfo[] ci = 
                        ((DataRangeComponentHandle) componentHandle).getLocationList();
      int row = ci[0].getRow();
      int column = ci[0].getColumn();
      
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, row, column);
    }
    else if (componentHandle instanceof RowComponentHandle)
    {
      if (((RowComponentHandle) componentHandle).getID() == COL_GRABBER)
        return null;
      int row = ((RowComponentHandle) componentHandle).getRow();
      
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, row, 0);
    }
    else if (componentHandle instanceof RowRangeComponentHandle)
    {
      RowComponentInfo[] ci = ((RowRangeComponentHandle) componentHandle).getLocationList();
      int row = ci[0].getRow();
      
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, row, 0);
    }    
    else if (componentHandle instanceof ColumnComponentHandle)
    {
      if (((ColumnComponentHandle) componentHandle).getID() == ROW_GRABBER)
        return null;
      int column = ((ColumnComponentHandle) componentHandle).getColumn();
      
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, 0, column);
    }
    else if (componentHandle instanceof ColumnRangeComponentHandle)
    {
      ColumnComponentInfo[] ci =  ((ColumnRangeComponentHandle) componentHandle).getLocationList();
      int column = ci[0].getColumn();
      
      viewFormat = ruleFormatter.getDataCellViewFormat(gridView, 0, column);
    }
    
    return viewFormat;
  }
  
  public ViewStyle getComponentViewStyle(ComponentHandle componentHandle) 
  {
    // Resolves a style the same way, except that header parts go to the header style manager.
    // Edges are resolved by edge, depth and index, grabbers as metadata with their row or column
    // as depth, and page items on the page edge. Data parts go to the databody style manager with
    // the raw cell value and the current page position.
    if (componentHandle == null)
      return null;
      
    ViewStyle viewStyle = null;
    
    try 
    {
      GridViewDatabodyStyleManager databodyRuleStyles = getGridViewDatabodyStyleManager();
      GridViewHeaderStyleManager headerRuleStyles = getGridViewHeaderStyleManager();

      if (componentHandle instanceof EdgeComponentHandle)
      {
        int edge = ((EdgeComponentHandle) componentHandle).getEdge();
        int depth = ((EdgeComponentHandle) componentHandle).getDepth();
        int index = ((EdgeComponentHandle) componentHandle).getIndex();
        ViewStyle _style = null;
        // The base style comes from the header on that edge; the page edge uses the databody's
        // style.
        if (edge == DataDirector.COLUMN_EDGE)
          _style = getCrosstabColumnHeader().getViewStyle();
        else if (edge == DataDirector.ROW_EDGE)
          _style = getCrosstabRowHeader().getViewStyle();
        else if (edge == DataDirector.PAGE_EDGE)
          _style = getCrosstabDatabody().getViewStyle();
            
        viewStyle = headerRuleStyles.getMetadataStyle(this, new String(""), _style, edge, depth, index);
      }
      else if (componentHandle instanceof DataComponentHandle)
      {
        int row = ((DataComponentHandle) componentHandle).getRow();
        int column = ((DataComponentHandle) componentHandle).getColumn();
        viewStyle = databodyRuleStyles.getDataStyle(this, 
                                      getDatabody().getGridViewData().getRawData(column, row),
                                      getCrosstabDatabody().getViewStyle(), row, column,
                                      getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE)); 
      }
      else if (componentHandle instanceof DataRangeComponentHandle)
      {
        DataComponentInfo[] ci = 
                          ((DataRangeComponentHandle) componentHandle).getLocationList();
        int row = ci[0].getRow();
        int column = ci[0].getColumn();
        viewStyle = databodyRuleStyles.getDataStyle(this, 
                                             getDatabody().getGridViewData().getRawData(column, row),
                                             getCrosstabDatabody().getViewStyle(), row, column,
                                             getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE)); 
      }
      else if (componentHandle instanceof RowComponentHandle)
      {
        if (((RowComponentHandle) componentHandle).getID() != COL_GRABBER) 
        {
          int row = ((RowComponentHandle) componentHandle).getRow();
          viewStyle = databodyRuleStyles.getDataStyle(this, 
                                                 getDatabody().getGridViewData().getRawData(0, row),
                                                 getCrosstabDatabody().getViewStyle(), row, 0,
                                                 getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE)); 
        }
        else
        {
          // A column grabber row is resolved as metadata on the column edge, with the handle's row as the
          // depth.
          viewStyle = headerRuleStyles.getMetadataStyle(this, 
                                                        (Object) null,
                                                        getCrosstabColumnHeader().getViewStyle(), 
                                                        DataDirector.COLUMN_EDGE,
                                                        ((RowComponentHandle) componentHandle).getRow(),
                                                        0);          
        }
      }
      else if (componentHandle instanceof RowRangeComponentHandle)
      {
        RowComponentInfo[] ci = ((RowRangeComponentHandle) componentHandle).getLocationList();
        int row = ci[0].getRow();
        viewStyle = databodyRuleStyles.getDataStyle(this, 
                                                 getDatabody().getGridViewData().getRawData(0, row),
                                                 getCrosstabDatabody().getViewStyle(), row, 0,
                                                 getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE)); 
      }    
      else if (componentHandle instanceof ColumnComponentHandle)
      {
        if (((ColumnComponentHandle) componentHandle).getID() != ROW_GRABBER)
        {
          int column = ((ColumnComponentHandle) componentHandle).getColumn();
          viewStyle = databodyRuleStyles.getDataStyle(this,
                                                 getDatabody().getGridViewData().getRawData(column, 0),
                                                 getCrosstabDatabody().getViewStyle(), 0, column,
                                                 getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE)); 
        }
        else
        {
          // A row grabber column is resolved as metadata on the row edge, with the handle's column as
          // the depth.
          viewStyle = headerRuleStyles.getMetadataStyle(this, 
                                                        (Object) null,
                                                        getCrosstabRowHeader().getViewStyle(), 
                                                        DataDirector.ROW_EDGE,
                                                        ((ColumnComponentHandle) componentHandle).getColumn(),
                                                        0);                  
        }
      }
      else if (componentHandle instanceof ColumnRangeComponentHandle)
      {
        ColumnComponentInfo[] ci = ((ColumnRangeComponentHandle) componentHandle).getLocationList();
        int column = ci[0].getColumn();
        viewStyle = databodyRuleStyles.getDataStyle(this,
                                               getDatabody().getGridViewData().getRawData(column, 0),
                                               getCrosstabDatabody().getViewStyle(), 0, column,
                                               getCrosstabModel().getDataAccess().getEdgeCurrentHPos(DataDirector.PAGE_EDGE));           
      } 
      else if (componentHandle instanceof PageItemComponentHandle)
      {
        // A page item is resolved as metadata on the page edge, with the page item as the depth.
        viewStyle = headerRuleStyles.getMetadataStyle(this, 
                                                     (Object) null,
                                                     new ViewStyle(this, getPagingControl().getViewStyle()), 
                                                     DataDirector.PAGE_EDGE,
                                                     ((PageItemComponentHandle) componentHandle).getPageItem(),
                                                     0);                        
      }
    } 
    catch (Exception e)
    {}

    // If any step throws, the method returns whatever was assigned before, null when nothing was.
    return viewStyle;
  }
  
  public void applyViewFormat(ComponentHandle componentHandle, ViewFormat viewFormat) 
  {
    // A null format is ignored. The format list is created on first use, and its size is noted so
    // a newly appended UIFormat can be named and announced.
    if (viewFormat != null)
    {
      if (getUIFormats() == null)
        setUIFormats(new Vector<UIFormat>());
       
      int size = getUIFormats().size();
     
      _applyFormatting(this, getGridViewFormatManager(), componentHandle, viewFormat, getUIFormats());
            
      // A new entry bumps the toolbar format count and is named from the toolbarformat pattern
      // with that count; after two earlier entries it gets 3. The ToolbarFormat event carries it
      // as the new value.
      if (getUIFormats().size() > size)
      {
      	setToolbarUIFormatCount(getToolbarUIFormatCount() + 1);
      	((UIFormat) getUIFormats().lastElement()).setName(MessageFormat.format(localStrings.getString("toolbarformat"), new String[] {String.valueOf(getToolbarUIFormatCount())}));
      	firePropertyChange(this, "ToolbarFormat", null, (UIFormat) getUIFormats().lastElement());
      }
            
      // set type
      int isSelectionNumberOrDate = isSelectionNumberOrDate(componentHandle);
      // The last format's category comes from a fixed table keyed by the view format's number type
      // (1, 2 or other) and by isSelectionNumberOrDate (0, 2 or other). Number type 1 with
      // selection result 2 gives 63, and a selection result other than 0 or 2 gives 32 for every
      // number type.
      if (viewFormat.getNumberType() == 1)
      {
        if (isSelectionNumberOrDate == 0)
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(48);
        else if (isSelectionNumberOrDate == 2)
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(63);
        else
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(32);
       }
       else if (viewFormat.getNumberType() == 2)
       {
       if (isSelectionNumberOrDate == 0)
         ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(64);
         else if (isSelectionNumberOrDate == 2)
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(79);
         else
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(32);
      }
      else
      {
        if (isSelectionNumberOrDate == 0)
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(32);
        else if (isSelectionNumberOrDate == 2)
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(47);
        else
          ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(32);
      }
    }
  }

  public void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle)
  {
    if (viewStyle != null)
    {
      if (getUIFormats() == null)
        setUIFormats(new Vector<UIFormat>());
       
      int size = getUIFormats().size();
     
      // Databody handles go to the databody style manager. Edge and page item handles and the two
      // grabbers go to the header style manager, and a format created for them gets mergeable type
      // 0 and group 1.
      if (!(componentHandle instanceof EdgeComponentHandle) && !(componentHandle instanceof PageItemComponentHandle) &&
         !((componentHandle instanceof ColumnComponentHandle) && (((ColumnComponentHandle) componentHandle).getID() == ROW_GRABBER)) &&
         !((componentHandle instanceof RowComponentHandle) && (((RowComponentHandle) componentHandle).getID() == COL_GRABBER)))
        _applyFormatting(this, getGridViewDatabodyStyleManager(), componentHandle, viewStyle, getUIFormats());
      else
      {
        _applyFormatting(this, getGridViewHeaderStyleManager(), componentHandle, viewStyle, getUIFormats());
      
        if (getUIFormats().size() > size)
        {
          ((UIFormat) getUIFormats().lastElement()).setMergeableType(0);
          ((UIFormat) getUIFormats().lastElement()).setGroup(1);
        }
      }
            
      // Naming and the ToolbarFormat event work as in applyViewFormat.
      if (getUIFormats().size() > size)
      {
      	setToolbarUIFormatCount(getToolbarUIFormatCount() + 1);
      	((UIFormat) getUIFormats().lastElement()).setName(MessageFormat.format(localStrings.getString("toolbarformat"), new String[] {String.valueOf(getToolbarUIFormatCount())}));
      	firePropertyChange(this, "ToolbarFormat", null, (UIFormat) getUIFormats().lastElement());
      }
      
      // set type
      int isSelectionNumberOrDate = isSelectionNumberOrDate(componentHandle);
      // Category by selection result: 0 gives 32, 1 gives 240, anything else 47.
      if (isSelectionNumberOrDate == 0)
      ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(32);
      else if (isSelectionNumberOrDate == 1)
        ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(240);
      else
        ((UIFormat) getUIFormats().lastElement()).setNumberOrDateCategory(47);
    }
  }      
    
  protected void applyFormatting(UIBundle manager, ComponentHandle componentHandle, Mergeable mergeable)
  {
    // Uses this crosstab's own format list.
    _applyFormatting(this, manager, componentHandle, mergeable, getUIFormats());  
  }

  protected static void _applyFormatting(GridViewCommon gridView, UIBundle manager, 
                                         ComponentHandle componentHandle,
                                         Mergeable mergeable,
                                         Vector formats)
  {
     // Turns a selection into a discriminator rule. With a format list, it first tries to extend
     // the format created last by searching for a rule with that format's ID and an equal
     // discriminator. Otherwise it appends a new UIFormat and adds the rule under its ID.
     CrosstabFormatUtil util = new CrosstabFormatUtil(gridView, componentHandle);

     DiscriminatorRule rule = new DiscriminatorRule(util.getDiscriminator(), mergeable);
    
     if (formats != null)
     {
       boolean find = false;
       boolean samebundle = true;
       try {
       if (formats.size() >= 1)
       {
         UIFormat lastFormat = (UIFormat) formats.lastElement();
         long id = lastFormat.getID();
         RuleBundle uiBundle = null;
         // The bundle searched depends on the last format and the incoming kind. A format of
         // mergeable type 1 meeting a ViewFormat searches the databody style manager's bundle, and
         // type 2 meeting a ViewStyle searches the format manager's; anything else searches the
         // target manager's own bundle.
         if ((lastFormat.getMergeableType() == 1) && (mergeable instanceof ViewFormat))
         {
           uiBundle = ((Crosstab)gridView).getGridViewDatabodyStyleManager().getUIBundle();
           samebundle = false;
          } else if ((lastFormat.getMergeableType() == 2) && (mergeable instanceof ViewStyle))
          {
            uiBundle = ((Crosstab)gridView).getGridViewFormatManager().getUIBundle();
            samebundle = false;
          }
          else
           uiBundle = manager.getUIBundle();
          
          for (int i = 0; i < uiBundle.getCount(); i++)
          {
            DiscriminatorRule uiRule = (DiscriminatorRule) uiBundle.getRule(i);
         
            if ((id == uiRule.getID()) && 
                uiRule.getDiscriminator().equals(rule.getDiscriminator()))
            {
              // In the same bundle the new settings merge into the existing rule and the bundle is
              // stored back; in the other bundle the match is only noted.
              if (samebundle)
              {
                uiRule.getFixedMergeable().merge(mergeable);
                manager.setUIBundle(gridView, uiBundle);
              }
              find = true;
              break;
            }
          }
        }
       } catch (Exception e) {/*does nothing*/}
       // An exception during the search leaves find as it was, so the new-format path runs unless
       // a match was already noted.
       if (!find)
       {
         UIFormat format;

         // A ViewStyle gets a UIFormat with 1 in its second argument and category -1; a ViewFormat
         // gets 2, the values the bundle choice above compares getMergeableType against. The
         // ViewFormat category follows the number type: 0 gives 2, 1 gives 3, 2 gives 4, anything
         // else 2 with the number type reset to 0.
         if (mergeable instanceof ViewStyle)
           format = new UIFormat(null, 1, 3,
           		2, null, null, null, util.getConditions(), null, false, 
           		-1, null);
         else {
           int type = -1;
           int numberType = ((Crosstab)gridView).getComponentViewFormat(componentHandle).getNumberType();
           
           switch (numberType) {
             	case 0:
             	  type = 2;
             	  break;
               case 1:
                 type = 3;
                 break;
               case 2:
                 type = 4;
                 break;
               default:
                 type = 2;
                 ((Crosstab)gridView).getComponentViewFormat(componentHandle).setNumberType(0);
             }
            
             format = new UIFormat(null, 2, 3,
             2, null, null, null, util.getConditions(), null, false, 
             type, null); 
           }
         // The format is appended first so the rule can take its ID before being added to the
         // manager.
         formats.addElement(format);
         rule.setID(format.getID());
         GridView._addRule(gridView, manager, rule);
        }
        else 
        {
          UIFormat last = (UIFormat) formats.lastElement();
          
          // A match found in the other bundle means the last format now covers both a style and a
          // number format. The rule is added under the same ID and the format's mergeable type
          // becomes 3, so a style followed by a number format on the same selection ends up as one
          // UIFormat.
          if (!samebundle)
          {
            rule.setID(last.getID());
          
            GridView._addRule(gridView, manager, rule);
          
            last.setMergeableType(3);

          }
    
          // For a number format, the category is recomputed from the number type with the same
          // mapping as above.
          if (mergeable instanceof ViewFormat)
          {
            int type = -1;
            int numberType = ((Crosstab)gridView).getComponentViewFormat(componentHandle).getNumberType();
           
            switch (numberType) {
               case 0:
                 type = 2;
                 break;
               case 1:
                 type = 3;
                 break;
               case 2:
                 type = 4;
                 break;
               default:
                 type = 2;               
               }
            
             last.setNumberOrDateCategory( type );
           }
         }
      }
      else
        GridView._addRule(gridView, manager, rule);
    }
  
    public static void _applyFormatting(GridViewCommon gridView, UIBundle manager, 
                                        ComponentHandle componentHandle,
                                        Mergeable mergeable)
    {
      // Without a format list the rule is added directly, with no UIFormat bookkeeping.
      _applyFormatting(gridView, manager, componentHandle, mergeable, null);
    }
    
    public static Rule _createQDRRule(QDR qdr, Mergeable mergeable, int type)
    { 
       // Builds a rule that pairs a QDR discriminator with the mergeable; type is passed to the
       // discriminator unchanged.
       QDRDiscriminator discriminator = new QDRDiscriminator(qdr, type);

       return new DiscriminatorRule(discriminator, mergeable);
    }

    protected boolean isDataFormattedSupported()
    {
      return super.isDataFormattedSupported();
    }
    
    protected void setMetadataValueSupported(boolean supported) 
    {
      // Metadata capability flags, settable only from subclasses and the package.
      m_metaValueSupported = supported;
    }
  
    public boolean isMetadataValueSupported() 
    {
      return m_metaValueSupported;
    }
    
    protected void setMetadataIndentSupported(boolean supported)
    {
      m_metaIndentSupported = supported;
    }
    
    public boolean isMetadataIndentSupported()
    {
      return m_metaIndentSupported;
    }
    
    protected void setMetadataRelIndentSupported(boolean supported)
    {
      m_metaRelIndentSupported = supported;
    }
  
    protected boolean isMetadataRelIndentSupported()
    {
      return m_metaRelIndentSupported;
    }

    /**
     * Method signatures used as the location in error handler log calls.
     */
    private static final String m_method_selectobject = "selectObject (ComponentHandle id)";
    private static final String m_method_setstartrow = "setStartRow (int r)";
    private static final String m_method_setstartcolumn = "setStartColumn (int c)";
    private static final String m_method_setautoindent = "setAutoIndent (int i)";
    private static final String m_method_sethighlightersize = "setHighlighterSize (int s)";
    private static final String m_method_setzoomfactor = "setZoomFactor (int f)";
    private static final String m_method_setcornercomponentcolor = "setCornerComponentColor (Color c)";
    private static final String m_method_setcolumnwidth = "setColumnWidth (int index, int width)";
    private static final String m_method_setrowheadercolumnwidth = "setRowHeaderColumnWidth (int index, int width)";
    private static final String m_method_getrowheadercolumnwidth = "getRowHeaderColumnWidth (int index)";
    private static final String m_method_setrowheight = "setRowHeight (int index, int height)";
    private static final String m_method_setcolumnheaderrowheight = "setColumnHeaderRowHeight (int index, int height)";
    private static final String m_method_getcolumnheaderrowheight = "getColumnHeaderRowHeight (int index)";
    private static final String m_method_sizerowheights = "sizeRowHeights(int firstRow, int lastRow)";
    private static final String m_method_resizerowheight = "resizeRowHeight(int row)";
    private static final String m_method_setcolumnvisible = "setColumnVisible (int column, boolean visible)";
    private static final String m_method_setrowvisible = "setRowVisible (int row, boolean visible)";
    private static final String m_method_isrowvisible = "isRowVisible (int row)";
    private static final String m_method_iscolumnvisible = "isColumnVisible (int col)";
    private static final String m_method_setreordertype = "setReorderType (int type)";
    private static final String m_method_autoFit = "autoFit()";
    private static final String m_method_updateResourceBundle = "updateResourceBundle()";
    private static final String m_method_cloneForPrint = "cloneForPrint()";
    private static final String m_method_updateRowHeaderWidths = "void updateRowHeaderWidths()";

  /**
   * XML helper, created at the end of the constructor.
   */
  private CrosstabXML _crosstabXML;    
}
