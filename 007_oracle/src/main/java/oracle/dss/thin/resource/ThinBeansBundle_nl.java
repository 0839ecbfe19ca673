/*
 * Supplies the Dutch text for the thin beans: a fixed table of key and message pairs, plus public
 * string constants that name the error and exception messages. A caller asks a ResourceBundle for
 * a key, and the ListResourceBundle base class reads the pairs from getContents and answers with
 * the matching Dutch string. Plain keys such as "go" or "rotate" are literals in the table, while
 * error entries use the constants below as keys, so a code string like "19000" is both a
 * constant's value and the lookup key. Many messages carry MessageFormat-style placeholders such
 * as {0} that the caller fills in after lookup.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * The _nl suffix is what lets ResourceBundle.getBundle pick this class for a Dutch locale when
 * asked for the ThinBeansBundle family in this package; the class adds no lookup logic of its own
 * and relies on ListResourceBundle to index the pairs that getContents returns.
 */
public class ThinBeansBundle_nl extends ListResourceBundle {
/**
 * Each code constant is a String, not a number, because it is used directly as a key in the table;
 * getString(EXC_PAGECHANGE_EVENT_FAILED) looks up the key "19000" and returns the paging failure
 * message. The table refers to the constant rather than repeating the literal, so changing a value
 * here moves the key in both places at once, but every value must stay distinct or two constants
 * would share one entry.
 */
public static final String EXC_PAGECHANGE_EVENT_FAILED             = "19000";
/**
 * Its message reports a failed drill operation on the view and takes no arguments.
 */
public static final String EXC_DRILL_EVENT_FAILED                  = "19001";
/**
 * Its message reports that the view could not save to the catalog, with no placeholder; the
 * narrower case of a missing context has its own code, EXC_SAVE_EVENT_BICONTEXT_NULL.
 */
public static final String EXC_SAVE_EVENT_FAILED                   = "19002";
/**
 * Its message says export failed because the export event carried invalid parameters, which sets
 * it apart from EXC_EXPORT_EVENT_FAILED, whose message reports only that the data could not be
 * exported.
 */
public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED        = "19003";
/**
 * Generic export failure message with no placeholder; the more specific export codes here are for
 * invalid event parameters and for a NULL servlet response stream.
 */
public static final String EXC_EXPORT_EVENT_FAILED                 = "19004";
/**
 * Pairs with a message saying GridView cannot render HTML; it takes no arguments.
 */
public static final String EXC_RENDER_GRIDVIEW_FAILED              = "19005";
/**
 * Pairs with a message saying the view's paging control cannot render HTML; no arguments.
 */
public static final String EXC_RENDER_PAGINGCONTROL_FAILED         = "19006";
/**
 * Its message names a NULL BIContext as the cause of the failed save, so it fits the case where
 * the save is refused before any catalog write.
 */
public static final String EXC_SAVE_EVENT_BICONTEXT_NULL           = "19007";
/**
 * Its message speaks of the crosstab failing to navigate through rows or columns, not of a view in
 * general.
 */
public static final String EXC_NAVIGATE_EVENT_FAILED               = "19008";
/**
 * Its message reports that the view cannot rotate its layers; rendering the rotate tool has a
 * separate code, EXC_RENDER_ROTATE_FAILED.
 */
public static final String EXC_ROTATE_EVENT_FAILED                 = "19009";
/**
 * Last of the 19000 to 19010 run; its message ties an export failure to a NULL servlet response
 * stream and takes no placeholders, so callers pass no arguments.
 */
public static final String EXC_RESPONSE_STREAM_NULL                = "19010";

//BI Beans
public static final String ERR_THINCROSSTAB_NULL                   = "19051";
/**
 * The ERR_ constants from 19051 to 19067 share one message pattern: a named bean cannot be shown
 * because its thin counterpart was not set on it. None of these messages has a placeholder, so
 * they are returned as they stand.
 */
public static final String ERR_THINGRAPH_NULL                      = "19052";
/**
 * Its message names TableBean and ThinTable, following the same pattern as the crosstab and graph
 * entries before it.
 */
public static final String ERR_THINTABLE_NULL                      = "19053";
public static final String ERR_EXPLORERTREE_NULL                   = "19054";
public static final String ERR_EXPLORERDETAIL_NULL                 = "19055";
/**
 * Its message names ExplorerSearchBean and ExplorerSearch; no arguments.
 */
public static final String ERR_EXPLORERSEARCH_NULL                 = "19056";
public static final String ERR_VIEWTOOLBAR_NULL                    = "19057";
/**
 * Its message names RotateToolBean and RotateTool; no arguments.
 */
public static final String ERR_ROTATETOOL_NULL                     = "19058";
public static final String ERR_VIEWTYPETOOL_NULL                   = "19059";
public static final String ERR_SORTTOOL_NULL                       = "19060";
/**
 * Its message names FavoriteToolBean and FavoriteTool; no arguments.
 */
public static final String ERR_FAVORITETOOL_NULL                   = "19061";
public static final String ERR_FINDMEMBER_NULL                     = "19062";
public static final String ERR_PRINTERFRIENDLYVIEW_NULL            = "19063";
/**
 * Its message names PrintOptionsBean and PrintOptions; no arguments.
 */
public static final String ERR_PRINTOPTIONS_NULL                   = "19064";
public static final String ERR_EXPORTOPTIONS_NULL                  = "19065";
public static final String ERR_SAVECONFIRMATION_NULL               = "19066";
/**
 * Closes the consecutive run; a new ERR_ code needs both a constant here and a matching pair in
 * the table, or getString throws MissingResourceException unless a parent bundle holds the key.
 */
public static final String ERR_SAVEAS_NULL                         = "19067";

/**
 * Codes from here on are not consecutive with the block above; values only need to be distinct
 * strings, since lookup is an exact string match on the key.
 */
public static final String EXC_GRAPH_DISK_SAVE_FAILED              = "19250";
/**
 * Its message reports that rendering RotateTool failed, while EXC_ROTATE_EVENT_FAILED covers the
 * rotate action itself.
 */
public static final String EXC_RENDER_ROTATE_FAILED                = "19275";

/**
 * Its message has one placeholder, {0}, so a caller formats it with a single argument; with the
 * argument "Sales" the result reads "Selecteren van object Sales is mislukt."
 */
public static final String EXC_SELECT_OBJECT_EVENT_FAILED          = "19300";
/**
 * Its message also takes one argument in {0}, placed where the path appears in the sentence.
 */
public static final String EXC_SELECT_PATH_FAILED                  = "19301";
/**
 * Takes one argument in {0}, the object type that the change was meant to switch to.
 */
public static final String EXC_FILTER_EVENT_FAILED                 = "19302";
/**
 * Its message takes no placeholder, so nothing about the failed item can be shown in the text.
 */
public static final String EXC_DELETE_EVENT_FAILED                 = "19303";
/**
 * Takes one argument in {0}, the folder that could not be expanded.
 */
public static final String EXC_EXPAND_FOLDER_EVENT_FAILED          = "19304";
/**
 * Its message takes no arguments and reports only that the search could not run.
 */
public static final String EXC_SEARCH_EVENT_FAILED                 = "19305";

/**
 * The codes 19350 to 19352 pair with render failure messages for ExplorerTree, ExplorerDetail and
 * ExplorerSearch, in that order; none takes arguments.
 */
public static final String EXC_RENDER_EXPLORER_TREE_FAILED         = "19350";
public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED       = "19351";
public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED       = "19352";

/**
 * Takes one argument in {0}, the favorite that could not be fetched; for "Top 10" the text reads
 * "Kon favoriet Top 10 niet ophalen."
 */
public static final String EXC_LOOKUP_FAVORITE_FAILED              = "19400";
/**
 * Takes one argument in {0}, the favorite that could not be applied.
 */
public static final String EXC_APPLY_FAVORITE_FAILED               = "19401";
/**
 * Its message takes no arguments, so it cannot say what was being sorted.
 */
public static final String EXC_SORT_FAILED                         = "19402";
/**
 * Render failures for the favorite and sort tools start at 19425, apart from the 19400 action
 * failures above.
 */
public static final String EXC_RENDER_FAVORITE_TOOL_FAILED         = "19425";
/**
 * Its message covers rendering SortTool, while EXC_SORT_FAILED covers the sort action itself.
 */
public static final String EXC_RENDER_SORT_TOOL_FAILED             = "19426";

/**
 * Its message reports that initializing the FindMember bean failed; no arguments.
 */
public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED       = "19450";
/**
 * Its message reports a failed search for dimension members and takes no arguments.
 */
public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED     = "19451";
/**
 * Its message reports that initializing the PrinterFriendlyView bean failed; no arguments.
 */
public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
/**
 * Render failures for FindMember, PrintOptions and PrinterFriendlyView use 19475 to 19477, apart
 * from the 19450 event failures above.
 */
public static final String EXC_RENDER_FIND_MEMBER_FAILED           = "19475";
public static final String EXC_RENDER_PRINT_OPTIONS_FAILED         = "19476";
/**
 * Last constant declared; the final row of the table uses it as its key.
 */
public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";


/**
 * Each row is a two-element {key, value} pair as ListResourceBundle requires: the key must be a
 * non-null String, and each value here is a String. Keys are case-sensitive and may hold spaces or
 * punctuation, as "Navigate Up Disabled" and ":" show, so callers must pass them exactly. Values
 * with numbered placeholders are patterns: NAVBAR_ROWCOL_STATUS_FORMAT with 1, 25, 100, 1, 10, 40
 * gives "Rijen 1-25 van 100, kolommen 1-10 van 40", and paperSize2 with 210 and 297 gives "A4
 * (210mm x 297mm)". The spaces inside "comma" and "and" are part of the values, so names joined
 * with them read "A, B en C" with no extra spacing.
 */
static final Object[][] resources={

// General
{"go","G&a naar"},
//accessibility text
{"pageDesc","Pagina wijzigen: toegangssleutel = {0}"},
{"searchDesc","Zoeken starten: toegangssleutel = {0}"},
{"filterTypeDesc", "Weergegeven objecttype wijzigen: toegangssleutel = {0}"},
{"viewTypeDesc", "Viewtype wijzigen: toegangssleutel = {0}"},
{"rotateDesc", "Indeling wijzigen: toegangssleutel = {0}"},
{"layoutMeasureDesc", "Indeling maateenheid wijzigen: toegangssleutel = {0}"},
{"favoriteDesc", "Favoriet toepassen: toegangssleutel = {0}"},
{"sortDesc", "Sortering toepassen: toegangssleutel = {0}"},
{"findMemberSearchDesc", "Leden zoeken: toegangssleutel = {0}"},
{"findMemberCancelDesc", "Zoeken leden annuleren: toegangssleutel = {0}"},
{"findMemberSelectDesc", "Lid selecteren: toegangssleutel = {0}"},

//Explorer Tree
{"view","Weergave"},
{"rootName","BI Beans catalogus"},

//ExplorerDetail
{"allTypes","Alle weergaven"},
{"typeFolder","Alleen mappen"},
{"typeCrosstab","Matrices"},
{"typeTable","Tabellen"},
{"typeGraph","Grafieken"},
{"clickOnFolder","Klik op een map om de inhoud weer te geven."},
{"chooseFolder","Kies de map waarin u uw weergave wilt opslaan."},
{"name","Naam"},
{"type","Type"},
{"modified","Laatste keer gewijzigd"},
{"modifiedBy","Voor het laatst gewijzigd door"},
{"description","Beschrijving"},
{"noItems","Er zijn geen items gevonden"},
{"selectionPrompt","Selecteer object en ..."},
{"open","Openen"},
{"delete","Verwijderen"},
{"expDetailTableDesc","in deze tabel wordt de inhoud van de huidige map weergegeven"},

//ExplorerDetail Searching
{"searchResults","Zoekresultaten"},
{"search","Zoeken"},
{"searchBy","Zoeken op"},
{"resultFormat","Resultaten: {0} bevat \"{1}\""},
{"location","Locatie"},
{"keywords","Sleutelwoorden"},
{"createdBy","Aangemaakt door"},
{"creationDate","Aanmaakdatum"},
{"expSearchTableDesc","In deze tabel wordt de lijst met items weergeven die voldoen aan uw zoekbewerking."},

//SaveAs
{"saveAs","Opslaan als"},
{"save","Opslaan"},
{"in","In"},
{"rootDisplayName","<basismap>"},
{"folderInfo","Klik op de map waarin u de weergave wilt opslaan."},

//SaveConfirmation
{"confirmation","Bevestiging"},
{"saveConfirmFormat","Weet u zeker dat u de wijzigingen wilt opslaan die u hebt aangebracht in {0}? "},
{"saveOverwriteFormat","{0} bestaat reeds. Wilt u deze vervangen? "},

// utils
{":",":"},
{"null","<NULL>"},

// tools
{"PageItems","Pagina-items"},
{"tools","Hulpmiddelen"},
{"none","Geen"},
{"hideTools","Hulpmiddelen verbergen"},
{"showTools","Hulpmiddelen weergeven"},
{"viewType","Weergave"},
{"crosstab","Matrix"},
{"table","Tabel"},
{"graph","Grafiek"},
{"rotate","Layout"},
{"move","Verplaatsen"},
{"swap","Wisselen"},
{"r_above","Boven {0}"},
{"r_below","Onder {0}"},
{"r_right","Rechts van {0}"},
{"r_left","Links van {0}"},
{"r_with","Met {0}"},
{"r_above_d","Boven {0} ({1},...)"},
{"r_below_d","Onder {0} ({1},...)"},
{"r_right_d","Rechts van {0} ({1},...)"},
{"r_left_d","Links van {0} ({1},...)"},
{"r_with_d","Met {0} ({1},...)"},
{"r_dim","{0}"},
{"r_dim_d","{0} ({1},...)"},
{"colEdge","Kolommen"},
{"rowEdge","Rijen"},
{"pageEdge","Pagina-items"},
{"seriesEdge","Reeks"},
{"groupsEdge","Groepen"},
{"with_colEdge","Met kolommen"},
{"to_colEdge","Voor kolommen"},
{"with_rowEdge","Met rijen"},
{"to_rowEdge","Voor rijen"},
{"with_pageEdge","Met pagina-items"},
{"to_pageEdge","Voor pagina-items"},
{"with_seriesEdge","Met reeksen"},
{"to_seriesEdge","Naar reeksen"},
{"with_groupsEdge","Met groepen"},
{"to_groupsEdge","Naar groepen"},
{"toolLayout","{MOVE}{PRODUCT}{TO ROWS}"},

// graph type tips
{"TIP_AREA_VERT_ABS","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_VERT_ABS_SPLIT2Y","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_VERT_PERCENT","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_VERT_STACK","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_VERT_STACK_SPLIT2Y","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_BAR_VERT_CLUST","Balken van dezelfde kleur vormen een reeks. Een cluster balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_VERT_CLUST2Y","Balken van dezelfde kleur vormen een reeks. Een cluster balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_VERT_CLUST_SPLIT2Y","Balken van dezelfde kleur vormen een reeks. Een cluster balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_VERT_PERCENT","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_VERT_STACK","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_VERT_STACK2Y","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_VERT_STACK_SPLIT2Y","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_LINE_VERT_ABS","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_VERT_ABS_2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_VERT_ABS_SPLIT2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_VERT_PERCENT","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_VERT_STACK","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_VERT_STACK_2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_VERT_STACK_SPLIT2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_HORIZ_ABS","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_HORIZ_ABS_SPLIT2Y","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_HORIZ_PERCENT","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_HORIZ_STACK","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_AREA_HORIZ_STACK_SPLIT2Y","Elk gebied is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_BAR_HORIZ_CLUST","Balken van dezelfde kleur vormen een reeks. Een cluster balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_HORIZ_CLUST2Y","Balken van dezelfde kleur vormen een reeks. Een cluster balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_HORIZ_CLUST_SPLIT2Y","Balken van dezelfde kleur vormen een reeks. Een cluster balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_HORIZ_PERCENT","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_HORIZ_STACK","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_HORIZ_STACK2Y","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_BAR_HORIZ_STACK_SPLIT2Y","Balken van dezelfde kleur vormen een reeks. Een stapel balken van elk een andere kleur vormt een groep."},
{"TIP_LINE_HORIZ_ABS","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_HORIZ_ABS_2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_HORIZ_ABS_SPLIT2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_HORIZ_PERCENT","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_HORIZ_STACK","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_HORIZ_STACK_2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_LINE_HORIZ_STACK_SPLIT2Y","Elke lijn is een reeks. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_PIE","Elk segment is een reeks. De cirkel is \u00e9\u00e9n groep."},
{"TIP_PIE_MULTI","Segmenten van dezelfde kleur vormen een reeks. Elke cirkel is een groep."},
{"TIP_PIE_BAR","Elk segment is een reeks en met de stapel balken worden details voor \u00e9\u00e9n reeks getoond. Elke balk in de stapel is een groep."},
{"TIP_RING","Elk segment is een reeks. De ring is \u00e9\u00e9n groep. "},
{"TIP_RING_MULTI","Segmenten van dezelfde kleur vormen een reeks. Elke ring is een groep."},
{"TIP_RING_BAR","Elk segment is een reeks en met de stapel balken worden details voor \u00e9\u00e9n reeks getoond. Elke balk in de stapel is een groep."},
{"TIP_POLAR","Punten van dezelfde kleur vormen een reeks."},
{"TIP_RADAR_LINE","Elke lijn is een reeks. Een groep is een set punten die zijn uitgelijnd op een straal, \u00e9\u00e9n voor elke reeks."},
{"TIP_SCATTER","Punten van dezelfde kleur vormen een reeks."},
{"TIP_SCATTER_2Y","Punten van dezelfde kleur vormen een reeks."},
{"TIP_BUBBLE","Bellen van dezelfde kleur vormen een reeks."},
{"TIP_BUBBLE_2Y","Bellen van dezelfde kleur vormen een reeks."},
{"TIP_STOCK_HILO_CLOSE","Voor een juiste weergave moeten aandelen zijn gegroepeerd in reeksen en de tijd en maateenheden in groepen. "},
{"TIP_STOCK_HILO_CLOSE_VOLUME","Voor een juiste weergave moeten aandelen zijn gegroepeerd in reeksen en de tijd en maateenheden in groepen."},
{"TIP_STOCK_OHLC_CANDLE","Voor een juiste weergave moeten aandelen zijn gegroepeerd in reeksen en de tijd en maateenheden in groepen."},
{"TIP_STOCK_OHLC_CANDLE_VOLUME","Voor een juiste weergave moeten aandelen zijn gegroepeerd in reeksen en de tijd en maateenheden in groepen."},
{"TIP_THREED_BAR","Balken van dezelfde kleur vormen een reeks. Een rij balken van elk een andere kleur vormt een groep."},
{"TIP_THREED_CUBE","Kubussen van dezelfde kleur vormen een reeks. Een rij kubussen van elk een andere kleur vormt een groep."},
{"TIP_THREED_AREA_SERIES","Elk gebied vormt een reeks. Uitgelijnde waarden van elke kleur vormen een groep."},
{"TIP_THREED_RIBBON_SERIES","Elk lint vormt een reeks. Uitgelijnde waarden van elke kleur vormen een groep."},
{"TIP_THREED_SURFACE","Uitgelijnde waarden met labels aan de linkerzijde vormen reeksen. Uitgelijnde waarden met labels aan de rechterzijde vormen groepen."},
{"TIP_POINT_LINE_VERT_ABS","Punten van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_POINT_LINE_VERT_ABS_2Y","Punten van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_POINT_LINE_VERT_ABS_SPLIT2Y","Punten van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_POINT_LINE_HORIZ_ABS","Punten van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_POINT_LINE_HORIZ_ABS_2Y","Punten van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y","Punten van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_COMBO","Balken, lijnen of gebieden van dezelfde kleur vormen reeksen. Een groep is een set verticaal uitgelijnde punten, \u00e9\u00e9n voor elke reeks."},
{"TIP_PARETO","Alle balken vormen \u00e9\u00e9n reeks. Elke balk bevindt zich in een andere groep."},
{"r_angle","Hoek"},
{"r_distance","Afstand"},
{"r_xaxis","X-as"},
{"r_yaxis","Y-as"},
{"r_size","Grootte"},
{"r_labels","Labels"},
{"r_open","Openen"},
{"r_close","Sluiten"},
{"r_high","Hoog"},
{"r_low","Laag"},
{"r_volume","Volume"},

// sort
{"sortOrder","Sorteer {REGION} op basis van {PROFIT} voor {2001} volgorde {ASCENDING}"},
{"sort","Sorteren"},
{"dateTime","Datum/tijd"},
{"hierarchy","Hi\u00ebrarchie"},
{"ascending","Oplopend"},
{"descending","Aflopend"},
{"AtoZ","A tot Z"},
{"ZtoA","Z tot A"},
{"timeAsc","Eerste tot laatste"},
{"timeDesc","Laatste tot eerste"},

// favorites
{"favorites","Favorieten"},
{"favoritesOrder","Vervang {PRODUCTS} door {MY FAVORITES}"},
{"noFavorites","Geen favorieten voor {0}"},

// export
{"export","Exporteren"},
{"exportOptions","Exportopties"},
{"exportIntro","Selecteer onderstaande opties en klik op Toepassen om de weergave te exporteren."},
{"whatFormat","Naar welk formaat wilt u exporteren?"},
{"whatToExport","Wat wilt u exporteren?"},
{"csvFormat","CSV (kommagescheiden) (*.csv)"},
{"tabFormat","Tekst (tabgescheiden) (*.txt)"},
{"currentPage","Huidige {0}"},
{"comma",", "},
{"and"," en "},
{"allPages","Alle combinaties van {0}"},
{"selectedPages","Alle combinaties van geselecteerde leden voor {0}"},

// print
{"print","Afdrukken"},
{"printOptions","Afdrukopties"},
{"printIntro","Selecteer onderstaande opties en klik op Toepassen om een afdrukbare versie van deze weergave te bekijken. Met de afdrukopdracht van de browser kunt u de pagina afdrukken."},
{"whatToPrint","Wat wilt u afdrukken?"},
{"whichPaperSize","Op welk papierformaat wilt u afdrukken?"},
{"paperSize","Papierformaat"},
{"paperSize0","Letter ({0}mm x {1}mm)"},
{"paperSize1","Legal ({0}mm x {1}mm)"},
{"paperSize2","A4 ({0}mm x {1}mm)"},
{"orientation","Afdrukstand"},
{"portrait","Staand"},
{"landscape","Liggend"},
{"orientationTip","Deze instellingen worden gebruikt voor het opmaken van de afdrukbare pagina en moeten voor een goed resultaat overeenkomen met de printerinstelling."},
{"rowsColsPerPage","Hoeveel rijen en kolommen wilt u op elke pagina afdrukken?"},
{"rows","Rijen"},
{"columns","Kolommen"},

{"ROTATE_INVALID_LAYER_PARAM","Bij het roteren is een ongeldige doellaagparameter opgehaald. Standaard wordt laag 0 gebruikt."},
{"TITLE_TEXT_NULL","De tekst van de titel kon niet worden ingesteld. De tekst mag niet NULL zijn."},
{"noData","Er zijn geen gegevens beschikbaar."},
{"DEFAULT_CROSSTAB_SUMMARY_FORMAT","Matrix met {0} aan de kolomrand en {1} aan de rijrand"},
{"DEFAULT_TABLE_SUMMARY_FORMAT","Tabel met de volgende kolommen: {0}"},

// labels
{"noDataOnEdge","geen gegevens"},

// toolbar
{"DrillToDetail","Doorlopen naar details"},
{"DrillExpand","Doorlopen/uitvouwen"},
{"DrillCollapse","Doorlopen/samenvouwen"},
{"Up","Omhoog"},
{"Down","Omlaag"},
{"Right","Rechts"},
{"Left","Links"},
{"Navigate Up","Naar boven navigeren"},
{"Navigate Up Disabled","Naar boven navigeren uitgeschakeld"},
{"Navigate Down","Naar beneden navigeren"},
{"Navigate Down Disabled","Naar beneden navigeren uitgeschakeld"},
{"Navigate Right","Naar rechts navigeren"},
{"Navigate Right Disabled","Naar rechts navigeren uitgeschakeld"},
{"Navigate Left","Naar links navigeren"},
{"Navigate Left Disabled","Naar links navigeren uitgeschakeld"},

// status bar
{"NAVBAR_ROWCOL_STATUS_FORMAT","Rijen {0}-{1} van {2}, kolommen {3}-{4} van {5}"},
{"NAVBAR_ROW_STATUS_FORMAT","Rijen {0}-{1} van {2}"},
{"NAVBAR_COL_STATUS_FORMAT","Kolommen {0}-{1} van {2}"},
{"NAVBAR_ROWS_FORMAT","{0} rijen"},
{"NAVBAR_1ROW","1 rij"},
{"NAVBAR_COLUMNS_FORMAT","{0} kolommen"},
{"NAVBAR_1COL","1 kolom"},
{"NAVBAR_LEVEL_LAST","{0} is laatste {1}"},
{"NAVBAR_LEVEL_FIRST","{0} is eerste {1}"},
{"NAVBAR_LEVEL_LAST_GENERIC","Laatste {0} is weergegeven"},
{"NAVBAR_LEVEL_FIRST_GENERIC","Eerste {0} is weergegeven"},
{"NAVBAR_ROW_FIRST","De eerste rij wordt weergegeven"},
{"NAVBAR_ROW_LAST","De laatste rij wordt weergegeven"},
{"NAVBAR_COLUMN_FIRST","De eerste kolom wordt weergegeven"},
{"NAVBAR_COLUMN_LAST","De laatste kolom wordt weergegeven"},
{"NAVBAR_LEVEL_ONLY","{0} is enige {1}"},

// find member
{"more","Meer..."},
{"separator","--------------------"},
{"findMemberTitle", "Lijst met waarden zoeken en selecteren"},
{"select","Sele&cteren"},
{"cancel","&Annuleren"},
{"member","Lid"},
{"findFormat","Zoeken en selecteren: {0}"},
{"findIntroText", "U zoekt een item op door een woord in het tekstveld in te voeren en vervolgens op de knop 'Ga naar' te klikken. Voor een lijst met alle items verwijdert u de tekst uit het zoekvak en klikt u op de knop 'Ga naar'."},
{"results", "Resultaten"},
{"noItems","Er zijn geen items geselecteerd."},
{"findMemberTableDesc","In deze tabel wordt een lijst weergegeven met de leden van de dimensie die aan uw zoekbewerking voldoen"},

// Exceptions / Errors
{EXC_PAGECHANGE_EVENT_FAILED, "De weergave kan de gevraagde pagineringsbewerking niet uitvoeren."},
{EXC_DRILL_EVENT_FAILED, "De weergave kan de gevraagde drillbewerking niet uitvoeren."},
{EXC_SAVE_EVENT_FAILED, "De weergave kan niet opslaan naar de BI Bean catalogus."},
{EXC_EXPORT_BUILDPOS_EVENT_FAILED, "De weergave kan de gegevens niet exporteren. In het export-event staan ongeldige parameters."},
{EXC_EXPORT_EVENT_FAILED, "De weergave kan de gegevens niet exporteren."},
{EXC_RENDER_GRIDVIEW_FAILED, "GridView kan HTML niet weergeven."},
{EXC_RENDER_PAGINGCONTROL_FAILED, "De pagineringsbesturing van de weergave kan HTML niet weergeven."},
{EXC_SAVE_EVENT_BICONTEXT_NULL, "De weergave kan niet opslaan naar BI Beans catalogus. De BIContext was NULL."},
{EXC_NAVIGATE_EVENT_FAILED, "De matrix kan niet door rijen of kolommen navigeren."},
{EXC_ROTATE_EVENT_FAILED, "De weergave kan de lagen niet roteren."},
{EXC_RESPONSE_STREAM_NULL, "De weergave kan de gegevens niet exporteren. De responsstream van de servlet was NULL."},

//BI Beans
{ERR_THINCROSSTAB_NULL,"Kan CrosstabBean niet weergeven. ThinCrosstab is niet ingesteld op CrosstabBean"},
{ERR_THINGRAPH_NULL,"Kan GraphBean niet weergeven. ThinGraph is niet ingesteld op GraphBean"},
{ERR_THINTABLE_NULL,"Kan TableBean niet weergeven. ThinTable is niet ingesteld op TableBean"},
{ERR_EXPLORERTREE_NULL,"Kan ExplorerTreeBean niet weergeven. ExplorerTree is niet ingesteld op ExplorerTreeBean"},
{ERR_EXPLORERDETAIL_NULL,"Kan ExplorerDetailBean niet weergeven. ThinCrosstab is niet ingesteld op ExplorerDetailBean"},
{ERR_EXPLORERSEARCH_NULL,"Kan ExplorerSearchBean niet weergeven. ExplorerSearch is niet ingesteld op ExplorerSearchBean"},
{ERR_VIEWTOOLBAR_NULL,"Kan ViewToolbarBean niet weergeven. ViewToolbar is niet ingesteld op ViewToolbarBean"},
{ERR_ROTATETOOL_NULL,"Kan RotateToolBean niet weergeven. RotateTool is niet ingesteld op RotateToolBean"},
{ERR_VIEWTYPETOOL_NULL,"Kan ViewTypeToolBean niet weergeven. ViewTypeTool is niet ingesteld op ViewTypeToolBean"},
{ERR_SORTTOOL_NULL,"Kan SortToolBean niet weergeven. SortTool is niet ingesteld op SortToolBean"},
{ERR_FAVORITETOOL_NULL,"Kan FavoriteToolBean niet weergeven. FavoriteTool is niet ingesteld op FavoriteToolBean"},
{ERR_FINDMEMBER_NULL,"Kan FindMemberBean niet weergeven. FindMember is niet ingesteld op FindMemberBean"},
{ERR_PRINTERFRIENDLYVIEW_NULL,"Kan PrinterFriendlyViewBean niet weergeven. PrinterFriendlyView is niet ingesteld op PrinterFriendlyViewBean"},
{ERR_PRINTOPTIONS_NULL,"Kan PrintOptionsBean niet weergeven. PrintOptions is niet ingesteld op PrintOptionsBean"},
{ERR_EXPORTOPTIONS_NULL,"Kan ExportOptionsBean niet weergeven. ExportOptions is niet ingesteld op ExportOptionsBean"},
{ERR_SAVECONFIRMATION_NULL,"Kan SaveConfirmationBean niet weergeven. SaveConfirmation is niet ingesteld op SaveConfirmationBean"},
{ERR_SAVEAS_NULL,"Kan SaveAsBean niet weergeven. SaveAs is niet ingesteld op SaveAsBean"},

{EXC_GRAPH_DISK_SAVE_FAILED, "Het opslaan van de grafiek op schijf is mislukt."},
{EXC_RENDER_ROTATE_FAILED, "Weergeven van RotateTool is mislukt."},

{EXC_SELECT_OBJECT_EVENT_FAILED, "Selecteren van object {0} is mislukt."},
{EXC_SELECT_PATH_FAILED, "Kan pad {0} niet selecteren."},
{EXC_FILTER_EVENT_FAILED, "Kon het objecttype niet wijzigen in {0}."},
{EXC_DELETE_EVENT_FAILED, "Kon de inhoud van de map niet vernieuwen."},
{EXC_EXPAND_FOLDER_EVENT_FAILED, "Kon de map {0} niet uitvouwen."},
{EXC_SEARCH_EVENT_FAILED, "Kon de zoekopdracht niet uitvoeren."},

{EXC_RENDER_EXPLORER_TREE_FAILED, "Weergeven van ExplorerTree is mislukt."},
{EXC_RENDER_EXPLORER_DETAIL_FAILED, "Weergeven van ExplorerDetail is mislukt."},
{EXC_RENDER_EXPLORER_SEARCH_FAILED, "Weergeven van ExplorerSearch is mislukt."},

{EXC_LOOKUP_FAVORITE_FAILED, "Kon favoriet {0} niet ophalen."},
{EXC_APPLY_FAVORITE_FAILED, "Kon favoriet {0} niet toepassen."},
{EXC_SORT_FAILED, "Kon niet sorteren."},
{EXC_RENDER_FAVORITE_TOOL_FAILED, "Weergeven van FavoriteTool is mislukt."},
{EXC_RENDER_SORT_TOOL_FAILED, "Weergeven van SortTool is mislukt."},

{EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Initialiseren van de bean FindMember is mislukt."},
{EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Zoeken van dimensieleden is mislukt."},
{EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Initialiseren van de bean PrinterFriendlyView is mislukt."},
{EXC_RENDER_FIND_MEMBER_FAILED, "Weergeven van FindMember is mislukt."},
{EXC_RENDER_PRINT_OPTIONS_FAILED, "Weergeven van PrintOptions is mislukt."},
{EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Weergeven van PrinterFriendlyView is mislukt."}

};

/**
 * The ListResourceBundle base class calls this to obtain the pairs it indexes for lookups; the
 * contents are fixed at class load, so every instance of this bundle answers with the same text.
 */
protected Object[][] getContents()
{
     // The shared static table is returned as it is, with no copy, so writing into its rows would
     // change what the base class sees. A lookup of "rotate" finds the row {"rotate","Layout"} and
     // returns "Layout"; a key absent from these rows is passed to the parent bundle if getBundle
     // set one, and otherwise ends in MissingResourceException.
     return resources;
}
}
