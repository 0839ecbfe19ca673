package oracle.dss.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Vector;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.DataviewXML;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.QDRDiscriminator;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.NoSuchPropertyException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import tdg.AssertionException;
import tdg.BadDogCallback;
import tdg.ObjClassID;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.TDGMouseState;
import tdg.draw.DetObj;
import tdg.draw.IdentObj;

/**
 * Graph view. Declares the constants for graph element types, graph type
 * names, map flags and related settings.
 */
/**
 * Graph view built on a PFJ charting object (m_pfj). It holds one wrapper object per chart
 * element, and model, controller and callback objects that connect the data to the chart.
 */
/**
 * Holds one object per graph area; the hit lookup below passes these objects into the component
 * handles it builds, so a field still null at lookup time ends up in the handle as null.
 */
/**
 * <p>A graphics based data visualization component that provides a rendering
 * facility for displaying your data.</p>
 */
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
/**
 * Graph view that keeps a painted snapshot for print and print preview, writes image map XML, and
 * converts type codes between ints and their string names.
 */
/**
 * A Dataview that owns one object per graph component, plus reference values for its scalar
 * properties. getObjectNode serializes all of these into a single "Graph" XML node.
 */
/**
 * A Dataview that draws a graph. setXML restores the graph's full state from an XML object node.
 */
/**
 * The Graph class contains information used to display a graph.
 */
/*******************************************************************************************
 The Graph class encapsulates the + Chart API functionality. In general, 
 each Graph instance maps to a single graph on the screen, and to the
 single basic XML element <Graph>...</Graph>.
********************************************************************************************/
public class Graph extends Dataview implements UIGraph, DataviewAttributes {
  /**
   * Element ids run from GRAPH (9) up to UNDEFINED (64). LEGENDAREA is declared first but sits at
   * 16 in sequence, and 19 and 20 have no constant.
   */
  public static final int LEGENDAREA = 16;

  public static final int GRAPH = 9;

  // Dataview flags for data mapping.
  public static final int MAP_DATA = 0x1;
  /**
   * Element ids and map flags are declared interleaved but are unrelated numberings. MAP_LABELS
   * 0x10 is 16, the same int as LEGENDAREA, so an element id passed where map flags are expected
   * raises a flag instead of failing.
   */
  public static final int AREAMARKER = 10;
  public static final int MAP_LEGEND = 0x2;
  public static final int BACKGROUND = 11;
  public static final int MAP_DATATEXT = 0x4;
  public static final int CONNECTOR = 12;
  public static final int MAP_ORDINALLABELS = 0x8;
  public static final int DATALINE = 13;
  public static final int MAP_LABELS = 0x10;
  public static final int DATAMARKER = 14;
  public static final int MAP_TITLES = 0x20;
  public static final int FITLINE = 15;
  /**
   * MAP_ALL is ~0, which is -1 with all 32 bits set. It therefore includes every MAP_ flag, and
   * any bit added to the set later as well. A single flag is tested with a mask, as in (flags &
   * MAP_LEGEND) != 0.
   */
  public static final int MAP_ALL = ~0;
  public static final int LEGENDMARKER = 17;
  public static final int LEGENDTEXT = 18;
  public static final int MARKERTEXT = 21;
  public static final int O1AXIS = 22;
  public static final int O1MAJORTICK = 23;
  public static final int O1TICKLABEL = 24;
  public static final int O1TITLE = 25;
  public static final int PIEFEELER = 26;
  public static final int PIEFRAME = 27;
  public static final int PIELABEL = 28;
  public static final int PLOTAREA = 29;
  public static final int QUADRANTLINE = 30;
  public static final int SERIES = 31;
  public static final int SLICE = 32;
  public static final int SLICELABEL = 33;
  public static final int SPLITDIVIDER = 34;
  public static final int STOCKMARKER = 35;
  public static final int THREEDFLOOR = 36;
  public static final int THREEDLEFTWALL = 37;
  public static final int THREEDMARKER = 38;
  public static final int THREEDRIGHTWALL = 39;
  public static final int TWODMARKER = 40;
  public static final int X1AXIS = 41;
  public static final int X1MAJORTICK = 42;
  public static final int X1TICKLABEL = 43;
  public static final int X1TITLE = 44;
  public static final int XPANELGRID = 45;
  public static final int Y1AXIS = 46;
  public static final int Y1MAJORTICK = 47;
  public static final int Y1TICKLABEL = 48;
  public static final int Y1TITLE = 49;
  public static final int Y1ZEROLINE = 50;
  public static final int Y2AXIS = 51;
  public static final int Y2MAJORTICK = 52;
  public static final int Y2TICKLABEL = 53;
  public static final int Y2TITLE = 54;
  public static final int Y2ZEROLINE = 55;
  public static final int Y3DMARKERGRID = 56;
  public static final int YPANELGRID = 57;
  public static final int ZPANELGRID = 58;
  public static final int ZTICKLABEL = 59;
  public static final int ZTITLE = 60;
  public static final int VOLUMEMARKER = 61;
  public static final int RINGTOTALLABEL = 62;
  public static final int PARETOLINE = 63;
  /**
   * UNDEFINED (64) is the highest element id declared here. GRAPH_END is 69, so 65 to 68 fall
   * between them with no element constant.
   */
  public static final int UNDEFINED = 64;
  public static final int GRAPH_END = 69;
  /**
   * Each NAME_ string pairs with the element int whose suffix it shares, for example
   * NAME_AREAMARKER with AREAMARKER 10. Keep the pairs in step when adding or renumbering
   * elements.
   */
  public static final String NAME_AREAMARKER = "AreaMarker";
  public static final String NAME_BACKGROUND = "Background";
  // XML attribute names
  protected static final String a_colCount = "colCount";
  protected static final String a_rowCount = "rowCount";
  protected static final String a_label = "label";
  protected static final String a_columnKey = "columnKey";
  protected static final String a_rowKey = "rowKey";
  protected static final String a_dataValue = "dataValue";
  public static final String NAME_CONNECTOR = "Connector";
  public static final String NAME_DATALINE = "DataLine";
  public static final String NAME_DATAMARKER = "DataMarker";
  public static final String NAME_FITLINE = "Fitline";
  public static final String NAME_LEGENDAREA = "LegendArea";
  public static final String NAME_LEGENDMARKER = "LegendMarker";
  public static final String NAME_LEGENDTEXT = "LegendText";
  public static final String NAME_MARKERTEXT = "MarkerText";
  public static final String NAME_O1AXIS = "O1Axis";
  public static final String NAME_O1MAJORTICK = "O1MajorTick";
  public static final String NAME_O1TICKLABEL = "O1TickLabel";
  public static final String NAME_O1TITLE = "O1Title";
  public static final String NAME_PIEFEELER = "PieFeeler";
  public static final String NAME_PIEFRAME = "PieFrame";
  public static final String NAME_PIELABEL = "PieLabel";
  public static final String NAME_PLOTAREA = "PlotArea";
  public static final String NAME_QUADRANTLINE = "QuadrantLine";
  public static final String NAME_RINGTOTALLABEL = "RingTotalLabel";
  public static final String NAME_SERIES = "Series";
  public static final String NAME_SLICE = "Slice";
  public static final String NAME_SLICELABEL = "SliceLabel";
  public static final String NAME_SPLITDIVIDER = "SplitDivider";
  public static final String NAME_STOCKMARKER = "StockMarker";
  public static final String NAME_VOLUMEMARKER = "VolumeMarker";
  public static final String NAME_THREEDFLOOR = "ThreeDFloor";
  public static final String NAME_THREEDLEFTWALL = "ThreeDLeftWall";
  public static final String NAME_THREEDMARKER = "ThreeDMarker";
  public static final String NAME_THREEDRIGHTWALL = "ThreeDRightWall";
  public static final String NAME_TWODMARKER = "TwoDMarker";
  public static final String NAME_X1AXIS = "X1Axis";
  public static final String NAME_X1MAJORTICK = "X1MajorTick";
  public static final String NAME_X1TICKLABEL = "X1TickLabel";
  public static final String NAME_X1TITLE = "X1Title";
  public static final String NAME_XPANELGRID = "XPanelGrid";
  public static final String NAME_Y1AXIS = "Y1Axis";
  public static final String NAME_Y1MAJORTICK = "Y1MajorTick";
  public static final String NAME_Y1TICKLABEL = "Y1TickLabel";
  public static final String NAME_Y1TITLE = "Y1Title";
  public static final String NAME_Y1ZEROLINE = "Y1ZeroLine";
  public static final String NAME_Y2AXIS = "Y2Axis";
  public static final String NAME_Y2MAJORTICK = "Y2MajorTick";
  public static final String NAME_Y2TICKLABEL = "Y2TickLabel";
  public static final String NAME_Y2TITLE = "Y2Title";
  public static final String NAME_Y2ZEROLINE = "Y2ZeroLine";
  public static final String NAME_Y3DMARKERGRID = "Y3DMarkerGrid";
  public static final String NAME_YPANELGRID = "YPanelGrid";
  public static final String NAME_ZPANELGRID = "ZPanelGrid";
  public static final String NAME_ZTICKLABEL = "ZTickLabel";
  public static final String NAME_ZTITLE = "ZTitle";
  public static final String NAME_PARETOLINE = "ParetoLine";
  /**
   * These names, down to NAME_COLUMNKEYCOUNT, have no matching element int in this class; they are
   * names only.
   */
  public static final String NAME_EXCEPTIONALRISER = "ExceptionalRiser";
  public static final String NAME_EXCEPTIONALRISERS = "ExceptionalRisers";
  public static final String NAME_GRAPHFONT = "GraphFont";
  public static final String NAME_RECT = "Rect";
  public static final String GRAPH_TYPE = "comp_subtype1";
  public static final String NAME_SFX = "SFX";
  public static final String NAME_SERIESITEMS = "SeriesItems";
  public static final String NAME_THREEDVIEWMATRIX = "ThreeDViewMatrix";
  public static final String NAME_VIEWFORMAT = "ViewFormat";
  public static final String NAME_DEFAULTIMAGESIZE = "DefaultImageSize";
  public static final String NAME_LOCALGRIDDATA = "LocalGridData";
  public static final String NAME_LOCALRELATIONALDATA = "LocalRelationalData";
  public static final String NAME_ROWLABELS = "RowLabels";
  public static final String NAME_COLLABELS = "ColLabels";
  public static final String NAME_LABEL = "Label";
  public static final String NAME_DATAVALUES = "DataValues";
  public static final String NAME_ROWDATA = "RowData";
  public static final String NAME_CELL = "Cell";
  public static final String NAME_ROW = "Row";
  public static final String NAME_ROWKEYCOUNT = "RowKeyCount";
  public static final String NAME_COLUMNKEYCOUNT = "ColumnKeyCount";
  /**
   * THREED_START equals THREED_BAR (0), and THREED_END equals THREED_SURFACE_HONEYCOMB (14), so
   * the range is inclusive at both ends. Inside it, 3, 8 and 11 have no constant, so passing a
   * range check does not prove the value names a 3D type.
   */
  public static final int THREED_START = 0;
  public static final int THREED_BAR = 0;
  public static final int THREED_PYRAMID = 1;
  public static final int THREED_OCTAGON = 2;
  public static final int THREED_CUBE = 4;
  public static final int THREED_DIAMOND = 5;
  public static final int THREED_AREA_SERIES = 6;
  public static final int THREED_RIBBON_SERIES = 7;
  public static final int THREED_AREA_GROUP = 9;
  public static final int THREED_RIBBON_GROUP = 10;
  public static final int THREED_SURFACE = 12;
  public static final int THREED_SURFACE_SIDES = 13;
  public static final int THREED_SURFACE_HONEYCOMB = 14;
  public static final int THREED_END = 14;
  /**
   * The 2D graph types start at 17, leaving 15 and 16 unused after THREED_END. They share the int
   * space with element ids: 17 is both BAR_VERT_CLUST and LEGENDMARKER.
   */
  public static final int BAR_VERT_CLUST = 17;
  public static final int BAR_VERT_STACK = 18;
  public static final int BAR_VERT_CLUST2Y = 19;
  public static final int BAR_VERT_STACK2Y = 20;
  public static final int BAR_VERT_CLUST_SPLIT2Y = 21;
  public static final int BAR_VERT_STACK_SPLIT2Y = 22;
  public static final int BAR_VERT_PERCENT = 23;
  public static final int BAR_HORIZ_CLUST = 24;
  public static final int BAR_HORIZ_STACK = 25;
  public static final int BAR_HORIZ_CLUST_2Y = 26;
  public static final int BAR_HORIZ_STACK_2Y = 27;
  public static final int BAR_HORIZ_CLUST_SPLIT2Y = 28;
  public static final int BAR_HORIZ_STACK_SPLIT2Y = 29;
  public static final int BAR_HORIZ_PERCENT = 30;
  public static final int AREA_VERT_ABS = 31;
  public static final int AREA_VERT_STACK = 32;
  public static final int AREA_VERT_ABS_SPLIT2Y = 33;
  public static final int AREA_VERT_STACK_SPLIT2Y = 34;
  public static final int AREA_VERT_PERCENT = 35;
  public static final int AREA_HORIZ_ABS = 36;
  public static final int AREA_HORIZ_STACK = 37;
  public static final int AREA_HORIZ_ABS_SPLIT2Y = 38;
  public static final int AREA_HORIZ_STACK_SPLIT2Y = 39;
  public static final int AREA_HORIZ_PERCENT = 40;
  public static final int LINE_VERT_ABS = 41;
  public static final int LINE_VERT_STACK = 42;
  public static final int LINE_VERT_ABS_2Y = 43;
  public static final int LINE_VERT_STACK_2Y = 44;
  public static final int LINE_VERT_ABS_SPLIT2Y = 45;
  public static final int LINE_VERT_STACK_SPLIT2Y = 46;
  public static final int LINE_VERT_PERCENT = 47;
  public static final int LINE_HORIZ_ABS = 48;
  public static final int LINE_HORIZ_STACK = 49;
  public static final int LINE_HORIZ_ABS_2Y = 50;
  public static final int LINE_HORIZ_STACK_2Y = 51;
  public static final int LINE_HORIZ_ABS_SPLIT2Y = 52;
  public static final int LINE_HORIZ_STACK_SPLIT2Y = 53;
  public static final int LINE_HORIZ_PERCENT = 54;
  public static final int PIE = 55;
  public static final int RING = 56;
  public static final int PIE_MULTI = 57;
  public static final int RING_MULTI = 58;
  public static final int PIE_MULTI_PROP = 59;
  public static final int RING_MULTI_PROP = 60;
  public static final int SCATTER = 61;
  public static final int SCATTER_2Y = 62;
  public static final int SCATTER_LABELS = 63;
  public static final int SCATTER_LABELS_2Y = 64;
  public static final int POLAR = 65;
  public static final int POLAR_2Y = 66;
  public static final int RADAR_LINE = 67;
  public static final int RADAR_AREA = 68;
  public static final int RADAR_LINE_2Y = 69;
  public static final int STOCK_OHLC_CANDLE = 70;
  public static final int STOCK_OHLC_CANDLE_VOLUME = 71;
  public static final int STOCK_CANDLE = 72;
  public static final int STOCK_HILO = 73;
  public static final int STOCK_HILO_2Y = 74;
  public static final int STOCK_HILO_SPLIT2Y = 75;
  public static final int STOCK_HILO_CLOSE = 76;
  public static final int STOCK_HILO_CLOSE2Y = 77;
  public static final int STOCK_HILO_CLOSE_SPLIT2Y = 78;
  public static final int STOCK_OPEN_HILO_CLOSE = 79;
  public static final int STOCK_2Y = 80;
  public static final int STOCK_SPLIT_2Y = 81;
  public static final int STOCK_HILO_VOLUME = 82;
  public static final int STOCK_VOLUME = 83;
  public static final int STOCK_CANDLE_VOLUME = 84;
  public static final int HIST_VERT = 85;
  public static final int HIST_HORIZ = 86;
  public static final int SPECTRAL = 87;
  public static final int STOCK_HILO_CLOSE_VOLUME = 88;
  public static final int BUBBLE = 89;
  public static final int BUBBLE_LABELS = 90;
  public static final int BUBBLE_2Y = 91;
  public static final int BUBBLE_LABELS_2Y = 92;
  public static final int PIE_BAR = 93;
  public static final int RING_BAR = 94;
  /**
   * PARETO jumps to 102, so no graph type constant here uses 95 to 101.
   */
  public static final int PARETO = 102;
  /**
   * Each string spells the identifier of its int graph type exactly, including case. Nothing here
   * links a string to its int, so a rename or a new type must change both together.
   */
  protected static final String area_vert_abs = "AREA_VERT_ABS";
  protected static final String area_vert_abs_split2y = "AREA_VERT_ABS_SPLIT2Y";
  protected static final String area_vert_percent = "AREA_VERT_PERCENT";
  protected static final String area_vert_stack = "AREA_VERT_STACK";
  protected static final String area_vert_stack_split2Y = "AREA_VERT_STACK_SPLIT2Y";
  protected static final String bar_horiz_clust = "BAR_HORIZ_CLUST";
  protected static final String bar_horiz_clust_2y = "BAR_HORIZ_CLUST_2Y";
  protected static final String bar_horiz_clust_split2y = "BAR_HORIZ_CLUST_SPLIT2Y";
  protected static final String bar_horiz_stack = "BAR_HORIZ_STACK";
  protected static final String bar_horiz_stack_2y = "BAR_HORIZ_STACK_2Y";
  protected static final String bar_horiz_stack_split2y = "BAR_HORIZ_STACK_SPLIT2Y";
  protected static final String bar_vert_clust = "BAR_VERT_CLUST";
  protected static final String bar_vert_clust_split2y = "BAR_VERT_CLUST_SPLIT2Y";
  protected static final String bar_vert_clust2y = "BAR_VERT_CLUST2Y";
  protected static final String bar_vert_percent = "BAR_VERT_PERCENT";
  protected static final String bar_vert_stack = "BAR_VERT_STACK";
  protected static final String bar_vert_stack_split2y = "BAR_VERT_STACK_SPLIT2Y";
  protected static final String bar_vert_stack2y = "BAR_VERT_STACK2Y";
  protected static final String bubble = "BUBBLE";
  protected static final String bubble_2y = "BUBBLE_2Y";
  protected static final String line_vert_abs = "LINE_VERT_ABS";
  protected static final String line_vert_abs_2y = "LINE_VERT_ABS_2Y";
  protected static final String line_vert_abs_split2y = "LINE_VERT_ABS_SPLIT2Y";
  protected static final String line_vert_percent = "LINE_VERT_PERCENT";
  protected static final String line_vert_stack = "LINE_VERT_STACK";
  protected static final String line_vert_stack_2y = "LINE_VERT_STACK_2Y";
  protected static final String line_vert_stack_split2y = "LINE_VERT_STACK_SPLIT2Y";
  protected static final String pareto = "PARETO";
  protected static final String pie = "PIE";
  protected static final String pie_bar = "PIE_BAR";
  protected static final String pie_multi = "PIE_MULTI";
  protected static final String polar = "POLAR";
  protected static final String polar_2y = "POLAR_2Y";
  protected static final String radar_line = "RADAR_LINE";
  protected static final String ring = "RING";
  protected static final String ring_bar = "RING_BAR";
  protected static final String ring_multi = "RING_MULTI";
  protected static final String scatter = "SCATTER";
  protected static final String scatter_2y = "SCATTER_2Y";
  protected static final String stock_hilo_close = "STOCK_HILO_CLOSE";
  protected static final String stock_hilo_close_volume = "STOCK_HILO_CLOSE_VOLUME";
  protected static final String stock_ohlc_candle = "STOCK_OHLC_CANDLE";
  protected static final String stock_ohlc_candle_volume = "STOCK_OHLC_CANDLE_VOLUME";
  protected static final String stock_open_hilo_close = "STOCK_OPEN_HILO_CLOSE";
  protected static final String threed_area_series = "THREED_AREA_SERIES";
  protected static final String threed_bar = "THREED_BAR";
  protected static final String threed_cube = "THREED_CUBE";
  protected static final String threed_ribbon_series = "THREED_RIBBON_SERIES";
  protected static final String threed_surface_sides = "THREED_SURFACE_SIDES";
  protected static final String area_horiz_abs = "AREA_HORIZ_ABS";
  protected static final String area_horiz_abs_split2y = "AREA_HORIZ_ABS_SPLIT2Y";
  protected static final String area_horiz_percent = "AREA_HORIZ_PERCENT";
  protected static final String area_horiz_stack = "AREA_HORIZ_STACK";
  protected static final String area_horiz_stack_split2y = "AREA_HORIZ_STACK_SPLIT2Y";
  protected static final String bar_horiz_percent = "BAR_HORIZ_PERCENT";
  protected static final String bubble_labels = "BUBBLE_LABELS";
  protected static final String bubble_labels_2y = "BUBBLE_LABELS_2Y";
  protected static final String hist_horiz = "HIST_HORIZ";
  protected static final String hist_vert = "HIST_VERT";
  protected static final String line_horiz_abs = "LINE_HORIZ_ABS";
  protected static final String line_horiz_abs_2y = "LINE_HORIZ_ABS_2Y";
  protected static final String line_horiz_abs_split2y = "LINE_HORIZ_ABS_SPLIT2Y";
  protected static final String line_horiz_percent = "LINE_HORIZ_PERCENT";
  protected static final String line_horiz_stack = "LINE_HORIZ_STACK";
  protected static final String line_horiz_stack_2y = "LINE_HORIZ_STACK_2Y";
  protected static final String line_horiz_stack_split2y = "LINE_HORIZ_STACK_SPLIT2Y";
  protected static final String pie_multi_prop = "PIE_MULTI_PROP";
  protected static final String radar_area = "RADAR_AREA";
  protected static final String radar_line_2y = "RADAR_LINE_2Y";
  protected static final String ring_multi_prop = "RING_MULTI_PROP";
  protected static final String scatter_labels = "SCATTER_LABELS";
  protected static final String scatter_labels_2y = "SCATTER_LABELS_2Y";
  protected static final String spectral = "SPECTRAL";
  protected static final String stock_2y = "STOCK_2Y";
  protected static final String stock_candle = "STOCK_CANDLE";
  protected static final String stock_candle_volume = "STOCK_CANDLE_VOLUME";
  protected static final String stock_hilo = "STOCK_HILO";
  protected static final String stock_hilo_2y = "STOCK_HILO_2Y";
  protected static final String stock_hilo_close2y = "STOCK_HILO_CLOSE2Y";
  protected static final String stock_hilo_close_split2y = "STOCK_HILO_CLOSE_SPLIT2Y";
  protected static final String stock_hilo_split2y = "STOCK_HILO_SPLIT2Y";
  protected static final String stock_hilo_volume = "STOCK_HILO_VOLUME";
  protected static final String stock_split_2y = "STOCK_SPLIT_2Y";
  protected static final String stock_volume = "STOCK_VOLUME";
  protected static final String threed_area_group = "THREED_AREA_GROUP";
  protected static final String threed_diamond = "THREED_DIAMOND";
  protected static final String threed_octagon = "THREED_OCTAGON";
  protected static final String threed_pyramid = "THREED_PYRAMID";
  protected static final String threed_ribbon_group = "THREED_RIBBON_GROUP";
  /**
   * As ints, THREED_START and THREED_END equal THREED_BAR and THREED_SURFACE_HONEYCOMB. Turning 0
   * or 14 back into text cannot tell the marker from the graph type it shares a value with.
   */
  protected static final String threed_start = "THREED_START";
  protected static final String threed_surface = "THREED_SURFACE";
  protected static final String threed_surface_honeycomb = "THREED_SURFACE_HONEYCOMB";
  protected static final String threed_end = "THREED_END";
  /**
   * UNDEFINEDTYPE is -1, below every id range in this class, so it never collides with a real
   * value.
   */
  public static final int UNDEFINEDTYPE = -1;
  /**
   * These data-role ids 62 to 68 reuse numbers already taken. 62, 63 and 64 equal RINGTOTALLABEL,
   * PARETOLINE and UNDEFINED, and 62 to 68 also equal SCATTER_2Y through RADAR_LINE_2Y. Which set
   * an int belongs to must come from context, never from its value.
   */
  public static final int XVALUE = 62;
  public static final int Y1VALUE = 63;
  public static final int Y2VALUE = 64;
  public static final int ZVALUE = 65;
  public static final int XTICKLBL = 66;
  public static final int Y1TICKLBL = 67;
  public static final int Y2TICKLBL = 68;
  /**
   * These spellings are private, so only code in this class can use them; subclasses get the int
   * constants alone.
   */
  private static final String undefinedType = "UNDEFINEDTYPE";
  private static final String xvalue = "XVALUE";
  private static final String y1value = "Y1VALUE";
  private static final String y2value = "Y2VALUE";
  private static final String zvalue = "ZVALUE";
  private static final String xticklbl = "XTICKLBL";
  private static final String y1ticklbl = "Y1TICKLBL";
  private static final String y2ticklbl = "Y2TICKLBL";

  /**
   * MTT values are bit flags: VALUES 1, CUM_VAL 2, PERCENT_VAL 4 and TEXT 8. The combined
   * constants below are ORs of these: 5 = 4|1, 12 = 4|8, 13 = 4|8|1 and 9 = 8|1. No combined
   * constant includes MTT_CUM_VAL.
   */
  public static final int MTT_NONE = 0;
  public static final int MTT_VALUES = 1;
  public static final int MTT_CUM_VAL = 2;
  public static final int MTT_PERCENT_VAL = 4;
  public static final int MTT_TEXT = 8;
  /**
   * The combined values must stay equal to the OR of their parts, so changing one base flag means
   * recomputing all four.
   */
  public static final int MTT_PERCENT_VAL_VALUES = 5;
  public static final int MTT_PERCENT_VAL_TEXT = 12;
  public static final int MTT_PERCENT_VAL_VALUES_TEXT = 13;
  public static final int MTT_VALUES_TEXT = 9;

  /**
   * These strings match the MTT_ identifiers exactly and must change with them.
   */
  protected static final String mtt_none = "MTT_NONE";
  protected static final String mtt_values = "MTT_VALUES";
  protected static final String mtt_cum_val = "MTT_CUM_VAL";
  protected static final String mtt_percent_val = "MTT_PERCENT_VAL";
  protected static final String mtt_text = "MTT_TEXT";
  protected static final String mtt_percent_val_values = "MTT_PERCENT_VAL_VALUES";
  protected static final String mtt_percent_val_text = "MTT_PERCENT_VAL_TEXT";
  protected static final String mtt_percent_val_values_text = "MTT_PERCENT_VAL_VALUES_TEXT";
  protected static final String mtt_values_text = "MTT_VALUES_TEXT";

  /**
   * MA_SCROLL_ZOOM is 5, and 2 to 4 have no constant here.
   */
  public static final int MA_NONE = 0;
  public static final int MA_SELECT = 1;
  public static final int MA_SCROLL_ZOOM = 5;

  protected static final String ma_none = "MA_NONE";
  protected static final String ma_select = "MA_SELECT";
  protected static final String ma_scroll_zoom = "MA_SCROLL_ZOOM";

  /**
   * SP_ values run 0 to 2 in order, each with a matching string spelled as its identifier.
   */
  public static final int SP_NEVER = 0;
  public static final int SP_AS_NEEDED = 1;
  public static final int SP_ALWAYS = 2;
  protected static final String sp_never = "SP_NEVER";
  protected static final String sp_as_needed = "SP_AS_NEEDED";
  protected static final String sp_always = "SP_ALWAYS";
  /**
   * Only two data types are defined, 0 and 1; the strings match the identifiers.
   */
  public static final int DDT_CUBE = 0;
  public static final int DDT_RELATIONAL = 1;
  protected static final String ddt_cube = "DDT_CUBE";
  protected static final String ddt_relational = "DDT_RELATIONAL";

  public static final int ACP_NEVER = 0;
   protected GraphNumberFormatCallback m_numberFormatCallback;
   
    /**
     * The tool tip callback of the graph.
     */
    protected ToolTipTextCallback m_tooltipCallback = null;
   /**
    * Holds the data director type passed to the constructor, or 0 from the constructors that take
    * none. d_dataDirectorType keeps the default from GraphDefaultValues separately.
    */
   protected int m_dataDirectorType;
   protected int m_automaticComponentPlacement;
       /**
     * Starts as null, so getGraphBadDogCallback may return null.
     */
    protected GraphBadDogCallback m_badDogCallback = null;
   
  /**
   * Title graph area.
  */
  
    /**
     * The Title on top of the Graph
     */
    protected GraphTitle  m_Title;
   
  /**
   * Subtitle graph area.
  */
  
    /**
     * The Subtitle of the graph, below the title
     */
    protected GraphSubtitle  m_Subtitle;
   
  /**
   * Footnote graph area.
  */
  
    /**
     * The Footnote of the graph
     */
    protected GraphFootnote  m_Footnote;
   
  /**
   * Background graph area.
  */
  
    /**
     * The background object of the graph.
     */
    protected GraphBackground  m_Background;
   
  /**
   * Connector graph area.
  */
  
    /**
     * In a 3D bar chart, the object that sets attributes of connectors.
     */
    protected Connector  m_Connector;
   
  /**
   * Marker graph area.
  */
  
    /**
     * Any area or line marker in the graph.
     */
    protected DataMarker  m_DataMarker;
   
  /**
   * 2D Markers for graph.
  */
  
    /**
     * Any 2D marker (bar, or whatever) in the graph.
     */
    protected TwoDMarker  m_2DMarker;
   
  /**
   * 3D Markers for graph.
  */
  
    /**
     * Any 3D marker (bar, or whatever) in the graph.
     */
    protected ThreeDMarker  m_3DMarker;
   
  /**
   * Area Marker graph area.
  */
  
    /**
     * An area marker (stacked or overlapped) in the graph.
     */
    protected AreaMarker  m_AreaMarker;
   
  /**
   * Stock Marker graph area.
  */
  
    /**
     * The stock marker object of the graph.
     */
    protected StockMarker  m_StockMarker;
   
  /**
   * Pareto Line graph area.
  */
  
    /**
     * A pareto line marker (graph area object) in the graph.
     */
    protected ParetoLine  m_ParetoLine;
   
  /**
   * Data Line graph area.
  */
  
    /**
     * A graph area object that controls the lines connecting scatter markers.
     */
    protected DataLine  m_DataLine;
   
  /**
   * Fitline graph area.
  */
  
    /**
     * A line of best fit in the graph.
     */
    protected Fitline  m_Fitline;
   
  /**
   * Legend Box graph area.
  */
  
    /**
     * The area of the legend.
     */
    protected LegendArea  m_LegendArea;
   
  /**
   * Legend Marker graph area.
  */
  
    /**
     * A smaller marker in the legend area.
     */
    protected LegendMarker  m_LegendMarker;
   
  /**
   * Legend Text graph area.
  */
  
    /**
     * The text for legend entries.
     */
    protected LegendText  m_LegendText;
   
  /**
   * Marker Text graph area.
  */
  
    /**
     * Object containing the text representing values for data markers.
     */
    protected MarkerText  m_MarkerText;
   
  /**
   * Pie Feeler graph area.
  */
  
    /**
     * In a pie graph, the feelers from the label to the marker.
     */
    protected PieFeeler  m_PieFeeler;
   
  /**
   * Pie Label graph area.
  */
  
    /**
     * In a pie graph, the labels.
     */
    protected PieLabel  m_PieLabel;
   
  /**
   * Plot Area graph area.
  */
  
    /**
     * The plot area of the graph.
     */
    protected PlotArea  m_PlotArea;
   
  /**
   * PieFrame graph area.
  */
  
    /**
     * The frame of a pie graph.
     */
    protected PieFrame  m_PieFrame;
   
  /**
   * X/Y QuadrantLine graph area.
  */
  
    /**
     * The object used to set whether pie quadrant lines are visible.
     */
    protected QuadrantLine  m_QuadrantLine;
   
  /**
   * Ring Total Label graph area.
  */
  
    /**
     * The object used to display and format ring total labels in a graph.
     */
    protected RingTotalLabel  m_RingTotalLabel;
   
    /**
     * The object used to set per-series attributes in a graph.
     */
    protected Series  m_Series;
   
  /**
   * Slice graph area.
  */
  
    /**
     * The object used to format or display any graph slice, such as a pie
     * slice in a pie graph.
     */
    protected Slice  m_Slice;
   
  /**
   * Slice Label graph area.
  */
  
    /**
     * The text associated with labeling slices.
     */
    protected SliceLabel  m_SliceLabel;
   
  /**
   * Split Divider graph area.
  */
  
    /**
     * The splitting line on pie graphs.
     */
    protected SplitDivider  m_SplitDivider;
   
  /**
   * Orthogonal Axis 1 graph area.
  */
  
    /**
     * The first observation axis of the graph.
     */
    protected O1Axis  m_O1Axis;
   
  /**
   * Orthogonal Axis 1 Marks graph area.
  */
  
    /**
     * The ticks displayed on the O1Axis.
     */
    protected O1MajorTick  m_O1MajorTick;
   
  /**
   * Orthogonal Axis 1 Tick Labels graph area.
  */
  
    /**
     * The labels displayed on the o1 Axis.
     */
    protected O1TickLabel  m_O1TickLabel;
   
  /**
   * OrthogonalTitle Axis 1 graph area.
  */
  
    /**
     * The title displayed on the first observation axis.
     */
    protected O1Title  m_O1Title;
   
  /**
   * X Axis 1 graph area.
  */
  
    /**
     * The x axis of the graph.
     */
    protected X1Axis  m_X1Axis;
   
  /**
   * X Axis 1 Major Tick graph area.
  */
  
    /**
     * The ticks displayed on the X1Axis
     */
    protected X1MajorTick  m_X1MajorTick;
   
  /**
   * X Axis 1 Panel Grid for 3D graphs.
  */
  
    /**
     * The panel grid along the x axis.
     */
    protected XPanelGrid  m_XPanelGrid;
   
  /**
   * X Axis 1 Tick Labels graph area.
  */
  
    /**
     * The labels displayed on the X1Axis
     */
    protected X1TickLabel  m_X1TickLabel;
   
  /**
   * X Axis 1 Title graph area.
  */
  
    /**
     * The title displayed on the X1Axis
     */
    protected X1Title  m_X1Title;
   
  /**
   * Y Axis 1 graph area.
  */
  
    /**
     * The first y axis of the graph.
     */
    protected Y1Axis  m_Y1Axis;
   
  /**
   * Y Axis 1 Tick Marks graph area.
  */
  
    /**
     * The ticks on the Y1Axis
     */
    protected Y1MajorTick  m_Y1MajorTick;
   
  /**
   * Y Axis 1 Panel Grid for 3D graphs.
  */
  
    /**
     * The panel grid along the y axis.
     */
    protected YPanelGrid  m_YPanelGrid;
   
  /**
   * Y Axis 1 Tick Labels graph area.
  */
  
    /**
     * The labels displayed on the Y1Axis
     */
    protected Y1TickLabel  m_Y1TickLabel;
   
  /**
   * Y Axis 1 Title graph area.
  */
  
    /**
     * The title displayed on the Y1Axis.
     */
    protected Y1Title  m_Y1Title;
   
  /**
   * Y Axis 1 Zero Line graph area.
  */
  
    /**
     * The zero line of the Y1Axis.
     */
    protected Y1ZeroLine  m_Y1ZeroLine;
   
  /**
   * Y Axis 2 graph area.
  */
  
    /**
     * The second y axis of the graph.
     */
    protected Y2Axis  m_Y2Axis;
   
  /**
   * Y Axis 2 Tick Marks graph area.
  */
  
    /**
     * The ticks displayed on the Y2Axis.
     */
    protected Y2MajorTick  m_Y2MajorTick;
   
  /**
   * Y Axis 2 Tick Labels graph area.
  */
  
    /**
     * The labels displayed on the Y2Axis
     */
    protected Y2TickLabel  m_Y2TickLabel;
   
  /**
   * Y Axis 2 Title graph area.
  */
  
    /**
     * The title displayed on the Y2Axis.
     */
    protected Y2Title  m_Y2Title;
   
  /**
   * Y Axis 2 Zero Line graph area.
  */
  
    /**
     * The zero line of the Y2Axis.
     */
    protected Y2ZeroLine  m_Y2ZeroLine;
   
  /**
   * <i>3D Only</i>: Y3DMarkerGrid axis grid marked that represents the grid
   * for the markers
   */
  
    /**
     * The y marker grid of a 3D chart.
     */
    protected Y3DMarkerGrid  m_Y3DMarkerGrid;
   
  /**
   * <i>3D Only</i>: ZPanelGrid axis grid marked that represents the
   * grid for the Z Axis 
   */
  
    /**
     * The z panel grid of a 3-D chart.
     */
    protected ZPanelGrid  m_ZPanelGrid;
   
  /**
   * <i>3D Only</i>: ZTickLabel the axis titles that represents the data
   * labels (Text component) of the Z axis of 3D graphs 
   */
  
    /**
     * The labels displayed on the Z axis
     */
    protected ZTickLabel  m_ZTickLabel;
   
  /**
   * <i>3D Only</i>: ZTitle the axis title (Text component) for the Z axis
   * of 3D graphs 
   */
  
    /**
     * The title displayed on the Z axis
     */
    protected ZTitle  m_ZTitle;
   
  /**
   * <i>3D Only</i>: Background of the 3D view floor 
   */
  
    /**
     * The floor of a 3-D graph.
     */
    protected ThreeDFloor  m_3DFloor;
   
  /**
   * <i>3D Only</i>: Specify the Y (left) wall, which divides the two axes
   * in the 3D Row Y format 
   */
  
    /**
     * The left wall of a 3-D graph.
     */
    protected ThreeDLeftWall  m_3DLeftWall;
   
  /**
   * <i>3D Only</i>: Specifies the X (right) wall that divides the two axes
   * in the 3D Row X format 
   */
  
    /**
     * The right wall of a 3-D graph.
     */
    protected ThreeDRightWall  m_3DRightWall;
   
  /**
   * Volume Marker for stock graphs.
  */
  
    /**
     * The volume marker of a 3-D graph.
     */
    protected VolumeMarker  m_VolumeMarker;
   
  /**
   * A handle to define whatever has been clicked but is not a known
   * graph component.
   */
  
    /**
     * An undefined component--used only to hold onto attributes
     * for components that do not exist in Graph Bean.
     */
    protected UndefinedComponent  m_undefined;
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
    * This initializer runs while d_maxBarWidth is still 0, so _initDefaultValues copies the real
    * default again.
    */
   	
	/**
	* The maximum bar width; -1 or an integer greater than zero.
	*/
	

	/**
	 * Set once when the object is built; d_maxBarWidth has no initializer, so this starts at 0 and
	 * does not follow later changes to d_maxBarWidth.
	 */
	protected int m_maxBarWidth = d_maxBarWidth;
   private GraphXML _graphXML;
   public static final int ACP_ALWAYS = 1;
   protected static final String acp_never	= "ACP_NEVER";
   protected static final String acp_always	= "ACP_ALWAYS";

   /**
    * The CPS_ values are single bits (1 to 64), so they can be combined with OR, for example
    * CPS_O1LABEL_ROTATE | CPS_O1LABEL_WRAP = 6.
    */
   public static final int CPS_O1LABEL_SKIP = 1;
   public static final int CPS_O1LABEL_ROTATE = 2;
   public static final int CPS_O1LABEL_WRAP = 4;
   public static final int CPS_O1LABEL_TRUNCATION = 8;
   public static final int CPS_O1TITLE_ADJUSTMENT = 16;
   public static final int CPS_Y1TITLE_ADJUSTMENT = 32;
   public static final int CPS_Y2TITLE_ADJUSTMENT = 64;

   public static final int TLT_NONE = 0;
   public static final int TLT_MEMBER = 1;
   public static final int TLT_DIM_MEMBER = 2;

   /**
    * String forms of TLT_NONE, TLT_MEMBER and TLT_DIM_MEMBER, in the same order.
    */
   protected static final String tlt_none = "TLT_NONE";
   protected static final String tlt_member = "TLT_MEMBER";
   protected static final String tlt_dim_member = "TLT_DIM_MEMBER";

   public static final int ZD_BOTH_AXES = 0;
   public static final int ZD_XAXIS_ONLY = 1;
   public static final int ZD_YAXIS_ONLY = 2;

   public static final int GROUPANDSERIESLIMIT = 10000;
   public static final int SERIESOBJECTCOUNTLIMIT = 128;
   /**
    * -1 stands for every text component and 0 for none.
    */
   public static final int TEXT_COMPONENTS_ALL  = -1;
   public static final int TEXT_COMPONENTS_NONE = 0;

   /**
    * String forms of the ZD_ zoom direction constants, in the same order.
    */
   protected static final String zd_both_axes	= "ZD_BOTH_AXES";
   protected static final String zd_xaxis_only	= "ZD_XAXIS_ONLY";
   protected static final String zd_yaxis_only	= "ZD_YAXIS_ONLY";
   protected static final String m_version	= "2.5.0.5";
   protected static final String m_version_1_5_0_5= "1.5.0.5";

     /**
   * The PFJ engine.
   */
    /**
   * m_pfj is cast to Perspective, PerspectiveBase and Component throughout this class, and
   * m_dataCallback to DataFilterImpl. Both must be set before any of these methods run.
   */
  
    // The following are the main components of the Graph class.

    /**
     * The PFJ used to draw the graph.
     */
    
    /**
     * Cast to PerspectiveBase in setXML to switch cascading off while properties are applied and
     * back on at the end, so it must hold an instance of that class.
     */
    
//
//   Protected data structures/ variables
//

   protected PFJ m_pfj;
   
  /**
   * The data callback.
   */
  protected DataCallback m_dataCallback;
   protected GraphModel m_graphModel;
   protected GraphController m_graphController;

   /**
    * Loads the defaults before setup, so setup reads the default image size, autofit font limits
    * and legend series count.
    */
   public Graph()
   {
      super ();
      _initDefaultValues();
      _setupGraphView(null, null, null, 0);
   }

   /**
    * Uses data director type 0.
    */
   public Graph(DataSource ds)
   {
      super ();
      _initDefaultValues();
      _setupGraphView(null, null, ds, 0);
   }

   public Graph(DataSource ds, int dataDirectorType)
   {
      super ();

      _initDefaultValues();
      _setupGraphView(null, null, ds, dataDirectorType);
   }  

   /**
    * Every component is bound to this graph. Several are also bound to an object fetched from
    * m_pfj, so this needs m_pfj to exist and to be a PerspectiveBase.
    */
   private void _createComponentObjects()
   {
      m_Title = new GraphTitle(this);
      m_Subtitle = new GraphSubtitle(this);
      m_Footnote = new GraphFootnote(this);
      m_DataMarker = new DataMarker(this, ((PerspectiveBase) m_pfj).getLineMarker());
      m_2DMarker = new TwoDMarker(this, ((PerspectiveBase) m_pfj).getBarRiser());
      m_3DMarker = new ThreeDMarker(this, ((PerspectiveBase) m_pfj).getCubeRiserFace());
      m_AreaMarker = new AreaMarker(this,((PerspectiveBase) m_pfj).getAreaRiser());
      m_StockMarker = new StockMarker(this, ((PerspectiveBase) m_pfj).getStockRiser());
      m_ParetoLine = new ParetoLine(this);
      m_DataLine = new DataLine(this, ((PerspectiveBase) m_pfj).getLineRiser());
      m_Fitline = new Fitline(this);
      m_Background = new GraphBackground(this);
      m_Connector = new Connector(this);
      m_LegendArea = new LegendArea(this);
      m_LegendMarker = new LegendMarker(this);
      m_LegendText = new LegendText(this);
      m_MarkerText = new MarkerText(this);
      m_PieFeeler = new PieFeeler(this);
      m_PieLabel = new PieLabel(this);
      m_PlotArea = new PlotArea(this, ((PerspectiveBase) m_pfj).getFrame());
      m_PieFrame = new PieFrame(this, ((PerspectiveBase) m_pfj).getPieFrame());
      m_QuadrantLine = new QuadrantLine(this);
      m_RingTotalLabel = new RingTotalLabel(this);
      m_Series = new Series(this);
      m_Slice = new Slice(this, ((PerspectiveBase) m_pfj).getSlice());
      m_SliceLabel = new SliceLabel(this);
      m_SplitDivider = new SplitDivider(this);
      m_O1Axis = new O1Axis(this);
      m_O1MajorTick = new O1MajorTick(this);
      m_O1TickLabel = new O1TickLabel(this);
      m_O1Title = new O1Title(this);
      m_X1Axis = new X1Axis(this);
      m_X1MajorTick = new X1MajorTick(this);
      m_XPanelGrid = new XPanelGrid(this);
      m_X1TickLabel = new X1TickLabel(this);
      m_X1Title = new X1Title(this);
      m_Y1Axis = new Y1Axis(this);
      m_Y1MajorTick = new Y1MajorTick(this);
      m_YPanelGrid = new YPanelGrid(this);
      m_Y1TickLabel = new Y1TickLabel(this);
      m_Y1Title = new Y1Title(this);
      m_Y1ZeroLine = new Y1ZeroLine(this);
      m_Y2Axis = new Y2Axis(this);
      m_Y2MajorTick = new Y2MajorTick(this);
      m_Y2TickLabel = new Y2TickLabel(this);
      m_Y2Title = new Y2Title(this);
      m_Y2ZeroLine = new Y2ZeroLine(this);
      m_Y3DMarkerGrid = new Y3DMarkerGrid(this);
      m_ZPanelGrid = new ZPanelGrid(this);
      m_ZTickLabel = new ZTickLabel(this);
      m_ZTitle = new ZTitle(this);
      m_3DFloor = new ThreeDFloor(this);
      m_3DLeftWall = new ThreeDLeftWall(this);
      m_3DRightWall = new ThreeDRightWall(this);
      m_VolumeMarker = new VolumeMarker(this, ((PerspectiveBase) m_pfj).getStockVolumeRiser());
      m_undefined = new UndefinedComponent(this);
   }

   /**
    * Copies every default from GraphDefaultValues into the fields. Nothing here touches m_pfj, so
    * it can run before or after the view exists.
    */
   private void _initDefaultValues()
   {
      graphType = GraphDefaultValues.getGraphType();
      enabled = GraphDefaultValues.isGraphEnabled();
      depthangle = GraphDefaultValues.getDepthAngle();
      depthRadius = GraphDefaultValues.getDepthRadius();
      pieDepth = GraphDefaultValues.getPieDepth();
      seriesTooltipLabelType = GraphDefaultValues.getSeriesTooltipLabelType();
      groupTooltipLabelType = GraphDefaultValues.getGroupTooltipLabelType();
      markerTooltipType = GraphDefaultValues.getMarkerTooltipType();
      datarowshownasaseries = GraphDefaultValues.isDataRowShownAsASeries();
      linedatalinedisplayed = GraphDefaultValues.isLineDataLinedDisplayed();
      pietilt = GraphDefaultValues.getPieTilt();
      seriesobjectcount = GraphDefaultValues.getSeriesObjectCount();
      d_dataDirectorType = GraphDefaultValues.getDataDirectorType();
      displaygroups = GraphDefaultValues.getDisplaygroups();
      displaygroupslimit = GraphDefaultValues.getDisplaygroupslimit();
      displayseries = GraphDefaultValues.getDisplayseries();
      displayserieslimit = GraphDefaultValues.getDisplayserieslimit();
      markerdisplayed = GraphDefaultValues.isMarkerdisplayed();
      markershapeinlegend = GraphDefaultValues.isMarkershapeinlegend();
      mouseactions = GraphDefaultValues.getMouseactions();
      mousemovingenabled = GraphDefaultValues.isMousemovingenabled();
      paretoBarsConnected = GraphDefaultValues.isParetoBarsConnected();
      pieBarSeries = GraphDefaultValues.getPieBarSeries();
      pierotation = GraphDefaultValues.getPierotation();
      scatterdatalinedisplayed = GraphDefaultValues.isScatterdatalinedisplayed();
      scrollbarpresencegroups = GraphDefaultValues.getScrollbarpresencegroups();
      scrollbarpresenceseries = GraphDefaultValues.getScrollbarpresenceseries();
      startgroup = GraphDefaultValues.getStartgroup();
      startcolumn = GraphDefaultValues.getStartcolumn();
      startseries = GraphDefaultValues.getStartseries();
      startrow = GraphDefaultValues.getStartrow();
      tooltipdelay = GraphDefaultValues.getTooltipdelay();
      zoomdirection = GraphDefaultValues.getZoomdirection();
      fontsizeabsolute = GraphDefaultValues.isFontsizeabsolute();
      frameSizeAutomatic =  GraphDefaultValues.isFrameSizeAutomatic();
      d_legendSeriesCount = GraphDefaultValues.getLegendSeriesCount();
      d_legendSeriesStart = GraphDefaultValues.getLegendSeriesStart();
      d_legendScrollbarPresence = GraphDefaultValues.getLegendScrollbarPresence();
      d_maxBarWidth = GraphDefaultValues.getMaxBarWidth();
      // Keeps the working bar width in step with the default just loaded.
      m_maxBarWidth = d_maxBarWidth;
      d_maxTickLabelAutoFontSize = GraphDefaultValues.getMaxTickLabelAutoFontSize();
      d_minTickLabelAutoFontSize = GraphDefaultValues.getMinTickLabelAutoFontSize();
      d_imageHeight = GraphDefaultValues.getImageHeight();
      d_imageWidth = GraphDefaultValues.getImageWidth();
      d_dataErrorFontBold = GraphDefaultValues.isDataErrorFontBold();
      d_dataErrorFontItalic = GraphDefaultValues.isDataErrorFontItalic();
      d_dataErrorFontSize = GraphDefaultValues.getDataErrorFontSize();
      d_dataErrorFontTypeface = GraphDefaultValues.getDataErrorFontTypeface();
      m_automaticComponentPlacement = GraphDefaultValues.getAutomaticComponentPlacement();
   }

   /**
    * Builds the view. The order matters: the PFJ object, then the model and controller, then the
    * component wrappers and callbacks, then attributes, and finally the layout. Every caller
    * passes null for both model and controller, so new adapters are always created here.
    */
   private void _setupGraphView(GraphModel model, GraphController controller,
                                DataSource ds, int datadirtype)
   {
      // Must come first, because every later step casts m_pfj to Perspective or PerspectiveBase.
      // An object that is not both fails with ClassCastException.
      m_pfj = createPFJ();
      ((Perspective) m_pfj).setSize(d_imageWidth, d_imageHeight);
      ((PerspectiveBase) m_pfj).setResizeBarMode(false);
      // The value is stored as given, with no range check.
      m_dataDirectorType = datadirtype;
      // With no data source, the model adapter is built from this graph alone.
      if (model == null)
      {
         if (ds == null)
         {
            model = new GraphModelAdapter(this);
         }
         else
         {
            model = new GraphModelAdapter(this, ds);
         }
      }
      m_graphModel = model;

      // Created only after m_graphModel is assigned, because it is handed getGraphModel().
      pagingControl = new GraphPagingControl(this, getGraphModel());

      setSwapAllowed(true);

      if (controller == null)
      {
         controller = new GraphControllerAdapter(this, model);
      }

      m_graphController = controller;
      // The superclass gets the same model and controller that this class keeps in its own fields.
      super.setModel(model);
      super.setController(controller);

      // Must run after createPFJ, since many components wrap PFJ objects. It must also run before
      // the legend position is set below, because it creates m_LegendArea.
      _createComponentObjects();
      // Data reaches the chart through this callback, which reads the same model.
      m_dataCallback = new DataCallback(model);

      // Created before the tooltip callback, which formats its numbers with this same instance.
      m_numberFormatCallback = new GraphNumberFormatCallback(this);
      ((Perspective) m_pfj).setNumberFormatCallBack(m_numberFormatCallback);

      // Runs after the number format callback is installed and before data and tooltips are
      // connected.
      _setPfjAttributes();

      // Depends on _createComponentObjects having run.
      m_LegendArea.setPosition(BaseGraphComponent.LAP_RIGHT);
      ((Perspective) m_pfj).setDataFromCallBack(m_dataCallback);

      m_tooltipCallback = new ToolTipTextCallback(this, m_numberFormatCallback);
      ((Perspective) m_pfj).setToolTipCallBack(m_tooltipCallback);

      ((PerspectiveBase) m_pfj).setToolTipDisplay(true);
      ((Perspective) m_pfj).setToolTipDelay(100);
      ((PerspectiveBase) m_pfj).setToolTipMode(true);

      m_badDogCallback = new GraphBadDogCallback();
      ((Perspective) m_pfj).setBadDogCallback(m_badDogCallback);

      // Feeds the current setting back through its setter, so whatever the setter applies to the
      // view takes effect.
      setDataRowShownAsASeries(isDataRowShownAsASeries());
      setDataSource(getGraphModel().getDataSource());

      setDisplayGroups(0);
      setDisplaySeries(0);
      // The pager starts hidden to match the zero group and series display counts just set.
      pagingControl.setVisible(false);

      // Passes the current type back through its setter so the view is set up for it.
      setGraphType(getGraphType());
 
      setDataErrorFont(_createDefaultDataErrorFont());

      // Added only after it is fully configured. It fills the CENTER region of this component's
      // BorderLayout.
      addSubcomponent(m_pfj);
      add(m_pfj, java.awt.BorderLayout.CENTER);

      addSubcomponent(pagingControl);

      // Runs after both subcomponents are registered.
      updateResourceBundle();

      // Created last, once the view, model and components all exist.
      _graphXML = new GraphXML(this);
   }

   /**
    * Applies the default look to the PFJ object. The footnote rectangle is placed so that its
    * bottom edge lies on getFootnoteRectY(): a Y of 32000 and a height of 1000 give a top of
    * 31000.
    */
   private void _setPfjAttributes()
   {
      // Recording is switched off while the defaults below are applied and switched back on near
      // the end of this method. Defaults placed outside that span are recorded.
      m_pfj.setRecordUseBits(false);

      setNewColorPalette();

      ((Perspective) m_pfj).setUseSampleData(false);
      ((Perspective) m_pfj).setTransparentBorderColor(((PerspectiveBase) m_pfj).
                              getChartBackground(), true);

      // set font sizes
      setFontSizeAbsolute(true);
      ((PerspectiveBase) m_pfj).setDisplaySystemConsoleMessages(false);
      // These sizes are set after absolute font sizing is turned on: 18 for the title, 15 for the
      // subtitle and 10 for the other text.
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getTitle(), 18);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getSubtitle(), 15);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getFootnote(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getO1Label(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getX1Label(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getY1Label(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getY2Label(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getO2Label(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getO1Title(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getX1Title(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getY1Title(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getY2Title(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getO2Title(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getLegendText(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getDataText(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getPieLabel(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getPieSliceLabel(), 10);
      m_pfj.setFontSize(((PerspectiveBase) m_pfj).getPieRingLabel(), 10);
      m_pfj.setFontStyle(((PerspectiveBase) m_pfj).getFootnote(), Font.PLAIN);

      ((PerspectiveBase) m_pfj).setDisplay(((PerspectiveBase) m_pfj).getTitle(), false);
      ((PerspectiveBase) m_pfj).setDisplay(((PerspectiveBase) m_pfj).getSubtitle(), false);
      ((PerspectiveBase) m_pfj).setDisplay(((PerspectiveBase) m_pfj).getFootnote(), false);
      ((PerspectiveBase) m_pfj).setDepthRadius(0);
      ((PerspectiveBase) m_pfj).setColorMode(1);
      ((PerspectiveBase) m_pfj).setSelectionEnable(1);
      ((PerspectiveBase) m_pfj).setDeadZonePercent(60);
      ((PerspectiveBase) m_pfj).setX1MustIncludeZero(true);
      ((PerspectiveBase) m_pfj).setY1MustIncludeZero(true);
      ((PerspectiveBase) m_pfj).setY2MustIncludeZero(true);
      ((PerspectiveBase) m_pfj).setStockCloseSplitDisplay(false);
      ((PerspectiveBase) m_pfj).setTextJustHoriz(((PerspectiveBase) m_pfj).getLegendText(),
              0);
      ((PerspectiveBase) m_pfj).setCurveFitEquationDisplay(false);
      // Each series' curve-fit line takes that series' fill color, with a transparent border and a
      // width of 2. The color is copied once here, and with no series the loop does nothing.
      for (int i = 0; i < ((PerspectiveBase) m_pfj).getSeriesLooping(); i++)
      {
        ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(i),
                                        ((Perspective) m_pfj).getFillColor(((PerspectiveBase) m_pfj).
                                                          getSeries(i)));
        ((Perspective) m_pfj).setTransparentBorderColor(((PerspectiveBase) m_pfj).
                    getCurveFitLineRiser(i), true);
        ((Perspective) m_pfj).setLineWidth(((PerspectiveBase) m_pfj).
                                        getCurveFitLineRiser(i), 2);
      }

      ((PerspectiveBase) m_pfj).setCubeViewerY(GraphDefaultValues.get3DViewMatrixViewerY());

      ((PerspectiveBase) m_pfj).setO1LabelAutoSkip(1);
      ((PerspectiveBase) m_pfj).setO2LabelAutoSkip(1);
      ((PerspectiveBase) m_pfj).setLegendMarkerSizeMax(GraphDefaultValues.
        getLegendMarkerMaxSize());
      ((PerspectiveBase) m_pfj).setO1LabelAutoAngle(2);
      ((PerspectiveBase) m_pfj).setAxisTextAutofitMax(d_maxTickLabelAutoFontSize);
      ((PerspectiveBase) m_pfj).setAxisTextAutofitMin(d_minTickLabelAutoFontSize);
      ((PerspectiveBase) m_pfj).setTextAutofitMax(GraphDefaultValues.
        getLegendMaxAutoFontSize());
      ((PerspectiveBase) m_pfj).setTextAutofitMin(GraphDefaultValues.
        getLegendMinAutoFontSize());
      ((PerspectiveBase) m_pfj).setRect(((PerspectiveBase) m_pfj).getFootnote(),
                 new Rectangle(GraphDefaultValues.
                               getFootnoteRectX(),
                               GraphDefaultValues.
                               getFootnoteRectY() -
                 GraphDefaultValues.
                 getFootnoteRectHeight(),
                 GraphDefaultValues.
                 getFootnoteRectWidth(),
                 GraphDefaultValues.
                 getFootnoteRectHeight()));

      ((PerspectiveBase) m_pfj).setLegendScroll(1);
      ((PerspectiveBase) m_pfj).setLegendSeriesCount(d_legendSeriesCount);

      // Text and graphic antialiasing are read from separate defaults.
      m_pfj.setTextAntialiasing(GraphDefaultValues.isGraphTextAntialiasing());
      ((PerspectiveBase) m_pfj).setPrimitiveAntialiasing(GraphDefaultValues.
        isGraphGraphicAntialiasing());

      // Settings made from here on are recorded again.
      m_pfj.setRecordUseBits(true);
      ((PerspectiveBase) m_pfj).setTextJustVert(((PerspectiveBase) m_pfj).getO1Label(),0);
      ((PerspectiveBase) m_pfj).setExtendToFrameEdge(true);
   }

  /**
   * Creates the PFJ. Subclasses may override this method and return a
   * subclass of the PFJ.
   */
  protected PFJ createPFJ() {
    return new PFJ();
  }

  /**
   * Looks up the component handle without dead zone handling.
   */
  private ComponentHandle getGraphComponentHandle(int tdgID, int tdgSeries,
                                                  int tdgGroup) {
    // Passes dead zone behavior 0, so area marker and data line hits keep their group; only ids
    // 315 and 317 move to the next group here.
    return getGraphComponentHandle(tdgID, tdgSeries, tdgGroup, 0);
  }

  /**
   * Maps a TDG component id to a component handle. If deadZoneBehavior is 3,
   * area marker and data line hits are moved to the next group.
   */
  private ComponentHandle getGraphComponentHandle(int tdgID, int tdgSeries,
                                                  int tdgGroup,
                                                  int deadZoneBehavior) {
    // Decides which hit index gives the data row and which the data column; every row and column
    // below depends on it.
    boolean _seriesAreRows = isDataRowShownAsASeries();
    // this is for data components
    int row, column;
    // for graph components
    ComponentHandle componentID = null;
    // Computed up front for the data cases that keep the hit's group. The group is scaled by the
    // columns per group before the lookup: group 2 with 3 columns per group asks for index 6.
    // m_dataCallback must be a DataFilterImpl and getPFJ() a Perspective, or these casts throw
    // ClassCastException.
    row = _seriesAreRows ? tdgSeries : 
      ((DataFilterImpl)m_dataCallback).getDataAccessRow(tdgGroup *
        ((Perspective)getPFJ()).getNumColumnsInGroup());
    column = _seriesAreRows ?
             ((DataFilterImpl)m_dataCallback).getDataAccessColumn(tdgGroup *
               ((Perspective)getPFJ()).getNumColumnsInGroup()) : 
             tdgSeries;

    // Every id yields a new handle and unknown ids fall to the default case, so the result is
    // never null.
    switch( tdgID ) {
      case 1:
        componentID = new NonDataComponentHandle( BACKGROUND, "Background", m_Background );
        break;
      case 3:
        componentID = new NonDataComponentHandle( FOOTNOTE, "Footnote", m_Footnote );
        break;
      case 4:
        componentID = new NonDataComponentHandle( SUBTITLE, "Subtitle", m_Subtitle );
        break;
      case 5:
        componentID = new NonDataComponentHandle( TITLE, "Title", m_Title );
        break;
      case 6:
        componentID = new NonDataComponentHandle( Y1TITLE, "Y1Title", m_Y1Title );
        break;
      case 7:
        componentID = new NonDataComponentHandle( Y2TITLE, "Y2Title", m_Y2Title );
        break;
      case 8:
        componentID =
          new NonDataComponentHandle( O1TITLE, "O1Title",
                                      m_O1Title );
        break;
      case 9:
        componentID = new NonDataComponentHandle( ZTITLE, "ZTitle", m_ZTitle );
        break;
      case 10:
        componentID = new NonDataComponentHandle( X1TITLE, "X1Title", m_X1Title );
        break;
      // Ids 2, 15 and 16 all report the plot area.
      case 2:
      case 15:
      case 16:
        componentID = new NonDataComponentHandle( PLOTAREA, "PlotArea", m_PlotArea );
        break;
      case 12:
        componentID = new NonDataComponentHandle( LEGENDAREA, "LegendArea", m_LegendArea );
        break;
      case 14:
        // Series handles get 1 when data rows are shown as series and 0 otherwise.
        componentID =
          new SeriesComponentHandle( LEGENDTEXT, "LegendText", m_LegendText, tdgSeries,
                                                   isDataRowShownAsASeries() ? 1 : 0 );
        break;
      case 13:
        componentID =
          new SeriesComponentHandle( LEGENDMARKER, "LegendMarker", m_LegendMarker, tdgSeries,
                                                    isDataRowShownAsASeries() ? 1 : 0 );
        break;
      case 302:
        componentID = new NonDataComponentHandle( PIEFRAME, "PieFrame", m_PieFrame );
        break;
      case 17:
        componentID = new NonDataComponentHandle( SPLITDIVIDER, "SplitDivider", m_SplitDivider );
        break;
      case 328:
      case 329:
        componentID = new NonDataComponentHandle( QUADRANTLINE, "QuadrantLine", m_QuadrantLine );
        break;
      case 525:
      case 529:
        componentID = new NonDataComponentHandle( XPANELGRID, "XPanelGrid", m_XPanelGrid );
        break;
      case 269:
        componentID = new NonDataComponentHandle( O1AXIS, "O1Axis", m_O1Axis );
        break;
      case 270:
        // Group handles get the opposite value to series handles (0 when rows are series) and also
        // the scaled data index of the group.
        componentID = new GroupComponentHandle( O1TICKLABEL, "O1TickLabel",
                                                m_O1TickLabel, tdgGroup,
                                                isDataRowShownAsASeries() ? 0 : 1,
                                                tdgGroup *
                                                ((Perspective)getPFJ()).getNumColumnsInGroup() );
        break;
      case 271:
        componentID = new NonDataComponentHandle( O1MAJORTICK, "O1MajorTick", m_O1MajorTick );
        break;
      case 279:
        componentID = new NonDataComponentHandle( X1AXIS, "X1Axis", m_X1Axis );
        break;
      case 280:
        componentID = new NonDataComponentHandle( X1TICKLABEL, "X1TickLabel", m_X1TickLabel );
        break;
      case 281:
        componentID = new NonDataComponentHandle( X1MAJORTICK, "X1MajorTick", m_X1MajorTick );
        break;
      case 283:
        componentID = new NonDataComponentHandle( Y1AXIS, "Y1Axis", m_Y1Axis );
        break;
      case 284:
          componentID = new NonDataComponentHandle( Y1TICKLABEL, "Y1TickLabel", m_Y1TickLabel );
          break;
      case 285:
        componentID = new NonDataComponentHandle( Y1MAJORTICK, "Y1MajorTick", m_Y1MajorTick );
        break;
      case 292:
        componentID = new NonDataComponentHandle( Y1ZEROLINE, "Y1ZeroLine", m_Y1ZeroLine );
        break;
      case 293:
        componentID = new NonDataComponentHandle( Y2ZEROLINE, "Y2ZeroLine", m_Y2ZeroLine );
        break;
      case 527:
      case 530:
        componentID = new NonDataComponentHandle( YPANELGRID, "YPanelGrid", m_YPanelGrid );
        break;
      case 287:
        componentID = new NonDataComponentHandle( Y2AXIS, "Y2Axis", m_Y2Axis );
        break;
      case 288:
        componentID = new NonDataComponentHandle( Y2TICKLABEL, "Y2TickLabel", m_Y2TickLabel );
        break;
      case 289:
        componentID = new NonDataComponentHandle( Y2MAJORTICK, "Y2MajorTick", m_Y2MajorTick );
        break;
      case 519:
        componentID = new NonDataComponentHandle( Y3DMARKERGRID, "Y3DMarkerGrid", m_Y3DMarkerGrid );
        break;
      case 274:
        componentID = new SeriesComponentHandle( ZTICKLABEL, "ZTickLabel", m_ZTickLabel,
                                                 tdgSeries,
                                                 isDataRowShownAsASeries()? 1 : 0 );
        break;
      case 526:
      case 528:
        componentID = new NonDataComponentHandle( ZPANELGRID, "ZPanelGrid", m_ZPanelGrid );
        break;
      case 514:
        componentID = new NonDataComponentHandle( THREEDFLOOR, "ThreeDFloor", m_3DFloor );
        break;
      case 515:
        componentID = new NonDataComponentHandle( THREEDLEFTWALL, "ThreeDLeftWall", m_3DLeftWall );
        break;
      case 516:
        componentID = new NonDataComponentHandle( THREEDRIGHTWALL, "ThreeDRightWall", m_3DRightWall );
        break;
      case 256:
      case 314:
      case 316:
        // a hit in the dead zone belongs to the next group
        switch(deadZoneBehavior) {
          case 3:
            tdgGroup = getNextGroup(tdgGroup);
            break;
        }
        // Row and column must be computed again because the values above came from the old group;
        // without this the handle would name the next group but the old cell.
        row = _seriesAreRows ? tdgSeries : 
          ((DataFilterImpl)m_dataCallback).getDataAccessRow(tdgGroup *
            ((Perspective)getPFJ()).getNumColumnsInGroup());
        column = _seriesAreRows ?
                 ((DataFilterImpl)m_dataCallback).getDataAccessColumn(tdgGroup *
                   ((Perspective)getPFJ()).getNumColumnsInGroup()) : 
                 tdgSeries;
        componentID = new DataComponentHandle( AREAMARKER, "AreaMarker", m_AreaMarker, row, column, tdgGroup, tdgSeries );
        break;
      case 258:
      case 318:
        // a hit in the dead zone belongs to the next group
        switch(deadZoneBehavior) {
          case 3:
            tdgGroup = getNextGroup(tdgGroup);
            break;
        }
        // Same shift and recomputation as for the area marker, so a data line hit and an area
        // marker hit in the same spot resolve to the same group.
        row = _seriesAreRows ? tdgSeries : 
          ((DataFilterImpl)m_dataCallback).getDataAccessRow(tdgGroup *
            ((Perspective)getPFJ()).getNumColumnsInGroup());
        column = _seriesAreRows ?
                 ((DataFilterImpl)m_dataCallback).getDataAccessColumn(tdgGroup *
                   ((Perspective)getPFJ()).getNumColumnsInGroup()) : 
                 tdgSeries;
        componentID = new DataComponentHandle( DATALINE, "DataLine", m_DataLine, row, column, tdgGroup, tdgSeries );
        break;
      case 259:
        // data marker
        componentID = new DataComponentHandle( DATAMARKER, "DataMarker", m_DataMarker, row, column, tdgGroup, tdgSeries );
        break;
      case 294:
        componentID = new DataComponentHandle( PIEFEELER, "PieFeeler", m_PieFeeler, row, column, tdgGroup, tdgSeries );
        break;
      case 296:
        componentID =
          new GroupComponentHandle( PIELABEL, "PieLabel", m_PieLabel, tdgGroup,
                                                isDataRowShownAsASeries() ? 0 : 1,
                                                tdgGroup *
                                                ((Perspective)getPFJ()).getNumColumnsInGroup() );
        break;
      case 297:
        componentID =
          new GroupComponentHandle( RINGTOTALLABEL, "RingTotalLabel", m_RingTotalLabel, tdgGroup,
                                                    isDataRowShownAsASeries() ? 0 : 1,
                                                    tdgGroup *
                                                    ((Perspective)getPFJ()).getNumColumnsInGroup() );
        break;
      case 298:
      case 299:
      case 300:
        componentID = new DataComponentHandle( SLICE, "Slice", m_Slice, row, column, tdgGroup, tdgSeries );
        break;
      case 295:
        componentID = new DataComponentHandle( SLICELABEL, "SliceLabel", m_SliceLabel, row, column, tdgGroup, tdgSeries );
        break;
      case 301:
        componentID = new NonDataComponentHandle( CONNECTOR, "Connector", m_Connector );
        break;
      case 517:
        componentID = new DataComponentHandle( THREEDMARKER, "ThreeDMarker", m_3DMarker, row, column, tdgGroup, tdgSeries );
        // For graph type 12 a 3D marker hit is reported as not belonging to a series.
        if (getGraphType() == THREED_SURFACE) {
          ((DataComponentHandle)componentID).setSeriesComponent(false);
        }
        break;
      case 277:
      case 312:
      case 313:
      case 331:
      case 334:
      case 335:
        componentID = new DataComponentHandle( TWODMARKER, "TwoDMarker", m_2DMarker,
                                               row, column, tdgGroup, tdgSeries );
        break;
      case 303:
      case 306:
      case 307:
      case 308:
      case 319:
      case 320:
      case 321:
      case 322:
        componentID = new DataComponentHandle( STOCKMARKER, "StockMarker", m_StockMarker, row, column, tdgGroup, tdgSeries );
        break;
      case 310:
        componentID = new DataComponentHandle( VOLUMEMARKER, "VolumeMarker", m_VolumeMarker, row, column, tdgGroup, tdgSeries );
        (((DataComponentHandle)componentID)).setSeriesComponent(false);
        break;
      case 315:
        // always use the next group
        tdgGroup = getNextGroup(tdgGroup);
        row = _seriesAreRows ? tdgSeries : 
          ((DataFilterImpl)m_dataCallback).getDataAccessRow(tdgGroup *
            ((Perspective)getPFJ()).getNumColumnsInGroup());
        column = _seriesAreRows ?
                 ((DataFilterImpl)m_dataCallback).getDataAccessColumn(tdgGroup *
                   ((Perspective)getPFJ()).getNumColumnsInGroup()) : 
                 tdgSeries;
        componentID = new DataComponentHandle( AREAMARKER, "AreaMarker", m_AreaMarker, row, column, tdgGroup, tdgSeries );
        break;
      case 317:
        // always use the next group
        tdgGroup = getNextGroup(tdgGroup);
        row = _seriesAreRows ? tdgSeries : 
          ((DataFilterImpl)m_dataCallback).getDataAccessRow(tdgGroup *
            ((Perspective)getPFJ()).getNumColumnsInGroup());
        column = _seriesAreRows ?
                 ((DataFilterImpl)m_dataCallback).getDataAccessColumn(tdgGroup *
                   ((Perspective)getPFJ()).getNumColumnsInGroup()) : 
                 tdgSeries;
        componentID = new DataComponentHandle( DATALINE, "DataLine", m_DataLine, row, column, tdgGroup, tdgSeries );
        break;
      case 261:
      case 262:
      case 263:
        componentID = new SeriesComponentHandle( FITLINE, "Fitline", m_Fitline, tdgSeries,
                                                 isDataRowShownAsASeries() ? 1 : 0 );
        break;
      case 473:
      case 474:
      case 475:
      case 476:
        componentID = new DataComponentHandle( PARETOLINE, "ParetoLine", m_ParetoLine, row, column, tdgGroup, tdgSeries );
        break;
      case 260:
        componentID = new DataComponentHandle( MARKERTEXT, "MarkerText", m_MarkerText, row, column, tdgGroup, tdgSeries );
        break;
      // Ids 332 and 333 give a series-wide slice handle with no row or column, unlike the per-cell
      // slice handle of ids 298 to 300.
      case 332:
      case 333:
        componentID = new SeriesComponentHandle( SLICE, "Slice", m_Slice, tdgSeries,
                                                 isDataRowShownAsASeries() ? 1 : 0 );
        break;
      default:
        // Unknown ids map to the NotDefined handle instead of null, so callers can always use the
        // result.
        componentID = new NonDataComponentHandle( UNDEFINED, "NotDefined", m_undefined );
        break;
    }
    return componentID;
  }

  /**
   * Returns the group after the given one, wrapping to 0. With 5 groups, group 4 gives 0 and group
   * 2 gives 3. If there are no groups the result is 0.
   */
  private int getNextGroup(int group) {
    int totalNumberOfGroups = 0;
    try {
      // Groups run along the edge that is not the series edge, so with rows as series the column
      // count is the group count.
      if (isDataRowShownAsASeries()) {
        totalNumberOfGroups = getColumnCount();
      } else {
        totalNumberOfGroups = getRowCount();
      }
      // The increment only happens after the count has been read, so when the count call throws
      // the caller gets back the group it passed in.
      if (++group >= totalNumberOfGroups) {
        group = 0;
      }
    } catch (EdgeOutOfRangeException e) {
      //just ignore - do not change the group
    }
    return group;
  }

  void autoSetAxisTitleVerticalAlignment(int component) {
    IdentObj title = null;
    IdentObj axis = null;
    // Ids 6, 7 and 10 are the same title ids the hit lookup maps to Y1Title, Y2Title and X1Title.
    // Any other component leaves every title unchanged.
    switch (component) {
      case 6:
      case 2004:
        title = ((PerspectiveBase)m_pfj).getY1Title();
        axis = ((PerspectiveBase)m_pfj).getY1Axis();
        break;
      case 7:
      case 2005:
        title = ((PerspectiveBase)m_pfj).getY2Title();
        axis = ((PerspectiveBase)m_pfj).getY2Axis();
        break;
      case 10:
      case 2003:
        title = ((PerspectiveBase)m_pfj).getX1Title();
        axis = ((PerspectiveBase)m_pfj).getX1Axis();
        break;
      default:
        return;
    }
    // Graph types 93 and 94 use their own rule: only text rotations 1 and 2 change the vertical
    // justification, and the axis side is ignored.
    if (((Perspective)m_pfj).getGraphType()>=PIE_BAR &&
        ((Perspective)m_pfj).getGraphType()<=RING_BAR) {
      switch(((PerspectiveBase)m_pfj).getTextRotation(title)) {
      case 1:
        ((PerspectiveBase)m_pfj).setTextJustVert(title, 2);
        break;
      case 2:
        ((PerspectiveBase)m_pfj).setTextJustVert(title, 0);
        break;
      default:
        // leave unchanged
        break;
      }
      return;
    }
    // On axis side 2 the title gets justification 1 whatever its rotation is.
    if (((PerspectiveBase)m_pfj).getAxisSide(axis) == 2) {
      ((PerspectiveBase)m_pfj).setTextJustVert(title, 1);
      return;
    }
    // Rotations 0 and 1 get 0 on axis side 0 and 2 otherwise. Rotation 2 reverses this and gets 0
    // only on axis side 1. Any other rotation gets 1.
    switch (((PerspectiveBase)m_pfj).getTextRotation(title)) {
      case 0:
      case 1:
        if (((PerspectiveBase)m_pfj).getAxisSide(axis) == 0) {
          ((PerspectiveBase)m_pfj).setTextJustVert(title,
            0);
        } else {
          ((PerspectiveBase)m_pfj).setTextJustVert(title,
            2);
        }
        break;
      case 2:
        if (((PerspectiveBase)m_pfj).getAxisSide(axis) == 1) {
          ((PerspectiveBase)m_pfj).setTextJustVert(title,
            0);
        } else {
          ((PerspectiveBase)m_pfj).setTextJustVert(title,
            2);
        }
        break;
      default:
        ((PerspectiveBase)m_pfj).setTextJustVert(title, 1);
        break;
    }
  }

  /**
   * Check to see if the graph type is a pie
   *
   * @param graphType the graph type
   * @return  if the graph type is a pie
   */
  protected boolean isPie(int graphType) {
    // Pie types are the closed range 55 to 60. Both ends count, and any type outside it is not a
    // pie.
    if (graphType >= PIE && graphType <= RING_MULTI_PROP) {
      return true;
    }
    return false;
  }

  /**
   * Check to see if the graph type is a dual y-axis graph
   *
   * @param graphType the graph type
   * @return  if the graph type is a dual y-axis graph
   */
  protected boolean isDualY(int graphType) {
    // Only the types listed here count as dual Y. Every other value, including unknown ones, gives
    // false.
    switch (graphType) {
      case BAR_VERT_CLUST2Y:
      case BAR_VERT_STACK2Y:
      case BAR_VERT_CLUST_SPLIT2Y:
      case BAR_VERT_STACK_SPLIT2Y:
      case BAR_HORIZ_CLUST_2Y:
      case BAR_HORIZ_STACK_2Y:
      case BAR_HORIZ_CLUST_SPLIT2Y:
      case BAR_HORIZ_STACK_SPLIT2Y:
      case AREA_VERT_STACK_SPLIT2Y:
      case LINE_VERT_ABS_2Y:
      case LINE_VERT_STACK_2Y:
      case LINE_VERT_ABS_SPLIT2Y:
      case LINE_VERT_STACK_SPLIT2Y:
      case SCATTER_2Y:
      case BUBBLE_2Y:
        return true;
    }
    return false;
  }

  /**
   * Wrapper to the fire property change event
   *
   * @param obj the source object
   * @param propName the property name
   * @param oldValue the old property value
   * @param newValue the new value
   */
  protected void firePropertyChange(Object obj, String propName,
                                    Object oldValue, Object newValue) {
    // The event is sent through boundSupport with only the property name and the old and new
    // values.
    boundSupport.firePropertyChange(propName, oldValue, newValue);
  }
    /**
     * False while a reset is running; see resetToDefault(int, String).
     */
    
    /**
     * Whether changeWhatDrawn() should be invoked; cleared while XML
     * settings are being applied.
     */
            
    	/**
    	 * Cleared by beginAxisChanges and set again by endAxisChanges.
    	 */
    	protected boolean m_invokeCWD = true;
    /**
     * A value of -1 turns on font scaling during GIF and PNG export; any other value leaves fonts
     * as they are.
     */
        /**
     * Stored as given with no range check. It is 0 until setScaleFontSizeForGIF is called.
     */
    private int m_gifFontScaled = 0; 

    /**
     * Picks a fixed plot or pie frame rectangle from the graph type and the legend position. A
     * type that is not listed, or a position without a case, leaves rectAll null and the frame
     * unchanged. Types 70, 71 and 76 ignore the legend position. Type 88 uses its default
     * rectangle for position 2 and for any other unlisted position.
     */
    protected void setFrameSize(int type) {
    	Rectangle rectAll = null;
    	// look at legend
    	int position = m_LegendArea.getPosition();
    	boolean isPie = false;

    	//set rectAll based on graph type and legend position
    	switch (type)
    	{
            case BAR_VERT_CLUST :
            case BAR_VERT_STACK :
    		case BAR_VERT_PERCENT :
    		case SCATTER :
	            case BUBBLE :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-11360, 9460, 26540, 19912);
    				        break;
    				    case BaseGraphComponent.LAP_BOTTOM :
                rectAll = new Rectangle(-11360, 11807, 26540, 19912);
    				        break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-11360, 11807, 20811, 22814);
    				        break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-5459, 11778, 20811, 22814);
    				        break;
    				}
    				break;
            case BAR_VERT_CLUST2Y :
    		case BAR_VERT_STACK2Y :
            case BAR_VERT_CLUST_SPLIT2Y :
            case BAR_VERT_STACK_SPLIT2Y :
            case AREA_VERT_ABS :
            case AREA_VERT_STACK :
            case AREA_VERT_ABS_SPLIT2Y :
            case AREA_VERT_STACK_SPLIT2Y :
            case AREA_VERT_PERCENT :
            case LINE_VERT_ABS :
            case LINE_VERT_STACK :
            case LINE_VERT_ABS_2Y :
            case LINE_VERT_STACK_2Y :
            case LINE_VERT_ABS_SPLIT2Y :
            case LINE_VERT_STACK_SPLIT2Y :
            case LINE_VERT_PERCENT :
            case SCATTER_2Y :
            case BUBBLE_2Y :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-11360, 9460, 23567, 19912);
    				        break;
    				    case BaseGraphComponent.LAP_BOTTOM :
                rectAll = new Rectangle(-11360, 11807, 23567, 19912);
    				        break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-11360, 11807, 17190, 22814);
    				        break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-5459, 11778, 17190, 22814);
    				        break;
    				}
    				break;
    		case BAR_HORIZ_CLUST :
            case BAR_HORIZ_STACK :
            case BAR_HORIZ_PERCENT :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-10604, 9460, 25729, 19854);
    				        break;
    				    case BaseGraphComponent.LAP_BOTTOM :
                rectAll = new Rectangle(-10604, 11807, 25729, 19854);
    				        break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-10604, 11807, 20054, 22814);
    				        break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-4648, 11807, 20054, 22814);
    				        break;
    				}
    				break;
    		case BAR_HORIZ_CLUST_2Y :
    			case BAR_HORIZ_STACK_2Y :
    		case BAR_HORIZ_CLUST_SPLIT2Y :
    		case BAR_HORIZ_STACK_SPLIT2Y :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-10604, 7708, 25729, 18277);
    				        break;
    				    case BaseGraphComponent.LAP_BOTTOM :
                rectAll = new Rectangle(-10604, 10006, 25729, 18277);
    				        break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-10604, 10006, 20054, 21013);
    				        break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-4648, 10006, 20054, 21013);
    				        break;
    				}
    				break;
            case PIE :
            case RING :
			case PIE_MULTI :
                case RING_MULTI :
	            case PIE_MULTI_PROP :
                case RING_MULTI_PROP :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-15405, 9518, 30540, 22481);
    				        break;
                    case BaseGraphComponent.LAP_BOTTOM :  
                rectAll = new Rectangle(-15405, 11795, 30540, 22481);
                            break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-15405, 11795, 24864, 24992);
        					break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-9459, 11795, 24864, 24992);
    				}
    				isPie = true;
    				break;
            case POLAR :
            case RADAR_LINE :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-13677, 9577, 28108, 21781);
    				        break;
    				    case BaseGraphComponent.LAP_BOTTOM :
                rectAll = new Rectangle(-13677, 11735, 28108, 21781);
    				        break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-13677, 11735, 21837, 23824);
        					break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-7945, 11735, 21837, 23824);
    				}
    				break;
            case STOCK_OHLC_CANDLE :
                rectAll = new Rectangle(-11792, 11807, 26972, 22814);
                isPie = false;
                break;
	    case STOCK_OHLC_CANDLE_VOLUME :
                rectAll = new Rectangle(-11792, 11807, 23567, 22814);
            	isPie = false;
            	break;
            case STOCK_HILO_CLOSE :
                rectAll = new Rectangle(-11360, 11807, 20810, 23474);
                isPie = false;
                break;
            case STOCK_HILO_CLOSE_VOLUME :
       		switch (position) 
			{
    			case BaseGraphComponent.LAP_TOP :
            rectAll = new Rectangle(-11360, 9518, 22540, 20496);
            break;
          case BaseGraphComponent.LAP_BOTTOM :  
            rectAll = new Rectangle(-11360, 11807, 22540, 20496);
    			    break;
    			case BaseGraphComponent.LAP_LEFT :
              rectAll = new Rectangle(-5459, 11778, 17190, 23474);
    				break;
    			default :
           rectAll = new Rectangle(-11360, 11807, 17190, 23474);
        }
            	isPie = false;
            	break;

            case PIE_BAR :
    		case RING_BAR :
    				switch (position)
    				{
    				    case BaseGraphComponent.LAP_TOP :
                rectAll = new Rectangle(-15405, 9460, 27459, 22131);
    				        break;
    				    case BaseGraphComponent.LAP_BOTTOM :
                rectAll = new Rectangle(-15405, 11735, 27459, 22131);
    				        break;
    				    case BaseGraphComponent.LAP_RIGHT :
                rectAll = new Rectangle(-15405, 11735, 21729, 24934);
        					break;
    				    case BaseGraphComponent.LAP_LEFT :
                rectAll = new Rectangle(-9135, 11737, 21729, 24934);
    				}
    				isPie = true;
	           		break;
    		
    	}

    	if (rectAll != null)
    	{
        	Rectangle pfjRect;

		// rectAll keeps its y as the top edge, while the frame rectangle takes the bottom edge.
		// For type 17 with legend position 0, (-11360, 9460, 26540, 19912) becomes (-11360,
		// -10452, 26540, 19912).
		pfjRect = new Rectangle(rectAll.x, rectAll.y-rectAll.height, rectAll.width, rectAll.height);

    		// Types 55 to 60, 93 and 94 size the pie frame; all other listed types size the plot
    		// frame.
    		if (isPie)
        		((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getPieFrame(), pfjRect);
	    	else 
			((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getFrame(), pfjRect);
    	}
    }


    public void resetToDefault()
    {   
        // Level 2 also rebuilds the model, controller and data source.
        resetToDefault(RESET_EVERYTHING);            
    }

    public  void placeComponents() {
    }

    /**
     * Accepts levels 0 to 4. Out-of-range values are logged and ignored. Level 0 is logged and
     * resets nothing.
     */
    public void resetToDefault(int level)
    { 	
    	if (level < RESET_MIN || level > RESET_MAX)
	    {
            getErrorHandler().log("invalid reset argument", getClass().getName(), "resetToDefault(int reset)");
            return;
	    }
        if (level == RESET_NONE)
	    {
            getErrorHandler().log("attempt to reset to default with argument of RESET_NONE", getClass().getName(), "resetToDefault(int reset)");
	    }
        else
        	resetToDefault(level, "2.5.0.5");                        
    }

    /**
     * Guards against nested resets with m_invokeCWD. If the flag is already false on entry, an
     * outer reset is running, so this call leaves the flag false and skips the final
     * recalculation. Only the outermost call sets the flag back to true and triggers needRecalc,
     * and it does so once.
     */
    protected void resetToDefault(int level, String version)
    {
    	// If the update is already in process, we must not do it again
      boolean originalInvokeCWD=false;
      if (!m_invokeCWD)
      {
        originalInvokeCWD=true;
      }
      else
      {
        m_invokeCWD = false;
      }

      // The XML state is reset before the superclass reset and before any property below is set.
      _graphXML.resetGraphXML(level);

      super.resetToDefault(level);

    	// Levels 1 and 3 keep the model but clear the selection and the style and format bundles,
    	// then mark the graph dirty.
    	if ((level == RESET_XML_PROPERTIES_CUSTOM) || (level == RESET_XML_PROPERTIES))
    	{
    		getGraphController().setSelectedObject(null);
    		getGraphStyleManager().setUIBundle(this, null);
            getGraphStyleManager().setBundles(this, null);
            getGraphFormatManager().setUIBundle(this, null);
            getGraphFormatManager().setBundles(this, null);
            setDirty(true);   
    		}

        	// Levels 2 and 4 replace the model, controller, data callback and data source. The old
        	// controller is cleaned up before its replacement is created. The new model must exist
        	// first, because the controller and the DataCallback are built on it.
        	if ((level == RESET_EVERYTHING_CUSTOM) || (level == RESET_EVERYTHING) 	)
    	{
 
        m_graphModel = new GraphModelAdapter(this);        
        removeErrorHandler();        
        m_graphController.cleanUp();
        m_graphController = new GraphControllerAdapter(this, m_graphModel);
        setModel(m_graphModel);
        setController(m_graphController);
        m_dataCallback = new DataCallback(m_graphModel);
        setDataSource(new LocalDataSource());
       }

    	destroyAllExceptionalRisers();

    	// Re-applies the stored flag rather than a constant, so the current choice survives the
    	// reset.
    	setFrameSizeAutomatic(frameSizeAutomatic);

        // Callbacks are handed to m_pfj after restoreDefaults. At levels 2 and 4 this means the
        // DataCallback built on the new model is the one installed.
        m_pfj.restoreDefaults();

        ((Perspective)m_pfj).setNumberFormatCallBack(m_numberFormatCallback);   
        _setPfjAttributes();
        m_LegendArea.resetToDefault();
        m_dataDirectorType = d_dataDirectorType;
        ((Perspective)m_pfj).setDataFromCallBack(m_dataCallback);
        ((Perspective)m_pfj).setToolTipCallBack(m_tooltipCallback);
        ((PerspectiveBase)m_pfj).setToolTipDisplay(true);
        ((Perspective)m_pfj).setToolTipDelay(100);
        ((PerspectiveBase)m_pfj).setToolTipMode(true);
        setImageSize(new Dimension(d_imageWidth, d_imageHeight));
        setDefaultImageSize(new Dimension(d_imageWidth, d_imageHeight));

       ((Perspective)m_pfj).setBadDogCallback(m_badDogCallback);
        // Passes back the current value rather than a fixed default, so this setting survives the
        // reset.
        setDataRowShownAsASeries(isDataRowShownAsASeries());
        setDataErrorFont(_createDefaultDataErrorFont());
        setDisplayGroups(0);
        setDisplaySeries(0);
        setDisplayGroupsLimit(50);
        setDisplaySeriesLimit(50);
       getMarkerText().resetToDefault();
       getSliceLabel().resetToDefault(); 
       getX1Axis().resetToDefault();
       getY1Axis().resetToDefault();
       getY2Axis().resetToDefault();
       
       // GraphPagingControl should be hidden by default
        pagingControl.setVisible(false);
        setMaxBarWidth(d_maxBarWidth);
        setGraphType(BAR_VERT_CLUST);
        setSwapAllowed(true);
        setSeriesTooltipLabelType(seriesTooltipLabelType);
        setGroupTooltipLabelType(groupTooltipLabelType);
        setMarkerTooltipType(markerTooltipType);
        
        ((oracle.dss.graph.GraphTitle)getTitle()).setText("");
        ((oracle.dss.graph.GraphSubtitle)getSubtitle()).setText("");
        ((oracle.dss.graph.GraphFootnote)getFootnote()).setText("");
        getO1Title().setText("");
        getX1Title().setText("");
        getY1Title().setText("");
        getY2Title().setText("");
        getZTitle().setText("");


    	get3DFloor().setFillColor(new Color(0xcc, 0xcc, 0xcc));
    	get3DLeftWall().setFillColor(new Color(0xcc, 0xcc, 0xcc));
    	get3DRightWall().setFillColor(new Color(0xcc, 0xcc, 0xcc));


    	if(version.equals("1.5.0.5"))
	{
	    resetDefaultsFrom_2_5_0_5_To_1_5_0_5();
	}

    	if (!originalInvokeCWD)
	{
	    m_invokeCWD = true;
	    ((Perspective)m_pfj).needRecalc();
	}


    }

    /**
     * Each rectangle is converted from top edge to bottom edge, as in setFrameSize. The footnote
     * top is fixed at -13852, so its y is -13852 minus its height.
     */
    protected void resetDefaultsFrom_2_5_0_5_To_1_5_0_5()
    {
                resetToDefaultColorPalette();
                ((Perspective)m_pfj).setLegendRect( new Rectangle( -14180, -13600, 25072, 2063 ) );
      

                //default position rectangle for Pie graph
            	((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getPieFrame(), 
                new Rectangle(PieFrame.rect_X, PieFrame.rect_Y-PieFrame.rect_Height, PieFrame.rect_Width, PieFrame.rect_Height));            

                //default position rectangle for non-PIE graph types
            	((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getFrame(), 
                new Rectangle(PlotArea.rect_X, PlotArea.rect_Y-PlotArea.rect_Height, PlotArea.rect_Width, PlotArea.rect_Height));

                ((PerspectiveBase)m_pfj).setDepthRadius(15);

                ((PerspectiveBase)m_pfj).setO1LabelAutoSkip(0);
                ((PerspectiveBase)m_pfj).setO2LabelAutoSkip(0);

                setMarkerTooltipType(MTT_VALUES);
                setMaxBarWidth(-1);
                ((PerspectiveBase)m_pfj).setLegendMarkerSizeMax(1800);
                ((PerspectiveBase)m_pfj).setO1LabelAutoAngle(0);     

                setFrameSizeAutomatic(false);
        getLegendArea().setRectDefault(false);


                ((PerspectiveBase)(m_pfj)).setCubeViewerY( 53.0 );

                ((PerspectiveBase)(m_pfj)).setAxisTextAutofitMax(2000);
                ((PerspectiveBase)(m_pfj)).setAxisTextAutofitMin(500);
                ((PerspectiveBase)(m_pfj)).setTextAutofitMax(1600);
                ((PerspectiveBase)(m_pfj)).setTextAutofitMin(50);
                ((PerspectiveBase)(m_pfj)).setFontSizeVC( ((PerspectiveBase)m_pfj).getX1Title(), 500 );
                ((PerspectiveBase)m_pfj).setRect(((PerspectiveBase) m_pfj).getFootnote(), 
                new Rectangle(GraphDefaultValues.getFootnoteRectX(),
                -13852 - GraphDefaultValues.getFootnoteRectHeight(),
                GraphDefaultValues.getFootnoteRectWidth(), GraphDefaultValues.getFootnoteRectHeight()));

          ((PerspectiveBase)(m_pfj)).setLegendSeriesCount( 0 ); 	  
 		 

                // O1 labels get horizontal justification 2 only for horizontal graphs.
                if( isHorizontal() )
                        ((PerspectiveBase)(m_pfj)).setTextJustHoriz( ((PerspectiveBase)m_pfj).getO1Label(), 2 );

    		// All five marker-text view formats, 0 to 4, get the same decimal settings.
    		getMarkerText().getViewFormat(0).setDecimalDigit(2);
    		getMarkerText().getViewFormat(0).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(1).setDecimalDigit(2);
    		getMarkerText().getViewFormat(1).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(2).setDecimalDigit(2);
    		getMarkerText().getViewFormat(2).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(3).setDecimalDigit(2);
    		getMarkerText().getViewFormat(3).setDecimalDigitUsed(false);
    		getMarkerText().getViewFormat(4).setDecimalDigit(2);
    		getMarkerText().getViewFormat(4).setDecimalDigitUsed(false);

    		getSliceLabel().getViewFormat().setDecimalDigit(2);
    		getSliceLabel().getViewFormat().setDecimalDigitUsed(false);

    		getX1Axis().getViewFormat().setDecimalDigit(2);
    		getX1Axis().getViewFormat().setDecimalDigitUsed(false);

    		getY1Axis().getViewFormat().setDecimalDigit(2);
    		getY1Axis().getViewFormat().setDecimalDigitUsed(false);

    		getY2Axis().getViewFormat().setDecimalDigit(2);
    		getY2Axis().getViewFormat().setDecimalDigitUsed(false);

    		getO1TickLabel().getGraphFont().setGraphFontSize(12);
    		getX1TickLabel().getGraphFont().setGraphFontSize(12);
    		getY1TickLabel().getGraphFont().setGraphFontSize(12);
    		getY2TickLabel().getGraphFont().setGraphFontSize(12);
    		getZTickLabel().getGraphFont().setGraphFontSize(12);
    		getO1Title().getGraphFont().setGraphFontSize(12);
    		getX1Title().getGraphFont().setGraphFontSize(12);
    		getY1Title().getGraphFont().setGraphFontSize(12);
    		getY2Title().getGraphFont().setGraphFontSize(12);
    		getZTitle().getGraphFont().setGraphFontSize(12);
    		getLegendText().getGraphFont().setGraphFontSize(12);
    		getMarkerText().getGraphFont().setGraphFontSize(12);
    		getPieLabel().getGraphFont().setGraphFontSize(12);
    		getRingTotalLabel().getGraphFont().setGraphFontSize(12);
    		getSliceLabel().getGraphFont().setGraphFontSize(12);
    		((oracle.dss.graph.GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(12);

    		get3DFloor().setFillColor(new Color(0xc0, 0xc0, 0xc0));
    		get3DLeftWall().setFillColor(new Color(0xc0, 0xc0, 0xc0));
    		get3DRightWall().setFillColor(new Color(0xc0, 0xc0, 0xc0));

    		setSwapAllowed(false);

    		((PerspectiveBase)(m_pfj)).setTextJustVert( ((PerspectiveBase)m_pfj).getO1Label(), 1 );
    		((PerspectiveBase)(m_pfj)).setExtendToFrameEdge( false );

    }

    /**
     * Order matters here. The controller is cleaned up first, and every callback is detached from
     * m_pfj before m_pfj is removed and cleaned up. Afterwards m_pfj and m_graphController are
     * null, so methods that use them must not be called again.
     */
    public void cleanUp()
    {
        m_graphController.cleanUp();
        m_graphController = null;
        destroyAllExceptionalRisers();
        ((Perspective)m_pfj).setToolTipCallBack(null);
        m_tooltipCallback = null;

        ((Perspective)m_pfj).setNumberFormatCallBack(null);
        m_numberFormatCallback = null;

        ((Perspective)m_pfj).setBadDogCallback(null);
          m_badDogCallback = null;
      
      
        ((Perspective)m_pfj).setDataFromCallBack(null);
        remove(m_pfj);
        m_pfj.cleanUp();
        m_pfj = null;
        super.cleanUp();
    }

    /**
     * Registers the listener on both this component and m_pfj, so events over the rendering area
     * reach the same listener. Each remove method mirrors its add. Requires m_pfj to be non-null.
     */
    public synchronized void addMouseMotionListener(MouseMotionListener l)
    {
        super.addMouseMotionListener(l);
        ((Component)m_pfj).addMouseMotionListener(l); 
    }

     public synchronized void removeMouseMotionListener(MouseMotionListener l)
    {
        super.removeMouseMotionListener(l);
        ((Component)m_pfj).removeMouseMotionListener(l);
    }

     public synchronized void addMouseListener(MouseListener l)
    {
        super.addMouseListener(l);
        ((Component)m_pfj).addMouseListener(l);
    }

     public synchronized void removeMouseListener(MouseListener l)
    {
        super.removeMouseListener(l);
        ((Component)m_pfj).removeMouseListener(l);
    }
    
     public synchronized void addKeyListener(KeyListener l)
    {
        super.addKeyListener(l);
        ((Component)m_pfj).addKeyListener(l);
    }

     public synchronized void removeKeyListener(KeyListener l)
    {
        super.removeKeyListener(l);
        ((Component)m_pfj).removeKeyListener(l);
    }

    public void exportToJPEG(OutputStream os, int quality)
    {
        ((Perspective)m_pfj).sendJPEGToStream(os,quality);

    }

    /**
     * Fonts are scaled only when m_gifFontScaled is -1. Sizes are saved before scaling and
     * restored after writing, so the on-screen graph keeps its own sizes.
     */
    public void exportToGIF(OutputStream os)
    {
        if(fetchAllData())
        {
        setDirty(true);
        }

	// scale the fonts to the current image size when enabled
	if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
 	}                                 
      ((Perspective)m_pfj).sendGIFToFile(os);
        

        //reset font sizes so that GUI scc display shows proper size.
        if(m_gifFontScaled == -1)
	    resetFontSizes();
    }
    /**
     * Exports GIF of graph, same as Graph.exportToGIF() but throws an Exception which can be caught by the caller.
     * @param os
     * @throws <code>IOException</code>
     * @throws <code>Exception</code>
     */
    public void exportToGIFWithException(OutputStream os) throws IOException,  Exception 
    {
        if(fetchAllData())
        {
        setDirty(true);
        }

	// scale the fonts to the current image size when enabled
	if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
 	}                                 
      ((Perspective)m_pfj).sendGIFToFileExc(os);
        

        //reset font sizes so that GUI scc display shows proper size.
        if(m_gifFontScaled == -1)
	    resetFontSizes();
    }

	
    public void exportToPNG(OutputStream os)
    {
      if(fetchAllData())
        {
        setDirty(true);
        }

        if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
    	}                               
        ((Perspective)m_pfj).sendPNGToStream(os);

        if(m_gifFontScaled == -1)
	    resetFontSizes();
    }
    
    
    /**
     * Exports PNG of graph, same as Graph.exportToPNG() but throws an Exception which can be caught by the caller.
     * @param os
     * @throws <code>IOException</code>
     * @throws <code>Exception</code>
     */
    public void exportToPNGWithException(OutputStream os) throws IOException,  Exception 
    {
        if(fetchAllData())
        {
        setDirty(true);
        }

	// scale the fonts to the current image size when enabled
	if(m_gifFontScaled == -1)
	{
	    saveFontSizes();
	    applyFontSizes(calcFontRatio());
    	}                               
        ((Perspective)m_pfj).sendPNGToStreamExc(os);
        
        //reset font sizes so that GUI scc display shows proper size.
        if(m_gifFontScaled == -1)
	    resetFontSizes();        
    }

    /**
     * Forces a fetch of every cell, but only when not all cells are fetched yet. Returns true only
     * after a successful forced fetch, so callers mark the graph dirty only when new data arrived.
     * Data that is already fetched, a refused fetch and a DataException all return false.
     */
    protected boolean fetchAllData()
    {
        boolean success = false;
        try
        {
    		// Index 0 holds columns and index 1 holds rows, and both ends are inclusive. For
    		// example, 3 columns and 5 rows give start {0, 0} and end {2, 4}.
    		int[] startSlice = new int [2];
    		int[] endSlice = new int [2];
    		startSlice[0] = 0;
                endSlice[0] = getColumnCount()-1;
    		startSlice[1] = 0;
                endSlice[1] = getRowCount()-1;

    		if (!getModel().getDataAccess().isFetched(startSlice, endSlice))
            {
                if(getModel().getDataAccess().forceFetch(startSlice, endSlice))
                {

        	    // Once all rows are present, clears the per-row waiting placeholders and then the
        	    // lazy-fetch message.
        	    for (int i=startSlice[1]; i<=endSlice[1]; i++)
                    {
                        if(getWaitDataForRow(i)!=null)
                        {
        	        setWaitDataForRow(i,null);
        	    }
                }

        	m_pfj.setLazyDataFetchMessage(null);
                    success = true;
        	}
                else
                    getErrorHandler().log("could not fetch data", getClass().getName(), "fetchAllData" );
            }
        }
        catch(DataException de)
        {
            getErrorHandler().error(de, getClass().getName(), "fetchAllData");
        }
        return success;
    }
    /**
     * Tells whether the current graph type supports the O1 axis.
     * @return boolean if GraphType supports the O1 axis.
     */
    public boolean isO1AxisSupported()
    { 
    	// Reads the type from m_pfj. The inclusive ranges 55 to 66, 85 to 87 and 89 to 94 report
    	// no O1 axis.
    	int graphType = ((Perspective)m_pfj).getGraphType();    
	/* graph types that do not take new Axis option */
	if ((graphType >= PIE && graphType <= POLAR_2Y) || 
	     (graphType >= HIST_VERT && graphType <= SPECTRAL) ||
	     (graphType >= BUBBLE && graphType <= RING_BAR))
	    return false;
	return true;
    }

    /**
     * This method is used to get the string describing the graph component denoted by the passed
     * state of the mouse.
     * @param state Holds the state of the mouse.
     * @return The graph component handle associated with the passed point.
     * 
     */
    public ComponentHandle getGraphComponentHandle(TDGMouseState state)
    {
        return  getGraphComponentHandle(state, false);
    }

    /**
     * This method is used to get the string describing the graph component denoted by the passed
     * state of the mouse. If requested, the dead zone mouse location is taken into account.
     * @param state Holds the state of the mouse.
     * @param alwaysReturnValidObject Indicates that the dead zone mouse location is to be used.
     * @return The graph component handle associated with the passed point.
     * 
     */
      public ComponentHandle getGraphComponentHandle(TDGMouseState state, boolean alwaysReturnValidObject)
      {
        // The dead-zone location is read only when a valid object is requested; otherwise 0 is
        // passed on.
        int deadMouseLocation = 0;
        int elementObjectID = state.getElementObjectID();
        int elementSeriesID = state.getElementSeriesID();
        int elementGroupID = state.getElementGroupID();
        if (alwaysReturnValidObject == true)
        {
          deadMouseLocation = state.getDeadZoneMouseLocation();
        }

        return  getGraphComponentHandle(elementObjectID, elementSeriesID, elementGroupID, deadMouseLocation);
      }
   /**************************************************************************************************
     *  Returns the controller for the component
      *************************************************************************************************/
    	public GraphController getGraphController()
    	{
    		return(m_graphController);
    	}

    	/**************************************************************************************************
     *  Sets the controller for the component
      *************************************************************************************************/
    	public void setGraphController(GraphController graphController)
    	{
    	    // Sets the superclass controller first. The previous controller is cleaned up before
    	    // the field is replaced, so property listeners receive an old value that is already
    	    // cleaned up. Passing null clears the controller.
    	    super.setController(graphController);
    	    
    		GraphController oldController = m_graphController;

    		if (oldController != null)
    		{
    			// allow the old controller to cleanup itself
    			oldController.cleanUp();
    		}

    		m_graphController = graphController;

    		firePropertyChange(this, "GraphController", oldController, m_graphController);
    	}

    	/**************************************************************************************************
     *  Returns the number format objects manager
      *************************************************************************************************/

    	public GraphFormatManager getGraphFormatManager()
    	{
    		// Returns null until a model is set.
    		if (m_graphModel != null)
    		{
    			return m_graphModel.getGraphFormatManager();
    		}

    		return null;
    	}

    	public void setGraphFormatManager(GraphFormatManager m)
    	{
    		// Does nothing when there is no model. Once a model exists, m_tooltipCallback must be
    		// set, because it receives the new manager without a null check.
    		if (m_graphModel != null)
    		{
                  GraphFormatManager oldFm = m_graphModel.getGraphFormatManager();
    			m_graphModel.setGraphFormatManager(m);
                  firePropertyChange(this, "GraphFormatManager", oldFm, m);
                  m_tooltipCallback.setGraphFormatManager(m);
    		}
    	}

    	/**************************************************************************************************
     *  Returns the styles object manager
      *************************************************************************************************/

    	public GraphStyleManager getGraphStyleManager()
    	{
    		// Returns null until a model is set.
    		if (m_graphModel != null)
    		{
    			return m_graphModel.getGraphStyleManager();
    		}

    		return null;
    	}

    	public void setGraphStyleManager(GraphStyleManager m)
    	{
    		if (m_graphModel != null)
    		{
                  GraphStyleManager oldSm = m_graphModel.getGraphStyleManager();
    			m_graphModel.setGraphStyleManager(m);

                  firePropertyChange(this, "GraphStyleManager", oldSm, m);
    		}
    	}

    	/*************************************************************************************************
     *  Get the Graph Model.
     *  
     *  @return A GraphModel instance.
     *************************************************************************************************/
    	public GraphModel getGraphModel()
    	{
    		return(m_graphModel);
    	}  


  /*
  ===============================
  graph specific knobs and switches
  ===============================
  */
  protected int            m_DisplayGroupsLimit    = 50;
  protected int            m_DisplaySeriesLimit    = 50;
  protected GraphTypeConverter m_converter         = null;
  protected boolean        m_fontSizeAbsolute      = true;
  protected boolean        m_isAuto                = true;
  protected int            m_componentPlacementScope = 0;

  //==================================================
  // Exceptional riser methods
  //==================================================
      /**
     * Holds the exceptional risers written at 311. It is a raw Vector, and every element is cast
     * to ExceptionalRiser there, so any other element type throws ClassCastException during
     * serialization.
     */
    Vector vector = new Vector(); // vector of exceptionalRiser objects

      /**
     * Both sizes start at 400. They only affect output when they differ from
     * d_imageWidth/d_imageHeight, or when all is set.
     */
    private int imageHeight = 400;
  private int imageWidth  = 400;


  /**
   Sets the GraphModel of this Graph and passes it on to the data callback.
 */
  public void setGraphModel(GraphModel graphModel)
  {
    // The superclass gets the model first. The callback is then pointed at the same model before
    // listeners hear of the change, with the previous model as the old value.
    super.setModel(graphModel);
    GraphModel oldModel = m_graphModel;
    m_graphModel = graphModel;
    m_dataCallback.setGraphModel(m_graphModel);
    firePropertyChange(this, "GraphModel", oldModel, m_graphModel);
  }

  /**
    Get the PerspectiveJ associated with this Graph

    @return  the pfj
   */
  public PFJ getPFJ() {return m_pfj;}


  /**
   * Returns the currently selected object.
   *
   * If the GraphController holds a selected object, that object is returned.
   * Otherwise the selection of the internal PerspectiveJ is used: null is
   * returned if nothing is selected, else a ComponentHandle built from the
   * object, series and group IDs of the selection.
   */
  public ComponentHandle getSelectedObject() {
    // A selection held by the GraphController takes precedence over the engine's own selection.
    // Titles and page items are recorded only there.
    if (getGraphController().getSelectedObject() != null)
      return getGraphController().getSelectedObject();

    IdentObj selecID = ((Perspective)m_pfj).getSelectionID();

    if (selecID == null) return null;

    // The object ID goes through ObjClassID.stripExceptionalOffset before the handle is built. The
    // series and group IDs are used as given.
    int tdgID     = ObjClassID.stripExceptionalOffset(selecID.getObjectID());
    int tdgSeries = selecID.getSeriesID();
    int tdgGroup  = selecID.getGroupID();

    return getGraphComponentHandle(tdgID, tdgSeries, tdgGroup);
  }


  /**
   * Called when the data of the model changed.
   *
   * Besides the superclass handling, this refreshes the tooltip callback's
   * data access, marks the graph dirty and, if enabled, asks the graph
   * engine to recalculate.
   */
  public  void modelDataChanged(DataChangedEvent e) {

    // The superclass handles the event first, so the tooltip callback and the recalculation below
    // see the updated data.
    super.modelDataChanged(e);

    m_tooltipCallback.getDataAccess();

    setDirty(true);

    // Recalculation is requested only while m_invokeCWD is set. The dirty flag is set either way.
    if (m_invokeCWD)
      ((Perspective) m_pfj).needRecalc();

  }

  /**
   Called when data of the model becomes available.

   An event of type 1 only stops repaints.  Any other event resumes
   repaints, refreshes the tooltip callback's data access, marks the
   graph dirty and, if enabled, asks the graph engine to recalculate.
  */
  public void modelDataAvailable(DataAvailableEvent e) {

    // Event type 1 only sets m_stopRepaints and returns before the superclass handler runs, so no
    // data access, dirty flag or recalculation happens for it. Every other type clears the flag
    // first, so repaints resume before the new data is processed.
    if (e.getType() == 1) {
      m_stopRepaints = true;
      return;
      }
    m_stopRepaints = false;
    super.modelDataAvailable(e);
    m_tooltipCallback.getDataAccess();

    setDirty(true);
    if (m_invokeCWD)
      ((Perspective) m_pfj).needRecalc();
  }

  protected void refreshData() {

    // The steps run in this order: pending row waits and the lazy-fetch message are cleared, then
    // the old selection, which may refer to data that no longer exists. The callback is marked
    // dirty before invalidate and repaint so the repaint reads fresh data.
    clearWaitDataForAllRows();
    m_pfj.setLazyDataFetchMessage(null);
    //==============================
    //  clear out old selection
    //==============================
    if (getGraphController() != null)
      getGraphController().setSelectedObject(null);
    ((DataFilterImpl)m_dataCallback).setDirty(true);
    invalidate();
    repaint();
  }

  /**
   * Use this method to set the source of data for a Dataview.  It is an
   * overridden method of Dataview.setDataSource(DataSource)
   *
   * @param ds The data source.
   **/
  public void setDataSource(DataSource ds) {
    super.setDataSource(ds);
    // The tooltip callback re-reads its data access after the new data source is installed by the
    // superclass.
    m_tooltipCallback.getDataAccess();
  }

  /**
   * Selects an object of the Graph programmatically.
   *
   * A null handle clears the selection.  Page items and titles are selected
   * through the GraphController; other components select the given series
   * and group themselves.
   *
   * @return true if the object is selected afterwards.
   */
  public boolean selectObject(ComponentHandle id) {

    if (id == null)
    {
      ((Perspective)this.getPFJ()).setSelection((IdentObj) null);
      this.getGraphController().setSelectedObject(null);
      return true;
    }

    if (!(id instanceof PageItemComponentHandle) &&  !(id.getComponent() instanceof BaseTitle))
    {
      // The controller selection is cleared before the component selects itself. Otherwise
      // getSelectedObject would keep returning the controller's object, and the check below could
      // not see the new engine selection.
      this.getGraphController().setSelectedObject(null);

      // Series and group both default to 0, so a handle that is neither a series, group nor data
      // handle selects with (0, 0).
      int series = 0; int group = 0;
      if (id instanceof SeriesComponentHandle)
      {
        series = ((SeriesComponentHandle)id).getSeries();
      }
      else if (id instanceof GroupComponentHandle)
      {
        group = ((GroupComponentHandle)id).getGroup();
      }
      else if (id instanceof DataComponentHandle)
      {
        series = ((DataComponentHandle) id).getSeries();
        group = ((DataComponentHandle)id).getGroup();
      }

      // The cast requires every handle that is not a title or page item to wrap a
      // BaseGraphComponent. Any other component throws ClassCastException here.
      BaseGraphComponent graphComponent = (BaseGraphComponent)id.getComponent();
      graphComponent.selectObject(series, group);
      // check to see:  did the action of trying to select this object work?
      if (this.getSelectedObject() != null && id.getID() == this.getSelectedObject().getID())
        return true;
      else
        return false;
    }

    // titles & page items
    getGraphController().setSelectedObject(id);
    return true;
  }

  /**
   * Set whether a Dataview is dirty.  This can be used to enforce a repaint
   * when you suspect that the Dataview is out of sync with the data source.
   *
   * @param yesNo true if the graphing component is to be set dirty.
   **/
  public void setDirty(boolean yesNo) {
    ((DataFilterImpl) m_dataCallback).setDirty(yesNo);
  }

  /**
  Enable or disable the Dataview.

  @param yesNo If true, enable the Dataview.  Otherwise, disable the
               Dataview.
  **/
  public void setEnabled(boolean yesNo) {
    super.setEnabled(yesNo);
    if (yesNo)
    {
      // Enabling restores mouse actions to 1 only when they are currently 0, so a previously
      // chosen non-zero mode such as 5 is kept. Disabling always sets 0.
      if (getMouseActions() == MA_NONE)
        setMouseActions(MA_SELECT);
    }
    else
    {
      setMouseActions(MA_NONE);
    }
  }

  /**
   * Get the converter responsible for handling combinations of graph types.
   */
  public GraphTypeConverter getGraphTypeConverter()
  {
    return m_converter;
  }

  /**
   * Set the converter to be used to handle combined graph types.  Use this
   * method to enable combination of graph types.
   * @param converter An instance of a combination converter.
   */
  public void setGraphTypeConverter(GraphTypeConverter converter)
  {
    m_converter = converter;
  }

  /**
   * Set the locale of the Dataview.  Many things may be locale-sensitive,
   * including formatting of data in tool tip text, mark labels, slice labels,
   * etc.
   *
   * @param loc The locale to use for formatting.
   **/
  public void setLocale(Locale loc)
  {
    super.setLocale(loc);

    getMarkerText();
    getSliceLabel();

    // There are nine slots. Indices 0 to 3 hold the X1, Y1 and Y2 axis formats and the slice label
    // format. Indices 4 to 8 hold marker text formats 0 to 4, so dti 0 goes to vf[4] and dti 4 to
    // vf[8].
    ViewFormat[] vf = new ViewFormat[9];
    vf[0] = getX1Axis().getViewFormat();
    vf[1] = getY1Axis().getViewFormat();
    vf[2] = getY2Axis().getViewFormat();
    vf[3] = getSliceLabel().getViewFormat();
    // marker text view formats 0 to 4 go to vf[4] to vf[8]
    for (int dti=0; dti<=4; dti++)
    vf[dti + 4] = getMarkerText().getViewFormat(dti);

    for (int i=0; i<9; i++) {
      // Any of these formats may be null and is then skipped rather than given the locale.
      if (vf[i] != null)
        vf[i].setLocale(loc);
    }
    // Resource bundles are refreshed after the superclass locale is set, so titles and tooltips
    // pick up text for the new locale.
    updateResourceBundle();
    getY1Title().updateResourceBundle();
    getY2Title().updateResourceBundle();
    getZTitle().updateResourceBundle();
    getX1Title().updateResourceBundle();
    getO1Title().updateResourceBundle();
    ((GraphBaseTitle)getTitle()).updateResourceBundle();
    ((GraphBaseTitle)getSubtitle()).updateResourceBundle();
    ((GraphBaseTitle)getFootnote()).updateResourceBundle();
    m_tooltipCallback.updateResourceBundle();
    ((Perspective) m_pfj).setLocale(loc);

    // The converter is optional. It receives the locale only when one has been set.
    if (getGraphTypeConverter() != null)
      getGraphTypeConverter().setLocale(loc);
  }



  /**
  @param type a graph type constant
  @return the number of columns in a group for the given graph type,
  as reported by the graph engine
  */
  public int getGroupSize(int type) {
    return ((Perspective) m_pfj).getNumColumnsInGroup(type);
  }

  public int getMinimumGroups(int type) {
    // Types 31 to 40 always require at least 2 groups, whatever the engine reports. All other
    // types ask the engine.
    if  (type >= AREA_VERT_ABS && type <= AREA_HORIZ_PERCENT)
      return 2;
    else
      return ((Perspective) m_pfj).getMinNumGroups(type);
  }

  public int getMinimumSeries( int type) {
    return ((Perspective) m_pfj).getMinNumSeries(type);
  }

  public ExceptionalRiser createExceptionalRiser(int series, int group) {
    // Returns null when the engine does not allow exceptional risers, so callers must check the
    // result. Created risers are kept in vector until destroyAllExceptionalRisers.
    if (((Perspective) m_pfj).isExceptionalAllowed())
    {
      ExceptionalRiser tmp = new ExceptionalRiser(this, series, group);
      vector.addElement(tmp);
      return tmp;
    }
    return null;
  }

  /**
   * Both the local list and the engine's risers are cleared, so the two stay in step.
   */
  public void destroyAllExceptionalRisers() {
      vector.removeAllElements();
      ((Perspective) m_pfj).setNoExceptionalRiser();
  }

  /**
   * Get the algorithm that determines how to layout visual components such
   * as mark and slice labels.
   *
   * @return The graph component placement algorithm.
   */
  public int getAutomaticComponentPlacement() {
    return m_automaticComponentPlacement;
  }

  /**
    Set the algorithm that determines how to layout visual components such
    as mark and slice labels.  A value of 0 disables automatic label layout;
    any other value enables it.

    @param placement The graph component placement algorithm.
   */
  public void  setAutomaticComponentPlacement(int placement) {
    m_automaticComponentPlacement = placement;
    // The placement value is stored as given. Only 0 versus non-zero reaches the engine, as auto
    // label layout off or on.
    switch (placement)
    {
      case ACP_NEVER:
        ((PerspectiveBase) m_pfj).setAutoLabelLayoutEnabled(false);
        break;

      default:
        ((PerspectiveBase)m_pfj).setAutoLabelLayoutEnabled(true);
        break;
    }
  }

  /**
   * Get the component placement scope.
   *
   * @return The scope.
   **/
  public int getComponentPlacementScope() {
    return m_componentPlacementScope;
  }
  /**
   * Set the component placement scope.
   *
   * @param scope The scope.
   **/
  public void setComponentPlacementScope(int scope) {
    m_componentPlacementScope = scope;
  }

  /**
   * Return the type of data director in use
   *
   * @return type 0 or 1
   */
  public int getDataDirectorType() {
    return m_dataDirectorType;
  }

  /**
   * Set the type of data director to use
   *
   * @param type 0 or 1
   */
  public void setDataDirectorType(int type) {
    // Only 0 and 1 are accepted. Other values are logged and the current type is kept.
    if (type < DDT_CUBE || type > DDT_RELATIONAL)
    {
      getErrorHandler().log("invalid data directory type", this.getClass().getName(),
        "setDataDirectorType(int type)");
    }
    else
    {
      m_dataDirectorType = type;
    }
  }

  /**
   * Indicate whether data rows should be interpreted as series.
   *
   * @return true if data row should be interpreted as series,
   * false otherwise.
   **/
  public boolean isDataRowShownAsASeries()
  {
    return ((Perspective) m_pfj).getSeriesAreRows();
  }

  /**
   * Set whether data rows should be interpreted as series.
   *
   * @param yesNo If true, interpret data rows as series.
   * Otherwise, interpret data columns as series.
   **/
  public void setDataRowShownAsASeries(boolean yesNo)
  {
    ((Perspective) m_pfj).setSeriesAreRows(yesNo);
    // The rows-as-series choice is pushed to the engine, the tooltip callback and the data
    // callback together, so all three read the data the same way.
    m_tooltipCallback.setDataRowShownAsASeries(yesNo);
    ((DataFilterImpl)m_dataCallback).setDataRowShownAsASeries(yesNo);
  }

  /**
   * Returns the depth angle of a 3d graph in degrees.
   *
   * @return The depth angle in degrees.
   **/
  public int getDepthAngle() {
    return ((PerspectiveBase) m_pfj).getDepthAngle();
  }

  /**
   * Set the depth angle of a 3d graph.  The depth angle sets the angle at
   * which the 3d effects are painted to the screen.
   *
   * @param angle The desired depth angle in degrees, from 0 to 180.
   **/
  public void setDepthAngle(int angle) {
    // Accepted range is 0 to 180 inclusive. Out-of-range angles are logged and the engine keeps
    // its current angle.
    if (angle < 0 || angle > 180)
    {
      getErrorHandler().log("invalid angle", this.getClass().getName(),
        "setDepthAngle(int angle)");
    }
    else
    {
      ((PerspectiveBase) m_pfj).setDepthAngle(angle);
    }
  }

  /**
  * Returns the depth radius of a 3d graph.
  *
  * @return The graph's current depth radius.
  **/
  public int getDepthRadius() {
    return ((PerspectiveBase) m_pfj).getDepthRadius();
  }
  /**
   * Set the depth radius of a 3d graph.  The depth radius defines the depth
   * of 3D graphics effects on the graph.
   *
   * @param depth The desired depth to assign to the graph.  The depth should
   *              be between 0 and 100.
   **/
  public void setDepthRadius(int depth)
  {
    // Accepted range is 0 to 100 inclusive. Out-of-range depths are logged and ignored.
    if (depth < 0 || depth > 100)
    {
      getErrorHandler().log("invalid depth", this.getClass().getName(),
        "setDepthRadius(int depth)");
    }
    else  ((PerspectiveBase) m_pfj).setDepthRadius(depth);
  }
  /**
  * Return the maximum number of groups displayed for a graph.
  *
  * @return The current maximum number of groups.
  **/
  public int getDisplayGroups()
  {
    return ((PerspectiveBase) m_pfj).getViewableGroups();
  }
  /**
   * Set the maximum number of groups displayed for a graph.  Values above
   * the DisplayGroupsLimit are reduced to that limit.
   *
   * @param maxGroup The maximum number of groups to display.
   **/
  public void setDisplayGroups(int maxGroup) {
    // Values above the limit are clamped and still applied. For example, with a limit of 50, a
    // request for 80 sets 50 viewable groups and logs an error. Negative values are logged and
    // leave the engine unchanged, while 0 is applied.
    if (maxGroup > m_DisplayGroupsLimit)
    {
      maxGroup = m_DisplayGroupsLimit;
      getErrorHandler().log("number of groups exceeds DisplayGroupsLimit",
      this.getClass().getName(),"setDisplayGroups (int maxGroup)");
    }
    else
    if (maxGroup < 0)
    {
      getErrorHandler().log("invalid maximum number of Groups", this.getClass().getName(),
        "setDisplayGroups (int maxGroup)");
      return;
    }
    ((PerspectiveBase) m_pfj).setViewableGroups(maxGroup);
    ((PerspectiveBase) m_pfj).setViewableGroupsStock(maxGroup);
  }
  /**
   * The DisplayGroupsLimit is the maximum groups value supported by the
   * Graph bean.  By default, it is 50.
   * @return maxDisplayGroups The maximum number of display groups to allow.
   */
  public int getDisplayGroupsLimit() {
    return m_DisplayGroupsLimit;
  }
  /**
   * Set the maximum number of groups to be allowed.  Valid values are
   * from 1 to 10000000.  Default value is 50.
   * @param maxDisplayGroups The maximum number of display groups to allow.
   */
  public void setDisplayGroupsLimit(int maxDisplayGroups) {
    // Accepted range is 1 to 10000000 inclusive. Lowering the limit does not reduce the group
    // count already set in the engine; it only affects later setDisplayGroups calls.
    if (maxDisplayGroups > 0 && maxDisplayGroups <= 10000000)
      m_DisplayGroupsLimit = maxDisplayGroups;
    else
      getErrorHandler().log("invalid display groups limit", this.getClass().getName(),
      "setDisplayGroupsLimit (int maxDisplayGroups)");
  }

  /**
   * Return the maximum number of series displayed for a graph.
   *
   * @return maxSeries The current maximum number of series.
   **/
  public int getDisplaySeries()
  {
    return ((PerspectiveBase) m_pfj).getViewableSeries();
  }
  /**
   * Set the maximum number of series displayed for a graph.  Values above
   * the DisplaySeriesLimit are reduced to that limit.
   */
  public void setDisplaySeries(int maxSeries) {
    // Unlike setDisplayGroups, clamping to the series limit is not logged. With a limit of 50, 80
    // silently becomes 50. Negative values are logged and ignored.
    if (maxSeries > m_DisplaySeriesLimit)
      maxSeries  = m_DisplaySeriesLimit;
    else
      if (maxSeries < 0)
      {
        getErrorHandler().log("invalid maximum number of Series",
          this.getClass().getName(), "setDisplaySeries (int maxSeries)");
        return;
      }
    ((PerspectiveBase) m_pfj).setViewableSeries(maxSeries);
    ((PerspectiveBase) m_pfj).setViewableSeriesStock(maxSeries);
  }
  /**
   * Return the maximum number of series supported by the Graph bean.  By
   * default, it is 50.
   * @return displaySeriesLimit The maximum number of series to allow.
   */
  public int getDisplaySeriesLimit() {
    return m_DisplaySeriesLimit;
  }
  /**
   * Set the maximum number of series to be allowed.
   * The default variable maximum number of series allowed is 50.
   * @param maxDisplaySeries The maximum number of series to allow.
   */
  public void setDisplaySeriesLimit(int maxDisplaySeries) {
    // A limit of 0 is neither stored nor logged, and negative values are only logged. Changing the
    // limit does not re-clamp the number of series already displayed.
    if (maxDisplaySeries > 0)
      m_DisplaySeriesLimit = maxDisplaySeries;
    else
      if (maxDisplaySeries < 0)
        getErrorHandler().log("invalid display series limit",this.getClass().getName(),
        "setDisplaySeriesLimit (int maxDisplaySeries)");
  }

  /**
   * Return a boolean value as to whether the frame size of the Graph
   * is automatic (based on graph type)
   * @return true if frame size is set to automatic graph type changes.
   */
  public boolean isFrameSizeAutomatic() {
    return m_isAuto;
  }
  /**
   * Set whether the frame size of a Graph is automatic
   * based on graph type. By default, it is true.
   * @param isAuto If isAuto is true, the frame size is set on each
   *               graph type change.
   */
  public void setFrameSizeAutomatic(boolean isAuto) {
    m_isAuto = isAuto;
  }

  /**
   * Returns the current graph type
   *
   * @return The type of graph
   **/
  public int getGraphType() {
    return ((Perspective) m_pfj).getGraphType();
  }
  /**
   * Sets the graph type.
   *
   * <p></p>
   *
   * Each graph type determines the format of data that is to be
   * graphed and how it is to be displayed.
   * If the graph type is not valid, only an error is logged.
   *
   * @param type The graph type constant
   */
  public void setGraphType(int type) {
    int colorMode;
    // Types 12 to 14 use color mode 0 and all others use mode 1. The mode is set before the type
    // is range-checked, so it changes even for a type that is then rejected below.
    if(type >= THREED_SURFACE && type <= THREED_SURFACE_HONEYCOMB)
        colorMode = 0;
    else
        colorMode = 1;
    if(((PerspectiveBase)m_pfj).getColorMode() != colorMode)
        ((PerspectiveBase)m_pfj).setColorMode(colorMode);
    // Valid types are 0 to 94 inclusive plus 102. Anything else is only logged, and the engine
    // keeps its previous type.
    if ((type >= THREED_BAR && type <= RING_BAR)
    || (type == PARETO))
    {

      // The legend must receive the old type, read from the engine before setGraphType replaces
      // it. Moving this call below the next line would pass the new type as both arguments.
      getLegendArea().graphTypeChanged(((Perspective) m_pfj).getGraphType(), type);
      ((Perspective) m_pfj).setGraphType(type);
      // The data callback is marked dirty only while m_invokeCWD is set. The graph type itself is
      // passed to the callback regardless.
      if (m_invokeCWD)
        ((DataFilterImpl)m_dataCallback).setDirty(true);
      m_tooltipCallback.setGraphType(type);
      // These type ranges always show marker shapes in the legend. For other types the flag is
      // cleared unless a converter reports a combination type, in which case the current setting
      // is left as it is.
      if (type >= LINE_VERT_ABS && type <= LINE_VERT_PERCENT
        || type >= SCATTER && type <= SCATTER_LABELS_2Y
          || type >= BUBBLE && type <= BUBBLE_LABELS_2Y
          || type >= RADAR_LINE && type <= RADAR_LINE_2Y
          || type >= POLAR && type <= POLAR_2Y)
      {
        setMarkerShapeInLegend(true);
      }
      // check for special case of combination types, where we signal for the converter
      else if ((m_converter == null) || (!m_converter.isCombinationType()))
      {
        setMarkerShapeInLegend(false);
      }
      ((DataFilterImpl)m_dataCallback).setGraphType(type);
      // The frame size follows the graph type only while isFrameSizeAutomatic is true.
      if (isFrameSizeAutomatic())  setFrameSize(type);

    getO1TickLabel().setAutoHorizAlignment();

      // Automatic vertical alignment of axis titles
      if (!isPie(type)) {
        autoSetAxisTitleVerticalAlignment(6);
        if (isDualY(type))
          autoSetAxisTitleVerticalAlignment(7);
        if(!isO1AxisSupported())
          autoSetAxisTitleVerticalAlignment(10);
      }
    }

    else

    {
      getErrorHandler().log("invalid graph type", this.getClass().getName(),
        "setGraphType(int type)");
    }
  }
  /**
   * Returns the label type of group tooltips.
   */
  public int getGroupTooltipLabelType() {
    return m_tooltipCallback.getGroupTooltipLabelType();
  }

  /**
   * Sets the label type of group tooltips, from 0 to 2.
   */
  public void setGroupTooltipLabelType(int type) {
    // Accepted range is 0 to 2 inclusive. Other values are logged and the current type is kept.
    if (type < TLT_NONE || type > TLT_DIM_MEMBER)
    {
      getErrorHandler().log("invalid tool tip type", this.getClass().getName(),
        "setGroupTooltipLabelType(int type)");
    }
    else
      (m_tooltipCallback).setGroupTooltipLabelType( type);
  }

  /**
   * Returns size of the entire bean including the borders.
   *
   * @return size
   **/
  public Dimension getImageSize() {

    // The size is read from m_pfj as an AWT Component, so m_pfj must be a Component as well as a
    // Perspective and PerspectiveBase.
    return ((Component) m_pfj).getSize();
  }
  /**
   * Sets the image size of the Graph.
   *
   * @param d Size of the image.
   **/
  public void setImageSize(Dimension d) {
    ((Perspective) m_pfj).setSize(d);
  }

  /**
   * Returns the default image size.
   *
   * @return size
   **/
  public Dimension getDefaultImageSize() {
    return new Dimension(imageWidth, imageHeight);
  }

  /**
   * Sets the default image size.
   *
   * @param d Size of the image.
   **/
  public void setDefaultImageSize(Dimension d) {
    // Only the stored default changes; the engine's current size is not touched. The default
    // starts at 400 by 400.
    imageWidth  = d.width;
    imageHeight = d.height;
  }

  /**
   * Indicate whether line data on the graph should be
   * connected with lines between markers.
   *
   * @return lineDataLine Whether line data on the graph
   * should be connected with lines between markers.
   **/
  public boolean isLineDataLineDisplayed()
  {
    return ((PerspectiveBase) m_pfj).getConnectLineMarkers();
  }

  /**
   * Set whether line data on the graph should be
   * connected with lines between markers.
   *
   * @param yesNo If true, connect line data on the graph
   *              with lines between markers.
   */
  public void setLineDataLineDisplayed(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setConnectLineMarkers(yesNo);
  }

  /**
   * Indicate whether geometric graphics should be antialiased.
   *
   * @return graphicAntialiasing Whether geometric graphics should be
   * antialiased.
   **/
  public boolean isGraphicAntialiasing()
  {
    return ((PerspectiveBase) m_pfj).getPrimitiveAntialiasing();
  }
  /**
   * Set whether geometric graphics should be antialiased.
   *
   * @param yesNo If true, geometric graphics should be antialiased.
   **/
  public void setGraphicAntialiasing(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setPrimitiveAntialiasing( yesNo);
  }

  /**
   * Indicate whether text on the graph should be antialiased.
   *
   * @return textAntialiasing Indicate whether text on the graph
   * should be antialiased.
   **/
  public boolean isTextAntialiasing()
  {
    return ((PerspectiveBase) m_pfj).getTextAntialiasing();
  }
  /**
   * Set whether text on the graph should be antialiased.
   *
   * @param yesNo If true, text on the graph will be antialiased.
   **/
  public void setTextAntialiasing(boolean yesNo)
  {
    m_pfj.setTextAntialiasing(yesNo);
  }

  /**
   * Indicate whether markers are displayed.
   *
   * @return Whether markers are displayed.
   */
  public boolean isMarkerDisplayed()
  {
    return ((PerspectiveBase) m_pfj).getMarkerDisplay();
  }

  /**
   * Set whether markers are displayed.
   *
   * @param yesNo If true, markers are displayed.
   **/
  public void setMarkerDisplayed(boolean yesNo)
  {
      ((PerspectiveBase) m_pfj).setMarkerDisplay( yesNo);
  }

  /**
   * Indicate whether marker shape and line pattern are the same as series
   * representations in the legend.
   *
   * @return markerShapeInLegend Whether marker shape and line pattern are
   * the same as series representations in the legend.
   **/
  public boolean isMarkerShapeInLegend()
  {
    return ((PerspectiveBase) m_pfj).getUseSeriesShapes();
  }

  /**
   * Set whether marker shape and line pattern are the same as series
   * representations in the legend.
   *
   * @param yesNo If true, marker shape and line pattern are the same as
   * series representations in the legend.
   **/
  public void setMarkerShapeInLegend(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setUseSeriesShapes(yesNo);
  }


  /**
   * Returns the tooltip type of markers.
   */
  public int getMarkerTooltipType() {
    return m_tooltipCallback.getMarkerTooltipType();
  }
  /**
   * Sets the tooltip type of markers, from 0 to 15.
   */
  public void setMarkerTooltipType(int type) {

    // Accepted range is 0 to 15 inclusive. Other values are logged and ignored.
    if (type < 0 || type >= 16)
      getErrorHandler().log("invalid marker tooltip type",this.getClass().getName(),
        "setMarkerTooltipType(int type)");
   else
      (m_tooltipCallback).setMarkerTooltipType(type);
   }

  /**
   * Return the type of mouse actions enabled.
   *
   * @return actions Type of mouse actions enabled
   **/
  public int getMouseActions() {
    return ((PerspectiveBase) m_pfj).getSelectionEnable();
  }

  /**
   * Set type of mouse actions enabled.  Only 0, 1 and 5 are accepted;
   * other values are logged as errors.
   *
   * @param actions Type of mouse actions enabled.
   **/
  public void setMouseActions(int actions) {
    // Only 0, 1 and 5 reach the engine. Any other value is logged and the current setting is kept.
    switch (actions) {
    case MA_NONE:
    case MA_SELECT:
    case MA_SCROLL_ZOOM:
      ((PerspectiveBase) m_pfj).setSelectionEnable(actions);
      break;

    default:
      getErrorHandler().log("invalid mouse actions", this.getClass().getName(),
        "setMouseActions(int actions)");
    }    //  end switch
  }

  /**
   * Indicate whether mouse moving is enabled.
   *
   * @return mouseMovingEnabled Whether mouse moving is enabled.
   **/
  public boolean isMouseMovingEnabled() {
    return ((PerspectiveBase) m_pfj).getSelectionEnableMove();
  }

  /**
   * Set whether mouse moving is enabled.
   *
   * @param yesNo If true, mouse moving is enabled.
   **/
  public void setMouseMovingEnabled(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setSelectionEnableMove(yesNo);
  }

  /**
   * Indicate whether font size is absolute.  An absolute font size is not
   * proportional to the size of the Graph that it is contained in.
   *
   * @return absolutefontSize Whether font size is absolute.
   **/
  public boolean isFontSizeAbsolute()
  {
    return m_fontSizeAbsolute;
  }
  /**
   * Set whether font size is absolute.  An absolute font size is not
   * proportional to the size of the Graph that it is contained in.
   *
   * @param yesNo If true, font size is absolute.
   **/
  public void setFontSizeAbsolute(boolean yesNo)
  {
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getDataText(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getTitle(),    yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getSubtitle(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getFootnote(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getLegendText(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY1Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO1Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY2Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getX1Label(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getPieLabel(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getPieSliceLabel(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getPieRingLabel(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO1Title(),  yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getX1Title(),  yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY1Title(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getY2Title(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO2Title(), yesNo);
    ((PerspectiveBase) m_pfj).setFontSizeAbsolute(((PerspectiveBase) m_pfj).getO2Label(), yesNo);
    // The flag is updated only after every text component has been switched. isFontSizeAbsolute
    // returns this flag rather than asking the engine.
    m_fontSizeAbsolute = yesNo;
  }

  /**
   * Set the font name for all of the graph's textual components. Some examples
   * of font names are : Arial, Courier, Times Roman, Helvetica.
   *
   * @param name Font name.
   */
  public void setFontName(String name)
  {
    // A null name is logged and no font is changed.
    if (name == null) {
      getErrorHandler().log("null font name", this.getClass().getName(),
        "void setFontName(String name)");
      return;
    }
    Font font;
    // First update the graph's own fonts
    Font oldDataErrorFont = this.getDataErrorFont();
    // Each replaced font keeps its previous style and size, and only the family name changes. The
    // same is done for the Dataview title, subtitle and footnote below.
    Font newDataErrorFont = new Font(name, oldDataErrorFont.getStyle(), oldDataErrorFont.getSize());
    this.setDataErrorFont(newDataErrorFont);

    // Update all the Titles
    ((GraphTitle)getTitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontTypeface(name);

    // Update the Title text components
    getO1Title().getGraphFont().setGraphFontTypeface(name);
    getX1Title().getGraphFont().setGraphFontTypeface(name);
    getY1Title().getGraphFont().setGraphFontTypeface(name);
    getY2Title().getGraphFont().setGraphFontTypeface(name);
    getZTitle().getGraphFont().setGraphFontTypeface(name);

    // Update all other Graph text components
    getLegendText().getGraphFont().setGraphFontTypeface(name);
    getMarkerText().getGraphFont().setGraphFontTypeface(name);
    getO1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getPieLabel().getGraphFont().setGraphFontTypeface(name);
    getRingTotalLabel().getGraphFont().setGraphFontTypeface(name);
    getSliceLabel().getGraphFont().setGraphFontTypeface(name);
    getX1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY2TickLabel().getGraphFont().setGraphFontTypeface(name);
    getZTickLabel().getGraphFont().setGraphFontTypeface(name);

    // The paging controls
    getPagingControl().getViewStyle().setFontName(name);

    // Dataview title, subtitle and footnote
    font = getDataviewTitle().getFont();
    Font newFont = new Font(name, font.getStyle(), font.getSize());
    getDataviewTitle().setFont(newFont);
    font = getDataviewSubtitle().getFont();
    newFont = new Font(name, font.getStyle(), font.getSize());
    getDataviewSubtitle().setFont(newFont);
    font = getDataviewFootnote().getFont();
    newFont = new Font(name, font.getStyle(), font.getSize());
    getDataviewFootnote().setFont(newFont);
  }

  /**
   * Determines whether the pareto bars display a line connecting each bar.
   *
   * @return paretoLine If true, the pareto bars are connected with a line.
   * Otherwise, the pareto bars are not connected with a line.
   **/
  public boolean isParetoBarsConnected(){
    return ((PerspectiveBase) m_pfj).getConnectParetoBars();
  }

  /**
   * Set whether the pareto bars display a line connecting each bar.
   *
   * @param paretoLine If true, connect pareto bars with a line.
   **/
  public void setParetoBarsConnected(boolean paretoLine){
    ((PerspectiveBase) m_pfj).setConnectParetoBars(paretoLine);
  }




  /**
  * Returns the depth of the displayed pie chart.
  *
  * @return The pie chart depth.
  **/
  public int getPieDepth() {
    return ((PerspectiveBase) m_pfj).getPieDepth();
  }

    /**
     * The 3D view matrix of the graph, created on first request.
     */
    protected ThreeDViewMatrix m_3DViewMatrix = null;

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
        if ((type < TLT_NONE) || (type > TLT_DIM_MEMBER)) {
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
            case SP_NEVER:
            case SP_AS_NEEDED:
            case SP_ALWAYS:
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
            case SP_NEVER:
            case SP_AS_NEEDED:
            case SP_ALWAYS:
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
            case ZD_BOTH_AXES:
            case ZD_XAXIS_ONLY:
            case ZD_YAXIS_ONLY:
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
        int resetFlag = RESET_NONE;
        if (reset) resetFlag = RESET_EVERYTHING;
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
	if ((newReset < RESET_MIN) ||
	    (newReset > RESET_MAX)) {
            getErrorHandler().log("invalid reset argument",
                getClass().getName(), "setXML(String xmlString, int reset)");
            newReset = RESET_NONE;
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
        int resetFlag = RESET_NONE;
        if (reset) resetFlag = RESET_EVERYTHING;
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
	if ((newReset < RESET_MIN) ||
	    (newReset > RESET_MAX)) {
            getErrorHandler().log("invalid reset argument",
                getClass().getName(), "readXML(InputStream stream, int reset)");
            newReset = RESET_NONE;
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

    // Graph Print-Preview Attributes.
    protected         Image                      m_offscreenImage = null;
    /**
     * While true, paint shows m_offscreenImage instead of rendering. Only setPrintOrPreviewMode
     * changes it.
     */
    protected         boolean                    m_printOrPreviewMode = false;

    private           ResourceBundle             localStrings = null;


     /** Dumps image map XML **/
    public void writeImagemapXML(PrintWriter out, int filter)
    {
      ImagemapComponent         comp;
      Enumeration               compEnum = getImagemapEnumeration(filter);

        out.println("<?xml version='1.0'?>");
        out.println("<!-- This document contains information for image map generation-->");
        out.println("<GraphMap>");

        while (compEnum.hasMoreElements()) {
            comp = (ImagemapComponent)compEnum.nextElement();
            ComponentHandle handle = comp.getComponentHandle();
            Polygon poly = comp.getPlacement();

            // Tag name.
            out.print("<");
            // The tag name is written unescaped, so handle names must already be valid XML element
            // names. The same name closes the element below.
            out.print(handle.getName());
            out.println(">");
            
            // Group and Series.
            int series = -1;
            int group = -1;
            if (handle instanceof DataComponentHandle) {
                series = ((DataComponentHandle)handle).getSeries();
                group = ((DataComponentHandle)handle).getGroup();
            } else if (handle instanceof SeriesComponentHandle) {
                series = ((SeriesComponentHandle)handle).getSeries();
            } else if (handle instanceof GroupComponentHandle) {
                group = ((GroupComponentHandle)handle).getGroup();
            }
            if (group >= 0) {
                out.print("<Group>");
                out.print(group);
                out.println("</Group>");
            }
            if (series >= 0) {
                out.print("<Series>");
                out.print(series);
                out.println("</Series>");
            }

            // Tooltip text, escaped so it cannot break the XML
            String tooltips[] = comp.getTooltips();
            // A null or empty array writes no Tooltip element at all.
            if (tooltips != null && tooltips.length > 0) {
                out.println("<Tooltip>");
                for (int n = 0; n < tooltips.length; n++) {
                    // Entries must be non-null because length() is called on each. Empty lines are
                    // skipped, so an array holding only empty strings still yields an empty
                    // Tooltip element.
                    if (tooltips[n].length() > 0) {
                        out.print("<Line>");
                        // The & is replaced first. Doing it later would turn the entities added
                        // for < and > into &amp;lt; and &amp;gt;. Quotes are left as is, which is
                        // enough inside element text.
                        out.print(tooltips[n].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                        out.println("</Line>");
                    }
                }
                out.println("</Tooltip>");
            }

            // Polygon
            int iMax = poly.npoints;

            out.println("<Geometry>");
            for (int i = 0; i < iMax; i++) {
                out.print("<Vertex x=\"");
                out.print(poly.xpoints[i]);
                out.print("\" y=\"");
                out.print(poly.ypoints[i]);
                out.println("\" />");
            }
            out.println("</Geometry>");

            // Close tag
            out.print("</");
            out.print(handle.getName());
            out.println(">");
        }

        out.println("</GraphMap>");

        // The writer is flushed but not closed, so the caller keeps ownership of it.
        out.flush();
    }


    /**
      Sets the font scaling factor used for GIF output.

      @param scale the scaling factor
    */
    public void setScaleFontSizeForGIF(int scale)
    {
        m_gifFontScaled = scale;
    }

    public int getScaleFontSizeForGIF()
    {
        return m_gifFontScaled;
    }

    
    /**
     * Consume paint message, taking into consideration print mode.
     */
    public void paint(Graphics g)
    {
        // Stopped repaints take priority over both modes, including drawing the snapshot.
        if (m_stopRepaints) {
            return;
        }

        if (!m_printOrPreviewMode) {
            super.paint(g);
        } else if (m_offscreenImage != null) {
            g.drawImage(m_offscreenImage, 0, 0, null);
        }
    }


    /**
     * Consume wait data available message; clear waitdata message display
     */
    public void modelWaitDataAvailable(WaitDataAvailableEvent e)
    {
        // The lazy data fetch message is cleared before the superclass handles the event.
        m_pfj.setLazyDataFetchMessage(null);
        super.modelWaitDataAvailable(e);
    }


    /*
     * Sets the series containing data to be included on pie or bar of a pie or
     * bar graph type.
     */
    public void setPieBarSeries(int series)
    {
        // A negative series is logged and ignored, with no exception, and the previous setting
        // stays. For a valid series, m_pfj must be a PerspectiveBase or the cast throws
        // ClassCastException.
        if (series < 0) {
            getErrorHandler().log("invalid series number",
            getClass().getName(),
            "setPieBarSeries(int series)");
        } else {
            ((PerspectiveBase)m_pfj).setPieBarSeries(series);
        }
    }
    
    
    public int getPieBarSeries()
    {
        // Needs m_pfj to be a PerspectiveBase, as in setPieBarSeries.
        return ((PerspectiveBase)m_pfj).getPieBarSeries();
    }


    /**
     * Sets the display mode for Print/Print Preview.
     */
    protected void setPrintOrPreviewMode(boolean mode)
    {
      Graphics offg = null;

        // m_pfj is told of the mode change first, in both directions, before any snapshot is
        // painted.
        m_pfj.setPrintOrPreviewMode(mode);
        if (mode) {
            //  Save the current image in m_offscreenImage for printing/print preview
            Dimension size = getSize();

            // An existing image is reused as is, so it keeps the size it had when created even if
            // the component was resized since. Leaving the mode drops it, so the next entry
            // captures at the current size.
            if (m_offscreenImage == null) {
                    m_offscreenImage = createImage(size.width,size.height);
            }
            
            // The offscreen image may be null.
            if (m_offscreenImage != null) {
                offg = m_offscreenImage.getGraphics();
                offg.setClip(0,0, size.width, size.height);
                // paint runs here while m_printOrPreviewMode is still false, so it renders the
                // live graph through super.paint into the snapshot. Setting the flag first would
                // make paint copy the empty offscreen image onto itself. If repaints are stopped,
                // paint returns early and the snapshot stays blank.
                paint(offg);
            }
            // The flag is set only after the snapshot is drawn. From here on, paint shows the
            // saved image instead of rendering.
            m_printOrPreviewMode = mode;
        } else {
            m_printOrPreviewMode = mode;
                if (offg != null) {
                    offg.dispose();
                }

            m_offscreenImage = null;
        }
    }


    /**
     * Returns true for Print/Print preview mode.
     */
    public boolean isPrintOrPreviewMode()
    {
        return m_printOrPreviewMode;
    }


    protected void firePrintBegin(Object source)
    {
        super.firePrintBegin(source);
    }


    protected void firePrintEnd(Object source)
    {
        super.firePrintEnd(source);
    }


    protected GraphBadDogCallback getGraphBadDogCallback()
    {
        return m_badDogCallback;
    }


    protected void updateResourceBundle()
    {
        try
        {
            // Without a locale, getBundle uses the default locale of the JVM.
            if (getLocale() != null)
            {
                localStrings = ResourceBundle.getBundle(
                "oracle.dss.graph.resource.GraphBundle",
                getLocale());
            }
            else
            {
                localStrings = ResourceBundle.getBundle(
                "oracle.dss.graph.resource.GraphBundle");
            }
        }
        catch (MissingResourceException mre)
        {
            getErrorHandler().log("Missing Graph Resource exception",
            getClass().getName(), "updateResourceBundle");
            // After a failed lookup localStrings is null, so anything reading it must handle null.
            localStrings = null;
        }
    }


    /**
     * Unknown text gives -1, which convertTooltipLabelTypeToString turns into "TLT_NONE", so an
     * unknown name round-trips to 0 rather than to -1. The text must be non-null.
     */
    protected int convertTooltipLabelTypeToInt(String text)
    {
        if (text.equals("TLT_NONE")) return TLT_NONE;
        else if (text.equals("TLT_MEMBER")) return TLT_MEMBER;
        else if (text.equals("TLT_DIM_MEMBER")) return TLT_DIM_MEMBER;

        return -1;
    }

    /**
     * Any value other than 0, 1 or 2 yields "TLT_NONE".
     */
    protected String convertTooltipLabelTypeToString(int value)
    {
      String    ttType = "TLT_NONE";

        switch (value)
        {
            case TLT_NONE:    ttType = "TLT_NONE"; break;
            case TLT_MEMBER:    ttType = "TLT_MEMBER"; break;
            case TLT_DIM_MEMBER:    ttType = "TLT_DIM_MEMBER"; break;
            default:            break;
        }

        return ttType;
    }


    /**
     * The codes combine as sums of 1, 2, 4 and 8: 5 = 4 + 1, 9 = 8 + 1, 12 = 8 + 4, 13 = 8 + 4 +
     * 1. Sums not listed, such as 3, fall to the default "MTT_NONE", as does any other unlisted
     * value.
     */
    protected String convertMarkerTooltipTypeToString(int value)
    {
      String    mttType = "MTT_NONE";

        switch(value)
        {
            case MTT_NONE:    mttType = "MTT_NONE"; break;
            case MTT_VALUES:    mttType = "MTT_VALUES"; break;
            case MTT_CUM_VAL:    mttType = "MTT_CUM_VAL"; break;
            case MTT_PERCENT_VAL:    mttType = "MTT_PERCENT_VAL"; break;
            case MTT_PERCENT_VAL_VALUES:    mttType = "MTT_PERCENT_VAL_VALUES"; break;
            case MTT_TEXT:    mttType = "MTT_TEXT"; break;
            case MTT_VALUES_TEXT:    mttType = "MTT_VALUES_TEXT"; break;
            case MTT_PERCENT_VAL_TEXT:   mttType = "MTT_PERCENT_VAL_TEXT"; break;
            case MTT_PERCENT_VAL_VALUES_TEXT:   mttType = "MTT_PERCENT_VAL_VALUES_TEXT"; break;
            default:           break;
        }

        return mttType;
    }


    /**
     * Returns -1 for any unmatched string, and a null text throws NullPointerException. The order
     * of the checks does not matter, since matching is exact.
     */
    protected int convertMarkerTooltipTypeToInt(String text)
    {
        if      (text.equals("MTT_NONE"))                         return MTT_NONE;
        else if (text.equals("MTT_VALUES"))                       return MTT_VALUES;
        else if (text.equals("MTT_CUM_VAL"))                      return MTT_CUM_VAL;
        else if (text.equals("MTT_PERCENT_VAL"))                  return MTT_PERCENT_VAL;
        else if (text.equals("MTT_TEXT"))                         return MTT_TEXT;
        else if (text.equals("MTT_PERCENT_VAL_VALUES"))           return MTT_PERCENT_VAL_VALUES;
        else if (text.equals("MTT_PERCENT_VAL_TEXT"))             return MTT_PERCENT_VAL_TEXT;
        else if (text.equals("MTT_PERCENT_VAL_VALUES_TEXT"))      return MTT_PERCENT_VAL_VALUES_TEXT;
        else if (text.equals("MTT_VALUES_TEXT"))                  return MTT_VALUES_TEXT;

        return -1;
    }


    /**
     * Values without a case, such as 3, 8, 11, 15, 16 and 95 to 101, and also the -1 returned by
     * convertGraphTypeToInt, all come back as "BAR_VERT_CLUST", the same string as 17.
     */
    public static String convertGraphTypeToString(int value)
    {
      String    gType = "BAR_VERT_CLUST";

        switch(value)
        {
            case THREED_BAR:                gType = "THREED_BAR";                      break;
            case THREED_PYRAMID:            gType = "THREED_PYRAMID";                  break;
            case THREED_OCTAGON:            gType = "THREED_OCTAGON";                  break;
            case THREED_CUBE:               gType = "THREED_CUBE";                     break;
            case THREED_DIAMOND:            gType = "THREED_DIAMOND";                  break;
            case THREED_AREA_SERIES:        gType = "THREED_AREA_SERIES";              break;
            case THREED_RIBBON_SERIES:      gType = "THREED_RIBBON_SERIES";            break;
            case THREED_AREA_GROUP:         gType = "THREED_AREA_GROUP";               break;
            case THREED_RIBBON_GROUP:       gType = "THREED_RIBBON_GROUP";             break;
            case THREED_SURFACE:            gType = "THREED_SURFACE";                  break;
            case THREED_SURFACE_SIDES:      gType = "THREED_SURFACE_SIDES";            break;
            case THREED_SURFACE_HONEYCOMB:  gType = "THREED_SURFACE_HONEYCOMB";        break;
            case BAR_VERT_CLUST:            gType = "BAR_VERT_CLUST";                  break;
            case BAR_VERT_STACK:            gType = "BAR_VERT_STACK";                  break;
            case BAR_VERT_CLUST2Y:          gType = "BAR_VERT_CLUST2Y";                break;
            case BAR_VERT_STACK2Y:          gType = "BAR_VERT_STACK2Y";                break;
            case BAR_VERT_CLUST_SPLIT2Y:    gType = "BAR_VERT_CLUST_SPLIT2Y";          break;
            case BAR_VERT_STACK_SPLIT2Y:    gType = "BAR_VERT_STACK_SPLIT2Y";          break;
            case BAR_VERT_PERCENT:          gType = "BAR_VERT_PERCENT";                break;
            case BAR_HORIZ_CLUST:           gType = "BAR_HORIZ_CLUST";                 break;
            case BAR_HORIZ_STACK:           gType = "BAR_HORIZ_STACK";                 break;
            case BAR_HORIZ_CLUST_2Y:        gType = "BAR_HORIZ_CLUST_2Y";              break;
            case BAR_HORIZ_STACK_2Y:        gType = "BAR_HORIZ_STACK_2Y";              break;
            case BAR_HORIZ_CLUST_SPLIT2Y:   gType = "BAR_HORIZ_CLUST_SPLIT2Y";         break;
            case BAR_HORIZ_STACK_SPLIT2Y:   gType = "BAR_HORIZ_STACK_SPLIT2Y";         break;
            case BAR_HORIZ_PERCENT:         gType = "BAR_HORIZ_PERCENT";               break;
            case AREA_VERT_ABS:             gType = "AREA_VERT_ABS";                   break;
            case AREA_VERT_STACK:           gType = "AREA_VERT_STACK";                 break;
            case AREA_VERT_ABS_SPLIT2Y:     gType = "AREA_VERT_ABS_SPLIT2Y";           break;
            case AREA_VERT_STACK_SPLIT2Y:   gType = "AREA_VERT_STACK_SPLIT2Y";         break;
            case AREA_VERT_PERCENT:         gType = "AREA_VERT_PERCENT";               break;
            case AREA_HORIZ_ABS:            gType = "AREA_HORIZ_ABS";                  break;
            case AREA_HORIZ_STACK:          gType = "AREA_HORIZ_STACK";                break;
            case AREA_HORIZ_ABS_SPLIT2Y:    gType = "AREA_HORIZ_ABS_SPLIT2Y";          break;
            case AREA_HORIZ_STACK_SPLIT2Y:  gType = "AREA_HORIZ_STACK_SPLIT2Y";        break;
            case AREA_HORIZ_PERCENT:        gType = "AREA_HORIZ_PERCENT";              break;
            case LINE_VERT_ABS:             gType = "LINE_VERT_ABS";                   break;
            case LINE_VERT_STACK:           gType = "LINE_VERT_STACK";                 break;
            case LINE_VERT_ABS_2Y:          gType = "LINE_VERT_ABS_2Y";                break;
            case LINE_VERT_STACK_2Y:        gType = "LINE_VERT_STACK_2Y";              break;
            case LINE_VERT_ABS_SPLIT2Y:     gType = "LINE_VERT_ABS_SPLIT2Y";           break;
            case LINE_VERT_STACK_SPLIT2Y:   gType = "LINE_VERT_STACK_SPLIT2Y";         break;
            case LINE_VERT_PERCENT:         gType = "LINE_VERT_PERCENT";               break;
            case LINE_HORIZ_ABS:            gType = "LINE_HORIZ_ABS";                  break;
            case LINE_HORIZ_STACK:          gType = "LINE_HORIZ_STACK";                break;
            case LINE_HORIZ_ABS_2Y:         gType = "LINE_HORIZ_ABS_2Y";               break;
            case LINE_HORIZ_STACK_2Y:       gType = "LINE_HORIZ_STACK_2Y";             break;
            case LINE_HORIZ_ABS_SPLIT2Y:    gType = "LINE_HORIZ_ABS_SPLIT2Y";          break;
            case LINE_HORIZ_STACK_SPLIT2Y:  gType = "LINE_HORIZ_STACK_SPLIT2Y";        break;
            case LINE_HORIZ_PERCENT:        gType = "LINE_HORIZ_PERCENT";              break;
            case PIE:                       gType = "PIE";                             break;
            case RING:                      gType = "RING";                            break;
            case PIE_MULTI:                 gType = "PIE_MULTI";                       break;
            case RING_MULTI:                gType = "RING_MULTI";                      break;
            case PIE_MULTI_PROP:            gType = "PIE_MULTI_PROP";                  break;
            case RING_MULTI_PROP:           gType = "RING_MULTI_PROP";                 break;
            case SCATTER:                   gType = "SCATTER";                         break;
            case SCATTER_2Y:                gType = "SCATTER_2Y";                      break;
            case SCATTER_LABELS:            gType = "SCATTER_LABELS";                  break;
            case SCATTER_LABELS_2Y:         gType = "SCATTER_LABELS_2Y";               break;
            case POLAR:                     gType = "POLAR";                           break;
            case POLAR_2Y:                  gType = "POLAR_2Y";                        break;
            case RADAR_LINE:                gType = "RADAR_LINE";                      break;
            case RADAR_AREA:                gType = "RADAR_AREA";                      break;
            case RADAR_LINE_2Y:             gType = "RADAR_LINE_2Y";                   break;
            case STOCK_OHLC_CANDLE:         gType = "STOCK_OHLC_CANDLE";               break;
            case STOCK_OHLC_CANDLE_VOLUME:  gType = "STOCK_OHLC_CANDLE_VOLUME";        break;
            case STOCK_CANDLE:              gType = "STOCK_CANDLE";                    break;
            case STOCK_HILO:                gType = "STOCK_HILO";                      break;
            case STOCK_HILO_2Y:             gType = "STOCK_HILO_2Y";                   break;
            case STOCK_HILO_SPLIT2Y:        gType = "STOCK_HILO_SPLIT2Y";              break;
            case STOCK_HILO_CLOSE:          gType = "STOCK_HILO_CLOSE";                break;
            case STOCK_HILO_CLOSE2Y:        gType = "STOCK_HILO_CLOSE2Y";              break;
            case STOCK_HILO_CLOSE_SPLIT2Y:  gType = "STOCK_HILO_CLOSE_SPLIT2Y";        break;
            case STOCK_OPEN_HILO_CLOSE:     gType = "STOCK_OPEN_HILO_CLOSE";           break;
            case STOCK_2Y:                  gType = "STOCK_2Y";                        break;
            case STOCK_SPLIT_2Y:            gType = "STOCK_SPLIT_2Y";                  break;
            case STOCK_HILO_VOLUME:         gType = "STOCK_HILO_VOLUME";               break;
            case STOCK_VOLUME:              gType = "STOCK_VOLUME";                    break;
            case STOCK_CANDLE_VOLUME:       gType = "STOCK_CANDLE_VOLUME";             break;
            case HIST_VERT:                 gType = "HIST_VERT";                       break;
            case HIST_HORIZ:                gType = "HIST_HORIZ";                      break;
            case SPECTRAL:                  gType = "SPECTRAL";                        break;
            case STOCK_HILO_CLOSE_VOLUME:   gType = "STOCK_HILO_CLOSE_VOLUME";         break;
            case BUBBLE:                    gType = "BUBBLE";                          break;
            case BUBBLE_LABELS:             gType = "BUBBLE_LABELS";                   break;
            case BUBBLE_2Y:                 gType = "BUBBLE_2Y";                       break;
            case BUBBLE_LABELS_2Y:          gType = "BUBBLE_LABELS_2Y";                break;
            case PIE_BAR:                   gType = "PIE_BAR";                         break;
            case RING_BAR:                  gType = "RING_BAR";                        break;
            case PARETO:                    gType = "PARETO";                         break;
            default:            	                            break;
        }

        return gType;
    }

    
    /**
     * Returns -1 for unknown names, and a null text throws NullPointerException. THREED_START and
     * THREED_END are extra names mapping to 0 and 14, so they convert back as THREED_BAR and
     * THREED_SURFACE_HONEYCOMB rather than as themselves.
     */
    public static int convertGraphTypeToInt(String text)
    {
        if      (text.equals("AREA_VERT_ABS"))                    return AREA_VERT_ABS;
        else if (text.equals("AREA_VERT_ABS_SPLIT2Y"))            return AREA_VERT_ABS_SPLIT2Y;
        else if (text.equals("AREA_VERT_PERCENT"))                return AREA_VERT_PERCENT;
        else if (text.equals("AREA_VERT_STACK"))                  return AREA_VERT_STACK;
        else if (text.equals("AREA_VERT_STACK_SPLIT2Y"))          return AREA_VERT_STACK_SPLIT2Y;
        else if (text.equals("BAR_HORIZ_CLUST"))                  return BAR_HORIZ_CLUST;
        else if (text.equals("BAR_HORIZ_CLUST_2Y"))               return BAR_HORIZ_CLUST_2Y;
        else if (text.equals("BAR_HORIZ_CLUST_SPLIT2Y"))          return BAR_HORIZ_CLUST_SPLIT2Y;
        else if (text.equals("BAR_HORIZ_STACK"))                  return BAR_HORIZ_STACK;
        else if (text.equals("BAR_HORIZ_STACK_2Y"))               return BAR_HORIZ_STACK_2Y;
        else if (text.equals("BAR_HORIZ_STACK_SPLIT2Y"))          return BAR_HORIZ_STACK_SPLIT2Y;
        else if (text.equals("BAR_VERT_CLUST"))                   return BAR_VERT_CLUST;
        else if (text.equals("BAR_VERT_CLUST_SPLIT2Y"))           return BAR_VERT_CLUST_SPLIT2Y;
        else if (text.equals("BAR_VERT_CLUST2Y"))                 return BAR_VERT_CLUST2Y;
        else if (text.equals("BAR_VERT_PERCENT"))                 return BAR_VERT_PERCENT;
        else if (text.equals("BAR_VERT_STACK"))                   return BAR_VERT_STACK;
        else if (text.equals("BAR_VERT_STACK_SPLIT2Y"))           return BAR_VERT_STACK_SPLIT2Y;
        else if (text.equals("BAR_VERT_STACK2Y"))                 return BAR_VERT_STACK2Y;
        else if (text.equals("BUBBLE"))                           return BUBBLE;
        else if (text.equals("BUBBLE_2Y"))                        return BUBBLE_2Y;
        else if (text.equals("LINE_VERT_ABS"))                    return LINE_VERT_ABS;
        else if (text.equals("LINE_VERT_ABS_2Y"))                 return LINE_VERT_ABS_2Y;
        else if (text.equals("LINE_VERT_ABS_SPLIT2Y"))            return LINE_VERT_ABS_SPLIT2Y;
        else if (text.equals("LINE_VERT_PERCENT"))                return LINE_VERT_PERCENT;
        else if (text.equals("LINE_VERT_STACK"))                  return LINE_VERT_STACK;
        else if (text.equals("LINE_VERT_STACK_2Y"))               return LINE_VERT_STACK_2Y;
        else if (text.equals("LINE_VERT_STACK_SPLIT2Y"))          return LINE_VERT_STACK_SPLIT2Y;
        else if (text.equals("PARETO"))                           return PARETO;
        else if (text.equals("PIE"))                              return PIE;
        else if (text.equals("PIE_BAR"))                          return PIE_BAR;
        else if (text.equals("PIE_MULTI"))                        return PIE_MULTI;
        else if (text.equals("POLAR"))                            return POLAR;
        else if (text.equals("POLAR_2Y"))                         return POLAR_2Y;
        else if (text.equals("RADAR_LINE"))                       return RADAR_LINE;
        else if (text.equals("RING"))                             return RING;
        else if (text.equals("RING_BAR"))                         return RING_BAR;
        else if (text.equals("RING_MULTI"))                       return RING_MULTI;
        else if (text.equals("SCATTER"))                          return SCATTER;
        else if (text.equals("SCATTER_2Y"))                       return SCATTER_2Y;
        else if (text.equals("STOCK_HILO_CLOSE"))                 return STOCK_HILO_CLOSE;
        else if (text.equals("STOCK_HILO_CLOSE_VOLUME"))          return STOCK_HILO_CLOSE_VOLUME;
        else if (text.equals("STOCK_OHLC_CANDLE"))                return STOCK_OHLC_CANDLE;
        else if (text.equals("STOCK_OHLC_CANDLE_VOLUME"))         return STOCK_OHLC_CANDLE_VOLUME;
        else if (text.equals("STOCK_OPEN_HILO_CLOSE"))            return STOCK_OPEN_HILO_CLOSE;
        else if (text.equals("THREED_AREA_SERIES"))               return THREED_AREA_SERIES;
        else if (text.equals("THREED_BAR"))                       return THREED_BAR;
        else if (text.equals("THREED_CUBE"))                      return THREED_CUBE;
        else if (text.equals("THREED_RIBBON_SERIES"))             return THREED_RIBBON_SERIES;
        else if (text.equals("THREED_SURFACE_SIDES"))             return THREED_SURFACE_SIDES;
        else if (text.equals("AREA_HORIZ_ABS"))                   return AREA_HORIZ_ABS;
        else if (text.equals("AREA_HORIZ_ABS_SPLIT2Y"))           return AREA_HORIZ_ABS_SPLIT2Y;
        else if (text.equals("AREA_HORIZ_PERCENT"))               return AREA_HORIZ_PERCENT;
        else if (text.equals("AREA_HORIZ_STACK"))                 return AREA_HORIZ_STACK;
        else if (text.equals("AREA_HORIZ_STACK_SPLIT2Y"))         return AREA_HORIZ_STACK_SPLIT2Y;
        else if (text.equals("BAR_HORIZ_PERCENT"))                return BAR_HORIZ_PERCENT;
        else if (text.equals("BUBBLE_LABELS"))                    return BUBBLE_LABELS;
        else if (text.equals("BUBBLE_LABELS_2Y"))                 return BUBBLE_LABELS_2Y;
        else if (text.equals("HIST_HORIZ"))                       return HIST_HORIZ;
        else if (text.equals("HIST_VERT"))                        return HIST_VERT;
        else if (text.equals("LINE_HORIZ_ABS"))                   return LINE_HORIZ_ABS;
        else if (text.equals("LINE_HORIZ_ABS_2Y"))                return LINE_HORIZ_ABS_2Y;
        else if (text.equals("LINE_HORIZ_ABS_SPLIT2Y"))           return LINE_HORIZ_ABS_SPLIT2Y;
        else if (text.equals("LINE_HORIZ_PERCENT"))               return LINE_HORIZ_PERCENT;
        else if (text.equals("LINE_HORIZ_STACK"))                 return LINE_HORIZ_STACK;
        else if (text.equals("LINE_HORIZ_STACK_2Y"))              return LINE_HORIZ_STACK_2Y;
        else if (text.equals("LINE_HORIZ_STACK_SPLIT2Y"))         return LINE_HORIZ_STACK_SPLIT2Y;
        else if (text.equals("PIE_MULTI_PROP"))                   return PIE_MULTI_PROP;
        else if (text.equals("RADAR_AREA"))                       return RADAR_AREA;
        else if (text.equals("RADAR_LINE_2Y"))                    return RADAR_LINE_2Y;
        else if (text.equals("RING_MULTI_PROP"))                  return RING_MULTI_PROP;
        else if (text.equals("SCATTER_LABELS"))                   return SCATTER_LABELS;
        else if (text.equals("SCATTER_LABELS_2Y"))                return SCATTER_LABELS_2Y;
        else if (text.equals("SPECTRAL"))                         return SPECTRAL;
        else if (text.equals("STOCK_2Y"))                         return STOCK_2Y;
        else if (text.equals("STOCK_CANDLE"))                     return STOCK_CANDLE;
        else if (text.equals("STOCK_CANDLE_VOLUME"))              return STOCK_CANDLE_VOLUME;
        else if (text.equals("STOCK_HILO"))                       return STOCK_HILO;
        else if (text.equals("STOCK_HILO_2Y"))                    return STOCK_HILO_2Y;
        else if (text.equals("STOCK_HILO_CLOSE2Y"))               return STOCK_HILO_CLOSE2Y;
        else if (text.equals("STOCK_HILO_CLOSE_SPLIT2Y"))         return STOCK_HILO_CLOSE_SPLIT2Y;
        else if (text.equals("STOCK_HILO_SPLIT2Y"))               return STOCK_HILO_SPLIT2Y;
        else if (text.equals("STOCK_HILO_VOLUME"))                return STOCK_HILO_VOLUME;
        else if (text.equals("STOCK_SPLIT_2Y"))                   return STOCK_SPLIT_2Y;
        else if (text.equals("STOCK_VOLUME"))                     return STOCK_VOLUME;
        else if (text.equals("THREED_AREA_GROUP"))                return THREED_AREA_GROUP;
        else if (text.equals("THREED_DIAMOND"))                   return THREED_DIAMOND;
        else if (text.equals("THREED_OCTAGON"))                   return THREED_OCTAGON;
        else if (text.equals("THREED_PYRAMID"))                   return THREED_PYRAMID;
        else if (text.equals("THREED_RIBBON_GROUP"))              return THREED_RIBBON_GROUP;
        else if (text.equals("THREED_START"))                     return THREED_START;
        else if (text.equals("THREED_SURFACE"))                   return THREED_SURFACE;
        else if (text.equals("THREED_SURFACE_HONEYCOMB"))         return THREED_SURFACE_HONEYCOMB;
        else if (text.equals("THREED_END"))                       return THREED_END;

        return -1;
    }


    /**
      * Get XML for view.
      */
     protected DataviewXML getViewXML() {
         return _graphXML;
     }
    protected boolean graphicAntialiasing;
    protected boolean textAntialiasing;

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
            if (i == ACP_NEVER)
                node.addProperty("automaticComponentPlacement", "ACP_NEVER");
            else
            if (i == ACP_ALWAYS)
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
            if (i == DDT_CUBE)
                node.addProperty("dataDirectorType", "DDT_CUBE");
            else
            if (i == DDT_RELATIONAL)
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
            if (i == SP_NEVER)
                node.addProperty("legendScrollbarPresence", "SP_NEVER");
            else
            if (i == SP_AS_NEEDED)
                node.addProperty("legendScrollbarPresence", "SP_AS_NEEDED");
            else
            if (i == SP_ALWAYS)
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
            if (i == MA_NONE)
                node.addProperty("mouseActions", "MA_NONE");
            else
            if (i == MA_SELECT)
                node.addProperty("mouseActions", "MA_SELECT");
            else
            if (i == MA_SCROLL_ZOOM)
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
            if (i == SP_NEVER)
                node.addProperty("scrollbarPresenceGroups", "SP_NEVER");
            else
            if (i == SP_AS_NEEDED)
                node.addProperty("scrollbarPresenceGroups", "SP_AS_NEEDED");
            else
            if (i == SP_ALWAYS)
                node.addProperty("scrollbarPresenceGroups", "SP_ALWAYS");
        }
        if (all || getScrollbarPresenceSeries() != scrollbarpresenceseries)
        {
            i = getScrollbarPresenceSeries();
            if (i == SP_NEVER)
                node.addProperty("scrollbarPresenceSeries", "SP_NEVER");
            else
            if (i == SP_AS_NEEDED)
                node.addProperty("scrollbarPresenceSeries", "SP_AS_NEEDED");
            else
            if (i == SP_ALWAYS)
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
            if (i == ZD_BOTH_AXES)
                node.addProperty("zoomDirection", "ZD_BOTH_AXES");
            else
            if (i == ZD_XAXIS_ONLY)
                node.addProperty("zoomDirection", "ZD_XAXIS_ONLY");
            else
            if (i == ZD_YAXIS_ONLY)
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
        if(reset != RESET_NONE)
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
                setAutomaticComponentPlacement(ACP_NEVER);
            else
            if(placement.equals("ACP_ALWAYS"))
                setAutomaticComponentPlacement(ACP_ALWAYS);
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
                setDataDirectorType(DDT_CUBE);
            else
            if(directorType.equals("DDT_RELATIONAL"))
                setDataDirectorType(DDT_RELATIONAL);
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
                setLegendScrollbarPresence(SP_NEVER);
            else
            if(presence.equals("SP_AS_NEEDED"))
                setLegendScrollbarPresence(SP_AS_NEEDED);
            else
            if(presence.equals("SP_ALWAYS"))
                setLegendScrollbarPresence(SP_ALWAYS);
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
                setMouseActions(MA_NONE);
            else
            if(mouseActions.equals("MA_SELECT"))
                setMouseActions(MA_SELECT);
            else
            if(mouseActions.equals("MA_SCROLL_ZOOM"))
                setMouseActions(MA_SCROLL_ZOOM);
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
                setScrollbarPresenceGroups(SP_NEVER);
            else
            if(groupsPresence.equals("SP_AS_NEEDED"))
                setScrollbarPresenceGroups(SP_AS_NEEDED);
            else
            if(groupsPresence.equals("SP_ALWAYS"))
                setScrollbarPresenceGroups(SP_ALWAYS);
        }
        pNode = node.getProperty("scrollbarPresenceSeries");
        if(pNode != null)
        {
            String seriesPresence = pNode.getValueAsString();
            if(seriesPresence.equals("SP_NEVER"))
                setScrollbarPresenceSeries(SP_NEVER);
            else
            if(seriesPresence.equals("SP_AS_NEEDED"))
                setScrollbarPresenceSeries(SP_AS_NEEDED);
            else
            if(seriesPresence.equals("SP_ALWAYS"))
                setScrollbarPresenceSeries(SP_ALWAYS);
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
                setZoomDirection(ZD_BOTH_AXES);
            else
            if(zoomDirection.equals("ZD_XAXIS_ONLY"))
                setZoomDirection(ZD_XAXIS_ONLY);
            else
            if(zoomDirection.equals("ZD_YAXIS_ONLY"))
                setZoomDirection(ZD_YAXIS_ONLY);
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

//
//   Locally managed data structures/ variables
//

    
  /**
   * Set only by calcFontRatio. It holds the ratio of the current image size to the 400x400 layout
   * size.
   */
  private float fontRatio = 0.0f;

/* Font sizes cached by saveFontSizes and scaled by applyFontSizes, so that
    all fonts can be resized in one pass.
*/
    
	  /**
	   * All stored sizes start at 0 and are what resetFontSizes writes back.
	   */
	  private int     titleFontSize = 0;    
    private int     subtitleFontSize = 0;
    private int     footnoteFontSize = 0;
    private int     o1TickLabelFontSize = 0;
    private int     x1TickLabelFontSize = 0;
    private int     y1TickLabelFontSize = 0;
    private int     y2TickLabelFontSize = 0;
    private int     zTickLabelFontSize = 0;
    private int     legendTextFontSize = 0;
    private int     o1TitleFontSize = 0;
    private int     x1TitleFontSize = 0;
    private int     y1TitleFontSize = 0;
    private int     y2TitleFontSize = 0;
    private int     zTitleFontSize = 0;
    private int     markerTextFontSize = 0;
    private int     pieLabelFontSize = 0;
    private int     sliceLabelFontSize = 0;
    private int     ringTLabelFontSize = 0;

  /**
   * Specifies the XML for a Graph.
   * <p>
   * <p>This XML specifies the properties of a Graph.
   * @param xml a string containing the XML.
   * @return the result of <code>setXML(xml, false)</code>.
   * @throws BIPersistenceException if the XML could not be applied.
   */
    public boolean setXMLAsString(String xml) throws BIPersistenceException {
	try {
		return setXML(xml, false); 
	} catch(Exception e) {
		throw new BIPersistenceException(e.getMessage(),e);
	}

    }
    /**
     * Get the persistableAttributes of this Graph object, filled in with
     * the object type, title, graph type and object type version.
     * @param oldAttrs attributes to merge into the new attributes, or null.
     * @return the PersistableAttributes of the Graph object.
     */
    public PersistableAttributes getPersistableAttributes(PersistableAttributes oldAttrs) {
      // We override this method in order to fill in the object type
      // and object type version.
	PersistableAttributes result = null;
	String titleText = null;

	if (m_attrs == null) {
		result = new PersistableAttributes();
	} else {
		result = (PersistableAttributes)m_attrs.clone();
	}
	
	if (oldAttrs != null) {
		result.merge(oldAttrs);
	}
	
	result.setObjectType("Graph");

	// Use the dataview title text; fall back to the graph title
	// when it is an empty string.
	if (!getDataviewTitle().getText().equals("")) {
		titleText = getDataviewTitle().getText();
	} else {
		titleText = ((GraphTitle)getTitle()).getText();
	}
	result.setTitle(titleText);


	result.setCompSubType1(convertGraphTypeToString(getGraphType()));

	result.setObjectTypeVersion(1);
	
	return result;
    }

    //
    // Create local XML datasource based on relational format node of xml
    //
    protected LocalXMLDataSource createLocalRelationalDataSource (ContainerNode datavalues_dNode) {

      // get optional number of rows and columns in grid
      int colCount = 0;
      int rowCount = 0;
      PropertyNode pNode = datavalues_dNode.getProperty("RowKeyCount");
      if (pNode != null) {
        rowCount = pNode.getValueAsInteger();
	if (rowCount < 1) {
          getErrorHandler().log("row count less than 1",this.getClass().getName(),"createLocalRelationalDataSource");
	  return null;
        }
      }
      pNode = datavalues_dNode.getProperty("ColumnKeyCount");
      if (pNode != null) {
        colCount = pNode.getValueAsInteger();
	if (colCount < 1) {
          getErrorHandler().log("column count less than 1",this.getClass().getName(),"createLocalRelationalDataSource");
	  return null;
        }
      }

      // number of distinct rows and columns is gathered on the fly
      int rowKeyCount = 0;
      int colKeyCount = 0;
      Hashtable rowKeys = new Hashtable(); // maps keys to index
      Hashtable colKeys = new Hashtable(); // maps keys to index
      Hashtable dataVals = new Hashtable(); // maps (rowkey,colKey) pairs to data values
      Vector rowLabelsVec = new Vector(); // temporary container for row labels
      Vector colLabelsVec = new Vector(); // temporary container for col labels

      // row containers
      ObjectNode rowNode = null;
      Enumeration en = null;
      String rowLabel = null;
      String colLabel = null;
      String dataValue = null;
      Object doubleData = null; // null object serves as flag for missing data
      String emptyString = "";
      String dataKey = null; // key to corresponding double data

      // gather each node to get count and create vectors
      en = datavalues_dNode.getContainedObject("Row");
      while (en.hasMoreElements()) {
        rowNode = (ObjectNode)en.nextElement();
	if (rowNode != null) {
	  // get the key
	  try {
            rowLabel = rowNode.getPropertyValueAsString("rowKey");
          }
          catch (NoSuchPropertyException nspe) {
            getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationDataSource");
            rowLabel = "";
          }
          if (!rowKeys.containsKey(rowLabel)) {
	    rowKeys.put(rowLabel, new Integer(rowKeyCount++));
	    rowLabelsVec.addElement(rowLabel);
          } 

	  // get the column key
	  try {
            colLabel = rowNode.getPropertyValueAsString("columnKey");
          }
          catch (NoSuchPropertyException nspe) {
            getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationalDataSource");
            colLabel = "";
          }
          if (!colKeys.containsKey(colLabel)) {
	    colKeys.put(colLabel, new Integer(colKeyCount++));
	    colLabelsVec.addElement(colLabel);
          } 

	  // get the data value; an empty value is treated as missing data
	  try {
            dataValue = rowNode.getPropertyValueAsString("dataValue");
          } catch (NoSuchPropertyException nspe) {
            getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationalDataSource");
            dataValue = "";
          }
	  if (dataValue.equals(emptyString)) {
	   doubleData = null;
	  } else {
	   try {
	    doubleData = new Double(rowNode.getPropertyValueAsDouble("dataValue"));
	   } catch (NoSuchPropertyException nspe) { 
	    getErrorHandler().error(nspe,this.getClass().getName(),"createLocalRelationalDataSource");
	    doubleData = null;
	   }
	  }

	  // don't enter null values
	  if (doubleData != null) {
	   dataKey = rowLabel+","+colLabel;
	   if (dataVals.containsKey(dataKey)) {
	    getErrorHandler().log("duplicate data at (row,column) = ("+dataKey+")",this.getClass().getName(),"createLocalRelationalDataSource");
	   }
  	   dataVals.put(dataKey,doubleData);
          }
	} // end if non-null node
	else {
	  // here for null row element
          getErrorHandler().log("null Row node",this.getClass().getName(),"createLocalRelationalDataSource");
        }
      } // end while loop over rows

      // check there is at least one row and column
      if ((rowKeyCount < 1) || (colKeyCount < 1)) {
        getErrorHandler().log("fewer than 1 column or 1 row of data provided",this.getClass().getName(),"createLocalRelationalDataSource");
        return null;
      }

      // load up vectors into arrays, validate
      // out of bounds labels are ignored
      if (rowCount < 1) rowCount = rowKeyCount; // at least 1 is checked above
      if (colCount < 1) colCount = colKeyCount;
      String  [] rowLabels = new String[rowCount];
      String  [] colLabels = new String[colCount];
      Object  [][] data = new Object[colCount][rowCount];
      int row = 0; 
      int col = 0;
      int rowLabelsVecSize = rowLabelsVec.size();
      for (int i = 0; i < rowLabelsVecSize; i++) {
        rowLabel = (String)rowLabelsVec.elementAt(i);
	if ( row < rowCount ) {
	  rowLabels[row] = rowLabel;
	} else {
          getErrorHandler().log("label for out of bounds row index "+row,this.getClass().getName(),"createLocalRelationalDataSource");
        }
	row++;
      }
      for (; row < rowCount; row++) {
        getErrorHandler().log("missing label for row index "+row,this.getClass().getName(),"createLocalRelationalDataSource");
        rowLabels[row] = null;
      }
      int colLabelsVecSize = colLabelsVec.size();
      for (int i = 0; i < colLabelsVecSize; i++) {
        colLabel = (String)colLabelsVec.elementAt(i);
	if ( col < colCount ) {
	  colLabels[col] = colLabel;
	} else {
          getErrorHandler().log("label for out of bounds column index "+col,this.getClass().getName(),"createLocalRelationalDataSource");
        }
	col++;
      }
      for (; col < colCount; col++) {
        getErrorHandler().log("missing label for column index "+col,this.getClass().getName(),"createLocalRelationalDataSource");
        colLabels[col] = null;
      }
      int totalCellCount = colCount * rowCount;
      int cellCount = 0;
      for (row = 0; row < rowCount; row++) {
        rowLabel = rowLabels[row];
	if (rowLabel == null) rowLabel = "";
	for (col = 0; col < colCount; col++) {
          colLabel = colLabels[col];
	  if (colLabel == null) colLabel = "";
	  dataKey = rowLabel+","+colLabel;
	  doubleData = dataVals.remove(dataKey);
	  if (doubleData != null) {
	    cellCount++;
          } else {
	    getErrorHandler().log("missing data for cell at (row,column) = ("+dataKey+")",this.getClass().getName(),"createLocalRelationalDataSource");
          }
	  data[col][row] = doubleData; // missing labels are looked up as ""
        } // end for each col
      } // end for each row
      // whatever is left in dataVals matched no cell
      en = dataVals.keys();
      while (en.hasMoreElements()) {
        dataKey = (String)en.nextElement();
        getErrorHandler().log("unused data for (row,column) = ("+dataKey+")",this.getClass().getName(),"createLocalRelationalDataSource");
      }

      // create and return the data source
      return new LocalXMLDataSource(colLabels, rowLabels, data);

    } // end createLocalRelationalDataSource

    //
    // Create local XML datasource based on grid format node of xml
    //
    protected LocalXMLDataSource createLocalGridDataSource (ObjectNode datavalues_oNode) {

      int row = 0; 
      int col = 0;

      // get number of rows and columns in grid
      int colCount = 0;
      int rowCount = 0;
      PropertyNode pNode = datavalues_oNode.getProperty("rowCount");
      if (pNode != null) {
        rowCount = pNode.getValueAsInteger();
	if (rowCount < 1) {
          getErrorHandler().log("row count less than 1",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
        }
      } else {
          getErrorHandler().log("no row count provided",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
      }
      pNode = datavalues_oNode.getProperty("colCount");
      if (pNode != null) {
        colCount = pNode.getValueAsInteger();
	if (colCount < 1) {
          getErrorHandler().log("column count less than 1",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
        }
      } else {
          getErrorHandler().log("no column count provided",this.getClass().getName(),"createLocalGridDataSource");
	  return null;
      }

      // create the data source arrays
      Object [] colLabels = new Object[colCount];
      Object [] rowLabels = new Object[rowCount];
      Object [][] data = new Object[colCount][rowCount];

      Enumeration rn = null;
      ContainerNode rowLabels_dNode = datavalues_oNode.getContainer("RowLabels");
      if (rowLabels_dNode != null) {
        rn = rowLabels_dNode.getPropertyNodes("Label");
        row = 0;
        while (rn.hasMoreElements()) {
          PropertyNode labelNode = (PropertyNode)rn.nextElement();
	  if (labelNode != null) {
            if (row < rowCount) { // ignore out of bounds labels
              rowLabels[row] = labelNode.getValueAsString();
            } else {
              getErrorHandler().log("label for out of bounds row index "+row,this.getClass().getName(),"createLocalGridDataSource");
            }
          } else {
            if (row < rowCount) {
              getErrorHandler().log("null label node for row index "+row,this.getClass().getName(),"createLocalGridDataSource");
              rowLabels[row] = null; 
            } else {
              getErrorHandler().log("null label node for out of bounds row index "+row,this.getClass().getName(),"createLocalGridDataSource");
            }
          } // end else, null label node
          row++;
        }  // end while more row labels, get row label
	for ( ; row < rowCount; row++) {
	  getErrorHandler().log("label missing for row index "+row,this.getClass().getName(),"createLocalGridDataSource");
          rowLabels[row] = null; 
	}
      } 
      else { // no row labels provided
	for ( ; row < rowCount; row++) {
	  getErrorHandler().log("no row labels: row index "+row,this.getClass().getName(),"createLocalGridDataSource");
          rowLabels[row] = null; 
	}
      } // end else, no row labels provided

      ContainerNode colLabels_dNode = datavalues_oNode.getContainer("ColLabels");
      if (colLabels_dNode != null) {
        rn = colLabels_dNode.getPropertyNodes("Label");
        col = 0;
        while (rn.hasMoreElements()) {
          PropertyNode labelNode = (PropertyNode)rn.nextElement();
	  if (labelNode != null) {
            if (col < colCount) { // ignore out of bounds labels
              colLabels[col] = labelNode.getValueAsString();
            } else {
              getErrorHandler().log("label for out of bounds column index "+col,this.getClass().getName(),"createLocalGridDataSource");
            }
          } else {
            if (col < colCount) {
              getErrorHandler().log("null label node for column index "+col,this.getClass().getName(),"createLocalGridDataSource");
              colLabels[col] = null; 
            } else {
              getErrorHandler().log("null label node for out of bounds column index "+col,this.getClass().getName(),"createLocalGridDataSource");
            }
          } // end else, null label node
          col++;
        }  // end while more column labels, get column label
	for ( ; col < colCount; col++) {
	  getErrorHandler().log("label missing for column index "+col,this.getClass().getName(),"createLocalGridDataSource");
          colLabels[col] = null; 
	}
      } 
      else { // no column labels provided
	for ( ; col < colCount; col++) {
	  getErrorHandler().log("no column labels: column index "+col,this.getClass().getName(),"createLocalGridDataSource");
          colLabels[col] = null; 
	}
      } // end else, no column labels provided

      // get data container nodes
      col = 0;
      row = 0;

      Enumeration en1 = null;
      ContainerNode values_dNode = datavalues_oNode.getContainer("DataValues");
      if (values_dNode != null) {
	String emptyString = "";
        en1 = values_dNode.getContainerNodes("RowData");
        row = 0;
        while (en1.hasMoreElements()) {
          ContainerNode rowData_dNode = (ContainerNode)en1.nextElement();
	  if (rowData_dNode != null) {
            Enumeration rn1 = rowData_dNode.getPropertyNodes("Cell");
            col = 0;
            while (rn1.hasMoreElements()) {
              PropertyNode cellNode = (PropertyNode)rn1.nextElement();
              if (cellNode != null) {
                if (( col < colCount ) && (row < rowCount)) { // ignore out of bounds data
                  String sData = cellNode.getValueAsString();
		  if (sData == null) {
		    data[col][row] = null;
		  } else if (sData.equals(emptyString)) {
                    data[col][row] = null;
		  } else {
                    data[col][row] = new Double(cellNode.getValueAsDouble());
                  }
                } else {
                  getErrorHandler().log("cell at out of bounds (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                }
              }  // end non-null cell node
              else { // null cell node
                if (( col < colCount ) && (row < rowCount)) {
                  getErrorHandler().log("null cell node at (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                  data[col][row] = null; 
                } else {
                  getErrorHandler().log("null cell node at out of bounds (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                }
              } // end null cell node
              col++;
            }  // end row data cell loop
	    for ( ; col < colCount; col++ ) {
              if (row < rowCount) {
                getErrorHandler().log("missing data for column index "+col+" at row index "+row,this.getClass().getName(),"createLocalGridDataSource");
                data[col][row] = null;
              } else {
                getErrorHandler().log("missing data for column index "+col+" at out of bounds row index "+row,this.getClass().getName(),"createLocalGridDataSource");
              }
	    }
          } else { // null rowData node
            if (row < rowCount ) {
              for (col = 0; col < colCount; col++) {
                getErrorHandler().log("null row data node at (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
                data[col][row] = null; 
              }
            } else {
              for (col = 0; col < colCount; col++) {
                getErrorHandler().log("null row data node at out of bounds (col, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
              }
            }
          } // end null row data node
          row++;
        }  // end get row nodes
	for ( ; row < rowCount; row++) {
          for (col = 0; col < colCount; col++) {
            getErrorHandler().log("missing data for row index "+row+" at column index "+col,this.getClass().getName(),"createLocalGridDataSource");
            data[col][row] = null; 
          }
	}
      }
      else { // no data container provided
        for (col = 0; col < colCount; col++) {
          for (row = 0; row < rowCount; row++) {
            getErrorHandler().log("no data for cell at (column, row) indexes ("+col+", "+row+")",this.getClass().getName(),"createLocalGridDataSource");
            data[col][row] = null;
          }
        }
      } // end else (no data given)

      // create and return the data source
      return new LocalXMLDataSource(colLabels, rowLabels, data);

    } // end createLocalGridDataSource

    //
    // resize all fonts from the saved font sizes by the given ratio
    //
    protected void applyFontSizes(float ratio) {
      // use bits are not recorded while the fonts are resized
      boolean recordBits = m_pfj.getRecordUseBits();
      m_pfj.setRecordUseBits(false);

      fontRatio = ratio;

/* first, title, subtitle and footnote
*/
      ((GraphTitle) getTitle()).getGraphFont().setGraphFontSize(
	  calcFontSize(titleFontSize));
      ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontSize(
	  calcFontSize(subtitleFontSize));
      ((GraphFootnote) getFootnote()).getGraphFont().setGraphFontSize(
	  calcFontSize(footnoteFontSize));

/* next, tick labels
*/
      getO1TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(o1TickLabelFontSize));
      getX1TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(x1TickLabelFontSize));
      getY1TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(y1TickLabelFontSize));
      getY2TickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(y2TickLabelFontSize));
      getZTickLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(zTickLabelFontSize));

/* legend next then axis titles
*/
      getLegendText().getGraphFont().setGraphFontSize(
	  calcFontSize(legendTextFontSize));

      getO1Title().getGraphFont().setGraphFontSize(
	  calcFontSize(o1TitleFontSize));
      getX1Title().getGraphFont().setGraphFontSize(
	  calcFontSize(x1TitleFontSize));
      getY1Title().getGraphFont().setGraphFontSize(
	  calcFontSize(y1TitleFontSize));
      getY2Title().getGraphFont().setGraphFontSize(
	  calcFontSize(y2TitleFontSize));
      getZTitle().getGraphFont().setGraphFontSize(
	  calcFontSize(zTitleFontSize));

/* then, marker text and pie, slice and ring total labels
*/
      getMarkerText().getGraphFont().setGraphFontSize(
	  calcFontSize(markerTextFontSize));
      getPieLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(pieLabelFontSize));
      getSliceLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(sliceLabelFontSize));
      getRingTotalLabel().getGraphFont().setGraphFontSize(
	  calcFontSize(ringTLabelFontSize));

      m_pfj.setRecordUseBits(recordBits);
}

    //
    // save current font sizes so that applyFontSizes can scale them
    //
    protected void saveFontSizes() {
	titleFontSize = ((GraphTitle) getTitle()).getGraphFont().
	    getGraphFontSize();
	subtitleFontSize = ((GraphSubtitle) getSubtitle()).getGraphFont().
	    getGraphFontSize();
	footnoteFontSize = ((GraphFootnote) getFootnote()).getGraphFont().
	    getGraphFontSize();
	o1TickLabelFontSize = getO1TickLabel().getGraphFont().
	    getGraphFontSize();
	x1TickLabelFontSize = getX1TickLabel().getGraphFont().
	    getGraphFontSize();
	y1TickLabelFontSize = getY1TickLabel().getGraphFont().
	    getGraphFontSize();
	y2TickLabelFontSize = getY2TickLabel().getGraphFont().
	    getGraphFontSize();
	zTickLabelFontSize = getZTickLabel().getGraphFont().getGraphFontSize();
	legendTextFontSize = getLegendText().getGraphFont().getGraphFontSize();
	o1TitleFontSize = getO1Title().getGraphFont().getGraphFontSize();
	x1TitleFontSize = getX1Title().getGraphFont().getGraphFontSize();
	y1TitleFontSize = getY1Title().getGraphFont().getGraphFontSize();
	y2TitleFontSize = getY2Title().getGraphFont().getGraphFontSize();
	zTitleFontSize = getZTitle().getGraphFont().getGraphFontSize();
	markerTextFontSize = getMarkerText().getGraphFont().getGraphFontSize();
	pieLabelFontSize = getPieLabel().getGraphFont().getGraphFontSize();
	sliceLabelFontSize = getSliceLabel().getGraphFont().getGraphFontSize();
	ringTLabelFontSize = getRingTotalLabel().getGraphFont().getGraphFontSize();
    }
	 
	 
	/**
	 * These signature strings are given as the method name when the matching setter logs a
	 * rejected value.
	 */
	private static final String m_method_setMaxBarWidth="void setMaxBarWidth(int width)";
	private static final String m_method_setMaxTickLabelAutoFontSize="void setMaxTickLabelAutoFontSize(int size)";
	private static final String m_method_setMinTickLabelAutoFontSize="void setMinTickLabelAutoFontSize(int size)";
	private static final String m_method_setLegendSeriesCount="void setLegendSeriesCount(int count)";
	private static final String m_method_setLegendSeriesStart="void setLegendSeriesStart(int start)";
	private static final String m_method_setLegendScrollbarPresence="void setLegendScrollbarPresence(int presence)";
		  /**
 		  * Restores the font size of each text component to its stored size.
 		  * Recording of use bits is suspended while the sizes are set.
 		  */
		  protected void resetFontSizes()
		  {
		      // The earlier recording setting is saved and restored at the end. A caller that had
		      // recording off therefore keeps it off after this call.
		      boolean recordBits = m_pfj.getRecordUseBits();
		      // Recording is off for every size set below. Any new text component must be set
		      // between these two calls, not after the restore.
		      m_pfj.setRecordUseBits(false);
		      ((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(titleFontSize);
		      ((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(
		      		subtitleFontSize);
		      ((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(
		      		footnoteFontSize);
		      getO1TickLabel().getGraphFont().setGraphFontSize(o1TickLabelFontSize);
		      getX1TickLabel().getGraphFont().setGraphFontSize(x1TickLabelFontSize);
		      getY1TickLabel().getGraphFont().setGraphFontSize(y1TickLabelFontSize);
		      getY2TickLabel().getGraphFont().setGraphFontSize(y2TickLabelFontSize);
		      getZTickLabel().getGraphFont().setGraphFontSize(zTickLabelFontSize);
		      getLegendText().getGraphFont().setGraphFontSize(legendTextFontSize);
		      getO1Title().getGraphFont().setGraphFontSize(o1TitleFontSize);
		      getX1Title().getGraphFont().setGraphFontSize(x1TitleFontSize);
		      getY1Title().getGraphFont().setGraphFontSize(y1TitleFontSize);
		      getY2Title().getGraphFont().setGraphFontSize(y2TitleFontSize);
		      getZTitle().getGraphFont().setGraphFontSize(zTitleFontSize);
		      getMarkerText().getGraphFont().setGraphFontSize(markerTextFontSize);
		      getPieLabel().getGraphFont().setGraphFontSize(pieLabelFontSize);
		      getSliceLabel().getGraphFont().setGraphFontSize(sliceLabelFontSize);
		      getRingTotalLabel().getGraphFont().setGraphFontSize(ringTLabelFontSize);
		      m_pfj.setRecordUseBits(recordBits);
		   }
		  
		  /**
		   * Gets the number of columns of plotted data.
		   *
		   * @return An <code>int</code> value that is the number of columns.
		   * @throws EdgeOutOfRangeException
		   */
		  public int getColumnCount() throws EdgeOutOfRangeException
		  {
		    // Requires the callback to be a DataFilterImpl. Any other DataFilter implementation
		    // causes a ClassCastException here.
		    return ((DataFilterImpl)this.m_dataCallback).getColumns();     
		  }
		  
		  /**
		   * Gets the number of rows of plotted data.
		   *
		   * @return An <code>int</code> value that is the number of rows.
		   * @throws EdgeOutOfRangeException
		   */
		  public int getRowCount() throws EdgeOutOfRangeException
		  {
		    // Same cast as getColumnCount, with the same requirement.
		    return ((DataFilterImpl)this.m_dataCallback).getRows();   
		  }
		  
		  
		  public Object getDataAccessSliceLabel(int edge, 
		  			        int slice, 
		  			        String type) throws
		  			        EdgeOutOfRangeException,
		  			        SliceOutOfRangeException 
		  			{
		  	
		  	  if("longName".equals(type))
			  {
				  if(this.isMetadataLongLabelSupported())
				  {
					  return this.getGraphModel().getDataAccess().getSliceLabel(edge,slice,type);     
				  }
				  // When long labels are not supported the data access is not asked at all.
				  return null;   
			  }
			  else if("shortName".equals(type))
			  {
					  if(this.isMetadataShortLabelSupported())
					  {
							  return this.getGraphModel().getDataAccess().getSliceLabel(edge,slice,type);     
					  }
				  // When short labels are not supported the data access is not asked at all.
				  return null;      
			  }
	
			// Label types other than long and short names go to the data access without a support
			// check.
			return  this.getGraphModel().getDataAccess().getSliceLabel(edge,slice,type);
	  
		  }
		 
		 
	  /**
	   * Specifies whether the graph can display data in unformatted form.
	   * @param supported <code>true</code> to enable the display of data in 
	   *	          unformatted form, <code>false</code> to disable it.
	   */
	  protected void setDataUnformattedSupported(boolean supported)
	  {
			  super.setDataUnformattedSupported(supported);	   
	  }
	  
	  /**
	   * Specifies whether the graph can display measure and/or dimension labels in long form.
	   *
	   * @param supported <code>true</code> to allow labels in long form,
	   *	<code>false</code> to not allow them.
	   */
	  protected void setMetadataLongLabelSupported(boolean supported)
	  {
		   super.setMetadataLongLabelSupported(supported);	   
	  }
	  
	  /**
	   * Specifies whether the graph supports the use of a short label.
	   * @param supported <code>true</code> to allow labels in short form,
	   *	<code>false</code> to disallow them.
	   */
	  protected void setMetadataShortLabelSupported(boolean supported)
   	{   
   		super.setMetadataShortLabelSupported(supported);    
   	}
	  
	  /**
	   * Specifies whether the graph can display components with visual settings
	   * from the view style.
	   *
	   * @param supported <code>true</code> to allow the view style settings to be used,
	   *	<code>false</code> to not allow them.
	   */
	  protected void setMetadataViewStyleSupported(boolean supported)
	  {    
	  	// Stored directly in the field, unlike the other support setters, which delegate to the
	  	// superclass.
	  	m_metaViewStyleSupported = supported;   
	  }
	  
	  /**
	   * Specifies whether the graph supports the use of short labels for layers.
	   *
	   * @param supported <code>true</code> to allow short layer labels,
	   *	<code>false</code> to not allow them.
	   */
	  protected void setLayerMetaShortLabelSupported(boolean supported)
	{
		    super.setLayerMetaShortLabelSupported(supported);
	}
	  
	/**
	   * Converts a component's type from a String to its corresponding integer value.
	   * 
	   * @param type The type to convert as a String.
	   * @return The integer value corresponding to the input, or -1 if not found.
	   */
	  public int convertComponentTypeToInteger(String type)
	  {
    		// The superclass is asked first, so its mapping wins over the local codes 62 to 68.
    		// These codes must stay mirrored in convertComponentTypeToString.
    		int compType = super.convertComponentTypeToInteger(type);
				if (compType != -1) return compType;

    		if (type.equals("XVALUE")) return XVALUE;
    		if (type.equals("Y1VALUE")) return Y1VALUE;
    		if (type.equals("Y2VALUE")) return Y2VALUE;
    		if (type.equals("ZVALUE")) return ZVALUE;
    		if (type.equals("XTICKLBL")) return XTICKLBL;
    		if (type.equals("Y1TICKLBL")) return Y1TICKLBL;
    		if (type.equals("Y2TICKLBL")) return Y2TICKLBL;

    			return -1;
	  }
	  
	  /**
	   * Converts a component's type from an integer to the corresponding String value.	
	   * 
	   * @param type The type to convert as an integer.
	   * @return The corresponding String value if found; <code>UNDEFINEDTYPE</code> for -1;
	   * otherwise <code>null</code>.
	   */
	  public String convertComponentTypeToString(int type)
	  {
	    	// -1 maps to "UNDEFINEDTYPE" only when the superclass does not already return a string
	    	// for it. Every other unmatched value gives null.
	    	String compType = super.convertComponentTypeToString(type);
			if (compType != null) return compType;

	    	if (type == XVALUE) return "XVALUE";
	    	if (type == Y1VALUE) return "Y1VALUE";
	    	if (type == Y2VALUE) return "Y2VALUE";
	    	if (type == ZVALUE) return "ZVALUE";
	    	if (type == XTICKLBL) return "XTICKLBL";
	    	if (type == Y1TICKLBL) return "Y1TICKLBL";
	    	if (type == Y2TICKLBL) return "Y2TICKLBL";

	    return (type == -1 ? "UNDEFINEDTYPE" : null);
	 }
	  
	  /**
	   * Turns off the automatic refresh that occurs when changing certain
	   * axis properties, until <code>endAxisChanges()</code> is called.
	   *
	   * @see Graph#endAxisChanges
	   */
	  public void beginAxisChanges()
	  {
	    	// The calls do not nest. One endAxisChanges turns refresh back on no matter how many
	    	// beginAxisChanges came before it.
	    	m_invokeCWD = false;	
	  }
	  
	  /**
	   * Ends the process of making multiple axis changes without causing the graph to recalculate 
	   * and re-render itself.
	   *
	   * @see Graph#beginAxisChanges
	   */
	  public void endAxisChanges()
	  {
	    	m_invokeCWD = true;	
	  }
	  
	    /**
	 * Specifies whether the paging component allows swapping.
	 *
	 * @param swap Set to <code>true</code> to enable swapping,
	 *             <code>false</code> to disable it. 
	 */
	public void setSwapAllowed(boolean swap)
	{
		// With no paging component nothing is stored and no property change is fired.
		if (getPagingControl().getPagingComponent()!=null)
		{
		   // Read before the set, so listeners get the true old value even when it equals the new
		   // one.
		   boolean oldSwapAllowed=getPagingControl().getPagingComponent().isSwapAllowed();
		   getPagingControl().getPagingComponent().setSwapAllowed(swap);
		   firePropertyChange(this,"SwapAllowed",new Boolean(oldSwapAllowed),new Boolean(swap));	
		}   
	}
  
	/**
	 * @return True if the paging component allows swapping.
	 *         False otherwise, or if there is no paging component. 
	 */
	public boolean isSwapAllowed()
	{
		if (getPagingControl().getPagingComponent()!=null)
		{
			return getPagingControl().getPagingComponent().isSwapAllowed();
		}
		return false;
	}

	
	  /**
	   * Specifies whether the graph supports the use of long labels for layers.
	   *
	   * @param supported <code>true</code> to allow long layer labels,
	   *	<code>false</code> to disallow them.
	   */
	  protected void setLayerMetaLongLabelSupported(boolean supported)
	  {
		 	super.setLayerMetaLongLabelSupported(supported);
	  }
	  
	  /**
	   * Builds the message telling the user that there is not enough data
	   * and passes it to the bad dog callback.
	   *
	   * @param neData Describes the insufficient data condition.
	   */
	  public void notEnoughData(NotEnoughData neData)
	  {
			// Stays null for an unknown condition and is passed on that way.
			String[] nedMessage=null;
			MessageFormat messageForm = new MessageFormat("");
			messageForm.setLocale(this.getLocale());
			String label = null;
			String pattern;
			// Limits 0, 1 and 2 with labels {plural, singular, plural} give 0 "columns", 1
			// "column" and 2 or more the plural again. ChoiceFormat maps values below the first
			// limit to the first label, so a negative count also comes out plural.
			double[] ndata = {0, 1, 2};
			Format[] formats;
			ChoiceFormat choiceForm;
			Integer ndataCount;
			Object[] messageArgs;
			String[] labels;
		switch (neData.insufficientDataCondition)
		{
			case 1:
				// not enough columns to create a chart
				getErrorHandler().log("insufficient data: not enough columns",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				nedMessage = new String[3];
				// Each case puts the heading first, then the required text, then the provided
				// text.
				nedMessage[0] = getIntlString("insufficient columns", localStrings);

				label = getIntlString("columns", localStrings);
				labels = new String[]{label, getIntlString("column", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
			
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[]{NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredColumnCount);
				// The count is passed twice: argument 0 is printed by the NumberFormat and
				// argument 1 picks the noun through the ChoiceFormat. setFormats assigns formats
				// to the pattern's format elements in the order they appear, so the pattern is
				// expected to hold the number before the choice.
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[1] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				// applyPattern replaces every format with a default, so the formats must be set
				// again after each new pattern. Without this the count would lose its locale
				// number format and the noun would not be chosen.
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualColumnCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[2] = messageForm.format(messageArgs);
				break;
			case 2:
				// not enough rows to create a chart
				getErrorHandler().log("insufficient data: not enough rows",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				nedMessage = new String[3];
				nedMessage[0] = getIntlString("insufficient rows", localStrings);
				
				label = getIntlString("rows", localStrings);
				labels = new String[]{label, getIntlString("row", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
			
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[] {NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[1] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[2] = messageForm.format(messageArgs);
				break;
			case 3:
				// not enough rows and columns to create a chart
				getErrorHandler().log("insufficient data: not enough columns and rows",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				// Both conditions fill six entries: rows first at 0 to 2, then columns at 3 to 5.
				// Each group is heading, required text, then provided text, in the same layout as
				// the single cases.
				nedMessage = new String[6];
				nedMessage[0] = getIntlString("insufficient rows", localStrings);
				
				label = getIntlString("rows", localStrings);
				labels = new String[]{label, getIntlString("row", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
			
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[] {NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[1] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualRowCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[2] = messageForm.format(messageArgs);

				nedMessage[3] = getIntlString("insufficient columns", localStrings);
				
				label = getIntlString("columns", localStrings);
				labels = new String[]{label, getIntlString("column", localStrings), label};
				choiceForm = new ChoiceFormat(ndata, labels);
				pattern = getIntlString("required data", localStrings);
				messageForm.applyPattern(pattern);
				formats = new Format[] {NumberFormat.getInstance(getLocale()), choiceForm};
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.requiredColumnCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[4] = messageForm.format(messageArgs);

				pattern = getIntlString("provided data", localStrings);
				messageForm.applyPattern(pattern);
				messageForm.setFormats(formats);
				ndataCount = new Integer(neData.actualColumnCount);
				messageArgs = new Object[]{ndataCount, ndataCount};
				nedMessage[5] = messageForm.format(messageArgs);
				break;
			default:
				// unknown condition: no message is passed on
				nedMessage= null;
				getErrorHandler().log("unknown insufficient data condition",this.getClass().getName(), "void notEnoughData(NotEnoughData neData)");
				break;
		}
		// Runs for every condition, including the unknown one.
		getGraphBadDogCallback().setNotEnoughDataMessage(nedMessage);
	}
	
	/**
	 * Determines whether tool tips can use the series' group label for the given edge.
	 *
	 * @param edge The index of the edge for which you want to determine tool tip support.
	 * @return <code>true</code> if tool tips can use the series' group label; <code>false</code>
	 *         otherwise.
	 */
	public boolean isGroupSeriesTooltipSupported(int edge)
	{
	    DataAccess m_dataAccess = getGraphModel().getDataAccess();
	    
	    if(m_dataAccess != null && edge >= 0)
	    {
	        try
	        {
	            // More than one layer on the edge always disables the tooltip, and no layers
	            // always enables it. Only a single layer goes on to inspect the first slice.
	            if(m_dataAccess.getLayerCount(edge) > 1) return false;
	            else if(m_dataAccess.getLayerCount(edge) == 0) return true;
	            else
	            {
	                // The first slice decides for the whole edge. The answer is true only when its
	                // QDR carries a member for its measure dimension.
	                QDR firstSliceQDR = m_dataAccess.getSliceQDR(edge,0,0);
	                if(firstSliceQDR!=null && (firstSliceQDR.getDimMember(firstSliceQDR.getMeasureDim())!= null))
	                    return true;
	                else
	                    return false;
	            }
	        }
	        catch(Exception e)
	        {
	            // Any failure while reading layers or slices counts as unsupported rather than
	            // reaching the caller.
	            return false;
	        }
	    }
	    // Also reached when there is no data access or the edge is negative.
	    return false;
	}
	
	/**
	 * Retrieves the data filter.
	 * 
	 * @return The data filter (<code>DataFilter</code>) object.
	 */
	public DataFilter getDataFilter ()
	{
		return m_dataCallback; 
	}
	
	 /**
	  * Sets the maximum bar width. 
	  *
	  * Valid values are integers greater than zero, or -1. Invalid values are
	  * logged and ignored.
	  *
	  * @param width An <code>int</code> value that is the maximum bar width.
	  */
	 public void setMaxBarWidth(int width)
	 {
		 // Accepts -1 or any value of 1 or more. For example 0 and -2 are logged and dropped,
		 // leaving both the stored width and the renderer unchanged.
		 if (width<1 && width != -1)
		 {
			 // invalid width
			 getErrorHandler().log("invalid maximum bar width", this.getClass().getName(),
				   Graph.m_method_setMaxBarWidth);
			 return;
		 }
		 // The local copy is what getMaxBarWidth returns, so it must be updated together with the
		 // renderer.
		 m_maxBarWidth = width;
		 getPFJ().setMaxBarWidth(width);
	 }
	
	 /**
	  * Retrieves the maximum bar width value.
	  *
	  * @return The maximum bar width value.
	  * @see Graph#setMaxBarWidth
	  */
	 public int getMaxBarWidth()
	 {
		 return m_maxBarWidth;
	 }
	 
	 /**
	   * Sets the dimension name to use to drill.
	   *
	   * @param dim A <code>String</code> value that is the dimension name to use to drill.
	   */
	  public void setDrillDimension(String dim)
	  {
	  	m_drillDimension = dim;
	  }
	  
	  private String m_drillDimension = null;
	
	  /**
	   * Retrieves the dimension name used to drill.
	   *
	   * @return A <code>String</code> value that is the dimension name used to drill.
	   */
	  public String getDrillDimension()
	  {
	  	 return m_drillDimension;
	  }
  
	 /**
	  * Retrieves the maximum autofit tick label font size.
	  *
	  * @return The maximum autofit font size.
	  * @see Graph#setMaxTickLabelAutoFontSize
	  */
	 public int getMaxTickLabelAutoFontSize()
	 {
		 return ((PerspectiveBase)m_pfj).getAxisTextAutofitMax();
	 }
	 
	 /**
	  * Sets the maximum autofit tick label font size. Values below 1 are logged and ignored.
	  *
	  * @param size An <code>int</code> value that is the maximum autofit tick label font
	  * size.
	  * @see Graph#getMaxTickLabelAutoFontSize
	  */
	 public void setMaxTickLabelAutoFontSize(int size)
	 {
		 // Checked only against 1, not against the current minimum.
		 if (size<1)
		 {
			 // invalid size
			 getErrorHandler().log("invalid size", this.getClass().getName(),
				   	   Graph.m_method_setMaxTickLabelAutoFontSize);
			 return;
		 }
		 ((PerspectiveBase)m_pfj).setAxisTextAutofitMax(size);
	 }
	
	 /**
	  * Retrieves the minimum autofit tick label font size.
	  *
	  * @return The minimum autofit font size.
	  * @see Graph#setMinTickLabelAutoFontSize
	  */
	 public int getMinTickLabelAutoFontSize()
	 {
		 return ((PerspectiveBase)m_pfj).getAxisTextAutofitMin();
	 }
	 
	 /**
	  * Sets the minimum autofit tick label font size. Values below 1 are logged and ignored.
	  *
	  * @param size An <code>int</code> value that is the minimum autofit tick label font
	  * size.
	  * @see Graph#getMinTickLabelAutoFontSize
	  */
	 public void setMinTickLabelAutoFontSize(int size)
	 {
		 // Checked only against 1, not against the current maximum.
		 if (size<1)
		 {
			 // invalid size
			 getErrorHandler().log("invalid size", this.getClass().getName(),
				   	   Graph.m_method_setMinTickLabelAutoFontSize);
			 return;
		 }
		 ((PerspectiveBase)m_pfj).setAxisTextAutofitMin(size);
	 }
	 
	 /**
	   * Retrieves the number of series displayed in the legend.
	   *
	   * @return An <code>int</code> value that is the number of series displayed
	   * in the legend.
	   *
	   * @see Graph#setLegendSeriesCount
	   */
	 public int getLegendSeriesCount()
	 {
		 return ((PerspectiveBase)m_pfj).getLegendSeriesCount();
	 }
	
	 /**
	   * Sets the number of series displayed in the legend. Negative values are logged
	   * and ignored.
	   *
	   * @param count An <code>int</code> value that is the number of series displayed
	   * in the legend.
	   *
	   * @see Graph#getLegendSeriesCount
	   * @see Graph#setLegendSeriesStart
	   */
	  public void setLegendSeriesCount(int count)
	  {
		  // Zero is accepted; only negative counts are rejected.
		  if (count<0)
		  {
			  // invalid count
			  getErrorHandler().log("invalid count", this.getClass().getName(),
				     Graph.m_method_setLegendSeriesCount);
			  return;
		  }
		  ((PerspectiveBase)m_pfj).setLegendSeriesCount(count);
	  }
	
	  /**
	   * Retrieves the number of the first legend series to display in a scrolling legend.
	   * @return An <code>int</code> value that is the first series number.
	   *
	   * @see Graph#setLegendSeriesStart
	   * @see Graph#getLegendSeriesCount
	   * @see Graph#getLegendScrollbarPresence
	   */
	  public int getLegendSeriesStart()
	  {
		  return ((PerspectiveBase)m_pfj).getLegendSeriesStart();
	  }
	
	  /**
	   * Sets the number of the first legend series to display in a scrolling legend.
	   * @param start <code>int</code> value that is the number of the first series to display;
	   * must be between 0 and 10000, otherwise it is logged and ignored.
	   *
	   * @see Graph#getLegendSeriesStart
	   * @see Graph#setLegendSeriesCount
	   * @see Graph#setLegendScrollbarPresence
	   */
	  public void setLegendSeriesStart(int start)
	  {
		  // Both ends are inclusive: 0 and 10000 are accepted, 10001 is not.
		  if (start<0 || start>10000)
		  {
			   // invalid start
			   getErrorHandler().log("invalid start", this.getClass().getName(),
				     Graph.m_method_setLegendSeriesStart);
			   return;
		  }
		  ((PerspectiveBase)m_pfj).setLegendSeriesStart(start);
	  }
	
	  /**
	   * Retrieves the value that determines whether to display a legend scrollbar.
	   * @return An <code>int</code> value that determines whether to display a legend
	   * scrollbar.
	   *
	   * @see Graph#setLegendScrollbarPresence
	   */
	  public int getLegendScrollbarPresence()
	  {
		  return ((PerspectiveBase)m_pfj).getLegendScroll();
	  }
	
	  /**
	   * Sets the value that determines whether to display a legend scrollbar.
	   * Valid values are 0, 1 and 2; other values are logged and ignored.
	   * @param presence An <code>int</code> value that determines whether to display a 
	   * legend scrollbar.
	   *
	   * @see Graph#getLegendScrollbarPresence
	   * @see Graph#setLegendSeriesCount
	   * @see Graph#setLegendSeriesStart
	   */
	  public void setLegendScrollbarPresence(int presence)
	  {
		  // Only 0, 1 and 2 are accepted; anything else leaves the current setting.
		  if (presence<SP_NEVER || presence>SP_ALWAYS)
		  {
			   // invalid presence
			   getErrorHandler().log("invalid presence", this.getClass().getName(),
				     Graph.m_method_setLegendScrollbarPresence);
			   return;
		  }
		  ((PerspectiveBase)m_pfj).setLegendScroll(presence);
	  }
	  
	  /**
	   * Performs layout without drawing.
	   */
	  public void calculatePlacement()
	  {
		   ((Perspective)m_pfj).calcWithoutDrawing();
	  }
	
	  /**
	   * Retrieves the view style that applies to the specified component.
	   * @param componentHandle
	   *	<code> ComponentHandle</code> that specifies a component.
	   * @return
	   *	View style for the component. Returns <code>null</code> if the component 
	   *	is not a page item.
	   * @see Graph#applyViewStyle
	   */
	  public ViewStyle getComponentViewStyle(ComponentHandle componentHandle)
	  {
		if(componentHandle instanceof PageItemComponentHandle)
	  {
		// The view style comes from the paging control. Non page item handles get null.
		return(getGraphStyleManager()).getMetadataStyle(this, (Object)null, 
				   	 getPagingControl().getViewStyle(), DataDirector.PAGE_EDGE, 
					 ((PageItemComponentHandle)componentHandle).getPageItem(), 0);
	    
	  }
	  else return null; 
	  }
		  	  
	  /**
	   * Applies the view style to the specified component by adding a rule to the
	   * first rule bundle of the style manager.
	   * @param componentHandle
	   *	<code> ComponentHandle</code> that specifies a component.
	   * @param viewStyle
	   *	<code> ViewStyle</code> object that specifies settings to apply to the 
	   *	component.
	   * @see Graph#getComponentViewStyle
	   */
	  public void applyViewStyle(ComponentHandle componentHandle, ViewStyle viewStyle)
	  {
	  	DataAccess dataAccess = this.getGraphModel().getDataAccess();
	    	// Without data access there is no QDR to build a rule from, so nothing is applied.
	    	if(dataAccess == null)
	    		return;
		// Only page items take a style; other handles are ignored without logging.
		if(componentHandle instanceof PageItemComponentHandle)
  		{
  	  	// Create a discriminator for the page item
  	  	try
  	  	{
  	  		QDR qdr = dataAccess.
  	  			getLayerQDR(DataDirector.PAGE_EDGE, 
  	  				((PageItemComponentHandle)componentHandle).getPageItem(), 0); /* 0 specifies first layer */
  	    		QDRDiscriminator discriminator = new QDRDiscriminator(qdr, 3);
	
  	    	// Create a rule using that discriminator and apply the style
  	    		DiscriminatorRule rule = new DiscriminatorRule(discriminator, viewStyle);
	
  	    	// Get the rule bundle vector
  	    	Vector ruleBundles = getGraphStyleManager().getBundles();
  	    	// With no bundles yet, a new vector is built here. It only reaches the style manager
  	    	// through the setBundles call at the end.
  	    	if( ruleBundles == null)
  	    		ruleBundles = new Vector();
	
  	    	// Find the first bundle in it
  	    	RuleBundle ruleBundle = null;
  	    	// New rules always go into the first bundle, which is created when the vector is
  	    	// empty.
  	    	if( ruleBundles.size() == 0)
  	    	{
  	    		ruleBundle = new RuleBundle();
  	    		ruleBundles.addElement(ruleBundle);
  	    	} 
  	    	else ruleBundle = (RuleBundle)ruleBundles.elementAt(0);
	
  	          	// Look for a similar rule to remove
  	          	int count = ruleBundle.getCount();
  	          	// Only the first DiscriminatorRule equal to the new one is removed, and the loop
  	          	// stops right after the removal. Because the index shifts once a rule is removed,
  	          	// going on would skip the next rule.
  	          	for (int i = 0; i < count; i++)
							{
  	              		if (ruleBundle.getRule(i) instanceof DiscriminatorRule)
		   			{	 
							  	if (rule!= null) 
									if(((DiscriminatorRule)(ruleBundle).getRule(i)).equals(rule))
									{
	 									ruleBundle.removeRule(i);
	 									break;
									}
							}
						}
                
  	          	// Add the rule to the bundle
  	          	ruleBundle.addRule(rule);		
	
  	          	// Push the new bundle back into the GraphStyleManager
  	          	getGraphStyleManager().setBundles(this, ruleBundles);
	
  	  		} 
  	  		catch(Exception eee)
  	  		{
  	  		} 
 		}
	}
	
  	public int getViewType(){
  		return 1;
  	}
  	
  	  
  	/**
  	 * Retrieves the data error font.
  	 * @return The data error font.
  	 */
  	public Font getDataErrorFont() 
	{
		// Created on first use from the d_dataErrorFont defaults. Changing those defaults later
		// does not affect a font that already exists.
		if (m_dataErrorFont == null) 
		{
			m_dataErrorFont = _createDefaultDataErrorFont();
		}
		return m_dataErrorFont;
	}
  	  
  	/**
  	 * Sets the font for the data error message.
  	 * @param font The font for the data error message. If a null value is passed in, the 
  	 * default font is used.
  	 */
  	public void setDataErrorFont( Font font ) 
  	{
		// Null is logged and replaced with a new default font, so the getter never hands back null
		// after this call.
		if (font == null)
		{
			getErrorHandler().log("null DataErrorFont", this.getClass().getName(),
				"public void setDataErrorFont(Font font)");
			m_dataErrorFont = _createDefaultDataErrorFont();
		}
		else 
		{
			m_dataErrorFont = font;
		}
	}
	
	protected Font _createDefaultDataErrorFont() 
	{
		// Style bits are ORed together; bold and italic both set give PLAIN 0 | BOLD 1 | ITALIC 2
		// = 3.
		int style = Font.PLAIN;
	      	if ( d_dataErrorFontBold )
		    style |= Font.BOLD;
		if ( d_dataErrorFontItalic )
		    style |= Font.ITALIC;
		return new Font( d_dataErrorFontTypeface, style, d_dataErrorFontSize );
	}
	protected Font m_dataErrorFont = null;  

  private static final String m_method_notEnoughData = "void notEnoughData(NotEnoughData neData)";
  private static final String m_method_setFontName = "void setFontName(String name)";
  private static final String m_method_setDataErrorFont  = "public void setDataErrorFont(Font font)";

  protected class GraphBadDogCallback implements BadDogCallback
  {
    /**
     * This callback only draws the message, and asking it whether the chart is valid always
     * throws.
     */
    public boolean isValidChart( )
    {
      throw new AssertionException( );
    }
    public void drawBadDog( Graphics g )
    {
      _paintNotEnoughDataMessage( g );
    }

    protected void setNotEnoughDataMessage(String[] sNotEnoughDataMessage)
    {
        this.m_sNotEnoughDataMessage = sNotEnoughDataMessage;
    }

    /**
     * setNotEnoughDataMessage must have been called first, since both loops read the array's
     * length. The caller's color and font are restored at the end.
     */
    private void _paintNotEnoughDataMessage( Graphics g )
    {
      Color oldColor = g.getColor();
      Font oldFont = g.getFont();

      Dimension d = Graph.this.getSize();
      g.setColor(Color.white);
      g.fillRect(0, 0, d.width, d.height);

      Font newFont = Graph.this.getDataErrorFont();

      g.setColor(Color.black);
      g.setFont(newFont);

      FontMetrics fm = g.getFontMetrics(newFont);
      int lineHeight = fm.getHeight();
      int totalHeight = 0;

      int startX = 0;
      int startY = 0;
      int maxWidth = 0;
      int tmpWidth = 0;

      /* find width of longest message line */
      for (int i = 0; i < m_sNotEnoughDataMessage.length; i++)
      {
        tmpWidth = fm.stringWidth(m_sNotEnoughDataMessage[i]);
        if (tmpWidth > maxWidth)
          maxWidth = tmpWidth;
      }

      // Centers the widest line horizontally. If the widest line is wider than the component,
      // startX is clamped to one max advance as a left margin.
      startX = (d.width/2) - (maxWidth/2);
      /* ensure x position includes margins */
      if (startX < fm.getMaxAdvance())
        startX = fm.getMaxAdvance();

      // With 6 lines this gives lineHeight * (6 + 1), because lines are drawn at rows 0,1,2,4,5,6.
      // With 3 lines it gives 3 rows.
      totalHeight = lineHeight*(m_sNotEnoughDataMessage.length +
                      (m_sNotEnoughDataMessage.length/3 - 1));
      /* the +(numlines/3-1) accounts for the blank line placed after every
       * three message lines, so the block is centered vertically.
       */
      startY = (d.height/2) - (totalHeight/2) + fm.getAscent() + fm.getLeading();
      /* ensure y start includes margins */
      if (startY < fm.getAscent() + fm.getLeading())
        startY = fm.getAscent() + fm.getLeading();

      for (int i=0; i < m_sNotEnoughDataMessage.length; i++)
        /* "i+(i/3)" == adds a blank line after every 3 lines */
        g.drawString(m_sNotEnoughDataMessage[i], startX,
                         startY + (i+(i/3)) * lineHeight);

      g.setFont(oldFont);
      g.setColor(oldColor);
    }

    private String[] m_sNotEnoughDataMessage = null;
  }

  /**
   * Truncates the scaled size toward zero and keeps it at least 1. While fontRatio is still 0.0
   * (before calcFontRatio runs), every size comes out as 1.
   */
  private int calcFontSize(int font)
    {
    // scale the font size, but never below 1
    int newFont = (int)(font * fontRatio);
    if (newFont < 1)
        newFont = 1;
    return newFont;
  }

  /*
   * Recalculates the font size ratio between the current image size and the
   * layout size, using the smaller of the height and width ratios.
   */
  private float calcFontRatio()
  {
    // The smaller ratio is used so that scaled text fits both dimensions. For a 200x400 image
    // against the 400x400 layout, htRatio is 0.5 and wdRatio is 1.0, so fontRatio is 0.5 and a
    // 12-point font becomes 6.
    float htRatio = (float)getImageSize().height / (float)imageHeight;
    float wdRatio = (float)getImageSize().width / (float)imageWidth;
    fontRatio = htRatio;
    if (wdRatio < htRatio)
      fontRatio = wdRatio;
    return fontRatio;
  }

  /**
   * Returns true if drilling is supported for the current dataview, false
   * otherwise.
   * @return True if drilling is supported for the current dataview, false
   * otherwise.
   */
  public boolean isDrillingSupported()
  {
    boolean ret = false;
    // Drilling needs exactly one column in the group and one of the listed graph types.
    if (((Perspective) getPFJ()).getNumColumnsInGroup() == 1)
    {
      int type = getGraphType();
      if (type == PIE_BAR || type == RING_BAR ||
          type >= THREED_BAR && type <= THREED_DIAMOND ||
          type >= BAR_VERT_CLUST && type <= RING_MULTI_PROP)
        ret = true;
    }
    return ret;
  }

  /**
   * Returns the parameters needed to drill down at the given location. This
   * consists of the edge to drill on, the layer of the edge to drill down
   * on, and the member of that layer to drill down on. If the given handle
   * does not correspond to something that can be drilled on (such as a header)
   * <code>null</code> is returned.
   * @param handle Handle for the component that was clicked on
   * @return The parameters needed to drill down at the given location, or
   * <code>null</code> if drill is not supported.
   */
  public int[] getDrillParameters(ComponentHandle handle)
  {
    int[] params = null;
    if (isDrillingSupported())
    {
      int id = handle.getID();
      SeriesComponentHandle sh;
      DataComponentHandle dh;
      GroupComponentHandle gh;
      int edge1 = -1, edge2 = -1, slice1 = -1, slice2 = -1;
      int type = getGraphType();
      // Type codes 93 and 94 are the only types that take the pie-ring-bar branches below;
      // isDrillingSupported admits both.
      boolean isPieRingBar = type == PIE_BAR || type == RING_BAR;
      // Cases TWODMARKER and SLICE fall through when isPieRingBar is false, so they end up in the
      // data branch for DATAMARKER and THREEDMARKER and are cast to DataComponentHandle there.
      switch (id)
      {
        case TWODMARKER:
          if (isPieRingBar)
          {
            dh = (DataComponentHandle) handle;
            slice1 = dh.getGroup();
            if (isDataRowShownAsASeries())
              edge1 = DataDirector.COLUMN_EDGE;
            else
              edge1 = DataDirector.ROW_EDGE;
            break;
          }
          // otherwise handled like a data component
        case SLICE:
          if (isPieRingBar)
          {
            sh = (SeriesComponentHandle) handle;
            slice1 = sh.getSeries();
            edge1 = sh.getEdge();
            break;
          }
          // otherwise handled like a data component
        case DATAMARKER:
        case THREEDMARKER:
          dh = (DataComponentHandle) handle;
          slice1 = dh.getSeries();
          slice2 = dh.getGroup();
          // Edge 1 is mapped through getDataAccessRow and edge 0 through getDataAccessColumn. When
          // data rows are shown as series, the series index is a row (edge 1) and the group index
          // is a column (edge 0).
          if (isDataRowShownAsASeries())
          {
            edge1 = DataDirector.ROW_EDGE;
            edge2 = DataDirector.COLUMN_EDGE;
          }
          else
          {
            edge1 = DataDirector.COLUMN_EDGE;
            edge2 = DataDirector.ROW_EDGE;
          }
          break;
        case LEGENDTEXT:
        case ZTICKLABEL:
          sh = (SeriesComponentHandle) handle;
          slice1 = sh.getSeries();
          edge1 = sh.getEdge();
          break;
        case O1TICKLABEL:
          gh = (GroupComponentHandle) handle;
          slice1 = gh.getGroup();
          edge1 = gh.getEdge();
          break;
        default:
          // do nothing; dont know how to drill on this
      }

      /* Convert the displayed slices to data access slices. */
      if (edge1 != -1)
      {
        if (edge1 == DataDirector.ROW_EDGE)
          slice1 = getDataFilter().getDataAccessRow(slice1);
        else if (edge1 == DataDirector.COLUMN_EDGE)
          slice1 = getDataFilter().getDataAccessColumn(slice1);
        if (edge2 == DataDirector.ROW_EDGE)
          slice2 = getDataFilter().getDataAccessRow(slice2);
        else if (edge2 == DataDirector.COLUMN_EDGE)
          slice2 = getDataFilter().getDataAccessColumn(slice2);
        params = getDrillParametersForEdges(edge1, slice1, edge2, slice2);
      }
    }

    return params;
  }

  /**
   * Convenience function for getting the drill parameters for two edges.
   */
  private int[] getDrillParametersForEdges(int edge1, int slice1,
                                           int edge2, int slice2)
  {
    int[] params = null;
    DataAccess da = getModel().getDataAccess();
    try
    {
      String override = getDrillDimension();
      int layerFound = -1, edgeFound = -1, sliceFound = -1;
      // The named drill dimension is searched first, top layer down, stepping by member depth. The
      // search stops at the first layer whose dimName matches, even when that member is not
      // drillable, and the fallback below then applies.
      if (override != null)
      {
        boolean found = false;
        int nLayers, edge = edge1, slice = slice1;
        // At most two edges are visited, edge1 and then edge2, and the loop stops early when edge2
        // is -1.
        for (int i = 0; i < 2 && !found && edge != -1; i++)
        {
          nLayers = da.getLayerCount(edge);
          for (int l = 0; !found && l < nLayers; l += da.getMemberDepth(edge, l, slice))
          {
            Object obj = da.getLayerMetadata(edge, l, "dimName");
            String dim = null;
            if (obj != null)
              dim = obj.toString();
            if (override.equalsIgnoreCase(dim))
            {
              found = true;
              if (isDrillable(da, edge, l, slice))
              {
                layerFound = l;
                edgeFound = edge;
                sliceFound = slice;
              }
            }
          }
          edge = edge2;
          slice = slice2;
        }
      }
      // Fallback search: the lowest drillable layer wins, edge1 before edge2.
      if (layerFound == -1)
      {
        int nLayers, edge = edge1, slice = slice1;
        for (int i = 0; i < 2 && layerFound == -1 && edge != -1; i++)
        {
          nLayers = da.getLayerCount(edge);
          /* start from lowest layer */
          for (int l = nLayers - 1; layerFound == -1 && l >= 0;
               l -= da.getMemberDepth(edge, l, slice))
          {
            if (isDrillable(da, edge, l, slice))
            {
              layerFound = l;
              edgeFound = edge;
              sliceFound = slice;
            }
          }
          edge = edge2;
          slice = slice2;
        }
      }
      if (layerFound != -1)
      {
        // The result layout is {edge, layer, slice}, and the slice is a data access slice, not a
        // displayed one.
        params = new int[3];
        params[0] = edgeFound;
        params[1] = layerFound;
        params[2] = sliceFound;
      }
    }
    catch (DataException e)
    {
      getModel().getErrorHandler().error(e, getClass().getName(), "getDrillParametersForEdges");
    }
    return params;
  }

  /**
   * Convenience function for determining if an edge is drillable.
   */
  private static boolean isDrillable(DataAccess da, int edge, int layer, int slice)
          throws LayerOutOfRangeException, EdgeOutOfRangeException, SliceOutOfRangeException
  {
    boolean ret = false;
    // Only a drillState of exactly 1 counts as drillable. Missing metadata (null) yields false.
    Integer drillState = (Integer)
      da.getMemberMetadata(edge, layer, slice, "drillState");
    if (drillState != null)
      ret = drillState.intValue() == 1;
    return ret;
  }

  /**
   * Series looping is set to 30 here. Each series and its curve-fit line get the same color, so
   * fit lines match their series.
   */
  private void setNewColorPalette()
  {
    ((PerspectiveBase) m_pfj).setSeriesLooping(30);
    for (int i = 0; i < GraphDefaultValues.defaultColor.length; i++)
    {
      // Color(int) uses only the low 24 bits as RGB, so any alpha byte in the table entry is
      // ignored.
      Color tempColor = new Color(GraphDefaultValues.defaultColor[i]);
      ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(i), tempColor);
      ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(i), tempColor);
    }
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getStockFallingRiser(), new Color(0xffcc0000));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getStockRisingRiser(), new Color(0xff00cc00));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getStockVolumeRiser(), new Color(0xff0000cc));
  }

  /**
   * Series looping is set to 32 to match the 32 series entries (0 through 31) assigned below. Each
   * curve-fit line gets the same color as its series.
   */
  private void resetToDefaultColorPalette()
  {
    ((PerspectiveBase) m_pfj).setSeriesLooping(32);
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(0), new Color(0, 0, 255));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(0), new Color(0, 0, 255));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(1), new Color(0, 255, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(1), new Color(0, 255, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(2), new Color(255, 0, 255));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(2), new Color(255, 0, 255));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(3), new Color(255, 255, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(3), new Color(255, 255, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(4), new Color(255, 0, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(4), new Color(255, 0, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(5), new Color(255, 200, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(5), new Color(255, 200, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(6), new Color(255, 175, 175));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(6), new Color(255, 175, 175));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(7), new Color(0, 255, 255));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(7), new Color(0, 255, 255));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(8), new Color(206, 0, 54));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(8), new Color(206, 0, 54));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(9), new Color(255, 239, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(9), new Color(255, 239, 0));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(10), new Color(0, 152, 82));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(10), new Color(0, 152, 82));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(11), new Color(0, 174, 227));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(11), new Color(0, 174, 227));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(12), new Color(42, 19, 109));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(12), new Color(42, 19, 109));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(13), new Color(206, 0, 121));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(13), new Color(206, 0, 121));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(14), new Color(243, 169, 136));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(14), new Color(243, 169, 136));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(15), new Color(248, 190, 145));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(15), new Color(248, 190, 145));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(16), new Color(253, 211, 154));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(16), new Color(253, 211, 154));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(17), new Color(255, 243, 172));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(17), new Color(255, 243, 172));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(18), new Color(217, 229, 171));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(18), new Color(217, 229, 171));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(19), new Color(191, 218, 170));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(19), new Color(191, 218, 170));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(20), new Color(165, 208, 169));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(20), new Color(165, 208, 169));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(21), new Color(163, 211, 208));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(21), new Color(163, 211, 208));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(22), new Color(158, 213, 243));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(22), new Color(158, 213, 243));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(23), new Color(179, 151, 191));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(23), new Color(179, 151, 191));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(24), new Color(200, 158, 193));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(24), new Color(200, 158, 193));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(25), new Color(240, 171, 196));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(25), new Color(240, 171, 196));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(26), new Color(242, 171, 168));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(26), new Color(242, 171, 168));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(27), new Color(230, 121, 88));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(27), new Color(230, 121, 88));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(28), new Color(240, 159, 97));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(28), new Color(240, 159, 97));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(29), new Color(248, 191, 106));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(29), new Color(248, 191, 106));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(30), new Color(255, 239, 121));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(30), new Color(255, 239, 121));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getSeries(31), new Color(195, 218, 125));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getCurveFitLineRiser(31), new Color(195, 218, 125));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getStockFallingRiser(), new Color(0xffc80000));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getStockRisingRiser(), new Color(0xff00c800));
    ((Perspective) m_pfj).setFillColor(((PerspectiveBase) m_pfj).getStockVolumeRiser(), new Color(0xff0000c8));
  }

  /**
   * Walks the vector list from the last element toward the first. One component is always fetched
   * ahead, so hasMoreElements is simply a null check.
   */
	/**
	 * Inner class responsible for enumerating the Image Map 
	 * Components of the Graph.
	 * Shapes that belong to the same series and group are merged into a
	 * single polygon; area and line shapes may be split into three parts
	 * according to the dead zone percentage.
	 */
  private class ImagemapEnumeration implements Enumeration
  {
    public ImagemapEnumeration(int filtermask)
    {
      super();
      m_PFJVector=((Perspective) m_pfj).getDetectiv().getVectorList();
      // Starts at the end of the list, and an empty list gives an index of -1.
      m_currIndex=m_PFJVector.size()-1;
      m_Filter=filtermask;
      // Prefetched here so that hasMoreElements is correct before the first nextElement call.
      m_Next=getNextComponent();
    }

    public boolean hasMoreElements()
    {
      return (m_Next!=null);
    }

    public Object nextElement() throws NoSuchElementException
    {
      Object ret=null;

      if (m_Next==null) throw new NoSuchElementException();
      ret=(Object)m_Next;
      // Components queued in m_Next2 and then m_Next3 are handed out before any new component is
      // fetched.
      if (m_Next2!=null)
      {
        m_Next=m_Next2;
        m_Next2=null;
      }
      else if (m_Next3!=null)
      {
        m_Next=m_Next3;
        m_Next3=null;
      }
      else
        m_Next=getNextComponent();

      return ret;
    }

    private ImagemapComponent m_Next=null;
    		// Additional ImagemapComponents
		private ImagemapComponent m_Next2=null;
    		/**
		 * Set when an area or line shape is split: m_Next2 holds the middle strip (part 2, no
		 * tooltips) and m_Next3 the remaining strip (part 1). This method sets them but never
		 * returns them.
		 */
		private ImagemapComponent m_Next3=null;
    		// Filter
		private int m_Filter;
    		/**
		 * Index of the next element to read from m_PFJVector; it only counts down, and a negative
		 * value means the vector is exhausted.
		 */
		private int m_currIndex;
    		
		/**
		 * Holds DetObj elements; they are read from index m_currIndex downward to 0, so the last
		 * element is enumerated first.
		 */
		private Vector m_PFJVector;
    private final int[] LINE_IDS={258,317,318};
    private final int[] BAR_IDS={277,312,313};
    private final int[] PIEBAR_IDS={331,334,335};
    private final int[] AREA_IDS={256,315,314,316};
    private final int[] LINEMARKER_IDS={259};
    private final int[] PARETOLINEMARKER_IDS={474};
    private final int[] PARETOLINE_IDS={473,475,476};
		// Pending Detobj - to be enumerated the next call to getNextComponent
		private DetObj m_PendingDetObj = null;

		/**
		 * Returns the next component, or null when no elements remain. Elements whose case is
		 * filtered out or unhandled are skipped, and one call may consume several elements through
		 * collectPolygons.
		 */
		private ImagemapComponent getNextComponent()
		{
			ImagemapComponent ret = null;
			do
			{	
				DetObj	nextDetObj=null;
				ComponentHandle compHandle=null;
				Polygon poly=null;
				String[] tooltips=null;
		
				// Get the DetObj
				if (m_PendingDetObj != null)
				{
					// The pending element was read ahead by collectPolygons and comes before any
					// lower index, so it must be taken first.
					nextDetObj = m_PendingDetObj;
					m_PendingDetObj = null;
				}
				else if (m_currIndex >= 0)
				{
					nextDetObj = (DetObj) m_PFJVector.elementAt(m_currIndex--);
				}

				// Nothing left to enumerate
				if (nextDetObj == null)
					return ret;

				int iObjectID = ObjClassID.stripExceptionalOffset(nextDetObj.getObjectID());
				int iGroupID =nextDetObj.getGroupID();
				int iSeriesID =nextDetObj.getSeriesID();

				// Depending on the ObjectID and Deadzone, handle the 
				//  Deadzone property here (split into separate components)
				switch (iObjectID)
				{
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
					case 10:
						// Each case group yields a component only when its bit is set in m_Filter;
						// otherwise poly stays null and the loop moves on to the next element.
						if((m_Filter & MAP_TITLES) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					case 13:
					case 14:
						if((m_Filter & MAP_LEGEND) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					// Areas
					case 256:
					case 314:
					case 315:
					case 316:
						if((m_Filter & MAP_DATA) != 0)
						{
							// Create the sized elements
							poly = collectPolygons(AREA_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
							Polygon[] polygons = null;
							
							int dz_percent = ((PerspectiveBase) m_pfj).getDeadZonePercent();
							// The early breaks keep the merged poly; the component itself is built
							// after the switch.
							if(dz_percent == 0)
							{
								// No dead zone
								compHandle=getGraphComponentHandle(256,iSeriesID,iGroupID);
								break;
							}
							if(dz_percent == 100)
							{
								// Whole shape is dead zone
								compHandle=getGraphComponentHandle(256,iSeriesID,iGroupID,2);
								break;
							}
							
							//Split the polygon into 3 separate objects
							if(((Perspective)m_pfj).isChartOrientHorz())
							{
							polygons = splitPolygonHorizontally(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							else
							{
							polygons = splitPolygonVertically(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							// polygons[0] is returned now as part 3, and the other two strips are
							// kept in m_Next2 and m_Next3. In a vertical split [0] is the right
							// strip, [1] the middle and [2] the left.
							if(polygons != null)
							{
								poly = polygons[0];
								compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID,3);
								tooltips=((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,3);

								// Add the remaining 2 ImagemapComponents
								ComponentHandle handle = getGraphComponentHandle(256,iSeriesID,iGroupID,2);
								String[] tips = null;
								m_Next2 = new ImagemapComponent(handle,polygons[1],tips);
								handle = getGraphComponentHandle(256,iSeriesID,iGroupID,1);
								tips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,1);
								m_Next3 = new ImagemapComponent(handle,polygons[2],tips);
							}
							else
							{
								// If the split fails, the whole shape is reported as dead zone,
								// the same as at 100 percent.
								compHandle=getGraphComponentHandle(256,iSeriesID,iGroupID,2);
							}
						}
						break;
						//Shapes that can have data-contributing deadzones (lines)
					case 258:
					case 317:
					case 318:
						if((m_Filter & MAP_DATA) != 0)
						{
							// Create the sized element
							poly = collectPolygons(LINE_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
							Polygon[] polygons = null;

							// Graph types 67 to 69 never split lines by dead zone
							int type = getGraphType();
							int dz_percent = ((PerspectiveBase) m_pfj).getDeadZonePercent();
							if (dz_percent == 0 || (type >= RADAR_LINE && type <= RADAR_LINE_2Y))
							{
								// No dead zone
								compHandle=getGraphComponentHandle(258,iSeriesID,iGroupID);
								break;
							}
							if(dz_percent == 100)
							{
								// Whole shape is dead zone
								compHandle=getGraphComponentHandle(258,iSeriesID,iGroupID,2);
								break;
							}
							
							//Split the polygon into 3 separate objects
							if (((Perspective)m_pfj).isChartOrientHorz())
							{
							    polygons = splitPolygonHorizontally(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							else
							{
							    polygons = splitPolygonVertically(poly, ((PerspectiveBase)m_pfj).getDeadZonePercent());
							}
							if(polygons != null)
							{
								poly = polygons[0];
								compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID,3);
								tooltips=((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,3);

								// Add the remaining 2 ImagemapComponents
								ComponentHandle handle = getGraphComponentHandle(258,iSeriesID,iGroupID,2);
								String[] tips = null;
								m_Next2 = new ImagemapComponent(handle,polygons[1],tips);
								handle = getGraphComponentHandle(258,iSeriesID,iGroupID,1);
								tips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,1);
								m_Next3 = new ImagemapComponent(handle,polygons[2],tips);
							}
							else
							{
								compHandle=getGraphComponentHandle(258,iSeriesID,iGroupID,2);
							}
						}
						break;

					// Linemarkers
					case 259:
						if((m_Filter & MAP_DATA) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = collectPolygons(LINEMARKER_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					case 260:
					case 295:
					case 296:
						if((m_Filter & MAP_DATATEXT) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					case 270:
					case 274:
						if((m_Filter & MAP_ORDINALLABELS) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					// Group of shapes that together make up a bar
					case 277:
					case 312:
					case 313:
						if((m_Filter & MAP_DATA) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = collectPolygons(BAR_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					case 280:
					case 284:
					case 288:
						if((m_Filter & MAP_LABELS) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;

					case 298: 
					case 303:
					case 310:
					case 332:
					case 517:
						if((m_Filter & MAP_DATA) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = ((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC()));
						}
						break;
					
					// Piebars
					case 331:
					case 334:
					case 335:
						if((m_Filter & MAP_DATA) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							tooltips = ((Perspective)m_pfj).getUserTooltipStrings(nextDetObj,0);
							poly = collectPolygons(PIEBAR_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					// Paretolines
					case 473:
					case 475:
					case 476:
						if((m_Filter & MAP_DATA) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = collectPolygons(PARETOLINE_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;

					// Paretolinemarkers
					case 474:
						if((m_Filter & MAP_DATA) != 0)
						{
							compHandle=getGraphComponentHandle(iObjectID,iSeriesID,iGroupID);
							poly = collectPolygons(PARETOLINEMARKER_IDS,iSeriesID,iGroupID,((Perspective)m_pfj).getVC().virtToDest(nextDetObj.getShape(((Perspective)m_pfj).getVC())));
						}
						break;
					default:
						break;
				}
				// A component needs both a handle and a shape; if either is missing, the loop
				// reads another element.
				if((poly != null) && (compHandle != null))
					ret = new ImagemapComponent(compHandle,poly,tooltips);

			}
			while(ret == null);
			return ret;
		}


		/** 
		 * Helper method used to enumerate series of figures which belong to 
		 * the same component (ie bars, mortar, shadow etc)
		 * @param - IDs, the array of acceptable ID's
		 * @param - first, the first element found with a particular ID/Series/Group triplet
		 */
		private Polygon collectPolygons(int[] IDs,int series, int group, Polygon first)
		{
			Polygon ret = first;
			Vector polygons = null;

			// Iterate through subsequent elements while they belong to the
			// same series/group and have one of the accepted IDs
			while(m_currIndex >=0)
			{
				// Check the next ID
				m_PendingDetObj = (DetObj) m_PFJVector.elementAt(m_currIndex--);	
				// If either check below fails, the element just read stays in m_PendingDetObj, so
				// getNextComponent handles it next instead of losing it.
				int iObjectID = ObjClassID.stripExceptionalOffset(m_PendingDetObj.getObjectID());
				int iGroupID =m_PendingDetObj.getGroupID();
				int iSeriesID =m_PendingDetObj.getSeriesID();
				// Check if correct series/group-id
				if(iSeriesID != series || iGroupID != group) break;

				// Check if still of same type. If so move pointer and continue
				boolean id_found=false;

				for(int i = 0; i < IDs.length && !id_found; i++)
					id_found=(IDs[i] == iObjectID);

				if(!id_found) break;

				// Still here? So append to vector
				if(polygons == null) polygons= new Vector();
				polygons.addElement(((Perspective)m_pfj).getVC().virtToDest(m_PendingDetObj.getShape(((Perspective)m_pfj).getVC())));
				// Cleared only once the element has been absorbed, so it is not enumerated a
				// second time.
				m_PendingDetObj = null;
			
			}
			// Happens that there are extra paths following - add them to the first one
			// Only do this if there is one at all
			if(polygons != null)
			{
				// The merge runs only when at least one extra part was found; otherwise first is
				// returned unchanged.
				polygons.insertElementAt(first, 0); // Insert the first one as well
				ret = mergePolygons(polygons);
			}

			return ret;	
			
		}

		/** 
		 * Given a Vector of Polygons  - OVERLAPPING & CONTIGUOUS, return a single
		 * Polygon merging them all
		 */
		private Polygon mergePolygons(Vector polygons)
		{
			Polygon ret = null;

			// Get the total number of points
			int size = 0;
			for(int i = 0; i < polygons.size();i++)
				size += ((Polygon)polygons.elementAt(i)).npoints;

			// Create the unordered vector
			Vector in_points = new Vector(size);

			// Fill in the vector of distinct points, remembering the one
			// with the maximum x (the first one found if several share it)
			int rightmost = 0;
			int rightX = -1;

			for(int i = 0; i < polygons.size(); i++)
			{
				Polygon curr_poly = (Polygon)polygons.elementAt(i);

				// Ignore the last point if it is the same as the first
				int nPoints = curr_poly.npoints;
				// A closing point that repeats the first would otherwise count as a duplicate
				// vertex.
				if(curr_poly.xpoints[0] == curr_poly.xpoints[nPoints-1] && curr_poly.ypoints[0] == curr_poly.ypoints[nPoints-1])
					nPoints--;
	
				// The ii bound stops before the points added from the current polygon, so
				// duplicates are only checked against earlier polygons.
				int added =0; // Num. New points added per polygon
				for(int n = 0; n < nPoints; n++)
				{
					// See if it is already in the Polygon
					boolean alreadyInArray = false;
	
						// Don't enumerate for the first Polygon (no overlap on 1st pass)
						if(i != 0)
							for (int ii = 0; !alreadyInArray && ii < in_points.size() - added; ii++)
								if ((curr_poly.xpoints[n] == ((Point) in_points.elementAt(ii)).x)
									&& (curr_poly.ypoints[n] ==( (Point) in_points.elementAt(ii)).y))
									alreadyInArray = true;
						
					
					// If not in array, add and see if it meets the criteria for best
					if(!alreadyInArray)
					{
						added++;
						in_points.addElement(new Point(curr_poly.xpoints[n],curr_poly.ypoints[n]));
						// The strict comparison keeps the first point found with the largest x.
						if(curr_poly.xpoints[n] > rightX)
						{
							rightX = curr_poly.xpoints[n];
							rightmost = in_points.size()-1;
						}
					}
				}
			}

			// Get the Starting Point
			Vector out_points = new Vector(in_points.size());
			Point rightmostPoint = (Point)in_points.elementAt(rightmost);
			Point prevPoint = rightmostPoint;

			// Starting with the rightmost point, find the point whose direction
			// from it has the largest downward vertical component
			int next=0;
			// dy/len ranges over [-1, 1]. For rightmost (10,0), candidate (10,5) scores 1 and
			// (0,0) scores 0, so (10,5) is chosen.
			double cos = -1;
			Point p;
			for(int i = 0; i < in_points.size(); i++)
			{
				// Do not match against the point itself
				if(i != rightmost)
				{
					p = (Point)in_points.elementAt(i);
					double len = Math.sqrt(Math.pow(p.x -rightmostPoint.x,2)
						+ Math.pow( p.y - rightmostPoint.y,2));

					double newcos = ((p.y - rightmostPoint.y)/len);
			
					if( newcos > cos)
					{
						next = i;
 						cos =newcos;
					}
				}
			}
		
			// Add the start point and continue with the search
			Point curr = (Point)in_points.elementAt(next);
			out_points.addElement(curr);	
			in_points.removeElementAt(next);
	
			// Keep looping through remaining points to minimize cos
			// Cos = (CurrentPoint - PrevPoint)*(CurrentPoint-NewPoint)
			while(in_points.size()>0)
			{
				// Picks the candidate with the smallest cosine between the back vector (to
				// prevPoint) and the forward vector, which is the straightest continuation. With
				// prev (0,0) and curr (10,0), candidate (20,0) scores -1 and (10,10) scores 0.
				cos =1;
				next=0;
				size=out_points.size();

				// PrevPoint
				Point p1 = prevPoint;
				double len1 = Math.sqrt(Math.pow(p1.x -curr.x,2) + Math.pow(p1.y - curr.y,2));

				for(int i = 0; i < in_points.size(); i++)
				{
					Point p2 = (Point)in_points.elementAt(i);
					double len2 = Math.sqrt(Math.pow(p2.x - curr.x,2) + Math.pow(p2.y - curr.y,2));
					int dot_prod = ((p1.x - curr.x)*(p2.x - curr.x)) + ((p1.y - curr.y)*(p2.y - curr.y));
					double newcos = dot_prod / (len1 * len2);
					if(newcos< cos)
					{
						next = i;
						cos = newcos;
					}
				}
					prevPoint=curr;
					curr = (Point)in_points.elementAt(next);
					
					// Are we back at the start? If so close shop
					if(curr.equals(rightmostPoint))
						break;

					// No - so keep going
					out_points.addElement(curr);	
					in_points.removeElementAt(next);
			}
	
			// Build & return new polygon
			out_points.addElement(rightmostPoint);
			ret = new Polygon();
			for(int i = 0; i < out_points.size(); i++)
			{
				curr = (Point)out_points.elementAt(i);
				ret.addPoint(curr.x,curr.y);
			}
			return ret;
		}
	


		/**
		 * Split a polygon of an ordered list of *contiguous* points
		 * into 3 vertical strips, the middle one taking the given
		 * percentage of the polygon's width.
		 * @return Array of Polygons if successfully split, otherwise null
		 * 			[0] = RIGHT (right of MIDDLE)
		 * 			[1] = MIDDLE
		 * 			[2] = LEFT (left of MIDDLE)
		 * NOTE: Fails if any of the points have an X between X1 and X2 inclusive
		 */
		private Polygon[] splitPolygonVertically(Polygon poly, int middleZonePercent)
		{
			// Example: leftX 0, rightX 100, 20 percent gives zoneDelta (int)(100*0.8/2) = 40, X1 =
			// 40, X2 = 60. At 0 percent X1 = X2 = 50. At 100 percent X1 = leftX, so the leftmost
			// vertex falls inside the strip and the split fails.
			Polygon[] ret = null;

			// Need at least 3 points to continue
			if(poly.npoints < 3) return ret;

			// Find the leftmost & rightmost points
			int leftmost =0;
			int rightmost=0;
			int leftX = poly.xpoints[0];
			int rightX=poly.xpoints[0];
			
			int i;
			// Thanks to the else-if, a point cannot become both the new min and the new max; on
			// ties the first index is kept.
			for(i = 1; i < poly.npoints; i++)
			{
				if(poly.xpoints[i] < leftX)
				{
					leftX = poly.xpoints[i];
					leftmost = i;
				}
				else
				{
					if(poly.xpoints[i] > rightX)
					{
						rightX = poly.xpoints[i];
						rightmost = i;
					}	
				}
			}
		
			// Check that there are no points that lie between X1 and X2
			int zoneDelta =(int)((rightX - leftX)*(1-(float)middleZonePercent/100) /2);
			int X1 = leftX+ zoneDelta;
			int X2 = rightX - zoneDelta;

			boolean can_split = true;
			// No vertex may lie in [X1, X2], so the top and the bottom each cross the strip with a
			// single edge.
			for(i = 0; can_split && i < poly.npoints; i++)
				can_split = ((poly.xpoints[i] < X1) || (poly.xpoints[i]>X2));

			if(!can_split) return ret;

			// Get the Coordinates of Top Line
			boolean found = false;
			int topleft = leftmost;
			// Walks forward with getNextIndex from the leftmost vertex; topleft ends as the last
			// vertex before one lies right of X2. The edge walked first is treated as the top.
			for(i = 0; !found && i <= poly.npoints; i++)
			{
				int n = getNextIndex(topleft,poly.npoints);
				if(poly.xpoints[n] > X2)
					found = true;
				else
					topleft = n;
			}
			
			int topright = getNextIndex(topleft,poly.npoints);
			// The denominator is nonzero: topleft cannot be right of X2 and cannot lie in the
			// strip, so it is left of X1, while topright is right of X2.
			float tg = (float)(poly.ypoints[topright] - poly.ypoints[topleft]) / (poly.xpoints[topright] - poly.xpoints[topleft]);
			// Example: topleft (0,10), topright (100,30) gives tg 0.2, TOPY1 = 10 + 40*0.2 = 18
			// and TOPY2 = 22. The casts truncate.
			int TOPY1 = (int)(poly.ypoints[topleft] + (X1-poly.xpoints[topleft]) * tg);
			int TOPY2 = (int)(poly.ypoints[topleft] + (X2-poly.xpoints[topleft]) * tg);

			// Get the Coordinates of Bottom Line
			found = false;
			int bottomright = rightmost;
			for(i = 0; !found && i <= poly.npoints; i++)
			{
				// The same walk, starting from the rightmost vertex, finds the bottom edge that
				// crosses back over the strip.
				int n = getNextIndex(bottomright,poly.npoints);
				if(poly.xpoints[n] < X1)
					found = true;
				else
					bottomright = n;
			}
			int bottomleft = getNextIndex(bottomright,poly.npoints);
			tg = (float)(poly.ypoints[bottomright] - poly.ypoints[bottomleft]) / (poly.xpoints[bottomright] - poly.xpoints[bottomleft]);
			int BOTY1 = (int)(poly.ypoints[bottomleft] + (X1-poly.xpoints[bottomleft]) * tg);
			int BOTY2 = (int)(poly.ypoints[bottomleft] + (X2-poly.xpoints[bottomleft]) * tg);

			// Create the 3 polygons
			ret = new Polygon[3];
			for(i = 0 ; i < 3 ; i++)
				ret[i] = new Polygon();
		
			// MIDDLE polygon
			ret[1].addPoint(X2, BOTY2);
			ret[1].addPoint(X1, BOTY1);
			ret[1].addPoint(X1, TOPY1);
			ret[1].addPoint(X2, TOPY2);

			// RIGHT polygon
			ret[0].addPoint(poly.xpoints[bottomright], poly.ypoints[bottomright]);
			ret[0].addPoint(X2, BOTY2);
			ret[0].addPoint(X2, TOPY2);
			ret[0].addPoint(poly.xpoints[topright], poly.ypoints[topright]);
			
			// Add the original points between topright and bottomright
			int next = topright;
			while((next = getNextIndex(next,poly.npoints)) != bottomright)
				ret[0].addPoint(poly.xpoints[next], poly.ypoints[next]);
			
			// LEFT polygon
			ret[2].addPoint(X1, BOTY1);
			ret[2].addPoint(poly.xpoints[bottomleft],poly.ypoints[bottomleft]);

			// The left strip takes the original vertices strictly between bottomleft and topleft,
			// then closes through topleft and the top of X1.
			next = bottomleft;
			while((next = getNextIndex(next,poly.npoints)) != topleft)
				ret[2].addPoint(poly.xpoints[next], poly.ypoints[next]);
			ret[2].addPoint(poly.xpoints[topleft],poly.ypoints[topleft]);
			ret[2].addPoint(X1, TOPY1);

			return ret;
		}

		/* Takes a Polygon and cuts it to three subAreas
		   Subarea 1: Top of polygon 
		   Subarea 2: Middle of polygon (intersection)
		   Subarea 3: Bottom of polygon 
		   
		   Parameters:
		     Poly: The polygon to be split
		     middleZonePercent: Percentage of the height of Poly that the middle
		                        Polygon will have 
		   
		   Return: An array of 3 polygons
		           ret[0] = Bottom of Poly
		           ret[1] = Middle of Poly
		           ret[2] = Top of Poly

		           Returns null if the polygon cannot be split
		*/

		private Polygon[]  splitPolygonHorizontally(Polygon poly, int middleZonePercent){

			Polygon[] ret = null;

			// Fewer than three points enclose no area, so null is returned.
			if (poly.npoints >= 3){
				
				int topmost 	  = 0;
				int bottommost	  = 0;
				int topY   = poly.ypoints[0];
				int botY   = poly.ypoints[0];
				int Y1,Y2;
				int RIGHTX1,RIGHTX2,LEFTX1,LEFTX2;
				
				// Vertex 0 seeds both extremes; on equal y values the lowest index is kept.
				for (int i = 1; i<poly.npoints;i++){
					
					if (poly.ypoints[i] < topY){
						
						topY       = poly.ypoints[i];
						topmost    = i;
					}
					else if (poly.ypoints[i] > botY){
					
						botY        = poly.ypoints[i];
						bottommost  = i;
					}
				}
				
				// Half of the height left outside the middle band, cut from each end and truncated
				// to an int. Example: topY 0, botY 100 and middleZonePercent 20 give (100 * 0.8) /
				// 2 = 40, so Y1 = 40 and Y2 = 60.
				int zoneDelta = (int)((botY - topY)* ( 1.0f - ((float)middleZonePercent)/100.0f) / 2.0f);

				Y1 = topY + zoneDelta;
				Y2 = botY - zoneDelta;			

				boolean can_split = true;
					
				// The split goes ahead only when no vertex lies in the band Y1..Y2, ends included,
				// so the middle piece can be built from just two crossing edges; otherwise null is
				// returned. A flat polygon, where topY equals botY, always stops here because
				// every vertex sits on Y1 = Y2.
				for (int i = 0;can_split && i < poly.npoints;++i){
					
					if (poly.ypoints[i] >= Y1 && poly.ypoints[i] <= Y2)
						can_split = false;
				}

				if (can_split){
					
					int topright = topmost;
					boolean found= false;
					float tg;
				
					// Walk forward in index order from the topmost vertex while the next vertex is
					// not below Y2. Since no vertex is in the band, topright ends as the last
					// vertex above Y1 and its successor lies below Y2. The bound of npoints + 1
					// steps ends the walk after one full lap.
					for (int i = 0; !found && i<=poly.npoints;++i){	
						
						int n = getNextIndex(topright,poly.npoints);
						
						if (poly.ypoints[n] > Y2)
							found = true;
						else
							topright = n;
					}

					int botright = getNextIndex(topright,poly.npoints);

					// Inverse slope dx/dy of the crossing edge. The numerator is cast so the
					// division is done in float. The denominator cannot be zero because the two
					// ends lie on opposite sides of the band.
					tg  = (float)(poly.xpoints[botright] - poly.xpoints[topright]) /
						  (poly.ypoints[botright] - poly.ypoints[topright]);

					// x of that edge at Y1 and at Y2, truncated to int.
					RIGHTX1 = (int)(poly.xpoints[topright] + (Y1-poly.ypoints[topright])*tg);
					RIGHTX2 = (int)(poly.xpoints[topright] + (Y2-poly.ypoints[topright])*tg);
								 
					found = false;
					int botleft = bottommost;
				
					// Mirror of the walk above: forward from the bottommost vertex while the next
					// vertex is not above Y1, so botleft ends below Y2 and its successor topleft
					// lies above Y1.
					for (int i = 0; !found && i<=poly.npoints;++i){	
						
						int n = getNextIndex(botleft,poly.npoints);
						
						if (poly.ypoints[n] < Y1)
							found = true;
						else
							botleft = n;
					}
				
					int topleft = getNextIndex(botleft,poly.npoints);		

					tg  = (float)(poly.xpoints[botleft] - poly.xpoints[topleft]) /
						  (poly.ypoints[botleft] - poly.ypoints[topleft]);

					LEFTX1 = (int)(poly.xpoints[topleft] + (Y1-poly.ypoints[topleft])*tg);
					LEFTX2 = (int)(poly.xpoints[topleft] + (Y2-poly.ypoints[topleft])*tg);

					ret = new Polygon[3];

					ret[0] = new Polygon();
					ret[1] = new Polygon();
					ret[2] = new Polygon();
												
					// The corners follow the same cyclic order as the source vertices, so the
					// pieces keep its winding.
					ret[1].addPoint(RIGHTX2,Y2);
					ret[1].addPoint(LEFTX2,Y2);					
					ret[1].addPoint(LEFTX1,Y1);
					ret[1].addPoint(RIGHTX1,Y1);


					ret[0].addPoint(poly.xpoints[botright],poly.ypoints[botright]);

					// Copies the source vertices from botright through botleft in index order,
					// then closes the piece along the Y2 cut.
					for (int next = botright;(next=getNextIndex(next,poly.npoints)) != botleft;)
						ret[0].addPoint(poly.xpoints[next],poly.ypoints[next]);

					ret[0].addPoint(poly.xpoints[botleft],poly.ypoints[botleft]);
					ret[0].addPoint(LEFTX2,Y2);
					ret[0].addPoint(RIGHTX2,Y2);

					ret[2].addPoint(RIGHTX1,Y1);
					ret[2].addPoint(LEFTX1,Y1);
					ret[2].addPoint(poly.xpoints[topleft],poly.ypoints[topleft]);

					// Same for the top piece, from topleft through topright, closed along the Y1
					// cut.
					for (int next = topleft;(next=getNextIndex(next,poly.npoints)) != topright;)
						ret[2].addPoint(poly.xpoints[next],poly.ypoints[next]);
					
					ret[2].addPoint(poly.xpoints[topright],poly.ypoints[topright]);
				}
			}

			return ret;
		}

		/**
		 * Steps one place around the vertex ring, wrapping size - 1 back to 0.
		 */
		private int getNextIndex(int index,int size){

			if (++index >= size)
				index = 0;

			return index;
		}		
  } // End of Inner class

	private static final String a_automaticComponentPlacement = "automaticComponentPlacement";
	private static final String a_graphType        = "graphType";
	private static final String a_enabled          = "enabled";
	private static final String a_depthAngle       = "depthAngle";
	private static final String a_depthRadius	   = "depthRadius";
	private static final String a_pieDepth		   = "pieDepth";
	private static final String a_seriesTooltipLabelType = "seriesTooltipLabelType";
	private static final String a_groupTooltipLabelType = "groupTooltipLabelType";
	private static final String a_markerTooltipType = "markerTooltipType";
	private static final String a_dataDirectorType = "dataDirectorType";
	private static final String a_dataErrorFontBold = "dataErrorFontBold";
	private static final String a_dataErrorFontItalic = "dataErrorFontItalic";
	private static final String a_dataErrorFontSize = "dataErrorFontSize";
	private static final String a_dataErrorFontTypeface = "dataErrorFontTypeface";
	private static final String a_dataRowShownAsASeries = "dataRowShownAsASeries";
	private static final String a_displayGroups    = "displayGroups";
	private static final String a_displayGroupsLimit = "displayGroupsLimit";
	private static final String a_displaySeries    = "displaySeries";
	private static final String a_displaySeriesLimit = "displaySeriesLimit";
	private static final String a_graphicAntialiasing = "graphicAntialiasing";
	private static final String a_group		       = "group";
	private static final String a_height		   = "height"; 
    private static final String a_imageSize        = "ImageSize";
	private static final String a_legendScrollbarPresence = "legendScrollbarPresence";
	private static final String a_legendSeriesCount = "legendSeriesCount";
	private static final String a_legendSeriesStart = "legendSeriesStart";
	private static final String a_lineDataLineDisplayed = "lineDataLineDisplayed";
	private static final String a_markerDisplayed  = "markerDisplayed";
	private static final String a_markerShapeInLegend = "markerShapeInLegend";
	private static final String a_maxBarWidth = "maxBarWidth";
	private static final String a_maxTickLabelAutoFontSize = "maxTickLabelAutoFontSize";
	private static final String a_minTickLabelAutoFontSize = "minTickLabelAutoFontSize";
	private static final String a_mouseActions     = "mouseActions";
	private static final String a_mouseMovingEnabled = "mouseMovingEnabled";
	private static final String a_paretoBarsConnected = "paretoBarsConnected";
	private static final String a_pieBarSeries     = "pieBarSeries";
	private static final String a_pieRotation      = "pieRotation";
	private static final String a_pieTilt          = "pieTilt";
	private static final String a_scatterDataLineDisplayed = "scatterDataLineDisplayed";
	private static final String a_series		   = "series"; 
	private static final String a_seriesObjectCount= "seriesObjectCount";
	private static final String a_scrollbarPresenceGroups         = "scrollbarPresenceGroups";
	private static final String a_scrollbarPresenceSeries         = "scrollbarPresenceSeries";
	private static final String a_startGroup       = "startGroup";
	private static final String a_startColumn      = "startColumn";
	private static final String a_startSeries      = "startSeries";
	private static final String a_startRow         = "startRow";
	private static final String a_textAntialiasing = "textAntialiasing";
    private static final String a_toolTipDelay     = "toolTipDelay";
    private static final String a_width            = "width";
    private static final String a_zoomDirection    = "zoomDirection";
    protected static final String a_fontSizeAbsolute = "fontSizeAbsolute";
    protected static final String a_frameSizeAutomatic = "frameSizeAutomatic";

	private static final String m_updateResourceBundle = "updateResourceBundle";
}
