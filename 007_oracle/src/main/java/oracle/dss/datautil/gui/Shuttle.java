/*
 * Shuttle's constructor lays out three grid columns: the available side, a column of four buttons,
 * and the selected side. It wires the buttons, the sides' focus events and double clicks to the
 * same few actions. Each action ends in updateButtons(), which asks both sides afresh for their
 * items and selections, so the panel keeps no copy of either list. The label and tooltip texts
 * come from Utils.getIntlString and are read again whenever the locale is set.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;

/**
 * Shuttle between an available and a selected ShuttleComponent. The
 * available side keeps its items: "add" inserts copies of its selected (or
 * all) items into the selected side, "remove" takes the selected (or all)
 * items out of the selected side. A double click on a side moves its
 * selected items across. The buttons follow the sides' selections.
 */
public class Shuttle extends JPanel
{
  private ShuttleComponent m_available = null;
  private ShuttleComponent m_selected = null;

  private JButton m_btnAdd = new JButton(">");
  private JButton m_btnAddAll = new JButton(">>");
  private JButton m_btnRemove = new JButton("<");
  private JButton m_btnRemoveAll = new JButton("<<");
  private JLabel m_lblAvailable = new JLabel();
  private JLabel m_lblSelected = new JLabel();

  public Shuttle(ShuttleComponent available, ShuttleComponent selected)
  {
    super(new GridBagLayout());
    m_available = available;
    m_selected = selected;

    // Four rows in one column, with a 4-pixel vertical gap between buttons.
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 4));
    buttons.add(m_btnAdd);
    buttons.add(m_btnAddAll);
    buttons.add(m_btnRemove);
    buttons.add(m_btnRemoveAll);

    GridBagConstraints c = new GridBagConstraints();
    // The constraints object is reused for all three columns. Each side column has weight 1, so
    // spare width is split evenly between the lists. The button column has weight 0 and no fill,
    // so the buttons keep their preferred size.
    c.fill = GridBagConstraints.BOTH;
    c.weightx = 1;
    c.weighty = 1;
    c.gridx = 0;
    add(side(m_lblAvailable, available), c);
    c.gridx = 1;
    c.weightx = 0;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 6, 0, 6);
    add(buttons, c);
    c.gridx = 2;
    c.weightx = 1;
    c.fill = GridBagConstraints.BOTH;
    // The insets are reset here; otherwise the selected side would inherit the button column's
    // 6-pixel margins.
    c.insets = new Insets(0, 0, 0, 0);
    add(side(m_lblSelected, selected), c);

    m_btnAdd.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { addItems(m_available.getSelectedItems()); }
    });
    m_btnAddAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { addItems(m_available.getAllItems()); }
    });
    m_btnRemove.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { m_selected.removeSelectedItems(); updateButtons(); }
    });
    m_btnRemoveAll.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) { m_selected.removeAllItems(); updateButtons(); }
    });

    // One listener serves both sides. Whenever either list gains or loses focus, the state of all
    // four buttons is recomputed.
    FocusListener focusListener = new FocusListener()
    {
      public void focusGained(FocusEvent e) { updateButtons(); }
      public void focusLost(FocusEvent e) { updateButtons(); }
    };
    available.registerFocusListener(focusListener);
    selected.registerFocusListener(focusListener);
    available.registerMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // Only a click count of exactly 2 moves items.
        if (e.getClickCount() == 2)
          addItems(m_available.getSelectedItems());
      }
    });
    selected.registerMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2)
        {
          m_selected.removeSelectedItems();
          updateButtons();
        }
      }
    });

    // Sets the texts once at construction. setLocale() calls this again to refresh them.
    updateResources();
  }

  /** The buttons follow the sides from the time the sides are shown (and can tell their items). */
  public void addNotify()
  {
    super.addNotify();
    updateButtons();
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    updateResources();
  }

  /**
   * A null or empty array inserts nothing, but the buttons are still refreshed.
   */
  private void addItems(Object[] items)
  {
    if (items != null && items.length > 0)
      m_selected.insertItems(items);
    updateButtons();
  }

  private void updateButtons()
  {
    // Add needs a selection on the available side, and Add All needs any item there. Remove needs
    // a selection on the selected side. Remove All asks isSelectableItemPresent() rather than
    // counting items.
    Object[] items = m_available.getSelectedItems();
    m_btnAdd.setEnabled(items != null && items.length > 0);
    items = m_available.getAllItems();
    m_btnAddAll.setEnabled(items != null && items.length > 0);
    items = m_selected.getSelectedItems();
    m_btnRemove.setEnabled(items != null && items.length > 0);
    m_btnRemoveAll.setEnabled(m_selected.isSelectableItemPresent());
  }

  private void updateResources()
  {
    // A key missing from the bundle comes back unchanged, so the label would read "Available".
    setLabel(m_lblAvailable, Utils.getIntlString("Available"));
    setLabel(m_lblSelected, Utils.getIntlString("Selected"));
    m_btnAdd.setToolTipText(Utils.getIntlString("TooltipAdd"));
    m_btnAddAll.setToolTipText(Utils.getIntlString("TooltipAddAll"));
    m_btnRemove.setToolTipText(Utils.getIntlString("TooltipRemove"));
    m_btnRemoveAll.setToolTipText(Utils.getIntlString("TooltipRemoveAll"));
  }

  private static void setLabel(JLabel label, String strText)
  {
    // The label shows the text without its mnemonic marker. A key code of 0 means there is no
    // mnemonic, and then the label's displayed mnemonic is left as it was.
    label.setText(StringUtils.stripMnemonic(strText));
    int nKey = StringUtils.getMnemonicKeyCode(strText);
    if (nKey != 0)
      label.setDisplayedMnemonic(nKey);
  }

  private static JPanel side(JLabel label, ShuttleComponent component)
  {
    // The label sits above the list with a 3-pixel gap. setLabelFor lets the label's mnemonic move
    // focus to the list.
    JPanel panel = new JPanel(new BorderLayout(0, 3));
    panel.add(label, BorderLayout.NORTH);
    panel.add(component.getComponent(), BorderLayout.CENTER);
    label.setLabelFor(component.getComponent());
    return panel;
  }
}
