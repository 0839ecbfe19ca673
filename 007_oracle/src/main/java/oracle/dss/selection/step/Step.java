package oracle.dss.selection.step;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.selection.DefaultMetadataPrinter;
import oracle.dss.selection.MetadataPrinter;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.OlapQDRMember;
import oracle.dss.selection.PropertySupport;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.persistence.XMLizable;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A step is one action (select, add, keep or remove) on a dimension and hierarchy, qualified by a
 * QDR. Besides its XML form it can save a compact state that records only what differs from a
 * snapshot taken by setBaseState.
 */
public abstract class Step implements Cloneable, Serializable, VectorClone,
		XMLizable {
	public final static int SELECT = 0;

	public final static int ADD = 1;

	public final static int KEEP = 2;

	public final static int REMOVE = 3;

	public final static int SHORT = 0;

	public final static int MEDIUM = 1;

	public final static int LONG = 2;

	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.StepView";

	private static String EVALUATOR_CLASS_NAME;

	private static final String XML_NAME = "Step";

	/**
	 * properties
	 */
	public static final String TYPE_PROPERTY = "Type";

	private static final String ACTION_PROPERTY = "Action";

	private static final String DIMENSION_PROPERTY = "Dimension";

	private static final String HIERARCHY_PROPERTY = "Hierarchy";

	private static final String ENABLED_PROPERTY = "IsEnabled";

	private static final String VALID_PROPERTY = "IsValid";

	/**
	 * String values saved in XML output that match action properties.
	 */
	private static final String XML_SELECT = "SELECT";

	private static final String XML_ADD = "ADD";

	private static final String XML_KEEP = "KEEP";

	private static final String XML_REMOVE = "REMOVE";

	/**
	 * The index of the base step for the step. This is used for saving
	 * differences in state for steps.
	 */
	protected int m_baseIndex = -1;

	/**
	 * Base values for state index comparisons.
	 */
	private int m_baseAction = SELECT;

	private String m_baseDimension = null;

	private String m_baseHierarchy = null;

	private boolean m_baseEnabled = true;

	private boolean m_baseValid = true;

	private OlapQDR m_baseQDR = null;

	/**
	 * Whether this is the first step.
	 */
	private transient boolean m_firstStep = false;

	/**
	 * XML token values for saving step state.
	 */
	private static final String STEP_STATE = "S";

	// Index of the base state of the step.
	public static final String BASE_STATE_INDEX = "B";

	// Index of the step in the Steps vector. Used in stored state to
	// indicate that indices in the Steps vector need to be translated.
	// The base index is in the node, but this is the index in the Steps
	// vector.
	public static final String CURRENT_STATE_INDEX = "C";

	private static final String ACTION_STATE = "A";

	private static final String DIMENSION_STATE = "D";

	private static final String HIERARCHY_STATE = "H";

	private static final String ENABLED_STATE = "E";

	private static final String VALID_STATE = "VD";

	private static final String QDR_STATE = "Q";

	/**
	 * Delimiter used to indicate different entries in a list of values saved as
	 * a string when saving state.
	 */
	protected static final String LIST_DELIMITER = "*";

	/**
	 * the action of the step
	 */
	protected int m_intAction;

	/**
	 * the dimension of the step action
	 */
	protected String m_strDimension;

	/**
	 * the hierarchy of the step action
	 */
	protected String m_strHierarchy;

	/**
	 * description information of this step, short, medium and long description
	 * kept
	 */
	protected String m_shortDesc;

	protected String m_mediumDesc;

	protected String m_longDesc;

	/**
	 * the actual qualified data reference
	 */
	protected OlapQDR m_qdr;

	/**
	 * the converted qualified data reference, converted with the same display
	 * names
	 */
	protected OlapQDR m_dispqdr;

	/**
	 * the qdr description.
	 */
	protected String m_strQDRDesc;

	/**
	 * Indicates if the step should be used.
	 */
	protected boolean m_bEnabled = true;

	/**
	 * If something has changed in the metadata is the step still valid.
	 */
	protected boolean m_bValid = true;

	protected PropertySupport m_propSupport;

	/**
	 * Transient, so it is null after deserialization. getMetadataPrinter puts the default printer
	 * back in that case.
	 */
	protected transient MetadataPrinter m_metadataPrinter;

	public Step() {
		m_propSupport = new PropertySupport(this);
		m_shortDesc = null;
		m_mediumDesc = null;
		m_longDesc = null;
		m_bEnabled = true;
		m_bValid = true;
		m_metadataPrinter = new DefaultMetadataPrinter();
	}

	public Step(String dimensionName) {
		// this() must run first so that m_propSupport exists before setDimension fires its change
		// event.
		this();
		setDimension(dimensionName);
	}

	public Object clone() throws CloneNotSupportedException {
		// Notifications on this step are suppressed while Object.clone copies the fields, and are
		// turned back on before returning.
		m_propSupport.setNoNotification(true);
		Step newStep = (Step) super.clone();
		m_propSupport.setNoNotification(true);
		// The clone gets its own property support, so listeners on this step are not carried over.
		// The QDRs set next fire only on the new support.
		newStep.m_propSupport = new PropertySupport(newStep);
		if (m_qdr != null) {
			newStep.setQDR((OlapQDR) m_qdr.clone());
		}
		if (m_dispqdr != null) {
			newStep.setDispQDR((OlapQDR) m_dispqdr.clone());
		}
		if (m_baseQDR != null) {
			newStep.m_baseQDR = (OlapQDR) m_baseQDR.clone();
		}
		m_propSupport.setNoNotification(false);

		return newStep;
	}

	/**
	 * Compares equivalency between two Step objects.
	 * <p>
	 * Classes are equivalent. Actions, dimensions, hierarchies, and QDRs are
	 * equivalent. Enabled and Valid states are equivalent.
	 * 
	 * @param obj
	 *            the object to compare with for equivalency.
	 * @return whether the objects are equivalent or not. If the incoming object
	 *         is not an instance of Step, returns false.
	 */
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof Step)) {
			return false;
		}
		Step step = (Step) obj;
		// The exact classes must match, so a subclass never equals its parent. Descriptions and
		// base state are not compared.
		return (getClass().equals(obj.getClass())
				&& m_intAction == step.m_intAction
				&& Utility.compareObj(m_strDimension, step.m_strDimension)
				&& Utility.compareObj(m_strHierarchy, step.m_strHierarchy)
				&& Utility.compareObj(m_qdr, step.m_qdr)
				&& Utility.compareObj(m_dispqdr, step.m_dispqdr)
				&& m_bEnabled == step.m_bEnabled && m_bValid == step.m_bValid);
	}

	public void copyFrom(Step step) {
		try {
			setAction(step.getAction());
		} catch (InvalidStepArgException ex) {
			ex.printStackTrace();
		}
		setDimension(step.getDimension());
		setHierarchy(step.getHierarchy());
		setDescription(SHORT, step.getDescription(SHORT));
		setDescription(MEDIUM, step.getDescription(MEDIUM));
		setDescription(LONG, step.getDescription(LONG));
		setQDR(step.getQDR());
		setDispQDR(step.getDispQDR());
		setQDRDescription(step.getQDRDescription());
		// Enabled is set before valid, so an invalid source leaves this step disabled too.
		// step.isEnabled() already reports false for an invalid step.
		setEnabled(step.isEnabled());
		setValid(step.isValid());
	}

	/**
	 * Property changes dealing with the Step
	 */
	public void addPropertyChangeListener(PropertyChangeListener l) {
		m_propSupport.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		m_propSupport.removePropertyChangeListener(l);
	}

	/**
	 * Get current metadata printer. Default printer is used if no other
	 * printer set.
	 */
	protected MetadataPrinter getMetadataPrinter() {
		// Covers the transient field being null after deserialization. setMetadataPrinter(null)
		// installs the default printer.
		if (m_metadataPrinter == null) {
			setMetadataPrinter(null);
		}
		return m_metadataPrinter;
	}

	/**
	 * Users can set to have an external object responsible for printing the
	 * metadata.
	 */
	public void setMetadataPrinter(MetadataPrinter metadataPrinter) {
		if (metadataPrinter != null) {
			m_metadataPrinter = metadataPrinter;
		} else {
			m_metadataPrinter = new DefaultMetadataPrinter();
		}
	}

	public String toString() {
		String output, action = "";

		output = "\nStep: " + getClass().getName() + "; ";

		switch (m_intAction) {
		case SELECT:
			action = XML_SELECT;
			break;
		case ADD:
			action = XML_ADD;
			break;
		case KEEP:
			action = XML_KEEP;
			break;
		case REMOVE:
			action = XML_REMOVE;
			break;
		default:
			break;
		}

		output += "\nEnabled: " + m_bEnabled + " Valid: " + m_bValid
				+ " Action: " + action + "; Dimension: "
				+ getMetadataPrinter().getMetadataName(m_strDimension, 
						getMetadataPrinter().getDimensionType())
					+ "; Hierarchy: "
				+ getMetadataPrinter().getMetadataName(m_strHierarchy, 
						getMetadataPrinter().getHierarchyType());

		if (m_qdr != null) {
			output += "\nQDR: " + QDRtoString(m_qdr);
		}

		return output;
	}

	/**
	 * Get the measure dependencies given a qualified measure.
	 * 
	 * @param measureDim
	 *            the qualified measure used with Step.
	 * @return a vector of Strings representing the measure dependency IDs.
	 */
	public abstract Vector getMeasureDependencyIDs(String measureDim);

	/**
	 * Sets the measure dependencies given a qualified measure.
	 * 
	 * @param measureDim
	 *            the qualified measure used with Step.
	 * @param depIDs
	 *            Vector of Strings representing the measure dependency IDs.
	 * @return a vector of Strings associated with the step if any (not
	 *         removed). Returns null if none.
	 */
	public abstract Vector setMeasureDependencyIDs(String measureDim,
			Vector depIDs);

	public Vector getDependentIDs() {
		return null;
	}

	public void setDependentIDs(Vector vstrIDs) {
	}


	/**
	 * Appends v2 to v1. Either vector may be null.
	 */
	protected Vector appendVector(Vector v1, Vector v2) {
		// This never copies. A non-null v1 is extended in place and returned, and if v1 is null,
		// v2 itself is returned.
		if (v2 == null && v1 != null) {
			return v1;
		}

		if (v1 == null && v2 != null) {
			return v2;
		}

		if (v1 == null && v2 == null) {
			return null;
		}

		Enumeration elements = v2.elements();
		while (elements.hasMoreElements()) {
			v1.addElement(elements.nextElement());
		}

		return v1;
	}

	/**
	 * Returns the measure member(s) of the QDR as a list. It returns null if the QDR or its
	 * measure member is null, or if the member type is not one of the two handled.
	 */
	protected Vector getQDRMeasureDependencyIDs(OlapQDR qdr, String measDim) {
		if (qdr == null)
			return null;

		OlapQDRMember member = (OlapQDRMember)qdr.getDimMember(qdr.getMeasureDim());
		if (member == null)
			return null;

		Vector list = new Vector();
		switch (member.getType()) {
		// single member
		case 0:
			list.addElement(member.getData());
			break;
		// vector of members
		case 3:
			Enumeration elements = ((Vector)member.getData()).elements();
			while (elements.hasMoreElements()) {
				list.addElement(elements.nextElement());
			}
			break;
		default:
			return null;
		}

		return list;
	}

	protected String QDRtoString(OlapQDR qdr) {
		if (qdr == null) {
			return "null";
		}

		boolean first = true;
		StringBuffer buffer = new StringBuffer();
		String measureDim = qdr.getMeasureDim();
		if (measureDim != null) {
			// With a measure, the dimension list is wrapped in it, for example Sales(Geography
			// 'East', Time ...).
			buffer.append(getMetadataPrinter().getMetadataName(measureDim, 
					getMetadataPrinter().getMeasureType()));
			buffer.append("(");
		}

		Enumeration keys = qdr.getDimensions();
		// Null here returns null even after the measure prefix has been written to the buffer.
		if (keys == null) {
			return null;
		}

		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			Object member = qdr.getDimMember(key);

			if (!first) {
				buffer.append(", ");
			}

			first = false;

			buffer.append(getMetadataPrinter().getMetadataName(key, 
					getMetadataPrinter().getDimensionType()));

			if (member != null) {
				buffer.append(" ");

				// single members are quoted
				if (((OlapQDRMember) member).getType() == 0) {
					buffer.append("'");
					buffer.append(member.toString());
					buffer.append("'");
				} else {
					buffer.append(member.toString());
				}
			}
		}
		if (measureDim != null) {
			buffer.append(")");
		}
		return buffer.toString();
	}

	public void setAction(int newAction) throws InvalidStepArgException {
		if (newAction != Step.SELECT && newAction != Step.ADD
				&& newAction != Step.KEEP && newAction != Step.REMOVE) {
			throw new InvalidStepArgException(Integer.toString(newAction),
					"setAction", this);
		}

		int old = m_intAction;
		m_intAction = newAction;
		m_propSupport.firePropertyChange(
				ACTION_PROPERTY, new Integer(old), new Integer(m_intAction));
	}

	public int getAction() {
		return m_intAction;
	}

	public void setDimension(String newDimension) {
		String old = m_strDimension;
		m_strDimension = newDimension;
		m_propSupport.firePropertyChange(
				DIMENSION_PROPERTY, old, m_strDimension);
	}

	public String getDimension() {
		return m_strDimension;
	}

	public void setHierarchy(String newHierarchy) {
		String old = m_strHierarchy;
		m_strHierarchy = newHierarchy;
		m_propSupport.firePropertyChange(
				HIERARCHY_PROPERTY, old, m_strHierarchy);
	}

	public String getHierarchy() {
		return m_strHierarchy;
	}

	public String getViewClassName() {
		return VIEW_CLASS_NAME;
	}

	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	public String getDescription(int type) {
		switch (type) {
		case SHORT:
			return m_shortDesc;
		case MEDIUM:
			return m_mediumDesc;
		case LONG:
			return m_longDesc;
		// An unknown type falls back to the short description, but setDescription ignores an
		// unknown type. Description changes fire no property events.
		default:
			return m_shortDesc;
		}
	}

	public void setDescription(int type, String newDesc) {
		switch (type) {
		case SHORT:
			m_shortDesc = newDesc;
			break;
		case MEDIUM:
			m_mediumDesc = newDesc;
			break;
		case LONG:
			m_longDesc = newDesc;
			break;
		default:
			return;
		}
	}

	public void setQDRDescription(String newDesc) {
		String old = m_strQDRDesc;
		m_strQDRDesc = newDesc;
		m_propSupport.firePropertyChange(
				"QDRDescription", old, m_strQDRDesc);
	}

	public void setQDR(OlapQDR newQDR) {
		OlapQDR old = m_qdr;
		m_qdr = newQDR;
		m_propSupport.firePropertyChange(
				"QDR", old, m_qdr);
	}

	public OlapQDR getQDR() {
		return m_qdr;
	}

	public void setDispQDR(OlapQDR newQDR) {
		OlapQDR old = m_dispqdr;
		m_dispqdr = newQDR;
		m_propSupport.firePropertyChange(
				"DispQDR", old, m_dispqdr);
	}

	public OlapQDR getDispQDR() {
		return m_dispqdr;
	}

	public String getQDRDescription() {
		return m_strQDRDesc;
	}

	public void setEnabled(boolean isEnabled) {
		boolean old = m_bEnabled;
		m_bEnabled = isEnabled;
		m_propSupport.firePropertyChange(
				ENABLED_PROPERTY, new Boolean(old), new Boolean(m_bEnabled));
	}

	/**
	 * A step is used only if it is both enabled and valid.
	 */
	public boolean isEnabled() {
		return (m_bEnabled && isValid());
	}

	public void setValid(boolean isValid) {
		boolean old = m_bValid;
		m_bValid = isValid;
		m_propSupport.firePropertyChange(
				VALID_PROPERTY, new Boolean(old), new Boolean(m_bValid));
		// Can't be enabled and be invalid.
		if (!isValid) {
			// Becoming valid again does not re-enable the step. The caller must call
			// setEnabled(true) explicitly.
			setEnabled(false);
		}
	}

	/**
	 * Whether the step is still valid.
	 */
	public boolean isValid() {
		return m_bValid;
	}

	public void setFirstStep() {
		m_firstStep = true;
	}

	public boolean isFirstStep() {
		return m_firstStep;
	}

	protected Class _getEvaluatorClass(String className)
			throws SelectionException {
		try {
			// Any failure to load the class, including a null name, is rethrown as
			// SelectionException with the cause kept.
			return Class.forName(className);
		} catch (java.lang.Exception e) {
			throw new SelectionException(e.getMessage(), e);
		}
	}


	public Object getXML(XMLContext controls) {
		ObjectNode root = new ObjectNode(getTagName());
		root.addProperty(TYPE_PROPERTY, getClass().getName());
		// This writes isEnabled(), which is false for an invalid step, so an invalid step is saved
		// as disabled.
		root.addProperty(ENABLED_PROPERTY, isEnabled());
		root.addProperty(VALID_PROPERTY, isValid());

		// Convert step type to string.
		root.addProperty(ACTION_PROPERTY,
				convertActionIntToString(getAction()));		
		root.addProperty(DIMENSION_PROPERTY, getDimension());
		root.addProperty(HIERARCHY_PROPERTY, getHierarchy());

		if (m_qdr != null) {
			root.addContainer((ContainerNode) m_qdr.getXML(controls));
		}

		return root;
	}

	public void setXML(XMLContext context, Object node) {
		ObjectNode objNode = (ObjectNode) node;
		try {
			// All properties share one try. The first missing property stops the rest from being
			// read, and the step keeps its earlier values for those.
			setEnabled(objNode.getPropertyValueAsBoolean(ENABLED_PROPERTY));
			setValid(objNode.getPropertyValueAsBoolean(VALID_PROPERTY));
			setDimension(Selection.getXMLStringProperty(objNode
					.getPropertyValueAsString(DIMENSION_PROPERTY)));
			setHierarchy(Selection.getXMLStringProperty(objNode
					.getPropertyValueAsString(HIERARCHY_PROPERTY)));

			String action = objNode.getPropertyValueAsString(ACTION_PROPERTY);
			try {
				// An unknown string becomes -1, which setAction rejects, so the previous action
				// stays.
				setAction(convertActionStringToInt(action));
			} catch (InvalidStepArgException e) {
				e.printStackTrace();
			}

			// The QDR is replaced only when a QDR container is present. Otherwise the current QDR
			// is kept.
			OlapQDR qdr = new OlapQDR();
			ContainerNode qdrNode = objNode.getContainer(qdr.getTagName());
			if (qdrNode != null) {
				qdr.setXML(context, qdrNode);
				setQDR(qdr);
			}
		} catch (NoSuchPropertyException e) {
			e.printStackTrace();
		}
	}

	public String getTagName() {
		return XML_NAME;
	}

	// Converts the provided integer action to a string that is
	// stored in XML output.
	protected String convertActionIntToString(int action) {
		// An out-of-range action is written as SELECT.
		String strAction = "SELECT";

		switch (action) {
		case SELECT:
			strAction = XML_SELECT;
			break;
		case ADD:
			strAction = XML_ADD;
			break;
		case KEEP:
			strAction = XML_KEEP;
			break;
		case REMOVE:
			strAction = XML_REMOVE;
			break;
		default:
			break;
		}
		return strAction;
	}

	protected int convertActionStringToInt(String strAction) {
		if (strAction.equals(XML_SELECT)) {
			return SELECT;
		} else if (strAction.equals(XML_ADD)) {
			return ADD;
		} else if (strAction.equals(XML_KEEP)) {
			return KEEP;
		} else if (strAction.equals(XML_REMOVE)) {
			return REMOVE;
		} else {
			return -1;
		}
	}
	
	/**
	 * This returns the state for the step.
	 * 
	 * @return The state of the step for saving state.
	 */
	public String getStateName() {
		return STEP_STATE;
	}

	/**
	 * Set the state of the step from the state node.
	 * 
	 * @param objNode
	 *            the state of the step.
	 */
	public void setState(ObjectNode objNode) {
		int action;
		try {
			action = objNode.getPropertyValueAsInteger(ACTION_STATE);
		} catch (NoSuchPropertyException ex) {
			// A property that is absent means "unchanged from base", so each value falls back to
			// the snapshot taken by setBaseState.
			action = m_baseAction;
		}
		try {
			setAction(action);
		} catch (InvalidStepArgException e) {
			e.printStackTrace();
		}

		try {
			int enabled = objNode.getPropertyValueAsInteger(ENABLED_STATE);
			setEnabled(enabled > 0);
		} catch (NoSuchPropertyException ex) {
			setEnabled(m_baseEnabled);
		}

		// Valid is applied after enabled so that a saved invalid state can force the step
		// disabled.
		try {
			int valid = objNode.getPropertyValueAsInteger(VALID_STATE);
			setValid(valid > 0);
		} catch (NoSuchPropertyException ex) {
			setValid(m_baseValid);
		}

		try {
			setDimension(Selection.getXMLStringProperty(objNode
					.getPropertyValueAsString(DIMENSION_STATE)));
		} catch (NoSuchPropertyException ex) {
			setDimension(m_baseDimension);
		}

		try {
			setHierarchy(Selection.getXMLStringProperty(objNode
					.getPropertyValueAsString(HIERARCHY_STATE)));
		} catch (NoSuchPropertyException ex) {
			setHierarchy(m_baseHierarchy);
		}

		try {
			String strQDR = Selection.getXMLStringProperty(objNode
					.getPropertyValueAsString(QDR_STATE));
			OlapQDR qdr = null;
			if (strQDR != null) {
				qdr = new OlapQDR();
				qdr.setDimMemberPairs(strQDR);
			}
			// The QDR is only set when it differs, so an equal QDR keeps its current instance and
			// fires no change.
			if (!Utility.compareObj(qdr, m_qdr)) {
				setQDR(qdr);
			}
		} catch (NoSuchPropertyException ex) {
			OlapQDR qdr = null;
			if (m_baseQDR != null) {
				// A clone is used, so later edits to m_qdr cannot alter the base snapshot.
				qdr = (OlapQDR) m_baseQDR.clone();
			}
			setQDR(qdr);
		}
	}

	/**
	 * Returns node of the difference between the current state of the step and
	 * the base state of the step.
	 * 
	 * @param currentIndex
	 *            the index of the step.
	 * @return node containing difference between current state and base
	 *         state of the step.
	 */
	public ObjectNode getState(int currentIndex) {
		// Only the fields that differ from the base are written. For example, base index 2 saved
		// at position 3 with only the action changed gives B=2, C=3, A=<action>.
		boolean stateChanged = false;

		ObjectNode state = new ObjectNode(getStateName());
		state.addProperty(BASE_STATE_INDEX, m_baseIndex);

		// m_baseIndex stays -1 until setBaseState has been called.
		if (m_baseIndex != currentIndex) {
			state.addProperty(CURRENT_STATE_INDEX, currentIndex);
			stateChanged = true;
		}

		if (m_intAction != m_baseAction) {
			state.addProperty(ACTION_STATE, m_intAction);
			stateChanged = true;
		}

		if (m_bEnabled != m_baseEnabled) {
			int enabled = (m_bEnabled ? 1 : 0);
			state.addProperty(ENABLED_STATE, enabled);
			stateChanged = true;
		}

		if (m_bValid != m_baseValid) {
			int valid = (m_bValid ? 1 : 0);
			state.addProperty(VALID_STATE, valid);
			stateChanged = true;
		}

		if (!Utility.compareObj(m_strDimension, m_baseDimension)) {
			state.addProperty(DIMENSION_STATE, m_strDimension);
			stateChanged = true;
		}

		if (!Utility.compareObj(m_strHierarchy, m_baseHierarchy)) {
			state.addProperty(HIERARCHY_STATE, m_strHierarchy);
			stateChanged = true;
		}

		if (!Utility.compareObj(m_qdr, m_baseQDR)) {
			state.addProperty(QDR_STATE, m_qdr != null ? m_qdr.getDimMemberPairs() : null);
			stateChanged = true;
		}

		// Null means nothing differs from the base, not even the position, so there is nothing to
		// store. B is always written when a node is returned.
		return (stateChanged ? state : null);
	}

	/**
	 * Sets the base state so that subsequent getState invocation can determine
	 * difference from current state relative to when this was called.
	 * 
	 * @param baseIndex
	 *            the index of the base stored state of the step.
	 */
	public void setBaseState(int baseIndex) {
		m_baseIndex = baseIndex;
		m_baseAction = m_intAction;
		m_baseEnabled = m_bEnabled;
		m_baseValid = m_bValid;
		m_baseDimension = m_strDimension;
		m_baseHierarchy = m_strHierarchy;

		// The base keeps its own clone, so later edits to the current QDR do not change what
		// getState compares against.
		m_baseQDR = null;
		if (m_qdr != null) {
			m_baseQDR = (OlapQDR) m_qdr.clone();
		}
	}

	/**
	 * The base state index of the step.
	 * 
	 * @return base state index for the step.
	 */
	public int getBaseIndex() {
		return m_baseIndex;
	}

	/**
	 * Returns the difference between the two vectors.
	 * 
	 * @param v1
	 *            vector to determine difference from.
	 * @param v2
	 *            vector to compare v1 with.
	 * @return a new vector with the elements of v1 not contained in v2, or v1
	 *         if either vector is null.
	 */
	protected Vector diffVectors(Vector v1, Vector v2) {
		// If either vector is null, v1 itself is returned rather than a new vector.
		if (v1 == null || v2 == null) {
			return v1;
		}
		Vector vDifference = new Vector();

		Enumeration e = v1.elements();
		while (e.hasMoreElements()) {
			Object elem = e.nextElement();
			// This uses equals through contains, and duplicates in v1 are kept. For example, [a,
			// b, a] minus [b] gives [a, a].
			if (!v2.contains(elem)) {
				vDifference.addElement(elem);
			}
		}

		return vDifference;
	}

	/**
	 * Save vector values as a container in the provided root node. Can be
	 * retrieved with the retrieveVector.
	 * 
	 * @param root
	 *            the object node to store the vector.
	 * @param vValues
	 *            the values to store.
	 * @param containerName
	 *            the name of the container holding the vector.
	 * @param elementName
	 *            the name of the property elements in this vector.
	 * @return true if vValues is not empty and was stored, false otherwise.
	 */
	protected boolean storeVector(ObjectNode root, Vector vValues,
			String containerName, String elementName) {
		// A null or empty vector adds no container at all. retrieveVector then returns an empty
		// vector for that name.
		if (vValues != null && vValues.size() > 0) {
			ContainerNode valuesNode = new ContainerNode(containerName);
			Object value = null;
			for (Enumeration values = vValues.elements(); values
					.hasMoreElements();) {
				value = values.nextElement();
				valuesNode.addContainedObject(new PropertyNode(elementName,
						(value == null ? null : value.toString())));
			}
			root.addContainer(valuesNode);
			return true;
		}
		return false;
	}

	/**
	 * Retrieves vector values as stored previously in the provided root node.
	 * 
	 * @param root
	 *            the root node holding the vector information.
	 * @param containerName
	 *            the name of the container.
	 * @param elementName
	 *            the name of the elements of the vector in the container.
	 * @return the Vector of values associated with value names in the root,
	 *         empty vector if none.
	 */
	protected Vector retrieveVector(ObjectNode root, String containerName,
			String elementName) {
		Vector vValues = new Vector();
		ContainerNode valuesNode = root.getContainer(containerName);
		if (valuesNode != null) {
			String val = null;
			for (Enumeration values = valuesNode.getPropertyNodes(elementName); values
					.hasMoreElements();) {
				PropertyNode valueNode = (PropertyNode) values.nextElement();
				val = valueNode.getValueAsString();
				// An empty string reads back as null, matching storeVector, which writes a null
				// element as a null value.
				if (val != null && val.equals("")) {
					val = null;
				}
				vValues.addElement(val);
			}
			return vValues;
		}
		return vValues;
	}

	/**
	 * Converts vector to a string containing the conversion from elements in
	 * the vector. Creates string elements separated by a delimiter where there
	 * is an entry for each element in the vector. Reverse operation to
	 * convertStringToVector. May return null.
	 * 
	 * @param values
	 *            the vector to convert to a String.
	 * @param delimiter
	 *            the delimiter separating elements in the String.
	 * @return the String representation of the vector.
	 */
	protected static String convertVectorToString(Vector values, String delimiter) {
		StringBuffer strValues = null;
		if (values != null && values.size() > 0) {
			strValues = new StringBuffer();
			for (Enumeration e = values.elements(); e.hasMoreElements();) {
				Object elem = e.nextElement();
				// A null element contributes empty text but still gets its delimiter. For example,
				// [a, null, b] with "*" gives a**b.
				if (elem != null) {
					strValues.append(elem.toString());
				}
				if (e.hasMoreElements()) {
					strValues.append(delimiter);
				}
			}
			return strValues.toString();
		}
		return null;
	}

	protected static Vector convertStringToVector(String strValues) {
		Vector values = null;
		if (strValues != null) {
			// This always splits on LIST_DELIMITER, whatever delimiter was used to build the
			// string. StringTokenizer skips empty tokens, so a**b comes back as [a, b]. Null
			// entries are dropped, and an element containing "*" is split in two.
			StringTokenizer st = new StringTokenizer(strValues, LIST_DELIMITER);
			values = new Vector();
			while (st.hasMoreTokens()) {
				values.addElement(st.nextToken());
			}
			return values;
		}
		return values;
	}
}
