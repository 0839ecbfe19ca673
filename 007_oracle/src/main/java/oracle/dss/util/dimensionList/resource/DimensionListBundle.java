/*
 * Holds the default English text for member counts, expand and collapse tips, and a Find dialog
 * under 24 string keys. It is a ListResourceBundle that ResourceBundle.getBundle falls back to
 * when a locale bundle lacks a key. Leading and trailing spaces in values such as " of " and "
 * members" are part of the text.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle extends ListResourceBundle {
/**
 * Returns the mapping between a resource key (String) and its corresponding
 * hardcoded resource value.
 */
	static final Object[][] resources =
    {
		{ "itemsNbr", "# members" },
		{ "items", " members" },
		{ "item", " member" },
		{ "of", " of " },
		{ "collapseAllTip", "Collapse All" },
		{ "expandAllTip", "Expand All" },
		{ "findTip", "Find" },
		{ "findDlgTitle", "Find Members" },
		{ "lblFind", "&Text: " },
		{ "txtMatchCase", "M&atch case" },
		{ "txtSearchDescendants", "Search descendants" },
		{ "btnClose", "&Close" },
		{ "btnNext", "&Find Next" },
		{ "btnHelp", "&Help" },
		{ "lblFindMembersThat", "Find &members that: " },
		{ "findmemContain", "Contain" },
		{ "findmemExactlyMatch", "Exactly match" },
		{ "findmemStartWith", "Start with" },
		{ "findmemEndWith", "End with" },
		{ "foundText", " Found" },
		{ "notFoundText", " Not Found" },
		{ "fontName", "Dialog" },
		{ "selectMember", "Select member"},
		{ "selectMembers", "Select members" }
    };

/**
 * Returns the resources.
 */
	public Object[][] getContents() {
		// Returns the static array itself; ListResourceBundle copies its pairs into its own lookup
		// table on first use.
		return resources;
	}
}
