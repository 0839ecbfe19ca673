package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.dss.datautil.gui.StandardDialog;

/**
 * Dialog in which a step view edits its step: the step's description on
 * top, then the step view's controls in rows of up to three (label, editor,
 * extra), then the options panel. The controls are added each time the
 * dialog is prepared and taken out again when it closes, so the step view
 * can put them back into its row; the options stay.
 */
public class StepEditDlg extends StandardDialog
{
  private StepView m_stepView = null;
  private JLabel m_lblDescription = new JLabel();
  private JSeparator m_stepSeparator = new JSeparator();
  private JPanel m_controlsPnl = new JPanel(new GridBagLayout());
  private JPanel m_optionsPnl = new JPanel(new BorderLayout());
  /**
   * Next free grid row of the controls panel. addControls and addOptionsSeparator both advance it,
   * and clearControls sets it back to 0.
   */
  private int m_nRow = 0;
  /**
   * Starts true and only doOK clears it, so any close other than OK reads as canceled, including a
   * dialog never shown.
   */
  private boolean m_blnCanceled = true;

  public StepEditDlg(Frame parent, StepView stepView)
  {
    super(parent, true);
    m_stepView = stepView;
    JPanel content = new JPanel(new BorderLayout(0, 5));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(m_lblDescription, BorderLayout.NORTH);
    JPanel center = new JPanel(new BorderLayout(0, 5));
    center.add(m_stepSeparator, BorderLayout.NORTH);
    center.add(m_controlsPnl, BorderLayout.CENTER);
    content.add(center, BorderLayout.CENTER);
    content.add(m_optionsPnl, BorderLayout.SOUTH);
    setContent(content);
  }

  public StepView getStepView()
  {
    return m_stepView;
  }

  public void setStepDescription(String strDescription)
  {
    m_lblDescription.setText(strDescription);
    // A null description hides the label, so no empty line shows above the separator.
    m_lblDescription.setVisible(strDescription != null);
  }

  /** Adds a row of a control and, where given, a component beside it. */
  public void addControl(Component control, Component extra)
  {
    addControls(control, extra, null);
  }

  /** Adds a row of up to three components; a null leaves its cell empty. */
  public void addControls(Component first, Component second, Component third)
  {
    Component[] row = {first, second, third};
    for (int i = 0; i < row.length; i++)
    {
      if (row[i] == null)
        continue;
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = i;
      gbc.gridy = m_nRow;
      gbc.anchor = GridBagConstraints.WEST;
      // Only the middle cell (the editor) stretches to the spare width. The first and third cells
      // keep their preferred size.
      gbc.fill = i == 1 ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
      gbc.weightx = i == 1 ? 1.0 : 0.0;
      gbc.insets = new Insets(2, 0, 2, 5);
      m_controlsPnl.add(row[i], gbc);
    }
    // The row counter advances even when all three cells are null.
    m_nRow++;
  }

  /** Adds the options panel below the controls. */
  public void addOptions(Component options)
  {
    if (options != null)
      m_optionsPnl.add(options, BorderLayout.CENTER);
  }

  /** Adds a separator row before the options controls. */
  public void addOptionsSeparator()
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = m_nRow++;
    // Spans all three columns of a control row.
    gbc.gridwidth = 3;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(5, 0, 5, 0);
    m_controlsPnl.add(new JSeparator(), gbc);
  }

  public void addStepSeparator()
  {
    m_stepSeparator.setVisible(true);
  }

  public void hideStepSeparator()
  {
    m_stepSeparator.setVisible(false);
  }

  /** True when the dialog was closed other than by OK. */
  public boolean isCanceled()
  {
    return m_blnCanceled;
  }

  protected void doOK()
  {
    // Set before the super call, so isCanceled is already right for anything super.doOK sets off.
    m_blnCanceled = false;
    super.doOK();
    // The controls leave the panel only after the close, so the step view can take them back into
    // its row. The next preparation starts again at row 0.
    clearControls();
  }

  protected void doCancel()
  {
    m_blnCanceled = true;
    super.doCancel();
    clearControls();
  }

  private void clearControls()
  {
    m_controlsPnl.removeAll();
    m_nRow = 0;
  }
}
