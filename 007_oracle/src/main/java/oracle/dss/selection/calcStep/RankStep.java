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
  * This is a ranking calculation step. Its operands are the rank dimension,
  * hierarchy, level, within, within type, measure and rank order, each of
  * them held as a CalcValue object.
  */
public class RankStep extends CalcStep 
                      implements Cloneable, Serializable, Persistable
{
    // constant values for the rank operands
    public static final String ALL_LEVELS = "AllLevels";
    public static final String LIST_HIERARCHY = "List";
    /**
     * Operand values for the rank order and, below, the within type. The shown code never checks
     * operands against them.
     */
    public static final String RANKORDER_ASCENDING = "Ascending";
    public static final String RANKORDER_DESCENDING = "Descending";
    public static final String WITHINTYPE_TOTAL = "Total";
    public static final String WITHINTYPE_PARENT = "Parent";
    public static final String WITHINTYPE_LEVEL = "Level";
    
    // constant string values that should not be translated
    private static String VIEW_CLASS_NAME =
                          "oracle.dss.calculation.client.calcStepView.RankStepView";
    /**
     * getEvaluatorClass locates the evaluator by this name. Renaming the evaluator class requires
     * updating this string.
     */
    private static String EVALUATOR_CLASS_NAME =
                          "oracle.dss.dataSource.calcStepEvaluator.RankStepEvaluator";
    /**
      * This is the rank dimension. It is a CalcValue object. 
      */
    protected CalcValue m_rankDimension = null;
    /**
     * Constant string representing the RankDimension operand.
     * This could represent a dimension name.
     */
    private static final String CALCSTEP_RANKDIMENSIONOPERAND = "RankDimension";

    /**
      * This is the rank hierarchy. It is a CalcValue object. 
      */
    protected CalcValue m_rankHierarchy = null;
    /**
     * Constant string representing the RankHierarchy operand.
     * This could represent a dimension hierarchy name.
     */
    private static final String CALCSTEP_HIERARCHYOPERAND = "Hierarchy";

    /**
      * This is the rank level. It is a CalcValue object. 
      */
    protected CalcValue m_rankLevel = null;
    /**
     * Constant string representing the RankLevel operand.
     * This could represent a level string.
     */
    private static final String CALCSTEP_LEVELOPERAND = "Level";

    /**
      * This is the rank within. It is a CalcValue object. 
      */
    protected CalcValue m_rankWithin = null;
    /**
     * Constant string representing the RankWithin operand.
     * This could represent a level string.
     */
    private static final String CALCSTEP_WITHINOPERAND = "Within";

    /**
      * This is the rank within type. It is a CalcValue object. 
      */
    protected CalcValue m_rankWithinType = null;
    /**
     * Constant string representing the RankWithinType operand.
     * This could represent a partition type string.
     */
    private static final String CALCSTEP_WITHINTYPEOPERAND = "WithinType";

    /**
      * This is the rank value specifier for the step. It is a CalcValue object. 
      */
    protected CalcValue m_rankMeasure = null;
    /**
     * Constant string representing the RankMeasure operand.
      */
    private static final String CALCSTEP_MEASUREOPERAND = "Measure";

    /**
      * This is the rank order for ranking. It is a CalcValue object.
      */
    protected CalcValue m_rankOrder = null;
    /**
     * Constant string representing the RankOrder operand.
     */
    private static final String CALCSTEP_RANKORDEROPERAND = "RankOrder";


    /**
      * Return a Vector of the measure dependency IDs associated with this calculation step.
      * @param measDim the fully qualified name of the measure dimension (for aggregate
      * measures)
      * @return the Vector of IDs
      */
    public Vector getMeasureDependencyIDs( String measDim ) {
        // Only the rank measure is scanned for IDs; the other six operands never contribute.
        return getCalcValueMeasureDependencyIDs( getRankMeasure(), measDim );
    }

    /**
      * Set a Vector of the measure dependency IDs associated with this calculation step. The
      * Vector provided should have the measure ID as the first entry of a Vector of
      * the leftover unconsumed IDs.
      * @param measDim the fully qualified name of the measure dimension (for aggregate
      * measures)
      * @param newIDs the Vector of IDs
      * @return the Vector of leftover IDs
      */
    public Vector setMeasureDependencyIDs( String measDim, Vector newIDs ) {
        // Consumes exactly one ID and removes it from the caller's Vector, which is returned
        // itself rather than a copy. Example: with [M1, M2], the measure is updated with M1 and
        // [M2] comes back. Null or empty input is returned unchanged, and measDim is not used.
        if ( ( newIDs != null ) && (! newIDs.isEmpty()) ) {
            updateCalcValue( getRankMeasure(), (String)newIDs.elementAt(0) );
            newIDs.removeElementAt( 0 );
        }
        return newIDs;
    }

    /**
      * Return an Object that is a clone of this RankStep.
      * @return a clone of this RankStep
      */
    public Object clone() 
    {
        RankStep calcStep = null;
        // make base clone first
        calcStep = (RankStep) super.clone();
        // A null base clone is passed on as null.
        if (null == calcStep)
            return null;
        // fill in data
        if ( m_rankDimension != null )
            calcStep.m_rankDimension = (CalcValue) m_rankDimension.clone();
        if ( m_rankHierarchy != null )
            calcStep.m_rankHierarchy = (CalcValue) m_rankHierarchy.clone();
        if ( m_rankLevel != null )
            calcStep.m_rankLevel = (CalcValue) m_rankLevel.clone();
        if ( m_rankWithin != null )
            calcStep.m_rankWithin = (CalcValue) m_rankWithin.clone();
        if ( m_rankWithinType != null )
            calcStep.m_rankWithinType = (CalcValue) m_rankWithinType.clone();
        if ( m_rankMeasure != null )
            calcStep.m_rankMeasure = (CalcValue) m_rankMeasure.clone();
        if ( m_rankOrder != null )
            calcStep.m_rankOrder = (CalcValue) m_rankOrder.clone();
        return calcStep;
    }

    /**
      * Compare the specified Object(obj) is equal to this rank step.
      * @param obj the object to compare with
      * @return true if <code>obj</code> is equal to this rank step, otherwise, return false
      */
    public boolean equals(Object obj)
    {
        RankStep calcStep = null;
        // determine if both objects are of same class
        if (null == obj || !(obj instanceof RankStep))
            return false;
        calcStep = (RankStep) obj;
        // All seven operands take part, together with the base-class comparison.
        return (super.equals(obj) 
                && Utility.compareObj(m_rankDimension, 
                                      calcStep.getRankDimension() )
                && Utility.compareObj(m_rankHierarchy, 
                                      calcStep.getRankHierarchy())
                && Utility.compareObj(m_rankLevel, 
                                      calcStep.getRankLevel() )
                && Utility.compareObj(m_rankWithin, 
                                      calcStep.getRankWithin() )
                && Utility.compareObj(m_rankWithinType, 
                                      calcStep.getRankWithinType() )
                && Utility.compareObj(m_rankMeasure, 
                                      calcStep.getRankMeasure() )
                && Utility.compareObj(m_rankOrder, 
                                      calcStep.getRankOrder() )
        );
    }

    /**
     * Return the class name for the calculation step evaluator that 
     * contains code to calculate a rank step.
     * @return String that contains the calculation step evaluator class name.
     */
    public String getEvaluatorClassName() 
    {
        return EVALUATOR_CLASS_NAME;
    }

    /**
      * Loads the step evaluator class if it exists.
      * @return the step evaluator's class
      * @throws oracle.dss.selection.SelectionException If the class is not found
      */
    public Class getEvaluatorClass() throws SelectionException {
         return _getEvaluatorClass(getEvaluatorClassName());
    }

    /**
      * Return the CalcValue object corresponding to the rank dimension operand.
      * @return the rank dimension CalcValue object. 
      * Null is returned if there is no operand CalcValue object.
      */
    public CalcValue getRankDimension() {
        return m_rankDimension;
    }

    /**
      * Return the CalcValue object corresponding to the rank hierarchy operand.
      * @return the rank hierarchy CalcValue object. 
      * Null is returned if there is no operand CalcValue object.
      */
    public CalcValue getRankHierarchy() {
        return m_rankHierarchy;
    }
    
    /**
      * Return the CalcValue object corresponding to the rank level operand.
      * @return the rank level CalcValue object. 
      * Null is returned if there is no operand CalcValue object.
      */
    public CalcValue getRankLevel() {
        return m_rankLevel;
    }

    /**
      * Return the CalcValue object corresponding to the rank within operand.
      * @return the rank within CalcValue object. 
      * Null is returned if there is no operand CalcValue object.
      */
    public CalcValue getRankWithin() {
        return m_rankWithin;
    }

    /**
     * Return the CalcValue object corresponding to the rank within type operand.
     * @return the rank within type CalcValue object. 
     * Null is returned if there is no operand CalcValue object.
     */
    public CalcValue getRankWithinType() {
        return m_rankWithinType;
    }

    /**
     * Return the CalcValue object corresponding to the rank measure operand.
     * @return the rank measure CalcValue object. 
     * Null is returned if there is no operand CalcValue object.
     */
    public CalcValue getRankMeasure() {
        return m_rankMeasure;
    }

    /**
     * Return the CalcValue object corresponding to the rank order operand.
     * @return the rank order CalcValue object.
     * Null is returned if there is no operand CalcValue object.
     */
    public CalcValue getRankOrder() {
        return m_rankOrder;
    }

    /**
     * Return the class name for the calculation step custom attributes
     * sheet.
     * @return String that contains the custom attributes sheet class name.
     */
    public String getViewClassName() 
    {
        return VIEW_CLASS_NAME;
    }

    /*
     * Methods to set the calculation step operands
     * 
     * Note: The target CalcValue may be overwritten with the supplied CalcValue.
     * 
     * To remove the calculation step operand, specify null as the CalcValue.
     * 
     */

    /**
      * Define a rank dimension operand as a CalcValue.
      * @param rankDimension CalcValue holding rank dimension
      */
    public void setRankDimension(CalcValue rankDimension)
    {
        if (null == rankDimension) 
        {
            // Null clears the operand.
            m_rankDimension = rankDimension;
            return;
        }
        // The argument itself is never stored. A first value is copied into a new CalcValue. Later
        // values overwrite the type and value of the existing object in place, so a CalcValue
        // returned earlier by getRankDimension sees the change. The other six setters follow the
        // same rules.
        if (m_rankDimension == null) 
        {
            m_rankDimension = new CalcValue(rankDimension);
            return;
        }
        m_rankDimension.setType(rankDimension.getType());                
        m_rankDimension.setValue(rankDimension.getValue());
    }

    /**
      * Define a rank hierarchy operand as a CalcValue.
      * @param rankHierarchy CalcValue holding rank hierarchy
      */
    public void setRankHierarchy(CalcValue rankHierarchy)
    {
        if (null == rankHierarchy) 
        {
            m_rankHierarchy = rankHierarchy;
            return;
        }
        if (m_rankHierarchy == null) 
        {
            m_rankHierarchy = new CalcValue(rankHierarchy);
            return;
        }
        m_rankHierarchy.setType(rankHierarchy.getType());                
        m_rankHierarchy.setValue(rankHierarchy.getValue());
    }
    
    /**
      * Define the rank level operand as a CalcValue.
      * @param rankLevel CalcValue holding the rank level text
      */
    public void setRankLevel(CalcValue rankLevel)
    {
        if (null == rankLevel) 
        {
            m_rankLevel = rankLevel;
            return;
        }
        if (m_rankLevel == null) 
        {
            m_rankLevel = new CalcValue(rankLevel);
            return;
        }
        m_rankLevel.setType(rankLevel.getType());                
        m_rankLevel.setValue(rankLevel.getValue());
    }
    
    /**
      * Define a rank within operand as a CalcValue.
      * @param rankWithin CalcValue holding rank within
      */
    public void setRankWithin(CalcValue rankWithin)
    {
        if (null == rankWithin) 
        {
            m_rankWithin = rankWithin;
            return;
        }
        if (m_rankWithin == null) 
        {
            m_rankWithin = new CalcValue(rankWithin);
            return;
        }
        m_rankWithin.setType(rankWithin.getType());                
        m_rankWithin.setValue(rankWithin.getValue());
    }
    
    /**
     * Define the rank within type operand as a CalcValue.
     * @param rankWithinType CalcValue holding rank within type
     */
    public void setRankWithinType(CalcValue rankWithinType)
    {
        if (null == rankWithinType) 
        {
            m_rankWithinType = rankWithinType;
            return;
        }
        if (m_rankWithinType == null) 
        {
            m_rankWithinType = new CalcValue(rankWithinType);
            return;
        }
        m_rankWithinType.setType(rankWithinType.getType());                
        m_rankWithinType.setValue(rankWithinType.getValue());
    }

    /**
     * Define a rank measure as a CalcValue variant.
     * @param rankMeasure CalcValue variant holding rank measure
     */
    public void setRankMeasure(CalcValue rankMeasure)
    {
        if (null == rankMeasure) 
        {
            m_rankMeasure = rankMeasure;
            return;
        }
        if (m_rankMeasure == null) 
        {
            m_rankMeasure = new CalcValue(rankMeasure);
            return;
        }
        m_rankMeasure.setType(rankMeasure.getType());                
        m_rankMeasure.setValue(rankMeasure.getValue());
    }

    /**
     * Define a sort order for ranking.
     * @param rankOrder CalcValue holding the sort order
     */
    public void setRankOrder(CalcValue rankOrder)
    {
        if (null == rankOrder) 
        {
            m_rankOrder = rankOrder;
            return;
        }
        if (m_rankOrder == null) 
        {
            m_rankOrder = new CalcValue(rankOrder);
            return;
        }
        m_rankOrder.setType(rankOrder.getType());                
        m_rankOrder.setValue(rankOrder.getValue());
    }

    /**
     * Returns the rank step in XML format.
     * @param context an <code>XMLContext</code> object which holds useful 
     * information to persist objects in XML format.
     * @return the rank step in XML format.
     */
    public Object getXML(XMLContext context) 
    {
        boolean bRetVal = false;
        ObjectNode rootNode = null;

        // Retrieve the persistent node for the object
        rootNode = (ObjectNode) super.getXML(context);
        if (null == rootNode ) return null;

        // Operands: dimension, hierarchy, level, within (OPERAND_MEMBER), within type
        // (OPERAND_MEMBERTYPE), measure and order. They must match the cases in addOperandElement and
        // setOperandElement. The calls below set the order in which the properties are added.
        try
        {
            // Call the utility method for each operand: dimension, hierarchy,
            // level, within, within type, measure and order
            addOperandElement(context,rootNode,OPERAND_DIMENSION);
            
            addOperandElement(context,rootNode,OPERAND_HIERARCHY);
            addOperandElement(context,rootNode,OPERAND_LEVEL);
            addOperandElement(context,rootNode,OPERAND_MEMBER);
            addOperandElement(context,rootNode,OPERAND_MEMBERTYPE);
            addOperandElement(context,rootNode,OPERAND_MEASURE);
            // If any operand cannot be converted, addOperandElement throws and the whole node is
            // discarded below. getXML then returns null rather than a partial node.
            addOperandElement(context,rootNode,OPERAND_RANKORDER);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            rootNode = null;
        }
        return(rootNode);
    }

    /**
     * Update the rank step based on the specified XML data source.
     * @param context an <code>XMLContext</code> object which holds useful 
     * information to persist objects in XML format.
     * @param node the XML data source.
     */
    public void setXML(XMLContext context, Object node) 
    {
        ObjectNode rootNode = null;

        // restore calculation specification
        super.setXML(context,node);

        // super.setXML has already run. A failure at any operand leaves the earlier operands
        // restored from XML and the later ones at their previous values.
        try
        {
            rootNode = (ObjectNode) node;
            // Call the utility method for each operand: dimension, hierarchy,
            // level, within, within type, measure and order
            setOperandElement(context, rootNode,OPERAND_DIMENSION);
            
            setOperandElement(context, rootNode,OPERAND_HIERARCHY);
            setOperandElement(context, rootNode,OPERAND_LEVEL);
            setOperandElement(context, rootNode,OPERAND_MEMBER);
            setOperandElement(context, rootNode,OPERAND_MEMBERTYPE);
            setOperandElement(context, rootNode,OPERAND_MEASURE);
            setOperandElement(context, rootNode,OPERAND_RANKORDER);
        }
        catch(NoSuchPropertyException nspe)
        {
            // A missing property is only printed, so the step may come back partly restored.
            nspe.printStackTrace();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Adds an operand element to the specified root node.
     * @param context an <code>XMLContext</code> object which holds useful information to 
     * persist objects in XML format.
     * @param rootNode the ObjectNode to which the operand is added.
     * @param nTypeOperand the type code of the operand.
     * @exception java.lang.Exception the operand could not be converted to XML.
     */
    protected void addOperandElement(XMLContext context, ObjectNode rootNode, 
            int nTypeOperand) throws Exception
    {
        CalcValue calcValue = null;
        ObjectNode calcValueNode = null;

        // An unknown code selects no operand, and the second switch then adds no property.
        switch (nTypeOperand)
        {
            case OPERAND_DIMENSION:
                calcValue = m_rankDimension;
                break;
            case OPERAND_LEVEL:
                calcValue = m_rankLevel;
                break;
            case OPERAND_MEMBER:
                calcValue = m_rankWithin;
                break;
            case OPERAND_MEMBERTYPE:
                calcValue = m_rankWithinType;
                break;
            case OPERAND_HIERARCHY:
                calcValue = m_rankHierarchy;
                break;
            case OPERAND_MEASURE:
                calcValue = m_rankMeasure;
                break;
            case OPERAND_RANKORDER:
                calcValue = m_rankOrder;
                break;
            default:
                break;
        }

        // This is checked only after the operand is chosen. The IllegalArgumentException reaches
        // getXML's catch and becomes a null result.
        if (rootNode == null)
        {
            throw new IllegalArgumentException();
        }
        calcValueNode = getCalcValueXML(context,calcValue);
        // A null XML node for an operand becomes a plain Exception, so the caller drops the whole
        // result.
        if (calcValueNode== null) throw new Exception();
        switch (nTypeOperand)
        {
            case OPERAND_DIMENSION:
                rootNode.addProperty(CALCSTEP_RANKDIMENSIONOPERAND,calcValueNode);
                break;
            case OPERAND_HIERARCHY:
                rootNode.addProperty(CALCSTEP_HIERARCHYOPERAND,calcValueNode);
                break;
            case OPERAND_LEVEL:
                rootNode.addProperty(CALCSTEP_LEVELOPERAND,calcValueNode);
                break;
            case OPERAND_MEMBER:
                rootNode.addProperty(CALCSTEP_WITHINOPERAND,calcValueNode);
                break;
            case OPERAND_MEMBERTYPE:
                rootNode.addProperty(CALCSTEP_WITHINTYPEOPERAND,calcValueNode);
                break;
            case OPERAND_MEASURE:
                rootNode.addProperty(CALCSTEP_MEASUREOPERAND,calcValueNode);
                break;
            case OPERAND_RANKORDER:
                rootNode.addProperty(CALCSTEP_RANKORDEROPERAND,calcValueNode);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the operand from the XML data source.
     * @param context an <code>XMLContext</code> object which holds useful information to 
     * persist objects in XML format.
     * @param rootNode the ObjectNode that holds the operand.
     * @param nTypeOperand the type code of the operand to set.
     * @exception java.lang.Exception there was an error in setting the operand.
     */
    protected void setOperandElement(XMLContext context,ObjectNode rootNode, 
            int nTypeOperand) throws Exception
    {
        CalcValue calcValue = null;
        ObjectNode calcValueNode = null;

        // The IllegalArgumentException is caught by setXML, which only prints it.
        if (null == rootNode)
        {
            throw new IllegalArgumentException();
        }

        switch (nTypeOperand)
        {
            case OPERAND_DIMENSION:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_RANKDIMENSIONOPERAND);
                break;
            case OPERAND_LEVEL:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_LEVELOPERAND);
                break;
            case OPERAND_MEMBER:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_WITHINOPERAND);
                break;
            case OPERAND_MEMBERTYPE:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_WITHINTYPEOPERAND);
                break;
            case OPERAND_HIERARCHY:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_HIERARCHYOPERAND);
                break;
            case OPERAND_MEASURE:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
                break;
            case OPERAND_RANKORDER:
                calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_RANKORDEROPERAND);
                break;
            default:
                break;
        }
        // Reached even for an unknown code, with a null node. The final switch then assigns
        // nothing.
        calcValue = getXMLCalcValue(context,calcValueNode);


        // set operands
        switch (nTypeOperand)
        {
            // Fields are replaced with the CalcValue read from XML, not updated through the
            // setters. Objects returned earlier by the getters are left untouched.
            case OPERAND_DIMENSION:
                m_rankDimension = calcValue;
                break;
            case OPERAND_LEVEL:
                m_rankLevel = calcValue;
                break;
            case OPERAND_MEMBER:
                m_rankWithin = calcValue;
                break;
            case OPERAND_MEMBERTYPE:
                m_rankWithinType = calcValue;
                break;
            case OPERAND_HIERARCHY:
                m_rankHierarchy = calcValue;
                break;
            case OPERAND_MEASURE:
                m_rankMeasure = calcValue;
                break;
            case OPERAND_RANKORDER:
                m_rankOrder = calcValue;
                break;
            default:
                break;
        }
    }
    
    /**
      * Return a string representation of this rank step.
      * @return the string representation
      */
    public String toString() 
    {
        // Each operand is appended through string concatenation, so an unset operand prints as
        // "null".
        String output = super.toString();
        output += "\nRank Dimension: " + m_rankDimension;
        output += "\nRank Hierarchy: " + m_rankHierarchy;
        output += "\nRank Level: " + m_rankLevel;
        output += "\nRank Within: " + m_rankWithin;
        output += "\nRank Within Type: " + m_rankWithinType;
        output += "\nRank Measure: " + m_rankMeasure;
        output += "\nRank Order: " + m_rankOrder;
        return output;
    }
    
}
