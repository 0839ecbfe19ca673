package oracle.dss.thin.beans.dataView;

import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

/**
 * Handles the events that a request sends to a thin view.
 */
public interface Controller
{
  /**
   * @return an error code, 0 when the event was handled
   */
  public int handleEvent(QueryParameterProvider provider) throws ThinException;
}
