/*
 * Declares the common settings of a data view: its name, local name and description, whether
 * drilling is on, and where and how its paging control shows, including the autosubmit flag and
 * width of the HTML paging control.
 */
package oracle.dss.dataView;

/**
 * Implemented by Graph, ThinDataviewCommon, ThinDataview.
 */
public interface DataviewAttributes {
  void setPagingControlPosition(int loc);
  void setName(String n);
  void setLocalName(String n);
  void setDescription(String n);
  void setDrillingEnabled(boolean b);
  void setPagingControlVisible(boolean v);
  void setHTMLPagingControlAutosubmit(boolean autosubmit);
  void setHTMLPagingControlWidth(int width);
  String getName();
  String getLocalName();
  String getDescription();
  boolean isDrillingEnabled();
  boolean isPagingControlVisible();
  int getPagingControlPosition();
  boolean isHTMLPagingControlAutosubmit();
  int getHTMLPagingControlWidth();
}
