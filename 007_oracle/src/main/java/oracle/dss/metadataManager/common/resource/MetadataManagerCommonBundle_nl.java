/*
 * Dutch message texts for the metadata manager's twelve error keys, served through the
 * ListResourceBundle contract. getContents hands the static table to the base class, which builds
 * a lookup map. getString then finds the text by key and falls back to parent bundles when a key
 * is absent.
 */
package oracle.dss.metadataManager.common.resource;

import java.util.ListResourceBundle;

/**
 * The _nl ending ties the class to locales whose language is nl; getBundle derives the class name
 * from the base name plus the locale suffix.
 */
public class MetadataManagerCommonBundle_nl extends ListResourceBundle
{
    protected Object[][] getContents()
    {
       return sMessageStrings;
    }

    // The names below are used to access the String's in the bundles
    
    public final static String EXC_BIND_CONTEXT = "10300";
    public final static String EXC_INVALID_ATTRS = "10301";
    public final static String EXC_INVALID_NAME = "10302";
    public final static String EXC_INVALID_OBJ = "10303";
    public final static String EXC_INVALID_SEARCH_CONTROL = "10304";
    public final static String EXC_NAME_ALREADY_BOUND = "10305";
    public final static String EXC_NAME_NOT_FOUND = "10306";
    public final static String EXC_NO_PERMISSION = "10307";
    public final static String EXC_NOT_CONTEXT = "10308";
    public final static String EXC_OP_NO_SUPPORT = "10309";
    /**
     * Key for the generic fallback message; like its siblings, it is a decimal number stored as a
     * String, not an int.
     */
    public final static String EXC_UNKNOWN = "10310";
    public final static String EXC_ATTR_MOD = "10311";
    
    /**
     * Every value here is a String, which getString requires; a non-String value would raise
     * ClassCastException on lookup.
     */
    private final static Object[][] sMessageStrings =
        {
            { EXC_BIND_CONTEXT, "Kon niet binden met een context." },
            { EXC_INVALID_ATTRS, "Het opgegeven attribuut is niet geldig." }, 
            { EXC_INVALID_NAME, "De naam {0} is ongeldig. De naam mag geen lege string zijn." },
            { EXC_INVALID_OBJ, "Er is een ongeldig object opgegeven." },
            { EXC_INVALID_SEARCH_CONTROL, "Er is een ongeldige zoekbesturing opgegeven." },
            { EXC_NAME_ALREADY_BOUND, "Het object met de naam {0} bestaat reeds." },
            { EXC_NAME_NOT_FOUND, "Het object met de naam {0} kon niet worden gevonden." },
            { EXC_NO_PERMISSION, "De gebruiker heeft te weinig privileges om de bewerking te kunnen uitvoeren." },
            { EXC_NOT_CONTEXT, "Het object is geen geldige context." },
            { EXC_OP_NO_SUPPORT, "Deze bewerking wordt momenteel niet ondersteund." },
            { EXC_UNKNOWN, "Onbekende uitzondering opgetreden." },
            { EXC_ATTR_MOD, "Er heeft zich een fout voorgedaan tijdens het toevoegen, verwijderen of wijzigen van attributen." }
        };
}
