package oracle.dss.gridView;

import oracle.dss.util.xml.ObjectNode;

/**
 * The persistent properties of a grid view header.
 */
public interface GridViewHeaderAttributes
{
  /**
   * GridViewHeaderXML has methods of the same shape that read and write a header's style.
   */
  void setXML(ObjectNode node, String version, int reset);
  ObjectNode getXML(boolean allProperties);
}
