/*
 * Gives German text for the 24 keys of the base DimensionListBundle, and getBundle selects it for
 * German locales by the _de suffix. Unlike the base, "of" has no trailing space, both find labels
 * end without a space after the colon, and foundText and notFoundText lack the leading space.
 * fontName is not Dialog.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_de extends ListResourceBundle {
/**
 * Returns the mapping between a resource key (String) and its corresponding
 * hardcoded resource value.
 */
	static final Object[][] resources =
    {
		{ "itemsNbr", "# Elemente" },
		{ "items", " Elemente" },
		{ "item", " Element" },
		{ "of", " von" },
		{ "collapseAllTip", "Alles ausblenden" },
		{ "expandAllTip", "Alles einblenden" },
		{ "findTip", "Suchen" },
		{ "findDlgTitle", "Elemente suchen" },
		{ "lblFind", "&Text:" },
		{ "txtMatchCase", "&Groß-/Kleinschreibung beachten" },
		{ "txtSearchDescendants", "Nachkommen suchen" },
		{ "btnClose", "&Schließen" },
		{ "btnNext", "&Weitersuchen" },
		{ "btnHelp", "&Hilfe" },
		{ "lblFindMembersThat", "&Elemente suchen, die:" },
		{ "findmemContain", "Enthalten" },
		{ "findmemExactlyMatch", "Genau übereinstimmen" },
		{ "findmemStartWith", "Beginnen mit" },
		{ "findmemEndWith", "Enden auf" },
		{ "foundText", "Gefunden" },
		{ "notFoundText", "Nicht gefunden" },
		{ "fontName", "Dialogfeld" },
 		{ "selectMember", "Element auswählen" },
		{ "selectMembers", "Elemente auswählen" }
    };

/**
 * Returns the resources.
 */
	public Object[][] getContents() {
		// Returns the static array directly; ListResourceBundle reads it once into the table that
		// getString consults.
		return resources;
	}
}
