/*
 * Supplies the German texts for the EJB deployment messages as a fixed table of key and text
 * pairs. Code that asks `ResourceBundle` for this bundle's base name with a German locale is given
 * this class by the `_de` naming convention. The class keeps no state beyond the static table.
 * `getContents` hands that table to the `ListResourceBundle` base class, which answers every key
 * lookup from it.
 */
package oracle.aurora.ejb.deployment;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle that holds the German texts of the messages that are 
 * sent from the EJB deployment classes.
 */
public class Message_de extends ListResourceBundle
{
	static final Object[][] contents =
	{
	{"ACE_ALLOWED_IDENTITIES_NULL", "Zul\u00e4ssige Identit\u00e4ten sind Null in Zugriffskontrolleintrag f\u00fcr "+'\n'+'\r'+
												  "     {0}"},
	{"bean_default", "Bean-Standardwert"},
	{"BEAN_HOME_NAME_MUST_NOT_BE_NULL","EJB Bean Home jndi-Name darf nicht Null sein"},
        {"BEAN_METHOD_NOT_EXIST", "Die erforderliche Enterprise-Bean-Methode ist nicht vorhanden oder nicht korrekt deklariert: "+'\r'+'\n'+"    {0}"},
        {"BEAN_METHOD_DECLARED_WRONG", "Die erforderliche Enterprise-Bean-Methode {0} ist als statisch oder endg\u00fcltig definiert"},
	{"CANNOT_CLOSE_FILE", "Datei kann nicht geschlossen werden: {0}"},
	{"CANNOT_GRANT_RUNAS_TO", "Sie haben keine Berechtigung, runAs Identity zu erteilen: {0}"},
	{"CANNOT_OPEN",	"Kann nicht ge\u00f6ffnet werden:"},
	{"CANNOT_PARSE", "Deskriptordatei kann nicht analysiert werden: {0} : {1}"},
	{"CANT_CREATE_TEMP_DIR", "Tempor\u00e4res Verzeichnis kann nicht erstellt werden: {0}"},
	{"CLASS_NOT_FOUND", "Klasse nicht gefunden: {0}"},
	{"CLASS_NOT_FOUND_DESERIALIZING", "Klasse nicht gefunden w\u00e4hrend Deserialisierung von "},
	{"CONTAINS_COMPRESSED_ENTRIES", " enth\u00e4lt komprimierte Eintr\u00e4ge."},
	{"CREATE_MUST_THROW_CREATE_EXCEPTION", "Alle Methoden f\u00fcr das Erstellen von Home Interface m\u00fcssen javax.ejb.CreateException ansto\u00dfen" + '\r' + '\n' + "    {0}"},
	{"CREATE_MUST_RETURN_PRIMARY_KEY", "Erstellen-Methoden m\u00fcssen Prim\u00e4rschl\u00fcssel-Klasse zur\u00fcckgeben: {0}"},
	{"DECLARED_METHOD_NOT_EXIST", "Die deklarierte Methode ist im Home oder Remote Interface nicht vorhanden: " + '\r' + '\n' + "    {0}"},
	{"DEPLOYEJB_VERSION", "9.0.1"},
	{"DEPLOYEJB_USAGE", "Verwendung: deployejb [options] -temp workdir ejbJarFile "},
	{"DEPLOYEJB_HELP", "Anwendung von ejb f\u00fcr Aurora-Server\nVerwendung: deployejb [options] -temp workdir ejbJarFile \nOptionen:\n    -temp workDirectory      required.  Verzeichnis f\u00fcr generierte Dateien\n    -generated filename      Name f\u00fcr jar-Datei angeben, die generierte Klassen enth\u00e4lt\n    -descriptor filename     Name von Datei angeben, die Deskriptor f\u00fcr ejb enth\u00e4lt\n    -verbose                 Verbose-Informationen w\u00e4hrend Anwendung generieren\n    -republish               Erneute Ver\u00f6ffentlichung von ejb erzwingen, wenn schon ein Name vorhanden ist\n    -beanonly                Nur Klassen EJBObject und EJBHome generieren\n    -addclasspath path       Pfad an bestehenden Classpath anh\u00e4ngen\n    -resolver resolverSpec   Angegebene resolver spec zur Aufl\u00f6sung von geladenen Klassen verwenden\n    -h, -help                Diese Meldung ausdrucken\n    -version                 Versionsinformationen ausdrucken\n    -describe                Beschreibung ausdrucken\n    -user username           Benutzername\n    -password password       Kennwort\n    -role role               Rolle\n    -service serviceURL      sess_iiop von Aurora/ORB Dienst\n    -ssl                     Angabe, ob SSL benutzt wird oder nicht\n    -iiop                    Regul\u00e4res IIOP-Protokoll verwenden\n    -credsFile file          Diese Datei mit ID-Daten f\u00fcr client-seitige Ber. verwenden \n    -useServiceName          In URL angegebenes Argument als Dienstname anstelle von Dienst-ID (sid) verwenden"},
	{"DEPLOYEJB_DESCRIPTION", "eij f\u00fcr Aurora-Server entwickeln\nGeneriert Kommunikations-Stub-Dateien, EJBObject und EJBHome\ndes Beans, das von dem Deskriptor angegeben wird. Das Dienstprogramm l\u00e4dt au\u00dferdem\ndie generierten Dateien in den Server, in die entsprechenden Schemata,\nerteilt entsprechende Ausf\u00fchren-Berechtigungen und ver\u00f6ffentlicht das generierte\nEJBHome des Beans in dem Sitzungs-Namensbereich. Die Ausgabe des\nEntwicklungsprozesses ist eine jar-Datei, die die generierten Kommunikations-\nStub-Klassen enth\u00e4lt, die zur Benutzung des entwickelten ejb erforderlich sind."},
	{"DEPLOYEJB_NOT_FOUND", "EJB-Entwicklungs-Server kann nicht gefunden werden: {0}"},
	{"DESCRIPTOR_ENTRY_NOT_FOUND", "Der serialisierte Entwicklungs-Deskriptor-Eintrag kann nicht gefunden werden:"},
	{"DUPLICATE_ACE", "Duplizierter Zugriffskontrolleintrag f\u00fcr Methode gefunden: " + '\n' + '\r' + "    {0}"},
	{"DUPLICATE_CD", "Duplizierter Steuerdeskriptor gefunden f\u00fcr " + '\r' + '\n' + "     {0}"},
	{"ENTERPRISE_BEAN_CLASS_NOT_FOUND", "Enterprise-Bean-Klasse: {0} nicht gefunden"},
	{"ERROR_SERIALIZING_DESCRIPTOR", "Fehler beim Serialisieren von Deskriptor: {0}"},
	{"FILE_NOT_FOUND", "Generierte Datei fehlt: {0} : {1}"},
	{"HOME_INTERFACE_NOT_FOUND", "Home Interface-Klasse: {0} nicht gefunden"},
	{"HOME_METHODS_MUST_THROW_REMOTE_EXCEPTION", "Alle Home Interface-Methoden m\u00fcssen java.rmi.RemoteException ansto\u00dfen"+'\r'+'\n'+"    {0}"},
        {"ONLY_EJB_EXCEPTION","Alle Bean-Methoden m\u00fcssen EJBException(in 1.1) ansto\u00dfen: {0}"},
	{"HOME_METHODS_MUST_RETURN_VALUE",	"Alle Home Interface-Methoden m\u00fcssen Remote Interface zur\u00fcckgeben: {0}"},
	{"INCORRECT_LENGTH", "Falsche L\u00e4nge w\u00e4hrend der Verarbeitung von:" },
	{"INVALID_JAVA_VERSION", "Nicht unterst\u00fctzte Java-Version: {0} Nur Versionen 1.1.3 und h\u00f6her werden unterst\u00fctzt (1.2 nicht getestet)"},
	{"INVALID_MANIFEST_ENTRY", "Ein ung\u00fcltiger Manifest-Eintrag wurde erkannt:"},
	{"INVALID_NAME", "Ung\u00fcltiger Name: {0}"},
	{"INVALID_USER", "Ung\u00fcltiger Benutzer: {0} Benutzer in Datenbank nicht gefunden"},
	{"IO_EXCEPTION", "E/A-Exception beim \u00d6ffnen von generierter Datei: {0} : {1}"},
	{"IOEXCEPTION_DESERIALIZING", "E/A-Exception bei Deserialisierung: "},
	{"IOEXCEPTION_OPENING", "E/A-Exception beim \u00d6ffnen: "},
	{"IOEXCEPTION_READING_MANIFEST", "E/A-Exception beim Lesen von Manifest: "},
	{"IOEXCEPTION_RETRIEVING_MANIFEST","E/A-Exception beim Abrufen von Manifest: "},
	{"IOERROR_SAVING","E/A-Fehler beim Speichern:"},
	{"MISSING_BEAN_NAME", "Sie m\u00fcssen einen Bean-Namen angeben"},
	{"MISSING_CLASS_PATH", "Sie m\u00fcssen einen Classpath angeben"},
	{"MISSING_DESCRIPTOR_FILE", "Sie m\u00fcssen einen Dateinamen f\u00fcr den ejb-Deskriptor angeben"},
	{"MISSING_GENERATED_NAME", "Sie m\u00fcssen einen Namen f\u00fcr die generierte jar-Datei angeben"},
	{"MISSING_OUTPUT_JAR", "Sie m\u00fcssen eine Ausgabe-jar angeben"},
	{"MISSING_RESOLVER", "Sie m\u00fcssen eine Resolver Specification angeben"},
	{"MISSING_TEMP_DIR", "Sie m\u00fcssen einen tempor\u00e4ren Verzeichnisnamen angeben"},
	{"MUST_BE_BEAN_METHOD", "Alle deklarierten Methoden m\u00fcssen in der Enterprise-Bean-Klasse oder einer Superklasse definiert werden: " +'\r'+'\n'+"    {0}"},
	{"MUST_BE_SYS_TO_RUNAS_SYS", "Sie m\u00fcssen SYS sein, um runAs Identity von SYS zu erteilen"},
	{"MUST_EXTEND_EJB_HOME", 		"Home Interface muss javax.ejb.EJBHome erweitern: {0}"},
	{"MUST_EXTEND_EJB_OBJECT", 	"Remote Interface muss javax.ejb.EJBObject erweitern:  {0}"},
	{"MUST_IMPLEMENT_CREATE","Enterprise-Bean ({0}) muss eine \u00f6ffentliche ejbCreate() Methode ohne Argumente implementieren"},
        {"BEAN_METHOD_NOT_NAMED_RIGHT","Remote Interface-Klasse kann keine Methoden enthalten, die mit ''ejb'' beginnen: {0}"},
	{"MUST_IMPLEMENT_FIND_BY_PRIMARY_KEY", "Entity-Bean ({0}) muss Methode \"findByPrimaryKey()\" implementieren"},
	{"PRIMARY_KEY_MUST_HAVE_HASHCODE", "Prim\u00e4rschl\u00fcssel-Klasse muss Methode \"hashCode()\" implementieren: {0}"},
	{"PRIMARY_KEY_MUST_HAVE_EQUALS", "Prim\u00e4rschl\u00fcssel-Klasse muss Methode \"equals()\" implementieren: {0}"},
	{"FIND_PRIMARY_INCORRECT_RETURN_VALUE", "Methoe FindbyPrimaryKey muss Prim\u00e4rschl\u00fcsselklasse zur\u00fcckgeben"},
	{"NO_MATCHING_POSTCREATE", "Methode ejbCreate muss \u00fcber \u00fcbereinstimmende Methode ejbPostCreate verf\u00fcgen, die dieselben Argumente hat: {0}"},
	{"MUST_IMPLEMENT_SESSION_BEAN",	"Enterprise-Bean-Klasse ({0}) muss javax.ejb.SessionBean oder EntityBean implementieren"},
	{"MUST_NOT_BE_ABSTRACT", "Enterprise-Bean-Klasse ({0}) darf nicht abstrakt sein"},
	{"MUST_NOT_BE_FINAL", "Enterprise-Bean-Klasse ({0}) darf nicht endg\u00fcltig sein"},
	{"MUST_BE_PUBLIC", "Enterprise-Bean-Klasse ({0}) muss \u00f6ffentlich sein"},
	{"MUST_SUPPLY_WORK_DIR", 	"Sie m\u00fcssen ein tempor\u00e4res Verzeichnis angeben, in dem Klassen generiert werden"},
	{"NO_ARGUMENT_CONSTRUCTOR_MUST_BE_PUBLIC", "Es muss mindestens ein \u00f6ffentlicher Konstruktor, der keine Argumente aufnimmt, in der Enterprise-Bean-Klasse {0} vorhanden sein"},
	{"NO_DEFAULT_ACE", "Der Deskriptor definiert keinen standardm\u00e4\u00dfigen Bean-Zugriffskontrolleintrag." + '\r' + '\n' + "    F\u00fcr die folgenden Methoden m\u00fcssen Zugriffskontrolleintr\u00e4ge definiert sein:" + '\r' + '\n' + "    {0}"},
	{"NO_DEFAULT_CD", "Der Deskriptor definiert keinen standardm\u00e4\u00dfigen Bean-Steuerdeskriptor." + '\r' + '\n' + "    F\u00fcr die folgenden Methoden m\u00fcssen Steuerdeskriptoren definiert sein:" + '\r' + '\n' + "    {0}"},
	{"NULL_ACE", "Null-Eintrag in Liste mit Zugriffskontrolleintr\u00e4gen in Speicherort: {0}"},
	{"NULL_CD", "Null-Eintrag in Liste mit Steuerdeskriptoren in Speicherort: {0}"},
	{"NULL_IDENTITY_IN_ALLOWED_IDENTITIES", "Null-Wert in zul\u00e4ssigen Identit\u00e4ten in Speicherort: {0} f\u00fcr " + '\r' + '\n' + "    {1}"},
	{"ONLY_CREATE_METHODS", "In Home Interface k\u00f6nnen nur \"create\" Methoden definiert werden: " + '\r' + '\n' + "    {0}"},
	{"ONLY_CREATE_OR_FIND_METHODS", "Entity-Beans k\u00f6nnen nur \"create\" oder \"find\" Methoden in Home Interface definieren: " + '\r' + '\n' + "    {0}"},
	{"REMOTE_INTERFACE_NOT_FOUND", "Remote Interface-Klasse: {0} nicht gefunden"},
	{"REMOTE_METHODS_MUST_THROW_REMOTE_EXCEPTION",	"Alle Remote Interface-Methoden m\u00fcssen java.rmi.RemoteException ansto\u00dfen"+'\r'+'\n'+"    {0}"},
        {"RUN_AS_IDENTITY_NULL", "Angegebene RunAs Identity ist Null f\u00fcr Methode: " + '\r' + '\n' + "    {0}"},
	{"UNABLE_TO_CLOSE_FILE", "Datei kann nicht geschlossen werden:"},
	{"UNEXPECTED_EXCEPTION_DESERIALIZING", "Eine unerwartete Exception ist bei der Deserialisierung des Entwicklungsdeskriptors aufgetreten:"},
	{"INVALID_JAVA_VERSION", "Nicht unterst\u00fctzte Java-Version: {0} Nur Versionen 1.1.3 und h\u00f6her werden unterst\u00fctzt (1.2 nicht getestet)"},
	{"GENERATING_HOME", "EJBHome und EJBObject werden auf dem Server generiert..."},
	{"PUBLISHING_HOME",	"EJBHome wird ver\u00f6ffentlicht..."},
	{"READING_DESCRIPTOR", "Entwicklungsdeskriptor wird gelesen..."},
	{"VERIFYING_DESCRIPTOR", "Entwicklungsdeskriptor wird \u00fcberpr\u00fcft..."},
	{"GATHERING_USERS","Benutzer werden erfasst..."},
	{"GENERATING_STUBS", "Komm-Stubs werden generiert..."},
	{"COMPILING_STUBS", 	"Stubs werden kompiliert..."},
	{"ERROR_COMPILING_STUBS", 	"Fehler beim Kompilieren von Kommunikations-Stubs"},
	{"GENERATING_JAR", "Jar-Datei wird generiert..."},
	{"LOADING_EJB_JAR", 	"EJB Jar-Datei und Komm-Stubs-Jar-Datei werden geladen..."},
	{"DONE",	"fertig"},
	{"PUBLISH_ERROR", "Unbekannte Fehler bei Ver\u00f6ffentlichung aufgetreten. Pr\u00fcfen Sie die Trace-Datei des Servers."},
   {"MISSING_CMP_PROVIDER_NAME", "Sie m\u00fcssen einen Persistenz-Provider-Namen angeben"},
   {"PROCESSING_CMP", "Container-verwaltetes Persistenz-Bean wird verarbeitet..."}

	};

  /**
   * This is the single hook `ListResourceBundle` requires, and the base class builds its key
   * lookup from the array returned here. When `getString` or `getObject` asks for a key, that
   * lookup finds the text, and the key itself is not copied into the result. If a key is absent
   * from this table and from any parent bundle, the lookup throws `MissingResourceException`
   * rather than returning null. For example, asking for `DONE` yields `fertig`, while a misspelled
   * key such as `Done` fails.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Anything that changed its rows would
    // change the texts seen by every user of the bundle.
    return contents;
  }
}
