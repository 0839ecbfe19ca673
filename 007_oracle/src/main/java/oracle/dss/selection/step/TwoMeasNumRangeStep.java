/*
 * Holds the settings of a range condition between two measures: a range operator (within or
 * outside), an offset number and a percent flag, on top of the measure pair and dimension kept by
 * the base class. Setters check their input and fire property change events through the inherited
 * m_propSupport. getXML and setXML write and read the three fields under full property names.
 * getState and setState instead use short keys and carry only the fields that differ from the
 * snapshot taken by setBaseState, so that snapshot should be taken before deltas are recorded.
 */
package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class TwoMeasNumRangeStep extends TwoMeasConditionStep
{
  /** Macro to include items in the range */
  public static final int OP_WITHIN = 0;
  /** Macro to exclude items in the range */
  public static final int OP_OUTSIDE = 1;

  /**
   * Class names passed on by getViewClassName and getEvaluatorClass; the evaluator name is
   * resolved through the inherited _getEvaluatorClass.
   */
  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.TwoMeasNumRangeStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.TwoMeasNumRangeStepEvaluator";

  /** XML element name for this class */
  private static final String XML_NAME = "TwoMeasNumRangeStep";
  /**
   * Property names and operator tokens used only by the XML methods below.
   */
  private static final String RANGE_OPERATOR_PROPERTY = "RangeOperator";
  private static final String OFFSET_NUM_PROPERTY = "OffsetNumber";
  private static final String PERCENT_PROPERTY = "Percent";
  private static final String XML_OP_WITHIN = "OP_WITHIN";
  private static final String XML_OP_OUTSIDE = "OP_OUTSIDE";

  /**
   * Starts at 0, which is OP_WITHIN, when a constructor sets no operator.
   */
  private int m_intRangeOperator;
  private Float m_offsetNum;
  private boolean m_bPercent;

// state variables
  private int m_baseRangeOperator = -1;
  /**
   * Snapshot filled by setBaseState; while m_baseRangeOperator is still -1, getState records the
   * operator whatever its value, since neither constant is -1.
   */
  private Float m_baseOffsetNum = null;
  private boolean m_basePercent = false;

  public static final String STEP_STATE = "TMNR";
  /**
   * Short keys for the state node, distinct from the XML property names.
   */
  private static final String RANGE_OPERATOR_STATE = "R";
  private static final String OFFSET_NUM_STATE = "O";
  private static final String PERCENT_STATE = "P";

  public TwoMeasNumRangeStep()
  {
  }

  public TwoMeasNumRangeStep(String dimensionName)
  {
    super(dimensionName);
  }


  /**
   * setRangeOperator runs before the offset and percent are set and throws for any value other
   * than 0 or 1, so a bad operator aborts construction.
   */
  public TwoMeasNumRangeStep( String dimensionName, String firstMeasure, String secondMeasure, int rangeOperator, Float offsetNum,
                              boolean isPercent )
			      throws InvalidStepArgException
  {
    this(dimensionName);
    setMeasure(firstMeasure);
    setCmpMeasure(secondMeasure);
    setRangeOperator(rangeOperator);
    setOffsetNum(offsetNum);
    setPercent(isPercent);
  }

  /**
   * Hierarchy and levels are set after the chained constructor has set the measures and range
   * fields.
   */
  public TwoMeasNumRangeStep( String dimensionName, String hierarchy, Vector levels, String firstMeasure, String secondMeasure, int rangeOperator,
                              Float offsetNum, boolean isPercent )
  throws InvalidStepArgException
  {
    this(dimensionName, firstMeasure, secondMeasure, rangeOperator, offsetNum, isPercent);
    setHierarchy( hierarchy );
    setLevels( levels );
  }

  public boolean equals( Object obj )
  {
    if (obj != null && obj instanceof TwoMeasNumRangeStep)
    {
      TwoMeasNumRangeStep step = (TwoMeasNumRangeStep)obj;
      // Superclass equality plus all three range fields, with the offset compared through
      // Utility.compareObj.
      return super.equals(obj) &&
              (m_bPercent == step.m_bPercent) &&
              (m_intRangeOperator == step.m_intRangeOperator) &&
              (Utility.compareObj(m_offsetNum, step.m_offsetNum));
    }
    return false;
  }

  /**
   * When step is not a TwoMeasNumRangeStep, the cast error is printed and only the fields copied
   * by super.copyFrom change.
   */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);
    TwoMeasNumRangeStep tmnStep = null;
    try
    {
      tmnStep = (TwoMeasNumRangeStep)step;
    }
    catch( ClassCastException e)
    {
      e.printStackTrace();
    }

    if( tmnStep != null)
    {
      try
      {
        setRangeOperator( tmnStep.getRangeOperator() );
        setOffsetNum( tmnStep.getOffsetNum() );
        setPercent( tmnStep.isPercent() );
      }
      catch (InvalidStepArgException e)
      {
        e.printStackTrace();
      }
    }
  }

  public String toString()
  {
    String output = super.toString();
    String rangeOp = "";
    // An operator outside the two constants leaves rangeOp empty; for example operator 0, measure
    // Sales, offset 10 and percent true give "WITHIN range Sales +/- 10.0%".
    switch( m_intRangeOperator )
    {
      case OP_WITHIN: rangeOp = "WITHIN";
                      break;
      case OP_OUTSIDE: rangeOp = "OUTSIDE OF";
                      break;
    }

    output = output + "\n" + rangeOp + " range " + getCmpMeasure() + " +/- " + String.valueOf(m_offsetNum);
    output += isPercent()?"%":"";

    return output;
  }


// JavaBean Methods
  public void setRangeOperator(int newRangeOperator)
  throws InvalidStepArgException
  {
    // Rejects the value before touching the field, so an invalid call leaves the operator
    // unchanged and fires no event.
    if (newRangeOperator != OP_WITHIN && newRangeOperator != OP_OUTSIDE)
      throw new InvalidStepArgException(Integer.toString(newRangeOperator), "setRangeOperator", this);
    Integer old = new Integer(m_intRangeOperator);
    m_intRangeOperator = newRangeOperator;
    m_propSupport.firePropertyChange(RANGE_OPERATOR_PROPERTY, old, new Integer(m_intRangeOperator));
  }
  public int getRangeOperator()
  {
    return m_intRangeOperator;
  }
  public void setOffsetNum(Float newOffsetNum)
  {
    Float old = m_offsetNum;
    m_offsetNum = newOffsetNum;
    m_propSupport.firePropertyChange(OFFSET_NUM_PROPERTY, old, m_offsetNum);
  }
  public Float getOffsetNum()
  {
    return m_offsetNum;
  }
  public void setPercent(boolean isPercent)
  {
    Boolean old = new Boolean(m_bPercent);
    m_bPercent = isPercent;
    m_propSupport.firePropertyChange(PERCENT_PROPERTY, old, new Boolean(m_bPercent));
  }
  public boolean isPercent()
  {
    return m_bPercent;
  }


  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }

/////////////////////////////
// XML interface
//// getXML
//// setXML
//// getTagName

  public Object getXML( XMLContext controls )
  {
    ObjectNode root = (ObjectNode) super.getXML(controls);

    // The operator is written as the OP_WITHIN or OP_OUTSIDE token rather than as its number.
    root.addProperty(RANGE_OPERATOR_PROPERTY, convertOperatorIntToString(getRangeOperator()));
    Number offset = getOffsetNum();
    // A null offset is written as a null property value.
    String strOffset = null;
    if( offset != null )
      strOffset = offset.toString();
    root.addProperty( OFFSET_NUM_PROPERTY, strOffset );
    root.addProperty( PERCENT_PROPERTY, isPercent() );

    return root;
  }

  public void setXML( XMLContext context, Object node )
  {
    super.setXML(context,node);
    ObjectNode objNode = (ObjectNode)node;

    try
    {
      // All three reads share one try block, so a missing RangeOperator property skips reading the
      // offset and percent as well.
      String strRangeOp = objNode.getPropertyValueAsString(RANGE_OPERATOR_PROPERTY);
      try
      {
        // An unknown token converts to -1, which setRangeOperator rejects, so the previous
        // operator is kept.
        setRangeOperator( convertOperatorStringToInt(strRangeOp) );
      }
      catch( InvalidStepArgException e)
      {
        e.printStackTrace();
      }

      String strOffset = objNode.getPropertyValueAsString( OFFSET_NUM_PROPERTY );
      try
      {
        // An offset string that does not parse is printed and the previous offset is kept.
        Float offset = Float.valueOf(strOffset);
        setOffsetNum( offset );
      }
      catch( NumberFormatException e)
      {
        e.printStackTrace();
      }

      setPercent( objNode.getPropertyValueAsBoolean( PERCENT_PROPERTY));
    }
    catch( NoSuchPropertyException e)
    {
      e.printStackTrace();
    }

  }

  public String getTagName()
  {
    return XML_NAME;
  }


  protected String convertOperatorIntToString( int op )
  {
    // Any value that is neither constant falls back to the OP_WITHIN token.
    String strOp = XML_OP_WITHIN;
    switch( op )
    {
      case OP_WITHIN:
        strOp = XML_OP_WITHIN;
        break;
      case OP_OUTSIDE:
        strOp = XML_OP_OUTSIDE;
        break;
    }

    return strOp;
  }
  protected int convertOperatorStringToInt( String strOp )
  {
    if( strOp.equals(XML_OP_WITHIN) )
      return OP_WITHIN;
    else if( strOp.equals(XML_OP_OUTSIDE) )
      return OP_OUTSIDE;

    // -1 marks an unknown token; callers that pass it to setRangeOperator get
    // InvalidStepArgException.
    return -1;
  }

////////////////////////
// State related methods
//// setState
//// getState
//// setBaseState
//// getStateName
  public void setState( ObjectNode objNode )
  {
    super.setState(objNode);

    // Each key missing from the node falls back to the value captured by setBaseState.
    int rangeOp = 0;
    try
    {
      rangeOp = objNode.getPropertyValueAsInteger(RANGE_OPERATOR_STATE);
    }
    catch( NoSuchPropertyException ex )
    {
      // Before any setBaseState this is -1, which setRangeOperator rejects, leaving the current
      // operator.
      rangeOp = m_baseRangeOperator;
    }

    try
    {
      setRangeOperator( rangeOp );
    }
    catch( InvalidStepArgException e)
    {
      e.printStackTrace();
    }

    try
    {
      // The offset is stored as its string form, for example "10.0", and is parsed back into a
      // Float.
      String strOffset = objNode.getPropertyValueAsString(OFFSET_NUM_STATE);
      try
      {
        Float fOffset = Float.valueOf(strOffset);
        setOffsetNum( fOffset );
      }
      catch( NumberFormatException e)
      {
        e.printStackTrace();
      }
    }
    catch (NoSuchPropertyException e)
    {
      setOffsetNum( m_baseOffsetNum ); // to handle the case when state changed from non-null to null
    }

    try
    {
      int percent = objNode.getPropertyValueAsInteger(PERCENT_STATE);
      // Percent is stored as 1 or 0, so any positive value restores true.
      setPercent( percent > 0 );
    }
    catch( NoSuchPropertyException e)
    {
      setPercent( m_basePercent );
    }

  }


  public ObjectNode getState( int currentIndex )
  {
    boolean stateChanged = false;

    // A null result from the superclass means it found nothing to record, so a new node is built
    // that carries only the base index under "B".
    ObjectNode state = super.getState(currentIndex);
    if( state == null )
    {
	    state = new ObjectNode(getStateName());
      state.addProperty( "B", m_baseIndex );
    }
    else stateChanged = true;

    if( m_intRangeOperator != m_baseRangeOperator )
    {
      state.addProperty( RANGE_OPERATOR_STATE, m_intRangeOperator );
      stateChanged = true;
    }

    // Utility.compareObj is used for the offset comparison; a null offset is written as a null
    // property, which setState then does not find and so falls back to the base value.
    if( !Utility.compareObj( m_baseOffsetNum, m_offsetNum ) )
    {
      state.addProperty( OFFSET_NUM_STATE, m_offsetNum!=null?m_offsetNum.toString():null );
      stateChanged = true;
    }

    if( m_bPercent != m_basePercent )
    {
      int percent = m_bPercent?1:0;
      state.addProperty( PERCENT_STATE, percent );
      stateChanged = true;
    }

    // Returning null when nothing differs lets callers store nothing for an unchanged step.
    if( stateChanged )
      return state;
    else 
      return null;
  }

  /**
   * Copies the current values as the baseline that later getState calls compare against.
   */
  public void setBaseState(int baseIndex)
  {
    super.setBaseState( baseIndex );
    m_baseRangeOperator = m_intRangeOperator;
    m_baseOffsetNum = m_offsetNum;
    m_basePercent = m_bPercent;
  }

  public String getStateName()
  {
    return STEP_STATE;
  }

}
