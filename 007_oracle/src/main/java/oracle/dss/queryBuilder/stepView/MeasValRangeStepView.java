/*
 * Concrete measure condition view for a range test: an operator combo with two choices plus start
 * and end value fields. measureTypeChanged swaps the inner editor of each value field. String
 * measures get plain text fields, while numeric or missing measures get Float number fields. Step
 * values of the wrong class are replaced with sample defaults. Focus loss on a value field writes
 * the typed value back into the step. Boolean measures are excluded.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.JTextField;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.Step;

public class MeasValRangeStepView extends MeasConditionStepView
{
  /**
   * Keys for the operator, range start and range end fields, registered in the constructor and
   * passed to registerControl and updateFieldDesc.
   */
  public static final String OPERATOR        = "BETWEEN";
  public static final String START_VAL       = "100.0";
  public static final String END_VAL         = "200.0";

  private HyperLinkCombo     m_opEditor;
  private HyperLinkField        m_rangeStartEditor;
  private HyperLinkField        m_rangeEndEditor;
  
  /**
   * Both editor kinds exist for each end of the range; measureTypeChanged plugs one of them into
   * the HyperLinkField.
   */
  private NumberTextField     m_numberStartEditor;
  private NumberTextField     m_numberEndEditor;
  private JTextField          m_textStartEditor;
  private JTextField          m_textEndEditor;

  /**
   * This class's own locale check, separate from the base class's, keyed on
   * m_strMeasValRangeOrder.
   */
  private static Locale m_locale;
  private static String m_strMeasValRangeOrder;
  private static String[] m_opItems;
  private static String m_sampleStartText;
  private static String m_sampleEndText;
  /**
   * Sample values written into the step when its current range values do not match the measure's
   * type.
   */
  private Float m_sampleStartFloat;
  private Float m_sampleEndFloat;
  private Date m_sampleStartDate;
  private Date m_sampleEndDate;

  public MeasValRangeStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);

    if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strMeasValRangeOrder))
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }

    registerField(OPERATOR);
    registerField(START_VAL);
    registerField(END_VAL);
  }

  public static void updateResources()
  {
    m_strMeasValRangeOrder = QueryBuilder.getIntlString("orderMeasValRange");
    String opItem0 = QueryBuilder.getIntlString("measValRangeOp0");
    String opItem1 = QueryBuilder.getIntlString("measValRangeOp1");
    // The step's comparison operator is an index into this array: position 0 or 1.
    m_opItems = new String[] {opItem0, opItem1};

    m_sampleStartText = QueryBuilder.getIntlString("sampleStartText");
    m_sampleEndText = QueryBuilder.getIntlString("sampleEndText");
  }

  protected void initConditionControls()
  {
    super.initConditionControls();

    ComboListener comboListener = new ComboListener();
    // One FieldListener serves both value fields; it tells them apart by the source of the focus
    // event.
    FieldListener fieldListener = new FieldListener(this);

    m_opEditor = new HyperLinkCombo(m_opItems);
    m_opEditor.addItemListener(comboListener);

    m_rangeStartEditor = new HyperLinkField();
    m_rangeStartEditor.addFieldFocusListener(fieldListener);
    m_rangeStartEditor.setLocale(m_queryBuilder.getLocale());

    m_rangeEndEditor = new HyperLinkField();
    m_rangeEndEditor.addFieldFocusListener(fieldListener);
    m_rangeEndEditor.setLocale(m_queryBuilder.getLocale());

    m_numberStartEditor = new NumberTextField(5);
    // The Float class is loaded once through loadClass and cached in floatClass.
    m_numberStartEditor.setDataType(floatClass == null?(floatClass = loadClass("java.lang.Float")):floatClass);
    
    m_numberEndEditor = new NumberTextField(5);
    m_numberEndEditor.setDataType(floatClass == null?(floatClass = loadClass("java.lang.Float")):floatClass);

    m_textStartEditor = new JTextField(10);
    
    m_textEndEditor = new JTextField(10);

    m_sampleStartDate = new Date();
    m_sampleEndDate = new Date();
    // The numeric samples give the range 10000.0 to 20000.0.
    m_sampleStartFloat = new Float(10000);
    m_sampleEndFloat = new Float(20000);

    registerControl(OPERATOR, m_opEditor);
    registerControl(START_VAL, m_rangeStartEditor);
    registerControl(END_VAL, m_rangeEndEditor);
  }

  protected void updateControls()
  {
    super.updateControls();
    
    // The combo and the description are both taken from the step's operator index, so they follow
    // the step rather than the other way round.
    String opDesc = getFieldDesc(OPERATOR, m_step);
    m_opEditor.setSelectedItemSilently(opDesc);
    updateFieldDesc(OPERATOR, opDesc);
  }

  protected String getConditionOrder()
  {
    return m_strMeasValRangeOrder;
  }

  protected String getFieldDesc(String fieldName, Step step)
  {
    String fieldDesc = null;
    MeasValRangeStep mvrstep = (MeasValRangeStep) step;

    if (fieldName.equals(OPERATOR))
    {
      int opIndex = mvrstep.getCmpOperator();
      // An index at or past the array's end leaves the description null; for example, index 2 with
      // two items gives null.
      if (opIndex < m_opItems.length)
      {
        fieldDesc = m_opItems[opIndex];
      }
    }
    else if (fieldName.equals(START_VAL))
    {
      Object startValue = mvrstep.getRangeStartValue();
      // Values are described by toString, so a Float of 10000 reads "10000.0".
      fieldDesc = startValue.toString();
    }
    else if (fieldName.equals(END_VAL))
    {
      Object endValue = mvrstep.getRangeEndValue();
      fieldDesc = endValue.toString();
    }
    else
    {
      fieldDesc = super.getFieldDesc(fieldName, step);
    }
    return fieldDesc;
  }

  /**
   * Every data type except "Boolean" is accepted; "Date", for instance, passes.
   */
  protected boolean isSupportedMeasureType(String measureType)
  {
    if (measureType.equals("Boolean"))
      return false;

    return true;
  }

  /**
   * The string branch handles "String". The number branch handles no measure, "Integer", "Short",
   * "Float" and "Double". Any other type, such as "Date", leaves the editors and the step as they
   * are.
   */
  protected void measureTypeChanged()
  {
    MeasValRangeStep mvrstep = (MeasValRangeStep) m_step;
    Object startValue = mvrstep.getRangeStartValue();
    Object endValue = mvrstep.getRangeEndValue();

    String curType = m_curMeasure == null ? null : m_curMeasure.getDataType();

    if (curType != null && curType.equals("String"))
    {
      m_rangeStartEditor.setTxtField(m_textStartEditor);
      // The label is re-associated after each swap so it points at the field now shown.
      associateComponentForLabel( m_rangeStartEditor );

      m_rangeEndEditor.setTxtField(m_textEndEditor);
      associateComponentForLabel( m_rangeEndEditor );

      // For example, a Float 10000 left over from a numeric measure is replaced by the sample text
      // both on screen and in the step.
      if (!(startValue instanceof String))
      {
        startValue = m_sampleStartText;
        mvrstep.setRangeStartValue(m_sampleStartText);
      }
      if (!(endValue instanceof String))
      {
        endValue = m_sampleEndText;
        mvrstep.setRangeEndValue(m_sampleEndText);
      }
      m_rangeStartEditor.setText(startValue.toString());
      m_rangeEndEditor.setText(endValue.toString());

      updateFieldDesc(START_VAL, startValue.toString());
      updateFieldDesc(END_VAL, endValue.toString());
    }
    else if (curType == null || curType.equals("Integer") || 
             curType.equals("Short") ||
             curType.equals("Float") || curType.equals("Double"))
    {
      m_rangeStartEditor.setTxtField(m_numberStartEditor);
      associateComponentForLabel( m_rangeStartEditor );

      m_rangeEndEditor.setTxtField(m_numberEndEditor);
      associateComponentForLabel( m_rangeEndEditor );

      Float floatStartValue = m_sampleStartFloat;
      Float floatEndValue = m_sampleEndFloat;

      // Only Float values are kept, so an Integer or String value is replaced by the Float sample.
      if (!(startValue instanceof Float))
      {
        startValue = m_sampleStartFloat;
        mvrstep.setRangeStartValue(m_sampleStartFloat);
      }
      if (!(endValue instanceof Float))
      {
        endValue = m_sampleEndFloat;
        mvrstep.setRangeEndValue(m_sampleEndFloat);
      }
      String strStartVal = startValue.toString();
      String strEndVal = endValue.toString();

      m_rangeStartEditor.setText(strStartVal);
      m_rangeEndEditor.setText(strEndVal);

      updateFieldDesc(START_VAL, strStartVal);
      updateFieldDesc(END_VAL, strEndVal);
    }
  }

  protected String getStepDescription()
  {
    return QueryBuilder.getIntlString("introMeasValRangeDlg");
  }
  
  private class ComboListener implements ItemListener
  {
    /**
     * Stores the combo's selected index as the step's operator. A rejected index is reported, but
     * the description is still updated.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo editor = (HyperLinkCombo) e.getSource();
        String newOperator = (String) e.getItem();
        int opIndex = editor.getSelectedIndex();
        try
        {
          ((MeasValRangeStep) m_step).setCmpOperator(opIndex);
        }
        catch (InvalidStepArgException ex)
        {
          m_queryBuilder.getErrorHandler().error(ex, getClass().getName(),
            "itemStateChanged");
        }
        updateFieldDesc(OPERATOR, newOperator);
        if (editor.isHyperLink()) generateDesc();
      }
    }
  }

  /**
   * Static nested class that holds an explicit reference to its view.
   */
  private static class FieldListener extends FocusAdapter
  {
    private final MeasValRangeStepView m_view;

    private FieldListener(MeasValRangeStepView view)
    {
      m_view = view;
    }

    public void focusLost(FocusEvent e)
    {
      JTextField editor = (JTextField) e.getSource();

      Object newValue = null;
      // A number field yields its number, and any other field yields its text. A null value leaves
      // the step unchanged.
      if (editor instanceof NumberTextField)
      {
        newValue = ((NumberTextField) editor).getNumber();
      }
      else
      {
        newValue = editor.getText();
      }

      Step step = m_view.m_step;
      if (newValue != null)
      {
        // Matching against each HyperLinkField's current inner field means an editor that was
        // swapped out does not update the step when it loses focus.
        if (editor.equals(m_view.m_rangeStartEditor.getTxtField()))
        {
          ((MeasValRangeStep) step).setRangeStartValue(newValue);
          m_view.updateFieldDesc(START_VAL, newValue.toString());
          m_view.generateDesc();
        }
        else if (editor.equals(m_view.m_rangeEndEditor.getTxtField()))
        {
          ((MeasValRangeStep) step).setRangeEndValue(newValue);
          m_view.updateFieldDesc(END_VAL, newValue.toString());
          m_view.generateDesc();
        }
      }
    }
  }

    /**
     * Cache for the Float class, filled on first use in initConditionControls.
     */
    static Class floatClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so callers need no checked-exception
     * handling.
     */
    static Class loadClass( String className ){
        try{
            return Class.forName( className );
        }catch( ClassNotFoundException e ){
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }


}
