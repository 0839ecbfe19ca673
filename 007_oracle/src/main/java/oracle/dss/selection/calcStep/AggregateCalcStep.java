package oracle.dss.selection.calcStep;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ObjectNode;

/**
 * The AggregateCalcStep class retains the measures to aggregate for a 
 * specified dimension in a Selection.
 * <p>
 *
 * @see Selection
 */
public class AggregateCalcStep extends CalcStep 
{
  /**
   * This name and the evaluator name below are resolved by name at run time, so a rename or
   * package move of either class must be mirrored in these strings.
   */
  private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.AggregateCalcStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.AggregateCalcStepEvaluator";
  private static final String PROPERTY_SELECTION              = "Selection"; 
  public static final boolean DEBUG = false;

  /**
   * Selection containing the measures to aggregate.
   */ 
  protected Selection m_selection = null;
  
  /**
   * Default constructor.  This constructor leaves some internal fields
   * not initialized.
   */
  public AggregateCalcStep()
  {
  }

  /**
   * Constructs an AggregateCalcStep using the specified dimension.
   *
   * @param strDimension The dimension to aggregate. 
   */
  public AggregateCalcStep(String strDimension)
  {
    // The no-argument constructor skips this, so a step built that way has no dimension until
    // setDimension is called.
    setDimension(strDimension);
  }
  
  /**
   * Reports the measures that will be retrieved directly from the data source.
   *<p>
   * This method returns a vector of member IDs associated with
   * the requested measure dimension.
   * @param measDim A string that identifies the measure dimension.
   * @return A <CODE>java.util.Vector</CODE> object containing member
   * IDs associated with the measure dimension, or <CODE>null</CODE> if there
   * is no selection or <CODE>measDim</CODE> is not the dimension of this step.
   */
  public Vector getMeasureDependencyIDs(String measDim)
  {
    // The step answers only for its own dimension, matched exactly and case-sensitively, and only
    // once a selection is set.
    if( (m_selection != null) && (getDimension().equals(measDim)) )
    {
      return(m_selection.getMeasureDependencyIDs(measDim));
    }
    return(null);
  }
  
  /**
   * Sets the members of the specified measure dimension that 
   * will be retrieved as data source values. In other words, this method
   * identifies the members required within
   * the dependent identifiers.
   * @param measDim A string containing the measure dimension identifier.
   * @param newIDs A <CODE>java.util.Vector</CODE> object containing the members
   * IDs of the intersection within the measure dimension or
   * <CODE>null</CODE> for all members.
   * @return The result of the selection, or <CODE>newIDs</CODE> if there
   * is no selection or <CODE>measDim</CODE> is not the dimension of this step.
   */
  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    if( (m_selection != null) && (getDimension().equals(measDim)) )
    {
      return(m_selection.setMeasureDependencyIDs(measDim, newIDs));
    }
    // When the request is not for this step's dimension, the IDs pass through unchanged, so a
    // caller can offer the same list to several steps in turn.
    return(newIDs);
  }
  
  /**
   * Gets the selection object that will be applied to the dimension in
   * the calcStep.
   * @return The selection object.
   */
  public Selection getSelection()
  {
    return(m_selection);
  }
  
  /**
   * Sets the selection object that will be applied to the dimension in
   * the calcStep.
   * <P>
   * This method allows different selections to be applied to the calcStep.
   *
   * @param selection
   *        The selection object to apply to the calcStep.
   */
  public void setSelection(Selection selection)
  {
    m_selection = selection;
  }
      
  /**
   * Create a complete, depth independent copy of this object.
   * @return A deep copy of this object.
   */
  public Object clone() 
  {
    AggregateCalcStep calcStep = null;
    
    try {
        // The inherited copy would share m_selection with this object, so it is replaced by a
        // clone below; otherwise edits to the copy's selection would change the original.
        calcStep = (AggregateCalcStep)super.clone();
        
        if (m_selection != null)
          calcStep.m_selection = (Selection)m_selection.clone();
    } catch (CloneNotSupportedException e) 
    {
        // The failure is only printed, and the method then returns null.
        System.out.println("Error cloning the AggregateCalcStep object: " + e);
    }
    return(calcStep);
  }  

  /**
   * Gets the String containing the names of any pluggable views which should
   * be used to represent this CalcStep.
   *
   * @return The String containing the names of the pluggable views.
   */
  public String getViewClassName() 
  {
    return(VIEW_CLASS_NAME); 
  }

  /**
   * Gets the String containing the name of the evaluator which should
   * be used to evalutate this CalcStep.
   *
   * @return The String containing the name of the evaluator.
   */
  public String getEvaluatorClassName() 
  {
    return(EVALUATOR_CLASS_NAME); 
  }
  
  /**
   * Gets the class which should be used to evalutate this CalcStep.
   *
   * @return The evaluator class.
   *
   * @exception oracle.dss.selection.SelectionException An exception
   * is thrown if any error occurs during the execution of this method.
   */
  public Class getEvaluatorClass() throws SelectionException
  {
    return(_getEvaluatorClass(getEvaluatorClassName()));
  }
  
  /**
   * This method retrieves a node representing the calcStep. 
   *
   * @return An XML node representing the calcStep.
   */
  public Object getXML(XMLContext context) 
  {
    ObjectNode rootNode = null;
    
    // Call the base class implementation to retrieve the persistable
    // properties of that class.
    rootNode = (ObjectNode)super.getXML(context);
    
    // Selection
    if (this.getSelection() != null)
      rootNode.addProperty(PROPERTY_SELECTION, (ObjectNode)(this.getSelection().getXML(context)));

    return(rootNode); 
  }

  /**
   * This method sets the various properties of the calcStep based on 
   * the contents of the node passed in. 
   *
   * @param node  An ObjectNode object containing all the persistable 
   * properties of the calcStep.
   */
  public void setXML(XMLContext context, Object node) 
  {
    // Base properties are restored first, then the selection is rebuilt.
    super.setXML(context, node);

    ObjectNode objNode = (ObjectNode)node;
    
    // A new Selection is always built, so any selection held before this call is replaced, not
    // updated. A step saved without a selection gets none.
    ObjectNode selNode = objNode.getPropertyValueAsObjectNode(PROPERTY_SELECTION);
    Selection sel = (selNode != null) ? new Selection() : null;
    if (sel != null)
      sel.setXML(context, selNode);
    setSelection(sel);
  }
  
}
