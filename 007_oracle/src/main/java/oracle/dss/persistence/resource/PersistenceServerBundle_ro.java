/*
 * Holds the Romanian texts for the persistence-server messages, covering generic naming,
 * permission and search errors plus the Cleanup, EvalArgs, Export, Import and security-driver
 * messages. ListResourceBundle reads the static key-to-template table returned by getContents and
 * answers getString lookups from it. getResourceString chains that lookup with two MessageFormat
 * passes: the first fills the caller's arguments into the template, the second wraps the result as
 * product code, message number and text. Everything is static and final, so instances share one
 * table and carry no state of their own.
 */
package oracle.dss.persistence.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the ro locale by its suffix; keys not found here
 * fall back to parent bundles, and only when none has the key does getString throw
 * MissingResourceException.
 */
public class PersistenceServerBundle_ro extends ListResourceBundle
{
   /**
    * These strings are the lookup keys of sMessageStrings and also the numbers shown to users, so
    * each must appear once in the table and keep the value it is printed with.
    */
   public static final String EXC_INVALID_ATTRS = "14100";

   public static final String EXC_NO_PERMISSION = "14102";

   public static final String EXC_NAME_ALREADY_BOUND = "14110";
   
   public static final String EXC_NAME_NOT_FOUND = "14111";

   public static final String EXC_INVALID_SEARCH_FILTER = "14120";

   public static final String EXC_INVALID_SEARCH_CONTROL = "14121";

   /**
    * Template carries no placeholder, so any arguments passed with this key are ignored by the
    * formatter.
    */
   public static final String EXC_SM_CREATE = "14122";


   /********  Cleanup  ********************************/

   public static final String INF_CLEANUP_USAGE = "14400";

   public static final String ERR_CLEANUP_FOLDER_NOT_FOUND = "14401";

   public static final String ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND = "14402";

   public static final String INF_CLEANUP_LOADED_SM = "14403";

   /********  EvalArgs ********************************/

   public static final String ERR_EVAL_INVALID_OPTION = "14404";

   public static final String ERR_EVAL_OPTION_ARGUMENT = "14405";

   public static final String ERR_EVAL_MISSING_PARAM = "14406";

   /**
    * Expects two arguments, given count in {0} and expected count in {1}; Integer values are
    * formatted with the JVM default locale, so 1000 may appear as 1,000 or 1.000.
    */
   public static final String ERR_EVAL_ARGUMENT_MISMATCH = "14407";

   /********  Export ********************************/

   public static final String INF_EXPORT_USAGE = "14408";

   public static final String EXC_EXPORT_CANNOT_OPEN_FILE = "14409";

   public static final String EXC_EXPORT_ENCODING_NOT_SUPPORTED = "14410";

   public static final String EXC_EXPORT_FOLDER_NOT_FOUND = "14411";

   public static final String EXC_EXPORT_NO_ACCESS = "14412";

   public static final String ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND = "14413";

   public static final String ERR_EXPORT_PARENT_NO_MATCH = "14414";

   public static final String ERR_EXPORT_AGGREGATE_EMPTY = "14415";

   public static final String ERR_EXPORT_RETRIEVE_ATTRS = "14416";

   public static final String ERR_EXPORT_ACL = "14417";

   public static final String INF_EXPORT_LOADED_SM = "14418";

   /********  Import ********************************/

   public static final String INF_IMPORT_USAGE = "14419";

   public static final String ERR_IMPORT_ROOT_CLOSE = "14420";

   public static final String ERR_IMPORT_OPEN_FILE = "14421";

   public static final String EXC_IMPORT_FOLDER_NOT_FOUND = "14422";
    
   public static final String EXC_IMPORT_INIT_PARSER = "14423";

   public static final String EXC_IMPORT_REMOVE_TEMP_DIR = "14424";

   public static final String INF_IMPORT_SUPPORT_OBJECTS = "14425";

   public static final String EXC_IMPORT_LOST_TEMP_DIR = "14426";

   public static final String ERR_IMPORT_ADD_PERMISSION = "14427";

   public static final String ERR_IMPORT_FOLDER_CLOSE = "14428";

   public static final String ERR_IMPORT_IDREF_NOT_FOUND = "14429";

   public static final String ERR_IMPORT_DATE_PARSE = "14430";

   /********  SecurityDriver ********************************/

   public static final String ERR_INIT_SECURITYDRIVER = "14431";

   public static final String INF_OPERATION_CANCELLED = "14432";


   /**
    * Hands over the static array directly; ListResourceBundle loads it into its lookup map a
    * single time on first use, and handleGetObject answers from that map afterwards.
    */
   public Object[][] getContents()
   {
      return sMessageStrings;
   }

   /**
    * Rows pair a key constant with a MessageFormat template; an apostrophe in new Romanian text
    * would be treated as a quote mark and must be doubled to appear literally.
    */
   private static final Object[][] sMessageStrings =
   {
      {EXC_INVALID_ATTRS, "Atributele specificate sunt nevalide."},
      {EXC_NO_PERMISSION, "Utilizatorul nu are privilegii suficiente pentru a efectua această operaţie."},
      {EXC_NAME_ALREADY_BOUND, "Obiectul cu numele {0} există deja."},
      {EXC_NAME_NOT_FOUND, "Obiectul cu numele {0} nu a fost găsit."},
      {EXC_INVALID_SEARCH_FILTER, "Filtrul specificat este nevalid."},
      {EXC_INVALID_SEARCH_CONTROL, "A fost specificat un control de căutare nevalid."},
      {EXC_SM_CREATE, "StorageManager specificat nu a putut fi creat."},
      {INF_CLEANUP_USAGE, "Utilizare: java oracle.dss.persistence.administration.Cleanup " +
                          "-u numeUtilizator -p parolă -s numeServiciu -c gestionarStocare " +
                          "[-o filtruProprietar] [-a filtruAplicaţii] [-d filtru BD] [-f filtru dosare]"},
      {ERR_CLEANUP_FOLDER_NOT_FOUND, "Nu poate fi găsit dosarul pentru curăţare: {0}."},
      {ERR_CLEANUP_FOLDER_CONTENTS_NOT_FOUND, "Eroare la preluarea conţinutului dosarului în vederea curăţării."},
      {INF_CLEANUP_LOADED_SM, "Gestionar de stocare încărcat: {0}"},

      // evalArgs messages
      {ERR_EVAL_INVALID_OPTION, "Opţiunea [{0}] este nevalidă."},
      {ERR_EVAL_OPTION_ARGUMENT, "S-a aşteptat un argument pentru opţiunea [{0}]."},
      {ERR_EVAL_MISSING_PARAM, "Parametrul [{0}] lipseşte"},
      {ERR_EVAL_ARGUMENT_MISMATCH, "Au fost furnizate {0} argumente, se aşteptau {1} argumente."},

      // Export messages
      {INF_EXPORT_USAGE, "Utilizare: java oracle.dss.persistence.administration.Export " +
                         "-u numeUtilizator -p parolă -s numeServiciu -c gestionarStocare " +
                         "[-o filtruProprietar] [-a filtru aplicaţii] [-d filtru BD] [-f filtru dosare] NumeFişierDeExportat"},
      {EXC_EXPORT_CANNOT_OPEN_FILE, "Fişierul nu poate fi deschis pentru export: {0}."},
      {EXC_EXPORT_ENCODING_NOT_SUPPORTED, "Codificarea {0} nu este acceptată."},
      {EXC_EXPORT_FOLDER_NOT_FOUND, "Nu poate fi găsit dosarul pentru export: {0}."},
      {EXC_EXPORT_NO_ACCESS, "Nu există acces la obiectul denumit: {0}."},
      {ERR_EXPORT_FOLDER_CONTENTS_NOT_FOUND, "Eroare la preluarea conţinutului dosarului pentru export."},
      {ERR_EXPORT_PARENT_NO_MATCH, "Eroare în StateAggregate; părintele nu corespunde părintelui real; fiul nu a fost exportat."},
      {ERR_EXPORT_AGGREGATE_EMPTY, "Fiul agregat este lipsit de conţinut; fiul nu a fost exportat."},
      {ERR_EXPORT_RETRIEVE_ATTRS, "Eroare la preluarea atributelor pentru StateAgent; StateAgent nu a fost exportat."},
      {ERR_EXPORT_ACL, "Eroare la exportul controalelor de acces (ACL)."},
      {INF_EXPORT_LOADED_SM, "Gestionar de stocare încărcat: {0}"},

      // Import messages
      {INF_IMPORT_USAGE, "java oracle.dss.persistence.administration.Import " +
                         "-u numeUtilizator -p parolă -s numeServiciu -c gestionarStocare " +
                         "[-f dosarDestinaţie] NumeFişierDeImportat"},
      {ERR_IMPORT_ROOT_CLOSE, "Eroare la închiderea dosarului rădăcină, la lansarea sa sau la ambele operaţii."},
      {ERR_IMPORT_OPEN_FILE, "Fişierul nu poate fi deschis pentru import: {0}."},
      {EXC_IMPORT_FOLDER_NOT_FOUND, "Nu poate fi găsit dosarul pentru import: {0}."},
      {EXC_IMPORT_INIT_PARSER, "Eroare la iniţializarea instrumentului de analiză XML."},
      {EXC_IMPORT_REMOVE_TEMP_DIR, "Directorul temporar nu poate fi eliminat; privilegii insuficiente."},
      {INF_IMPORT_SUPPORT_OBJECTS, "Unele obiecte suport obligatorii pentru obiectele importate sunt stocate în dosarul recent creat: {0}."},
      {EXC_IMPORT_LOST_TEMP_DIR, "Directorul temporar nu mai este disponibil"},
      {ERR_IMPORT_ADD_PERMISSION, "Eroare la adăugarea permisiunilor."},
      {ERR_IMPORT_FOLDER_CLOSE, "Eroare la închiderea dosarului."},
      {ERR_IMPORT_IDREF_NOT_FOUND, "IDREF: {0} nu există."},
      {ERR_IMPORT_DATE_PARSE, "Excepţie la analizarea datei."},


      // SecurityDriver messages
      {ERR_INIT_SECURITYDRIVER, "Eroare la iniţializarea gestionarului driverului de securitate."},
      {INF_OPERATION_CANCELLED, "Operaţie anulată de aplicaţie"}

   };

   /**
    * Worked case: key 14111 with args {"Rapoarte"} yields "Obiectul cu numele {0} nu a fost
    * găsit.", then "Obiectul cu numele Rapoarte nu a fost găsit.", returned as "BIB-14111:
    * Obiectul cu numele Rapoarte nu a fost găsit."
    */
   public String getResourceString(String messageNumber, Object[] args)
   {
      // getString fails with MissingResourceException when messageNumber has no row anywhere in
      // the chain; passing null args keeps each placeholder as its literal {n} text instead of
      // failing.
      String resource = MessageFormat.format(getString(messageNumber), args);
      // The first-pass result is passed as the {2} argument, not reused as a pattern, so any brace
      // or apostrophe it contains reaches the caller unchanged.
      return MessageFormat.format(getFormatString(), getProductCode(), messageNumber, resource);
   }

   /**
    * Prefix for every formatted message; shared by all messageNumber values in this bundle.
    */
   static String getProductCode()
   {
      return "BIB";
   }

   /**
    * Final layout, for example BIB-14402: followed by the translated text; {0}, {1} and {2} are
    * filled by getResourceString in that order.
    */
   static String getFormatString()
   {
      return "{0}-{1}: {2}";
   }

}
