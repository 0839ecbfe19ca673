package oracle.dss.table.managers;

import java.util.Enumeration;

import oracle.dss.dataView.managers.ViewSizing;
import oracle.dss.gridView.managers.GridViewRuleSizing;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.table.TableCommon;
import oracle.dss.table.TableDefaultValues;
import oracle.dss.table.TableSizingManager;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Sizing manager for tables that stores preferred row heights and column widths as rules keyed by
 * the row or column QDR, and keeps separate calculated and preferred sizes for the column header
 * row and row header column.
 */
public class TableRuleSizing extends GridViewRuleSizing implements TableSizingManager
{

 /**
   * constructor
   */
  public TableRuleSizing(TableCommon table)
  {
    super(table);
    // The table is kept as TableCommon so the incremental fetch, wait data and header calls are
    // available.
    m_table = table;
  }

  // TableSizingManager implementation
  @Override
public void setPreferredColumnWidth(int column, int width) {
		// With no model, nothing is changed and the call only logs.
		if (m_table.getModel() == null) {
			m_table.getErrorHandler().log("null Model",
					getClass().getName(),
					"setPreferredColumnWidth(GridView view, int column, int width)");
			return;
		}

		int colCount = 0;
		try {
			colCount = m_table.getModel().getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE);
		} catch (EdgeOutOfRangeException e) {
			m_table.getErrorHandler().log("edge out of range", getClass().getName(),
					"setPreferredColumnWidth(GridView view, int column, int width)");
		}
		// If getEdgeExtent threw, colCount is still 0 and every index is rejected here.
		if (column < 0 || column >= colCount) {
			m_table.getErrorHandler().log("invalid column index", getClass().getName(),
					"setPreferredColumnWidth(GridView view, int column, int width)");
			return;
		}
		// -1 is the only negative value accepted, and it means autosize.
		if (width < 0 && width != -1) {
			m_table.getErrorHandler().log("invalid column width", getClass().getName(),
					"setPreferredColumnWidth(GridView view, int column, int width)");
			return;
		}

		// Set the preferredColumnWidthsCache[index] to the value specified
		// in case of autosize, this will cause the autosize code to be executed
		// again on the next call to getPreferredColumnWidth(column)
		DataAccess _da = null;
		_da = m_table.getModel().getDataAccess();
		if (_da == null) {
			m_table.getErrorHandler().log("null DataAccess",
					getClass().getName(),
					"setPreferredColumnWidth(GridView view, int column, int width)");
			return;
		}
		// One ColumnComponentInfo is reused across calls and must be moved to this column before
		// getQDR is called.
		if (cci == null) {
			cci = new ColumnComponentInfo(column);
		} else {
			cci.setColumn(column);
		}

		QDR columnQDR = cci.getQDR(_da, 0);
		if (columnQDR == null) {
			m_table.getErrorHandler().log("null QDR",
					getClass().getName(),
					"setPreferredColumnWidth(GridView view, int column, int width)");
			// No cache entry or rule is written here, so a later getPreferredColumnWidth for this
			// column still resolves from the rules.
			setCalculatedColumnWidth(column, width); // fall back to the calculated width
			// when the corresponding QDR cannot be obtained
			return;
		}

		// The cache is written before the rule is created, so a later getPreferredColumnWidth
		// returns this width without resolving the bundle. A width of -1 is returned as -1.
		getPreferredColumnWidthsCache()[column] = width;

		createIndividualColumnWidthRule(columnQDR, width);
	}

  @Override
public int getPreferredColumnWidth(int column)
  {
    // Every failure returns -1, which callers cannot tell apart from autosize.
    if(m_table.getModel() == null)
    {
		  m_table.getErrorHandler().log("null Model",
                                    getClass().getName(),
                                    m_method_getPreferredColumnWidth);
      return -1;
    }

    int colCount = 0;
    try
    {
      colCount = m_table.getModel().getDataAccess().getEdgeExtent(DataDirector.COLUMN_EDGE);
    }
    catch(EdgeOutOfRangeException e)
    {
	    m_table.getErrorHandler().log("edge out of range",
                                    getClass().getName(),
                                    m_method_getPreferredColumnWidth);
    }

    if(column < 0 || column >= colCount)
    {
	    m_table.getErrorHandler().log("invalid column index",
                                    getClass().getName(),
                                    m_method_getPreferredColumnWidth);
      return -1;
    }      

    // use the cached width if this column has been queried before
    if(m_preferredColumnWidthsCache != null && m_preferredColumnWidthsCache[column] != -2)
    {
      return m_preferredColumnWidthsCache[column];
    }

    int _size=-1;
    if(m_preferredColumnWidths != null && m_preferredColumnWidths.getCount() > 0)
    {

      // resolve the column's QDR against the column width rule bundle

      DataAccess _da = null;
      _da = m_table.getModel().getDataAccess();
      if(_da == null)
      {
		    m_table.getErrorHandler().log("null DataAccess",
                                      getClass().getName(),
                                      m_method_getPreferredColumnWidth);
        return -1;
      }
      // The shared RowComponentInfo field cci is reused and must be moved to this column before
      // getQDR is called.
      if(cci == null)
        cci = new ColumnComponentInfo(column);
      else
        cci.setColumn(column);
      QDR columnQDR=cci.getQDR(_da, 0);
      if(columnQDR==null)
      {
		    m_table.getErrorHandler().log("null QDR",
                                      getClass().getName(),
                                      m_method_getPreferredColumnWidth);
        return -1;
      }

      // Application 1 takes the column width from the resolved sizing.
      _size = _getSize(columnQDR, getPreferredColumnWidths(), 1);
	} // column width has rules applied
    // The result is cached even when it is -1 because no rules exist, so later calls skip
    // resolution until the cache is cleared.
    getPreferredColumnWidthsCache()[column] = _size;
    return _size;
  }

  /**
   * Sets the preferred row height, that is, the user interface components' size.
   * @param row the row index
   * @param height the row height, or -1 for autosize
   */
  @Override
public void setPreferredRowHeight(int row, int height)
  {
    if(m_table.getModel() == null)
    {
		  m_table.getErrorHandler().log("null Model",
                                    getClass().getName(),m_method_setPreferredRowHeight);
      return;
    }

    int rowCount = 0;
    try
    {
      rowCount = m_table.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
    }
    catch(EdgeOutOfRangeException e)
    {
	    m_table.getErrorHandler().log("edge out of range",
                                    getClass().getName(),
                                    m_method_setPreferredRowHeight);
    }

    //add 1 to accommodate the Incremental Fetch extra row
    if(m_table.isIncrementalFetchEnabled() && m_table.isIncrementalFetchRowVisible())
    {
      ++rowCount;
    }

    if(row < 0 || row >= rowCount)
    {
	    m_table.getErrorHandler().log("invalid row index",
                                    getClass().getName(),m_method_setPreferredRowHeight);
      return;
    }      

    // -1 is the only negative value accepted, and it means autosize.
    if(height < 0 && height != -1)
    {
	    m_table.getErrorHandler().log("invalid row height",
                                    getClass().getName(),m_method_setPreferredRowHeight);
      return;
    }
    
    //The Incremental Fetch row only keeps a calculated height
    if(m_table.isIncrementalFetchEnabled() && m_table.isIncrementalFetchRowVisible() && row == rowCount - 1)
    {
      setCalculatedRowHeight(row, height);
      return;
    }
    DataAccess _da = null;
    _da = m_table.getModel().getDataAccess();
    if(_da == null)
    {
	    m_table.getErrorHandler().log("null DataAccess",
                                    getClass().getName(),m_method_setPreferredRowHeight);
      return;
    }
    // One RowComponentInfo is reused and must be moved to this row before getQDR is called.
    if(rci == null)
      rci = new RowComponentInfo(row);
    else
      rci.setRow(row);
        
	  QDR rowQDR = rci.getQDR(_da, 0);
    if(rowQDR==null)
    {
	    m_table.getErrorHandler().log("null QDR",
                                    getClass().getName(),
                                    m_method_setPreferredRowHeight);
      setCalculatedRowHeight(row, height); // fall back to the calculated height when the corresponding QDR cannot be obtained
      return;
    }

    // Set the preferredRowHeightsCache[index] to the value specified        
    // in case of autosize, this will cause the autosize code to be executed        
    // again on the next call to getPreferredRowHeight(row)
    getPreferredRowHeightsCache()[row]=height;
    createIndividualRowHeightRule(rowQDR, height);
  }

  @Override
public int getPreferredRowHeight(int row)
  {
    if(m_table.getModel() == null)
    {
	    m_table.getErrorHandler().log("null Model",
                                    getClass().getName(),
                                    m_method_getPreferredRowHeight);
      return -1;
    }

    int rowCount = 0;
    try
    {
      rowCount = m_table.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
    }
    catch(EdgeOutOfRangeException e)
    {
	    m_table.getErrorHandler().log("edge out of range",
                                    getClass().getName(),
                                    m_method_getPreferredRowHeight);
    }


    //add 1 to accommodate the Incremental Fetch extra row
    if(m_table.isIncrementalFetchEnabled() && m_table.isIncrementalFetchRowVisible())
    {
      ++rowCount;
    }

    // The row bound includes the fetch row, which the next check answers with -1.
    if(row < 0 || row >= rowCount)
    {
	    m_table.getErrorHandler().log("invalid row index",
                                    getClass().getName(),
                                    m_method_getPreferredRowHeight);
      return -1;
    }

    //The Incremental Fetch extra row has no preferred height
    if(m_table.isIncrementalFetchEnabled() && m_table.isIncrementalFetchRowVisible() && row == rowCount - 1)
    {
      return -1;
    }

    // Use the preferredRowHeightsCache if the preferred row height for the specified row 
    // has been queried before
    if(m_preferredRowHeightsCache != null && m_preferredRowHeightsCache[row] != -2)
    {
      return m_preferredRowHeightsCache[row];
    }

    //do not apply autosize when view is waiting for data
    if(m_table.getWaitDataForRow(row) != null)
        return -1;

    int _size=-1;
    if(m_preferredRowHeights != null && m_preferredRowHeights.getCount() > 0)
    {
	    // resolve the row's QDR against the row height rule bundle

      DataAccess _da = null;
      _da = m_table.getModel().getDataAccess();
      if(_da == null)
      {
		    m_table.getErrorHandler().log("null DataAccess",
                                      getClass().getName(),
                                      m_method_getPreferredRowHeight);
        return -1;
      }
      if(rci == null)
        rci = new RowComponentInfo(row);
      else
        rci.setRow(row);

	    QDR rowQDR = rci.getQDR(_da, 0);
      if(rowQDR==null)
      {
		    m_table.getErrorHandler().log("null QDR",
                                      getClass().getName(),
                                      m_method_getPreferredRowHeight);
        return -1;
      }

      // Application 0 takes the row height from the resolved sizing.
      _size = _getSize(rowQDR, getPreferredRowHeights(), 0);
	  } // row height has rules applied
    getPreferredRowHeightsCache()[row] = _size;
    return _size;
  }

  /**
   * Clears the calculated sizes, including the calculated header sizes.
   */
  @Override
public void clearCalculatedSizes()
  {
    super.clearCalculatedSizes();
    // After clearing, both calculated header getters return -1 until a setter runs again.
    m_calculatedHeaderSizes = null;
  }

  /**
   * Clears the preferred sizes, including the preferred header sizes.
   */
   @Override
public void clearPreferredSizes()
  {
    super.clearPreferredSizes();
    // After clearing, both preferred header getters return -1 until a setter recreates the sizes
    // with their defaults.
    m_preferredHeaderSizes = null;
  }

    /**
     * used to get a copy of the SizingManager
     * @return the copy
     */
    @Override
    public Object clone()
  {
    // The clone shares the same table. The calculated header sizes are not carried over, and only
    // the preferred header sizes are copied by this class.
    TableRuleSizing trs = new TableRuleSizing(m_table);
    copyMembersForClone(this, trs);
    return trs;
  }

//------------------------------------------------------
// Handling header (Column Header Row and Row Header Column)

  /**
   * Sets the calculated height of the column header row.  -1 indicates autosizing.
   * @param height the row height
   */
  @Override
public void setCalculatedColumnHeaderRowHeight(int height)
  {
    // set the calculated column header row height

    if(height < 0 && height != -1)
      {
	  m_table.getErrorHandler().log("invalid height",
                                  getClass().getName(),
                                  m_method_setCalculatedColumnHeaderRowHeight);
      return;
    }

    // Created lazily. Until a setter runs, both calculated header getters return -1.
    if(m_calculatedHeaderSizes == null)
      m_calculatedHeaderSizes = new ViewSizing();

    m_calculatedHeaderSizes.setRowHeight(height);
  }

  /**
   * Returns the calculated column header row height, or -1 if none is set.
   * @return the height
   */
  @Override
public int getCalculatedColumnHeaderRowHeight()
  {
    if(m_calculatedHeaderSizes != null &&
       m_calculatedHeaderSizes.isRowHeightUsed())
      return m_calculatedHeaderSizes.getRowHeight();
    else
      return -1;
  }

  /**
   * Sets the calculated row header columns' width.
   * @param width the column width
   */
  @Override
public void setCalculatedRowHeaderColumnWidth(int width)
  {
    // set the calculated row header column width

    if(width < 0 && width != -1)
    {
	    m_table.getErrorHandler().log("invalid width",
                                    getClass().getName(),
                                    m_method_setCalculatedRowHeaderColumnWidth);
      return;
    }
    
    if(m_calculatedHeaderSizes == null)
      m_calculatedHeaderSizes = new ViewSizing();

    m_calculatedHeaderSizes.setColumnWidth(width);
  }

  /**
   * Returns the calculated row header column width, or -1 if none is set.
   * @return the column width
   */
  @Override
public int getCalculatedRowHeaderColumnWidth()
  {
    if(m_calculatedHeaderSizes != null &&
       m_calculatedHeaderSizes.isColumnWidthUsed())
      return m_calculatedHeaderSizes.getColumnWidth();
    else
      return -1;
  }

  /**
   * Sets the preferred height of the Column Header Row.
   * @param height the row height, or -1 for autosize
   */
   @Override
public void setPreferredColumnHeaderRowHeight(int height)
  {

    // set the preferred row height
    if(height < 0 && height != -1)
    {
	    m_table.getErrorHandler().log("invalid height",
                                    getClass().getName(),
                                    m_method_setPreferredColumnHeaderRowHeight);
      return;
    }

    // The sizing object is created with the default preferred values, and only the row height is
    // overwritten, so the column width keeps its default.
    if(m_preferredHeaderSizes == null)
      m_preferredHeaderSizes = new ViewSizing(d_preferredColumnHeaderRowHeight,
                                              d_preferredRowHeaderColumnWidth);

    m_preferredHeaderSizes.setRowHeight(height);
    m_table.updateSizes(2);
  }

  /**
   * Returns the preferred height of the view's column header row, which overrides the calculated
   * column header row height (which overrides the default row height).
   * A value of -1 indicates autosizing of the height of the column header row is turned on.
   * @return the height
   */
   @Override
public int getPreferredColumnHeaderRowHeight()
  {
    // -1 is returned both when autosize was set and when nothing was set.
    if(m_preferredHeaderSizes != null &&
       m_preferredHeaderSizes.isRowHeightUsed())
      return m_preferredHeaderSizes.getRowHeight();
    else
      return -1;
  }

   /**
    * Sets the preferred row header columns' width of the grid.
    * @param width the column width, or -1 for autosize
    */ 
   @Override
public void setPreferredRowHeaderColumnWidth(int width)
  {
    // set the preferred row header column width
    if(width < 0 && width != -1)
    {
	    m_table.getErrorHandler().log("invalid width",
                                    getClass().getName(),
                                    m_method_setPreferredRowHeaderColumnWidth);
      return;
    }

    // Created with both default preferred values; only the column width is overwritten.
    if(m_preferredHeaderSizes == null)
      m_preferredHeaderSizes = new ViewSizing(d_preferredColumnHeaderRowHeight,
                                              d_preferredRowHeaderColumnWidth);

    m_preferredHeaderSizes.setColumnWidth(width);
    m_table.updateSizes(3);
  }

  /**
   * Returns the preferred Row Header Column width for this view, which overrides the calculated
   * row header column width (and the default width). A value of -1 indicates autosizing is turned on.
   * @return the column width
   */
   @Override
public int getPreferredRowHeaderColumnWidth()
  {
    if(m_preferredHeaderSizes != null &&
       m_preferredHeaderSizes.isColumnWidthUsed())
      return m_preferredHeaderSizes.getColumnWidth();
    else
      return -1;
  }


  /**
   * Used by UI controllers to compute the column header row height.
   * @return the height of the row.
   */
  @Override
public int getColumnHeaderRowHeight()
  {
    // Precedence is preferred, then calculated, then default, and the result is then clamped. For
    // example, preferred -1, calculated -1, default 20, min 25 and max 300 give 25. The max check
    // runs last, so if min exceeds max the result is max.
    int desiredHeight = getPreferredColumnHeaderRowHeight();
    if(desiredHeight == -1)
    {
      desiredHeight = getCalculatedColumnHeaderRowHeight();
      if(desiredHeight == -1)
        desiredHeight = getDefaultColumnHeaderRowHeight();      
    }

    if(desiredHeight < m_table.getCellMinHeight())
      desiredHeight = m_table.getCellMinHeight();

    if(desiredHeight > m_table.getCellMaxHeight())
      desiredHeight = m_table.getCellMaxHeight();

    return desiredHeight;
  }

  /**
   * Used by UI controllers to compute the row header column width.
   */
  @Override
public int getRowHeaderColumnWidth()
  {
    // Same precedence and clamping as the column header row height, using the cell width limits.
    int desiredWidth = getPreferredRowHeaderColumnWidth();
    if(desiredWidth == -1)
    {
      desiredWidth = getCalculatedRowHeaderColumnWidth();
      if(desiredWidth == -1)
        desiredWidth = getDefaultRowHeaderColumnWidth();
    }

    if(desiredWidth < m_table.getCellMinWidth())
      desiredWidth = m_table.getCellMinWidth();

    if(desiredWidth > m_table.getCellMaxWidth())
      desiredWidth = m_table.getCellMaxWidth();

    return desiredWidth;
  }

  // XML methods

  /**
   * Returns the XML corresponding to this class's data members.
   *
   * @param allProperties indicates whether all properties are returned or just those that differ from the default.
   * @return the XML corresponding to this class's data members.
   */
  @Override
public ObjectNode getXML(boolean allProperties)
  {
    // Returns null when every property equals its default and neither bundle has rules, so callers
    // must handle a missing node.
    ObjectNode node = new ObjectNode("SizingManager");
    boolean nodeExists = false;

    // Unless allProperties is set, a value is written only when it differs from the default
    // fields, so the fields used here must match what a new instance starts with.
    if(allProperties || getDefaultColumnWidth() != d_defaultColumnWidth)
    {
      node.addProperty("defColW",getDefaultColumnWidth());
      nodeExists = true;
    }    
    if(allProperties || getDefaultRowHeight() != d_defaultRowHeight)
    {
      node.addProperty("defRowH",getDefaultRowHeight());
      nodeExists = true;
    }    
    if(allProperties || getDefaultColumnHeaderRowHeight() !=
       d_defaultColumnHeaderRowHeight)
    {
      node.addProperty("defColHdrRowH",getDefaultColumnHeaderRowHeight());
      nodeExists = true;
    }
    if(allProperties || getDefaultRowHeaderColumnWidth() !=
       d_defaultRowHeaderColumnWidth)
    {
      node.addProperty("defRowHdrColW",getDefaultRowHeaderColumnWidth());
      nodeExists = true;
    }
    if(allProperties || getPreferredColumnHeaderRowHeight() !=
       d_preferredColumnHeaderRowHeight)
    {
      node.addProperty("prefColHdrRowH",
                       getPreferredColumnHeaderRowHeight());
      nodeExists = true;
    }
    if(allProperties || getPreferredRowHeaderColumnWidth() !=
       d_preferredRowHeaderColumnWidth)
    {
      node.addProperty("prefRowHdrColW",
                       getPreferredRowHeaderColumnWidth());
      nodeExists = true;
    }

	// column width rule bundle
    ContainerNode columnBundleXML=new ContainerNode("ColBundle");
    boolean colXMLExists=false;
    if(m_preferredColumnWidths!=null)
	{
      for(int i=0;i<m_preferredColumnWidths.getCount();i++)
      {
        ObjectNode descRuleXML = new ObjectNode("SizingDiscRule");
        DiscriminatorRule rule =(DiscriminatorRule)m_preferredColumnWidths.getRule(i);
        // Every rule in the bundle is cast to DiscriminatorRule with a QDRDiscriminator and a
        // ViewSizing mergeable, which is the shape _createRule builds.
        ObjectNode qdrXML=((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties,null,true);
        descRuleXML.addProperty(qdrXML);
        // A column rule stores only its width. The row bundle below stores only the height.
        descRuleXML.addProperty("ColW",((ViewSizing)rule.getFixedMergeable()).getColumnWidth(),false);
        if(rule!=null)
        {
          columnBundleXML.addContainedObject(descRuleXML);
          colXMLExists=true;
        }
      }
    }
    if (colXMLExists)
    {
      node.addContainer(columnBundleXML);
      nodeExists=true;
    }


    // row height rule bundle
    ContainerNode rowBundleXML=new ContainerNode("RowBundle");
    boolean rowXMLExists=false;
    if(m_preferredRowHeights!=null)
	{
	    for(int i=0;i<m_preferredRowHeights.getCount();i++)
        {
          ObjectNode descRuleXML = new ObjectNode("SizingDiscRule");
          DiscriminatorRule rule =(DiscriminatorRule)m_preferredRowHeights.getRule(i);
          ObjectNode qdrXML=((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties,null,true);
          descRuleXML.addProperty(qdrXML);
          descRuleXML.addProperty("RowH",((ViewSizing)rule.getFixedMergeable()).getRowHeight(),false);
          if(rule!=null)
		   {
            rowBundleXML.addContainedObject(descRuleXML);
            rowXMLExists=true;
          }
      }
    }
    if (rowXMLExists)
    {
      node.addContainer(rowBundleXML);
      nodeExists=true;
    }



    if(nodeExists)
      return node;
    else
      return null;
  }

  /**
   * Sets the XML corresponding to this class's data members.
   *
   * @param node the xml representation of the table
   */
  @Override
public void setXML(ObjectNode node)
  {
    // Only the properties present in the node are applied. The two preferred header setters also
    // call updateSizes on the table.
    PropertyNode pNode = node.getProperty("defColW");
    if(pNode != null)
    {
      setDefaultColumnWidth(pNode.getValueAsInteger());
    }
    pNode = node.getProperty("defRowH");
    if(pNode != null)
    {
      setDefaultRowHeight(pNode.getValueAsInteger());
    }
    pNode = node.getProperty("defColHdrRowH");
    if(pNode != null)
    {
      setDefaultColumnHeaderRowHeight(pNode.getValueAsInteger());
    }
    pNode = node.getProperty("defRowHdrColW");
    if(pNode != null)
    {
      setDefaultRowHeaderColumnWidth(pNode.getValueAsInteger());
    }
    pNode = node.getProperty("prefColHdrRowH");
    if(pNode != null)
    {
      setPreferredColumnHeaderRowHeight(pNode.getValueAsInteger());
    }
    pNode = node.getProperty("prefRowHdrColW");
    if(pNode != null)
    {
      setPreferredRowHeaderColumnWidth(pNode.getValueAsInteger());
    }


    ContainerNode columnBundleXML=node.getContainer("ColBundle");
	if (columnBundleXML != null)
	{
      // Existing rules are kept. Each rule read from XML replaces only the rule with the same QDR,
      // because _createRule removes matching rules first.
      if(m_preferredColumnWidths==null)
		  m_preferredColumnWidths=new RuleBundle();
	  ObjectNode discriminatorRuleNode;
      Enumeration containedObject=columnBundleXML.getContainedObject();
      while(containedObject.hasMoreElements())
	  {
        discriminatorRuleNode=(ObjectNode)containedObject.nextElement();
        if(discriminatorRuleNode!=null)
		{
          ObjectNode QDRDiscXML=discriminatorRuleNode.getPropertyValueAsObjectNode("QDRDisc",true);
          ContainerNode QDRXML=QDRDiscXML.getContainer("QDR");
          QDR qdr=new QDR();
          qdr.setXML(QDRXML);
          PropertyNode columnWidthNode=discriminatorRuleNode.getProperty("ColW");
		  if (columnWidthNode!=null)
		  {
            // Each created rule calls updateSizes(1) on the table, once per rule in the XML.
            _createRule(qdr,getPreferredColumnWidths(), columnWidthNode.getValueAsInteger(), 1);
          }
        }
	  }
    }

    ContainerNode rowBundleXML=node.getContainer("RowBundle");
	if (rowBundleXML != null)
	{
      if(m_preferredRowHeights==null)
		  m_preferredRowHeights=new RuleBundle();
	  ObjectNode discriminatorRuleNode;
      Enumeration containedObject=rowBundleXML.getContainedObject();
      while(containedObject.hasMoreElements())
	  {
        discriminatorRuleNode=(ObjectNode)containedObject.nextElement();
        if(discriminatorRuleNode!=null)
		{
          ObjectNode QDRDiscXML=discriminatorRuleNode.getPropertyValueAsObjectNode("QDRDisc",true);
          ContainerNode QDRXML=QDRDiscXML.getContainer("QDR");
          QDR qdr=new QDR();
          qdr.setXML(QDRXML);
          PropertyNode rowHeightNode=discriminatorRuleNode.getProperty("RowH");
		  if (rowHeightNode!=null)
		  {
            _createRule(qdr,getPreferredRowHeights(), rowHeightNode.getValueAsInteger(), 0);
          }
        }
	  }
    }

    // Both caches are cleared after the rules are loaded so the next query resolves against the
    // new rules and not against stale cached sizes.
    clearPreferredRowHeightsCache();
    clearPreferredColumnWidthsCache();

    m_table.doSizing();
  }


  /**
   * The defaults are read once per instance. getXML compares against them and the preferred header
   * sizes are initialised from them.
   */
  protected int d_preferredRowHeaderColumnWidth =
    TableDefaultValues.getSizingMgrPrefRowHeaderColWidth();
  
  protected int d_preferredColumnHeaderRowHeight =
    TableDefaultValues.getSizingMgrPrefColHeaderRowHeight();

  // Private class and instance data
  private transient TableCommon       m_table = null;

  /**
   * Transient, and not copied by clone.
   */
  protected transient ViewSizing m_calculatedHeaderSizes;

  protected ViewSizing m_preferredHeaderSizes; 

  // Method Names
  private static final String m_method_setPreferredColumnWidth =
   "setPreferredColumnWidth(GridView view, int column, int width)";
  private static final String m_method_getPreferredColumnWidth =
   "getPreferredColumnWidth(GridView view, int column)";
  private static final String m_method_setPreferredRowHeight =
   "setPreferredRowHeight(GridView view, int row, int height)";
  private static final String m_method_getPreferredRowHeight =
   "getPreferredRowHeight(GridView view, int row)";

  // row and column header methods
  private static final String m_method_setCalculatedColumnHeaderRowHeight =
   "setCalculatedColumnHeaderRowHeight(Table view, int height)";
  private static final String m_method_setCalculatedRowHeaderColumnWidth =
   "setCalculatedRowHeaderColumnWidth(Table view, int width)";
  private static final String m_method_setPreferredColumnHeaderRowHeight =
   "setPreferredColumnHeaderRowHeight(Table view, int height)";
  private static final String m_method_setPreferredRowHeaderColumnWidth =
   "setPreferredRowHeaderColumnWidth(Table view, int width)";

  // rules methods
  private static final String m_method__getSize =
   "_getSize(QDR qdr, RuleBundle bundle, int application)";
  private static final String m_method__createRule =
   "_createRule(QDR ruleQDR, RuleBundle bundle, int size, int ruleApplication)";

  private static final String m_method_createCalculatedRowHeightsArray =
   "createCalculatedRowHeightsArray()";



    //XML tags
  final static protected String a_manualRowHeaderColumnSizingEnabled="manualRowHeaderColumnSizingEnabled";
  final static protected String a_manualColumnHeaderRowSizingEnabled="manualColumnHeaderRowSizingEnabled";

  final static protected String a_preferredColumnHeaderRowHeight =
      "prefColHdrRowH";
      
  final static protected String a_preferredRowHeaderColumnWidth =
      "prefRowHdrColW";


//
// helper methods
//

  protected static void copyMembersForClone(TableRuleSizing from,
                                            TableRuleSizing to)
  {
    // Super class members
    GridViewRuleSizing.copyMembersForClone(from, to);
    
    // Clone instance members        
    if(from.m_preferredHeaderSizes != null)
      to.m_preferredHeaderSizes =
        (ViewSizing)from.m_preferredHeaderSizes.clone();
  }

  /**
   * Application 0 marks a row height rule.
   */
  protected void createIndividualRowHeightRule(QDR rowQDR, int height)
  {
    _createRule(rowQDR, getPreferredRowHeights(), height, 0);
  }

  /**
   * Application 1 marks a column width rule.
   */
  protected void createIndividualColumnWidthRule(QDR columnQDR, int width)
  {
    _createRule(columnQDR, getPreferredColumnWidths(), width, 1);
  }


  /**
   * Every entry starts at -1, meaning no calculated height. The array gets one extra slot whenever
   * incremental fetch is enabled. If getEdgeExtent throws, the array length is 0 or 1.
   */
  protected void createCalculatedRowHeightsArray()
  {
    int rowCount = 0;
    try
    {
      rowCount = m_table.getModel().getDataAccess().getEdgeExtent(DataDirector.ROW_EDGE);
    }
    catch(EdgeOutOfRangeException e)
    {
      m_table.getErrorHandler().log("edge out of range",
                                    getClass().getName(),
                                    m_method_createCalculatedRowHeightsArray);
    }

    //add 1 to accommodate the Incremental Fetch extra row
    if(m_table.isIncrementalFetchEnabled())
    {
      ++rowCount;
    }
    
    m_calculatedRowHeights = new int[rowCount];
    for(int i = 0; i < m_calculatedRowHeights.length; i++)
      m_calculatedRowHeights[i] = -1;
  }


  /**
   * Given a QDR and a rule bundle, the rules in the bundle are resolved. 
   * The result is a (custom class "ViewSizing") containing the height and width.
   *
   */
  private int _getSize(QDR qdr, RuleBundle bundle, int application)
  {
    // The "QDR" key must match the key used by _createRule, or the discriminators will not see the
    // QDR.
    RuleContext context = new RuleContext();
    context.put("QDR", qdr);
    ViewSizing result = null;

    // Provide a non-null default ViewSizing with unused height and width,
    // which is returned when no rule applies.
    ViewSizing defaultVS = new ViewSizing(-1, -1);

    result = (ViewSizing)ResolutionService.resolveRules(context, 
                                                          defaultVS,
                                                          bundle);
    // A null result is logged and treated as no size.
    if(result == null)                                                             
    {
      m_table.getErrorHandler().log("Error when resolving rules",
                                    getClass().getName(),
                                    m_method__getSize);
     return -1;
    }

    // Application 0 selects row height and 1 selects column width. If no rule applies,
    // defaultVS(-1, -1) comes back and -1 is returned.
    switch(application)
    {
      case 0:
        if(result.isRowHeightUsed())
          return result.getRowHeight();
        break;
      case 1:
        if(result.isColumnWidthUsed())
          return result.getColumnWidth();
        break;
      default:
        m_table.getErrorHandler().log("invalid argument - application",
                                      getClass().getName(),
                                      m_method__getSize);
        return -1;
    }
    return -1;
  }

  /**
   * Adds a rule to a rule bundle that is used to store a row height or column width size, 
   * based on a QDR and the rule application (0 for row height, 1 for column width).
   */
  private void _createRule(QDR ruleQDR, RuleBundle bundle, int size, int ruleApplication)
  {
    // wipe out the old.
    RuleContext context = new RuleContext();
    context.put("QDR", ruleQDR);

    try
    {        
      // Any rule that already applies to this QDR is removed first, so each QDR keeps at most one
      // size rule per bundle and a new size replaces the old one. If removal throws a
      // RuleException it is only logged, and the new rule is still added.
      bundle.removeRulesThatApply(context, null);
    }
    catch(RuleException re)
    {
      m_table.getErrorHandler().log("RuleException when removing previous rule",
                                    getClass().getName(),
                                    m_method__createRule);
    }
   

    // Create a rule that applies to the cells identified by the qdr
    ViewSizing vs = new ViewSizing();
    QDRDiscriminator disc = new QDRDiscriminator();
    disc.setQDR(ruleQDR);

    // The old rule has already been removed at this point, so an invalid ruleApplication leaves
    // the QDR with no rule at all and sends no sizing update.
    switch(ruleApplication)
    {
      case 0:
        vs.setRowHeight(size);
        break;
      case 1:
        vs.setColumnWidth(size);
        break;
      default:
        m_table.getErrorHandler().log("invalid ruleApplication",
                                      getClass().getName(),
                                      m_method__createRule);
        return;
    }

    disc.setSetOperator(3);
    
    // add rule to preferredRowHeightRules or preferredColumnWidthRules:      
    bundle.addRule(new DiscriminatorRule(disc, vs));

    //throw new sizing event to appropriate axis
    m_table.updateSizes(ruleApplication);
  }

}
