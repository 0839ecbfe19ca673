package oracle.dss.dataView;

import oracle.dss.dataView.managers.Styleable;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * A ViewStyleHandle is a {@link oracle.dss.dataView.BaseMergeableHandle BaseMergeableHandle}
 * that holds a {@link oracle.dss.dataView.managers.ViewStyle ViewStyle}, its
 * identifier and its run-rules value.
 * @see oracle.dss.dataView.BaseMergeableHandle
 * @see oracle.dss.dataView.managers.ViewStyle
 */
public class ViewStyleHandle extends BaseMergeableHandle
    implements Styleable
{
  /**
   * Creates a new instance of ViewStyleHandle.
   */
  public ViewStyleHandle()
  {
  }

  /**
   * Creates a new instance of an ViewStyleHandle and initializes its values.
   * @param viewStyle the ViewStyle.
   * @param viewStyleID the identifier associated with the ViewStyle.
   * @param runRulesForViewStyle the run-rules value for the ViewStyle.
   */
  public ViewStyleHandle(ViewStyle viewStyle, String viewStyleID,
                          int runRulesForViewStyle)
  {
    // No argument is checked. Null style or ID and any run-rules value are stored as given; the
    // no-argument constructor leaves null, null and 0.
    m_viewStyle = viewStyle;
    m_viewStyleID = viewStyleID;
    m_runRulesForViewStyle = runRulesForViewStyle;
  }

  /**
   * Returns the ViewStyle contained in this ViewStyleHandle.
   * @return the ViewStyle.
   * @see oracle.dss.dataView.managers.ViewStyle
   */
  public ViewStyle getViewStyle()
  {
    // Returns the held reference itself, so changes made through it affect this handle.
    return m_viewStyle;
  }

  /**
   * Sets the ViewStyle contained in this ViewStyleHandle.
   * @param info the ViewStyle.
   */
  public void setViewStyle(ViewStyle info)
  {
    m_viewStyle = info;
  }

  /**
   * Returns the ViewStyleID contained in this ViewStyleHandle.
   * @return the ViewStyleID.
   * @see oracle.dss.dataView.managers.ViewStyle
   */
  public String getViewStyleID()
  {
    return m_viewStyleID;
  }

  /**
   * Sets the ViewStyleID contained in this ViewStyleHandle.
   * @param id the identifier associated with the ViewStyle.
   */
  public void setViewStyleID(String id)
  {
    m_viewStyleID = id;
  }

  /**
   * Returns the run-rules value for the ViewStyle.
   * @return the run-rules value.
   */
  public int getRunRulesForViewStyle()
  {
    return m_runRulesForViewStyle;
  }

  /**
   * Sets the run-rules value for the ViewStyle.
   * @param mergeSetHow the run-rules value.
   */
  public void setRunRulesForViewStyle(int mergeSetHow)
  {
    // Stored without a range check; this handle does not interpret the value.
    m_runRulesForViewStyle = mergeSetHow;
  }

  // Attributes.
  /** the ViewStyle that this ViewStyleHandle contains */
  protected ViewStyle m_viewStyle = null;
  /** the ViewStyleID associated with this ViewStyleHandle */
  protected String m_viewStyleID = null;
  /** the run-rules value for the ViewStyle */
  protected int m_runRulesForViewStyle = 0;
}
