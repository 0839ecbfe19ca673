// Stand-in for the widget kit class oracle.bali.ewt.shuttle.Shuttle, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JButton;
import javax.swing.JPanel;
import oracle.bali.ewt.LWComponent;

/**
 * Two item pickers with buttons between them that move (MODE_MOVE) or copy
 * (MODE_COPY) the selected or all items from one to the other. Headers are
 * added with the constraints "FromHeader" and "ToHeader".
 */
public class Shuttle extends LWComponent
{
  public static final int MODE_MOVE = 0;
  public static final int MODE_COPY = 1;

  public static final int BUTTON_MOVE_TO = 1;
  public static final int BUTTON_MOVE_ALL_TO = 2;
  public static final int BUTTON_MOVE_FROM = 4;
  public static final int BUTTON_MOVE_ALL_FROM = 8;

  public static final int BUTTON_DISPLAY_TEXT = 0;
  public static final int BUTTON_DISPLAY_ICON = 1;

  public static final String FROM_HEADER = "FromHeader";
  public static final String TO_HEADER = "ToHeader";

  private ItemPicker _from;
  private ItemPicker _to;
  private int _mode = MODE_MOVE;
  private int _buttonDisplayMode = BUTTON_DISPLAY_TEXT;
  private JPanel _fromPanel = new JPanel(new BorderLayout(0, 2));
  private JPanel _toPanel = new JPanel(new BorderLayout(0, 2));
  private JButton _moveTo = new JButton(">");
  private JButton _moveAllTo = new JButton(">>");
  private JButton _moveFrom = new JButton("<");
  private JButton _moveAllFrom = new JButton("<<");
  private PropertyChangeListener _selectionListener = new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e) { _updateButtons(); }
    };

  public Shuttle()
  {
    this(null, null);
  }

  public Shuttle(ItemPicker from, ItemPicker to)
  {
    GridBagLayout gb = new GridBagLayout();
    super.setLayout(gb);
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 4));
    buttons.add(_moveTo);
    buttons.add(_moveAllTo);
    buttons.add(_moveFrom);
    buttons.add(_moveAllFrom);
    GridBagConstraints c = new GridBagConstraints();
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    c.gridx = 0;
    super.addImpl(_fromPanel, c, -1);
    c.gridx = 1;
    c.weightx = 0;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 6, 0, 6);
    super.addImpl(buttons, c, -1);
    c.gridx = 2;
    c.weightx = 1;
    c.fill = GridBagConstraints.BOTH;
    c.insets = new Insets(0, 0, 0, 0);
    super.addImpl(_toPanel, c, -1);
    _moveTo.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { moveSelected(_from, _to); }
      });
    _moveAllTo.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { moveAll(_from, _to); }
      });
    _moveFrom.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { moveSelected(_to, _from); }
      });
    _moveAllFrom.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { moveAll(_to, _from); }
      });
    setFromPicker(from);
    setToPicker(to);
  }

  /** Headers go above their picker ("FromHeader", "ToHeader"); anything else is refused. */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    if (FROM_HEADER.equals(constraints))
      _fromPanel.add(comp, BorderLayout.NORTH);
    else if (TO_HEADER.equals(constraints))
      _toPanel.add(comp, BorderLayout.NORTH);
    else
      throw new IllegalArgumentException("Shuttle takes only FromHeader and ToHeader components");
  }

  public void setFromPicker(ItemPicker picker)
  {
    _from = _setPicker(_fromPanel, _from, picker);
    _updateButtons();
  }

  public ItemPicker getFromPicker() { return _from; }

  public void setToPicker(ItemPicker picker)
  {
    _to = _setPicker(_toPanel, _to, picker);
    _updateButtons();
  }

  public ItemPicker getToPicker() { return _to; }

  private ItemPicker _setPicker(JPanel panel, ItemPicker old, ItemPicker picker)
  {
    if (old != null)
    {
      panel.remove(old.getComponent());
      old.removePropertyChangeListener(_selectionListener);
    }
    if (picker != null)
    {
      panel.add(picker.getComponent(), BorderLayout.CENTER);
      picker.addPropertyChangeListener(_selectionListener);
    }
    revalidate();
    return picker;
  }

  public void setMode(int mode) { _mode = mode; }
  public int getMode() { return _mode; }

  public void setButtonsShown(int mask)
  {
    _moveTo.setVisible((mask & BUTTON_MOVE_TO) != 0);
    _moveAllTo.setVisible((mask & BUTTON_MOVE_ALL_TO) != 0);
    _moveFrom.setVisible((mask & BUTTON_MOVE_FROM) != 0);
    _moveAllFrom.setVisible((mask & BUTTON_MOVE_ALL_FROM) != 0);
  }

  public void setButtonDisplayMode(int mode) { _buttonDisplayMode = mode; }
  public int getButtonDisplayMode() { return _buttonDisplayMode; }

  /** Moves (or copies) the selected items of one picker to the other. */
  public void moveSelected(ItemPicker source, ItemPicker target)
  {
    if (source == null || target == null || !source.isItemSelected())
      return;
    if (target.addSelectedItems(source.getSelectedItems()) && _mode == MODE_MOVE)
      source.removeSelectedItems();
    _updateButtons();
  }

  /** Moves (or copies) all the items of one picker to the other. */
  public void moveAll(ItemPicker source, ItemPicker target)
  {
    if (source == null || target == null || !source.isSelectableItemPresent())
      return;
    if (target.addSelectedItems(source.getAllSelectableItems()) && _mode == MODE_MOVE)
      source.removeAllSelectableItems();
    _updateButtons();
  }

  private void _updateButtons()
  {
    _moveTo.setEnabled(_from != null && _to != null && _from.isItemSelected());
    _moveAllTo.setEnabled(_from != null && _to != null && _from.isSelectableItemPresent());
    _moveFrom.setEnabled(_from != null && _to != null && _to.isItemSelected());
    _moveAllFrom.setEnabled(_from != null && _to != null && _to.isSelectableItemPresent());
  }
}
