package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A TwoMeasNumStep performs a comparison of two measure members using a
 * specified comparison operator and compares them to a fixed quantity or a
 * quantity that is offset using a specified numerical operator (plus, minus,
 * times, or divide). The fixed or offset quantity may be  percent.
 * Valid ways of constructing a TwoMeasNumStep are:
 * <ol>
 * <li>Supply the dimension, first measure, second measure, comparison operator,
 * numerical operator, offset number, and percent flag. The offset
 * calculated flag is automatically set to <code>true</code>.
 * <li>Supply the dimension, hierarchy, level vector,
 * first measure, second measure, and comparison operator. The offset
 * calculated flag is automatically set to <code>false</code>.
 * <li>Supply the dimension, hierarchy, level vector,
 * first measure, second measure, comparison operator,
 * numerical operator, offset number, and percent flag.
 * </ol>
 * The percent flag indicates whether the offset number
 * should be treated as a percentage. For example, if the offset is set to 10 and the
 * numerical operator is MINUS, then if the percent flag is <code>false</code>,
 * the comparison is
 * <blockquote>first (comparison operator)
 * second - 10</blockquote>
 * and if the percent flag is <code>true</code>, then
 * the comparison is
 * <blockquote>first (comparison operator)
 * (second - (10/100)*second)</blockquote>
 * @see Step
 */
public class TwoMeasNumStep extends TwoMeasConditionStep {
	
	/**
	 * Indication that the two measures should be compared using the
	 * "greater than" operator.
	 */
	public static final int OP_GREATER		= 0;
	/**
	 * Indication that the two measures should be compared using the
	 * "less than" operator.
	 */
	public static final int OP_LESS	= 1;
	/**
	 * Indication that the two measures should be compared using the
	 * "greater than or equal to" operator.
	 */
	public static final int OP_GREATER_EQUAL	= 2;
	/**
	 * Indication that the two measures should be compared using the
	 * "less than or equal to" operator.
	 */
	public static final int OP_LESS_EQUAL	= 3;
	/**
	 * Indication that the two measures should be compared using the
	 * "equal to" operator.
	 */
	public static final int OP_EQUAL	    = 4;
	/**
	 * Indication that the two measures should be compared using the
	 * "not equal to" operator.
	 */
	public static final int OP_NOT_EQUAL    = 5;
	/**
	 * Indication that the second value of the comparison should be added to
	 * numeric offset.
	 */
	public static final int OP_PLUS = 0;
	/**
	 * Indication that the second value of the comparison should be subtracted by
	 * numeric offset.
	 */
	public static final int OP_MINUS = 1;
	/**
	 * Indication that the second value of the comparison should be multiplied by
	 * numeric offset.
	 */
	public static final int OP_TIMES = 2;
	/**
	 * Indication that the second value of the comparison should be divided by
	 * numeric offset.
	 */
	public static final int OP_DIVIDE = 3;	

    /**
     * These classes are referred to only by name, so renaming either class requires updating this
     * string.
     */
    private static String VIEW_CLASS_NAME = 
	    "oracle.dss.queryBuilder.stepView.TwoMeasNumStepView";//$NON-NLS-1$
    private static String EVALUATOR_CLASS_NAME = 
	    "oracle.dss.dataSource.stepEvaluator.TwoMeasNumStepEvaluator";//$NON-NLS-1$



	//
    // XML names and values
    private static final String XML_NAME       = "TwoMeasNumStep"; //$NON-NLS-1$
    private static final String CMP_OPERATOR_PROPERTY  = "ComparisonOperator"; //$NON-NLS-1$
    private static final String CALCULATE_OFFSET_PROPERTY  = "IsOffsetCalculated"; //$NON-NLS-1$
    private static final String NUMERIC_OPERATOR_PROPERTY  = "NumericOperator"; //$NON-NLS-1$
    private static final String OFFSET_NUM_PROPERTY  = "OffsetNumber"; //$NON-NLS-1$
    private static final String PERCENT_PROPERTY  = "Percent"; //$NON-NLS-1$
	
    /**
     * These names are the persisted form of the operators in XML, so renaming any of them breaks
     * reading XML written before the change.
     */
    private static final String XML_OP_PLUS       = "OP_PLUS"; //$NON-NLS-1$
	private static final String XML_OP_MINUS = "OP_MINUS"; //$NON-NLS-1$
	private static final String XML_OP_TIMES = "OP_TIMES"; //$NON-NLS-1$
	private static final String XML_OP_DIVIDE = "OP_DIVIDE"; //$NON-NLS-1$
	private static final String XML_OP_GREATER = "OP_GREATER"; //$NON-NLS-1$
	private static final String XML_OP_LESS  = "OP_LESS"; //$NON-NLS-1$
	private static final String XML_OP_GREATER_EQUAL     = "OP_GREATER_EQUAL"; //$NON-NLS-1$
	private static final String XML_OP_LESS_EQUAL     = "OP_LESS_EQUAL"; //$NON-NLS-1$
	private static final String XML_OP_EQUAL     = "OP_EQUAL"; //$NON-NLS-1$
	private static final String XML_OP_NOT_EQUAL     = "OP_NOT_EQUAL"; //$NON-NLS-1$
	
    //
    // Base XML values
	private int m_baseCmpOperator = -1;
	/**
	 * A base of -1 means no base has been captured yet. Because -1 is never a valid operator,
	 * getState records the current operator in that case.
	 */
	private int m_baseNumOperator = -1;
    private boolean m_baseOffset;
    private Float m_baseOffsetNum = null;
    private boolean m_basePercent;
    //
    // Incremental XML state names
    public static final String STEP_STATE = "TMN"; //$NON-NLS-1$
	/**
	 * These short keys identify properties in incremental state. Changing one makes setState treat
	 * saved values as missing and fall back to the base.
	 */
	private static final String CMP_OPERATOR_STATE = "CO"; //$NON-NLS-1$
	private static final String NUM_OPERATOR_STATE = "N"; //$NON-NLS-1$
    private static final String OFFSET_NUM_STATE = "ON"; //$NON-NLS-1$
    private static final String OFFSET_STATE = "O"; //$NON-NLS-1$
    private static final String PERCENT_STATE = "P"; //$NON-NLS-1$

	/**
	 * The comparison operator.
	 */
	private int m_intCmpOperator;
	/**
	 * The offset operator.
	 */
	private int m_intNumOperator;
	/**
	 * Whether an offset is used for calculating the comparison value.
	 */
	private boolean m_bOffset;
	/**
	 * The offset quantity.
	 */
    private Float m_offsetNum = new Float(0.0f);
	/**
	 * The percent flag.
	 */
    private boolean m_bPercent;

    /**
	 * Creates a <code>TwoMeasNumStep</code> with no internal data.
     */
    public TwoMeasNumStep()
    {
    }

    /**
	 * Creates a <code>TwoMeasNumStep</code> with specified dimension name.
     * @param dimensionName a <code>String</code> representing a dimension.
     */
    public TwoMeasNumStep(String dimensionName) 
    {
        super(dimensionName);
    }
    
    /**
	 * Constructs a <code>TwoMeasNumStep</code> with specified internal data.
	 * The offset calculation flag is set to <code>true</code>.
     * @param dimensionName a <code>String</code> representing a dimension.
     * @param firstMeasure the first measure.
     * @param secondMeasure the second measure.
     * @param cmpOperator the comparison operator.
     * @param numOperator the numeric operator.
     * @param offsetNum the offset quantity.
     * @param isPercent the percent flag.
     * @exception InvalidStepArgException invalid parameter(s).
     */
	public TwoMeasNumStep(	String dimensionName, 
							String firstMeasure, 
		 					String secondMeasure,
		 					int cmpOperator,
		 					int numOperator,
		 					Float offsetNum,
		 					boolean isPercent) throws InvalidStepArgException
	{
    	super(dimensionName);
    	// The setters run in this order, each firing a property change. An invalid operator aborts
    	// construction before the later fields are set.
    	setMeasure(firstMeasure);
    	setCmpMeasure(secondMeasure);
    	setCmpOperator(cmpOperator);
    	setOffsetCalculated(true);
    	setNumOperator(numOperator);
    	setOffsetNum(offsetNum);
    	setPercent(isPercent);
	}
        
    /**
	 * Constructs a <code>TwoMeasNumStep</code> with specified internal data.
     * @param dimensionName a <code>String</code> representing a dimension.
     * @param hierarchy a <code>String</code> specifying a hierarchy.
     * @param levels a <code>Vector</code> with level names -- a <code>String</code>.
     * @param firstMeasure the first measure.
     * @param secondMeasure the second measure.
     * @param cmpOperator the comparison operator.
     * @exception InvalidStepArgException invalid parameter(s).
     */
	public TwoMeasNumStep(	String dimensionName, 
							String hierarchy, 
							Vector levels,
							String firstMeasure, 
							String secondMeasure,
		 					int cmpOperator) throws InvalidStepArgException
	{
    	super(dimensionName);
    	setHierarchy(hierarchy);
    	setLevels(levels);
    	setMeasure(firstMeasure);
    	setCmpMeasure(secondMeasure);
    	setCmpOperator(cmpOperator);
    	// The numeric operator keeps its default of 0 (OP_PLUS), and the offset keeps 0.0.
    	setOffsetCalculated(false);
	}

    /**
	 * Constructs a <code>TwoMeasNumStep</code> with specified internal data.
	 * The offset calculation flag is set to <code>true</code>.
     * @param dimensionName a <code>String</code> representing a dimension.
     * @param hierarchy a <code>String</code> specifying a hierarchy.
     * @param levels a <code>Vector</code> with level names -- a <code>String</code>.
     * @param firstMeasure the first measure.
     * @param secondMeasure the second measure.
     * @param cmpOperator the comparison operator.
     * @param numOperator the numeric operator.
     * @param offsetNum the offset quantity.
     * @param isPercent the percent flag.
     * @exception InvalidStepArgException invalid parameter(s).
     */
    public TwoMeasNumStep(	String dimensionName, 
							String hierarchy,
							Vector levels,
		 					String firstMeasure,
		 					String secondMeasure,
		 					int cmpOperator,
		 					int numOperator,
		 					Float offsetNum,
		 					boolean isPercent) throws InvalidStepArgException
	{
		// Delegating sets the offset-calculated flag to true and then applies the hierarchy and
		// levels, which that constructor does not take.
		this(dimensionName, firstMeasure, secondMeasure,
			 cmpOperator, numOperator, offsetNum, isPercent);
		setHierarchy(hierarchy);
		setLevels(levels);
	}

	/**
	 * Determines whether two <code>TwoMeasNumStep</code>s are equal.
	 * @param obj object to be tested for equality.
	 * @return <code>true</code> if objects are equal; otherwise, <code>false</code>.
	 */
	public boolean equals(Object obj)
	{
		if (obj != null && obj instanceof TwoMeasNumStep)
		{
			TwoMeasNumStep step = (TwoMeasNumStep)obj;
			// The offset-calculated flag is part of this comparison, so steps that differ only
			// in that flag do not compare equal.
			return(super.equals(obj) &&
			       m_intCmpOperator == step.m_intCmpOperator &&
			       m_bOffset == step.m_bOffset &&
			       m_intNumOperator == step.m_intNumOperator &&
			       m_bPercent == step.m_bPercent &&
			   	   Utility.compareObj(m_offsetNum, step.m_offsetNum));
		}
		return(false);
	}


	public void copyFrom(Step step) {
		super.copyFrom(step);
		
		//try cast input step to TwoMeasNumStep
		TwoMeasNumStep tmnStep = null;
		// For a step of another type, the superclass fields are still copied, the cast failure is
		// printed, and the fields of this class are left as they were.
		try {
			tmnStep = (TwoMeasNumStep)step;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		
		//copy when cast succeeds
		if (tmnStep != null) {
			try {
				// Each setter fires its own property change event. A rejected operator stops the
				// copy of every field after it.
				setCmpOperator(tmnStep.getCmpOperator());
				setOffsetCalculated(tmnStep.isOffsetCalculated());
				setNumOperator(tmnStep.getNumOperator());
				setOffsetNum(tmnStep.getOffsetNum());
				setPercent(tmnStep.isPercent());
			} catch (InvalidStepArgException e) {
				e.printStackTrace();
			}
		}
	}
	
	
    /**
	 * Returns the contents of a <code>TwoMeasNumStep</code> as a string.
     * @return a <code>String</code> representation of the object.
     */
    public String toString()
    {
        String output = super.toString();
        String op = "";//$NON-NLS-1$
        switch (m_intCmpOperator)
        {
		case OP_GREATER:
			op = ">";//$NON-NLS-1$
			break;
		case OP_LESS:
			op = "<";//$NON-NLS-1$
			break;
		case OP_GREATER_EQUAL:
			op = ">=";//$NON-NLS-1$
			break;
		case OP_LESS_EQUAL:
			op = "<=";//$NON-NLS-1$
			break;
		case OP_EQUAL:
			op = "=";//$NON-NLS-1$
			break;
		case OP_NOT_EQUAL:
			op = "<>";//$NON-NLS-1$
			break;
		default:
            break;
        }
        output += "\nOperator: " + op;//$NON-NLS-1$
        output += "; Comparison Measure: " + getCmpMeasure();//$NON-NLS-1$
        output += "\nOffset calculated: " + m_bOffset;//$NON-NLS-1$
        // The offset part is shown only when an offset is calculated, for example "Offset: -
        // 10.0%". An unknown operator code prints as an empty symbol.
        if(m_bOffset)
        {
        	String numOp = "";//$NON-NLS-1$
        	switch (m_intNumOperator)
        	{
        	case OP_PLUS:
        		numOp = "+";//$NON-NLS-1$
        		break;
        	case OP_MINUS:
        		numOp = "-";//$NON-NLS-1$
        		break;
        	case OP_TIMES:
        		numOp = "*";//$NON-NLS-1$
        		break;
        	case OP_DIVIDE:
        		numOp = "/";//$NON-NLS-1$
        		break;
        	default:
        	    break;
        	}
        	output += "; Offset: " + numOp + " " + m_offsetNum.toString();//$NON-NLS-1$ //$NON-NLS-2$
        	output += (isPercent ()?"%":"");//$NON-NLS-1$ //$NON-NLS-2$
        }
        return output;
    }

    /**
	 * Sets the comparison operator.
     * @param newCmpOperator the comparison operator.
     * @exception InvalidStepArgException invalid parameter(s).
     */
    public void setCmpOperator(int newCmpOperator)  throws InvalidStepArgException
    {
        // Only the six comparison codes 0 through 5 are accepted. Any other value throws, and the
        // operator is not changed.
        if(newCmpOperator != OP_GREATER && 
           newCmpOperator != OP_LESS &&
           newCmpOperator != OP_GREATER_EQUAL &&
           newCmpOperator != OP_LESS_EQUAL &&
           newCmpOperator != OP_EQUAL &&
           newCmpOperator != OP_NOT_EQUAL)
            throw new InvalidStepArgException
                (Integer.toString(newCmpOperator), "setCmpOperator", this);//$NON-NLS-1$

		Integer old = new Integer(m_intCmpOperator);
		m_intCmpOperator = newCmpOperator;
		m_propSupport.firePropertyChange(CMP_OPERATOR_PROPERTY, 
		    										old,
												    new Integer(m_intCmpOperator));
    }

    /**
	 * Gets the comparison operator.
     * @return the comparison operator.
     */
    public int getCmpOperator()
    {
        return(m_intCmpOperator);
    }

    /**
	 * Sets whether an offset is applied to the second measure.
     * @param isCalculated the offset calculation flag.
     */
    public void setOffsetCalculated(boolean isCalculated)
    {
		Boolean old = new Boolean(m_bOffset);
		m_bOffset = isCalculated;
		m_propSupport.firePropertyChange(CALCULATE_OFFSET_PROPERTY,
			old, new Boolean(m_bOffset));
    }

    /**
	 * Determines whether an offset is applied to the second measure.
     * @return boolean offset calculation flag.
     */
    public boolean isOffsetCalculated()
    {
        return(m_bOffset);
    }

    /**
	 * Sets the numeric operator.
     * @param newNumOperator the new numeric operator.
     * @exception InvalidStepArgException invalid parameter(s).
     */
    public void setNumOperator(int newNumOperator) throws InvalidStepArgException
    {
        // Only the four numeric codes 0 through 3 are accepted. They share values with the
        // comparison codes, so the two kinds are not interchangeable.
        if(newNumOperator != OP_PLUS && 
           newNumOperator != OP_MINUS &&
           newNumOperator != OP_TIMES &&
           newNumOperator != OP_DIVIDE)
            throw new InvalidStepArgException
                (Integer.toString(newNumOperator), "setNumOperator", this);//$NON-NLS-1$
        
        Integer old = new Integer(m_intNumOperator);
        m_intNumOperator = newNumOperator;
        m_propSupport.firePropertyChange(NUMERIC_OPERATOR_PROPERTY, 
        	old, new Integer(m_intNumOperator));
    }

    /**
	 * Gets the numeric operator.
     * @return the numeric operator.
     */
    public int getNumOperator()
    {
        return(m_intNumOperator);
    }

    /**
	 * Sets the offset number.
     * @param newOffsetNum the offset number.
     */
    public void setOffsetNum(Float newOffsetNum)
    {
		// No validation is done here, and null is accepted and stored as given.
		Float old = m_offsetNum;
		m_offsetNum = newOffsetNum;
		m_propSupport.firePropertyChange(OFFSET_NUM_PROPERTY,
			old, m_offsetNum);
    }

    /**
	 * Gets the offset number.
     * @return the offset number.
     */
    public Float getOffsetNum()
    {
        return(m_offsetNum);
    }

    /**
	 * Sets the percent flag, which controls whether the offset number is treated
	 * as a percentage.
     * @param isPercent the percent flag.
     */
    public void setPercent(boolean isPercent)
    {
		// With the percent flag set, an offset of 10 under OP_MINUS compares first against second
		// - 0.1 * second. For a second measure of 200, the limit is 180.
		Boolean old = new Boolean(m_bPercent);
		m_bPercent = isPercent;
		m_propSupport.firePropertyChange(PERCENT_PROPERTY,
			old, new Boolean(m_bPercent));
    }

    /**
	 * Gets the percent flag.
	 * @return the percent flag.
     */
    public boolean isPercent()
    {
        return(m_bPercent);
    }

    public String getViewClassName() 
    {
        return(VIEW_CLASS_NAME);
    }

    public Class getEvaluatorClass() throws SelectionException 
    {
        return(_getEvaluatorClass(EVALUATOR_CLASS_NAME));
    }

    //
    // XML related methods

    /**
     * Gets an <code>ObjectNode</code> for the XML node.
     * @param controls the XML context.
     * @return an <code>ObjectNode</code> representing the XML.
     */
    public Object getXML(XMLContext controls)
    {
        ObjectNode root = (ObjectNode)super.getXML(controls);

        // The numeric operator, offset and percent flag are written even when no offset is
        // calculated, so they survive a round trip through XML.
        root.addProperty(CALCULATE_OFFSET_PROPERTY, isOffsetCalculated());
        
		// Operators are written as names, not int codes, so the XML does not depend on the numeric
		// values of the OP_ constants.
		root.addProperty(CMP_OPERATOR_PROPERTY, 
						convertOperatorIntToString(getCmpOperator()));

        root.addProperty(NUMERIC_OPERATOR_PROPERTY, 
        				 convertNumOpIntToString(getNumOperator()));
        
        Number offset = getOffsetNum();
        String strOffset = null;
        if (offset != null)
        	strOffset = offset.toString();
        root.addProperty(OFFSET_NUM_PROPERTY, strOffset);
        
        root.addProperty(PERCENT_PROPERTY, isPercent());
        
        return(root);
    }

    /**
     * Sets the properties based on an <code>ObjectNode</code>.
     * @param context the XML context.
     * @param node an <code>ObjectNode</code> from which to set properties.
     */
    public void setXML(XMLContext context, Object node)
    {
        super.setXML(context, node);
        
        ObjectNode objNode = (ObjectNode)node;	    
	    // One try block wraps every property read, so the first missing property skips all the
	    // properties read after it. An operator the setter rejects only skips that operator.
	    try 
	    {
	        String strCmpOp = objNode.getPropertyValueAsString (CMP_OPERATOR_PROPERTY);
	        try
	        {
	    	    // Unknown names convert to -1, which the setter rejects, so the previous operator
	    	    // is kept.
	    	    setCmpOperator(convertOperatorStringToInt(strCmpOp));
	        }
	        catch(InvalidStepArgException e)
	        {
	    	    e.printStackTrace();
	        }
	        
		    setOffsetCalculated(objNode.getPropertyValueAsBoolean 
		    					(CALCULATE_OFFSET_PROPERTY));
		    
	        String strNumOp = objNode.getPropertyValueAsString (NUMERIC_OPERATOR_PROPERTY);
            try
            {
                setNumOperator(convertNumOpStringToInt(strNumOp));
            }
            catch(InvalidStepArgException e)
            {
                e.printStackTrace();
            }

            String strOffset = objNode.getPropertyValueAsString (OFFSET_NUM_PROPERTY);
            try
            {
                Float offset = Float.valueOf(strOffset);
                setOffsetNum(offset);
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
            }
            
		    setPercent(objNode.getPropertyValueAsBoolean (PERCENT_PROPERTY));
	    }
        catch (NoSuchPropertyException e)
        {
            e.printStackTrace();
        }
    }
    
    public String getTagName()
    {
        return(XML_NAME);
    }

	// convert functions
    /**
     * Converts the numeric operator to a <code>String</code>.
     * @param op the operator as an integer.
     * @return <code>String</code> representation of the operator.
     */
	protected String convertNumOpIntToString (int op)
    {
        // Any unrecognised code is written as OP_PLUS. The comparison codes share their values
        // with these, so the two kinds must not be mixed up.
        String strOp = XML_OP_PLUS;
        switch (op)
        {
        case OP_PLUS:
            strOp = XML_OP_PLUS;
            break;
        case OP_MINUS:
            strOp = XML_OP_MINUS;
            break;
        case OP_TIMES:
            strOp = XML_OP_TIMES;
            break;
        case OP_DIVIDE:
            strOp = XML_OP_DIVIDE;
            break;
        default:
        }
        return(strOp);
    }

    /**
     * Converts the numeric operator to an <code>int</code>.
     * @param strOp the operator as a <code>String</code>.
     * @return <code>int</code> representation of the operator.
     */
    protected int convertNumOpStringToInt (String strOp)
    {
        // Matching is exact and case-sensitive, and strOp must not be null. Any other name gives
        // -1.
        if (strOp.equals(XML_OP_PLUS))
            return(OP_PLUS);
        else if (strOp.equals(XML_OP_MINUS))
            return(OP_MINUS);
        else if (strOp.equals(XML_OP_TIMES))
            return(OP_TIMES);
        else if (strOp.equals(XML_OP_DIVIDE))
            return(OP_DIVIDE);
        else
            return(-1);
    }
    
    /**
     * Converts the comparison operator to a <code>String</code>.
     * @param op the operator as an integer.
     * @return <code>String</code> representation of the operator.
     */
	protected String convertOperatorIntToString (int op)
    {
        // Any unrecognised code is written as OP_GREATER.
        String strOp = XML_OP_GREATER;
        switch (op)
        {
        case OP_GREATER:
            strOp = XML_OP_GREATER;
            break;
        case OP_LESS:
            strOp = XML_OP_LESS;
            break;
        case OP_GREATER_EQUAL:
            strOp = XML_OP_GREATER_EQUAL;
            break;
        case OP_LESS_EQUAL:
            strOp = XML_OP_LESS_EQUAL;
            break;
        case OP_EQUAL:
            strOp = XML_OP_EQUAL;
            break;
        case OP_NOT_EQUAL:
            strOp = XML_OP_NOT_EQUAL;
            break;
        default:
        }
        return(strOp);
    }

    /**
     * Converts the comparison operator to an <code>int</code>.
     * @param strOp the operator as a <code>String</code>.
     * @return <code>int</code> representation of the operator.
     */
    protected int convertOperatorStringToInt (String strOp)
    {
        // Matching is exact and case-sensitive, and strOp must not be null. Any other name gives
        // -1.
        if (strOp.equals(XML_OP_GREATER))
            return(OP_GREATER);
        else if (strOp.equals(XML_OP_LESS))
            return(OP_LESS);
        else if (strOp.equals(XML_OP_GREATER_EQUAL))
            return(OP_GREATER_EQUAL);
        else if (strOp.equals(XML_OP_LESS_EQUAL))
            return(OP_LESS_EQUAL);
        else if (strOp.equals(XML_OP_EQUAL))
            return(OP_EQUAL);
        else if (strOp.equals(XML_OP_NOT_EQUAL))
            return(OP_NOT_EQUAL);
        else
            return(-1);
    }

    /**
     * Sets the state for the step.
     * @param objNode an <code>ObjectNode</code> holding state.
     */
    public void setState(ObjectNode objNode)
    {
        super.setState(objNode);
        
        int cmpOp;
        try
        {
            // Each property is read independently, so a partial state node changes only the fields
            // it names and resets the others to their base values.
            cmpOp = objNode.getPropertyValueAsInteger(CMP_OPERATOR_STATE);
        }
        catch (NoSuchPropertyException ex)
        {
            // A missing property restores the base value. If no base was captured, -1 is rejected
            // by setCmpOperator, and the exception is printed while the current operator stays.
            cmpOp = m_baseCmpOperator;
        }
        
        try
        {
            setCmpOperator(cmpOp);
        } 
        catch (InvalidStepArgException e)
        {
            e.printStackTrace();
        }
        
        try
        {
            int offset = objNode.getPropertyValueAsInteger(OFFSET_STATE);
            setOffsetCalculated(offset > 0);
        }
        catch(NoSuchPropertyException e) 
        {
        	setOffsetCalculated(m_baseOffset);
        }
        
        int numOp;
        try
        {
            numOp = objNode.getPropertyValueAsInteger(NUM_OPERATOR_STATE);
        }
        catch (NoSuchPropertyException ex)
        {
        	numOp = m_baseNumOperator;
        }
        
        try
        {
            setNumOperator(numOp);
        }
        catch (InvalidStepArgException e)
        {
            e.printStackTrace();
        }
        
        try 
        {
            int percent = objNode.getPropertyValueAsInteger (PERCENT_STATE);
            setPercent(percent > 0);
        }
        catch (NoSuchPropertyException e) 
        {
        	setPercent(m_basePercent);
        }

        try
        {
        	String strOffset = objNode.getPropertyValueAsString(OFFSET_NUM_STATE);
            try
            {
                Float fOffset = Float.valueOf(strOffset);
                setOffsetNum(fOffset);
            }
            catch(NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
        catch (NoSuchPropertyException e)
        {
        	// The offset number is stored as a string. An unparsable string leaves the current
        	// offset, while a missing property restores the base offset, which may be null.
        	setOffsetNum(m_baseOffsetNum);
        }
    }

    /**
     * Gets an <code>ObjectNode</code> representing the state of the step.
     * @param currentIndex the top index for the state.
     * @return an <code>ObjectNode</code> object.
     */
    public ObjectNode getState(int currentIndex)
    {
        // The step returns null when neither the superclass nor any field here differs from the
        // base captured by setBaseState, so an unchanged step adds nothing to the incremental
        // state.
        boolean stateChanged = false;
        
        ObjectNode state = super.getState(currentIndex);
        if (state == null)
        {
            // When the superclass records no change, a fresh node is started, tagged with the base
            // index under "B", and kept only if a field below differs.
            state = new ObjectNode(getStateName());
            state.addProperty("B", m_baseIndex);//$NON-NLS-1$
        }
        else
        {
            stateChanged = true;
        }

         // Before setBaseState runs, the base operators are -1, which matches no valid code, so
         // the current operator is always recorded until a base is captured.
         if (m_intCmpOperator != m_baseCmpOperator)
        {
            // Operators are stored here as their raw int codes, not XML names, so changing the
            // value of any OP_ constant alters the meaning of state saved earlier.
            state.addProperty(CMP_OPERATOR_STATE, m_intCmpOperator);
            stateChanged = true;
        }

        if (m_intNumOperator != m_baseNumOperator)
        {
            state.addProperty(NUM_OPERATOR_STATE, m_intNumOperator);
            stateChanged = true;
        }

        if (m_bOffset != m_baseOffset)
        {
            // Booleans are stored as 1 or 0, and setState treats any value above 0 as true.
            int offset = (m_bOffset ? 1 : 0);
            state.addProperty(OFFSET_STATE, offset);
            stateChanged = true;
        }
        
        // The base offset starts as null while the current offset starts at 0.0, so before
        // setBaseState the offset is always recorded. A null offset is stored as a null value.
        if (!Utility.compareObj(m_baseOffsetNum, m_offsetNum))
        {
			state.addProperty(OFFSET_NUM_STATE, 
					          (m_offsetNum != null ? 
					          	m_offsetNum.toString() : null));
            stateChanged = true;
        }

        if (m_bPercent != m_basePercent)
        {
            int percent = (m_bPercent ? 1 : 0);
            state.addProperty(PERCENT_STATE, percent);
            stateChanged = true;
        }

        if (stateChanged)
            return(state);
        else
            return(null);
    }
    
    /**
     * Sets the base state index for the step.
     * @param baseIndex the base index.
     */
    public void setBaseState(int baseIndex)
    {
        super.setBaseState(baseIndex);
        
        m_baseCmpOperator = m_intCmpOperator;
        m_baseNumOperator = m_intNumOperator;
        m_baseOffset = m_bOffset;
        // The offset is shared by reference. Float is immutable, so a later setOffsetNum replaces
        // the current value without changing the base.
        m_baseOffsetNum = m_offsetNum;
        m_basePercent = m_bPercent;
    }
    
    /**
     * Gets the state name for the step.
     * @return the state name.
     */
    public String getStateName()
    {
        return(STEP_STATE);
    }
}
