package oracle.dss.table;

import java.awt.Graphics;
import java.beans.BeanInfo;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.geometry.GeneralGeometryManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.pivot.PagingPivotEvent;
import oracle.bali.ewt.pivot.PagingPivotListener;
import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.GridViewTable;

/**
 *  A table widget lets users display information in a tabular form.
 *  Information in a table can be grouped and aggregated.
 *  A table's edge detail can be collapsed or expanded to suit different levels of details.
 *  Both the table's row edge and column edge that contain all the table's dimensions are tree-structured.<p>
 *  The methods in this class may be listed in several categories.
 *  The following list categorizes the methods into a few common-task based categories:
 *  <ul>
 *  <li>   {@link #getComponentName} - method for getting name of a component
 * 
 *  <li>   {@link #getTable} - method for getting the table
 *  <li>   {@link #setModels} - method set the models
 *  </ul>
 * @see oracle.bali.ewt.table.SpreadTable
 * @see oracle.bali.ewt.header.RegionHeader
 * @see oracle.bali.ewt.table.SpreadSheet
 * @see oracle.bali.ewt.pivot.BigCell
 */
public class TableSpreadTable extends SpreadTable  implements GridViewTable
{
	protected TableDatabody grid = null;
	protected ColHeader colHeader = null;
	protected RowHeader rowHeader = null;
	protected transient Table table;
	protected JLabel nodatalabel;
	protected TableTips tips = null;
	
       protected EventListenerList listenerList = new EventListenerList();
    
	/**
	 * Per-row cache of calculated heights, where -1 means the row is not calculated yet. Its
	 * length is the model row count, plus one when incremental fetch is off or the fetch row is
	 * hidden.
	 */
	protected transient int[] m_calculatedRowHeights;
	/**
	 * Per-row "already sized" flags, rebuilt with the same length rule as m_calculatedRowHeights.
	 * checkResizeRowHeights does nothing while the length disagrees with the current model.
	 */
	protected transient boolean[] m_sizedRowFlags;
	/**
	 * The running count and sum of calculated heights feed the default row height average. They
	 * persist across calls until clearRowHeightsCache resets them.
	 */
	protected transient int m_calculatedRowCount = 0;
	protected transient int m_accumulatedCalculatedRowHeight = 0;
	protected boolean m_bCheckingRowHeights = false;
	/**
	 * Cleared while checkResizeRowHeights changes row heights, so paintChildren skips painting
	 * half-sized rows.
	 */
	protected boolean canPaint = true;
	protected boolean m_bIncrementalFetchRowVisible = false;
	private boolean m_bSwapAllowed =
		GridViewDefaultValues.isSwapAllowed();
	
  	
   	private static final String m_method_firecollapse = "fireCollapse (int orientation, int column, int row)";
   	private static final String m_method_firedrillevent = "fireDrillEvent (int orientation, int column, int row, Object info)";
   	private static final String m_method_fireheadercelldrillrequest = "fireHeaderCellDrillRequest (int orientation, int column, int row)";
   	private static final String m_method_firepivotevent = "firePivotEvent (Object source, int sourceIndex, Object destination, int destinationIndex)";
   	private static final String m_method_fireswapevent = "fireSwapEvent (Object source, int sourceIndex, Object destination, int destinationIndex)"; 	
   	
	/**
	 * Listener class tokens are resolved on first use through loadClass and cached.
	 * EventListenerList matches them by identity.
	 */
	static Class pagingPivotListenerClass; // oracle.bali.ewt.pivot.PagingPivotListener
	static Class drillListenerClass; // oracle.bali.ewt.pivot.DrillListener
	static Class collapseListenerClass; // oracle.bali.ewt.pivot.CollapseListener

	/**
	 * Constructor
	 *
	 * @param gridModel the data model for the databody
	 * @param colHeaderModel the data model for the column header
	 * @param rowHeaderModel the data model for the row header
	 * 
	 */
	public TableSpreadTable(
			TableData gridModel, 
			ColHeaderData colHeaderModel, 
			RowHeaderData rowHeaderModel)
	{
		super(gridModel, colHeaderModel, rowHeaderModel);
		//set 0 as the defaultminimumItemsize, otherwise the verticaldimension of row height will be too big.
		this.getColumnGeometryManager().setDefaultMinimumItemSize(0);
		this.getRowGeometryManager().setDefaultMinimumItemSize(0);
		
	}

	/**
	 * Must run after construction. The casts rely on createGrid, createColumnHeader and
	 * createRowHeader having built TableDatabody, ColHeader and RowHeader.
	 */
	public void init(Table t)
	{
		grid = (TableDatabody) this.getGrid();
		colHeader = (ColHeader) this.getColumnHeader();
		rowHeader = (RowHeader) this.getRowHeader();

		// table must be set before the label below, which takes its text from table.
		table = t;
		nodatalabel=new JLabel(table.getIntlTableString("No data"), SwingConstants.CENTER);
		nodatalabel.setVerticalAlignment(SwingConstants.CENTER);
		nodatalabel.setOpaque(true);
		add(nodatalabel);

		grid.init(t);
		colHeader.init(t);
		rowHeader.init(t);
	
		// reset m_calculatedRowHeights, since the size may have changed.
		clearRowHeightsCache();
	}

	public void setHorizontalSeparatorsVisible(boolean visible)
	{
		// The setter is called only when the value actually changes.
		if ( grid.getBigCellHorizontalSeparatorsVisible( ) != visible)
		{
			grid.setBigCellHorizontalSeparatorsVisible(visible);
		}
	}

	// Checks to see if horizontal separator(s) is/are visible.
	public boolean getHorizontalSeparatorsVisible()
	{
		return grid.getBigCellHorizontalSeparatorsVisible();
	}

	public void setVerticalSeparatorsVisible(boolean visible)
	{
		if (grid.getBigCellVerticalSeparatorsVisible() != visible)
		{
			grid.setBigCellVerticalSeparatorsVisible(visible);
		}
	}

	public boolean getVerticalSeparatorsVisible()
	{
		return grid.getBigCellVerticalSeparatorsVisible();
	}

	
	public int getType()
	{
		return(1);
	}
	
	/**
	 * Rows are sized before the children paint, so they paint with the new heights. Painting is
	 * skipped entirely while a resize is in progress.
	 */
	protected void paintChildren(Graphics g)
	{
		if(!canPaint)
			return;
			
       	if(table.canResizeHeights)
    	    checkResizeRowHeights();
		super.paintChildren(g);
    }
    
    /**
     * Rebuilds both per-row arrays. For example, 10 model rows with incremental fetch disabled
     * gives 11 entries, all -1. The array is null only when there are 0 rows and the extra slot is
     * not added.
     */
    protected void clearRowHeightsCache()
    {
    	int gridRows=getGrid().getModel().getRowCount();
    	if(!table.isIncrementalFetchEnabled() || !isIncrementalFetchRowVisible())
    		gridRows++;
    	if(gridRows!=0)
    	{
    		m_calculatedRowHeights = new int[gridRows];
    		for(int i=0; i<m_calculatedRowHeights.length; i++)
    			m_calculatedRowHeights[i]=-1;
    	}
    	else
    		m_calculatedRowHeights=null;
    	m_calculatedRowCount = 0;
		m_accumulatedCalculatedRowHeight=0;
		clearSizedRowFlags();
    }
    
    protected void clearSizedRowFlags()
    {
    	int gridRows=getGrid().getModel().getRowCount();
    	
    	if(!table.isIncrementalFetchEnabled() || !isIncrementalFetchRowVisible())
    		gridRows++;
    	if(gridRows != 0) 
    	{
    		m_sizedRowFlags = new boolean[gridRows];
    		for(int i=0; i<m_sizedRowFlags.length; i++)
    			m_sizedRowFlags[i] = false;
    	}
    	else
    		m_sizedRowFlags = null;
    }
    
    /**
     * First pass, only when bit 1 of the auto-fit scope is set: it calculates heights from the
     * first uncalculated on-screen row. It extends downward and then upward until the rows fill
     * the visible span, and it updates the default row height. Second pass: it sizes any on-screen
     * rows whose flag is not yet set.
     */
    protected void checkResizeRowHeights()
    {
    	if(m_sizedRowFlags==null) return;
    	
    	boolean bCalcRowHeights = (table.getAutoFitScope() & 1) > 0;
    	
    	int gridRows= getGrid().getModel().getRowCount();
    	int cacheLength= gridRows;
    	if(!table.isIncrementalFetchEnabled() || !isIncrementalFetchRowVisible())
    		cacheLength++;
    	// The cache is stale because the row count changed since the arrays were built. Sizing is
    	// skipped until they are rebuilt.
    	if(m_sizedRowFlags.length!=cacheLength)
    		return;
    	
    	boolean resize=false;
    	
    	int startRow = getFirstRowOnScreen();
    	// -1 means no row is on screen, so there is nothing to size.
    	if(startRow != -1)
    	{
			// For example, startRow 5 with 10 rows on screen gives 14.
			int lastRowOnScreen=getOnScreenRowCount()+startRow-1;
			int firstRowToSize=startRow;

			if(bCalcRowHeights)
			{
				m_bCheckingRowHeights = true;
				int totalRowsHt = 0;
					
				PaintContext pc = getGrid().getPaintContext();
				int sepHeight=0;
				if ( getHorizontalSeparatorsVisible( ) )	
					sepHeight=getHorizontalSeparatorPainter().getPreferredSize(pc).height;
				
				// Stops at the first uncalculated row. totalRowsHt then holds the heights of the
				// calculated rows above it.
				for (int i=startRow; i<=lastRowOnScreen; i++)
				{
					if(m_calculatedRowHeights[i]==-1)
					{
						resize=true;
						firstRowToSize=i;
						break;
					}
					else
					{
						totalRowsHt += getRowHeight(i) + sepHeight; 
					}
				}
				if (resize)
				{
					canPaint = false;
					int y1 = getGrid().getRowPosition(firstRowToSize);
					int y2 = getGrid().getRowPosition(lastRowOnScreen)
						+ getRowHeight(lastRowOnScreen) + sepHeight;
					// The height to fill, measured at the current heights from the first
					// uncalculated row to the bottom of the last on-screen row.
					int visibleCanvasHeight = y2 - y1;
					boolean done = false;
					boolean upward = false;
					int curRow = firstRowToSize;
					int beginRow = curRow;
					int endRow = curRow;
					while (! done)
					{
						// The loop below reads m_calculatedRowHeights for every row in
						// beginRow..endRow.
						int rowHt = table.resizeRowHeight(curRow);
						totalRowsHt += rowHt + sepHeight;
						if (totalRowsHt >= visibleCanvasHeight)
							done = true;
						else
						{
							// Walks down until the last model row, then continues upward from the
							// row just above startRow. It stops once the visible span is filled or
							// the walk passes row 0.
							if (!upward && (gridRows - curRow) > 1)
							{
								curRow += 1;
								endRow = curRow;
							}
							else 
							{
								if (!upward)
									curRow = startRow - 1;
								else
									curRow -= 1;
								beginRow = curRow;
								upward = true;
								if (curRow < 0)
								{
									done = true;
									// The walk went above the first row, so the range is clamped
									// to row 0.
									beginRow = 0;
								}
							}
						}
					}
					
					int defHeight;
					for(int i=beginRow; i<=endRow; i++)
					{
						table.getTableSizingManager().setCalculatedRowHeight(i, m_calculatedRowHeights[i]);
						if(m_accumulatedCalculatedRowHeight+m_calculatedRowHeights[i]<Integer.MAX_VALUE)
						{
							m_calculatedRowCount++;
							m_accumulatedCalculatedRowHeight+=m_calculatedRowHeights[i];
						}
					}
					if(m_calculatedRowCount>0)
					{
						// This is an integer average. For example, heights 20, 24 and 28 give 72 /
						// 3 = 24.
						defHeight = (m_accumulatedCalculatedRowHeight/m_calculatedRowCount);
						table.getTableSizingManager().setDefaultRowHeight(defHeight);
					}
					table.sizeRowHeights(beginRow, endRow);
					canPaint = true;
				}
				m_bCheckingRowHeights = false;
			}
    		
    		//we still have to check that everything is sized properly
    		resize=false;
    		// Rows whose heights are already known may still lack a size. This pass finds the
    		// first and last unflagged on-screen rows and sizes everything between them.
    		firstRowToSize=startRow;
    		for(int i=startRow; i<=lastRowOnScreen; i++)
    		{
    			if(!m_sizedRowFlags[i])
    			{
    				resize=true;
    				firstRowToSize=i;
    				break;
    			}
    		}
    		
    		if(resize)
    		{
    			int lastRowToSize=firstRowToSize;
    			for(int i=lastRowOnScreen; i>=firstRowToSize; i--)
    			{
    				if(!m_sizedRowFlags[i])
    				{
    					lastRowToSize=i;
    					break;
    				}
    			}
     			table.sizeRowHeights(firstRowToSize, lastRowToSize);
    		}
    	}
    }

	/**
	 * These factories determine the types that init and the accessors cast to.
	 */
	protected Grid createGrid(TwoDModel model)
	{
		return new TableDatabody((TableData)model);
	}
	protected Header createColumnHeader(OneDModel ds)
	{
		return new ColHeader((ColHeaderData)ds);
	}
	protected Header createRowHeader(OneDModel ds)
	{
		return new RowHeader((RowHeaderData)ds);
	}

	/**
	 * returns the table databody
	 * @return TableDatabody the table databody
	 */
    protected TableDatabody getTableDatabody()
    {
    	return grid;
    }

	protected TableHeader getTableColumnHeader()
	{
		return colHeader;
	}
	protected TableHeader getTableRowHeader()
	{
		return rowHeader;
	}

	public int getID()
	{
		return 21;
	}

    /**
     * Get the name of the component, which is "Table".
     * @return The name for this component.
     */
    public String getComponentName()
    {
        return("Table");
    }

	public BeanInfo getBeanInfo()
	{
		return (BeanInfo)null;
	}

	Table getTable()
	{
		return table;
	}

	
	/**
	 * Sets two dimensional model and two one dimensional data models.
	 * @param databodyDataSource the two dimensional model
	 * @param colHeaderDataSource the column one dimensional data model
	 * @param rowHeaderDataSource the row one dimensional data model
	 */
	public void setModels(TwoDModel databodyDataSource, OneDModel colHeaderDataSource, OneDModel rowHeaderDataSource)
	{
		super.setModels(databodyDataSource, colHeaderDataSource, rowHeaderDataSource);
	}

	/**
	 * Initiates a "layout by reserve" operation to layout this container's components.
	 * @see java.awt.Container
	 * 
	 *
	 */
	public void doLayout()
	{
		  super.doLayout();

		  // If either dimension is empty, the no-data label takes over the grid's area. It copies
		  // the grid's bounds before the grid is shrunk to nothing.
		  if((getGrid().getModel().getColumnCount()==0) ||(getGrid().getModel().getRowCount()==0))
		  {
			  nodatalabel.setBounds(getGrid().getBounds());
			  // We need to reset Grid as well. Otherwise the headers area will show up
			  // nicely, but the table body is underneath and the user can still interact with it.
			  getGrid().setBounds(0,0,0,0);
		  }
		  else 
			  nodatalabel.setBounds(0,0,0,0);
	}

	/**
	 * Appends one row-header item and one databody row, then writes the fetch message into a big
	 * cell in the databody. Returns false when the models are not a BigCellTwoDModel and a
	 * HeaderData.
	 */
	protected boolean addIncrementalFetchRow()
	{
		BigCellTwoDModel bctdm = null;
		HeaderData hd = null;

		if((getTableDatabody().getModel() instanceof BigCellTwoDModel) && (getTableRowHeader().getModel() instanceof HeaderData))
		{
			bctdm = (BigCellTwoDModel)getTableDatabody().getModel();
			hd = (HeaderData)getTableRowHeader().getModel();
		}
		else
			return false;

		if((hd != null) && (bctdm != null))
		{
			hd.addItems(hd.getItemCount(), 1);
			bctdm.addRows(1);
        	bctdm.setBigCellData(0, bctdm.getColumnCount(), bctdm.getRowCount(), 1, new String(table.getFetchMessage()));

			return true;
		}

		return false;
	}

	/**
	 * Rewrites the big-cell text in the last databody row. It assumes the fetch row is the bottom
	 * row and does nothing for other model types.
	 */
	protected void setFetchMessageInBottomRow(String msg)
	{
		BigCellTwoDModel bctdm = null;

		if(getTableDatabody().getModel() instanceof BigCellTwoDModel)
			bctdm = (BigCellTwoDModel)getTableDatabody().getModel();
		else
			return;

       	bctdm.setBigCellData(0, bctdm.getColumnCount(), bctdm.getRowCount()-1, 1, new String(msg));
	}

	/**
	 * Undoes addIncrementalFetchRow by dropping the last header item and one databody row.
	 */
	protected boolean removeIncrementalFetchRow()
	{
		BigCellTwoDModel bctdm = null;
		HeaderData hd = null;

		if((getTableDatabody().getModel() instanceof BigCellTwoDModel) && (getTableRowHeader().getModel() instanceof HeaderData))
		{
			bctdm = (BigCellTwoDModel)getTableDatabody().getModel();
			hd = (HeaderData)getTableRowHeader().getModel();
		}
		else
			return false;

		if((hd != null) && (bctdm != null))
		{
			hd.removeItems(hd.getItemCount()-1, 1);
			bctdm.removeRows(1);
			return true;
		}

		return false;
	}

   /**
   * Fires a pivot event on this component.
   * The destination index and the source index are the indices of the edge hierarchy component before the pivot event.
   */
   public void firePivotEvent(Object source, int sourceIndex, Object destination, int destinationIndex) 
   {
   	 // Negative indices are logged and no event is sent.
   	 if (destinationIndex<0){
        table.getErrorHandler().log("invalid destination index",
                        getClass().getName(),
                        m_method_firepivotevent);
   	 	return;
   	 }
   	 if (sourceIndex<0){
        table.getErrorHandler().log("invalid source index",
                        getClass().getName(),
                        m_method_firepivotevent);
   	 	return;
   	 }
      // Pivot and swap share PagingPivotEvent and differ only by id: PIVOT here, SWAP in
      // fireSwapEvent.
      PagingPivotEvent e = new PagingPivotEvent(source, PagingPivotEvent.PIVOT, destination, sourceIndex, destinationIndex);
      Object[] listeners = listenerList.getListenerList();
      // EventListenerList stores (class, listener) pairs. Walking from the last pair notifies the
      // most recently added listener first.
      for (int i = listeners.length-2; i>=0; i-=2) 
      {
         if (listeners[i]== (pagingPivotListenerClass == null ? pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener") : pagingPivotListenerClass)) 
         {
            ((PagingPivotListener)listeners[i+1]).pivot(e); 
         }
      }
   }

   /**
   * Fires a drill event on this component.
   * The column and row indices are the indices of the drilled cell in the table.
   */
   public void fireDrillEvent (int orientation, int column, int row, Object info)
   {
   	// Orientation must be 0 or 1, and column and row must be non-negative. Otherwise the call is
   	// logged and dropped.
   	if ((orientation != 0) && (orientation != 1)){
       		table.getErrorHandler().log("invalid orientation",
            		getClass().getName(),
                        m_method_firedrillevent);
   		return;
   	}
   	if (column < 0){
       		table.getErrorHandler().log("invalid column index",
            		getClass().getName(),
                        m_method_firedrillevent);
   		return;
   	}
   	if (row < 0){
       		table.getErrorHandler().log("invalid row index",
            		getClass().getName(),
                        m_method_firedrillevent);
   		return;
   	}
   
   	// Uses id DRILL and headerCellDrill. fireHeaderCellDrillRequest uses id DRILL_REQUEST and
   	// headerCellDrillRequest on the same listeners.
   	int id = DrillEvent.DRILL;
      	DrillEvent e = new DrillEvent(this, id, orientation, column, row, info);
      	Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) 
        {
            if (listeners[i] == (drillListenerClass == null ? drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener") : drillListenerClass)) 
            {
            	((DrillListener)listeners[i+1]).headerCellDrill(e); 
            }
        }
   }

   /**
   * Fires a drill event along edge hierarachy component, header, along a column or row.
   * Here, orientation refers the edge hierarchy component of column or row.
   * Edge hierarchy component, header, is one level of dimension, such as product, region, and time.
   * Column and row refers to "colume index" and "row index" in table.
   * For example, fireHeaderCellDrillRequest (0, 1, 2) means that drill along the header in
   * column edge hierarchy at column number 1 and row 2.
   */
   public void fireHeaderCellDrillRequest (int orientation, int column, int row)
   {

   	if ((orientation != 0) && (orientation != 1)){
       		table.getErrorHandler().log("invalid orientation",
            		getClass().getName(),
                        m_method_fireheadercelldrillrequest);
   		return;
   	}
   	if (column < 0){
       		table.getErrorHandler().log("invalid column index",
            		getClass().getName(),
                        m_method_fireheadercelldrillrequest);
   		return;
   	}
   	if (row < 0){
       		table.getErrorHandler().log("invalid row index",
            		getClass().getName(),
                        m_method_fireheadercelldrillrequest);
   		return;
   	}
   
   	int id = DrillEvent.DRILL_REQUEST;
      	DrillEvent e = new DrillEvent(this, id, orientation, column, row);
      	Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) 
        {
            if (listeners[i] == (drillListenerClass == null ? drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener") : drillListenerClass)) 
            {
            	((DrillListener)listeners[i+1]).headerCellDrillRequest(e); 
            }
        }
   }

   /**
   * Fires a collapse event on this component.
   * The column and row indices are the indices of the collapsing header in the header area.
   */
   public void fireCollapse(int orientation, int column, int row)
   {
   	if ((orientation != 0) && (orientation != 1))
      	{
      		table.getErrorHandler().log("invalid orientation",
                         	getClass().getName(),
                         	m_method_firecollapse);
   		return;
   	}
   		if (column < 0){
      		table.getErrorHandler().log("invalid column index",
         	                		getClass().getName(),
                        			m_method_firecollapse);
   	 	return;
   	}
   	if (row < 0){
   		table.getErrorHandler().log("invalid row index",
            		getClass().getName(),
                        m_method_firecollapse);
   		return;
   	}
   
   	int id = CollapseEvent.COLLAPSE;
      	CollapseEvent e = new CollapseEvent(this, id, orientation, column, row);
      	Object[] listeners = listenerList.getListenerList();
        for (int i = listeners.length-2; i>=0; i-=2) 
        {
            if (listeners[i]== (collapseListenerClass == null ? collapseListenerClass = loadClass("oracle.bali.ewt.pivot.CollapseListener") : collapseListenerClass))
            {
            	((CollapseListener)listeners[i+1]).collapse(e); 
            }
        }
   }

   public final void fireSwapEvent(Object source, int sourceIndex, Object destination, int destinationIndex) 
   {
   	 if (destinationIndex<0){
        table.getErrorHandler().log("invalid destination index",
                        getClass().getName(),
                        m_method_fireswapevent);
   	 	return;
   	 }
   	 if (sourceIndex<0){
        table.getErrorHandler().log("invalid source index",
                        getClass().getName(),
                        m_method_fireswapevent);
   	 	return;
   	 }
     PagingPivotEvent e = new PagingPivotEvent(source, PagingPivotEvent.SWAP, destination, sourceIndex, destinationIndex);
     Object[] listeners = listenerList.getListenerList();
     for (int i = listeners.length-2; i>=0; i-=2) 
     {
         if (listeners[i] == (pagingPivotListenerClass == null ? pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener") : pagingPivotListenerClass)) 
         {
         	((PagingPivotListener)listeners[i+1]).swap(e); 
         }
      }  
   }

   
   /**
    * Add and remove use the same cached class token that the fire loops compare against.
    */
   public void addPivotListener(PagingPivotListener l) 
   {
      listenerList.add((pagingPivotListenerClass==null ? pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener") : pagingPivotListenerClass), l);
   }
   public void removePivotListener(PagingPivotListener l) 
   {
      listenerList.remove((pagingPivotListenerClass==null ? pagingPivotListenerClass = loadClass("oracle.bali.ewt.pivot.PagingPivotListener") : pagingPivotListenerClass), l);
   }

   public void addDrillListener(DrillListener l) 
   {
      listenerList.add((drillListenerClass==null ? drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener") : drillListenerClass), l);
   }
   public void removeDrillListener(DrillListener l) 
   {
      listenerList.remove((drillListenerClass==null ? drillListenerClass = loadClass("oracle.bali.ewt.pivot.DrillListener") : drillListenerClass), l);
   }

   public void addCollapseListener(CollapseListener l) 
   {
      listenerList.add((collapseListenerClass==null ? collapseListenerClass = loadClass("oracle.bali.ewt.pivot.CollapseListener") : collapseListenerClass), l);
   }
   public void removeCollapseListener(CollapseListener l) 
   {
      listenerList.remove((collapseListenerClass==null ? collapseListenerClass = loadClass("oracle.bali.ewt.pivot.CollapseListener") : collapseListenerClass), l);
   }
 /**
   * Allow swap dragnswap function to this edge component
   *
   *
   */
  public void setSwapAllowed(boolean swap)
  {
    m_bSwapAllowed = swap;  
  }
   
   
 /**
   * If swap dragnswap function is allowed  to this edge component
   *
   *
   */
  public boolean isSwapAllowed()
  {
    return m_bSwapAllowed;
  }
  
  /**
   * This flag changes the expected length of the row-height arrays. Until they are rebuilt,
   * checkResizeRowHeights skips sizing.
   */
  protected void setIncrementalFetchRowVisible(boolean b)
  {
      m_bIncrementalFetchRowVisible = b;
  }
  
  public boolean isIncrementalFetchRowVisible()
  {
      return m_bIncrementalFetchRowVisible;
  }

	/**
	 * Freezes this component and every child that exists. The databody field stays null until init
	 * runs. unfreezeSpreadTableRepaints mirrors this order.
	 */
	protected void freezeSpreadTableRepaints()
	{
		freezeRepaints();
		if(getTableDatabody()!=null) getTableDatabody().freezeRepaints();
		if(getColumnHeader()!=null) getColumnHeader().freezeRepaints();
		if(getRowHeader()!=null) getRowHeader().freezeRepaints();
	}
	
	protected void unfreezeSpreadTableRepaints()
	{
		unfreezeRepaints();
		if(getTableDatabody()!=null) getTableDatabody().unfreezeRepaints();
		if(getColumnHeader()!=null) getColumnHeader().unfreezeRepaints();
		if(getRowHeader()!=null) getRowHeader().unfreezeRepaints();
	}  

    protected boolean isSelectAllEnabled()
    {
        return super.isSelectAllEnabled();
    }
    
    /**
     * A missing class becomes an unchecked NoClassDefFoundError, so callers need no throws clause.
     */
    static Class loadClass(String className)
    {
	  try
	  {
	    return Class.forName(className);
	  }
	  catch (ClassNotFoundException e)
	  {
	    throw new NoClassDefFoundError(e.getMessage());
	  }
    }
}
