/*
 * Supplies the English display text for the thin beans as a ListResourceBundle: a single
 * two-column table pairs string keys with labels, tooltips, prompts and error texts. The public
 * constants name numeric message IDs, and the same constants are reused as keys in the table. Code
 * that holds an ID can therefore both report that number and fetch its text through an ordinary
 * ResourceBundle lookup. Many values are MessageFormat patterns whose {0} and {1} slots the caller
 * fills; the rest are literal text. getContents hands the whole table to ListResourceBundle, which
 * does every lookup; the class keeps no other state.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * As the base class of its bundle family, this is what ResourceBundle.getBundle returns for this
 * base name when no locale-specific subclass matches the requested locale. It is also the parent
 * that such subclasses fall through to for keys they do not define. Every key a caller asks for
 * must therefore exist here, or getString throws MissingResourceException. Values are fetched as
 * Objects and cast by getString; every value in the table is a String, so getString works for all
 * keys.
 */
public class ThinBeansBundle extends ListResourceBundle
{
    /**
     * Exception IDs
     */
    public static final String EXC_PAGECHANGE_EVENT_FAILED         = "19000";
    /**
     * IDs 19000 through 19010 form the view-event block, and this one maps to "View unable to
     * perform the requested drill operation." Every ID is a decimal string that must stay unique
     * across all IDs and every other key in the table. A repeated key would leave only one of its
     * texts reachable. The word keys in the table are not digit strings, so they cannot clash with
     * these numbers.
     */
    public static final String EXC_DRILL_EVENT_FAILED               = "19001";
    /**
     * Maps to the generic "unable to save to the BI Beans Catalog" text. 19007 is kept separate so
     * a caller can report the specific null-BIContext cause instead of this general one.
     */
    public static final String EXC_SAVE_EVENT_FAILED               = "19002";
    /**
     * Its text blames invalid parameters in the export event. That distinguishes it from 19004,
     * which reports an export failure without giving a cause.
     */
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED    = "19003";
    /**
     * Plain export failure text with no placeholders, so it can be shown without MessageFormat.
     */
    public static final String EXC_EXPORT_EVENT_FAILED              = "19004";
    /**
     * Maps to "GridView unable to render HTML."; it is the render failure within the view-event
     * block, as opposed to the event failures around it.
     */
    public static final String EXC_RENDER_GRIDVIEW_FAILED          = "19005";
    /**
     * Render failure text for the view's paging control; like 19005, it has no argument slots.
     */
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED     = "19006";
    /**
     * Same save-to-catalog message as 19002, with "the BIContext was null" appended to name the
     * missing context.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL       = "19007";
    /**
     * The only text in this block that names Crosstab rather than View: "Crosstab unable to
     * navigate rows or columns."
     */
    public static final String EXC_NAVIGATE_EVENT_FAILED           = "19008";
    /**
     * Maps to "View unable to rotate layers."; it takes no arguments.
     */
    public static final String EXC_ROTATE_EVENT_FAILED             = "19009";
    /**
     * Last ID in the view-event block; its text says the servlet response stream was null during
     * export. The next ERR ID is 19051, so 19011 through 19050 are unused by this class. A new
     * view-event ID placed there also needs its own key/text row in the table, or lookups for it
     * fail.
     */
    public static final String EXC_RESPONSE_STREAM_NULL             = "19010";

    /**
     * Standalone ID between the ERR block, which ends at 19067, and 19275. It maps to "Saving
     * graph on disk failed."
     */
    public static final String EXC_GRAPH_DISK_SAVE_FAILED           = "19250";
    /**
     * Maps to "RotateTool rendering failed." Its row is the last in the table, but row order has
     * no effect on lookup, because entries are found by key.
     */
    public static final String EXC_RENDER_ROTATE_FAILED             = "19275";

    // ExplorerBean
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED       = "19300";
    /**
     * The ExplorerBean block runs 19300 to 19305 for events and 19350 to 19352 for rendering. This
     * one maps to "Failed to select path {0}.", so MessageFormat.format with the argument
     * "Reports" yields "Failed to select path Reports."
     */
    public static final String EXC_SELECT_PATH_FAILED               = "19301";
    /**
     * Maps to "Could not change object type to {0}."; with the argument "Graphs", MessageFormat
     * produces "Could not change object type to Graphs."
     */
    public static final String EXC_FILTER_EVENT_FAILED              = "19302";
    /**
     * Despite the constant's name, its text reads "Could not refresh folder contents." and has no
     * placeholder.
     */
    public static final String EXC_DELETE_EVENT_FAILED              = "19303";
    /**
     * Maps to "Could not expand folder {0}."; the single slot takes the folder shown to the user.
     */
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED       = "19304";
    /**
     * Maps to "Could not perform search." with no arguments, unlike the select and expand texts in
     * this block.
     */
    public static final String EXC_SEARCH_EVENT_FAILED              = "19305";
    /**
     * Render failures in the Explorer block start 50 above the event IDs, at 19350. This one maps
     * to "ExplorerTree rendering failed."
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED      = "19350";
    /**
     * Maps to "ExplorerDetail rendering failed."; it has no placeholder.
     */
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED       = "19351";
    /**
     * Last Explorer render ID; maps to "ExplorerSearch rendering failed."
     */
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED       = "19352";


    // FavoriteTool && SortTool
    public static final String EXC_LOOKUP_FAVORITE_FAILED          = "19400";
    /**
     * The favorite and sort block runs 19400 to 19402 for events. This one maps to "Could not
     * apply favorite {0}.", and 19400 uses the same one-argument shape for a failed favorite
     * lookup.
     */
    public static final String EXC_APPLY_FAVORITE_FAILED           = "19401";
    /**
     * Maps to "Could not sort." with no arguments, so the text does not say which sort was
     * attempted.
     */
    public static final String EXC_SORT_FAILED                     = "19402";
    /**
     * Render IDs in this block sit 25 above the event IDs, starting at 19425. This one maps to
     * "FavoriteTool rendering failed."
     */
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED       = "19425";
    /**
     * Maps to "SortTool rendering failed."; it is the last render ID before the FindMember block
     * at 19450.
     */
    public static final String EXC_RENDER_SORT_TOOL_FAILED           = "19426";

    // FindMember && PrinterFriendlyView
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED   = "19450";
    /**
     * The FindMember and printer-friendly block uses 19450 to 19452 for events. This one maps to
     * "Failed to search for dimension members." with no placeholder.
     */
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
    /**
     * Maps to "Failed to initialize PrinterFriendlyView bean."; it is the last event ID in this
     * block.
     */
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";

    /**
     * Render IDs here begin 25 above the block's first event ID, at 19475. This one maps to
     * "FindMember rendering failed."
     */
    public static final String EXC_RENDER_FIND_MEMBER_FAILED       = "19475";
    /**
     * Maps to "PrintOptions rendering failed."; it has no argument slot.
     */
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED     = "19476";
    /**
     * Highest ID defined in the class; maps to "PrinterFriendlyView rendering failed."
     */
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

    /**
     * Thin Bean Error Messages
     */
    public static final String ERR_THINCROSSTAB_NULL   = "19051";
    /**
     * The ERR block 19051 to 19067 names beans rendered without their backing object. Each text
     * has the two-sentence form "Unable to render X. Y not set on X", as here for GraphBean and
     * ThinGraph.
     */
    public static final String ERR_THINGRAPH_NULL      = "19052";
    /**
     * Maps to the text for rendering TableBean when its ThinTable has not been set.
     */
    public static final String ERR_THINTABLE_NULL      = "19053";
    /**
     * Maps to the text for rendering ExplorerTreeBean when its ExplorerTree has not been set.
     */
    public static final String ERR_EXPLORERTREE_NULL   = "19054";
    /**
     * Its text names ExplorerDetailBean, and names ThinCrosstab as the object that was not set.
     */
    public static final String ERR_EXPLORERDETAIL_NULL     = "19055";
    /**
     * Maps to the text for rendering ExplorerSearchBean when its ExplorerSearch has not been set.
     */
    public static final String ERR_EXPLORERSEARCH_NULL = "19056";
    /**
     * Maps to the text for rendering ViewToolbarBean when its ViewToolbar has not been set.
     */
    public static final String ERR_VIEWTOOLBAR_NULL    = "19057";
    /**
     * Maps to the text for rendering RotateToolBean when its RotateTool has not been set.
     */
    public static final String ERR_ROTATETOOL_NULL     = "19058";
    /**
     * Maps to the text for rendering ViewTypeToolBean when its ViewTypeTool has not been set.
     */
    public static final String ERR_VIEWTYPETOOL_NULL   = "19059";
    /**
     * Maps to the text for rendering SortToolBean when its SortTool has not been set.
     */
    public static final String ERR_SORTTOOL_NULL       = "19060";
    /**
     * Maps to the text for rendering FavoriteToolBean when its FavoriteTool has not been set; the
     * block continues at 19062.
     */
    public static final String ERR_FAVORITETOOL_NULL   = "19061";

    // FindMember && PrinterFriendlyView
     public static final String ERR_FINDMEMBER_NULL     = "19062";
     /**
      * Maps to the text for rendering PrinterFriendlyViewBean when its PrinterFriendlyView has not
      * been set.
      */
     public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
     /**
      * Maps to the text for rendering PrintOptionsBean when its PrintOptions has not been set.
      */
     public static final String ERR_PRINTOPTIONS_NULL = "19064";
     /**
      * Maps to the text for rendering ExportOptionsBean when its ExportOptions has not been set.
      */
     public static final String ERR_EXPORTOPTIONS_NULL = "19065";
     /**
      * Maps to the text for rendering SaveConfirmationBean when its SaveConfirmation has not been
      * set.
      */
     public static final String ERR_SAVECONFIRMATION_NULL = "19066";
     /**
      * Last ERR ID; maps to the text for rendering SaveAsBean when its SaveAs has not been set. A
      * new ERR ID would take 19068 and need its own row in the table.
      */
     public static final String ERR_SAVEAS_NULL = "19067";

    /**
     * resources
     */
    static final Object[][] resources = {
        { "go", "G&o" },
        { "pageDesc", "Go change page: Access key = {0}" }, // MessageFormat
                                                            // pattern
        { "searchDesc", "Go initiate search: Access key = {0}" }, // MessageFormat
                                                                  // pattern
        { "filterTypeDesc", "Go change displayed object type: Access key = {0}" }, // MessageFormat
                                                                                    // pattern
        { "viewTypeDesc", "Go change view type: Access key = {0}" }, // MessageFormat
                                                                     // pattern
        { "rotateDesc", "Go change layout: Access key = {0}" }, // MessageFormat
                                                                // pattern
        { "layoutMeasureDesc", "Go change measure layout: Access key = {0}" }, // MessageFormat
                                                                               // pattern
        { "favoriteDesc", "Go apply favorite: Access key = {0}" }, // MessageFormat
                                                                   // pattern
        { "sortDesc", "Go apply sort: Access key = {0}" }, // MessageFormat
                                                           // pattern
        { "findMemberSearchDesc", "Go find members: Access key = {0}" }, // MessageFormat
                                                                         // pattern
        { "findMemberCancelDesc", "Cancel finding members: Access key = {0}" }, // MessageFormat
                                                                                // pattern
        { "findMemberSelectDesc", "Select member: Access key = {0}" }, // MessageFormat
                                                                       // pattern
        { "view", "View" },
        { "rootName", "BI Beans Catalog" },
        { "allTypes", "All Views" },
        { "typeFolder", "Folders Only" },
        { "typeCrosstab", "Crosstabs" },
        { "typeTable", "Tables" },
        { "typeGraph", "Graphs" },
        { "clickOnFolder", "Click on folder to view contents." },
        { "chooseFolder", "Choose folder to save your view in." },
        { "name", "Name" },
        { "type", "Type" },
        { "modified", "Last Modified" },
        { "modifiedBy", "Last Modified By" },
        { "description", "Description" },
        { "noItems", "No items found" },
        { "selectionPrompt", "Select Object and ..." },
        { "open", "Open" },
        { "delete", "Delete" },
        { "expDetailTableDesc", "This table displays the contents of the current folder" },
        { "searchResults", "Search Results" },
        { "search", "Search" },
        { "searchBy", "Search By" },
        { "resultFormat", "Results: {0} Containing \"{1}\"" }, // MessageFormat
                                                               // pattern
        { "location", "Location" },
        { "keywords", "Keywords" },
        { "createdBy", "Created By" },
        { "creationDate", "Creation Date" },
        { "expSearchTableDesc", "This table displays the list of items that satisfy your search criteria" },
        { "saveAs", "Save As" },
        { "save", "Save" },
        { "in", "In" },
        { "rootDisplayName", "<Root Folder>" },
        { "folderInfo",  "Click the folder you want to save your view in" },
        { "confirmation", "Confirmation" },
        { "saveConfirmFormat", "Are you sure that you want to save the changes that you have made to {0}? " }, // MessageFormat pattern
        { "saveOverwriteFormat", "{0} already exists.  Do you want to replace it? " }, // MessageFormat pattern
        { ":", ":" },
        { "null", "<null>" },
        { "PageItems", "Page Items" },
        {"tools", "Tools" },
        { "none", "None" },
        { "hideTools", "Hide Tools" },
        { "showTools", "Show Tools" },
        { "viewType", "View" },
        { "crosstab", "Crosstab" },
        { "table", "Table" },
        { "graph", "Graph" },
        { "rotate", "Layout" },
        { "move", "Move" },
        { "swap", "Swap" },
        { "r_above", "Above {0}" },
        { "r_below", "Below {0}" },
        { "r_right", "Right of {0}" },
        { "r_left", "Left of {0}" },
        { "r_with", "With {0}" },
        { "r_above_d", "Above {0} ({1},...)" },
        { "r_below_d", "Below {0} ({1},...)" },
        { "r_right_d", "Right of {0} ({1},...)" },
        { "r_left_d", "Left of {0} ({1},...)" },
        { "r_with_d", "With {0} ({1},...)" },
        { "r_dim", "{0}" },
        { "r_dim_d", "{0} ({1},...)" },
        { "colEdge", "Columns" },
        { "rowEdge", "Rows" },
        { "pageEdge", "Page Items" },
        { "seriesEdge", "Series" },
        { "groupsEdge", "Groups" },
        { "with_colEdge", "With Columns" },
        { "to_colEdge", "To Columns" },
        { "with_rowEdge", "With Rows" },
        { "to_rowEdge", "To Rows" },
        { "with_pageEdge", "With Page Items" },
        { "to_pageEdge", "To Page Items" },
        { "with_seriesEdge", "With Series" },
        { "to_seriesEdge", "To Series" },
        { "with_groupsEdge", "With Groups" },
        { "to_groupsEdge", "To Groups" },
        { "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}" },
        {"TIP_AREA_VERT_ABS", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_VERT_ABS_SPLIT2Y", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_VERT_PERCENT", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_VERT_STACK", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_VERT_STACK_SPLIT2Y", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_BAR_VERT_CLUST", "Bars of the same color form a series. A cluster of bars, one of each color, forms a group."},
        {"TIP_BAR_VERT_CLUST2Y", "Bars of the same color form a series. A cluster of bars, one of each color, forms a group."},
        {"TIP_BAR_VERT_CLUST_SPLIT2Y", "Bars of the same color form a series. A cluster of bars, one of each color, forms a group."},
        {"TIP_BAR_VERT_PERCENT", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_BAR_VERT_STACK", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_BAR_VERT_STACK2Y", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_BAR_VERT_STACK_SPLIT2Y", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_LINE_VERT_ABS", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_VERT_ABS_2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_VERT_ABS_SPLIT2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_VERT_PERCENT", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_VERT_STACK", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_VERT_STACK_2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_VERT_STACK_SPLIT2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_HORIZ_ABS", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_HORIZ_ABS_SPLIT2Y", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_HORIZ_PERCENT", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_HORIZ_STACK", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_AREA_HORIZ_STACK_SPLIT2Y", "Each area is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_BAR_HORIZ_CLUST", "Bars of the same color form a series. A cluster of bars, one of each color, forms a group."},
        {"TIP_BAR_HORIZ_CLUST2Y", "Bars of the same color form a series. A cluster of bars, one of each color, forms a group."},
        {"TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Bars of the same color form a series. A cluster of bars, one of each color, forms a group."},
        {"TIP_BAR_HORIZ_PERCENT", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_BAR_HORIZ_STACK", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_BAR_HORIZ_STACK2Y", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_BAR_HORIZ_STACK_SPLIT2Y", "Bars of the same color form a series. A stack of bars, one of each color, forms a group."},
        {"TIP_LINE_HORIZ_ABS", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_HORIZ_ABS_2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_HORIZ_ABS_SPLIT2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_HORIZ_PERCENT", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_HORIZ_STACK", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_HORIZ_STACK_2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_LINE_HORIZ_STACK_SPLIT2Y", "Each line is a series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_PIE", "Each slice is a series. The pie is one group."},
        {"TIP_PIE_MULTI", "Slices of the same color form a series. Each pie is a group."},
        {"TIP_PIE_BAR", "Each slice is a series, and the stack of bars shows detail for one series. Each bar in the stack is a group. "},
        {"TIP_RING", "Each slice is a series. The ring is one group."},
        {"TIP_RING_MULTI", "Slices of the same color form a series. Each ring is a group."},
        {"TIP_RING_BAR", "Each slice is a series, and the stack of bars shows detail for one series. Each bar in the stack is a group."},
        {"TIP_POLAR", "Points of the same color form a series."},
        {"TIP_RADAR_LINE", "Each line is a series.. A group is a set of points aligned on a radius, one for each series."},
        {"TIP_SCATTER", "Points of the same color form a series."},
        {"TIP_SCATTER_2Y", "Points of the same color form a series. "},
        {"TIP_BUBBLE", "Bubbles of the same color form a series. "},
        {"TIP_BUBBLE_2Y", "Bubbles of the same color form a series. "},
        {"TIP_STOCK_HILO_CLOSE", "For correct display, stocks should be in series, and time and measures should be in groups."},
        {"TIP_STOCK_HILO_CLOSE_VOLUME", "For correct display, stocks should be in series, and time and measures should be in groups."},
        {"TIP_STOCK_OHLC_CANDLE", "For correct display, stocks should be in series, and time and measures should be in groups."},
        {"TIP_STOCK_OHLC_CANDLE_VOLUME", "For correct display, stocks should be in series, and time and measures should be in groups."},
        {"TIP_THREED_BAR", "Bars of the same color form a series. A row of bars, one of each color, forms a group."},
        {"TIP_THREED_CUBE", "Cubes of the same color form a series. A row of cubes, one of each color, forms a group."},
        {"TIP_THREED_AREA_SERIES", "Each area forms a series. Aligned values of each color form a group."},
        {"TIP_THREED_RIBBON_SERIES", "Each ribbon forms a series. Aligned values of each color form a group."},
        {"TIP_THREED_SURFACE", "Values aligned with labels along the left edge form series. Values aligned with labels along the right edge form groups."},
        {"TIP_POINT_LINE_VERT_ABS", "Points of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_POINT_LINE_VERT_ABS_2Y", "Points of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Points of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_POINT_LINE_HORIZ_ABS", "Points of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_POINT_LINE_HORIZ_ABS_2Y", "Points of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Points of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_COMBO", "Bars, lines, or areas of the same color form series. A group is a set of vertically aligned points, one for each series."},
        {"TIP_PARETO", "All bars form one series. Each bar is in a different group."},
        { "r_angle", "Angle" },
        { "r_distance", "Distance" },
        { "r_xaxis", "X-Axis" },
        { "r_yaxis", "Y-Axis" },
        { "r_size", "Size" },
        { "r_labels", "Labels" },
        { "r_open", "Open" },
        { "r_close", "Close" },
        { "r_high", "High" },
        { "r_low", "Low" },
        { "r_volume", "Volume" },

        // sort bundle names
        { "sortOrder", "Sort {REGION} Based on {PROFIT} For {2001} Order {ASCENDING}" },
        { "sort", "Sort" },
        { "dateTime", "Date/Time" },
        { "hierarchy", "Hierarchy" },
        { "ascending", "Ascending" },
        { "descending", "Descending" },
        { "AtoZ", "A to Z" },
        { "ZtoA", "Z to A" },
        { "timeAsc", "Earliest to Latest" },
        { "timeDesc", "Latest to Earliest" },

        // favorite bundle names
        { "favorites", "Favorites" },
        { "favoritesOrder", "Replace {PRODUCTS} with {MY FAVORITES}" },
        { "noFavorites", "No Favorites for {0}" }, // MessageFormat pattern

        // export bundle names
        { "export", "Export" },
        { "exportOptions", "Export Options" },
        { "exportIntro", "Select options below and click Apply to export your view." },
        { "whatFormat", "What format would you like to export to?" },
        { "whatToExport", "What would you like to export?" },
        { "csvFormat", "CSV (comma delimited) (*.csv)" },
        { "tabFormat", "Text (tab delimited) (*.txt)" },
        { "currentPage", "Current {0}" }, // MessageFormat pattern
        { "comma", ", " },
        { "and", " and " },
        { "allPages", "All combinations of {0}" }, // MessageFormat pattern
        { "selectedPages", "All combinations of selected members for {0}" }, // MessageFormat pattern

        // print bundle names
        { "print", "Print" },
        { "printOptions", "Print Options" },
        { "printIntro", "Select options below and click Apply to view a printable version of this view. Use your browser's Print function to print the page." },
        { "whatToPrint", "What would you like to print?"},
        { "whichPaperSize", "What size paper do you plan to print on?" },
        { "paperSize", "Paper size" },
        { "paperSize0", "Letter ({0}mm x {1}mm)" }, // MessageFormat pattern
        { "paperSize1", "Legal ({0}mm x {1}mm)" },  // MessageFormat pattern
        { "paperSize2", "A4 ({0}mm x {1}mm)" }, // MessageFormat pattern
        { "orientation", "Orientation" },
        { "portrait", "Portrait" },
        { "landscape", "Landscape" },
        { "orientationTip", "These settings will be used to format the printable page. Make sure they match your printer setting for best results." },
        { "rowsColsPerPage", "How many rows and columns do you want to print on each page?" },
        { "rows", "Rows" },
        { "columns", "Columns" },

        // General messages
        { "ROTATE_INVALID_LAYER_PARAM", "Rotate got an illegal target layer parameter.  Defaulting to layer 0" },
        { "TITLE_TEXT_NULL", "Failed to set title text. Text cannot be null." },
        { "noData", "No data available" },
        { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Crosstab with {0} on the column edge and {1} on the row edge" }, // MessageFormat pattern
        { "DEFAULT_TABLE_SUMMARY_FORMAT", "Table with the following columns : {0}" }, // MessageFormat
                                                                                      // pattern
        { "noDataOnEdge", "no data" },

        // Expand and collapse message
        { "DrillToDetail", "Drill to detail" },
        { "DrillExpand", "Drill Expand" },
        { "DrillCollapse", "Drill Collapse" },

        // Header messages
        { "Up", "Up" },
        { "Down", "Down" },
        { "Right", "Right" },
        { "Left", "Left" },
        { "Navigate Up", "Navigate Up" },
        { "Navigate Up Disabled", "Navigate Up Disabled" },
        { "Navigate Down", "Navigate Down" },
        { "Navigate Down Disabled", "Navigate Down Disabled" },
        { "Navigate Right", "Navigate Right" },
        { "Navigate Right Disabled", "Navigate Right Disabled" },
        { "Navigate Left", "Navigate Left" },
        { "Navigate Left Disabled", "Navigate Left Disabled" },

        // Navigation bar messages
        { "NAVBAR_ROWCOL_STATUS_FORMAT", "Rows {0}-{1} of {2}, Columns {3}-{4} of {5}" }, // MessageFormat pattern
        { "NAVBAR_ROW_STATUS_FORMAT", "Rows {0}-{1} of {2}" }, // MessageFormat pattern
        { "NAVBAR_COL_STATUS_FORMAT", "Columns {0}-{1} of {2}" }, // MessageFormat pattern
        { "NAVBAR_ROWS_FORMAT", "{0} Rows" }, // MessageFormat pattern
        { "NAVBAR_1ROW", "1 Row" },
        { "NAVBAR_COLUMNS_FORMAT", "{0} Columns" }, // MessageFormat pattern
        { "NAVBAR_1COL", "1 Column" },
        { "NAVBAR_LEVEL_LAST", "{0} is the last {1}" }, // MessageFormat pattern
        { "NAVBAR_LEVEL_FIRST", "{0} is the first {1}" }, // MessageFormat pattern
        { "NAVBAR_LEVEL_LAST_GENERIC", "The last {0} has been displayed" }, // MessageFormat pattern
        { "NAVBAR_LEVEL_FIRST_GENERIC", "The first {0} has been displayed" }, // MessageFormat pattern
        { "NAVBAR_ROW_FIRST", "The first row is displayed" },
        { "NAVBAR_ROW_LAST", "The last row is displayed" },
        { "NAVBAR_COLUMN_FIRST", "The first column is displayed" },
        { "NAVBAR_COLUMN_LAST", "The last column is displayed" },
        { "NAVBAR_LEVEL_ONLY", "{0} is the only {1}" }, // MessageFormat pattern

        { "more", "More..." },
        { "separator", "--------------------" },

        // findmember bundle names
        { "findMemberTitle", "Search and Select List of Values" },
        { "select", "Sele&ct" },
        { "cancel", "Cance&l" },
        { "member", "Member" },
        { "findFormat", "Search and Select: {0}" }, // MessageFormat pattern
        { "findIntroText", "To find your item, enter a word in the text field, then click the \"Go\" button." +
          " To see a list of all items, clear the search box and click the \"Go\" button." },
        { "results", "Results" },
        { "noItems", "No items are selected." },
        { "findMemberTableDesc", "This table displays a list of the dimension members that satisfy your search criteria" },

        /*
         * Exception messages
         */
        // table and crosstab
        { EXC_PAGECHANGE_EVENT_FAILED, "View unable to perform the requested paging operation." },
        { EXC_DRILL_EVENT_FAILED, "View unable to perform the requested drill operation." },
        { EXC_SAVE_EVENT_FAILED, "View unable to save to the BI Beans Catalog." },
        { EXC_EXPORT_BUILDPOS_EVENT_FAILED, "View unable to export data; invalid parameters in export event." },
        { EXC_EXPORT_EVENT_FAILED, "View unable to export data." },
        { EXC_RENDER_GRIDVIEW_FAILED, "GridView unable to render HTML." },
        { EXC_RENDER_PAGINGCONTROL_FAILED, "View's paging control unable to render HTML." },
        { EXC_SAVE_EVENT_BICONTEXT_NULL, "View unable to save to the BI Beans Catalog; the BIContext was null." },
        { EXC_NAVIGATE_EVENT_FAILED, "Crosstab unable to navigate rows or columns." },
        { EXC_ROTATE_EVENT_FAILED, "View unable to rotate layers." },
        { EXC_RESPONSE_STREAM_NULL, "View unable to export data; servlet response stream was null." },
        { ERR_THINCROSSTAB_NULL, "Unable to render CrosstabBean. ThinCrosstab not set on CrosstabBean" },
        { ERR_THINGRAPH_NULL, "Unable to render GraphBean. ThinGraph not set on GraphBean" },
        { ERR_THINTABLE_NULL, "Unable to render TableBean. ThinTable not set on TableBean" },
        { ERR_EXPLORERTREE_NULL, "Unable to render ExplorerTreeBean. ExplorerTree not set on ExplorerTreeBean" },
        { ERR_EXPLORERDETAIL_NULL, "Unable to render ExplorerDetailBean. ThinCrosstab not set on ExplorerDetailBean" },
        { ERR_EXPLORERSEARCH_NULL, "Unable to render ExplorerSearchBean. ExplorerSearch not set on ExplorerSearchBean" },
        { ERR_VIEWTOOLBAR_NULL, "Unable to render ViewToolbarBean. ViewToolbar not set on ViewToolbarBean" },
        { ERR_ROTATETOOL_NULL, "Unable to render RotateToolBean. RotateTool not set on RotateToolBean" },
        { ERR_VIEWTYPETOOL_NULL, "Unable to render ViewTypeToolBean. ViewTypeTool not set on ViewTypeToolBean" },
        { ERR_SORTTOOL_NULL, "Unable to render SortToolBean. SortTool not set on SortToolBean" },
        { ERR_FAVORITETOOL_NULL, "Unable to render FavoriteToolBean. FavoriteTool not set on FavoriteToolBean" },

        // FindMember && PrinterFriendlyView
        { ERR_FINDMEMBER_NULL, "Unable to render FindMemberBean. FindMember not set on FindMemberBean" },
        { ERR_PRINTERFRIENDLYVIEW_NULL, "Unable to render PrinterFriendlyViewBean. PrinterFriendlyView not set on PrinterFriendlyViewBean" },
        { ERR_PRINTOPTIONS_NULL, "Unable to render PrintOptionsBean. PrintOptions not set on PrintOptionsBean" },
        { ERR_EXPORTOPTIONS_NULL, "Unable to render ExportOptionsBean. ExportOptions not set on ExportOptionsBean" },
        { ERR_SAVECONFIRMATION_NULL, "Unable to render SaveConfirmationBean. SaveConfirmation not set on SaveConfirmationBean" },
        { ERR_SAVEAS_NULL, "Unable to render SaveAsBean. SaveAs not set on SaveAsBean" },

        // ExplorerBean
        { EXC_SELECT_OBJECT_EVENT_FAILED, "Failed to select object {0}." },
        { EXC_SELECT_PATH_FAILED, "Failed to select path {0}." },
        { EXC_FILTER_EVENT_FAILED, "Could not change object type to {0}." },
        { EXC_DELETE_EVENT_FAILED, "Could not refresh folder contents." },
        { EXC_EXPAND_FOLDER_EVENT_FAILED, "Could not expand folder {0}." },
        { EXC_SEARCH_EVENT_FAILED, "Could not perform search." },
        { EXC_RENDER_EXPLORER_TREE_FAILED, "ExplorerTree rendering failed." },
        { EXC_RENDER_EXPLORER_DETAIL_FAILED, "ExplorerDetail rendering failed." },
        { EXC_RENDER_EXPLORER_SEARCH_FAILED, "ExplorerSearch rendering failed." },

        // FavoriteTool && SortTool
        { EXC_LOOKUP_FAVORITE_FAILED, "Could not retrieve favorite {0}." },
        { EXC_APPLY_FAVORITE_FAILED, "Could not apply favorite {0}." },
        { EXC_SORT_FAILED, "Could not sort." },
        { EXC_RENDER_FAVORITE_TOOL_FAILED, "FavoriteTool rendering failed."},
        { EXC_RENDER_SORT_TOOL_FAILED, "SortTool rendering failed."},

        // FindMember && PrinterFriendlyView
        { EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Failed to initialize FindMember bean." },
        { EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Failed to search for dimension members." },
        { EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Failed to initialize PrinterFriendlyView bean." },
        { EXC_RENDER_FIND_MEMBER_FAILED, "FindMember rendering failed." },
        { EXC_RENDER_PRINT_OPTIONS_FAILED, "PrintOptions rendering failed."},
        { EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "PrinterFriendlyView rendering failed."},

        { EXC_GRAPH_DISK_SAVE_FAILED, "Saving graph on disk failed."},
        { EXC_RENDER_ROTATE_FAILED, "RotateTool rendering failed." }
    };

    /**
     * Returns the shared static table itself, so every instance of the bundle hands out the same
     * array. ListResourceBundle builds its key lookup from these rows, so each row must hold a
     * String key followed by its value. A key is found only if it appears in some row, and text
     * read through getString comes only from this table or a parent bundle.
     */
    protected Object[][] getContents() { return resources; }
}
