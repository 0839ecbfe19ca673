/*
 * Holds the Dutch messages for the query layer's errors, keyed by the English message text, in the
 * form ResourceBundle expects from a ListResourceBundle. The loader picks this class for a Dutch
 * locale by its name suffix, creates it with the empty constructor, and then pulls the two-column
 * table from getContents once, turning it into a map. Callers then look up a key such as "Illegal
 * layout" and get "BIB-9536 Er is een ongeldige layout opgegeven." back.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * A key not found here is looked up in the parent bundle set by the loader, if any; if no bundle
 * has it, getString throws MissingResourceException.
 */
public class QueryBundle_nl extends ListResourceBundle
{

	/**
	 * Must stay public with no parameters so that reflective creation by ResourceBundle.getBundle
	 * succeeds.
	 */
	public QueryBundle_nl()
	{
	}

	/**
	 * Called by ListResourceBundle when it first needs a lookup, not on every getString call.
	 */
	protected Object[][] getContents()
	{
		// Returns the single static array every time, so all lookups share one table.
		return resources;
	}

	/**
	 * Rows pair an English key with a Dutch message carrying its BIB code. Keys such as "No
	 * dimension source found for " end with a space, and a lookup without it misses. Messages with
	 * {0}, for example BIB-9516, expect one argument filled in by MessageFormat. The duplicate key
	 * "Could not commit OLAPI transaction" resolves to the later BIB-9528 row, because the later
	 * put replaces the earlier one.
	 */
	static final Object resources[][] = {
		{
			"Could not invoke evaluator", "BIB-9505 Kon evaluator {0} niet intrekken."
		}, {
			"MetadataManager not set", "BIB-9506 MetadataManager is niet ingesteld."
		}, {
			"No dimension source found for ", "BIB-9507 Geen dimensiebron gevonden voor {0}."
		}, {
			"OLAP service could not read cursor", "BIB-9508 De OLAP-service kon de cursor niet lezen."
		}, {
			"OLAP service did not create cursor", "BIB-9509 De OLAP-service heeft de cursor niet aangemaakt."
		}, {
			"OLAP source definition is not valid", "BIB-9510 De definitie van de OLAP-bron is niet geldig."
		}, {
			"Illegal pivot operation", "BIB-9511 Ongeldige draaibewerking."
		}, {
			"Illegal swap operation", "BIB-9512 Ongeldige wisselbewerking."
		}, {
			"Illegal swapEdges operation", "BIB-9513 Ongeldige wisselbewerking van de randen."
		}, {
			"Invalid dimension in findSelection", "BIB-9514 Ongeldige dimensie in findSelection."
		}, {
			"No query defined", "BIB-9515 Geen zoekvraag gedefinieerd."
		}, {
			"Invalid measure specified", "BIB-9516 Ongeldige maateenheden opgegeven: {0}."
		}, {
			"Could not undo: can't go back to null query", "BIB-9517 Kan niet ongedaan maken. Kan niet terugkeren naar NULL-zoekvraag."
		}, {
			"Could not set state: can't go back to null query", "BIB-9518 Kan status niet instellen. Kan niet terugkeren naar NULL-zoekvraag."
		}, {
			"Could not redo: can't go back to null query", "BIB-9519 Kan niet opnieuw uitvoeren. Kan niet terugkeren naar NULL-zoekvraag."
		}, {
			"Invalid saved DataSource state", "BIB-9520 Ongeldige opgeslagen DataSource-status."
		}, {
			"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Kon de transactieservice van de CORBA Object Request Broker niet in de OLAP-service initialiseren."
		}, {
			"Could not commit OLAPI transaction", "BIB-9522 Kon de OLAP-transactie niet vastleggen."
		}, {
			"Could not find property", "BIB-9523 Kon de eigenschap niet vinden."
		}, {
			"No measures found in database", "BIB-9524 Er zijn geen maateenheden in de database gevonden."
		}, {
			"submit failed: ", "BIB-9525 Opstarten is misluikt: {0}."
		}, {
			"commit failed: ", "BIB-9526 Vastleggen is mislukt: {0}."
		}, {
			"Could not prepare OLAPI transaction", "BIB-9527 Kon de OLAP-transactie niet voorbereiden."
		}, {
			"Could not commit OLAPI transaction", "BIB-9528 Kon de OLAP-transactie niet vastleggen."
		}, {
			"The OLAPI transaction is inactive", "BIB-9529 De OLAP-transactie is niet actief."
		}, {
			"The OLAPI transaction was not prepared", "BIB-9530 De OLAP-transactie is niet voorbereid."
		}, {
			"Invalid hierarchy specified", "BIB-9531 Er is een ongeldige hiërarchie opgegeven: {0}."
		}, {
			"Invalid dimension specified", "BIB-9532 Er is een ongeldige dimensie opgegeven: {0}."
		}, {
			"Invalid level specified", "BIB-9533 Er is een ongeldig niveau opgegeven: {0}."
		}, {
			"Invalid member specified", "BIB-9534 Er is een ongeldig lid opgegeven: {0}."
		}, {
			"Invalid metadata specified", "BIB-9535 Er zijn ongeldige metagegevens opgegeven."
		}, {
			"Illegal layout", "BIB-9536 Er is een ongeldige layout opgegeven."
		}, {
			"MetadataManager could not load persistable object", "BIB-9537 MetadataManager kan duurzaam object niet laden"
		}
	};
}
