/*
 * Supplies Hungarian text for a set of message keys. A static table pairs each five-digit key
 * string with its message, and getContents hands that table out. Most rows describe configuration
 * settings such as pool sizes, timeouts, diagnostic switches and JNDI credentials. Rows 02375 to
 * 02378 and 33000 to 33008 are error messages, and some of them take {0} and {1} arguments. The
 * table is built once when the class is initialized, and no code here changes it afterwards.
 */
package oracle.jbo.common;

/**
 * The class adds no fields or logic beyond the table. It overrides only getContents, so key lookup
 * and argument filling come from CommonMessageBundle and not from this class. The Italian class
 * below uses exactly the same keys in exactly the same order. A row here and the row with the same
 * key there therefore carry one message in two languages. Adding a key to one table and not the
 * other leaves the two languages out of step.
 */
public class CommonMessageBundle_hu extends CommonMessageBundle
{
  /**
   * Returns the shared static array itself, not a copy, so every call yields the same object and
   * the same row arrays. The field is final, but that fixes only the reference; the elements
   * inside stay writable. A caller that wrote into a row would change the Hungarian text for every
   * later caller in the same class loader. Callers must therefore treat the result as read-only.
   */
  public Object[][] getContents()
  {
    // The field is declared below this method, but that does not matter. Static initializers run
    // when the class is initialized, before any instance exists to call this method. By the time
    // this line runs, sMessageStrings always holds the complete table and never null.
    return sMessageStrings;
  }

  private static final Object[][] sMessageStrings =
  {
  {"02300", "Telep\u00edt\u00e9si platform"},
  {"02301", "A Valrovio ORB (1|2|3|4) -hoz haszn\u00e1lt kapcsolati m\u00f3d"},
  {"02302", "Gazdag\u00e9p neve"},
  {"02303", "Kapcsol\u00f3d\u00e1si port"},
  {"02304", "Alkalmaz\u00e1s \u00fatvonala"},
  {"02305", "Akar \u00e1lland\u00f3 gy\u0171jtem\u00e9nyt haszn\u00e1lni a n\u00e9zetsor t\u00falcsordul\u00e1shoz?"},
  {"02306", "Egy \u00e1lland\u00f3 gy\u0171jtem\u00e9ny-csom\u00f3pontban lev\u0151 sorok maxim\u00e1lis sz\u00e1ma"},
  {"02307", "Egy \u00e1lland\u00f3 gy\u0171jtem\u00e9nyben tal\u00e1lhat\u00f3 akt\u00edv (mem\u00f3ri\u00e1ban lev\u0151) csom\u00f3pontok maxim\u00e1lis sz\u00e1ma"},
  {"02308", "\u00c1lland\u00f3 gy\u0171jtem\u00e9ny kezel\u0151je"},
  {"02309", "Karakterl\u00e1nckezel\u0151 szolg\u00e1ltat\u00e1st\u00edpus oszt\u00e1ly"},
  {"02320", "Dinamikusan bet\u00f6ltend\u0151 csomag neve (nincs alap\u00e9rtelmez\u00e9s)."},
  {"02321", "MetaObjectManager k\u00f6rnyezeti szolg\u00e1ltat\u00e1s-oszt\u00e1ly"},
  {"02322", "BC4J kiszolg\u00e1l\u00f3 kezdeti k\u00f6rnyezeti szolg\u00e1ltat\u00e1st\u00edpus\u00e1nak oszt\u00e1lyneve"},
  {"02323", "MetaObjectManager XML kezdeti k\u00f6rnyezet"},
  {"02330", "Metaobjektumok lass\u00fa t\u00f6lt\u00e9se (true|false)"},
  {"02331", "SQLBuilder megval\u00f3s\u00edt\u00e1sa"},
  {"02332", "TypeMap megval\u00f3s\u00edt\u00e1sa"},
  {"02333", ""},
  {"02340", "Az alap\u00e9rtelmezett BC4J bejelentkez\u00e9si nyelv - a Locale r\u00e9sze"},
  {"02341", "Az alap\u00e9rtelmezett BC4J bejelentkez\u00e9si orsz\u00e1g - a Locale r\u00e9sze"},
  {"02342", "Az Objektumn\u00e9z\u0151 beolvas\u00e1si tulajdons\u00e1gainak vez\u00e9rl\u00e9se (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")."},
  {"02343", "Megosztott adatkezel\u0151t haszn\u00e1lata a k\u00f6z\u00f6s metaadathoz (true|false)"},
  {"02344", "A k\u00f6z\u00f6s metaadathoz tartoz\u00f3 megosztott adatkezel\u0151 neve"},
  {"02345", "Glob\u00e1lis helyettes\u00edt\u0151k list\u00e1ja"},
  {"02346", "Glob\u00e1lis helyettes\u00edt\u00e9shez haszn\u00e1land\u00f3 projekt"},
  {"02347", "A bejelentkez\u00e9s \u00e1ltal haszn\u00e1land\u00f3 kurzorok maxim\u00e1lis sz\u00e1ma"},
  {"02348", "Meg\u00e1llap\u00edtja, hogy t\u00f6rt\u00e9nik-e hiba az alkalmaz\u00e1s poolba t\u00f6rt\u00e9n\u0151 bevitele sor\u00e1n."},
  {"02349", "Egy JDBC-kapcsolatpool maxim\u00e1lis m\u00e9rete"},
  {"02350", "Egy JDBC-kapcsolatpool kezdeti m\u00e9rete"},
  {"02351", "Az entit\u00e1ssork\u00e9szlet-t\u00e1rs\u00edt\u00e1sok konzisztensek?"},
  {"02352", "Egy kapcsolatpool-kezel\u0151nek melyik megval\u00f3s\u00edt\u00e1sa haszn\u00e1land\u00f3"},
  {"02353", "Minden JDBC-tev\u00e9kenys\u00e9g nyomon k\u00f6vet\u00e9se, amely '\" + PropertyConstants.JDBC_MARKER + \"' jelz\u00e9s\u0171 sorokkal rendelkezik."},
  {"02354", "Adja meg minden JDBC CHAR vagy VARCHAR2 oszlop hossz\u00e1t."},
  {"02355", "Adjon meg egy k\u00f6nyvt\u00e1rat, amelybe az ideiglenesen l\u00e9trehozott f\u00e1jlok ker\u00fclnek."},
  {"02356", "Megadja az AM-\u00e1llapot, VO lemezre \u00edr\u00e1s stb. t\u00e1rol\u00e1s\u00e1ra haszn\u00e1lt jdbc-kapcsol\u00f3d\u00e1si karakterl\u00e1ncot."},
  {"02357", "A haszn\u00e1land\u00f3 diagnosztikai megval\u00f3s\u00edt\u00e1s t\u00edpusa"},
  {"02358", "Az el\u0151tag DebugDiagnostic sorokhoz"},
  {"02359", "Id\u0151z\u00edt\u00e9si inform\u00e1ci\u00f3k kijelz\u00e9se hibakeres\u00e9si h\u00edv\u00e1sok k\u00f6z\u00f6tt"},
  {"02360", "A diagnosztik\u00e1ban haszn\u00e1lt f\u00fcggv\u00e9ny nev\u00e9nek kijelz\u00e9se (er\u0151forr\u00e1s-ig\u00e9nyes)"},
  {"02361", "A diagnosztikai \u00fczenet aktu\u00e1lis k\u00f6vet\u00e9si szintj\u00e9nek ki\u00edr\u00e1sa  (ritk\u00e1n haszn\u00e1lt)"},
  {"02362", "N\u00f6velje egy sz\u00e1ml\u00e1l\u00f3 \u00e9rt\u00e9k\u00e9t, \u00e9s \u00edrja ki azt minden diagnosztikai sor elej\u00e9n."},
  {"02363", "Csak ezen k\u00fcsz\u00f6bbel megegyez\u0151 vagy ann\u00e1l kisebb k\u00f6vet\u00e9si szint\u0171 diagnosztikai \u00fczenetek ki\u00edr\u00e1sa"},
  {"02364", "Az alapul szolg\u00e1l\u00f3 JDBC-illeszt\u0151programot r\u00e9szletes ki\u00edr\u00e1si m\u00f3dba t\u00f6rt\u00e9n\u0151 kapcsol\u00e1sa"},
  {"02400", ""},
  {"02365", "Felszabad\u00edt\u00e1si m\u00f3d az Alkalmaz\u00e1smodul poolinghoz"},
  {"02366", "JNDI: A principal (pl. felhaszn\u00e1l\u00f3) azonos\u00edt\u00f3ja a hiteles\u00edt\u00e9si s\u00e9m\u00e1hoz"},
  {"02367", "JNDI: A principal szem\u00e9lyi adatai a hiteles\u00edt\u00e9si s\u00e9m\u00e1hoz"},
  {"02368", "Az alkalmaz\u00e1smodul-pool k\u00fcsz\u00f6bm\u00e9rete, amelyn\u00e9l a hivatkozott alkalmaz\u00e1smodulokat \u00fajra kell hasznos\u00edtani."},
  {"02369", "Az alkalmaz\u00e1smodul-bejelentkez\u00e9sbean tranzakci\u00f3ja lej\u00e1rat\u00e1nak id\u0151tartama"},
  {"02370", "A k\u00f6z\u00e9ps\u0151 r\u00e9tegben lev\u0151 Bejelentkez\u00e9si oszt\u00e1ly neve, amely az oracle.jbo.Session fel\u00fcletet m\u0171k\u00f6dteti."},
  {"02371", "A DatabaseTransaction l\u00e9trehoz\u00e1s\u00e1hoz haszn\u00e1land\u00f3 DatabaseTransactionFactory"},
  {"02372", "Az az id\u0151tartam, amit egy k\u00e9relemnek v\u00e1rnia kell, am\u00edg egy  JDBC felszabadul a kapcsolat-poolhoz."},
  {"02373", "Az alkalmaz\u00e1smodul inaktiv\u00e1l\u00e1s\u00e1hoz haszn\u00e1land\u00f3 t\u00e1r, adatb\u00e1zis vagy f\u00e1jl t\u00edpusa"},
  {"02374", "Azon s\u00e9ma neve, amelybe a BC4J fut\u00e1siudej\u0171 f\u00fcggv\u00e9nyt\u00e1rak telep\u00fcltek."},
  {"02375", "A(z) {0} kapcsolat nem tal\u00e1lhat\u00f3 az  XSQLConfig.xml f\u00e1jlban."},
  {"02376", "A(z) {0} n\u00e9zetobjektum nem tal\u00e1lhat\u00f3."},
  {"02377", "Meg kell adnia a(z) {0} attrib\u00fatumot."},
  {"02378", "Meg kell adnia a(z) {0} vagy {1} attrib\u00fatumot."},
  {"02379", "Poolban l\u00e9v\u0151 alkalmaz\u00e1smodul bejelentkez\u00e9sekhez tartoz\u00f3 b\u00f6ng\u00e9sz\u0151 cookie-k maxim\u00e1lis kora."},
  {"02380", "Egyedi ApplicationPool implement\u00e1ci\u00f3s oszt\u00e1ly"},
  {"02381", "EJB-t\u00e1rol\u00f3 tranzakci\u00f3t\u00edpusa"},
  {"02382", "Meg\u00e1llap\u00edtja, hogy az alkalmaz\u00e1s-poolnak bontania kell-e a kapcsolatot az alkalmaz\u00e1smodullal a bevitel sor\u00e1n."},
  {"02383", "A n\u00e9zethivatkoz\u00e1sok konzisztensek?"},
  {"02385", "Meghat\u00e1rozza az XML-elemz\u0151 ellen\u0151rz\u00e9si m\u00f3dj\u00e1t."},
  {"02386", "Meg\u00e1llap\u00edtja, hogy a nem tranzakci\u00f3s modul \u00e1llapot\u00e1t \u00e1t kell-e \u00e1ll\u00edtani egy nem kezelt bevitel alapj\u00e1n."},
  {"02387", "Meghat\u00e1rozza egy egyedi kapcsol\u00f3d\u00e1si strat\u00e9gia megval\u00f3s\u00edt\u00e1s\u00e1t."},
  {"02388", "Meghat\u00e1rozza egy egyedi bejelentkez\u00e9si cookie szolg\u00e1ltat\u00e1s\u00e1nak megval\u00f3s\u00edt\u00e1s\u00e1t."},
  {"02389", "Alkalmaz\u00e1smodul-p\u00e9ld\u00e1nyok maxim\u00e1lis sz\u00e1ma egy poolban"},
  {"02390", "Alkalmaz\u00e1smodul-p\u00e9ld\u00e1nyok kezdeti sz\u00e1ma egy poolban"},
  {"02391", "Az az id\u0151tartam (ezredm\u00e1sodpercben), amennyit az alkalmaz\u00e1sipool-megfigyel\u0151nek a pool ellen\u0151rz\u00e9sei k\u00f6z\u00f6tt v\u00e1rakoznia kell."},
  {"02392", "Az olyan el\u00e9rhet\u0151 alkalmaz\u00e1si modulok minim\u00e1lis sz\u00e1ma, amelyekre egy alkalmaz\u00e1si poolnak hivatkoznia kell."},
  {"02393", "Az olyan el\u00e9rhet\u0151 alkalmaz\u00e1si modulok maxim\u00e1lis sz\u00e1ma, amelyekre egy alkalmaz\u00e1si poolnak hivatkoznia kell."},
  {"02394", "Az a maxim\u00e1lis id\u0151tartam (ezredm\u00e1sodpercben), amennyit az egyes alkalmaz\u00e1si modulok inakt\u00edvan t\u00f6lthetnek, miel\u0151tt elt\u00e1vol\u00edt\u00e1sra ker\u00fcln\u00e9nek az alkalmaz\u00e1si poolb\u00f3l."},
  {"02395", "Az az id\u0151tartam (ezredm\u00e1sodpercben), amennyit a kapcsolatipool-megfigyel\u0151nek a pool ellen\u0151rz\u00e9sei k\u00f6z\u00f6tt v\u00e1rakoznia kell."},
  {"02396", "Az olyan el\u00e9rhet\u0151 kapcsolatok minim\u00e1lis sz\u00e1ma, amelyekre egy kapcsolati poolnak hivatkoznia kell."},
  {"02397", "Az olyan el\u00e9rhet\u0151 kapcsolatok maxim\u00e1lis sz\u00e1ma, amelyekre egy kapcsolati poolnak hivatkoznia kell."},
  {"02398", "Az a maxim\u00e1lis id\u0151tartam (ezredm\u00e1sodpercben), amennyit az egyes kapcsolatok inakt\u00edvan t\u00f6lthetnek, miel\u0151tt elt\u00e1vol\u00edt\u00e1sra ker\u00fcln\u00e9nek a poolb\u00f3l."},
  {"02399", "ViewCritieraAdapter oszt\u00e1lyn\u00e9v"},
  {"02401", ""},
  {"33009", ""},  
{"33010", ""},
  {"02402", ""},
  {"33000", "A(z) {0} konfigur\u00e1ci\u00f3s f\u00e1jl nem tal\u00e1lhat\u00f3."},
  {"33001", "A(z) {0} konfigur\u00e1ci\u00f3s f\u00e1jl nem tal\u00e1lhat\u00f3 az oszt\u00e1ly-el\u00e9r\u00e9si\u00fatban."},
  {"33002", "A kapcsolat neve hi\u00e1nyzik a k\u00f6rnyezetb\u0151l."},
  {"33003", "A(z) {0} kapcsolat neve nincs megadva."},
  {"33004", "Hiba a konfigur\u00e1ci\u00f3s f\u00e1jl ellen\u0151rz\u00e9se sor\u00e1n."},
  {"33005", "A(z) {0} konfigur\u00e1ci\u00f3 nem tal\u00e1lhat\u00f3."},
  {"33006", "A(z) {0} adatforr\u00e1s nem t\u00e1mogatott."},
  {"33007", "A(z) {0} adatforr\u00e1s nem tal\u00e1lhat\u00f3."},
  {"33008", "Az alkalmaz\u00e1s k\u00f6rnyezete nem tal\u00e1lhat\u00f3."}
  };
}
