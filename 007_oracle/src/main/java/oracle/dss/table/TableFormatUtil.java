/*
 * Turns a selected table component into two results: a list of ConditionElement entries and a
 * discriminator that identifies the selected data. The component can be one data cell, a range of
 * data cells, a column or row header (or a range of them), or a page item. Each column of the
 * column edge is treated as a dimension named by its layer metadata. The constructor takes the
 * data access from the grid view's model and runs initFromSelection once, so getConditions and
 * getDiscriminator only return what that single pass stored. Column conditions come first,
 * followed by one condition per page-edge layer.
 */
package oracle.dss.table;

import java.sql.Date;
import java.util.Vector;

import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.ConditionElement;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.rules.discriminator.CompositeDiscriminator;
import oracle.dss.rules.discriminator.Discriminator;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MemberListAccess;
import oracle.dss.util.PageItemComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RowComponentInfo;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class TableFormatUtil
{
  /**
   * Set by getMinMaxFromCol and meaningful only after it returns true.
   */
  private double min_value;
  private double max_value;
  /**
   * Set by getMinMaxDateFromCol and meaningful only after it returns true.
   */
  private Date minDate;
  private Date maxDate;
  /**
   * Holds the discriminator for a single-row selection, or the first part of a composite built
   * over several rows.
   */
  private QDRDiscriminator m_qdrDisc;
  /**
   * Set only when QDRs from several rows are combined; getDiscriminator returns it ahead of
   * m_qdrDisc.
   */
  private CompositeDiscriminator m_compDisc;
  private GridViewCommon m_table;
  private DataAccess dataAccess;
  /**
   * When this is null, getDimValues reads each row's value from dataAccess instead.
   */
  private MemberListAccess memberAccess;
  /**
   * Stays null if the component handle is null; otherwise initFromSelection creates it.
   */
  private Vector m_conditions;
  private ComponentHandle componentHandle;
  private QDR m_qdr;
  /**
   * These type strings select which piece of layer or member metadata is read.
   */
  private static final String dimNameType   = "dimName";
  private static final String memberNameType = "value";
  private static final String memberLabelType = "shortName";
  private static final String VALUE = "DefaultTableValue";

  /**
   * DataException subclasses from initFromSelection propagate out of the constructor. A null
   * component leaves both the conditions and the discriminator null.
   */
  public TableFormatUtil(GridViewCommon gridview, ComponentHandle component)
          throws DataException
  {
    m_table = gridview;
    dataAccess = gridview.getModel().getDataAccess();
    componentHandle = component;
    initFromSelection();
  }

  /**
  * Return the condition vector, which holds the dimension values of the selection.
  *
   * @return the condition vector representing the underlying data
   */
  public Vector getConditions()
  {
    return m_conditions;
  }

  /**
   * Return the discriminator that represents the underlying data.
   *
   * @return a discriminator
   */
  public Discriminator getDiscriminator()
  {
    // A composite covers several selected rows, so it takes precedence over the single-row
    // discriminator.
    if (m_compDisc != null)
      return m_compDisc;
    return m_qdrDisc;
  }


  /**
   * Returns false for a null handle, before m_conditions is created. It also returns false for a
   * component type it does not handle, which leaves m_conditions empty and no discriminator. It
   * returns true once conditions and a discriminator are stored.
   */
  private boolean initFromSelection()
          throws EdgeOutOfRangeException, LayerOutOfRangeException,
          RowOutOfRangeException, ColumnOutOfRangeException,
          SliceOutOfRangeException
  {
    if (componentHandle == null)
      return false;
    m_conditions = new Vector();

    if (componentHandle instanceof DataComponentHandle)
    {
      // Data cell
      // Gets the single data cell's QDR and all the dim values.
      ComponentInfo ci = componentHandle.getComponentInfo();
      int row = ((DataComponentInfo)ci).getRow();
      int col = ((DataComponentInfo)ci).getColumn();
      // For example, clicking column 2 of row 5 in a four-column table gives four conditions
      // holding row 5's values, and only the third condition is marked selected.
      for (int i = 0; i < dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE); i++)
      {
        String dim = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        Object value = dataAccess.getValue(row, i, "dataUnformatted");
        if (i != col)
        {
          m_conditions.addElement(new ConditionElement(dim, value.toString(), false));
        }
        else
        {
          m_conditions.addElement(new ConditionElement(dim, value.toString(), true));
        }
      }
      m_qdr = ci.getQDR(dataAccess, 0);
      m_qdrDisc = new QDRDiscriminator(m_qdr, 4);

    }
    else if (componentHandle instanceof  DataRangeComponentHandle)
    {
      // Multiple data cells

      DataComponentInfo[] ci = ((DataRangeComponentHandle)componentHandle).getLocationList();
      int col = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      Vector[] cols= new Vector[col];
      Vector rows = new Vector();
      int column = -1;
      // The range can be a whole column only if it has as many cells as the table has rows. In
      // that case column starts as the first cell's column and is reset to -1 as soon as any cell
      // lies in another column.
      if (ci.length == dataAccess.getEdgeExtent(DataDirector.ROW_EDGE))
      {
        column = ci[0].getColumn();
      }
      boolean[] colSelected = new boolean[col];
      for (int i = 0; i < ci.length; i++)
      {
        int row = ci[i].getRow();
        if (column != -1 && ci[i].getColumn() != column)
          column = -1;
        // Only the last stored row is compared, so a row repeats in the list unless its cells are
        // adjacent. For example, cells (3,0), (3,1), (4,0) give rows [3, 4].
        if (i==0 || row != ((Integer)rows.lastElement()).intValue())
          rows.addElement(new Integer(row));
        colSelected[ci[i].getColumn()] = true;
      }

      for (int i=0;i<rows.size();i++)
      {
        int row = ((Integer)rows.elementAt(i)).intValue();
        for (int j=0;j<col;j++)
        {
          String dim = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, j, dimNameType).toString();
          Object val = dataAccess.getValue(row, j, "dataUnformatted");
          // Each column keeps only values that differ from the one stored just before. A list
          // longer than one therefore means the column varies across the selected rows.
          if (cols[j] != null)
          {
            Object oldval = cols[j].lastElement();
            if (!val.equals(oldval))
              cols[j].addElement(val);
          }
          else
          {
            cols[j] = new Vector();
            cols[j].addElement(val);
          }
        }
      }
      for (int i=0;i<col;i++)
      {
        String dimension = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        // A varying column becomes a MIXED condition that lists the other column names; a constant
        // column becomes a plain condition with its one value.
        if(cols[i].size() >1)
        {
          Vector newCondition = new Vector();
          for (int j=0;j<col;j++)
          {
            if (j!=i)
              newCondition.addElement(dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, j, dimNameType).toString());
          }
          // With only one column the list of other names is empty, so no condition is added for
          // that column.
          if (newCondition.size() > 0)
            m_conditions.addElement(new ConditionElement(dimension, newCondition, colSelected[i],ConditionElement.MIXED));
        }
        else
        {
          m_conditions.addElement(new ConditionElement(dimension, cols[i].elementAt(0).toString(),colSelected[i]));
        }
      }
      // A whole-column selection targets the column slice's QDR at that column's dimension.
      // Several rows are combined into a composite instead, and a single row falls to the last
      // branch.
      if (column != -1)
      {
        m_qdr = dataAccess.getSliceQDR(DataDirector.COLUMN_EDGE,column,0);
        m_qdr.setTarget(new QDRMember(dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE,column,dimNameType).toString()));
        m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
      }
      else if (rows.size() >1)
      {
        Vector data = new Vector();
        for (int i = 0; i < ci.length; i++)
        {
          // The first cell's QDR seeds m_qdrDisc. Later cells are folded in from the left, so
          // three cells give Composite(Composite(d0, d1), d2), while m_qdr stays null.
          if (m_qdrDisc == null)
          {
            m_qdrDisc = new QDRDiscriminator(ci[i].getQDR(dataAccess, 0),4);
          }
          else
          {
            QDRDiscriminator disc = new QDRDiscriminator(ci[i].getQDR(dataAccess, 0),4);
            if (m_compDisc == null)
              m_compDisc = new CompositeDiscriminator(m_qdrDisc,disc,1);
            else
              m_compDisc = new CompositeDiscriminator(m_compDisc,disc,1);
          }
        }
      }
      else
      {
        // In the single-row case, the row slice's QDR is targeted at the names of the selected
        // columns.
        m_qdr = dataAccess.getSliceQDR(DataDirector.ROW_EDGE,ci[0].getRow(), 0);
        Vector data = new Vector();
        for (int i=0;i<ci.length;i++)
        {
          data.addElement(dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE,ci[i].getColumn(),dimNameType).toString());
        }
        // More than one name uses the list form of QDRMember; a single name uses the single-member
        // form.
        if (data.size() > 1)
          m_qdr.setTarget(new QDRMember(3,data));
        else
          m_qdr.setTarget(new QDRMember(0, data.elementAt(0)));
        m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
      }
    }
    else if (componentHandle instanceof ColumnComponentHandle)
    {
      // Column header cell
      ColumnComponentInfo ci = (ColumnComponentInfo)componentHandle.getComponentInfo();
      // Columns other than the clicked one get a condition with a null value. The clicked column
      // gets its distinct values from getDimValues.
      int cols = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      int col = ci.getColumn();
      for(int i=0;i<cols;i++)
      {
        String dim = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        if (i!=col)
        {
          Object value = dataAccess.getValue(0, i, "dataUnformatted");
          m_conditions.addElement(new ConditionElement(dim,(String)null, false));
        }
        else
        {
          Object value = dataAccess.getValue(0, i, "dataUnformatted");
          m_conditions.addElement(new ConditionElement(dim, getDimValues(i), true));
        }
      }
      m_qdr = ci.getQDR(dataAccess, 0);
      m_qdr.setTarget(new QDRMember(dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE,col,dimNameType).toString()));
      m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
    }
    else if (componentHandle instanceof ColumnRangeComponentHandle)
    {
      // Multiple column header cells
      ColumnComponentInfo[] ci = ((ColumnRangeComponentHandle)componentHandle).getLocationList();
      // Same pattern as a single column header, except that each selected column is marked
      // selected and its name is collected for the target.
      Vector data = new Vector();
      int col = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      boolean[] cols= new boolean[col];
      for (int i=0;i<ci.length;i++)
      {
        cols[ci[i].getColumn()] = true;
      }

      for(int i=0;i<col;i++)
      {
        String dim = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        if (!cols[i])
        {
          Object value = dataAccess.getValue(0, i, "dataUnformatted");
          m_conditions.addElement(new ConditionElement(dim, (String)null, false));
        }
        else
        {
          Object value = dataAccess.getValue(0, i, "dataUnformatted");
          m_conditions.addElement(new ConditionElement(dim, getDimValues(i), true));
          data.addElement(dim);
        }
      }
      // A new QDR is created here rather than taken from a cell, so only the target naming the
      // selected column dimensions is set.
      m_qdr = new QDR();
      if (data instanceof Vector)
        m_qdr.setTarget(new QDRMember(3,data));
      else
        m_qdr.setTarget(new QDRMember(0, data));
      m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
    }
    else if (componentHandle instanceof RowComponentHandle)
    {
      // Row header cell
      ComponentInfo ci = componentHandle.getComponentInfo();
      // Each column's value in the clicked row becomes a condition, and all of them are marked
      // selected.
      int col = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      int row = ((RowComponentInfo)ci).getRow();
      Vector data = new Vector();
      for (int i=0;i<col;i++)
      {
        String dimension = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        Object val = dataAccess.getValue(row, i, "dataUnformatted");
        data.addElement(dimension);
        m_conditions.addElement(new ConditionElement(dimension, val.toString(), true));
      }
      m_qdr = ci.getQDR(dataAccess, 0);
      // With zero columns, data is empty and elementAt(0) throws ArrayIndexOutOfBoundsException.
      if (data.size() > 1)
        m_qdr.setTarget(new QDRMember(3,data));
      else
        m_qdr.setTarget(new QDRMember(0, data.elementAt(0)));
      m_qdrDisc = new QDRDiscriminator(m_qdr, 4);
    }
    else if (componentHandle instanceof RowRangeComponentHandle)
    {
      // Multiple row header cells
      RowComponentInfo[] ci = ((RowRangeComponentHandle)componentHandle).getLocationList();
      int col = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      Vector[] cols= new Vector[col];
      Vector data = new Vector();

      // Unlike the data range, every selected row here is read in turn, and a value is kept only
      // when it differs from the previous one.
      for (int i=0;i<ci.length;i++)
      {
        int row = ci[i].getRow();
        for (int j=0;j<col;j++)
        {
          String dim = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, j, dimNameType).toString();
          Object val = dataAccess.getValue(row, j, "dataUnformatted");
          if (cols[j] != null)
          {
            Object oldval = cols[j].lastElement();
            if (!val.equals(oldval))
              cols[j].addElement(val);
          }
          else
          {
            cols[j] = new Vector();
            cols[j].addElement(val);
          }
        }
      }
      for (int i=0;i<col;i++)
      {
        String dimension = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        if(cols[i].size() >1)
        {
          Vector newCondition = new Vector();
          for (int j=0;j<col;j++)
          {
            if (j!=i)
              newCondition.addElement(dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, j, dimNameType).toString());
          }
          if (newCondition.size() > 0)
            m_conditions.addElement(new ConditionElement(dimension, newCondition, true, ConditionElement.MIXED ));
        }
        else
        {
          // Here the raw value object is passed, not its string form.
          m_conditions.addElement(new ConditionElement(dimension, cols[i].elementAt(0),true));
        }
        // Every column name is collected, so each row's QDR gets the same target.
        data.addElement(dimension);
      }

      // The first row's QDR becomes m_qdrDisc and the later rows are folded into m_compDisc. m_qdr
      // ends up holding the last row's QDR.
      for (int i=0;i<ci.length;i++)
      {
        if (m_qdrDisc == null)
        {
          // For the first row, just add it
          m_qdr = ci[i].getQDR(dataAccess, 0);
          if (data.size() > 1)
          {
            m_qdr.setTarget(new QDRMember(3,data));
          }
          else
          {
            m_qdr.setTarget(new QDRMember(0, data.elementAt(0)));
          }
          m_qdrDisc = new QDRDiscriminator(m_qdr, 4);

        }
        else
        {
          // For the subsequent rows, create a new qdr and discriminator
          // and make a composite discriminator from the new discriminator
          // and the old one
          m_qdr = ci[i].getQDR(dataAccess, 0);
          if (data.size() > 1)
          {
            m_qdr.setTarget(new QDRMember(3,data));
          }
          else
          {
            m_qdr.setTarget(new QDRMember(0, data.elementAt(0)));
          }
          QDRDiscriminator disc = new QDRDiscriminator(m_qdr, 4);
          if (m_compDisc == null)
            m_compDisc = new CompositeDiscriminator(m_qdrDisc,disc,1);
          else
            m_compDisc = new CompositeDiscriminator(m_compDisc,disc,1);
        }
      }
    }
    else if (componentHandle instanceof PageItemComponentHandle)
    {
      // Page item cell
      int col = dataAccess.getEdgeExtent(DataDirector.COLUMN_EDGE);
      for (int i=0;i<col;i++)
      {
        String dimension = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE, i, dimNameType).toString();
        // Column conditions use each layer's first member short name, and none of them is marked
        // selected.
        String member = dataAccess.getMemberMetadata(DataDirector.COLUMN_EDGE, i, 0, memberLabelType).toString();
        m_conditions.addElement(new ConditionElement(dimension, member, false));
      }
      PageItemComponentInfo ci = (PageItemComponentInfo)componentHandle.getComponentInfo();
      // The target is the page dimension of the clicked page item.
      String dimension = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE, ci.getPageItem(), dimNameType).toString();
      m_qdr = ci.getQDR(dataAccess,0);
      m_qdr.setTarget(new QDRMember(dimension));
      m_qdrDisc = new QDRDiscriminator(m_qdr,4);
    }
    else
    {
    // Not in the data body, the headers or the page item
    //    we do not care.
      return false;
    }

    // Add the selected page values to the condition vector
    for (int i=0;i<dataAccess.getLayerCount(DataDirector.PAGE_EDGE);i++)
    {
      // Each page-edge layer contributes its member at the current page slice. Only the layer of a
      // clicked page item is marked selected.
      String dimension = dataAccess.getLayerMetadata(DataDirector.PAGE_EDGE, i, dimNameType).toString();
      Object member = dataAccess.getMemberMetadata(DataDirector.PAGE_EDGE, i, dataAccess.getEdgeCurrentSlice(DataDirector.PAGE_EDGE), memberNameType);
      if (componentHandle instanceof  PageItemComponentHandle &&
      ((PageItemComponentInfo)componentHandle.getComponentInfo()).getPageItem() == i)
      {
        m_conditions.addElement(new ConditionElement(dimension, member.toString(), true));
      }
      else
      {
        m_conditions.addElement(new ConditionElement(dimension, member.toString(), false));
      }
    }
    return true;
  }

  /**
   * Collects a column's distinct values in row order, comparing with equals through indexOf. For
   * example, values A, B, A, C give [A, B, C]. Any out-of-range exception yields null.
   */
  private Vector getDimValues(int col)
  {
    try {
      Vector members = new Vector();
      Object[] values = null;
      if (memberAccess != null)
      {
        values = memberAccess.getAllMembers(DataDirector.COLUMN_EDGE, col, "dataUnformatted");
      }
      for (int i=0;i<dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);i++)
      {
        Object member;
        // Values from memberAccess are used when present; otherwise each row is read from
        // dataAccess.
        if (values != null && values.length >= i)
          member = values[i];
        else
          member = dataAccess.getValue(i, col, "dataUnformatted");
        if (members.indexOf(member) == -1)
          members.addElement(member);
      }
      return members;
    }
    catch (RowOutOfRangeException e)
    {
      return null;
    }
    catch (ColumnOutOfRangeException e)
    {
      return null;
    }
    catch (EdgeOutOfRangeException e)
    {
      return null;
    }
    catch (LayerOutOfRangeException e)
    {
      return null;
    }
 }

 /**
  * Searches all edges and layers for the first layer whose dimension name matches. On edge index 2
  * it returns all members of that layer, on edge index 0 the column's distinct values, and on any
  * other edge only the first member. It returns null if the dimension is null, if no layer
  * matches, or if a range exception occurs.
  */
 private Vector getDimValues(String dimension, String type)
 {
    if (dimension == null)
      return null;
    try {
      Vector members = new Vector();
      int m_dimEdge = -1;
      int m_dimDepth = -1;
      for (int i=0;i<dataAccess.getEdgeCount();i++)
      {
        int layerCount = dataAccess.getLayerCount(i);
        for (int j=0;j<layerCount;j++)
        {
          String dim = dataAccess.getLayerMetadata(i,j,dimNameType).toString();
          if (dim != null && dimension.equals(dim))
          {
            if( i == 2 )
            {
              int memberCount = dataAccess.getMemberExtent(i,j,0);
              for (int k=0;k<memberCount;k++)
              {
                members.addElement(dataAccess.getMemberMetadata(i, j, k, memberNameType));
              }
              return members;
            }
            else
            {
              if (i== 0)
                return getDimValues(j);
              else
              {
                members.addElement(dataAccess.getMemberMetadata(i, j, 0, memberNameType));
                return members;
              }
            }
          }
        }
      }
      return null;
    }
    catch (EdgeOutOfRangeException e)
    {
    }
    catch (LayerOutOfRangeException e)
    {
    }
    catch (SliceOutOfRangeException e)
    {
    }
    return null;
  }

  /**
   * Returns the QDR of the first column-edge layer whose dimension name matches, or null if none
   * matches or a range exception occurs.
   */
  private QDR getLayerQDR(String dimension)
  {
    try {
      for (int i=0;i<dataAccess.getLayerCount(DataDirector.COLUMN_EDGE);i++)
      {
        String dim = dataAccess.getLayerMetadata(DataDirector.COLUMN_EDGE,i,dimNameType).toString();
        if (dim.equals(dimension))
        {
          return dataAccess.getLayerQDR(DataDirector.COLUMN_EDGE,i,0);
        }
      }
    }
    catch (LayerOutOfRangeException e)
    {
    }
    catch (EdgeOutOfRangeException ex)
    {
    }
    return null;
  }

  /**
   * Seeds min and max from row 0, then scans the remaining rows. For example, 5, 9, 2 gives max 9
   * and min 2. A non-Number value returns false and may leave partial results in the fields.
   */
  private boolean getMinMaxFromCol(int col)
  {
    Object value;
    try{
      value = dataAccess.getValue(0, col, "dataUnformatted");
      if (!(value instanceof Number))
        return false;
      max_value = ((Number) value).doubleValue();
      min_value = ((Number) value).doubleValue();
      for (int i=1;i<dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);i++)
      {
        value = dataAccess.getValue(i, col, "dataUnformatted");
        if (!(value instanceof Number))
          return false;
        double val = ((Number) value).doubleValue();
        // Both extremes start at the same value, so a value can only raise max or lower min, never
        // both.
        if (val > max_value)
          max_value = val;
        else if (val < min_value)
          min_value = val;
      }
      return true;
    }
    catch (RowOutOfRangeException e)
    {
      return false;
    }
    catch (ColumnOutOfRangeException e)
    {
      return false;
    }
    catch (EdgeOutOfRangeException ex)
    {
      return false;
    }
  }

  /**
   * Works like the numeric scan but compares with after and before, so equal dates leave both
   * extremes unchanged. A value that is not a Date returns false.
   */
  private boolean getMinMaxDateFromCol(int col)
  {
    Object value;
    try{
      value = dataAccess.getValue(0, col, "dataUnformatted");
      if (!(value instanceof Date))
        return false;
      maxDate = (Date) value;
      minDate = (Date) value;
      for (int i=1;i<dataAccess.getEdgeExtent(DataDirector.ROW_EDGE);i++)
      {
        value = dataAccess.getValue(i, col, "dataUnformatted");
        if (!(value instanceof Date))
          return false;
        if (((Date) value).after(maxDate))
          maxDate = (Date) value;
        else if (((Date) value).before(minDate))
          minDate = (Date) value;
      }
      return true;
    }
    catch (RowOutOfRangeException e)
    {
      return false;
    }
    catch (ColumnOutOfRangeException e)
    {
      return false;
    }
    catch (EdgeOutOfRangeException ex)
    {
      return false;
    }
  }

}
