package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 *  The <code>X1Axis</code> class holds and controls the visual properties of
 *  the data axis representing the X axis.
 */
public class X1Axis extends BaseDataAxis
{

    /**
     * These fields hold the defaults read at construction, not the live state. The setters write
     * only to the perspective, and getXML compares the live values against these fields to decide
     * what to write.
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
    protected boolean acsending;
    protected int axisLocation;
    protected boolean visible;
    protected boolean axisAutoScaledFromZero;

    /**
     * Creates a new X1Axis component for the specified Graph.
     *
     * @param graph
     */
    public X1Axis(Graph graph)
    {
        // m_pfj is not assigned here, so the base constructor has to run before the ident objects
        // below are fetched from it.
        super(graph);

        // Set ident objects
        m_identObj = ((PerspectiveBase) m_pfj).getX1Axis();
        // The axis has a second ident object for its line and a separate one for its labels.
        // X1TickLabel uses the same label ident.
        m_identObj2 = ((PerspectiveBase) m_pfj).getX1AxisLine();
        m_labelIdentObj = ((PerspectiveBase) m_pfj).getX1Label();
        m_id = Graph.X1AXIS;

        // Set default values.
        initDefaultValues();
    }

    /**
     * Defaults come from GraphDefaultValues rather than from the perspective, so an axis later
     * loaded from XML is still compared against the stock defaults.
     */
    private void initDefaultValues()
    {
        lineWidth = GraphDefaultValues.getX1AxisLineWidth();
        lineColor = GraphDefaultValues.getX1AxisLineColor();
        axisMinAutoScaled = GraphDefaultValues.isX1AxisMinAutoScaled();
        axisMaxAutoScaled = GraphDefaultValues.isX1AxisMaxAutoScaled();
        majorTickStepAutomatic = GraphDefaultValues.isX1MajorTickStepAutomatic();
        scaledLogarithmic = GraphDefaultValues.isX1AxisScaledLogarithmic();
        logarithmicBase = GraphDefaultValues.getX1AxisLogBase();
        visible = GraphDefaultValues.isX1AxisVisible();
        axisMaxLabelVisible = GraphDefaultValues.isX1AxisMaxLabelVisible();
        axisMinLabelVisible = GraphDefaultValues.isX1AxisMinLabelVisible();
        acsending = GraphDefaultValues.isX1AxisAscending();
        axisLocation = GraphDefaultValues.getX1AxisLocation();
        axisAutoScaledFromZero = GraphDefaultValues.isX1AxisAutoScaledFromZero();
    }

    /**
     * Sets the value of the <code>MajorTickStep</code> property.
     *
     * @param value
     */
    public void setMajorTickStep(double value)
    {
        // Negative steps are logged and ignored, so the current step stays. Zero is passed
        // through.
        if (value < 0)
        {
            m_graph.getErrorHandler().log("invalid major tick step", getClass().getName(), "setMajorTickStep (double value)");
        }
        else
        {
            ((PerspectiveBase) m_pfj).setX1MajorGridStep(value);
        }
    }

    /**
     * Answers the value of the <code>MajorTickStep</code> property.
     *
     * @return
     */
    public double getMajorTickStep()
    {
        // The step can be chosen by layout, so placement is recalculated first when stale. Reading
        // the step can therefore trigger a full layout.
        if (!m_pfj.isCalculated())
        {
            m_graph.calculatePlacement();
        }

        return ((PerspectiveBase) m_pfj).getX1MajorGridStep();
    }

    /**
     * Answers whether the axis is autoscaled from zero. When
     * <code>true</code>, the axis should always includes zero in the range of
     * values displayed.
     *
     * @return
     */
    public boolean isAxisAutoScaledFromZero()
    {
        return ((PerspectiveBase) m_pfj).getX1MustIncludeZero();
    }

    /**
     * Sets whether the axis is autoscaled from zero. When <code>true</code>,
     * the axis should always include zero in the range of values displayed.
     *
     * @param yesNo
     */
    public void setAxisAutoScaledFromZero(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setX1MustIncludeZero(yesNo);
    }

    /**
     * Answers whether the maximum value of the axis is automatically
     * calculated from the data variables associated to the axis.
     *
     * @return
     */
    public boolean isAxisMaxAutoScaled()
    {
        return ((PerspectiveBase) m_pfj).getX1ScaleMaxAuto();
    }

    /**
     * Sets whether the maximum value of the axis is automatically calculated
     * from the data variables associated to the axis.
     *
     * @param yesNo
     */
    public void setAxisMaxAutoScaled(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setX1ScaleMaxAuto(yesNo);
    }

    /**
     * Answers whether the minimum value of the axis is automatically
     * calculated from the data variables associated to the axis.
     *
     * @return   boolean
     */
    public boolean isAxisMinAutoScaled()
    {
        return ((PerspectiveBase) m_pfj).getX1ScaleMinAuto();
    }

    /**
     * Sets whether the minimum value of the axis is automatically calculated
     * from the data variables associated to the axis.
     *
     * @param yesNo
     */
    public void setAxisMinAutoScaled(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setX1ScaleMinAuto(yesNo);
    }

    /**
     * Returns the automatically chosen maximum value for the axis.
     *
     * @return   The automatic maximum value for the axis.
     */
    public double getAxisMaxAutoValue()
    {
        // Auto values exist only after layout, hence the same recalculation as in
        // getMajorTickStep.
        if (!m_pfj.isCalculated())
        {
            m_graph.calculatePlacement();
        }
        return ((Perspective) m_pfj).getX1ScaleMaxAutoValue();
    }

    /**
     * Returns the maximum value of the axis scaling.
     *
     * @return
     */
    public double getAxisMaxValue()
    {
        return ((PerspectiveBase) m_pfj).getX1ScaleMax();
    }

    /**
     * Sets the maximum value for the axis.
     *
     * @param value
     */
    public void setAxisMaxValue(double value)
    {
        ((PerspectiveBase) m_pfj).setX1ScaleMax(value);
    }

    /**
     * Returns the automatically chosen minimum value for the axis.
     *
     * @return   The automatic minimum value for the axis.
     */
    public double getAxisMinAutoValue()
    {
        // Same recalculation as for the automatic maximum.
        if (!m_pfj.isCalculated())
        {
            m_graph.calculatePlacement();
        }
        return ((Perspective) m_pfj).getX1ScaleMinAutoValue();
    }

    /**
     * Returns the minimum value of the axis scaling.
     *
     * @return
     */
    public double getAxisMinValue()
    {
        return ((PerspectiveBase) m_pfj).getX1ScaleMin();
    }

    /**
     * Sets the minimum value for the axis.
     *
     * @param value
     */
    public void setAxisMinValue(double value)
    {
        ((PerspectiveBase) m_pfj).setX1ScaleMin(value);
    }

    /**
     * Sets whether this component is visible or not.
     *
     * @param visible
     */
    public void setVisible(boolean visible)
    {
        // Besides the base visibility, this switches the axis line, its labels and the X1 major
        // gridlines. The gridlines share the display flag that X1MajorTick reads and sets.
        super.setVisible(visible);
        ((PerspectiveBase) m_pfj).setX1AxisLineDisplay(visible);
        ((PerspectiveBase) m_pfj).setX1LabelDisplay(visible);
        ((PerspectiveBase) m_pfj).setX1MajorGridDisplay(visible);
    }

    /**
     * Returns true if the MajorTicks are being auto scaled.
     *
     * @return
     */
    public boolean isMajorTickStepAutomatic()
    {
        return ((PerspectiveBase) m_pfj).getX1MajorGridStepAuto();
    }

    /**
     * Sets the majortick step sizes are automatic
     *
     * @param yesNo - True if MajorTicks are scaled automatically.
     */
    public void setMajorTickStepAutomatic(boolean yesNo)
    {
        ((PerspectiveBase) m_pfj).setX1MajorGridStepAuto(yesNo);
    }

    /**
     * setXML
     *
     * @param node
     */
    protected void setXML(ObjectNode node, String version, int reset)
    {
        // The view format is a nested object node and is applied before the plain properties.
        ObjectNode viewFormat = node.getPropertyValueAsObjectNode("ViewFormat", true);
        if (viewFormat != null)
        {
            getViewFormat().setXML(viewFormat, version, reset);
        }

        PropertyNode pNode = node.getProperty("lineWidth");
        if (pNode != null)
        {
            setLineWidth(pNode.getValueAsInteger());
        }

        pNode = node.getProperty("lineColor");
        if (pNode != null)
        {
            // The color is stored as a hex string of getRGB(). Color(int) keeps only the low 24
            // bits and makes the color opaque, so alpha does not survive a round trip.
            setLineColor(new Color(BaseGraphComponent.hexStringToInt(pNode.getValueAsString())));
        }

        // Each auto flag is read before its explicit value. getXML writes axisMinValue,
        // axisMaxValue and majorTickStep only when the matching auto flag is off, or when all
        // properties are saved.
        pNode = node.getProperty("axisMinAutoScaled");
        if (pNode != null)
        {
            setAxisMinAutoScaled(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("axisMinValue");
        if (pNode != null)
        {
            setAxisMinValue(pNode.getValueAsDouble());
        }

        pNode = node.getProperty("axisMaxAutoScaled");
        if (pNode != null)
        {
            setAxisMaxAutoScaled(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("axisMaxValue");
        if (pNode != null)
        {
            setAxisMaxValue(pNode.getValueAsDouble());
        }

        pNode = node.getProperty("axisMaxLabelVisible");
        if (pNode != null)
        {
            setAxisMaxLabelVisible(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("axisMinLabelVisible");
        if (pNode != null)
        {
            setAxisMinLabelVisible(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("majorTickStepAutomatic");
        if (pNode != null)
        {
            setMajorTickStepAutomatic(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("majorTickStep");
        if (pNode != null)
        {
            // A negative stored step is logged and skipped by setMajorTickStep.
            setMajorTickStep(pNode.getValueAsDouble());
        }

        pNode = node.getProperty("scaledLogarithmic");
        if (pNode != null)
        {
            setScaledLogarithmic(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("logarithmicBase");
        if (pNode != null)
        {
            setLogarithmicBase(pNode.getValueAsDouble());
        }

        pNode = node.getProperty("axisAutoScaledFromZero");
        if (pNode != null)
        {
            setAxisAutoScaledFromZero(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("ascending");
        if (pNode != null)
        {
            setAscending(pNode.getValueAsBoolean());
        }

        pNode = node.getProperty("axisLocation");
        if (pNode != null)
        {
            setAxisLocation(convertAxisLocationToInt(pNode.getValueAsString()));
        }

        // This is applied last. setVisible also changes the line, label and major grid display, so
        // it overrides any display state those parts had before this call.
        pNode = node.getProperty("visible");
        if (pNode != null)
        {
            setVisible(pNode.getValueAsBoolean());
        }
    }

    /**
     * Converts this settings of this component into it's XML equivalent.
     *
     * @param allProperties Sets all properties in the XML. Otherwise, only sets modified properties in the XML
     * @return     The XML node or null if none.
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        // Properties are written only when they differ from the construction-time defaults, unless
        // allProperties is set. If none differ and the view format has nothing either, null is
        // returned so the caller can leave the element out.
        ObjectNode node = new ObjectNode("X1Axis");
        boolean nodeExists = false;

        if (allProperties || (lineWidth != getLineWidth()))
        {
            node.addProperty("lineWidth", getLineWidth());
            nodeExists = true;
        }

        // Color.equals compares the full ARGB value, alpha included.
        if (allProperties || (!lineColor.equals(getLineColor())))
        {
            node.addProperty("lineColor", BaseGraphComponent.toHexString(getLineColor().getRGB()));
            nodeExists = true;
        }

        if (allProperties || (axisMinAutoScaled != isAxisMinAutoScaled()))
        {
            node.addProperty("axisMinAutoScaled", isAxisMinAutoScaled());
            nodeExists = true;
        }

        // Save the min value as any other property if it is not auto scaled.
        if (allProperties || (!isAxisMinAutoScaled()))
        {
            node.addProperty("axisMinValue", getAxisMinValue());
            nodeExists = true;
        }

        if (allProperties || (axisMaxAutoScaled != isAxisMaxAutoScaled()))
        {
            node.addProperty("axisMaxAutoScaled", isAxisMaxAutoScaled());
            nodeExists = true;
        }

        // Same rule as for the minimum: an explicit maximum is saved only when auto scaling is
        // off.
        if (allProperties || (!isAxisMaxAutoScaled()))
        {
            node.addProperty("axisMaxValue", getAxisMaxValue());
            nodeExists = true;
        }

        if (allProperties || (axisMaxLabelVisible != isAxisMaxLabelVisible()))
        {
            node.addProperty("axisMaxLabelVisible", isAxisMaxLabelVisible());
            nodeExists = true;
        }

        if (allProperties || (axisMinLabelVisible != isAxisMinLabelVisible()))
        {
            node.addProperty("axisMinLabelVisible", isAxisMinLabelVisible());
            nodeExists = true;
        }

        if (allProperties || (majorTickStepAutomatic != isMajorTickStepAutomatic()))
        {
            node.addProperty("majorTickStepAutomatic", isMajorTickStepAutomatic());
            nodeExists = true;
        }

        // If the majortickstep is not autoscaled, then we should save the step value, as
        // any other property.
        if (allProperties || (!isMajorTickStepAutomatic()))
        {
            // getMajorTickStep may run calculatePlacement, so saving can trigger layout.
            node.addProperty("majorTickStep", getMajorTickStep());
            nodeExists = true;
        }

        if (allProperties || (scaledLogarithmic != isScaledLogarithmic()))
        {
            node.addProperty("scaledLogarithmic", isScaledLogarithmic());
            nodeExists = true;
        }

        if (allProperties || (logarithmicBase != getLogarithmicBase()))
        {
            node.addProperty("logarithmicBase", getLogarithmicBase());
            nodeExists = true;
        }

        if (allProperties || (axisAutoScaledFromZero != isAxisAutoScaledFromZero()))
        {
            node.addProperty("axisAutoScaledFromZero", isAxisAutoScaledFromZero());
            nodeExists = true;
        }

        if (allProperties || (acsending != isAscending()))
        {
            node.addProperty("ascending", isAscending());
            nodeExists = true;
        }

        if (allProperties || (axisLocation != getAxisLocation()))
        {
            // The location is saved as a string name and converted back with
            // convertAxisLocationToInt when read.
            node.addProperty("axisLocation", convertAxisLocationToString(getAxisLocation()));
            nodeExists = true;
        }

        if (allProperties || (visible != isVisible()))
        {
            node.addProperty("visible", isVisible());
            nodeExists = true;
        }

        // Create the viewFormat.
        ObjectNode viewFormatXMl = getViewFormat().getXML(allProperties);
        // A view format with changes counts as content, so the axis node is returned even if none
        // of its own properties changed.
        if (viewFormatXMl != null)
        {
            node.addProperty(viewFormatXMl);
            nodeExists = true;
        }

        if (nodeExists)
        {
            return node;
        }
        else
        {
            return null;
        }
    }
}
