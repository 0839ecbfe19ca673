package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.EdgeOutOfRangeException;
import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Holds one object per graph area; the hit lookup below passes these objects into the component
 * handles it builds, so a field still null at lookup time ends up in the handle as null.
 */
public class Graph extends Dataview
    implements UIGraph, DataviewAttributes
{
  /**
   * The PFJ engine.
   */
  protected oracle.dss.graph.PFJ m_pfj;

  /**
   * The data callback.
   */
  protected oracle.dss.graph.DataCallback m_dataCallback;

  /**
   * Title graph area.
  */
  protected GraphTitle m_Title;

  /**
   * Subtitle graph area.
  */
  protected GraphSubtitle m_Subtitle;

  /**
   * Footnote graph area.
  */
  protected GraphFootnote m_Footnote;

  /**
   * Background graph area.
  */
  protected GraphBackground m_Background;

  /**
   * Connector graph area.
  */
  protected Connector m_Connector;

  /**
   * Marker graph area.
  */
  protected DataMarker m_DataMarker;

  /**
   * 2D Markers for graph.
  */
  protected TwoDMarker m_2DMarker;

  /**
   * 3D Markers for graph.
  */
  protected ThreeDMarker m_3DMarker;

  /**
   * Area Marker graph area.
  */
  protected AreaMarker m_AreaMarker;

  /**
   * Stock Marker graph area.
  */
  protected StockMarker m_StockMarker;

  /**
   * Pareto Line graph area.
  */
  protected ParetoLine m_ParetoLine;

  /**
   * Data Line graph area.
  */
  protected DataLine m_DataLine;

  /**
   * Fitline graph area.
  */
  protected Fitline m_Fitline;

  /**
   * Legend Box graph area.
  */
  protected LegendArea m_LegendArea;

  /**
   * Legend Marker graph area.
  */
  protected LegendMarker m_LegendMarker;

  /**
   * Legend Text graph area.
  */
  protected LegendText m_LegendText;

  /**
   * Marker Text graph area.
  */
  protected MarkerText m_MarkerText;

  /**
   * Pie Feeler graph area.
  */
  protected PieFeeler m_PieFeeler;

  /**
   * Pie Label graph area.
  */
  protected PieLabel m_PieLabel;

  /**
   * Plot Area graph area.
  */
  protected PlotArea m_PlotArea;

  /**
   * PieFrame graph area.
  */
  protected oracle.dss.graph.PieFrame m_PieFrame;

  /**
   * X/Y QuadrantLine graph area.
  */
  protected oracle.dss.graph.QuadrantLine m_QuadrantLine;

  /**
   * Ring Total Label graph area.
  */
  protected oracle.dss.graph.RingTotalLabel m_RingTotalLabel;

  /**
   * Slice graph area.
  */
  protected Slice m_Slice;

  /**
   * Slice Label graph area.
  */
  protected SliceLabel m_SliceLabel;

  /**
   * Split Divider graph area.
  */
  protected SplitDivider m_SplitDivider;

  /**
   * Orthogonal Axis 1 graph area.
  */
  protected O1Axis m_O1Axis;

  /**
   * Orthogonal Axis 1 Marks graph area.
  */
  protected O1MajorTick m_O1MajorTick;

  /**
   * Orthogonal Axis 1 Tick Labels graph area.
  */
  protected O1TickLabel m_O1TickLabel;

  /**
   * OrthogonalTitle Axis 1 graph area.
  */
  protected O1Title m_O1Title;

  /**
   * X Axis 1 graph area.
  */
  protected X1Axis m_X1Axis;

  /**
   * X Axis 1 Major Tick graph area.
  */
  protected X1MajorTick m_X1MajorTick;

  /**
   * X Axis 1 Panel Grid for 3D graphs.
  */
  protected XPanelGrid m_XPanelGrid;

  /**
   * X Axis 1 Tick Labels graph area.
  */
  protected X1TickLabel m_X1TickLabel;

  /**
   * X Axis 1 Title graph area.
  */
  protected X1Title m_X1Title;

  /**
   * Y Axis 1 graph area.
  */
  protected Y1Axis m_Y1Axis;

  /**
   * Y Axis 1 Tick Marks graph area.
  */
  protected Y1MajorTick m_Y1MajorTick;

  /**
   * Y Axis 1 Panel Grid for 3D graphs.
  */
  protected YPanelGrid m_YPanelGrid;

  /**
   * Y Axis 1 Tick Labels graph area.
  */
  protected Y1TickLabel m_Y1TickLabel;

  /**
   * Y Axis 1 Title graph area.
  */
  protected Y1Title m_Y1Title;

  /**
   * Y Axis 1 Zero Line graph area.
  */
  protected Y1ZeroLine m_Y1ZeroLine;

  /**
   * Y Axis 2 graph area.
  */
  protected Y2Axis m_Y2Axis;

  /**
   * Y Axis 2 Tick Marks graph area.
  */
  protected Y2MajorTick m_Y2MajorTick;

  /**
   * Y Axis 2 Tick Labels graph area.
  */
  protected Y2TickLabel m_Y2TickLabel;

  /**
   * Y Axis 2 Title graph area.
  */
  protected Y2Title m_Y2Title;

  /**
   * Y Axis 2 Zero Line graph area.
  */
  protected Y2ZeroLine m_Y2ZeroLine;

  /**
   * <i>3D Only</i>: Y3DMarkerGrid axis grid marked that represents the grid
   * for the markers
   */
  protected Y3DMarkerGrid m_Y3DMarkerGrid;

  /**
   * <i>3D Only</i>: ZPanelGrid axis grid marked that represents the
   * grid for the Z Axis 
   */
  protected ZPanelGrid m_ZPanelGrid;

  /**
   * <i>3D Only</i>: ZTickLabel the axis titles that represents the data
   * labels (Text component) of the Z axis of 3D graphs 
   */
  protected ZTickLabel m_ZTickLabel;

  /**
   * <i>3D Only</i>: ZTitle the axis title (Text component) for the Z axis
   * of 3D graphs 
   */
  protected ZTitle m_ZTitle;

  /**
   * <i>3D Only</i>: Background of the 3D view floor 
   */
  protected ThreeDFloor m_3DFloor;

  /**
   * <i>3D Only</i>: Specify the Y (left) wall, which divides the two axes
   * in the 3D Row Y format 
   */
  protected ThreeDLeftWall m_3DLeftWall;

  /**
   * <i>3D Only</i>: Specifies the X (right) wall that divides the two axes
   * in the 3D Row X format 
   */
  protected ThreeDRightWall m_3DRightWall;

  /**
   * Volume Marker for stock graphs.
  */
  protected VolumeMarker m_VolumeMarker;

  /**
   * A handle to define whatever has been clicked but is not a known
   * graph component.
   */
  protected oracle.dss.graph.UndefinedComponent m_undefined;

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
        componentID = new NonDataComponentHandle( 11, "Background", m_Background );
        break;
      case 3:
        componentID = new NonDataComponentHandle( 2, "Footnote", m_Footnote );
        break;
      case 4:
        componentID = new NonDataComponentHandle( 1, "Subtitle", m_Subtitle );
        break;
      case 5:
        componentID = new NonDataComponentHandle( 0, "Title", m_Title );
        break;
      case 6:
        componentID = new NonDataComponentHandle( 49, "Y1Title", m_Y1Title );
        break;
      case 7:
        componentID = new NonDataComponentHandle( 54, "Y2Title", m_Y2Title );
        break;
      case 8:
        componentID =
          new NonDataComponentHandle( 25, "O1Title",
                                      m_O1Title );
        break;
      case 9:
        componentID = new NonDataComponentHandle( 60, "ZTitle", m_ZTitle );
        break;
      case 10:
        componentID = new NonDataComponentHandle( 44, "X1Title", m_X1Title );
        break;
      // Ids 2, 15 and 16 all report the plot area.
      case 2:
      case 15:
      case 16:
        componentID = new NonDataComponentHandle( 29, "PlotArea", m_PlotArea );
        break;
      case 12:
        componentID = new NonDataComponentHandle( 16, "LegendArea", m_LegendArea );
        break;
      case 14:
        // Series handles get 1 when data rows are shown as series and 0 otherwise.
        componentID =
          new SeriesComponentHandle( 18, "LegendText", m_LegendText, tdgSeries,
                                                   isDataRowShownAsASeries() ? 1 : 0 );
        break;
      case 13:
        componentID =
          new SeriesComponentHandle( 17, "LegendMarker", m_LegendMarker, tdgSeries,
                                                    isDataRowShownAsASeries() ? 1 : 0 );
        break;
      case 302:
        componentID = new NonDataComponentHandle( 27, "PieFrame", m_PieFrame );
        break;
      case 17:
        componentID = new NonDataComponentHandle( 34, "SplitDivider", m_SplitDivider );
        break;
      case 328:
      case 329:
        componentID = new NonDataComponentHandle( 30, "QuadrantLine", m_QuadrantLine );
        break;
      case 525:
      case 529:
        componentID = new NonDataComponentHandle( 45, "XPanelGrid", m_XPanelGrid );
        break;
      case 269:
        componentID = new NonDataComponentHandle( 22, "O1Axis", m_O1Axis );
        break;
      case 270:
        // Group handles get the opposite value to series handles (0 when rows are series) and also
        // the scaled data index of the group.
        componentID = new GroupComponentHandle( 24, "O1TickLabel",
                                                m_O1TickLabel, tdgGroup,
                                                isDataRowShownAsASeries() ? 0 : 1,
                                                tdgGroup *
                                                ((Perspective)getPFJ()).getNumColumnsInGroup() );
        break;
      case 271:
        componentID = new NonDataComponentHandle( 23, "O1MajorTick", m_O1MajorTick );
        break;
      case 279:
        componentID = new NonDataComponentHandle( 41, "X1Axis", m_X1Axis );
        break;
      case 280:
        componentID = new NonDataComponentHandle( 43, "X1TickLabel", m_X1TickLabel );
        break;
      case 281:
        componentID = new NonDataComponentHandle( 42, "X1MajorTick", m_X1MajorTick );
        break;
      case 283:
        componentID = new NonDataComponentHandle( 46, "Y1Axis", m_Y1Axis );
        break;
      case 284:
          componentID = new NonDataComponentHandle( 48, "Y1TickLabel", m_Y1TickLabel );
          break;
      case 285:
        componentID = new NonDataComponentHandle( 47, "Y1MajorTick", m_Y1MajorTick );
        break;
      case 292:
        componentID = new NonDataComponentHandle( 50, "Y1ZeroLine", m_Y1ZeroLine );
        break;
      case 293:
        componentID = new NonDataComponentHandle( 55, "Y2ZeroLine", m_Y2ZeroLine );
        break;
      case 527:
      case 530:
        componentID = new NonDataComponentHandle( 57, "YPanelGrid", m_YPanelGrid );
        break;
      case 287:
        componentID = new NonDataComponentHandle( 51, "Y2Axis", m_Y2Axis );
        break;
      case 288:
        componentID = new NonDataComponentHandle( 53, "Y2TickLabel", m_Y2TickLabel );
        break;
      case 289:
        componentID = new NonDataComponentHandle( 52, "Y2MajorTick", m_Y2MajorTick );
        break;
      case 519:
        componentID = new NonDataComponentHandle( 56, "Y3DMarkerGrid", m_Y3DMarkerGrid );
        break;
      case 274:
        componentID = new SeriesComponentHandle( 59, "ZTickLabel", m_ZTickLabel,
                                                 tdgSeries,
                                                 isDataRowShownAsASeries()? 1 : 0 );
        break;
      case 526:
      case 528:
        componentID = new NonDataComponentHandle( 58, "ZPanelGrid", m_ZPanelGrid );
        break;
      case 514:
        componentID = new NonDataComponentHandle( 36, "ThreeDFloor", m_3DFloor );
        break;
      case 515:
        componentID = new NonDataComponentHandle( 37, "ThreeDLeftWall", m_3DLeftWall );
        break;
      case 516:
        componentID = new NonDataComponentHandle( 39, "ThreeDRightWall", m_3DRightWall );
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
        componentID = new DataComponentHandle( 10, "AreaMarker", m_AreaMarker, row, column, tdgGroup, tdgSeries );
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
        componentID = new DataComponentHandle( 13, "DataLine", m_DataLine, row, column, tdgGroup, tdgSeries );
        break;
      case 259:
        // data marker
        componentID = new DataComponentHandle( 14, "DataMarker", m_DataMarker, row, column, tdgGroup, tdgSeries );
        break;
      case 294:
        componentID = new DataComponentHandle( 26, "PieFeeler", m_PieFeeler, row, column, tdgGroup, tdgSeries );
        break;
      case 296:
        componentID =
          new GroupComponentHandle( 28, "PieLabel", m_PieLabel, tdgGroup,
                                                isDataRowShownAsASeries() ? 0 : 1,
                                                tdgGroup *
                                                ((Perspective)getPFJ()).getNumColumnsInGroup() );
        break;
      case 297:
        componentID =
          new GroupComponentHandle( 62, "RingTotalLabel", m_RingTotalLabel, tdgGroup,
                                                    isDataRowShownAsASeries() ? 0 : 1,
                                                    tdgGroup *
                                                    ((Perspective)getPFJ()).getNumColumnsInGroup() );
        break;
      case 298:
      case 299:
      case 300:
        componentID = new DataComponentHandle( 32, "Slice", m_Slice, row, column, tdgGroup, tdgSeries );
        break;
      case 295:
        componentID = new DataComponentHandle( 33, "SliceLabel", m_SliceLabel, row, column, tdgGroup, tdgSeries );
        break;
      case 301:
        componentID = new NonDataComponentHandle( 12, "Connector", m_Connector );
        break;
      case 517:
        componentID = new DataComponentHandle( 38, "ThreeDMarker", m_3DMarker, row, column, tdgGroup, tdgSeries );
        // For graph type 12 a 3D marker hit is reported as not belonging to a series.
        if (getGraphType() == 12) {
          ((DataComponentHandle)componentID).setSeriesComponent(false);
        }
        break;
      case 277:
      case 312:
      case 313:
      case 331:
      case 334:
      case 335:
        componentID = new DataComponentHandle( 40, "TwoDMarker", m_2DMarker,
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
        componentID = new DataComponentHandle( 35, "StockMarker", m_StockMarker, row, column, tdgGroup, tdgSeries );
        break;
      case 310:
        componentID = new DataComponentHandle( 61, "VolumeMarker", m_VolumeMarker, row, column, tdgGroup, tdgSeries );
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
        componentID = new DataComponentHandle( 10, "AreaMarker", m_AreaMarker, row, column, tdgGroup, tdgSeries );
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
        componentID = new DataComponentHandle( 13, "DataLine", m_DataLine, row, column, tdgGroup, tdgSeries );
        break;
      case 261:
      case 262:
      case 263:
        componentID = new SeriesComponentHandle( 15, "Fitline", m_Fitline, tdgSeries,
                                                 isDataRowShownAsASeries() ? 1 : 0 );
        break;
      case 473:
      case 474:
      case 475:
      case 476:
        componentID = new DataComponentHandle( 63, "ParetoLine", m_ParetoLine, row, column, tdgGroup, tdgSeries );
        break;
      case 260:
        componentID = new DataComponentHandle( 21, "MarkerText", m_MarkerText, row, column, tdgGroup, tdgSeries );
        break;
      // Ids 332 and 333 give a series-wide slice handle with no row or column, unlike the per-cell
      // slice handle of ids 298 to 300.
      case 332:
      case 333:
        componentID = new SeriesComponentHandle( 32, "Slice", m_Slice, tdgSeries,
                                                 isDataRowShownAsASeries() ? 1 : 0 );
        break;
      default:
        // Unknown ids map to the NotDefined handle instead of null, so callers can always use the
        // result.
        componentID = new NonDataComponentHandle( 64, "NotDefined", m_undefined );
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
    if (((Perspective)m_pfj).getGraphType()>=93 &&
        ((Perspective)m_pfj).getGraphType()<=94) {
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
    if (graphType >= 55 && graphType <= 60) {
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
      case 19:
      case 20:
      case 21:
      case 22:
      case 26:
      case 27:
      case 28:
      case 29:
      case 34:
      case 43:
      case 44:
      case 45:
      case 46:
      case 62:
      case 91:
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

}
