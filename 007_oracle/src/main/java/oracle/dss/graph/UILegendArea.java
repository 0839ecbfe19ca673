package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.dataView.UITransparentFillColor;

/**
 * An instance of this interface defines the area that contains the <CODE>Legend</CODE>
 * for the <code>DataView</code>. The positioning of the Legend area can also be
 * queried or set. The placement is implementation dependent.
 *
 * @public
 */
public interface UILegendArea extends Visible, Border, UITransparentFillColor {

    /**
     * Set the value for <CODE>Position</CODE>. Sets the position for <CODE>LegendArea</CODE>.
     * @see #getPosition
     * @public
     */
    void setPosition(int aNewPosition);

    /**
     * Get the value of <CODE>Position</CODE>. Queries the <CODE>Position</CODE> for the legend area.
     * @see #setPosition
     * @public
     */
    int getPosition();

    /**
     * Returns the area inside the <CODE>LegendArea</CODE>. This is area inclusive of
     * the border of the <code>LegendArea</code>. This can be used to get an indirect
     * measure of the area being taken by the legend text.
     * @public 
     */
    Rectangle getRect();
}
