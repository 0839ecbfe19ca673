package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class represents the Year to go operator of the calculation
 * step objects.
 *
 *	@members This calculation step has the following properties which the user is expected to set
 *		before using the object.<br>
 *		<BR><B>BaseMeasure</B> (CalcValue) <i>default is null</i><br>
 *		Reference to the measure used as the base of the year-to-go calculation.
 *		<BR><B>TargetMeasure</B> (CalcValue) <i>default is null</i><br>
 *		Reference to the measure holding the target value.
 */
public class TimeYearToGoStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

	/**
	 * Both measures start null and stay null until set or read from XML.
	 */
	protected CalcValue m_baseMeasure;
	protected CalcValue m_targetMeasure;

	private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeYearToGoStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

	private static final String CALCSTEP_BASEMEASUREOPERAND = "BaseMeasure";
	private static final String CALCSTEP_TARGETMEASUREOPERAND = "TargetMeasure";

	public TimeYearToGoStep() {
		m_baseMeasure = null;
		m_targetMeasure = null;
	}

	/*
	* Returns a new object with all this object's property values copied into it.
	*/
	public Object clone() {
		// Both measures are cloned, because the setters change the held CalcValue in place and a
		// shared one would tie the copy to this step.
		TimeYearToGoStep calcStep = (TimeYearToGoStep)super.clone();

		if(m_baseMeasure != null)
			calcStep.m_baseMeasure = (CalcValue)this.m_baseMeasure.clone();
		if(m_targetMeasure != null)
			calcStep.m_targetMeasure = (CalcValue)this.m_targetMeasure.clone();

		return calcStep;
	}

	/**
	* Compares two objects for equality.
	*/
	public boolean equals(Object o) {

		if(o == null || !(o instanceof TimeYearToGoStep)) return false;

		TimeYearToGoStep m = (TimeYearToGoStep)o;

		return ( (super.equals(o)) &&
			Utility.compareObj(m_baseMeasure, m.getBaseMeasure()) &&
			Utility.compareObj(m_targetMeasure, m.getTargetMeasure())
		);
	}

	public CalcValue getBaseMeasure() {
		return m_baseMeasure;
	}

	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(getEvaluatorClassName());
	}

	public String getEvaluatorClassName() {
		return EVALUATOR_CLASS_NAME;
	}

	public CalcValue getTargetMeasure() {
		return m_targetMeasure;
	}

	public String getViewClassName() {
		return VIEW_CLASS_NAME;
	}

	/**
	 * Null clears the base measure. The first value is copied into a new CalcValue, and later
	 * values overwrite the type and value of that object in place, which earlier results of
	 * getBaseMeasure also show.
	 */
	public void setBaseMeasure(CalcValue calcValue) {
		if(null == calcValue) {
			m_baseMeasure = null;
			return;
		}
		if(null == m_baseMeasure) {
			m_baseMeasure = new CalcValue(calcValue);
			return;
		}
		m_baseMeasure.setType(calcValue.getType());
		m_baseMeasure.setValue(calcValue.getValue());
	}

	/**
	 * The same null, copy and in-place rules as setBaseMeasure, applied to the target measure.
	 */
	public void setTargetMeasure(CalcValue calcValue) {
		if( null == calcValue) {
			m_targetMeasure = null;
			return;
		}
		if ( null == m_targetMeasure) {
			m_targetMeasure = new CalcValue(calcValue);
			return;
		}
		m_targetMeasure.setType(calcValue.getType());
		m_targetMeasure.setValue(calcValue.getValue());
	}

	/**
	 * Returns a String representation of the <code>TimeYearToGoStep</code>.
	 *
	 * @return a String representation of the <code>TimeYearToGoStep</code>.
	 */
	public String toString() {

		String s = super.toString();

		s += "\nYTG measure: " + m_baseMeasure;
		s += "\nTarget measure: " + m_targetMeasure;

		return s;
	}

	/**
	 * Persists the TimeYearToGoStep data using the XML context parameter
	 *
	 * @param contextInfo this parameter holds information used for persisting
	 * @return the persisted data
	 * @shortdesc get persisted XML data for class
	 */
	public Object getXML (XMLContext contextInfo) {
		boolean bRetVal = false;
		ObjectNode opBase = null;

		opBase = (ObjectNode)super.getXML(contextInfo);

		if ( null == opBase)
			return(null);

		// OPERAND_BASE_MEASURE writes the base measure and OPERAND_TARGET_MEASURE the target. Any exception from either call,
		// including a measure that will not serialize, makes the method return null.
		try	{
			// -- create the base operand -------------------
			addOperandElement(contextInfo, opBase, OPERAND_BASE_MEASURE);
			// -- create the target operand -----------------
			addOperandElement(contextInfo, opBase, OPERAND_TARGET_MEASURE);
		}
		catch(Exception e) {
			e.printStackTrace();
			opBase = null;
		}

		return(opBase);
	}

	/**
	 * Sets TimeYearToGoStep data using the XML context parameter
	 *
	 * @param	contextInfo this parameter holds information used for persisting
	 * @param	o this parameter holds the data to be set for the object
	 * @shortdesc set XML data for object
	 */
	public void setXML(XMLContext contextInfo, Object o) {
		ObjectNode ondnCur = null;

		super.setXML(contextInfo,o);

		// Base first, then target. An exception while reading the base leaves the target measure
		// unread and unchanged.
		try	{
			ondnCur = (ObjectNode)o;

			// -- get the base measure -------------
			setOperandElement(contextInfo,ondnCur,OPERAND_BASE_MEASURE);

			// -- get the target measure ------------
			setOperandElement(contextInfo,ondnCur,OPERAND_TARGET_MEASURE);
		}
		catch(NoSuchPropertyException x) { x.printStackTrace();}
		catch(Exception x) { x.printStackTrace();}
	}

	/**
	 * Populates a value for a operand.
	 * @param contextInfo this parameter holds information used for persisting
	 * @param ondnCur current pointer
  	 * @param nTypeOperand identifier of the type of operand (OPERAND_BASE_MEASURE, OPERAND_TARGET_MEASURE)
	 */
	protected void addOperandElement(XMLContext contextInfo, ObjectNode ondnCur, int nTypeOperand) throws Exception	{

		// Codes other than OPERAND_BASE_MEASURE and OPERAND_TARGET_MEASURE return before the node is checked, so an unknown code with a
		// null node does nothing instead of throwing. A null node with a valid code throws
		// IllegalArgumentException. A measure that yields no XML throws a plain Exception, which
		// getXML turns into a null result.
		CalcValue		cv = null;
		ObjectNode	lpELEM = null;

		if ((nTypeOperand != OPERAND_BASE_MEASURE) && (nTypeOperand != OPERAND_TARGET_MEASURE))
			return;

		switch(nTypeOperand)
		{
			case OPERAND_BASE_MEASURE:
				cv = m_baseMeasure;
				break;
			case OPERAND_TARGET_MEASURE:
				cv = m_targetMeasure;
				break;
		}

		if ( null == ondnCur)
			throw new IllegalArgumentException();

		lpELEM = getCalcValueXML(contextInfo,cv);
		if ( null == lpELEM)
			throw new Exception();

		switch( nTypeOperand)
		{
			case OPERAND_BASE_MEASURE:
				ondnCur.addProperty(CALCSTEP_BASEMEASUREOPERAND, lpELEM);
			break;
			case OPERAND_TARGET_MEASURE:
				ondnCur.addProperty(CALCSTEP_TARGETMEASUREOPERAND, lpELEM);
			break;
		}
	}

	/**
	 * Sets the value of an operand.
	 * @param contextInfo this parameter holds information used for persisting
	 * @param ondnCur current pointer
  	 * @param nTypeOperand identifier of the type of operand (OPERAND_BASE_MEASURE, OPERAND_TARGET_MEASURE)
	 */
	protected void setOperandElement(XMLContext contextInfo, ObjectNode ondnCur, int nTypeOperand) throws Exception {

		// Here the null node is checked before the code, so a null node throws even for an unknown
		// code.
		CalcValue		 ov = null;
		ObjectNode	lpELEM = null;

    if ( null == ondnCur)
      throw new IllegalArgumentException();

		if ((nTypeOperand != OPERAND_BASE_MEASURE) && (nTypeOperand != OPERAND_TARGET_MEASURE))
			return;

		switch( nTypeOperand)
		{
			case OPERAND_BASE_MEASURE:
	      lpELEM = ondnCur.getPropertyValueAsObjectNode(CALCSTEP_BASEMEASUREOPERAND);
				break;
			case OPERAND_TARGET_MEASURE:
	  		lpELEM = ondnCur.getPropertyValueAsObjectNode(CALCSTEP_TARGETMEASUREOPERAND);
				break;
		}

		// If the property lookup above throws, the exception goes to the caller and the field is
		// left unchanged.
		ov = getXMLCalcValue(contextInfo, lpELEM);

		switch(nTypeOperand)
		{
			case OPERAND_BASE_MEASURE:
				m_baseMeasure = ov;
				break;
			case OPERAND_TARGET_MEASURE:
				m_targetMeasure = ov;
				break;
		}

		return;
	}
        
}
