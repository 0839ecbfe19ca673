package oracle.dss.util.persistence;

/**
 * Implemented by objects that write themselves to, and read themselves from,
 * an XML object node.
 */
public interface XMLizable
{
  /**
   * Returns the XML representation of this object (an <code>ObjectNode</code>).
   *
   * @param controls the settings of the write
   */
  public Object getXML(XMLContext controls);

  /**
   * Sets this object up from its XML representation.
   *
   * @param context the settings of the read
   * @param node    the XML representation (an <code>ObjectNode</code>)
   */
  public void setXML(XMLContext context, Object node);
}
