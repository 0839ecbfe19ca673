/*
 * Edits a MatchStep with a match-operation combo and a match-text field inline in the condition.
 * An options area below holds a label-type combo and a match-case checkbox. Labels and order
 * strings are static and shared, and updateResources reloads them when the constructor finds them
 * stale for the builder's locale. initConditionControls builds the inline controls and then the
 * option controls, and addConditionControlsToDlg places the options in the step dialog.
 * updateControls and updateOptions copy the step's values into every control, while ComboListener,
 * FieldListener and OptionListener write the user's edits back to the step.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MatchStep;
import oracle.dss.selection.step.Step;

public class MatchStepView extends ConditionStepView
{
    //=========================================================================
    // Static variables
    //
    public static final String      MATCH_TYPE      = "CONTAINS";
    /**
     * Field keys, together with MATCH_TYPE, used by registerField, registerControl and
     * getFieldDesc.
     */
    public static final String      MATCH_TEXT      = "ABC";

    //=========================================================================
    // Private constants
    //
    private static final int        MAX_COLUMNS     = 10;
    /**
     * Five label-type choices; the array index is the label type stored in the step, read in
     * updateOptions and written by ComboListener.
     */
    private static String[]         m_strLabelTypes;
    private static String           m_strUse;
    private static String           m_strMatchCase;

    //=========================================================================
    // Private variables
    //
    private JLabel                  m_lblUse;
    /**
     * Options-area combo for the label type; it shares m_comboListener with the match-type combo.
     */
    private HyperLinkCombo          m_hllLabelTypes;
    private JCheckBox               m_chkMatchCase;

    private HyperLinkCombo          m_matchTypeEditor;
    private JTextField              m_txtMatchText;
    /**
     * Wraps m_txtMatchText; FieldListener reads the text straight from m_txtMatchText.
     */
    private HyperLinkField          m_matchTextEditor;
    /**
     * Kept as a field so that createOptionsPnl can attach the same listener to the label-type
     * combo.
     */
    private ComboListener           m_comboListener;

    //=========================================================================
    // Static protected variables
    //
    private static String[]         m_MatchOpList;
    /**
     * Initial text of the match field, shown until updateControls loads the step's own text.
     */
    private static String           m_strMatchText;
    private static Locale           m_locale        = null;
    protected static String         m_titleOptions;
    private static String           m_strMatchOrder;

    //=========================================================================
    // Class: MatchStepView - Public Functions
    //
    public MatchStepView(QueryBuilder qb)
    {
        super(qb);

        // Reloads the shared strings when areResourcesUpdated reports them stale for this locale,
        // then records the locale for the next instance's check.
        if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strMatchOrder))
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        registerField(MATCH_TYPE);
        registerField(MATCH_TEXT);
    }

    /**
     * Update string resources used by this class
     */
    public static void updateResources()
    {
        m_strMatchOrder = QueryBuilder.getIntlString ("orderMatch");
        String opItem0 = QueryBuilder.getIntlString ("matchOp0");
        String opItem1 = QueryBuilder.getIntlString ("matchOp1");
        String opItem2 = QueryBuilder.getIntlString ("matchOp2");
        String opItem3 = QueryBuilder.getIntlString ("matchOp3");

        // Index equals the step's match type, e.g. type 2 shows the matchOp2 text.
        m_MatchOpList = new String[] {opItem0, opItem1, opItem2, opItem3};
        m_strMatchText = QueryBuilder.getIntlString("matchText");

        m_titleOptions = QueryBuilder.getIntlString("titleOptions");

        String txtLabelType0 = QueryBuilder.getIntlString("strAny");
        String txtLabelType1 = QueryBuilder.getIntlString("strValue");
        String txtLabelType2 = QueryBuilder.getIntlString("strLongLabels");
        String txtLabelType3 = QueryBuilder.getIntlString("strMediumLabels");
        String txtLabelType4 = QueryBuilder.getIntlString("strShortLabels");

        m_strLabelTypes = new String[] {txtLabelType0, txtLabelType1, txtLabelType2,
            txtLabelType3, txtLabelType4};

        m_strUse = QueryBuilder.getIntlString("strUse");
        m_strMatchCase = QueryBuilder.getIntlString("strMatchCase");
    }

    public JPanel getOptionsPnl()
    {
        // Currently, options_pnl is not needed
        return null;
    }


    //=========================================================================
    // Class: MatchStepView - Protected Functions
    //
    protected void addConditionControlsToDlg()
    {
        // Uses m_lblUse, m_hllLabelTypes and m_chkMatchCase, which createOptionsPnl creates, so
        // initConditionControls must run before this.
        super.addConditionControlsToDlg();

        // Add controls for the options panel
        m_stepEditDlg.addOptionsSeparator();
        // A separator precedes the option controls, which are added after the parent's condition
        // controls.
        m_stepEditDlg.addControls(m_lblUse, m_hllLabelTypes, null);
        m_stepEditDlg.addControls(m_chkMatchCase, null, null);
    }

    // METHOD
    //      createOptionsPnl        - create UI options panel
    //
    // DESCRIPTION
    //      Creates the Options Panel and its components, added later to the dialog by
    //      the parent class.
    private void createOptionsPnl()
    {
        OptionListener optionListener = new OptionListener();

        // The resource text carries a mnemonic marker: the label shows the text with it stripped
        // and uses the extracted key as its mnemonic.
        m_lblUse = new JLabel(StringUtils.stripMnemonic(m_strUse));
        m_lblUse.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(m_strUse));

        m_hllLabelTypes =  new HyperLinkCombo(m_strLabelTypes);
        // Shown as an ordinary combo; ComboListener regenerates the description for this combo
        // whatever its hyperlink mode.
        m_hllLabelTypes.setHyperLink(false);
        // m_comboListener must already exist here; initConditionControls creates it before calling
        // this method.
        m_hllLabelTypes.addItemListener(m_comboListener);

        // Links the label's mnemonic to the combo.
        m_lblUse.setLabelFor(m_hllLabelTypes);

        m_chkMatchCase = new JCheckBox(StringUtils.stripMnemonic(m_strMatchCase));
        m_chkMatchCase.setMnemonic(StringUtils.getMnemonicKeyCode(m_strMatchCase));
        // An empty zero-width border removes the checkbox's default padding.
        m_chkMatchCase.setBorder(new EmptyBorder(0,0,0,0));
        m_chkMatchCase.addItemListener(optionListener);
    }

    protected void initConditionControls()
    {
        super.initConditionControls();

        m_matchTypeEditor = new HyperLinkCombo(m_MatchOpList);

        // Create the text field and hyperlink
        m_txtMatchText = new JTextField(m_strMatchText, MatchStepView.MAX_COLUMNS);
        m_matchTextEditor = new HyperLinkField(m_txtMatchText);
        m_matchTextEditor.setLocale (m_queryBuilder.getLocale());

        // Must be created before createOptionsPnl runs, because that method attaches this same
        // listener to the label-type combo.
        m_comboListener = new ComboListener();
        m_matchTypeEditor.addItemListener(m_comboListener);
        m_matchTextEditor.addFieldFocusListener(new FieldListener());

        registerControl(MATCH_TYPE, m_matchTypeEditor);
        registerControl(MATCH_TEXT, m_matchTextEditor);

        // Called last so that both the inline controls and m_comboListener exist before the option
        // controls are built.
        createOptionsPnl();
    }

    protected void updateControls()
    {
        super.updateControls();

        // Update the text of the field controls
        MatchStep matchStep = (MatchStep) m_step;

        // Update the drop down fields
        // Update matchType
        String strMatchTypeDesc = getFieldDesc(MATCH_TYPE, m_step);
        // The combo is set to the label for the stored match type, then the same label is recorded
        // as the field text.
        m_matchTypeEditor.setSelectedItemSilently(strMatchTypeDesc);
        updateFieldDesc(MATCH_TYPE, strMatchTypeDesc);

        // Update matchtext
        String strMatchTextDesc = getFieldDesc(MATCH_TEXT, matchStep);
        m_matchTextEditor.setText(strMatchTextDesc);
        updateFieldDesc(MatchStepView.MATCH_TEXT, strMatchTextDesc);

        // The option controls are refreshed after the inline fields.
        updateOptions();
    }

    private void updateOptions()
    {
        MatchStep matchStep = (MatchStep) m_step;
        int intLabelType = matchStep.getLabelType();
        boolean isMatchCase = matchStep.getMatchCase();
        // Label types 0 to 4 select a choice; larger values leave the combo's selection as it was.
        if(intLabelType < m_strLabelTypes.length)
        {
             String strMatchType = m_strLabelTypes[intLabelType];
             m_hllLabelTypes.setSelectedItem(strMatchType);
        }

         // If this changes the checkbox state, Swing fires an item event and OptionListener writes
         // the same value back to the step.
         m_chkMatchCase.setSelected(isMatchCase);

         // The option controls follow the view's enabled state.
         m_hllLabelTypes.setEnabled(m_blnEnabled);
         m_chkMatchCase.setEnabled(m_blnEnabled);
    }

    protected String getConditionOrder()
    {
        return m_strMatchOrder;
    }

    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        MatchStep matchStep = (MatchStep) step;

        if (fieldName.equals(MATCH_TYPE))
        {
            int type = matchStep.getMatchType();
            // Types 0 to 3 map to a label; 4 or more leave the description null.
            if (type < m_MatchOpList.length)
                fieldDesc = m_MatchOpList[type];
        }
        else if (fieldName.equals(MATCH_TEXT))
        {
            // The match text is shown as stored, with no lookup.
            fieldDesc = matchStep.getMatchText();
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introMatchDlg");
    }

    private class ComboListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                HyperLinkCombo editor = (HyperLinkCombo) e.getSource();
                String newValue = (String) e.getItem();
                int valIndex = editor.getSelectedIndex();

                // One listener serves both combos, so the event source decides which step property
                // receives the index.
                if (editor.equals(m_matchTypeEditor))
                {
                    // An index the step rejects is reported to the error handler, and the field
                    // text still takes the chosen label.
                    try
                    {
                        ((MatchStep)m_step).setMatchType(valIndex);
                    }
                    catch (InvalidStepArgException ex)
                    {
                        // shouldn't get here...
                        m_queryBuilder.getErrorHandler().error(
                            ex, this.getClass().getName(),"itemStateChanged");
                    }
                    updateFieldDesc(MATCH_TYPE, newValue);
                    if (editor.isHyperLink())
                    {
                        generateDesc();
                    }
                }
                else if(editor.equals(m_hllLabelTypes))
                {
                    ((MatchStep)m_step).setLabelType(valIndex);
                    // Label-type changes always regenerate the description, while match-type
                    // changes do so only in hyperlink mode.
                    generateDesc();
                }
            }
        }
    }

    private class FieldListener extends FocusAdapter
    {
        public void focusLost(FocusEvent e)
        {
            JTextField editor = (JTextField) e.getSource();
            // The text is read from m_txtMatchText rather than from the event source.
            String txtNew = m_txtMatchText.getText();

            // Null or empty text is ignored, so the step keeps its previous match text.
            if (txtNew != null && txtNew.length() > 0)
            {
                ((MatchStep)m_step).setMatchText(txtNew);
                updateFieldDesc(MATCH_TEXT, txtNew);
                generateDesc();
            }
        }
    }

    private class OptionListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            Object source = e.getItemSelectable();
            MatchStep matchStep = (MatchStep)m_step;
            // Reacts to both checking and unchecking by reading the box's current state; the
            // description is not regenerated here.
            if(source == m_chkMatchCase)
            {
                matchStep.setMatchCase(m_chkMatchCase.isSelected());
            }
        }
    }
}
