package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**	Y1Axis
* This class is responsible
* for controlling <code>Graph</code>
* Y1 axis presentation properties, such as visibility and line
* value options.
*/
public class Y1Axis extends BaseDataAxis implements UIDataAxis
{
	
	/**
	 * Default snapshot used by getXML to write only changed properties; the live state sits in the
	 * renderer.
	 */
	protected int lineWidth;
	protected Color lineColor;
	protected boolean axisMinAutoScaled;
	protected boolean axisMaxAutoScaled;
	protected boolean axisMaxLabelVisible;
	protected boolean axisMinLabelVisible;
	protected boolean majorTickStepAutomatic;
	protected boolean scaledLogarithmic;
	protected double logarithmicBase;
	/**
	 * Saved and loaded under the XML name "ascending".
	 */
	protected boolean acsending;
	protected int axisLocation ;
	protected boolean visible;
	protected double majorTickStep;
	protected boolean axisAutoScaledFromZero;

	// constructor
	/**
	 * Constructor
	 */
	public Y1Axis( Graph graph )
	{
		super( graph );
		m_identObj = ((PerspectiveBase)m_pfj).getY1Axis();
		m_identObj2 = ((PerspectiveBase)m_pfj).getY1AxisLine();
		m_labelIdentObj = ((PerspectiveBase)m_pfj).getY1Label();
		m_id = Graph.Y1AXIS;
		
		initDefaultValues();
	}
	
	private void initDefaultValues() 
	{
		this.lineWidth = GraphDefaultValues.getY1AxisLineWidth();
		this.lineColor = GraphDefaultValues.getY1AxisLineColor();
		this.axisMinAutoScaled = GraphDefaultValues.isY1AxisMinAutoScaled();
		this.axisMaxAutoScaled = GraphDefaultValues.isY1AxisMaxAutoScaled();
		this.majorTickStepAutomatic = GraphDefaultValues.isY1MajorTickStepAutomatic();
		this.scaledLogarithmic = GraphDefaultValues.isY1AxisScaledLogarithmic();
		this.logarithmicBase = GraphDefaultValues.getY1AxisLogBase();
		this.visible = GraphDefaultValues.isY1AxisVisible();
		this.majorTickStep = GraphDefaultValues.getY1TickStep();
		this.axisMaxLabelVisible = GraphDefaultValues.isY1AxisMaxLabelVisible();
		this.axisMinLabelVisible = GraphDefaultValues.isY1AxisMinLabelVisible();
		this.acsending = GraphDefaultValues.isY1AxisAscending();
		this.axisLocation = GraphDefaultValues.getY1AxisLocation();
		this.axisAutoScaledFromZero = GraphDefaultValues.isY1AxisAutoScaledFromZero();
	}

	/**	isAxisAutoScaledFromZero
	* Indicates whether <code>Graph</code> will 
	* include the zero value in the automatic scaling of this axis.
	*
	* @return boolean indicating whether the axis is auto scaled from 
	* the zero value.
	* @see Y1Axis#setAxisAutoScaledFromZero
	*/
	public boolean isAxisAutoScaledFromZero()
	{
	    // Read from the renderer, not from the default field.
	    return ((PerspectiveBase)m_pfj).getY1MustIncludeZero();
	}

	/**	setAxisAutoScaledFromZero
	*
	* Sets a Boolean property indicating if
	* <code>Graph</code> will include the zero value
	* in the automatic scaling of this axis.
	*
	* @param yesNo the new value to set base auto scale from 0, true for yes.
	* @see Y1Axis#isAxisAutoScaledFromZero
	*/
	public void setAxisAutoScaledFromZero(boolean yesNo)
	{
		((PerspectiveBase)m_pfj).setY1MustIncludeZero(yesNo);
	}

	/**	isAxisMaxAutoScaled
	*
	* This value indicates whether <code>Graph</code> will automatically scale this axis
	*
	* @return boolean indicating whether the axis maximum will be auto scaled by the Graph.
	 */
	public boolean isAxisMaxAutoScaled()
	{
		return ((PerspectiveBase)m_pfj).getY1ScaleMaxAuto();
	}

	/**	setAxisMaxAutoScaled
	* Sets a value indicating whether <code>Graph</code> will 
	* automatically calculate the maximum value 
	* of this axis based on the data values.
	*
	* @param yesNo true indicates this axis will be auto scaled. 
	* @see Y1Axis#isAxisMaxAutoScaled
	*/
	public void setAxisMaxAutoScaled(boolean yesNo)
	{
		((PerspectiveBase)m_pfj).setY1ScaleMaxAuto(yesNo);
	}

	/**	isAxisMinAutoScaled
	* This property indicates whether the 
	* minimum value of the axis is automatically varied by the 
	* <code>Graph</code>. 
	*
	* @return boolean indicating whether the axis minimum will be auto scaled by the Graph.
	*/
	public boolean isAxisMinAutoScaled()
	{
		return ((PerspectiveBase)m_pfj).getY1ScaleMinAuto();
	}

	/**	setAxisMinAutoScaled
	*  Sets a value indicating whether <code>Graph</code> will 
	* automatically calculate the minimum value 
	* of this axis based on the data values.
	*
	* @param yesNo true indicates this axis will be auto scaled. 
	* @see Y1Axis#isAxisMinAutoScaled
	*/
	public void setAxisMinAutoScaled(boolean yesNo)
	{
		((PerspectiveBase)m_pfj).setY1ScaleMinAuto(yesNo);
	}

	/**	getAxisMaxAutoValue
	* Returns the value of the maximum axis
	* as it is automatically scaled.  The graph placement
	* is calculated first if it has not been yet.
	*
	* @return the current Y1Axis maximum value.
	* @see Y1Axis#getAxisMaxValue
	*/
    public double getAxisMaxAutoValue()
	{
		// Auto-scaled values exist only after placement, so placement is calculated on demand.
		// Calling this can therefore trigger a layout pass.
		if( !m_pfj.isCalculated() )
			m_graph.calculatePlacement();
		return ((Perspective)m_pfj).getY1ScaleMaxAutoValue();
	}

	/**	getAxisMaxValue
	*
	* This value returns the current
	* maximum value of the axis scale. 
	*
	* @return the current Y1Axis maximum value.
	* @see Y1Axis#setAxisMaxValue
	*/
	public double getAxisMaxValue()
	{
		return ((PerspectiveBase)m_pfj).getY1ScaleMax();
	}

	/**	setAxisMaxValue
	* This value sets the current maximum value of the axis scale.
	*
	* @param value  the double value to set y1 axis maximum to.
	* @see Y1Axis#getAxisMaxValue
	*/
	public void setAxisMaxValue( double value )
	{
		((PerspectiveBase)m_pfj).setY1ScaleMax(value);
	}

	/**	getAxisMinAutoValue
	* Returns the value of the minimum axis
	* as it is automatically scaled.  The graph placement
	* is calculated first if it has not been yet.
	*
	* @return the automatically scaled minimum value
	* @see Y1Axis#getAxisMinValue
	*/
	public double getAxisMinAutoValue()
	{
		if( !m_pfj.isCalculated() )
			m_graph.calculatePlacement();	
		return ((Perspective)m_pfj).getY1ScaleMinAutoValue();
	}

	/**  getAxisMinValue
	* This value returns the current
	* minimum value of the axis scale.
	*
	* @return the currently set minimum value of this axis.
	* @see Y1Axis#setAxisMinValue
	*/
	public double getAxisMinValue()
	{
		return ((PerspectiveBase)m_pfj).getY1ScaleMin();
	}

	/**	setAxisMinValue
	* This value sets the current minimum value of the axis scale.
	*
	* @param value the new value of the minimum value for the axis.
	* @see Y1Axis#getAxisMinValue
	*/
	public void setAxisMinValue(double value)
	{
		((PerspectiveBase)m_pfj).setY1ScaleMin(value);
	}

	/**	getMajorTickStep
	* Returns <code>Graph</code> computed major 
	* tick step.
	*
	* @return the current Y1Axis major tick step value.
	* @see Y1Axis#isMajorTickStepAutomatic
	* @see Y1Axis#setMajorTickStep
	*/
	public double getMajorTickStep()
	{
		// Placement is forced here too, so getXML, which calls this, can trigger a layout pass.
		if( !m_pfj.isCalculated() )
			m_graph.calculatePlacement();
		return ((PerspectiveBase)m_pfj).getY1MajorGridStep();
	}

	/**	setMajorTickStep
	* Sets a double value which indicates the value between two major tick gridlines.
	* Negative values are rejected and logged as an error.
	*
	* @param value the new major tick step value for this axis.
	* @see Y1Axis#getMajorTickStep
	* @see Y1Axis#isMajorTickStepAutomatic
	*/
	public void setMajorTickStep( double value )
	{
		// Negative steps are logged and dropped; zero is passed through.
		if(value < 0.0)
			m_graph.getErrorHandler().log("invalid major tick step", getClass().getName(),
			"setMajorTickStep (double value)");
		else
			((PerspectiveBase)m_pfj).setY1MajorGridStep(value);
	}

	/**	isMajorTickStepAutomatic
	* This boolean value indicates whether the MajorTickStep is automatically computed by <code>Graph</code>.
	*
	* @return boolean which indicates whether the Y1MajorTickStep is controlled by the
	* Graph.
	* @see Y1Axis#getMajorTickStep
	* @see Y1Axis#setMajorTickStepAutomatic
	*/
	public boolean isMajorTickStepAutomatic()
	{
		return ((PerspectiveBase)m_pfj).getY1MajorGridStepAuto();
	}

	/**	setMajorTickStepAutomatic
	* This boolean property indicates whether the MajorTickStep is automatically computed by <code>Graph</code>.
	* The computed value is retrievable by using
	* <code>getMajorTickStep</code> method.
	*
	* @param yesNo indicating whether the major tick step is to be automatically calculated by Graph.
	* @see Y1Axis#getMajorTickStep
	* @see Y1Axis#isMajorTickStepAutomatic
	*/
	public void setMajorTickStepAutomatic(boolean yesNo)
	{
		((PerspectiveBase)m_pfj).setY1MajorGridStepAuto(yesNo);
	}


	/**	setVisible
	*
	* Sets a Boolean property which indicates whether a 
	* Y1Axis is displayed in <code>Graph</code>.
	* This is equivelant to setting both the Axis Labels Visible and the GridLines Visible.
	* true indicates the axis will be visible.
	*
	*/
	public void setVisible( boolean visible )
	{
		 // Labels and major grid lines follow the axis visibility. This overrides any visibility
		 // set earlier through Y1MajorTick, which uses the same grid display flag.
		 super.setVisible( visible );
		((PerspectiveBase)m_pfj).setY1LabelDisplay(visible);
		 ((PerspectiveBase)m_pfj).setY1MajorGridDisplay(visible);
	}

	/**
	 * The view format is applied first and visibility last, so the label and major grid display
	 * flags end up matching the saved visible value.
	 */
	protected void setXML(ObjectNode oNode, String tmplatePath, int saveType) {
		ObjectNode vfNode = oNode.getPropertyValueAsObjectNode("ViewFormat", true);
		if (vfNode != null) {
			getViewFormat().setXML(vfNode, tmplatePath, saveType);
		}
		PropertyNode pNode = oNode.getProperty("lineWidth");
		if (pNode != null) {
			setLineWidth(pNode.getValueAsInteger());
		}
		pNode = oNode.getProperty("lineColor");
		if (pNode != null) {
			setLineColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
		}
		pNode = oNode.getProperty("axisMinAutoScaled");
		if (pNode != null) {
			setAxisMinAutoScaled(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("axisMinValue");
		if (pNode != null) {
			// A saved minimum is applied whether or not auto-scaling was turned on just before.
			setAxisMinValue(pNode.getValueAsDouble());
		}
		pNode = oNode.getProperty("axisMaxAutoScaled");
		if (pNode != null) {
			setAxisMaxAutoScaled(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("axisMaxValue");
		if (pNode != null) {
			setAxisMaxValue(pNode.getValueAsDouble());
		}
		pNode = oNode.getProperty("axisMaxLabelVisible");
		if (pNode != null) {
			setAxisMaxLabelVisible(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("axisMinLabelVisible");
		if (pNode != null) {
			setAxisMinLabelVisible(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("majorTickStepAutomatic");
		if (pNode != null) {
			setMajorTickStepAutomatic(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("majorTickStep");
		if (pNode != null) {
			setMajorTickStep(pNode.getValueAsDouble());
		}
		pNode = oNode.getProperty("scaledLogarithmic");
		if (pNode != null) {
			setScaledLogarithmic(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("logarithmicBase");
		if (pNode != null) {
			// The base is applied after the logarithmic flag, each only when its own property is
			// present.
			setLogarithmicBase(pNode.getValueAsDouble());
		}
		pNode = oNode.getProperty("axisAutoScaledFromZero");
		if (pNode != null) {
			setAxisAutoScaledFromZero(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("ascending");
		if (pNode != null) {
			setAscending(pNode.getValueAsBoolean());
		}
		pNode = oNode.getProperty("axisLocation");
		if (pNode != null) {
			setAxisLocation(convertAxisLocationToInt(pNode.getValueAsString()));
		}
		pNode = oNode.getProperty("visible");
		if (pNode != null) {
			setVisible(pNode.getValueAsBoolean());
		}
	}
	
	protected ObjectNode getXML(boolean writeAll)
	{
		ObjectNode oNode = new ObjectNode("Y1Axis");
		boolean nodeExists = false;
		if (writeAll || this.lineWidth != getLineWidth())
		{
			oNode.addProperty("lineWidth",getLineWidth());
			nodeExists = true;
		}
		// The default line color must not be null. Color.equals compares the full ARGB value.
		if (writeAll || !this.lineColor.equals(getLineColor()))
		{
			oNode.addProperty("lineColor",BaseGraphComponent.toHexString(getLineColor().getRGB()));
			nodeExists = true;
		}
		if (writeAll || this.axisMinAutoScaled != isAxisMinAutoScaled())
		{
			oNode.addProperty("axisMinAutoScaled",isAxisMinAutoScaled());
			nodeExists = true;
		}
		// A fixed minimum is written whenever the minimum is not auto-scaled, even if it equals
		// the default, so a manual range survives a round trip.
		if (writeAll || !isAxisMinAutoScaled())
		{
			oNode.addProperty("axisMinValue",getAxisMinValue());
			nodeExists = true;
		}
		if (writeAll || this.axisMaxAutoScaled != isAxisMaxAutoScaled())
		{
			oNode.addProperty("axisMaxAutoScaled",isAxisMaxAutoScaled());
			nodeExists = true;
		}
		// Same rule as the minimum: a fixed maximum is always written.
		if (writeAll || !isAxisMaxAutoScaled())
		{
			oNode.addProperty("axisMaxValue",getAxisMaxValue());
			nodeExists = true;
		}
		if (writeAll || this.axisMaxLabelVisible != isAxisMaxLabelVisible())
		{
			oNode.addProperty("axisMaxLabelVisible",isAxisMaxLabelVisible());
			nodeExists = true;
		}
		if (writeAll || this.axisMinLabelVisible != isAxisMinLabelVisible())
		{
			oNode.addProperty("axisMinLabelVisible",isAxisMinLabelVisible());
			nodeExists = true;
		}
		if (writeAll || this.majorTickStepAutomatic != isMajorTickStepAutomatic())
		{
			oNode.addProperty("majorTickStepAutomatic",isMajorTickStepAutomatic());
			nodeExists = true;
		}
		// This compares the computed step, which may force placement, and uses exact double
		// equality. Any tiny difference writes the property.
		if (writeAll || this.majorTickStep != getMajorTickStep())
		{
			oNode.addProperty("majorTickStep",getMajorTickStep());
			nodeExists = true;
		}
		if (writeAll || this.scaledLogarithmic != isScaledLogarithmic())
		{
			oNode.addProperty("scaledLogarithmic",isScaledLogarithmic());
			nodeExists = true;
		}
		// Exact double comparison; a base that differs from the default by any amount is written.
		if (writeAll || this.logarithmicBase != getLogarithmicBase())
		{
			oNode.addProperty("logarithmicBase",getLogarithmicBase());
			nodeExists = true;
		}
		if (writeAll || this.axisAutoScaledFromZero != isAxisAutoScaledFromZero())
		{
			oNode.addProperty("axisAutoScaledFromZero",isAxisAutoScaledFromZero());
			nodeExists = true;
		}
		if (writeAll || this.acsending != isAscending())
		{
			oNode.addProperty("ascending",isAscending());
			nodeExists = true;
		}
		if (writeAll || this.axisLocation != getAxisLocation())
		{
			// The location is stored as a name, not as its int code, and is read back through
			// convertAxisLocationToInt.
			oNode.addProperty("axisLocation",convertAxisLocationToString(getAxisLocation()));
			nodeExists = true;
		}
		if (writeAll || this.visible != isVisible())
		{
			oNode.addProperty("visible",isVisible());
			nodeExists = true;
		}
		ObjectNode viewFormatNode = getViewFormat().getXML(writeAll);
		if (viewFormatNode != null) {
			oNode.addProperty(viewFormatNode);
			nodeExists = true;
		}
		// Null means nothing needs saving for this axis.
		if (nodeExists)
			return oNode;
		else
			return null;
	}

}
