/*
 * Abstract base for condition steps that select by a list of family values plus a flag telling
 * whether those values are included. It adds the list and the flag to the inherited equality,
 * cloning, copying, text output and XML, and fires a property change from each setter. Saved state
 * uses a base-and-diff scheme: setBaseState snapshots the list and the flag, getState writes only
 * what differs, the whole list under FV and the flag as 1 or 0 under I, and setState restores each
 * from the fragment or from the snapshot.
 */
package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public abstract class BasicFamilyStep extends ConditionStep
{  
	private static final String FAMILY_VALUE_LIST_PROPERTY = "FamilyValues";
	private static final String FAMILY_VALUE_PROPERTY = "Value";
  private static final String FAMILY_VALUES_INCLUDED_PROPERTY = "FamilyValuesIncluded";
  /**
   * Starts as an empty Vector; setFamilyValues can replace it with null, and the XML and state
   * code check for null before walking it.
   */
  protected Vector m_vFamilyValues = new Vector();
	/**
	 * Defaults to true, the same as the base flag default, so a fresh step has no flag change to
	 * save.
	 */
	protected boolean m_blnFamilyValuesIncluded = true;
	private Vector m_baseValues = null;
	/**
	 * True until setBaseState runs, so before that getState writes the flag only when it is false.
	 */
	private boolean m_baseFamilyValuesIncluded = true;
  private static final String FAMILY_VALUE_LIST_STATE = "FV";
	private static final String FAMILY_VALUE_STATE = "V"; 
  private static final String FAMILY_VALUES_INCLUDED_STATE = "I";
	
	
  public BasicFamilyStep()
  {
    super();
  }

  
  public BasicFamilyStep(String strDimensionName)
  {
    super(strDimensionName);
  }

  
  public BasicFamilyStep(String strDimensionName, Vector vFamilyValues)
  {
    super(strDimensionName);
    setDimension(strDimensionName);
    setFamilyValues(vFamilyValues);
  }

  
  public BasicFamilyStep(String strDimensionName, Vector vFamilyValues, boolean bFamilyValuesIncluded)
  {
    // Chains to the two-argument constructor, then sets the flag.
    this(strDimensionName, vFamilyValues);
    setFamilyValuesIncluded(bFamilyValuesIncluded);
    
  }
  
	
	public Object clone() throws CloneNotSupportedException
  {
    m_propSupport.setNoNotification(true);
    BasicFamilyStep basicFamilyStep = (BasicFamilyStep)super.clone();
    m_propSupport.setNoNotification(true);
    // With notifications off on both steps, the copy gets its own shallow clone of the value
    // Vector, so list edits on one step do not reach the other.
    basicFamilyStep.m_propSupport.setNoNotification(true);
    // primitive data members are copied already above
    if (m_vFamilyValues != null)
      basicFamilyStep.setFamilyValues((Vector)m_vFamilyValues.clone());
    m_propSupport.setNoNotification(false);
    basicFamilyStep.m_propSupport.setNoNotification(false);
    return basicFamilyStep;
  }
	
	
	public boolean equals(Object obj)
  {
    if (obj == null || !(obj instanceof BasicFamilyStep))
      return false;
    // The inherited check runs first; after it, the flag and the value vectors must both match.
    boolean superEquals = super.equals(obj);
    if (!superEquals)
      return false;
    BasicFamilyStep step = (BasicFamilyStep)obj;
    return (m_blnFamilyValuesIncluded == step.m_blnFamilyValuesIncluded &&
            Utility.compareVectors(m_vFamilyValues, step.m_vFamilyValues));
  }
	
	
	public void copyFrom(Step step)
  {
    super.copyFrom(step);
    BasicFamilyStep basicFamilyStep = null;
    try
    {
      basicFamilyStep = (BasicFamilyStep)step;
    }
    catch ( ClassCastException e )
    {
      e.printStackTrace();
    }
    if ( basicFamilyStep != null)
    {
      // The source's Vector itself is assigned, not a copy, so both steps share one list after
      // copying.
      setFamilyValues(basicFamilyStep.getFamilyValues());
      setFamilyValuesIncluded((basicFamilyStep.isFamilyValuesIncluded()));
    }
	}


	public String toString()
  {
    String output = super.toString();
    output += "\nFamily values: " + Selection.dumpList(m_vFamilyValues, null, null);
    output += "\nFamily values included: " + m_blnFamilyValuesIncluded;
    return output;
  }


  public void setFamilyValues(Vector vFamilyValues)
  {
    Vector vOld = m_vFamilyValues;
    m_vFamilyValues = vFamilyValues;
    m_propSupport.firePropertyChange(FAMILY_VALUE_LIST_PROPERTY, vOld, m_vFamilyValues); // notify of property change
  }

  
  public Vector getFamilyValues()
  {
    return m_vFamilyValues;
  }

	
	public void setFamilyValuesIncluded(boolean bFamilyValuesIncluded)
	{
		Boolean bOld = new Boolean(m_blnFamilyValuesIncluded);
		m_blnFamilyValuesIncluded = bFamilyValuesIncluded;
    m_propSupport.firePropertyChange(FAMILY_VALUES_INCLUDED_PROPERTY, bOld, new Boolean(m_blnFamilyValuesIncluded)); // notify of property change
	}


	public boolean isFamilyValuesIncluded()
	{
		return m_blnFamilyValuesIncluded;
	}

  
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode)super.getXML(controls);
    Vector vFamilyValues = getFamilyValues();
    ContainerNode valuesNode = new ContainerNode(FAMILY_VALUE_LIST_PROPERTY);
    // A container is written even when the list is null or empty, and the included flag follows as
    // a boolean property.
    if (vFamilyValues != null)
    {
      Enumeration values = vFamilyValues.elements();
      while (values.hasMoreElements())
      {
        // Each value is cast to String, so a non-String element throws ClassCastException.
        String value = (String)values.nextElement();
        valuesNode.addContainedObject(new PropertyNode(FAMILY_VALUE_PROPERTY, value));
      }
    }
    root.addContainer(valuesNode);
    root.addProperty(FAMILY_VALUES_INCLUDED_PROPERTY, isFamilyValuesIncluded());
    return root;
  }
  
    
  public void setXML(XMLContext context, Object node)
  {
    super.setXML(context, node);
    ObjectNode objNode = (ObjectNode)node;
    try
    {
      ContainerNode valuesNode = objNode.getContainer(FAMILY_VALUE_LIST_PROPERTY);
      // An absent container keeps the current list; otherwise the field is rebuilt directly, so no
      // property change fires for it.
      if (valuesNode != null)
      {
        m_vFamilyValues = new Vector();
        Enumeration values = valuesNode.getPropertyNodes(FAMILY_VALUE_PROPERTY);
        while (values.hasMoreElements())
        {
          PropertyNode valueNode = (PropertyNode)values.nextElement();
          m_vFamilyValues.addElement(valueNode.getValueAsString());
        }
      }
        
      // A missing flag property is caught below, leaving the flag unchanged while the values read
      // above stay set.
      setFamilyValuesIncluded(objNode.getPropertyValueAsBoolean(FAMILY_VALUES_INCLUDED_PROPERTY));
    }
    catch (NoSuchPropertyException e)
    {
      e.printStackTrace();
    }
  }

  
  public void setState(ObjectNode objNode)
  {
    super.setState(objNode);
    ContainerNode valuesNode = objNode.getContainer(FAMILY_VALUE_LIST_STATE);
    Vector newValues = null;
    if (valuesNode != null)
    {
      // found new value list (even if 0 values) - replace old list
      newValues = new Vector();
      Enumeration values = valuesNode.getPropertyNodes(FAMILY_VALUE_STATE);
      while (values.hasMoreElements())
      {
        PropertyNode valueNode = (PropertyNode)values.nextElement();
        newValues.addElement(valueNode.getValueAsString());
      }
    }
    else
    {
      // No list in the fragment means the values match the base, so a clone of the base is
      // restored, or null when the base is null.
      if (m_baseValues != null)
        newValues = (Vector)m_baseValues.clone();
    }
    setFamilyValues(newValues);
    try
    {
      // The flag is saved as 1 or 0 and any value above zero reads as true; for example, I=1 gives
      // true and I=0 gives false.
      int included = objNode.getPropertyValueAsInteger(FAMILY_VALUES_INCLUDED_STATE);
      setFamilyValuesIncluded(included > 0);
    }
    catch (NoSuchPropertyException ex)
    {
      // included flag wasn't specified, so it starts with its base value
      setFamilyValuesIncluded(m_baseFamilyValuesIncluded);
    }
  }
  
  
  public ObjectNode getState(int currentIndex)
  {
    boolean stateChanged = false;
    // base properties
    ObjectNode state = super.getState(currentIndex);
    // If the inherited fields are unchanged, a new node with the base index under B is built, and
    // it is returned only if the list or the flag differs below.
    if (state == null)
    {
      state = new ObjectNode(this.getStateName());
      state.addProperty("B", m_baseIndex);
    }
    else
      stateChanged = true;

    // properties that are unique to this step
    if (!Utility.compareVectors(m_baseValues, m_vFamilyValues))
    {
      // the whole value list is written, not a diff against the base
      ContainerNode valuesNode = new ContainerNode(FAMILY_VALUE_LIST_STATE);
      if (m_vFamilyValues != null)
      {
        Enumeration values = m_vFamilyValues.elements();
        while (values.hasMoreElements())
        {
          String value = (String)values.nextElement();
          valuesNode.addContainedObject(new PropertyNode(FAMILY_VALUE_STATE, value));
        }
      }
      state.addContainer(valuesNode);
      stateChanged = true;
    }
    // Example: base true and current false add I=0.
    if (m_blnFamilyValuesIncluded != m_baseFamilyValuesIncluded)
    {
      int included = m_blnFamilyValuesIncluded ? 1 : 0;
      state.addProperty(FAMILY_VALUES_INCLUDED_STATE, included);
      stateChanged = true;
    }

    // Null signals that nothing changed from the base.
    if (stateChanged)
      return state;
    else
      return null;
  }
  
  
  public void setBaseState(int baseIndex)
  {
    super.setBaseState(baseIndex);
    // properties that are unique to this step
    m_baseValues = null;
    // The base is reset to null first so that a null list leaves no stale snapshot; otherwise a
    // clone keeps later list edits from moving the base.
    if (m_vFamilyValues != null)
      m_baseValues = (Vector)m_vFamilyValues.clone();
    m_baseFamilyValuesIncluded = m_blnFamilyValuesIncluded;
  }
}
