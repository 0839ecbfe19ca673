package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Class for RelationshipIndex CalcSteps
 */
public class RelationshipIndexStep extends
		CalcStep implements Cloneable, Serializable, Persistable 
{
	// Constants
	static private String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RelationshipIndexStepView";
	/**
	 * As with the view class name, the evaluator class is looked up by this string, so it must
	 * match the class's actual name.
	 */
	static private String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RelationshipIndexStepEvaluator";

	// XML Elements
	private static final String CALCSTEP_MEASUREOPERAND = "MeasureOperand";
	private static final String CALCSTEP_BASE_TIMEMEMBER_OPERAND = "BaseTimeMemberOperand";
	private static final String CALCSTEP_BASE_DIMMEMBER_OPERAND = "BaseDimMemberOperand";

	protected CalcValue m_measure = null;
	protected CalcValue m_baseTimeMember = null;
	protected CalcValue m_baseDimMember = null;

	public Vector getDependentIDs ()
	{
		Vector vstrIDs = new Vector();
		// Only the measure is reported as a dependency. The base time and dimension members are
		// never included.
		String strMeasure = getMeasureID (getIndexMeasure());
		vstrIDs.addElement (strMeasure);

		return vstrIDs;
	}

	public void setDependentIDs (Vector vstrIDs)
	{
		if (vstrIDs != null && !vstrIDs.isEmpty())
		{
			// Only the first ID is used; any further elements are ignored.
			updateCalcValue (getIndexMeasure(), (String)vstrIDs.elementAt(0));
		}
	}

	/**
     *  Retrieves a copy of this calcstep
     *
     *  @return A copy of this calc step
     */
    public Object clone ()
    {
		// All three operands are cloned because the setters change them in place; sharing them
		// would tie the copy to this step.
		RelationshipIndexStep calcStep = (RelationshipIndexStep)super.clone();
		if (m_measure != null)		
			calcStep.m_measure = (CalcValue)m_measure.clone();
		if (m_baseTimeMember != null)		
			calcStep.m_baseTimeMember = (CalcValue)m_baseTimeMember.clone();
		if (m_baseDimMember != null)		
			calcStep.m_baseDimMember = (CalcValue)m_baseDimMember.clone();
		return calcStep;
    }

 	/**
	 *	Compares two objects for equality.
	 *
	 *	@param	obj		the objects to be compared.
	 *	@return	boolean	true if the objects have the same values; otherwise false.
	 */
	public boolean equals (Object obj)
    {
		RelationshipIndexStep relIndex = null;
		if ((obj != null) && (obj instanceof RelationshipIndexStep))
		{
			relIndex = (RelationshipIndexStep) obj;
			// The other step's operands are read through its getters, which return the same three
			// fields compared here.
			return super.equals(obj) && Utility.compareObj (m_measure, relIndex.getIndexMeasure()) &&
						Utility.compareObj (m_baseTimeMember, relIndex.getIndexBaseTimeMember()) &&
						Utility.compareObj (m_baseDimMember, relIndex.getIndexBaseDimMember());
		}
		else
			return false;
    }

 	public Class getEvaluatorClass () throws SelectionException
	{
		return _getEvaluatorClass (getEvaluatorClassName());
	}

	public String getEvaluatorClassName()
	{
		return EVALUATOR_CLASS_NAME;
	}

	/**
     *   Return a vector containing all measures used to create this measure.
     *
     *  @param   measDim     the field name that contains measures
     *  @return  vector of measure instance names (names or ID's depending on
     * 			user preference) that are required to evaluate this measure. 
     * 			Vector may require additional processing to identify measure 
     * 			hierarchies.  
     */
    public Vector getMeasureDependencyIDs (String measDim)
	{
		// Unlike getDependentIDs, this passes measDim on, so the result comes from
		// getCalcValueMeasureDependencyIDs and may differ from the single-ID list.
		return getCalcValueMeasureDependencyIDs(getIndexMeasure(), measDim);
	}
	
    /**
     *  Modify any measure instances that are dependent on another measure instance.
     *  If the parameter is list is empty then this method is ignored.
     *
     *  @param   measDim         the field name that contains measures (ignored)
     *  @param   newIDs          vector of measure instance names (names or ID's 
     * 							depending on user preference) that are required 
     * 							to evaluate this measure. Vector may require 
     * 							additonal processing to identify measure 
     * 							hierarchies.  
     *  @return  Vector of measures that are left over, this will be an empty 
     * 			vector if everything was used.
     */
    public Vector setMeasureDependencyIDs (String measDim, Vector newIDs)
	{
		if (newIDs != null && !newIDs.isEmpty())
		{
			// This is the measure
			updateCalcValue (getIndexMeasure(), (String)newIDs.elementAt (0));
			newIDs.removeElementAt (0);
		}
		return newIDs;
	}

	/**
	 *	Gets the base Dim Member operand. 
	 *	This may be an instance or a parameter hierarchy.
	 *
	 *  @return operand for the baseDimMember used by this RelationshipIndexStep
	 */
	public CalcValue getIndexBaseDimMember()
	{
		return m_baseDimMember;
	}

	/**
	 *	Gets the base time member operand. 
	 *	This may be an instance or a parameter hierarchy.
	 *
	 *  @return operand for the baseTimeMember used by this RelationshipIndexStep
	 */
	public CalcValue getIndexBaseTimeMember()
	{
		return m_baseTimeMember;
	}

	/**
	 *	Gets the base measure operand. This may be an instance or a parameter hierarchy.
	 *
	 *  @return measure operand CalcValue used by this RelationshipIndexStep
	 */
	public CalcValue getIndexMeasure()
	{
		return m_measure;
	}

	public String getViewClassName() 
	{
		return VIEW_CLASS_NAME;
	}

	/**
	 *	Sets the base Dim Member operand. 
	 *	This may be an instance or a parameter hierarchy.
	 *
	 *  @param baseDimMember A CalcValue that defines the baseMember for the dimension operand used by this 
	 *  RelationshipIndexStep 
	 */
	public void setIndexBaseDimMember( CalcValue baseDimMember)
	{
		// A null argument clears the member. The first non-null value becomes a new CalcValue
		// built from the argument. Later values overwrite type and value in place, so references
		// obtained earlier from the getter see the change.
		if (baseDimMember == null)			
			m_baseDimMember = null;
		else if (m_baseDimMember == null)
			m_baseDimMember = new CalcValue(baseDimMember);
		else
		{
			m_baseDimMember.setType(baseDimMember.getType());
			m_baseDimMember.setValue(baseDimMember.getValue());
		}
	}

	/**
	 *	Sets the base time member operand. 
	 *	This may be an instance or a parameter hierarchy.
	 *
	 *  @param baseTimeMember A CalcValue that defines the baseMember for the time dimension operand used by this 
	 *  RelationshipIndexStep 
	 */
	public void setIndexBaseTimeMember( CalcValue baseTimeMember)
	{
		if (baseTimeMember == null)			
			m_baseTimeMember = null;
		else if (m_baseTimeMember == null)
			m_baseTimeMember = new CalcValue(baseTimeMember);
		else
		{
			m_baseTimeMember.setType(baseTimeMember.getType());
			m_baseTimeMember.setValue(baseTimeMember.getValue());
		}
	}

	/**
	 *	Sets the index measure operand. 
	 *	This may be an instance or a parameter hierarchy.
	 *
	 *  @param measure A CalcValue that defines the measure operand used by this 
	 *  RelationshipIndexStep 
	 */
	public void setIndexMeasure(CalcValue measure)
	{
		if (null == measure)			
			m_measure = null;
		else if (m_measure == null)
			m_measure = new CalcValue(measure);
		else
		{
			m_measure.setType(measure.getType());
			m_measure.setValue(measure.getValue());
		}
	}

	///////////////////////////
	//	METHODS IMPLEMENTING PERSISTABLE INTERFACE
	///////////////////////////

	public Object getXML (XMLContext context)
	{
		boolean bRetVal = false;
		ObjectNode rootNode = null;
		rootNode = (ObjectNode)super.getXML(context);
		if (null == rootNode)
			return null;
		// All three operands must be set, because a missing one makes addOperandElement throw. In
		// that case the whole node is discarded and null is returned.
		try
		{
			// Operand codes: measure, base time member, base dim member
			addOperandElement (context, rootNode, OPERAND_MEASURE);
			addOperandElement (context, rootNode, OPERAND_TIME_DIMMEMBER);
			addOperandElement (context, rootNode, OPERAND_DIMMEMBER);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			rootNode = null;
		}
		return rootNode;
	}

	public void setXML (XMLContext context, Object node)
	{
		ObjectNode rootNode = null;

		// Base state is restored first. Operands are then read in order: measure, base time
		// member, base dim member. The first failure stops the rest, so a missing base time member
		// leaves the measure restored and the dim member unchanged. Exceptions are printed, not
		// passed to the caller.
		super.setXML (context, node);
		try
		{
			rootNode = (ObjectNode) node;
			setOperandElement (context, rootNode, OPERAND_MEASURE);
			setOperandElement (context, rootNode, OPERAND_TIME_DIMMEMBER);
			setOperandElement (context, rootNode, OPERAND_DIMMEMBER);
		}
		catch (NoSuchPropertyException nspe) {
			nspe.printStackTrace();
		}  
		catch (Exception exception)
		{
			exception.printStackTrace();
		}

	}

	// This method adds the operand xml to the parent node.
	protected void addOperandElement (XMLContext context, ObjectNode rootNode, int nTypeOperand) throws Exception
	{
		CalcValue calcValue = null;
		ObjectNode calcValueNode = null;

		// Set calc value, based on type
		switch (nTypeOperand)
		{
			case OPERAND_MEASURE:
				calcValue = m_measure;
				break;

			case OPERAND_TIME_DIMMEMBER:
				calcValue = m_baseTimeMember;
				break;

			case OPERAND_DIMMEMBER:
				calcValue = m_baseDimMember;
				break;
		}

		// Perform our singular check
		if (rootNode != null && calcValue != null)
		{
			// Get xml for calc value
			calcValueNode = getCalcValueXML(context, calcValue);
			// A null result from getCalcValueXML counts as a failure, so the caller drops the
			// whole node.
			if (calcValueNode == null)
				throw new Exception();

			// Add xml for calc value to root node
			switch (nTypeOperand)
			{
				case OPERAND_MEASURE:
					rootNode.addProperty (CALCSTEP_MEASUREOPERAND, calcValueNode);
					break;

				case OPERAND_TIME_DIMMEMBER:
					rootNode.addProperty (CALCSTEP_BASE_TIMEMEMBER_OPERAND, calcValueNode);
					break;

				case OPERAND_DIMMEMBER:
					rootNode.addProperty (CALCSTEP_BASE_DIMMEMBER_OPERAND, calcValueNode);
					break;
			}
			return;
		}
		throw new IllegalArgumentException();
	}

	// This method gets the operand from the xml.
	protected void setOperandElement (XMLContext context, ObjectNode rootNode, int nTypeOperand) throws Exception
	{
		CalcValue calcValue = null;
		ObjectNode calcValueNode = null;

		// Perform our singular check
		if (rootNode == null)
			throw new IllegalArgumentException();

		// Get the calc value for this type
		switch (nTypeOperand)
		{
			case OPERAND_MEASURE:
				calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
				break;

			case OPERAND_TIME_DIMMEMBER:
				calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_BASE_TIMEMEMBER_OPERAND);
				break;

			case OPERAND_DIMMEMBER:
				calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_BASE_DIMMEMBER_OPERAND);
				break;
		}

		// For an unknown code calcValueNode is still null here. A null CalcValue from any cause is
		// reported as a failure, and no field is assigned.
		calcValue = getXMLCalcValue(context, calcValueNode);
		if (null == calcValue)
				throw new Exception();

		// Set it into the calc step
		switch (nTypeOperand)
		{
			case OPERAND_MEASURE:
				m_measure = calcValue;
				break;

			case OPERAND_TIME_DIMMEMBER:
				m_baseTimeMember = calcValue;
				break;

			case OPERAND_DIMMEMBER:
				m_baseDimMember = calcValue;
				break;
		}
	}

    /**
     *	Gets a string representation of this object, including all member data.
     *
     *	@return		java.lang.String
     */ 
	public String toString()
	{
		String output = super.toString();
		// Add to string
		output = output + "\nIndex measure: " + m_measure;
		output = output + "\nTime member: " + m_baseTimeMember;
		output = output + "\nDimension member: " + m_baseDimMember;
		return output;
	}

}
