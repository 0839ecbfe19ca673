package oracle.dss.datautil;

import oracle.dss.util.DataAccess;
import oracle.dss.util.dimensionList.DataAccessDimensionModel;

/**
 * List model for the members of one OLAP dimension, read from the
 * DataAccess of a query. Subclasses decide where the DataAccess comes from
 * (the builders' query access) and how drill, expand and collapse change it.
 */
public class OLAPDimensionModel extends DataAccessDimensionModel
{
  private transient DataAccess m_dataAccess = null;

  public OLAPDimensionModel()
  {
    super();
  }

  /**
   * Sets the DataAccess whose members this model lists. The dimension name
   * must be set first, so that the member layer can be found.
   */
  public void setDataAccess(DataAccess dataAccess)
  {
    // Kept in a field of its own because getDataAccess answers from here. Being transient, it is
    // null after deserialization until set again.
    m_dataAccess = dataAccess;
    super.setDataAccess(dataAccess);
  }

  /**
   * Returns the DataAccess this model lists.
   */
  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }
}
