/*
 * Resolves the ViewStyle for a graph metadata member by running the inherited rule bundles over an
 * input style. getMetadataStyle first lets a ViewStyleHandle stored in the member's "viewStyle"
 * metadata blend into the style and possibly end the lookup. It then builds a RuleContext from the
 * member position, its value, its QDR and a page-edge marker, and resolves m_bundles and then
 * m_uiBundle. Setting either bundle notifies the view that metadata styles changed.
 */
package oracle.dss.graph.managers;

import java.util.Date;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.DataDirector;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ObjectNode;

public class GraphRuleStyles
    extends RuleManager
  implements GraphStyleManager, Cloneable
{
  public void dataSourceChanged() {}

  public void setBundles(DataviewCommon view, Vector bundles) {
    super.setBundles( view, bundles );
    if (view != null)
      view.metadataStyleChanged();
  }

  /**
   * Errors while reading the metadata or the QDR are only logged and the lookup carries on,
   * whereas a cast failure or a null result during rule resolution is logged and returns null.
   */
  public ViewStyle getMetadataStyle(Graph view, Object metaData,
                                    ViewStyle initStyle, int edge, int depth,
                                    int index)
  {
  	if (view.isMetadataViewStyleSupported()) {
  		Object obj = null;
  		try {
  		    obj = view.getModel().getDataAccess().getMemberMetadata(edge, depth,
  		            index, "viewStyle");
  		} 
  		catch (EdgeOutOfRangeException coore) {
  			view.getErrorHandler().log("edge out of range", 
  					getClass().getName(), m_getMetadataStyle);
  		}
  		catch (LayerOutOfRangeException  roore) {
  			view.getErrorHandler().log("layer out of range", 
  					getClass().getName(), m_getMetadataStyle);
  		}
  		catch (SliceOutOfRangeException  soore) {
  			view.getErrorHandler().log("slice out of range", 
  					getClass().getName(), m_getMetadataStyle);
  		}
  		ViewStyleHandle vsHandle = null;
  		if (obj != null) {
  		    if (obj instanceof ViewStyleHandle)
  		        vsHandle = (ViewStyleHandle)obj;
  		    else
  		    	view.getErrorHandler().log("object not ViewStyleHandle type", 
  		    			getClass().getName(), m_getMetadataStyle);
  		}
	    if (vsHandle != null) {
			if (vsHandle.getViewStyle() != null) {
	 		    // The merge goes into the object returned by clone(), not into the caller's
	 		    // initStyle object.
	 		    initStyle = (oracle.dss.dataView.managers.ViewStyle)initStyle.clone();
	 		    // blend the vsHandle style
			    initStyle.merge(vsHandle.getViewStyle());
			}
	    	// A run-rules value of 0 returns the style as it stands, even when the handle had no
	    	// style to blend.
	    	if (vsHandle.getRunRulesForViewStyle() == 0)
	    		// if not apply rules, return immediately
	    		return initStyle;
	    }
  	}
    // einfo is one instance shared by every call: each call overwrites its edge, depth and index,
    // and the context holds that same object.
    einfo.setEdgeDepthIndex(edge, depth, index);
    RuleContext context = new RuleContext();

    String type;
    // The value's context key depends on its class: Number, Date, or anything else as a string
    // value; a null metaData adds no value entry.
    if (metaData instanceof Number) {
        type = "NUMBER_VALUE";
    } else if (metaData instanceof Date)
        type = "DATE_VALUE";
    else
        type = "STRING_VALUE";
    context.put("POSITION", einfo);
    if (metaData != null)
        context.put(type, metaData);

    // get QDR if possible
    try {
        QDR qdr = einfo.getQDR(view.getGraphModel().getDataAccess(), 1);
        if (qdr != null)
            context.put("QDR", qdr);
    } catch (NullPointerException npe) {
       view.getErrorHandler().log("DataProvider is null", 
               getClass().getName(), m_getMetadataStyle);
    }
    
    // Members on the page edge get component type 3 in the context.
    if (edge == DataDirector.PAGE_EDGE) {
        context.put("COMPONENT_TYPE", 
                new Integer(3));
    }

    // initStyle is the input style
    ViewStyle style = initStyle;
    try {
      if (m_bundles != null) {
          style = (oracle.dss.dataView.managers.ViewStyle)ResolutionService.resolveRules(context, 
                  initStyle, m_bundles);
          initStyle = style;
      }
      if (m_uiBundle  != null && initStyle != null) {
        style = (oracle.dss.dataView.managers.ViewStyle)ResolutionService.resolveRules(
                context, initStyle, m_uiBundle);
      }
    } catch (java.lang.ClassCastException cce) {
        view.getErrorHandler().log("Class cast exception of ResolutionService", 
        		getClass().getName(), m_getMetadataStyle);
    	return null;
    }

    if (style == null) {
    	view.getErrorHandler().log("Error in resolving rules", 
    			getClass().getName(), m_getMetadataStyle);
    	return null;
    }
    return style;
  }

  public oracle.dss.util.xml.ObjectNode getXML(boolean allProperties, DataviewCommon dataview)
  {
    return getXML( allProperties, "StyleManager", dataview );
  }

  /**
   * Unlike setBundles, this setter also repaints the view.
   */
  public void setUIBundle(DataviewCommon view, RuleBundle bundle) {
    super.setUIBundle( view, bundle );
    if (view != null) {
      view.metadataStyleChanged();
      view.repaint();
    }
  }


  protected transient EdgeComponentInfo einfo = new EdgeComponentInfo(DataDirector.COLUMN_EDGE,0,0);

private static final boolean DEBUG = false;

 /**
  * The method name passed to the error handler with each log entry.
  */
 private static final String m_getMetadataStyle = "getMetadataStyle";

}
