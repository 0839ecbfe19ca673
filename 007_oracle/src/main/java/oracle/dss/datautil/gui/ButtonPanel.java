/*
 * Turns a BitSet into a row of buttons, each with localized text and mnemonic, and sends each
 * click by button number to an overridable do method. Labels are set after construction and again
 * whenever the locale changes.
 */
package oracle.dss.datautil.gui;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.BitSet;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;

/**
 * Row of the builders' list buttons. The BitSet given names the buttons
 * shown: SORT (0), SAVE (1), MOVE_UP (5), MOVE_DOWN (6). A button calls
 * the do method of its name, which subclasses override.
 */
public class ButtonPanel extends JPanel
{
  public static final int SORT = 0;
  public static final int SAVE = 1;
  public static final int MOVE_UP = 5;
  public static final int MOVE_DOWN = 6;

  /**
   * Indexed by button number, so KEYS.length (7) sizes m_buttons; the null keys at 2 to 4 mean
   * bits 2 to 4 of the BitSet never make a button.
   */
  private static final String[] KEYS = {"Sort", "Save", null, null, null, "Move Up", "Move Down"};

  private JButton[] m_buttons = new JButton[KEYS.length];

  public ButtonPanel(BitSet buttons)
  {
    super(new FlowLayout(FlowLayout.LEADING, 5, 0));
    for (int i = 0; i < KEYS.length; i++)
    {
      if (KEYS[i] == null || !buttons.get(i))
        continue;
      // The loop index is copied into a final local so that the listener can capture it.
      final int nButton = i;
      m_buttons[i] = new JButton();
      m_buttons[i].addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e) { doButton(nButton); }
      });
      add(m_buttons[i]);
    }
    updateResources();
  }

  /** Enables or disables the button of the given number, where shown. */
  public void setEnabled(int nButton, boolean bEnabled)
  {
    // Out-of-range numbers and buttons that are not shown are ignored rather than throwing.
    if (nButton >= 0 && nButton < m_buttons.length && m_buttons[nButton] != null)
      m_buttons[nButton].setEnabled(bEnabled);
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    updateResources();
  }

  protected void doSort()
  {
  }

  protected void doSave()
  {
  }

  protected void doMoveUp()
  {
  }

  protected void doMoveDown()
  {
  }

  private void doButton(int nButton)
  {
    switch (nButton)
    {
      case SORT: doSort(); break;
      case SAVE: doSave(); break;
      case MOVE_UP: doMoveUp(); break;
      case MOVE_DOWN: doMoveDown(); break;
    }
  }

  private void updateResources()
  {
    for (int i = 0; i < m_buttons.length; i++)
    {
      if (m_buttons[i] == null)
        continue;
      // The mnemonic marker is stripped from the shown text, and a key code of 0 leaves the
      // mnemonic unset.
      String strText = Utils.getIntlString(KEYS[i]);
      m_buttons[i].setText(StringUtils.stripMnemonic(strText));
      int nKey = StringUtils.getMnemonicKeyCode(strText);
      if (nKey != 0)
        m_buttons[i].setMnemonic(nKey);
    }
  }
}
