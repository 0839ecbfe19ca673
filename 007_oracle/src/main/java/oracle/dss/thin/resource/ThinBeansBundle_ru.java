/*
 * Supplies Russian text for the thin presentation beans through the standard ResourceBundle
 * lookup, as one table of key and message pairs. Two kinds of keys share the table: readable names
 * for labels, tooltips, format patterns and chart tips, and five-digit numeric strings for error
 * messages. The public constants give the numeric keys symbolic names, so a caller can pass a
 * constant such as EXC_SORT_FAILED to getString and get the matching message. The only method
 * hands the table to the base class, which builds its lookup from it on first use.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * The _ru suffix is the locale suffix that ResourceBundle.getBundle appends to a base name, so
 * this class is picked for Russian locales when the base name in this package is requested. Keys
 * it lacks are resolved through the parent bundle that getBundle links, if one exists. Every
 * constant below is a compile-time constant, so its value is copied into calling classes when they
 * compile, and a changed value needs those callers rebuilt.
 */
public class ThinBeansBundle_ru extends ListResourceBundle {
    /**
     * Key of the "19000" message, which reports that the view could not carry out a requested page
     * change. The 19000 block covers failures while handling view events and rendering, and none
     * of its messages contain placeholders, so they need no format arguments.
     */
    final static public String EXC_PAGECHANGE_EVENT_FAILED = "19000";
    /**
     * Maps to "19001", the message for a drill request on the hierarchy that the view could not
     * perform.
     */
    final static public String EXC_DRILL_EVENT_FAILED = "19001";
    /**
     * Maps to "19002", the general failure to save the view to the catalog; 19007 is the variant
     * whose text names a null context as the cause.
     */
    final static public String EXC_SAVE_EVENT_FAILED = "19002";
    /**
     * Maps to "19003", a narrower export error whose text blames invalid parameters in the export
     * event, as opposed to the general export failure under 19004.
     */
    final static public String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
    /**
     * Maps to "19004", the general export failure; 19003 and 19010 give more specific causes for
     * the same operation.
     */
    final static public String EXC_EXPORT_EVENT_FAILED = "19004";
    /**
     * Maps to "19005", the message for a grid view that could not render its HTML.
     */
    final static public String EXC_RENDER_GRIDVIEW_FAILED = "19005";
    /**
     * Maps to "19006", used when the view's paging control could not render its HTML.
     */
    final static public String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
    /**
     * Maps to "19007", a save failure whose message adds that the BIContext was null, so it
     * belongs to the same operation as 19002 despite its later number.
     */
    final static public String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
    /**
     * Maps to "19008", reported when moving across the rows or columns of a crosstab fails.
     */
    final static public String EXC_NAVIGATE_EVENT_FAILED = "19008";
    /**
     * Maps to "19009", for a view that could not rotate its layers; the code after it, 19010, is
     * for an export whose servlet response stream holds no data.
     */
    final static public String EXC_ROTATE_EVENT_FAILED = "19009";
    //exception related to response stream
    final static public String EXC_RESPONSE_STREAM_NULL = "19010";

    // Thin bean ids
    final static public String ERR_THINCROSSTAB_NULL = "19051";
    /**
     * Maps to "19052". The 19051 to 19067 block has one code per bean type, each saying the bean
     * cannot render because no thin component was assigned to it. Here the bean is the graph bean.
     * None of these messages take arguments.
     */
    final static public String ERR_THINGRAPH_NULL = "19052";
    /**
     * Maps to "19053", for a table bean that has no thin table assigned.
     */
    final static public String ERR_THINTABLE_NULL = "19053";
    /**
     * Maps to "19054", for an explorer tree bean rendered without its tree component.
     */
    final static public String ERR_EXPLORERTREE_NULL = "19054";
    /**
     * Maps to "19055", for an explorer detail bean rendered without its component.
     */
    final static public String ERR_EXPLORERDETAIL_NULL = "19055";
    /**
     * Maps to "19056", for an explorer search bean rendered without its search component.
     */
    final static public String ERR_EXPLORERSEARCH_NULL = "19056";
    /**
     * Maps to "19057", for a view toolbar bean with no toolbar assigned.
     */
    final static public String ERR_VIEWTOOLBAR_NULL = "19057";
    /**
     * Maps to "19058", for a rotate tool bean with no rotate tool assigned.
     */
    final static public String ERR_ROTATETOOL_NULL = "19058";
    /**
     * Maps to "19059", for a view type tool bean with no view type tool assigned.
     */
    final static public String ERR_VIEWTYPETOOL_NULL = "19059";
    /**
     * Maps to "19060", for a sort tool bean with no sort tool assigned.
     */
    final static public String ERR_SORTTOOL_NULL = "19060";
    /**
     * Maps to "19061", for a favorite tool bean with no favorite tool assigned.
     */
    final static public String ERR_FAVORITETOOL_NULL = "19061";
    /**
     * Maps to "19062", for a find member bean with no find member component assigned.
     */
    final static public String ERR_FINDMEMBER_NULL = "19062";
    /**
     * Maps to "19063", for a printer friendly view bean with no view component assigned.
     */
    final static public String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
    /**
     * Maps to "19064", for a print options bean with no print options component assigned.
     */
    final static public String ERR_PRINTOPTIONS_NULL = "19064";
    /**
     * Maps to "19065", for an export options bean with no export options component assigned.
     */
    final static public String ERR_EXPORTOPTIONS_NULL = "19065";
    /**
     * Maps to "19066", for a save confirmation bean with no confirmation component assigned.
     */
    final static public String ERR_SAVECONFIRMATION_NULL = "19066";
    /**
     * Maps to "19067", the last code of the block, for a save as bean with no save as component
     * assigned.
     */
    final static public String ERR_SAVEAS_NULL = "19067";
    /**
     * Maps to "19250", for a graph that could not be saved to disk. Its pair sits near the end of
     * the array, after the 19477 entry, which is harmless because lookup goes by key and ignores
     * position.
     */
    final static public String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
    //ThinRotateTool
    final static public String EXC_RENDER_ROTATE_FAILED = "19275";

    /**
     * Maps to "19300", the first explorer event code. Its message carries one placeholder, {0},
     * for the object whose selection failed. For example, formatting it with the argument Sales
     * puts Sales where {0} stands.
     */
    final static public String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
    /**
     * Maps to "19301", whose {0} takes the path that could not be selected.
     */
    final static public String EXC_SELECT_PATH_FAILED = "19301";
    /**
     * Maps to "19302", whose {0} takes the object type the filter tried to switch to.
     */
    final static public String EXC_FILTER_EVENT_FAILED = "19302";
    /**
     * Maps to "19303", a message with no placeholder that says the folder contents could not be
     * updated.
     */
    final static public String EXC_DELETE_EVENT_FAILED = "19303";
    /**
     * Maps to "19304", whose {0} takes the name of the folder that could not be expanded.
     */
    final static public String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
    /**
     * Maps to "19305", a search failure with no placeholder.
     */
    final static public String EXC_SEARCH_EVENT_FAILED = "19305";
    /**
     * Maps to "19350". The explorer render codes start fifty above the event codes in the same
     * block. This one is for a failed tree render and has no arguments.
     */
    final static public String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
    /**
     * Maps to "19351", for a failed render of the explorer detail view.
     */
    final static public String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
    /**
     * Maps to "19352", for a failed render of the explorer search view.
     */
    final static public String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";

    /**
     * Maps to "19400", the first code of the favorites and sort block. Its {0} takes the favorite
     * that could not be looked up.
     */
    final static public String EXC_LOOKUP_FAVORITE_FAILED = "19400";
    /**
     * Maps to "19401", whose {0} takes the favorite that could not be applied.
     */
    final static public String EXC_APPLY_FAVORITE_FAILED = "19401";
    /**
     * Maps to "19402", a sort failure with no placeholder.
     */
    final static public String EXC_SORT_FAILED = "19402";
    /**
     * Maps to "19425". In this block the render codes start twenty-five above the event codes.
     * This one is for the favorite tool.
     */
    final static public String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
    /**
     * Maps to "19426", the render failure for the sort tool.
     */
    final static public String EXC_RENDER_SORT_TOOL_FAILED = "19426";

    /**
     * Maps to "19450". The find member and printer friendly view codes follow the same split as
     * the block above: events from 19450 and rendering from 19475. None take arguments, and this
     * one is for a failed find member initialization.
     */
    final static public String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
    /**
     * Maps to "19451", for a failed search of dimension members.
     */
    final static public String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
    /**
     * Maps to "19452", for a failed printer friendly view initialization.
     */
    final static public String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
    /**
     * Maps to "19475", the render failure for the find member component.
     */
    final static public String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
    /**
     * Maps to "19476", the render failure for print options.
     */
    final static public String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
    /**
     * Maps to "19477", the render failure for the printer friendly view.
     */
    final static public String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

    /**
     * Each row is a key followed by its value. ListResourceBundle copies the rows in order into
     * its lookup table on first use, so a key that occurs twice resolves to the value in the later
     * row. A null key or value, or a key that is not a String, raises an exception during that
     * load. Numeric keys must match the constants above character for character, or getString
     * throws MissingResourceException once the parent chain is exhausted. Values containing {0} or
     * {1} are patterns. If they are formatted with java.text.MessageFormat, the doubled
     * apostrophes in resultFormat print as single ones: the arguments Name and abc give the result
     * line with Name and 'abc' filled in.
     */
    static final Object[][] resources = {
            { "go", "П&ерейти" },
            { "pageDesc", "Изменить страницу: Ключ доступа = {0}" },
            { "searchDesc", "Перейти к инициированию поиска: Ключ доступа = {0}" },
            { "filterTypeDesc", "Перейти к изменению типа отображаемого объекта: Ключ доступа = {0}" },
            { "viewTypeDesc", "Перейти к изменению типа представления: Ключ доступа = {0}" },
            { "rotateDesc", "Изменить макет: Ключ доступа = {0}" },
            { "layoutMeasureDesc", "Изменить макет выборки: Ключ доступа = {0}" },
            { "favoriteDesc", "Применить избранное: Ключ доступа = {0}" },
            { "sortDesc", "Применить сортировку: Ключ доступа = {0}" },
            { "findMemberSearchDesc", "Искать компоненты: Ключ доступа = {0}" },
            { "findMemberCancelDesc", "Отмена поиска компонентов: Ключ доступа = {0}" },
            { "findMemberSelectDesc", "Выбрать компонент: Ключ доступа = {0}" },
            { "view", "Представление" },
            { "rootName", "Каталог BI Beans" },
            { "allTypes", "Все представления" },
            { "typeFolder", "Только папки" },
            { "typeCrosstab", "Кросс-таблицы" },
            { "typeTable", "Таблицы" },
            { "typeGraph", "Диаграммы" },
            { "clickOnFolder", "Выберите папку для просмотра содержимого." },
            { "chooseFolder", "Выберите папку, в которой следует сохранить представление." },
            { "name", "Имя" },
            { "type", "Тип" },
            { "modified", "Последнее изменение" },
            { "modifiedBy", "Кем изменено последний раз" },
            { "description", "Описание" },
            { "noItems", "Элементов не найдено" },
            { "selectionPrompt", "Выбрать объект и ..." },
            { "open", "Открыть" },
            { "delete", "Удалить" },
            { "expDetailTableDesc", "В этой таблице отображается содержимое текущей папки" },
            { "searchResults", "Результаты поиска" },
            { "search", "Поиск" },
            { "searchBy", "Искать по" },
            { "resultFormat", "Результаты: {0} Содержит ''{1}''" },
            { "location", "Местоположение" },
            { "keywords", "Ключевые слова" },
            { "createdBy", "Кем cоздано" },
            { "creationDate", "Дата создания" },
            { "expSearchTableDesc", "В этой таблице отображается список элементов, удовлетворяющих заданным критериям поиска" },
            { "saveAs", "Сохранить как" },
            { "save", "Сохранить" },
            { "in", "В" },
            { "rootDisplayName", "<Корневая папка>" },
            { "folderInfo", "Выберите папку, в которой требуется сохранить представление" },
            { "confirmation", "Подтверждение" },
            { "saveConfirmFormat", "Действительно требуется сохранить изменения, выполненные для {0}? " },
            { "saveOverwriteFormat", "{0} уже существует.  Заменить его? " },
            { ":", ":" },
            { "null", "<не определено>" },

            { "PageItems", "Элементы страницы" },
            { "tools", "Инструменты" },
            { "none", "Нет" },
            { "hideTools", "Скрыть инструменты" },
            { "showTools", "Отобразить инструменты" },

            { "viewType", "Представление" },

            { "crosstab", "Кросс-таблица" },
            { "table", "Таблица" },
            { "graph", "Диаграмма" },

            { "rotate", "Макет" },
            { "move", "Переместить" },
            { "swap", "Поменять местами" },
            { "r_above", "Над {0}" },
            { "r_below", "Под {0}" },
            { "r_right" , "Справа от {0}" },
            { "r_left", "Слева от {0}" },
            { "r_with", "С {0}" },
            { "r_above_d", "Над {0} ({1},...)" },
            { "r_below_d", "Под {0} ({1},...)" },
            { "r_right_d", "Справа от {0} ({1},...)" },
            { "r_left_d", "Слева от {0} ({1},...)" },
            { "r_with_d", "С {0} ({1},...)" },
            { "r_dim", "{0}" },
            { "r_dim_d", "{0} ({1},...)" },
            { "colEdge", "Столбцы" },
            { "rowEdge", "Строки" },
            { "pageEdge", "Элементы страницы" },
            { "seriesEdge", "Серии" },
            { "groupsEdge", "Группы" },
            { "with_colEdge", "Со столбцами" },
            { "to_colEdge", "К столбцам" },
            { "with_rowEdge", "Со строками" },
            { "to_rowEdge", "К строкам" },
            { "with_pageEdge", "С элементами страницы" },
            { "to_pageEdge", "К элементам страниц" },
            { "with_seriesEdge", "С сериями" },
            { "to_seriesEdge", "К сериям" },
            { "with_groupsEdge", "С группами" },
            { "to_groupsEdge", "К группам" },
            { "toolLayout", "{MOVE}{PRODUCT}{TO ROWS}" },

            { "TIP_AREA_VERT_ABS", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_AREA_VERT_ABS_SPLIT2Y", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_AREA_VERT_PERCENT", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_AREA_VERT_STACK", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_AREA_VERT_STACK_SPLIT2Y", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_BAR_VERT_CLUST", "Столбцы одного цвета образуют серии. Пучок столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_BAR_VERT_CLUST2Y","Столбцы одного цвета образуют серии. Пучок столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_BAR_VERT_CLUST_SPLIT2Y", "Столбцы одного цвета образуют серии. Пучок столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_BAR_VERT_PERCENT", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_BAR_VERT_STACK", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_BAR_VERT_STACK2Y", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_BAR_VERT_STACK_SPLIT2Y", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу."},
            { "TIP_LINE_VERT_ABS", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_LINE_VERT_ABS_2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_VERT_ABS_SPLIT2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_VERT_PERCENT", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_VERT_STACK", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_LINE_VERT_STACK_2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_VERT_STACK_SPLIT2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_AREA_HORIZ_ABS", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_AREA_HORIZ_ABS_SPLIT2Y" , "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_AREA_HORIZ_PERCENT" , "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_AREA_HORIZ_STACK", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_AREA_HORIZ_STACK_SPLIT2Y", "Каждая область представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек."},
            { "TIP_BAR_HORIZ_CLUST", "Столбцы одного цвета образуют серии. Пучок столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_BAR_HORIZ_CLUST2Y", "Столбцы одного цвета образуют серии. Пучок столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Столбцы одного цвета образуют серии. Пучок столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_BAR_HORIZ_PERCENT", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_BAR_HORIZ_STACK", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_BAR_HORIZ_STACK2Y", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_BAR_HORIZ_STACK_SPLIT2Y", "Столбцы одного цвета образуют серии. Штабель столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_LINE_HORIZ_ABS", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_HORIZ_ABS_2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_HORIZ_ABS_SPLIT2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_HORIZ_PERCENT", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_HORIZ_STACK", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_HORIZ_STACK_2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_LINE_HORIZ_STACK_SPLIT2Y", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_PIE", "Каждый сектор представляет собой серию. Круг образует одну группу." },
            { "TIP_PIE_MULTI", "Секторы одного цвета образуют серии. Каждый круг представляет собой группу." },
            { "TIP_PIE_BAR", "Каждый сектор представляет собой серию, а штабель столбцов показывает сведения об отдельной серии. Каждый столбец в штабеле является группой. " },
            { "TIP_RING", "Каждый сектор представляет собой серию. Кольцо образует одну группу." },
            { "TIP_RING_MULTI", "Секторы одного цвета образуют серии. Каждое кольцо представляет собой группу." },
            { "TIP_RING_BAR", "Каждый сектор представляет собой, а штабель столбцов показывает сведения об отдельной серии. Каждый столбец в штабеле является группой." },
            { "TIP_POLAR", "Точки одного цвета образуют серии." },
            { "TIP_RADAR_LINE", "Каждая линия представляет собой серию. Группа - это единственный для каждой серии набор совпадающих по радиусу точек." },
            { "TIP_SCATTER", "Точки одного цвета образуют серии." },
            { "TIP_SCATTER_2Y", "Точки одного цвета образуют серии. "},
            { "TIP_BUBBLE", "Полусферы одного цвета образуют серии. "},
            { "TIP_BUBBLE_2Y", "Полусферы одного цвета образуют серии. " },
            { "TIP_STOCK_HILO_CLOSE", "Для правильного отображения требуется, чтобы склады были организованы в серии, а время и выборки были организованы в группы." },
            { "TIP_STOCK_HILO_CLOSE_VOLUME", "Для правильного отображения требуется, чтобы склады были организованы в серии, а время и выборки были организованы в группы." },
            { "TIP_STOCK_OHLC_CANDLE", "Для правильного отображения требуется, чтобы склады были организованы в серии, а время и выборки были организованы в группы." },
            { "TIP_STOCK_OHLC_CANDLE_VOLUME", "Для правильного отображения требуется, чтобы склады были организованы в серии, а время и выборки были организованы в группы." },
            { "TIP_THREED_BAR", "Столбцы одного цвета образуют серии. Ряд столбцов, единственный для каждого цвета, образует группу." },
            { "TIP_THREED_CUBE", "Кубы одного цвета образуют серии. Ряд кубов, единственный для каждого цвета, образует группу." },
            { "TIP_THREED_AREA_SERIES", "Каждая область образует серию. Выровненные значения каждого цвета формируют группу." },
            { "TIP_THREED_RIBBON_SERIES", "Каждая лента образует серию. Выровненные значения каждого цвета формируют группу." },
            { "TIP_THREED_SURFACE", "Значения, выровненные по подписям вдоль левой грани, формируют серии. Значения, выровненные по подписям вдоль правой грани, формируют группы." },
            { "TIP_POINT_LINE_VERT_ABS", "Точки одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_POINT_LINE_VERT_ABS_2Y" , "Точки одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y" , "Точки одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_POINT_LINE_HORIZ_ABS", "Точки одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_POINT_LINE_HORIZ_ABS_2Y" , "Точки одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y" , "Точки одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_COMBO", "Столбцы, линии или области одного цвета образуют серии. Группа - это единственный для каждой серии набор совпадающих по вертикали точек." },
            { "TIP_PARETO", "Все столбцы образуют одну серию. Каждый столбец представляет собой отдельную группу." },

            { "r_angle", "Угол" },
            { "r_distance", "Расстояние" },
            { "r_xaxis", "Ось X" },
            { "r_yaxis", "Ось Y" },
            { "r_size", "Размер" },
            { "r_labels", "Подписи" },
            { "r_open", "Открыть" },
            { "r_close", "Закрыть" },
            { "r_high", "Высок." },
            { "r_low", "Низк." },
            { "r_volume", "Величина" },

            { "sortOrder", "Сортировать {REGION} по {PROFIT} для {2001} Порядок {ASCENDING}" },
            { "sort", "Сортировка" },

            { "dateTime", "Дата/время" },
            { "hierarchy", "Иерархия" },
            { "ascending", "По возрастанию" },
            { "descending", "По убыванию" },
            { "AtoZ", "от A до Z" },
            { "ZtoA", "от Z до A" },
            { "timeAsc", "От ранних к поздним" },
            { "timeDesc", "От поздних к ранним" },

            { "favorites", "Избранное" },
            { "favoritesOrder", "Заменить {PRODUCTS} на {MY FAVORITES}" },
            { "noFavorites", "Нет избранных для {0}" },

            { "export", "Экспорт" },
            { "exportOptions", "Параметры экспорта" },
            { "exportIntro", "Выберите ниже параметры и нажмите 'Применить', чтобы экспортировать представление." },
            { "whatFormat", "В какой формат требуется экспортировать?" },
            { "whatToExport", "Что требуется экспортировать?" },
            { "csvFormat", "CSV (разделители - запятые) (*.csv)" },
            { "tabFormat", "Текст (разделители - символы табуляции) (*.txt)" },
            { "currentPage", "Текущ. {0}" },
            { "comma", ", " },
            { "and" , " и " },
            { "allPages", "Все сочетания из {0}" },
            { "selectedPages", "Все сочетания выбранных компонентов для {0}" },

            { "print", "Печать" },
            { "printOptions", "Параметры печати" },
            { "printIntro", "Выберите ниже параметры и нажмите 'Применить' для просмотра подготовленного к печати варианта этого представления. Для печати страницы используйте функцию 'Печать' браузера." },
            { "whatToPrint", "Что требуется вывести на печать?" },
            { "whichPaperSize", "На бумаге какого формата будет выполняться печать?" },
            { "paperSize", "Формат бумаги" },
            { "paperSize0", "Letter ({0}мм x {1}мм)" },
            { "paperSize1", "Legal ({0}мм x {1}мм)" },
            { "paperSize2", "A4 ({0}мм x {1}мм)" },
            { "orientation", "Ориентация" },
            { "portrait", "Книжная" },
            { "landscape", "Альбомная" },
            { "orientationTip", "Эти параметры будут использоваться для форматирования страницы, пригодной для печати. Для оптимизации результата убедитесь в том, что параметры соответствуют настройке принтера." },
            { "rowsColsPerPage", "Сколько строк и столбцов следует печатать на каждой странице?" },
            { "rows", "Строк" },
            { "columns", "Столбцов" },

            { "ROTATE_INVALID_LAYER_PARAM", "Разворот вызвал недопустимый параметр результирующего уровня.  Возврат по умолчанию к уровню 0" },
            { "TITLE_TEXT_NULL", "Сбой назначения текста заголовка. Текст не может быть неопределенным." },
            { "noData", "Данные не доступны" },
            { "DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Кросс-таблица с {0} на грани столбцов и {1} на грани строк" },
            { "DEFAULT_TABLE_SUMMARY_FORMAT", "Таблица со следующими столбцами: {0}" },
            { "noDataOnEdge", "нет данных" },

            // drillAction labels
            { "DrillToDetail", "Перейти к сведениям" },
            { "DrillExpand", "Развернуть иерархию" },
            { "DrillCollapse", "Свернуть иерархию" },

            // navigate
            // directions
            { "Up", "Вверх" },
            { "Down", "Вниз" },
            { "Right", "Вправо" },
            { "Left", "Влево" },

            // actions
            { "Navigate Up", "Перейти вверх" },
            { "Navigate Up Disabled", "Переход вверх отключен" },
            { "Navigate Down", "Перейти вниз" },
            { "Navigate Down Disabled", "Переход вниз отключен" },
            { "Navigate Right", "Перейти вправо" },
            { "Navigate Right Disabled", "Переход вправо отключен" },
            { "Navigate Left", "Перейти влево" },
            { "Navigate Left Disabled", "Переход влево отключен" },

            { "NAVBAR_ROWCOL_STATUS_FORMAT", "Строки {0}-{1} из {2}, столбцы {3}-{4} из {5}" },
            { "NAVBAR_ROW_STATUS_FORMAT", "Строки {0}-{1} из {2}" },
            { "NAVBAR_COL_STATUS_FORMAT", "Столбцы {0}-{1} из {2}" },
            { "NAVBAR_ROWS_FORMAT", "{0} строк" },
            { "NAVBAR_1ROW", "1 строка" },
            { "NAVBAR_COLUMNS_FORMAT", "{0} столбцов" },
            { "NAVBAR_1COL", "1 столбец" },

            { "NAVBAR_LEVEL_LAST", "{0} является последн. {1}" },
            { "NAVBAR_LEVEL_FIRST", "{0} является перв. {1}" },
            { "NAVBAR_LEVEL_LAST_GENERIC", "Выполнено отображение последн. {0}" },
            { "NAVBAR_LEVEL_FIRST_GENERIC", "Выполнено отображение перв. {0}" },

            { "NAVBAR_ROW_FIRST", "Отображается первая строка" },
            { "NAVBAR_ROW_LAST", "Отображается последняя строка" },
            { "NAVBAR_COLUMN_FIRST", "Отображается первый столбец" },
            { "NAVBAR_COLUMN_LAST", "Отображается последний столбец" },

            { "NAVBAR_LEVEL_ONLY", "{0} является единственн. {1}" },

            { "more", "Подробнее..." },
            { "separator", "--------------------" },

            //findMember popup
            { "findMemberTitle", "Поиск и выбор списка значений" },
            { "select", "Вы&брать" },
            { "cancel", "Отмен&а" },
            { "member", "Компонент" },
            { "findFormat", "Найти и выделить: {0}" },
            { "findIntroText", "Для поиска элемента введите слово в текстовое поле и нажмите кнопку ''Перейти''. Для просмотра списка всех элементов очистите окно поиска и нажмите кнопку ''Перейти''."},
            { "results", "Результаты" },
            { "noItems", "Нет выбранных элементов." },
            { "findMemberTableDesc", "В этой таблице отображается список компонентов измерения, удовлетворяющих заданным критериям поиска" },

            { "19000", "Представление не может выполнить запрошенную операцию разбивки на страницы." },
            { "19001", "Представление не может выполнить запрошенную операцию перехода по иерархии." },
            { "19002", "Представление не может выполнить сохранение в каталог BI Beans." },
            { "19003", "Представление не может экспортировать данные. Недопустимые параметры в событии экспорта." },
            { "19004", "Представление не может экспортировать данные." },
            { "19005", "GridView не может визуализировать HTML." },
            { "19006", "Управляющий элемент разбивки на страницы представления не может визуализировать HTML." },
            { "19007", "Представление не может выполнить сохранение в каталог BI Beans. BIContext был неопределенным." },
            { "19008", "Невозможно перемещение по строкам или столбцам кросс-таблицы." },
            { "19009", "Представление не может вращать уровни." },
            { "19010", "Представление не может экспортировать данные. Поток ответа сервлета не содержит данных." },

            { "19051", "Невозможно визуализировать CrosstabBean. Для CrosstabBean не назначен ThinCrosstab" },
            { "19052", "Невозможно визуализировать GraphBean. Для GraphBean не назначен ThinGraph" },
            { "19053", "Невозможно визуализировать TableBean. Для TableBean не назначен ThinTable " },
            { "19054", "Невозможно визуализировать ExplorerTreeBean. Для ExplorerTreeBean не назначен ExplorerTree" },
            { "19055", "Невозможно визуализировать ExplorerDetailBean. Для ExplorerDetailBean не назначен ThinCrosstab" },
            { "19056", "Невозможно визуализировать ExplorerSearchBean. Для ExplorerSearchBean не назначен ExplorerSearch" },
            { "19057", "Невозможно визуализировать ViewToolbarBean. Для ViewToolbarBean не назначен ViewToolbar" },
            { "19058", "Невозможно визуализировать RotateToolBean. Для RotateToolBean не назначен RotateTool" },
            { "19059", "Невозможно визуализировать ViewTypeToolBean. Для ViewTypeToolBean не назначен ViewTypeTool" },
            { "19060", "Невозможно визуализировать SortToolBean. Для SortToolBean не назначен SortTool" },
            { "19061", "Невозможно визуализировать FavoriteToolBean. Для FavoriteToolBean не назначен FavoriteTool" },
            { "19062", "Невозможно визуализировать FindMemberBean. Для FindMemberBean не назначен FindMember" },
            { "19063", "Невозможно визуализировать PrinterFriendlyViewBean. Для PrinterFriendlyViewBean не назначен PrinterFriendlyView" },
            { "19064", "Невозможно визуализировать PrintOptionsBean. Для PrintOptionsBean не назначен PrintOptions" },
            { "19065", "Невозможно визуализировать ExportOptionsBean. Для ExportOptionsBean не назначен ExportOptions" },
            { "19066", "Невозможно визуализировать SaveConfirmationBean. Для SaveConfirmationBean не назначен SaveConfirmation" },
            { "19067", "Невозможно визуализировать SaveAsBean. Для SaveAsBean не назначен SaveAs" },

            { "19300", "Сбой выбора объекта {0}." },
            { "19301", "Сбой при выборе маршрута {0}." },
            { "19302", "Невозможно изменить тип объекта на {0}."},
            { "19303", "Невозможно обновить содержимое папок."},
            { "19304", "Невозможно развернуть папку {0}."},
            { "19305", "Невозможно выполнить поиск."},
            { "19350", "Сбой визуализации ExplorerTree."},
            { "19351", "Сбой визуализации ExplorerDetail."},
            { "19352", "Сбой визуализации ExplorerSearch."},

            { "19400", "Невозможно извлечь избранный {0}."},
            { "19401", "Невозможно применить избранный {0}."},
            { "19402", "Невозможно выполнить сортировку."},
            { "19425", "Сбой визуализации FavoriteTool."},
            { "19426", "Сбой визуализации SortTool."},

            { "19450", "Сбой инициализации Java-компонента FindMember."},
            { "19451", "Сбой поиска компонентов измерения."},
            { "19452", "Сбой инициализации Java-компонента PrinterFriendlyView."},
            { "19475", "Сбой визуализации FindMember."},
            { "19476", "Сбой визуализации PrintOptions."},
            { "19477", "Сбой визуализации PrinterFriendlyView."},
            { "19250", "Сбой сохранения диаграммы на диске."},
            // for thin rotate tool
            { "19275", "Сбой визуализации RotateTool."}
    };

    /**
     * Returns the static array itself, not a copy, so every instance shares one table. The base
     * class calls this method when it builds its lookup and then reads from its own map, so later
     * edits to the array rows are not seen by a bundle that has already loaded.
     */
    protected Object[][] getContents() {
        return resources;
    }
}
