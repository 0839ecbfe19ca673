/*
 * Supplies Slovak text for the persistence error codes as a ListResourceBundle, which
 * ResourceBundle lookup picks for the "sk" locale by the class-name suffix. Public constants name
 * each numeric string key, and getContents passes the key/text rows to the base class, which
 * indexes them when the bundle is first used. Callers look up a message with one of these
 * constants and receive the Slovak text.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * Persistence services messages. 
 */

public class PersistenceCommonBundle_sk extends ListResourceBundle
{   

    // -- Run time : 14050-14059
    public static final String EXC_INVALID_NAME      = "14050";
    /**
     * Keys are strings of digits, so a lookup must pass the exact string; 14051 is skipped and has
     * no entry here.
     */
    public static final String EXC_NO_CONTEXT        = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT= "14053";

    // -- Run time : 14060-14064
    public static final String EXC_BIND_ERR = "14060";
    /**
     * These key values must stay identical to those in the other locale bundles so that one key
     * finds the equivalent message in each language.
     */
    public static final String EXC_BIND_CONTEXT = "14061";
    public static final String EXC_INVALID_OBJ = "14062";

    // -- Run time : 14065-14069
    public static final String EXC_LOOKUP_ERR = "14065";
    /**
     * The texts for 14066 and 14067 carry placeholders {0}, {1} and {2}, standing for the method,
     * the component class and the exception.
     */
    public static final String EXC_BIND_PERSISTABLE_ERR = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR = "14067";

    // -- Run time : 14070-14076
    public static final String EXC_COPY_ERR = "14070";
    /**
     * This range of codes, 14070 to 14076, reports copy and move failures, bad targets or
     * identifiers, and unequal identifier and target counts.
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
     * Codes 14086 to 14097 have no constant.
     */
    public static final String EXC_UNKNOWN = "14099";

    /**
     * Gives back the same static array on every call.
     */
    public Object[][] getContents() 
    {
        return sMessageStrings;
    }

    /**
     * Rows must be two-element key/text pairs. Since the base class stores them in a map by key, a
     * duplicated key would overwrite the earlier text. The comma after the final row is legal and
     * adds nothing.
     */
    private static final Object[][] sMessageStrings = 
    {   
        // 14050-14059 : run time
        
        { EXC_INVALID_NAME, "Názov bol neplatný. Názov nesmie byť prázdny reťazec." },
        { EXC_NO_CONTEXT, "Priečinok bol možno zatvorený." },
        { EXC_NO_INITIAL_CONTEXT, "Počiatočný kontext nemožno vytvoriť." },
        
        // 14060-14064: run time
        
        { EXC_BIND_ERR, "Počas viazania sa vyskytla chyba." },
        { EXC_BIND_CONTEXT, "Nemožno naviazať kontext" },
        { EXC_INVALID_OBJ, "Perzistentný objekt musí byť naviazaný." },

        // 14065-14069: run time

        { EXC_LOOKUP_ERR, "Počas vyhľadávania sa vyskytla chyba." },
        { EXC_BIND_PERSISTABLE_ERR, "Perzistentný objekt ohlásil výnimku počas viazania pri metóde {0}; trieda komponentu {1}; výnimka {2}." },
        { EXC_LOOKUP_PERSISTABLE_ERR, "Perzistentný objekt ohlásil výnimku počas vyhľadávania pri metóde {0}; trieda komponentu {1}; výnimka {2}." },

        // 14070-14076: run time
          
        { EXC_COPY_ERR, "Počas operácie kopírovania sa vyskytla chyba." },
        { EXC_INVALID_COPY_MODE, "Neplatný režim kopírovania." },
        { EXC_MOVE_ERR, "Počas operácie premiestnenia sa vyskytla chyba." },
        { EXC_NOT_CONTEXT, "Rozpoznaná cesta nie je priečinkom." },
        { EXC_INVALID_TARGET, "Zadané neplatné cieľové objekty." },
        { EXC_INVALID_IDENTIFIER, "Zadané neplatné identifikátory." },
        { EXC_TARGET_IDENTIFIER_MISMATCH, "Počet identifikátorov sa nezhoduje s počtom cieľových objektov." },
        
        // 14080-14084: run time

        { EXC_PARTIAL_RESULT, "Nie všetky výsledky hľadania boli vrátené." },
        { EXC_SIZE_LIMIT_EXCEED, "Maximálny limit veľkosti bol prekročený." },
        { EXC_NO_SUCH_ELEMENT, "Taký prvok neexistuje." },
        
        // 14085-14089: run time
        
        { EXC_ATTR_MOD, "Počas pridávania, odstraňovania alebo upravovania atribútov sa vyskytla chyba." },
        
         // 14098-14099: 
        
        { EXC_OP_NO_SUPPORT, "Táto operácia momentálne nie je podporovaná." },
        { EXC_UNKNOWN, "Neznáma výnimka pomenovávania:" },

    };
}
