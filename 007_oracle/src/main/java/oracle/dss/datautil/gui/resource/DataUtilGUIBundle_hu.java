package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class is the translation resource for all datautil GUI attributes that
 * are localized, limited to HU locale.
 */

public class DataUtilGUIBundle_hu extends ListResourceBundle {

    /** Static storage for locale translations.  */
    static final Object[][] resources = {
        // Menus
        {"moreItem", "Tovább..."},
        {"qualifyItem", "Minősítés..."},
        // OK
        {"OK", "OK"},
        // Apply
        {"Apply", "&Alkalmaz"},
        // Cancel
        {"Cancel", "Mégse"},
        // Help
        {"Help", "&Súgó"},
        // Close
        {"Close", "Bezárás"},
        // Next
        {"Next", "Tovább"},
        // Back
        {"Back", "Vissza"},
        // Finish
        {"Finish", "Befejezés"},
        // Rename
        {"Rename", "Átnevezés..."},
        // Edit
        {"Edit", "Szerkesztés..."},
        // Move
        {"Move", "Áthelyezés..."},
        // Copy
        {"Copy", "Másolás..."},
        // Delete
        {"Delete", "Törlés"},
        // Close
        {"Close", "Bezárás"},
        // Yes
        {"Yes", "Igen"},
        // No
        {"No", "Nem"},
        // Sort
        {"Sort", "&Rendezés"},
        // Save
        {"Save", "&Mentés"},
        // Move Up
        {"Move Up", "Mozgatás felfelé"},
        // Move Down
        {"Move Down", "Mozgatás lefelé"},
        // TooltipAdd
        {"TooltipAdd", "Kijelölt elemek hozzáadása"},
        // TooltipAddAll
        {"TooltipAddAll", "Összes elem hozzáadása"},
        // TooltipRemove
        {"TooltipRemove", "Kijelölt elemek eltávolítása"},
        // TooltipRemoveAll
        {"TooltipRemoveAll", "Összes elem eltávolítása"},
        // Available
        {"Available", "&Választható:"},
        // Selected
        {"Selected", "&Kijelölt:"},
        // aggrege method names
        {"aggregateMethodAverage", "Átlag"},
        {"aggregateMethodCount", "Számláló"},
        {"aggregateMethodMaximum", "Maximum"},
        {"aggregateMethodMinimum", "Minimum"},
        {"aggregateMethodPercentTotal", "Összes százaléka"},
        {"aggregateMethodSum", "Összeg"},
        // Aggrege methods main gui
        {"aggregateDefault", "Alapértelmezett összesítési metódus használata a mértékekhez"},
        {"aggregateMethod", "Összesítés:"},
        {"aggregateItems", "Elemek hozzáadása és kivonása"},
        {"AggregateDialogItems", "Az összesítés elemeinek kiválasztása:"},
        {"AggregateDialogRule", "Az elemek összesítési módjának megadása:"},

        // welcome page messages
        {"WELCOMEDONTSHOW", "&Ne jelenítse meg ezt az oldalt újra."},

        // qdr strings
        {"qdrDimensionColumn", "Dimenzió"},
        {"qdrMemberColumn", "Tag"},
        {"qdrEachMember", "Minden {0}"},

        // Wizard strings
        {"builderStepTitle", "{0}, {1}/{2} lépés: {3}"},
        {"builderStepNonTotalTitle", "{0}, {1}. lépés: {2}"},
        {"builderNonStepTitle", "{0}: {1}"},
        {"selectMeasure", "Mérték kiválasztása"},

        // Select Items Step strings
        {"expand","A fa összes elemének kiterjesztése"},
        {"collapse","A fa összes elemének összecsukása"},
        {"find","Elem keresése a fában"}
    };

    /**
     * getContents returns the static storage for translation phrases.
     * @return Object[][] The translation resource.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle builds its lookup
        // map from it on first use and keeps that map, so changing an element later is not seen by
        // this instance, but it would be seen by any bundle instance that has not loaded yet. A
        // null key or value makes the map build throw NullPointerException. "Close" is listed
        // twice; the later entry replaces the earlier one, and both hold the same text here.
        return resources;
    }
}
