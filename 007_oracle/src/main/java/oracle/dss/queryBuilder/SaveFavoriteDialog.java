/*
 * A persistence chooser for saving Selection favorites that adds a row of two radio buttons, "Save
 * steps" and "Save members". getSaveType reports which button is selected, and
 * QueryBuilderUtils.save uses that value to decide between binding the steps as they stand and
 * first converting them to a single member list. installComponents must run before getSaveType,
 * since it creates the buttons and selects "Save steps" by default.
 */
package oracle.dss.queryBuilder;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.naming.directory.DirContext;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.persistence.gui.PersistenceObjectChooser;

/**
 * This class is a chooser for saving Selections. 
 * It adds two save options: save the selection's member 
 * steps or save the selection's steps.
 */
public class SaveFavoriteDialog extends PersistenceObjectChooser
{
  /** Denotes that the save option is the selection's steps. */
  public static final int SAVE_STEPS   = 0;
  /** Denotes that the save option is the selection's member steps. */
  public static final int SAVE_MEMBERS = 1;

  /**
   * Groups the two radio buttons so that at most one of them is selected.
   */
  private javax.swing.ButtonGroup m_buttons;
  private javax.swing.JRadioButton m_radSaveSteps;
  private javax.swing.JRadioButton m_radSaveMembers;
  
  /**
   * The constructor.
   *
   * @param path A directory context for saving files.
   */
  public SaveFavoriteDialog(javax.naming.directory.DirContext path)
  {
    super(path);
    setTitle(QueryBuilder.getIntlString("saveFavoriteDlgTitle"));
  }
  
  /**
   * Returns the save type for a selection.
   */
  public int getSaveType()
  {
    
    // Gives -1 only when neither button is selected; with the default and the button group, one of
    // them is normally selected.
    if (m_radSaveSteps.isSelected())
      return SAVE_STEPS;
    else if (m_radSaveMembers.isSelected())
      return SAVE_MEMBERS;
    else
      return -1;
          
  }

  protected void installComponents() {
    // The base components are installed first, so that getMainPanel returns a panel whose
    // GridBagLayout can take the extra row.
    super.installComponents();
    javax.swing.JPanel mainPanel = getMainPanel();

    // add options
    javax.swing.JLabel m_fileNameLabel = new javax.swing.JLabel(QueryBuilder.getIntlString("Options:"));
    // The mnemonic marker is stripped from the label text, and the same localized string supplies
    // the mnemonic key.
    m_radSaveSteps =
            new javax.swing.JRadioButton(StringUtils.stripMnemonic(QueryBuilder.getIntlString("Save steps")));
    m_radSaveSteps.setMnemonic(StringUtils.getMnemonicKeyCode(QueryBuilder.getIntlString("Save steps")));
    m_radSaveMembers =
            new javax.swing.JRadioButton(StringUtils.stripMnemonic(QueryBuilder.getIntlString("Save members")));
    m_radSaveMembers.setMnemonic(StringUtils.getMnemonicKeyCode(QueryBuilder.getIntlString("Save members")));
    m_buttons =
          new javax.swing.ButtonGroup();
          m_buttons.add(this.m_radSaveSteps);
          m_buttons.add(this.m_radSaveMembers);

    m_radSaveSteps.setSelected(true);

    javax.swing.JPanel pnlRadioButtons = new javax.swing.JPanel();
    pnlRadioButtons.setLayout(new javax.swing.BoxLayout(pnlRadioButtons,
    javax.swing.BoxLayout.X_AXIS));
    pnlRadioButtons.add(m_radSaveSteps);
    pnlRadioButtons.add(javax.swing.Box.createHorizontalStrut(17));
    pnlRadioButtons.add(m_radSaveMembers);

    java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
    gbc.insets = new java.awt.Insets(0,0, 4, 10);
    gbc.gridx = 0;
    // The options row goes in grid row 5 of the main panel, with the label in column 0.
    gbc.gridy = 5;
    gbc.gridwidth = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gbc.anchor = java.awt.GridBagConstraints.WEST;
    ((java.awt.GridBagLayout)mainPanel.getLayout()).setConstraints(m_fileNameLabel, gbc);
    mainPanel.add(m_fileNameLabel);
    gbc.gridx = 1;
    gbc.gridy = 5;
    gbc.gridwidth = 1;
    // The radio button panel takes all extra width and is anchored to the east of column 1.
    gbc.weightx = 1.0;
    gbc.anchor = java.awt.GridBagConstraints.EAST;
    ((java.awt.GridBagLayout)mainPanel.getLayout()).setConstraints(pnlRadioButtons, gbc);
    mainPanel.add(pnlRadioButtons);

  }

}
