package oracle.ultrasearch.xml.portal.data;

/**
 * One answer of the portal: an error, or the metadata of a node or of a
 * content area; what was not in the answer is null.
 */
public class Action
{
  /**
   * Each part stays null unless the mapper set it. An answer may carry both an error and data.
   */
  private Error m_error = null;
  private NodeMetaData m_nodeMetaData = null;
  private ContentAreaMetaData m_contentAreaMetaData = null;

  public Error getError()
  {
    return m_error;
  }

  public void setError(Error error)
  {
    m_error = error;
  }

  public NodeMetaData getNodeMetaData()
  {
    return m_nodeMetaData;
  }

  public void setNodeMetaData(NodeMetaData nodeMetaData)
  {
    m_nodeMetaData = nodeMetaData;
  }

  public ContentAreaMetaData getContentAreaMetaData()
  {
    return m_contentAreaMetaData;
  }

  public void setContentAreaMetaData(ContentAreaMetaData contentAreaMetaData)
  {
    m_contentAreaMetaData = contentAreaMetaData;
  }
}
