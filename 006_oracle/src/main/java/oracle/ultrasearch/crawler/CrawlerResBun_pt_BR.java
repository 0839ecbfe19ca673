package oracle.ultrasearch.crawler;

import java.util.ListResourceBundle;

/**
 * Adds no state or logic of its own, so every lookup behaviour comes from ListResourceBundle and
 * ResourceBundle. Because getBundle matches by class name, renaming the class or moving it out of
 * oracle.ultrasearch.crawler stops pt_BR requests from resolving here. Such requests would then
 * get a less specific bundle instead.
 */
public class CrawlerResBun_pt_BR extends ListResourceBundle {

  /**
   * Hands the shared static table to ListResourceBundle, which reads it only when building its
   * lookup map on first use. Each row must be a two-element array holding a String key and a
   * non-null value. When the map is loaded, a null key or value throws NullPointerException. If a
   * key is repeated, the later row overwrites the earlier one with no warning.
   */
  public Object[][] getContents() {
    // Returns the array itself rather than a copy. Any code that writes into M_CONTENTS before the
    // bundle's first lookup changes what gets loaded. Writes made after the map is built have no
    // effect on lookups from this bundle instance.
    return M_CONTENTS;
  }

  static final Object[][] M_CONTENTS = {

  {
    "Product",      "Oracle Ultra Search, Crawler: Release 9.0.2.0.0"
  },

  {
    "Copyright",    "(c) Copyright 2001, 2002, Oracle Corporation. Todos os direitos reservados."
  },

  {
    "WKG30000",     "Redirecionar ({0}) = {1}"
  },

  {
    "WKG30001",     ": tipo de dados não é TEXTO/HTML"
  },

  {
    "WKG30002",     ": IOEXCEPTION ao processar URL {0}"
  },

  {
    "WKG30003",     "{0}: Memória Insuficiente"
  },

  {
    "WKG30004",     "{0}: Fluxo de dados da rede interrompido"
  },

  {
    "WKG30005",     "{0}: Local de redirecionamento do HTTP não existe"
  },

  {
    "WKG30006",     "{0}: URL relativo inválido"
  },

  {
    "WKG30007",     "{0}: Autorização necessária"
  },

  {
    "WKG30008",     "{0}: Não encontrado"
  },

  {
    "WKG30009",     "{0}: Solicitação inválida"
  },

  {
    "WKG30010",     "{0}: Acesso negado"
  },

  {
    "WKG30011",     "{0}: Pagamento necessário"
  },

  {
    "WKG30012",     "{0}: Método não permitido"
  },

  {
    "WKG30013",     "{0}: Não aceitável"
  },

  {
    "WKG30014",     "{0}: Autenticação de proxy necessária"
  },

  {
    "WKG30015",     "{0}: Timeout de solicitação"
  },

  {
    "WKG30016",     "{0}: Conflito"
  },

  {
    "WKG30017",     "{0}: Encerrado"
  },

  {
    "WKG30018",     "{0}: Erro interno do servidor"
  },

  {
    "WKG30019",     "{0}: Não implementado"
  },

  {
    "WKG30020",     "{0}: Gateway inválido"
  },

  {
    "WKG30021",     "{0}: Serviço não disponível"
  },

  {
    "WKG30022",     "{0}: Timeout de gateway"
  },

  {
    "WKG30023",     "{0}: Versão do HTTP não existe"
  },

  {
    "WKG30024",     "{0}: Erro de HTTP"
  },

  {
    "WKG30025",     "{0}: Conexão recusada"
  },

  {
    "WKG30026",     "{0}: Não modificado"
  },

  {
    "WKG30027",     "URL não permitido: {0}"
  },

  {
    "WKG30028",     "Protocolo não suportado: {0}"
  },

  {
    "WKG30029",     "URL relativo mal formado: {0}"
  },

  {
    "WKG30030",     "URL mal formado: {0}"
  },

  {
    "WKG30031",     "Excluído por ROBOTS.TXT: {0}"
  },

  {
    "WKG30032",     "{0}/ROBOTS.TXT: não existe"
  },

  {
    "WKG30033",     "{0}/ROBOTS.TXT: Erro de HTTP"
  },

  {
    "WKG30034",     "Host desconhecido para {0}/ROBOTS.TXT"
  },

  {
    "WKG30035",     "ExceçãoES para {0}/ROBOTS.TXT"
  },

  {
    "WKG30040",     "Ignorar URL: {0}"
  },

  {
    "WKG30041",     "{0}: excluído por tipo de MIME. O URL é {1}"
  },

  {
    "WKG30042",     "Falha do converter documento binário {0}"
  },

  {
    "WKG30043",     "Exceção de inserção de URL: {0} ({1})"
  },

  {
    "WKG30044",     "Exceção de atualização de URL: {0} ({1})"
  },

  {
    "WKG30045",     "ORACLE não disponível"
  },

  {
    "WKG30046",     "Nome ou senha inválida para o usuário {0}"
  },

  {
    "WKG30047",     "SID inválido"
  },

  {
    "WKG30049",     "Nome de coluna inválido na tabela URL"
  },

  {
    "WKG30050",     "Não foi possível estabelecer conexão com o banco de dados: {0}"
  },

  {
    "WKG30051",     "Falha ao carregar driver JDBC: {0}"
  },

  {
    "WKG30052",     "O usuário {0} não tem o privilégio CREATE SESSION"
  },

  {
    "WKG30053",     "URL Incorreto: {0}"
  },

  {
    "WKG30054",     "URL excessivamente longo: {0}"
  },

  {
    "WKG30055",     "Exceção de deleção: {0}"
  },

  {
    "WKG30056",     "Exceção na execução da instrução SQL"
  },

  {
    "WKG30057",     "{0}: timeout ao ler documento"
  },

  {
    "WKG30058",     "{0}: erro ao analisar cabeçalho HTTP"
  },

  {
    "WKG30059",     "Não foi possível utilizar a fila do URL; outro crawler a está utilizando"
  },

  {
    "WKG30060",     "crawler foi interrompido pelo usuário"
  },

  {
    "WKG30061",     "Não foi possível executar o callback de crawler"
  },

  {
    "WKG30062",     "Falha ao calcular probabilidades para detecção automática de idioma"
  },

  {
    "WKG30063",     "Falha ao carregar dados de amostra: {0}"
  },

  {
    "WKG30064",     "Não foi possível converter o documento usando o conjunto de caracteres especificado {0}"
  },

  {
    "WKG30065",     "{0}: filtragem falhou"
  },

  {
    "WKG30066",     "{0}: URI da solicitação é muito grande"
  },

  {
    "WKG30067",     "Nome da coluna da tabela de URL é inválido; verifique o mapeamento de nomes de colunas"
  },

  {
    "WKG30068",     "Não foi possível localizar a biblioteca do driver jdbc Oracle"
  },

  {
    "WKG30069",     "Não foi possível localizar o documento de origem dos dados da tabela \"{0}\""
  },

  {
    "WKG30070",     "O id de origem dos dados do URL da tabela é inválido \"{0}\""
  },

  {
    "WKG30071",     "Login no e-mail falhou"
  },

  {
    "WKG30072",     "Tipo de documento de e-mail não reconhecido: \"{0}\""
  },

  {
    "WKG30073",     "Nome do URL do arquivo \"{0}\" não é \"host local\""
  },

  {
    "WKG30074",     "\"{0}\": A configuração do crawler não permite o uso do URL com o protocolo de ARQUIVO"
  },

  {
    "WKG30075",     "FID não pode ser analisado (deve ser um inteiro): FID=\"{0}\""
  },

  {
    "WKG30076",     "A mensagem de e-mail enviada a \"{0}\" não pertence a uma origem de e-mail: enviou \"{1}\""
  },

  {
    "WKG30077",     "Não foi possível estabelecer conexão com e-mail e obter e-mails do servidor"
  },

  {
    "WKG30078",     "\"{0}\" não encontrado ou não há permissão para leitura"
  },

  {
    "WKG30079",     "{0}: Conexão recusada em decorrência de uma exceção de ligação de soquete"
  },

  {
    "WKG30080",     "O id da origem de dados do URL do arquivo é inválido \"{0}\""
  },

  {
    "WKG30081",     "{0}: Filtro não está disponível"
  },

  {
    "WKG30082",     "{0}: Documento duplicado detectado"
  },

  {
    "WKG30083",     "{0}: Documento duplicado ignorado"
  },

  {
    "WKG30084",     "Id de mensagem de e-mail inválido: {0}"
  },

  {
    "WKG30085",     "Exceção de mensagem de e-mail: {0}"
  },

  {
    "WKG30086",     "Eliminação de e-mail falhou: {0}"
  },

  {
    "WKG30087",     "Fechamento da conexão com o servidor de e-mail falhou: {0}"
  },

  {
    "WKG30088",     "Filtragem falhou no anexo \"{0}\" da mensagem de e-mail \"{1}\": {2}"
  },

  {
    "WKG30089",     "Ocorreu um erro durante a tentativa de recuperar dados de autenticação básica armazenados no cache para o host: {0} e o realm: {1}."
  },

  {
    "WKG30090",     "Erro. Falha ao criar nova conexão para obter informações sobre autenticação no banco de dados."
  },

  {
    "WKG30091",     "Erro. Não foi possível executar um comando para utilizar a instância de iSearch {0}"
  },

  {
    "WKG30092",     "Criada uma nova conexão de banco de dados para leitura de informações básicas sobre autenticação no banco de dados. Agora temos {0} dessas conexões."
  },

  {
    "WKG30093",     "Especificação de caminho de URL inválida: {0}"
  },

  {
    "WKG30094",     "Caminho do URL inválido, nome do host não foi encontrado: {0}"
  },

  {
    "WKG30095",     "A geração de logs do Oracle Text não é suportada no MTS"
  },

  {
    "WKG30096",     "{0}"
  },

  {
    "WKG30097",     "Thread de cache desativado, contagem total atual de threads de cache = {0}"
  },

  {
    "WKG30098",     "Código de status do HTTP é desconhecido: {0}"
  },

  {
    "WKG30099",     "Não é possível criar o diretório \"{0}\""
  },

  {
    "WKG30100",     "Erro interno: {0}, de: {1}"
  },

  {
    "WKG30101",     "Não foi possível executar o gancho do comando SQL: {0}"
  },

  {
    "WKG30102",     "Não foi possível executar o gancho de resposta SQL: {0}"
  },

  {
    "WKG30103",     "Comando de crawler inválido: {0}"
  },

  {
    "WKG30104",     "Erro ao processar comando do crawler: {0}"
  },

  {
    "WKG30105",     "Erro ao inicializar ganchos SQL: {0}"
  },

  {
    "WKG30106",     "Documento vazio: {0}"
  },

  {
    "WKG30107",     "Não foi possível encontrar o arquivo mail.jar do caminho da classe de java "
  },

  {
    "WKG30108",     "Não foi possível encontrar o arquivo activation.jar do caminho da classe de java "
  },

  {
    "WKG30109",     "Erro fatal do agente de crawler: {0}"
  },

  {
    "WKG30110",     "Advertência do agente de crawler: {0}"
  },

  {
    "WKG30111",     "Código de propriedade de documento inválido: {0}"
  },

  {
    "WKG30112",     "URL de exibição inválido: {0}"
  },

  {
    "WKG30113",     "URL de acesso inválido \"{0}\" para \"{1}\""
  },

  {
    "WKG30114",     "Código de linguagem ISO 639-1 inválido \"{0}\" para \"{1}\""
  },

  {
    "WKG30115",     "Valor booleano inválido \"{0}\" para \"{1}\""
  },

  {
    "WKG30116",     "Não é possível encontrar a classe de agentes \"{0}\" do caminho da classe de java "
  },

  {
    "WKG30117",     "Erro inesperado do agente de crawler:: {0}"
  },

  {
    "WKG30118",     "O agente retorna um documento (seqüência de extração #{0}) sem URL especificado"
  },

  {
    "WKG30119",     "Falha ao salvar a lista de atributos de valores: {0}"
  },

  {
    "WKG30120",     "Falha ao salvar os valores de atributos: {0}"
  },

  {
    "WKG30121",     "Código de status HTTP desconhecido \"{0}\" no URL: \"{1}\""
  },

  {
    "WKG30122",     "Dados de autenticação inválidos \"{0}\" para host \"{1}\" no realm \"{2}\", URL=\"{3}\""
  },

  {
    "WKG30123",     "Falha de filtragem para \"{0}\"; informações de rastreamento:\n{1}"
  },

  {
    "WKG30124",     "Erro de acesso à tabela para \"{0}\": \"{1}\""
  },

  {
    "WKG30125",     "Não foi possível acessar \"{0}\": \"{1}\""
  },

  {
    "WKG30126",     "Documento binário reportado como documento de texto: \"{0}\""
  },

  {
    "WKG30301",     "Status de crawling"
  },

  {
    "WKG30302",     "Definições de crawling"
  },

  {
    "WKG30303",     "Resultados do crawling"
  },

  {
    "WKG30304",     "Crawling começou às {0}"
  },

  {
    "WKG30305",     "Todos os vínculos processados. Número de documentos submetidos a crawling = {0}"
  },

  {
    "WKG30306",     "Máximo de vínculos processados. Número de documentos submetidos a crawling = {0}"
  },

  {
    "WKG30307",     "Crawler interrompido. Número de documentos submetidos a crawling = {0}"
  },

  {
    "WKG30308",     "Tempo total de crawling = {0}"
  },

  {
    "WKG30309",     "Processando {0}"
  },

  {
    "WKG30310",     "Total de documentos processados com sucesso = {0}"
  },

  {
    "WKG30311",     "Documentos a processar = {0}"
  },

  {
    "WKG30312",     "Total de documentos submetidos a crawling = {0}"
  },

  {
    "WKG30313",     "Retomar crawling..."
  },

  {
    "WKG30314",     "Desativando crawler..." 
  },

  {
    "WKG30315",     "Concluído" 
  },

  {
    "WKG30316",     "Crawling de sincronização..." 
  },

  {
    "WKG30317",     "Linhas a serem sincronizadas = {0}" 
  },

  {
    "WKG30318",     "Número total de documentos extraídos = {0}"
  },

  {
    "WKG30319",     "Número total de documentos atualizados = {0}"
  },

  {
    "WKG30320",     "Número total de documentos deletados = {0}"
  },

  {
    "WKG30321",     "Gerenciador de URLs estabelecendo conexão com o Oracle... "
  },

  {
    "WKG30322",     "conectado"
  },

  {
    "WKG30323",     "Gerenciador de filas estabelecendo conexão com o Oracle..."
  },

  {
    "WKG30324",     "Abortar..."
  },

  {
    "WKG30325",     "Indexação iniciada às {0}"
  },

  {
    "WKG30326",     "Indexação concluída às {0}"
  },

  {
    "WKG30327",     "Desativando todos os threads de crawling..."
  },

  {
    "WKG30328",     "Crawling interrompido pelo usuário"
  },

  {
    "WKG30329",     "Inicializando módulo de detecção de idioma..."
  },

  {
    "WKG30330",     "Carregando dados de treinamento {0} para o idioma {1}"
  },

  {
    "WKG30331",     "Número total de documentos armazenados no cache = {0}"
  },

  {
    "WKG30332",     "Tempo total de indexação = {0} para {1} bytes de dados"
  },

  {
    "WKG30333",     "Tempo médio de indexação por megabyte = {0}"
  },

  {
    "WKG30334",     "Crawling interrompido às {0}"
  },

  {
    "WKG30335",     "Tamanho médio dos documentos extraídos = {0} bytes"
  },

  {
    "WKG30336",     "Número de documentos coletados/indexados por hora = {0}"
  },

  {
    "WKG30337",     "Total de dados coletados = {0} bytes"
  },

  {
    "WKG30338",     "Desativando todos os threads de cache..."
  },

  {
    "WKG30339",     "Total de vínculos HTTP encontrados entre os documentos submetidos a crawling = {0}"
  },

  {
    "WKG30340",     "Gerenciador de listas de correspondência estabelecendo conexão com o Oracle..."
  },

  {
    "WKG30341",     "Número de megabytes submetidos a crawling por hora = {0}"
  },

  {
    "WKG30342",     "Tempo total de indexação = {0} para {1} megabytes de dados"
  },

  {
    "WKG30343",     "Total de dados coletados = {0} megabytes"
  },

  {
    "WKG30344",     "Número de megabytes indexados por hora = {0}"
  },

  {
    "WKG30345",     "Limpando diretório de cache... "
  },

  {
    "WKG30346",     "Arquivo de log de indexação é \"{0}\", sob oracle_home/ctx/log/"
  },

  {
    "WKG30347",     "Fila de cache está vazia ({0} vezes)"
  },

  {
    "WKG30348",     "Thread de cache atual em espera é {0}"
  },

  {
    "WKG30349",     "Thread de crawling atual em espera é {0}"
  },

  {
    "WKG30350",     "Thread de cache {0} retornado sem obter um arquivo"
  },

  {
    "WKG30351",     "Marca d'água inferior da fila de cache ({0} bytes) atingida {1} vezes"
  },

  {
    "WKG30352",     "Fila de cache está cheia ({0} bytes) com {1} arquivos armazenados no cache"
  },

  {
    "WKG30353",     "Todos os threads de crawling ({0}) estão esperando por espaço na fila do cache"
  },

  {
    "WKG30354",     "Cache de disco está cheio ({0} bytes)"
  },

  {
    "WKG30355",     "Bytes coletados/indexados por hora = {0}"
  },

  {
    "WKG30356",     "Tempo total decorrido = {0}"
  },

  {
    "WKG30357",     "Número total de documentos exclusivos indexados = {0}"
  },

  {
    "WKG30358",     "Falhas de extração de documento = {0}"
  },

  {
    "WKG30359",     "Falhas de conversão de documento = {0}"
  },

  {
    "WKG30360",     "Número de documentos coletados por hora = {0}"
  },

  {
    "WKG30361",     "Fila de cache vazia = {0} vezes"
  },

  {
    "WKG30362",     "Fila de cache cheia = {0} vezes"
  },

  {
    "WKG30363",     "Marca d'água inferior da fila de cache atingida = {0} vezes"
  },

  {
    "WKG30364",     "Todos os threads de crawling esperam por fila de cache = {0} vezes"
  },

  {
    "WKG30365",     "Número de vezes em que o cache de disco fica cheio = {0}"
  },

  {
    "WKG30366",     "Tempo médio de indexação por cache = {0}"
  },

  {
    "WKG30367",     "Número de threads de cache em espera = {0}"
  },

  {
    "WKG30368",     "Chamando agente de crawler \"{0}\""
  },

  {
    "WKG30369",     "Desativando agente de crawler \"{0}\""
  },

  {
    "WKG30370",     "Coletando dados de documento do agente de crawler \"{0}\""
  },

  {
    "WKG30371",     "Coletando lista de valores de atributo do agente de crawler \"{0}\""
  },

  {
    "WKG30372",     "A lista de valores de atributo não está disponível no agente de crawler \"{0}\""
  },

  {
    "WKG30373",     "Número de atributos com LOVs = {0}"
  },

  {
    "WKG30374",     "Número de valores para o atributo \"{0}\" = {1}"
  },

  {
    "WKG30375",     "Número de valores em idioma \"{0}\" para o atributo \"{1}\" = {2}"
  },

  {
    "WKG30376",     "Não foi possível coletar a lista de valores de atributo no agente de crawler \"{0}\""
  },

  {
    "WKG30377",     "Lista de valores de atributo coletada no agente de crawler \"{0}\""
  },

  {
    "WKG30378",     "Tempo do último crawl: {0}"
  },

  {
    "WKG30379",     "Crawling no modo somente crawl "
  },

  {
    "WKG30380",     "Crawling no modo somente índice"
  },

  {
    "WKG30381",     "Todos os URLs para recrawling"
  },

  {
    "WKG30382",     "Número total de documentos não-indexáveis = {0}"
 },

  {
    "WKG30401",     "Não foram especificadas opções de crawling"
  },

  {
    "WKG30402",     "Não foi especificada a profundidade de crawling"
  },

  {
    "WKG30403",     "Valor de profundidade inválido (não é um inteiro): {0}"
  },

  {
    "WKG30404",     "Valor de profundidade inválido (número negativo): {0}"
  },

  {
    "WKG30405",     "Não foi especificado um nome de tabela"
  },

  {
    "WKG30406",     "Não foi especificado um arquivo de configuração"
  },

  {
    "WKG30407",     "Não foi especificado um URL semente"
  },

  {
    "WKG30408",     "Entrada inválida: -restart e -sync não podem ser definidos ao mesmo tempo"
  },

  {
    "WKG30409",     "Não foi especificado um modo de sincronização"
  },

  {
    "WKG30410",     "Modo de sincronização inválido (número negativo): {0}"
  },

  {
    "WKG30411",     "Modo de sincronização inválido (não é um inteiro): {0}"
  },

  {
    "WKG30412",     "Não foi especificado um número de thread "
  },

  {
    "WKG30413",     "Valor de thread inválido (não é um inteiro): {0}"
  },

  {
    "WKG30414",     "Valor de thread inválido (número negativo): {0}"
  },

  {
    "WKG30415",     "Valor de thread inválido (muito grande): {0}"
  },

  {
    "WKG30416",     "Não foi especificado um número máximo de páginas para crawling"
  },

  {
    "WKG30417",     "Valor de página inválido (número negativo): {0}"
  },

  {
    "WKG30418",     "Valor de página inválido (não é um inteiro): {0}"
  },

  {
    "WKG30419",     "Opção inválida: {0}"
  },

  {
    "WKG30420",     "Não foi especificado um nome de usuário/senha"
  },

  {
    "WKG30421",     "Não foi especificada uma string de conexão de banco de dados"
  },

  {
    "WKG30422",     "Não foi especificado um arquivo de log"
  },

  {
    "WKG30423",     "Modo de sincronização inválido: {0}"
  },

  {
    "WKG30424",     "Erro ao abrir arquivo de configuração: {0}"
  },

  {
    "WKG30425",     "Não foi especificada uma tabela de fila"
  },

  {
    "WKG30426",     "Não foi especificado o valor de local do crawler "
  },

  {
    "WKG30427",     "Valor de local inválido: {0}"
  },

  {
    "WKG30501",     "Usuário = {0}"
  },

  {
    "WKG30502",     "String de conexão de banco de dados = {0}{1}"
  },

  {
    "WKG30503",     "URL semente ="
  },

  {
    "WKG30504",     "Número de threads de crawling = {0}"
  },

  {
    "WKG30505",     "Tabela de URL = {0}"
  },

  {
    "WKG30506",     "Máximo de documentos para crawling = {0}"
  },

  {
    "WKG30507",     "Máximo de documentos para crawling = sem limite"
  },

  {
    "WKG30508",     "Profundidade máxima para crawling = {0}"
  },

  {
    "WKG30509",     "Profundidade máxima para crawling = sem limite"
  },

  {
    "WKG30510",     "Cache ativado: diretório = {0}, tamanho máximo = {1}, ação = {2}"
  },

  {
    "WKG30511",     "Filtragem ativada: caminho do filtro = {0}, número de filtros = {1}"
  },

  {
    "WKG30512",     "Inclusões de MIME ="
  },

  {
    "WKG30513",     "Atributos da tabela de URL = "
  },

  {
    "WKG30514",     "Sincronizando URLs com o código de status = {0}"
  },

  {
    "WKG30515",     "Sincronizando URLs com o código de status = \"todos\""
  },

  {
    "WKG30516",     "Lendo arquivo de configuração em {0}"
  },

  {
    "WKG30517",     "Limite de timeout para leitura de documento = {0} segundo(s)"
  },

  {
    "WKG30518",     "Tabela de fila = {0}"
  },

  {
    "WKG30519",     "Instrução de callback SQL é \"{0}\" "
  },

  {
    "WKG30520",     "Detecção automática de idioma está ativada" 
  },

  {
    "WKG30521",     "Detecção automática de idioma está desativada" 
  },

  {
    "WKG30522",     "Suporte a protocolo de arquivo está desativado" 
  },

  {
    "WKG30523",     "Inclusões de diretório/arquivo de host local =" 
  },

  {
    "WKG30524",     "Exclusões de diretório/arquivo de host local =" 
  },

  {
    "WKG30525",     "Local da mensagem do crawler é \"{0}\"" 
  },

  {
    "WKG30526",     "Cache ativado: diretório = {0}, tamanho máximo = sem limite, ação = {1}" 
  },

  {
    "WKG30527",     "Marca d'água superior da fila de cache = {0} MB" 
  },

  {
    "WKG30528",     "Marca d'água inferior da fila de cache = {0} MB" 
  },

  {
    "WKG30529",     "Modo verboso está ativado" 
  },

  {
    "WKG30530",     "Modo verboso está desativado" 
  },

  {
    "WKG30531",     "Inclusões de caminho de URL =" 
  },

  {
    "WKG30532",     "Exclusões de caminho de URL =" 
  },

  {
    "WKG30533",     "Instrução de gancho de comando SQL é \"{0}\"" 
  },

  {
    "WKG30534",     "Instrução de gancho de resposta SQL é \"{0}\"" 
  },

  {
    "WKG30535",     "ID do gancho SQL é \"{0}\"" 
  },

  {
    "WKG30536",     "Classe do agente de crawler é \"{0}\"" 
  },
  
  {
    "WKG30537",     "O idioma default do crawler é \"{0}\"" 
  },

  {
    "WKG30538",     "O conjunto de caracteres default do crawler é \"{0}\"" 
  },

  {
    "WKG30539",     "A origem de dados é \"{0}\"" 
  },

  {
    "WKG30540",     "O tipo da origem de dados é WEB" 
  },

  {
    "WKG30541",     "O tipo de origem de dados é TABLE" 
  },

  {
    "WKG30542",     "O tipo de origem de dados é EMAIL" 
  },

  {
    "WKG30543",     "O tipo de origem de dados é FILE" 
  },

  {
    "WKG30544",     "O tipo de origem de dados é PORTAL" 
  },

  {
    "WKG30545",     "O tipo de origem de dados é USER-DEFINED" 
  },

  {
    "WKG30546",     "Crawler acionado pela programação \"{0}\""
  },

  {
    "WKG30601",     "imprimir esta mensagem e sair"
  },

  {
    "WKG30602",     "imprimir a versão do build e sair"
  },

  {
    "WKG30603",     "caminho e nome do arquivo de configuração [imtcrawler.cfg default]"
  },

  {
    "WKG30604",     "Nome da tabela de URL"
  },

  {
    "WKG30605",     "número de threads de crawling [default 5]"
  },

  {
    "WKG30606",     "lista de URLs sementes"
  },

  {
    "WKG30607",     "caminho e nome do arquivo de log [System.out default]"
  },

  {
    "WKG30608",     "profundidade máxima para crawling [default sem limite]"
  },

  {
    "WKG30609",     "número máximo de páginas para crawling [default sem limite]"
  },

  {
    "WKG30610",     "reiniciar crawling (deletar URLs existentes)"
  },

  {
    "WKG30611",     "manter URLs existentes submetidos a crawling sem expurgação"
  },

  {
    "WKG30612",     "executar o crawler dentro do Oracle"
  },

  {
    "WKG30613",     "Nome da fila de URLs"
  },

  {
    "WKG30614",     "usar o local especificado nas mensagens do crawler"
  },

  {
    "WKG30615",     "ativar log verboso"
  },

  {
    "WKG30616",     "Uso: {0} <opções> "

  },

  {
    "WKG30617",     "<opções>: "

  },


  {
    "WKG30701",     "Endereço de PROXY inválido: {0}"
  },

  {
    "WKG30702",     "Não foi especificado um endereço de PROXY"
  },

  {
    "WKG30703",     "Número da porta de PROXY inválido (não é um inteiro): {0}"
  },

  {
    "WKG30704",     "Protocolo de PROXY inválido (não suportado): {0}"
  },

  {
    "WKG30705",     "Não foi especificado um protocolo de PROXY"
  },

  {
    "WKG30706",     "Não foi especificado um padrão de URL de PROXY"
  },

  {
    "WKG30707",     "String de conexão de banco de dados inválida \"{0}\": nome do host não disponível"
  },

  {
    "WKG30708",     "String de conexão de banco de dados inválida \"{0}\": número de porta inválido"
  },

  {
    "WKG30709",     "String de conexão de banco de dados inválida \"{0}\": número da porta não disponível"
  },

  {
    "WKG30710",     "String de conexão de banco de dados inválida \"{0}\": SID não disponível"
  },

  {
    "WKG30711",     "Não foi especificada uma string de conexão de banco de dados"
  },

  {
    "WKG30712",     "Não foi especificado um agente"
  },

  {
    "WKG30713",     "Não foi especificado um nome de usuário"
  },

  {
    "WKG30714",     "Não foi especificada uma senha"
  },

  {
    "WKG30715",     "Caminho de filtro inválido: {0}"
  },

  {
    "WKG30716",     "Não foi especificado um caminho de filtro"
  },

  {
    "WKG30717",     "Número de filtros inválido (não é um inteiro): {0}"
  },

  {
    "WKG30718",     "Não foi especificado um diretório de saída de cache"
  },

  {
    "WKG30719",     "tamanho de cache inválido (não é um inteiro): {0}"
  },

  {
    "WKG30720",     "Tamanho de cache inválido (muito pequeno). Redefina para 1 MB"
  },

  {
    "WKG30721",     "Entrada de configuração inválida: {0}"
  },

  {
    "WKG30722",     "Status de sincronização inválido: Tabela de fila não está vazia"
  },

  {
    "WKG30723",     "Não foi especificado um id de origem de dados"
  },

  {
    "WKG30724",     "Comando SQL inválido: {0}"
  },

  {
    "WKG30725",     "Não foi possível gravar no diretório de cache {0}"
  },

  {
    "WKG30726",     "Não foi possível criar diretório de cache {0}"
  },

  {
    "WKG30727",     "Valor de timeout para leitura de documento inválido: {0}"
  },

  {
    "WKG30728",     "Valor de timeout para leitura de documento inválido (muito pequeno): {0}"
  },

  {
    "WKG30729",     "Valor de timeout para leitura de documento inválido (muito grande): {0}"
  },

  {
    "WKG30730",     "Não foi especificado um conjunto de caracteres default"
  },

  {
    "WKG30731",     "Não foi especificado um idioma default"
  },

  {
    "WKG30732",     "Muitos threads de filtragem: {0}"
  },

  {
    "WKG30733",     "Especificação do número de threads de filtragem inválida: {0}"
  },

  {
    "WKG30734",     "Não foi especificado um idioma de treinamento"
  },

  {
    "WKG30735",     "Não foi especificado um documento de treinamento"
  },

  {
    "WKG30736",     "Especificação de documento de treinamento inválida"
  },

  {
    "WKG30737",     "Não foi possível criar o diretório de log {0}"
  },

  {
    "WKG30738",     "Não foi possível gravar no diretório de log {0}"
  },

  {
    "WKG30739",     "Valor da marca d'água superior da fila de cache não foi encontrado"
  },

  {
    "WKG30740",     "Não foi especificado um diretório de documento de treinamento"
  },

  {
    "WKG30741",     "Valor da marca d'água inferior da fila de cache não foi encontrado"
  },

  {
    "WKG30742",     "Valor da marca d'água superior da fila de cache é inválido: {0}"
  },

  {
    "WKG30743",     "Valor da marca d'água inferior da fila de cache é inválido: {0}"
  },

  {
    "WKG30744",     "Marca d'água inferior da fila de cache ({0}) não é menor que a marca d'água superior ({1})"
  },

  {
    "WKG30745",     "Valor da marca d'água superior da fila de cache {0} excede o limite (100)"
  },

  {
    "WKG30746",     "Não foi possível gravar no diretório de arquivamento {0}"
  },

  {
    "WKG30747",     "Não foi possível criar diretório de arquivamento {0}"
  },

  {
    "WKG30748",     "As opções de lista de correspondência foram apenas parcialmente especificadas. Opções não encontradas: {0}"
  },

  {
    "WKG30749",     "Id de origem de dados não encontrado"
  },

  {
    "WKG30750",     "Id da origem de dados foi definido, mas não coletado"
  },

  {
    "WKG30751",     "A configuração do gancho de resposta/comando SQL está incompleta; opções não encontradas: {0}"
  },

  {
    "WKG30752",     "Valor necessário não encontrado para a opção: {0}"
  },

  {
    "WKG30753",     "Espaço em branco não é permitido para a opção: {0}"
  },

  {
    "WKG30754",     "Nome da classe do agente de crawler é inválido: {0}"
  },

  {
    "WKG30755",     "Nome da classe do agente de crawler deve ser especificado após a palavra-chave DS_AGENT"
  },

  {
    "WKG30756",     "Não foi possível carregar a classe de agente de crawler \"{0}\""
  },

  {
    "WKG30757",     "Nome do parâmetro da origem de dados ausente: \"{0}\""
  },

  {
    "WKG30758",     "Valor do parâmetro da origem de dados ausente para o parâmetro \"{0}\""
  },

  {
    "WKG30759",     "Id do tipo de origem de dados ausente."
  },

  {
    "WKG30760",     "Id da área de conteúdo do portal ausente."
  },

  {
    "WKG30761",     "Base do URL da área de conteúdo do portal ausente."
  },

  {
    "WKG30762",     "Idioma default da área de conteúdo do portal ausente."
  },

  {
    "WKG30763",     "Nome da área de conteúdo do portal ausente."
  },

  {
    "WKG30901",     "Exemplo de definição: PROXY http proxy.corp.example 80"
  },

  {
    "WKG30902",     "Exemplo de definição: NOPROXY corp.example"
  },

  {
    "WKG30903",     "Exemplo de definição: DATABASE dbhost.example:1522:rdbms81"
  },

  {
    "WKG30904",     "Exemplo de definição: AGENT Oracle ImtCrawler 1.0 jdoe@corp.example"
  },

  {
    "WKG30905",     "Exemplo de definição: USER jdoe"
  },

  {
    "WKG30906",     "Exemplo de definição: PASSWORD <password>"
  },

  {
    "WKG30907",     "Ação: verifique o caminho do executável do filtro"
  },

  {
    "WKG30908",     "Exemplo de definição: FILTERPATH /local/bin/ctxhx 1"
  },

  {
    "WKG30909",     "Exemplo de definição: CACHE /private/crawler_cache 1"
  },

  {
    "WKG30910",     "Ação: reinicie o crawler com -sync [all | code] purge"
  },

  {
    "WKG30911",     "Exemplo de definição: DATASOURCEID 1"
  },

  {
    "WKG30912",     "Ação: verifique a semântica do código SQL"
  },

  {
    "WKG30913",     "Ação: verifique a permissão do caminho de diretório de cache"
  },

  {
    "WKG30914",     "Exemplo de definição: READ_TIMEOUT 180"
  },

  {
    "WKG30915",     "Ação: defina o timeout como pelo menos 1 segundo"
  },

  {
    "WKG30916",     "Ação: defina o timeout como menos que 86400 segundos (24 horas)"
  },

  {
    "WKG30917",     "Exemplo de definição: DEFAULTCHARSET 8859_1"
  },

  {
    "WKG30918",     "Exemplo de definição: DEFAULTLANGUAGE en"
  },

  {
    "WKG30919",     "Ação: certifique-se de que os threads de filtragem <= threads de crawling"
  },

  {
    "WKG30920",     "Exemplo de definição: TRAINING_DOC en /ultrasearch/data/training/en.dat"
  },

  {
    "WKG30951",     "Endereço do proxy = {0}"
  },

  {
    "WKG30952",     "Agente = {0}"
  },

  {
    "WKG31000",     "O servidor de portal não está disponível para crawling"
  },

  {
    "WKG31001",     "{0}: Falha ao obter e analisar código XML a partir do URL do portal."
  },

  {
    "WKG31002",     "Não foi possível encontrar URL de exibição para um URL XML do portal: {0}"
  },

  {
    "WKG31003",     "Não foi possível salvar o atributo({0},{1}) para um URL XML do portal: {0}"
  },

  {
    "WKG31004",     "O código XML específico de idioma de um nó {0} não pode ter várias seções de idioma."
  },

  {
    "WKG31005",     "O URL de subexibição {0} do nó {1} não foi recuperado com sucesso. Código de erro {2}."
  },

  {
    "WKG31006",     "Falha ao converter a string {0} em objeto java.sql.Date." 
  },

  {
    "WKG31007",     "O atributo de Grupo de Páginas não pode ter nome nulo."
  },

  {
    "WKG31008",     "O atributo de Grupo de Páginas tem tipo de dados inválido."
  },

  {
    "WKG31009",     "{0}: Erro ao converter uma string em java.sql.Date."
  },

  {
    "WKG31010",     "{0}: Erro ao converter uma string em um nome longo."
  },

  {
    "WKG31011",     "{0}: Falha ao obter metadados para pasta ou item do portal."
  },

  {
    "WKG31012",     "Não foi possível obter e analisar as informações do Grupo de Páginas a partir do servidor de portal."
  },

  {
    "WKG31013",     "{0}: O servidor de portal retornou uma mensagem de erro."
  },

  {
    "WKG31014",     "A mensagem de erro retornada pelo servidor de Portal foi: {0}."
  },

  {
    "WKG31015",     "O item do portal continha um subURL inválido: {0}."
  },

  {
    "WKG31016",     "Ocorreu uma exceção durante utilização do subURL do item: {0}."
  }

  };
} // End CrawlerResBun_pt_BR
