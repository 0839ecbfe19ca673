package oracle.dss.selection.step;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.RangeCollection;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Member step stores a list of members for a dimension.
 */
public class MemberStep extends Step
{
	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.MemberStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.MemberStepEvaluator";
	private static final String XML_NAME = "MemberStep";

	private static final String MEMBER_PROPERTY = "Member";
	private static final String MEMBERS_LIST_PROPERTY = "Members";
	private Vector m_vMembers = new Vector();
	private RangeCollection m_rangeCollection = new RangeCollection();

	private Vector m_baseMembers = null;	// state members

	/**
	 * Prefix string for the member step state.
	 */
	static public final String STEP_STATE = "M";

	private static final String ADDED_MEMBERS_STATE = "A";
	private static final String REMOVED_MEMBERS_STATE = "R";
	private static final String MEMBER_STATE = "M";

	/**
	 * Constructs a MemberStep object with default values.
	 */
	public MemberStep()
	{
	}

	/**
	 * Constructs a MemberStep object.
	 *
	 * @param dimensionName
	 *            the name of the dimension to which the step refers
	 */
	public MemberStep(String dimensionName)
	{
		super(dimensionName);
	}

	/**
	 * Constructs a MemberStep object.
	 *
	 * @param dimensionName
	 *            the name of the dimension to which the step refers
	 * @param members
	 *            list of members
	 */
	public MemberStep(String dimensionName, Vector members)
	{
		super(dimensionName);
		setMembers(members);
	}

	public boolean equals(Object obj)
	{
		// Base members are not compared, so steps with equal members but different base snapshots
		// are equal.
		if ((obj != null) && (obj instanceof MemberStep))
		{
			MemberStep step = (MemberStep) obj;
			return super.equals(obj) && Utility.compareObj(m_rangeCollection, step.m_rangeCollection) && Utility.compareVectors(m_vMembers, step.m_vMembers);
		}
		return false;
	}

	public Object clone() throws java.lang.CloneNotSupportedException
	{
		// Notifications are turned off on both steps while the copy is built, so setMembers on the
		// clone fires no event. Both are turned back on before returning. The member, range and
		// base vectors are cloned, so the clone's lists can be edited apart from this step's.
		m_propSupport.setNoNotification(true);
		MemberStep newStep = (MemberStep) super.clone();
		m_propSupport.setNoNotification(true);
		newStep.m_propSupport.setNoNotification(true);
		if (m_vMembers != null)
			newStep.setMembers((Vector) m_vMembers.clone());
		if (m_rangeCollection != null)
			newStep.m_rangeCollection = (RangeCollection) m_rangeCollection.clone();
		if (m_baseMembers != null)
			newStep.m_baseMembers = (Vector) m_baseMembers.clone();
		m_propSupport.setNoNotification(false);
		newStep.m_propSupport.setNoNotification(false);
		return newStep;
	}

	/**
	 * Copies            the state of a step into this one.
	 *
	 * @param step
	 *            the properties and state of this step are copied into the step.
	 */
	public void copyFrom(Step step)
	{
		super.copyFrom(step);
		MemberStep valStep = null;
                
                // A step of another type raises ClassCastException here. The trace is printed and
                // only the superclass properties are copied.
                try
                {
                    valStep = (MemberStep)step;
                }
                catch(ClassCastException e)
                {
                    e.printStackTrace();
                }

		if (valStep != null)
		{
			// The source's member vector is copied, so the two steps' lists can be edited apart.
			setMembers(valStep.getMembers() != null ? (Vector) valStep.getMembers().clone() : null);
		}
	}

	public String toString()
	{
		String output = super.toString();

		output += "\nMember array: " + m_vMembers;
		output += "\n" + m_rangeCollection;

		return output;
	}

	/**
	 * Gets            the measure dependency IDs specified by this step.
	 * If the dimension is the measure dimension,
	 * then the vector of members is returned.
	 * Otherwise, null is returned.
	 *
	 * @param measDim
	 *            the measure dimension
	 *
	 * @return a vector of measure IDs, or null.
	 */
	public Vector getMeasureDependencyIDs(String measDim)
	{
		// Returns the live member vector, not a copy.
		return getDimension().equals(measDim) ? m_vMembers : null;
	}

	/**
	 * Sets the measure dependencies specified by this step
	 * from the passed in array of measure dependencies.
	 *
	 * @param measDim
	 *            the measure dimension name
	 * @param newIDs
	 *            a vector whose first elements correspond to the measure IDs referenced by the step.
	 *
	 * @return the passed in array of IDs with the leading same size IDs removed.
	 */
	public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
	{
		if (getDimension().equals(measDim) && (newIDs != null))
		{
			// The count is read before the member vector is replaced. No property change is fired.
			int numMembers = getMemberCount();

			m_vMembers = new Vector();
			// Each pass moves the head of newIDs into the members, so the caller's vector shrinks.
			// With 2 members and newIDs [a, b, c], the members become [a, b] and [c] is returned.
			// If newIDs holds fewer elements than the count, firstElement throws
			// NoSuchElementException.
			for (int i = 0; i < numMembers; i++)
			{
				m_vMembers.addElement(newIDs.firstElement());
				newIDs.removeElementAt(0);
			}
			return newIDs;
		}

		return newIDs;
	}

	/**
	 * Sets the members for the dimension.
	 *
	 * @param newMembers
	 *            list of members
	 */
	public void setMembers(Vector newMembers)
	{
		// The new vector is stored by reference, not copied. A change event fires only when
		// Utility.compareVectors reports a difference.
		Vector old = m_vMembers;
		m_vMembers = newMembers;
                
                if(!Utility.compareVectors(old, m_vMembers))
		    m_propSupport.firePropertyChange(MEMBERS_LIST_PROPERTY, old, m_vMembers);
	}

	/**
	 * Gets the members for the dimension.
	 *
	 * @return array of members
	 */
	public Vector getMembers()
	{
		// Returns the live vector. Edits through it, and through addMember, addMembers and the
		// remove methods, fire no property change.
		return m_vMembers;
	}

	/**
	 * Sets the range collection used by this member step for its members.
	 *
	 * @param rangeCollection
	 *            the range collection
	 */
	public void setRangeCollection(RangeCollection rangeCollection)
	{
		RangeCollection old = m_rangeCollection;
		m_rangeCollection = rangeCollection;
		m_propSupport.firePropertyChange("RangeCollection", old, m_rangeCollection);
	}

	/**
	 * Gets the range collection used by this member step for its members.
	 *
	 * @return the range collection
	 */
	public RangeCollection getRangeCollection()
	{
		return m_rangeCollection;
	}

    /**
     * Returns whether this step has no members.
     *
     * @return
     *       true if the member count is zero
     */
	public boolean isEmpty()
	{
		return (getMemberCount() == 0);
	}

	/**
	 * Returns the first member of this step.
	 *
	 * @return the first member, or null if there are no members
	 */
	public String getFirstMember()
	{
		if (m_vMembers != null && m_vMembers.size() > 0)
			return (String) m_vMembers.firstElement();
		else
			return null;
	}

	/**
	 * Returns the number of members in this member step.
	 */
	public int getMemberCount()
	{
		// When the range collection holds any ranges, the count comes from it rather than from the
		// member vector, so isEmpty and setMeasureDependencyIDs follow the ranges in that case.
		if (m_rangeCollection.size() == 0)
			return m_vMembers.size();
		else
			return m_rangeCollection.count();
	}

	/**
	 * Returns the member at the specified position from this
	 * member collection.
	 *
	 * @param pos
	 *            the position in this member collection
	 *
	 * @return The member at the specified position, or null if the position is past the end
	 */
	public String getMember(int pos)
	{
		// A negative position is not caught and throws ArrayIndexOutOfBoundsException.
		if (pos >= m_vMembers.size())
			return null;
		return (String) (m_vMembers.elementAt(pos));
	}

	/**
	 * Returns true if the
	 * specified object is a member in
	 * this member collection.
	 *
	 * @param member
	 *            member whose presence in this member step is to be tested.
	 *
	 * @return true if the specified object is a member
	 */
	public boolean hasMember(String member)
	{
		return (m_vMembers.indexOf(member) >= 0);
	}

	/**
	 * Adds the member to the collection
	 * if it is not already in the list
	 *
	 * @param member
	 *            the member to add
	 */
	public void addMember(String member)
	{
		if (!hasMember(member))
			m_vMembers.addElement(member);
	}

	/**
	 * Adds a collection of members.
	 * Duplicate members are not added.
	 *
	 * @param members
	 *            is a collection of members containing elements to be added to the receiver.
	 */
	public void addMembers(Vector members)
	{
		// Each candidate is checked against the list as it grows, so a duplicate within the
		// argument is added once.
		for (int i = 0; i < members.size(); i++)
		{
			Object obj = members.elementAt(i);
			if (m_vMembers.indexOf(obj) == -1)
				m_vMembers.addElement(obj);
		}
	}

	/**
	 * Removes a member from this member collection if the member is
	 * present.
	 * Returns true if specified object was removed.
	 *
	 * @param member
	 *            the member to remove
	 *
	 * @return boolean true if the member was removed; false otherwise.
	 */
	public boolean removeMember(String member)
	{
		return m_vMembers.removeElement(member);
	}

	/**
	 * Removes the member at
	 * the specified position from this collection.
	 *
     * @param intIndex
     *            the position of the member to remove
	 */
	public void removeMember(int intIndex)
	{
		m_vMembers.removeElementAt(intIndex);
	}

	/**
	 * Removes a collection of members.
	 *
	 * @param members
	 *            the collection of members containing elements to be removed from the receiver.
	 */
	public void removeMembers(Vector members)
	{
		// removeElement drops only the first occurrence of each member.
		for (int i = 0; i < members.size(); i++)
		{
			m_vMembers.removeElement(members.elementAt(i));
		}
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
		ObjectNode root = (ObjectNode) super.getXML(controls);

		// Add the members to the Members container
		Vector vMembers = getMembers();
		// The Members container is written even when there are no members. Each element is cast to
		// String, so a non-String member throws ClassCastException.
		ContainerNode membersNode = new ContainerNode(MEMBERS_LIST_PROPERTY);
		if (vMembers != null)
		{
			Enumeration members = vMembers.elements();
			while (members.hasMoreElements())
			{
				String member = (String) members.nextElement();
				membersNode.addContainedObject(new PropertyNode(MEMBER_PROPERTY, member));
			}
		}
		root.addContainer(membersNode);
		return root;
	}


	public void setXML(XMLContext context, Object node)
	{
		super.setXML(context, node);
		ObjectNode objNode = (ObjectNode) node;
		ContainerNode membersNode = objNode.getContainer(MEMBERS_LIST_PROPERTY);
		// Without a Members container the current members are kept. The vector is assigned
		// directly, so no property change fires.
		if (membersNode != null)
		{
			// Retrieve all content from this ContainerNode,
			// which are PropertyNodes.
			m_vMembers = new Vector();

			for (Enumeration members = membersNode.getPropertyNodes(MEMBER_PROPERTY); members.hasMoreElements();)
			{
				PropertyNode memberNode = (PropertyNode) members.nextElement();
				m_vMembers.addElement(memberNode.getValueAsString());
			}
		}
	}

	/**
	 * Returns the step type name.
	 *
	 * @return the step type name.
	 */
	public String getTagName()
	{
		return XML_NAME;
	}

	/** 
	 * Updates this member step to match state settings in the input object node.
         * The state holds the added and removed members relative to the base members.
         *
         * @param objNode
         *            the state node
         */
	public void setState(ObjectNode objNode)
	{
		super.setState(objNode);

		// The list starts as a copy of the base members, so the base snapshot is untouched. Added
		// members are appended without a duplicate check, then the first occurrence of each
		// removed member is dropped. Adds come before removes, so base [a, b], added [c], removed
		// [a] gives [b, c], with added members at the end. A null node yields just the base
		// members.
		Vector newList = new Vector();

		// Start from the base members
		if (m_baseMembers != null)
			newList = (Vector) m_baseMembers.clone();
		if (objNode != null)
		{
			// Determine if we have a set of added members
			Vector addedMembers = retrieveVector(objNode, ADDED_MEMBERS_STATE, MEMBER_STATE);
			if (addedMembers != null && addedMembers.size() > 0)
			{
				Enumeration e = addedMembers.elements();
				while (e.hasMoreElements())
				{
					newList.addElement(e.nextElement());
				}
			}

			// Determine if we have a set of removed members
			Vector removedMembers = retrieveVector(objNode, REMOVED_MEMBERS_STATE, MEMBER_STATE);
			if (removedMembers != null && removedMembers.size() > 0)
			{
				Enumeration e = removedMembers.elements();
				while (e.hasMoreElements())
				{
					newList.removeElement(e.nextElement());
				}
			}
		}

		setMembers(newList);
	}

	/** 
	 * Returns this member step state.
         * The state includes sets of members that have been added or removed.
	 *
 	 * @param currentIndex
 	 *            the current state index
         */
	public ObjectNode getState(int currentIndex)
	{
		boolean stateChanged = false;
		ObjectNode state = super.getState(currentIndex);
		// With no state from the superclass, a new node named by getStateName carries the base
		// index under B. Any state from the superclass already counts as a change. If nothing
		// changed, null is returned.
		if (state == null)
		{
			state = new ObjectNode(getStateName());
			state.addProperty("B", m_baseIndex);
		}
		else
			stateChanged = true;

		// Determine if members have changed
		if (!Utility.compareVectors(m_vMembers, m_baseMembers))
		{
			// Only a difference from the base snapshot is recorded. The first diff is stored under
			// A and the second under R, the keys setState reads back.
			Vector addedMembers = diffVectors(m_vMembers, m_baseMembers);
			storeVector(state, addedMembers, ADDED_MEMBERS_STATE, MEMBER_STATE);
			Vector removedMembers = diffVectors(m_baseMembers, m_vMembers);
			storeVector(state, removedMembers, REMOVED_MEMBERS_STATE, MEMBER_STATE);
			stateChanged = true;
		}

		if (stateChanged)
			return state;
		else
			return null;
	}

	/**
	 * Sets this member step base state index.
	 *
     * @param baseIndex
     *            the base state index
	 */
	public void setBaseState(int baseIndex)
	{
		super.setBaseState(baseIndex);

		// The base is a copy, so later in-place edits through addMember or removeMember do not
		// alter the base that getState compares against. A null member vector leaves the base
		// null.
		m_baseMembers = null;
		if (m_vMembers != null)
			m_baseMembers = (Vector) m_vMembers.clone();
	}

	/**
	 * Returns this member step state name.
	 */
	public String getStateName()
	{
		return STEP_STATE;
	}
}
