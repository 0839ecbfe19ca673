package oracle.dss.datautil.gui.accessible;

import javax.accessibility.AccessibleContext;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel that screen readers announce by the title of its titled border
 * (where it has one and no accessible name was set) and describe by the
 * text of its accessible label, which is not shown.
 */
public class AccessiblePanel extends JPanel
{
  private JLabel m_accessibleLabel = new JLabel();

  public AccessiblePanel()
  {
    super();
  }

  /** The label whose text is the panel's accessible description. */
  public JLabel getAccessibleLabel()
  {
    return m_accessibleLabel;
  }

  public AccessibleContext getAccessibleContext()
  {
    AccessibleContext context = super.getAccessibleContext();
    // An accessible name that was set explicitly takes precedence; the border title is used only
    // while no name exists.
    if (context.getAccessibleName() == null && getBorder() instanceof TitledBorder)
      context.setAccessibleName(((TitledBorder)getBorder()).getTitle());
    // The description is re-read from the label on every call, so a change to the label text shows
    // up the next time the context is requested.
    context.setAccessibleDescription(m_accessibleLabel.getText());
    return context;
  }
}
