package oracle.dss.gridView.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.border.BorderAdapter;
import oracle.bali.ewt.painter.SeparatorBorderPainter;
import oracle.dss.gridView.UIGridView;

/**
 * Base class for creating a panel to be added to an Options dialog.
 */
public abstract class BasePanel
  extends JPanel
{
  /**
   * The current GridView object. All options are applied to this GridView.
   */
  protected UIGridView m_gridView;

  /**
   * The panel where controls are placed.
   */
  protected JPanel m_mainPanel;

  /**
   * The descriptive label for the panel.
   */
  protected JLabel m_label;

  /**
   * Constructor. Must be called from the constructor of sub-classes. Sets up
   * panel layout.
   *
   * @param gridView The GridView object to which options should be applied
   * when apply() is called.
   */
  public BasePanel(UIGridView gridView)
  {
    // Children stack top to bottom; each one sets LEFT_ALIGNMENT so BoxLayout lines them up on the
    // left edge.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

    m_gridView = gridView;

    m_label = new JLabel();
    m_label.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(m_label);
    // Fixed 3-pixel gap between the title label and the separator.
    add(Box.createRigidArea(new Dimension(0, 3)));

    add(createSeparator());
    // Fixed 6-pixel gap between the separator and the controls.
    add(Box.createRigidArea(new Dimension(0, 6)));

    m_mainPanel = new JPanel();
    m_mainPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
    add(m_mainPanel);

    // Glue takes any extra height, so the title and controls stay at the top when the dialog
    // grows.
    add(Box.createGlue());
  }

  /**
   * Apply options to GridView. If there are any errors or invalid input,
   * sub-classes should indicate a failure by returning false. In this
   * case, move focus to a control where the user can enter correct or valid
   * data.
   *
   * @return true if action succeeded.
   */
  public abstract boolean apply();

  /**
   * Creates a separator line to be placed below the title of the dialog.
   */
  public LWComponent createSeparator()
  {
    LWComponent separator = new LWComponent();
    Border border = new BorderAdapter(
      new SeparatorBorderPainter(1, false, SwingConstants.CENTER));
    separator.setBorder(border);
    // Screen width as the preferred width lets the line span the whole panel; BoxLayout still caps
    // it at the container width.
    separator.setPreferredSize(new Dimension(getToolkit().getScreenSize().width, 2));
    // Minimum, preferred and maximum sizes match, so the line stays 2 pixels high.
    separator.setMinimumSize(separator.getPreferredSize());
    separator.setMaximumSize(separator.getPreferredSize());
    separator.setAlignmentX(Component.LEFT_ALIGNMENT);

    return separator;
  }

  /**
   * Sets descriptive text for the dialog.
   *
   * @param text The title text shown above the separator.
   */
  public void setTitleText(String text)
  {
    m_label.setText(text);
    m_label.setHorizontalAlignment(SwingConstants.LEFT);
  }

  /**
   * Sets a dataview to be used for the dialog. Sub-classes should override
   * this to do everything it did in the constructor.
   *
   * @param gridView The GridView object to which dialog options apply.
   */
  public void setGridView(UIGridView gridView)
  {
    // do nothing if param is null.
    if (gridView != null)
    {
      // A null argument keeps the previous GridView; the constructor stores its argument without
      // this check.
      m_gridView = gridView;
    }
  }


  /**
   * Sets the focus in the panel. Sub-classes override this; the default
   * does nothing.
   */
  public void setFocusComponent()
  {
  }
}
