package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * The class FamilyLevelStep specializes BasicFamilyStep to a level-based family specification. With this
 * type of step, the users can specify the family values along one or more of the hierarchies, then
 * selecting values along the different levels relative to the family values.
 */
public class FamilyLevelStep extends BasicFamilyStep
{
  /**
   * The name of the view/editor for this step.
   */
  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.FamilyLevelStepView";

  /**
   * The name of the query evaluator for this step.
   */
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FamilyLevelStepEvaluator";

  /**
   * Name of XML node used to persist the step.
   */
  private static final String XML_NAME = "FamilyLevelStep";

  /**
   * Name of control in XML used to persist the range setting.
   */
  private static final String IS_RANGE_PROPERTY = "IsRange";

  /**
   * Name of control in XML used to persist the include siblings setting.
   */
  private static final String INCLUDE_SIBLINGS_PROPERTY = "IncludeSiblings";

  /**
   * True if the step represents a range from the family values to all the levels from the specified
   * level downto (and including) the lowest level; false if the step should include only the
   * specified level.
   */
  private boolean m_range = false;

  /**
   * True if the step should include all siblings of hierarchy ancestors of the family value(s);
   * false if it should only include descendants of the family value(s).
   */
  private boolean m_siblings = false;
  
  /**
   * Range flag at the base state.
   */
  private boolean m_baseIsRange = false;
  
  /**
   * Include siblings flag at the base state.
   */
  private boolean m_baseIncludeSiblings = false;

  /**
   * Name used when saving the step in state.
   */
  public static final String STEP_STATE = "FL";

  /**
   * Name of the state property holding the range flag.
   */
  private static final String IS_RANGE_STATE = "R";

  /**
   * Name of the state property holding the include siblings flag.
   */
  private static final String INCLUDE_SIBLINGS_STATE = "IS";

  /**
   * Default constructor.  This constructor is needed to construct the step for clone and XML parsing.
   */
  public FamilyLevelStep()
  {
  }

  /**
   * Constructor for a FamilyLevelStep.
   * @param dimension name of the associated dimension
   */
  public FamilyLevelStep(String dimension)
  {
    super(dimension);
  }

  /**
   * Constructor for a FamilyLevelStep.
   * @param dimension name of the associated dimension
   * @param familyValues The values that define the family
   */
  public FamilyLevelStep(String dimension, Vector familyValues)
  {
    super(dimension, familyValues);
  }

  /**
   * Constructor for a FamilyLevelStep.
   * @param dimension name of the associated dimension
   * @param hierarchy name of the associated hierarchy
   * @param levels The levels of the family values
   * @param familyValues The values that define the family
   * @param familyValuesIncluded true if familyValues are included in the level result set; false otherwise
   */
  public FamilyLevelStep(String dimension, String hierarchy, Vector levels, 
    Vector familyValues, boolean familyValuesIncluded)
  {
    // The hierarchy and levels are applied after the superclass has stored the family values.
    super(dimension, familyValues, familyValuesIncluded);
    setHierarchy(hierarchy);
    setLevels(levels);
  }

  /**
   * Constructor for a FamilyLevelStep.
   * @param dimension name of the associated dimension
   * @param hierarchy name of the associated hierarchy
   * @param level The level of the family values
   * @param familyValues The values that define the family
   * @param familyValuesIncluded true if familyValues are included in the level result set; false otherwise
   * @param downto true if the range should include all descendant levels; false otherwise
   * @param siblings true if all siblings of familyValues should be included; false otherwise
   */
  public FamilyLevelStep(String dimension,
                         String hierarchy,
                         String level,
                         Vector familyValues,
                         boolean familyValuesIncluded,
                         boolean downto,
                         boolean siblings)
  {
    super(dimension, familyValues, familyValuesIncluded);
    setHierarchy(hierarchy);
    // A single level is wrapped in a one-element list. A null level still gives a list of size 1.
    Vector levels = new Vector();
    levels.addElement(level);
    setLevels(levels);
    setRange(downto);
    setSiblings(siblings);
  }
  /**
   * Compare two FamilyLevelSteps for equality.
   * @param obj The FamilyLevelStep being compared.
   * @return true if the objects are equal; false otherwise.
   */
  public boolean equals(Object obj)
  {
    // If the input object is null or is not a FamilyLevelStep, return false.
    if ((obj == null) || (!(obj instanceof FamilyLevelStep)))
      return false;

    FamilyLevelStep step = (FamilyLevelStep)obj;

    // Only the current flags are compared. The base-state flags play no part in equality.
    return super.equals(step) &&
           (m_range == step.m_range) && (m_siblings == step.m_siblings);
  }

  /**
   * Copy the specified fields from another step into this one.
   * @param step The step from which the fields are being copied.
   */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    // If step is not a FamilyLevelStep, the trace is printed and both flags keep their values.
    // Fields copied by super.copyFrom still change.
    FamilyLevelStep familyLevelStep = null;
    try
    {
      familyLevelStep = (FamilyLevelStep) step;
    }
    catch (ClassCastException e)
    {
      e.printStackTrace();
    }
    if (familyLevelStep != null)
    {
      setRange(familyLevelStep.isRange());
      setSiblings(familyLevelStep.includeSiblings());
    }
  }

  /**
   * Returns a nicely formatted description of the entire step.
   * @return A formatted string describing the step.
   */
  public String toString()
  {
    String output = super.toString();

    // First, print the range flag, which is a format specific to this class.
    output += "\nIs Range: " + isRange();
    output += "; Include siblings: " + includeSiblings();

    return output;
  }

  /**
   * Returns the IDs of the measures needed to evaluate this step.
   * This method does not apply to a FamilyLevelStep.
   * @param dimension unused
   * @return null
   */
  public Vector getMeasureDependencyIDs(String dimension)
  {
    // This step depends on no measures, so this always returns null.
    return null;
  }

  /**
   * Sets the IDs of the measures that are returned for this Step.  This method is for convenience
   * only and does not have an effect on a FamilyLevelStep.
   * @param dimension unused
   * @param newIDs unused
   * @return newIDs
   */
  public Vector setMeasureDependencyIDs(String dimension, Vector newIDs)
  {
    // Nothing is stored here. The argument is handed back unchanged.
    return newIDs;
  }

  /**
   * Sets the flag indicating whether the step returns a range from the family values downto the
   * lowest level of the hierarchy.
   */
  public void setRange(boolean downto)
  {
    // Unlike setLevels, this only assigns the field and fires no change event.
    m_range = downto;
  }

  /**
   * Returns the flag indicating whether the step returns a range from the family values downto the
   * lowest level of the hierarchy.
   * @return true if the step returns a range from the family values downto the
   * lowest level of the hierarchy; false if it only returns the level specified in the step.
   */
  public boolean isRange()
  {
    return m_range;
  }

  /**
   * Sets the flag indicating whether the step returns siblings of the family values.
   */
  public void setSiblings(boolean siblings)
  {
    // This fires no change event either.
    m_siblings = siblings;
  }

  /**
   * Returns the flag indicating whether the step returns siblings of the family values.
   * @return true if the step returns siblings of the family values; false otherwise.
   */
  public boolean includeSiblings()
  {
    return m_siblings;
  }
  /**
   * Return the name of the view/editor for this step.
   */
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  public Class getEvaluatorClass()
    throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }

  /**
   * Returns the step as an XML object.  This can be used to serialize the step to an XML file.
   * @param controls The controls hashtable that controls the way the step is encoded in XML.
   * @return The XML node that dynamically represents the step.
   */
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode) super.getXML(controls);

    // Add the range flag to the step
    root.addProperty(IS_RANGE_PROPERTY, isRange());

    // Add the include siblings flag to the step
    root.addProperty(INCLUDE_SIBLINGS_PROPERTY, includeSiblings());

    return root;
  }

  /**
   * Sets the step from an XML object.  This is used when reading a step from XML.
   * @param context The XML control hashtable.
   * @param node The XML node corresonding to this step.
   */
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);

    ObjectNode objNode = (ObjectNode)node;

    // If IsRange is missing, the exception also skips reading IncludeSiblings, so both flags keep
    // their earlier values.
    try
    {
      // Set the range flag
      setRange(objNode.getPropertyValueAsBoolean(IS_RANGE_PROPERTY));

      // Set the include siblings flag
      setSiblings(objNode.getPropertyValueAsBoolean(INCLUDE_SIBLINGS_PROPERTY));
    }
    catch (NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns the name used when serializing the step to XML.  This value is used as the tag
   * around the metadata reference.
   * @return name The name used when serializing the step to XML.
   */
  public String getTagName()
  {
    return XML_NAME;
  }

  /**
   * Returns the name used when saving the step in state to XML.
   * @return name The name used when saving the step in state to XML.
   */
  public String getStateName()
  {
    return STEP_STATE;
  }

  /**
   * Sets current step information in the state model for the step from the serialized XML state node.
   * @param objNode The XML node containing state information.
   */
  public void setState(ObjectNode objNode)
  {
    super.setState(objNode);
    
    try
    {
      // State stores the flag as an int. Any value greater than 0 means true, so 1 is read as true
      // and 0 as false.
      int isRange = objNode.getPropertyValueAsInteger(IS_RANGE_STATE);
      setRange((isRange > 0));
    }
    catch (NoSuchPropertyException ex)
    {
      // getState leaves the property out when the flag matches the base, so its absence means
      // "equal to base", not "keep the current value".
      setRange(m_baseIsRange);  /* need to reset to base state */
    }
    
    try
    {
      int included = objNode.getPropertyValueAsInteger(INCLUDE_SIBLINGS_STATE);
      setSiblings((included > 0));
    }
    catch (NoSuchPropertyException ex)
    {
      setSiblings(m_baseIncludeSiblings);  /* need to reset to base state */
    }
    
  }
  
  
  /**
   * Gets the current data source state of the step as a serialized XML node for use in saving
   * to a state file.
   * @param currentIndex the current index, used to determine whether to save the state
   * of each step based on comparison to a base state.
   * @return The XML node containing the current step state, or null if the state is unchanged.
   */
  public ObjectNode getState(int currentIndex)
  {
    boolean stateChanged = false;
    
    // stateChanged starts true only if the superclass already found a difference.
    ObjectNode state = super.getState(currentIndex);
    if (state == null)
    {
      // This is the state name of the runtime class, so a DrillLevelStep writes "DL" here.
      state = new ObjectNode(getStateName());
      /* save the base state so we can tell whether we've changed the state */
      state.addProperty("B",m_baseIndex);
    }
    else
    {
      stateChanged = true;
    }

    // A flag is written only when it differs from the base. For example, if the base range is
    // false and the current one is true, "R"=1 is written.
    if ((m_baseIsRange != m_range))
    {
      int isRange = m_range ? 1 : 0;
      state.addProperty(IS_RANGE_STATE,isRange);
      stateChanged = true;
    }
    
    if ((m_baseIncludeSiblings != m_siblings))
    {
      int included = m_siblings ? 1 : 0;
      state.addProperty(INCLUDE_SIBLINGS_STATE,included);
      stateChanged = true;
    }
    
    if (stateChanged)
    {
      return state;
    }
    // Null means neither the superclass fields nor the two flags differ from the base.
    return null;
  }
  
  /**
   * Sets the base state of the selection, i.e. the member variables
   * that are used as the base when comparing for changed state.
   */
  public void setBaseState(int baseIndex)
  {
    super.setBaseState(baseIndex);
    // This snapshot must follow super.setBaseState so that every level of the hierarchy records
    // its base at the same point.
    m_baseIsRange = m_range;
    m_baseIncludeSiblings = m_siblings;
  }  
  
}
