package oracle.dss.gridView.managers;

import java.util.Date;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;

/**
 * The default (rule-based) implementation of the styler. Handles both attributes
 * from <i>data values</i> and from <i>view styles</i>
 * <p/>
 */
public class GridViewDatabodyRuleStyles extends RuleManager implements
    Cloneable, GridViewDatabodyStyleManager {

  /**
   * Used to retrieve an instance of this manager.
   */
  public static final String DATABODY_STYLE_MANAGER_NAME = "DatabodyStyleManager";

  /**
   * Called by the GridView when the data source changes.
   */
  public void dataSourceChanged() {
    dataStyleChanged();
  }

  /**
   * Called by the GridView when the layout changes.
   */
  public void dataStyleChanged() {

  }

  /**
   * Returns the modified ViewStyle for the data cell specified.
   *
   * @param view the <code>GridViewCommon</code> of the databody being rendered
   * @param data the actual data value being rendered (specified by row and
   *             column)
   * @param initStyle the initial style specified for this
   *             component. (specified during class instantiation).
   * @param row row for the DataCell
   * @param column column for the DataCell
   * @param pageHPos multidimensional array with the indexes of data points
   *                 along the PAGES edge
   * @return ViewStyle the style of the data point specified
   */
  public ViewStyle getDataStyle(GridViewCommon view, Object data,
      ViewStyle initStyle, int row, int column, int[] pageHPos) {
    // A row that already holds pending WaitData gets no style, and no data access call is made for
    // it.
    if (view.getWaitDataForRow(row) != null)
        return null;
    if (view.isDataViewStyleSupported())
    {
        Object obj = null;
        try
        {
            obj = view.getModel().getDataAccess().getValue(row, column, "dataViewStyle");
        } catch (ColumnOutOfRangeException coore) {
            view.getErrorHandler().log("column out of range", getClass().getName(), m_method_getDataStyle);
        } catch (RowOutOfRangeException roore) {
            view.getErrorHandler().log("row out of range", getClass().getName(), m_method_getDataStyle);
        }
        ViewStyleHandle vsHandle = null;
        if (obj != null)
        {
            if (obj instanceof ViewStyleHandle)
                vsHandle = (ViewStyleHandle) obj;
            else {
                if (obj instanceof WaitData)
                {
                  // Recording the WaitData makes later calls for this row return null at the top
                  // check.
                  view.setWaitDataForRow(row, (WaitData)obj);
                  return null;
                }
                // Any other type is only logged, and styling continues with rules as if no handle
                // were present.
                view.getErrorHandler().log("object not ViewStyleHandle type", getClass().getName(), m_method_getDataStyle);
            }
        }
        if (vsHandle != null)
        {
            if (vsHandle.getViewStyle() != null && initStyle != null)
            {
                // The caller's initStyle is cloned before merging so the handle's attributes go
                // into a copy, not into the shared initial style. Without an initial style
                // nothing is merged, and null is returned as below.
                initStyle = (ViewStyle)initStyle.clone();
                initStyle.merge(vsHandle.getViewStyle());
            }
            // A flag of 0 makes the merged handle style final. Any other value continues into rule
            // resolution with the merged style as the base.
            if (vsHandle.getRunRulesForViewStyle() == 0)
                return initStyle;
        }
    }
    
    // The single dinfo instance is repositioned for each cell. It must be set before it is put
    // into the context and before its QDR is taken.
    dinfo.setRowCol(row, column);
    RuleContext location = new RuleContext();
    // Number is tested before Date. Every other non-null value, not only strings, is keyed as
    // STRING_VALUE, and a null value adds no value key.
    String type = "STRING_VALUE";
    if (data instanceof Number) {
      type = "NUMBER_VALUE";
    } else if (data instanceof Date) {
      type = "DATE_VALUE";
    }
    location.put("POSITION", dinfo);
    location.put("COMPONENT_TYPE", new Integer(9));
    if (data != null) {
      location.put(type, data);
    }
    {
      if (view.getModel().getDataAccess() != null) {
        QDR valueQDR = dinfo.getQDR(view.getModel().getDataAccess(), 1);
        if (valueQDR != null) {
          location.put("QDR", valueQDR);
        }
      }
    }
    if (initStyle == null) {
      return null;
    }
    ViewStyle finalStyle = null;
    Vector bundles;
    finalStyle = initStyle;
    bundles = m_bundles;
    // The rule bundles resolve first, and their result becomes the base for the UI bundle, so UI
    // rules apply on top of it. A null from the bundles skips the UI bundle and yields null.
    try {
      if (bundles != null) {
        finalStyle = (ViewStyle) ResolutionService.resolveRules(location,
           initStyle, bundles);
        initStyle = finalStyle;
      }
      if (m_uiBundle != null && initStyle != null) {
        finalStyle = (ViewStyle) ResolutionService.resolveRules(
           location, initStyle, m_uiBundle);
      }
    }
    catch (ClassCastException cce) {
      return null;
    }
    if (finalStyle == null) {
      return null;
    }
    return finalStyle;
  }

  /**
   * Sets the rules bundle used by this StyleManager to apply ViewStyle
   * attributes.
   *
   * @param bundles the <code>Vector</code> of rule bundle(s) to be used by this
   *        StyleManager.
   */
  public void setBundles(DataviewCommon view, Vector bundles) {
    // The view is notified after the bundles change. clone passes a null view, so only the local
    // hook runs.
    super.setBundles(view, bundles);
    dataStyleChanged();
    if (view != null) {
      view.dataStyleChanged();
    }
  }

  /**
   * Sets the UI rule bundle used by this StyleManager to apply ViewStyle
   * attributes.
   *
   * @param UIBundle the <code>RuleBundle</code> to be used by this
   *        StyleManager.
   */
  public void setUIBundle(DataviewCommon view, RuleBundle UIBundle) {
    super.setUIBundle(view, UIBundle);
    dataStyleChanged();
    if (view != null) {
      view.dataStyleChanged();
    }
  }

  /**
   * Returns an XML node corresponding to this object.
   *
   * @param allProperties whether all properties are to be written
   * @return the XML representation of the object
   */
  public ObjectNode getXML(boolean allProperties, DataviewCommon dataview) {
    return getXML(allProperties, DATABODY_STYLE_MANAGER_NAME, dataview);
  }

  public Object clone() throws CloneNotSupportedException {
    // A fresh instance is built through the setters instead of super.clone, which gives the copy
    // its own dinfo. The UI bundle is cloned, while the bundle Vector is passed as it is.
    GridViewDatabodyRuleStyles newMgr = new GridViewDatabodyRuleStyles();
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
   * used internally for computation
   */
  protected transient DataComponentInfo dinfo = new DataComponentInfo(0, 0);
  
  private static final String m_method_getDataStyle = "ViewStyle getDataStyle(GridViewCommon view, Object data, ViewStyle initStyle, int row, int column, int[] pageHPos)";
}
