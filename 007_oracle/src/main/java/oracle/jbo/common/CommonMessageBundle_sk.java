/*
 * Maps five-digit string keys to Slovak texts, held as a table of two-element rows, each a key
 * followed by its text. The single method hands that table out, so the table and the key set are
 * the whole substance of the class. Keys in the 023xx and 024xx range carry short descriptions of
 * configuration settings such as pool sizes, timeouts and diagnostic switches. Keys from 33000 up
 * carry error messages about configuration files, connections and data sources. Rows are not
 * sorted by key: 02400 sits between 02364 and 02365, and 33009 and 33010 come before 33000.
 */
package oracle.jbo.common;

public class CommonMessageBundle_sk extends CommonMessageBundle {


  /**
   * Returns the static table itself rather than a copy, so every call yields the same array
   * object. A caller that writes into a row would change the text that every later caller sees.
   * Each row holds exactly two elements, the String key at index 0 and the String text at index 1.
   * Several keys, such as 02333 and 02400 through 02402, map to an empty string rather than being
   * absent, so a lookup for them finds an entry.
   */
  public Object[][] getContents() {
    // Some texts carry positional markers in java.text.MessageFormat style: 02375, 02376 and 02377
    // take one argument {0}, and 02378 takes two. If 02378 were formatted with arguments "a" and
    // "b", it would read "Treba zadať atribút a alebo b". Texts 02342 and 02353 contain escaped
    // quotes around PropertyConstants names. Because of that escaping, the plus signs and constant
    // names are literal characters of the text, and no constant value is joined in.
    return sMessageStrings;
  }


  // SHARED ERROR/MESSAGE RESOURCES

  static private final Object[][] sMessageStrings = 
  {

   {"02300", "Platforma nasadenia"},
   {"02301", "Re\u017eim pripojenia pou\u017eit\u00fd pre Valrovio ORB (1|2|3|4)"},
   {"02302", "N\u00e1zov hostite\u013esk\u00e9ho po\u010d\u00edta\u010da"},
   {"02303", "Port pripojenia"},
   {"02304", "Cesta aplik\u00e1cie"},
   {"02305", "Pou\u017ei\u0165 perzistentn\u00fa kolekciu pre prete\u010denie riadka poh\u013eadu?"},
   {"02306", "Maxim\u00e1lny po\u010det riadkov v uzle perzistentnej kolekcie"},
   {"02307", "Maxim\u00e1lny po\u010det akt\u00edvnych uzlov (v pam\u00e4ti) v perzistentnej kolekcii"},
   {"02308", "Spr\u00e1vca perzistentnej kolekcie"},
   {"02309", "Trieda factory spr\u00e1vcu re\u0165azcov"},
   {"02320", "N\u00e1zov bal\u00edka, ktor\u00fd sa m\u00e1 zavies\u0165 dynamicky (\u017eiadna predvolen\u00e1 hodnota)"},
   {"02321", "Trieda factory kontextu syst\u00e9mu MetaObjectManager"},
   {"02322", "N\u00e1zov triedy pre factory po\u010diato\u010dn\u00e9ho kontextu servera BC4J"},
   {"02323", "Po\u010diato\u010dn\u00fd kontext XML syst\u00e9mu MetaObjectManager"},
   {"02330", "Pomal\u00e9 zav\u00e1dzanie metaobjektov (true|false)"},
   {"02331", "Implement\u00e1cia syst\u00e9mu SQLBuilder"},
   {"02332", "Implement\u00e1cia syst\u00e9mu TypeMap"},
   {"02333", ""},
   {"02340", "Predvolen\u00fd jazyk rel\u00e1cie BC4J - s\u00fa\u010das\u0165 lok\u00e1lneho nastavenia"},
   {"02341", "Predvolen\u00e1 krajina rel\u00e1cie BC4J - s\u00fa\u010das\u0165 lok\u00e1lneho nastavenia"},
   {"02342", "Riadi\u0165 spr\u00e1vanie pri vyvolan\u00ed objektov poh\u013eadu (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
   {"02343", "Pou\u017e\u00edva\u0165 rukov\u00e4te zdie\u013ean\u00fdch d\u00e1t pre spolo\u010dn\u00e9 metad\u00e1ta (true|false)"},
   {"02344", "N\u00e1zov rukov\u00e4te zdie\u013ean\u00fdch d\u00e1t pre spolo\u010dn\u00e9 metad\u00e1ta"},
   {"02345", "Glob\u00e1lny substitu\u010dn\u00fd zoznam"},
   {"02346", "Projekt, ktor\u00fd sa m\u00e1 pou\u017ei\u0165 na glob\u00e1lnu substit\u00faciu"},
   {"02347", "Maxim\u00e1lny po\u010det kurzorov, ktor\u00fd m\u00e1 rel\u00e1cia pou\u017e\u00edva\u0165"},
   {"02348", "Ur\u010duje, \u010di by malo d\u00f4js\u0165 k prepnutiu na z\u00e1lohu pri zaregistrovan\u00ed do spolo\u010dnej oblasti modulu aplik\u00e1cie"},
   {"02349", "Maxim\u00e1lna ve\u013ekos\u0165 spolo\u010dnej oblasti pripojen\u00ed JDBC"},
   {"02350", "Po\u010diato\u010dn\u00e1 ve\u013ekos\u0165 spolo\u010dnej oblasti pripojen\u00ed JDBC"},
   {"02351", "Udr\u017eiavaj\u00fa sa pri\u010dlenenia mno\u017einy riadkov entity konzistentn\u00e9?"},
   {"02352", "Ktor\u00e1 implement\u00e1cia spr\u00e1vcu spolo\u010dnej oblasti pripojen\u00ed sa m\u00e1 pou\u017ei\u0165"},
   {"02353", "Trasova\u0165 v\u0161etku aktivitu JDBC s riadkami ozna\u010den\u00fdmi '\" + PropertyConstants.JDBC_MARKER + \"'"},
   {"02354", "Definova\u0165 d\u013a\u017eku st\u013apca pre v\u0161etky st\u013apce JDBC CHAR alebo VARCHAR2"},
   {"02355", "Deklarova\u0165 adres\u00e1r, v ktorom sa maj\u00fa vytv\u00e1ra\u0165 do\u010dasn\u00e9 s\u00fabory."},
   {"02356", "Deklaruje re\u0165azec jdbc-connect na pou\u017eitie pri uchov\u00e1van\u00ed stavu AM, VO spill-to-disk at\u010f."},
   {"02357", "Typ implement\u00e1cie diagnostiky, ktor\u00e1 sa m\u00e1 pou\u017e\u00edva\u0165"},
   {"02358","Predpona prid\u00e1van\u00e1 k riadkom DebugDiagnostic"},
   {"02359","Zobrazi\u0165 inform\u00e1cie \u010dasovania medzi volaniami ladenia"},
   {"02360","Zobrazi\u0165 n\u00e1zov funkcie v diagnostike (drah\u00e9)"},
   {"02361","Zobrazi\u0165 skuto\u010dn\u00fa \u00farove\u0148 trasovania diagnostick\u00e9ho hl\u00e1senia (zriedka pou\u017e\u00edvan\u00e9)"},
   {"02362","Zv\u00fd\u0161i\u0165 po\u010d\u00edtadlo o jedno a zobrazi\u0165 ho na za\u010diatku ka\u017ed\u00e9ho diagnostick\u00e9ho riadka"},
   {"02363","Zobrazi\u0165 len diagnostick\u00e9 hl\u00e1senia s \u00farov\u0148ou trasovania men\u0161ou alebo rovnaj\u00facou sa tomuto prahu"},
   {"02364", "Prepn\u00fa\u0165 pr\u00edslu\u0161n\u00fd ovl\u00e1da\u010d JDBC do re\u017eimu oznamov"},
   {"02400", ""},
   {"02365", "Re\u017eim uvo\u013e\u0148ovania pre zdru\u017eovanie modulov aplik\u00e1ci\u00ed"},
   {"02366", "JNDI: Identita princip\u00e1la (napr. pou\u017e\u00edvate\u013ea) pre autentifika\u010dn\u00fa sch\u00e9mu"},
   {"02367", "JNDI: Doklady princip\u00e1la pre autentifika\u010dn\u00fa sch\u00e9mu"},
   {"02368", "Prahov\u00e1 ve\u013ekos\u0165 spolo\u010dnej oblasti aplika\u010dn\u00fdch modulov, pri ktorej by sa referencovan\u00e9 aplika\u010dn\u00e9 moduly mali recyklova\u0165"},
   {"02369", "\u010cas, po ktorom \u010dasov\u00fd limit transakcie bean rel\u00e1cie aplika\u010dn\u00e9ho modulu uplynie"},
   {"02370", "N\u00e1zov triedy rel\u00e1cie v strednej vrstve, ktor\u00e1 implementuje rozhranie oracle.jbo.Session"},
   {"02371", "Trieda DatabaseTransactionFactory, ktor\u00e1 sa m\u00e1 pou\u017ei\u0165 na vytvorenie DatabaseTransaction"},
   {"02372", "\u010cas, po\u010das ktor\u00e9ho by po\u017eiadavka mala \u010daka\u0165 na uvo\u013enenie pripojenia JDBC do spolo\u010dnej oblasti pripojen\u00ed"},
   {"02373", "Typ ulo\u017eenia, datab\u00e1zy alebo s\u00faboru, ktor\u00fd by sa mal pou\u017ei\u0165 na pasiv\u00e1ciu aplika\u010dn\u00e9ho modulu"},
   {"02374", "N\u00e1zov sch\u00e9my, v ktorej s\u00fa nasaden\u00e9 runtime kni\u017enice BC4J"},
   {"02375", "Pripojenie {0} sa nena\u0161lo v XSQLConfig.xml"},
   {"02376", "Objekt poh\u013eadu {0} nen\u00e1jden\u00fd"},
   {"02377", "Treba zada\u0165 atrib\u00fat {0}"},
   {"02378", "Treba zada\u0165 atrib\u00fat {0} alebo {1}"},
   {"02379", "Maxim\u00e1lny vek cookie preh\u013ead\u00e1va\u010da pre rel\u00e1cie aplika\u010dn\u00fdch modulov v spolo\u010dnej oblasti"},
   {"02380", "Trieda implement\u00e1cie vlastnej ApplicationPool"},
   {"02381", "Typ transakcie kontajnera EJB"},
   {"02382", "Ur\u010duje, \u010di by spolo\u010dn\u00e1 oblas\u0165 aplik\u00e1ci\u00ed mala uvo\u013eni\u0165 pripojenie aplika\u010dn\u00e9ho modulu pri zaregistrovan\u00ed"},
   {"02383", "Udr\u017eiavaj\u00fa sa prepojenia poh\u013eadu konzistentn\u00e9?"},
   {"02385", "Ur\u010duje re\u017eim overovania pre syntaktick\u00fd analyz\u00e1tor XML"},
   {"02386", "Ur\u010duje, \u010di by sa mal znovunastavi\u0165 netransak\u010dn\u00fd stav aplika\u010dn\u00e9ho modulu pri nespravovanom zaregistrovan\u00ed"},
   {"02387", "\u0160pecifikuje implement\u00e1ciu vlastnej strat\u00e9gie pripojenia"},
   {"02388", "\u0160pecifikuje implement\u00e1ciu vlastnej factory cookie rel\u00e1cie"},
   {"02389", "Maxim\u00e1lny po\u010det in\u0161tanci\u00ed aplika\u010dn\u00fdch modulov v spolo\u010dnej oblasti"},
   {"02390", "Po\u010diato\u010dn\u00fd po\u010det in\u0161tanci\u00ed aplika\u010dn\u00fdch modulov v spolo\u010dnej oblasti"},
   {"02391", "\u010cas (ms), po\u010das ktor\u00e9ho by monitor spolo\u010dnej oblasti aplik\u00e1ci\u00ed mal by\u0165 v stave pokoja medzi kontrolami spolo\u010dnej oblasti"},
   {"02392", "Minim\u00e1lny po\u010det dostupn\u00fdch aplika\u010dn\u00fdch modulov, ktor\u00e9 by mali by\u0165 referencovan\u00e9 spolo\u010dnou oblas\u0165ou aplik\u00e1ci\u00ed"},
   {"02393", "Maxim\u00e1lny po\u010det dostupn\u00fdch aplika\u010dn\u00fdch modulov, ktor\u00e9 by mali by\u0165 referencovan\u00e9 spolo\u010dnou oblas\u0165ou aplik\u00e1ci\u00ed"},
   {"02394", "Maxim\u00e1lne mno\u017estvo \u010dasu (ms), po\u010das ktor\u00e9ho m\u00f4\u017ee aplika\u010dn\u00fd modul osta\u0165 neakt\u00edvny, k\u00fdm sa odstr\u00e1ni zo spolo\u010dnej oblasti"},
   {"02395", "\u010cas (ms), po\u010das ktor\u00e9ho by monitor spolo\u010dnej oblasti pripojen\u00ed mal by\u0165 v stave pokoja medzi kontrolami spolo\u010dnej oblasti"},
   {"02396", "Minim\u00e1lny po\u010det dostupn\u00fdch pripojen\u00ed, ktor\u00e9 by mali by\u0165 referencovan\u00e9 spolo\u010dnou oblas\u0165ou pripojen\u00ed"},
   {"02397", "Maxim\u00e1lny po\u010det dostupn\u00fdch pripojen\u00ed, ktor\u00e9 by mali by\u0165 referencovan\u00e9 spolo\u010dnou oblas\u0165ou pripojen\u00ed"},
   {"02398", "Maxim\u00e1lne mno\u017estvo \u010dasu (ms), po\u010das ktor\u00e9ho m\u00f4\u017ee pripojenie osta\u0165 neakt\u00edvne, k\u00fdm sa odstr\u00e1ni zo spolo\u010dnej oblasti"},
   {"02399", "ClassName pre ViewCritieraAdapter"},
   {"02401", ""},
   {"33009", ""},
   {"33010", ""},
   {"02402", ""},

   {"33000", "Nemo\u017eno n\u00e1js\u0165 konfigura\u010dn\u00fd s\u00fabor {0}"},
   {"33001", "Nemo\u017eno n\u00e1js\u0165 konfigura\u010dn\u00fd s\u00fabor {0} v classpath"},
   {"33002", "V prostred\u00ed ch\u00fdba n\u00e1zov pripojenia"},
   {"33003", "N\u00e1zov pripojenia {0} nie je definovan\u00fd"},
   {"33004", "Chyba pri syntaktickej anal\u00fdze konfigura\u010dn\u00e9ho s\u00faboru"},
   {"33005", "Konfigur\u00e1cia {0} nen\u00e1jden\u00e1"},
   {"33006", "D\u00e1tov\u00fd zdroj {0} nie je podporovan\u00fd"},
   {"33007", "Nemo\u017eno vyh\u013eada\u0165 d\u00e1tov\u00fd zdroj {0}"},
   {"33008", "Chyba pri h\u013eadan\u00ed kontextu aplik\u00e1cie"}
  };

}
