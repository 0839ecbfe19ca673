package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * <p>A Top/Bottom (n) step is used to select a specific number of members from a level.</p>
 * <p>The number of members included in the step is based on a set number, or <b>n</b> members based on a percentage of the members in the
 * level. For example: <div>
 *		<ul>
 *			<li>Top 3</li>
 *			<li>Bottom 20%</li>
 *			<li>Top or bottom 10</li>
 *		  </ul>
 *	</div></p>
 *	<p><b>Source File:</b> oracle.dss.selection.step.TopBottomStep</p>  
 */
public class TopBottomStep extends MeasConditionStep
{
	// Constructors

	/**
	 * Creates a Top/Bottom (n) step without a dimension name, measure name, type, or position.
	 */
	public TopBottomStep() 
	{
	}

	/**
	 * Creates a Top/Bottom (n) step for the specified dimension.
	 * @param dimName	The name of the dimension associated with the step.
	 */ 
	public TopBottomStep(String dimName)
	{
		super(dimName);
	}
	
	/** 
	 * Creates a Top/Bottom (n) step with specified values.
	 * @param dimName	The name of the dimension associated with the step.
	 * @param measure	The measure associated with the step.
	 * @param topBotType The type of value constraint; TOP, BOTTOM, or TOP_OR_BOTTOM.
	 * @param position	The number of members to compare.
	 * @param isPercent	If <code>true</code>, specifies a percentage instead of a number.
	 * @throws InvalidStepArgException	If the specified type is invalid.
	 */
	public TopBottomStep(String dimName, String measure, int topBotType, Number position, boolean isPercent)
		throws InvalidStepArgException
	{
		super(dimName);
		setMeasure(measure);
		setTopBottomType(topBotType);
		setPosition(position);
		setPercent(isPercent);
	}
    
    /**
     * Creates a step with the specified settings.
     * @param dimName   The name of the dimension associated with the step.
     * @param hierarchy The name of the hierarchy to which the step applies.
     * @param levels    The levels to which the step is applied.
     * @param measure   The measure associated with the step.
     * @param topBotType The type of value constraint; TOP, BOTTOM, or TOP_OR_BOTTOM.
     * @param position  The number of members to compare.
     * @param isPercent If <code>true</code>, specifies a percentage instead of a number.
     * @throws InvalidStepArgException  If the specified type is invalid.
     */
    public TopBottomStep(String dimName, String hierarchy, Vector levels, String measure, int topBotType, Number position, boolean isPercent)
        throws InvalidStepArgException
	{
        // The five-argument constructor runs first, so an invalid type throws before the hierarchy
        // and levels are set.
        this(dimName, measure, topBotType, position, isPercent);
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
		// Two steps are equal only if the base properties, the percent flag, the type and the
		// position all match. An Integer 10 and a Float 10.0 position do not count as equal.
		if (obj != null && obj instanceof TopBottomStep)
		{
			TopBottomStep anItem = (TopBottomStep) obj;
			return super.equals(obj) &&
					m_bPercent == anItem.m_bPercent &&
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
		// The base properties are copied even when the step is not a TopBottomStep. In that case
		// the cast fails, tbStep stays null and the method returns after the base copy.
		super.copyFrom(step);

		TopBottomStep tbStep = null;
		try {
			tbStep = (TopBottomStep)step; 
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}
		
		if (tbStep == null)
			return;
		
		try	{
			// If the type is rejected, the exception skips the position and percent copies, so
			// those keep their previous values.
			setTopBottomType(tbStep.getTopBottomType());
			setPosition(tbStep.getPosition());
			setPercent(tbStep.isPercent());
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
		String topBotOp = "";
		// A type outside the three constants leaves topBotOp empty.
		switch (m_intTopBottomType)
		{		
			case BOTTOM :
				topBotOp = "BOTTOM";
				break;
			case TOP_OR_BOTTOM :
				topBotOp = "TOP or BOTTOM";
				break;
			case TOP :
				topBotOp = "TOP";
				break;
		}
		output = output + "\n" + "Top/bottom type: " + topBotOp;

		// Position value.
		output = output + " " + m_numPosition;
		// This produces output such as "TOP 3" for a count or "BOTTOM 20.0%" for a percentage.
		output = output + (isPercent() ? "%" : "");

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
		// The type is validated before anything changes, so a rejected value leaves the field as
		// it was and fires no event.
		if (newType != TOP && newType != BOTTOM && newType != TOP_OR_BOTTOM)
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
	 * @param newPosition	The number of members that this step compares.
	 * @see #getPosition
	 */
	public void setPosition(Number newPosition)
	{
		Number old = m_numPosition;
		// The position is not checked, so null or any Number subclass is accepted. Its meaning as
		// a count or a percentage depends only on the percent flag.
		m_numPosition = newPosition;
		m_propSupport.firePropertyChange(POSITION_PROPERTY, old, m_numPosition);
	}
	/**
	 * Returns the position of this step.
	 * @return The number of members that this step compares.
	 * @see #setPosition
	 */
	public Number getPosition()
	{
		return m_numPosition;
	}

	/**
	 * Indicates whether this step is a percentage value, or an absolute set number.
	 * @param	isPercent	If set to <code>true</code>, the step is a percentage value.
	 * @see #isPercent
	 */
	public void setPercent(boolean isPercent)
	{
		Boolean old = new Boolean(m_bPercent);
		m_bPercent = isPercent;
		m_propSupport.firePropertyChange(PERCENT_PROPERTY, old, new Boolean(m_bPercent));
	}
	/**
	 * Indicates whether this step is a percentage value.
	 * @return If <code>true</code>, the step is a percentage value; otherwise, it is an absolute value.
	 * @see #setPercent
	 */
	public boolean isPercent()
	{
		return m_bPercent;
	}

	// Xml methods

	/**
	 * Returns the XML tag name for this class.
	 * @return TopBottomStep, the constant value.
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
		// A null position is written as a null property value rather than being left out.
		if (position != null)
			strPosition = position.toString();
		root.addProperty(POSITION_PROPERTY, strPosition);
		root.addProperty(PERCENT_PROPERTY, isPercent());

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
				// An unknown string converts to -1, which setTopBottomType rejects. The previous
				// type is kept and the position and percent are still read.
				setTopBottomType(convertOperatorStringToInt(strTopBotType));
			} catch(InvalidStepArgException e) {
				e.printStackTrace();
			}
			// The percent flag must be read before the position, because it decides how the
			// position text is parsed. For example, "12.5" becomes the Float 12.5 for a
			// percentage, and an integer is read for a count.
			setPercent(objNode.getPropertyValueAsBoolean(PERCENT_PROPERTY));
			if (isPercent() == true) {
				String strPosition = objNode.getPropertyValueAsString(POSITION_PROPERTY);
				try {
					Float fPosition = Float.valueOf(strPosition);
					setPosition(fPosition);
				} catch (NumberFormatException e) {
					// If the text cannot be parsed, the position keeps its previous value.
					e.printStackTrace();
				}
			} else {
				int pos = objNode.getPropertyValueAsInteger(POSITION_PROPERTY);
				setPosition(new Integer(pos));
			}
		} catch(NoSuchPropertyException e) {
			// Any missing property ends the read at that point, so later properties are not
			// applied. For example, if the type is missing, the percent and position are not read
			// either.
			e.printStackTrace();
		}
	}

	/**
	 * Converts an integer to a string-readable operation.
	 * @param op			The operation as defined in this class.
	 * @return The operation in a string format.
	 */
	protected String convertOperatorIntToString(int op)
	{
		// An int outside the known constants is written as TOP.
		String strOp = XML_TOP;
		switch (op) {
			case TOP:
				strOp = XML_TOP;
				break;
			case BOTTOM:
				strOp = XML_BOTTOM;
				break;
			case TOP_OR_BOTTOM:
				strOp = XML_TOP_OR_BOTTOM;
				break;
		}
		return strOp;
	}
	
	/**
	 * Converts the specified operation string to an integer as defined in this class.
	 * @param strOp				The operation in a string format.
	 * @return The operation as an integer as defined in this class, or -1 if unknown.
	 */
	protected int convertOperatorStringToInt(String strOp)
	{
		// -1 is outside all three type constants, so callers that pass it to setTopBottomType get
		// it rejected.
		if (strOp.equals(XML_TOP))
			return TOP;
		else if (strOp.equals(XML_BOTTOM))
			return BOTTOM;
		else if (strOp.equals(XML_TOP_OR_BOTTOM))
			return TOP_OR_BOTTOM;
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
	 * These int values are written as-is into change states under TYPE_STATE, whereas XML stores
	 * the string forms. Renumbering them would change how saved states are read back.
	 */
	public static final int BOTTOM			= 1;
	public static final int TOP_OR_BOTTOM	= 2;
    
	/**
	 * These class names are resolved by name at run time, so renaming those classes requires
	 * changing these strings.
	 */
	private static String VIEW_CLASS_NAME		= "oracle.dss.queryBuilder.stepView.TopBottomStepView";
	private static String EVALUATOR_CLASS_NAME	= "oracle.dss.dataSource.stepEvaluator.TopBottomStepEvaluator";

	/**
	 * Step representation for XML.
	 */
	private static final String XML_NAME = "TopBottomStep";
	// XML property names.
	private static final String TOP_BOTTOM_TYPE_PROPERTY = "TopBottomType";
	private static final String POSITION_PROPERTY = "Position";
	private static final String PERCENT_PROPERTY = "Percent";
	// XML constants for enumerated type.
	private static final String XML_TOP = "TOP";
	private static final String XML_BOTTOM = "BOTTOM";
	private static final String XML_TOP_OR_BOTTOM = "TOP_OR_BOTTOM";
	
	/**
	 * Base step settings.
	 */
	private int m_baseType = -1;			// base type
	/**
	 * This is a snapshot taken by setBaseState that getState compares against. m_baseType starts
	 * at -1, which matches no valid type, so before setBaseState the type always counts as
	 * changed.
	 */
	private Number m_basePosition = null;	// base position value
	private boolean m_basePercent = false;	// is the base position value a percent
	
	// State name and members
	public static final String STEP_STATE = "TB";	// state name of step
	/**
	 * These short keys are the state member names and are separate from the XML property names.
	 * setState and getState must use the same keys.
	 */
	private static final String TYPE_STATE = "T";	// topbottom step type member
	private static final String POSITION_NUM_STATE = "N";	// position member
	private static final String PERCENT_STATE = "P";	// percent member

	// Data members.
	private int m_intTopBottomType;
	private Number m_numPosition;
	private boolean m_bPercent;
    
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
            // A missing member means the value has not changed since the base state, so the base
            // value is restored. If no base was set, -1 is rejected and the current type stays.
            type = m_baseType; 
        }
        try {
            setTopBottomType(type);
        } catch(InvalidStepArgException e) {
            e.printStackTrace();
        }
        try {
            int percent = objNode.getPropertyValueAsInteger(PERCENT_STATE);
            // getState writes the flag as 1 or 0, and any positive value reads back as true.
            setPercent(percent > 0);
        } catch (NoSuchPropertyException e) {
            setPercent(m_basePercent);
        }
        try {
            // The percent flag is set above before this point, because it chooses the parse. A
            // percentage is read as a Float and a count as an Integer, so a count stored as "10.0"
            // fails to parse and the position is left unchanged.
            String strPosition = objNode.getPropertyValueAsString(POSITION_NUM_STATE) ;
            if (isPercent() == true) {
                try {
                    Float fPosition = Float.valueOf(strPosition);
                    setPosition(fPosition);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Integer iPosition = Integer.valueOf(strPosition);
                    setPosition(iPosition);	
                } catch(NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } catch (NoSuchPropertyException e) {
            // If no position member is present, the position is unchanged since the base state.
            setPosition(m_basePosition);
        }
    }
		
    /**
	 * Creates a change-only state for this step.
	 * @param currentIndex The index of the current level within the slice for this step.
	 * @return This method returns null if no change has occurred since the base state was saved.
	 */
	public ObjectNode getState(int currentIndex) {
		boolean stateChanged = false;
        // When super reports no change it returns null. A fresh node is then built, and it still
        // records the base index under "B".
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
			// The position is stored as text so that setState can parse it back as a Float or an
			// Integer, depending on the percent flag.
			state.addProperty(POSITION_NUM_STATE, (m_numPosition != null) ? m_numPosition.toString() : null);
			stateChanged = true;
		}	
		if (m_bPercent != m_basePercent) {
			int percent = (m_bPercent) ? 1 : 0;
			state.addProperty(PERCENT_STATE, percent);	
			stateChanged = true;
		}
		
		if (stateChanged) {
			return state;
		} else {
			// Null tells the caller that nothing has changed since the base state.
			return null;
		}
	}
	
	/**
	 * Sets the base state.
	 * @param baseIndex The index of this step.
	 */
	public void setBaseState(int baseIndex) {
        super.setBaseState(baseIndex);
		// These lines capture the current values as the new reference for later getState calls.
		// They run after super.setBaseState so that the base index is recorded too.
		m_baseType = m_intTopBottomType;
		m_basePosition = m_numPosition;
		m_basePercent = m_bPercent;
	}
	
    /**
     * Gets the name for the state of this step type.
     * @return This method returns TB.
     */
     public String getStateName() {
        return STEP_STATE;
    }
}
