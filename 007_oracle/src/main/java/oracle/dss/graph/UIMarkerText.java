package oracle.dss.graph;

/**
 * This interface defines marker text properties of the graph object.
 * @public 
 */
public interface UIMarkerText extends Visible, UIGraphFontAttribute {

        /**
         * Set the value of <CODE>TextPlace</CODE>
         * @see #getMarkerTextPlace
         * @public
         */
        void setMarkerTextPlace(int aNewPlace);

        /**
         * Get the value of <CODE>TextPlace</CODE>
         * @return returns <code>Place</code> constant. <code>Place</code> constant values. Possible values are:
         * <UL>
         *    <LI> <code>GraphConstants.PLACE_CENTER</code> </LI>
         *    <LI> <code>GraphConstants.PLACE_ABOVE</code> </LI>
         *    <LI> <code>GraphConstants.PLACE_BELOW</code> </LI>
         *    <LI> <code>GraphConstants.PLACE_LEFT</code> </LI>
         *    <LI> <code>GraphConstants.PLACE_RIGHT</code> </LI>
         * </UL>
         * @see #setMarkerTextPlace
         * @public
         */
        int getMarkerTextPlace();
}
