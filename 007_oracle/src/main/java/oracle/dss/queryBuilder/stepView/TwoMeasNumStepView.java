/*
 * Builds and drives the Swing editor for a TwoMeasNumStep, a step that compares one measure with
 * another using a comparison operator and, optionally, an offset made of a numeric operator and a
 * number that may be a percent. Localized strings and operator lists are static, so every view
 * shares them; the constructor reloads them through updateResources when areResourcesUpdated
 * reports them stale for the builder's locale. initConditionControls creates the controls, and
 * their listeners write each change into m_step (cast to TwoMeasNumStep), then refresh the field
 * text with updateFieldDesc(getFieldDesc(...)) and call generateDesc. updateControls goes the
 * other way and copies the step's state back into the controls.
 */
package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.bali.ewt.text.NumberTextField;
import oracle.bali.share.nls.StringUtils;
import oracle.dss.datautil.gui.OperatorDisplay;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumStep;

/**
 * TwoMeasNumStepView is the UI class for a query step whose condition involves 2 measures,
 * and the comparison operator is a numeric operator.
 */
public class TwoMeasNumStepView extends TwoMeasConditionStepView
{
  // field name for the operator
  public static final String OPERATOR = ">";
  // field name for the offset 
  public static final String OFFSET   = "+10%";
  // controls for fields
  private HyperLinkCombo  m_opEditor;         // operator
  private HyperLinkCombo  m_numOpEditor;      // operator to use with the offset number
  private HyperLinkField  m_offsetEditor;     // offset number
  private NumberTextField m_numberEditor;     // text field for number
  private JCheckBox       m_offsetChkBox;     // check box for offset
  /**
   * Holds the numeric-operator combo, a spacer and the offset field, but only while
   * updateOffsetPanel is told the offset is calculated; otherwise it is left empty.
   */
  private JPanel          m_offsetPnl;        // panel for offset

  
  /**
   * The constructor.
   */
  public TwoMeasNumStepView(QueryBuilder queryBuilder)
  {
    super(queryBuilder);
    // m_locale is static, so once any view reloads the strings for a locale, later views built for
    // that same locale skip the reload.
    if (!areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strTwoMeasNumOrder))
    {
      updateResources();
      m_locale = m_queryBuilder.getLocale();
    }
    // These names are the keys later passed to registerControl, updateFieldDesc and getFieldDesc.
    registerField(OPERATOR);
    registerField(OFFSET);
  }

  /**
   * Update all static strings
   */
  static public void updateResources()
  {
    // update the order string
    m_strTwoMeasNumOrder = QueryBuilder.getIntlString("orderTwoMeasNum");

    // the symbols for operators
    String strOpSymbol0 = QueryBuilder.getIntlString("twoMeasOpSymbol0");
    String strOpSymbol1 = QueryBuilder.getIntlString("twoMeasOpSymbol1");
    String strOpSymbol2 = QueryBuilder.getIntlString("twoMeasOpSymbol2");
    String strOpSymbol3 = QueryBuilder.getIntlString("twoMeasOpSymbol3");
    String strOpSymbol4 = QueryBuilder.getIntlString("twoMeasOpSymbol4");
    String strOpSymbol5 = QueryBuilder.getIntlString("twoMeasOpSymbol5");

    // the descriptions for operators
    String strOpDesc0 = QueryBuilder.getIntlString("twoMeasOpSymbolAndDesc0");
    String strOpDesc1 = QueryBuilder.getIntlString("twoMeasOpSymbolAndDesc1");
    String strOpDesc2 = QueryBuilder.getIntlString("twoMeasOpSymbolAndDesc2");
    String strOpDesc3 = QueryBuilder.getIntlString("twoMeasOpSymbolAndDesc3");
    String strOpDesc4 = QueryBuilder.getIntlString("twoMeasOpSymbolAndDesc4");
    String strOpDesc5 = QueryBuilder.getIntlString("twoMeasOpSymbolAndDesc5");

    // add 6 operators to the list
    OperatorDisplay item0 = new OperatorDisplay(strOpSymbol0, strOpDesc0);
    OperatorDisplay item1 = new OperatorDisplay(strOpSymbol1, strOpDesc1);
    OperatorDisplay item2 = new OperatorDisplay(strOpSymbol2, strOpDesc2);
    OperatorDisplay item3 = new OperatorDisplay(strOpSymbol3, strOpDesc3);
    OperatorDisplay item4 = new OperatorDisplay(strOpSymbol4, strOpDesc4);
    OperatorDisplay item5 = new OperatorDisplay(strOpSymbol5, strOpDesc5);
    // A position in this array is the comparison-operator index stored in the step, and
    // getFieldDesc and measureTypeChanged index into it directly.
    m_opItems = new OperatorDisplay[]{item0, item1, item2, item3, item4, item5};

    // restrict some operators for boolean operands
    m_boolOpItems = new OperatorDisplay[] {item4, item5};

    // the numeric comparison operators
    String strNumOp0 = QueryBuilder.getIntlString("twoMeasNumOp0");
    String strNumOp1 = QueryBuilder.getIntlString("twoMeasNumOp1");
    String strNumOp2 = QueryBuilder.getIntlString("twoMeasNumOp2");
    String strNumOp3 = QueryBuilder.getIntlString("twoMeasNumOp3");
    // A position here is the index returned by the step's getNumOperator.
    m_numOpItems = new String[]{strNumOp0, strNumOp1, strNumOp2, strNumOp3};
    m_numOpItemsPercent = new String[]{strNumOp0, strNumOp1};

    // the description for the offset
    m_strOffset = QueryBuilder.getIntlString("twoMeasNumOffset");

    // the description for the whole step view
    m_strStepDesc = QueryBuilder.getIntlString("introTwoMeasNumDlg");
  }

  /**
   * Initialize controls for the condition
   */
  protected void initConditionControls()
  {
    // The superclass sets up its controls first; this method then adds the operator and offset
    // controls.
    super.initConditionControls();

    // combo box for operator
    m_opEditor = new HyperLinkCombo();
    m_opEditor.addItemListener(new CmpOperatorListener());
    registerControl(OPERATOR, m_opEditor);

    // combo box and field for offset
    m_offsetPnl = new JPanel();
    m_offsetPnl.setLayout(new BoxLayout(m_offsetPnl, BoxLayout.X_AXIS));
    // The combo's list order must match m_numOpItems, because NumOperatorListener stores the
    // selected index in the step.
    m_numOpEditor = new HyperLinkCombo(m_numOpItems);
    m_numOpEditor.addItemListener(new NumOperatorListener());
    m_numberEditor = new NumberTextField(5);
    // The Float class is looked up once and cached in the static floatClass; FieldListener relies
    // on this type when it casts getNumber() to Float.
    m_numberEditor.setDataType(floatClass == null ? floatClass = classForName("java.lang.Float") : floatClass);
    m_offsetEditor = new HyperLinkField(m_numberEditor);
    // The offset is committed to the step only when the field loses focus, not on each keystroke.
    m_offsetEditor.addFieldFocusListener(new FieldListener(this));
    m_offsetEditor.setLocale(m_queryBuilder.getLocale());
    // The percent state shown here is what FieldListener copies into the step with setPercent.
    m_offsetEditor.setPercentVisible(true);
    m_offsetPnl.add(m_numOpEditor);
    m_offsetPnl.add(Box.createHorizontalStrut(3));
    m_offsetPnl.add(m_offsetEditor);
    // m_strOffset carries a mnemonic marker: it is stripped for the label text and turned into the
    // key code on the next line.
    m_offsetChkBox = new JCheckBox(StringUtils.stripMnemonic(m_strOffset));
    m_offsetChkBox.setMnemonic(StringUtils.getMnemonicKeyCode(m_strOffset));
    m_offsetChkBox.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          // The step flag is set before getFieldDesc runs, because the OFFSET text reads
          // isOffsetCalculated and is empty when it is false.
          boolean isOffsetCalculated = (e.getStateChange() == ItemEvent.SELECTED);
          m_numOpEditor.setEnabled(isOffsetCalculated);
          m_offsetEditor.setEnabled(isOffsetCalculated);
          m_offsetPnl.revalidate();
          ((TwoMeasNumStep)m_step).setOffsetCalculated(isOffsetCalculated);
          // update text
          updateFieldDesc(OFFSET, getFieldDesc(OFFSET, m_step));
          // update description if necessary
          generateDesc();
        }      
      });
    // The panel, not the check box, is registered under OFFSET; addConditionControlsToDlg adds the
    // check box beside it.
    registerControl(OFFSET, m_offsetPnl);
  }

  /**
   * Return the order string
   */
  protected String getConditionOrder()
  {
    return m_strTwoMeasNumOrder;
  }
	
  /**
   * Update controls for the condition
   */
  protected void updateControls()
  {
    super.updateControls();
    TwoMeasNumStep tmnStep = (TwoMeasNumStep)m_step;
    // offset
    m_offsetChkBox.setSelected(tmnStep.isOffsetCalculated());
    updateOffsetPanel(tmnStep.isOffsetCalculated());
		Number offset = tmnStep.getOffsetNum();
    if (offset != null) 
    {
      m_offsetEditor.setText(offset.toString());
    }
    else
    {
      m_offsetEditor.setText("");
    }
    // The items are reset before the step's index is selected on the next lines.
    m_numOpEditor.setItems(m_numOpItems);
    m_offsetEditor.setPercent(tmnStep.isPercent());
    m_numOpEditor.setSelectedIndex(tmnStep.getNumOperator());
    // update fields
    updateFieldDesc(OFFSET, getFieldDesc(OFFSET, m_step));
  }

  /**
   * Place controls
   */
  protected void placeControls()
  {
    super.placeControls();
    // The layout shows the offset controls only if the step currently calculates an offset.
    updateOffsetPanel(((TwoMeasNumStep)m_step).isOffsetCalculated());
  }

  /**
   * Update the panel that shows the comparison and the offset.
   */
  private void updateOffsetPanel(boolean isOffsetCalculated)
	{
		// The panel is emptied first so the controls are never added twice; when no offset is
		// calculated it stays empty.
		m_offsetPnl.removeAll();
    if (isOffsetCalculated)
    {
		  m_offsetPnl.add(m_numOpEditor);
		  m_offsetPnl.add(Box.createHorizontalStrut(3));
  		m_offsetPnl.add(m_offsetEditor);
      m_offsetPnl.revalidate();
    }
    m_offsetPnl.revalidate();
	}
    
  /**
   * Return the value for the given field
   */
  protected String getFieldDesc(String fieldName, Step step)
  {
    String fieldDesc = null;
    TwoMeasNumStep tmnstep = (TwoMeasNumStep)step;
    // For OPERATOR the result is the operator symbol, or null when the stored index is not below
    // the length of m_opItems.
    if (fieldName.equals(OPERATOR))
    {
      int opIndex = tmnstep.getCmpOperator();
      if (opIndex < m_opItems.length)
      {
        fieldDesc = m_opItems[opIndex].getSymbol();
      }
    }
    else if (fieldName.equals(OFFSET))
    {
      // Example: a calculated offset with numeric operator 1, offset 10.0f and percent set gives
      // m_numOpItems[1] + " 10.0" + m_strPercent; with no offset calculated the text is "".
      fieldDesc = "";
      if (tmnstep.isOffsetCalculated())
      {
        int numOpIndex = tmnstep.getNumOperator();
        if (numOpIndex < m_numOpItems.length)
        {
          fieldDesc = m_numOpItems[numOpIndex];
        }
        Number offsetNum = tmnstep.getOffsetNum();
        if (offsetNum != null)
        {
          fieldDesc = fieldDesc + " " + offsetNum.toString();
        }
        if (tmnstep.isPercent())
        {
          fieldDesc += m_strPercent;
        }
      }
    }
    else
    {
      // Every other field name is described by the superclass.
      fieldDesc = super.getFieldDesc(fieldName, step);
    }
    return fieldDesc;
  }

  /**
   * Check if the given measure type is supported.
   */
  protected boolean isSupportedMeasureType(String measureType)
  {
    // When an offset is applied, only the four numeric type names are accepted; without an offset,
    // every measure type is supported.
    if (((TwoMeasNumStep)m_step).isOffsetCalculated())
    {
      return measureType.equals("Integer") ||
             measureType.equals("Short")   ||
             measureType.equals("Float")   ||
             measureType.equals("Double");
    }
    else
    {
      return true;
    }
  }

  /**
   * When current measure type is changed, reset the comparison operator.
   */
  protected void measureTypeChanged()
  {
    // comparison operator
    int opIndex = ((TwoMeasNumStep)m_step).getCmpOperator();
    // For a Boolean measure only items 4 and 5 are offered, and any other stored index is moved to
    // 4.
    if ((m_curMeasure != null) && m_curMeasure.getDataType().equals("Boolean"))
    {
      m_opEditor.setItems(m_boolOpItems);
      // allow equality test only
      if (opIndex != 4 && opIndex != 5)
        opIndex = 4;
    }
    else
    {
      m_opEditor.setItems(m_opItems);
    }

    // The item is selected from m_opItems even when the boolean list is shown; the same objects
    // sit in both lists, so the step's index still finds the right entry.
    if (opIndex > -1 && opIndex < m_opItems.length)
    {
      // set description in case hyperlink mode is already set.
      m_opEditor.setSelectedItem(m_opItems[opIndex]);
      updateFieldDesc(OPERATOR, getFieldDesc(OPERATOR, m_step));
    }
  }

  /**
   * Return the description of the step view.
   */
  protected String getStepDescription()
  {
    return m_strStepDesc;
  }

  /**
   * Add short step controls to the step edit dialog.
   */
  protected void addConditionControlsToDlg()
  {
    // add all controls
    for (Enumeration e = m_vShortStepControls.elements(); e.hasMoreElements();)
    {
      // Controls are taken in the order they were registered.
      JComponent control = (JComponent)e.nextElement();
      // With qualifiers visible, each measure editor is added together with its qualifier panel.
      if (control.equals(m_measureEditor) && m_queryBuilder.isQualifierVisible())
      {
        // the measure editor is added together with its qualifier panel
        m_stepEditDlg.addControl(control, m_qdrEditPnl);
      }
      else if (control.equals(m_cmpMeasureEditor) && m_queryBuilder.isQualifierVisible())
      {
        m_stepEditDlg.addControl(control, m_cmpQdrEditPnl);
        // The sync check box goes on its own row right after the compared measure.
        m_stepEditDlg.addControls(null, null, m_syncChkBox);
      }
      else if (control.equals(m_offsetPnl))
      {
        // In the dialog the panel is always filled, so the check box only enables or disables its
        // contents.
        updateOffsetPanel(true);
        m_stepEditDlg.addControls(m_offsetChkBox, m_offsetPnl, null);
      }
      else
      {
        // Any other control is added alone, without a side panel.
        m_stepEditDlg.addControl(control, null);
      }
    }
  }

  /**
   * Class for numeric operator listeners
   */
  private class NumOperatorListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      // Only SELECTED events are handled, so the matching deselect event of a change is ignored.
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
        String newOp = (String)e.getItem();
        // The step stores the position in m_numOpItems, not the text.
        int opIndex = editor.getSelectedIndex();
        try
        {
          ((TwoMeasNumStep)m_step).setNumOperator(opIndex);
        }
        catch (InvalidStepArgException ex)
        {
          // An index the step rejects is reported to the error handler, and the text is refreshed
          // anyway.
          m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(), "itemStateChanged");
        }

        updateFieldDesc(OFFSET, getFieldDesc(OFFSET, m_step));
        // update description if necessary
        if (editor.isHyperLink())
        {
          generateDesc();
        }
      }
    }
  }

  /**
   * Class for field listeners
   */
  private static class FieldListener extends FocusAdapter 
  {         
    /**
     * This is a static class, so it reaches the view through this explicit reference.
     */
    private final TwoMeasNumStepView view;

    private FieldListener(TwoMeasNumStepView view) {
      this.view = view;
    }

    public void focusLost(FocusEvent e) 
    {
      TwoMeasNumStep tmnStep = (TwoMeasNumStep)view.m_step;
      NumberTextField editor = (NumberTextField)e.getSource();
      Float newOffset = (Float)editor.getNumber();

      // If getNumber gives null, the step keeps its previous offset and percent setting.
      if (newOffset != null)
      {
        tmnStep.setOffsetNum(newOffset);
        // The percent flag is read from the HyperLinkField that wraps the number field, not from
        // the event source.
        tmnStep.setPercent(view.m_offsetEditor.isPercent());
        view.updateFieldDesc(OFFSET, view.getFieldDesc(OFFSET, view.m_step));
        // update description if necessary
        view.generateDesc();
      }
    }
  }

  /**
   * Class for comparison operator listeners
   */
  private class CmpOperatorListener implements ItemListener
  {
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        HyperLinkCombo editor = (HyperLinkCombo)e.getSource();
        Object item = e.getItem();
        if (item instanceof OperatorDisplay)
        {
          // the new operator
          String newOp = ((OperatorDisplay)item).getSymbol();
          int opIndex = -1;
          // Matching by symbol covers the boolean list, where picking item 5 gives combo index 1
          // and not 5; with the full list the selected index already equals the m_opItems index.
          if (newOp.equals(m_opItems[4].getSymbol()))
          {
            opIndex = 4;
          }
          else if (newOp.equals(m_opItems[5].getSymbol()))
          {
            opIndex = 5;
          }
          else
          {
            opIndex = m_opEditor.getSelectedIndex();
          }

          try
          {
            ((TwoMeasNumStep)m_step).setCmpOperator(opIndex);
          }
          catch (InvalidStepArgException ex)
          {
            m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(), "itemStateChanged");
          }
    
          // The field text is set straight from the chosen symbol instead of going through
          // getFieldDesc.
          updateFieldDesc(OPERATOR, newOp);
    
          // update description if necessary
          if (editor.isHyperLink())
          {
            generateDesc();
          }
        }
      }
    }
  }
	
  /**
   * These statics are shared by all views and are filled only by updateResources.
   */
  private static String m_strStepDesc;
  private static Locale m_locale;
  private static String m_strOffset;
  private static String m_strTwoMeasNumOrder;
  protected static OperatorDisplay[] m_opItems;
  private static OperatorDisplay[] m_boolOpItems;
  private static String[] m_numOpItems;
  private static String[] m_numOpItemsPercent;

  /**
   * This is set lazily by initConditionControls on first use.
   */
  static Class floatClass;

  /**
   * The checked ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, keeping
   * its message.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
