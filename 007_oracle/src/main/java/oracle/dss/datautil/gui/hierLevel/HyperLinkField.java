package oracle.dss.datautil.gui.hierLevel;

import java.awt.BorderLayout;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A value typed into the sentence of a step: a text field (for numbers the
 * caller's NumberTextField) shown as a hyperlink-style field, optionally
 * followed by a percent sign when the value is a percentage.
 */
@SuppressWarnings("unchecked")
public class HyperLinkField extends JPanel
{
  private JTextField m_txtField = null;
  private JLabel m_lblPercent = new JLabel("%");
  private boolean m_blnPercent = false;
  private boolean m_blnPercentVisible = false;
  private boolean m_blnHyperLink = true;
  private Vector m_focusListeners = new Vector();

  public HyperLinkField()
  {
    // Default field is 8 columns wide.
    this(new JTextField(8));
  }

  public HyperLinkField(JTextField txtField)
  {
    super(new BorderLayout());
    setOpaque(false);
    // The percent sign sits east of the field, which takes the centre.
    add(m_lblPercent, BorderLayout.EAST);
    setTxtField(txtField);
    updatePercent();
  }

  public JTextField getTxtField()
  {
    return m_txtField;
  }

  /** Replaces the text field; the field focus listeners move to the new one. */
  public void setTxtField(JTextField txtField)
  {
    if (m_txtField != null)
    {
      remove(m_txtField);
      // Field focus listeners leave the old field so they never hear two fields at once.
      for (int i = 0; i < m_focusListeners.size(); i++)
        m_txtField.removeFocusListener((FocusListener)m_focusListeners.elementAt(i));
    }
    m_txtField = txtField;
    if (txtField != null)
    {
      add(txtField, BorderLayout.CENTER);
      for (int i = 0; i < m_focusListeners.size(); i++)
        txtField.addFocusListener((FocusListener)m_focusListeners.elementAt(i));
      // The new field gets the current hyperlink look.
      setHyperLink(m_blnHyperLink);
    }
    revalidate();
  }

  /** The listener hears the focus of the text field (its source is the field). */
  public void addFieldFocusListener(FocusListener listener)
  {
    // Kept in the list so the listener follows later setTxtField calls.
    m_focusListeners.addElement(listener);
    if (m_txtField != null)
      m_txtField.addFocusListener(listener);
  }

  public void setText(String text)
  {
    if (m_txtField != null)
      m_txtField.setText(text);
  }

  public String getText()
  {
    return m_txtField == null ? null : m_txtField.getText();
  }

  public boolean isPercent()
  {
    return m_blnPercent;
  }

  public void setPercent(boolean blnPercent)
  {
    m_blnPercent = blnPercent;
    updatePercent();
  }

  public void setPercentVisible(boolean blnVisible)
  {
    m_blnPercentVisible = blnVisible;
    updatePercent();
  }

  public void setHyperLink(boolean blnHyperLink)
  {
    m_blnHyperLink = blnHyperLink;
    if (m_txtField != null)
    {
      // Hyperlink look is an underline only, in the link colour; otherwise the border of a fresh
      // JTextField is used.
      if (blnHyperLink)
      {
        m_txtField.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, HyperLinkCombo.LINK_COLOR));
        m_txtField.setForeground(HyperLinkCombo.LINK_COLOR);
      }
      else
        m_txtField.setBorder(new JTextField().getBorder());
    }
  }

  public void setEnabled(boolean blnEnabled)
  {
    super.setEnabled(blnEnabled);
    if (m_txtField != null)
      m_txtField.setEnabled(blnEnabled);
    m_lblPercent.setEnabled(blnEnabled);
  }

  private void updatePercent()
  {
    // The sign shows only when the value is a percentage and the sign was made visible.
    m_lblPercent.setVisible(m_blnPercentVisible && m_blnPercent);
  }
}
