// Stand-in for the widget kit class oracle.bali.ewt.model.TwoDModel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.model;

/** A table of cells, addressed by column and row. */
public interface TwoDModel
{
  public int getColumnCount();

  public int getRowCount();

  public Object getData(int column, int row);

  public void setData(int column, int row, Object data);

  public void addModelListener(TwoDModelListener listener);

  public void removeModelListener(TwoDModelListener listener);
}
