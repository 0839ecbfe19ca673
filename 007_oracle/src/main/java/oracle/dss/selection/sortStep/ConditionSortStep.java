package oracle.dss.selection.sortStep;

import java.util.Vector;

import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * A <code>ConditionSortStep</code> instance holds all the information for an OLAP data 
 * sorting based on a certain condition. The condition is specified by the arguments of this
 * class, which are: a sort type, which can be alphabetical; hierarchical; chronological;
 * by attribute; and by measure, with a sort 
 * direction (ascending or descending) and a sort label (value, long name, medium name,
 * or short name).
 */
public class ConditionSortStep extends ConditionStep {

    /**
     *  Sort by dimension name.
     */
    public static final int ALPHABETICAL = 0;
    /**
     *  Sort hierarchically.
     */
    public static final int HIERARCHICAL = 1;
    /**
     *  Sort chronologically.
     */
    public static final int CHRONOLOGICAL = 2;
    /**
     *  Sort by attribute.
     */
    public static final int ATTRIBUTE = 3;
    /**
     *  Sort by measure.
     */
    public static final int MEASURE = 4;

    /**
     *  Sort ascending.
     */
    public static final int ASCENDING = 0;
    /**
     *  Sort descending.
     */
    public static final int DESCENDING = 1;

    /**
     * View and evaluator classes are named as strings. getEvaluatorClass passes the evaluator name
     * to _getEvaluatorClass, so renaming either class means updating these strings.
     */
    private static String VIEW_CLASS_NAME =	"oracle.dss.queryBuilder.stepView.ConditionSortStepView";
    private static String EVALUATOR_CLASS_NAME = 
    			"oracle.dss.dataSource.stepEvaluator.ConditionSortStepEvaluator";


	/**
	 * getXML writes these names and setXML reads them back. If a name changes, XML written before
	 * the change no longer supplies that property, and setXML stops at the
	 * NoSuchPropertyException.
	 */
	private static final String XML_NAME = "ConditionSortStep";
	private static final String SORT_TYPE_PROPERTY = "SortType";
	private static final String SORT_DIRECTION_PROPERTY = "SortDirection";
	private static final String SORT_LABEL_PROPERTY = "SortLabel";
	private static final String SORT_OBJECT_PROPERTY = "SortObject";
	/**
	 * In XML, sort type and direction are stored as these words rather than as the int constants.
	 * The convert methods map between the two forms.
	 */
	private static final String XML_ALPHABETICAL = "ALPHABETICAL";
	private static final String XML_HIERARCHICAL = "HIERARCHICAL";
	private static final String XML_CHRONOLOGICAL = "CHRONOLOGICAL";
	private static final String XML_ATTRIBUTE = "ATTRIBUTE";
	private static final String XML_MEASURE = "MEASURE";
	private static final String XML_ASCENDING = "ASCENDING";
	private static final String XML_DESCENDING = "DESCENDING";

    /**
     * Until a setter runs, the int fields hold 0, which reads as ALPHABETICAL and ASCENDING.
     */
    private int m_intSortType;
    private int m_intSortDirection;
    /**
     * The label defaults to "longName". setSortLabel accepts only null, "value", "longName",
     * "mediumName" or "shortName".
     */
    private String m_strSortLabel = "longName";
    private String m_strSortObject;
    
    // Base information (only for states)
    private int m_baseSortType = -1;
    /**
     * Base type and direction start at -1, which is neither a valid type nor a valid direction. So
     * getState always records them until setBaseState runs. The base label starts at the same
     * "longName" default, so no label entry is written until the label changes.
     */
    private int m_baseSortDirection = -1;
    private String m_baseSortLabel = "longName";
    private String m_baseSortObject = null;

    /** Name used for the state information of this step. */
    public static final String STEP_STATE = "CS";

    /**
     * Empty constructor for <code>ConditionSortStep</code>.
     */
    public ConditionSortStep() {
    }

    /**
     * Constructor for <code>ConditionSortStep</code>.
     *
     * @param dimensionName	Name of dimension.
     */
    public ConditionSortStep(String dimensionName) {
        super(dimensionName);
    }
    
    /**
     * Constructor for <code>ConditionSortStep</code>.
     *
     * @param dimensionName	Name of dimension.
     * @param hierarchy		Name of hierarchy.
     * @param sortType		Sort type applied.
     * @param sortDirection	Sort direction.
     * @exception oracle.dss.selection.step.InvalidStepArgException		Thrown if a supplied value
     * is invalid.
     */
    public ConditionSortStep(String dimensionName, String hierarchy, int sortType,
    					int sortDirection) throws InvalidStepArgException {
        // Each setter validates its value and fires a property change. An invalid sort type throws
        // after the hierarchy is set but before the direction is applied.
        this(dimensionName);
        setHierarchy(hierarchy);
        setSortType(sortType);
        setSortDirection(sortDirection);
    }
    
    /**
     * Constructor for <code>ConditionSortStep</code>.
     *
     * @param dimensionName	Name of dimension.
     * @param hierarchy		Name of hierarchy.
     * @param sortType		Sort type applied.
     * @param sortDirection	Sort direction.
     * @param sortObjectID	ID of the attribute or measure on which the data is to be sorted.
     * @param qdr			Query definition object.
     * @exception oracle.dss.selection.step.InvalidStepArgException		Thrown if a supplied value
     * is invalid.
     */
    public ConditionSortStep(String dimensionName, String hierarchy, int sortType,
    	int sortDirection, String sortObjectID, OlapQDR qdr) throws InvalidStepArgException {
        // The sort object and QDR are stored without validation.
        this(dimensionName, hierarchy, sortType, sortDirection);
        setSortObject(sortObjectID);
        setQDR(qdr);
    }
    
    /**
     * Compares this step with the specified object. Returns true if the objects are the same. Two ConditionSortSteps are the same if super.equals() returns true and if the following 
     * attributes are identical <code>SortType</code>, <code>SortDirection</code>,
     * <code>SortLabel</code> and <code>SortObject</code>.
     * 
     * @param    obj    the object to compare with.
     * @return   true if the objects are equal, false otherwise.
     */
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ConditionSortStep))
            return false;
        else {
            ConditionSortStep step = (ConditionSortStep) obj;
            return  (super.equals(obj) &&
                  m_intSortType == step.m_intSortType &&
                  m_intSortDirection == step.m_intSortDirection &&
                  Utility.compareObj(m_strSortLabel, step.m_strSortLabel) &&
                  Utility.compareObj(m_strSortObject, step.m_strSortObject));
        }
    }    
    
    /**
     * Initializes this step by copying all data from the specified step.
     *
     * @param    step    the step to copy the data from (this step will be an identical copy of step).
     */
    public void copyFrom(Step step) {
        // If step is not a ConditionSortStep, the cast failure is printed and only the fields
        // copied by super.copyFrom change.
        super.copyFrom(step);
        
        ConditionSortStep cstep = null;
        try {
            cstep = (ConditionSortStep)step;
        }
        catch (ClassCastException e) {
            // this exception shouldn't occur because step should be an instance of ConditionSortStep.
            e.printStackTrace();
        }
        
        if (cstep != null) {
            try {
                // All four setters share one try. An exception from one leaves the later fields
                // uncopied, and every field that is copied fires its own property-change event.
                setSortType(cstep.getSortType());
                setSortDirection(cstep.getSortDirection());
                setSortLabel(cstep.getSortLabel());
                setSortObject(cstep.getSortObject());
            }
            catch (InvalidStepArgException e) {
                // shouldn't occur as parameters are validated coming from another selection step.
                e.printStackTrace();
            }
        }

    }
    
    /**
     * Returns a readable string representing the current step.
     *
     * @return String	A readable string representing the current step.
     */
    public String toString() {
        String output = super.toString() + "\nSort by ";

        // An unknown sort type appends nothing after "Sort by ". Only ALPHABETICAL shows the
        // label.
        switch (m_intSortType) {
            case ALPHABETICAL:
                output += getMetadataPrinter().getMetadataName(getDimension(), getMetadataPrinter().getDimensionType()) + " name, Sort label: " + m_strSortLabel;
                break;

            case HIERARCHICAL:
                output += "Hierarchy";
                break;

            case CHRONOLOGICAL:
                output += "Time period";
                break;

            case ATTRIBUTE:
                output += "Attribute: " + getMetadataPrinter().getMetadataName(m_strSortObject, getMetadataPrinter().getAttributeType());
                break;

            case MEASURE:
                output += "Measure: " + getMetadataPrinter().getMetadataName(m_strSortObject, getMetadataPrinter().getMeasureType());
                break;
        }
        // Any direction other than ASCENDING prints as "Descending".
        output += ", Sort direction: " + (m_intSortDirection == ASCENDING ? "Ascending" : "Descending");
        return output;
    }

    /**
     * Measure dependency method that gets only the measure IDs specific to this step.
     *
     *
     * @param    measDim      the measure dimension to get IDs for.
     *
     * @return   A vector of measure IDs.
     */
    public Vector getMeasureDependencyIDs(String measDim) {
    	// measDim is not consulted. The result is null, not an empty vector, unless the type is
    	// MEASURE. In that case it holds the sort object, which may itself be null.
    	Vector list = null;
    	if (m_intSortType == MEASURE) {
    		list = new Vector();
    		list.addElement(m_strSortObject);
    	}
    	return list;
    }
    
    /**
     * Measure dependency method that sets only the measure IDs specific to this step.
     *
     * @param    measDim      the measure dimension to set IDs for.
     * @param    newIDs       The new measure IDs to set.
     * @return   A vector of measure IDs that were not set because of invalidity or because they were not of interest to this step.
     */
    public Vector setMeasureDependencyIDs(String measDim, Vector newIDs) {
    	// Consumes the first ID from the caller's vector and returns the remainder. For example,
    	// [m1, m2] sets the sort object to m1 and returns [m2]. An empty newIDs makes firstElement
    	// throw NoSuchElementException. For other sort types the vector is returned untouched.
    	if ((m_intSortType == MEASURE) && (newIDs != null)) {
			m_strSortObject = (String)newIDs.firstElement();
			newIDs.removeElementAt(0);
		}
		return newIDs;
    }
    
    /**
     * Set the sort type.
     * 
     * The type of sorting for the data.
     * 
     * @param    newSortType      the new sort type for this condition sort step.
     *
     * @exception    oracle.dss.selection.step.InvalidStepArgException        Thrown if a supplied argument is invalid.
     */
    public void setSortType(int newSortType) throws InvalidStepArgException {
        // Only the five type constants, 0 through 4, are accepted. Anything else throws and leaves
        // the current type in place.
        if (newSortType != ALPHABETICAL && newSortType != HIERARCHICAL && newSortType != 
               CHRONOLOGICAL && newSortType != ATTRIBUTE && newSortType != MEASURE) {
            throw new InvalidStepArgException(Integer.toString(newSortType), "setSortType", this);
        }
        else {
            Integer old = new Integer(m_intSortType);
            m_intSortType = newSortType;
            m_propSupport.firePropertyChange(SORT_TYPE_PROPERTY, old, new Integer(m_intSortType));
        }
    }
    
    /**
     * Get the sort type.
     *
     * @return   The sort type for this condition sort step.
     */
    public int getSortType() {
        return m_intSortType;
    }
    
    /**
     * Set the sort direction.
     * 
     * The direction (ascending or descending) of the sorted data.
     * 
     * @param    newSortDirection      the new sort direction for this condition sort step.
     *
     * @exception oracle.dss.selection.step.InvalidStepArgException        Thrown if a supplied argument is invalid.
     */
    public void setSortDirection(int newSortDirection) throws InvalidStepArgException {
        // Only 0 (ASCENDING) and 1 (DESCENDING) are accepted. Anything else throws and leaves the
        // current direction in place.
        if (newSortDirection != ASCENDING && newSortDirection != DESCENDING) {
            throw new InvalidStepArgException(Integer.toString(newSortDirection), "setSortDirection", this);
        }
        else {
            Integer old = new Integer(m_intSortDirection);
            m_intSortDirection = newSortDirection;
            m_propSupport.firePropertyChange(SORT_DIRECTION_PROPERTY, old, new Integer(m_intSortDirection));
        }
    }
    
    /**
     * Get the sort direction.
     *
     * @return   The sort direction for this condition sort step.
     */    
    public int getSortDirection() {
        return m_intSortDirection;
    }
    
    /**
     * Set the sort label.
     * 
     * The type of label to display (value, long name, short name, or medium name).
     * 
     * @param    newSortLabel      the new sort label for this condition sort step.
     *
     * @exception oracle.dss.selection.step.InvalidStepArgException        Thrown if a supplied argument is invalid.
     */
    public void setSortLabel(String newSortLabel) throws InvalidStepArgException {
        // Null is accepted as a label alongside the four named labels.
        if (newSortLabel == null || newSortLabel.equals("value") || newSortLabel.equals("longName") ||
            newSortLabel.equals("mediumName") || newSortLabel.equals("shortName")) {
            String old = m_strSortLabel;
            m_strSortLabel = newSortLabel;
            m_propSupport.firePropertyChange(SORT_LABEL_PROPERTY, old, m_strSortLabel);
        }
        else {
            throw new InvalidStepArgException(newSortLabel, "setSortLabel", this);
        }
    }
    
    /**
     * Get the sort label.
     *
     * @return   The sort label for this condition sort step.
     */     
    public String getSortLabel() {
        return m_strSortLabel;
    }
    
    /**
     * Set the ID of the sort object.
     * 
     * The attribute or measure on which the data is to be sorted.
     * 
     * @param    newSortObjectID      the new sort object ID for this condition sort step.
     */
    public void setSortObject(String newSortObjectID) {
        // Any value is stored, including null; nothing checks it against the sort type.
        String old = m_strSortObject;
        m_strSortObject = newSortObjectID;
        m_propSupport.firePropertyChange(SORT_OBJECT_PROPERTY, old, m_strSortObject);
    }
    
    /**
     * Get the ID of the sort object.
     *
     * @return   The sort object ID for this condition sort step.
     */     
    public String getSortObject() {
        return m_strSortObject;
    }

    /**
     * The name of the view class.
     *
     * @return The name of the view class for the ConditionSortStep.
     */
    public String getViewClassName() {
        return VIEW_CLASS_NAME;
    }

    /**
     * The name of the evaluator class.
     *
     * @return The name of the evaluator class for the ConditionSortStep.
     * @exception oracle.dss.selection.SelectionException		
     *				Indicate that the class hierarchy or
     *				constructor is invalid.
     */
    public Class getEvaluatorClass() throws SelectionException {
        return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
    }

    /**
     * Returns the XML representing the current step.
     *
     * @param controls	XMLContext
     * @return XML representing the current step.
     */
    public Object getXML(XMLContext controls) {
        // Type and direction are written as words. An int outside the constants is written as
        // "ALPHABETICAL" or "ASCENDING", the converters' defaults.
        ObjectNode root = (ObjectNode)super.getXML(controls);

        root.addProperty(SORT_TYPE_PROPERTY, convertTypeIntToString(getSortType()));
        root.addProperty(SORT_DIRECTION_PROPERTY, convertDirIntToString(getSortDirection()));
        root.addProperty(SORT_LABEL_PROPERTY, getSortLabel());
        root.addProperty(SORT_OBJECT_PROPERTY, getSortObject());
        return root;
    }
            
    /**
     * Sets the attributes for the current step based on the XML input.
     *
     * @param context	XMLContext.
     * @param node	XML representing the step attributes.
     */
    public void setXML(XMLContext context, Object node) {
        super.setXML(context, node);
        
        ObjectNode objNode = (ObjectNode)node;
        try {
            // A missing property throws NoSuchPropertyException out of this try, so none of the
            // later properties are read.
            String strSortType = objNode.getPropertyValueAsString(SORT_TYPE_PROPERTY);
            String strDirection = objNode.getPropertyValueAsString(SORT_DIRECTION_PROPERTY);
            try {
                // Type and direction share one try. An unrecognised type word converts to -1, so
                // setSortType throws and the direction is not applied either.
                setSortType(convertTypeStringToInt(strSortType));
                setSortDirection(convertDirStringToInt(strDirection));
            }
            catch (InvalidStepArgException e) {
                // Condition sort step could retrieve a sort type or sort direction that was invalid.
                e.printStackTrace();
            }
            try {
                setSortLabel(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(SORT_LABEL_PROPERTY)));
            }
            catch (InvalidStepArgException e) {
                // Condition sort step could retrieve a sort label that was invalid.
                e.printStackTrace();
            }
            setSortObject(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(SORT_OBJECT_PROPERTY)));
        }
        catch (NoSuchPropertyException e) {
            // Step XML consistency - All Steps must have these properties.
            e.printStackTrace();
        }
    }
    
    /**
     * Gets the XML Name for this <code>ConditionSortStep</code>.
     *
     * @return String	XML Name for ConditionSortStep.
     */
    public String getTagName() {
        return XML_NAME;
    }            

    /**
     * Converts the input int sort type to a String that represents it.
     *
     * @param type	Int representing the sort type.
     * @return String	String representing the sort type.
     */
    protected String convertTypeIntToString(int type) {
        // Any int outside the constants falls through to XML_ALPHABETICAL.
        String strType = XML_ALPHABETICAL;

        switch (type) {
            case ALPHABETICAL:
                strType = XML_ALPHABETICAL;
                break;
            case HIERARCHICAL:
                strType = XML_HIERARCHICAL;
                break;
            case CHRONOLOGICAL:
                strType = XML_CHRONOLOGICAL;
                break;
            case ATTRIBUTE:
                strType = XML_ATTRIBUTE;
                break;
            case MEASURE:
                strType = XML_MEASURE;
                break;
        }
        return strType;
    }

    /**
     * Converts the input String sort type to an int that represents it.
     *
     * @param strType	String representing the sort type.
     * @return int		Int representing the sort type.
     */
    protected int convertTypeStringToInt(String strType) {
        // A null strType throws NullPointerException from equals. An unknown word returns -1,
        // which setSortType rejects.
        if (strType.equals(XML_ALPHABETICAL)) {
            return ALPHABETICAL;
        }
        if (strType.equals(XML_HIERARCHICAL)) {
            return HIERARCHICAL;
        }
        if (strType.equals(XML_CHRONOLOGICAL)) {
            return CHRONOLOGICAL;
        }
        if (strType.equals(XML_ATTRIBUTE)) {
            return ATTRIBUTE;
        }
        if (strType.equals(XML_MEASURE)) {
            return MEASURE;
        }
        return -1;
    }
    
    /**
     * Converts the input int sort direction to a String that represents it.
     *
     * @param dir	Int representing the sort direction.
     * @return String	String representing the sort direction.
     */
    protected String convertDirIntToString(int dir) {
        // Any int other than ASCENDING or DESCENDING falls through to XML_ASCENDING.
        String strDir = XML_ASCENDING;
        switch (dir) {
            case ASCENDING:
                strDir = XML_ASCENDING;
                break;
            case DESCENDING:
                strDir = XML_DESCENDING;
                break;
        }
        return strDir;
    }

    /**
     * Converts the input String sort direction to an int that represents it.
     *
     * @param strDir	String representing the sort direction.
     * @return int		Int representing the sort direction.
     */
    protected int convertDirStringToInt(String strDir) {
        // A null strDir throws NullPointerException. An unknown word returns -1, which
        // setSortDirection rejects.
        if (strDir.equals(XML_ASCENDING)) {
            return ASCENDING;
        }
        if (strDir.equals(XML_DESCENDING)) {
            return DESCENDING;
        }
        return -1;
    }
    
    /** Constant to represent the sort type in undo/redo. */
    private static final String SORT_TYPE_STATE = "T";
    /** Constant to represent the sort direction in undo/redo. */
    private static final String SORT_DIRECTION_STATE = "D";
    /** Constant to represent the sort label in undo/redo. */
    private static final String SORT_LABEL_STATE = "SL";
    /** Constant to represent the sort object ID in undo/redo. */
    private static final String SORT_OBJECT_STATE = "O";
    /**
     * Sets the current state of this step using the supplied state information.
     * Fields missing from the state information are reset to their base values.
     *
     * @param objNode ObjectNode containing state information.
     */
    
    public void setState(ObjectNode objNode) {
    	// Before setBaseState has run, the base type is -1. A state without a type key then makes
    	// setSortType throw, and the current type stays.
    	super.setState(objNode);
    	
    	int type = -1;
    	// Sort type
        try {
            type = objNode.getPropertyValueAsInteger(SORT_TYPE_STATE);
        } catch (NoSuchPropertyException ex) {
            type = m_baseSortType;
        }
        // The setter validates the value and may throw.
        try {
        	setSortType(type);
        } catch (InvalidStepArgException e) {
        	e.printStackTrace();
        }
 
        int dir = -1;
    	// Sort direction
        try {
            dir = objNode.getPropertyValueAsInteger(SORT_DIRECTION_STATE);
        } catch (NoSuchPropertyException ex) {
            // Same fallback as the type: a base direction of -1 is rejected by setSortDirection,
            // and the current direction is kept.
            dir = m_baseSortDirection;
        }
        // The setter validates the value and may throw.
        try {
        	setSortDirection(dir);
        } catch (InvalidStepArgException e) {
        	e.printStackTrace();
        }

    	// Sort label
        try {
            // A missing label key falls back to the base label. An invalid label is printed and
            // the current label is kept.
            setSortLabel(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(SORT_LABEL_STATE)));
        } catch (NoSuchPropertyException ex) {
        	// No label in the state: fall back to the base value.
        	try{
        		setSortLabel(m_baseSortLabel);
        	}
        	// The setter validates the label and may throw.
        	catch (InvalidStepArgException e) {
        		e.printStackTrace();
        	} 
        } catch (InvalidStepArgException e) {
        	// The label in the state was invalid.
        	e.printStackTrace();
        }

 		// Sort object
        try {
            // The sort object is not validated, so a missing key always restores the base object,
            // even null.
            setSortObject(Selection.getXMLStringProperty(objNode.getPropertyValueAsString(SORT_OBJECT_STATE)));
        } catch (NoSuchPropertyException ex) {
            setSortObject(m_baseSortObject);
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
    	// A null result from super means nothing changed at the base level. A fresh node is then
    	// built carrying the base index under "B". That node is discarded if no field below
    	// differs either.
    	ObjectNode state = super.getState(currentIndex);
    	
    	// If nothing has changed at this level yet create new state object.
    	if (state == null) {
    		state = new ObjectNode(getStateName());
        	state.addProperty("B", m_baseIndex);
    	}
    	else {
    		stateChanged = true;
    	}
    	
		// Only create state field if current field value is different than base value.
        // Sort type state
        if (m_intSortType != m_baseSortType) {
            // Only fields that differ from the base are written. setState restores any absent
            // field from the base values, so the two methods round-trip.
            state.addProperty(SORT_TYPE_STATE, m_intSortType);
			stateChanged = true;
        }
        // Sort direction state
        if (m_intSortDirection != m_baseSortDirection) {
            state.addProperty(SORT_DIRECTION_STATE, m_intSortDirection);
			stateChanged = true;
        }
        // Sort label state
        if (!Utility.compareObj(m_strSortLabel, m_baseSortLabel)) {
            state.addProperty(SORT_LABEL_STATE, m_strSortLabel);
			stateChanged = true;
        }
        // Sort object state
		if (!Utility.compareObj(m_strSortObject, m_baseSortObject)) {
            state.addProperty(SORT_OBJECT_STATE, m_strSortObject);
			stateChanged = true;
        }

    	// Only return state if current state differs from base or another state below.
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
		// Snapshots the current fields. Later getState calls diff against these, and setState
		// falls back to them.
		super.setBaseState(baseIndex);
        
        // Save base information.
        m_baseSortType = m_intSortType;
        m_baseSortDirection = m_intSortDirection;
        m_baseSortLabel = m_strSortLabel;
        m_baseSortObject = m_strSortObject; 
	} 

	/**
	 * Returns the name used for step state information.
	 *
	 * @return Name for states of this step.
	 */
	public String getStateName() {
		// "CS" names this step's state node and must differ from other step types' names, such as
		// MemberSortStep's "MS".
		return STEP_STATE;
	} 
    
} //end class
