/*
 * Builds the Swing editing view for a family-based condition step. It offers a combo for picking
 * one family member, the current selection or an abstract placeholder, plus a checkbox for whether
 * the family values themselves are included. initConditionControls creates the combo and the
 * options panel, updateControls rebuilds the combo from the step and then refreshes the checkbox,
 * and two item listeners write the user's choices back into the BasicFamilyStep. Localized strings
 * live in static fields shared by every instance and are reloaded when the builder's locale makes
 * them stale.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.QueryAccessDimensionModel;
import oracle.dss.datautil.QueryAccessUtilities;
import oracle.dss.datautil.gui.StandardDialog;
import oracle.dss.datautil.gui.Utils;
import oracle.dss.datautil.gui.dimensionList.DimensionListDialog;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.queryBuilder.QueryBuilderUtils;
import oracle.dss.selection.step.BasicFamilyStep;
import oracle.dss.selection.step.Step;

public abstract class BasicFamilyStepView extends ConditionStepView
{
  /**
   * Field key under which the family-values combo is registered and its description is stored.
   */
  public static final String FAMILY_VALUES = "TV";
  /**
   * Locale the shared static strings were last loaded for; it lets later instances skip the
   * reload.
   */
  private static Locale m_locale = null;
  protected JPanel m_optionsPnl;
  protected HyperLinkCombo m_familyValuesEditor;
  protected JCheckBox m_chkIncludeValues;
  protected static String m_currentSelection;
  protected static String m_titleOptions;
  protected static String m_includeValues;
  protected static String m_strFamilyValue;
  /**
   * Built from the include label with its mnemonic marker stripped; its single argument is the
   * family-values description.
   */
  protected static MessageFormat m_includeFormat = null;
  protected Vector m_familyValueIDs;
  protected Vector m_familyValueNames;

  public BasicFamilyStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
    this.m_optionsPnl = null;

    this.m_familyValueIDs = null;
    this.m_familyValueNames = null;

    // Reload the shared strings only when areResourcesUpdated reports them stale, and record the
    // locale afterwards so the next instance with the same locale skips the reload.
    if (!StepView.areResourcesUpdated(m_locale, this.m_queryBuilder.getLocale(), m_currentSelection))
    {
      updateResources();
      m_locale = this.m_queryBuilder.getLocale();
    }

    registerField("TV");
  }

  public static void updateResources()
  {
    m_currentSelection = QueryBuilder.getIntlString("strCurrentSelection");
    m_includeValues = QueryBuilder.getIntlString("strInclude");
    // MessageFormat gets the label without its mnemonic marker; createOptionsPnl sets the mnemonic
    // key on the checkbox separately.
    m_includeFormat = new MessageFormat(StringUtils.stripMnemonic(m_includeValues));
    m_titleOptions = QueryBuilder.getIntlString("titleOptions");
    m_strFamilyValue = QueryBuilder.getIntlString("strAbstractFamilyValue");
  }

  public JPanel getOptionsPnl()
  {
    return this.m_optionsPnl;
  }

  protected void initConditionControls()
  {
    super.initConditionControls();
    this.m_familyValuesEditor = new HyperLinkCombo();
    this.m_familyValuesEditor.addItemListener(new ComboListener());
    registerControl("TV", this.m_familyValuesEditor);
    // The options panel must exist before updateStepEditDlg adds it to the dialog and before
    // updateOptions sets the checkbox.
    createOptionsPnl();
  }

  protected void updateControls()
  {
    super.updateControls();

    // The hierarchy choice is enabled only while the step is selected.
    if (this.m_blnSelected)
      this.m_hierLevelComp.setHierarchyEnabled(true);
    else {
      this.m_hierLevelComp.setHierarchyEnabled(false);
    }

    // Combo items are rebuilt first, then the checkbox, whose label uses the family-values
    // description of the step.
    updateValuesEditorItems();
    updateOptions();
  }

  /**
   * The list is: an optional abstract placeholder, the current-selection entry, up to ten members,
   * then "more". For example, family value "A" not among the first ten members gives [current
   * selection, A, m1..m10, more], with A inserted at index 1 and selected. With more than one
   * family value, no ID is matched, so the current-selection entry is selected.
   */
  private void updateValuesEditorItems()
  {
    String dimId = this.m_step.getDimension();
    String hierID = this.m_step.getHierarchy();
    Vector familyValues = ((BasicFamilyStep)this.m_step).getFamilyValues();
    Object currentValue = null;
    String currentValueID = null;

    Vector dimValues = this.m_queryBuilder.getSelectedQueryAccess().getValues(dimId, 10, this.m_queryBuilder.getMetadataManager(), this.m_queryBuilder.getDisplayMemberLabelType());

    Vector editorItems = new Vector();
    // The placeholder leads the list only when abstract conditions are on and the step has no
    // family values.
    if ((this.m_queryBuilder.isAbstractConditionsEnabled()) && (familyValues == null)) {
      currentValue = m_strFamilyValue;
      editorItems.addElement(currentValue);
    }
    else if ((familyValues != null) && (familyValues.size() == 1))
    {
      currentValueID = (String)familyValues.firstElement();
    }

    editorItems.addElement(m_currentSelection);
    // Offer at most the first ten members directly; the rest are reachable via "more"
    if (dimValues != null) {
      for (int i = 0; (i < 10) && (i < dimValues.size()); i++) {
        DimensionMember dimValue = (DimensionMember)dimValues.elementAt(i);
        if ((currentValueID != null) && (dimValue.getDimMemberID().equals(currentValueID)))
        {
          currentValue = dimValue;
        }
        editorItems.addElement(dimValues.elementAt(i));
      }
    }

    // The else belongs to the inner if, so the current-selection entry is the fallback only when
    // nothing matched and there is no single ID.
    if (currentValue == null)
      if (currentValueID != null) {
        DimensionMember member = this.m_queryBuilder.m_qautil.getDimMember(this.m_queryBuilder.getAvailableQueryAccess(), dimId, hierID, currentValueID, this.m_queryBuilder.getDisplayMemberLabelType());
        // If the member lookup returns null, the raw ID is used as the label.
        String valueName = (member != null) ? member.toString() : currentValueID;
        currentValue = new DimensionMember(currentValueID, valueName);
        // Index 1 places the member right after the current-selection entry; the placeholder is
        // never present here because it requires null family values.
        editorItems.insertElementAt(currentValue, 1);
      }
      else {
        currentValue = m_currentSelection;
      }
    editorItems.addElement(StepView.m_strMore);

    this.m_familyValuesEditor.setItems(editorItems);
    String familyValuesDesc = currentValue.toString();
    this.m_familyValuesEditor.setSelectedItem(currentValue);
    updateFieldDesc("TV", familyValuesDesc);
  }

  protected void updateStepEditDlg()
  {
    super.updateStepEditDlg();
    // The options panel is added only while m_blnDlgUpdated is false, so repeated updates do not
    // add it twice.
    if (!this.m_blnDlgUpdated) {
      this.m_stepEditDlg.addOptions(this.m_optionsPnl);
    }
  }

  /**
   * For the family-values field, the description is the resolved names of all family values joined
   * with commas. An empty vector is treated like null and falls back to the placeholder or the
   * current-selection text.
   */
  protected String getFieldDesc(String fieldName, Step step)
  {
    String fieldDesc = null;

    BasicFamilyStep basicFamilyStep = (BasicFamilyStep)step;
    if (fieldName.equals("TV")) {
      String dimension = step.getDimension();
      String hierarchy = step.getHierarchy();

      Vector famValues = basicFamilyStep.getFamilyValues();
      if ((famValues != null) && (famValues.size() > 0)) {
        Vector famValuesNames = this.m_queryBuilder.m_qautil.getDimMembers(this.m_queryBuilder.getAvailableQueryAccess(), dimension, hierarchy, famValues, this.m_queryBuilder.getDisplayMemberLabelType());

        fieldDesc = QueryBuilderUtils.getCommaDelimitedString(famValuesNames);
      }
      else if (this.m_queryBuilder.isAbstractConditionsEnabled()) {
        fieldDesc = m_strFamilyValue;
      }
      else
        fieldDesc = m_currentSelection;
    }
    else {
      fieldDesc = super.getFieldDesc(fieldName, step);
    }

    return fieldDesc;
  }

  private void createOptionsPnl()
  {
    this.m_optionsPnl = new JPanel(new BorderLayout());
    // Zero alignment keeps the panel flush left in its parent layout.
    this.m_optionsPnl.setAlignmentX(0.0F);

    JPanel optionsPnl = new JPanel();
    optionsPnl.setLayout(new BoxLayout(optionsPnl, BoxLayout.Y_AXIS));
    optionsPnl.setAlignmentX(0.0F);

    OptionListener optionListener = new OptionListener();

    // The text starts empty; updateOptions sets the formatted label on every refresh.
    this.m_chkIncludeValues = new JCheckBox("");
    this.m_chkIncludeValues.setMnemonic(StringUtils.getMnemonicKeyCode(m_includeValues));
    this.m_chkIncludeValues.addItemListener(optionListener);
    optionsPnl.add(this.m_chkIncludeValues);

    this.m_optionsPnl.add(optionsPnl, "Center");
  }

  /**
   * The checkbox label always shows the current family-values description. Without family values,
   * the box is unchecked and disabled whatever the step's include flag and m_blnEnabled say.
   */
  private void updateOptions()
  {
    BasicFamilyStep basicFamilyStep = (BasicFamilyStep)this.m_step;
    boolean isIncluded = basicFamilyStep.isFamilyValuesIncluded();
    boolean isEnabled = this.m_blnEnabled;
    String familyValuesDesc = getFieldDesc("TV", this.m_step);
    String[] formatArgs = { familyValuesDesc };
    String strInclude = m_includeFormat.format(formatArgs);
    this.m_chkIncludeValues.setText(strInclude);

    // Only null disables the box; an empty vector keeps the step's include flag and the enabled
    // state.
    if (basicFamilyStep.getFamilyValues() == null) {
      isIncluded = false;
      isEnabled = false;
    }

    this.m_chkIncludeValues.setSelected(isIncluded);
    this.m_chkIncludeValues.setEnabled(isEnabled);
  }

  /**
   * Always false for this view.
   */
  protected boolean isLevelOutsideStep()
  {
    return false;
  }

  private class ComboListener
    implements ItemListener
  {
    ComboListener()
    {
    }

    /**
     * A selected member is stored as a one-element ID vector. The current-selection entry clears
     * the family values. "More" opens a member dialog. The abstract placeholder matches none of
     * these branches, so the step's family values stay as they were.
     */
    public void itemStateChanged(ItemEvent e)
    {
      // Deselection events are ignored.
      if (e.getStateChange() == ItemEvent.SELECTED) {
        HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
        Object newValue = e.getItem();

        if (editor.equals(BasicFamilyStepView.this.m_familyValuesEditor)) {
          Vector famValues = null;
          if ((newValue instanceof DimensionMember)) {
            DimensionMember dimValue = (DimensionMember)newValue;
            famValues = new Vector();
            famValues.addElement(dimValue.getDimMemberID());
            ((BasicFamilyStep)BasicFamilyStepView.this.m_step).setFamilyValues(famValues);
          }
          else if (newValue.toString().equals(BasicFamilyStepView.m_currentSelection)) {
            ((BasicFamilyStep)BasicFamilyStepView.this.m_step).setFamilyValues(null);
          }
          else if (newValue.toString().equals(StepView.m_strMore)) {
            // The dialog works on a freshly created query access, which is released once the
            // dialog is done, whether it ended with OK or not.
            QueryAccessUtilities qau = new QueryAccessUtilities(BasicFamilyStepView.this.m_queryBuilder.getQueryContext().createQueryAccess(), null, BasicFamilyStepView.this.m_queryBuilder.getErrorHandler());

            QueryAccessDimensionModel qadm = new QueryAccessDimensionModel(qau, BasicFamilyStepView.this.m_step.getDimension(), BasicFamilyStepView.this.m_step.getHierarchy(), BasicFamilyStepView.this.m_queryBuilder.getMetadataManager());

            DimensionListDialog dlg = new DimensionListDialog(qadm, editor);
            dlg.setHelpProvider(BasicFamilyStepView.this.m_queryBuilder.getHelpProvider());
            dlg.setLocale(BasicFamilyStepView.this.m_queryBuilder.getLocale());

            dlg.getDimensionListPanel().setLabelType(BasicFamilyStepView.this.m_queryBuilder.getDisplayMemberLabelType());
            dlg.getDimensionListPanel().getHierLevelComponent().setDisplayLabelType(BasicFamilyStepView.this.m_queryBuilder.getDisplayLabelType());

            if (dlg.display() == StandardDialog.OK) {
              String strSelectedMember = dlg.getSelectedMemberUsingDataAccess(qadm.getDataAccess());

              if (strSelectedMember != null) {
                DimensionMember dimValue = BasicFamilyStepView.this.m_queryBuilder.m_qautil.getDimMember(BasicFamilyStepView.this.m_queryBuilder.getAvailableQueryAccess(), BasicFamilyStepView.this.m_step.getDimension(), BasicFamilyStepView.this.m_step.getHierarchy(), strSelectedMember, BasicFamilyStepView.this.m_queryBuilder.getDisplayMemberLabelType());

                if (dimValue != null) {
                  // The member chosen in the dialog is added at the top when the combo lacks it,
                  // then selected by its index.
                  if (!QueryBuilderUtils.contains(editor, dimValue))
                    editor.insertItemAt(dimValue, 0);
                  editor.setSelectedIndex(Utils.indexOf(editor, dimValue));
                }
              }
            }
            else {
              // Any result other than OK calls restore on the editor instead of selecting a
              // member.
              editor.restore();
            }
            qau.getQueryAccess().release();
          }
          BasicFamilyStepView.this.updateOptions();
          // "More" is a command rather than a value, so its text is never stored as the field
          // description.
          if (!newValue.toString().equals(StepView.m_strMore)) {
            BasicFamilyStepView.this.updateFieldDesc("TV", newValue.toString());
          }
          // The step description is regenerated only while the editor is in hyperlink mode.
          if (editor.isHyperLink())
            BasicFamilyStepView.this.generateDesc();
        }
      }
    }
  }

  private class OptionListener
    implements ItemListener
  {
    OptionListener()
    {
    }

    /**
     * Copies the checkbox state into the step's include flag; events from any other source are
     * ignored.
     */
    public void itemStateChanged(ItemEvent e)
    {
      Object source = e.getItemSelectable();

      BasicFamilyStep basicFamilyStep = (BasicFamilyStep)BasicFamilyStepView.this.m_step;
      if (source == BasicFamilyStepView.this.m_chkIncludeValues)
        basicFamilyStep.setFamilyValuesIncluded(BasicFamilyStepView.this.m_chkIncludeValues.isSelected());
    }
  }
}
