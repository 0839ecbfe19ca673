/*
 * Provides Norwegian wording for the query layer's error messages through the ListResourceBundle
 * mechanism. Each entry maps an English message used as the key to Norwegian text headed by a BIB
 * error code. When ResourceBundle.getBundle resolves a Norwegian locale it instantiates this
 * class, reads the table from getContents and serves every later lookup from the resulting map.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Lookups for keys absent from this table fall through to any parent bundle; with none, a
 * MissingResourceException is raised.
 */
public class QueryBundle_no extends ListResourceBundle
{

	/**
	 * The loader needs this public no-argument constructor to instantiate the bundle reflectively.
	 */
	public QueryBundle_no()
	{
	}

	/**
	 * ListResourceBundle calls this once when it first builds its key map from the returned table.
	 */
	protected Object[][] getContents()
	{
		// The same static table is returned on each call rather than a fresh one.
		return resources;
	}

	/**
	 * Two columns per row: the exact English key, then the Norwegian message. Trailing blanks in
	 * keys like "commit failed: " are part of the key. A {0} marks where MessageFormat inserts the
	 * caller's value, as in "Et ugyldig nivå er angitt: {0}." with a level name. Since "Could not
	 * commit OLAPI transaction" is listed twice, the later BIB-9528 row is what lookups return.
	 */
	static final Object resources[][] = {
		{
			"Could not invoke evaluator", "BIB-9505 Kunne ikke starte evaluatoren: {0}."
		}, {
			"MetadataManager not set", "BIB-9506 MetadataManager er ikke angitt."
		}, {
			"No dimension source found for ", "BIB-9507 Ingen dimensjonskilde ble funnet for {0}."
		}, {
			"OLAP service could not read cursor", "BIB-9508 OLAP-tjenesten kunne ikke lese pekeren."
		}, {
			"OLAP service did not create cursor", "BIB-9509 OLAP-tjenesten opprettet ikke pekeren."
		}, {
			"OLAP source definition is not valid", "BIB-9510 Definisjonen av OLAP-kilden er ikke gyldig."
		}, {
			"Illegal pivot operation", "BIB-9511 Ulovlig pivoteringsoperasjon."
		}, {
			"Illegal swap operation", "BIB-9512 Ulovlig veksleoperasjon."
		}, {
			"Illegal swapEdges operation", "BIB-9513 Ulovlig operasjon for kantveksling."
		}, {
			"Invalid dimension in findSelection", "BIB-9514 Ugyldig dimensjon i findSelection."
		}, {
			"No query defined", "BIB-9515 Ingen spørring er definert."
		}, {
			"Invalid measure specified", "BIB-9516 Ugyldige målinger er angitt: {0}."
		}, {
			"Could not undo: can't go back to null query", "BIB-9517 Kan ikke angre. Kan ikke gå tilbake til NULL-spørring."
		}, {
			"Could not set state: can't go back to null query", "BIB-9518 Kan ikke angi tilstand. Kan ikke gå tilbake til NULL-spørring."
		}, {
			"Could not redo: can't go back to null query", "BIB-9519 Kan ikke gjøre om. Kan ikke gå tilbake til NULL-spørring."
		}, {
			"Invalid saved DataSource state", "BIB-9520 Ugyldig lagret datakildetilstand."
		}, {
			"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Kunne ikke initialisere CORBA Object Request Brokers transaksjonstjeneste i OLAP-tjenesten."
		}, {
			"Could not commit OLAPI transaction", "BIB-9522 Kunne ikke lagre OLAP-transaksjonen."
		}, {
			"Could not find property", "BIB-9523 Fant ikke egenskapen."
		}, {
			"No measures found in database", "BIB-9524 Ingen målinger ble funnet i databasen."
		}, {
			"submit failed: ", "BIB-9525 Sendingen mislyktes: {0}."
		}, {
			"commit failed: ", "BIB-9526 Lagringen mislyktes: {0}."
		}, {
			"Could not prepare OLAPI transaction", "BIB-9527 Kunne ikke klargjøre OLAP-transaksjonen."
		}, {
			"Could not commit OLAPI transaction", "BIB-9528 Kunne ikke lagre OLAP-transaksjonen."
		}, {
			"The OLAPI transaction is inactive", "BIB-9529 OLAP-transaksjonen er inaktiv."
		}, {
			"The OLAPI transaction was not prepared", "BIB-9530 OLAP-transaksjonen var ikke klargjort."
		}, {
			"Invalid hierarchy specified", "BIB-9531 Et ugyldig hierarki er angitt: {0}."
		}, {
			"Invalid dimension specified", "BIB-9532 En ugyldig dimensjon er angitt: {0}."
		}, {
			"Invalid level specified", "BIB-9533 Et ugyldig nivå er angitt: {0}."
		}, {
			"Invalid member specified", "BIB-9534 Et ugyldig medlem er angitt: {0}."
		}, {
			"Invalid metadata specified", "BIB-9535 Ugyldige metadata er angitt."
		}, {
			"Illegal layout", "BIB-9536 Ulovlig oppsett er angitt"
		}, {
			"MetadataManager could not load persistable object", "BIB-9537 MetadataManager kunne ikke laste et vedvarende objekt"
		}
	};
}
