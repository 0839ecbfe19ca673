/*
 * Supplies the Simplified Chinese (zh_CN) strings for the thin beans resource bundle as a
 * ListResourceBundle: one static two-column table pairs each lookup key with its translated text.
 * ResourceBundle.getBundle picks this class by its locale suffix and creates it through the public
 * no-argument constructor. ListResourceBundle then reads the table through getContents to answer
 * getString and getObject calls. Keys are either short names for labels, prompts, graph tips and
 * format patterns, or five-digit numeric strings held in the public constants. Code reporting a
 * failure can pass one of those constants as the key and get back the localized message for that
 * code.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Lookup here is by exact key string only. A key absent from this table is resolved through
 * whatever parent bundle getBundle attached; if no bundle in that chain has it, getString throws
 * MissingResourceException. Adding a key here only localizes it for zh_CN.
 */
public class ThinBeansBundle_zh_CN extends ListResourceBundle
{

    /**
     * Kept public and parameterless because ResourceBundle.getBundle instantiates class-based
     * bundles reflectively through such a constructor; making it private or giving it parameters
     * would stop getBundle from creating this bundle.
     */
    public ThinBeansBundle_zh_CN()
    { 
    }

    /**
     * Called by ListResourceBundle itself, not by application code, when its key-to-value map is
     * first needed. Every inner array must be exactly a String key followed by a non-null value,
     * because a null key or value makes building that map throw NullPointerException.
     */
    protected Object[][] getContents() {
        // Returns the shared static table itself, so every instance of this bundle is built from
        // the same pairs.
        return resources;
    }

    /**
     * Numeric message keys start here. Each constant's value reappears as the key of one row in
     * the table below. So getString(EXC_PAGECHANGE_EVENT_FAILED) looks up "19000" and returns the
     * paging-failure sentence. Matching is on text, so the key is the string "19000", not the
     * number 19000. As static final String literals these are compile-time constants, copied into
     * any class that uses them; changing a value here also requires recompiling those classes.
     */
    public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
    public static final String EXC_DRILL_EVENT_FAILED = "19001";
    public static final String EXC_SAVE_EVENT_FAILED = "19002";
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
    public static final String EXC_EXPORT_EVENT_FAILED = "19004";
    public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
    /**
     * This code differs from EXC_SAVE_EVENT_FAILED by naming a null BIContext as the cause, so
     * callers can report that case apart from a general save failure. Both codes map to their own
     * row in the table.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
    public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
    public static final String EXC_ROTATE_EVENT_FAILED = "19009";
    public static final String EXC_RESPONSE_STREAM_NULL = "19010";
    /**
     * The ERR_ block runs 19051 to 19067, one code per bean that cannot render because its helper
     * object was never set on it. Every constant value in this class is distinct. If two constants
     * shared a string, they would share one key, and ListResourceBundle would keep only one of the
     * two messages.
     */
    public static final String ERR_THINCROSSTAB_NULL = "19051";
    public static final String ERR_THINGRAPH_NULL = "19052";
    public static final String ERR_THINTABLE_NULL = "19053";
    public static final String ERR_EXPLORERTREE_NULL = "19054";
    public static final String ERR_EXPLORERDETAIL_NULL = "19055";
    public static final String ERR_EXPLORERSEARCH_NULL = "19056";
    public static final String ERR_VIEWTOOLBAR_NULL = "19057";
    public static final String ERR_ROTATETOOL_NULL = "19058";
    public static final String ERR_VIEWTYPETOOL_NULL = "19059";
    public static final String ERR_SORTTOOL_NULL = "19060";
    public static final String ERR_FAVORITETOOL_NULL = "19061";
    public static final String ERR_FINDMEMBER_NULL = "19062";
    public static final String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
    public static final String ERR_PRINTOPTIONS_NULL = "19064";
    public static final String ERR_EXPORTOPTIONS_NULL = "19065";
    public static final String ERR_SAVECONFIRMATION_NULL = "19066";
    public static final String ERR_SAVEAS_NULL = "19067";
    /**
     * From here the codes come in groups whose first numbers mark the area. In each group, action
     * or event failures take the lower numbers and rendering failures sit 25 or 50 higher. For
     * example, EXC_SORT_FAILED is 19402 while EXC_RENDER_SORT_TOOL_FAILED is 19426.
     */
    public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
    /**
     * Rendering failure for the rotate tool, 25 above the graph disk-save code at 19250.
     */
    public static final String EXC_RENDER_ROTATE_FAILED = "19275";
    /**
     * The 19300 group covers explorer events: selecting an object or path, filtering by type,
     * deleting, expanding a folder and searching. The messages for 19300, 19301, 19302 and 19304
     * contain a {0} slot for the object, path, type or folder involved.
     */
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
    public static final String EXC_SELECT_PATH_FAILED = "19301";
    public static final String EXC_FILTER_EVENT_FAILED = "19302";
    public static final String EXC_DELETE_EVENT_FAILED = "19303";
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
    public static final String EXC_SEARCH_EVENT_FAILED = "19305";
    /**
     * Rendering failures for the three explorer parts take 19350 to 19352. Each matches one of the
     * ERR_EXPLORER codes above, which instead report a helper object that was never set.
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";
    /**
     * Favorite lookup and apply failures carry a {0} slot for the favorite involved; the sort
     * failure at 19402 takes no argument.
     */
    public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
    public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
    public static final String EXC_SORT_FAILED = "19402";
    /**
     * Rendering failures for the favorite and sort tools, 25 above their action codes at 19400 and
     * 19402.
     */
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
    public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";
    /**
     * The 19450 group covers initializing the find-member bean, searching dimension members and
     * initializing the printer-friendly view.
     */
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
    /**
     * Rendering failures for find-member, print options and printer-friendly view take 19475 to
     * 19477, 25 above the 19450 group.
     */
    public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";
    static final Object resources[][] = { 
	{"go",					"开始(&O)"},
	{"pageDesc",			"开始更改页: 访问关键字 = {0}"},
	{"searchDesc",			"开始初始化搜索: 访问关键字 = {0}"},
	{"filterTypeDesc",		"开始更改显示的对象类型: 访问关键字 = {0}"},
	{"viewTypeDesc",		"开始更改视图类型: 访问关键字 = {0}"},
	{"rotateDesc",			"开始更改布局: 访问关键字 = {0}"},
	{"layoutMeasureDesc",	"开始更改度量布局: 访问关键字 = {0}"},
	{"favoriteDesc",		"开始应用收藏夹: 访问关键字 = {0}"},
	{"sortDesc",			"开始应用排序: 访问关键字 = {0}"},
	{"findMemberSearchDesc","开始查找成员: 访问关键字 = {0}"},
	{"findMemberCancelDesc","取消查找成员: 访问关键字 = {0}"},
	{"findMemberSelectDesc","选择成员: 访问关键字 = {0}"},
	{"view",				"视图"},
	{"rootName",			"BI Beans 目录"},
	{"allTypes",			"全部视图"},
	{"typeFolder",			"仅限文件夹"},
	{"typeCrosstab",		"交叉表"},
	{"typeTable",			"表"},
	{"typeGraph",			"图形"},
	{"clickOnFolder",		"单击文件夹以查看内容。"},
	{"chooseFolder",		"选择保存视图的文件夹。"},
	{"name",				"名称"},
	{"type",				"类型"},
	{"modified",			"上次修改时间"},
	{"modifiedBy",			"上次修改者"},
	{"description",			"说明"},
	{"noItems",				"找不到任何项"},
	{"selectionPrompt",		"选择对象并且..."},
	{"open",				"打开"},
	{"delete",				"删除"},
	{"expDetailTableDesc",	"此表显示了当前文件夹的内容"},
	{"searchResults",		"搜索结果"},	
	{"search",				"搜索"},
	{"searchBy",			"搜索方式"},
	{"resultFormat",		"结果: {0} 个包含 \"{1}\""},
	{"location",			"位置"},
	{"keywords",			"关键字"},
	{"createdBy",			"创建者"},
	{"creationDate",		"创建日期"},
	{"expSearchTableDesc",	"此表显示了满足搜索标准的项的列表"},
	{"saveAs",				"另存为"},
	{"save",				"保存"},
	{"in",					"位于"},
	{"rootDisplayName",		"<根文件夹>"},
	{"folderInfo",			"单击要保存视图的文件夹"},
	{"confirmation",		"确认"},
	{"saveConfirmFormat",   "是否确认要保存对 {0} 所做的更改? "},
	{"saveOverwriteFormat", "{0} 已存在。是否要将其替换?"},
	{":",	":"},
	{"null",				"<空值>"},
	{"PageItems",			"页项"},
	{"tools",				"工具"},
	{"none",				"无"},
	{"hideTools",			"隐藏工具"},
	{"showTools",			"显示工具"},
	{"viewType",			"视图"},
	{"crosstab",			"交叉表"},
	{"table",				"表"},
	{"graph",				"图形"},
	{"rotate",				"布局"},
	{"move",				"移动"},
	{"swap",				"交换"},
	{"r_above",				"在 {0} 之上"},
	{"r_below",				"在 {0} 之下"},
	{"r_right",				"在 {0} 的右边"},
	{"r_left",				"在 {0} 的左边"},
	{"r_with",				"与 {0}"},
	{"r_above_d",			"在 {0} ({1},...) 之上"},
	{"r_below_d",			"在 {0} ({1},...) 之下"},
	{"r_right_d",			"在 {0} ({1},...) 的右边"},
	{"r_left_d",			"在 {0} ({1},...) 的左边"},
	{"r_with_d",			"与 {0} ({1},...)"},
	{"r_dim",				"{0}"},
	{"r_dim_d",				"{0} ({1},...)"},
	{"colEdge",				"列"},
	{"rowEdge",				"行"},
	{"pageEdge",			"页项"},
	{"seriesEdge",			"序列"},
	{"groupsEdge",			"组"},
	{"with_colEdge",		"与列"},
	{"to_colEdge",			"到列"},
	{"with_rowEdge",		"与行"},
	{"to_rowEdge",			"到行"},
	{"with_pageEdge",		"与页项"},
	{"to_pageEdge",			"到页项"},
	{"with_seriesEdge",		"与序列"},
	{"to_seriesEdge",		"到序列"},
	{"with_groupsEdge",		"与组"},
	{"to_groupsEdge",		"到组"},
	{"toolLayout",			"{MOVE}{PRODUCT}{TO ROWS}"},
	{"TIP_AREA_VERT_ABS",           "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_VERT_ABS_SPLIT2Y",   "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_VERT_PERCENT",       "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_VERT_STACK",         "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_VERT_STACK_SPLIT2Y", "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},

	{"TIP_BAR_VERT_CLUST",           "相同颜色的条形成了一个序列。每种颜色都有一簇条, 它们形成了一个组。"},
	{"TIP_BAR_VERT_CLUST2Y",         "相同颜色的条形成了一个序列。每种颜色都有一簇条, 它们形成了一个组。"},
	{"TIP_BAR_VERT_CLUST_SPLIT2Y",   "相同颜色的条形成了一个序列。每种颜色都有一簇条, 它们形成了一个组。"},	                      
	{"TIP_BAR_VERT_PERCENT",         "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},
	{"TIP_BAR_VERT_STACK",           "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},
	{"TIP_BAR_VERT_STACK2Y",         "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},
	{"TIP_BAR_VERT_STACK_SPLIT2Y",   "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},

	{"TIP_LINE_VERT_ABS",            "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
        {"TIP_LINE_VERT_ABS_2Y",         "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
        {"TIP_LINE_VERT_ABS_SPLIT2Y",    "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_VERT_PERCENT",        "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_VERT_STACK",          "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_VERT_STACK_2Y",       "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_VERT_STACK_SPLIT2Y",  "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},

	{"TIP_AREA_HORIZ_ABS",           "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_HORIZ_ABS_SPLIT2Y",   "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_HORIZ_PERCENT",       "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_HORIZ_STACK",         "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},
	{"TIP_AREA_HORIZ_STACK_SPLIT2Y", "每个区域都是一个序列。一个组就是一组垂直对齐的点, 每个序列都对应一组点。"},

	{"TIP_BAR_HORIZ_CLUST",          "相同颜色的条形成了一个序列。每种颜色都有一簇条, 它们形成了一个组。"},
	{"TIP_BAR_HORIZ_CLUST2Y",        "相同颜色的条形成了一个序列。每种颜色都有一簇条, 它们形成了一个组。"},
	{"TIP_BAR_HORIZ_CLUST_SPLIT2Y",  "相同颜色的条形成了一个序列。每种颜色都有一簇条, 它们形成了一个组。"},                      
	{"TIP_BAR_HORIZ_PERCENT",        "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},
	{"TIP_BAR_HORIZ_STACK",          "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},
	{"TIP_BAR_HORIZ_STACK2Y",        "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},
	{"TIP_BAR_HORIZ_STACK_SPLIT2Y",  "相同颜色的条形成了一个序列。每种颜色都有一堆条, 它们形成了一个组。"},

	{"TIP_LINE_HORIZ_ABS",           "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_HORIZ_ABS_2Y",        "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_HORIZ_ABS_SPLIT2Y",   "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_HORIZ_PERCENT",       "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_HORIZ_STACK",         "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_HORIZ_STACK_2Y",      "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_LINE_HORIZ_STACK_SPLIT2Y", "每个线条是一个序列。组是一组垂直对齐的点, 每个序列都有一组点。"},


	{"TIP_PIE", "每个切片是一个序列。饼是一个组。"},
	{"TIP_PIE_MULTI", "相同颜色的切片形成了一个序列。每个饼是一个组。"},
	{"TIP_PIE_BAR", "每个切片是一个序列, 条的堆叠显示了序列的详细资料。堆叠中的每个条是一个组。"},
	
	{"TIP_RING", "每个切片是一个序列。环是一个组。"},
	{"TIP_RING_MULTI", "相同颜色的切片形成了一个序列。每个环是一个组。"},
	{"TIP_RING_BAR", "每个切片是一个序列, 条的堆叠显示了序列的详细资料。堆叠中的每个条是一个组。"},
	
	{"TIP_POLAR", "相同颜色的点形成了一个序列。"},

	{"TIP_RADAR_LINE", "每个线条是一个序列。组是一组在某一段弧上对齐的点, 每个序列都有一组点。"},

	{"TIP_SCATTER", "相同颜色的点形成了一个序列。"},
	{"TIP_SCATTER_2Y", "相同颜色的点形成了一个序列。"},


	{"TIP_BUBBLE", "相同颜色的气泡形成了一个序列。"},
	{"TIP_BUBBLE_2Y", "相同颜色的气泡形成了一个序列。"},

        {"TIP_STOCK_HILO_CLOSE", "为了正确地显示, 股价图应该按序列显示, 而时间和度量应该按组显示。"},
        {"TIP_STOCK_HILO_CLOSE_VOLUME", "为了正确地显示, 股价图应该按序列显示, 而时间和度量应该按组显示。"},
        {"TIP_STOCK_OHLC_CANDLE", "为了正确地显示, 股价图应该按序列显示, 而时间和度量应该按组显示。"},
        {"TIP_STOCK_OHLC_CANDLE_VOLUME", "为了正确地显示, 股价图应该按序列显示, 而时间和度量应该按组显示。"},


	{"TIP_THREED_BAR", "相同颜色的条形成了一个序列。每种颜色都有一行条, 它们形成了一个组。"},
	{"TIP_THREED_CUBE", "相同颜色的立方形成了一个序列。每种颜色都有一行立方, 它们形成了一个组。"},
	{"TIP_THREED_AREA_SERIES", "每个区域形成了一个序列。每种颜色的对齐的值形成了一个组。"},
	{"TIP_THREED_RIBBON_SERIES", "每个带状图形成了一个序列。每种颜色的对齐的值形成了一个组。"},
	{"TIP_THREED_SURFACE", "按标签的左边缘对齐的值形成了序列。按标签的右边缘对齐的值形成了各个组。"},
	
	{"TIP_POINT_LINE_VERT_ABS", "相同颜色的点形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_POINT_LINE_VERT_ABS_2Y", "相同颜色的点形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "相同颜色的点形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_POINT_LINE_HORIZ_ABS", "相同颜色的点形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_POINT_LINE_HORIZ_ABS_2Y", "相同颜色的点形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "相同颜色的点形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_COMBO", "相同颜色的条, 线或区域形成了序列。组是一组垂直对齐的点, 每个序列都有一组点。"},
	{"TIP_PARETO", "所有条形成了一个序列。每个条都在不同的组中。"},

	
	{"r_angle",			"角度"},
	{"r_distance",		"距离"},
	{"r_xaxis",			"X 轴"},
	{"r_yaxis",			"Y 轴"},
	{"r_size",			"大小"},
	{"r_labels",		"标签"},
	{"r_open",			"开盘价"},
	{"r_close",			"收盘价"},
	{"r_high",			"最高价"},
	{"r_low",			"最低价"},
	{"r_volume",		"成交量"},
	
	{"sortOrder",	"排序 {REGION}, 基于 {PROFIT} 对 {2001}, 顺序 {ASCENDING}"},
	{"sort",		"排序"},	
	{"dateTime",	"日期/时间"},
	{"hierarchy",	"层次"},
	{"ascending",	"升序"},
	{"descending",	"降序"},
	{"AtoZ",		"A 到 Z"},
	{"ZtoA",		"Z 到 A"},
	{"timeAsc",		"最早到最晚"},
	{"timeDesc",	"最晚到最早"},
	
	{"favorites",	"收藏夹"},
	{"favoritesOrder",	"替换 {PRODUCTS}, 用 {MY FAVORITES}"},
	{"noFavorites",	"无 {0} 的收藏项"},
	
	{"export",		"导出"},
	{"exportOptions","导出选项"},
	{"exportIntro",	"选择以下选项并单击\u201c应用\u201d以导出视图。"},
	{"whatFormat",	"要导出到何种格式?"},
	{"whatToExport","要导出的内容?"},
	{"csvFormat",	"CSV (逗号分隔)(*.csv)"},
	{"tabFormat",	"文本 (制表符分隔)(*.txt)"},
	{"currentPage",	"当前的 {0}"},
	{"comma",		", "},
	{"and",			" 和 "},
	{"allPages",	"{0} 的全部组合"},
	{"selectedPages","{0} 的所选成员的全部组合"},
	
	{"print",		"打印"},
	{"printOptions","打印选项"},
	{"printIntro",	"选择以下选项并单击\u201c应用\u201d以查看该视图的可打印版本。使用浏览器的打印功能可打印该页。"},
	{"whatToPrint",	"要打印的内容?"},

	{"whichPaperSize",	"打印所要使用的纸张大小?"},
	{"paperSize",	"纸张大小"},
	{"paperSize0",	"信函 ({0} 毫米 x {1} 毫米)"},
	{"paperSize1",	"正规 ({0} 毫米 x {1} 毫米)"},
	{"paperSize2",	"A4 ({0} 毫米 x {1}　毫米)"}, 

	{"orientation",	"方向"},
	{"portrait",	"纵向"},
	{"landscape",	"横向"},
	{"orientationTip","此类设置将用于对可打印页进行格式化。确保这些设置与打印机的设置相匹配以便获得最佳效果。"},
	{"rowsColsPerPage",	"每页所要打印的行数和列数?"},
	{"rows",	"行"},
	{"columns",	"列"},
	
	{"ROTATE_INVALID_LAYER_PARAM", "旋转获得非法的目标层参数。默认设置为 0 层"},
	{"TITLE_TEXT_NULL", "设置标题文本失败。文本不能为空。"},
	
	{ "noData", "无可用数据" },	
	
	{ "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "交叉表, 其中 {0} 位于列边缘, 而 {1} 位于行边缘" },
	{ "DEFAULT_TABLE_SUMMARY_FORMAT", "表, 具有以下列: {0}" },
	{ "noDataOnEdge", "无数据" },
	
	{"DrillToDetail",	"下钻至详细资料"},
	{"DrillExpand",		"钻探展开"},
	{"DrillCollapse",	"钻探隐藏"},
	
	{"Up",				"向上"},
	{"Down",				"向下"},
	{"Right",			"向右"},
	{"Left",				"向左"},
	{"Navigate Up",		"向上导航"},
	{"Navigate Up Disabled", "禁用向上导航"},
	{"Navigate Down",	"向下导航"},
	{"Navigate Down Disabled", "禁用向下导航"},
	{"Navigate Right",	"向右导航"},
	{"Navigate Right Disabled", "禁用向右导航"},
	{"Navigate Left",	"向左导航"},
	{"Navigate Left Disabled", "禁用向左导航"},
	
	{"NAVBAR_ROWCOL_STATUS_FORMAT",	"{2} 的行 {0}-{1}, {5} 的列 {3}-{4}"},
	{"NAVBAR_ROW_STATUS_FORMAT",		"{2} 的行 {0}-{1}"},
	{"NAVBAR_COL_STATUS_FORMAT",		"{2} 的列 {0}-{1}"},
	{"NAVBAR_ROWS_FORMAT",			"{0} 行"},
	{"NAVBAR_1ROW",					"1 行"},
	{"NAVBAR_COLUMNS_FORMAT",		"{0} 列"},
	{"NAVBAR_1COL",					"1 列"},
	{"NAVBAR_LEVEL_LAST",			"{0} 是最后一个 {1}"},
	{"NAVBAR_LEVEL_FIRST",			"{0} 是第一个 {1}"},
	{"NAVBAR_LEVEL_LAST_GENERIC",	"已显示最后一个 {0}"},
	{"NAVBAR_LEVEL_FIRST_GENERIC",	"已显示第一个 {0}"},
	{"NAVBAR_ROW_FIRST",				"显示第一行"},
	{"NAVBAR_ROW_LAST",				"显示最后一行"},
	{"NAVBAR_COLUMN_FIRST",			"显示第一列"},
	{"NAVBAR_COLUMN_LAST",			"显示最后一列"},
	{"NAVBAR_LEVEL_ONLY",			"{0} 是唯一的 {1}"},


	{"more", "其它..."},
	{"separator", "--------------------"},

	{ "findMemberTitle",	"搜索并选择值列表"},
	{ "select",				"选择(&C)"},
	{ "cancel",				"取消(&L)"},
	{ "member",				"成员"},
	{ "findFormat",			"搜索和选择: {0}"},
	{ "findIntroText",		"要查找项, 请在文本字段输入词语, 然后单击 \"开始\" 按钮。要查看所有项的列表, 请清空搜索框并单击 \"开始\" 按钮。"},
	{ "results",			"结果"},
	{ "noItems",			"未选择任何项。"},
	{ "findMemberTableDesc","此表显示了满足搜索标准的维成员的列表"},

	{ EXC_PAGECHANGE_EVENT_FAILED,		"视图无法执行请求的分页操作。"},
	{ EXC_DRILL_EVENT_FAILED,			"视图无法执行请求的钻探操作。"},
	{ EXC_SAVE_EVENT_FAILED,			"视图无法保存到 BI Beans 目录。"},
	{ EXC_EXPORT_BUILDPOS_EVENT_FAILED,	"视图无法导出数据; 导出事件中的参数无效。"},
	{ EXC_EXPORT_EVENT_FAILED,			"视图无法导出数据。"},
	{ EXC_RENDER_GRIDVIEW_FAILED,		"GridView 无法呈现 HTML。"},
	{ EXC_RENDER_PAGINGCONTROL_FAILED,	"视图的分页控制无法呈现 HTML。"},
	{ EXC_SAVE_EVENT_BICONTEXT_NULL,	"视图无法保存到 BI Beans 目录; BIContext 为空值。"},
	{ EXC_NAVIGATE_EVENT_FAILED,		"交叉表无法导航行或列。"},
	{ EXC_ROTATE_EVENT_FAILED,			"视图无法旋转层。"},
	{ EXC_RESPONSE_STREAM_NULL,			"视图无法导出数据; servlet 响应流为空值。"},

	{ ERR_THINCROSSTAB_NULL,			"无法呈现 CrosstabBean。CrosstabBean 上未设置 ThinCrosstab"},
	{ ERR_THINGRAPH_NULL,				"无法呈现 GraphBean。GraphBean 上未设置 ThinGraph"},
	{ ERR_THINTABLE_NULL,				"无法呈现 TableBean。TableBean 上未设置 ThinTable"},
	{ ERR_EXPLORERTREE_NULL,			"无法呈现 ExplorerTreeBean。ExplorerTreeBean 上未设置 ExplorerTree"},
	{ ERR_EXPLORERDETAIL_NULL,			"无法呈现 ExplorerDetailBean。ExplorerDetailBean 上未设置 ThinCrosstab"},
	{ ERR_EXPLORERSEARCH_NULL,			"无法呈现 ExplorerSearchBean。ExplorerSearchBean 上未设置 ExplorerSearch"},
	{ ERR_VIEWTOOLBAR_NULL,				"无法呈现 ViewToolbarBean。ViewToolbarBean 上未设置 ViewToolbar"},
	{ ERR_ROTATETOOL_NULL,				"无法呈现 RotateToolBean。RotateToolBean 上未设置 RotateTool"},
	{ ERR_VIEWTYPETOOL_NULL,			"无法呈现 ViewTypeToolBean。ViewTypeToolBean 上未设置 ViewTypeTool"},
	{ ERR_SORTTOOL_NULL,				"无法呈现 SortToolBean。SortToolBean 上未设置 SortTool"},
	{ ERR_FAVORITETOOL_NULL,			"无法呈现 FavoriteToolBean。FavoriteToolBean 上未设置 FavoriteTool"},
	{ ERR_FINDMEMBER_NULL,				"无法呈现 FindMemberBean。FindMemberBean 上未设置 FindMember"},
	{ ERR_PRINTERFRIENDLYVIEW_NULL,		"无法呈现 PrinterFriendlyViewBean。PrinterFriendlyViewBean 上未设置 PrinterFriendlyView"},
	{ ERR_PRINTOPTIONS_NULL,			"无法呈现 PrintOptionsBean。PrintOptionsBean 上未设置 PrintOptions"},
	{ ERR_EXPORTOPTIONS_NULL,			"无法呈现 ExportOptionsBean。ExportOptionsBean 上未设置 ExportOptions"},
	{ ERR_SAVECONFIRMATION_NULL,		"无法呈现 SaveConfirmationBean。SaveConfirmationBean 上未设置 SaveConfirmation"},
	{ ERR_SAVEAS_NULL,					"无法呈现 SaveAsBean。SaveAsBean 上未设置 SaveAs"},
	
	{ EXC_SELECT_OBJECT_EVENT_FAILED,	"选择对象 {0} 失败。"},
	{ EXC_SELECT_PATH_FAILED,			"无法选择路径 {0}。"},
	{ EXC_FILTER_EVENT_FAILED,			"无法将对象类型更改为 {0}。"},
	{ EXC_DELETE_EVENT_FAILED,			"无法刷新文件夹内容。"},
	{ EXC_EXPAND_FOLDER_EVENT_FAILED,	"无法展开文件夹 {0}。"},
	{ EXC_SEARCH_EVENT_FAILED,			"无法执行搜索。"},
	{ EXC_RENDER_EXPLORER_TREE_FAILED,	"ExplorerTree 呈现失败。"},
	{ EXC_RENDER_EXPLORER_DETAIL_FAILED,"ExplorerDetail 呈现失败。"},
	{ EXC_RENDER_EXPLORER_SEARCH_FAILED,"ExplorerSearch 呈现失败。"},
	{ EXC_LOOKUP_FAVORITE_FAILED,		"无法检索收藏夹 {0}。"},
	{ EXC_APPLY_FAVORITE_FAILED,		"无法应用收藏夹 {0}。"},
	{ EXC_SORT_FAILED,					"无法排序。"},
	{ EXC_RENDER_FAVORITE_TOOL_FAILED,  "FavoriteTool 呈现失败。"},
	{ EXC_RENDER_SORT_TOOL_FAILED,		"SortTool 呈现失败。"},
	{ EXC_INIT_FIND_MEMBER_EVENT_FAILED, "初始化 FindMember bean 失败。"},
	{ EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "搜索维成员失败。"},
	{ EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "初始化 PrinterFriendlyView bean 失败。"},	
	{ EXC_RENDER_FIND_MEMBER_FAILED,	"FindMember 呈现失败。"},
	{ EXC_RENDER_PRINT_OPTIONS_FAILED,	"PrintOptions 呈现失败。"},
	{ EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "PrinterFriendlyView 呈现失败。"},
	{ EXC_GRAPH_DISK_SAVE_FAILED,   "在磁盘上保存图形失败。"},
	{ EXC_RENDER_ROTATE_FAILED,		"RotateTool 呈现失败。"},	
	};
}
