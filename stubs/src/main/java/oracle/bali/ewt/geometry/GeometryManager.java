// Stand-in for the widget kit class oracle.bali.ewt.geometry.GeometryManager, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.geometry;

/** Sizes and places the items of one axis (rows or columns) of a grid or header. */
public interface GeometryManager
{
  public int getItemCount();
  public int getItemSize(int item);
  public void setItemSize(int item, int size);
  public int getItemPosition(int item);
  /** The item at the position, or -1. */
  public int getItemAt(int position);
  public int getTotalSize();
}
