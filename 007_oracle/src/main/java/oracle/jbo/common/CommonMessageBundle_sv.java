/*
 * Maps the same five-digit string keys to Swedish texts, in the same order as the Slovak table.
 * Settings descriptions sit under 023xx and 024xx, and error messages under 33000 and up. The one
 * accessor hands out the static table, and that table is all the class holds. Rows are not sorted
 * by key: 02400 follows 02364, and 33009 and 33010 precede 33000.
 */
package oracle.jbo.common;

public class CommonMessageBundle_sv extends CommonMessageBundle {


  /**
   * Returns the shared static array, not a copy, so a caller that changes a row alters the text
   * for every later caller. Each row has two elements, the String key first and the String text
   * second. Keys 02333, 02400, 02401, 02402, 33009 and 33010 are present but map to an empty
   * string.
   */
  public Object[][] getContents() {
    // Texts with {0} and {1} markers follow java.text.MessageFormat slot syntax. For example,
    // 02378 formatted with "a" and "b" would read "Du måste ange något av attributen a eller b".
    // The 33000 series uses {0} for a file, connection, configuration or data source name, except
    // 33002, 33004 and 33008, which take no argument. In 02342 and 02353 the escaped quotes keep
    // the PropertyConstants names as literal text rather than joining in their values.
    return sMessageStrings;
  }


  // SHARED ERROR/MESSAGE RESOURCES

  static private final Object[][] sMessageStrings = 
  {

   {"02300", "Distributionsplattform"},
   {"02301", "Anslutningsl\u00e4ge f\u00f6r Valrovio ORB (1|2|3|4)"},
   {"02302", "V\u00e4rdmaskinens namn"},
   {"02303", "Anslutningsport"},
   {"02304", "Applikationss\u00f6kv\u00e4g"},
   {"02305", "Ska best\u00e4ndig insamling anv\u00e4ndas f\u00f6r spill fr\u00e5n vyrad?"},
   {"02306", "Maximalt antal rader i en best\u00e4ndig insamlingsnod"},
   {"02307", "Maximalt antal aktiva noder (noder i minnet) i en best\u00e4ndig insamling"},
   {"02308", "Hanterare f\u00f6r best\u00e4ndig insamling"},
   {"02309", "Str\u00e4nghanterarens fabrikklass"},
   {"02320", "Namn p\u00e5 paketet som ska laddas dynamiskt (inget standardv\u00e4rde)"},
   {"02321", "Kontextfabrikklass f\u00f6r MetaObjectManager"},
   {"02322", "Klassnamn f\u00f6r startkontextfabrik f\u00f6r BC4J-server"},
   {"02323", "XML-startkontext f\u00f6r MetaObjectManager"},
   {"02330", "Lazy-laddning av metaobjekt (sant|falskt)"},
   {"02331", "Implementation av SQLBuilder"},
   {"02332", "Implementation av TypeMap"},
   {"02333", ""},
   {"02340", "Standardspr\u00e5k f\u00f6r BC4J-session - del av lokaliseringen"},
   {"02341", "Standardland f\u00f6r BC4J-session - del av lokaliseringen"},
   {"02342", "Styr h\u00e4mtningsbeteende f\u00f6r vyobjekt (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
   {"02343", "Anv\u00e4nd delade datahandtag f\u00f6r gemensamma metadata (sant|falskt)"},
   {"02344", "Namn p\u00e5 delat datahandtag f\u00f6r gemensamma metadata"},
   {"02345", "Global ers\u00e4ttningslista"},
   {"02346", "Projekt att anv\u00e4nda vid global ers\u00e4ttning"},
   {"02347", "Maximalt antal mark\u00f6rer f\u00f6r sessionen"},
   {"02348","Avg\u00f6r om v\u00e4xling vid misslyckande ska intr\u00e4ffa vid incheckning i applikationsmodulpoolen"},
   {"02349", "Maximal storlek f\u00f6r en JDBC-anslutningspool"},
   {"02350", "Ursprunglig storlek f\u00f6r en JDBC-anslutningspool"},
   {"02351", "\u00c4r associationerna f\u00f6r enhetsradupps\u00e4ttningen konsekventa?"},
   {"02352", "Vilken implementation av anslutningspoolhanteraren som ska anv\u00e4ndas"},
   {"02353", "Sp\u00e5ra all JDBC-aktivitet med rader som markeras med '\" + PropertyConstants.JDBC_MARKER + \"'"},
   {"02354", "Definiera kolumnl\u00e4ngd f\u00f6r alla CHAR- eller VARCHAR2-kolumner i JDBC"},
   {"02355", "Deklarera en katalog att skapa tempor\u00e4ra filer i."},
   {"02356", "Deklarerar den JDBC-anslutningsstr\u00e4ng som ska anv\u00e4ndas f\u00f6r att lagra AM-tillst\u00e5nd, VO-spill till disk o.s.v."},
   {"02357", "Typ av diagnostisk implementation som ska anv\u00e4ndas"},
   {"02358","Prefix som ska l\u00e4ggas till f\u00f6rst i DebugDiagnostic-rader"},
   {"02359","Visa tidsinformation mellan fels\u00f6kningsanrop"},
   {"02360","Visa funktionens namn vid diagnos (kr\u00e4vande)"},
   {"02361","Visa diagnosmeddelandets faktiska sp\u00e5rningsniv\u00e5 (anv\u00e4nds s\u00e4llan)"},
   {"02362","Visa r\u00e4knare i b\u00f6rjan av varje diagnosrad"},
   {"02363","Visa bara diagnosmeddelanden med en sp\u00e5rningsniv\u00e5 mindre \u00e4n eller lika med detta tr\u00f6skelv\u00e4rde"},
   {"02364", "V\u00e4xla till utf\u00f6rligt l\u00e4ge f\u00f6r den underliggande JDBC-drivrutinen"},
   {"02400", ""},
   {"02365","Frisl\u00e4ppsl\u00e4ge f\u00f6r placering av applikationsmoduler i pool"},
   {"02366", "JNDI: Den ansvariges identitet f\u00f6r autentiseringsschemat (t.ex. anv\u00e4ndaren)"},
   {"02367", "JNDI: Den ansvariges identitetsuppgifter f\u00f6r autentiseringsschemat"},
   {"02368", "Tr\u00f6skelv\u00e4rde f\u00f6r applikationsmodulpoolens storlek som anger n\u00e4r refererade applikationsmoduler ska \u00e5tervinnas"},
   {"02369", "Hur l\u00e5ng tid efter applikationsmodulsessionen som en Bean-transaktion upph\u00f6r att g\u00e4lla"},
   {"02370", "Namn p\u00e5 den sessionsklass p\u00e5 mellanniv\u00e5 som implementerar gr\u00e4nssnittet oracle.jbo.Session"},
   {"02371", "Den DatabaseTransactionFactory-klass som ska anv\u00e4ndas f\u00f6r att skapa DatabaseTransaction"},
   {"02372", "Den tid som en f\u00f6rfr\u00e5gan ska v\u00e4nta p\u00e5 att en JDBC-anslutning sl\u00e4pps till anslutningspoolen"},
   {"02373", "Den typ av lagring, databas eller fil, som ska anv\u00e4ndas f\u00f6r passivering av applikationsmoduler"},
   {"02374", "Namn p\u00e5 det schema d\u00e4r k\u00f6rningsbiblioteken f\u00f6r BC4J distribueras"},
   {"02375", "Det gick inte att hitta anslutningen {0} i  XSQLConfig.xml"},
   {"02376", "Det gick inte att hitta vyobjektet {0}"},
   {"02377", "Du m\u00e5ste ange attributet {0}"},
   {"02378", "Du m\u00e5ste ange n\u00e5got av attributen {0} eller {1}"},
   {"02379", "Hur gamla webbl\u00e4sarens cookies maximalt f\u00e5r bli f\u00f6r applikationsmodulsessioner som placerats i pool"},
   {"02380", "Anpassad implementationsklass f\u00f6r ApplicationPool"},
   {"02381", "Transaktionstyp f\u00f6r EJB-container"},
   {"02382","Avg\u00f6r om applikationspoolen ska sl\u00e4ppa anslutningen till applikationsmodulen vid incheckning"},
   {"02383", "\u00c4r vyl\u00e4nkarna konsekventa?"},
   {"02385", "Avg\u00f6r valideringsl\u00e4ge f\u00f6r XML-analys"},
   {"02386", "Avg\u00f6r om ett icke-transaktionellt applikationsmodultillst\u00e5nd ska \u00e5terst\u00e4llas vid en ohanterad incheckning"},
   {"02387", "Anger en anpassad implementation av anslutningsstrategin"},
   {"02388", "Anger en anpassad implementation av sessionscookiefabriken"},
   {"02389", "Det maximala antalet applikationsmodulinstanser i en pool"},
   {"02390", "Det ursprungliga antalet applikationsmodulinstanser i en pool"},
   {"02391", "Den tid (ms) som applikationspool\u00f6vervakaren ska vila mellan poolkontrollerna"},
   {"02392", "Det l\u00e4gsta antalet tillg\u00e4ngliga applikationsmoduler som en applikationspool ska referera till"},
   {"02393", "Det h\u00f6gsta antalet tillg\u00e4ngliga applikationsmoduler som en applikationspool ska referera till"},
   {"02394", "Den l\u00e4ngsta tidsperiod (ms) som en applikationsmodul kan f\u00f6rbli inaktiv innan den tas bort fr\u00e5n poolen"},
   {"02395", "Den tid (i ms) som anslutningspool\u00f6vervakaren ska vila mellan poolkontrollerna"},
   {"02396", "Det l\u00e4gsta antalet tillg\u00e4ngliga anslutningar som en anslutningspool ska referera till"},
   {"02397", "Det h\u00f6gsta antalet tillg\u00e4ngliga anslutningar som en anslutningspool ska referera till"},
   {"02398", "Den l\u00e4ngsta tidsperiod (i ms) som en anslutning kan f\u00f6rbli inaktiv innan den tas bort fr\u00e5n poolen"},
   {"02399", "ViewCritieraAdapter ClassName"},
   {"02401", ""},
   {"33009", ""},
   {"33010", ""},
   {"02402", ""},

   {"33000", "Hittar inte konfigurationsfilen {0}"},
   {"33001", "Hittar inte konfigurationsfilen {0} i s\u00f6kv\u00e4gen"},
   {"33002", "Anslutningsnamn saknas i milj\u00f6n"},
   {"33003", "Anslutningsnamnet {0} inte definierat"},
   {"33004", "Fel vid analys av konfigurationsfilen"},
   {"33005", "Det gick inte att hitta konfigurationen {0}"},
   {"33006", "Datak\u00e4llan {0} st\u00f6ds inte"},
   {"33007", "Kan inte sl\u00e5 upp datak\u00e4llan {0}"},
   {"33008", "Fel, kunde inte hitta applikationskontexten"}
  };

}
