/*
 * Provides German texts for the query, metadata and OLAP error messages of this package. The class
 * is a ListResourceBundle: the resources table maps each English key to a German message headed by
 * a BIB-95xx code, getContents exposes that table, and the inherited lookup methods read from it.
 * ResourceBundle.getBundle loads the class by name when the locale is German, so the _de suffix
 * must be kept for the class to be found.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Holds one static table and no per-instance state, so every instance serves the same messages.
 */
public class QueryBundle_de extends ListResourceBundle {

  /**
   * Keys are the English message texts and are compared exactly, so "commit failed: " with its
   * colon and space is a different key from "commit failed". The {0} token stays literal in the
   * returned string, for example "BIB-9532 Ungültige Dimension angegeben: {0}.", until the caller
   * formats it with an argument.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator", "BIB-9505 Aufrufen von Auswertungsroutine nicht möglich: {0}."},
    {"MetadataManager not set", "BIB-9506 MetadataManager nicht festgelegt."},
    {"No dimension source found for ", "BIB-9507 Keine Dimensions-Quelle gefunden für {0}."},
    {"OLAP service could not read cursor", "BIB-9508 Der OLAP-Dienst konnte den Cursor nicht lesen."},
    {"OLAP service did not create cursor", "BIB-9509 Der OLAP-Dienst hat den Cursor nicht erstellt."},
    {"OLAP source definition is not valid", "BIB-9510 OLAP-Quelldefinition ist nicht gültig."},

    {"Illegal pivot operation", "BIB-9511 Ungültiger Pivot-Vorgang."},
    {"Illegal swap operation", "BIB-9512 Ungültiger Swap-Vorgang."},
    {"Illegal swapEdges operation", "BIB-9513 Ungültiger SwapEdges-Vorgang."},
    {"Invalid dimension in findSelection", "BIB-9514 Ungültige Dimension in findSelection."},
    {"No query defined", "BIB-9515 Keine Abfrage definiert."},
    {"Invalid measure specified", "BIB-9516 Ungültige Größen angegeben: {0}."},
    {"Could not undo: can't go back to null query",
    "BIB-9517 Rückgängig nicht möglich: Rückkehr zu Null-Abfrage nicht möglich."},
    {"Could not set state: can't go back to null query",
    "BIB-9518 Festlegen von Status nicht möglich: Rückkehr zu Null-Abfrage nicht möglich."},
    {"Could not redo: can't go back to null query",
    "BIB-9519 Wiederholen nicht möglich: Rückkehr zu Null-Abfrage nicht möglich."},
    {"Invalid saved DataSource state", "BIB-9520 Ungültiger gespeicherter DataSource-Status."},

    {"Could not initialize OLAPI's CORBA orb transaction service",
    "BIB-9521 Initialisieren des Transaktionsdienstes für den CORBA Object Request Broker im OLAP-Dienst nicht möglich."},
    {"Could not commit OLAPI transaction", "BIB-9522 Festschreiben der OLAP-Transaktion nicht möglich."},
    {"Could not find property", "BIB-9523 Eigenschaft nicht gefunden."},
    {"No measures found in database", "BIB-9524 Keine Größen in der Datenbank gefunden."},
    {"submit failed: ", "BIB-9525 Weiterleiten nicht möglich: {0}."},
    {"commit failed: ", "BIB-9526 Festschreiben nicht möglich: {0}."},
    {"Could not prepare OLAPI transaction", "BIB-9527 Vorbereiten der OLAP-Transaktion nicht möglich."},
    {"Could not commit OLAPI transaction", "BIB-9528 Festschreiben der OLAP-Transaktion nicht möglich."},
    {"The OLAPI transaction is inactive", "BIB-9529 Die OLAP-Transaktion ist inaktiv."},
    {"The OLAPI transaction was not prepared", "BIB-9530 Die OLAP-Transaktion wurde nicht vorbereitet."},
    {"Invalid hierarchy specified", "BIB-9531 Ungültige Hierarchie angegeben: {0}."},
    {"Invalid dimension specified", "BIB-9532 Ungültige Dimension angegeben: {0}."},
    {"Invalid level specified", "BIB-9533 Ungültige Ebene angegeben: {0}."},
    {"Invalid member specified", "BIB-9534 Ungültiges Element angegeben: {0}."},
    {"Invalid metadata specified", "BIB-9535 Ungültige Metadaten angegeben:"},
    {"Illegal layout", "BIB-9536 Ungültiges Layout angegeben."},
    {"MetadataManager could not load persistable object",
    "BIB-9537 MetadataManager konnte kein Persistable-Objekt laden"}
  };

  /**
   * Gets the contents of the resource bundle
   *
   * @return an array of <code>java.lang.Object</code> objects with the
   *         contents of the resource bundle
   */
  protected Object[][] getContents() {
    // Returns the array without copying it; ListResourceBundle builds its key lookup from these
    // rows, so the layout of key first and message second must be kept.
    return resources;
  }

}
