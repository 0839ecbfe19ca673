/*
 * Provides the Portuguese wording for the application module pool's messages, indexed by numeric
 * string codes. All texts live in one static array whose rows each hold a code followed by its
 * text. getContents returns that array to callers working through the AMPoolMessageBundle parent
 * type. The codes fall into three bands: 30000 to 30016 for errors about pools, cookies, locks and
 * time-outs, 30100 to 30123 for statistic labels, and 31024 to 31030 for the headings of statistic
 * groups. The array is built once at class initialisation and never written afterwards, so there
 * is no shared state that changes and no order of calls to keep.
 */
package oracle.jbo.common.ampool;

/**
 * Specialises AMPoolMessageBundle with only a Portuguese table and its accessor. The _pt suffix
 * corresponds to the language of the stored texts.
 */
public class AMPoolMessageBundle_pt extends AMPoolMessageBundle
{

    /**
     * Matches the Object[][] getContents() signature of java.util.ListResourceBundle. Each
     * returned row is a two-element array with the key at index 0 and the text at index 1.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, so no per-call allocation happens and all
        // callers see the identical rows.
        return sMessageStrings;
    }



    /**
     * A code may occur only once among these {code, text} rows. Braced numbers are
     * java.text.MessageFormat argument slots. For 30011, the application ID, session ID and pool
     * reference fill {0}, {1} and {2}, so the three values appear in parentheses inside the
     * sentence. For the minute-based labels 30116 to 30123, {0} is a count of minutes, so passing
     * 30 to 30117 ends the label with "últimos 30 min". Texts without braces, such as 30100 or
     * 31027, take no arguments. The bands are 30000 to 30016 for errors, 30100 to 30123 for labels
     * and 31024 to 31030 for headings.
     */
    private static final Object[][] sMessageStrings = { {
                                                        
                                                        "30000", "O Pool de Módulos de Aplicações {0} já foi criado." }, {
                                                        "30001", "O cookie {0} é inválido." }, {
                                                        "30002", "A assinatura do pool do cookie é inválida." }, {
                                                        "30003", "O pool de aplicações, {0}, não conseguiu registar a saída da instância do módulo da aplicação." }, {
                                                        "30004", "O módulo de uma aplicação cuja saída não foi registada teve a respectiva entrada registada no pool, {0}" }, {
                                                        "30005", "Foi especificada uma operação do pool para uma instância do módulo da aplicação que não foi criada por esse pool." }, {
                                                        "30006", "O cookie da sessão {0} e da aplicação {1} não é um parâmetro identificador válido para o pool de aplicações, {2}. Não é possível utilizar o cookie para ter acesso a esta instância do pool." }, {
                                                        "30007", "O processo leve, {0}, tentou libertar um bloqueio do cookie da sessão que não tinha adquirido." }, {
                                                        "30008", "O tempo de espera do processo leve, {0}, foi esgotado enquanto aguardava a aquisição de um bloqueio do cookie da sessão." }, {
                                                        "30009", "Um processo leve tentou definir como disponível um módulo de aplicação que, possivelmente, está a ser utilizado. Não é possível alterar a disponibilidade de um módulo de aplicação fora do pool, depois de o módulo ter sido tornado disponível uma vez." }, {
                                                        "30010", "Não é possível que o cookie da sessão {0} e da aplicação {1} seja replicado com uma instância do cookie activa." }, {
                                                        "30011", "Durante a criação do cookie, foi especificada uma ID da aplicação, uma ID da sessão ou uma referência do pool de aplicações nula ({0}, {1}, {2}). Não foi possível criar o cookie." }, {
                                                        "30012", "Já foi registado um cookie para a sessão {0} e para a aplicação {1} no pool de aplicações {2}. É necessário retirar primeiro o cookie." }, {
                                                        "30013", "Não é possível redefinir o ambiente do cookie da sessão {0} e da aplicação {1} depois de o cookie ter sido activado." }, {
                                                        "30014", "Não é possível retirar o cookie da sessão {0} e da aplicação {1} do pool de aplicações enquanto existir um módulo de aplicação com registo de saída." }, {
                                                        "30015", "Não é possível sequenciar o cookie da sessão {0} e da aplicação {1} enquanto estiver a ser utilizado." }, {
                                                        "30016", "O tempo de espera do processo leve do pedido da sessão {0} e da aplicação {1} foi esgotado enquanto esperava por um módulo de aplicação disponível no pool, {2}." }, {
                                                        "30100", "Número de módulos de aplicações criados" }, {
                                                        "30101", "Número de módulos de aplicações retirados" }, {
                                                        "30102", "Número de activações de estado transaccional" }, {
                                                        "30103", "Número de desactivações de estado transaccional" }, {
                                                        "30104", "Número de registos de saída do pool de aplicações" }, {
                                                        "30105", "Número de registos de entrada do pool de aplicações" }, {
                                                        "30106", "Número de módulos de aplicações referenciados que foram reutilizados" }, {
                                                        "30107", "Número de módulos de aplicações referenciados que foram reciclados" }, {
                                                        "30108", "Número de módulos de aplicações não referenciados que foram reciclados" }, {
                                                        "30109", "Número total de módulos de aplicações no pool" }, {
                                                        "30110", "Número máximo de módulos de aplicações no pool" }, {
                                                        "30111", "Número médio de módulos de aplicações no pool" }, {
                                                        "30112", "Número total de módulos de aplicações disponíveis no pool" }, {
                                                        "30113", "Número médio de módulos de aplicações disponíveis no pool" }, {
                                                        "30114", "Número médio de módulos de aplicações não disponíveis no pool" }, {
                                                        "30115", "Número total de módulos de aplicações referenciados no pool" }, {
                                                        "30116", "Número de instâncias referenciadas não utilizadas há >{0} min" }, {
                                                        "30117", "Número de instâncias referenciadas utilizadas durante os últimos {0} min" }, {
                                                        "30118", "Número de instâncias não utilizadas há >{0} min" }, {
                                                        "30119", "Número de instâncias utilizadas durante os últimos {0} min" }, {
                                                        "30120", "Número de sessões registadas no pool" }, {
                                                        "30121", "Número médio de sessões com referência a estado transaccional" }, {
                                                        "30122", "Número de sessões inactivas há >{0} min" }, {
                                                        "30123", "Número de sessões activas durante os últimos {0} min" }, {
                                                        "31024", "Estatísticas do tempo de vida do módulo da aplicação" }, {
                                                        "31025", "Estatísticas da gestão de estados" }, {
                                                        "31026", "Estatísticas da utilização do pool de aplicações" }, {
                                                        "31027", "Estatísticas do módulo da aplicação" }, {
                                                        "31028", "Estatísticas da idade do módulo da aplicação" }, {
                                                        "31029", "Estatísticas da sessão" }, {
                                                        "31030", "Estatísticas da idade da sessão" } };

}
