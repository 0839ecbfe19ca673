package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * An instance of this interface Provides access to series specific properties.
 * @public
 */
public interface UISeries extends UISeriesColor {


        /**
         * Sets the Color for a particular series
         * @param newValue the Color value.
         * @param index the series number that the color is being set for.
         * @public
         */
        void setColor(Color newValue, int index) throws SeriesOutOfRangeException;

        /**
         * Get the value of <CODE>Color</CODE> for a given series. 
         * @param index the series the value for which
         * is being queried.
         * @throws oracle.dss.util.SeriesOutOfRangeException if  an invalid index is passed in.
         * @see #setColor 
         * @public
         */
        Color getColor(int index) throws SeriesOutOfRangeException;

        /**
         * Set the value of <code>MarkerType</code> for a particular series in display
         * of <code>LINE_MARKERS</code> for
         * <code>GraphType</code> value to control symbol shape of marker of all
         * series as well as lines drawn between markers.
         * @param newValue the <code>MarkerType</code> for the line.
         * Possible values are:
         * <UL>
         *   <LI>DOT</LI>
         *   <LI>BASIC</LI>
         *   <LI>STYLED</LI>
         * </UL>
         * @param index the series for which the value is to be set.
         * The <code>series</code> argument has to be withing the range,
         * the range is determined as follows:
         * if first  <code>(rowCount > columnCount) = false</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to rowCount>]
         * if first  <code>(rowCount > columnCount) = true</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to columnCount>]
         * @see #getMarkerType
         * @throws oracle.dss.util.SeriesOutOfRangeException if
         * <code>series</code> parameter is outside the range.
         * @public 
         */
        void setMarkerType(int newValue, int index) throws SeriesOutOfRangeException;

        /**
         * Get the <code>MarkerType</code>
         * value to control symbol shape of line markers for a particular series.
         * @param index the series for which the value is queried.
         * The <code>series</code> argument has to be withing the range,
         * the range is determined as follows:
         * if first  <code>(rowCount > columnCount) = false</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to rowCount>]
         * if first  <code>(rowCount > columnCount) = true</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to columnCount>]
         * @throws oracle.dss.util.SeriesOutOfRangeException if
         * <code>series</code> parameter is outside the range.
         * @see #setMarkerType 
         * @public
         */
        int getMarkerType(int index) throws SeriesOutOfRangeException;

        /**
         * Set the value of <code>MarkerShape</code> for a particular series
         * when not in the
         * display of <code>LINE_MARKERS</code> for
         * <code>GraphType</code> value to control symbol shape of marker of all
         * series.
         * @param newValue the <code>MarkerShape</code><br>
         * Possible values are:
         * <UL>
         *    <LI> <code>GraphConstants.SHAPE_PLUS</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_BOX </code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_DIAMOND</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_TRIANGLE</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_STAR</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_STDCIRCLE</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_XCROSS</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_UPARROW</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_DOWNARROW</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_LEFTARROW</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_LEFTARROW</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_NICEBOX</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_NICEDIAMOND</code> </LI>
         *    <LI> <code>GraphConstants.SHAPE_NICESTAR</code> </LI>
         * </UL>
         * @param index the series for which the value is to be set.
         * The <code>series</code> argument has to be withing the range,
         * the range is determined as follows:
         * if first  <code>(rowCount > columnCount) = false</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to rowCount>]
         * if first  <code>(rowCount > columnCount) = true</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to columnCount>]
         * @see #getMarkerShape 
         * @exception oracle.dss.util.SeriesOutOfRangeException if
         * <code>series</code> parameter is outside the range.
         * @public
         */
        void setMarkerShape(int newValue, int index) throws SeriesOutOfRangeException;

        /**
         * Get the <code>MarkerShape</code> value to control symbol shape of line
         * markers for a particular series.
         * @param index the series for which the value is queried.
         * The <code>series</code> argument has to be withing the range,
         * the range is determined as follows:
         * if first  <code>(rowCount > columnCount) = false</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to rowCount>]
         * if first  <code>(rowCount > columnCount) = true</code>  then
         * <code>series</code> = [0,<any number smaller than or equal to columnCount>]
         * @exception oracle.dss.util.SeriesOutOfRangeException if
         * <code>series</code> parameter is outside the range.
         * @public
         */
        int getMarkerShape(int index) throws SeriesOutOfRangeException;


        /**
         * Set the value of <code>LineWidth</code> for a particular series. Sets the
         * width of the data line for a given series.
         * @param newValue The new <code>LineWidth</code> value.
         * @param index the series for which the value is to be set.
         * @see #getLineWidth 
         * @public 
         */
        void setLineWidth(int newValue, int index) throws SeriesOutOfRangeException;

        /**
         * Get the value of <code>LineWidth</code> for a particular series.
         * Gets the width of the data line for a given series.
         * @see #setLineWidth 
         * @public 
         */
        int getLineWidth(int index) throws SeriesOutOfRangeException;

        /**
         * Sets the particular series as being a series in Y2 axis. To wit, if
         * <code>true</code> is passed in for a particular index, the series
         * corresponding to it, will be associated with the Y2 axis.
         * @param val if <code>true</code> the series will be associated with 
         * the right data axis.
         * @param index the series that is to be associated with the right data axis.
         * @exception oracle.dss.util.SeriesOutOfRangeException if the series passed
         * in is inconsistent.
         * @public
         */
        void setAssignedToY2(boolean val, int index) throws SeriesOutOfRangeException;

        /**
         * Check whether a particular series is associated with the right data axis.
         * @param index the index of the series that is being queried
         * @return if true, the series corresponding to index 
         * is associated with the right data axis.
         * @exception oracle.dss.util.SeriesOutOfRangeException if the series passed
         * in is inconsistent.
         * @public
         */
        boolean isAssignedToY2(int index) throws SeriesOutOfRangeException;

        /**
         * Set the type of fit line to the series corresponding to index. This is
         * relevant only in the case of
         * <code>GraphType</code> value of <code>LINE_MARKERS</code>.
         * @param fitlinetype the <code>FitLineType</code> for the specified series.
         * Possible values are:
         * <UL>
         *    <LI> <code>GraphConstants.FITLINE_SOLID</code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_LINEAR </code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_COMPLEX</code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_ELLIPTICAL</code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_EXPONENTIAL</code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_LINEAR_CPOLYS</code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_LINEAR_PIECEWISE</code> </LI>
         *    <LI> <code>GraphConstants.FITLINE_LINEAR_CSPLINE</code> </LI>
         * </UL>
         * @param index the series for which the value is to be set.
         * @see #getFitlineType
         * @public
         */
        void setFitlineType(int fitlinetype, int index) throws SeriesOutOfRangeException;

        /**
         * Get  the type of fit line for the series corresponding to index.
         * This is relevant only in the case of
         * <code>GraphType</code> value of <code>LINE_MARKERS</code>.
         * @param index the series for which the value is queried
         * @see #setFitlineType
         * @public
         */
        int getFitlineType(int index) throws SeriesOutOfRangeException;
}
