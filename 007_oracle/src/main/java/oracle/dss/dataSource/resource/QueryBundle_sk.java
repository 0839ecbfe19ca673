/*
 * Supplies Slovak text for the query layer's error messages through java.util.ListResourceBundle.
 * A static two-column table maps English keys to Slovak messages tagged with BIB-95xx codes.
 * ResourceBundle calls getContents once to fill its lookup map, and it resolves a missing key
 * through the parent bundle chain it builds during getBundle.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for a Slovak locale through the _sk suffix on the
 * QueryBundle base name. The default constructor satisfies the need for a public no-argument
 * constructor.
 */
public class QueryBundle_sk extends ListResourceBundle
{
  /**
   * Keys are compared exactly, so "submit failed: " with its colon and space is a different key
   * from "submit failed". In BIB-9533, formatting with the argument "Mesiac" gives "BIB-9533
   * Zadaná neplatná úroveň: Mesiac.". The \" sequences in BIB-9517 and BIB-9519 are Java escapes
   * that put literal double quotes into the message. With the duplicate key "Could not commit
   * OLAPI transaction", the later row (BIB-9528) replaces the earlier one when the map is loaded.
   */
  static final Object resources[][] =
  {
    {  "Could not invoke evaluator",
                        "BIB-9505 Nebolo možné vyvolať vyhodnocovač: {0}."},
    {  "MetadataManager not set",
                        "BIB-9506 MetadataManager nie je nastavený."},
    {  "No dimension source found for ",
                        "BIB-9507 Nenašiel sa žiadny zdroj dimenzie pre {0}."},
    {  "OLAP service could not read cursor",
                        "BIB-9508 Služba OLAP nemohla čítať kurzor."},
    {  "OLAP service did not create cursor",
                        "BIB-9509 Služba OLAP nevytvorila kurzor."},
    {  "OLAP source definition is not valid",
                        "BIB-9510 Definícia zdroja OLAP nie je platná."},
    {  "Illegal pivot operation",
                        "BIB-9511 Neprípustná pivotná operácia."},
    {  "Illegal swap operation",
                        "BIB-9512 Neprípustná operácia presunu."},
    {  "Illegal swapEdges operation",
                        "BIB-9513 Neprípustná operácia presunu lemov."},
    {  "Invalid dimension in findSelection",
                        "BIB-9514 Neplatná dimenzia vo findSelection."},
    {  "No query defined",
                        "BIB-9515 Nie je definovaný žiadny dopyt."},
    {  "Invalid measure specified",
                        "BIB-9516 Zadané neplatné merné jednotky: {0}."},
    {  "Could not undo: can't go back to null query",
                        "BIB-9517 Nemožno vykonať operáciu \"odvolať\": nemožno sa vrátiť k prázdnemu dopytu."},
    {  "Could not set state: can't go back to null query",
                        "BIB-9518 Nemožno nastaviť stav: nemožno sa vrátiť k prázdnemu dopytu."},
    {  "Could not redo: can't go back to null query",
                        "BIB-9519 Nemožno vykonať operáciu \"znova\": nemožno sa vrátiť k prázdnemu dopytu."},
    {  "Invalid saved DataSource state",
                        "BIB-9520 Neplatný uložený stav pre DataSource."},
    {  "Could not initialize OLAPI's CORBA orb transaction service",
                        "BIB-9521 Nebolo možné iniciovať transakčnú službu systému CORBA Object Request Broker v službe OLAP."},
    {  "Could not commit OLAPI transaction",
                        "BIB-9522 Nebolo možné potvrdiť transakciu OLAP."},
    {  "Could not find property",
                        "BIB-9523 Nebolo možné nájsť vlastnosť."},
    {  "No measures found in database",
                        "BIB-9524 V databáze sa nenašli žiadne merné jednotky."},
    { "submit failed: ",
                        "BIB-9525 Predloženie zlyhalo: {0}."},
    { "commit failed: ",
                        "BIB-9526 Potvrdenie zlyhalo: {0}."},
    {  "Could not prepare OLAPI transaction",
                        "BIB-9527 Nebolo možné pripraviť transakciu OLAP."},
    {  "Could not commit OLAPI transaction",
                        "BIB-9528 Nebolo možné potvrdiť transakciu OLAP."},
    {  "The OLAPI transaction is inactive",
                        "BIB-9529 Transakcia OLAP je neaktívna."},
    {  "The OLAPI transaction was not prepared",
                        "BIB-9530 Transakcia OLAP nebola pripravená."},
    {  "Invalid hierarchy specified",
                        "BIB-9531 Zadaná neplatná hierarchia: {0}."},
    {  "Invalid dimension specified",
                        "BIB-9532 Zadaná neplatná dimenzia: {0}."},
    {  "Invalid level specified",
                        "BIB-9533 Zadaná neplatná úroveň: {0}."},
    {  "Invalid member specified",
                        "BIB-9534 Zadaný neplatný člen: {0}."},
    {  "Invalid metadata specified",
                        "BIB-9535 Zadané neplatné metadáta."},
    {  "Illegal layout",
                        "BIB-9536 Zadané neplatné rozloženie"},
    {  "MetadataManager could not load persistable object",
                        "BIB-9537 MetadataManager nemohol zaviesť perzistentný objekt"}
  };
  /**
   * Returns the static table itself, not a copy. ListResourceBundle reads it to build its lookup,
   * so all instances share these rows.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
