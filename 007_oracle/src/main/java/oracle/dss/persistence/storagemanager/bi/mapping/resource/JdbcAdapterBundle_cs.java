/*
 * Supplies Czech message texts for the JDBC store, keyed by numeric-looking IDs and symbolic
 * names, and offers static helpers that turn a key into a display string. ListResourceBundle
 * obtains the key-to-text pairs through getContents, while the static getResourceString overloads
 * read from whatever ResourceBundle the caller passes rather than from this class's table
 * directly. The helpers fetch the text with getString and wrap it in the "{0}-{1} {2}" pattern
 * from getFormatString, filling in the product code from getProductCode, the key and the text. The
 * overload taking message arguments first substitutes them into the text's own placeholders, then
 * does that wrapping.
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
public class JdbcAdapterBundle_cs extends ListResourceBundle
{
	/**
	 * Do Not access directly, Use JdbcAdapterBundle.getResourceString()!!!</b>
	 */
 	public Object[][] getContents()
 	{
	   // Returns the static table itself, not a copy, so every instance shares one array.
	   // ListResourceBundle builds its key lookup from these pairs, so each inner array must hold
	   // a String key followed by its value.
	   return sMessageStrings;
	}

	/**
	 * Do Not access directly, Use JdbcAdapterBundle.getResourceString()!!!</b>
	 */
	private static final Object[][] sMessageStrings =
	{
        {"14655", "Selhala inicializace JdbcAdapter z d\u016fvodu: {0}."},
        {"14665", "Atribut {0} nebyl specifikov\u00e1n."},
        {"14667", "Polo\u017eky \u00faprav nemohou m\u00edt hodnotu null."},
        {"14668", "Hodnota \u00fapravy nebyla dod\u00e1na pro atribut {0}."},
        {"14669", "Atribut {0} byl vlo\u017een v\u00edcekr\u00e1t."},
        {"14670", "Nelze upravit objekt; n\u00e1zev ji\u017e existuje."},
        {"14671", "Atribut {0} nem\u016f\u017ee b\u00fdt upraven u\u017eivatelem."},
        {"14672", "Hodnota {0} zadan\u00e1 pro atribut {1} je neplatn\u00e1."},
        {"14673", "\u010casov\u00fd limit pro dotaz byl p\u0159ekro\u010den."},
        {"14674", "Objekt nem\u016f\u017ee b\u00fdt znovu v\u00e1z\u00e1n jako slo\u017eka."},
        {"14675", "Operace selhala z d\u016fvodu: {0}"},
        {"14676", "Operace {0} byla \u010d\u00e1ste\u010dn\u011b \u00fasp\u011b\u0161n\u00e1 z d\u016fvodu: {1}"},
        {"14677", "{0} z celkov\u00fdch asociac\u00ed bylo {1}. N\u00e1sleduj\u00edc\u00ed asociace nebyly {1}. {2}"},
        {"14678", "Neplatn\u00e9 argumenty: {0}."},
        {"14679", "Asociace nebyla nalezena."},
        {"14686", "Operace {0} nem\u016f\u017ee pokra\u010dovat z d\u016fvodu: {1}."},
        {"14687", "Neplatn\u00e9 argumenty pro operaci."},
        {"14688", "Nedovolen\u00e1 operace kop\u00edrov\u00e1n\u00ed; nelze kop\u00edrovat ko\u0159enovou slo\u017eku."},
        {"14689", "Nelze uvolnit slo\u017eku z vazby."},
        {"14690", "Neplatn\u00e1 operace p\u0159esunu; c\u00edlov\u00e1 slo\u017eka je pod\u0159\u00edzenou slo\u017ekou zdrojov\u00e9 slo\u017eky."},
        {"14691", "Nedovolen\u00e1 operace p\u0159esunu; nelze p\u0159esunout ko\u0159enovou slo\u017eku."},
        {"14692", "Neplatn\u00e1 operace kop\u00edrov\u00e1n\u00ed; c\u00edlov\u00e1 slo\u017eka je pod\u0159\u00edzenou slo\u017ekou zdrojov\u00e9 slo\u017eky."},
        {"14694", "Operace {0} nen\u00ed podporov\u00e1na."},
        {"14695", "Nedostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro slo\u017eku."},
        {"14696", "Nedostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro zdrojovou slo\u017eku."},
        {"14697", "Nedostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro c\u00edlovou slo\u017eku."},
        {"14698", "Nedostate\u010dn\u00e1 opr\u00e1vn\u011bn\u00ed pro slo\u017eku v hierarchii."},
        {"14699", "\u017d\u00e1dn\u00e1 opr\u00e1vn\u011bn\u00ed pro u\u017eivatele na t\u00e9to slo\u017ece."},
        {"14700", "\u017d\u00e1dn\u00e1 opr\u00e1vn\u011bn\u00ed pro zdrojovou slo\u017eku."},
        {"14701", "\u017d\u00e1dn\u00e1 opr\u00e1vn\u011bn\u00ed pro c\u00edlovou slo\u017eku."},
        {"14702", "\u017d\u00e1dn\u00e1 opr\u00e1vn\u011bn\u00ed pro slo\u017eku v hierarchii."},
        {"14703", "Neplatn\u00e9 opr\u00e1vn\u011bn\u00ed."},
        {"14715", "Ko\u0159enov\u00e1 slo\u017eka nebyla nalezena."},
        {"14716", "Slo\u017eka nebyla nalezena"},
        {"14717", "Zdrojov\u00e1 slo\u017eka nebyla nalezena."},
        {"14718", "C\u00edlov\u00e1 slo\u017eka nebyla nalezena."},
        {"14719", "Nad\u0159\u00edzen\u00e1 slo\u017eka nebyla nalezena."},
        {"14720", "C\u00edl nen\u00ed slo\u017eka."},
        {"14721", "Slo\u017eka ji\u017e existuje."},
        {"14722", "Slo\u017eka m\u00e1 z\u00e1visl\u00e9 slo\u017eky"},
        {"14723", "Nelze odstranit slo\u017eku."},
        {"14724", "Specifikovan\u00e1 cesta nebyla nalezena."},
        {"14725", "Objekt nebyl nalezen."},
        {"14726", "Objekt ji\u017e v t\u00e9to slo\u017ece existuje."},
        {"14727", "Objekt m\u00e1 z\u00e1visl\u00e9 objekty."},
        {"14728", "Zdrojov\u00fd objekt nebyl nalezen."},
        {"14729", "C\u00edlov\u00fd objekt nebyl nalezen."},
        {"14735", "U\u017eivatel nebyl nalezen."},
        {"14736", "Nebylo mo\u017en\u00e9 identifikovat u\u017eivatele."},
        {"14737", "U\u017eivatel existuje v\u00edcekr\u00e1t."},
        {"14740", "Chyba b\u011bhem transakce."},
        {"14741", "Chyba p\u0159i potvrzen\u00ed."},
        {"14742", "Chyba p\u0159i n\u00e1vratu."},
        {"14745", "Nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 vr\u00e1cen\u00e1 hodnota."},
        {"14746", "Vyskytla se nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka SQLException."},
        {"14747", "Vyskytla se nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka NamingException."},
        {"14748", "Vyskytla se nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka  Java Runtime."},
        {"14749", "Vyskytla se nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka  Java."},

        {"FID_NOT_SPECIFIED_IN_BIND", "ID slo\u017eky nebylo specifikov\u00e1no v operaci v\u00e1z\u00e1n\u00ed."},
        {"RELATION_EXISTS", "Vztah ji\u017e existuje."},
        {"SEC_PRINCIPAL_NOT_SPECIFIED", "javax.naming.Context.SECURITY_PRINCIPAL nebyl specifikov\u00e1n."},
        {"NAMED_OBJ_DONT_EXIST", "Pojmenovan\u00e9 objekty ve specifikovan\u00e9 hierarchii neexistuj\u00ed."},
        {"OBJ_HIER_HAS_NO_OBJ_ID", "Hierarchie objektu obsahuje pojmenovan\u00fd objekt bez hodnoty pro atribut OBJECT_ID."},
        {"ANON_OBJ_CANT_BE_SHARED_BETWEEN_NAMED_AND_ANON", "Anonymn\u00ed objekt nem\u016f\u017ee b\u00fdt sd\u00edlen pojmenovan\u00fdm objektem a anonymn\u00edm objektem."},
        {"INVALID_COPY_TYPE", "Neplatn\u00fd typ kop\u00edrov\u00e1n\u00ed."},
        {"UNKNOWN_SQLEXCEPTION_OCCURRED", "Vyskytla se nezn\u00e1m\u00e1 nebo neo\u010dek\u00e1van\u00e1 v\u00fdjimka SQLException."},
        {"CIRCULAR_REFERENCE", "V hierarchii objektu byl nalezen cyklick\u00fd odkaz."},

        {"JDBC_FOLDER_DEPTH_EXCEEDED", "Maxim\u00e1ln\u00ed hloubka slo\u017eky (50) byla p\u0159ekro\u010dena."},
        {"JDBC_PATH_GREATER_THAN_2000", "N\u00e1zev cesty slo\u017eky p\u0159ekro\u010dil 2000 znak\u016f."},
        {"INVALID_FOLDER_PATH", "Neplatn\u00e1 cesta slo\u017eky."},

        {"JDBC_UC_DRIVER_IS_NULL", "Ovlada\u010d u\u017eivatelsk\u00e9 komunity m\u011bl hodnotu null."},
        {"SECURITY_DRIVER_MGR_NOT_SPECIFIED", "Spr\u00e1vce ovlada\u010de bezpe\u010dnosti nebyl specifikov\u00e1n."},
        {"BIUSER_NOT_SPECIFIED", "BISecurityConstants.BIUSER nebyl specifikov\u00e1n."},
        {"ENV_IS_NULL", "Parametr prost\u0159ed\u00ed m\u011bl hodnotu null."},
        {"AUTHENTICATION_DRIVER_EXCEPTION", "P\u0159ipojiteln\u00fd ovlada\u010d ov\u011b\u0159ov\u00e1n\u00ed vygeneroval v\u00fdjimku."},
        {"CONNECTION_DRIVER_EXCEPTION", "P\u0159ipojiteln\u00fd ovlada\u010d p\u0159ipojen\u00ed vygeneroval v\u00fdjimku."},
        {"USERCOMM_DRIVER_EXCEPTION", "Ovlada\u010d u\u017eivatelsk\u00e9 komunity vygeneroval v\u00fdjimku."},
        {"SECURITY_DRIVER_MGR_NOT_PROPER_TYPE", "Specifikovan\u00fd spr\u00e1vce ovlada\u010de bezpe\u010dnosti nebyl typu SecurityDriverManager."},
        {"CONNECTION_FAILED", "P\u0159ipojen\u00ed nemohlo b\u00fdt vytvo\u0159eno."},

        {"ASSN_AND_RELATIONSHIPID_MISMATCH", "Po\u010det identifik\u00e1tor\u016f vztah\u016f se neshoduje s po\u010dtem asociac\u00ed."},
        {"RELATION_NAME_AND_VALUE_ARE_NULL", "N\u00e1zev a hodnota identifik\u00e1toru asociace byla null."},

        {"CREATED", "vytvo\u0159eno"},
        {"DESTROYED", "zni\u010deno"},
        {"REASON", "d\u016fvod"},
        {"SOURCE", "zdroj"},
        {"TARGET", "c\u00edl"},
        {"NULL_ATTRIBUTE", "Atribut s hodnotou null"},
        {"NO_ASSOCIATION", "Asociace neexistuje."},
        {"TARGET_SAME_AS_SOURCE", "C\u00edlov\u00fd objekt je stejn\u00fd jako zdrojov\u00fd objekt."},
        {"ASSOCIATION_EXISTS", "Asociace s t\u00edmto identifik\u00e1torem ji\u017e existuje."},
        {"RELATIONSHIP_VALUE_NOT_SUPPLIED", "Hodnota asociace nebyla zad\u00e1na."},
        {"RELATIONSHIP_VALUE_NOT_STRING", "Hodnota asociace nebyla typu Java \u0159et\u011bzec"},

	};


    /**
     * Returns the original or a productCode-corrId prepended string given the corrId
     * @param corrId the message corrId
     * @param bundle a ResourceBundle reference which contains resources
     * @return returns String
     */
    public static String getResourceString(String corrId, boolean productCode, ResourceBundle bundle)
    {
        // The flag chooses between two shapes for the same key. True gives the prefixed form built
        // by the two-argument overload, for example "BIB-14725 " followed by the text. False gives
        // the bare text exactly as stored. Either way, a key absent from the bundle makes
        // getString throw MissingResourceException, which is not caught here.
        if (productCode)
            return getResourceString(corrId, bundle);
        else
            return bundle.getString(corrId);
    }

    /**
     * Returns a productCode-corrId prepended string given the corrId
     * @param corrId the message corrId
     * @param bundle a ResourceBundle reference which contains resources
     * @return returns String
     */
    public static String getResourceString(String corrId, ResourceBundle bundle)
    {
        // The stored text is passed as a MessageFormat argument, not as a pattern, so its own
        // placeholders are not filled. For key "14665" the result is "BIB-14665 " followed by the
        // stored text with "{0}" still in it. Use the overload with messageArguments when
        // placeholders must be filled.
        return MessageFormat.format(getFormatString(),
                                    getProductCode(),
                                    corrId,
                                    bundle.getString(corrId));
    }

    /**
     * Returns a formatted string given the corrId and a set of message arguments
     * @param corrId the message corrId
	 @param messageArguments the array of messageArguments
     * @param bundle a ResourceBundle reference which contains resources
     * @return returns String
     */
    public static String getResourceString(String corrId, Object[] messageArguments, ResourceBundle bundle )
    {
        // Looking the key up first means a missing key throws MissingResourceException before any
        // formatting starts. The looked-up text serves as the pattern for the next step.
        String unformattedString = bundle.getString(corrId);
        // Fills the message's own placeholders from messageArguments by position. For key "14672"
        // with arguments {"x", "NAME"}, {0} becomes x and {1} becomes NAME. Because the text is
        // parsed as a MessageFormat pattern here, an apostrophe in it would act as a quote
        // character and a malformed brace would throw IllegalArgumentException. Arguments beyond
        // the placeholders used are ignored, and a placeholder with no matching argument stays as
        // written.
        String formattedString = MessageFormat.format(unformattedString, messageArguments);

        // The already-filled text goes in as the third argument, so it is not parsed again. The
        // result is product code, hyphen, key, a space and the message, e.g. "BIB-14672 " followed
        // by the filled text.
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
        // Constant prefix placed in front of every prefixed message as argument {0} of the pattern
        // from getFormatString. It is package-private, so only classes in this package can call
        // it.
        return "BIB";
    }

    /**
     * Do Not access directly!!!</b>
     */
    static String getFormatString()
    {
        // Argument 0 is the product code, 1 the key and 2 the message text. The hyphen sits
        // between code and key, with one space before the text, so "BIB", "14725" and the text
        // give "BIB-14725 text".
        return "{0}-{1} {2}";
    }
}
