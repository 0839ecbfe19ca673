/*
 * Keeps the three operands of a time calculation step (measure, time dimension and time hierarchy)
 * as CalcValue fields, and names the view and evaluator classes that go with it. Each setter
 * either builds a new CalcValue from its argument or updates the existing one in place, and clone
 * gives the copy its own CalcValue objects. For XML, getXML and setXML first let the base class
 * handle its part and then call the overridable addOperandElement and setOperandElement, so a
 * subclass that overrides those helpers receives the measure call as well as its own. Dependency
 * IDs come from and go to the measure operand alone.
 */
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
 * Holds the measure, time dimension and time hierarchy operands. Only the measure is written to
 * and read from XML here, as operand type OPERAND_MEASURE.
 */
public class TimeCalcStep extends CalcStep implements Cloneable, Persistable, Serializable
{
    public static final String   TIMECALC_PERIOD        = "period";
    public static final String   TIMECALC_DAY           = "day";
    public static final String   TIMECALC_WEEK          = "week";
    public static final String   TIMECALC_MONTH         = "month";
    public static final String   TIMECALC_QUARTER       = "quarter";
    public static final String   TIMECALC_YEAR          = "year";
    public static final String   TIMECALC_TIME_DIMENSION= "TimeDimension";
    public static final String   TIMECALC_TIME_HIERARCHY= "TimeHierarchy";
    public static final String   TIMECALC_CALENDAR_YEAR = "CalendarYear";
    public static final String   TIMECALC_FISCAL_YEAR   = "FiscalYear";
    
    /**
     * Fully qualified class names handed out by getViewClassName and getEvaluatorClassName;
     * getEvaluatorClass resolves the evaluator name through _getEvaluatorClass.
     */
    private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeCalcStepView";
    private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

    /**
     * Property name under which addOperandElement stores the measure node and setOperandElement
     * looks it up again; both must use the same key for a round trip to work.
     */
    private static final String CALCSTEP_MEASUREOPERAND      = "Measure";

    /**
     * Each operand stays null until its setter receives a non-null CalcValue; once set, later
     * setter calls update the same object rather than replace it.
     */
    protected CalcValue m_calcValueMeasure=null;
    protected CalcValue m_calcValueDimension=null;
    protected CalcValue m_calcValueHierarchy=null;
  
    public TimeCalcStep()
    {
        super();
    }
    
  /**
   * Returns a new one-element vector holding whatever getMeasureID gives for the current measure
   * operand; time dimension and hierarchy contribute no IDs.
   */
  public Vector getDependentIDs()
  {
    Vector vstrIDs = new Vector();

    String strMeasure = getMeasureID( getMeasure() );
    
    vstrIDs.addElement( strMeasure );
    
    return vstrIDs;
  }

  /**
   * Only the first ID is used, to update the measure operand through updateCalcValue; a null or
   * empty vector leaves the step unchanged and extra elements are ignored.
   */
  public void setDependentIDs( Vector vstrIDs )
  {
    if ( ( vstrIDs != null ) && ( !vstrIDs.isEmpty() ) )
    {
      String strMeasure = (String) vstrIDs.elementAt(0);
      updateCalcValue( getMeasure(), strMeasure );
    }
  }
  
  /**
   * super.clone copies field references, so each non-null operand is cloned here; without this the
   * copy and the original would share the same CalcValue objects, and the in-place setters of one
   * would change the other.
   */
  public Object clone()
  {
    TimeCalcStep calcStep = (TimeCalcStep)super.clone();
    
    if (m_calcValueMeasure!=null) 
        calcStep.m_calcValueMeasure = (CalcValue)m_calcValueMeasure.clone();
  
    if (m_calcValueDimension!=null)
        calcStep.m_calcValueDimension = (CalcValue)m_calcValueDimension.clone();

    if (m_calcValueHierarchy!=null)
        calcStep.m_calcValueHierarchy = (CalcValue)m_calcValueHierarchy.clone();

    return calcStep;
  }
  
    /**
     * Requires the base fields to match and each operand to match the other step's operand through
     * Utility.compareObj; the other step's values are read through its getters, so a subclass that
     * overrides them changes what is compared.
     */
    public boolean equals( Object obj )
    {
        if ( ( obj == null ) || !(obj instanceof TimeCalcStep) )
        {
            return false;
        }
        
        TimeCalcStep step = (TimeCalcStep)obj;
        return (   super.equals(obj)
                && Utility.compareObj( m_calcValueMeasure, step.getMeasure() )
                && Utility.compareObj( m_calcValueDimension, step.getTimeDimension() )
                && Utility.compareObj( m_calcValueHierarchy, step.getTimeHierarchy() ) );
    }
    
    /**
     * Loads the class named by getEvaluatorClassName; because that method is overridable, a
     * subclass can change the loaded class by overriding only the name.
     */
    public Class getEvaluatorClass() throws SelectionException
    {
    return _getEvaluatorClass( getEvaluatorClassName() );
    }
    
    public String getEvaluatorClassName()
    {
    return EVALUATOR_CLASS_NAME;
    }
    
  /**
   * Delegates to getCalcValueMeasureDependencyIDs with the measure operand and the given string.
   */
  public Vector getMeasureDependencyIDs( String str )
  {
    return getCalcValueMeasureDependencyIDs( getMeasure(), str );
  }

  /**
   * Consumes the first ID: it updates the measure operand with it and removes it from the caller's
   * vector, which is then returned so the remaining IDs can go to the next consumer. For example,
   * [m1, m2] updates the measure with m1 and returns the same vector, now [m2]; null or empty
   * input comes back unchanged.
   */
  public Vector setMeasureDependencyIDs( String str, Vector vectNewIDs )
  {
    if ( ( vectNewIDs != null ) && ( !vectNewIDs.isEmpty() ) )
    {
      updateCalcValue( getMeasure(), (String)vectNewIDs.elementAt(0) );
      vectNewIDs.removeElementAt(0);
    }

    return vectNewIDs;
  }
    
    public String getViewClassName()
    {
    return VIEW_CLASS_NAME;
    }
    
  public CalcValue getMeasure() {
    return m_calcValueMeasure;
  }
  
  /**
   * A null argument clears the field. Otherwise the first call builds a new CalcValue from the
   * argument, and later calls write its type and value into the existing object, so the field
   * never refers to the caller's CalcValue itself.
   */
  public void setMeasure(CalcValue operand) 
  {
    if ( operand == null )
    {
      m_calcValueMeasure = null;
      return;
    }
    if ( null==m_calcValueMeasure )
    {
      m_calcValueMeasure = new CalcValue(operand);
      return;
    } 
    
    m_calcValueMeasure.setType(operand.getType());
    m_calcValueMeasure.setValue(operand.getValue());
  }

  /**
   * @see oracle.dss.util.persistence.Persistable#getXML(XMLContext)
   */
  public Object getXML(XMLContext context)
  {
    boolean bRetVal = false;
    ObjectNode rootNode = null;

    // A null node from the base class ends the method with null before any operand is added.
    rootNode = (ObjectNode) super.getXML(context);
    if (rootNode == null)
    {
      return null;
    }
    
    // Any exception from adding the measure, such as the one thrown when no node is built for it,
    // is printed and turns the result into null rather than a partial node.
    try 
    {  // add in the measure (operand type OPERAND_MEASURE)
      addOperandElement( context, rootNode, OPERAND_MEASURE);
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
  
    // The base class reads its own properties before the measure is restored.
    super.setXML(context, object);
    // Exceptions, including a failed cast of the object to ObjectNode, are printed and swallowed,
    // so the measure keeps its previous value when reading fails before the assignment.
    try 
    {
        rootNode = (ObjectNode)object;
        setOperandElement( context, rootNode, OPERAND_MEASURE );
    } 
    catch (NoSuchPropertyException e)
          { e.printStackTrace(); }
            catch (Exception e) 
                  { e.printStackTrace(); }
    
    return;
  }
  
  public CalcValue getTimeDimension() {
    return m_calcValueDimension;
  }
  
  public void setTimeDimension(CalcValue operand) 
  {
    if ( operand == null )
    {
      m_calcValueDimension = null;
      return;
    }
    if ( null==m_calcValueDimension )
    {
      m_calcValueDimension = new CalcValue(operand);
      return;
    } 
    
    m_calcValueDimension.setType(operand.getType());
    m_calcValueDimension.setValue(operand.getValue());
  
  }
  
  public CalcValue getTimeHierarchy() {
    return m_calcValueHierarchy;
  }
  
  public void setTimeHierarchy(CalcValue operand) 
  {
    if ( operand == null )
    {
      m_calcValueHierarchy = null;
      return;
    }
    if ( null==m_calcValueHierarchy )
    {
      m_calcValueHierarchy = new CalcValue(operand);
      return;
    } 
    
    m_calcValueHierarchy.setType(operand.getType());
    m_calcValueHierarchy.setValue(operand.getValue());
  }
  
  /**
   * Null operands appear as the text null, because string concatenation prints a null reference
   * that way.
   */
  public String toString()
  {
  String output;
    output = super.toString();
    output = output + "\nTime calculation measure: " + m_calcValueMeasure;
    output = output + "\nTime calculation dimension: " + m_calcValueDimension;
    output = output + "\nTime calculation hierarchy: " + m_calcValueHierarchy;
    
  return output;
  }
  
  // helper functions to save/reconstitute the xml.
  protected void addOperandElement(XMLContext context, ObjectNode rootNode, int nTypeOperand)
                throws Exception
  {
    CalcValue calcValue=null;
    ObjectNode calcValueNode=null;
    
    // Subclasses call this for every operand type they write. Types other than OPERAND_MEASURE return here and
    // write nothing.
    if (nTypeOperand!=OPERAND_MEASURE)  // only do this if measure op
    { 
        return;
    }
    switch (nTypeOperand)
    {
      case OPERAND_MEASURE:
      {
        calcValue = m_calcValueMeasure;
        break;
      } 
      default: break;
    }
  
    // Checked only after the type guard, so a null root with any type other than OPERAND_MEASURE returns without
    // error.
    if (rootNode==null) throw new IllegalArgumentException();
    
    // If getCalcValueXML yields no node, the plain Exception below makes getXML drop the whole
    // node and return null.
    calcValueNode = this.getCalcValueXML( context, calcValue ); 
    
    if (calcValueNode==null) throw new Exception();
    
    switch (nTypeOperand)
    {
      case OPERAND_MEASURE:
      {
        rootNode.addProperty(CALCSTEP_MEASUREOPERAND, calcValueNode);
        break;
      } 
      default: break;
    }
    
    return;
  
  }
  
  /**
   * Reads the property for the given operand type from the node, converts it with getXMLCalcValue
   * and stores the result; in this class only OPERAND_MEASURE has a property name and a target
   * field.
   */
  protected void setOperandElement(XMLContext context, ObjectNode rootNode, int nTypeOperand)
                throws Exception
  {
    CalcValue calcValue=null;
    ObjectNode calcValueNode=null;
  
    // Unlike addOperandElement, the null check comes first, so a null root fails for every operand
    // type.
    if (rootNode==null) throw new IllegalArgumentException();
    
    switch (nTypeOperand)
    {
      case OPERAND_MEASURE:
      {
        calcValueNode = rootNode.getPropertyValueAsObjectNode(CALCSTEP_MEASUREOPERAND);
        break;
      } 
      default: break;
    }
    
    // Types other than OPERAND_MEASURE leave calcValueNode null, and the result is only stored for it.
    calcValue = getXMLCalcValue( context, calcValueNode );
    
    switch (nTypeOperand)
    {
      case OPERAND_MEASURE:
      {
        // Assigned directly rather than through setMeasure, so the field takes the object
        // getXMLCalcValue returned instead of a new or updated one as setMeasure would produce.
        m_calcValueMeasure = calcValue;
        break;
      } 
      default: break;
    }
  
    return;
  }
  
}
