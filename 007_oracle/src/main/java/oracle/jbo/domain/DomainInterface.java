package oracle.jbo.domain;

import oracle.jbo.Transaction;

/**
 * A domain: a value type of attributes that wraps its data and may need its owner and
 * transaction (such as a value computed by a query).
 */
public interface DomainInterface
{
  /** The data the domain holds. */
  Object getData();

  /**
   * @param owner the row or entity holding the value, or null
   * @param txn the owner's transaction, or null
   * @param options settings of the concrete domain (for example its element factory)
   */
  void setContext(DomainOwnerInterface owner, Transaction txn, Object options);
}
