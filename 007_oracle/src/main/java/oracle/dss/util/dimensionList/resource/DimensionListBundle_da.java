/*
 * Gives Danish text for the 24 keys of the base DimensionListBundle, and getBundle selects it for
 * Danish locales by the _da suffix. Leading and trailing spaces match the base bundle value for
 * value, and fontName stays Dialog.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_da extends ListResourceBundle {
/**
 * Returns the mapping between a resource key (String) and its corresponding
 * hardcoded resource value.
 */
	static final Object[][] resources =
    {
		{ "itemsNbr", "# medlemmer" },
		{ "items", " medlemmer" },
		{ "item", " medlem" },
		{ "of", " af " },
		{ "collapseAllTip", "Skjul alle" },
		{ "expandAllTip", "Udvid alle" },
		{ "findTip", "Find" },
		{ "findDlgTitle", "Find medlemmer" },
		{ "lblFind", "&Tekst: " },
		{ "txtMatchCase", "&Match store og små bogstaver" },
		{ "txtSearchDescendants", "Søg i efterkommere" },
		{ "btnClose", "&Luk" },
		{ "btnNext", "&Find næste" },
		{ "btnHelp", "&Hjælp" },
		{ "lblFindMembersThat", "Find &medlemmer, der: " },
		{ "findmemContain", "Indeholder" },
		{ "findmemExactlyMatch", "Matcher præcis" },
		{ "findmemStartWith", "Start med" },
		{ "findmemEndWith", "Slutter med" },
		{ "foundText", " Fundet" },
		{ "notFoundText", " Ikke fundet" },
		{ "fontName", "Dialog" },
		{ "selectMember", "Vælg medlem"},
		{ "selectMembers", "Vælg medlemmer" }
    };

/**
 * Returns the resources.
 */
	public Object[][] getContents() {
		// Returns the static array as it is; the superclass builds its lookup from these pairs the
		// first time a key is requested.
		return resources;
	}
}
