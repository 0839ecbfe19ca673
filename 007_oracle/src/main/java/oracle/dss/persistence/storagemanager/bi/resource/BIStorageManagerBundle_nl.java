package oracle.dss.persistence.storagemanager.bi.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Dutch message table, looked up by ResourceBundle.getBundle for locales whose language is nl
 * under the base name BIStorageManagerBundle. It declares the same key constants and keys as the
 * Korean table. A key added to one table and not the other makes getString fall back to a parent
 * bundle, or throw MissingResourceException if no parent has it. The constants must match the
 * first column of sMessageStrings.
 */
public class BIStorageManagerBundle_nl extends ListResourceBundle
{
  /**
   * Message key used when the name argument is empty or null and no folder or object name is supplied.
   */
   public static final String EXC_EMPTY_NAME         = "14550";
  /**
   * Message key when an IBIFolder at an INTERMEDIATE section of the path cannot be found.
   */
   public static final String EXC_NO_PARENTFOLDER    = "14551";
  
  /**
   * <P>Message key when a new IBIcontentManagerAdapter from IBIAdapterFactory is invoked with the no argument constructor and the adapter factory
   * does not know the old URL.</P>
   * <P>This key is used when TopInfoadapter is null in BIStoragemanangerImpl.
   */
   public static final String CNSTR_NO_ACTIVE_ADAPTER        = "14552";
  /**
   * Message key used when TopInfoFolderId is null in BIStorageManagerImpl
   */
   public static final String CNSTR_NO_FOLDERID      = "14553";
  /**
   * Message key used when null is returned for a new folder ID.
   */
   public static final String EXC_NO_NEW_FOLDERID    = "14554";
  /**
   * Message key used when a folder object cannot be found.
   */
   public static final String EXC_FOLDER_NOT_FOUND   = "14555";
  /**
   * Message key used when a user supplied name for a folder is not stored in the parent folder.
   */
   public static final String EXC_NAME_NOT_BOUND_TO_FOLDER   = "14556";
  /**
   * Message key used when a named object is not a StateAgent.
   */
   public static final String EXC_OBJECT_NOT_STATEAGENT      = "14557";
  /**
   * Message key used when any of the aggregation StateAgent Objects is a named object but has no object identifier.
   */
   public static final String EXC_USER_VISIBLE_HAS_NO_OBJECT_ID      = "14558";
  /**
   * Message key used when a StateAgent or any of the aggregation StateAgent Objects has no OBJECT_TYPE property specified.
   */
   public static final String EXC_NO_OBJECT_TYPE_SPECIFIED   = "14559";
  /**
   * Message key used when no StorageManager properties have been updated in the StateAgent.
   */
   public static final String EXC_NO_UPDATEATTRIBUTES        = "14560";
  /**
   * Message key used when a problem occurs building the full pathname of a folder.
   */
   public static final String EXC_ERROR_BUILDING_FULL_PATHNAME       = "14561";
  /**
   * Message key used when attributes cannot be merged because no state agent is specified.
   */
   public static final String LOG_EMPTY_STATEAGENT   = "14562";
    /**
     * Message key used when the object name is too long.
     */
    public static final String EXC_OBJECT_NAME_TO_LONG   = "14564";
  /**
   * Message key used when a property key indicates that the property should be ignored.
   */
   public static final String LOG_ATTR_IGNORED       = "14563";
   /**
    * <P>Message key used when an attribute is ignored because it has no value.
    */
    public static final String LOG_ATTR_IGNORED_NO_VALUE      = "14565";
    /**
     * <P>Message key used when an attribute is ignored because its value has the wrong data type.
    */
    public static final String LOG_ATTR_IGNORED_WRONG_DATATYPE      = "14566";
    /**
  * Message key used when the name argument is NULL and no folder or object name is supplied.
  */
    public static final String EXC_NULL_NAME= "14567";
    /**
     * <P>Message key when an folder object with null object id is passed to BIStorageManagerImpl sotre.</P>
     */
    public static final String EXC_OBJECT_ID_NULL= "14568";
    /**
    * <P>Message key when an object cannot be found and a NotFoundException is thrown.</P>
    */
    public static final String EXC_NOT_FOUND_EXCEPTION= "14569";
    /**
     * <P>Message key when an pathnames before the last portion does not match.</P>
     */
    public static final String EXC_PATHNAME_NOT_THE_SAME= "14570";
    /**
     * <P>Message key when new name is same as old name.</P>
     */
    public static final String EXC_NEW_NAME_IS_THE_SAME= "14571";
    /**
     * Message key used when an operation is not supported
     * 
     */
    public static final String LOG_OPERATION_IGNORED = "14572";
  /**
   * <pre>
   * Message key used when an attribute is marked as being read only and the 
   * application tries to write to it.
   * </pre>
   */ 
   public static final String LOG_ATTRIBUTE_READONLY_IGNORED = "14573";
  
  /**
   * Message key used when an action is not allowed on the root folder. For example, you cannot store the root folder.
   */
   public static final String EXC_NOT_ALLOWED_ON_ROOT = "14574";
   
  /**
   * Message key used when the specified folder cannot be found before a search is executed.
   */
   public static final String EXC_DIRECTORY_NOT_FOUND = "14575";
  /**
   * Message key used when the AclEntry array passed by the compositeState is null.
   * It is an empty list, but cannot be null!
   */
   public static final String EXC_ENTRIES_NOT_NULL    = "14576";
  /**
   * Message key used when an AclEntry is ignored. This
   * occurs as a result of not implementing AclEntry or when
   * there is no user privilege in the AclEntry.
   * 
   */
   public static final String LOG_ENTRY_IGNORED   = "14577";   
  /**
   * Message key used when an AclEntry is ignored to prevent
   * a user from changing thier own access control settings.
   */
   public static final String LOG_CANNOT_CHANGE_OWN_ENTRY       = "14578";
  /**
   * Message key used when the user is null.
   */
   public static final String EXC_EMPTY_USER      = "14579";
  /**
   * Message key used when the privilege string is null.
   */
   public static final String EXC_EMPTY_PRIVILEGE       = "14580";
  /**
   * Message key used when the argument passed to copy() is the wrong class.
   */
   public static final String EXC_TARGET_EMPTY_NOT_FOLDER = "14581";
  /**
   * Message key used when copy is invoked with a copy mode that is not supported.
   */
   public static final String EXC_UNSUPPORTED_COPY_MODE     = "14582";
    
  /**
   * <P>Message key used when searcher did not find any existing sub StateAgent
   * for relationship id.</P>
   */
   public static final String LOG_NO_CHILD_STATEAGENT = "14583";  
   
  /**
   * Message key used when a StateAgent aggregates itself, directly, or indirectly.
   */
   public static final String EXC_CIRCULAR_REFERENCE = "14584";
    /**
   * Message key used when an invalid association id was specified.
   */
   public static final String EXC_INVALID_ASSOC_ID = "14585";
    /**
   * Message key used when an error occurred initiating the
   * connection.  The method used to get the root folder as the parent of the
   * storage manager failed.
   */
   public static final String EXC_NO_ROOT_FOLDER = "14586";
    /**
   * Message key used when the name returned from the slave is invalid.
   * This is because the name contains invalid characters.
   */
   public static final String EXC_INVALID_NAME = "14587";
   

  /**
   * Get the String associated with the supplied key from the supplied bundle.
   * @param The id of the String resource to retrieve.
   * @param The bundle from which to retrieve the String.
   * @return The localized String.
   */
  public static String getResourceString(String key, ResourceBundle bundle)
  {    
    // The static helpers read whatever bundle is passed in, not necessarily this class. The
    // looked-up text is inserted as argument {2} and not parsed as a pattern, so a {0} in it is
    // printed literally. The key stays a String so it prints as "14555" rather than the grouped
    // "14,555" an Integer would give. The result is "BIB-14555 " followed by the text.
    return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), key, bundle.getString(key)});
  }

  /**
   * Get the localized message format from the supplied key, and library, and format it.
   * @param The id of the String resource to retrieve.
   * @param An array of objects to use during formatting.
   * @param The bundle from which to retrieve the formatting pattern.
   * @return The localized, formatted String.
   */
  public static String getResourceString(String key, Object[] args, ResourceBundle bundle)
  {    
    // The stored text acts as the pattern here. For 14566 the caller passes {key, received type,
    // expected type}, filling {0}, {1} and {2}. Missing arguments leave "{n}" in the output. An
    // apostrophe in a Dutch entry would be read as a MessageFormat quote, so one must be written
    // doubled to print.
    String realMessageText = MessageFormat.format( bundle.getString(key), args);
    // The formatted text goes in as an argument, so it is not parsed a second time. The product
    // code and key are prefixed in the same "{0}-{1} {2}" shape as in the one-argument overload.
    return MessageFormat.format(getFormatString(), new Object[] { getProductCode(), key, realMessageText});
  }

  /**
   * Each row is {key, localized text}. The placeholder counts must match what callers pass: three
   * for 14566, and one for 14563, 14565, 14572, 14573, 14577, 14578, 14583 and 14587. The keys are
   * the same as those in the Korean table.
   */
  private static final Object[][] sMessageStrings = {
        { "14550", "Het naamargument was leeg of NULL. Er is geen map- of objectnaam opgegeven." },
        { "14551", "Kan de bovenliggende map niet vinden waarin de nieuwe map moet worden aangemaakt." },
        { "14552", "BIStoragemanagerImpl heeft geen actieve adapter." },
        { "14553", "BIStoragemanagerImpl heeft geen map-ID." },
        { "14554", "Geen map-ID teruggegeven." },
        { "14555", "Geen map gevonden." },
        { "14556", "De naam is niet gekoppeld aan de map." },
        { "14557", "Object was geen StateAgent." },
        { "14558", "Een van de aggregatie StateAgent-objecten was een benoemd object maar heeft geen object-ID." },
        { "14559", "Voor de StateAgent of een van de aggregatie StateAgent-objecten is geen OBJECT_TYPE opgegeven." },
        { "14560", "Er zijn geen StorageManager-attributen bijgewerkt." },
        { "14561", "Fout bij het samenstellen van de volledige padnaam voor een map." },
        { "14562", "Kon attributen niet samenvoegen omdat de StateAgent NULL is." },
        { "14563", "Attribuut met sleutel {0} is genegeerd, omdat de attribuutsleutel ongeldig is." },
        { "14564", "De objectnaam is te lang." },
        { "14565", "Attribuut met sleutel {0} is genegeerd, omdat deze geen attribuutwaarde bevat." },
        { "14566", "Attribuut met sleutel {0} is genegeerd, omdat het gegevenstype van de opgegeven attribuutwaarde niet het juiste gegevenstype is. Gegevenstype {1} is ontvangen, maar gegevenstype {2} werd verwacht." },
        { "14567", "Naamargument is NULL. Er is geen map- of objectnaam opgegeven." },
        { "14568", "Argument van object-ID is NULL." },
        { "14569", "Object is niet gevonden. Misschien geen toegang of het object bestaat niet meer." },
        { "14570", "De tussenliggende padnamen van de vorige en nieuwe namen komen niet met elkaar overeen." },
        { "14571", "De nieuwe naam en de vorige naam zijn gelijk aan elkaar." },
        { "14572", "Het wijzigen van attribuut met sleutel {0} is genegeerd, omdat deze bewerking niet wordt ondersteund." },
        { "14573", "Attribuut met sleutel {0} is genegeerd, omdat het een alleen-lezen attribuut is." },
        { "14574", "De bewerking mag niet worden uitgevoerd op de basismap." },
        { "14575", "De map waarop is gezocht, is niet gevonden." },
        { "14576", "Er zijn geen ingangen opgegeven. Dit mag niet NULL zijn." },
        { "14577", "Ingang {0} is genegeerd. AclEntry is niet geïmplementeerd of er is geen gebruikersprivilege opgegeven." },
        { "14578", "Ingang {0} is genegeerd. Gebruikers kunnen hun eigen privileges niet wijzigen." },
        { "14579", "Gebruikersargument mag niet NULL zijn." },
        { "14580", "Privilegeargument mag niet NULL zijn." },
        { "14581", "Doel is NULL of geen BIStorageManagerImpl." },
        { "14582", "Niet-ondersteunde bewerking voor de kopieermodus." },
        { "14583", "Geen onderliggende StateAgent opgegeven. Het aggregatiegetal {0} is genegeerd." },
        { "14584", "Circulaire verwijzing in de StateAgent-aggregatiestructuur." },
        { "14585", "Ongeldige associatie-ID." },
        { "14586", "Fout bij het initialiseren van de verbinding. Kon de basismap niet ontvangen." },
        { "14587", "De naam van het object mag niet de volgende tekens bevatten: {0}" }
  };
  
  /**
   * Supplies the key/text pairs that ListResourceBundle builds its lookup table from on first use.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned itself, not a copy.
    return sMessageStrings;
  }

  /**
   * Returns the format String used to format messages.  The placeholders are:
   * <ul>
   * <li>{0} = product code
   * <li>{1} = message key
   * <li>{2} = real message from resource bundle
   * </ul>
   * @return a format String that can be passed to java.text.MessageFormat
   */
  static String getFormatString() { return "{0}-{1} {2}"; }

  /**
   * Returns the product code used to identify the product if the supplied
   * resource bundle.
   * @return product code 
   */  
  static String getProductCode() { return "BIB"; }
  
}
