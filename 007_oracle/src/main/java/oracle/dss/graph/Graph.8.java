package oracle.dss.graph;
import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * A Dataview that owns one object per graph component, plus reference values for its scalar
 * properties. getObjectNode serializes all of these into a single "Graph" XML node.
 */
public class Graph extends Dataview
    implements UIGraph, DataviewAttributes
{
    protected DataCallback m_dataCallback;
    protected GraphSubtitle m_Subtitle;
    protected GraphFootnote m_Footnote;
    protected GraphBackground m_Background;
    protected DataMarker m_DataMarker;
    protected StockMarker m_StockMarker;
    protected LegendArea m_LegendArea;
    protected LegendMarker m_LegendMarker;
    protected LegendText m_LegendText;
    protected MarkerText m_MarkerText;
    protected PieLabel m_PieLabel;
    protected PlotArea m_PlotArea;
    protected PieFrame m_PieFrame;
    protected QuadrantLine m_QuadrantLine;
    protected RingTotalLabel m_RingTotalLabel;
    protected Series m_Series;
    protected Slice m_Slice;
    protected SliceLabel m_SliceLabel;
    protected O1Axis m_O1Axis;
    protected O1MajorTick m_O1MajorTick;
    protected O1TickLabel m_O1TickLabel;
    protected O1Title m_O1Title;
    protected X1Axis m_X1Axis;
    protected X1MajorTick m_X1MajorTick;
    protected XPanelGrid m_XPanelGrid;
    protected Y1Axis m_Y1Axis;
    protected Y1MajorTick m_Y1MajorTick;
    protected YPanelGrid m_YPanelGrid;
    protected Y1ZeroLine m_Y1ZeroLine;
    protected Y2MajorTick m_Y2MajorTick;
    protected Y2TickLabel m_Y2TickLabel;
    protected Y2ZeroLine m_Y2ZeroLine;
    protected Y3DMarkerGrid m_Y3DMarkerGrid;
    protected ZPanelGrid m_ZPanelGrid;
    protected ZTickLabel m_ZTickLabel;
    protected ZTitle m_ZTitle;
    protected ThreeDFloor m_3DFloor;
    protected ThreeDLeftWall m_3DLeftWall;
    protected ThreeDRightWall m_3DRightWall;
    protected VolumeMarker m_VolumeMarker;
    /**
     * The fields from here through d_dataErrorFontTypeface are the reference values getObjectNode
     * compares the current getters against. A property whose getter matches its field is omitted
     * unless all is set.
     */
    protected int graphType;
    protected boolean enabled;
    protected int depthangle;
    protected int depthRadius;
    protected int pieDepth;
    protected int seriesTooltipLabelType;
    protected int groupTooltipLabelType;
    protected int markerTooltipType;
    protected int d_dataDirectorType;
    protected boolean datarowshownasaseries;
    protected int displaygroups;
    protected int displaygroupslimit;
    protected int displayseries;
    protected int displayserieslimit;
    protected boolean graphicAntialiasing;
    protected boolean linedatalinedisplayed;
    protected boolean markerdisplayed;
    protected boolean markershapeinlegend;
    protected int mouseactions;
    protected boolean paretoBarsConnected;
    protected boolean mousemovingenabled;
    protected int pieBarSeries;
    protected int pierotation;
    protected int pietilt;
    protected boolean scatterdatalinedisplayed;
    protected int seriesobjectcount;
    protected int scrollbarpresencegroups;
    protected int scrollbarpresenceseries;
    protected int startgroup;
    protected int startcolumn;
    protected int startseries;
    protected int startrow;
    protected boolean textAntialiasing;
    protected int tooltipdelay;
    protected int zoomdirection;
    protected boolean fontsizeabsolute;
    protected boolean frameSizeAutomatic;
    protected int d_legendSeriesCount;
    protected int d_legendSeriesStart;
    protected int d_legendScrollbarPresence;
    protected int d_maxBarWidth;
    protected int d_maxTickLabelAutoFontSize;
    protected int d_minTickLabelAutoFontSize;
    protected int d_imageHeight;
    protected int d_imageWidth;
    protected boolean d_dataErrorFontBold;
    protected boolean d_dataErrorFontItalic;
    protected int d_dataErrorFontSize;
    protected String d_dataErrorFontTypeface;
    /**
     * Holds the exceptional risers written at 311. It is a raw Vector, and every element is cast
     * to ExceptionalRiser there, so any other element type throws ClassCastException during
     * serialization.
     */
    Vector vector = new Vector<>();
    /**
     * Both sizes start at 400. They only affect output when they differ from
     * d_imageWidth/d_imageHeight, or when all is set.
     */
    private int imageHeight = 400;
    private int imageWidth = 400;

    // Builds the "Graph" XML node; a property is written when all is set or when it differs from its default.
    protected ObjectNode getObjectNode(boolean all)
    {
        // i is reused as the scratch value for each integer-to-constant mapping below and later as
        // the riser loop index.
        int i = 0;
        ObjectNode node = new ObjectNode("Graph");
        // The version is always written first, before the superclass adds its properties.
        node.addProperty("version", "2.5.0.5");
        // Superclass properties are added before any Graph property, so they come first in the
        // node.
        super.getObjectNode(node, all);
        // Only 0 (ACP_NEVER) and 1 (ACP_ALWAYS) are mapped. Any other value writes nothing, even
        // when all is set, so a new placement constant also needs a branch here.
        if (all || getAutomaticComponentPlacement() != GraphDefaultValues.getAutomaticComponentPlacement())
        {
            i = getAutomaticComponentPlacement();
            if (i == 0)
                node.addProperty("automaticComponentPlacement", "ACP_NEVER");
            else
            if (i == 1)
                node.addProperty("automaticComponentPlacement", "ACP_ALWAYS");
        }
        // The type is written as a string from convertGraphTypeToString, not as the raw integer.
        if (all || getGraphType() != graphType)
            node.addProperty("graphType", convertGraphTypeToString(getGraphType()));
        if (all || isEnabled() != enabled)
            node.addProperty("enabled", isEnabled());
        if (all || getDepthAngle() != depthangle)
            node.addProperty("depthAngle", getDepthAngle());
        if (all || getDepthRadius() != depthRadius)
            node.addProperty("depthRadius", getDepthRadius());
        if (all || getPieDepth() != pieDepth)
            node.addProperty("pieDepth", getPieDepth());
        // Both tooltip label types share convertTooltipLabelTypeToString.
        if (all || getSeriesTooltipLabelType() != seriesTooltipLabelType)
            node.addProperty("seriesTooltipLabelType", convertTooltipLabelTypeToString(getSeriesTooltipLabelType()));
        if (all || getGroupTooltipLabelType() != groupTooltipLabelType)
            node.addProperty("groupTooltipLabelType", convertTooltipLabelTypeToString(getGroupTooltipLabelType()));
        if (all || getMarkerTooltipType() != markerTooltipType)
            node.addProperty("markerTooltipType", convertMarkerTooltipTypeToString(getMarkerTooltipType()));
        // Only 0 (DDT_CUBE) and 1 (DDT_RELATIONAL) are mapped. Other values write no
        // dataDirectorType.
        if (all || getDataDirectorType() != d_dataDirectorType)
        {
            i = getDataDirectorType();
            if (i == 0)
                node.addProperty("dataDirectorType", "DDT_CUBE");
            else
            if (i == 1)
                node.addProperty("dataDirectorType", "DDT_RELATIONAL");
        }
        if (all || isDataRowShownAsASeries() != datarowshownasaseries)
            node.addProperty("dataRowShownAsASeries", isDataRowShownAsASeries());
        // getDataErrorFont() is called again for each check and each write, so all four font
        // properties reflect the font returned at each call.
        if (all || getDataErrorFont().isBold() != d_dataErrorFontBold)
            node.addProperty("dataErrorFontBold", getDataErrorFont().isBold());
        if (all || getDataErrorFont().isItalic() != d_dataErrorFontItalic)
            node.addProperty("dataErrorFontItalic", getDataErrorFont().isItalic());
        if (all || getDataErrorFont().getSize() != d_dataErrorFontSize)
            node.addProperty("dataErrorFontSize", getDataErrorFont().getSize());
        if (all || !getDataErrorFont().getName().equals(d_dataErrorFontTypeface))
            node.addProperty("dataErrorFontTypeface", getDataErrorFont().getName());
        if (all || getDisplayGroups() != displaygroups)
            node.addProperty("displayGroups", getDisplayGroups());
        if (all || getDisplayGroupsLimit() != displaygroupslimit)
            node.addProperty("displayGroupsLimit", getDisplayGroupsLimit());
        if (all || getDisplaySeries() != displayseries)
            node.addProperty("displaySeries", getDisplaySeries());
        if (all || getDisplaySeriesLimit() != displayserieslimit)
            node.addProperty("displaySeriesLimit", getDisplaySeriesLimit());
        // Values 0, 1 and 2 map to SP_NEVER, SP_AS_NEEDED and SP_ALWAYS. The same mapping is
        // repeated for groups at 229 and series at 241, and any other value writes nothing.
        if (all || getLegendScrollbarPresence() != d_legendScrollbarPresence)
        {
            i = getLegendScrollbarPresence();
            if (i == 0)
                node.addProperty("legendScrollbarPresence", "SP_NEVER");
            else
            if (i == 1)
                node.addProperty("legendScrollbarPresence", "SP_AS_NEEDED");
            else
            if (i == 2)
                node.addProperty("legendScrollbarPresence", "SP_ALWAYS");
        }
        if (all || getLegendSeriesCount() != d_legendSeriesCount)
            node.addProperty("legendSeriesCount", getLegendSeriesCount());
        if (all || getLegendSeriesStart() != d_legendSeriesStart)
            node.addProperty("legendSeriesStart", getLegendSeriesStart());
        if (all || isLineDataLineDisplayed() != linedatalinedisplayed)
            node.addProperty("lineDataLineDisplayed", isLineDataLineDisplayed());
        if (all || isMarkerDisplayed() != markerdisplayed)
            node.addProperty("markerDisplayed", isMarkerDisplayed());
        if (all || isGraphicAntialiasing() != graphicAntialiasing)
            node.addProperty("graphicAntialiasing", isGraphicAntialiasing());
        if (all || isTextAntialiasing() != textAntialiasing)
            node.addProperty("textAntialiasing", isTextAntialiasing());
        if (all || isMarkerShapeInLegend() != markershapeinlegend)
            node.addProperty("markerShapeInLegend", isMarkerShapeInLegend());
        if (all || getMaxBarWidth() != d_maxBarWidth)
            node.addProperty("maxBarWidth", getMaxBarWidth());
        if (all || getMaxTickLabelAutoFontSize() != d_maxTickLabelAutoFontSize)
            node.addProperty("maxTickLabelAutoFontSize", getMaxTickLabelAutoFontSize());
        if (all || getMinTickLabelAutoFontSize() != d_minTickLabelAutoFontSize)
            node.addProperty("minTickLabelAutoFontSize", getMinTickLabelAutoFontSize());
        // Only 0, 1 and 5 are mapped. Values 2 to 4, or any other value, leave mouseActions out of
        // the node entirely.
        if (all || getMouseActions() != mouseactions)
        {
            i = getMouseActions();
            if (i == 0)
                node.addProperty("mouseActions", "MA_NONE");
            else
            if (i == 1)
                node.addProperty("mouseActions", "MA_SELECT");
            else
            if (i == 5)
                node.addProperty("mouseActions", "MA_SCROLL_ZOOM");
        }
        if (all || isMouseMovingEnabled() != mousemovingenabled)
            node.addProperty("mouseMovingEnabled", isMouseMovingEnabled());
        if (all || isFontSizeAbsolute() != fontsizeabsolute)
            node.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
        if (all || isParetoBarsConnected() != paretoBarsConnected)
            node.addProperty("paretoBarsConnected", isParetoBarsConnected());
        if (all || getPieBarSeries() != pieBarSeries)
            node.addProperty("pieBarSeries", getPieBarSeries());
        if (all || getPieRotation() != pierotation)
            node.addProperty("pieRotation", getPieRotation());
        if (all || getPieTilt() != pietilt)
            node.addProperty("pieTilt", getPieTilt());
        if (all || isScatterDataLineDisplayed() != scatterdatalinedisplayed)
            node.addProperty("scatterDataLineDisplayed", isScatterDataLineDisplayed());
        if (all || getSeriesObjectCount() != seriesobjectcount)
            node.addProperty("seriesObjectCount", getSeriesObjectCount());
        if (all || getScrollbarPresenceGroups() != scrollbarpresencegroups)
        {
            i = getScrollbarPresenceGroups();
            if (i == 0)
                node.addProperty("scrollbarPresenceGroups", "SP_NEVER");
            else
            if (i == 1)
                node.addProperty("scrollbarPresenceGroups", "SP_AS_NEEDED");
            else
            if (i == 2)
                node.addProperty("scrollbarPresenceGroups", "SP_ALWAYS");
        }
        if (all || getScrollbarPresenceSeries() != scrollbarpresenceseries)
        {
            i = getScrollbarPresenceSeries();
            if (i == 0)
                node.addProperty("scrollbarPresenceSeries", "SP_NEVER");
            else
            if (i == 1)
                node.addProperty("scrollbarPresenceSeries", "SP_AS_NEEDED");
            else
            if (i == 2)
                node.addProperty("scrollbarPresenceSeries", "SP_ALWAYS");
        }
        if (all || getStartGroup() != startgroup)
            node.addProperty("startGroup", getStartGroup());
        if (all || getStartColumn() != startcolumn)
            node.addProperty("startColumn", getStartColumn());
        if (all || getStartSeries() != startseries)
            node.addProperty("startSeries", getStartSeries());
        if (all || getStartRow() != startrow)
            node.addProperty("startRow", getStartRow());
        // There is no baseline field for swapAllowed, so true is treated as the default: the
        // property is written only when swapping is disallowed or when all is set.
        if (all || !isSwapAllowed())
            node.addProperty("swapAllowed", isSwapAllowed());
        if (all || getToolTipDelay() != tooltipdelay)
            node.addProperty("toolTipDelay", getToolTipDelay());
        // Only 0, 1 and 2 are mapped to zoom directions. Other values omit zoomDirection.
        if (all || getZoomDirection() != zoomdirection)
        {
            i = getZoomDirection();
            if (i == 0)
                node.addProperty("zoomDirection", "ZD_BOTH_AXES");
            else
            if (i == 1)
                node.addProperty("zoomDirection", "ZD_XAXIS_ONLY");
            else
            if (i == 2)
                node.addProperty("zoomDirection", "ZD_YAXIS_ONLY");
        }
        if (all || isFrameSizeAutomatic() != frameSizeAutomatic)
            node.addProperty("frameSizeAutomatic", isFrameSizeAutomatic());
        // Every component field dereferenced from here on must be non-null before this method
        // runs, or it throws NullPointerException. A null result from getXML means the component
        // has nothing to write and is skipped.
        ObjectNode childNode = m_Background.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // Child nodes are appended in the order of these calls, so moving a call changes where
        // that element appears in the output.
        childNode = m_dataCallback.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_DataMarker.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // The Dataview-level footnote, subtitle and title are written here through casts to the
        // dataView types. The graph's own m_Footnote, m_Subtitle and GraphTitle are written
        // separately at 321, 402 and 417.
        childNode = ((Footnote)m_dataviewFootnote).getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = ((Subtitle)m_dataviewSubtitle).getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = ((Title)getDataviewTitle()).getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // DefaultImageSize comes from the private imageWidth/imageHeight pair, not from
        // getImageSize(). Unless all is set, it holds only the dimensions that differ. For
        // example, with both sizes at 400, d_imageWidth 400 and d_imageHeight 300, the node gets
        // height=400 and no width.
        if (all || imageWidth != d_imageWidth || imageHeight != d_imageHeight)
        {
            childNode = new ObjectNode("DefaultImageSize");
            if (all || imageWidth != d_imageWidth)
                childNode.addProperty("width", imageWidth);
            if (all || imageHeight != d_imageHeight)
                childNode.addProperty("height", imageHeight);
            node.addProperty(childNode);
        }
        // The ExceptionalRisers container is attached only if at least one riser produced a node.
        // An empty vector, or risers that all return null, leave no ExceptionalRisers element at
        // all.
        ContainerNode exceptionalRisersNode = new ContainerNode("ExceptionalRisers");
        boolean hasExceptionalRisers = false;
        i = 0;
        // i is reset at 308 because it was used above as a scratch value for the enum mappings.
        // The size is read once, so the bound is fixed when the loop starts.
        for(int j = vector.size(); i < j; i++)
        {
            childNode = ((ExceptionalRiser)vector.elementAt(i)).getXML(all);
            if (childNode != null)
            {
                hasExceptionalRisers = true;
                exceptionalRisersNode.addContainedObject(childNode);
            }
        }

        if (hasExceptionalRisers)
            node.addContainer(exceptionalRisersNode);
        childNode = m_Footnote.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // Only a GraphRuleFormatter format manager is serialized. Any other implementation
        // contributes nothing. The graph is passed in so the formatter can read the graph's own
        // state.
        if (getGraphFormatManager() != null && (getGraphFormatManager() instanceof GraphRuleFormatter))
        {
            childNode = ((GraphRuleFormatter)getGraphFormatManager()).getXML(all, this);
            if (childNode != null)
                node.addProperty(childNode);
        }
        // ImageSize is compared against the same d_imageWidth/d_imageHeight baselines as
        // DefaultImageSize, so the two nodes can be written independently of each other.
        if (all || getImageSize().width != d_imageWidth || getImageSize().height != d_imageHeight)
        {
            childNode = new ObjectNode("ImageSize");
            if (all || getImageSize().width != d_imageWidth)
                childNode.addProperty("width", getImageSize().width);
            if (all || getImageSize().height != d_imageHeight)
                childNode.addProperty("height", getImageSize().height);
            node.addProperty(childNode);
        }
        childNode = m_LegendArea.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_LegendMarker.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_LegendText.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_MarkerText.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_O1Axis.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_O1MajorTick.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_O1TickLabel.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_O1Title.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getPagingControl().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // getParetoLine() must return a ParetoLine, and getTitle() at 417 must return a
        // GraphTitle. Otherwise the cast fails with ClassCastException.
        childNode = ((ParetoLine)getParetoLine()).getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_PieFrame.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_PieLabel.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_PlotArea.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // QuadrantLine and Series return ContainerNode rather than ObjectNode, so they go through
        // addContainer.
        ContainerNode childContainer = m_QuadrantLine.getXML(all);
        if (childContainer != null)
            node.addContainer(childContainer);
        childNode = m_RingTotalLabel.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childContainer = m_Series.getXML(all);
        if (childContainer != null)
            node.addContainer(childContainer);
        childNode = m_Slice.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_SliceLabel.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_StockMarker.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        // As with the format manager, only a GraphRuleStyles style manager is serialized, and it
        // is also given this graph.
        if (getGraphStyleManager() != null && (getGraphStyleManager() instanceof GraphRuleStyles))
        {
            childNode = ((GraphRuleStyles)getGraphStyleManager()).getXML(all, this);
            if (childNode != null)
                node.addProperty(childNode);
        }
        childNode = m_Subtitle.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_3DFloor.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_3DLeftWall.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_3DRightWall.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = get3DViewMatrix().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = ((GraphTitle)getTitle()).getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_VolumeMarker.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_X1Axis.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_X1MajorTick.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getX1TickLabel().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getX1Title().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_XPanelGrid.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y1Axis.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y1MajorTick.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getY1TickLabel().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getY1Title().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y1ZeroLine.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getY2Axis().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y2MajorTick.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y2TickLabel.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = getY2Title().getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y2ZeroLine.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_Y3DMarkerGrid.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_YPanelGrid.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_ZPanelGrid.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_ZTickLabel.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        childNode = m_ZTitle.getXML(all);
        if (childNode != null)
            node.addProperty(childNode);
        return node;
    }
}
