/*
 * Supplies the Brazilian Portuguese texts for the application module pool's messages as a fixed
 * table of key/text pairs. Each row pairs a numeric string key with its translated text. The keys
 * fall into three groups: exception messages 30000 to 30016, statistic names 30100 to 30123, and
 * statistics report labels 31024 to 31030. The one method returns that table unchanged. The class
 * holds no state beyond the static array, which is built once when the class is initialised.
 */
package oracle.jbo.common.ampool;

/**
 * Extends AMPoolMessageBundle and replaces only the table returned. Its keys match those of the
 * Romanian and Slovak variants one for one, so every key here has a text in each of those
 * languages too.
 */
public class AMPoolMessageBundle_pt_BR extends AMPoolMessageBundle {
  /**
   * Returns the whole translation table. Every call yields the same array object with no copy
   * made, so a change to any row would be seen by all later callers.
   */
  @Override
  public Object[][] getContents() {
        // Returning the static field directly means the table is built only once, at class
        // initialisation, and is never rebuilt per call.
        return sMessageStrings;
    }

  /**
   * Each inner array holds exactly two Strings, key first and text second. Placeholders such as
   * {0}, {1} and {2} are positional slots filled in when the text is formatted. For example,
   * "30016" names session, application and pool in that order, while "30116" takes one count of
   * minutes. A translation must keep every placeholder of its key even when the word order
   * changes. Keys jump from 30016 to 30100 and from 30123 to 31024. Accented letters are written
   * directly, so the source must be compiled with an encoding that holds them.
   */
  private static final Object[][] sMessageStrings =
  { 
/******************************************************* 
 Exceptions  
*******************************************************/
    {"30000",
        "O Pool do Módulo de Aplicação {0} já foi criado."},
    {"30001",
        "Cookie {0} inválido."},
    {"30002",
        "Assinatura do pool de cookies inválida."},
    {"30003",
        "Falha no pool de aplicações {0} ao reservar uma instância do módulo de aplicação."},
    {"30004",
        "Um módulo de aplicação não reservado foi disponibilizado no pool, {0}"},
    {"30005",
        "Uma operação de pool foi especificada para uma instância do módulo de aplicação que não foi criada por este pool."},
    {"30006",
        "O cookie para a sessão {0} e a aplicação {1} não é um handle válido para o pool de aplicações {2}. O cookie não pode ser usado para acessar essa instância do pool."},
    {"30007",
        "O thread {0} tentou liberar um bloqueio do cookie da sessão que ele não adquiriu."},
    {"30008",
        "O thread {0} sofreu timeout enquanto esperava para adquirir um bloqueio do cookie da sessão."},
    {"30009",
        "Um thread tentou definir um módulo de aplicação que pode estar sendo usado como disponível. A disponibilidade do módulo de uma aplicação não pode ser alterada de fora do pool após o módulo ter sido disponibilizado."},
    {"30010",
        "O cookie para a sessão {0} e a aplicação {1} não pode ser replicado com uma instância de cookie ativa."},
    {"30011",
        "Um id de aplicação de cookie de sessão nulo, um id de sessão ou uma referência do pool de aplicações ({0}, {1}, {2}) foi especificado durante a construção do cookie. O cookie não pôde ser construído."},
    {"30012",
        "Um cookie para a sessão {0} e a aplicação {1} já foi registrado com o pool de aplicações {2}. O cookie deve ser removido primeiro."},
    {"30013",
        "O ambiente do cookie da sessão {0} e da aplicação {1} não pode ser redefinido após a ativação do cookie."},
    {"30014",
        "O cookie para a sessão {0} e a aplicação {1} não pode ser removido do pool de aplicações enquanto houver um módulo de aplicação reservado."},
    {"30015",
        "O cookie para a sessão {0} e a aplicação {1} não pode ser serializado enquanto estiver em uso."},
    {"30016",
        "O thread da solicitação para a sessão {0} e a aplicação {1} sofreu timeout enquanto aguardava um módulo de aplicação disponível no pool {2}."},
 
/******************************************************* 
 Statistic names  
*******************************************************/
   {"30100", "Número de criações do módulo de aplicação"},
   {"30101",   "Número de remoções do módulo de aplicação"},
   {"30102",  "Número de ativações de estado transacional"},
   {"30103", "Número de passivações de estado transacional"},
   {"30104",  "Número de reservas do pool de aplicações"},
   {"30105",   "Número de disponibilizações do pool de aplicações"},
   {"30106",   "Número de módulos da aplicação referenciada que foram reutilizados"},
   {"30107", "Número de módulos da aplicação referenciada que foram reciclados"},
   {"30108", "Número de módulos de aplicação sem referência que foram reciclados"},
   {"30109",             "Número total de módulos de aplicação no pool"},
   {"30110",       "Número máximo de módulos de aplicação no pool"},
   {"30111",         "Número médio de módulos de aplicação no pool"},
   {"30112",             "Número total de módulos de aplicação disponíveis no pool"},
   {"30113",         "Número médio de módulos de aplicação disponíveis no pool"},
   {"30114",          "Número médio de módulos de aplicação indisponíveis no pool"},
   {"30115",         "Número total de módulos de aplicação referenciada no pool"},
   {"30116",    "Número de instâncias com referência não usadas por >{0} min"},
   {"30117",        "Número de instâncias com referência usadas nos últimos {0} min"},
   {"30118",    "Número de instâncias não usadas por >{0} min"},
   {"30119",      "Número de instâncias usadas nos últimos {0} min"},
   {"30120",    "Número de sessões registradas com o pool"},
   {"30121",       "Número médio de sessões que fazem referência ao estado transacional"},
   {"30122",      "Número de sessões inativas por >{0} min"},
   {"30123",        "Número de sessões ativas nos últimos {0} min"},
 
/******************************************************* 
 Statistics report labels  
*******************************************************/
   {"31024",  "Estatística do tempo de vida útil do módulo de aplicação"},
   {"31025", "Estatística do gerenciamento de estado"},
   {"31026", "Estatística de uso do pool de aplicações"},
   {"31027", "Estatística do módulo de aplicação"},
   {"31028", "Estatística de idade do módulo de aplicação"},
   {"31029", "Estatística da sessão"},
   {"31030", "Estatística de idade da sessão"},

  };
}
