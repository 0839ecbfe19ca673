/*
 * Edits a FirstLastStep, whose condition picks first or last, a count of values and a single
 * hierarchy level. It does this through three inline controls: a first/last combo, an integer
 * field and a level selector. The type labels and the order string are static and shared, and
 * updateResources loads them when the constructor finds them stale for the builder's locale.
 * initConditionControls creates the controls and wires their listeners, and updateControls copies
 * the step's values into them. The listeners write edits back to the step and regenerate the
 * description, while updateStepHierLevel applies an outside level change and keeps only the first
 * chosen level.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.GridLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HierLevelComponent;
import oracle.dss.datautil.gui.hierLevel.HierLevelEvent;
import oracle.dss.datautil.gui.hierLevel.HierLevelListener;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;

public class FirstLastStepView extends ConditionStepView
{
    //=========================================================================
    // Static variables
    //
    public static final String         FIRST_LAST_TYPE   = "LAST";
    /**
     * These keys, together with FIRST_LAST_TYPE, are passed to registerField, registerControl and
     * getFieldDesc; FIRST_LAST_LEVEL is also the resource key for the level label.
     */
    public static final String         NUM_VALUES        = "3";
    public static final String         FIRST_LAST_LEVEL  = "BRANDS";

    //=========================================================================
    // Private variables
    //
    private HyperLinkCombo          m_firstLastEditor;
    private HyperLinkField          m_numberEditor;
    private String                  m_firstLastFormat;

    //=========================================================================
    // Private Static variables
    //
    private static Locale           m_locale               = null;
    private static String           m_strFirstLastOrder;
    private static String           m_strFirst;
    private static String           m_strLast;
    /**
     * Two labels in step order: index 0 from firstLastType0 and index 1 from firstLastType1;
     * getFieldDesc reads these indexes and ComboListener writes them.
     */
    private static String[]         m_typeItems;

    //=========================================================================
    // Class: FirstLastStepView - Public Functions
    //

    public FirstLastStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // Reloads the shared strings when areResourcesUpdated reports them stale for this locale,
        // then records the locale for the next instance's check.
        if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strFirstLastOrder))
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        registerField(FIRST_LAST_TYPE);
        registerField(NUM_VALUES);
        registerField(FIRST_LAST_LEVEL);
    }

    /**
     * Update the string resources used in this class
     */
    public static void updateResources()
    {
        m_strFirstLastOrder = QueryBuilder.getIntlString("orderFirstLast");
        m_strFirst = QueryBuilder.getIntlString("firstLastType0");
        m_strLast = QueryBuilder.getIntlString("firstLastType1");
        m_typeItems = new String[] {m_strFirst, m_strLast};
    }

    /**
     * Return the options panel.
     * @return null
     */
    public JPanel getOptionsPnl()
    {
        // Currently, options_pnl is not needed
        return null;
    }

    //=========================================================================
    // Class: FirstLastStepView - Protected Functions
    //

    protected String getConditionOrder()
    {
        return m_strFirstLastOrder;
    }

    /**
     * Override parent method to not add a level button
     */
    protected boolean isLevelOutsideStep()
    {
        // Returning false keeps the level out of a separate button; instead, initConditionControls
        // registers the level selector as the FIRST_LAST_LEVEL field.
        return false;
    }

    protected String getMediumStepOrder()
    {
        return ConditionStepView.m_mediumCondNoLevelOrder;
    }

    protected String getLongStepOrder()
    {
        return ConditionStepView.m_longCondNoLevelOrder;
    }

    /**
     * Builds the level selector and m_qdrEditPnl here without calling the parent's
     * initConditionControls; both are inherited fields and are set before the controls are
     * registered.
     */
    protected void initConditionControls()
    {
        // Create level selector
        m_hierLevelComp = new HierLevelComponent(m_queryBuilder.getMetadataManager(), 0);
        m_hierLevelComp.setDisplayLabelType(m_queryBuilder.getDisplayLabelType());
        // The level selector runs in hyperlink mode, and its changes reach LocalHierLevelListener.
        m_hierLevelComp.setHyperLink(true);
        m_hierLevelComp.addHierLevelListener(new LocalHierLevelListener());

        m_qdrEditPnl = new JPanel();
        // GridLayout(0, 2) gives two columns and as many rows as there are components.
        m_qdrEditPnl.setLayout(new GridLayout(0, 2));
        ComboListener  comboListener = new ComboListener();
        FieldListener  fieldListener = new FieldListener();

        m_firstLastEditor = new HyperLinkCombo();
        m_firstLastEditor.setItems(m_typeItems);
        m_firstLastEditor.addItemListener(comboListener);

        NumberTextField numberField = new NumberTextField(5);
        // With Integer as the data type, getNumber yields an Integer, which FieldListener casts.
        numberField.setDataType(Integer.class);
        m_numberEditor = new HyperLinkField(numberField);
        // The count is committed when the field loses focus, not on each keystroke.
        m_numberEditor.addFieldFocusListener(fieldListener);
        m_numberEditor.setLocale(m_queryBuilder.getLocale());

        // register the controls
        registerControl(FIRST_LAST_TYPE, m_firstLastEditor);
        registerControl(NUM_VALUES, m_numberEditor);
        registerControl(FIRST_LAST_LEVEL, m_hierLevelComp);
    }

    protected void updateControls()
    {
        super.updateControls();

        // Update the static text of the field controls
        String strLabel = QueryBuilder.getIntlString(FIRST_LAST_LEVEL);
        associateLabel(m_hierLevelComp, strLabel);

        // When the view is not selected, the m_strMore entry is removed from the level selector.
        if(!m_blnSelected)
            m_hierLevelComp.removeItem(StepView.m_strMore);

        updateFieldDesc(FIRST_LAST_LEVEL, getFieldDesc(FIRST_LAST_LEVEL, m_step));

        // Update the drop down fields
        // Update First/Last
        String typeDesc = getFieldDesc(FIRST_LAST_TYPE, m_step);
        m_firstLastEditor.setSelectedItemSilently(typeDesc);
        updateFieldDesc(FIRST_LAST_TYPE, typeDesc);

        // Update numValues
        String numDesc = getFieldDesc(NUM_VALUES, m_step);
        m_numberEditor.setText(numDesc);
        updateFieldDesc(NUM_VALUES, numDesc);
    }

    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        FirstLastStep flstep = (FirstLastStep) step;

        if (fieldName.equals(FIRST_LAST_TYPE))
        {
            int firstLastType = flstep.getFirstLastType();
            // Type 0 or 1 picks the matching label; 2 or more leaves the description null.
            if (firstLastType < m_typeItems.length)
                fieldDesc = m_typeItems[firstLastType];
        }
        else if (fieldName.equals(NUM_VALUES))
        {
            Integer numValues = flstep.getNumValues();
            // A step with no count leaves the description null; a count of 10 becomes "10".
            if (numValues != null)
            {
                fieldDesc = numValues.toString();
            }
        }
        else if (fieldName.equals(FIRST_LAST_LEVEL))
        {
            fieldDesc = HierLevelComponent.getLevelsDescription(flstep, m_queryBuilder.getDisplayLabelType());
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    protected String getStepDescription()
    {
        return QueryBuilder.getIntlString("introFirstLastDlg");
    }

    /**
     * Update step when hierLevelChanged event occurs in the step dialog
     */
    public void updateStepHierLevel(HierLevelEvent e, ConditionStep step)
    {
        step.setHierarchy(e.getHierarchy());
        // set the hierLevel of the step
        // Only a single level can be used in this step
        Vector levels = e.getLevels();
        // A null or empty level list leaves the step's levels unchanged; otherwise only the first
        // entry is kept, e.g. levels A, B, C become just A.
        if (levels != null && levels.size() > 0)
        {
            // Only use the first level of the selected levels
            Vector vOneLevel = new Vector();
            vOneLevel.addElement(levels.elementAt(0));
            step.setLevels(vOneLevel);
        }

        // If the event occurs from the step editor dialog then update the
        // stepEditor
        if (step.equals(m_step))
        {
            // For the step being edited, the level selector is rebound to the step and the level
            // text is refreshed; any other step only has its description regenerated.
            m_hierLevelComp.setConditionStep(step);
            updateLevelDesc(e);
        }
        // otherwise update the description of the step
        else
        {
            generateDesc(step);
        }
    }

    private void updateLevelDesc(HierLevelEvent e)
    {
        String firstLevelName = null;
        // Only the first display name is shown, matching the single level the step keeps; with no
        // names the field text is set to null.
        Vector levelNames = e.getLevelDisplayNames();
        if (levelNames != null && levelNames.size() > 0)
        {
            firstLevelName = (String) levelNames.elementAt(0);
        }
        updateFieldDesc(FIRST_LAST_LEVEL, firstLevelName);
        generateDesc();
    }

    private class LocalHierLevelListener implements HierLevelListener
    {
        public void hierLevelChanged(HierLevelEvent e)
        {
            // Only refreshes the field text and the description; the levels are written to the
            // step by updateStepHierLevel, not here.
            updateLevelDesc(e);
        }
    }

    private class FieldListener extends FocusAdapter
    {
        public void focusLost(FocusEvent e)
        {
            // The cast expects the focus event to come from the wrapped NumberTextField registered
            // in initConditionControls.
            NumberTextField editor = (NumberTextField) e.getSource();
            Integer newNum = (Integer) editor.getNumber();

            // When getNumber returns null, the step and the field text stay unchanged.
            if (newNum != null)
            {
                ((FirstLastStep)m_step).setNumValues(newNum);
                updateFieldDesc(NUM_VALUES, newNum.toString());
                generateDesc();
            }
        }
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

                // setFirstLastType may reject the index with InvalidStepArgException; the
                // exception is printed and the field text is still set to the chosen label.
                try
                {
                    ((FirstLastStep)m_step).setFirstLastType(valIndex);
                }
                catch (InvalidStepArgException ex)
                {
                    // shouldn't get here...
                    System.out.println(ex);
                }
                updateFieldDesc(FIRST_LAST_TYPE, newValue);
                // The description is regenerated only in hyperlink mode.
                if (editor.isHyperLink())
                {
                    generateDesc();
                }
            }
        }
    }

} // end of class FirstLastStepView
