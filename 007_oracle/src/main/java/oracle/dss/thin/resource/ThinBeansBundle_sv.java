/*
 * Supplies Swedish texts for the thin web components by handing a fixed table of key and text
 * pairs to the standard ListResourceBundle lookup. The table mixes plain labels, tooltips and
 * MessageFormat-style patterns with numbered placeholders such as {0}. It also holds error
 * messages whose keys are the five-digit code strings stored in the public constants. A caller
 * passes a constant such as EXC_SORT_FAILED as the key, so the string "19402" selects the row
 * "Kunde inte sortera." The bundle keeps no state beyond the static table, which getContents hands
 * back on every call.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class by its _sv suffix when Swedish is requested. A key that is not
 * in the table is looked up in the parent bundle, if the loader linked one; failing that,
 * getString throws MissingResourceException.
 */
public class ThinBeansBundle_sv extends ListResourceBundle {
  /**
   * Codes 19000 to 19010 cover failures while the view handles an event or writes output. Each
   * constant is only a lookup key, and every one of them has a row under the same string in the
   * table below. For example, getString(EXC_PAGECHANGE_EVENT_FAILED) looks up "19000" and returns
   * the sentence saying the view could not carry out the paging action. None of the texts in this
   * range has a placeholder, so they can be shown exactly as returned.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
  /**
   * Its text, under "19001", says the view could not carry out the drill action.
   */
  public static final String EXC_DRILL_EVENT_FAILED = "19001";
  /**
   * Its text, under "19002", reports only that saving to the catalog failed; the case where the
   * cause is known is covered by 19007.
   */
  public static final String EXC_SAVE_EVENT_FAILED = "19002";
  /**
   * This code and 19004 share the export case. Its text, under "19003", adds that the export event
   * carried invalid parameters, while 19004 gives no cause.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
  /**
   * The generic export failure: its text says only that the view could not export data.
   */
  public static final String EXC_EXPORT_EVENT_FAILED = "19004";
  /**
   * Its text, under "19005", says GridView cannot render HTML.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
  /**
   * Its text, under "19006", says the view's paging control cannot render HTML.
   */
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
  /**
   * The more specific save failure: its text says saving is impossible because BIContext was null.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
  /**
   * Its text, under "19008", says the crosstab cannot navigate its rows or columns.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
  /**
   * Its text, under "19009", says the view cannot rotate its layers.
   */
  public static final String EXC_ROTATE_EVENT_FAILED = "19009";
  /**
   * Its text, under "19010", is a second export failure. It names the cause: the servlet response
   * stream was null.
   */
  public static final String EXC_RESPONSE_STREAM_NULL = "19010";

  /**
   * Codes 19051 to 19067 each pair a component bean with the object it needs. Every text follows
   * one pattern: the bean cannot be rendered because its counterpart has not been set on it. No
   * text in this range takes an argument.
   */
  public static final String ERR_THINCROSSTAB_NULL = "19051";
  /**
   * Its text, under "19052", says the graph bean cannot be rendered because ThinGraph was not set
   * on it.
   */
  public static final String ERR_THINGRAPH_NULL = "19052";
  public static final String ERR_THINTABLE_NULL = "19053";
  /**
   * Codes 19054 to 19056 cover the three explorer beans: tree, detail and search.
   */
  public static final String ERR_EXPLORERTREE_NULL = "19054";
  public static final String ERR_EXPLORERDETAIL_NULL = "19055";
  public static final String ERR_EXPLORERSEARCH_NULL = "19056";
  /**
   * Codes 19057 to 19061 cover the toolbar and the separate tools, that is rotate, view type, sort
   * and favorite.
   */
  public static final String ERR_VIEWTOOLBAR_NULL = "19057";
  public static final String ERR_ROTATETOOL_NULL = "19058";
  public static final String ERR_VIEWTYPETOOL_NULL = "19059";
  public static final String ERR_SORTTOOL_NULL = "19060";
  public static final String ERR_FAVORITETOOL_NULL = "19061";
  /**
   * Codes 19062 to 19065 cover the find-member, printer-friendly view, print options and export
   * options beans.
   */
  public static final String ERR_FINDMEMBER_NULL = "19062";
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
  public static final String ERR_PRINTOPTIONS_NULL = "19064";
  public static final String ERR_EXPORTOPTIONS_NULL = "19065";
  /**
   * Codes 19066 and 19067 close this range and cover the save confirmation and save-as beans.
   */
  public static final String ERR_SAVECONFIRMATION_NULL = "19066";
  public static final String ERR_SAVEAS_NULL = "19067";

  /**
   * This code and 19275 sit alone between the null-component range and the explorer range. Its
   * text says the graph could not be saved to disk.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
  /**
   * Its text, under "19275", says RotateTool could not be displayed.
   */
  public static final String EXC_RENDER_ROTATE_FAILED = "19275";

  /**
   * The explorer codes keep event failures at 19300 to 19305 and rendering failures 50 higher, at
   * 19350 to 19352. The later groups use a gap of 25 instead, as in 19400 and 19425, or 19450 and
   * 19475. This message takes one argument, the object that could not be selected. For example,
   * formatting it with "Rapport" gives "Kunde inte välja objektet Rapport."
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
  /**
   * Takes one argument, which fills {0} as the path that could not be selected.
   */
  public static final String EXC_SELECT_PATH_FAILED = "19301";
  /**
   * Takes one argument, which fills {0} as the object type that could not be set.
   */
  public static final String EXC_FILTER_EVENT_FAILED = "19302";
  /**
   * Its text, under "19303", says the folder contents could not be updated and takes no argument.
   */
  public static final String EXC_DELETE_EVENT_FAILED = "19303";
  /**
   * If this pattern is run through java.text.MessageFormat with no arguments, the {0} stays in the
   * output as it is. Callers therefore have to supply the value.
   */
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
  /**
   * Its text, under "19305", says the search could not be carried out and has no placeholder.
   */
  public static final String EXC_SEARCH_EVENT_FAILED = "19305"; 
  /**
   * Codes 19350 to 19352 report that the explorer tree, detail or search component could not be
   * displayed.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";

  /**
   * The favorite and sort codes keep event failures at 19400 to 19402 and rendering failures 25
   * higher. This text takes the favorite that could not be fetched as {0}.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
  /**
   * Takes one argument, the favorite that could not be applied.
   */
  public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
  /**
   * Its text, under "19402", says sorting failed and needs no argument.
   */
  public static final String EXC_SORT_FAILED = "19402";
  /**
   * Codes 19425 and 19426 report that the favorite tool or the sort tool could not be displayed.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
  public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";

  /**
   * The find-member and print codes keep setup and search failures at 19450 to 19452 and display
   * failures 25 higher, at 19475 to 19477. Its text says FindMember could not be initialized.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
  /**
   * Its text, under "19451", says the search for dimension members failed.
   */
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
  /**
   * Its text, under "19452", says the printer-friendly view could not be initialized.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
  /**
   * Codes 19475 to 19477 report that FindMember, PrintOptions or PrinterFriendlyView could not be
   * displayed.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477"; 

  /**
   * Each row is a two-element array of key and text. ListResourceBundle copies the rows into a map
   * on the first lookup. A later row with a repeated key replaces the earlier one, and a null key
   * or value makes that load throw NullPointerException. Patterns use MessageFormat numbering:
   * NAVBAR_ROWCOL_STATUS_FORMAT with 1, 25, 100, 1, 10, 40 gives "Rad 1-25 av 100, Kolumn 1-10 av
   * 40". Rows ending in _d take a second argument, so r_above_d with "Produkt" and "TV" gives
   * "Ovanför Produkt (TV,...)". Singular and plural forms, such as NAVBAR_1ROW and
   * NAVBAR_ROWS_FORMAT, are kept in separate rows.
   */
  static final Object[][] resources = new Object[][]
  {
     {"go", "G&å"},
     {"pageDesc", "Ändra sida: Snabbtangent = {0}"},
     {"searchDesc", "Initiera sökning: Snabbtangent = {0}"},
     {"filterTypeDesc", "Ändra visad objekttyp: Snabbtangent = {0}"},
     {"viewTypeDesc", "Ändra vytyp: Snabbtangent = {0}"},
     {"rotateDesc", "Ändra layout: Snabbtangent = {0}"},
     {"layoutMeasureDesc", "Ändra måttlayout: Snabbtangent = {0}"},

     {"favoriteDesc", "Använd favorit: Snabbtangent = {0}"},
     {"sortDesc", "Använd sortering: Snabbtangent = {0}"},

     {"findMemberSearchDesc", "Sök medlemmar: Snabbtangent = {0}"},
     {"findMemberCancelDesc", "Avbryt sökning efter medlemmar: Snabbtangent = {0}"},
     {"findMemberSelectDesc", "Välj medlem: Snabbtangent = {0}"},

     {"view", "Vy"},
     {"rootName", "BI Beans-katalogen"},
     {"allTypes", "Alla vyer"},
     {"typeFolder", "Endast mappar"},
     {"typeCrosstab", "Matriser"},
     {"typeTable", "Tabeller"},
     {"typeGraph", "Diagram"},
     {"clickOnFolder", "Klicka på en mapp så visas innehållet."},

     {"chooseFolder", "Välj en mapp där du vill spara vyn."},
     {"name", "Namn"},
     {"type", "Typ"},
     {"modified", "Senast ändrad"},
     {"modifiedBy", "Senast ändrad av"},
     {"description", "Beskrivning"},
     {"noItems", "Inga objekt hittades"},
     {"selectionPrompt", "Markera objektet och ..."},
     {"open", "Öppna"},
     {"delete", "Ta bort"},
     {"expDetailTableDesc", "Tabellen visar innehållet i den aktuella mappen"},
     {"searchResults", "Sökresultat"},
     {"search", "Sök"},
     {"searchBy", "Sök efter"},
     {"resultFormat", "Resultat: {0} som innehåller \"{1}\""},
     {"location", "Plats"},
     {"keywords", "Nyckelord"},
     {"createdBy", "Skapad av"},
     {"creationDate", "Skapad den"},
     {"expSearchTableDesc", "Tabellen visar listan med objekt som uppfyller sökkriterierna"},
     {"saveAs", "Spara som"},
     {"save", "Spara"},
     {"in", "I"},
     {"rootDisplayName", "<rotmappen>"},

     {"folderInfo", "Klicka på mappen där du vill spara vyn."},

     {"confirmation", "Bekräftelse"},
     {"saveConfirmFormat", "Är du säker på att du vill spara ändringarna av {0}?"},
     {"saveOverwriteFormat", "{0} finns redan. Vill du ersätta den?"},


     {":", ":"},
     {"null", "<null>"},
     {"PageItems", "Sidobjekt"},

     {"tools", "Verktyg"},
     {"none", "Inget"},
     {"hideTools", "Dölj verktyg"},
     {"showTools", "Visa verktyg"},

     {"viewType", "Vy"},
     {"crosstab", "Matris"},
     {"table", "Tabell"},
     {"graph", "Diagram"},

     {"rotate", "Layout"},
     {"move", "Flytta"},
     {"swap", "Byt plats"},

     {"r_above", "Ovanför {0}"},
     {"r_below", "Under {0}"},
     {"r_right",  "Till höger om {0}"},
     {"r_left", "Till vänster om {0}"},
     {"r_with", "Med {0}"},
     {"r_above_d", "Ovanför {0} ({1},...)"},
     {"r_below_d", "Under {0} ({1},...)"},
     {"r_right_d",  "Höger om {0} ({1},...)"},
     {"r_left_d", "Vänster om {0} ({1},...)"},
     {"r_with_d", "Med {0} ({1},...)"},
     {"r_dim", "{0}"},
     {"r_dim_d", "{0} ({1},...)"},

     {"colEdge", "Kolumner"},
     {"rowEdge", "Rader"},
     {"pageEdge", "Sidobjekt"},
     {"seriesEdge", "Serier"},
     {"groupsEdge", "Grupper"},

     {"with_colEdge", "Med kolumner"},
     {"to_colEdge", "Till kolumner"},
     {"with_rowEdge", "Med rader"},
     {"to_rowEdge", "Till rader"},
     {"with_pageEdge", "Med sidobjekt"},
     {"to_pageEdge", "Till sidobjekt"},
     {"with_seriesEdge", "Med serier"},
     {"to_seriesEdge", "Till serier"},
     {"with_groupsEdge", "Med grupper"},
     {"to_groupsEdge", "Till grupper"},

     {"toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},

     {"TIP_AREA_VERT_ABS", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_VERT_ABS_SPLIT2Y", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_VERT_PERCENT", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_VERT_STACK", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_VERT_STACK_SPLIT2Y", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_BAR_VERT_CLUST", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_VERT_CLUST2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_VERT_CLUST_SPLIT2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_VERT_PERCENT", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_VERT_STACK", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_VERT_STACK2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_VERT_STACK_SPLIT2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_LINE_VERT_ABS", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_VERT_ABS_2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_VERT_ABS_SPLIT2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_VERT_PERCENT", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_VERT_STACK", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_VERT_STACK_2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_VERT_STACK_SPLIT2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},

     {"TIP_AREA_HORIZ_ABS", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_HORIZ_ABS_SPLIT2Y", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_HORIZ_PERCENT", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_HORIZ_STACK", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_AREA_HORIZ_STACK_SPLIT2Y", "Varje yta är en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_BAR_HORIZ_CLUST", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_HORIZ_CLUST2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_HORIZ_PERCENT", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_HORIZ_STACK", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_HORIZ_STACK2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_BAR_HORIZ_STACK_SPLIT2Y", "Staplar med samma färg utgör en serie. En uppsättning staplar, en av var färg, utgör en grupp."},
     {"TIP_LINE_HORIZ_ABS", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_HORIZ_ABS_2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_HORIZ_ABS_SPLIT2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_HORIZ_PERCENT", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_HORIZ_STACK", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_HORIZ_STACK_2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_LINE_HORIZ_STACK_SPLIT2Y", "Varje linje utgör en serie. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},

     {"TIP_PIE", "Varje sektor är en serie. Cirkeln är en grupp."},
     {"TIP_PIE_MULTI", "Sektorer med samma färg utgör en serie. Varje cirkel är en grupp."},
     {"TIP_PIE_BAR", "Varje sektor är en serie, och traven med staplar visar detaljinformation för en serie. Varje stapel i traven är en grupp."},
     {"TIP_RING", "Varje sektor är en serie. Ringen är en grupp."},
     {"TIP_RING_MULTI", "Sektorer med samma färg utgör en serie. Varje ring är en grupp."},
     {"TIP_RING_BAR", "Varje sektor är en serie, och traven med staplar visar detaljinformation för en serie. Varje stapel i traven är en grupp."},
     {"TIP_POLAR", "Punkter med samma färg utgör en serie."},
     {"TIP_RADAR_LINE", "Varje linje är en serie. En grupp är en uppsättning punkter justerade mot en radie, en för varje serie."},
     {"TIP_SCATTER", "Punkter med samma färg utgör en serie."},
     {"TIP_SCATTER_2Y", "Punkter med samma färg utgör en serie."},
     {"TIP_BUBBLE", "Bubblor med samma färg utgör en serie."},
     {"TIP_BUBBLE_2Y", "Bubblor med samma färg utgör en serie."},
     {"TIP_STOCK_HILO_CLOSE", "För att visningen ska bli korrekt ska aktiekurserna vara i serier, medan tid och mått ska vara i grupper."},
     {"TIP_STOCK_HILO_CLOSE_VOLUME", "För att visningen ska bli korrekt ska aktiekurserna vara i serier, medan tid och mått ska vara i grupper."},
     {"TIP_STOCK_OHLC_CANDLE", "För att visningen ska bli korrekt ska aktiekurserna vara i serier, medan tid och mått ska vara i grupper."},
     {"TIP_STOCK_OHLC_CANDLE_VOLUME", "För att visningen ska bli korrekt ska aktiekurserna vara i serier, medan tid och mått ska vara i grupper."},
     {"TIP_THREED_BAR", "Staplar med samma färg utgör en serie. En rad med staplar, en av var färg, utgör en grupp."},
     {"TIP_THREED_CUBE", "Kuber med samma färg utgör en serie. En rad med kuber, en av var färg, utgör en grupp."},
     {"TIP_THREED_AREA_SERIES", "Varje yta utgör en serie. Justerade värden, ett av var färg, utgör en grupp."},
     {"TIP_THREED_RIBBON_SERIES", "Varje band utgör en serie. Justerade värden, ett av var färg, utgör en grupp."},
     {"TIP_THREED_SURFACE", "Värden justerade med etiketter längs vänsterkanten utgör serier. Värden justerade med etiketter längs högerkanten utgör grupper."},
     {"TIP_POINT_LINE_VERT_ABS", "Punkter med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_POINT_LINE_VERT_ABS_2Y", "Punkter med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Punkter med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_POINT_LINE_HORIZ_ABS", "Punkter med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_POINT_LINE_HORIZ_ABS_2Y", "Punkter med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Punkter med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_COMBO", "Staplar, linjer eller ytor med samma färg utgör serier. En grupp är en uppsättning vertikalt justerade punkter, en för varje serie."},
     {"TIP_PARETO", "Alla staplar utgör en serie. Varje stapel är i en egen grupp."},


     {"r_angle", "Vinkel"},
     {"r_distance",  "Avstånd"},
     {"r_xaxis", "X-axel"},
     {"r_yaxis", "Y-axel"},
	 {"r_size", "Storlek"},
	 {"r_labels", "Etiketter"},

     // Additional labels
     {"r_open",  "Öppning"},
     {"r_close",  "Stängning"},
     {"r_high",  "Hög"},
     {"r_low",  "Låg"},
     {"r_volume",  "Volym"},

     {"sortOrder", "Sortera {REGION} efter {PROFIT} for {2001} i {ASCENDING} ordning"},
     {"sort", "Sortera"},

     {"dateTime", "Datum/Tid"},
     {"hierarchy", "Hierarki"},

     {"ascending", "Stigande"},
     {"descending", "Fallande"},

     {"AtoZ", "A till Ö"},
     {"ZtoA", "Ö till A"},

     {"timeAsc", "Tidigaste till senaste"},
     {"timeDesc", "Senaste till tidigaste"},

     {"favorites", "Favoriter"},
     {"favoritesOrder", "Ersätt {PRODUCTS} med {MY FAVORITES}"},
     {"noFavorites", "Inga favoriter för {0}"},

     {"export", "Exportera"},
     {"exportOptions", "Exportalternativ"},
     {"exportIntro", "Markera alternativ nedan och klicka på Använd för att exportera vyn."},
     {"whatFormat","Vilket format vill du exportera till?"},
     {"whatToExport", "Vad vill du exportera?"},
     {"csvFormat", "CSV (kommaavgränsad) (*.csv)"},
     {"tabFormat", "Text (tabbavgränsad) (*.txt)"},
     {"currentPage", "Aktuell {0}"},
     {"comma", ", "},
     {"and", " och "},
     {"allPages", "Alla kombinationer av {0}"},
     {"selectedPages", "Alla kombinationer av valda medlemmar för {0}"},

     {"print","Skriv ut"},
     {"printOptions", "Utskriftsalternativ"},
     {"printIntro", "Välj alternativ nedan och klicka på Använd så visas en version av vyn som går att skriva ut. Skriv sedan ut sidan med hjälp av kommandot Skriv ut i din läsare."},
     {"whatToPrint", "Vad vill du skriva ut?"},
     {"whichPaperSize", "Vilket pappersformat ämnar du skriva ut på?"},
     {"paperSize", "Pappersformat"},
     {"paperSize0", "US Letter ({0}mm x {1}mm)"},
     {"paperSize1", "US Legal ({0}mm x {1}mm)"},
     {"paperSize2", "A4 ({0}mm x {1}mm)"},
     {"orientation", "Riktning"},
     {"portrait", "Stående"},
     {"landscape", "Liggande"},
     {"orientationTip", "De här inställningarna används för att formatera sidan för utskrift. Kontrollera att de stämmer med skrivarens inställningar."},
     {"rowsColsPerPage", "Hur många rader och kolumner vill du skriva ut på varje sida?"},
     {"rows", "Rader"},
     {"columns", "Kolumner"},
     {"ROTATE_INVALID_LAYER_PARAM", "Rotatera mottog en otillåten målskiktparameter. Använder standardskikt 0"},
     {"TITLE_TEXT_NULL", "Kunde inte ställa in rubriktexten. Texten kan inte vara null."},

     {"noData", "Inga data tillgängliga"},
     {"DEFAULT_CROSSTAB_SUMMARY_FORMAT" , "Matris med {0} på kolumnkanten och {1} på radkanten"},
     {"DEFAULT_TABLE_SUMMARY_FORMAT" , "Tabell med följande kolumner: {0}"},
     {"noDataOnEdge", "inga data"},
     // drill menu
     {"DrillToDetail", "Visa detaljer"},
     {"DrillExpand" , "Detaljvisning - Expandera"},
     {"DrillCollapse", "Detaljvisning - Komprimera"},

     // Matrix navigate buttons
     {"Up", "Uppåt"},
     {"Down", "Nedåt"},
     {"Right", "Höger"},
     {"Left", "Vänster"},
     {"Navigate Up", "Navigera uppåt"},
     {"Navigate Up Disabled", "Navigera uppåt avaktiverat"},
     {"Navigate Down", "Navigera nedåt"},
     {"Navigate Down Disabled", "Navigera nedåt avaktiverat"},
     {"Navigate Right", "Navigera åt höger"},
     {"Navigate Right Disabled", "Navigera åt höger avaktiverat"},
     {"Navigate Left", "Navigera åt vänster"},
     {"Navigate Left Disabled", "Navigera åt vänster avaktiverat"},
    // matrix header
     {"NAVBAR_ROWCOL_STATUS_FORMAT", "Rad {0}-{1} av {2}, Kolumn {3}-{4} av {5}"},
     {"NAVBAR_ROW_STATUS_FORMAT", "Rad {0}-{1} av {2}"},
     {"NAVBAR_COL_STATUS_FORMAT", "Kolumn {0}-{1} av {2}"},
     {"NAVBAR_ROWS_FORMAT", "{0} rader" },
     {"NAVBAR_1ROW" , "1 rad"},
     {"NAVBAR_COLUMNS_FORMAT", "{0} kolumner"},
     {"NAVBAR_1COL" , "1 kolumn"},
     {"NAVBAR_LEVEL_LAST", "{0} är den sista {1}"},
     {"NAVBAR_LEVEL_FIRST", "{0} är den första {1}"},
     {"NAVBAR_LEVEL_LAST_GENERIC", "Den sista {0} har visats"},
     {"NAVBAR_LEVEL_FIRST_GENERIC" ,"Den första {0} har visats"},
     {"NAVBAR_ROW_FIRST", "Den första raden visas"},
     {"NAVBAR_ROW_LAST", "Den sista raden visas"},
     {"NAVBAR_COLUMN_FIRST", "Den första kolumnen visas"},
     {"NAVBAR_COLUMN_LAST", "Den sista kolumnen visas"},
     {"NAVBAR_LEVEL_ONLY",  "{0} är den enda {1}"},


     {"more", "Mer..."},
     {"separator", "--------------------"},

     {"findMemberTitle", "Sök och välj värdelista"},
     {"select", "V&älj"},
     {"cancel", "&Avbryt"},

     {"member", "Medlem"},
     {"findFormat", "Sök och välj: {0}"},
     {"findIntroText", "Du söker efter ett objekt genom att skriva ett ord i textfältet och klicka på knappen \"Gå\". Vill du se en lista med alla objekt tömmer du sökrutan och klickar på knappen \"Gå\"."},
     {"results", "Resultat"},
     {"noItems", "Inga objekt har markerats."},
     {"findMemberTableDesc", "Tabellen visar en lista med dimensionsmedlemmar som uppfyller sökkriterierna"},

     {"19000", "Vyn kunde inte utföra växlingsåtgärden."},
     {"19001", "Vyn kunde inte utföra granskningsåtgärden."},
     {"19002", "Vyn kunde inte spara i BI Beans-katalogen"},
     {"19003", "Vyn kunde inte exportera data. Ogiltiga parametrar i exporthändelsen."},
     {"19004", "Vyn kunde inte exportera data."},
     {"19005", "GridView kan inte visa HTML."},
     {"19006", "Vyns växlingskontroll kan inte visa HTML."},
     {"19007", "Vyn kan inte spara i BI Beans-katalogen. BIContext var null."},
     {"19008", "Matrisen kan inte navigera raderna eller kolumnerna."},
     {"19009", "Vyn kan inte rotera skikten."},
     {"19010", "Vyn kan inte exportera data. Servletens svarsflöde var null."},

     {"19051", "Kan inte återge CrosstabBean. ThinCrosstab har inte ställts in för CrosstabBean"},
     {"19052", "Kan inte återge GraphBean. ThinGraph har inte ställts in för GraphBean"},
     {"19053", "Kan inte återge TableBean. ThinTable har inte ställts in för TableBean"},
     {"19054", "Kan inte återge ExplorerTreeBean. ExplorerTree har inte ställts in för ExplorerTreeBean"},
     {"19055", "Kan inte återge ExplorerDetailBean. ThinCrosstab har inte ställts in för ExplorerDetailBean"},
     {"19056", "Kan inte återge ExplorerSearchBean. ExplorerSearch har inte ställts in för ExplorerSearchBean"},

     {"19057", "Kan inte återge ViewToolbarBean. ViewToolbar har inte ställts in för ViewToolbarBean"},
     {"19058", "Kan inte återge RotateToolBean. RotateTool har inte ställts in för RotateToolBean"},
     {"19059", "Kan inte återge ViewTypeToolBean. ViewTypeTool har inte ställts in för ViewTypeToolBean"},
     {"19060", "Kan inte återge SortToolBean. SortTool har inte ställts in för SortToolBean"},

     {"19061", "Kan inte återge FavoriteToolBean. FavoriteTool har inte ställts in för FavoriteToolBean"},
     {"19062", "Kan inte återge FindMemberBean. FindMember har inte ställts in för FindMemberBean"},
     {"19063", "Kan inte återge PrinterFriendlyViewBean. PrinterFriendlyView har inte ställts in för PrinterFriendlyViewBean"},
     {"19064", "Kan inte återge PrintOptionsBean. PrintOptions har inte ställts in för PrintOptionsBean"},
     {"19065", "Kan inte återge ExportOptionsBean. ExportOptions har inte ställts in för ExportOptionsBean"},

     {"19066", "Kan inte återge SaveConfirmationBean. SaveConfirmation har inte ställts in för SaveConfirmationBean"},
     {"19067", "Kan inte återge SaveAsBean. SaveAs har inte ställts in för SaveAsBean"},

     {"19300", "Kunde inte välja objektet {0}."},
     {"19301", "Kunde inte välja sökvägen {0}."},
     {"19302", "Kunde inte ändra objekttypen till {0}."},
     {"19303", "Kunde inte uppdatera mappens innehåll."},
     {"19304", "Kunde inte expandera mappen {0}."}, // param is path
     {"19305", "Kunde inte utföra sökningen."},
     {"19350", "ExplorerTree kunde inte visas."},
     {"19351", "ExplorerDetail kunde inte visas."},
     {"19352", "ExplorerSearch kunde inte visas."},

     {"19400", "Kunde inte hämta favoriten {0}."},
     {"19401", "Kunde inte använda favoriten {0}."},
     {"19402", "Kunde inte sortera."},
     {"19425", "FavoriteTool kunde inte visas."},
     {"19426", "SortTool kunde inte visas."},

     {"19450", "Kunde inte initiera FindMember."},
     {"19451", "Kunde inte söka efter dimensionsmedlemmar."},
     {"19452", "Kunde inte initiera PrinterFriendlyView."},
     {"19475", "FindMember kunde inte visas."},
     {"19476", "PrintOptions kunde inte visas."},
     {"19477", "PrinterFriendlyView kunde inte visas."},

     {"19250", "Kunde inte spara diagrammet på disken."},
     {"19275", "RotateTool kunde inte visas."},


   };


   /**
    * ListResourceBundle calls this to build its lookup map. It returns the shared static array
    * itself, so every instance of this bundle reads the same rows. Because the base class copies
    * the rows into its own map, a lookup after loading does not read this array again.
    */
   protected Object[][] getContents()
   {
     // The array is filled by a static initializer, so it is complete before any instance exists.
     // The map the base class builds from it never sees a partly filled table.
     return resources;
   }
}
