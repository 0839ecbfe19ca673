/*
 * Holds the Thai-language table of display strings and error messages for the thin beans' views,
 * explorer, tools and dialogs, as a java.util.ListResourceBundle. ResourceBundle.getBundle chooses
 * it for a Thai locale because of the _th suffix on the class name. The public String constants
 * are message codes, and each of their values is also a key in the resources array, so a caller
 * passes a constant to getString and gets back the Thai message. getContents hands that one static
 * array to the ListResourceBundle machinery, which reads it at the first lookup and answers later
 * lookups from its own map. Keys without a numeric code are plain labels or MessageFormat patterns
 * with {0}-style slots.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Keeps no instance state. ResourceBundle.getBundle creates and caches the instance. A key that is
 * missing here is looked up in any parent bundle that getBundle linked, and only after that does
 * getString throw MissingResourceException. Values come back exactly as stored, so the ampersands
 * in the go, select and cancel rows reach the caller unchanged. Rows such as exportIntro and
 * findIntroText contain single quotes, which MessageFormat treats as quoting marks and drops, so
 * they keep their quotes only when shown without MessageFormat.
 */
public class ThinBeansBundle_th extends ListResourceBundle
{
   
    /**
     * Codes 19000 to 19010 report failures while a view handles a request or event. As
     * compile-time String constants, their values are copied into each class that uses them when
     * that class compiles. A changed value therefore reaches callers only after they are
     * recompiled. The matching key in the resources array must change at the same time, or
     * getString with the constant throws MissingResourceException unless a parent bundle has the
     * key.
     */
    public static final String EXC_PAGECHANGE_EVENT_FAILED =        "19000";
    /**
     * Stored as the String "19001" rather than an int because ResourceBundle keys are Strings. The
     * resources array is keyed by exactly this text, with no padding or leading zeros, so the two
     * must match character for character.
     */
    public static final String EXC_DRILL_EVENT_FAILED =             "19001";
    /**
     * The general save failure. Code 19007 covers the narrower case whose message names BIContext
     * as null, so a caller can report which of the two happened.
     */
    public static final String EXC_SAVE_EVENT_FAILED =              "19002";
    /**
     * Paired with 19004, and both keys have their own rows. The 19003 text adds that the export
     * event carried parameters that are not valid, while 19004 states no cause.
     */
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED =   "19003";
    /**
     * The export failure with no stated cause. Code 19010 is the variant whose message says the
     * servlet response stream was null.
     */
    public static final String EXC_EXPORT_EVENT_FAILED =            "19004";
    /**
     * Its message contains the word GridView in Latin letters. That word is part of the stored
     * text and is not filled in at run time.
     */
    public static final String EXC_RENDER_GRIDVIEW_FAILED =         "19005";
    /**
     * None of the rows for 19000 to 19010 has a {0} slot or a quote character. They read the same
     * whether shown through getString alone or through MessageFormat with no arguments.
     */
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED =    "19006";
    /**
     * Its row is the only one in this block that names a cause inside the application context. The
     * text says the save as a catalog entry failed because BIContext was null.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL =      "19007";
    /**
     * Unlike its neighbours, which speak of the view, its text says the crosstab could not move
     * across rows or columns.
     */
    public static final String EXC_NAVIGATE_EVENT_FAILED =          "19008";
    /**
     * Only the string "19009" matters for lookup. How the declaration columns line up has no
     * effect.
     */
    public static final String EXC_ROTATE_EVENT_FAILED =           "19009";
    /**
     * The last code of this block. No constant or row uses 19011 through 19050, so a new
     * view-event code can take 19011 without clashing with the 19051 block.
     */
    public static final String EXC_RESPONSE_STREAM_NULL =           "19010";
    
    /**
     * Codes 19051 to 19067 pair with rows that share one sentence. The sentence says a named Bean
     * cannot be shown because a named component was not set on it; for example, 19051 names
     * CrosstabBean and ThinCrosstab. Each type name is written into the row rather than passed as
     * {0}, so a new bean needs its own code and row.
     */
    public static final String ERR_THINCROSSTAB_NULL =              "19051";
    /**
     * Its row names GraphBean and ThinGraph in the shared sentence.
     */
    public static final String ERR_THINGRAPH_NULL =                 "19052";
    /**
     * Its row names TableBean and ThinTable.
     */
    public static final String ERR_THINTABLE_NULL =                 "19053";
    /**
     * Its row names ExplorerTreeBean and ExplorerTree. It is the first of three explorer codes
     * that line up, in order, with the explorer render codes 19350 to 19352 below.
     */
    public static final String ERR_EXPLORERTREE_NULL =              "19054";
    /**
     * Its row names ExplorerDetailBean as the bean that cannot be shown.
     */
    public static final String ERR_EXPLORERDETAIL_NULL =            "19055";
    /**
     * Its row names ExplorerSearchBean and ExplorerSearch.
     */
    public static final String ERR_EXPLORERSEARCH_NULL =            "19056";
    /**
     * From here to 19061 the rows name the toolbar and tool beans. This one names ViewToolbarBean
     * and ViewToolbar.
     */
    public static final String ERR_VIEWTOOLBAR_NULL =               "19057";
    /**
     * Its row names RotateToolBean and RotateTool. Code 19275 is the separate code for a failure
     * while that tool renders.
     */
    public static final String ERR_ROTATETOOL_NULL =                "19058";
    /**
     * Its row names ViewTypeToolBean and ViewTypeTool.
     */
    public static final String ERR_VIEWTYPETOOL_NULL =              "19059";
    /**
     * Its row names SortToolBean and SortTool. Compare 19402 for a failed sort and 19426 for a
     * failed render.
     */
    public static final String ERR_SORTTOOL_NULL =                  "19060";
    /**
     * Its row names FavoriteToolBean and FavoriteTool. Compare 19400, 19401 and 19425 for failures
     * after the component is present.
     */
    public static final String ERR_FAVORITETOOL_NULL =              "19061";
    /**
     * Its row names FindMemberBean and FindMember. Codes 19450, 19451 and 19475 cover later stages
     * of the same bean.
     */
    public static final String ERR_FINDMEMBER_NULL =                "19062";
    /**
     * Its row names PrinterFriendlyViewBean and PrinterFriendlyView.
     */
    public static final String ERR_PRINTERFRIENDLYVIEW_NULL =       "19063";
    /**
     * Its row names PrintOptionsBean and PrintOptions.
     */
    public static final String ERR_PRINTOPTIONS_NULL =              "19064";
    /**
     * Its row names ExportOptionsBean and ExportOptions.
     */
    public static final String ERR_EXPORTOPTIONS_NULL =             "19065";
    /**
     * Its row names SaveConfirmationBean and SaveConfirmation.
     */
    public static final String ERR_SAVECONFIRMATION_NULL =          "19066";
    /**
     * The last code in the 19051 block; its row names SaveAsBean and SaveAs. Codes 19068 through
     * 19249 are not used by any constant here.
     */
    public static final String ERR_SAVEAS_NULL =                    "19067";
    
    /**
     * Codes 19250 and 19275 stand apart from the 190xx and 193xx blocks. Their rows come last in
     * the resources array, which does not matter because ListResourceBundle looks rows up by key,
     * not by position.
     */
    public static final String EXC_GRAPH_DISK_SAVE_FAILED =         "19250";
    /**
     * A render-failure code. In the later blocks the render codes start at a higher offset (19350,
     * 19425, 19475) than the event codes (19300, 19400, 19450), and this code keeps that spacing
     * above 19250.
     */
    public static final String EXC_RENDER_ROTATE_FAILED =           "19275";
    
    /**
     * Codes 19300 to 19305 cover explorer actions, and 19350 to 19352 cover explorer rendering.
     * The rows for 19300, 19301, 19302 and 19304 end with a {0} slot. Shown through getString
     * alone, they keep the literal "{0}". Through MessageFormat with no argument, the slot also
     * stays as "{0}".
     */
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED =     "19300";
    /**
     * The argument fills the slot at the end of its row. MessageFormat.format with "/Sales" as
     * argument 0 gives the Thai sentence followed by /Sales.
     */
    public static final String EXC_SELECT_PATH_FAILED =             "19301";
    /**
     * Its {0} receives the object type being switched to; the row reads as a failed change of the
     * shown object type.
     */
    public static final String EXC_FILTER_EVENT_FAILED =            "19302";
    /**
     * Its row has no slot, so any argument passed through MessageFormat is ignored.
     */
    public static final String EXC_DELETE_EVENT_FAILED =            "19303"; 
    /**
     * Takes one argument in {0}, placed after the words for expanding a folder.
     */
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED =     "19304";
    /**
     * Has no slot. A caller that wants to show the search text must add it outside this message.
     */
    public static final String EXC_SEARCH_EVENT_FAILED =            "19305";
    /**
     * The three explorer render codes follow the event codes at an offset of 50 rather than
     * continuing from 19305. Each row names its component in Latin letters: ExplorerTree,
     * ExplorerDetail, ExplorerSearch.
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED =    "19350";
    /**
     * Its row names ExplorerDetail as the component whose rendering failed.
     */
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED =  "19351";
    /**
     * Its row names ExplorerSearch as the component whose rendering failed.
     */
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED =  "19352";
    
    /**
     * Codes 19400 to 19402 are failures in favorites and sorting, and 19425 and 19426 are the
     * matching render failures. Both 19400 and 19401 end with {0}; 19402 has no slot.
     */
    public static final String EXC_LOOKUP_FAVORITE_FAILED =         "19400";
    /**
     * Its {0} takes whatever the caller formats as the favorite, for example its display name.
     */
    public static final String EXC_APPLY_FAVORITE_FAILED =          "19401";
    /**
     * The only code in this block whose row has no argument slot.
     */
    public static final String EXC_SORT_FAILED =                    "19402";
    /**
     * Its row names FavoriteTool as the component whose rendering failed.
     */
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED =    "19425";
    /**
     * Its row names SortTool as the component whose rendering failed.
     */
    public static final String EXC_RENDER_SORT_TOOL_FAILED =        "19426";
    
    /**
     * Codes 19450 to 19452 are start-up and search failures for the find-member and
     * printer-friendly beans, and 19475 to 19477 are render failures. The two groups are spaced 25
     * apart, and none of their rows takes an argument.
     */
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED =          "19450";
    /**
     * Its row names no dimension, so the failing dimension must be reported some other way if
     * needed.
     */
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED =        "19451";
    /**
     * The longest constant name in the class. Its value continues the 1945x sequence, and its row
     * names PrinterFriendlyView.
     */
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
    /**
     * Its row names FindMember, matching 19450 above for the same bean's start-up.
     */
    public static final String EXC_RENDER_FIND_MEMBER_FAILED =              "19475";
    /**
     * Its row names PrintOptions. No start-up code exists for that component, only this render
     * code and 19064.
     */
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED =            "19476";
    /**
     * Its row names PrinterFriendlyView, matching 19452 for the same bean's start-up.
     */
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED =    "19477";
    
	/**
	 * Each row is a {key, value} pair, and keys match exactly and case-sensitively: "Navigate Up"
	 * includes its space, and ":" and "null" are ordinary keys. Values with {0}, {1}… are
	 * MessageFormat patterns. Formatting NAVBAR_ROWCOL_STATUS_FORMAT with 1, 25, 100, 1, 10, 40
	 * fills its six slots in index order. MessageFormat applies its locale's number grouping, so
	 * 1500 can appear as 1,500. The toolLayout, sortOrder and favoritesOrder rows hold words
	 * inside braces instead of argument indexes, so MessageFormat rejects them, and they are meant
	 * to be read as plain text.
	 */
	static final Object[][] resources = {
         {"go",                             "เ&ริ่มต้น"},
         {"pageDesc",                       "เริ่มต้นเปลี่ยนเพจ: คีย์การเข้าใช้ = {0}"},
         {"searchDesc",                     "เริ่มต้นการค้นหา: คีย์การเข้าใช้ = {0}"},
         {"filterTypeDesc",                 "เริ่มต้นเปลี่ยนประเภทออบเจกต์ที่แสดง: คีย์การเข้าใช้ = {0}"},
         {"viewTypeDesc",                   "เริ่มต้นเปลี่ยนประเภทมุมมอง: คีย์การเข้าใช้ = {0}"},
         {"rotateDesc",                     "เริ่มต้นเปลี่ยนเลย์เอาต์: คีย์การเข้าใช้ = {0}"},
         {"layoutMeasureDesc",              "เริ่มต้นเปลี่ยนเลย์เอาต์การวัด: คีย์การเข้าใช้ = {0}"},
         {"favoriteDesc",                   "เริ่มต้นใช้สิ่งที่สนใจ: คีย์การเข้าใช้ = {0}"},
         {"sortDesc",                       "เริ่มต้นใช้การจัดเรียง: คีย์การเข้าใช้ = {0}"},
         {"findMemberSearchDesc",           "เริ่มต้นค้นหาสมาชิก: คีย์การเข้าใช้ = {0}"},
         
         {"findMemberCancelDesc",           "ยกเลิกการค้นหาสมาชิก: คีย์การเข้าใช้ = {0}"},
         {"findMemberSelectDesc",           "เลือกสมาชิก: คีย์การเข้าใช้ = {0}"},
         
         {"view",                           "มุมมอง"},
         {"rootName",                       "แคตตาล็อกของ BI Beans"},
         {"allTypes",                       "มุมมองทั้งหมด"},
         {"typeFolder",                     "เฉพาะโฟลเดอร์"},
         {"typeCrosstab",                   "แท็บไขว้"},
         {"typeTable",                      "ตาราง"},
         {"typeGraph",                      "กราฟ"},
         {"clickOnFolder",                  "คลิกที่โฟลเดอร์เพื่อดูเนื้อหา"},
         {"chooseFolder",                   "เลือกโฟลเดอร์ที่คุณต้องการใช้บันทึกวิว"},
         {"name",                           "ชื่อ"},
         {"type",                           "ประเภท"},
         {"modified",                       "แก้ไขครั้งล่าสุด"},
         {"modifiedBy",                     "แก้ไขครั้งล่าสุดโดย"},
         {"description",                    "คำอธิบาย"},
         {"noItems",                        "ไม่พบรายการ"},
         {"selectionPrompt",                "เลือกออบเจกต์และ ..."},
         {"open",                           "เปิด"},
         {"delete",                         "ลบ"},
         {"expDetailTableDesc",             "ตารางนี้จะแสดงเนื้อหาของโฟลเดอร์ปัจจุบัน"},
         {"searchResults",                  "ค้นหาผลลัพธ์"},
         {"search",                         "ค้นหา"},
         {"searchBy",                       "ค้นหาจาก"},
         {"resultFormat",                   "ผลลัพธ์: {0} ประกอบด้วย \"{1}\""},
         {"location",                       "ตำแหน่ง"},
         {"keywords",                       "คำหลัก"},
         {"createdBy",                      "สร้างโดย"},
         {"creationDate",                   "วันที่สร้าง"},
         {"expSearchTableDesc",             "ตารางนี้จะแสดงรายการที่ตรงกับเกณฑ์การค้นหาของคุณ"},
         {"saveAs",                         "บันทึกเป็น"},
         {"save",                           "บันทึก"},
         {"in",                             "ใน"},
         {"rootDisplayName",                "<รูทโฟลเดอร์>"},
         {"folderInfo",                     "คลิกที่โฟลเดอร์ที่คุณต้องการใช้บันทึกมุมมอง"},
         {"confirmation",                   "การยืนยัน"},
         {"saveConfirmFormat",              "คุณต้องการบันทึกการเปลี่ยนแปลงที่ทำกับ {0} หรือไม่"},
         {"saveOverwriteFormat",            "มี {0} แล้ว คุณต้องการแทนที่หรือไม่"},
         {":",                              ":"},
         {"null",                           "<นัล>"},
         
         {"PageItems",                      "รายการเพจ"},
         {"tools",                          "เครื่องมือ"},
         {"none",                           "ไม่มี"},
         {"hideTools",                      "ซ่อนเครื่องมือ"},
         {"showTools",                      "แสดงเครื่องมือ"},
         {"viewType",                       "มุมมอง"},
         {"crosstab",                       "แท็บไขว้"},
         {"table",                          "ตาราง"},
         {"graph",                          "กราฟ"},
         {"rotate",                         "เลย์เอาต์"},
         {"move",                           "ย้าย"},
         {"swap",                           "สลับ"},
         {"r_above",                        "เหนือ {0}"},
         {"r_below",                        "ใต้ {0}"},
         {"r_right",                        "ด้านขวาของ {0}"},
         {"r_left",                         "ด้านซ้ายของ {0}"},
         {"r_with",                         "กับ {0}"},
         {"r_above_d",                      "เหนือ {0} ({1},...)"},
         {"r_below_d",                      "ใต้ {0} ({1},...)"},
         {"r_right_d",                      "ด้านขวาของ {0} ({1},...)"},
         {"r_left_d",                       "ด้านซ้ายของ {0} ({1},...)"},
         {"r_with_d",                       "กับ {0} ({1},...)"},
         {"r_dim",                          "{0}"},
         {"r_dim_d",                        "{0} ({1},...)"},
         {"colEdge",                        "คอลัมน์"},
         {"rowEdge",                        "แถว"},
         {"pageEdge",                       "รายการเพจ"},
         {"seriesEdge",                     "ชุด"},
         {"groupsEdge",                     "กลุ่ม"},
         {"with_colEdge",                   "กับคอลัมน์"},
         {"to_colEdge",                     "ไปที่คอลัมน์"},
         {"with_rowEdge",                   "กับแถว"},
         {"to_rowEdge",                     "ไปที่แถว"},
         {"with_pageEdge",                  "กับรายการเพจ"},
         {"to_pageEdge",                    "ไปที่รายการเพจ"},
         {"with_seriesEdge",                "กับชุด"},
         {"to_seriesEdge",                  "ไปที่ชุด"},
         {"with_groupsEdge",                "กับกลุ่ม"},
         {"to_groupsEdge",                  "ไปที่กลุ่ม"},
         {"toolLayout",                     "{MOVE}{PRODUCT}{TO ROWS}"},

	// tips stuff
	{"TIP_AREA_VERT_ABS", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_VERT_ABS_SPLIT2Y", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_VERT_PERCENT", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_VERT_STACK", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
        
	{"TIP_AREA_VERT_STACK_SPLIT2Y", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_BAR_VERT_CLUST", "แท่งของกราฟสีเดียวกันรวมเป็นชุด คลัสเตอร์ของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_VERT_CLUST2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด คลัสเตอร์ของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_VERT_CLUST_SPLIT2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด คลัสเตอร์ของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_VERT_PERCENT", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_VERT_STACK", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
        
	{"TIP_BAR_VERT_STACK2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_VERT_STACK_SPLIT2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_LINE_VERT_ABS", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_VERT_ABS_2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_VERT_ABS_SPLIT2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_VERT_PERCENT", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_VERT_STACK", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_VERT_STACK_2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_VERT_STACK_SPLIT2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_HORIZ_ABS", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_HORIZ_ABS_SPLIT2Y", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_HORIZ_PERCENT", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_HORIZ_STACK", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_AREA_HORIZ_STACK_SPLIT2Y", "แต่ละพื้นที่คือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_BAR_HORIZ_CLUST", "แท่งของกราฟสีเดียวกันรวมเป็นชุด คลัสเตอร์ของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_HORIZ_CLUST2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด คลัสเตอร์ของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_HORIZ_CLUST_SPLIT2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด คลัสเตอร์ของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_HORIZ_PERCENT", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_HORIZ_STACK", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
        
	{"TIP_BAR_HORIZ_STACK2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_BAR_HORIZ_STACK_SPLIT2Y", "แท่งของกราฟสีเดียวกันรวมเป็นชุด สแต็คของแท่งกราฟในแต่ละสีจะเป็นกลุ่มหนึ่งกลุ่ม"},
	{"TIP_LINE_HORIZ_ABS", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_HORIZ_ABS_2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_HORIZ_ABS_SPLIT2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_HORIZ_PERCENT", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_HORIZ_STACK", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_HORIZ_STACK_2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_LINE_HORIZ_STACK_SPLIT2Y", "แต่ละเส้นคือชุด ส่วนกลุ่มคือจุดที่จัดแนวตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_PIE", "แต่ละเสี้ยวคือชุด ส่วนวงกลมคือกลุ่ม"},
	{"TIP_PIE_MULTI", "เสี้ยวที่มีสีเดียวกันรวมเป็นชุด และแต่ละวงกลมคือหนึ่งกลุ่ม"},
	{"TIP_PIE_BAR", "แต่ละเสี้ยวคือชุด โดยสแต็คของแท่งกราฟจะแสดงรายละเอียดของชุด โดยแท่งในสแต็คคือกลุ่ม"},
	{"TIP_RING", "แต่ละเสี้ยวคือชุด และวงแหวนคือหนึ่งกลุ่ม"},
	{"TIP_RING_MULTI", "เสี้ยวที่มีสีเดียวกันรวมเป็นชุด และแต่ละวงแหวนคือหนึ่งกลุ่ม"},
	{"TIP_RING_BAR", "แต่ละเสี้ยวคือชุด โดยสแต็คของแท่งกราฟจะแสดงรายละเอียดของชุด โดยแท่งในสแต็คคือกลุ่ม"},
	{"TIP_POLAR", "จุดที่มีสีเดียวกันรวมเป็นชุด"}, 
	{"TIP_RADAR_LINE", "แต่ละเส้นคือชุด ส่วนกลุ่มคือชุดของจุดที่เรียงกันเป็นรัศมี โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_SCATTER", "จุดที่มีสีเดียวกันรวมเป็นชุด"},
	{"TIP_SCATTER_2Y", "จุดที่มีสีเดียวกันรวมเป็นชุด"},
	{"TIP_BUBBLE", "บับเบิลที่มีสีเดียวกันรวมเป็นชุด"},
	{"TIP_BUBBLE_2Y", "บับเบิลที่มีสีเดียวกันรวมเป็นชุด"},
	{"TIP_STOCK_HILO_CLOSE", "เพื่อให้แสดงข้อมูลได้ถูกต้อง หุ้นควรแสดงเป็นชุด ส่วนเวลาและการวัดควรเป็นกลุ่ม"},
	{"TIP_STOCK_HILO_CLOSE_VOLUME", "เพื่อให้แสดงข้อมูลได้ถูกต้อง หุ้นควรแสดงเป็นชุด ส่วนเวลาและการวัดควรเป็นกลุ่ม"},
	{"TIP_STOCK_OHLC_CANDLE", "เพื่อให้แสดงข้อมูลได้ถูกต้อง หุ้นควรแสดงเป็นชุด ส่วนเวลาและการวัดควรเป็นกลุ่ม"},
	{"TIP_STOCK_OHLC_CANDLE_VOLUME", "เพื่อให้แสดงข้อมูลได้ถูกต้อง หุ้นควรแสดงเป็นชุด ส่วนเวลาและการวัดควรเป็นกลุ่ม"},
	{"TIP_THREED_BAR", "แท่งของกราฟที่มีสีเดียวกันรวมเป็นชุด และแถวของแท่งในแต่ละสีคือกลุ่ม"},
	{"TIP_THREED_CUBE", "ลูกบาศก์ที่มีสีเดียวกันรวมเป็นชุด และแถวของลูกบาศก์ในแต่ละสีคือกลุ่ม"},
	{"TIP_THREED_AREA_SERIES", "พื้นที่ที่มีสีเดียวกันรวมเป็นชุด และค่าที่จัดเรียงในแต่ละสีคือกลุ่ม"},
	{"TIP_THREED_RIBBON_SERIES", "ริบบิ้นที่มีสีเดียวกันรวมเป็นชุด และค่าที่จัดเรียงในแต่ละสีคือกลุ่ม"},
	{"TIP_THREED_SURFACE", "ค่าที่จัดเรียงโดยมีป้ายกำกับที่ขอบด้านซ้ายรวมเป็นชุด ส่วนค่าที่มีป้ายกำกับอยู่ที่ขอบด้านขวาคือกลุ่ม"},
	{"TIP_POINT_LINE_VERT_ABS", "จุดที่มีสีเดียวกันรวมเป็นชุด และกลุ่มคือชุดของจุดที่จัดเรียงตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_POINT_LINE_VERT_ABS_2Y", "จุดที่มีสีเดียวกันรวมเป็นชุด และกลุ่มคือชุดของจุดที่จัดเรียงตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "จุดที่มีสีเดียวกันรวมเป็นชุด และกลุ่มคือชุดของจุดที่จัดเรียงตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_POINT_LINE_HORIZ_ABS", "จุดที่มีสีเดียวกันรวมเป็นชุด และกลุ่มคือชุดของจุดที่จัดเรียงตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_POINT_LINE_HORIZ_ABS_2Y", "จุดที่มีสีเดียวกันรวมเป็นชุด และกลุ่มคือชุดของจุดที่จัดเรียงตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "จุดที่มีสีเดียวกันรวมเป็นชุด และกลุ่มคือชุดของจุดที่จัดเรียงตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_COMBO", "แท่งของกราฟ เส้น หรือพื้นที่ที่มีสีเดียวกันรวมเป็นชุด ส่วนกลุ่มคือจุดที่จัดเรียงกันตามแนวตั้ง โดยมีหนึ่งจุดสำหรับแต่ละชุด"},
	{"TIP_PARETO", "แท่งของกราฟทั้งหมดรวมเป็นชุด และแต่ละแท่งจะอยู่ในกลุ่มที่ต่างกัน"},
        
	// data labels
	{"r_angle", "มุม"},
	{"r_distance", "ระยะห่าง"},
	{"r_xaxis", "แกน X"},
	{"r_yaxis", "แกน Y"},
	{"r_size", "ขนาด"},
	{"r_labels", "ป้ายกำกับ"},
	{"r_open", "เปิด"},
	{"r_close", "ปิด"},
	{"r_high", "สูง"},
	{"r_low", "ต่ำ"},
	{"r_volume", "ปริมาณ"},

        // sort
        {"sortOrder",                           "เรียงลำดับ {REGION} ตาม {PROFIT} สำหรับ {2001} ตามลำดับ {ASCENDING}"},
        {"sort",                                "เรียงลำดับ"},
        
        {"dateTime",                            "วันที่/เวลา"},
        {"hierarchy",                           "ลำดับชั้น"},
        {"ascending",                           "น้อยไปมาก"},
        {"descending",                          "มากไปน้อย"},
        {"AtoZ",                                "A ถึง Z"},
        {"ZtoA",                                "Z ถึง A"},
        {"timeAsc",                             "เก่าสุดไปล่าสุด"},
        {"timeDesc",                            "ล่าสุดไปเก่าสุด"},
        
        // favorites
        
        {"favorites",                           "สิ่งที่สนใจ"},
        {"favoritesOrder",                      "แทนที่ {PRODUCTS} ด้วย {MY FAVORITES}"},
        {"noFavorites",                         "ไม่มีสิ่งที่สนใจของ {0}"},
        
        // export
        
        {"export",                              "เอ็กซ์ปอร์ต"},
        {"exportOptions",                       "ตัวเลือกการเอ็กซ์ปอร์ต"},
        {"exportIntro",                         "เลือกตัวเลือกต่อไปนี้และคลิกที่ 'ใช้' เพื่อเอ็กซ์ปอร์ตมุมมอง"},
        {"whatFormat",                          "คุณต้องการเอ็กซ์ปอร์ตในรูปแบบใด"},
        {"whatToExport",                        "คุณต้องการเอ็กซ์ปอร์ตอะไร"},
        {"csvFormat",                           "CSV (คั่นด้วยคอมมา) (*.csv)"},
        {"tabFormat",                           "ข้อความ (คั่นด้วยแท็บ) (*.txt)"},
        {"currentPage",                         "{0} ปัจจุบัน"},
        {"comma",                               ", "},
        {"and",                                 " และ "},
        {"allPages",                            "การใช้ {0} ร่วมกันทุกแบบ"},
        {"selectedPages",                       "การใช้สมาชิกที่เลือกไว้ของ {0} ร่วมกันทุกแบบ"},
        
        // print
        
        {"print",                               "พิมพ์"},
        {"printOptions",                        "ตัวเลือกการพิมพ์"},
        {"printIntro",                          "เลือกตัวเลือกต่อไปนี้และคลิกที่ 'ใช้' เพื่อดูมุมมองในเวอร์ชันสำหรับพิมพ์ และคุณสามารถใช้ฟังก์ชันการพิมพ์ของเบราเซอร์เพื่อพิมพ์เพจนี้"},
        {"whatToPrint",                         "คุณต้องการพิมพ์สิ่งใด"},
        {"whichPaperSize",                      "คุณต้องการพิมพ์ในกระดาษขนาดใด"},
        {"paperSize",                           "ขนาดกระดาษ"},
        {"paperSize0",                          "Letter ({0}mm x {1}mm)"},
        {"paperSize1",                          "Legal ({0}mm x {1}mm)"},
        {"paperSize2",                          "A4 ({0}mm x {1}mm)"},
        {"orientation",                         "การจัดแนวหน้ากระดาษ"},
        {"portrait",                            "แนวตั้ง"},
        {"landscape",                           "แนวนอน"},
        { "orientationTip",                     "ระบบจะใช้การตั้งค่านี้เพื่อจัดรูปแบบหน้ากระดาษสำหรับพิมพ์ และโปรดตรวจสอบว่าค่าเหล่านี้ตรงกับการตั้งค่าของเครื่องพิมพ์ เพื่อให้ได้ผลลัพธ์ที่ดีที่สุด"},
        {"rowsColsPerPage",                     "คุณต้องการพิมพ์แถวและคอลัมน์จำนวนเท่าใดในแต่ละหน้ากระดาษ"},
        {"rows",                                "แถว"},
        {"columns",                             "คอลัมน์"},
        
        {"ROTATE_INVALID_LAYER_PARAM", "การหมุนมีพารามิเตอร์ของเลเยอร์เป้าหมายไม่ถูกต้อง ระบบจะใช้ค่าดีฟอลต์เป็นเลเยอร์ 0"},
        
        {"TITLE_TEXT_NULL",                     "กำหนดข้อความสำหรับชื่อไม่สำเร็จ ข้อความจะเป็นนัลไม่ได้"},
        {"noData",                              "ไม่มีข้อมูล"},
        {"DEFAULT_CROSSTAB_SUMMARY_FORMAT",     "แท็บไขว้ที่มี {0} ที่ขอบด้านคอลัมน์และ {1} ที่ขอบด้านแถว"},
        {"DEFAULT_TABLE_SUMMARY_FORMAT",        "ตารางที่มีคอลัมน์ต่อไปนี้: {0}"},
        { "noDataOnEdge",                       "ไม่มีข้อมูล"},
        
        // drill and navigation
        { "DrillToDetail",                     "ดริลล์ไปยังรายละเอียด"},
        { "DrillExpand",                       "ดริลล์เพื่อขยาย"},
        { "DrillCollapse",                     "ดริลล์เพื่อยุบ"},
        { "Up",                                 "ขึ้น"},
        { "Down",                               "ลง"},
        { "Right",                              "ขวา"},
        { "Left",                               "ซ้าย"},
        { "Navigate Up",                       "นาวิเกตขึ้น" },
        { "Navigate Up Disabled",              "ไม่ใช้การนาวิเกตขึ้น"},
        { "Navigate Down",                     "นาวิเกตลง"},
        { "Navigate Down Disabled",            "ไม่ใช้การนาวิเกตลง"},
        { "Navigate Right",                    "นาวิเกตไปทางขวา" },
        { "Navigate Right Disabled",           "ไม่ใช้การนาวิเกตไปทางขวา"},
        { "Navigate Left",                     "นาวิเกตไปทางซ้าย"},
        { "Navigate Left Disabled",            "ไม่ใช้การนาวิเกตไปทางซ้าย"},
        
        // navigation bar status text
        {"NAVBAR_ROWCOL_STATUS_FORMAT",         "แถว {0}-{1} จาก {2} คอลัมน์ {3}-{4} จาก {5}"},
        {"NAVBAR_ROW_STATUS_FORMAT",            "แถว {0}-{1} จาก {2}"},
        {"NAVBAR_COL_STATUS_FORMAT",            "คอลัมน์ {0}-{1} จาก {2}"},
        {"NAVBAR_ROWS_FORMAT",                  "{0} แถว"},
        {"NAVBAR_1ROW",                         "1 แถว"},
        {"NAVBAR_COLUMNS_FORMAT",               "{0} คอลัมน์"},
        {"NAVBAR_1COL",                         "1 คอลัมน์"},
        {"NAVBAR_LEVEL_LAST",                   "{0} เป็น {1} สุดท้าย"},
        {"NAVBAR_LEVEL_FIRST",                  "{0} เป็น {1} แรก"},
        {"NAVBAR_LEVEL_LAST_GENERIC",           "แสดง {0} สุดท้ายแล้ว"},
        {"NAVBAR_LEVEL_FIRST_GENERIC",          "แสดง {0} แรกแล้ว"},
        {"NAVBAR_ROW_FIRST",                    "แสดงแถวแรกแล้ว"},
        {"NAVBAR_ROW_LAST",                     "แสดงแถวสุดท้ายแล้ว"},
        {"NAVBAR_COLUMN_FIRST",                 "แสดงคอลัมน์แรกแล้ว"},
        {"NAVBAR_COLUMN_LAST",                  "แสดงคอลัมน์สุดท้ายแล้ว"},
        {"NAVBAR_LEVEL_ONLY",                   "{0} เป็น {1} รายการเดียว"},

        // drill down value in edge cells
        {"more",                             "เพิ่มเติม..."},
        {"separator",                        "--------------------"},
      
        // find member
        {"findMemberTitle",                  "ค้นหาและเลือกรายการค่า"},
        {"select",                           "เลือ&ก"},
        {"cancel",                           "&ยกเลิก"},
        {"member",                           "สมาชิก"},
        {"findFormat",                       "ค้นหาและเลือก: {0}"},
        {"findIntroText",                    "ในการหารายการที่ต้องการ ให้ป้อนคำในฟิลด์ข้อความ จากนั้นคลิกที่ปุ่ม 'เริ่มต้น' แต่ถ้าต้องการดูรายการทั้งหมด ให้เว้นบ็อกซ์การค้นหาว่างไว้ และคลิกที่ปุ่ม 'เริ่มต้น'"},
        {"results",                          "ผลลัพธ์"},
        {"noItems",                          "ไม่ได้เลือกรายการ"},
        {"findMemberTableDesc",              "ตารางนี้แสดงรายการของสมาชิกไดเมนชันที่ตรงตามเกณฑ์การค้นหา"},
        
        {"19000",                            "วิวไม่สามารถดำเนินการเกี่ยวกับเพจตามคำขอ"},
        {"19001",                            "วิวไม่สามารถดริลล์ตามคำขอ"},
        {"19002",                            "วิวไม่สามารถบันทึกแคตตาล็อกของ BI Beans"},
        {"19003",                            "วิวไม่สามารถเอ็กซ์ปอร์ตข้อมูล เนื่องจากมีพารามิเตอร์ไม่ถูกต้องในอีเวนต์การเอ็กซ์ปอร์ต"},
        {"19004",                            "วิวไม่สามารถเอ็กซ์ปอร์ตข้อมูล"},
        {"19005",                            "GridView ไม่สามารถแสดง HTML"},
        {"19006",                            "การควบคุมเพจของวิวไม่สามารถแสดง HTML"},
        {"19007",                            "วิวไม่สามารถบันทึกเป็นแคตตาล็อกของ BI Beans เนื่องจาก BIContext เป็นนัล"},
        {"19008",                            "แท็บไขว้ไม่สามารถนาวิเกตแถวหรือคอลัมน์"},
        {"19009",                            "วิวไม่สามารถเปลี่ยนแกนของเลเยอร์"},
        {"19010",                            "วิวไม่สามารถเอ็กซ์ปอร์ตข้อมูล เนื่องจากสตรีมการตอบสนองเซิร์ฟเล็ตเป็นนัล"},
        
        {"19051",                            "ไม่สามารถแสดง CrosstabBean เนื่องจากไม่ได้กำหนด ThinCrosstab กับ CrosstabBean"},
        {"19052",                            "ไม่สามารถแสดง GraphBean เนื่องจากไม่ได้กำหนด ThinGraph กับ GraphBean"},
        {"19053",                            "ไม่สามารถแสดง TableBean เนื่องจากไม่ได้กำหนด ThinTable กับ TableBean"},
        {"19054",                            "ไม่สามารถแสดง ExplorerTreeBean เนื่องจากไม่ได้กำหนด ExplorerTree กับ ExplorerTreeBean"},
        {"19055",                            "ไม่สามารถแสดง ExplorerDetailBean เนื่องจากไม่ได้กำหนด ThinCrosstab กับ ExplorerDetailBean"},
        {"19056",                            "ไม่สามารถแสดง ExplorerSearchBean เนื่องจากไม่ได้กำหนด ExplorerSearch กับ ExplorerSearchBean"},
        {"19057",                            "ไม่สามารถแสดง ViewToolbarBean เนื่องจากไม่ได้กำหนด ViewToolbar กับ ViewToolbarBean"},
        {"19058",                            "ไม่สามารถแสดง RotateToolBean เนื่องจากไม่ได้กำหนด RotateTool กับ RotateToolBean"},
        {"19059",                            "ไม่สามารถแสดง ViewTypeToolBean เนื่องจากไม่ได้กำหนด ViewTypeTool กับ ViewTypeToolBean"},
        {"19060",                            "ไม่สามารถแสดง SortToolBean เนื่องจากไม่ได้กำหนด SortTool กับ SortToolBean"},
        {"19061",                            "ไม่สามารถแสดง FavoriteToolBean เนื่องจากไม่ได้กำหนด FavoriteTool กับ FavoriteToolBean"},
        {"19062",                            "ไม่สามารถแสดง FindMemberBean เนื่องจากไม่ได้กำหนด FindMember กับ FindMemberBean"},
        {"19063",                            "ไม่สามารถแสดง PrinterFriendlyViewBean เนื่องจากไม่ได้กำหนด PrinterFriendlyView กับ PrinterFriendlyViewBean"},
        {"19064",                            "ไม่สามารถแสดง PrintOptionsBean เนื่องจากไม่ได้กำหนด PrintOptions กับ PrintOptionsBean"},
        {"19065",                            "ไม่สามารถแสดง ExportOptionsBean เนื่องจากไม่ได้กำหนด ExportOptions กับ ExportOptionsBean"},
        {"19066",                            "ไม่สามารถแสดง SaveConfirmationBean เนื่องจากไม่ได้กำหนด SaveConfirmation กับ SaveConfirmationBean"},
        {"19067",                            "ไม่สามารถแสดง SaveAsBean เนื่องจากไม่ได้กำหนด SaveAs กับ SaveAsBean"},
        
        {"19300",                            "ไม่สามารถเลือกออบเจกต์ {0}"},
        {"19301",                            "ไม่สามารถเลือกพาธ {0}"},
        {"19302",                            "ไม่สามารถเปลี่ยนประเภทออบเจกต์เป็น {0}"},
        {"19303",                            "ไม่สามารถรีเฟรชเนื้อหาของโฟลเดอร์"},
        {"19304",                            "ไม่สามารถขยายโฟลเดอร์ {0}"},
        {"19305",                            "ไม่สามารถค้นหา"},
        {"19350",                            "การแสดง ExplorerTree ล้มเหลว"},
        {"19351",                            "การแสดง ExplorerDetail ล้มเหลว"},
        {"19352",                            "การแสดง ExplorerSearch ล้มเหลว"},
        
        {"19400",                            "ไม่สามารถดึงค่าสิ่งที่สนใจ {0}"},
        {"19401",                            "ไม่สามารถใช้สิ่งที่สนใจ {0}"},
        {"19402",                            "ไม่สามารถเรียงลำดับ"},
        {"19425",                            "การแสดง FavoriteTool ล้มเหลว"},
        {"19426",                            "การแสดง SortTool ล้มเหลว"},
        
        {"19450",                            "ไม่สามารถเริ่มต้นบีน FindMember"},
        {"19451",                            "ไม่สามารถค้นหาสมาชิกของไดเมนชัน"},
        {"19452",                            "ไม่สามารถเริ่มต้นบีน PrinterFriendlyView"},
        {"19475",                            "การแสดง FindMember ล้มเหลว"},
        {"19476",                            "การแสดง PrintOptions ล้มเหลว"},
        {"19477",                            "การแสดง PrinterFriendlyView ล้มเหลว"},
        
        {"19250",                            "การบันทึกกราฟลงในดิสก์ล้มเหลว"},
        {"19275",                            "การแสดง RotateTool ล้มเหลว"},
	};

    /**
     * ListResourceBundle calls this when it builds its lookup map at the first key lookup, and
     * copies every row into a HashMap in array order. A null key or value in any row makes that
     * load throw NullPointerException. If a key appears in two rows, the later row's value is the
     * one kept.
     */
    protected Object[][] getContents()
    {
        // Returns the static array itself, not a copy. A change to its rows made before the first
        // lookup would alter the bundle. Changes made after that do not reach the map already
        // built.
        return resources;
    }
}
