/*
 * Supplies the Spanish text used by the thin beans: labels, tooltips, accessibility descriptions,
 * status patterns, and the messages behind numbered error and exception codes. The public code
 * constants double as lookup keys. A caller passes one of them to a lookup such as getString and
 * gets back the Spanish message stored under that code in the resources table. The table pairs
 * each key with its text, and getContents hands that table to ListResourceBundle, which does all
 * of the lookup. Nothing is computed at run time: every value is a fixed string, and some carry
 * numbered placeholders such as {0} for the caller to fill.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only member this class must supply, and
 * the base class answers every key lookup from the array it returns. When the bundle is obtained
 * through ResourceBundle.getBundle, the _es suffix ties it to Spanish locales, and keys missing
 * here are looked up in the parent bundle that getBundle chains in.
 */
public class ThinBeansBundle_es extends ListResourceBundle {

  // Exception codes for navigator events
  public final static String EXC_PAGECHANGE_EVENT_FAILED        = "19000";
  /**
   * Each code is a public static final String set from a literal, so it is a compile-time constant
   * copied into every class that uses it. Changing a code's value therefore means recompiling
   * those callers too. The matching row in resources needs no edit, because it names the constant
   * rather than repeating the digits.
   */
  public final static String EXC_DRILL_EVENT_FAILED             = "19001";
  /**
   * Its message says the view could not save to the catalog in general.
   * EXC_SAVE_EVENT_BICONTEXT_NULL is the narrower code whose message names a null BIContext as the
   * cause, so pick that one when the context is known to be missing.
   */
  public final static String EXC_SAVE_EVENT_FAILED              = "19002";
  /**
   * Export has three codes. This one's message blames invalid parameters in the export event,
   * EXC_EXPORT_EVENT_FAILED is the plain export failure, and EXC_RESPONSE_STREAM_NULL adds that
   * the servlet response stream was null.
   */
  public final static String EXC_EXPORT_BUILDPOS_EVENT_FAILED   = "19003";
  public final static String EXC_EXPORT_EVENT_FAILED            = "19004";
  /**
   * Its message names GridView as failing to render HTML. EXC_RENDER_PAGINGCONTROL_FAILED is the
   * matching code for the view's page controls.
   */
  public final static String EXC_RENDER_GRIDVIEW_FAILED         = "19005";
  public final static String EXC_RENDER_PAGINGCONTROL_FAILED    = "19006";
  /**
   * Its message combines the catalog save failure with the statement that BIContext was null. No
   * placeholder is present, so the caller cannot add detail to this text.
   */
  public final static String EXC_SAVE_EVENT_BICONTEXT_NULL      = "19007";
  /**
   * The message speaks of the crosstab failing to move across rows or columns. The paging, drill
   * and rotate messages speak of the view instead.
   */
  public final static String EXC_NAVIGATE_EVENT_FAILED          = "19008";
  /**
   * Its message reports that the view could not rotate levels during an event. A failure while
   * drawing the rotate tool has its own code, EXC_RENDER_ROTATE_FAILED.
   */
  public final static String EXC_ROTATE_EVENT_FAILED            = "19009";
  /**
   * Last of the navigator event codes. Its message repeats the export failure wording and names a
   * null servlet response stream as the reason.
   */
  public final static String EXC_RESPONSE_STREAM_NULL           = "19010";      

  // Error codes for thin beans that cannot be rendered
  public final static String ERR_THINCROSSTAB_NULL      = "19051";
  /**
   * None of the ERR_ messages in this run takes a placeholder. The bean and the component it lacks
   * are written into the text itself, so a lookup needs no arguments. For example, this key
   * returns the sentence about GraphBean lacking ThinGraph.
   */
  public final static String ERR_THINGRAPH_NULL         = "19052";
  public final static String ERR_THINTABLE_NULL         = "19053";
  /**
   * The three explorer codes, tree, detail and search, sit next to each other. Each message states
   * which explorer bean could not be rendered.
   */
  public final static String ERR_EXPLORERTREE_NULL      = "19054";
  public final static String ERR_EXPLORERDETAIL_NULL    = "19055";
  public final static String ERR_EXPLORERSEARCH_NULL    = "19056";
  /**
   * The codes from ERR_VIEWTOOLBAR_NULL through ERR_FAVORITETOOL_NULL cover the view toolbar and
   * its rotate, view type, sort and favorite tools. They are used only as lookup keys, so each
   * value must stay distinct from every other key in resources, or two messages would compete for
   * one key.
   */
  public final static String ERR_VIEWTOOLBAR_NULL       = "19057";
  public final static String ERR_ROTATETOOL_NULL        = "19058";
  public final static String ERR_VIEWTYPETOOL_NULL      = "19059";
  public final static String ERR_SORTTOOL_NULL          = "19060";
  public final static String ERR_FAVORITETOOL_NULL      = "19061";
  /**
   * Keys the message for a FindMemberBean that cannot render because FindMember is not set. Event
   * and render failures of the same feature have separate codes, EXC_INIT_FIND_MEMBER_EVENT_FAILED
   * and EXC_RENDER_FIND_MEMBER_FAILED.
   */
  public final static String ERR_FINDMEMBER_NULL        = "19062";
  /**
   * The printer friendly view, print options and export options codes follow one another. Their
   * messages each name the bean and the part not set on it.
   */
  public final static String ERR_PRINTERFRIENDLYVIEW_NULL = "19063";
  public final static String ERR_PRINTOPTIONS_NULL      = "19064";
  public final static String ERR_EXPORTOPTIONS_NULL     = "19065";
  /**
   * Save confirmation and save as are the last of the ERR_ codes. Their messages mirror the
   * Guardar and Guardar como labels in the confirmation dialog section of the table.
   */
  public final static String ERR_SAVECONFIRMATION_NULL  = "19066";
  public final static String ERR_SAVEAS_NULL            = "19067";

  // Exception code for graph saving
  public final static String EXC_GRAPH_DISK_SAVE_FAILED = "19250"; 

  // Exception code for rotate tool rendering
  public final static String EXC_RENDER_ROTATE_FAILED   = "19275";

  // Exception codes for explorer events
  public final static String EXC_SELECT_OBJECT_EVENT_FAILED= "19300";
  /**
   * Its message takes the path as {0}. If a caller fills it with /Ventas, the text becomes "Fallo
   * al seleccionar la ruta de acceso /Ventas." A lookup that skips substitution returns the braces
   * as they stand.
   */
  public final static String EXC_SELECT_PATH_FAILED     = "19301";
  /**
   * Here {0} is the object type the detail view was switching to. The filterTypeDesc label
   * describes the same control.
   */
  public final static String EXC_FILTER_EVENT_FAILED    = "19302";
  /**
   * Although keyed as a delete event code, its message only says the folder contents could not be
   * refreshed. It has no placeholder, so the deleted item cannot be named through this text.
   */
  public final static String EXC_DELETE_EVENT_FAILED    = "19303";
  /**
   * Here {0} is the folder whose expansion in the tree failed. The message follows the same
   * single-argument pattern as the select and filter codes.
   */
  public final static String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
  /**
   * Its message reports a failed search without a placeholder, so search terms do not appear in
   * it. The resultFormat label is the one that shows the field and the text.
   */
  public final static String EXC_SEARCH_EVENT_FAILED    = "19305";

  // Exception codes for explorer rendering
  public final static String EXC_RENDER_EXPLORER_TREE_FAILED      = "19350";
  /**
   * The render failure codes for the explorer's tree, detail and search beans, paired with the
   * event codes above. Their messages name only the component, with no argument.
   */
  public final static String EXC_RENDER_EXPLORER_DETAIL_FAILED    = "19351";
  /**
   * Its message names ExplorerSearch. Event failures of the search itself use
   * EXC_SEARCH_EVENT_FAILED instead.
   */
  public final static String EXC_RENDER_EXPLORER_SEARCH_FAILED    = "19352";

  // Exception codes for favorite and sort operations
  public final static String EXC_LOOKUP_FAVORITE_FAILED = "19400";
  /**
   * Both favorite codes take the favorite's name as {0}. This one is for applying a favorite, and
   * EXC_LOOKUP_FAVORITE_FAILED is for retrieving one.
   */
  public final static String EXC_APPLY_FAVORITE_FAILED  = "19401";
  /**
   * Its message says sorting failed and takes no argument, so the sort criteria are not reported.
   */
  public final static String EXC_SORT_FAILED            = "19402";

  // Exception codes for view tool rendering
  public final static String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
  /**
   * Render failure of the sort tool. EXC_RENDER_FAVORITE_TOOL_FAILED is its counterpart for the
   * favorite tool.
   */
  public final static String EXC_RENDER_SORT_TOOL_FAILED     = "19426";

  // Exception codes for find member and printer friendly view events
  public final static String EXC_INIT_FIND_MEMBER_EVENT_FAILED   = "19450";
  /**
   * Its message reports a failed search for dimension members. Initializing the find member bean
   * has its own code, EXC_INIT_FIND_MEMBER_EVENT_FAILED.
   */
  public final static String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
  /**
   * The declaration wraps onto the next line only for width. The value is still one literal, so it
   * stays a compile-time constant like the others.
   */
  public final static String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED
                                                                 = "19452";

  // Exception codes for find member and print rendering
  public final static String EXC_RENDER_FIND_MEMBER_FAILED  = "19475";
  /**
   * Render failure code for the print options bean. The printer friendly view below has its own
   * render code and a separate initialization code.
   */
  public final static String EXC_RENDER_PRINT_OPTIONS_FAILED= "19476";
  /**
   * Wrapped like the initialization code above, and still a single literal value.
   */
  public final static String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED 
                                                            = "19477";

  /**
   * Each row pairs a String key with a String value, which is the shape ListResourceBundle
   * requires. Word keys such as "go" sit beside keys containing spaces such as "Navigate Up", the
   * literal keys ":" and "null", and numeric code keys supplied through the constants. The "null"
   * key is an ordinary four-letter string and maps to "<nulo>"; it is not the Java null. Text
   * passed to a placeholder fills it in order; for example, NAVBAR_ROWCOL_STATUS_FORMAT with 1,
   * 25, 100, 1, 10 and 40 reads "Filas 1-25 de 100, Columnas 1-10 de 40". The r_ keys ending in _d
   * add a second value in parentheses. Entries such as toolLayout, sortOrder and favoritesOrder
   * hold brace words rather than numbered placeholders.
   */
  static final Object[][] resources =
  {

  /* General */
  {"go", "&Ir"},
  {"pageDesc", "Ir a cambiar p\u00E1gina: Clave de acceso = {0}"},
  {"searchDesc", "Ir a iniciar b\u00FAsqueda: Clave de acceso = {0}"},
  {"filterTypeDesc", "Ir a cambiar tipo de objeto mostrado: Clave de acceso = {0}"},
  {"viewTypeDesc", "Ir a cambiar tipo de vista: Clave de acceso = {0}"},
  {"rotateDesc", "Ir a cambiar dise\u00F1o: Clave de acceso = {0}"},
  {"layoutMeasureDesc", "Ir a cambiar dise\u00F1o de medida: Clave de acceso = {0}"},
  {"favoriteDesc", "Ir a aplicar favorito: Clave de Acceso = {0}"},
  {"sortDesc", "Ir a aplicar orden: Clave de acceso = {0}"},
  {"findMemberSearchDesc", "Ir a buscar miembros: Clave de acceso = {0}"},
  {"findMemberCancelDesc", "Cancelar b\u00FAsqueda de miembros: Clave de acceso = {0}"},
  {"findMemberSelectDesc", "Seleccionar miembro: Clave de acceso = {0}"},
  /** Default labels */
  {"view", "Ver"},

  /** Explorer Home */
  {"rootName", "Cat\u00E1logo de BI Beans"},
  {"allTypes", "Todas las Vistas"},
  {"typeFolder", "S\u00F3lo Carpetas"},
  {"typeCrosstab", "Matrices"},
  {"typeTable", "Tablas"},
  {"typeGraph", "Gr\u00E1ficos"},
  {"clickOnFolder", "Haga clic en la carpeta para ver el contenido."},
  {"chooseFolder", "Seleccione la carpeta en la que desea guardar la vista."},

  /** Explorer Detail */
  {"name", "Nombre"},
  {"type", "Tipo"},
  {"modified", "Fecha de Modificaci\u00F3n"},
  {"modifiedBy", "\u00DAltima Modificaci\u00F3n por"},
  {"description", "Descripci\u00F3n"},
  {"noItems", "No se ha encontrado ning\u00FAn elemento"},
 {"selectionPrompt", "Seleccionar Objeto y..."},
  {"open", "Abrir"},
  {"delete", "Suprimir"},
  {"expDetailTableDesc", "Esta tabla muestra el contenido de la carpeta actual"},


  /** Explorer Search */
  {"searchResults", "Resultados de la B\u00FAsqueda"},
  {"search", "Buscar"},
  {"searchBy", "Buscar por"},
  {"resultFormat", "Resultados: {0} contiene \"{1}\""},
  {"location", "Ubicaci\u00F3n"},
  {"keywords", "Palabras Clave"},
  {"createdBy", "Creado por"},
  {"creationDate", "Fecha de Creaci\u00F3n"},
  {"expSearchTableDesc", "Esta tabla muestra la lista de elementos que cumplen con los criterios de b\u00FAsqueda"},

  /** Confirmation Dialogs */
  {"saveAs", "Guardar como"},
  {"save", "Guardar"},
  {"in", "En"},
  {"rootDisplayName", "<Carpeta Ra\u00EDz>"},
  {"folderInfo", "Haga clic en la carpeta en la que desea guardar la vista"},
  {"confirmation", "Confirmaci\u00F3n"},
  {"saveConfirmFormat", "\u00BFSeguro que desea guardar los cambios realizados en {0}? "},
  {"saveOverwriteFormat", "{0} ya existe. \u00BFDesea sustituirlo? "},

// Common descriptions

  {":", ":"},
  {"null", "<nulo>"},

  // Page items
  {"PageItems", "Elementos de P\u00E1gina"},

  // Tools
  {"tools", "Herramientas"},
  {"none", "Ninguno"},
  {"hideTools", "Ocultar Herramientas"},
  {"showTools", "Mostrar Herramientas"},

  // View Type
  {"viewType", "Vista"},
  {"crosstab", "Matriz"},
  {"table", "Tabla"},
  {"graph", "Gr\u00E1fico"},

  /** Rotation support */
  {"rotate", "Dise\u00F1o"},
  {"move", "Mover"},
  {"swap", "Intercambiar"},
  {"r_above", "Por Encima de {0}"},
  {"r_below", "Por Debajo de {0}"},
  {"r_right", "A la Derecha de {0}"},
  {"r_left", "A la Izquierda de {0}"},
  {"r_with", "Con {0}"},
  {"r_above_d", "Por Encima de {0} ({1},...)"},
  {"r_below_d", "Por Debajo de {0} ({1},...)"},
  {"r_right_d", "A la Derecha de {0} ({1},...)"},
  {"r_left_d", "A la Izquierda de {0} ({1},...)"},
  {"r_with_d", "Con {0} ({1},...)"},
  {"r_dim", "{0}"},
  {"r_dim_d", "{0} ({1},...)"},

  {"colEdge", "Columnas"},
  {"rowEdge", "Filas"},
  {"pageEdge", "Elementos de P\u00E1gina"},
  {"seriesEdge", "Series"},
  {"groupsEdge", "Grupos"},

  {"with_colEdge", "Con Columnas"},
  {"to_colEdge", "A las Columnas"},
  {"with_rowEdge", "Con Filas"},
  {"to_rowEdge", "A las Filas"},
  {"with_pageEdge", "Con Elementos de P\u00E1gina"},
  {"to_pageEdge", "A los Elementos de P\u00E1gina"},
  {"with_seriesEdge", "Con Series"},
  {"to_seriesEdge", "A Series"},
  {"with_groupsEdge", "Con Grupos"},
  {"to_groupsEdge", "A Grupos"},

  {"toolLayout", "{MOVE}{PRODUCT}{TO ROWS}"},

  /** Tips for the graph types' series and group layout */
  {"TIP_AREA_VERT_ABS", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_VERT_ABS_SPLIT2Y", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_VERT_PERCENT", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_VERT_STACK", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_VERT_STACK_SPLIT2Y", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_BAR_VERT_CLUST", "Las barras del mismo color forman una serie. Un agrupamiento de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_VERT_CLUST2Y", "Las barras del mismo color forman una serie. Un agrupamiento de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_VERT_CLUST_SPLIT2Y", "Las barras del mismo color forman una serie. Un agrupamiento de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_VERT_PERCENT", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_VERT_STACK", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_VERT_STACK2Y", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_VERT_STACK_SPLIT2Y", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_LINE_VERT_ABS", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_VERT_ABS_2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_VERT_ABS_SPLIT2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_VERT_PERCENT", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_VERT_STACK", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_VERT_STACK_2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_VERT_STACK_SPLIT2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_HORIZ_ABS", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_HORIZ_ABS_SPLIT2Y", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_HORIZ_PERCENT", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_HORIZ_STACK", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_AREA_HORIZ_STACK_SPLIT2Y", "Cada \u00E1rea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_BAR_HORIZ_CLUST", "Las barras del mismo color forman una serie. Un agrupamiento de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_HORIZ_CLUST2Y", "Las barras del mismo color forman una serie. Un agrupamiento de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Las barras del mismo color forman una serie. Un agrupamiento de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_HORIZ_PERCENT", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_HORIZ_STACK", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_HORIZ_STACK2Y", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_BAR_HORIZ_STACK_SPLIT2Y", "Las barras del mismo color forman una serie. Una pila de barras, una de cada color, forma un grupo."},
  {"TIP_LINE_HORIZ_ABS", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_HORIZ_ABS_2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_HORIZ_ABS_SPLIT2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_HORIZ_PERCENT", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_HORIZ_STACK", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_HORIZ_STACK_2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_LINE_HORIZ_STACK_SPLIT2Y", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_PIE", "Cada porci\u00F3n es una serie. La tarta es un grupo."},
  {"TIP_PIE_MULTI", "Las porciones del mismo color forman una serie. Cada porci\u00F3n es un grupo."},
  {"TIP_PIE_BAR", "Cada porci\u00F3n es una serie y la pila de barras muestra los detalles de una de las series. Cada barra de la pila es un grupo."},
  {"TIP_RING", "Cada porci\u00F3n es una serie. El anillo es un grupo."},
  {"TIP_RING_MULTI", "Las porciones del mismo color forman una serie. Cada anillo es un grupo."},
  {"TIP_RING_BAR", "Cada porci\u00F3n es una serie y la pila de barras muestra los detalles de una serie. Cada barra de la pila es un grupo."},
  {"TIP_POLAR", "Los puntos del mismo color forman una serie."},
  {"TIP_RADAR_LINE", "Cada l\u00EDnea es una serie. Un grupo es un juego de puntos alineados en un radio, uno por cada serie."},
  {"TIP_SCATTER", "Los puntos del mismo color forman una serie."},
  {"TIP_SCATTER_2Y", "Los puntos del mismo color forman una serie."},
  {"TIP_BUBBLE", "Las burbujas del mismo color forman una serie."},
  {"TIP_BUBBLE_2Y", "Las burbujas del mismo color forman una serie."},
  {"TIP_STOCK_HILO_CLOSE", "Para una visualizaci\u00F3n correcta, los mercados de valores deben estar en series y los tiempos y medidas en grupos."},
  {"TIP_STOCK_HILO_CLOSE_VOLUME", "Para una visualizaci\u00F3n correcta, las mercados de valores deben estar en series y los tiempos y medidas en grupos."},
  {"TIP_STOCK_OHLC_CANDLE", "Para una visualizaci\u00F3n correcta, los mercados de valores deben estar en series y los tiempos y medidas en grupos."},
  {"TIP_STOCK_OHLC_CANDLE_VOLUME", "Para una visualizaci\u00F3n correcta, los mercados de valores deben estar en series y los tiempos y medidas en grupos."},
  {"TIP_THREED_BAR", "Las barras del mismo color forman una serie. Una fila de barras, una de cada color, forma un grupo."},
  {"TIP_THREED_CUBE", "Los cubos del mismo color forman una serie. Una fila de cubos, uno de cada color, forma un grupo."},
  {"TIP_THREED_AREA_SERIES", "Cada \u00E1rea forma una serie. Los valores alineados de cada color forman un grupo."},
  {"TIP_THREED_RIBBON_SERIES", "Cada cinta forma una serie. Los valores alineados de cada color forman un grupo."},
  {"TIP_THREED_SURFACE", "Los valores alineados con etiquetas en la posici\u00F3n izquierda forman una serie. Los valores alineados con etiquetas en la posici\u00F3n derecha forman grupos."},
  {"TIP_POINT_LINE_VERT_ABS", "Los puntos del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_POINT_LINE_VERT_ABS_2Y", "Los puntos del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Los puntos del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_POINT_LINE_HORIZ_ABS", "Los puntos del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_POINT_LINE_HORIZ_ABS_2Y", "Los puntos del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Los puntos del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_COMBO", "Las barras, l\u00EDneas y \u00E1reas del mismo color forman series. Un grupo es un juego de puntos alineados verticalmente, uno por cada serie."},
  {"TIP_PARETO", "Todas las barras forman una serie. Cada barra est\u00E1 en un grupo diferente."},

  // Rotation groups
  {"r_angle", "\u00C1ngulo"},
  {"r_distance", "Distancia"},
  {"r_xaxis", "Eje X"},
  {"r_yaxis", "Eje Y"},
  {"r_size", "Tama\u00F1o"},
  {"r_labels", "Etiquetas"},
  {"r_open", "Apertura"},
  {"r_close", "Cierre"},
  {"r_high", "Superior"},
  {"r_low", "Inferior"},
  {"r_volume", "Volumen"},

  // Sort
  {"sortOrder", "Ordenar {REGION} seg\u00FAn {PROFIT} para {2001} en orden {ASCENDING}"},
  {"sort", "Ordenar"},
  {"dateTime", "Fecha/Hora"},
  {"hierarchy", "Jerarqu\u00EDa"},
  {"ascending", "Ascendente"},
  {"descending", "Descendente"},
  {"AtoZ", "De la A a la Z"},
  {"ZtoA", "De la Z a la A"},
  {"timeAsc", "Del Menos al M\u00E1s Reciente"},
  {"timeDesc", "Del M\u00E1s al Menos Reciente"},

  // Favorites
  {"favorites", "Favoritos"},
  {"favoritesOrder", "Sustituir {PRODUCTS} por {MY FAVORITES}"},
  {"noFavorites", "No hay favoritos para {0}"},

  // Export/Print
  {"export", "Exportar"},
  {"exportOptions", "Opciones de Exportaci\u00F3n"},
  {"exportIntro", "Seleccione opciones a continuaci\u00F3n y haga clic en Aplicar para exportar la vista."},
  {"whatFormat", "\u00BFA qu\u00E9 formato desea exportar?"},
  {"whatToExport", "\u00BFQu\u00E9 desea exportar?"},
  {"csvFormat", "CSV (delimitado por comas) (*.csv)"},
  {"tabFormat", "Texto (delimitado por tabuladores) (*.txt)"},
  {"currentPage", "{0} actual"},
  {"comma", ", "},
  {"and", " y "},
  {"allPages", "Todas las combinaciones de {0}"},
  {"selectedPages", "Todas las combinaciones de miembros seleccionados para {0}"},
  {"print", "Imprimir"},
  {"printOptions", "Opciones de Impresi\u00F3n"},
  {"printIntro", "Seleccione opciones a continuaci\u00F3n y haga clic en Aplicar para ver una versi\u00F3n imprimible de esta vista. Utilice la funci\u00F3n Imprimir del explorador para imprimir la p\u00E1gina."},
  {"whatToPrint", "\u00BFQu\u00E9 desea imprimir?"},
  {"whichPaperSize", "\u00BFEn qu\u00E9 tama\u00F1o de papel desea imprimir?"},
  {"paperSize", "Tama\u00F1o del Papel"},
  {"paperSize0", "Carta ({0}mm x {1}mm)"},
  {"paperSize1", "Legal ({0}mm x {1}mm)"},
  {"paperSize2", "A4 ({0}mm x {1}mm)"},
  {"orientation", "Orientaci\u00F3n"},
  {"portrait", "Vertical"},
  {"landscape", "Horizontal"},
  {"orientationTip", "Estos valores se utilizar\u00E1n para formatear la p\u00E1gina imprimible. Aseg\u00FArese de que coinciden con los valores de la impresora para obtener mejores resultados."},
  {"rowsColsPerPage", "\u00BFCu\u00E1ntas filas y columnas desea imprimir en cada p\u00E1gina?"},
  {"rows", "Filas"},
  {"columns", "Columnas"},


  {"ROTATE_INVALID_LAYER_PARAM",
     "La operaci\u00F3n de rotaci\u00F3n ha obtenido un par\u00E1metro de nivel de destino no v\u00E1lido. Estableciendo por defecto el nivel 0"},

  /* DEFAULT LABELS */
  {"TITLE_TEXT_NULL",
     "Fallo al definir el texto del t\u00EDtulo. El texto no puede ser nulo."},
  {"noData", "No hay datos disponibles"},
  {"DEFAULT_CROSSTAB_SUMMARY_FORMAT",
            "Matriz con {0} en la posici\u00F3n horizontal y {1} en la posici\u00F3n vertical"},
  {"DEFAULT_TABLE_SUMMARY_FORMAT",
            "Tabla con las siguientes columnas: {0}"},
  {"noDataOnEdge", "sin datos"},

  // Drill and direction labels
        { "DrillToDetail",         "Cambiar de Nivel a Detalle" },
        { "DrillExpand",  "Cambiar de Nivel para Ampliar" },
        { "DrillCollapse", "Cambiar de Nivel para Reducir" },
        { "Up","Arriba" },
        { "Down","Abajo" },
        { "Right","Derecha" },
        { "Left","Izquierda" },

  //
  // Navigator Toolbar
  //
        { "Navigate Up","Navegar Arriba" },
        { "Navigate Up Disabled","Navegar Arriba Desactivado" },
        { "Navigate Down","Navegar Abajo" },
        { "Navigate Down Disabled","Navegar Abajo Desactivado" },
        { "Navigate Right","Navegar a la Derecha" },
        { "Navigate Right Disabled","Navegar a la Derecha Desactivado" },
        { "Navigate Left","Navegar a la Izquierda" },
        { "Navigate Left Disabled","Navegar a la Izquierda Desactivado" },

        // Navigator Toolbar - status
        { "NAVBAR_ROWCOL_STATUS_FORMAT","Filas {0}-{1} de {2}, Columnas {3}-{4} de {5}" },
        { "NAVBAR_ROW_STATUS_FORMAT","Filas {0}-{1} de {2}" },
        { "NAVBAR_COL_STATUS_FORMAT","Columnas {0}-{1} de {2}" },
        { "NAVBAR_ROWS_FORMAT","{0} Filas" },
        { "NAVBAR_1ROW","1 Fila" },
        { "NAVBAR_COLUMNS_FORMAT","{0} Columnas" },
        { "NAVBAR_1COL","1 Columna" },


        // Navigator Toolbar - accessibility
        { "NAVBAR_LEVEL_LAST","{0} es el \u00FAltimo {1}" },
        { "NAVBAR_LEVEL_FIRST","{0} es el primer {1}" },
        { "NAVBAR_LEVEL_LAST_GENERIC","Se ha mostrado el \u00FAltimo {0}" },
        { "NAVBAR_LEVEL_FIRST_GENERIC","Se ha mostrado el primer {0}" },
        { "NAVBAR_ROW_FIRST","Se muestra la primera fila" },
        { "NAVBAR_ROW_LAST","Se muestra la \u00FAltima fila" },
        { "NAVBAR_COLUMN_FIRST","Se muestra la primera columna" },
        { "NAVBAR_COLUMN_LAST","Se muestra la \u00FAltima columna" },
        { "NAVBAR_LEVEL_ONLY","{0} es el \u00FAnico {1}" },

        // More entry and separator
        { "more","M\u00E1s..." },
        { "separator","--------------------" },

        // Find and Select Dialog
        { "findMemberTitle","Buscar y Seleccionar Lista de Valores" },
        { "select","Sele&ccionar" },
        { "cancel","Cance&lar" },
        { "member","Miembro" },
        { "findFormat","Buscar y Seleccionar: {0}" },
        { "findIntroText","Para buscar el elemento, introduzca una palabra en el campo de texto y, a continuaci\u00F3n, haga clic en el bot\u00F3n \"Ir\". Para ver una lista de todos los elementos, limpie el campo de b\u00FAsqueda y haga clic en el bot\u00F3n \"Ir\"." },
        { "results","Resultados" },
        { "noItems","No se ha seleccionado ning\u00FAn elemento." },
        { "findMemberTableDesc","Esta tabla muestra una lista de los miembros de la dimensi\u00F3n que cumplen los criterios de b\u00FAsqueda" },


  // Navigator event exceptions
  {EXC_PAGECHANGE_EVENT_FAILED        , "La vista no ha podido realizar la operaci\u00F3n de paginaci\u00F3n solicitada."},
  {EXC_DRILL_EVENT_FAILED, "La vista no ha podido realizar la operaci\u00F3n de cambio de nivel solicitada."},
  {EXC_SAVE_EVENT_FAILED        , "La vista no ha podido guardar en el Cat\u00E1logo de BI Beans."},
  {EXC_EXPORT_BUILDPOS_EVENT_FAILED, "La vista no ha podido exportar datos; par\u00E1metros no v\u00E1lidos en el evento de exportaci\u00F3n."},
  {EXC_EXPORT_EVENT_FAILED, "La vista no ha podido exportar datos."},
  {EXC_RENDER_GRIDVIEW_FAILED, "GridView no ha podido presentar HTML."},
  {EXC_RENDER_PAGINGCONTROL_FAILED, "Los controladores de p\u00E1gina de la vista no han podido presentar HTML."},
  {EXC_SAVE_EVENT_BICONTEXT_NULL, "La vista no ha podido guardar en el Cat\u00E1logo de BI Beans; BIContext era nulo."},
  {EXC_NAVIGATE_EVENT_FAILED, "La matriz no ha podido navegar en las filas o columnas."},
  {EXC_ROTATE_EVENT_FAILED, "La vista no ha podido rotar niveles."},
  {EXC_RESPONSE_STREAM_NULL, "La vista no ha podido exportar datos; el flujo de respuesta del servlet era nulo."},
  // Beans renderer exceptions
  {ERR_THINCROSSTAB_NULL,"No se ha podido presentar CrosstabBean. ThinCrosstab no est\u00E1 definido en CrosstabBean"},
  {ERR_THINGRAPH_NULL,"No se ha podido presentar GraphBean. ThinGraph no est\u00E1 definido en GraphBean"},
  {ERR_THINTABLE_NULL,"No se ha podido presentar TableBean. ThinTable no est\u00E1 definido en TableBean"},
  {ERR_EXPLORERTREE_NULL,"No se ha podido presentar ExplorerTreeBean. ExplorerTree no est\u00E1 definido en ExplorerTreeBean"},
  {ERR_EXPLORERDETAIL_NULL,"No se ha podido presentar ExplorerDetailBean. ThinCrosstab no est\u00E1 definido en ExplorerDetailBean"},
  {ERR_EXPLORERSEARCH_NULL,"No se ha podido presentar ExplorerSearchBean. ExplorerSearch no est\u00E1 definido en ExplorerSearchBean"},
  {ERR_VIEWTOOLBAR_NULL,"No se ha podido presentar ViewToolbarBean. ViewToolbar no est\u00E1 definido en ViewToolbarBean"},
  {ERR_ROTATETOOL_NULL,"No se ha podido presentar RotateToolBean. RotateTool no est\u00E1 definido en RotateToolBean"},
  {ERR_VIEWTYPETOOL_NULL,"No se ha podido presentar ViewTypeToolBean. ViewTypeTool no est\u00E1 definido en ViewTypeToolBean"},
  {ERR_SORTTOOL_NULL,"No se ha podido presentar SortToolBean. SortTool no est\u00E1 definido en SortToolBean"},
  {ERR_FAVORITETOOL_NULL,"No se ha podido presentar FavoriteToolBean. FavoriteTool no est\u00E1 definido en FavoriteToolBean"},
  {ERR_FINDMEMBER_NULL,"No se ha podido presentar FindMemberBean. FindMember no est\u00E1 definido en FindMemberBean"},
  {ERR_PRINTERFRIENDLYVIEW_NULL,"No se ha podido presentar PrinterFriendlyViewBean. PrinterFriendlyView no est\u00E1 definido en PrinterFriendlyViewBean"},
  {ERR_PRINTOPTIONS_NULL,"No se ha podido presentar PrintOptionsBean. PrintOptions no est\u00E1 definido en PrintOptionsBean"},
  {ERR_EXPORTOPTIONS_NULL,"No se ha podido presentar ExportOptionsBean. ExportOptions no est\u00E1 definido en ExportOptionsBean"},
  {ERR_SAVECONFIRMATION_NULL,"No se ha podido presentar SaveConfirmationBean. SaveConfirmation no est\u00E1 definido en SaveConfirmationBean"},
  {ERR_SAVEAS_NULL,"No se ha podido presentar SaveAsBean. SaveAs no est\u00E1 definido en SaveAsBean"},
  // Graph exceptions
  { EXC_GRAPH_DISK_SAVE_FAILED, "Fallo al guardar el gr\u00E1fico en el disco."},
  // Thin rotate errors
  { EXC_RENDER_ROTATE_FAILED, "Fallo de presentaci\u00F3n de RotateTool."},
  // Explorer Tree Home errors
  {EXC_SELECT_OBJECT_EVENT_FAILED, "Fallo al seleccionar el objeto {0}."},
  // Explorer Tree/Detail navigation errors
  {EXC_SELECT_PATH_FAILED, "Fallo al seleccionar la ruta de acceso {0}."},
  // Explorer Detail filter errors
  {EXC_FILTER_EVENT_FAILED, "No se ha podido cambiar el tipo de objeto a {0}."},
  // Explorer Detail delete errors
  {EXC_DELETE_EVENT_FAILED, "No se ha podido refrescar el contenido de la carpeta."},
  // Explorer Tree expand folder errors
  {EXC_EXPAND_FOLDER_EVENT_FAILED, "No se ha podido ampliar la carpeta {0}."},
  // Explorer Search errors
  {EXC_SEARCH_EVENT_FAILED, "No se ha podido realizar la b\u00FAsqueda."},
  {EXC_RENDER_EXPLORER_TREE_FAILED, "Fallo de presentaci\u00F3n de ExplorerTree."},
  {EXC_RENDER_EXPLORER_DETAIL_FAILED, "Fallo de presentaci\u00F3n de ExplorerDetail."},
  {EXC_RENDER_EXPLORER_SEARCH_FAILED, "Fallo de presentaci\u00F3n de ExplorerSearch."},
  {EXC_LOOKUP_FAVORITE_FAILED, "No se ha podido recuperar el favorito {0}."},
  {EXC_APPLY_FAVORITE_FAILED, "No se ha podido aplicar el favorito {0}."},
  {EXC_SORT_FAILED, "No se ha podido ordenar."},
  {EXC_RENDER_FAVORITE_TOOL_FAILED, "Fallo de presentaci\u00F3n de FavoriteTool."},
  {EXC_RENDER_SORT_TOOL_FAILED, "Fallo de presentaci\u00F3n de SortTool."},
  {EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Fallo al inicializar el bean FindMember."},
  {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Fallo al buscar miembros de la dimensi\u00F3n."},
  {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Fallo al inicializar el bean PrinterFriendlyView."},
  {EXC_RENDER_FIND_MEMBER_FAILED, "Fallo de presentaci\u00F3n de FindMember."},
  {EXC_RENDER_PRINT_OPTIONS_FAILED, "Fallo de presentaci\u00F3n de PrintOptions."},
  {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Fallo de presentaci\u00F3n de PrinterFriendlyView."}
  };

  /**
   * ListResourceBundle calls this to obtain the key and value pairs it searches. The Spanish text
   * therefore comes only from the static table, and every instance of this class serves the same
   * content.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself rather than a new one. Any change made to resources
    // would therefore show in every lookup that reads the array afterwards.
    return resources;
  }
}
