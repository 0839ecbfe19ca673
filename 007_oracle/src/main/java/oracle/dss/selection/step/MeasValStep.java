package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * MeasValStep represents a measure value restriction on a single dimension.
 * Only the data corresponding to values that satisfy some
 * relational comparison (i.e. >= <= = <> > <) would be retrieved.
 *
 * @see oracle.dss.selection.Step
 * @see oracle.dss.selection.step.Step
 *
 */
public class MeasValStep extends MeasConditionStep {

// type of comparison that can be performed

    /**
     * Returns data values that are greater than the comparison value.
     */
    public static final int OP_GREATER = 0;

    /**
     * Returns data values that are less than the comparison value.
     */
    public static final int OP_LESS = 1;

    /**
     * Returns data values that are greater or equal to the comparison value.
     */
    public static final int OP_GREATER_EQUAL = 2;

    /**
     * Returns data values that are less or equal than the comparison value.
     */
    public static final int OP_LESS_EQUAL = 3;

    /**
     * Returns data values that are equal to the comparison value.
     */
    public static final int OP_EQUAL = 4;

    /**
     * Returns data values that are not equal to the comparison value.
     */
    public static final int OP_NOT_EQUAL = 5;


    // Constants that control which view can be used to edit this step
    private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.MeasValStepView";
    /**
     * These operator names are what XML stores, and convertOperatorStringToInt matches them
     * exactly. Renaming any of them stops saved steps from loading their operator.
     */
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.MeasValStepEvaluator";
    private static final String XML_NAME = "MeasValStep";
    private static final String CMP_OPERATOR_PROPERTY = "CmpOperator";
    private static final String CMP_VALUE_PROPERTY = "ComparisonValue";
    private static final String CMP_VALUE_TYPE_PROPERTY = "ComparisonValueType";
    private static final String XML_OP_GREATER = "OP_GREATER";
    private static final String XML_OP_LESS = "OP_LESS";
    private static final String XML_OP_GREATER_EQUAL = "OP_GREATER_EQUAL";
    private static final String XML_OP_LESS_EQUAL = "OP_LESS_EQUAL";
    private static final String XML_OP_EQUAL = "OP_EQUAL";
    private static final String XML_OP_NOT_EQUAL = "OP_NOT_EQUAL";

	//
	// private variables
	//
	private int m_intCmpOperator;
	private Object m_cmpValue;
	/**
	 * -1 matches no operator. Until setBaseState runs, getState always records the operator, even
	 * the default OP_GREATER (0) that a new step starts with.
	 */
	private int m_baseOperator = -1;
	/**
	 * setBaseState captures this. getState compares against it, and setState restores it when the
	 * V or T key is absent.
	 */
	private Object m_baseCmpValue = null;

    /**
	* Constructs a default instance of this step.
	*/
    public MeasValStep () { }


	/**
	* Constructs an instance of this step for the specifed dimension.
	* @param dimensionName The name of the dimension.
	*/
    public MeasValStep (String dimensionName) {
        super(dimensionName);
    }
    /**
	* Constructs an instance of this step and sets the appropriate properties.
	* @param dimensionName The name of the dimension.
	* @param measureName The name of the measure.
	* @param cmpOperator The type of comparison operator that would take place
	* on this step's measure.
	* @param cmpValue The object to compare against. Only data values which are
	* complying with this new comparison operator would be retrieved.
	* @see #OP_GREATER
	* @see #OP_LESS
	* @see #OP_GREATER_EQUAL
	* @see #OP_LESS_EQUAL
	* @see #OP_EQUAL
	* @see #OP_NOT_EQUAL
	*/
    public MeasValStep(String dimensionName, String measureName, int cmpOperator, Object cmpValue)
    	throws InvalidStepArgException {
    	// setCmpOperator throws on an unknown operator, so no step is built with one. The
    	// comparison value is stored as given, including null.
    	this(dimensionName);
    	setMeasure(measureName);
		setCmpOperator(cmpOperator);
		setCmpValue(cmpValue);
    }

    /**
	* Constructs an instance of this step that also sets the hierarchy and levels.
	*/
	public MeasValStep(String dimensionName, String measureName, String hierarchy, Vector levels, int cmpOperator, Object cmpValue)
		throws InvalidStepArgException {
		// Unlike MeasValRangeStep, this constructor takes measureName before hierarchy.
		this(dimensionName, measureName, cmpOperator, cmpValue);
		setHierarchy(hierarchy);
        setLevels(levels);
	}

	/**
	 * The base-state snapshot is not part of equality, so two steps with different bases can be
	 * equal.
	 */
	public boolean equals(Object obj) {
		if (obj==null || !(obj instanceof MeasValStep))
			return false;

		MeasValStep step = (MeasValStep)obj;
		return (super.equals(obj)
				&& m_intCmpOperator == step.m_intCmpOperator
                && Utility.compareObj(m_cmpValue, step.m_cmpValue));
	}

	/**
	 * @param step the measure value step to copy
	 * @see oracle.dss.selection.step.Step#copyFrom(oracle.dss.selection.step.Step)
	 */
	public void copyFrom(Step step) {

		//
		// do copy of NonStepID parts
		//
		super.copyFrom(step);

		//
		// now copy from MeasStep parts
		//
		MeasValStep mvStep = null;

		// A step of another type fails this cast. Only what super.copyFrom handled then carries
		// over, and the operator and value stay unchanged.
		try {
			mvStep = (MeasValStep) step;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}

		if (mvStep != null) {
			try {
				// The source operator is always between 0 and 5, because the field starts at 0 and
				// only setCmpOperator assigns it.
				setCmpOperator(mvStep.getCmpOperator());
				setCmpValue(mvStep.getCmpValue());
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
			case OP_GREATER :
				op = ">";
				break;
			case OP_LESS :
				op = "<";
				break;
			case OP_GREATER_EQUAL :
				op = ">=";
				break;
			case OP_LESS_EQUAL :
				op = "<=";
				break;
			case OP_EQUAL :
				op = "=";
				break;
			case OP_NOT_EQUAL :
				op = "<>";
				break;
			default :
				break;
			}

		output = output + "\nOperator: " + op;
		output = output + "; Comparison value: " + String.valueOf(m_cmpValue);

        return output;
	}

	////////////////////////////////////////////////////////////////////
	//   Get/Set Methods
    ////////////////////////////////////////////////////////////////////

	/**
	* Sets the comparison operator that would be used for comparing the measure value.
	* This is the way that data retrieved matches the comparison value.
	* @param newCmpOperator The type of comparison operator.
	*
	* @see #OP_GREATER
	* @see #OP_LESS
	* @see #OP_GREATER_EQUAL
	* @see #OP_LESS_EQUAL
	* @see #OP_EQUAL
	* @see #OP_NOT_EQUAL
	*/
	public void setCmpOperator(int newCmpOperator)
		throws InvalidStepArgException {
		// All six operators are checked before anything changes, so a rejected value leaves the
		// operator as it was and fires no event.
		if (newCmpOperator != OP_GREATER && newCmpOperator != OP_LESS && newCmpOperator != OP_GREATER_EQUAL &&
		      newCmpOperator != OP_LESS_EQUAL && newCmpOperator != OP_EQUAL && newCmpOperator != OP_NOT_EQUAL)
			throw new InvalidStepArgException(Integer.toString(newCmpOperator), "setCmpOperator", this);

		Integer old = new Integer(m_intCmpOperator);

		m_intCmpOperator = newCmpOperator;
		m_propSupport.firePropertyChange(CMP_OPERATOR_PROPERTY, old, new Integer(m_intCmpOperator));
	}
    /**
	* Returns the way in which the data retrieved would match the comparison value.
    */
    public int getCmpOperator() {
        return m_intCmpOperator;
    }

	/**
	* Sets the value that the measure value is compared against.
	* @param newCmpValue The new value to compare against.
	* @see #setCmpOperator
	*/
	public void setCmpValue(Object newCmpValue) {
		Object old = m_cmpValue;
		m_cmpValue = newCmpValue;
		m_propSupport.firePropertyChange(CMP_VALUE_PROPERTY, old, m_cmpValue);
	}


	/**
	* Returns the comparison value used by this step.
	*/
	public Object getCmpValue () {
		return m_cmpValue;
	}


    ////////////////////////////////////////////////////////////////////
    // View Methods
    ////////////////////////////////////////////////////////////////////

    /**
     * Returns the Java classname of the view that is acting
     * as user interface for this step. This string must
     * return the fully qualified classname. <p>
     */
    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    ////////////////////////////////////////////////////////////////////
    // Evaluator Methods
    ////////////////////////////////////////////////////////////////////

    /**
     * Returns the class which is acting as an evaluator for this step. <p>
     * @exception SelectionException thrown if unable to load the evaluator class.
     */
    public Class getEvaluatorClass ()
		throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }


    ////////////////////////////////////////////////////////////////////
    //    XML Methods
    ////////////////////////////////////////////////////////////////////

   	public Object getXML(XMLContext controls) {
   		ObjectNode root = (ObjectNode) super.getXML(controls);
		// The operator is written by name, such as OP_LESS_EQUAL, not by its int value.
		root.addProperty(CMP_OPERATOR_PROPERTY, convertOperatorIntToString(getCmpOperator()));

		Object cmpValue = getCmpValue();
		String  cmpValueType = null;
		String strCmpValue = null;
		if (cmpValue != null) {
			// The class name is saved next to the toString text so setXML can rebuild the same
			// type. For example, an Integer 100 is written as type java.lang.Integer with value
			// 100.
			cmpValueType = cmpValue.getClass().getName();
			strCmpValue = cmpValue.toString();
		}
		
		root.addProperty(CMP_VALUE_TYPE_PROPERTY, cmpValueType);
		root.addProperty(CMP_VALUE_PROPERTY, strCmpValue);
		return root;
	}

	/**
	* Sets the state of object load from an XML file using persistence service.
	* @param controls The XMLContext that controls the parsing of the object.
	* @param node The portion of XML DOM object or node to parse.
	*/
	public void setXML(XMLContext controls, Object node) {
		super.setXML(controls, node);

		ObjectNode objNode = (ObjectNode)node;

		try {
			// The operator and the value share one try. A missing property stops reading there and
			// leaves the remaining fields unchanged.
			String strCmpOperator = objNode.getPropertyValueAsString(CMP_OPERATOR_PROPERTY);
			try {
				// An unrecognised name maps to -1, which setCmpOperator rejects, so the previous
				// operator stays.
				setCmpOperator(convertOperatorStringToInt(strCmpOperator));
			} catch (InvalidStepArgException e) {
				e.printStackTrace();
			}

			String cmpValueType = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(CMP_VALUE_TYPE_PROPERTY));
			String strCmpValue = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(CMP_VALUE_PROPERTY));
			
			setCmpValue(convertStringToType(strCmpValue, cmpValueType));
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
		// Any int outside the six operators is written as OP_GREATER, so this never returns a name
		// that cannot be read back.
		String strOp = XML_OP_GREATER; // keyed on OP_GREATER
		switch (op) {
			case OP_GREATER :
				strOp = XML_OP_GREATER;
				break;
			case OP_LESS :
				strOp = XML_OP_LESS;
				break;
			case OP_GREATER_EQUAL :
				strOp = XML_OP_GREATER_EQUAL;
				break;
			case OP_LESS_EQUAL :
				strOp = XML_OP_LESS_EQUAL;
				break;
			case OP_EQUAL :
				strOp = XML_OP_EQUAL;
				break;
			case OP_NOT_EQUAL :
				strOp = XML_OP_NOT_EQUAL;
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
		if (strOp.equals(XML_OP_GREATER)) {
			return OP_GREATER;
		} else if (strOp.equals(XML_OP_LESS)) {
			return OP_LESS;
		} else if (strOp.equals(XML_OP_GREATER_EQUAL)) {
			return OP_GREATER_EQUAL;
		} else if (strOp.equals(XML_OP_LESS_EQUAL)) {
			return OP_LESS_EQUAL;
		} else if (strOp.equals(XML_OP_EQUAL)) {
			return OP_EQUAL;
		} else if (strOp.equals(XML_OP_NOT_EQUAL)) {
			return OP_NOT_EQUAL;
		}

		return -1; // error condition
	}

	/**
	* The string which is the step type identifier.
	*/
	public static final String STEP_STATE = "MV";

	/**
	* The string which is the operator identifier.
	*/
	private final static String OPERATOR_STATE = "O";

	/**
	* The string which is the cmp value identifier.
	*/
	private final static String CMP_VALUE_STATE = "V";

	/**
	* The string which is the cmp value type identifier.
	*/
	private final static String CMP_VALUE_TYPE_STATE = "T";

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
			System.out.println("Setting operator to base: " + m_baseOperator);
		}
		try {
			setCmpOperator(op);
		} catch (InvalidStepArgException e) {
			e.printStackTrace();
		}

		try {
			// The type here is the int code from getIntType, not the class name used in XML. If
			// the type or the value is missing, the value returns to its base.
			int cmpValueType = objNode.getPropertyValueAsInteger(CMP_VALUE_TYPE_STATE);
			String strCmpValue = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(CMP_VALUE_STATE));
			setCmpValue(convertStringToType(strCmpValue, cmpValueType));
		} catch (NoSuchPropertyException e) {
			setCmpValue(m_baseCmpValue);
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

		// Only fields that differ from the base are written, under O, and V with T. setState reads
		// the same keys and treats an absent key as unchanged, so these keys must stay stable.
		if (m_intCmpOperator != m_baseOperator) {
			state.addProperty(OPERATOR_STATE, m_intCmpOperator);
			stateChanged = true;
		}

		if (!Utility.compareObj(m_baseCmpValue, m_cmpValue)) {
			// Value text and type code are always written as a pair, because setState needs both
			// to rebuild the value.
			state.addProperty(CMP_VALUE_STATE, (m_cmpValue != null ? m_cmpValue.toString() : null));
			state.addProperty(CMP_VALUE_TYPE_STATE, getIntType(m_cmpValue));
			stateChanged = true;
		}

		// The result is null when neither super nor this class found a difference from the base.
		if (stateChanged)
			return state;

		return null;
	}

	public void setBaseState(int baseIndex) {
		// Snapshot after super so getState and setState work relative to this point. The value is
		// held by reference, so an object changed in place later still equals its base.
		super.setBaseState(baseIndex);

		//
		// save state of the object for later comparison
		//
		m_baseOperator = m_intCmpOperator;
		m_baseCmpValue = m_cmpValue;
		System.out.println("Calling set base state on MeasValStep: base operator: " + m_baseOperator + ", base cmp value: " + m_baseCmpValue);
	}

	public String getStateName() {
		return STEP_STATE;
	}
}
