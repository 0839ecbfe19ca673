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
import oracle.dss.selection.step.TopBottomSumStep;

/**
 * Editor for a TopBottomSumStep. Its static strings are shared and reloaded per locale, as in
 * TopBottomStepView.
 */
public class TopBottomSumStepView extends MeasConditionStepView
{
    /**
     * The id of the field for selecting the type of top-bottom sum
     * selection to perform.
     */
    public static final String TYPE = "TOP";  // NOTRANS

    /**
     * The id of the field for selecting the position as the basis for top-
     * bottom sum selection.
     */
    public static final String POSITION = "12";  // NOTRANS

    private HyperLinkCombo m_typeEditor;  // the hyperlink for the type field
    private HyperLinkField m_posEditor;   // the hyperlink for the pos. field

    /**
     * Create a view for a top-bottom sum selection step.
     *
     * queryBuilder is the query builder that this view is added into.
     */
    public TopBottomSumStepView(QueryBuilder queryBuilder)
    {
        super(queryBuilder);

        // The strings are reloaded only when areResourcesUpdated reports false, and the locale is
        // then recorded for later instances.
        if (areResourcesUpdated(m_locale, m_queryBuilder.getLocale(),m_strTopBotSumOrder) == false)
        {
            updateResources();
            m_locale = m_queryBuilder.getLocale();
        }

        registerField(TYPE);
        registerField(POSITION);
    }

    /**
     * Update string resources that are specific to this view.
     */
    static public void updateResources()
    {
        m_strTopBotSumOrder = QueryBuilder.getIntlString("orderTopBotSum");  // NOTRANS
        m_typeItem0 = QueryBuilder.getIntlString("topBotSumType0");  // NOTRANS
        m_typeItem1 = QueryBuilder.getIntlString("topBotSumType1");  // NOTRANS
        // The index of an entry equals the step's top-bottom type value.
        m_typeItems = new String[] { m_typeItem0, m_typeItem1 };
    }

    /**
     * Initialize the main controls.
     */
    protected void initConditionControls()
    {
        super.initConditionControls();

        m_typeEditor = new HyperLinkCombo(m_typeItems);
        m_typeEditor.addItemListener(new ComboListener());

        NumberTextField numberField = new NumberTextField(5);
        // The position is always a Float here, and focusLost's cast depends on this.
        numberField.setDataType(Float.class);
        numberField.setSigned(false);
        m_posEditor = new HyperLinkField(numberField);
        m_posEditor.addFieldFocusListener(new FieldListener());
        m_posEditor.setLocale(m_queryBuilder.getLocale());

        registerControl(TYPE, m_typeEditor);
        registerControl(POSITION, m_posEditor);
    }

    /**
     * Update the condition editing controls of this view.
     */
    protected void updateControls()
    {
        String typeDesc, posDesc;
        TopBottomSumStep tbstep = (TopBottomSumStep)m_step;

        super.updateControls();

        typeDesc = getFieldDesc(TYPE, tbstep);
        m_typeEditor.setSelectedItemSilently(typeDesc);
        updateFieldDesc(TYPE, typeDesc);

        posDesc = getFieldDesc(POSITION, tbstep);
        // The field text is the position's toString, for example 12.5 becomes "12.5".
        m_posEditor.setText(posDesc);
        updateFieldDesc(POSITION, posDesc);
    }

    /**
     * Return the order string for the top-bottom sum condition.
     */
    protected String getConditionOrder()
    {
        return m_strTopBotSumOrder;
    }

    /**
     * Get the description for a field.  If the field is not recognized by
     * this function, pass it to the base class for handling.
     */
    protected String getFieldDesc(String fieldName, Step step)
    {
        String fieldDesc = null;
        TopBottomSumStep tbstep = (TopBottomSumStep)step;

        if (fieldName.equals(TYPE))
        {
            int topBotIndex = tbstep.getTopBottomType();
            if (topBotIndex < m_typeItems.length)
                fieldDesc = m_typeItems[topBotIndex];
        }
        else if (fieldName.equals(POSITION))
        {
            Number topBotPos = tbstep.getPosition();
            // There is no null check here, so the step's position must be set before descriptions
            // are requested.
            fieldDesc = topBotPos.toString();
        }
        else
        {
            fieldDesc = super.getFieldDesc(fieldName, step);
        }

        return fieldDesc;
    }

    /**
     * Check to see if a particular measure is of the right data type
     * for this view step condition.
     */
    protected boolean isSupportedMeasureType(String measureType)
    {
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
        // This is fetched on every call rather than cached, unlike the order string.
        return QueryBuilder.getIntlString("introTopBottomSumDlg");
    }

    private class ComboListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
                String newType = (String)e.getItem();
                int typeIndex = editor.getSelectedIndex();

                try
                {
                    ((TopBottomSumStep)m_step).setTopBottomType(typeIndex);
                }
                catch (InvalidStepArgException ex)
                {
                    m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(),
                                                           "itemStateChanged");  // NOTRANS
                }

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

            // A null value, from an empty or unparsable entry, leaves the step unchanged.
            if(newPosition != null)
            {
                ((TopBottomSumStep)m_step).setPosition((Float)newPosition);

                // No percent suffix is added; the raw number text is shown.
                updateFieldDesc(POSITION, newPosition.toString());

                if (editor.equals(m_posEditor.getTxtField()))
                    generateDesc();
            }
        }
    }

    private static Locale m_locale;
    private static String m_strTopBotSumOrder;

    private static String m_typeItem0;
    private static String m_typeItem1;
    private static String[] m_typeItems;
}
