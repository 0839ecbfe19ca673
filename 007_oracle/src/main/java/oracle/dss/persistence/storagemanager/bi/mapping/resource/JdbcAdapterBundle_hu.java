/*
 * Supplies Hungarian texts for failures around folders, objects, privileges, users, transactions
 * and pluggable drivers, plus a few single words such as the labels for created, destroyed, source
 * and target. Keys are either numeric codes like "14665" or symbolic names like
 * "CIRCULAR_REFERENCE". The resource-bundle machinery reads the key/text table through
 * getContents. The static getResourceString overloads take any ResourceBundle, look the key up in
 * it and prefix the text with the product code and key, filling MessageFormat placeholders first
 * when arguments are given. The only state is the constant table, so calls need no particular
 * order.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * As a ListResourceBundle subclass, each lookup by key is answered from the table that getContents
 * returns. A key absent here makes ResourceBundle.getString fall back to a parent bundle if one is
 * set, and otherwise throw MissingResourceException.
 */
public class JdbcAdapterBundle_hu extends ListResourceBundle
{
  /**
   * ListResourceBundle builds its key lookup from this table, so a row added to the array becomes
   * reachable by its key with no other change.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy.
    return sMessageStrings;
  }

  /**
   * Each row is a {key, text} pair. Texts containing {0}, {1} or {2} are MessageFormat patterns
   * for the args overload. For example, 14672 puts the value at {0} and the attribute name at {1},
   * and 14677 uses {1} twice, so one argument fills both spots. Texts without placeholders come
   * back from getString exactly as written.
   */
  private static final Object[][] sMessageStrings = 
  {
    { "14655", "A JdbcAdapter inicializálása nem sikerült a következők miatt: {0}."},
    { "14665", "{0} attribútum nincs megadva."},
    { "14667", "Módosítandó elemek nem lehetnek null értékűek."},
    { "14668", "A(z) {0} attribútum módosítási értéke nincs megadva."},
    { "14669", "A(z) {0} attribútum egynél többször van beszúrva."},
    { "14670", "Az objektum nem módosítható; ez a név már létezik."},
    { "14671", "A(z) {0} attribútumot felhasználó nem módosíthatja."},
    { "14672", "A(z) {1} attribútumra megadott {0} érték érvénytelen."},
    { "14673", "A keresésre rendelkezésre álló idő lejárt."},
    { "14674", "Az objektumot nem lehet mappaként újból hozzárendelni."},
    { "14675", "Sikertelen művelet a következők miatt: {0}"},
    { "14676", "A{0} művelet részben sikeres a következők miatt: {1}"},
    { "14677", "Az összes hozzárendelés közül {0} volt {1}. A következő asszociációk nem voltak {1}. {2}"},
    { "14678", "Érvénytelen argumentumok: {0}."},
    { "14679", "A társítás nem található."},
    { "14686", "A(z) {0} művelet a következők miatt nem folytatható: {1}."},
    { "14687", "Érvénytelenek a művelet argumentumai."},
    { "14688", "Szabálytalan másolási művelet; a gyökérmappa nem másolható."},
    { "14689", "A mappát nem lehet leválasztani."},
    { "14690", "Érvénytelen áthelyezési művelet; a célmappa a forrásmappa almappája."},
    { "14691", "Szabálytalan áthelyezési művelet; a gyökérmappa nem helyezhető át."},
    { "14692", "Érvénytelen másolási művelet; a célmappa a forrásmappa almappája."},
    { "14694", "A(z) {0} művelet nem támogatott."},
    { "14695", "Elégtelen jogosultság a mappához"},
    { "14696", "Elégtelen jogosultság a forrásmappához"},
    { "14697", "Elégtelen jogosultság a célmappához"},
    { "14698", "Elégtelen jogosultság a hierarchiában található valamely mappához"},
    { "14699", "Nincs felhasználói hozzáférése ehhez a mappához."},
    { "14700", "Nincs jogosultsága a forrásmappához."},
    { "14701", "Nincs jogosultsága a célmappához."},
    { "14702", "Nincsenek jogosultságok a hierarchiában lévő egyik mappához."},
    { "14703", "Érvénytelen jogosultság"},
    { "14715", "A gyökérmappa nem található."},
    { "14716", "A mappa nem található."},
    { "14717", "A forrásmappa nem található."},
    { "14718", "A célmappa nem található."},
    { "14719", "A szülőmappa nem található."},
    { "14720", "A cél nem mappa."},
    { "14721", "A mappa már létezik."},
    { "14722", "A mappa függő elemekkel rendelkezik."},
    { "14723", "A mappa nem törölhető."},
    { "14724", "A megadott elérési út nem található."},
    { "14725", "Az objektum nem található."},
    { "14726", "Az objektum már létezik ebben a mappában."},
    { "14727", "Az objektum függő elemekkel rendelkezik."},
    { "14728", "A forrásobjektum nem található."},
    { "14729", "A célobjektum nem található."},
    { "14735", "A felhasználó  nem található."},
    { "14736", "Nem sikerült azonosítani a felhasználót."},
    { "14737", "A felhasználó többszörösen is létezik."},
    { "14740", "Hiba a tranzakció során."},
    { "14741", "Hiba a jóváhagyás során."},
    { "14742", "Hiba a visszagörgetés során."},
    { "14745", "Ismeretlen vagy váratlan visszatérési érték"},
    { "14746", "Ismeretlen vagy váratlan SQLException következett be."},
    { "14747", "Ismeretlen vagy váratlan NamingException történt."},
    { "14748", "Ismeretlen vagy váratlan futásidejű Java-kivétel történt."},
    { "14749", "Ismeretlen vagy váratlan Java-kivétel történt."},
    { "FID_NOT_SPECIFIED_IN_BIND", "Nincs megadva a mappaazonosító a hozzárendelési műveletnél."},
    { "RELATION_EXISTS", "A reláció már létezik."},
    { "SEC_PRINCIPAL_NOT_SPECIFIED", "Nincs megadva a javax.naming.Context.SECURITY_PRINCIPAL."},
    { "NAMED_OBJ_DONT_EXIST", "A megadott hierarchiában nem léteznek elnevezett objektumok."},
    { "OBJ_HIER_HAS_NO_OBJ_ID", "Az objektumhierarchia olyan elnevezett objektumot tartalmaz,  amelyben az OBJECT_ID attribútum értéke hiányzik."},
    { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "A névtelen objektumot nem használhatja közösen egy elnevezett és egy névtelen objektum."},
    { "INVALID_COPY_TYPE", "Érvénytelen másolási típus"},
    { "UNKNOWN_SQLEXCEPTION_OCCURRED", "Ismeretlen vagy váratlan SQLException történt."},
    { "CIRCULAR_REFERENCE", "Körkörös hivatkozás fordult elő az objektumhierarchiában."},
    { "JDBC_FOLDER_DEPTH_EXCEEDED", "A maximális 50 mappányi mélység túllépése következett be."},
    { "JDBC_PATH_GREATER_THAN_2000", "A mappa elérési útjának neve hosszabb 2000 karakternél."},
    { "INVALID_FOLDER_PATH", "Érvénytelen mappaútvonal"},
    { "JDBC_UC_DRIVER_IS_NULL", "A felhasználócsoport-illesztőprogram null."},
    { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Nincs megadva az adatvédelmi illesztőprogram-kezelő."},
    { "BIUSER_NOT_SPECIFIED", "Nincs megadva a BISecurityConstants.BIUSER."},
    { "ENV_IS_NULL", "A környezeti paraméter null."},
    { "AUTHENTICATION_DRIVER_EXCEPTION", "A csatlakoztatható hitelesítési illesztőprogram kivételt idézett elő."},
    { "CONNECTION_DRIVER_EXCEPTION", "A csatlakoztatható kapcsolati illesztőprogram kivételt idézett elő."},
    { "USERCOMM_DRIVER_EXCEPTION", "A felhasználócsoport-illesztőprogram kivételt idézett elő."},
    { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "A megadott adatvédelmi illesztőprogram-kezelő nem SecurityDriverManager típusú."},
    { "CONNECTION_FAILED", "Nem sikerült kapcsolatot létrehozni."},
    { "ASSN_AND_RELATIONSHIPID_MISMATCH", "A viszonyazonosítók száma nem egyezik meg a hozzárendelések számával."},
    { "RELATION_NAME_AND_VALUE_ARE_NULL", "A hozzárendelés-azonosító neve és értéke null."},
    { "CREATED", "létrehozva" },
    { "DESTROYED", "megsemmisítve" },
    { "REASON", "ok" },
    { "SOURCE", "forrás" },
    { "TARGET", "cél" },
    { "NULL_ATTRIBUTE", "Null attribútum" },
    { "NO_ASSOCIATION", "A hozzárendelés nem létezik." },
    { "TARGET_SAME_AS_SOURCE", "A cél- és a forrásobjektum megegyezik." },
    { "ASSOCIATION_EXISTS", "Már létezik hozzárendelés ilyen azonosítóval." },
    { "RELATIONSHIP_VALUE_NOT_SUPPLIED", "Nincs megadva hozzárendelési érték." },
    { "RELATIONSHIP_VALUE_NOT_STRING", "A hozzárendelési érték nem Java-karakterlánc típusú." }
  };
  
  /**
   * Chooses between the bare localized text and the prefixed form. With formatString false the
   * result is just bundle.getString(key), e.g. "A mappa nem található." for "14716". With true it
   * delegates to the two-argument overload and yields "BIB-14716 A mappa nem található.".
   */
  public static String getResourceString(String key, boolean formatString,
                                         ResourceBundle bundle) {
    if (formatString)
      return getResourceString(key, bundle);
    else
      return bundle.getString(key);
  }
  
  /**
   * The looked-up text is inserted unformatted as argument {2}, so any placeholder in it stays
   * literal. Key "14665" gives "BIB-14665 {0} attribútum nincs megadva.". Use the args overload
   * when values must be filled in.
   */
  public static String getResourceString(String key, ResourceBundle bundle)
  {
    // The prefix layout and the product code both come from the package-private helpers below, so
    // every prefixed overload produces the same shape.
    return MessageFormat.format(getFormatString(), getProductCode(), key,
                                bundle.getString(key));
  }

  /**
   * Formats in two passes: the localized pattern is filled with args, then the finished message is
   * wrapped with the prefix. Key "14665" with args {"NAME"} becomes "NAME attribútum nincs
   * megadva." and then "BIB-14665 NAME attribútum nincs megadva.". A placeholder whose index has
   * no element in args is left in the output as "{n}".
   */
  public static String getResourceString(String key, Object[] args,
                                         ResourceBundle bundle)
  {
    String message = MessageFormat.format(bundle.getString(key), args);
    // The filled message goes in as an argument rather than as pattern text, so braces or
    // apostrophes it contains are not interpreted a second time.
    return MessageFormat.format(getFormatString(), getProductCode(), key,
                                message);
  }

  /**
   * Fixed code placed at {0} of the format string, so it leads every prefixed message.
   */
  static String getProductCode()
  {
    return "BIB";
  }

  /**
   * Lays out a prefixed message as code, hyphen, key, space, text. With "BIB", "14740" and the
   * text, the result is "BIB-14740 Hiba a tranzakció során.".
   */
  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }
}
