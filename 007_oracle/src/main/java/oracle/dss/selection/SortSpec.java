package oracle.dss.selection;

import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * The SortSpec class defines the sort criteria for dimension members.
 *
 * Use this class to define condition, hierarchical and member sort steps.
 */

public class SortSpec extends Specification
{
  /**
  * Default constructor
  */

  public SortSpec()
  {
  }

  /**
  * Returns a copy of this object
  * @returns a copy of this object
  */
  public Object clone() throws CloneNotSupportedException
  {
      // The copy gets its own PropertySupport, so listeners of this spec are not carried over.
      // Base state and removed-index lists are not copied either, so the copy has no baseline for
      // getState.
      SortSpec newSortSpec = new SortSpec();
      if (m_vConditionSortSteps != null)
      {
          newSortSpec.m_vConditionSortSteps = Utility.cloneVector(m_vConditionSortSteps);
      }
      if (m_vHierarchicalSortSteps != null)
      {
          newSortSpec.m_vHierarchicalSortSteps = Utility.cloneVector(m_vHierarchicalSortSteps);
      }
      if (m_vMemberSortSteps != null)
      {
          newSortSpec.m_vMemberSortSteps = Utility.cloneVector(m_vMemberSortSteps);
      }

      // Make the clone listen to any PropertyNotification from the all steps.
      newSortSpec._listenToSteps();

      return newSortSpec;
  }

  /* Register listener for steps in this specification */
  private void _listenToSteps()
  {
    // Listen to each step
    if (m_vConditionSortSteps != null)
    {
      Enumeration steps = m_vConditionSortSteps.elements();
      while (steps.hasMoreElements())
      {
        Step step = (Step) steps.nextElement();
        if (step != null)
           step.addPropertyChangeListener(this);
      }
    }

    // Listen to each step
    if (m_vHierarchicalSortSteps != null)
    {
      Enumeration steps = m_vHierarchicalSortSteps.elements();
      while (steps.hasMoreElements())
      {
        Step step = (Step) steps.nextElement();
        if (step != null)
           step.addPropertyChangeListener(this);
      }
    }

    // Listen to each step
    if (m_vMemberSortSteps != null)
    {
      Enumeration steps = m_vMemberSortSteps.elements();
      while (steps.hasMoreElements())
      {
        Step step = (Step) steps.nextElement();
        if (step != null)
           step.addPropertyChangeListener(this);
      }
    }
  }

  /**
  * Determines if this object has the same property values as the specified Object
  *
  * @param obj Object to be compared with this Object
  * @return true - obj has the same property values as this Object false - obj has different property values than this Object
  */

  public boolean equals(Object obj)
  {
      // Only the three step lists are compared; baseline and removed-index lists do not affect
      // equality.
      if (obj == null || !(obj instanceof SortSpec))
          return false;

    boolean bRetVal;
    SortSpec sortSpec = (SortSpec) obj;
    bRetVal = Utility.compareVectors(m_vConditionSortSteps,
                    sortSpec.m_vConditionSortSteps) &&
                    Utility.compareVectors(m_vHierarchicalSortSteps,
                            sortSpec.m_vHierarchicalSortSteps) &&
                    Utility.compareVectors(m_vMemberSortSteps,
                            sortSpec.m_vMemberSortSteps);
    return bRetVal;
  }
  
  /**
   * Retrieve the number of ConditionSortSteps within this Sort Specification
   *
   * @return number of ConditionSortSteps
   */

  public int getConditionSortStepCount()
  {
    int count = 0;
    if (m_vConditionSortSteps != null)
    {
        count = m_vConditionSortSteps.size();
    }
    return count;
  }

  /**
   * Retrieve a specific ConditionSortStep
   *
   * @param pos Position of ConditionSortStep to return
   * @return ConditionSortStep
   */

  public ConditionSortStep getConditionSortStepAt(int pos)
  {
    // Returns null for any position when the list is null; otherwise an out-of-range position
    // throws ArrayIndexOutOfBoundsException.
    ConditionSortStep step = null;
    if (m_vConditionSortSteps != null)
    {
      step = (ConditionSortStep)
                    m_vConditionSortSteps.elementAt(pos);
    }
    return step;
  }
  /**
   * Retrieve the ConditionSortSteps position
   *
   * @param step ConditionSortStep in question
   * @return ConditionSortStep position (-1 = not found)
   */

  public int getConditionSortStepPos(ConditionSortStep step)
  {
    int pos = -1;
    if (m_vConditionSortSteps != null)
    {
      pos = m_vConditionSortSteps.indexOf(step);
    }
    return pos;
  }

  /**
   * Retrieve the hierarchical ConditionSortStep
   *
   * @return hierarchical ConditionSortStep (null if not set)
   */

  public ConditionSortStep getHierarchicalSortStep()
  {
    // The setter clears the list before adding, so it holds at most one element, which may itself
    // be null.
    if (m_vHierarchicalSortSteps != null && m_vHierarchicalSortSteps.size() > 0)
      // one element, if any, in the vector
      return (ConditionSortStep)m_vHierarchicalSortSteps.firstElement();
    return null;
  }

  /**
  * Sets the hierarchical ConditionSortStep
  */

 public void setHierarchicalSortStep(ConditionSortStep step)
 {
   // The old step must be read before the list is cleared, or the event would report the new step
   // as the old one.
   Step oldStep = getHierarchicalSortStep();
   if (m_vHierarchicalSortSteps == null)
     m_vHierarchicalSortSteps = new Vector();
   // A null step is still stored, leaving a one-element list whose step reads back as null.
   if (step != null)
   {
     step.addPropertyChangeListener(this);
   }
   m_vHierarchicalSortSteps.removeAllElements();
   m_vHierarchicalSortSteps.addElement(step);
   // If the new step equals the old one, PropertySupport fires nothing.
   m_propSupport.firePropertyChange(HIERARCHICAL_SORT_STEP_PROPERTY, oldStep, step);
 }

  /**
   * Add a ConditionSortStep to this ConditionSortSpecification
   *
   * @param step ConditionSortStep
   */

  public void addConditionSortStep(ConditionSortStep step)
  {
    // The event carries element counts, not steps: adding to a list of 2 reports 2 -> 3. Counts
    // always differ here, so the event fires unless notification is off.
    int oldCount = 0;
    if (m_vConditionSortSteps == null)
      m_vConditionSortSteps = new Vector();
    else
      oldCount = m_vConditionSortSteps.size ();
    // A null step is accepted into the list but is not listened to.
    if (step != null)
    {
      step.addPropertyChangeListener(this);
    }
    m_vConditionSortSteps.addElement(step);
    m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY, 
            new Integer(oldCount), new Integer(m_vConditionSortSteps.size ()));
  }

  /**
   * Insert a ConditionSortStep into the ConditionSortSpecification
   * at the specified position.
   *
   * @param step Step to insert
   * @param pos position at which to insert step
   */

  public void insertConditionSortStepAt(ConditionSortStep step, int pos)
  {
    int oldCount = 0;
    if (m_vConditionSortSteps == null)
      m_vConditionSortSteps = new Vector();
    else
      oldCount = m_vConditionSortSteps.size ();
    if (step != null)
    {
      step.addPropertyChangeListener(this);
    }
    // The position must lie in 0..size.
    m_vConditionSortSteps.insertElementAt(step, pos);
    m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY, 
            new Integer(oldCount), new Integer(m_vConditionSortSteps.size ()));
  }

  /**
   * Removes a ConditionSortStep from this ConditionSortSpecification.
   *
   * @param step ConditionSortStep to remove
   */

  public boolean removeConditionSortStep(ConditionSortStep step)
  {
    if (m_vConditionSortSteps == null)
      return false;
    int oldCount = m_vConditionSortSteps.size ();
    if (step != null)
    {
      // The listener is removed before membership is checked, so it is removed even when the step
      // is not in this list.
      step.removePropertyChangeListener(this);
    }

    boolean bRetVal =  m_vConditionSortSteps.removeElement(step);

    if (bRetVal)
    {
      // Only steps with a base index other than -1 are recorded. getState writes these indices
      // under the removed-steps key, and setState uses them when restoring.
      int baseIndex = step.getBaseIndex();
      if (baseIndex != -1)
      {
        if (m_removedConditionSortSteps == null)
          m_removedConditionSortSteps = new Vector();
        m_removedConditionSortSteps.addElement(new Integer(baseIndex));
      }

      m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY, 
              new Integer(oldCount), new Integer(m_vConditionSortSteps.size ()));
    }
    return bRetVal;
  }


  /**
   * Remove all ConditionSortSteps
   */

  public  void removeAllConditionSortSteps()
  {
    int oldCount = 0;
    if (m_vConditionSortSteps != null)
    {
      oldCount = m_vConditionSortSteps.size();
      // Removal runs from the last element down, so the indices still to be visited stay valid as
      // elements go.
      for (int i = oldCount; i > 0; i--)
      {
        removeConditionSortStep((ConditionSortStep)
                m_vConditionSortSteps.elementAt(i - 1));
      }
    }
    // Each removal has already fired its own event. The final event reports oldCount -> 0 and is
    // suppressed when oldCount was 0.
    m_vConditionSortSteps = null;
  
    m_propSupport.firePropertyChange(CONDITION_SORT_STEPS_PROPERTY, new Integer(oldCount), new Integer(0));
  }

  /**
   * Retrieve number of MemberSortSteps
   *
   * @return number of MemberSortSteps
   */

  public int getMemberSortStepCount()
  {
    int count = 0;
    if (m_vMemberSortSteps != null)
    {
      count = m_vMemberSortSteps.size();
    }
    return count;
  }

  /**
   * Retreives a MemberSortStep at the specified position.
   *
   * @param pos MemberSortStep position to retrieve
   * @return MemberSortStep
   */

  public MemberSortStep getMemberSortStepAt(int pos)
  {
    MemberSortStep step = null;
    if (m_vMemberSortSteps != null)
    {
      step = (MemberSortStep) m_vMemberSortSteps.elementAt(pos);
    }
    return step;
  }

  /**
   * Retrieve MemberSortSteps position
   *
   * @param step MemberSortStep in question
   * @return MemberSortStep position (-1 not found)
   */

  public int getMemberSortStepPos(MemberSortStep step)
  {
    int pos = -1;
    if (m_vMemberSortSteps != null)
    {
      pos = m_vMemberSortSteps.indexOf(step);
    }
    return pos;
  }

  /**
   * Add MemberSortStep to this SortSpecification
   *
   * @param step MemberSortStep to add
   */

  public void addMemberSortStep(MemberSortStep step)
  {
    int oldCount = 0;
    if (m_vMemberSortSteps == null)
      m_vMemberSortSteps = new Vector();
    else
      oldCount = m_vMemberSortSteps.size ();
    if (step != null)
    {
      step.addPropertyChangeListener(this);
    }
    m_vMemberSortSteps.addElement(step);
    m_propSupport.firePropertyChange(MEMBER_SORT_STEPS_PROPERTY,
            new Integer(oldCount), new Integer(m_vMemberSortSteps.size ()));
  }

  /**
   * Insert MemberSortStep
   *
   * @param step MemberSortStep to insert
   * @param pos position at which to insert MemberSortStep
   */

  public void insertMemberSortStepAt(MemberSortStep step, int pos)
  {
    int oldCount = 0;
    if (m_vMemberSortSteps == null)
    {
      m_vMemberSortSteps = new Vector();
    }
    else
      oldCount = m_vMemberSortSteps.size ();
    if (step != null)
    {
      step.addPropertyChangeListener(this);
    }
    m_vMemberSortSteps.insertElementAt(step, pos);
    m_propSupport.firePropertyChange(MEMBER_SORT_STEPS_PROPERTY,
            new Integer(oldCount), new Integer(m_vMemberSortSteps.size ()));
  }

  /**
   * Removes specified MemberSortStep
   *
   * @param step MemberSortStep to remove
   */

  public boolean removeMemberSortStep(MemberSortStep step)
  {
    if (m_vMemberSortSteps == null)
      return false;
    int oldCount = m_vMemberSortSteps.size ();
    if (step != null)
    {
      step.removePropertyChangeListener(this);
    }
    boolean bRetVal = m_vMemberSortSteps.removeElement(step);
    if (bRetVal)
    {
      int baseIndex = step.getBaseIndex();
      if (baseIndex != -1)
      {
        if (m_removedMemberSortSteps == null)
          m_removedMemberSortSteps = new Vector();
        m_removedMemberSortSteps.addElement(new Integer(baseIndex));
      }
      m_propSupport.firePropertyChange(MEMBER_SORT_STEPS_PROPERTY,
              new Integer(oldCount), new Integer(m_vMemberSortSteps.size ()));
    }
    return bRetVal;
  }

  /**
   * Remove all MemberSortSteps
   */

  public  void removeAllMemberSortSteps()
  {
    if (m_vMemberSortSteps != null)
    {
      // Unlike the condition list, this leaves the member list empty rather than null and fires no
      // summary event.
      for (int i = m_vMemberSortSteps.size(); i > 0; i--)
      {
        removeMemberSortStep((MemberSortStep)
            m_vMemberSortSteps.elementAt(i - 1));
      }
    }
  }

  /**
   * Listens for PropertyChange events from child steps
   * and redirects the events to its own listeners,
   * passing the original property name as the propagation id.
   * 
   * @param evt PropertyChangeEvent
   */
    public void propertyChange(PropertyChangeEvent evt)
    {
      // Step changes are re-fired under the name "SortSpec", with the step's property name as the
      // propagation id. A step event whose values are equal is dropped here again.
      m_propSupport.firePropertyChange("SortSpec", evt.getOldValue(), evt.getNewValue(), evt.getPropertyName ());
    }

  /**
   * Generates an ObjectNode from this SortSpec object 
   * and its contained step objects.
   * The generated ObjectNode will be added to a list that makes up the XML document.
   *
   * @return An ObjectNode representing the contents of this object
   */

  public Object getXML(XMLContext controls)
  {
    // All three containers are always written, even when empty, because setXML reads each one by
    // name.
    ObjectNode root = new ObjectNode(XML_NAME);

    // Condition sort steps
    ContainerNode condStepCollectionNode =
      new ContainerNode(CONDITION_SORT_STEPS_PROPERTY);
    for (int i = 0; i < getConditionSortStepCount(); i++)
    {
      ConditionSortStep condStep = getConditionSortStepAt(i);
      condStepCollectionNode.addContainedObject(
        (ObjectNode) condStep.getXML(controls));
    }
    root.addContainer(condStepCollectionNode);

    // Hierarchical sort step
    ContainerNode hierarchicalStepNode =
      new ContainerNode(HIERARCHICAL_SORT_STEP_PROPERTY);
    ConditionSortStep hierarchicalStep = getHierarchicalSortStep();
    if (hierarchicalStep != null)
    {
    	hierarchicalStepNode.addContainedObject(
          (ObjectNode) hierarchicalStep.getXML(controls));
    }
    root.addContainer(hierarchicalStepNode);

    // Member sort steps
    ContainerNode memberStepCollectionNode =
      new ContainerNode(MEMBER_SORT_STEPS_PROPERTY);
    for (int i = 0; i < getMemberSortStepCount(); i++)
    {
      MemberSortStep memberStep = getMemberSortStepAt(i);
      memberStepCollectionNode.addContainedObject(
        (ObjectNode) memberStep.getXML(controls));
    }
    root.addContainer(memberStepCollectionNode);

    return root;
  }

  /**
   * Restore the SortSpec from the given ObjectNode 
   * and its contained steps.
   *
   * @param context The XML context for object properties
   * @param node The object node to apply to the new sort specification
   */
  public void setXML(XMLContext context, Object node)
  {
    ObjectNode objNode = (ObjectNode)node;

    // Restored steps are appended to the steps already present, and each add fires an event.
    ContainerNode condSortStepsNode =
      objNode.getContainer(CONDITION_SORT_STEPS_PROPERTY);
    Enumeration condSortSteps =
      condSortStepsNode.getContainedObject();
    while (condSortSteps.hasMoreElements())
    {
      ObjectNode stepNode = (ObjectNode)condSortSteps.nextElement();
      ConditionSortStep step = new ConditionSortStep();
      step.setXML(context, stepNode);
      addConditionSortStep(step);
    }

    ContainerNode hierarchicalSortStepNode =
      objNode.getContainer(HIERARCHICAL_SORT_STEP_PROPERTY);
    Enumeration hierarchicalSortSteps =
      hierarchicalSortStepNode.getContainedObject();
    while (hierarchicalSortSteps.hasMoreElements())
    {
      ObjectNode stepNode = (ObjectNode)hierarchicalSortSteps.nextElement();
      ConditionSortStep step = new ConditionSortStep();
      step.setXML(context, stepNode);
      // If several hierarchical steps are present, each replaces the last, so the final one wins.
      setHierarchicalSortStep(step);
    }

    ContainerNode memberSortStepsNode =
      objNode.getContainer(MEMBER_SORT_STEPS_PROPERTY);
    Enumeration memberSortSteps =
      memberSortStepsNode.getContainedObject();
    while (memberSortSteps.hasMoreElements())
    {
      ObjectNode stepNode = (ObjectNode)memberSortSteps.nextElement();
      MemberSortStep step = new MemberSortStep();
      step.setXML(context, stepNode);
      addMemberSortStep(step);
    }
  }

  /**
   * Get XML tag name
   * @return String Tag name
   */
  public String getTagName()
  {
    return XML_NAME;
  }

  /**
   * Get selection state object name.
   * @return String Object name
   */
  public String getStateName()
  {
    return STATE_NAME;
  }
  /**
   * Sets selection state for the SortSpec and its default steps.
   * Note: It does not currently validate changes against the
   * model.
   */

  public void setState(ObjectNode objNode, String measureDimension)
  {
    // For each list, a state node means the baseline is replayed with the recorded changes. No
    // node means the list reverts to a copy of the baseline when it differs from it. A null
    // objNode reverts all three lists.
    Vector removedConditionSortSteps = Selection.retrieveVector(objNode,
                                                                REMOVED_CONDITION_SORT_STEPS_STATE);
    ContainerNode conditionSortStepsNode = null;
    if (objNode != null)
      conditionSortStepsNode =
        objNode.getContainer(CONDITION_SORT_STEPS_STATE);
    if (conditionSortStepsNode != null)
    {
      m_vConditionSortSteps = Selection.applyStepsState(conditionSortStepsNode,
        m_baseConditionSortSteps, removedConditionSortSteps, measureDimension);
    }
    else
    {
      m_removedConditionSortSteps = null;
      if (!Utility.compareVectors(m_baseConditionSortSteps,
                                  m_vConditionSortSteps))
      {
        // If cloning the baseline fails, the list stays null, which the accessors treat as empty.
        // No property change events are fired by setState.
        m_vConditionSortSteps = null;
        if (m_baseConditionSortSteps != null)
        {
          try
          {
              m_vConditionSortSteps = Utility.cloneVector(m_baseConditionSortSteps);
          }
          catch(CloneNotSupportedException e)
          {
              e.printStackTrace();
          }
        }
      }
    }

    ContainerNode hierarchicalSortStepNode = null;
    if (objNode != null)
      hierarchicalSortStepNode =
        objNode.getContainer(HIERARCHICAL_SORT_STEP_STATE);
    if (hierarchicalSortStepNode != null)
    {
    	// The hierarchical step keeps no removed-index list, so null is passed.
    	m_vHierarchicalSortSteps = Selection.applyStepsState(hierarchicalSortStepNode,
            m_baseHierarchicalSortSteps, null, measureDimension);
    }
    else
    {
      if (!Utility.compareVectors(m_baseHierarchicalSortSteps,
                                  m_vHierarchicalSortSteps))
      {
        m_vHierarchicalSortSteps = null;
        if (m_baseHierarchicalSortSteps != null)
        {
          try
          {
              m_vHierarchicalSortSteps = Utility.cloneVector(m_baseHierarchicalSortSteps);
          }
          catch(CloneNotSupportedException e)
          {
              e.printStackTrace();
          }
        }
      }
    }

    Vector removedMemberSortSteps = Selection.retrieveVector(objNode,
                                                             REMOVED_MEMBER_SORT_STEPS_STATE);
    ContainerNode memberSortStepsNode = null;
    if (objNode != null)
      memberSortStepsNode =
        objNode.getContainer(MEMBER_SORT_STEPS_STATE);
    if (memberSortStepsNode != null)
    {
      m_vMemberSortSteps = Selection.applyStepsState(memberSortStepsNode,
        m_baseMemberSortSteps, removedMemberSortSteps, measureDimension);
    }
    else
    {
      m_removedMemberSortSteps = null;
      if (!Utility.compareVectors(m_baseMemberSortSteps,
                                  m_vMemberSortSteps))
      {
        m_vMemberSortSteps = null;
        if (m_baseMemberSortSteps != null)
        {
          try
          {
              m_vMemberSortSteps = Utility.cloneVector(m_baseMemberSortSteps);
          }
          catch(CloneNotSupportedException e)
          {
              e.printStackTrace();
          }
        }
      }
    }

  }

  /**
   * Gets changes in selection.
   * @return Changes in selection
   */
  public oracle.dss.util.xml.ObjectNode getState()
  {
    // The result holds only differences from the baseline taken by setBaseState; null means
    // nothing differs.
    ObjectNode state = new ObjectNode(getStateName());

    // Save state.
    boolean stateChanged = false;

    if (m_removedConditionSortSteps != null &&
        m_removedConditionSortSteps.size() > 0)
    {
      state.addProperty(REMOVED_CONDITION_SORT_STEPS_STATE,
                        Selection.convertToString(m_removedConditionSortSteps));
      stateChanged = true;
    }

    if (!Utility.compareVectors(m_baseConditionSortSteps,m_vConditionSortSteps))
    {
      ContainerNode stepsState = new ContainerNode(CONDITION_SORT_STEPS_STATE);
      int count = getConditionSortStepCount();
      // A list that differs but is now empty writes no container; only the removed indices record
      // the change.
      if (count > 0)
      {
        for (int i = 0; i < count; i++)
        {
          ConditionSortStep step = getConditionSortStepAt(i);
          // Each step receives its current position, which setState later uses to place it.
          ObjectNode stepState = step.getState(i);
          if (stepState != null)
            stepsState.addContainedObject(stepState);
        }
        state.addContainer(stepsState);
        stateChanged = true;
      }
    }

    if (!Utility.compareVectors(m_baseHierarchicalSortSteps,m_vHierarchicalSortSteps))
    {
      ContainerNode stepsState = new ContainerNode(HIERARCHICAL_SORT_STEP_STATE);
      ConditionSortStep step = getHierarchicalSortStep();
      if (step != null)
      {
        ObjectNode stepState = step.getState(0);
        if (stepState != null)
          stepsState.addContainedObject(stepState);
        state.addContainer(stepsState);
        stateChanged = true;
      }
    }

    if (m_removedMemberSortSteps != null &&
        m_removedMemberSortSteps.size() > 0)
    {
      state.addProperty(REMOVED_MEMBER_SORT_STEPS_STATE,
                        Selection.convertToString(m_removedMemberSortSteps));
      stateChanged = true;
    }

    if (!Utility.compareVectors(m_baseMemberSortSteps,m_vMemberSortSteps))
    {
      ContainerNode stepsState = new ContainerNode(MEMBER_SORT_STEPS_STATE);
      int count = getMemberSortStepCount();
      if (count > 0)
      {
        for (int i = 0; i < count; i++)
        {
          MemberSortStep step = getMemberSortStepAt(i);
          ObjectNode stepState = step.getState(i);
          if (stepState != null)
            stepsState.addContainedObject(stepState);
        }
        state.addContainer(stepsState);
        stateChanged = true;
      }
    }
    // Returning null rather than an empty node lets callers skip this spec when it has no changes.
    if (stateChanged)
      return state;
    else
      return null;
  }

  /**
   * Sets the baseline state
   *
   */
  public void setBaseState()
  {
    // Each step stores its position before the list is copied, so the baseline copies carry those
    // indices. Clone failures are ignored and leave that baseline null.
    m_baseConditionSortSteps = null;
    if (m_vConditionSortSteps != null)
    {
      for (int i = 0; i < m_vConditionSortSteps.size(); i++)
      {
        ConditionSortStep step = getConditionSortStepAt(i);
        if (step != null)
          step.setBaseState(i);
      }
      try
      {
          m_baseConditionSortSteps = Utility.cloneVector(m_vConditionSortSteps);
      }
      catch(CloneNotSupportedException e)
      {
      }
    }
    // Removals are counted relative to the new baseline, so earlier ones are forgotten.
    m_removedConditionSortSteps = null;

    m_baseHierarchicalSortSteps = null;
    if (m_vHierarchicalSortSteps != null)
    {
    	ConditionSortStep step = getHierarchicalSortStep();
        if (step != null)
          step.setBaseState(0);
      try
      {
          m_baseHierarchicalSortSteps = Utility.cloneVector(m_vHierarchicalSortSteps);
      }
      catch(CloneNotSupportedException e)
      {
      }
    }

    m_baseMemberSortSteps = null;
    if (m_vMemberSortSteps != null)
    {
      for (int i = 0; i < m_vMemberSortSteps.size(); i++)
      {
        MemberSortStep step = getMemberSortStepAt(i);
        if (step != null)
          step.setBaseState(i);
      }
      try
      {
          m_baseMemberSortSteps = Utility.cloneVector(m_vMemberSortSteps);
      }
      catch (CloneNotSupportedException e)
      {
      }
    }
    m_removedMemberSortSteps = null;
  }

  // Sort steps
  private Vector m_vConditionSortSteps = new Vector();
  /**
   * These start as empty vectors but may later become null, for example through
   * removeAllConditionSortSteps or setState; every accessor treats null as empty.
   */
  private Vector m_vHierarchicalSortSteps = new Vector();
  private Vector m_vMemberSortSteps = new Vector();

  // Unsaved members (used for restoring state).
  private Vector m_baseConditionSortSteps = null;
  private Vector m_baseHierarchicalSortSteps = null;
  private Vector m_baseMemberSortSteps = null;
  private Vector m_removedConditionSortSteps = null;
  private Vector m_removedMemberSortSteps = null;

  // Constants
  private static final String XML_NAME = "SortSpecification";
  /**
   * These names serve as XML container names and as property names in fired events, so changing
   * one affects both saved XML and listeners.
   */
  private static final String CONDITION_SORT_STEPS_PROPERTY =
    "ConditionSortSteps";
  private static final String HIERARCHICAL_SORT_STEP_PROPERTY =
	    "HierarchicalSortStep";
  private static final String MEMBER_SORT_STEPS_PROPERTY = "MemberSortSteps";
  /**
   * The short state keys are written into saved state and must match between getState and
   * setState.
   */
  protected static final String STATE_NAME = "SS";
  private static final String CONDITION_SORT_STEPS_STATE = "C";
  private static final String HIERARCHICAL_SORT_STEP_STATE = "H";
  private static final String MEMBER_SORT_STEPS_STATE = "M";
  private static final String REMOVED_CONDITION_SORT_STEPS_STATE = "RC";
  private static final String REMOVED_MEMBER_SORT_STEPS_STATE = "RM";
}
