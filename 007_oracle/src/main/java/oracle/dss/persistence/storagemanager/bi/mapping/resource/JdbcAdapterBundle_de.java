/*
 * German message table for a JDBC-backed storage layer, with static helpers that turn a message
 * key into display text. ResourceBundle.getBundle picks this class for German locales by its _de
 * suffix and then reads its key/text pairs through getContents. The getResourceString overloads
 * look keys up in whatever ResourceBundle the caller passes, not in this table directly. The
 * prefixed forms wrap the result as product code, hyphen, key, space, text, using getFormatString
 * and getProductCode. The two prefixed forms differ only in whether the message's own {n}
 * placeholders are filled first.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Holds no instance state. ListResourceBundle builds its key lookup from getContents on first use,
 * so every row needs a String key and a non-null value, or loading fails with a
 * NullPointerException.
 */
public class JdbcAdapterBundle_de extends ListResourceBundle
{
    /**
     * Returns the static table itself rather than a copy, so every instance reads the one shared
     * array.
     */
    public Object[][] getContents() { return sMessageStrings; }
    /**
     * Each row is a {key, text} pair. Keys are either numeric strings, which reappear after the
     * BIB- prefix in formatted output, or symbolic names, and both are matched as plain Strings.
     * Placeholders such as {0} are filled only through the args overload, where MessageFormat
     * would read a literal apostrophe in the text as a quote character.
     */
    private static final Object sMessageStrings[][] =
    {
        { "14655", "Initialisieren von JdbcAdapter nicht m\u00f6glich. Grund: {0}." },
        { "14665", "Attribut {0} ist nicht angegeben." },
        { "14667", "\u00c4nderungselemente k\u00f6nnen nicht Null sein." },
        { "14668", "\u00c4nderungswert ist f\u00fcr Attribut {0} nicht angegeben." },
        { "14669", "Attribut {0} ist mehrmals eingef\u00fcgt." },
        { "14670", "\u00c4ndern von Objekt nicht m\u00f6glich. Der Name ist bereits vorhanden." },
        { "14671", "Attribut {0} kann von Benutzer nicht ge\u00e4ndert werden." },
        { "14672", "Angegebener Wert {0} f\u00fcr Attribut {1} ist ung\u00fcltig." },
        { "14673", "Die Zeitgrenze f\u00fcr die Abfrage ist \u00fcberschritten." },
        { "14674", "Objekt kann nicht als Ordner erneut gebunden werden." },
        { "14675", "Vorgang nicht m\u00f6glich. Grund: {0}" },
        { "14676", "Vorgang {0} teilweise erfolgreich. Grund: {1}" },
        { "14677", "{0} der gesamten Zuordnung(en) war(en) {1}. Folgende Zuordnung(en) ware(n) nicht {1}. {2}" },
        { "14678", "Ung\u00fcltige Argumente: {0}" },
        { "14679", "Zuordnung nicht gefunden." },
        { "14686", "Fortsetzen von Vorgang {0} nicht m\u00f6glich. Grund: {1}." },
        { "14687", "Ung\u00fcltige Argumente f\u00fcr Vorgang." },
        { "14688", "Ung\u00fcltiger Kopiervorgang. Kopieren von Hauptordner nicht m\u00f6glich." },
        { "14689", "Aufheben der Bindung von Ordner nicht m\u00f6glich." },
        { "14690", "Ung\u00fcltiger Verschiebevorgang. Der Zielordner ist ein Unterordner des Quellordners." },
        { "14691", "Ung\u00fcltiger Verschiebevorgang. Verschieben von Hauptordner nicht m\u00f6glich." },
        { "14692", "Ung\u00fcltiger Kopiervorgang. Der Zielordner ist ein Unterordner des Quellordners." },
        { "14694", "Der Vorgang {0} wird nicht unterst\u00fctzt." },
        { "14695", "Keine ausreichenden Berechtigungen f\u00fcr Ordner." },
        { "14696", "Keine ausreichenden Berechtigungen f\u00fcr Quellordner." },
        { "14697", "Keine ausreichenden Berechtigungen f\u00fcr Zielordner." },
        { "14698", "Keine ausreichenden Berechtigungen f\u00fcr einen Ordner in der Hierarchie." },
        { "14699", "Keine Berechtigungen f\u00fcr den Benutzer bei diesem Ordner." },
        { "14700", "Keine Berechtigungen f\u00fcr Quellordner." },
        { "14701", "Keine Berechtigungen f\u00fcr Zielordner." },
        { "14702", "Keine Berechtigungen f\u00fcr einen Ordner in der Hierarchie." },
        { "14703", "Ung\u00fcltige Berechtigung." },
        { "14715", "Hauptordner nicht gefunden." },
        { "14716", "Ordner nicht gefunden." },
        { "14717", "Quellordner nicht gefunden." },
        { "14718", "Zielordner nicht gefunden." },
        { "14719", "\u00dcbergeordneter Ordner nicht gefunden." },
        { "14720", "Das Ziel ist kein Ordner." },
        { "14721", "Der Ordner ist bereits vorhanden." },
        { "14722", "Der Ordner hat Abh\u00e4ngigkeiten." },
        { "14723", "L\u00f6schen von Ordner nicht m\u00f6glich." },
        { "14724", "Angegebener Pfad nicht gefunden." },
        { "14725", "Objekt nicht gefunden." },
        { "14726", "Objekt ist bereits in diesem Ordner vorhanden." },
        { "14727", "Objekt hat Abh\u00e4ngigkeiten." },
        { "14728", "Quellobjekt nicht gefunden." },
        { "14729", "Zielobjekt nicht gefunden." },
        { "14735", "Benutzer nicht gefunden." },
        { "14736", "Identifizieren von Benutzer nicht m\u00f6glich." },
        { "14737", "Benutzer ist mehrmals vorhanden." },
        { "14740", "Fehler bei Transaktion." },
        { "14741", "Fehler bei Commit." },
        { "14742", "Fehler bei Rollback." },
        { "14745", "Unbekannter oder unerwarteter R\u00fcckgabewert." },
        { "14746", "Unbekannte oder unerwartete SQLException." },
        { "14747", "Unbekannte oder unerwartete NamingException." },
        { "14748", "Unbekannte oder unerwartete Java Runtime-Exception." },
        { "14749", "Unbekannte oder unerwartete Java-Exception." },
        { "FID_NOT_SPECIFIED_IN_BIND", "Ordner-ID in Bind-Vorgang nicht angegeben." },
        { "RELATION_EXISTS", "Relation ist bereits vorhanden." },
        { "SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL nicht angegeben." },
        { "NAMED_OBJ_DONT_EXIST", "Benannte Objekte in der angegebenen Hierarchie sind nicht vorhanden." },
        { "OBJ_HIER_HAS_NO_OBJ_ID", "Objekthierarchie enth\u00e4lt ein benanntes Objekt ohne Wert f\u00fcr das OBJECT_ID-Attribut." },
        { "ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Anonymes Objekt kann nicht von einem benannten Objekt und einem anonymen Objekt gemeinsam benutzt werden." },
        { "INVALID_COPY_TYPE", "Ung\u00fcltiger Kopiertyp." },
        { "UNKNOWN_SQLEXCEPTION_OCCURRED", "Unbekannte oder unerwartete SQLException." },
        { "CIRCULAR_REFERENCE", "Zyklischer Veweis in Objekthierarchie ermittelt." },
        { "JDBC_FOLDER_DEPTH_EXCEEDED", "Die maximale Ordnertiefe 50 wurde \u00fcberschritten." },
        { "JDBC_PATH_GREATER_THAN_2000", "Der Name f\u00fcr den Ordnerpfad hat 2000 Zeichen \u00fcberschritten." },
        { "INVALID_FOLDER_PATH", "Ung\u00fcltiger Ordnerpfad." },
        { "JDBC_UC_DRIVER_IS_NULL", "Benutzer-Community-Treiber war Null." },
        { "SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Manager f\u00fcr Sicherheitstreiber wurde nicht angegeben." },
        { "BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER wurde nicht angegeben." },
        { "ENV_IS_NULL", "Umgebungsparameter war Null." },
        { "AUTHENTICATION_DRIVER_EXCEPTION", "Exception beim austauschbaren Berechtigungspr\u00fcfungs-Treiber aufgetreten." },
        { "CONNECTION_DRIVER_EXCEPTION", "Exception beim austauschbaren Verbindungstreiber aufgetreten." },
        { "USERCOMM_DRIVER_EXCEPTION", "Exception beim Benutzer-Community-Treiber aufgetreten." },
        { "SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Der angegebene Manager f\u00fcr den Sicherheitstreiber ist nicht vom Typ SecurityDriverManager." },
        { "CONNECTION_FAILED", "Herstellen von Verbindung nicht m\u00f6glich." },
        { "ASSN_AND_RELATIONSHIPID_MISMATCH", "Anzahl der Beziehungs-IDs stimmt nicht mit der Anzahl der Zuordnungen \u00fcberein." },
        { "RELATION_NAME_AND_VALUE_ARE_NULL", "Zuordnungs-ID-Name und -Wert waren Null." },
        { "CREATED", "erstellt" },
        { "DESTROYED", "zerst\u00f6rt" },
        { "REASON", "Grund" },
        { "SOURCE", "Quelle" },
        { "TARGET", "Ziel" },
        { "NULL_ATTRIBUTE", "Null-Attribut" },
        { "NO_ASSOCIATION", "Zuordnung ist nicht vorhanden." },
        { "TARGET_SAME_AS_SOURCE", "Zielobjekt ist mit dem Quellobjekt identisch." },
        { "ASSOCIATION_EXISTS", "Es ist bereits eine Zuordnung mit diesem Bezeichner vorhanden." },
        { "RELATIONSHIP_VALUE_NOT_SUPPLIED", "Kein Zuordnungswert angegeben." },
        { "RELATIONSHIP_VALUE_NOT_STRING", "Der Zuordnungswert war nicht vom Typ Java-String" }
    };

    /**
     * With usePrefix true it delegates to the two-argument overload, so key 14679 gives "BIB-14679
     * Zuordnung nicht gefunden."; with false it returns the bundle text unchanged. Neither path
     * fills placeholders, so key 14665 keeps its literal {0}. A key absent from res makes
     * getString throw MissingResourceException.
     */
    public static String getResourceString(java.lang.String numID, boolean usePrefix, ResourceBundle res)
    {
        String msgStr = null;
        if(usePrefix)
        {
            msgStr = getResourceString(numID, res);
        }
        else
        {
            msgStr = res.getString(numID);
        }
        return msgStr;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to get a message with the correct format
    ///////////////////////////////////////////////////////////////////////////////////////
    public static String getResourceString(java.lang.String numID, ResourceBundle res)
    {
        // The bundle text goes in as argument {2}, not as the pattern, so MessageFormat inserts it
        // verbatim and does not interpret braces or apostrophes inside it. Key 14665 therefore
        // yields "BIB-14665 Attribut {0} ist nicht angegeben."
        return MessageFormat.format(getFormatString(), new Object[] {getProductCode(), numID, res.getString(numID)});
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to get a formatted message with the correct format
    ///////////////////////////////////////////////////////////////////////////////////////
    public static String getResourceString(java.lang.String numID, java.lang.Object[] args, ResourceBundle res)
    {
        // The bundle text is used as the pattern here, so args fill its placeholders by position:
        // args {"X"} turns key 14665 into "Attribut X ist nicht angegeben." If args has fewer
        // entries than the text uses, MessageFormat leaves the unfilled ones as literal text, so
        // key 14672 with one argument keeps {1}.
        String str = MessageFormat.format(res.getString(numID), args);
        // The second pass adds the prefix. The already-filled text is passed as an argument, so
        // braces that came in through args stay literal. For the example above the result is
        // "BIB-14665 Attribut X ist nicht angegeben."
        return MessageFormat.format(getFormatString(), new Object[] {getProductCode(), numID, str});
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to specify the product code for the messages
    ///////////////////////////////////////////////////////////////////////////////////////
    static String getProductCode()
    {
        // The code placed before the hyphen in every prefixed message. Both prefixing overloads
        // read it here, so changing it changes them together.
        return "BIB";
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    // Method to specify the format for the messages
    ///////////////////////////////////////////////////////////////////////////////////////
    static String getFormatString()
    {
        // In this pattern {0} takes the product code, {1} the key and {2} the message text.
        return "{0}-{1} {2}";
    }

}
