/*
 * Extends the time calculation step with the settings of a cumulative total: level, within, within
 * type and start dimension member. Each is held as a CalcValue with the same setters as the
 * inherited operands, where null clears the field and other values are copied in or updated. Its
 * XML form adds six properties to the base one: time dimension, time hierarchy and the four total
 * settings. It does so by overriding addOperandElement and setOperandElement, which the base
 * getXML and setXML also call for the measure, so the overrides pass OPERAND_MEASURE on to the
 * base versions. A missing level is written as ALL_LEVELS.
 */
package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TimeCumulativeTotalStep extends TimeCalcStep implements Cloneable, Persistable, Serializable
{
    /**
     * Value written for the Level property when no total level has been set; reading that XML back
     * sets m_totalLevel from the property like any other operand, so it is no longer null unless
     * getXMLCalcValue returns null.
     */
    public static final String   ALL_LEVELS = "AllLevels";
    public static final String   WITHINTYPE_TOTAL       = "Total";
    public static final String   WITHINTYPE_PARENT      = "Parent";
    public static final String   WITHINTYPE_LEVEL       = "Level";

    /**
     * This class's own copies of the class names, returned by its overrides of getViewClassName
     * and getEvaluatorClassName; the base class keeps separate private values.
     */
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeCumulativeTotalStepView";
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";
  
    // XML tag names
    private static final String CALCSTEP_TOTALDIMENSIONOPERAND = "TotalDimension";
    /**
     * Property names for the operands this class adds; setOperandElement must look each one up
     * under the same name that addOperandElement wrote it with.
     */
    private static final String CALCSTEP_HIERARCHYOPERAND = "Hierarchy";
    private static final String CALCSTEP_LEVELOPERAND = "Level";
    private static final String CALCSTEP_WITHINOPERAND = "Within";
    private static final String CALCSTEP_WITHINTYPEOPERAND = "WithinType";
    private static final String CALCSTEP_STARTDIMMEMBEROPERAND = "StartDimMember";
  
    /**
     * Written to XML as OPERAND_LEVEL, OPERAND_MEMBER, OPERAND_MEMBERTYPE and OPERAND_DIMMEMBER,
     * under Level, Within, WithinType and StartDimMember respectively.
     */
    protected CalcValue m_totalLevel=null;
    protected CalcValue m_totalWithin=null;
    protected CalcValue m_totalWithinType=null;
    protected CalcValue m_totalStartDimMember=null;
  
    public TimeCumulativeTotalStep()
    {
        super();
    }
    
  /**
   * After the base clone has copied the measure, dimension and hierarchy, the four total operands
   * are cloned too, so the copy shares no CalcValue with the original; a null from the base clone
   * is passed on.
   */
  public Object clone()
  {
    TimeCumulativeTotalStep calcStep = null;
      calcStep = (TimeCumulativeTotalStep)super.clone();
  
    if ( null == calcStep )
    {
      return null;
    }
    if (m_totalLevel!=null)
        calcStep.m_totalLevel = (CalcValue)m_totalLevel.clone();
  
    if (m_totalWithin!=null)
        calcStep.m_totalWithin = (CalcValue)m_totalWithin.clone();
  
    if (m_totalWithinType!=null)
        calcStep.m_totalWithinType = (CalcValue)m_totalWithinType.clone();
  
    if (m_totalStartDimMember!=null)
        calcStep.m_totalStartDimMember = (CalcValue)m_totalStartDimMember.clone();
  
    return calcStep;
  }
  
  /**
   * The base equals covers the inherited fields and the measure, dimension and hierarchy operands;
   * only the four total operands are compared here.
   */
  public boolean equals( Object obj )
  {
    TimeCumulativeTotalStep calcStep = null;
  
    if ( ( obj == null ) || !(obj instanceof TimeCumulativeTotalStep) )
    {
      return false;
    }
    
    calcStep = (TimeCumulativeTotalStep)obj;
    return (   super.equals(obj)
            && Utility.compareObj( m_totalLevel, calcStep.getTotalLevel() )
            && Utility.compareObj(m_totalWithin, calcStep.getTotalWithin() )
            && Utility.compareObj(m_totalWithinType, calcStep.getTotalWithinType() )
            && Utility.compareObj(m_totalStartDimMember, calcStep.getTotalStartDimMember() ) );
  }
  
  public Class getEvaluatorClass() throws SelectionException
  {
  return _getEvaluatorClass( getEvaluatorClassName() );
  }
  
  public String getEvaluatorClassName()
  {
  return EVALUATOR_CLASS_NAME;
  }
  
  public CalcValue getTotalLevel() {
    return m_totalLevel;
  }
  
  public CalcValue getTotalWithin() {
    return m_totalWithin;
  }
  
  public CalcValue getTotalWithinType() {
    return m_totalWithinType;
  }
  
  public CalcValue getTotalStartDimMember() {
    return m_totalStartDimMember;
  }
  
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }
  
  /**
   * Same three cases as the inherited setters: null clears the field, the first non-null value is
   * wrapped in a new CalcValue, and later values have their type and value written into the
   * existing object.
   */
  public void setTotalLevel(CalcValue totalLevel) 
  {
    if ( null==totalLevel )
    {
      m_totalLevel = totalLevel;
      return;
    }
  
    if ( null==m_totalLevel )
    {
      m_totalLevel = new CalcValue(totalLevel);
      return;
    } 
  
    m_totalLevel.setType(totalLevel.getType());
    m_totalLevel.setValue(totalLevel.getValue());
  }
  
  public void setTotalWithin(CalcValue totalWithin) 
  {
    if ( null==totalWithin )
    {
      m_totalWithin = totalWithin;
      return;
    }
  
    if ( null==m_totalWithin )
    {
      m_totalWithin = new CalcValue(totalWithin);
      return;
    } 
  
    m_totalWithin.setType(totalWithin.getType());
    m_totalWithin.setValue(totalWithin.getValue());
  }
  
  public void setTotalWithinType(CalcValue totalWithinType) 
  {
    if ( null==totalWithinType )
    {
      m_totalWithinType = totalWithinType;
      return;
    }
  
    if ( null==m_totalWithinType )
    {
      m_totalWithinType = new CalcValue(totalWithinType);
      return;
    } 
  
    m_totalWithinType.setType(totalWithinType.getType());
    m_totalWithinType.setValue(totalWithinType.getValue());
  }
  
  public void setTotalStartDimMember(CalcValue totalStartDimMember) 
  {
    if ( null==totalStartDimMember )
    {
      m_totalStartDimMember = totalStartDimMember;
      return;
    }
  
    if ( null==m_totalStartDimMember )
    {
      m_totalStartDimMember = new CalcValue(totalStartDimMember);
      return;
    } 
  
    m_totalStartDimMember.setType(totalStartDimMember.getType());
    m_totalStartDimMember.setValue(totalStartDimMember.getValue());
  }
  
  public String toString()
  {
  String output;
    output = super.toString();
    output = output + "\nTotal level: " + m_totalLevel;
    output = output + "\nTotal within: " + m_totalWithin;
    output = output + "\nTotal within type: " + m_totalWithinType;
    output = output + "\nTotal start dimension member: " + m_totalStartDimMember;
    
  return output;
  }
  
  /**
   * @see oracle.dss.util.persistence.Persistable#getXML(XMLContext)
   */
  public Object getXML(XMLContext context)
  {
    boolean bRetVal = false;
    ObjectNode rootNode = null;
  
    // The base getXML has already added the measure: its call with OPERAND_MEASURE reaches this class's
    // addOperandElement, which passes it to the base.
    rootNode = (ObjectNode) super.getXML(context);
    // The base returns null when its own part or the measure could not be written; the operands
    // below are then skipped.
    if (null == rootNode)
    {
      return rootNode;
    }
  
  
    try 
    {  // add in all the operands: dimension, hierarchy, level, within, within type, start member
        // Order of operands: dimension, hierarchy, level, within (OPERAND_MEMBER), within type
        // (OPERAND_MEMBERTYPE), start member (OPERAND_DIMMEMBER). If any of them fails, the whole node is dropped and null is returned,
        // including properties already added.
        addOperandElement( context, rootNode, OPERAND_DIMENSION);
        addOperandElement( context, rootNode, OPERAND_HIERARCHY);
        addOperandElement( context, rootNode, OPERAND_LEVEL);
        addOperandElement( context, rootNode, OPERAND_MEMBER);
        addOperandElement( context, rootNode, OPERAND_MEMBERTYPE);
        addOperandElement( context, rootNode, OPERAND_DIMMEMBER);
    } catch (Exception e) 
            { e.printStackTrace(); rootNode=null; }
  
    return rootNode;
  }
  
  /**
   * @see oracle.dss.util.persistence.Persistable#setXML(XMLContext, Object)
   */
  public void setXML(XMLContext context, Object object)
  {
    ObjectNode rootNode = null;
    
    // The base setXML restores the measure. Its OPERAND_MEASURE call reaches this override and falls
    // through to the default branch.
    super.setXML(context, object);
    
    // Reading stops at the first operand that throws. The exception is printed and swallowed,
    // operands read before it keep their new values and those after it keep their old ones, and
    // the caller gets no sign of the failure.
    try 
    {
        rootNode = (ObjectNode)object;
        
        setOperandElement( context, rootNode, OPERAND_DIMENSION );
        setOperandElement( context, rootNode, OPERAND_HIERARCHY);
        setOperandElement( context, rootNode, OPERAND_LEVEL);
        setOperandElement( context, rootNode, OPERAND_MEMBER);
        setOperandElement( context, rootNode, OPERAND_MEMBERTYPE);
        setOperandElement( context, rootNode, OPERAND_DIMMEMBER);
    } 
    catch (NoSuchPropertyException e) 
          { e.printStackTrace(); }
          catch (Exception e) 
                { e.printStackTrace(); }
    
    return;
  }
  
  /**
   * Each call passes the type to the base first, which writes the measure for OPERAND_MEASURE.
   * Types outside the six this class knows then return, and the rest are written under their own
   * property names.
   */
  protected void addOperandElement(XMLContext context, ObjectNode rootNode, int nTypeOperand)
                throws Exception
  {
    CalcValue calcValue=null;
    ObjectNode calcValueNode=null;
  
    // The base writes only OPERAND_MEASURE. For the types handled below it returns without writing.
    super.addOperandElement(context, rootNode, nTypeOperand);
  
    // OPERAND_MEASURE and any unknown type stop here, after the base call has handled them.
    if ( ( nTypeOperand!=OPERAND_DIMENSION ) &&
         ( nTypeOperand!=OPERAND_HIERARCHY ) &&
         ( nTypeOperand!=OPERAND_LEVEL ) && 
         ( nTypeOperand!=OPERAND_MEMBER ) &&
         ( nTypeOperand!=OPERAND_MEMBERTYPE ) &&
         ( nTypeOperand!=OPERAND_DIMMEMBER ) )  
    { 
        return;
    }
    switch (nTypeOperand)
    {
      case OPERAND_DIMENSION:
      { 
        calcValue = getTimeDimension();
        break;
      } 
      case OPERAND_HIERARCHY:
      {
        calcValue = getTimeHierarchy();
        break;
      } 
      // A null level is replaced by a String CalcValue holding ALL_LEVELS, so the Level property
      // always gets a value; the replacement is not stored in m_totalLevel.
      case OPERAND_LEVEL:
      {
        if ( null==m_totalLevel )
        {
        calcValue = new CalcValue(ALL_LEVELS, String.class);
        }
        else
        {
        calcValue = m_totalLevel;
        }
        break;
      } 
      case OPERAND_MEMBER:
      {
        calcValue = m_totalWithin;
        break;
      } 
      case OPERAND_MEMBERTYPE:
      {
        calcValue = m_totalWithinType;
        break;
      }
      case OPERAND_DIMMEMBER:
      {
        calcValue = m_totalStartDimMember ;
        break;
      } 
      default: break;
    }
  
    // Placed after the base call, so for the six types here a null root raises
    // IllegalArgumentException in this method, while OPERAND_MEASURE with a null root already
    // fails in the base.
    if (rootNode==null) throw new IllegalArgumentException();
    
    // Operands other than the level may still be null here; if getCalcValueXML yields no node for
    // one of them, the exception below makes getXML drop the whole node.
    calcValueNode = this.getCalcValueXML( context, calcValue ); 
    
    if (calcValueNode==null) throw new Exception();
     
    switch (nTypeOperand)
    {
      case OPERAND_DIMENSION:
      {
        rootNode.addProperty(CALCSTEP_TOTALDIMENSIONOPERAND, calcValueNode);
        break;
      } 
      case OPERAND_HIERARCHY:
      {
        rootNode.addProperty(CALCSTEP_HIERARCHYOPERAND, calcValueNode);
        break;
      } 
      case OPERAND_LEVEL:
      {
        rootNode.addProperty(CALCSTEP_LEVELOPERAND, calcValueNode);
        break;
      } 
      case OPERAND_MEMBER:
      {
        rootNode.addProperty(CALCSTEP_WITHINOPERAND, calcValueNode);
        break;
      } 
      case OPERAND_MEMBERTYPE:
      {
        rootNode.addProperty(CALCSTEP_WITHINTYPEOPERAND, calcValueNode);
        break;
      } 
      case OPERAND_DIMMEMBER:
      {
        rootNode.addProperty(CALCSTEP_STARTDIMMEMBEROPERAND, calcValueNode);
        break;
      }   
      default: break;
    }
    
    return;
  
  }
  
  /**
   * Looks up the property for one of the six operand types and stores the converted value; every
   * other type goes to the base version, which is how the measure is restored.
   */
  protected void setOperandElement(XMLContext context, ObjectNode rootNode, int nTypeOperand)
                throws Exception
  {
    CalcValue calcValue=null;
    ObjectNode calcValueNode=null;
  
    if (rootNode==null) throw new IllegalArgumentException();
    
    switch (nTypeOperand)
    {
      case OPERAND_DIMENSION:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_TOTALDIMENSIONOPERAND);
        break;
      } 
      case OPERAND_HIERARCHY:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_HIERARCHYOPERAND);
        break;
      } 
      case OPERAND_LEVEL:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_LEVELOPERAND);
        break;
      } 
      case OPERAND_MEMBER:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_WITHINOPERAND);
        break;
      } 
      case OPERAND_MEMBERTYPE:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_WITHINTYPEOPERAND);
        break;
      } 
      case OPERAND_DIMMEMBER:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_STARTDIMMEMBEROPERAND);
        break;
      } 
      // Types not listed here, including OPERAND_MEASURE, are handled by the base class.
      default: 
      {
        // Returns straight after delegating, so the switches below only ever see the six types
        // listed above.
        super.setOperandElement( context, rootNode, nTypeOperand );
        return;
      }
    }
    
    calcValue = getXMLCalcValue( context, calcValueNode );
    
    switch (nTypeOperand)
    {
      case OPERAND_DIMENSION:
      {
        // Dimension and hierarchy go through their setters, so a null result clears them and a
        // non-null one is wrapped in a new CalcValue or written into the existing one; the four
        // total operands below are assigned directly and take the returned object itself.
        setTimeDimension(calcValue);
        break;
      } 
      case OPERAND_HIERARCHY:
      {
        setTimeHierarchy(calcValue);
        break;
      } 
      case OPERAND_LEVEL:
      {
        m_totalLevel = calcValue;
        break;
      } 
      case OPERAND_MEMBER:
      {
        m_totalWithin = calcValue;
        break;
      } 
      case OPERAND_MEMBERTYPE:
      {
        m_totalWithinType = calcValue;
        break;
      } 
      case OPERAND_DIMMEMBER:
      {
        m_totalStartDimMember = calcValue;
        break;
      } 
      default: break;
    }
  
    return;
  }
  
}
