package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

import tdg.AssertionException;
import tdg.BadDogCallback;
import tdg.Perspective;
import tdg.PerspectiveBase;

public class Graph extends Dataview implements UIGraph, DataviewAttributes
{
  protected PFJ m_pfj;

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

  private int imageHeight = 400;
  private int imageWidth = 400;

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

  /**
   * Set only by calcFontRatio. It holds the ratio of the current image size to the 400x400 layout
   * size.
   */
  private float fontRatio = (float) 0.0;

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
      if (type == 93 || type == 94 ||
          type >= 0 && type <= 5 ||
          type >= 17 && type <= 60)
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
      boolean isPieRingBar = type == 93 || type == 94;
      // Case 40 and case 32 fall through when isPieRingBar is false, so they end up in the data
      // branch for cases 14 and 38 and are cast to DataComponentHandle there.
      switch (id)
      {
        case 40:
          if (isPieRingBar)
          {
            dh = (DataComponentHandle) handle;
            slice1 = dh.getGroup();
            if (isDataRowShownAsASeries())
              edge1 = 0;
            else
              edge1 = 1;
            break;
          }
          // otherwise handled like a data component
        case 32:
          if (isPieRingBar)
          {
            sh = (SeriesComponentHandle) handle;
            slice1 = sh.getSeries();
            edge1 = sh.getEdge();
            break;
          }
          // otherwise handled like a data component
        case 14:
        case 38:
          dh = (DataComponentHandle) handle;
          slice1 = dh.getSeries();
          slice2 = dh.getGroup();
          // Edge 1 is mapped through getDataAccessRow and edge 0 through getDataAccessColumn. When
          // data rows are shown as series, the series index is a row (edge 1) and the group index
          // is a column (edge 0).
          if (isDataRowShownAsASeries())
          {
            edge1 = 1;
            edge2 = 0;
          }
          else
          {
            edge1 = 0;
            edge2 = 1;
          }
          break;
        case 18:
        case 59:
          sh = (SeriesComponentHandle) handle;
          slice1 = sh.getSeries();
          edge1 = sh.getEdge();
          break;
        case 24:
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
        if (edge1 == 1)
          slice1 = getDataFilter().getDataAccessRow(slice1);
        else if (edge1 == 0)
          slice1 = getDataFilter().getDataAccessColumn(slice1);
        if (edge2 == 1)
          slice2 = getDataFilter().getDataAccessRow(slice2);
        else if (edge2 == 0)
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
    private ImagemapComponent m_Next2=null;
    private ImagemapComponent m_Next3=null;
    private int m_Filter;
    private int m_currIndex;
    private Vector m_PFJVector;
    private final int[] LINE_IDS={258,317,318};
    private final int[] BAR_IDS={277,312,313};
    private final int[] PIEBAR_IDS={331,334,335};
    private final int[] AREA_IDS={256,315,314,316};
    private final int[] LINEMARKER_IDS={259};
    private final int[] PARETOLINEMARKER_IDS={474};
    private final int[] PARETOLINE_IDS={473,475,476};
  }
}
