/*
 * Keeps the preferred, calculated and default sizes of a crosstab grid's data rows, data columns,
 * column-header rows and row-header columns. Preferred sizes are stored as DiscriminatorRules in
 * four RuleBundles; each rule pairs a QDRDiscriminator with a ViewSizing, and _getSize resolves a
 * position's QDR against a bundle through ResolutionService. Resolved values are memoised in
 * per-index int caches, where -2 means not resolved yet and -1 means no preference. Setters
 * validate the index, fetch the position's QDR, write the cache and add a rule through
 * _createRule, which replaces any rule applying to that QDR and asks the grid view to update
 * sizes. getXML and setXML carry the defaults and all four bundles; setXML then clears the caches
 * and re-sizes the grid.
 */
package oracle.dss.crosstab.managers;

import java.util.Enumeration;

import oracle.dss.crosstab.CrosstabSizingManager;
import oracle.dss.dataView.managers.ViewSizing;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.managers.GridViewRuleSizing;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.rules.RuleException;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
* The sizing manager manages the default row/header column widths, default row/ column heights,
* and the preferred row/header column widths and row/column heights.
**/
public class CrosstabRuleSizing extends GridViewRuleSizing
  implements CrosstabSizingManager
{
  
  /**
   * Constructor
   **/ 
  public CrosstabRuleSizing(GridViewCommon gv)
  {
    // Hands the grid view to the superclass; the methods below reach the model, error handler,
    // cell size limits and sizing callbacks through the inherited m_gridView.
    super(gv);
  }  

  /**
   * Gives one data row a preferred height by storing a rule keyed on the row's QDR, so the height
   * follows that row's data rather than its index. Accepts any height of zero or more, plus -1,
   * which is stored like any other value and reads back as "no preference".
   */
  public void setPreferredRowHeight(int row, int height)
  {
    // Without a model there is no DataAccess to size against, so the request is logged and
    // dropped.
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeight);     
      return;
    }
    
    // If getEdgeExtent throws, rowCount stays 0, so the range check below rejects every row and
    // the call ends after two log entries.
    int rowCount = 0;
    try
    {  
      rowCount = ((m_gridView.getModel()).getDataAccess()).getEdgeExtent(DataDirector.ROW_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeight);  
    }
    
    // Valid rows run from 0 to rowCount - 1; with 10 rows, row 10 is rejected. For heights, -1 and
    // 0 pass while -5 is rejected.
    if (row < 0 || row >= rowCount )
    {
      m_gridView.getErrorHandler().log("invalid row index",
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeight); 
      return;
    } else if (height < 0 && height!=-1)
    {
      m_gridView.getErrorHandler().log("invalid row height",                    
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeight); 
      return;
    } else
    {
      // height is valid, so change it
      DataAccess da = null;
      da = m_gridView.getModel().getDataAccess();
      if (da == null)
      {
        m_gridView.getErrorHandler().log("null DataAccess",
                                         this.getClass().getName(),
                                         m_method_setPreferredRowHeight);     
        return;
      }
      
      // rci is reused across calls: built on first use, otherwise pointed at the new row, and then
      // asked for that row's QDR with edge argument 0 (the column setter passes 1).
      if (rci == null)
        rci = new RowComponentInfo(row);
      else
        rci.setRow(row);
      QDR rowQDR = rci.getQDR(da, 0);

      // Without a QDR no rule can be built, so the height is kept as the row's calculated height
      // instead; it still sizes the row but is not part of the rule bundle that getXML writes.
      if (rowQDR == null)
      {
        // if there is no QDR, can't create rule; store it as the calculated height instead
        m_gridView.getErrorHandler().log("null QDR",
                                         this.getClass().getName(),
                                         m_method_setPreferredRowHeight);
        setCalculatedRowHeight(row, height);
        return;
      }

      // The cache entry holds the new value so later getPreferredRowHeight calls for this row
      // return it without rule resolution.
      getPreferredRowHeightsCache()[row] = height;
      // Set operator 3 makes this a rule for this individual row QDR; setXML reloads row rules
      // with the same operator.
      createIndividualRowHeightRule(rowQDR, height);
    }
  }  
  
  /**
   * Returns the preferred height of one data row, or -1 when the index is bad, no rule gives it a
   * height, or sizing must wait for the row's data.
   */
  public int getPreferredRowHeight(int row)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_getPreferredRowHeight);     
      return -1;
    }
    
    int rowCount = 0;
    try
    {  
      // A failed extent lookup leaves rowCount at 0, so every row then falls into the
      // invalid-index branch and returns -1.
      rowCount = ((m_gridView.getModel()).getDataAccess()).getEdgeExtent(DataDirector.ROW_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_getPreferredRowHeight);  
    }
    
    // After the range check, a null cache or a -2 entry means the row is unresolved; a row still
    // waiting for data returns -1 without touching the cache so it is resolved again once data
    // arrives. Otherwise the bundle is consulted only if it holds at least one rule.
    if (row < 0 || row >= rowCount)
    {
      m_gridView.getErrorHandler().log("invalid row index",
                                       this.getClass().getName(),
                                       m_method_getPreferredRowHeight); 
      return -1;
    } else
    {            
      // check the preferredRowHeightsCache to see if the value has already been calculated
      if (m_preferredRowHeightsCache == null ||
          // -2 means that the row size hasn't been calculated yet
          m_preferredRowHeightsCache[row] == -2)
      {
        // check if in waiting to be sized
        if (m_gridView.getWaitDataForRow(row) != null)
          return -1; // cannot complete sizing until the data arrives
          
        /* NOW start the determination process */
        
        int height = -1;
        
        // first check if preferredRowHeights RuleBundle has been initialized
        if (m_preferredRowHeights != null && 
            m_preferredRowHeights.getCount() > 0)
        {
          // The DataAccess and QDR are fetched only when there are rules to resolve against, so an
          // empty bundle costs no data lookup.
          DataAccess da = null;
          da = m_gridView.getModel().getDataAccess();
          if (da == null)
          {
            m_gridView.getErrorHandler().log("null DataAccess",
                                             this.getClass().getName(),
                                             m_method_getPreferredRowHeight);     
            return -1;
          }
          
          if (rci == null)
            rci = new RowComponentInfo(row);
          else
            rci.setRow(row);
          QDR rowQDR = rci.getQDR(da, 0);
          
          // These early returns of -1 skip the cache write, so the row is retried on the next call
          // instead of being fixed at -1.
          if (rowQDR == null)
          {
            m_gridView.getErrorHandler().log("null QDR",
                                             this.getClass().getName(),
                                             m_method_getPreferredRowHeight);
            return -1;
          }
          
          // Application 0 reads the row height out of the resolved ViewSizing; a result with no
          // row height, or a failed resolution, gives -1.
          height = _getSize(rowQDR, getPreferredRowHeights(), 0);
        }
        // if preferredRowHeights = null OR
        // if preferredRowHeights can't resolve value
        // the height stays -1
        
        /* end determination */
        
        // update prefRowHeightCache[row] for future reference 
        getPreferredRowHeightsCache()[row] = height;
        // Whatever was found, including -1, is cached; for example a cache of [-2, 24, -1]
        // resolves row 0, returns 24 for row 1 and returns -1 for row 2 with no rule lookup until
        // the cache is cleared.
        return height;
      } else 
        return m_preferredRowHeightsCache[row];
    }
  }
  
  /**
   * Gives a data column a preferred width. The rule is keyed on the column's measure member, not
   * on the whole column QDR, so every column showing the same measure member can pick up the
   * width.
   */
  public void setPreferredColumnWidth(int column, int width)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnWidth);     
      return;
    }
    
    int colCount = 0;
    try
    {  
      // As with rows, a failed extent lookup leaves colCount at 0 and every column index is then
      // rejected.
      colCount = ((m_gridView.getModel()).getDataAccess()).getEdgeExtent(DataDirector.COLUMN_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnWidth);  
    }
    
    // Valid columns are 0 to colCount - 1; widths of zero or more, or exactly -1, are accepted.
    if (column < 0 || column >= colCount )
    {
      m_gridView.getErrorHandler().log("invalid column index",
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnWidth); 
      return;
    } else if (width < 0 && width!=-1)
    {
      m_gridView.getErrorHandler().log("invalid column height",                    
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnWidth); 
      return;
    } else
    {
      // width is valid, so change it
      DataAccess da = null;
      da = m_gridView.getModel().getDataAccess();
      if (da == null)
      {
        m_gridView.getErrorHandler().log("null DataAccess",
                                         this.getClass().getName(),
                                         m_method_setPreferredColumnWidth);     
        return;
      }
      
      // cci is reused the same way as rci; edge argument 1 asks for the column's QDR.
      if (cci == null)
        cci = new ColumnComponentInfo(column);
      else
        cci.setColumn(column);
      QDR colQDR = cci.getQDR(da, 1);
    
      if (colQDR == null)
      {
        // if there is no QDR, can't create rule
        m_gridView.getErrorHandler().log("null QDR",
                                         this.getClass().getName(),
                                         m_method_setPreferredColumnWidth);
        // With no QDR the width becomes the default width for all columns, since there is nothing
        // to key a rule on.
        setDefaultColumnWidth(width);
        return;
      }
      
      // The preferred column widths are based on measure members
      // Therefore, get measure member
      Object measureMember = colQDR.getDimMember(colQDR.getMeasureDim());
      if (measureMember == null)
      {
        // if there is no measure member along the column edge,
        // then set the default column width to the width parameter
        setDefaultColumnWidth(width);
        return;
      }
      
      // Update the preferredColumnWidthsCache for reference
      createPreferredColumnWidthsCache();
      // After the cache entry is set, the measure rule is added with
      // createMeasureBasedColumnWidthRule, which wraps the measure dimension and member in a new
      // QDR.
      getPreferredColumnWidthsCache()[column] = width;
      
      // create measure based column width rule (get the measure dim)
      createMeasureBasedColumnWidthRule(colQDR.getMeasureDim(),
      measureMember,
      width);
    }
  }  
   
  /**
   * Returns the preferred width of one data column, or -1 for a bad index, no matching rule or a
   * failed lookup; unlike the row getter there is no wait-for-data check.
   */
  public int getPreferredColumnWidth(int column)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_getPreferredColumnWidth);     
      return -1;
    }
    
    int colCount = 0;
    try
    {  
      // A failed extent lookup leaves colCount at 0, so every column returns -1.
      colCount = ((m_gridView.getModel()).getDataAccess()).getEdgeExtent(DataDirector.COLUMN_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_getPreferredColumnWidth);  
    }
    
    // A null cache or a -2 entry means the column has not been resolved; any other entry,
    // including -1, is returned as is.
    if (column < 0 || column >= colCount)
    {
      m_gridView.getErrorHandler().log("invalid column index",
                                       this.getClass().getName(),
                                       m_method_getPreferredColumnWidth); 
      return -1;
    } else
    {            
      // check the prefColumnWidthCache to see if the value has already been calculated
      if (m_preferredColumnWidthsCache == null ||
          // -2 means that the column size hasn't been calculated yet
          m_preferredColumnWidthsCache[column] == -2)
      {
        /* NOW start the determination process */
        
        int width = -1;
        
        // check if preferredColumnWidth RuleBundle has been initialized
        if (m_preferredColumnWidths != null && 
            m_preferredColumnWidths.getCount() > 0)
        {
          // DataAccess and QDR are needed only when the bundle has rules; a null bundle or an
          // empty one goes straight to caching -1.
          DataAccess da = null;
          da = m_gridView.getModel().getDataAccess();
          if (da == null)
          {
            m_gridView.getErrorHandler().log("null DataAccess",
                                             this.getClass().getName(),
                                             m_method_getPreferredColumnWidth);     
            return -1;
          }
          
          if (cci == null)
            cci = new ColumnComponentInfo(column);
          else
            cci.setColumn(column);
          QDR colQDR = cci.getQDR(da, 1);
          
          // Returning here skips the cache write, so the column is tried again on the next call.
          if (colQDR == null)
          {
            m_gridView.getErrorHandler().log("null QDR",
                                             this.getClass().getName(),
                                             m_method_getPreferredColumnWidth);
            return -1;
          } 
          
          // Application 1 reads the column width from the resolved ViewSizing; a ViewSizing with
          // only a row height gives -1.
          width = _getSize(colQDR, getPreferredColumnWidths(), 1);
        }
        // if preferredColumnWidths = null OR
        // if preferredColumnWidths can't resolve value
        // the width stays -1
        
        /* end determination */
        // update prefColumnWidthCache[column] for future reference 
        getPreferredColumnWidthsCache()[column] = width;
        // The result is cached, so for example a column resolved to 120 returns 120 from the cache
        // until the cache is cleared or rebuilt.
        return width;
      } else 
        return m_preferredColumnWidthsCache[column];
    }	
  }
  
  /**
   * Besides what the superclass clears, the header arrays are dropped so the next setCalculated
   * call rebuilds them at the current layer counts, filled with -1.
   */
  public void clearCalculatedSizes()
  {
    super.clearCalculatedSizes();
    
    m_calculatedColumnHeaderRowHeights = null;
    m_calculatedRowHeaderColumnWidths = null;
  }
  
  /**
   * Drops the header rule bundles themselves, so preferred header sizes are gone from getXML and
   * from resolution, and clears their caches so no stale value is served.
   */
  public void clearPreferredSizes()
  {
    super.clearPreferredSizes();
    
    m_preferredColumnHeaderRowHeights = null;
    m_preferredRowHeaderColumnWidths = null;
    
    clearPreferredColumnHeaderRowHeightsCache();
    clearPreferredRowHeaderColumnWidthsCache();
  }
  
  /**
   * The header rule bundles survive a data change, but their caches are dropped because the layer
   * count and layer QDRs may differ; the next read rebuilds them at the new size, filled with -2,
   * and resolves again.
   */
  public void dataChanged()
  {
    super.dataChanged();
    
    // clear the preferred heights and widths that correspond to header rows/columns
    clearPreferredColumnHeaderRowHeightsCache();
    clearPreferredRowHeaderColumnWidthsCache();
  }
  
  /**
   * The copy shares the same grid view; copyMembersForClone fills in the rule bundles, while the
   * header caches and calculated header arrays start null in the copy and are rebuilt on demand.
   */
  public Object clone()
  {
    CrosstabRuleSizing crs = new CrosstabRuleSizing(m_gridView);
    CrosstabRuleSizing.copyMembersForClone(this, crs);
    return crs;
  }
  
  // overrides for CSM (CrosstabSizingManager)
  public void setCalculatedColumnHeaderRowHeight(int row, int height)
  {
    // The array is created on first write, one slot per layer on the column edge, each set to -1.
    // If the layer count lookup throws, the array has length 0 and every row is then rejected.
    if (m_calculatedColumnHeaderRowHeights == null)
    {
      // initialize the m_calculatedColumnHeaderRowHeights to -1 (-1 == NOT_SET)
      
      int layerCount = 0;
      
      try
      {  
        layerCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.COLUMN_EDGE);
      } catch (EdgeOutOfRangeException e)
      {
        m_gridView.getErrorHandler().log("edge out of range",                           
                                         this.getClass().getName(),
                                         m_method_setCalculatedColumnHeaderRowHeight);  
      }
      
      m_calculatedColumnHeaderRowHeights = new int[layerCount];
      for (int i=0; i<m_calculatedColumnHeaderRowHeights.length; i++)
        m_calculatedColumnHeaderRowHeights[i] = -1;
    }
    
    // Valid rows are 0 to length - 1; with 3 column-edge layers, rows 0 to 2 are accepted. The
    // array keeps the size it was built with until clearCalculatedSizes, so layers added later are
    // rejected until then.
    if (row < 0 || row > m_calculatedColumnHeaderRowHeights.length - 1)
    {
      m_gridView.getErrorHandler().log("row out of range",
                                       this.getClass().getName(),
                                       m_method_setCalculatedColumnHeaderRowHeight); 
      return;
    } else if (height < 0 && height != -1)
    {
      m_gridView.getErrorHandler().log("invalid height",
                                       this.getClass().getName(),
                                       m_method_setCalculatedColumnHeaderRowHeight); 
      return;
    } else
      // set it!
      m_calculatedColumnHeaderRowHeights[row] = height;     
  }
  
  /**
   * Returns -1 when nothing has been calculated yet (array still null) or the row is outside the
   * array; otherwise returns the stored value, which is -1 for a slot never set.
   */
  public int getCalculatedColumnHeaderRowHeight(int row)
  {
    if (m_calculatedColumnHeaderRowHeights != null)
    {
      if (row < 0 || row > m_calculatedColumnHeaderRowHeights.length - 1)
      {
        m_gridView.getErrorHandler().log("row out of range",
                                         this.getClass().getName(),
                                         m_method_setCalculatedColumnHeaderRowHeight); 
        return -1;
      } else
        // return it!
        return m_calculatedColumnHeaderRowHeights[row];     
      
    } else
      return -1;
  }
  
  /**
   * Same scheme as for column-header rows, but with one slot per layer on the row edge; a failed
   * layer count gives a zero-length array that rejects every column.
   */
  public void setCalculatedRowHeaderColumnWidth(int column, int width)
  {
    if (m_calculatedRowHeaderColumnWidths == null)
    {
      // initialize the m_calculatedRowHeaderColumnWidths to -1 (-1 == NOT_SET)
      
      int layerCount = 0;
      
      try
      {  
        layerCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.ROW_EDGE);
      } catch (EdgeOutOfRangeException e)
      {
        m_gridView.getErrorHandler().log("edge out of range",                           
                                         this.getClass().getName(),
                                         m_method_setCalculatedRowHeaderColumnWidth);  
      }
      
      m_calculatedRowHeaderColumnWidths = new int[layerCount];
      for (int i=0; i<m_calculatedRowHeaderColumnWidths.length; i++)
        m_calculatedRowHeaderColumnWidths[i] = -1;
    }
    
    // Valid columns are 0 to length - 1; widths below zero other than -1 are rejected.
    if (column < 0 || column > m_calculatedRowHeaderColumnWidths.length - 1)
    {
      m_gridView.getErrorHandler().log("column out of range",
                                       this.getClass().getName(),
                                       m_method_setCalculatedRowHeaderColumnWidth); 
      return;
    } else if (width < 0 && width != -1)
    {
      m_gridView.getErrorHandler().log("invalid width",
                                       this.getClass().getName(),
                                       m_method_setCalculatedRowHeaderColumnWidth); 
      return;
    } else
      // set it!
      m_calculatedRowHeaderColumnWidths[column] = width;     
  }
  
  /**
   * Returns -1 when the array was never built or the column is outside it.
   */
  public int getCalculatedRowHeaderColumnWidth(int column)
  {
    if (m_calculatedRowHeaderColumnWidths != null)
    {
      if (column < 0 || column > m_calculatedRowHeaderColumnWidths.length - 1)
      {
        m_gridView.getErrorHandler().log("column out of range",
                                         this.getClass().getName(),
                                         m_method_setCalculatedRowHeaderColumnWidth); 
        return -1;
      } else
        // return it!
        return m_calculatedRowHeaderColumnWidths[column];     
      
    } else
      return -1;
  }
  
  /**
   * Gives one column-header row a preferred height; row is a layer index on the column edge, and
   * the rule is keyed on that layer's QDR.
   */
  public void setPreferredColumnHeaderRowHeight(int row, int height)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnHeaderRowHeight);     
      return;
    }
    
    int layerCount = 0;
    
    try
    {  
      // A failed layer count leaves layerCount at 0, so every row index is rejected below.
      layerCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.COLUMN_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnHeaderRowHeight);  
    }
    
    // Valid rows are 0 to layerCount - 1; a height of -1 is allowed, other negatives are not.
    if (row < 0 || row >= layerCount )
    {
      m_gridView.getErrorHandler().log("invalid row index",
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnHeaderRowHeight); 
      return;
    } else if (height < 0 && height != -1)
    {
      m_gridView.getErrorHandler().log("invalid row height",                    
                                       this.getClass().getName(),
                                       m_method_setPreferredColumnHeaderRowHeight); 
      return;
    } else
    {
      // height is valid, so change it
      
      DataAccess da = m_gridView.getModel().getDataAccess();
      if (da == null)
      {
        m_gridView.getErrorHandler().log("null DataAccess",
                                         this.getClass().getName(),
                                         m_method_setPreferredColumnHeaderRowHeight);     
        return;
      }
      
      QDR rowQDR = null;
      try
      {
        // Exceptions from getLayerQDR go through error() with the exception itself, unlike the
        // log() calls used elsewhere.
        rowQDR = da.getLayerQDR(DataDirector.COLUMN_EDGE, row, 0);
      } catch (EdgeOutOfRangeException eoore)
      {
        m_gridView.getErrorHandler().error(eoore,
                                           this.getClass().getName(),
                                           m_method_setPreferredColumnHeaderRowHeight); 
        return;
      } catch (LayerOutOfRangeException loore)
      {
        m_gridView.getErrorHandler().error(loore,
                                           this.getClass().getName(),
                                           m_method_setPreferredColumnHeaderRowHeight); 
        return;
      }
      
      // Unlike the data-row setter there is no fallback here: with no layer QDR nothing is cached
      // or stored.
      if (rowQDR == null)
      {
        // if there is no QDR, can't create rule
        m_gridView.getErrorHandler().log("null QDR",
                                         this.getClass().getName(),
                                         m_method_setPreferredColumnHeaderRowHeight);
        return;
      }
      
      // update preferredColumnHeaderRowHeightsCache for reference
      getPreferredColumnHeaderRowHeightsCache()[row] = height;
      
      // The cache entry is written just before this; the rule uses application 2 (row height in
      // the header bundle) and set operator 3, the same values setXML uses when reloading it.
      createLayerBasedColumnHeaderRowHeightRule(rowQDR, height);
    }
  }
  
  /**
   * Returns the preferred height of one column-header row, or -1 for a bad index, no rule, or a
   * failed lookup. No wait-for-data check is made for header rows.
   */
  public int getPreferredColumnHeaderRowHeight(int row)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_getPreferredColumnHeaderRowHeight);     
      return -1;
    }
    
    int layerCount = 0;
    try
    {  
      layerCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.COLUMN_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_getPreferredColumnHeaderRowHeight);  
    }
    
    // A null cache or a -2 entry starts resolution; other entries are returned directly.
    if (row < 0 || row >= layerCount)
    {
      m_gridView.getErrorHandler().log("invalid row index",
                                       this.getClass().getName(),
                                       m_method_getPreferredColumnHeaderRowHeight); 
      return -1;
    } else
    {            
      // check the preferredColumnHeaderRowHeightsCache to see if the value has already been calculated
      if (m_preferredColumnHeaderRowHeightsCache == null ||
          // -2 means that the row size hasn't been calculated yet
          m_preferredColumnHeaderRowHeightsCache[row] == -2)
      {
        /* NOW start the determination process */
        
        int height = -1;
        
        // first check if preferredColumnHeaderRowHeights RuleBundle has been initialized
        if (m_preferredColumnHeaderRowHeights != null && 
            m_preferredColumnHeaderRowHeights.getCount() > 0)
        {
          // Lookups happen only when the header bundle holds rules; the early returns below leave
          // the cache untouched so the row is retried later.
          DataAccess da = null;
          da = m_gridView.getModel().getDataAccess();
          if (da == null)
          {
            m_gridView.getErrorHandler().log("null DataAccess",
                                             this.getClass().getName(),
                                             m_method_getPreferredColumnHeaderRowHeight);     
            return -1;
          }
          
          QDR columnQDR = null;
          try
          {
            columnQDR = da.getLayerQDR(DataDirector.COLUMN_EDGE, row, 0);
          } catch (EdgeOutOfRangeException eoore)
          {
            m_gridView.getErrorHandler().error(eoore,
                                               this.getClass().getName(),
                                               m_method_getPreferredColumnHeaderRowHeight); 
            return -1;
          } catch (LayerOutOfRangeException loore)
          {
            m_gridView.getErrorHandler().error(loore,
                                               this.getClass().getName(),
                                               m_method_getPreferredColumnHeaderRowHeight); 
            return -1;
          }
          
          if (columnQDR == null)
          {
            m_gridView.getErrorHandler().log("null QDR",
                                             this.getClass().getName(),
                                             m_method_getPreferredColumnHeaderRowHeight);
            return -1;
          }
          
          // Application 2 reads the row height from the resolved ViewSizing, so a rule that set
          // only a column width yields -1.
          height = _getSize(columnQDR, getPreferredColumnHeaderRowHeights(), 2);
        }
        // if preferredColumnHeaderRowHeights = null OR
        // if preferredColumnHeaderRowHeights can't resolve value
        // the height stays -1
        
        /* end determination */
        
        // update prefColumnHeaderRowHeightsCache[row] for future reference
        getPreferredColumnHeaderRowHeightsCache()[row] = height;
        // The value, -1 included, is cached until dataChanged, clearPreferredSizes or setXML drops
        // the cache.
        return height;
      } else 
        return m_preferredColumnHeaderRowHeightsCache[row];
    }
  }
  
  /**
   * Gives one row-header column a preferred width; column is a layer index on the row edge and the
   * rule is keyed on that layer's QDR.
   */
  public void setPreferredRowHeaderColumnWidth(int column, int width)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeaderColumnWidth);     
      return;
    }
    
    int layerCount = 0;
    
    try
    {  
      layerCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.ROW_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeaderColumnWidth);  
    }
    
    // Valid columns are 0 to layerCount - 1; a failed layer count leaves layerCount at 0 and
    // rejects every index.
    if (column < 0 || column >= layerCount )
    {
      m_gridView.getErrorHandler().log("invalid column index",
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeaderColumnWidth); 
      return;
    } else if (width < 0 && width != -1)
    {
      m_gridView.getErrorHandler().log("invalid column width",                    
                                       this.getClass().getName(),
                                       m_method_setPreferredRowHeaderColumnWidth); 
      return;
    } else
    {
      // width is valid, so change it
      
      DataAccess da = m_gridView.getModel().getDataAccess();
      if (da == null)
      {
        m_gridView.getErrorHandler().log("null DataAccess",
                                         this.getClass().getName(),
                                         m_method_setPreferredRowHeaderColumnWidth);     
        return;
      }
      
      QDR columnQDR = null;
      try
      {
        columnQDR = da.getLayerQDR(DataDirector.ROW_EDGE, column, 0);
      } catch (EdgeOutOfRangeException eoore)
      {
        m_gridView.getErrorHandler().error(eoore,
                                           this.getClass().getName(),
                                           m_method_setPreferredRowHeaderColumnWidth); 
        return;
      } catch (LayerOutOfRangeException loore)
      {
        m_gridView.getErrorHandler().error(loore,
                                           this.getClass().getName(),
                                           m_method_setPreferredRowHeaderColumnWidth); 
        return;
      }
      
      // No layer QDR means no rule and no cache write; there is no fallback to a default width.
      if (columnQDR == null)
      {
        // if there is no QDR, can't create rule
        m_gridView.getErrorHandler().log("null QDR",
                                         this.getClass().getName(),
                                         m_method_setPreferredRowHeaderColumnWidth);
        return;
      }
      
      // update the preferredRowHeaderColumnWidthCache
      getPreferredRowHeaderColumnWidthsCache()[column] = width;
      
      // Application 3 stores the size as a column width in the row-header bundle, with set
      // operator 3 as in setXML.
      createLayerBasedRowHeaderColumnWidthRule(columnQDR, width);
    }
    
  }
  
  /**
   * Returns the preferred width of one row-header column, or -1 for a bad index, no rule or a
   * failed lookup.
   */
  public int getPreferredRowHeaderColumnWidth(int column)
  {
    if(m_gridView.getModel() == null)
    {
      m_gridView.getErrorHandler().log("null Model",                                     
                                       this.getClass().getName(),
                                       m_method_getPreferredRowHeaderColumnWidth);     
      return -1;
    }
    
    int layerCount = 0;
    try
    {  
      layerCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.ROW_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_getPreferredRowHeaderColumnWidth);  
    }
    
    // A null cache or a -2 entry means the column is resolved now; anything else comes straight
    // from the cache.
    if (column < 0 || column >= layerCount)
    {
      m_gridView.getErrorHandler().log("invalid column index",
                                       this.getClass().getName(),
                                       m_method_getPreferredRowHeaderColumnWidth); 
      return -1;
    } else
    {            
      // check the preferredRowHeaderColumnWidthsCache to see if the value has already been calculated
      if (m_preferredRowHeaderColumnWidthsCache == null ||
          // -2 means that the column size hasn't been calculated yet
          m_preferredRowHeaderColumnWidthsCache[column] == -2)
      {
        /* NOW start the determination process */
        
        int width = -1;
        
        // first check if preferredRowHeaderColumnWidths RuleBundle has been initialized
        if (m_preferredRowHeaderColumnWidths != null && 
            m_preferredRowHeaderColumnWidths.getCount() > 0)
        {
          DataAccess da = null;
          da = m_gridView.getModel().getDataAccess();
          if (da == null)
          {
            m_gridView.getErrorHandler().log("null DataAccess",
                                             this.getClass().getName(),
                                             m_method_getPreferredRowHeaderColumnWidth);     
            return -1;
          }
          
          QDR columnQDR = null;
          try
          {
            // The early returns after this lookup skip the cache write, so a failed lookup does
            // not fix the column at -1.
            columnQDR = da.getLayerQDR(DataDirector.ROW_EDGE, column, 0);
          } catch (EdgeOutOfRangeException eoore)
          {
            m_gridView.getErrorHandler().error(eoore,
                                               this.getClass().getName(),
                                               m_method_getPreferredRowHeaderColumnWidth); 
            return -1;
          } catch (LayerOutOfRangeException loore)
          {
            m_gridView.getErrorHandler().error(loore,
                                               this.getClass().getName(),
                                               m_method_getPreferredRowHeaderColumnWidth); 
            return -1;
          }
          
          if (columnQDR == null)
          {
            m_gridView.getErrorHandler().log("null QDR",
                                             this.getClass().getName(),
                                             m_method_getPreferredRowHeaderColumnWidth);
            return -1;
          }
          
          // Application 3 reads the column width from the resolved ViewSizing; a missing width
          // gives -1.
          width = _getSize(columnQDR, getPreferredRowHeaderColumnWidths(), 3);
        }
        // if preferredRowHeaderColumnWidths = null OR
        // if preferredRowHeaderColumnWidths can't resolve value
        // the width stays -1
        
        /* end determination */
        
        // update prefRowHeaderColumnWidthsCache[column] for future reference
        getPreferredRowHeaderColumnWidthsCache()[column] = width;
        // Caches the result, -1 included, so later reads avoid rule resolution.
        return width;
      } else 
        return m_preferredRowHeaderColumnWidthsCache[column];
    }
  }
  
  /**
   * overriden from GridViewRuleSizing to include the calculated column header row 
   * heights in the determination process for an individual column header row
   **/
  public int getColumnHeaderRowHeight(int row)
  {    
    // Preferred height comes first, then the calculated height, then the default. An out-of-range
    // row also yields -1 from both lookups and so falls to the default. A preferred height of 0 is
    // not -1 and is kept, then raised to the minimum.
    int desiredHeight = getPreferredColumnHeaderRowHeight(row);
    if (desiredHeight == -1)
    {
      desiredHeight = getCalculatedColumnHeaderRowHeight(row);
      if (desiredHeight == -1)
        desiredHeight = getDefaultColumnHeaderRowHeight();
    }
    
    // Clamped to the grid's cell limits with the minimum checked first; for example, with min 10
    // and max 200, a preferred 500 gives 200 and a calculated 5 gives 10. If min exceeded max, the
    // result would be max.
    if (desiredHeight < m_gridView.getCellMinHeight())
      desiredHeight = m_gridView.getCellMinHeight();
    
    if (desiredHeight > m_gridView.getCellMaxHeight())
      desiredHeight = m_gridView.getCellMaxHeight();
    
    return desiredHeight;
  }
  
  /**
   * overriden from GridViewRuleSizing to include the calculated row header column 
   * widths in the determination process for an individual row header column
   **/
  public int getRowHeaderColumnWidth(int column)
  {
    // Same cascade as for header rows: preferred, then calculated, then the default row-header
    // column width; a -1 at each step moves to the next.
    int desiredWidth = getPreferredRowHeaderColumnWidth(column);
    if (desiredWidth == -1)
    {
      desiredWidth = getCalculatedRowHeaderColumnWidth(column);
      if (desiredWidth == -1)
        desiredWidth = getDefaultRowHeaderColumnWidth();
    }
    
    // Clamped to the cell width limits, minimum first then maximum, so a width of 500 with max 300
    // becomes 300.
    if (desiredWidth < m_gridView.getCellMinWidth())
      desiredWidth = m_gridView.getCellMinWidth();
    if (desiredWidth > m_gridView.getCellMaxWidth())
      desiredWidth = m_gridView.getCellMaxWidth();
    
    return desiredWidth;
  }
  
  /**
   * get the XML for properties of this property set
   *
   * @return ObjectNode - XML for properties
   **/
  public ObjectNode getXML(boolean allProperties)
  {
    // Builds the XML under the name SizingManager; nodeExists records whether anything was written
    // so that a fully default manager returns null.
    ObjectNode node = new ObjectNode("SizingManager");
    boolean nodeExists = false;
    
    // Each default size is written only if it differs from its d_ constant, unless allProperties
    // asks for every value.
    if (allProperties || getDefaultColumnWidth() != d_defaultColumnWidth)
    {
      node.addProperty("defColW", getDefaultColumnWidth());
      nodeExists = true;
    }
    
    if (allProperties || getDefaultRowHeight() != d_defaultRowHeight)
    { 
      node.addProperty("defRowH", getDefaultRowHeight());
      nodeExists = true;
    }
    
    if (allProperties || getDefaultColumnHeaderRowHeight() != d_defaultColumnHeaderRowHeight)
    {
      node.addProperty("defColHdrRowH", getDefaultColumnHeaderRowHeight());
      nodeExists = true;
    }
    
    if (allProperties || getDefaultRowHeaderColumnWidth() != d_defaultRowHeaderColumnWidth)
    {
      node.addProperty("defRowHdrColW", getDefaultRowHeaderColumnWidth());
      nodeExists = true;
    }
    
    // dump preferred column widths
    ContainerNode columnBundleXML = new ContainerNode("ColBundle");
    // if there is at least one discriminator rule, this has to be set to true
    boolean colXMLExists = false;
    // Each rule is written as a SizingDiscRule holding its QDR discriminator and a ColW width. The
    // casts rely on the rule being a DiscriminatorRule with a QDRDiscriminator and a ViewSizing,
    // which is what _createRule adds.
    if (m_preferredColumnWidths != null)
    {
      for (int i=0; i<m_preferredColumnWidths.getCount(); i++)
      {
        ObjectNode descRuleXML = new ObjectNode("SizingDiscRule");
        DiscriminatorRule rule = (DiscriminatorRule)m_preferredColumnWidths.getRule(i);
        ObjectNode qdrXML = ((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true);
        descRuleXML.addProperty(qdrXML);
        descRuleXML.addProperty("ColW", 
                                ((ViewSizing)rule.getFixedMergeable()).getColumnWidth(),
                                false);
        if (rule != null)
        {
          columnBundleXML.addContainedObject(descRuleXML);
          colXMLExists = true;
        }
      }
    }
    // The ColBundle container is added only when at least one rule was written, so an empty bundle
    // leaves no trace in the XML.
    if (colXMLExists)
    {
      node.addContainer(columnBundleXML);
      nodeExists = true;
    }
    
    // dump preferred row heights
    ContainerNode rowBundleXML = new ContainerNode("RowBundle");
    // if there is at least one discriminator rule, this has to be set to true
    boolean rowXMLExists = false;
    // Row heights are written the same way, with the height under RowH.
    if (m_preferredRowHeights != null)
    {
      for (int i=0; i<m_preferredRowHeights.getCount(); i++)
      {
        ObjectNode descRuleXML = new ObjectNode("SizingDiscRule");
        DiscriminatorRule rule = (DiscriminatorRule)m_preferredRowHeights.getRule(i);
        ObjectNode qdrXML = ((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true);
        descRuleXML.addProperty(qdrXML);
        descRuleXML.addProperty("RowH", 
                                ((ViewSizing)rule.getFixedMergeable()).getRowHeight(),
                                false);
        if (rule != null)
        {
          rowBundleXML.addContainedObject(descRuleXML);
          rowXMLExists = true;
        }
      }
    }
    // The RowBundle container is attached only if it received a rule.
    if (rowXMLExists)
    {
      node.addContainer(rowBundleXML);
      nodeExists = true;
    }
    
    // dump preferred column header row heights
    ContainerNode colHdrBundleXML = new ContainerNode(COLUMN_HEADER_BUNDLE_NAME);
    // if there is at least one discriminator rule, this has to be set to true
    boolean colHrdXMLExists = false;
    // Column-header row heights also use the RowH key; only the container name
    // COLUMN_HEADER_BUNDLE_NAME tells them apart from data-row heights.
    if (m_preferredColumnHeaderRowHeights != null)
    {
      for (int i=0; i<m_preferredColumnHeaderRowHeights.getCount(); i++)
      {
        ObjectNode descRuleXML = new ObjectNode("SizingDiscRule");
        DiscriminatorRule rule = (DiscriminatorRule)m_preferredColumnHeaderRowHeights.getRule(i);
        ObjectNode qdrXML = ((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true);
        descRuleXML.addProperty(qdrXML);
        descRuleXML.addProperty("RowH",
                                ((ViewSizing)rule.getFixedMergeable()).getRowHeight(),
                                false);
        if (rule != null)
        {
          colHdrBundleXML.addContainedObject(descRuleXML);
          colHrdXMLExists = true;
        }
      }
    }
    // An empty header bundle adds no container.
    if (colHrdXMLExists)
    {
      node.addContainer(colHdrBundleXML);
      nodeExists = true;
    }
    
    // dump preferred row header column widths
    ContainerNode rowHdrBundleXML = new ContainerNode(ROW_HEADER_BUNDLE_NAME);
    // if there is at least one discriminator rule, this has to be set to true
    boolean rowHrdXMLExists = false;
    // Row-header column widths use the ColW key inside the ROW_HEADER_BUNDLE_NAME container.
    if (m_preferredRowHeaderColumnWidths != null)
    {
      for (int i=0; i<m_preferredRowHeaderColumnWidths.getCount(); i++)
      {
        ObjectNode descRuleXML = new ObjectNode("SizingDiscRule");
        DiscriminatorRule rule = (DiscriminatorRule)m_preferredRowHeaderColumnWidths.getRule(i);
        ObjectNode qdrXML = ((QDRDiscriminator)rule.getDiscriminator()).getXML(allProperties, null, true);
        descRuleXML.addProperty(qdrXML);
        descRuleXML.addProperty("ColW",
                                ((ViewSizing)rule.getFixedMergeable()).getColumnWidth(),
                                false);
        if (rule != null)
        {
          rowHdrBundleXML.addContainedObject(descRuleXML);
          rowHrdXMLExists = true;
        }
      }
    }
    if (rowHrdXMLExists)
    {
      node.addContainer(rowHdrBundleXML);
      nodeExists = true;
    }
    
    // Returns null when every default matches its d_ value and no bundle held a rule, unless
    // allProperties was set.
    if (nodeExists)
      return node;
    else
      return null;
  }
  
  /**
   * set the XML for properties of this property set
   *
   * @param node - XML for properties
   **/
  public void setXML(ObjectNode node)
  {
    // Each default size is applied only when its property is present; an absent property leaves
    // the current value in place.
    PropertyNode pNode = node.getProperty("defColW");
    if (pNode != null)
      setDefaultColumnWidth(pNode.getValueAsInteger());
    
    pNode = node.getProperty("defRowH");
    if (pNode != null)
      setDefaultRowHeight(pNode.getValueAsInteger());
    
    pNode = node.getProperty("defColHdrRowH");
    if(pNode != null)
      setDefaultColumnHeaderRowHeight(pNode.getValueAsInteger());
    
    pNode = node.getProperty("defRowHdrColW");
    if(pNode != null)
      setDefaultRowHeaderColumnWidth(pNode.getValueAsInteger());
    
    // get preferred column widths
    ContainerNode columnBundleXML = node.getContainer("ColBundle");
    // Existing column rules are kept; each loaded rule goes through _createRule, which first
    // removes rules applying to the same QDR, so a loaded rule replaces a matching one rather than
    // sitting beside it.
    if (columnBundleXML != null)
    {
      if (m_preferredColumnWidths == null)
        m_preferredColumnWidths = new RuleBundle();
      
      Enumeration containedObject = columnBundleXML.getContainedObject();
      while (containedObject.hasMoreElements())
      {        
        // retrieve discrimator rule node
        ObjectNode discriminatorRuleNode = (ObjectNode)containedObject.nextElement();
        // A rule node yields a rule only when it carries a ColW value; the QDR is rebuilt from the
        // node's QDRDisc and QDR parts before that check.
        if (discriminatorRuleNode != null)
        {
          // retrieve discriminator/QDR
          ObjectNode QDRDiscXML = 
            discriminatorRuleNode.getPropertyValueAsObjectNode("QDRDisc", true);
          ContainerNode QDRXML = QDRDiscXML.getContainer("QDR");
          QDR qdr = new QDR();
          qdr.setXML(QDRXML);
          
          // retrieve rule node
          PropertyNode columnWidthNode = discriminatorRuleNode.getProperty("ColW");
          // Set operator 4 matches createMeasureBasedColumnWidthRule, so reloaded column rules
          // behave like ones set through setPreferredColumnWidth.
          if (columnWidthNode != null)
            _createRule(qdr, getPreferredColumnWidths(), columnWidthNode.getValueAsInteger(), 1, 4);
        }
      }
    }
    
    // get preferred row heights
    ContainerNode rowBundleXML = node.getContainer("RowBundle");
    // The row bundle is created if needed; each rule with a RowH value is added through
    // _createRule.
    if (rowBundleXML != null)
    {
      // check to make sure preferred objects are created
      if (m_preferredRowHeights == null)
        m_preferredRowHeights = new RuleBundle();
      
      Enumeration containedObject = rowBundleXML.getContainedObject();
      while (containedObject.hasMoreElements())
      {        
        // retrieve discrimator rule node
        ObjectNode discriminatorRuleNode = (ObjectNode)containedObject.nextElement();
        if (discriminatorRuleNode != null)
        {
          // retrieve discriminator/QDR
          ObjectNode QDRDiscXML = 
            discriminatorRuleNode.getPropertyValueAsObjectNode("QDRDisc", true);
          ContainerNode QDRXML = QDRDiscXML.getContainer("QDR");
          QDR qdr = new QDR();
          qdr.setXML(QDRXML);
          
          // retrieve rule node
          PropertyNode rowHeightNode = discriminatorRuleNode.getProperty("RowH");
          // Set operator 3 matches createIndividualRowHeightRule, the operator used by
          // setPreferredRowHeight.
          if (rowHeightNode != null)
            _createRule(qdr, getPreferredRowHeights(), rowHeightNode.getValueAsInteger(), 0, 3);
        }
      }
    }
    
    // get preferred column header row heights
    ContainerNode colHdrBundleXML = node.getContainer(COLUMN_HEADER_BUNDLE_NAME);
    // Column-header row rules are read from COLUMN_HEADER_BUNDLE_NAME and reloaded with
    // application 2 and operator 3, as setPreferredColumnHeaderRowHeight stores them.
    if(colHdrBundleXML != null)
    {
      // check to make sure preferred objects are created
      if (m_preferredColumnHeaderRowHeights == null)
        m_preferredColumnHeaderRowHeights = new RuleBundle();
      
      Enumeration containedObject = colHdrBundleXML.getContainedObject();
      while (containedObject.hasMoreElements())
      {        
        // retrieve discrimator rule node
        ObjectNode discriminatorRuleNode = (ObjectNode)containedObject.nextElement();
        if (discriminatorRuleNode != null)
        {
          // retrieve discriminator/QDR
          ObjectNode QDRDiscXML = 
            discriminatorRuleNode.getPropertyValueAsObjectNode("QDRDisc", true);
          ContainerNode QDRXML = QDRDiscXML.getContainer("QDR");
          QDR qdr = new QDR();
          qdr.setXML(QDRXML);
          
          // retrieve rule node
          PropertyNode rowHeightNode = discriminatorRuleNode.getProperty("RowH");
          if (rowHeightNode != null)
            _createRule(qdr, getPreferredColumnHeaderRowHeights(), rowHeightNode.getValueAsInteger(), 2, 3);
        }
      }
    }
    
    // get preferred row header column widths
    ContainerNode rowHdrBundleXML = node.getContainer(ROW_HEADER_BUNDLE_NAME);
    // Row-header column rules come from ROW_HEADER_BUNDLE_NAME and use application 3 and operator
    // 3, matching setPreferredRowHeaderColumnWidth.
    if(rowHdrBundleXML != null)
    {
      // check to make sure preferred objects are created
      if (m_preferredRowHeaderColumnWidths == null)
        m_preferredRowHeaderColumnWidths = new RuleBundle();
      
      Enumeration containedObject = rowHdrBundleXML.getContainedObject();
      while (containedObject.hasMoreElements())
      {        
        // retrieve discrimator rule node
        ObjectNode discriminatorRuleNode = (ObjectNode)containedObject.nextElement();
        if (discriminatorRuleNode != null)
        {
          // retrieve discriminator/QDR
          ObjectNode QDRDiscXML = 
            discriminatorRuleNode.getPropertyValueAsObjectNode("QDRDisc", true);
          ContainerNode QDRXML = QDRDiscXML.getContainer("QDR");
          QDR qdr = new QDR();
          qdr.setXML(QDRXML);
          
          // retrieve rule node
          PropertyNode colWidthNode = discriminatorRuleNode.getProperty("ColW");
          if (colWidthNode != null)
            _createRule(qdr, getPreferredRowHeaderColumnWidths(), colWidthNode.getValueAsInteger(), 3, 3);
        }
      }
    }
    
    // the preferred sizes were reset, so clear the caches and resize
    clearPreferredRowHeightsCache();
    // All four caches are dropped so that every index resolves against the loaded rules on its
    // next read, and doSizing then re-lays out the grid with them.
    clearPreferredColumnWidthsCache();
    clearPreferredColumnHeaderRowHeightsCache();
    clearPreferredRowHeaderColumnWidthsCache();
    m_gridView.doSizing();
  }
  
  /**
   * Application 2 puts the height into the column-header bundle as a row height; operator 3 keys
   * the rule on this layer QDR.
   */
  protected void createLayerBasedColumnHeaderRowHeightRule(QDR layerQDR, int height)
  {
    _createRule(layerQDR, getPreferredColumnHeaderRowHeights(), height, 2, 3);
  }
  
  /**
   * Application 3 puts the width into the row-header bundle as a column width.
   */
  protected void createLayerBasedRowHeaderColumnWidthRule(QDR layerQDR, int width)
  {
    _createRule(layerQDR, getPreferredRowHeaderColumnWidths(), width, 3, 3);
  }
  
  /**
   * Builds a QDR that names only the measure dimension and one member, so the rule is not tied to
   * a single column position. Members may be QDRMember or String; any other type is logged and no
   * rule is added.
   */
  protected void createMeasureBasedColumnWidthRule(String measureDim,
                                                   Object measureDimMember,
                                                   int width)
  {
    QDR ruleQDR = null;
    if (measureDimMember instanceof QDRMember)
      ruleQDR = new QDR(measureDim, 
                        measureDim, 
                        (QDRMember)measureDimMember);
    else if (measureDimMember instanceof String)
      ruleQDR = new QDR(measureDim,
                        measureDim,
                        (String)measureDimMember);
    else
    {
      m_gridView.getErrorHandler().log("invalid type for measureDimMember",
                                       this.getClass().getName(),
                                       m_method_createMeasureBasedColumnWidthRule);
      return;
    }
    
    // Application 1 stores a column width; operator 4 is the same one setXML uses for column
    // rules.
    _createRule(ruleQDR, 
                getPreferredColumnWidths(), 
                width, 
                1, 4);
  }
  
  
  /**
   * Row counterpart of createMeasureBasedColumnWidthRule, storing a row height in the data-row
   * bundle with operator 4; other member types are logged and ignored.
   */
  protected void createMeasureBasedRowHeightRule(String measureDim,
                                                 Object measureDimMember,
                                                 int height)
  {
    QDR ruleQDR = null;
    if (measureDimMember instanceof QDRMember)
      ruleQDR = new QDR(measureDim, 
                        measureDim, 
                        (QDRMember)measureDimMember);
    else if (measureDimMember instanceof String)
      ruleQDR = new QDR(measureDim,
                        measureDim,
                        (String)measureDimMember);
    else
    {
      m_gridView.getErrorHandler().log("invalid type for measureDimMember",
                                       this.getClass().getName(),
                                       m_method_createMeasureBasedRowHeightRule);
      return; 
    }
    
    _createRule(ruleQDR, 
                getPreferredRowHeights(), 
                height,
                0, 4);
    
  }
  
  /**
   * Keys the rule on the full row QDR with operator 3, so it targets that row's data rather than a
   * measure member.
   */
  protected void createIndividualRowHeightRule(QDR rowQDR, int height)
  {    
    _createRule(rowQDR, 
                getPreferredRowHeights(), 
                height, 
                0, 3);
  }
  
  // if application = 0.. then return rowHeight
  // if application = 1.. return columnWidth
  // if application = 2.. then return columnHeaderRowHeight
  // if application = 3.. return rowHeaderColumnWidth
  private int _getSize(QDR qdr, RuleBundle bundle, int application)
  {
    // create the rule context
    RuleContext context = new RuleContext();
    // The context carries the position's QDR under the key QDR, the same key _createRule uses when
    // it removes matching rules.
    context.put("QDR", qdr);
    
    ViewSizing result = null;
    // defaultVS, with both sizes at -1, is handed to resolveRules as the default value for the
    // resolution.
    ViewSizing defaultVS = new ViewSizing(-1, -1);
    result = (ViewSizing)(ResolutionService.resolveRules(context, defaultVS, bundle));
    // A null result is logged and reported as -1, the same value as "no preference".
    if (result == null)
    {
      m_gridView.getErrorHandler().log("RuleException when resolving rules",
                                       this.getClass().getName(),
                                       m_method__getSize);
      return -1;
    }
    
    // application:
    // 0 - rowHeight, 2 - colHeaderRowHeight
    // 1 - colWidth, 3 - rowHeaderColWidth
    switch (application)
    {
    // Row-height applications return the height only when the resolved ViewSizing marks it as
    // used; for example a resolved ViewSizing holding only a column width of 80 gives -1 here.
    case 0:
    case 2:
      // 0 - row height, 2 - column header row height
      if (result.isRowHeightUsed())
        return result.getRowHeight();    
      else
        return -1;
    // Width applications return the column width only when it is marked as used, otherwise -1.
    case 1:
    case 3:
      // 1 - column width, 3 - row header column width
      if (result.isColumnWidthUsed())
        return result.getColumnWidth();
      else
        return -1;
    // Any application outside 0 to 3 is logged and treated as no preference.
    default:
      m_gridView.getErrorHandler().log("invalid argument - application",
                                       this.getClass().getName(),
                                       m_method__getSize); 
      return -1;
    }     
  }
  
  // operation applications:
  // 0 - rowHeight, 2 - colHeaderRowHeight
  // 1 - colWidth, 3 - rowHeaderColWidth
  private void _createRule(QDR ruleQDR, RuleBundle bundle, int size, int ruleApplication, int qdrDiscSetOperator)
  {
    // create the rule context
    RuleContext context = new RuleContext();
    // The context holds the rule's QDR so removeRulesThatApply finds the rules matching this
    // position, letting a new size replace an old one instead of competing with it.
    context.put("QDR", ruleQDR);
    
    // remove previous rule that has the same QDR/rule context
    try
    {
      // A RuleException here is only logged; the new rule is still added below.
      bundle.removeRulesThatApply(context, null);
    } catch (RuleException re)
    {
      // not a problem
      m_gridView.getErrorHandler().log("RuleException when removing previous rule",
                                       this.getClass().getName(),
                                       m_method__createRule);
    }
    
    // Create a ViewSizing with the specified size.
    ViewSizing vs = new ViewSizing();
    // The discriminator is keyed on the rule's QDR; only one side of the ViewSizing is set, chosen
    // by the application.
    QDRDiscriminator disc = new QDRDiscriminator();
    disc.setQDR(ruleQDR);
    // Applications 0 and 2 set a row height, 1 and 3 a column width; for example application 3
    // with size 80 sets a column width of 80.
    switch (ruleApplication)
    {
    case 0:
    case 2:
      // 0 - row height, 2 - column header row height
      vs.setRowHeight(size);
      break;
    case 1:
    case 3:
      // 1 - column width, 3 - row header column width
      vs.setColumnWidth(size);
      break;
    default:
      m_gridView.getErrorHandler().log("invalid ruleApplication",
                                       this.getClass().getName(),
                                       m_method__createRule); 
      // An unknown application adds no rule and skips updateSizes.
      return;
    }
    
    // After the set operator is applied, the rule is added to the bundle and
    // m_gridView.updateSizes receives the application code so the grid can re-size the affected
    // kind of row or column.
    disc.setSetOperator(qdrDiscSetOperator);
    // add a rule to the bundle with a QDR discriminator and a
    // ViewSizing as the fixed mergeable.
    bundle.addRule(new DiscriminatorRule(disc, vs));
    
    // apply updated sizes
    m_gridView.updateSizes(ruleApplication);
  }
  
  /**
   * used for cloning
   * (copies members from 1 object to another)
   *
   **/
  protected static void copyMembersForClone(CrosstabRuleSizing from, CrosstabRuleSizing to)
  {
    // The superclass copies its own members first; this class adds the two header bundles, each
    // cloned when present so the copy holds its own RuleBundle objects rather than the originals.
    GridViewRuleSizing.copyMembersForClone(from, to);
    
    if (from.m_preferredRowHeaderColumnWidths != null)
      to.m_preferredRowHeaderColumnWidths = (RuleBundle)(from.m_preferredRowHeaderColumnWidths).clone();
    if (from.m_preferredColumnHeaderRowHeights != null)
      to.m_preferredColumnHeaderRowHeights = (RuleBundle)(from.m_preferredColumnHeaderRowHeights).clone();
  }
  
  /**
   * Created lazily so setters and setXML always have a bundle to add to; the getters test the
   * field directly so a never-used bundle skips resolution.
   */
  protected RuleBundle getPreferredRowHeaderColumnWidths()
  {
    if (m_preferredRowHeaderColumnWidths == null)
      m_preferredRowHeaderColumnWidths = new RuleBundle();
    
    return m_preferredRowHeaderColumnWidths;
  }
  
  /**
   * Same lazy creation for the column-header row bundle.
   */
  protected RuleBundle getPreferredColumnHeaderRowHeights()
  {
    if (m_preferredColumnHeaderRowHeights == null)
      m_preferredColumnHeaderRowHeights = new RuleBundle();
    
    return m_preferredColumnHeaderRowHeights;
  }
  
  /**
   * Builds the cache on first use, sized to the current layer count on the column edge.
   */
  protected int[] getPreferredColumnHeaderRowHeightsCache()
  {
    if (m_preferredColumnHeaderRowHeightsCache == null)
      createPreferredColumnHeaderRowHeightsCache();
    
    return m_preferredColumnHeaderRowHeightsCache;
  }
  
  /**
   * One slot per column-edge layer, each -2 for "not resolved"; for example 3 layers give [-2, -2,
   * -2]. A failed layer count gives an empty array.
   */
  protected void createPreferredColumnHeaderRowHeightsCache()
  {
    int rowCount = 0;
    try
    {  
      rowCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.COLUMN_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",                           
                                       this.getClass().getName(),
                                       m_method_createPreferredColumnHeaderRowHeightsCache);  
    }
    
    m_preferredColumnHeaderRowHeightsCache = new int[rowCount];
    for (int i=0; i<rowCount; i++)
      m_preferredColumnHeaderRowHeightsCache[i] = -2;
  }
  
  /**
   * Null means the next access rebuilds the cache at the then-current layer count.
   */
  protected void clearPreferredColumnHeaderRowHeightsCache()
  {
    m_preferredColumnHeaderRowHeightsCache = null;
  }
  
  /**
   * Builds the cache on first use, sized to the current layer count on the row edge.
   */
  protected int[] getPreferredRowHeaderColumnWidthsCache()
  {
    if (m_preferredRowHeaderColumnWidthsCache == null)
      createPreferredRowHeaderColumnWidthsCache();
    
    return m_preferredRowHeaderColumnWidthsCache;
  }
  
  /**
   * One slot per row-edge layer, each -2; a failed layer count gives an empty array.
   */
  protected void createPreferredRowHeaderColumnWidthsCache()
  {
    int colCount = 0;
    try
    {
      colCount = ((m_gridView.getModel()).getDataAccess()).getLayerCount(DataDirector.ROW_EDGE);
    } catch (EdgeOutOfRangeException e)
    {
      m_gridView.getErrorHandler().log("edge out of range",
                                       this.getClass().getName(),
                                       m_method_createPreferredRowHeaderColumnWidthsCache);
    }
    
    m_preferredRowHeaderColumnWidthsCache = new int[colCount];
    for (int i=0; i<colCount; i++)
      m_preferredRowHeaderColumnWidthsCache[i] = -2;
  }
  
  /**
   * Null forces a rebuild, and a fresh resolution of every entry, on the next access.
   */
  protected void clearPreferredRowHeaderColumnWidthsCache()
  {
    m_preferredRowHeaderColumnWidthsCache = null;
  }
  
  /**
   * Calculated header sizes, indexed by layer and -1 where not set; transient, so they are left
   * out of Java serialization and rebuilt by the setCalculated calls.
   */
  protected transient int[] m_calculatedColumnHeaderRowHeights = null;
  protected transient int[] m_calculatedRowHeaderColumnWidths = null;
  
  /**
   * The header rule bundles hold the preferred header sizes; they are written by getXML, read by
   * setXML and cloned by copyMembersForClone.
   */
  protected RuleBundle m_preferredRowHeaderColumnWidths = null;
  protected RuleBundle m_preferredColumnHeaderRowHeights = null;
  
  
  /**
   * Caches of resolved preferred header sizes: -2 not yet resolved, -1 no preference, otherwise
   * the size. Transient, since they can be rebuilt from the bundles.
   */
  protected transient int[] m_preferredColumnHeaderRowHeightsCache = null;
  protected transient int[] m_preferredRowHeaderColumnWidthsCache = null;
  
  // constants
  protected static final String COLUMN_HEADER_BUNDLE_NAME = "ColHdrBundle";
  /**
   * Container names for the header bundles, shared by getXML and setXML so written and read names
   * match.
   */
  protected static final String ROW_HEADER_BUNDLE_NAME = "RowHdrBundle";
  
  /**
   * Method signatures passed to the error handler as the method name in each log or error call.
   */
  private static final String m_method_setPreferredColumnWidth = "setPreferredColumnWidth(int column, int width)";
  private static final String m_method_getPreferredColumnWidth = "getPreferredColumnWidth(int column)";
  private static final String m_method_setPreferredRowHeight = "setPreferredRowHeight(int row, int height)";
  private static final String m_method_getPreferredRowHeight = "getPreferredRowHeight(int row)";
  private static final String m_method_setCalculatedColumnHeaderRowHeight = "setCalculatedColumnHeaderRowHeight(int row, int height)";
  private static final String m_method_getCalculatedColumnHeaderRowHeight = "getCalculatedColumnHeaderRowHeight(int row)";
  private static final String m_method_setCalculatedRowHeaderColumnWidth = "setCalculatedRowHeaderColumnWidth(int column, int width)";
  private static final String m_method_getCalculatedRowHeaderColumnWidth = "getCalculatedRowHeaderColumnWidth(int column)";
  private static final String m_method_setPreferredColumnHeaderRowHeight = "setPreferredColumnHeaderRowHeight(int row, int height)";
  private static final String m_method_getPreferredColumnHeaderRowHeight = "getPreferredColumnHeaderRowHeight(int row)";
  private static final String m_method_setPreferredRowHeaderColumnWidth = "setPreferredRowHeaderColumnWidth(int column, int width)";
  private static final String m_method_getPreferredRowHeaderColumnWidth = "getPreferredRowHeaderColumnWidth(int column)";
  
  private static final String m_method_createMeasureBasedRowHeightRule = "createMeasureBasedRowHeightRule(String measureDim, Object measureDimMember, int height)";
  private static final String m_method_createMeasureBasedColumnWidthRule = "createMeasureBasedColumnWidthRule(String measureDim, Object measureDimMember, int width)";
  private static final String m_method__createRule = "_createRule(QDR ruleQDR, RuleBundle bundle, int size, int ruleApplication, int qdrDiscSetOperator)";
  private static final String m_method__getSize = "_getSize(QDR qdr, RuleBundle bundle, ViewSizing vs, int application)";
  private static final String m_method_createPreferredColumnHeaderRowHeightsCache = "createPreferredColumnHeaderRowHeightsCache()";
  private static final String m_method_createPreferredRowHeaderColumnWidthsCache = "createPreferredRowHeaderColumnWidthsCache()";
}
