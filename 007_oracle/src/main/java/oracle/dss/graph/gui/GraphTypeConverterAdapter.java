/*
 * Translates between a graph's single integer graph type (the Graph constants) and a pair of a
 * type ID and a subtype ID, both defined by the constants at the end of the class. It also keeps a
 * localized catalog of Type and Subtype entries. Reading goes from the graph type through
 * initialize into m_type and m_subtype; the graph's data-line display flag and its per-series
 * marker types decide between line and point, and between bar and combination. Writing goes from
 * setTypeAndSubtype through apply and prepareToApply, which derive m_graphType, adjust markers and
 * line display, and then set the graph type only if it changed. The catalog in m_types is built
 * lazily by getTypes and takes its names and descriptions from a resource bundle that setLocale
 * can replace. The fields m_type, m_subtype and m_graphType are shared working state across all
 * these calls, so each conversion overwrites the last.
 */
package oracle.dss.graph.gui;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.Subtype;
import oracle.dss.graph.Type;
import oracle.dss.graph.UIGraph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The GraphTypeConverterAdapter is an adapter class that facilitates the conversion between
 * the integer-based graph type of the graph and a type/subtype pair.  Note
 * that the type and subtype are numbers that identify each graph subtype and are used internally
 * to facilitate graph type conversion.
 *
 * @see UIGraph#getGraphType
 * @see UIGraph#setGraphType
 * @see GraphTypeAndSubtype
 */
public class GraphTypeConverterAdapter implements GraphTypeConverter {

    /**
     * Constructor.
     * @param graph the graph for which the graph type conversion is specified
     */
    public GraphTypeConverterAdapter(UIGraph graph) {
        // The graph is kept for the adapter's lifetime, and every later query and conversion reads
        // or writes this same object. A null graph throws NullPointerException on the next line.
        m_graph = graph;
        // The bundle is loaded first because the catalog's names and descriptions come from
        // rBundle. A null locale from the graph falls back to the default-locale bundle inside
        // updateResourceBundle.
        updateResourceBundle(m_graph.getLocale());
        // Snapshot of the graph's current integer type, which initialize reads. m_graphType only
        // ever receives values from getGraphType or Graph constants, never this class's own IDs.
        m_graphType = m_graph.getGraphType();

        // Derives m_type and m_subtype from the snapshot so the pair is valid right after
        // construction. The type catalog is not built here; the first getTypes call builds it.
        initialize();
    }

    // GraphTypeConverter interface methods

    /**
     * Returns the current type and subtype pair of the graph.
     * The type/subtype pair are integers internally used to identify the kind of graph
     * selected within the UI.
     * @return the type and subtype pair of the current graph type
     * @see #setTypeAndSubtype
     */
    public GraphTypeAndSubtype getTypeAndSubtype() {
        // get the current graph type and initialize it
        m_graphType = m_graph.getGraphType();
        // The graph type is read again on every call, so the returned pair stays current when
        // other code changed the graph after construction. initialize also rechecks markers and
        // line display, so a clustered bar with markers comes back as the combination type.
        initialize();

        // A new object is built on each call, so a caller holding it does not see later
        // conversions.
        return new GraphTypeAndSubtype(m_type, m_subtype);
    }

    /**
     * Sets the type and subtype pair and applies it to the graph.
     * @param typeSubtype a GraphTypeAndSubtype object storing a type/subtype value
     * @see #getTypeAndSubtype
     */
    public void setTypeAndSubtype(GraphTypeAndSubtype typeSubtype) {
        // Only the pair is stored here; m_graphType keeps its previous value until prepareToApply
        // derives the new one. The argument must not be null, because its fields are read
        // directly.
        m_type = typeSubtype.type;
        m_subtype = typeSubtype.subtype;

        // apply does the actual conversion. An unrecognized type or subtype leaves m_graphType at
        // its previous value, so the graph type is then set only if that old value differs from
        // the graph's.
        apply();
    }

    /**
     * Returns whether data is shown as a point type (true) or
     * a line type (false)
     * @return whether data is shown as a point type (true) or
     * a line type (false)
     * @see #setPointType
     */
    public boolean isPointType() {
        // point type is when the data lines are not displayed
        return !m_graph.isLineDataLineDisplayed();
    }

    /**
     * Sets whether to show data as a point type
     * @param trueFalse whether to show data as a point type or a line type
     * @see #isPointType
     */
    protected void setPointType(boolean trueFalse) {
        // The flag is inverted: asking for point display turns the graph's data lines off, and
        // isPointType reads that back. prepareToApply calls this before the graph type is set.
        m_graph.setLineDataLineDisplayed(!trueFalse);
    }

    /**
     * Returns whether the graph is displayed as a combination chart, combining
     * bar/line types.
     * @return whether any series has a marker type set
     * @see #setCombinationType
     */
    public boolean isCombinationType() {
        // Any SeriesOutOfRangeException from the series lookups is swallowed and reported as not
        // combination.
        try {
            // The scan covers series 0 to getSeriesObjectCount() - 1 and stops at the first marker
            // type that is not MT_DEFAULT. With zero series the loop never runs and the result is
            // false. setCombinationType(true) is the code here that writes such marker types.
            for (int i=0; i<m_graph.getSeriesObjectCount(); i++) {
                if (m_graph.getUISeries().getMarkerType(i) != BaseGraphComponent.MT_DEFAULT) {
                    return true;
                }
            }

            return false;
        } catch (SeriesOutOfRangeException e) {
        }

        // Reached only when a lookup inside the scan threw.
        return false;
    }

    /**
     * Adds a type to the end of the type list.
     * @param newType the type to add
     */
    public void addType(Type newType) {
        // getTypes builds the catalog first if needed, so a type added before any other call still
        // lands after the built-in ones. Duplicate IDs are not rejected, and later lookups by ID
        // find only the first match.
        getTypes().addElement(newType);
    }

    /**
     * Adds a type after the type with the given ID.  A negative ID inserts
     * the type at the beginning; an unknown ID appends it.
     * @param newType the type to add
     * @param afterType the ID of the type to insert after
     */
    public void addType(Type newType, int afterType) {
        // Index 0 is the insertion point for a negative afterType. Example: if afterType is the ID
        // of the entry at index 2, index becomes 3 and the new type lands right after it. An ID
        // that no entry has leaves index at -1, and the type is appended.
        int index = 0;
        if (afterType > -1) {
            index = getTypeIndex(afterType);
            // Only a found index is advanced; a -1 must stay -1 so the append branch below takes
            // it.
            if (index > -1) {
                index++;
            }
        }
        // An afterType of -1 or lower skips the lookup, so index stays 0 and never reaches this
        // branch.
        if (index == -1) {
            getTypes().addElement(newType);
        } else {
            getTypes().insertElementAt(newType, index);
        }
    }

    /**
     * Removes the type with the given ID, if present.
     * @param typeID a type ID
     */
    public void removeType(int typeID) {
        // Looks up the first entry with this ID. When IDs repeat, each call removes only that
        // first entry, and an unknown ID changes nothing.
        int index = getTypeIndex(typeID);
        if (index > -1) {
            getTypes().removeElementAt(index);
        }
    }

    /**
     * Returns the type with the given ID.
     * @param typeID a type ID
     * @return the type
     */
    public Type getType(int typeID) {
        // The ID must be present. For an unknown ID getTypeIndex returns -1, and
        // Vector.elementAt(-1) throws ArrayIndexOutOfBoundsException rather than returning null.
        int index = getTypeIndex(typeID);
        return (Type)getTypes().elementAt(index);
    }

    /**
     * Returns the number of types.
     * @return the number of types
     */
    public int getNumberOfTypes() {
        // Counting forces the lazy build, so the count is the fourteen built-in types plus any
        // added and minus any removed.
        return getTypes().size();
    }

    /**
     * Returns the list of types, building it on first use.
     * @return the vector of types
     */
    public Vector getTypes() {
        // Lazy build: the list is created once, then changed in place by addType and removeType.
        // The same Vector is returned, so a caller's changes to it change the catalog.
        if (m_types == null) {
            // initializeTypeList must assign m_types before loadStringResources runs, because
            // loadStringResources calls getTypes itself. With m_types already set, that inner call
            // returns the list instead of building it again.
            initializeTypeList();
            loadStringResources();
        }
        return m_types;
    }

    /**
     * Sets the locale used for type and subtype names and descriptions.
     * @param loc the locale to use
     */
    public void setLocale(Locale loc) {
        // The bundle is replaced first so that the reload below reads texts in the new locale.
        updateResourceBundle(loc);
        // If the catalog has not been built yet, nothing is reloaded; the first getTypes call will
        // read texts from the bundle set here. Reloading an existing catalog overwrites names and
        // descriptions only for IDs the lookup methods know.
        if (m_types != null) {
            loadStringResources();
        }
    }

    /**
     * Builds the list of types and their subtypes.
     */
    protected void initializeTypeList() {
        // Each subtype vector lists its subtypes in the order they will appear under their type.
        // The subtype IDs are this class's constants, not Graph constants. Texts are filled later
        // by loadStringResources. Where a subtype's two image paths differ, the 3D-named image is
        // passed first.
        Vector bar = new Vector();
        bar.addElement(new Subtype(BAR_VERT_CLUST, null, null, "images/BAR_VERT_CLUST_3D.gif", "images/BAR_VERT_CLUST.gif"));
        bar.addElement(new Subtype(BAR_VERT_CLUST2Y, null, null, "images/BAR_VERT_CLUST2Y_3D.gif", "images/BAR_VERT_CLUST2Y.gif"));
        bar.addElement(new Subtype(BAR_VERT_CLUST_SPLIT2Y, null, null, "images/BAR_VERT_CLUST_SPLIT2Y_3D.gif",
                "images/BAR_VERT_CLUST_SPLIT2Y.gif"));
        bar.addElement(new Subtype(BAR_VERT_PERCENT, null, null, "images/BAR_VERT_PERCENT_3D.gif", "images/BAR_VERT_PERCENT.gif"));
        bar.addElement(new Subtype(BAR_VERT_STACK, null, null, "images/BAR_VERT_STACK_3D.gif", "images/BAR_VERT_STACK.gif"));
        bar.addElement(new Subtype(BAR_VERT_STACK2Y, null, null, "images/BAR_VERT_STACK2Y_3D.gif", "images/BAR_VERT_STACK2Y.gif"));
        bar.addElement(new Subtype(BAR_VERT_STACK_SPLIT2Y, null, null, "images/BAR_VERT_STACK_SPLIT2Y_3D.gif",
                "images/BAR_VERT_STACK_SPLIT2Y.gif"));

        // Horizontal bars get their own subtype IDs, 7 to 13, although getSubtypeResource gives
        // them the vertical bar texts.
        Vector hbar = new Vector();
        hbar.addElement(new Subtype(BAR_HORIZ_CLUST, null, null, "images/BAR_HORIZ_CLUST_3D.gif", "images/BAR_HORIZ_CLUST.gif"));
        hbar.addElement(new Subtype(BAR_HORIZ_CLUST_2Y, null, null, "images/BAR_HORIZ_CLUST2Y_3D.gif", "images/BAR_HORIZ_CLUST2Y.gif"));
        hbar.addElement(new Subtype(BAR_HORIZ_CLUST_SPLIT2Y, null, null, "images/BAR_HORIZ_CLUST_SPLIT2Y_3D.gif",
                "images/BAR_HORIZ_SPLIT2Y.gif"));
        hbar.addElement(new Subtype(BAR_HORIZ_PERCENT, null, null, "images/BAR_HORIZ_PERCENT_3D.gif", "images/BAR_HORIZ_PERCENT.gif"));
        hbar.addElement(new Subtype(BAR_HORIZ_STACK, null, null, "images/BAR_HORIZ_STACK_3D.gif", "images/BAR_HORIZ_STACK.gif"));
        hbar.addElement(new Subtype(BAR_HORIZ_STACK_2Y, null, null, "images/BAR_HORIZ_STACK2Y_3D.gif", "images/BAR_HORIZ_STACK2Y.gif"));
        hbar.addElement(new Subtype(BAR_HORIZ_STACK_SPLIT2Y, null, null, "images/BAR_HORIZ_STACK_SPLIT2Y_3D.gif",
                "images/BAR_HORIZ_STACK_SPLIT2Y.gif"));

        // initialize maps the graph's stacked and percent lines back to TYPE_LINE whatever the
        // line-display flag says. Only the three absolute forms can come back as points.
        Vector line = new Vector();
        line.addElement(new Subtype(LINE_VERT_ABS, null, null, "images/LINE_VERT_ABS_3D.gif", "images/LINE_VERT_ABS.gif"));
        line.addElement(new Subtype(LINE_VERT_ABS_2Y, null, null, "images/LINE_VERT_ABS_2Y_3D.gif", "images/LINE_VERT_ABS_2Y.gif"));
        line.addElement(new Subtype(LINE_VERT_ABS_SPLIT2Y, null, null, "images/LINE_VERT_ABS_SPLIT2Y_3D.gif",
                "images/LINE_VERT_ABS_SPLIT2Y.gif"));
        line.addElement(new Subtype(LINE_VERT_PERCENT, null, null, "images/LINE_VERT_PERCENT_3D.gif", "images/LINE_VERT_PERCENT.gif"));
        line.addElement(new Subtype(LINE_VERT_STACK, null, null, "images/LINE_VERT_STACK_3D.gif", "images/LINE_VERT_STACK.gif"));
        line.addElement(new Subtype(LINE_VERT_STACK_2Y, null, null, "images/LINE_VERT_STACK_2Y_3D.gif", "images/LINE_VERT_STACK_2Y.gif"));
        line.addElement(new Subtype(LINE_VERT_STACK_SPLIT2Y, null, null, "images/LINE_VERT_STACK_SPLIT2Y_3D.gif",
                "images/LINE_VERT_STACK_SPLIT2Y.gif"));

        // Point subtypes exist only for the three absolute line layouts. prepareToApply turns each
        // one into the matching Graph.LINE_VERT_* type and hides data lines.
        Vector point = new Vector();
        point.addElement(new Subtype(POINT_VERT_ABS, null, null, "images/POINT_VERT_ABS_3D.gif", "images/POINT_VERT_ABS.gif"));
        point.addElement(new Subtype(POINT_VERT_ABS_2Y, null, null, "images/POINT_VERT_ABS_2Y_3D.gif", "images/POINT_VERT_ABS_2Y.gif"));
        point.addElement(new Subtype(POINT_VERT_ABS_SPLIT2Y, null, null, "images/POINT_VERT_ABS_SPLIT2Y_3D.gif",
                "images/POINT_VERT_ABS_SPLIT2Y.gif"));

        Vector area = new Vector();
        area.addElement(new Subtype(AREA_VERT_ABS, null, null, "images/AREA_VERT_ABS_3D.gif", "images/AREA_VERT_ABS.gif"));
        area.addElement(new Subtype(AREA_VERT_ABS_SPLIT2Y, null, null, "images/AREA_VERT_ABS_SPLIT2Y_3D.gif",
                "images/AREA_VERT_ABS_SPLIT2Y.gif"));
        area.addElement(new Subtype(AREA_VERT_PERCENT, null, null, "images/AREA_VERT_PERCENT_3D.gif", "images/AREA_VERT_PERCENT.gif"));
        area.addElement(new Subtype(AREA_VERT_STACK, null, null, "images/AREA_VERT_STACK_3D.gif", "images/AREA_VERT_STACK.gif"));
        area.addElement(new Subtype(AREA_VERT_STACK_SPLIT2Y, null, null, "images/AREA_VERT_STACK_SPLIT2Y_3D.gif",
                "images/AREA_VERT_STACK_SPLIT2Y.gif"));

        // Combination subtypes have no graph type of their own. prepareToApply maps them to
        // clustered vertical bars and then assigns per-series marker types.
        Vector combination = new Vector();
        combination.addElement(new Subtype(COMBO_GRAPH, null, null, "images/COMBO_GRAPH_3D.gif", "images/COMBO_GRAPH.gif"));
        combination.addElement(new Subtype(COMBO_GRAPH_2Y, null, null, "images/COMBO_GRAPH_2Y_3D.gif", "images/COMBO_GRAPH_2Y.gif"));

        Vector pareto = new Vector();
        pareto.addElement(new Subtype(PARETO, null, null, "images/THREED_PARETO.gif", "images/2D_PARETO.gif"));

        // Six pie subtypes are offered. The proportional multi-pie and multi-ring subtypes are not
        // listed here, but initialize and prepareToApply still convert them in both directions.
        Vector pie = new Vector();
        pie.addElement(new Subtype(PIE, null, null, "images/PIE_3D.gif", "images/PIE.gif"));
        pie.addElement(new Subtype(PIE_MULTI, null, null, "images/PIE_MULTI_3D.gif", "images/PIE_MULTI.gif"));
        pie.addElement(new Subtype(PIE_BAR, null, null, "images/PIE_BAR_3D.gif", "images/PIE_BAR.gif"));
        pie.addElement(new Subtype(RING, null, null, "images/RING_3D.gif", "images/RING.gif"));
        pie.addElement(new Subtype(RING_MULTI, null, null, "images/RING_MULTI_3D.gif", "images/RING_MULTI.gif"));
        pie.addElement(new Subtype(RING_BAR, null, null, "images/RING_BAR_3D.gif", "images/RING_BAR.gif"));

        Vector polar = new Vector();
        polar.addElement(new Subtype(POLAR, null, null, "images/POLAR_3D.gif", "images/POLAR.gif"));

        Vector radar = new Vector();
        radar.addElement(new Subtype(RADAR_LINE, null, null, "images/RADAR_LINE.gif", "images/RADAR_LINE.gif"));

        Vector scatter = new Vector();
        scatter.addElement(new Subtype(SCATTER, null, null, "images/SCATTER_3D.gif", "images/SCATTER.gif"));
        scatter.addElement(new Subtype(SCATTER_2Y, null, null, "images/SCATTER_2Y_3D.gif", "images/SCATTER_2Y.gif"));

        Vector bubble = new Vector();
        bubble.addElement(new Subtype(BUBBLE, null, null, "images/BUBBLE_3D.gif", "images/BUBBLE.gif"));
        bubble.addElement(new Subtype(BUBBLE_2Y, null, null, "images/BUBBLE_2Y_3D.gif", "images/BUBBLE_2Y.gif"));

        // Four of the sixteen stock subtypes that initialize and prepareToApply handle are offered
        // here.
        Vector stockmkt = new Vector();
        stockmkt.addElement(new Subtype(STOCK_HILO_CLOSE, null, null, "images/STOCK_HILO_CLOSE.gif", "images/STOCK_HILO_CLOSE.gif"));
        stockmkt.addElement(new Subtype(STOCK_HILO_CLOSE_VOLUME, null, null, "images/STOCK_HILO_CLOSE_VOLUME.gif",
                "images/STOCK_HILO_CLOSE_VOLUME.gif"));
        stockmkt.addElement(new Subtype(STOCK_OHLC_CANDLE, null, null, "images/STOCK_OHLC_CANDLE.gif", "images/STOCK_OHLC_CANDLE.gif"));
        stockmkt.addElement(new Subtype(STOCK_OHLC_CANDLE_VOLUME, null, null, "images/STOCK_OHLC_CANDLE_VOLUME.gif",
                "images/STOCK_OHLC_CANDLE_VOLUME.gif"));

        // Five of the twelve 3D subtypes that the conversions handle are offered here.
        Vector threeD = new Vector();
        threeD.addElement(new Subtype(THREED_BAR, null, null, "images/THREED_BAR.gif", "images/THREED_BAR.gif"));
        threeD.addElement(new Subtype(THREED_CUBE, null, null, "images/THREED_CUBE.gif", "images/THREED_CUBE.gif"));
        threeD.addElement(new Subtype(THREED_AREA_SERIES, null, null, "images/THREED_AREA_SERIES.gif", "images/THREED_AREA_SERIES.gif"));
        threeD.addElement(new Subtype(THREED_RIBBON_SERIES, null, null, "images/THREED_RIBBON_SERIES.gif",
                "images/THREED_RIBBON_SERIES.gif"));
        threeD.addElement(new Subtype(THREED_SURFACE, null, null, "images/THREED_SURFACE.gif", "images/THREED_SURFACE.gif"));

        // Types appear in this list order, and getTypeIndex matches on each type's id rather than
        // its position. Position and ID therefore need not agree: TYPE_POINT, ID 4, sits at index
        // 3 because no TYPE_HORIZONTAL_LINE entry is added.
        m_types = new Vector();
        m_types.addElement(new Type(TYPE_BAR, null, "images/S_BAR_VERT_CLUST.gif", new String("images/es_bar_vert_clust.gif"),
                bar, true, true));
        m_types.addElement(new Type(TYPE_HORIZONTAL_BAR, null, "images/S_BAR_HORIZ_CLUST.gif", "images/es_bar_horiz_clust.gif", hbar,
                true, true));
        m_types.addElement(new Type(TYPE_LINE, null, "images/S_LINE_VERT_ABS.gif", "images/es_line_vert_abs.gif", line, true,
                true));
        m_types.addElement(new Type(TYPE_POINT, null, "images/S_POINT_VERT_ABS.gif", "images/es_point_vert_abs.gif", point, true,
                true));
        m_types.addElement(new Type(TYPE_AREA, null, "images/S_AREA_VERT_ABS.gif", "images/es_area_vert_abs.gif", area, true,
                true));
        m_types.addElement(new Type(TYPE_COMBINATION, null, "images/S_COMBO_GRAPH.gif", "images/es_combo_graph.gif", combination, true,
                true));
        m_types.addElement(new Type(TYPE_PARETO, null, "images/S_PARETO.gif", "images/es_pareto.gif", pareto, true, true));
        m_types.addElement(new Type(TYPE_PIE, null, "images/S_PIE.gif", "images/es_pie.gif", pie, true, true));
        m_types.addElement(new Type(TYPE_POLAR, null, "images/S_POLAR.gif", "images/es_polar.gif", polar, true, true));
        // Radar passes false as the first flag, as stock does below. 3D passes false as the second
        // flag, and every other built-in type passes true for both.
        m_types.addElement(new Type(TYPE_RADAR, null, "images/S_RADAR_LINE.gif", "images/es_radar_line.gif", radar, false, true));
        m_types.addElement(new Type(TYPE_SCATTER, null, "images/S_SCATTER.gif", "images/es_scatter.gif", scatter, true, true));
        m_types.addElement(new Type(TYPE_BUBBLE, null, "images/S_BUBBLE.gif", "images/es_bubble.gif", bubble, true, true));
        m_types.addElement(new Type(TYPE_STOCK, null, "images/S_STOCK_HILO_CLOSE.gif", "images/es_stock_hilo_close.gif",
                stockmkt, false, true));
        m_types.addElement(new Type(TYPE_THREED, null, "images/S_THREED_BAR.gif", "images/es_threed_bar.gif", threeD, true,
                false));
    }

    /**
     * Loads the localized names and descriptions of all types and subtypes.
     */
    protected void loadStringResources() {
        // Walks every type and each of its subtypes, overwriting a name or description only when a
        // lookup returns non-null. IDs with no case in the lookup methods return null and keep
        // their existing text, so types added through addType with such IDs keep their own names.
        // A key absent from the bundle makes ResourceBundle.getString throw
        // MissingResourceException, which is not caught here.
        Vector types = getTypes();
        for (int t=0; t<types.size(); t++) {
            Type type = (Type)types.elementAt(t);
            String typeName = getTypeResource(type.id, RESOURCE_TYPE_NAME);
            if (typeName != null) {
                type.name = typeName;
            }

            for (int s=0; s<type.subtypes.size(); s++) {
                Subtype subtype = (Subtype)type.subtypes.elementAt(s);
                // Name and description come from two separate lookups on the same subtype ID, told
                // apart by the resource kind constant.
                String subtypeName = getSubtypeResource(subtype.id, RESOURCE_SUBTYPE_NAME);
                if (subtypeName != null) {
                    subtype.name = subtypeName;
                }
                String subtypeDesc = getSubtypeResource(subtype.id, RESOURCE_SUBTYPE_DESC);
                if (subtypeDesc != null) {
                    subtype.description = subtypeDesc;
                }
            }
        }
    }

    /**
     * Returns the localized name of a type.
     * @param typeID a type ID
     * @param resourceType the kind of resource requested
     * @return the resource, or null for an unknown type
     */
    protected String getTypeResource(int typeID, int resourceType) {
        // Maps a type ID to its bundle key. The four types without a built-in catalog entry
        // (horizontal line, horizontal area, histogram and spectral) fall to default and yield
        // null.
        String resource = null;
        switch(typeID) {
            case TYPE_BAR:
                resource = rBundle.getString("GraphTypeBar");
                break;
            case TYPE_HORIZONTAL_BAR:
                resource = rBundle.getString("Horizontal Bar");
                break;
            case TYPE_LINE:
                resource = rBundle.getString("GraphTypeLine");
                break;
            case TYPE_POINT:
                resource = rBundle.getString("Point");
                break;
            case TYPE_AREA:
                resource = rBundle.getString("GraphTypeArea");
                break;
            case TYPE_COMBINATION:
                resource = rBundle.getString("Combination");
                break;
            case TYPE_PARETO:
                resource = rBundle.getString("Pareto");
                break;
            case TYPE_PIE:
                resource = rBundle.getString("Pie");
                break;
            case TYPE_POLAR:
                resource = rBundle.getString("Polar");
                break;
            case TYPE_RADAR:
                resource = rBundle.getString("Radar");
                break;
            case TYPE_SCATTER:
                resource = rBundle.getString("Scatter");
                break;
            case TYPE_BUBBLE:
                resource = rBundle.getString("Bubble");
                break;
            case TYPE_STOCK:
                resource = rBundle.getString("Stock Market");
                break;
            case TYPE_THREED:
                resource = rBundle.getString("ThreeD");
                break;
            default:
                break;
        }
        return resource;
    }

    /**
     * Returns the localized name or description of a subtype.
     * @param subtypeID a subtype ID
     * @param resourceType RESOURCE_SUBTYPE_NAME for the name, otherwise the description
     * @return the resource, or null for an unknown subtype
     */
    protected String getSubtypeResource(int subtypeID, int resourceType) {
        // Subtype IDs are unique across all types, so the subtype ID alone picks the key. Subtypes
        // with no case here, such as the proportional pies or the horizontal lines, return null,
        // which loadStringResources treats as keeping the existing text.
        String resource = null;
        switch(subtypeID) {
            case BAR_VERT_CLUST:
                // Each case reads the _name key when resourceType equals RESOURCE_SUBTYPE_NAME and
                // the _desc key for any other value, so RESOURCE_SUBTYPE_DESC is just one of many
                // values that read descriptions.
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_CLUST_name");
                else
                    resource = rBundle.getString("BAR_VERT_CLUST_desc");
                break;
            case BAR_VERT_CLUST2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_CLUST2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_CLUST2Y_desc");
                break;
            case BAR_VERT_CLUST_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_CLUST_SPLIT2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_CLUST_SPLIT2Y_desc");
                break;
            case BAR_VERT_PERCENT:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_PERCENT_name");
                else
                    resource = rBundle.getString("BAR_VERT_PERCENT_desc");
                break;
            case BAR_VERT_STACK:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_STACK_name");
                else
                    resource = rBundle.getString("BAR_VERT_STACK_desc");
                break;
            case BAR_VERT_STACK2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_STACK2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_STACK2Y_desc");
                break;
            case BAR_VERT_STACK_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_STACK_SPLIT2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_STACK_SPLIT2Y_desc");
                break;

            // horizontal bars share the vertical bar texts
            case BAR_HORIZ_CLUST:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_CLUST_name");
                else
                    resource = rBundle.getString("BAR_VERT_CLUST_desc");
                break;
            case BAR_HORIZ_CLUST_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_CLUST2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_CLUST2Y_desc");
                break;
            case BAR_HORIZ_CLUST_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_CLUST_SPLIT2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_CLUST_SPLIT2Y_desc");
                break;
            case BAR_HORIZ_PERCENT:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_PERCENT_name");
                else
                    resource = rBundle.getString("BAR_VERT_PERCENT_desc");
                break;
            case BAR_HORIZ_STACK:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_STACK_name");
                else
                    resource = rBundle.getString("BAR_VERT_STACK_desc");
                break;
            case BAR_HORIZ_STACK_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_STACK2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_STACK2Y_desc");
                break;
            case BAR_HORIZ_STACK_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BAR_VERT_STACK_SPLIT2Y_name");
                else
                    resource = rBundle.getString("BAR_VERT_STACK_SPLIT2Y_desc");
                break;

            // From here on each subtype reads its own pair of keys.
            case LINE_VERT_ABS:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_ABS_name");
                else
                    resource = rBundle.getString("LINE_VERT_ABS_desc");
                break;
            case LINE_VERT_ABS_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_ABS_2Y_name");
                else
                    resource = rBundle.getString("LINE_VERT_ABS_2Y_desc");
                break;
            case LINE_VERT_ABS_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_ABS_SPLIT2Y_name");
                else
                    resource = rBundle.getString("LINE_VERT_ABS_SPLIT2Y_desc");
                break;
            case LINE_VERT_PERCENT:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_PERCENT_name");
                else
                    resource = rBundle.getString("LINE_VERT_PERCENT_desc");
                break;
            case LINE_VERT_STACK:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_STACK_name");
                else
                    resource = rBundle.getString("LINE_VERT_STACK_desc");
                break;
            case LINE_VERT_STACK_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_STACK_2Y_name");
                else
                    resource = rBundle.getString("LINE_VERT_STACK_2Y_desc");
                break;
            case LINE_VERT_STACK_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("LINE_VERT_STACK_SPLIT2Y_name");
                else
                    resource = rBundle.getString("LINE_VERT_STACK_SPLIT2Y_desc");
                break;

            case POINT_VERT_ABS:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("POINT_VERT_ABS_name");
                else
                    resource = rBundle.getString("POINT_VERT_ABS_desc");
                break;
            case POINT_VERT_ABS_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("POINT_VERT_ABS_2Y_name");
                else
                    resource = rBundle.getString("POINT_VERT_ABS_2Y_desc");
                break;
            case POINT_VERT_ABS_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("POINT_VERT_ABS_SPLIT2Y_name");
                else
                    resource = rBundle.getString("POINT_VERT_ABS_SPLIT2Y_desc");
                break;

            case AREA_VERT_ABS:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("AREA_VERT_ABS_name");
                else
                    resource = rBundle.getString("AREA_VERT_ABS_desc");
                break;
            case AREA_VERT_ABS_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("AREA_VERT_ABS_SPLIT2Y_name");
                else
                    resource = rBundle.getString("AREA_VERT_ABS_SPLIT2Y_desc");
                break;
            case AREA_VERT_PERCENT:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("AREA_VERT_PERCENT_name");
                else
                    resource = rBundle.getString("AREA_VERT_PERCENT_desc");
                break;
            case AREA_VERT_STACK:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("AREA_VERT_STACK_name");
                else
                    resource = rBundle.getString("AREA_VERT_STACK_desc");
                break;
            case AREA_VERT_STACK_SPLIT2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("AREA_VERT_STACK_SPLIT2Y_name");
                else
                    resource = rBundle.getString("AREA_VERT_STACK_SPLIT2Y_desc");
                break;

            case COMBO_GRAPH:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("COMBO_GRAPH_name");
                else
                    resource = rBundle.getString("COMBO_GRAPG_desc");
                break;
            case COMBO_GRAPH_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("COMBO_GRAPH_2Y_name");
                else
                    resource = rBundle.getString("COMBO_GRAPG_2Y_desc");
                break;

            case PARETO:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("PARETO_GRAPH_name");
                else
                    resource = rBundle.getString("PARETO_GRAPH_desc");
                break;

            case PIE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("PIE_name");
                else
                    resource = rBundle.getString("PIE_desc");
                break;
            case PIE_MULTI:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("PIE_MULTI_name");
                else
                    resource = rBundle.getString("PIE_MULTI_desc");
                break;
            case PIE_BAR:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("PIE_BAR_name");
                else
                    resource = rBundle.getString("PIE_BAR_desc");
                break;
            case RING:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("RING_name");
                else
                    resource = rBundle.getString("RING_desc");
                break;
            case RING_MULTI:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("RING_MULTI_name");
                else
                    resource = rBundle.getString("RING_MULTI_desc");
                break;
            case RING_BAR:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("RING_BAR_name");
                else
                    resource = rBundle.getString("RING_BAR_desc");
                break;

            case POLAR:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("POLAR_name");
                else
                    resource = rBundle.getString("POLAR_desc");
                break;

            case RADAR_LINE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("RADAR_LINE_name");
                else
                    resource = rBundle.getString("RADAR_LINE_desc");
                break;

            case SCATTER:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("SCATTER_name");
                else
                    resource = rBundle.getString("SCATTER_desc");
                break;
            case SCATTER_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("SCATTER_2Y_name");
                else
                    resource = rBundle.getString("SCATTER_2Y_desc");
                break;

            case BUBBLE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BUBBLE_name");
                else
                    resource = rBundle.getString("BUBBLE_desc");
                break;
            case BUBBLE_2Y:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("BUBBLE_2Y_name");
                else
                    resource = rBundle.getString("BUBBLE_2Y_desc");
                break;

            case STOCK_HILO_CLOSE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("STOCK_HILO_CLOSE_name");
                else
                    resource = rBundle.getString("STOCK_HILO_CLOSE_desc");
                break;
            case STOCK_HILO_CLOSE_VOLUME:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("STOCK_HILO_CLOSE_VOLUME_name");
                else
                    resource = rBundle.getString("STOCK_HILO_CLOSE_VOLUME_desc");
                break;
            case STOCK_OHLC_CANDLE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("STOCK_OHLC_CANDLE_name");
                else
                    resource = rBundle.getString("STOCK_OHLC_CANDLE_desc");
                break;
            case STOCK_OHLC_CANDLE_VOLUME:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("STOCK_OHLC_CANDLE_VOLUME_name");
                else
                    resource = rBundle.getString("STOCK_OHLC_CANDLE_VOLUME_desc");
                break;

            case THREED_BAR:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("THREED_BAR_name");
                else
                    resource = rBundle.getString("THREED_BAR_desc");
                break;
            case THREED_CUBE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("THREED_CUBE_name");
                else
                    resource = rBundle.getString("THREED_CUBE_desc");
                break;
            case THREED_AREA_SERIES:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("THREED_AREA_SERIES_name");
                else
                    resource = rBundle.getString("THREED_AREA_SERIES_desc");
                break;
            case THREED_RIBBON_SERIES:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("THREED_RIBBON_SERIES_name");
                else
                    resource = rBundle.getString("THREED_RIBBON_SERIES_desc");
                break;
            case THREED_SURFACE:
                if (resourceType == RESOURCE_SUBTYPE_NAME)
                    resource = rBundle.getString("THREED_SURFACE_name");
                else
                    resource = rBundle.getString("THREED_SURFACE_desc");
                break;
            // Unknown subtype IDs end here with null.
            default:
                break;
        }
        return resource;
    }

    /**
     * Sets whether the graph is displayed as a combination chart, combining
     * bar/line types.
     * @param trueFalse whether combination charts are enabled
     * @see #isCombinationType
     */
    protected void setCombinationType(boolean trueFalse) {
        // if the types match (and aren't bar types that can show combinations) return
        if(m_graph.getGraphType() == m_graphType &&
           (m_graphType != Graph.BAR_VERT_CLUST &&
            m_graphType != Graph.BAR_VERT_CLUST2Y)) {
            // Example: applying a pie to a graph that is already a pie returns here without
            // touching markers. Applying plain clustered bars to a graph that is already clustered
            // bars goes on and clears its markers, which turns a combination chart back into a
            // plain bar chart. This check works because apply calls prepareToApply before
            // setGraphType, so getGraphType still reports the old type.
            return;
        }

        // Enabling path, reached from the combination branch of prepareToApply, where a known
        // combination subtype has just set m_graphType to a clustered vertical bar type.
        if(trueFalse == true) {
            // if the current graph type is already combination, return
            if((m_graphType == Graph.BAR_VERT_CLUST ||
                m_graphType == Graph.BAR_VERT_CLUST2Y) && isCombinationType()) {
                // Marker types already present are left alone, so existing marker choices survive
                // re-applying the same combination.
                return;
            }

            // Either range exception ends the whole assignment loop, and series assigned before
            // the exception keep their new marker types.
            try {
                // give the series line marker types in rotating groups of three
                for (int i=0; i<m_graph.getRowCount(); i+=3) {
                    // The loop is bounded by the graph's row count and steps by 3, assigning
                    // series in repeating groups of three by index. With 6 rows, series 0 and 3
                    // become bars, 1 and 4 markers, and 2 and 5 areas.
                    m_graph.getUISeries().setMarkerType(BaseGraphComponent.MT_BAR, i);
                    m_graph.getUISeries().setMarkerType(BaseGraphComponent.MT_MARKER, i+1);
                    m_graph.getUISeries().setMarkerType(BaseGraphComponent.MT_AREA, i+2);
                }
            } catch (SeriesOutOfRangeException ee) {
                // ignore
            } catch (EdgeOutOfRangeException eee) {
                // ignore
            }
        } else {
            // turn off all line data
            try {
                // Disabling path: every series with a marker type other than MT_DEFAULT is reset,
                // so isCombinationType then reports false unless a call threw. Series already at
                // the default are not written.
                for (int i=0; i<m_graph.getSeriesObjectCount(); i++) {
                    if (m_graph.getUISeries().getMarkerType(i) != BaseGraphComponent.MT_DEFAULT) {
                        m_graph.getUISeries().setMarkerType(BaseGraphComponent.MT_DEFAULT, i);
                    }
                }
            } catch (SeriesOutOfRangeException ee) {
                // ignore
            }
        }
    }

    /**
     * Initializes the type and subtype with values reflecting
     * the current graph type.
     */
    protected void initialize() {
        // The switch is keyed by Graph constants, while the subtypes assigned are this class's
        // constants of the same names, which need not share their numbers. A graph type with no
        // case leaves m_type and m_subtype unchanged. Before any assignment both are 0, which
        // means TYPE_BAR and BAR_VERT_CLUST.
        switch(m_graphType) {
            // 3D graphs
            case Graph.THREED_BAR:
                m_type = TYPE_THREED;
                m_subtype = THREED_BAR;
                break;
            case Graph.THREED_PYRAMID:
                m_type = TYPE_THREED;
                m_subtype = THREED_PYRAMID;
                break;
            case Graph.THREED_OCTAGON:
                m_type = TYPE_THREED;
                m_subtype = THREED_OCTAGON;
                break;
            case Graph.THREED_CUBE:
                m_type = TYPE_THREED;
                m_subtype = THREED_CUBE;
                break;
            case Graph.THREED_DIAMOND:
                m_type = TYPE_THREED;
                m_subtype = THREED_DIAMOND;
                break;
            case Graph.THREED_AREA_SERIES:
                m_type = TYPE_THREED;
                m_subtype = THREED_AREA_SERIES;
                break;
            case Graph.THREED_RIBBON_SERIES:
                m_type = TYPE_THREED;
                m_subtype = THREED_RIBBON_SERIES;
                break;
            case Graph.THREED_AREA_GROUP:
                m_type = TYPE_THREED;
                m_subtype = THREED_AREA_GROUP;
                break;
            case Graph.THREED_RIBBON_GROUP:
                m_type = TYPE_THREED;
                m_subtype = THREED_RIBBON_GROUP;
                break;
            case Graph.THREED_SURFACE:
                m_type = TYPE_THREED;
                m_subtype = THREED_SURFACE;
                break;
            case Graph.THREED_SURFACE_SIDES:
                m_type = TYPE_THREED;
                m_subtype = THREED_SURFACE_SIDES;
                break;
            case Graph.THREED_SURFACE_HONEYCOMB:
                m_type = TYPE_THREED;
                m_subtype = THREED_SURFACE_HONEYCOMB;
                break;

            // Bar charts
            case Graph.BAR_VERT_CLUST:
                // if marks selected
                if(isCombinationType()) {
                    // Combination is detected only for the two clustered vertical bar types, the
                    // targets setCombinationType(true) uses. Markers on any other graph type do
                    // not change the reported type.
                    m_type = TYPE_COMBINATION;
                    m_subtype = COMBO_GRAPH;
                } else {
                    m_type = TYPE_BAR;
                    m_subtype = BAR_VERT_CLUST;
                }
                break;
            case Graph.BAR_VERT_STACK:
                m_type = TYPE_BAR;
                m_subtype = BAR_VERT_STACK;
                break;
            case Graph.BAR_VERT_CLUST2Y:
                // if marks selected
                if(isCombinationType()) {
                    m_type = TYPE_COMBINATION;
                    m_subtype = COMBO_GRAPH_2Y;
                } else {
                    m_type = TYPE_BAR;
                    m_subtype = BAR_VERT_CLUST2Y;
                }
                break;
            case Graph.BAR_VERT_STACK2Y:
                m_type = TYPE_BAR;
                m_subtype = BAR_VERT_STACK2Y;
                break;
            case Graph.BAR_VERT_CLUST_SPLIT2Y:
                m_type = TYPE_BAR;
                m_subtype = BAR_VERT_CLUST_SPLIT2Y;
                break;
            case Graph.BAR_VERT_STACK_SPLIT2Y:
                m_type = TYPE_BAR;
                m_subtype = BAR_VERT_STACK_SPLIT2Y;
                break;
            case Graph.BAR_VERT_PERCENT:
                m_type = TYPE_BAR;
                m_subtype = BAR_VERT_PERCENT;
                break;

            // Horizontal Bar charts
            case Graph.BAR_HORIZ_CLUST:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_CLUST;
                break;
            case Graph.BAR_HORIZ_STACK:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_STACK;
                break;
            case Graph.BAR_HORIZ_CLUST_2Y:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_CLUST_2Y;
                break;
            case Graph.BAR_HORIZ_STACK_2Y:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_STACK_2Y;
                break;
            case Graph.BAR_HORIZ_CLUST_SPLIT2Y:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_CLUST_SPLIT2Y;
                break;
            case Graph.BAR_HORIZ_STACK_SPLIT2Y:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_STACK_SPLIT2Y;
                break;
            case Graph.BAR_HORIZ_PERCENT:
                m_type = TYPE_HORIZONTAL_BAR;
                m_subtype = BAR_HORIZ_PERCENT;
                break;

            // Area charts
            case Graph.AREA_VERT_ABS:
                m_type = TYPE_AREA;
                m_subtype = AREA_VERT_ABS;
                break;
            case Graph.AREA_VERT_STACK:
                m_type = TYPE_AREA;
                m_subtype = AREA_VERT_STACK;
                break;
            case Graph.AREA_VERT_ABS_SPLIT2Y:
                m_type = TYPE_AREA;
                m_subtype = AREA_VERT_ABS_SPLIT2Y;
                break;
            case Graph.AREA_VERT_STACK_SPLIT2Y:
                m_type = TYPE_AREA;
                m_subtype = AREA_VERT_STACK_SPLIT2Y;
                break;
            case Graph.AREA_VERT_PERCENT:
                m_type = TYPE_AREA;
                m_subtype = AREA_VERT_PERCENT;
                break;

            // Horizontal Area charts
            case Graph.AREA_HORIZ_ABS:
                m_type = TYPE_HORIZONTAL_AREA;
                m_subtype = AREA_HORIZ_ABS;
                break;
            case Graph.AREA_HORIZ_STACK:
                m_type = TYPE_HORIZONTAL_AREA;
                m_subtype = AREA_HORIZ_STACK;
                break;
            case Graph.AREA_HORIZ_ABS_SPLIT2Y:
                m_type = TYPE_HORIZONTAL_AREA;
                m_subtype = AREA_HORIZ_ABS_SPLIT2Y;
                break;
            case Graph.AREA_HORIZ_STACK_SPLIT2Y:
                m_type = TYPE_HORIZONTAL_AREA;
                m_subtype = AREA_HORIZ_STACK_SPLIT2Y;
                break;
            case Graph.AREA_HORIZ_PERCENT:
                m_type = TYPE_HORIZONTAL_AREA;
                m_subtype = AREA_HORIZ_PERCENT;
                break;

            // line and point types
            case Graph.LINE_VERT_ABS:
                // isPointType reads the graph's data-line display flag, which setPointType(true)
                // cleared when a point subtype was applied.
                if (isPointType()) {
                    m_type = TYPE_POINT;
                    m_subtype = POINT_VERT_ABS;
                } else {
                    m_type = TYPE_LINE;
                    m_subtype = LINE_VERT_ABS;
                }
                break;
            case Graph.LINE_VERT_STACK:
                // Stacked and percent lines report as lines even when data lines are hidden.
                m_type = TYPE_LINE;
                m_subtype = LINE_VERT_STACK;
                break;
            case Graph.LINE_VERT_ABS_2Y:
                if (isPointType()) {
                    m_type = TYPE_POINT;
                    m_subtype = POINT_VERT_ABS_2Y;
                } else {
                    m_type = TYPE_LINE;
                    m_subtype = LINE_VERT_ABS_2Y;
                }
                break;
            case Graph.LINE_VERT_STACK_2Y:
                m_type = TYPE_LINE;
                m_subtype = LINE_VERT_STACK_2Y;
                break;
            case Graph.LINE_VERT_ABS_SPLIT2Y:
                if (isPointType()) {
                    m_type = TYPE_POINT;
                    m_subtype = POINT_VERT_ABS_SPLIT2Y;
                } else {
                    m_type = TYPE_LINE;
                    m_subtype = LINE_VERT_ABS_SPLIT2Y;
                }
                break;
            case Graph.LINE_VERT_STACK_SPLIT2Y:
                m_type = TYPE_LINE;
                m_subtype = LINE_VERT_STACK_SPLIT2Y;
                break;
            case Graph.LINE_VERT_PERCENT:
                m_type = TYPE_LINE;
                m_subtype = LINE_VERT_PERCENT;
                break;

            // Horizontal line types
            case Graph.LINE_HORIZ_ABS:
                // Horizontal lines, like horizontal areas, histograms and spectral maps, map to
                // type IDs that have no entry in the built-in catalog. getType can return such a
                // type only after one has been added through addType.
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_ABS;
                break;
            case Graph.LINE_HORIZ_STACK:
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_STACK;
                break;
            case Graph.LINE_HORIZ_ABS_2Y:
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_ABS_2Y;
                break;
            case Graph.LINE_HORIZ_STACK_2Y:
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_STACK_2Y;
                break;
            case Graph.LINE_HORIZ_ABS_SPLIT2Y:
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_ABS_SPLIT2Y;
                break;
            case Graph.LINE_HORIZ_STACK_SPLIT2Y:
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_STACK_SPLIT2Y;
                break;
            case Graph.LINE_HORIZ_PERCENT:
                m_type = TYPE_HORIZONTAL_LINE;
                m_subtype = LINE_HORIZ_PERCENT;
                break;

            // Pie/Ring charts
            case Graph.PIE: // Pie
                m_type = TYPE_PIE;
                m_subtype = PIE;
                break;
            case Graph.RING: // Ring
                m_type = TYPE_PIE;
                m_subtype = RING;
                break;
            case Graph.PIE_MULTI: // Multi-Pie
                m_type = TYPE_PIE;
                m_subtype = PIE_MULTI;
                break;
            case Graph.RING_MULTI: // Multi-Ring
                m_type = TYPE_PIE;
                m_subtype = RING_MULTI;
                break;
            case Graph.PIE_MULTI_PROP:
                m_type = TYPE_PIE;
                m_subtype = PIE_MULTI_PROP;
                break;
            case Graph.RING_MULTI_PROP:
                m_type = TYPE_PIE;
                m_subtype = RING_MULTI_PROP;
                break;

            // Scatter
            case Graph.SCATTER: // Scatter
                m_type = TYPE_SCATTER;
                m_subtype = SCATTER;
                break;
            case Graph.SCATTER_2Y: // Scatter 2Y
                m_type = TYPE_SCATTER;
                m_subtype = SCATTER_2Y;
                break;
            // labeled Scatter
            case Graph.SCATTER_LABELS:
                m_type = TYPE_SCATTER;
                m_subtype = SCATTER_LABELS;
                break;
            // labeled Scatter 2Y
            case Graph.SCATTER_LABELS_2Y:
                m_type = TYPE_SCATTER;
                m_subtype = SCATTER_LABELS_2Y;
                break;

            // Polar
            case Graph.POLAR:
                m_type = TYPE_POLAR;
                m_subtype = POLAR;
                break;
            case Graph.POLAR_2Y:
                m_type = TYPE_POLAR;
                m_subtype = POLAR_2Y;
                break;

            // Radar
            case Graph.RADAR_LINE:
                m_type = TYPE_RADAR;
                m_subtype = RADAR_LINE;
                break;
            case Graph.RADAR_AREA:
                m_type = TYPE_RADAR;
                m_subtype = RADAR_AREA;
                break;
            case Graph.RADAR_LINE_2Y:
                m_type = TYPE_RADAR;
                m_subtype = RADAR_LINE_2Y;
                break;

            //  Stock market:
            case Graph.STOCK_OHLC_CANDLE:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_OHLC_CANDLE;
                break;

            case Graph.STOCK_OHLC_CANDLE_VOLUME:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_OHLC_CANDLE_VOLUME;
                break;

            case Graph.STOCK_CANDLE:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_CANDLE;
                break;

            case Graph.STOCK_HILO:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO;
                break;

            case Graph.STOCK_HILO_2Y:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_2Y;
                break;

            case Graph.STOCK_HILO_SPLIT2Y:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_SPLIT2Y;
                break;

            case Graph.STOCK_HILO_CLOSE:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_CLOSE;
                break;

            case Graph.STOCK_HILO_CLOSE2Y:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_CLOSE2Y;
                break;

            case Graph.STOCK_HILO_CLOSE_SPLIT2Y:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_CLOSE_SPLIT2Y;
                break;

            case Graph.STOCK_OPEN_HILO_CLOSE:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_OPEN_HILO_CLOSE;
                break;

            case Graph.STOCK_2Y:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_2Y;
                break;

            case Graph.STOCK_SPLIT_2Y:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_SPLIT_2Y;
                break;

            case Graph.STOCK_HILO_VOLUME:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_VOLUME;
                break;

            case Graph.STOCK_VOLUME:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_VOLUME;
                break;

            case Graph.STOCK_CANDLE_VOLUME:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_CANDLE_VOLUME;
                break;

            //histogram
            case Graph.HIST_VERT:
                m_type = TYPE_HISTOGRAM;
                m_subtype = HIST_VERT;
                break;
            case Graph.HIST_HORIZ:
                m_type = TYPE_HISTOGRAM;
                m_subtype = HIST_HORIZ;
                break;

            // spectral
            case Graph.SPECTRAL:
                m_type = TYPE_SPECTRAL;
                m_subtype = SPECTRAL;
                break;

            // The position of a case in the switch does not matter, but each Graph constant may
            // appear only once in it.
            case Graph.STOCK_HILO_CLOSE_VOLUME:
                m_type = TYPE_STOCK;
                m_subtype = STOCK_HILO_CLOSE_VOLUME;
                break;

            // Bubble
            case Graph.BUBBLE: // Bubble
                m_type = TYPE_BUBBLE;
                m_subtype = BUBBLE;
                break;
            // labeled bubble
            case Graph.BUBBLE_LABELS:
                m_type = TYPE_BUBBLE;
                m_subtype = BUBBLE_LABELS;
                break;
            case Graph.BUBBLE_2Y: // Bubble 2Y
                m_type = TYPE_BUBBLE;
                m_subtype = BUBBLE_2Y;
                break;
            // labeled bubble 2Y
            case Graph.BUBBLE_LABELS_2Y:
                m_type = TYPE_BUBBLE;
                m_subtype = BUBBLE_LABELS_2Y;
                break;

            case Graph.PIE_BAR: // Pie-Bar
                m_type = TYPE_PIE;
                m_subtype = PIE_BAR;
                break;
            case Graph.RING_BAR: // Ring-Bar
                m_type = TYPE_PIE;
                m_subtype = RING_BAR;
                break;

            case Graph.PARETO:     //pareto
                m_type = TYPE_PARETO;
                m_subtype = PARETO;
                break;
            // Graph types with no case fall through unchanged, so getTypeAndSubtype then returns
            // the previous pair.
            default:
                break;
        }
    }

    /**
     * Applies the graph type/subtype pair to the graph.  This method will perform the
     * actual conversion.
     */
    protected void apply() {
        // prepareToApply both derives m_graphType and changes markers and line display on the
        // graph. It must run first so that setCombinationType compares the graph's old type with
        // the new one.
        prepareToApply();

        // setGraphType is skipped when the type is unchanged, but the marker and line-display
        // changes made above still take effect.
        if (m_graph.getGraphType() != m_graphType) {
            // apply the graph type
            m_graph.setGraphType(m_graphType);
        }
    }

    /**
     * Prepare to apply the graph type/subtype pair.  This method examines the type/subtype
     * and converts it to an integer graph type.
     */
    protected void prepareToApply() {
        // The outer switch is on this class's type ID and the inner one on its subtype ID. A
        // subtype that does not belong to the selected type hits an inner default and leaves
        // m_graphType unchanged, yet that type's setPointType and setCombinationType calls still
        // run.
        switch(m_type) {
            // Bar
            case TYPE_BAR:
                switch(m_subtype) {
                    case BAR_VERT_CLUST:
                        m_graphType = Graph.BAR_VERT_CLUST;
                        break;

                    case BAR_VERT_CLUST2Y:
                        m_graphType = Graph.BAR_VERT_CLUST2Y;
                        break;

                    case BAR_VERT_CLUST_SPLIT2Y:
                        m_graphType = Graph.BAR_VERT_CLUST_SPLIT2Y;
                        break;

                    case BAR_VERT_PERCENT:
                        m_graphType = Graph.BAR_VERT_PERCENT;
                        break;

                    case BAR_VERT_STACK:
                        m_graphType = Graph.BAR_VERT_STACK;
                        break;

                    case BAR_VERT_STACK2Y:
                        m_graphType = Graph.BAR_VERT_STACK2Y;
                        break;

                    case BAR_VERT_STACK_SPLIT2Y:
                        m_graphType = Graph.BAR_VERT_STACK_SPLIT2Y;
                        break;

                    default:
                        break;
                }

                // Plain bar subtypes clear any combination markers. Because of the early return in
                // setCombinationType, this happens only when the graph type changes or the target
                // is a clustered vertical bar.
                setCombinationType(false);
                break;

            // Horizontal Bar
            case TYPE_HORIZONTAL_BAR:
                switch(m_subtype) {
                    case BAR_HORIZ_CLUST:
                        m_graphType = Graph.BAR_HORIZ_CLUST;
                        break;

                    case BAR_HORIZ_CLUST_2Y:
                        m_graphType = Graph.BAR_HORIZ_CLUST_2Y;
                        break;

                    case BAR_HORIZ_CLUST_SPLIT2Y:
                        m_graphType = Graph.BAR_HORIZ_CLUST_SPLIT2Y;
                        break;

                    case BAR_HORIZ_PERCENT:
                        m_graphType = Graph.BAR_HORIZ_PERCENT;
                        break;

                    case BAR_HORIZ_STACK:
                        m_graphType = Graph.BAR_HORIZ_STACK;
                        break;

                    case BAR_HORIZ_STACK_2Y:
                        m_graphType = Graph.BAR_HORIZ_STACK_2Y;
                        break;

                    case BAR_HORIZ_STACK_SPLIT2Y:
                        m_graphType = Graph.BAR_HORIZ_STACK_SPLIT2Y;
                        break;

                    default:
                        break;
                }
                
                setCombinationType(false);
                break;

            // points
            case TYPE_POINT:
                switch(m_subtype) {
                    case POINT_VERT_ABS:
                        // Point subtypes reuse the line graph types; the point look comes only
                        // from setPointType(true) below.
                        m_graphType = Graph.LINE_VERT_ABS;
                        break;

                    case POINT_VERT_ABS_2Y:
                        m_graphType = Graph.LINE_VERT_ABS_2Y;
                        break;

                    case POINT_VERT_ABS_SPLIT2Y:
                        m_graphType = Graph.LINE_VERT_ABS_SPLIT2Y;
                        break;

                    default:
                        break;
                }

                // Hiding data lines is what lets initialize later read this graph back as
                // TYPE_POINT rather than TYPE_LINE.
                setPointType(true);
                setCombinationType(false);
                break;

            // Lines
            case TYPE_LINE:
                switch(m_subtype) {
                    case LINE_VERT_ABS:
                        m_graphType = Graph.LINE_VERT_ABS;
                        break;

                    case LINE_VERT_ABS_2Y:
                        m_graphType = Graph.LINE_VERT_ABS_2Y;
                        break;

                    case LINE_VERT_ABS_SPLIT2Y:
                        m_graphType = Graph.LINE_VERT_ABS_SPLIT2Y;
                        break;

                    case LINE_VERT_PERCENT:
                        m_graphType = Graph.LINE_VERT_PERCENT;
                        break;

                    case LINE_VERT_STACK:
                        m_graphType = Graph.LINE_VERT_STACK;
                        break;

                    case LINE_VERT_STACK_2Y:
                        m_graphType = Graph.LINE_VERT_STACK_2Y;
                        break;

                    case LINE_VERT_STACK_SPLIT2Y:
                        m_graphType = Graph.LINE_VERT_STACK_SPLIT2Y;
                        break;

                    default:
                        break;
                }

                // Lines turn data-line display back on, so a graph previously shown as points
                // becomes a line graph.
                setPointType(false);
                setCombinationType(false);
                break;

            // Horizontal Lines
            case TYPE_HORIZONTAL_LINE:
                switch(m_subtype) {
                    case LINE_HORIZ_ABS:
                        m_graphType = Graph.LINE_HORIZ_ABS;
                        break;

                    case LINE_HORIZ_ABS_2Y:
                        m_graphType = Graph.LINE_HORIZ_ABS_2Y;
                        break;

                    case LINE_HORIZ_ABS_SPLIT2Y:
                        m_graphType = Graph.LINE_HORIZ_ABS_SPLIT2Y;
                        break;

                    case LINE_HORIZ_PERCENT:
                        m_graphType = Graph.LINE_HORIZ_PERCENT;
                        break;

                    case LINE_HORIZ_STACK:
                        m_graphType = Graph.LINE_HORIZ_STACK;
                        break;

                    case LINE_HORIZ_STACK_2Y:
                        m_graphType = Graph.LINE_HORIZ_STACK_2Y;
                        break;

                    case LINE_HORIZ_STACK_SPLIT2Y:
                        m_graphType = Graph.LINE_HORIZ_STACK_SPLIT2Y;
                        break;

                    default:
                        break;
                }

                setPointType(false);
                setCombinationType(false);
                break;

            // Area
            case TYPE_AREA:
                switch(m_subtype) {
                    case AREA_VERT_ABS:
                        m_graphType = Graph.AREA_VERT_ABS;
                        break;

                    case AREA_VERT_ABS_SPLIT2Y:
                        m_graphType = Graph.AREA_VERT_ABS_SPLIT2Y;
                        break;

                    case AREA_VERT_PERCENT:
                        m_graphType = Graph.AREA_VERT_PERCENT;
                        break;

                    case AREA_VERT_STACK:
                        m_graphType = Graph.AREA_VERT_STACK;
                        break;

                    case AREA_VERT_STACK_SPLIT2Y:
                        m_graphType = Graph.AREA_VERT_STACK_SPLIT2Y;
                        break;

                    default:
                        break;
                }

                // Branches that do not call setPointType, such as area, pie and 3D, leave the
                // data-line flag as the last conversion that touched it set it.
                setCombinationType(false);
                break;

            // Horizontal Area
            case TYPE_HORIZONTAL_AREA:
                switch(m_subtype) {
                    case AREA_HORIZ_ABS:
                        m_graphType = Graph.AREA_HORIZ_ABS;
                        break;

                    case AREA_HORIZ_ABS_SPLIT2Y:
                        m_graphType = Graph.AREA_HORIZ_ABS_SPLIT2Y;
                        break;

                    case AREA_HORIZ_PERCENT:
                        m_graphType = Graph.AREA_HORIZ_PERCENT;
                        break;

                    case AREA_HORIZ_STACK:
                        m_graphType = Graph.AREA_HORIZ_STACK;
                        break;

                    case AREA_HORIZ_STACK_SPLIT2Y:
                        m_graphType = Graph.AREA_HORIZ_STACK_SPLIT2Y;
                        break;

                    default:
                        break;
                }

                setCombinationType(false);
                break;

            // Combo
            case TYPE_COMBINATION:
                switch(m_subtype) {
                    case COMBO_GRAPH:
                        // Both combination subtypes become clustered vertical bars; the
                        // combination itself is carried by the series marker types.
                        m_graphType = Graph.BAR_VERT_CLUST;
                        break;

                     case COMBO_GRAPH_2Y:
                        m_graphType = Graph.BAR_VERT_CLUST2Y;
                        break;

                    default:
                        break;
                }

                // Data lines are turned back on in case an earlier point conversion hid them.
                setPointType(false);
                // With true, setCombinationType assigns bar, marker and area marker types, unless
                // the target is already a clustered vertical bar with markers other than
                // MT_DEFAULT.
                setCombinationType(true);
                break;

            // Pareto
            case TYPE_PARETO:
                switch(m_subtype) {
                    case PARETO:
                        m_graphType = Graph.PARETO;
                        break;

                    default:
                        break;
                }

                setPointType(false);
                setCombinationType(false);
                break;

            // Pie/Ring charts
            case TYPE_PIE:
                switch(m_subtype) {
                    case PIE:
                        m_graphType = Graph.PIE;
                        break;

                    case PIE_MULTI:
                         m_graphType = Graph.PIE_MULTI;
                         break;

                    case PIE_BAR:
                         m_graphType = Graph.PIE_BAR;
                         break;

                    case RING:
                        m_graphType = Graph.RING;
                        break;

                    case RING_MULTI:
                         m_graphType = Graph.RING_MULTI;
                         break;

                    case RING_BAR:
                         m_graphType = Graph.RING_BAR;
                         break;
                    // Proportional pies and rings convert here although the catalog has no entry
                    // for them. They arrive only through a pair passed to setTypeAndSubtype or
                    // read back by initialize.
                    case PIE_MULTI_PROP:
                         m_graphType = Graph.PIE_MULTI_PROP;
                         break;
                    case RING_MULTI_PROP:
                         m_graphType = Graph.RING_MULTI_PROP;
                         break;
                    default:
                        break;
                }

                // Calling setCombinationType(false) for each non-combination type keeps marker
                // types from an earlier combination chart from carrying into the new type, within
                // the limits of its early return.
                setCombinationType(false);
                break;

            case TYPE_POLAR:
                switch(m_subtype) {
                    case POLAR:
                        m_graphType = Graph.POLAR;
                        break;

                    case POLAR_2Y:
                        m_graphType = Graph.POLAR_2Y;
                        break;

                    default:
                        break;
                }

                setCombinationType(false);
                break;

            case TYPE_RADAR:
                switch(m_subtype) {
                    case RADAR_LINE:
                        m_graphType = Graph.RADAR_LINE;
                        break;

                    case RADAR_AREA:
                        m_graphType = Graph.RADAR_AREA;
                        break;

                     case RADAR_LINE_2Y:
                        m_graphType = Graph.RADAR_LINE_2Y;
                        break;
                     default:
                        break;
                }

                setCombinationType(false);
                break;

            // scatter charts
            case TYPE_SCATTER:
                switch(m_subtype) {
                    case SCATTER:
                        m_graphType = Graph.SCATTER;
                        break;

                    case SCATTER_2Y:
                        m_graphType = Graph.SCATTER_2Y;
                        break;

                    case SCATTER_LABELS:
                        m_graphType = Graph.SCATTER_LABELS;
                        break;

                    case SCATTER_LABELS_2Y:
                        m_graphType = Graph.SCATTER_LABELS_2Y;
                        break;

                    default:
                        break;
                }

                setCombinationType(false);
                break;

            // bubble charts
            case TYPE_BUBBLE:
                switch(m_subtype) {
                    case BUBBLE:
                        m_graphType = Graph.BUBBLE;
                        break;

                    case BUBBLE_2Y:
                        m_graphType = Graph.BUBBLE_2Y;
                        break;

                    case BUBBLE_LABELS:
                        m_graphType = Graph.BUBBLE_LABELS;
                        break;

                    case BUBBLE_LABELS_2Y:
                        m_graphType = Graph.BUBBLE_LABELS_2Y;
                        break;
                    default:
                        break;
                }

                setCombinationType(false);
                break;

            // stock market
            case TYPE_STOCK:
                // Each of the sixteen stock subtype IDs maps to the Graph constant of the same
                // name.
                switch(m_subtype) {
                    case STOCK_HILO_CLOSE:
                        m_graphType = Graph.STOCK_HILO_CLOSE;
                        break;

                    case STOCK_HILO_CLOSE_VOLUME:
                        m_graphType = Graph.STOCK_HILO_CLOSE_VOLUME;
                        break;

                    case STOCK_OHLC_CANDLE:
                        m_graphType = Graph.STOCK_OHLC_CANDLE;
                        break;

                    case STOCK_OHLC_CANDLE_VOLUME:
                        m_graphType = Graph.STOCK_OHLC_CANDLE_VOLUME;
                        break;

                    case STOCK_OPEN_HILO_CLOSE:
                        m_graphType = Graph.STOCK_OPEN_HILO_CLOSE;
                        break;

                    case STOCK_2Y:
                        m_graphType = Graph.STOCK_2Y;
                        break;

                    case STOCK_CANDLE:
                        m_graphType = Graph.STOCK_CANDLE;
                        break;

                    case STOCK_CANDLE_VOLUME:
                        m_graphType = Graph.STOCK_CANDLE_VOLUME;
                        break;

                    case STOCK_HILO:
                        m_graphType = Graph.STOCK_HILO;
                        break;

                    case STOCK_HILO_2Y:
                        m_graphType = Graph.STOCK_HILO_2Y;
                        break;

                    case STOCK_HILO_CLOSE2Y:
                        m_graphType = Graph.STOCK_HILO_CLOSE2Y;
                        break;

                    case STOCK_HILO_CLOSE_SPLIT2Y:
                        m_graphType = Graph.STOCK_HILO_CLOSE_SPLIT2Y;
                        break;

                    case STOCK_HILO_SPLIT2Y:
                        m_graphType = Graph.STOCK_HILO_SPLIT2Y;
                        break;

                    case STOCK_HILO_VOLUME:
                        m_graphType = Graph.STOCK_HILO_VOLUME;
                        break;

                    case STOCK_SPLIT_2Y:
                        m_graphType = Graph.STOCK_SPLIT_2Y;
                        break;

                    case STOCK_VOLUME:
                        m_graphType = Graph.STOCK_VOLUME;
                        break;
                    default:
                        break;
                }

                setCombinationType(false);
                break;

            // 3D graphs
            case TYPE_THREED:
                // All twelve 3D subtypes convert, although the catalog lists five.
                switch(m_subtype) {
                    case THREED_BAR:
                        m_graphType = Graph.THREED_BAR;
                        break;

                    case THREED_CUBE:
                        m_graphType = Graph.THREED_CUBE;
                        break;

                    case THREED_AREA_SERIES:
                        m_graphType = Graph.THREED_AREA_SERIES;
                        break;

                    case THREED_RIBBON_SERIES:
                        m_graphType = Graph.THREED_RIBBON_SERIES;
                        break;

                    case THREED_SURFACE:
                        m_graphType = Graph.THREED_SURFACE;
                        break;

                    case THREED_SURFACE_SIDES:
                        m_graphType = Graph.THREED_SURFACE_SIDES;
                        break;

                    case THREED_AREA_GROUP:
                        m_graphType = Graph.THREED_AREA_GROUP;
                        break;

                    case THREED_DIAMOND:
                        m_graphType = Graph.THREED_DIAMOND;
                        break;

                    case THREED_OCTAGON:
                        m_graphType = Graph.THREED_OCTAGON;
                        break;

                    case THREED_PYRAMID:
                        m_graphType = Graph.THREED_PYRAMID;
                        break;

                    case THREED_RIBBON_GROUP:
                        m_graphType = Graph.THREED_RIBBON_GROUP;
                        break;

                    case THREED_SURFACE_HONEYCOMB:
                        m_graphType = Graph.THREED_SURFACE_HONEYCOMB;
                        break;

                    default:
                        break;
                }

                setCombinationType(false);
                break;

            // histograms
            case TYPE_HISTOGRAM:
                switch(m_subtype) {
                    case HIST_HORIZ:
                        m_graphType = Graph.HIST_HORIZ;
                        break;

                    case HIST_VERT:
                        m_graphType = Graph.HIST_VERT;
                        break;

                    default:
                        break;
                }

                // Histogram and spectral conversions exist here and in initialize, although
                // neither the catalog nor getTypeResource has entries for those types.
                setCombinationType(false);
                break;

            // spectral
            case TYPE_SPECTRAL:
                switch(m_subtype) {
                    case SPECTRAL:
                        m_graphType = Graph.SPECTRAL;
                        break;

                    default:
                        break;
                }

                setCombinationType(false);
                break;

            // An unknown type ID leaves m_graphType, the markers and the line display unchanged,
            // so apply then changes nothing when the graph type already matches.
            default:
                break;
        }
    }

    /**
     * Updates the resource bundle associated with this class.
     * @param loc the locale to use
     */
    protected void updateResourceBundle(Locale loc) {
        // A non-null locale selects that locale's bundle with the usual ResourceBundle fallback,
        // and null uses the JVM default locale. getBundle throws MissingResourceException when no
        // bundle of this base name is found, and it propagates out of the constructor and
        // setLocale.
        if(loc != null) {
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle", loc);
        }
        else {
            rBundle = ResourceBundle.getBundle("oracle.dss.graph.gui.resource.GraphGUIBundle");
        }
    }

    /**
     * Returns the index of the type with the associated ID in the vector of types.
     * @param typeID a type ID
     * @return the index, or -1 if no type has this ID
     */
    protected int getTypeIndex(int typeID) {
        // The size is read once, so the loop assumes the list does not change during the search.
        // The getTypes call here also triggers the lazy build.
        int length = getTypes().size();
        for(int i=0; i<length; i++) {
            Type type = (Type)getTypes().elementAt(i);
            if(typeID == type.id)
                return i;
        }

        // -1 is the not-found value that addType, removeType and getType test or pass on.
        return -1;
    }

    // public types
    public static final int TYPE_BAR = 0;
    public static final int TYPE_HORIZONTAL_BAR = 1;
    public static final int TYPE_LINE = 2;
    /**
     * TYPE_HORIZONTAL_LINE and TYPE_HORIZONTAL_AREA, like TYPE_HISTOGRAM and TYPE_SPECTRAL, are
     * handled by initialize and prepareToApply but get no entry in initializeTypeList.
     */
    public static final int TYPE_HORIZONTAL_LINE = 3;
    public static final int TYPE_POINT = 4;
    public static final int TYPE_AREA = 5;
    public static final int TYPE_HORIZONTAL_AREA = 6;
    public static final int TYPE_COMBINATION = 7;
    public static final int TYPE_PARETO = 8;
    public static final int TYPE_PIE = 9;
    public static final int TYPE_POLAR = 10;
    public static final int TYPE_RADAR = 11;
    public static final int TYPE_SCATTER = 12;
    public static final int TYPE_BUBBLE = 13;
    public static final int TYPE_STOCK = 14;
    public static final int TYPE_THREED = 15;
    public static final int TYPE_HISTOGRAM = 16;
    public static final int TYPE_SPECTRAL = 17;
    /**
     * Type IDs run from 0 to 17 without gaps. A new type converts and gets a name only once it has
     * cases in initialize, prepareToApply and getTypeResource.
     */
    protected static final int MAX_TYPE = 17; // Type ID must be <= this.

    // bar subtypes
    public static final int BAR_VERT_CLUST = 0;
    /**
     * Subtype IDs are numbered across all types, 0 through 95, not per type, which is what lets
     * getSubtypeResource switch on the subtype ID alone. A reused value would fail to compile in
     * any switch that names both constants.
     */
    public static final int BAR_VERT_CLUST2Y = 1;
    public static final int BAR_VERT_CLUST_SPLIT2Y = 2;
    public static final int BAR_VERT_PERCENT = 3;
    public static final int BAR_VERT_STACK = 4;
    public static final int BAR_VERT_STACK2Y = 5;
    public static final int BAR_VERT_STACK_SPLIT2Y = 6;

    // horizontal bar subtypes
    public static final int BAR_HORIZ_CLUST = 7;
    public static final int BAR_HORIZ_CLUST_2Y = 8;
    public static final int BAR_HORIZ_CLUST_SPLIT2Y = 9;
    public static final int BAR_HORIZ_PERCENT = 10;
    public static final int BAR_HORIZ_STACK = 11;
    public static final int BAR_HORIZ_STACK_2Y = 12;
    public static final int BAR_HORIZ_STACK_SPLIT2Y = 13;

    // line subtypes
    public static final int LINE_VERT_ABS = 14;
    public static final int LINE_VERT_ABS_2Y = 15;
    public static final int LINE_VERT_ABS_SPLIT2Y = 16;
    public static final int LINE_VERT_PERCENT = 17;
    public static final int LINE_VERT_STACK = 18;
    public static final int LINE_VERT_STACK_2Y = 19;
    public static final int LINE_VERT_STACK_SPLIT2Y = 20;

    // horizontal line subtypes
    public static final int LINE_HORIZ_ABS = 21;
    public static final int LINE_HORIZ_ABS_2Y = 22;
    public static final int LINE_HORIZ_ABS_SPLIT2Y = 23;
    public static final int LINE_HORIZ_PERCENT = 24;
    public static final int LINE_HORIZ_STACK = 25;
    public static final int LINE_HORIZ_STACK_2Y = 26;
    public static final int LINE_HORIZ_STACK_SPLIT2Y = 27;

    // point/vert subtypes
    public static final int POINT_VERT_ABS = 28;
    public static final int POINT_VERT_ABS_2Y = 29;
    public static final int POINT_VERT_ABS_SPLIT2Y = 30;

    // area charts
    public static final int AREA_VERT_ABS = 31;
    public static final int AREA_VERT_ABS_SPLIT2Y = 32;
    public static final int AREA_VERT_PERCENT = 33;
    public static final int AREA_VERT_STACK = 34;
    public static final int AREA_VERT_STACK_SPLIT2Y = 35;

    // area charts (horiz)
    public static final int AREA_HORIZ_ABS = 36;
    public static final int AREA_HORIZ_ABS_SPLIT2Y = 37;
    public static final int AREA_HORIZ_PERCENT = 38;
    public static final int AREA_HORIZ_STACK = 39;
    public static final int AREA_HORIZ_STACK_SPLIT2Y = 40;

    // combination
    public static final int COMBO_GRAPH = 41;
    /**
     * prepareToApply maps COMBO_GRAPH to Graph.BAR_VERT_CLUST and COMBO_GRAPH_2Y to
     * Graph.BAR_VERT_CLUST2Y.
     */
    public static final int COMBO_GRAPH_2Y = 42;

    // pareto
    public static final int PARETO = 43;

    // pie charts
    public static final int PIE = 44;
    public static final int PIE_MULTI = 45;
    public static final int PIE_BAR = 46;
    public static final int RING = 47;
    public static final int RING_MULTI = 48;
    public static final int RING_BAR = 49;

    public static final int PIE_MULTI_PROP = 50;
    public static final int RING_MULTI_PROP = 51;

    // polar charts
    public static final int POLAR = 52;
    public static final int POLAR_2Y = 53;

    // radar charts
    public static final int RADAR_LINE = 54;
    public static final int RADAR_AREA = 55;
    public static final int RADAR_LINE_2Y = 56;

    // scatter charts
    public static final int SCATTER = 57;
    public static final int SCATTER_2Y = 58;

    public static final int SCATTER_LABELS = 59;
    public static final int SCATTER_LABELS_2Y = 60;

    // bubble charts
    public static final int BUBBLE = 61;
    public static final int BUBBLE_2Y = 62;

    public static final int BUBBLE_LABELS = 63;
    public static final int BUBBLE_LABELS_2Y = 64;

    // stock subtypes
    public static final int STOCK_HILO_CLOSE = 65;
    public static final int STOCK_HILO_CLOSE_VOLUME = 66;
    public static final int STOCK_OHLC_CANDLE = 67;
    public static final int STOCK_OHLC_CANDLE_VOLUME = 68;
    public static final int STOCK_OPEN_HILO_CLOSE = 69;

    public static final int STOCK_2Y = 70;
    public static final int STOCK_CANDLE = 71;
    public static final int STOCK_CANDLE_VOLUME = 72;
    public static final int STOCK_HILO = 73;
    public static final int STOCK_HILO_2Y = 74;
    public static final int STOCK_HILO_CLOSE2Y = 75;
    public static final int STOCK_HILO_CLOSE_SPLIT2Y = 76;
    public static final int STOCK_HILO_SPLIT2Y = 77;
    public static final int STOCK_HILO_VOLUME = 78;
    public static final int STOCK_SPLIT_2Y = 79;
    public static final int STOCK_VOLUME = 80;

    // 3D subtypes
    public static final int THREED_BAR = 81;
    public static final int THREED_CUBE = 82;
    public static final int THREED_AREA_SERIES = 83;
    public static final int THREED_RIBBON_SERIES = 84;
    public static final int THREED_SURFACE = 85;
    public static final int THREED_SURFACE_SIDES = 86;
    public static final int THREED_AREA_GROUP = 87;
    public static final int THREED_DIAMOND = 88;
    public static final int THREED_OCTAGON = 89;
    public static final int THREED_PYRAMID = 90;
    public static final int THREED_RIBBON_GROUP = 91;
    public static final int THREED_SURFACE_HONEYCOMB = 92;

    // histogram
    public static final int HIST_HORIZ = 93;
    public static final int HIST_VERT = 94;

    // spectral map
    public static final int SPECTRAL = 95;
    /**
     * A new subtype converts and gets localized text only once it has cases in initialize,
     * prepareToApply and getSubtypeResource.
     */
    protected static final int MAX_SUBTYPE = 95; // Subtype ID must be <= this.

    /**
     * Resource kind selectors passed to the lookup methods. RESOURCE_TYPE_NAME and
     * RESOURCE_SUBTYPE_NAME share the value 0, and getSubtypeResource checks only whether the kind
     * equals RESOURCE_SUBTYPE_NAME.
     */
    protected static int RESOURCE_TYPE_NAME = 0;
    protected static int RESOURCE_SUBTYPE_NAME = 0;
    protected static int RESOURCE_SUBTYPE_DESC = 1;

    /**
     * Current type and subtype IDs in this class's numbering. initialize and setTypeAndSubtype
     * write them, and prepareToApply reads them.
     */
    protected int m_type;
    protected int m_subtype;
    /**
     * Current integer type in Graph's numbering. The constructor, getTypeAndSubtype and
     * prepareToApply write it, and apply and setCombinationType compare it with the graph's live
     * type.
     */
    protected int m_graphType;
    protected UIGraph m_graph;
    /**
     * Catalog of Type objects, null until the first getTypes call builds it.
     */
    protected Vector m_types;

    /**
     * Bundle for type and subtype texts. updateResourceBundle replaces it, and only the two lookup
     * methods read it.
     */
    private ResourceBundle rBundle    = null;
}
