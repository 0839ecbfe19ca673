package oracle.dss.gridView.managers;

import java.util.Date;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.ViewFormatHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewFormatManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;

public class GridViewRuleFormatter extends RuleManager implements
    GridViewFormatManager, Cloneable {

  /**
   * Called by the GridView when the data source changes.
   */
  public void dataSourceChanged() {
    metadataFormatChanged();
    valueFormatChanged();
  }

  /**
   * Called by the GridView when the data point format changes.
   */
  public void valueFormatChanged() {
  }

  /**
   * Called by the GridView when the metadata layout or format changes.
   */
  public void metadataFormatChanged() {
  }

  /**
   * Sets the rules bundle used by this FormatManager to apply ViewFormat
   * attributes.
   *
   * @param bundles the <code>Vector</code> of rule bundle(s) to be used by this
   *        FormatManager.
   */
  public void setBundles(DataviewCommon view, Vector bundles) {
    // The view is told its data format changed, and it is repainted only after both local hooks
    // have run. A null view, as passed by clone, skips both view calls.
    super.setBundles(view, bundles);
    metadataFormatChanged();
    if (view != null) {
      view.dataFormatChanged();
    }
    valueFormatChanged();
    if (view != null) {
      view.repaint();
    }
  }

  /**
   * Returns the modified ViewFormat for the data cell specified.
   *
   * @param view the <code>GridViewCommon</code> of the databody being rendered
   * @param row the row for the DataCell selected
   * @param column the column for the DataCell selected
   * @return ViewFormat the format of the data point specified
   */
  public ViewFormat getDataCellViewFormat(GridViewCommon view, int row,
      int column) {

    ViewFormat initFormat = null;
    Object data = null;
    // check to see if data is waiting for results
    data = view.getWaitDataForRow(row);

    // A row already waiting for results gets no format.
    if (data != null) {
      return null;
    }

    // The view's format is the base. It must be non-null whenever a handle carries a format,
    // because it is cloned before the merge.
    initFormat = view.getViewFormat();

    if (view.isDataViewFormatSupported())
    {
        Object obj = null;
        try
        {
            obj = view.getModel().getDataAccess().getValue(row, column, "dataViewFormat");
        } catch (ColumnOutOfRangeException coore) {
            view.getErrorHandler().log("column out of range", getClass().getName(), m_method_getDataCellViewFormat);
        } catch (RowOutOfRangeException roore) {
            view.getErrorHandler().log("row out of range", getClass().getName(), m_method_getDataCellViewFormat);
        }

        ViewFormatHandle vfHandle = null;
        if (obj != null)
        {
            if (obj instanceof ViewFormatHandle)
                vfHandle = (ViewFormatHandle) obj; 
            else {
                if (obj instanceof WaitData)
                {
                  // Recording the WaitData makes later calls for this row return null at the top
                  // check.
                  view.setWaitDataForRow(row, (WaitData)obj);
                  return null;
                }
                view.getErrorHandler().log("object not ViewFormatHandle type", getClass().getName(), m_method_getDataCellViewFormat);
            }
        }
        if (vfHandle != null)
        {
            if (vfHandle.getViewFormat() != null)
            {
                initFormat = (ViewFormat)initFormat.clone();
                initFormat.merge(vfHandle.getViewFormat());
            }
            // A flag of 0 returns the merged handle format without running the rules.
            if (vfHandle.getRunRulesForViewFormat() == 0)
                return initFormat;
        }
    }
    
    // When unformatted values are supported, the rules are matched against the unformatted value.
    // A null value or a failed fetch returns null, and WaitData marks the row as pending.
    if (view.isDataUnformattedSupported()) {
        try {
          data = view.getModel().getDataAccess().getValue(row, column,
              "dataUnformatted");
        } catch (DataException e) {
          view.getErrorHandler().error(e,getClass().getName(), "getDataCellViewFormat");
        }
    
        if (data == null) {
          return null;
        }
        else {
          if (data instanceof WaitData) {
            view.setWaitDataForRow(row, (WaitData)data);
            return null;
          }
        }
    }

    dinfo.setRowCol(row, column);
    RuleContext location = new RuleContext();
    // check what type of data it is and set the context
    String type = "STRING_VALUE";
    // Only Number and Date values reach the rules, and anything else returns null. When
    // unformatted values are not supported, data is still null here, so every such cell returns
    // null.
    if (data instanceof Number) {
      type = "NUMBER_VALUE";
    } else if (data instanceof Date) {
      type = "DATE_VALUE";
    } else {
      return null;
    }
    location.put("POSITION", dinfo);
    location.put(type ,data);
    location.put("COMPONENT_TYPE", new Integer(9));

    QDR valueQDR = dinfo.getQDR(view.getModel().getDataAccess(), 1);
    if (valueQDR != null) {
      location.put("QDR", valueQDR);
    }
    ViewFormat finalFormat = initFormat;
    // Bundles resolve first, and their result is the base for the UI bundle. A null from the
    // bundles skips the UI bundle and is logged below.
    try {
      if (m_bundles != null) {
        finalFormat = (ViewFormat) ResolutionService.resolveRules(location,
           initFormat, m_bundles);
        initFormat = finalFormat;
      }
      if (m_uiBundle != null && initFormat != null) {
        finalFormat = (ViewFormat) ResolutionService.resolveRules(
           location, initFormat, m_uiBundle);
      }
    }
    catch (ClassCastException cce) {
      // A ClassCastException is reported but not rethrown. finalFormat keeps the last value
      // assigned before the failing cast and is returned if it is non-null.
      view.getErrorHandler().error(cce, getClass().getName(), "getDataCellViewFormat");

    }
    if (finalFormat == null) {
      view.getErrorHandler().log("Error in resolving rules", getClass().getName(),"getDataCellViewFormat");
      return null;
    }
    return finalFormat;
  }

  /**
   * Returns the data value formatted by the rules that apply to its cell,
   * or the value itself when no format applies.
   */
  public Object formatDataValue(DataviewCommon view, Object data, int column,
      int row, int[] pageHPos, ViewFormat vf) {
    // A null value stays null. A row already waiting for results returns its value unformatted.
    if (data == null)
        return null;
    if (view.getWaitDataForRow(row) != null)
      return data;

    if (view.isDataViewFormatSupported())
    {
        Object obj = null;
        try
        {
            obj = view.getModel().getDataAccess().getValue(row, column, "dataViewFormat");
        } catch (ColumnOutOfRangeException coore) {
            view.getErrorHandler().log("column out of range", getClass().getName(), m_method_formatDataValue);
        } catch (RowOutOfRangeException roore) {
            view.getErrorHandler().log("row out of range", getClass().getName(), m_method_formatDataValue);
        }

        ViewFormatHandle vfHandle = null;
        if (obj != null)
        {
            if (obj instanceof ViewFormatHandle)
                vfHandle = (ViewFormatHandle) obj; 
            else {
                if (obj instanceof WaitData)
                {
                  view.setWaitDataForRow(row, (WaitData)obj);
                  // A newly pending row shows the WaitData's cell message in place of the value.
                  return ((WaitData)obj).getCellMessage();
                }
                view.getErrorHandler().log("object not ViewFormatHandle type", getClass().getName(), m_method_formatDataValue);
            }
        }
        if (vfHandle != null)
        {
            if (vfHandle.getViewFormat() != null)
            {
                // vf is cloned so the caller's format is not changed by the merge. vf must be
                // non-null whenever the handle carries a format.
                vf = (ViewFormat)vf.clone();
                vf.merge(vfHandle.getViewFormat());
            }
            // A flag of 0 formats the value with the merged format and skips the rules.
            if (vfHandle.getRunRulesForViewFormat() == 0)
                return vf.ObjectToString(data);
        }
    }
    
    dinfo.setRowCol(row, column);
    RuleContext location = new RuleContext();
    // check what type of data it is and set the context
    String type = "STRING_VALUE";
    if (data instanceof Number) {
      type = "NUMBER_VALUE";
    } else if (data instanceof Date) {
      type = "DATE_VALUE";
    } else {
      // Values other than Number and Date are returned unchanged, without running any rules.
      return data;
    }
    location.put("COMPONENT_TYPE", new Integer(9));
    location.put("POSITION", dinfo);
    location.put(type ,data);
    QDR valueQDR = dinfo.getQDR(view.getModel().getDataAccess(), 1);
    if (valueQDR != null) {
      location.put("QDR", valueQDR);
    }
    ViewFormat finalFormat = vf;
    ViewFormat initFormat = vf;
    try {
      if (m_bundles != null) {
        finalFormat = (ViewFormat) ResolutionService.resolveRules(location,
           initFormat, m_bundles);
        initFormat = finalFormat;
      }
      if (m_uiBundle != null && initFormat != null) {
        finalFormat = (ViewFormat) ResolutionService.resolveRules(
           location, initFormat, m_uiBundle);
      }
    }
    catch (ClassCastException cce) {
      // Rule failures fall back to the raw value instead of null, so the cell still shows its
      // data.
      return data;
    }
    if (finalFormat == null) {
      return data;
    }
    if (finalFormat == null) {
      return data;
    }

    return finalFormat.ObjectToString(data);
  }

  /**
   * Returns the format of the metadata object specified.
   *
   * @param view the <code>GridViewCommon</code> of the databody being rendered
   * @param data the actual metadata value being rendered (specified by edge,
   *             depth, and index)
   * @param edge the edge of the data cell selected
   *             (ROWS_EDGE=0,COLUMNS_EDGE=1, etc.)
   * @param depth the layer where the metadata object is located
   * @param index the index of the metadata object inside the layer
   * @param vf the initial ViewFormat assigned to the component. (specified
   *           during the class instantiation).
   * @return the format of the data point specified
   */
  public String formatMetadataValue(GridViewCommon view, Object data, int edge,
      int depth, int index, ViewFormat vf) {
    // Metadata values are not run through rules: the value's toString is returned, and a null
    // value is logged and becomes an empty string.
    if (data != null) {
        return data.toString();
    }
    else {
        view.getErrorHandler().log("Metadata value is null", getClass().getName(), "formatMetadataValue");
    }
    return "";
  }

  /**
   * Returns an XML node corresponding to this object.
   *
   * @param allProperties whether all properties are to be written
   * @return the XML representation of the object
   */
  public ObjectNode getXML(boolean allProperties, DataviewCommon dataview) {
    return getXML(allProperties, "FormatManager", dataview);
  }

  /**
   * The copy is built through the setters, so it gets its own dinfo and a cloned UI bundle, with
   * no view notified.
   */
  public Object clone() throws CloneNotSupportedException {
    GridViewRuleFormatter newMgr = new GridViewRuleFormatter();
    Vector v = m_bundles;
    newMgr.setBundles(null, v);
    if (getUIBundle() != null) {
      newMgr.setUIBundle(null, (RuleBundle) getUIBundle().clone());
    }
    else
      newMgr.setUIBundle(null, null);
    return newMgr;
  }

  /**
   * Sets the UI rule bundle used by this FormatManager to apply ViewFormat
   * attributes.
   *
   * @param bundle the <code>RuleBundle</code> to be used by this
   *        FormatManager.
   */
  public void setUIBundle(DataviewCommon view, RuleBundle bundle) {
    // Same notification order as setBundles: the local hooks and dataFormatChanged run first, then
    // a repaint.
    super.setUIBundle(view, bundle);
    metadataFormatChanged();
    if (view != null) {
      view.dataFormatChanged();
    }
    valueFormatChanged();
    if (view != null) {
      view.repaint();
    }
  }

  /**
   * used internally for computation
   */
  protected transient DataComponentInfo dinfo = new DataComponentInfo(0, 0);
  
  private static final String m_method_formatDataValue = "Object formatDataValue(DataviewCommon view, Object data, int column, int row, int[] pageHPos, ViewFormat vf)";
  private static final String m_method_getDataCellViewFormat = "ViewFormat getDataCellViewFormat(GridViewCommon view, int row, int column)";
}
