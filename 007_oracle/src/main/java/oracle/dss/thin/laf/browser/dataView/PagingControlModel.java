package oracle.dss.thin.laf.browser.dataView;

/**
 * A model for paging renderers. 
 */
public class PagingControlModel
{
  /**
   * Names of the layers for which drop down needs to be rendered.
   */
  public String[] m_layers;
  
  /**
   * Names of the layer members for which drop down needs to be rendered.
   */
  public String[][] m_members;
  
  /**
   * hPos values of the current layer members which are rendered as
   * drop down selected choices.
   */
  public int[] m_hPos;

  /**
   * Constructor
   * @param layers   Names of the layers for which drop down needs to be rendered.
   * @param members  Names of the layer members for which drop down needs to be rendered.
   * @param hPos     hPos values of the current layer members which are rendered as
   *                 drop down selected choices.
   */
  public PagingControlModel (String[] layers, String[][] members, int[] hPos)
  {
    // Arrays are stored without copying, and the getters return the same instances. The fields are
    // public, so callers can also replace them directly.
    m_layers = layers;
    m_members = members;
    m_hPos = hPos;
  }
  
  public String[] getLayers()
  {
    return m_layers;
  }

  public String[][] getMembers()
  {
    return m_members;
  }

  public int[] getHPos()
  {
    return m_hPos;
  }
}
