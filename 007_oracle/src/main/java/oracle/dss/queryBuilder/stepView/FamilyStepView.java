/*
 * Edits the family operation of a FamilyStep through a hyperlink-style combo in the step editor,
 * added to the controls BasicFamilyStepView supplies. The operation labels and the short order
 * string live in static fields that all instances share. updateResources loads them, and the
 * constructor calls it when areResourcesUpdated reports them stale for the builder's locale.
 * initConditionControls builds the combo from that list, and updateControls pushes the step's
 * current operation into it. ComboListener writes the user's choice back into the step as an
 * index, and getFieldDesc maps a stored index back to its label.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.Step;

public class FamilyStepView extends BasicFamilyStepView
{
    //=========================================================================
    // Static variables
    //
    public static final String      FAMILY_OP     = "CHILDREN";

    //=========================================================================
    // Protected variables
    //
    protected HyperLinkCombo        m_familyOpEditor;

    //=========================================================================
    // Static variables
    //
    private static Locale           m_locale = null;
    /**
     * Short order string returned by getConditionOrder; it is also passed to areResourcesUpdated
     * in the constructor.
     */
    protected static String         m_familyStepOrder;
    /**
     * Operation labels indexed by the step's family operation value; getFieldDesc reads index N
     * and ComboListener writes back the combo's selected index, so both depend on this array
     * order.
     */
    protected static String[]       m_familyOpList;

    //=========================================================================
    // Class: FamilyStepView - Public Functions
    //


    /**
     * Construct a FamilyStepView
     *
     * @param   queryBuilder Main <code>QueryBuilder</code> component
     */
    public FamilyStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // The check takes the cached locale, the builder's current locale and the loaded order
        // string; after a reload the locale is cached for the next instance's check.
        if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_familyStepOrder))
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        // FAMILY_OP is the key that ties this field to the combo registered in
        // initConditionControls and to the matching branch in getFieldDesc.
        registerField(FAMILY_OP);
    }

    /**
     * Update the string resources used by this class
     */
    public static void updateResources()
    {
        // Short form step order
        m_familyStepOrder = QueryBuilder.getIntlString ("orderFamily");

        // Family operation items
        String opItem0 = QueryBuilder.getIntlString ("familyOp0");
        String opItem1 = QueryBuilder.getIntlString ("familyOp1");
        String opItem2 = QueryBuilder.getIntlString ("familyOp2");
        String opItem3 = QueryBuilder.getIntlString ("familyOp3");
        String opItem4 = QueryBuilder.getIntlString ("familyOp4");
        String opItem5 = QueryBuilder.getIntlString ("familyOp5");

        // Array position equals the operation value stored in the step, e.g. a step with operation
        // 3 shows the familyOp3 text.
        m_familyOpList = new String[] {opItem0, opItem1, opItem2, opItem3, opItem4, opItem5};
    }


    //=========================================================================
    // Class: FamilyStepView - Protected Functions
    //
    protected void initConditionControls()
    {
        super.initConditionControls();

        // The combo is built from the shared static list, so updateResources must have run before
        // this.
        m_familyOpEditor = new HyperLinkCombo(m_familyOpList);

        m_familyOpEditor.addItemListener(new ComboListener());
        registerControl(FAMILY_OP, m_familyOpEditor);
    }

    protected void updateControls()
    {
        super.updateControls();

        // Update the text of the field controls
        String familyOpDesc = getFieldDesc(FAMILY_OP, m_step);
        // The combo is set to the label for the step's stored operation, then the same label is
        // recorded as the field text.
        m_familyOpEditor.setSelectedItemSilently(familyOpDesc);
        updateFieldDesc(FAMILY_OP, familyOpDesc);
    }

    protected String getConditionOrder()
    {
        return m_familyStepOrder;
    }

    protected String getMediumStepOrder()
    {
        return ConditionStepView.m_mediumCondNoLevelOrder;
    }

    protected String getLongStepOrder()
    {
        return ConditionStepView.m_longCondNoLevelOrder;
    }

    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        FamilyStep familyStep = (FamilyStep) step;

        if (fieldName.equals(FAMILY_OP))
        {
            int familyOp = familyStep.getFamilyOp();
            // Values at or beyond the list length, e.g. 6 with six labels, leave the description
            // null.
            if (familyOp < m_familyOpList.length)
            {
                fieldDesc = m_familyOpList[familyOp];
            }
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introFamilyDlg");
    }

    private class ComboListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            // Acting only on SELECTED events means the DESELECTED event for the previous item
            // never writes its index into the step.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                HyperLinkCombo editor = (HyperLinkCombo) e.getSource();
                String newValue = (String) e.getItem();
                int opIndex = editor.getSelectedIndex();

                ((FamilyStep)m_step).setFamilyOp(opIndex);
                updateFieldDesc(FAMILY_OP, newValue);
                // The full description is regenerated only in hyperlink mode; otherwise only the
                // field text changes.
                if (editor.isHyperLink())
                {
                    generateDesc();
                }
            }
        }
    }
}
