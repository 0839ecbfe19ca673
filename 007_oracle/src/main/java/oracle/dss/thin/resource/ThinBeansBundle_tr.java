/*
 * Supplies the Turkish text for a thin-client view layer as a java.util.ListResourceBundle: button
 * labels, access-key descriptions, catalog and explorer labels, chart tips, sort and print
 * options, navigation status formats, and error messages. Each public string constant is an error
 * code, and its value is also a key in the resources table, so a lookup with that constant returns
 * the localized message. When ResourceBundle first needs a key, it calls getContents, which
 * returns the shared static table. The bundle builds its key map from that table once and answers
 * later lookups from the map. Many values are patterns whose {0}-style slots the caller fills in
 * by position.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Because it subclasses ListResourceBundle and its name ends in _tr, ResourceBundle.getBundle
 * picks it for a Turkish locale under the matching base name. Keys it lacks are looked up in the
 * parent bundle chain. It keeps no per-instance state, since all text comes from the static table,
 * so every instance returns the same strings.
 */
public class ThinBeansBundle_tr extends ListResourceBundle
{
  /**
   * Each code constant below is a compile-time constant, so javac copies its value into every
   * class that reads it. After changing a value, recompile those classes too, or they keep asking
   * for the old key. The 19000 entry reports a failed paging request and takes no arguments.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
  /**
   * Key 19001 reports a failed drill request on the view. Its message has no {n} slot, so callers
   * supply no arguments and get the text as it stands.
   */
  public static final String EXC_DRILL_EVENT_FAILED = "19001";
  /**
   * Key 19002 carries the general save failure, while 19007 below carries the case where the
   * context was null. The two keys hold different texts, so the code chosen decides which cause
   * the user reads.
   */
  public static final String EXC_SAVE_EVENT_FAILED = "19002";
  /**
   * Key 19003's message adds that the export event's parameters were invalid, while 19004 carries
   * only the general export failure. Neither takes arguments.
   */
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
  /**
   * Key 19004 is the plain export failure. Key 19010 is the export failure whose message names a
   * null servlet response stream.
   */
  public static final String EXC_EXPORT_EVENT_FAILED = "19004";
  /**
   * Key 19005 reports that the grid view could not render its HTML. Like the rest of the 19000
   * block, it has no slot to fill.
   */
  public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
  /**
   * Key 19006 is the paging control's counterpart to 19005 for HTML rendering. The two are
   * separate keys, so their texts can be edited independently.
   */
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";

  /**
   * Key 19007 reports that a save to the catalog was refused because the context object was null.
   * The text names that context but takes no argument for it.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
  /**
   * Key 19008 covers a failed navigation of the crosstab across rows or columns. The navigation
   * labels and NAVBAR status formats in the table are separate word keys, not codes.
   */
  public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
  /**
   * Key 19009 covers a failed layer rotation. Rendering of the rotate tool has its own code,
   * 19275, further down.
   */
  public static final String EXC_ROTATE_EVENT_FAILED = "19009";
  /**
   * Key 19010 is the last code of the first block. Numbers between it and 19051 have no entry in
   * this table, so a lookup with one of them finds nothing here and goes to the parent bundle.
   * getString throws MissingResourceException if no parent has the key.
   */
  public static final String EXC_RESPONSE_STREAM_NULL = "19010";

  /**
   * Codes 19051 through 19067 use the ERR prefix. Each of their messages says a bean could not be
   * turned into a bitmap because the component it wraps was not set on it. Every value here has a
   * matching key in the table, but the table keys are typed as literals, so changing a value means
   * editing both places or the lookup misses.
   */
  public static final String ERR_THINCROSSTAB_NULL = "19051";
  /**
   * Key 19052 is the graph case of the bitmap-conversion block. Like the others in the block, its
   * text is fixed with no slots.
   */
  public static final String ERR_THINGRAPH_NULL = "19052";
  /**
   * Key 19053 is the table case of the same block. No arguments are passed.
   */
  public static final String ERR_THINTABLE_NULL = "19053";
  /**
   * Key 19054 starts the three explorer cases, followed by detail at 19055 and search at 19056.
   */
  public static final String ERR_EXPLORERTREE_NULL = "19054";
  /**
   * Key 19055 is the explorer detail case of the bitmap-conversion block.
   */
  public static final String ERR_EXPLORERDETAIL_NULL = "19055";
  /**
   * Key 19056 is the explorer search case. It takes no arguments.
   */
  public static final String ERR_EXPLORERSEARCH_NULL = "19056";
  /**
   * Key 19057 is the first of the toolbar cases, which run up to the favorites tool at 19061.
   */
  public static final String ERR_VIEWTOOLBAR_NULL = "19057";
  /**
   * Key 19058 is the rotate tool case. The rotate tool's render failure uses 19275 instead.
   */
  public static final String ERR_ROTATETOOL_NULL = "19058";
  /**
   * Key 19059 is the view-type tool case of the same block.
   */
  public static final String ERR_VIEWTYPETOOL_NULL = "19059";
  /**
   * Key 19060 is the sort tool case. The sort operation's own failure has a separate code, 19402.
   */
  public static final String ERR_SORTTOOL_NULL = "19060";
  /**
   * Key 19061 is the favorites tool case. Failures to look up or apply a favorite use 19400 and
   * 19401.
   */
  public static final String ERR_FAVORITETOOL_NULL = "19061";
  /**
   * Key 19062 is the find-member case. Codes 19450, 19451 and 19475 cover that component's own
   * init, search and render failures.
   */
  public static final String ERR_FINDMEMBER_NULL = "19062";
  /**
   * Key 19063 is the printer-friendly view case. See 19452 and 19477 for that view's init and
   * render failures.
   */
  public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
  /**
   * Key 19064 is the print options case. Its render failure is 19476.
   */
  public static final String ERR_PRINTOPTIONS_NULL = "19064";
  /**
   * Key 19065 is the export options case of the block. It has no slots.
   */
  public static final String ERR_EXPORTOPTIONS_NULL = "19065";
  /**
   * Key 19066 is the save confirmation case. The confirmation prompts themselves come from the
   * saveConfirmFormat and saveOverwriteFormat word keys, which take one {0} argument each.
   */
  public static final String ERR_SAVECONFIRMATION_NULL = "19066";
  /**
   * Key 19067 closes the ERR block with the save-as case. Any new code needs both a constant here
   * and a table row keyed by the same digit string.
   */
  public static final String ERR_SAVEAS_NULL = "19067";

  /**
   * Codes from 19250 on belong to separate numbered blocks. Their rows sit at the end of the table
   * after 19477, which does not matter because lookups go by key, not by position. Key 19250
   * reports a failed save of the graph to disk.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
  /**
   * Key 19275 reports that the rotate tool could not be rendered. It takes no arguments.
   */
  public static final String EXC_RENDER_ROTATE_FAILED = "19275";
  /**
   * Key 19300 takes one argument, the object's name, in slot {0}. With the argument Sales, the
   * message begins with Sales followed by the rest of the Turkish sentence.
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
  /**
   * Key 19301 also takes one argument, the path that could not be selected, placed in {0} just
   * before the closing period.
   */
  public static final String EXC_SELECT_PATH_FAILED = "19301";
  /**
   * Key 19302 takes one argument in {0}: the object type the filter failed to switch to.
   */
  public static final String EXC_FILTER_EVENT_FAILED = "19302";
  /**
   * Key 19303 takes no argument. Its message speaks of folder contents failing to refresh.
   */
  public static final String EXC_DELETE_EVENT_FAILED = "19303";
  /**
   * Key 19304 takes one argument, the folder's name, in {0}.
   */
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
  /**
   * Key 19305 reports a failed search and takes no arguments. The searchDesc and resultFormat word
   * keys do take slots; resultFormat uses two, {0} and {1}.
   */
  public static final String EXC_SEARCH_EVENT_FAILED = "19305";
  /**
   * Key 19350 begins the explorer render block, numbered apart from the explorer event codes 19300
   * to 19305. It has no arguments.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
  /**
   * Key 19351 is the explorer detail render failure.
   */
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
  /**
   * Key 19352 is the explorer search render failure. It takes no arguments.
   */
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";

  /**
   * Key 19400 takes one argument, the favorite's name, in {0}, and reports that the favorite could
   * not be fetched.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
  /**
   * Key 19401 takes the same single argument as 19400 but reports that the favorite could not be
   * applied.
   */
  public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
  /**
   * Key 19402 reports a failed sort. Its text is fixed with no slots.
   */
  public static final String EXC_SORT_FAILED = "19402";

  /**
   * Key 19425 begins the tool render block with the favorites tool, numbered 25 above the tool
   * event codes at 19400.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
  /**
   * Key 19426 is the sort tool render failure.
   */
  public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";

  /**
   * Key 19450 reports that the find-member component failed to start. The 1945x codes are init and
   * search events, and the 1947x codes are their render counterparts.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
  /**
   * Key 19451 reports a failed search of dimension members. It takes no arguments.
   */
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
  /**
   * Key 19452 reports that the printer-friendly view failed to start. Its render failure is 19477.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
  /**
   * Key 19475 is the find-member render failure, the render counterpart of 19450.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
  /**
   * Key 19476 is the print options render failure. It takes no arguments.
   */
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED= "19476";
  /**
   * Key 19477 is the highest code here. In the table, its row is followed only by 19250 and 19275.
   */
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";


  /**
   * Each row is a two-element pair of key and Turkish value, written with Unicode escapes so the
   * source stays ASCII. Word keys hold labels, tips and formats, and digit-string keys hold the
   * error messages named by the constants. Slots are filled by position. For example,
   * NAVBAR_ROWCOL_STATUS_FORMAT with arguments 1, 20, 100, 1, 5, 12 shows rows 1-20 of 100 and
   * columns 1-5 of 12. Row order does not affect lookups.
   */
  static final Object[][] resources =
  {
    { "go", "&Git" },
    { "pageDesc", "De\u011fi\u015ftirme sayfas\u0131na git: Eri\u015fim tu\u015fu = {0}" },
    { "searchDesc", "Arama ba\u015flatmaya git: Eri\u015fim tu\u015fu = {0}" },
    { "filterTypeDesc", "G\u00f6r\u00fcnt\u00fclenen nesne t\u00fcr\u00fc de\u011fi\u015ftirmeye git: Eri\u015fim tu\u015fu = {0}" },
    { "viewTypeDesc", "G\u00f6r\u00fcn\u00fcm t\u00fcr\u00fc de\u011fi\u015ftirmeye git: Eri\u015fim tu\u015fu = {0}" },
    { "rotateDesc", "D\u00fczen de\u011fi\u015ftirmeye git: Eri\u015fim tu\u015fu = {0}" },
    { "layoutMeasureDesc", "\u00d6l\u00e7\u00fc d\u00fczeni de\u011fi\u015ftirmeye git: Eri\u015fim tu\u015fu = {0}" },
    { "favoriteDesc", "S\u0131k kullan\u0131lan uygulamaya git: Eri\u015fim tu\u015fu = {0}" },
    { "sortDesc", "S\u0131ralama uygulamaya git: Eri\u015fim tu\u015fu = {0}" },
    { "findMemberSearchDesc", "\u00dcyeleri bulmaya git: Eri\u015fim tu\u015fu = {0}" },
    { "findMemberCancelDesc", "\u00dcyeleri bulmay\u0131 iptal et: Eri\u015fim tu\u015fu = {0}" },
    { "findMemberSelectDesc", "\u00dcye se\u00e7: Eri\u015fim tu\u015fu = {0}" },
    { "view", "G\u00f6r\u00fcn\u00fcm" },


    { "rootName", "BI Beans Katalo\u011fu" },
    { "allTypes", "T\u00fcm G\u00f6r\u00fcn\u00fcmler" },
    { "typeFolder", "Yaln\u0131zca Klas\u00f6rler" },
    { "typeCrosstab", "\u00c7apraz tablolar " },
    { "typeTable", "Tablolar" },
    { "typeGraph", "Grafikler" },
    { "clickOnFolder", "\u0130\u00e7indekileri g\u00f6rmek i\u00e7in klas\u00f6r\u00fc t\u0131klat\u0131n." },
    { "chooseFolder", "G\u00f6r\u00fcn\u00fcm\u00fcn\u00fcz\u00fc kaydedece\u011finiz klas\u00f6r\u00fc se\u00e7in." },
    { "name", "Ad\u0131" },
    { "type", "T\u00fcr"  },
    { "modified", "Son De\u011fi\u015ftirilme"  },
    { "modifiedBy", "Son De\u011fi\u015ftiren"  },
    { "description", "A\u00e7\u0131klama"  },
    { "noItems", "Hi\u00e7bir \u00f6\u011fe bulunamad\u0131" },
    { "selectionPrompt", "Nesne Se\u00e7in ve ..." },
    { "open", "A\u00e7" },
    { "delete", "Sil " },
    { "expDetailTableDesc", "Bu tabloda ge\u00e7erli dosyan\u0131n i\u00e7eri\u011fi g\u00f6r\u00fcnt\u00fclenir" },
    { "searchResults", "Arama Sonu\u00e7lar\u0131" },
    { "search", "Arama" },
    { "searchBy", "Arama S\u00fctunu" },
    { "resultFormat", "Sonu\u00e7lar: ''{1}'' i\u00e7eren {0}" },
    { "location", "Konum" },
    { "keywords", "Anahtar S\u00f6zc\u00fckler" },
    { "createdBy", "Olu\u015fturan" },
    { "creationDate", "Olu\u015fturma Tarihi" },
    { "expSearchTableDesc", "Bu tabloda arama \u00f6l\u00e7\u00fct\u00fcn\u00fcze uyan \u00f6\u011felerin listesi g\u00f6r\u00fcnt\u00fclenir" },
    { "saveAs", "Farkl\u0131 Kaydet" },
    { "save", "Kaydet " },
    { "in", "Yer" },
    { "rootDisplayName", "<K\u00f6k Klas\u00f6r>" },
    { "folderInfo", "G\u00f6r\u00fcn\u00fcm\u00fcn\u00fcz\u00fc kaydetmek istedi\u011finiz klas\u00f6r\u00fc se\u00e7in" },

    { "confirmation", "Teyid" },

    { "saveConfirmFormat", "{0} \u00fczerinde yapt\u0131\u011f\u0131n\u0131z de\u011fi\u015fiklikleri kaydetmek istedi\u011finize emin misiniz? " },
    { "saveOverwriteFormat", "{0} zaten mevcut. De\u011fi\u015ftirmek istiyor musunuz? " },

    { ":", ":" },
    { "null", "<bo\u015f>" },
    { "PageItems", "Sayfa \u00d6\u011feleri" },
    { "tools", "Ara\u00e7lar" },
    { "none", "Hi\u00e7biri" },
    { "hideTools", "Ara\u00e7lar\u0131 Gizle" },
    { "showTools", "Ara\u00e7lar\u0131 G\u00f6ster" },
    { "viewType", "G\u00f6r\u00fcn\u00fcm" },
    { "crosstab", "\u00c7apraz Tablo" },
    { "table", "Tablo" },
    { "graph", "Grafik" },
    { "rotate", "Yerle\u015fim" },
    { "move", "Ta\u015f\u0131" },
    { "swap", "Takas" },
    { "r_above", "{0} de\u011ferinin \u00fczerinde" },
    { "r_below", "{0} de\u011ferinin alt\u0131nda" },
    { "r_right", "{0} de\u011ferinin sa\u011f\u0131nda" },
    { "r_left", "{0} de\u011ferinin solunda" },
    { "r_with", "{0} ile birlikte" },
    { "r_above_d", "\u00dcst\u00fcnde: {0} ({1},...)" },
    { "r_below_d", "Alt\u0131nda: {0} ({1},...)" },
    { "r_right_d", "Sa\u011f\u0131nda: {0} ({1},...)" },
    { "r_left_d", "Solunda: {0} ({1},...)" },
    { "r_with_d", "Birlikte: {0} ({1},...)" },
    { "r_dim", "{0}" },
    { "r_dim_d", "{0} ({1},...)" },
    { "colEdge", "S\u00fctunlar" },
    { "rowEdge", "Sat\u0131rlar" },
    { "pageEdge", "Sayfa \u00d6\u011feleri" },
    { "seriesEdge", "Seri" },
    { "groupsEdge", "Gruplar" },
    { "with_colEdge", "S\u00fctunlarla Birlikte" },
    { "to_colEdge", "S\u00fctunlara" },
    { "with_rowEdge", "Sat\u0131rlarla" },
    { "to_rowEdge", "Sat\u0131rlara" },
    { "with_pageEdge", "Sayfa \u00d6\u011feleriyle Birlikte" },
    { "to_pageEdge", "Sayfa \u00d6\u011felerine" },
    { "with_seriesEdge", "Seri \u0130le" },
    { "to_seriesEdge", "Son Seri" },
    { "with_groupsEdge", "Gruplar \u0130le" },
    { "to_groupsEdge", "Son Gruplar" },
    { "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}" },

    { "TIP_AREA_VERT_ABS", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_VERT_ABS_SPLIT2Y", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_VERT_PERCENT", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_VERT_STACK", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_VERT_STACK_SPLIT2Y", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_BAR_VERT_CLUST", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk k\u00fcmeleri bir grup olu\u015fturur." },
    { "TIP_BAR_VERT_CLUST2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk k\u00fcmeleri bir grup olu\u015fturur." },
    { "TIP_BAR_VERT_CLUST_SPLIT2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk k\u00fcmeleri bir grup olu\u015fturur." },
    { "TIP_BAR_VERT_PERCENT", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_BAR_VERT_STACK", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_BAR_VERT_STACK2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_BAR_VERT_STACK_SPLIT2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_LINE_VERT_ABS", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_VERT_ABS_2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_VERT_ABS_SPLIT2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_VERT_PERCENT", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_VERT_STACK", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_VERT_STACK_2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_VERT_STACK_SPLIT2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_HORIZ_ABS", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_HORIZ_ABS_SPLIT2Y", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_HORIZ_PERCENT", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_HORIZ_STACK", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_AREA_HORIZ_STACK_SPLIT2Y", "Her alan bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_BAR_HORIZ_CLUST", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk k\u00fcmeleri bir grup olu\u015fturur." },
    { "TIP_BAR_HORIZ_CLUST2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk k\u00fcmeleri bir grup olu\u015fturur." },
    { "TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk k\u00fcmeleri bir grup olu\u015fturur." },
    { "TIP_BAR_HORIZ_PERCENT", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_BAR_HORIZ_STACK", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_BAR_HORIZ_STACK2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_BAR_HORIZ_STACK_SPLIT2Y", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk y\u0131\u011f\u0131nlar\u0131 bir grup olu\u015fturur." },
    { "TIP_LINE_HORIZ_ABS", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_HORIZ_ABS_2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_HORIZ_ABS_SPLIT2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_HORIZ_PERCENT", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_HORIZ_STACK", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_HORIZ_STACK_2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_LINE_HORIZ_STACK_SPLIT2Y", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_PIE", "Her dilim bir seridir. Pasta tek bir gruptur." },
    { "TIP_PIE_MULTI", "Ayn\u0131 renkten dilimler bir seri olu\u015fturur. Her pasta bir gruptur." },
    { "TIP_PIE_BAR", "Her dilim bir seridir ve \u00e7ubuk y\u0131\u011f\u0131n\u0131 tek bir serinin detaylar\u0131n\u0131 g\u00f6sterir. Y\u0131\u011f\u0131ndaki her \u00e7ubuk bir gruptur. " },
    { "TIP_RING", "Her dilim bir seridir. Halka tek bir gruptur." },
    { "TIP_RING_MULTI", "Ayn\u0131 renkten dilimler bir seri olu\u015fturur. Her halka bir gruptur." },
    { "TIP_RING_BAR", "Her dilim bir seridir ve \u00e7ubuk y\u0131\u011f\u0131n\u0131 tek bir serinin detaylar\u0131n\u0131 g\u00f6sterir. Y\u0131\u011f\u0131ndaki her \u00e7ubuk bir gruptur." },
    { "TIP_POLAR", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur." },
    { "TIP_RADAR_LINE", "Her sat\u0131r bir seridir. Grup, her seri i\u00e7in bir tane olmak \u00fczere, bir yar\u0131\u00e7ap \u00fczerine hizalanm\u0131\u015f nokta k\u00fcmeleridir." },
    { "TIP_SCATTER", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur." },
    { "TIP_SCATTER_2Y", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. " },
    { "TIP_BUBBLE", "Ayn\u0131 renkten baloncuklar bir seri olu\u015fturur. " },
    { "TIP_BUBBLE_2Y", "Ayn\u0131 renkten baloncuklar bir seri olu\u015fturur. " },
    { "TIP_STOCK_HILO_CLOSE", "Do\u011fru g\u00f6r\u00fcnt\u00fclenmesi i\u00e7in, stoklar seri halinde, zaman ve \u00f6l\u00e7\u00fc de gruplar halinde olmal\u0131." },
    { "TIP_STOCK_HILO_CLOSE_VOLUME", "Do\u011fru g\u00f6r\u00fcnt\u00fclenmesi i\u00e7in, stoklar seri halinde, zaman ve \u00f6l\u00e7\u00fc de gruplar halinde olmal\u0131." },
    { "TIP_STOCK_OHLC_CANDLE", "Do\u011fru g\u00f6r\u00fcnt\u00fclenmesi i\u00e7in, stoklar seri halinde, zaman ve \u00f6l\u00e7\u00fc de gruplar halinde olmal\u0131." },
    { "TIP_STOCK_OHLC_CANDLE_VOLUME", "Do\u011fru g\u00f6r\u00fcnt\u00fclenmesi i\u00e7in, stoklar seri halinde, zaman ve \u00f6l\u00e7\u00fc de gruplar halinde olmal\u0131." },
    { "TIP_THREED_BAR", "Ayn\u0131 renkten \u00e7ubuklar bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere \u00e7ubuk sat\u0131rlar\u0131 bir grup olu\u015fturur." },
    { "TIP_THREED_CUBE", "Ayn\u0131 renkten k\u00fcpler bir seri olu\u015fturur. Her renk i\u00e7in bir tane olmak \u00fczere k\u00fcp sat\u0131rlar\u0131 bir grup olu\u015fturur." },
    { "TIP_THREED_AREA_SERIES", "Her alan bir seri olu\u015fturur. Her rengin hizalanm\u0131\u015f de\u011ferleri bir grup olu\u015fturur." },
    { "TIP_THREED_RIBBON_SERIES", "Her \u015ferit bir seri olu\u015fturur. Her rengin hizalanm\u0131\u015f de\u011ferleri bir grup olu\u015fturur." },
    { "TIP_THREED_SURFACE", "Etiketlerin sol kenar\u0131na hizalanm\u0131\u015f de\u011ferler bir seri olu\u015fturur. Etiketlerin sa\u011f kenar\u0131na hizalanm\u0131\u015f de\u011ferler bir seri olu\u015fturur." },
    { "TIP_POINT_LINE_VERT_ABS", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_POINT_LINE_VERT_ABS_2Y", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_POINT_LINE_HORIZ_ABS", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_POINT_LINE_HORIZ_ABS_2Y", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Ayn\u0131 renkten noktalar bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_COMBO", "Ayn\u0131 rengin \u00e7ubuklar\u0131, \u00e7izgileri veya alanlar\u0131 bir seri olu\u015fturur. Grup, her seri i\u00e7in bir tane olmak \u00fczere, dikey olarak hizalanm\u0131\u015f noktalard\u0131r." },
    { "TIP_PARETO", "T\u00fcm \u00e7ubuklar bir seri olu\u015fturur. Her \u00e7ubuk farkl\u0131 bir gruptad\u0131r." },
    { "r_angle", "A\u00e7\u0131" },
    { "r_distance", "Uzakl\u0131k"  },
    { "r_xaxis", "X-Ekseni"  },
    { "r_yaxis", "Y-Ekseni"  },
    { "r_size", "Boyut"  },
    { "r_labels", "Etiketler"  },
    { "r_open", "A\u00e7"  },
    { "r_close", "Kapat"  },
    { "r_high", "\u00dcst" },
    { "r_low", "Alt"  },
    { "r_volume", "Hacim"  },
    { "sortOrder", "{REGION} \u00d6\u011fesini {PROFIT} Baz alarak {2001} \u0130\u00e7in {ASCENDING} S\u0131rala"  },
    { "sort", "S\u0131rala" },
    { "dateTime", "Tarih/Saat"  },
    { "hierarchy", "Hiyerar\u015fi "  },
    { "ascending", "Artan"  },
    { "descending", "Azalan"  },
    { "AtoZ", "A'dan Z'ye"  },
    { "ZtoA", "Z'den A'ya"  },
    { "timeAsc", "En Eskiden En Yeniye"  },
    { "timeDesc", "En Yeniden En Eskiye"  },
    { "favorites", "S\u0131k Kullan\u0131lanlar" },
    { "favoritesOrder", "{PRODUCTS} de\u011ferini {MY FAVORITES} ile de\u011fi\u015ftir" },
    { "noFavorites", "{0} i\u00e7in S\u0131k Kullan\u0131lan Yok"  },
    { "export", "D\u0131\u015fa Aktar" },
    { "exportOptions", "D\u0131\u015fa Aktarma Se\u00e7enekleri"  },
    { "exportIntro", "A\u015fa\u011f\u0131daki se\u00e7enekleri i\u015faretleyin ve g\u00f6r\u00fcn\u00fcm\u00fcn\u00fcz\u00fc d\u0131\u015fa aktarmak i\u00e7in Uygula'y\u0131 t\u0131klat\u0131n."  },
    { "whatFormat", "Hangi formata d\u0131\u015fa aktarmak istiyorsunuz?" },
    { "whatToExport", "Neyi d\u0131\u015fa aktarmak istiyorsunuz?" },
    { "csvFormat", "CSV (virg\u00fclle ayr\u0131lm\u0131\u015f) (*.csv)" },
    { "tabFormat", "Metin (sekmeyle ayr\u0131lm\u0131\u015f) (*.txt)" },
    { "currentPage", "Ge\u00e7erli {0}" },
    { "comma", ", "  },
    { "and", " ve "  },
    { "allPages", "T\u00fcm {0} bile\u015fimleri"  },
    { "selectedPages", "Se\u00e7ili {0} \u00fcyelerinin t\u00fcm bile\u015fimleri"  },
    { "print", "Yazd\u0131r" },
    { "printOptions", "Yazd\u0131rma Se\u00e7enekleri" },
    { "printIntro", "A\u015fa\u011f\u0131daki se\u00e7enekleri i\u015faretleyin ve bu g\u00f6r\u00fcn\u00fcm\u00fcn yazd\u0131r\u0131labilir bir s\u00fcr\u00fcm\u00fcn\u00fc g\u00f6rmek i\u00e7in Uygula'y\u0131 t\u0131klat\u0131n. Sayfay\u0131 yazd\u0131rmak i\u00e7in g\u00f6zat\u0131c\u0131n\u0131z\u0131n Yazd\u0131r i\u015flevini kullan\u0131n."  },
    { "whatToPrint", "Ne yazd\u0131rmak istiyorsunuz?" },
    { "whichPaperSize", "Hangi boy sayfaya yazd\u0131rmak istiyorsunuz?" },
    { "paperSize", "Sayfa boyutu" },
    { "paperSize0", "Letter ({0}mm x {1}mm)" },
    { "paperSize1", "Legal ({0}mm x {1}mm)" },
    { "paperSize2", "A4 ({0}mm x {1}mm)" },
    { "orientation", "Y\u00f6nlendirme" },
    { "portrait", "Dikey" },
    { "landscape", "Yatay" },
    { "orientationTip", "Yazd\u0131r\u0131lacak sayfay\u0131 formatlamak i\u00e7in bu ayarlar kullan\u0131lacak. En iyi sonucu almak i\u00e7in yaz\u0131c\u0131n\u0131z\u0131n ayarlar\u0131yla uyu\u015ftu\u011fundan emin olun." },
    { "rowsColsPerPage", "Sayfa ba\u015f\u0131na ka\u00e7 sat\u0131r ve s\u00fctun yazd\u0131rmak istiyorsunuz?" },
    { "rows", "Sat\u0131r say\u0131s\u0131" },
    { "columns", "S\u00fctun say\u0131s\u0131" },
    { "ROTATE_INVALID_LAYER_PARAM", "D\u00f6nd\u00fcrme i\u00e7in ge\u00e7ersiz bir hedef katman parametresi kullan\u0131ld\u0131.  0 katman\u0131 \u00f6nde\u011fer al\u0131n\u0131yor" },
    { "TITLE_TEXT_NULL", "Ba\u015fl\u0131k metni ayarlanamad\u0131. Metin bo\u015f olamaz." },
    { "noData", "Veri yok" },
    { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "S\u00fctun kenar\u0131nda {0} ve sat\u0131r kenar\u0131nda {1} i\u00e7eren \u00e7apraz tablo" },
    { "DEFAULT_TABLE_SUMMARY_FORMAT", "A\u015fa\u011f\u0131daki tablolar\u0131 i\u00e7eren tablo: {0}" },
    { "noDataOnEdge", "veri yok" },
    { "DrillToDetail", "Detaya git" },
    { "DrillExpand", "Detay\u0131 Geni\u015flet" },
    { "DrillCollapse", "Detay\u0131 Daralt" },

    { "Up", "Yukar\u0131" },
    { "Down", "A\u015fa\u011f\u0131" },
    { "Right", "Sa\u011fa" },
    { "Left", "Sola" },

    { "Navigate Up", "Yukar\u0131 Gezin" },
    { "Navigate Up Disabled", "Yukar\u0131 Gezinme Devreden \u00c7\u0131kart\u0131lm\u0131\u015f" },
    { "Navigate Down", "A\u015fa\u011f\u0131 Gezin" },
    { "Navigate Down Disabled", "A\u015fa\u011f\u0131 Gezinme Devreden \u00c7\u0131kart\u0131lm\u0131\u015f" },
    { "Navigate Right", "Sa\u011fa Gezin" },
    { "Navigate Right Disabled", "Sa\u011fa Gezinme Devreden \u00c7\u0131kart\u0131lm\u0131\u015f" },
    { "Navigate Left", "Sola Gezin" },
    { "Navigate Left Disabled", "Sola Gezinme Devreden \u00c7\u0131kart\u0131lm\u0131\u015f" },

    { "NAVBAR_ROWCOL_STATUS_FORMAT", "Sat\u0131r {0}-{1} / {2}, S\u00fctun {3}-{4} / {5}" },
    { "NAVBAR_ROW_STATUS_FORMAT", "Sat\u0131r {0}-{1} / {2}" },
    { "NAVBAR_COL_STATUS_FORMAT", "S\u00fctun {0}-{1} / {2}" },
    { "NAVBAR_ROWS_FORMAT", "{0} Sat\u0131r" },
    { "NAVBAR_1ROW", "1 Sat\u0131r" },
    { "NAVBAR_COLUMNS_FORMAT", "{0} S\u00fctun" },
    { "NAVBAR_1COL", "1 S\u00fctun" },
    { "NAVBAR_LEVEL_LAST", "{0}, son {1} de\u011feridir" },
    { "NAVBAR_LEVEL_FIRST", "{0}, ilk {1} de\u011feridir " },
    {"NAVBAR_LEVEL_LAST_GENERIC", "Son {0} de\u011feri g\u00f6r\u00fcnt\u00fclendi"},
    {"NAVBAR_LEVEL_FIRST_GENERIC", "\u0130lk {0} de\u011feri g\u00f6r\u00fcnt\u00fclendi "},
    {"NAVBAR_ROW_FIRST", "\u0130lk sat\u0131r g\u00f6r\u00fcnt\u00fclenir"},
    {"NAVBAR_ROW_LAST", "Son sat\u0131r g\u00f6r\u00fcnt\u00fclenir"},
    {"NAVBAR_COLUMN_FIRST", "\u0130lk s\u00fctun g\u00f6r\u00fcnt\u00fclenir"},
    {"NAVBAR_COLUMN_LAST", "Son s\u00fctun g\u00f6r\u00fcnt\u00fclenir"},
    { "NAVBAR_LEVEL_ONLY", "{0} de\u011feri, tek {1} de\u011feri" },
    { "more", "Devam..." },
    { "separator", "--------------------" },
    { "findMemberTitle", "De\u011fer Listesini Ara ve Se\u00e7" },
    { "select", "&Se\u00e7 " },
    { "cancel", "\u0130p&tal" },
    { "member", "\u00dcye"  },
    { "findFormat", "Ara ve Se\u00e7: {0}"  },
    { "findIntroText", "\u00d6\u011fenizi bulmak i\u00e7in, metin alan\u0131na bir s\u00f6zc\u00fck girin, sonra 'Git' d\u00fc\u011fmesini t\u0131klat\u0131n. T\u00fcm \u00f6\u011felerin listesini g\u00f6rmek i\u00e7in, arama kutusunu temizleyin ve 'Git' d\u00fc\u011fmesini t\u0131klat\u0131n."  },
    { "results", "Sonu\u00e7lar" },
    { "noItems", "Hi\u00e7bir \u00f6\u011fe se\u00e7ilmedi." },
    { "findMemberTableDesc", "Bu tabloda, sizin \u00f6l\u00e7\u00fctlerinizi kar\u015f\u0131layan boyut \u00fcyelerinin bir listesi g\u00f6r\u00fcnt\u00fclenir" },

    { "19000", "G\u00f6r\u00fcn\u00fcm, istenen sayfalama i\u015flemini ger\u00e7ekle\u015ftiremiyor." },
    { "19001", "G\u00f6r\u00fcn\u00fcm, istenen detay i\u015flemini ger\u00e7ekle\u015ftiremiyor." },
    { "19002", "G\u00f6r\u00fcn\u00fcm, BI Beans Katalo\u011funu kaydedemiyor." },
    { "19003", "G\u00f6r\u00fcn\u00fcm verileri d\u0131\u015fa aktaram\u0131yor; d\u0131\u015fa aktarma olay\u0131nda parametreler ge\u00e7ersiz." },
    { "19004", "G\u00f6r\u00fcn\u00fcm, verileri d\u0131\u015fa aktaram\u0131yor." },
    { "19005", "K\u0131lavuz G\u00f6r\u00fcn\u00fcm\u00fc, HTML'i g\u00f6r\u00fcnt\u00fcleyemiyor." },
    { "19006", "G\u00f6r\u00fcn\u00fcm\u00fcn sayfalama kontrol\u00fc HTML g\u00f6r\u00fcnt\u00fcleyemiyor." },
    { "19007", "G\u00f6r\u00fcn\u00fcm, BI Beans Katalo\u011funa kaydedemiyor; BIContext bo\u015f." },
    { "19008", "\u00c7apraz tablo s\u00fctun veya sat\u0131rlara gezinemiyor." },
    { "19009", "G\u00f6r\u00fcn\u00fcm katmanlar\u0131 d\u00f6nd\u00fcremiyor." },
    { "19010", "G\u00f6r\u00fcn\u00fcm verileri d\u0131\u015fa aktaram\u0131yor; servlet yan\u0131t veri ak\u0131\u015f\u0131 bo\u015ftu." },
    { "19051", "\u00c7aprazTabloBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. Basit\u00c7aprazTablo, \u00c7aprazTabloBean'inde ayarlanamad\u0131 " },
    { "19052", "GrafikBean bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. BasitGrafik, GrafikBean'inde ayarlanamad\u0131" },
    { "19053", "TabloBean bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. BasitTablo, TabloBean'nde ayarlanamad\u0131." },
    { "19054", "GezginA\u011fa\u00e7Bean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. GezginA\u011fa\u00e7, GezginA\u011fa\u00e7Bean'inde ayarlanamad\u0131. " },
    { "19055", "GezginDetayBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. Basit\u00c7aprazTablo, GezginDetayBean'inde ayarlanamad\u0131. " },
    { "19056", "GezginAramaBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. GezginArama, GezginAramaBean'inde ayarlanamad\u0131. " },
    { "19057", "G\u00f6r\u00fcnt\u00fclemeAra\u00e7\u00c7ubu\u011fuBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. G\u00f6r\u00fcnt\u00fclemeAra\u00e7\u00c7ubu\u011fu, G\u00f6r\u00fcnt\u00fclemeAra\u00e7\u00c7ubu\u011fuBean\\'inde ayarlanamad\u0131. " },
    { "19058", "D\u00f6nd\u00fcrmeAra\u00e7\u00c7ubu\u011fuBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. D\u00f6nd\u00fcrmeAra\u00e7\u00c7ubu\u011fu, D\u00f6nd\u00fcrmeAra\u00e7\u00c7ubu\u011fuBean'inde ayarlanamad\u0131.    " },
    { "19059", "G\u00f6r\u00fcnt\u00fclemeT\u00fcr\u00fcAra\u00e7\u00c7ubu\u011fuBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. G\u00f6r\u00fcnt\u00fclemeT\u00fcr\u00fcAra\u00e7\u00c7ubu\u011fu, G\u00f6r\u00fcnt\u00fclemeT\u00fcr\u00fcAra\u00e7\u00c7ubu\u011fuBean'inde ayarlanamad\u0131.    " },
    { "19060", "S\u0131ralamaAra\u00e7\u00c7ubu\u011fuBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. S\u0131ralamaAra\u00e7\u00c7ubu\u011fu, S\u0131ralamaAra\u00e7\u00c7ubu\u011fuBean'inde ayarlanamad\u0131.  " },
    { "19061", "S\u0131kKullan\u0131lanAra\u00e7\u00c7ubu\u011fuBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. S\u0131kKullan\u0131lanAra\u00e7\u00c7ubu\u011fu, S\u0131kKullan\u0131lanAra\u00e7\u00c7ubu\u011fuBean'inde ayarlanamad\u0131.  " },
    { "19062", "\u00dcyeBulBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. \u00dcyeBul, \u00dcyeBulBean'inde ayarlanamad\u0131. " },
    { "19063", "Yazd\u0131rmas\u0131KolayG\u00f6r\u00fcnt\u00fcBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. Yazd\u0131rmas\u0131KolayG\u00f6r\u00fcnt\u00fc, Yazd\u0131rmas\u0131KolayG\u00f6r\u00fcnt\u00fcBean'inde ayarlanamad\u0131. " },
    { "19064", "Yazd\u0131rmaSe\u00e7enekleriBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. Yazd\u0131rmaSe\u00e7enekleri, Yazd\u0131rmaSe\u00e7enekleriBean'inde ayarlanamad\u0131. " },
    { "19065", "D\u0131\u015faAktarmaSe\u00e7enekleriBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. D\u0131\u015faAktarmaSe\u00e7enekleri,  D\u0131\u015faAktarmaSe\u00e7enekleriBean'inde ayarlanamad\u0131." },
    { "19066", "TeyitiSaklaBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. TeyitiSakla, TeyitiSaklaBean'inde ayarlanamad\u0131" },
    { "19067", "Farkl\u0131KaydetBean'i bitmap olarak d\u00f6n\u00fc\u015ft\u00fcr\u00fclemiyor. Farkl\u0131Kaydet, Farkl\u0131KaydetBean'inde ayarlanamad\u0131" },
    { "19300", "{0} nesnesi se\u00e7ilemedi." },
    { "19301", "Dizin yolu se\u00e7ilemedi: {0}." },
    { "19302", "Nesne t\u00fcr\u00fc {0} olarak de\u011fi\u015ftirilemedi." },
    { "19303", "Klas\u00f6r i\u00e7eri\u011fi yenilenemedi." },
    { "19304", "{0} klas\u00f6r\u00fc geni\u015fletilemedi." },
    { "19305", "Arama ger\u00e7ekle\u015ftirilemedi." },
    { "19350", "GezginA\u011fac\u0131 g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19351", "GezginDetaylar\u0131 g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19352", "GezginArama g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19400", "{0} s\u0131k kullan\u0131lan\u0131 al\u0131namad\u0131." },
    { "19401", "{0} s\u0131k kullan\u0131lan\u0131 uygulanamad\u0131." },
    { "19402", "S\u0131ralanamad\u0131." },
    { "19425", "S\u0131kKullan\u0131lanArac\u0131 g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19426", "S\u0131ralamaArac\u0131 g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19450", "\u00dcyeBul bile\u015feni ba\u015flat\u0131lamad\u0131." },
    { "19451", "Boyut \u00fcyeleri aranamad\u0131." },
    { "19452", "Yazd\u0131rmas\u0131KolayG\u00f6r\u00fcn\u00fcm bile\u015feni ba\u015flat\u0131lamad\u0131." },
    { "19475", "\u00dcyeBul g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19476", "Yazd\u0131rmaSe\u00e7enekleri g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19477", "Yazd\u0131rmas\u0131KolayG\u00f6r\u00fcn\u00fcm g\u00f6r\u00fcnt\u00fclenemedi." },
    { "19250", "Grafik diske kaydedilemedi." },
    { "19275", "Ara\u00e7D\u00f6nd\u00fcr g\u00f6r\u00fcnt\u00fclenemedi." }
  };

  /**
   * ListResourceBundle calls this the first time any key is looked up on an instance. It returns
   * the static table itself, so every instance reads the same row arrays. The bundle takes element
   * 0 of each row as a String key and element 1 as its value. A row with a null key or value makes
   * that first load throw NullPointerException. For a repeated key, such as noItems, the later
   * row's value replaces the earlier one in the lookup map.
   */
  @Override
protected Object[][] getContents()
  {
    // ListResourceBundle loads these contents into its map once per instance, so this return runs
    // once for each bundle instance that gets a lookup, not once per lookup.
    return resources;
  }
}
