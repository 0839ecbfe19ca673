/*
 * Holds the Danish wording of the query, metadata and OLAP transaction error messages, keyed by
 * their English text. ListResourceBundle calls getContents to obtain the two-column table and
 * serves lookups from it. getBundle picks this class when the requested locale is Danish, matching
 * the _da suffix of the class name. Each message opens with the same BIB-95xx code as in the other
 * language tables, so only the wording after the code changes between languages.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Adds no state or behaviour beyond the table; keys missing here fall through to the parent bundle
 * and, if no bundle in the chain has them, getString throws MissingResourceException.
 */
public class QueryBundle_da extends ListResourceBundle {

  /**
   * Element 0 of each row is the key and element 1 is the Danish text. The key must match the
   * caller's string exactly, including a trailing colon and space where present, and messages
   * carrying {0} expect the caller to substitute one argument.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator", "BIB-9505 Kunne ikke kalde evaluator: {0}."},
    {"MetadataManager not set", "BIB-9506 MetadataManager ikke sat."},
    {"No dimension source found for ", "BIB-9507 Ingen dimensionskilde fundet for {0}."},
    {"OLAP service could not read cursor", "BIB-9508 OLAP-servicen kunne ikke læse markør."},
    {"OLAP service did not create cursor", "BIB-9509 OLAP-servicen oprettede ikke markør."},
    {"OLAP source definition is not valid", "BIB-9510 OLAP-kildedefinition er ikke gyldig."},

    {"Illegal pivot operation", "BIB-9511 Ugyldig pivot-operation."},
    {"Illegal swap operation", "BIB-9512 Ugyldig udskiftningsoperation."},
    {"Illegal swapEdges operation", "BIB-9513 Ugyldig kantudskiftningsoperation."},
    {"Invalid dimension in findSelection", "BIB-9514 Ugyldig dimension i findSelection."},
    {"No query defined", "BIB-9515 Ingen forespørgsel defineret."},
    {"Invalid measure specified", "BIB-9516 Ugyldige mål angivet: {0}."},
    {"Could not undo: can't go back to null query",
    "BIB-9517 Kan ikke fortryde: kan ikke returnere til NULL-forespørgsel."},
    {"Could not set state: can't go back to null query",
    "BIB-9518 Kan ikke sætte tilstand: kan ikke returnere til NULL-forespørgsel."},
    {"Could not redo: can't go back to null query",
    "BIB-9519 Kan ikke fortryde: kan ikke returnere til NULL-forespørgsel."},
    {"Invalid saved DataSource state", "BIB-9520 Ugyldig gemt DataSource-tilstand."},

    {"Could not initialize OLAPI's CORBA orb transaction service",
    "BIB-9521 Kunne ikke initialisere CORBA Object Request Broker's transaktionsservice i OLAP-servicen."},
    {"Could not commit OLAPI transaction", "BIB-9522 Kunne ikke bekræfte OLAP-transaktionen."},
    {"Could not find property", "BIB-9523 Kunne ikke finde egenskab."},
    {"No measures found in database", "BIB-9524 Ingen mål fundet i database."},
    {"submit failed: ", "BIB-9525 Afsendelse fejlede: {0}."},
    {"commit failed: ", "BIB-9526 Bekræftelse fejlede: {0}."},
    {"Could not prepare OLAPI transaction", "BIB-9527 Kunne ikke forberede OLAP-transaktion."},
    {"Could not commit OLAPI transaction", "BIB-9528 Kunne ikke bekræfte OLAP-transaktion."},
    {"The OLAPI transaction is inactive", "BIB-9529 OLAP-transaktionen er inaktiv."},
    {"The OLAPI transaction was not prepared", "BIB-9530 OLAP-transaktionen var ikke forberedt."},
    {"Invalid hierarchy specified", "BIB-9531 Ugyldigt hierarki angivet: {0}."},
    {"Invalid dimension specified", "BIB-9532 Ugyldig dimension angivet: {0}."},
    {"Invalid level specified", "BIB-9533 Ugyldigt niveau angivet: {0}."},
    {"Invalid member specified", "BIB-9534 Ugyldigt medlem angivet: {0}."},
    {"Invalid metadata specified", "BIB-9535 Ugyldige metadata angivet."},
    {"Illegal layout", "BIB-9536 Ugyldigt layout angivet"},
    {"MetadataManager could not load persistable object",
    "BIB-9537 MetadataManager kunne ikke indlæse persistens-objekt"}
  };

  /**
   * Gets the contents of the resource bundle
   *
   * @return an array of <code>java.lang.Object</code> objects with the
   *         contents of the resource bundle
   */
  protected Object[][] getContents() {
    // Hands back the static array directly; the field is final only as a reference, so code in
    // this package that changes a row changes the table for every user of the class.
    return resources;
  }

}
