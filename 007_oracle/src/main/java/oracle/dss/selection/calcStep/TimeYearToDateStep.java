package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class represents a year-to-date calculation step
 *
 *	@members This calculation step has the following properties which the user is expected to set
 *		before using the object.
 *		<BR>Period (CalcValue) <i>default=null</i><br>
 *		The period up to which the year-to-date value is calculated.
 */
public class TimeYearToDateStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {
	/**
	 * Class names kept as strings; a rename of the view or evaluator is not caught by the
	 * compiler.
	 */
	private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeYearToDateStepView";
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

	protected CalcValue m_calcValuePeriod = null;

	/*
	* Returns a new object with all this object's property values copied into it.
	*/
	public Object clone() {

		// The period is cloned so the copy does not share the CalcValue that setPeriod changes in
		// place.
		TimeYearToDateStep calcStep = (TimeYearToDateStep)super.clone();

		if(m_calcValuePeriod != null)
			calcStep.m_calcValuePeriod = (CalcValue)this.m_calcValuePeriod.clone();

		return calcStep;
	}

	/**
	* Compares two objects for equality.
	*/
	public boolean equals(Object o) {

		if(o == null || !(o instanceof TimeYearToDateStep)) return false;

		TimeYearToDateStep m = (TimeYearToDateStep)o;

		return ( (super.equals(o)) &&
			Utility.compareObj(this.getPeriod(), m.getPeriod())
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

	public CalcValue getPeriod()
	{
		return m_calcValuePeriod;
	}

	/**
	 * Null clears the period, the first value is copied into a new CalcValue, and later values
	 * overwrite the type and value of the held object in place.
	 */
	public void setPeriod(CalcValue calcValuePeriod)
	{
		if(calcValuePeriod == null){
			m_calcValuePeriod = null;
			return;
		}
		if(m_calcValuePeriod == null){
			m_calcValuePeriod = new CalcValue(calcValuePeriod);
			return;
		}
		m_calcValuePeriod.setType(calcValuePeriod.getType());
		m_calcValuePeriod.setValue(calcValuePeriod.getValue());
	}

	/**
	 * Returns a String representation of the <code>TimeYearToDateStep</code>.
	 *
	 * @return a String representation of the <code>TimeYearToDateStep</code>.
	 */
	public String toString() {

		String s = super.toString();

		s += "YTD period: " + m_calcValuePeriod;

		return s;
	}

	/**
	 * Persists the TimeYearToDateStep data using the XML context parameter
	 *
	 * @param oContext information used for persisting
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
			// The period is stored under "period", the same key setXML reads. If any value fails
			// to serialize, the whole node is discarded and null is returned.
			opELEM = getCalcValueXML(oContext,m_calcValuePeriod);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty("period", opELEM);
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
	 * Sets TimeYearToDateStep data using the XML context parameter
	 *
	 * @param oContext this parameter holds information used for persisting
	 * @param vData this parameter holds the data to be set for the object
	 * @shortdesc set XML data for object
	 */
	public void setXML(XMLContext oContext, Object vData) {

		CalcValue 	p = null;
		ObjectNode 	oNode = null;
		ObjectNode 	opNode = null;

		// The base class reads first. If a property read throws, the exception is printed and the
		// remaining fields keep their previous values.
		super.setXML(oContext, vData);

		try
		{
			oNode = (ObjectNode)vData;

			opNode = oNode.getPropertyValueAsObjectNode("period");

			p = getXMLCalcValue(oContext,opNode);
			m_calcValuePeriod = p;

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
