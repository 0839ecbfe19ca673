/*
 * Supplies the Japanese text for the thin beans as one table of key/value pairs. The table covers
 * access-key descriptions, explorer and save labels, toolbar, rotate and graph-tip text, sort and
 * favorite wording, export and print options, navigation-bar status patterns, find-member dialog
 * text and a block of numbered error messages. The public String constants name those numeric
 * error keys, so code that reports a failure can hold a constant and later turn it into text
 * through the bundle. Lookups reach the table only through getContents, and the _ja suffix lets
 * ResourceBundle.getBundle choose this class for a Japanese locale. Values containing {0}, {1} and
 * so on are MessageFormat-style patterns whose slots callers fill.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

// 注意: Unicode値を使う場合は、明確に区切る必要があります。
public class ThinBeansBundle_ja extends ListResourceBundle
{
    /**
     * The value of each EXC_ and ERR_ constant is also a key in the error-code section of
     * resources. For example, getString(EXC_PAGECHANGE_EVENT_FAILED) looks up "19000" and returns
     * the page-operation failure sentence. A constant without a matching row would make that
     * lookup fail unless a parent bundle supplies the key. These are compile-time String
     * constants, so the compiler inlines them into the classes that use them. Changing a value
     * therefore means recompiling those callers as well as editing the table row.
     */
    public static final String EXC_PAGECHANGE_EVENT_FAILED             = "19000";
    /**
     * The 19000 block holds failures raised while a view handles an event or renders. Its codes
     * run 19000 to 19010 without gaps, so the next free code in this block is 19011.
     */
    public static final String EXC_DRILL_EVENT_FAILED                  = "19001";
    /**
     * Save failures use two codes. This one is the general failure; 19007 below is the case where
     * the BIContext is null, and its message names that null context.
     */
    public static final String EXC_SAVE_EVENT_FAILED                   = "19002";
    /**
     * Export has three codes. This one is for an export event with invalid parameters. 19004 is
     * the general export failure. 19010 is for a null servlet response stream. Each has its own
     * message text in the table.
     */
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED        = "19003";
    public static final String EXC_EXPORT_EVENT_FAILED                 = "19004";
    /**
     * The two rendering failures in this block cover the grid view (19005) and the view's page
     * control (19006). Both messages say the part cannot be drawn as HTML, which separates them
     * from the event failures around them.
     */
    public static final String EXC_RENDER_GRIDVIEW_FAILED              = "19005";
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED         = "19006";
    /**
     * This code has its own message that adds the null-BIContext reason to the save failure. A
     * caller that has already found a null context can report this code instead of the general
     * 19002.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL           = "19007";
    /**
     * The matching message speaks of the crosstab failing to navigate to a row or column. This
     * code is the one to use for navigation events, not for drill events (19001) or page changes
     * (19000).
     */
    public static final String EXC_NAVIGATE_EVENT_FAILED               = "19008";
    public static final String EXC_ROTATE_EVENT_FAILED                 = "19009";
    /**
     * This is the last code of the 19000 block. Its message adds the null servlet response stream
     * reason to the export failure.
     */
    public static final String EXC_RESPONSE_STREAM_NULL                = "19010";

    /**
     * The 19051–19067 block has one code per bean whose thin component was not set before
     * rendering. Each message names the bean and the component it lacks, for example CrosstabBean
     * and ThinCrosstab for 19051. The constants and their table rows run in the same ascending
     * order.
     */
    public static final String ERR_THINCROSSTAB_NULL                   = "19051";
    public static final String ERR_THINGRAPH_NULL                      = "19052";
    public static final String ERR_THINTABLE_NULL                      = "19053";
    public static final String ERR_EXPLORERTREE_NULL                   = "19054";
    public static final String ERR_EXPLORERDETAIL_NULL                 = "19055";
    public static final String ERR_EXPLORERSEARCH_NULL                 = "19056";
    /**
     * Codes 19057 to 19061 belong to the toolbar and its tools: view toolbar, rotate, view type,
     * sort and favorite. Each resolves to a message naming the matching Bean class.
     */
    public static final String ERR_VIEWTOOLBAR_NULL                    = "19057";
    public static final String ERR_ROTATETOOL_NULL                     = "19058";
    public static final String ERR_VIEWTYPETOOL_NULL                   = "19059";
    public static final String ERR_SORTTOOL_NULL                       = "19060";
    public static final String ERR_FAVORITETOOL_NULL                   = "19061";
    /**
     * Codes 19062 to 19067 cover the dialog-style beans: find member, printer-friendly view, print
     * options, export options, save confirmation and save as. The last code in use here is 19067.
     */
    public static final String ERR_FINDMEMBER_NULL                     = "19062";
    public static final String ERR_PRINTERFRIENDLYVIEW_NULL            = "19063";
    public static final String ERR_PRINTOPTIONS_NULL                   = "19064";
    public static final String ERR_EXPORTOPTIONS_NULL                  = "19065";
    public static final String ERR_SAVECONFIRMATION_NULL               = "19066";
    public static final String ERR_SAVEAS_NULL                         = "19067";

    /**
     * This code stands alone in its range. The resources table lists it near the end, after 19477,
     * rather than in numeric order. ListResourceBundle looks entries up by key, so the order of
     * rows does not affect lookup.
     */
    public static final String EXC_GRAPH_DISK_SAVE_FAILED              = "19250";

    /**
     * This render failure for the rotate tool sits 25 above the graph code 19250. The 19400/19425
     * and 19450/19475 pairs below follow the same spacing, with render codes placed 25 above their
     * block's event codes.
     */
    public static final String EXC_RENDER_ROTATE_FAILED                = "19275";

    /**
     * The 19300 block covers explorer events. The messages for 19300, 19301, 19302 and 19304 each
     * contain {0}, so the caller must supply one argument when formatting: the object, the path,
     * the new object type or the folder name. 19303 and 19305 have no placeholder.
     */
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED          = "19300";
    public static final String EXC_SELECT_PATH_FAILED                  = "19301";
    public static final String EXC_FILTER_EVENT_FAILED                 = "19302";
    /**
     * The message for the delete-event code says the folder contents could not be refreshed, not
     * that a delete failed. Callers get that text whenever they report this code.
     */
    public static final String EXC_DELETE_EVENT_FAILED                 = "19303";
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED          = "19304";
    public static final String EXC_SEARCH_EVENT_FAILED                 = "19305";

    /**
     * Render failures for the three explorer parts, the tree, the detail table and the search, sit
     * 50 above the explorer event codes. Their messages take no arguments.
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED         = "19350";
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED       = "19351";
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED       = "19352";

    /**
     * Both favorite messages contain {0}, so the favorite's name must be passed when formatting.
     * Without an argument, the placeholder is left unfilled in the output.
     */
    public static final String EXC_LOOKUP_FAVORITE_FAILED              = "19400";
    public static final String EXC_APPLY_FAVORITE_FAILED               = "19401";

    /**
     * Sort shares the 19400 block with the favorite codes. Its render failure (19426) likewise
     * sits next to the favorite tool's render code (19425). The message takes no arguments.
     */
    public static final String EXC_SORT_FAILED                         = "19402";

    /**
     * Render failures for the favorite and sort tools sit 25 above the 19400 event codes. They map
     * to short messages naming FavoriteTool and SortTool.
     */
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED         = "19425";
    public static final String EXC_RENDER_SORT_TOOL_FAILED             = "19426";

    /**
     * The find-member and printer-friendly view codes split into two ranges. 19450–19452 cover
     * initialising the beans and running the member search. 19475–19477 cover rendering.
     */
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED            = "19450";
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED          = "19451";
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED  = "19452";
    /**
     * The render codes in this group are not 25 above the event code of the same bean in every
     * case. 19476 is for print options, which has no event code here, and 19477 is for the
     * printer-friendly view, whose initialisation code is 19452.
     */
    public static final String EXC_RENDER_FIND_MEMBER_FAILED                = "19475";
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED              = "19476";
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED      = "19477";

    // Thin Beans リソース
    static final Object[][] resources =
    {
        {"go",                      "移動(&O)"},

        // 操作
        {"pageDesc",                "ページの変更へ移動: アクセス・キー = {0}"},
        {"searchDesc",              "検索へ移動: アクセス・キー = {0}"},
        {"filterTypeDesc",          "表示オブジェクト・タイプの変更に移動: アクセス・キー = {0}"},
        {"viewTypeDesc",            "表示タイプの変更に移動: アクセス・キー = {0}"},
        {"rotateDesc",              "レイアウトの変更に移動: アクセス・キー = {0}"},
        {"layoutMeasureDesc",       "メジャー・レイアウトの変更へ移動: アクセス・キー = {0}"},
        {"favoriteDesc",            "お気に入りの実行に移動: アクセス・キー = {0}"},
        {"sortDesc",                "ソートの実行に移動: アクセス・キー = {0}"},
        {"findMemberSearchDesc",    "メンバーの検索に移動: アクセス・キー = {0}"},
        {"findMemberCancelDesc",    "メンバーの検索の取消: アクセス・キー = {0}"},
        {"findMemberSelectDesc",    "メンバーの選択: アクセス・キー = {0}"},

        // エクスプローラ
        {"view",                    "表示"},
        {"rootName",                "BI Beansカタログ"},
        {"allTypes",                "すべてのビュー"},
        {"typeFolder",              "フォルダのみ"},
        {"typeCrosstab",            "クロス集計"},
        {"typeTable",               "表"},
        {"typeGraph",               "グラフ"},
        {"clickOnFolder",           "内容を表示するにはフォルダをクリックします。"},
        {"chooseFolder",            "ビューを保存するフォルダの選択"},

        // エクスプローラ詳細表の列ヘッダー
        {"name",                    "名前"},
        {"type",                    "タイプ"},
        {"modified",                "最終更新"},
        {"modifiedBy",              "最終更新者"},
        {"description",             "説明"},
        {"noItems",                 "項目が見つかりません"},
        {"selectionPrompt",         "オブジェクトを選択し..."},

        // エクスプローラの操作リンク
        {"open",                    "開く"},
        {"delete",                  "削除"},

        // 詳細表の説明
        {"expDetailTableDesc",      "この表は現在のフォルダの内容を表示します。"},

        // エクスプローラ差込み型検索
        {"searchResults",           "検索結果"},
        {"search",                  "検索"},
        {"searchBy",                "検索"},
        {"resultFormat",            "結果: \"{1}\"を含む{0}"},
        {"location",                "位置"},
        {"keywords",                "キーワード"},
        {"createdBy",               "作成者"},
        {"creationDate",            "作成日"},

        // 検索表の説明
        {"expSearchTableDesc",      "この表は検索基準を満たす項目の一覧を表示します。"},

        // エクスプローラ差込み型保存
        {"saveAs",                  "別名保存"},
        {"save",                    "保存"},
        {"in",                      "場所"},
        {"rootDisplayName",         "<ルート・フォルダ>"},
        {"folderInfo",              "ビューを保存するフォルダをクリックします"},

        {"confirmation",            "確認"},
        {"saveConfirmFormat",       "{0}に行った変更を保存しますか? "},
        {"saveOverwriteFormat",     "{0}は既に存在しています。置換しますか？"},

        {":",                       ":"},
        {"null",                    "<NULL>"},

        // ページ項目
        {"PageItems",               "ページ項目"},

        // ツールバー
        {"tools",                   "ツール"},
        {"none",                    "なし"},
        {"hideTools",               "ツールの表示"},
        {"showTools",               "ツールの非表示"},

        // 表示タイプ
        {"viewType",                "表示"},
        {"crosstab",                "クロス集計"},
        {"table",                   "表"},
        {"graph",                   "グラフ"},

        // ローテート
        {"rotate",                  "レイアウト"},
        {"move",                    "移動"},
        {"swap",                    "入替え"},

        // ローテートのヒント
        {"r_above",                 "{0}の上に"},
        {"r_below",                 "{0}の下に"},
        {"r_right",                 "{0}の右に"},
        {"r_left",                  "{0}の左に"},
        {"r_with",                  "{0}と"},
        {"r_above_d",               "{0}({1},...)の上に"},
        {"r_below_d",               "{0} ({1},...)の下に"},
        {"r_right_d",               "{0} ({1},...)の右に"},
        {"r_left_d",                "{0} ({1},...)の左に"},
        {"r_with_d",                "{0} ({1},...)と"},
        {"r_dim",                   "{0}"},
        {"r_dim_d",                 "{0} ({1},...)"},

        {"colEdge",                 "列"},
        {"rowEdge",                 "行"},
        {"pageEdge",                "ページ項目"},
        {"seriesEdge",              "系列"},
        {"groupsEdge",              "グループ"},

        {"with_colEdge",            "列と"},
        {"to_colEdge",              "列に"},
        {"with_rowEdge",            "行と"},
        {"to_rowEdge",              "行に"},
        {"with_pageEdge",           "ページ項目と"},
        {"to_pageEdge",             "ページ項目に"},
        {"with_seriesEdge",         "系列と"},
        {"to_seriesEdge",           "系列に"},
        {"with_groupsEdge",         "グループと"},
        {"to_groupsEdge",           "グループに"},

        // グラフ・ツールのレイアウト・ヒント
        {"toolLayout",              "アクション：{MOVE} 対象：{PRODUCT}を{TO ROWS}"},

        // グラフ・ツールのヒント
        {"TIP_AREA_VERT_ABS",       "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_VERT_ABS_SPLIT2Y",  "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_VERT_PERCENT",   "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_VERT_STACK",     "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_VERT_STACK_SPLIT2Y",    "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_BAR_VERT_CLUST",      "同一色の棒は１つの系列です。各色からなる棒の１まとまりが１グループとなります。"},
        {"TIP_BAR_VERT_CLUST2Y",    "同一色の棒は１つの系列です。各色からなる棒の１まとまりが１グループとなります。"},
        {"TIP_BAR_VERT_CLUST_SPLIT2Y", "同一色の棒は１つの系列です。各色からなる棒の１まとまりが１グループとなります。"},
        {"TIP_BAR_VERT_PERCENT",    "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_BAR_VERT_STACK",      "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_BAR_VERT_STACK2Y",    "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_BAR_VERT_STACK_SPLIT2Y",  "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_LINE_VERT_ABS",       "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_VERT_ABS_2Y",       "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_VERT_ABS_SPLIT2Y",      "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_VERT_PERCENT",   "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_VERT_STACK",     "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_VERT_STACK_2Y",     "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_VERT_STACK_SPLIT2Y",    "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_HORIZ_ABS",      "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_HORIZ_ABS_SPLIT2Y", "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_HORIZ_PERCENT",  "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_HORIZ_STACK",    "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_AREA_HORIZ_STACK_SPLIT2Y",   "各面は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_BAR_HORIZ_CLUST",     "同一色の棒は１つの系列です。各色からなる棒の１まとまりが１グループとなります。"},
        {"TIP_BAR_HORIZ_CLUST2Y",   "同一色の棒は１つの系列です。各色からなる棒の１まとまりが１グループとなります。"},
        {"TIP_BAR_HORIZ_CLUST_SPLIT2Y",   "同一色の棒は１つの系列です。各色からなる棒の１まとまりが１グループとなります。"},
        {"TIP_BAR_HORIZ_PERCENT",   "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_BAR_HORIZ_STACK",     "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_BAR_HORIZ_STACK2Y",   "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_BAR_HORIZ_STACK_SPLIT2Y", "同一色の棒は１つの系列です。各色からなる棒の積上げが１グループとなります。"},
        {"TIP_LINE_HORIZ_ABS",      "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_HORIZ_ABS_2Y",      "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_HORIZ_ABS_SPLIT2Y",      "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_HORIZ_PERCENT",  "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_HORIZ_STACK",    "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_HORIZ_STACK_2Y",    "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_LINE_HORIZ_STACK_SPLIT2Y",    "各折れ線は１つの系列です。グループは各系列を通った垂直の横断線です。"},
        {"TIP_PIE",                 "各区分は１つの系列です。円は一つのグループです。"},
        {"TIP_PIE_MULTI",           "同じ色の区分が１つの系列となります。各円はグループです。"},
        {"TIP_PIE_BAR",             "各区分は１つの系列で、棒の積み上げは１系列の詳細を表示します。積上げ内の各棒は１つのグループです。"},
        {"TIP_RING",                "各区分は１つの系列です。ドーナツは１つのグループです。"},
        {"TIP_RING_MULTI",          "同じ色の区分が１つの系列となります。各ドーナツはグループです。"},
        {"TIP_RING_BAR",            "各区分は１つの系列で、棒の積み上げは１系列の詳細を表示します。積上げ内の各棒は１つのグループです。"},
        {"TIP_POLAR",               "同一色の点が１つの系列となります。"},
        {"TIP_RADAR_LINE",          "各折れ線は１つの系列です。グループは半径上に並べられた、各系列の横断線です。"},
        {"TIP_SCATTER",             "同一色の点が１つの系列となります。"},
        {"TIP_SCATTER_2Y",          "同一色の点が１つの系列となります。"},
        {"TIP_BUBBLE",              "同一色のバブルが１つの系列となります。"},
        {"TIP_BUBBLE_2Y",           "同一色のバブルが１つの系列となります。"},
        {"TIP_STOCK_HILO_CLOSE",        "適切に表示するために、株価が系列に含まれ、時間とメジャーがグループに含まれている必要があります。"},
        {"TIP_STOCK_HILO_CLOSE_VOLUME",         "適切に表示するために、株価が系列に含まれ、時間とメジャーがグループに含まれている必要があります。"},
        {"TIP_STOCK_OHLC_CANDLE",       "適切に表示するために、株価が系列に含まれ、時間とメジャーがグループに含まれている必要があります。"},
        {"TIP_STOCK_OHLC_CANDLE_VOLUME",        "適切に表示するために、株価が系列に含まれ、時間とメジャーがグループに含まれている必要があります。"},
        {"TIP_THREED_BAR",          "同じ色の棒が１つの系列となります。各色に１つある棒の行が１つのグループとなります。"},
        {"TIP_THREED_CUBE",         "同じ色の立方体が１つの系列となります。各色に１つある棒の行が１つのグループとなります。"},
        {"TIP_THREED_AREA_SERIES",      "各面は１つの系列です。各色の並んだ値が１つのグループとなります。"},
        {"TIP_THREED_RIBBON_SERIES",    "各帯は１つの系列です。各色の並んだ値が１つのグループとなります。"},
        {"TIP_THREED_SURFACE",          "左のエッジに沿って並べられた値が１つの系列となります。右のエッジに沿って並べられた値が１つのグループとなります。"},
        {"TIP_POINT_LINE_VERT_ABS",     "同一色の点が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_POINT_LINE_VERT_ABS_2Y",     "同一色の点が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y",     "同一色の点が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_POINT_LINE_HORIZ_ABS",        "同一色の点が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_POINT_LINE_HORIZ_ABS_2Y",        "同一色の点が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y",        "同一色の点が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_COMBO",               "同一色の棒、折れ線、もしくは面が１つの系列となります。グループは各系列を通った垂直の横断線です。"},
        {"TIP_PARETO",              "すべての棒が１つの系列となります。各棒は異なるグループのものです。"},

        {"r_angle",                 "角度"},
        {"r_distance",              "距離"},
        {"r_xaxis",                 "X軸"},
        {"r_yaxis",                 "Y軸"},
        {"r_size",                  "サイズ"},
        {"r_labels",                "ラベル"},
        {"r_open",                  "開く"},
        {"r_close",                 "閉じる"},
        {"r_high",                  "上"},
        {"r_low",                   "下"},
        {"r_volume",                "ボリューム"},

        // ソート
        {"sortOrder",               "ソート:{REGION}, 基準:{PROFIT}, 対象:{2001}, 順序:{ASCENDING}"},
        {"sort",                    "ソート"},
        {"dateTime",                "日付/時刻"},
        {"hierarchy",               "階層"},
        {"ascending",               "昇順"},
        {"descending",              "降順"},
        {"AtoZ",                    "AからZ"},
        {"ZtoA",                    "ZからA"},
        {"timeAsc",                 "最初から最後"},
        {"timeDesc",                "最後から最初"},

        // お気に入り
        {"favorites",               "お気に入り"},
        {"favoritesOrder",          "{PRODUCTS}を{MY FAVORITES}で置換"},
        {"noFavorites",             "{0}のお気に入りがありません"},

        // エクスポート・オプション
        {"export",                  "エクスポート"},
        {"exportOptions",           "エクスポート・オプション"},
        {"exportIntro",             "下記のオプションを選択し、「適用」をクリックしてビューにエクスポートします。"},
        {"whatFormat",              "エクスポートするフォーマット"},
        {"whatToExport",            "エクスポート対象"},
        {"csvFormat",               "CSV (カンマ区切り) (*.csv)"},
        {"tabFormat",               "テキスト (タブ区切り) (*.txt)"},
        {"currentPage",             "現在の{0}"},
        {"comma",                   ", "},
        {"and",                     " および "},
        {"allPages",                "{0}の組合せのすべて"},
        {"selectedPages",           "{0}に対する選択したメンバーの組合せのすべて"},

        // プリンタ・ビュー
        {"print",                   "印刷"},
        {"printOptions",            "印刷オプション"},
        {"printIntro",              "下記のオプションを選択し、「適用」をクリックしてこのビューの印刷可能バージョンを表示します。ブラウザの印刷機能を使用してページを印刷します。"},
        {"whatToPrint",             "印刷対象"},
        {"whichPaperSize",          "印刷する用紙サイズ"},
        {"paperSize",               "用紙サイズ"},
        {"paperSize0",              "Letter ({0}mm x {1}mm)"},
        {"paperSize1",              "Legal ({0}mm x {1}mm)"},
        {"paperSize2",              "A4 ({0}mm x {1}mm)"},
        {"orientation",             "向き"},
        {"portrait",                "縦"},
        {"landscape",               "横"},
        {"orientationTip",          "これらの設定は印刷可能ページの書式設定に使用されます。プリンタ設定と一致していることを確認してください。"},
        {"rowsColsPerPage",         "各ページに印刷する行数と列数"},
        {"rows",                    "行"},
        {"columns",                 "列"},

        // エラー・メッセージ
        {"ROTATE_INVALID_LAYER_PARAM",  "ローテートで不正なターゲット・レイヤー・パラメータがありました。レイヤー0にデフォルト設定されます"},
        {"TITLE_TEXT_NULL",         "タイトル・テキストの設定に失敗しました。テキストをNULLにしないでください。"},
        {"noData",                  "データを使用できません"},
        {"DEFAULT_CROSSTAB_SUMMARY_FORMAT",   "列エッジ上の{0}と行エッジ上の{1}でクロス集計"},
        {"DEFAULT_TABLE_SUMMARY_FORMAT",  "次の列での表 : {0}"},
        {"noDataOnEdge",            "データはありません"},


        // ViewNavigatorBar
        {"DrillToDetail",           "詳細へドリル"},
        {"DrillExpand",             "ドリルを開く"},
        {"DrillCollapse",           "ドリルを閉じる"},

        {"Up",                      "上へ"},
        {"Down",                    "下へ"},
        {"Right",                   "右へ"},
        {"Left",                    "左へ"},

        {"Navigate Up",             "上へナビゲート"},
        {"Navigate Up Disabled",    "上へのナビゲートは使用不可"},
        {"Navigate Down",           "下へナビゲート"},
        {"Navigate Down Disabled",  "下へのナビゲートは不可"},
        {"Navigate Right",          "右へナビゲート"},
        {"Navigate Right Disabled", "右へのナビゲートは不可"},
        {"Navigate Left",           "左へナビゲート"},
        {"Navigate Left Disabled",  "左へのナビゲートは不可"},

        {"NAVBAR_ROWCOL_STATUS_FORMAT", "{2}の行{0}-{1}, {5}の列{3}-{4}"},
        {"NAVBAR_ROW_STATUS_FORMAT",    "{2}の行{0}-{1}"},
        {"NAVBAR_COL_STATUS_FORMAT",    "{2}の列{0}-{1}"},
        {"NAVBAR_ROWS_FORMAT",          "{0}行"},
        {"NAVBAR_1ROW",                 "1行"},
        {"NAVBAR_COLUMNS_FORMAT",       "{0}列"},
        {"NAVBAR_1COL",                 "1列"},
        {"NAVBAR_LEVEL_LAST",           "{0}は最後の{1}です。"},
        {"NAVBAR_LEVEL_FIRST",          "{0}は最初の{1}です。"},
        {"NAVBAR_LEVEL_LAST_GENERIC",   "最後の{0}は表示されました。"},
        {"NAVBAR_LEVEL_FIRST_GENERIC",  "最初の{0}は表示されました。"},
        {"NAVBAR_ROW_FIRST",            "最初の行が表示されています。"},
        {"NAVBAR_ROW_LAST",             "最後の行が表示されています。"},
        {"NAVBAR_COLUMN_FIRST",         "最初の列が表示されています。"},
        {"NAVBAR_COLUMN_LAST",          "最後の列が表示されています。"},
        {"NAVBAR_LEVEL_ONLY",            "{0}は唯一の{1}です。"},

        {"more",                    "詳細..."},
        {"separator",               "--------------------"},

        // FindMemberDialog
        {"findMemberTitle",         "値リストの検索と選択"},
        {"select",                  "選択(&C)"},
        {"cancel",                  "取消(&L)"},
        {"member",                  "メンバー"},
        {"findFormat",              "検索および選択: {0}"},
        {"findIntroText",           "項目を検索するには、テキスト・フィールドに単語を入力して「移動」ボタンをクリックします。全項目のリストを表示するには、検索ボックスをクリアして「移動」ボタンをクリックします。"},
        {"results",                 "結果"},
        {"noItems",                 "項目が選択されていません。"},
        {"findMemberTableDesc",     "この表は検索基準を満たすディメンション・メンバーのリストを表示します。"},
    
        // エラー・コード
        {"19000",                   "ビューは要求されたページ操作を実行ができません。"},
        {"19001",                   "ビューは要求されたドリル操作を実行できません。"},
        {"19002",                   "ビューはBI Beansカタログを保存できません。"},
        {"19003",                   "ビューはデータのエクスポートができません；エクスポート・イベントで無効なパラメータが指定されました。"},
        {"19004",                   "ビューはデータのエクスポートができません。"},
        {"19005",                   "グリッド・ビューはHTMLに描画できません。"},
        {"19006",                   "ビューのページ・コントロールはHTMLに描画できません。"},
        {"19007",                   "ビューはBI Beansカタログを保存できません。BIContextはnullです。"},
        {"19008",                   "クロス集計は行もしくは列にナビゲートできません。"},
        {"19009",                   "ビューはレイヤーを回転できません。"},
        {"19010",                   "ビューはデータをエクスポートできません; Servlet応答ストリームはnullです。"},
        {"19051",                   "CrosstabBeanを描画できません。ThinCrosstabがCrosstabBeanにセットされていません。"},
        {"19052",                   "GraphBeanを描画できません。ThinGraphがGraphBeanにセットされていません。"},
        {"19053",                   "TableBeanを描画できません。ThinTableがTableBeanにセットされていません。"},
        {"19054",                   "ExplorerTreeBeanを描画できません。ExplorerTreeがExplorerTreeBeanにセットされていません。"},
        {"19055",                   "ExplorerDetailBeanを描画できません。ThinCrosstabがExplorerDetailBeanにセットされていません。"},
        {"19056",                   "ExplorerSearchBeanを描画できません。ExplorerSearchがExplorerSearchBeanにセットされていません。"},
        {"19057",                   "ViewToolbarBeanを描画できません。ViewToolbarがViewToolbarBeanにセットされていません。"},
        {"19058",                   "RotateToolBeanを描画できません。RotateToolがRotateToolBeanにセットされていません。"},
        {"19059",                   "ViewTypeToolBeanが描画できません。ViewTypeToolがViewTypeToolBeanにセットされていません。"},
        {"19060",                   "SortToolBeanを描画できません。SortToolがSortToolBeanにセットされていません。"},
        {"19061",                   "FavoriteToolBeanを描画できません。FavoriteToolがFavoriteToolBeanにセットされていません。"},
        {"19062",                   "FindMemberBeanを描画できません。FindMemberがFindMemberBeanにセットされていません。"},
        {"19063",                   "PrinterFriendlyViewBeanを描画できません。PrinterFriendlyViewがPrinterFriendlyViewBeanにセットされていません。"},
        {"19064",                   "PrintOptionsBeanを描画できません。PrintOptionsがPrintOptionsBeanにセットされていません。"},
        {"19065",                   "ExportOptionsBeanを描画できません。ExportOptionsがExportOptionsBeanにセットされていません。"},
        {"19066",                   "SaveConfirmationBeanを描画できません。SaveConfirmationがSaveConfirmationBeanにセットされていません。"},
        {"19067",                   "SaveAsBeanを描画できません。SaveAsがSaveAsBeanにセットされていません。"},
        {"19300",                   "オブジェクト{0}の選択に失敗しました。"},
        {"19301",                   "パス{0}の選択に失敗しました。"},
        {"19302",                   "オブジェクト・タイプを{0}に変更できませんでした。"},
        {"19303",                   "フォルダの内容をリフレッシュできませんでした。"},
        {"19304",                   "フォルダ{0}を開けませんでした。"},
        {"19305",                   "検索を実行できませんでした。"},
        {"19350",                   "ExplorerTreeの描画に失敗しました。"},
        {"19351",                   "ExplorerDetailの描画に失敗しました。"},
        {"19352",                   "ExplorerSearchの描画に失敗しました。"},
        {"19400",                   "お気に入り{0}の取得ができませんでした。"},
        {"19401",                   "お気に入り{0}の適用ができませんでした。"},
        {"19402",                   "ソートできませんでした。"},
        {"19425",                   "FavoriteToolの描画に失敗しました。"},
        {"19426",                   "SortToolの描画に失敗しました。"},
        {"19450",                   "FindMember Beanの初期化に失敗しました。"},
        {"19451",                   "ディメンション・メンバーの検索に失敗しました。"},
        {"19452",                   "PrinterFriendlyView Beanの初期化に失敗しました。"},
        {"19475",                   "FindMemberの描画に失敗しました。"},
        {"19476",                   "PrintOptionsの描画に失敗しました。"},
        {"19477",                   "PrinterFriendlyViewの描画に失敗しました。"},
        {"19250",                   "グラフをディスクに保存するのに失敗しました。"},
        {"19275",                   "RotateToolの描画に失敗しました。"}
    };

    // ListResourceBundleの抽象メソッドのオーバーライド
    protected Object[][] getContents() 
    {
      // ListResourceBundle calls this method to get the key/value pairs it searches for getString
      // and getObject. Each row must be a two-element array whose first element is a String key.
      // Every value here is a String, so getString can return it without a ClassCastException. The
      // shared static array is returned as it is, without a copy.
      return resources;
    }
}
