/*
 * Supplies the Finnish text for a set of thin-client view components as a ListResourceBundle: one
 * fixed table of key/value string pairs, which the base class reads through getContents and then
 * serves by key. The public string constants are numeric error codes, and each of them is also a
 * key in that table, so code holding a code can fetch its message from the bundle. The other keys
 * hold labels, tooltips, table descriptions and message patterns with numbered {0}-style slots for
 * callers to fill. Nothing in the class writes to the table once class initialization has built
 * it, and the only method hands that table back.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * The class name is the base name with the _fi language suffix, which is the naming
 * ResourceBundle.getBundle uses to find a bundle for Finnish. Any key this class lacks is then
 * looked up in its parent bundles, as the ResourceBundle lookup rules define. A key missing from
 * every bundle in that chain raises MissingResourceException. Keys match only as exact,
 * case-sensitive strings, so "Up" and "Navigate Up" are separate entries, and a caller must use
 * the spelling found in the table, spaces included.
 */
public class ThinBeansBundle_fi extends ListResourceBundle
{
  /**
   * These error codes are public static final String constants set from literals, so the compiler
   * copies their values into every class that reads them. Changing a value here means those
   * callers must be recompiled too. The row with the same key in resources must change along with
   * it, or a lookup by the constant no longer finds its message. 19000 maps to the message that
   * the requested paging action cannot be carried out in the view.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED                = "19000";
  /**
   * 19001's row says the requested drill action cannot be carried out in the view. Neither 19000
   * nor 19001 has a placeholder, so callers pass no arguments and the stored text is shown as it
   * is.
   */
  public static final String EXC_DRILL_EVENT_FAILED                     = "19001";

  /**
   * 19000 through 19010 form one run of eleven consecutive codes with no gaps, each with a row
   * keyed by the same digits. 19002's message says the BI Beans catalog cannot be saved from the
   * view.
   */
  public static final String EXC_SAVE_EVENT_FAILED                      = "19002";
  /**
   * 19003 and 19004 share the opening sentence that data cannot be exported from the view. 19003
   * adds a second sentence saying that the export event carried invalid parameters, so the two
   * messages differ only in that stated cause.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED           = "19003";
  /**
   * 19004 is the export failure with no cause given. The same opening sentence comes back in
   * 19010, where a different cause is appended.
   */
  public static final String EXC_EXPORT_EVENT_FAILED                    = "19004";
  /**
   * 19005's message names GridView as the part that could not produce HTML code. It has no
   * placeholder, so no detail of the failure can be passed into the text.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED                 = "19005";
  /**
   * 19006 is the same failure to produce HTML, reported for the view's paging control.
   */
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED            = "19006";
  /**
   * 19007 repeats the save-failure sentence of 19002 and adds that the BIContext was empty, so
   * these two keys give the save failure without and with that cause.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL              = "19007";
  /**
   * 19008's message says that moving to rows or columns in the crosstab did not succeed.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED                  = "19008";
  /**
   * 19009's message reports that layers cannot be rotated in the view.
   */
  public static final String EXC_ROTATE_EVENT_FAILED                    = "19009";
  /**
   * 19010 ends the first run. Its message is the export text of 19004 followed by the cause that
   * the servlet response stream was empty. No constant here uses 19011 to 19050; the next code is
   * 19051.
   */
  public static final String EXC_RESPONSE_STREAM_NULL                   = "19010";

  /**
   * 19051 through 19067 form a second run of seventeen consecutive codes. Every matching message
   * follows one pattern: building a named bean failed because its value was not the expected
   * component type. Both type names are written into the text, and none of these messages has a
   * placeholder. 19051 is the crosstab case.
   */
  public static final String ERR_THINCROSSTAB_NULL                      = "19051";
  /**
   * 19052 and 19053 are the graph and table cases of the same pattern. Their texts name GraphBean
   * with ThinGraph and TableBean with ThinTable.
   */
  public static final String ERR_THINGRAPH_NULL                         = "19052";
  public static final String ERR_THINTABLE_NULL                         = "19053";
  /**
   * 19054 to 19056 cover the three explorer beans, in this order: tree, detail and search.
   */
  public static final String ERR_EXPLORERTREE_NULL                      = "19054";
  public static final String ERR_EXPLORERDETAIL_NULL                    = "19055";
  public static final String ERR_EXPLORERSEARCH_NULL                    = "19056";
  /**
   * 19057 to 19061 cover the view toolbar and then its rotate, view type, sort and favorite tools,
   * in that code order.
   */
  public static final String ERR_VIEWTOOLBAR_NULL                       = "19057";
  public static final String ERR_ROTATETOOL_NULL                        = "19058";
  public static final String ERR_VIEWTYPETOOL_NULL                      = "19059";
  public static final String ERR_SORTTOOL_NULL                          = "19060";
  public static final String ERR_FAVORITETOOL_NULL                      = "19061";
  /**
   * 19062 to 19067 cover, in order, find member, printer-friendly view, print options, export
   * options, save confirmation and save-as. The run ends at 19067.
   */
  public static final String ERR_FINDMEMBER_NULL                        = "19062";
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL               = "19063";
  public static final String ERR_PRINTOPTIONS_NULL                      = "19064";
  public static final String ERR_EXPORTOPTIONS_NULL                     = "19065";
  public static final String ERR_SAVECONFIRMATION_NULL                  = "19066";
  public static final String ERR_SAVEAS_NULL                            = "19067";

  /**
   * From 19250 on, codes are grouped by hundreds and quarter-hundreds instead of running in
   * sequence. In the blocks 19250-19275, 19300-19352, 19400-19426 and 19450-19477, the lower
   * numbers hold failures of an event or action, and the numbers 25 or 50 higher hold rendering
   * failures. 19250's message says the graph could not be saved to disk.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED                 = "19250";    
  /**
   * 19275 is the rendering failure in this block, for the rotate tool object. Its row comes last
   * in resources, after 19477. Row order does not affect lookup, because the base class indexes
   * the rows by key.
   */
  public static final String EXC_RENDER_ROTATE_FAILED                   = "19275";

  /**
   * 19300 to 19305 are failures of explorer actions. 19300's message takes one argument in {0},
   * the object whose selection failed. A caller passing "Sales" gets the text "Objektin Sales
   * valinta epäonnistui."
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED             = "19300";
  /**
   * 19301 also has a single {0} slot, which sits at the end of the sentence saying the path was
   * not selected.
   */
  public static final String EXC_SELECT_PATH_FAILED                     = "19301";
  /**
   * 19302 takes {0} as the object type that the view could not switch to.
   */
  public static final String EXC_FILTER_EVENT_FAILED                    = "19302";
  /**
   * 19303 has no placeholder. Its message says the folder contents could not be updated.
   */
  public static final String EXC_DELETE_EVENT_FAILED                    = "19303";
  /**
   * 19304 takes {0} as the name of the folder that could not be expanded. With "Reports" the text
   * reads "Kansiota Reports ei voitu laajentaa."
   */
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED             = "19304";
  /**
   * 19305 has no placeholder and only reports that the search could not be run.
   */
  public static final String EXC_SEARCH_EVENT_FAILED                    = "19305";

  /**
   * 19350 to 19352 are rendering failures for the explorer tree, detail and search objects, 50
   * above the action codes of the same block. None of the three messages takes arguments.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED           = "19350";
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED         = "19351";
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED         = "19352";

  /**
   * 19400 and 19401 each take {0}, the favorite that could not be fetched or applied. Passing "Q1"
   * to 19401 gives "Suosikkia Q1 ei voitu käyttää."
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED                 = "19400";
  public static final String EXC_APPLY_FAVORITE_FAILED                  = "19401";
  /**
   * 19402 is the sort failure. It has no placeholder and shares the 19400 block with the two
   * favorite codes.
   */
  public static final String EXC_SORT_FAILED                            = "19402";
  /**
   * 19425 and 19426 are the rendering failures for the favorite tool and the sort tool, 25 above
   * the action codes of their block.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED            = "19425";
  public static final String EXC_RENDER_SORT_TOOL_FAILED                = "19426";

  /**
   * 19450 to 19452 are failures in starting up or searching within the find-member and
   * printer-friendly view beans. 19450's message reports that the find-member bean component
   * failed to initialize.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED          = "19450";
  /**
   * 19451's message names the fetch of dimension members as the step that failed. It has no slot
   * for the dimension.
   */
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED        = "19451";
  /**
   * 19452 reports that the printer-friendly view bean component failed to initialize.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
  /**
   * 19475 to 19477 are the rendering failures for find member, print options and printer-friendly
   * view, 25 above the action codes of the 19450 block. No message in this block takes arguments.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED              = "19475";
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED            = "19476";
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED    = "19477";
  
  /**
   * Each row pairs a String key with its value, and ListResourceBundle requires the first element
   * of each pair to be a String key. The (Object) casts change nothing at run time, since every
   * value is already a String. Values with numbered slots take their arguments by position:
   * NAVBAR_ROWCOL_STATUS_FORMAT given 1, 20, 100, 1, 5, 12 reads "RIvit 1 - 20 / 100, sarakkeet 1
   * - 5 / 12". sortOrder, favoritesOrder and toolLayout hold brace words instead of numbers, and
   * allPages ends with a carriage return and line feed.
   */
  static final Object[][] resources = {

    // *** go
    {"go", (Object) "&Siirry"},

    // *** pageDesc
    {"pageDesc", (Object) "Siirry muuttamaan sivua: Avain = {0}"},

    // *** searchDesc
    {"searchDesc", (Object) "Siirry aloittamaan haku: Avain = {0}"},

    // *** filterTypeDesc
    {"filterTypeDesc", (Object) "Siirry muuttamaan näytetyn objektin tyyppi: Avain = {0}"},

    // *** viewTypeDesc
    {"viewTypeDesc", (Object) "Siirry muuttamaan näkymätyyppi: Avain = {0}"},

    // *** rotateDesc
    {"rotateDesc", (Object) "Siirry muuttamaan asettelu: Avain = {0}"},

    // *** layoutMeasureDesc
    {"layoutMeasureDesc", (Object) "Siirry muuttamaan mittarin asettelu: Avain = {0}"},

    // *** favoriteDesc
    {"favoriteDesc", (Object) "Siirry käyttämään suosikkia: Avain = {0}"},

    // *** sortDesc
    {"sortDesc", (Object) "Siirry käyttämään lajittelua: Avain = {0}"},
  
    // *** findMemberSearchDesc
    {"findMemberSearchDesc", (Object) "Siirry etsimään jäsenet: Avain = {0}"},

    // *** findMemberCancelDesc
    {"findMemberCancelDesc", (Object) "Peruuta jäsenten etsiminen: Avain = {0}"},

    // *** findMemberSelectDesc
    {"findMemberSelectDesc", (Object) "Valitse jäsen: Avain = {0}"},

    // *** view
    {"view", (Object) "Näkymä"},

    // *** rootName
    {"rootName", (Object) "BI Beans -luettelo"},

    // *** allTypes
    {"allTypes", (Object) "Kaikki näkymät"},

    // *** typeFolder
    {"typeFolder", (Object) "Vain kansiot"},

    // *** typeCrosstab
    {"typeCrosstab", (Object) "Matriisit"},

    // *** typeTable
    {"typeTable", (Object) "Taulukot"},

    // *** typeGraph
    {"typeGraph", (Object) "Diagrammit"},

    // *** clickOnFolder
    {"clickOnFolder", (Object) "Napsauttamalla kansiota voit katsella sen sisältöä."},

    // *** chooseFolder
    {"chooseFolder", (Object) "Valitse kansio, johon näkymä tallennetaan."},

    // *** name
    {"name", (Object) "Nimi"},

    // *** type
    {"type", (Object) "Tyyppi"},

    // *** modified
    {"modified", (Object) "Muutettu viimeksi"},

    // *** modifiedBy
    {"modifiedBy", (Object) "Muuttanut viimeksi"},

    // *** description
    {"description", (Object) "Kuvaus"},

    // *** noItems
    {"noItems", (Object) "Alkioita ei löydy"},

    // *** selectionPrompt
    {"selectionPrompt", (Object) "Valitse objekti ja..."},

    // *** open
    {"open", (Object) "Avaa"},

    // *** delete
    {"delete", (Object) "Poista"},
        
    // *** expDetailTableDesc
    {"expDetailTableDesc", (Object) "Tässä taulukossa on nykyisen kansion sisältö"},

    // *** searchResults
    {"searchResults", (Object) "Hakutulokset"},

    // *** search
    {"search", (Object) "Hae"},

    // *** searchBy
    {"searchBy", (Object) "Hakuperuste"},

    // *** resultFormat
    {"resultFormat", (Object) "Tulokset: {0} sisältäen \"{1}\""},

    // *** location
    {"location", (Object) "Sijainti"},

    // *** keywords
    {"keywords", (Object) "Avainsanat"},

    // *** createdBy
    {"createdBy", (Object) "Luonut"},

    // *** creationDate
    {"creationDate", (Object) "Luontipäivämäärä"},

    // *** expSearchTableDesc
    {"expSearchTableDesc", (Object) "Tässä taulukossa on hakuehtoja vastaava luettelo"},

    // *** saveAs
    {"saveAs", (Object) "Tallenna nimellä"},

    // *** save
    {"save", (Object) "Tallenna"},

    // *** in
    {"in", (Object) "Kohde"},

    // *** rootDisplayName
    {"rootDisplayName", (Object) "<Pääkansio>"},

    // *** folderInfo
    {"folderInfo", (Object) "Napsauta kansiota, johon haluat tallentaa näkymän"},

    // *** confirmation
    {"confirmation", (Object) "Vahvistus"},

    // *** saveConfirmFormat
    {"saveConfirmFormat", (Object) "Haluatko varmasti tallentaa kohteeseen {0} tekemäsi muutokset? "},

    // *** saveOverwriteFormat
    {"saveOverwriteFormat", (Object) "{0} on jo olemassa. Haluatko korvata sen? "},

    // *** :
    {":", (Object) ":"},

    // *** null
    {"null", (Object) "<tyhjä>"},

    // *** PageItems
    {"PageItems", (Object) "Sivun alkiot"},

    // *** tools
    {"tools", (Object) "Työkalut"},

    // *** none
    {"none", (Object) "Ei mitään"},

    // *** hideTools
    {"hideTools", (Object) "Piilota työkalut"},

    // *** showTools
    {"showTools", (Object) "Näytä työkalut"},

    // *** viewType
    {"viewType", (Object) "Näytä"},

    // *** crosstab
    {"crosstab", (Object) "Matriisi"},

    // *** table
    {"table", (Object) "Taulukko"},

    // *** graph
    {"graph", (Object) "Diagrammi"},

    // *** rotate
    {"rotate", (Object) "Asettelu"},

    // *** move
    {"move", (Object) "Siirrä"},

    // *** swap
    {"swap", (Object) "Vaihda"},

    // *** r_above
    {"r_above", (Object) "Kohteen {0} yläpuolella"},

    // *** r_below
    {"r_below", (Object) "Kohteen {0} alapuolella"},

    // *** r_right
    {"r_right", (Object) "Kohteen {0} oikealla puolella"},

    // *** r_left
    {"r_left", (Object) "Kohteen {0} vasemmalla puolella"},

    // *** r_with
    {"r_with", (Object) "Kohteen {0} kanssa"},

    // *** r_above_d
    {"r_above_d", (Object) "Kohteen {0} ({1},...) yläpuolella"},

    // *** r_below_d
    {"r_below_d", (Object) "Kohteen {0} ({1},...) alapuolella"},

    // *** r_right_d
    {"r_right_d", (Object) "Kohteen {0} ({1},...) oikealla puolella"},

    // *** r_left_d
    {"r_left_d", (Object) "Kohteen {0} ({1},...) vasemmalla puolella"},

    // *** r_with_d
    {"r_with_d", (Object) "Kohteen {0} ({1},...) kanssa"},

    // *** r_dim
    {"r_dim", (Object) "{0}"},

    // *** r_dim_d
    {"r_dim_d", (Object) "{0} ({1},...)"},

    // *** colEdge
    {"colEdge", (Object) "Sarakkeet"},

    // *** rowEdge
    {"rowEdge", (Object) "Rivit"},

    // *** pageEdge
    {"pageEdge", (Object) "Sivun alkiot"},

    // *** seriesEdge
    {"seriesEdge", (Object) "Sarja"},

    // *** groupsEdge
    {"groupsEdge", (Object) "Ryhmät"},

    // *** with_colEdge
    {"with_colEdge", (Object) "Sarakkeiden kanssa"},

    // *** to_colEdge
    {"to_colEdge", (Object) "Sarakkeisiin"},

    // *** with_rowEdge
    {"with_rowEdge", (Object) "Rivien kanssa"},

    // *** to_rowEdge
    {"to_rowEdge", (Object) "Riveihin"},

    // *** with_pageEdge
    {"with_pageEdge", (Object) "Sivun alkioiden kanssa"},

    // *** to_pageEdge
    {"to_pageEdge", (Object) "Sivun alkioihin"},

    // *** with_seriesEdge
    {"with_seriesEdge", (Object) "Ryhmän kanssa"},

    // *** to_seriesEdge
    {"to_seriesEdge", (Object) "Sarjaan"},

    // *** with_groupsEdge
    {"with_groupsEdge", (Object) "Ryhmien kanssa"},

    // *** to_groupsEdge
    {"to_groupsEdge", (Object) "Ryhmiin"},

    // *** toolLayout
    {"toolLayout", (Object) "{MOVE}{PRODUCT}{TO ROWS}"},

    // *** TIP_AREA_VERT_ABS
    {"TIP_AREA_VERT_ABS", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_VERT_ABS_SPLIT2Y
    {"TIP_AREA_VERT_ABS_SPLIT2Y", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_VERT_PERCENT
    {"TIP_AREA_VERT_PERCENT", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_VERT_STACK
    {"TIP_AREA_VERT_STACK", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_VERT_STACK_SPLIT2Y
    {"TIP_AREA_VERT_STACK_SPLIT2Y", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_BAR_VERT_CLUST
    {"TIP_BAR_VERT_CLUST", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsryväs - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_VERT_CLUST2Y
    {"TIP_BAR_VERT_CLUST2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsryväs - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_VERT_CLUST_SPLIT2Y
    {"TIP_BAR_VERT_CLUST_SPLIT2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsryväs - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_VERT_PERCENT
    {"TIP_BAR_VERT_PERCENT", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_VERT_STACK
    {"TIP_BAR_VERT_STACK", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_VERT_STACK2Y
    {"TIP_BAR_VERT_STACK2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_VERT_STACK_SPLIT2Y
    {"TIP_BAR_VERT_STACK_SPLIT2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_LINE_VERT_ABS
    {"TIP_LINE_VERT_ABS", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_VERT_ABS_2Y
    {"TIP_LINE_VERT_ABS_2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_VERT_ABS_SPLIT2Y
    {"TIP_LINE_VERT_ABS_SPLIT2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_VERT_PERCENT
    {"TIP_LINE_VERT_PERCENT", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_VERT_STACK
    {"TIP_LINE_VERT_STACK", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_VERT_STACK_2Y
    {"TIP_LINE_VERT_STACK_2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_VERT_STACK_SPLIT2Y
    {"TIP_LINE_VERT_STACK_SPLIT2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_HORIZ_ABS
    {"TIP_AREA_HORIZ_ABS", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_HORIZ_ABS_SPLIT2Y
    {"TIP_AREA_HORIZ_ABS_SPLIT2Y", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_HORIZ_PERCENT
    {"TIP_AREA_HORIZ_PERCENT", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_HORIZ_STACK
    {"TIP_AREA_HORIZ_STACK", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_AREA_HORIZ_STACK_SPLIT2Y
    {"TIP_AREA_HORIZ_STACK_SPLIT2Y", (Object) "Kukin alue on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_BAR_HORIZ_CLUST
    {"TIP_BAR_HORIZ_CLUST", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsryväs - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_HORIZ_CLUST2Y
    {"TIP_BAR_HORIZ_CLUST2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsryväs - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_HORIZ_CLUST_SPLIT2Y
    {"TIP_BAR_HORIZ_CLUST_SPLIT2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsryväs - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_HORIZ_PERCENT
    {"TIP_BAR_HORIZ_PERCENT", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_HORIZ_STACK
    {"TIP_BAR_HORIZ_STACK", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_HORIZ_STACK2Y
    {"TIP_BAR_HORIZ_STACK2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_BAR_HORIZ_STACK_SPLIT2Y
    {"TIP_BAR_HORIZ_STACK_SPLIT2Y", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväspino - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_LINE_HORIZ_ABS
    {"TIP_LINE_HORIZ_ABS", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_HORIZ_ABS_2Y
    {"TIP_LINE_HORIZ_ABS_2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_HORIZ_ABS_SPLIT2Y
    {"TIP_LINE_HORIZ_ABS_SPLIT2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_HORIZ_PERCENT
    {"TIP_LINE_HORIZ_PERCENT", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_HORIZ_STACK
    {"TIP_LINE_HORIZ_STACK", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_HORIZ_STACK_2Y
    {"TIP_LINE_HORIZ_STACK_2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_LINE_HORIZ_STACK_SPLIT2Y
    {"TIP_LINE_HORIZ_STACK_SPLIT2Y", (Object) "Kukin viiva on sarja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_PIE
    {"TIP_PIE", (Object) "Kukin viipale on sarja. Ympyrä on yksi ryhmä."},

    // *** TIP_PIE_MULTI
    {"TIP_PIE_MULTI", (Object) "Samanväriset viipaleet muodostavat sarjan. Kukin ympyrä on ryhmä."},

    // *** TIP_PIE_BAR
    {"TIP_PIE_BAR", (Object) "Kukin viipale on sarja ja pylväspino näyttää yhden sarjan tiedot. Kukin pinon pylväs on ryhmä."},

    // *** TIP_RING
    {"TIP_RING", (Object) "Kukin viipale on sarja. Ympyrä on yksi ryhmä."},

    // *** TIP_RING_MULTI
    {"TIP_RING_MULTI", (Object) "Samanväriset viipaleet muodostavat sarjan. Kukin ympyrä on ryhmä."},

    // *** TIP_RING_BAR
    {"TIP_RING_BAR", (Object) "Kukin viipale on sarja ja pylväspino näyttää yhden sarjan tiedot. Kukin pinon pylväs on ryhmä."},

    // *** TIP_POLAR
    {"TIP_POLAR", (Object) "Samanväriset pisteet muodostavat sarjan."},

    // *** TIP_RADAR_LINE
    {"TIP_RADAR_LINE", (Object) "Kukin viivat on sarja. Ryhmä on joukko pisteitä, jotka on kohdistettu säteeseen - yksi kullekin sarjalle."},

    // *** TIP_SCATTER
    {"TIP_SCATTER", (Object) "Samanväriset pisteet muodostavat sarjan."},

    // *** TIP_SCATTER_2Y
    {"TIP_SCATTER_2Y", (Object) "Samanväriset pisteet muodostavat sarjan."},

    // *** TIP_BUBBLE
    {"TIP_BUBBLE", (Object) "Samanväriset kuplat muodostavat sarjan."},

    // *** TIP_BUBBLE_2Y
    {"TIP_BUBBLE_2Y", (Object) "Samanväriset kuplat muodostavat sarjan."},

    // *** TIP_STOCK_HILO_CLOSE
    {"TIP_STOCK_HILO_CLOSE", (Object) "Oikea näyttö edellyttää, että osakkeet ovat sarjassa ja aika ja mittarit ryhmissä."},

    // *** TIP_STOCK_HILO_CLOSE_VOLUME
    {"TIP_STOCK_HILO_CLOSE_VOLUME", (Object) "Oikea näyttö edellyttää, että osakkeet ovat sarjassa ja aika ja mittarit ryhmissä."},

    // *** TIP_STOCK_OHLC_CANDLE
    {"TIP_STOCK_OHLC_CANDLE", (Object) "Oikea näyttö edellyttää, että osakkeet ovat sarjassa ja aika ja mittarit ryhmissä."},

    // *** TIP_STOCK_OHLC_CANDLE_VOLUME
    {"TIP_STOCK_OHLC_CANDLE_VOLUME", (Object) "Oikea näyttö edellyttää, että osakkeet ovat sarjassa ja aika ja mittarit ryhmissä."},

    // *** TIP_THREED_BAR
    {"TIP_THREED_BAR", (Object) "Samanväriset pylväät muodostavat sarjan. Pylväsrivi - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_THREED_CUBE
    {"TIP_THREED_CUBE", (Object) "Samanväriset kuutiot muodostavat sarjan. Kuutiorivi - yksi kutakin väriä - muodostaa ryhmän."},

    // *** TIP_THREED_AREA_SERIES
    {"TIP_THREED_AREA_SERIES", (Object) "Kukin alue muodostaa sarjan. Kunkin värin kohdistetut arvot muodostavat ryhmän."},

    // *** TIP_THREED_RIBBON_SERIES
    {"TIP_THREED_RIBBON_SERIES", (Object) "Kukin nauha muodostaa sarjan. Saman värin kohdistetut arot muodostavat ryhmän."},

    // *** TIP_THREED_SURFACE
    {"TIP_THREED_SURFACE", (Object) "Vasemman reunan nimiin kohdistetut arvot muodostavat sarjoja. Oikean reunan nimiin kohdistetut arvot muodostavat ryhmiä."},

    // *** TIP_POINT_LINE_VERT_ABS
    {"TIP_POINT_LINE_VERT_ABS", (Object) "Samanväriset pisteet muodostavat sarjan. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_POINT_LINE_VERT_ABS_2Y
    {"TIP_POINT_LINE_VERT_ABS_2Y", (Object) "Samanväriset pisteet muodostavat sarjan. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_POINT_LINE_VERT_ABS_SPLIT2Y
    {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", (Object) "Samanväriset pisteet muodostavat sarjan. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_POINT_LINE_HORIZ_ABS
    {"TIP_POINT_LINE_HORIZ_ABS", (Object) "Samanväriset pisteet muodostavat sarjan. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_POINT_LINE_HORIZ_ABS_2Y
    {"TIP_POINT_LINE_HORIZ_ABS_2Y", (Object) "Samanväriset pisteet muodostavat sarjan. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y
    {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", (Object) "Samanväriset pisteet muodostavat sarjan. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_COMBO
    {"TIP_COMBO", (Object) "Samanväriset pylväät, viivat tai alueet muodostavat sarjoja. Ryhmä on joukko pystysuunnassa kohdistettuja pisteitä - yksi kullekin sarjalle."},

    // *** TIP_PARETO
    {"TIP_PARETO", (Object) "Kaikki pylväät muodostavat yhden sarjan. Kukin pylväs on erillinen ryhmä."},

    // *** r_angle
    {"r_angle", (Object) "Kulma"},

    // *** r_distance
    {"r_distance", (Object) "Etäisyys"},

    // *** r_xaxis
    {"r_xaxis", (Object) "X-akseli"},

    // *** r_yaxis
    {"r_yaxis", (Object) "Y-akseli"},

    // *** r_size
    {"r_size", (Object) "Koko"},

    // *** r_labels
    {"r_labels", (Object) "Nimet"},

    // *** r_open
    {"r_open", (Object) "Avaa"},

    // *** r_close
    {"r_close", (Object) "Sulje"},

    // *** r_high
    {"r_high", (Object) "Suurin"},

    // *** r_low
    {"r_low", (Object) "Pienin"},

    // *** r_volume
    {"r_volume", (Object) "Volyymi"},

    // *** sortOrder
    {"sortOrder", (Object) "Lajittele {REGION} perusteena {PROFIT} ajalta {2001} järjestykseen {ASCENDING}"},

    // *** sort
    {"sort", (Object) "Lajittele"},

    // *** dateTime
    {"dateTime", (Object) "Päivämäärä/aika"},

    // *** hierarchy
    {"hierarchy", (Object) "Hierarkia"},

    // *** ascending
    {"ascending", (Object) "Nouseva"},

    // *** descending
    {"descending", (Object) "Laskeva"},

    // *** AtoZ
    {"AtoZ", (Object) "A - Ö"},

    // *** ZtoA
    {"ZtoA", (Object) "Ö - A"},

    // *** timeAsc
    {"timeAsc", (Object) "Aikaisimmasta myöhäisimpään"},

    // *** timeDesc
    {"timeDesc", (Object) "Myöhäisimmästä aikaisimpaan"},

    // *** favorites
    {"favorites", (Object) "Suosikit"},

    // *** favoritesOrder
    {"favoritesOrder", (Object) "Korvaa {PRODUCTS} kohteella {MY FAVORITES}"},

    // *** noFavorites
    {"noFavorites", (Object) "Ei suosikkeja kohteelle {0}"},

    // *** export
    {"export", (Object) "Vie"},

    // *** exportOptions
    {"exportOptions", (Object) "Vientivalinnat"},

    // *** exportIntro
    {"exportIntro", (Object) "Valitse haluamasi valinnat seuraavista ja vie näkymä napsauttamalla Käytä."},

    // *** whatFormat
    {"whatFormat", (Object) "Mihin muotoon haluat viedä?"},

    // *** whatToExport
    {"whatToExport", (Object) "Mitä haluat viedä?"},

    // *** csvFormat
    {"csvFormat", (Object) "CSV (pilkkuerotin) (*.csv)"},

    // *** tabFormat
    {"tabFormat", (Object) "Teksti (sarkainerotin) (*.txt)"},

    // *** currentPage
    {"currentPage", (Object) "Nykyinen {0}"},

    // *** comma
    {"comma", (Object) ", "},

    // *** and
    {"and", (Object) " ja "},

    // *** allPages
    {"allPages", (Object) "Kaikki yhdistelmät: {0}\r\n"},

    // *** selectedPages
    {"selectedPages", (Object) "Kaikki valittujen jäsenten yhdistelmät: {0}"},

    // *** print
    {"print", (Object) "Tulosta"},

    // *** printOptions
    {"printOptions", (Object) "Tulostusvalinnat"},

    // *** printIntro
    {"printIntro", (Object) "Valitse haluamasi valinnat seuraavista ja napsauta Käytä, kun haluat katsella tämän näkymän tulostettavaa versiota. Tulosta sivu käyttämällä selaimen tulostustoimintoa."},

    // *** whatToPrint
    {"whatToPrint", (Object) "Mitä haluat tulostaa?"},

    // *** whichPaperSize
    {"whichPaperSize", (Object) "Minkä kokoiselle paperille aiot tulostaa?"},

    // *** paperSize
    {"paperSize", (Object) "Paperin koko"},

    // *** paperSize0
    {"paperSize0", (Object) "Letter ({0} mm x {1} mm)"},

    // *** paperSize1
    {"paperSize1", (Object) "Legal ({0} mm x {1} mm)"},

    // *** paperSize2
    {"paperSize2", (Object) "A4 ({0} mm x {1} mm)"},

    // *** orientation
    {"orientation", (Object) "Suunta"},

    // *** portrait
    {"portrait", (Object) "Pysty"},

    // *** landscape
    {"landscape", (Object) "Vaaka"},

    // *** orientationTip
    {"orientationTip", (Object) "Tulostettava sivu muotoillaan käyttämällä näitä määrityksiä.  Jotta tulos olisi paras mahdollinen, varmista, että määritykset vastaavat tulostimen määritystä."},

    // *** rowsColsPerPage
    {"rowsColsPerPage", (Object) "Kuinka monta riviä ja saraketta haluat tulostaa kullekin sivulle?"},

    // *** rows
    {"rows", (Object) "Rivit"},

    // *** columns
    {"columns", (Object) "Sarakkeet"},
    
      // *** ROTATE_INVALID_LAYER_PARAM
    {"ROTATE_INVALID_LAYER_PARAM", (Object) "Kiertäminen sai virheellisen kohdekerroksen parametrin. Oletusarvoksi tulee kerros 0"},
    
      // *** TITLE_TEXT_NULL
    {"TITLE_TEXT_NULL", (Object) "Otsikkotekstin määritys epäonnistui. Teksti ei voi olla tyhjämerkki."},

    // *** noData
    {"noData", (Object) "Tietoja ei ole käytettävissä"},

    // *** DEFAULT_CROSSTAB_SUMMARY_FORMAT
    {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", (Object) "Matriisi, jonka sarakereunassa on {0} ja rivireunassa {1}"},

    // *** DEFAULT_TABLE_SUMMARY_FORMAT
    {"DEFAULT_TABLE_SUMMARY_FORMAT", (Object) "Taulukko, jossa on seuraavat sarakkeet : {0}"},

    // *** noDataOnEdge
    {"noDataOnEdge", (Object) "ei tietoja"},

    // *** DrillToDetail
    {"DrillToDetail", (Object) "Siirtyminen tietoihin"},

    // *** DrillExpand
    {"DrillExpand", (Object) "Siirtyminen laajennukseen"},

    // *** DrillCollapse
    {"DrillCollapse", (Object) "Siirtyminen tiivistykseen"},

    // *** Up
    {"Up", (Object) "Ylös"},

    // *** Down
    {"Down", (Object) "Alas"},

    // *** Right
    {"Right", (Object) "Oikealle"},

    // *** Left
    {"Left", (Object) "Vasemmalle"},

    // *** Navigate Up
    {"Navigate Up", (Object) "Siirry ylös"},

    // *** Navigate Up Disabled
    {"Navigate Up Disabled", (Object) "Siirtyminen ylös ei ole käytössä"},

    // *** Navigate Down
    {"Navigate Down", (Object) "Siirry alas"},

    // *** Navigate Down Disabled
    {"Navigate Down Disabled", (Object) "Siirtyminen alas ei ole käytössä"},

    // *** Navigate Right
    {"Navigate Right", (Object) "Siirry oikealle"},

    // *** Navigate Right Disabled
    {"Navigate Right Disabled", (Object) "Siirtyminen oikealle ei ole käytössä"},

    // *** Navigate Left
    {"Navigate Left", (Object) "Siirry vasemmalle"},

    // *** Navigate Left Disabled
    {"Navigate Left Disabled", (Object) "Siirtyminen vasemmalle ei ole käytössä"},

    // *** NAVBAR_ROWCOL_STATUS_FORMAT
    {"NAVBAR_ROWCOL_STATUS_FORMAT", (Object) "RIvit {0} - {1} / {2}, sarakkeet {3} - {4} / {5}"},

    // *** NAVBAR_ROW_STATUS_FORMAT
    {"NAVBAR_ROW_STATUS_FORMAT", (Object) "Rivit {0} - {1} / {2}"},
    
    // *** NAVBAR_COL_STATUS_FORMAT
    {"NAVBAR_COL_STATUS_FORMAT", (Object) "Sarakkeet {0} - {1} / {2}"},

    // *** NAVBAR_ROWS_FORMAT
    {"NAVBAR_ROWS_FORMAT", (Object) "{0} riviä"},

    // *** NAVBAR_1ROW
    {"NAVBAR_1ROW", (Object) "1 rivi"},

    // *** NAVBAR_COLUMNS_FORMAT
    {"NAVBAR_COLUMNS_FORMAT", (Object) "{0} saraketta"},

    // *** NAVBAR_1COL
    {"NAVBAR_1COL", (Object) "1 sarake"},

    // *** NAVBAR_LEVEL_LAST
    {"NAVBAR_LEVEL_LAST", (Object) "{0} on viimeinen {1}"},

    // *** NAVBAR_LEVEL_FIRST
    {"NAVBAR_LEVEL_FIRST", (Object) "{0} on ensimmäinen {1}"},

    // *** NAVBAR_LEVEL_LAST_GENERIC
    {"NAVBAR_LEVEL_LAST_GENERIC", (Object) "Viimeinen {0} on näytetty"},

    // *** NAVBAR_LEVEL_FIRST_GENERIC
    {"NAVBAR_LEVEL_FIRST_GENERIC", (Object) "Ensimmäinen {0} on näytetty"},

    // *** NAVBAR_ROW_FIRST
    {"NAVBAR_ROW_FIRST", (Object) "Ensimmäinen rivi on näytetty"},

    // *** NAVBAR_ROW_LAST
    {"NAVBAR_ROW_LAST", (Object) "Viimeinen rivi on näytetty"},

    // *** NAVBAR_COLUMN_FIRST
    {"NAVBAR_COLUMN_FIRST", (Object) "Ensimmäinen sarake on näytetty"},

    // *** NAVBAR_COLUMN_LAST
    {"NAVBAR_COLUMN_LAST", (Object) "Viimeinen sarake on näytetty"},

    // *** NAVBAR_LEVEL_ONLY
    {"NAVBAR_LEVEL_ONLY", (Object) "{0} on ainoa {1}"},

    // *** more
    {"more", (Object) "Lisää..."},

    // *** separator
    {"separator", (Object) "--------------------"},

    // *** findMemberTitle
    {"findMemberTitle", (Object) "Etsi ja valitse valintalista"},

    // *** select
    {"select", (Object) "&Valitse"},

    // *** cancel
    {"cancel", (Object) "&Peruuta"},

    // *** member
    {"member", (Object) "Jäsen"},

    // *** findFormat
    {"findFormat", (Object) "Hae ja valitse: {0}"},

    // *** findIntroText
    {"findIntroText", (Object) "Voit etsiä alkion kirjoittamalla tekstikenttään haluamasi sanan ja napsauttamalla sitten \"Siirry\"-painiketta. Jos haluat nähdä kaikkien alkioiden listan, tyhjennä hakuruutu ja napsauta \"Siirry\"-painiketta."},

    // *** results
    {"results", (Object) "Tulokset"},

    // *** noItems
    {"noItems", (Object) "Alkioita ei ole valittu."},

    // *** findMemberTableDesc
    {"findMemberTableDesc", (Object) "Tässä taulukossa on lista hakuehtoja vastaavista dimensiojäsenistä"},

    // *** 19000
    {"19000", (Object) "Pyydettyä sivutustoimintoa ei pysty suorittamaan näkymässä."},

    // *** 19001
    {"19001", (Object) "Pyydettyä siirtymistoimintoa ei pysty suorittamaan näkymässä."},

    // *** 19002
    {"19002", (Object) "BI Beans -luetteloa ei pysty tallentamaan näkymässä."},

    // *** 19003
    {"19003", (Object) "Tietoja ei voi viedä näkymässä. Vientitapahtumassa on virheellisiä parametreja."},

    // *** 19004
    {"19004", (Object) "Tietoja ei voi viedä näkymässä."},

    // *** 19005
    {"19005", (Object) "GridView ei pysty muodostamaan HTML-koodia."},

    // *** 19006
    {"19006", (Object) "Näkymän sivutuksen ohjaus ei pysty muodostamaan HTML-koodia."},
    
    // *** 19007
    {"19007", (Object) "BI Beans -luetteloa ei pysty tallentamaan näkymässä. BIContext oli tyhjä."},
    
    // *** 19008
    {"19008", (Object) "Siirtyminen riveille tai sarakkeisiin ei onnistu matriisissa."},

    // *** 19009
    {"19009", (Object) "Kerroksia ei voi kiertää näkymässä."},
    
    // *** 19010
    {"19010", (Object) "Tietoja ei voi viedä näkymässä. Servlet-sovelluksen vastausvirta oli tyhjä."},

    // *** 19051
    {"19051", (Object) "CrosstabBean-muodostus ei onnistu. CrosstabBean-arvo ei ole ThinCrosstab"},

    // *** 19052
    {"19052", (Object) "GraphBean-muodostus ei onnistu. GraphBean-arvo ei ole ThinGraph"},

    // *** 19053
    {"19053", (Object) "TableBean-muodostus ei onnistu. TableBean-arvo ei ole ThinTable"},

    // *** 19054
    {"19054", (Object) "ExplorerTreeBean-muodostus ei onnistu. ExplorerTreeBean-arvo ei ole ExplorerTree"},

    // *** 19055
    {"19055", (Object) "ExplorerDetailBean-muodostus ei onnistu. ExplorerDetailBean-arvo ei ole ThinCrosstab"},

    // *** 19056
    {"19056", (Object) "ExplorerSearchBean-muodostus ei onnistu. ExplorerSearchBean-arvo ei ole ExplorerSearch"},

    // *** 19057
    {"19057", (Object) "ViewToolbarBean-muodostus ei onnistu. ViewToolbarBean-arvo ei ole ViewToolbar"},

    // *** 19058
    {"19058", (Object) "RotateToolBean-muodostus ei onnistu. RotateToolBean-arvo ei ole RotateTool"},

    // *** 19059
    {"19059", (Object) "ViewTypeToolBean-muodostus ei onnistu. ViewTypeToolBean-arvo ei ole ViewTypeTool"},

    // *** 19060
    {"19060", (Object) "SortToolBean-muodostus ei onnistu. SortToolBean-arvo ei ole SortTool"},

    // *** 19061
    {"19061", (Object) "FavoriteToolBean-muodostus ei onnistu. FavoriteToolBean-arvo ei ole FavoriteTool"},

    // *** 19062
    {"19062", (Object) "FindMemberBean-muodostus ei onnistu. FindMemberBean-arvo ei ole FindMember"},

    // *** 19063
    {"19063", (Object) "PrinterFriendlyViewBean-muodostus ei onnistu. PrinterFriendlyViewBean-arvo ei ole PrinterFriendlyView"},

    // *** 19064
    {"19064", (Object) "PrintOptionsBean-muodostus ei onnistu. PrintOptionsBean-arvo ei ole PrintOptions"},

    // *** 19065
    {"19065", (Object) "ExportOptionsBean-muodostus ei onnistu. ExportOptionsBean-arvo ei ole ExportOptions"},

    // *** 19066
    {"19066", (Object) "SaveConfirmationBean-muodostus ei onnistu. SaveConfirmationBean-arvo ei ole SaveConfirmation"},

    // *** 19067
    {"19067", (Object) "SaveAsBean-muodostus ei onnistu. SaveAsBean-arvo ei ole SaveAs"},

    // *** 19300
    {"19300", (Object) "Objektin {0} valinta epäonnistui."},

    // *** 19301
    {"19301", (Object) "Polkua ei ole valittu {0}."},

    // *** 19302
    {"19302", (Object) "Objektin tyyppiä ei voitu vaihtaa tyypiksi {0}."},

    // *** 19303
    {"19303", (Object) "Kansion sisältöä ei voitu päivittää."},

    // *** 19304
    {"19304", (Object) "Kansiota {0} ei voitu laajentaa."},

    // *** 19305
    {"19305", (Object) "Hakua ei voitu tehdä."},

    // *** 19350
    {"19350", (Object) "ExplorerTree-objektin muodostaminen epäonnistui."},

    // *** 19351
    {"19351", (Object) "ExplorerDetail-objektin muodostaminen epäonnistui."},

    // *** 19352
    {"19352", (Object) "ExplorerSearch-objektin muodostaminen epäonnistui."},

    // *** 19400
    {"19400", (Object) "Suosikkia {0} ei voitu hakea."},

    // *** 19401
    {"19401", (Object) "Suosikkia {0} ei voitu käyttää."},

    // *** 19402
    {"19402", (Object) "Ei voitu lajitella."},

    // *** 19425
    {"19425", (Object) "FavoriteTool-objektin muodostaminen epäonnistui."},

    // *** 19426
    {"19426", (Object) "SortTool-objektin muodostaminen epäonnistui."},

    // *** 19450
    {"19450", (Object) "FindMember-bean-komponentin alustus epäonnistui."},

    // *** 19451
    {"19451", (Object) "Dimension jäsenten haku epäonnistui."},

    // *** 19452
    {"19452", (Object) "PrinterFriendlyView-bean-komponentin alustus epäonnistui."},

    // *** 19475
    {"19475", (Object) "FindMember-objektin muodostaminen epäonnistui."},

    // *** 19476
    {"19476", (Object) "PrintOptions-objektin muodostaminen epäonnistui."},

    // *** 19477
    {"19477", (Object) "PrinterFriendlyView-objektin muodostaminen epäonnistui."},

    // *** 19250
    {"19250", (Object) "Diagrammin tallennus levylle epäonnistui."},

    // *** 19275
    {"19275", (Object) "RotateTool-objektin muodostaminen epäonnistui."},
  };

  // Overrides
  /**
   ** Returns the contents of this <code>ResourceBundle</code>.
   ** <p>
   ** @return the contents of this <code>ResourceBundle</code>.
   */
  protected Object[][] getContents() {
    // Returns the static table itself rather than a copy, so every read of the bundle's contents
    // sees the same rows. The base class takes the pairs from here to build its key lookup, and
    // getString or getObject then search that lookup instead of this array.
    return resources;
  }
}
