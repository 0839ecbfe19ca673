package oracle.dss.graph;

/**
 * This interface defines all attributes to format pie data-dependent slice labels and the
 * pie chart title and subtitle. It  uses <code>UIGraphFontAttribute</code> interface to
 * access and change data-dependent attributes that defined
 * the font, such as size, colour, etc.
 * @public
 */
public interface UISliceLabel extends UIGraphFontAttribute {

    /**
     * Set the value of <code>TextType</code>. Sets the type of information in the slice label.
     * Possible values are: NO_LABEL, SLICE_LABEL, V1_VALUE, PIE_LABEL, VALUE_PERCENT.
     * @see #getTextType
     * @public
     */
    void setTextType(int newValue);

    /**
     * Get the value of <code>TextType</code>. Queries the type of information in the slice label.
     * Its values can be: NO_LABEL, SLICE_LABEL, V1_VALUE, PIE_LABEL, VALUE_PERCENT
     * @see #setTextType
     * @public
     */
    int getTextType();
}
