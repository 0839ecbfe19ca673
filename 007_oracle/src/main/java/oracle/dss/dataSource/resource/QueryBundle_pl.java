/*
 * Maps the query layer's English error keys to Polish messages for a ListResourceBundle, each
 * message beginning with a BIB error code. ResourceBundle.getBundle chooses this class for a
 * Polish locale from its name suffix, builds it with the empty constructor and then reads the
 * whole key-message table through getContents a single time. Later calls such as
 * getString("Illegal pivot operation") are answered from the map built from that table, yielding
 * "BIB-9511 Niedozwolona operacja przestawiania."
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * If a key is not in this table, the lookup moves on to the parent bundle set by the loader, if
 * any, and ends with MissingResourceException when no bundle holds it.
 */
public class QueryBundle_pl extends ListResourceBundle
{

	/**
	 * Public and parameterless because reflective creation by ResourceBundle.getBundle depends on
	 * it.
	 */
	public QueryBundle_pl()
	{
	}

	/**
	 * Invoked by ListResourceBundle the first time a key is requested, to populate its lookup map.
	 */
	protected Object[][] getContents()
	{
		// Every call returns this one static array instead of a new table.
		return resources;
	}

	/**
	 * Rows are {English key, Polish message}. Keys are compared exactly, so the trailing space in
	 * "submit failed: " has to be supplied by callers. Where a message holds {0}, MessageFormat
	 * puts the caller's argument there, e.g. the hierarchy name in BIB-9531. Because the key
	 * "Could not commit OLAPI transaction" occurs twice, the second entry replaces the first in
	 * the map and lookups get the BIB-9528 wording.
	 */
	static final Object resources[][] = {
		{
			"Could not invoke evaluator", "BIB-9505 Nie udało się wywołać procesu szacującego: {0}."
		}, {
			"MetadataManager not set", "BIB-15000 Nie ustawiono menedżera metadanych"
		}, {
			"No dimension source found for ", "BIB-9507 Nie znaleziono żadnego źródła wymiaru dla {0}."
		}, {
			"OLAP service could not read cursor", "BIB-9508 Usłudze OLAP nie udało się odczytać kursora."
		}, {
			"OLAP service did not create cursor", "BIB-9509 Usługa OLAP nie utworzyła kursora."
		}, {
			"OLAP source definition is not valid", "BIB-9510 Definicja źródła OLAP nie jest poprawna."
		}, {
			"Illegal pivot operation", "BIB-9511 Niedozwolona operacja przestawiania."
		}, {
			"Illegal swap operation", "BIB-9512 Niedozwolona operacja wymiany."
		}, {
			"Illegal swapEdges operation", "BIB-9513 Niedozwolona operacja wymiany krawędzi."
		}, {
			"Invalid dimension in findSelection", "BIB-9514 Niepoprawny wymiar w szukanym wyborze."
		}, {
			"No query defined", "BIB-9515 Nie zdefiniowano żadnego zapytania."
		}, {
			"Invalid measure specified", "BIB-9516 Podano niepoprawne miary: {0}."
		}, {
			"Could not undo: can't go back to null query", "BIB-9517 Nie można cofnąć: nie można wrócić do zapytania o wartości Null."
		}, {
			"Could not set state: can't go back to null query", "BIB-9518  Nie można ustawić stanu: nie można wrócić do zapytania o wartości Null."
		}, {
			"Could not redo: can't go back to null query", "BIB-9519  Nie można ponowić: nie można wrócić do zapytania o wartości Null."
		}, {
			"Invalid saved DataSource state", "BIB-9520 Niepoprawny stan zapisanego źródła danych."
		}, {
			"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Nie udało się zainicjalizować usługi transakcji CORBA Object Request Broker w usłudze OLAP."
		}, {
			"Could not commit OLAPI transaction", "BIB-9522 Nie udało się zatwierdzić transakcji OLAP."
		}, {
			"Could not find property", "BIB-9523 Nie znaleziono właściwości."
		}, {
			"No measures found in database", "BIB-9524 Nie znaleziono żadnych miar w bazie danych."
		}, {
			"submit failed: ", "BIB-9525 Niepowodzenie przesyłania: {0}."
		}, {
			"commit failed: ", "BIB-9526 Niepowodzenia zatwierdzenia: {0}."
		}, {
			"Could not prepare OLAPI transaction", "BIB-9527 Nie udało się przygotować transakcji OLAP."
		}, {
			"Could not commit OLAPI transaction", "BIB-9528 Nie udało się zatwierdzić transakcji OLAP."
		}, {
			"The OLAPI transaction is inactive", "BIB-9529 Transakcja OLAP jest nieaktywna."
		}, {
			"The OLAPI transaction was not prepared", "BIB-9530 Transakcja OLAP nie była przygotowana."
		}, {
			"Invalid hierarchy specified", "BIB-9531 Podano niepoprawną hierarchię: {0}."
		}, {
			"Invalid dimension specified", "BIB-9532 Podano niepoprawny wymiar: {0}."
		}, {
			"Invalid level specified", "BIB-9533  Podano niepoprawny poziom: {0}."
		}, {
			"Invalid member specified", "BIB-9534  Podano niepoprawny element: {0}."
		}, {
			"Invalid metadata specified", "BIB-9535 Podano niepoprawne metadane."
		}, {
			"Illegal layout", "BIB-9536 Podano niepoprawny układ"
		}, {
			"MetadataManager could not load persistable object", "BIB-9537 Menedżerowi metadanych nie udało się obiektu możliwego do utrwalenia"
		}
	};
}
