package oracle.dss.util.persistence;

import java.io.Serializable;

/**
 * Aggregate info class pairs a component aggregated by a Persistable
 * with its sequence info. All "co-owned" components are returned by
 * {@link oracle.dss.util.persistence.Persistable#getPersistableComponents()}.
 */
public final class AggregateInfo implements Serializable
{
  /**
   * Constructor for {@link #AggregateInfo} class.
   *
   * @param persitable the persistable value
   * @param seq the sequence attribute
   */
  public AggregateInfo(Persistable persitable, int seq)
  {
    // The value is stored as given; null is accepted.
    m_persistable = persitable;
    // The sequence number is not checked, so its meaning depends on the caller.
    m_seq = seq;
  }

  /**
   * Gets the instance of persistable interface.
   *
   * @return the pesistable instance
   */
  public Persistable getPersistable()
  {
    return m_persistable;
  }

  /**
   * Gets the sequence info of object.
   *
   * @return the sequence attribute
   */
  public int getSequenceInfo()
  {
    return m_seq;
  }

  protected Persistable m_persistable;
  protected int m_seq;

}
