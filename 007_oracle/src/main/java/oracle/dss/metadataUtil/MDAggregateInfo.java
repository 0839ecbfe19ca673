package oracle.dss.metadataUtil;

import java.io.Serializable;

/**
 * A metadata object that a persistable component depends on, with its
 * position in the component.
 */
public class MDAggregateInfo implements Serializable
{
  private String m_olapID;
  /**
   * Kept as given; no range is checked here. Both fields are fixed once constructed.
   */
  private int m_position;

  /**
   * @param olapID   the ID of the metadata object
   * @param position its position in the component
   */
  public MDAggregateInfo(String olapID, int position)
  {
    m_olapID = olapID;
    m_position = position;
  }

  public String getOLAPid()
  {
    return m_olapID;
  }

  public int getPosition()
  {
    return m_position;
  }
}
