package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * Defines a condition based on measures, controlling the inclusion or exclusion of  members based on their measure values.
 * @see Selection
 * @see Step
 */
public abstract class MeasConditionStep extends ConditionStep
{
  /**
   * These names are the XML property names. setXML reads back the same names that getXML writes.
   */
  private static final String MEASURE_PROPERTY = "Measure";
  private static final String EXCLUDE_NA_PROPERTY = "ExcludeNA";
  private static final String EXCLUDE_ZERO_PROPERTY = "ExcludeZero";

  private String m_strMeasure;
  private boolean m_blnExcludeNA;
  private boolean m_blnExcludeZero;

  /**
   * Base values start as null and false until setBaseState copies the current ones.
   */
  private String m_baseMeasure = null;
  private boolean m_baseExcludeNA = false;
  private boolean m_baseExcludeZero = false;

  /**
   * These are short keys within the incremental state node.
   */
  private static final String MEASURE_STATE = "M";
  private static final String EXCLUDE_NA_STATE = "NA";
  private static final String EXCLUDE_ZERO_STATE = "Z";

  // defines types for use in testing values
  private static final int STRING_STATE_TYPE = 0;
  /**
   * These codes link getIntType to the int form of convertStringToType, and both must use the same
   * numbering.
   */
  private static final int INTEGER_STATE_TYPE = 1;
  private static final int LONG_STATE_TYPE = 2;
  private static final int FLOAT_STATE_TYPE = 3;
  private static final int DOUBLE_STATE_TYPE = 4;
  private static final int BOOLEAN_STATE_TYPE = 5;

  /**
   * Constructs an unconfigured selection based on an MeasConditionStep.
   */
  public MeasConditionStep()
  {
  }

  /**
   * Construct an MeasConditionStep with the specified dimension name.
   * @param dimensionName name of the dimension to associate with this condition
   */
  public MeasConditionStep(String dimensionName)
  {
   super(dimensionName);
  }

  /**
   * Compares the specified object with this MeasConditionStep object for equality. Returns true if and only if the specified object is also a MeasConditionStep step and all of its public properties are equal to the corresponding properties of this object.
   * @param obj the object to be compared for equality with this object.
   * @return true if the specified object is equal to this object.
   */
  public boolean equals(Object obj)
  {
    if (obj != null && obj instanceof MeasConditionStep)
    {
      MeasConditionStep step = (MeasConditionStep)obj;
      return (super.equals(obj) &&
              m_blnExcludeNA == step.m_blnExcludeNA &&
              m_blnExcludeZero == step.m_blnExcludeZero &&
              Utility.compareObj(m_strMeasure, step.m_strMeasure));
    }
    else
    {
      return false;
    }
  }

  /**
   * A step that is not a MeasConditionStep fails the cast, the trace is printed, and only the
   * superclass part is copied.
   */
  public void copyFrom (Step step)
  {
    super.copyFrom(step);

    MeasConditionStep measCondStep = null;
    try
    {
      measCondStep = (MeasConditionStep)step;
    }
    catch (ClassCastException e)
    {
      e.printStackTrace();
    }
    if (measCondStep != null)
    {
      setMeasure(measCondStep.getMeasure());
      setExcludeNA(measCondStep.getExcludeNA());
      setExcludeZero(measCondStep.getExcludeZero());
    }
  }

  /**
   * Converts the MeasConditionStep into a string representation.
   * @return String object
   */
  public String toString()
  {
    String output = super.toString();

    // The measure is shown by its metadata name, not by its ID.
    output = output + "\nMeasure: " + getMetadataPrinter().getMetadataName(m_strMeasure, getMetadataPrinter().getMeasureType());
    output = output + "\nOptions: ";
    if (m_blnExcludeNA)
    {
      output = output + "Exclude NA; ";
    }
    if (m_blnExcludeZero)
    {
      output = output + "Exclude Zero";
    }

    return output;
  }

  public Vector getMeasureDependencyIDs(String measDim)
  {
    Vector list = new Vector();
    // The vector always holds exactly one element, which is null if no measure is set.
    list.addElement(m_strMeasure); //all measureselection have one dep

    return list;
  }

  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    // The step takes the first ID and removes it from the caller's vector, so the remaining IDs
    // pass on to the next step. For example, ["m1","m2"] sets "m1" and returns ["m2"]. A null or
    // empty vector is returned unchanged.
    if (newIDs != null && newIDs.size() > 0)
    {
      // The field is assigned directly, so no property change event is fired.
      m_strMeasure = (String)newIDs.firstElement(); //only one dep
      newIDs.removeElementAt(0); //now consumed
    }

    return newIDs;
  }

  /**
   * Sets the measure on which to base the selection specified by this object.
   * @param newMeasure Name of the new measure to set
   */
  public void setMeasure(String newMeasure)
  {
    String old = m_strMeasure;
    this.m_strMeasure = newMeasure;
    m_propSupport.firePropertyChange(MEASURE_PROPERTY, old, m_strMeasure);
  }

  /**
   * Returns the source measure used by this selection.
   * @return Name of the measure used by this object
   */
  public String getMeasure()
  {
    return m_strMeasure;
  }

  /**
   * Sets to true when sources are involved in a calculation and some sources have NA values. If set to true, the NA sources are excluded in the calculation. By default it is false.
   * @param bExcludeNA The flag indicating the NA exclusion option
   */
  public void setExcludeNA(boolean bExcludeNA)
  {
    Boolean old = new Boolean(m_blnExcludeNA);
    this.m_blnExcludeNA = bExcludeNA;
    m_propSupport.firePropertyChange(EXCLUDE_NA_PROPERTY, old, new Boolean(m_blnExcludeNA));
  }

  /**
   * Returns <cd>true</cd> if NA's will be excluded when the calculation involves sources and some sources are NA. The default value is <cd>false</cd>.
   * @return The flag for the exclusion on NA option
   */
  public boolean getExcludeNA()
  {
    return m_blnExcludeNA;
  }

  /**
   * Sets to true when measures are involved in a calculation and some measures are zeros. If set to true, the zero measures are excluded in the calculation. By default it is false.
   * @param bExcludeZero The flag indicating the zero exclusion option
   */
  public void setExcludeZero(boolean bExcludeZero)
  {
    Boolean old = new Boolean(m_blnExcludeZero);
    this.m_blnExcludeZero = bExcludeZero;
    m_propSupport.firePropertyChange(EXCLUDE_ZERO_PROPERTY, old, new Boolean(m_blnExcludeZero));
  }

  /**
   * Returns <cd>true</cd> if zero's will be excluded when the calculation involves sources and some sources are zero. The default value is <cd>false</cd>.
   * @return The flag for the exclusion on zero option
   */
  public boolean getExcludeZero()
  {
    return m_blnExcludeZero;
  }

  /**
   * Returns a node in an XML document that represents the object's state.
   * @return An object of whatever class the subclass defines for stream I/O.
   */
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode)super.getXML(controls);

    root.addProperty(MEASURE_PROPERTY, getMeasure());
    root.addProperty(EXCLUDE_NA_PROPERTY, getExcludeNA());
    root.addProperty(EXCLUDE_ZERO_PROPERTY, getExcludeZero());

    return root;
  }

  /**
   * Uses the node provided to initialize the values of this object.
   */
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);

    try
    {
      ObjectNode objNode = (ObjectNode)node;

      // The first missing property ends loading. Without Measure, both flags keep their previous
      // values.
      setMeasure(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(MEASURE_PROPERTY)));
      setExcludeNA(objNode.getPropertyValueAsBoolean(EXCLUDE_NA_PROPERTY));
      setExcludeZero(objNode.getPropertyValueAsBoolean(EXCLUDE_ZERO_PROPERTY));
    }
    catch(NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns the object value for the given string and valueType. The value type
   * is used to convert the string to a type-safe object used in the evaluation
   * in the measure condition steps.
   * @param strValue a string value to be converted to an object
   * @param valueType the type to use for converting the string into an object
   * @return the object created from the string and type
   */
  protected Object convertStringToType(String strValue, String valueType)
  {
    // If either argument is null, the string is returned unchanged.
    Object obj = strValue;
    if (valueType != null && strValue != null)
    {
      // the type is constructed from a single String argument
      Class[] constructorArgs = {stringClass == null ? ( stringClass = classForName("java.lang.String")) : stringClass};

      // create args for invoking the constructor
      Object[] args = {strValue};

      // valueType must name a class with a single-String constructor. For example,
      // "java.lang.Integer" with "5" gives Integer 5.
      obj = Utility.instantiateClass(valueType, constructorArgs, args, null);
    }
    return obj;
  }

  /**
   * Returns the object value for the given string and valueType. The value type
   * is used to convert the string to a type-safe object used in the evaluation
   * in the measure condition steps.
   * @param strValue a string value to be converted to an object
   * @param valueType the type to use for converting the string into an object
   * @return the object created from the string and type
   */
  protected Object convertStringToType(String strValue, int valueType)
  {
    Object obj = strValue;
    // A code outside the listed ones returns the string itself. The numeric cases throw
    // NumberFormatException on text that does not parse, such as "abc".
    switch (valueType)
    {
      case STRING_STATE_TYPE:
      obj = strValue;
      break;
      case INTEGER_STATE_TYPE:
        obj = new Integer(strValue);
      break;
      case LONG_STATE_TYPE:
        obj = new Long(strValue);
        break;
      case FLOAT_STATE_TYPE:
        obj = new Float(strValue);
        break;
      case DOUBLE_STATE_TYPE:
        obj = new Double(strValue);
        break;
      case BOOLEAN_STATE_TYPE:
        // Only "true", in any case, gives true; "yes" and "1" give false.
        obj = new Boolean(strValue);
        break;
    }

    return obj;
  }

  /**
   * Returns the int type for the given object value. The int type is used to
   * convert the object into a string used for state generation.
   * @param value the object for which the int type is needed
   * @return the int type for the object
   */
  protected int getIntType(Object value)
  {
    // Null and any unlisted class map to STRING_STATE_TYPE.
    int type = STRING_STATE_TYPE;
    if (value instanceof String)
    {
      type = STRING_STATE_TYPE;
    }
    else if (value instanceof Integer)
    {
      type = INTEGER_STATE_TYPE;
    }
    else if (value instanceof Long)
    {
      type = LONG_STATE_TYPE;
    }
    else if (value instanceof Float)
    {
      type = FLOAT_STATE_TYPE;
    }
    else if (value instanceof Double)
    {
      type = DOUBLE_STATE_TYPE;
    }
    else if (value instanceof Boolean)
    {
      type = BOOLEAN_STATE_TYPE;
    }
    return type;
  }

    /**
     * Sets the incremental state for this step using the compact name/value
     * pairs in the state "field".
     * @param objNode The object node containing the name/value pairs
     */
    public void setState (ObjectNode objNode)
    {
      // Each property missing from the node reverts to the base value captured by setBaseState.
      super.setState(objNode);

      try //measure
      {
        setMeasure(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(MEASURE_STATE)));
      }
      catch(NoSuchPropertyException ex)
      {
        setMeasure(m_baseMeasure);
      }

      try //not available
      {
        // The flags are stored as 1 or 0 by getState, and any positive value counts as true.
        int excludeNA = objNode.getPropertyValueAsInteger(EXCLUDE_NA_STATE);
        setExcludeNA(excludeNA > 0);
      }
      catch(NoSuchPropertyException ex)
      {
        setExcludeNA(m_baseExcludeNA);
      }

      try //zeros
      {
        int excludeZero = objNode.getPropertyValueAsInteger(EXCLUDE_ZERO_STATE);
        setExcludeZero(excludeZero > 0);
      }
      catch(NoSuchPropertyException ex)
      {
        setExcludeZero(m_baseExcludeZero);
      }
    }

    /**
     * Returns incremental state for this step relative to the base state
     * @param currentIndex The current state index
     * @return An <cd>ObjectNode</cd> containing the incremental state
     */
    public ObjectNode getState (int currentIndex)
    {
      boolean stateChanged = false;

      // A null from the superclass means it has nothing to record. A new node with base index "B"
      // is built and returned only if a property here differs.
      ObjectNode state = super.getState(currentIndex);
      if (state == null)
      {
        state = new ObjectNode(getStateName());
        state.addProperty("B", m_baseIndex);
      }
      else
      {
        // A node from the superclass already holds changes, so it is returned even when nothing
        // here differs.
        stateChanged = true;
      }

      if (!Utility.compareObj(m_strMeasure, m_baseMeasure))
      {
        state.addProperty(MEASURE_STATE, m_strMeasure);
        stateChanged = true;
      }

      if (m_blnExcludeNA != m_baseExcludeNA)
      {
        // This is written as 1 or 0 so that setState can read it back as an integer.
        int excludeNA = m_blnExcludeNA ? 1 : 0;
        state.addProperty(EXCLUDE_NA_STATE, excludeNA);
        stateChanged = true;
      }

      if (m_blnExcludeZero != m_baseExcludeZero)
      {
        int excludeZero = m_blnExcludeZero ? 1 : 0;
        state.addProperty(EXCLUDE_ZERO_STATE, excludeZero);
        stateChanged = true;
      }

      if (stateChanged)
      {
        return state;
      }
      else
      {
        return null;
      }
    }

    /**
     * Used to set the base selection prior to making incremental selection changes
     * this step.
     * @param baseIndex The index to use for the base state
     */
    public void setBaseState (int baseIndex)
    {
      // The superclass snapshot is taken first. Later getState and setState calls use these
      // copies.
      super.setBaseState(baseIndex);
      m_baseMeasure = m_strMeasure;
      m_baseExcludeNA = m_blnExcludeNA;
      m_baseExcludeZero = m_blnExcludeZero;
    }

    static Class stringClass;
    /**
     * A missing class is rethrown as the unchecked NoClassDefFoundError, so callers need no
     * checked handler.
     */
    static Class classForName(String className)
    {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
    }

}
