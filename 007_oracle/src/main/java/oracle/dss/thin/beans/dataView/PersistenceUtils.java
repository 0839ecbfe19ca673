package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Saves a thin view to the catalog. The controller loads the implementation
 * by name, so the views work without the catalog classes.
 */
public interface PersistenceUtils
{
  /**
   * @return an error code, 0 when the view was saved
   */
  public int handleSaveEvent(QueryParameterProvider provider, ThinDataviewCommon view) throws ThinException;
}
