package oracle.dss.util;

/**
 * Sent to a <code>DataDirectorListener</code> when data becomes available,
 * or when it becomes unavailable (type <code>DATA_UNAVAILABLE</code>).
 */
public class DataAvailableEvent extends ModelEvent
{
  /**
   * The data is available from the event's <code>DataAccess</code>.
   */
  public static final int DATA_AVAILABLE = 0;

  /**
   * The data is not available; the last <code>DataAccess</code> should be kept.
   */
  public static final int DATA_UNAVAILABLE = 1;

  /**
   * The constructors always overwrite this default.
   */
  protected int m_type = DATA_AVAILABLE;
  protected DataAccess m_dataAccess;

  /**
   * Creates an event that tells that data is available.
   *
   * @param source the source of the event
   * @param da     the <code>DataAccess</code> from which the data can be read
   */
  public DataAvailableEvent(Object source, DataAccess da)
  {
    // The same as passing true: the data is available.
    this(source, true, da);
  }

  /**
   * Creates an event that tells that data is available or not.
   *
   * @param source    the source of the event
   * @param available true if the data is available
   * @param da        the <code>DataAccess</code> from which the data can be read
   */
  public DataAvailableEvent(Object source, boolean available, DataAccess da)
  {
    super(source, true, true, true);
    // false maps to DATA_UNAVAILABLE; da is stored either way, though listeners should then keep
    // their last DataAccess.
    m_type = available ? DATA_AVAILABLE : DATA_UNAVAILABLE;
    m_dataAccess = da;
  }

  /**
   * Returns <code>DATA_AVAILABLE</code> or <code>DATA_UNAVAILABLE</code>.
   */
  public int getType()
  {
    return m_type;
  }

  /**
   * Returns the <code>DataAccess</code> from which the data can be read.
   */
  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }
}
