package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class represents a lag/lead calculation step
 *
 *      @members This calculation step has two properties which the user is expected to set
 *		before using the object.<br>
 *		<BR>Periods (CalcValue) <i>default=null</i><br>
 *		Number of periods to lag/lead.
 *		<BR>Period (CalcValue) <i>default=null</i><br>
 *		The level reference to apply the lag/lead to.
 */
public class TimeLagLeadStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

	/**
	 * The view and evaluator are named only as strings, so renaming or moving those classes is not
	 * checked at compile time and must be repeated here.
	 */
	private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeLagLeadStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

	private static final String TIMECALC_PERIODS    = "Periods";
	private static final String TIMECALC_PERIOD     = "Period";

	protected CalcValue m_calcValuePeriods = null;
	protected CalcValue m_calcValuePeriod = null;

	/*
	* Returns a new object with all this object's property values copied into it.
	*/
	public Object clone() {

		// super.clone leaves both CalcValue fields shared with this step. Each non-null one is
		// replaced by its own clone, because the setters edit these objects in place and a shared
		// instance would carry an edit into the other step.
		TimeLagLeadStep calcStep = (TimeLagLeadStep)super.clone();

		if(m_calcValuePeriods != null)
			calcStep.m_calcValuePeriods = (CalcValue)this.m_calcValuePeriods.clone();

		if(m_calcValuePeriod != null)
			calcStep.m_calcValuePeriod = (CalcValue)this.m_calcValuePeriod.clone();

		return calcStep;
	}

	/**
	* Compares two objects for equality.
	*/
	public boolean equals(Object o) {

		if(o == null || !(o instanceof TimeLagLeadStep)) return false;

		TimeLagLeadStep m = (TimeLagLeadStep)o;

		// The base class fields must match as well as both period values.
		return ( (super.equals(o)) &&
			Utility.compareObj(m_calcValuePeriods, m.getPeriods()) &&
			Utility.compareObj(m_calcValuePeriod, m.getPeriod())
		);
	}

	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(getEvaluatorClassName());
	}

	public String getEvaluatorClassName() {
		return EVALUATOR_CLASS_NAME;
	}

	public String getViewClassName() {
		return VIEW_CLASS_NAME;
	}

	public CalcValue getPeriods() {
		return m_calcValuePeriods;
	}

	public CalcValue getPeriod() {
		return m_calcValuePeriod;
	}

	/**
	 * A null argument clears the value. The first non-null value is copied into a new CalcValue,
	 * so the caller's object is not kept. Later calls overwrite the type and value of the held
	 * object in place, and a reference returned earlier by getPeriods sees that change.
	 */
	public void setPeriods(CalcValue calcValue) {

		if(calcValue == null) {
			m_calcValuePeriods = null;
			return;
		}

		if (m_calcValuePeriods == null) {
			m_calcValuePeriods = new CalcValue(calcValue);
			return;
		}
		m_calcValuePeriods.setType(calcValue.getType());
		m_calcValuePeriods.setValue(calcValue.getValue());
	}

	public void setPeriod(CalcValue calcValue) {
		if(calcValue == null) {
			m_calcValuePeriod = null;
			return;
		}
		if(m_calcValuePeriod == null) {
			m_calcValuePeriod = new CalcValue(calcValue);
			return;
		}
		m_calcValuePeriod.setType(calcValue.getType());
		m_calcValuePeriod.setValue(calcValue.getValue());
	}

	/**
	 * Returns a String representation of the <code>TimeLagLeadStep</code>.
	 *
	 * @return a String representation of the <code>TimeLagLeadStep</code>.
	 */
	public String toString() {

		String s = super.toString();

		s += "\nLag periods: " + m_calcValuePeriods;
		s += "\nLag period: " + m_calcValuePeriod;

		return s;
	}

	/**
	 * Persists the TimeLagLeadStep data using the XML context parameter
	 *
	 * @param oContext this parameter holds information used for persisting
	 * @return the persisted data
	 * @shortdesc get persisted XML data for class
	 */
	public Object getXML(XMLContext oContext) {

		boolean bRetVal = false;
		ObjectNode opBase = null;
		ObjectNode opELEM = null;

		opBase = (ObjectNode)super.getXML(oContext);

		if ( opBase == null)
			return(null);

		try
		{
			// Every value must serialize. If one yields null, the whole node is dropped and null
			// is returned instead of a partial node. The inherited time dimension and hierarchy
			// are written here too.
			opELEM = getCalcValueXML(oContext,m_calcValuePeriods);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty(TIMECALC_PERIODS, opELEM);
			opELEM = getCalcValueXML(oContext,m_calcValuePeriod);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty(TIMECALC_PERIOD, opELEM);

			opELEM = getCalcValueXML(oContext,m_calcValueDimension);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty("TimeDimension", opELEM);

			opELEM = getCalcValueXML(oContext,m_calcValueHierarchy);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty("TimeHierarchy", opELEM);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			opBase = null;
		}
		return(opBase);
	}

	/**
	 * Sets TimeLagLeadStep data using the XML context parameter
	 *
	 * @param oContext this parameter holds information used for persisting
	 * @param vData this parameter holds the data to be set for the object
	 * @shortdesc set XML data for object
	 */
	public void setXML(XMLContext oContext, Object vData) {

		ObjectNode oNode = null;
		ObjectNode opNode = null;

		// The base class reads first. The property names must match those written by getXML. If a
		// read throws, the exception is only printed: the values after it are not read and keep
		// what they held before.
		super.setXML(oContext, vData);

		try
		{
			oNode = (ObjectNode)vData;

			opNode = oNode.getPropertyValueAsObjectNode(TIMECALC_PERIODS);
			m_calcValuePeriods = getXMLCalcValue(oContext,opNode);

			opNode = oNode.getPropertyValueAsObjectNode(TIMECALC_PERIOD);
			m_calcValuePeriod = getXMLCalcValue(oContext,opNode);

			opNode = oNode.getPropertyValueAsObjectNode("TimeDimension");
			m_calcValueDimension = getXMLCalcValue(oContext,opNode);

			opNode = oNode.getPropertyValueAsObjectNode("TimeHierarchy");
			m_calcValueHierarchy = getXMLCalcValue(oContext,opNode);
		}
		catch(NoSuchPropertyException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
        
}
