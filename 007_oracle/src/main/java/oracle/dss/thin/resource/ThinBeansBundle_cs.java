/*
 * Supplies the Czech texts for the thin BI Beans web components as a ListResourceBundle, so
 * ResourceBundle.getBundle can choose it for the Czech language by the _cs suffix on the class
 * name. It holds two things that work together: a set of numeric error-code constants, and one
 * static table of key/value rows that getContents hands to the bundle machinery. The first part of
 * the table is keyed by plain words for labels, tips, navigation text and format patterns. The
 * second part is keyed by the code constants themselves, so a caller holding a code looks up its
 * localized message with the usual getString call on that code.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Exception codes for 'thin' BI Beans.
 */

public class ThinBeansBundle_cs extends ListResourceBundle
{
  /*
   * Exception codes
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED                = "19000";
  /**
   * The codes are String constants, not ints, because ListResourceBundle keys must be Strings;
   * this lets each code go straight into the table below as a row key. They are also compile-time
   * constants, so the Java compiler copies their values into any class that refers to them.
   * Changing a value here therefore takes effect in those classes only after they are recompiled,
   * and until then a stale caller would look up the old key.
   */
  public static final String EXC_DRILL_EVENT_FAILED                     = "19001";

  /**
   * This is the general save failure. Code 19007 has its own message that names a null BIContext
   * as the cause. Keeping the two codes separate lets a message say why the save did not happen,
   * rather than only that it failed.
   */
  public static final String EXC_SAVE_EVENT_FAILED                      = "19002";
  /**
   * One of three export codes in this block. Its message blames invalid parameters in the export
   * event. Code 19004 has the general export-failed message, and 19010 has the message that names
   * a null servlet response stream.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED           = "19003";
  public static final String EXC_EXPORT_EVENT_FAILED                    = "19004";
  /**
   * Render failures (19005, 19006) are numbered among the event failures in this block, so within
   * 19000–19010 the number shows no split by kind. In the higher blocks, render codes sit at a
   * fixed offset from their event codes instead.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED                 = "19005";
  /**
   * Its message speaks of the view's paging control failing to produce HTML. That makes it the
   * render counterpart of the paging event code 19000.
   */
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED            = "19006";
  /**
   * Its message says the save into the BI Beans catalog could not proceed because BIContext was
   * null. That makes it a narrower form of 19002, kept under a separate number.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL              = "19007";
  /**
   * Despite the general name, its message speaks of the crosstab being unable to move through rows
   * or columns. So the text assumes a crosstab view, not any view.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED                  = "19008";
  /**
   * This is the rotate event failure. The failure to render the rotate tool has its own code far
   * away at 19275, and the two must not be confused when choosing a message.
   */
  public static final String EXC_ROTATE_EVENT_FAILED                    = "19009";
  /**
   * This is the last code of the first block. The next constant starts at 19051, so no constant in
   * this class uses the values 19011 through 19050.
   */
  public static final String EXC_RESPONSE_STREAM_NULL                   = "19010";

  /**
   * ERR codes 19051–19067 cover beans that cannot render because their backing object was never
   * set. Each message names the bean and the object it lacks, and none of them takes a placeholder
   * argument. The three data-view beans (crosstab, graph, table) come first.
   */
  public static final String ERR_THINCROSSTAB_NULL                      = "19051";
  public static final String ERR_THINGRAPH_NULL                         = "19052";
  public static final String ERR_THINTABLE_NULL                         = "19053";
  /**
   * Codes 19054–19056 are the three explorer beans: tree, detail and search. Their render failures
   * after the object has been set use 19350–19352 instead.
   */
  public static final String ERR_EXPLORERTREE_NULL                      = "19054";
  public static final String ERR_EXPLORERDETAIL_NULL                    = "19055";
  public static final String ERR_EXPLORERSEARCH_NULL                    = "19056";
  /**
   * Codes 19057–19062 are the toolbar and tool beans. For the rotate, sort, favorite and
   * find-member tools, failures that happen during rendering itself use the later codes 19275,
   * 19426, 19425 and 19475.
   */
  public static final String ERR_VIEWTOOLBAR_NULL                       = "19057";
  public static final String ERR_ROTATETOOL_NULL                        = "19058";
  public static final String ERR_VIEWTYPETOOL_NULL                      = "19059";
  public static final String ERR_SORTTOOL_NULL                          = "19060";
  public static final String ERR_FAVORITETOOL_NULL                      = "19061";
  public static final String ERR_FINDMEMBER_NULL                        = "19062";
  /**
   * Codes 19063–19065 are the printing and export option beans. Their messages follow the same
   * pattern as the rest of this block: the bean cannot be shown because its named object is not
   * set.
   */
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL               = "19063";
  public static final String ERR_PRINTOPTIONS_NULL                      = "19064";
  public static final String ERR_EXPORTOPTIONS_NULL                     = "19065";
  /**
   * Codes 19066 and 19067 are the two save dialogs. Code 19067 is the highest ERR value in this
   * class, so a new ERR code would take 19068 if the block is to stay contiguous.
   */
  public static final String ERR_SAVECONFIRMATION_NULL                  = "19066";
  public static final String ERR_SAVEAS_NULL                            = "19067";

  /**
   * This code stands alone in the 19250 range. Its message row in the table sits after the 194xx
   * rows, not in numeric order. That does not matter, because lookup goes by key and never by
   * position.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED                 = "19250";

  /**
   * This code stands alone at 19275. Its row is the last one in the table and has no trailing
   * comma, so a row added after it needs a comma after that last row.
   */
  public static final String EXC_RENDER_ROTATE_FAILED                   = "19275";

  /**
   * The 193xx block covers explorer actions. The messages for 19300, 19301, 19302 and 19304 each
   * contain one placeholder, {0}, for the object, path, type or folder involved. The messages for
   * 19303 and 19305 take no argument.
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED             = "19300";
  public static final String EXC_SELECT_PATH_FAILED                     = "19301";
  public static final String EXC_FILTER_EVENT_FAILED                    = "19302";
  public static final String EXC_DELETE_EVENT_FAILED                    = "19303";
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED             = "19304";
  public static final String EXC_SEARCH_EVENT_FAILED                    = "19305";
  /**
   * Explorer render failures start at 19350, fifty above the explorer event codes at 19300. The
   * 194xx blocks repeat this layout of actions first, with render codes at an offset of 25 or 50.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED            = "19350";
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED          = "19351";
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED          = "19352";
  /**
   * Codes 19400 and 19401 have messages with one placeholder, {0}, for the favorite that could not
   * be loaded or applied. The sort failure at 19402 has a message with no argument.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED                 = "19400";
  public static final String EXC_APPLY_FAVORITE_FAILED                  = "19401";
  public static final String EXC_SORT_FAILED                            = "19402";
  /**
   * These render codes sit 25 above the favorite and sort action codes at 19400. The favorite tool
   * takes 19425 and the sort tool takes 19426, which is the reverse of the order their ERR codes
   * use (19061 for favorite, 19060 for sort).
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED            = "19425";
  public static final String EXC_RENDER_SORT_TOOL_FAILED                = "19426";
  /**
   * The 19450–19452 group holds initialization and search failures. Their messages take no
   * arguments, so any detail about the cause has to come from elsewhere, such as the exception
   * that accompanies the code.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED          = "19450";
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED        = "19451";
  /**
   * This code belongs to the printer-friendly view bean, even though it is numbered inside the
   * find-member group. Its render counterpart is 19477.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED= "19452";
  /**
   * Render failures for find-member, print options and the printer-friendly view take 19475–19477,
   * 25 above their action codes. Of these, print options has no action code in 19450–19452.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED              = "19475";
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED            = "19476";
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED    = "19477";


  /**
   * Each inner array is one {key, value} row. The rows between the nls_actual_start and
   * nls_actual_end markers use word keys. The rows after them use the code constants as keys, and
   * every code constant declared above has exactly one such row. Several values hold numbered
   * placeholders such as {0} or {1}, which callers are expected to fill in. A few values, such as
   * toolLayout, sortOrder and favoritesOrder, contain braced words instead of numbers.
   */
  static final Object[][] resources = {
  // nls_actual_start
  // UI components
  {"go",                "&Provést"},
  {"pageDesc",          "Provést změnu stránky: Přístupová klávesa = {0}"},
  {"searchDesc",        "Provést inicializaci hledání: Přístupová klávesa = {0}"},
  {"filterTypeDesc",    "Provést změnu zobrazeného typu objektu: Přístupová klávesa = {0}"},
  {"viewTypeDesc",      "Provést změnu typu pohledu: Přístupová klávesa = {0}"},
  {"rotateDesc",        "Provést změnu rozvržení: Přístupová klávesa = {0}"},
  {"layoutMeasureDesc", "Provést změnu rozvržení ukazatele: Přístupová klávesa = {0}"},
  {"favoriteDesc",      "Použít oblíbené položky: Přístupová klávesa = {0}"},
  {"sortDesc",          "Použít řazení: Přístupová klávesa = {0}"},
  {"findMemberSearchDesc", "Provést hledání členů: Přístupová klávesa = {0}"},
  {"findMemberCancelDesc", "Zrušit hledání členů: Přístupová klávesa = {0}"},
  {"findMemberSelectDesc", "Vybrat člena: Přístupová klávesa = {0}"},
  {"view",              "Pohled"},
  {"rootName",          "Katalog BI Beans"},
  {"allTypes",          "Všechny pohledy"},
  {"typeFolder",        "Jen složky"},
  {"typeCrosstab",      "Křížové tabulky"},
  {"typeTable",         "Tabulky"},
  {"typeGraph",         "Grafy"},
  {"clickOnFolder",     "Klepnutím na složce zobrazíte obsah."},
  {"chooseFolder",      "Zadat složku pro uložení pohledu."},
  {"name",              "Název"},
  {"type",              "Typ"},
  {"modified",          "Naposledy upravováno"},
  {"modifiedBy",        "Naposledy upravil"},
  {"description",       "Popis"},
  {"noItems",           "Žádná položka nebyla nalezena"},
  {"selectionPrompt",   "Vyberte objekt  a..."},
  {"open",              "Otevřít"},
  {"delete",            "Odstranit"},
  {"expDetailTableDesc","Tato tabulka zobrazuje obsah aktuální složky"},
  {"searchResults",     "Výsledky hledání"},
  {"search",            "Hledat"},
  {"searchBy",          "Hledat podle"},
  {"resultFormat",      "Výsledky: {0} obsahující \"{1}\""},
  {"location",          "Umístění"},
  {"keywords",          "Klíčová slova"},
  {"createdBy",         "Vytvořil"},
  {"creationDate",      "Datum vytvoření"},
  {"expSearchTableDesc","Tato tabulka zobrazuje seznam položek, které splňují kritéria hledání"},
  {"saveAs",            "Uložit jako"},
  {"save",              "Uložit"},
  {"in",                "V"},
  {"rootDisplayName",   "<Kořenová složka>"},
  {"folderInfo",        "Klepněta na složku, do které chcete uložit pohled"},
  {"confirmation",      "Potvrzení"},
  {"saveConfirmFormat",   "Skutečně chcete uložit změny, které jste provedli v {0}? "},
  {"saveOverwriteFormat", "{0} již existuje.  Chcete jej nahradit? "},

  // Messages
  {":",         ":"},
  {"null",      "<null>"},

  // PageItemView
  {"PageItems", "Položky strany"},

  //ToolbarBean
  {"tools",      "Nástroje"},

  //Page components
  {"none",       "Žádný" },
  {"hideTools",  "Skrýt nástroje"},
  {"showTools",  "Zobrazit nástroje"},

  //ViewTypeToolBean
  {"viewType",  "Pohled"},
  {"crosstab",  "Křížová tabulka"},
  {"table",     "Tabulka"},
  {"graph",     "Graf"},

  //RotateToolBean
  {"rotate",    "Rozvržení"},
  {"move",      "Přesunout"},
  {"swap",      "Zaměnit"},
  {"r_above",   "Nad {0}"},
  {"r_below",   "Pod {0}"},
  {"r_right",   "Vpravo od {0}"},
  {"r_left",    "Vlevo od {0}"},
  {"r_with",    "S {0}"},
  {"r_above_d", "Nad {0} ({1},...)"},
  {"r_below_d", "Pod {0} ({1},...)"},
  {"r_right_d", "Vpravo od {0} ({1},...)"},
  {"r_left_d",  "Vlevo od {0} ({1},...)"},
  {"r_with_d",  "S {0} ({1},...)"},
  {"r_dim",     "{0}"},
  {"r_dim_d",   "{0} ({1},...)"},
  {"colEdge",   "Sloupce"},
  {"rowEdge",   "Řádky"},
  {"pageEdge",  "Položky strany"},
  {"seriesEdge","Řady"},
  {"groupsEdge","Skupiny"},
  {"with_colEdge",    "Se sloupci"},
  {"to_colEdge",      "Do sloupců"},
  {"with_rowEdge",    "S řádky"},
  {"to_rowEdge",      "Do řádků"},
  {"with_pageEdge",   "S položkami strany"},
  {"to_pageEdge",     "Do položek strany"},
  {"with_seriesEdge", "S řadami"},
  {"to_seriesEdge",   "Do řad"},
  {"with_groupsEdge", "Se skupinami"},
  {"to_groupsEdge",   "Do skupin"},
  {"toolLayout",      "{MOVE}{PRODUCT}{TO ROWS}"},

  // chart type tips

  // Vertical Graph Tip Formats:
  {"TIP_AREA_VERT_ABS",             "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_VERT_ABS_SPLIT2Y",     "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_VERT_PERCENT",         "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_VERT_STACK",           "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_VERT_STACK_SPLIT2Y",   "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_BAR_VERT_CLUST",            "Sloupce stejné barvy tvoří řadu. Shluk sloupců, vždy jednoho pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_VERT_CLUST2Y",          "Sloupce stejné barvy tvoří řadu. Shluk sloupců, vždy jednoho pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_VERT_CLUST_SPLIT2Y",    "Sloupce stejné barvy tvoří řadu. Shluk sloupců, vždy jednoho pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_VERT_PERCENT",          "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_VERT_STACK",            "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_VERT_STACK2Y",          "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_VERT_STACK_SPLIT2Y",    "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_LINE_VERT_ABS",             "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_VERT_ABS_2Y",          "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_VERT_ABS_SPLIT2Y",     "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_VERT_PERCENT",         "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_VERT_STACK",           "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_VERT_STACK_2Y",        "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_VERT_STACK_SPLIT2Y",   "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},


  // Horizontal Graph Tip Formats:
  {"TIP_AREA_HORIZ_ABS",            "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_HORIZ_ABS_SPLIT2Y",    "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_HORIZ_PERCENT",        "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_HORIZ_STACK",          "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_AREA_HORIZ_STACK_SPLIT2Y",  "Každá oblast je řada. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_BAR_HORIZ_CLUST",           "Sloupce stejné barvy tvoří řadu. Shluk sloupců, vždy jednoho pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_HORIZ_CLUST2Y",         "Sloupce stejné barvy tvoří řadu. Shluk sloupců, vždy jednoho pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_HORIZ_CLUST_SPLIT2Y",   "Sloupce stejné barvy tvoří řadu. Shluk sloupců, vždy jednoho pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_HORIZ_PERCENT",         "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_HORIZ_STACK",           "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_HORIZ_STACK2Y",         "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_BAR_HORIZ_STACK_SPLIT2Y",   "Sloupce stejné barvy tvoří řadu. Vrstva sloupců, vždy jedna pro každou barvu, tvoří skupinu."},
  {"TIP_LINE_HORIZ_ABS",            "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_HORIZ_ABS_2Y",         "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_HORIZ_ABS_SPLIT2Y",    "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_HORIZ_PERCENT",        "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_HORIZ_STACK",          "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_HORIZ_STACK_2Y",       "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_LINE_HORIZ_STACK_SPLIT2Y",  "Každá čára představuje řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},


  // Pie, Polar Graph Tip Formats:
  {"TIP_PIE",         "Každá výseč je řada. Výsečový graf je jedna skupina."},
  {"TIP_PIE_MULTI",   "Výseče stejné barvy tvoří řadu. Každý výsečový graf je skupina."},
  {"TIP_PIE_BAR",     "Každá výseč je řada a vrstva sloupců zobrazuje detaily pro jednu řadu. Každý sloupec ve vrstvě je skupina."},
  {"TIP_RING",        "Každá výseč je řada. Prstenec je jedna skupina."},
  {"TIP_RING_MULTI",  "Výseče stejné barvy tvoří řadu. Každý prstenec je skupina."},
  {"TIP_RING_BAR",    "Každá výseč je řada a vrstva sloupců zobrazuje detaily pro jednu řadu. Každý sloupec ve vrstvě je skupina."},
  {"TIP_POLAR",       "Body stejné barvy tvoří řadu."},



  // Radar Graph Tip Formats:
  {"TIP_RADAR_LINE",      "Každá čára představuje řadu. Skupina je množina bodů zarovnaných po okruhu, z každé řady jeden bod."},


  // Scatter Graph Tip Formats:
  {"TIP_SCATTER",         "Body stejné barvy tvoří řadu."},
  {"TIP_SCATTER_2Y",      "Body stejné barvy tvoří řadu."},
  {"TIP_BUBBLE",          "Bubliny stejné barvy tvoří řadu."},
  {"TIP_BUBBLE_2Y",       "Bubliny stejné barvy tvoří řadu."},

  // Stock Graph Tip Formats:

  {"TIP_STOCK_HILO_CLOSE",          "Pro správné zobrazení by měly být zásoby v uváděny řadách a čas a ukazatele ve skupinách."},
  {"TIP_STOCK_HILO_CLOSE_VOLUME",   "Pro správné zobrazení by měly být zásoby v uváděny řadách a čas a ukazatele ve skupinách."},
  {"TIP_STOCK_OHLC_CANDLE",         "Pro správné zobrazení by měly být zásoby v uváděny řadách a čas a ukazatele ve skupinách."},
  {"TIP_STOCK_OHLC_CANDLE_VOLUME",  "Pro správné zobrazení by měly být zásoby v uváděny řadách a čas a ukazatele ve skupinách."},


  // 3D Tips
  {"TIP_THREED_BAR",            "Sloupce stejné barvy tvoří řadu. Řádek sloupců, vždy jednoho od každé barvy, tvoří skupinu."},
  {"TIP_THREED_CUBE",           "Krychle stejné barvy tvoří řadu. Řádek krychlí, vždy jedné od každé barvy, tvoří skupinu."},
  {"TIP_THREED_AREA_SERIES",    "Každá oblast tvoří řadu. Zarovnané hodnoty každé barvy tvoří skupinu."},
  {"TIP_THREED_RIBBON_SERIES",  "Každý pás tvoří řadu. Zarovnané hodnoty každé barvy tvoří skupinu."},
  {"TIP_THREED_SURFACE",        "Hodnoty zarovnané s popisky podél levého okraje tvoří řady. Hodnoty zarovnané s popisky podél pravého okraje tvoří skupiny."},

  // Mix Tip formats
  {"TIP_POINT_LINE_VERT_ABS",          "Body stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_POINT_LINE_VERT_ABS_2Y",       "Body stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y",  "Body stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_POINT_LINE_HORIZ_ABS",         "Body stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_POINT_LINE_HORIZ_ABS_2Y",      "Body stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Body stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},
  {"TIP_COMBO",                        "Sloupce, čáry nebo oblasti stejné barvy tvoří řadu. Skupina je množina vertikálně zarovnaných bodů, z každé řady jeden bod."},

  // Pareto Tip Format
  {"TIP_PARETO",    "Všechny sloupce tvoří jednu řadu. Každý sloupec je v jiné skupině."},

  // miscellaneous graph tip elements
  {"r_angle",         "Úhel"},
  {"r_distance",      "Vzdálenost"},
  {"r_xaxis",         "Osa X"},
  {"r_yaxis",         "Osa Y"},
  {"r_size",          "Velikost"},
  {"r_labels",        "Popisky"},
  {"r_open",          "Otevřít"},
  {"r_close",         "Zavřít"},
  {"r_high",          "Vysoký"},
  {"r_low",           "Nízký"},
  {"r_volume",        "Objem"},

  //Sort Toolbar Bean
  {"sortOrder",       "Seřadit {REGION} podle {PROFIT} za období {2001} v {ASCENDING} uspořádání"},
  {"sort",            "Seřadit"},
  {"dateTime",        "Datum/čas"},

  {"hierarchy",      "Hierarchie"},
  {"ascending",      "Vzestupně"},
  {"descending",     "Sestupně"},
  {"AtoZ",           "A až Z"},
  {"ZtoA",           "Z až A"},
  {"timeAsc",        "Od nejstarších k nejnovějším"},
  {"timeDesc",       "Od nejnovějších k nejstarším"},

  //Favorites Toolbar Bean

  {"favorites",      "Oblíbené"},
  {"favoritesOrder", "Nahradit {PRODUCTS}  {MY FAVORITES}"},

  {"noFavorites",    "Neexistují oblíbené položky pro {0}"},

  //Print and Export Toolbar Beans
  {"export",              "Exportovat"},
  {"exportOptions",       "Volby exportu"},
  {"exportIntro",         "Vyberte níže uvedené volby a klepněte na Použít, aby se exportoval pohled."},
  {"whatFormat",          "Do kterého formátu chcete exportovat?"},
  {"whatToExport",        "Co chcete exportovat?"},
  {"csvFormat",           "CSV (odděleno čárkou) (*.csv)"},
  {"tabFormat",           "Text (odděleno tabelátorem) (*.txt)"},
  {"currentPage",         "Aktuální {0}"},
  {"comma",               ", "},
  {"and",                 " a "},
  {"allPages",            "Všechny kombinace z {0}"},
  {"selectedPages",       "Všechny kombinace vybraných členů pro {0}"},
  {"print",               "Tisk"},
  {"printOptions",        "Volby tisku"},
  {"printIntro",          "Vyberte níže uvedené volby a klepněte na Použít, abyste viděli tisknutelnou verzi tohoto pohledu. Použijte funkci Tisk vašeho prohlížeče k vytištění této strany."},
  {"whatToPrint",         "Co chcete vytisknout?"},
  {"whichPaperSize",      "Na jaký formát papíru plánujete tisknout?"},
  {"paperSize",           "Formát papíru"},
  {"paperSize0",          "Letter ({0}mm x {1}mm)"},
  {"paperSize1",          "Legal ({0}mm x {1}mm)"},
  {"paperSize2",          "A4 ({0}mm x {1}mm)"},
  {"orientation",         "Orientace"},
  {"portrait",            "Na výšku"},
  {"landscape",           "Na šířku"},
  {"orientationTip",      "Tato nastavení budou použita k formátování tisknutelné strany. Ujistěte se, že se shodují s nastavením tiskárny, aby bylo dosaženo nejlepších výsledků."},
  {"rowsColsPerPage",     "Kolik řádků a sloupců chcete tisknout na každé straně?"},
  {"rows",                "Řádků"},
  {"columns",             "Sloupců"},


  {"ROTATE_INVALID_LAYER_PARAM", "Rotace dostala nedovolený parametr cílové vrstvy. Nastavena výchozí vrstva 0"},
  {"TITLE_TEXT_NULL",         "Selhalo nastavení textu nadpisu. Text nemůže být null."},

  // formats for Brush
  {"noData",                 "Žádná data nejsou dostupná"},
  {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Křížová tabulka s {0} na okraji sloupce a {1} na okraji řádku"},
  {"DEFAULT_TABLE_SUMMARY_FORMAT", "Tabulka s těmito sloupci : {0}"},
  {"noDataOnEdge",            "žádná data"},
  {"DrillToDetail", "Procházet na detail"},
  {"DrillExpand", "Procházet rozbalení"},
  {"DrillCollapse", "Procházet sbalení"},
  {"Up", "Nahoru"},
  {"Down", "Dolů"},
  {"Right", "Vpravo"},
  {"Left", "Vlevo"},
  {"Navigate Up", "Navigovat nahoru"},
  {"Navigate Up Disabled", "Navigovat nahoru není aktivní"},
  {"Navigate Down", "Navigovat dolů"},
  {"Navigate Down Disabled", "Navigovat dolů není aktivní"},
  {"Navigate Right","Navigovat vpravo"},
  {"Navigate Right Disabled", "Navigovat vpravo není aktivní"},
  {"Navigate Left", "Navigovat vlevo"},
  {"Navigate Left Disabled", "Navigovat vlevo není aktivní"},
  {"NAVBAR_ROWCOL_STATUS_FORMAT", "Řádků {0}-{1} ze {2}, Sloupců {3}-{4} ze {5}"},
  {"NAVBAR_ROW_STATUS_FORMAT", "Řádků {0}-{1} ze {2}"},
  {"NAVBAR_COL_STATUS_FORMAT", "Sloupců {0}-{1} ze {2}"},
  {"NAVBAR_ROWS_FORMAT", "{0} řádků"},
  {"NAVBAR_1ROW", "1 řádek"},
  {"NAVBAR_COLUMNS_FORMAT", "{0} sloupců"},
  {"NAVBAR_1COL", "1 sloupec"},
  {"NAVBAR_LEVEL_LAST", "{0} je poslední {1}"},
  {"NAVBAR_LEVEL_FIRST", "{0} je první {1}"},
  {"NAVBAR_LEVEL_LAST_GENERIC", "Je zobrazen poslední {0}"},
  {"NAVBAR_LEVEL_FIRST_GENERIC", "Je zobrazen první {0}"},
  {"NAVBAR_ROW_FIRST", "Je zobrazen první řádek"},
  {"NAVBAR_ROW_LAST", "Je zobrazen poslední řádek"},
  {"NAVBAR_COLUMN_FIRST", "Je zobrazen první sloupec"},
  {"NAVBAR_COLUMN_LAST", "Je zobrazen poslední sloupec"},
  {"NAVBAR_LEVEL_ONLY", "{0} je pouze {1}"},


  {"more", "Více..."},
  {"separator", "--------------------"},

  //Find Members
  {"findMemberTitle", "Vyhledat a vybrat seznam hodnot"},
  {"select", "&Vybrat"},
  {"cancel", "&Zrušit"},
  {"member", "Člen"},
  {"findFormat", "Hledat a vybrat: {0}"},
  {"findIntroText", "Pokud chcete najít položku, zadejte slovo do textového pole, pak klepněte na tlačítko \"Provést\". Zobrazení seznamu všech položek se provede zrušením okna hledání a klepnutím na tlačítko \"Provést\"."},
  {"results", "Výsledky"},
  {"noItems", "Žádné položky nejsou vybrány."},
  {"findMemberTableDesc", "Tato tabulka zobrazuje seznam členů dimenze splňujících kritéria vyhledávání"},

// nls_actual_end

  {EXC_PAGECHANGE_EVENT_FAILED,               "Pohled nemůže provést požadovanou operaci stránkování."},
  {EXC_DRILL_EVENT_FAILED,                    "Pohled nemůže provést požadovanou operaci procházení."},

  {EXC_SAVE_EVENT_FAILED,                     "Pohled nemůže uložit katalog BI Beans."},
  {EXC_EXPORT_BUILDPOS_EVENT_FAILED,          "Pohled nemůže exportovat data; neplatné parametry v události exportu."},
  {EXC_EXPORT_EVENT_FAILED,                   "Pohled nemůže exportovat data."},
  {EXC_RENDER_GRIDVIEW_FAILED,                "V režimu GridView nelze zobrazit HTML."},
  {EXC_RENDER_PAGINGCONTROL_FAILED,           "Řízení stránkování pohledu nemůže zobrazit HTML."},
  {EXC_SAVE_EVENT_BICONTEXT_NULL,             "Pohled nemůže ulkládat do katalogu BI Beans;  BIContext měl hodnotu null."},
  {EXC_NAVIGATE_EVENT_FAILED,                 "Křížová tabulka nemůže navigovat řádky nebo sloupce."},
  {EXC_ROTATE_EVENT_FAILED,                   "Pohled nemůže otáčet vrstvy."},
  {EXC_RESPONSE_STREAM_NULL,                  "Pohled nemůže exportovat data; tok odezvy servletu měl hodnotu null."},

  {ERR_THINCROSSTAB_NULL,                     "Nelze zobrazit CrosstabBean. ThinCrosstab není nastaven v CrosstabBean"},
  {ERR_THINGRAPH_NULL,                        "Nelze zobrazit GraphBean. ThinGraph není nastaven v GraphBean"},
  {ERR_THINTABLE_NULL,                        "Nelze zobrazit TableBean. ThinTable není nastaven v TableBean"},
  {ERR_EXPLORERTREE_NULL,                     "Nelze zobrazit ExplorerTreeBean. ExplorerTree není nastaven v ExplorerTreeBean"},
  {ERR_EXPLORERDETAIL_NULL,                   "Nelze zobrazit ExplorerDetailBean. ThinCrosstab není nastaven v ExplorerDetailBean"},
  {ERR_EXPLORERSEARCH_NULL,                   "Nelze zobrazit ExplorerSearchBean. ExplorerSearch není nastaven v ExplorerSearchBean"},
  {ERR_VIEWTOOLBAR_NULL,                      "Nelze zobrazit ViewToolbarBean. ViewToolbar není nastaven ve ViewToolbarBean"},
  {ERR_ROTATETOOL_NULL,                       "Nelze zobrazit RotateToolBean. RotateTool není nastaven v RotateToolBean"},
  {ERR_VIEWTYPETOOL_NULL,                     "Nelze zobrazit ViewTypeToolBean. ViewTypeTool není nastaven ve ViewTypeToolBean"},
  {ERR_SORTTOOL_NULL,                         "Nelze zobrazit SortToolBean. SortTool není nastaven v SortToolBean"},
  {ERR_FAVORITETOOL_NULL,                     "Nelze zobrazit FavoriteToolBean. FavoriteTool není nastaven ve FavoriteToolBean"},
  {ERR_FINDMEMBER_NULL,                       "Nelze zobrazit FindMemberBean. FindMember není nastaven ve FindMemberBean"},
  {ERR_PRINTERFRIENDLYVIEW_NULL,              "Nelze zobrazit PrinterFriendlyViewBean. PrinterFriendlyView není nastaven v PrinterFriendlyViewBean"},
  {ERR_PRINTOPTIONS_NULL,                     "Nelze zobrazit PrintOptionsBean. PrintOptions není nastaven v PrintOptionsBean"},
  {ERR_EXPORTOPTIONS_NULL,                    "Nelze zobrazit ExportOptionsBean. ExportOptions není nastaven v ExportOptionsBean"},
  {ERR_SAVECONFIRMATION_NULL,                 "Nelze zobrazit SaveConfirmationBean. SaveConfirmation není nastaven v SaveConfirmationBean"},
  {ERR_SAVEAS_NULL,                           "Nelze zobrazit SaveAsBean. SaveAs není nastaven v SaveAsBean"},

  {EXC_SELECT_OBJECT_EVENT_FAILED,            "Selhal výběr objektu {0}."},
  {EXC_SELECT_PATH_FAILED,                    "Selhal výběr cesty {0}."},
  {EXC_FILTER_EVENT_FAILED,                   "Nebylo možné změnit typ objektu na {0}."},
  {EXC_DELETE_EVENT_FAILED,                   "Nebylo možné obnovit obsah složky."},
  {EXC_EXPAND_FOLDER_EVENT_FAILED,            "Nebylo možné rozbalit složku {0}."},
  {EXC_SEARCH_EVENT_FAILED,                   "Nebylo možné provést vyhledávání."},
  {EXC_RENDER_EXPLORER_TREE_FAILED,           "Selhalo zobrazení ExplorerTree."},
  {EXC_RENDER_EXPLORER_DETAIL_FAILED,         "Selhalo zobrazení ExplorerDetail."},
  {EXC_RENDER_EXPLORER_SEARCH_FAILED,         "Selhalo zobrazení ExplorerSearch."},

  {EXC_LOOKUP_FAVORITE_FAILED,                "Nebylo možné načíst oblíbenou položku {0}."},
  {EXC_APPLY_FAVORITE_FAILED,                 "Nebylo možné použít oblíbenou položku {0}."},
  {EXC_SORT_FAILED,                           "Nebylo možné provést řazení."},
  {EXC_RENDER_FAVORITE_TOOL_FAILED,           "Selhalo zobrazení FavoriteTool."},
  {EXC_RENDER_SORT_TOOL_FAILED,               "Selhalo zobrazení SortTool."},

  {EXC_INIT_FIND_MEMBER_EVENT_FAILED,         "Selhala inicializace objektu bean FindMember."},
  {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED,       "Selhalo vyhledání členů dimenze."},
  {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Selhala inicializace objektu bean PrinterFriendlyView."},
  {EXC_RENDER_FIND_MEMBER_FAILED,             "Selhalo zobrazení FindMember."},
  {EXC_RENDER_PRINT_OPTIONS_FAILED,           "Selhalo zobrazení PrintOptions."},
  {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED,   "Selhalo zobrazení PrinterFriendlyView."},
  {EXC_GRAPH_DISK_SAVE_FAILED,                "Selhalo uložení grafu na disk."},

  {EXC_RENDER_ROTATE_FAILED,                  "Selhalo zobrazení RotateTool."}
  };

  /**
   * This method returns the shared static table itself. ListResourceBundle reads it when it first
   * builds its lookup map, and afterwards getString, getObject and getKeys answer from that map.
   * While building the map, rows are added in order, so when a key appears twice the later row's
   * value replaces the earlier one. A null key or value in any row makes that build fail with a
   * NullPointerException. A key found in no row here is looked for in the parent bundles, and if
   * none has it, getString throws MissingResourceException.
   */
  protected Object[][] getContents() {
    return resources;
  }
}
