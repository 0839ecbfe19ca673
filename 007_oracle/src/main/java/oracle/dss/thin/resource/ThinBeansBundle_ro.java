/*
 * Supplies Romanian display text for the thin beans through the standard ListResourceBundle
 * mechanism. The public constants are numeric-string keys for exception and error messages. The
 * resources table pairs those constants, plus plain word keys for labels, tooltips, accessibility
 * text and format patterns, with their Romanian strings. getContents hands that table to
 * ListResourceBundle, which builds its key lookup from it on first use, so callers reach the text
 * by key through getString or getObject rather than by indexing the table. Many values carry
 * numbered placeholders such as {0} or {1} that the calling code must fill in.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

// Romanian resource bundle for the thin beans
public class ThinBeansBundle_ro extends ListResourceBundle
{
    // Exceptions.
    public static final String EXC_PAGECHANGE_EVENT_FAILED            = "19000";
    /**
     * Keys in this block run one by one from 19000 to 19010, and each one is the first element of
     * one row under the Exceptions heading of the table. Because these are public static final
     * String constants with literal values, Java inlines them into any class that references them,
     * so changing a value means recompiling those callers as well. This one's text says the view
     * could not carry out the requested drill operation, and it takes no arguments.
     */
    public static final String EXC_DRILL_EVENT_FAILED                 = "19001";
    /**
     * Its text says the view could not save to the BI Beans catalog and has no placeholder. The
     * more specific 19007 covers the case where the save fails because the context object is null,
     * so a caller can pick whichever message describes the cause better.
     */
    public static final String EXC_SAVE_EVENT_FAILED                  = "19002";
    /**
     * Its text reports that export failed because the parameters in the export event are invalid.
     * This separates a bad-request case from the plain export failure under 19004 and from the
     * missing response stream under 19010. No placeholder is filled.
     */
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED       = "19003";
    /**
     * This is the general export failure message, with no arguments. 19003 and 19010 give narrower
     * reasons for the same operation, so this key suits failures that fit neither of them.
     */
    public static final String EXC_EXPORT_EVENT_FAILED                = "19004";
    /**
     * Its text says GridView could not render HTML. It is a rendering failure rather than an event
     * failure, yet it sits inside the event block at 19005. Its text contains no placeholder.
     */
    public static final String EXC_RENDER_GRIDVIEW_FAILED             = "19005";
    /**
     * Its text says the view's paging control could not render HTML. Like 19005, it is a rendering
     * message kept in the 19000 block, and it takes no arguments.
     */
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED        = "19006";
    /**
     * Its text says saving to the BI Beans catalog failed because BIContext is null. This is the
     * precondition-specific form of 19002, and it takes no arguments.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL          = "19007";
    /**
     * Its text says the crosstab could not navigate rows and columns. It pairs with the Navigate
     * Up, Down, Left and Right accessibility strings and the NAVBAR status formats elsewhere in
     * the table. No placeholder.
     */
    public static final String EXC_NAVIGATE_EVENT_FAILED              = "19008";
    /**
     * Its text says the view could not rotate layers. It is separate from 19275, which covers a
     * failure to render the rotate tool rather than to perform the rotation.
     */
    public static final String EXC_ROTATE_EVENT_FAILED               = "19009";
    /**
     * This is the last key in the event block. Its text says export failed because the servlet
     * response stream is null. This class assigns no value from 19011 through 19050, so the next
     * block begins at 19051.
     */
    public static final String EXC_RESPONSE_STREAM_NULL              = "19010";

    // ViewBeans and ViewTools.
    public static final String ERR_THINCROSSTAB_NULL                  = "19051";
    /**
     * Keys 19051 through 19067 all follow one pattern: the named bean cannot be rendered because
     * the object it renders from was never set on it. This one covers GraphBean without a
     * ThinGraph. Each key has a matching row under the ViewBeans and ViewTools heading of the
     * table, and none of these texts takes arguments.
     */
    public static final String ERR_THINGRAPH_NULL                     = "19052";
    /**
     * This key covers TableBean rendered without a ThinTable set on it. Its text is joined from
     * two string literals at compile time, so the stored value is a single string.
     */
    public static final String ERR_THINTABLE_NULL                     = "19053";
    /**
     * This key covers ExplorerTreeBean rendered without an ExplorerTree set on it. It is distinct
     * from 19350, which reports a failure that happens during rendering rather than a missing
     * object beforehand.
     */
    public static final String ERR_EXPLORERTREE_NULL                  = "19054";
    /**
     * This is the ExplorerDetailBean entry in the cannot-render series. Its text follows the same
     * two-part pattern as its neighbours, and 19351 covers a failure that happens during
     * rendering.
     */
    public static final String ERR_EXPLORERDETAIL_NULL                = "19055";
    /**
     * This key covers ExplorerSearchBean rendered without an ExplorerSearch set on it. It is the
     * counterpart of 19352, which reports a failure during the actual rendering.
     */
    public static final String ERR_EXPLORERSEARCH_NULL                = "19056";
    /**
     * This key covers ViewToolbarBean rendered without a ViewToolbar set on it. The toolbar's own
     * labels, such as tools, hideTools and showTools, are plain word keys elsewhere in the table,
     * not numeric constants.
     */
    public static final String ERR_VIEWTOOLBAR_NULL                   = "19057";
    /**
     * This key covers RotateToolBean rendered without a RotateTool set on it. 19275 covers a
     * failure inside the rendering, and 19009 covers the rotate operation itself.
     */
    public static final String ERR_ROTATETOOL_NULL                    = "19058";
    /**
     * This key covers ViewTypeToolBean rendered without a ViewTypeTool set on it. The view type
     * choices it offers use the crosstab, table and graph word keys in the table.
     */
    public static final String ERR_VIEWTYPETOOL_NULL                  = "19059";
    /**
     * This key covers SortToolBean rendered without a SortTool set on it. Its siblings for the
     * same tool are 19402 for a failed sort and 19426 for a failed render.
     */
    public static final String ERR_SORTTOOL_NULL                      = "19060";
    /**
     * This key covers FavoriteToolBean rendered without a FavoriteTool set on it. The related
     * event keys are 19400 for a failed lookup and 19401 for a failed apply, and 19425 covers a
     * failed render.
     */
    public static final String ERR_FAVORITETOOL_NULL                  = "19061";
    /**
     * This key covers FindMemberBean rendered without a FindMember set on it. The related keys are
     * 19450 for a failed initialization, 19451 for a failed search and 19475 for a failed render.
     */
    public static final String ERR_FINDMEMBER_NULL                    = "19062";
    /**
     * This key covers PrinterFriendlyViewBean rendered without a PrinterFriendlyView set on it.
     * Its text spans three concatenated literals that Java joins into one string at compile time.
     */
    public static final String ERR_PRINTERFRIENDLYVIEW_NULL           = "19063";
    /**
     * This key covers PrintOptionsBean rendered without a PrintOptions set on it. 19476 covers a
     * failure during rendering, and the print option labels use plain word keys such as print and
     * paperSize.
     */
    public static final String ERR_PRINTOPTIONS_NULL                  = "19064";
    /**
     * This key covers ExportOptionsBean rendered without an ExportOptions set on it. The export
     * option labels, such as csvFormat and tabFormat, are word keys in the table.
     */
    public static final String ERR_EXPORTOPTIONS_NULL                 = "19065";
    /**
     * This key covers SaveConfirmationBean rendered without a SaveConfirmation set on it. The
     * confirmation dialog's own text uses the confirmation, saveConfirmFormat and
     * saveOverwriteFormat keys.
     */
    public static final String ERR_SAVECONFIRMATION_NULL              = "19066";
    /**
     * This is the last of the cannot-render keys: SaveAsBean without a SaveAs set on it. This
     * class leaves 19068 through 19249 unassigned before the general block begins.
     */
    public static final String ERR_SAVEAS_NULL                        = "19067";

    // General exceptions.
    public static final String EXC_GRAPH_DISK_SAVE_FAILED             = "19250";
    /**
     * The general block holds only 19250, for a graph that could not be saved to disk, and this
     * 19275, whose text says rendering the RotateTool failed. Neither text takes arguments.
     */
    public static final String EXC_RENDER_ROTATE_FAILED             = "19275";

    // Explorer exceptions.
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED         = "19300";
    /**
     * Explorer event keys run from 19300 to 19305. This one's text says selecting the path failed
     * and places the path in {0}, so the caller must supply that argument or the placeholder stays
     * unfilled.
     */
    public static final String EXC_SELECT_PATH_FAILED                 = "19301";
    /**
     * Its text says the object type could not be changed to {0}, so the caller passes the
     * requested type. It relates to the allTypes and type word keys used by the explorer filter.
     */
    public static final String EXC_FILTER_EVENT_FAILED                = "19302";
    /**
     * Its text does not mention deletion. It says the folder contents could not be refreshed, and
     * it takes no argument.
     */
    public static final String EXC_DELETE_EVENT_FAILED                = "19303";
    /**
     * Its text says folder {0} cannot be expanded, so the caller supplies the folder name as the
     * single argument.
     */
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED         = "19304";
    /**
     * This is the last explorer event key. Its text says the search could not be carried out and
     * takes no argument.
     */
    public static final String EXC_SEARCH_EVENT_FAILED                = "19305";
    /**
     * Explorer keys split into events, at 19300 to 19305, and rendering, from 19350 upward. This
     * one reports that rendering ExplorerTree failed. The 19400 and 19450 blocks keep the same
     * split, with events low in the block and rendering 25 higher.
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED        = "19350";
    /**
     * Its text says rendering the ExplorerDetail component failed. It takes no arguments and
     * differs from 19055, which reports that the bean had nothing set on it to render.
     */
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED      = "19351";
    /**
     * Its text says rendering the ExplorerSearch component failed. This is the last key of the
     * explorer render range, and the tool keys begin at 19400.
     */
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED      = "19352";

    // FavoriteToolBean exceptions.
    public static final String EXC_LOOKUP_FAVORITE_FAILED      = "19400";

    // FavoriteToolBean exceptions.
    public static final String EXC_APPLY_FAVORITE_FAILED      = "19401";

    // SortToolBean exceptions.
    public static final String EXC_SORT_FAILED      = "19402";

    // Tool rendering exceptions.
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED      = "19425";
    /**
     * The tool render keys sit at 19425 and 19426, while the tool event keys sit at 19400 to
     * 19402. This one reports that rendering SortTool failed, and its text has no placeholder.
     */
    public static final String EXC_RENDER_SORT_TOOL_FAILED      = "19426";

    // FindMemberBean, PrintOptions and PrinterFriendlyView exceptions.
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED      = "19450";
    /**
     * Its text says searching the dimension members failed, with no arguments. It belongs to the
     * event half of the 19450 block, along with 19450 for a failed initialization.
     */
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED      = "19451";
    /**
     * Its text says the PrinterFriendlyView bean was not initialized. It is split across two
     * literals that Java joins at compile time, and it takes no arguments.
     */
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED      = "19452";
    /**
     * The render half of this block starts at 19475, 25 above the event keys. Its text says
     * rendering the FindMember component failed.
     */
    public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
    /**
     * Its text says rendering the PrintOptions component failed. Unlike printer-friendly view and
     * find member, print options has no event key in this class.
     */
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
    /**
     * This is the highest constant the class defines. Its text says rendering the
     * PrinterFriendlyView component failed, and its row is the last entry in the table.
     */
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

    static final Object[][] resources =
    {
        // "GO" button toolbar text.
        {"go", "&Start" },

        // Accessibility support.
        { "pageDesc", "Start modificare pagin\u0103: Tast\u0103 de acces = {0}" },
        { "searchDesc", "Start ini\u0163iere c\u0103utare: Tast\u0103 de acces = {0}" },
        { "filterTypeDesc", "Start modificare tip obiect c\u0103utat: Tast\u0103 de acces = {0}" },
        { "viewTypeDesc", "Start modificare tip de vizualizare: Tast\u0103 de acces = {0}" },
        { "rotateDesc", "Start modificare configura\u0163ie: Tast\u0103 de acces = {0}" },
        { "layoutMeasureDesc", "Start modificare configura\u0163ie m\u0103sur\u0103: Tast\u0103 de acces = {0}" },
        { "favoriteDesc", "Start aplicare entitate favorit\u0103: Tast\u0103 de acces = {0}" },
        { "sortDesc", "Start aplicare sortare: Tast\u0103 de acces = {0}" },
        { "findMemberSearchDesc", "Start c\u0103utare membri: Tast\u0103 de acces = {0}" },
        { "findMemberCancelDesc", "Anulare c\u0103utare membri: Tast\u0103 de acces = {0}" },
        { "findMemberSelectDesc", "Selectare membru: Tast\u0103 de acces = {0}" },

        // Explorer table default text.
        { "view", "Vizualizare" },
        { "rootName", "catalogul BI Beans" },
        { "allTypes", "Toate vizualiz\u0103rile" },
        { "typeFolder", "Numai dosare" },
        { "typeCrosstab", "Crosstab-uri" },
        { "typeTable", "Tabele" },
        { "typeGraph", "Grafice"},
        { "clickOnFolder", "Executa\u0163i clic pe dosar pentru a vizualiza con\u0163inutul." },
        { "chooseFolder", "Selecta\u0163i dosarul \u00een care salva\u0163i vizualizarea."},

        // Explorer table column headings.
        { "name", "Nume" },
        { "type", "Tip" },
        { "modified", "Data ultimei modific\u0103ri" },
        { "modifiedBy", "Ultima modificare f\u0103cut\u0103 de" },
        { "description", "Descriere" },
        { "noItems", "Nu a fost g\u0103sit nici un element" },
        { "selectionPrompt", "Selectare obiect \u015fi ..." },
        { "open", "Deschidere" },
        { "delete", "\u015etergere" },

        // Explorer table header description.
        { "expDetailTableDesc", "Acest tabel afi\u015feaz\u0103 con\u0163inutul dosarului curent" },

        // Explorer Search results.
        { "searchResults", "C\u0103utare rezultate" },
        { "search", "C\u0103utare" },
        { "searchBy", "C\u0103utare dup\u0103" },
        { "resultFormat", "Rezultate: {0} care con\u0163in \"{1}\""},

        // Explorer Search table column headings.
        { "location", "Loca\u0163ie" },
        { "keywords", "Cuvinte cheie" },
        { "createdBy", "Autor" },
        { "creationDate", "Data cre\u0103rii" },

        // Explorer Search table header description.
        {"expSearchTableDesc", "Acest tabel afi\u015feaz\u0103 lista elementelor care satisfac criteriile de c\u0103utare"},

        //Save As text.
        {"saveAs", "Salvare sub numele"},
        {"save", "Salvare"},
        { "in", "\u00cen" },
        { "rootDisplayName", "<Dosar r\u0103d\u0103cin\u0103>" },
        { "folderInfo", "Executa\u0163i clic pe dosarul \u00een care salva\u0163i vizualizarea"},
        { "confirmation", "Confirmare" },
        { "saveConfirmFormat", "Sigur salva\u0163i modific\u0103rile efectuate \u00een {0}? " },
        { "saveOverwriteFormat", "{0} exist\u0103 deja. Dori\u0163i s\u0103 \u00eenlocui\u0163i? " },

        // Utility strings.
        {":", ":"},
        {"null", "<nul>"},

        // ViewToolbarBean strings.
        {"PageItems", "Elemente pagin\u0103"},
        {"tools", "Instrumente"},
        {"none", "F\u0103r\u0103"},
        {"hideTools", "Ascundere instrumente"},
        {"showTools", "Afi\u015fare instrumente"},
        {"viewType", "Vizualizare"},
           {"crosstab", "Crosstab"},
           {"table", "Tabel"},
           {"graph", "Grafic"},

        // ViewToolbarBean strings for ToolRotate and ToolMove.
        {"rotate", "Configura\u0163ie"},
        {"move", "Deplasare"},
        {"swap", "Permutare"},

        // NAME OF DIMENSION (ie. "Country") (no additional info available)
        {"r_above", "Mai sus de {0}"},
        {"r_below", "Sub {0}"},
        {"r_right", "\u00cen dreapta, fa\u0163\u0103 de {0}"},
        {"r_left", "\u00cen st\u00e2nga, fa\u0163\u0103 de {0}"},
        {"r_with", "Cu {0}"},

        // NAME OF DIMENSION (ie. "Country")
        // LABEL OF FIRST ITEM (ie. "Canada")
        {"r_above_d", "Mai sus de {0} ({1},...)"},
        {"r_below_d", "Sub {0} ({1},...)"},
        {"r_right_d", "\u00cen dreapta, fa\u0163\u0103 de {0} ({1},...)"},
        {"r_left_d", "\u00cen st\u00e2nga, fa\u0163\u0103 de {0} ({1},...)"},
        {"r_with_d", "Cu {0} ({1},...)"},

        // LABEL OF SELECTED ITEM (ie. "Total")
        {"r_dim", "{0}"},

        // LABEL OF SELECTED ITEM (ie. "Total")
        // LABEL OF FIRST ITEM (ie. "Jan")
        {"r_dim_d", "{0} ({1},...)"},

        // "Group" labels which correspond to plot edges.
        {"colEdge", "Coloane"},
        {"rowEdge", "R\u00e2nduri"},
        {"pageEdge", "Elemente pagin\u0103"},
        {"seriesEdge", "Serii"},
        {"groupsEdge", "Grupuri"},

        // plot labels showing specific DIMENSION grouping
        {"with_colEdge", "Cu coloane"},
        {"to_colEdge", "\u00cen coloane"},

        {"with_rowEdge", "Cu r\u00e2nduri"},
        {"to_rowEdge", "\u00cen r\u00e2nduri"},

        {"with_pageEdge", "Cu elemente pagin\u0103"},
        {"to_pageEdge", "\u00cen elemente pagin\u0103"},

        {"with_seriesEdge", "Cu serii"},
        {"to_seriesEdge", "\u00cen serii"},

        {"with_groupsEdge", "Cu grupuri"},
        {"to_groupsEdge", "\u00cen grupuri"},


        // Layout of the move tool tip.
        {"toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},

        // axis is 2d series, abs values
        {"TIP_AREA_VERT_ABS",  "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d/2y series, abs values
        {"TIP_AREA_VERT_ABS_SPLIT2Y", "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series types, percent values
        {"TIP_AREA_VERT_PERCENT",  "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series types, stacked values
        {"TIP_AREA_VERT_STACK", "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series types, stacked/2y values
        {"TIP_AREA_VERT_STACK_SPLIT2Y", "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is cluster series type, abs values
        {"TIP_BAR_VERT_CLUST",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un m\u0103nunchi de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is cluster series type, abs/2y values
        {"TIP_BAR_VERT_CLUST2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un m\u0103nunchi de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is cluster series type, abs/2y values
        {"TIP_BAR_VERT_CLUST_SPLIT2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un m\u0103nunchi de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is barstack series type, percent values
        {"TIP_BAR_VERT_PERCENT", "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_BAR_VERT_STACK",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_BAR_VERT_STACK2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_BAR_VERT_STACK_SPLIT2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is line series types
        {"TIP_LINE_VERT_ABS", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_VERT_ABS_2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_VERT_ABS_SPLIT2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_VERT_PERCENT", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_VERT_STACK", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_VERT_STACK_2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_VERT_STACK_SPLIT2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series, abs values
        {"TIP_AREA_HORIZ_ABS",  "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series, abs/2y values
        {"TIP_AREA_HORIZ_ABS_SPLIT2Y", "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series types, percent values
        {"TIP_AREA_HORIZ_PERCENT",  "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series types, stacked values
        {"TIP_AREA_HORIZ_STACK", "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is 2d series types, stacked/2y values
        {"TIP_AREA_HORIZ_STACK_SPLIT2Y", "Fiecare arie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is cluster series type, abs values
        {"TIP_BAR_HORIZ_CLUST",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un m\u0103nunchi de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is cluster series type, abs/2y values
        {"TIP_BAR_HORIZ_CLUST2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un m\u0103nunchi de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is cluster series type, abs/2y values
        {"TIP_BAR_HORIZ_CLUST_SPLIT2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un m\u0103nunchi de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is barstack series type, percent values
        {"TIP_BAR_HORIZ_PERCENT", "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_BAR_HORIZ_STACK",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_BAR_HORIZ_STACK2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_BAR_HORIZ_STACK_SPLIT2Y",  "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "O stiv\u0103 de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        // axis is line series types
        {"TIP_LINE_HORIZ_ABS", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_HORIZ_ABS_2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_HORIZ_ABS_SPLIT2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_HORIZ_PERCENT", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_HORIZ_STACK",  "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_HORIZ_STACK_2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_LINE_HORIZ_STACK_SPLIT2Y", "Fiecare linie reprezint\u0103 o serie. Un grup este un set de puncte " +
                                    "aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // axis is pie chart
        {"TIP_PIE",              "Fiecare sector reprezint\u0103 o serie. Discul reprezint\u0103 un grup."},

        // axis is multi piechart
        {"TIP_PIE_MULTI",        "Sectoarele de aceea\u015fi culoare formeaz\u0103 o serie. " +
                                 "Fiecare disc reprezint\u0103 un grup."},

        // axis is pie/barstack series type
        {"TIP_PIE_BAR",        "Fiecare sector este o serie, iar stiva de bare afi\u015feaz\u0103 "+
                                "detalii pentru o serie. Fiecare bar\u0103 din stiv\u0103 reprezint\u0103 un grup. "},

        // axis is ring chart
        {"TIP_RING",              "Fiecare sector reprezint\u0103 o serie. Inelul reprezint\u0103 un grup."},

        // axis is multi ringchart
        {"TIP_RING_MULTI",        "Sectoarele de aceea\u015fi culoare formeaz\u0103 o serie. " +
                                 "Fiecare inel reprezint\u0103 un grup."},

        // axis is ring/barstack series type
        {"TIP_RING_BAR",        "Fiecare sector reprezint\u0103 o serie, iar stiva de bare "+
                                 "afi\u015feaz\u0103 detalii pentru o serie. Fiecare bar\u0103 din stiv\u0103 reprezint\u0103 un grup."},

        // axis is polar/radar type charts
        {"TIP_POLAR",              "Punctele de aceea\u015fi culoare formeaz\u0103 o serie."},
        {"TIP_RADAR_LINE",        "Fiecare linie reprezint\u0103 o serie. Un grup este un set de "+
                                 "puncte aliniate pe o raz\u0103, c\u00e2te unul pentru fiecare serie."},

        // axis is scatter chart
        {"TIP_SCATTER", "Punctele de aceea\u015fi culoare formeaz\u0103 o serie."},
        {"TIP_SCATTER_2Y", "Punctele de aceea\u015fi culoare formeaz\u0103 o serie. "},

        // axis is bubble chart
        {"TIP_BUBBLE", "Bulele de aceea\u015fi culoare formeaz\u0103 o serie. "},
        {"TIP_BUBBLE_2Y", "Bulele de aceea\u015fi culoare formeaz\u0103 o serie. "},

        // axis is stock chart
        {"TIP_STOCK_HILO_CLOSE", "Pentru ca afi\u015farea s\u0103 fie corect\u0103, stocurile trebuie s\u0103 "+
                                    "se afle \u00een serii, iar timpul \u015fi m\u0103surile \u00een grupuri."},

        {"TIP_STOCK_HILO_CLOSE_VOLUME", "Pentru ca afi\u015farea s\u0103 fie corect\u0103, stocurile trebuie s\u0103 "+
                                    "se afle \u00een serii, iar timpul \u015fi m\u0103surile \u00een grupuri."},

        {"TIP_STOCK_OHLC_CANDLE", "Pentru ca afi\u015farea s\u0103 fie corect\u0103, stocurile trebuie s\u0103 "+
                                    "se afle \u00een serii, iar timpul \u015fi m\u0103surile \u00een grupuri."},

        {"TIP_STOCK_OHLC_CANDLE_VOLUME", "Pentru ca afi\u015farea s\u0103 fie corect\u0103, stocurile trebuie s\u0103 "+
                                    "se afle \u00een serii, iar timpul \u015fi m\u0103surile \u00een grupuri."},

        // 3d charts
        {"TIP_THREED_BAR", "Barele de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un r\u00e2nd de bare, c\u00e2te una din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_THREED_CUBE", "Cuburile de aceea\u015fi culoare formeaz\u0103 o serie. "+
                                    "Un r\u00e2nd de cuburi, c\u00e2te unul din fiecare culoare, formeaz\u0103 un grup."},

        {"TIP_THREED_AREA_SERIES", "Fiecare arie formeaz\u0103 o serie. "+
                                    "Valorile aliniate din fiecare culoare formeaz\u0103 un grup."},

        {"TIP_THREED_RIBBON_SERIES", "Fiecare band\u0103 formeaz\u0103 o serie. "+
                                    "Valorile aliniate din fiecare culoare formeaz\u0103 un grup."},

        {"TIP_THREED_SURFACE", "Valorile aliniate cu etichete pe marginea din st\u00e2nga formeaz\u0103 serii. " +
                                    "Valorile aliniate cu etichete pe marginea din dreapta formeaz\u0103 grupuri."},

        // point-line charts
        {"TIP_POINT_LINE_VERT_ABS", "Punctele de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_POINT_LINE_VERT_ABS_2Y", "Punctele de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Punctele de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_POINT_LINE_HORIZ_ABS",  "Punctele de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_POINT_LINE_HORIZ_ABS_2Y",  "Punctele de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Punctele de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        // combo charts
        {"TIP_COMBO", "Barele, liniile sau ariile de aceea\u015fi culoare formeaz\u0103 serii. "+
                                    "Un grup este un set de puncte aliniate vertical, c\u00e2te unul pentru fiecare serie."},

        {"TIP_PARETO", "Toate barele formeaz\u0103 o serie. Fiecare bar\u0103 este \u00eentr-un grup diferit."},

        // labels for other series types
        {"r_angle", "Unghi"}, // polar type plots
        {"r_distance", "Distan\u0163\u0103"}, // polar type plots
        {"r_xaxis", "Axa X"}, // scatter & 3d types
        {"r_yaxis", "Axa Y"}, // scatter & 3d types
        {"r_size", "Dimensiune"}, // scatter & 3d types
        {"r_labels", "Etichete"}, // labels
        {"r_open", "Deschidere"}, // stock
        {"r_close", "\u00cenchidere"}, // stock
        {"r_high", "Maxim"}, // stock
        {"r_low", "Minim"}, // stock
        {"r_volume", "Volum"}, // stock


        // sort tool
        {"sortOrder", "Sortare {REGION} bazat\u0103 pe {PROFIT} pentru {2001} \u00een ordine {ASCENDING}"},
        {"sort", "Sortare"},
        {"dateTime", "Dat\u0103/Or\u0103"},
        {"hierarchy", "Ierarhie"},
        {"ascending", "Ascendent\u0103"},
        {"descending", "Descendent\u0103"},
        {"AtoZ", "De la A la Z"},
        {"ZtoA", "De la Z la A"},
        {"timeAsc", "De la primul la ultimul"},
        {"timeDesc", "De la ultimul la primul"},

        // favorites tool
        {"favorites", "Entit\u0103\u0163i favorite"},
        {"favoritesOrder", "\u00cenlocuire {PRODUCTS} cu {MY FAVORITES}"},
        {"noFavorites", "F\u0103r\u0103 entit\u0103\u0163i favorite pentru {0}"},

        // export options
        {"export", "Export"},
        {"exportOptions", "Op\u0163iuni de export"},
        {"exportIntro", "Selecta\u0163i op\u0163iunile de mai jos \u015fi executa\u0163i clic pe " +
                        "Aplicare pentru a exporta vizualizarea."},
        {"whatFormat", "\u00cen ce format exporta\u0163i?"},
        {"whatToExport", "Ce dori\u0163i s\u0103 exporta\u0163i?"},
        {"csvFormat", "CSV (delimitat prin virgule) (*.csv)"},
        {"tabFormat", "Text (delimitat prin tab-uri) (*.txt)"},
        {"currentPage", "{0} curent\u0103"},
        {"comma", ", "},
        {"and", " \u015fi "},
        {"allPages", "Toate combina\u0163iile de {0}"},
        {"selectedPages", "Toate combina\u0163iile de membri selecta\u0163i pentru {0}"},

        // print options
        { "print", "Tip\u0103rire" },
        { "printOptions", "Op\u0163iuni de tip\u0103rire" },
        { "printIntro", "Selecta\u0163i op\u0163iunile de mai jos \u015fi executa\u0163i clic pe " +
                        "Aplicare pentru a vedea pe ecran o versiune tip\u0103ribil\u0103 a acestei vizualiz\u0103ri. Pentru a tip\u0103ri pagina, " +
                        "utiliza\u0163i func\u0163ia de tip\u0103rire a browser-ului." },
        { "whatToPrint", "Ce dori\u0163i s\u0103 tip\u0103ri\u0163i?" },
        { "whichPaperSize", "Pe ce dimensiune de h\u00e2rtie tip\u0103ri\u0163i?" },
        { "paperSize", "Dimensiune h\u00e2rtie" },
        { "paperSize0", "Letter ({0}mm x {1}mm)" },
        { "paperSize1", "Legal ({0}mm x {1}mm)" },
        { "paperSize2", "A4 ({0}mm x {1}mm)" },
        { "orientation", "Orientare" },
        { "portrait", "Portret" },
        { "landscape", "Peisaj" },
        { "orientationTip", "Aceste set\u0103ri vor fi utilizate pentru formatarea paginii " +
                            "tip\u0103ribile. Pentru a ob\u0163ine cele mai bune rezultate, " +
                            "asigura\u0163i-v\u0103 c\u0103 set\u0103rile corespund configura\u0163iei " +
                            "imprimantei." },
        { "rowsColsPerPage", "C\u00e2te r\u00e2nduri \u015fi c\u00e2te coloane dori\u0163i " +
                            "s\u0103 tip\u0103ri\u0163i pe fiecare pagin\u0103?" },
        { "rows", "R\u00e2nduri" },
        { "columns", "Coloane" },

        //Message used for invalid layerIndex or layerLabel in a rotate event
        {"ROTATE_INVALID_LAYER_PARAM", "Rota\u0163ia a preluat un parametru nepermis pentru stratul " +
                                       "destina\u0163ie. Se preia valoarea prestabilit\u0103 pentru " +
                                       "stratul 0"},

        //Title and no-data messages
        {"TITLE_TEXT_NULL", "Textul titlului nu a fost stabilit. Textul nu poate fi nul."},
        {"noData", "F\u0103r\u0103 date disponibile"},

        // summary formats for crosstab and table views
        {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Crosstab cu {0} pe marginea coloanei \u015fi cu {1} pe marginea r\u00e2ndului"},
        {"DEFAULT_TABLE_SUMMARY_FORMAT", "Tabel cu urm\u0103toarele coloane: {0}"},

        // Generic strings
        { "noDataOnEdge", "f\u0103r\u0103 date" },

        //drill tip strings.
        {"DrillToDetail", "Investigare spre detalii"},
        {"DrillExpand", "Investigare expandat\u0103"},
        {"DrillCollapse", "Investigare restr\u00e2ns\u0103"},

        // accessibility navigation strings
        { "Up", "Sus" },
        { "Down", "Jos" },
        { "Right", "\u00cen dreapta" },
        { "Left", "\u00cen st\u00e2nga" },

        { "Navigate Up", "Navigare \u00een sus"},
        { "Navigate Up Disabled", "Navigare \u00een sus dezactivat\u0103"},
        { "Navigate Down", "Navigare \u00een jos" },
        { "Navigate Down Disabled", "Navigare \u00een jos dezactivat\u0103"},
        { "Navigate Right", "Navigare la dreapta" },
        { "Navigate Right Disabled", "Navigare la dreapta dezactivat\u0103"},
        { "Navigate Left", "Navigare la st\u00e2nga" },
        { "Navigate Left Disabled", "Navigare la st\u00e2nga dezactivat\u0103"},
        {"NAVBAR_ROWCOL_STATUS_FORMAT", "R\u00e2ndurile {0}-{1} din {2}, Coloanele {3}-{4} din {5}"},
        {"NAVBAR_ROW_STATUS_FORMAT", "R\u00e2ndurile {0}-{1} din {2}"},
        {"NAVBAR_COL_STATUS_FORMAT", "Coloanele {0}-{1} din {2}"},
        {"NAVBAR_ROWS_FORMAT", "{0} R\u00e2nduri"},
        {"NAVBAR_1ROW", "1 R\u00e2nd"},
        {"NAVBAR_COLUMNS_FORMAT", "{0} Coloane"},
        {"NAVBAR_1COL", "1 Coloan\u0103"},
        {"NAVBAR_LEVEL_LAST", "{0} este {1} de sf\u00e2r\u015fit"},
        {"NAVBAR_LEVEL_FIRST", "{0} este {1} de \u00eenceput"},
        {"NAVBAR_LEVEL_LAST_GENERIC", "S-a afi\u015fat {0} de sf\u00e2r\u015fit"},
        {"NAVBAR_LEVEL_FIRST_GENERIC", "S-a afi\u015fat {0} de \u00eenceput"},
        {"NAVBAR_ROW_FIRST", "Primul r\u00e2nd este afi\u015fat"},
        {"NAVBAR_ROW_LAST", "Ultimul r\u00e2nd este afi\u015fat"},
        {"NAVBAR_COLUMN_FIRST", "Prima coloan\u0103 este afi\u015fat\u0103"},
        {"NAVBAR_COLUMN_LAST", "Ultima coloan\u0103 este afi\u015fat\u0103"},
        {"NAVBAR_LEVEL_ONLY", "{0} este unicul/unica {1}"},

        // FindMemberBean strings
        {"more", "Mai mult..."},
        {"separator", "--------------------"},
        {"findMemberTitle", "C\u0103utare \u015fi selectare list\u0103 de valori"},
        {"select", "Sele&ctare"},
        {"cancel", "&Renun\u0163are"},
        {"member", "Membru"},
        {"findFormat", "C\u0103utare \u015fi selectare: {0}"},
        {"findIntroText", "Pentru a g\u0103si elementul, introduce\u0163i un cuv\u00e2nt \u00een " +
                          "c\u00e2mpul de text, apoi executa\u0163i clic pe butonul \"Start\". Pentru " +
                          "a vedea o list\u0103 cu toate elementele, goli\u0163i caseta de c\u0103utare " +
                          "\u015fi executa\u0163i clic pe butonul \"Start\"."},
        {"results", "Rezultate"},
        {"noItems", "Nu este selectat nici un element."},
        {"findMemberTableDesc", "Acest tabel afi\u015feaz\u0103 o list\u0103 a membrilor " +
                                "dimensiunii, care satisfac criteriile de c\u0103utare"},

        // Exceptions
        { EXC_PAGECHANGE_EVENT_FAILED,      "Vizualizarea nu poate s\u0103 efectueze opera\u0163ia " +
                                            "de paginare solicitat\u0103." },
        { EXC_DRILL_EVENT_FAILED,           "Vizualizarea nu poate s\u0103 efectueze opera\u0163ia " +
                                            "de detaliere solicitat\u0103." },
        { EXC_SAVE_EVENT_FAILED,            "Vizualizarea nu poate s\u0103 salveze \u00een catalogul" +
                                            " BI Beans." },
        { EXC_EXPORT_BUILDPOS_EVENT_FAILED, "Vizualizarea nu poate s\u0103 exporte date; parametrii " +
                                            "din evenimentul de export sunt nevalizi." },
        { EXC_EXPORT_EVENT_FAILED,          "Vizualizarea nu poate s\u0103 exporte date." },
        { EXC_RENDER_GRIDVIEW_FAILED,       "GridView nu poate s\u0103 randeze HTML." },
        { EXC_RENDER_PAGINGCONTROL_FAILED,  "Controlul de paginare al vizualiz\u0103rii nu poate " +
                                            "s\u0103 randeze HTML." },
        { EXC_SAVE_EVENT_BICONTEXT_NULL,    "Vizualizarea nu poate s\u0103 salveze \u00een catalogul " +
                                            "BI Beans; BIContext este nul." },
        { EXC_NAVIGATE_EVENT_FAILED,        "Crosstab nu poate s\u0103 navigheze pe r\u00e2nduri " +
                                            "\u015fi coloane." },
        { EXC_ROTATE_EVENT_FAILED,          "Vizualizarea nu poate s\u0103 roteasc\u0103 straturi." },
        { EXC_RESPONSE_STREAM_NULL,         "Vizualizarea nu poate s\u0103 exporte date; fluxul de " +
                                            "r\u0103spuns al servlet-ului este nul." },

        // ViewBeans and ViewTools
        { ERR_THINCROSSTAB_NULL,            "CrosstabBean este imposibil de randat. ThinCrosstab nu " +
                                            "a fost setat\u0103 pe CrosstabBean" },
        { ERR_THINGRAPH_NULL,               "GraphBean este imposibil de randat. ThinGraph nu a " +
                                            "fost setat\u0103 pe GraphBean" },
        { ERR_THINTABLE_NULL,               "TableBean este imposibil de randat. ThinTable nu a fost " +
                                            "setat\u0103 pe TableBean" },
        { ERR_EXPLORERTREE_NULL,            "ExplorerTreeBean este imposibil de randat. ExplorerTree " +
                                            "nu a fost setat\u0103 pe ExplorerTreeBean" },
        { ERR_EXPLORERDETAIL_NULL,          "ExplorerDetailBean este imposibil de randat. ThinCrosstab" +
                                            " nu a fost setat\u0103 pe ExplorerDetailBean" },
        { ERR_EXPLORERSEARCH_NULL,          "ExplorerSearchBean este imposibil de randat. ExplorerSearch" +
                                            " nu a fost setat\u0103 pe ExplorerSearchBean" },
        { ERR_VIEWTOOLBAR_NULL,             "ViewToolbarBean este imposibil de randat. ViewToolbar " +
                                            "nu a fost setat\u0103 pe ViewToolbarBean" },
        { ERR_ROTATETOOL_NULL,              "RotateToolBean este imposibil de randat. RotateTool nu " +
                                            "a fost setat\u0103 pe RotateToolBean" },
        { ERR_VIEWTYPETOOL_NULL,            "ViewTypeToolBean este imposibil de randat. ViewTypeTool " +
                                            "nu a fost setat\u0103 pe ViewTypeToolBean" },
        { ERR_SORTTOOL_NULL,                "SortToolBean este imposibil de randat. SortTool nu a " +
                                            "fost setat\u0103 pe SortToolBean" },
        { ERR_FAVORITETOOL_NULL,            "FavoriteToolBean este imposibil de randat. FavoriteTool" +
                                            " nu a fost setat\u0103 pe FavoriteToolBean" },
        { ERR_FINDMEMBER_NULL,              "FindMemberBean este imposibil de randat. FindMember " +
                                            "nu a fost setat\u0103 pe FindMemberBean" },
        { ERR_PRINTERFRIENDLYVIEW_NULL,     "PrinterFriendlyViewBean este imposibil de randat. " +
                                            "PrinterFriendlyView nu a fost setat\u0103 pe " +
                                            "PrinterFriendlyViewBean" },
        { ERR_PRINTOPTIONS_NULL,            "PrintOptionsBean este imposibil de randat. PrintOptions " +
                                            "nu a fost setat\u0103 pe PrintOptionsBean" },
        { ERR_EXPORTOPTIONS_NULL,           "ExportOptionsBean este imposibil de randat. ExportOptions" +
                                            " nu a fost setat\u0103 pe ExportOptionsBean" },
        { ERR_SAVECONFIRMATION_NULL,        "SaveConfirmationBean este imposibil de randat. SaveConfirmation " +
                                                    "nu a fost setat\u0103 pe SaveConfirmationBean" },
        { ERR_SAVEAS_NULL,                  "SaveAsBean este imposibil de randat. SaveAs " +
                                                    "nu a fost setat\u0103 pe SaveAsBean" },

        // General exceptions
        { EXC_GRAPH_DISK_SAVE_FAILED,       "Salvarea graficului pe disc a e\u015fuat." },
        { EXC_RENDER_ROTATE_FAILED,       "Randarea RotateTool a e\u015fuat." },

        // Explorer exceptions
        { EXC_SELECT_OBJECT_EVENT_FAILED,   "Selectarea obiectului {0} a e\u015fuat." },
        { EXC_SELECT_PATH_FAILED,           "Selectarea c\u0103ii {0} a e\u015fuat." },
        { EXC_FILTER_EVENT_FAILED,          "Tipul obiectului nu poate fi modificat \u00een {0}." },
        { EXC_DELETE_EVENT_FAILED,          "Con\u0163inutul dosarului nu a putut fi re\u00eemprosp\u0103tat." },
        { EXC_EXPAND_FOLDER_EVENT_FAILED,   "Dosarul {0} nu se poate expanda." },
        { EXC_SEARCH_EVENT_FAILED,          "C\u0103utarea nu a putut fi efectuat\u0103." },
        { EXC_RENDER_EXPLORER_TREE_FAILED,   "Randarea componentei ExplorerTree a e\u015fuat." },
        { EXC_RENDER_EXPLORER_DETAIL_FAILED, "Randarea componentei ExplorerDetail a e\u015fuat." },
        { EXC_RENDER_EXPLORER_SEARCH_FAILED, "Randarea componentei ExplorerSearch a e\u015fuat." },

        // FavoriteToolBean strings
        { EXC_LOOKUP_FAVORITE_FAILED,  "Entitatea favorit\u0103 {0} nu a putut fi preluat\u0103." },
        { EXC_APPLY_FAVORITE_FAILED, "Entitatea favorit\u0103 {0} nu a putut fi aplicat\u0103."},

        { EXC_SORT_FAILED, "Nu s-a putut efectua sortarea."},

        { EXC_RENDER_FAVORITE_TOOL_FAILED,  "Randarea componentei FavoriteTool a e\u015fuat." },
        { EXC_RENDER_SORT_TOOL_FAILED,  "Randarea componentei SortTool a e\u015fuat." },

        { EXC_INIT_FIND_MEMBER_EVENT_FAILED,  "Componenta bean FindMember nu a fost ini\u0163ializat\u0103." },
        { EXC_SEARCH_FIND_MEMBER_EVENT_FAILED,  "C\u0103utarea membrilor dimensiunii a e\u015fuat." },
        { EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Componenta bean PrinterFriendlyView nu " +
                                                       "a fost ini\u0163ializat\u0103." },
        { EXC_RENDER_FIND_MEMBER_FAILED, "Randarea componentei FindMember a e\u015fuat." },
        { EXC_RENDER_PRINT_OPTIONS_FAILED, "Randarea componentei PrintOptions a e\u015fuat." },
        { EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Randarea componentei PrinterFriendlyView a e\u015fuat." }
   };

    /**
     * Returns internal resources as a two-dimensional array
     * @return resources as local array
     */
    protected Object[][] getContents()
    {
        // This returns the static table itself rather than a copy, so every instance and every
        // call share one array. ListResourceBundle calls this when it first builds its lookup map
        // and keeps the values it reads then. Because of that, callers should get text through
        // getString or getObject instead of calling this method, which is protected for that
        // reason.
        return resources;
    }

}
