/*
 * Supplies the Czech texts for the query, metadata and OLAP error messages as a list resource
 * bundle. Each row of the static table pairs an English lookup key with a localized message that
 * starts with a BIB-95xx code. java.util.ResourceBundle.getBundle selects this class for a Czech
 * locale through its _cs suffix and reads the table through getContents. A key that this table
 * lacks is looked up in the parent bundle, if one is set.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Lookups go through getString or getObject, inherited from ListResourceBundle, which match the
 * key text exactly, so callers must pass the English key character for character.
 */
public class QueryBundle_cs extends ListResourceBundle {

  /**
   * Rows are {key, value} pairs with the key as element 0. Keys such as "submit failed: " and "No
   * dimension source found for " keep their trailing space, and a lookup without it misses. A
   * placeholder like {0} is java.text.MessageFormat syntax and comes back unformatted, so the
   * caller fills it.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator", "BIB-9505 Nebylo možné vyvolat vyhodnocení: {0}."},
    {"MetadataManager not set", "BIB-9506 MetadataManager není nastaven."},
    {"No dimension source found for ", "BIB-9507 Nebyl nalezen žádný zdroj dimenze pro {0}."},
    {"OLAP service could not read cursor", "BIB-9508 Služba OLAP nemohla číst kurzor."},
    {"OLAP service did not create cursor", "BIB-9509 Služba OLAP nevytvořila kurzor."},
    {"OLAP source definition is not valid", "BIB-9510 Definice zdroje OLAP není platná."},

    {"Illegal pivot operation", "BIB-9511 Nedovolená operace pivot."},
    {"Illegal swap operation", "BIB-9512 Nedovolená operace záměny."},
    {"Illegal swapEdges operation", "BIB-9513 Nedovolená operace záměny okrajů."},
    {"Invalid dimension in findSelection", "BIB-9514 Neplatná dimenze ve findSelection."},
    {"No query defined", "BIB-9515 Nebyl definován žádný dotaz."},
    {"Invalid measure specified", "BIB-9516 Byly specifikovány neplatné ukazatele: {0}."},
    {"Could not undo: can't go back to null query",
    "BIB-9517 Nelze zrušit: nelze se vrátit k dotazu s hodnotou null."},
    {"Could not set state: can't go back to null query",
    "BIB-9518 Nelze nastavit stav: nelze se vrátit k dotazu s hodnotou null."},
    {"Could not redo: can't go back to null query",
    "BIB-9519 Nelze opakovat: nelze se vrátit k dotazu s hodnotou null."},
    {"Invalid saved DataSource state", "BIB-9520 Neplatný uložený stav DataSource."},

    {"Could not initialize OLAPI's CORBA orb transaction service",
    "BIB-9521 Nebylo možné inicializovat službu makléřských transakcí COBRA Object Request ve službě OLAP."},
    {"Could not commit OLAPI transaction", "BIB-9522 Nebylo možné potvrdit transakci OLAP."},
    {"Could not find property", "BIB-9523 Nebylo možné najít vlastnost."},
    {"No measures found in database", "BIB-9524 V databázi nebyly nalezeny žádné ukazatele."},
    {"submit failed: ", "BIB-9525 Odeslání selhalo: {0}."},
    {"commit failed: ", "BIB-9526 Potvrzení selhalo: {0}."},
    {"Could not prepare OLAPI transaction", "BIB-9527 Nebylo možné připravit transakci OLAP."},
    {"Could not commit OLAPI transaction", "BIB-9528 Nebylo možné potvrdit transakci OLAP."},
    {"The OLAPI transaction is inactive", "BIB-9529 Transakce OLAP je neaktivní."},
    {"The OLAPI transaction was not prepared", "BIB-9530 Transakce OLAP nebyla připravena."},
    {"Invalid hierarchy specified", "BIB-9531 Byla specifikována neplatná hierarchie: {0}."},
    {"Invalid dimension specified", "BIB-9532 Byla specifikována neplatná dimenze: {0}."},
    {"Invalid level specified", "BIB-9533 Byla specifikována neplatná úroveň: {0}."},
    {"Invalid member specified", "BIB-9534 Byl specifikován neplatný člen: {0}."},
    {"Invalid metadata specified", "BIB-9535 Byla specifikována neplatná metadata."},
    {"Illegal layout", "BIB-9536 Bylo specifikováno nedovolené rozvržení"},
    {"MetadataManager could not load persistable object",
    "BIB-9537 MetadataManager nemohl načíst trvalý objekt"}
  };

  /**
   * Gets the contents of the resource bundle
   *
   * @return an array of <code>java.lang.Object</code> objects with the
   *         contents of the resource bundle
   */
  protected Object[][] getContents() {
    // Returns the shared static array itself rather than a copy; ListResourceBundle builds its key
    // map from these rows, so each row must stay a two-element key and message pair.
    return resources;
  }

}
