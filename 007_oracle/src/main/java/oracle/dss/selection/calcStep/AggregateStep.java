package oracle.dss.selection.calcStep;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Represents a CalcStep that aggregates a specified dimension.
 * <P>
 * A CalcStep is a discrete operation that
 * is performed when a CalculationEngine is executed.
 * This class encapsulates the aggregation operation.
 * <P>
 * You supply a single dimension ID when you create the object.
 * <P>
 * You can apply other selections to the calcStep once you create 
 * the initial instance.
 */
public class AggregateStep extends CalcStep 
  implements Cloneable, Serializable, Persistable
{
  /**
   * Aggregate method names. Method strings are compared case-sensitively in equals, unlike
   * aggregate type and selection evaluation.
   */
  public final static String AGGREGATEMETHOD_AVERAGE            = "average";
  public final static String AGGREGATEMETHOD_COUNT              = "count";
  public final static String AGGREGATEMETHOD_MINIMUM            = "minimum";
  public final static String AGGREGATEMETHOD_MAXIMUM            = "maximum";
  public final static String AGGREGATEMETHOD_PERCENTOFTOTAL     = "percentOfTotal";
  public final static String AGGREGATEMETHOD_SUM                = "sum";

  /**
   * Aggregate type names. These are compared ignoring case in equals.
   */
  public final static String AGGREGATETYPE_ADDSUBTRACT  = "addSubtract";
  public final static String AGGREGATETYPE_DEFAULT      = "default";
  public final static String AGGREGATETYPE_METHOD       = "method";

  /**
   * Selection evaluation modes. These are compared ignoring case in equals.
   */
  public final static String SELECTION_RERUN            = "rerun";
  public final static String SELECTION_USESAMELIST      = "useSameList";

  private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.AggregateStepView";
  /**
   * This is the same evaluator that AggregateCalcStep uses.
   */
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.AggregateCalcStepEvaluator";

  /**
   * These names are the keys written by getXML and read back by setXML, so renaming one stops
   * older saved steps from loading that property.
   */
  private final static String PROPERTY_AGGREGATETYPE       = "AggregateType";
  private final static String PROPERTY_AGGREGATEMETHOD     = "AggregateMethod";
  private final static String PROPERTY_SELECTION           = "Selection"; 
  private final static String PROPERTY_SELECTIONRESULT     = "SelectionResult";
  private final static String PROPERTY_SELECTIONREMOVE     = "SelectionRemove";
  private final static String PROPERTY_SELECTIONEVALUATION = "SelectionEvaluation";

  /**
   * Each setting is wrapped in a CalcValue holding a type and a value. The plain getters return
   * null unless the type is exactly the expected class, while the CalcValue getters return the
   * wrapper as is.
   */
  protected CalcValue m_aggregateMethod = null;
  protected CalcValue m_aggregateType = null;
  protected CalcValue m_selection = null;
  protected CalcValue m_selectionResult = null;
  protected CalcValue m_selectionRemove = null;
  protected CalcValue m_selectionEvaluation = null;
  
  /**
   * Default constructor.  This constructor leaves some internal fields
   * not initialized.
   */
  public AggregateStep()
  {
    // Both defaults are needed, because equals calls equalsIgnoreCase on the aggregate type and
    // the selection evaluation of this object.
    setAggregateType(AGGREGATETYPE_DEFAULT);
    setSelectionEvaluation(SELECTION_USESAMELIST);
  }

  /**
   * Constructs an AggregateStep using the specified dimension.
   *
   * @param strDimension The dimension to aggregate. 
   */
  public AggregateStep(String strDimension)
  {
    setDimension(strDimension);
    setAggregateType(AGGREGATETYPE_DEFAULT);
    setSelectionEvaluation(SELECTION_USESAMELIST);
  }
  
  /**
   * Create a complete, depth independent copy of this object.
   * 
   * @return A deep copy of this object. Returns null if the copy cannot be created.
   */
  public Object clone() 
  {
    AggregateStep calcStep = null;
    Selection selection = null;
    Selection selectionResult = null;
    Selection selectionRemove = null;
    
    try {
      // The three selections are cloned below so the copy gets its own Selection objects; string
      // settings are immutable and are passed as they are.
      calcStep = (AggregateStep)super.clone();
      
      // The copy gets its own CalcValue wrappers, since the setters change a wrapper in place.
      calcStep.m_aggregateMethod = null;
      calcStep.m_aggregateType = null;
      calcStep.m_selection = null;
      calcStep.m_selectionResult = null;
      calcStep.m_selectionRemove = null;
      calcStep.m_selectionEvaluation = null;
      calcStep.setSelectionCalcValue(m_selection);
      calcStep.setSelectionResultCalcValue(m_selectionResult);
      calcStep.setSelectionRemoveCalcValue(m_selectionRemove);
      
      calcStep.setAggregateMethod(getAggregateMethod());
      calcStep.setAggregateType(getAggregateType());
      
      selection = getSelection();
      if (selection != null)
        calcStep.setSelection((Selection)selection.clone());
        
      selectionResult = getSelectionResult();
      if (selectionResult != null)
        calcStep.setSelectionResult((Selection)selectionResult.clone());
      
      selectionRemove = getSelectionRemove();
      if (selectionRemove != null)
        calcStep.setSelectionRemove((Selection)selectionRemove.clone());

      calcStep.setSelectionEvaluation(getSelectionEvaluation());
 
      return(calcStep);
    } 
    catch (CloneNotSupportedException e) 
    {
      // The copy failed, so null is returned, as the method comment says.
      return null;
    }
  }  

  /**
   * Compares this object to another object for equivalence.
   * @return true if the equivalent, false otherwise.
   */
  public boolean equals(Object obj)
  {
    boolean bRetVal = false;
    
    // The instanceof test is also false for null, so the null check adds nothing to the result.
    if (obj != null && obj instanceof AggregateStep)
    {
      AggregateStep CalcStepToCompare = (AggregateStep)obj;
    
      bRetVal = super.equals(obj);
      // The aggregate method may be null, so it is compared null-safely and case-sensitively.
      bRetVal = bRetVal && (this.getAggregateMethod() == null
          ? CalcStepToCompare.getAggregateMethod() == null
          : this.getAggregateMethod().equals(CalcStepToCompare.getAggregateMethod()));
      // This step's aggregate type and selection evaluation must be non-null String values. If
      // either is null or holds another type, its getter returns null and this call throws.
      bRetVal = bRetVal && this.getAggregateType().equalsIgnoreCase(CalcStepToCompare.getAggregateType());
      bRetVal = bRetVal && this.getSelectionEvaluation().equalsIgnoreCase(CalcStepToCompare.getSelectionEvaluation());
      bRetVal = bRetVal && Utility.compareObj(this.getSelection(), CalcStepToCompare.getSelection());
      bRetVal = bRetVal && Utility.compareObj(this.getSelectionResult(), CalcStepToCompare.getSelectionResult());
      bRetVal = bRetVal && Utility.compareObj(this.getSelectionRemove(), CalcStepToCompare.getSelectionRemove());
    }

    return bRetVal;
  }
  
  /**
   * Reports the measures that will be retrieved directly from the data source.
   * <p>
   * This method returns a vector of member IDs associated 
   * with the requested measure dimension, collected from the selection,
   * result, remove and evaluation values of this step.
   * @param measDim A string containing the measure dimension identifier.
   * @return A <CODE>java.util.Vector</CODE> object containing the member
   * IDs associated with the measure dimension, or <CODE>null</CODE>.
   */
  public Vector getMeasureDependencyIDs(String measDim)
  {
    Vector list = null;
    
    // IDs are gathered from all four CalcValues in this order, selection first and evaluation
    // last, and appended into one list.
    list = getCalcValueMeasureDependencyIDs(m_selection, measDim);
    list = appendVector(list, getCalcValueMeasureDependencyIDs(m_selectionResult, measDim));
    list = appendVector(list, getCalcValueMeasureDependencyIDs(m_selectionRemove, measDim));
    list = appendVector(list, getCalcValueMeasureDependencyIDs(m_selectionEvaluation, measDim));

    return(list);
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
   * Returns the method used by the calculation step to aggregate the
   * selected measures. This method returns one of the constants defined as
   * AGGREGATEMETHOD_* or null.
   * 
   * @return The method used by calcStep to aggregate selected measures.
   * @see #setAggregateMethod
   * @see #getAggregateMethodCalcValue
   */
  public String getAggregateMethod()
  {
    String aggregateMethod = null;
    
    // The type is compared by identity with the String class. A CalcValue holding any other type
    // makes this return null even though a value is set.
    if ((m_aggregateMethod != null) && (m_aggregateMethod.getType() == classForName("java.lang.String")))
    {
      aggregateMethod = (String) m_aggregateMethod.getValue();
    }

    return(aggregateMethod);    
  }
  
  /**
   * Returns the CalcValue representing the method used by the calculation step to aggregate the
   * selected measures.
   * 
   * @return The CalcValue representing the method used by calcStep to aggregate selected measures.
   * @see #setAggregateMethodCalcValue
   * @see #getAggregateMethod
   */
  public CalcValue getAggregateMethodCalcValue()
  {
    return(m_aggregateMethod);
  }
  
  /**
   * Returns the type of aggregation ("default", "addSubtract", "method") the 
   * calculation step is to perform.  This method returns one of the constants defined as
   * AGGREGATETYPE_* or null.
   * 
   * @return The type of aggregation the calcStep is to perform.
   *         By default, the aggregation type is "AGGREGATETYPE_DEFAULT".
   * @see #setAggregateType
   * @see #getAggregateTypeCalcValue
   */
  public String getAggregateType()
  {
    String aggregateType = null;
    
    if ((m_aggregateType != null) && (m_aggregateType.getType() == classForName("java.lang.String")))
    {
      aggregateType = (String) m_aggregateType.getValue();
    }

    return(aggregateType);    
  }

  /**
   * Returns the CalcValue representing the object which provides the type of aggregation ("default", "addSubtract", "method") the 
   * calculation step is to perform.
   * 
   * @return The type of aggregation the calcStep is to perform.
   *         By default, the aggregation type is "AGGREGATETYPE_DEFAULT".
   * @see #setAggregateTypeCalcValue
   * @see #getAggregateType
   */
  public CalcValue getAggregateTypeCalcValue()
  {
    return(m_aggregateType);
  }
  

  /**
   * Returns the selection object for the measure selection which can be
   * modified by the calc step.
   * @return The selection.
   * @see #setSelection
   * @see #setSelectionCalcValue
   */
  public Selection getSelection()
  {
    Selection selection = null;
    
    // A CalcValue of any type other than Selection yields null here; use getSelectionCalcValue to
    // see the raw setting.
    if ((m_selection != null) && (m_selection.getType() == classForName("oracle.dss.selection.Selection")))
    {
      selection = (Selection) m_selection.getValue();
    }

    return(selection);    
  }
  
  /**
   * Returns the CalcValue object from which the measure selection 
   * which can be modified by the calc step is to be obtained.
   * @return The selection calc value.
   * @see #setSelectionCalcValue
   * @see #getSelection
   */
  public CalcValue getSelectionCalcValue()
  {
    return(m_selection);
  }
  
  /**
   * Returns the selection object for the measure selection resulting from the aggregation calculation step.
   * @return The selection of the results.
   * @see #setSelectionResult
   * @see #setSelectionResultCalcValue
   */
  public Selection getSelectionResult()
  {
    Selection selectionResult = null;
    
    if ((m_selectionResult != null) && (m_selectionResult.getType() == classForName("oracle.dss.selection.Selection")))
    {
      selectionResult = (Selection) m_selectionResult.getValue();
    }

    return(selectionResult);    
  }

  /**
   * Returns the CalcValue representing the object which provides the values for the measure selection resulting from the aggregation calculation step.
   * @return The calc value object of the selection of the results.
   * @see #setSelectionResultCalcValue
   * @see #getSelectionResult
   */
  public CalcValue getSelectionResultCalcValue()
  {
    return(m_selectionResult);    
  }

  /**
   * Returns the selection object for the measure selection which can be
   * removed by the calc step.
   * @return The selection to remove.
   * @see #setSelectionRemove
   * @see #setSelectionRemoveCalcValue
   */
  public Selection getSelectionRemove()
  {
    Selection selectionRemove = null;
    
    if ((m_selectionRemove != null) && (m_selectionRemove.getType() == classForName("oracle.dss.selection.Selection")))
    {
      selectionRemove = (Selection) m_selectionRemove.getValue();
    }

    return(selectionRemove);    
  }

  /**
   * Returns a CalcValue representing the measure selection which can be
   * removed by the calc step.
   * @return The selection to remove.
   * @see #setSelectionRemoveCalcValue
   * @see #getSelectionRemove
   */
  public CalcValue getSelectionRemoveCalcValue()
  {
    return(m_selectionRemove);    
  }

  /**
   * Returns either the string "rerun" or "useSameList" indicating
   * how the calcStep will evaluate its selections.
   * @return The evaluation type.
   * @see #setSelectionEvaluation
   * @see #setSelectionEvaluationCalcValue
   * @see #SELECTION_RERUN
   * @see #SELECTION_USESAMELIST
   */
  public String getSelectionEvaluation()
  {
    String selectionEvaluation = null;
    
    if ((m_selectionEvaluation != null) && (m_selectionEvaluation.getType() == classForName("java.lang.String")))
    {
      selectionEvaluation = (String) m_selectionEvaluation.getValue();
    }

    return(selectionEvaluation);    
  }

  /**
   * Returns a CalcValue representing either the string "rerun" or "useSameList" indicating
   * how the calcStep will evaluate its selections.
   * @return The evaluation type.
   * @see #setSelectionEvaluationCalcValue
   * @see #getSelectionEvaluation
   * @see #SELECTION_RERUN
   * @see #SELECTION_USESAMELIST
   */
  public CalcValue getSelectionEvaluationCalcValue()
  {
    return(m_selectionEvaluation);    
  }

  /**
   * Sets the particular aggregation method to be used by the calculation step.
   * This method can be either one of the constants defined as AGGREGATEMETHOD_* or null.
   * 
   * @param aggregateMethod
   *        A string indication the aggregation method to be used by the calculation step.
   * @see #getAggregateMethod
   * @see #setAggregateMethodCalcValue
   */
   public void setAggregateMethod(String aggregateMethod)
   {
     // Passing null drops the setting entirely rather than storing a null value.
     if (null == aggregateMethod)
   	  {
	    m_aggregateMethod = null;
		  return;
	  }

   	// An existing CalcValue is reused and changed in place. Any holder of the object returned by
   	// getAggregateMethodCalcValue therefore sees the new type and value.
   	if (m_aggregateMethod == null) 
     {
     	m_aggregateMethod = new CalcValue();
     }
    
     m_aggregateMethod.setType(classForName("java.lang.String"));
  	 // A fresh String is stored, so the stored value is never the caller's instance.
  	 m_aggregateMethod.setValue(new String(aggregateMethod));
  }

  /**
   * Sets indentification of the particular aggregation method to be used by the calculation steps.
   * The type and value of the given CalcValue are copied.
   * 
   * @param aggregateMethod
   *        A CalcValue identifying the method to be used by the calculation step to perform the aggregation.
   * @see #getAggregateMethodCalcValue
   * @see #setAggregateMethod
   */
  public void setAggregateMethodCalcValue(CalcValue aggregateMethod)
  {
    // Null clears the setting, as in the String setter.
    if (null == aggregateMethod)
 	  {
	    m_aggregateMethod = null;
	    return;
	  }

	 if (m_aggregateMethod == null) 
   {
	 	 m_aggregateMethod = new CalcValue();
	 }
  
	 // The type and value are read into this step's own CalcValue; the argument object itself is
	 // never kept, so later changes to it do not reach this step.
	 m_aggregateMethod.setType(aggregateMethod.getType());
   m_aggregateMethod.setValue(aggregateMethod.getValue());
	}
  
  /**
   * Sets the type of aggregation to be performed by the calculation step.
   * The values have been set to "default","addSubtract" and "method" in the constants
   * AGGREGATETYPE_DEFAULT, AGGREGATETYPE_ADDSUBTRACT, and AGGREGATETYPE_METHOD, respectively.
   * 
   * @param aggregateType
   *        A string specifying the type of aggragation to be performed.
   * @see #getAggregateType
   * @see #AGGREGATETYPE_DEFAULT
   * @see #AGGREGATETYPE_ADDSUBTRACT
   * @see #AGGREGATETYPE_METHOD
   */
  public void setAggregateType(String aggregateType)
  {
    if (null == aggregateType)
  	{
    	 m_aggregateType = null;
    	 return;
    }
    
  	// The existing wrapper is updated in place, as in setAggregateMethod.
  	if (m_aggregateType == null)
    {
  	 	m_aggregateType = new CalcValue();
    }

    m_aggregateType.setType(classForName("java.lang.String"));
    m_aggregateType.setValue(new String(aggregateType));
  }
  
  /**
   * Sets a CalcValue identifying the type of aggregation to be performed by the calculation step.
   * The type and value of the given CalcValue are copied.
   * 
   * @param aggregateType
   *        A CalcValue specifying the type of aggregation to be performed.
   * @see #getAggregateTypeCalcValue
   * @see #AGGREGATETYPE_DEFAULT
   * @see #AGGREGATETYPE_ADDSUBTRACT
   * @see #AGGREGATETYPE_METHOD
   */
  public void setAggregateTypeCalcValue(CalcValue aggregateType)
  {
    if (null == aggregateType)
    {
  		m_aggregateType = null;
      return;
    }

	if (m_aggregateType == null)
	{
	 	 m_aggregateType = new CalcValue();
	}
	
	// The type and value are copied; the argument CalcValue is not retained.
	m_aggregateType.setType(aggregateType.getType());
    m_aggregateType.setValue(aggregateType.getValue());
  }
  
  /**
   * Sets the selection object that will be applied to the dimension in
   * the calcStep.
   * <P>
   * This method allows different selections to be applied to the calcStep.
   *
   * @param selection
   *        The selection object to apply to the calcStep.
   * @see #setSelectionCalcValue
   * @see #getSelection
   */
  public void setSelection(Selection selection)
  {
    if (null == selection)
  	{
    	m_selection = null;
    	return;
    }

  	// The existing wrapper is updated in place, and its type is forced to Selection so
  	// getSelection can return the value.
  	if (m_selection == null)
     {
  	 	m_selection = new CalcValue();
     }
    
    m_selection.setType(classForName("oracle.dss.selection.Selection"));
    m_selection.setValue(selection);
  }
  
  /**
   * Identifies the object from which the measure selection for this calculation step is available.
   * The type and value of the given CalcValue are copied.
   *
   * @param selection
   *        A calc value identifying the selection object to apply to the calcStep.
   * @see #setSelection
   * @see #getSelectionCalcValue
   */
  public void setSelectionCalcValue(CalcValue selection)
  {
    if (null == selection)
  	{
    	m_selection = null;
    	return;
    }

  	// The type is taken from the argument. If it is not Selection, getSelection returns null while
  	// the CalcValue is still kept.
  	if (m_selection == null)
     {
  	 	m_selection = new CalcValue();
     }
    
    m_selection.setType(selection.getType());
    m_selection.setValue(selection.getValue());
  }

  /**
   * Sets the selection object for the measure selection resulting from the aggregation calculation step.
   *  
   * @param selectionResult
   *        A selection object representing the results of the aggregation.
   * @see #setSelectionResultCalcValue
   * @see #getSelectionResult
   */
  public void setSelectionResult(Selection selectionResult)
  {
    if (null == selectionResult)
  	{
    	m_selectionResult = null;
    	return;
    }

  	if (m_selectionResult == null)
     {
  	 	m_selectionResult = new CalcValue();
     }
    
    m_selectionResult.setType(classForName("oracle.dss.selection.Selection"));
    m_selectionResult.setValue(selectionResult);
  }
  
  /**
   * Identifies the object from which the measure selection resulting from the aggregation calculation step
   * is obtained.
   * 
   * @param selectionResult
   *        The calc value identifying the selection result.
   * @see #setSelectionResult
   * @see #getSelectionResult
   */
  
  public void setSelectionResultCalcValue(CalcValue selectionResult)
  {
    // Null clears the selection result.
    if (null == selectionResult)
  	{
    	m_selectionResult = null;
    	return;
    }

  	if (null == selectionResult)
  	  {
    	return;
      }

  	if (m_selectionResult == null)
     {
  	 	m_selectionResult = new CalcValue();
     }
    
    m_selectionResult.setType(selectionResult.getType());
    m_selectionResult.setValue(selectionResult.getValue());
  }

  /**
   * Sets the selection of measures that will be removed from this calculation step.
   * If no measures are removed, this should be set to null.
   * @param selectionRemove
   *        The selection of measures to remove from the calcStep.
   * @see #setSelectionRemoveCalcValue
   * @see #getSelectionRemove
   */
  public void setSelectionRemove(Selection selectionRemove)
  {
    if (null == selectionRemove)
    {
      m_selectionRemove = null;
      return;
    }

    // The existing wrapper is updated in place; null clears any removal selection.
    if (m_selectionRemove == null)
     {
    	 m_selectionRemove = new CalcValue();
     }
    
    m_selectionRemove.setType(classForName("oracle.dss.selection.Selection"));
    m_selectionRemove.setValue(selectionRemove);
  }

  /**
   * Sets the CalcValue identifying the measures to remove from evaluation.
   * If no measures are removed, this should be set to null.
   * @param selectionRemove
   *        A calc value identifying the measures to remove from the calcStep.
   * @see #setSelectionRemove
   * @see #getSelectionRemove
   */
  public void setSelectionRemoveCalcValue(CalcValue selectionRemove)
  {
    if (null == selectionRemove)
    {
      m_selectionRemove = null;
      return;
    }

    if (m_selectionRemove == null)
 	  {
     	 m_selectionRemove = new CalcValue();
 	  }
    
    m_selectionRemove.setType(selectionRemove.getType());
    m_selectionRemove.setValue(selectionRemove.getValue());
  }

  /**
   * Sets either the string "rerun" or "useSameList" indicating
   * how the calcStep will evaluate its selections.
   * @param selectionEvaluation
   *          A string that says either "rerun" or "useSameList".
   * @see #setSelectionEvaluationCalcValue
   * @see #getSelectionEvaluation
   * @see #SELECTION_RERUN
   * @see #SELECTION_USESAMELIST
   */
  public void setSelectionEvaluation(String selectionEvaluation)
  {
    // Null clears the setting. equals then throws, because it calls equalsIgnoreCase on this
    // value.
    if (null == selectionEvaluation)
  	{
  	  m_selectionEvaluation = null;
    	return;
    }
    if (m_selectionEvaluation == null)
	{
		m_selectionEvaluation = new CalcValue();
	}

	  m_selectionEvaluation.setType(classForName("java.lang.String"));
    // Unlike the aggregate method and aggregate type setters, the caller's String is stored
    // without making a new copy.
    m_selectionEvaluation.setValue(selectionEvaluation);
  }

  /**
   * Identifies the object from which either the string "rerun" or "useSameList" indicating
   * how the selections for this calcStep are to be evaluated is obtained.
   * @param selectionEvaluation
   *          A calc value identifying the string representing "rerun" or "useSameList".
   * @see #setSelectionEvaluation
   * @see #getSelectionEvaluation
   * @see #SELECTION_RERUN
   * @see #SELECTION_USESAMELIST
   */
  public void setSelectionEvaluationCalcValue(CalcValue selectionEvaluation)
  {
    if (null == selectionEvaluation)
 	 {
 		 m_selectionEvaluation = null;
 		 return;
 	 }

 	 // The existing wrapper is updated in place with the argument's type and value.
 	 if (m_selectionEvaluation == null)
 	 {
 		  m_selectionEvaluation = new CalcValue();
 	 }

 	 m_selectionEvaluation.setType(selectionEvaluation.getType());
 	 m_selectionEvaluation.setValue(selectionEvaluation.getValue());
  }

  /* (non-Javadoc)
   * @see oracle.dss.util.persistence.Persistable#getXML(oracle.dss.util.persistence.XMLContext)
   */
  public Object getXML(XMLContext context) 
  {
    ObjectNode rootNode;
    ObjectNode aggregateMethodNode = null;
    ObjectNode aggregateTypeNode = null;
    ObjectNode selectionNode = null;
    ObjectNode selectionResultNode = null;
    ObjectNode selectionRemoveNode = null;
    ObjectNode selectionEvaluationNode = null;
    
    rootNode = null;
    
    // Call the base class implementation to retrieve the persistable
    // properties of that class.
    rootNode = (ObjectNode)super.getXML(context);
   
    // Any failure while adding properties discards the whole node, including what the base class
    // wrote, and null is returned.
    try
    {
      // AggregateMethod
      aggregateMethodNode = getCalcValueXML(context, this.getAggregateMethodCalcValue());
      // Properties are always written in this order, and setXML reads them back in the same order.
      rootNode.addProperty(PROPERTY_AGGREGATEMETHOD, aggregateMethodNode);

      // AggregateType
      aggregateTypeNode = getCalcValueXML(context, this.getAggregateTypeCalcValue());
      rootNode.addProperty(PROPERTY_AGGREGATETYPE, aggregateTypeNode);

      // Selection
      selectionNode = getCalcValueXML(context, this.getSelectionCalcValue());
      rootNode.addProperty(PROPERTY_SELECTION, selectionNode);

      // Selection Result
      selectionResultNode = getCalcValueXML(context, this.getSelectionResultCalcValue());
      rootNode.addProperty(PROPERTY_SELECTIONRESULT, selectionResultNode);

      // SelectionRemove
      selectionRemoveNode = getCalcValueXML(context, this.getSelectionRemoveCalcValue());
      rootNode.addProperty(PROPERTY_SELECTIONREMOVE, selectionRemoveNode);

      // Selection Evaluation
      selectionEvaluationNode = getCalcValueXML(context, this.getSelectionEvaluationCalcValue());
      rootNode.addProperty(PROPERTY_SELECTIONEVALUATION, selectionEvaluationNode);
    }
    catch (Exception e)
    {
      rootNode = null;
    }
    
    return(rootNode);
  }

  /* (non-Javadoc)
   * @see oracle.dss.util.persistence.Persistable#setXML(oracle.dss.util.persistence.XMLContext, java.lang.Object)
   */
  public void setXML(XMLContext context, Object node) 
  {
    CalcValue aggregateType = null;
    CalcValue selectionEvaluation = null;
    CalcValue selection = null;
    CalcValue selectionResult = null;
    CalcValue selectionRemove = null;
    
    ObjectNode rootNode = null;
    ObjectNode aggregateTypeNode = null;
    ObjectNode aggregateMethodNode = null;
    ObjectNode selectionEvaluationNode = null;
    ObjectNode selectionNode = null;
    ObjectNode selectionResultNode = null;
    ObjectNode selectionRemoveNode = null;

    // Base properties are restored first. This happens even if reading the properties below later
    // fails.
    super.setXML(context, node);
    
    // The settings are applied one at a time. If a property cannot be read, the ones before it
    // stay applied and the rest keep their earlier values. The exception is only printed, so the
    // caller is not told.
    try
    {
      rootNode = (ObjectNode)node;

      // AggregateMethod
      aggregateMethodNode = rootNode.getPropertyValueAsObjectNode(PROPERTY_AGGREGATEMETHOD);
      CalcValue aggregateMethod = getXMLCalcValue(context, aggregateMethodNode); 
      // This goes through the CalcValue setter, so the stored type is whatever was saved, not
      // forced to String.
      this.setAggregateMethodCalcValue(aggregateMethod);

      // AggregateType
      aggregateTypeNode = rootNode.getPropertyValueAsObjectNode(PROPERTY_AGGREGATETYPE);
      aggregateType = getXMLCalcValue(context, aggregateTypeNode);
      this.setAggregateTypeCalcValue(aggregateType);

      // Selection
      selectionNode = rootNode.getPropertyValueAsObjectNode(PROPERTY_SELECTION);
      selection = getXMLCalcValue(context, selectionNode); 
      this.setSelectionCalcValue(selection);
      
      // Selection Result
      selectionResultNode = rootNode.getPropertyValueAsObjectNode(PROPERTY_SELECTIONRESULT);
      selectionResult = getXMLCalcValue(context, selectionResultNode); 
      this.setSelectionResultCalcValue(selectionResult);

      // SelectionRemove
      selectionRemoveNode = rootNode.getPropertyValueAsObjectNode(PROPERTY_SELECTIONREMOVE);
      selectionRemove = getXMLCalcValue(context, selectionRemoveNode);
      this.setSelectionRemoveCalcValue(selectionRemove);

      // Selection Evaluation
      selectionEvaluationNode = rootNode.getPropertyValueAsObjectNode(PROPERTY_SELECTIONEVALUATION);
      selectionEvaluation = getXMLCalcValue(context, selectionEvaluationNode);
      this.setSelectionEvaluationCalcValue(selectionEvaluation);
    }
    catch (NoSuchPropertyException nspe)
    {
      nspe.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * A missing class becomes a NoClassDefFoundError, which is unchecked, so the typed getters and
   * setters need no throws clause.
   */
  private static Class classForName(String name)
  {
    try
    {
      return (Class.forName(name));
    }

    catch (ClassNotFoundException e)
    {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }
}
