/*
 * Supplies Arabic display text for the thin-client beans as a standard Java list resource bundle:
 * one static table pairs each lookup key with its translated string. Most keys are plain literals
 * for labels, tooltips, navigation status lines and dialog prompts, while the error and exception
 * keys are the numeric-string constants declared at the top of the class. Those constants serve
 * both as the names callers use to ask for a message and as the keys of the matching rows in the
 * table, so each one appears twice in the class. The table is built once when the class
 * initialises, and the bundle machinery reads it through getContents.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * By the standard ResourceBundle naming rule, the "_ar" suffix makes getBundle pick this class for
 * Arabic locales. A key missing here is looked up in the parent chain, and the lookup throws
 * MissingResourceException only when no bundle in the chain has it. The class adds no state beyond
 * the inherited lookup map and the static table, so one instance can be shared by every caller
 * that asked for the same base name and locale.
 */
public class ThinBeansBundle_ar extends ListResourceBundle {
    /**
     * Codes 19000 to 19010 name failures raised while handling a view event or rendering a view
     * part. Each value is also used as a row key in the table below, so a caller may pass either
     * the constant or its literal text to getString. Being public static final String literals,
     * these are compile-time constants that Java copies into calling classes, so changing a value
     * needs those callers recompiled too.
     */
    public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
    public static final String EXC_DRILL_EVENT_FAILED = "19001";
    public static final String EXC_SAVE_EVENT_FAILED = "19002";
    public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
    public static final String EXC_EXPORT_EVENT_FAILED = "19004";
    public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
    public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
    /**
     * Though named like a null check, this code stays in the 19000 block beside the general save
     * failure at 19002. Its message adds the reason for the failure, so callers can give a more
     * specific error than the plain save code.
     */
    public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
    public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
    public static final String EXC_ROTATE_EVENT_FAILED = "19009";
    /**
     * 19010 is the last code of the first block, and the next constant jumps to 19051. A new event
     * code added here must keep a value not already used by another constant, or two rows in the
     * table would share one key.
     */
    public static final String EXC_RESPONSE_STREAM_NULL = "19010";
    /**
     * Codes 19051 to 19067 are the "not set" errors, one per rendering bean: each message reports
     * that the bean could not render because its thin component was not assigned. The numbers rise
     * by one in declaration order, from 19051 for the crosstab to 19067 for save-as, which makes
     * the row for a given bean easy to find.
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
    /**
     * 19064 and 19065 pair the print-options and export-options beans, matching the separate print
     * and export text groups in the table below.
     */
    public static final String ERR_PRINTOPTIONS_NULL = "19064";
    public static final String ERR_EXPORTOPTIONS_NULL = "19065";
    public static final String ERR_SAVECONFIRMATION_NULL = "19066";
    public static final String ERR_SAVEAS_NULL = "19067";
    /**
     * The numeric order of declarations breaks here: 19250 follows 19067, and its table row comes
     * near the end, after the find-member and printer-friendly rows. Lookup goes by key and not by
     * position, so neither declaration order nor row order changes which message is returned.
     */
    public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
    /**
     * 19275 is a lone render-failure code for the rotate tool; it is separate from 19009, which
     * covers the rotate event itself.
     */
    public static final String EXC_RENDER_ROTATE_FAILED = "19275";
    /**
     * Codes 19300 to 19305 cover explorer events such as selecting an object or path, filtering by
     * type, deleting, expanding a folder and searching. Several of their messages contain a {0}
     * slot for the object, path, type or folder name, so callers must supply that argument when
     * they format the pattern.
     */
    public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
    public static final String EXC_SELECT_PATH_FAILED = "19301";
    public static final String EXC_FILTER_EVENT_FAILED = "19302";
    public static final String EXC_DELETE_EVENT_FAILED = "19303";
    public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
    public static final String EXC_SEARCH_EVENT_FAILED = "19305";
    /**
     * Codes 19350 to 19352 are render failures for the explorer tree, detail and search parts.
     * They are numbered 50 above the matching event block at 19300, mirroring how render codes
     * follow event codes in the later blocks.
     */
    public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
    public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
    public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";
    /**
     * Codes 19400 to 19402 cover favorites lookup and apply, whose messages take the favorite name
     * as {0}, and the sort operation, whose message has no placeholder.
     */
    public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
    public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
    public static final String EXC_SORT_FAILED = "19402";
    /**
     * 19425 and 19426 are the render-failure codes for the favorite and sort tools, placed 25
     * above their event block at 19400.
     */
    public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
    public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";
    /**
     * Codes 19450 to 19452 are initialisation and search failures for the find-member and
     * printer-friendly components. None of their messages contain placeholders, so they can be
     * shown without formatting.
     */
    public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
    public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
    public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
    /**
     * Codes 19475 to 19477 are render failures for find-member, print options and the
     * printer-friendly view, again 25 above their event block at 19450.
     */
    public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
    public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
    public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

    /**
     * Each row is a two-element array of key then value, which is the layout ListResourceBundle
     * requires; a null key or value makes the bundle fail with NullPointerException when it loads
     * the table. Keys are case sensitive, so "view" and "viewType" are separate entries, and keys
     * such as "Navigate Up" may contain spaces. Values with numbered braces are
     * java.text.MessageFormat patterns the caller fills: NAVBAR_ROW_STATUS_FORMAT with arguments
     * 1, 25 and 100 yields the row range 1 to 25 of 100 in Arabic word order. Comments group rows
     * by the bean that uses them, and a new row for an error constant must use the constant itself
     * as key so the two stay in step.
     */
    static final Object[][] resources = {
        // Framework Text (Exploer, TreeBean, etc..)
        {"go", "ا&نتقال"},
        {"pageDesc", "الانتقال إلى صفحة التغيير: مفتاح الوصول = {0}"},
        {"searchDesc", "الانتقال إلى صفحة بدء البحث: مفتاح الوصول = {0}"},
        {"filterTypeDesc", "الانتقال إلى تغيير نوع الكائن المعروض: مفتاح الوصول = {0}"},
        {"viewTypeDesc", "الانتقال إلى تغيير نوع العرض: مفتاح الوصول = {0}"},
        {"rotateDesc", "الانتقال إلى تغيير النسق: مفتاح الوصول = {0}"},
        {"layoutMeasureDesc", "الانتقال إلى تغيير مخرجات المقياس: مفتاح الوصول = {0}"},
        {"favoriteDesc", "الانتقال إلى تطبيق المفضلة: مفتاح الوصول = {0}"},
        {"sortDesc", "الانتقال إلى تطبيق الفرز: مفتاح الوصول = {0}"},
        {"findMemberSearchDesc", "الانتقال إلى البحث عن الأعضاء: مفتاح الوصول = {0}"},
        {"findMemberCancelDesc", "إلغاء البحث عن الأعضاء: مفتاح الوصول = {0}"},
        {"findMemberSelectDesc", "اختيار عضو: مفتاح الوصول = {0}"},
        {"view", "عرض"},
        {"rootName", "كتالوج BI Beans"},
        {"allTypes", "كل العروض"},
        {"typeFolder", "المجلدات فقط"},
        {"typeCrosstab", "الجداول الترافقية"},
        {"typeTable", "الجداول"},
        {"typeGraph", "الرسوم البيانية"},
        {"clickOnFolder", "انقر على المجلد لعرض المحتويات."},
        {"chooseFolder", "اختر مجلدًا لحفظ العرض الخاص بك فيه."},
        
        // ExplorerDetail beans
        {"name", "الاسم"},
        {"type", "النوع"},
        {"modified", "أحدث تعديل"},
        {"modifiedBy", "تم أحدث تعديل من قبل"},
        {"description", "الوصف"},
        {"noItems", "غير موجود أي عناصر"},
        {"selectionPrompt", "اختر كائنًا و..."},
        {"open", "فتح"},
        {"delete", "حذف"},
        {"expDetailTableDesc", "يعرض هذا الجدول محتويات المجلد الحالي"},
        
        // ExplorerSearch beans
        {"searchResults", "نتائج البحث"},
        {"search", "بحث"},
        {"searchBy", "بحث حسب"},
        {"resultFormat", "النتائج: {0} يحتوي على \"{1}\""},
        {"location", "الموقع"},
        {"keywords", "كلمات أساسية"},
        {"createdBy", "تم التكوين من قبل"},
        {"creationDate", "تاريخ التكوين"},
        {"expSearchTableDesc", "يعرض هذا الجدول قائمة بالعناصر التي تتوافق مع معايير البحث"},
        {"saveAs", "حفظ باسم"},
        {"save", "حفظ"},
        {"in", "في"},
        {"rootDisplayName", "<المجلد الجذري>"},
        {"folderInfo", "انقر المجلد الذي تريد حفظ عرضك فيه"},
        {"confirmation", "التأكيد"},
        {"saveConfirmFormat", "هل أنت متأكد من أنك تريد حفظ التغييرات التي أجريتها في {0}؟ "},
        {"saveOverwriteFormat", "{0} موجود بالفعل. هل تريد استبداله؟ "},
        {":",":"},
        {"null","<خالٍ>"},
        
        {"PageItems", "عناصر الصفحة"},
        {"tools", "الأدوات"},
        {"none", "لا شئ"},
        {"hideTools", "إخفاء الأدوات"},
        {"showTools", "إظهار الأدوات"},
        {"viewType", "عرض"},
        {"crosstab", "الجدول الترافقي"},
        {"table", "الجدول"},
        {"graph", "رسم بياني"},
        {"rotate", "النسق"},
        {"move", "نقل"},
        {"swap", "تبديل"},
        
        {"r_above", "فوق {0}"},
        {"r_below", "أسفل {0}"},
        {"r_right", "على يمين {0}"},
        {"r_left", "على يسار {0}"},
        {"r_with", "مع {0}"},
        {"r_above_d", "فوق {0} ({1}،...)"},
        {"r_below_d", "أسفل {0} ({1}،...)"},
        {"r_right_d", "على يمين {0} ({1}،...)"},
        {"r_left_d", "على يسار {0} ({1}،...)"},
        {"r_with_d", "مع {0} ({1}،...)"},
        {"r_dim", "{0}"},
        {"r_dim_d", "{0} ({1},...)"},
        
        {"colEdge", "أعمدة"},
        {"rowEdge", "صفوف"},
        {"pageEdge", "عناصر الصفحة"},
        {"seriesEdge", "المتواليات"},
        {"groupsEdge", "المجموعات"},
        
        {"with_colEdge", "مع الأعمدة"},
        {"to_colEdge", "إلى الأعمدة"},
        {"with_rowEdge", "مع الصفوف"},
        {"to_rowEdge", "إلى الصفوف"},
        {"with_pageEdge", "مع عناصر الصفحة"},
        {"to_pageEdge", "إلى عناصر الصفحة"},
        {"with_seriesEdge", "مع المتواليات"},
        {"to_seriesEdge", "إلى المتواليات"},
        {"with_groupsEdge", "مع المجموعات"},
        {"to_groupsEdge", "إلى المجموعات"},
        {"toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},
        
        // Tips
        {"TIP_AREA_VERT_ABS", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_VERT_ABS_SPLIT2Y", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_VERT_PERCENT", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_VERT_STACK", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_VERT_STACK_SPLIT2Y", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_BAR_VERT_CLUST", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_VERT_CLUST2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_VERT_CLUST_SPLIT2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_VERT_PERCENT", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_VERT_STACK", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_VERT_STACK2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_VERT_STACK_SPLIT2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_LINE_VERT_ABS", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_VERT_ABS_2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_VERT_ABS_SPLIT2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_VERT_PERCENT", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_VERT_STACK", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_VERT_STACK_2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_VERT_STACK_SPLIT2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_HORIZ_ABS", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_HORIZ_ABS_SPLIT2Y", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_HORIZ_PERCENT", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_HORIZ_STACK", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_AREA_HORIZ_STACK_SPLIT2Y", "تعد كل منطقة متوالية. والمجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_BAR_HORIZ_CLUST", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_HORIZ_CLUST2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_HORIZ_CLUST_SPLIT2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. عنقود من الأشرطة، عنقود لكل لون، يشكل مجموعة."},
        {"TIP_BAR_HORIZ_PERCENT", "تشكل الأشرطة ذات اللون المماثل متوالية. كومة من الأشرطة، كومة لكل لون، تشكل مجموعة."},
        {"TIP_BAR_HORIZ_STACK", "تشكل الأشرطة ذات اللون المماثل متوالية. كومة من الأشرطة، كومة لكل لون، تشكل مجموعة."},
        {"TIP_BAR_HORIZ_STACK2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. كومة من الأشرطة، كومة لكل لون، تشكل مجموعة."},
        {"TIP_BAR_HORIZ_STACK_SPLIT2Y", "تشكل الأشرطة ذات اللون المماثل متوالية. كومة من الأشرطة، كومة لكل لون، تشكل مجموعة."},
        {"TIP_LINE_HORIZ_ABS", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_HORIZ_ABS_2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_HORIZ_ABS_SPLIT2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_HORIZ_PERCENT", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_HORIZ_STACK", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_HORIZ_STACK_2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_LINE_HORIZ_STACK_SPLIT2Y", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_PIE", "تعد كل شريحة متوالية. والقرص عبارة عن مجموعة واحدة."},
        {"TIP_PIE_MULTI", "تشكل الشرائح ذات اللون المماثل متوالية. كل قرص عبارة عن مجموعة."},
        {"TIP_PIE_BAR", "تعد كل شريحة متوالية، حيث تعرض كومة الأشرطة تفاصيل متوالية واحدة. ويعد كل شريط في الكومة مجموعة."},
        {"TIP_RING", "تعد كل شريحة متوالية. وتعد كل حلقة مجموعة واحدة."},
        {"TIP_RING_MULTI", "تشكل الشرائح ذات اللون المماثل متوالية. كل حلقة عبارة عن مجموعة."},
        {"TIP_RING_BAR", "تعد كل شريحة متوالية، حيث تعرض كومة الأشرطة تفاصيل متوالية واحدة. ويعد كل شريط في الكومة مجموعة."},
        {"TIP_POLAR", "تشكل النقاط ذات اللون المماثل متوالية."},
        {"TIP_RADAR_LINE", "يعد كل سطر متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية في قطر، تمثل كل نقطة متوالية واحدة."},
        {"TIP_SCATTER", "تشكل النقاط ذات اللون المماثل متوالية."},
        {"TIP_SCATTER_2Y", "تشكل النقاط ذات اللون المماثل متوالية."},
        {"TIP_BUBBLE", "تشكل الفقاعات ذات اللون المماثل متوالية."},
        {"TIP_BUBBLE_2Y", "تشكل الفقاعات ذات اللون المماثل متوالية."},
        {"TIP_STOCK_HILO_CLOSE", "للحصول على عرض صحيح، يجب أن تكون الكومات في متواليات، ويكون الوقت والمقاييس في مجموعات."},
        {"TIP_STOCK_HILO_CLOSE_VOLUME", "للحصول على عرض صحيح، يجب أن تكون الكومات في متواليات، ويكون الوقت والمقاييس في مجموعات."},
        {"TIP_STOCK_OHLC_CANDLE", "للحصول على عرض صحيح، يجب أن تكون الكومات في متواليات، ويكون الوقت والمقاييس في مجموعات."},
        {"TIP_STOCK_OHLC_CANDLE_VOLUME", "للحصول على عرض صحيح، يجب أن تكون الكومات في متواليات، ويكون الوقت والمقاييس في مجموعات."},
        {"TIP_THREED_BAR", "تشكل الأشرطة ذات اللون المماثل متوالية. صف من الأشرطة، صف لكل لون، يشكل مجموعة."},
        {"TIP_THREED_CUBE", "تشكل المكعبات ذات اللون المماثل متوالية. صف من المكعبات، مكعب لكل لون، يشكل مجموعة."},
        {"TIP_THREED_AREA_SERIES", "تشكل كل منطقة متوالية. تشكل قيم كل لون المحاذية لبعضها مجموعة."},
        {"TIP_THREED_RIBBON_SERIES", "يكون كل شريط متوالية. تشكل قيم كل لون المحاذية لبعضها مجموعة."},
        {"TIP_THREED_SURFACE", "تشكل القيم المحاذية للتسميات بطول الحافة اليسرى متوالية. تشكل القيم المحاذية للتسميات بطول الحافة اليمنى مجموعات."},
        {"TIP_POINT_LINE_VERT_ABS", "تشكل النقاط ذات اللون المماثل متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_POINT_LINE_VERT_ABS_2Y", "تشكل النقاط ذات اللون المماثل متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "تشكل النقاط ذات اللون المماثل متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_POINT_LINE_HORIZ_ABS", "تشكل النقاط ذات اللون المماثل متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_POINT_LINE_HORIZ_ABS_2Y", "تشكل النقاط ذات اللون المماثل متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "تشكل النقاط ذات اللون المماثل متوالية. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_COMBO", "تشكل الأشرطة، أو الأسطر، أو المناطق ذات اللون المماثل متواليات. المجموعة عبارة عن مجموعة من النقاط المحاذية بشكل عمودي، تمثل كل نقطة متوالية واحدة."},
        {"TIP_PARETO", "تشكل كل الأشرطة متوالية واحدة. كل شريط موجود في مجموعة مختلفة."},
        
        //Ring Tool Layer Names
        {"r_angle", "زاوية"},
        {"r_distance", "مسافة"},
        {"r_xaxis", "محور س"},
        {"r_yaxis", "محور ص"},
        {"r_size", "الحجم"},
        {"r_labels", "التسميات"},
        {"r_open", "فتح"},
        {"r_close", "إغلاق"},
        {"r_high", "علوي"},
        {"r_low", "منخفض"},
        {"r_volume", "حجم"},
        //Sort tool text
        {"sortOrder", "فرز {REGION} بناءً على {PROFIT} بناءً على ترتيب {2001} الترتيب {ASCENDING}"},
        {"sort", "فرز"},
        {"dateTime", "التاريخ/الوقت"},
        {"hierarchy", "التدرج"},
        {"ascending", "تصاعدي"},
        {"descending", "تنازلي"},
        {"AtoZ", "أ إلى ي"},
        {"ZtoA", "ي إلى أ"},
        {"timeAsc", "الأقدم إلى الأحدث"},
        {"timeDesc", "الأحدث إلى الأقدم"},
        //Favorites tool text
        {"favorites", "المفضلات"},
        {"favoritesOrder", "استبدال {PRODUCTS} بـ {MY FAVORITES}"},
        {"noFavorites", "لا مفضلات لـ {0}"},
        //Export Options text
        {"export", "تصدير"},
        {"exportOptions", "تصدير الخيارات"},
        {"exportIntro", "اختر الخيارات أدناه وانقر تطبيق لتصدير عرضك."},
        {"whatFormat","ما هي الصيغة التي تريد التصدير لها؟"},
        {"whatToExport","ما الذي ترغب في تصديره؟"},
        {"csvFormat", "CSV (محدد بفواصل) (*.csv)"},
        {"tabFormat", "نص (محدد بعلامات جدولة) (*.txt)"},
        {"currentPage", "الحالي {0}"},
        {"comma", ", "},
        {"and", " و "},
        {"allPages", "كل توليفات {0}"},
        {"selectedPages", "كل توليفات الأعضاء المختارة لـ {0}"},
        //Print Options text
        {"print", "طباعة"},
        {"printOptions", "خيارات الطباعة"},
        {"printIntro", "اختر الخيارات أدناه وانقر تطبيق لعرض إصدار قابل للطباعة لهذا العرض. استخدم وظيفة الطباعة في المستعرض لطباعة الصفحة."},
        {"whatToPrint", "ما الذي ترغب في طباعته؟"},
        {"whichPaperSize", "ما هو حجم الورقة التي تريد الطباعة عليها؟"},
        {"paperSize", "حجم الورقة"},
        {"paperSize0", "الحرف ({0}mm x {1}mm)"},
        {"paperSize1", "Legal ({0}mm x {1}mm)"},
        {"paperSize2", "A4 ({0}mm x {1}mm)"},
        {"orientation", "الاتجاه"},
        {"portrait", "عمودي"},
        {"landscape", "أفقي"},
        {"orientationTip", "سوف يتم استخدام هذه الإعدادات لصياغة الصفحة المطبوعة. تأكد من مطابقتها لإعداد طابعتك للحصول على أفضل النتائج."},
        {"rowsColsPerPage", "كم عدد الصفوف والأعمدة التي تريد طباعتها على كل صفحة؟"},
        {"rows", "صفوف"},
        {"columns", "أعمدة"},
        
        {"ROTATE_INVALID_LAYER_PARAM", "حصلت الاستدارة على معلمة طبقة هدف غير مشروعة. استرجاع الإعداد الافتراضي إلى الطبقة 0"},
        // Strings for creating chart titles for ThinTable and ThinCrosstab
        {"TITLE_TEXT_NULL", "فشل في تحديد نص العنوان. لا يمكن أن يكون النص خاليًا."},
        {"noData", "لا توجد بيانات متاحة"},
        {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "الجدول الترافقي الموجود به {0} على حافة العمود و {1} الموجود على حافة الصف"},
        {"DEFAULT_TABLE_SUMMARY_FORMAT", "الجدول ذو الأعمدة التالية: {0}"},
        {"noDataOnEdge", "لا توجد بيانات"},

        // Navigate Beans labels
        {"DrillToDetail", "النقل للتفاصيل"},
        {"DrillExpand", "توسيع النقل"},
        {"DrillCollapse", "طي النقل"},
        {"Up", "إلى أعلى"},
        {"Down", "إلى أسفل"},
        {"Right", "يمين"},
        {"Left", "يسار"},
        {"Navigate Up", "استكشاف إلى أعلى"},
        {"Navigate Up Disabled", "الاستكشاف إلى أعلى معطل"},
        {"Navigate Down", "استكشاف إلى أسفل"},
        {"Navigate Down Disabled", "الاستكشاف إلى أسفل معطل"},
        {"Navigate Right", "استكشاف إلى اليمين"},
        {"Navigate Right Disabled", "الاستكشاف إلى اليمين معطل"},
        {"Navigate Left", "استكشاف إلى اليسار"},
        {"Navigate Left Disabled", "الاستكشاف إلى اليسار معطل"},
        {"NAVBAR_ROWCOL_STATUS_FORMAT", "الصفوف {0}-{1} من {2}، الأعمدة {3}-{4} من {5}"},
        {"NAVBAR_ROW_STATUS_FORMAT", "الصفوف {0}-{1} من {2}"},
        {"NAVBAR_COL_STATUS_FORMAT", "الأعمدة {0}-{1} من {2}"},
        {"NAVBAR_ROWS_FORMAT", "{0} صف"},
        {"NAVBAR_1ROW", "صف 1"},
        {"NAVBAR_COLUMNS_FORMAT", "{0} عمود"},
        {"NAVBAR_1COL", "عمود 1"},
        {"NAVBAR_LEVEL_LAST", "{0} هو {1} الأخير "},
        {"NAVBAR_LEVEL_FIRST", "{0} هو {1} الأول"},
        {"NAVBAR_LEVEL_LAST_GENERIC", "تم عرض {0} الأخير"},
        {"NAVBAR_LEVEL_FIRST_GENERIC", "تم عرض {0} الأول"},
        {"NAVBAR_ROW_FIRST", "الصف الأول معروض"},
        {"NAVBAR_ROW_LAST", "الصف الأخير معروض"},
        {"NAVBAR_COLUMN_FIRST", "العمود الأول معروض"},
        {"NAVBAR_COLUMN_LAST", "العمود الأخير معروض"},
        {"NAVBAR_LEVEL_ONLY", "{0} هو {1} الوحيد"},
        
        // FindMember bean
        {"more", "مزيد..."},
        {"separator", "--------------------"},
        {"findMemberTitle", "البحث عن واختيار قائمة القيم"},
        {"select", "اخ&تيار"},
        {"cancel", "إل&غاء"},
        {"member", "عضو"},
        {"findFormat", "بحث واختيار: {0}"},
        {"findIntroText", "للبحث عن العنصر، أدخل كلمة في حقل النص، ثم انقر زر \"انتقال\". لعرض قائمة بكل العناصر، امسح مربع البحث وانقر زر \"انتقال\"."},
        {"results", "النتائج"},
        {"noItems", "لا توجد عناصر مختارة."},
        {"findMemberTableDesc", "يعرض هذا الجدول قائمة بأعضاء الأبعاد اللذين يوافقون معايير البحث"},
        // Bean Error + Event failed Messages
        {EXC_PAGECHANGE_EVENT_FAILED, "العرض غير قادر على تنفيذ عملية عمل الصفحات المطلوبة."},
        {EXC_DRILL_EVENT_FAILED, "العرض غير قادر على تنفيذ عملية النقل المطلوبة."},
        {EXC_SAVE_EVENT_FAILED, "العرض غير قادر على الحفظ في كتالوج BI Beans."},
        {EXC_EXPORT_BUILDPOS_EVENT_FAILED, "العرض غير قادر على تصدير البيانات؛ معلمات غير صالحة في حدث التصدير."},
        {EXC_EXPORT_EVENT_FAILED, "العرض غير قادر على تصدير البيانات."},
        {EXC_RENDER_GRIDVIEW_FAILED, "عرض الشبكة غير قادر على تقديم HTML."},
        {EXC_RENDER_PAGINGCONTROL_FAILED, "تحكم عمل الصفحات الخاص بالعرض غير قادر على تقديم HTML."},
        {EXC_SAVE_EVENT_BICONTEXT_NULL, "العرض غير قادر على الحفظ في كتالوج BI Beans؛ كان BIContext خاليًا."},
        {EXC_NAVIGATE_EVENT_FAILED, "الجدول الترافقي غير قادر على استكشاف الصفوف أو الأعمدة."},
        {EXC_ROTATE_EVENT_FAILED, "العرض غير قادر على عمل استدارة للطبقات."},
        {EXC_RESPONSE_STREAM_NULL, "العرض غير قادر على تصدير البيانات؛ كان تدفق استجابة برنامج الخادم خاليًا."},
        {ERR_THINCROSSTAB_NULL, "غير قادر على تقديم CrosstabBean. ThinCrosstab لم يتم تعيينه في CrosstabBean"},
        {ERR_THINGRAPH_NULL, "غير قادر على تقديم GraphBean. ThinGraph لم يتم تعيينه في GraphBean"},
        {ERR_THINTABLE_NULL, "غير قادر على تقديم TableBean. ThinTable لم يتم تعيينه في TableBean"},
        {ERR_EXPLORERTREE_NULL, "غير قادر على تقديم ExplorerTreeBean. ExplorerTree لم يتم تعيينه في ExplorerTreeBean"},
        {ERR_EXPLORERDETAIL_NULL, "غير قادر على تقديم ExplorerDetailBean. ThinCrosstab لم يتم تعيينه في ExplorerDetailBean"},
        {ERR_EXPLORERSEARCH_NULL, "غير قادر على تقديم ExplorerSearchBean. ExplorerSearch لم يتم تعيينه في ExplorerSearchBean"},
        {ERR_VIEWTOOLBAR_NULL, "غير قادر على تقديم ViewToolbarBean. ViewToolbar لم يتم تعيينه في ViewToolbarBean"},
        {ERR_ROTATETOOL_NULL, "غير قادر على تقديم RotateToolBean. RotateTool لم يتم تعيينه في RotateToolBean"},
        {ERR_VIEWTYPETOOL_NULL, "غير قادر على تقديم ViewTypeToolBean. ViewTypeTool لم يتم تعيينه في ViewTypeToolBean"},
        {ERR_SORTTOOL_NULL, "غير قادر على تقديم SortToolBean. SortTool لم يتم تعيينه في SortToolBean"},
        {ERR_FAVORITETOOL_NULL, "غير قادر على تقديم FavoriteToolBean. FavoriteTool لم يتم تعيينه في FavoriteToolBean"},
        {ERR_FINDMEMBER_NULL, "غير قادر على تقديم FindMemberBean. FindMember لم يتم تعيينه في FindMemberBean"},
        {ERR_PRINTERFRIENDLYVIEW_NULL, "غير قادر على تقديم PrinterFriendlyViewBean. PrinterFriendlyView لم يتم تعيينه في PrinterFriendlyViewBean"},
        {ERR_PRINTOPTIONS_NULL, "غير قادر على تقديم PrintOptionsBean. PrintOptions لم يتم تعيينه في PrintOptionsBean"},
        {ERR_EXPORTOPTIONS_NULL, "غير قادر على تقديم ExportOptionsBean. ExportOptions لم يتم تعيينه في ExportOptionsBean"},
        {ERR_SAVECONFIRMATION_NULL, "غير قادر على تقديم SaveConfirmationBean. SaveConfirmation لم يتم تعيينه في SaveConfirmationBean"},
        {ERR_SAVEAS_NULL, "غير قادر على تقديم SaveAsBean. SaveAs لم يتم تعيينه في SaveAsBean"},
        {EXC_SELECT_OBJECT_EVENT_FAILED, "فشل اختيار الكائن {0}."},
        {EXC_SELECT_PATH_FAILED, "فشل اختيار المسار {0}."},
        {EXC_FILTER_EVENT_FAILED, "تعذر تغيير نوع الكائن إلى {0}."},
        {EXC_DELETE_EVENT_FAILED, "تعذر تجديد محتويات المجلد."},
        {EXC_EXPAND_FOLDER_EVENT_FAILED, "تعذر توسيع المجلد {0}."},
        {EXC_SEARCH_EVENT_FAILED, "تعذر تنفيذ البحث."},
        {EXC_RENDER_EXPLORER_TREE_FAILED, "فشل تقديم ExplorerTree."},
        {EXC_RENDER_EXPLORER_DETAIL_FAILED, "فشل تقديم ExplorerDetail."},
        {EXC_RENDER_EXPLORER_SEARCH_FAILED, "فشل تقديم ExplorerSearch."},
        {EXC_LOOKUP_FAVORITE_FAILED, "تعذر استرجاع المفضلة {0}."},
        {EXC_APPLY_FAVORITE_FAILED, "تعذر تطبيق المفضلة {0}."},
        {EXC_SORT_FAILED, "تعذر الفرز."},
        {EXC_RENDER_FAVORITE_TOOL_FAILED, "فشل تقديم FavoriteTool."},
        {EXC_RENDER_SORT_TOOL_FAILED, "فشل تقديم SortTool."},
        {EXC_INIT_FIND_MEMBER_EVENT_FAILED, "فشلت تهيئة المكون البرمجي الخاص بـ FindMember."},
        {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "فشل البحث عن أعضاء البعد."},
        {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "فشلت تهيئة مكون PrinterFriendlyView البرمجي."},
        {EXC_RENDER_FIND_MEMBER_FAILED, "فشل تقديم FindMember."},
        {EXC_RENDER_PRINT_OPTIONS_FAILED, "فشل تقديم PrintOptions."},
        {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "فشل تقديم PrinterFriendlyView."},
        {EXC_GRAPH_DISK_SAVE_FAILED, "فشل حفظ الرسم البياني على القرص."},
        {EXC_RENDER_ROTATE_FAILED, "فشل تقديم RotateTool."},
        
    };

    /**
     * ListResourceBundle calls this on the first lookup and copies the rows into its own key map,
     * so later getString calls search that map rather than the array. Returning the static table
     * directly means every instance is built from one shared set of rows, with no new array
     * allocated for each bundle instance.
     */
    protected Object[][] getContents() {
    return resources;
    }
}
