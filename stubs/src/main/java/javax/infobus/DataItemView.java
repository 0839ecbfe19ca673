// Stand-in for javax.infobus.DataItemView (the InfoBus data-exchange API, not served): a window of rows over a data item.
package javax.infobus;

public interface DataItemView
{
  ArrayAccess getView(int viewSize);

  void setViewStart(int absoluteRow);

  int getViewStart();

  void scrollView(int relativeAmount);
}
