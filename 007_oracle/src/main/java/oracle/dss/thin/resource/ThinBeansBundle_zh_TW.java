/*
 * Supplies the display strings and error texts for the thin beans as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks for the zh_TW locale by its
 * class-name suffix. Public string constants hold numeric message codes, and each one matches a
 * row in the resources table whose key is the same string. The table also holds labels, tooltips
 * and text patterns keyed by readable names, many with {n} slots that the caller fills. The single
 * method, getContents, hands the whole table to ListResourceBundle, which builds a lookup map from
 * it on first use. A key not found here is tried in a parent bundle if getBundle linked one, and
 * otherwise the lookup throws MissingResourceException.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, and ResourceBundle's getString and getObject answer from the map
 * built from that array. A coded message works only while some row's key equals the constant's
 * digits exactly. Values come back exactly as written, because ResourceBundle does no trimming:
 * the trailing blank of rootName and the spaces around the comma and and values are part of the
 * text.
 */
public class ThinBeansBundle_zh_TW extends ListResourceBundle {
  // event messages
  public static final java.lang.String EXC_PAGECHANGE_EVENT_FAILED             = "19000";
  /**
   * Resolves through the row keyed "19001", which has no {n} slot, so the text never varies. A
   * public static final String set from a literal is a compile-time constant, so the digits are
   * copied into calling classes when they compile, and changing a code here means recompiling
   * them. Keys are compared as whole strings, so a value such as "019001" would match no row.
   */
  public static final java.lang.String EXC_DRILL_EVENT_FAILED                 = "19001";
  /**
   * The row for "19002" names BI Beans in ASCII inside the localized sentence and takes no
   * argument.
   */
  public static final java.lang.String EXC_SAVE_EVENT_FAILED                  = "19002";
  /**
   * The row keyed "19003" has no {n} slot, so formatting it with arguments leaves the text
   * unchanged, because MessageFormat ignores unused arguments.
   */
  public static final java.lang.String EXC_EXPORT_BUILDPOS_EVENT_FAILED       = "19003";
  /**
   * Keyed "19004", this row is fixed text with no arguments. 19003 and 19010 are separate export
   * codes with rows of their own.
   */
  public static final java.lang.String EXC_EXPORT_EVENT_FAILED                = "19004";
  /**
   * The row for "19005" names GridView and HTML in ASCII and takes no argument.
   */
  public static final java.lang.String EXC_RENDER_GRIDVIEW_FAILED             = "19005";
  /**
   * Row "19006" also mentions HTML and has no slot. 19005 and 19006 are the two render codes in
   * this event group.
   */
  public static final java.lang.String EXC_RENDER_PAGINGCONTROL_FAILED        = "19006";
  /**
   * Row "19007" names both BI Beans and BIContext in ASCII and takes no argument.
   */
  public static final java.lang.String EXC_SAVE_EVENT_BICONTEXT_NULL          = "19007";
  /**
   * Row "19008" is fixed text without a slot, so callers cannot add the row or column involved to
   * the message.
   */
  public static final java.lang.String EXC_NAVIGATE_EVENT_FAILED              = "19008";
  /**
   * Row "19009" is fixed text without a slot. The render failure of the rotate tool has a
   * different code, 19275, further down.
   */
  public static final java.lang.String EXC_ROTATE_EVENT_FAILED                = "19009";
  /**
   * Row "19010", the last of the run 19000 to 19010, names servlet in ASCII and takes no argument.
   * The next group starts at 19051, so codes 19011 to 19050 have no rows here.
   */
  public static final java.lang.String EXC_RESPONSE_STREAM_NULL               = "19010";

  // Specific error messages
  public static final java.lang.String ERR_THINCROSSTAB_NULL                  = "19051";
  /**
   * Row "19052" names GraphBean and ThinGraph. Every code from 19051 to 19067 has a row of the
   * same shape: a Bean class name, then a second class name, with no {n} slot.
   */
  public static final java.lang.String ERR_THINGRAPH_NULL                     = "19052";
  /**
   * Row "19053" names TableBean and ThinTable and takes no argument.
   */
  public static final java.lang.String ERR_THINTABLE_NULL                     = "19053";
  /**
   * Row "19054" names ExplorerTreeBean and ExplorerTree.
   */
  public static final java.lang.String ERR_EXPLORERTREE_NULL                  = "19054";
  /**
   * Row "19055" begins with ExplorerDetailBean and, like the rest of this group, takes no
   * argument.
   */
  public static final java.lang.String ERR_EXPLORERDETAIL_NULL                = "19055";
  /**
   * Row "19056" names ExplorerSearchBean and ExplorerSearch.
   */
  public static final java.lang.String ERR_EXPLORERSEARCH_NULL                = "19056";
  /**
   * Row "19057" names ViewToolbarBean and ViewToolbar.
   */
  public static final java.lang.String ERR_VIEWTOOLBAR_NULL                   = "19057";
  /**
   * Row "19058" names RotateToolBean and RotateTool.
   */
  public static final java.lang.String ERR_ROTATETOOL_NULL                    = "19058";
  /**
   * Row "19059" names ViewTypeToolBean and ViewTypeTool.
   */
  public static final java.lang.String ERR_VIEWTYPETOOL_NULL                  = "19059";
  /**
   * Row "19060" names SortToolBean and SortTool.
   */
  public static final java.lang.String ERR_SORTTOOL_NULL                      = "19060";
  /**
   * Row "19061" names FavoriteToolBean and FavoriteTool.
   */
  public static final java.lang.String ERR_FAVORITETOOL_NULL                  = "19061";
  /**
   * Row "19062" names FindMemberBean and FindMember.
   */
  public static final java.lang.String ERR_FINDMEMBER_NULL                    = "19062";
  /**
   * Row "19063" names PrinterFriendlyViewBean and PrinterFriendlyView.
   */
  public static final java.lang.String ERR_PRINTERFRIENDLYVIEW_NULL           = "19063";
  /**
   * Row "19064" names PrintOptionsBean and PrintOptions.
   */
  public static final java.lang.String ERR_PRINTOPTIONS_NULL                  = "19064";
  /**
   * Row "19065" names ExportOptionsBean and ExportOptions.
   */
  public static final java.lang.String ERR_EXPORTOPTIONS_NULL                 = "19065";
  /**
   * Row "19066" names SaveConfirmationBean and SaveConfirmation.
   */
  public static final java.lang.String ERR_SAVECONFIRMATION_NULL              = "19066";
  /**
   * Row "19067" names SaveAsBean and SaveAs. It closes the unbroken run 19051 to 19067, and the
   * next code used here is 19250.
   */
  public static final java.lang.String ERR_SAVEAS_NULL                        = "19067";

  // Exceptions for the GraphView bean
  public static final java.lang.String EXC_GRAPH_DISK_SAVE_FAILED             = "19250";
  /**
   * The row for "19275" names RotateTool. Together with the row for 19250 it sits at the very end
   * of the table, which does not affect lookup, because the map is keyed by string and not by
   * position.
   */
  public static final java.lang.String EXC_RENDER_ROTATE_FAILED               = "19275";

  // Explorer
  public static final java.lang.String EXC_SELECT_OBJECT_EVENT_FAILED         = "19300";
  /**
   * Row "19301" has one {0} slot, as does row 19300 above. MessageFormat.format(text, "/Sales/Q1")
   * replaces the slot with /Sales/Q1 and keeps the rest of the sentence.
   */
  public static final java.lang.String EXC_SELECT_PATH_FAILED                 = "19301";
  /**
   * Row "19302" also takes one argument in {0}. If it is formatted with no arguments,
   * MessageFormat leaves the literal {0} in the output, so callers must pass a value.
   */
  public static final java.lang.String EXC_FILTER_EVENT_FAILED                = "19302";
  /**
   * Row "19303" has no slot, unlike its neighbours 19302 and 19304, so no folder name can appear
   * in its text.
   */
  public static final java.lang.String EXC_DELETE_EVENT_FAILED                = "19303";
  /**
   * Row "19304" takes one {0} argument that is placed into the sentence.
   */
  public static final java.lang.String EXC_EXPAND_FOLDER_EVENT_FAILED         = "19304";
  /**
   * Row "19305" is fixed text. It ends the explorer event codes 19300 to 19305, and the explorer
   * render codes start again at 19350.
   */
  public static final java.lang.String EXC_SEARCH_EVENT_FAILED                = "19305";

  // ExplorerTool renderer errors
  public static final java.lang.String EXC_RENDER_EXPLORER_TREE_FAILED        = "19350";
  /**
   * Row "19351" names ExplorerDetail. The three render codes 19350 to 19352 all have fixed text
   * that names one explorer part in ASCII.
   */
  public static final java.lang.String EXC_RENDER_EXPLORER_DETAIL_FAILED      = "19351";
  /**
   * Row "19352" names ExplorerSearch and takes no argument.
   */
  public static final java.lang.String EXC_RENDER_EXPLORER_SEARCH_FAILED      = "19352";

  // Sort and favorite
  public static final java.lang.String EXC_LOOKUP_FAVORITE_FAILED             = "19400";
  /**
   * Row "19401" takes one {0} argument, as does row 19400 above. In 19400 the slot directly
   * follows the preceding character, while 19401 has a space before it, so the same argument reads
   * differently in the two messages.
   */
  public static final java.lang.String EXC_APPLY_FAVORITE_FAILED              = "19401";
  /**
   * Row "19402" is fixed text with no argument.
   */
  public static final java.lang.String EXC_SORT_FAILED                        = "19402";

  /**
   * Render codes for this group start at 19425, leaving 19403 to 19424 without rows. Row "19425"
   * names FavoriteTool and takes no argument.
   */
  public static final java.lang.String EXC_RENDER_FAVORITE_TOOL_FAILED        = "19425";
  /**
   * Row "19426" names SortTool and takes no argument.
   */
  public static final java.lang.String EXC_RENDER_SORT_TOOL_FAILED            = "19426";

  // other tools
  public static final java.lang.String EXC_INIT_FIND_MEMBER_EVENT_FAILED           = "19450";
  /**
   * Row "19451" takes no argument. Its neighbours 19450 and 19452 name FindMember Bean and
   * PrinterFriendlyView Bean in ASCII.
   */
  public static final java.lang.String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED         = "19451";
  /**
   * Row "19452" names PrinterFriendlyView Bean and has no slot.
   */
  public static final java.lang.String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
  /**
   * Render failures in this group start at 19475, leaving 19453 to 19474 unused. Row "19475" names
   * FindMember.
   */
  public static final java.lang.String EXC_RENDER_FIND_MEMBER_FAILED               = "19475";
  /**
   * Row "19476" names PrintOptions and takes no argument.
   */
  public static final java.lang.String EXC_RENDER_PRINT_OPTIONS_FAILED             = "19476";
  /**
   * Row "19477" names PrinterFriendlyView and is the highest code defined in this class.
   */
  public static final java.lang.String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED     = "19477";


  /**
   * Each inner array is one {key, value} pair whose key is either a readable name or one of the
   * numeric codes above. Every value is a String, so getString never hits a ClassCastException
   * here. Numeric {n} slots follow java.text.MessageFormat syntax. NAVBAR_ROWCOL_STATUS_FORMAT
   * uses six of them: {0}, {1} and {2} in its first clause and {3}, {4} and {5} in its second.
   * Formatting it with 1, 25, 100, 1, 10, 40 therefore yields 1-25 and 100 in the first clause and
   * 1-10 and 40 in the second. The paperSize rows take two numbers: formatting paperSize0 with 216
   * and 279 gives Letter (216mm x 279mm).
   */
  static final Object[][] resources =
  { { "go", "\u57F7\u884C(&O)" },
    { "pageDesc", "\u57F7\u884C\u8B8A\u66F4\u9801\u9762\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "searchDesc", "\u57F7\u884C\u8D77\u59CB\u641C\u5C0B\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "filterTypeDesc", "\u57F7\u884C\u8B8A\u66F4\u986F\u793A\u7684\u7269\u4EF6\u985E\u578B\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "viewTypeDesc", "\u57F7\u884C\u8B8A\u66F4\u6AA2\u8996\u985E\u578B\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "rotateDesc", "\u57F7\u884C\u8B8A\u66F4\u914D\u7F6E\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "layoutMeasureDesc", "\u57F7\u884C\u8B8A\u66F4\u8A08\u91CF\u914D\u7F6E\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "favoriteDesc", "\u57F7\u884C\u5957\u7528\u6211\u7684\u6700\u611B\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "sortDesc", "\u57F7\u884C\u5957\u7528\u6392\u5E8F\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "findMemberSearchDesc", "\u57F7\u884C\u5C0B\u627E\u6210\u54E1\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "findMemberCancelDesc", "\u53D6\u6D88\u5C0B\u627E\u6210\u54E1\uFF1A\u5B58\u53D6\u9375 = {0}" },
    { "findMemberSelectDesc", "\u9078\u53D6\u6210\u54E1\uFF1A\u5B58\u53D6\u9375 = {0}" },


    { "view", "\u8996\u89C0\u8868" },

    { "rootName", "BI Beans \u76EE\u9304 " },                     // end with blank
    { "allTypes", "\u6240\u6709\u8996\u89C0\u8868" },
    { "typeFolder", "\u50C5\u8CC7\u6599\u593E" },
    { "typeCrosstab", "\u4EA4\u53C9\u53C3\u8003\u5217\u8868" },
    { "typeTable", "\u8868\u683C" },
    { "typeGraph", "\u5716\u8868" },
    { "clickOnFolder", "\u6309\u4E00\u4E0B\u8CC7\u6599\u593E\u6AA2\u8996\u5167\u5BB9\u3002" },
    { "chooseFolder", "\u9078\u64C7\u8981\u5132\u5B58\u8996\u89C0\u8868\u7684\u8CC7\u6599\u593E\u3002" },
    { "name", "\u540D\u7A31" },
    { "type", "\u985E\u578B" },
    { "modified", "\u4E0A\u6B21\u4FEE\u6539\u65E5\u671F" },
    { "modifiedBy", "\u4E0A\u6B21\u7684\u4FEE\u6539\u8005" },
    { "description", "\u8AAA\u660E" },
    { "noItems", "\u6C92\u6709\u627E\u5230\u4EFB\u4F55\u9805\u76EE" },
    { "selectionPrompt", "\u9078\u53D6\u7269\u4EF6\u548C ..." },
    { "open", "\u958B\u555F" },
    { "delete", "\u522A\u9664" },
    { "expDetailTableDesc", "\u6B64\u8868\u683C\u986F\u793A\u76EE\u524D\u8CC7\u6599\u593E\u7684\u5167\u5BB9" },
    { "searchResults", "\u641C\u5C0B\u7D50\u679C" },
    { "search", "\u641C\u5C0B" },
    { "searchBy", "\u641C\u5C0B\u4F9D\u64DA" },
    { "resultFormat", "\u7D50\u679C\uFF1A{0} \u542B\u6709 \"{1}\"" },
    { "location", "\u4F4D\u7F6E" },
    { "keywords", "\u95DC\u9375\u5B57" },
    { "createdBy", "\u5EFA\u7ACB\u8005" },
    { "creationDate", "\u5EFA\u7ACB\u65E5\u671F" },
    { "expSearchTableDesc", "\u6B64\u8868\u683C\u986F\u793A\u7B26\u5408\u60A8\u4E4B\u641C\u5C0B\u689D\u4EF6\u7684\u9805\u76EE\u6E05\u55AE" },
    { "saveAs", "\u53E6\u5B58\u65B0\u6A94" },
    { "save", "\u5132\u5B58" },
    { "in", "\u4F4D\u7F6E" },
    { "rootDisplayName", "<\u6839\u8CC7\u6599\u593E>" },
    { "folderInfo", "\u6309\u4E00\u4E0B\u8981\u5132\u5B58\u8996\u89C0\u8868\u7684\u8CC7\u6599\u593E" },
    { "confirmation", "\u78BA\u8A8D" },
    { "saveConfirmFormat", "\u78BA\u5B9A\u8981\u5132\u5B58\u5C0D {0} \u6240\u4F5C\u7684\u8B8A\u66F4\uFF1F" },
    { "saveOverwriteFormat", "{0} \u5DF2\u7D93\u5B58\u5728\u3002\u8981\u53D6\u4EE3\u5B83\uFF1F" },
    { ":", ":" },
    { "null", "<\u7A7A\u503C>" },
    { "PageItems", "\u9801\u9805" },
    { "tools", "\u5DE5\u5177" },
    { "none", "\u7121" },
    { "hideTools", "\u96B1\u85CF\u5DE5\u5177" },
    { "showTools", "\u986F\u793A\u5DE5\u5177" },
    { "viewType", "\u8996\u89C0\u8868" },
    { "crosstab", "\u4EA4\u53C9\u53C3\u8003\u5217\u8868" },
    { "table", "\u8868\u683C" },
    { "graph", "\u5716\u8868" },
    { "rotate", "\u914D\u7F6E" },
    { "move", "\u79FB\u52D5" },
    { "swap", "\u4EA4\u63DB" },
    { "r_above", "{0} \u4E4B\u4E0A" },
    { "r_below", "{0} \u4E4B\u4E0B" },
    { "r_right", "{0} \u7684\u53F3\u65B9" },
    { "r_left", "{0} \u7684\u5DE6\u65B9" },
    { "r_with", "\u4EE5 {0}" },
    { "r_above_d", "{0} \u4E4B\u4E0A ({1},...)" },
    { "r_below_d", "{0} \u4E4B\u4E0B ({1},...)" },
    { "r_right_d", "{0} \u7684\u53F3\u65B9 ({1},...)" },
    { "r_left_d", "{0} \u7684\u5DE6\u65B9 ({1},...)" },
    { "r_with_d", "\u4EE5 {0} ({1},...)" },
    { "r_dim", "{0}" },
    { "r_dim_d", "{0} ({1},...)" },
    { "colEdge", "\u8CC7\u6599\u6B04" },
    { "rowEdge", "\u8CC7\u6599\u5217" },
    { "pageEdge", "\u9801\u9805" },
    { "seriesEdge", "\u6578\u5217" },
    { "groupsEdge", "\u7FA4\u7D44" },
    { "with_colEdge", "\u6709\u8CC7\u6599\u6B04" },
    { "to_colEdge", "\u5230\u8CC7\u6599\u6B04" },
    { "with_rowEdge", "\u6709\u8CC7\u6599\u5217" },
    { "to_rowEdge", "\u5230\u8CC7\u6599\u5217" },
    { "with_pageEdge", "\u6709\u9801\u9805" },
    { "to_pageEdge", "\u5230\u9801\u9805" },
    { "with_seriesEdge", "\u6709\u6578\u5217" },
    { "to_seriesEdge", "\u5230\u6578\u5217" },
    { "with_groupsEdge", "\u6709\u7FA4\u7D44" },
    { "to_groupsEdge", "\u5230\u7FA4\u7D44" },
    { "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}" },
    { "TIP_AREA_VERT_ABS", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_VERT_ABS_SPLIT2Y", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_VERT_PERCENT", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_VERT_STACK", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_VERT_STACK_SPLIT2Y", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_BAR_VERT_CLUST", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u9577\u689D\u7FA4\u96C6\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_VERT_CLUST2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u9577\u689D\u7FA4\u96C6\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_VERT_CLUST_SPLIT2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u9577\u689D\u7FA4\u96C6\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_VERT_PERCENT", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_VERT_STACK", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_VERT_STACK2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_VERT_STACK_SPLIT2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_LINE_VERT_ABS", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_VERT_ABS_2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_VERT_ABS_SPLIT2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_VERT_PERCENT", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_VERT_STACK", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_VERT_STACK_2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_VERT_STACK_SPLIT2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },

    { "TIP_AREA_HORIZ_ABS", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_HORIZ_ABS_SPLIT2Y", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_HORIZ_PERCENT", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_HORIZ_STACK", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_AREA_HORIZ_STACK_SPLIT2Y", "\u6BCF\u4E00\u500B\u5340\u57DF\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_BAR_HORIZ_CLUST", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u9577\u689D\u7FA4\u96C6\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_HORIZ_CLUST2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u9577\u689D\u7FA4\u96C6\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_HORIZ_CLUST_SPLIT2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u9577\u689D\u7FA4\u96C6\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_HORIZ_PERCENT", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_HORIZ_STACK", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_HORIZ_STACK2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_BAR_HORIZ_STACK_SPLIT2Y", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u984F\u8272\u4E0D\u76F8\u540C\u7684\u5806\u758A\u9577\u689D\u5247\u6703\u5F62\u6210\u7FA4\u7D44\u3002" },
    { "TIP_LINE_HORIZ_ABS", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_HORIZ_ABS_2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_HORIZ_ABS_SPLIT2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_HORIZ_PERCENT", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_HORIZ_STACK", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_HORIZ_STACK_2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_LINE_HORIZ_STACK_SPLIT2Y", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },

    { "TIP_PIE", "\u6BCF\u4E00\u500B\u622A\u584A\u4EE3\u8868\u4E00\u500B\u6578\u5217\uFF0C\u800C\u5713\u9905\u5247\u4EE3\u8868\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_PIE_MULTI", "\u76F8\u540C\u984F\u8272\u7684\u622A\u584A\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\uFF0C\u800C\u6BCF\u4E00\u500B\u5713\u9905\u4EE3\u8868\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_PIE_BAR", "\u6BCF\u4E00\u500B\u622A\u584A\u4EE3\u8868\u4E00\u500B\u6578\u5217\uFF0C\u800C\u5806\u758A\u7684\u9577\u689D\u5247\u986F\u793A\u6578\u5217\u7684\u660E\u7D30\u3002\u5806\u758A\u4E2D\u7684\u6BCF\u4E00\u500B\u9577\u689D\u4EE3\u8868\u4E00\u500B\u7FA4\u7D44\u3002 " },
    { "TIP_RING", "\u6BCF\u4E00\u500B\u622A\u584A\u4EE3\u8868\u4E00\u500B\u6578\u5217\uFF0C\u800C\u74B0\u5708\u4EE3\u8868\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_RING_MULTI", "\u76F8\u540C\u984F\u8272\u7684\u622A\u584A\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\uFF0C\u800C\u6BCF\u4E00\u500B\u74B0\u5708\u4EE3\u8868\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_RING_BAR", "\u6BCF\u4E00\u500B\u622A\u584A\u4EE3\u8868\u4E00\u500B\u6578\u5217\uFF0C\u800C\u5806\u758A\u7684\u9577\u689D\u5247\u986F\u793A\u6578\u5217\u7684\u660E\u7D30\u3002\u5806\u758A\u4E2D\u7684\u6BCF\u4E00\u500B\u9577\u689D\u4EE3\u8868\u4E00\u500B\u7FA4\u7D44\u3002" },

    { "TIP_POLAR", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002" },

    { "TIP_RADAR_LINE", "\u6BCF\u4E00\u500B\u7DDA\u689D\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5728\u534A\u5F91\u4E0A\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_SCATTER", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_SCATTER_2Y", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002 " },
    { "TIP_BUBBLE", "\u76F8\u540C\u984F\u8272\u7684\u6CE1\u6CE1\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002 " },
    { "TIP_BUBBLE_2Y", "\u76F8\u540C\u984F\u8272\u7684\u6CE1\u6CE1\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002 " },
    { "TIP_STOCK_HILO_CLOSE", "\u70BA\u4E86\u80FD\u5920\u6B63\u78BA\u986F\u793A\uFF0C\u80A1\u7968\u61C9\u8A72\u5728\u6578\u5217\uFF0C\u800C\u6642\u9593\u548C\u8A08\u91CF\u61C9\u8A72\u5728\u7FA4\u7D44\u3002" },
    { "TIP_STOCK_HILO_CLOSE_VOLUME", "\u70BA\u4E86\u80FD\u5920\u6B63\u78BA\u986F\u793A\uFF0C\u80A1\u7968\u61C9\u8A72\u5728\u6578\u5217\uFF0C\u800C\u6642\u9593\u548C\u8A08\u91CF\u61C9\u8A72\u5728\u7FA4\u7D44\u3002" },
    { "TIP_STOCK_OHLC_CANDLE", "\u70BA\u4E86\u80FD\u5920\u6B63\u78BA\u986F\u793A\uFF0C\u80A1\u7968\u61C9\u8A72\u5728\u6578\u5217\uFF0C\u800C\u6642\u9593\u548C\u8A08\u91CF\u61C9\u8A72\u5728\u7FA4\u7D44\u3002" },
    { "TIP_STOCK_OHLC_CANDLE_VOLUME", "\u70BA\u4E86\u80FD\u5920\u6B63\u78BA\u986F\u793A\uFF0C\u80A1\u7968\u61C9\u8A72\u5728\u6578\u5217\uFF0C\u800C\u6642\u9593\u548C\u8A08\u91CF\u61C9\u8A72\u5728\u7FA4\u7D44\u3002" },
    { "TIP_THREED_BAR", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u4E00\u5217\u4E0D\u540C\u984F\u8272\u7684\u9577\u689D\u5247\u5F62\u6210\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_THREED_CUBE", "\u76F8\u540C\u984F\u8272\u7684\u7ACB\u65B9\u584A\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u4E00\u5217\u4E0D\u540C\u984F\u8272\u7684\u7ACB\u65B9\u584A\u5247\u5F62\u6210\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_THREED_AREA_SERIES", "\u6BCF\u4E00\u500B\u5340\u57DF\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u6BCF\u4E00\u984F\u8272\u7684\u5C0D\u9F4A\u503C\u5247\u5F62\u6210\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_THREED_RIBBON_SERIES", "\u6BCF\u4E00\u500B\u5E36\u72C0\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u800C\u6BCF\u4E00\u984F\u8272\u7684\u5C0D\u9F4A\u503C\u5247\u5F62\u6210\u4E00\u500B\u7FA4\u7D44\u3002" },
    { "TIP_THREED_SURFACE", "\u6CBF\u8457\u5DE6\u908A\u8EF8\u6A19\u7C64\u5C0D\u9F4A\u7684\u503C\u6703\u5F62\u6210\u6578\u5217\u3002\u6CBF\u8457\u53F3\u908A\u8EF8\u6A19\u7C64\u5C0D\u9F4A\u7684\u503C\u5247\u5F62\u6210\u7FA4\u7D44\u3002" },

    { "TIP_POINT_LINE_VERT_ABS", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u4E00\u500B\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_POINT_LINE_VERT_ABS_2Y", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_POINT_LINE_HORIZ_ABS", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_POINT_LINE_HORIZ_ABS_2Y", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "\u76F8\u540C\u984F\u8272\u7684\u9EDE\u6703\u5F62\u6210\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },

    { "TIP_COMBO", "\u76F8\u540C\u984F\u8272\u7684\u9577\u689D\u3001\u76F4\u7DDA\u6216\u5340\u57DF\u6703\u5F62\u6210\u6578\u5217\u3002\u7FA4\u7D44\u662F\u4E00\u7D44\u5782\u76F4\u5C0D\u9F4A\u7684\u9EDE\uFF0C\u6BCF\u4E00\u500B\u9EDE\u4EE3\u8868\u4E00\u500B\u6578\u5217\u3002" },
    { "TIP_PARETO", "\u6240\u6709\u7684\u9577\u689D\u5F62\u6210\u4E00\u500B\u6578\u5217\uFF0C\u800C\u6BCF\u4E00\u500B\u9577\u689D\u90FD\u5728\u4E0D\u540C\u7684\u7FA4\u7D44\u4E2D\u3002" },

    { "r_angle", "\u89D2\u5EA6" },
    { "r_distance", "\u9593\u8DDD" },
    { "r_xaxis", "X \u8EF8" },
    { "r_yaxis", "Y \u8EF8" },
    { "r_size", "\u5927\u5C0F" },
    { "r_labels", "\u6A19\u7C64" },
    { "r_open", "\u958B\u555F" },
    { "r_close", "\u95DC\u9589" },
    { "r_high", "\u9AD8" },
    { "r_low", "\u4F4E" },
    { "r_volume", "\u5BB9\u91CF" },

    { "sortOrder", "\u6392\u5E8F {REGION} \u4F9D\u64DA {PROFIT} \u65BC  {2001} \u9806\u5E8F {ASCENDING}" },
    { "sort", "\u6392\u5E8F" },
    { "dateTime", "\u65E5\u671F/\u6642\u9593" },
    { "hierarchy", "\u968E\u5C64" },
    { "ascending", "\u905E\u589E" },
    { "descending", "\u905E\u6E1B" },
    { "AtoZ", "A \u5230 Z" },
    { "ZtoA", "Z \u5230 A" },
    { "timeAsc", "\u6700\u65E9\u5230\u6700\u665A" },
    { "timeDesc", "\u6700\u665A\u5230\u6700\u65E9" },

    { "favorites", "\u6211\u7684\u6700\u611B" },
    { "favoritesOrder", "\u5C07 {PRODUCTS} \u53D6\u4EE3\u70BA {MY FAVORITES}" },
    { "noFavorites", "{0} \u6C92\u6709\u6211\u7684\u6700\u611B\u9805\u76EE" },

    { "export", "\u532F\u51FA" },
    { "exportOptions", "\u532F\u51FA\u9078\u9805" },
    { "exportIntro", "\u9078\u53D6\u4E0B\u65B9\u7684\u9078\u9805\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u5957\u7528\u300D\u532F\u51FA\u8996\u89C0\u8868\u3002" },
    { "whatFormat", "\u60A8\u8981\u4EE5\u4EC0\u9EBC\u683C\u5F0F\u532F\u51FA\uFF1F" },
    { "whatToExport", "\u60A8\u8981\u532F\u51FA\u90A3\u4E9B\u9805\u76EE\uFF1F" },
    { "csvFormat", "CSV (\u9017\u865F\u5206\u9694) (*.csv)" },
    { "tabFormat", "\u6587\u5B57\u6A94 (Tab \u5B57\u5143\u5206\u9694) (*.txt)" },
    { "currentPage", "\u76EE\u524D\u7684 {0}" },
    { "comma", ", " },
    { "and", " \u548C " },
    { "allPages", "{0} \u7684\u6240\u6709\u7D44\u5408" },
    { "selectedPages", "{0} \u4E4B\u9078\u53D6\u6210\u54E1\u7684\u6240\u6709\u7D44\u5408" },

    { "print", "\u5217\u5370" },
    { "printOptions", "\u5217\u5370\u9078\u9805" },
    { "printIntro", "\u9078\u53D6\u4E0B\u65B9\u7684\u9078\u9805\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u5957\u7528\u300D\u6AA2\u8996\u6B64\u8996\u89C0\u8868\u7684\u53EF\u5217\u5370\u7248\u672C\u3002\u8ACB\u4F7F\u7528\u60A8\u700F\u89BD\u5668\u7684\u300C\u5217\u5370\u300D\u529F\u80FD\u4F86\u5217\u5370\u9801\u9762\u3002" },
    { "whatToPrint", "\u60A8\u8981\u5217\u5370\u4EC0\u9EBC\u9805\u76EE\uFF1F" },
    { "whichPaperSize", "\u60A8\u8981\u4F7F\u7528\u4EC0\u9EBC\u6A23\u7684\u7D19\u5F35\u5927\u5C0F\u4F86\u9032\u884C\u5217\u5370\uFF1F" },
    { "paperSize", "\u7D19\u5F35\u5927\u5C0F" },
    { "paperSize0", "Letter ({0}mm x {1}mm)" },
    { "paperSize1", "Legal ({0}mm x {1}mm)" },
    { "paperSize2", "A4 ({0}mm x {1}mm)" },
    { "orientation", "\u65B9\u5411" },
    { "portrait", "\u76F4\u5370" },
    { "landscape", "\u6A6B\u5370" },
    { "orientationTip", "\u9019\u4E9B\u8A2D\u5B9A\u5C07\u7528\u65BC\u683C\u5F0F\u5316\u53EF\u5217\u5370\u7684\u9801\u9762\u3002\u8ACB\u78BA\u5B9A\u9019\u4E9B\u8A2D\u5B9A\u8207\u5370\u8868\u6A5F\u7684\u8A2D\u5B9A\u76F8\u540C\uFF0C\u4EE5\u7372\u5F97\u5217\u5370\u7684\u6700\u4F73\u7D50\u679C\u3002" },
    { "rowsColsPerPage", "\u6BCF\u4E00\u9801\u4E0A\u8981\u5217\u5370\u591A\u5C11\u7684\u8CC7\u6599\u5217\u548C\u8CC7\u6599\u6B04\uFF1F" },
    { "rows", "\u8CC7\u6599\u5217" },
    { "columns", "\u8CC7\u6599\u6B04" },

    { "ROTATE_INVALID_LAYER_PARAM", "\u65CB\u8F49\u5C0E\u81F4\u7121\u6548\u7684\u76EE\u6A19\u5C64\u53C3\u6578\u3002\u9810\u8A2D\u70BA 0 \u5C64" },

    { "TITLE_TEXT_NULL", "\u7121\u6CD5\u8A2D\u5B9A\u6A19\u984C\u6587\u5B57\u3002\u6587\u5B57\u4E0D\u80FD\u662F\u7A7A\u503C\u3002" },

    { "noData", "\u6C92\u6709\u53EF\u7528\u7684\u8CC7\u6599" },

    { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "\u4EA4\u53C9\u53C3\u8003\u5217\u8868\u7684 {0} \u5728\u8CC7\u6599\u6B04\u908A\u8EF8\u4E0A\uFF0C\u800C {1} \u5728\u8CC7\u6599\u5217\u908A\u8EF8\u4E0A" },
    { "DEFAULT_TABLE_SUMMARY_FORMAT", "\u8868\u683C\u6709\u4E0B\u5217\u7684\u8CC7\u6599\u6B04\uFF1A{0}" },
    { "noDataOnEdge", "\u6C92\u6709\u8CC7\u6599" },

    { "DrillToDetail", "\u5C55\u958B\u81F3\u660E\u7D30" },
    { "DrillExpand", "\u5C55\u958B" },
    { "DrillCollapse", "\u96B1\u85CF" },

    { "Up", "\u4E0A" },
    { "Down", "\u4E0B" },
    { "Right", "\u53F3" },
    { "Left", "\u5DE6" },

    { "Navigate Up", "\u5411\u4E0A\u700F\u89BD" },
    { "Navigate Up Disabled", "\u7121\u6CD5\u5411\u4E0A\u700F\u89BD" },
    { "Navigate Down", "\u5411\u4E0B\u700F\u89BD" },
    { "Navigate Down Disabled", "\u7121\u6CD5\u5411\u4E0B\u700F\u89BD" },
    { "Navigate Right", "\u5411\u53F3\u700F\u89BD" },
    { "Navigate Right Disabled", "\u7121\u6CD5\u5411\u53F3\u700F\u89BD" },
    { "Navigate Left", "\u5411\u5DE6\u700F\u89BD" },
    { "Navigate Left Disabled", "\u7121\u6CD5\u5411\u5DE6\u700F\u89BD" },

    { "NAVBAR_ROWCOL_STATUS_FORMAT", "{2} \u7684 {0}-{1} \u8CC7\u6599\u5217 \uFF0C{5} \u7684 {3}-{4} \u8CC7\u6599\u6B04" },
    { "NAVBAR_ROW_STATUS_FORMAT", "{2} \u7684 {0}-{1} \u8CC7\u6599\u5217" },
    { "NAVBAR_COL_STATUS_FORMAT", "{2} \u7684 {0}-{1} \u8CC7\u6599\u6B04" },

    { "NAVBAR_ROWS_FORMAT", "{0} \u500B\u8CC7\u6599\u5217" },
    { "NAVBAR_1ROW", "1 \u500B\u8CC7\u6599\u5217" },
    { "NAVBAR_COLUMNS_FORMAT", "{0} \u500B\u8CC7\u6599\u6B04" },
    { "NAVBAR_1COL", "1 \u500B\u8CC7\u6599\u6B04" },
    { "NAVBAR_LEVEL_LAST", "{0} \u662F\u6700\u5F8C\u4E00\u500B {1}" },
    { "NAVBAR_LEVEL_FIRST", "{0} \u662F\u7B2C\u4E00\u500B {1}" },
    { "NAVBAR_LEVEL_LAST_GENERIC", "\u5DF2\u986F\u793A\u6700\u5F8C\u4E00\u500B {0}" },
    { "NAVBAR_LEVEL_FIRST_GENERIC", "\u5DF2\u986F\u793A\u7B2C\u4E00\u500B {0}" },
    { "NAVBAR_ROW_FIRST", "\u5DF2\u986F\u793A\u7B2C\u4E00\u500B\u8CC7\u6599\u5217" },
    { "NAVBAR_ROW_LAST", "\u5DF2\u986F\u793A\u6700\u5F8C\u4E00\u500B\u8CC7\u6599\u5217" },
    { "NAVBAR_COLUMN_FIRST", "\u5DF2\u986F\u793A\u7B2C\u4E00\u500B\u8CC7\u6599\u6B04" },
    { "NAVBAR_COLUMN_LAST", "\u5DF2\u986F\u793A\u6700\u5F8C\u4E00\u500B\u8CC7\u6599\u6B04" },
    { "NAVBAR_LEVEL_ONLY", "{0} \u662F\u552F\u4E00\u7684 {1}" },

    { "more", "\u5176\u4ED6..." },
    { "separator", "--------------------" },

    { "findMemberTitle", "\u641C\u5C0B\u548C\u9078\u53D6\u6578\u503C\u6E05\u55AE" },
    { "select", "\u9078\u53D6(&C)" },
    { "cancel", "\u53D6\u6D88(&L)" },
    { "member", "\u6210\u54E1" },
    { "findFormat", "\u641C\u5C0B\u548C\u9078\u53D6\uFF1A{0}" },
    { "findIntroText", "\u5982\u6B32\u5C0B\u627E\u9805\u76EE\uFF0C\u8ACB\u5728\u6587\u5B57\u6B04\u4F4D\u4E2D\u8F38\u5165\u6587\u5B57\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D\u6309\u9215\u3002\u5982\u6B32\u67E5\u770B\u6240\u6709\u9805\u76EE\u7684\u6E05\u55AE\uFF0C\u8ACB\u6E05\u9664\u641C\u5C0B\u65B9\u584A\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u57F7\u884C\u300D\u6309\u9215\u3002" },
    { "results", "\u7D50\u679C" },
    { "noItems", "\u672A\u9078\u53D6\u4EFB\u4F55\u9805\u76EE\u3002" },
    { "findMemberTableDesc", "\u6B64\u8868\u683C\u986F\u793A\u7B26\u5408\u60A8\u4E4B\u641C\u5C0B\u689D\u4EF6\u7684\u7DAD\u5EA6\u6210\u54E1\u6E05\u55AE" },

    // Exception messages
    { "19000", "\u8996\u89C0\u8868\u7121\u6CD5\u57F7\u884C\u8981\u6C42\u7684\u5206\u9801\u4F5C\u696D\u3002" },
    { "19001", "\u8996\u89C0\u8868\u7121\u6CD5\u57F7\u884C\u5FC5\u8981\u7684\u5C55\u958B\u4F5C\u696D\u3002" },
    { "19002", "\u8996\u89C0\u8868\u7121\u6CD5\u5132\u5B58\u5230 BI Beans \u76EE\u9304\u3002" },
    { "19003", "\u8996\u89C0\u8868\u7121\u6CD5\u532F\u51FA\u8CC7\u6599\uFF1B\u532F\u51FA\u4E8B\u4EF6\u4E2D\u7684\u53C3\u6578\u7121\u6548\u3002" },
    { "19004", "\u8996\u89C0\u8868\u7121\u6CD5\u532F\u51FA\u8CC7\u6599\u3002" },
    { "19005", "GridView \u7121\u6CD5\u63D0\u51FA HTML\u3002" },
    { "19006", "\u8996\u89C0\u8868\u7684\u5206\u9801\u63A7\u5236\u7121\u6CD5\u63D0\u51FA HTML\u3002" },
    { "19007", "\u8996\u89C0\u8868\u7121\u6CD5\u5132\u5B58\u5230 BI Beans \u76EE\u9304 ; BIContext \u662F\u7A7A\u503C\u3002" },
    { "19008", "\u4EA4\u53C9\u53C3\u8003\u5217\u8868\u7121\u6CD5\u700F\u89BD\u8CC7\u6599\u5217\u6216\u8CC7\u6599\u6B04\u3002" },
    { "19009", "\u8996\u89C0\u8868\u7121\u6CD5\u65CB\u8F49\u5716\u5C64\u3002" },
    { "19010", "\u8996\u89C0\u8868\u7121\u6CD5\u532F\u51FA\u8CC7\u6599\uFF1Bservlet \u56DE\u61C9\u4E32\u6D41\u70BA\u7A7A\u503C\u3002" },

    { "19051", "\u7121\u6CD5\u63D0\u51FA CrosstabBean\u3002CrosstabBean \u672A\u8A2D\u5B9A ThinCrosstab\u3002" },
    { "19052", "\u7121\u6CD5\u63D0\u51FA GraphBean\u3002GraphBean \u672A\u8A2D\u5B9A ThinGraph\u3002" },
    { "19053", "\u7121\u6CD5\u63D0\u51FA TableBean\u3002TableBean \u672A\u8A2D\u5B9A ThinTable\u3002" },
    { "19054", "\u7121\u6CD5\u63D0\u51FA ExplorerTreeBean\u3002ExplorerTreeBean \u672A\u8A2D\u5B9A ExplorerTree\u3002" },
    { "19055", "\u7121\u6CD5\u63D0\u51FA ExplorerDetailBean\u3002ExplorerDetailBean \u672A\u8A2D\u5B9A ThinCrosstab\u3002" },
    { "19056", "\u7121\u6CD5\u63D0\u51FA ExplorerSearchBean\u3002ExplorerSearchBean \u672A\u8A2D\u5B9A ExplorerSearch\u3002" },
    { "19057", "\u7121\u6CD5\u63D0\u51FA ViewToolbarBean\u3002ViewToolbarBean \u672A\u8A2D\u5B9A ViewToolbar\u3002" },
    { "19058", "\u7121\u6CD5\u63D0\u51FA RotateToolBean\u3002RotateToolBean \u672A\u8A2D\u5B9A RotateTool\u3002" },
    { "19059", "\u7121\u6CD5\u63D0\u51FA ViewTypeToolBean\u3002ViewTypeToolBean \u672A\u8A2D\u5B9A ViewTypeTool\u3002" },
    { "19060", "\u7121\u6CD5\u63D0\u51FA SortToolBean\u3002SortToolBean \u672A\u8A2D\u5B9A SortTool\u3002" },
    { "19061", "\u7121\u6CD5\u63D0\u51FA FavoriteToolBean\u3002FavoriteToolBean \u672A\u8A2D\u5B9A FavoriteTool\u3002" },
    { "19062", "\u7121\u6CD5\u63D0\u51FA FindMemberBean\u3002FindMemberBean \u672A\u8A2D\u5B9A FindMember\u3002" },
    { "19063", "\u7121\u6CD5\u63D0\u51FA PrinterFriendlyViewBean\u3002PrinterFriendlyViewBean \u672A\u8A2D\u5B9A PrinterFriendlyView\u3002" },
    { "19064", "\u7121\u6CD5\u63D0\u51FA PrintOptionsBean\u3002PrintOptionsBean \u672A\u8A2D\u5B9A PrintOptions\u3002" },
    { "19065", "\u7121\u6CD5\u63D0\u51FA ExportOptionsBean\u3002ExportOptionsBean \u672A\u8A2D\u5B9A ExportOptions\u3002" },
    { "19066", "\u7121\u6CD5\u63D0\u51FA SaveConfirmationBean\u3002SaveConfirmationBean \u672A\u8A2D\u5B9A SaveConfirmation\u3002" },
    { "19067", "\u7121\u6CD5\u63D0\u51FA SaveAsBean\u3002SaveAsBean \u672A\u8A2D\u5B9A SaveAs\u3002" },

    { "19300", "\u7121\u6CD5\u9078\u53D6\u7269\u4EF6 {0}\u3002" },
    { "19301", "\u7121\u6CD5\u9078\u53D6\u8DEF\u5F91 {0}\u3002" },
    { "19302", "\u7121\u6CD5\u5C07\u7269\u4EF6\u985E\u578B\u8B8A\u66F4\u6210 {0}\u3002" },
    { "19303", "\u7121\u6CD5\u91CD\u65B0\u6574\u7406\u8CC7\u6599\u593E\u5167\u5BB9\u3002" },
    { "19304", "\u7121\u6CD5\u5C55\u958B\u8CC7\u6599\u593E {0}\u3002" },
    { "19305", "\u7121\u6CD5\u57F7\u884C\u641C\u5C0B\u3002" },

    { "19350", "ExplorerTree \u63D0\u51FA\u5931\u6557\u3002" },
    { "19351", "ExplorerDetail \u63D0\u51FA\u5931\u6557\u3002" },
    { "19352", "ExplorerSearch \u63D0\u51FA\u5931\u6557\u3002" },

    { "19400", "\u7121\u6CD5\u64F7\u53D6\u6211\u7684\u6700\u611B{0}\u3002" },
    { "19401", "\u7121\u6CD5\u5957\u7528\u6211\u7684\u6700\u611B {0}\u3002" },
    { "19402", "\u7121\u6CD5\u6392\u5E8F\u3002" },

    { "19425", "FavoriteTool \u63D0\u51FA\u5931\u6557\u3002" },
    { "19426", "SortTool \u63D0\u51FA\u5931\u6557\u3002" },

    { "19450", "\u7121\u6CD5\u8D77\u59CB\u8A2D\u5B9A FindMember Bean\u3002" },
    { "19451", "\u7121\u6CD5\u641C\u5C0B\u7DAD\u5EA6\u6210\u54E1\u3002" },
    { "19452", "\u7121\u6CD5\u8D77\u59CB\u8A2D\u5B9A PrinterFriendlyView Bean\u3002" },

    { "19475", "FindMember \u63D0\u51FA\u5931\u6557\u3002" },
    { "19476", "PrintOptions \u63D0\u51FA\u5931\u6557\u3002" },
    { "19477", "PrinterFriendlyView \u63D0\u51FA\u5931\u6557\u3002" },


    //
    // Graph bean
    //

    // Exceptions
    { "19250", "\u7121\u6CD5\u5C07\u5716\u8868\u5132\u5B58\u5230\u78C1\u789F\u3002" },
    { "19275", "RotateTool \u63D0\u51FA\u5931\u6557\u3002" },
  };

  /**
   * ListResourceBundle builds its lookup map from this array the first time any key is requested,
   * inserting the rows in order. A null key or value at that point throws NullPointerException. A
   * repeated key keeps its last value, so noItems, which appears twice in the table, resolves to
   * the second text. The same static array is returned on every call, not a copy.
   */
  protected Object[][] getContents() {
    return resources;
  }
}
