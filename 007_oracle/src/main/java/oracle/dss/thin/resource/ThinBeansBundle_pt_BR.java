/*
 * Supplies the Brazilian Portuguese text for the thin browser beans by giving the
 * ListResourceBundle machinery one fixed table of key/value pairs. The public String constants at
 * the top are the keys for the error and exception messages, and each one appears again as the
 * first element of a row near the end of the table. Because the constants are public, other
 * classes can pass a constant to getString instead of repeating its digits. The remaining rows use
 * plain string keys for labels, tooltips, chart hints, export and print options, and navigation
 * status formats. getContents returns the whole table, ResourceBundle builds its lookup from it,
 * and any key not listed here falls back to the parent bundle in the usual ResourceBundle chain.
 */
package oracle.dss.thin.resource;

import java.util.ListResourceBundle;

/**
 * This resource bundle contains the translatable strings for the lean
 * browser beans.
 */
public class ThinBeansBundle_pt_BR extends ListResourceBundle
{
    /**
     * First key of a run of eleven consecutive codes, 19000 through 19010, each reused as the key
     * of a row under "Runtime error messages" in resources. These are static final String
     * literals, so they are compile-time constants that javac copies into every class referring to
     * them. If you change a digit here, recompile those classes, or they will keep looking up the
     * old key and fall through to the parent bundle.
     */
    static public final String EXC_PAGECHANGE_EVENT_FAILED      = "19000";
    /**
     * Keys the message saying the view cannot perform the requested drill. It uses the word
     * "ramificação", as the DrillExpand and DrillCollapse labels further down do, so edit them
     * together if the term changes.
     */
    static public final String EXC_DRILL_EVENT_FAILED           = "19001";
    /**
     * Keys the general message that the view could not save to the catalog.
     * EXC_SAVE_EVENT_BICONTEXT_NULL, five codes later, keys the narrower message for the case
     * where the save fails because BIContext is null.
     */
    static public final String EXC_SAVE_EVENT_FAILED            = "19002";
    /**
     * Export failures use three keys: this one blames invalid parameters in the export event,
     * EXC_EXPORT_EVENT_FAILED is the general message, and EXC_RESPONSE_STREAM_NULL covers a null
     * servlet response stream.
     */
    static public final String EXC_EXPORT_BUILDPOS_EVENT_FAILED = "19003";
    static public final String EXC_EXPORT_EVENT_FAILED          = "19004";
    /**
     * Its message names GridView directly, so the class name stays untranslated inside the
     * Portuguese sentence. Renaming that class does not change this text.
     */
    static public final String EXC_RENDER_GRIDVIEW_FAILED       = "19005";
    /**
     * Keys the render failure of the view's paging control. The event-side paging failure has its
     * own key, EXC_PAGECHANGE_EVENT_FAILED.
     */
    static public final String EXC_RENDER_PAGINGCONTROL_FAILED  = "19006";
    /**
     * Shares the first half of its message with EXC_SAVE_EVENT_FAILED and adds that BIContext is
     * null, so the two strings must stay distinct keys even though their text overlaps.
     */
    static public final String EXC_SAVE_EVENT_BICONTEXT_NULL    = "19007";
    /**
     * Unlike its neighbours, whose messages speak of "the view", this message speaks of the
     * crosstab and of navigating rows or columns.
     */
    static public final String EXC_NAVIGATE_EVENT_FAILED        = "19008";
    /**
     * Keys the event-side rotate failure. Rendering of the rotate tool has its own key,
     * EXC_RENDER_ROTATE_FAILED, with the value 19275.
     */
    static public final String EXC_ROTATE_EVENT_FAILED          = "19009";
    /**
     * Last code of the contiguous 19000 run. The message adds the servlet response stream as the
     * cause of an export failure.
     */
    static public final String EXC_RESPONSE_STREAM_NULL         = "19010";

    /**
     * First of seventeen keys, 19051 through 19067, one per bean whose render fails because its
     * inner thin component is not set. Their rows appear in resources in the same order as these
     * declarations. Each message names both the bean and the missing component, so a new bean
     * needs both a constant here and a matching row.
     */
    static public final String ERR_THINCROSSTAB_NULL            = "19051";
    /**
     * Pairs the graph bean with its missing ThinGraph component. The message follows the same
     * two-sentence pattern as the crosstab and table entries beside it.
     */
    static public final String ERR_THINGRAPH_NULL               = "19052";
    static public final String ERR_THINTABLE_NULL               = "19053";
    static public final String ERR_EXPLORERTREE_NULL            = "19054";
    static public final String ERR_EXPLORERDETAIL_NULL          = "19055";
    static public final String ERR_EXPLORERSEARCH_NULL          = "19056";
    /**
     * From here down, the keys cover the toolbar beans, namely the view toolbar, rotate, view
     * type, sort and favorite tools. Their messages keep the English bean names.
     */
    static public final String ERR_VIEWTOOLBAR_NULL             = "19057";
    static public final String ERR_ROTATETOOL_NULL              = "19058";
    static public final String ERR_VIEWTYPETOOL_NULL            = "19059";
    static public final String ERR_SORTTOOL_NULL                = "19060";
    static public final String ERR_FAVORITETOOL_NULL            = "19061";
    /**
     * Covers FindMemberBean rendering when FindMember is not set. Rendering failures of FindMember
     * itself have a separate key, EXC_RENDER_FIND_MEMBER_FAILED.
     */
    static public final String ERR_FINDMEMBER_NULL              = "19062";
    static public final String ERR_PRINTERFRIENDLYVIEW_NULL     = "19063";
    static public final String ERR_PRINTOPTIONS_NULL            = "19064";
    static public final String ERR_EXPORTOPTIONS_NULL           = "19065";
    static public final String ERR_SAVECONFIRMATION_NULL        = "19066";
    /**
     * Last of the seventeen bean keys. Its row closes the bean-related group in resources before
     * the explorer errors begin.
     */
    static public final String ERR_SAVEAS_NULL                  = "19067";

    /**
     * Its row sits at the very end of resources, after the FindMember errors, rather than beside
     * its declaration. Row order has no effect on lookup, because ListResourceBundle finds values
     * by key string, not by position.
     */
    static public final String EXC_GRAPH_DISK_SAVE_FAILED       = "19250";
    /**
     * Render-side partner of EXC_ROTATE_EVENT_FAILED. It sits alone at 19275, and its row is the
     * final element of resources, so it has no trailing comma.
     */
    static public final String EXC_RENDER_ROTATE_FAILED         = "19275";

    /**
     * Explorer event failures run from 19300 to 19305, and explorer render failures from 19350 to
     * 19352. The messages for 19300, 19301, 19302 and 19304 each contain a {0} slot, so the caller
     * must supply the object, path, type or folder name as the first argument.
     */
    static public final String EXC_SELECT_OBJECT_EVENT_FAILED   = "19300";
    /**
     * Its message takes the selected path as argument {0}. The constant name lacks the EVENT part
     * its neighbours have, but the key string is only the digits.
     */
    static public final String EXC_SELECT_PATH_FAILED       = "19301";
    static public final String EXC_FILTER_EVENT_FAILED          = "19302";
    /**
     * The message for this key reports that the folder contents could not be refreshed, not that a
     * deletion failed. Its text has no argument slot.
     */
    static public final String EXC_DELETE_EVENT_FAILED          = "19303";
    /**
     * Takes the folder name as {0} when the folder cannot be expanded.
     */
    static public final String EXC_EXPAND_FOLDER_EVENT_FAILED   = "19304";
    /**
     * Keys a search failure with no argument slot, so no values need to be supplied when
     * formatting it.
     */
    static public final String EXC_SEARCH_EVENT_FAILED          = "19305";
    /**
     * The jump from 19305 to 19350 keeps render failures apart from event failures inside the
     * explorer range. The toolbar range (19400 and 19425) and the FindMember range (19450 and
     * 19475) use the same split.
     */
    static public final String EXC_RENDER_EXPLORER_TREE_FAILED  = "19350";
    static public final String EXC_RENDER_EXPLORER_DETAIL_FAILED    = "19351";
    static public final String EXC_RENDER_EXPLORER_SEARCH_FAILED    = "19352";

    /**
     * Favorite lookup and apply failures both take the favorite's identifier as {0}. The sort
     * failure that follows takes no argument.
     */
    static public final String EXC_LOOKUP_FAVORITE_FAILED       = "19400";
    static public final String EXC_APPLY_FAVORITE_FAILED        = "19401";
    static public final String EXC_SORT_FAILED                  = "19402";
    /**
     * Starts the toolbar render failures at 19425, after the event failures at 19400 to 19402. Its
     * message names FavoriteTool and the next one names SortTool.
     */
    static public final String EXC_RENDER_FAVORITE_TOOL_FAILED  = "19425";
    static public final String EXC_RENDER_SORT_TOOL_FAILED      = "19426";

    /**
     * Starts the FindMember range at 19450. The printer-friendly view's init failure, 19452,
     * shares this range, and its row is listed under the "FindMember errors" heading in resources.
     */
    static public final String EXC_INIT_FIND_MEMBER_EVENT_FAILED    = "19450";
    static public final String EXC_SEARCH_FIND_MEMBER_EVENT_FAILED  = "19451";
    static public final String EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED  = "19452";
    /**
     * Render failures for FindMember, PrintOptions and PrinterFriendlyView take 19475 to 19477,
     * following the 25-step offset from event to render codes used in the other ranges.
     */
    static public final String EXC_RENDER_FIND_MEMBER_FAILED                = "19475";
    static public final String EXC_RENDER_PRINT_OPTIONS_FAILED              = "19476";
    static public final String EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED      = "19477";

  /**
   * Each inner array is one {key, value} pair. ListResourceBundle reads index 0 as a String key
   * and index 1 as the value, and both must be non-null. All values here are Strings, so getString
   * works for every key. Keys are case-sensitive and may contain spaces or punctuation, as
   * "Navigate Up" and ":" show. Markers such as {0} and {1} are numbered argument slots;
   * "r_above_d", for example, needs two values. The two-part value of ROTATE_INVALID_LAYER_PARAM
   * is joined by the compiler into one literal. The array is package-private, so classes in this
   * package can read it directly, bypassing ResourceBundle's parent fallback.
   */
  static final Object[][] resources = {
    // Go button label and access key descriptions
    {"go", "&Ir"},
    {"pageDesc","Ir alterar página: chave de acesso = {0}"},
    {"searchDesc","Ir iniciar pesquisa: chave de acesso = {0}"},
    {"filterTypeDesc","Ir alterar tipo de objeto exibido: chave de acesso = {0}"},
    {"viewTypeDesc","Ir alterar tipo de view: chave de acesso = {0}"},
    {"rotateDesc","Ir alterar layout: chave de acesso = {0}"},
    {"layoutMeasureDesc","Ir alterar layout de medida: chave de acesso = {0}"},
    {"favoriteDesc", "Ir aplicar favorito: chave de acesso = {0}"},
    {"sortDesc", "Ir aplicar classificação: chave de acesso = {0}"},
    {"findMemberSearchDesc","Ir localizar membros: chave de acesso = {0}"},
    {"findMemberCancelDesc","Cancelar localização de membros: chave de acesso = {0}"},
    {"findMemberSelectDesc","Selecionar membro: chave de acesso = {0}"},

    // Explorer labels
    {"view","Exibir"},
    {"rootName","Catálogo do BI Beans"},
    {"allTypes","Todas as Views"},
    {"typeFolder","Somente Pastas"},
    {"typeCrosstab","Tabelas de Referência Cruzada"},
    {"typeTable","Tabelas"},
    {"typeGraph","Gráficos"},
    {"clickOnFolder", "Clique na pasta para exibir o conteúdo."},
    {"chooseFolder","Escolha a pasta na qual deseja salvar a view."},
    {"name","Nome"},
    {"type","Tipo"},
    {"modified","Última Modificação"},
    {"modifiedBy","Última Modificação Por"},
    {"description","Descrição"},
    {"noItems","Nenhum item encontrado"},
    {"selectionPrompt","Selecionar Objeto e ..."},
    {"open","Abrir"},
    {"delete","Deletar"},
    {"expDetailTableDesc", "Esta tabela exibe o conteúdo da pasta atual"},
    {"searchResults","Resultados da Pesquisa"},
    {"search","Procura"},
    {"searchBy","Pesquisar Por"},
    {"resultFormat","Resultados: {0} Contendo \"{1}\""},
    {"location","Localização"},
    {"keywords","Palavras-chave"},
    {"createdBy","Criado Por"},
    {"creationDate","Data da Criação"},
    {"expSearchTableDesc", "Esta tabela exibe a lista dos itens que atendem aos critérios de pesquisa"},
    {"saveAs", "Salvar Como"},
    {"save", "Salvar"},
    {"in", "Em"},
    {"rootDisplayName", "<Pasta-Raiz>" },
    {"folderInfo", "Clique na pasta em que deseja salvar a view"},
    {"confirmation", "Confirmação"},
    {"saveConfirmFormat", "Tem certeza de que deseja salvar as alterações que fez em {0}? "},
    {"saveOverwriteFormat", "{0} já existe. Deseja substituí-lo(a)? "},

    // Misc
    {":", ":"},
    {"null","<nulo>"},
    {"PageItems","Itens de Página"},

    // Toolbar tooltip labels
    {"tools","Ferramentas"},
    {"none","Nenhum"},
    {"hideTools","Ocultar Ferramentas"},
    {"showTools","Mostrar Ferramentas"},
    {"viewType","Exibir"},
    {"crosstab","Tabela de Referência Cruzada"},
    {"table","Tabela"},
    {"graph","Gráfico"},
    {"rotate","Layout"},
    {"move","Mover"},
    {"swap","Trocar"},
    {"r_above","Acima de {0}"},
    {"r_below","Abaixo de {0}"},
    {"r_right","À direita de {0}"},
    {"r_left","À esquerda de {0}"},
    {"r_with","Com {0}"},
    {"r_above_d","Acima de {0} ({1},...)"},
    {"r_below_d","Abaixo de {0} ({1},...)"},
    {"r_right_d","À direita de {0} ({1},...)"},
    {"r_left_d","À esquerda de {0} ({1},...)"},
    {"r_with_d","Com {0} ({1},...)"},
    {"r_dim","{0}"},
    {"r_dim_d","{0} ({1},...)"},
    {"colEdge","Colunas"},
    {"rowEdge","Linhas"},
    {"pageEdge","Itens de Página"},
    {"seriesEdge","Série"},
    {"groupsEdge","Grupos"},
    {"with_colEdge","Com Colunas"},
    {"to_colEdge","Para Colunas"},
    {"with_rowEdge","Com Linhas"},
    {"to_rowEdge","Para Linhas"},
    {"with_pageEdge","Com Itens de Página"},
    {"to_pageEdge","Para Itens de Página"},
    {"with_seriesEdge","Com Séries"},
    {"to_seriesEdge","Para Séries"},
    {"with_groupsEdge","Com Grupos"},
    {"to_groupsEdge","Para Grupos"},

    // Layout drop down list
    {"toolLayout","{MOVER}{PRODUTO}{PARA LINHAS}"},

    // Toolbar help
    {"TIP_AREA_VERT_ABS","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_VERT_ABS_SPLIT2Y","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_VERT_PERCENT","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_VERT_STACK","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_VERT_STACK_SPLIT2Y","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_BAR_VERT_CLUST","As barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_VERT_CLUST2Y","As barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_VERT_CLUST_SPLIT2Y","As barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_VERT_PERCENT","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_VERT_STACK","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_VERT_STACK2Y","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_VERT_STACK_SPLIT2Y","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_LINE_VERT_ABS","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_VERT_ABS_2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_VERT_ABS_SPLIT2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_VERT_PERCENT","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_VERT_STACK","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_VERT_STACK_2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_VERT_STACK_SPLIT2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},

    {"TIP_AREA_HORIZ_ABS","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_HORIZ_ABS_SPLIT2Y","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_HORIZ_PERCENT","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_HORIZ_STACK","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_AREA_HORIZ_STACK_SPLIT2Y","Cada área é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_BAR_HORIZ_CLUST","As barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_HORIZ_CLUST2Y","As barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_HORIZ_CLUST_SPLIT2Y","As barras da mesma cor formam uma série. Um cluster de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_HORIZ_PERCENT","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_HORIZ_STACK","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_HORIZ_STACK2Y","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_BAR_HORIZ_STACK_SPLIT2Y","As barras da mesma cor formam uma série. Uma pilha de barras, uma de cada cor, forma um grupo."},
    {"TIP_LINE_HORIZ_ABS","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_HORIZ_ABS_2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_HORIZ_ABS_SPLIT2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_HORIZ_PERCENT","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_HORIZ_STACK","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_HORIZ_STACK_2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_LINE_HORIZ_STACK_SPLIT2Y","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},

    {"TIP_PIE","Cada fatia é uma série. O setor circular é um grupo."},
    {"TIP_PIE_MULTI","As fatias da mesma cor formam uma série. Cada setor circular é um grupo."},
    {"TIP_PIE_BAR","Cada fatia é uma série, e a pilha de barras mostra os detalhes de uma série. Cada barra da pilha é um grupo. "},
    {"TIP_RING","Cada fatia é uma série. O anel é um grupo."},
    {"TIP_RING_MULTI","As fatias da mesma cor formam uma série. Cada anel é um grupo."},
    {"TIP_RING_BAR","Cada fatia é uma série, e a pilha de barras mostra os detalhes de uma série. Cada barra da pilha é um grupo."},
    {"TIP_POLAR","Os pontos da mesma cor formam uma série."},
    {"TIP_RADAR_LINE","Cada linha é uma série. Um grupo é um conjunto de pontos alinhados em um raio, um para cada série."},
    {"TIP_SCATTER","Os pontos da mesma cor formam uma série."},
    {"TIP_SCATTER_2Y","Os pontos da mesma cor formam uma série. "},
    {"TIP_BUBBLE","As bolhas da mesma cor formam uma série. "},
    {"TIP_BUBBLE_2Y","As bolhas da mesma cor formam uma série. "},
    {"TIP_STOCK_HILO_CLOSE","Para exibição correta, as ações devem ficar nas séries, e o tempo e as medidas devem ficar nos grupos."},
    {"TIP_STOCK_HILO_CLOSE_VOLUME","Para exibição correta, as ações devem ficar nas séries, e o tempo e as medidas devem ficar nos grupos."},
    {"TIP_STOCK_OHLC_CANDLE","Para exibição correta, as ações devem ficar nas séries, e o tempo e as medidas devem ficar nos grupos."},
    {"TIP_STOCK_OHLC_CANDLE_VOLUME","Para exibição correta, as ações devem ficar nas séries, e o tempo e as medidas devem ficar nos grupos."},
    {"TIP_THREED_BAR","As barras da mesma cor formam uma série. Uma fileira de barras, uma de cada cor, forma um grupo."},
    {"TIP_THREED_CUBE","Os cubos da mesma cor formam uma série. Uma fileira de cubos, um de cada cor, forma um grupo."},
    {"TIP_THREED_AREA_SERIES","Cada área forma uma série. Os valores alinhados de cada cor formam um grupo."},
    {"TIP_THREED_RIBBON_SERIES","Cada faixa forma uma série. Os valores alinhados de cada cor formam um grupo."},
    {"TIP_THREED_SURFACE","Os valores alinhados com labels na borda esquerda formam séries. Os valores alinhados com labels na borda direita formam grupos."},
    {"TIP_POINT_LINE_VERT_ABS","Os pontos da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_POINT_LINE_VERT_ABS_2Y","Os pontos da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_POINT_LINE_VERT_ABS_SPLIT2Y","Os pontos da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_POINT_LINE_HORIZ_ABS","Os pontos da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_POINT_LINE_HORIZ_ABS_2Y","Os pontos da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_POINT_LINE_HORIZ_ABS_SPLIT2Y","Os pontos da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_COMBO","As barras, linhas ou áreas da mesma cor formam séries. Um grupo é um conjunto de pontos alinhados verticalmente, um para cada série."},
    {"TIP_PARETO","Todas as barras formam uma série. Cada barra está em um grupo diferente."},

    // General Graph labels
    {"r_angle","Ângulo"},
    {"r_distance","Distância"},
    {"r_xaxis","Eixo X"},
    {"r_yaxis","Eixo Y"},
    {"r_size","Tamanho"},
    {"r_labels","Labels"},
    {"r_open","Abrir"},
    {"r_close","Fechar"},
    {"r_high","Alto"},
    {"r_low","Baixo"},
    {"r_volume","Volume"},

    // Sort strings
    {"sortOrder", "Classificar {REGIÃO} com Base em {LUCRO} para {2001} em Ordem {CRESCENTE}"},
    {"sort","Classificar"},
    {"dateTime","Data/Hora"},
    {"hierarchy","Hierarquia"},
    {"ascending","Crescente"},
    {"descending","Decrescente"},
    {"AtoZ","A a Z"},
    {"ZtoA","Z a A"},
    {"timeAsc","Mais Antigo para Mais Recente"},
    {"timeDesc","Mais Recente para Mais Antigo"},

    // Favorites strings
    {"favorites", "Favoritos"},
    {"favoritesOrder", "Substituir {PRODUTOS} por {MEUS FAVORITOS}"},
    {"noFavorites", "Nenhum Favorito para {0}"},

    // Export strings
    {"export", "Exportar"},
    {"exportOptions", "Opções de Exportação"},
    {"exportIntro", "Selecione as opções abaixo e clique em Aplicar para exportar a view."},
    {"whatFormat", "Deseja exportar para qual formato?"},
    {"whatToExport", "O que deseja exportar?"},
    {"csvFormat", "CSV (delimitado por vírgulas) (*.csv)"},
    {"tabFormat", "Texto (delimitado por tabulação) (*.txt)"},
    {"currentPage", "Atual {0}"},
    {"comma", ", " },
    {"and", " e " },
    {"allPages", "Todas as combinações de {0}"},
    {"selectedPages", "Todas as combinações de membros selecionados para {0}"},

    // Printer friendly view strings
    {"print", "Imprimir"},
    {"printOptions", "Opções de Impressão"},
    {"printIntro", "Selecione as opções abaixo e clique em Aplicar para exibir uma versão imprimível desta view. Use a função Imprimir do browser para imprimir a página."},
    {"whatToPrint", "O que deseja imprimir?"},
    {"whichPaperSize", "Deseja imprimir em qual tamanho de papel?"},
    {"paperSize", "Tamanho do papel" },
    {"paperSize0", "Carta ({0}mm x {1}mm)" },
    {"paperSize1", "Ofício ({0}mm x {1}mm)" },
    {"paperSize2", "A4 ({0}mm x {1}mm)" },
    {"orientation", "Orientação" },
    {"portrait", "Retrato" },
    {"landscape", "Paisagem" },
    {"orientationTip", "Estas configurações serão usadas para formatar a página a ser impressa. Certifique-se de que elas correspondem às configurações de sua impressora para obter os melhores resultados." },
    {"rowsColsPerPage", "Quantas linhas e colunas deseja imprimir em cada página?"},
    {"rows", "Linhas"},
    {"columns", "Colunas"},

    // Messages related to errors, logging, etc.
    {"ROTATE_INVALID_LAYER_PARAM", "Girar obteve um parâmetro de camada de destino inválido. "
        + " Como default, será usada a camada 0" },
    {"TITLE_TEXT_NULL","Falha ao definir o texto do título. O texto não pode ser nulo."},
    {"noData", "Não há dados disponíveis"},
    {"DEFAULT_CROSSTAB_SUMMARY_FORMAT", "Tabela de referência cruzada com {0} na borda de coluna e {1} na borda de linha"},
    {"DEFAULT_TABLE_SUMMARY_FORMAT", "Tabela com as seguintes colunas: {0}"},
    {"noDataOnEdge", "não há dados"},

    // Drill and navigation labels
    {"DrillToDetail", "Ramificar para detalhe"},
    {"DrillExpand", "Expandir Ramificação"},
    {"DrillCollapse", "Contrair Ramificação"},
    {"Up", "Acima"},
    {"Down", "Abaixo"},
    {"Right", "À direita"},
    {"Left", "À esquerda"},
    {"Navigate Up", "Navegar Acima"},
    {"Navigate Up Disabled", "Navegar Acima Desativado"},
    {"Navigate Down", "Navegar Abaixo"},
    {"Navigate Down Disabled", "Navegar Abaixo Desativado"},
    {"Navigate Right", "Navegar à Direita"},
    {"Navigate Right Disabled", "Navegar à Direita Desativado"},
    {"Navigate Left", "Navegar à Esquerda"},
    {"Navigate Left Disabled", "Navegar à Esquerda Desativado"},

    // NavBar-specific messages
    {"NAVBAR_ROWCOL_STATUS_FORMAT", "Linhas {0}-{1} de {2}, Colunas {3}-{4} de {5}"},
    {"NAVBAR_ROW_STATUS_FORMAT", "Linhas {0}-{1} de {2}"},
    {"NAVBAR_COL_STATUS_FORMAT", "Colunas {0}-{1} de {2}"},
    {"NAVBAR_ROWS_FORMAT", "{0} Linhas"},
    {"NAVBAR_1ROW", "1 Linha"},
    {"NAVBAR_COLUMNS_FORMAT", "{0} Colunas"},
    {"NAVBAR_1COL", "1 Coluna"},
    {"NAVBAR_LEVEL_LAST", "{0} é o(a) último(a) {1}"},
    {"NAVBAR_LEVEL_FIRST", "{0} é o(a) primeiro(a) {1}"},
    {"NAVBAR_LEVEL_LAST_GENERIC", "O(A) último(a) {0} foi exibido(a)"},
    {"NAVBAR_LEVEL_FIRST_GENERIC", "O(A) primeiro(a) {0} foi exibido(a)"},
    {"NAVBAR_ROW_FIRST", "A primeira linha é exibida"},
    {"NAVBAR_ROW_LAST", "A última linha é exibida"},
    {"NAVBAR_COLUMN_FIRST", "A primeira coluna é exibida"},
    {"NAVBAR_COLUMN_LAST", "A última coluna é exibida"},
    {"NAVBAR_LEVEL_ONLY", "{0} é o(a) único(a) {1}"},

    // Picklist entry for further members
    { "more", "Mais..." },

    // Spacer entry
    {"separator","--------------------"},

    // FindMember String Resources
    {"findMemberTitle", "Procurar e Selecionar Lista de Valores"},
    {"select", "Sele&cionar"},
    {"cancel", "Cance&lar"},
    {"member", "Membro"},
    {"findFormat","Procurar e Selecionar: {0}"},
    {"findIntroText", "Para localizar o item, insira uma palavra no campo de texto e clique no botão \"Ir\". Para ver uma lista de todos os itens, desmarque a caixa de pesquisa e clique no botão \"Ir\"."},
    {"results", "Resultados"},
    {"noItems", "Não há itens selecionados."},
    {"findMemberTableDesc","Esta tabela exibe a lista dos membros de dimensão que atendem aos critérios de pesquisa"},

    // Runtime error messages
    {EXC_PAGECHANGE_EVENT_FAILED,  "A view não consegue executar a operação de paginação solicitada."},
    {EXC_DRILL_EVENT_FAILED,  "A view não consegue executar a operação de ramificação solicitada."},
    {EXC_SAVE_EVENT_FAILED,  "A view não consegue salvar o Catálogo do BI Beans."},
    {EXC_EXPORT_BUILDPOS_EVENT_FAILED,  "A view não consegue exportar dados; parâmetros inválidos no evento de exportação."},
    {EXC_EXPORT_EVENT_FAILED,  "A view não consegue exportar dados."},
    {EXC_RENDER_GRIDVIEW_FAILED,  "GridView não consegue converter código HTML."},
    {EXC_RENDER_PAGINGCONTROL_FAILED,  "O controle de paginação da view não consegue converter código HTML."},
    {EXC_SAVE_EVENT_BICONTEXT_NULL,  "A view não consegue salvar o Catálogo do BI Beans; BIContext é nulo."},
    {EXC_NAVIGATE_EVENT_FAILED,  "A tabela de referência cruzada não consegue navegar por linhas ou colunas."},
    {EXC_ROTATE_EVENT_FAILED,  "A view não consegue girar camadas."},
    {EXC_RESPONSE_STREAM_NULL,  "A view não consegue exportar dados; o fluxo de resposta de servlet é nulo."},

    {ERR_THINCROSSTAB_NULL,  "Não é possível converter CrosstabBean. ThinCrosstab não está definido em CrosstabBean"},
    {ERR_THINGRAPH_NULL,  "Não é possível converter GraphBean. ThinGraph não está definido em GraphBean"},
    {ERR_THINTABLE_NULL,  "Não é possível converter TableBean. ThinTable não está definido em TableBean"},
    {ERR_EXPLORERTREE_NULL,  "Não é possível converter ExplorerTreeBean. ExplorerTree não está definido em ExplorerTreeBean"},
    {ERR_EXPLORERDETAIL_NULL, "Não é possível converter ExplorerDetailBean. ThinCrosstab não está definido em ExplorerDetailBean"},
    {ERR_EXPLORERSEARCH_NULL, "Não é possível converter ExplorerSearchBean. ExplorerSearch não está definido em ExplorerSearchBean"},
    {ERR_VIEWTOOLBAR_NULL,  "Não é possível converter ViewToolbarBean. ViewToolbar não está definido em ViewToolbarBean"},
    {ERR_ROTATETOOL_NULL,  "Não é possível converter RotateToolBean. RotateTool não está definido em RotateToolBean"},
    {ERR_VIEWTYPETOOL_NULL,  "Não é possível converter ViewTypeToolBean. ViewTypeTool não está definido em ViewTypeToolBean"},
    {ERR_SORTTOOL_NULL,  "Não é possível converter SortToolBean. SortTool não está definido em SortToolBean"},
    {ERR_FAVORITETOOL_NULL,  "Não é possível converter FavoriteToolBean. FavoriteTool não está definido em FavoriteToolBean"},
    {ERR_FINDMEMBER_NULL,  "Não é possível converter FindMemberBean. FindMember não está definido em FindMemberBean"},
    {ERR_PRINTERFRIENDLYVIEW_NULL,  "Não é possível converter PrinterFriendlyViewBean. PrinterFriendlyView não está definido em PrinterFriendlyViewBean"},
    {ERR_PRINTOPTIONS_NULL,  "Não é possível converter PrintOptionsBean. PrintOptions não está definido em PrintOptionsBean"},
    {ERR_EXPORTOPTIONS_NULL,  "Não é possível converter ExportOptionsBean. ExportOptions não está definido em ExportOptionsBean"},
    {ERR_SAVECONFIRMATION_NULL,  "Não é possível converter SaveConfirmationBean. SaveConfirmation não está definido em SaveConfirmationBean"},
    {ERR_SAVEAS_NULL,  "Não é possível converter SaveAsBean. SaveAs não está definido em SaveAsBean"},

    // Explorer errors
    {EXC_SELECT_OBJECT_EVENT_FAILED, "Falha ao selecionar objeto {0}."},
    {EXC_SELECT_PATH_FAILED, "Falha ao selecionar o caminho {0}."},
    {EXC_FILTER_EVENT_FAILED, "Não foi possível alterar o tipo do objeto para {0}."},
    {EXC_DELETE_EVENT_FAILED, "Não foi possível renovar o conteúdo da pasta."},
    {EXC_EXPAND_FOLDER_EVENT_FAILED, "Não foi possível expandir a pasta {0}."},
    {EXC_SEARCH_EVENT_FAILED, "Não foi possível executar a pesquisa."},
    {EXC_RENDER_EXPLORER_TREE_FAILED, "Falha na conversão de ExplorerTree."},
    {EXC_RENDER_EXPLORER_DETAIL_FAILED, "Falha na conversão de ExplorerDetail."},
    {EXC_RENDER_EXPLORER_SEARCH_FAILED, "Falha na conversão de ExplorerSearch."},

    // Toolbar errors
    {EXC_LOOKUP_FAVORITE_FAILED, "Não foi possível recuperar o favorito {0}."},
    {EXC_APPLY_FAVORITE_FAILED, "Não foi possível aplicar o favorito {0}."},
    {EXC_SORT_FAILED, "Não foi possível classificar."},
    {EXC_RENDER_FAVORITE_TOOL_FAILED, "Falha na conversão de FavoriteTool."},
    {EXC_RENDER_SORT_TOOL_FAILED, "Falha na conversão de SortTool."},

    // FindMember errors
    {EXC_INIT_FIND_MEMBER_EVENT_FAILED, "Falha ao inicializar o bean FindMember."},
    {EXC_SEARCH_FIND_MEMBER_EVENT_FAILED, "Falha ao procurar membros de dimensão."},
    {EXC_INIT_PRINTER_FRIENDLY_VIEW_EVENT_FAILED, "Falha ao inicializar o bean PrinterFriendlyView."},
    {EXC_RENDER_FIND_MEMBER_FAILED, "Falha na conversão de FindMember."},
    {EXC_RENDER_PRINT_OPTIONS_FAILED, "Falha na conversão de PrintOptions."},
    {EXC_RENDER_PRINTER_FRIENDLY_VIEW_FAILED, "Falha na conversão de PrinterFriendlyView."},

    {EXC_GRAPH_DISK_SAVE_FAILED, "Falha ao salvar o gráfico no disco."},
    {EXC_RENDER_ROTATE_FAILED, "Falha na conversão de RotateTool."}

 };//end resources

  /**
   * Returns the shared static array itself, not a copy. The JDK's ListResourceBundle builds its
   * key map from this result when it first needs it. A key listed here shadows the same key in any
   * parent bundle, while a key omitted here is resolved from the parent.
   */
  protected Object[][] getContents(){
    return resources;
  }
}
