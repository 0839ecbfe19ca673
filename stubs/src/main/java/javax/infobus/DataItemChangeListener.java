// Stand-in for javax.infobus.DataItemChangeListener (the InfoBus data-exchange API, not served): is told of changes to a data item.
package javax.infobus;

public interface DataItemChangeListener extends java.util.EventListener
{
  void dataItemAdded(DataItemChangeEvent e);

  void dataItemDeleted(DataItemChangeEvent e);

  void dataItemRevoked(DataItemChangeEvent e);

  void dataItemShapeChanged(DataItemChangeEvent e);

  void dataItemValueChanged(DataItemChangeEvent e);

  void rowsetCursorMoved(DataItemChangeEvent e);
}
