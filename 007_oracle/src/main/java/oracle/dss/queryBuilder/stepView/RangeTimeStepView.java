/*
 * Edits a time range step inline in its condition sentence through four fields: a count, one
 * level, an operator and a reference time period. The constructor registers the field keys,
 * initConditionControls builds an editor for each key, and updateControls loads those editors from
 * the current step. Listeners on the editors write each change back into the step, then refresh
 * that field's text and regenerate the description. The operator strings and the sentence order
 * are static, so all instances share them, and they are reloaded only when areResourcesUpdated
 * reports them stale for the query builder's locale.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.DataUtils;
import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;

/**
 * Step view for time range steps: a count, a single level, an operator (starting with, ending
 * with, before, after) and a time period of that level, all edited inline in the condition
 * sentence.
 */
public class RangeTimeStepView extends ConditionStepView
{
    //=========================================================================
    // Static variables
    //
    public static final String         NUM_VALUES        = "6";
    /**
     * Field keys used with registerField and registerControl; updateControls also looks
     * RANGE_TIME_LEVEL up as an intl string for the level selector's label.
     */
    public static final String         RANGE_TIME_LEVEL  = "MONTHS";
    public static final String         RANGE_TIME_OP     = "STARTING WITH";
    public static final String         REF_VALUE         = "FEB 99";

    //=========================================================================
    // Private variables
    //
    private HyperLinkField          m_numberEditor;
    /**
     * Items are m_opItems, so the selected index is the step's operator code.
     */
    private HyperLinkCombo          m_opEditor;
    /**
     * Starts empty; updateRefValueItems fills it with DimensionMember items for the step's level.
     */
    private HyperLinkCombo          m_refValueEditor;

    //=========================================================================
    // Private Static variables
    //
    private static Locale           m_locale               = null;
    /**
     * Static, like m_opItems: loaded by updateResources, shared by every view, and returned by
     * getConditionOrder.
     */
    private static String           m_strRangeTimeOrder;
    /**
     * getFieldDesc maps operator codes 0 to 3 to these strings by index.
     */
    private static String[]         m_opItems;

    public RangeTimeStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // m_locale records the locale the shared strings were last loaded for, so later views skip
        // the reload unless it changes.
        if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strRangeTimeOrder))
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        // initConditionControls binds a control to each of these same four keys.
        registerField(NUM_VALUES);
        registerField(RANGE_TIME_LEVEL);
        registerField(RANGE_TIME_OP);
        registerField(REF_VALUE);
    }

    /**
     * Update the string resources used in this class
     */
    public static void updateResources()
    {
        m_strRangeTimeOrder = QueryBuilder.getIntlString("orderRangeTime");
        // The array position is the operator code of RangeTimeStep (START_WITH .. AFTER).
        m_opItems = new String[] {QueryBuilder.getIntlString("rangeTimeOp0"), QueryBuilder.getIntlString("rangeTimeOp1"),
                                  QueryBuilder.getIntlString("rangeTimeOp2"), QueryBuilder.getIntlString("rangeTimeOp3")};
    }

    /**
     * Null: every choice of this step is made in the sentence itself.
     */
    public JPanel getOptionsPnl()
    {
        return null;
    }

    protected String getConditionOrder()
    {
        return m_strRangeTimeOrder;
    }

    /**
     * The level is chosen inside the condition sentence, as the RANGE_TIME_LEVEL field.
     */
    protected boolean isLevelOutsideStep()
    {
        return false;
    }

    /**
     * Both orders leave the level out, because the level is a field inside the condition sentence.
     */
    protected String getMediumStepOrder()
    {
        return ConditionStepView.m_mediumCondNoLevelOrder;
    }

    protected String getLongStepOrder()
    {
        return ConditionStepView.m_longCondNoLevelOrder;
    }

    protected void initConditionControls()
    {
        // A single-level selector, as for first/last steps
        m_hierLevelComp = new HierLevelComponent(m_queryBuilder.getMetadataManager(), 0);
        m_hierLevelComp.setDisplayLabelType(m_queryBuilder.getDisplayLabelType());
        m_hierLevelComp.setHyperLink(true);
        m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());

        // Integer-only field; FieldListener reads its number back when focus is lost.
        NumberTextField numberField = new NumberTextField(5);
        numberField.setDataType(Integer.class);
        m_numberEditor = new HyperLinkField(numberField);
        m_numberEditor.addFieldFocusListener(new FieldListener());
        m_numberEditor.setLocale(m_queryBuilder.getLocale());

        // One listener serves both combos and tells them apart by event source.
        ComboListener comboListener = new ComboListener();
        m_opEditor = new HyperLinkCombo(m_opItems);
        m_opEditor.addItemListener(comboListener);
        m_refValueEditor = new HyperLinkCombo();
        m_refValueEditor.addItemListener(comboListener);

        registerControl(NUM_VALUES, m_numberEditor);
        registerControl(RANGE_TIME_LEVEL, m_hierLevelComp);
        registerControl(RANGE_TIME_OP, m_opEditor);
        registerControl(REF_VALUE, m_refValueEditor);
    }

    protected void updateControls()
    {
        super.updateControls();

        associateLabel(m_hierLevelComp, QueryBuilder.getIntlString(RANGE_TIME_LEVEL));
        // An unselected step's level selector loses the "more" entry.
        if (!m_blnSelected)
            m_hierLevelComp.removeItem(StepView.m_strMore);
        updateFieldDesc(RANGE_TIME_LEVEL, getFieldDesc(RANGE_TIME_LEVEL, m_step));

        String numDesc = getFieldDesc(NUM_VALUES, m_step);
        // The editor and the field text both take the same step value.
        m_numberEditor.setText(numDesc);
        updateFieldDesc(NUM_VALUES, numDesc);

        String opDesc = getFieldDesc(RANGE_TIME_OP, m_step);
        m_opEditor.setSelectedItemSilently(opDesc);
        updateFieldDesc(RANGE_TIME_OP, opDesc);

        // Runs last, after the level text is set, because it reads the step's level to build the
        // period choices.
        updateRefValueItems();
    }

    /**
     * The time period choices are the members of the step's level. A period not among them (the
     * level was changed) becomes the level's first member, as the template's is; with no level
     * the step's own period is the one choice.
     */
    private void updateRefValueItems()
    {
        RangeTimeStep step = (RangeTimeStep)m_step;
        Vector levels = step.getLevels();
        Vector values = new Vector();
        // Periods come from the first level only, since this view keeps a single level.
        if (levels != null && levels.size() > 0)
            values = m_queryBuilder.m_qautil.getValuesAtLevel(m_queryBuilder.getAvailableQueryAccess(), step.getDimension(),
                                                              step.getHierarchy(), (String)levels.elementAt(0), "value", 0, false);
        // Works on a copy (Vector.clone), so the insert below never changes the vector that
        // getValuesAtLevel returned.
        values = (values == null) ? new Vector() : (Vector)values.clone();
        // Example: if the period is X and the level's members are [A, B], the step's period
        // becomes A. If the level has no members, the list becomes [X], so the current period
        // stays the one choice.
        if (step.getRefValue() != null && !values.contains(step.getRefValue()))
        {
            if (values.size() > 0)
                step.setRefValue(DataUtils._makeString(values.firstElement()));
            else
                values.insertElementAt(step.getRefValue(), 0);
        }
        // Turns the member IDs into DimensionMember items with the display label type.
        Vector items = m_queryBuilder.m_qautil.getDimMembers(m_queryBuilder.getAvailableQueryAccess(), step.getDimension(),
                                                             step.getHierarchy(), values, m_queryBuilder.getDisplayMemberLabelType());
        // The loop finds the item whose ID equals the step's period. If none matches, current
        // stays null and the text falls back to the raw period value.
        DimensionMember current = null;
        for (int i = 0; items != null && i < items.size(); i++)
            if (((DimensionMember)items.elementAt(i)).getDimMemberID().equals(step.getRefValue()))
                current = (DimensionMember)items.elementAt(i);
        m_refValueEditor.setItems(items);
        m_refValueEditor.setSelectedItemSilently(current);
        updateFieldDesc(REF_VALUE, current == null ? step.getRefValue() : current.toString());
    }

    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        RangeTimeStep rtstep = (RangeTimeStep) step;

        if (fieldName.equals(NUM_VALUES))
        {
            // A null count gives a null description.
            if (rtstep.getNumValues() != null)
                fieldDesc = rtstep.getNumValues().toString();
        }
        else if (fieldName.equals(RANGE_TIME_OP))
        {
            // Example: operator 2 gives m_opItems[2]; a code of 4 or more leaves the description
            // null.
            if (rtstep.getOperatorType() < m_opItems.length)
                fieldDesc = m_opItems[rtstep.getOperatorType()];
        }
        else if (fieldName.equals(RANGE_TIME_LEVEL))
        {
            fieldDesc = HierLevelComponent.getLevelsDescription(rtstep, m_queryBuilder.getDisplayLabelType());
        }
        else if (fieldName.equals(REF_VALUE))
        {
            // A null period skips the lookup. If no member is found, the raw period value is
            // shown.
            DimensionMember member = (rtstep.getRefValue() == null) ? null :
                m_queryBuilder.m_qautil.getDimMember(m_queryBuilder.getAvailableQueryAccess(), step.getDimension(), step.getHierarchy(),
                                                     rtstep.getRefValue(), m_queryBuilder.getDisplayMemberLabelType());
            fieldDesc = (member == null) ? rtstep.getRefValue() : member.toString();
        }
        else
        {
            // Other fields are described by ConditionStepView.
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introRangeTimeDlg");
    }

    /**
     * Only the first of the chosen levels is kept, as for first/last steps.
     */
    public void updateStepHierLevel(HierLevelEvent e, ConditionStep step)
    {
        // The hierarchy is always taken from the event, but the levels are replaced only when the
        // event carries at least one.
        step.setHierarchy(e.getHierarchy());
        Vector levels = e.getLevels();
        if (levels != null && levels.size() > 0)
        {
            Vector vOneLevel = new Vector();
            // Example: an event with [MONTH, QUARTER] leaves the step with [MONTH].
            vOneLevel.addElement(levels.elementAt(0));
            step.setLevels(vOneLevel);
        }

        // The step may differ from the one this view shows. Then only that step's description is
        // regenerated, and this view's controls are left untouched.
        if (step.equals(m_step))
        {
            m_hierLevelComp.setConditionStep(step);
            updateLevelDesc(e);
        }
        else
        {
            generateDesc(step);
        }
    }

    private void updateLevelDesc(HierLevelEvent e)
    {
        Vector levelNames = e.getLevelDisplayNames();
        // Shows the first display name, or null when the event has none.
        updateFieldDesc(RANGE_TIME_LEVEL, (levelNames != null && levelNames.size() > 0) ? (String)levelNames.elementAt(0) : null);
        generateDesc();
    }

    private class LocalHierLevelListener implements HierLevelListener
    {
        public void hierLevelChanged(HierLevelEvent e)
        {
            // A level chosen on screen is kept when the step is added, as in ConditionStepView.
            if (((HierLevelComponent)e.getSource()).isShowing())
                ((ConditionStep)m_step).setLevelModified(true);
            // Reloads the period choices from the step's level before updating the level text and
            // description.
            updateRefValueItems();
            updateLevelDesc(e);
        }
    }

    private class FieldListener extends FocusAdapter
    {
        public void focusLost(FocusEvent e)
        {
            // A null number leaves the step and its text unchanged.
            Integer newNum = (Integer) ((NumberTextField) e.getSource()).getNumber();
            if (newNum != null)
            {
                ((RangeTimeStep)m_step).setNumValues(newNum);
                updateFieldDesc(NUM_VALUES, newNum.toString());
                generateDesc();
            }
        }
    }

    private class ComboListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            // A selection change also fires a DESELECTED event for the old item. Only SELECTED is
            // handled, so each change is applied once.
            if (e.getStateChange() != ItemEvent.SELECTED)
                return;
            HyperLinkCombo editor = (HyperLinkCombo) e.getSource();
            if (editor == m_opEditor)
            {
                try
                {
                    ((RangeTimeStep)m_step).setOperatorType(editor.getSelectedIndex());
                }
                catch (InvalidStepArgException ex)
                {
                    // A rejected operator code is printed. The field text below is still set to
                    // the chosen item.
                    System.out.println(ex);
                }
                updateFieldDesc(RANGE_TIME_OP, e.getItem().toString());
            }
            else if (e.getItem() instanceof DimensionMember)
            {
                ((RangeTimeStep)m_step).setRefValue(((DimensionMember)e.getItem()).getDimMemberID());
                // Only DimensionMember items set the period; any other item changes nothing in the
                // step.
                updateFieldDesc(REF_VALUE, e.getItem().toString());
            }
            // The whole description is regenerated only when the editor shows as a hyperlink.
            if (editor.isHyperLink())
                generateDesc();
        }
    }

} // end of class RangeTimeStepView
