/*
 * Supplies the Finnish text for twelve metadata-manager error messages through the
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for a Finnish locale and
 * reads getContents once into its lookup table. After that, getString returns the text paired with
 * a numeric key such as "10306".
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

public class MetadataManagerCommonBundle_fi extends ListResourceBundle
{
    protected Object[][] getContents()
    {
       // Returns the shared static array itself rather than a copy, so each call yields the same
       // object.
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    /**
     * Keys run from "10300" to "10311" in steps of one. Lookup matches the key string, so a value
     * changed here but not in the sibling locale classes would send the same constant to different
     * texts in different locales.
     */
    public final static String EXC_INVALID_ATTRS = "10301";
    public final static String EXC_INVALID_NAME = "10302";
    public final static String EXC_INVALID_OBJ = "10303";
    public final static String EXC_INVALID_SEARCH_CONTROL = "10304";
    public final static String EXC_NAME_ALREADY_BOUND = "10305";
    public final static String EXC_NAME_NOT_FOUND = "10306";
    public final static String EXC_NO_PERMISSION = "10307";
    public final static String EXC_NOT_CONTEXT = "10308";
    public final static String EXC_OP_NO_SUPPORT = "10309";
    public final static String EXC_UNKNOWN = "10310";
    public final static String EXC_ATTR_MOD = "10311";


    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "Kontekstia ei voitu sitoa." },
            { EXC_INVALID_ATTRS, "Määritetty määrite ei ollut sallittu." }, 
            { EXC_INVALID_NAME, "Nimi {0} oli virheellinen. Nimi ei saa olla tyhjä merkkijono." },
            { EXC_INVALID_OBJ, "Määritetty virheellinen objekti." },
            { EXC_INVALID_SEARCH_CONTROL, "Määritetty virheellinen haun ohjaus." },
            { EXC_NAME_ALREADY_BOUND, "Objekti, jonka nimi on {0}, on jo olemassa." },
            { EXC_NAME_NOT_FOUND, "Objektia, jonka nimi on {0}, ei löytynyt." },
            { EXC_NO_PERMISSION, "Käyttäjällä ei ollut toiminnon suorituksessa tarvittavia oikeuksia." },
            { EXC_NOT_CONTEXT, "Objekti ei ollut sallittu konteksti." },
            { EXC_OP_NO_SUPPORT, "Toimintoa ei tueta tällä hetkellä." },
            { EXC_UNKNOWN, "Tuntematon poikkeus." },
            { EXC_ATTR_MOD, "Virhe lisättäessä, poistettaessa tai muokattaessa määritteitä." }
        };
}
