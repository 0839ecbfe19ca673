/*
 * Supplies the Slovak texts for the application module pool's messages as a static table of
 * key/text pairs. Keys 30000 to 30016 hold error messages, 30100 to 30123 hold statistic names,
 * and 31024 to 31030 hold statistics report headings. The table is filled once at class
 * initialisation. The single override returns it to any caller, so lookups read shared, fixed data
 * and no per-instance state exists.
 */
package oracle.jbo.common.ampool;

/**
 * Extends AMPoolMessageBundle, overriding only the method that supplies the table. It defines the
 * same keys as the Portuguese and Romanian variants, with none missing or added.
 */
public class AMPoolMessageBundle_sk extends AMPoolMessageBundle {
  /**
   * Produces the complete table of Slovak messages. Each call returns the identical array instance
   * rather than a copy, so all callers share its rows.
   */
  @Override
  public Object[][] getContents() {
        // Returning the static field means the rows are allocated a single time, when the class
        // loads.
        return sMessageStrings;
    }

  /**
   * Every row is a pair: a String key followed by its String text. Brace markers such as {0} to
   * {2} are positional and are replaced, in number order, when a message is formatted. For
   * example, "30012" expects session, application and pool, while "30122" expects just a minute
   * count. Translations must keep each marker even if the sentence is reordered. The text for
   * "30009" quotes a word with \" escapes, which is how a double quote must be written inside a
   * Java string literal. Slovak diacritics appear directly, so the file's encoding must match the
   * compiler's.
   */
  private static final Object[][] sMessageStrings =
  {
/*******************************************************
 Exceptions
*******************************************************/
{"30000",
        "Spoločná oblasť aplikačných modulov {0} už bola vytvorená."},
    {"30001",
        "Cookie {0} je neplatný."},
    {"30002",
        "Podpis cookie v spoločnej oblasti je neplatný."},
    {"30003",
        "Spoločná oblasť aplikácií {0} zlyhala pri odregistrovaní inštancie aplikačného modulu."},
    {"30004",
        "Aplikačný modul, ktorý nebol odregistrovaný, bol zaregistrovaný do spoločnej oblasti {0}"},
    {"30005",
        "Operácia spoločnej oblasti bola špecifikovaná pre inštanciu aplikačného modulu, ktorá nebola vytvorená danou spoločnou oblasťou."},
    {"30006",
        "Cookie pre reláciu {0} a aplikáciu {1} nie je platnou rukoväťou pre spoločnú oblasť aplikácií {2}. Tento cookie nemožno použiť na prístup k tejto inštancii spoločnej oblasti."},
    {"30007",
        "Thread {0} sa pokúsil o uvoľnenie zámku cookie relácie, ktorý sám nezískal."},
    {"30008",
        "Časový limit threadu {0} uplynul počas čakania na získanie zámku cookie relácie."},
    {"30009",
        "Thread sa pokúsil o nastavenie aplikačného modulu, ktorý sa možno používa, do stavu \"dostupný\". Dostupnosť aplikačného modulu nemožno zmeniť zvonka spoločnej oblasti, keď sa už raz sprístupní."},
    {"30010",
        "Cookie pre reláciu {0} a aplikáciu {1} nemožno replikovať s aktívnou inštanciou cookie."},
    {"30011",
        "Počas konštrukcie cookie bolo zadané nulové id aplikácie cookie relácie, id relácie alebo referencia spoločnej oblasti aplikácií ({0}, {1}, {2}). Cookie nebolo možné skonštruovať."},
    {"30012",
        "Cookie pre reláciu {0} a aplikáciu {1} už bol zaregistrovaný v spoločnej oblasti aplikácií {2}. Cookie treba najprv odstrániť."},
    {"30013",
        "Prostredie cookie pre reláciu {0} a aplikáciu {1} nemožno znovunastaviť potom, ako sa cookie stal aktívnym."},
    {"30014",
        "Cookie pre reláciu {0} a aplikáciu {1} nemožno odstrániť zo spoločnej oblasti aplikácií, kým má odregistrovaný aplikačný modul."},
    {"30015",
        "Cookie pre reláciu {0} a aplikáciu {1} nemožno serializovať, kým sa používa."},
    {"30016",
        "Časový limit threadu požiadavky pre reláciu {0} a aplikáciu {1} uplynul počas čakania na dostupný aplikačný modul v spoločnej oblasti {2}."},

/*******************************************************
 Statistic names
*******************************************************/
   {"30100", "Počet vytvorení aplikačného modulu"},
   {"30101",   "Počet odstránení aplikačného modulu"},
   {"30102",  "Počet aktivácií transakčného stavu"},
   {"30103", "Počet pasivácií transakčného stavu"},
   {"30104",  "Počet odregistrovaní zo spoločnej oblasti aplikácií"},
   {"30105",   "Počet zaregistrovaní v spoločnej oblasti aplikácií"},
   {"30106",   "Počet referencovaných aplikačných modulov, ktoré boli opakovane použité"},
   {"30107", "Počet referencovaných aplikačných modulov, ktoré boli recyklované"},
   {"30108", "Počet nereferencovaných aplikačných modulov, ktoré boli recyklované"},
   {"30109",             "Celkový počet aplikačných modulov v spoločnej oblasti"},
   {"30110",       "Maximálny počet aplikačných modulov v spoločnej oblasti"},
   {"30111",         "Priemerný počet aplikačných modulov v spoločnej oblasti"},
   {"30112",             "Celkový počet dostupných aplikačných modulov v spoločnej oblasti"},
   {"30113",         "Priemerný počet dostupných aplikačných modulov v spoločnej oblasti"},
   {"30114",          "Priemerný počet nedostupných aplikačných modulov v spoločnej oblasti"},
   {"30115",         "Celkový počet referencovaných aplikačných modulov v spoločnej oblasti"},
   {"30116",    "Počet referencovaných inštancií nepoužívaných >{0} min"},
   {"30117",        "Počet referencovaných inštancií používaných počas posledných {0} min"},
   {"30118",    "Počet inštancií nepoužívaných >{0} min"},
   {"30119",      "Počet inštancií používaných počas posledných {0} min"},
   {"30120",    "Počet relácií registrovaných v spoločnej oblasti"},
   {"30121",       "Priemerný počet relácií referencujúcich transakčný stav"},
   {"30122",      "Počet relácií neaktívnych počas >{0} min"},
   {"30123",        "Počet relácií aktívnych počas posledných {0} min"},

/*******************************************************
 Statistics report labels
*******************************************************/
   {"31024",  "Štatistika celej existencie aplikačného modulu"},
   {"31025", "Štatistika správy stavu"},
   {"31026", "Štatistika využitia spoločnej oblasti aplikácií"},
   {"31027", "Štatistika aplikačného modulu"},
   {"31028", "Štatistika veku aplikačného modulu"},
   {"31029", "Štatistika relácie"},
   {"31030", "Štatistika veku relácie"},

  };
  
}
