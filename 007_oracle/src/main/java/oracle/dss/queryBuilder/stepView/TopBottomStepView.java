package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;

/**
 * Editor for a TopBottomStep, with a type field and a position field. The display strings are
 * static, so all instances share them, and they are reloaded only when the locale changes.
 */
public class TopBottomStepView extends MeasConditionStepView
{
    /**
     * The id of the field for selecting the type of top-bottom selection to
     * perform.
     */
    public static final String TYPE = "TOP";  // NOTRANS

    /**
     * The id of the field for selecting the position as the basis for top-
     * bottom selection.
     */
    public static final String POSITION = "10";  // NOTRANS

    private HyperLinkCombo m_typeEditor;  // the hyperlink for the type field
    private HyperLinkField m_posEditor;   // the hyperlink for the pos. field

    /**
     * Create a view for editing a top-bottom selection step.
     *
     * queryBuilder is the query builder that this view is added into.
     */
    public TopBottomStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // The strings are reloaded only when areResourcesUpdated reports false. Recording the
        // locale afterwards lets later instances with the same locale skip the reload.
        if (areResourcesUpdated(m_locale, m_queryBuilder.getLocale(),m_strTopBotOrder) == false)
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        // These ids must match the ones passed to registerControl and tested in getFieldDesc.
        registerField(TYPE);
        registerField(POSITION);
    }

    /**
     * Update string resources that are specific to this view.
     */
    static public void updateResources()
    {
        m_strTopBotOrder = QueryBuilder.getIntlString("orderTopBot");  // NOTRANS
        m_typeItem0 = QueryBuilder.getIntlString("topBotType0");  // NOTRANS
        m_typeItem1 = QueryBuilder.getIntlString("topBotType1");  // NOTRANS
        m_typeItem2 = QueryBuilder.getIntlString("topBotType2");  // NOTRANS
        // The array order is significant. The index of an entry equals the step's top-bottom type
        // value, both in getFieldDesc and in the combo's selected index.
        m_typeItems = new String[] { m_typeItem0, m_typeItem1, m_typeItem2 };

        m_strTopBotDesc = QueryBuilder.getIntlString("introTopBottomDlg");  // NOTRANS
    }

    /**
     * Initialize the main controls.
     */
    protected void initConditionControls()
    {
        super.initConditionControls();

        ComboListener comboListener = new ComboListener();
        FieldListener fieldListener = new FieldListener();

        m_typeEditor = new HyperLinkCombo(m_typeItems);
        m_typeEditor.addItemListener(comboListener);

        NumberTextField numberField = new NumberTextField(5);
        // Negative positions cannot be typed.
        numberField.setSigned(false);
        m_posEditor = new HyperLinkField(numberField);
        m_posEditor.addFieldFocusListener(fieldListener);
        m_posEditor.setLocale(m_queryBuilder.getLocale());
        // The user can toggle the percent flag, and focusLost copies it to the step together with
        // the number.
        m_posEditor.setPercentVisible(true);

        registerControl(TYPE, m_typeEditor);
        registerControl(POSITION, m_posEditor);
    }

    /**
     * Return the order string for the top-bottom condition.
     */
    protected String getConditionOrder()
    {
        return m_strTopBotOrder;
    }

    /**
     * Get the description for a field.  If the field is not recognized by this
     * function, pass it to the base class for handling.
     */
    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        TopBottomStep tbstep = (TopBottomStep)step;

        if (fieldName.equals(TYPE))
        {
            int topBotIndex = tbstep.getTopBottomType();
            // A type index at or past the end of the list yields a null description.
            if (topBotIndex < m_typeItems.length)
                fieldDesc = m_typeItems[topBotIndex];
        }
        else if (fieldName.equals(POSITION))
        {
            Number topBotPos = tbstep.getPosition();
            // A null position gives a null description. For example, position 10 with the percent
            // flag set gives "10" followed by m_strPercent.
            if (topBotPos != null)
            {
                fieldDesc = topBotPos.toString();

                // If the number is a percentage, append the percent string
                if (tbstep.isPercent())
                    fieldDesc += StepView.m_strPercent;
            }
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    /**
     * Update the condition editing controls of this view.
     */
    protected void updateControls()
    {
        super.updateControls();

        String typeDesc;
        TopBottomStep tbstep = (TopBottomStep)m_step;

        typeDesc = getFieldDesc(TYPE, tbstep);
        // The description is an entry of m_typeItems, the same strings the combo was built from,
        // so selecting by text finds the right item.
        m_typeEditor.setSelectedItemSilently(typeDesc);
        updateFieldDesc(TYPE, typeDesc);

        NumberTextField numberField = (NumberTextField)m_posEditor.getTxtField();

        // If the number is a percentage use the float object
        if(tbstep.isPercent())
        {
        	numberField.setDataType(Float.class);
        }
        else // otherwise use the integer object
        {
        	numberField.setDataType(Integer.class);
        }

        Number topBotPos = tbstep.getPosition();
        // A null position leaves whatever text the field already holds.
        if (topBotPos != null)
            m_posEditor.setText(topBotPos.toString());

        m_posEditor.setPercent(tbstep.isPercent());
        String posDesc = getFieldDesc(POSITION, tbstep);
        updateFieldDesc(POSITION, posDesc);
    }

    /**
     * Check to see if a particular measure is of the right data type for this
     * view step condition.
     */
    protected boolean isSupportedMeasureType(String measureType)
    {
        // Only these four type names are accepted, matched exactly and case-sensitively.
        if (!(measureType.equals("Integer") ||
              measureType.equals("Short") ||
              measureType.equals("Float") ||
              measureType.equals("Double")))
            return false;

        return true;
    }

    /**
     * Get the description to use for this type of step.
     */
    protected String getStepDescription()
    {
        return m_strTopBotDesc;
    }

    private class ComboListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            // Deselection events are ignored, so each combo change updates the step once.
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
                String newType = (String)e.getItem();
                int typeIndex = editor.getSelectedIndex();

                try
                {
                    ((TopBottomStep)m_step).setTopBottomType(typeIndex);
                }
                catch (InvalidStepArgException ex)
                {
                    m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(),
                                                           "itemStateChanged");  // NOTRANS
                }

                // This runs whether or not the step accepted the index above.
                updateFieldDesc(TYPE, newType);

                // The full description is regenerated only in hyperlink mode.
                if (editor.isHyperLink())
                    generateDesc();
            }
        }
    }

    private class FieldListener extends FocusAdapter
    {
        public void focusLost(FocusEvent e)
        {
            NumberTextField editor = (NumberTextField)e.getSource();
            Number newPosition = editor.getNumber();

            // An empty or unparsable entry gives null and leaves the step unchanged.
            if (newPosition != null)
            {
                ((TopBottomStep)m_step).setPosition(newPosition);
                ((TopBottomStep)m_step).setPercent(m_posEditor.isPercent());

                // Descriptions are refreshed only when focus left the position field's own text
                // field.
                if (editor.equals(m_posEditor.getTxtField()))
                {
                    updateFieldDesc(POSITION, getFieldDesc(POSITION, m_step));
                    generateDesc();
                }
            }
        }
    }

    /**
     * This is the locale the static strings below were last loaded for.
     */
    private static Locale m_locale;
    private static String m_strTopBotOrder;

    private static String m_typeItem0;
    private static String m_typeItem1;
    private static String m_typeItem2;
    private static String[] m_typeItems;

    private static String m_strTopBotDesc;
}
