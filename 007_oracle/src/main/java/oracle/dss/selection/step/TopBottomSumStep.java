package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * <p>A Top/Bottom (Sum) step selects the top or bottom members of a dimension based on a measure
 * and a percentage position.</p>
 *	<p><b>Source File:</b> oracle.dss.selection.step.TopBottomSumStep</p>  
 */
public class TopBottomSumStep extends MeasConditionStep
{
	// Constructors

	/**
	 * Creates a Top/Bottom (Sum) step without a dimension name, measure name, type, or position.
	 */
	public TopBottomSumStep() 
	{
	}

	/**
	 * Creates a Top/Bottom (Sum) step for the specified dimension.
	 * @param dimName	The name of the dimension associated with the step.
	 */ 
	public TopBottomSumStep(String dimName)
	{
		super(dimName);
	}

	/** 
	 * Creates a Top/Bottom (Sum) step with specified values.
	 * @param dimName	The name of the dimension associated with the step.
	 * @param measure	The measure associated with the step.
	 * @param topBotType The type of value; TOP or BOTTOM.
	 * @param position	The percentage of members to compare.
	 * @throws InvalidStepArgException	If the specified type is invalid.
	 */
	public TopBottomSumStep(String dimName, String measure, int topBotType, Float position)
		throws InvalidStepArgException
	{
		// This delegates to the one-argument constructor and then applies the setters. An invalid
		// type throws before the position is set.
		this(dimName);
		setMeasure(measure);
		setTopBottomType(topBotType);
		setPosition(position);
	}

    /**
     * Creates a step with the specified settings.
     * @param dimName   The name of the dimension associated with the step.
     * @param hierarchy The name of the hierarchy to which the step applies.
     * @param levels    The levels to which the step is applied.
     * @param measure   The measure associated with the step.
     * @param topBotType The type of value; TOP or BOTTOM.
     * @param position  The percentage of members to compare.
     * @throws InvalidStepArgException  If the specified type is invalid.
     */
	public TopBottomSumStep(String dimName, String hierarchy, Vector levels, String measure, int topBotType, Float position)
		throws InvalidStepArgException
	{
		// The four-argument constructor validates the type before the hierarchy and levels are
		// set.
		this(dimName, measure, topBotType, position);
		setHierarchy(hierarchy);
		setLevels(levels);
	}

	// Methods

	/**
	 * Returns a Boolean value that indicates if the contents of this step are identical to the 
	 * contents of the specified <code>obj</code>.
	 * <p>This method compares all properties.</p>
	 * @param obj	The object to be compared to this object.
	 * @return Returns <code>true</code> if the objects are identical.
	 */
	public boolean equals(Object obj)
	{
		// The comparison covers the base properties, the type and the position. This class has no
		// percent flag, because its position is always a percentage.
		if (obj != null && obj instanceof TopBottomSumStep)
		{
			TopBottomSumStep anItem = (TopBottomSumStep) obj;

			return super.equals(obj) &&
					m_intTopBottomType == anItem.m_intTopBottomType &&
					Utility.compareObj(m_numPosition, anItem.m_numPosition);
		}
		else
			return false;
	}

	/**
	 * Copies the contents of the specified <code>step</code> into this step.
	 * <p>This method copies all properties.</p>	
	 * @param step	The <code>Step</code> object to be copied.
	 */
	public void copyFrom(Step step)
	{
		// The base properties are copied first. A step of another class fails the cast, leaves
		// tbsStep null and stops after the base copy.
		super.copyFrom(step);

		TopBottomSumStep tbsStep = null;
		try {
			tbsStep = (TopBottomSumStep)step; 
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}
		
		if (tbsStep == null)
			return;
		
		try	{
			// If the type is rejected, the exception skips the position copy.
			setTopBottomType(tbsStep.getTopBottomType());
			setPosition(tbsStep.getPosition());
		}
		catch(InvalidStepArgException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Outputs the contents of this object to a string for debugging.
	 * @return A formatted string containing the contents of this object.
	 */
	public String toString()
	{
		String output = super.toString();

		// Top/bottom type.
		String topBotOp;
		switch (m_intTopBottomType)
		{		
			case BOTTOM :
				topBotOp = "BOTTOM";
				break;
			case TOP :
				topBotOp = "TOP";
				break;
            // Any value other than TOP or BOTTOM is shown as "Invalid" instead of an empty string.
            default :
                topBotOp = "Invalid";
                break;
		}
		output = output + "\n" + "Top/bottom sum type: " + topBotOp;

		// Position percent value.
		output = output + "; Position percent value: " + m_numPosition;

		return output;
	}

	//  Properties

	/**
	 * Sets the type of this step.
	 * @param newType	The top/bottom type; must be one of the values defined in this class.
	 * @throws InvalidStepArgException	If the specified type is invalid.
	 * @see #getTopBottomType
	 */
	public void setTopBottomType(int newType)
        throws InvalidStepArgException
	{
		// Only TOP and BOTTOM are accepted, so a value of 2 is rejected here. That value is
		// TOP_OR_BOTTOM in TopBottomStep.
		if (newType != TOP && newType != BOTTOM)
            throw new InvalidStepArgException(Integer.toString(newType), "setTopBottomType", this);
		Integer old = new Integer(m_intTopBottomType);
		m_intTopBottomType = newType;
		m_propSupport.firePropertyChange(TOP_BOTTOM_TYPE_PROPERTY, old, new Integer(m_intTopBottomType));
	}
	/**
	 * Returns the type of this step.
	 * @return The type of this step as defined by this class.
	 * @see #setTopBottomType
	 */
	public int getTopBottomType()
	{
		return m_intTopBottomType;
	}

	/**
	 * Sets the position of this step.
	 * @param newPosition	The position number to compare.
	 * @see #getPosition
	 */
	public void setPosition(Float newPosition)
	{
		Float old = m_numPosition;
		m_numPosition = newPosition;
		// The event is fired under the "Position" name with the old and new Float values.
		m_propSupport.firePropertyChange(POSITION_NUM_PROPERTY, old, m_numPosition);
	}
	/**
	 * Returns the position of this step.
	 * @return The position number to compare.
	 * @see #setPosition
	 */
	public Float getPosition()
	{
		return m_numPosition;
	}

	// Xml methods

	/**
	 * Returns the XML tag name for this class.
	 * @return TopBottomSumStep, the constant value.
	 */
	public String getTagName()
	{
		return XML_NAME;
	}

	/**
	 * Gets the specified <code> ObjectNode</code> for writing into an XML file.
	 * This method is used in the process of serializing the contents of this object to XML.
	 * This object is derived from step; therefore, that information is stored also.
	 * @param controls	Contains the factory to optimize XML nodes.
	 * @return The serialized <code> ObjectNode</code>.
	 */
	public Object getXML(XMLContext controls)
	{
		// Get XML from super.
		ObjectNode root = (ObjectNode) super.getXML(controls);

		// Setup and add new information.
		root.addProperty(TOP_BOTTOM_TYPE_PROPERTY, convertOperatorIntToString(getTopBottomType()));
		
		Number position = getPosition();
		String strPosition = null;
		// A null position is written as a null property value.
		if (position != null)
			strPosition = position.toString();
		root.addProperty(POSITION_NUM_PROPERTY, strPosition);

		return root;
	}

	/**
	 * Reads the contents from the specified <code> ObjectNode</code>.
	 * This method is used in the process of reading an XML file.
	 * @param controls		Contains the factory to optimize XML nodes, and informs this object
	 *						if parent information is to be read.
	 * @param nodeValue		The node from which to get the data for this object.
	 */
	public void setXML(XMLContext controls, Object nodeValue)
	{
		super.setXML(controls, nodeValue);

		ObjectNode objNode = (ObjectNode) nodeValue;
		try	{
			String strTopBotType =  objNode.getPropertyValueAsString(TOP_BOTTOM_TYPE_PROPERTY);
			try {
				// An unknown string converts to -1 and is rejected. The previous type is kept and
				// the position is still read.
				setTopBottomType(convertOperatorStringToInt(strTopBotType));
			} catch(InvalidStepArgException e) {
				e.printStackTrace();
			}
			
			// The position is always parsed as a Float percentage, for example "25" becomes 25.0.
			// Text that cannot be parsed leaves the previous position.
			String strPosition = objNode.getPropertyValueAsString(POSITION_NUM_PROPERTY);
			try {
				Float fPosition = Float.valueOf(strPosition);
				setPosition(fPosition);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
				
		} catch(NoSuchPropertyException e) {
			// A missing property ends the read, so the position is skipped if the type property is
			// absent.
			e.printStackTrace();
		}
	}

	/**
	 * Converts the specified integer to a String-readable operation.
	 * @param op			The operation as defined in this class.
	 * @return The operation in a String format.
	 */
	protected String convertOperatorIntToString(int op)
	{
		// An int other than TOP or BOTTOM is written as TOP.
		String strOp = XML_TOP;
		switch (op) {
			case TOP:
				strOp = XML_TOP;
				break;
			case BOTTOM:
				strOp = XML_BOTTOM;
				break;
		}
		return strOp;
	}
		
	/**
	 * Converts the specified operation string to an integer as defined in this class.
	 * @param strOp				The operation in a String format.
	 * @return The operation as an integer as defined in this class, or -1 if unknown.
	 */
	protected int convertOperatorStringToInt(String strOp)
	{
		// -1 matches neither constant, so setTopBottomType rejects it.
		if (strOp.equals(XML_TOP))
			return TOP;
		else if (strOp.equals(XML_BOTTOM))
			return BOTTOM;
		else
			return -1;
	}

	// Public methods

	/**
	 * Gets the name of the class responsible for the graphic user interface (GUI) in the step view.
	 * @return The name of the step view class for this step.
	 */
	public String getViewClassName()
	{
		return VIEW_CLASS_NAME;
	}

	/**
	 * Gets the step evaluator for this step.
	 * The step evaluator evaluates a step and provides access to the step's constraint.
	 * @return The step evaluator class for this step.
	 */
	public Class getEvaluatorClass() throws SelectionException
	{
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	// Static variables.

	public static final int TOP				= 0;
	/**
	 * These int values are stored directly in change states under TYPE_STATE. Changing them would
	 * alter how saved states are read.
	 */
	public static final int BOTTOM			= 1;
    
	private static String VIEW_CLASS_NAME		= "oracle.dss.queryBuilder.stepView.TopBottomSumStepView";
	private static String EVALUATOR_CLASS_NAME	= "oracle.dss.dataSource.stepEvaluator.TopBottomSumStepEvaluator";

	/**
	 * Step representation for XML.
	 */
	private static final String XML_NAME = "TopBottomSumStep";
	// XML property names.
	private static final String TOP_BOTTOM_TYPE_PROPERTY = "TopBottomSumType";
	private static final String POSITION_NUM_PROPERTY = "Position";
	// XML constants for enumerated type.
	private static final String XML_TOP = "TOP";
	private static final String XML_BOTTOM = "BOTTOM";

	/** 
	 * Base step settings.
	 */
    private int m_baseType = -1;
	/**
	 * This is a snapshot taken by setBaseState that getState compares against. The -1 initial type
	 * matches no valid type, so before a base is set the type always counts as changed.
	 */
	private Float m_basePosition = null;
	
	// State name and members
	public static final String STEP_STATE = "TBS";	// state name of step
	/**
	 * These short keys are shared by setState and getState and are separate from the XML property
	 * names.
	 */
	private static final String TYPE_STATE = "T";	// topbottom step type member
	private static final String POSITION_NUM_STATE = "N";	// position member

	// Data members.
	private int m_intTopBottomType;
	private Float m_numPosition;
    
    /**
     * Sets the state for this step.
     * @param objNode The state node for the step members.
     */
     public void setState(ObjectNode objNode) {
        // call setState of super
        super.setState(objNode);

        // set the members
        int type;
        try {
            type = objNode.getPropertyValueAsInteger(TYPE_STATE);
        } catch (NoSuchPropertyException ex) { 
            // A missing member means the value is unchanged since the base state. If no base was
            // set, -1 is rejected and the current type stays.
            type = m_baseType; 
        }
        try {
            setTopBottomType(type);
        } catch(InvalidStepArgException e) {
            e.printStackTrace();
        }
        try {
            String strPosition = objNode.getPropertyValueAsString(POSITION_NUM_STATE) ;
            try {
                // getState writes the position as Float text, so it is parsed back as a Float. A
                // parse failure leaves the current position.
                Float fPosition = Float.valueOf(strPosition);
                setPosition(fPosition);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } catch (NoSuchPropertyException e) { 
            // If no position member is present, the base position is restored.
            setPosition(m_basePosition);
        }
    }	
        
    /**
     * Creates a change-only state for this step.
	 * @return This method returns null if no change has occurred since the base state was saved.
     */
	public ObjectNode getState(int currentIndex) {
		boolean stateChanged = false;
        // A null result from super means the base and index are unchanged. The fresh node still
        // carries the base index under "B".
        ObjectNode state = super.getState(currentIndex);
		if (state == null) {
			state = new ObjectNode(getStateName());
            state.addProperty("B", m_baseIndex);
		} else {
			stateChanged = true;	// base and/or index has changed since super
		}
		// check each member
		if (m_intTopBottomType != m_baseType) {
			state.addProperty(TYPE_STATE, m_intTopBottomType); 
			stateChanged = true;
		}	
		if (!Utility.compareObj(m_basePosition, m_numPosition)) {
			state.addProperty(POSITION_NUM_STATE, (m_numPosition != null) ? m_numPosition.toString() : null);
			stateChanged = true;
		}
	 	
		if (stateChanged) {
			return state;
		} else {
			// Null signals that nothing has changed since the base state.
			return null;
		}
	}
	
	/**
	 * Sets the base state.
	 */
	public void setBaseState(int baseIndex) {
        // Super records the base index first, then the current type and position become the
        // reference for getState.
        super.setBaseState(baseIndex);
		m_baseType = m_intTopBottomType;
		m_basePosition = m_numPosition;
	}
	
   /**
     * Gets the name for the state of this step type.
     * @return This method returns TBS.
     */
    public String getStateName() {
        return STEP_STATE;
    }
}
