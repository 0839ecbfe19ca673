package oracle.dss.datautil.gui.hierLevel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A combo that shows its selection as a hyperlink inside the sentence of a
 * step; in a dialog (hyperlink off) it is an ordinary combo. It can be set
 * without telling its listeners ("silently"), put back on the selection it
 * had before the last change (restore, used when a "more" dialog is
 * cancelled), and some items can be disabled.
 */
@SuppressWarnings("unchecked")
public class HyperLinkCombo extends JComboBox
{
  private boolean m_blnHyperLink = true;
  private boolean m_blnSilent = false;
  private int m_intPreviousIndex = -1;
  private Vector m_disabledItems = new Vector();

  public HyperLinkCombo()
  {
    super();
    setRenderer(new HyperComboRenderer(this));
    setHyperLink(true);
  }

  public HyperLinkCombo(Object[] items)
  {
    this();
    setItems(items);
  }

  public HyperLinkCombo(Vector items)
  {
    this();
    setItems(items);
  }

  /** Replaces the items; the first one is selected, silently. */
  public void setItems(Object[] items)
  {
    // The previous flag is saved and put back so a nested silent call does not turn notification
    // on early.
    boolean blnSilent = m_blnSilent;
    m_blnSilent = true;
    // A new non-empty DefaultComboBoxModel selects its first item; silence keeps listeners from
    // hearing that.
    setModel(items == null ? new DefaultComboBoxModel() : new DefaultComboBoxModel(items));
    // After new items, restore goes back to the current item, not to an index of the old list; -1
    // when there are no items.
    m_intPreviousIndex = getSelectedIndex();
    m_blnSilent = blnSilent;
  }

  public void setItems(Vector items)
  {
    setItems(items == null ? null : items.toArray());
  }

  public boolean isHyperLink()
  {
    return m_blnHyperLink;
  }

  /** Hyperlink look: no border or button face, a hand cursor. */
  public void setHyperLink(boolean blnHyperLink)
  {
    m_blnHyperLink = blnHyperLink;
    if (blnHyperLink)
    {
      setBorder(BorderFactory.createEmptyBorder());
      setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
    else
    {
      // With the border cleared, updateUI lets the look and feel put back its own border and
      // button.
      setBorder(null);
      setCursor(Cursor.getDefaultCursor());
      updateUI();
    }
    repaint();
  }

  public void setSelectedItem(Object item)
  {
    // A disabled item is refused and the selection stays as it was; null is passed on.
    if (item != null && m_disabledItems.contains(item))
      return;
    int intOld = getSelectedIndex();
    super.setSelectedItem(item);
    // Only a real change records the old index, so reselecting the same item keeps the earlier
    // one. JComboBox.setSelectedIndex goes through here too, so restore swaps: select 0, then 2,
    // restore goes to 0 and records 2.
    if (getSelectedIndex() != intOld)
      m_intPreviousIndex = intOld;
  }

  public void setSelectedItemSilently(Object item)
  {
    boolean blnSilent = m_blnSilent;
    m_blnSilent = true;
    setSelectedItem(item);
    m_blnSilent = blnSilent;
  }

  public void setSelectedIndexSilently(int intIndex)
  {
    boolean blnSilent = m_blnSilent;
    m_blnSilent = true;
    setSelectedIndex(intIndex);
    m_blnSilent = blnSilent;
  }

  /** Puts back the selection that the last change replaced. */
  public void restore()
  {
    // The recorded index may be past the end once items were removed.
    if (m_intPreviousIndex >= 0 && m_intPreviousIndex < getItemCount())
      setSelectedIndex(m_intPreviousIndex);
  }

  public void restoreSilently()
  {
    boolean blnSilent = m_blnSilent;
    m_blnSilent = true;
    restore();
    m_blnSilent = blnSilent;
  }

  /** The text of the selection. */
  public String getText()
  {
    Object item = getSelectedItem();
    return item == null ? null : item.toString();
  }

  public void enableItem(Object item)
  {
    m_disabledItems.removeElement(item);
    repaint();
  }

  public void disableItem(Object item)
  {
    if (!m_disabledItems.contains(item))
      m_disabledItems.addElement(item);
    repaint();
  }

  public boolean isItemEnabled(Object item)
  {
    return !m_disabledItems.contains(item);
  }

  protected void fireItemStateChanged(ItemEvent event)
  {
    // This and fireActionEvent are what make the silent methods silent; both events are dropped
    // while the flag is set.
    if (!m_blnSilent)
      super.fireItemStateChanged(event);
  }

  protected void fireActionEvent()
  {
    if (!m_blnSilent)
      super.fireActionEvent();
  }

  /**
   * Compared by reference in HyperComboRenderer.setText, so the renderer must use this object, not
   * an equal colour.
   */
  static final Color LINK_COLOR = new Color(0, 0, 204);
}
