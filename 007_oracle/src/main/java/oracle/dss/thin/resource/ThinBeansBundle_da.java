/*
 * Supplies the Danish text for a set of report views, explorer screens, toolbar tools, graph
 * tooltips and print and export dialogs through the standard ListResourceBundle mechanism.
 * ResourceBundle calls getContents, which hands back one static table of {key, value} pairs, and
 * builds its key index from that table. Most keys are plain strings such as "pageDesc" or
 * "NAVBAR_1ROW". Error messages are keyed by numeric IDs, declared as public String constants so
 * that throwing code and the table use the same key. The class keeps no per-instance state.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

// Property resources for locale Danish
public class ThinBeansBundle_da extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it builds its lookup, so callers should go through
   * getString or getObject rather than calling it. It returns the static array itself, not a copy,
   * so wording changes belong in the array literal below, not in code that edits the returned
   * rows.
   */
  protected Object[][] getContents() {
    // The field is static final and set by the class's static initializer, which finishes before
    // any instance method can run, so this never returns null.
    return resources;
  }
  
  /**
   * IDs 19000 to 19010 cover failures of view events and view rendering. The string value, not the
   * field name, is the key in the resources table. These are compile-time constants, so Java
   * copies their values into any class that uses them; changing a value here means recompiling
   * those classes, or they will keep asking for the old key. None of the messages in this block
   * has a placeholder, so callers pass no arguments.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
  /**
   * Its message says the view could not carry out the requested drill operation. It is separate
   * from the "Drill..." label keys, which only name the drill actions.
   */
  public static final String EXC_DRILL_EVENT_FAILED = "19001";
  /**
   * This is the general save failure. Use EXC_SAVE_EVENT_BICONTEXT_NULL instead when the save
   * cannot proceed because the context object is missing, since that message names the cause.
   */
  public static final String EXC_SAVE_EVENT_FAILED = "19002";
  /**
   * Export has three codes. This one says the export event carried invalid parameters.
   * EXC_EXPORT_EVENT_FAILED is the general export failure. EXC_RESPONSE_STREAM_NULL is for a
   * missing servlet response stream.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
  public static final String EXC_EXPORT_EVENT_FAILED = "19004";
  /**
   * Both this code and the next report that HTML could not be rendered. This one names the grid
   * view; the next names the view's paging control, so pick the one for the part whose rendering
   * failed.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
  /**
   * Its message adds that the context was NULL. That lets a catalog save failure caused by a
   * missing context be told apart from the general failure in 19002.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
  /**
   * The message names the crosstab specifically and says it could not move through rows or
   * columns. The row and column paging labels and status formats are kept under separate "Navigate
   * ..." and "NAVBAR_" keys.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
  /**
   * The message reports that the view could not rotate layers. A bad target layer parameter is
   * handled by the string key ROTATE_INVALID_LAYER_PARAM instead, whose text says layer 0 is used
   * as the default.
   */
  public static final String EXC_ROTATE_EVENT_FAILED="19009";
  /**
   * Its message says the export stopped because the servlet response stream was NULL. That is the
   * condition to report before any data is written.
   */
  public static final String EXC_RESPONSE_STREAM_NULL="19010";
    
  /**
   * IDs 19051 to 19067 report that a bean cannot render because its thin component was never set
   * on it. Each message follows the pattern "cannot render X; Y not set on X" and takes no
   * arguments. Throw the one matching the bean whose component reference is missing at render
   * time.
   */
  public static final String ERR_THINCROSSTAB_NULL = "19051";
  /**
   * Graph and table counterparts of the crosstab code. Their messages name the graph bean and the
   * table bean respectively.
   */
  public static final String ERR_THINGRAPH_NULL = "19052";
  public static final String ERR_THINTABLE_NULL = "19053";
  /**
   * The three explorer codes, 19054 to 19056, cover the tree, the detail list and the search
   * panel. Each matches one of the rendering-failure codes 19350 to 19352 further down.
   */
  public static final String ERR_EXPLORERTREE_NULL = "19054";
  public static final String ERR_EXPLORERDETAIL_NULL = "19055";
  public static final String ERR_EXPLORERSEARCH_NULL = "19056";
  /**
   * The toolbar code comes first, followed by the individual tools it can host: rotate, view type,
   * sort and favorites, at 19058 to 19061.
   */
  public static final String ERR_VIEWTOOLBAR_NULL = "19057";
  public static final String ERR_ROTATETOOL_NULL = "19058";
  public static final String ERR_VIEWTYPETOOL_NULL = "19059";
  public static final String ERR_SORTTOOL_NULL = "19060";
  public static final String ERR_FAVORITETOOL_NULL = "19061";
  /**
   * Find member, printer-friendly view, print options, export options, save confirmation and
   * save-as each have their own code, from 19062 to 19067, in the same unset-component pattern.
   */
  public static final String ERR_FINDMEMBER_NULL = "19062";
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
  public static final String ERR_PRINTOPTIONS_NULL = "19064";
  public static final String ERR_EXPORTOPTIONS_NULL = "19065";
  public static final String ERR_SAVECONFIRMATION_NULL = "19066";
  public static final String ERR_SAVEAS_NULL = "19067";
  
  /**
   * The only graph-specific message. It says saving the graph to disk failed and takes no
   * arguments.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
  /**
   * Covers a failure while the rotate tool is rendering. ERR_ROTATETOOL_NULL (19058) covers the
   * earlier case where the tool was never set.
   */
  public static final String EXC_RENDER_ROTATE_FAILED = "19275";
  
  /**
   * Explorer event failures, 19300 to 19305. The messages for select object, select path, filter
   * and expand folder each have a {0} slot for the object, path, object type or folder involved.
   * Callers must supply that value, or the slot stays unfilled.
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300"; // Select Object Event
  public static final String EXC_SELECT_PATH_FAILED = "19301"; // Select Path
  public static final String EXC_FILTER_EVENT_FAILED = "19302"; // Filter
  /**
   * The Danish message for a failed delete says the folder contents could not be refreshed, and it
   * takes no argument.
   */
  public static final String EXC_DELETE_EVENT_FAILED = "19303"; // Delete
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304"; // Expand Folder
  /**
   * Like delete, the search failure message has no placeholder.
   */
  public static final String EXC_SEARCH_EVENT_FAILED = "19305"; // Search
  
  /**
   * Rendering failures for the explorer tree, detail and search views. None of them takes an
   * argument.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350"; // Explorer Tree
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";	// Explorer Detail
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352"; // Explorer Search
  
  /**
   * Both favorite messages take the favorite as {0}: one for a failed lookup, one for a failed
   * apply. The sort failure that follows takes none.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";	// Lookup Favorite
  public static final String EXC_APPLY_FAVORITE_FAILED = "19401"; // Apply Favorite
  public static final String EXC_SORT_FAILED = "19402"; // Sort
  
  /**
   * Failures during rendering of the favorite and sort tools. They are separate from
   * ERR_FAVORITETOOL_NULL and ERR_SORTTOOL_NULL, which report a tool that was never set.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425"; // Favorite Tool
  public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426"; // Sort Tool
  
  /**
   * Failures while setting up the find-member and printer-friendly view beans, or while searching
   * for dimension members. No message in this group has a placeholder.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450"; // Initialize Find Member Event
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451"; // Search Find Member Event
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452"; // Initialize Printer Friendly Event
  
  /**
   * Rendering failures for find member, print options and printer-friendly view. They are numbered
   * in their own run, apart from the event failures at 19450 to 19452.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475"; // Find Member
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476"; // Print Options
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477"; // Printer-Friendly View

  /**
   * Each row is a two-element pair: a String key, then its Danish value. ListResourceBundle
   * rejects a null key or value with a NullPointerException when it builds its lookup. Keys are
   * matched exactly and may contain spaces, as in "Navigate Up"; "null" here is an ordinary
   * four-letter key. Numbered placeholders such as {0} and {1} are filled in by whoever formats
   * the text, so a translation must keep every placeholder that its callers supply. The rows at
   * the end are keyed by the ID constants above, so each code and its message always share one
   * value.
   */
  static final Object[][] resources =  
  {
  	// action descriptions start
    { "go", "G&å" },	
    { "pageDesc", "Skift side: Adgangsnøgle = {0}" },
    { "searchDesc", "Initiér søgning: Adgangsnøgle = {0}" },
    { "filterTypeDesc", "Skift vist objekttype: Adgangsnøgle = {0}" },
	{ "viewTypeDesc", "Skift visningstype: Adgangsnøgle = {0}" },
	{ "rotateDesc", "Skift layout: Adgangsnøgle = {0}" },
	{ "layoutMeasureDesc", "Skift mållayout: Adgangsnøgle = {0}" },
	{ "favoriteDesc", "Anvend favorit: Adgangsnøgle = {0}" },
	{ "sortDesc", "Anvend sortering: Adgangsnøgle = {0}" },
	{ "findMemberSearchDesc", "Søg efter medlemmer: Adgangsnøgle = {0}" },
	{ "findMemberCancelDesc", "Annullér søgning efter medlemmer: Adgangsnøgle = {0}" },
	{ "findMemberSelectDesc", "Vælg medlemmer: Adgangsnøgle = {0}" },
	// action descriptions end
	
    { "view", "Vis" },
	
	// search tool options
	{"rootName", "BI Beans-katalog"},
	{"allTypes","Alle views"},
	{"typeFolder", "Kun mapper"},
	{"typeCrosstab", "Krydstabuleringer"},
	{"typeTable", "Tabeller"},
	{"typeGraph", "Diagrammer"},
	{"clickOnFolder","Klik på mappe for at få vist indhold."},
	{"chooseFolder", "Vælg mappe, som du vil gemme viewet i."},
	
	// Explorer bundles
	{"name", "Navn"},
	{"type", "Type"},
	{"modified", "Sidst ændret"},
	{"modifiedBy", "Sidst ændret af"},
	{"description", "Beskrivelse"},
	{"noItems","Ingen elementer fundet"},
	{"selectionPrompt","Vælg objekt og ..."},
	{"open","Åbn"},
	{"delete","Slet"},	
	{"expDetailTableDesc", "Denne tabel viser indeholdet af den aktuelle mappe"},
	{"searchResults","Søgeresultater"},
	{"search","Søg"},
	{"searchBy","Søg efter"},
	{"resultFormat","Resultater: {0} Der indeholder \"{1}\""},
	{"location", "Lokation"},
	{"keywords", "Søgeord"},
	{"createdBy", "Oprettet af"},
	{"creationDate", "Oprettelsesdato"},
	{"expSearchTableDesc", "Denne tabel viser de elementer, der opfylder søgekriterierne"},
	
	// Save As Bean options
	{"saveAs","Gem som"},
	{"save","Gem"},
	{"in","I"},
	{"rootDisplayName", "<Rodmappe>"},
	{"folderInfo", "Klik på den mappe, som du vil gemme viewet i"},
	{"confirmation", "Bekræftelse"},
	{"saveConfirmFormat","Er du sikker på, at du vil gemme de ændringer, som du har foretaget af {0}? "},
	{"saveOverwriteFormat", "{0} findes allerede. Vil du erstatte den? "},
	
    { ":", ":" },
    { "null", "<NULL>" },
    { "PageItems", "Sideelementer" },
	
	//ViewToolBar	tool-groups
    { "tools", "Værktøjer" },
	{ "none", "Ingen" },
	// ViewTypeTool
    { "hideTools", "Skjul værktøjer" },
    { "showTools", "Vis værktøjer" },
    { "viewType", "Vis" },
	{ "crosstab", "Krydstabulering" },
	{ "table", "Tabel" },
	{ "graph", "Diagram" },
					
	// RotateTool
	{ "rotate", "Layout" },
	{ "move", "Flyt" },
	{ "swap", "Udskift" },
	{ "r_above", "Oven over {0}" },
	{ "r_below", "Under {0}" },
	{ "r_right", "Til højre for {0}" },
	{ "r_left", "Til venstre for {0}" },
	{ "r_with", "Med {0}" },
	{ "r_above_d", "Over {0} ({1},...)" },
	{ "r_below_d", "Under {0} ({1},...)" },
	{ "r_right_d", "Til højre for {0} ({1},...)" },
	{ "r_left_d", "Til venstre for {0} ({1},...)" },
	{ "r_with_d", "Med {0} ({1},...)" },
	{ "r_dim", "{0}" },
	{ "r_dim_d", "{0} ({1},...)" },
	
	
	// Axis Names
	{ "colEdge", "Kolonner" },
	{ "rowEdge", "Rækker" },
	{ "pageEdge", "Sideelementer" },
	{ "seriesEdge", "Serier" },
	{ "groupsEdge", "Grupper" },

	{ "with_colEdge", "Med kolonner" },
	{ "to_colEdge", "Til kolonner" },
	{ "with_rowEdge", "Med rækker" },
	{ "to_rowEdge", "Til rækker" },
	{ "with_pageEdge", "Med sideelementer" },
	{ "to_pageEdge", "Til sideelementer" },
	{ "with_seriesEdge", "Med serier" },
	{ "to_seriesEdge", "Til serier" },
	{ "with_groupsEdge", "Med grupper" },
	{ "to_groupsEdge", "Til grupper" },

	// Tool Descriptions
	{ "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},

	// AREA Tool Tips

	{ "TIP_AREA_VERT_ABS", "Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_AREA_VERT_ABS_SPLIT2Y","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	{ "TIP_AREA_VERT_PERCENT","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	{"TIP_AREA_VERT_STACK","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{"TIP_AREA_VERT_STACK_SPLIT2Y","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	// BAR Tool Tips

	{ "TIP_BAR_VERT_CLUST","Søjler af samme farve danner en serie. En klynge søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_VERT_CLUST2Y","Søjler af samme farve danner en serie. En klynge søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_VERT_CLUST_SPLIT2Y","Søjler af samme farve danner en serie. En klynge søjler, en af hver farve, danner en gruppe."},

	{ "TIP_BAR_VERT_PERCENT","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},

	{ "TIP_BAR_VERT_STACK","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_VERT_STACK2Y","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_VERT_STACK_SPLIT2Y","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},

	// LINE Tool Tips

	{ "TIP_LINE_VERT_ABS","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_VERT_ABS_2Y", "Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_VERT_ABS_SPLIT2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	{ "TIP_LINE_VERT_PERCENT","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	{ "TIP_LINE_VERT_STACK","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_VERT_STACK_2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_VERT_STACK_SPLIT2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	// Horizontal areas, bars and lines

	{ "TIP_AREA_HORIZ_ABS","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_AREA_HORIZ_ABS_SPLIT2Y","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_AREA_HORIZ_PERCENT","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_AREA_HORIZ_STACK","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_AREA_HORIZ_STACK_SPLIT2Y","Hvert område er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	{ "TIP_BAR_HORIZ_CLUST","Søjler af samme farve danner en serie. En klynge søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_HORIZ_CLUST2Y","Søjler af samme farve danner en serie. En klynge søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_HORIZ_CLUST_SPLIT2Y","Søjler af samme farve danner en serie. En klynge søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_HORIZ_PERCENT","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_HORIZ_STACK","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_HORIZ_STACK2Y","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},
	{ "TIP_BAR_HORIZ_STACK_SPLIT2Y","Søjler af samme farver danner en serie. En stabel søjler, en af hver farve, danner en gruppe."},

	{ "TIP_LINE_HORIZ_ABS","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_HORIZ_ABS_2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_HORIZ_ABS_SPLIT2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_HORIZ_PERCENT","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_HORIZ_STACK","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_HORIZ_STACK_2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_LINE_HORIZ_STACK_SPLIT2Y","Hver linje er en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	// PIE Tool Tips

	{ "TIP_PIE", "Hvert udsnit er en serie. Cirklen er én gruppe."},

	{ "TIP_PIE_MULTI", "Udsnit med den samme farve danner en serie. Hver cirkel er en gruppe."},

	{ "TIP_PIE_BAR", "Hvert udsnit er en serie, og stablen af søjler viser detaljer for en serie. Hver søjle i stablen er en gruppe. "},

	// RING Tool Tips

	{ "TIP_RING", "Hvert udsnit er en serie. Ringen er én gruppe."},

	{ "TIP_RING_MULTI", "Udsnit med den samme farve danner en serie. Hver ring er en gruppe."},

	{ "TIP_RING_BAR", "Hvert udsnit er en serie, og stablen af søjler viser detaljer for en serie. Hver søjle i stablen er en gruppe."},

	// POLAR Tool Tip

	{ "TIP_POLAR","Punkter med den samme farver danner en serie."},

	// RADAR Tool Tip

	{ "TIP_RADAR_LINE","Hver linje er en serie. En gruppe er et sæt punkter, der er justeret på en radius - et for hver serie."},

	// SCATTER Tool Tip/BUBBLE Tool Tip

	{ "TIP_SCATTER","Punkter med den samme farver danner en serie."},
	{ "TIP_SCATTER_2Y", "Punkter med den samme farve danner en serie. "},
	{ "TIP_BUBBLE","Bobler med den samme farve danner en serie. "},
	{ "TIP_BUBBLE_2Y","Bobler med den samme farve danner en serie. "},

	// STOCK tool Tooltips

	{ "TIP_STOCK_HILO_CLOSE","For at kunne blive vist korrekt bør aktier være i serier og tid og mål i grupper."},
	{ "TIP_STOCK_HILO_CLOSE_VOLUME","For at kunne blive vist korrekt bør aktier være i serier og tid og mål i grupper."},
	{ "TIP_STOCK_OHLC_CANDLE","For at kunne blive vist korrekt bør aktier være i serier og tid og mål i grupper."},
	{ "TIP_STOCK_OHLC_CANDLE_VOLUME","For at kunne blive vist korrekt bør aktier være i serier og tid og mål i grupper."},

	// THREED tool Tooltips
	{ "TIP_THREED_BAR","Søjler med den samme farver danner en serie. En række søjler, en af hver farve, danner en gruppe."},
	{ "TIP_THREED_CUBE","Terninger med den samme farve danner en serie. En række terninger, en for hver farve, danner en gruppe."},
	{ "TIP_THREED_AREA_SERIES","Hvert område danner en serie. Justerede værdier for hver farve danner en gruppe."},
	{ "TIP_THREED_RIBBON_SERIES","Hvert bånd danner en serie. Justerede værdier i hver farve danner en gruppe."},
	{ "TIP_THREED_SURFACE","Værdier, der er justeret med labels langs den venstre kant, danner serier. Værdier, der er justeret med labels langs den højre kant, danner grupper."},

	// POINT LINE, COMBO and PARETO Tool Tips

	{ "TIP_POINT_LINE_VERT_ABS","Punkter med den samme farver danner en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_POINT_LINE_VERT_ABS_2Y","Punkter med den samme farver danner en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_POINT_LINE_VERT_ABS_SPLIT2Y","Punkter med den samme farver danner en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_POINT_LINE_HORIZ_ABS","Punkter med den samme farver danner en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_POINT_LINE_HORIZ_ABS_2Y","Punkter med den samme farver danner en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},
	{ "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y","Punkter med den samme farver danner en serie. En gruppe er et sæt lodret justerede punkter - et for hver serie."},

	{ "TIP_COMBO","Søjler, linjer eller områder med samme farve danner serier. En gruppe er et sæt justerede punkter - et for hver serie."},
	{ "TIP_PARETO","Alle søjler danner én serie. Alle søjler er i forskellige grupper."},

	{ "r_angle", "Vinkel" },
	{ "r_distance", "Afstand" },
	{ "r_xaxis", "X-akse" },
	{ "r_yaxis", "Y-akse" },
	{ "r_size", "Størrelse" },
	{ "r_labels", "Labels" },
	{ "r_open", "Åbn" },
	{ "r_close", "Luk" },
	{ "r_high", "Høj" },
	{ "r_low", "Lav" },
	{ "r_volume", "Volumen" },

	//Sorttool tooltip
	{ "sortOrder", "Sortér {REGION} Baseret på {PROFIT} for {2001} Rækkefølge {ASCENDING}" },
	
	{ "sort", "Sortér" },
	{ "dateTime", "Dato/klokkeslæt" },
	{ "hierarchy", "Hierarki" },
	{ "ascending", "Stigende" },
	{ "descending", "Faldende" },
	{ "AtoZ", "A til Z" },
	{ "ZtoA", "Z til A" },
	{ "timeAsc", "Tidligste til seneste" },
	{ "timeDesc", "Seneste til tidligste" },
	
	
	// FavoriteTool    
	{ "favorites", "Favoritter" }, //Displayed as the Name of the FavoriteTool
	{ "favoritesOrder", "Erstat {PRODUCTS} med {MY FAVORITES}" }, //Description in FavoriteTool ViewMenu Toolbar
	{ "noFavorites", "Ingen favoritter for {0}" },

	// ExportOptions    
	{ "export", "Eksportér" }, //Displayed as the Name of the ExportOptions button
	{ "exportOptions", "Eksportvalgmuligheder" }, //Heading in ExportOptions Option Bean
	{ "exportIntro", "Sæt valg nedenfor, og klik på Anvend for at eksportere viewet." }, //Text in ExportOptions Option Bean    
	{ "whatFormat", "Hvilket format vil du eksportere til?" }, //Prompt in ExportOptions Option Bean

	{ "whatToExport", "Hvad vil du eksportere?" },
	{ "csvFormat", "CSV (kommasepareret) (*.csv)" }, //Option in ExportOptions Option Bean
	{ "tabFormat", "Tekst (tabulatorsepareret) (*.txt)" }, //Option in ExportOptions Option Bean
	{ "currentPage", "Aktuel {0}" }, //Option in ExportOptions Option Bean
	{ "comma", ", " }, //Option in ExportOptions Option Bean
	{ "and", " og " }, //Option in ExportOptions Option Bean
	{ "allPages", "Alle kombinationer af {0}" }, //Option in ExportOptions Option Bean
	{ "selectedPages", "Alle kombinationer af valgte medlemmer for {0}" }, //Option in ExportOptions Option Bean

	// PrintOptions
	{ "print", "Udskriv" }, //Displayed as the Name of the PrintOptions button
	{ "printOptions", "Udskriftsvalgmuligheder" }, //Heading in Print Option Bean
	{ "printIntro", "Sæt valg nedenfor, og klik på Anvend for at få vist en udskriftsversion af dette view. Brug browserens udskrivningsfunktion til at udskrive siden." }, //Text in Print Option Bean
	{ "whatToPrint", "Hvad vil du udskrive?" }, //Prompt in Print Option Bean
	{ "whichPaperSize", "Hvilken størrelse papir vil du udskrive på?" }, //Prompt in Print Option Bean
	{ "paperSize", "Papirstørrelse" },
	{ "paperSize0", "Letter ({0}mm x {1}mm)" }, //Options in Print Option Bean
	{ "paperSize1", "Legal ({0}mm x {1}mm)" }, //Options in Print Option Bean
	{ "paperSize2", "A4 ({0}mm x {1}mm)" }, //Options in Print Option Bean
	{ "orientation", "Retning" },
	{ "portrait", "Stående" }, //Option in Print Option Bean
	{ "landscape", "Liggende" }, //Option in Print Option Bean
	{ "orientationTip", "Disse indstillinger bruges til at formatere den side, der skal udskrives. Sørg for, at de matcher printerindstillingerne for at opnå de bedste resultater." }, //Tip in Print Option Bean	
	{ "rowsColsPerPage", "Hvor mange rækker og kolonner vil du udskrive på hver side?" }, //Prompt in Print Option Bean
	{ "rows", "Rækker" }, //Option in Print Option Bean
	{ "columns", "Kolonner" }, //Option in Print Option Bean

    // Event Handler Messages
   { "ROTATE_INVALID_LAYER_PARAM","Rotér fik en ugyldig mållagsparameter. Bruger lag 0 som standard" },

  { "TITLE_TEXT_NULL", "Titeltekst kunne ikke sættes. Tekst kan ikke være NULL." },
  { "noData", "Ingen data er tilgængelige" },
  { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Krydstabulering med {0} på kolonnekanten og {1} på rækkekanten" },
  { "DEFAULT_TABLE_SUMMARY_FORMAT", "Tabel med følgende kolonner : {0}" },
  { "noDataOnEdge", "ingen data" }, // for gridview row/col headers

  // CSP drill event strings
   {"DrillToDetail", "Bor til detalje" },

   {"DrillExpand", "Bor i udvidede" },
   {"DrillCollapse", "Bor i skjulte" },

   // drill direction strings
   {"Up", "Op"  },
   {"Down", "Ned"  },
   {"Right", "Højre" },
   {"Left", "Venstre"  },

    // gridview paging bars
    { "Navigate Up", "Navigér op"  },    
    { "Navigate Up Disabled", "Navigér op deaktiveret"  },
    { "Navigate Down", "Navigér ned" }, 
    { "Navigate Down Disabled", "Navigér ned deaktiveret"  },
    { "Navigate Right", "Navigér til højre" }, 
    { "Navigate Right Disabled", "Navigér til højre deaktiveret" }, 
    { "Navigate Left", "Navigér til venstre" }, 
    { "Navigate Left Disabled", "Navigér til venstre deaktiveret"  },
  
    //   Navigation bar status strings...
   { "NAVBAR_ROWCOL_STATUS_FORMAT", "Rækker {0}-{1} for {2}, Kolonner {3}-{4} for {5}" },
   { "NAVBAR_ROW_STATUS_FORMAT", "Rækker {0}-{1} for {2}" },
   { "NAVBAR_COL_STATUS_FORMAT", "Kolonner {0}-{1} for {2}" },   
   { "NAVBAR_ROWS_FORMAT", "{0} rækker" },
   { "NAVBAR_1ROW", "1 række" },
   { "NAVBAR_COLUMNS_FORMAT", "{0} kolonner" },
   { "NAVBAR_1COL", "1 kolonne" },
   { "NAVBAR_LEVEL_LAST", "{0} er den sidste {1}" },
   { "NAVBAR_LEVEL_FIRST",  "{0} er den første {1}" },
   { "NAVBAR_LEVEL_LAST_GENERIC", "Den sidste {0} er blevet vist" },
   { "NAVBAR_LEVEL_FIRST_GENERIC",  "Den første {0} er blevet vist" },  
   { "NAVBAR_ROW_FIRST", "Den første række er vist" },
   { "NAVBAR_ROW_LAST", "Den sidste række er vist" },
   { "NAVBAR_COLUMN_FIRST", "Den første kolonne er vist" },
   { "NAVBAR_COLUMN_LAST", "Den sidste kolonne er vist" }, 
   { "NAVBAR_LEVEL_ONLY", "{0} er den eneste {1}" },

   // Max Category List translations
  { "more", "Mere..."  },
   { "separator", "--------------------"  },
  
 // Find Member
  { "findMemberTitle", "Søg efter og vælg værdiliste"  },
  { "select", "Væl&g"  },   
  { "cancel", "Annu&llér"  },    
  { "member", "Medlem"  },      
  { "findFormat", "Søg og vælg: {0}" },   
  { "findIntroText", "Indtast et ord, og klik derefter på knappen \"Gå\" for at finde elementet."+
   " Ryd søgeboksen, og klik på knappen \"Gå\" for at få vist en liste over alle elementer." }, 
   { "results", "Resultater" },
  { "noItems", "Ingen elementer er valgt."  },
  { "findMemberTableDesc", "Denne tabel viser de dimensionsmedlemmer, der opfylder søgekriterierne"  },

// The rest of the Beans specific errors
   // View error messages
   
  { EXC_PAGECHANGE_EVENT_FAILED, "View kan ikke udføre den anmodede sideinddelingsoperation." },	
  { EXC_DRILL_EVENT_FAILED, "View kan ikke udføre den anmodede boringsoperation."},
  { EXC_SAVE_EVENT_FAILED, "View kan ikke gemme i BI Beans-kataloget." },
  { EXC_EXPORT_BUILDPOS_EVENT_FAILED, "View kan ikke eksportere data; ugyldige parametre i eksporthændelse." },
  { EXC_EXPORT_EVENT_FAILED, "View kan ikke eksportere data." },
  { EXC_RENDER_GRIDVIEW_FAILED, "GridView kan ikke gengive HTML." },
  { EXC_RENDER_PAGINGCONTROL_FAILED, "Views sideinddelingskontrol kan ikke gengive HTML." },   
  { EXC_SAVE_EVENT_BICONTEXT_NULL, "View kan ikke gemme i BI Beans-kataloget; BIContext var NULL." },
  { EXC_NAVIGATE_EVENT_FAILED, "Krydstabulering kan ikke navigere i rækker eller kolonner." }, 
  { EXC_ROTATE_EVENT_FAILED, "View kan ikke rotere lag." }, 
  { EXC_RESPONSE_STREAM_NULL, "View kan ikke eksportere data; servlet-svarstrøm var NULL." }, 
  
  // Generic error messages
  { ERR_THINCROSSTAB_NULL, "Kan ikke gengive CrosstabBean. ThinCrosstab ikke sat på CrosstabBean" }, //Thin Crosstab
  { ERR_THINGRAPH_NULL, "Kan ikke gengive GraphBean. ThinGraph ikke sat på GraphBean" }, //Thin Graph
  { ERR_THINTABLE_NULL, "Kan ikke gengive TableBean. ThinTable ikke sat på TableBean" }, //Thin Table
  { ERR_EXPLORERTREE_NULL, "Kan ikke gengive ExplorerTreeBean. ExplorerTree ikke sat på ExplorerTreeBean" }, //ExplorerTree
  { ERR_EXPLORERDETAIL_NULL, "Kan ikke gengive ExplorerDetailBean. ThinCrosstab ikke sat på ExplorerDetailBean" }, //ExplorerDetail
  { ERR_EXPLORERSEARCH_NULL, "Kan ikke gengive ExplorerSearchBean. ExplorerSearch ikke sat på ExplorerSearchBean" }, //ExplorerSearch
  { ERR_VIEWTOOLBAR_NULL, "Kan ikke gengive ViewToolbarBean. ViewToolbar ikke sat på ViewToolbarBean" }, //ViewToolbar
  { ERR_ROTATETOOL_NULL, "Kan ikke gengive RotateToolBean. RotateTool ikke sat på RotateToolBean" }, //RotateTool
  { ERR_VIEWTYPETOOL_NULL, "Kan ikke gengive ViewTypeToolBean. ViewTypeTool ikke sat på ViewTypeToolBean" }, //ViewTypeTool
  { ERR_SORTTOOL_NULL, "Kan ikke gengive SortToolBean. SortTool ikke sat på SortToolBean" }, //SortTool
  { ERR_FAVORITETOOL_NULL, "Kan ikke gengive FavoriteToolBean. FavoriteTool ikke sat på FavoriteToolBean" }, //FavoriteTool
  { ERR_FINDMEMBER_NULL, "Kan ikke gengive FindMemberBean. FindMember ikke sat på FindMemberBean" }, //FindMember
  { ERR_PRINTERFRIENDLYVIEW_NULL, "Kan ikke gengive PrinterFriendlyViewBean. PrinterFriendlyView ikke sat på PrinterFriendlyViewBean" }, //PrinterFriendlyView
  { ERR_PRINTOPTIONS_NULL, "Kan ikke gengive PrintOptionsBean. PrintOptions ikke sat på PrintOptionsBean" }, //PrintOptions
  { ERR_EXPORTOPTIONS_NULL, "Kan ikke gengive ExportOptionsBean. ExportOptions ikke sat på ExportOptionsBean" }, //ExportOptions
  { ERR_SAVECONFIRMATION_NULL, "Kan ikke gengive SaveConfirmationBean. SaveConfirmation ikke sat på SaveConfirmationBean" }, //SaveConfirmation
  { ERR_SAVEAS_NULL, "Kan ikke gengive SaveAsBean. SaveAs ikke sat på SaveAsBean" }, //SaveAs

  // Graph error msg
  { EXC_GRAPH_DISK_SAVE_FAILED, "Lagring af diagram på disk fejlede." },
  
  //Rotate Tool Error
  { EXC_RENDER_ROTATE_FAILED, "RotateTool-gengivelse fejlede."},

  // Explorer Tree msg
  { EXC_SELECT_OBJECT_EVENT_FAILED, "Kunne ikke vælge objekt {0}." }, // INFO:0
  { EXC_SELECT_PATH_FAILED, "Kunne ikke vælge sti {0}." }, // INFO:0
  { EXC_FILTER_EVENT_FAILED, "Kunne ikke ændre objekttype til {0}." }, // INFO:0
  { EXC_DELETE_EVENT_FAILED, "Kunne ikke opfriske mappeindhold." },
  { EXC_EXPAND_FOLDER_EVENT_FAILED, "Kunne ikke udvide mappe {0}." }, // INFO:0
  { EXC_SEARCH_EVENT_FAILED, "Kunne ikke udføre søgning." },
  { EXC_RENDER_EXPLORER_TREE_FAILED, "ExplorerTree-gengivelse fejlede."  },
  { EXC_RENDER_EXPLORER_DETAIL_FAILED, "ExplorerDetail-gengivelse fejlede."  },
  { EXC_RENDER_EXPLORER_SEARCH_FAILED, "ExplorerSearch-gengivelse fejlede."  },

   //Favorite and sort tool messages
  {EXC_LOOKUP_FAVORITE_FAILED, "Kunne ikke hente favorit {0}." },
  {EXC_APPLY_FAVORITE_FAILED, "Kunne ikke anvende favorit {0}." },
  {EXC_SORT_FAILED, "Kunne ikke sortere." }, 
  {EXC_RENDER_FAVORITE_TOOL_FAILED, "Gengivelse af favoritværktøj fejlede." },
  {EXC_RENDER_SORT_TOOL_FAILED, "SortTool-gengivelse fejlede." },  

  //Find Member and print messages
  {EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Kunne ikke initialisere FindMember-bean." },
  {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Kunne ikke søge efter dimensionsmedlemmer." },
  {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Kunne ikke initialisere PrinterFriendlyView-bean." },
  {EXC_RENDER_FIND_MEMBER_FAILED, "FindMember-gengivelse fejlede." },
  {EXC_RENDER_PRINT_OPTIONS_FAILED, "PrintOptions-gengivelse fejlede." },
  {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "PrinterFriendlyView-gengivelse fejlede." },    
  };
  
  
}
