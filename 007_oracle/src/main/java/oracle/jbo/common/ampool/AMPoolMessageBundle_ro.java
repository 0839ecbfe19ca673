/*
 * Supplies the Romanian texts for the application module pool's messages as a constant two-column
 * table. The first column is a numeric string key and the second is the translated message. Keys
 * 30000 to 30016 are exception texts, 30100 to 30123 are statistic names, and 31024 to 31030 are
 * headings for the statistics report. The static array is created when the class initialises, and
 * the only method returns it on every call, so no instance carries data of its own.
 */
package oracle.jbo.common.ampool;

/**
 * A subclass of AMPoolMessageBundle that changes nothing but the contents table. It uses exactly
 * the same set of keys as the Portuguese and Slovak variants, so the same key gives the matching
 * Romanian sentence.
 */
public class AMPoolMessageBundle_ro extends AMPoolMessageBundle {
  /**
   * Gives back the full key/text table. The same array reference is handed out each time, without
   * copying, so whatever one caller does to its rows is visible to the next.
   */
  @Override
  public Object[][] getContents() {
        // Because the field is returned as is, the cost of building the rows is paid once per
        // class load rather than once per lookup.
        return sMessageStrings;
    }

  /**
   * Rows are two-element arrays: the key String, then the message String. Numbers in braces mark
   * positional arguments supplied when the message is formatted. In "30006", {0} is the session,
   * {1} the application and {2} the pool. In "30011", the three slots hold application id, session
   * id and pool reference in that order. The Romanian word order differs from other languages, but
   * each slot must keep its number or the wrong value lands in the sentence. The texts use the
   * cedilla letters ţ and ş written directly in the source, so the compiler's source encoding must
   * support them. Statistic names from 30116 onward that mention minutes expect one argument, the
   * minute count.
   */
  private static final Object[][] sMessageStrings =
  { 
/******************************************************* 
 Exceptions  
*******************************************************/
    {"30000",
        "Centralizatorul {0} pentru modulul de aplicaţii a fost creat."},
    {"30001",
        "Cookie-ul {0} este nevalid."},
    {"30002",
        "Semnătura centralizatorului cookie-ului este nevalidă."},
    {"30003",
        "Centralizatorul de aplicaţii, {0}, nu a reuşit să împrumute o instanţă a modulului de aplicaţii."},
    {"30004",
        "Un modul de aplicaţii care nu a fost împrumutat, a fost restituit în centralizator, {0}"},
    {"30005",
        "O operaţie de centralizator a fost specificată pentru o instanţă a modulului de aplicaţii care nu a fost creată de acel centralizator."},
    {"30006",
        "Cookie-ul pentru sesiunea {0} şi aplicaţia {1} nu este un specificator valid pentru centralizatorul de aplicaţii, {2}. Cookie-ul nu poate fi utilizat pentru accesarea acestei instanţe a centralizatorului."},
    {"30007",
        "Firul de execuţie, {0}, a încercat să elibereze o blocare a cookie-ului sesiunii, pe care nu o obţinuse."},
    {"30008",
        "Timpul alocat firului de execuţie {0} a expirat în aşteptarea unei blocări a cookie-ului sesiunii."},
    {"30009",
        "Un fir de execuţie a încercat să seteze un modul de aplicaţii care poate fi în uz ca modul disponibil. Disponibilitatea unui modul de aplicaţii nu poate fi schimbată din afara centralizatorului odată ce modulul a fost făcut disponibil."},
    {"30010",
        "Cookie-ul pentru sesiunea {0} şi aplicaţia {1} nu poate fi replicat cu o instanţă activă de cookie."},
    {"30011",
        "Pe parcursul construirii cookie-ului, au fost specificate valori nule pentru ID-ul aplicaţiei cookie-ului din sesiune, ID-ul sesiunii sau referinţa la centralizatorul aplicaţiei ({0}, {1}, {2}). Cookie-ul nu a putut fi construit."},
    {"30012",
        "Un cookie pentru sesiunea {0} şi aplicaţia {1} a fost deja înregistrat cu centralizatorul de aplicaţii {2}. Cookie-ul trebuie mai întâi şters."},
    {"30013",
        "Mediul cookie-ului pentru sesiunea {0} şi aplicaţia {1} nu poate fi resetat după ce cookie-ul a devenit activ."},
    {"30014",
        "Cookie-ul pentru sesiunea {0} şi aplicaţia {1} nu poate fi eliminat din centralizatorul de aplicaţii cât timp are un modul de aplicaţii împrumutat."},
    {"30015",
        "Cookie-ul pentru sesiunea {0} şi aplicaţia {1} nu poate fi serializat cât timp este în uz."},
    {"30016",
        "Timpul alocat firului de solicitări pentru sesiunea {0} şi aplicaţia {1} a expirat în aşteptarea unui modul disponibil de aplicaţii din centralizatorul {2}."},
 
/******************************************************* 
 Statistic names  
*******************************************************/
   {"30100", "Numărul de creări de module de aplicaţii"},
   {"30101",   "Numărul de eliminări de module de aplicaţii"},
   {"30102",  "Numărul de activări ale stării tranzacţionale"},
   {"30103", "Numărul de pasivizări ale stării tranzacţionale"},
   {"30104",  "Numărul de împrumutări ale centralizatorului de aplicaţii"},
   {"30105",   "Numărul de restituiri ale centralizatorului de aplicaţii"},
   {"30106",   "Numărul de module de aplicaţii referite, care au fost reutilizate"},
   {"30107", "Numărul de module de aplicaţii referite, care au fost reciclate"},
   {"30108", "Numărul de module de aplicaţii nereferite, care au fost reciclate"},
   {"30109",             "Numărul total de module de aplicaţii din centralizator"},
   {"30110",       "Numărul maxim de module de aplicaţii din centralizator"},
   {"30111",         "Numărul mediu de module de aplicaţii din centralizator"},
   {"30112",             "Numărul total de module de aplicaţii disponibile în centralizator"},
   {"30113",         "Numărul mediu de module de aplicaţii disponibile în centralizator"},
   {"30114",          "Numărul mediu de module de aplicaţii care nu sunt disponibile în centralizator"},
   {"30115",         "Numărul total de module de aplicaţii referite în centralizator"},
   {"30116",    "Numărul de instanţe referite şi neutilizate mai mult de {0} min"},
   {"30117",        "Numărul de instanţe referite şi utilizate în ultimele {0} min"},
   {"30118",    "Numărul de instanţe neutilizate mai mult de {0} min"},
   {"30119",      "Numărul de instanţe utilizate în ultimele {0} min"},
   {"30120",    "Numărul de sesiuni înregistrate cu centralizatorul"},
   {"30121",       "Numărul mediu de sesiuni care au referit starea tranzacţională"},
   {"30122",      "Numărul de sesiuni inactive mai mult de {0} min"},
   {"30123",        "Numărul de sesiuni active în ultimele {0} min"},
 
/******************************************************* 
 Statistics report labels  
*******************************************************/
   {"31024",  "Statistici pentru durata totală a modulului de aplicaţii"},
   {"31025", "Statistici pentru gestionarea stărilor"},
   {"31026", "Statistici pentru utilizarea centralizatorului de aplicaţii"},
   {"31027", "Statistici pentru modulul de aplicaţii"},
   {"31028", "Statistici pentru durata de viaţă a modulului de aplicaţii"},
   {"31029", "Statistici pentru sesiune"},
   {"31030", "Statistici pentru durata de viaţă a sesiunii"},

  };
}
