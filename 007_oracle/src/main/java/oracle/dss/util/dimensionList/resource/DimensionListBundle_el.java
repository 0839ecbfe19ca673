/*
 * Gives Greek text for the 24 keys of the base DimensionListBundle, and getBundle chooses it for
 * Greek locales by the _el suffix. Leading and trailing spaces follow the base values, while
 * itemsNbr has no # and fontName holds a Greek phrase instead of Dialog.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_el extends ListResourceBundle {
/**
 * Returns the mapping between a resource key (String) and its corresponding
 * hardcoded resource value.
 */
	static final Object[][] resources =
    {
		{ "itemsNbr", "αριθμός μελών" },
		{ "items", " μέλη" },
		{ "item", " μέλος" },
		{ "of", " της " },
		{ "collapseAllTip", "Σύμπτυξη όλων" },
		{ "expandAllTip", "Ανάπτυξη όλων" },
		{ "findTip", "Εύρεση" },
		{ "findDlgTitle", "Εύρεση μελών" },
		{ "lblFind", "&Κείμενο: " },
		{ "txtMatchCase", "Ε&ξάρτηση πεζών/κεφαλαίων" },
		{ "txtSearchDescendants", "Αναζήτηση τιμών κατώτερου επιπέδου" },
		{ "btnClose", "&Κλείσιμο" },
		{ "btnNext", "Εύρεσ&η επομένου" },
		{ "btnHelp", "&Βοήθεια" },
		{ "lblFindMembersThat", "Εύρεση με&λών που: " },
		{ "findmemContain", "Περιέχουν" },
		{ "findmemExactlyMatch", "Ταιριάζουν ακριβώς" },
		{ "findmemStartWith", "Αρχίζουν από" },
		{ "findmemEndWith", "Τελειώνουν σε" },
		{ "foundText", " Βρέθηκαν" },
		{ "notFoundText", " Δεν βρέθηκαν" },
		{ "fontName", "Πλαίσιο διαλόγου" },
		{ "selectMember", "Επιλογή μέλους"},
		{ "selectMembers", "Επιλογή μελών" }
    };

/**
 * Returns the resources.
 */
	public Object[][] getContents() {
		// Returns the static pairs themselves, which ListResourceBundle loads into its own lookup
		// when a key is first asked for.
		return resources;
	}
}
