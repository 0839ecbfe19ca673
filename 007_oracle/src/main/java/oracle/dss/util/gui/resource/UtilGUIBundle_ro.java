/*
 * Supplies Romanian text for a fixed set of GUI message keys as a ListResourceBundle.
 * ResourceBundle.getBundle chooses it for Romanian locales by its _ro class-name suffix, and every
 * lookup is answered from the static resources table that getContents returns.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * UtilGUIBundle_ro is the translatable message resource bundle for Romanian
 * language.
 * <p>
 */
public class UtilGUIBundle_ro extends ListResourceBundle {
  
  /**
	 * Retrieves message ids and translated text.
	 *
	 * @return contents of resource bundle.
	 */
  public Object[][] getContents() {
	    // Returns the shared static table itself, not a copy. ListResourceBundle reads it into its
	    // own map on the first lookup, so changes made to the array after that are not seen by
	    // that bundle instance.
	    return resources;
  }

	/**
	 * Each row is {key, translated value}. A null key or value makes ListResourceBundle throw
	 * NullPointerException when it loads the table, and a repeated key keeps the later row. "{0}"
	 * follows java.text.MessageFormat syntax, so "Before" expects one argument.
	 */
	static final Object[][] resources = {
		{"Insert", "&Inserare"},
		{"Insert-S", "In&serare"},
		{"Insert-R", "Inse&rare"},
		{"ellipses", "{0}..."},
	  {"Orientation", "Orientare"},
    {"Automatic", "Automată"},
    {"Show Page Items", "&Afişare elemente pagină"},
    {"Page items:", "Elemente &pagină:"},
    {"Move to", "Mutare spre {0}"},
    {"Move in", "Mutare în {0}"},
    {"Swap with", "Permutare cu"},
    {"Hide", "Ascundere"},
    {"Page", "Pagină"},
    {"Before", "Înainte de {0}"},
    {"Last", "Ultimul"},
    {"crosstabLayoutDesc", "Pentru a schimba configuraţia elementelor din foaia de lucru, executaţi clic şi glisaţi-le spre poziţia dorită."},
  	{"Row", "Rând"},
    {"Column", "Coloană"},
    {"Measures", "Măsuri"},
    {"Hide Duplicate Rows", "Ascundere rânduri i&dentice"},
    {"Show Details", "Afişare &detalii"},
    {"Hide Details", "Ascundere &detalii"},
    {"Help", "&Asistenţă"},
    {"Save", "&Salvare"},
    {"OK", "&OK"},
    {"An application error has occured", "A survenit o eroare în aplicaţie"},
    {"Exception chain", "Lanţ de &excepţii:"},
    {"Stack trace", "Urmărire sti&vă:"},
    {"BIException Dialog", "Dialog BIException"},
	};
}
