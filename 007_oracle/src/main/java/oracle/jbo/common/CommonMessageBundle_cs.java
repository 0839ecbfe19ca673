/*
 * Supplies the common library messages in Czech as a fixed table of key and text pairs. One static
 * two-dimensional array holds every pair, and getContents hands that array out. The class
 * therefore keeps no per-instance state, and every instance exposes the same data. Keys are
 * five-digit numeric strings. Most rows below 33000 describe configuration settings, while the
 * 33000 block holds error texts, some with positional placeholders. Apart from the constructor and
 * getContents, all behaviour comes from CommonMessageBundle through inheritance.
 */
package oracle.jbo.common;

/**
 * Subclass of CommonMessageBundle that adds only a no-argument constructor and a getContents
 * override, with no instance fields; because the data sits in a static final field, every instance
 * shares one table that is built once when the class is initialised.
 */
public class CommonMessageBundle_cs extends CommonMessageBundle
{
  /**
   * Takes no arguments and does no work of its own; Java implicitly runs the CommonMessageBundle
   * no-argument constructor first, so that constructor has to exist and be accessible for this
   * class to compile. No setup is needed here because the message table is already in place from
   * class initialisation.
   */
  public CommonMessageBundle_cs()
  {
  }

  /**
   * Returns the whole message table with no lookup, filtering or sorting, so rows arrive exactly
   * as written, including rows whose text is an empty string and rows out of numeric key order.
   * The declared type is Object[][], but every element in this table is a String, so casting
   * either column to String succeeds.
   */
  public Object[][] getContents ()
  {
    // Each call returns the same static array reference rather than a copy, so the call is cheap
    // and two calls yield the identical object (== holds).
    return sMessageStrings;
  }

  /**
   * Each row is a {key, text} pair, with index 0 holding the five-digit key and index 1 the Czech
   * message. The rows are not in ascending key order: 02400 sits between 02364 and 02365, and
   * 33009 and 33010 come before 33000, so code reading the table cannot rely on position or on
   * sorted keys. Texts such as 02378 use {0} and {1} in the java.text.MessageFormat style, so
   * formatting it with "a" and "b" places a at {0} and b at {1}. Bracketed choices such as
   * (1|2|3|4) are plain characters inside the text.
   */
  private static final Object[][] sMessageStrings = 
  {
    {"02300", "Platforma rozm\u00edst\u011bn\u00ed"},
    {"02301", "Re\u017eim p\u0159ipojen\u00ed pou\u017eit\u00fd pro Valrovio ORB (1|2|3|4)"},
    {"02302", "N\u00e1zev hostitelsk\u00e9ho po\u010d\u00edta\u010de"},
    {"02303", "P\u0159ipojovac\u00ed port"},
    {"02304", "Cesta k aplikaci"},
    {"02305", "Pou\u017e\u00edt trval\u00fd sb\u011br pro prohl\u00ed\u017een\u00ed p\u0159ete\u010den\u00ed \u0159\u00e1dku?"},
    {"02306", "Maxim\u00e1ln\u00ed po\u010det \u0159\u00e1dk\u016f v trval\u00e9m sb\u011brn\u00e9m uzlu"},
    {"02307", "Maxim\u00e1ln\u00ed po\u010det aktivn\u00edch (v pam\u011bti) uzl\u016f v trval\u00e9m sb\u011bru"},
    {"02308", "Spr\u00e1vce trval\u00e9ho sb\u011bru"},
    {"02309", "T\u0159\u00edda factory spr\u00e1vce \u0159et\u011bzc\u016f"},
    {"02320", "N\u00e1zev bal\u00edku, kter\u00fd m\u00e1 b\u00fdt na\u010dten dynamicky (\u017e\u00e1dn\u00fd v\u00fdchoz\u00ed)"},
    {"02321", "T\u0159\u00edda factory kontextu MetaObjectManager"},
    {"02322", "N\u00e1zev t\u0159\u00eddy factory kontextu po\u010d\u00e1te\u010dn\u00edho serveru BC4J"},
    {"02323", "Po\u010d\u00e1te\u010dn\u00ed kontext XML MetaObjectManager"},
    {"02330", "Opo\u017ed\u011bn\u00e9 na\u010dten\u00ed meta objekt\u016f (pravda|nepravda)"},
    {"02331", "Implementace aplikace SQLBuilder"},
    {"02332", "Implementace aplikace TypeMap"},
    {"02333", ""},
    {"02340", "V\u00fdchoz\u00ed jazyk komunika\u010dn\u00ed relace BC4J - sou\u010d\u00e1st m\u00edstn\u00edho nastaven\u00ed"},
    {"02341", "V\u00fdchoz\u00ed zem\u011b komunika\u010dn\u00ed relace BC4J - sou\u010d\u00e1st m\u00edstn\u00edho nastaven\u00ed"},
    {"02342", "Chov\u00e1n\u00ed kontroln\u00edho na\u010dten\u00ed objekt\u016f pohledu (\" + PropertyConstants.ENV_FETCH_AS_NEEDED + \"|\" + PropertyConstants.ENV_FETCH_ALL + \")"},
    {"02343", "Pou\u017e\u00edt sd\u00edlen\u00e9 deskriptory dat pro spole\u010dn\u00e1 metadata (pravda|nepravda)"},
    {"02344", "N\u00e1zev sd\u00edlen\u00e9ho deskriptoru dat pro spole\u010dn\u00e1 metadata"},
    {"02345", "Seznam glob\u00e1ln\u00edch n\u00e1hrad"},
    {"02346", "Projekt, kter\u00fd m\u00e1 b\u00fdt pou\u017eit na glob\u00e1ln\u00ed n\u00e1hradu"},
    {"02347", "Maxim\u00e1ln\u00ed po\u010det kurzor\u016f, kter\u00fd m\u00e1 b\u00fdt pou\u017eit komunika\u010dn\u00ed relac\u00ed"},
    {"02348", "Ur\u010duje, zda by se m\u011bl failover objevit p\u0159i p\u0159ihla\u0161ov\u00e1n\u00ed do fondu modulu aplikace"},
    {"02349", "Maxim\u00e1ln\u00ed velikost fondu aktivn\u00edch p\u0159ipojen\u00ed JDBC"},
    {"02350", "Po\u010d\u00e1te\u010dn\u00ed velikost fondu aktivn\u00edch p\u0159ipojen\u00ed JDBC"},
    {"02351", "Jsou p\u0159idru\u017een\u00ed rowset entity zachov\u00e1ny konsistentn\u00ed?"},
    {"02352", "Kter\u00e1 implementace spr\u00e1vce fondu aktivn\u00edch p\u0159ipojen\u00ed m\u00e1 b\u00fdt pou\u017eita"},
    {"02353", "Trasovat v\u0161echny \u010dinnosti JDBC s \u0159\u00e1dky ozna\u010den\u00fdmi '\" + PropertyConstants.JDBC_MARKER + \"'"},
    {"02354", "Definovat d\u00e9lku sloupce pro v\u0161echny sloupce JDBC CHAR nebo VARCHAR2"},
    {"02355", "Deklarovat adres\u00e1\u0159 pro vytvo\u0159en\u00ed do\u010dasn\u00fdch soubor\u016f."},
    {"02356", "Deklaruje \u0159et\u011bzec p\u0159ipojen\u00ed jdbc-connect, kter\u00fd se m\u00e1 pou\u017e\u00edt k ulo\u017een\u00ed stavu AM, VO spill-to-disk, atd."},
    {"02357", "Typ implementace diagnostiky, kter\u00fd m\u00e1 b\u00fdt pou\u017eit"},
    {"02358", "Prefix p\u0159edch\u00e1zej\u00edc\u00ed \u0159\u00e1dk\u016fm DebugDiagnostic"},
    {"02359", "Zobrazit informace o \u010dasov\u00e1n\u00ed mezi vol\u00e1n\u00edmi lad\u011bn\u00ed"},
    {"02360", "Zobrazit n\u00e1zev funkce v diagnostice (n\u00e1kladn\u00e9)"},
    {"02361", "Zobrazit skute\u010dnou \u00farove\u0148 trasov\u00e1n\u00ed diagnostick\u00e9 zpr\u00e1vy (pou\u017eito z\u0159\u00eddka)"},
    {"02362", "Zv\u011bt\u0161it \u010d\u00edta\u010d a zobrazit jej na po\u010d\u00e1tku ka\u017ed\u00e9ho diagnostick\u00e9ho \u0159\u00e1dku"},
    {"02363", "Zobrazit jen diagnostick\u00e9 zpr\u00e1vy s \u00farovn\u00ed trasov\u00e1n\u00ed men\u0161\u00ed ne\u017e nebo rovnou tomuto prahu"},
    {"02364", "P\u0159epnout z\u00e1kladn\u00ed ovlada\u010d JDBC do podrobn\u00e9ho re\u017eimu"},
    {"02400", ""},
    {"02365", "Re\u017eim uvoln\u011bn\u00ed pro vytv\u00e1\u0159en\u00ed fondu modulu aplikace"},
    {"02366", "JNDI: Identita hlavn\u00ed osoby (nap\u0159. u\u017eivatele) pro sch\u00e9ma ov\u011b\u0159ov\u00e1n\u00ed"},
    {"02367", "JNDI: Opr\u00e1vn\u011bn\u00ed hlavn\u00ed osoby pro sch\u00e9ma ov\u011b\u0159ov\u00e1n\u00ed"},
    {"02368", "Prahov\u00e1 velikost fondu modulu aplikace, p\u0159i kter\u00e9 by m\u011bly b\u00fdt recyklov\u00e1ny odkazovan\u00e9 moduly aplikace"},
    {"02369", "Doba, po kter\u00e9 vypr\u0161\u00ed transakce objektu bean relace modulu aplikace"},
    {"02370", "N\u00e1zev t\u0159\u00eddy komunika\u010dn\u00ed relace ve st\u0159edn\u00ed vrstv\u011b, kter\u00e1 implementuje rozhran\u00ed oracle.jbo.Session"},
    {"02371", "T\u0159\u00edda DatabaseTransactionFactory, kter\u00e1 m\u00e1 b\u00fdt pou\u017eita pro vytvo\u0159en\u00ed transakce datab\u00e1ze"},
    {"02372", "Doba, po kterou by m\u011bl \u010dekat po\u017eadavek na p\u0159ipojen\u00ed JDBC, aby mohl b\u00fdt uvoln\u011bn do fondu aktivn\u00edch p\u0159ipojen\u00ed"},
    {"02373", "Typ ulo\u017een\u00ed, datab\u00e1ze nebo souboru, kter\u00fd by m\u011bl b\u00fdt pou\u017eit pro pasivaci modulu aplikace"},
    {"02374", "N\u00e1zev sch\u00e9matu, ve kter\u00e9m jsou rozm\u00edst\u011bny runtime knihovny BC4J"},
    {"02375", "P\u0159ipojen\u00ed {0} nebylo nalezeno v  XSQLConfig.xml"},
    {"02376", "Objekt pohledu {0} nebyl nalezen"},
    {"02377", "Mus\u00edte zadat atribut {0}"},
    {"02378", "Mus\u00edte zadat atribut {0} nebo {1}"},
    {"02379", "Maxim\u00e1ln\u00ed st\u00e1\u0159\u00ed polo\u017eky cookie prohl\u00ed\u017ee\u010de pro komunika\u010dn\u00ed relace s moduly aplikace ve fondu"},
    {"02380", "T\u0159\u00edda u\u017eivatelsk\u00e9 implementace Custom ApplicationPool"},
    {"02381", "Typ transakce kontejneru EJB"},
    {"02382", "Ur\u010duje, zda by m\u011bl fond aplikace uvolnit p\u0159ipojen\u00ed modulu aplikace po p\u0159ihl\u00e1\u0161en\u00ed"},
    {"02383", "Jsou propojen\u00ed pohledu zachov\u00e1na konzistentn\u00ed?"},
    {"02385", "Ur\u010duje re\u017eim ov\u011b\u0159en\u00ed pro XML-analyz\u00e1tor"},
    {"02386", "Ur\u010duje, zda by m\u011bl b\u00fdt obnoven netransak\u010dn\u00ed stav modulu aplikace p\u0159i ne\u0159\u00edzen\u00e9m p\u0159ihl\u00e1\u0161en\u00ed"},
    {"02387", "Specifikuje implementaci strategie u\u017eivatelsk\u00e9ho p\u0159ipojen\u00ed"},
    {"02388", "Specifikuje tov\u00e1rn\u00ed implementaci polo\u017eek cookie u\u017eivatelsk\u00e9 komunika\u010dn\u00ed relace"},
    {"02389", "Maxim\u00e1ln\u00ed po\u010det instanc\u00ed modulu aplikace ve fondu"},
    {"02390", "Po\u010d\u00e1te\u010dn\u00ed po\u010det instanc\u00ed modulu aplikace ve fondu"},
    {"02391", "Doba mezi jednotliv\u00fdmi kontrolami fondu (ms), po kterou by m\u011bl b\u00fdt monitor fondu aplikace neaktivn\u00ed"},
    {"02392", "Minim\u00e1ln\u00ed po\u010det dostupn\u00fdch aplika\u010dn\u00edch modul\u016f, na kter\u00e9 by se m\u011bl fond aplikace odkazovat"},
    {"02393", "Maxim\u00e1ln\u00ed po\u010det dostupn\u00fdch aplika\u010dn\u00edch modul\u016f, na kter\u00e9 by se m\u011bl fond aplikace odkazovat"},
    {"02394", "Maxim\u00e1ln\u00ed doba (ms), po kterou m\u016f\u017ee z\u016fstat aplika\u010dn\u00ed modul neaktivn\u00ed p\u0159edt\u00edm, ne\u017e bude z fondu odstran\u011bn"},
    {"02395", "Doba mezi jednotliv\u00fdmi kontrolami fondu (ms), po kterou by m\u011bl b\u00fdt monitor fondu p\u0159ipojen\u00ed neaktivn\u00ed"},
    {"02396", "Minim\u00e1ln\u00ed po\u010det dostupn\u00fdch p\u0159ipojen\u00ed, na kter\u00e9 by se m\u011bl fond p\u0159ipojen\u00ed odkazovat"},
    {"02397", "Maxim\u00e1ln\u00ed po\u010det dostupn\u00fdch p\u0159ipojen\u00ed, na kter\u00e9 by se m\u011bl fond p\u0159ipojen\u00ed odkazovat"},
    {"02398", "Maxim\u00e1ln\u00ed doba (ms), po kterou m\u016f\u017ee z\u016fstat p\u0159ipojen\u00ed neaktivn\u00ed p\u0159edt\u00edm, ne\u017e bude z fondu odstran\u011bno"},
    {"02399", "ViewCritieraAdapter ClassName"},
    {"02401", ""},
    {"33009", ""},
    {"33010", ""},
    {"02402", ""},
// application context errors
    {"33000", "Nelze naj\u00edt konfigura\u010dn\u00ed soubor {0}" },
    {"33001", "Nelze naj\u00edt konfigura\u010dn\u00ed soubor {0} v cest\u011b t\u0159\u00eddy" },
    {"33002", "N\u00e1zev p\u0159ipojen\u00ed z prost\u0159ed\u00ed chyb\u00ed" },
    {"33003", "N\u00e1zev p\u0159ipojen\u00ed {0} nen\u00ed definov\u00e1n" },
    {"33004", "Chyba p\u0159i anal\u00fdze konfigura\u010dn\u00edho souboru" },
    {"33005", "Konfigurace {0} nebyla nalezena" },
    {"33006", "Zdroj dat {0} nen\u00ed podporov\u00e1n" },
    {"33007", "Nen\u00ed mo\u017en\u00e9 vyhledat zdroj dat {0}" },
    {"33008", "Chyba p\u0159i hled\u00e1n\u00ed kontextu aplikace" },
  } ;
}
