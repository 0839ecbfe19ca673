package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * Portuguese message bundle for the thin beans. The "_pt" suffix follows the ResourceBundle naming
 * rule, so ResourceBundle.getBundle with base name oracle.dss.thin.resource.ThinBeansBundle picks
 * this class for a Portuguese locale. Renaming the class or moving the package breaks that match
 * without a compile error: the lookup then resolves to another bundle, or throws
 * MissingResourceException if none is found. A key not present here is looked up in the parent
 * bundle chain, as ResourceBundle does for any locale bundle.
 */
public class ThinBeansBundle_pt
  extends ListResourceBundle
{
  /**
   * Error codes are public constants so callers name a message by constant instead of by literal.
   * Each value is also the lookup key of its row in resources, so changing a value here moves the
   * message to a new key, and any code that looks it up by the old literal stops matching. These
   * are compile-time constant strings, so javac copies the value into every class that references
   * them. After a value changes, those classes keep the old key until they are recompiled. Codes
   * 19000 to 19010 are the view event and rendering failures listed under "View exceptions" in the
   * array. None of their messages has a placeholder, so they format without arguments.
   */
  public static final String EXC_PAGECHANGE_EVENT_FAILED = "19000";
  public static final String EXC_DRILL_EVENT_FAILED = "19001";
  public static final String EXC_SAVE_EVENT_FAILED = "19002";
  public static final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
  public static final String EXC_EXPORT_EVENT_FAILED = "19004";
  public static final String EXC_RENDER_GRIDVIEW_FAILED = "19005";
  public static final String EXC_RENDER_PAGINGCONTROL_FAILED = "19006";
  /**
   * 19007 is kept apart from the general save failure 19002. Its message says the save failed
   * because the BIContext was null, so callers can report that cause on its own.
   */
  public static final String EXC_SAVE_EVENT_BICONTEXT_NULL = "19007";
  public static final String EXC_NAVIGATE_EVENT_FAILED = "19008";
  public static final String EXC_ROTATE_EVENT_FAILED = "19009";
  /**
   * 19010 is the export failure for a null servlet response stream. It is distinct from 19004, the
   * general export failure, and from 19003, bad export event parameters.
   */
  public static final String EXC_RESPONSE_STREAM_NULL = "19010";
  /**
   * Codes 19051 to 19067 begin a second block, leaving 19011 to 19050 unassigned. Each message
   * reads "cannot render the bean; its thin component was not set in the bean", one code per bean.
   * None takes arguments. Keep one code per bean, because the message text names the bean.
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
   * 19250 and 19275 each stand alone, one for the graph disk save and one for the RotateTool
   * render. They are declared here in numeric order but come last in the array. Row order in the
   * array does not affect lookup, because rows are loaded into a map by key.
   */
  public static final String EXC_GRAPH_DISK_SAVE_FAILED = "19250";
  /**
   * The RotateTool render code sits 25 above the graph save code. The same base plus 25 spacing
   * between event codes and render codes recurs in the favorite and sort block and the find member
   * block below.
   */
  public static final String EXC_RENDER_ROTATE_FAILED = "19275";
  /**
   * Codes 19300 to 19305 are explorer event failures. The messages for 19300, 19301, 19302 and
   * 19304 contain a {0} placeholder and expect one argument when formatted. The messages for 19303
   * and 19305 have none.
   */
  public static final String EXC_SELECT_OBJECT_EVENT_FAILED = "19300";
  public static final String EXC_SELECT_PATH_FAILED = "19301";
  public static final String EXC_FILTER_EVENT_FAILED = "19302";
  public static final String EXC_DELETE_EVENT_FAILED = "19303";
  public static final String EXC_EXPAND_FOLDER_EVENT_FAILED = "19304";
  public static final String EXC_SEARCH_EVENT_FAILED = "19305";
  /**
   * Explorer render failures are 19350 to 19352, 50 above the explorer event block. Their order
   * follows the tree, detail and search render order of the ERR codes 19054 to 19056.
   */
  public static final String EXC_RENDER_EXPLORER_TREE_FAILED = "19350";
  public static final String EXC_RENDER_EXPLORER_DETAIL_FAILED = "19351";
  public static final String EXC_RENDER_EXPLORER_SEARCH_FAILED = "19352";
  /**
   * Codes 19400 to 19402 are favorite and sort failures. 19400 and 19401 carry a {0} placeholder,
   * one argument each. 19402 takes none.
   */
  public static final String EXC_LOOKUP_FAVORITE_FAILED = "19400";
  public static final String EXC_APPLY_FAVORITE_FAILED = "19401";
  public static final String EXC_SORT_FAILED = "19402";
  /**
   * The favorite and sort tool render failures are 19425 and 19426, 25 above their event block.
   */
  public static final String EXC_RENDER_FAVORITE_TOOL_FAILED = "19425";
  public static final String EXC_RENDER_SORT_TOOL_FAILED = "19426";
  /**
   * Codes 19450 to 19452 are initialization and search failures. The array lists them under "Find
   * Members exceptions", together with the printer-friendly view initialization code.
   */
  public static final String EXC_INIT_FIND_MEMBER_EVENT_FAILED = "19450";
  public static final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED = "19451";
  /**
   * 19452 belongs to the printer-friendly view but is numbered in the find member block. Its
   * render counterpart is 19477.
   */
  public static final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED = "19452";
  /**
   * Render failures for find member, print options and the printer-friendly view are 19475 to
   * 19477, 25 above their event codes. None of their messages takes arguments.
   */
  public static final String EXC_RENDER_FIND_MEMBER_FAILED = "19475";
  public static final String EXC_RENDER_PRINT_OPTIONS_FAILED = "19476";
  public static final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED = "19477";

  /**
   * ListResourceBundle calls getContents when it first needs a key, then builds its key map from
   * the returned rows. All lookups on this bundle are answered from that map, not from the array
   * directly.
   */
  @Override
  protected Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. Every instance of this class hands
    // back the same rows, and resources is package-private, so any class in this package can
    // change a row before a bundle loads it.
    return resources;
  }

  static final Object[][] resources = {

    { "go", "&Ir" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "pageDesc", "Ir alterar página: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "searchDesc", "Ir iniciar pesquisa: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "filterTypeDesc", "Ir alterar tipo de objecto apresentado: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "viewTypeDesc", "Ir alterar tipo de vista: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rotateDesc", "Ir alterar disposição: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "layoutMeasureDesc", "Ir alterar disposição da medida: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "favoriteDesc", "Ir aplicar favorito: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "sortDesc", "Ir aplicar ordenação: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "findMemberSearchDesc", "Ir encontrar membros: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "findMemberCancelDesc", "Cancelar encontrar membros: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "findMemberSelectDesc", "Seleccionar membro: Chave de acesso = {0}" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Explorer strings
    { "view", "Vista" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rootName", "Catálogo do BI Beans"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "allTypes", "Todas as Vistas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "typeFolder", "Só Pastas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "typeCrosstab", "Matrizes" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "typeTable", "Tabelas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "typeGraph", "Gráficos" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "clickOnFolder", "Seleccione a pasta para visualizar o conteúdo."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "chooseFolder", "Escolha a pasta na qual pretende gravar a vista."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "name", "Nome"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "type", "Tipo"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "modified", "Última Modificação"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "modifiedBy", "Última Modificação Por"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "description", "Descrição"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "noItems", "Não foram encontrados items"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "selectionPrompt", "Seleccionar Objecto e ..." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "open", "Abrir" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "delete", "Apagar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "expDetailTableDesc", "Esta tabela apresenta o conteúdo da pasta actual" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "searchResults", "Resultados da Pesquisa" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "search", "Pesquisar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "searchBy", "Pesquisar Por" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "resultFormat", "Resultados: {0} que Contêm \"{1}\"" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "location", "Localização" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "keywords", "Palavras Chave" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "createdBy", "Criado Por" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "creationDate", "Data de Criação" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "expSearchTableDesc", "Esta tabela apresenta a lista dos items que obedecem aos critérios de pesquisa" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "saveAs", "Gravar Como" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "save", "Gravar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "in", "Em" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rootDisplayName", "<Pasta Raiz>" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "folderInfo", "Seleccione a pasta na qual pretende gravar a vista" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "confirmation", "Confirmação" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "saveConfirmFormat", "Tem a certeza de que pretende gravar as alterações efectuadas a {0}? " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "saveOverwriteFormat", "{0} já existe. Pretende substituí-lo? " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Settings strings
    { ":", ":" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "null", "<nulo>" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "PageItems", "Items de Página" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "tools", "Ferramentas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "none", "Nenhum" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "hideTools", "Ocultar Ferramentas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "showTools", "Mostrar Ferramentas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "viewType", "Vista" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "crosstab", "Matriz" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "table", "Tabela" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "graph", "Gráfico" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rotate", "Disposição" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "move", "Deslocar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "swap", "Trocar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_above", "Acima de {0}" }, // {0} =dim/edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_below", "Abaixo de {0}" }, // {0} =dim/edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_right", "À direita de {0}" }, // {0} =dim/edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_left", "À esquerda de {0}" }, // {0} =dim/edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_with", "Com {0}" }, // {0} =dim/edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_above_d", "Acima de {0} ({1},...)" }, // {0} =dim/edge {1} =modelitem   //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_below_d", "Abaixo de {0} ({1},...)" }, // {0} =dim/edge {1} =modelitem //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_right_d", "À direita de {0} ({1},...)" }, // {0} =dim/edge {1} =modelitem //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_left_d", "À esquerda de {0} ({1},...)" }, // {0} =dim/edge {1} =modelitem //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_with_d", "Com {0} ({1},...)" }, // {0} =dim/edge {1} =modelitem //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_dim", "{0}" }, // {0} =dim //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "r_dim_d", "{0} ({1},...)" }, // {0} =dim/edge {1} =modelitem //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "colEdge", "Colunas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rowEdge", "Linhas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "pageEdge", "Items de Página" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "seriesEdge", "Séries" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "groupsEdge", "Grupos" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "with_colEdge", "Com Colunas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "to_colEdge", "Para Colunas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "with_rowEdge", "Com Linhas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "to_rowEdge", "Para Linhas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "with_pageEdge", "Com Items de Página" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "to_pageEdge", "Para Items de Página" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "with_seriesEdge", "Com Séries" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "to_seriesEdge", "Para Séries" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "with_groupsEdge", "Com Grupos" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "to_groupsEdge", "Para Grupos" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "toolLayout",  "{MOVE}{PRODUCT}{TO ROWS}" },  //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_AREA_VERT_ABS", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_VERT_ABS_SPLIT2Y", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_VERT_PERCENT", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_VERT_STACK", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_VERT_STACK_SPLIT2Y", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_BAR_VERT_CLUST", "Barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_VERT_CLUST2Y", "Barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_VERT_CLUST_SPLIT2Y", "Barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_VERT_PERCENT", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_VERT_STACK", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_VERT_STACK2Y", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_VERT_STACK_SPLIT2Y", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_LINE_VERT_ABS", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_VERT_ABS_2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_VERT_ABS_SPLIT2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_VERT_PERCENT", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_VERT_STACK", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_VERT_STACK_2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_VERT_STACK_SPLIT2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_AREA_HORIZ_ABS", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_HORIZ_ABS_SPLIT2Y", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_HORIZ_PERCENT", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_HORIZ_STACK", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_AREA_HORIZ_STACK_SPLIT2Y", "Cada área é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_BAR_HORIZ_CLUST", "Barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_HORIZ_CLUST2Y", "Barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_HORIZ_CLUST_SPLIT2Y", "Barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_HORIZ_PERCENT", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_HORIZ_STACK", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_HORIZ_STACK2Y", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BAR_HORIZ_STACK_SPLIT2Y", "Barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_LINE_HORIZ_ABS", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_HORIZ_ABS_2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_HORIZ_ABS_SPLIT2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_HORIZ_PERCENT", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_HORIZ_STACK", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_HORIZ_STACK_2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_LINE_HORIZ_STACK_SPLIT2Y", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_PIE", "Cada sector é uma série. O sectograma é um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_PIE_MULTI", "Sectores da mesma cor formam uma série. Cada sectograma é um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_PIE_BAR", "Cada sector é uma série e a pilha de barras mostra detalhes de uma única série. Cada barra da pilha é um grupo. " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_RING", "Cada sector é uma série. O anel é um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_RING_MULTI", "Os sectores da mesma cor formam uma série. Cada anel é um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_RING_BAR", "Cada sector é uma série e a pilha de barras mostra detalhes de uma única série. Cada barra da pilha é um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_POLAR", "Pontos da mesma cor formam uma série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_RADAR_LINE", "Cada linha é uma série. Um grupo é um conjunto de pontos ajustados num raio, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_SCATTER", "Pontos da mesma cor formam uma série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_SCATTER_2Y", "Pontos da mesma cor formam uma série. " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BUBBLE", "Bolhas da mesma cor formam uma série. " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_BUBBLE_2Y", "Bolhas da mesma cor formam uma série. " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_STOCK_HILO_CLOSE", "Para uma apresentação correcta, as acções deverão estar em séries e o tempo e as medidas deverão estar em grupos." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_STOCK_HILO_CLOSE_VOLUME", "Para uma apresentação correcta, as acções deverão estar em séries e o tempo e as medidas deverão estar em grupos." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_STOCK_OHLC_CANDLE", "Para uma apresentação correcta, as acções deverão estar em séries e o tempo e as medidas deverão estar em grupos." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_STOCK_OHLC_CANDLE_VOLUME", "Para uma apresentação correcta, as acções deverão estar em séries e o tempo e as medidas deverão estar em grupos." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_THREED_BAR", "Barras da mesma cor formam uma série. Uma linha de barras, uma de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_THREED_CUBE", "Cubos da mesma cor formam uma série. Uma linha de cubos, um de cada cor, forma um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_THREED_AREA_SERIES", "Cada área forma uma série. Os valores ajustados de cada cor formam um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_THREED_RIBBON_SERIES", "Cada faixa forma uma série. Os valores ajustados de cada cor formam um grupo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_THREED_SURFACE", "Os valores ajustados com etiquetas na extremidade esquerda formam séries. Os valores ajustados com etiquetas na extremidade direita formam grupos." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_POINT_LINE_VERT_ABS", "Pontos da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_POINT_LINE_VERT_ABS_2Y", "Pontos da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_POINT_LINE_VERT_ABS_SPLIT2Y", "Pontos da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_POINT_LINE_HORIZ_ABS", "Pontos da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_POINT_LINE_HORIZ_ABS_2Y", "Pontos da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y", "Pontos da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_COMBO", "Barras, linhas ou áreas da mesma cor formam séries. Um grupo é um conjunto de pontos ajustados verticalmente, um para cada série." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "TIP_PARETO", "As barras todas formam uma única série. Cada barra está num grupo diferente." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "r_angle", "Ângulo" }, // polar //$NON-NLS-1$ $NON-NLS-2$ //$NON-NLS-1$
    { "r_distance", "Distância" }, // polar //$NON-NLS-1$ $NON-NLS-2$ //$NON-NLS-1$
    { "r_xaxis", "Eixo X" }, // XY //$NON-NLS-1$ $NON-NLS-2$
    { "r_yaxis", "Eixo Y" }, // XY //$NON-NLS-1$ $NON-NLS-2$
    { "r_size", "Dimensão" }, // Bubble //$NON-NLS-1$ $NON-NLS-2$
    { "r_labels", "Etiquetas" }, // 3D Surface //$NON-NLS-1$ $NON-NLS-2$
    { "r_open", "Abertura" }, // stock chart //$NON-NLS-1$ $NON-NLS-2$
    { "r_close", "Fecho" }, // stock chart //$NON-NLS-1$ $NON-NLS-2$
    { "r_high", "Máximo" }, // stock chart //$NON-NLS-1$ $NON-NLS-2$
    { "r_low", "Mínimo" }, // stock chart //$NON-NLS-1$ $NON-NLS-2$
    { "r_volume", "Volume" }, // stock chart //$NON-NLS-1$ $NON-NLS-2$
    { "sortOrder", "Ordenar {REGION} com base em {PROFIT} relativamente a {2001} por ordem {ASCENDING}" }, // {0} =edge {1} = sort measure {2} = sort level  {3} = order   //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "sort", "Ordenar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "dateTime", "Data/Hora" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "hierarchy", "Hierarquia" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "ascending", "Crescente" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "descending", "Decrescente" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "AtoZ", "A a Z" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "ZtoA", "Z a A" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "timeAsc", "Mais Antigo a Mais Recente" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "timeDesc", "Mais Recente a Mais Antigo" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "favorites", "Favoritos" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "favoritesOrder", "Substituir {PRODUCTS} por {MY FAVORITES}" }, // {0} =edge  {1} = workbook defined name   //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "noFavorites", "Sem Favoritos de {0}" }, // {0} =edge  //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "export", "Exportar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "exportOptions", "Opções de Exportação" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "exportIntro", "Seleccione as opções abaixo e seleccione Aplicar para exportar a vista." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "whatFormat", "Formato de exportação" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "whatToExport", "Conteúdo da exportação" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "csvFormat", "CSV (delimitado por vírgulas) (*.csv)" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "tabFormat", "Texto (delimitado por tabulações) (*.txt)" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "currentPage", "Actual {0}" }, // {0} =memberlist //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "comma", ", " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "and", " e " }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "allPages", "Todas as combinações de {0}" }, // {0} =dimension //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "selectedPages", "Todas as combinações dos membros seleccionados de {0}" }, // {0} =dimension //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "print", "Imprimir" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "printOptions", "Opções de Impressão" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "printIntro", "Seleccione as opções abaixo e seleccione Aplicar para visualizar uma versão imprimível desta vista. Utilize a função Imprimir do navegador para imprimir a página." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "whatToPrint", "Conteúdo da impressão" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "whichPaperSize", "Dimensão do papel para impressão" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "paperSize", "Dimensão do papel" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "paperSize0", "Letter ({0}mm x {1}mm)" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "paperSize1", "Legal ({0}mm x {1}mm)" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "paperSize2", "A4 ({0}mm x {1}mm)" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "orientation", "Orientação" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "portrait", "Vertical" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "landscape", "Horizontal" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "orientationTip", "Estas definições serão utilizadas para formatar a página imprimível. Certifique-se de que correspondem à definição da impressora para obter os melhores resultados." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rowsColsPerPage", "Número de linhas e colunas para impressão por página" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "rows", "Linhas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "columns", "Colunas" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Rotate messages
      // ROTATE_INVALID_LAYER_PARAM =
      // The rotation got an invalid destination layer parameter. It will default to 0
    { "ROTATE_INVALID_LAYER_PARAM", "A rotação obteve um parâmetro de camada de destino ilegal. A assumir por omissão a camada 0" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Table messages
      // TITLE_TEXT_NULL =
      // Setting title text failed. The text cannot be null.
    { "TITLE_TEXT_NULL", "Falha na definição do texto do título. Não é possível que o texto seja nulo." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "noData", "Não existem dados disponíveis" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "DEFAULT_CROSSTAB_SUMMARY_FORMAT",
        "Matriz com {0} na extremidade da coluna e {1} na extremidade da linha" }, // {0} =dim/edge, {1} =dim/edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "DEFAULT_TABLE_SUMMARY_FORMAT", "Tabela com as seguintes colunas: {0}" }, // {0} =column labels //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "noDataOnEdge", "sem dados" }, // summary for axis with no edge //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Toolbar messages
    { "DrillToDetail", "Definir até ao detalhe" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "DrillExpand", "Definir Nível de Detalhe de Expansão" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "DrillCollapse", "Definir Nível de Detalhe de Contracção" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Up", "Para Cima" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Down", "Para Baixo" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Right", "Direita" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Left", "Esquerda" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Up", "Navegar para Cima" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Up Disabled", "Navegar para Cima Desactivado" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Down", "Navegar para Baixo" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Down Disabled", "Navegar para Baixo Desactivado" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Right", "Navegar para a Direita" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Right Disabled", "Navegar para a Direita Desactivado" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Left", "Navegar para a Esquerda" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "Navigate Left Disabled", "Navegar para a Esquerda Desactivado" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Navigation bar messages
    { "NAVBAR_ROWCOL_STATUS_FORMAT", "Linhas {0}-{1} de {2}, Colunas {3}-{4} de {5}" }, // {0} = first row //$NON-NLS-1$ $NON-NLS-2$
      // {1} = last row  // {2} = total rows
      // {3} = first col  // {4} = last col
      // {5} = total cols

    { "NAVBAR_ROW_STATUS_FORMAT", "Linhas {0}-{1} de {2}" }, // {0} = first row //$NON-NLS-1$ $NON-NLS-2$
      // {1} = last row
      // {2} = total rows

    { "NAVBAR_COL_STATUS_FORMAT", "Colunas {0}-{1} de {2}" }, // {0} = first col //$NON-NLS-1$ $NON-NLS-2$
      // {1} = last col
      // {2} = total cols

    { "NAVBAR_ROWS_FORMAT", "{0} Linhas" }, // {0} = total rows //$NON-NLS-1$ $NON-NLS-2$
    { "NAVBAR_1ROW", "1 Linha" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "NAVBAR_COLUMNS_FORMAT", "{0} Colunas" }, // {0} = total cols //$NON-NLS-1$ $NON-NLS-2$
    { "NAVBAR_1COL", "1 Coluna" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "NAVBAR_LEVEL_LAST", "{0} é o último {1}" }, // {0} = value
      // {1} = level name
    { "NAVBAR_LEVEL_FIRST", "{0} é o primeiro {1}" }, // {0} = value
      // {1} = level name
    { "NAVBAR_LEVEL_LAST_GENERIC", "Foi apresentado o último {0}" }, // {0} = level name  //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "NAVBAR_LEVEL_FIRST_GENERIC", "Foi apresentado o primeiro {0}" }, // {0} = level name //$NON-NLS-1$ $NON-NLS-2$ Portuguese

    { "NAVBAR_ROW_FIRST", "Foi apresentada a primeira linha" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "NAVBAR_ROW_LAST", "Foi apresentada a última linha" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "NAVBAR_COLUMN_FIRST", "Foi apresentada a primeira coluna" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "NAVBAR_COLUMN_LAST", "Foi apresentada a última coluna" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "NAVBAR_LEVEL_ONLY", "{0} é o único {1}" }, // {0} = value
      // {1} = level name

    { "more", "Mais..." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "separator", "--------------------" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // FindMember strings
    { "findMemberTitle", "Pesquisar e Seleccionar Lista de Valores" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "select", "Sele&ccionar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "cancel", "Cance&lar" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "member", "Membro" }, // Dimension //$NON-NLS-1$ $NON-NLS-2$
    { "findFormat", "Pesquisar e Seleccionar: {0}" }, // Dimension //$NON-NLS-1$ $NON-NLS-2$
    { "findIntroText", "Para encontrar o item, introduza uma palavra no campo de texto e, em seguida, seleccione o botão \"Ir\". Para ver uma lista de todos os items, limpe a caixa de pesquisa e seleccione o botão \"Ir\"." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "results", "Resultados" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "noItems", "Não foram seleccionados items." },  //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { "findMemberTableDesc", "Esta tabela apresenta a lista dos membros da dimensão que obedecem aos critérios de pesquisa" }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // View exceptions
    {EXC_PAGECHANGE_EVENT_FAILED, "A vista não conseguiu efectuar a operação de paginação pedida."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_DRILL_EVENT_FAILED, "A vista não conseguiu efectuar a operação de definição de nível de detalhe pedida."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_SAVE_EVENT_FAILED, "A vista não conseguiu gravar no Catálogo do BI Beans."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_EXPORT_BUILDPOS_EVENT_FAILED, "A vista não conseguiu exportar dados; parâmetros inválidos no acontecimento de exportação."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_EXPORT_EVENT_FAILED, "A vista não conseguiu exportar dados."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_RENDER_GRIDVIEW_FAILED, "GridView é incapaz de apresentar HTML."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_RENDER_PAGINGCONTROL_FAILED, "O controlo de paginação da vista não conseguiu apresentar HTML."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_SAVE_EVENT_BICONTEXT_NULL, "A vista não conseguiu gravar no Catálogo do BI Beans; o BIContext era nulo."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_NAVIGATE_EVENT_FAILED, "A matriz é incapaz de navegar nas linhas ou colunas."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_ROTATE_EVENT_FAILED, "A vista não conseguiu rodar as camadas."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {EXC_RESPONSE_STREAM_NULL, "A vista não conseguiu exportar dados; o fluxo de resposta do servlet era nulo."}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Common errors.
    {ERR_THINCROSSTAB_NULL, "Incapaz de apresentar CrosstabBean. ThinCrosstab não foi definido em CrosstabBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_THINGRAPH_NULL, "Incapaz de apresentar GraphBean. ThinGraph não foi definido em GraphBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_THINTABLE_NULL, "Incapaz de apresentar TableBean. ThinTable não foi definido em TableBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_EXPLORERTREE_NULL, "Incapaz de apresentar ExplorerTreeBean. ExplorerTree não foi definido em ExplorerTreeBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_EXPLORERDETAIL_NULL, "Incapaz de apresentar ExplorerDetailBean. ThinCrosstab não foi definido em ExplorerDetailBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_EXPLORERSEARCH_NULL, "Incapaz de apresentar ExplorerSearchBean. ExplorerSearch não foi definido em ExplorerSearchBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_VIEWTOOLBAR_NULL, "Incapaz de apresentar ViewToolbarBean. ViewToolbar não foi definido em ViewToolbarBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_ROTATETOOL_NULL, "Incapaz de apresentar RotateToolBean. RotateTool não foi definido em RotateToolBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_VIEWTYPETOOL_NULL, "Incapaz de apresentar ViewTypeToolBean. ViewTypeTool não foi definido em ViewTypeToolBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_SORTTOOL_NULL, "Incapaz de apresentar SortToolBean. SortTool não foi definido em SortToolBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_FAVORITETOOL_NULL, "Incapaz de apresentar FavoriteToolBean. FavoriteTool não foi definido em FavoriteToolBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_FINDMEMBER_NULL, "Incapaz de apresentar FindMemberBean. FindMember não foi definido em FindMemberBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_PRINTERFRIENDLYVIEW_NULL, "Incapaz de apresentar PrinterFriendlyViewBean. PrinterFriendlyView não foi definido em PrinterFriendlyViewBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_PRINTOPTIONS_NULL, "Incapaz de apresentar PrintOptionsBean. PrintOptions não foi definido em PrintOptionsBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_EXPORTOPTIONS_NULL, "Incapaz de apresentar ExportOptionsBean. ExportOptions não foi definido em ExportOptionsBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_SAVECONFIRMATION_NULL, "Incapaz de apresentar SaveConfirmationBean. SaveConfirmation não foi definido em SaveConfirmationBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    {ERR_SAVEAS_NULL, "Incapaz de apresentar SaveAsBean. SaveAs não foi definido em SaveAsBean"}, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Explorer exceptions
    { EXC_SELECT_OBJECT_EVENT_FAILED, "Falha na selecção do objecto {0}." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_SELECT_PATH_FAILED, "Falha na selecção do percurso {0}." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_FILTER_EVENT_FAILED, "Não foi possível alterar o tipo de objecto para {0}." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_DELETE_EVENT_FAILED, "Não foi possível renovar o conteúdo da pasta." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_EXPAND_FOLDER_EVENT_FAILED, "Não foi possível expandir a pasta {0}." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_SEARCH_EVENT_FAILED, "Não foi possível efectuar a pesquisa." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_EXPLORER_TREE_FAILED, "Falha na apresentação de ExplorerTree." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_EXPLORER_DETAIL_FAILED, "Falha na apresentação de ExplorerDetail." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_EXPLORER_SEARCH_FAILED, "Falha na apresentação de ExplorerSearch." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Favorite/Sort exceptions
    { EXC_LOOKUP_FAVORITE_FAILED, "Não foi possível obter o favorito {0}." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_APPLY_FAVORITE_FAILED, "Não foi possível aplicar o favorito {0}." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_SORT_FAILED, "Não foi possível ordenar." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_FAVORITE_TOOL_FAILED, "Falha na apresentação de FavoriteTool." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_SORT_TOOL_FAILED, "Falha na apresentação de SortTool." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Find Members exceptions
    { EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Falha na inicialização do bean FindMember." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Falha na pesquisa dos membros da dimensão." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Falha na inicialização do bean PrinterFriendlyView." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_FIND_MEMBER_FAILED, "Falha na apresentação de FindMember." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_PRINT_OPTIONS_FAILED, "Falha na apresentação de PrintOptions." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese
    { EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Falha na apresentação de PrinterFriendlyView." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // Graph exceptions
    { EXC_GRAPH_DISK_SAVE_FAILED, "Falha na gravação do gráfico no disco." }, //$NON-NLS-1$ $NON-NLS-2$ Portuguese

      // RotateTool exceptions
    { EXC_RENDER_ROTATE_FAILED, "Falha na apresentação de RotateTool." } //$NON-NLS-1$ $NON-NLS-2$ Portuguese

  };

}
