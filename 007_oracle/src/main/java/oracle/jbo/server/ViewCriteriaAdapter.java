package oracle.jbo.server;

import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;

/**
 * Turns the view criteria of a view object into a WHERE clause.
 */
public interface ViewCriteriaAdapter
{
  /**
   * Returns the WHERE clause text for the criteria on that view object.
   */
  String getViewCriteriaClause(ViewObject vo, ViewCriteria criteria);
}
