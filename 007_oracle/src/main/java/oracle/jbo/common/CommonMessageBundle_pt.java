/*
 * Supplies Portuguese text for the same five-digit message keys as the Polish table, again through
 * a single static key/value table returned by getContents. Keys in the 023xx and 024xx ranges
 * mostly describe configuration settings, covering pooling limits and timeouts, JDBC connection
 * details, persistence and diagnostic output. Keys 33000 to 33008 are error texts raised around
 * configuration files, connection names and data source lookups. The table is built once at class
 * initialisation and is not modified by anything in this class, so callers need no particular
 * order of calls and share one set of texts.
 */
package oracle.jbo.common;

/**
 * Adds only the table and the getContents override; everything else on the object is inherited
 * from CommonMessageBundle. The rows mirror the Polish table key for key and in the same order.
 * Any key added, removed or renumbered here should be matched there so that both languages cover
 * the same messages.
 */
public class CommonMessageBundle_pt extends CommonMessageBundle {
  /**
   * Each row pairs a five-digit key string with its text, and every key occurs once. Rows are not
   * sorted by key: 02400 lies between 02364 and 02365, 33009, 33010 and 02402 precede 33000, and
   * 02384 is absent. The keys 02333, 02400, 02401, 02402, 33009 and 33010 map to an empty string,
   * so they exist with no text. In the values for 02342 and 02353, the backslash-escaped quotes
   * keep the plus signs and PropertyConstants names inside a single string literal, so they are
   * characters of the message, not Java expressions that get evaluated. {0} and {1} are
   * java.text.MessageFormat placeholders, for example 02375 expects a connection name.
   */
  private static final Object[][] sMessageStrings =
  {
    {"02300", "Plataforma de Distribuição"},
    {"02301", "Modo de Ligação utilizado no Valrovio ORB (1|2|3|4)"},
    {"02302", "Nome do computador host"},
    {"02303", "Porta de Ligação"},
    {"02304", "Percurso da Aplicação"},
    {"02305", "Utilizar recolha persistente no transbordamento da linha da vista?"},
    {"02306", "Número máximo de linhas num nó de recolha persistente"},
    {"02307", "Número máximo de nós activos (em memória) na recolha persistente"},
    {"02308", "Gestor de recolhas persistentes"},
    {"02309", "Classe da Factory do Gestor de Cadeias de Caracteres"},
    {"02320", "Nome do pacote para carregamento dinâmico (sem valor por omissão)"},
    {"02321", "Classe da factory do contexto do MetaObjectManager"},
    {"02322", "Nome da classe da factory do contexto inicial do servidor de BC4J"},
    {"02323", "Contexto inicial de XML do MetaObjectManager"},
    {"02330", "Carregamento em modo Lazy dos meta-objectos (true|false)"},
    {"02331", "Implementação do SQLBuilder"},
    {"02332", "Implementação do TypeMap"},
    {"02333", ""},
    {"02340", "A língua por omissão da sessão do BC4J - parte das Definições Locais"},
    {"02341", "O país por omissão da sessão do BC4J - parte das Definições Locais"},
    {"02342", "Controlar o comportamento de extracção dos Objectos de Vistas (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Utilizar parâmetros identificadores de dados partilhados para metadados comuns (true|false)"},
    {"02344", "Nome do parâmetro identificador de dados partilhados para metadados comuns"},
    {"02345", "Lista de substituições globais"},
    {"02346", "Projecto para utilização na substituição global"},
    {"02347", "Número máximo de cursores para utilização pela sessão"},
    {"02348", "Determina se o failover deve ocorrer após o registo de entrada no pool de módulos de aplicações"},
    {"02349", "Dimensão máxima do pool de ligações de JDBC"},
    {"02350", "Dimensão inicial do pool de ligações de JDBC"},
    {"02351", "As associações do conjunto de linhas da Entidade mantiveram-se consistentes?"},
    {"02352", "A implementação de um gestor de pool de ligações que deve ser utilizada"},
    {"02353", "Diagnosticar toda a actividade de JDBC com linhas assinaladas com '\" + PropertyConstants.JDBC_MARKER + \"'"},
    {"02354", "Definir o comprimento de todas as colunas CHAR ou VARCHAR2 de JDBC"},
    {"02355", "Declarar o directório no qual serão criados os ficheiros temporários."},
    {"02356", "Declara a cadeia de caracteres de ligação de JDBC que deve ser utilizada no armazenamento do estado do AM, transbordamento para o disco do VO, etc."},
    {"02357", "O tipo de implementação de diagnóstico que deve ser utilizado"},
    {"02358", "Prefixo preposto às linhas de DebugDiagnostic"},
    {"02359", "Mostrar informações da duração entre chamadas de depuração"},
    {"02360", "Mostrar o nome da função nos diagnósticos (dispendioso)"},
    {"02361", "Mostrar o nível de diagnóstico real da mensagem de diagnóstico (raramente utilizado)"},
    {"02362", "Incrementar o contador e apresentá-lo no início de cada linha de diagnóstico"},
    {"02363", "Mostrar apenas as mensagens de diagnóstico com um nível de diagnóstico inferior ou igual a este limiar"},
    {"02364", "Mudar o driver JDBC subjacente para modo verboso"},

    {"02400", ""},

    {"02365", "Modo de libertação do pool de Módulos de Aplicações"},
    {"02366", "JNDI: Identidade do principal (por exemplo, utilizador) para o esquema de autenticação"},
    {"02367", "JNDI: Credenciais do principal para o esquema de autenticação"},
    {"02368", "Limiar da dimensão do pool de módulos de aplicações no qual os módulos de aplicações referenciados devem ser reciclados"},
    {"02369", "Período de tempo após o qual expira a transacção do bean da sessão do módulo da aplicação"},
    {"02370", "Nome da classe da Sessão no middle tier que implementa a interface oracle.jbo.Session"},
    {"02371", "Classe de DatabaseTransactionFactory que deve ser utilizada na criação da DatabaseTransaction"},
    {"02372", "Período de tempo que um pedido deve aguardar que uma ligação de JDBC seja libertada para o pool de ligações"},
    {"02373", "O tipo de armazenamento, base de dados ou ficheiro que deve ser utilizado na desactivação do módulo da aplicação"},
    {"02374", "Nome do schema no qual as bibliotecas de runtime do BC4J são distribuídas"},
    {"02375", "A ligação {0} não foi encontrada no XSQLConfig.xml"},
    {"02376", "O Objecto da Vista {0} não foi encontrado"},
    {"02377", "É necessário fornecer o atributo {0}"},
    {"02378", "É necessário fornecer o atributo {0} ou {1}"},
    {"02379", "Idade máxima do cookie do browser das sessões de módulos de aplicações no pool"},
    {"02380", "Classe de implementação do ApplicationPool personalizada"},
    {"02381", "Tipo de transacção do contentor do EJB"},
    {"02382", "Determina se o pool de aplicações deve libertar a ligação do módulo da aplicação após o registo de entrada"},
    {"02383", "As referências de vistas mantiveram-se consistentes?"},
    {"02385", "Determina o modo de validação do analisador de XML"},

    {"02386", "Determina se o estado não transaccional do módulo da aplicação deve ser redefinido após um registo de entrada não gerido"},
    {"02387", "Especifica a implementação de uma estratégia de ligação personalizada"},
    {"02388", "Especifica a implementação de uma factory do cookie da sessão personalizada"},

    {"02389", "O número máximo de instâncias de módulos de aplicações num pool"},
    {"02390", "O número inicial de instâncias de módulos de aplicações num pool"},
    {"02391", "O tempo (ms) que o monitor do pool de aplicações deverá permanecer inactivo entre verificações do pool"},
    {"02392", "O número mínimo de módulos de aplicações disponíveis que devem ser referenciados por um pool de aplicações"},
    {"02393", "O número máximo de módulos de aplicações disponíveis que devem ser referenciados por um pool de aplicações"},
    {"02394", "O tempo máximo (ms) que o módulo da aplicação poderá permanecer inactivo antes de ser retirado do pool"},
    {"02395", "O tempo (ms) que o monitor do pool de ligações deverá permanecer inactivo entre verificações do pool"},
    {"02396", "O número mínimo de ligações disponíveis que devem ser referenciadas por um pool de ligações"},
    {"02397", "O número máximo de ligações disponíveis que devem ser referenciadas por um pool de ligações"},
    {"02398", "O tempo máximo (ms) que a ligação poderá permanecer inactiva antes de ser retirada do pool"},
    {"02399", "ViewCritieraAdapter ClassName"},

    {"02401", ""},

    {"33009", ""},
    {"33010", ""},
    {"02402", ""},

    {"33000", "Não é possível encontrar o ficheiro de configuração {0}"},
    {"33001", "Não é possível encontrar o ficheiro de configuração {0} no percurso da classe"},
    {"33002", "Falta o nome da ligação no ambiente"},
    {"33003", "O nome da ligação {0} não foi definido"},
    {"33004", "Erro na análise do ficheiro de configuração"},
    {"33005", "A configuração {0} não foi encontrada"},
    {"33006", "A origem de dados {0} não é suportada"},
    {"33007", "Incapaz de procurar a origem de dados {0}"},
    {"33008", "Erro na localização do contexto da aplicação"},
  };

  /**
   * The declared type is Object[][], but every key and value in this table is a String literal, so
   * casting any entry to String succeeds. Both kinds of entry are built as constants when the
   * class is initialised, with nothing computed at call time.
   */
  public Object[][] getContents() {
    // Hands out the shared static array directly, with no defensive copy. Any change a caller
    // makes to a row or to the outer array stays visible to all later callers of this class in the
    // same class loader.
    return sMessageStrings;
  }

}
