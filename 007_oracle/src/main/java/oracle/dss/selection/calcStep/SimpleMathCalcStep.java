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
 * A SimpleMathCalcStep is a calculation step with a left and a right operand.
 */

public class SimpleMathCalcStep extends CalcStep implements Cloneable, Serializable, Persistable
{
    protected CalcValue m_leftOperand = null;
    protected CalcValue m_rightOperand = null;
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.SimpleMathCalcStepView";
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.SimpleMathCalcStepEvaluator";

    // constants for persistence
    private static final String CALCSTEP_LEFTOPERAND = "LeftOperand";
    private static final String CALCSTEP_RIGHTOPERAND = "RightOperand";

    /**
     * Returns a Vector of String values representing the IDs of the dependencies for
     * this SimpleMathCalcStep instance.
     * @return Vector
     */
  public Vector getDependentIDs()
  {
      // There are always two entries, left and then right. setDependentIDs relies on this order.
      Vector vstrIDs = new Vector();
      String strMeasure = getMeasureID(getLeftOperand());
      vstrIDs.addElement(strMeasure);
      strMeasure = getMeasureID(getRightOperand());
      vstrIDs.addElement(strMeasure);
      return vstrIDs;
  }
    
    /**
     * Sets the dependent IDs of the SimpleMathCalcStep instance.
     * @param vstrIDs Vector
     */
   public void setDependentIDs(Vector vstrIDs)
   {
      // Element 0 goes to the left operand and element 1 to the right. A single ID updates only
      // the left operand.
      if (vstrIDs == null || vstrIDs.isEmpty())
         return;
      int nSize = vstrIDs.size();
      if (nSize > 0)
            updateCalcValue(getLeftOperand(), (String)vstrIDs.elementAt(0));
      if (nSize > 1)
            updateCalcValue(getRightOperand(), (String)vstrIDs.elementAt(1));
      return;
   }

    /**
     * Returns true if the given Object is equal to this SimpleMathCalcStep object.
     * @param obj Object
     * @return boolean
     */
    public boolean equals(Object obj)
    {
       if (obj == null || !(obj instanceof SimpleMathCalcStep))
           return false;
       SimpleMathCalcStep step = (SimpleMathCalcStep)obj;
       return super.equals(obj) &&
              (Utility.compareObj(m_leftOperand, step.m_leftOperand) &&
               Utility.compareObj(m_rightOperand, step.m_rightOperand));
    }

	/**
	 * Returns the measure dependencies given the specified measure dimension ID.
	 * @param measDim String 
	 * @return Vector
	 */
	public Vector getMeasureDependencyIDs(String measDim)
	{
		// measDim is not consulted here. Both operands are listed, in the same order as
		// getDependentIDs.
		Vector list = new Vector();

		list.addElement(getMeasureID(getLeftOperand()));
		list.addElement(getMeasureID(getRightOperand()));

		return list;
	}

	/**
	 * Sets the measure dependencies given the measure dimension ID.  The method returns a Vector of IDs that were not set.
	 * @param measDim String
	 * @param newIDs Vector
	 * @return Vector
	 */
   public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
   {
      if (newIDs == null || newIDs.isEmpty())
         return newIDs;
      // An ID is removed only when updateCalcValue accepts it. If the left operand does not accept
      // it, the same head ID is offered to the right operand. IDs that are not consumed are
      // returned to the caller.
      if (updateCalcValue(getLeftOperand(), (String)newIDs.elementAt(0)))
         newIDs.removeElementAt(0);
      if (!newIDs.isEmpty() && updateCalcValue(getRightOperand(), (String)newIDs.elementAt(0)))
         newIDs.removeElementAt(0);
      return newIDs;
   }

    /**
     * Returns the left operand CalcValue.
     * @return CalcValue
     */
    public CalcValue getLeftOperand()
    {
        return m_leftOperand;
    }

    /**
     *Sets the left operand CalcValue. A null value clears the value.
     * @param leftOperand CalcValue
     */
    public void setLeftOperand( CalcValue leftOperand )
    {
        // null clears value
        if( leftOperand == null )
        {
            m_leftOperand = null;
            return;
        }
        
        // first set the value for this CalcValue
        if( m_leftOperand == null )
        {
            // The first value is copied, so the caller's object is never held. Later calls change
            // this copy in place, so a reference returned by getLeftOperand sees every update.
            m_leftOperand = new CalcValue(leftOperand);
            return;
        }
        
        // keep same object, just update as necessary
        m_leftOperand.setType(leftOperand.getType());
        m_leftOperand.setValue(leftOperand.getValue());
    }

    /**
     * Returns the right operand CalcValue.
     * @return CalcValue
     */
    public CalcValue getRightOperand()
    {
        return m_rightOperand;
    }

    /**
     * Sets the right operand CalcValue. A null value clears the value.
     * @param rightOperand CalcValue
     */
    public void setRightOperand( CalcValue rightOperand )
    {
        // null clears value
        if( rightOperand == null )
        {
            m_rightOperand = null;
            return;
        }
        
        // first set the value for this CalcValue
        if( m_rightOperand == null )
        {
            // This copies on first set and updates in place afterwards, following the same rule as
            // setLeftOperand.
            m_rightOperand = new CalcValue(rightOperand);
            return;
        }
        
        // keep same object, just update as necessary
        m_rightOperand.setType(rightOperand.getType());
        m_rightOperand.setValue(rightOperand.getValue());
    }

    /**
     * Clones this SimpleMathCalcStep object and returns it.
     * @return Object
     */
    public Object clone()
    {
        // The operands are cloned so that in-place updates through the setters on one step do not
        // reach the other.
        SimpleMathCalcStep calcStep = (SimpleMathCalcStep)super.clone();

        if(m_leftOperand != null)
        {
            calcStep.m_leftOperand = (CalcValue)m_leftOperand.clone();
        }

        if(m_rightOperand != null)
        {
            calcStep.m_rightOperand = (CalcValue)m_rightOperand.clone();
        }

        return calcStep;
    }

/**
 * Returns the view class name.
 * @return String
 */
    public String getViewClassName()
    {
        return VIEW_CLASS_NAME;
    }
    
    /**
     * Returns the evaluator class name.
     * @return String
     */
    public String getEvaluatorClassName()
    {
        return EVALUATOR_CLASS_NAME;
    }
    
    /**
     *Returns the evaluator class.
     * @return Class
     * @exception oracle.dss.selection.SelectionException
     */
    public Class getEvaluatorClass() throws SelectionException
    {
		return _getEvaluatorClass(getEvaluatorClassName());
    }
   
	/**
	 * Returns the String from the super class with the Left Operand and the Right Operand appended.
	 * @return String
	 */
	public String toString()
	{
		   String output = super.toString();

		   output += "\nLeft Operand: "+m_leftOperand;
		   output += "\nRight Operand: "+m_rightOperand;

		   return output;
	}
   
    /**
     * Obtains the ObjectNode that represents this SimpleMathCalcStep.
     * @param context XMLContext
     * @return Object
     */
    public Object getXML(XMLContext context) 
    {
        boolean bRetVal = false;
        ObjectNode rootNode = null; // the root node
        
        rootNode = (ObjectNode)super.getXML(context);
        if( null == rootNode )
        {
            return( null );
        }

        try
        {
            // build the operands: left, then right
            addOperandElement(context, rootNode, OPERAND_LEFT);
            addOperandElement(context, rootNode, OPERAND_RIGHT);
        }
        catch( Exception exception )
        {
            exception.printStackTrace();
            rootNode = null;
        }

        return( rootNode );
    }

    /**
     * Sets the XML from the ObjectNodes.
     * @param context XMLContext
     * @param node Object
     */
    public void setXML(XMLContext context, Object node) 
    {
        ObjectNode rootNode = null; // the root node
        
        // The superclass reads the common properties first. If the left operand fails, the right
        // one is not read.
        super.setXML(context, node);
        
        try
        {
            rootNode = (ObjectNode)node;
            
            setOperandElement( context, rootNode,OPERAND_LEFT);
            setOperandElement( context, rootNode,OPERAND_RIGHT);
        }
        catch( NoSuchPropertyException nspe )
        {
            nspe.printStackTrace();
        }
        catch( Exception exception )
        {
            exception.printStackTrace();
        }
    }
     
    /**
     * Adds the XML element of the given operand type to the root node and throws an exception if unsuccessful.
     * @param context XMLContext
     * @param rootNode ObjectNode
     * @param nTypeOperand int
     * @exception java.lang.Exception
     */
    protected void addOperandElement(
        XMLContext context, 
        ObjectNode rootNode,
        int nTypeOperand) throws Exception 
    {
        CalcValue calcValue = null;
        ObjectNode calcValueNode = null;
               
        // get the appropriate calcValue
        if( nTypeOperand == OPERAND_LEFT)
            calcValue = m_leftOperand;
        else if( nTypeOperand == OPERAND_RIGHT)
            calcValue = m_rightOperand;
        
        // check root node
        if( rootNode == null
            || calcValue == null)
        {
            // Unlike RelationshipShareStep, an unset operand is refused here rather than
            // serialized.
            throw( new IllegalArgumentException() );
        }

        // add a new calc value element
        calcValueNode = getCalcValueXML(context, calcValue);

        if (null == calcValueNode)
        {
            throw( new Exception() );
        }

        // tag the node and add the calcValue node
        if( nTypeOperand == OPERAND_LEFT)
            rootNode.addProperty(CALCSTEP_LEFTOPERAND,calcValueNode);
        else if( nTypeOperand == OPERAND_RIGHT)
            rootNode.addProperty(CALCSTEP_RIGHTOPERAND,calcValueNode);
    }

    /**
     * Reads the operand element of the given type from the root node and throws an exception if not successful.
     * @param context XMLContext
     * @param rootNode ObjectNode
     * @param nTypeOperand int
     * @exception java.lang.Exception
     */
    protected void setOperandElement(
        XMLContext context,
        ObjectNode rootNode,
        int nTypeOperand) throws Exception 
    {
        CalcValue calcValue = null;
        ObjectNode calcValueNode = null;

        // check root node
        if( rootNode == null )
        {
            throw( new IllegalArgumentException() );
        }
        
        // get operand
        if( nTypeOperand == OPERAND_LEFT)
            calcValueNode = 
                rootNode.getPropertyValueAsObjectNode(CALCSTEP_LEFTOPERAND);
        else if( nTypeOperand == OPERAND_RIGHT)
            calcValueNode = 
                rootNode.getPropertyValueAsObjectNode(CALCSTEP_RIGHTOPERAND);
        
        // get the calcValue
        calcValue = getXMLCalcValue(context, calcValueNode);

        if( null == calcValue)
        {
            // A missing or unreadable operand throws before assignment, so the field keeps its
            // previous value.
            throw( new Exception() );
        }

        // set the calcValue
        if( nTypeOperand == OPERAND_LEFT)
            m_leftOperand = calcValue;
        else if( nTypeOperand == OPERAND_RIGHT)
            m_rightOperand = calcValue;
    }

}
