/*
 * Saves a paging control's settings to an XML ObjectNode and restores them from one.
 */
package oracle.dss.dataView;

import oracle.dss.util.xml.ObjectNode;

/**
 * Implemented by PagingControl, PagingControl.
 */
public interface PagingControlAttributes {
  void setXML(ObjectNode xmldoc, java.lang.String saverestore, int mode);
  ObjectNode getXML(boolean copyDataObjects);
}
