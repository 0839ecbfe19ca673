/*
 * Supplies Swedish text for the persistence error codes as a ListResourceBundle, chosen by
 * ResourceBundle lookup for the "sv" locale through its class-name suffix. The public constants
 * are the numeric string keys, and getContents passes the key/text table to the base class, which
 * turns it into a lookup map on first use. A caller asks for a message by constant and receives
 * the Swedish wording.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Persistence services messages. 
 */

public class PersistenceCommonBundle_sv extends ListResourceBundle
{   

    // -- Run time : 14050-14059
    public static final String EXC_INVALID_NAME      = "14050";
    /**
     * The keys are digit strings, not numbers; 14051 is absent, so that key has no text in this
     * bundle.
     */
    public static final String EXC_NO_CONTEXT        = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT= "14053";

    // -- Run time : 14060-14064
    public static final String EXC_BIND_ERR = "14060";
    /**
     * Each key value has to match the other locale bundles, since the same key is used to fetch
     * the equivalent message in each language.
     */
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";

    // -- Run time : 14065-14069
    public static final String EXC_LOOKUP_ERR = "14065";
    /**
     * The messages for these two codes take three arguments in order: method {0}, component class
     * {1} and exception {2}.
     */
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

    // -- Run time : 14070-14076
    public static final String EXC_COPY_ERR = "14070";
    /**
     * Codes 14070 through 14076 describe copy and move errors, invalid targets or identifiers, and
     * a mismatch between their counts.
     */
    public static final String EXC_INVALID_COPY_MODE = "14071";
    public static final String EXC_MOVE_ERR = "14072";
    public static final String EXC_NOT_CONTEXT = "14073";
    public static final String EXC_INVALID_TARGET = "14074";
    public static final String EXC_INVALID_IDENTIFIER = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

    // -- Run time : 14080-14084
    public static final String EXC_PARTIAL_RESULT = "14080";
    public static final String EXC_SIZE_LIMIT_EXCEED = "14081";
    public static final String EXC_NO_SUCH_ELEMENT = "14082";

    // -- Run time : 14085-14089
    public static final String EXC_ATTR_MOD = "14085";

    // -- Run time : 14098-14099
    public static final String EXC_OP_NO_SUPPORT = "14098";
    /**
     * No constants cover 14086 through 14097.
     */
    public static final String EXC_UNKNOWN = "14099";

    /**
     * Returns the single static table rather than a copy.
     */
    public Object[][] getContents() 
    {
        return sMessageStrings;
    }

    /**
     * Every row pairs a key with its text in a two-element array. The base class keeps them in a
     * map, so a second row with the same key would replace the first. The trailing comma after the
     * last row is valid Java and adds no element.
     */
    private static final Object[][] sMessageStrings = 
    {   
        // 14050-14059 : run time
        
        { EXC_INVALID_NAME, "Namnet var ogiltigt. Namnet får inte vara en tom sträng." },
        { EXC_NO_CONTEXT, "Mappen kan ha stängts." },
        { EXC_NO_INITIAL_CONTEXT, "Startkontexten kan inte skapas." },
        
        // 14060-14064: run time
        
        { EXC_BIND_ERR, "Ett fel uppstod under bindningen." },
        { EXC_BIND_CONTEXT, "Kan inte binda kontexten." },
        { EXC_INVALID_OBJ, "Måste binda ett lagringsbart objekt." },

        // 14065-14069: run time

        { EXC_LOOKUP_ERR, "Ett fel uppstod under uppslagningen." },
        { EXC_BIND_PERSISTABLE_ERR, "Ett lagringsbart objekt förorsakade ett undantag vid bindningen för metoden {0}; komponentklass {1}; undantag {2}." },
        { EXC_LOOKUP_PERSISTABLE_ERR, "Ett lagringsbart objekt förorsakade ett undantag vid uppslagningen för metoden {0}; komponentklass {1}; undantag {2}." },

        // 14070-14076: run time
          
        { EXC_COPY_ERR, "Ett fel uppstod under kopieringsåtgärden." },
        { EXC_INVALID_COPY_MODE, "Ogiltigt kopieringsläge." },
        { EXC_MOVE_ERR, "Ett fel uppstod under flyttningsåtgärden." },
        { EXC_NOT_CONTEXT, "Den tolkade sökvägen pekar inte på en mapp." },
        { EXC_INVALID_TARGET, "Ogiltiga målobjekt har angetts." },
        { EXC_INVALID_IDENTIFIER, "Ogiltiga identifierare har angetts." },
        { EXC_TARGET_IDENTIFIER_MISMATCH, "Antalet identifierare stämmer inte överens med antalet målobjekt." },
        
        // 14080-14084: run time

        { EXC_PARTIAL_RESULT, "Några av sökresultaten returnerades inte." },
        { EXC_SIZE_LIMIT_EXCEED, "Den övre storleksgränsen överskreds." },
        { EXC_NO_SUCH_ELEMENT, "Det finns inget sådant element." },
        
        // 14085-14089: run time
        
        { EXC_ATTR_MOD, "Ett fel uppstod när attribut skulle läggas till, tas bort eller ändras." },
        
         // 14098-14099: 
        
        { EXC_OP_NO_SUPPORT, "Åtgärden stöds inte för närvarande." },
        { EXC_UNKNOWN, "Okänt namngivningsundantag." },

    };
}
