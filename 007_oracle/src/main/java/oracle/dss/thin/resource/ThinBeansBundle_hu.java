/*
 * Supplies Hungarian text for the thin beans, keyed either by short names for labels, tool tips
 * and format patterns or by five-digit numeric code strings for error messages. The public code
 * constants double as lookup keys: each one is the key of one pair in the resources table, so
 * getString(EXC_SORT_FAILED) finds the text stored under "19402". The ListResourceBundle base
 * class calls getContents, loads the pairs into its own map on the first lookup and serves later
 * getString or getObject calls from that map. The ResourceBundle loader picks this class by its
 * _hu suffix for Hungarian locales, and resolves keys missing here in whatever parent bundle it
 * chains in.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Hungarian resource bundle for Thin beans usage and related messages
 */
public class ThinBeansBundle_hu extends ListResourceBundle
{
  /**
   * Codes 19000 to 19010 name failures of view events and view rendering. These are compile-time
   * constant Strings, so classes that reference them copy the value in when they are compiled.
   * Changing a code therefore means recompiling those callers and keeping the matching pair in
   * resources under the same string. This code keys the message that the view cannot carry out the
   * requested paging operation, and the message has no placeholder.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED =  "19000";
  /**
   * Keys the message that the view cannot carry out the requested drill operation; no argument is
   * substituted into it.
   */
  public static final String EXC_DRILL_EVENT_FAILED =  "19001";
  /**
   * Keys the general save failure for the catalog, with no placeholder; 19007 is the narrower
   * variant whose text names a null context as the cause.
   */
  public static final String EXC_SAVE_EVENT_FAILED =  "19002";
  /**
   * Keys the export failure whose text blames invalid parameters in the export event, as distinct
   * from the general export failure under 19004 and the null response stream under 19010.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED =  "19003";
  /**
   * Keys the general export failure, with no placeholder; 19003 and 19010 carry more specific
   * causes for the same operation.
   */
  public static final String EXC_EXPORT_EVENT_FAILED =  "19004";
  /**
   * Keys the message that the grid view could not produce its HTML output; the bundle returns the
   * text unchanged, with no arguments.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED =  "19005";
  /**
   * Keys the message that the view's paging control could not produce its HTML.
   */
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED =  "19006";
  /**
   * Keys the save failure whose text states that the context value is null, the more specific
   * sibling of 19002.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL =  "19007";
  /**
   * Keys the message that the crosstab cannot move between its rows and columns.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED =  "19008";
  /**
   * Keys the message that the view cannot rotate its layers, reporting the failed operation
   * itself; 19275 instead reports that drawing the rotate tool failed.
   */
  public static final String EXC_ROTATE_EVENT_FAILED =  "19009";
  /**
   * Keys the export failure whose text names a null servlet response stream as the cause; it takes
   * no argument.
   */
  public static final String EXC_RESPONSE_STREAM_NULL =  "19010";

  /**
   * Codes 19051 to 19067 run without gaps, one per component. Each keys a message saying the
   * component cannot be rendered because its inner object parameter is not set. This one covers
   * the crosstab.
   */
  public static final String ERR_THINCROSSTAB_NULL =  "19051";
  /**
   * Graph entry of the consecutive component band; its text names the graph bean and its inner
   * graph parameter.
   */
  public static final String ERR_THINGRAPH_NULL =  "19052";
  /**
   * Table entry of the component band; the paired text has no placeholder.
   */
  public static final String ERR_THINTABLE_NULL =  "19053";
  /**
   * Explorer tree entry of the component band.
   */
  public static final String ERR_EXPLORERTREE_NULL =  "19054";
  /**
   * Explorer detail entry of the component band; its text follows the same cannot-render,
   * parameter-not-set wording as its neighbours.
   */
  public static final String ERR_EXPLORERDETAIL_NULL =  "19055";
  /**
   * Explorer search entry of the component band.
   */
  public static final String ERR_EXPLORERSEARCH_NULL =  "19056";
  /**
   * View toolbar entry of the component band.
   */
  public static final String ERR_VIEWTOOLBAR_NULL =  "19057";
  /**
   * Rotate tool entry of the component band; distinct from 19009 and 19275, which cover rotating
   * and drawing rather than a missing parameter.
   */
  public static final String ERR_ROTATETOOL_NULL =  "19058";
  /**
   * View type tool entry of the component band.
   */
  public static final String ERR_VIEWTYPETOOL_NULL =  "19059";
  /**
   * Sort tool entry of the component band; the sort operation failure itself is 19402.
   */
  public static final String ERR_SORTTOOL_NULL =  "19060";
  /**
   * Favorite tool entry of the component band; favorite lookup and apply failures are 19400 and
   * 19401.
   */
  public static final String ERR_FAVORITETOOL_NULL =  "19061";
  /**
   * Find member entry of the component band; its initialization failure is keyed separately by
   * 19450.
   */
  public static final String ERR_FINDMEMBER_NULL =  "19062";
  /**
   * Printer-friendly view entry of the component band.
   */
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL =  "19063";
  /**
   * Print options entry of the component band.
   */
  public static final String ERR_PRINTOPTIONS_NULL =  "19064";
  /**
   * Export options entry of the component band.
   */
  public static final String ERR_EXPORTOPTIONS_NULL =  "19065";
  /**
   * Save confirmation entry of the component band.
   */
  public static final String ERR_SAVECONFIRMATION_NULL = "19066";
  /**
   * Save-as entry, the last and highest code of the component band.
   */
  public static final String ERR_SAVEAS_NULL = "19067";


  /**
   * Keys the message that the graph could not be saved to disk. The code stands alone between the
   * component band ending at 19067 and the explorer band starting at 19300.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED =  "19250";
  /**
   * Keys the message that drawing the rotate tool failed; it takes no argument.
   */
  public static final String EXC_RENDER_ROTATE_FAILED =  "19275";

  /**
   * Codes 19300 to 19305 key failures of explorer events, and 19350 to 19352 key failures to
   * render the explorer parts, so render codes here sit fifty above the event codes. This message
   * takes one argument, {0}, where the object's name goes. With "Sales" in that slot the text
   * reads "A(z) Sales objektum kiválasztása nem sikerült."
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED =  "19300";
  /**
   * Takes one argument, {0}, for the path that could not be selected.
   */
  public static final String EXC_SELECT_PATH_FAILED =  "19301";
  /**
   * Takes one argument, {0}, for the object type the view was switching to; the placeholder sits
   * just before the closing full stop.
   */
  public static final String EXC_FILTER_EVENT_FAILED =  "19302";
  /**
   * Its paired text reports that the folder contents could not be refreshed, and it takes no
   * argument.
   */
  public static final String EXC_DELETE_EVENT_FAILED =  "19303";
  /**
   * Takes one argument, {0}, for the folder that could not be expanded.
   */
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED =  "19304";
  /**
   * Keys the search failure message, with no argument.
   */
  public static final String EXC_SEARCH_EVENT_FAILED =  "19305";
  /**
   * Render failure for the explorer tree, paired with the missing-parameter error 19054 for the
   * same part.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED =  "19350";
  /**
   * Render failure for the explorer detail, paired with 19055.
   */
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED =  "19351";
  /**
   * Render failure for the explorer search, paired with 19056.
   */
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED =  "19352";

  /**
   * Codes 19400 to 19402 key failures of favorite and sort operations, and 19425 and 19426 key
   * failures to render the matching tools, twenty-five above the operation codes. This message
   * takes one argument, {0}, for the favorite that could not be looked up.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED =  "19400";
  /**
   * Takes one argument, {0}, for the favorite that could not be applied.
   */
  public static final String EXC_APPLY_FAVORITE_FAILED =  "19401";
  /**
   * Keys the sort failure message, with no argument.
   */
  public static final String EXC_SORT_FAILED =  "19402";
  /**
   * Render failure for the favorite tool.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED =  "19425";
  /**
   * Render failure for the sort tool.
   */
  public static final String EXC_RENDER_SORT_TOOL_FAILED =  "19426";


  /**
   * Codes 19450 to 19452 key initialization and search failures, and 19475 to 19477 key the
   * matching render failures, again twenty-five higher. None of the six messages takes an
   * argument. This one reports that the find member bean could not be initialized.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED =  "19450";
  /**
   * Keys the message that searching the dimension members failed.
   */
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED =  "19451";
  /**
   * Keys the message that the printer-friendly view bean could not be initialized.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED =  "19452";

  /**
   * Render failure for find member, twenty-five above its initialization code 19450.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
  /**
   * Render failure for the print options; unlike its neighbours it has no event code in the band
   * below.
   */
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
  /**
   * Render failure for the printer-friendly view, twenty-five above its initialization code 19452.
   */
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";


  /**
   * Holds the pairs this bundle serves, each row a key followed by its value. The library copies
   * them into a map in array order, so a key that appears twice returns the later value. Keys
   * match exactly and by case, including those with spaces or punctuation such as "Navigate Up" or
   * ":". Values with {0}, {1} and so on are patterns whose arguments callers supply. If formatted
   * with java.text.MessageFormat, the doubled apostrophes in resultFormat become single ones, so
   * "Name" and "abc" give "Eredmények: Name tartalmazza: 'abc'". The ampersands in some labels are
   * returned as stored.
   */
  static final Object[][] resources = {
    { "go", "U&grás" },
    { "pageDesc", "Ugrás az oldal módosításához: Hozzáférési kulcs = {0}" },
    { "searchDesc", "Ugrás a keresés kezdeményezéséhez: Hozzáférési kulcs = {0}" },
    { "filterTypeDesc", "Ugrás a megjelenített objektum típusának módosításához: Hozzáférési kulcs = {0}" },
    { "viewTypeDesc", "Ugrás a megtekintési típus módosításához: Hozzáférési kulcs = {0}" },
    { "rotateDesc", "Ugrás az elrendezés módosításához: Hozzáférési kulcs = {0}" },
    { "layoutMeasureDesc", "Ugrás a mértékelrendezés módosításához: Hozzáférési kulcs = {0}" },
    { "favoriteDesc", "Ugrás a kedvenc alkalmazásához: Hozzáférési kulcs = {0}" },
    { "sortDesc", "Ugrás a rendezés alkalmazásához: Hozzáférési kulcs = {0}" },
    { "findMemberSearchDesc", "Ugrás a tagok kereséséhez: Hozzáférési kulcs = {0}" },
    { "findMemberCancelDesc", "Tagok keresésének félbeszakítása: Hozzáférési kulcs = {0}" },
    { "findMemberSelectDesc", "Tag kijelölése: Hozzáférési kulcs = {0}" },

    { "view", "Nézet" },

    { "rootName", "BI Beans katalógus" },
    { "allTypes", "Minden nézet" },
    { "typeFolder", "Csak a mappák" },
    { "typeCrosstab", "Kereszttáblák" },
    { "typeTable", "Táblák" },
    { "typeGraph", "Grafikonok" },
    { "clickOnFolder", "Kattintson  a mappára a tartalom megtekintéséhez." },
    { "chooseFolder", "Válassza ki a nézet mentési mappáját." },
    { "name", "Név" },
    { "type", "Típus" },
    { "modified", "Utolsó módosítás" },
    { "modifiedBy", "Utoljára módosította" },
    { "description", "Leírás" },

    { "noItems", "A keresett elem nem található." },
    { "selectionPrompt", "Objektum kiválasztása és..." },
    { "open",   "Megnyitás" },
    { "delete",   "Törlés" },
    { "expDetailTableDesc", "A tábla az aktuális mappa tartalmát jeleníti meg." },
    { "searchResults", "Keresés eredménye" },
    { "search", "Keresés" },
    { "searchBy", "Keresés e szerint:" },
    { "resultFormat", "Eredmények: {0} tartalmazza: ''{1}''" },
    { "location", "Hely" },
    { "keywords", "Kulcsszavak" },
    { "createdBy", "Létrehozta" },
    { "creationDate", "Létrehozás dátuma" },
    { "expSearchTableDesc", "A tábla a keresési feltételeket kielégítő elemeket tartalmazza." },
    { "saveAs", "Mentés másként"},
    { "save", "Mentés" },
    { "in", "Ide" },
    { "rootDisplayName", "<Gyökérmappa>" },
    { "folderInfo", "Válassza ki a Nézet mentésére szolgáló mappát."},
    { "confirmation", "Megerősítés"},
    { "saveConfirmFormat", "Biztos, hogy menti a következőn végrehajtott változtatásokat: {0}? "},
    { "saveOverwriteFormat", "{0} már létezik. Szeretné lecserélni?"},

    { ":", ":" },

    { "null", "<null>" },

    { "PageItems", "Oldalelemek" },
    { "tools", "Eszközök" },
    { "none", "Nincs" },
    { "hideTools", "Eszközök elrejtése" },
    { "showTools", "Eszközök megjelenítése" },

    { "viewType", "Nézet" },
    { "crosstab", "Kereszttábla" },
    { "table", "Tábla" },
    { "graph", "Grafikon" },

    { "rotate", "Elrendezés" },
    { "move", "Áthelyezés" },
    { "swap", "Csere" },

    { "r_above", "{0} fölé" },
    { "r_below", "{0} alá" },
    { "r_right", "Ettől jobbra: {0}" },
    { "r_left", "Ettől balra: {0}" },
    { "r_with", "Ezzel: {0}" },

    { "r_above_d", "{0} fölé ({1},...)" },
    { "r_below_d", "{0} alá ({1},...)" },
    { "r_right_d", "Ettől jobbra: {0} ({1},...)" },
    { "r_left_d", "Ettől balra: {0} ({1},...)" },
    { "r_with_d", "Ezzel: {0} ({1},...)" },

    { "r_dim", "{0}" },
    { "r_dim_d", "{0} ({1},...)" },

    { "colEdge", "Oszlopok" },
    { "rowEdge", "Sorok" },
    { "pageEdge", "Oldalelemek" },
    { "seriesEdge", "Sorozat" },
    { "groupsEdge", "Csoportok" },

    { "with_colEdge", "Oszlopokkal" },
    { "to_colEdge", "Oszlopokhoz" },
    { "with_rowEdge", "Sorokkal" },
    { "to_rowEdge", "Sorokhoz" },
    { "with_pageEdge", "Oldalelemekkel" },
    { "to_pageEdge", "Oldalelemekhez" },
    { "with_seriesEdge", "Sorozattal" },
    { "to_seriesEdge", "Sorozatba" },
    { "with_groupsEdge", "Csoportokkal" },
    { "to_groupsEdge", "Csoportokba" },

    { "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}" },

    // graph layout tool tips

    { "TIP_AREA_VERT_ABS", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_VERT_ABS_SPLIT2Y", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_VERT_PERCENT", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_VERT_STACK", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_VERT_STACK_SPLIT2Y", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },

    { "TIP_BAR_VERT_CLUST", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopfüzér együtt csoportot alkot." },
    { "TIP_BAR_VERT_CLUST2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopfüzér együtt csoportot alkot." },
    { "TIP_BAR_VERT_CLUST_SPLIT2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopfüzér együtt csoportot alkot." },
    { "TIP_BAR_VERT_PERCENT", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },
    { "TIP_BAR_VERT_STACK", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },
    { "TIP_BAR_VERT_STACK2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },
    { "TIP_BAR_VERT_STACK_SPLIT2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },

    { "TIP_LINE_VERT_ABS", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_VERT_ABS_2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_VERT_ABS_SPLIT2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_VERT_PERCENT", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_VERT_STACK", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_VERT_STACK_2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_VERT_STACK_SPLIT2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },


    { "TIP_AREA_HORIZ_ABS", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_HORIZ_ABS_SPLIT2Y", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_HORIZ_PERCENT", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_HORIZ_STACK", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_AREA_HORIZ_STACK_SPLIT2Y", "Minden terület egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },

    { "TIP_BAR_HORIZ_CLUST", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopfüzér együtt csoportot alkot." },
    { "TIP_BAR_HORIZ_CLUST2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopfüzér együtt csoportot alkot." },
    { "TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopfüzér együtt csoportot alkot." },
    { "TIP_BAR_HORIZ_PERCENT", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },
    { "TIP_BAR_HORIZ_STACK", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },
    { "TIP_BAR_HORIZ_STACK2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },
    { "TIP_BAR_HORIZ_STACK_SPLIT2Y", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlophalom együtt csoportot alkot." },

    { "TIP_LINE_HORIZ_ABS", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_HORIZ_ABS_2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_HORIZ_ABS_SPLIT2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_HORIZ_PERCENT", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_HORIZ_STACK", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_HORIZ_STACK_2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_LINE_HORIZ_STACK_SPLIT2Y", "Minden vonal egy sorozat. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },



    { "TIP_PIE", "Minden szelet egy sorozat. A cikk egy csoport." },
    { "TIP_PIE_MULTI", "Az azonos színű szeletek sorozatot alkotnak. Minden cikk egy csoport." },
    { "TIP_PIE_BAR", "Minden szelet egy sorozat, és az oszlophalom egy sorozat részleteit jeleníti meg. A halomban lévő oszlopok csoportok." },

    { "TIP_RING", "Minden szelet egy sorozat. A gyűrű egy csoport." },
    { "TIP_RING_MULTI", "Az azonos színű szeletek sorozatot alkotnak. Minden gyűrű egy csoport." },
    { "TIP_RING_BAR", "Minden szelet egy sorozat, és az oszlophalom egy sorozat részleteit jeleníti meg. A halomban lévő oszlopok csoportok." },

    { "TIP_POLAR", "Az azonos színű pontok sorozatot alkotnak." },

    { "TIP_RADAR_LINE", "Minden vonal egy sorozat. A csoport a kerület mentén igazított, egy-egy sorozathoz tartozó pontok halmaza." },

    { "TIP_SCATTER", "Az azonos színű pontok sorozatot alkotnak." },
    { "TIP_SCATTER_2Y", "Az azonos színű pontok sorozatot alkotnak." },

    { "TIP_BUBBLE", "Az azonos színű buborékok sorozatot alkotnak." },
    { "TIP_BUBBLE_2Y", "Az azonos színű buborékok sorozatot alkotnak." },

    { "TIP_STOCK_HILO_CLOSE", "A helyes megjelenítés érdekében az árunak sorozatban, míg az időnek és a mértéknek csoportban kell lennie." },
    { "TIP_STOCK_HILO_CLOSE_VOLUME", "A helyes megjelenítés érdekében az árunak sorozatban, míg az időnek és a mértéknek csoportban kell lennie." },

    { "TIP_STOCK_OHLC_CANDLE", "A helyes megjelenítés érdekében az árunak sorozatban, míg az időnek és a mértéknek csoportban kell lennie." },
    { "TIP_STOCK_OHLC_CANDLE_VOLUME", "A helyes megjelenítés érdekében az árunak sorozatban, míg az időnek és a mértéknek csoportban kell lennie." },

    { "TIP_THREED_BAR", "Az azonos színű oszlopok sorozatot alkotnak. Az összes különböző színű oszlopból álló sor csoportot alkot." },
    { "TIP_THREED_CUBE", "Az azonos színű kockák sorozatot alkotnak. Az összes különböző színű kockából álló sor csoportot alkot." },

    { "TIP_THREED_AREA_SERIES", "Minden terület sorozatot alkot. Az egyes színekhez tartozó igazított értékek csoportot alkotnak." },
    { "TIP_THREED_RIBBON_SERIES", "Minden szalag sorozatot alkot. Az egyes színekhez tartozó igazított értékek csoportot alkotnak." },
    { "TIP_THREED_SURFACE", "A címkékkel a bal szélen igazított értékek sorozatot alkotnak. A címkékkel a jobb szélen igazított értékek csoportot alkotnak." },
    { "TIP_POINT_LINE_VERT_ABS", "Az azonos színű pontok sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_POINT_LINE_VERT_ABS_2Y", "Az azonos színű pontok sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Az azonos színű pontok sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },

    { "TIP_POINT_LINE_HORIZ_ABS", "Az azonos színű pontok sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_POINT_LINE_HORIZ_ABS_2Y", "Az azonos színű pontok sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Az azonos színű pontok sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },

    { "TIP_COMBO", "Az azonos színű oszlopok, vonalak vagy területek sorozatot alkotnak. A csoport egy-egy sorozathoz tartozó pontok függőlegesen igazított halmaza." },
    { "TIP_PARETO", "Az összes oszlop egy sorozatot alkot. Minden oszlop külön csoportban van." },

    /* for thin bean tool tips */
    { "r_angle", "Szög" },
    { "r_distance", "Távolság" },
    { "r_xaxis", "X tengely" },
    { "r_yaxis", "Y tengely" },
    { "r_size", "Méret" },
    { "r_labels", "Címkék" },
    { "r_open", "Nyitott" },
    { "r_close", "Zárt" },
    { "r_high", "Magas" },
    { "r_low", "Alacsony" },
    { "r_volume", "Térfogat" },

    /* for thin bean sort tip */
    { "sortOrder", "{REGION} rendezése {PROFIT} alapján {2001} időszakra {ASCENDING} sorrendben" },
    { "sort", "Rendezés" },
    { "dateTime", "Dátum/Idő" },
    { "hierarchy", "Hierarchia" },
    { "ascending", "Növekvő" },
    { "descending", "Csökkenő" },
    { "AtoZ", "A-tól Z-ig" },
    { "ZtoA", "Z-től A-ig" },
    { "timeAsc", "Legrégebbitől legújabbig" },
    { "timeDesc", "Legújabbtól legrégebbiig" },
    { "favorites", "Kedvencek" },
    { "favoritesOrder", "{PRODUCTS} helyettesítése a következővel: {MY FAVORITES}" },
    { "noFavorites", "Nincsenek kedvencek ehhez: {0}" },
    { "export", "Exportálás" },
    { "exportOptions", "Beállítások exportálása" },
    { "exportIntro", "A nézet exportálásához válassza az alábbi beállításokat, majd kattintson az Alkalmaz gombra." },
    { "whatFormat", "Milyen formátumba kíván exportálni?" },
    { "whatToExport", "Mit szeretne exportálni?" },
    { "csvFormat", "CSV (vesszővel tagolt) (*.csv)" },
    { "tabFormat", "Text (tabulátorjellel tagolt) (*.txt)" },
    { "currentPage", "Aktuális {0}" },
    { "comma", ", " },
    { "and", " és " },
    { "allPages", "A következők minden kombinációja: {0}" },
    { "selectedPages", "A következőből kiválasztott tagok minden kombinációja: {0}" },
    { "print", "Nyomtatás" },
    { "printOptions", "Nyomtatási beállítások" },
    { "printIntro", "Ezen nézet egy nyomtatható változatának megtekintéséhez válassza az alábbi beállításokat, majd kattintson az Alkalmaz gombra. Az oldal nyomtatásához használja a böngésző Nyomtatás funkcióját." },
    { "whatToPrint", "Mit szeretne nyomtatni?" },
    { "whichPaperSize", "Milyen méretű papírra szeretne nyomtatni?" },
    { "paperSize", "Papírméret" },
    { "paperSize0", "Letter ({0} mm x {1} mm)" },
    { "paperSize1", "Legal ({0} mm x {1} mm)" },
    { "paperSize2", "A4 ({0} mm x {1} mm)" },
    { "orientation", "Tájolás" },
    { "portrait", "Álló" },
    { "landscape", "Fekvő" },
    { "orientationTip", "Ezek a beállítások a nyomtatható oldal formázására szolgálnak. A legjobb eredményt eléréséhez ellenőrizze, hogy ezek megegyeznek-e a nyomtató beállításaival." },
    { "rowsColsPerPage", "Hány sort és oszlopot szeretne nyomtati egy oldalon?" },
    { "rows", "Sorok" },
    { "columns", "Oszlopok" },

    { "ROTATE_INVALID_LAYER_PARAM", "A forgatás érvénytelen célréteg-paraméter kapott. Hiba a 0. rétegben." },
    { "TITLE_TEXT_NULL", "Nem sikerült beállítani a cím szövegét. A szöveg nem lehet üres." },

    { "noData", "Nincs elérhető adat." },

    { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Kereszttábla az oszlopszegélyen {0} elemmel, a sorszegélyen {1} elemmel" },
    { "DEFAULT_TABLE_SUMMARY_FORMAT", "Tábla a következő oszlopokkal: {0}" },
    { "noDataOnEdge", "nincs adat" },

    { "DrillToDetail", "Részletek kibontása" },
    { "DrillExpand", "Részletezés kibontása" },
    { "DrillCollapse", "Részletezés összecsukása" },
    { "Up", "Fel" },
    { "Down", "Le" },
    { "Right", "Jobbra" },
    { "Left", "Balra" },

    { "Navigate Up", "Navigálás felfelé" },
    { "Navigate Up Disabled", "Navigálás felfelé letiltva" },
    { "Navigate Down", "Navigálás lefelé" },
    { "Navigate Down Disabled", "Navigálás lefelé letiltva" },
    { "Navigate Right", "Navigálás jobbra" },
    { "Navigate Right Disabled", "Navigálás jobbra letiltva" },
    { "Navigate Left", "Navigálás balra" },
    { "Navigate Left Disabled", "Navigálás balra letiltva" },

    { "NAVBAR_ROWCOL_STATUS_FORMAT", "{2} {0}-{1}. sorai, {5} {3}-{4}. oszlopai." },
    { "NAVBAR_ROW_STATUS_FORMAT", "{2} {0}-{1}.sorai" },
    { "NAVBAR_COL_STATUS_FORMAT", "{2} {0}-{1}. oszlopai " },
    { "NAVBAR_ROWS_FORMAT", "{0} sor" },
    { "NAVBAR_1ROW", "1 sor" },
    { "NAVBAR_COLUMNS_FORMAT", "{0} oszlop" },
    { "NAVBAR_1COL", "1 oszlop" },
    { "NAVBAR_LEVEL_LAST", "{0} az utolsó {1}" },
    { "NAVBAR_LEVEL_FIRST", "{0} az első {1}" },
    { "NAVBAR_LEVEL_LAST_GENERIC", "A program megjelenítette az utolsó {0} elemet." },
    { "NAVBAR_LEVEL_FIRST_GENERIC", "A program megjelenítette az első {0} elemet." },
    { "NAVBAR_ROW_FIRST", "A program megjelenítette az első sort." },
    { "NAVBAR_ROW_LAST", "A program megjelenítette az utolsó sort." },
    { "NAVBAR_COLUMN_FIRST", "A program megjelenítette az első oszlopot." },
    { "NAVBAR_COLUMN_LAST", "A program megjelenítette az utolsó oszlopot." },
    { "NAVBAR_LEVEL_ONLY", "{0} az egyedüli {1}" },
    { "more", "Tovább..." },

    /* member selection table */
    { "separator",               "--------------------" },
    { "findMemberTitle",         "Értéklista keresése és kijelölése" },
    { "select",        "&Kijelölés" },
    { "cancel",        "&Mégsem" },
    { "member",                  "Tag" },
    { "findFormat",          "Keresés és kijelölés: {0}" },
    { "findIntroText", "Ha meg szeretne találni egy elemet, írjon be egy szót a szövegmezőbe, majd kattintson az 'Ugrás' gombra. Az összes elemet tartalmazó lista megtekintéséhez törölje a keresőablak tartalmát, majd kattintson az 'Ugrás' gombra." },
    { "results", "Eredmények" },
    { "noItems", "Nincs kiválasztott elem." },
    { "findMemberTableDesc", "A tábla a keresési feltételeket kielégítő dimenziótagok listáját jeleníti meg." },

    // Error messages keyed by error code
    { EXC_PAGECHANGE_EVENT_FAILED, "A nézet nem tudja végrehajtani a kért lapozási műveletet." },
    { EXC_DRILL_EVENT_FAILED, "A nézet nem tudja végrehajtani a kért kibontási műveletet." },
    { EXC_SAVE_EVENT_FAILED, "A nézet nem tud menteni a  BI Beans katalógus" },
    { EXC_EXPORT_BUILDPOS_EVENT_FAILED, "A nézet nem tudja exportálni az adatokat; érvénytelen paraméterek az exportálási eseményben." },

    { EXC_EXPORT_EVENT_FAILED, "A nézet nem tudja exportálni az adatokat." },
    { EXC_RENDER_GRIDVIEW_FAILED, "A GridView nem tudja megjeleníteni a HTML-t." },
    { EXC_RENDER_PAGINGCONTROL_FAILED, "A nézet lapozásvezérlője nem tudja megjeleníteni a HTML-t." },
    { EXC_SAVE_EVENT_BICONTEXT_NULL, "A nézet nem tud menteni a  BI Beans katalógus; a BIContext értéke null." },
    { EXC_NAVIGATE_EVENT_FAILED, "A kereszttábla nem tud navigálni a sorok és oszlopok között." },
    { EXC_ROTATE_EVENT_FAILED, "A nézet nem tudja elforgatni a rétegeket." },
    { EXC_RESPONSE_STREAM_NULL, "A nézet nem tudja exportálni az adatokat; a servlet válaszadatfolyama null." },

    { EXC_GRAPH_DISK_SAVE_FAILED, "Nem sikerült lemezre menteni a grafikont." },
    { EXC_RENDER_ROTATE_FAILED, "A RotateTool megjelenítése sikertelen volt." },

    { ERR_THINCROSSTAB_NULL, "Nem lehet a CrosstabBean elemet megjeleníteni. A CrosstabBean elemben nincs beállítva a ThinCrosstab paraméter." },
    { ERR_THINGRAPH_NULL, "Nem lehet a GraphBean elemet megjeleníteni. A GraphBean elemben nincs beállítva a ThinGraph paraméter." },
    { ERR_THINTABLE_NULL, "Nem lehet a TableBean elemet megjeleníteni. A TableBean elemben nincs beállítva a ThinTable paraméter." },
    { ERR_EXPLORERTREE_NULL, "Nem lehet az ExplorerTreeBean elemet megjeleníteni. Az ExplorerTreeBean elemben nincs beállítva az ExplorerTree paraméter." },
    { ERR_EXPLORERDETAIL_NULL, "Nem lehet az ExplorerDetailBean elemet megjeleníteni. Az ExplorerDetailBean elemben nincs beállítva a ThinCrosstab paraméter." },
    { ERR_EXPLORERSEARCH_NULL, "Nem lehet az ExplorerSerachBean elemet megjeleníteni. Az ExplorerSerachBean elemben nincs beállítva az ExplorerSerach paraméter." },
    { ERR_VIEWTOOLBAR_NULL, "Nem lehet a ViewToolbarBean elemet megjeleníteni. A ViewToolbarBean elemben nincs beállítva a ViewToolbar paraméter." },
    { ERR_ROTATETOOL_NULL, "Nem lehet a RotateToolBean elemet megjeleníteni. A RotateToolBean elemben nincs beállítva a RotateTool paraméter." },
    { ERR_VIEWTYPETOOL_NULL, "Nem lehet a ViewTypeToolBean elemet megjeleníteni. A ViewTypeToolBean elemben nincs beállítva a ViewTypeTool paraméter." },
    { ERR_SORTTOOL_NULL, "Nem lehet a SortToolBean elemet megjeleníteni. A SortToolBean elemben nincs beállítva a SortTool paraméter." },
    { ERR_FAVORITETOOL_NULL, "Nem lehet a FavoriteToolBean elemet megjeleníteni. A FavoriteToolBean elemben nincs beállítva a FavoriteTool paraméter." },
    { ERR_FINDMEMBER_NULL, "Nem lehet a FindMemberBean elemet megjeleníteni. A FindMemberBean elemben nincs beállítva a FindMember paraméter." },
    { ERR_PRINTERFRIENDLYVIEW_NULL, "Nem lehet a PrinterFriendlyViewBean elemet megjeleníteni. A PrinterFriendlyViewBean elemben nincs beállítva a PrinterFriendlyView paraméter." },
    { ERR_PRINTOPTIONS_NULL, "Nem lehet a PrintOptionsBean elemet megjeleníteni. A PrintOptionsBean elemben nincs beállítva a PrintOptions paraméter." },
    { ERR_EXPORTOPTIONS_NULL, "Nem lehet az ExportOptionsBean elemet megjeleníteni. Az ExportOptionsBean elemben nincs beállítva az ExportOptions paraméter." },
    { ERR_SAVECONFIRMATION_NULL, "Nem lehet a SaveConfirmationBean elemet megjeleníteni. A SaveConfirmationBean elemben nincs beállítva a SaveConfirmation paraméter." },
    { ERR_SAVEAS_NULL, "Nem lehet a SaveAsBean elemet megjeleníteni. A SaveAsBean elemben nincs beállítva a SaveAs paraméter." },

    { EXC_SELECT_OBJECT_EVENT_FAILED, "A(z) {0} objektum kiválasztása nem sikerült." },
    { EXC_SELECT_PATH_FAILED, "Nem sikerült a(z) {0} elérési utat kijelölni." },
    { EXC_FILTER_EVENT_FAILED, "Nem sikerült az objektumtípust a következőre változtatni: {0}." },
    { EXC_DELETE_EVENT_FAILED, "Sikertelen a mappatartalom frissítése." },
    { EXC_EXPAND_FOLDER_EVENT_FAILED, "Sikertelen a(z) {0} a mappa kibontása." },
    { EXC_SEARCH_EVENT_FAILED, "Nem sikerült keresést végrehajtani." },
    { EXC_RENDER_EXPLORER_TREE_FAILED, "Az ExplorerTree megjelenítése sikertelen volt." },
    { EXC_RENDER_EXPLORER_DETAIL_FAILED, "Az ExplorerDetail megjelenítése sikertelen volt." },
    { EXC_RENDER_EXPLORER_SEARCH_FAILED, "Az ExplorerSearch megjelenítése sikertelen volt." },

    { EXC_LOOKUP_FAVORITE_FAILED, "A(z) {0} kedvenc lekérdezése sikertelen volt." },
    { EXC_APPLY_FAVORITE_FAILED, "A(z) {0} kedvenc alkalmazása sikertelen volt." },
    { EXC_SORT_FAILED, "A rendezés sikertelen volt." },
    { EXC_RENDER_FAVORITE_TOOL_FAILED, "A FavoriteTool megjelenítése sikertelen volt." },
    { EXC_RENDER_SORT_TOOL_FAILED, "A SortTool megjelenítése sikertelen volt." },

    { EXC_INIT_FIND_MEMBER_EVENT_FAILED, "A FindMember bean inicializálása sikertelen volt." },
    { EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "A dimenziótagok keresése sikertelen volt." },
    { EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "A PrinterFriendlyView bean inicializálása sikertelen volt." },
    { EXC_RENDER_FIND_MEMBER_FAILED, "A FindMember megjelenítése sikertelen volt." },
    { EXC_RENDER_PRINT_OPTIONS_FAILED, "A PrintOptions megjelenítése sikertelen volt." },
    { EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "A PrinterFriendlyView megjelenítése sikertelen volt." },

  };

  /**
   * Returns the contents of this resource bundle.
   * @return Object[][] the key/value pairs of this bundle
   */
  protected Object[][] getContents()
  {
    // Returns the same static array on each call, not a copy. ListResourceBundle calls this on the
    // first lookup, casts the first element of each row to String and takes the second as the
    // value. It throws NullPointerException at that point if any key or value is null. Because the
    // map is built only once, later changes to the array do not reach lookups.
    return resources;
  }

}
