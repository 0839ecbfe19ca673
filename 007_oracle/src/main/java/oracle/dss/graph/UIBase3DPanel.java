package oracle.dss.graph;

/**
 *  An instance of this interface defines the 3D panel elements in the graph.
 * @public
 */
public interface UIBase3DPanel extends Fill, Border {

    /**
     * When true, this 3D panel shares its panel properties with other panels, as the name
     * indicates.
     */
    boolean isSharePanelProperties();

    /**
     * Sets whether this panel shares its panel properties.
     */
    void setSharePanelProperties(boolean b);
}
