// Stand-in for the widget kit class oracle.bali.ewt.geometry.AbstractWrappingGeometryManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.geometry;

/**
 * A geometry manager that hands every call on to another one (the pivot
 * headers wrap the sizes of their layers in one). It is a
 * GeneralGeometryManager so that it can stand where one is expected; when
 * the wrapped manager is not general, the general calls act on this one.
 */
public class AbstractWrappingGeometryManager extends GeneralGeometryManager
{
  private GeometryManager _wrapped;

  public AbstractWrappingGeometryManager(GeometryManager wrapped)
  {
    super(0, 0);
    _wrapped = wrapped;
  }

  public GeometryManager getWrappedGeometryManager() { return _wrapped; }

  private GeneralGeometryManager _general()
  {
    return (_wrapped instanceof GeneralGeometryManager) ? (GeneralGeometryManager)_wrapped : null;
  }

  public int getItemCount() { return _wrapped.getItemCount(); }
  public int getItemSize(int item) { return _wrapped.getItemSize(item); }
  public void setItemSize(int item, int size) { _wrapped.setItemSize(item, size); }
  public int getItemPosition(int item) { return _wrapped.getItemPosition(item); }
  public int getItemAt(int position) { return _wrapped.getItemAt(position); }
  public int getTotalSize() { return _wrapped.getTotalSize(); }

  public void setItemCount(int count) { if (_general() != null) _general().setItemCount(count); else super.setItemCount(count); }
  public void insertItems(int index, int count) { if (_general() != null) _general().insertItems(index, count); else super.insertItems(index, count); }
  public void removeItems(int index, int count) { if (_general() != null) _general().removeItems(index, count); else super.removeItems(index, count); }
  public int getDefaultItemSize() { return (_general() != null) ? _general().getDefaultItemSize() : super.getDefaultItemSize(); }
  public void setDefaultItemSize(int size) { if (_general() != null) _general().setDefaultItemSize(size); else super.setDefaultItemSize(size); }
  public int getDefaultMinimumItemSize() { return (_general() != null) ? _general().getDefaultMinimumItemSize() : super.getDefaultMinimumItemSize(); }
  public void setDefaultMinimumItemSize(int size) { if (_general() != null) _general().setDefaultMinimumItemSize(size); else super.setDefaultMinimumItemSize(size); }
  public boolean isItemVisible(int item) { return (_general() != null) ? _general().isItemVisible(item) : super.isItemVisible(item); }
  public void setItemVisible(int item, boolean visible) { if (_general() != null) _general().setItemVisible(item, visible); else super.setItemVisible(item, visible); }
}
