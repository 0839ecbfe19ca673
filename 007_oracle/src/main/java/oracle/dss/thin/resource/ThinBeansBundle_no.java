/*
 * Supplies the Norwegian texts for the thin beans through the standard ListResourceBundle
 * mechanism, keyed by string. ResourceBundle.getBundle finds this class by its base name plus the
 * "_no" locale suffix, so the class name itself is part of how lookups reach it. On first use the
 * base class calls getContents and indexes the static table of {key, text} rows by key. Keys come
 * in two kinds: plain words such as "save" or "r_above", and the numeric string values of the
 * public constants declared first, which callers use as symbolic names for error and exception
 * messages. Many texts are MessageFormat patterns with numbered placeholders, so callers must pass
 * arguments in placeholder order.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Default resource bundle for ThinBeans Norwegian
 */
public class ThinBeansBundle_no extends ListResourceBundle
{
	/**
	 * This block holds the values 19000 through 19010 with no gaps. Each constant is a
	 * compile-time String constant, so javac copies its value into every class that reads it;
	 * changing a value here leaves callers compiled earlier still looking up the old key until
	 * they are rebuilt. The value is also the key of a row in the table below, so the constant and
	 * its row must change together or the lookup finds nothing.
	 */
	public static final String  EXC_PAGECHANGE_EVENT_FAILED                 =  "19000";	
	/**
	 * Maps to a message saying the view cannot carry out the requested drill operation; the text
	 * has no placeholder, so any arguments a caller formats it with are simply not used by
	 * MessageFormat.
	 */
	public static final String  EXC_DRILL_EVENT_FAILED                      =  "19001";	
	/**
	 * Maps to the general "cannot save to the catalog" message; the case where the context object
	 * is missing has its own key, EXC_SAVE_EVENT_BICONTEXT_NULL, whose text repeats this sentence
	 * and adds the reason.
	 */
	public static final String  EXC_SAVE_EVENT_FAILED                       =  "19002";
	/**
	 * Export has two keys: this one's text adds that the export event carried invalid parameters,
	 * while EXC_EXPORT_EVENT_FAILED gives only the generic "cannot export data" sentence.
	 */
	public static final String  EXC_EXPORT_BUILDPOS_EVENT_FAILED            =  "19003";	
	/**
	 * Generic export failure text; EXC_RESPONSE_STREAM_NULL reuses the same opening sentence and
	 * appends that the servlet response stream was NULL.
	 */
	public static final String  EXC_EXPORT_EVENT_FAILED                     =  "19004";
	/**
	 * The message names GridView as the part that could not produce HTML; no placeholder is
	 * filled.
	 */
	public static final String  EXC_RENDER_GRIDVIEW_FAILED                  =  "19005";	
	/**
	 * The message says the view's paging control could not produce HTML, parallel to
	 * EXC_RENDER_GRIDVIEW_FAILED for the grid itself.
	 */
	public static final String  EXC_RENDER_PAGINGCONTROL_FAILED             =  "19006";
	/**
	 * Its text is the EXC_SAVE_EVENT_FAILED sentence followed by a second sentence stating that
	 * BIContext was NULL, so a caller picks this key when it can tell the save failed for that
	 * reason.
	 */
	public static final String  EXC_SAVE_EVENT_BICONTEXT_NULL               =  "19007";  
	/**
	 * Maps to a message saying the crosstab cannot navigate its rows or columns.
	 */
	public static final String  EXC_NAVIGATE_EVENT_FAILED                   =  "19008";
	/**
	 * Maps to a message saying the view cannot rotate its layers; the separate key
	 * EXC_RENDER_ROTATE_FAILED covers drawing the rotate tool rather than performing the rotation.
	 */
	public static final String  EXC_ROTATE_EVENT_FAILED                     =  "19009";
	/**
	 * Last key of the first block; its message says export failed because the servlet response
	 * stream was NULL.
	 */
	public static final String  EXC_RESPONSE_STREAM_NULL                    =  "19010";
	
	/**
	 * The ERR block holds 19051 through 19067 with no gaps. Each message follows one pattern,
	 * "could not render X, Y is not defined in X", naming a bean and the inner object it lacked.
	 * The ERR and EXC prefixes only group the names: both kinds resolve through the same table in
	 * the same way.
	 */
	public static final String  ERR_THINCROSSTAB_NULL                      =  "19051";
	/**
	 * Message names GraphBean and the ThinGraph it lacks.
	 */
	public static final String  ERR_THINGRAPH_NULL                          =  "19052";
	/**
	 * Message names TableBean and the ThinTable it lacks.
	 */
	public static final String  ERR_THINTABLE_NULL                          =  "19053";
	/**
	 * First of three explorer keys, 19054 to 19056; this one names ExplorerTreeBean and its
	 * ExplorerTree.
	 */
	public static final String  ERR_EXPLORERTREE_NULL                       =  "19054";
	/**
	 * Message names ExplorerDetailBean as the bean that could not be rendered.
	 */
	public static final String  ERR_EXPLORERDETAIL_NULL                     =  "19055";
	/**
	 * Message names ExplorerSearchBean and its ExplorerSearch.
	 */
	public static final String  ERR_EXPLORERSEARCH_NULL                     =  "19056";
	/**
	 * The tool keys run from 19057 to 19061; this one names ViewToolbarBean and its ViewToolbar.
	 */
	public static final String  ERR_VIEWTOOLBAR_NULL                        =  "19057";
	/**
	 * Message names RotateToolBean and its RotateTool.
	 */
	public static final String  ERR_ROTATETOOL_NULL                         =  "19058";
	/**
	 * Message names ViewTypeToolBean and its ViewTypeTool.
	 */
	public static final String  ERR_VIEWTYPETOOL_NULL                       =  "19059";
	/**
	 * Message names SortToolBean and its SortTool.
	 */
	public static final String  ERR_SORTTOOL_NULL                           =  "19060";
	/**
	 * Message names FavoriteToolBean and its FavoriteTool.
	 */
	public static final String  ERR_FAVORITETOOL_NULL                       =  "19061";
	/**
	 * Dialog-style keys run from 19062 to 19067; this one names FindMemberBean and its FindMember.
	 */
	public static final String  ERR_FINDMEMBER_NULL                         =  "19062";
	/**
	 * Message names PrinterFriendlyViewBean and its PrinterFriendlyView.
	 */
	public static final String  ERR_PRINTERFRIENDLYVIEW_NULL                =  "19063";
	/**
	 * Message names PrintOptionsBean and its PrintOptions.
	 */
	public static final String  ERR_PRINTOPTIONS_NULL                       =  "19064";
	/**
	 * Message names ExportOptionsBean and its ExportOptions.
	 */
	public static final String  ERR_EXPORTOPTIONS_NULL                      =  "19065";
	/**
	 * Message names SaveConfirmationBean and its SaveConfirmation.
	 */
	public static final String  ERR_SAVECONFIRMATION_NULL                   =  "19066";
	/**
	 * Last ERR key; its row sits at the end of the ERR rows in the table, so a new ERR constant
	 * needs both a value here and a matching row there.
	 */
	public static final String  ERR_SAVEAS_NULL                             =  "19067";
	
	/**
	 * Stands alone at 19250; its row is the second to last in the table and says saving the graph
	 * to disk failed.
	 */
	public static final String  EXC_GRAPH_DISK_SAVE_FAILED                  =  "19250";
	/**
	 * Stands alone at 19275; its row is the final entry of the table and says rendering RotateTool
	 * failed. Any row added after it needs a comma after this entry.
	 */
	public static final String  EXC_RENDER_ROTATE_FAILED                    =  "19275";
	
	/**
	 * The explorer event keys run from 19300 to 19305. This one's text takes one argument in {0}:
	 * formatting it with "Sales" gives "Kunne ikke velge objektet Sales.", so a caller must pass
	 * the object's display text first.
	 */
	public static final String  EXC_SELECT_OBJECT_EVENT_FAILED              =  "19300";
	/**
	 * Takes the path as {0}; for example the argument "/Reports" yields "Kunne ikke velge banen
	 * /Reports.".
	 */
	public static final String  EXC_SELECT_PATH_FAILED                      =  "19301";	
	/**
	 * Takes the object type the user tried to switch to as {0}, producing a message saying the
	 * object type could not be changed to that value.
	 */
	public static final String  EXC_FILTER_EVENT_FAILED                     =  "19302";	
	/**
	 * Its text says the folder contents could not be updated and has no placeholder, so the name
	 * of whatever was being deleted does not appear in the message even if passed.
	 */
	public static final String  EXC_DELETE_EVENT_FAILED                     =  "19303";	
	/**
	 * Takes the folder name as {0}; the message says that folder could not be expanded.
	 */
	public static final String  EXC_EXPAND_FOLDER_EVENT_FAILED              =  "19304";
	/**
	 * No placeholder; the message only says the search could not be performed, without the search
	 * terms.
	 */
	public static final String  EXC_SEARCH_EVENT_FAILED                     =  "19305";

	/**
	 * The explorer render keys run from 19350 to 19352, separate from the event keys at 19300 and
	 * up; none of their texts take arguments.
	 */
	public static final String  EXC_RENDER_EXPLORER_TREE_FAILED             =  "19350";	
	/**
	 * Message says rendering ExplorerDetail failed.
	 */
	public static final String  EXC_RENDER_EXPLORER_DETAIL_FAILED           =  "19351";	
	/**
	 * Message says rendering ExplorerSearch failed.
	 */
	public static final String  EXC_RENDER_EXPLORER_SEARCH_FAILED           =  "19352";
	
	/**
	 * Takes the favorite's name as {0}; the message says that favorite could not be fetched, while
	 * EXC_APPLY_FAVORITE_FAILED covers a favorite that was found but could not be applied.
	 */
	public static final String  EXC_LOOKUP_FAVORITE_FAILED                  =  "19400";
	/**
	 * Takes the favorite's name as {0}; the message says that favorite could not be applied.
	 */
	public static final String  EXC_APPLY_FAVORITE_FAILED                   =  "19401";
	/**
	 * No placeholder; the message says only that sorting failed.
	 */
	public static final String  EXC_SORT_FAILED                             =  "19402";
	/**
	 * The tool render keys start at 19425, apart from the tool event keys at 19400 to 19402; this
	 * one says rendering FavoriteTool failed.
	 */
	public static final String  EXC_RENDER_FAVORITE_TOOL_FAILED             =  "19425";	
	/**
	 * Message says rendering SortTool failed.
	 */
	public static final String  EXC_RENDER_SORT_TOOL_FAILED                 =  "19426";
	
	/**
	 * The find-member and printer-friendly event keys run from 19450 to 19452; this one says
	 * initialising the FindMember bean failed.
	 */
	public static final String  EXC_INIT_FIND_MEMBER_EVENT_FAILED          =  "19450";
	/**
	 * Message says the search for dimension members failed; it is the search-time counterpart of
	 * EXC_INIT_FIND_MEMBER_EVENT_FAILED.
	 */
	public static final String  EXC_SEARCH_FIND_MEMBER_EVENT_FAILED         = "19451"; 
	/**
	 * Message says initialising the PrinterFriendlyView bean failed.
	 */
	public static final String  EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED =  "19452";
	/**
	 * Render keys for the same dialogs start at 19475; this one says rendering FindMember failed.
	 */
	public static final String  EXC_RENDER_FIND_MEMBER_FAILED               =  "19475";	
	/**
	 * Message says rendering PrintOptions failed.
	 */
	public static final String  EXC_RENDER_PRINT_OPTIONS_FAILED             =  "19476";
	/**
	 * Message says rendering PrinterFriendlyView failed; its row is placed before the graph and
	 * rotate rows at the end of the table.
	 */
	public static final String  EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED     =  "19477";



	/**
	 * The resources for this locale.
	 */
	static final Object[][] resources =
    {       
		{"go",					"&Start"},
		{"pageDesc",			"Start endring av side: Tilgangsnøkkel = {0}"},
		{"searchDesc",			"Start initiering av søk: Tilgangsnøkkel = {0}"},
		{"filterTypeDesc",    "Start endring av vist objekttype: Tilgangsnøkkel = {0}"},
		{"viewTypeDesc",      "Start endring av visningstype: Tilgangsnøkkel = {0}"},
		{"rotateDesc",        "Start endring av oppsett: Tilgangsnøkkel = {0}"},
		{"layoutMeasureDesc",	"Start endring av målingsoppsett: Tilgangsnøkkel = {0}"},
		{"favoriteDesc",		"Start bruk av favoritt: Tilgangsnøkkel = {0}"},
		{"sortDesc",			"Start bruk av sortering: Tilgangsnøkkel = {0}"},
		{"findMemberSearchDesc",	"Start søk etter medlemmer: Tilgangsnøkkel = {0}"},
		{"findMemberCancelDesc",	"Annuller søk etter medlemmer: Tilgangsnøkkel = {0}"},
		{"findMemberSelectDesc",	"Velg medlem: Tilgangsnøkkel = {0}"},

		// Explorer
		{"view",       "Vis"},
		{"rootName",         "BI Beans-katalog"},
		{"allTypes",         "Alle visninger"},
		{"typeFolder",         "Bare mapper"},
		{"typeCrosstab",         "Krysstabeller"},
		{"typeTable",         "Tabeller"},
		{"typeGraph",         "Diagrammer"},
		{"clickOnFolder",    "Klikk på mappen for å vise innholdet."},
		{"chooseFolder",	"Velg mappen du vil lagre visningen i."},
		{"name",             "Navn"},
		{"type",         "Type"},
		{"modified",         "Sist endret"},
		{"modifiedBy",       "Sist endret av"},
		{"description",      "Beskrivelse"},
		{"noItems",          "Ingen elementer ble funnet"},
		{"selectionPrompt",  "Velg objekt og ..."},
		{"open",         "Åpne"},
		{"delete",           "Slett"},
		{"expDetailTableDesc",      "Denne tabellen viser innholdet i den gjeldende mappen"},
      {"searchResults",    "Søkeresultater"},
      {"search",         "Søk"},
      {"searchBy",         "Søk etter"},
      {"resultFormat",     "Resultater: {0} Inneholder {1}"},
      {"location",         "Plassering"},
      {"keywords",         "Nøkkelord"},
      {"createdBy",        "Opprettet av"},
      {"creationDate",     "Opprettingsdato"},
		{"expSearchTableDesc",      "Denne tabellen viser listen over elementer som tilfredsstiller søkekriteriene"}, 

		// Save
		{"saveAs",			 "Lagre som"}, 
		{"save",			 "Lagre"}, 
		{"in",               "I"},
		{"rootDisplayName",  "<Rotmappe>"}, 
		{"folderInfo",       "Klikk på mappen du vil lagre visningen i"}, 
		{"confirmation",     "Bekreftelse"}, 
		{"saveConfirmFormat", "Er du sikker på at du vil lagre endringene du har gjort"+
				                " for {0}? "},
		{"saveOverwriteFormat", "{0} finnes allerede. Vil du erstatte? "}, 

		// Easy Stuff
		{":",				":"},
		{"null",			"<null>"},

      // Tools
      {"PageItems",     "Sideelementer"},
      {"tools",            "Verktøy"},
      {"none",             "Ingen"},
      {"hideTools",        "Skjul verktøy"},
      {"showTools",        "Vis verktøy"},
      
      {"viewType",         "Visning"},
      {"crosstab",         "Krysstabell"},
      {"table",            "Tabell"},
      {"graph",            "Diagram"},

      {"rotate",           "Oppsett"},
      {"move",             "Flytt"},
      {"swap",             "Bytt"},
      {"r_above",          "Over {0}"},
      {"r_below",          "Under {0}"},
      {"r_right",          "Til høyre for {0}"},
      {"r_left",           "Til venstre for {0}"},
      {"r_with",             "Med {0}"},
      {"r_above_d",        "Over {0} ({1},...)"},
      {"r_below_d",        "Under {0} ({1},...)"},
      {"r_right_d",        "Til høyre for {0} ({1},...)"},
      {"r_left_d",         "Til venstre for {0} ({1},...)"},
      {"r_with_d",         "Med {0} ({1},...)"},
      {"r_dim",            "{0}"},
      {"r_dim_d",         "{0} ({1},...)"},
      {"colEdge",        "Kolonner"},
      {"rowEdge",         "Rader"},
      {"pageEdge",       "Sideelementer"},
      {"seriesEdge",        "Serie"},
      {"groupsEdge",         "Grupper"},
      {"with_colEdge",        "Med kolonner"},
      {"to_colEdge",         "Til kolonner"},
      {"with_rowEdge",         "Med rader"},
      {"to_rowEdge",          "Til rader"},
      {"with_pageEdge",       "Med sideelementer"},
      {"to_pageEdge",        "Til sideelementer"},
      {"with_seriesEdge",        "Med serier"},
      {"to_seriesEdge",         "Til serier"},
      {"with_groupsEdge",         "Med grupper"},
      {"to_groupsEdge",          "Til grupper"},
      {"toolLayout",          "{MOVE}{PRODUCT}{TO ROWS}"},
      {"TIP_AREA_VERT_ABS",            "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_VERT_ABS_SPLIT2Y",    "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_VERT_PERCENT",        "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_VERT_STACK",          "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_VERT_STACK_SPLIT2Y",  "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_BAR_VERT_CLUST",           "Stolper av samme farge danner en serie. En klynge av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_VERT_CLUST2Y",         "Stolper av samme farge danner en serie. En klynge av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_VERT_CLUST_SPLIT2Y",   "Stolper av samme farge danner en serie. En klynge av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_VERT_PERCENT",         "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_VERT_STACK",           "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_VERT_STACK2Y",         "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_VERT_STACK_SPLIT2Y",   "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_LINE_VERT_ABS",            "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_VERT_ABS_2Y",         "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_VERT_ABS_SPLIT2Y",    "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_VERT_PERCENT",        "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_VERT_STACK",          "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_VERT_STACK_2Y",       "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_VERT_STACK_SPLIT2Y",  "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_HORIZ_ABS",           "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_HORIZ_ABS_SPLIT2Y",   "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_HORIZ_PERCENT",       "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_HORIZ_STACK",         "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_AREA_HORIZ_STACK_SPLIT2Y", "Hvert område er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_BAR_HORIZ_CLUST",          "Stolper av samme farge danner en serie. En klynge av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_HORIZ_CLUST2Y",        "Stolper av samme farge danner en serie. En klynge av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_HORIZ_CLUST_SPLIT2Y",  "Stolper av samme farge danner en serie. En klynge av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_HORIZ_PERCENT",        "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_HORIZ_STACK",          "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_HORIZ_STACK2Y",        "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_BAR_HORIZ_STACK_SPLIT2Y",  "Stolper av samme farge danner en serie. En stabel av stolper, én av hver farge, danner en gruppe."},
      {"TIP_LINE_HORIZ_ABS",           "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_HORIZ_ABS_2Y",        "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_HORIZ_ABS_SPLIT2Y",   "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_HORIZ_PERCENT",       "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_HORIZ_STACK",         "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_HORIZ_STACK_2Y",      "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_LINE_HORIZ_STACK_SPLIT2Y", "Hver linje er en serie. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_PIE",                      "Hver sektor er en serie. Sektordiagrammet er én gruppe."},
      {"TIP_PIE_MULTI",                "Sektorer av samme farge danner en serie. Hvert sektordiagram er én gruppe."},
      {"TIP_PIE_BAR",                  "Hver sektor er en serie, og stabelen av stolper viser detaljer for én serie. Hver stolpe i stabelen er en gruppe. "},
      {"TIP_RING",                     "Hver sektor er en serie. Ringen er én gruppe."},
      {"TIP_RING_MULTI",               "Sektorer av samme farge danner en serie. Hver ring er en gruppe."},
      {"TIP_RING_BAR",                 "Hver sektor er en serie, og stabelen av stolper viser detaljer for én serie. Hver stolpe i stabelen er en gruppe."},
      {"TIP_POLAR",                    "Punkter av samme farge danner en serie."},
      {"TIP_RADAR_LINE",               "Hver linje er en serie. En gruppe er et sett av punkter som er justert i en radius, ett for hver serie."},
      {"TIP_SCATTER",                  "Punkter av samme farge danner en serie."},
      {"TIP_SCATTER_2Y",               "Punkter av samme farge danner en serie. "},
      {"TIP_BUBBLE",                   "Bobler av samme farge danner en serie. "},
      {"TIP_BUBBLE_2Y",                "Bobler av samme farge danner en serie. "},
      {"TIP_STOCK_HILO_CLOSE",         "For å gi riktig visning må aksjer være i serier, og tid og målinger må være i grupper."},
      {"TIP_STOCK_HILO_CLOSE_VOLUME",  "For å gi riktig visning må aksjer være i serier, og tid og målinger må være i grupper."},
      {"TIP_STOCK_OHLC_CANDLE",        "For å gi riktig visning må aksjer være i serier, og tid og målinger må være i grupper."},
      {"TIP_STOCK_OHLC_CANDLE_VOLUME", "For å gi riktig visning må aksjer være i serier, og tid og målinger må være i grupper."},
      {"TIP_THREED_BAR",               "Stolper av samme farge danner en serie. En rad av stolper, én av hver farge, danner en gruppe."},
      {"TIP_THREED_CUBE",              "Kuber av samme farge danner en serie. En rad av kuber, én av hver farge, danner en gruppe."},
      {"TIP_THREED_AREA_SERIES",       "Hvert område danner en serie. Justerte verdier av hver farge danner en gruppe."},
      {"TIP_THREED_RIBBON_SERIES",     "Hvert bånd danner en serie. Justerte verdier av hver farge danner en gruppe."},
      {"TIP_THREED_SURFACE",           "Verdier justert med etiketter langs venstre kant danner serier. Verdier justert med etiketter langs høyre kant danner grupper."},
      {"TIP_POINT_LINE_VERT_ABS",         "Punkter av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_POINT_LINE_VERT_ABS_2Y",      "Punkter av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Punkter av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_POINT_LINE_HORIZ_ABS",        "Punkter av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_POINT_LINE_HORIZ_ABS_2Y",     "Punkter av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y","Punkter av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_COMBO",                      "Stolper, linjer eller områder av samme farge danner serier. En gruppe er et sett av loddrett justerte punkter, ett for hver serie."},
      {"TIP_PARETO",                      "Alle stolper danner én serie. Hver stolpe er en egen gruppe."},
		
		// Roles Names
		{"r_angle",       	"Vinkel"},
		{"r_distance",    	"Avstand"},
		{"r_xaxis",       	"X-akse"},
		{"r_yaxis",       	"Y-akse"},
		{"r_size",        	"Størrelse"},
		{"r_labels",			"Etiketter"},

    		// Financial Statistics	
		{"r_open",        	"Åpne"},
		{"r_close",        	"Lukk"},
		{"r_high",        	"Høyeste"},
		{"r_low",        	"Laveste"},
		{"r_volume",        	"Volum"},

		// Sort
		{"sortOrder",			"Sorter {REGION} basert på {PROFIT} for {2001} rekkefølgen {ASCENDING}"},
		{"sort", 				"Sorter"}, 
		{"dateTime",	 		"Dato/klokkeslett"},
		{"hierarchy",		 	"Hierarki"},
		{"ascending",			"Stigende"},
		{"descending",			"Synkende"},
		{"AtoZ",					"A til Å"},
		{"ZtoA",					"Å til A"},
		{"timeAsc",				"Tidligst til senest"},
		{"timeDesc",			"Senest til tidligst"},

		// Favorites
		{"favorites",			"Favoritter"}, 
		{"favoritesOrder",		"Erstatt {PRODUCTS} med {MY FAVORITES}"},
		{"noFavorites",		"Ingen favoritter for {0}"},

		// Export
		{"export",				"Eksporter"},
		{"exportOptions",		"Eksportalternativer"},
		{"exportIntro", 		"Velg alternativer nedenfor og klikk på Bruk for å eksportere visningen."},
		{"whatFormat", 		"Hvilket format vil du eksportere til?"},
		{"whatToExport", 		"Hva vil du eksportere?"},
		{"csvFormat", 			"CSV (kommadelt) (*.csv)"},
		{"tabFormat", 			"Tekst (tabulatordelt) (*.txt)"},
		{"currentPage", 		"Gjeldende {0}"},
		{"comma", 				", "},
		{"and", 				" og "},
		{"allPages", 			"Alle kombinasjoner av {0}"},
		{"selectedPages", 	"Alle kombinasjoner av valgte medlemmer for {0}"},

		// Print
		{"print",				"Skriv ut"},
		{"printOptions",		"Utskriftsalternativer"},
		{"printIntro", 		"Velg alternativer nedenfor og klikk på Bruk for å vise en utskrivbar versjon"+
				                  " av dette utsnittet. Bruk Web-leserens utskriftsfunksjon til å skrive ut siden."},
		{"whatToPrint", 		"Hva vil du skrive ut?"},
		{"whichPaperSize", 	"Hvilken papirstørrelse vil du skrive ut på?"},
		{"paperSize", 			"Papirstørrelse"},
		{"paperSize0", 		"Letter ({0} mm x {1} mm)"},
		{"paperSize1", 		"Legal ({0} mm x {1} mm)"},
		{"paperSize2", 		"A4 ({0} mm x {1} mm)"},
		{"orientation", 		"Retning"},
		{"portrait", 			"Stående"},
		{"landscape", 			"Liggende"},
		{"orientationTip", 	"Disse innstillingene vil bli brukt til å formatere den utskrivbare siden."+
				                  " Du får det beste resultatet hvis de samsvarer med skriverinnstillingene."},
		{"rowsColsPerPage", 	"Hvor mange rader og kolonner vil du skrive ut på hver side?"},
		{"rows", 				"Rader"},
		{"columns", 			"Kolonner"},

		{"ROTATE_INVALID_LAYER_PARAM",   "Roteringen hentet en ulovlig målagparameter. Bruker standardverdien lag 0"},
		{"TITLE_TEXT_NULL",     "Kunne ikke angi tittelteksten. Teksten kan ikke være NULL."},
		{"noData",              "Ingen data er tilgjengelig"},


		{"DEFAULT_CROSSTAB_SUMMARY_FORMAT",   "Krysstabell med {0} på kolonnekanten og {1} på radkanten"},
		{"DEFAULT_TABLE_SUMMARY_FORMAT",   "Tabell med de følgende kolonnene: {0}"},
		{"noDataOnEdge",        "ingen data"},


        {"DrillToDetail",               "Drill til detalj"},
        {"DrillExpand",                 "Drill for å vise"},
        {"DrillCollapse",               "Drill for å skjule"},
        {"Up",                          "Opp"},
        {"Down",                        "Ned"},
        {"Right",                       "Høyre"},
        {"Left",                        "Venstre"},

        { "Navigate Up",                 "Naviger opp"},
        { "Navigate Up Disabled",        "Naviger opp er deaktivert"},
        { "Navigate Down",               "Naviger ned"},
        { "Navigate Down Disabled",      "Naviger ned er deaktivert"},
        { "Navigate Right",              "Naviger mot høyre"},
        { "Navigate Right Disabled",     "Naviger mot høyre er deaktivert"},
        { "Navigate Left",               "Naviger mot venstre"},
        { "Navigate Left Disabled",      "Naviger mot venstre er deaktivert"},

        {"NAVBAR_ROWCOL_STATUS_FORMAT", "Radene {0}-{1} av {2}, kolonnene {3}-{4} av {5}"},
        {"NAVBAR_ROW_STATUS_FORMAT",    "Radene {0}-{1} av {2}"},
        {"NAVBAR_COL_STATUS_FORMAT",    "Kolonnene {0}-{1} av {2}"},
        {"NAVBAR_ROWS_FORMAT",          "{0} rader"},
        {"NAVBAR_1ROW",          	      "1 rad"},
        {"NAVBAR_COLUMNS_FORMAT",       "{0} kolonner"},
        {"NAVBAR_1COL",          	      "1 kolonne"},

        {"NAVBAR_LEVEL_LAST",           "{0} er siste {1}"},
        {"NAVBAR_LEVEL_FIRST",          "{0} er første {1}"},
        {"NAVBAR_LEVEL_LAST_GENERIC",     "Siste {0} er vist"},
        {"NAVBAR_LEVEL_FIRST_GENERIC",    "Første {0} er vist"},
        {"NAVBAR_ROW_FIRST",            "Den første raden er vist"},
        {"NAVBAR_ROW_LAST",             "Den siste raden er vist"},
        {"NAVBAR_COLUMN_FIRST",         "Den første kolonnen er vist"},
        {"NAVBAR_COLUMN_LAST",          "Den siste kolonnen er vist"},
        {"NAVBAR_LEVEL_ONLY",           "{0} er eneste {1}"},

        { "more",                        "Mer..."},
        { "separator",                   "--------------------"},

		//Strings used in Find Member
		{"findMemberTitle",		 "Søk og velg verdiliste"},
		{"select",				 "&Velg"},
		{"cancel",				 "Av&bryt"},
		{"member",			 "Medlem"},
		{"findFormat",			 "Søk og velg: {0}"},
		{"findIntroText",		 "Når du skal finne elementet, angir du et ord i "+
									"tekstfeltet og klikker deretter på Start-knappen. Hvis du vil se en liste "+
									"over alle elementer, tømmer du søkeboksen og klikker på Start-knappen."},
		{"results",			 "Resultater"},
		{"noItems",			 "Ingen elementer er valgt."},
		{"findMemberTableDesc",			 "Denne tabellen viser en liste over dimensjonsmedlemmene som tilfredsstiller søkekriteriene"}, 

      //EXC strings
      {EXC_PAGECHANGE_EVENT_FAILED,  "Visningen kan ikke utføre den angitte sidevekslingsoperasjonen."},
      {EXC_DRILL_EVENT_FAILED,       "Visningen kan ikke utføre den angitte drilloperasjonen."},
      {EXC_SAVE_EVENT_FAILED,        "Visningen kan ikke lagre til BI Beans-katalogen."},
      {EXC_EXPORT_BUILDPOS_EVENT_FAILED, "Visningen kan ikke eksportere data. Ugyldige parameter i eksporthendelsen."},
      {EXC_EXPORT_EVENT_FAILED,      "Visningen kan ikke eksportere data."},
      {EXC_RENDER_GRIDVIEW_FAILED,   "GridView kan ikke gjengi HTML."},
      {EXC_RENDER_PAGINGCONTROL_FAILED, "Visningens sidevekslingskontroll kan ikke gjengi HTML."},
      {EXC_SAVE_EVENT_BICONTEXT_NULL,  "Visningen kan ikke lagre til BI Beans-katalogen. BIContext var NULL."},
      {EXC_NAVIGATE_EVENT_FAILED,    "Krysstabellen kan ikke navigere i rader eller kolonner."},
      {EXC_ROTATE_EVENT_FAILED,      "Visningen kan ikke rotere lagene."},
      {EXC_RESPONSE_STREAM_NULL,     "Visningen kan ikke eksportere data. Servlettens svarstrøm var NULL."},

      //ERR strings
      {ERR_THINCROSSTAB_NULL,        "Kunne ikke gjengi CrosstabBean. ThinCrosstab er ikke definert i CrosstabBean"},
      {ERR_THINGRAPH_NULL,           "Kunne ikke gjengi GraphBean. ThinGraph er ikke definert i GraphBean"},
      {ERR_THINTABLE_NULL,           "Kunne ikke gjengi TableBean. ThinTable er ikke definert i TableBean"},

      {ERR_EXPLORERTREE_NULL,        "Kunne ikke gjengi ExplorerTreeBean. ExplorerTree er ikke definert i ExplorerTreeBean"},
      {ERR_EXPLORERDETAIL_NULL,      "Kunne ikke gjengi ExplorerDetailBean. ThinCrosstab er ikke definert i ExplorerDetailBean"},
      {ERR_EXPLORERSEARCH_NULL,      "Kunne ikke gjengi ExplorerSearchBean. ExplorerSearch er ikke definert i ExplorerSearchBean"},

      {ERR_VIEWTOOLBAR_NULL,         "Kunne ikke gjengi ViewToolbarBean. ViewToolbar er ikke definert i ViewToolbarBean"},
      {ERR_ROTATETOOL_NULL,          "Kunne ikke gjengi RotateToolBean. RotateTool er ikke definert i RotateToolBean"},
      {ERR_VIEWTYPETOOL_NULL,        "Kunne ikke gjengi ViewTypeToolBean. ViewTypeTool er ikke definert i ViewTypeToolBean"},
      {ERR_SORTTOOL_NULL,            "Kunne ikke gjengi SortToolBean. SortTool er ikke definert i SortToolBean"},
      {ERR_FAVORITETOOL_NULL,        "Kunne ikke gjengi FavoriteToolBean. FavoriteTool er ikke definert i FavoriteToolBean"},
      {ERR_FINDMEMBER_NULL,          "Kunne ikke gjengi FindMemberBean. FindMember er ikke definert i FindMemberBean"},
      {ERR_PRINTERFRIENDLYVIEW_NULL, "Kunne ikke gjengi PrinterFriendlyViewBean. PrinterFriendlyView er ikke definert i PrinterFriendlyViewBean"},
      {ERR_PRINTOPTIONS_NULL,        "Kunne ikke gjengi PrintOptionsBean. PrintOptions er ikke definert i PrintOptionsBean"},
      {ERR_EXPORTOPTIONS_NULL,       "Kunne ikke gjengi ExportOptionsBean. ExportOptions er ikke definert i ExportOptionsBean"},
      {ERR_SAVECONFIRMATION_NULL,    "Kunne ikke gjengi SaveConfirmationBean. SaveConfirmation er ikke definert i SaveConfirmationBean"},
      {ERR_SAVEAS_NULL,              "Kunne ikke gjengi SaveAsBean. SaveAs er ikke definert i SaveAsBean"},

      //EXC strings
      {EXC_SELECT_OBJECT_EVENT_FAILED, "Kunne ikke velge objektet {0}."},
      {EXC_SELECT_PATH_FAILED, "Kunne ikke velge banen {0}."},
      {EXC_FILTER_EVENT_FAILED, "Kunne ikke endre objekttypen til {0}."},
      {EXC_DELETE_EVENT_FAILED, "Kunne ikke oppdatere mappeinnholdet."},
      {EXC_EXPAND_FOLDER_EVENT_FAILED, "Kunne ikke utvide mappen {0}."},
      {EXC_SEARCH_EVENT_FAILED, "Kunne ikke utføre søket."},
      {EXC_RENDER_EXPLORER_TREE_FAILED, "Gjengivelse av ExplorerTree mislyktes."},
      {EXC_RENDER_EXPLORER_DETAIL_FAILED, "Gjengivelse av ExplorerDetail mislyktes."},
      {EXC_RENDER_EXPLORER_SEARCH_FAILED, "Gjengivelse av ExplorerSearch mislyktes."},

      {EXC_LOOKUP_FAVORITE_FAILED, "Kunne ikke hente favoritten {0}."},
      {EXC_APPLY_FAVORITE_FAILED, "Kunne ikke bruke favoritten {0}."},
      {EXC_SORT_FAILED, "Kunne ikke sortere."},
      {EXC_RENDER_FAVORITE_TOOL_FAILED, "Gjengivelse av FavoriteTool mislyktes."},
      {EXC_RENDER_SORT_TOOL_FAILED, "Gjengivelse av SortTool mislyktes."},

      {EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Initialisering av FindMember-bønne mislyktes."},
      {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Søk etter dimensjonsmedlemmer mislyktes."},
      {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Initialisering av PrinterFriendlyView-bønne mislyktes."},
      {EXC_RENDER_FIND_MEMBER_FAILED, "Gjengivelse av FindMember mislyktes."},
      {EXC_RENDER_PRINT_OPTIONS_FAILED, "Gjengivelse av PrintOptions mislyktes."},
      {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Gjengivelse av PrinterFriendlyView mislyktes."},

      {EXC_GRAPH_DISK_SAVE_FAILED, "Lagringen av diagrammet til disk mislyktes."},
      {EXC_RENDER_ROTATE_FAILED, "Gjengivelse av RotateTool mislyktes."}

    };

	/**
	 * ListResourceBundle calls this rather than application code, and the base class builds its
	 * key index from the returned rows, so each row must be a two-element {String key, value}
	 * pair. Row order does not matter for lookup. A key absent from the table makes getString fall
	 * back to any parent bundle that getBundle chained in, and otherwise throw
	 * MissingResourceException. Patterns are filled by callers: NAVBAR_ROWCOL_STATUS_FORMAT
	 * formatted with 1, 25, 100, 1, 10, 40 gives "Radene 1-25 av 100, kolonnene 1-10 av 40".
	 */
	protected Object[][] getContents()
    {
        // Returns the static array itself with no copy, so every instance of this bundle hands the
        // base class the same row objects.
        return resources;
    }
}
