package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.selection.SelectionException;
import oracle.dss.util.Utility;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.XMLContext;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;

/**
 * This class represents a moving calculation step
 *
 *	@members This calculation step has two properties which the user is expected to set
 *		before using the object.<br>
 *		<bR>StartPeriod (CalcValue) <i>default=null</i><br>
 *		Reference to the time level defining the beginning of the target period range.
 *		<BR>EndPeriod (CalcValue) <i>default=null</i><br>
 *		Reference to the time level defining the end of the target period range.
 */
public class TimeMovingStep extends TimeCalcStep implements Cloneable, Persistable, Serializable {

		/**
		 * Named as strings, so renaming the view or evaluator class must be repeated here by hand.
		 */
		private static String VIEW_CLASS_NAME = "oracle.dss.calculation.client.calcStepView.TimeMovingStepView";
		private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.calcStepEvaluator.TimeCalcStepEvaluator";

		private static final String CALCSTEP_STARTPERIODOPERAND = "StartPeriod";
		private static final String CALCSTEP_ENDPERIODOPERAND = "EndPeriod";

		protected CalcValue m_startPeriod = null;
		protected CalcValue m_endPeriod = null;

	/*
	* Returns a new object with all this object's property values copied into it.
	*/
	public Object clone() {
		// The start and end periods are cloned rather than shared, since setStartPeriod and
		// setEndPeriod change the held CalcValue in place and would otherwise alter both steps.
		TimeMovingStep calcStep = (TimeMovingStep)super.clone();
		if(m_startPeriod != null)
			calcStep.m_startPeriod = (CalcValue) this.m_startPeriod.clone();
		if(m_endPeriod != null)
			calcStep.m_endPeriod = (CalcValue) this.m_endPeriod.clone();
		return calcStep;
	}

	/**
	* Compares two objects for equality.
	*/
	public boolean equals(Object o) {

		if(o == null || !(o instanceof TimeMovingStep)) return false;

		TimeMovingStep m = (TimeMovingStep)o;

		// Both ends of the range must match, along with the base class fields.
		return ( (super.equals(o)) &&
			Utility.compareObj(m_startPeriod, m.getStartPeriod()) &&
			Utility.compareObj(m_endPeriod, m.getEndPeriod())
		);
	}

	public CalcValue getEndPeriod()
	{
		return m_endPeriod;
	}

	public Class getEvaluatorClass() throws SelectionException {
		return _getEvaluatorClass(getEvaluatorClassName());
	}

	public String getEvaluatorClassName() {
		return EVALUATOR_CLASS_NAME;
	}

	public CalcValue getStartPeriod()
	{
		return m_startPeriod;
	}

	public String getViewClassName() {
		return VIEW_CLASS_NAME;
	}

	/**
	 * Null clears the end period. The first value is copied into a new CalcValue. After that, only
	 * the type and value are copied into the existing object, so earlier results of getEndPeriod
	 * change with it.
	 */
	public void setEndPeriod(CalcValue endPeriod)
	{
		if(endPeriod == null){
			m_endPeriod = null;
			return;
		}
		if(m_endPeriod == null){
			m_endPeriod = new CalcValue(endPeriod);
			return;
		}
		m_endPeriod.setType(endPeriod.getType());
		m_endPeriod.setValue(endPeriod.getValue());
	}
	
	/**
	 * The same rules as setEndPeriod: null clears, the first value is copied, and later values
	 * overwrite the held object in place.
	 */
	public void setStartPeriod(CalcValue startPeriod)
	{
		if(startPeriod == null){
			m_startPeriod = null;
			return;
		}
		if(m_startPeriod == null){
			m_startPeriod = new CalcValue(startPeriod);
			return;
		}
		m_startPeriod.setType(startPeriod.getType());
		m_startPeriod.setValue(startPeriod.getValue());
	}

	/**
	 * Returns a String representation of the <code>TimeMovingStep</code>.
	 *
	 * @return a String representation of the <code>TimeMovingStep</code>.
	 */
	public String toString() {

		String s = super.toString();

		s += "\nMoving start period: " + m_startPeriod;
		s += "\nMoving end period: " + m_endPeriod;

		return s;
	}

	/**
	 * Persists the TimeMovingStep data using the XML context parameter
	 *
	 * @param oContext this parameter holds information used for persisting
	 * @return the persisted data
	 * @shortdesc get persisted XML data for class
	 */
	public Object getXML(XMLContext oContext)
	{
		boolean bRetVal = false;
		ObjectNode opBase = null;
		ObjectNode opELEM = null;

		opBase = (ObjectNode)super.getXML(oContext);

		if ( opBase == null)
			return(null);

		try
		{
			// Start, end, dimension and hierarchy are all required. A null from any of them makes
			// the method return null, not a node missing that property.
			opELEM = getCalcValueXML(oContext,m_startPeriod);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty(CALCSTEP_STARTPERIODOPERAND, opELEM);

			opELEM = getCalcValueXML(oContext,m_endPeriod);
			if (opELEM == null)
				throw new Exception();
			opBase.addProperty(CALCSTEP_ENDPERIODOPERAND, opELEM);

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
	 * Sets TimeMovingStep data using the XML context parameter
	 *
	 * @param oContext this parameter holds information used for persisting
	 * @param vData this parameter holds the data to be set for the object
	 * @shortdesc set XML data for object
	 */
	public void setXML(XMLContext oContext, Object vData) {

		CalcValue 	p = null;
		ObjectNode 	oNode = null;
		ObjectNode 	opNode = null;

		// Properties are read after the base class, under the same names getXML writes. An
		// exception stops the remaining reads, so the fields already read hold new values and the
		// rest keep their old ones.
		super.setXML(oContext, vData);

		try
		{
			oNode = (ObjectNode)vData;

			opNode = oNode.getPropertyValueAsObjectNode(CALCSTEP_STARTPERIODOPERAND);
			p = getXMLCalcValue(oContext,opNode);
			m_startPeriod = p;

			opNode = oNode.getPropertyValueAsObjectNode(CALCSTEP_ENDPERIODOPERAND);
			p = getXMLCalcValue(oContext,opNode);
			m_endPeriod = p;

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
