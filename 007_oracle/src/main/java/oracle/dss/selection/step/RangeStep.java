package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Range step has a start and end value for the range.
 * The start and end values are the first and last members of the range.
 */
public class RangeStep extends ConditionStep
{
	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.RangeStepView";
	private static String EVALUATOR_CLASS_NAME = null;
	private static final String XML_NAME = "RangeStep";

	private static final String START_VALUE_PROPERTY = "RangeStartValue";
	private static final String END_VALUE_PROPERTY = "RangeEndValue";

	private String m_startValue;
	private String m_endValue;

	// States
	private String m_baseStartValue = null;	// state start value
	private String m_baseEndValue = null;	// state end value
	/**
	 * Prefix string for the range step state.
	 */
	static public final String STEP_STATE = "R";

	private static final String START_VALUE_STATE = "S";
	private static final String END_VALUE_STATE = "E";

	/**
	 * Constructs a RangeStep object.
	 */
	public RangeStep()
	{
	}

	/**
	 * Constructs a RangeStep object.
	 *
	 * @param dimensionName
	 *            The name of the dimension to which the step refers.
	 */
	public RangeStep(String dimensionName)
	{
		super(dimensionName);
	}

	/**
	 * Constructs a RangeStep object for a dimension range.
	 *
	 * @param dimensionName
	 *            The name of the dimension to which the step refers.
	 * @param startValue
	 *            The first member of the range
	 * @param endValue
	 *            The last member of the range
	 */
	public RangeStep(String dimensionName, String startValue, String endValue)
	{
		// Each setter fires its own property change event, start before end.
		this(dimensionName);
		setRangeStartValue(startValue);
		setRangeEndValue(endValue);
	}

	/**
	 * Constructs a RangeStep object for a hierarchy level range.
	 *
	 * @param dimensionName
	 *            The name of the dimension to which the step refers.
	 * @param hierarchy
	 *            The hierarchy to which the step refers.
	 * @param levels
	 *            The vector of levels within the hierarchy to which the step refers.
	 * @param startValue
	 *            The first member of the range
	 * @param endValue
	 *            The last member of the range
	 */
	public RangeStep(String dimensionName, String hierarchy, Vector levels, String startValue, String endValue)
	{
		this(dimensionName);
		setHierarchy(hierarchy);
		setLevels(levels);
		setRangeStartValue(startValue);
		setRangeEndValue(endValue);
	}

	public boolean equals(Object obj)
	{
		if ((obj != null) && (obj instanceof RangeStep))
		{
			RangeStep step = (RangeStep) obj;
			// Base snapshots are not compared.
			return super.equals(step) && Utility.compareObj(m_startValue, step.m_startValue) && Utility.compareObj(m_endValue, step.m_endValue);
		}
		return false;
	}

	/**
	 * Copies the state of a step into this one.
	 *
	 * @param step
	 *            The properties and state of this step are copied into the step.
	 */
	public void copyFrom(Step step)
	{
		super.copyFrom(step);
		RangeStep rangeStep = null;

		// A step of another type raises ClassCastException here. The trace is printed and only the
		// superclass properties are copied.
		try
		{
			rangeStep = (RangeStep) step;
		}
		catch (ClassCastException e)
		{
			e.printStackTrace();
		}

		if (rangeStep != null)
		{
			setRangeStartValue(rangeStep.getRangeStartValue());
			setRangeEndValue(rangeStep.getRangeEndValue());
		}
	}

	public String toString()
	{
		String output = super.toString();
		output += "\nRange: Start value: " + m_startValue + "; End value: " + m_endValue;
		return output;
	}

	/**
	 * Gets the measure dependency IDs specified by this step.
	 * This step specifies none.
	 *
	 * @param measDim
	 *            is the measure dimension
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
	 *            is the measure dimension name
	 * @param newIDs
	 *            contains measure IDs
	 *
	 * @return the passed in vector, unchanged.
	 */
	public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
	{
		return newIDs;
	}

	/**
	 * Returns the start value in the range.
	 */
	public String getRangeStartValue()
	{
		return m_startValue;
	}

	/**
	 * Sets the start value in the range.
	 */
	public void setRangeStartValue(String newStartValue)
	{
		String old = m_startValue;
		m_startValue = newStartValue;
		m_propSupport.firePropertyChange(START_VALUE_PROPERTY, old, m_startValue);
	}

	/**
	 * Returns the end value in the range.
	 */
	public String getRangeEndValue()
	{
		return m_endValue;
	}

	/**
	 * Sets the end value in the range.
	 *
	 * @param newEndValue
	 *            the new end value
	 */
	public void setRangeEndValue(String newEndValue)
	{
		String old = m_endValue;
		m_endValue = newEndValue;
		m_propSupport.firePropertyChange(END_VALUE_PROPERTY, old, m_endValue);
	}

	public String getViewClassName()
	{
		return VIEW_CLASS_NAME;
	}

	public Object getXML(XMLContext controls)
	{
		ObjectNode root = (ObjectNode) super.getXML(controls);
		root.addProperty(START_VALUE_PROPERTY, getRangeStartValue());
		root.addProperty(END_VALUE_PROPERTY, getRangeEndValue());
		return root;
	}

	public void setXML(XMLContext context, Object node)
	{
		super.setXML(context, node);

		ObjectNode objNode = (ObjectNode) node;
		// Both reads share one try block. If the start property is missing, the trace is printed
		// and the end value is not read either, so it keeps its current value.
		try
		{
			setRangeStartValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(START_VALUE_PROPERTY)));
			setRangeEndValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(END_VALUE_PROPERTY)));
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
	 * Updates this range step to match state settings in the input object node.
         * The property in the object node must correspond to this step state fields.
         * The state includes the START_VALUE_STATE and END_VALUE_STATE fields.
         *
         * @param objNode
         *            the state node
         */
	public void setState(ObjectNode objNode)
	{
		// Each value falls back to its base snapshot when its key is absent, so a state node need
		// hold only the values that changed. objNode is dereferenced without a null check.
		super.setState(objNode);

		try
		{
			setRangeStartValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(START_VALUE_STATE)));
		}
		catch (NoSuchPropertyException ex)
		{
			setRangeStartValue( m_baseStartValue);
		}

		try
		{
			setRangeEndValue(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(END_VALUE_STATE)));
		}
		catch (NoSuchPropertyException ex)
		{
			setRangeEndValue(m_baseEndValue);
		}
	}

	/** 
	 * Returns this range step state.
         * The state includes a start and end value fields.
	 *
 	 * @param currentIndex
 	 *            the current state index
         */
	public ObjectNode getState(int currentIndex)
	{
		boolean stateChanged = false;
		ObjectNode state = super.getState(currentIndex);
		// With no state from the superclass, a new node carries the base index under B. Any state
		// from the superclass already counts as a change. Each value is written only when it
		// differs from its base snapshot, and null is returned when nothing differs.
		if (state == null)
		{
			state = new ObjectNode(getStateName());
			state.addProperty("B", m_baseIndex);
		}
		else
			stateChanged = true;

		// Determine if the range start value has changed
		if (!Utility.compareObj(m_startValue,m_baseStartValue))
		{
			state.addProperty(START_VALUE_STATE, m_startValue);
			stateChanged = true;
		}

		// Determine if the range end value has changed
		if (!Utility.compareObj(m_endValue,m_baseEndValue))
		{
			state.addProperty(END_VALUE_STATE, m_endValue);
			stateChanged = true;
		}

		if (stateChanged)
			return state;
		else
			return null;
	}

	/**
	 * Sets this range step base state index.
	 *
     * @param baseIndex
     *            the base state index
	 */
	public void setBaseState(int baseIndex)
	{
		super.setBaseState(baseIndex);
		
		// Strings are immutable, so plain assignment is a full snapshot.
		m_baseStartValue = m_startValue;
		m_baseEndValue = m_endValue;
	}

	/**
	 * Returns this range step state name.
         */
	public String getStateName()
	{
		return STEP_STATE;
	}
}
