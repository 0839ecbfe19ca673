package oracle.dss.graph;

import java.awt.Font;
import java.awt.Rectangle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.util.DataSource;
import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Graph view built on a PFJ charting object (m_pfj). It holds one wrapper object per chart
 * element, and model, controller and callback objects that connect the data to the chart.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes {
   protected GraphNumberFormatCallback m_numberFormatCallback;
   protected ToolTipTextCallback m_tooltipCallback = null;
   /**
    * Holds the data director type passed to the constructor, or 0 from the constructors that take
    * none. d_dataDirectorType keeps the default from GraphDefaultValues separately.
    */
   protected int m_dataDirectorType;
   protected int m_automaticComponentPlacement;
   protected GraphBadDogCallback m_badDogCallback = null;
   protected GraphTitle  m_Title;
   protected GraphSubtitle  m_Subtitle;
   protected GraphFootnote  m_Footnote;
   protected GraphBackground  m_Background;
   protected Connector  m_Connector;
   protected DataMarker  m_DataMarker;
   protected TwoDMarker  m_2DMarker;
   protected ThreeDMarker  m_3DMarker;
   protected AreaMarker  m_AreaMarker;
   protected StockMarker  m_StockMarker;
   protected ParetoLine  m_ParetoLine;
   protected DataLine  m_DataLine;
   protected Fitline  m_Fitline;
   protected LegendArea  m_LegendArea;
   protected LegendMarker  m_LegendMarker;
   protected LegendText  m_LegendText;
   protected MarkerText  m_MarkerText;
   protected PieFeeler  m_PieFeeler;
   protected PieLabel  m_PieLabel;
   protected PlotArea  m_PlotArea;
   protected PieFrame  m_PieFrame;
   protected QuadrantLine  m_QuadrantLine;
   protected RingTotalLabel  m_RingTotalLabel;
   protected Series  m_Series;
   protected Slice  m_Slice;
   protected SliceLabel  m_SliceLabel;
   protected SplitDivider  m_SplitDivider;
   protected O1Axis  m_O1Axis;
   protected O1MajorTick  m_O1MajorTick;
   protected O1TickLabel  m_O1TickLabel;
   protected O1Title  m_O1Title;
   protected X1Axis  m_X1Axis;
   protected X1MajorTick  m_X1MajorTick;
   protected XPanelGrid  m_XPanelGrid;
   protected X1TickLabel  m_X1TickLabel;
   protected X1Title  m_X1Title;
   protected Y1Axis  m_Y1Axis;
   protected Y1MajorTick  m_Y1MajorTick;
   protected YPanelGrid  m_YPanelGrid;
   protected Y1TickLabel  m_Y1TickLabel;
   protected Y1Title  m_Y1Title;
   protected Y1ZeroLine  m_Y1ZeroLine;
   protected Y2Axis  m_Y2Axis;
   protected Y2MajorTick  m_Y2MajorTick;
   protected Y2TickLabel  m_Y2TickLabel;
   protected Y2Title  m_Y2Title;
   protected Y2ZeroLine  m_Y2ZeroLine;
   protected Y3DMarkerGrid  m_Y3DMarkerGrid;
   protected ZPanelGrid  m_ZPanelGrid;
   protected ZTickLabel  m_ZTickLabel;
   protected ZTitle  m_ZTitle;
   protected ThreeDFloor  m_3DFloor;
   protected ThreeDLeftWall  m_3DLeftWall;
   protected ThreeDRightWall  m_3DRightWall;
   protected VolumeMarker  m_VolumeMarker;
   protected UndefinedComponent  m_undefined;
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

   protected PFJ m_pfj;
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
      _setupGraphView(null, null, ds, 0);
      _initDefaultValues();
   }

   public Graph(DataSource ds, int dataDirectorType)
   {
      super ();

      _setupGraphView(null, null, ds, dataDirectorType);
      _initDefaultValues();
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
      m_LegendArea.setPosition(2);
      ((Perspective) m_pfj).setDataFromCallBack(m_dataCallback);

      m_tooltipCallback = new ToolTipTextCallback(this, m_numberFormatCallback);
      ((Perspective) m_pfj).setToolTipCallBack(m_tooltipCallback);

      ((PerspectiveBase) m_pfj).setToolTipDisplay(true);
      ((Perspective) m_pfj).setToolTipDelay((int)100);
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

}
