// Stand-in for the widget kit class oracle.bali.ewt.shuttle.ListPicker, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** An item picker over a JList (its model becomes a DefaultListModel). */
public class ListPicker extends JScrollPane implements ItemPicker
{
  /** The flavor of a list item: the item object itself. */
  public static final DataFlavor ITEM_FLAVOR;

  static
  {
    try
    {
      ITEM_FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=java.lang.Object");
    }
    catch (ClassNotFoundException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  private JList _list;
  private boolean _sorted;

  public ListPicker()
  {
    this(new JList());
  }

  public ListPicker(JList list)
  {
    _list = list;
    DefaultListModel model = new DefaultListModel();
    ListModel old = list.getModel();
    for (int i = 0; i < old.getSize(); i++)
      model.addElement(old.getElementAt(i));
    list.setModel(model);
    setViewportView(list);
    list.addListSelectionListener(new ListSelectionListener()
      {
        public void valueChanged(ListSelectionEvent e)
        {
          if (!e.getValueIsAdjusting())
            firePropertyChange("selection", null, null);
        }
      });
    list.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getClickCount() == 2)
            _fireAction();
        }
      });
  }

  public JList getList() { return _list; }

  private DefaultListModel _model() { return (DefaultListModel)_list.getModel(); }

  public void setItemsSorted(boolean sorted)
  {
    _sorted = sorted;
    if (sorted)
      _sort();
  }

  public boolean isItemsSorted() { return _sorted; }

  private void _sort()
  {
    DefaultListModel m = _model();
    ArrayList items = Collections.list(m.elements());
    Collections.sort(items, new Comparator()
      {
        public int compare(Object a, Object b) { return String.valueOf(a).compareToIgnoreCase(String.valueOf(b)); }
      });
    m.clear();
    for (int i = 0; i < items.size(); i++)
      m.addElement(items.get(i));
  }

  public void addActionListener(ActionListener l) { listenerList.add(ActionListener.class, l); }
  public void removeActionListener(ActionListener l) { listenerList.remove(ActionListener.class, l); }

  private void _fireAction()
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "activate");
    Object[] ls = listenerList.getListenerList();
    for (int i = ls.length - 2; i >= 0; i -= 2)
      if (ls[i] == ActionListener.class)
        ((ActionListener)ls[i + 1]).actionPerformed(e);
  }

  public Component getComponent() { return this; }
  public boolean isSelectableItemPresent() { return _model().getSize() > 0; }
  public boolean isItemSelected() { return !_list.isSelectionEmpty(); }
  public void deselectAll() { _list.clearSelection(); }

  public boolean addSelectedItems(Transferable[] items)
  {
    if (items == null)
      return false;
    for (int i = 0; i < items.length; i++)
    {
      try
      {
        _model().addElement(items[i].getTransferData(ITEM_FLAVOR));
      }
      catch (UnsupportedFlavorException e)
      {
        return false;
      }
      catch (java.io.IOException e)
      {
        return false;
      }
    }
    if (_sorted)
      _sort();
    return true;
  }

  public void removeSelectedItems()
  {
    int[] sel = _list.getSelectedIndices();
    for (int i = sel.length - 1; i >= 0; i--)
      _model().remove(sel[i]);
  }

  public void removeAllSelectableItems() { _model().clear(); }

  public Transferable[] getSelectedItems()
  {
    int[] sel = _list.getSelectedIndices();
    Transferable[] out = new Transferable[sel.length];
    for (int i = 0; i < sel.length; i++)
      out[i] = new Item(_model().getElementAt(sel[i]));
    return out;
  }

  public Transferable[] getAllSelectableItems()
  {
    Transferable[] out = new Transferable[_model().getSize()];
    for (int i = 0; i < out.length; i++)
      out[i] = new Item(_model().getElementAt(i));
    return out;
  }

  public DataFlavor[] getSelectionDataFlavors() { return new DataFlavor[] { ITEM_FLAVOR }; }

  public boolean canAcceptFlavors(DataFlavor[] flavors)
  {
    if (flavors == null)
      return false;
    for (int i = 0; i < flavors.length; i++)
      if (ITEM_FLAVOR.equals(flavors[i]))
        return true;
    return false;
  }

  private static class Item implements Transferable
  {
    private Object _data;

    Item(Object data) { _data = data; }

    public DataFlavor[] getTransferDataFlavors()
    {
      return new DataFlavor[] { ITEM_FLAVOR, DataFlavor.stringFlavor };
    }

    public boolean isDataFlavorSupported(DataFlavor f)
    {
      return ITEM_FLAVOR.equals(f) || DataFlavor.stringFlavor.equals(f);
    }

    public Object getTransferData(DataFlavor f) throws UnsupportedFlavorException
    {
      if (ITEM_FLAVOR.equals(f))
        return _data;
      if (DataFlavor.stringFlavor.equals(f))
        return String.valueOf(_data);
      throw new UnsupportedFlavorException(f);
    }
  }
}
