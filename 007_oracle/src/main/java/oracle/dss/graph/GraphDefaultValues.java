/*
 * Holds the graph's default settings as protected static final constants and hands each one out
 * unchanged through a public getter, so callers read defaults without building any state. No
 * getter computes, checks or caches anything, and nothing changes after the class loads, so calls
 * may come in any order. Colours appear in three forms: java.awt.Color objects, int values, and
 * Strings beginning with "#". Each getter keeps its field's form, so callers convert according to
 * the getter's return type. Only the two int[] defaults have contents that can change at run time.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.DataviewDefaultValues;

/**
 * Static fields and methods declared here hide, rather than override, any static members with the
 * same names in DataviewDefaultValues. Which value a static call sees therefore depends on the
 * class named at the call site. The protected fields are visible to subclasses and to this
 * package; other code reads them only through the public getters.
 */
public class GraphDefaultValues extends DataviewDefaultValues {
  ////////////////////////////////////General////////////////////////////////////
  protected final static int  graphType = Graph.BAR_VERT_CLUST;
  /**
   * Primitive and String fields here with literal initializers are compile-time constants. Any
   * class that reads one directly gets the value copied into its own compiled code, so after a
   * change here those readers must be recompiled too. Callers that go through the getters see the
   * new value as soon as this class is rebuilt.
   */
  protected final static boolean graphEnabled = true;
  /**
   * Depth angle 45 and depth radius 0 are independent ints; nothing here derives one from the
   * other.
   */
  protected final static int  depthangle = 45 ;  
  protected final static int  depthRadius = 0;
  /**
   * pieDepth 30 and the pieTilt of 10 further down are separate ints with their own getters, and
   * nothing here ties them together.
   */
  protected final static int  pieDepth = 30;
  /**
   * Both tooltip label types take Graph.TLT_MEMBER and the marker tooltip takes
   * Graph.MTT_VALUES_TEXT. These come from Graph's named values rather than literals, so they
   * follow whatever Graph defines for those names.
   */
  protected final static  int seriesTooltipLabelType  = Graph.TLT_MEMBER;
  protected final static  int groupTooltipLabelType  = Graph.TLT_MEMBER;
  protected final static int markerTooltipType = Graph.MTT_VALUES_TEXT;
  /**
   * True by default. There is no separate column-as-series constant here, so this one boolean is
   * the whole default for that choice.
   */
  protected final static  boolean dataRowShownAsASeries =  true;
  /**
   * Line charts default to showing data lines (true), while scatterdatalinedisplayed below
   * defaults to false. They are separate constants, so changing one leaves the other as it is.
   */
  protected final static  boolean linedatalinedisplayed = true;
  protected final static  int pieTilt      = 10;
  /**
   * The value is 30, the same as the number of entries in defaultColor and the 30 in the names of
   * the two line-width getters. Changing this count does not resize that fixed array.
   */
  protected final static  int seriesObjectCount = 30;
   /**
    * Defaults to false. Unlike the rest, this field is read through an instance getter, not a
    * static one.
    */
   protected final static boolean d_drillingEnabled = false;
  /**
   * Written as the hex literal 0x01, which is the int 1. getAutomaticComponentPlacement returns it
   * as a plain int.
   */
  protected final static int automaticComponentPlacement =  0x01 ;

  /**
   * Group and series display counts both start at 0, and their limits are both 50. The getters
   * keep the fields' run-together lowercase spelling, as in getDisplaygroupslimit and
   * getDisplayserieslimit.
   */
  protected final static  int  displaygroups                 = 0;
  protected final static  int  displaygroupslimit            = 50;
  protected final static  int  displayseries                 = 0;
  protected final static  int  displayserieslimit            = 50;
  /**
   * markerdisplayed (true) is a different field from markerVisible further down (false). Their
   * getters, isMarkerdisplayed and isMarkerVisible, differ only in letter case, so pick the right
   * one when changing either default.
   */
  protected final static  boolean markerdisplayed            = true;
  protected final static  boolean markershapeinlegend        = false;
  /**
   * Mouse actions is the int code 1. mousemovingenabled beside it is an independent boolean that
   * defaults to true.
   */
  protected final static  int  mouseactions                = 1;
  protected final static  boolean mousemovingenabled         = true;
  /**
   * Pareto bars default to unconnected. The other pareto defaults (tick step, marker shape, line
   * width and colour) sit with the Y2 axis and marker series groups below.
   */
  protected final static  boolean paretoBarsConnected        = false;
  /**
   * Pie bar series and pie rotation both default to 0 and are returned unchanged by
   * getPieBarSeries and getPierotation.
   */
  protected final static  int pieBarSeries = 0;
  protected final static  int pierotation                    = 0;
  protected final static  boolean scatterdatalinedisplayed   = false;
  /**
   * The group and series scrollbar presence codes are both 1, the same code used by
   * d_legendScrollbarPresence. All three are independent constants, so changing one leaves the
   * others alone.
   */
  protected final static  int scrollbarpresencegroups        = 1;
  protected final static  int scrollbarpresenceseries        = 1;
  /**
   * startgroup, startcolumn, startseries and startrow are four separate zero defaults, each with
   * its own getter. No code here keeps a group start equal to a column start, or a series start
   * equal to a row start.
   */
  protected final static  int startgroup                      = 0;
  protected final static  int startcolumn                     = 0;

  protected final static  int startseries                     = 0;
  protected final static  int startrow                        = 0;
  /**
   * tooltipdelay is 100 and zoomdirection is 0. Both are returned as plain ints with no scaling
   * applied.
   */
  protected final static  int tooltipdelay                    = 100;
  protected final static  int zoomdirection                   = 0;
  /**
   * Absolute font sizing and automatic frame sizing both default to true.
   */
  protected final static  boolean fontsizeabsolute           = true;
  protected final static  boolean frameSizeAutomatic         = true;

  /**
   * The legend series count of 20 and start of 0 are separate from the display limits of 50 above.
   * Nothing in this class links the legend window to the group or series limits.
   */
  protected final static  int  d_legendSeriesCount            = 20;
  protected final static  int  d_legendSeriesStart            = 0;

  /**
   * Legend scrollbar presence uses the same code 1 as the group and series scrollbar defaults, but
   * as its own constant.
   */
  protected final static  int  d_legendScrollbarPresence      = 1;
  


  ///////////////////////////////GraphVC defaults  
  protected final static  int  d_maxBarWidth                  = 2000;
  /**
   * Automatic tick-label font sizing runs from the minimum of 600 below up to this 1100. The X1,
   * Y1, Y2 and O1 proportional tick font sizes of 1099 fall inside that range, 1 below the
   * maximum. The z-axis tick default of 2000 lies above it.
   */
  protected final static  int  d_maxTickLabelAutoFontSize     = 1100;
  protected final static  int  d_minTickLabelAutoFontSize     = 600;
  /**
   * The default image is square, 400 by 400, returned by getImageHeight and getImageWidth.
   */
  protected final static  int  d_imageHeight                  = 400;
  protected final static  int  d_imageWidth                   = 400;
  /**
   * Data error text uses a plain font at size 10, neither bold nor italic, with the typeface
   * "Dialog", one of Java's logical font names. The other typefaces in this class use the logical
   * name "SansSerif".
   */
  protected final static  boolean d_dataErrorFontBold         = false;
  protected final static  boolean d_dataErrorFontItalic       = false;
  protected final static  int  d_dataErrorFontSize            = 10;
  protected final static  String d_dataErrorFontTypeface      = "Dialog";
  /**
   * Both antialiasing defaults are off, for text and graphics alike. They are read by the first
   * two getters further down.
   */
  protected final static boolean graphTextAntialiasing        = false;
  protected final static boolean graphGraphicAntialiasing     = false;
  /**
   * A default of -1, returned as is by getTotalMeasures. Nothing in this class replaces it with a
   * computed count.
   */
  protected final static int totalMeasures = -1;

  /**
   * Marker size default of 30, returned by getDataMarkerSize. It is unrelated to legendMaxSize and
   * the marker text radius further down.
   */
  protected final static int dataMarkerSize                   = 30; 

  /**
   * Exceptional raiser colours are Strings starting with "#", not Color objects or ints, so
   * callers must parse them. The border string "#0" is the same text used for the panel grid and
   * zero-line colours below.
   */
  protected final static String exceptionalRaiserFillColor    = "#ffffff";
  protected final static String exceptionalRaiserBorderColor  = "#0";
  
  /**
   * The background fill colour and the plain background colour are separate constants that both
   * hold Color.white. java.awt.Color is immutable, so callers cannot alter the shared instance.
   */
  protected final static  Color graphBackgroundFillColor         = Color.white;
  protected final static  boolean graphBackgroundFillTransparent = false;
  protected final static  Color graphBackgroundColor              = Color.white;
  protected final static  int graphHeightInVC                   = 32000;
  protected final static  int pointsPerInch                     = 72;
  /**
   * True here, while the left and right wall SharePanelProperty defaults below are both false.
   * These are distinct constants with separate getters, and no code here reconciles them.
   */
  protected final static  boolean sharePanelProperties          = true;

  /**
   * The fill string "#cccccc" equals the left and right wall fill strings, each a separate
   * constant. The fill is opaque by default.
   */
  protected final static  String threeDPanelfillColor          = "#cccccc";
  protected final static  boolean threeDPanelfillTransparent   = false;

  //3d Floor
  protected final static  int threeDFloorBorderColor        =  0xff000000;
  /**
   * Floor border transparency is false. Its getter uses the get prefix rather than is, as the wall
   * getters do too.
   */
  protected final static  boolean threeDFloorBorderTransparent=  false;

  //3D Left Wall
  protected final static  String threeDLeftWallFillColor    = "#cccccc";
  /**
   * The left wall border uses the same int colour value as the floor border, and all three left
   * wall booleans are false. This group's getters use the get prefix even for booleans.
   */
  protected final static  int threeDLeftWallBorderColor    = 0xff000000;
  protected final static  boolean threeDLeftWallBorderTransparent = false;
  protected final static  boolean threeDLeftWallFillTransparent = false;
  protected final static  boolean threeDLeftWallSharePanelProperty = false;

  //3D RightWall
  protected final static  String threeDRightWallFillColor    =  "#cccccc";
  /**
   * Right wall defaults match the left wall value for value, but as separate constants, so
   * changing one side leaves the other as it is.
   */
  protected final static  int threeDRightWallBorderColor    = 0xff000000;
  protected final static  boolean threeDRightWallBorderTransparent = false;
  protected final static  boolean threeDRightWallFillTransparent = false;
  protected final static  boolean threeDRightWallSharePanelProperty = false;

  //ThreeD Matrix Settings
  protected final static  double threeDViewMatrixFocusFactor  = 50;
  /**
   * The view matrix fields are doubles. Integer literals such as 50 and 0 are widened to 50.0 and
   * 0.0, while PanX, PanY, TranslationY and ViewerZ carry fractional parts. Isometric projection
   * defaults to off.
   */
  protected final static  boolean threeDViewMatrixIsometricProjection  = false;
  /**
   * The light source position defaults to x 0, y 40, z 100.
   */
  protected final static  double threeDViewMatrixLightSourceX  =0;
  protected final static  double threeDViewMatrixLightSourceY = 40;
  protected final static  double threeDViewMatrixLightSourceZ = 100;
  protected final static  double threeDViewMatrixPanX = 39.3;
  protected final static  double threeDViewMatrixPanY = 60.7;
  /**
   * Size is 30, 25 and 30 along x, y and z. Wall thickness below is 20 on each axis.
   */
  protected final static  double threeDViewMatrixSizeX = 30;
  protected final static  double threeDViewMatrixSizeY = 25;
  protected final static  double threeDViewMatrixSizeZ = 30;
  /**
   * Square risers default to true and are read through get3DViewMatrixSquareRisers, which uses the
   * get prefix.
   */
  protected final static  boolean threeDViewMatrixSquareRisers = true;
  protected final static  double threeDViewMatrixTranslationX=65; 
  protected final static  double threeDViewMatrixTranslationY= 42.5;
  protected final static  double threeDViewMatrixTranslationZ = 50;
  protected final static  double threeDViewMatrixViewerX = 50;
  protected final static  double threeDViewMatrixViewerY = 49;
  protected final static  double threeDViewMatrixViewerZ = 36.8;
  protected final static  double threeDViewMatrixWallThickX = 20;
  protected final static  double threeDViewMatrixWallThickY = 20;
  protected final static  double threeDViewMatrixWallThickZ = 20;
  /**
   * Zoom factor and focus factor both default to 50.
   */
  protected final static  double threeDViewMatrixZoomFactor = 50;


  ///////////////////////////Axes Defaults ////////////////////

  //X1 Axis Defaults
  protected final static  boolean x1AxisMinAutoScaled = true;
  /**
   * The X1, Y1 and Y2 axes share most defaults: both autoscale ends on, automatic major tick step,
   * log base 10 with logarithmic scaling off, line width 0 with a black Color line, visible min
   * and max labels, ascending, and autoscaled from zero. They differ in location, and only the Y
   * axes carry a tick step.
   */
  protected final static  boolean x1AxisMaxAutoScaled = true;
  protected final static  boolean x1AxisTickAuto  = true;
  /**
   * A log base of 10 is kept even though logarithmic scaling is off by default. The two values are
   * independent constants.
   */
  protected final static  double  x1AxisLogBase =  10;
  protected final static  boolean x1AxisScaledLogarithmic = false; 
  protected final static  int  x1AxisLineWidth  = 0;
  /**
   * Axis line colours are Color objects, while the major tick line colours further down are ints,
   * so the two kinds are converted differently.
   */
  protected final static  Color   x1AxisLineColor = Color.black;
  protected final static  boolean x1AxisVisible = true;
  protected final static    boolean x1AxisMaxLabelVisible = true;
  protected final static   boolean x1AxisMinLabelVisible = true;
  protected final static   boolean x1AxisAscending  = true;
  /**
   * X1 and Y1 use location 0, while Y2 uses 1.
   */
  protected final static   int x1AxisLocation  = 0;
  protected final static   boolean x1AxisAutoScaledFromZero = true;

  //Y1 Axis Defaults
  protected final static  boolean y1AxisMinAutoScaled = true;
  protected final static  boolean y1AxisMaxAutoScaled = true;
  protected final static  boolean y1AxisTickAuto = true;
  protected final static  double y1AxisLogBase =  10;
  protected final static  boolean y1AxisScaledLogarithmic = false; 
  /**
   * A Y1 tick step of 10 exists alongside y1AxisTickAuto being true. The getter returns this step
   * regardless of that flag, so the caller decides which applies.
   */
  protected final static  double y1AxisTickStep = 10;
  protected final static  int y1AxisLineWidth  = 0;
  protected final static  Color   y1AxisLineColor = Color.black;
  protected final static  boolean y1AxisVisible = true;
  protected final static  boolean y1AxisMaxLabelVisible = true;
  protected final static  boolean y1AxisMinLabelVisible = true;
  protected final static  boolean y1AxisAscending = true;
  protected final static  int y1AxisLocation  = 0;
  protected final static  boolean y1AxisAutoScaledFromZero = true;

  //Y2 Axis Defaults
  protected final static  boolean y2AxisMinAutoScaled = true;
  protected final static  boolean y2AxisMaxAutoScaled = true;
  protected final static  boolean y2AxisTickAuto = true;
  protected final static  double y2AxisLogBase =  10;
  protected final static  boolean y2AxisScaledLogarithmic = false; 
  /**
   * Y2 has two tick steps: 15 here and 10 for pareto charts. Neither getter chooses between them,
   * so the caller picks the one to use.
   */
  protected final static  double y2AxisTickStep = 15;
  protected final static  double paretoY2AxisTickStep = 10;
  protected final static  int y2AxisLineWidth  = 0;
  protected final static  Color   y2AxisLineColor = Color.black;
  protected final static  boolean y2AxisVisible = true;
  protected final static  boolean y2AxisMaxLabelVisible = true;
  protected final static  boolean y2AxisMinLabelVisible = true;
  protected final static  boolean y2AxisAscending = true;
  protected final static  int y2AxisLocation  = 1;
  protected final static  boolean y2AxisAutoScaledFromZero = true;


  //O1-Axis Defaults
  protected final static  int O1LineWidth = 0;
  /**
   * The O1 axis has only width, colour and visibility defaults, with no scaling fields like the X1
   * and Y axes have.
   */
  protected final static  Color O1LineColor = Color.black;
  protected final static  boolean O1Visible = true;

  //General Tick Label Properties
  protected final static  int tickLabelSkipMode  = 1;
  /**
   * Skip mode is 1, count 0 and first 0. The z-axis skip defaults further down repeat these
   * numbers as separate constants, so changing these does not change those.
   */
  protected final static  int tickLabelSkipCount  = 0;
  protected final static  int tickLabelSkipFirst  = 0;

  //X1 Tick Label Font Properties
  protected final static  String X1TickFontTypeface =  "SansSerif";
  /**
   * X1 tick labels default to "SansSerif", style 0, size 10, rotation 0, alignment 0, proportional
   * size 1099, with automatic fitting and staggering off; Y1 and Y2 repeat these except for
   * alignment 4. Tick font colours are ints, while the legend, marker, pie and title font colours
   * are Color objects.
   */
  protected final static  int X1TickFontColor = 0xff000000;

  protected final static  int X1TickFontStyle   =  0;
  protected final static  int X1TickFontSize   =   10;
  protected final static  int X1TickTextRotation  = 0;
  protected final static  int X1TickHorizontalAlignment = 0;
  protected final static  int X1TickGraphProportionalFontSize = 1099;
  protected final static  boolean X1TickTextFittingAutomatic  = false;
  protected final static  boolean X1TickStaggered = false;

  //Y1 Tick Label Font Properties
  protected final static  String Y1TickFontTypeface =  "SansSerif";
  protected final static  int Y1TickFontColor = 0xff000000;
  protected final static  int Y1TickFontStyle   =  0;
  protected final static  int Y1TickFontSize   =   10;
  protected final static  int Y1TickTextRotation  = 0;
  /**
   * Y1 and Y2 tick labels use alignment 4, while X1 and O1 use 0.
   */
  protected final static  int Y1TickHorizontalAlignment = 4;
  protected final static  int Y1TickGraphProportionalFontSize = 1099;
  protected final static  boolean Y1TickTextFittingAutomatic  = false;
  protected final static  boolean Y1TickStaggered = false;

  //Y2 Tick Label Font Properties
  protected final static  String Y2TickFontTypeface =  "SansSerif";
  protected final static  int Y2TickFontColor = 0xff000000;
  protected final static  int Y2TickFontStyle   =  0;
  protected final static  int Y2TickFontSize   =   10;
  protected final static  int Y2TickTextRotation  = 0;
  protected final static  int Y2TickHorizontalAlignment = 4;
  protected final static  int Y2TickGraphProportionalFontSize = 1099;
  protected final static  boolean Y2TickTextFittingAutomatic  = false;
  protected final static  boolean Y2TickStaggered = false;

  /// General Legend Properties
  protected final static  int  labelPosition  =  1;  
  /**
   * Label position 1 and legend position 2 are separate codes with their own getters. The label
   * position sits among the legend defaults even though its name has no Legend.
   */
  protected final static  int  legendPosition  = 2;
  /**
   * Legend border and fill are both transparent by default, even though border and fill colours
   * are also given.
   */
  protected final static  boolean legendBorderTransparent = true;
  protected final static  boolean legendFillTransparent = true;
  protected final static  int      legendBorderColor  = 0xff000000;  //black
  /**
   * Legend fill colour is an int, like the border colour beside it, not a Color object.
   */
  protected final static  int      legendFillColor = 0xffffffff;
  protected final static  boolean legendVisible  =  true;
  /**
   * Legend 3D surface position 1, orientation 2 and text position 0 are separate int codes.
   */
  protected final static  int legendThreeDSurfacePosition  = 1;

  //General Legend Data Properties
  protected final static  boolean legendMarkersPerRowAutomatic =  false;
  /**
   * Markers per row is not automatic, and its count is 0.
   */
  protected final static  int legendMarkersPerRow = 0;
  protected final static  int    legendTextPosition = 0;
  protected final static  int    legendOrientation  = 2;
  protected final static  int    legendMaxSize =  1000;


  //Legend  Font Properties
  protected final static  String legendFontTypeface = "SansSerif";
  /**
   * The legend font is "SansSerif" in Color.black, style 0, size 10, alignment 2. Its proportional
   * size of 1099 lies inside the 600 to 1100 automatic range set by the two fields after it, and
   * automatic fitting is off.
   */
  protected final static  Color   legendFontColor = Color.black; 
  protected final static  int  legendFontStyle   =  0 ;
  protected final static  int  legendFontSize   =   10;
  protected final static  int  legendHorizontalAlignment = 2;
  protected final static  int  legendGraphProportionalFontSize = 1099;
  protected final static  boolean legendTextFittingAutomatic  = false;
  protected final static  int legendMaxAutoFontSize = 1100;
  protected final static  int legendMinAutoFontSize = 600;


  // Marker Defaults
  protected final static  boolean markerVisible = false;
  /**
   * Marker text is hidden by default, with text place 1 and a "SansSerif" font in Color.black,
   * style 2, size 10. Its proportional size is 1000, not the 1099 used by most labels.
   */
  protected final static  int markerTextPlace = 1;
  protected final static  String markerFontTypeface = "SansSerif";
  protected final static  Color   markerFontColor = Color.black; 
  protected final static  int  markerFontStyle   =  2 ;
  protected final static  int  markerFontSize   =   10;
  protected final static  int  markerGraphProportionalFontSize = 1000;
  /**
   * Marker text angle is 90 and radius is 20. Their getters keep the Default suffix of these
   * fields.
   */
  protected final static  int markerTextAngleDefault = 90;
  protected final static  int markerTextRadiusDefault = 20;

  //Pie Defaults
  protected final static  Color pieColor = Color.white;
  /**
   * The pie fill is white but transparent by default. The border colour below is an int and is
   * also transparent.
   */
  protected final static  boolean pieFillTransparent =  true;
  protected final static  int pieBorderColor = 0xff000000;
  protected final static  boolean pieBorderTransparent = true;
  /**
   * An empty string, not null, so callers can use it without a null check.
   */
  protected final static  String pieLabelText =  ""; 
  /**
   * The pie label font is "SansSerif" in Color.black, style 0, size 10, proportional size 1099.
   * The slice label defaults further down repeat these values as separate constants.
   */
  protected final static  String pieLabelFontTypeface =  "SansSerif";
  protected final static  Color  pieLabelFontColor  = Color.black;
  protected final static  int pieLabelFontStyle =  0;
  protected final static  int pieLabelFontSize = 10;
  protected final static  int pieLabelGraphProportionalFontSize = 1099;


  //Plotting Area Settings
  protected final static  Color plotAreaColor = Color.white;
  /**
   * The plot area defaults to an opaque white fill with a visible border, the reverse of the
   * legend's transparent border and fill.
   */
  protected final static  boolean plotAreaFillTransparent = false;
  protected final static  int plotAreaBorderColor = 0xff000000;
  protected final static  boolean plotAreaBorderTransparent =  false;
  protected final static  boolean quadrantLineVisible = true;
  /**
   * Quadrant lines are visible by default, with a String colour, width 3, and one line each on x
   * and y.
   */
  protected final static  String quadrantLineColor = "#64ff";
  protected final static  int quadrantLineWidth = 3;
  protected final static  int quadrantLineCountX = 1;
  protected final static  int quadrantLineCountY = 1;
  /**
   * Both quadrant line values use the same double literal, and their getters return it unchanged.
   */
  protected final static  double quadrantLineValueX = 1.234567E301;
  protected final static  double quadrantLineValueY = 1.234567E301;

  //Ring Settings
  protected final static  String ringTotalLabelFontTypeface =  "SansSerif";
  /**
   * The ring total label font is "SansSerif" in Color.black, style 0, size 10. Its proportional
   * size of 1539 is the same number as titleGraphProportionalFontSize.
   */
  protected final static  Color ringTotalLabelFontColor =  Color.black;
  protected final static  int  ringTotalLabelFontStyle   =   0;
  protected final static  int  ringTotalLabelFontSize    =  10;
  protected final static  int ringTotalLabelGraphProportionalFontSize = 1539;  


  //SlicseLabels
  protected final static  String sliceLabelFontTypeface =  "SansSerif";
  /**
   * Slice labels are visible by default, with text type 1 and rotation 0. Their font defaults
   * match the pie label ones.
   */
  protected final static  Color   sliceLabelFontColor =Color.black;
  protected final static  int  sliceLabelFontStyle   =   0;
  protected final static  int  sliceLabelFontSize    =  10;
  protected final static  int  sliceLabelTextType =1;
  protected final static  int sliceLabelGraphProportionalFontSize = 1099;
  protected final static  boolean sliceLabelVisible  = true;
  protected final static  int sliceLabelTextRotation = 0;





  //Stock Settings
  protected final static  int stockMarkerFallingColor =  -3407872;
  /**
   * The stock falling, rising and volume colours are signed decimal ints rather than hex literals,
   * in the same form as the entries of defaultColor.
   */
  protected final static  int stockMarkerRisingColor =   -16724992;
  protected final static  int volumeMarkerFillColor =    -16777012;



  //O1TickLabels
  protected final static  int O1TickFontColor =  0xff000000;
  /**
   * O1 tick labels carry defaults the other axes lack: auto rotation, wrapping and word wrap.
   */
  protected final static  int O1TickFontStyle =  0;
  protected final static  int O1TickFontSize =  10;
  protected final static  String O1TickFontTypeface =  "SansSerif";
  protected final static  int O1TickTextRotation =  0;
  /**
   * Only O1 has an auto-rotation default, 2, and it is separate from O1TickTextRotation, which is
   * 0.
   */
  protected final static  int O1TickAutoRotation =  2;
  protected final static  int O1TickGraphProportionalFontSize = 1099;

  protected final static  boolean O1TickTextFittingAutomatic  =  false;
  protected final static  boolean O1TickLabelStaggered = false;
  /**
   * Label wrapping and word wrap are two independent flags, both false.
   */
  protected final static  boolean O1TickLabelWrapped = false;
  protected final static  boolean O1TickWordWrapEnabled = false;
  protected final static  int     O1TickHorizontalAlignment = 0 ;// center
  //O1Major Ticks
  protected final static  boolean O1MajorTickVisible = true;
  /**
   * The O1, X1, Y1 and Y2 major ticks share identical defaults: visible, an int colour, width 0
   * and style 0. Each axis still has its own constants.
   */
  protected final static  int  O1MajorLineColor  = 0xff000000;
  protected final static  int  O1MajorLineWidth   = 0;
  protected final static  int  O1MajorTickStyle   = 0;

  //X1 Major Ticks
  protected final static  boolean X1MajorTickVisible = true;  
  protected final static  int X1MajorLineColor =   0xff000000;
  protected final static  int  X1MajorLineWidth  = 0;
  protected final static  int  X1MajorTickStyle   = 0;

  //Y1 Major Ticks
  protected final static  boolean Y1MajorTickVisible = true;  
  protected final static  int     Y1MajorLineColor   = 0xff000000;
  protected final static  int     Y1MajorLineWidth   =   0;
  protected final static  int     Y1MajorTickStyle   = 0;

  //Y2 Major Ticks
  protected final static  boolean Y2MajorTickVisible = true;  
  protected final static  int Y2MajorLineColor =   0xff000000;
  protected final static  int  Y2MajorLineWidth  = 0;
  protected final static  int  Y2MajorTickStyle   = 0;

  //Marker series Defulats
  protected final static  int  paretoMarkerShape = 1;
  /**
   * The pareto line width of 3 equals lineWidthForFirst30 but is a separate constant. The pareto
   * marker shape is 1.
   */
  protected final static  int  paretoLineWidth   = 3;
  /**
   * -256*256 is evaluated at compile time to the int -65536. The product fits in an int, so
   * nothing overflows.
   */
  protected final static  int  paretoLineColor   = -256*256; //Color.RED.getRGB();
  /**
   * Shape code 1 matches the first entry of defaultMarkerShape. That array has exactly six
   * entries, indexes 0 to 5.
   */
  protected final static  int  markerShapeAfterSix   = 1;
  /**
   * The bubble marker shape is 2 and the default marker type is 0.
   */
  protected final static  int  bubbleMarkerShape   = 2;
  protected final static  int    defaultMarkerType = 0 ;

  //SeriesDefaultProperties
  protected final static int[] defaultColor =
  {-16737895, -6684673, -16724992, -103, -3381556, -16750951, -26215,
   -6684775, -16737844, -3355495, -6711040, -6736999, -26317, -3342337,
   -16724788, -13421671, -16738048, -154, -26113, -16751002, -16724737,
   -10066432, -10092442, -3381658, -13108, -10092544, -3381709, -16751104,
   -6710785, -16777114};

  /**
   * Six shape codes, 1 through 6. The final modifier fixes only the array reference, so the
   * elements remain writable.
   */
  protected final static int[] defaultMarkerShape = {1,2,3,4,5,6};
  /**
   * Line width is 3 for the first 30 and 0 after that. The 30 appears only in the names; no code
   * here compares against seriesObjectCount.
   */
  protected final static int lineWidthForFirst30 = 3;
  protected final static int lineWidthForAfter30 = 0;

  /**
   * assignedToY2All (false) and assignedToY2For1 (true) are independent flags, and neither getter
   * checks the other.
   */
  protected final static  boolean assignedToY2All =  false;
  protected final static boolean assignedToY2For1 = true;

  /**
   * Fit line type 0, returned by getSeriesDefaultFitlineType.
   */
  protected final static int defaultFitlineType   = 0;

  /**
   * seriesBorderColor and seriesDefaultBorderColor hold the same int, and both border transparency
   * flags are false. seriesBorderUsingDefaults (false) is separate, and nothing in this class
   * switches between the two sets.
   */
  protected final static   int seriesBorderColor = 0xff000000;
  protected final static  boolean seriesBorderTransparent = false;
  /**
   * Pie slice explode defaults to 0.
   */
  protected final static  int seriesPieSliceExplode = 0;

  /**
   * Series fill defaults to opaque.
   */
  protected final static  boolean seriesTransparent = false; 

  protected final static  boolean seriesBorderUsingDefaults = false;
  protected final static  int seriesDefaultBorderColor = 0xff000000;
  protected final static  boolean seriesDefaultBorderTransparent = false;

  //////////////////////////////Title parts////////////////////////////////////////
  //
  // O1 Title properties
  protected final static  boolean O1TitleVisible = false;
  /**
   * The axis titles (O1, X1, Y1, Y2, z) share their defaults: hidden, alignment 0, "SansSerif" in
   * Color.black, style 2, size 10, proportional size 1000. Only rotation differs. Every title,
   * subtitle and footnote text default is the empty string, not null.
   */
  protected final static  String  O1TitleText = "";
  protected final static  int     O1TitleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  O1TitleFontTypeface = "SansSerif";
  protected final static  Color   O1TitleFontColor =  Color.black;
  protected final static  int O1TitleFontStyle = 2;
  protected final static  int O1TitleFontSize  = 10;
  protected final static  int O1TitleTextRotation = 0;
  protected final static  int O1TitleGraphProportionalFontSize = 1000;

  //
  // X1 Title properties
  protected final static  boolean X1TitleVisible = false;
  protected final static  String  X1TitleText = "";
  protected final static  int     X1TitleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  X1TitleFontTypeface = "SansSerif";
  protected final static  Color   X1TitleFontColor =  Color.black;
  protected final static  int X1TitleFontStyle = 2;
  protected final static  int X1TitleFontSize  = 10;
  protected final static  int X1TitleTextRotation = 0;
  protected final static  int X1TitleGraphProportionalFontSize = 1000;

  //
  // Y1 Title properties 
  protected final static  boolean Y1TitleVisible = false;
  protected final static  String  Y1TitleText = "";
  protected final static  int     Y1TitleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  Y1TitleFontTypeface = "SansSerif";
  protected final static  Color   Y1TitleFontColor =  Color.black;
  protected final static  int Y1TitleFontStyle = 2;
  protected final static  int Y1TitleFontSize  = 10;
  /**
   * Y1 title rotation is 1, Y2's is 2, and the other titles use 0.
   */
  protected final static  int Y1TitleTextRotation = 1;
  protected final static  int Y1TitleGraphProportionalFontSize = 1000;

  //
  // Y2 Title properties 
  protected final static  boolean Y2TitleVisible = false;
  protected final static  String  Y2TitleText = "";
  protected final static  int     Y2TitleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  Y2TitleFontTypeface = "SansSerif";
  protected final static  Color   Y2TitleFontColor =  Color.black;
  protected final static  int Y2TitleFontStyle = 2;
  protected final static  int Y2TitleFontSize  = 10;
  protected final static  int Y2TitleTextRotation = 2;
  protected final static  int Y2TitleGraphProportionalFontSize = 1000;
  //
  // Z Title properties 
  protected final static  boolean zTitleVisible = false;
  protected final static  String  zTitleText = "";
  protected final static  int     zTitleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  zTitleFontTypeface = "SansSerif";
  protected final static  Color   zTitleFontColor =  Color.black;
  protected final static  int zTitleFontStyle = 2;
  protected final static  int zTitleFontSize  = 10;
  protected final static  int zTitleGraphProportionalFontSize = 1000;
  protected final static  int zTitleTextRotation = 0;

  //
  // Title properties 
  protected final static  boolean      titleVisible = false;
  /**
   * The main title is hidden and empty, with size 18 and proportional size 1539. Both are larger
   * than the subtitle's 15 and 1099, and vertical alignment is 0.
   */
  protected final static  String  titleText = "";
  protected final static  int     titleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  titleFontTypeface = "SansSerif";
  protected final static  Color   titleFontColor =  Color.black;
  protected final static  int titleFontStyle = 2;
  protected final static  int titleFontSize  = 18;
  protected final static  int titleTextRotation = 0;

  protected final static  int titleVerticalAlignment = 0;
  protected final static  int titleGraphProportionalFontSize = 1539;


  //Title bounds
  protected final static  int titleRect_Height = 1800;
  /**
   * The title rectangle has height 1800, width 29850, X -15340 and Y 15820. X plus width gives
   * 14510.
   */
  protected final static  int titleRect_Width = 29850;
  protected final static  int titleRect_X = -15340;  
  protected final static  int titleRect_Y = 15820;

  //
  // Subtitle properties 
  protected final static  boolean      subtitleVisible = false;
  /**
   * The subtitle is hidden and empty, with alignment 0 and a "SansSerif" font in Color.black,
   * style 2, size 15.
   */
  protected final static  String  subtitleText = "";
  protected final static  int     subtitleHorizontalAlignment = 0;

  //Font settings
  protected final static  String  subtitleFontTypeface = "SansSerif";
  protected final static  Color   subtitleFontColor =  Color.black;
  protected final static  int     subtitleFontStyle = 2;
  protected final static  int     subtitleFontSize  = 15;
  protected final static  int     subtitleTextRotation = 0;

  protected final static  int subtitleVerticalAlignment = 0;
  protected final static  int subtitleGraphProportionalFontSize = 1099;


  //Subtitle bounds
  protected final static  int subtitleRect_Height = 1539;
  /**
   * The subtitle rectangle has height 1539, width 25806, X -13278 and Y 14181. X plus width gives
   * 12528, and the width is 4044 less than the title's.
   */
  protected final static  int subtitleRect_Width = 25806;
  protected final static  int subtitleRect_X = -13278;  
  protected final static  int subtitleRect_Y = 14181;

  //
  // Footnote properties 
  protected final static  boolean footnoteVisible = false;
  /**
   * The footnote is hidden and empty. It uses alignment 4 rather than the 0 of the title and
   * subtitle, style 0 rather than 2, size 10, and proportional size 1099.
   */
  protected final static  String  footnoteText = "";
  protected final static  int     footnoteHorizontalAlignment = 4;

  //Font settings
  protected final static  String  footnoteFontTypeface = "SansSerif";
  protected final static  Color   footnoteFontColor =  Color.black;
  protected final static  int footnoteFontStyle = 0;
  protected final static  int footnoteFontSize  = 10;
  protected final static  int footnoteTextRotation = 0;

  protected final static  int footnoteVerticalAlignment = 0;
  protected final static  int footnoteGraphProportionalFontSize = 1099;


  //Footnote bounds
  protected final static  int footnoteRect_Height = 1574;
  /**
   * The footnote rectangle has positive X (860) and negative Y (-14271), the opposite signs from
   * the title and subtitle rectangles. X plus width gives 15569.
   */
  protected final static  int footnoteRect_Width = 14709;
  protected final static  int footnoteRect_X = 860;  
  protected final static  int footnoteRect_Y = -14271;

  //end Footnote properties

  protected final static  boolean  zPanelGridVisible =  false;
  protected final static  String   zPanelGridColor = "#0";

  /**
   * z tick labels default to "SansSerif", an int colour, style 0, size 10 and rotation 0.
   */
  protected final static  String  zTickLabelFontTypeface =  "SansSerif";
  protected final static  int  zTickLabelFontColor = 0xff000000;
  protected final static  int  zTickLabelFontStyle   =  0;
  protected final static  int  zTickLabelFontSize   =  10;
  /**
   * 2000 is larger than the 1099 used for the X1, Y1, Y2 and O1 tick labels, and above the 1100
   * maximum of the automatic tick label range.
   */
  protected final static  int  zTickLabelGraphProportionalFontSize = 2000;
  protected final static  int  zTickLabelTextRotation  = 0;

  /**
   * These repeat tickLabelSkipMode, tickLabelSkipCount and tickLabelSkipFirst as separate
   * constants, so changing the general values does not change these.
   */
  protected final static  int  zTickLabelSkipMode = 1;
  protected final static  int  zTickLabelSkipCount = 0;
  protected final static  int  zTickLabelSkipFirst = 0;

  /**
   * Data director type 0, returned by getDataDirectorType.
   */
  protected final static  int  dataDirectorType = 0;

  protected final static boolean xPanelGridVisible = false;
  protected final static  String   xPanelGridColor = "#0";  //black
  protected final static boolean yPanelGridVisible = false;
  protected final static  String  yPanelGridColor = "#0";

  /**
   * The Y1 and Y2 zero lines default to hidden, String colour "#0" and width 2. y3DMarkerGridLine
   * uses the same colour string with width 0.
   */
  protected final static boolean y1ZeroLineVisible = false;
  protected final static boolean y2ZeroLineVisible = false;
  protected final static  String  y1ZeroLineLineColor = "#0";//black
  protected final static  int   y1ZeroLineLineWidth = 2;
  protected final static  String  y2ZeroLineLineColor = "#0";
  protected final static  int   y2ZeroLineLineWidth = 2;
  protected final static  String  y3DMarkerGridLineColor = "#0";
  protected final static  int     y3DMarkerGridLineWidth = 0;

  //*************************************************************
  //
  // methods
  //
  //*************************************************************
  public static  boolean  isGraphTextAntialiasing()  {
    // Like every static getter below, this returns the constant with no lookup or side effect, so
    // it may be called at any time and in any order.
    return graphTextAntialiasing;
  }
  public static  boolean isGraphGraphicAntialiasing()  {
    return graphGraphicAntialiasing;
  }

  public static int getGraphType() {
    // Returns the value of Graph.BAR_VERT_CLUST as stored in graphType.
    return graphType;
  }

  public static boolean isGraphEnabled() {
    return graphEnabled;
  }

  public static int getAutomaticComponentPlacement() {
    return automaticComponentPlacement;
  }

  public static int getDataDirectorType() {
    return dataDirectorType;
  }

  /**
   * Returns depthangle. Only the method name capitalises Angle, so search for the lowercase field
   * when tracing uses.
   */
  public static int getDepthAngle() {
    return depthangle;
  }

  public static int getDepthRadius() {
    return depthRadius;
  }
  public static boolean isParetoBarsConnected() {
    return paretoBarsConnected;
  }
  public static int getPieDepth() {
    return pieDepth;
  }
  public static   int getSeriesTooltipLabelType()  {
    return seriesTooltipLabelType;
  }
  public static   int getGroupTooltipLabelType()  {
    return groupTooltipLabelType;
  }

  public static   int getMarkerTooltipType() {
    return markerTooltipType;
  }

  public static boolean isDataRowShownAsASeries() {
    return dataRowShownAsASeries;
  }

  /**
   * The name has an extra d (LinedDisplayed) that the field linedatalinedisplayed lacks.
   */
  public static boolean isLineDataLinedDisplayed() {
    return linedatalinedisplayed;
  }

  public static int getPieTilt() {
    return pieTilt;
  }

  public static int getSeriesObjectCount() {
    return seriesObjectCount;
  }

  public static int getDisplaygroups() {
    return displaygroups;
  }

  public static int getDisplaygroupslimit() {
    return displaygroupslimit;
  }

  public static int getDisplayseries() {
    return displayseries;
  }

  public static int getDisplayserieslimit() {
    return displayserieslimit;
  }

  public static boolean isMarkerdisplayed() {
    return markerdisplayed;
  }

  public static boolean isMarkershapeinlegend() {
    return markershapeinlegend;
  }

  public static int getMouseactions() {
    return mouseactions;
  }

  public static boolean isMousemovingenabled() {
    return mousemovingenabled;
  }

  public static int getPieBarSeries() {
    return pieBarSeries;
  }

  public static int getPierotation() {
    return pierotation;
  }

  public static boolean isScatterdatalinedisplayed() {
    return scatterdatalinedisplayed;
  }

  public static int getScrollbarpresencegroups() {
    return scrollbarpresencegroups;
  }

  public static int getScrollbarpresenceseries() {
    return scrollbarpresenceseries;
  }

  public static int getStartgroup() {
    return startgroup;
  }

  public static int getStartcolumn() {
    return startcolumn;
  }

  public static int getStartseries() {
    return startseries;
  }

  public static int getStartrow() {
    return startrow;
  }

  public static int getTooltipdelay() {
    return tooltipdelay;
  }

  public static int getZoomdirection()  {
    return zoomdirection;
  }

  public static boolean isFontsizeabsolute() {
    return fontsizeabsolute;
  }
  public static boolean isFrameSizeAutomatic()  {
    return frameSizeAutomatic;
  }
  public static int getLegendSeriesCount()   {
    return d_legendSeriesCount;
  }
  public static int getLegendSeriesStart()  {
    return d_legendSeriesStart;
  }

  public static int getLegendScrollbarPresence()  {
    return d_legendScrollbarPresence;
  }
  public static int getMaxBarWidth()   {
    return d_maxBarWidth;
  }

  public static int getMaxTickLabelAutoFontSize()   {
    return d_maxTickLabelAutoFontSize;
  }

  public static int getMinTickLabelAutoFontSize()   {
    return d_minTickLabelAutoFontSize;
  }

  public static int getImageHeight()   {
    return d_imageHeight;
  }

  public static int getImageWidth()   {
    return d_imageWidth;
  }

  public static boolean isDataErrorFontBold()  {
    return d_dataErrorFontBold;
  }

  public static boolean isDataErrorFontItalic()  {
    return d_dataErrorFontItalic;
  }

  public static int getDataErrorFontSize()   {
    return d_dataErrorFontSize;
  }

  public static String getDataErrorFontTypeface()   {
    return d_dataErrorFontTypeface;
  }

  /**
   * The only non-static getter, so reading this default needs an instance of this class or a
   * subclass. A subclass can override it, whereas the static getters can only be hidden.
   */
  public  boolean isDrillingEnabled() {
    return d_drillingEnabled;
  }

  /** Returns the default total measure count
   */
  public  static int getTotalMeasures() {
    return totalMeasures;
  }

  /** Retrieves the default size of data markers
   */
  public static int getDataMarkerSize() {
    return dataMarkerSize;
  }

  //Gets Raisers fill and border colors
  public static String getExceptionalRaiserFillColor() {
    return exceptionalRaiserFillColor;
  }

  public static String  getExceptionalRaiserBorderColor()  {
    return exceptionalRaiserBorderColor;
  }

  /**
   * The fill  color of the graph background.
   */
  public static Color getGraphBackgroundFillColor()  {
    return graphBackgroundFillColor;
  }

  /**
   * Whether the graph background fill is transparent by default.
   */
  public static boolean isGraphBackgroundFillTransparent()  {
    return  graphBackgroundFillTransparent;
  }

  /**
   * The fill  color of the graph background.
   */
  public static Color getGraphBackgroundColor()  {
    return graphBackgroundColor;
  }

  /**
   * The height of the vector control linked to this panel in
   * VC units.
   */
  public static int getGraphFontHeightInVC() {
    // Returns graphHeightInVC under a name that adds Font, so search for the field name when
    // tracing.
    return graphHeightInVC;
  }

  /**
   * The number of VC units per inch. This is used together with the
   * graph font height to determine the size of the displayed font.
   * By default it is set to 72.
   */
  public static int getGraphFontPointsPerInch()  {
    // Returns pointsPerInch, again under a getter name that differs from the field's.
    return pointsPerInch;
  }

  /**
   * If true, both left and right panels get same properties as the main
   * 3d panel.
   */
  public static boolean isSharePanelProperties()  {
    return sharePanelProperties;
  }


  /**
   * Returns the panel fill constant, not a floor-named field. The floor has fields of its own only
   * for its border.
   */
  public static String get3DFloorFillColor()  {
    return  threeDPanelfillColor;
  }

  /**
   * Returns threeDPanelfillTransparent, which is shared in name with the panel rather than the
   * floor.
   */
  public static boolean is3DFloorFillTransparent()  {
    return threeDPanelfillTransparent;
  }

  public static int get3DFloorBorderColor() {
    return threeDFloorBorderColor;
  }

  /**
   * Returns a boolean under a get prefix, as do the left and right wall and view matrix boolean
   * getters.
   */
  public static  boolean get3DFloorBorderTransparent()  {
    return  threeDFloorBorderTransparent;
  }
  /*****************************************************************/
  //Left Wall Reletaed methods here
  public static String get3DLeftWallFillColor()  {
    return  threeDLeftWallFillColor;
  }
  public static int get3DLeftWallBorderColor()  {
    return  threeDLeftWallBorderColor;
  }

  public static boolean get3DLeftWallBorderTransparent()  {
    return threeDLeftWallBorderTransparent;
  }
  public static boolean get3DLeftWallFillTransparent()  {
    return  threeDLeftWallFillTransparent;
  }

  public static boolean get3DLeftWallSharePanelProperty()  {
    return threeDLeftWallSharePanelProperty;
  }
  /*****************************************************************/
  //Right Wall Defualts Here
  public static String get3DRightWallFillColor()  {
    return  threeDRightWallFillColor;
  }

  public  static int get3DRightWallBorderColor()  {
    return  threeDRightWallBorderColor;
  }
  public static boolean  get3DRightWallBorderTransparent()  {
    return  threeDRightWallBorderTransparent;
  }
  public static  boolean get3DRightWallFillTransparent()  {
    return threeDRightWallFillTransparent;
  } 
  public static boolean get3DRightWallSharePanelProperty()   {
    return  threeDRightWallSharePanelProperty;
  }

  /*****************************************************************/
  //Three Matrix stuff
  public static  double  get3DViewMatrixFocusFactor()   {
    return  threeDViewMatrixFocusFactor;
  }

  public static boolean get3DViewMatrixIsometricProjection()  {
    return  threeDViewMatrixIsometricProjection;
  }
  public static double get3DViewMatrixLightSourceX()   {
    return  threeDViewMatrixLightSourceX;
  }

  public static  double get3DViewMatrixLightSourceY()   {
    return  threeDViewMatrixLightSourceY;
  }

  public static  double get3DViewMatrixLightSourceZ()  {
    return threeDViewMatrixLightSourceZ;
  }

  public static  double get3DViewMatrixPanX()  {
    return  threeDViewMatrixPanX;
  }

  public static double get3DViewMatrixPanY()  {
    return  threeDViewMatrixPanY;
  }

  public static double get3DViewMatrixSizeX()  {
    return threeDViewMatrixSizeX;  
  }

  public static  double get3DViewMatrixSizeY()  {
    return threeDViewMatrixSizeY;
  }

  public static  double get3DViewMatrixSizeZ()   {
    return threeDViewMatrixSizeZ;  
  }

  public  static boolean get3DViewMatrixSquareRisers()   {
    return  threeDViewMatrixSquareRisers;
  }

  public  static double get3DViewMatrixTranslationX()   {
    return threeDViewMatrixTranslationX; 
  }

  public static  double get3DViewMatrixTranslationY()  {
    return threeDViewMatrixTranslationY;
  }

  public static  double get3DViewMatrixTranslationZ()  {
    return threeDViewMatrixTranslationZ;
  }


  public static  double get3DViewMatrixViewerX()   {
    return threeDViewMatrixViewerX;
  }

  public static double get3DViewMatrixViewerY()  {
    return threeDViewMatrixViewerY;
  }

  public static double get3DViewMatrixViewerZ()  {
    return  threeDViewMatrixViewerZ;
  }


  public  static  double get3DViewMatrixWallThickX()   {
    return threeDViewMatrixWallThickX;  
  }

  public  static  double get3DViewMatrixWallThickY()   {
    return threeDViewMatrixWallThickY;
  }


  public  static  double get3DViewMatrixWallThickZ()   {
    return threeDViewMatrixWallThickZ;
  }

  public  static  double get3DViewMatrixZoomFactor()   {
    return threeDViewMatrixZoomFactor;
  }
  /*****************************************************************/
  //x1Axis defautls here

  public static boolean isX1AxisMinAutoScaled()  {
    return x1AxisMinAutoScaled;
  }

  public static  boolean isX1AxisMaxAutoScaled() {
    return x1AxisMaxAutoScaled;
  }
  /**
   * Returns x1AxisTickAuto. The getter speaks of the major tick step while the field says
   * TickAuto; Y1 and Y2 follow the same pattern.
   */
  public static  boolean isX1MajorTickStepAutomatic()  {
    return x1AxisTickAuto;
  }

  public static  double getX1AxisLogBase()  {
    return x1AxisLogBase;
  }

  public static   boolean isX1AxisScaledLogarithmic() {
    return x1AxisScaledLogarithmic;
  }

  public static   int getX1AxisLineWidth()  {
    return x1AxisLineWidth;
  }

  public static  Color  getX1AxisLineColor() {
    return x1AxisLineColor;
  }

  public static  boolean isX1AxisVisible() {
    return x1AxisVisible;
  }

  public static   boolean isX1AxisMaxLabelVisible() {
    return x1AxisMaxLabelVisible;
  }

  public static  boolean isX1AxisMinLabelVisible() {
    return x1AxisMinLabelVisible;
  }

  public static  boolean isX1AxisAscending() {
    return x1AxisAscending;
  }

  public static   int getX1AxisLocation()   {
    return x1AxisLocation;
  }

  public static  boolean isX1AxisAutoScaledFromZero()   {
    return x1AxisAutoScaledFromZero;
  }

  /*****************************************************************/
  //  y1 Axis parameters

  public static boolean isY1AxisMinAutoScaled()  {
    return  y1AxisMinAutoScaled;
  }

  public static  boolean isY1AxisMaxAutoScaled() {
    return  y1AxisMaxAutoScaled;
  }

  public static  boolean isY1MajorTickStepAutomatic() {
    return  y1AxisTickAuto;
  }
  public static double getY1AxisLogBase()   {
    return y1AxisLogBase;
  }
  public static  boolean isY1AxisScaledLogarithmic() {
    return  y1AxisScaledLogarithmic;
  }
  public static int  getY1AxisLineWidth()  {
    return y1AxisLineWidth;
  }
  public static  Color getY1AxisLineColor() {
    return y1AxisLineColor;
  }

  public static boolean isY1AxisVisible() {
    return y1AxisVisible;
  }

  /**
   * Returns y1AxisTickStep under a name that drops Axis, as getY2TickStep does for Y2.
   */
  public static  double getY1TickStep()  {
    return y1AxisTickStep;
  }

  public static boolean isY1AxisMaxLabelVisible()  {
    return y1AxisMaxLabelVisible;
  }

  public static  boolean isY1AxisMinLabelVisible() {
    return y1AxisMinLabelVisible;
  }

  public static  boolean  isY1AxisAscending() {
    return y1AxisAscending;
  }
  public static  int getY1AxisLocation()   {
    return y1AxisLocation;
  }

  public static  boolean isY1AxisAutoScaledFromZero()   {
    return y1AxisAutoScaledFromZero;
  }

  /*****************************************************************/
  //  y2 Axis parameters

  public static boolean isY2AxisMinAutoScaled()  {
    return  y2AxisMinAutoScaled;
  }
  public static  boolean isY2AxisMaxAutoScaled() {
    return  y2AxisMaxAutoScaled;
  }

  public static boolean isY2MajorTickStepAutomatic() {
    return  y2AxisTickAuto;
  }

  public static  double getY2AxisLogBase()  {
    return  y2AxisLogBase;
  }

  public static boolean isY2AxisScaledLogarithmic() {
    return  y2AxisScaledLogarithmic;
  }

  public static  int getY2AxisLineWidth()   {
    return y2AxisLineWidth;
  }

  public static  Color  getY2AxisLineColor()  {
    return  y2AxisLineColor;
  }


  public static boolean isY2AxisVisible()  {
    return  y2AxisVisible;
  }

  public static double  getY2TickStep()   {
    return  y2AxisTickStep;
  }
  
  //Return special value for pareto charts
  public static double getParetoY2TickStep(){
    // Returns 10, the same number as y1AxisTickStep, rather than the 15 that getY2TickStep
    // returns.
    return paretoY2AxisTickStep;
  }

  public static  boolean isY2AxisMaxLabelVisible()  {
    return y2AxisMaxLabelVisible;
  }

  public static  boolean isY2AxisMinLabelVisible()   {
    return y2AxisMinLabelVisible;
  }

  public static   boolean isY2AxisAscending()   {
    return y2AxisAscending;
  }

  public static  int getY2AxisLocation()    {
    return y2AxisLocation;
  }

  public static  boolean isY2AxisAutoScaledFromZero() {
    return  y2AxisAutoScaledFromZero;
  }

  /*****************************************************************/
  //  O1 Axis parameters

  public static  Color getO1LineColor()  {
    return  O1LineColor;
  }

  public static  int getO1LineWidth()   {
    return O1LineWidth;
  }

  /**
   * Reads O1Visible. The getter adds Axis to the name.
   */
  public static  boolean isO1AxisVisible()  {
    return O1Visible;
  }

  /*****************************************************************/

  public static String getX1TickFontTypeface()   {
    return X1TickFontTypeface;
  }

  public static int getX1TickFontColor()   {
    return  X1TickFontColor;
  }

  public static int getX1TickFontStyle()   {
    return  X1TickFontStyle;
  }

  public static  int getX1TickFontSize()   {
    return  X1TickFontSize;
  }

  public static  int getX1TickTextRotation()   {
    return X1TickTextRotation;
  }

  public static  int getX1TickHorizontalAlignment()   {
    return X1TickHorizontalAlignment;
  }
  public static int getX1TickGraphProportionalFontSize() {
    return X1TickGraphProportionalFontSize;
  }
  public static boolean isX1TickTextFittingAutomatic()   {
    return X1TickTextFittingAutomatic;
  }
  public static  boolean isX1TickStaggered()  {
    return X1TickStaggered;
  }

  /*****************************************************************/

  public static  String getY1TickFontTypeface()   {
    return Y1TickFontTypeface;
  }

  public static int getY1TickFontColor()   {
    return  Y1TickFontColor;
  }
  public static  int getY1TickFontStyle()   {
    return  Y1TickFontStyle;
  }
  public static int getY1TickFontSize()   {
    return Y1TickFontSize;
  }
  public static  int getY1TickTextRotation()   {
    return  Y1TickTextRotation;
  }
  public static int getY1TickHorizontalAlignment()   {
    return  Y1TickHorizontalAlignment;
  }
  public static int getY1TickGraphProportionalFontSize()   {
    return Y1TickGraphProportionalFontSize;
  }
  public static boolean isY1TickTextFittingAutomatic()   {
    return  Y1TickTextFittingAutomatic;
  }
  public static boolean isY1TickStaggered()   {
    return Y1TickStaggered;
  }
  /*****************************************************************/

  public static String getY2TickFontTypeface()   {
    return Y2TickFontTypeface;
  }
  public static int getY2TickFontColor()   {
    return Y2TickFontColor;
  }
  public static int getY2TickFontStyle()   {
    return  Y2TickFontStyle;
  }
  public static int getY2TickFontSize()   {
    return  Y2TickFontSize;
  }

  public static int getY2TickTextRotation()   {
    return  Y2TickTextRotation;
  }

  public static int getY2TickHorizontalAlignment()   {
    return Y2TickHorizontalAlignment;
  }
  public static  int getY2TickGraphProportionalFontSize()   {
    return Y2TickGraphProportionalFontSize;
  }
  public static  boolean isY2TickTextFittingAutomatic()   {
    return Y2TickTextFittingAutomatic;
  }
  public static boolean isY2TickStaggered()   {
    return Y2TickStaggered;
  }

  /*****************************************************************/
  //Legend methods below 
  public static int getLabelPosition() {
    // Grouped with the legend getters, though the field's name has no Legend.
    return labelPosition;
  }

  public static int getLegendPosition()  {
    return legendPosition;
  }

  public static boolean isLegendBorderTransparent()   {
    return legendBorderTransparent;
  }

  public static boolean  isLegendFillTransparent()  {
    return legendFillTransparent;
  }

  public static int getLegendBorderColor()  {
    return legendBorderColor;
  }

  public static int getLegendFillColor()  {
    return legendFillColor;
  }

  public static boolean isLegendVisible()  {
    return legendVisible;
  }
  public static int getLegendThreeDSurfacePosition()  {
    return legendThreeDSurfacePosition;
  }


  public static  boolean isLegendMarkersPerRowAutomatic()  {
    return legendMarkersPerRowAutomatic;
  }

  public static  int getLegendMarkersPerRow()  {
    return legendMarkersPerRow;
  }

  public static int getLegendTextPosition()  {
    return legendTextPosition;
  }

  public static int getLegendOrientation()  {
    return legendOrientation;
  }

  /**
   * Returns legendMaxSize under a name that adds Marker.
   */
  public static int getLegendMarkerMaxSize()  {
    return legendMaxSize;
  }

  public static String getLegendFontTypeface()  {
    return  legendFontTypeface ;
  }

  /**
   * The only getter declared final, so a subclass cannot declare a static method with this
   * signature to hide it.
   */
  public static final Color getLegendFontColor()  {
    return  legendFontColor;
  }

  public static int getLegendFontStyle()  {
    return legendFontStyle;
  }

  public static  int getLegendFontSize()  {
    return  legendFontSize;
  }

  public static  int getLegendHorizontalAlignment()  {
    return  legendHorizontalAlignment;
  }

  public static int getLegendGraphProportionalFontSize()  {
    return legendGraphProportionalFontSize;
  }


  public static boolean isLegendTextFittingAutomatic()  {
    return  legendTextFittingAutomatic;
  }


  public static  int getLegendMaxAutoFontSize()    {
    return legendMaxAutoFontSize;
  }
  public static  int getLegendMinAutoFontSize()  {
     return legendMinAutoFontSize;
  }
  /*****************************************************************/

  //Marker methods belo

  public static  boolean isMarkerVisible()    {
    return markerVisible;
  }

  public static  int getMarkerTextPlace()   {
    return  markerTextPlace;
  }

  public static  String getMarkerFontTypeface()   {
    return  markerFontTypeface;
  }

  public static  Color getMarkerFontColor()   {
    return markerFontColor;
  }

  public static  int getMarkerFontStyle()  {
    return   markerFontStyle;
  }
  public static  int getMarkerFontSize()  {
    return   markerFontSize;
  }
  public static  int getMarkerGraphProportionalFontSize()  {
    return  markerGraphProportionalFontSize;
  }
  /**
   * These two getters keep the Default suffix of their fields, unlike the other marker getters.
   */
  public static  int getMarkerTextAngleDefault()  {
    return markerTextAngleDefault;
  }
  public static  int getMarkerTextRadiusDefault()  {
    return markerTextRadiusDefault;
  }
  /*****************************************************************/
  //Pie methods below
  public static  Color getPieFillColor()  {
    // Returns pieColor under a name that adds Fill.
    return pieColor;
  }

  public static  boolean isPieFillTransparent()   {
    return pieFillTransparent;
  }

  public static  int getPieBorderColor()    {
    return  pieBorderColor;
  }

  public static  boolean isPieBorderTransparent()   {
    return  pieBorderTransparent;
  }

  /**
   * Returns the empty string, never null.
   */
  public static  String getPieLabelText()  {
    return pieLabelText;
  }

  public static  String getPieLabelFontTypeface()  {
    return  pieLabelFontTypeface;
  }

  public static  Color getPieLabelFontColor() {
    return pieLabelFontColor;
  }

  public static  int getPieLabelFontStyle()  {
    return pieLabelFontStyle;
  }

  public static  int getPieLabelFontSize()   {
    return pieLabelFontSize;
  }

  public static  int getPieLabelGraphProportionalFontSize()   {
    return pieLabelGraphProportionalFontSize;
  }

  /*****************************************************************/
  //replotArea next 
  public static  Color getPlotAreaFillColor()    {
    // Returns plotAreaColor under a name that adds Fill.
    return plotAreaColor;
  }

  public static  boolean isPlotAreaFillTransparent()    {
    return  plotAreaFillTransparent;
  }

  public static  int getPlotAreaBorderColor()    {
    return  plotAreaBorderColor;
  }

  public static  boolean isPlotAreaBorderTransparent()    {
    return  plotAreaBorderTransparent;
  }

  public static  boolean isQuadrantLineVisible()    {
    return  quadrantLineVisible;
  }

  public static  String getQuadrantLineColor()  {
    return  quadrantLineColor;
  }
  public static  int getQuadrantLineWidth()   {
    return  quadrantLineWidth;
  }
  public static  int getQuadrantLineCountX()  {
    return quadrantLineCountX;
  }
  public static int getQuadrantLineCountY()  {
    return quadrantLineCountY;
  }
  public static  double getQuadrantLineValueX()  {
    return quadrantLineValueX;
  }
  public static  double getQuadrantLineValueY()    {
    return quadrantLineValueY;
  }
  /*****************************************************************/
  //Ring Settings next

  public static String getRingTotalLabelFontTypeface()  {
    return ringTotalLabelFontTypeface;
  }

  public static Color getRingTotalLabelFontColor()  {
    return ringTotalLabelFontColor;
  }

  public static int getRingTotalLabelFontStyle()  {
    return ringTotalLabelFontStyle;
  }

  public static  int getRingTotalLabelFontSize()     {
    return ringTotalLabelFontSize;
  }

  public static  int getRingTotalLabelGraphProportionalFontSize()   {
    return ringTotalLabelGraphProportionalFontSize;
  }

  /*****************************************************************/
  //Sliceinformation  next

  public static  int getSliceLabelTextType()   {
    return  sliceLabelTextType;
  }

  public static String getSliceLabelFontTypeface()  {
    return  sliceLabelFontTypeface;
  }

  public static  Color getSliceLabelFontColor()  {
    return sliceLabelFontColor;
  }

  public static  int getSliceLabelFontStyle()  {
    return sliceLabelFontStyle;
  }

  public static  int getSliceLabelFontSize()   {
    return sliceLabelFontSize;
  }

  public static  int getSliceLabelGraphProportionalFontSize()   {
    return sliceLabelGraphProportionalFontSize;
   }

  public static  boolean isSliceLabelVisible()

   {
    return  sliceLabelVisible;
  }

  public static  int getSliceLabelTextRotation()    {
    return sliceLabelTextRotation;
  }

  /*****************************************************************/

  //Stock info next
  public static  int getStockMarkerFallingColor() {
    // Returns the signed int unchanged; no Color object is built here.
    return stockMarkerFallingColor;
  }
  public static  int getStockMarkerRisingColor() {
    return stockMarkerRisingColor;
  }
  public static   int getVolumeMarkerFillColor()    {
    return volumeMarkerFillColor;
  }
  /*****************************************************************/
  //Skip TickLabel info next
  public static  int getTickLabelSkipMode()    {
    return  tickLabelSkipMode;
  }
  public static  int getTickLabelSkipCount() {
    return tickLabelSkipCount;
  }

  public static  int getTickLabelSkipFirst()   {
    return tickLabelSkipFirst;
  }


  /*****************************************************************/
  //O1Tick label Information  next
  public static  int getO1TickFontColor()    {
    return O1TickFontColor;
  }

  public static int getO1TickFontStyle()  {
    return O1TickFontStyle;
  }

  public static int getO1TickFontSize()  {
    return O1TickFontSize;
  }                                        

  public static String getO1TickFontTypeface() {
    return O1TickFontTypeface;
  }

  public static  int getO1TickTextRotation()    {
    return O1TickTextRotation;
  }

  /**
   * Returns 2, a code separate from the rotation of 0 returned just above.
   */
  public static  int getO1TickAutoRotation() {
    return O1TickAutoRotation;
  }

  public static  int getO1TickGraphProportionalFontSize()  {
    return O1TickGraphProportionalFontSize;
  }
    
  public  static  boolean isO1TickTextFittingAutomatic()   {
    return O1TickTextFittingAutomatic;
  }
  
  public static  boolean isO1TickLabelStaggered()
  {
    return O1TickLabelStaggered;
  }

  public static  boolean isO1TickLabelWrapped()    {
    return O1TickLabelWrapped;
  }

  public static  boolean isO1TickWordWrapEnabled()   {
    return O1TickWordWrapEnabled;
  }

  public static  int getO1TickHorizontalAlignment()  {
    return O1TickHorizontalAlignment;
  }
  
  /*****************************************************************/
  //O1 Major ticks next  
  public static  boolean isO1MajorTickVisible()    {
    return O1MajorTickVisible;
  }

  /**
   * The major tick line getters add Tick to field names such as O1MajorLineColor. The X1, Y1 and
   * Y2 versions below do the same.
   */
  public static  int getO1MajorTickLineColor()   {
    return O1MajorLineColor;
  }

  public static  int getO1MajorTickLineWidth()   {
    return O1MajorLineWidth;
  }

  
  public  static int getO1MajorTickStyle()   {
    return O1MajorTickStyle;
  }
  /*****************************************************************/
  //X1 Major ticks next
  public static boolean isX1MajorTickVisible() {
    return X1MajorTickVisible;
  }

  public static  int getX1MajorTickLineColor() {
    return X1MajorLineColor;
  }

  public static  int getX1MajorTickLineWidth()  {
    return X1MajorLineWidth;
  }

  public static  int getX1MajorTickStyle()  {
    return X1MajorTickStyle;
  }
  /*****************************************************************/
  //Y1 Major ticks next
  public static  boolean isY1MajorTickVisible()    {
    return Y1MajorTickVisible;
  }
  public static   int getY1MajorTickLineColor()   {
    return Y1MajorLineColor;
  }
  
  
  public static   int getY1MajorTickLineWidth() {
    return Y1MajorLineWidth;
  }

  public  static  int getY1MajorTickStyle() {
    return Y1MajorTickStyle;
  }
  
  /*****************************************************************/
  //Y2 Major ticks next
  
  public static   boolean isY2MajorTickVisible()    {
    return Y2MajorTickVisible;
  }

  public static   int getY2MajorTickLineColor()    {
    return Y2MajorLineColor;  
  }

  public static   int getY2MajorTickLineWidth()  {
    return Y2MajorLineWidth;
  }

  public static   int getY2MajorTickStyle()   {
    return  Y2MajorTickStyle;
  }

  //Marker series methods below
 
   
  public static  int getParetoMarkerShape()  {
    return paretoMarkerShape;
  }
  public static   int getParetoLineWidth()    {
    return  paretoLineWidth;
  }
  public static   int getParetoLineColor()  {
    return  paretoLineColor;
  }
  public static   int getMarkerShapeAfterSix()  {
    return markerShapeAfterSix;
  }
  public static  int getBubbleMarkerShape()   {
    return bubbleMarkerShape;
  }
  /**
   * Returns defaultMarkerType under a name that adds Series.
   */
  public static int getDefaultSeriesMarkerType()  {
    return defaultMarkerType;
  }

  /*****************************************************************/
  //More Default parts lik default color and shapes 

  public static int[] getDefaultSeriesColor() {
     // Returns the array itself, 30 int colour entries with indexes 0 through 29, not a copy.
     return defaultColor;
  }

  /**
   * Returns the array itself rather than a copy, so a write by one caller changes what every later
   * caller receives. The same holds for getDefaultSeriesColor.
   */
  public static  int[] getDefaultSeriesMarkerShape()   {  
    return defaultMarkerShape;
  }

 /**
  * Returns 3. The after-30 getter returns 0, and neither takes a series index.
  */
 public static int getLineWidthForFirst30Series()   {
    return lineWidthForFirst30;
  }

  public static   int getLineWidthForAfter30Series()  {
    return lineWidthForAfter30;
  }


  public static   boolean isAssignedToY2All()   {
    return assignedToY2All;
  }

  public static  boolean isAssignedToY2For1()  {
    return assignedToY2For1;
  }

  //Fitlines
  public static int getSeriesDefaultFitlineType()  {
    return defaultFitlineType;
  }

  public static int getSeriesBorderColor()   {
     return seriesBorderColor;
  }


  public static boolean isSeriesBorderTransparent()  {
    return seriesBorderTransparent;
  }

  public  static  int  getSeriesPieSliceExplode()  {
    return  seriesPieSliceExplode;
  }

  /**
   * Returns seriesTransparent under a name that adds Fill.
   */
  public static  boolean isSeriesFillTransparent()   {
    return seriesTransparent;
  }

  public static boolean isSeriesBorderUsingDefaults() {
    return seriesBorderUsingDefaults;
  }

  public static  int getSeriesDefaultBorderColor()  {
    return seriesDefaultBorderColor;
  }

  public static  boolean isSeriesDefaultBorderTransparent()  {
    return seriesDefaultBorderTransparent;
  }

  /////////////////////////////Title Parts 
  //
  public static  boolean isO1TitleVisible()  {
    return O1TitleVisible;
  }

  public static  String getO1TitleText()   {
    return  O1TitleText;
  }


  public static  int getO1TitleHorizontalAlignment()  {
    return  O1TitleHorizontalAlignment;
  }

  public static  String getO1TitleFontTypeface()  {
    return O1TitleFontTypeface;
  }

  public static  Color getO1TitleFontColor()  {
    return  O1TitleFontColor;
  }

  public static  int getO1TitleFontStyle()  {
    return  O1TitleFontStyle;
  }

  public static  int getO1TitleFontSize()   {
    return O1TitleFontSize;
  }

  public static  int getO1TitleTextRotation()   {
    return O1TitleTextRotation;
  }

  public static  int getO1TitleGraphProportionalFontSize()   {
    return O1TitleGraphProportionalFontSize;
  }

  //
  public static  boolean isX1TitleVisible()  {
    return X1TitleVisible;
  }

  public static  String getX1TitleText()   {
    return  X1TitleText;
  }


  public static  int getX1TitleHorizontalAlignment()  {
    return  X1TitleHorizontalAlignment;
  }

  public static  String getX1TitleFontTypeface()  {
    return X1TitleFontTypeface;
  }

  public static  Color getX1TitleFontColor()  {
    return  X1TitleFontColor;
  }

  public static  int getX1TitleFontStyle()   {
    return  X1TitleFontStyle;
  }

  public static  int getX1TitleFontSize()   {
    return X1TitleFontSize;
  }

  public static  int getX1TitleTextRotation()   {
    return X1TitleTextRotation;
  }

  public static  int getX1TitleGraphProportionalFontSize()   {
    return X1TitleGraphProportionalFontSize;
  }
  //
  public static  boolean isY1TitleVisible()   {
    return Y1TitleVisible;
  }

  public static  String getY1TitleText()  {
    return  Y1TitleText;
  }


  public static  int getY1TitleHorizontalAlignment()   {
    return  Y1TitleHorizontalAlignment;
  }

  public static  String getY1TitleFontTypeface()   {
    return  Y1TitleFontTypeface;
  }

  public static  Color getY1TitleFontColor()  {
    return  Y1TitleFontColor;
  }

  public static  int getY1TitleFontStyle()   {
    return  Y1TitleFontStyle;
  }

  public static  int getY1TitleFontSize()   {
    return Y1TitleFontSize;
  }

  public static  int getY1TitleTextRotation()   {
    return Y1TitleTextRotation;
  }

  public static  int getY1TitleGraphProportionalFontSize()  {
    return Y1TitleGraphProportionalFontSize;
  }

  //
  public static  boolean isY2TitleVisible()   {
    return Y2TitleVisible;
  }

  public static  String getY2TitleText()   {
    return  Y2TitleText;
  }


  public static  int getY2TitleHorizontalAlignment()  {
    return  Y2TitleHorizontalAlignment;
  }

  public static  String getY2TitleFontTypeface()   {
    return  Y2TitleFontTypeface;
  }

  public static  Color getY2TitleFontColor()  {
    return  Y2TitleFontColor;
  }

  public static  int getY2TitleFontStyle()   {
    return  Y2TitleFontStyle;
  }

  public static  int getY2TitleFontSize()    {
    return Y2TitleFontSize;
  }
  public static  int getY2TitleTextRotation()  {
    return Y2TitleTextRotation;
  }
  
  public static  int getY2TitleGraphProportionalFontSize()  {
    return Y2TitleGraphProportionalFontSize;
  }
  public static  boolean isZTitleVisible()   {
    return zTitleVisible;
  }

  public static  String getZTitleText()   {
    return  zTitleText;
  }
  public static  int getZTitleHorizontalAlignment()   {
    return  zTitleHorizontalAlignment;
  }

  public static  String getZTitleFontTypeface()  {
    return  zTitleFontTypeface;
  }

  public static  Color getZTitleFontColor()    {
    return  zTitleFontColor;
  }

  public static  int getZTitleFontStyle()   {
    return  zTitleFontStyle;
  }

  public static  int getZTitleFontSize()   {
    return zTitleFontSize;
  }

  public static  int getZTitleGraphProportionalFontSize()  {
    return  zTitleGraphProportionalFontSize;
  }
  public static  int getZTitleTextRotation()  {
    return zTitleTextRotation;
  }
  public static  boolean isTitleVisible()    {
    return  titleVisible;
  }

  /**
   * Returns "" rather than null, like every title text getter.
   */
  public static  String getTitleText()  {
    return  titleText;
  }

  public static  int getTitleHorizontalAlignment()   {
    return  titleHorizontalAlignment;
  }

  public static  String getTitleFontTypeface()  {
    return titleFontTypeface;
  }

  public static  Color getTitleFontColor()  {
    return  titleFontColor;
  }

  public static  int getTitleFontStyle()  {
    return  titleFontStyle;
  }

  public static  int getTitleFontSize()   {
    return titleFontSize;
  }

  public static  int getTitleTextRotation()  {
    return titleTextRotation;
  }

  public static  int getTitleVerticalAlignment()   {
    return  titleVerticalAlignment;
  }

  public static  int getTitleGraphProportionalFontSize()  {
    return  titleGraphProportionalFontSize;
  }


  //Title bounds
  public static  int getTitleRectHeight()   {
    // The title, subtitle and footnote rectangle getters drop the underscore of their fields, for
    // example titleRect_Height here.
    return titleRect_Height;
  }

  public static   int  getTitleRectWidth()   {
    return titleRect_Width;
  }

  public static  int getTitleRectX()   {
    return titleRect_X;
  }

  public static  int getTitleRectY()   {
    return titleRect_Y;
  }

  //
  // Subtitle properties 
  public static  boolean isSubtitleVisible()    {
    return  subtitleVisible;
  }

  public static  String getSubtitleText()  {
    return  subtitleText;
  }

  public static  int getSubtitleHorizontalAlignment()   {
    return  subtitleHorizontalAlignment;
  }

  public static  String getSubtitleFontTypeface()  {
    return subtitleFontTypeface;
  }

  public static  Color getSubtitleFontColor()  {
    return  subtitleFontColor;
  }

  public static  int getSubtitleFontStyle()  {
    return  subtitleFontStyle;
  }

  public static  int getSubtitleFontSize()   {
    return subtitleFontSize;
  }

  public static  int getSubtitleTextRotation()  {
    return subtitleTextRotation;
  }

  public static  int getSubtitleVerticalAlignment()   {
    return  subtitleVerticalAlignment;
  }

  public static  int getSubtitleGraphProportionalFontSize()  {
    return  subtitleGraphProportionalFontSize;
  }


  //Subtitle bounds
  public static  int getSubtitleRectHeight()    {
    return subtitleRect_Height;
  }

  public static   int  getSubtitleRectWidth()   {
    return subtitleRect_Width;
  }

  public static  int getSubtitleRectX()   {
    return subtitleRect_X;
  }

  public static  int getSubtitleRectY()   {
    return subtitleRect_Y;
  }

  // Footnote properties 
  public static  boolean  isFootnoteVisible()   {
     return  footnoteVisible;
  }

  public static  String getFootnoteText()  {
    return  footnoteText;
  }

  public static  int getFootnoteHorizontalAlignment()   {
    return  footnoteHorizontalAlignment;
  }

  public static  String getFootnoteFontTypeface()  {
    return footnoteFontTypeface;
  }

  public static  Color getFootnoteFontColor()   {
    return  footnoteFontColor;
  }

  public static  int getFootnoteFontStyle()  {
    return  footnoteFontStyle;
  }

  public static  int getFootnoteFontSize()   {
    return footnoteFontSize;
  }

  public static  int getFootnoteTextRotation()  {
    return footnoteTextRotation;
  }

  public static  int getFootnoteVerticalAlignment()   {
    return  footnoteVerticalAlignment;
  }

  public static  int getFootnoteGraphProportionalFontSize()  {
    return  footnoteGraphProportionalFontSize;
  }

  public static  int getFootnoteRectHeight() {
    return footnoteRect_Height;
  }

  public static  int getFootnoteRectWidth()  {
    return footnoteRect_Width;
  }

  public static  int getFootnoteRectX()  {
    return footnoteRect_X;
  }

  public static  int getFootnoteRectY()  {
    return footnoteRect_Y;
  } 

  //end Footnote properties

  public static boolean isZPanelGridVisible()  {
    return zPanelGridVisible;
  }
  /**
   * Returns the String "#0", the same text as the x and y grid colours.
   */
  public static  String getZPanelGridColor()  {
    return zPanelGridColor;
  }

  public static  boolean isXPanelGridVisible()  {
    return  xPanelGridVisible;
  }

  public static  String getXPanelGridColor()   {
    return xPanelGridColor;
  }
  public static  boolean isYPanelGridVisible()  {
    return yPanelGridVisible;
  }
  public static  String getYPanelGridColor()   {
     return  yPanelGridColor;
  }

  public static  boolean isY1ZeroLineVisible() {
    return y1ZeroLineVisible;
  }
  /**
   * Zero line colours are Strings, while the Y1 and Y2 major tick colours are ints.
   */
  public static String getY1ZeroLineLineColor()  {
    return y1ZeroLineLineColor;
  }
  public static  int getY1ZeroLineLineWidth() {
    return y1ZeroLineLineWidth;
  }

  
  public static  boolean isY2ZeroLineVisible() {
    return y2ZeroLineVisible;
  }
  
  
  public static  String getY2ZeroLineLineColor() {
    return  y2ZeroLineLineColor;
  }
  public static int getY2ZeroLineLineWidth()    {
    return y2ZeroLineLineWidth;
  }

  
  /**
   * Returns the String "#0". The matching width getter below returns 0, not the zero lines' 2.
   */
  public static String getY3DMarkerGridLineColor() {
    return y3DMarkerGridLineColor;
  }
  
  public static int getY3DMarkerGridLineWidth() {
    return y3DMarkerGridLineWidth;
  }

  /*************************************************************************************************
   * Default Getterrs for 3D Z  axis label
   * It starts here
   *
   */

  /**
   * Gets the font typeface of the z axis ticks
   */    
  public static String getZTickLabelFontTypeface()   {
    return zTickLabelFontTypeface;
  }    

  /**
   * Gets the font color of the z axis ticks
   */    
  public static int getZTickLabelFontColor()   {
    // Returns an int, unlike the Color returned for the legend and title fonts.
    return zTickLabelFontColor;
  }    

  /**
   * Gets the font style of the z axis ticks
   */    
  public static int getZTickLabelFontStyle() {
    return zTickLabelFontStyle;
  }    
    
  /**
   * Gets the font size of the z axis ticks
   */    
  public static  int getZTickLabelFontSize()     {
    return  zTickLabelFontSize;
  }    

  /**
   * Gets the GraphProportionalFontSize of the z axis ticks
   */    
  public static  int getZTickLabelGraphProportionalFontSize()   {
    return zTickLabelGraphProportionalFontSize;
  }    

  /**
   * Gets the TextRotation of the z axis ticks
   */    
  public static int getZTickLabelTextRotation()  {
    return  zTickLabelTextRotation;
  }

 
  
  /**
   * Gets the SkipMode of the z axis ticks
   */    
  public static int getZTickLabelSkipMode()   {
    return zTickLabelSkipMode;
  }    

  /**
   * Gets the SkipCount of the z axis ticks
   */    
  public static  int getZTickLabelSkipCount()  {
    return zTickLabelSkipCount;
  }    

  /**
   * Gets the SkipFirst of the z axis ticks
   */    
  public static int getZTickLabelSkipFirst()  {
    return  zTickLabelSkipFirst;
  }    

  /*************************************************************************************************
   * Default Getters for 3D Z axis end here
   *************************************************************************************************
   */

}
