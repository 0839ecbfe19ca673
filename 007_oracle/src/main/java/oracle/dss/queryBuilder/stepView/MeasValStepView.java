package oracle.dss.queryBuilder.stepView;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.bali.ewt.text.NumberTextField;
import oracle.dss.datautil.gui.OperatorDisplay;
import oracle.dss.datautil.gui.hierLevel.HyperLinkCombo;
import oracle.dss.datautil.gui.hierLevel.HyperLinkField;
import oracle.dss.queryBuilder.QueryBuilder;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.Step;

/** GUI component for creating and editing a measure values step.
 */
public class MeasValStepView extends MeasConditionStepView {
	/* Names of the fields registered by this view.
	 */

	/** Symbol(s) for a comparison operation */
	public static final String OPERATOR = ">";
	/** Default right side value to use for comparison */
	public static final String VALUE = "10000.0";
	
	private HyperLinkCombo m_opEditor;
	private HyperLinkCombo m_boolEditor;
	private HyperLinkField m_valEditor;
	private NumberTextField m_numberEditor;
	private JTextField m_textEditor;
	private JPanel m_valPnl;
	
	private static final int BOOL_TRUE = 0;
	private static final int BOOL_FALSE = 1;
	
	private static Locale m_locale;
	private static OperatorDisplay[] m_opItems;
	private static OperatorDisplay[] m_boolOpItems;
	private static String[] m_boolEditItems;
	private static String m_strMeasValOrder;
	private static String m_sampleText;

	private Float m_sampleFloat;
	private Date m_sampleDate;
	private Boolean m_sampleBoolean;

	static Class floatClass;
/**
 * Creates a measure values step view for the given QueryBuilder.
 */
public MeasValStepView(QueryBuilder qb) {
	super(qb);
	// Resources are static and shared by all instances. They are reloaded only when the locale
	// differs or they were never loaded, and m_locale is set after a successful load.
	if (!StepView.areResourcesUpdated(m_locale, m_queryBuilder.getLocale(), m_strMeasValOrder)) {
		updateResources();
		m_locale = m_queryBuilder.getLocale();
	}
	registerField(OPERATOR);
	registerField(VALUE);
}
/**
 * Updates the internationalized resources used by this class.  It is safe
 * to change the locale  or any of its other settings when this function is
 * called, but the caller must notify any instances of this class that
 * the locale has changed, so that the views can adjust according to
 * the currently-selected locale.
 */
public static void updateResources() {
	m_strMeasValOrder = QueryBuilder.getIntlString("orderMeasVal");	
	String opSymbol0 = QueryBuilder.getIntlString("measValOpSymbol0");
	String opSymbol1 = QueryBuilder.getIntlString("measValOpSymbol1");
	String opSymbol2 = QueryBuilder.getIntlString("measValOpSymbol2");
	String opSymbol3 = QueryBuilder.getIntlString("measValOpSymbol3");
	String opSymbol4 = QueryBuilder.getIntlString("measValOpSymbol4");
	String opSymbol5 = QueryBuilder.getIntlString("measValOpSymbol5");
	String opSymbolAndDesc0 = QueryBuilder.getIntlString("measValOpSymbolAndDesc0");
	String opSymbolAndDesc1 = QueryBuilder.getIntlString("measValOpSymbolAndDesc1");
	String opSymbolAndDesc2 = QueryBuilder.getIntlString("measValOpSymbolAndDesc2");
	String opSymbolAndDesc3 = QueryBuilder.getIntlString("measValOpSymbolAndDesc3");
	String opSymbolAndDesc4 = QueryBuilder.getIntlString("measValOpSymbolAndDesc4");
	String opSymbolAndDesc5 = QueryBuilder.getIntlString("measValOpSymbolAndDesc5");
	OperatorDisplay opItem0 = new OperatorDisplay(opSymbol0, opSymbolAndDesc0);
	OperatorDisplay opItem1 = new OperatorDisplay(opSymbol1, opSymbolAndDesc1);
	OperatorDisplay opItem2 = new OperatorDisplay(opSymbol2, opSymbolAndDesc2);
	OperatorDisplay opItem3 = new OperatorDisplay(opSymbol3, opSymbolAndDesc3);
	OperatorDisplay opItem4 = new OperatorDisplay(opSymbol4, opSymbolAndDesc4);
	OperatorDisplay opItem5 = new OperatorDisplay(opSymbol5, opSymbolAndDesc5);
	// The array order defines the operator codes: getFieldDesc and the listeners index m_opItems
	// by the step's comparison operator.
	m_opItems = new OperatorDisplay[]{opItem0, opItem1, opItem2, opItem3,
					opItem4, opItem5};
	// The boolean list reuses the same opItem4 and opItem5 objects as m_opItems, so selecting
	// m_opItems[4] or [5] by identity works in either list. Their positions here are 0 and 1, not
	// the operator codes.
	m_boolOpItems = new OperatorDisplay[] {opItem4, opItem5};
	
	String boolItem0 = QueryBuilder.getIntlString("measValBoolItem0");
	String boolItem1 = QueryBuilder.getIntlString("measValBoolItem1");
	m_boolEditItems = new String[] {boolItem0, boolItem1};	
	
	m_sampleText = QueryBuilder.getIntlString("sampleStartText");
}
/**
 * Initializes the controls used by the view to allow the user to
 * edit the step.  This method should initialize and register
 * the controls created by the view.
 * @see registerField
 */
protected void initConditionControls() {
	super.initConditionControls();

	// This matches the VALUE default of "10000.0".
	m_sampleFloat = new Float(10000.0);
	m_sampleBoolean = new Boolean(true);
	ComboListener comboListener = new ComboListener();
	FieldListener fieldListener = new FieldListener(this);
	m_opEditor = new HyperLinkCombo();
	m_opEditor.addItemListener(comboListener);

	m_valEditor = new HyperLinkField();
	m_valEditor.addFieldFocusListener(fieldListener);
	m_valEditor.setLocale(m_queryBuilder.getLocale());
	
	m_numberEditor = new NumberTextField(5);
	// The Float class is looked up once and cached in the static floatClass.
	m_numberEditor.setDataType(floatClass==null 
			? (floatClass = classForName("java.lang.Float")) 
			: floatClass);
	m_textEditor = new JTextField(10);

	m_boolEditor = new HyperLinkCombo(m_boolEditItems);
	m_boolEditor.addItemListener(comboListener);

	// Empty for now; the value editor is added when the measure type is known.
	
	m_valPnl = new JPanel();
	m_valPnl.setLayout(new BoxLayout(m_valPnl, BoxLayout.X_AXIS));

	registerControl(OPERATOR, m_opEditor);
	registerControl(VALUE, m_valPnl);
}
/**
 * Returns the message format for the conditions dialog.
 * @return java.lang.String message format containing non-changeable fields.
 * @see oracle.dss.selection.step.Step
 */
protected String getConditionOrder() {
	return m_strMeasValOrder;
}
/**
 * Returns the description for the specified field, based on information from
 * the specified step.  The method should use data from the step to determine
 * how this field should look.
 * @see oracle.dss.selection.step.Step
 */
protected String getFieldDesc(String fieldName, Step step) {
	String fieldDesc = null;

	MeasValStep mvstep = (MeasValStep) step;
	if (fieldName.equals(OPERATOR)) {
		int opIndex = mvstep.getCmpOperator();
		// An operator code past the end of the list leaves the description null.
		if (opIndex < m_opItems.length) {
			fieldDesc = m_opItems[opIndex].getSymbol();
		}
	}
	else if (fieldName.equals(VALUE)) {
		Object cmpValue = mvstep.getCmpValue();
		fieldDesc = cmpValue.toString();
	}
	else {
		fieldDesc = super.getFieldDesc(fieldName, step);
	}
	return fieldDesc;
}
/**
 * Determines what data types are supported as measures for this view.  The method
 * should return true if the data type given is supported for this view, or false
 * otherwise.
 */
protected boolean isSupportedMeasureType(String measureType) {
	return true;
}
/**
 * Adjusts the appearance of the view based on the type of the selected measure.
 * This method will be called only if the measure type changes.
 * @see oracle.dss.selection.step.Step
 */
protected void measureTypeChanged() {
	if (m_step != null) {
		MeasValStep mvstep = (MeasValStep) m_step;
		int opIndex = mvstep.getCmpOperator();
		Object cmpValue = mvstep.getCmpValue();
		String curType = (m_curMeasure == null ? null : m_curMeasure.getDataType());
		
		if (curType != null && curType.equals("Boolean")) {
			m_opEditor.setItems(m_boolOpItems);
			// The boolean list holds only operators 4 and 5, so any other stored operator falls
			// back to 4 before it is selected.
			if (opIndex != 4 && opIndex != 5) {
				opIndex = 4;
			}
			// This selects by item rather than by index, because the index in the two-item boolean
			// list differs from the operator code.
			m_opEditor.setSelectedItem(m_opItems[opIndex]);
			if (!(cmpValue instanceof Boolean)) {
				cmpValue = m_sampleBoolean;
			}
			m_boolEditor.setSelectedItem(cmpValue.toString());
			// The panel must hold exactly one value editor, so it is cleared before adding.
			// revalidate makes the swapped editor lay out.
			m_valPnl.removeAll();
			m_boolEditor.setHyperLink(m_opEditor.isHyperLink()); 
			m_valPnl.add(m_boolEditor);
			m_valPnl.revalidate();
		}
		else {
			m_opEditor.setItems(m_opItems);
			// In the full list the position equals the operator code, so the stored code can be
			// used directly as the index.
			m_opEditor.setSelectedIndex(opIndex);

			String strValue;
			if (curType != null && curType.equals("String")) {
				m_valEditor.setTxtField(m_textEditor);
				if (!(cmpValue instanceof String)) {
					cmpValue = m_sampleText;
					mvstep.setCmpValue(m_sampleText);
				} 
				strValue = cmpValue.toString();
				m_valEditor.setText(strValue);
				updateFieldDesc(VALUE, strValue);
			}
			else if (curType == null 
				|| curType.equals("Integer") 
				|| curType.equals("Short") 
				|| curType.equals("Float")
				|| curType.equals("Double")) {
				m_valEditor.setTxtField(m_numberEditor);
				// Non-Float numbers, such as an Integer, are also replaced by the 10000.0 sample.
				// Unlike the boolean branch, the replacement is written back into the step.
				if (!(cmpValue instanceof Float)) {
					cmpValue = m_sampleFloat;
					mvstep.setCmpValue(cmpValue);
				} 
				strValue = cmpValue.toString();
				m_valEditor.setText(strValue);
				updateFieldDesc(VALUE, strValue);
			}

			// For a type that is neither String nor numeric, neither branch above runs. The value
			// editor keeps whichever text field it last had, and the step value is left as is.
			m_valPnl.removeAll();
			m_valEditor.setHyperLink(m_opEditor.isHyperLink());
			m_valPnl.add(m_valEditor);
			m_valPnl.revalidate();
		}
		updateFieldDesc(OPERATOR, getFieldDesc(OPERATOR, m_step));
	}
}
/**
 * Gets a description of the type of step being created or edited.  This method
 * should return a text description of the step, such as "measure values"
 * conditions or "level/child comparison" set operator.
 * @see oracle.dss.selection.step.Step
 */
protected String getStepDescription() {
	return QueryBuilder.getIntlString("introMeasValDlg");
}
/**
  * We generate any checked exceptions as NoClassDefFoundError because
  * this is what Class.forName throws.
  *
  * @param classname name of class to return Class object of
  * @return           the Class object of the named class
  */
static Class classForName(String classname){
    try {      	  
    	return Class.forName(classname);
    } catch (ClassNotFoundException ex) {
    	// The checked exception is rethrown as an error so callers need no try block.
    	throw new NoClassDefFoundError(ex.getMessage()); 
    }
}
// ------------------ Inner classes
/**
 * Listens for any selections from HyperLinkCombo components, and notifies the view
 * for each change, so the view can update its internals appropriately.
 */
private class ComboListener implements ItemListener {

  public void itemStateChanged(ItemEvent e) {
	// Only SELECTED events are handled, so the deselect event that accompanies each change is
	// ignored.
	if (e.getStateChange() == e.SELECTED) {
	  HyperLinkCombo editor = (HyperLinkCombo) e.getSource();
	  Object item = e.getItem();
	  String newItem;
	  if (item instanceof String) {
		newItem = (String) item;
	  }
	  else {
		OperatorDisplay opDisp=null;
		try {
		  opDisp = (OperatorDisplay) item;
		}
		catch (ClassCastException cce) {
		  System.err.println("Operator had a selection that is neither a string nor an OperatorDisplay.");
		}
		newItem = opDisp.getSymbol();
	  }
	  if (editor.equals(m_opEditor)) {
		// The boolean operator list holds only items 4 and 5, so those are
		// matched by symbol rather than by selected index.
		int opIndex = -1;
		// The symbol is compared with items 4 and 5 because, in boolean mode, the selected index
		// would be 0 or 1.
		if (newItem.equals(m_opItems[4].getSymbol())) {
		  opIndex = 4;
		}
		else if (newItem.equals(m_opItems[5].getSymbol())) {
		  opIndex = 5;
		}
		else {
		  // For the remaining operators the index in the full list is the operator code.
		  opIndex = m_opEditor.getSelectedIndex();
		}
		try {
		  ((MeasValStep) m_step).setCmpOperator(opIndex);
		}
		catch (InvalidStepArgException ex) {
		  m_queryBuilder.getErrorHandler().error(ex, this.getClass().getName(), "itemStateChanged");
		}
		updateFieldDesc(OPERATOR, newItem);
		// The description is regenerated only while the editor is shown as a hyperlink.
		if (editor.isHyperLink()) {
		  generateDesc();
		}
	  }
	  else if (editor.equals(m_boolEditor)) {
		int boolIndex = editor.getSelectedIndex();
		// Index 0 of m_boolEditItems is the true item (BOOL_TRUE), so any other index stores
		// false.
		Boolean newValue = new Boolean(boolIndex == BOOL_TRUE);
		((MeasValStep)m_step).setCmpValue(newValue);
		updateFieldDesc(VALUE, newValue.toString());
		if (editor.isHyperLink()) {
		  generateDesc();
		}
	  }
	}
  }
} // class ComboListener
/**
 * Listens for a numeric or text value typed into the view,
 * and notifies the view for each change.
 */
private static class FieldListener extends FocusAdapter {
  private final MeasValStepView view;
  
  private FieldListener(MeasValStepView view)
  {
    this.view = view;
  }

  public void focusLost(FocusEvent e) {
	// The cast relies on this listener being attached only through addFieldFocusListener on the
	// value field's text editors.
	JTextField editor = (JTextField) e.getSource();
	if (editor instanceof NumberTextField) {
	  Number newValue = ((NumberTextField) editor).getNumber();
	  // A null number, such as from an empty field, leaves the step and description unchanged.
	  if (newValue != null) {
		((MeasValStep)view.m_step).setCmpValue(newValue);
		view.updateFieldDesc(VALUE, newValue.toString());
		view.generateDesc();
	  }
	}
	else { // String
	  String newText = editor.getText();
	  ((MeasValStep)view.m_step).setCmpValue(newText);
	  view.updateFieldDesc(VALUE, newText);
	  view.generateDesc();
	}
  }
} // class FieldListener

}
