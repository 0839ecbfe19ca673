package oracle.jbo.server;

/**
 * Decides whether a view row belongs in a row set.
 */
public interface RowQualifier
{
  /**
   * True keeps the row in the row set, false leaves it out.
   */
  boolean rowQualifies(ViewRowImpl row);
}
