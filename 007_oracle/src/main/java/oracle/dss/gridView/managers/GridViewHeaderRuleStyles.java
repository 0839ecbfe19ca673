package oracle.dss.gridView.managers;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewCommon;
import oracle.dss.gridView.GridViewHeaderStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Rule-based styler for edge headers. It merges a per-member view style, then runs the rule
 * bundles against the member's position, value, QDRs and edge-specific component type.
 */
public class GridViewHeaderRuleStyles extends RuleManager implements
    Cloneable, GridViewHeaderStyleManager {

  /**
   * Used to retrieve an instance of this manager.
   */
  public static final String HEADER_STYLE_MANAGER_NAME = "HeaderStyleManager";

  /**
   * Called by the GridView when the data source changes.
   */
  public void dataSourceChanged() {
    metadataStyleChanged();
  }

  /**
   * Called by the GridView when the layout changes
   */
  public void metadataStyleChanged() {
  }

  /**
   * Returns a modified ViewStyle for the header specified.
   *
   * @param view the <code>GridViewCommon</code> of the databody being rendered
   * @param metaData the actual member being rendered (specified by edge,
   *                 depth, and index)
   * @param initStyle the initial style assigned to the component. (specified
   *                  during the class instantiation).
   * @param edge the edge of the data cell displayed
   *             (ROWS_EDGE=0,COLUMNS_EDGE=1, etc.)
   * @param depth the layer where the metadata object is located
   * @param index the index of the metadata object inside the layer
   * @return the style of the data point specified
   */
  public ViewStyle getMetadataStyle(GridViewCommon view, Object metaData,
      ViewStyle initStyle, int edge, int depth, int index) {
    if (view.isMetadataViewStyleSupported())
    {
        Object obj = null;
        try {
            // A range exception is logged and leaves obj null, so styling continues with rules
            // only.
            obj = view.getModel().getDataAccess().getMemberMetadata(edge, depth, index, "viewStyle");
        } catch (EdgeOutOfRangeException coore) {
            view.getErrorHandler().log("edge out of range", getClass().getName(), m_method_getMetadataStyle);
        } catch (LayerOutOfRangeException roore) {
            view.getErrorHandler().log("layer out of range", getClass().getName(), m_method_getMetadataStyle);          
        } catch (SliceOutOfRangeException soore) {
            view.getErrorHandler().log("slice out of range", getClass().getName(), m_method_getMetadataStyle);          
        }
        ViewStyleHandle vsHandle = null;
        if (obj != null)
        {
            if (obj instanceof ViewStyleHandle)
                vsHandle = (ViewStyleHandle) obj; 
            else {
                // Anything that is not a ViewStyleHandle, WaitData included, is only logged.
                // Unlike the databody styler, no row is marked as waiting.
                view.getErrorHandler().log("object not ViewStyleHandle type", getClass().getName(), m_method_getMetadataStyle);
            }
        }
        if (vsHandle != null)
        {
            if (vsHandle.getViewStyle() != null && initStyle != null)
            {
                // Cloning before the merge keeps the caller's initial style unchanged. Without an
                // initial style nothing is merged, and null is returned as below.
                initStyle = (ViewStyle)initStyle.clone();
                initStyle.merge(vsHandle.getViewStyle());
            }
            // A flag of 0 makes the merged handle style final. Any other value sends it through
            // the rules as the base.
            if (vsHandle.getRunRulesForViewStyle() == 0)
                return initStyle;
        }
    }
    // The single einfo instance is repositioned for each header and must be set before getQDR is
    // called on it.
    einfo.setEdgeDepthIndex(edge, depth, index);

    RuleContext location = new RuleContext();

    String type = "STRING_VALUE";
    if (metaData instanceof Number) {
      type = "NUMBER_VALUE";
    } else if (metaData instanceof Date) {
      type = "DATE_VALUE";
    }
    location.put("POSITION", einfo);
    if (metaData != null) {
      location.put(type, metaData);
    }
    if (view.getModel().getDataAccess() != null) {
      String dimensionName = null;

      try {
        // Slice 0 of the layer's QDR supplies the dimension list. If the lookup fails,
        // dimensionName stays null and the member QDR is added without a target.
        QDR dimensionQDR = view.getModel().getDataAccess().getLayerQDR(edge,
            depth, 0);

        if (dimensionQDR != null) {
          location.put("DIMENSIONQDR", dimensionQDR);
          // first dimension of the layer becomes the target of the member QDR
          Enumeration _targets = dimensionQDR.getDimensions();
          if (_targets.hasMoreElements()) {
            dimensionName = _targets.nextElement().toString();
          }
        }
      }
      catch (EdgeOutOfRangeException ee) {
        view.getErrorHandler().log("edge out of range when getting layer QDR",
                                   getClass().getName(),
                                   "ViewStyle getMetadataStyle(GridViewCommon view, Object metaData, ViewStyle initStyle, int edge, int depth, int index)");

      }
      catch (LayerOutOfRangeException le) {
        view.getErrorHandler().
            log("layer out of range when getting layer QDR",
                getClass().getName(),
                "ViewStyle getMetadataStyle(GridViewCommon view, Object metaData, ViewStyle initStyle, int edge, int depth, int index)");
      }
      QDR memberQDR = einfo.getQDR(view.getModel().getDataAccess(), 1);
      if (memberQDR != null) {

        if (dimensionName != null) {
          // setTarget changes the QDR returned by einfo.getQDR and names the layer's first
          // dimension as its target.
          memberQDR.setTarget(new QDRMember(dimensionName));
        }
        location.put("QDR", memberQDR);
      }
    }
    // The column edge maps to component type 10, the row edge to 11, and the page edge to 3. Any other
    // edge leaves COMPONENT_TYPE unset.
    if (edge == DataDirector.COLUMN_EDGE) {
      location.put("COMPONENT_TYPE", new Integer(10));
    }
    else if (edge == DataDirector.ROW_EDGE) {
      location.put("COMPONENT_TYPE", new Integer(11));
    }
    else if (edge == DataDirector.PAGE_EDGE) {
      location.put("COMPONENT_TYPE", new Integer(3));
    }
    // The context is fully built before this check, but a null initial style still yields null.
    if (initStyle == null) {
      return null;
    }

    ViewStyle finalStyle = initStyle;
    Vector bundles = m_bundles;
    // Bundles resolve first, and their result is the base for the UI bundle. A null from the
    // bundles skips the UI bundle and returns null.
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
    // The local hook runs before the view is told. A null view, as passed by clone, skips the view
    // call.
    super.setBundles(view, bundles);
    metadataStyleChanged();
    if (view != null) {
      view.metadataStyleChanged();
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
    metadataStyleChanged();
    if (view != null) {
      view.metadataStyleChanged();
    }
  }

  /**
   * Returns an XML node corresponding to this object.
   *
   * @param allProperties whether all properties are to be written
   * @return the XML representation of the object
   */
  public ObjectNode getXML(boolean allProperties, DataviewCommon dataview) {
    return getXML(allProperties, HEADER_STYLE_MANAGER_NAME, dataview);
  }

  /**
   * The copy gets its own einfo and a cloned UI bundle. The bundle Vector is passed to setBundles
   * as it is.
   */
  public Object clone() throws CloneNotSupportedException {
    GridViewHeaderRuleStyles newMgr = new GridViewHeaderRuleStyles();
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
   * Used internally for computation.
   */
  protected transient EdgeComponentInfo einfo = new EdgeComponentInfo(0, 0, 0);
  
  private static final String m_method_getMetadataStyle = "ViewStyle getMetadataStyle(GridViewCommon view, Object metaData, ViewStyle initStyle, int edge, int depth, int index)";
}
