/*
 * Provides Hebrew messages for the persistence error codes through ListResourceBundle. The string
 * constants are the keys, the private table pairs each with its Hebrew text, and getContents hands
 * the table to ListResourceBundle, which builds its lookup on first access. The _iw suffix uses
 * the older ISO 639 code for Hebrew, and ResourceBundle.getBundle matches this class by that
 * suffix.
 */
package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceCommonBundle_iw extends ListResourceBundle {

    /**
     * Key values must equal those in the other language classes so that one constant finds the
     * matching text in every locale.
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
     * The Hebrew text is stored in logical order as Java strings. The {0}, {1} and {2} slots are
     * plain ASCII inside right-to-left text, and any reordering on screen is left to the display's
     * bidirectional handling. No row contains an apostrophe, so MessageFormat quoting does not
     * affect these messages.
     */
    private static final Object[][] sMessageStrings = {
        {EXC_INVALID_NAME, "השם אינו תקף; הוא אינו יכול להיות מחרוזת ריקה."},
        {EXC_NO_CONTEXT, "ייתכן שהתיקייה הייתה סגורה."},
        {EXC_NO_INITIAL_CONTEXT, "לא ניתן ליצור קונטקסט התחלתי."},
        {EXC_BIND_ERR, "אירעה שגיאה במהלך הכריכה."},
        {EXC_BIND_CONTEXT, "לא ניתן לכרוך קונטקסט"},
        {EXC_INVALID_OBJ, "יש לכרוך אובייקט שניתן להפוך אותו לתמידי."},
        {EXC_LOOKUP_ERR, "אירעה שגיאה במהלך החיפוש."},


        {EXC_BIND_PERSISTABLE_ERR, "האובייקט שניתן להפוך אותו לתמידי נתקל בחריג במהלך הכריכה בשיטת {0}; מחלקת הרכיב {1}, חריג {2}."},
        {EXC_LOOKUP_PERSISTABLE_ERR, "האובייקט שניתן להפוך אותו לתמידי נתקל בחריג במהלך החיפוש בשיטה {0}; מחלקת הרכיב {1}; חריג {2}."},

        {EXC_COPY_ERR, "אירעה שגיאה במהלך פעולת ההעתקה."},
        {EXC_INVALID_COPY_MODE, "מצב העתקה לא תקף."},
        {EXC_MOVE_ERR, "אירעה שגיאה במהלך פעולת ההעברה."},
        {EXC_NOT_CONTEXT, "הנתיב המתורגם איננו תיקייה."},
        {EXC_INVALID_TARGET, "צוינו אובייקטים יעד לא תקפים."},
        {EXC_INVALID_IDENTIFIER, "צוינו מזהים לא תקפים."},
        {EXC_TARGET_IDENTIFIER_MISMATCH,  "מספר המזהים אינו תואם למספר אובייקטים היעד."},
        {EXC_PARTIAL_RESULT, "לא הוחזרו כל תוצאות החיפוש."},
        {EXC_SIZE_LIMIT_EXCEED, "חריגה מהגודל המרבי."},
        {EXC_NO_SUCH_ELEMENT,"האלמנט אינו קיים."},
        {EXC_ATTR_MOD, "אירעה שגיאה בעת הוספה, הסרה או שינוי של תכונות."},
        {EXC_OP_NO_SUPPORT, "פעולה זו אינה נתמכת כעת."},
        {EXC_UNKNOWN, "חריג לא ידוע במתן שמות."},
    };

    /**
     * Returns the static table that ListResourceBundle reads once when it first loads this
     * bundle's lookup.
     */
    public Object[][] getContents() {
        return sMessageStrings;
    }
}
