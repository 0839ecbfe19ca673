package oracle.dss.thin.beans.graph;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.dss.thin.beans.BIConstants;
import oracle.dss.thin.beans.CaboUtils;

/**
 * This class represents the UI component for servlets using the Graph thin bean.
 * @examples 
 * <PRE>
 * GraphBean graphBean = new GraphBean(); 
 * // Assume that ThinGraph instance has already been created here. graphBean.setGraph(graph); 
 * </PRE>
 */
public class GraphBean extends BaseWebBean {

    /**
     * This constructor will instantiate the UI component for a Graph bean.
     */
    public GraphBean() {
        // Both constructors must use the same namespace and name. Renderers are registered in each
        // constructor so that any instance can be rendered.
        super("http://xmlns.oracle.com/bibeans", "graph", null);
        // Make sure the BI of beans render kits are loaded
        CaboUtils.registerBIBeanRenderers();
    }

    /**
     * This constructor will instantiate the UI component for a Graph bean
     * using the given graph or bound value.
     * @param graph a ThinGraph or a bound value of it
     */
    public GraphBean(Object graph) {
        super("http://xmlns.oracle.com/bibeans", "graph", null);
        // Make sure the BI of beans render kits are loaded
        CaboUtils.registerBIBeanRenderers();
        // Stores the argument without a type check; the setters below accept only a BoundValue or
        // a ThinGraph.
        this.setAttributeValue(GRAPH_ATTR, graph);
    }

    /**
     * Sets a data bound value of a Graph bean to this UI component.
     * @param graph a data bound Graph bean
     */
    final public void setGraph(BoundValue graph) {
        // Every graph setter writes GRAPH_ATTR, so the last call wins: a binding replaces a direct
        // ThinGraph and the reverse.
        this.setAttributeValue(GRAPH_ATTR, graph);
    }

    /**
     * Sets the attributes of a Graph bean to this UI component.
     * @param graph the Graph bean being referenced by the UI component
     */

    final public void setGraph(ThinGraph graph) {
        this.setAttributeValue(GRAPH_ATTR, graph);
    }

    /**
     * Binds the Graph bean of this UI component to a data object.
     * @param select the select expression of the binding
     */
    final public void setGraphBinding(String select) {
        // The binding names only a select expression, so it resolves against the default data
        // object. Use the three-argument form to name one.
        this.setAttributeValue(GRAPH_ATTR, new DataBoundValue(select));
    }

    /**
     * Binds the Graph bean of this UI component to a data object.
     * @param namespace the namespace of the data object
     * @param dataname the name of the data object
     * @param select the select expression of the binding
     */
    final public void setGraphBinding(String namespace, String dataname, String select) {
        this.setAttributeValue(GRAPH_ATTR, new DataBoundValue(namespace, dataname, select));
    }


    /**
     * This method returns the Graph bean or its data bound value that is
     * associated with a Graph tool.
     * @return Graph bean or data bound value of a the bean
     */
    final public Object getGraph() {
        return this.getAttributeValue(GRAPH_ATTR);
    }

    /**
     * This method sets the image's URL.
     * @param source an URL pointing to an image
     */
    final public void setImageSource(String source) {
        // Uses the general UIConstants source key, not a BI key, so any renderer that reads the
        // standard source attribute sees this URL.
        this.setAttributeValue(UIConstants.SOURCE_ATTR, source);
    }

    /**
     * This method returns the source attribute that is associated with a img
     * component.
     * @return URL pointing to the image
     */
    final public Object getImageSource() {
        return this.getAttributeValue(UIConstants.SOURCE_ATTR);
    }

    /**
     * Sets the attribute to specify whether the Graph component paints its tooltips
     * or not. In order to have the Graph paint its own tooltips,
     * it needs to render an imagemap to display the tooltip information.
     * @param renderMap true if Graph will paint its own tooltips, false if client
     * will paint them
     */
    final public void setRenderImagemap(boolean renderMap) {
        // Stored as a Boolean object, so the getter hands back that object and not a primitive.
        this.setAttributeValue(RENDERMAP_ATTR, BooleanUtils.getBoolean(renderMap));
    }

    /**
     * This method returns the imagemap attribute that is associated with a img
     * component.
     * @return imagemap attribute
     */
    final public Object getRenderImagemap() {
        return this.getAttributeValue(RENDERMAP_ATTR);
    }

    /**
     * Sets the attribute to notify the Graph uicomponent whether the gif and
     * imagemap has been stored in memory or not.
     * @param save true if gif and imagemap have been stored in memory
     */
    final public void setSaveInMemory(boolean save) {
        // Stored as a Boolean object, so the getter hands back that object and not a primitive.
        this.setAttributeValue(INMEMORY_ATTR, BooleanUtils.getBoolean(save));
    }

    /**
     * This method returns the inMemory attribute that is associated with
     * the Graph UI component.
     * @return inMemory attribute
     */
    final public Object getSaveInMemory() {
        return this.getAttributeValue(INMEMORY_ATTR);
    }

    /**
     * This is the primary control attribute for the Graph UI component. It is
     * used to specify the Graph tool that this UI component
     * is acting as the view for.
     */
    final static public AttributeKey GRAPH_ATTR = BIConstants.GRAPH_ATTR;
    /**
     * The tooltip attribute for the Graph.
     * The TRUE setting on this attribute means the Graph will paint its
     * own tooltips.
     */
    final static public AttributeKey RENDERMAP_ATTR = BIConstants.RENDERMAP_ATTR;

    /**
     * Attribute to specify whether the Graph gif and imagemap have already been
     * stored in memory.
     */
    final static public AttributeKey INMEMORY_ATTR = BIConstants.INMEMORY_ATTR;

    /**
     * Prefix for images of the graph.
     */
    final static public String GRAPH_IMAGE = "img_";
}
