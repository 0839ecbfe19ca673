package oracle.dss.selection.sortStep;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A <code>MemberSortStep</code> instance holds all the fields required for the 
 * reordering of a subset of members in the result of the query. The fields are:
 * a <code>MemberStep</code> object (representing all the members to move),
 * a move type (first, last, before, or after) and a reference member.
 *
 * @see MemberStep
 */
public class MemberSortStep extends Step  {

    /**
     * Move types are stored as words in XML and as these ints in undo state. m_intMoveType starts
     * at 0, which reads as FIRST.
     */
    public static final int FIRST = 0;
    public static final int LAST  = 1;
    public static final int BEFORE= 2;
    public static final int AFTER = 3;

    /**
     * Class names are kept as strings. getEvaluatorClass passes the evaluator name to
     * _getEvaluatorClass.
     */
    private static String VIEW_CLASS_NAME =
	    "oracle.dss.queryBuilder.stepView.MemberSortStepView";
    private static String EVALUATOR_CLASS_NAME =
	"oracle.dss.dataSource.stepEvaluator.MemberSortStepEvaluator";

	/**
	 * XML tag and property names shared by getXML and setXML. Changing one makes XML written
	 * earlier unreadable for that property.
	 */
	private static final String XML_NAME = "MemberSortStep";
	private static final String MEMBER_TO_MOVE_PROPERTY = "MemberToMove";
	private static final String MEMBERS_TO_MOVE_PROPERTY = "MembersToMove";
	private static final String MOVE_TYPE_PROPERTY = "MoveType";
	private static final String REF_MEMBER_PROPERTY = "RefMember";
	private static final String XML_FIRST = "FIRST";
	private static final String XML_LAST = "LAST";
	private static final String XML_BEFORE = "BEFORE";
	private static final String XML_AFTER = "AFTER";

	private MemberStep m_membersToMove;
	private String m_strRefMember;
	private int m_intMoveType;

    // Base information (only for states)
    private MemberStep m_baseMembersToMove = null;
    /**
     * The base move type starts at -1, which is not a valid move type, so getState records the
     * move type until setBaseState runs.
     */
    private String m_baseRefMember = null;
    private int m_baseMoveType = -1;
    
    /**
    * The no-arg constructor for <code>MemberSortStep</code> calls its parent.
    */
    public MemberSortStep() {
    }

    /**
     * Constructor for <code>MemberSortStep</code> with a dimension argument.
     *
     * @param dimensionName	Name of dimension.
     */
     public MemberSortStep(String dimensionName) {
        super(dimensionName);
    }

    /**
     * Constructor for <code>MemberSortStep</code> with a dimension argument.
     *
     * @param dimensionName	Name of dimension.
     * @param memberStep	The set of members to be moved.
     * @param moveType		The move ordering type.
     * @param refMember		The reference member.
     * @exception oracle.dss.selection.step.InvalidStepArgException		Thrown if a supplied arg value
     * does not match one of the constants for this class.
     */
	public MemberSortStep(String dimensionName, MemberStep memberStep, int moveType,
			String refMember)throws InvalidStepArgException {
        // setMembersToMove also sets this step's hierarchy from the member step. An invalid move
        // type throws after that, before the reference member is set.
        super(dimensionName);
        setMembersToMove(memberStep);
        setMoveType(moveType);
        setRefMember(refMember);
    }

    /**
     * Measure dependency method that gets only the measure IDs specific to this step.
     *
     * @param    measDim      the measure dimension to get IDs for
     *
     * @return     A vector of measure IDs (null if no measures are found)
     */
    public Vector getMeasureDependencyIDs(String measDim) {

		// Measure IDs come only from the members-to-move step, and only when this step's dimension
		// equals measDim. Otherwise the result is null.
		if (m_membersToMove != null && this.getDimension().equals(measDim)) {
			return m_membersToMove.getMeasureDependencyIDs(measDim);
		}

		return null;
    }

    /**
     * Measure dependency method that sets only the measure IDs specific to this step.
     *
     * For this step,
     * <ul>
     *		<li>
     *			Pass the measure IDs of interest to the membersToMove step
     *			if the dimension for the measure IDs matches the dimension
     *			of this step. (Since this step uses the dimension of the
     *			membersToMove mechanism.)
     *		</li>
     * </ul>
     *
     * @param    measDim      the measure dimension to set IDs for
     * @param    newIDs       The new measure IDs to set.
     *
     * @return     A vector of measure IDs that were not set because of invalidity or because they were not of interest to this step.
     */
    public Vector setMeasureDependencyIDs(String measDim, Vector newIDs) {

		// When the dimensions match, the member step decides which IDs it consumes. Otherwise
		// every ID is handed back unchanged.
		if (m_membersToMove != null && this.getDimension().equals(measDim)) {
			return m_membersToMove.setMeasureDependencyIDs(measDim, newIDs);
		}

		return newIDs;
    }

    /**
     * Compares this member sort step with the specified object. Returns true if the objects are the same.
     * Two member sort steps are considered the same if their superclass's attributes are identical and
     * the following attributes are identical <code>MembersToMove</code>, <code>MoveType</code>
     * and <code>RefMember</code>.
     * 
     * @param    obj    the object to compare with
     * @return   true if the objects are the same, false otherwise.
     */   
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof MemberSortStep))
                return false;
                
        MemberSortStep step = (MemberSortStep) obj;
        
        return (super.equals(obj) &&
                m_intMoveType == step.m_intMoveType &&
                Utility.compareObj(m_membersToMove, step.m_membersToMove) &&
                Utility.compareObj(m_strRefMember , step.m_strRefMember));
    }
    
    /**
     * The clone gets its own copy of the member step, so editing the members of either step
     * leaves the other unchanged.
     */
    public Object clone() throws CloneNotSupportedException {
        MemberSortStep newStep = (MemberSortStep) super.clone();
        if (m_membersToMove != null)
            newStep.m_membersToMove = (MemberStep) m_membersToMove.clone();
        return newStep;
    }

    /**
     * Initializes this step by copying all data from the specified step.
     * 
     * @param    step    the step to copy the data from (this step will be an identical copy of step).
     */
    public void copyFrom(Step step)
    {
        super.copyFrom(step);
        
        MemberSortStep memberSortStep = null;
        
        try {
            // If step is not a MemberSortStep, the cast failure is printed and only the fields
            // copied by super.copyFrom change.
            memberSortStep = (MemberSortStep) step;
        }
        catch (ClassCastException e) {
            e.printStackTrace();
        }
        
        if (memberSortStep != null) {
            try {
                // The MemberStep is copied, not shared with the source step, so setMembersToMove
                // applies setAction(0) to the copy only.
                MemberStep membersToMove = memberSortStep.getMembersToMove();
                setMembersToMove(membersToMove != null ? (MemberStep) membersToMove.clone() : null);
                setMoveType(memberSortStep.getMoveType());
                setRefMember(memberSortStep.getRefMember());
            }
            catch (InvalidStepArgException e) {
                e.printStackTrace();
            }
            catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }   

    /**
     * Returns a readable string representing the <code>MemberSortStep</code> instance.
     *
     * @return String		The readable string representing the MemberSortStep instance.
     */
    public String toString() {
        String output = super.toString();

		// With no members to move, the "Move type: " label is omitted as well, and the type word
		// follows the base text directly.
		if (m_membersToMove != null) {
			output += "\nMove members: " + m_membersToMove.getMembers() + "\nMove type: ";
		}
		switch (m_intMoveType) {
			case FIRST:
				output += "First";
				break;
			case LAST:
				output += "Last";
				break;
			case BEFORE:
				output += "Before";
				break;
			case AFTER:
				output += "After";
				break;
			default:
				output += "Invalid";
				break;
		}

		output += "; Reference member: " + m_strRefMember;

        return output;
    }

    /**
     * Sets the MemberStep holding the members to move.
     *
     * @param newMembersToMove		The new MemberStep holding the members to move.
     */
    public void setMembersToMove(MemberStep newMembersToMove)	{
	    MemberStep old = m_membersToMove;
	    m_membersToMove = newMembersToMove;

        if (m_membersToMove != null) {
            try {
                // The passed MemberStep is modified: its action is set to 0. This step then takes
                // the member step's hierarchy. A null argument leaves the hierarchy unchanged.
                m_membersToMove.setAction(0);
            }
            catch (InvalidStepArgException e) {
                // Shouldn't be able to get this exception because parameter is valid
            }
            setHierarchy(m_membersToMove.getHierarchy());
        }

        m_propSupport.firePropertyChange(MEMBERS_TO_MOVE_PROPERTY, old, m_membersToMove);
	}

    /**
     * Returns the MemberStep holding the members to move.
     *
     * @return MemberStep		The MemberStep holding the members to move.
     */
    public MemberStep getMembersToMove()	{
	    return m_membersToMove;
	}

    /**
     * Sets the MoveType for this MemberSortStep instance.
     *
     * @param newMoveType	Integer representing the MoveType.
     * @exception oracle.dss.selection.step.InvalidStepArgException		Thrown if a supplied arg value
     * does not match one of the constants for this class.
     */
    public void setMoveType(int newMoveType)  throws InvalidStepArgException  {
		// Only FIRST, LAST, BEFORE and AFTER (0 to 3) are accepted. Anything else throws and keeps
		// the current type.
		if (newMoveType == FIRST || newMoveType == LAST || newMoveType == BEFORE ||
			newMoveType == AFTER) {
	    	Integer old = new Integer(m_intMoveType);
	    	m_intMoveType = newMoveType;
	    	m_propSupport.firePropertyChange(MOVE_TYPE_PROPERTY, old,
		    	new Integer(m_intMoveType));
		}
		else {
			throw new InvalidStepArgException(Integer.toString(newMoveType), "setMoveType",
				this);
		}
	}

    /**
     * Returns the MoveType fo this MemberSortStep instance.
     *
     * @return Integer		The MoveType for this MemberSortStep instance.
     *
     */
    public int getMoveType()	{
	    return m_intMoveType;
	}

    /**
     * Sets the RefMember for this MemberSortStep instance.
     *
     * @param newRefMember	String representing the RefMember.
     */
    public void setRefMember(String newRefMember)	{
	    String old = m_strRefMember;
	    m_strRefMember = newRefMember;
	    m_propSupport.firePropertyChange(REF_MEMBER_PROPERTY, old, m_strRefMember);
	}

    /**
     * Returns the RefMember for this MemberSortStep instance.
     *
     * @return String		The RefMember for this  MemberSortStep.
     *
     */
    public String getRefMember()	{
	    return m_strRefMember;
	}

    /**
     * The name of the view class.
     *
     * @return The name of the view class for the MemberSortStep.
     */
    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    /**
     * The name of the evaluator class.
     *
     * @return The name of the evaluator class for the MemberSortStep.
     * @exception oracle.dss.selection.SelectionException		
     *				Indicate that the class hierarchy or
     *				constructor is invalid.
     */
    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }

    /**
     * Returns the XML representing the current MemberSortStep instance.
     *
     * @param controls	XMLContext
     * @return XML representing the current MemberSortStep instance.
     */
    public Object getXML(XMLContext controls) {
        // A null member step or a null member list writes an empty container.
        ObjectNode root = (ObjectNode)super.getXML(controls);

		// Add MembersToMove
		Vector vMembersToMove = (getMembersToMove() != null) ? getMembersToMove().getMembers() : null;

        ContainerNode membersToMoveNode =
			new ContainerNode(MEMBERS_TO_MOVE_PROPERTY);

        if (vMembersToMove != null) {
            Enumeration members = vMembersToMove.elements();
            while (members.hasMoreElements()) {
                // Each member must be a String; any other element throws ClassCastException.
                String memberToMove = (String)members.nextElement();
                membersToMoveNode.addContainedObject(new PropertyNode(
                    MEMBER_TO_MOVE_PROPERTY, memberToMove));
            }
        }
        // The container is always added, even when empty, so setXML finds it when reading.
        root.addContainer(membersToMoveNode);

		// Add MoveType
        root.addProperty(MOVE_TYPE_PROPERTY, convertTypeIntToString(getMoveType()));

		// Add RefMember
        root.addProperty(REF_MEMBER_PROPERTY, getRefMember());

        return root;
    }

    /**
     * Sets the attributes for the current MemberSortStep instance based on the XML input.
     *
     * @param context	XMLContext.
     * @param node	XML representing the step attributes.
     */
    public void setXML(XMLContext context, Object node) {
        super.setXML(context, node);

        ObjectNode objNode = (ObjectNode)node;
        try {
        	// The member step is rebuilt directly into the field rather than through
        	// setMembersToMove. No property-change event fires, setAction is not called, and the
        	// new step takes this step's dimension and hierarchy. If the container is absent, the
        	// previous member step is kept.
        	ContainerNode membersToMoveNode = objNode.getContainer(MEMBERS_TO_MOVE_PROPERTY);
			if (membersToMoveNode != null) {
				m_membersToMove = new MemberStep(getDimension());
				m_membersToMove.setHierarchy(getHierarchy());

                Enumeration members = membersToMoveNode.getPropertyNodes(MEMBER_TO_MOVE_PROPERTY);

   				while (members.hasMoreElements()) {
        		    PropertyNode memberToMoveNode = (PropertyNode) members.nextElement();
					m_membersToMove.addMember(memberToMoveNode.getValueAsString());
				}
			}

            // A missing MoveType throws NoSuchPropertyException out of the outer try, so RefMember
            // is not read. An unknown word converts to -1 and setMoveType rejects it.
            String strMoveType = objNode.getPropertyValueAsString(MOVE_TYPE_PROPERTY);
            try {
                setMoveType(convertTypeStringToInt(strMoveType));
            } catch (InvalidStepArgException e) {
                // MemberSortStep could retrieve a move type that was invalid.
                e.printStackTrace();
            }

            setRefMember(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(REF_MEMBER_PROPERTY)));
        } catch (NoSuchPropertyException e) {
            // Step XML consistency - All Steps must have these properties.
            e.printStackTrace();
        }
    }

    /**
     * Gets the XML Name for this <code>MemberSortStep</code>.
     *
     * @return String	XML Name for MemberSortStep.
     */
    public String getTagName() {
        return XML_NAME;
    }

    /**
     * Converts the input int move type to a String that represents it.
     *
     * @param type	Int representing the move type.
     * @return String	String representing the move type.
     */
    protected String convertTypeIntToString(int type) {
        // Any int outside the constants falls through to XML_FIRST.
        String strType = XML_FIRST;
        switch (type) {
            case FIRST:
                strType = XML_FIRST;
                break;
            case LAST:
                strType = XML_LAST;
                break;
            case BEFORE:
                strType = XML_BEFORE;
                break;
            case AFTER:
                strType = XML_AFTER;
                break;
        }

        return strType;
    }

    /**
     * Converts the input String move type to an int that represents it.
     *
     * @param strType	String representing the move type.
     * @return int		Int representing the move type.
     */
    protected int convertTypeStringToInt(String strType) {
        // A null strType throws NullPointerException. An unknown word returns -1.
        if (strType.equals(XML_FIRST)) {
            return FIRST;
        }
        if (strType.equals(XML_LAST)) {
            return LAST;
        }
        if (strType.equals(XML_BEFORE)) {
            return BEFORE;
        }
        if (strType.equals(XML_AFTER)) {
            return AFTER;
        }
        return -1;
    }

	/** Constant to represent the ref member in undo/redo. */
	private static final String REF_MEMBER_STATE = "R";
	/** Constant to represent the move type in undo/redo. */
	private static final String MOVE_TYPE_STATE = "T";
    /**
     * Sets the current state of this step using the supplied state information.
     * Fields missing from the state information are reset to their base values.
     *
     * @param objNode ObjectNode containing state information.
     */
    public void setState(ObjectNode objNode) {
		// A member step is created if absent, so that its nested state always has somewhere to be
		// applied. The nested node is looked up under the member step's own state name, matching
		// the name it was stored under in getState.
		super.setState(objNode);
		// Member to move
        if (m_membersToMove == null) {
			m_membersToMove = new MemberStep(getDimension());
			m_membersToMove.setHierarchy(getHierarchy());
		}

        ObjectNode membersToMoveNode;
		membersToMoveNode = objNode.getPropertyValueAsObjectNode(
			m_membersToMove.getStateName(), true);
		m_membersToMove.setState(membersToMoveNode);

		// Reference member state
		try {
			// Get ref member state value
			setRefMember(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(REF_MEMBER_STATE)));
		} catch (NoSuchPropertyException ex) {
			setRefMember(m_baseRefMember);
		}

		// Move type state
		int type = -1;
		// Before setBaseState has run, the base move type is -1. A state without a type key then
		// makes setMoveType throw, and the current move type stays.
		try {
			type = objNode.getPropertyValueAsInteger(MOVE_TYPE_STATE);
		}
		catch (NoSuchPropertyException ex) {
			type = m_baseMoveType;
		}

		// The setter validates the value and may throw.
        try {
        	setMoveType(type);
        }
        catch (InvalidStepArgException e) {
			e.printStackTrace();
        }

	} // end setState

    /**
     * Creates an ObjectNode for the step that represents the step for undo/redo.
     * 
     * @param currentIndex Index of current step in selection.
     * @return ObjectNode containing current state, or null if nothing changed.
     */
	public ObjectNode getState(int currentIndex) {
		// Flag to tell if this step has changed
    	boolean stateChanged = false;
    	
 		// A null result from super means no base-level change. A fresh node carrying the base
 		// index under "B" is built, and it is discarded if nothing below differs either.
 		ObjectNode state = super.getState(currentIndex);
    	
    	// If nothing has changed at this level yet create new state object.
    	if (state == null) {
    		state = new ObjectNode(getStateName());
        	state.addProperty("B", m_baseIndex);
    	}
    	else {
    		stateChanged = true;
    	}
   
		// Only create state field if current field value is different than 
		// base value.
		if (m_membersToMove != null) {
			// The member step diffs itself against its own base with index 0. Its node is nested
			// only when it reports a change.
			ObjectNode membersToMoveState = m_membersToMove.getState(0);
			if (membersToMoveState != null) {
				state.addProperty(membersToMoveState);
				stateChanged = true;
			}
		}

		// Ref member state
		if (!Utility.compareObj(m_strRefMember, m_baseRefMember)) {
			state.addProperty(REF_MEMBER_STATE, m_strRefMember);
			stateChanged = true;
		}

		// Move type state
		if (m_intMoveType != m_baseMoveType) {
			state.addProperty(MOVE_TYPE_STATE, m_intMoveType);
			stateChanged = true;
		}
	
		// Only return state if current state differs from base or another 
		// state below.
		if(stateChanged) {
			return state; 
		}
		else {
			return null;
		}
	} // end getState

    /**
     * Indicates that the step is in its base state.  Save the current state information
     * as the base state.
     *
     * @param baseIndex Index of step in selection.
     */
	public void setBaseState(int baseIndex) {

		super.setBaseState(baseIndex);

		// Save basic information.
		m_baseRefMember = m_strRefMember;
		m_baseMoveType  = m_intMoveType;
		// The member step takes its own base snapshot at index 0, matching the getState(0) call
		// used for the diff.
		if (m_membersToMove != null) {
			m_membersToMove.setBaseState(0);
		}
	} // end setBaseState

	/**
	 * Returns the name used for step state information.
	 *
	 * @return Name for states of this step.
	 */
	public String getStateName() {
		return STEP_STATE;
	} // end getStateName
	
	/**
	 * "MS" names this step's state node and must differ from other step types' names, such as
	 * ConditionSortStep's "CS".
	 */
	public static final String STEP_STATE = "MS";

} // end class
