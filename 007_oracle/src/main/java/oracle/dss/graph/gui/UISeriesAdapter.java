package oracle.dss.graph.gui;

import java.awt.Color;

import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UISeries;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * Holds the per-series properties and their dirty bits for the graph GUI.
 */
public class UISeriesAdapter implements UISeries
//	~ Instance/static variables .............................................
{
    /**
     * Supplies the series count and graph type read in init. Both are read only at construction,
     * and nothing in this class resizes the arrays afterwards.
     */
    private UIGraphAdapter m_UIGraphAdapter;
    // seriesColors
    private Color colors[];
    /**
     * These per-series arrays and the *Changed arrays below are parallel. Each has m_seriesCount
     * entries, and index i always refers to series i.
     */
    private int   markerType[];
    private int   markerShape[];
    private int   lineWidth[];
    private boolean assigned[];
    private int     fitlineType[];
    private int     m_seriesCount;

    /**
     * Defaults are copied from GraphDefaultValues once in init. They seed the arrays and are not
     * consulted again.
     */
    private int markerShapeAfterSix;
    private int bubbleMarkerShape;
    private int defaultMarkerType;
    private int defaultColor[];
    private int defaultMarkerShape[];
    private int lineWidthForFirst30;
    private int lineWidthForAfter30;
    /**
     * assignedToY2For1 applies only to series index 1, and assignedToY2All applies to every other
     * series.
     */
    private boolean assignedToY2All;
    private boolean assignedToY2For1;
    private int     defaultFitlineType;

    /**
     * Dirty bits, one per series per property. They start false in init. Each value setter sets
     * its bit true, and only the set*Changed methods can clear it.
     */
    private boolean colorChanged[];
    private boolean markerTypeChanged[];
    private boolean markerShapeChanged[];
    private boolean lineWidthChanged[];
    private boolean assignedChanged[];
    private boolean fitlineTypeChanged[];

 /**
  * Creates the series adapter and fills in the default series properties.
  * @param pUIGraphAdapter The UIGraphAdapter
  */
    public UISeriesAdapter(UIGraphAdapter pUIGraphAdapter)
    {
        m_UIGraphAdapter = pUIGraphAdapter;
        init();
    }

    /**
     * Sizes every array from the graph's current series count and fills in the defaults. With zero
     * series the arrays are empty, and every accessor throws SeriesOutOfRangeException for any
     * non-negative index.
     */
    private void init()
    {
        markerShapeAfterSix     = GraphDefaultValues.getMarkerShapeAfterSix();
        bubbleMarkerShape       = GraphDefaultValues.getBubbleMarkerShape();
        defaultMarkerType       = GraphDefaultValues.getDefaultSeriesMarkerType();
        defaultColor            = GraphDefaultValues.getDefaultSeriesColor();
        defaultMarkerShape      = GraphDefaultValues.getDefaultSeriesMarkerShape();
        lineWidthForFirst30      = GraphDefaultValues.getLineWidthForFirst30Series();
        lineWidthForAfter30      = GraphDefaultValues.getLineWidthForAfter30Series();
        assignedToY2All         = GraphDefaultValues.isAssignedToY2All();
        assignedToY2For1        = GraphDefaultValues.isAssignedToY2For1();
        defaultFitlineType      = GraphDefaultValues.getSeriesDefaultFitlineType();

       // The count fixed here bounds every index check in this class.
       m_seriesCount        = m_UIGraphAdapter.getSeriesObjectCount();
       colors               =   new Color[m_seriesCount];
       markerType           =   new int[m_seriesCount];
       markerShape          =   new int[m_seriesCount];
       lineWidth            =   new int[m_seriesCount];
       assigned             =   new boolean[m_seriesCount];
       fitlineType          =   new int[m_seriesCount];
       colorChanged         =   new boolean[m_seriesCount];
       markerTypeChanged    =   new boolean[m_seriesCount];
       markerShapeChanged   =   new boolean[m_seriesCount];
       lineWidthChanged     =   new boolean[m_seriesCount];
       assignedChanged      =   new boolean[m_seriesCount];
       fitlineTypeChanged   =   new boolean[m_seriesCount];

        for (int i=0; i<m_seriesCount; i++)
        {
            // Default colors repeat every 30 series, so series 31 gets defaultColor[1];
            // defaultColor must hold at least 30 entries. Color(int) takes the low 24 bits as RGB
            // and is fully opaque.
            colors[i]           = new Color(defaultColor[i % 30]);
            // Initial defaults leave every dirty bit false, so they are not reported as changes.
            colorChanged[i]     = false;
            markerType[i]       = defaultMarkerType;
            markerTypeChanged[i]= false;
            // Only the first six series take individual default shapes, so defaultMarkerShape
            // needs at least six entries.
            if (i<6)
                markerShape[i]  = defaultMarkerShape[i];
            else
            {
                // The graph type is read again for each series past the sixth. It selects one
                // shared shape for all of them.
                int t = m_UIGraphAdapter.getGraphType();
                // 89 and 91 are the bubble graph types
                if (t != Graph.BUBBLE &&
                    t != Graph.BUBBLE_2Y)

                    markerShape[i] = markerShapeAfterSix;
                else
                    markerShape[i] = bubbleMarkerShape;
            }
            markerShapeChanged[i] = false;

            // Series 0 to 29 get one default width and series 30 onward the other; for example,
            // series 30 gets lineWidthForAfter30.
            if (i<30)
                lineWidth[i] = lineWidthForFirst30;
            else
                lineWidth[i] = lineWidthForAfter30;
            lineWidthChanged[i] = false;
            // Only the second series, index 1, uses the separate Y2 default.
            if (i==1)
                assigned[i] = assignedToY2For1;
            else
                assigned[i] = assignedToY2All;
            assignedChanged[i] = false;
            fitlineType[i] = defaultFitlineType;
            fitlineTypeChanged[i] = false;
       }
    }

    /**
     * This method sets the color for selective series.
     * @param iSeries the series index
     * @param color the color
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public void setColor(Color color, int iSeries) throws SeriesOutOfRangeException
    {
        // The dirty-bit setter performs the same range check first, so an out-of-range index
        // throws here with neither the bit nor the color changed. The bit is set even when the new
        // color equals the old one, and a null color is stored as given.
        setColorChanged(true, iSeries);
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        colors[iSeries] = color;
    }

    /**
     * This method gets the color of selective series.
     * @param iSeries the series index
     * @return the color
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public Color getColor(int iSeries) throws SeriesOutOfRangeException
    {
        // Only the upper bound is checked, so callers must pass a non-negative index.
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        return colors[iSeries];
    }

    /**
     * This method sets the dirty bit of <code>color</code>.
     *  The <code>setColor</code> method sets the dirty bit as true internally.
     *  Conversely, when the dirty bit should be set as false, the
     *  <code>setColorChanged</code> method needs to be explicitly called.
     *
     * @param changed true to set dirty bit, false otherwise.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public void setColorChanged(boolean changed, int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        // No value setter ever clears this bit. Resetting it after the change has been applied is
        // the caller's job.
        colorChanged[iSeries] = changed;
    }

    /**
     * This method returns the dirty bit of <code>color</code>
     * @param iSeries the series index
     * @return true if dirty bit is set, false otherwise.
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public boolean isColorChanged(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return colorChanged[iSeries];
    }

    /**
     * This method sets the markerType of series.
     * @param iSeries the series index
     * @param type the marker type.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public void setMarkerType(int type, int iSeries) throws SeriesOutOfRangeException
    {
        // As in setColor, the range check inside the dirty-bit setter fires first, so a bad index
        // leaves both the type and its bit untouched.
        setMarkerTypeChanged(true, iSeries);
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        markerType[iSeries] = type;
    }

    /**
     * This method gets the markerType of series.
     * @param iSeries the series index
     * @return the marker type.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public int getMarkerType(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        return markerType[iSeries];
    }

    /**
     * This method sets the dirty bit of <code>markerType</code>.
     *  The <code>setMarkerType</code> method sets the dirty bit as true internally.
     *  Conversely, when the dirty bit should be set as false, the
     *  <code>setMarkerTypeChanged</code> method needs to be explicitly called.
     *
     * @param changed true to set dirty bit, false otherwise.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public void setMarkerTypeChanged(boolean changed, int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        markerTypeChanged[iSeries] = changed;
    }

    /**
     * This method returns the dirty bit of <code>markerType</code>
     * @param iSeries the series index
     * @return true if dirty bit is set, false otherwise.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public boolean isMarkerTypeChanged(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return markerTypeChanged[iSeries];
    }

    /**
     * This method sets the markerShape of series.
     * @param iSeries the series index
     * @param shape the marker shape.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public void setMarkerShape(int shape, int iSeries) throws SeriesOutOfRangeException
    {
        // The dirty bit is set first, and a bad index throws there before the shape is stored.
        setMarkerShapeChanged(true, iSeries);
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        markerShape[iSeries] = shape;
    }

    /**
     * This method gets the markerShape of series.
     * @param iSeries the series index
     * @return markerShape
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public int getMarkerShape(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        return markerShape[iSeries];
    }

    /**
     * This method sets the dirty bit of <code>markerShape</code>.
     * The <code>setMarkerShape</code> method sets the dirty bit as true internally.
     * Conversely, when the dirty bit should be set as false, the
     * <code>setMarkerShapeChanged</code> method needs to be explicitly called.
     * @param changed true to set dirty bit, false otherwise.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public void setMarkerShapeChanged(boolean changed, int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        markerShapeChanged[iSeries] = changed;
    }

    /**
     * This method returns the dirty bit of <code>markerShape</code>
     * @param iSeries the series index
     * @return true if dirty bit is set, false otherwise.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public boolean isMarkerShapeChanged(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return markerShapeChanged[iSeries];
    }

    /**
     * This method sets the lineWidth of series.
     * @param width the width.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public void setLineWidth(int width, int iSeries) throws SeriesOutOfRangeException
    {
        // The dirty bit is set first, and a bad index throws there before the width is stored.
        setLineWidthChanged(true, iSeries);
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        lineWidth[iSeries] = width;
    }

    /**
     * This method gets the lineWidth of series.
     * @param iSeries the series index
     * @return the width.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public int getLineWidth(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        return lineWidth[iSeries];
    }

    /**
     * This method sets the dirty bit of <code>lineWidth</code>.
     *  The <code>setLineWidth</code> method sets the dirty bit as true internally.
     *  Conversely, when the dirty bit should be set as false, the
     *  <code>setLineWidthChanged</code> method needs to be explicitly called.
     *
     * @param changed true to set dirty bit, false otherwise.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public void setLineWidthChanged(boolean changed, int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        lineWidthChanged[iSeries] = changed;
    }

    /**
     * This method returns the dirty bit of <code>lineWidth</code>
     * @param iSeries the series index
     * @return true if dirty bit is set, false otherwise.
     * @throws SeriesOutOfRangeException if the series index is out of the range
     */
    public boolean isLineWidthChanged(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return lineWidthChanged[iSeries];
    }

    /**
     * This method sets the Y2 assignment of series.
     * This Y2 property indicates whether the series are assigned to the Y2 axis.
     * @param assignedToY2 the assigned to Y2.
     *                If Y2 == true, the series are assigned to the Y2 axis.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     * @see #isAssignedToY2
     */
    public void setAssignedToY2(boolean assignedToY2, int iSeries) throws SeriesOutOfRangeException
    {
        // The dirty bit is set first, and a bad index throws there before the assignment is
        // stored.
        setAssignedToY2Changed(true, iSeries);
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        assigned[iSeries] = assignedToY2;
    }

    /**
     * This method gets the Y2 assignment of series.
     * @param iSeries the series index
     * @return the assigned to Y2<br>
     *                If Y2 == true, the series are assigned to the Y2 axis.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     * @see #setAssignedToY2
     */
    public boolean isAssignedToY2(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        return assigned[iSeries];
    }

    /**
     * This method sets the dirty bit of <code>assignedToY2</code>.
     *  The <code>setAssignedToY2</code> method sets the dirty bit as true internally.
     *  Conversely, when the dirty bit should be set as false, the
     *  <code>setAssignedToY2Changed</code> method needs to be explicitly called.
     *
     * @param changed true to set dirty bit, false otherwise.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public void setAssignedToY2Changed(boolean changed, int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        assignedChanged[iSeries] = changed;
    }

    /**
     * This method returns the dirty bit of <code>assignedToY2</code>
     * @param iSeries the series index
     * @return true if dirty bit is set, false otherwise.
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     */
    public boolean isAssignedToY2Changed(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return assignedChanged[iSeries];
    }

    /**
     * This method sets the fitline type of series.
     * @param iType the fitline type.
     * @param iSeries the series index
     * @throws SeriesOutOfRangeException, if the series index is out of the range
     * @see #getFitlineType
     */
    public void setFitlineType(int iType, int iSeries) throws SeriesOutOfRangeException
    {
        // The dirty bit is set first, and a bad index throws there before the type is stored.
        setFitlineTypeChanged(true, iSeries);
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);

        fitlineType[iSeries] = iType;
    }

    /**
     * This method gets the fitline type of series.
     * @param iSeries the series index
     * @return the fitline type.
     * @throws SeriesOutOfRangeException if the series index is out of the range
     * @see #setFitlineType
     */
    public int getFitlineType(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return fitlineType[iSeries];
    }

    /**
     * Dirty bit for fitlineType. setFitlineType sets it true, and callers clear it explicitly.
     */
    public void setFitlineTypeChanged(boolean changed, int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        fitlineTypeChanged[iSeries] = changed;
    }

    /**
     * Returns the fitlineType dirty bit, under the same upper-bound index check as the other
     * accessors.
     */
    public boolean isFitlineTypeChanged(int iSeries) throws SeriesOutOfRangeException
    {
        if (iSeries >= m_seriesCount)
           throw new SeriesOutOfRangeException(iSeries, m_seriesCount);
        return fitlineTypeChanged[iSeries];
    }
}
