/*
 * Declares three formatting calls that turn a numeric value into label text for an axis, a pie
 * slice or a data marker, on top of the FormatManager contract; each call takes the value and the
 * ViewFormat to apply.
 */
package oracle.dss.graph;

import oracle.dss.dataView.FormatManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.util.QDR;

/**
 * The <code>GraphFormatManager</code> interface is used for
 * formatting axis, pie and data values of a graph.
 **/
public interface GraphFormatManager extends FormatManager
{
    // Formatting
    public abstract String formatAxisValue(
        double data, ViewFormat formats, double min, double max,
        double minorTickInt, int axisTypeFlag, boolean fromLargeToSmall,
        boolean isLeftRightLabel, double maxLabDim);

    /**
     * Pie text takes a percent switch, a QDR for the percent data, and a flag that marks tooltip
     * text.
     */
    public abstract String formatPieValue(double data, ViewFormat formats,
                                          boolean showPercent, QDR percentData,
                                          boolean forTooltip);

    /**
     * Data text also receives the data width, the plot's top and bottom y, the orientation and
     * stack data, so an implementation can fit the label to the space.
     */
    public abstract String formatDataValue(double data, ViewFormat formats,
                                           int dataWidth, int plotTopY,
                                           int plotBottomY, boolean horizontal,
                                           QDR stackData, final boolean forTooltip);
}
