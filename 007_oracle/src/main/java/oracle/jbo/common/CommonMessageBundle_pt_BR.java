/*
 * Supplies Brazilian Portuguese texts for a fixed set of five-digit string keys, held as key/value
 * rows in one static table. A static initializer builds the table once when the class is
 * initialized, and getContents hands that same table back on every call. There is no per-instance
 * state and no call order to respect. Most rows describe configuration settings. Rows 02375 to
 * 02378 and 33000 to 33008 read as error texts, some with {0} or {1} placeholders.
 */
package oracle.jbo.common;

/**
 * Adds no instance state and overrides only getContents; everything else comes from
 * CommonMessageBundle. The _pt_BR suffix is the Java resource-bundle naming form for Brazilian
 * Portuguese. Its keys match the Romanian table key for key, so the same key string carries a text
 * in each language.
 */
public class CommonMessageBundle_pt_BR extends CommonMessageBundle
{

    /**
     * Returns the two-column table, with the key in column 0 and the translated text in column 1.
     * Nothing is looked up, sorted or copied here, so whatever the table holds reaches the caller
     * unchanged, including empty-string texts.
     */
    public Object[][] getContents()
    {
        // Hands out the shared static array itself rather than a copy, so every instance and every
        // call see the same object. A caller that wrote into a row would change the text for all
        // later readers.
        return sMessageStrings;
    }

    /**
     * A blank static final field must be assigned exactly once, and the static block below does
     * so. It is therefore never null by the time getContents can run. Each element is a
     * two-element Object array holding a String key and a String value, and no key appears twice.
     */
    private static final Object[][] sMessageStrings;

    /**
     * Runs once, when the class is initialized and before any instance exists. The table is built
     * a single time and shared from then on.
     */
    static 
    {
        // Rows are grouped by key range but not in numeric order: 02400 sits between 02364 and
        // 02365, and 33009 and 33010 come before 33000. Code that needs sorted keys must sort them
        // itself. Six keys (02333, 02400, 02401, 33009, 33010, 02402) map to an empty string,
        // which is still a present entry. Texts such as 33000, 33003 and 02378 keep {0} and {1} as
        // literal text for a caller to fill. Accented letters are written directly, so the file
        // must be compiled with a source encoding that preserves them.
        sMessageStrings = (new Object[][] {
            {
                "02300", "Plataforma de Disponibilização"
            }, {
                "02301", "Modo de Conexão usado para Valrovio ORB (1|2|3|4)"
            }, {
                "02302", "Nome da máquina host"
            }, {
                "02303", "Porta de Conexão"
            }, {
                "02304", "Caminho da Aplicação"
            }, {
                "02305", "Usar o conjunto persistente para visualizar o spill-over de linhas da view?"
            }, {
                "02306", "Número máximo de linhas em um nó de conjunto persistente"
            }, {
                "02307", "Número máximo de nós ativos (na memória) em um conjunto persistente"
            }, {
                "02308", "Gerenciador do conjunto persistente"
            }, {
                "02309", "Classe de Factory do Gerenciador de String"
            }, {
                "02320", "Nome do pacote a ser carregado dinamicamente (sem default)"
            }, {
                "02321", "Classe de factory do contexto de MetaObjectManager"
            }, {
                "02322", "Nome da classe de factory do contexto inicial do servidor do BC4J "
            }, {
                "02323", "Contexto inicial XML do MetaObjectManager  "
            }, {
                "02330", "Carregamento lento dos meta-objetos (verdadeiro|falso)"
            }, {
                "02331", "Implementação do SQLBuilder "
            }, {
                "02332", "Implementação do TypeMap "
            }, {
                "02333", ""
            }, {
                "02340", "O idioma default para sessão do BC4J - componente do Local"
            }, {
                "02341", "O país default para sessão do BC4J - componente do Local"
            }, {
                "02342", "Controlar o comportamento de extração dos Objetos de View (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"
            }, {
                "02343", "Usar handles de dados compartilhados para metadados comuns (verdadeiro|falso)"
            }, {
                "02344", "Nome do handle de dados compartilhados para metadados comuns"
            }, {
                "02345", "Lista de substituição global"
            }, {
                "02346", "Projeto para usar na substituição global"
            }, {
                "02347", "Número máximo de cursores que serão usados por sessão"
            }, {
                "02348", "Determina se deve ocorrer resistência à falha na disponibilização para o pool do módulo de aplicação"
            }, {
                "02349", "Tamanho máximo de um pool de conexões JDBC "
            }, {
                "02350", "Tamanho inicial de um pool de conexões JDBC "
            }, {
                "02351", "As associações do conjunto de linhas da Entidade se mantêm consistentes?"
            }, {
                "02352", "Que implementação de um gerenciador do pool de conexões usar"
            }, {
                "02353", "Rastrear todas as atividades JDBC com linhas indicadas por '\" + PropertyConstants.JDBC_MARKER + \"'"
            }, {
                "02354", "Definir o comprimento da coluna para todas as colunas JDBC CHAR ou VARCHAR2 "
            }, {
                "02355", "Declarar um diretório no qual criar arquivos temporários."
            }, {
                "02356", "Declara a string jdbc-connect para armazenar o estado do AM (Application Module), spill para disco VO (View Object), etc"
            }, {
                "02357", "O tipo de implementação de diagnóstico a usar"
            }, {
                "02358", "Prefixo pré-acrescentado às linhas DebugDiagnostic "
            }, {
                "02359", "Mostrar as informações de sincronia entre as chamadas de depuração"
            }, {
                "02360", "Mostrar o nome da função em diagnóstico (caro)"
            }, {
                "02361", "Mostrar o nível de rastreamento real da mensagem de diagnóstico (raramente usado)"
            }, {
                "02362", "Incrementar um contador e exibi-lo no começo de cada linha de diagnóstico"
            }, {
                "02363", "Mostrar somente as mensagens de diagnóstico com um nível de rastreamento menor ou igual a esse limite"
            }, {
                "02364", "Alternar o driver JDBC subordinado para o modo verboso"
            }, {
                "02400", ""
            }, {
                "02365", "Modo de liberação do pool do módulo de aplicação "
            }, {
                "02366", "JNDI: Identidade do principal (por exemplo, usuário) para o esquema de autenticação"
            }, {
                "02367", "JNDI: Credenciais do principal para o esquema de autenticação"
            }, {
                "02368", "Tamanho do pool do módulo de aplicação limite no qual os módulos de aplicação referenciada devem ser reciclados"
            }, {
                "02369", "Tempo após a expiração da transação de bean da sessão do módulo de aplicação"
            }, {
                "02370", "Nome da classe de Sessão na camada intermediária que está implementando a interface do oracle.jbo.Session "
            }, {
                "02371", "Classe DatabaseTransactionFactory a ser usada para criar o DatabaseTransaction"
            }, {
                "02372", "Tempo que uma solicitação deve aguardar pela liberação da conexão JDBC para o pool de conexões"
            }, {
                "02373", "O tipo de armazenamento, banco de dados ou arquivo que deve ser usado para passivação do módulo de aplicação"
            }, {
                "02374", "Nome do esquema em que as bibliotecas de runtime do BC4J são disponibilizadas"
            }, {
                "02375", "Conexão {0} não encontrada no XSQLConfig.xml"
            }, {
                "02376", "Objeto de View {0} não encontrado"
            }, {
                "02377", "Você deve fornecer o atributo {0} "
            }, {
                "02378", "Você deve fornecer o atributo {0} ou {1}"
            }, {
                "02379", "Tempo máximo do cookie do browser para as sessões do módulo de aplicação em pool"
            }, {
                "02380", "Classe de implementação do ApplicationPool personalizada"
            }, {
                "02381", "Tipo de transação do container EJB "
            }, {
                "02382", "Determina se o pool de aplicações deve liberar a conexão do módulo de aplicação na disponibilização"
            }, {
                "02383", "Os vínculos de view permanecem consistentes?"
            }, {
                "02385", "Determina o modo de validação para o analisador XML"
            }, {
                "02386", "Determina se o estado do módulo de aplicação não-transacional deve ser redefinido em uma disponibilização não gerenciada"
            }, {
                "02387", "Especifica uma implementação da estratégia de conexão personalizada"
            }, {
                "02388", "Especifica uma implementação de factory do cookie da sessão personalizada"
            }, {
                "02389", "Número máximo de instâncias do módulo de aplicação em um pool"
            }, {
                "02390", "Número inicial de instâncias do módulo de aplicação em um pool"
            }, {
                "02391", "O período (ms) em que o monitor do pool de aplicações deve ficar em espera entre verificações de pool"
            }, {
                "02392", "O número mínimo de módulos de aplicação disponíveis que devem ser referenciados por um pool de aplicações"
            }, {
                "02393", "O número máximo de módulos de aplicação disponíveis que deve referenciado por um pool de aplicações"
            }, {
                "02394", "O período máximo de tempo (ms) em que um módulo de aplicação pode permanecer inativo antes de ser removido do pool"
            }, {
                "02395", "O período (ms) em que o monitor do pool de conexões deve ficar em espera entre verificações de pool"
            }, {
                "02396", "O número mínimo de conexões disponíveis que deve ser referenciado por um pool de conexões"
            }, {
                "02397", "O número máximo de conexões disponíveis que deve ser referenciado por um pool de conexões"
            }, {
                "02398", "O período máximo (ms) em que uma conexão pode permanecer inativa antes de ser removida do pool"
            }, {
                "02399", "ViewCritieraAdapter ClassName"
            }, {
                "02401", ""
            }, {
                "33009", ""
            }, {
                "33010", ""
            }, {
                "02402", ""
            }, {
                "33000", "Não é possível encontrar o arquivo de configuração {0}"
            }, {
                "33001", "Não é possível encontrar o arquivo de configuração {0} no classpath"
            }, {
                "33002", "Nome da conexão ausente no ambiente"
            }, {
                "33003", "Nome da conexão {0} não definido"
            }, {
                "33004", "Erro ao analisar o arquivo de configuração"
            }, {
                "33005", "Configuração {0} não encontrada"
            }, {
                "33006", "Origem de dados {0} não suportada"
            }, {
                "33007", "Não foi possível pesquisar a origem de dados {0}"
            }, {
                "33008", "Erro ao encontrar o contexto da aplicação"
            }
        });
    }
}
