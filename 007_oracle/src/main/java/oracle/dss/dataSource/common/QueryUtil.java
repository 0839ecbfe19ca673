package oracle.dss.dataSource.common;

import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;
import oracle.dss.selection.Selection;

/**
 * Helpers shared by the query classes.
 */
public class QueryUtil
{
  private QueryUtil()
  {
  }

  /** A one-off query and the data access its first data event brought. */
  public static class DAQuery
  {
    private Query m_query;
    private DataAccess m_da;

    public DAQuery(Query query, DataAccess da)
    {
      m_query = query;
      m_da = da;
    }

    public Query getQuery()
    {
      return m_query;
    }

    public DataAccess getDataAccess()
    {
      return m_da;
    }
  }

  /**
   * Traces a call to the OLAP API when the query is in debug mode.
   */
  public static void olapiOutput(Query query, String text)
  {
    // Prints to standard output only in debug mode; a null query prints nothing.
    if (query != null && query.isDebugMode())
      System.out.println("OLAPI: " + text);
  }

  /** @return true when both arrays hold the same strings in the same order (or both are null) */
  public static boolean compareStringVectors(String[] a, String[] b)
  {
    // Both null gives true, one null gives false.
    return java.util.Arrays.equals(a, b);
  }

  /**
   * The exception to throw for a failure in a queued operation: the
   * reflective wrapper is taken off, a query runtime exception is passed on
   * as it is, and anything else is wrapped in one.
   */
  public static RuntimeException getException(Throwable t)
  {
    // Unwraps only when there is a target; otherwise the InvocationTargetException itself is
    // wrapped.
    if (t instanceof java.lang.reflect.InvocationTargetException
        && ((java.lang.reflect.InvocationTargetException)t).getTargetException() != null)
      t = ((java.lang.reflect.InvocationTargetException)t).getTargetException();
    if (t instanceof QueryRuntimeException)
      return (QueryRuntimeException)t;
    // The new exception takes the cause's message and chains the cause.
    return new QueryRuntimeException(t.getMessage(), t);
  }

  /**
   * The metadata map of an edge's layer: the map of the layer's dimension
   * (the first name given), else the edge's.
   */
  public static MetadataMap getMetadataMap(Query query, String[] dimNames, int edge, int layer)
  {
    // A dimension name wins over the edge only with a non-negative layer; otherwise the edge's map
    // is used.
    if (dimNames != null && dimNames.length > 0 && layer >= 0)
      return query.getMetadataMap(dimNames[0]);
    return query.getMetadataMap(edge);
  }

  /**
   * Runs a separate query holding only the selection's dimension, and
   * returns it with the data access of its data event. The caller closes
   * the query.
   */
  public static DAQuery _getDataForSelection(QueryManager qm, Selection selection, MetadataMap map) throws Exception
  {
    final Query q = qm.createQuery();
    // A one-element array, since the anonymous listener can only capture a final local; the
    // listener writes into it.
    final DataAccess[] da = new DataAccess[1];
    q.addQueryListener(new QueryAdapter() {
      public void dataChanged(DataChangedEvent e) { da[0] = e.getDataAccess(); }
      public void dataAvailable(DataAvailableEvent e) { da[0] = e.getDataAccess(); }
    });
    // Set before the selection and initQuery so the one-dimension query is built with this map.
    if (map != null)
      q.setMetadataMap(null, map);
    q.applySelection(selection);
    q.initQuery(new String[][] {{selection.getDimension()}}, null);
    // da[0] is read right after initQuery, so it holds a value only if a data event fired during
    // initQuery; otherwise it is null.
    return new DAQuery(q, da[0]);
  }
}
