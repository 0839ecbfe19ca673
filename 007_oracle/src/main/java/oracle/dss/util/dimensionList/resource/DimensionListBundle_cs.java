/*
 * Gives Czech text for the 24 keys of the base DimensionListBundle, and getBundle chooses it for
 * Czech locales through the _cs suffix. lblFindMembersThat ends in a colon without the trailing
 * space that the base value has. Other spacing follows the base.
 */
package oracle.dss.util.dimensionList.resource;

import java.util.ListResourceBundle;

public class DimensionListBundle_cs extends ListResourceBundle {
/**
 * Returns the mapping between a resource key (String) and its corresponding
 * hardcoded resource value.
 */
	static final Object[][] resources =
    {
		{ "itemsNbr", "# členů" },
		{ "items", " členy" },
		{ "item", " člen" },
		{ "of", " z " },
		{ "collapseAllTip", "Sbalit vše" },
		{ "expandAllTip", "Rozvinout vše" },
		{ "findTip", "Najít" },
		{ "findDlgTitle", "Najít členy" },
		{ "lblFind", "&Text: " },
		{ "txtMatchCase", "&Rozlišovat malá a velká písmena" },
		{ "txtSearchDescendants", "Hledání následníků" },
		{ "btnClose", "&Zavřít" },
		{ "btnNext", "&Najít další" },
		{ "btnHelp", "&Nápověda" },
		{ "lblFindMembersThat", "Najít č&leny, které:" },
		{ "findmemContain", "Obsahují" },
		{ "findmemExactlyMatch", "Se přesně shodují" },
		{ "findmemStartWith", "Začínají" },
		{ "findmemEndWith", "Končí" },
		{ "foundText", " Nalezeno" },
		{ "notFoundText", " Nenalezeno" },
		{ "fontName", "Dialog" },
  		{ "selectMember", "Vybrat člen"},
 		{ "selectMembers", "Vybrat členy" }
    };

/**
 * Returns the resources.
 */
	public Object[][] getContents() {
		// Returns the static pairs unchanged; ListResourceBundle loads them into its key lookup
		// when the bundle is first queried.
		return resources;
	}
}
