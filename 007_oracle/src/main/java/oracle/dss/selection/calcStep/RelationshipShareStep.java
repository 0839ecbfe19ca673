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
 * A <CODE>RelationshipShareStep</CODE> represents Relationship Share as
 * a calculation step.  It allows users to determine what percentage of a 
 * result value goes to each choice of a specific dimension or hierarchy,
 * such as estimated sales for each customer divided by total sales.
 */

public class RelationshipShareStep extends CalcStep implements Cloneable, Serializable, Persistable
{
    
    /** symbolizes The measure whose results will be shared based on another measure*/
    protected CalcValue m_measure = null;
    /** symbolizes The share dimension*/
    protected CalcValue m_dimension = null;
    /** symbolizes The share dimension member*/
    protected CalcValue m_dimensionMember = null;
    /** symbolizes The share dimension's heirarchy*/
    protected CalcValue m_hierarchy = null;
    /** symbolizes A member of the specified share-hierarchy level.*/
    protected CalcValue m_member = null;
    /** symbolizes The member-type within a level relevant to the share operation*/
    protected CalcValue m_memberType = null;

    /**
     * This must stay the full name of the view class, because getViewClassName returns it as is.
     */
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.RelationshipShareStepView";
    /**
     * This must stay the full name of the evaluator class, because it is passed to
     * _getEvaluatorClass.
     */
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.RelationshipShareStepEvaluator";

    //member-type constants for shareType:
    /** 
     * Constant value for "Total" member type
     */
    public static final String MEMBERTYPE_TOTAL = "Total";
    
    /**
     * Constant value for "Parent" member type
     */
    public static final String MEMBERTYPE_PARENT = "Parent";
    
    /**
     * Constant value for "Level" member type
     */
    public static final String MEMBERTYPE_LEVEL = "Level";
    
    /**
     * Constant value for "DimMember" member type
     */
    public static final String MEMBERTYPE_DIMMEMBER = "DimMember";
    
    // constants used for XML
    private static final String CALCSTEP_MEASUREOPERAND = "MeasureOperand";
    /**
     * These tags are written into persisted XML and read back by setOperandElement. Renaming one
     * makes earlier saved steps lose that operand.
     */
    private static final String CALCSTEP_SHAREDIMENSIONOPERAND = "ShareDimensionOperand";
    private static final String CALCSTEP_DIMENSIONMEMBEROPERAND = "DimensionMemberOperand";
    private static final String CALCSTEP_HIERARCHYOPERAND = "HierarchyOperand";
    private static final String CALCSTEP_MEMBEROPERAND = "MemberOperand";
    private static final String CALCSTEP_MEMBERTYPEOPERAND = "MemberTypeOperand";
    
    /**
     * Returns a Vector of String values representing the IDs of the dependencies for
     * this RelationshipShareStep instance.
     * @return Vector
     */
    public Vector getDependentIDs()
    {
        // Only the share measure is reported as a dependency, so the vector always holds exactly
        // one entry.
        Vector vstrIDs = new Vector();
        String strMeasure = getMeasureID(getShareMeasure());
        vstrIDs.addElement(strMeasure);
        return vstrIDs;
    }

    /**
     * Sets the dependent IDs of the RelationshipShareStep instance.
     * @param vstrIDs Vector
     */
    public void setDependentIDs(Vector vstrIDs)
    {
        // A null or empty vector leaves the measure unchanged. Only element 0 is used and any
        // extra IDs are ignored.
        if (vstrIDs == null || vstrIDs.isEmpty())
	    return;
        updateCalcValue(getShareMeasure(), (String)vstrIDs.elementAt(0));
    }

    /**
     * Clones this RelationshipShareStep object and returns it.
     * @return Object
     */
    public Object clone()
    {
		// Each non-null operand is cloned because the setters change operands in place. A shared
		// CalcValue would let edits to the clone show up in the original.
		RelationshipShareStep calcStep = (RelationshipShareStep)super.clone();
        if(m_measure != null) calcStep.m_measure = (CalcValue)m_measure.clone();
        if(m_dimension != null) calcStep.m_dimension = (CalcValue)m_dimension.clone();
        if(m_dimensionMember != null) calcStep.m_dimensionMember = (CalcValue)m_dimensionMember.clone();
        if(m_hierarchy != null) calcStep.m_hierarchy = (CalcValue)m_hierarchy.clone();
        if(m_member != null) calcStep.m_member = (CalcValue)m_member.clone();
        if(m_memberType != null) calcStep.m_memberType = (CalcValue)m_memberType.clone();
        return calcStep;
    }

    /**
     * Returns true if the given Object is equal to this RelationshipShareStep object.
     * @param obj Object
     * @return boolean
     */
    public boolean equals(Object obj)
    {
       // Besides the operands, super.equals must also agree, so inherited state takes part in the
       // comparison.
       if (obj == null || !(obj instanceof RelationshipShareStep))
           return false;
       RelationshipShareStep step = (RelationshipShareStep)obj;
       return super.equals(obj) &&
              Utility.compareObj(m_measure, step.getShareMeasure()) &&
              Utility.compareObj(m_dimension, step.getShareDimension()) &&
              Utility.compareObj(m_dimensionMember, step.getShareDimensionMember()) &&
              Utility.compareObj(m_hierarchy, step.getShareHierarchy()) &&
              Utility.compareObj(m_member, step.getShareMember()) &&
              Utility.compareObj(m_memberType, step.getShareMemberType());
    }

	/**
	 * Returns the measure dependencies given the specified measure dimension ID.
	 * @param measDim String 
	 * @return Vector
	 */
	public Vector getMeasureDependencyIDs(String measDim)
	{
		// Only the share measure can carry a measure dependency, so it is the only operand
		// searched.
		return getCalcValueMeasureDependencyIDs(getShareMeasure(), measDim);
	}

	/**
	 * Sets the measure dependencies given the measure dimension ID.  The method returns a Vector of IDs that were not set.
	 * @param measDim String
	 * @param newIDs Vector
	 * @return Vector
	 */
	public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
	{
		// This consumes the head of the caller's vector and returns the rest. That lets one vector
		// be fed through several steps in turn. The first ID is removed whether or not
		// updateCalcValue accepted it.
		if (newIDs != null && !newIDs.isEmpty())
		{
			updateCalcValue(getShareMeasure(), (String)newIDs.elementAt(0));
			newIDs.removeElementAt(0);
		}
		return newIDs;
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
     *Returns the evaluator class name.
     * @return String
     */
    public String getEvaluatorClassName()
    {
        return EVALUATOR_CLASS_NAME;
    }

    /**
     *Returns the dimension CalcValue.
     * @return CalcValue
     */
    public CalcValue getShareDimension()
    {
        return m_dimension;
    }

    /**
     *Returns the dimensionMember CalcValue.
     * @return CalcValue
     */
    public CalcValue getShareDimensionMember()
    {
        return m_dimensionMember;
    }

    /**
     *Returns the hierarchy CalcValue.
     * @return CalcValue
     */
    public CalcValue getShareHierarchy()
    {
        return m_hierarchy;
    }

    /**
     *Returns the measure CalcValue.
     * @return CalcValue
     */
    public CalcValue getShareMeasure()
    {
        return m_measure;
    }

    /**
     *Returns the member CalcValue.
     * @return CalcValue
     */
    public CalcValue getShareMember()
    {
        return m_member;
    }

    /**
     *Returns the memberType CalcValue.
     * @return CalcValue
     */
    public CalcValue getShareMemberType()
    {
        return m_memberType;
    }

    /**
     *Returns the view class name.
     * @return String
     */
    public String getViewClassName()
    {
        return VIEW_CLASS_NAME;
    }

    /**
     * Sets the dimension. A null value clears the dimension.
     * @param dimension CalcValue
     */
    public void setShareDimension( CalcValue dimension )
    {
        // null clears value
        if( null == dimension ) 
        {
            m_dimension = dimension;
            return;
        }

        // first set the value for this CalcValue
        if( m_dimension == null )
        {
            // The first value is copied, so this step never holds the caller's object. Later calls
            // change this copy in place instead, so a reference returned by getShareDimension sees
            // every update.
            m_dimension = new CalcValue(dimension);
            return;
        }
        
        // keep same object, just update as necessary
        m_dimension.setType(dimension.getType());
        m_dimension.setValue(dimension.getValue());
    }

    /**
     * Sets the dimension member. A null value clears the value.
     * @param dimensionMember CalcValue
     */
    public void setShareDimensionMember( CalcValue dimensionMember )
    {
        // null clears value
        if( null == dimensionMember ) 
        {
            m_dimensionMember = dimensionMember;
            return;
        }

        // first set the value for this CalcValue
        if( m_dimensionMember == null )
        {
            // This copies on first set and updates in place afterwards, following the same rule as
            // setShareDimension.
            m_dimensionMember = new CalcValue(dimensionMember);
            return;
        }
        
        // keep same object, just update as necessary
        m_dimensionMember.setType(dimensionMember.getType());
        m_dimensionMember.setValue(dimensionMember.getValue());
    }

    /**
     * Sets the hierarchy. A null value clears the value.
     * @param hierarchy CalcValue
     */
    public void setShareHierarchy( CalcValue hierarchy )
    {
        // null clears value
        if( null == hierarchy ) 
        {
            m_hierarchy = hierarchy;
            return;
        }

        // first set the value for this CalcValue
        if( m_hierarchy == null )
        {
            // This copies on first set and updates in place afterwards, following the same rule as
            // setShareDimension.
            m_hierarchy = new CalcValue(hierarchy);
            return;
        }
        
        // keep same object, just update as necessary
        m_hierarchy.setType(hierarchy.getType());
        m_hierarchy.setValue(hierarchy.getValue());
    }

    /**
     * Sets the share measure. A null value clears the value.
     * @param measure CalcValue
     */
    public void setShareMeasure( CalcValue measure )
    {
        // null clears value
        if( null == measure ) 
        {
            m_measure = null;
            return;
        }

    //
    // if no measure operand defined, the initialize with
    // a new one
    //
    if( m_measure == null )
    {
            // This copies on first set and updates in place afterwards, following the same rule as
            // setShareDimension.
            m_measure = new CalcValue(measure);
            return;
    }

        // keep the same object, just update as necessary
        m_measure.setType(measure.getType());
        m_measure.setValue(measure.getValue());
    }

    /**
     * Sets the member. A null value clears the value.
     * @param member CalcValue
     */
    public void setShareMember( CalcValue member )
    {
        // null clears value
        if( null == member ) 
        {
            m_member = null;
            return;
        }

        // first set the value for this CalcValue
        if( m_member == null )
        {
            // This copies on first set and updates in place afterwards, following the same rule as
            // setShareDimension.
            m_member = new CalcValue(member);
            return;
        }
        
        // keep same object, just update as necessary
        m_member.setType(member.getType());
        m_member.setValue(member.getValue());
    }

    /**
     * Sets the member type. A null value clears the value.
     * @param memberType CalcValue
     */
    public void setShareMemberType( CalcValue memberType )
    {
        // null clears value
        if( null == memberType ) 
        {
            m_memberType = null;
            return;
        }

        // first set the value for this CalcValue
        if( m_memberType == null )
        {
            // This copies on first set and updates in place afterwards, following the same rule as
            // setShareDimension.
            m_memberType = new CalcValue(memberType);
            return;
        }
        
        // keep same object, just update as necessary
        m_memberType.setType(memberType.getType());
        m_memberType.setValue(memberType.getValue());
    }
    
    /**
     * This method gets the XML values from this RelationshipShareStep object.  It returns an Object.
     * The Object is an ObjectNode and it contains XML values.
     *
     * @param context XMLContext
     * @return Object
     */
    public Object getXML(XMLContext context) 
    {
        boolean bRetVal = false;
        ObjectNode rootNode = null; // the root node
        
        // The superclass writes the common step properties first, and the operands are added to
        // that same node.
        rootNode = (ObjectNode)super.getXML(context);
        if( null == rootNode )
        {
            return( null );
        }

        try
        {
            // build the operands: measure, share dimension, dimension member,
            // hierarchy, member, member type
            addOperandElement(context, rootNode, OPERAND_MEASURE);
            addOperandElement(context, rootNode, OPERAND_DIMENSION);
            addOperandElement(context, rootNode, OPERAND_DIMMEMBER);
            addOperandElement(context, rootNode, OPERAND_HIERARCHY);
            addOperandElement(context, rootNode, OPERAND_MEMBER);
            addOperandElement(context, rootNode, OPERAND_MEMBERTYPE);
        }
        catch( Exception exception )
        {
            exception.printStackTrace();
            // If any operand fails, the whole step serializes as null rather than as a partial
            // node.
            rootNode = null;
        }

        return( rootNode );
    }
     
    /**
     * This method sets the XML values for the RelationshipShareStep object from the 
     * ObjectNode passed in as a parameter.
     *
     * @param context XMLContext
     * @param node Object
     */
    public void setXML(XMLContext context, Object node) 
    {
        ObjectNode rootNode = null; // the root node
        
        // The superclass reads the common properties before the operands are restored.
        super.setXML(context, node);
        
        try
        {
            rootNode = (ObjectNode)node;
            
           // Operands are read in this order. An exception stops at the failing operand. Operands
           // read before it keep their new values and later ones keep their old values.
           setOperandElement( context, rootNode, OPERAND_MEASURE);
           setOperandElement( context, rootNode, OPERAND_DIMENSION);
           setOperandElement( context, rootNode, OPERAND_DIMMEMBER);
           setOperandElement( context, rootNode, OPERAND_HIERARCHY);
           setOperandElement( context, rootNode, OPERAND_MEMBER);
           setOperandElement( context, rootNode, OPERAND_MEMBERTYPE);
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
     * Adds the XML operand elements of the specified operand type to the 
     * given root node.
     *
     * @param context XMLContext
     * @param rootNode ObjectNode
     * @param nTypeOperand int
     */
    protected void addOperandElement(
        XMLContext context, 
        ObjectNode rootNode,
        int nTypeOperand) throws Exception 
    {
        CalcValue calcValue = null;
        ObjectNode calcValueNode = null;
        
        // get the appropriate calcValue
        switch( nTypeOperand )
        {
            // An unknown code leaves calcValue null and later adds no property.
            case OPERAND_MEMBERTYPE:
                calcValue = m_memberType;
                break;
             case OPERAND_DIMMEMBER:
                calcValue = m_dimensionMember;
                break;
            case OPERAND_DIMENSION:
                calcValue = m_dimension;
                break;
            case OPERAND_MEASURE:
                calcValue = m_measure;
                break;
            case OPERAND_HIERARCHY:
                calcValue = m_hierarchy;
                break;
            case OPERAND_MEMBER:
                calcValue = m_member;
                break;
            default:
                break;
        }

        // check root node
        if( rootNode == null )
        {
            // The root node is checked only after the operand is chosen. A null root always
            // throws, whatever the code.
            throw( new IllegalArgumentException() );
        }

        // add a new calc value element
        calcValueNode = getCalcValueXML(context, calcValue);

        if (null == calcValueNode)
        {
            // If getCalcValueXML yields no node, this throws so that getXML discards the whole
            // node.
            throw( new Exception() );
        }

        // tag the node and add the calcValue node
        switch( nTypeOperand )
        {
            case OPERAND_DIMENSION:
                rootNode.addProperty(CALCSTEP_SHAREDIMENSIONOPERAND,calcValueNode);
                break;
            case OPERAND_MEASURE:
                rootNode.addProperty(CALCSTEP_MEASUREOPERAND,calcValueNode);
                break;
            case OPERAND_MEMBERTYPE:
                rootNode.addProperty(CALCSTEP_MEMBERTYPEOPERAND,calcValueNode);
                break;
            case OPERAND_DIMMEMBER:
                rootNode.addProperty(CALCSTEP_DIMENSIONMEMBEROPERAND,calcValueNode);
                break;
            case OPERAND_HIERARCHY:
                rootNode.addProperty(CALCSTEP_HIERARCHYOPERAND,calcValueNode);
                break;
            case OPERAND_MEMBER:
                rootNode.addProperty(CALCSTEP_MEMBEROPERAND,calcValueNode);
                break;
            default:
                break;
        }
    }
    
    /**
     * Reads the XML operand element of the specified operand type from the given
     * root node into this RelationshipShareStep.
     *
     * @param context XMLContext
     * @param rootNode ObjectNode
     * @param nTypeOperand int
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
        switch( nTypeOperand )
        {
            // An unknown code leaves calcValueNode null, and that null is passed on to
            // getXMLCalcValue.
            case OPERAND_MEMBERTYPE:
                calcValueNode = 
                    rootNode.getPropertyValueAsObjectNode(CALCSTEP_MEMBERTYPEOPERAND);
                break;
            case OPERAND_DIMMEMBER:
                calcValueNode = 
                    rootNode.getPropertyValueAsObjectNode(CALCSTEP_DIMENSIONMEMBEROPERAND);
                break;
            case OPERAND_DIMENSION:
                calcValueNode = 
                    rootNode.getPropertyValueAsObjectNode(CALCSTEP_SHAREDIMENSIONOPERAND);
                break;
            case OPERAND_MEASURE:
                calcValueNode = 
                    rootNode.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
                break;
            case OPERAND_HIERARCHY:
                calcValueNode = 
                    rootNode.getPropertyValueAsObjectNode(CALCSTEP_HIERARCHYOPERAND);
                break;
            case OPERAND_MEMBER:
                calcValueNode = 
                    rootNode.getPropertyValueAsObjectNode(CALCSTEP_MEMBEROPERAND);
                break;
            default:
                break;
        }

        // get the calcValue
        calcValue = getXMLCalcValue(context, calcValueNode);

        // set the calcValue
        switch( nTypeOperand )
        {
            // Unlike the setters, this replaces the field object instead of updating it in place.
            // A null result is stored as is, which clears the operand.
            case OPERAND_DIMENSION:
                m_dimension = calcValue;
                break;
            case OPERAND_MEASURE:
                m_measure = calcValue;
                break;
            case OPERAND_MEMBERTYPE:
                m_memberType = calcValue;
                break;
            case OPERAND_DIMMEMBER:
                m_dimensionMember = calcValue;
                break;
            case OPERAND_HIERARCHY:
                m_hierarchy = calcValue;
                break;
            case OPERAND_MEMBER:
                m_member = calcValue;
                break;
            default:
                break;
        }
    }

    /**
     * Returns the superclass string with the share operands appended.
     * @return String
     */
    public String toString()
    {
        // Unset operands appear as "null" in the output.
        String output = super.toString();
        output += "\nShare measure: "+m_measure;
        output += "\nShare dimension: "+m_dimension;
        output += "\nShare dimension member: "+m_dimensionMember;
        output += "\nShare hierarchy: "+m_hierarchy;
        output += "\nShare member: "+m_member;
        output += "\nShare member type: "+m_memberType;

        return output;
    }
}
