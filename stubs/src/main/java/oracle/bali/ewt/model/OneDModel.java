// Stand-in for the widget kit class oracle.bali.ewt.model.OneDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

/** A list of items. */
public interface OneDModel
{
  public int getItemCount();

  public Object getData(int index);

  public void setData(int index, Object data);

  public void addModelListener(OneDModelListener listener);

  public void removeModelListener(OneDModelListener listener);
}
