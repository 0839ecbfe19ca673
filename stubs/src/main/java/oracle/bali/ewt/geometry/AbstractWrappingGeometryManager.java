// Stand-in for the widget kit class oracle.bali.ewt.geometry.AbstractWrappingGeometryManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.geometry;

/** A geometry manager that hands every call on to another one, changing some. */
public class AbstractWrappingGeometryManager implements GeometryManager
{
  private GeometryManager _wrapped;

  public AbstractWrappingGeometryManager(GeometryManager wrapped)
  {
    _wrapped = wrapped;
  }

  public GeometryManager getWrappedGeometryManager() { return _wrapped; }

  public int getItemCount() { return _wrapped.getItemCount(); }
  public int getItemSize(int item) { return _wrapped.getItemSize(item); }
  public void setItemSize(int item, int size) { _wrapped.setItemSize(item, size); }
  public int getItemPosition(int item) { return _wrapped.getItemPosition(item); }
  public int getItemAt(int position) { return _wrapped.getItemAt(position); }
  public int getTotalSize() { return _wrapped.getTotalSize(); }
}
