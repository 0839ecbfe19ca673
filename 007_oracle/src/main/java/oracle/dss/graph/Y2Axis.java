package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/** Class that manages properties of the Graph's Y2 axis.
 * The protected fields hold the default values; only properties that
 * differ from them are written by getXML unless all properties are requested.
 */
public class Y2Axis extends BaseDataAxis implements UIDataAxis {
    
    /** Default width of the axis line.
     */
    protected int           lineWidth;
    
    /** Default color of the axis line.
     */
    protected Color         lineColor;
    
    /** AxisMinAutoScaled is true if the minimum axis value is scaled automatically by the Graph object, based on the minimum value in the selected data. If false, this is a user-set value.
     */
    protected boolean       axisMinAutoScaled;
    
    /** AxisMaxAutoScaled is true if the maximum axis value is scaled automatically by the Graph object, based on the maximum amount of the selected data. If false, this is a user-set value.
     */
    protected boolean       axisMaxAutoScaled;
    
    /** True if the maximum value is visible as a label that displays on the axis.
     */
    protected boolean       axisMaxLabelVisible;
    
    /** True if the minimum value is visible as a label that displays on the axis.
     */
    protected boolean       axisMinLabelVisible;
    
    /** Determines if the major tick step value on the Y2 axis is set automatically.
     */
    protected boolean       majorTickStepAutomatic;
    
    /** Determines if the Y2 axis is logarithmic (true) or linear (false).
     */
    protected boolean       scaledLogarithmic;
    
    /** The base of the logarithmic axis.
     */
    protected double        logarithmicBase;
    
    /** Determines if the Y2 axis scales numbers in ascending (true) or descending (false) order.
     */
    protected boolean       acsending;
    
    /** Default location of the Y2 axis.
     */
    protected int           axisLocation;
    
    /** Determines if the Y2 axis is visible.
     */
    protected boolean       visible;
    
    /** XML property name of the pareto major tick step.
     */
    static protected final String a_paretoMajorTickStep = "paretoMajorTickStep";
    
    /** Default major tick step.
     */
    protected double        majorTickStep;
    
    /** Default major tick step for pareto graphs.
     */
    protected double        paretoMajorTickStep;
    
    /** If axis is automatically scaled, the axis can be forced to include zero by setting to true.
     */
    protected boolean       axisAutoScaledFromZero;
  
    
    /** Constructs a Y2Axis object and establishes the default values
     * of the axis.
     * 
     * @param graph    The graph associated with this Y2Axis.
     */
    public Y2Axis( Graph graph )
    {
        super( graph );
        
        m_identObj = ((PerspectiveBase)m_pfj).getY2Axis();
        
        m_identObj2 = ((PerspectiveBase)m_pfj).getY2AxisLine();
        
        m_labelIdentObj = ((PerspectiveBase)m_pfj).getY2Label();       
                
        // identifier of the Y2 axis
        m_id = Graph.Y2AXIS;  
        
        // These fields are the defaults that getXML compares against. They come from
        // GraphDefaultValues, and the setters shown here write only to the perspective, so setter
        // calls never change these fields.
        initDefaultValues();
       
    }        
   
    private void initDefaultValues()
    {
        lineWidth  = GraphDefaultValues.getY2AxisLineWidth();
        // getXML calls equals on this value, so the default line color must not be null.
        lineColor  = GraphDefaultValues.getY2AxisLineColor();
                
        axisMinAutoScaled = GraphDefaultValues.isY2AxisMinAutoScaled();                
        
        axisMaxAutoScaled = GraphDefaultValues.isY2AxisMaxAutoScaled();                
        
        majorTickStepAutomatic = GraphDefaultValues.isY2MajorTickStepAutomatic();
        
        scaledLogarithmic = GraphDefaultValues.isY2AxisScaledLogarithmic();
        
        logarithmicBase = GraphDefaultValues.getY2AxisLogBase();                
        
        visible        = GraphDefaultValues.isY2AxisVisible();
        
        majorTickStep = GraphDefaultValues.getY2TickStep();
        
        paretoMajorTickStep = GraphDefaultValues.getParetoY2TickStep();
        
        axisMaxLabelVisible = GraphDefaultValues.isY2AxisMaxLabelVisible();
        
        axisMinLabelVisible = GraphDefaultValues.isY2AxisMinLabelVisible();
        
        acsending = GraphDefaultValues.isY2AxisAscending();       
        
        axisLocation = GraphDefaultValues.getY2AxisLocation();        
        
        axisAutoScaledFromZero = GraphDefaultValues.isY2AxisAutoScaledFromZero();
    }
    
    /** Determines if the y2 axis is scaled so that the origin is always visible. 
     * @return true if the Y2 origin is visible. 
     * @see #setAxisAutoScaledFromZero
     */    
    public boolean isAxisAutoScaledFromZero(){        
        // This reads the live perspective flag. The axisAutoScaledFromZero field only holds the
        // default.
        return ((PerspectiveBase)m_pfj).getY2MustIncludeZero();
    }
    
    /** Determines how the Y2 origin displays.
     * @param yesNo true if the Y2 origin displays. 
     * @see #isAxisAutoScaledFromZero
     */
    public void setAxisAutoScaledFromZero( boolean yesNo ){        
        ((PerspectiveBase)m_pfj).setY2MustIncludeZero( yesNo );
    }
    
    /** Returns true if the maximum axis value is scaled automatically by the Graph object based on the maximum amount of the selected data.
     * @return True if the maximum axis value is scaled automatically. 
     * @see #setAxisMaxAutoScaled
     */
    public boolean isAxisMaxAutoScaled(){
        return ((PerspectiveBase)m_pfj).getY2ScaleMaxAuto(); 
    }
    
    /** Sets the maximum axis value to be scaled automatically based on the maximum amount of the selected data.
     * @param yesNo Sets to automatic if true.
     * @see #isAxisMaxAutoScaled
     */
    public void setAxisMaxAutoScaled( boolean yesNo ){
        ((PerspectiveBase)m_pfj).setY2ScaleMaxAuto( yesNo ); 
    }
    
    /** Determines if the minimum axis value is scaled automatically by the Graph object based on the minimum amount of the selected data.
     * @return True if the minimum axis value is scaled automatically. 
     * @see #setAxisMinAutoScaled
     */
    public boolean isAxisMinAutoScaled(){
        return ((PerspectiveBase)m_pfj).getY2ScaleMinAuto(); 
    }
    
    /** Sets the minimum axis value to be scaled automatically based on the minimum amount of the selected data.
     * @param yesNo Sets to automatic if true.
     * @see #isAxisMinAutoScaled
     */
    public void setAxisMinAutoScaled( boolean yesNo ){
        ((PerspectiveBase)m_pfj).setY2ScaleMinAuto( yesNo ); 
    }
    
    /** Returns the value of the maximum axis value based on the maximum amount of the selected data.
     * This method will return a value even if the axisMaxAutoScaled property is &quot;false&quot;.
     * @return The value of the maximum Y2Axis value. 
     * @see #isAxisMaxAutoScaled
     */
    public double getAxisMaxAutoValue(){
        // Auto values are only current after layout, so placement is computed first when the
        // perspective is not calculated. Calling this getter can therefore run a full graph
        // placement.
        if(!m_pfj.isCalculated()){
            m_graph.calculatePlacement();
        }
        return ((Perspective)m_pfj).getY2ScaleMaxAutoValue();
    }
    
    /** Returns the value of the maximum axis value.
     * If axisMaxAutoScaled is &quot;true&quot;, the maximum axis value is based on the
     * maximum amount of the selected data. If axisMaxAutoScaled is &quot;false&quot;,
     * the value is preset with the setAxisMaxValue method.
     * @return The value of the maximum Y2Axis value. 
     * @see #setAxisMaxValue
     */
    public double getAxisMaxValue(){
        return ((PerspectiveBase)m_pfj).getY2ScaleMax();
    }
    
    /** Sets the value of the maximum axis value.
     * If axisMaxAutoScaled is &quot;true&quot;, the maximum axis value is based on the
     * maximum amount of the selected data. If axisMaxAutoScaled is &quot;false&quot;,
     * the value is preset with the setAxisMaxValue method.
     * @param value The value of the maximum Y2Axis value. 
     * @see #getAxisMaxValue
     */
    public void setAxisMaxValue( double value ){
        ((PerspectiveBase)m_pfj).setY2ScaleMax( value ); 
    }
    
    /** Returns the value of the minimum axis value, based on the minimum amount of the selected data.
     * This method will return a value even if the axisMinAutoScaled property is &quot;false&quot;.
     * @return The value of the minimum Y2Axis value. 
     * @see #isAxisMinAutoScaled
     */
    public double getAxisMinAutoValue(){
        if(!m_pfj.isCalculated()){
            m_graph.calculatePlacement();
        }
        return ((Perspective)m_pfj).getY2ScaleMinAutoValue();
    }
    
    /** Returns the value of the minimum axis value.
     * If axisMinAutoScaled is &quot;true&quot;, the minimum axis value is based on the
     * minimum amount of the selected data. If axisMinAutoScaled is &quot;false&quot;,
     * the value is preset with the setAxisMinValue method.
     * @return The value of the minimum Y2Axis value. 
     * @see #setAxisMinValue
     */
    public double getAxisMinValue(){
        return ((PerspectiveBase)m_pfj).getY2ScaleMin(); 
    }
    
    /** Sets the value of the minimum axis value.
     * If axisMinAutoScaled is &quot;true&quot;, the minimum axis value is based on the
     * minimum amount of the selected data. If axisMinAutoScaled is &quot;false&quot;,
     * the value is preset with the setAxisMinValue method.
     * @param value The value of the minimum Y2Axis value. 
     * @see #getAxisMinValue
     */
    public void setAxisMinValue( double value ){
        ((PerspectiveBase)m_pfj).setY2ScaleMin( value );
    }       
    
    
    /** Returns the major tick step; pareto graphs use their own step.
     * @return The major tick step.
     * @see #setMajorTickStep
     */
    public double getMajorTickStep(){
        // Placement runs first so an automatic step reflects the current data before it is read.
        if(!m_pfj.isCalculated()){
            m_graph.calculatePlacement();
        }
       
        // 102 is the pareto graph type
        if(m_graph.getGraphType() == Graph.PARETO ) {
            // The pareto and normal steps live in separate perspective slots, and only the slot
            // for the current graph type is returned.
            return ((PerspectiveBase)m_pfj).getParetoY2MajorGridStep();
        } else {            
            return ((PerspectiveBase)m_pfj).getY2MajorGridStep();
        }       
    }
    
    
    /** Sets the major tick step; pareto graphs use their own step.
     * Negative values are logged and ignored.
     * @param value The major tick step.
     * @see #getMajorTickStep
     */
    public void setMajorTickStep( double value ){
        // Zero is accepted. Only negative steps are rejected, and the current step is left as it
        // was.
        if(value < 0){
            m_graph.getErrorHandler().log( "invalid major tick step" , this.getClass().getName(), "setMajorTickStep (double value)");
            return;
        }
        // The step goes into the slot for the current graph type only. If the graph type changes
        // later, the other slot's unchanged step is used.
        if(m_graph.getGraphType() == Graph.PARETO) {
            ((PerspectiveBase)m_pfj).setParetoY2MajorGridStep( value );
        } else {
            ((PerspectiveBase)m_pfj).setY2MajorGridStep( value );
        }
    }
    
    
    /** Determines whether or not the major tick step (automatically scaled interval) is set automatically.
     * @return True if the automatic scaling is set automatically. 
     * @see #setMajorTickStepAutomatic
     */
    public boolean isMajorTickStepAutomatic(){
        return ((PerspectiveBase)m_pfj).getY2MajorGridStepAuto();
    }
    
    /** Sets whether or not the major tick step (automatically scaled interval) is set automatically.
     * @param yesNo Sets to automatic if true.
     * @see #isMajorTickStepAutomatic
     */
    public void setMajorTickStepAutomatic( boolean yesNo ){
        ((PerspectiveBase)m_pfj).setY2MajorGridStepAuto( yesNo );
    }
    
    
    /** Sets whether or not this axis is visible, together with its labels and major grid.
     * @param visible True if this axis is visible. 
     */
    public void setVisible( boolean visible ){
        // Besides the axis itself, this turns the Y2 labels and the Y2 major grid on or off.
        // Y2MajorTick.isVisible reads the same grid display flag, so hiding the axis also hides
        // its major ticks.
        super.setVisible( visible );
        ( ( PerspectiveBase )m_pfj ).setY2LabelDisplay( visible );
        ( ( PerspectiveBase )m_pfj ).setY2MajorGridDisplay( visible );
    }
    
    protected void setXML( ObjectNode node, String version, int reset ){
        PropertyNode pNode;
        
        // The view format is restored before any of the axis properties.
        ObjectNode viewFormat = node.getPropertyValueAsObjectNode( "ViewFormat", true );
        if( viewFormat != null ){                  
            getViewFormat().setXML( viewFormat, version, reset );
        }        
        
        pNode = node.getProperty( "lineWidth" );
        if( pNode != null ){
            setLineWidth( pNode.getValueAsInteger() );
        }        
        pNode = node.getProperty( "lineColor" );
        if( pNode != null ){
            // The color is stored as a hex string. new Color(int) keeps only the red, green and
            // blue bits, so any alpha in the string is dropped and the color comes back opaque.
            setLineColor( new Color ( BaseGraphComponent.hexStringToInt ( pNode.getValueAsString() ) ) );
        }       
        
        pNode = node.getProperty( "axisMinAutoScaled" );
        if( pNode != null ){
            setAxisMinAutoScaled( pNode.getValueAsBoolean() );    
        }    
        
        // Each auto flag is applied before its value. When all properties were written, a value
        // can be present even though its flag is true.
        pNode = node.getProperty( "axisMinValue" );
        if( pNode != null ){
            setAxisMinValue( pNode.getValueAsDouble() );    
        }    
        
        pNode = node.getProperty( "axisMaxAutoScaled" );
        if( pNode != null ){
            setAxisMaxAutoScaled( pNode.getValueAsBoolean() );    
        }    
        
        pNode = node.getProperty( "axisMaxValue" );
        if( pNode != null ){
            setAxisMaxValue( pNode.getValueAsDouble() );    
        }         
        
        pNode = node.getProperty( "axisMaxLabelVisible" );
        if( pNode != null ){
            setAxisMaxLabelVisible( pNode.getValueAsBoolean() );    
        }           
        
        pNode = node.getProperty( "axisMinLabelVisible" );
        if( pNode != null ){
            setAxisMinLabelVisible( pNode.getValueAsBoolean() );    
        }           
                
        pNode = node.getProperty( "majorTickStepAutomatic" );
        if( pNode != null ){
            setMajorTickStepAutomatic( pNode.getValueAsBoolean() ); 
        }   
        
        pNode = node.getProperty( "majorTickStep" );
        if( pNode != null ){
            // Both steps are written straight to their own perspective slots, not through
            // setMajorTickStep. That method picks a slot by the current graph type, so it would
            // put both values into one slot. Negative values are logged and skipped, as in
            // setMajorTickStep.
            final double value = pNode.getValueAsDouble();
            if( value < 0 ) {
                logError();
            } else {
                ( ( PerspectiveBase )m_pfj ).setY2MajorGridStep( value );
            }
        }
        
        pNode = node.getProperty( a_paretoMajorTickStep );
        if( pNode != null ){
            final double value = pNode.getValueAsDouble();
            if( value < 0 ) {
                logError();
            } else {
                ( ( PerspectiveBase )m_pfj ).setParetoY2MajorGridStep( value );
            }
        }
                
        pNode = node.getProperty( "scaledLogarithmic" );
        if( pNode != null ){
            setScaledLogarithmic( pNode.getValueAsBoolean() ); 
        }
        
        pNode = node.getProperty( "logarithmicBase" );
        if( pNode != null ){
            setLogarithmicBase( pNode.getValueAsDouble() ); 
        }       
        
        pNode = node.getProperty( "axisAutoScaledFromZero");
        if( pNode != null ){
            setAxisAutoScaledFromZero( pNode.getValueAsBoolean() ); 
        }           
        
        pNode = node.getProperty( "ascending" );
        if( pNode != null ){
            setAscending( pNode.getValueAsBoolean() ); 
        }
        
        pNode = node.getProperty( "axisLocation" );
        if( pNode != null ){
            // The location is stored as a name and turned back into an int by
            // convertAxisLocationToInt, the counterpart of convertAxisLocationToString in getXML.
            setAxisLocation ( convertAxisLocationToInt ( pNode.getValueAsString() ) );   
        }            
        
        pNode = node.getProperty( "visible" );
        if( pNode != null ){
            // This also sets the Y2 label display and the major grid display, the same flag
            // Y2MajorTick uses for its visibility.
            setVisible( pNode.getValueAsBoolean() );
        }          
    }
    
    protected ObjectNode getXML( boolean allProperties ){
        ObjectNode node = new ObjectNode( "Y2Axis" );
        boolean nodeExists = false;
        
        // Only properties that differ from their defaults are written, unless allProperties is
        // true.
        if (allProperties || lineWidth != getLineWidth()){
            node.addProperty( "lineWidth", getLineWidth() );
            nodeExists = true;
        }    
        
        if (allProperties || !lineColor.equals( getLineColor() )) {
            node.addProperty( "lineColor", 
                BaseGraphComponent.toHexString( getLineColor().getRGB() ) );
            nodeExists = true;
        }   
        
        if (allProperties || axisMinAutoScaled != isAxisMinAutoScaled()){
            node.addProperty( "axisMinAutoScaled", isAxisMinAutoScaled() );
            nodeExists = true;
        }    
        
        // There is no default field for the minimum value to compare with. A user-set minimum is
        // therefore written whenever min auto scaling is off, even if it equals an earlier value.
        // The maximum below follows the same rule.
        if (allProperties || !isAxisMinAutoScaled()){
            node.addProperty( "axisMinValue", getAxisMinValue() );
            nodeExists = true;
        }    
        
        if (allProperties || axisMaxAutoScaled != isAxisMaxAutoScaled()){
            node.addProperty( "axisMaxAutoScaled", isAxisMaxAutoScaled() );
            nodeExists = true;
        }    
        
        if (allProperties || !isAxisMaxAutoScaled()){
            node.addProperty( "axisMaxValue", getAxisMaxValue() );
            nodeExists = true;
        }               
        
        if (allProperties || axisMaxLabelVisible != isAxisMaxLabelVisible()){
            node.addProperty( "axisMaxLabelVisible", isAxisMaxLabelVisible() );
            nodeExists = true;
        }    
        
        if (allProperties || axisMinLabelVisible != isAxisMinLabelVisible()){
            node.addProperty( "axisMinLabelVisible", isAxisMinLabelVisible() );
            nodeExists = true;
        }           
        
        if (allProperties || majorTickStepAutomatic != isMajorTickStepAutomatic()){
            node.addProperty( "majorTickStepAutomatic", isMajorTickStepAutomatic() );
            nodeExists = true;
        }     
        
        // This reads the perspective directly rather than calling getMajorTickStep. That method
        // would run placement and return only the step for the current graph type, while here the
        // normal and pareto steps are each saved on their own.
        if (allProperties || majorTickStep != ( ( PerspectiveBase )m_pfj ).
            getY2MajorGridStep()){
            node.addProperty( "majorTickStep", 
                ( ( PerspectiveBase )m_pfj ).getY2MajorGridStep() );
            nodeExists = true;
        } 
        
        // The pareto step is compared with its own default, independently of the graph type.
        if (allProperties || paretoMajorTickStep != ( ( PerspectiveBase )m_pfj ).
            getParetoY2MajorGridStep()){
            node.addProperty( a_paretoMajorTickStep, 
                ( ( PerspectiveBase )m_pfj ).getParetoY2MajorGridStep() );
            nodeExists = true;
        }
                
        if (allProperties || scaledLogarithmic != isScaledLogarithmic()){
            node.addProperty( "scaledLogarithmic", isScaledLogarithmic() );
            nodeExists = true;
        }    
        
        if (allProperties || logarithmicBase != getLogarithmicBase()){
            node.addProperty( "logarithmicBase", getLogarithmicBase() );
            nodeExists = true;
        }    
        
        if (allProperties || axisAutoScaledFromZero != isAxisAutoScaledFromZero()){
            node.addProperty( "axisAutoScaledFromZero", isAxisAutoScaledFromZero() );
            nodeExists = true;
        }            
                
        
        if (allProperties || acsending != isAscending()){
            node.addProperty( "ascending", isAscending() );
            nodeExists = true;
        }
        
        if (allProperties || axisLocation != getAxisLocation()){
            node.addProperty( "axisLocation", convertAxisLocationToString ( getAxisLocation() ) );
            nodeExists = true;
        } 
        
        if (allProperties || visible != isVisible()){
            node.addProperty( "visible", isVisible() );
            nodeExists = true;
        }          
        
        ObjectNode viewFormatXMl = getViewFormat().getXML( allProperties );
        
        if( viewFormatXMl != null ){
            node.addProperty( viewFormatXMl );
            nodeExists = true;            
        }           
       
        // When no property differs and the view format adds nothing, null is returned, so callers
        // must handle a missing node.
        if( nodeExists ){
            return node;
        }         
        
        return null;
    }  
    
    private void logError(){
        m_graph.getErrorHandler().log( "invalid major tick step" , this.getClass().getName(), "setXML()");
    }
}
