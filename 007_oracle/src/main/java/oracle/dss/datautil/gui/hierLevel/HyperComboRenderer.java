/*
 * In a combo with the hyperlink look, the shown selection drops its opaque background. It takes
 * the link colour when the combo is enabled, otherwise the list's colour. setText underlines only
 * when that colour is in place, so a disabled combo shows plain text.
 */
package oracle.dss.datautil.gui.hierLevel;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders the items of a HyperLinkCombo: the shown selection (index -1) of
 * a combo in hyperlink look as underlined link text, disabled items grey.
 */
public class HyperComboRenderer extends DefaultListCellRenderer
{
  private HyperLinkCombo m_combo;

  public HyperComboRenderer(HyperLinkCombo combo)
  {
    m_combo = combo;
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    if (index == -1 && m_combo.isHyperLink())
    {
      setOpaque(false);
      setForeground(m_combo.isEnabled() ? HyperLinkCombo.LINK_COLOR : list.getForeground());
      // The superclass set the text before the colour changed, so setting it again lets the
      // override add the underline.
      setText(getText());
    }
    else if (value != null && !m_combo.isItemEnabled(value))
      setEnabled(false);
    return this;
  }

  public void setText(String text)
  {
    if (text != null && m_combo != null && m_combo.isHyperLink() && getForeground() == HyperLinkCombo.LINK_COLOR)
      text = "<html><u>" + text + "</u></html>";
    super.setText(text);
  }
}
