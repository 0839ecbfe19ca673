package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class extends Step by adding a list of levels within the hierarchy specified in the step.
 */
public abstract class ConditionStep extends Step
{
  private static final String LEVELS_PROPERTY = "Levels";
  private static final String LEVEL_PROPERTY = "Level";

  private Vector  m_vLevels;                          // Member variable containing the list of levels for the step
  private boolean m_levelModified;

  private Vector m_baseLevels = null;      /*  the base levels, copy of m_vLevels */

  private static final String LEVELS_STATE = "L";
  private static final String LEVEL_STATE = "L";

  /**
   * Default constructor. This constructor is needed to construct the step for XML parsing.
   */
  public ConditionStep()
  {
  }
  /**
   * Constructor for a ConditionStep.
   * @param dimension name of the associated dimension
   */
  public ConditionStep(String dimension)
  {
    super(dimension);
  }

  /**
   * The standard clone function disables any notification while cloning and cloning fields.
   * @return clone The cloned object.
   * @exception CloneNotSupportedException Thrown if the class is not cloneable (implements
   * Cloneable).
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    // Notification is turned off on this step before super.clone() so that no change events fire
    // while the copy is being made.
    m_propSupport.setNoNotification(true);
    ConditionStep newStep = (ConditionStep) super.clone();
    m_propSupport.setNoNotification(true);
    // The copy's notification is also turned off so that setLevels on it below fires no event.
    newStep.m_propSupport.setNoNotification(true);
    // Vector.clone() is shallow: the copy gets its own list holding the same level entries, so
    // adding or removing levels on one step does not affect the other.
    if (m_vLevels != null) newStep.setLevels((Vector)m_vLevels.clone());
    // Both steps get notification back only after every field is copied.
    m_propSupport.setNoNotification(false);
    newStep.m_propSupport.setNoNotification(false);
    return newStep;
  }

  /**
   * Compare two ConditionSteps for equality.
   * @param obj The ConditionStep being compared.
   * @return true if the objects are equal; false otherwise.
   */
  public boolean equals(Object obj)
  {
    // If the input object is null or is not a ConditionStep, return false.
    if ((obj == null) || (!(obj instanceof ConditionStep)))
      return false;

    ConditionStep step = (ConditionStep)obj;

    // The levels must match in addition to everything the superclass compares.
    return super.equals(step) &&
           (Utility.compareVectors(m_vLevels, step.m_vLevels));
  }

  /**
   * Copy the specified fields from another step into this one.
   * @param step The step from which the fields are being copied.
   */
  public void copyFrom(Step step)
  {
    super.copyFrom(step);

    // If step is not a ConditionStep, the cast fails, the trace is printed and this step keeps its
    // own levels. Only the fields copied by super.copyFrom change.
    ConditionStep condStep = null;
    try
    {
      condStep = (ConditionStep) step;
    }
    catch (ClassCastException e)
    {
      e.printStackTrace();
    }
    if (condStep != null)
    {
      // This passes the source's own Vector rather than a copy, so afterwards both steps hold the
      // same list instance.
      setLevels(condStep.getLevels());
    }
  }

  /**
   * Returns a nicely formatted description of the entire step.
   * @return A formatted string describing the step.
   */
  public String toString()
  {
    String output = super.toString();

    // First, print the levels, which is a format specific to this class.
    output += "\nLevels: " + Selection.dumpList(m_vLevels, getMetadataPrinter(), getMetadataPrinter().getLevelType());
    return output;
  }

  /**
   * Sets the list of levels for the step.
   * @param newLevels The new list of levels for the step.
   */
  public void setLevels(Vector newLevels)
  {
    // setLevels keeps the caller's Vector as is and does not copy it. The change event carries the
    // old and new lists.
    Vector old = m_vLevels;
    m_vLevels = newLevels;
    m_propSupport.firePropertyChange(LEVELS_PROPERTY, old, m_vLevels);
  }

  /**
   * Retrieves the list of levels for the step.
   * @return The levels for the step.
   */
  public Vector getLevels()
  {
    // This returns the live list. Editing it in place changes the step without firing a change
    // event.
    return m_vLevels;
  }

  /**
   * Returns the step as an XML object.  This can be used to serialize the step to an XML file.
   * @param controls The controls hashtable that controls the way the step is encoded in XML.
   * @return The XML node that dynamically represents the step.
   */
  public Object getXML(XMLContext controls)
  {
    ObjectNode root = (ObjectNode) super.getXML(controls);

    // Add the levels to the step
    Vector vLevels = getLevels();
    // A null list writes no Levels container at all. An empty list writes an empty container.
    // setXML keeps these two cases apart.
    if (vLevels != null)
    {
      ContainerNode levelsNode = new ContainerNode(LEVELS_PROPERTY);

      Enumeration levels = vLevels.elements();
      while (levels.hasMoreElements())
      {
        // Every entry must be a String, or this cast throws ClassCastException.
        String level = (String)levels.nextElement();
        levelsNode.addContainedObject(new PropertyNode(LEVEL_PROPERTY, level));
      }
      root.addContainer(levelsNode);
    }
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

    // Set the levels
    ObjectNode objNode = (ObjectNode)node;
    ContainerNode levelsNode = objNode.getContainer(LEVELS_PROPERTY);
    // With no Levels container, the levels the step already had are kept.
    if (levelsNode != null)
    {
      // This assigns the field directly instead of calling setLevels, so reading XML fires no
      // Levels change event.
      m_vLevels = new Vector();
      Enumeration levels = levelsNode.getPropertyNodes(LEVEL_PROPERTY);
      while (levels.hasMoreElements())
      {
        PropertyNode levelNode = (PropertyNode)levels.nextElement();
        m_vLevels.addElement(levelNode.getValueAsString());
      }
    }
  }

  /**
   * Sets current step information in the state model for the step from the serialized XML state node.
   * @param objNode The XML node containing state information.
   */
  public void setState(ObjectNode objNode)
  {
    super.setState(objNode);
    Vector newLevels = null;
    // A Levels container is present in state only when getState found the levels different from
    // the base.
    ContainerNode levelsNode = objNode.getContainer(LEVELS_STATE);  /* levels */
    if (levelsNode != null)
    {
      newLevels = new Vector();
      Enumeration levels = levelsNode.getPropertyNodes(LEVEL_STATE);
      while (levels.hasMoreElements())
        newLevels.addElement(((PropertyNode)levels.nextElement()).getValueAsString());
    }
    else
    {
     // With no container the levels equal the base, so the base copy is restored. If the base was
     // null, the levels become null.
     if (m_baseLevels != null)
      newLevels = (Vector) m_baseLevels.clone();  /* restore base values that may have changed */
    }
    // This always goes through setLevels, so a change event fires even when the levels are
    // restored from the base.
    setLevels(newLevels);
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
    // A null return from the superclass means nothing it tracks differs from the base. A bare node
    // is then built, tagged with the base index under "B".
    ObjectNode state = super.getState(currentIndex);
    if (state == null)
    {
      state = new ObjectNode(getStateName());
      /* save the base state so we can tell whether we've changed the state */
      state.addProperty("B", m_baseIndex);
    }
    else
    {
      stateChanged = true;
    }
    // Levels are written only when they differ from the snapshot taken in setBaseState.
    if ((!Utility.compareVectors(m_baseLevels, m_vLevels)))
    {
      ContainerNode levelsNode = new ContainerNode(LEVELS_STATE);
      // A null current list still writes an empty container. setState reads that back as an empty
      // Vector, not as null.
      if (m_vLevels != null)
      {
        Enumeration levels = m_vLevels.elements();
        while (levels.hasMoreElements())
        {
          String level = (String) levels.nextElement();
          levelsNode.addContainedObject(new PropertyNode(LEVEL_STATE, level));
        }
      }
      state.addContainer(levelsNode);
      stateChanged = true;
    }
    if (stateChanged)
    {
      return state;
    }
    // Null tells the caller that nothing in this step differs from its base state.
    return null;
  }

  /**
   * Sets the base state of the selection, i.e. the member variables
   * that are used as the base when comparing for changed state.
   */
  public void setBaseState(int baseIndex)
  {
    // A clone is taken so that later in-place edits to m_vLevels cannot alter the base snapshot. A
    // null list leaves the base null.
    super.setBaseState(baseIndex);
    m_baseLevels = null;
    if (m_vLevels != null)
    {
      m_baseLevels = (Vector)m_vLevels.clone();
    }
  }

  /**
   * This flag is not part of equals, copyFrom, XML or state in this class.
   */
  public void setLevelModified(boolean levelModified)
  {
    m_levelModified = levelModified;
  }

  public boolean isLevelModified()
  {
    return m_levelModified;
  }

}
