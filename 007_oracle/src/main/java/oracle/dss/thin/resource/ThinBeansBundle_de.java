/*
 * Supplies the German text for the thin beans: labels, access-key hints, chart-type tips,
 * navigation status formats and error messages, all held in one static table of key/value pairs.
 * The class extends ListResourceBundle, so ResourceBundle.getBundle picks it for a German locale
 * by its _de suffix, calls getContents once to build its lookup map, and then answers getString by
 * key. Error messages are keyed by numeric Strings that are also published as public constants, so
 * callers look them up by constant rather than by literal. The bundle returns values exactly as
 * stored; any {n} placeholder is left for the caller to fill.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

// Resource bundle for Thin Beans messages.  This is the German version.

public class ThinBeansBundle_de
extends ListResourceBundle
{
  //  Event handler exception messages
  //      19000 - 19049
  public static final String EXC_PAGECHANGE_EVENT_FAILED     = "19000";
  /**
   * Codes are Strings rather than ints because ResourceBundle keys must be Strings. This one keys
   * the row saying the view could not carry out a requested drill, so
   * getString(EXC_DRILL_EVENT_FAILED) returns that German sentence instead of the bare code.
   */
  public static final String EXC_DRILL_EVENT_FAILED          = "19001";
  /**
   * Keys the general save failure, where the view cannot save to the catalog. Code 19007 below
   * covers the narrower case where a context object was null, so a caller can pick the more
   * specific text when it knows the cause.
   */
  public static final String EXC_SAVE_EVENT_FAILED           = "19002";
  /**
   * Export has two codes. This one is for an export event whose parameters are invalid; 19004 is
   * the plain export failure. Both rows sit next to each other in the table, so their wording can
   * be kept consistent.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
  /**
   * Plain export-failure key. Its German text has no placeholder, so the string that getString
   * returns can be shown as is, with no formatting step.
   */
  public static final String EXC_EXPORT_EVENT_FAILED         = "19004";
  /**
   * Keys the message that the grid view could not render HTML. Like every constant here it is a
   * compile-time constant, so Java copies the value "19005" into each class that names it. A
   * changed value reaches those classes only after they are rebuilt.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED      = "19005";
  /**
   * Keys the paging control's HTML render failure, the companion of 19005. Both render failures
   * are filed in the event-handler block rather than among the later render codes from 19350
   * onward.
   */
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
  /**
   * Keys the save failure caused by a null context. Unlike the 19002 text, this one names the null
   * object, so the user can tell a missing context apart from a failed write.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL   = "19007";
  /**
   * Keys the message that the crosstab cannot move to other rows or columns. Lookup compares keys
   * by String equality, so "19008" and "019008" would be different keys; a value must match its
   * table row character for character.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED         = "19008";
  /**
   * Keys the failure to rotate layers. It is separate from the named key
   * ROTATE_INVALID_LAYER_PARAM further down, which reports an invalid target layer and a fallback
   * to layer 0 rather than a failed rotation.
   */
  public static final String EXC_ROTATE_EVENT_FAILED           = "19009";
  /**
   * Last event-handler code: the codes 19000 to 19010 run without gaps inside the 19000-19049 span
   * the heading sets aside. Its text says export failed because the servlet response stream was
   * null, so it is more specific than 19004.
   */
  public static final String EXC_RESPONSE_STREAM_NULL        = "19010";

  //  Exception messages
  //      19050 - 19249
  public static final String ERR_THINCROSSTAB_NULL           = "19051";
  /**
   * The static-only keys follow one pattern: the named bean could not render because its thin
   * counterpart was not set on it. This one covers the graph bean. Codes rise by one per bean and
   * start at 19051, not at the 19050 the heading gives.
   */
  public static final String ERR_THINGRAPH_NULL              = "19052";
  /**
   * Keys the table bean's "not set" render failure. None of the ERR_ texts has a {n} placeholder
   * (checked row by row), so they are usable without arguments.
   */
  public static final String ERR_THINTABLE_NULL              = "19053";
  /**
   * Keys the explorer tree bean's "not set" render failure. In the table the ERR_ rows appear in
   * the same order as these declarations, 19051 through 19067, so a missing or misnumbered row is
   * easy to spot.
   */
  public static final String ERR_EXPLORERTREE_NULL           = "19054";
  /**
   * Keys the explorer detail bean's render failure. Each bean's sentence is written out in full in
   * its own row rather than built from a shared format, so changing one bean's wording means
   * editing that row alone.
   */
  public static final String ERR_EXPLORERDETAIL_NULL         = "19055";
  /**
   * Keys the explorer search bean's "not set" render failure. Its later counterpart 19352 reports
   * a failed render rather than a missing object.
   */
  public static final String ERR_EXPLORERSEARCH_NULL         = "19056";
  /**
   * Keys the view toolbar bean's render failure. If a key had no row here or in any parent bundle,
   * getString would throw MissingResourceException, so a new constant needs a matching table row.
   */
  public static final String ERR_VIEWTOOLBAR_NULL            = "19057";
  /**
   * Keys the rotate tool bean's "not set" failure. It is distinct from EXC_RENDER_ROTATE_FAILED
   * (19275), whose text says only that the rotate tool could not render.
   */
  public static final String ERR_ROTATETOOL_NULL             = "19058";
  /**
   * Keys the view type tool bean's "not set" render failure. No EXC_ render code is declared for
   * this tool, so this is its only code.
   */
  public static final String ERR_VIEWTYPETOOL_NULL           = "19059";
  /**
   * Keys the sort tool bean's "not set" failure. EXC_RENDER_SORT_TOOL_FAILED (19426) is the
   * separate key for a sort tool render that fails once the tool is set.
   */
  public static final String ERR_SORTTOOL_NULL               = "19060";
  /**
   * Keys the favorite tool bean's "not set" failure. It pairs with EXC_RENDER_FAVORITE_TOOL_FAILED
   * (19425) in the same way the sort tool codes pair.
   */
  public static final String ERR_FAVORITETOOL_NULL           = "19061";
  /**
   * Keys the find-member bean's "not set" failure. Its render-failure counterpart is 19475, and
   * its init and search failures are 19450 and 19451.
   */
  public static final String ERR_FINDMEMBER_NULL             = "19062";
  /**
   * Keys the printer-friendly view bean's "not set" failure. It pairs with the init code 19452 and
   * the render code 19477.
   */
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL    = "19063";
  /**
   * Keys the print options bean's "not set" failure. It pairs with the render code 19476.
   */
  public static final String ERR_PRINTOPTIONS_NULL           = "19064";
  /**
   * Keys the export options bean's "not set" failure. No EXC_ render code for export options is
   * declared here, so this is its only code.
   */
  public static final String ERR_EXPORTOPTIONS_NULL          = "19065";
  /**
   * Keys the save confirmation bean's "not set" failure. Like the others in this block, its text
   * names the bean and the object that was not set on it.
   */
  public static final String ERR_SAVECONFIRMATION_NULL       = "19066";
  /**
   * Last static-only code: the 17 constants run from 19051 to 19067 with no gaps, inside the
   * 19050-19249 span the heading reserves.
   */
  public static final String ERR_SAVEAS_NULL                 = "19067";


  //  Internal exception messages
  //      19250 - 19499
  public static final String EXC_GRAPH_DISK_SAVE_FAILED      = "19250";
  /**
   * Keys the rotate tool's render failure. The internal span 19250-19499 also contains the later
   * INTERNAL_ blocks at 19425 and 19475, so the headings' ranges overlap. Checked across all
   * blocks, every code value here is still distinct, which keeps one message from replacing
   * another in the lookup map.
   */
  public static final String EXC_RENDER_ROTATE_FAILED        = "19275";
  
  //  Explorer event exception messages
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED  = "19300";
  /**
   * Keys the failure to select a path. Its text holds {0}, which the bundle returns untouched;
   * passing the text and a path to MessageFormat.format would put that path where {0} stands.
   */
  public static final String EXC_SELECT_PATH_FAILED          = "19301";
  /**
   * Keys the failure to change the displayed object type. The {0} in its text stands for the
   * requested type, so the text needs one argument before it reads as a full sentence.
   */
  public static final String EXC_FILTER_EVENT_FAILED         = "19302";
  /**
   * Keys a delete failure, but its text reports that the folder contents could not be updated and
   * has no placeholder, so no object name appears in it.
   */
  public static final String EXC_DELETE_EVENT_FAILED         = "19303";
  /**
   * Keys the failure to expand a folder. For example, getString("19304") returns the text with {0}
   * still in place, and MessageFormat.format(text, "Reports") then yields the sentence with
   * "Reports" as the folder name.
   */
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED  = "19304";
  /**
   * Keys a failed search and carries no placeholder. It ends the explorer event codes, which run
   * 19300 to 19305 without gaps.
   */
  public static final String EXC_SEARCH_EVENT_FAILED         = "19305";
  
  //      EXPLORER_ 19350 - 19374
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED   = "19350";
  /**
   * Keys the explorer detail's own render failure, one of 19350-19352. These differ from
   * ERR_EXPLORERDETAIL_NULL (19055), which covers the case where the detail object was never set
   * on its bean.
   */
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
  /**
   * Keys the explorer search render failure, the last code in the EXPLORER_ span 19350-19374.
   */
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";
  
  //      TOOLBAR_ 19400 - 19424
  public static final String EXC_LOOKUP_FAVORITE_FAILED      = "19400";
  /**
   * Keys the failure to apply a favorite, with {0} for its name. The lookup code 19400 covers a
   * failure in fetching the favorite, which comes before applying it.
   */
  public static final String EXC_APPLY_FAVORITE_FAILED       = "19401";
  /**
   * Keys the sort failure, the last TOOLBAR_ code. Its text takes no argument, so it cannot say
   * which dimension was being sorted.
   */
  public static final String EXC_SORT_FAILED                 = "19402";

  //      INTERNAL_ 19425 - 19449
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
  /**
   * Keys the sort tool's render failure, the second and last code in the 19425-19449 internal
   * span.
   */
  public static final String EXC_RENDER_SORT_TOOL_FAILED     = "19426";
  
  //      FINDMEMBER_ 19450 - 19474
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
  /**
   * Keys the failure to find dimension members, with no placeholder. It is separate from 19450,
   * which reports that the find-member bean could not be initialised.
   */
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
  /**
   * Keys the failure to initialise the printer-friendly view bean. By value it falls inside the
   * FINDMEMBER_ span 19450-19474, next to the find-member init and search codes.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";

  //      INTERNAL_ 19475 - 19499
  public static final String EXC_RENDER_FIND_MEMBER_FAILED   = "19475";
  /**
   * Keys the print options render failure, one of the 19475-19499 internal render codes.
   */
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
  /**
   * Keys the printer-friendly view render failure. Its row is the last one in the table, and the
   * rows in this block appear in the same order as these constants.
   */
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";
  


  /**
   * Each row is a two-element {key, value} pair of Strings. The keys mix plain names, chart-type
   * TIP_ names, and the numeric codes declared above. Rows can appear in any order, but if a key
   * occurs more than once, the later row replaces the earlier one in the lookup map. Values come
   * back verbatim, so {n} placeholders, braced words, ampersands and Java octal escapes (which
   * keep the source ASCII-only) stay exactly as written. The field is package-private, so other
   * classes in this package can reach the same array.
   */
  static final Object[][] resources =
  {
    // Shared -------------------------------------------------------------------------------------------------------------
    {"go"                     , "&Los"},
    {"pageDesc"               , "Seite \344ndern: Zugriffstaste = {0}"},
    {"searchDesc"             , "Suche einleiten: Zugriffstaste = {0}"},  
    {"filterTypeDesc"         , "Angezeigten Objekttyp \344ndern: Zugriffstaste = {0}"},  
    {"viewTypeDesc"           , "View-Typ \344ndern: Zugriffstaste = {0}"},  
    {"rotateDesc"             , "Layout \344ndern: Zugriffstaste = {0}"},
    {"layoutMeasureDesc"      , "Gr\366\337en-Layout \344ndern: Zugriffstaste = {0}"},
    {"favoriteDesc"           , "Favoriten anwenden: Zugriffstaste = {0}"},  
    {"sortDesc"               , "Sortierung anwenden: Zugriffstaste = {0}"},  
    {"findMemberSearchDesc"   , "Elemente suchen: Zugriffstaste = {0}"},
    {"findMemberCancelDesc"   , "Suche nach Elementen abbrechen: Zugriffstaste = {0}"},
    {"findMemberSelectDesc"   , "Element ausw\344hlen: Zugriffstaste = {0}"},

    // Detail view --------------------------------------------------------------------------------------------------------
    {"view"                   , "Ansicht" },
    {"rootName"               , "BI Beans-Katalog" },
    {"allTypes"               , "Alle Ansichten" },
    {"typeFolder"             , "Nur Ordner" },
    {"typeCrosstab"           , "Kreuztabellen" },
    {"typeTable"              , "Tabellen" },
    {"typeGraph"              , "Diagramme" },          
    {"clickOnFolder"          , "Klicken Sie auf einen Ordner, um den Inhalt anzuzeigen." },
    {"chooseFolder"           , "W\344hlen Sie einen Ordner, um Ihre View darin zu speichern." },
    {"name"                   , "Name" },
    {"type"                   , "Typ" },
    {"modified"               , "Zuletzt ge\344ndert am" },
    {"modifiedBy"             , "Zuletzt ge\344ndert von" },
    {"description"            , "Beschreibung" },
    {"noItems"                , "Es wurden keine Elemente gefunden." },
    {"selectionPrompt"        , "Objekt w\344hlen und ..." },
    {"open"                   , "\326ffnen" },
    {"delete"                 , "L\366schen" },
    {"expDetailTableDesc"     , "Diese Tabelle zeigt den Inhalt des aktuellen Ordners an"}, 

    // Search view --------------------------------------------------------------------------------------------------------
    {"searchResults"          , "Suchergebnisse" },
    {"search"                 , "Suche" },
    {"searchBy"               , "Suchen nach" },
    {"resultFormat"           , "Ergebnisse: {0} enthalten \"{1}\"" },
    {"location"               , "Speicherort" },
    {"keywords"               , "Schl\374sselw\366rter" },
    {"createdBy"              , "Erstellt von" },
    {"creationDate"           , "Erstellungsdatum" },
    {"expSearchTableDesc"     , "Diese Tabelle zeigt die Liste der Elemente an, die Ihren Suchkriterien entsprechen"}, 

    // Save ---------------------------------------------------------------------------------------------------------------
    {"saveAs"                 , "Speichern unter" },
    {"save"                   , "Speichern" },
    {"in"                     , "In" },
    {"rootDisplayName"        , "<Hauptordner>" },
    {"folderInfo"             , "Klicken Sie auf den Ordner, in dem die Ansicht gespeichert werden soll." },
    {"confirmation"           , "Best\344tigung" },
    {"saveConfirmFormat"      , "M\366chten Sie die \304nderungen, die Sie bei {0} vorgenommen haben, wirklich speichern?" },
    {"saveOverwriteFormat"    , "{0} ist bereits vorhanden. M\366chten Sie ersetzen?" },

    // General ------------------------------------------------------------------------------------------------------------
    {":"                      , ":"},
    {"null"                   , "<null>"},
    {"PageItems"              , "Seitenelemente"},

    
    // Tools and view type ----------------------------------------------------------------------------------------------------------
    {"tools"                  , "Extras"},
    {"none"                   , "Kein"},
    {"hideTools"              , "Tools ausblenden"},
    {"showTools"              , "Tools einblenden"},

    {"viewType"               , "Ansicht"},
    {"crosstab"               , "Kreuztabelle"},
    {"table"                  , "Tabelle"},
    {"graph"                  , "Diagramm"},
    
    {"rotate"                 , "Layout"},

    // Rotate tool -----------------------------------------------------------------------------------------------------------------
    {"move"                   , "Verschieben"},
    {"swap"                   , "Swappen"},
    {"r_above"                , "\334ber {0}"},
    {"r_below"                , "Unter {0}"},
    {"r_right"                , "Rechts von {0}"},
    {"r_left"                 , "Links von {0}"},
    {"r_with"                 , "Mit {0}"},
    {"r_above_d"              , "\334ber {0} ({1},...)"},
    {"r_below_d"              , "Unter {0} ({1},...)"},
    {"r_right_d"              , "Rechts von {0} ({1},...)"},
    {"r_left_d"               , "Links von {0} ({1},...)"},
    {"r_with_d"               , "Mit {0} ({1},...)"},
    {"r_dim"                  , "{0}"},
    {"r_dim_d"                , "{0} ({1},...)"},
    {"colEdge"                , "Spalten"},
    {"rowEdge"                , "Zeilen"},
    {"pageEdge"               , "Seitenelemente"},
    {"seriesEdge"             , "Reihe"},
    {"groupsEdge"             , "Gruppen"},
    {"with_colEdge"           , "Mit Spalten"},
    {"to_colEdge"             , "Zu Spalten"},
    {"with_rowEdge"           , "Mit Zeilen"},
    {"to_rowEdge"             , "Zu Zeilen"},
    {"with_pageEdge"          , "Mit Seitenelementen"},
    {"to_pageEdge"            , "Zu Seitenelementen"},
    {"with_seriesEdge"        , "Mit Reihe"},
    {"to_seriesEdge"          , "Bis Reihe"},
    {"with_groupsEdge"        , "Mit Gruppen"},
    {"to_groupsEdge"          , "Bis Gruppen"},
    {"toolLayout"             , "{MOVE}{PRODUCT}{TO ROWS}" },

    
    // Chart types and series/groups definition -----------------------------------------------------------------------------------------

    {"TIP_AREA_VERT_ABS"                 , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_VERT_ABS_SPLIT2Y"         , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_VERT_PERCENT"             , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_VERT_STACK"               , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_VERT_STACK_SPLIT2Y"       , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},

    {"TIP_BAR_VERT_CLUST"                , "Balken einer Farbe bilden eine Reihe. Ein Cluster mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_VERT_CLUST2Y"              , "Balken einer Farbe bilden eine Reihe. Ein Cluster mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_VERT_CLUST_SPLIT2Y"        , "Balken einer Farbe bilden eine Reihe. Ein Cluster mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_VERT_PERCENT"              , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_VERT_STACK"                , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_VERT_STACK2Y"              , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_VERT_STACK_SPLIT2Y"        , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},

    {"TIP_LINE_VERT_ABS"                 , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_VERT_ABS_2Y"              , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_VERT_ABS_SPLIT2Y"         , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_VERT_PERCENT"             , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_VERT_STACK"               , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_VERT_STACK_2Y"            , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_VERT_STACK_SPLIT2Y"       , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    
    {"TIP_AREA_HORIZ_ABS"                , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_HORIZ_ABS_SPLIT2Y"        , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_HORIZ_PERCENT"            , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_HORIZ_STACK"              , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_AREA_HORIZ_STACK_SPLIT2Y"      , "Jeder Bereich ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},

    {"TIP_BAR_HORIZ_CLUST"               , "Balken einer Farbe bilden eine Reihe. Ein Cluster mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_HORIZ_CLUST2Y"             , "Balken einer Farbe bilden eine Reihe. Ein Cluster mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_HORIZ_CLUST_SPLIT2Y"       , "Balken einer Farbe bilden eine Reihe. Ein Cluster mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_HORIZ_PERCENT"             , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_HORIZ_STACK"               , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_HORIZ_STACK2Y"             , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_BAR_HORIZ_STACK_SPLIT2Y"       , "Balken einer Farbe bilden eine Reihe. Ein Stapel mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},

    {"TIP_LINE_HORIZ_ABS"                , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_HORIZ_ABS_2Y"             , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_HORIZ_ABS_SPLIT2Y"        , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_HORIZ_PERCENT"            , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_HORIZ_STACK"              , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_HORIZ_STACK_2Y"           , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_LINE_HORIZ_STACK_SPLIT2Y"      , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},

    {"TIP_PIE"                           , "Jedes Segment ist eine Reihe. Der Kreis ist eine Gruppe."},
    {"TIP_PIE_MULTI"                     , "Segmente der gleichen Farbe bilden eine Reihe. Jeder Kreis ist eine Gruppe."},
    {"TIP_PIE_BAR"                       , "Jedes Segment ist eine Reihe, und der Balkenstapel gibt das Detail f\374r eine Reihe an. Jeder Balken im Stapel ist eine Gruppe. "},

    {"TIP_RING"                          , "Jedes Segment ist eine Reihe. Der Ring ist eine Gruppe."},
    {"TIP_RING_MULTI"                    , "Segmente der gleichen Farbe bilden eine Reihe. Jeder Ring ist eine Gruppe."},
    {"TIP_RING_BAR"                      , "Jedes Segment ist eine Reihe, und der Balkenstapel gibt das Detail f\374r eine Reihe an. Jeder Balken im Stapel ist eine Gruppe. "},

    {"TIP_POLAR"                         , "Punkte der gleichen Farbe bilden eine Reihe."},
    
    {"TIP_RADAR_LINE"                    , "Jede Linie ist eine Reihe. Eine Gruppe ist eine Menge aus an einen Radius ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},

    {"TIP_SCATTER"                       , "Punkte der gleichen Farbe bilden eine Reihe."},
    {"TIP_SCATTER_2Y"                    , "Punkte der gleichen Farbe bilden eine Reihe."},

    {"TIP_BUBBLE"                        , "Sprechblasen der gleichen Farbe bilden eine Reihe."},
    {"TIP_BUBBLE_2Y"                     , "Sprechblasen der gleichen Farbe bilden eine Reihe."},

    {"TIP_STOCK_HILO_CLOSE"              , "Um eine korrekte Anzeige zu erm\366glichen, m\374ssen sich Aktien in Reihen und die Zeit und die Gr\366\337en in Gruppen befinden."},
    {"TIP_STOCK_HILO_CLOSE_VOLUME"       , "Um eine korrekte Anzeige zu erm\366glichen, m\374ssen sich Aktien in Reihen und die Zeit und die Gr\366\337en in Gruppen befinden."},
    {"TIP_STOCK_OHLC_CANDLE"             , "Um eine korrekte Anzeige zu erm\366glichen, m\374ssen sich Aktien in Reihen und die Zeit und die Gr\366\337en in Gruppen befinden."},
    {"TIP_STOCK_OHLC_CANDLE_VOLUME"      , "Um eine korrekte Anzeige zu erm\366glichen, m\374ssen sich Aktien in Reihen und die Zeit und die Gr\366\337en in Gruppen befinden."},

    {"TIP_THREED_BAR"                    , "Balken einer Farbe bilden eine Reihe. Eine Zeile mit Balken (ein Balken pro Farbe) bildet eine Gruppe."},
    {"TIP_THREED_CUBE"                   , "W\374rfel einer Farbe bilden eine Reihe. Eine Zeile mit W\374rfeln (ein W\374rfel pro Farbe) bildet eine Gruppe."},
    {"TIP_THREED_AREA_SERIES"            , "Jeder Bereich bildet eine Reihe. Ausgerichtete Werte einer Farbe bilden eine Gruppe."},
    {"TIP_THREED_RIBBON_SERIES"          , "Jedes Band bildet eine Reihe. Ausgerichtete Werte einer Farbe bilden eine Gruppe."},
    {"TIP_THREED_SURFACE"                , "Werte, die mit Beschriftungen entlang der linken Achse ausgerichtet sind, bilden Reihen. Werte, die mit Beschriftungen entlang der rechten Achse ausgerichtet sind, bilden Gruppen."},

    {"TIP_POINT_LINE_VERT_ABS"           , "Punkte der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_POINT_LINE_VERT_ABS_2Y"        , "Punkte der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y"   , "Punkte der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_POINT_LINE_HORIZ_ABS"          , "Punkte der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_POINT_LINE_HORIZ_ABS_2Y"       , "Punkte der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},
    {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y"  , "Punkte der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},

    {"TIP_COMBO"                         , "Punkte, Linien oder Bereiche der gleichen Farbe bilden eine Reihe. Eine Gruppe ist eine Menge aus vertikal ausgerichteten Punkten, wobei jeweils ein Punkt f\374r jede Reihe angewendet wird."},

    {"TIP_PARETO"                        , "Alle Balken bilden eine Reihe. Jeder Balken befindet sich in einer anderen Gruppe."},


    // Default chart rotation values --------------------------------------------------------------------------------------------------------------------
    {"r_angle"   , "Winkel"},
    {"r_distance", "Entfernung"},
    {"r_xaxis"   , "X-Achse"},
    {"r_yaxis"   , "Y-Achse"}, 
    {"r_size"    , "Gr\366\337e"},

    
    // Stock data member labels -------------------------------------------------------------------------------------------------------------------------
    {"r_labels"  , "Beschriftungen"},
    {"r_open"    , "\326ffnen"},
    {"r_close"   , "Schlie\337en"},
    {"r_high"    , "Hoch"},
    {"r_low"     , "Niedrig"},
    {"r_volume"  , "Volumen"},

    
    // Sort text ----------------------------------------------------------------------------------------------------------------------------------------
    {"sortOrder"        , "Sortieren von {REGION} basierend auf {PROFIT} f\374r {2001} Reihenfolge {ASCENDING}"},
    {"sort"             , "Sortieren"},
    {"dateTime"         , "Datum/Uhrzeit"},
    {"hierarchy"        , "Hierarchie"},
    {"ascending"        , "Aufsteigend"},
    {"descending"       , "Absteigend"},
    {"AtoZ"             , "A bis Z"},
    {"ZtoA"             , "Z bis A"},
    {"timeAsc"          , "Fr\374h bis sp\344t"},
    {"timeDesc"         , "Sp\344t bis fr\374h"},

    
    // Favorite/member text ------------------------------------------------------------------------------------------------------------------------------
    {"favorites"        , "Favoriten"},
    {"favoritesOrder"   , "Ersetzen von {PRODUCTS} durch {MY FAVORITES}"},
    {"noFavorites"      , "Keine Favoriten f\374r {0}"},

    
    // Export text ---------------------------------------------------------------------------------------------------------------------------------------
    {"export"           , "Exportieren"}, 
    {"exportOptions"    , "Exportoptionen"}, 
    {"exportIntro"      , "W\344hlen Sie die nachstehenden Optionen aus, und klicken Sie auf \"Anwenden\", um die Ansicht zu exportieren."}, 
    {"whatFormat"       , "In welches Format m\366chten Sie exportieren?"}, 
    {"whatToExport"     , "Was m\366chten Sie exportieren?"}, 
    {"csvFormat"        , "CSV (Komma als Trennzeichen) (*.csv)"}, 
    {"tabFormat"        , "Text (Tabulator als Trennzeichen) (*.txt)"}, 

    
    // Export and print text ----------------------------------------------------------------------------------------------------------------------------
    {"currentPage"      , "Aktuell {0}"},
    {"comma"            , ", "},
    {"and"              , " und "},
    {"allPages"         , "Alle Kombinationen von {0}"},
    {"selectedPages"    , "Alle Kombinationen der ausgew\344hlten Elemente f\374r {0}"},
    
    
    // Print text --------------------------------------------------------------------------------------------------------------------------------------------
    {"print"            , "Drucken"},
    {"printOptions"     , "Druckoptionen"}, 
    {"printIntro"       , "W\344hlen Sie die nachstehenden Optionen aus, und klicken Sie auf \"Anwenden\", um eine Druckvorschau dieser Ansicht anzuzeigen. Um die Seite zu drucken, verwenden Sie die Druckfunktion Ihres Browsers."}, 
    {"whatToPrint"      , "Was m\366chten Sie drucken?"}, 
    {"whichPaperSize"   , "Welche Papiergr\366\337e m\366chten Sie verwenden?"}, 
    {"paperSize"        , "Papiergr\366\337e"}, 
    {"paperSize0"       , "Letter ({0}mm x {1}mm)"},
    {"paperSize1"       , "Legal ({0}mm x {1}mm)"},
    {"paperSize2"       , "A4 ({0}mm x {1}mm)"},
    {"orientation"      , "Ausrichtung"},
    {"portrait"         , "Hochformat"},
    {"landscape"        , "Querformat"},
    {"orientationTip"   , "Diese Einstellungen werden f\374r die Formatierung der zu druckenden Seite verwendet. Vergewissern Sie sich, dass die Einstellungen mit der Druckereinstellung \374bereinstimmen."}, 
    {"rowsColsPerPage"  , "Wie viele Zeilen und Spalten m\366chten Sie pro Seite drucken?"}, 
    {"rows"             , "Zeilen"},
    {"columns"          , "Spalten"},
    
    // --------------------------------------------------------------------------------------------------------------------------------------------------------------
    // Crosstab messages --------------------------------------------------------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------------------------------------------------------------------------------------
    {"ROTATE_INVALID_LAYER_PARAM", "Ung\374ltiger Zielebenenparameter beim Drehvorgang aufgetreten. Standard: Ebene 0."},

    {"TITLE_TEXT_NULL", "Festlegen von Titeltext nicht m\366glich. Der Text kann nicht Null sein."},

    // --------------------------------------------------------------------------------------------------------------------------------------------------------------
    // Graph messages -----------------------------------------------------------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------------------------------------------------------------------------------------
    {"noData"   , "Keine Daten verf\374gbar."},
    {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Kreuztabelle mit {0} auf der X-Achse und {1} auf der Y-Achse"},
    {"DEFAULT_TABLE_SUMMARY_FORMAT", "Tabelle mit den folgenden Spalten: {0}"},
    
    {"noDataOnEdge"     , "Keine Daten"},

    
    
    // Drill tips ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    {"DrillToDetail"     , "Zu Detail gehen"},
    {"DrillExpand"       , "Aufgliederung erweitern"},
    {"DrillCollapse"     , "Aufgliederung reduzieren"},

    
    {"Up"                , "Nach oben"},
    {"Down"              , "Nach unten"},
    {"Right"             , "Rechts"},
    {"Left"              , "Links"},

    {"Navigate Up"              , "Nach oben navigieren"},
    {"Navigate Up Disabled"     , "Nach oben navigieren deaktiviert"},
    {"Navigate Down"            , "Nach unten navigieren"},
    {"Navigate Down Disabled"   , "Nach unten navigieren deaktiviert"},
    {"Navigate Right"           , "Nach rechts navigieren"},
    {"Navigate Right Disabled"   , "Nach rechts navigieren deaktiviert"},
    {"Navigate Left"            , "Nach links navigieren"},
    {"Navigate Left Disabled"   , "Nach links navigieren deaktiviert"},

    // Data navigation bar messages ---------------------------------------------------------------------------------------------------
    {"NAVBAR_ROWCOL_STATUS_FORMAT"                       , "Zeilen {0}-{1} von {2}, Spalten {3}-{4} von {5}"},
    {"NAVBAR_ROW_STATUS_FORMAT"                          , "Zeilen {0}-{1} von {2}"},
    {"NAVBAR_COL_STATUS_FORMAT"                          , "Spalten {0}-{1} von {2}"},
    {"NAVBAR_ROWS_FORMAT"                                , "{0} Zeilen"},
    {"NAVBAR_1ROW"                                       , "1 Zeile"},
    {"NAVBAR_COLUMNS_FORMAT"                             , "{0} Spalten"},
    {"NAVBAR_1COL"                                       , "1 Spalte"},
    {"NAVBAR_LEVEL_LAST"                                 , "{0} ist die letzte {1}"},
    {"NAVBAR_LEVEL_FIRST"                                , "{0} ist die erste {1}"},
    {"NAVBAR_LEVEL_LAST_GENERIC"                         , "Die letzte {0} wurde angezeigt"},
    {"NAVBAR_LEVEL_FIRST_GENERIC"                        , "Die erste {0} wurde angezeigt"},
    {"NAVBAR_ROW_FIRST"                                  , "Die erste Zeile wird angezeigt"},
    {"NAVBAR_ROW_LAST"                                   , "Die letzte Zeile wird angezeigt"},
    {"NAVBAR_COLUMN_FIRST"                               , "Die erste Spalte wird angezeigt"},
    {"NAVBAR_COLUMN_LAST"                                , "Die letzte Spalte wird angezeigt"},
    {"NAVBAR_LEVEL_ONLY"                                 , "{0} ist die einzige {1}"},
    {"more"                                              , "Weiter..."},

    // Separator -----------------------------------------------------------------------------------------------------------------------------------------------------
    {"separator", "--------------------"},
    
    // FindMember messages ---------------------------------------------------------------------------------------------------------------------------------------------------
    {"findMemberTitle"      , "Werteliste suchen und ausw\344hlen"},
    {"select"               , "Ausw\344hl&en"},
    {"cancel"               , "A&bbrechen"},
    {"member"               , "Element"},
    {"findFormat"           , "Suchen und ausw\344hlen: {0}"},
    {"findIntroText"        , "Um das gew\374nschte Element zu ermitteln, geben Sie ein Wort im Textfeld ein, und klicken Sie anschlie\337end auf \"Los\". Um eine Liste aller Elemente anzuzeigen, entfernen Sie den Inhalt im Suchfeld, und klicken Sie auf \"Los\"."},
    {"results"              , "Ergebnisse"},
    {"noItems"              , "Es sind keine Elemente ausgew\344hlt."},
    {"findMemberTableDesc"  , "Diese Tabelle zeigt eine Liste der Dimensionselemente an, die Ihren Suchkriterien entsprechen"}, 
    
    
    // Dynamic only messages (EXC_) ------------------------------------------------------------------------------------------------------------------------------------

    {EXC_PAGECHANGE_EVENT_FAILED       , "Die View kann den angeforderten Paging-Vorgang nicht ausf\374hren." },
    {EXC_DRILL_EVENT_FAILED            , "Die View kann den angeforderten Aufgliederungsvorgang nicht ausf\374hren." },
    {EXC_SAVE_EVENT_FAILED             , "Die View kann nicht in den BI Beans-Katalog speichern." },
    {EXC_EXPORT_BUILDPOS_EVENT_FAILED  , "Die View kann keine Daten exportieren. Ung\374ltige Parameter in Exportereignis." },
    {EXC_EXPORT_EVENT_FAILED           , "Die View kann keine Daten exportieren." },
    {EXC_RENDER_GRIDVIEW_FAILED        , "GridView kann kein HTML wiedergeben." },
    {EXC_RENDER_PAGINGCONTROL_FAILED   , "Die Seitensteuerung der View kann kein HTML wiedergeben." },
    {EXC_SAVE_EVENT_BICONTEXT_NULL     , "Die View konnte nicht in BI Beans-Katalog speichern. Der BIContext war Null." },
    {EXC_NAVIGATE_EVENT_FAILED         , "Die Kreuztabelle kann nicht zu Zeilen oder Spalten navigieren." },
    {EXC_ROTATE_EVENT_FAILED           , "Die View kann keine Ebenen drehen."},
    {EXC_RESPONSE_STREAM_NULL          , "Die View konnte keine Daten exportieren. Servlet-Antwort-Stream war Null." },


    // Static Only messages (ERR_) -------------------------------------------------------------------------------------------------------------------------------------
    {ERR_THINCROSSTAB_NULL               , "Wiedergabe von CrosstabBean nicht m\366glich. ThinCrosstab ist bei CrosstabBean nicht festgelegt" },
    {ERR_THINGRAPH_NULL                  , "Wiedergabe von GraphBean nicht m\366glich. ThinGraph ist bei GraphBean nicht festgelegt" },
    {ERR_THINTABLE_NULL                  , "Wiedergabe von TableBean nicht m\366glich. ThinTable ist bei TableBean nicht festgelegt" },
    {ERR_EXPLORERTREE_NULL               , "Wiedergabe von ExplorerTreeBean nicht m\366glich. ExplorerTree ist bei ExplorerTreeBean nicht festgelegt" },
    {ERR_EXPLORERDETAIL_NULL             , "Wiedergabe von ExplorerDetailBean nicht m\366glich. ThinCrosstab ist bei ExplorerDetailBean nicht festgelegt" },
    {ERR_EXPLORERSEARCH_NULL             , "Wiedergabe von ExplorerSearchBean nicht m\366glich. ExplorerSearch ist bei ExplorerSearchBean nicht festgelegt" },
    {ERR_VIEWTOOLBAR_NULL                , "Wiedergabe von ViewToolbarBean nicht m\366glich. ViewToolbar ist bei ViewToolbarBean nicht festgelegt" },
    {ERR_ROTATETOOL_NULL                 , "Wiedergabe von RotateToolBean nicht m\366glich. RotateTool ist bei RotateToolBean nicht festgelegt" },
    {ERR_VIEWTYPETOOL_NULL               , "Wiedergabe von ViewTypeToolBean nicht m\366glich. ViewTypeTool ist bei ViewTypeToolBean nicht festgelegt" },
    {ERR_SORTTOOL_NULL                   , "Wiedergabe von SortToolBean nicht m\366glich. SortTool ist bei SortToolBean nicht festgelegt" },
    {ERR_FAVORITETOOL_NULL               , "Wiedergabe von FavoriteToolBean nicht m\366glich. FavoriteTool ist bei FavoriteToolBean nicht festgelegt" },
    {ERR_FINDMEMBER_NULL                 , "Wiedergabe von FindMemberBean nicht m\366glich. FindMember ist bei FindMemberBean nicht festgelegt" },
    {ERR_PRINTERFRIENDLYVIEW_NULL        , "Wiedergabe von PrinterFriendlyViewBean nicht m\366glich. PrinterFriendlyView ist bei PrinterFriendlyViewBean nicht festgelegt" },
    {ERR_PRINTOPTIONS_NULL               , "Wiedergabe von PrintOptionsBean nicht m\366glich. PrintOptions ist bei PrintOptionsBean nicht festgelegt" },
    {ERR_EXPORTOPTIONS_NULL              , "Wiedergabe von ExportOptionsBean nicht m\366glich. ExportOptions ist bei ExportOptionsBean nicht festgelegt" },
    {ERR_SAVECONFIRMATION_NULL           , "Wiedergabe von SaveConfirmationBean nicht m\366glich. SaveConfirmation ist bei SaveConfirmationBean nicht festgelegt" },
    {ERR_SAVEAS_NULL                     , "Wiedergabe von SaveAsBean nicht m\366glich. SaveAs ist bei SaveAsBean nicht festgelegt" },

    // Internal messages (EXC_) ----------------------------------------------------------------------------------------------------------------------------------------

    {EXC_RENDER_EXPLORER_TREE_FAILED   , "ExplorerTree-Wiedergabe nicht m\366glich." },
    {EXC_RENDER_EXPLORER_DETAIL_FAILED , "ExplorerDetail-Wiedergabe nicht m\366glich." },
    {EXC_RENDER_EXPLORER_SEARCH_FAILED , "ExplorerSearch-Wiedergabe nicht m\366glich." },
    {EXC_GRAPH_DISK_SAVE_FAILED        , "Speichern von Diagramm auf Festplatte nicht m\366glich." },
    {EXC_RENDER_ROTATE_FAILED          , "RotateTool-Wiedergabe nicht m\366glich." },
    
    // Explorer messages (EXC_) ----------------------------------------------------------------------------------------------------------------------------------------
    
    {EXC_SELECT_OBJECT_EVENT_FAILED    , "Ausw\344hlen von Objekt {0} nicht m\366glich." },
    {EXC_SELECT_PATH_FAILED            , "Ausw\344hlen von Pfad {0} nicht m\366glich." },
    {EXC_FILTER_EVENT_FAILED           , "\304ndern von Objekttyp in {0} nicht m\366glich." },
    {EXC_DELETE_EVENT_FAILED           , "Aktualisieren von Ordnerinhalt nicht m\366glich." },
    {EXC_EXPAND_FOLDER_EVENT_FAILED    , "Erweitern von Ordner {0} nicht m\366glich." },
    {EXC_SEARCH_EVENT_FAILED           , "Suchvorgang nicht m\366glich." },

    // Toolbar messages (EXC_) -----------------------------------------------------------------------------------------------------------------------------------------
    
    {EXC_LOOKUP_FAVORITE_FAILED        , "Abrufen von Favorit {0} nicht m\366glich." },
    {EXC_APPLY_FAVORITE_FAILED         , "Anwenden von Favorit {0} nicht m\366glich." },
    {EXC_SORT_FAILED                   , "Sortieren nicht m\366glich" },

    {EXC_RENDER_FAVORITE_TOOL_FAILED   , "FavoriteTool-Wiedergabe nicht m\366glich." },
    {EXC_RENDER_SORT_TOOL_FAILED       , "SortTool-Wiedergabe nicht m\366glich." },

    // FindMember messages (EXC_) --------------------------------------------------------------------------------------------------------------------------------------

    {EXC_INIT_FIND_MEMBER_EVENT_FAILED , "Initialisieren von FindMember-Bean nicht m\366glich." },
    {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED , "Ermitteln von Dimensionselementen nicht m\366glich." },
    {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED , "Initialisieren von PrinterFriendlyView-Bean nicht m\366glich." },

    {EXC_RENDER_FIND_MEMBER_FAILED     , "FindMember-Wiedergabe nicht m\366glich." },
    {EXC_RENDER_PRINT_OPTIONS_FAILED   , "PrintOptions-Wiedergabe nicht m\366glich." },
    {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED , "PrinterFriendlyView-Wiedergabe nicht m\366glich." }
  };
  
  /**
   * ListResourceBundle calls this the first time it needs its lookup map, then answers
   * handleGetObject and getKeys from that map. Keys not found here go to any parent bundle that
   * getBundle set up. The method is protected, so callers reach the text through getString or
   * getObject.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // is backed by the same rows. ListResourceBundle copies the pairs into its own map, and later
    // lookups read from that map.
    return resources;
  }
} // End of class
