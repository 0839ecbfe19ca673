package oracle.dss.graph;

import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;

/**
 * Graph view. Declares the constants for graph element types, graph type
 * names, map flags and related settings.
 */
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
}
