/*
 * Supplies the Portuguese text for the crawler's messages, keyed by short codes, to Java's
 * resource-bundle lookup. ResourceBundle.getBundle picks this class for a Portuguese locale by the
 * "_pt" suffix on the base name. It creates the class through the public no-argument constructor.
 * ListResourceBundle then calls getContents once, on first lookup, and indexes the returned
 * key/value pairs. Values holding {0}, {1} or {2} are patterns in the style of
 * java.text.MessageFormat: the caller fills them with that many arguments. Values with no
 * placeholder, such as the labels ending in "=", are used as written.
 */
package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/*
 Portuguese resource bundle for crawler.
*/

public class CrawlerResBun_pt extends ListResourceBundle
{
  /**
   * Kept public with no arguments because ResourceBundle.getBundle creates the bundle class
   * reflectively through such a constructor; without it, loading for a Portuguese locale fails and
   * lookup falls back to another candidate bundle. The constructor does no work, since the table
   * is static and ListResourceBundle reads it lazily.
   */
  public CrawlerResBun_pt() {}

  /**
   * Returns the static table itself rather than a copy, so every instance sees the same array;
   * code that reads it should treat it as read-only. ListResourceBundle copies the pairs into its
   * own map on the first getString or getObject call, so later changes to the array would not
   * reach lookups already made. A key absent here, such as "WKG30048", is looked up in the parent
   * bundle; if no bundle has it, getString throws MissingResourceException.
   */
  public Object[][] getContents () { return M_CONTENTS; }

  /**
   * Each row is a two-element pair: a String key and its Portuguese String value. A null key or
   * value makes ListResourceBundle throw NullPointerException when it builds its map. If a key
   * appeared twice, the later row would replace the earlier one. Codes are grouped by number
   * range: 300xx–301xx errors, 303xx progress, 304xx option validation, 305xx configuration echo,
   * 306xx command-line help, 307xx and 309xx configuration problems, examples and actions, and
   * 310xx portal sources. For example, "WKG30008" formatted with the argument "index.html" yields
   * "index.html: Não encontrado". The value of "WKG30920" is joined from two literals, which the
   * compiler folds into one constant.
   */
  static final Object[][] M_CONTENTS =
  {
    {"Product",             "Oracle Ultra Search, Crawler: Versão Revista 9.0.2.0.0"},
    {"Copyright",           "(c) Copyright 2001, 2002, Example Company. Todos os direitos reservados."},

    //---------------------------------------------------------------------
    // Part III - HTTP Crawler Messages
    //

    {"WKG30000",            "Redireccionar ({0}) = {1}"},
    {"WKG30001",            ": o tipo de dados não é TEXTO/HTML"},
    {"WKG30002",            ": Excepção de E/S no processamento do URL {0}"},
    {"WKG30003",            "{0}: Erro de memória esgotada"},
    {"WKG30004",            "{0}: Fluxo de dados de rede interrompido"},
    {"WKG30005",            "{0}: A localização do redireccionamento de HTTP não existe"},
    {"WKG30006",            "{0}: URL relativo incorrecto"},
    {"WKG30007",            "{0}: É necessária autorização"},
    {"WKG30008",            "{0}: Não encontrado"},
    {"WKG30009",            "{0}: Pedido incorrecto"},
    {"WKG30010",            "{0}: Acesso proibido"},
    {"WKG30011",            "{0}: Pagamento obrigatório"},
    {"WKG30012",            "{0}: Método não permitido"},
    {"WKG30013",            "{0}: Não aceitável"},
    {"WKG30014",            "{0}: É necessária a autenticação do proxy"},
    {"WKG30015",            "{0}: Tempo de espera esgotado do pedido"},
    {"WKG30016",            "{0}: Conflito"},
    {"WKG30017",            "{0}: Não Disponível"},
    {"WKG30018",            "{0}: Erro interno do servidor"},
    {"WKG30019",            "{0}: Não implementado"},
    {"WKG30020",            "{0}: Gateway incorrecto"},
    {"WKG30021",            "{0}: Serviço não disponível"},
    {"WKG30022",            "{0}: Tempo de espera esgotado do gateway"},
    {"WKG30023",            "{0}: Versão de HTTP não suportada"},
    {"WKG30024",            "{0}: Erro de HTTP"},
    {"WKG30025",            "{0}: Ligação recusada"},
    {"WKG30026",            "{0}: Não modificado"},
    {"WKG30027",            "URL não permitido: {0}"},
    {"WKG30028",            "Protocolo não suportado: {0}"},
    {"WKG30029",            "URL relativo incorrecto: {0}"},
    {"WKG30030",            "URL incorrecto: {0}"},
    {"WKG30031",              "Excluído por ROBOTS.TXT: {0}"},
    {"WKG30032",            "{0}/ROBOTS.TXT: não existe"},
    {"WKG30033",            "{0}/ROBOTS.TXT: erro de HTTP"},
    {"WKG30034",            "Host desconhecido de {0}/ROBOTS.TXT"},
    {"WKG30035",            "Excepção de E/S de {0}/ROBOTS.TXT"},
    {"WKG30040",            "Ignorar URL: {0}"},
    {"WKG30041",            "{0}: excluído pelo tipo de MIME. URL {1}"},
    {"WKG30042",            "Falha na conversão do documento binário {0}"},
    {"WKG30043",            "Excepção na inserção do URL: {0} ({1})"},
    {"WKG30044",            "Excepção na actualização do URL: {0} ({1})"},
    {"WKG30045",            "ORACLE não disponível"},
    {"WKG30046",            "Nome de utilizador ou senha inválida do utilizador {0}"},
    {"WKG30047",            "SID inválido"},
    {"WKG30049",            "Nome de coluna inválido na tabela de URLs"},
    {"WKG30050",            "Não foi possível ligar à base de dados: {0}"},
    {"WKG30051",            "Falha no carregamento do driver JDBC: {0}"},
    {"WKG30052",            "O utilizador {0} não tem o privilégio CREATE SESSION"},
    {"WKG30053",            "URL em conflito: {0}"},
    {"WKG30054",            "URL demasiado longo: {0}"},
    {"WKG30055",            "Excepção no apagamento: {0}"},
    {"WKG30056",            "Excepção na execução de SQL"},
    {"WKG30057",            "{0}: tempo de espera esgotado durante a leitura do documento"},
    {"WKG30058",            "{0}: erro na análise do cabeçalho de HTTP"},

    {"WKG30059",            "Incapaz de utilizar a fila de espera de URLs; está a ser utilizada por outro sondador"},
    {"WKG30060",            "o sondador foi parado pelo utilizador"},
    {"WKG30061",            "Incapaz de executar a callback do sondador"},
    {"WKG30062",            "Falha no cálculo das probabilidades de detecção automática da língua"},
    {"WKG30063",            "Falha no carregamento dos dados de exemplo: {0}"},
    {"WKG30064",            "Incapaz de converter o documento através da utilização do conjunto de caracteres especificado {0}"},
    {"WKG30065",            "{0}: falha na filtragem"},
    {"WKG30066",            "{0}: O Request-URI é demasiado grande"},
    {"WKG30067",            "Nome de coluna inválido na tabela de URLs; verifique a correspondência de nomes de colunas"},

    {"WKG30068",            "Incapaz de localizar a biblioteca de drivers jdbc Oracle"},

    //---------------------------------------------------------------------
    // Part V - Table Crawler Messages
    //

    {"WKG30069",            "Incapaz de localizar o documento da origem de dados da tabela \"{0}\""},
    {"WKG30070",            "ID inválida da origem de dados do URL da tabela \"{0}\""},
    {"WKG30071",            "Falha na entrada em sessão no correio electrónico"},

    {"WKG30072",            "Tipo de documento de correio electrónico não reconhecido: \"{0}\""},
    {"WKG30073",            "O nome do host do URL do ficheiro \"{0}\" não é \"localhost\""},
    {"WKG30074",            "\"{0}\": O URL com o protocolo FILE não é permitido pela configuração do sondador"},
    {"WKG30075",            "Não foi possível analisar o FID (deve ser um número inteiro): FID=\"{0}\""},

    // Part VIII - Mail (mbox, imap4, ...) Messages
    //
    {"WKG30076",            "A mensagem de correio electrónica enviada para \"{0}\" não pertence a nenhuma origem de correio electrónico: enviada \"{1}\""},

    {"WKG30077",            "Não foi possível estabelecer a ligação de correio electrónico e obter as mensagens de correio electrónico a partir do servidor"},


    {"WKG30078",            "\"{0}\" não foi encontrado ou falta a permissão de leitura"},

    {"WKG30079",          "{0}: Ligação recusada devido a excepção na associação do socket"},

    {"WKG30080",          "ID inválida da origem de dados do URL do ficheiro \"{0}\""},

    {"WKG30081",          "{0}: Filtro não disponível"},
    {"WKG30082",          "{0}: Foi detectado um documento em duplicado"},
    {"WKG30083",          "{0}: O documento em duplicado foi ignorado"},

    // Part IX - Email Protocol Messages
    //
    {"WKG30084",          "ID da mensagem de correio electrónica inválida: {0}"},
    {"WKG30085",          "Excepção no serviço de mensagens de correio: {0}"},
    {"WKG30086",          "Falha no esvaziamento do correio: {0}"},
    {"WKG30087",          "Falha no fecho da ligação ao servidor de correio: {0}"},
    {"WKG30088",          "Falha na filtragem do anexo \"{0}\" da mensagem de correio electrónico \"{1}\": {2}"},

    {"WKG30089",          "Ocorrência de erro na tentativa de obtenção de dados de autenticação básica existentes na cache do host: {0} e domínio: {1}."},
    {"WKG30090",          "Erro. Falha na criação de nova ligação para obter informações de autenticação a partir da base de dados."},
    {"WKG30091",          "Erro. Não foi possível executar o comando para utilizar a instância do iSearch {0}"},
    {"WKG30092",          "Foi criada uma ligação nova à base de dados para ler informações de autorização básica a partir da base de dados. Actualmente, existem {0} ligações deste tipo."},
    //
    // Part XII - URL Messages
    //
    {"WKG30093",          "Especificação de percurso do URL inválida: {0}"},
    {"WKG30094",          "Percurso do URL inválido; falta o nome do host: {0}"},
    {"WKG30095",          "O registo no diário do Oracle Text não é suportado em MTS"},
    {"WKG30096",          "{0}"},
    {"WKG30097",          "O processo leve de colocação na cache morre, contagem actual do total de processos leves de colocação na cache = {0}"},
    {"WKG30098",          "Código de estado de HTTP desconhecido: {0}"},

    {"WKG30099",            "Não é possível criar o directório \"{0}\""},

    {"WKG30100",         "Erro interno: {0}, a partir de: {1}"},
    {"WKG30101",        "Incapaz de executar o hook do comando de SQL: {0}"},
    {"WKG30102",        "Incapaz de executar o hook da resposta de SQL: {0}"},
    {"WKG30103",        "Comando do sondador inválido: {0}"},
    {"WKG30104",        "Erro no processamento do comando do sondador: {0}"},
    {"WKG30105",           "Erro na inicialização dos hooks de SQL: {0}"},
    {"WKG30106",           "Documento vazio: {0}"},

    {"WKG30107",           "Incapaz de encontrar o ficheiro mail.jar a partir do percurso da classe java"},
    {"WKG30108",           "Incapaz de encontrar o ficheiro activation.jar a partir do percurso da classe java"},

    // Part XIV - Agent Messages
    {"WKG30109",           "Erro fatal do agente do sondador: {0}"},
    {"WKG30110",           "Aviso do agente do sondador: {0}"},
    {"WKG30111",           "Código de propriedade do documento inválido: {0}"},
    {"WKG30112",           "URL para apresentação inválido: {0}"},
    {"WKG30113",           "URL de acesso inválido \"{0}\" de \"{1}\""},
    {"WKG30114",           "Código de língua ISO 639-1 inválido \"{0}\" de \"{1}\""},
    {"WKG30115",           "Valor booleano inválido \"{0}\" de \"{1}\""},
    {"WKG30116",           "Não é possível encontrar a classe de agente \"{0}\" a partir do percurso da classe java"},
    {"WKG30117",           "Erro inesperado do agente do sondador: {0}"},

    {"WKG30118",           "O agente devolve um documento (nº sequencial de extracção {0}) sem especificação de URL"},
    {"WKG30119",           "Falha na gravação da lista de valores do atributo: {0}"},
    {"WKG30120",           "Falha na gravação dos valores do atributo: {0}"},

    {"WKG30121",           "Código de estado de HTTP desconhecido \"{0}\" do URL: \"{1}\""},
    {"WKG30122",           "Dados de autenticação inválidos \"{0}\" do host \"{1}\" no domínio \"{2}\", URL=\"{3}\""},

    {"WKG30123",           "Falha na filtragem de \"{0}\"; informações de diagnóstico:\n{1}"},
    {"WKG30124",           "Erro no acesso à tabela de \"{0}\": \"{1}\""},
    {"WKG30125",           "Incapaz de ter acesso a \"{0}\": \"{1}\""},

    {"WKG30126",           "Documento binário comunicado como documento de texto: \"{0}\""},
 //---------------------------------------------------------------------
 // Part II - Progress Messages
 //
    {"WKG30301",            "Estado da sondagem "},
    {"WKG30302",            "Definições da sondagem "},
    {"WKG30303",            "Resultados da sondagem "},
    {"WKG30304",            "Sondagem iniciada às {0}"},
    {"WKG30305",            "Foram processadas todas as referências. Número de documentos sondados = {0}"},
    {"WKG30306",            "Foi processado o número máximo de referências. Número de documentos sondados = {0}"},
    {"WKG30307",            "O sondador parou. Número de documentos sondados = {0}"},
    {"WKG30308",            "Tempo total de sondagem = {0}"},
    {"WKG30309",            "A processar {0}"},
    {"WKG30310",            "Número total de documentos processados com êxito = {0}"},
    {"WKG30311",            "Documentos para processamento = {0}"},
    {"WKG30312",            "Número total de documentos já sondados = {0}"},
    {"WKG30313",            "Retomar a sondagem..."},
    {"WKG30314",            "A encerrar o sondador..."},
    {"WKG30315",            "Concluído"},
    {"WKG30316",            "Sondagem de sincronização..."},
    {"WKG30317",            "Linhas para sincronização = {0}"},
    {"WKG30318",            "Número total de documentos extraídos = {0}"},
    {"WKG30319",            "Número total de documentos actualizados = {0}"},
    {"WKG30320",            "Número total de documentos apagados = {0}"},
    {"WKG30321",            "O gestor de URLs está a ligar ao Oracle... "},
    {"WKG30322",            "ligado"},
    {"WKG30323",            "O gestor de filas de espera está a ligar ao Oracle... "},
    {"WKG30324",            "Abortar..."},
    {"WKG30325",            "Indexação iniciada às {0}"},
    {"WKG30326",            "Indexação concluída às {0}"},
    {"WKG30327",            "A encerrar todos os processos leves de sondagem..."},
    {"WKG30328",            "Sondagem parada pelo utilizador"},
    {"WKG30329",            "A inicializar o módulo de detecção de língua..."},
    {"WKG30330",            "A carregar os dados de formação {0} da língua {1}"},
    {"WKG30331",            "Número total de documentos colocados na cache = {0}"},
    {"WKG30332",            "Tempo total de indexação = {0} para {1} bytes de dados"},
    {"WKG30333",            "Tempo médio de indexação por megabyte = {0}"},
    {"WKG30334",            "A sondagem parou às {0}"},
    {"WKG30335",            "Dimensão média do documento extraído = {0} bytes"},
    {"WKG30336",            "Número de documentos recolhidos/indexados por hora = {0}"},
    {"WKG30337",            "Total de dados recolhidos = {0} bytes"},
    {"WKG30338",            "A encerrar todos os processos leves de colocação na cache..."},
    {"WKG30339",            "Número total de referências de HTTP encontradas nos documentos sondados = {0}"},
    {"WKG30340",            "O gestor de listas de distribuição está a ligar ao Oracle..."},
    {"WKG30341",            "Número de megabytes sondados por hora = {0}"},
    {"WKG30342",            "Tempo total de indexação = {0} para {1} megabytes de dados"},
    {"WKG30343",            "Total de dados recolhidos = {0} megabytes"},
    {"WKG30344",            "Número de megabytes indexados por hora = {0}"},
    {"WKG30345",            "A limpar o directório da cache... "},
    {"WKG30346",            "O ficheiro de diário da indexação é \"{0}\" em oracle_home/ctx/log/"},
    {"WKG30347",            "A fila de espera da cache está vazia ({0} vezes)"},
    {"WKG30348",            "Processo leve de colocação na cache em espera actual {0}"},
    {"WKG30349",            "Processo leve de sondagem em espera actual {0}"},
    {"WKG30350",            "O processo leve de colocação na cache {0} devolve sem obter um ficheiro"},
    {"WKG30351",            "A marca de água mínima da fila de espera da cache ({0} bytes) foi atingida {1} vezes"},
    {"WKG30352",       "A fila de espera da cache está cheia ({0} bytes) com {1} ficheiros colocados na cache"},
    {"WKG30353",            "Todos os processos leves de sondagem ({0}) estão a aguardar a existência de espaço na fila de espera da cache"},
    {"WKG30354",            "A cache de disco está cheia ({0} bytes)"},
    {"WKG30355",            "Bytes recolhidos/indexados por hora = {0}"},
    {"WKG30356",            "Tempo total decorrido = {0}"},
    {"WKG30357",            "Número total de documentos exclusivos indexados = {0}"},
    {"WKG30358",            "Falhas na extracção de documentos = {0}"},
    {"WKG30359",            "Falhas na conversão de documentos = {0}"},
    {"WKG30360",            "Número de documentos recolhidos por hora = {0}"},
    {"WKG30361",            "Fila de espera da cache vazia = {0} vezes" },
    {"WKG30362",            "Fila de espera da cache cheia = {0} vezes"},
    {"WKG30363",            "Marca de água mínima da fila de espera da cache atingida = {0} vezes"},
    {"WKG30364",            "Todos os processos leves de sondagem a aguardar a existência de espaço na fila de espera da cache = {0} vezes"},
    {"WKG30365",      "Número de vezes que a cache de disco está cheia = {0}"},
    {"WKG30366",   "Tempo médio de indexação por cache = {0}"},
    {"WKG30367",    "Número de processos leves de colocação na cache em espera = {0}"},


    {"WKG30368",  "A invocar o agente do sondador \"{0}\""},
    {"WKG30369",  "Encerrar o agente do sondador \"{0}\""},

    {"WKG30370",  "A recolher os dados do documento a partir do agente do sondador \"{0}\""},
    {"WKG30371",  "A recolher a lista de valores do atributo a partir do agente do sondador \"{0}\""},
    {"WKG30372",  "A lista de valores do atributo não está disponível a partir do agente do sondador \"{0}\""},
    {"WKG30373",  "Número de atributos com LDVs = {0}"},
    {"WKG30374",  "Número de valores do atributo \"{0}\" = {1}"},
    {"WKG30375",  "Número de valores em língua \"{0}\" do atributo \"{1}\" = {2}"},
    {"WKG30376",  "Incapaz de recolher a lista de valores do atributo a partir do agente do sondador \"{0}\""},
    {"WKG30377",  "Lista de valores do atributo recolhida a partir do agente do sondador \"{0}\""},

    // show last crawl time
    {"WKG30378",  "Hora da última sondagem {0}"},

    // crawler only and indexer only modes
    {"WKG30379",  "Sondagem em modo só de sondagem"},
    {"WKG30380",  "Sondagem em modo só de indexação"},

    {"WKG30381",     "Todos os URLs para repetição da sondagem"},
    {"WKG30382",              "Número total de documentos não indexáveis = {0}"},

 //---------------------------------------------------------------------
 // Part III - Validation messages
 //
    {"WKG30401",            "Não foram especificadas opções de sondagem"},
    {"WKG30402",            "Não foi especificada a profundidade da sondagem"},
    {"WKG30403",            "Valor de profundidade inválido (não é um número inteiro): {0}"},
    {"WKG30404",            "Valor de profundidade inválido (número negativo): {0}"},
    {"WKG30405",            "Não foi especificado nenhum nome de tabela"},
    {"WKG30406",            "Não foi especificado nenhum ficheiro de configuração"},
    {"WKG30407",            "Não foi especificado nenhum URL inicial"},
    {"WKG30408",            "Entrada de dados inválida: não é possível especificar simultaneamente -restart e -sync"},
    {"WKG30409",            "Não foi especificado nenhum modo de sincronização"},
    {"WKG30410",            "Modo de sincronização inválido (número negativo): {0}"},
    {"WKG30411",            "Modo de sincronização inválido (não é um número inteiro): {0}"},

    {"WKG30412",            "Não foi especificado nenhum número de processo leve"},
    {"WKG30413",            "Valor de processo leve inválido (não é um número inteiro): {0}"},
    {"WKG30414",            "Valor de processo leve inválido (número negativo): {0}"},
    {"WKG30415",            "Valor de processo leve inválido (demasiado grande): {0}"},
    {"WKG30416",            "Não foi especificado o número máximo de páginas para sondagem"},
    {"WKG30417",            "Valor de página inválido (número negativo): {0}"},
    {"WKG30418",            "Valor de página inválido (não é um número inteiro): {0}"},
    {"WKG30419",            "Opção inválida: {0}"},
    {"WKG30420",            "Não foi especificado nenhum nome de utilizador/senha"},
    {"WKG30421",            "Não foi especificada nenhuma cadeia de caracteres de ligação à base de dados"},
    {"WKG30422",            "Não foi especificado nenhum ficheiro de diário"},
    {"WKG30423",            "Modo de sincronização inválido: {0}"},
    {"WKG30424",            "Erro na abertura do ficheiro de configuração: {0}"},
    {"WKG30425",            "Não foi especificada nenhuma tabela de fila de espera"},
    {"WKG30426",       "O valor de definições locais do sondador não foi especificado"},
    {"WKG30427",       "Valor de definições locais inválido: {0}"},

 //---------------------------------------------------------------------
 // Part IV - Configuration messages
 //
    {"WKG30501",            "Utilizador = {0}"},
    {"WKG30502",            "Cadeia de caracteres de ligação à base de dados = {0}{1}"},
    {"WKG30503",            "URL inicial ="},
    {"WKG30504",            "Número de processos leves de sondagem = {0}"},
    {"WKG30505",            "Tabela de URLs = {0}"},
    {"WKG30506",            "Número máximo de documentos para sondagem = {0}"},
    {"WKG30507",            "Número máximo de documentos para sondagem = sem limite"},
    {"WKG30508",            "Profundidade máxima para sondagem = {0}"},
    {"WKG30509",            "Profundidade máxima para sondagem = sem limite"},
    {"WKG30510",            "A colocar na cache em: directório = {0}, dimensão máxima = {1}, acção = {2}"},
    {"WKG30511",            "A filtrar em: percurso do filtro = {0}, número de filtros = {1}"},
    {"WKG30512",            "Inclusões de MIME ="},
    {"WKG30513",            "Atributos da tabela de URLs = "},
    {"WKG30514",            "A sincronizar os URLs com o código de estado = {0}"},
    {"WKG30515",            "A sincronizar os URLs com o código de estado = \"all\""},
    {"WKG30516",            "A ler o ficheiro de configuração a partir de {0}"},
    {"WKG30517",       "Limiar de tempo de espera de leitura de documentos = {0} segundo(s)"},
    {"WKG30518",      "Tabela de fila de espera = {0}"},
    {"WKG30519",       "Instrução de callback de SQL \"{0}\" "},
    {"WKG30520",        "A detecção automática da língua está activada"},
    {"WKG30521",        "A detecção automática da língua está desactivada"},
    {"WKG30522",            "O suporte ao protocolo File está desactivado"},

    {"WKG30523",            "Inclusões de ficheiros/directórios do host local ="},
    {"WKG30524",            "Exclusões de ficheiros/directórios do host local ="},

    {"WKG30525",       "Definições locais da mensagem do sondador \"{0}\""},
    {"WKG30526",       "A colocar na cache em: directório = {0}, dimensão máxima = sem limite, acção = {1}"},

    {"WKG30527",            "Marca de água máxima da fila de espera de colocação na cache = {0} MB"},
    {"WKG30528",            "Marca de água mínima da fila de espera de colocação na cache = {0} MB"},

    // verbose mode
    {"WKG30529",            "Modo verboso activado"},
    {"WKG30530",            "Modo verboso desactivado"},

    {"WKG30531",            "Inclusões de percursos de URLs ="},
    {"WKG30532",            "Exclusões de percursos de URLs ="},

    {"WKG30533",            "Instrução de hook do comando de SQL \"{0}\""},
    {"WKG30534",            "Instrução de hook da resposta de SQL \"{0}\""},
    {"WKG30535",            "ID do hook de SQL \"{0}\""},
    {"WKG30536",            "Classe do agente do sondador \"{0}\""},
    {"WKG30537",            "Língua por omissão do sondador: \"{0}\""},
    {"WKG30538",            "Conjunto de caracteres por omissão do sondador: \"{0}\""},
    {"WKG30539",            "Origem de dados: \"{0}\""},
    {"WKG30540",            "O tipo de origem de dados é WEB"},
    {"WKG30541",            "O tipo de origem de dados é TABLE"},
    {"WKG30542",            "O tipo de origem de dados é EMAIL"},
    {"WKG30543",            "O tipo de origem de dados é FILE"},
    {"WKG30544",            "O tipo de origem de dados é PORTAL"},
    {"WKG30545",            "O tipo de origem de dados é USER-DEFINED"},

    {"WKG30546",            "Sondador lançado pela agenda \"{0}\""},

 //---------------------------------------------------------------------
 // Part V - Command Line Arguments
 //
    {"WKG30601",            "imprimir esta mensagem e sair"},
    {"WKG30602",            "imprimir a versão do build e sair"},
    {"WKG30603",            "percurso e nome do ficheiro de configuração [por omissão, imtcrawler.cfg]"},
    {"WKG30604",            "Nome da tabela de URLs"},
    {"WKG30605",            "número de processos leves de sondagem [por omissão, 5]"},
    {"WKG30606",            "lista de URLs iniciais"},
    {"WKG30607",            "percurso e nome do ficheiro de diário [por omissão, System.out]"},
    {"WKG30608",            "profundidade máxima para sondagem [por omissão, sem limite]"},
    {"WKG30609",            "número máximo de páginas para sondagem [por omissão, sem limite]"},
    {"WKG30610",            "reiniciar sondagem (apagar URLs existentes)"},
    {"WKG30611",            "manter os URLs sondados existentes sem eliminação"},
    {"WKG30612",            "executar o sondador dentro do Oracle"},
    {"WKG30613",            "nome da fila de espera de URLs"},
    {"WKG30614",            "utilizar as definições locais especificadas para as mensagens do sondador"},
    {"WKG30615",            "activar o registo no diário em modo verboso"},
    {"WKG30616",            "Utilização: {0} <opções> "},
    {"WKG30617",            "<opções>: "},

 //---------------------------------------------------------------------
 // Part VII - Miscellaneous Messages
 // messages that does not fit anywhere else
 //
    {"WKG30701",       "Endereço do PROXY inválido: {0}"},
    {"WKG30702",            "Não foi especificado nenhum endereço de PROXY"},
    {"WKG30703",            "Número da porta do PROXY inválido (não é um número inteiro): {0}"},
    {"WKG30704",            "Protocolo de PROXY inválido (não suportado): {0}"},
    {"WKG30705",            "Não foi especificado nenhum protocolo de PROXY"},
    {"WKG30706",            "Não foi especificado nenhum padrão de URL NOPROXY"},

    {"WKG30707",            "Cadeia de caracteres de ligação à base de dados inválida \"{0}\": o nome do host não está disponível"},
    {"WKG30708",            "Cadeia de caracteres de ligação à base de dados inválida \"{0}\": o número da porta é inválido"},
    {"WKG30709",            "Cadeia de caracteres de ligação à base de dados inválida \"{0}\": o número da porta não está disponível"},
    {"WKG30710",            "Cadeia de caracteres de ligação à base de dados inválida \"{0}\": o SID não está disponível"},

    {"WKG30711",            "Não foi especificada nenhuma cadeia de caracteres de ligação à base de dados"},

    {"WKG30712",            "Não foi especificado nenhum agente"},
    {"WKG30713",            "Não foi especificado nenhum nome de utilizador"},
    {"WKG30714",            "Não foi especificada nenhuma senha"},

    {"WKG30715",            "Percurso do filtro inválido: {0}"},
    {"WKG30716",            "Não foi especificado nenhum percurso do filtro"},
    {"WKG30717",      "Número de filtros inválido (não é um número inteiro): {0}"},
    {"WKG30718",      "Não foi especificado nenhum directório de saída de dados da cache"},
    {"WKG30719",      "Dimensão da cache inválida (não é um número inteiro): {0}"},
    {"WKG30720",     "Dimensão da cache inválida (demasiado pequena). Redefina como 1 MB"},
    {"WKG30721",            "Entrada de dados de configuração inválida: {0}"},
    {"WKG30722",      "Estado de sincronização inválido: A tabela de fila de espera não está vazia"},
    {"WKG30723",      "Não foi especificada nenhuma ID da origem de dados"},
    {"WKG30724",      "Comando de SQL inválido: {0}"},

    {"WKG30725",      "Incapaz de escrever no directório da cache {0}"},
    {"WKG30726",      "Incapaz de criar o directório da cache {0}"},

    {"WKG30727",      "Valor de tempo de espera de leitura de documentos inválido: {0}"},
    {"WKG30728",      "Valor de tempo de espera de leitura de documentos inválido (demasiado pequeno): {0}"},
    {"WKG30729",      "Valor de tempo de espera de leitura de documentos inválido (demasiado grande): {0}"},

    {"WKG30730",      "Não foi especificado nenhum conjunto de caracteres por omissão"},
    {"WKG30731",      "Não foi especificada nenhuma língua por omissão"},

    {"WKG30732",      "Demasiados processos leves de filtragem: {0}"},
    {"WKG30733",      "Especificação de número de processos leves de filtragem inválido: {0}"},

    {"WKG30734",      "Não foi especificada nenhuma língua de formação"},
    {"WKG30735",      "Não foi especificado nenhum documento de formação"},
    {"WKG30736",      "Especificação de documento de formação inválido"},

    {"WKG30737",            "Incapaz de criar o directório de diário {0}"},
    {"WKG30738",            "Incapaz de escrever no directório de diário {0}"},

    {"WKG30739",            "Falta o valor de marca de água máxima da fila de espera da cache"},
    {"WKG30740",            "Não foi especificado nenhum directório de documentos de formação"},
    {"WKG30741",            "Falta o valor de marca de água mínima da fila de espera da cache"},
    {"WKG30742",            "Valor de marca de água máxima da fila de espera da cache inválido: {0}"},
    {"WKG30743",            "Valor de marca de água mínima da fila de espera da cache inválido: {0}"},
    {"WKG30744",            "A marca de água mínima da fila de espera da cache ({0}) não é inferior à marca de água máxima ({1})"},
    {"WKG30745",            "O valor de marca de água máxima da fila de espera da cache {0} excede o limite (100)"},

    {"WKG30746",            "Incapaz de escrever no directório de arquivo {0}"},
    {"WKG30747",            "Incapaz de criar o directório de arquivo {0}"},

    {"WKG30748",    "As opções da lista de distribuição foram especificadas apenas parcialmente, faltam as opções: {0}"},
    {"WKG30749",    "Falta a ID da origem dos dados"},
    {"WKG30750",    "A ID da origem dos dados está definida, mas não foi recolhida"},
    {"WKG30751",    "A configuração do hook de resposta/comando de SQL está incompleta, faltam as opções: {0}"},
    {"WKG30752",    "Falta um valor necessário da opção: {0}"},
    {"WKG30753",    "Não são permitidos espaços em brancos no valor da opção: {0}"},

    {"WKG30754",    "Nome da classe do agente do sondador inválido: {0}"},
    {"WKG30755",    "É necessário especificar o nome da classe do agente do sondador após a palavra chave DS_AGENT"},
    {"WKG30756",    "Incapaz de carregar a classe do agente do sondador \"{0}\""},
    {"WKG30757",    "Falta o nome do parâmetro da origem de dados: \"{0}\""},
    {"WKG30758",    "Falta o valor do parâmetro da origem de dados de \"{0}\""},
    {"WKG30759",            "Falta a ID do tipo de origem de dados."},
    {"WKG30760",            "Falta a ID da área de conteúdo do portal."},
    {"WKG30761",            "Falta a base do URL da área de conteúdo do portal."},
    {"WKG30762",            "Falta a língua por omissão da área de conteúdo do portal."},
    {"WKG30763",            "Falta o nome da área de conteúdo do portal."},

 //---------------------------------------------------------------------
 // Part VIII - Miscellaneous messages (continued)
 //

    { "WKG30901",         "Exemplo de definição: PROXY http proxy.corp.example 80"},
    { "WKG30902",         "Exemplo de definição: NOPROXY corp.example"},
    { "WKG30903",         "Exemplo de definição: DATABASE dbhost.example:1522:rdbms81"},
    { "WKG30904",         "Exemplo de definição: AGENT Oracle ImtCrawler 1.0 crawler@corp.example"},
    { "WKG30905",         "Exemplo de definição: USER sampleuser"},
    { "WKG30906",         "Exemplo de definição: PASSWORD <password>"},
    { "WKG30907",         "Acção: verifique o percurso do executável do filtro"},
    { "WKG30908",         "Exemplo de definição: FILTERPATH /local/bin/ctxhx 1"},
    { "WKG30909",         "Exemplo de definição: CACHE /private/crawler_cache 1"},
    { "WKG30910",         "Acção: reinicie o sondador com -sync [all | code] purge"},
    { "WKG30911",         "Exemplo de definição: DATASOURCEID 1"},
    { "WKG30912",         "Acção: verifique a semântica de SQL"},
    { "WKG30913",  "Acção: verifique a permissão do percurso do directório da cache"},
    { "WKG30914",          "Exemplo de definição: READ_TIMEOUT 180"},
    { "WKG30915",         "Acção: defina o tempo de espera para, no mínimo, 1 segundo"},
    { "WKG30916",         "Acção: defina o tempo de espera para menos de 86400 segundos (24 horas)"},
    { "WKG30917",         "Exemplo de definição: DEFAULTCHARSET 8859_1"},
    { "WKG30918",         "Exemplo de definição: DEFAULTLANGUAGE en"},
    { "WKG30919",         "Acção: certifique-se de que os processos leves de filtragem <= processos leves de sondagem"},
    { "WKG30920",         "Exemplo de definição: TRAINING_DOC en " + "/ultrasearch/data/training/en.dat"},
    {"WKG30951",          "Endereço do proxy = {0}"},
    {"WKG30952",           "Agente = {0}"},

// portal data source messages
    {"WKG31000",          "O servidor do portal não está disponível para sondagem"},
    {"WKG31001",          "{0}: Falha na obtenção e na análise de XML a partir do URL do portal."},
    {"WKG31002",          "Não foi possível encontrar o URL para apresentação do URL em XML do portal: {0}"},
    {"WKG31003",          "Não foi possível gravar o atributo ({0},{1}) do URL em XML do portal: {0}"},
    {"WKG31004",          "Não é possível que o XML específico da língua do nó {0} tenha várias secções de língua."},
    {"WKG31005",          "O URL para subapresentação {0} do nó {1} não foi obtido com êxito. Código de erro {2}."},
    {"WKG31006",          "Falha na conversão da cadeia de caracteres {0} para o objecto java.sql.Date."},
    {"WKG31007",          "Não é possível que o nome do atributo do Grupo de Páginas seja nulo."},
    {"WKG31008",          "O tipo de dados do atributo do Grupo de Páginas é inválido."},
    {"WKG31009",             "{0}: Erro na conversão da cadeia de caracteres para java.sql.Date."},
    {"WKG31010",             "{0}: Erro na conversão da cadeia de caracteres para long."},
    {"WKG31011",             "{0}: Falha na obtenção dos metadados do item ou da pasta do portal."},
    {"WKG31012",          "Não foi possível obter e analisar as informações do Grupo de Páginas a partir do servidor do portal."},
    {"WKG31013",          "{0}: O servidor do portal devolveu uma mensagem de erro."},
    {"WKG31014",          "Mensagem de erro devolvida pelo servidor do Portal: {0}."},
    {"WKG31015",          "O item do portal continha o sub-URL inválido: {0}."},
    {"WKG31016",          "Ocorrência de excepção durante a utilização do sub-URL do item: {0}."},
  };
}
