/*
 * Keeps an editable copy of a graph's settings and pushes back to a live Graph only the values
 * that were edited. initFromGraph copies a Graph's properties into this object and its child
 * adapters and clears each matching changed flag. The setters mark a flag whenever a value is
 * written, and applyToGraph later copies across just the flagged values. Scalar properties owned
 * by this class keep their flags in one BitSet, while titles, axes, ticks, legend, frames, series
 * and the pareto line keep their own flags in their adapter classes. A data source is wrapped in a
 * data director of the kind selected by the director type. An inner listener records the latest
 * DataAccess and the availability state used by the slice-label and tooltip queries.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.util.BitSet;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.dataView.UIDataviewAdapter;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.DataFilter;
import oracle.dss.graph.DataFilterImpl;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.LabelPosition;
import oracle.dss.graph.MajorTick;
import oracle.dss.graph.UIBase3DPanel;
import oracle.dss.graph.UIBaseFrame;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.graph.UIDataTickLabel;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.UIGraphFontAttribute;
import oracle.dss.graph.UILegendArea;
import oracle.dss.graph.UILegendText;
import oracle.dss.graph.UIMarkerText;
import oracle.dss.graph.UIO1Axis;
import oracle.dss.graph.UISeries;
import oracle.dss.graph.UISliceLabel;
import oracle.dss.graph.UITickLabel;
import oracle.dss.graph.UITitle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * Implements UIGraph on top of UIDataviewAdapter by storing values locally instead of drawing
 * anything. The no-argument constructor builds one adapter per graph element and fills them from
 * GraphDefaultValues. The Graph constructor then overwrites that state from a live graph and
 * clears the changed flags. Callers edit through the UIGraph getters and setters and finish with
 * applyToGraph, which may be called with the same graph or a different one.
 */
public class UIGraphAdapter extends UIDataviewAdapter implements UIGraph {

    protected boolean m_isHorizontal                             = false;
    /**
     * Backs isPagingControlVisible and setPagingControlVisible; applyToGraph copies it only while
     * its PagingControlVisiblePropertyBit is set.
     */
    protected boolean m_isPagingControlVisible                   = false;
    /**
     * Written only by MyDataDirectorListener.viewDataAvailable: true after an event whose type is
     * 1, false after an event of any other type. Read through isDataUnavailable. It starts false,
     * so an adapter that has received no event reports data as available.
     */
    protected boolean m_dataUnavailable                          = false;
    /**
     * Decides which count sizes the per-series loops. When true, applyToGraph walks getRowCount
     * series; otherwise it walks getColumnCount. The value is also pushed into the target graph's
     * data filter at the end of every applyToGraph call, whether or not its flag is set.
     */
    protected boolean m_dataRowShownAsASeries;
    
    /**
     * Only values from 1 to 128 are accepted by setSeriesObjectCount; anything else is logged and
     * the previous value is kept.
     */
    protected int     m_seriesObjectCount;
    protected int         m_columnCount;
    protected int         m_rowCount;
    /**
     * Graph type constant. isHorizontal and isO1AxisSupported classify it, and setGraphType keeps
     * the data filter's copy in step with this field.
     */
    protected int         m_graphType;
    protected int         m_depthRadius;
    protected int         m_pieDepth;
    protected int         m_seriesTooltipLabelType;
    protected int         m_groupTooltipLabelType;
    protected int         m_markerTooltipType;
    protected boolean         m_dataLineDisplayed;
    protected int         m_pieTilt;
    protected int         m_depthAngle;

    /**
     * Created with a back reference to this adapter. It supplies the row and column counts used by
     * the series loops and carries the measure settings and total measure count between
     * initFromGraph and applyToGraph.
     */
    protected DataFilterAdapter     m_dataFilter;
    /**
     * Title adapters for the main title, subtitle, footnote and the four axis titles; applyToGraph
     * and initFromGraph cast each of them to UITitleAdapter to reach its changed flags, so a
     * replacement must be a UITitleAdapter too.
     */
    protected UITitle               m_title;
    protected UITitle               m_subtitle;
    protected UITitle               m_footnote;
    protected UITitle               m_O1Title;
    protected UITitle               m_X1Title;
    protected UITitle               m_Y1Title;
    protected UITitle               m_Y2Title;
    /**
     * Major tick adapters for the four axes; applyToGraph copies visibility, line width and line
     * color for each, always cast to MajorTickAdapter.
     */
    protected MajorTick             m_Y1Tick;
    protected MajorTick             m_X1Tick;
    protected MajorTick             m_Y2Tick;
    protected MajorTick             m_O1Tick;
    protected UIO1Axis              m_O1Axis;
    protected UITickLabel           m_O1TickLabel;
    /**
     * Data axis adapters for X1, Y1 and Y2, each built with this adapter and the Graph constant
     * for its axis; the O1 axis above uses a separate adapter class with fewer properties.
     */
    protected UIDataAxis            m_X1Axis;
    protected UIDataAxis            m_Y1Axis;
    protected UIDataAxis            m_Y2Axis;            
    /**
     * The same data tick label object is returned through two getters per axis, one typed as
     * UIGraphFontAttribute and one as UIDataTickLabel, so edits made through either land on this
     * one object.
     */
    protected UIDataTickLabel       m_X1DataTickLabel;
    protected UIDataTickLabel       m_Y1DataTickLabel;
    protected UIDataTickLabel       m_Y2DataTickLabel;
    protected UILegendArea          m_legendArea;
    protected UILegendText          m_legendText;
    protected UIBaseFrame           m_plotArea;
    protected UIBase3DPanel         m_3DFloor;
    protected UIBaseFrame           m_pieFrame;
    protected UIMarkerText          m_markerText;
    protected UISliceLabel          m_sliceLabel;
    protected UISeries              m_series;
    /**
     * Replaced by initFromGraph with a new GraphTypeConverterAdapter built around this adapter.
     * applyToGraph copies its type and subtype into the target graph's converter when the graph
     * type flag is set, and setLocale forwards the locale to it.
     */
    protected GraphTypeConverter    m_converter;
    protected LabelPosition         m_slice;
    protected UISeriesColor         m_seriesColor;
    /**
     * Returned by getComponentViewStyle for any handle passed in.
     */
    protected ViewStyle             m_viewStyle;
    /**
     * After construction this field holds a source as long as it is changed only through
     * setDataSource, which substitutes a new LocalDataSource for null.
     */
    protected DataSource            m_dataSource;
    /**
     * Latest DataAccess reported by the data director listener. It stays null until the first
     * viewDataChanged event or a viewDataAvailable event whose type is not 1, and while it is null
     * getDataAccessSliceLabel returns null and isGroupSeriesTooltipSupported returns false.
     */
    protected DataAccess            m_dataAccess;
    protected ResourceBundle        rBundle;
    /**
     * Selects the director kind built by setDataSource: 0 gives a cube data director and 1 a
     * relational one. setDataDirectorType refuses any other value.
     */
    protected int                   m_dataDirectorType;
    protected UIParetoLine          m_paretoLine;
    
    /**
     * Declared transient, so Java serialization skips it. setDataSource removes the shared
     * listener from this director before a new one is stored, which is why the field is read
     * before it is overwritten.
     */
    protected transient DataDirector             m_dataDirector           = null;
    /**
     * A single listener instance reused for every director this adapter creates. Removing it from
     * the old director and adding the same object to the new one moves the subscription as the
     * data source changes.
     */
    protected DataDirectorListener               m_dataDirectorListener   = null;
    /**
     * One bit per scalar property owned by this class, indexed by the constants below. A set bit
     * means the value was written after the last initFromGraph, and applyToGraph then copies that
     * value to the graph. initFromGraph ends by replacing this BitSet with an empty one.
     */
    protected BitSet m_propertyChangedFlags;
    protected boolean m_bUseCallback = true;
	
    /**
     * Bit positions in m_propertyChangedFlags, running from 0 to 14; NumberOfPropertyBits is one
     * past the last index and is the initial BitSet size. A new scalar property needs a new unused
     * index here plus a matching is...Changed and set...Changed pair.
     */
    private static final int DataDirectorTypePropertyBit = 0;
    private static final int DataRowShownAsASeriesPropertyBit = 1;
    private static final int DataSourcePropertyBit = 2;
    private static final int DepthAnglePropertyBit = 3;
    private static final int DepthRadiusPropertyBit = 4;
    private static final int GraphTypePropertyBit = 5;
    private static final int GroupTooltipLabelTypePropertyBit = 6;
    private static final int LineDataLineDisplayedPropertyBit = 7;
    private static final int MarkerTooltipTypePropertyBit = 8;
    private static final int PagingControlVisiblePropertyBit = 9;
    private static final int PieDepthPropertyBit = 10;
    private static final int PieTiltPropertyBit = 11;
    private static final int SeriesObjectCountPropertyBit = 12;
    private static final int SeriesTooltipLabelTypePropertyBit = 13;
    private static final int TokenSubstitutionPropertyBit = 14;
    private static final int NumberOfPropertyBits = 15;

    /**
     * Builds every child adapter, links the pie frame and plot area, loads defaults and finally
     * attaches a LocalDataSource with its data source flag cleared. The order matters: the
     * listener must exist before setDataSource registers it, initDefaultValues must set the
     * director type before setDataSource reads it, and the BitSet must exist before any
     * set...Changed call.
     */
    public UIGraphAdapter()
    {
        // Initialize member variables
        m_title                    = new UITitleAdapter();
        m_subtitle                 = new UITitleAdapter();
        m_footnote                 = new UITitleAdapter();
        m_O1Title                  = new UITitleAdapter();
        m_X1Title                  = new UITitleAdapter();
        m_Y1Title                  = new UITitleAdapter();
        m_Y2Title                  = new UITitleAdapter();
        m_legendArea               = new UILegendAreaAdapter();
        m_legendText               = new UILegendTextAdapter();
        m_markerText               = new UIMarkerTextAdapter();
        m_pieFrame                 = new UIBaseFrameAdapter();
        m_slice                    = new LabelPositionAdapter();
        // The series adapter receives this adapter. setDataSource later swaps in a fresh
        // UISeriesAdapter, so per-series values written before a data source change stay with the
        // discarded object.
        m_series                   = new UISeriesAdapter(this);
        m_plotArea                 = new UIBaseFrameAdapter();
        ((UIBaseFrameAdapter)m_pieFrame).setUIBaseFrameAdapter(m_plotArea);
        ((UIBaseFrameAdapter)m_plotArea).setUIBaseFrameAdapter(m_pieFrame);
        m_3DFloor                  = new UIBase3DPanelAdapter();
        m_X1Tick                   = new MajorTickAdapter();	
        m_Y1Tick                   = new MajorTickAdapter();	
        m_Y2Tick                   = new MajorTickAdapter();	
        m_O1Tick                   = new MajorTickAdapter();
        // Each data axis adapter gets this adapter and the Graph constant naming the axis it
        // stands for.
        m_X1Axis                   = new UIDataAxisAdapter(this, Graph.X1AXIS);
        m_Y1Axis                   = new UIDataAxisAdapter(this, Graph.Y1AXIS);
        m_Y2Axis                   = new UIDataAxisAdapter(this, Graph.Y2AXIS);
        m_O1Axis                   = new UIO1AxisAdapter();
        m_X1DataTickLabel          = new UIDataTickLabelAdapter();
        m_Y1DataTickLabel          = new UIDataTickLabelAdapter();
        m_Y2DataTickLabel          = new UIDataTickLabelAdapter();
        m_O1TickLabel              = new UITickLabelAdapter();
        m_sliceLabel                = new UISliceLabelAdapter();
        // The data filter is created before initDefaultValues and the setters, because
        // setGraphType and the row and column count getters call into it.
        m_dataFilter               = new DataFilterAdapter(this);
        // Created before setDataSource below, because setDataDirector registers this listener on
        // the new director.
        m_dataDirectorListener     = new MyDataDirectorListener();
        m_paretoLine = new UIParetoLineAdapter();
                
        // Assigns scalar fields directly instead of through the setters, because the setters write
        // into m_propertyChangedFlags, which is still null at this point and is only created
        // further down.
        initDefaultValues();
        // The converter is constructed around this adapter; applyToGraph reads its type and
        // subtype when the graph type flag is set.
        setGraphTypeConverter(new GraphTypeConverterAdapter(this));
        
        // Created before setDataSource, whose first step sets the data source bit; all bits start
        // clear.
        m_propertyChangedFlags = new BitSet(NumberOfPropertyBits);
                
        // The default local source goes through the normal path so a director is built and the
        // listener attached; clearing the flag right after means a freshly built adapter reports
        // no data source edit.
        setDataSource(new LocalDataSource());
        setDataSourceChanged(false);
    }

    /**
     * Runs the default construction first and then overwrites it from graph, clearing the changed
     * flags as it goes, so an untouched copy carries no pending edits for the properties
     * initFromGraph copies.
     */
    public UIGraphAdapter(Graph graph)
    {
        this();
        
        initFromGraph(graph);
    }

    /**
     * Loads GraphDefaultValues into the scalar fields and the child adapters. Scalars are assigned
     * directly, bypassing the setters and their flag bits, and the director type assigned here is
     * what the constructor's later setDataSource call uses to choose a cube or relational
     * director.
     */
    private void initDefaultValues()
    {
        m_graphType                 = GraphDefaultValues.getGraphType();
        m_depthAngle                = GraphDefaultValues.getDepthAngle();
        m_depthRadius               = GraphDefaultValues.getDepthRadius();
        m_pieDepth                  = GraphDefaultValues.getPieDepth();
        m_seriesTooltipLabelType    = GraphDefaultValues.getSeriesTooltipLabelType(); 
        m_groupTooltipLabelType     = GraphDefaultValues.getGroupTooltipLabelType();
        m_markerTooltipType         = GraphDefaultValues.getMarkerTooltipType();
        m_dataRowShownAsASeries     = GraphDefaultValues.isDataRowShownAsASeries();
        m_dataLineDisplayed         = GraphDefaultValues.isLineDataLinedDisplayed();
        m_pieTilt                   = GraphDefaultValues.getPieTilt();
        m_seriesObjectCount         = GraphDefaultValues.getSeriesObjectCount();
        m_dataDirectorType          = GraphDefaultValues.getDataDirectorType();

        // Each title gets visibility, text, horizontal alignment and four font settings from the
        // defaults; the four axis titles below additionally get a default text rotation.
        m_title.setVisible(GraphDefaultValues.isTitleVisible());
        m_title.setText(GraphDefaultValues.getTitleText());
        m_title.setHorizontalAlignment(GraphDefaultValues.getTitleHorizontalAlignment());
        m_title.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getTitleFontTypeface());
        m_title.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getTitleFontColor());
        m_title.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getTitleFontStyle());
        m_title.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getTitleFontSize());
        
        m_subtitle.setVisible(GraphDefaultValues.isSubtitleVisible());
        m_subtitle.setText(GraphDefaultValues.getSubtitleText());
        m_subtitle.setHorizontalAlignment(GraphDefaultValues.getSubtitleHorizontalAlignment());
        m_subtitle.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getSubtitleFontTypeface());
        m_subtitle.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getSubtitleFontColor());
        m_subtitle.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getSubtitleFontStyle());
        m_subtitle.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getSubtitleFontSize());

        m_footnote.setVisible(GraphDefaultValues.isFootnoteVisible());
        m_footnote.setText(GraphDefaultValues.getFootnoteText());
        m_footnote.setHorizontalAlignment(GraphDefaultValues.getFootnoteHorizontalAlignment());
        m_footnote.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getFootnoteFontTypeface());
        m_footnote.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getFootnoteFontColor());
        m_footnote.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getFootnoteFontStyle());
        m_footnote.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getFootnoteFontSize());
        
        m_O1Title.setVisible(GraphDefaultValues.isO1TitleVisible());
        m_O1Title.setText(GraphDefaultValues.getO1TitleText());
        m_O1Title.setHorizontalAlignment(GraphDefaultValues.getO1TitleHorizontalAlignment());
        m_O1Title.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getO1TitleFontTypeface());
        m_O1Title.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getO1TitleFontColor());
        m_O1Title.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getO1TitleFontStyle());
        m_O1Title.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getO1TitleFontSize());
        m_O1Title.setTextRotation(GraphDefaultValues.getO1TitleTextRotation());
        
        m_X1Title.setVisible(GraphDefaultValues.isX1TitleVisible());
        m_X1Title.setText(GraphDefaultValues.getX1TitleText());
        m_X1Title.setHorizontalAlignment(GraphDefaultValues.getX1TitleHorizontalAlignment());
        m_X1Title.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getX1TitleFontTypeface());
        m_X1Title.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getX1TitleFontColor());
        m_X1Title.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getX1TitleFontStyle());
        m_X1Title.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getX1TitleFontSize());
        m_X1Title.setTextRotation(GraphDefaultValues.getX1TitleTextRotation());
        
        m_Y1Title.setVisible(GraphDefaultValues.isY1TitleVisible());
        m_Y1Title.setText(GraphDefaultValues.getY1TitleText());
        m_Y1Title.setHorizontalAlignment(GraphDefaultValues.getY1TitleHorizontalAlignment());
        m_Y1Title.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getY1TitleFontTypeface());
        m_Y1Title.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getY1TitleFontColor());
        m_Y1Title.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getY1TitleFontStyle());
        m_Y1Title.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getY1TitleFontSize());
        m_Y1Title.setTextRotation(GraphDefaultValues.getY1TitleTextRotation());
        
        m_Y2Title.setVisible(GraphDefaultValues.isY2TitleVisible());
        m_Y2Title.setText(GraphDefaultValues.getY2TitleText());
        m_Y2Title.setHorizontalAlignment(GraphDefaultValues.getY2TitleHorizontalAlignment());
        m_Y2Title.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getY2TitleFontTypeface());
        m_Y2Title.getUIGraphFont().setGraphFontColor(GraphDefaultValues.getY2TitleFontColor());
        m_Y2Title.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getY2TitleFontStyle());
        m_Y2Title.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getY2TitleFontSize());
        m_Y2Title.setTextRotation(GraphDefaultValues.getY2TitleTextRotation());
        
        // Each data axis gets its auto-scaling flags, major tick step mode, logarithmic base and
        // scaling, line width and color and visibility from the defaults before any explicit
        // limits are written.
        m_X1Axis.setAxisMinAutoScaled(GraphDefaultValues.isX1AxisMinAutoScaled());
        m_X1Axis.setAxisMaxAutoScaled(GraphDefaultValues.isX1AxisMaxAutoScaled());
        m_X1Axis.setMajorTickStepAutomatic(GraphDefaultValues.isX1MajorTickStepAutomatic());
        m_X1Axis.setLogarithmicBase(GraphDefaultValues.getX1AxisLogBase());
        m_X1Axis.setScaledLogarithmic(GraphDefaultValues.isX1AxisScaledLogarithmic());
        m_X1Axis.setLineWidth(GraphDefaultValues.getX1AxisLineWidth());
        m_X1Axis.setLineColor(GraphDefaultValues.getX1AxisLineColor());
        m_X1Axis.setVisible(GraphDefaultValues.isX1AxisVisible());  
        // The X1 axis gets literal limits from 0 to 45 with a tick step of 5 rather than values
        // from GraphDefaultValues. Y1 and Y2 below also take literal limits, 0 to 60 and 10 to 80,
        // while their tick steps come from GraphDefaultValues.
        m_X1Axis.setAxisMaxValue(45);
        m_X1Axis.setAxisMinValue(0);
        m_X1Axis.setMajorTickStep(5);

        m_Y1Axis.setAxisMinAutoScaled(GraphDefaultValues.isY1AxisMinAutoScaled());
        m_Y1Axis.setAxisMaxAutoScaled(GraphDefaultValues.isY1AxisMaxAutoScaled());
        m_Y1Axis.setMajorTickStepAutomatic(GraphDefaultValues.isY1MajorTickStepAutomatic());
        m_Y1Axis.setLogarithmicBase(GraphDefaultValues.getY1AxisLogBase());
        m_Y1Axis.setScaledLogarithmic(GraphDefaultValues.isY1AxisScaledLogarithmic());
        m_Y1Axis.setLineWidth(GraphDefaultValues.getY1AxisLineWidth());
        m_Y1Axis.setLineColor(GraphDefaultValues.getY1AxisLineColor());
        m_Y1Axis.setVisible(GraphDefaultValues.isY1AxisVisible()); 
        m_Y1Axis.setMajorTickStep(GraphDefaultValues.getY1TickStep());
        m_Y1Axis.setAxisMaxValue(60);
        m_Y1Axis.setAxisMinValue(0);

        m_Y2Axis.setAxisMinAutoScaled(GraphDefaultValues.isY2AxisMinAutoScaled());
        m_Y2Axis.setAxisMaxAutoScaled(GraphDefaultValues.isY2AxisMaxAutoScaled());
        m_Y2Axis.setMajorTickStepAutomatic(GraphDefaultValues.isY2MajorTickStepAutomatic());
        m_Y2Axis.setLogarithmicBase(GraphDefaultValues.getY2AxisLogBase());
        m_Y2Axis.setScaledLogarithmic(GraphDefaultValues.isY2AxisScaledLogarithmic());
        m_Y2Axis.setLineWidth(GraphDefaultValues.getY2AxisLineWidth());
        m_Y2Axis.setLineColor(GraphDefaultValues.getY2AxisLineColor());
        m_Y2Axis.setVisible(GraphDefaultValues.isY2AxisVisible());  
        m_Y2Axis.setMajorTickStep(GraphDefaultValues.getY2TickStep());
        m_Y2Axis.setAxisMaxValue(80);
        m_Y2Axis.setAxisMinValue(10);
        
        m_X1DataTickLabel.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getX1TickFontTypeface());
        // Tick label font colors, and below them the major tick, pie border and plot area border
        // colors, come from GraphDefaultValues as int RGB values and are wrapped with new
        // Color(int). The title font colors and the pie and plot area fill colors are passed as
        // they are.
        m_X1DataTickLabel.getUIGraphFont().setGraphFontColor(new Color(GraphDefaultValues.getX1TickFontColor()));
        m_X1DataTickLabel.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getX1TickFontStyle());
        m_X1DataTickLabel.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getX1TickFontSize());
        m_X1DataTickLabel.setTextRotation(GraphDefaultValues.getX1TickTextRotation());    
        
        m_Y1DataTickLabel.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getY1TickFontTypeface());
        m_Y1DataTickLabel.getUIGraphFont().setGraphFontColor(new Color(GraphDefaultValues.getY1TickFontColor()));
        m_Y1DataTickLabel.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getY1TickFontStyle());
        m_Y1DataTickLabel.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getY1TickFontSize());
        m_Y1DataTickLabel.setTextRotation(GraphDefaultValues.getY1TickTextRotation());

        m_Y2DataTickLabel.getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getY2TickFontTypeface());
        m_Y2DataTickLabel.getUIGraphFont().setGraphFontColor(new Color(GraphDefaultValues.getY2TickFontColor()));
        m_Y2DataTickLabel.getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getY2TickFontStyle());
        m_Y2DataTickLabel.getUIGraphFont().setGraphFontSize(GraphDefaultValues.getY2TickFontSize());
        m_Y2DataTickLabel.setTextRotation(GraphDefaultValues.getY2TickTextRotation());        
        
        // Major tick defaults set visibility, color, width and tick style; applyToGraph and
        // initFromGraph exchange visibility, width and color for these ticks.
        m_O1Tick.setVisible(GraphDefaultValues.isO1MajorTickVisible());
        m_O1Tick.setLineColor(new Color(GraphDefaultValues.getO1MajorTickLineColor()));
        m_O1Tick.setLineWidth( GraphDefaultValues.getO1MajorTickLineWidth()); 
        m_O1Tick.setTickStyle( GraphDefaultValues.getO1MajorTickStyle());
        
        m_X1Tick.setVisible(GraphDefaultValues.isX1MajorTickVisible());
        m_X1Tick.setLineColor(new Color(GraphDefaultValues.getX1MajorTickLineColor()));
        m_X1Tick.setLineWidth(GraphDefaultValues.getX1MajorTickLineWidth()); 
        m_X1Tick.setTickStyle(GraphDefaultValues.getX1MajorTickStyle());
         
        m_Y1Tick.setVisible(GraphDefaultValues.isY1MajorTickVisible());
        m_Y1Tick.setLineColor(new Color(GraphDefaultValues.getY1MajorTickLineColor()));
        m_Y1Tick.setLineWidth(GraphDefaultValues.getY1MajorTickLineWidth());
        m_Y1Tick.setTickStyle(GraphDefaultValues.getY1MajorTickStyle());
        
        m_Y2Tick.setVisible(GraphDefaultValues.isY2MajorTickVisible());
        m_Y2Tick.setLineColor(new Color(GraphDefaultValues.getY2MajorTickLineColor()));
        m_Y2Tick.setLineWidth(GraphDefaultValues.getY2MajorTickLineWidth());
        m_Y2Tick.setTickStyle(GraphDefaultValues.getY2MajorTickStyle());
  
        // Pie frame and plot area each get fill color, fill transparency, border color and border
        // transparency; the two objects were linked to each other in the constructor before these
        // calls.
        m_pieFrame.setFillColor(GraphDefaultValues.getPieFillColor());
        m_pieFrame.setFillTransparent(GraphDefaultValues.isPieFillTransparent());
        m_pieFrame.setBorderColor(new Color(GraphDefaultValues.getPieBorderColor()));
        m_pieFrame.setBorderTransparent(GraphDefaultValues.isPieBorderTransparent()); 
      
        m_plotArea.setFillColor(GraphDefaultValues.getPlotAreaFillColor());
        m_plotArea.setFillTransparent(GraphDefaultValues.isPlotAreaFillTransparent());
        m_plotArea.setBorderColor(new Color(GraphDefaultValues.getPlotAreaBorderColor()) );
        m_plotArea.setBorderTransparent(GraphDefaultValues.isPlotAreaBorderTransparent()); 
    }

    // Sets the locale and passes it on to the graph type converter.
    public void setLocale(Locale loc)
    {
        super.setLocale(loc);

        // The null check skips forwarding when no converter has been set, so the locale then
        // reaches only the base class.
        if (getGraphTypeConverter() != null)
        {
            getGraphTypeConverter().setLocale(loc);
        }
    }

    public DataSource getDataSource()
    {
        return m_dataSource;
    }

    /**
     * Marks the data source as changed, detaches the shared listener from the current director,
     * stores the new source and asks it for a director of the kind chosen by getDataDirectorType.
     * Type 0 calls createCubeDataDirector, type 1 calls createRelationalDataDirector, and any
     * other value is only logged. The series adapter is then rebuilt, so per-series settings
     * written earlier are no longer held by this adapter.
     */
    public void setDataSource(DataSource dataSource)
    {
        setDataSourceChanged(true);

        // Must run before m_dataDirector is replaced, because once the field is overwritten the
        // old director is no longer reachable and the listener could not be removed from it.
        if (m_dataDirector != null)
            m_dataDirector.removeDataDirectorListener(m_dataDirectorListener);

        // If dataSource is null, create a new LocalDataSource.
        if (dataSource == null) 
        {
            // A null argument never leaves m_dataSource null; it is replaced by an empty local
            // source so the director calls below have an object to use.
            m_dataSource =  new LocalDataSource();
        }
        else
            m_dataSource = dataSource;
        
	    switch (getDataDirectorType()) 
	    {
    		case 0:
    		    setDataDirector(m_dataSource.createCubeDataDirector());
    		    break;
    		case 1:
    		    setDataDirector(m_dataSource.createRelationalDataDirector());
    		    break;
    		default:
    		    getErrorHandler().log("Invalid DataDirectorType", getClass().getName(), "setDataSource");
    		    break;
	    }

        // Rebuilding the series adapter runs after the director switch. initFromGraph relies on
        // this by calling setDataSource before copying per-series values, so those copies land in
        // the new adapter.
        m_series = new UISeriesAdapter(this);
    }

    public int getDataDirectorType()
    {
        return m_dataDirectorType;
    }

    /**
     * Accepts only 0 and 1. Any other value is logged and ignored, leaving both the field and its
     * changed bit as they were. The new type does not build a director by itself; it takes effect
     * at the next setDataSource call.
     */
    public void setDataDirectorType(int type)
    {
        if (type < 0 || type > 1)
        {
            getErrorHandler().log("invalid data directory type", getClass().getName(), "setDataDirectorType(int type)");
            return;
        }

        m_dataDirectorType = type;
        
        setDataDirectorTypeChanged(true);
    }

    /**
     * Pushes edited values into graph: base dataview properties first, then each scalar and child
     * property whose changed flag is set, then per-series values, then the axis group inside the
     * graph's beginAxisChanges and endAxisChanges, and finally the pareto line and the data
     * filter. Flags are read but not cleared here, so a second call with the same or another graph
     * pushes the same edits again.
     */
    public void applyToGraph(Graph graph)
    {
        super.applyToDataview(graph);
        
        // When the graph type is edited, the type and subtype copied to the graph come from this
        // adapter's converter rather than from m_graphType; m_graphType itself reaches the graph's
        // data filter at the end of the method.
        if (isGraphTypeChanged())
        {
            // A converter bound to the target graph is created when it has none, so
            // setTypeAndSubtype has an object to act on.
            if (graph.getGraphTypeConverter() == null)
                graph.setGraphTypeConverter(new GraphTypeConverterAdapter(graph));
            graph.getGraphTypeConverter().setTypeAndSubtype(getGraphTypeConverter().getTypeAndSubtype());
        }
        
        // Only properties whose changed flag is set are applied to the graph.

        if (isDepthAngleChanged())
        {
            // Each scalar below is copied from this adapter's getter only while its own bit is
            // set; an edit that writes the same value the graph already has is still copied.
            graph.setDepthAngle(getDepthAngle());
        }
        
        if (isDepthRadiusChanged())
        {
            graph.setDepthRadius(getDepthRadius());
        }
        
        if (isLineDataLineDisplayedChanged())
        {
            graph.setLineDataLineDisplayed(isLineDataLineDisplayed());
        }

        if (isPagingControlVisibleChanged())
        {
            graph.setPagingControlVisible(isPagingControlVisible());
        }

        if (isPieDepthChanged())
        {
            graph.setPieDepth(getPieDepth());
        }
        
        if (isPieTiltChanged())
        {
            graph.setPieTilt(getPieTilt());
        }

        if (isDataRowShownAsASeriesChanged())
        {
            // Orientation is copied to the graph itself only when flagged, whereas the graph's
            // data filter receives it unconditionally at the end of this method.
            graph.setDataRowShownAsASeries(isDataRowShownAsASeries());
        }

        if (isMarkerTooltipTypeChanged())
        {
            graph.setMarkerTooltipType(getMarkerTooltipType());
        }

        if (isSeriesTooltipLabelTypeChanged())
        {
            graph.setSeriesTooltipLabelType(getSeriesTooltipLabelType());
        }

        if (isGroupTooltipLabelTypeChanged())
        {
            graph.setGroupTooltipLabelType(getGroupTooltipLabelType());
        }

        // Each title block follows one pattern: cast the title to UITitleAdapter to read its flag,
        // then copy only that property. Text goes across through getUnParseText, the form
        // initFromGraph also reads, so the round trip uses the same representation on both sides.
        if (((UITitleAdapter)getUITitle()).isTextChanged())
        {
            graph.getUITitle().setText(getUITitle().getUnParseText());
        }
        
        if (((UITitleAdapter)getUITitle()).isVisibleChanged())
        {
            graph.getUITitle().setVisible(getUITitle().isVisible());
        }
        
        if (((UITitleAdapter)getUITitle()).isFontChanged())
        {
            graph.getUITitle().setFont(getUITitle().getFont());
        }
        
        // Font style and font color flags live on the UIGraphFontAdapter returned by
        // getUIGraphFont, separate from the title's whole-font flag, so a style-only edit is
        // copied without resending the whole Font.
        if (((UIGraphFontAdapter)getUITitle().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUITitle().getUIGraphFont().setGraphFontStyle(getUITitle().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUITitle().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUITitle().getUIGraphFont().setGraphFontColor(getUITitle().getUIGraphFont().getGraphFontColor());
        }
        
        if (((UITitleAdapter)getUITitle()).isHorizontalAlignmentChanged())
        {
            graph.getUITitle().setHorizontalAlignment(getUITitle().getHorizontalAlignment());
        }
        
        if (((UITitleAdapter)getUITitle()).isTextRotationChanged())
        {
            graph.getUITitle().setTextRotation(getUITitle().getTextRotation());
        }


        // The subtitle runs the same seven checks as the title: text, visibility, font, font
        // style, font color, horizontal alignment and text rotation; the footnote block after it
        // repeats them once more.
        if (((UITitleAdapter)getUISubtitle()).isTextChanged())
        {
            graph.getUISubtitle().setText(getUISubtitle().getUnParseText());
        }
        
        if (((UITitleAdapter)getUISubtitle()).isVisibleChanged())
        {
            graph.getUISubtitle().setVisible(getUISubtitle().isVisible());
        }
        
        if (((UITitleAdapter)getUISubtitle()).isFontChanged())
        {
            graph.getUISubtitle().setFont(getUISubtitle().getFont());
        }
        
        if (((UIGraphFontAdapter)getUISubtitle().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUISubtitle().getUIGraphFont().setGraphFontStyle(getUISubtitle().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUISubtitle().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUISubtitle().getUIGraphFont().setGraphFontColor(getUISubtitle().getUIGraphFont().getGraphFontColor());
        }
        
        if (((UITitleAdapter)getUISubtitle()).isHorizontalAlignmentChanged())
        {
            graph.getUISubtitle().setHorizontalAlignment(getUISubtitle().getHorizontalAlignment());
        }
        
        if (((UITitleAdapter)getUISubtitle()).isTextRotationChanged())
        {
            graph.getUISubtitle().setTextRotation(getUISubtitle().getTextRotation());
        }


        if (((UITitleAdapter)getUIFootnote()).isTextChanged())
        {
            graph.getUIFootnote().setText(getUIFootnote().getUnParseText());
        }
        
        if (((UITitleAdapter)getUIFootnote()).isVisibleChanged())
        {
            graph.getUIFootnote().setVisible(getUIFootnote().isVisible());
        }
        
        if (((UITitleAdapter)getUIFootnote()).isFontChanged())
        {
            graph.getUIFootnote().setFont(getUIFootnote().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIFootnote().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIFootnote().getUIGraphFont().setGraphFontStyle(getUIFootnote().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIFootnote().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIFootnote().getUIGraphFont().setGraphFontColor(getUIFootnote().getUIGraphFont().getGraphFontColor());
        }
        
        if (((UITitleAdapter)getUIFootnote()).isHorizontalAlignmentChanged())
        {
            graph.getUIFootnote().setHorizontalAlignment(getUIFootnote().getHorizontalAlignment());
        }
        
        if (((UITitleAdapter)getUIFootnote()).isTextRotationChanged())
        {
            graph.getUIFootnote().setTextRotation(getUIFootnote().getTextRotation());
        }

        
        // The legend area has six independently flagged properties: position, border color and
        // transparency, visibility, fill color and fill transparency.
        if (((UILegendAreaAdapter)getUILegendArea()).isPositionChanged())
        {
            graph.getUILegendArea().setPosition(getUILegendArea().getPosition());
        }
        
        if (((UILegendAreaAdapter)getUILegendArea()).isBorderColorChanged())
        {
            graph.getUILegendArea().setBorderColor(getUILegendArea().getBorderColor());
        }
        
        if (((UILegendAreaAdapter)getUILegendArea()).isBorderTransparentChanged())
        {
            graph.getUILegendArea().setBorderTransparent(getUILegendArea().isBorderTransparent());
        }
        
        if (((UILegendAreaAdapter)getUILegendArea()).isVisibleChanged())
        {
            graph.getUILegendArea().setVisible(getUILegendArea().isVisible());
        }
        
        if (((UILegendAreaAdapter)getUILegendArea()).isFillColorChanged())
        {
            graph.getUILegendArea().setFillColor(getUILegendArea().getFillColor());
        }
        
        if (((UILegendAreaAdapter)getUILegendArea()).isFillTransparentChanged())
        {
            graph.getUILegendArea().setFillTransparent(getUILegendArea().isFillTransparent());
        }

        
        // Legend text copies font, font style, font color and horizontal alignment; it has no text
        // or visibility flags of its own.
        if (((UILegendTextAdapter)getUILegendText()).isFontChanged())
        {
            graph.getUILegendText().setFont(getUILegendText().getFont());
        }
        
        if (((UIGraphFontAdapter)getUILegendText().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUILegendText().getUIGraphFont().setGraphFontStyle(getUILegendText().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUILegendText().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUILegendText().getUIGraphFont().setGraphFontColor(getUILegendText().getUIGraphFont().getGraphFontColor());
        }
        
        if (((UILegendTextAdapter)getUILegendText()).isHorizontalAlignmentChanged())
        {
            graph.getUILegendText().setHorizontalAlignment(getUILegendText().getHorizontalAlignment());
        }

        
        // Any flagged floor fill color, border color or border transparency first switches panel
        // sharing on in the target floor, then writes the value.
        if (((UIBase3DPanelAdapter)getUI3DFloor()).isFillColorChanged())
        {
            graph.getUI3DFloor().setSharePanelProperties(true);
            graph.getUI3DFloor().setFillColor(getUI3DFloor().getFillColor());
        }
        
        if (((UIBase3DPanelAdapter)getUI3DFloor()).isBorderColorChanged())
        {
            graph.getUI3DFloor().setSharePanelProperties(true);
            graph.getUI3DFloor().setBorderColor(getUI3DFloor().getBorderColor());
        }
        
        if (((UIBase3DPanelAdapter)getUI3DFloor()).isBorderTransparentChanged())
        {
            graph.getUI3DFloor().setSharePanelProperties(true);
            graph.getUI3DFloor().setBorderTransparent(getUI3DFloor().isBorderTransparent());
        }
        
        // Checked after the three blocks above, so an edited sharing setting wins over the true
        // they force. With fill color edited and sharing set to false, the graph ends with the new
        // fill color and sharing false; with only fill color edited, it ends with sharing true.
        if (((UIBase3DPanelAdapter)getUI3DFloor()).isSharePanelPropertiesChanged())
        {
            graph.getUI3DFloor().setSharePanelProperties(getUI3DFloor().isSharePanelProperties());
        }

        
        // Pie frame and plot area each copy three flagged values: fill color, border color and
        // border transparency.
        if (((UIBaseFrameAdapter)getUIPieFrame()).isFillColorChanged())
        {
            graph.getUIPieFrame().setFillColor(getUIPieFrame().getFillColor());
        }
        
        if (((UIBaseFrameAdapter)getUIPieFrame()).isBorderColorChanged())
        {
            graph.getUIPieFrame().setBorderColor(getUIPieFrame().getBorderColor());
        }
        
        if (((UIBaseFrameAdapter)getUIPieFrame()).isBorderTransparentChanged())
        {
            graph.getUIPieFrame().setBorderTransparent(getUIPieFrame().isBorderTransparent());
        }

        
        // The slice label position is a separate LabelPosition adapter, distinct from the slice
        // label font and text type handled further down.
        if (((LabelPositionAdapter)getUISlice()).isLabelPositionChanged())
        {
            graph.getUISlice().setLabelPosition(getUISlice().getLabelPosition());
        }
        
        if (((UIBaseFrameAdapter)getUIPlotArea()).isFillColorChanged())
        {
            graph.getUIPlotArea().setFillColor(getUIPlotArea().getFillColor());
        }
        
        if (((UIBaseFrameAdapter)getUIPlotArea()).isBorderColorChanged())
        {
            graph.getUIPlotArea().setBorderColor(getUIPlotArea().getBorderColor());
        }
        
        if (((UIBaseFrameAdapter)getUIPlotArea()).isBorderTransparentChanged())
        {
            graph.getUIPlotArea().setBorderTransparent(getUIPlotArea().isBorderTransparent());
        }

        
        // Each of the four major ticks copies visibility, line width and line color, in the order
        // Y1, Y2, X1, O1.
        if (((MajorTickAdapter)getUIY1MajorTick()).isVisibleChanged())
        {
            graph.getUIY1MajorTick().setVisible(getUIY1MajorTick().isVisible());
        }
        
        if (((MajorTickAdapter)getUIY1MajorTick()).isLineWidthChanged())
        {
            graph.getUIY1MajorTick().setLineWidth(getUIY1MajorTick().getLineWidth());
        }
        
        if (((MajorTickAdapter)getUIY1MajorTick()).isLineColorChanged())
        {
            graph.getUIY1MajorTick().setLineColor(getUIY1MajorTick().getLineColor());
        }


        if (((MajorTickAdapter)getUIY2MajorTick()).isVisibleChanged())
        {
            graph.getUIY2MajorTick().setVisible(getUIY2MajorTick().isVisible());
        }
        
        if (((MajorTickAdapter)getUIY2MajorTick()).isLineWidthChanged())
        {
            graph.getUIY2MajorTick().setLineWidth(getUIY2MajorTick().getLineWidth());
        }
        
        if (((MajorTickAdapter)getUIY2MajorTick()).isLineColorChanged())
        {
            graph.getUIY2MajorTick().setLineColor(getUIY2MajorTick().getLineColor());
        }

        
        if (((MajorTickAdapter)getUIX1MajorTick()).isVisibleChanged())
        {
            graph.getUIX1MajorTick().setVisible(getUIX1MajorTick().isVisible());
        }
        
        if (((MajorTickAdapter)getUIX1MajorTick()).isLineWidthChanged())
        {
            graph.getUIX1MajorTick().setLineWidth(getUIX1MajorTick().getLineWidth());
        }
        
        if (((MajorTickAdapter)getUIX1MajorTick()).isLineColorChanged())
        {
            graph.getUIX1MajorTick().setLineColor(getUIX1MajorTick().getLineColor());
        }


        if (((MajorTickAdapter)getUIO1MajorTick()).isVisibleChanged())
        {
            graph.getUIO1MajorTick().setVisible(getUIO1MajorTick().isVisible());
        }
        
        if (((MajorTickAdapter)getUIO1MajorTick()).isLineWidthChanged())
        {
            graph.getUIO1MajorTick().setLineWidth(getUIO1MajorTick().getLineWidth());
        }
        
        if (((MajorTickAdapter)getUIO1MajorTick()).isLineColorChanged())
        {
            graph.getUIO1MajorTick().setLineColor(getUIO1MajorTick().getLineColor());
        }
        

        // Marker text copies visibility, placement, font, font style and font color. The marker
        // tooltip type lives in this adapter's own BitSet and was handled with the other scalars
        // above.
        if (((UIMarkerTextAdapter)getUIMarkerText()).isVisibleChanged())
        {
            graph.getUIMarkerText().setVisible(getUIMarkerText().isVisible());
        }
        
        if (((UIMarkerTextAdapter)getUIMarkerText()).isMarkerTextPlaceChanged())
        {
            graph.getUIMarkerText().setMarkerTextPlace(getUIMarkerText().getMarkerTextPlace());
        }
        
        if (((UIMarkerTextAdapter)getUIMarkerText()).isFontChanged())
        {
            graph.getUIMarkerText().setFont(getUIMarkerText().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIMarkerText().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIMarkerText().getUIGraphFont().setGraphFontStyle(getUIMarkerText().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIMarkerText().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIMarkerText().getUIGraphFont().setGraphFontColor(getUIMarkerText().getUIGraphFont().getGraphFontColor());
        }

        // Slice label copies font, font style, font color and text type, each under its own flag.
        if (((UISliceLabelAdapter)getUISliceLabel()).isFontChanged())
        {
            graph.getUISliceLabel().setFont(getUISliceLabel().getFont());
        }
        
        if (((UIGraphFontAdapter)getUISliceLabel().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUISliceLabel().getUIGraphFont().setGraphFontStyle(getUISliceLabel().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUISliceLabel().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUISliceLabel().getUIGraphFont().setGraphFontColor(getUISliceLabel().getUIGraphFont().getGraphFontColor());
        }
		
	    if(((UISliceLabelAdapter)getUISliceLabel()).isTextTypeChanged())
        {
            graph.getUISliceLabel().setTextType(getUISliceLabel().getTextType());
        }

        // The series count is getRowCount when data rows are shown as series and getColumnCount
        // otherwise, both read from this adapter's data filter. With rows as series and 3 rows,
        // indices 0, 1 and 2 are checked, each for six flagged values: color, line width, marker
        // shape, Y2 assignment, marker type and fitline type.
        try
        {
            int m_seriesCount = 0;
            if (isDataRowShownAsASeries())
                m_seriesCount = this.getRowCount();
            else
                m_seriesCount = this.getColumnCount();            
            
            // A SeriesOutOfRangeException or EdgeOutOfRangeException ends the whole loop without a
            // message: series already copied keep their new values, later indices are skipped, and
            // the method carries on with the axis group.
            for (int i = 0; i < m_seriesCount; i++)
            {
                if (((UISeriesAdapter)this.getUISeries()).isColorChanged(i))
                {
                    graph.getUISeries().setColor(getUISeries().getColor(i), i);
                }
                
                if (((UISeriesAdapter)this.getUISeries()).isLineWidthChanged(i))
                {
                    graph.getUISeries().setLineWidth(getUISeries().getLineWidth(i), i);
                }
                
                if (((UISeriesAdapter)this.getUISeries()).isMarkerShapeChanged(i))
                {
                    graph.getUISeries().setMarkerShape(getUISeries().getMarkerShape(i), i);
                }
                
                if (((UISeriesAdapter)this.getUISeries()).isAssignedToY2Changed(i))
                {
                    graph.getUISeries().setAssignedToY2(getUISeries().isAssignedToY2(i), i);
                }
                
                if (((UISeriesAdapter)this.getUISeries()).isMarkerTypeChanged(i))
                {
                    graph.getUISeries().setMarkerType(this.getUISeries().getMarkerType(i), i);
                }

                if (((UISeriesAdapter)this.getUISeries()).isFitlineTypeChanged(i))
                {
                    graph.getUISeries().setFitlineType(this.getUISeries().getFitlineType(i), i);
                }

            }            
        }
        catch (SeriesOutOfRangeException s)
        {
        }
        catch (EdgeOutOfRangeException e)
        {
        }
        
        // Every O1, X1, Y1 and Y2 title, axis and tick label copy below runs between the target
        // graph's beginAxisChanges and endAxisChanges, so further axis-related copies belong
        // inside this pair. This adapter's own beginAxisChanges and endAxisChanges are empty.
        graph.beginAxisChanges();

        // The O1 title runs the same seven title checks as the main title, with alignment checked
        // before rotation.
        if (((UITitleAdapter)getUIO1Title()).isTextChanged())
        {
            graph.getUIO1Title().setText(getUIO1Title().getUnParseText());
        }
        
        if (((UITitleAdapter)getUIO1Title()).isVisibleChanged())
        {
            graph.getUIO1Title().setVisible(getUIO1Title().isVisible());
        }
        
        if (((UITitleAdapter)getUIO1Title()).isFontChanged())
        {
            graph.getUIO1Title().setFont(getUIO1Title().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIO1Title().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIO1Title().getUIGraphFont().setGraphFontStyle(getUIO1Title().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIO1Title().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIO1Title().getUIGraphFont().setGraphFontColor(getUIO1Title().getUIGraphFont().getGraphFontColor());
        }
      
	    if(((UITitleAdapter)getUIO1Title()).isHorizontalAlignmentChanged())
        {
            graph.getUIO1Title().setHorizontalAlignment(getUIO1Title().getHorizontalAlignment());
        }
        
        if (((UITitleAdapter)getUIO1Title()).isTextRotationChanged())
        {
            graph.getUIO1Title().setTextRotation(getUIO1Title().getTextRotation());
        }        
        
       	// apply UIO1Axis Changes.
	    if(((UIO1AxisAdapter)getUIO1Axis()).isLineWidthChanged())
        {
            // The O1 axis adapter carries only line width, line color and visibility; scaling and
            // tick step settings exist only on the data axes.
            graph.getUIO1Axis().setLineWidth(getUIO1Axis().getLineWidth());
        }
         if(((UIO1AxisAdapter)getUIO1Axis()).isLineColorChanged())
        {
            graph.getUIO1Axis().setLineColor(getUIO1Axis().getLineColor());
        }
        if(((UIO1AxisAdapter)getUIO1Axis()).isVisibleChanged())
        {
            graph.getUIO1Axis().setVisible(getUIO1Axis().isVisible());
        }
        
        // The O1 tick label has eight flagged values: skip count, skip-first and skip mode, then
        // font, font style, font color, automatic rotation and text rotation.
        if (((UITickLabelAdapter)getUIO1TickLabel()).isTickLabelSkipCountChanged())
        {
            graph.getUIO1TickLabel().setTickLabelSkipCount(getUIO1TickLabel().getTickLabelSkipCount());
        }
        
        if (((UITickLabelAdapter)getUIO1TickLabel()).isTickLabelSkipFirstChanged())
        {
            graph.getUIO1TickLabel().setTickLabelSkipFirst(getUIO1TickLabel().getTickLabelSkipFirst());
        }
        
        if (((UITickLabelAdapter)getUIO1TickLabel()).isTickLabelSkipModeChanged())
        {
            graph.getUIO1TickLabel().setTickLabelSkipMode(getUIO1TickLabel().getTickLabelSkipMode());
        }      

        if (((UITickLabelAdapter)getUIO1TickLabel()).isFontChanged())
        {
            graph.getUIO1TickLabel().setFont(getUIO1TickLabel().getFont());
        }
        if (((UIGraphFontAdapter)getUIO1TickLabel().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIO1TickLabel().getUIGraphFont().setGraphFontStyle(getUIO1TickLabel().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIO1TickLabel().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIO1TickLabel().getUIGraphFont().setGraphFontColor(getUIO1TickLabel().getUIGraphFont().getGraphFontColor());
        }
		
		if(((UITickLabelAdapter)getUIO1TickLabel()).isAutomaticRotationChanged())
        {
            graph.getUIO1TickLabel().setAutomaticRotation(getUIO1TickLabel().getAutomaticRotation());
        }
        
        if(((UITickLabelAdapter)getUIO1TickLabel()).isTextRotationChanged())
        {
            graph.getUIO1TickLabel().setTextRotation(getUIO1TickLabel().getTextRotation());
        }
        
        // The X1, Y1 and Y2 titles run the same seven title checks, with text rotation checked
        // before horizontal alignment.
        if (((UITitleAdapter)getUIX1Title()).isTextChanged())
        {
            graph.getUIX1Title().setText(getUIX1Title().getUnParseText());
        }
        
        if (((UITitleAdapter)getUIX1Title()).isVisibleChanged())
        {
            graph.getUIX1Title().setVisible(getUIX1Title().isVisible());
        }
        
        if (((UITitleAdapter)getUIX1Title()).isFontChanged())
        {
            graph.getUIX1Title().setFont(getUIX1Title().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIX1Title().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIX1Title().getUIGraphFont().setGraphFontStyle(getUIX1Title().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIX1Title().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIX1Title().getUIGraphFont().setGraphFontColor(getUIX1Title().getUIGraphFont().getGraphFontColor());
        }
		        
        if(((UITitleAdapter)getUIX1Title()).isTextRotationChanged())
        {
            graph.getUIX1Title().setTextRotation(getUIX1Title().getTextRotation());
        }
        
        if(((UITitleAdapter)getUIX1Title()).isHorizontalAlignmentChanged())
        {
            graph.getUIX1Title().setHorizontalAlignment(getUIX1Title().getHorizontalAlignment());
        }

        // Apply UIX1Axis changes.
        if (((UIDataAxisAdapter)getUIX1Axis()).isLineWidthChanged())
        {
            graph.getUIX1Axis().setLineWidth(getUIX1Axis().getLineWidth());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isLineColorChanged())
        {
            graph.getUIX1Axis().setLineColor(getUIX1Axis().getLineColor());
        }
        // For each data axis the automatic-scaling flags are copied before the explicit minimum,
        // maximum and step values, and the logarithmic scaling flag before the logarithmic base,
        // so the explicit values are the last ones the target axis receives.
        if (((UIDataAxisAdapter)getUIX1Axis()).isMajorTickStepAutomaticChanged())
        {
            graph.getUIX1Axis().setMajorTickStepAutomatic(getUIX1Axis().isMajorTickStepAutomatic());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isAxisMaxAutoScaledChanged())
        {
            graph.getUIX1Axis().setAxisMaxAutoScaled(getUIX1Axis().isAxisMaxAutoScaled());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isAxisMinAutoScaledChanged())
        {
            graph.getUIX1Axis().setAxisMinAutoScaled(getUIX1Axis().isAxisMinAutoScaled());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isAxisMinValueChanged())
        {
            graph.getUIX1Axis().setAxisMinValue(getUIX1Axis().getAxisMinValue());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isAxisMaxValueChanged())
        {
            graph.getUIX1Axis().setAxisMaxValue(getUIX1Axis().getAxisMaxValue());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isMajorTickStepChanged())
        {
            graph.getUIX1Axis().setMajorTickStep(getUIX1Axis().getMajorTickStep());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isMajorTickStepAutomaticChanged())
        {
            graph.getUIX1Axis().setMajorTickStepAutomatic(getUIX1Axis().isMajorTickStepAutomatic());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isScaledLogarithmicChanged())
        {
            graph.getUIX1Axis().setScaledLogarithmic(getUIX1Axis().isScaledLogarithmic());
        }
        if (((UIDataAxisAdapter)getUIX1Axis()).isLogarithmicBaseChanged())
        {
            graph.getUIX1Axis().setLogarithmicBase(getUIX1Axis().getLogarithmicBase());
        }

        // Data tick labels copy font, font style, font color and text rotation. They are reached
        // through getUIDataX1TickLabel, which returns the same object as getUIX1TickLabel.
        if (((UIDataTickLabelAdapter)getUIDataX1TickLabel()).isFontChanged())
        {
            graph.getUIDataX1TickLabel().setFont(getUIDataX1TickLabel().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIDataX1TickLabel().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontStyle(getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIDataX1TickLabel().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIDataX1TickLabel().getUIGraphFont().setGraphFontColor(getUIDataX1TickLabel().getUIGraphFont().getGraphFontColor());
        }    
        
        if (((UIDataTickLabelAdapter)getUIDataX1TickLabel()).isTextRotationChanged()) {
            graph.getUIDataX1TickLabel().setTextRotation(
                getUIDataX1TickLabel().getTextRotation());
        }
          
        if (((UITitleAdapter)getUIY1Title()).isTextChanged())
        {
            graph.getUIY1Title().setText(getUIY1Title().getUnParseText());
        }
        
        if (((UITitleAdapter)getUIY1Title()).isVisibleChanged())
        {
            graph.getUIY1Title().setVisible(getUIY1Title().isVisible());
        }
        
        if (((UITitleAdapter)getUIY1Title()).isFontChanged())
        {
            graph.getUIY1Title().setFont(getUIY1Title().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIY1Title().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIY1Title().getUIGraphFont().setGraphFontStyle(getUIY1Title().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIY1Title().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIY1Title().getUIGraphFont().setGraphFontColor(getUIY1Title().getUIGraphFont().getGraphFontColor());
        }
        
        if(((UITitleAdapter)getUIY1Title()).isTextRotationChanged())
        {
            graph.getUIY1Title().setTextRotation(getUIY1Title().getTextRotation());
        }
        
        if(((UITitleAdapter)getUIY1Title()).isHorizontalAlignmentChanged())
        {
            graph.getUIY1Title().setHorizontalAlignment(getUIY1Title().getHorizontalAlignment());
        }

        // Apply UIY1Axis changes.
        if (((UIDataAxisAdapter)getUIY1Axis()).isLineWidthChanged())
        {
            // The Y1 axis copies line width and color, max and min auto-scaling, min and max
            // values, tick step and its automatic mode, then logarithmic scaling and base, each
            // under its own flag.
            graph.getUIY1Axis().setLineWidth(getUIY1Axis().getLineWidth());
        }
         if (((UIDataAxisAdapter)getUIY1Axis()).isLineColorChanged())
        {
            graph.getUIY1Axis().setLineColor(getUIY1Axis().getLineColor());
        }
         
        if (((UIDataAxisAdapter)getUIY1Axis()).isAxisMaxAutoScaledChanged())
        {
            graph.getUIY1Axis().setAxisMaxAutoScaled(getUIY1Axis().isAxisMaxAutoScaled());
        }        
         if (((UIDataAxisAdapter)getUIY1Axis()).isAxisMinAutoScaledChanged())
        {
            graph.getUIY1Axis().setAxisMinAutoScaled(getUIY1Axis().isAxisMinAutoScaled());
        }
         if (((UIDataAxisAdapter)getUIY1Axis()).isAxisMinValueChanged())
        {
            graph.getUIY1Axis().setAxisMinValue(getUIY1Axis().getAxisMinValue());
        }
         if (((UIDataAxisAdapter)getUIY1Axis()).isAxisMaxValueChanged())
        {
            graph.getUIY1Axis().setAxisMaxValue(getUIY1Axis().getAxisMaxValue());
        }
        if (((UIDataAxisAdapter)getUIY1Axis()).isMajorTickStepChanged())
        {
            graph.getUIY1Axis().setMajorTickStep(getUIY1Axis().getMajorTickStep());
        }
         if (((UIDataAxisAdapter)getUIY1Axis()).isMajorTickStepAutomaticChanged())
        {
            graph.getUIY1Axis().setMajorTickStepAutomatic(getUIY1Axis().isMajorTickStepAutomatic());
        }        
         if (((UIDataAxisAdapter)getUIY1Axis()).isScaledLogarithmicChanged())
        {
            graph.getUIY1Axis().setScaledLogarithmic(getUIY1Axis().isScaledLogarithmic());
        }
         if (((UIDataAxisAdapter)getUIY1Axis()).isLogarithmicBaseChanged())
        {
            graph.getUIY1Axis().setLogarithmicBase(getUIY1Axis().getLogarithmicBase());
        }

        if (((UIDataTickLabelAdapter)getUIDataY1TickLabel()).isFontChanged())
        {
            graph.getUIDataY1TickLabel().setFont(getUIDataY1TickLabel().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIDataY1TickLabel().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontStyle(getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIDataY1TickLabel().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIDataY1TickLabel().getUIGraphFont().setGraphFontColor(getUIDataY1TickLabel().getUIGraphFont().getGraphFontColor());
        }    
        
        if (((UIDataTickLabelAdapter)getUIDataY1TickLabel()).isTextRotationChanged()) {
            graph.getUIDataY1TickLabel().setTextRotation(
                getUIDataY1TickLabel().getTextRotation());
        }
        
        if (((UITitleAdapter)getUIY2Title()).isTextChanged())
        {
            graph.getUIY2Title().setText(getUIY2Title().getUnParseText());
        }
        
        if (((UITitleAdapter)getUIY2Title()).isVisibleChanged())
        {
            graph.getUIY2Title().setVisible(getUIY2Title().isVisible());
        }
        
        if (((UITitleAdapter)getUIY2Title()).isFontChanged())
        {
            graph.getUIY2Title().setFont(getUIY2Title().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIY2Title().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIY2Title().getUIGraphFont().setGraphFontStyle(getUIY2Title().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIY2Title().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIY2Title().getUIGraphFont().setGraphFontColor(getUIY2Title().getUIGraphFont().getGraphFontColor());
        }
		
		if(((UITitleAdapter)getUIY2Title()).isTextRotationChanged())
        {
            graph.getUIY2Title().setTextRotation(getUIY2Title().getTextRotation());
        }
        
        if(((UITitleAdapter)getUIY2Title()).isHorizontalAlignmentChanged())
        {
            graph.getUIY2Title().setHorizontalAlignment(getUIY2Title().getHorizontalAlignment());
        }

        // Apply UIY2Axis changes.
        if (((UIDataAxisAdapter)getUIY2Axis()).isLineWidthChanged())
        {
            // The Y2 axis copies the same ten flagged values as the Y1 axis, in the same order.
            graph.getUIY2Axis().setLineWidth(getUIY2Axis().getLineWidth());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isLineColorChanged())
        {
            graph.getUIY2Axis().setLineColor(getUIY2Axis().getLineColor());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isAxisMaxAutoScaledChanged())
        {
            graph.getUIY2Axis().setAxisMaxAutoScaled(getUIY2Axis().isAxisMaxAutoScaled());
        }        
         if (((UIDataAxisAdapter)getUIY2Axis()).isAxisMinAutoScaledChanged())
        {
            graph.getUIY2Axis().setAxisMinAutoScaled(getUIY2Axis().isAxisMinAutoScaled());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isAxisMinValueChanged())
        {
            graph.getUIY2Axis().setAxisMinValue(getUIY2Axis().getAxisMinValue());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isAxisMaxValueChanged())
        {
            graph.getUIY2Axis().setAxisMaxValue(getUIY2Axis().getAxisMaxValue());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isMajorTickStepChanged())
        {
            graph.getUIY2Axis().setMajorTickStep(getUIY2Axis().getMajorTickStep());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isMajorTickStepAutomaticChanged())
        {
            graph.getUIY2Axis().setMajorTickStepAutomatic(getUIY2Axis().isMajorTickStepAutomatic());
        }        
        if (((UIDataAxisAdapter)getUIY2Axis()).isScaledLogarithmicChanged())
        {
            graph.getUIY2Axis().setScaledLogarithmic(getUIY2Axis().isScaledLogarithmic());
        }
         if (((UIDataAxisAdapter)getUIY2Axis()).isLogarithmicBaseChanged())
        {
            graph.getUIY2Axis().setLogarithmicBase(getUIY2Axis().getLogarithmicBase());
        }

        if (((UIDataTickLabelAdapter)getUIDataY2TickLabel()).isFontChanged())
        {
            graph.getUIDataY2TickLabel().setFont(getUIDataY2TickLabel().getFont());
        }
        
        if (((UIGraphFontAdapter)getUIDataY2TickLabel().getUIGraphFont()).isGraphFontStyleChanged())
        {
            graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontStyle(getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle());
        }
        
        if (((UIGraphFontAdapter)getUIDataY2TickLabel().getUIGraphFont()).isGraphFontColorChanged())
        {
            graph.getUIDataY2TickLabel().getUIGraphFont().setGraphFontColor(getUIDataY2TickLabel().getUIGraphFont().getGraphFontColor());
        }    

        if(((UIDataTickLabelAdapter)getUIDataY2TickLabel()).isTextRotationChanged())
        {
            graph.getUIDataY2TickLabel().setTextRotation(getUIDataY2TickLabel().getTextRotation());
        }  
        // Closes the axis group opened before the O1 title block; the pareto line and data filter
        // updates below run outside it.
        graph.endAxisChanges();

		// The pareto line copies color, width and marker shape, each only when its own flag is
		// set.
		if (((UIParetoLineAdapter)getParetoLine()).isColorChanged())
		   graph.getParetoLine().setColor(getParetoLine().getColor());
		if (((UIParetoLineAdapter)getParetoLine()).isWidthChanged())
		   graph.getParetoLine().setWidth(getParetoLine().getWidth());
		if (((UIParetoLineAdapter)getParetoLine()).isMarkerShapeChanged())
		   graph.getParetoLine().setMarkerShape(getParetoLine().getMarkerShape());
        ((DataFilterImpl)graph.getDataFilter()).setTotalMeasures(m_dataFilter.getTotalMeasures());
        // The graph's filter is cast to DataFilterImpl to receive the total measure count before
        // m_dataFilter applies the measure list, so the graph must use that filter implementation
        // for this step to succeed.
        m_dataFilter.applyMeasuresToGraph(graph);

        // The graph type and series orientation are always passed to the data filter.
        ((DataFilterImpl)graph.getDataFilter()).setGraphType(getGraphType());
        ((DataFilterImpl)graph.getDataFilter()).setDataRowShownAsASeries(isDataRowShownAsASeries());
    }

    /**
     * Works in the opposite direction to applyToGraph: each value is read from graph into this
     * adapter or a child adapter and its changed flag is cleared right after, because the setters
     * set the flag. The base dataview state is copied first. At the end m_propertyChangedFlags is
     * replaced with an empty BitSet, so all fifteen scalar bits start clear, while the child
     * adapters' flags are cleared one by one in the pairs above.
     */
    public void initFromGraph(Graph graph)
    {
        super.initFromDataview(graph);
 
        // setGraphType also updates the data filter's graph type; the flag it sets is cleared on
        // the next line.
        setGraphType(graph.getGraphType());
        setGraphTypeChanged(false);

        // A fresh converter replaces the one from the constructor and is again built around this
        // adapter, not around graph.
        setGraphTypeConverter(new GraphTypeConverterAdapter(this));
        
        // Director type is copied before the data source so setDataSource builds the director kind
        // the graph uses. A type outside 0 and 1 from graph is logged and the previous type kept.
        setDataDirectorType(graph.getDataDirectorType());
        setDataDirectorTypeChanged(false);

        // setDataSource also rebuilds m_series, which is why the per-series loop further down runs
        // after this call; a null source from graph becomes a new LocalDataSource.
        setDataSource(graph.getDataSource());
        setDataSourceChanged(false);

        setDepthAngle(graph.getDepthAngle());
        setDepthAngleChanged(false);

        setDepthRadius(graph.getDepthRadius());
        setDepthRadiusChanged(false);
        
        setLineDataLineDisplayed(graph.isLineDataLineDisplayed());
        setLineDataLineDisplayedChanged(false);

        setPagingControlVisible(graph.isPagingControlVisible());
        setPagingControlVisibleChanged(false);

        setPieDepth(graph.getPieDepth());
        setPieDepthChanged(false);

        setPieTilt(graph.getPieTilt());
        setPieTiltChanged(false);
        
        setDataRowShownAsASeries(graph.isDataRowShownAsASeries());
        setDataRowShownAsASeriesChanged(false);

        // Token substitution is copied before the titles so each title adapter can be given it
        // ahead of its text.
        setTokenSubstitution(graph.getTokenSubstitution());
        setTokenSubstitutionChanged(false);
        
        // setSeriesObjectCount logs and ignores counts outside 1 to 128, so the adapter keeps its
        // previous count if graph reports such a value.
        setSeriesObjectCount(graph.getSeriesObjectCount());
        setSeriesObjectCountChanged(false);
        
        ((UITitleAdapter)getUITitle()).setTokenSubstitution(getTokenSubstitution());
        // Titles read the raw text through getUnParseText, the same form applyToGraph writes back,
        // so an untouched title makes the round trip unchanged.
        getUITitle().setText(graph.getUITitle().getUnParseText());
        ((UITitleAdapter)getUITitle()).setTextChanged(false);
        getUITitle().setVisible(graph.getUITitle().isVisible());
        ((UITitleAdapter)getUITitle()).setVisibleChanged(false);
        getUITitle().setFont(graph.getUITitle().getFont());
        ((UITitleAdapter)getUITitle()).setFontChanged(false);
        getUITitle().getUIGraphFont().setGraphFontStyle(graph.getUITitle().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUITitle().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUITitle().getUIGraphFont().setGraphFontColor(graph.getUITitle().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUITitle().getUIGraphFont()).setGraphFontColorChanged(false);
        getUITitle().setHorizontalAlignment(graph.getUITitle().getHorizontalAlignment());
        ((UITitleAdapter)getUITitle()).setHorizontalAlignmentChanged(false);
        getUITitle().setTextRotation(graph.getUITitle().getTextRotation());
        ((UITitleAdapter)getUITitle()).setTextRotationChanged(false);
        
        ((UITitleAdapter)getUISubtitle()).setTokenSubstitution(getTokenSubstitution());
        getUISubtitle().setText(graph.getUISubtitle().getUnParseText());
        ((UITitleAdapter)getUISubtitle()).setTextChanged(false);
        getUISubtitle().setVisible(graph.getUISubtitle().isVisible());
        ((UITitleAdapter)getUISubtitle()).setVisibleChanged(false);
        getUISubtitle().setFont(graph.getUISubtitle().getFont());
        ((UITitleAdapter)getUISubtitle()).setFontChanged(false);
        getUISubtitle().getUIGraphFont().setGraphFontStyle(graph.getUISubtitle().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUISubtitle().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUISubtitle().getUIGraphFont().setGraphFontColor(graph.getUISubtitle().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUISubtitle().getUIGraphFont()).setGraphFontColorChanged(false);
        getUISubtitle().setHorizontalAlignment(graph.getUISubtitle().getHorizontalAlignment());
        ((UITitleAdapter)getUISubtitle()).setHorizontalAlignmentChanged(false);
        getUISubtitle().setTextRotation(graph.getUISubtitle().getTextRotation());
        ((UITitleAdapter)getUISubtitle()).setTextRotationChanged(false);
        
        ((UITitleAdapter)getUIFootnote()).setTokenSubstitution(getTokenSubstitution());
        getUIFootnote().setText(graph.getUIFootnote().getUnParseText());
        ((UITitleAdapter)getUIFootnote()).setTextChanged(false);
        getUIFootnote().setVisible(graph.getFootnote().isVisible());
        ((UITitleAdapter)getUIFootnote()).setVisibleChanged(false);
        getUIFootnote().setFont(graph.getFootnote().getFont());
        ((UITitleAdapter)getUIFootnote()).setFontChanged(false);
        getUIFootnote().getUIGraphFont().setGraphFontStyle(graph.getUIFootnote().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIFootnote().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIFootnote().getUIGraphFont().setGraphFontColor(graph.getUIFootnote().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIFootnote().getUIGraphFont()).setGraphFontColorChanged(false);
        getUIFootnote().setHorizontalAlignment(graph.getUIFootnote().getHorizontalAlignment());
        ((UITitleAdapter)getUIFootnote()).setHorizontalAlignmentChanged(false);
        getUIFootnote().setTextRotation(graph.getUIFootnote().getTextRotation());
        ((UITitleAdapter)getUIFootnote()).setTextRotationChanged(false);
        
        // The legend area copies the same six properties that applyToGraph checks, clearing each
        // flag after its setter.
        getUILegendArea().setPosition(graph.getUILegendArea().getPosition());
        ((UILegendAreaAdapter)getUILegendArea()).setPositionChanged(false);
        getUILegendArea().setBorderColor(graph.getUILegendArea().getBorderColor());
        ((UILegendAreaAdapter)getUILegendArea()).setBorderColorChanged(false);
        getUILegendArea().setBorderTransparent(graph.getUILegendArea().isBorderTransparent());
        ((UILegendAreaAdapter)getUILegendArea()).setBorderTransparentChanged(false);
        getUILegendArea().setVisible(graph.getUILegendArea().isVisible());
        ((UILegendAreaAdapter)getUILegendArea()).setVisibleChanged(false);
        getUILegendArea().setFillColor(graph.getUILegendArea().getFillColor());
        ((UILegendAreaAdapter)getUILegendArea()).setFillColorChanged(false);
        getUILegendArea().setFillTransparent(graph.getUILegendArea().isFillTransparent());
        ((UILegendAreaAdapter)getUILegendArea()).setFillTransparentChanged(false);
        
        // Legend text copies font, font color, font style and horizontal alignment from graph.
        getUILegendText().setFont(graph.getUILegendText().getFont());
        ((UILegendTextAdapter)getUILegendText()).setFontChanged(false);
        getUILegendText().getUIGraphFont().setGraphFontColor(graph.getUILegendText().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUILegendText().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUILegendText().getUIGraphFont().setGraphFontStyle(graph.getUILegendText().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUILegendText().getUIGraphFont()).setGraphFontColorChanged(false);
        getUILegendText().setHorizontalAlignment(graph.getUILegendText().getHorizontalAlignment());
        ((UILegendTextAdapter)getUILegendText()).setHorizontalAlignmentChanged(false);
        
        // Sharing is switched on before the floor colors are copied and then overwritten with the
        // graph's own sharing value, so after this block the adapter's sharing state equals the
        // graph's.
        getUI3DFloor().setSharePanelProperties(true);
        getUI3DFloor().setFillColor(graph.getUI3DFloor().getFillColor());
        ((UIBase3DPanelAdapter)getUI3DFloor()).setFillColorChanged(false);
        getUI3DFloor().setBorderColor(graph.getUI3DFloor().getBorderColor());
        ((UIBase3DPanelAdapter)getUI3DFloor()).setBorderColorChanged(false);
        getUI3DFloor().setBorderTransparent(graph.getUI3DFloor().isBorderTransparent());
        ((UIBase3DPanelAdapter)getUI3DFloor()).setBorderTransparentChanged(false);
        getUI3DFloor().setSharePanelProperties(graph.getUI3DFloor().isSharePanelProperties());
        ((UIBase3DPanelAdapter)getUI3DFloor()).setSharePanelPropertiesChanged(false);
    
        // Pie frame, slice label position and plot area are copied next with the same
        // set-then-clear pattern as applyToGraph's matching blocks.
        getUIPieFrame().setFillColor(graph.getUIPieFrame().getFillColor());
        ((UIBaseFrameAdapter)getUIPieFrame()).setFillColorChanged(false);
        getUIPieFrame().setBorderColor(graph.getUIPieFrame().getBorderColor());
        ((UIBaseFrameAdapter)getUIPieFrame()).setBorderColorChanged(false);
        getUIPieFrame().setBorderTransparent(graph.getUIPieFrame().isBorderTransparent());
        ((UIBaseFrameAdapter)getUIPieFrame()).setBorderTransparentChanged(false);
        
        getUISlice().setLabelPosition(graph.getUISlice().getLabelPosition());
        ((LabelPositionAdapter)getUISlice()).setLabelPositionChanged(false);
        
        getUIPlotArea().setFillColor(graph.getUIPlotArea().getFillColor());
        ((UIBaseFrameAdapter)getUIPlotArea()).setFillColorChanged(false);
        getUIPlotArea().setBorderColor(graph.getUIPlotArea().getBorderColor());
        ((UIBaseFrameAdapter)getUIPlotArea()).setBorderColorChanged(false);
        getUIPlotArea().setBorderTransparent(graph.getUIPlotArea().isBorderTransparent());
        ((UIBaseFrameAdapter)getUIPlotArea()).setBorderTransparentChanged(false);
        
        // The four major ticks copy visibility, line width and line color, matching the three
        // values applyToGraph checks.
        getUIY1MajorTick().setVisible(graph.getUIY1MajorTick().isVisible());
        ((MajorTickAdapter)getUIY1MajorTick()).setVisibleChanged(false);
        getUIY1MajorTick().setLineWidth(graph.getUIY1MajorTick().getLineWidth());
        ((MajorTickAdapter)getUIY1MajorTick()).setLineWidthChanged(false);
        getUIY1MajorTick().setLineColor(graph.getUIY1MajorTick().getLineColor());
        ((MajorTickAdapter)getUIY1MajorTick()).setLineColorChanged(false);
        
        getUIY2MajorTick().setVisible(graph.getUIY2MajorTick().isVisible());
        ((MajorTickAdapter)getUIY2MajorTick()).setVisibleChanged(false);
        getUIY2MajorTick().setLineWidth(graph.getUIY2MajorTick().getLineWidth());
        ((MajorTickAdapter)getUIY2MajorTick()).setLineWidthChanged(false);
        getUIY2MajorTick().setLineColor(graph.getUIY2MajorTick().getLineColor());
        ((MajorTickAdapter)getUIY2MajorTick()).setLineColorChanged(false);
        
        getUIX1MajorTick().setVisible(graph.getUIX1MajorTick().isVisible());
        ((MajorTickAdapter)getUIX1MajorTick()).setVisibleChanged(false);
        getUIX1MajorTick().setLineWidth(graph.getUIX1MajorTick().getLineWidth());
        ((MajorTickAdapter)getUIX1MajorTick()).setLineWidthChanged(false);
        getUIX1MajorTick().setLineColor(graph.getUIX1MajorTick().getLineColor());
        ((MajorTickAdapter)getUIX1MajorTick()).setLineColorChanged(false);
        
        getUIO1MajorTick().setVisible(graph.getUIO1MajorTick().isVisible());
        ((MajorTickAdapter)getUIO1MajorTick()).setVisibleChanged(false);
        getUIO1MajorTick().setLineWidth(graph.getUIO1MajorTick().getLineWidth());
        ((MajorTickAdapter)getUIO1MajorTick()).setLineWidthChanged(false);
        getUIO1MajorTick().setLineColor(graph.getUIO1MajorTick().getLineColor());
        ((MajorTickAdapter)getUIO1MajorTick()).setLineColorChanged(false);
        
        // Marker text values are copied and cleared, then the marker tooltip type, whose flag
        // lives in this adapter's BitSet.
        getUIMarkerText().setVisible(graph.getUIMarkerText().isVisible());
        ((UIMarkerTextAdapter)getUIMarkerText()).setVisibleChanged(false);
        getUIMarkerText().setMarkerTextPlace(graph.getUIMarkerText().getMarkerTextPlace());
        ((UIMarkerTextAdapter)getUIMarkerText()).setMarkerTextPlaceChanged(false);
        getUIMarkerText().setFont(graph.getUIMarkerText().getFont());
        ((UIMarkerTextAdapter)getUIMarkerText()).setFontChanged(false);
        getUIMarkerText().getUIGraphFont().setGraphFontStyle(graph.getUIMarkerText().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIMarkerText().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIMarkerText().getUIGraphFont().setGraphFontColor(graph.getUIMarkerText().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIMarkerText().getUIGraphFont()).setGraphFontColorChanged(false);
        this.setMarkerTooltipType(graph.getMarkerTooltipType());
        this.setMarkerTooltipTypeChanged(false);
        
        getUISliceLabel().setFont(graph.getUISliceLabel().getFont());
        ((UISliceLabelAdapter)getUISliceLabel()).setFontChanged(false);
        getUISliceLabel().getUIGraphFont().setGraphFontStyle(graph.getUISliceLabel().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUISliceLabel().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUISliceLabel().getUIGraphFont().setGraphFontColor(graph.getUISliceLabel().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUISliceLabel().getUIGraphFont()).setGraphFontColorChanged(false);
	    getUISliceLabel().setTextType(graph.getUISliceLabel().getTextType());
        ((UISliceLabelAdapter)getUISliceLabel()).setTextTypeChanged(false);
        
        // The series and group tooltip label types are copied here, after the child adapters, with
        // their own bits cleared.
        this.setSeriesTooltipLabelType(graph.getSeriesTooltipLabelType());
        this.setSeriesTooltipLabelTypeChanged(false);

        this.setGroupTooltipLabelType(graph.getGroupTooltipLabelType());
        this.setGroupTooltipLabelTypeChanged(false);

        // The series count comes from graph here, not from this adapter's data filter, and the
        // graph's orientation decides rows versus columns as in applyToGraph. An out-of-range
        // exception stops the copy silently; series read before it keep their values and cleared
        // flags, and the rest of initFromGraph still runs.
        try
        {
            int m_seriesCount = 0;
            if (graph.isDataRowShownAsASeries())
                m_seriesCount = graph.getRowCount();
            else
                m_seriesCount = graph.getColumnCount();
            
            for (int i = 0; i < m_seriesCount; i++)
            {
                this.getUISeries().setColor(graph.getUISeries().getColor(i), i);
                ((UISeriesAdapter)this.getUISeries()).setColorChanged(false, i);
                
                this.getUISeries().setLineWidth(graph.getUISeries().getLineWidth(i), i);
                ((UISeriesAdapter)this.getUISeries()).setLineWidthChanged(false, i);   
                
                this.getUISeries().setMarkerShape(graph.getUISeries().getMarkerShape(i), i);
                ((UISeriesAdapter)this.getUISeries()).setMarkerShapeChanged(false, i);    
                
                this.getUISeries().setAssignedToY2(graph.getUISeries().isAssignedToY2(i), i);
                ((UISeriesAdapter)this.getUISeries()).setAssignedToY2Changed(false, i);    

                this.getUISeries().setMarkerType(graph.getUISeries().getMarkerType(i), i);
                ((UISeriesAdapter)this.getUISeries()).setMarkerTypeChanged(false, i);
                
                this.getUISeries().setFitlineType(graph.getUISeries().getFitlineType(i), i);
                ((UISeriesAdapter)this.getUISeries()).setFitlineTypeChanged(false, i);
            }            
        }
        catch (SeriesOutOfRangeException s)
        {
        }
        catch (EdgeOutOfRangeException e)
        {
        }

        ((UITitleAdapter)getUIO1Title()).setTokenSubstitution(getTokenSubstitution());
        // The O1 title, axis and tick label follow, with every setter followed by clearing the
        // flag it just set.
        getUIO1Title().setText(graph.getUIO1Title().getUnParseText());
        ((UITitleAdapter)getUIO1Title()).setTextChanged(false);
        getUIO1Title().setVisible(graph.getUIO1Title().isVisible());
        ((UITitleAdapter)getUIO1Title()).setVisibleChanged(false);
        getUIO1Title().setFont(graph.getUIO1Title().getFont());
        ((UITitleAdapter)getUIO1Title()).setFontChanged(false);
        getUIO1Title().getUIGraphFont().setGraphFontStyle(graph.getUIO1Title().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIO1Title().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIO1Title().getUIGraphFont().setGraphFontColor(graph.getUIO1Title().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIO1Title().getUIGraphFont()).setGraphFontColorChanged(false);
        getUIO1Title().setHorizontalAlignment(graph.getUIO1Title().getHorizontalAlignment());
        ((UITitleAdapter)getUIO1Title()).setHorizontalAlignmentChanged(false);
        getUIO1Title().setTextRotation(graph.getUIO1Title().getTextRotation());
        ((UITitleAdapter)getUIO1Title()).setTextRotationChanged(false);
        
        
        // initFromGraph UIO1Axis Changes.
        getUIO1Axis().setLineWidth(graph.getUIO1Axis().getLineWidth());
        ((UIO1AxisAdapter)getUIO1Axis()).setLineWidthChanged(false);
        getUIO1Axis().setLineColor(graph.getUIO1Axis().getLineColor());
        ((UIO1AxisAdapter)getUIO1Axis()).setLineColorChanged(false);
        getUIO1Axis().setVisible(graph.getUIO1Axis().isVisible());
        ((UIO1AxisAdapter)getUIO1Axis()).setVisibleChanged(false);
        
        getUIO1TickLabel().setTickLabelSkipCount(graph.getUIO1TickLabel().getTickLabelSkipCount());
        ((UITickLabelAdapter)getUIO1TickLabel()).setTickLabelSkipCountChanged(false);
        getUIO1TickLabel().setTickLabelSkipFirst(graph.getUIO1TickLabel().getTickLabelSkipFirst());
        ((UITickLabelAdapter)getUIO1TickLabel()).setTickLabelSkipFirstChanged(false);        
        getUIO1TickLabel().setTickLabelSkipMode(graph.getUIO1TickLabel().getTickLabelSkipMode());
        ((UITickLabelAdapter)getUIO1TickLabel()).setTickLabelSkipModeChanged(false);        
        getUIO1TickLabel().setFont(graph.getUIO1TickLabel().getFont());
        ((UITickLabelAdapter)getUIO1TickLabel()).setFontChanged(false);
        getUIO1TickLabel().getUIGraphFont().setGraphFontStyle(graph.getUIO1TickLabel().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIO1TickLabel().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIO1TickLabel().getUIGraphFont().setGraphFontColor(graph.getUIO1TickLabel().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIO1TickLabel().getUIGraphFont()).setGraphFontColorChanged(false);
		getUIO1TickLabel().setAutomaticRotation(graph.getUIO1TickLabel().getAutomaticRotation());
        ((UITickLabelAdapter)getUIO1TickLabel()).setAutomaticRotationChanged(false);
        getUIO1TickLabel().setTextRotation(graph.getUIO1TickLabel().getTextRotation());
        ((UITickLabelAdapter)getUIO1TickLabel()).setTextRotationChanged(false);
		
        ((UITitleAdapter)getUIX1Title()).setTokenSubstitution(getTokenSubstitution());
        // The X1, Y1 and Y2 sections each copy a title, a data axis and its data tick label, in
        // the same order and with the same values applyToGraph checks.
        getUIX1Title().setText(graph.getUIX1Title().getUnParseText());
        ((UITitleAdapter)getUIX1Title()).setTextChanged(false);
        getUIX1Title().setVisible(graph.getUIX1Title().isVisible());
        ((UITitleAdapter)getUIX1Title()).setVisibleChanged(false);
        getUIX1Title().setFont(graph.getUIX1Title().getFont());
        ((UITitleAdapter)getUIX1Title()).setFontChanged(false);
        getUIX1Title().getUIGraphFont().setGraphFontStyle(graph.getUIX1Title().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIX1Title().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIX1Title().getUIGraphFont().setGraphFontColor(graph.getUIX1Title().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIX1Title().getUIGraphFont()).setGraphFontColorChanged(false);
		getUIX1Title().setTextRotation(graph.getUIX1Title().getTextRotation());
        ((UITitleAdapter)getUIX1Title()).setTextRotationChanged(false);
        getUIX1Title().setHorizontalAlignment(graph.getUIX1Title().getHorizontalAlignment());
        ((UITitleAdapter)getUIX1Title()).setHorizontalAlignmentChanged(false);

        // initFromGraph UIX1Axis Changes.
        getUIX1Axis().setLineWidth(graph.getUIX1Axis().getLineWidth());
        ((UIDataAxisAdapter)getUIX1Axis()).setLineWidthChanged(false);
        getUIX1Axis().setLineColor(graph.getUIX1Axis().getLineColor());
        ((UIDataAxisAdapter)getUIX1Axis()).setLineColorChanged(false);
        getUIX1Axis().setMajorTickStepAutomatic(graph.getUIX1Axis().isMajorTickStepAutomatic());
        ((UIDataAxisAdapter)getUIX1Axis()).setMajorTickStepAutomaticChanged(false);
        getUIX1Axis().setAxisMaxAutoScaled(graph.getUIX1Axis().isAxisMaxAutoScaled());
        ((UIDataAxisAdapter)getUIX1Axis()).setAxisMaxAutoScaledChanged(false);
        getUIX1Axis().setAxisMinAutoScaled(graph.getUIX1Axis().isAxisMinAutoScaled());
        ((UIDataAxisAdapter)getUIX1Axis()).setAxisMinAutoScaledChanged(false);  
        // Explicit axis limits and tick step are copied after the auto-scaling flags, mirroring
        // the order used when they are applied back.
        getUIX1Axis().setAxisMinValue(graph.getUIX1Axis().getAxisMinValue());
        ((UIDataAxisAdapter)getUIX1Axis()).setAxisMinValueChanged(false);
        getUIX1Axis().setAxisMaxValue(graph.getUIX1Axis().getAxisMaxValue());
        ((UIDataAxisAdapter)getUIX1Axis()).setAxisMaxValueChanged(false);
        getUIX1Axis().setMajorTickStep(graph.getUIX1Axis().getMajorTickStep());
        ((UIDataAxisAdapter)getUIX1Axis()).setMajorTickStepChanged(false);  
        getUIX1Axis().setMajorTickStepAutomatic(graph.getUIX1Axis().isMajorTickStepAutomatic());
        ((UIDataAxisAdapter)getUIX1Axis()).setMajorTickStepAutomaticChanged(false);
        getUIX1Axis().setScaledLogarithmic(graph.getUIX1Axis().isScaledLogarithmic());
        ((UIDataAxisAdapter)getUIX1Axis()).setScaledLogarithmicChanged(false);
        getUIX1Axis().setLogarithmicBase(graph.getUIX1Axis().getLogarithmicBase());
        ((UIDataAxisAdapter)getUIX1Axis()).setLogarithmicBaseChanged(false);

        getUIDataX1TickLabel().setFont(graph.getUIDataX1TickLabel().getFont());
        ((UIDataTickLabelAdapter)getUIDataX1TickLabel()).setFontChanged(false);
        getUIDataX1TickLabel().getUIGraphFont().setGraphFontStyle(graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIDataX1TickLabel().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIDataX1TickLabel().getUIGraphFont().setGraphFontColor(graph.getUIDataX1TickLabel().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIDataX1TickLabel().getUIGraphFont()).setGraphFontColorChanged(false);
        getUIDataX1TickLabel().setTextRotation(graph.getUIDataX1TickLabel().getTextRotation());
        ((UIDataTickLabelAdapter)getUIDataX1TickLabel()).setTextRotationChanged(false);

        ((UITitleAdapter)getUIY1Title()).setTokenSubstitution(getTokenSubstitution());
        getUIY1Title().setText(graph.getUIY1Title().getUnParseText());
        ((UITitleAdapter)getUIY1Title()).setTextChanged(false);
        getUIY1Title().setVisible(graph.getUIY1Title().isVisible());
        ((UITitleAdapter)getUIY1Title()).setVisibleChanged(false);
        getUIY1Title().setFont(graph.getUIY1Title().getFont());
        ((UITitleAdapter)getUIY1Title()).setFontChanged(false);
        getUIY1Title().getUIGraphFont().setGraphFontStyle(graph.getUIY1Title().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIY1Title().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIY1Title().getUIGraphFont().setGraphFontColor(graph.getUIY1Title().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIY1Title().getUIGraphFont()).setGraphFontColorChanged(false);
		getUIY1Title().setTextRotation(graph.getUIY1Title().getTextRotation());
        ((UITitleAdapter)getUIY1Title()).setTextRotationChanged(false);
		getUIY1Title().setHorizontalAlignment(graph.getUIY1Title().getHorizontalAlignment());
        ((UITitleAdapter)getUIY1Title()).setHorizontalAlignmentChanged(false);

        // initFromGraph UIY1Axis Changes.
        getUIY1Axis().setLineWidth(graph.getUIY1Axis().getLineWidth());
        ((UIDataAxisAdapter)getUIY1Axis()).setLineWidthChanged(false);
        getUIY1Axis().setLineColor(graph.getUIY1Axis().getLineColor());
        ((UIDataAxisAdapter)getUIY1Axis()).setLineColorChanged(false);
        getUIY1Axis().setMajorTickStepAutomatic(graph.getUIY1Axis().isMajorTickStepAutomatic());
        ((UIDataAxisAdapter)getUIY1Axis()).setMajorTickStepAutomaticChanged(false);
        getUIY1Axis().setAxisMaxAutoScaled(graph.getUIY1Axis().isAxisMaxAutoScaled());
        ((UIDataAxisAdapter)getUIY1Axis()).setAxisMaxAutoScaledChanged(false);
        getUIY1Axis().setAxisMinAutoScaled(graph.getUIY1Axis().isAxisMinAutoScaled());
        ((UIDataAxisAdapter)getUIY1Axis()).setAxisMinAutoScaledChanged(false);  
        getUIY1Axis().setAxisMinValue(graph.getUIY1Axis().getAxisMinValue());
        ((UIDataAxisAdapter)getUIY1Axis()).setAxisMinValueChanged(false);
        getUIY1Axis().setAxisMaxValue(graph.getUIY1Axis().getAxisMaxValue());
        ((UIDataAxisAdapter)getUIY1Axis()).setAxisMaxValueChanged(false);
        getUIY1Axis().setMajorTickStep(graph.getUIY1Axis().getMajorTickStep());
        ((UIDataAxisAdapter)getUIY1Axis()).setMajorTickStepChanged(false);  
        getUIY1Axis().setMajorTickStepAutomatic(graph.getUIY1Axis().isMajorTickStepAutomatic());
        ((UIDataAxisAdapter)getUIY1Axis()).setMajorTickStepAutomaticChanged(false);
        getUIY1Axis().setScaledLogarithmic(graph.getUIY1Axis().isScaledLogarithmic());
        ((UIDataAxisAdapter)getUIY1Axis()).setScaledLogarithmicChanged(false);
        getUIY1Axis().setLogarithmicBase(graph.getUIY1Axis().getLogarithmicBase());
        ((UIDataAxisAdapter)getUIY1Axis()).setLogarithmicBaseChanged(false);

        getUIDataY1TickLabel().setFont(graph.getUIDataY1TickLabel().getFont());
        ((UIDataTickLabelAdapter)getUIDataY1TickLabel()).setFontChanged(false);
        getUIDataY1TickLabel().getUIGraphFont().setGraphFontStyle(graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIDataY1TickLabel().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIDataY1TickLabel().getUIGraphFont().setGraphFontColor(graph.getUIDataY1TickLabel().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIDataY1TickLabel().getUIGraphFont()).setGraphFontColorChanged(false);
		getUIDataY1TickLabel().setTextRotation(graph.getUIDataY1TickLabel().getTextRotation());
        ((UIDataTickLabelAdapter)getUIDataY1TickLabel()).setTextRotationChanged(false);

        ((UITitleAdapter)getUIY2Title()).setTokenSubstitution(getTokenSubstitution());
        getUIY2Title().setText(graph.getUIY2Title().getUnParseText());
        ((UITitleAdapter)getUIY2Title()).setTextChanged(false);
        getUIY2Title().setVisible(graph.getUIY2Title().isVisible());
        ((UITitleAdapter)getUIY2Title()).setVisibleChanged(false);
        getUIY2Title().setFont(graph.getUIY2Title().getFont());
        ((UITitleAdapter)getUIY2Title()).setFontChanged(false);
        getUIY2Title().getUIGraphFont().setGraphFontStyle(graph.getUIY2Title().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIY2Title().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIY2Title().getUIGraphFont().setGraphFontColor(graph.getUIY2Title().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIY2Title().getUIGraphFont()).setGraphFontColorChanged(false);
		getUIY2Title().setTextRotation(graph.getUIY2Title().getTextRotation());
        ((UITitleAdapter)getUIY2Title()).setTextRotationChanged(false);
		getUIY2Title().setHorizontalAlignment(graph.getUIY2Title().getHorizontalAlignment());
        ((UITitleAdapter)getUIY2Title()).setHorizontalAlignmentChanged(false);

        // initFromGraph UIY2Axis Changes.
        getUIY2Axis().setLineWidth(graph.getUIY2Axis().getLineWidth());
        ((UIDataAxisAdapter)getUIY2Axis()).setLineWidthChanged(false);
        getUIY2Axis().setLineColor(graph.getUIY2Axis().getLineColor());
        ((UIDataAxisAdapter)getUIY2Axis()).setLineColorChanged(false);
        getUIY2Axis().setMajorTickStepAutomatic(graph.getUIY2Axis().isMajorTickStepAutomatic());
        ((UIDataAxisAdapter)getUIY2Axis()).setMajorTickStepAutomaticChanged(false);
        getUIY2Axis().setAxisMaxAutoScaled(graph.getUIY2Axis().isAxisMaxAutoScaled());
        ((UIDataAxisAdapter)getUIY2Axis()).setAxisMaxAutoScaledChanged(false);
        getUIY2Axis().setAxisMinAutoScaled(graph.getUIY2Axis().isAxisMinAutoScaled());
        ((UIDataAxisAdapter)getUIY2Axis()).setAxisMinAutoScaledChanged(false);  
        getUIY2Axis().setAxisMinValue(graph.getUIY2Axis().getAxisMinValue());
        ((UIDataAxisAdapter)getUIY2Axis()).setAxisMinValueChanged(false);
        getUIY2Axis().setAxisMaxValue(graph.getUIY2Axis().getAxisMaxValue());
        ((UIDataAxisAdapter)getUIY2Axis()).setAxisMaxValueChanged(false);
        getUIY2Axis().setMajorTickStep(graph.getUIY2Axis().getMajorTickStep());
        ((UIDataAxisAdapter)getUIY2Axis()).setMajorTickStepChanged(false);  
        getUIY2Axis().setMajorTickStepAutomatic(graph.getUIY2Axis().isMajorTickStepAutomatic());
        ((UIDataAxisAdapter)getUIY2Axis()).setMajorTickStepAutomaticChanged(false);
        getUIY2Axis().setScaledLogarithmic(graph.getUIY2Axis().isScaledLogarithmic());
        ((UIDataAxisAdapter)getUIY2Axis()).setScaledLogarithmicChanged(false);
        getUIY2Axis().setLogarithmicBase(graph.getUIY2Axis().getLogarithmicBase());
        ((UIDataAxisAdapter)getUIY2Axis()).setLogarithmicBaseChanged(false);

        getUIDataY2TickLabel().setFont(graph.getUIDataY2TickLabel().getFont());
        ((UIDataTickLabelAdapter)getUIDataY2TickLabel()).setFontChanged(false);
        getUIDataY2TickLabel().getUIGraphFont().setGraphFontStyle(graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontStyle());
        ((UIGraphFontAdapter)getUIDataY2TickLabel().getUIGraphFont()).setGraphFontStyleChanged(false);
        getUIDataY2TickLabel().getUIGraphFont().setGraphFontColor(graph.getUIDataY2TickLabel().getUIGraphFont().getGraphFontColor());
        ((UIGraphFontAdapter)getUIY2TickLabel().getUIGraphFont()).setGraphFontColorChanged(false);
		getUIDataY2TickLabel().setTextRotation(graph.getUIDataY2TickLabel().getTextRotation());
        ((UIDataTickLabelAdapter)getUIDataY2TickLabel()).setTextRotationChanged(false);

		// initFromGraph paretoLine changes
		getParetoLine().setColor(graph.getParetoLine().getColor());
		((UIParetoLineAdapter)getParetoLine()).setColorChanged(false);
		getParetoLine().setWidth(graph.getParetoLine().getWidth());
		((UIParetoLineAdapter)getParetoLine()).setWidthChanged(false);
		getParetoLine().setMarkerShape(graph.getParetoLine().getMarkerShape());
		((UIParetoLineAdapter)getParetoLine()).setMarkerShapeChanged(false);

        // The total measure count is set before initMeasuresFromGraph, and graph type and
        // orientation are written into the data filter directly, without going through this
        // adapter's setters.
        m_dataFilter.setTotalMeasures(((DataFilterImpl)graph.getDataFilter()).getTotalMeasures());
        m_dataFilter.initMeasuresFromGraph(graph);
        m_dataFilter.setGraphType(graph.getGraphType());
        m_dataFilter.setDataRowShownAsASeries(graph.isDataRowShownAsASeries());
        
        // A fresh BitSet clears every scalar bit in one step, so initFromGraph ends with no
        // pending scalar edits however the pairs above left them.
        m_propertyChangedFlags = new BitSet(NumberOfPropertyBits);
    }

    /**
     * Records the orientation and sets its flag. The graph's data filter receives it in
     * applyToGraph, and it decides whether the series loops use the row or the column count.
     */
    public void setDataRowShownAsASeries(boolean yesNo)
    {
        setDataRowShownAsASeriesChanged(true);

        m_dataRowShownAsASeries = yesNo;
    }

    public boolean isDataRowShownAsASeries()
    {
        return m_dataRowShownAsASeries;
    }

    /**
     * Both counts are delegated to the data filter and can throw EdgeOutOfRangeException;
     * applyToGraph catches that and skips the remaining series.
     */
    public int getColumnCount() throws EdgeOutOfRangeException
    {
        return m_dataFilter.getColumns();
    }

    public int getRowCount() throws EdgeOutOfRangeException
    {
        return m_dataFilter.getRows();
    }

    /**
     * Returns null until a DataAccess has arrived through the data director listener; afterwards
     * the request goes straight to it, including its range exceptions.
     */
    public Object getDataAccessSliceLabel(int edge, int slice, String texttype) throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        if (m_dataAccess == null)
            return null;

        return m_dataAccess.getSliceLabel(edge, slice, texttype);
    }

    /**
     * Sets the flag, updates the data filter's copy and then this field, so the filter and
     * getGraphType agree once the call returns.
     */
    public void setGraphType(int graphType)
    {
        setGraphTypeChanged(true);
        m_dataFilter.setGraphType(graphType);
        m_graphType = graphType;
    }

    public int getGraphType()
    {
        return m_graphType;
    }

    /**
     * Sets the depth relative to the radius for Pie graphs.
     */
    public void setDepthRadius(int depthRadius)
    {
        // Each scalar setter in this group follows one pattern: set the property's bit in
        // m_propertyChangedFlags, then store the value. No range check is made, and writing the
        // same value again still marks it changed.
        setDepthRadiusChanged(true);
        m_depthRadius = depthRadius;
    }

    /**
     * Returns the depth relative to the radius for Pie graphs.
     */
    public int getDepthRadius()
    {
        return m_depthRadius;
    }

    /**
     * Sets the depth used on Pie graphs.
     */
    public void setPieDepth(int pieDepth)
    {
        setPieDepthChanged(true);
        m_pieDepth = pieDepth;
    }

    /**
     * Returns the depth used on pie graphs.
     */
    public int getPieDepth()
    {
        return m_pieDepth;
    }

    /**
     * Sets the type of label printed in the tooltip of a series.
     * @param seriesTooltipLabelType the label type
     */
    public void setSeriesTooltipLabelType(int seriesTooltipLabelType)
    {
        // The series and group tooltip label types have separate bits, so editing one does not
        // make applyToGraph copy the other.
        setSeriesTooltipLabelTypeChanged(true);
        this.m_seriesTooltipLabelType = seriesTooltipLabelType;
    }

    /**
     * Reports the type of label in the tooltip of a series.
     * @return seriesTooltipLabelType the label type
     */
    public int getSeriesTooltipLabelType()
    {
        return this.m_seriesTooltipLabelType;
    }


    /**
     * Sets the type of label printed in the tooltip of a group.
     * @param groupTooltipLabelType the label type
     */
    public void setGroupTooltipLabelType(int groupTooltipLabelType)
    {
        setGroupTooltipLabelTypeChanged(true);
        this.m_groupTooltipLabelType = groupTooltipLabelType;
    }

    /**
     * Reports the type of label in the tooltip of a group.
     * @return groupTooltipLabelType the label type
     */
    public int getGroupTooltipLabelType()
    {
        return this.m_groupTooltipLabelType;
    }

    public void setMarkerTooltipType(int markerTooltipType)
    {
        // Sets the marker tooltip bit before storing the value; initFromGraph clears that bit
        // right after calling this setter.
        setMarkerTooltipTypeChanged(true);
        this.m_markerTooltipType = markerTooltipType;
    }

    public int getMarkerTooltipType()
    {
        return this.m_markerTooltipType;
    }

    /**
     * Disable/Enable drawing a line to connect data points on Bar line/ CombinationLine
     * Charts. When <code>bValue</code> is true, a line is drawn. 
     */
    public void setLineDataLineDisplayed(boolean bValue)
    {
        setLineDataLineDisplayedChanged(true);
        this.m_dataLineDisplayed = bValue;
    }

    /**
     * Is a data line drawn on Bar line / Combination Line Graph styles.
     */
    public boolean isLineDataLineDisplayed()
    {
        return m_dataLineDisplayed;
    }

    /**
     * Sets the depth angle used on Pie graphs.
     */
    public void setDepthAngle(int depthAngle)
    {
        setDepthAngleChanged(true);
        m_depthAngle = depthAngle;
    }

    /**
     * Returns the depth angle used on Pie graphs.
     */
    public int getDepthAngle()
    {
        return m_depthAngle;
    }

    public void setPieTilt(int pieTilt)
    {
        setPieTiltChanged(true);
        m_pieTilt = pieTilt;
    }

    /**
     * Returns the tilt of the pie.
     */
    public int getPieTilt()
    {
        return m_pieTilt;
    }

    public void setTokenSubstitution(TokenSubstitution token)
    {
        super.setTokenSubstitution(token);
        // The base class stores the substitution; this override only adds the token substitution
        // bit to this adapter's BitSet.
        setTokenSubstitutionChanged(true);
    }

    /**
     * Returns the title of the graph.
     */
    public UITitle getUITitle()
    {
        return m_title;
    }

    /**
     * Returns the subtitle of the graph.
     */
    public UITitle getUISubtitle()
    {
        return m_subtitle;
    }

    /**
     * Returns the footnote of the graph.
     */
    public UITitle getUIFootnote()
    {
        return m_footnote;
    }

    /**
     * Returns the Y1 axis tick.
     */
    public MajorTick getUIY1MajorTick()
    {
        return m_Y1Tick;
    }

    /**
     * Returns the X1 axis tick.
     */
    public MajorTick getUIX1MajorTick()
    {
        return m_X1Tick;
    }

    /**
     * Returns the Y2 axis tick.
     */
    public MajorTick getUIY2MajorTick()
    {
        return m_Y2Tick;
    }

    /**
     * Returns the O1 axis tick.
     */
    public MajorTick getUIO1MajorTick()
    {
        return m_O1Tick;
    }

    /**
     * Returns the O1 axis title.
     */
    public UITitle getUIO1Title()
    {
        return m_O1Title;
    }
    
    /**
     * Returns the O1 axis.
     */
    public UIO1Axis getUIO1Axis()
    {
        return m_O1Axis;
    }

    public UITickLabel getUIO1TickLabel()
    {
        return m_O1TickLabel;
    }

    /**
     * Returns the X1 axis title.
     */
    public UITitle getUIX1Title()
    {
        return m_X1Title;
    }

    /**
     * Returns the X1 axis.
     */
    public UIDataAxis getUIX1Axis()
    {
        return m_X1Axis;
    }

    /**
     * Returns the Y2 axis title.
     */
    public UITitle getUIY2Title()
    {
        return m_Y2Title;
    }

    /**
     * Returns the Y2 axis.
     */
    public UIDataAxis getUIY2Axis()
    {
        return m_Y2Axis;
    }

    /**
     * Returns the Y1 axis title.
     */
    public UITitle getUIY1Title()
    {
        return m_Y1Title;
    }

    /**
     * Returns the Y1 axis.
     */
    public UIDataAxis getUIY1Axis()
    {
        return m_Y1Axis;
    }

    /**
     * Returns the X1 axis data tick labels.
     */
    public UIGraphFontAttribute getUIX1TickLabel()
    {
        // Returns the same object as getUIDataX1TickLabel, typed only as UIGraphFontAttribute; the
        // Y1 and Y2 pairs below work the same way.
        return m_X1DataTickLabel;
    }

    public UIDataTickLabel getUIDataX1TickLabel()
    {
        return m_X1DataTickLabel;
    }

    /**
     * Returns the Y1 axis datatick labels.
     */
    public UIGraphFontAttribute getUIY1TickLabel()
    {
        return m_Y1DataTickLabel;
    }

    public UIDataTickLabel getUIDataY1TickLabel()
    {
        return m_Y1DataTickLabel;
    }
    /**
     * Returns the Y2 axis data tick labels.
     */
    public UIGraphFontAttribute getUIY2TickLabel()
    {
        return this.m_Y2DataTickLabel;
    }

    public UIDataTickLabel getUIDataY2TickLabel()
    {
        return this.m_Y2DataTickLabel;
    }

    /**
     * Returns the legend area on the Graph.
     */
    public UILegendArea getUILegendArea()
    {
        return m_legendArea;
    }

    /**
     * Returns the legend text on the Graph.
     */
    public UILegendText getUILegendText()
    {
        return m_legendText;
    }

    /**
     * Returns the plot area.
     */
    public UIBaseFrame getUIPlotArea()
    {
        return m_plotArea;
    }

    /**
     * Returns the 3D floor of the Graph.
     */
    public UIBase3DPanel getUI3DFloor()
    {
        return m_3DFloor;
    }

    /**
     * Returns the pie frame.
     */
    public UIBaseFrame getUIPieFrame()
    {
        return m_pieFrame;
    }

    /**
     * Returns the slice.
     */
    public LabelPosition getUISlice()
    {
        return this.m_slice;
    }

    /**
     * Returns the marker text on the Graph.
     */
    public UIMarkerText getUIMarkerText()
    {
        return m_markerText;
    }

    public UISliceLabel getUISliceLabel()
    {
        return this.m_sliceLabel;
    }

    /**
     * Get the series.
     */
    public UISeries getUISeries()
    {
        // setDataSource replaces this object, so a caller that keeps the returned reference across
        // a data source change is holding the discarded adapter.
        return m_series;
    }

    public GraphTypeConverter getGraphTypeConverter()
    {
        return m_converter;
    }

    public void setGraphTypeConverter(GraphTypeConverter graphTypeConverter)
    {
        // Stores the converter without notifying anything; setLocale and applyToGraph read
        // whichever converter is held at the time of their call.
        m_converter = graphTypeConverter;
    }
        
    /**
     * Is the graph horizontal ? (bars, etc)
     */
    public boolean isHorizontal()
    {
        // Derives orientation from the graph type alone: the listed horizontal bar, area, line and
        // histogram types return true and every other value, including unknown ones, returns
        // false.
        switch (getGraphType())
        {
            case Graph.BAR_HORIZ_CLUST:
            case Graph.BAR_HORIZ_STACK:
            case Graph.BAR_HORIZ_CLUST_2Y:
            case Graph.BAR_HORIZ_STACK_2Y:
            case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
            case Graph.BAR_HORIZ_STACK_SPLIT2Y:
            case Graph.BAR_HORIZ_PERCENT:
            case Graph.AREA_HORIZ_ABS:
            case Graph.AREA_HORIZ_STACK:
            case Graph.AREA_HORIZ_ABS_SPLIT2Y:
            case Graph.AREA_HORIZ_STACK_SPLIT2Y:
            case Graph.AREA_HORIZ_PERCENT:
            case Graph.LINE_HORIZ_ABS:
            case Graph.LINE_HORIZ_STACK:
            case Graph.LINE_HORIZ_ABS_2Y:
            case Graph.LINE_HORIZ_STACK_2Y:
            case Graph.LINE_HORIZ_ABS_SPLIT2Y:
            case Graph.LINE_HORIZ_STACK_SPLIT2Y:
            case Graph.LINE_HORIZ_PERCENT:
            case Graph.HIST_HORIZ:
                return true;
        }
        
        return false;
    }

    /**
     * Does the graph at present support group by, have an 01 axis?
     */
    public boolean isO1AxisSupported()
    {
        // Returns false for graph types in three constant ranges, PIE through POLAR_2Y, HIST_VERT
        // through SPECTRAL and BUBBLE through RING_BAR, and true for everything else. The test
        // depends on the numeric order of the Graph type constants, so a reordering of those
        // constants changes the result.
        if (
            (m_graphType >= Graph.PIE && 
             m_graphType <= Graph.POLAR_2Y) ||
            (m_graphType >= Graph.HIST_VERT &&
             m_graphType <= Graph.SPECTRAL) ||
            (m_graphType >= Graph.BUBBLE &&
             m_graphType <= Graph.RING_BAR))
        {
            return false;
        }
        
        return true;
    }

    /**
     * Page control visible property.
     */
    public boolean isPagingControlVisible()
    {
        // Reads the stored flag only; nothing here depends on the current data.
        return m_isPagingControlVisible;
    }

    public void setPagingControlVisible(boolean bValue)
    {
        setPagingControlVisibleChanged(true);
        m_isPagingControlVisible = bValue;
    }

    /**
     * Empty in this class: the axis grouping that has an effect is the pair called on the target
     * Graph in applyToGraph.
     */
    public void beginAxisChanges()
    {
    }

    public void endAxisChanges()
    {
    }
    
    public void setSeriesObjectCount(int count)
    {
        // Accepts counts from 1 to 128 inclusive. A count of 0 or 129 is logged through the error
        // handler and the stored count stays as it was; a valid count is stored without setting
        // the series object count bit.
        if (count < 1 || count > 128)
        {
            getErrorHandler().log("invalid series object count", getClass().getName(), "setSeriesObjectCount(int count)");
            return;
        }
        
        m_seriesObjectCount = count;
    }
    
    public int getSeriesObjectCount()
    {
        return m_seriesObjectCount;
    }
    
    /**
     * Returns false when no DataAccess has arrived yet or edge is negative. Otherwise an edge with
     * more than one layer gives false and an edge with no layers gives true. With exactly one
     * layer, the answer depends on whether the first slice carries a measure member.
     */
    public boolean isGroupSeriesTooltipSupported(int edge)
    {   
        if (m_dataAccess == null || edge < 0)
            return false;

        try
        {
            if (m_dataAccess.getLayerCount(edge) > 1)
                return false;

            if (m_dataAccess.getLayerCount(edge) == 0)
                return true;

            // Looks at slice 0, layer 0 of the edge: true only when its QDR has a member for the
            // measure dimension, false when the QDR or that member is null.
            QDR qdr = m_dataAccess.getSliceQDR(edge, 0, 0);
            
            if (qdr != null)
            {
                String measureDim = qdr.getMeasureDim();
                
                if (qdr.getDimMember(measureDim) != null)
                {
                    return true;
                }

                return false;
            }

            return false;
        }
        catch (Exception e)
        {
            // Any exception from the data access, including range errors, is turned into false.
            return false;
        }
    }

    /**
     * Returns the data filter.
     */
    public DataFilter getDataFilter()
    {
        return m_dataFilter;
    }

    /**
     * UI Series color property.
     */
    public UISeriesColor getUISeriesColor()
    {
        // Returns the same series adapter as getUISeries, so colors set through either getter land
        // on one object.
        return m_series;
    }

    /**
     * Get component view style
     */
    public ViewStyle getComponentViewStyle(ComponentHandle componentHandle)
    {
        return m_viewStyle;
    }

    /**
     * Ignores both arguments; view styles are not stored by this method.
     */
    public void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle)
    {
    }

    public int getViewType()
    {
        // Returns the constant 1 for every instance, whatever the graph type or data.
        return 1;
    }

    public UIParetoLine getParetoLine()
    {
        return m_paretoLine;
    }
    
    /**
     * Each is/set...Changed pair below reads, sets or clears one bit of m_propertyChangedFlags.
     * BitSet.set and clear are idempotent, so repeated calls leave the same state.
     */
    protected boolean isDataDirectorTypeChanged()
    {
        return m_propertyChangedFlags.get(DataDirectorTypePropertyBit);
    }

    protected void setDataDirectorTypeChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(DataDirectorTypePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(DataDirectorTypePropertyBit);
        }
    }
    
    /**
     * The orientation bit is checked by applyToGraph before copying the flag to the graph itself.
     */
    protected boolean isDataRowShownAsASeriesChanged()
    {
        return m_propertyChangedFlags.get(DataRowShownAsASeriesPropertyBit);
    }

    protected void setDataRowShownAsASeriesChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(DataRowShownAsASeriesPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(DataRowShownAsASeriesPropertyBit);
        }
    }
    
    /**
     * The data source bit is set by setDataSource and cleared by the constructor and
     * initFromGraph.
     */
    protected boolean isDataSourceChanged()
    {
        return m_propertyChangedFlags.get(DataSourcePropertyBit);
    }

    protected void setDataSourceChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(DataSourcePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(DataSourcePropertyBit);
        }
    }

    protected boolean isDepthAngleChanged()
    {
        return m_propertyChangedFlags.get(DepthAnglePropertyBit);
    }

    protected void setDepthAngleChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(DepthAnglePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(DepthAnglePropertyBit);
        }
    }

    protected boolean isDepthRadiusChanged()
    {
        return m_propertyChangedFlags.get(DepthRadiusPropertyBit);
    }

    protected void setDepthRadiusChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(DepthRadiusPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(DepthRadiusPropertyBit);
        }
    }

    /**
     * The graph type bit controls whether applyToGraph copies type and subtype through the target
     * graph's converter.
     */
    protected boolean isGraphTypeChanged()
    {
        return m_propertyChangedFlags.get(GraphTypePropertyBit);
    }

    protected void setGraphTypeChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(GraphTypePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(GraphTypePropertyBit);
        }
    }

    protected boolean isLineDataLineDisplayedChanged()
    {
        return m_propertyChangedFlags.get(LineDataLineDisplayedPropertyBit);
    }

    protected void setLineDataLineDisplayedChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(LineDataLineDisplayedPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(LineDataLineDisplayedPropertyBit);
        }
    }

    protected boolean isPagingControlVisibleChanged()
    {
        return m_propertyChangedFlags.get(PagingControlVisiblePropertyBit);
    }

    protected void setPagingControlVisibleChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(PagingControlVisiblePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(PagingControlVisiblePropertyBit);
        }
    }

    protected boolean isPieDepthChanged()
    {
        return m_propertyChangedFlags.get(PieDepthPropertyBit);
    }

    protected void setPieDepthChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(PieDepthPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(PieDepthPropertyBit);
        }
    }
    
    protected boolean isPieTiltChanged()
    {
        return m_propertyChangedFlags.get(PieTiltPropertyBit);
    }

    protected void setPieTiltChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(PieTiltPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(PieTiltPropertyBit);
        }
    }

    protected boolean isMarkerTooltipTypeChanged()
    {
        return m_propertyChangedFlags.get(MarkerTooltipTypePropertyBit);
    }

    protected void setMarkerTooltipTypeChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(MarkerTooltipTypePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(MarkerTooltipTypePropertyBit);
        }
    }
    
    protected boolean isSeriesTooltipLabelTypeChanged()
    {
        return m_propertyChangedFlags.get(SeriesTooltipLabelTypePropertyBit);
    }

    protected void setSeriesTooltipLabelTypeChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(SeriesTooltipLabelTypePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(SeriesTooltipLabelTypePropertyBit);
        }
    }

    /*
     * The group tooltip label type has its own flag, separate from the
     * series tooltip label type.
     */
    protected boolean isGroupTooltipLabelTypeChanged()
    {
        return m_propertyChangedFlags.get(GroupTooltipLabelTypePropertyBit);
    }

    protected void setGroupTooltipLabelTypeChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(GroupTooltipLabelTypePropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(GroupTooltipLabelTypePropertyBit);
        }
    }

    protected boolean isSeriesObjectCountChanged()
    {
        return m_propertyChangedFlags.get(SeriesObjectCountPropertyBit);
    }

    protected void setSeriesObjectCountChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(SeriesObjectCountPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(SeriesObjectCountPropertyBit);
        }
    }

    /**
     * The token substitution bit is set by setTokenSubstitution and cleared in initFromGraph right
     * after copying the graph's substitution.
     */
    protected boolean isTokenSubstitutionChanged()
    {
        return m_propertyChangedFlags.get(TokenSubstitutionPropertyBit);
    }

    protected void setTokenSubstitutionChanged(boolean changed)
    {
        if (changed)
        {
            m_propertyChangedFlags.set(TokenSubstitutionPropertyBit);
        }
        else
        {
            m_propertyChangedFlags.clear(TokenSubstitutionPropertyBit);
        }
    }
    
    /**
     * Stores the director and registers the shared listener on it. Removing the listener from the
     * previous director is left to the caller, as setDataSource does. dd must not be null, because
     * addDataDirectorListener is called on it directly.
     */
    protected void setDataDirector(DataDirector dd)
    {
        m_dataDirector = dd;

        // Listen for data changes on the new data director
        m_dataDirector.addDataDirectorListener(m_dataDirectorListener);
    }

    protected DataAccess getDataAccess()
    {
        // Exposes the DataAccess last delivered by the listener, or null before any delivery.
        return m_dataAccess;
    }

    protected boolean isDataUnavailable()
    {
        // Reflects the most recent viewDataAvailable event only; a viewDataChanged event does not
        // change it.
        return m_dataUnavailable;
    }

    /**
     * A non-static inner class, so its callbacks write straight into the enclosing adapter's
     * m_dataAccess and m_dataUnavailable. One instance is shared by every director this adapter
     * creates.
     */
    class MyDataDirectorListener implements DataDirectorListener
    {
        public void viewDataChanged(DataChangedEvent e)
        {
            // Each data change replaces the stored DataAccess, which getDataAccessSliceLabel and
            // isGroupSeriesTooltipSupported read later.
            m_dataAccess = e.getDataAccess();
        }

        public void viewDataAvailable(DataAvailableEvent e)
        {
            // Type 1 only raises the unavailable flag and keeps the previous DataAccess; any other
            // type clears the flag and takes the event's DataAccess.
            if (e.getType() == 1)
            {
                m_dataUnavailable = true;
            }
            else
            {
                m_dataUnavailable = false;
                m_dataAccess = e.getDataAccess();
            }
        }

        public void waitDataAvailable(WaitDataAvailableEvent e)
        {
            // Nothing to do while waiting for data.
        }
    }
}
