/*
 * Supplies Korean text for the thin-client beans through the standard ResourceBundle lookup: a
 * two-column table maps string keys to labels, access-key descriptions, graph tips, dialog prompts
 * and error messages, and getContents hands that table to ListResourceBundle. The public constants
 * hold the numeric-string keys of the error rows, so calling code can name an error by constant
 * instead of by a bare literal. A lookup runs from ResourceBundle.getBundle, which picks this
 * class for a Korean locale by its _ko suffix, to getString, which ListResourceBundle answers from
 * a map it builds out of the table. Placeholders such as {0} stay in the returned text for the
 * caller to fill.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * The class has no lookup code of its own, because ListResourceBundle calls getContents and fills
 * its key map from the rows. Each row must hold a String key first and its value second;
 * ListResourceBundle throws a NullPointerException if either is null. When getString asks for a
 * key this table lacks, ResourceBundle tries the parent bundle, if one is set, and throws
 * MissingResourceException when no bundle in the chain has it.
 */
public class ThinBeansBundle_ko extends ListResourceBundle {

    // ********************************
    // Error message keys
    // ********************************

    // Event and rendering failures.
    public final static String EXC_PAGECHANGE_EVENT_FAILED              = "19000";
    /**
     * Every EXC_ and ERR_ constant in this class has a row in the error-message part of resources
     * whose key is the same string. For example, getString(EXC_DRILL_EVENT_FAILED) looks up
     * "19001" and returns the drill-failure sentence. These are compile-time String constants, so
     * javac copies their values into each class that uses them; changing a value means editing the
     * matching row key and recompiling those classes too.
     */
    public final static String EXC_DRILL_EVENT_FAILED                   = "19001";
    public final static String EXC_SAVE_EVENT_FAILED                    = "19002";
    /**
     * The table has three export messages: 19003 for bad export-event parameters, 19004 for a
     * general export failure and 19010 for a null servlet response stream. None of them has a {0}
     * slot, so getString returns each as finished text and the caller only has to pick the code
     * that fits the cause.
     */
    public final static String EXC_EXPORT_BUILDPOS_EVENT_FAILED         = "19003";
    public final static String EXC_EXPORT_EVENT_FAILED                  = "19004";
    /**
     * The rows for 19005 and 19006 are about HTML rendering, of the grid view and of the view's
     * paging control. This keeps render failures apart from the event failures keyed 19000 to
     * 19004, so one message text is not used for both kinds of failure.
     */
    public final static String EXC_RENDER_GRIDVIEW_FAILED               = "19005";
    public final static String EXC_RENDER_PAGINGCONTROL_FAILED          = "19006";
    
    /**
     * The row for 19007 gives a narrower save message than 19002: both say the view cannot be
     * saved to the catalog, but 19007 adds that the BIContext is null. Code that knows the cause
     * can pick 19007, and the general 19002 stays for other save failures.
     */
    public final static String EXC_SAVE_EVENT_BICONTEXT_NULL            = "19007";   
    /**
     * The 19008 row says the crosstab cannot move rows or columns, and the 19009 row below says
     * the view cannot rotate a layer. Neither text has a placeholder, so the message does not name
     * which row, column or layer was involved.
     */
    public final static String EXC_NAVIGATE_EVENT_FAILED                = "19008";   

    public final static String EXC_ROTATE_EVENT_FAILED                  = "19009";  
    /**
     * This is the last key of the first block; the next block starts at 19051. A new key needs a
     * value that no row of resources already uses as a key. ListResourceBundle keeps only one
     * value per key in its map, so a second row with the same key would hide one of the two
     * messages.
     */
    public final static String EXC_RESPONSE_STREAM_NULL                 = "19010";     
     
    /**
     * The ERR_ constants, 19051 to 19067, key messages that all follow one pattern: a named bean
     * cannot render because the object it needs has not been set on it. For example, 19052 says
     * the graph bean has no ThinGraph set. None of these rows takes an argument.
     */
    public final static String ERR_THINCROSSTAB_NULL	                  = "19051";
    public final static String ERR_THINGRAPH_NULL	                      = "19052";      
    public final static String ERR_THINTABLE_NULL	                      = "19053";    

    /**
     * Keys 19054 to 19056 cover the explorer tree, detail and search beans in the same
     * render-without-object pattern. The constant names and the order of the values follow the
     * order of the rows in the table.
     */
    public final static String ERR_EXPLORERTREE_NULL                      = "19054";
    public final static String ERR_EXPLORERDETAIL_NULL	                  = "19055";
    public final static String ERR_EXPLORERSEARCH_NULL	                  = "19056";
 
    /**
     * Keys 19057 to 19061 cover the toolbar beans: the view toolbar, the rotate, view-type and
     * sort tools, and the favorite tool. Each row names the bean that failed to render and the
     * object it was missing.
     */
    public final static String ERR_VIEWTOOLBAR_NULL	                      = "19057";
    public final static String ERR_ROTATETOOL_NULL	                      = "19058";
    public final static String ERR_VIEWTYPETOOL_NULL                      = "19059";
    public final static String ERR_SORTTOOL_NULL	                      = "19060";
    public final static String ERR_FAVORITETOOL_NULL	                  = "19061";
    
    /**
     * Keys 19062 to 19065 cover the find-member, printer-friendly-view, print-options and
     * export-options beans. As with the rest of the ERR_ block, getString returns fixed text, so
     * the message does not depend on any value held by the bean.
     */
    public final static String ERR_FINDMEMBER_NULL	                      = "19062";
    public final static String ERR_PRINTERFRIENDLYVIEW_NULL	              = "19063";
    public final static String ERR_PRINTOPTIONS_NULL	                  = "19064";
    public final static String ERR_EXPORTOPTIONS_NULL	                  = "19065";
    
    /**
     * ERR_SAVEAS_NULL, "19067", is the highest ERR_ key. The graph, rotate and explorer keys
     * continue at 19250 and above. That leaves the values 19068 to 19249 with no row in resources.
     */
    public final static String ERR_SAVECONFIRMATION_NULL                  = "19066";
    public final static String ERR_SAVEAS_NULL                            = "19067";
    
    // Graph keys.
    public final static String EXC_GRAPH_DISK_SAVE_FAILED               = "19250";

    // Rotate tool keys.
    public final static String EXC_RENDER_ROTATE_FAILED                 = "19275";  

    // Explorer event keys.
    public final static String EXC_SELECT_OBJECT_EVENT_FAILED           = "19300";  
    /**
     * Four of the explorer event messages, 19300, 19301, 19302 and 19304, have one {0} slot for
     * the object, path, type or folder involved. 19303 and 19305 have none. For example,
     * MessageFormat.format(getString(EXC_EXPAND_FOLDER_EVENT_FAILED), folderName) puts the folder
     * name at {0} of the 19304 text. Using the raw string without formatting would show the
     * literal {0}.
     */
    public final static String EXC_SELECT_PATH_FAILED                   = "19301";   
    public final static String EXC_FILTER_EVENT_FAILED                  = "19302";
    public final static String EXC_DELETE_EVENT_FAILED                  = "19303";
    public final static String EXC_EXPAND_FOLDER_EVENT_FAILED           = "19304"; 
    public final static String EXC_SEARCH_EVENT_FAILED                  = "19305"; 

    // Explorer rendering keys.
    public final static String EXC_RENDER_EXPLORER_TREE_FAILED          = "19350";
    /**
     * Keys 19350 to 19352 are render failures for the explorer tree, detail and search views.
     * Unlike the ERR_ rows 19054 to 19056, these texts do not say that an object was missing; they
     * only say that rendering failed, with no placeholder.
     */
    public final static String EXC_RENDER_EXPLORER_DETAIL_FAILED        = "19351";
    public final static String EXC_RENDER_EXPLORER_SEARCH_FAILED        = "19352";

    // Favorite and sort keys.
    public final static String EXC_LOOKUP_FAVORITE_FAILED               = "19400";
    /**
     * 19400 and 19401 each take the favorite's name at {0}, for a lookup failure and an apply
     * failure. 19402, the sort failure, has no slot, so it reads the same whatever was being
     * sorted.
     */
    public final static String EXC_APPLY_FAVORITE_FAILED                = "19401";
    public final static String EXC_SORT_FAILED                          = "19402";

    // Favorite and sort tool rendering keys.
    public final static String EXC_RENDER_FAVORITE_TOOL_FAILED          = "19425";
    /**
     * 19425 and 19426 are render failures of the favorite tool and the sort tool. Their rows sit
     * with the other render-failure texts in the table, but the order of rows does not affect
     * lookup.
     */
    public final static String EXC_RENDER_SORT_TOOL_FAILED              = "19426";

    // Find Member Key
    public final static String EXC_INIT_FIND_MEMBER_EVENT_FAILED        = "19450";
    /**
     * 19450 says the find-member bean could not be set up and 19451 says the search for dimension
     * members failed. Neither text has a placeholder, so the search text the user typed is not
     * shown in the message.
     */
    public final static String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED      = "19451";
    /**
     * Although it sits under the find-member heading, the 19452 row is about setting up the
     * printer-friendly view bean. It only shares the 194xx numbering with the find-member keys
     * above it.
     */
    public final static String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";

    // Misc toolbar keys.
    public final static String EXC_RENDER_FIND_MEMBER_FAILED            = "19475";
    /**
     * Keys 19475 to 19477 are render failures for the find-member, print-options and
     * printer-friendly-view beans. They pair with the setup failures keyed 19450 and 19452, which
     * lets a message tell a failure while setting up a bean apart from a failure while drawing it.
     */
    public final static String EXC_RENDER_PRINT_OPTIONS_FAILED          = "19476";
    public final static String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED  = "19477";

    // *********************************
    // Text string resources
    // *********************************

    static final Object[][] resources = {

       // File Picker and Save Dialog
        { "go",                 "검색(&O)" },
        { "pageDesc",           "페이지 변경: 액세스 키 = {0}" },
        { "searchDesc",         "검색 시작: 액세스 키 = {0}" },
        { "filterTypeDesc",     "표시된 개체 유형 변경: 액세스 키 = {0}" },
        { "viewTypeDesc",       "뷰 유형 변경: 액세스 키 = {0}" },
        { "rotateDesc",         "레이아웃 변경: 액세스 키 = {0}" },
        { "layoutMeasureDesc",  "측정 단위 레이아웃 변경: 액세스 키 = {0}" },
        { "favoriteDesc",       "원하는 항목 적용: 액세스 키 = {0}" },
        { "sortDesc",           "정렬 적용: 액세스 키 = {0}" },
 
        { "findMemberSearchDesc",   "요소 찾기: 액세스 키 = {0}" },
        { "findMemberCancelDesc",   "요소 찾기 취소: 액세스 키 = {0}" },
        { "findMemberSelectDesc",   "요소 선택: 액세스 키 = {0}" },
  
        
        { "view",         "보기" },        
        { "rootName",           "BI Beans 카탈로그" },
        { "allTypes",           "모든 뷰" },
        { "typeFolder",         "폴더만" },
        { "typeCrosstab",       "크로스탭" },
        { "typeTable",          "테이블" },
        { "typeGraph",          "그래프" },
        { "clickOnFolder",      "내용을 볼 폴더를 누르십시오." },
        { "chooseFolder",       "뷰를 저장할 폴더를 선택하십시오." },
        { "name",               "이름" },
        { "type",               "유형" },
        { "modified",           "마지막 수정 날짜" },
        { "modifiedBy",         "마지막 수정자" },
        { "description",        "설명" },
        { "noItems",            "항목 없음" },  
        { "selectionPrompt",    "개체 선택 및..." },
        { "open",               "열기" },  
        { "delete",             "삭제" },  
        { "expDetailTableDesc", "이 테이블은 현재 폴더의 내용을 표시함" },  

        // Select location, search
        { "searchResults",      "검색 결과" },
        { "search",             "검색" },
        { "searchBy",           "검색 기준" },
        { "resultFormat",       "결과: \"{1}\"을(를) 포함하는 {0}" },
        { "location",           "위치" },
        { "keywords",           "키워드" },
        { "createdBy",          "생성자" },
        { "creationDate",       "생성 날짜" },
        { "expSearchTableDesc", "이 테이블은 검색 조건에 맞는 항목 목록을 표시함" },  

        // Save Dialog
        { "saveAs",             "다른 이름으로 저장" },
        { "save",               "저장" },
        { "in",                 "위치" },
        { "rootDisplayName",    "<루트 폴더>" },
        { "folderInfo",         "뷰를 저장하고자 하는 폴더를 누르십시오." },

        // Save confirmation
        { "confirmation",       "확인" },
        { "saveConfirmFormat",  "{0}에 수행된 변경 사항을 저장하겠습니까? " },
        { "saveOverwriteFormat","{0}이(가) 존재합니다. 바꾸겠습니까? " },
        { ":",                  ":" },
        { "null",               "<널>" },
 
        // Page items
        { "PageItems",          "페이지 항목" },
 
        // Tool bar.
        { "tools",        "도구" },
        { "none",               "없음" }, 
        { "hideTools",          "도구 숨기기" },
        { "showTools",          "도구 표시" },

        // View type tool.
        { "viewType",        "보기" },
        { "crosstab",           "크로스탭" }, 
        { "table",              "테이블" },
        { "graph",              "그래프" },

        // Rotate tool.
        { "rotate",          "레이아웃" },
        { "move",               "이동" }, 
        { "swap",               "교체" }, 
        { "r_above",            "{0} 위" }, 
        { "r_below",            "{0} 아래" },
        { "r_right",            "{0} 오른쪽" },
        { "r_left",             "{0} 왼쪽" }, 
        { "r_with",             "{0} 사용" }, 

        { "r_above_d",          "{0} 위({1},...)" }, 
        { "r_below_d",          "{0} 아래({1},...)" },
        { "r_right_d",          "{0} 오른쪽({1},...)" },
        { "r_left_d",           "{0} 왼쪽({1},...)" }, 
        { "r_with_d",           "{0} 사용({1},...)" }, 

        { "r_dim",              "{0}" }, 
        { "r_dim_d",            "{0} ({1},...)" }, 
 
        { "colEdge",            "열" },  
        { "rowEdge",            "행" },   
        { "pageEdge",           "페이지 항목" },
        { "seriesEdge",         "계열" },
        { "groupsEdge",         "그룹" },
 
        { "with_colEdge",       "열 사용" },
        { "to_colEdge",         "열까지" },
        { "with_rowEdge",       "행 사용" },
        { "to_rowEdge",         "행까지" },
        { "with_pageEdge",      "페이지 항목 사용" },
        { "to_pageEdge",        "페이지 항목까지" },
        { "with_seriesEdge",    "계열 사용" },
        { "to_seriesEdge",      "계열까지" },
        { "with_groupsEdge",    "그룹 사용" },
        { "to_groupsEdge",      "그룹까지" },

        { "toolLayout",         "{MOVE}{PRODUCT}{TO ROWS}" },     

        // Tips for the toolbar.

        { "TIP_AREA_VERT_ABS",                  "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_AREA_VERT_ABS_SPLIT2Y",          "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_AREA_VERT_PERCENT",              "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },

        { "TIP_AREA_VERT_STACK",                "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_AREA_VERT_STACK_SPLIT2Y",        "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },

        // BAR
        { "TIP_BAR_VERT_CLUST",                 "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 클러스터는 그룹을 형성합니다." },
        { "TIP_BAR_VERT_CLUST2Y",               "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 클러스터는 그룹을 형성합니다." },
        { "TIP_BAR_VERT_CLUST_SPLIT2Y",         "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 클러스터는 그룹을 형성합니다." },
        { "TIP_BAR_VERT_PERCENT",               "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." },
        { "TIP_BAR_VERT_STACK",                 "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." },
        { "TIP_BAR_VERT_STACK2Y",               "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." },
        { "TIP_BAR_VERT_STACK_SPLIT2Y",         "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." },

        // LINE
        { "TIP_LINE_VERT_ABS",                  "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_LINE_VERT_ABS_2Y",               "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_LINE_VERT_ABS_SPLIT2Y",          "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_LINE_VERT_PERCENT",              "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_LINE_VERT_STACK",                "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_LINE_VERT_STACK_2Y",             "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },
        { "TIP_LINE_VERT_STACK_SPLIT2Y",        "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." },

        // AREA
        { "TIP_AREA_HORIZ_ABS",                 "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_AREA_HORIZ_ABS_SPLIT2Y",         "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_AREA_HORIZ_PERCENT",             "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_AREA_HORIZ_STACK",               "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_AREA_HORIZ_STACK_SPLIT2Y",       "각 영역은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 

        // BAR
        { "TIP_BAR_HORIZ_CLUST",                "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 클러스터는 그룹을 형성합니다." }, 
        { "TIP_BAR_HORIZ_CLUST2Y",              "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 클러스터는 그룹을 형성합니다." }, 
        { "TIP_BAR_HORIZ_CLUST_SPLIT2Y",        "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 클러스터는 그룹을 형성합니다." }, 
        { "TIP_BAR_HORIZ_PERCENT",              "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." }, 
        { "TIP_BAR_HORIZ_STACK",                "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." }, 
        { "TIP_BAR_HORIZ_STACK2Y",              "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." }, 
        { "TIP_BAR_HORIZ_STACK_SPLIT2Y",        "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 스택은 그룹을 형성합니다." }, 

        // LINE
        { "TIP_LINE_HORIZ_ABS",                 "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_LINE_HORIZ_ABS_2Y",              "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_LINE_HORIZ_ABS_SPLIT2Y",         "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_LINE_HORIZ_PERCENT",             "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_LINE_HORIZ_STACK",               "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_LINE_HORIZ_STACK_2Y",            "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        { "TIP_LINE_HORIZ_STACK_SPLIT2Y",       "각 행은 계열입니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다." }, 
        
        // PIE
        { "TIP_PIE",                            "각 조각은 계열입니다. 파이는 하나의 그룹입니다."}, 
        { "TIP_PIE_MULTI",                      "동일한 색상의 조각은 계열을 형성합니다. 각 파이는 그룹입니다."}, 
        { "TIP_PIE_BAR",                        "각 조각은 계열이고 막대 스택은 하나의 계열에 대한 세부 정보를 보여줍니다. 스택의 각 막대는 그룹입니다. "}, 

        // RING
        { "TIP_RING",                           "각 조각은 계열입니다. 고리는 하나의 그룹입니다."}, 
        { "TIP_RING_MULTI",                     "동일한 색상의 조각은 계열을 형성합니다. 각 고리는 그룹입니다."}, 
        { "TIP_RING_BAR",                       "각 조각은 계열이고 막대 스택은 하나의 계열에 대한 세부 정보를 보여줍니다. 스택의 각 막대는 그룹입니다."}, 

        // POLAR
        { "TIP_POLAR",                          "동일한 색상의 점은 계열을 형성합니다."}, 

        // RADAR
        { "TIP_RADAR_LINE",                     "각 행은 계열입니다. 그룹은 각 계열에 대해 반경에 정렬된 점의 집합입니다."}, 

        // SCATTER
        { "TIP_SCATTER",                        "동일한 색상의 점은 계열을 형성합니다."}, 
        { "TIP_SCATTER_2Y",                     "동일한 색상의 점은 계열을 형성합니다."}, 

        // BUBBLE
        { "TIP_BUBBLE",                         "동일한 색상의 거품은 계열을 형성합니다."}, 
        { "TIP_BUBBLE_2Y",                      "동일한 색상의 거품은 계열을 형성합니다."}, 

        // STOCK
        { "TIP_STOCK_HILO_CLOSE",               "정확하게 표시하기 위해 주식은 계열이어야 하며 시간 및 측정 단위는 그룹이어야 합니다."}, 
        { "TIP_STOCK_HILO_CLOSE_VOLUME",        "정확하게 표시하기 위해 주식은 계열이어야 하며 시간 및 측정 단위는 그룹이어야 합니다."}, 
        { "TIP_STOCK_OHLC_CANDLE",              "정확하게 표시하기 위해 주식은 계열이어야 하며 시간 및 측정 단위는 그룹이어야 합니다."}, 
        { "TIP_STOCK_OHLC_CANDLE_VOLUME",       "정확하게 표시하기 위해 주식은 계열이어야 하며 시간 및 측정 단위는 그룹이어야 합니다."}, 

        // 3D
        { "TIP_THREED_BAR",                     "동일한 색상의 막대는 계열을 형성합니다. 각기 고유의 색상을 가진 막대 행은 그룹을 형성합니다."}, 
        { "TIP_THREED_CUBE",                    "동일한 색상의 큐브는 계열을 형성합니다. 각기 고유의 색상을 가진 큐브 행은 그룹을 형성합니다."}, 
        { "TIP_THREED_AREA_SERIES",             "각 영역은 계열을 형성합니다. 각 색상의 정렬된 값은 그룹을 형성합니다."}, 
        { "TIP_THREED_RIBBON_SERIES",           "각 리본은 계열을 형성합니다. 각 색상의 정렬된 값은 그룹을 형성합니다."}, 
        { "TIP_THREED_SURFACE",                 "왼쪽 모서리를 따라 레이블로 정렬된 값은 계열을 형성합니다. 오른쪽 모서리를 따라 레이블로 정렬된 값은 그룹을 형성합니다."}, 

        // POINT LINE
        { "TIP_POINT_LINE_VERT_ABS",            "동일한 색상의 점은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 
        { "TIP_POINT_LINE_VERT_ABS_2Y",         "동일한 색상의 점은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 
        { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y",    "동일한 색상의 점은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 
        { "TIP_POINT_LINE_HORIZ_ABS",           "동일한 색상의 점은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 
        { "TIP_POINT_LINE_HORIZ_ABS_2Y",        "동일한 색상의 점은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 
        { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y",   "동일한 색상의 점은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 

        // OTHER
        { "TIP_COMBO",                          "동일한 색상의 막대, 행 또는 영역은 계열을 형성합니다. 그룹은 각 계열에 대해 수직으로 정렬된 점의 집합입니다."}, 
        { "TIP_PARETO",                         "모든 막대는 하나의 계열을 형성합니다. 각 막대는 다른 그룹에 있습니다."}, 
        
        { "r_angle",                    "각도" },
        { "r_distance",                 "거리" },
        { "r_xaxis",                    "X-축" },
        { "r_yaxis",                    "Y-축" },
        { "r_size",                     "크기" },
        { "r_labels",                   "레이블" },

        // stock tokens
        { "r_open",                     "시가" },
        { "r_close",                    "종가" },
        { "r_high",                     "고가" },
        { "r_low",                      "저가" },
        { "r_volume",                   "거래량" },

        // Sort tool.
        { "sortOrder",          "{REGION} 정렬 {PROFIT}에 준함 {2001} {ASCENDING} 순서" },
        { "sort",               "정렬" }, 
        { "dateTime",           "날짜/시간" }, 
        { "hierarchy",          "계층" }, 
        { "ascending",          "오름차순" },
        { "descending",         "내림차순" },
        { "AtoZ",               "A - Z" },
        { "ZtoA",               "Z - A" },
        { "timeAsc",            "최고에서 최신으로" },
        { "timeDesc",           "최신에서 최고로" },
    
        // Favorites tool.
        { "favorites",          "원하는 항목" },
        { "favoritesOrder",     "{PRODUCTS}을 {MY FAVORITES}로  바꾸기" },    
        { "noFavorites",        "{0}에 대한 원하는 항목 없음" },

        // Export options.
        { "export",             "엑스포트" },
        { "exportOptions",      "엑스포트 옵션" }, 
        { "exportIntro",        "아래의 옵션을 선택하고 [적용]을 눌러 뷰를 엑스포트하십시오." }, 
        { "whatFormat",         "엑스포트할 서식은 무엇입니까?" }, 
        { "whatToExport",       "무엇을 엑스포트하겠습니까?" }, 
        { "csvFormat",          "CSV(콤마 구분) (*.csv)" },
        { "tabFormat",          "텍스트(탭 구분) (*.txt)" },
        { "currentPage",        "현재 {0}" },
        { "comma",              ", " },
        { "and",                "  그리고 " },
        { "allPages",           "{0}의 모든 조합" },
        { "selectedPages",      "{0}에 대해 선택된 요소의 모든 조합" },
    
        // Print options.
        { "print",              "인쇄" },  
        { "printOptions",       "인쇄 옵션" },  
        { "printIntro",         "아래의 옵션을 선택하고 [적용]을 눌러 이 뷰의 인쇄 가능한 버전을 보십시오. 브라우저의 [인쇄] 기능을 사용하여 페이지를 인쇄하십시오." }, 
    
        { "whatToPrint",        "무엇을 인쇄하겠습니까?" },  
        { "whichPaperSize",     "인쇄하고자 하는 용지 크기는 무엇입니까?" },
        { "paperSize",          "용지 크기" }, 
    
        { "paperSize0",         "Letter ({0}mm x {1}mm)" }, 
        { "paperSize1",         "Legal ({0}mm x {1}mm)" }, 
        { "paperSize2",         "A4 ({0}mm x {1}mm)" }, 
    
        { "orientation",        "방향" },  
        { "portrait",           "세로 방향" },  
        { "landscape",          "가로 방향" },  
         
        { "orientationTip",     "이러한 설정은 인쇄 가능한 페이지의 서식을 지정하는 데 사용됩니다. 가장 좋은 결과를 얻으려면 프린터 설정과 일치시키십시오." }, 
    
        { "rowsColsPerPage",    "각 페이지에서 인쇄하고자 하는 행 및 열 수는 얼마나 됩니까?" }, 
        { "rows",               "행" },
        { "columns",            "열" },
                          
        // misc.
        { "ROTATE_INVALID_LAYER_PARAM",                 "회전으로 잘못된 대상 층 매개변수를 얻었습니다. 레이어 0을 기본값으로 설정." },  
        { "TITLE_TEXT_NULL",                            "제목 텍스트를 선택하는 데 실패했습니다. 텍스트는 널일 수 없습니다." },  
        { "noData",                                     "사용 가능한 데이터 없음" },  

        // Crosstab and Table summary: 
        // {0} = column edge, {1} = row edge.
        { "DEFAULT_CROSSTAB_SUMMARY_FORMAT",            "열 모서리에 {0} 및 행 모서리에 {1}이(가) 있는 크로스탭" },      

        // {0} = columns                                         
        { "DEFAULT_TABLE_SUMMARY_FORMAT",               "다음 열이 있는 테이블: {0}" },

        { "noDataOnEdge",                               "데이터 없음" },

        // Table
        { "DrillToDetail",                              "세부 정보로 드릴" },
        { "DrillExpand",                                "드릴 확장" },
        { "DrillCollapse",                              "드릴 축소" },

        // Navigation Bar
        { "Up",                                         "위" },
        { "Down",                                       "아래" },
        { "Right",                                      "오른쪽" },
        { "Left",                                       "왼쪽" },

        { "Navigate Up",                                "위로 이동" },
        { "Navigate Up Disabled",                       "위로 이동 비활성화" },
        { "Navigate Down",                              "아래로 이동" },
        { "Navigate Down Disabled",                     "아래로 이동 비활성화" },
        { "Navigate Right",                             "오른쪽으로 이동" },
        { "Navigate Right Disabled",                    "오른쪽으로 이동 비활성화" },
        { "Navigate Left",                              "왼쪽으로 이동" },
        { "Navigate Left Disabled",                     "왼쪽으로 이동 비활성화" },

        { "NAVBAR_ROWCOL_STATUS_FORMAT",        "행 {0}-{1}/{2}, 열 {3}-{4}/{5}" },       
        { "NAVBAR_ROW_STATUS_FORMAT",           "행 {0}-{1}/{2}" },        
        { "NAVBAR_COL_STATUS_FORMAT",           "열 {0}-{1}/{2}" },    

        { "NAVBAR_ROWS_FORMAT",                 "{0}행" },     
        { "NAVBAR_1ROW",                        "1행" }, 
        { "NAVBAR_COLUMNS_FORMAT",              "{0}열" },
        { "NAVBAR_1COL",                        "1열" },   

        { "NAVBAR_LEVEL_LAST",                  "{0}은(는) 마지막 {1}임" },
        { "NAVBAR_LEVEL_FIRST",                 "{0}은(는) 첫번째 {1}임" },
        { "NAVBAR_LEVEL_LAST_GENERIC",          "마지막 {0}이(가) 표시됨" },
        { "NAVBAR_LEVEL_FIRST_GENERIC",         "첫번째 {0}이(가) 표시됨" },

        { "NAVBAR_ROW_FIRST",                   "첫번째 행이 표시됨" },
        { "NAVBAR_ROW_LAST",                    "마지막 행이 표시됨" },
        { "NAVBAR_COLUMN_FIRST",                "첫번째 열이 표시됨" },
        { "NAVBAR_COLUMN_LAST",                 "마지막 열이 표시됨" },
        { "NAVBAR_LEVEL_ONLY",                  "{0}은(는) 유일한 {1}임" },
        
        //Level tool       
        { "more",                                 "자세히..." },
        { "separator",                            "--------------------" },
        
        //Find member
        { "findMemberTitle",                      "값 목록 검색 및 선택" },
        { "select",                               "선택(&C)" },
        { "cancel",                               "취소(&L)" },
        { "member",                               "요소" },
        { "results",                              "결과" },
        { "noItems",                              "선택된 항목이 없습니다." },
        { "findFormat",                           "검색 및 선택: {0}" },
        { "findIntroText",                        "항목을 찾으려면 텍스트 필드에 단어를 입력한 다음 \"검색\" 단추를 누르십시오. 모든 항목 목록을 보려면 검색 상자에 입력된 내용을 지우고 \"검색\" 단추를 누르십시오."},
        { "findMemberTableDesc",                  "이 테이블은 검색 조건에 맞는 차원 요소 목록을 표시함" },

        // Error messages

         { "19000", "뷰는 요청된 페이징 작업을 수행할 수 없습니다." },
         { "19001", "뷰는 요청된 드릴 작업을 수행할 수 없습니다." },
         { "19002", "뷰는 BI Beans 카탈로그에 저장할 수 없습니다." },
         { "19003", "뷰는 데이터를 엑스포트할 수 없음. 엑스포트 이벤트에 부적합한 매개변수가 있습니다." },
         { "19004", "뷰는 데이터를 엑스포트할 수 없습니다." },
         { "19005", "GridView는 HTML을 렌더링할 수 없습니다." },
         { "19006", "뷰의 페이징 제어는 HTML을 렌더링할 수 없습니다." },
         { "19007", "뷰는 BI Beans 카탈로그에 저장할 수 없음. BIContext가 널입니다." },
         { "19008", "크로스탭은 행 또는 열을 이동할 수 없습니다." },
         { "19009", "뷰는 층을 회전할 수 없습니다." },  
         { "19010", "뷰는 데이터를 엑스포트할 수 없음. 서블릿 응답 스트림이 널입니다." },      
         
         { "19051", "CrosstabBean을 렌더링할 수 없습니다. ThinCrosstab은 CrosstabBean에 설정되지 않음" }, 
         { "19052", "GraphBean을 렌더링할 수 없습니다. ThinGraph는 GraphBean에 설정되지 않음" },
         { "19053", "TableBean을 렌더링할 수 없습니다. ThinTable은 TableBean에 설정되지 않음" },  
         
         { "19054", "ExplorerTreeBean을 렌더링할 수 없습니다. ExplorerTree는 ExplorerTreeBean에 설정되지 않음" }, 
         { "19055", "ExplorerDetailBean을 렌더링할 수 없습니다. ThinCrosstab은 ExplorerDetailBean에 설정되지 않음" },
         { "19056", "ExplorerSearchBean을 렌더링할 수 없습니다. ExplorerSearch는 ExplorerSearchBean에 설정되지 않음" }, 
         
         { "19057", "ViewToolbarBean을 렌더링할 수 없습니다. ViewToolbar는 ViewToolbarBean에 설정되지 않음" },
         { "19058", "RotateToolBean을 렌더링할 수 없습니다. RotateTool은 RotateToolBean에 설정되지 않음" }, 
         { "19059", "ViewTypeToolBean을 렌더링할 수 없습니다. ViewTypeTool은 ViewTypeToolBean에 설정되지 않음" }, 
         { "19060", "SortToolBean을 렌더링할 수 없습니다. SortTool은 SortToolBean에 설정되지 않음" },
         { "19061", "FavoriteToolBean을 렌더링할 수 없습니다. FavoriteTool은 FavoriteToolBean에 설정되지 않음" },
         
         { "19062", "FindMemberBean을 렌더링할 수 없습니다. FindMember는 FindMemberBean에 설정되지 않음" }, 
         { "19063", "PrinterFriendlyViewBean을 렌더링할 수 없습니다. PrinterFriendlyView는 PrinterFriendlyViewBean에 설정되지 않음" },
         { "19064", "PrintOptionsBean을 렌더링할 수 없습니다. PrintOptions는 PrintOptionsBean에 설정되지 않음" }, 
         { "19065", "ExportOptionsBean을 렌더링할 수 없습니다. ExportOptions는 ExportOptionsBean에 설정되지 않음" },
         { "19066", "SaveConfirmationBean을 렌더링할 수 없습니다. SaveConfirmation은 SaveConfirmationBean에 설정되지 않음" }, 
         { "19067", "SaveAsBean을 렌더링할 수 없습니다. SaveAs는 SaveAsBean에 설정되지 않음" },
 
         { "19300", "{0} 개체를 선택하는 데 실패했습니다." },
         { "19301", "{0} 경로를 선택하는 데 실패했습니다." },
         { "19302", "개체 유형을 {0}(으)로 변경할 수 없습니다." },
         { "19303", "폴더 내용을 새로 고칠 수 없습니다." },
         { "19304", "{0} 폴더를 확장할 수 없습니다." },
         { "19305", "검색을 수행할 수 없습니다." },
         { "19350", "ExplorerTree 렌더링을 실패했습니다." },
         { "19351", "ExplorerDetail 렌더링을 실패했습니다." },
         { "19352", "ExplorerSearch 렌더링을 실패했습니다." },
         { "19400", "원하는 항목 {0}을(를) 검색할 수 없습니다." },
         { "19401", "원하는 항목 {0}을(를) 적용할 수 없습니다." },
         { "19402", "정렬할 수 없습니다." },
         { "19425", "FavoriteTool 렌더링을 실패했습니다." },
         { "19426", "SortTool 렌더링을 실패했습니다." },
         { "19450", "FindMember Bean을 초기화하는 데 실패했습니다." },
         { "19451", "차원 요소를 검색하는 데 실패했습니다." },
         { "19452", "PrinterFriendlyView Bean을 초기화하는 데 실패했습니다." },
         { "19475", "FindMember 렌더링을 실패했습니다." },
         { "19476", "PrintOptions 렌더링을 실패했습니다." },
         { "19477", "PrinterFriendlyView 렌더링을 실패했습니다." },

         { "19250", "디스크에 그래프 저장을 실패했습니다." },
         { "19275", "RotateTool 렌더링을 실패했습니다." }
   
        };

    /**
     * Returns the static resources array itself on every call, with no copy made.
     * ListResourceBundle reads it when it first builds its lookup map and answers later getString
     * calls from that map. Because of this, the order of rows does not matter, which is why 19250
     * and 19275 can come after 19477. Any new text has to be added as a row in resources, since no
     * code reads anything else.
     */
    protected Object[][] getContents() {
         return resources;
    }
}
