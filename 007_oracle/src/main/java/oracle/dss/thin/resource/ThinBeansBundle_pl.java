/*
 * Supplies Polish text for a set of thin viewer components as a java.util.ListResourceBundle, so
 * ResourceBundle.getBundle can pick this class for a Polish locale by its _pl suffix. A single
 * static two-column table holds every key/value pair: interface labels, graph tips keyed by graph
 * type names, navigation and formatting patterns, and error messages keyed by numeric strings. The
 * public String constants carry those numeric keys, so code that reports a failure passes a
 * constant to getString and gets the matching Polish message. The only method returns the table to
 * ListResourceBundle, which builds its key lookup from it. Keys missing here are looked for in any
 * parent bundle of the family; if none has them, the lookup throws MissingResourceException.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Thin Beans Polish resource bundle.
 */
public class ThinBeansBundle_pl extends ListResourceBundle {

/**
 * The first block, 19000 to 19010, holds event and rendering failures. Each constant's value is
 * also a key in resources, so getString(EXC_PAGECHANGE_EVENT_FAILED) returns the entry stored
 * under "19000". These are compile-time constants, so javac copies the literal into every class
 * that uses them. Changing a value here means rebuilding those classes and renaming the matching
 * key in resources; otherwise the lookup falls through to the parent bundle or fails.
 */
public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
/**
 * Maps to "19001". That entry's Polish text reports that the view could not carry out the
 * requested drill operation.
 */
public static final String EXC_DRILL_EVENT_FAILED = "19001";
/**
 * Maps to "19002", the general failure to save to the catalog. Unlike 19007, it does not name a
 * cause.
 */
public static final String EXC_SAVE_EVENT_FAILED = "19002";
/**
 * Maps to "19003". This message adds that the export event parameters were invalid, which sets it
 * apart from the plain export failure under 19004.
 */
public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
/**
 * Maps to "19004", the export failure with no stated cause. Both 19003 and 19010 give a more
 * specific reason.
 */
public static final String EXC_EXPORT_EVENT_FAILED = "19004";
/**
 * Maps to "19005". The message says the grid view could not fill the HTML page.
 */
public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
/**
 * Maps to "19006". Its message is about the paging control failing to fill the HTML page, as
 * distinct from the grid view in 19005.
 */
public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
/**
 * Maps to "19007". The message states that the save failed because the BI context was null, a
 * narrower case of the save failure under 19002.
 */
public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
/**
 * Maps to "19008". The message is about navigating rows or columns in the crosstab.
 */
public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
/**
 * Maps to "19009". The message reports that layers could not be rotated in the view.
 */
public static final String EXC_ROTATE_EVENT_FAILED = "19009";
/**
 * Maps to "19010", the last code of this contiguous run. Its message says export failed because
 * the servlet response stream was null. The next constant starts at 19051, so 19011 to 19050 have
 * no entry in this class.
 */
public static final String EXC_RESPONSE_STREAM_NULL = "19010";

/**
 * The second block, 19051 to 19067, is contiguous with one code per component. Each message says
 * that component could not be rendered because its model object was not set. None of these
 * messages has a {n} placeholder, so getString output can be shown as is, without formatting.
 */
public static final String ERR_THINCROSSTAB_NULL = "19051";
/**
 * Maps to "19052", the graph counterpart of 19051.
 */
public static final String ERR_THINGRAPH_NULL = "19052";
/**
 * Maps to "19053", the table counterpart of 19051 and 19052.
 */
public static final String ERR_THINTABLE_NULL = "19053";
/**
 * Maps to "19054". This opens the explorer codes 19054 to 19056, one each for tree, detail and
 * search.
 */
public static final String ERR_EXPLORERTREE_NULL = "19054";
public static final String ERR_EXPLORERDETAIL_NULL = "19055";
public static final String ERR_EXPLORERSEARCH_NULL = "19056";
/**
 * Maps to "19057". This starts the tool codes, which run up to 19061.
 */
public static final String ERR_VIEWTOOLBAR_NULL = "19057";
public static final String ERR_ROTATETOOL_NULL = "19058";
public static final String ERR_VIEWTYPETOOL_NULL = "19059";
public static final String ERR_SORTTOOL_NULL = "19060";
public static final String ERR_FAVORITETOOL_NULL = "19061";
/**
 * Maps to "19062". This opens the dialog codes 19062 to 19067; find member, print, export and save
 * each have their own key.
 */
public static final String ERR_FINDMEMBER_NULL = "19062";
public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
public static final String ERR_PRINTOPTIONS_NULL = "19064";
public static final String ERR_EXPORTOPTIONS_NULL = "19065";
public static final String ERR_SAVECONFIRMATION_NULL = "19066";
/**
 * Maps to "19067", the end of this run. The next codes, from 19250 on, are spread out rather than
 * consecutive.
 */
public static final String ERR_SAVEAS_NULL = "19067";

/**
 * From here on the codes fall into separate runs: 19250, 19275, 19300 to 19305, 19350 to 19352,
 * 19400 to 19402, 19425 to 19426, 19450 to 19452 and 19475 to 19477. In resources, 19250 and 19275
 * are listed last. Lookup goes by key, not by row position, so the row order has no effect.
 */
public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
/**
 * Maps to "19275". The message reports that the rotate tool could not be rendered; it pairs with
 * the rotate event failure under 19009.
 */
public static final String EXC_RENDER_ROTATE_FAILED = "19275";
/**
 * Maps to "19300". This message and those under 19301 and 19302 contain a {0} placeholder.
 * getString returns the pattern unchanged, so the caller must format it with an argument, such as
 * the object name, or {0} shows up literally.
 */
public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
/**
 * Maps to "19301". {0} in the message takes the path that could not be selected.
 */
public static final String EXC_SELECT_PATH_FAILED = "19301";
/**
 * Maps to "19302". {0} takes the object type that the view failed to switch to.
 */
public static final String EXC_FILTER_EVENT_FAILED = "19302";
/**
 * Maps to "19303". This message has no placeholder and speaks of refreshing the folder contents.
 */
public static final String EXC_DELETE_EVENT_FAILED = "19303";
/**
 * Maps to "19304". {0} takes the name of the folder that could not be expanded.
 */
public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
/**
 * Maps to "19305", a search failure with no placeholder.
 */
public static final String EXC_SEARCH_EVENT_FAILED = "19305";

/**
 * The rendering failures for the three explorer parts use 19350 to 19352. None takes an argument,
 * and they pair with the missing-object errors 19054 to 19056.
 */
public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";

/**
 * Maps to "19400". This message and the one under 19401 take a {0} argument naming the favorite
 * concerned.
 */
public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
/**
 * Maps to "19402", a sort failure with no placeholder.
 */
public static final String EXC_SORT_FAILED = "19402";
/**
 * The rendering failures for the two tools jump to 19425 and 19426, 25 above the event codes at
 * 19400. 19450 and 19475 repeat the same event and render spacing.
 */
public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";

/**
 * Maps to "19450". The dialog event failures run from 19450 to 19452, and none of their messages
 * takes an argument.
 */
public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
/**
 * The rendering failures for the three dialogs use 19475 to 19477.
 */
public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

   /**
    * Holds every key/value pair this bundle serves; getContents returns this array. Each row must
    * be a two-element {String key, value} pair, and ListResourceBundle throws NullPointerException
    * while building its lookup if a key or value is null. Keys are matched exactly, so keys with
    * spaces ("Navigate Up") or punctuation (":") count. Values in java.text.MessageFormat syntax
    * take arguments in place of {n}, and '' yields one apostrophe. For example, resultFormat
    * formatted with ("Tabele", "abc") gives Wyniki: Tabele zawierające 'abc'. The field is static
    * and package-private, so every instance shares this one array.
    */
   static final Object[][] resources =
   {
       //Thin viewer strings
       {"go" , "I&d\u017a"},
       {"pageDesc" , "Id\u017a zmieni\u0107 stron\u0119: klucz dost\u0119pu = {0}"},
       {"searchDesc" , "Id\u017a zacz\u0105\u0107 szuka\u0107: klucz dost\u0119pu = {0}"},
       {"filterTypeDesc" , "Id\u017a zmieni\u0107 typ wy\u015bwietlanego obiektu: klucz dost\u0119pu = {0}"},
       {"viewTypeDesc" , "Id\u017a zmieni\u0107 typ perspektywy: klucz dost\u0119pu = {0}"},
       {"rotateDesc" , "Id\u017a zmieni\u0107 uk\u0142ad: klucz dost\u0119pu = {0}"},
       {"layoutMeasureDesc" , "Id\u017a zmieni\u0107 uk\u0142ad miar: klucz dost\u0119pu = {0}"},
       {"favoriteDesc" , "Id\u017a zastosowa\u0107 ulubione: klucz dost\u0119pu = {0}"},
       {"sortDesc" , "Id\u017a zastosowa\u0107 sortowanie: klucz dost\u0119pu = {0}"},
       {"findMemberSearchDesc" , "Id\u017a znale\u017a\u0107 elementy: klucz dost\u0119pu = {0}"},
       {"findMemberCancelDesc" , "Anuluj znajdowanie element\u00f3w: klucz dost\u0119pu = {0}"},
       {"findMemberSelectDesc" , "Wybierz element: klucz dost\u0119pu = {0}"},

       {"view", "Poka\u017c"},

       //Explorer strings
       {"rootName", "Katalog BI Beans"},
       {"allTypes", "Wszystkie perspektywy"},
       {"typeFolder", "Tylko foldery"},
       {"typeCrosstab", "Macierze"},
       {"typeTable", "Tabele"},
       {"typeGraph", "Wykresy"},
       {"clickOnFolder", "Aby zobaczy\u0107 zawarto\u015b\u0107, prosz\u0119 klikn\u0105\u0107 na folderze."},
       {"chooseFolder", "Prosz\u0119 wybra\u0107 folder, w kt\u00f3rym perspektywa ma zosta\u0107 zapisana."},

       {"name", "Nazwa"},
       {"type", "Typ"},
       {"modified", "Ostatnio zmodyfikowano"},
       {"modifiedBy", "Ostatnio zmodyfikowane przez"},
       {"description", "Opis"},

       {"noItems", "Nie znaleziono \u017cadnego elementu"},
       {"selectionPrompt", "Wybierz opcje i..."},
       {"open", "Otw\u00f3rz"},
       {"delete", "Usu\u0144"},
       {"expDetailTableDesc", "W tej tabeli jest wy\u015bwietlana zawarto\u015b\u0107 bie\u017c\u0105cego folderu"},

       {"searchResults", "Wyniki wyszukiwania"},
       {"search", "Szukaj"},
       {"searchBy", "Szukaj wg"},
       {"resultFormat", "Wyniki: {0} zawieraj\u0105ce ''{1}''"},
       {"location", "Po\u0142o\u017cenie"},
       {"keywords", "S\u0142owa kluczowe"},
       {"createdBy", "Utworzone przez"},
       {"creationDate", "Data utworzenia"},
       {"expSearchTableDesc", "W tej tabeli jest wy\u015bwietlana lista element\u00f3w spe\u0142niaj\u0105cych kryteria wyszukiwania"},


       //Save As strings
       {"saveAs", "Zapisz jako"},
       {"save", "Zapisz"},
       {"in", "W"},
       {"rootDisplayName", "<Folder g\u0142\u00f3wny>"},
       {"folderInfo", "Prosz\u0119 klikn\u0105\u0107 na folderze, w kt\u00f3rym perspektywa ma zosta\u0107 zapisana"},
       {"confirmation", "Potwierdzenie"},
       {"saveConfirmFormat", "Czy na pewno zapisa\u0107 zmiany dokonane w {0}? "},
       {"saveOverwriteFormat", "{0} ju\u017c istnieje. Czy zast\u0105pi\u0107? "},
       {":", ":"},
       {"null", "<null>"},

       // tools
       {"PageItems", "Elementy strony"},
       {"tools", "Narz\u0119dzia"},
       {"none", "Brak"},
       {"hideTools", "Ukryj narz\u0119dzia"},
       {"showTools", "Poka\u017c narz\u0119dzia"},

       // view type and layout (move) strings
       {"viewType", "Perspektywa"},
       {"crosstab", "Macierz"},
       {"table", "Tabela"},
       {"graph", "Wykres"},

       {"rotate", "Uk\u0142ad"},
       {"move", "Przenie\u015b"},
       {"swap", "Wymie\u0144"},

       {"r_above", "Nad {0}"},
       {"r_below", "Pod {0}"},
       {"r_right", "Z prawej strony {0}"},
       {"r_left", "Z lewej strony {0}"},
       {"r_with", "Z {0}"},

       {"r_above_d", "Nad {0} ({1},...)"},
       {"r_below_d", "Pod {0} ({1},...)"},
       {"r_right_d", "Z prawej strony {0} ({1},...)"},
       {"r_left_d", "Z lewej strony {0} ({1},...)"},
       {"r_with_d", "Z {0} ({1},...)"},

       {"r_dim", "{0}"},
       {"r_dim_d", "{0} ({1},...)"},

       // layout (swap) strings
       {"colEdge", "Kolumny"},
       {"rowEdge", "Wiersze"},
       {"pageEdge", "Elementy strony"},
       {"seriesEdge", "Serie"},
       {"groupsEdge", "Grupy"},

       {"with_colEdge", "Z kolumnami"},
       {"to_colEdge", "Do kolumn"},

       {"with_rowEdge", "Z wierszami"},
       {"to_rowEdge", "Do wierszy"},

       {"with_pageEdge", "Z elementami stronami"},
       {"to_pageEdge", "Do element\u00f3w stron"},

       {"with_seriesEdge", "Z seriami"},
       {"to_seriesEdge", "Do serii"},

       {"with_groupsEdge", "Z grupami"},
       {"to_groupsEdge", "Do grup"},

       {"toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},

// tips for area, bar and line graphs
       {"TIP_AREA_VERT_ABS","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_VERT_ABS_SPLIT2Y","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_VERT_PERCENT","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_VERT_STACK","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_VERT_STACK_SPLIT2Y","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},

       {"TIP_BAR_VERT_CLUST","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_VERT_CLUST2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_VERT_CLUST_SPLIT2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_VERT_PERCENT","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_VERT_STACK","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_VERT_STACK2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_VERT_STACK_SPLIT2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},

       {"TIP_LINE_VERT_ABS","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_VERT_ABS_2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_VERT_ABS_SPLIT2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_VERT_PERCENT"," Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_VERT_STACK","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_VERT_STACK_2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_VERT_STACK_SPLIT2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},

       {"TIP_AREA_HORIZ_ABS","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_HORIZ_ABS_SPLIT2Y","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_HORIZ_PERCENT","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_HORIZ_STACK","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_AREA_HORIZ_STACK_SPLIT2Y","Ka\u017cda warstwa jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},

       {"TIP_BAR_HORIZ_CLUST","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_HORIZ_CLUST2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_HORIZ_CLUST_SPLIT2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_HORIZ_PERCENT","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_HORIZ_STACK","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_HORIZ_STACK2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
       {"TIP_BAR_HORIZ_STACK_SPLIT2Y","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Zgrupowanie s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},

       {"TIP_LINE_HORIZ_ABS","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_HORIZ_ABS_2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_HORIZ_ABS_SPLIT2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_HORIZ_PERCENT","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_HORIZ_STACK","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_HORIZ_STACK_2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_LINE_HORIZ_STACK_SPLIT2Y","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},

// normal 2D pie chart. Each pie slice is a series and the whole chart is a group
       {"TIP_PIE","Ka\u017cdy wycinek jest seri\u0105. Ko\u0142o jest jedn\u0105 grup\u0105."},
// multiples layout
       {"TIP_PIE_MULTI","Wycinki tego samego koloru tworz\u0105 seri\u0119. Ka\u017cde ko\u0142o jest grup\u0105."},
// bar pie alternative layout
       {"TIP_PIE_BAR","Ka\u017cdy wycinek jest seri\u0105, a zgrupowanie s\u0142upk\u00f3w pokazuje szczeg\u00f3\u0142y dla jednej serii. Ka\u017cdy s\u0142upek ze zgromadzenia jest grup\u0105. "},

// ring chart
       {"TIP_RING","Ka\u017cdy wycinek jest seri\u0105. Okr\u0105g jest jedn\u0105 grup\u0105."},
// multiples layout
       {"TIP_RING_MULTI","Wycinki tego samego koloru tworz\u0105 seri\u0119. Ka\u017cdy okr\u0105g jest grup\u0105."},
// bar ring alternative layout
       {"TIP_RING_BAR","Ka\u017cdy wycinek jest seri\u0105, a zgrupowanie s\u0142upk\u00f3w pokazuje szczeg\u00f3\u0142y dla jednej serii. Ka\u017cdy s\u0142upek ze zgromadzenia jest grup\u0105. "},

// polar chart
       {"TIP_POLAR","Punkty tego samego koloru tworz\u0105 seri\u0119."},

// radar chart
       {"TIP_RADAR_LINE","Ka\u017cda linia jest seri\u0105. Grupa jest to zbi\u00f3r wyr\u00f3wnanych wzgl\u0119dem promienia punkt\u00f3w, po jednym dla ka\u017cdej serii."},

       {"TIP_SCATTER","Punkty tego samego koloru tworz\u0105 seri\u0119."},
       {"TIP_SCATTER_2Y","Punkty tego samego koloru tworz\u0105 seri\u0119."},
       {"TIP_BUBBLE","P\u0119cherzyki tego samego koloru tworz\u0105 seri\u0119."},
       {"TIP_BUBBLE_2Y","P\u0119cherzyki tego samego koloru tworz\u0105 seri\u0119."},
       {"TIP_STOCK_HILO_CLOSE","W celu poprawnego wy\u015bwietlenia walory powinny by\u0107 w seriach, a czas i miary - w grupach."},
       {"TIP_STOCK_HILO_CLOSE_VOLUME","W celu poprawnego wy\u015bwietlenia walory powinny by\u0107 w seriach, a czas i miary - w grupach."},
       {"TIP_STOCK_OHLC_CANDLE","W celu poprawnego wy\u015bwietlenia walory powinny by\u0107 w seriach, a czas i miary - w grupach."},
       {"TIP_STOCK_OHLC_CANDLE_VOLUME","W celu poprawnego wy\u015bwietlenia walory powinny by\u0107 w seriach, a czas i miary - w grupach."},

// 3D bar
// multiple rows
       {"TIP_THREED_BAR","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Rz\u0105d s\u0142upk\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},
// multiples layout
       {"TIP_THREED_CUBE","S\u0142upki tego samego koloru tworz\u0105 seri\u0119. Rz\u0105d sze\u015bcian\u00f3w, ka\u017cdy innego koloru, tworzy grup\u0119."},

// 3D area
       {"TIP_THREED_AREA_SERIES","Ka\u017cda warstwa tworzy seri\u0119. Wyr\u00f3wnane warto\u015bci o poszczeg\u00f3lnych kolorach tworz\u0105 grup\u0119."},

// 3D ribbon
       {"TIP_THREED_RIBBON_SERIES","Ka\u017cda wst\u0119ga tworzy seri\u0119. Wyr\u00f3wnane warto\u015bci o poszczeg\u00f3lnych kolorach tworz\u0105 grup\u0119."},

// 3D surface
       {"TIP_THREED_SURFACE","Warto\u015bci, wyr\u00f3wnane z etykietami wzd\u0142u\u017c prawej kraw\u0119dzi, tworz\u0105 grupy."},

// point/line
       {"TIP_POINT_LINE_VERT_ABS","Punkty tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_POINT_LINE_VERT_ABS_2Y","Punkty tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y","Punkty tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_POINT_LINE_HORIZ_ABS","Punkty tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_POINT_LINE_HORIZ_ABS_2Y","Punkty tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},
       {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y","Punkty tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},

// combo is normal bar/line layout
       {"TIP_COMBO","S\u0142upki, linie lub warstwy tego samego koloru tworz\u0105 seri\u0119. Grupa jest to zbi\u00f3r pionowo wyr\u00f3wnanych punkt\u00f3w, po jednym dla ka\u017cdej serii."},

       {"TIP_PARETO","Wszystkie s\u0142upki tworz\u0105 jedn\u0105 seri\u0119. Ka\u017cdy s\u0142upek jest w osobnej grupie."},

// chart coordinates
       {"r_angle", "K\u0105t"},
       {"r_distance", "Odleg\u0142o\u015b\u0107"},
       {"r_xaxis", "O\u015b X"},
       {"r_yaxis", "O\u015b Y"},
       {"r_size", "Rozmiar"},
       {"r_labels", "Etykiety"},
       {"r_open", "Otwarcie"},
       {"r_close", "Zamkni\u0119cie"},
       {"r_high", "Maks."},
       {"r_low", "Min."},
       {"r_volume", "Rozmiar obrot\u00f3w"},

       // sort tool
       {"sortOrder", "Sortuj {REGION} na podstawie {PROFIT} dla {2001}"},
       {"sort", "Sortuj"},
       {"dateTime", "Data/godzina"},
       {"hierarchy", "Hierarchia"},
       {"ascending", "Rosn\u0105co"},
       {"descending", "Malej\u0105co"},
       {"AtoZ", "Od A do Z"},
       {"ZtoA", "Od Z do A"},
       {"timeAsc", "Od najwcze\u015bniejszych do najp\u00f3\u017aniejszych"},
       {"timeDesc", "Od najp\u00f3\u017aniejszych do najwcze\u015bniejszych"},

       // favorites tool
       {"favorites", "Ulubione"},
       {"favoritesOrder", " Zast\u0105p {PRODUCTS}  przez {MY FAVORITES}"},
       {"noFavorites", "Brak ulubionych dla {0}"},

       // export options
       {"export", "Eksport"},
       {"exportOptions", "Opcje eksportu"},
       {"exportIntro", "Prosz\u0119 wybra\u0107 poni\u017cej opcje eksportu i nacisn\u0105\u0107 przycisk Zastosuj, aby wyeksportowa\u0107 perspektyw\u0119."},
       {"whatFormat", "W jakim formacie wyeksportowa\u0107?"},
       {"whatToExport", "Co wyeksportowa\u0107?"},
       {"csvFormat", "CSV (rozdzielone przecinkami) (*.csv)"},
       {"tabFormat", "Tekst (rozdzielone tabulatorami) (*.txt)"},
       {"currentPage", "Bie\u017c\u0105ca {0}"},
       {"comma", ", "},
       {"and", " i "},
       {"allPages", "Wszystkie kombinacje {0}"},
       {"selectedPages", "Wszystkie kombinacje wybranych element\u00f3w dla {0}"},

       // print options
       {"print", "Drukuj"},
       {"printOptions", "Opcje drukowania"},
       {"printIntro", "Prosz\u0119 wybra\u0107 poni\u017cej opcje i nacisn\u0105\u0107 przycisk Zastosuj, aby zobaczy\u0107 gotow\u0105 do druku wersj\u0119 tej perspektywy. Aby wydrukowa\u0107 stron\u0119, prosz\u0119 u\u017cy\u0107 funkcji drukowania oferowanej przez przegl\u0105dark\u0119."},
       {"whatToPrint", "Co wydrukowa\u0107?"},
       {"whichPaperSize", "Na papierze o jakim rozmiarze jest przewidywany wydruk?"},
       {"paperSize", "Rozmiar papieru"},
       {"paperSize0", "Letter ({0}mm x {1}mm)"},
       {"paperSize1", "Legal ({0}mm x {1}mm)"},
       {"paperSize2", "A4 ({0}mm x {1}mm)"},
       {"orientation", "Orientacja"},
       {"portrait", "Pionowa"},
       {"landscape", "Pozioma"},
       {"orientationTip", "Ustawienia te b\u0119d\u0105 u\u017cyte do sformatowania strony przeznaczonej do wydruku. Aby uzyska\u0107 mo\u017cliwie najlepsze wyniki, prosz\u0119 upewni\u0107 si\u0119, \u017ce ustawienia te odpowiadaj\u0105 drukarce."},
       {"rowsColsPerPage", "Ile wierszy i kolumn ma by\u0107 drukowanych na ka\u017cdej stronie?"},
       {"rows", "Wiersze"},
       {"columns", "Kolumny"},

       // API
       {"ROTATE_INVALID_LAYER_PARAM", "Podczas obrotu uzyskano niepoprawny parametr warstwy docelowej. Domy\u015blnie jest przyjmowana warstwa 0"},
       {"TITLE_TEXT_NULL", "Niepowodzenie ustawienia tekstu tytu\u0142u. Tekst nie mo\u017ce mie\u0107 warto\u015bci Null."},
       {"noData", "Nie ma \u017cadnych dost\u0119pnych danych"},
       {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Macierz z ''{0}'' na kraw\u0119dzi kolumn i z ''{1}'' na kraw\u0119dzie wierszy"},
       {"DEFAULT_TABLE_SUMMARY_FORMAT", "Tabela z nast\u0119puj\u0105cymi kolumnami: {0}"},
       {"noDataOnEdge", "Brak danych"},

       //Edit Actions
       {"DrillToDetail", "Dr\u0105\u017cenie do szczeg\u00f3\u0142\u00f3w"},
       {"DrillExpand", "Rozwini\u0119cie dr\u0105\u017cenia"},
       {"DrillCollapse", "Zwini\u0119cie dr\u0105\u017cenia"},

       //Navigation Directions
       {"Up", "W g\u00f3r\u0119"},
       {"Down", "W d\u00f3\u0142"},
       {"Right", "W prawo"},
       {"Left", "W lewo"},

       //Navigation Buttons
       {"Navigate Up", "Nawigacja w g\u00f3r\u0119"},
       {"Navigate Up Disabled", "Nawigacja w g\u00f3r\u0119 wy\u0142\u0105czona"},
       {"Navigate Down", "Nawigacja w d\u00f3\u0142"},
       {"Navigate Down Disabled", "Nawigacja w d\u00f3\u0142 wy\u0142\u0105czona"},
       {"Navigate Right", "Nawigacja w prawo"},
       {"Navigate Right Disabled", "Nawigacja w prawo wy\u0142\u0105czona"},
       {"Navigate Left", "Nawigacja w lewo"},
       {"Navigate Left Disabled", "Nawigacja w lewo wy\u0142\u0105czona"},
       {"NAVBAR_ROWCOL_STATUS_FORMAT", "Wiersze {0}-{1} z {2}, kolumny {3}-{4} z {5}"},
       {"NAVBAR_ROW_STATUS_FORMAT", "Wiersze {0}-{1} z {2}"},
       {"NAVBAR_COL_STATUS_FORMAT", "Kolumny {0}-{1} z {2}"},
       {"NAVBAR_ROWS_FORMAT", "{0} wiersze(-y)"},
       {"NAVBAR_1ROW", "1 wiersz"},
       {"NAVBAR_COLUMNS_FORMAT", "{0} kolumn(y)"},
       {"NAVBAR_1COL", "1 kolumna"},
       {"NAVBAR_LEVEL_LAST", "{0} jest to ostatni(a) {1}"},
       {"NAVBAR_LEVEL_FIRST", "{0} jest to pierwszy(-a) {1}"},
       {"NAVBAR_LEVEL_LAST_GENERIC", "Zosta\u0142(a) wy\u015bwietlony(-a) ostatni(a) {0}"},
       {"NAVBAR_LEVEL_FIRST_GENERIC", "Zosta\u0142(a) wy\u015bwietlony(-a) pierwsz(a) {0}"},
       {"NAVBAR_ROW_FIRST", "Pierwszy wiersz jest wy\u015bwietlony"},
       {"NAVBAR_ROW_LAST", "Ostatni wiersz jest wy\u015bwietlony"},
       {"NAVBAR_COLUMN_FIRST", "Pierwsza kolumna jest wy\u015bwietlona"},
       {"NAVBAR_COLUMN_LAST", "Ostatnia kolumna jest wy\u015bwietlona"},
       {"NAVBAR_LEVEL_ONLY", "{0} to jedyny(-a) {1}"},

       //Select Dimension strings
       {"more", "Wi\u0119cej..."},
       {"separator", "--------------------"},

       //Find Member strings
       {"findMemberTitle", "Szukanie i wybieranie listy warto\u015bci"},
       {"select", "&Wybierz"},
       {"cancel", "&Anuluj"},
       {"member", "Element"},
       {"findFormat", "Szukaj i wybierz: {0}"},
       {"findIntroText", "Aby znale\u017a\u0107 element, prosz\u0119 wpisa\u0107 odpowiedni wyraz w polu tekstowym, po czym nacisn\u0105\u0107 przycisk 'Id\u017a'. Aby zobaczy\u0107 list\u0119 wszystkich element\u00f3w, prosz\u0119 wyczy\u015bci\u0107 pole tekstowe i nacisn\u0105\u0107 przycisk 'Id\u017a'."},
       {"results", "Wyniki"},
       {"noItems", "Nie zosta\u0142y wybrane \u017cadne elementy."},
       {"findMemberTableDesc", "W tej tabeli jest wy\u015bwietlana lista element\u00f3w wymiaru, kt\u00f3re spe\u0142niaj\u0105 kryteria wyszukiwania"},

//EXCEPTION STRINGS

       {"19000", "W widoku nie mo\u017cna wykona\u0107 \u017c\u0105danej operacji dzielenia na strony."},
       {"19001", "W widoku nie mo\u017cna  wykona\u0107 \u017c\u0105danej operacji dr\u0105\u017cenia."},
       {"19002", "W widoku nie mo\u017cna zapisa\u0107 Katalogu BI Beans."},
       {"19003", "W widoku nie mo\u017cna  wyeksportowa\u0107 danych; niepoprawne parametry zdarzenia eksportu."},
       {"19004", "W widoku nie mo\u017cna wyeksportowa\u0107 danych."},
       {"19005", "W widoku z siatk\u0105 nie mo\u017cna wype\u0142ni\u0107 strony HTML."},
       {"19006", "Formant dzielenia widoku na strony nie mo\u017ce wype\u0142ni\u0107 strony HTML."},
       {"19007", "W widoku nie mo\u017cna zapisa\u0107 Katalogu BI Beans; kontekst BI mia\u0142 warto\u015b\u0107 Null."},
       {"19008", "W macierzy nie mo\u017cna nawigowa\u0107 po wierszach b\u0105d\u017a kolumnach."},
       {"19009", "W widoku nie mo\u017cna obr\u00f3ci\u0107 warstw."},
       {"19010", "W widoku nie mo\u017cna wyeksportowa\u0107 danych; strumie\u0144 odpowiedzi serwletu by\u0142 Null."},

//ERROR STRINGS

       {"19051", "Nie mo\u017cna wype\u0142ni\u0107 obiektu CrosstabBean. Nie ustawiono dla niego obiektu ThinCrosstab"},
       {"19052", "Nie mo\u017cna wype\u0142ni\u0107 obiektu GraphBean. Nie ustawiono dla niego obiektu ThinGraph"},
       {"19053", "Nie mo\u017cna wype\u0142ni\u0107 obiektu TableBean. Nie ustawiono dla niego obiektu ThinTable"},
       {"19054", "Nie mo\u017cna wype\u0142ni\u0107 obiektu ExplorerTreeBean. Nie ustawiono dla niego obiektu ExplorerTree"},
       {"19055", "Nie mo\u017cna wype\u0142ni\u0107 obiektu ExplorerDetailBean. Nie ustawiono dla niego obiektu ThinCrosstab"},
       {"19056", "Nie mo\u017cna wype\u0142ni\u0107 obiektu ExplorerSearchBean. Nie ustawiono dla niego obiektu ExplorerSearch"},
       {"19057", "Nie mo\u017cna wype\u0142ni\u0107 obiektu ViewToolbarBean. Nie ustawiono dla niego obiektu ViewToolbar"},
       {"19058", "Nie mo\u017cna wype\u0142ni\u0107 obiektu RotateToolBean. Nie ustawiono dla niego obiektu RotateTool"},
       {"19059", "Nie mo\u017cna wype\u0142ni\u0107 obiektu ViewTypeToolBean. Nie ustawiono dla niego obiektu ViewTypeTool"},
       {"19060", "Nie mo\u017cna wype\u0142ni\u0107 obiektu SortToolBean. Nie ustawiono dla niego obiektu SortTool"},
       {"19061", "Nie mo\u017cna wype\u0142ni\u0107 obiektu FavoriteToolBean. Nie ustawiono dla niego obiektu FavoriteTool"},
       {"19062", "Nie mo\u017cna wype\u0142ni\u0107 obiektu FindMemberBean. Nie ustawiono dla niego obiektu FindMember"},
       {"19063", "Nie mo\u017cna wype\u0142ni\u0107 obiektu PrinterFriendlyViewBean. Nie ustawiono dla niego obiektu PrinterFriendlyView"},
       {"19064", "Nie mo\u017cna wype\u0142ni\u0107 obiektu PrintOptionsBean. Nie ustawiono dla niego obiektu PrintOptions"},
       {"19065", "Nie mo\u017cna wype\u0142ni\u0107 obiektu ExportOptionsBean. Nie ustawiono dla niego obiektu ExportOptions"},
       {"19066", "Nie mo\u017cna wype\u0142ni\u0107 obiektu SaveConfirmationBean. Nie ustawiono dla niego obiektu SaveConfirmation"},
       {"19067", "Nie mo\u017cna wype\u0142ni\u0107 obiektu SaveAsBean. Nie ustawiono dla niego obiektu SaveAs"},

       {"19300", "Nie uda\u0142o si\u0119 wybra\u0107 obiektu {0}."},
       {"19301", "Nie uda\u0142o si\u0119 wybra\u0107 \u015bcie\u017cki {0}."},
       {"19302", "Nie uda\u0142o si\u0119 zmieni\u0107 typu obiektu na {0}."},
       {"19303", "Nie uda\u0142o si\u0119 od\u015bwie\u017cy\u0107 zawarto\u015bci folderu."},
       {"19304", "Nie uda\u0142o si\u0119 rozwin\u0105\u0107 folderu {0}."},
       {"19305", "Nie uda\u0142o si\u0119 przeprowadzi\u0107 operacji wyszukiwania."},

       {"19350", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 drzewa Eksploratora."},
       {"19351", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 szczeg\u00f3\u0142\u00f3w Eksploratora."},
       {"19352", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 wyszukiwania przez Eksplorator."},

       {"19400", "Nie uda\u0142o si\u0119 wyszuka\u0107 ulubionych {0}."},
       {"19401", "Nie uda\u0142o si\u0119 zastosowa\u0107 ulubionych {0}."},
       {"19402", "Nie uda\u0142o si\u0119 posortowa\u0107."},
       {"19425", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 narz\u0119dzia Ulubione."},
       {"19426", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 narz\u0119dzia sortowania."},

       {"19450", "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 obiektu FindMember."},
       {"19451", "Nie uda\u0142o si\u0119 wyszuka\u0107 element\u00f3w wymiaru."},
       {"19452", "Nie uda\u0142o si\u0119 zainicjalizowa\u0107 obiektu PrinterFriendlyView."},
       {"19475", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 znajdowania elementu."},
       {"19476", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 opcji drukowania."},
       {"19477", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 widoku przyjaznego dla drukarki."},
       {"19250", "Nie uda\u0142o si\u0119 zapisa\u0107 wykresu na dysku."},
       {"19275", "Nie uda\u0142o si\u0119 wype\u0142ni\u0107 narz\u0119dzia obrotu."},
   };


   /**
    * Called by ListResourceBundle, not by application code, when it builds its key lookup for the
    * first getObject, getString or getKeys call on this bundle.
    */
   protected Object[][] getContents() {
      // Hands back the shared static array itself, with no copy, so every instance of this bundle
      // reads the same rows.
      return resources;
   }
}
