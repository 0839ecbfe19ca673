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
 * Class for Relationship CalcSteps
 */
public class RelationshipCalcStep extends
        CalcStep implements Cloneable, Serializable, Persistable
{
	/**
	 * These class names are plain strings resolved by name, so renaming or moving either class
	 * also requires updating the matching string here.
	 */
	private static final String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RelationshipCalcStepView";
	private static final String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RelationshipCalcStepEvaluator";
	
	// XML Elements
	private static final String CALCSTEP_LEFTOPERAND = "LeftOperand";
	private static final String CALCSTEP_RIGHTOPERAND = "RightOperand";

	protected CalcValue m_leftOperand = null;
	protected CalcValue m_rightOperand = null;

	public Vector getDependentIDs ()
	{
		Vector vstrIDs = new Vector();
		// Left is added before right, and setDependentIDs reads the IDs back in that same order.
		vstrIDs.addElement (getMeasureID (getLeftOperand()));
		vstrIDs.addElement (getMeasureID (getRightOperand()));
		return vstrIDs;
	}

	public void setDependentIDs (Vector vstrIDs)
	{
		// Callers must pass at least two IDs, left first and then right, because both positions 0
		// and 1 are read.
		if (vstrIDs != null && !vstrIDs.isEmpty())
		{
			updateCalcValue (getLeftOperand(), (String)vstrIDs.elementAt(0));
			updateCalcValue (getRightOperand(), (String)vstrIDs.elementAt (1));
		}
	}

	/**
	 *	Compares two objects for equality.
	 *
	 *	@param	obj		the objects to be compared.
	 *	@return	boolean	true if the objects have the same values; otherwise false.
	 */
	public boolean equals (Object obj)
	{
		RelationshipCalcStep relationshipCalcStep = null;
		if (obj != null && obj instanceof RelationshipCalcStep)
		{
			relationshipCalcStep = (RelationshipCalcStep) obj;
			return super.equals(obj) && Utility.compareObj (m_leftOperand, relationshipCalcStep.m_leftOperand) &&
					Utility.compareObj (m_rightOperand, relationshipCalcStep.m_rightOperand);
		}
		return false;
	}

	/**
	*   Return a vector containing all measures used to create this measure.
	*
	*  @param   measDim     the field name that contains measures (ignored)
	*  @return  vector of measure instance names (names or ID's depending on
	* 			user preference) that are required to evaluate this measure. 
	* 			Vector may require additional processing to identify measure 
	* 			hierarchies.  
	*/
	public Vector getMeasureDependencyIDs (String measDim)
	{
		// measDim is ignored, so this gives the same left-then-right list as getDependentIDs.
		return getDependentIDs();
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
			// An ID is removed only when updateCalcValue reports that it was taken, so an ID not
			// used by the left operand is offered to the right one. With ["A","B","C"] and both
			// accepted, the same vector comes back holding ["C"].
			if (updateCalcValue (getLeftOperand(), (String)newIDs.elementAt (0)))
				newIDs.removeElementAt (0);
			// The left operand may have used the only ID, so check again before reading position
			// 0.
			if (!newIDs.isEmpty() && updateCalcValue (getRightOperand(), (String)newIDs.elementAt (0)))
				newIDs.removeElementAt (0);
		}
		return newIDs;
	}

	/**
	 *	Gets the left operand instance used by the relationship characterized by this calculation step.  
	 *	This is the first member of the relationship.  
	 *
	 *  @return The left operand instance used by the relationship characterized by this calculation step.  
	 *   This is the first member of the relationship.  
	 */
	public CalcValue getLeftOperand()
	{
		return m_leftOperand;
	}

	/**
	 *	Sets the left operand instance used by the relationship characterized by this calculation step.  
	 *	This is the first member of the relationship.  
	 *
	 *  @param leftOperand The left operand instance used by the relationship characterized by this calculation step.  
	 *  This is the first member of the relationship.  
	 */
	public void setLeftOperand(CalcValue leftOperand)
	{
		// A null argument clears the operand. The first non-null value becomes a new CalcValue
		// built from the argument rather than the argument itself. Later values overwrite type and
		// value on the existing instance, so a reference obtained earlier from getLeftOperand sees
		// the change.
		if (leftOperand == null)			
			m_leftOperand = null;
		else if (m_leftOperand == null)
			m_leftOperand = new CalcValue(leftOperand);
		else
		{
			m_leftOperand.setType(leftOperand.getType());
			m_leftOperand.setValue(leftOperand.getValue());
		}
	}

	/**
	 *	Gets the right operand instance used by the relationship characterized by this calculation step.  
	 *	This is the second member of the relationship.  
	 *
	 *  @return The right operand instance used by the relationship characterized by this calculation step.  
	 *   This is the second member of the relationship.  
	 */
	public CalcValue getRightOperand()
	{
		return m_rightOperand;
	}

	/**
	 *	Sets the right operand instance used by the relationship characterized by this calculation step.  
	 *	This is the second member of the relationship.  
	 *
	 *  @param rightOperand The right operand instance used by the relationship characterized by this calculation step.  
	 *  This is the second member of the relationship.  
	 */
	public void setRightOperand(CalcValue rightOperand)
	{
		if (rightOperand == null)			
			m_rightOperand = null;
		else if (m_rightOperand == null)
			m_rightOperand = new CalcValue(rightOperand);
		else
		{
			m_rightOperand.setType(rightOperand.getType());
			m_rightOperand.setValue(rightOperand.getValue());
		}
	}

	
	/**
	 *  Retrieves a copy of this calcstep
	 *
	 *  @return A copy of this calc step
	 */
	public Object clone ()
	{
		// The operands are cloned because the setters change them in place; sharing them would let
		// edits on the copy reach this step.
		RelationshipCalcStep calcStep = (RelationshipCalcStep)super.clone();
		if (m_leftOperand != null)		
			calcStep.m_leftOperand = (CalcValue)m_leftOperand.clone();
		if (m_rightOperand != null)		
			calcStep.m_rightOperand = (CalcValue)m_rightOperand.clone();
		return calcStep;
	}

	public String getViewClassName()
	{
		return VIEW_CLASS_NAME;
	}

	public String getEvaluatorClassName()
	{
		return EVALUATOR_CLASS_NAME;
	}

	public Class getEvaluatorClass () throws SelectionException
	{
		return _getEvaluatorClass (getEvaluatorClassName());
	}


	///////////////////////////
	//	METHODS IMPLEMENTING PERSISTABLE INTERFACE
	///////////////////////////

	public Object getXML (XMLContext context)
	{
		boolean bRetVal = false;
		ObjectNode rootNode = null;
		rootNode = (ObjectNode)super.getXML(context);
		// If the base class produces no node, there is nothing to add operands to.
		if (rootNode == null)
			return null;
		// Both operands must be set, because addOperandElement throws on a missing one. Any
		// failure discards the whole node and returns null instead of partial XML.
		try
		{
			// Operand codes: left, then right
			addOperandElement (context, rootNode, OPERAND_LEFT);
			addOperandElement (context, rootNode, OPERAND_RIGHT);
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

		// Base state is restored first. If reading the left operand fails, the right operand is
		// not read and keeps its previous value. Exceptions are printed, not passed to the caller.
		super.setXML (context, node);
		try
		{
			rootNode = (ObjectNode) node;
			setOperandElement (context, rootNode, OPERAND_LEFT);
			setOperandElement (context, rootNode, OPERAND_RIGHT);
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
		if (nTypeOperand == OPERAND_LEFT)
			calcValue = m_leftOperand;
		else if (nTypeOperand == OPERAND_RIGHT)
			calcValue = m_rightOperand;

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
			if (nTypeOperand == OPERAND_LEFT)
				rootNode.addProperty (CALCSTEP_LEFTOPERAND, calcValueNode);
			else if (nTypeOperand == OPERAND_RIGHT)
				rootNode.addProperty (CALCSTEP_RIGHTOPERAND, calcValueNode);
			return;
		}
		// This point is reached when rootNode is null, the operand is unset, or the code is
		// neither OPERAND_LEFT nor OPERAND_RIGHT.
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
		if (nTypeOperand == OPERAND_LEFT)
			calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_LEFTOPERAND);
		else if (nTypeOperand == OPERAND_RIGHT)
			calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_RIGHTOPERAND);
		// For an unknown code calcValueNode stays null here. A null CalcValue from any cause is
		// reported as a failure.
		calcValue = getXMLCalcValue(context, calcValueNode);
		if (calcValue == null)
			throw new Exception();

		// Set it into the calc step
		if (nTypeOperand == OPERAND_LEFT)
			m_leftOperand = calcValue;
		else if (nTypeOperand == OPERAND_RIGHT)
			m_rightOperand = calcValue;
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
		output = output + "\nLeft Operand: " + m_leftOperand;
		output = output + "\nRight Operand: " + m_rightOperand;
		return output;
	}

}
