package oracle.dss.dataView;

import oracle.dss.dataView.managers.Formattable;
import oracle.dss.dataView.managers.ViewFormat;

/**
 * A ViewFormatHandle is a {@link oracle.dss.dataView.BaseMergeableHandle
 * BaseMergeableHandle} that holds a {@link
 * oracle.dss.dataView.managers.ViewFormat ViewFormat}, its identifier
 * and its run-rules value.
 * @see oracle.dss.dataView.BaseMergeableHandle
 * @see oracle.dss.dataView.managers.ViewFormat
 */
public class ViewFormatHandle extends BaseMergeableHandle
    implements Formattable
{
  /**
   * Creates a new instance of ViewFormatHandle.
   */
  public ViewFormatHandle()
  {
  }

  /**
   * Creates a new instance of an ViewFormatHandle and initializes its values.
   * @param viewFormat the ViewFormat.
   * @param viewFormatID the identifier associated with the ViewFormat.
   * @param runRulesForViewFormat the run-rules value for the ViewFormat.
   */
  public ViewFormatHandle(ViewFormat viewFormat, String viewFormatID,
                          int runRulesForViewFormat)
  {
    // No argument is checked. Null format or ID and any run-rules value are stored as given; the
    // no-argument constructor leaves null, null and 0.
    m_viewFormat = viewFormat;
    m_viewFormatID = viewFormatID;
    m_runRulesForViewFormat = runRulesForViewFormat;
  }

  /**
   * Returns the ViewFormat contained in this ViewFormatHandle.
   * @return the ViewFormat.
   * @see oracle.dss.dataView.managers.ViewFormat
   */
  public ViewFormat getViewFormat()
  {
    // Returns the held reference itself, so changes made through it affect this handle.
    return m_viewFormat;
  }

  /**
   * Sets the ViewFormat contained in this ViewFormatHandle.
   * @param info the ViewFormat.
   */
  public void setViewFormat(ViewFormat info)
  {
    m_viewFormat = info;
  }

  /**
   * Returns the ViewFormatID contained in this ViewFormatHandle.
   * @return the ViewFormatID.
   * @see oracle.dss.dataView.managers.ViewFormat
   */
  public String getViewFormatID()
  {
    return m_viewFormatID;
  }

  /**
   * Sets the ViewFormatID contained in this ViewFormatHandle.
   * @param id the identifier associated with the ViewFormat.
   */
  public void setViewFormatID(String id)
  {
    m_viewFormatID = id;
  }

  /**
   * Returns the run-rules value for the ViewFormat.
   * @return the run-rules value.
   */
  public int getRunRulesForViewFormat()
  {
    return m_runRulesForViewFormat;
  }

  /**
   * Sets the run-rules value for the ViewFormat.
   * @param mergeSetHow the run-rules value.
   */
  public void setRunRulesForViewFormat(int mergeSetHow)
  {
    // Stored without a range check; this handle does not interpret the value.
    m_runRulesForViewFormat = mergeSetHow;
  }

  // Attributes.
  /** the ViewFormat that this ViewFormatHandle contains */
  protected ViewFormat m_viewFormat = null;
  /** the ViewFormatID associated with this ViewFormatHandle */
  protected String m_viewFormatID = null;
  /** the run-rules value for the ViewFormat */
  protected int m_runRulesForViewFormat = 0;
}
