/*
 * Holds a list step tied to one attribute name, which it adds to the inherited step data in
 * equality, copying, text output, XML and saved state. Each change to the attribute goes through
 * setAttribute, which fires an Attribute property change. Saved state is a diff against a base:
 * setBaseState records the current attribute, getState writes it under a short key only when it
 * differs, and setState reads it back or falls back to the recorded base, which stays null until
 * setBaseState runs.
 */
package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

public class AttributeListStep extends Step
{
  private static String VIEW_CLASS_NAME = null;
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.AttributeListStepEvaluator"; 
  private static final String XML_NAME = "AttributeListStep";
  private static final String ATTRIBUTE_PROPERTY = "Attribute";
  private String m_attribute;
  /**
   * Attribute recorded by setBaseState; it decides whether getState writes the attribute and is
   * the fallback in setState.
   */
  private String m_baseAttribute = null;
  public static final String STEP_STATE = "AT";
  /**
   * Short key for the attribute inside a state node; it has the same text as STEP_STATE but names
   * a property, not the node.
   */
  private static final String ATTRIBUTE_STATE = "AT";
  
  public AttributeListStep()
  {
    super();
  }

  
  public AttributeListStep(String dimensionName)
  {
    super(dimensionName);
  }

  
  public AttributeListStep(String dimensionName, String attribute)
  {
    this(dimensionName);
    setAttribute(attribute);
  }

  
  public AttributeListStep(String dimensionName, String hierarchy, String attribute)
  {
    // Chains through the two-argument constructor, so the dimension and then the attribute are set
    // before the hierarchy.
    this(dimensionName, attribute);
    setHierarchy(hierarchy);
  }
	
	
	public boolean equals(Object obj)
  {
    if (obj == null || !(obj instanceof AttributeListStep))
      return false;
    AttributeListStep step = (AttributeListStep)obj;
    return (super.equals(obj) &&
            Utility.compareObj(m_attribute, step.m_attribute));
  }
  
  
  public Object clone() throws CloneNotSupportedException
  {
    // Notifications are off while cloning so the copy fires no property changes, and they are
    // turned back on for both this step and the copy before returning.
    m_propSupport.setNoNotification(true);
    AttributeListStep newStep = (AttributeListStep)super.clone();
    m_propSupport.setNoNotification(true);
    newStep.m_propSupport.setNoNotification(true);
    // primitive data members are copied already above
    m_propSupport.setNoNotification(false);
    newStep.m_propSupport.setNoNotification(false);
    return newStep;
  }
	
	
	public void copyFrom(Step step)
  {
    super.copyFrom(step);
    AttributeListStep aStep = null;
    try
    {
      // A step of another class fails the cast; the trace is printed and only the inherited fields
      // are copied.
      aStep = (AttributeListStep)step;
    }
    catch ( ClassCastException e )
    {
      e.printStackTrace();
    }

    if ( aStep != null )
    {
      setAttribute(aStep.getAttribute());
    }
	}


  public String toString()
  {
    String output = super.toString();
    output += "\nAttributeList: " + getAttribute();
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
    return root;
  }
  
    
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);
    try
    {
      ObjectNode objNode = (ObjectNode)node;
      // Runs after the inherited fields are read; if the Attribute property is absent the trace is
      // printed and the attribute keeps its value.
      setAttribute(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(ATTRIBUTE_PROPERTY)));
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

  
  public void setState(ObjectNode objNode)
  {
    super.setState(objNode);
    try
    {
      setAttribute(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(ATTRIBUTE_STATE)));
    }
    catch (NoSuchPropertyException ex)
    {
      // No attribute in the state fragment means it was unchanged, so the base attribute is
      // restored.
      setAttribute(m_baseAttribute);
    }
  }

  
  public ObjectNode getState(int currentIndex)
  {
    // Returns null when nothing differs from the base. If the inherited state is null, a new node
    // carrying the base index under B is built but kept only if the attribute differs; for
    // example, base Color and current Size add AT=Size.
    boolean stateChanged = false;
    // base properties
    ObjectNode state = super.getState(currentIndex);
    if (state == null)
    {
      state = new ObjectNode(this.getStateName());
      state.addProperty("B", m_baseIndex);
    }
    else
      stateChanged = true;

    // properties that are unique to this step
    if (!Utility.compareObj(m_attribute,m_baseAttribute))
    {
      state.addProperty(ATTRIBUTE_STATE, m_attribute);
      stateChanged = true;
    }

    if (stateChanged)
      return state;
    else
      return null;
  }

  
  public void setBaseState(int baseIndex)
  {
    super.setBaseState(baseIndex);
    // properties that are unique to this step
    m_baseAttribute = m_attribute;
  }

  
  
  public String getStateName()
  {
    return STEP_STATE;
  }
}
