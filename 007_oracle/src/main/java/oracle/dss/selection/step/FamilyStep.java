package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * The class FamilyStep specializes position to family-based specification. With this type
 * of step, a one ore more dataValues can be choosen along one or more of the hierarchies. From this
 * base family, a set of operations can be applied to yield other members: Children, Parent, Siblings,
 * Ancestor, Descendant, and Last Descendant.
 */
public class FamilyStep extends BasicFamilyStep
{
  // Constants for the family operator
  public static final int OP_CHILDREN = 0;
  /**
   * These values are stored as raw ints in state under "O" and as the names below in XML. Changing
   * a number changes how existing state is read.
   */
  public static final int OP_PARENT = 1;
  public static final int OP_SIBLINGS = 2;
  public static final int OP_ANCESTORS = 3;
  public static final int OP_DESCENDANTS = 4;
  public static final int OP_LASTDESCENDANTS = 5;

  /**
   * The name of the view/editor for this step.
   */
  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.FamilyStepView";

  /**
   * The name of the query evaluator for this step.
   */
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FamilyStepEvaluator";

  /**
   * Name of XML node used to persist the step.
   */
  private static final String XML_NAME = "FamilyStep";

  /**
   * Name of control in XML used to persist the family operator Id setting.
   */
  private static final String OPERATOR_PROPERTY = "FamilyOp";

  /**
   * Names used to persist the family operator setting in XML.
   */
  private static final String XML_OP_CHILDREN = "OP_CHILDREN";
  /**
   * convertOperatorStringToInt matches these names with a case-sensitive equals.
   */
  private static final String XML_OP_PARENT = "OP_PARENT";
  private static final String XML_OP_SIBLINGS = "OP_SIBLINGS";
  private static final String XML_OP_ANCESTORS = "OP_ANCESTORS";
  private static final String XML_OP_DESCENDANTS = "OP_DESCENDANTS";
  private static final String XML_OP_LASTDESCENDANTS = "OP_LASTDESCENDANTS";

  /**
   * Operation performed on the basis positions to select the resulting positions.
   */
  protected int m_familyOp = OP_CHILDREN;
  
  /** Family operator at the base state */
  private int m_baseFamilyOp = -1;

  
  /**
   * Name of the state property holding the family operator.
   */
  private static final String OPERATOR_STATE = "O";

  /**
   * Name used when saving the step in state.
   */
  public static final String STEP_STATE = "FM";
  
  
  /**
   * Default constructor.  This constructor is needed to construct the step for clone and XML parsing.
   */
  public FamilyStep()
  {
  }

  /**
   * Constructor for a FamilyStep.
   * @param dimension name of the associated dimension
   */
  public FamilyStep(String dimension)
  {
    super(dimension);
  }

  /**
   * Constructor for a FamilyStep.
   * @param dimension name of the associated dimension
   * @param familyOp The family operator
   * @param familyValues The values that define the family
   */
  public FamilyStep(String dimension, int familyOp, Vector familyValues)
  {
    super(dimension, familyValues);
    setFamilyOp(familyOp);
  }

  /**
   * Constructor for Family Step.
   * @param dimension name of the associated dimension
   * @param hierarchy name of the associated hierarchy
   * @param familyOp The family operator
   * @param familyValues The values that define the family
   * @param familyValuesIncluded true if familyValues are included in the result set; false otherwise
   */
  public FamilyStep(String dimension,
                    String hierarchy,
                    int familyOp,
                    Vector familyValues,
                    boolean familyValuesIncluded)
  {
    // The hierarchy and operator are set after the superclass has stored the family values.
    super(dimension, familyValues, familyValuesIncluded);
    setHierarchy(hierarchy);
    setFamilyOp(familyOp);
  }

  /**
   * Compare two FamilySteps for equality.
   * @param obj The FamilyStep being compared.
   * @return true if the objects are equal; false otherwise.
   */
  public boolean equals(Object obj)
  {
    // If the input object is null or is not a FamilyStep, return false.
    if ((obj == null) || (!(obj instanceof FamilyStep)))
      return false;

    FamilyStep step = (FamilyStep)obj;

    return super.equals(step) &&
           (m_familyOp == step.m_familyOp);
  }

  /**
   * Copy the specified fields from another step into this one.
   * @param step The step from which the fields are being copied.
   */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    // If step is not a FamilyStep, the trace is printed and the operator keeps its value.
    FamilyStep fStep = null;
    try
    {
      fStep = (FamilyStep) step;
    }
    catch (ClassCastException e)
    {
      e.printStackTrace();
    }
    if (fStep != null)
    {
      setFamilyOp(fStep.getFamilyOp());
    }
  }

  /**
   * Returns a nicely formatted description of the entire step.
   * @return A formatted string describing the step.
   */
  public String toString()
  {
    String output = super.toString();

    // First, print the family operator, which is a format specific to this class.
    String familyOp="";
    // An operator outside 0 to 5 prints as an empty name.
    switch (m_familyOp)
    {
      case OP_CHILDREN:
        familyOp = "CHILDREN";
        break;
      case OP_PARENT:
        familyOp = "PARENT";
        break;
      case OP_SIBLINGS:
        familyOp = "SIBLINGS";
        break;
      case OP_ANCESTORS:
        familyOp = "ANCESTORS";
        break;
      case OP_DESCENDANTS:
        familyOp = "DESCENDANTS";
        break;
      case OP_LASTDESCENDANTS:
        familyOp = "LASTDESCENDANTS";
        break;
    }
    output += "\nFamily operator: " + familyOp;

    return output;
  }

  /**
   * Returns the IDs of the measures needed to evaluate this step.
   * This method does not apply to a FamilyStep.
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
   * only and does not have an effect on a FamilyStep.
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
   * Sets the operator used to perform the family operation on the family values of this step.
   * @param familyOp The new operator.
   */
  public void setFamilyOp(int familyOp)
  {
    // The value is not range-checked. The event carries boxed Integers for the old and new
    // operator.
    Integer old = new Integer(m_familyOp);
    m_familyOp = familyOp;
    m_propSupport.firePropertyChange(OPERATOR_PROPERTY, old, new Integer(m_familyOp));
  }

  /**
   * Returns the operator used to perform the family operation on the family values of this step.
   * @return The operator used to perform the family operation on the family values of this step.
   */
  public int getFamilyOp()
  {
    return m_familyOp;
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

    // Set the family operator
    root.addProperty(OPERATOR_PROPERTY, convertOperatorIntToString(getFamilyOp()));

    return root;
  }

  /**
   * Sets the step from an XML object.  This is used when reading a step from XML.
   * @param context The XML control hashtable.
   * @param node The XML node correspond to this step.
   */
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);

    ObjectNode objNode = (ObjectNode)node;

    try
    {
      // Set the family operator
      String strFamilyOp = objNode.getPropertyValueAsString(OPERATOR_PROPERTY);
      setFamilyOp(convertOperatorStringToInt(strFamilyOp));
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

  protected String convertOperatorIntToString(int op)
  {
    // OP_CHILDREN's name is the fallback for any operator that has no case below.
    String strOp = XML_OP_CHILDREN;

    switch(op)
    {
      case OP_CHILDREN:
        strOp = XML_OP_CHILDREN;
        break;
      case OP_PARENT:
        strOp = XML_OP_PARENT;
        break;
      case OP_SIBLINGS:
        strOp = XML_OP_SIBLINGS;
        break;
      case OP_ANCESTORS:
        strOp = XML_OP_ANCESTORS;
        break;
      case OP_DESCENDANTS:
        strOp = XML_OP_DESCENDANTS;
        break;
      case OP_LASTDESCENDANTS:
        strOp = XML_OP_LASTDESCENDANTS;
        break;
    }

    return strOp;
  }

  protected int convertOperatorStringToInt(String strOp)
  {
    // A null strOp throws NullPointerException here.
    if (strOp.equals(XML_OP_CHILDREN))
    {
      return OP_CHILDREN;
    }
    else if (strOp.equals(XML_OP_PARENT))
    {
      return OP_PARENT;
    }
    else if (strOp.equals(XML_OP_SIBLINGS))
    {
      return OP_SIBLINGS;
    }
    else if (strOp.equals(XML_OP_ANCESTORS))
    {
      return OP_ANCESTORS;
    }
    else if (strOp.equals(XML_OP_DESCENDANTS))
    {
      return OP_DESCENDANTS;
    }
    else if (strOp.equals(XML_OP_LASTDESCENDANTS))
    {
      return OP_LASTDESCENDANTS;
    }

    // An unknown name maps to -1, which setXML then stores as the operator.
    return -1;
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
      // State holds the raw int, so a value outside 0 to 5 is accepted as is.
      setFamilyOp(objNode.getPropertyValueAsInteger(OPERATOR_STATE));
    }
    catch (NoSuchPropertyException ex)
    {
      // A missing "O" means the operator equalled the base. If setBaseState was never called, this
      // restores -1.
      setFamilyOp(m_baseFamilyOp);  /* need to reset to base state */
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
      state = new ObjectNode(getStateName());
      /* save the base state so we can tell whether we've changed the state */
      state.addProperty("B",m_baseIndex);
    }
    else
    {
      stateChanged = true;
    }
    // The operator is written only when it differs from the base. For example, with base 0 and
    // current 4, "O"=4 is written.
    if ((m_familyOp != m_baseFamilyOp))
    {
      state.addProperty(OPERATOR_STATE,m_familyOp);
      stateChanged = true;
    }
    
    if (stateChanged)
    {
      return state;
    }
    // Null means neither the superclass fields nor the operator differ from the base.
    return null;
  }
  
  /**
   * Sets the base state of the selection, i.e. the member variables
   * that are used as the base when comparing for changed state.
   */
  public void setBaseState(int baseIndex)
  {
    super.setBaseState(baseIndex);
    // This snapshot follows super.setBaseState, so every level of the hierarchy records its base
    // at the same point.
    m_baseFamilyOp = m_familyOp;
  }  
  
  /**
   * Returns the name used when saving the step in state to XML.
   * @return name The name used when saving the step in state to XML.
   */
  public String getStateName()
  {
    return STEP_STATE;
  }
  
}
