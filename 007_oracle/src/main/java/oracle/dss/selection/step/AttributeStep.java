/*
 * Models a condition step that filters a dimension by an attribute name, a list of attribute
 * values and an operator code, OP_EQUAL or OP_NOT_EQUAL. Every setter fires a property change
 * under its XML property name, and equality, cloning, copying, text output and XML cover these
 * three fields on top of the inherited ones. XML writes the operator as a text code and the values
 * as a container of Value nodes. Saved state is a diff: setBaseState snapshots the three fields,
 * getState writes only those that differ under short keys, and setState restores each from the
 * fragment or from the snapshot.
 */
package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class AttributeStep extends ConditionStep
{
  /**
   * Operator codes; any other int prints as Invalid in toString and is written to XML as OP_EQUAL.
   */
  public static final int OP_EQUAL = 0;
  public static final int OP_NOT_EQUAL = 1;
  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.AttributeStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.AttributeStepEvaluator"; 
  private static final String XML_NAME = "AttributeStep";
  private static final String ATTRIBUTE_PROPERTY = "Attribute";
  private static final String ATTRIBUTE_OPERATOR_PROPERTY = "AttributeOperator";
  private static final String ATTRIBUTE_VALUE_LIST_PROPERTY = "AttributeValues";
  private static final String ATTRIBUTE_VALUE_PROPERTY = "Value";
  private static final String XML_OP_EQUAL = "OP_EQUAL";
  private static final String XML_OP_NOT_EQUAL = "OP_NOT_EQUAL";
  private String m_attribute;
  private Vector m_attributeValues = new Vector();
  /**
   * Starts as OP_EQUAL, so a step built without an operator is an equality test.
   */
  private int m_attributeOp = OP_EQUAL;
  private String m_baseAttribute = null;
  /**
   * Snapshot taken by setBaseState; null before then or when the values were null at that point.
   */
  private Vector m_baseValues = null;
  /**
   * Stays -1 until setBaseState runs, so before that getState writes the operator whenever it
   * holds one of the two real codes.
   */
  private int m_baseAttributeOp = -1;
  public static final String STEP_STATE = "AT";
  /**
   * Has the same text as STEP_STATE, but this one names the attribute key inside the state node.
   */
  private static final String ATTRIBUTE_STATE = "AT";
  private static final String VALUE_LIST_STATE = "VL";
  private static final String VALUE_STATE = "V";
  private static final String OPERATOR_STATE = "O";
  
  
  public AttributeStep()
  {
    super();
  }

  
  public AttributeStep(String dimensionName)
  {
    super(dimensionName);
  }

  
  public AttributeStep(String dimensionName, String attribute, Vector attributeValues)
  {
    this(dimensionName);
    setAttribute(attribute);
    setAttributeValues(attributeValues);  
  }

  
  public AttributeStep(String dimensionName, String attribute, Vector attributeValues, int attributeOp)
  {
    this(dimensionName);
    setAttribute(attribute);
    setAttributeValues(attributeValues);  
    setAttributeOp(attributeOp);
  }

  
  /**
   * Sets the dimension, attribute, values and operator through the four-argument constructor
   * before the hierarchy and levels.
   */
  public AttributeStep(String dimensionName, String hierarchy, Vector levels, String attribute, Vector attributeValues, int attributeOp)
  {
    this(dimensionName, attribute, attributeValues, attributeOp);
    setHierarchy(hierarchy);
    setLevels(levels);
  }
	
	
	public boolean equals(Object obj)
  {
    if (obj == null || !(obj instanceof AttributeStep))
      return false;
    AttributeStep step = (AttributeStep)obj;
    // Needs the inherited fields, the operator, the attribute name and the value vectors all to
    // match.
    return (super.equals(obj) &&
            m_attributeOp == step.m_attributeOp &&
            Utility.compareObj(m_attribute, step.m_attribute) &&
            Utility.compareVectors(m_attributeValues, step.m_attributeValues));
  }
  
  
  public Object clone() throws CloneNotSupportedException
  {
    m_propSupport.setNoNotification(true);
    AttributeStep newStep = (AttributeStep)super.clone();
    m_propSupport.setNoNotification(true);
    newStep.m_propSupport.setNoNotification(true);
    // The copy gets its own Vector, so adding or removing values on one step leaves the other's
    // list alone; Vector.clone is shallow, so the value Strings themselves are shared.
    if (m_attributeValues != null)
      newStep.setAttributeValues((Vector)m_attributeValues.clone());
    // Notifications were off on both steps while the copy's values were set, so no change fired;
    // they are restored for each before returning.
    m_propSupport.setNoNotification(false);
    newStep.m_propSupport.setNoNotification(false);
    return newStep;
  }
	
	
	public void copyFrom(Step step)
  {
    super.copyFrom(step);
    AttributeStep aStep = null;
    try
    {
      aStep = (AttributeStep)step;
    }
    catch ( ClassCastException e )
    {
      e.printStackTrace();
    }

    // Only runs when the cast succeeded; the source's value Vector itself is assigned, not a copy,
    // so after copying both steps share one list.
    if ( aStep != null )
    {
      setAttribute(aStep.getAttribute());
      setAttributeValues(aStep.getAttributeValues());
      setAttributeOp(aStep.getAttributeOp());
    }
	}

  public String toString()
  {
    String output = super.toString();
    output += "\nAttribute: " + getAttribute();
    String strOperation = null;
    // Codes other than the two constants print as Invalid.
    switch (getAttributeOp())
    {
      case AttributeStep.OP_EQUAL:
        strOperation = "Equal";
        break;
      case AttributeStep.OP_NOT_EQUAL:
        strOperation = "Not Equal";
        break;
      default:
        strOperation = "Invalid";
        break;
    }
    output += "; Operator: " + strOperation;
    output += "\nAttribute values: " + getAttributeValues();
    return output;
  }
	
	
	public Vector getMeasureDependencyIDs(String measDim)
  {
    return null;
  }
  
  
  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    return newIDs;
  }
  
  
  public void setAttribute(String Attribute)
  {
    String old = m_attribute;
    m_attribute = Attribute;
    m_propSupport.firePropertyChange(ATTRIBUTE_PROPERTY, old, m_attribute); // notify of property change
  }
  
  
  public String getAttribute()
  {
    return m_attribute;
  }
  
  
  public void setAttributeValues(Vector AttributeValues)
  {
    Vector old = m_attributeValues;
    m_attributeValues = AttributeValues;
    m_propSupport.firePropertyChange(ATTRIBUTE_VALUE_LIST_PROPERTY, old, m_attributeValues); // notify of property change
  }
  
  
  public Vector getAttributeValues()
  {
    return m_attributeValues;
  }
  
  
  public void setAttributeOp(int op)
  {
    Integer old = new Integer(m_attributeOp);
    m_attributeOp = op;
    m_propSupport.firePropertyChange(ATTRIBUTE_OPERATOR_PROPERTY, old, new Integer(m_attributeOp)); // notify of property change
  }
  
  
  public int getAttributeOp()
  {
    return m_attributeOp;
  }
  
  
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }

  
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }
  
  
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode)super.getXML(controls);
    root.addProperty(ATTRIBUTE_PROPERTY, getAttribute());
    // The int operator is written as its text code through convertOperatorIntToString.
    root.addProperty(ATTRIBUTE_OPERATOR_PROPERTY, convertOperatorIntToString(getAttributeOp()));
    Vector vAttributeValues = getAttributeValues();
    ContainerNode valuesNode = new ContainerNode(ATTRIBUTE_VALUE_LIST_PROPERTY);
    // The value container is added even when the list is null or empty, so the XML always carries
    // a value list node.
    if (vAttributeValues != null)
    {
      Enumeration values = vAttributeValues.elements();
      while (values.hasMoreElements())
      {
        // Each element is cast to String, so a non-String value throws ClassCastException here.
        String value = (String)values.nextElement();
        valuesNode.addContainedObject(new PropertyNode(ATTRIBUTE_VALUE_PROPERTY, value));
      }
    }
    root.addContainer(valuesNode);
    return root;
  }

  
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);
    try
    {
      ObjectNode objNode = (ObjectNode)node;
      setAttribute(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(ATTRIBUTE_PROPERTY)));
      // The text code maps back through convertOperatorStringToInt, where unknown text becomes -1;
      // a missing Attribute or AttributeOperator property jumps to the catch and skips everything
      // after it.
      setAttributeOp(convertOperatorStringToInt(objNode.getPropertyValueAsString(ATTRIBUTE_OPERATOR_PROPERTY)));

      ContainerNode valuesNode = objNode.getContainer(ATTRIBUTE_VALUE_LIST_PROPERTY);
      if (valuesNode != null)
      {
        // Only when the container exists; the field is replaced directly rather than through
        // setAttributeValues, so no property change fires for the values, and an absent container
        // keeps the current list.
        m_attributeValues = new Vector();
        Enumeration values = valuesNode.getPropertyNodes(ATTRIBUTE_VALUE_PROPERTY);
        while (values.hasMoreElements())
        {
          PropertyNode valueNode = (PropertyNode)values.nextElement();
          m_attributeValues.addElement(valueNode.getValueAsString());
        }
      }
    }
    catch (NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }
    
  
  public String getTagName()
  {
    return XML_NAME;
  }

  
  protected String convertOperatorIntToString(int op)
  {
    // Defaults to the equal code, so any unrecognised int is written as OP_EQUAL.
    String strOp = XML_OP_EQUAL;
    switch (op)
    {
      case AttributeStep.OP_EQUAL:
        strOp = XML_OP_EQUAL;
        break;
      case AttributeStep.OP_NOT_EQUAL:
        strOp = XML_OP_NOT_EQUAL;
        break;
    }
    return strOp;
  }

  
  protected int convertOperatorStringToInt(String strOp)
  {
    // Example: the text OP_NOT_EQUAL gives 1; any other text gives -1, which toString then shows
    // as Invalid.
    if (strOp.equals(XML_OP_EQUAL))
      return AttributeStep.OP_EQUAL;
    else if (strOp.equals(XML_OP_NOT_EQUAL))
      return AttributeStep.OP_NOT_EQUAL;
    else
      return -1;
  }

  
  public void setState(ObjectNode objNode)
  {
    super.setState(objNode);
    try
    {
      setAttribute(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(ATTRIBUTE_STATE)));
    }
    catch (NoSuchPropertyException ex)
    {
      // No attribute in the fragment means it was unchanged, so the base attribute is restored.
      setAttribute(m_baseAttribute);
    }

    // get value from the state fragment; if it isn't there, get from the base
    try
    {
      // In saved state the operator is stored as its int code, not the XML text code.
      setAttributeOp(objNode.getPropertyValueAsInteger(OPERATOR_STATE));
    }
    catch (NoSuchPropertyException ex)
    {
      // attribute op wasn't specified, so it starts with its base value
      setAttributeOp(m_baseAttributeOp);
    }

    // if no value list found, get base
    ContainerNode valuesNode = objNode.getContainer(VALUE_LIST_STATE);
    Vector newValues = null;
    if (valuesNode != null)
    {
      // found new value list (even if 0 values) - replace old list
      newValues = new Vector();
      Enumeration values = valuesNode.getPropertyNodes(VALUE_STATE);
      while (values.hasMoreElements())
      {
        PropertyNode valueNode = (PropertyNode)values.nextElement();
        newValues.addElement(valueNode.getValueAsString());
      }
    }
    else
    {
      // With no list in the fragment the values revert to a clone of the base, or to null when the
      // base is null; cloning keeps later edits from altering the snapshot.
      if (m_baseValues != null)
        newValues = (Vector)m_baseValues.clone();
    }
    setAttributeValues(newValues);
  }

  
  public ObjectNode getState(int currentIndex)
  {
    boolean stateChanged = false;
    // base properties
    ObjectNode state = super.getState(currentIndex);
    // If the inherited fields are unchanged, a new node with the base index under B is built, and
    // it is returned only if a field below differs.
    if (state == null)
    {
      state = new ObjectNode(this.getStateName());
      state.addProperty("B", m_baseIndex);
    }
    else
      stateChanged = true;

    // properties that are unique to this step
    if (!Utility.compareObj(m_attribute, m_baseAttribute))
    {
      state.addProperty(ATTRIBUTE_STATE, m_attribute);
      stateChanged = true;
    }
    // Example: base OP_EQUAL (0) and current OP_NOT_EQUAL (1) add O=1.
    if (m_attributeOp != m_baseAttributeOp)
    {
      state.addProperty(OPERATOR_STATE, m_attributeOp);
      stateChanged = true;
    }

    // Example: base [red, blue] and current [red] write a VL container holding one V node, red; a
    // null current list against a non-null base writes an empty container, which setState reads
    // back as an empty Vector.
    if (!Utility.compareVectors(m_baseValues, m_attributeValues))
    {
      // the whole value list is written, not a diff against the base
      ContainerNode valuesNode = new ContainerNode(VALUE_LIST_STATE);
      if (m_attributeValues != null)
      {
        Enumeration values = m_attributeValues.elements();
        while (values.hasMoreElements())
        {
          String value = (String)values.nextElement();
          valuesNode.addContainedObject(new PropertyNode(VALUE_STATE, value));
        }
      }
      state.addContainer(valuesNode);
      stateChanged = true;
    }

    // Null tells the caller that this step is unchanged since the base.
    if (stateChanged)
      return state;
    else
      return null;
  }

  
  public void setBaseState( int baseIndex)
  {
    super.setBaseState(baseIndex);
    // properties that are unique to this step
    m_baseAttribute = m_attribute;
    m_baseAttributeOp = m_attributeOp;
    // The base is reset first so that a null list leaves no earlier snapshot behind; otherwise a
    // clone is kept so later edits to the live list do not move the base.
    m_baseValues = null;
    if (m_attributeValues != null)
      m_baseValues = (Vector)m_attributeValues.clone();
  }

  
  public String getStateName()
  {
    return STEP_STATE;
  }
}
