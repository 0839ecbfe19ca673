package oracle.dss.graph;

/**
 * Tick label skipping settings shared by axes: a mode, a count of labels to skip, and a count of
 * leading labels passed over before skipping starts.
 */
public interface UITickLabel extends UIGraphFontAttribute {
    /*
     *  Sets the tick label skip mode for the axis.
     *  @param skipMode indicates whether to skip tick marks 
     *    automatically or by an explicit amount.
     */
    public void setTickLabelSkipMode(int skipMode);

    /*
     *  Gets the tick label skip mode for the axis.
     *  @return the skip mode
     */
    public int getTickLabelSkipMode();

    /*
     *  Sets the tick mark skip count for the axis.
     *  @param skipCount specifies the number of axis tick labels to skip 
     *    displaying.
     */
    public void setTickLabelSkipCount(int skipCount);

    /*
     *  Gets the tick mark skip count for the axis.
     *  @return returns value for number of labels to skip
     */
    public int getTickLabelSkipCount();

    /*
     *  Sets the count of tick labels to skip before starting the tick 
     *  label skipping.
     *  @param skipFirst number of leading labels to skip
     */
    public void setTickLabelSkipFirst(int skipFirst);

    /*
     *  Gets the count of tick labels to skip before starting the tick 
     *  label skipping.
     *  @return number of leading labels to skip
     */
    public int getTickLabelSkipFirst();

    public void setAutomaticRotation(int rotation);

    public int getAutomaticRotation();

    public void setTextRotation(int rotation);

    public int getTextRotation();
}
