package oracle.dss.datautil;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.dimensionList.DimListDataItem;

/**
 * List model for all the members of a dimension (on a hierarchy), read from
 * a query access of its own. The dimension's selection in that query access
 * is set to one AllStep, so the list shows every member; drilling changes
 * that selection. Used by the member list dialogs of the builders.
 */
public class QueryAccessDimensionModel extends OLAPDimensionModel
{
  private QueryAccessUtilities m_qau = null;
  private String m_strHierarchy = null;
  private MetadataManager m_metadataManager = null;

  public QueryAccessDimensionModel(QueryAccess queryAccess, LayoutAccess layoutAccess,
                                   ErrorHandler errorHandler, String strDimension,
                                   String strHierarchy, MetadataManager metadataManager)
  {
    this(new QueryAccessUtilities(queryAccess, layoutAccess, errorHandler),
         strDimension, strHierarchy, metadataManager);
  }

  public QueryAccessDimensionModel(QueryAccessUtilities qau, String strDimension,
                                   String strHierarchy, MetadataManager metadataManager)
  {
    // Set before setDimensionName, which reads m_qau and m_strHierarchy and returns early while
    // m_qau is null.
    m_qau = qau;
    m_strHierarchy = strHierarchy;
    m_metadataManager = metadataManager;
    setDimensionName(strDimension);
  }

  /**
   * Sets the dimension and lists all its members: the dimension's selection
   * becomes a single AllStep on the hierarchy of this model.
   */
  public synchronized void setDimensionName(String strDimension)
  {
    super.setDimensionName(strDimension);
    // With no utilities or no dimension, only the name is stored and the data access is left as it
    // was.
    if (m_qau == null || strDimension == null)
      return;

    Selection selection = m_qau.getAutoSelection(strDimension, m_strHierarchy);
    if (selection == null)
      selection = new Selection(strDimension);
    if (m_strHierarchy != null)
      selection.setHierarchy(m_strHierarchy);
    // Clears every earlier step, which overwrites the dimension's selection in the shared query
    // access, so the list shows every member.
    selection.removeAllSteps();
    selection.addStep(new AllStep(strDimension, m_strHierarchy, null));

    QueryAccess queryAccess = m_qau.getQueryAccess();
    queryAccess.setSelection(selection);
    setDataAccess(queryAccess.getDataAccess(strDimension));
  }

  public String getHierarchy()
  {
    return m_strHierarchy;
  }

  /**
   * Changes the hierarchy and lists the dimension's members on it.
   */
  public void setHierarchy(String strHierarchy)
  {
    m_strHierarchy = strHierarchy;
    // m_strHierarchy must be set first, because setDimensionName builds the AllStep from it.
    setDimensionName(getDimensionName());
    refresh();
  }

  public MetadataManager getMetadataManager()
  {
    return m_metadataManager;
  }

  public QueryAccessUtilities getQueryAccessUtilities()
  {
    return m_qau;
  }

  public boolean isHierarchical()
  {
    // An empty string counts as no hierarchy here. setDimensionName still passes it to the
    // selection, since it skips only null.
    return m_strHierarchy != null && !m_strHierarchy.equals("");
  }

  /**
   * Drills on the member at index (delta gives the direction) in the
   * dimension's selection, and relists the members.
   */
  public boolean drill(int index, int delta)
  {
    DimListDataItem item = (DimListDataItem)elementAt(index);
    if (item == null)
      return false;
    boolean bResult = m_qau.getQueryAccess().drillList(getDimensionName(),
      item.getValue(), delta, true);
    // The members are reread only after a successful drill, because the drill changes the
    // dimension's selection.
    if (bResult)
    {
      setDataAccess(m_qau.getQueryAccess().getDataAccess(getDimensionName()));
      refresh();
    }
    return bResult;
  }
}
