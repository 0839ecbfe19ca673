// Stand-in for the widget kit class oracle.bali.ewt.pivot.PivotTransfer, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.pivot;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/** What a pivot drag carries: the component the item is dragged from and its index. */
public class PivotTransfer implements Transferable
{
  public static final DataFlavor DATA_FLAVOR;

  static
  {
    DataFlavor f;
    try
    {
      f = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + PivotTransfer.class.getName(),
                         "Pivot item", PivotTransfer.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      throw new ExceptionInInitializerError(e);
    }
    DATA_FLAVOR = f;
  }

  private Object _source;
  private int _index;

  public PivotTransfer(Object source, int index)
  {
    _source = source;
    _index = index;
  }

  public static Transferable createTransferable(Object source, int index)
  {
    return new PivotTransfer(source, index);
  }

  public Object getSource() { return _source; }
  public int getIndex() { return _index; }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { DATA_FLAVOR };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return DATA_FLAVOR.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return this;
  }
}
