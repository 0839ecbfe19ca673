package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * MeasValRangeStep represents a measure range value restriction on a single
 * dimension. Only the data corresponding to values
 * that are (a) between the high-end and low-end values, or
 * (b) outside the high-end and low-end values would be selected.
 * This step behaves just like the {@link MeasValStep}
 * except it specifies a range instead of just a single value.
 *
 * @see oracle.dss.selection.Step
 * @see oracle.dss.selection.step.Step
 * @see oracle.dss.selection.step.MeasValStep
 *
 */
public class MeasValRangeStep extends MeasConditionStep {

// type of comparison that can be performed

    /**
      * Returns data values which are between the range start and end values.
      */
    public static final int OP_BETWEEN = 0;

    /**
      * Returns data values which are outside the range start and end values.
      */
    public static final int OP_OUTSIDE = 1;

// Constants that control which view can be used to edit this step
    private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.MeasValRangeStepView";
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.MeasValRangeStepEvaluator";
    private static final String XML_NAME = "MeasValRangeStep";
    private static final String CMP_OPERATOR_PROPERTY = "CmpOperator";
    private static final String START_VALUE_PROPERTY = "StartValue";
    private static final String START_VALUE_TYPE_PROPERTY = "StartValueType";
    private static final String END_VALUE_PROPERTY = "EndValue";
    private static final String END_VALUE_TYPE_PROPERTY = "EndValueType";
    /**
     * These names are what XML stores for the operator, and convertOperatorStringToInt matches
     * them exactly. Renaming either one stops saved steps from loading their operator.
     */
    private static final String XML_OP_BETWEEN = "OP_BETWEEN";
    private static final String XML_OP_OUTSIDE = "OP_OUTSIDE";

    //
    // instance variables
    //
    private int m_intCmpOperator;
    private Object m_startValue;
    private Object m_endValue;
    /**
     * -1 matches no operator. Until setBaseState runs, getState therefore always records the
     * operator, even the default OP_BETWEEN (0) that a new step starts with.
     */
    private int m_baseOperator = -1;
    /**
     * setBaseState captures these. getState compares the current values against them to decide
     * what to record, and setState falls back to them for absent keys.
     */
    private Object m_baseStartValue = null;
    private Object m_baseEndValue = null;


    /**
	* Constructs a default instance of this step.
	*/
    public MeasValRangeStep() { }

    /**
	* Constructs an instance of this step for the specifed dimension.
	* @param dimensionName The name of the dimension.
	*/
	public MeasValRangeStep(String dimensionName) {
        super(dimensionName);
    }

    /**
	* Constructs an instance of this step and sets the appropriate properties.
	* @param dimensionName The name of the dimension.
	* @param measureName The name of the measure.
	* @param cmpOperator The type of comparison that would take place
	* on this step's measure.
	* @param startValue The low-end value of the range.
	* Only data values which are within this range and that of <code>endValue</code> will be returned.
	* @param endValue The high-end value of the range.
	* Only data values which are within this range and that of <code>startValue</code> will be returned.
	* @see #OP_BETWEEN
	* @see #OP_OUTSIDE
	*/
	public MeasValRangeStep(String dimensionName, String measureName, int cmpOperator, Object startValue, Object endValue)
		throws InvalidStepArgException {
        // The dimension is set first, then measure, operator and range. setCmpOperator throws on
        // an unknown operator, so no step is built with one. Start and end are stored as given,
        // with no check that start is below end.
        this(dimensionName);
        setMeasure(measureName);
		setCmpOperator(cmpOperator);
		setRangeStartValue(startValue);
		setRangeEndValue(endValue);
    }

    /**
	* Constructs an instance of this step that also sets the hierarchy and levels.
	*/
	public MeasValRangeStep(String dimensionName, String hierarchy, Vector levels, String measureName, int cmpOperator, Object startValue, Object endValue)
		throws InvalidStepArgException {
		// Unlike MeasValStep, this constructor takes hierarchy before measureName.
		this(dimensionName, measureName, cmpOperator, startValue, endValue);
		setHierarchy(hierarchy);
        setLevels(levels);
	}

	/**
	 * The base-state snapshot is not part of equality, so two steps with different bases can be
	 * equal.
	 */
	public boolean equals(Object obj) {
		if (obj==null || !(obj instanceof MeasValRangeStep))
			return false;
		MeasValRangeStep step = (MeasValRangeStep)obj;
		return (super.equals(obj)
				&& m_intCmpOperator == step.m_intCmpOperator
                && Utility.compareObj(m_startValue, step.m_startValue)
                && Utility.compareObj(m_endValue, step.m_endValue));
	}

	/**
	 * @param step the measure range step to copy
	 * @see oracle.dss.selection.step.Step#copyFrom(oracle.dss.selection.step.Step)
	 */
	public void copyFrom(Step step) {

		//
		// do copy of NonStepID parts
		//
		super.copyFrom(step);

		//
		// now copy from MeasRangeStep parts
		//
		MeasValRangeStep mvrStep = null;

		// A step of another type fails this cast. Only what super.copyFrom handled then carries
		// over, and the operator and range keep their current values.
		try {
			mvrStep = (MeasValRangeStep) step;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}

		if (mvrStep != null) {
			try {
				// The source operator is always 0 or 1, because the field starts at 0 and only
				// setCmpOperator assigns it. Each setter fires its own property change, in this
				// order.
				setCmpOperator(mvrStep.getCmpOperator());
				setRangeStartValue(mvrStep.getRangeStartValue());
				setRangeEndValue(mvrStep.getRangeEndValue());
			} catch (InvalidStepArgException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	* Returns a textual representation of this object.
	*/
	@Override
	public String toString() {
		String output = super.toString();

		String op = "";
		switch (m_intCmpOperator) {
			case OP_BETWEEN :
				op = "BETWEEN";
				break;
			case OP_OUTSIDE :
				op = "OUTSIDE";
				break;
			default :
				break;
			}

		output = output + "\nOperator: " + op;
		output = output + "; Range values: " + String.valueOf(m_startValue) + ", " + String.valueOf(m_endValue);

        return output;
	}

	////////////////////////////////////////////////////////////////////
	//   Get/Set Methods
    ////////////////////////////////////////////////////////////////////

	/**
	* Sets the way that data retrieved matches the values of this range.
	* @param newCmpOperator The type of comparison operator.
	* Two types currently supported, BETWEEN and OUTSIDE.
	* @exception InvalidStepArgException thrown if the new operator is not recognized.
	* @see #OP_BETWEEN
	* @see #OP_OUTSIDE
	*/
	public void setCmpOperator(int newCmpOperator) throws InvalidStepArgException {
		// The check runs before anything changes, so a rejected value leaves the operator as it
		// was and fires no event.
		if (newCmpOperator != OP_BETWEEN && newCmpOperator != OP_OUTSIDE)
			throw new InvalidStepArgException(Integer.toString(newCmpOperator), "setCmpOperator", this);

		Integer old = new Integer(m_intCmpOperator);
		m_intCmpOperator = newCmpOperator;
		m_propSupport.firePropertyChange(CMP_OPERATOR_PROPERTY, old, new Integer(m_intCmpOperator));
	}

    /**
	* Returns the way in which the data retrieved should match the values of this range.
    */
    public int getCmpOperator() {
        return m_intCmpOperator;
    }

	/**
	* Sets the low-end value of the range.
	* Only measure values between, or outside of the low and high-end values will be returned.
	* @param newStartValue The new low-end value.
	* @see #setCmpOperator
	*/
	public void setRangeStartValue(Object newStartValue) {
		// Any object is accepted, including null. Its order relative to the end value is not
		// checked.
		Object old = m_startValue;
		m_startValue = newStartValue;
		m_propSupport.firePropertyChange(START_VALUE_PROPERTY, old, m_startValue);
	}

	/**
	* Returns the low-end of the comparison value.
	*/
	public Object getRangeStartValue() {
		return m_startValue;
	}

	/**
	* Sets the high-end value of the range.
	* Only measure values between, or outside of the low and high-end values will be returned.
	* @param newEndValue The new high-end value.
	* @see #setCmpOperator
	*/
	public void setRangeEndValue(Object newEndValue) {
		Object old = m_endValue;
		m_endValue = newEndValue;
		m_propSupport.firePropertyChange(END_VALUE_PROPERTY, old, m_endValue);
	}

	/**
	* Returns the high-end of the comparison value.
	*/
	public Object getRangeEndValue() {
		return m_endValue;
	}


    ////////////////////////////////////////////////////////////////////
    // View Methods
    ////////////////////////////////////////////////////////////////////

    /**
     * Returns the Java classname of the view that can act
     * as a user interface for this step. This string must
     * return the fully qualified classname.
     */
    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    ////////////////////////////////////////////////////////////////////
    // Evaluator Methods
    ////////////////////////////////////////////////////////////////////

    /**
     * Returns the Java Class which can act as an evaluator for this step.
     * @exception SelectionException thrown if unable to load the evaluator class.
     */
    public Class getEvaluatorClass ()
		throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }


    ////////////////////////////////////////////////////////////////////
    //    XML Methods
    ////////////////////////////////////////////////////////////////////

	/**
	* @param controls The XMLContext that controls the parsing of the object.
	* @return DOM node object representing step's internal state.
	*/
	public Object getXML(XMLContext controls) {
		ObjectNode root = (ObjectNode) super.getXML(controls);
		// The operator is written by name, OP_BETWEEN or OP_OUTSIDE, not by its int value.
		root.addProperty(CMP_OPERATOR_PROPERTY, convertOperatorIntToString(getCmpOperator()));
		Object rangeStartValue = getRangeStartValue();
		String startValueType = null;
		String strStartValue = null;
		if (rangeStartValue != null) {
			// The class name is saved next to the toString text so setXML can rebuild the same
			// type. For example, a Double 10.5 is written as type java.lang.Double with value
			// 10.5.
			startValueType = rangeStartValue.getClass().getName();
			strStartValue = rangeStartValue.toString();
		}
		// A null value writes null for both its type and its value.
		root.addProperty(START_VALUE_TYPE_PROPERTY, startValueType);
		root.addProperty(START_VALUE_PROPERTY, strStartValue);
		Object rangeEndValue = getRangeEndValue();
		String endValueType = null;
		String strEndValue = null;
		if (rangeEndValue != null) {
			endValueType = rangeEndValue.getClass().getName();
			strEndValue = rangeEndValue.toString();
		}
		root.addProperty(END_VALUE_TYPE_PROPERTY, endValueType);
		root.addProperty(END_VALUE_PROPERTY, strEndValue);
		return root;
	}

	/**
	* Sets the state of object load from an XML file using persistence service.
	* @param context The XMLContext that controls the parsing of this object.
	* @param node The portion of XML DOM object or node to parse.
	*/
	public void setXML(XMLContext context, Object node) {
		super.setXML(context, node);
		ObjectNode objNode = (ObjectNode) node;
		try {
			// All reads share one try. A missing property stops reading at that point: fields
			// already set keep their new values and the rest stay unchanged.
			String strCmpOperator = objNode.getPropertyValueAsString(CMP_OPERATOR_PROPERTY);
			try {
				// An unrecognised name maps to -1, which setCmpOperator rejects, so the previous
				// operator stays.
				setCmpOperator(convertOperatorStringToInt(strCmpOperator));
			} catch (InvalidStepArgException e) {
				e.printStackTrace();
			}

			String rangeStartValueType = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(START_VALUE_TYPE_PROPERTY));
			String strStartValue = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(START_VALUE_PROPERTY));
			setRangeStartValue(convertStringToType(strStartValue, rangeStartValueType));

			String rangeEndValueType = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(END_VALUE_TYPE_PROPERTY));
			String strEndValue = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(END_VALUE_PROPERTY));
			setRangeEndValue(convertStringToType(strEndValue, rangeEndValueType));
		} catch (NoSuchPropertyException e) {
			e.printStackTrace();
		}
	}

	/**
	* Returns XML name of the class.
	*/
	public String getTagName() {
		return XML_NAME;
	}

	/**
	* Converts the operator int back to a String representation so that it can be read by the XML file
	*/
	protected String convertOperatorIntToString(int op) {
		// Any int other than the two operators is written as OP_BETWEEN, so this never returns a
		// name that cannot be read back.
		String strOp = XML_OP_BETWEEN; // Keyed on BETWEEN operator, will be set appropriately
		switch (op) {
			case OP_BETWEEN :
				strOp = XML_OP_BETWEEN;
				break;
			case OP_OUTSIDE :
				strOp = XML_OP_OUTSIDE;
				break;
			default :
				break;
		}

		return strOp;
	}

	/**
	* Converts the String operator back to an int
	*/
	protected int convertOperatorStringToInt(String strOp) {
		// strOp must not be null. Unknown names return -1, which no operator uses and
		// setCmpOperator rejects.
		if (strOp.equals(XML_OP_BETWEEN)) {
			return OP_BETWEEN;
		}
		else if (strOp.equals(XML_OP_OUTSIDE)) {
			return OP_OUTSIDE;
		}
		return -1; // error code
	}

	/**
	* The string which is the step type identifier.
	*/
	public static final String STEP_STATE = "MVR";

	/**
	* The string which is the cmp operator identifier.
	*/
	private final static String OPERATOR_STATE = "O";

	/**
	* The string which is the cmp start value identifier.
	*/
	private final static String START_VALUE_STATE = "S";

	/**
	* The string which is the cmp start value type identifier.
	*/
	private final static String START_VALUE_TYPE_STATE = "TS";

	/**
	* The string which is the cmp end value identifier.
	*/
	private final static String END_VALUE_STATE = "E";

	/**
	* The string which is the cmp end value type identifier.
	*/
	private final static String END_VALUE_TYPE_STATE = "TE";

	public void setState(ObjectNode objNode) {
		super.setState(objNode);
		int op;
		try {
			// A missing O key means the operator matched the base when the state was recorded, so
			// the base is restored. If no base was ever set it is -1, setCmpOperator rejects it,
			// and the operator is left as is.
			op = objNode.getPropertyValueAsInteger(OPERATOR_STATE);
		} catch (NoSuchPropertyException ex) {
			op = m_baseOperator; // backup on base value
		}

		try {
			setCmpOperator(op);
		} catch (InvalidStepArgException e) {
			e.printStackTrace();
		}

		try {
			// The type here is the int code from getIntType, not the class name used in XML. If
			// the type or the value is missing, the start value returns to its base.
			int startValueType = objNode.getPropertyValueAsInteger(START_VALUE_TYPE_STATE);
			String strStartValue = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(START_VALUE_STATE));
			setRangeStartValue(convertStringToType(strStartValue, startValueType));
		} catch (NoSuchPropertyException e) {
			setRangeStartValue(m_baseStartValue);
		}

		try {
			int endValueType = objNode.getPropertyValueAsInteger(END_VALUE_TYPE_STATE);
			String strEndValue = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(END_VALUE_STATE));
			setRangeEndValue(convertStringToType(strEndValue, endValueType));
		} catch (NoSuchPropertyException e) {
			setRangeEndValue(m_baseEndValue);
		}
	}

	public ObjectNode getState(int currentIndex) {
		boolean stateChanged = false;
		// A null from super means the inherited parts match their base. Any non-null node already
		// counts as a change.
		ObjectNode state = super.getState(currentIndex);
		if (state == null) {
			state = new ObjectNode(getStateName());
			state.addProperty("B", m_baseIndex);
		} else
			stateChanged = true;

		// Only fields that differ from the base are written, under O, S with TS, and E with TE.
		// setState reads the same keys and treats an absent key as unchanged, so these keys must
		// stay stable.
		if (m_intCmpOperator != m_baseOperator) {
			state.addProperty(OPERATOR_STATE, m_intCmpOperator);
			stateChanged = true;
		}

		if (!Utility.compareObj(m_baseStartValue, m_startValue)) {
			// Value text and type code are always written as a pair, because setState needs both
			// to rebuild the value.
			state.addProperty(START_VALUE_STATE, (m_startValue != null ? m_startValue.toString() : null));
			state.addProperty(START_VALUE_TYPE_STATE, getIntType(m_startValue));
			stateChanged = true;
		}

		if (!Utility.compareObj(m_baseEndValue, m_endValue)) {
			state.addProperty(END_VALUE_STATE, (m_endValue != null ? m_endValue.toString() : null));
			state.addProperty(END_VALUE_TYPE_STATE, getIntType(m_endValue));
			stateChanged = true;
		}

		// The result is null when neither super nor this class found a difference from the base.
		if (stateChanged)
			return state;

		return null;
	}

	/**
	 * Snapshot after super so getState and setState work relative to this point. The values are
	 * held by reference, so a value object changed in place later still equals its base.
	 */
	public void setBaseState(int baseIndex) {
		super.setBaseState(baseIndex);

		//
		// save state of the object for later comparison
		//
		m_baseOperator = m_intCmpOperator;
		m_baseStartValue = m_startValue;
		m_baseEndValue = m_endValue;
	}

	public String getStateName() {
		return STEP_STATE;
	}
}
