package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

/**
 * <P>A condition consisting of the first or last subtype values of a selected hierarchy and levels.</P>
 *
 */
public class FirstLastStep extends ConditionStep {
	/**
	 * <P>The type of operation is first; the condition is true for the first N members.</P>
	 *
	 **/
	public final static int FIRST = 0;

	/**
	 * <P>The type of operation is last; the condition is true for the last N members.</P>
	 *
	 **/
	public final static int LAST = 1;

	private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.FirstLastStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.FirstLastStepEvaluator";
	private static final String XML_NAME = "FirstLastStep";
	private static final String FIRST_LAST_TYPE_PROPERTY = "FirstLastType";
	private static final String NUM_VALUES_PROPERTY = "NumValues";
	private static final String XML_FIRST = "FIRST";
	private static final String XML_LAST = "LAST";

	private int m_intFirstLastType;
	/**
	 * A null count means no limit has been set. getXML writes it as a null property, and getState
	 * stores it as 0.
	 */
	private Integer m_intNumValues;

	/**
	 * -1 matches neither FIRST nor LAST, so before setBaseState runs, getState always writes the
	 * type.
	 */
	private int m_baseType = -1;
	private Integer m_baseNumValues = null;

	/**
	 * <P>The <code>STEP_STATE</code> static variable is the state name for first/last steps.</P>
	 */
	public static final String STEP_STATE = "FI";

	private static final String FIRST_LAST_TYPE_STATE = "T";
	private static final String NUM_VALUES_STATE = "N";

	/**
	 * <P>Constructs an empty FirstLastStep.</P>
	 */
	public FirstLastStep() {
		super();
		return;
	}

	/**
	 * <P>Constructs a FirstLastStep for the specified dimension.</P>
	 *
	 * <P>The first/last type is <code>FIRST</code> by default.</P>
	 *
	 * @param nameDimension the dimension to which this step applies
	 */
	public FirstLastStep(String nameDimension) {
		super(nameDimension);
		return;
	}

	/**
	 * <P>Constructs a FirstLastStep from the specified information.</P>
	 *
	 * <P>The parameters are arguments to the <code>setHierarchy</code>,<code>setLevels</code>,
	 * <code>setFirstLastType</code>, and <code>setNumValues</code> methods.</p>
	 *
	 * @param nameDimension     the dimension to which this step applies
	 * @param nameHierarchy     the name of a subtype
	 * @param levels            a vector of Level's
	 * @param nFirstLastType    the type of this step can be <code>FIRST</code> or <code>LAST</code>
	 * @param nNumValues        a limit of the number of subtype values to return
	 * @throws InvalidStepArgException if <code>nFirstLastType</code> is invalid or <code>nameHierarchy</code> is invalid
	 * or wrong with respect to <code>nameDimension</code>
	 * @see oracle.dss.selection.step.ConditionStep#setHierarchy
	 * @see oracle.dss.selection.step.ConditionStep#setLevels
	 */
	public FirstLastStep(String nameDimension, String nameHierarchy, Vector levels, int nFirstLastType, Integer nNumValues) throws InvalidStepArgException  {
		// Only the type is validated. The count is stored as given, including null or negative
		// values.
		super(nameDimension);
		setHierarchy(nameHierarchy);
		setLevels(levels);
		setFirstLastType(nFirstLastType);
		setNumValues(nNumValues);
	}

	/**
	 * <P>Checks for equality with another step object.</P>
	 *
	 * @param object the object to check for equality with this step
	 */
	public boolean equals(Object object) {
		if (object == null || !(object instanceof FirstLastStep))
			return false;

		FirstLastStep firstLast = (FirstLastStep)object;

		return super.equals(object) &&
		(m_intFirstLastType == firstLast.m_intFirstLastType)	&&
		oracle.dss.util.Utility.compareObj(m_intNumValues, firstLast.m_intNumValues);
	}

	public void copyFrom(Step step) {
		super.copyFrom(step);

		FirstLastStep firstLast = null;
		try {
			firstLast = (FirstLastStep)step;
		} catch(ClassCastException e){
			e.printStackTrace();
		}

		if (firstLast != null) {
			// The source type was set through setFirstLastType or left at FIRST by default, so it
			// is always valid here and the catch is not reached for that reason.
			try {
				setFirstLastType(firstLast.getFirstLastType());
				setNumValues(firstLast.getNumValues());
			} catch (InvalidStepArgException e) {
				e.printStackTrace();
			}
		}
	}	

	/**
	 * <P>Returns the state of this step as a String.</P>
	 */
	public String toString() {
		String output = super.toString();
		String type = "";
		switch (m_intFirstLastType) {
		case FIRST:
			type = "First";
			break;
		case LAST:
			type = "Last";
			break;
		}

		output = output + "\nType: " + type + "; Count: " + m_intNumValues;
		return output;
	}

	/**
	 * <P>Returns the measure selections on which this step depends.</P>
	 *
	 * <P>First/last steps never depend on measure values, so this method returns <code>null</code>.</P>
	 *
	 * @param nameMeasureDimension the measure dimension name
	 * @return <code>null</code>
	 */
	public Vector getMeasureDependencyIDs(String nameMeasureDimension) {
		return null;
	}

	/**
	 * <P>Sets the measure selections on which this step depends.</P>
	 *
	 * <P>First/last steps never depend on measure values, so this method does nothing and just
	 * returns the parameter <code>measureDependencyIDs</code>.</P>
	 *
	 * @param nameMeasureDimension the measure dimension name
	 * @param measureDependencyIDs the measure selections on which this step depends (not used)
	 */
	public Vector setMeasureDependencyIDs(String nameMeasureDimension, Vector measureDependencyIDs) {
		return measureDependencyIDs;
	}

	/**
	 * <P>Sets the type of this step to an integer code.</P>
	 *
	 * <P>The type can have the value <code>FIRST</code> or <code>LAST</code>.</P>
	 * <P>Fires a <code>PropertyChangeEvent</code> to all the registered
	 * <code>PropertyChangeListener</code>s.</p>
	 *
	 * @param nFirstLastType the type of this step, <code>FIRST</code> or <code>LAST</code>
	 * @throws InvalidStepArgException if the type is neither <code>FIRST</code> or <code>LAST</code>
	 * @see oracle.dss.selection.step.FirstLastStep#getFirstLastType
	 * @see PropertyChangeEvent
	 * @see PropertyChangeListener
	 */
	public void setFirstLastType(int nFirstLastType) throws InvalidStepArgException {
		// m_intFirstLastType is only assigned after this check, so it always holds FIRST or LAST.
		if (nFirstLastType != FIRST && nFirstLastType != LAST)
			throw new InvalidStepArgException(Integer.toString(nFirstLastType), "setFirstLastType", this);

		Integer old = new Integer(m_intFirstLastType);
		m_intFirstLastType = nFirstLastType;

		m_propSupport.firePropertyChange(FIRST_LAST_TYPE_PROPERTY, old, new Integer(m_intFirstLastType));
	}

	/**
	 * <P>Returns the type of this step, either <code>FIRST</code> or <code>LAST</code>.</P>
	 *
	 * @return the type of this step, <code>FIRST</code> or <code>LAST</code>
	 * @see oracle.dss.selection.step.FirstLastStep#setFirstLastType
	 */
	public int getFirstLastType() {
		return m_intFirstLastType;
	}

	/**
	 * <P>Returns the number of subtype values that this step selects from the specified subtype.</P>
	 *
	 * @return the number of values
	 */
	public Integer getNumValues() {
		return m_intNumValues;
	}

	/**
	 * <P>Sets the number of subtype values that this step selects from the subtype.</P>
	 *
	 * <P>Fires a <code>PropertyChangeEvent</code> to all the registered
	 * <code>PropertyChangeListener</code>s.</p>
	 *
	 * @param nNumValues the number of values
	 * @see oracle.dss.selection.step.FirstLastStep#getNumValues
	 * @see PropertyChangeEvent
	 * @see PropertyChangeListener
	 */
	public void setNumValues(Integer nNumValues) {
		Integer old = m_intNumValues;
		// Any value is accepted, including null and negative counts.
		m_intNumValues = nNumValues;
		m_propSupport.firePropertyChange(NUM_VALUES_PROPERTY, old, nNumValues);
	}

	/**
	 * Returns the name of the class that implements the view for first/last steps.
	 *
	 * @return the name of the view class
	 */
	public String getViewClassName() {
		return VIEW_CLASS_NAME;
	}

	/**
	 * <P>Returns the class that evaluates first/last steps.</P>
	 */
	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}

	/**
	 * <P>Returns the XML representation of this step.</P>
	 *
	 * @return the XML representation of this step
	 */
	public Object getXML(oracle.dss.util.persistence.XMLContext cx) {
		oracle.dss.util.xml.ObjectNode oNode = (oracle.dss.util.xml.ObjectNode)super.getXML(cx);
		oNode.addProperty(FIRST_LAST_TYPE_PROPERTY, convertTypeIntToString(getFirstLastType()));
		String strNumValues = null;
		// A null count is written as a null property value rather than omitted.
		Integer intNumValues = getNumValues();
		if (intNumValues != null)
			strNumValues = intNumValues.toString();
		oNode.addProperty(NUM_VALUES_PROPERTY, strNumValues);
		return oNode;
	}

	/**
	 * <P>Initializes this step from the specified XML representation.</P>
	 *
	 * @param o the XML representation of this step
	 * @see oracle.dss.selection.step.FirstLastStep#getXML
	 */
	public void setXML(oracle.dss.util.persistence.XMLContext cx, Object o) {
		super.setXML(cx, o);
		oracle.dss.util.xml.ObjectNode oNode = (oracle.dss.util.xml.ObjectNode)o;
		try {
			// A missing type property skips straight to the catch, so NumValues is not read
			// either.
			String strType = oNode.getPropertyValueAsString(FIRST_LAST_TYPE_PROPERTY);

			try {
				// An unrecognized type string converts to -1, which setFirstLastType rejects. The
				// current type is then kept and the count is still read.
				setFirstLastType(convertTypeStringToInt(strType));
			}
			catch (InvalidStepArgException e) {
				e.printStackTrace();
			}

			String strNumValues = oNode.getPropertyValueAsString(NUM_VALUES_PROPERTY);
			// A null value keeps the current count. A non-numeric string makes Integer.valueOf
			// throw NumberFormatException, which is not caught here.
			if (strNumValues != null)
				setNumValues(Integer.valueOf(strNumValues));
		}
		catch (oracle.dss.util.xml.NoSuchPropertyException e) {
			e.printStackTrace();
		}
	}

	/**
	 * <P>Returns the tag name of the first/last step.</P>
	 *
	 * @return the tag name of the first/last step
	 */
	public String getTagName() {
		return XML_NAME;
	}

	/**
	 * <P>Converts an integer type to a string type.</P>
	 *
	 * @param nType integer type to convert
	 * @return string type
	 */
	protected String convertTypeIntToString(int nType) {
		// Any code other than FIRST or LAST is written as "FIRST".
		String strType = XML_FIRST;
		switch (nType) {
		case oracle.dss.selection.step.FirstLastStep.FIRST :
			strType = XML_FIRST;
			break;
		case oracle.dss.selection.step.FirstLastStep.LAST :
			strType = XML_LAST;
			break;
		}    	
		return strType;
	}

	/**
	 * <P>Converts a string type to an integer type.</P>
	 *
	 * @param strType string type to convert
	 * @return integer type
	 */
	protected int convertTypeStringToInt(String strType) {
		// Matching is case-sensitive. For example, "first" gives -1, which setFirstLastType
		// rejects.
		if (strType.equals(XML_FIRST) == true) 
			return oracle.dss.selection.step.FirstLastStep.FIRST;
		else if (strType.equals(XML_LAST) == true) 
			return oracle.dss.selection.step.FirstLastStep.LAST;
		else
			return -1;
	}

	public void setState(oracle.dss.util.xml.ObjectNode stateObj) {
		super.setState(stateObj);

		int nType = -1;
		try {
			// An absent "T" entry means the type equals the base. If no base was taken, -1 is
			// passed and rejected, leaving the type unchanged.
			nType = stateObj.getPropertyValueAsInteger(FIRST_LAST_TYPE_STATE);
		}
		catch (oracle.dss.util.xml.NoSuchPropertyException ex) {
			nType = m_baseType;
		}
		try {
			setFirstLastType(nType);
		}
		catch (InvalidStepArgException e) {
			e.printStackTrace();
		}
		try {
			// An absent "N" entry restores the base count. A null count that differed from the
			// base was stored as 0, so it comes back as 0, not null.
			setNumValues(new Integer(stateObj.getPropertyValueAsInteger(NUM_VALUES_STATE)));
		}
		catch (oracle.dss.util.xml.NoSuchPropertyException ex) {
			setNumValues(m_baseNumValues);
		}
	}

	public oracle.dss.util.xml.ObjectNode getState(int currentIndex) {
		boolean stateChanged = false;
		oracle.dss.util.xml.ObjectNode stateObj = super.getState(currentIndex);
		if (stateObj == null) {
			// A new node records the base index under "B". It is returned only if super or this
			// step differs from the base.
			stateObj = new oracle.dss.util.xml.ObjectNode(getStateName());
			stateObj.addProperty("B", m_baseIndex);
		}
		else
			stateChanged = true;

		if (m_intFirstLastType != m_baseType) {
			stateObj.addProperty(FIRST_LAST_TYPE_STATE, m_intFirstLastType);
			stateChanged = true;
		}

		if (oracle.dss.util.Utility.compareObj(m_intNumValues, m_baseNumValues) == false) {
			stateObj.addProperty(NUM_VALUES_STATE, m_intNumValues != null ? m_intNumValues.intValue() : 0);
			stateChanged = true;
		}

		if (stateChanged)
			return stateObj;
		else
			return null;
	}

	public void setBaseState(int baseIndex) {
		super.setBaseState(baseIndex);
		// Snapshots the type and count that getState and setState diff against.
		m_baseType = m_intFirstLastType;
		m_baseNumValues = m_intNumValues;
	}

	public String getStateName() {
		return STEP_STATE;
	}
}
