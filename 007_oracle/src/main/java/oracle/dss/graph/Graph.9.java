package oracle.dss.graph;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import tdg.PerspectiveBase;

/**
 * A Dataview that draws a graph. setXML restores the graph's full state from an XML object node.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes
{

    /**
     * Cast to PerspectiveBase in setXML to switch cascading off while properties are applied and
     * back on at the end, so it must hold an instance of that class.
     */
    protected PFJ m_pfj;
    protected DataCallback m_dataCallback;
    protected X1Axis m_X1Axis;
    protected X1TickLabel m_X1TickLabel;
    protected Y1Axis m_Y1Axis;
    protected Y1TickLabel m_Y1TickLabel;
    protected Y2Axis m_Y2Axis;

    /**
     * Applies the graph's state from a saved XML object node, then restores its child objects,
     * format and style managers, and local data. A null node returns at once with nothing changed.
     * Each property or child node that is absent leaves the current value as it is. A non-zero
     * reset first restores defaults through resetToDefault.
     */
    protected void setXML(ObjectNode node, int reset)
    {
        if(node == null)
            return;
        // Captured before resetToDefault runs. The dirty check further down therefore compares the
        // incoming type with the type in effect before this call, not with a default.
        int oldGraphType = getGraphType();
        PropertyNode pNode = node.getProperty("version");
        String version = "2.5.0.5";
        if(pNode != null)
            version = pNode.getValueAsString();
        // The reset happens before cascading is suspended, so it runs with whatever cascade
        // setting was already in effect.
        if(reset != 0)
            resetToDefault(reset, version);
        // Suspend cascading while the properties are applied
        ((PerspectiveBase)m_pfj).setCascade(false);
        if(version.equals("1.5.0.5"))
        {
            String nullVal = "NULL";
            pNode = node.getProperty("name");
            if(pNode != null)
            {
                String name = pNode.getValueAsString();
                // In this format the literal text "NULL" stands for an empty value, so it is
                // stored as "" rather than as the word.
                if(name.equals(nullVal))
                    setName("");
                else
                    setName(name);
            }
            pNode = node.getProperty("localName");
            if(pNode != null)
            {
                String localName = pNode.getValueAsString();
                if(localName.equals(nullVal))
                    setLocalName("");
                else
                    setLocalName(localName);
            }
            pNode = node.getProperty("description");
            if(pNode != null)
            {
                String desc = pNode.getValueAsString();
                if(desc.equals(nullVal))
                    setDescription("");
                else
                    setDescription(desc);
            }
            pNode = node.getProperty("pagingControlVisible");
            if(pNode != null)
                setPagingControlVisible(pNode.getValueAsBoolean());
        } else
        {
            super.setXML(node);
        }
        pNode = node.getProperty("automaticComponentPlacement");
        if(pNode != null)
        {
            String placement = pNode.getValueAsString();
            // An unrecognised value leaves the setting unchanged. The same holds for every
            // string-to-code mapping in this method.
            if(placement.equals("ACP_NEVER"))
                setAutomaticComponentPlacement(0);
            else
            if(placement.equals("ACP_ALWAYS"))
                setAutomaticComponentPlacement(1);
        }
        pNode = node.getProperty("graphType");
        if(pNode != null)
        {
            int newGraphType = convertGraphTypeToInt(pNode.getValueAsString());
            setGraphType(newGraphType);
            // Only a type change that also changes the group size marks the graph dirty. A change
            // between two types with equal group sizes leaves the dirty flag alone.
            if(oldGraphType != newGraphType && getGroupSize(oldGraphType) != getGroupSize(newGraphType))
                setDirty(true);
        }
        pNode = node.getProperty("enabled");
        if(pNode != null)
            setEnabled(pNode.getValueAsBoolean());
        pNode = node.getProperty("depthAngle");
        if(pNode != null)
            setDepthAngle(pNode.getValueAsInteger());
        pNode = node.getProperty("depthRadius");
        if(pNode != null)
            setDepthRadius(pNode.getValueAsInteger());
        pNode = node.getProperty("pieDepth");
        if(pNode != null)
            setPieDepth(pNode.getValueAsInteger());
        pNode = node.getProperty("seriesTooltipLabelType");
        if(pNode != null)
            setSeriesTooltipLabelType(convertTooltipLabelTypeToInt(pNode.getValueAsString()));
        pNode = node.getProperty("groupTooltipLabelType");
        if(pNode != null)
            setGroupTooltipLabelType(convertTooltipLabelTypeToInt(pNode.getValueAsString()));
        pNode = node.getProperty("markerTooltipType");
        if(pNode != null)
            setMarkerTooltipType(convertMarkerTooltipTypeToInt(pNode.getValueAsString()));
        pNode = node.getProperty("dataDirectorType");
        if(pNode != null)
        {
            String directorType = pNode.getValueAsString();
            if(directorType.equals("DDT_CUBE"))
                setDataDirectorType(0);
            else
            if(directorType.equals("DDT_RELATIONAL"))
                setDataDirectorType(1);
        }
        pNode = node.getProperty("dataRowShownAsASeries");
        if(pNode != null)
            setDataRowShownAsASeries(pNode.getValueAsBoolean());
        // The data error font is rebuilt from the current font. Each of the four properties
        // overrides one attribute only when present. For example, with only dataErrorFontSize=12
        // given, the current typeface and bold/italic state are kept and the size becomes 12.
        Font font = getDataErrorFont();
        String fontName = font.getName();
        int fontSize = font.getSize();
        boolean fontBold = font.isBold();
        boolean fontItalic = font.isItalic();
        boolean nameSet = false;
        boolean sizeSet = false;
        boolean boldSet = false;
        boolean italicSet = false;
        pNode = node.getProperty("dataErrorFontTypeface");
        if(pNode != null)
        {
            fontName = pNode.getValueAsString();
            nameSet = true;
        }
        pNode = node.getProperty("dataErrorFontSize");
        if(pNode != null)
        {
            fontSize = pNode.getValueAsInteger();
            sizeSet = true;
        }
        pNode = node.getProperty("dataErrorFontBold");
        if(pNode != null)
        {
            fontBold = pNode.getValueAsBoolean();
            boldSet = true;
        }
        pNode = node.getProperty("dataErrorFontItalic");
        if(pNode != null)
        {
            fontItalic = pNode.getValueAsBoolean();
            italicSet = true;
        }
        // A new Font is built only if at least one of the four properties was present. Otherwise
        // the existing font object stays in place.
        if(nameSet || sizeSet || boldSet || italicSet)
        {
            // The style is assembled from java.awt.Font flags: 1 is BOLD and 2 is ITALIC. Bold
            // plus italic gives 3, and neither gives 0 (PLAIN).
            int fontStyle = 0;
            if(fontBold)
                fontStyle |= 1;
            if(fontItalic)
                fontStyle |= 2;
            setDataErrorFont(new Font(fontName, fontStyle, fontSize));
        }
        pNode = node.getProperty("displayGroups");
        if(pNode != null)
            setDisplayGroups(pNode.getValueAsInteger());
        pNode = node.getProperty("displayGroupsLimit");
        if(pNode != null)
            setDisplayGroupsLimit(pNode.getValueAsInteger());
        pNode = node.getProperty("displaySeries");
        if(pNode != null)
            setDisplaySeries(pNode.getValueAsInteger());
        pNode = node.getProperty("displaySeriesLimit");
        if(pNode != null)
            setDisplaySeriesLimit(pNode.getValueAsInteger());
        pNode = node.getProperty("legendScrollbarPresence");
        if(pNode != null)
        {
            String presence = pNode.getValueAsString();
            // The codes are 0 for never, 1 for as needed and 2 for always. The same codes are used
            // for both scrollbarPresence properties below.
            if(presence.equals("SP_NEVER"))
                setLegendScrollbarPresence(0);
            else
            if(presence.equals("SP_AS_NEEDED"))
                setLegendScrollbarPresence(1);
            else
            if(presence.equals("SP_ALWAYS"))
                setLegendScrollbarPresence(2);
        }
        pNode = node.getProperty("legendSeriesCount");
        if(pNode != null)
            setLegendSeriesCount(pNode.getValueAsInteger());
        pNode = node.getProperty("legendSeriesStart");
        if(pNode != null)
            setLegendSeriesStart(pNode.getValueAsInteger());
        pNode = node.getProperty("lineDataLineDisplayed");
        if(pNode != null)
            setLineDataLineDisplayed(pNode.getValueAsBoolean());
        pNode = node.getProperty("markerDisplayed");
        if(pNode != null)
            setMarkerDisplayed(pNode.getValueAsBoolean());
        pNode = node.getProperty("textAntialiasing");
        if(pNode != null)
            setTextAntialiasing(pNode.getValueAsBoolean());
        pNode = node.getProperty("graphicAntialiasing");
        if(pNode != null)
            setGraphicAntialiasing(pNode.getValueAsBoolean());
        pNode = node.getProperty("markerShapeInLegend");
        if(pNode != null)
            setMarkerShapeInLegend(pNode.getValueAsBoolean());
        pNode = node.getProperty("maxBarWidth");
        if(pNode != null)
            setMaxBarWidth(pNode.getValueAsInteger());
        pNode = node.getProperty("maxTickLabelAutoFontSize");
        if(pNode != null)
            setMaxTickLabelAutoFontSize(pNode.getValueAsInteger());
        pNode = node.getProperty("minTickLabelAutoFontSize");
        if(pNode != null)
            setMinTickLabelAutoFontSize(pNode.getValueAsInteger());
        pNode = node.getProperty("mouseActions");
        if(pNode != null)
        {
            String mouseActions = pNode.getValueAsString();
            if(mouseActions.equals("MA_NONE"))
                setMouseActions(0);
            else
            if(mouseActions.equals("MA_SELECT"))
                setMouseActions(1);
            else
            if(mouseActions.equals("MA_SCROLL_ZOOM"))
                setMouseActions(5);
        }
        pNode = node.getProperty("mouseMovingEnabled");
        if(pNode != null)
            setMouseMovingEnabled(pNode.getValueAsBoolean());
        pNode = node.getProperty("fontSizeAbsolute");
        if(pNode != null)
            setFontSizeAbsolute(pNode.getValueAsBoolean());
        pNode = node.getProperty("paretoBarsConnected");
        if(pNode != null)
            setParetoBarsConnected(pNode.getValueAsBoolean());
        pNode = node.getProperty("pieBarSeries");
        if(pNode != null)
            setPieBarSeries(pNode.getValueAsInteger());
        pNode = node.getProperty("pieRotation");
        if(pNode != null)
            setPieRotation(pNode.getValueAsInteger());
        pNode = node.getProperty("pieTilt");
        if(pNode != null)
            setPieTilt(pNode.getValueAsInteger());
        pNode = node.getProperty("scatterDataLineDisplayed");
        if(pNode != null)
            setScatterDataLineDisplayed(pNode.getValueAsBoolean());
        pNode = node.getProperty("seriesObjectCount");
        if(pNode != null)
            setSeriesObjectCount(pNode.getValueAsInteger());
        pNode = node.getProperty("scrollbarPresenceGroups");
        if(pNode != null)
        {
            String groupsPresence = pNode.getValueAsString();
            if(groupsPresence.equals("SP_NEVER"))
                setScrollbarPresenceGroups(0);
            else
            if(groupsPresence.equals("SP_AS_NEEDED"))
                setScrollbarPresenceGroups(1);
            else
            if(groupsPresence.equals("SP_ALWAYS"))
                setScrollbarPresenceGroups(2);
        }
        pNode = node.getProperty("scrollbarPresenceSeries");
        if(pNode != null)
        {
            String seriesPresence = pNode.getValueAsString();
            if(seriesPresence.equals("SP_NEVER"))
                setScrollbarPresenceSeries(0);
            else
            if(seriesPresence.equals("SP_AS_NEEDED"))
                setScrollbarPresenceSeries(1);
            else
            if(seriesPresence.equals("SP_ALWAYS"))
                setScrollbarPresenceSeries(2);
        }
        pNode = node.getProperty("startGroup");
        if(pNode != null)
            setStartGroup(pNode.getValueAsInteger());
        pNode = node.getProperty("startColumn");
        if(pNode != null)
            setStartColumn(pNode.getValueAsInteger());
        pNode = node.getProperty("startSeries");
        if(pNode != null)
            setStartSeries(pNode.getValueAsInteger());
        pNode = node.getProperty("startRow");
        if(pNode != null)
            setStartRow(pNode.getValueAsInteger());
        pNode = node.getProperty("swapAllowed");
        if(pNode != null)
            setSwapAllowed(pNode.getValueAsBoolean());
        pNode = node.getProperty("toolTipDelay");
        if(pNode != null)
            setToolTipDelay(pNode.getValueAsInteger());
        pNode = node.getProperty("zoomDirection");
        if(pNode != null)
        {
            String zoomDirection = pNode.getValueAsString();
            if(zoomDirection.equals("ZD_BOTH_AXES"))
                setZoomDirection(0);
            else
            if(zoomDirection.equals("ZD_XAXIS_ONLY"))
                setZoomDirection(1);
            else
            if(zoomDirection.equals("ZD_YAXIS_ONLY"))
                setZoomDirection(2);
        }
        pNode = node.getProperty("frameSizeAutomatic");
        if(pNode != null)
            setFrameSizeAutomatic(pNode.getValueAsBoolean());
        // Each child object below is restored only when its named node is present. A missing node
        // leaves that child exactly as it was, including after a reset.
        ObjectNode graphBackground = node.getPropertyValueAsObjectNode("Background", true);
        if(graphBackground != null)
            getGraphBackground().setXML(graphBackground);
        ObjectNode dataFilter = node.getPropertyValueAsObjectNode("DataFilter", true);
        // The DataFilter node is read by the data callback, which therefore must exist before this
        // method runs.
        if(dataFilter != null)
            m_dataCallback.setXML(dataFilter);
        ObjectNode dataMarker = node.getPropertyValueAsObjectNode("DataMarker", true);
        if(dataMarker != null)
            getDataMarker().setXML(dataMarker);
        ObjectNode dataviewFootnote = node.getPropertyValueAsObjectNode("DataviewFootnote", true);
        // The dataview title, subtitle and footnote are cast to their concrete classes so that
        // version and reset can be passed along. Their getters must return those classes.
        if(dataviewFootnote != null)
            ((Footnote)getDataviewFootnote()).setXML(dataviewFootnote, version, reset);
        ObjectNode dataviewSubtitle = node.getPropertyValueAsObjectNode("DataviewSubtitle", true);
        if(dataviewSubtitle != null)
            ((Subtitle)getDataviewSubtitle()).setXML(dataviewSubtitle, version, reset);
        ObjectNode dataviewTitle = node.getPropertyValueAsObjectNode("DataviewTitle", true);
        if(dataviewTitle != null)
            ((Title)getDataviewTitle()).setXML(dataviewTitle, version, reset);
        // A dimension missing from the node is taken from the current default image size. With a
        // default of 300x200 and only width=400 present, the result is 400x200. If neither
        // dimension is present, nothing is set.
        ObjectNode defImageSizeNode = node.getPropertyValueAsObjectNode("DefaultImageSize", true);
        if(defImageSizeNode != null)
        {
            pNode = defImageSizeNode.getProperty("width");
            PropertyNode heightNode = defImageSizeNode.getProperty("height");
            int width = 0;
            int height = 0;
            if(pNode != null)
                width = pNode.getValueAsInteger();
            else
                width = getDefaultImageSize().width;
            if(heightNode != null)
                height = heightNode.getValueAsInteger();
            else
                height = getDefaultImageSize().height;
            if(pNode != null || heightNode != null)
                setImageSize(new Dimension(width, height));
        }
        // Every entry must carry both a series and a group property. The riser is created at that
        // series/group pair first, and then the rest of the entry is applied to it.
        ContainerNode exceptionalRisersNode = node.getContainer("ExceptionalRisers");
        if(exceptionalRisersNode != null)
        {
            for(Enumeration containedObject = exceptionalRisersNode.getContainedObject(); containedObject.hasMoreElements();)
            {
                ObjectNode exceptionalRiserNode = (ObjectNode)containedObject.nextElement();
                PropertyNode riserSeriesNode = exceptionalRiserNode.getProperty("series");
                PropertyNode riserGroupNode = exceptionalRiserNode.getProperty("group");
                createExceptionalRiser(riserSeriesNode.getValueAsInteger(), riserGroupNode.getValueAsInteger()).setXML(exceptionalRiserNode);
            }

        }
        ObjectNode footnote = node.getPropertyValueAsObjectNode("Footnote", true);
        if(footnote != null)
            ((GraphFootnote)getFootnote()).setXML(footnote);
        // The FormatManager container is read only when the current format manager is a
        // GraphRuleFormatter. With any other manager, or none, it is ignored.
        if(getGraphFormatManager() != null && (getGraphFormatManager() instanceof GraphRuleFormatter))
        {
            ContainerNode formatter = node.getContainer("FormatManager");
            if(formatter != null)
                ((GraphRuleFormatter)getGraphFormatManager()).setXML(formatter, this, version, reset);
        }
        // If DefaultImageSize was also present, this is the second call to setImageSize, so the
        // values given here win. A dimension missing here falls back to the current image size,
        // which may be the one just applied from DefaultImageSize.
        ObjectNode imageSizeNode = node.getPropertyValueAsObjectNode("ImageSize", true);
        if(imageSizeNode != null)
        {
            pNode = imageSizeNode.getProperty("width");
            PropertyNode heightNode = imageSizeNode.getProperty("height");
            int width = 0;
            int height = 0;
            if(pNode != null)
                width = pNode.getValueAsInteger();
            else
                width = getImageSize().width;
            if(heightNode != null)
                height = heightNode.getValueAsInteger();
            else
                height = getImageSize().height;
            if(pNode != null || heightNode != null)
                setImageSize(new Dimension(width, height));
        }
        ObjectNode legendArea = node.getPropertyValueAsObjectNode("LegendArea", true);
        if(legendArea != null)
            getLegendArea().setXML(legendArea);
        ObjectNode legendMarker = node.getPropertyValueAsObjectNode("LegendMarker", true);
        if(legendMarker != null)
            getLegendMarker().setXML(legendMarker);
        ObjectNode legendText = node.getPropertyValueAsObjectNode("LegendText", true);
        if(legendText != null)
            getLegendText().setXML(legendText);
        ObjectNode markerText = node.getPropertyValueAsObjectNode("MarkerText", true);
        if(markerText != null)
            getMarkerText().setXML(markerText, version, reset);
        ObjectNode o1Axis = node.getPropertyValueAsObjectNode("O1Axis", true);
        if(o1Axis != null)
            getO1Axis().setXML(o1Axis);
        ObjectNode o1MajorTick = node.getPropertyValueAsObjectNode("O1MajorTick", true);
        if(o1MajorTick != null)
            getO1MajorTick().setXML(o1MajorTick);
        ObjectNode o1TickLabel = node.getPropertyValueAsObjectNode("O1TickLabel", true);
        if(o1TickLabel != null)
            getO1TickLabel().setXML(o1TickLabel);
        ObjectNode o1Title = node.getPropertyValueAsObjectNode("O1Title", true);
        if(o1Title != null)
            getO1Title().setXML(o1Title);
        ObjectNode pagingControl = node.getPropertyValueAsObjectNode("PageHeader", true);
        if(pagingControl != null)
            getPagingControl().setXML(pagingControl, version, reset);
        ObjectNode pieFrame = node.getPropertyValueAsObjectNode("PieFrame", true);
        if(pieFrame != null)
            getPieFrame().setXML(pieFrame);
        ObjectNode pieLabel = node.getPropertyValueAsObjectNode("PieLabel", true);
        if(pieLabel != null)
            getPieLabel().setXML(pieLabel);
        ObjectNode plotArea = node.getPropertyValueAsObjectNode("PlotArea", true);
        if(plotArea != null)
            getPlotArea().setXML(plotArea);
        // The quadrant line and series items are read from containers, not object nodes.
        ContainerNode quadrantLine = node.getContainer("QuadrantLine");
        if(quadrantLine != null)
            getQuadrantLine().setXML(quadrantLine);
        ObjectNode ringTotalLabel = node.getPropertyValueAsObjectNode("RingTotalLabel", true);
        if(ringTotalLabel != null)
            getRingTotalLabel().setXML(ringTotalLabel);
        ContainerNode seriesNode = node.getContainer("SeriesItems");
        if(seriesNode != null)
            getSeries().setXML(seriesNode);
        ObjectNode paretoLine = node.getPropertyValueAsObjectNode("ParetoLine", true);
        if(paretoLine != null)
            ((ParetoLine)getParetoLine()).setXML(paretoLine);
        ObjectNode slice = node.getPropertyValueAsObjectNode("Slice", true);
        if(slice != null)
            getSlice().setXML(slice);
        ObjectNode sliceLabel = node.getPropertyValueAsObjectNode("SliceLabel", true);
        if(sliceLabel != null)
            getSliceLabel().setXML(sliceLabel, version, reset);
        ObjectNode stockMarker = node.getPropertyValueAsObjectNode("StockMarker", true);
        if(stockMarker != null)
            getStockMarker().setXML(stockMarker);
        // The StyleManager container is read only when the current style manager is a
        // GraphRuleStyles instance. Otherwise it is ignored.
        if(getGraphStyleManager() != null && (getGraphStyleManager() instanceof GraphRuleStyles))
        {
            ContainerNode ruleStyles = node.getContainer("StyleManager");
            if(ruleStyles != null)
                ((GraphRuleStyles)getGraphStyleManager()).setXML(ruleStyles, this, version, reset);
        }
        ObjectNode subtitle = node.getPropertyValueAsObjectNode("Subtitle", true);
        if(subtitle != null)
            ((GraphSubtitle)getSubtitle()).setXML(subtitle);
        ObjectNode threeDFloor = node.getPropertyValueAsObjectNode("ThreeDFloor", true);
        if(threeDFloor != null)
            get3DFloor().setXML(threeDFloor);
        ObjectNode threeDLeftWall = node.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
        if(threeDLeftWall != null)
            get3DLeftWall().setXML(threeDLeftWall);
        ObjectNode threeDRightWall = node.getPropertyValueAsObjectNode("ThreeDRightWall", true);
        if(threeDRightWall != null)
            get3DRightWall().setXML(threeDRightWall);
        ObjectNode threeDViewMatrix = node.getPropertyValueAsObjectNode("ThreeDViewMatrix", true);
        if(threeDViewMatrix != null)
            get3DViewMatrix().setXML(threeDViewMatrix);
        ObjectNode graphTitle = node.getPropertyValueAsObjectNode("Title", true);
        if(graphTitle != null)
            ((GraphTitle)getTitle()).setXML(graphTitle);
        ObjectNode x1Axis = node.getPropertyValueAsObjectNode("X1Axis", true);
        // The X1Axis node is looked up here, but the volume marker is applied before it.
        ObjectNode volumeMarker = node.getPropertyValueAsObjectNode("VolumeMarker", true);
        if(volumeMarker != null)
            getVolumeMarker().setXML(volumeMarker);
        // The axis fields receive version and reset, unlike most children. They must be set before
        // this method runs.
        if(x1Axis != null)
            m_X1Axis.setXML(x1Axis, version, reset);
        ObjectNode x1MajorTick = node.getPropertyValueAsObjectNode("X1MajorTick", true);
        if(x1MajorTick != null)
            getX1MajorTick().setXML(x1MajorTick);
        ObjectNode x1TickLabel = node.getPropertyValueAsObjectNode("X1TickLabel", true);
        if(x1TickLabel != null)
            m_X1TickLabel.setXML(x1TickLabel);
        ObjectNode x1Title = node.getPropertyValueAsObjectNode("X1Title", true);
        if(x1Title != null)
            getX1Title().setXML(x1Title);
        ObjectNode xPanelGrid = node.getPropertyValueAsObjectNode("XPanelGrid", true);
        if(xPanelGrid != null)
            getXPanelGrid().setXML(xPanelGrid);
        ObjectNode y1Axis = node.getPropertyValueAsObjectNode("Y1Axis", true);
        if(y1Axis != null)
            m_Y1Axis.setXML(y1Axis, version, reset);
        ObjectNode y1MajorTick = node.getPropertyValueAsObjectNode("Y1MajorTick", true);
        if(y1MajorTick != null)
            getY1MajorTick().setXML(y1MajorTick);
        ObjectNode y1TickLabel = node.getPropertyValueAsObjectNode("Y1TickLabel", true);
        if(y1TickLabel != null)
            m_Y1TickLabel.setXML(y1TickLabel);
        ObjectNode y1Title = node.getPropertyValueAsObjectNode("Y1Title", true);
        if(y1Title != null)
            getY1Title().setXML(y1Title);
        ObjectNode y1ZeroLine = node.getPropertyValueAsObjectNode("Y1ZeroLine", true);
        if(y1ZeroLine != null)
            getY1ZeroLine().setXML(y1ZeroLine);
        ObjectNode y2Axis = node.getPropertyValueAsObjectNode("Y2Axis", true);
        if(y2Axis != null)
            m_Y2Axis.setXML(y2Axis, version, reset);
        ObjectNode y2MajorTick = node.getPropertyValueAsObjectNode("Y2MajorTick", true);
        if(y2MajorTick != null)
            getY2MajorTick().setXML(y2MajorTick);
        ObjectNode y2TickLabel = node.getPropertyValueAsObjectNode("Y2TickLabel", true);
        if(y2TickLabel != null)
            getY2TickLabel().setXML(y2TickLabel);
        ObjectNode y2Title = node.getPropertyValueAsObjectNode("Y2Title", true);
        if(y2Title != null)
            getY2Title().setXML(y2Title);
        ObjectNode y2ZeroLine = node.getPropertyValueAsObjectNode("Y2ZeroLine", true);
        if(y2ZeroLine != null)
            getY2ZeroLine().setXML(y2ZeroLine);
        ObjectNode y3DMarkerGrid = node.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
        if(y3DMarkerGrid != null)
            getY3DMarkerGrid().setXML(y3DMarkerGrid);
        ObjectNode yPanelGrid = node.getPropertyValueAsObjectNode("YPanelGrid", true);
        if(yPanelGrid != null)
            getYPanelGrid().setXML(yPanelGrid);
        ObjectNode zPanelGrid = node.getPropertyValueAsObjectNode("ZPanelGrid", true);
        if(zPanelGrid != null)
            getZPanelGrid().setXML(zPanelGrid);
        ObjectNode zTickLabel = node.getPropertyValueAsObjectNode("ZTickLabel", true);
        if(zTickLabel != null)
            getZTickLabel().setXML(zTickLabel);
        ObjectNode zTitle = node.getPropertyValueAsObjectNode("ZTitle", true);
        if(zTitle != null)
            getZTitle().setXML(zTitle);
        // Local grid data takes precedence. LocalRelationalData is consulted only when there is no
        // LocalGridData node. A data source that comes back null leaves the existing one in place.
        ObjectNode localGridData = node.getPropertyValueAsObjectNode("LocalGridData", true);
        if(localGridData != null)
        {
            LocalXMLDataSource xmlDS = createLocalGridDataSource(localGridData);
            if(xmlDS != null)
                setDataSource(xmlDS);
        } else
        {
            ContainerNode localRelationalData = node.getContainer("LocalRelationalData");
            if(localRelationalData != null)
            {
                LocalXMLDataSource xmlDS = createLocalRelationalDataSource(localRelationalData);
                if(xmlDS != null)
                    setDataSource(xmlDS);
            }
        }
        ((PerspectiveBase)m_pfj).setCascade(true);
    }

}
