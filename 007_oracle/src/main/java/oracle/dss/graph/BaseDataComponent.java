/*
 * Base for graph components bound to one data item identifier; selection points that identifier at
 * a series and group, then asks the perspective to select it.
 */
package oracle.dss.graph;

import tdg.Perspective;
import tdg.draw.IdentObj;

/**
**  BaseDataComponent contains common component methods
*/
public abstract class BaseDataComponent extends BaseGraphComponent{

  public BaseDataComponent( Graph graph, IdentObj identObj){
    super(graph);
    m_identObj = identObj;
  }

  public boolean selectObject( int serID, int grID ){
    if ( serID < 0 || grID < 0)
      return false;

    // This is m_identObj itself, so its new IDs remain after the call.
    IdentObj identObj = m_identObj;
    identObj.setSeriesID( serID );
    identObj.setGroupID( grID );
    ((Perspective)m_pfj).setSelection(identObj);
    if ( identObj.equals( ((Perspective)m_pfj).getSelectionID() ))
      return true;
    return false;
  }
}
