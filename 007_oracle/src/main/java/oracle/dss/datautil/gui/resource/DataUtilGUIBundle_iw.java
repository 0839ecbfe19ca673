package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class is the translation resource for all datautil GUI attributes that
 * are localized, limited to IW locale.
 */

public class DataUtilGUIBundle_iw extends ListResourceBundle {

    /** Static storage for locale translations.  */
    static final Object[][] resources = {
        // Menus
        {"moreItem", "אפשרויות נוספות..."},
        {"qualifyItem", "אפיון..."},
        // OK
        {"OK", "אישור"},
        // Apply
        {"Apply", "&החל"},
        // Cancel
        {"Cancel", "ביטול"},
        // Help
        {"Help", "&עזרה"},
        // Close
        {"Close", "סגירה"},
        // Next
        {"Next", "הבא"},
        // Back
        {"Back", "חזרה"},
        // Finish
        {"Finish", "סיום"},
        // Rename
        {"Rename", "שינוי שם..."},
        // Edit
        {"Edit", "עריכה..."},
        // Move
        {"Move", "העברה..."},
        // Copy
        {"Copy", "העתקה..."},
        // Delete
        {"Delete", "מחיקה"},
        // Close
        {"Close", "סגירה"},
        // Yes
        {"Yes", "כן"},
        // No
        {"No", "לא"},
        // Sort
        {"Sort", "&מיון"},
        // Save
        {"Save", "&שמירה"},
        // Move Up
        {"Move Up", "העלה"},
        // Move Down
        {"Move Down", "הורד"},
        // TooltipAdd
        {"TooltipAdd", "הוסף פריטים נבחרים"},
        // TooltipAddAll
        {"TooltipAddAll", "הוסף את כל הפריטים"},
        // TooltipRemove
        {"TooltipRemove", "הסר פריטים נבחרים"},
        // TooltipRemoveAll
        {"TooltipRemoveAll", "הסר את כל הפריטים"},
        // Available
        {"Available", "&זמינים:"},
        // Selected
        {"Selected", "פריטים &נבחרים:"},
        // aggrege method names
        {"aggregateMethodAverage", "ממוצע"},
        {"aggregateMethodCount", "מספר"},
        {"aggregateMethodMaximum", "מקסימום"},
        {"aggregateMethodMinimum", "מינימום"},
        {"aggregateMethodPercentTotal", "אחוז מהסכום הכולל"},
        {"aggregateMethodSum", "סכום"},
        // Aggrege methods main gui
        {"aggregateDefault", "השתמש בשיטת הצבירה שהוגדרה כברירת מחדל עבור המידות"},
        {"aggregateMethod", "צבור ל:"},
        {"aggregateItems", "חבר וחסר פריטים"},
        {"AggregateDialogItems", "בחר את הפריטים שיש לכלול בצבירה שלך:"},
        {"AggregateDialogRule", "בחר כיצד תרצה לצבור פריטים אלה:"},

        // welcome page messages
        {"WELCOMEDONTSHOW", "&אל תציג עמוד זה שוב"},

        // qdr strings
        {"qdrDimensionColumn", "ממד"},
        {"qdrMemberColumn", "איבר"},
        {"qdrEachMember", "כל {0}"},

        // Wizard strings
        {"builderStepTitle", "{0}, שלב {1} מתוך {2}: {3}"},
        {"builderStepNonTotalTitle", "{0}, שלב {1}: {2}"},
        {"builderNonStepTitle", "{0}: {1}"},
        {"selectMeasure", "בחר מידה"},

        // Select Items Step strings
        {"expand","הרחב את כל הפריטים בעץ"},
        {"collapse","כווץ את כל הפריטים בעץ"},
        {"find","חפש פריט בעץ"}
    };


    /**
     * getContents returns the static storage for translation phrases.
     * @return Object[][] The translation resource.
     */
    public Object[][] getContents() {
        // The right-to-left text here may display the braced placeholders in a different visual
        // order. The index inside each brace still decides which argument is inserted, so the
        // digits must stay the same as in the other locales' entries. All other literals are
        // non-ASCII, so they come out right only if the compiler reads this file in the encoding
        // it was saved in. The keys on the left stay in English because lookup matches them
        // exactly.
        return resources;
    }
}
