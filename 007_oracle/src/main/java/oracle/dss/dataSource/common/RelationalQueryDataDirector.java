package oracle.dss.dataSource.common;

import oracle.dss.util.RelationalDataDirector;

/**
 * The data director of a query whose data is read as a relational table.
 */
public class RelationalQueryDataDirector extends QueryDataDirector implements RelationalDataDirector
{
  public RelationalQueryDataDirector(Query query)
  {
    super(query);
  }

  /** A relational director over the same query and cube cursor as the given one. */
  public RelationalQueryDataDirector(QueryDataDirector dd)
  {
    super(dd.m_query);
    // Takes over the given director's cube cursor, so both read the same one.
    setCubeCursor(dd.m_cc);
  }
}
