package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Relative time range step selects a number of time values
 * relative to a reference value, using an operator
 * (start with, end with, before, after).
 */
public class RangeTimeStep extends ConditionStep
{
	/**
	 * These values are saved as plain integers in step state (see getState), while XML uses the
	 * names below. Renumbering them would change the meaning of saved state but not of XML.
	 */
	static public final int START_WITH = 0;
	static public final int END_WITH = 1;
	static public final int BEFORE = 2;
	static public final int AFTER = 3;

	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.RangeTimeStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.RangeTimeStepEvaluator";
	private static final String XML_NAME = "RangeTimeStep";

	private static final String OPERATOR_PROPERTY = "Operator";
	private static final String NUM_VALUES_PROPERTY = "NumValues";
	private static final String REF_VALUE_PROPERTY = "RefValue";
	
	// XML
	private static final String XML_START_WITH = "START_WITH";
	private static final String XML_END_WITH = "END_WITH";
	private static final String XML_BEFORE = "BEFORE";
	private static final String XML_AFTER = "AFTER";
		
	/**
	 * Defaults to 0, START_WITH. The base operator starts at -1, outside the valid range, so
	 * getState records the operator until setBaseState runs.
	 */
	private int m_intOpType;
	private Integer m_intNumValues;
	private String m_refValue;

	// States
	private int m_baseOperatorType = -1;  	// state operator type
	private Integer m_baseNumValues = null;	// state num values
	private String m_baseRefValue = null;	// state ref value

	/**
	 * Prefix string for the range time step state.
	 */
	static public final String STEP_STATE = "RT";

	private static final String OPERATOR_TYPE_STATE = "O";
	private static final String NUM_VALUES_STATE = "N";
	private static final String REF_VALUE_STATE = "R";

	/**
	 * Constructs a RangeTimeStep object.
	 */
	public RangeTimeStep()
	{
	}

	/**
	 * Constructs a RangeTimeStep object.
	 *
	 * @param dimensionName
	 *            The name of the dimension to which the step refers.
	 */
	public RangeTimeStep(String dimensionName)
	{
		super(dimensionName);
	}

	/**
	 * Constructs a RangeTimeStep object.
	 *
	 * @param dimensionName
	 *            the name of the dimension to which the step refers
	 * @param hierarchy
	 *            The hierarchy
	 * @param levels
	 *            List of levels
	 * @param numValues
	 *            Number of time values (may be null)
	 * @param opType
	 *            operator (start with, end with, before, after)
	 * @param refValue
	 *            reference value
	 * @exception InvalidStepArgException
	 *                invalid operator
	 */
	public RangeTimeStep(String dimensionName, String hierarchy, Vector levels, Integer numValues, int opType, String refValue) throws InvalidStepArgException
	{
		this(dimensionName);
		setHierarchy(hierarchy);
		setLevels(levels);
		setNumValues(numValues);
		setOperatorType(opType);
		setRefValue(refValue);
	}

	public boolean equals(Object obj)
	{
		if ((obj != null) && (obj instanceof RangeTimeStep))
		{
			RangeTimeStep step = (RangeTimeStep) obj;
			// Base snapshots are not compared.
			return super.equals(obj) && (m_intOpType == step.m_intOpType) && Utility.compareObj(m_intNumValues, step.m_intNumValues) && Utility.compareObj(m_refValue, step.m_refValue);
		}
		return false;
	}

	public void copyFrom(Step step)
	{
		super.copyFrom(step);

		RangeTimeStep rtStep = null;

		try
		{
			rtStep = (RangeTimeStep) step;
		}
		catch (ClassCastException e)
		{
			e.printStackTrace();
		}

		if (rtStep != null)
		{
			// If setOperatorType throws, setRefValue is skipped, but the count has already been
			// copied.
			try
			{
				setNumValues(rtStep.getNumValues());
				setOperatorType(rtStep.getOperatorType());
				setRefValue(rtStep.getRefValue());

			}
			catch (InvalidStepArgException e)
			{
				e.printStackTrace();
			}
		}
	}

	public String toString()
	{
		String output = super.toString();

		output += "\nNum values: " + m_intNumValues;
		String strOp = "";
		switch (m_intOpType)
		{
			case RangeTimeStep.START_WITH :
			{
				strOp = "Start with";
				break;
			}

			case RangeTimeStep.END_WITH :
			{
				strOp = "End with";
				break;
			}

			case RangeTimeStep.BEFORE :
			{
				strOp = "Before";
				break;
			}

			case RangeTimeStep.AFTER :
			{
				strOp = "After";
				break;
			}

			default :
			{
				strOp = "Invalid";
				break;
			}
		}
		output += "; Operator: " + strOp + "; Reference value: " + m_refValue;

		return output;
	}

	/**
	 * Gets the measure dependency IDs specified by this step.
	 * This step specifies none.
	 *
	 * @param measDim
	 *            the measure dimension
	 *
	 * @return null
	 */
	public Vector getMeasureDependencyIDs(String measDim)
	{
		return null;
	}

	/**
	 * Sets the measure dependencies specified by this step
	 * from the passed in array of measure dependencies.
	 * This step uses none of them.
	 *
	 * @param measDim
	 *            the measure dimension name
	 * @param newIDs
	 *            a vector of measure IDs
	 *
	 * @return the passed in vector, unchanged.
	 */
	public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
	{
		return newIDs;
	}

	/**
	 * Returns the number of periods to include relative to the one selected.
	 */
	public Integer getNumValues()
	{
		return m_intNumValues;
	}

	/**
	 * Sets the number of periods to include relative to the one selected.
	 */
	public void setNumValues(Integer newNumValues)
	{
		Integer old = m_intNumValues;
		m_intNumValues = newNumValues;
		m_propSupport.firePropertyChange(NUM_VALUES_PROPERTY, old, m_intNumValues);
	}

	/**
	 * Returns the operator: start with, end with, before, or after.
	 */
	public int getOperatorType()
	{
		return m_intOpType;
	}

	/**
	 * Sets the operator: start with, end with, before, or after.
	 *
	 * @param opType
	 *            the operator type
	 *
	 * @exception InvalidStepArgException The operator type is not valid.
	 */
	public void setOperatorType(int opType) throws InvalidStepArgException
	{
		// Make sure the operator type is correct
		if ((opType != RangeTimeStep.START_WITH) && (opType != RangeTimeStep.END_WITH) && (opType != RangeTimeStep.BEFORE) && (opType != RangeTimeStep.AFTER))
			throw new InvalidStepArgException(Integer.toString(opType), "setOperatorType", this);

		// Only 0 through 3 reach this point. The old and new values are boxed for the event.
		Integer old = new Integer(m_intOpType);
		m_intOpType = opType;
		m_propSupport.firePropertyChange(OPERATOR_PROPERTY, old, new Integer(m_intOpType));
	}

	/**
	 * Returns the reference time value qualifier.
	 *
	 * @return the reference time value qualifier
	 */
	public String getRefValue()
	{
		return m_refValue;
	}

	/**
	 * Sets the reference time value qualifier.
	 *
	 * @param newRefValue
	 *            member without ancestral qualifiers
	 */
	public void setRefValue(String newRefValue)
	{
		String old = m_refValue;
		m_refValue = newRefValue;
		m_propSupport.firePropertyChange(REF_VALUE_PROPERTY, old, m_refValue);
	}

	public String getViewClassName()
	{
		return VIEW_CLASS_NAME;
	}

	public Class getEvaluatorClass() throws SelectionException
	{
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	public Object getXML(XMLContext controls)
	{
		// Add the operator, number of values and reference value to the properties
		ObjectNode root = (ObjectNode) super.getXML(controls);
		root.addProperty(OPERATOR_PROPERTY, convertOperatorIntToString(getOperatorType()));
		// A null count is written as a null property value rather than left out.
		String strNumValues = null;
		Integer numValues = getNumValues(); 
		if(numValues != null)
			strNumValues = numValues.toString();
		root.addProperty(NUM_VALUES_PROPERTY, strNumValues);
		root.addProperty(REF_VALUE_PROPERTY, getRefValue());
		return root;
	}

	public void setXML(XMLContext context, Object node)
	{
		super.setXML(context, node);

		// Retrieve the operator, number of values and reference value from the input XML
		ObjectNode objNode = (ObjectNode) node;
		try
		{
			// All reads share the outer try, so a missing property stops the remaining reads. A
			// missing operator therefore also leaves the count and reference value unchanged. An
			// invalid operator name is only logged, and reading continues.
			String strOp = objNode.getPropertyValueAsString(OPERATOR_PROPERTY);
			try
			{
				setOperatorType(convertOperatorStringToInt(strOp));
			}
			catch (InvalidStepArgException e)
			{
				e.printStackTrace();
			}

			String strNumValues = Selection.getXMLStringProperty(objNode.getPropertyValueAsString(NUM_VALUES_PROPERTY));
			
			// A null string leaves the count unchanged. A non-numeric string prints the trace and
			// also leaves it unchanged.
			if( strNumValues != null )
	       	{
				try
				{
					setNumValues(Integer.valueOf(strNumValues));
				}
			    catch( NumberFormatException e )
			    {
					e.printStackTrace();
			    }
			}
			


			setRefValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(REF_VALUE_PROPERTY)));
		}
		catch (NoSuchPropertyException e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Returns the step type name.
	 *
	 * @return The step type name.
	 */
	public String getTagName()
	{
		return XML_NAME;
	}
	/**
	 * Converts the operator from int to string.
	 *
	 * @param op
	 *            the operator type
	 */
	protected String convertOperatorIntToString(int op)
	{
		// An unknown value falls back to START_WITH. setOperatorType only lets 0 through 3 pass,
		// and a new step's operator starts at 0.
		String strOp = XML_START_WITH;
		switch (op)
		{
			case RangeTimeStep.START_WITH :
				strOp = XML_START_WITH;
				break;
			case RangeTimeStep.END_WITH :
				strOp = XML_END_WITH;
				break;
			case RangeTimeStep.BEFORE :
				strOp = XML_BEFORE;
				break;
			case RangeTimeStep.AFTER :
				strOp = XML_AFTER;
				break;
		}
		return strOp;
	}
	/**
	 * Converts the operator from string to int.
	 *
	 * @param strOp
	 *            the operator name; -1 is returned for an unknown name
	 */
	protected int convertOperatorStringToInt(String strOp)
	{
		if (strOp.equals(XML_START_WITH))
			return RangeTimeStep.START_WITH;
		if (strOp.equals(XML_END_WITH))
			return RangeTimeStep.END_WITH;
		if (strOp.equals(XML_BEFORE))
			return RangeTimeStep.BEFORE;
		if (strOp.equals(XML_AFTER))
			return RangeTimeStep.AFTER;
		// equals is called on strOp, so it must not be null. Any other name returns -1, which
		// setOperatorType rejects.
		return -1;
	}
	/** 
	 * Updates this relative time range step to match state settings in the input object node.
         * The property in the object node must correspond to this step state field.
         * The state includes the OPERATOR_TYPE_STATE, NUM_VALUES_STATE, and REF_VALUE_STATE fields.
	 * 
	 * @param objNode
	 *            the state node
	 */
	public void setState(ObjectNode objNode)
	{
		super.setState(objNode);

		// If the key is absent and no base has been set, type stays -1. setOperatorType then
		// rejects it, the trace is printed and the current operator is kept. The count and
		// reference value are still restored.
		int type = -1;
		try
		{
			type = objNode.getPropertyValueAsInteger(OPERATOR_TYPE_STATE);
		}
		catch (NoSuchPropertyException ex)
		{
			type = m_baseOperatorType;
		}

		try
		{
			setOperatorType(type);
		}
		catch (InvalidStepArgException e)
		{
			e.printStackTrace();
		}

		try
		{
			setNumValues(new Integer(objNode.getPropertyValueAsInteger(NUM_VALUES_STATE)));
		}
		catch (NoSuchPropertyException ex)
		{
			setNumValues( m_baseNumValues);
		}

		try
		{
			setRefValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(REF_VALUE_STATE)));
		}
		catch (NoSuchPropertyException ex)
		{
			setRefValue(m_baseRefValue);
		}
	}

	/** 
	 * Returns the state for this relative time range step.
         * The state includes the operator type, number of values, and reference values.
	 *
 	 * @param currentIndex
 	 *            the current state index
         */
	public ObjectNode getState(int currentIndex)
	{
		boolean stateChanged = false;
		ObjectNode state = super.getState(currentIndex);
		// With no state from the superclass, a new node carries the base index under B. Any state
		// from the superclass already counts as a change. Each field is written only when it
		// differs from its base, and null is returned when nothing differs.
		if (state == null)
		{
			state = new ObjectNode(getStateName());
			state.addProperty("B", m_baseIndex);
		}
		else
			stateChanged = true;

		// Determine if the operator type has changed
		if (m_intOpType != m_baseOperatorType)
		{
			state.addProperty(OPERATOR_TYPE_STATE, m_intOpType);
			stateChanged = true;
		}

		// Determine if the number of values has changed
		if (!Utility.compareObj(m_intNumValues,m_baseNumValues))
		{
			// A null count is written as 0, so setState later yields Integer 0 rather than null.
			state.addProperty(NUM_VALUES_STATE, (m_intNumValues != null) ? m_intNumValues.intValue() : 0);
			stateChanged = true;
		}

		// Determine if the reference value has changed
		if (!Utility.compareObj(m_refValue,m_baseRefValue))
		{
			state.addProperty(REF_VALUE_STATE, m_refValue);
			stateChanged = true;
		}
		
		if (stateChanged)
			return state;
		else
			return null;
	}

	/**
	 * Sets this relative time range step base state index.
	 *
 	 * @param baseIndex
 	 *            the base state index
         */
	public void setBaseState(int baseIndex)
	{
		super.setBaseState(baseIndex);

		// Integer and String are immutable, so assignment is a full snapshot.
		m_baseOperatorType = m_intOpType;
		m_baseNumValues = m_intNumValues;
		m_baseRefValue = m_refValue;
	}

	/**
	 * Returns this relative time range step state name.
         */
	public String getStateName()
	{
		return STEP_STATE;
	}
}
