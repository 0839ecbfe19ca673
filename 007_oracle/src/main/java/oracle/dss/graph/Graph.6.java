package oracle.dss.graph;

import java.awt.Component;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * The Graph class is one of the main classes for a chart in the Java Graph
 * bean.
 * <p>
 * The view part of the Graph is described by its methods: a title, and the
 * classes returned by methods such as <code>getGraphBackground()</code>,
 * <code>get2DMarker()</code>, etc.
 * <p>
 * For functional sets of properties, the Graph contains objects for those sets.
 * For instance, the O1Axis class describes the graph's first observation axis.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes {

    // The following are the main components of the Graph class.

    /**
     * The PFJ used to draw the graph.
     */
    protected PFJ m_pfj;

    /**
     * The 3D view matrix of the graph, created on first request.
     */
    protected ThreeDViewMatrix m_3DViewMatrix = null;

    /**
     * The tool tip callback of the graph.
     */
    protected ToolTipTextCallback m_tooltipCallback = null;

    /**
     * Whether changeWhatDrawn() should be invoked; cleared while XML
     * settings are being applied.
     */
    protected boolean m_invokeCWD = true;

    /**
     * The Title on top of the Graph
     */
    protected GraphTitle m_Title;

    /**
     * The Subtitle of the graph, below the title
     */
    protected GraphSubtitle m_Subtitle;

    /**
     * The Footnote of the graph
     */
    protected GraphFootnote m_Footnote;

    /**
     * The background object of the graph.
     */
    protected GraphBackground m_Background;

    /**
     * In a 3D bar chart, the object that sets attributes of connectors.
     */
    protected Connector m_Connector;

    /**
     * Any area or line marker in the graph.
     */
    protected DataMarker m_DataMarker;

    /**
     * Any 2D marker (bar, or whatever) in the graph.
     */
    protected TwoDMarker m_2DMarker;

    /**
     * Any 3D marker (bar, or whatever) in the graph.
     */
    protected ThreeDMarker m_3DMarker;

    /**
     * An area marker (stacked or overlapped) in the graph.
     */
    protected AreaMarker m_AreaMarker;

    /**
     * The stock marker object of the graph.
     */
    protected StockMarker m_StockMarker;

    /**
     * A pareto line marker (graph area object) in the graph.
     */
    protected ParetoLine m_ParetoLine;

    /**
     * A graph area object that controls the lines connecting scatter markers.
     */
    protected DataLine m_DataLine;

    /**
     * A line of best fit in the graph.
     */
    protected Fitline m_Fitline;

    /**
     * The area of the legend.
     */
    protected LegendArea m_LegendArea;

    /**
     * A smaller marker in the legend area.
     */
    protected LegendMarker m_LegendMarker;

    /**
     * The text for legend entries.
     */
    protected LegendText m_LegendText;

    /**
     * Object containing the text representing values for data markers.
     */
    protected MarkerText m_MarkerText;

    /**
     * In a pie graph, the feelers from the label to the marker.
     */
    protected PieFeeler m_PieFeeler;

    /**
     * In a pie graph, the labels.
     */
    protected PieLabel m_PieLabel;

    /**
     * The plot area of the graph.
     */
    protected PlotArea m_PlotArea;

    /**
     * The frame of a pie graph.
     */
    protected PieFrame m_PieFrame;

    /**
     * The object used to set whether pie quadrant lines are visible.
     */
    protected QuadrantLine m_QuadrantLine;

    /**
     * The object used to display and format ring total labels in a graph.
     */
    protected RingTotalLabel m_RingTotalLabel;

    /**
     * The object used to set per-series attributes in a graph.
     */
    protected Series m_Series;

    /**
     * The object used to format or display any graph slice, such as a pie
     * slice in a pie graph.
     */
    protected Slice m_Slice;

    /**
     * The text associated with labeling slices.
     */
    protected SliceLabel m_SliceLabel;

    /**
     * The splitting line on pie graphs.
     */
    protected SplitDivider m_SplitDivider;

    /**
     * The first observation axis of the graph.
     */
    protected O1Axis m_O1Axis;

    /**
     * The ticks displayed on the O1Axis.
     */
    protected O1MajorTick m_O1MajorTick;

    /**
     * The labels displayed on the o1 Axis.
     */
    protected O1TickLabel m_O1TickLabel;

    /**
     * The title displayed on the first observation axis.
     */
    protected O1Title m_O1Title;

    /**
     * The x axis of the graph.
     */
    protected X1Axis m_X1Axis;

    /**
     * The ticks displayed on the X1Axis
     */
    protected X1MajorTick m_X1MajorTick;

    /**
     * The panel grid along the x axis.
     */
    protected XPanelGrid m_XPanelGrid;

    /**
     * The labels displayed on the X1Axis
     */
    protected X1TickLabel m_X1TickLabel;

    /**
     * The title displayed on the X1Axis
     */
    protected X1Title m_X1Title;

    /**
     * The first y axis of the graph.
     */
    protected Y1Axis m_Y1Axis;

    /**
     * The ticks on the Y1Axis
     */
    protected Y1MajorTick m_Y1MajorTick;

    /**
     * The panel grid along the y axis.
     */
    protected YPanelGrid m_YPanelGrid;

    /**
     * The labels displayed on the Y1Axis
     */
    protected Y1TickLabel m_Y1TickLabel;

    /**
     * The title displayed on the Y1Axis.
     */
    protected Y1Title m_Y1Title;

    /**
     * The zero line of the Y1Axis.
     */
    protected Y1ZeroLine m_Y1ZeroLine;

    /**
     * The second y axis of the graph.
     */
    protected Y2Axis m_Y2Axis;

    /**
     * The ticks displayed on the Y2Axis.
     */
    protected Y2MajorTick m_Y2MajorTick;

    /**
     * The labels displayed on the Y2Axis
     */
    protected Y2TickLabel m_Y2TickLabel;

    /**
     * The title displayed on the Y2Axis.
     */
    protected Y2Title m_Y2Title;

    /**
     * The zero line of the Y2Axis.
     */
    protected Y2ZeroLine m_Y2ZeroLine;

    /**
     * The y marker grid of a 3D chart.
     */
    protected Y3DMarkerGrid m_Y3DMarkerGrid;

    /**
     * The z panel grid of a 3-D chart.
     */
    protected ZPanelGrid m_ZPanelGrid;

    /**
     * The labels displayed on the Z axis
     */
    protected ZTickLabel m_ZTickLabel;

    /**
     * The title displayed on the Z axis
     */
    protected ZTitle m_ZTitle;

    /**
     * The floor of a 3-D graph.
     */
    protected ThreeDFloor m_3DFloor;

    /**
     * The left wall of a 3-D graph.
     */
    protected ThreeDLeftWall m_3DLeftWall;

    /**
     * The right wall of a 3-D graph.
     */
    protected ThreeDRightWall m_3DRightWall;

    /**
     * The volume marker of a 3-D graph.
     */
    protected VolumeMarker m_VolumeMarker;

    /**
     * An undefined component--used only to hold onto attributes
     * for components that do not exist in Graph Bean.
     */
    protected UndefinedComponent m_undefined;

    /**
     * Sets the pie depth for a 3D pie graph. Value must be between 0 and 100.
     * 
     * @param depth the depth of the 3D pie graph
     */
    public void setPieDepth(int depth) {
        // The inclusive range is 0 to 100. A value outside it is only logged, no exception is
        // thrown, and the existing depth stays in effect.
        if ((depth >= 0) && (depth <= 100)) {
            ((PerspectiveBase) m_pfj).setPieDepth(depth);
        } else {
            getErrorHandler().log("invalid depth", getClass().getName(), "setPieDepth(int depth)");
        }
    }

    /**
     * Returns the pie rotation in degrees (0 to 359).
     * 
     * @return the pie rotation degrees
     */
    public int getPieRotation() {
        return ((PerspectiveBase) m_pfj).getPieRotate();
    }

    /**
     * Sets the pie rotation in degrees (0 to 359).
     * 
     * @param degrees the pie rotation degrees (0-359)
     */
    public void setPieRotation(int degrees) {
        // The inclusive range is 0 to 359. A value of 360 or above is rejected and logged rather
        // than wrapped around to 0.
        if ((degrees >= 0) && (degrees <= 359)) {
            ((PerspectiveBase) m_pfj).setPieRotate(degrees);
        } else {
            getErrorHandler().log("invalid degrees", getClass().getName(), "setPieRotation(int degrees)");
        }
    }

    /**
     * Returns the tilt (0 to 100) at which the pie is rendered.
     * 
     * @return the pie tilt
     */
    public int getPieTilt() {
        return ((PerspectiveBase) m_pfj).getPieTilt();
    }

    /**
     * Sets the tilt (0 to 100) at which the pie is rendered.
     * 
     * @param tilt the pie tilt
     */
    public void setPieTilt(int tilt) {
        // The inclusive range is 0 to 100. A value outside it is logged and the tilt is left
        // unchanged.
        if ((tilt >= 0) && (tilt <= 100)) {
            ((PerspectiveBase) m_pfj).setPieTilt(tilt);
        } else {
            getErrorHandler().log("invalid pie tilt", getClass().getName(), "setPieTilt(int tilt)");
        }
    }

    /**
     * Presentation height is a read-only attribute. It is the height of
     * the bounds of the drawing component.
     *
     * @return	The height of the graph presentation space
     */
    public int getPresentationHeight() {
        // The height comes from m_pfj viewed as an AWT Component. This method requires m_pfj to be
        // both a Component and the perspective object cast elsewhere.
        return ((Component) m_pfj).getBounds().height;
    }

    /**
     * Presentation width is a read-only attribute. It is the width of
     * the bounds of the drawing component.
     *
     * @return	The width of the graph presentation space
     */
    public int getPresentationWidth() {
        // The width is read from the current bounds of m_pfj as a Component, so it follows the
        // component's size at the time of the call.
        return ((Component) m_pfj).getBounds().width;
    }

    /**
     * Determines whether the markers in scatter charts are connected by lines.
     *
     * @return	<b>true</b>    the markers are connected by lines, <b>false</b> the markers are not connected
     */
    public boolean isScatterDataLineDisplayed() {
        return ((PerspectiveBase) m_pfj).getConnectScatterMarkers();
    }

    /**
     * Displays a line to connect scatter markers.
     *
     * @param yesNo <b>true</b> means displays a line to connect scatter markers
     * @see #isScatterDataLineDisplayed()
     */
    public void setScatterDataLineDisplayed(boolean yesNo) {
        ((PerspectiveBase) m_pfj).setConnectScatterMarkers(yesNo);
    }

    /**
     * Returns the data objects per series (number of data markers per series)
     * used to render a graph. Range: 1 to 128.
     * 
     * @return the data objects per series
     * @see #setSeriesObjectCount(int)
     */
    public int getSeriesObjectCount() {
        return ((PerspectiveBase) m_pfj).getSeriesLooping();
    }

    /**
     * Sets the data objects per series (number of data markers per series)
     * used to render a graph. Range: 1 to 128.
     * 
     * @param count the data objects per series
     * @see #getSeriesObjectCount()
     */
    public void setSeriesObjectCount(int count) {
        // The count must be 1 to 128. A value of 0 or 129 is logged and the current count is kept.
        if ((count < 1) || (count > 128)) {
            getErrorHandler().log("invalid series object count",
                    getClass().getName(), "setSeriesObjectCount(int count)");
        } else {
            ((PerspectiveBase) m_pfj).setSeriesLooping(count);
        }
    }

    /**
     * Returns the type of label displayed in series tooltips (0 to 2).
     * 
     * @return the tooltip label type
     */
    public int getSeriesTooltipLabelType() {
        // m_tooltipCallback starts as null, so this getter and its setter require the callback to
        // have been assigned first.
        return m_tooltipCallback.getSeriesTooltipLabelType();
    }

    /**
     * Sets the type of label displayed in series tooltips (0 to 2).
     * 
     * @param type the tooltip label type
     */
    public void setSeriesTooltipLabelType(int type) {
        // Only types 0, 1 and 2 are stored. Other values are logged and ignored.
        if ((type < 0) || (type > 2)) {
            getErrorHandler().log("invalid tooltip label type", getClass().getName(), "setSeriesTooltipLabelType(int type)");
        } else {
            m_tooltipCallback.setSeriesTooltipLabelType(type);
        }
    }

    /**
     * Determines if and when a group data scroller (scrollbar) is present
     * in a graph view. Valid settings are 0, 1 and 2.
     *
     * @return  The scrollbar setting
     */
    public int getScrollbarPresenceGroups() {
        return ((PerspectiveBase) m_pfj).getDataScrollerPresenceGroups();
    }

    /**
     * Sets if and when a group data scroller (scrollbar) is present
     * in a graph view. Valid settings are 0, 1 and 2.
     *
     * @param scroll The scrollbar setting
     * @see #getScrollbarPresenceGroups()
     */
    public void setScrollbarPresenceGroups(int scroll) {
        // Cases 0, 1 and 2 fall through to a single store. Every other value reaches the default
        // branch and is only logged.
        switch (scroll) {
            case 0:
            case 1:
            case 2:
                ((PerspectiveBase) m_pfj).setDataScrollerPresenceGroups(scroll);
            	break;
		default:
        	getErrorHandler().log("invalid scroll type",
            	getClass().getName(), "setScrollbarPresenceGroups(int scroll)");
        }
    }

    /**
     * Determines if and when a series data scroller (scrollbar) is present
     * in a graph view. Valid settings are 0, 1 and 2.
     *
     * @return The scrollbar setting
     */
    public int getScrollbarPresenceSeries() {
        return ((PerspectiveBase) m_pfj).getDataScrollerPresenceSeries();
    }

    /**
     * Sets if and when a series data scroller (scrollbar) is present
     * in a graph view. Valid settings are 0, 1 and 2.
     *
     * @param scroll The scrollbar setting
     * @see #getScrollbarPresenceSeries()
     */
    public void setScrollbarPresenceSeries(int scroll) {
        // Cases 0, 1 and 2 fall through to a single store. Every other value reaches the default
        // branch and is only logged.
        switch (scroll) {
            case 0:
            case 1:
            case 2:
                ((PerspectiveBase) m_pfj).setDataScrollerPresenceSeries(scroll);
            	break;
		default:
        	getErrorHandler().log("invalid scroll type",
            	getClass().getName(), "setScrollbarPresenceSeries(int scroll)");
        }
    }

    /**
     * Returns the starting group offset. This is used to start rendering
     * a graph at a particular group number.
     *
     * @return  The starting group.
     * @see #setStartGroup(int)
     */
    public int getStartGroup() {
        return ((PerspectiveBase) m_pfj).getScrollOffsetGroup();
    }

    /**
     * Sets the starting group offset (0 to 10000).
     * This attribute is used to start rendering a graph at a particular
     * group number.
     *
     * @param group     the zero-based group number to begin rendering the 
     * graph
     */
    public void setStartGroup(int group) {
        // Both bounds are inclusive, so 0 and 10000 are accepted. An out-of-range value is logged
        // and the current offset is kept.
        if ((group >= 0) && (group <= 10000)) {
            ((PerspectiveBase) m_pfj).setScrollOffsetGroup(group);
        } else {
            getErrorHandler().log("invalid group number",
                getClass().getName(), "setStartGroup(int group)");
        }
    }

    /**
     * Returns the starting column offset. It is the group offset when data
     * rows are shown as series, and the series offset otherwise.
     *
     * @return  The start column.
     */
    public int getStartColumn() {
        // Which offset counts as the column depends on orientation. With data rows shown as
        // series, the column is the group offset, so getStartColumn() equals getStartGroup().
        // Otherwise it equals getStartSeries().
        int startColumn = isDataRowShownAsASeries() ?
            ((PerspectiveBase) m_pfj).getScrollOffsetGroup() :
            ((PerspectiveBase) m_pfj).getScrollOffsetSeries();
        return startColumn;
    }

    /**
     * Sets the starting column offset (0 to 10000). It sets the group offset
     * when data rows are shown as series, and the series offset otherwise.
     *
     * @param column    the zero-based column number to begin rendering the graph
     */
    public void setStartColumn(int column) {
        // Both bounds are inclusive, so 0 and 10000 are accepted. An out-of-range value is logged
        // and the current offset is kept.
        if ((column >= 0) && (column <= 10000)) {
            // Orientation is read at call time. For example, with rows shown as series,
            // setStartColumn(5) stores group offset 5. If the orientation is later switched,
            // getStartColumn() reads the series offset instead, and the 5 is not moved.
            if (isDataRowShownAsASeries()) {
                ((PerspectiveBase) m_pfj).setScrollOffsetGroup(column);
            } else {
                ((PerspectiveBase) m_pfj).setScrollOffsetSeries(column);
            }
        } else {
            getErrorHandler().log("invalid column",
                getClass().getName(), "setStartColumn(int column)");
        }
    }

    /**
     * Returns the starting series offset.
     * 
     * @return	The start series offset
     * @see #setStartSeries(int)
     */
    public int getStartSeries() {
        return ((PerspectiveBase) m_pfj).getScrollOffsetSeries();
    }

    /**
     * Sets the starting series offset (0 to 10000).
     *
     * @param series    the zero-based series number to begin rendering the graph.
     * @see #getStartSeries()
     */
    public void setStartSeries(int series) {
        // Both bounds are inclusive, so 0 and 10000 are accepted. An out-of-range value is logged
        // and the current offset is kept.
        if ((series < 0) || (series > 10000)) {
            getErrorHandler().log("invalid series",
                getClass().getName(), "setStartSeries(int series)");
        } else {
            ((PerspectiveBase) m_pfj).setScrollOffsetSeries(series);
        }
    }

    /**
     * Returns the starting row offset. It is the series offset when data
     * rows are shown as series, and the group offset otherwise.
     *
     * @return	The start row offset
     * @see #setStartRow(int)
     */
    public int getStartRow() {
        // This is the mirror of getStartColumn(). With data rows shown as series the row is the
        // series offset, otherwise it is the group offset.
        int startRow = isDataRowShownAsASeries() ?
            ((PerspectiveBase) m_pfj).getScrollOffsetSeries() :
            ((PerspectiveBase) m_pfj).getScrollOffsetGroup();
        return startRow;
    }

    /**
     * Sets the starting row offset (0 to 10000). It sets the series offset
     * when data rows are shown as series, and the group offset otherwise.
     *
     * @param row	the zero-based row number to begin rendering the graph
     * @see #getStartRow()
     */
    public void setStartRow(int row) {
        // Both bounds are inclusive, so 0 and 10000 are accepted. An out-of-range value is logged
        // and the current offset is kept.
        if ((row < 0) || (row > 10000)) {
            getErrorHandler().log("invalid row",
                getClass().getName(), "setStartRow(int row)");
        } else {
            // This is the mirror of setStartColumn(). setStartRow(n) and setStartColumn(n) always
            // write different offsets for the same orientation.
            if (isDataRowShownAsASeries()) {
                ((PerspectiveBase) m_pfj).setScrollOffsetSeries(row);
            } else {
                ((PerspectiveBase) m_pfj).setScrollOffsetGroup(row);
            }
        }
    }

    /**
     * Returns the tool tip delay of the graph view.
     * 
     * @return the tool tip delay
     * @see #setToolTipDelay(int)
     */
    public int getToolTipDelay() {
        return ((Perspective) m_pfj).getToolTipDelay();
    }

    /**
     * Sets the tool tip delay of the graph view. Range: 0 and up.
     * 
     * @param delay the tool tip delay
     * @see #getToolTipDelay()
     */
    public void setToolTipDelay(int delay) {
        // Zero is accepted and there is no upper bound. Only negative delays are logged and
        // rejected.
        if (delay < 0) {
            getErrorHandler().log("invalid delay",
                getClass().getName(), "setToolTipDelay(int delay)");
        } else {
            ((Perspective) m_pfj).setToolTipDelay(delay);
        }
    }

    /**
     * Returns the axes in which zooming and scrolling interaction is
     * allowed in the graph view. Valid values are 0, 1 and 2.
     *
     * @return	The combination of axes on which interactive zooming is enabled.
     * @see #setZoomDirection(int)
     */
    public int getZoomDirection() {
        return ((PerspectiveBase) m_pfj).getZoomDirection();
    }

    /**
     * Sets the axes in which zooming and scrolling interaction is
     * allowed in the graph view. Valid values are 0, 1 and 2.
     *
     * @param axes The combination of axes on which interactive zooming is enabled
     * @see #getZoomDirection
     */
    public void setZoomDirection(int axes) {
        // Cases 0, 1 and 2 fall through to a single store. Every other value reaches the default
        // branch and is only logged.
        switch(axes) {
            case 0:
            case 1:
            case 2:
                ((PerspectiveBase) m_pfj).setZoomDirection(axes);
            break;
		default:
        	getErrorHandler().log("invalid axes",
            	getClass().getName(), "setZoomDirection(int axes)");
        }
    }

    /**
     * Determines whether the graph is displayed horizontally or vertically.
     *
     * @return  true if the graph is oriented horizontally, and false if it is
     * vertically aligned.
     */
    public boolean isHorizontal() {
        return ((Perspective) m_pfj).isChartOrientHorz();
    }

    /**
     * Returns the callback implementation for callbacks related to
     * custom tooltips.
     * 
     * @return the callback
     * @see #setCustomToolTipCallback(CustomToolTipCallback)
     */
    public CustomToolTipCallback getCustomToolTipCallback() {
        // The callback lives on the perspective's own tooltip callback, not on m_tooltipCallback.
        // That object must be a ToolTipTextCallback, or the cast fails.
        return ((ToolTipTextCallback) ((Perspective) m_pfj).getToolTipCallBack()).getCustomToolTipCallback();
    }

    /**
     * Sets the callback implementation for callbacks related to
     * custom tooltips.
     * 
     * @param callback the callback
     * @see #getCustomToolTipCallback()
     */
    public void setCustomToolTipCallback(CustomToolTipCallback callback) {
        ((ToolTipTextCallback) ((Perspective) m_pfj).getToolTipCallBack()).setCustomToolTipCallback(callback);
    }

    /**
     * Returns the object that sets attributes of area markers.
     * 
     * @return the area marker
     */
    public AreaMarker getAreaMarker() {
        return m_AreaMarker;
    }

    /**
     * Gets the object that controls the attributes of the 
     * connector line on some 3D bar charts.
     *
     * @return	The connector object
     */
    public Connector getConnector() {
        return m_Connector;
    }

    /**
     * Gets the object that controls the attributes of the 
     * data connecting lines of series.
     *
     * @return	The data line object
     */
    public DataLine getDataLine() {
        return m_DataLine;
    }

    /**
     * Returns the object that sets attributes of data markers.
     * 
     * @return the data marker
     */
    public DataMarker getDataMarker() {
        return m_DataMarker;
    }

    /**
     * This object controls the graph's background.
     *
     * @return	The graph background
     */
    public GraphBackground getGraphBackground() {
        return m_Background;
    }

    /**
     * Returns the object that sets attributes for the footnote of
     * the graph.
     * 
     * @return the footnote
     */
    public Titles getFootnote() {
        return m_Footnote;
    }

    /**
     * This returns the same object as getFootnote(). Changes made through either view affect the
     * one footnote.
     */
    public UITitle getUIFootnote() {
        return m_Footnote;
    }

    /**
     * Returns the object that sets attributes for the legend area of the graph.
     * 
     * @return the LegendArea
     * @see #getUILegendArea()
     */
    public LegendArea getLegendArea() {
        return m_LegendArea;
    }

    /**
     * Returns the UI Legend Area of the graph.
     * 
     * @return the LegendArea
     */
    public UILegendArea getUILegendArea() {
        return m_LegendArea;
    }

    /**
     * Returns the object that sets attributes for the marker drawn in the
     * legend of the graph.
     * 
     * @return the LegendMarker
     */
    public LegendMarker getLegendMarker() {
        return m_LegendMarker;
    }

    /**
     * Returns the LegendText object of the graph, which sets attributes of
     * the text in the legend of the graph.
     * 
     * @return the legend text
     * @see #getUILegendText()
     */
    public LegendText getLegendText() {
        return m_LegendText;
    }

    /**
     * This returns the same object as getLegendText(), typed as its UI interface.
     */
    public UILegendText getUILegendText() {
        return m_LegendText;
    }

    /**
     * Returns the object that sets attributes for the line of best fit in
     * the graph.
     * 
     * @return the fit line
     */
    public Fitline getFitline() {
        return m_Fitline;
    }

    /**
     * Returns the MarkerText of the graph.
     * This is the text that appears near the markers.
     * 
     * @return the marker text
     * @see #getUIMarkerText()
     */
    public MarkerText getMarkerText() {
        return m_MarkerText;
    }

    /**
     * This returns the same object as getMarkerText(), typed as its UI interface.
     */
    public UIMarkerText getUIMarkerText() {
        return m_MarkerText;
    }

    /**
     * Returns the object that sets attributes for the first observation
     * axis on the graph.
     * 
     * @return the O1 axis
     * @see #getUIO1Axis()
     */
    public O1Axis getO1Axis() {
        return m_O1Axis;
    }

    /**
     * This returns the same object as getO1Axis(), typed as its UI interface.
     */
    public UIO1Axis getUIO1Axis() {
        return m_O1Axis;
    }

    /**
     * Returns the object that sets attributes of the tick marks on the first
     * observation axis of the graph.
     * 
     * @return the O1 major tick
     * @see #getUIO1MajorTick()
     */
    public O1MajorTick getO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
     * This returns the same object as getO1MajorTick(), typed as MajorTick.
     */
    public MajorTick getUIO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
     * Returns the object that sets attributes of the tick labels on the first
     * observation axis of the graph.
     * 
     * @return the O1 tick label
     * @see #getUIO1TickLabel()
     */
    public O1TickLabel getO1TickLabel() {
        return m_O1TickLabel;
    }

    public UITickLabel getUIO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
     * Returns the object that sets attributes of the title on the first
     * observation axis of the graph.
     * 
     * @return the O1 title
     * @see #getUIO1Title
     */
    public O1Title getO1Title() {
        return m_O1Title;
    }

    public UITitle getUIO1Title() {
        return m_O1Title;
    }

    /**
     * Returns the object that sets attributes of the feelers in a pie graph.
     * 
     * @return the PieFeeler
     */
    public PieFeeler getPieFeeler() {
        return m_PieFeeler;
    }

    /**
     * Returns the object that sets attributes of the pie frame.
     * 
     * @return the pie frame.
     * @see #getUIPieFrame()
     */
    public PieFrame getPieFrame() {
        return m_PieFrame;
    }

    /**
     * Returns the object that sets attributes of the pie frame.
     * 
     * @return the UI pie frame
     * @see #getPieFrame()
     */
    public UIBaseFrame getUIPieFrame() {
        return m_PieFrame;
    }

    /**
     * Returns the object that sets attributes of the pie labels in the graph.
     * 
     * @return the PieLabel
     */
    public PieLabel getPieLabel() {
        return m_PieLabel;
    }

    /**
     * Returns the object that sets attributes of the plot area of the graph.
     * 
     * @return the plot area
     * @see #getUIPlotArea()
     */
    public PlotArea getPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the object that sets attributes of the plot area of the graph.
     * 
     * @return the UI plot area
     * @see #getPlotArea()
     */
    public UIBaseFrame getUIPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the object that sets attributes of the quadrant lines in a
     * pie graph.
     * 
     * @return the QuadrantLine
     */
    public QuadrantLine getQuadrantLine() {
        return m_QuadrantLine;
    }

    /**
     * Returns the object that sets attributes of ring total labels.
     * 
     * @return the RingTotalLabel
     */
    public RingTotalLabel getRingTotalLabel() {
        return m_RingTotalLabel;
    }

    /**
     * Returns the object that controls per-series attributes.
     * 
     * @return the series
     * @see #getUISeries()
     */
    public Series getSeries() {
        return m_Series;
    }

    /**
     * m_Series serves as the series color view, the series UI view and the Series object. All
     * three getters share one instance.
     */
    public UISeriesColor getUISeriesColor() {
        return m_Series;
    }

    public UISeries getUISeries() {
        return m_Series;
    }

    /**
     * Returns the object that sets attributes of slices in a graph.
     * 
     * @return the slice
     */
    public Slice getSlice() {
        return m_Slice;
    }

    /**
     * This returns the same Slice instance as getSlice(), seen only through its LabelPosition
     * interface.
     */
    public LabelPosition getUISlice() {
        return m_Slice;
    }

    /**
     * Returns the object that sets attributes of the text labels for the
     * slices in a graph.
     * 
     * @return the SliceLabel
     */
    public SliceLabel getSliceLabel() {
        return m_SliceLabel;
    }

    public UISliceLabel getUISliceLabel() {
        return m_SliceLabel;
    }

    /**
     * Returns the object that sets attributes of the markers of a stock graph.
     * 
     * @return the stock marker
     */
    public StockMarker getStockMarker() {
        return m_StockMarker;
    }

    /**
     * Returns the object that sets attributes of a Pareto line marker in the
     * graph.
     * 
     * @return the ParetoLine
     */
    public UIParetoLine getParetoLine() {
        return m_ParetoLine;
    }

    /**
     * The subtitle of the graph.
     *
     * @return  The subtitle
     */
    public Titles getSubtitle() {
        return m_Subtitle;
    }

	/**
	 * The subtitle of the graph.
	 *
	 * @return  The subtitle
	 */
	public UITitle getUISubtitle() {
		return m_Subtitle;
	}
	
	/**
	 * Returns the 3-dimensional floor of a 3D chart.
	 * 
	 * @return the floor
	 */
	public ThreeDFloor get3DFloor() {
		 return m_3DFloor;
	}
	
	/**
	 * Returns the 3-dimensional floor of a 3D chart.
	 * 
	 * @return the floor
	 */
	public UIBase3DPanel getUI3DFloor() {
		 return m_3DFloor;
	}

	/**
	 * Returns the 3-dimensional left wall of a 3D chart.
	 * 
	 * @return the wall
	 */
	public ThreeDLeftWall get3DLeftWall() {
		return m_3DLeftWall;
	}

	/**
	 * Returns the 3-dimensional right wall of a 3D chart.
	 * 
	 * @return the wall
	 */
	public ThreeDRightWall get3DRightWall() {
		return m_3DRightWall;
	}

	/**
	 * Returns the object that sets attributes for three dimensional (3D)
	 * markers.
	 * 
	 * @return   marker
	 */
	public ThreeDMarker get3DMarker() {
		return m_3DMarker;
	}

    /**
     * Returns the view matrix for three dimensional graphs, creating it
     * on first request.
     * 
     * @return the 3D view matrix
     */
    public ThreeDViewMatrix get3DViewMatrix() {
        // The matrix is built from this graph and m_pfj on first use. Later calls return the same
        // instance.
        if (m_3DViewMatrix == null) {
            m_3DViewMatrix = new ThreeDViewMatrix(this, m_pfj);
        }
        return m_3DViewMatrix;
    }

	/**
	 * This object controls attributes of the split divider of pie graphs.
	 * 
	 * @return	The split divider object
	 */
	public SplitDivider getSplitDivider() {
		return m_SplitDivider;
	}

    /**
     * Returns the graph title object.
     *
     * @return	The graph title
     */
    public Titles getTitle() {
        return m_Title;
    }

	/**
	 * Returns the UITitle of the graph.
	 * 
	 * @return the title
	 */
	public UITitle getUITitle() {
		return m_Title;
	}

	/**
	 * Returns the object that sets attributes for 2D markers.
	 * 
	 * @return   markers
	 */
	public TwoDMarker get2DMarker() {
		return m_2DMarker;
	}

	/**
	 * Returns the volume marker of a 3-D graph.
	 *
	 * @return   marker
	 */
	public VolumeMarker getVolumeMarker() {
		return m_VolumeMarker;
	}

    /**
     * Returns the object that sets attributes of the x axis.
     * 
     * @return the x axis
     * @see #getUIX1Axis()
     */
    public X1Axis getX1Axis() {
        return m_X1Axis;
    }

    /**
     * This returns the same object as getX1Axis(), typed as a data axis.
     */
    public UIDataAxis getUIX1Axis() {
        return m_X1Axis;
    }

    /**
     * Returns the object that sets attributes for ticks along the X axis. 
     * 
     * @return the major tick
     * @see #getUIX1MajorTick()
     */
    public X1MajorTick getX1MajorTick() {
        return m_X1MajorTick;
    }

    public MajorTick getUIX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
     * Returns the object that sets attributes of the labels along the X axis.
     *
     * @return	The X1TickLabel object
     */
    public X1TickLabel getX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * getUIX1TickLabel() and getUIDataX1TickLabel() return the same X1TickLabel, typed through two
     * different interfaces.
     */
    public UIGraphFontAttribute getUIX1TickLabel() {
        return m_X1TickLabel;
    }

    public UIDataTickLabel getUIDataX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the object that sets attributes of the x axis title.
     * 
     * @return the title
     * @see #getUIX1Title()
     */
    public X1Title getX1Title() {
        return m_X1Title;
    }

    public UITitle getUIX1Title() {
        return m_X1Title;
    }

    /**
     * This returns the panel grid along the x axis.
     */
    public XPanelGrid getXPanelGrid() {
        return m_XPanelGrid;
    }

    /**
     * Returns the Y1Axis of the graph.
     *
     * @return		The Y1Axis object
     * @see #getUIY1Axis()
     */
    public Y1Axis getY1Axis() {
        return m_Y1Axis;
    }

    /**
     * This returns the same object as getY1Axis(), typed as a data axis.
     */
    public UIDataAxis getUIY1Axis() {
        return m_Y1Axis;
    }

    /**
     * Returns the object that sets attributes for ticks along the Y1 axis.
     *
     * @return This object is used to set the attributes of the major y1 axis ticks.
     */
    public Y1MajorTick getY1MajorTick() {
        return m_Y1MajorTick;
    }

    public MajorTick getUIY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
     * Returns the object that sets attributes of the labels along the Y1 axis.
     *
     * @return the y1 tick label
     * @see #getUIY1TickLabel()
     */
    public Y1TickLabel getY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * getUIY1TickLabel() and getUIDataY1TickLabel() return the same Y1TickLabel, typed through two
     * different interfaces.
     */
    public UIGraphFontAttribute getUIY1TickLabel() {
        return m_Y1TickLabel;
    }

    public UIDataTickLabel getUIDataY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the object that sets attributes of the y1 axis title.
     *
     * @return This object is used to set the attributes of the y1 axis title.
     */
    public Y1Title getY1Title() {
        return m_Y1Title;
    }

    public UITitle getUIY1Title() {
        return m_Y1Title;
    }

    /**
     * This returns the zero line of the Y1 axis.
     */
    public Y1ZeroLine getY1ZeroLine() {
        return m_Y1ZeroLine;
    }

    /**
     * Returns the object that sets attributes of the y2 axis.
     * 
     * @return the y2 axis
     * @see #getUIY2Axis()
     */
    public Y2Axis getY2Axis() {
        return m_Y2Axis;
    }

    /**
     * This returns the same object as getY2Axis(), typed as a data axis.
     */
    public UIDataAxis getUIY2Axis() {
        return m_Y2Axis;
    }

    /**
     * Returns the object that sets attributes of major y2 axis ticks.
     *
     * @return This object is used to set the attributes of the major y2 axis ticks.
     */
    public Y2MajorTick getY2MajorTick() {
        return m_Y2MajorTick;
    }

    public MajorTick getUIY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
     * Returns the Y2TickLabel object associated with the Y2Axis.
     *
     * @return The object labels
     * @see #getUIY2TickLabel()
     */
    public Y2TickLabel getY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * getUIY2TickLabel() and getUIDataY2TickLabel() return the same Y2TickLabel, typed through two
     * different interfaces.
     */
    public UIGraphFontAttribute getUIY2TickLabel() {
        return m_Y2TickLabel;
    }

    public UIDataTickLabel getUIDataY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * This returns the title displayed on the Y2 axis. getUIY2Title() returns the same object.
     */
    public Y2Title getY2Title() {
        return m_Y2Title;
    }

    public UITitle getUIY2Title() {
        return m_Y2Title;
    }

  
    /**
     * Returns the object that sets attributes of the y2 zero line.
     *
     * @return the y2 zero line
     */
    public Y2ZeroLine getY2ZeroLine() {
        return m_Y2ZeroLine;
    }

    /**
     * Returns the object that sets attributes of the y marker grid of a
     * three dimensional (3D) chart.
     *
     * @return	The Y3DMarkerGrid object
     */
    public Y3DMarkerGrid getY3DMarkerGrid() {
        return m_Y3DMarkerGrid;
    }

    /**
     * This returns the panel grid along the y axis.
     */
    public YPanelGrid getYPanelGrid() {
        return m_YPanelGrid;
    }

    /**
     * This returns the z panel grid of a 3-D chart.
     */
    public ZPanelGrid getZPanelGrid() {
        return m_ZPanelGrid;
    }

    /**
     * Returns the object that sets attributes of the axis labels along the Z axis.
     *
     * @return the ticklabel object.
     */
    public ZTickLabel getZTickLabel() {
        return m_ZTickLabel;
    }

    /**
     * Returns the object that sets attributes of z axis title.
     *
     * @return the ztitle object
     */
    public ZTitle getZTitle() {
        return m_ZTitle;
    }

    /**
     * Returns the object that holds attributes for components that do not
     * exist in the graph.
     * 
     * @return the UndefinedComponent
     */
    public UndefinedComponent getUndefinedComponent() {
        // This holds attributes for components the graph does not define, so they are kept rather
        // than dropped.
        return m_undefined;
    }

    /**
     * Sets values for many graph properties from an XML string,
     * possibly deleting attributes first. The XML is validated against
     * the Graph DTD when validation is turned on.
     *
     * @param xmlString     A string containing XML code describing Graph
     * @param reset     if true, the reset value 2 is used, otherwise 0.
     * @return  Returns true if the XML was successfully parsed.
     * @exception   BIIOException, BISAXException, BIParseException
     * @see	#readXML(java.io.InputStream, boolean)
     * @see #setXML(String, int)
     */
    public boolean setXML(String xmlString, boolean reset)
    throws BIIOException, BISAXException, BIParseException {
        // true maps to reset value 2 and false to 0. Values 1, 3 and 4 can only be requested
        // through the int overload.
        int resetFlag = 0;
        if (reset) resetFlag = 2;
        return setXML(xmlString, resetFlag);
    }

    /**
     * Sets values for many graph properties from an XML string,
     * possibly deleting attributes first. The XML is validated against
     * the Graph DTD when validation is turned on.
     *
     * @param xmlString A string containing XML code describing Graph
     * @param reset the reset value, 0 to 4; an invalid value is logged and 0 is used
     * @return  Returns true if the XML was successfully parsed.
     * @exception   BIIOException, BISAXException, BIParseException
     * @see	#readXML(java.io.InputStream, int)
     * @see #setXML(String, boolean)
     */
    public boolean setXML(String xmlString, int reset)
    throws BIIOException, BISAXException, BIParseException {
        // Clearing this flag first keeps each property applied from the XML from calling
        // changeWhatDrawn() separately. The flag is set back only after the whole node has been
        // applied.
        m_invokeCWD = false;
	int newReset;
	XMLObjectReader reader = new XMLObjectReader(xmlString);
	// Validation is on only when m_validate is set. Without it the XML is read without checking it
	// against the Graph DTD.
	if(m_validate) {
	    reader.setValidationMode(true);
            try {
                reader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            }
            catch (BIParseException bipe) {
                // A syntax error in the DTD itself is only printed with its line number. It is not
                // thrown, and the read below still goes ahead with validation mode on.
                System.out.println("Syntax error in DTD in line number " +
					bipe.getLineNumber());
            }
        }
        // Parsing comes before the reset check, so malformed XML raises its exception before an
        // invalid reset value is ever logged.
        ObjectNode node = reader.readObjectNode();
        newReset = reset;
	// Reset values 0 to 4 are passed through. Anything else, for example -1 or 5, is logged and
	// replaced by 0 instead of failing the call.
	if ((newReset < 0) ||
	    (newReset > 4)) {
            getErrorHandler().log("invalid reset argument",
                getClass().getName(), "setXML(String xmlString, int reset)");
            newReset = 0;
        }
        setXML(node, newReset);
        // The flag is restored and a recalculation requested once, after every attribute in the
        // node is set, so the graph is laid out from the complete new state.
        m_invokeCWD = true;
        ((Perspective) m_pfj).needRecalc();
        // This method never returns false. A failure to read the XML surfaces only as one of the
        // declared exceptions.
        return true;
    }

    /**
     * Sets values for many graph properties from an XML input stream,
     * possibly deleting attributes first. The XML is validated against
     * the Graph DTD when validation is turned on.
     *
     * @param stream     An input stream containing XML code describing Graph
     * @param reset     if true, the reset value 2 is used, otherwise 0.
     * @return  Returns true if the XML was successfully parsed.
     * @exception   BIIOException, BISAXException, BIParseException
     * @see	#setXML(String, boolean)
     * @see #readXML(InputStream, int)
     */
    public boolean readXML(InputStream stream, boolean reset)
    throws BIIOException, BISAXException, BIParseException {
        // true maps to reset value 2 and false to 0. Values 1, 3 and 4 can only be requested
        // through the int overload.
        int resetFlag = 0;
        if (reset) resetFlag = 2;
        return readXML(stream, resetFlag);
    }

    /**
     * Sets values for many graph properties from an XML input stream,
     * possibly deleting attributes first. The XML is validated against
     * the Graph DTD when validation is turned on.
     *
     * @param stream An input stream containing XML code describing Graph
     * @param reset the reset value, 0 to 4; an invalid value is logged and 0 is used
     * @return  Returns true if the XML was successfully parsed.
     * @exception   BIIOException, BISAXException, BIParseException
     * @see	#setXML(String, int)
     * @see #readXML(InputStream, boolean)
     */
    public boolean readXML(InputStream stream, int reset)
    throws BIIOException, BISAXException, BIParseException {
        // Clearing this flag first keeps each property applied from the XML from calling
        // changeWhatDrawn() separately. The flag is set back only after the whole node has been
        // applied.
        m_invokeCWD = false;
        int newReset;
	XMLObjectReader reader = new XMLObjectReader(stream);
	// Validation is on only when m_validate is set. Without it the XML is read without checking it
	// against the Graph DTD.
	if(m_validate) {
	     reader.setValidationMode(true);
	     try {
		reader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
	     }
	     catch (BIParseException bipe) {
		// A syntax error in the DTD itself is only printed with its line number. It is not thrown,
		// and the read below still goes ahead with validation mode on.
		System.out.println("Syntax error in DTD in line number " +
			bipe.getLineNumber());
             }
	}
	// Parsing comes before the reset check, so malformed XML raises its exception before an
	// invalid reset value is ever logged.
	ObjectNode node = reader.readObjectNode();
        newReset = reset;
	// Reset values 0 to 4 are passed through. Anything else, for example -1 or 5, is logged and
	// replaced by 0 instead of failing the call.
	if ((newReset < 0) ||
	    (newReset > 4)) {
            getErrorHandler().log("invalid reset argument",
                getClass().getName(), "readXML(InputStream stream, int reset)");
            newReset = 0;
        }
        setXML(node, newReset);
        // The flag is restored and a recalculation requested once, after every attribute in the
        // node is set, so the graph is laid out from the complete new state.
        m_invokeCWD = true;
        ((Perspective) m_pfj).needRecalc();
        // This method never returns false. A failure to read the XML surfaces only as one of the
        // declared exceptions.
        return true;
    }

    /**
     * Returns an enumeration of the imagemap elements of the graph,
     * calculating the placement first if needed.
     *
     * @param filter    bit flags indicating which set of data you want
     * to select; a filter with none of the low six bits set is logged as invalid
     * @see #calculatePlacement()
     * @see #writeImagemapXML(OutputStream, int)
     * @see java.util.Enumeration
     * @return	The enumeration of imagemap elements
     */
    public Enumeration getImagemapEnumeration(int filter) {
	// 0x3f masks the low six bits. A filter such as 0x40 gives 0x40 & 0x3f = 0 and is logged. The
	// enumeration is still built with that filter.
	if ((filter & 0x3f) == 0) {
            getErrorHandler().log("invalid filter type",
                getClass().getName(), "getImagemapEnumeration(int)");
	}
        // Placement is calculated only when the graph is not already calculated. The enumeration
        // then reflects a laid-out graph, and a graph that is already calculated is not computed
        // again.
        if (!m_pfj.isCalculated()) {
           calculatePlacement();
        }
        return new ImagemapEnumeration(filter);
    }

    /**
     * Writes the imagemap XML of the graph to the output stream.
     * This method does not calculate the graph first.
     *
     * @param os    The output stream.
     * @param filter    Bit flags indicating which set of data you want
     * to select.
     * @see #calculatePlacement
     * @see #getImagemapEnumeration(int)
     */
    public void writeImagemapXML(OutputStream os, int filter) {
        // Unlike getImagemapEnumeration, nothing here calculates placement. Callers must have
        // called calculatePlacement() first to get current imagemap data.
        PrintWriter out = new PrintWriter(os);
        writeImagemapXML(out, filter);
    }
}
