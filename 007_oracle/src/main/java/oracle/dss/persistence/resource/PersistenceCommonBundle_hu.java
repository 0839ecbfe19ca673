/*
 * Maps the persistence error codes to Hungarian messages for ResourceBundle lookup. The constants
 * are the keys, sMessageStrings pairs each key with its text, and getContents exposes the pairs so
 * that ListResourceBundle can build its key-to-message lookup lazily on first access. Messages are
 * read with getString on a constant, after ResourceBundle.getBundle has chosen this class for a
 * Hungarian locale by its _hu suffix.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_hu extends ListResourceBundle {

    /**
     * The numeric strings act as opaque keys and are compared as text, not as numbers. The same
     * key must appear in every language class for a message to be found in this locale. A key
     * present only elsewhere falls back to the parent bundle.
     */
    public static final String EXC_INVALID_NAME               = "14050";
    public static final String EXC_NO_CONTEXT                 = "14052";
    public static final String EXC_NO_INITIAL_CONTEXT         = "14053";

    public static final String EXC_BIND_ERR                   = "14060";
    public static final String EXC_BIND_CONTEXT               = "14061";
    public static final String EXC_INVALID_OBJ                = "14062";
    public static final String EXC_LOOKUP_ERR                 = "14065";
    public static final String EXC_BIND_PERSISTABLE_ERR       = "14066";
    public static final String EXC_LOOKUP_PERSISTABLE_ERR     = "14067";

    public static final String EXC_COPY_ERR                   = "14070";
    public static final String EXC_INVALID_COPY_MODE          = "14071";
    public static final String EXC_MOVE_ERR                   = "14072";
    public static final String EXC_NOT_CONTEXT                = "14073";
    public static final String EXC_INVALID_TARGET             = "14074";
    public static final String EXC_INVALID_IDENTIFIER         = "14075";
    public static final String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";

    public static final String EXC_PARTIAL_RESULT        = "14080";
    public static final String EXC_SIZE_LIMIT_EXCEED     = "14081";

    public static final String EXC_NO_SUCH_ELEMENT = "14082";

    public static final String EXC_ATTR_MOD              = "14085";

    public static final String EXC_OP_NO_SUPPORT        = "14098";

    public static final String EXC_UNKNOWN                     = "14099";

    /**
     * If a key were listed twice, the later row would overwrite the earlier one in
     * ListResourceBundle's lookup. The two rows with {0}..{2} slots are meant for
     * MessageFormat-style filling in the order method, component class, exception. None of the
     * Hungarian texts contains an apostrophe, so quote doubling does not arise here.
     */
    private static final Object[][] sMessageStrings = {
        {EXC_INVALID_NAME, "A név érvénytelen; a név nem lehet üres karakterlánc."},
        {EXC_NO_CONTEXT,"Lehet, hogy a mappa be lett zárva."},
        {EXC_NO_INITIAL_CONTEXT,"A kezdő környezet nem hozható létre."},
        {EXC_BIND_ERR, "Hiba történt a hozzárendelés során."},
        {EXC_BIND_CONTEXT, "A környezet hozzárendelése sikertelen volt."},
        {EXC_INVALID_OBJ,"Perzisztenssé tehető objektumot kell hozzárendelni."},
        {EXC_LOOKUP_ERR, "Hiba történt a keresés során."},

        {EXC_BIND_PERSISTABLE_ERR, "A perzisztenssé tehető objektum kivételt jelzett a(z) {0} metódushoz történő hozzárendelés közben; összetevőosztály {1}; kivétel {2}."},
        {EXC_LOOKUP_PERSISTABLE_ERR, "A perzisztenssé tehető objektum kivételt jelzett a(z) {0} metódus keresése közben; összetevőosztály {1}; kivétel {2}."},

        {EXC_COPY_ERR, "Hiba történt a másolási művelet során."},
        {EXC_INVALID_COPY_MODE, "Érvénytelen másolási mód"},
        {EXC_MOVE_ERR, "Hiba történt az áthelyezési művelet során."},
        {EXC_NOT_CONTEXT, "A feloldott elérési út nem mappa."},
        {EXC_INVALID_TARGET, "A megadott célobjektumok érvénytelenek."},
        {EXC_INVALID_IDENTIFIER, "A megadott azonosítók érvénytelenek."},
        {EXC_TARGET_IDENTIFIER_MISMATCH,  "Az azonosítók száma nem egyezik meg a célobjektumok számával."},
        {EXC_PARTIAL_RESULT, "Nem jelent meg az összes keresési eredmény."},
        {EXC_SIZE_LIMIT_EXCEED, "A program elérte a maximális mérethatárt."},
        {EXC_NO_SUCH_ELEMENT,"Nincs ilyen elem."},
        {EXC_ATTR_MOD, "Hiba történt az attribútumok hozzáadása, eltávolítása vagy módosítása közben."},
        {EXC_OP_NO_SUPPORT, "Ez a művelet jelenleg nem támogatott."},
        {EXC_UNKNOWN, "Ismeretlen az elnevezési kivétel."},
    };

    /**
     * Called by ListResourceBundle when it loads its lookup; returns the same static array on
     * every call.
     */
    public Object[][] getContents() {
        return sMessageStrings;
    }
}
