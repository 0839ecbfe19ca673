package oracle.dss.graph;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.TypeNotSupportedException;

/**
 * The <code>GraphModelAdapter</code> class gives access to a
 * <code>Graph</code> component's model objects, such as its
 * <code>GraphFormatManager</code> and <code>GraphStyleManager</code>.
 * Replacing these managers changes how the underlying <code>Graph</code>
 * formats and styles its data.
 **/
public class GraphModelAdapter extends ModelAdapter implements GraphModel
{
    /**
     * Constructor which initializes the manager fields of the
     * GraphModelAdapter object.
     */
    public GraphModelAdapter(Graph graphView)
    {
        // Both managers are installed here, so the getters return non-null managers right after
        // construction.
        m_graphView = graphView;
        setGraphFormatManager(new GraphRuleFormatter());
        setGraphStyleManager(new GraphRuleStyles());
        initDefaults(new GraphDefaultValues());
    }

    /**
     * Constructor which takes a DataSource to use to fetch the data,
     * and initializes the manager fields.
     */
    public GraphModelAdapter(Graph graphView, DataSource dataSource)
    {
        // set the DataSource through the super class, before the graph view is known
        super.setDataSource(dataSource);
        // The data source above is set through the base class because the override here reads
        // m_graphView, which is still null until this line.
        m_graphView = graphView;
        setGraphFormatManager(new GraphRuleFormatter());
        setGraphStyleManager(new GraphRuleStyles());
        initDefaults(new GraphDefaultValues());
    }

    protected void initDefaults(GraphDefaultValues gdv)
    {
        super.initDefaults(gdv);
    }


    /**
     * Sets the DataSource used to fetch the data
     * for this view, and creates a cube or relational
     * DataDirector according to the graph's DataDirector type.
     */
    public void setDataSource(DataSource ds)
    {
        // The base class stores the data source first. A DataDirector is then created only when a
        // factory exists: type 0 gives a cube director and 1 a relational one. Any other type is
        // logged and no director is set.
        super.setDataSource(ds);

        if (dataDirectorFactory != null)
        {
            switch(m_graphView.getDataDirectorType())
            {
                case 0:
                    setDataDirector(dataDirectorFactory.createCubeDataDirector());
                    break;
                case 1:
                    setDataDirector(dataDirectorFactory.createRelationalDataDirector());
                    break;
                default:
                    getErrorHandler().log("Invalid DataDirectorType", getClass().getName(), "setDataSource");
            }
        }
    }

    /**
     * Sets the graph's supported data, metadata and layer metadata
     * flags based on the maps supported by the DataDirector.
     */
    protected void setSupportedDataLayerFlags()
    {
        // A null map is traced, not raised, and is treated as supporting no types.
        DataMap dataMap = getDataDirector().getSupportedDataMap();
        MetadataMap metaMap = getDataDirector().getSupportedMetadataMap();
        LayerMetadataMap layerMap = getDataDirector().getSupportedLayerMetadataMap();
        boolean typeSupported = false;

        if (dataMap == null)
            m_graphView.getErrorHandler().trace("Current DataSource has a null DataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags);

        if (metaMap == null)
            m_graphView.getErrorHandler().trace("Current DataSource has a null MetadataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags);

        if (layerMap == null)
            m_graphView.getErrorHandler().trace("Current DataSource has a null LayerMetadataMap", this.getClass().getName(), m_method_setsupporteddatalayerflags);

        // raw data is required
        if (dataMap != null)
            typeSupported = dataMap.contains("dataUnformatted");
        else
            typeSupported = false;
        if (!typeSupported)
            m_graphView.getErrorHandler().error(new TypeNotSupportedException("DataMap", "DATA_UNFORMATTED"), this.getClass().getName(), m_method_setsupporteddatalayerflags);
        m_graphView.setDataUnformattedSupported(true);

        // the member long name is required
        if (metaMap != null)
            typeSupported = metaMap.contains("longName");
        else
            typeSupported = false;
        if (!typeSupported)
            m_graphView.getErrorHandler().error(new TypeNotSupportedException("MetadataMap", "METADATA_LONGLABEL"), this.getClass().getName(), m_method_setsupporteddatalayerflags);
        m_graphView.setMetadataLongLabelSupported(true);

        // these metadata flags are optional
        if (metaMap != null)
            typeSupported = metaMap.contains("shortName");
        else
            typeSupported = false;
        // Each optional flag is set to exactly what the map reports, and its absence is only
        // traced.
        m_graphView.setMetadataShortLabelSupported(typeSupported);
        if (!typeSupported)
            m_graphView.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_SHORTLABEL", this.getClass().getName(), m_method_setsupporteddatalayerflags);

        if (metaMap != null)
            typeSupported = metaMap.contains("viewStyle");
        else
            typeSupported = false;
        m_graphView.setMetadataViewStyleSupported(typeSupported);
        if (!typeSupported)
            m_graphView.getErrorHandler().trace("Current DataSource does not support requested type: MetadataMap.METADATA_VIEWSTYLE", this.getClass().getName(), m_method_setsupporteddatalayerflags);

        // these metadata layer flags are optional
        if (layerMap != null)
            typeSupported = layerMap.contains("dimShortName");
        else
            typeSupported = false;
        m_graphView.setLayerMetaShortLabelSupported(typeSupported);
        if (!typeSupported) {
            m_graphView.getErrorHandler().trace("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_SHORTLABEL", this.getClass().getName(), m_method_setsupporteddatalayerflags);
        }

        if (layerMap != null)
            typeSupported = layerMap.contains("dimLongName");
        else
            typeSupported = false;
        m_graphView.setLayerMetaLongLabelSupported(typeSupported);
        if (!typeSupported) {
            m_graphView.getErrorHandler().trace("Current DataSource does not support requested type: LayerMetadata.LAYER_METADATA_LONGLABEL", this.getClass().getName(), m_method_setsupporteddatalayerflags);
        }
    }

    /** Get the DataMap for this view */
    public DataMap getDataMap()
    {
        // by default use raw data
        return new DataMap ("dataUnformatted");
    }

    /**
     * Get the MetadataMap to describe this view
     **/
    public MetadataMap getMetadataMap (int edge)
    {
        // The same metadata types are requested for every edge, and edge is not used.
        String [] types = { "longName",
                            "shortName",
                            "viewStyle" };
        return new MetadataMap (types);
    }

    /**
     * Get the LayerMetadataMap to describe this view
     **/
    public LayerMetadataMap getLayerMetadataMap (int edge)
    {
        String [] types = { "dimLongName",
                            "dimShortName" };
        return new LayerMetadataMap (types);
    }

    /**
     * This gets the <code>GraphFormatManager</code> for formatting
     * requests sent to this GraphModelAdapter.
     **/
    public GraphFormatManager getGraphFormatManager ()
    {
        return m_graphFormatManager;
    }

    /**
     * This sets the <code>GraphFormatManager</code> for formatting
     * requests sent to this <code>GraphModelAdapter</code>.  This
     * sets the <code>FormatManager</code> in the base class.
     **/
    public void setGraphFormatManager (GraphFormatManager formatManager)
    {
        // The base class receives the same manager so that generic formatting and graph formatting
        // use one object. Replacing it anywhere other than here would let the two references drift
        // apart.
        super.setFormatManager (formatManager);
        m_graphFormatManager = formatManager;
    }

    /**
     * This gets the <code>GraphStyleManager</code> for looking up
     * styles under this <code>GraphModelAdapter</code>.
     **/
    public GraphStyleManager getGraphStyleManager ()
    {
        return m_graphStyleManager;
    }

    /**
     * This sets the <code>GraphStyleManager</code> for looking up
     * styles under this <code>GraphModelAdapter</code>
     **/
    public void setGraphStyleManager (GraphStyleManager styleManager)
    {
        // The style manager is stored only here and has no base-class counterpart.
        m_graphStyleManager = styleManager;
    }

    /**
     * This is used to access the GraphModelAdapter's <code>Graph</code>
     * object.
     **/
    public Graph getGraphView ()
    {
        return m_graphView;
    }


    // Managers

    /** Managers which can be replaced through this <code>GraphModelAdapter</code>  **/
    protected GraphFormatManager m_graphFormatManager = null;
    protected GraphStyleManager m_graphStyleManager = null;

    // Linked Graph View
    protected Graph m_graphView;

    // Method names.
    private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
}
