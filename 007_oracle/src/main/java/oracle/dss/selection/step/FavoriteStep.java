/*
 * Keeps a reference to a saved selection on the step's dimension, held as an ID and optionally as
 * a Selection object. Each setter fires a property change through the inherited m_propSupport. XML
 * persistence writes and reads only the ID, under the same SelectionName key used for its property
 * event. State tracking works against a base: setBaseState snapshots the current ID, getState adds
 * an S entry only when the ID differs from that snapshot, and setState restores either the stored
 * ID or the snapshot.
 */
package oracle.dss.selection.step;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;

/**
 * <P>A step that applies a saved selection to the step's dimension.</P>
 *
 */
public class FavoriteStep extends Step implements Cloneable, Serializable {
	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.FavoriteStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FavoriteStepEvaluator";
	private static final String XML_NAME = "FavoriteStep";
	private static final String SELECTION_NAME_PROPERTY = "SelectionName";
	private String m_strSelectionID;
	private oracle.dss.selection.Selection m_selection;
	/**
	 * Snapshot of m_strSelectionID taken by setBaseState; it stays null until then, so any
	 * non-null ID counts as changed.
	 */
	private String m_baseSelectionID = null;

	public static final String STEP_STATE = "F";

	private static final String SELECTION_ID_STATE = "S";

	/**
	 * <P>Constructs an empty FavoriteStep.</P>
	 */
	public FavoriteStep() {
		super();
	}

	/**
	 * <P>Constructs a FavoriteStep that applies to the specified dimension.</P>
	 *
	 * <P>When a FavoriteStep is first created, its selection is <code>null</code>.
	 * Setting the <code>selection</code> property causes it to apply that selection.</P>
	 *
	 * @param dimensionName the dimension to which this step applies
	 */
	public FavoriteStep(String dimensionName) {
		super(dimensionName);
	}

	public FavoriteStep(String dimensionName, Selection selection) {
		super(dimensionName);
		setSelection(selection);
	}

	public FavoriteStep(String dimensionName, String selectionID) {
		super(dimensionName);
		setSelectionID(selectionID);
	}

	public boolean equals(Object object) {
		if (object == null || !(object instanceof FavoriteStep))
			return false;

		FavoriteStep favoriteStep = (FavoriteStep)object;

		return super.equals(object) &&
		oracle.dss.util.Utility.compareObj(m_strSelectionID, favoriteStep.m_strSelectionID) &&
		oracle.dss.util.Utility.compareObj(m_selection, favoriteStep.m_selection);
	}

	public Object clone() throws CloneNotSupportedException {
		// Notification is switched off on both objects while the copy's selection is replaced by a
		// clone of this one's, so the replacement fires no property change; both are switched back
		// on before returning.
		m_propSupport.setNoNotification(true);
		FavoriteStep favoriteStep = (FavoriteStep)super.clone();
		m_propSupport.setNoNotification(true);

		favoriteStep.m_propSupport.setNoNotification(true);
		if (m_selection != null)
			favoriteStep.setSelection((Selection)m_selection.clone());
		m_propSupport.setNoNotification(false);
		favoriteStep.m_propSupport.setNoNotification(false);

		return favoriteStep;
	}

	public void copyFrom(Step step) {
		super.copyFrom(step);

		FavoriteStep favoriteStep = null;
		// A step of another type is logged and skipped, so only the fields handled by
		// Step.copyFrom change.
		try {
			favoriteStep = (FavoriteStep)step;
		} catch(ClassCastException e) {
			e.printStackTrace();
		}
		if (favoriteStep != null) {
			setSelectionID(favoriteStep.getSelectionID());
			// The Selection reference is shared with the source step, not cloned as in clone.
			setSelection(favoriteStep.getSelection());
		}
	}

	public String toString() {
		String output = super.toString();
		output = output + "\nSelection ID: " + m_strSelectionID;
		return output;
	}

	public Vector getMeasureDependencyIDs(String measDim) {
		// Delegates only when a selection is set and this step's dimension is the measure
		// dimension; otherwise there are no dependencies to report.
		if (m_selection != null && getDimension().equals(measDim))
			return m_selection.getMeasureDependencyIDs(measDim);
		else
			return null;
	}

	public Vector setMeasureDependencyIDs(String measDim, Vector ids) {
		// Same condition as the getter; when it fails, the given vector is returned unchanged.
		if (m_selection != null && getDimension().equals(measDim)) {
			return m_selection.setMeasureDependencyIDs(measDim, ids);
		}
		else
			return ids;
	}

	/**
	 * <P>Sets the ID of the saved selection that this step applies.</P>
	 *
	 * <P>No validation is done at this point for the specified id.</P>
	 * <P>Fires a <code>PropertyChangeEvent</code> to all the registered
	 * <code>PropertyChangeListener</code>s.</p>
	 *
	 * @param strSelectionID the ID of a saved selection
	 * @see PropertyChangeEvent
	 * @see PropertyChangeListener
	 */
	public void setSelectionID(String strSelectionID) {
		String old = m_strSelectionID;
		m_strSelectionID = strSelectionID;
		m_propSupport.firePropertyChange(SELECTION_NAME_PROPERTY, old, m_strSelectionID);
	}

	public String getSelectionID() {
		return m_strSelectionID;
	}

	public void setSelection(Selection selection) {
		Selection old = m_selection;
		m_selection = selection;
		m_propSupport.firePropertyChange("Selection", old, m_selection);
	}

	public Selection getSelection() {
		return m_selection;
	}

	public String getViewClassName() {
		return VIEW_CLASS_NAME;
	}

	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	public Object getXML(oracle.dss.util.persistence.XMLContext cx) {
		oracle.dss.util.xml.ObjectNode oNode = (oracle.dss.util.xml.ObjectNode)super.getXML(cx);
		// Only the ID is written, so after setXML the step holds the ID but no Selection object.
		oNode.addProperty(SELECTION_NAME_PROPERTY, getSelectionID());

		return oNode;
	}

	public void setXML(oracle.dss.util.persistence.XMLContext cx, Object o) {
		super.setXML(cx, o);
		oracle.dss.util.xml.ObjectNode oNode = (oracle.dss.util.xml.ObjectNode)o;

		try {
			// If the property is absent, the trace is printed and the current ID is kept.
			setSelectionID(Selection.getXMLStringProperty(oNode.getPropertyValueAsString(SELECTION_NAME_PROPERTY)));
		}
		catch (oracle.dss.util.xml.NoSuchPropertyException e) {
			e.printStackTrace();
		}
	}

	public String getTagName() {
		return XML_NAME;
	}

	public void setState(oracle.dss.util.xml.ObjectNode stateObj) {
		super.setState(stateObj);

		try {
			setSelectionID(Selection.getXMLStringProperty(stateObj.getPropertyValueAsString(SELECTION_ID_STATE)));
		}
		catch (oracle.dss.util.xml.NoSuchPropertyException ex) {
			// A missing S entry means the ID matched the base when the state was captured, so the
			// base ID is restored.
			setSelectionID(m_baseSelectionID);
		}
	}

	public oracle.dss.util.xml.ObjectNode getState(int currentIndex) {
		boolean stateChanged = false;
		oracle.dss.util.xml.ObjectNode stateObj = super.getState(currentIndex);
		// When the base class has nothing to record, a fresh node carrying the base index is
		// built, but it is returned only if the ID also changed; with base A and current A the
		// result is null, with current B it is a node holding B and S=B.
		if (stateObj == null) {
			stateObj = new oracle.dss.util.xml.ObjectNode(getStateName());
			stateObj.addProperty("B", m_baseIndex);
		}
		else
			stateChanged = true;

		if (oracle.dss.util.Utility.compareObj(m_strSelectionID, m_baseSelectionID) == false) {
			stateObj.addProperty(SELECTION_ID_STATE, m_strSelectionID);
			stateChanged = true;
		}

		if (stateChanged)
			return stateObj;
		else
			return null;
	}

	public void setBaseState(int baseIndex) {
		super.setBaseState(baseIndex);
		// Records the current ID as the baseline that getState compares against and setState falls
		// back to.
		m_baseSelectionID = m_strSelectionID;
	}

	public String getStateName() {
		return STEP_STATE;
	}
}
