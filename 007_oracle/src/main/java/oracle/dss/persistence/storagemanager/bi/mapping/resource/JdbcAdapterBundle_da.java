/*
 * Holds Danish message texts for the JDBC store, looked up by numeric-looking and symbolic keys,
 * plus static helpers that render a key as a display string. getContents hands the key-value pairs
 * to ListResourceBundle. The getResourceString overloads read from a ResourceBundle supplied by
 * the caller and wrap the looked-up text as product code, hyphen, key, space and text. The boolean
 * overload either delegates to the two-argument one or returns the raw text, and the array
 * overload fills placeholders before wrapping.
 */
package oracle.dss.persistence.storagemanager.bi.mapping.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This bundle provides the messages for the JDBC stores
 *
 *
 */
public class JdbcAdapterBundle_da extends ListResourceBundle
{
	/**
	 * Do Not access directly, Use JdbcAdapterBundle.getResourceString()!!!</b>
	 */
 	public Object[][] getContents()
 	{
	   // The same static array is handed out on every call. ListResourceBundle expects each row to
	   // be a String key and its value, and a corrId passed to the helpers that matches no key
	   // here makes getString throw.
	   return sMessageStrings;
	}

	/**
	 * Do Not access directly, Use JdbcAdapterBundle.getResourceString()!!!</b>
	 */
	private static final Object[][] sMessageStrings =
	{
        {"14655", "JdbcAdapter kunne ikke initialiseres p\u00e5 grund af: {0}."},
        {"14665", "Attribut {0} ikke angivet."},
        {"14667", "Modifikationselementer m\u00e5 ikke v\u00e6re NULL."},
        {"14668", "Modifikationsv\u00e6rdi ikke angivet for attribut {0}."},
        {"14669", "Attribut {0} er indsat mere end \u00e9n gang."},
        {"14670", "Kan ikke \u00e6ndre objekt; navn findes allerede."},
        {"14671", "Attribut {0} kan ikke \u00e6ndres af bruger."},
        {"14672", "V\u00e6rdi {0} angivet for attribut {1} er ugyldig."},
        {"14673", "Tidsgr\u00e6nse overskredet for foresp\u00f8rgslen."},
        {"14674", "Objekt kan ikke bindes igen som en mappe."},
        {"14675", "Operation fejlede p\u00e5 grund af: {0}"},
        {"14676", "Operation {0} delvist udf\u00f8rt p\u00e5 grund af: {1}"},
        {"14677", "{0} af totale tilknytninger var {1}. De f\u00f8lgende tilknytninger var ikke {1}. {2}"},
        {"14678", "Ugyldig argumenter: {0}."},
        {"14679", "Tilknytning ikke fundet."},
        {"14686", "Operation {0} kan ikke forts\u00e6tte p\u00e5 grund af: {1}."},
        {"14687", "Ugyldige argumenter til operation."},
        {"14688", "Ugyldig kopieringsoperation; kan ikke kopiere rodmappe."},
        {"14689", "Kan ikke oph\u00e6ve tilknytning af mappe."},
        {"14690", "Ugyldig flytteoperation; m\u00e5lmappe er undermappe til kildemappe."},
        {"14691", "Ugyldig flytteoperation; kan ikke flytte rodmappe."},
        {"14692", "Ugyldig kopieringsoperation; m\u00e5lmappe er undermappe til kildemappe."},
        {"14694", "Operation {0} ikke underst\u00f8ttet."},
        {"14695", "Utilstr\u00e6kkelige privilegier for mappe."},
        {"14696", "Utilstr\u00e6kkelige privilegier for kildemappe."},
        {"14697", "Utilstr\u00e6kkelige privilegier for m\u00e5lmappe."},
        {"14698", "Utilstr\u00e6kkelige privilegier for en mappe i hierarkiet."},
        {"14699", "Ingen privilegier for bruger p\u00e5 denne mappe."},
        {"14700", "Ingen privilegier for kildemappe."},
        {"14701", "Ingen privilegier for m\u00e5lmappe."},
        {"14702", "Ingen privilegier for en mappe i hierarkiet."},
        {"14703", "Ugyldigt privilegium."},
        {"14715", "Rodmappe ikke fundet."},
        {"14716", "Mappe ikke fundet"},
        {"14717", "Kildemappe ikke fundet."},
        {"14718", "M\u00e5lmappe ikke fundet."},
        {"14719", "Overordnet mappe ikke fundet."},
        {"14720", "M\u00e5l er ikke en mappe."},
        {"14721", "Mappe findes allerede."},
        {"14722", "Mappe har afh\u00e6ngigheder"},
        {"14723", "Kan ikke slette mappe."},
        {"14724", "Angivet sti ikke fundet."},
        {"14725", "Objekt ikke fundet."},
        {"14726", "Objekt findes allerede i denne mappe."},
        {"14727", "Objekt har afh\u00e6ngigheder."},
        {"14728", "Kildeobjekt ikke fundet."},
        {"14729", "M\u00e5lobjekt ikke fundet."},
        {"14735", "Bruger ikke fundet."},
        {"14736", "Bruger kunne ikke identificeres."},
        {"14737", "Bruger findes mere en \u00e9n gang."},
        {"14740", "Fejl under transaktion."},
        {"14741", "Fejl ved bekr\u00e6ftelse."},
        {"14742", "Fejl ved tilbagestilling."},
        {"14745", "Ukendt eller uventet returv\u00e6rdi."},
        {"14746", "Ukendt eller uventet SQLException opstod."},
        {"14747", "Ukendt eller uventet NamingException opstod."},
        {"14748", "Ukendt eller uventet Java-runtime-undtagelse opstod."},
        {"14749", "Ukendt eller uventet Java-undtagelse opstod."},
        {"FID_NOT_SPECIFIED_IN_BIND", "Mappe-ID ikke angivet i tilknytningsoperation."},
        {"RELATION_EXISTS", "Relation findes allerede."},
        {"SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL ikke angivet."},
        {"NAMED_OBJ_DONT_EXIST", "Navngivne objekter i det angivne hierarki findes ikke."},
        {"OBJ_HIER_HAS_NO_OBJ_ID", "Objekthierarki indeholder et navngivet objekt uden nogen v\u00e6rdi for OBJECT_ID-attribut."},
        {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Anonymt objekt kan ikke deles af et navngivet objekt og et anonymt objekt."},
        {"INVALID_COPY_TYPE", "Ugyldig kopieringstype."},
        {"UNKNOWN_SQLEXCEPTION_OCCURRED", "Ukendt eller uventet SQLException opstod."},
        {"CIRCULAR_REFERENCE", "Cirkul\u00e6r reference fundet i objekthierarkiet."},

        {"JDBC_FOLDER_DEPTH_EXCEEDED", "Maksimal mappedybde p\u00e5 50 er blevet overskredet."},
        {"JDBC_PATH_GREATER_THAN_2000", "Mappestinavn har overskredet 2000 tegn."},
        {"INVALID_FOLDER_PATH", "Ugyldig mappesti."},

        {"JDBC_UC_DRIVER_IS_NULL", "Bruger-community-driver var NULL."},
        {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Sikkerhedsdriverstyring var ikke angivet."},
        {"BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER var ikke angivet."},
        {"ENV_IS_NULL", "Milj\u00f8parameter var NULL."},
        {"AUTHENTICATION_DRIVER_EXCEPTION", "Plug-autentificeringsdriver genererede en undtagelse."},
        {"CONNECTION_DRIVER_EXCEPTION", "Plug-forbindelsesdriver genererede en undtagelse."},
        {"USERCOMM_DRIVER_EXCEPTION", "Bruger-community-driver genererede en undtagelse."},
        {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Den angivne sikkerhedsdriverstyring var ikke af typen SecurityDriverManager."},
        {"CONNECTION_FAILED", "Forbindelse kunne ikke oprettes."},

        {"ASSN_AND_RELATIONSHIPID_MISMATCH", "Antal relationsidentifikatorer matcher ikke antallet af tilknytninger."},
        {"RELATION_NAME_AND_VALUE_ARE_NULL", "Navn og v\u00e6rdi for tilknytningsidentifikation var NULL."},

        {"CREATED", "Oprettet"},
        {"DESTROYED", "\u00f8delagt"},
        {"REASON", "\u00c5rsag"},
        {"SOURCE", "Kilde"},
        {"TARGET", "m\u00e5l"},
        {"NULL_ATTRIBUTE", "NULL-attribut"},
        {"NO_ASSOCIATION", "Tilknytning findes ikke."},
        {"TARGET_SAME_AS_SOURCE", "M\u00e5lobjekt er det samme som kildeobjekt."},
        {"ASSOCIATION_EXISTS", "En tilknytning findes allerede med den p\u00e5g\u00e6ldende identifikator."},
        {"RELATIONSHIP_VALUE_NOT_SUPPLIED", "En tilknytningsv\u00e6rdi var ikke angivet."},
        {"RELATIONSHIP_VALUE_NOT_STRING", "Tilknytningsv\u00e6rdien var ikke af typen Java-streng"},

	};

    /**
     * Returns the original or a productCode-corrId prepended string given the corrId
     */
    public static String getResourceString(String corrId, boolean productCode, ResourceBundle bundle)
    {
        // With productCode false the caller gets only the stored Danish text. With true, key
        // "14725" yields "BIB-14725 Objekt ikke fundet." A key missing from the bundle throws
        // MissingResourceException in both branches.
        if (productCode)
            return getResourceString(corrId, bundle);
        else
            return bundle.getString(corrId);
    }

    /**
     * Returns a productCode-corrId prepended string given the corrId
     */
    public static String getResourceString(String corrId,  ResourceBundle bundle)
    {
        // Placeholders in the stored text survive unchanged, because the text is an argument of
        // the outer pattern rather than a pattern itself. Key "14678" yields "BIB-14678 Ugyldig
        // argumenter: {0}."
        return MessageFormat.format(getFormatString(),
                                    getProductCode(),
                                    corrId,
                                    bundle.getString(corrId));
    }

    /**
     * Returns a formatted string given the corrId and a set of message arguments
     */
    public static String getResourceString(String corrId, Object[] messageArguments, ResourceBundle bundle )
    {
        // The text fetched for corrId becomes the pattern for the following format call, so a key
        // not in the bundle fails here with MissingResourceException.
        String unformattedString = bundle.getString(corrId);
        // For key "14665" with arguments {"NAME"}, the text "Attribut {0} ikke angivet." becomes
        // "Attribut NAME ikke angivet." Missing arguments leave "{n}" in the text, extra ones are
        // ignored, and an apostrophe in the pattern would be read as a MessageFormat quote.
        String formattedString = MessageFormat.format(unformattedString, messageArguments);

        // The filled text is wrapped as an argument, so any braces the arguments brought in are
        // not reinterpreted. The example above becomes "BIB-14665 Attribut NAME ikke angivet."
        return MessageFormat.format(getFormatString(),
                                    getProductCode(),
                                    corrId,
                                    formattedString);
    }

    /**
     * Do Not access directly!!!</b>
     */
    static String getProductCode()
    {
        // Supplies argument {0} of the wrapping pattern, so every prefixed message from the
        // overloads above starts with this value followed by a hyphen.
        return "BIB";
    }

    /**
     * Do Not access directly!!!</b>
     */
    static String getFormatString()
    {
        // Pattern shared by both wrapping overloads: {0} is the product code, {1} the corrId and
        // {2} the message, joined by a hyphen and a single space.
        return "{0}-{1} {2}";
    }
}
