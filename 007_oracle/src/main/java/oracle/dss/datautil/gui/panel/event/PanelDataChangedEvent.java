package oracle.dss.datautil.gui.panel.event;

import java.util.EventObject;

/**
 * This event is fired when the data in a panel changes.
 */
public class PanelDataChangedEvent extends EventObject
{  
  /**
   * Create a panel data changed event.
   * @param source the source of the event.
   * @param dataType the type of data that was changed.
   * @param dataChangedInfo this is a generic parameter that may need a value based on the
   * data type.
   */
 public PanelDataChangedEvent(Object source, String dataType, Object dataChangedInfo)
  {
    // EventObject rejects a null source with IllegalArgumentException, so every event has a
    // source. The type and the info are stored exactly as given, and either may be null.
    super(source);
    m_dataType = dataType;
    m_dataChangedInfo = dataChangedInfo;
  }

  /**
   * <p>Get information about the data change.  This may be a generic parameter. See
   * the type to determine if this is valid for the given event.</p>
   * @return information relevant to the data change. If none, null is returned.
   */
  public Object getDataChangedInfo()
  {
    return m_dataChangedInfo;
  }

  /**
   * Return the type of the event.
   * @return the type.
   */
  public String getType()
  {
    // The type is not checked against any list, so callers must compare it themselves and allow
    // for null.
    return m_dataType;
  }

  /**
   * This is the type of event.
   */
  protected String m_dataType = null;

  /**
   * This is the generic data used by the event.
   */
  protected Object m_dataChangedInfo = null;

}
