/*
 * Supplies Swedish text for the query layer's error messages as a java.util.ListResourceBundle.
 * English keys, used exactly as the calling code passes them, map to Swedish messages with
 * BIB-95xx codes. ResourceBundle turns the table returned by getContents into its lookup map the
 * first time a key is requested. Keys not found here are passed on to the parent bundle that
 * getBundle attaches.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The _sv suffix lets ResourceBundle.getBundle choose this class for a Swedish locale under the
 * QueryBundle base name. The implicit public no-argument constructor allows it to be created
 * reflectively.
 */
public class QueryBundle_sv extends ListResourceBundle
{
  /**
   * Rows are {key, message}. A {0} slot takes the first formatting argument, so BIB-9531 with
   * "Kalender" becomes "BIB-9531 En ogiltig hierarki har angetts: Kalender.". BIB-9535 has no
   * slot, so any argument supplied with it does not appear in the text. Because "Could not commit
   * OLAPI transaction" is listed twice and the rows are loaded in order, the BIB-9528 row is the
   * one a lookup returns.
   */
  static final Object resources[][] =
  {
    {  "Could not invoke evaluator",
                        "BIB-9505 Kunde inte starta utvärderaren: {0}."},
    {  "MetadataManager not set",
                        "BIB-9506 MetadataManager inte inställd."},
    {  "No dimension source found for ",
                        "BIB-9507 Hittade ingen dimensionskälla för {0}."},
    {  "OLAP service could not read cursor",
                        "BIB-9508 OLAP-tjänsten kunde inte läsa markören."},
    {  "OLAP service did not create cursor",
                        "BIB-9509 OLAP-tjänsten skapade inte markören."},
    {  "OLAP source definition is not valid",
                        "BIB-9510 OLAP-källdefinitionen är inte giltig."},
    {  "Illegal pivot operation",
                        "BIB-9511 Otillåten pivotåtgärd."},
    {  "Illegal swap operation",
                        "BIB-9512 Otillåten växlingsåtgärd."},
    {  "Illegal swapEdges operation",
                        "BIB-9513 Otillåten kantväxlingsåtgärd."},
    {  "Invalid dimension in findSelection",
                        "BIB-9514 Ogiltig dimension i findSelection."},
    {  "No query defined",
                        "BIB-9515 Ingen fråga har definierats."},
    {  "Invalid measure specified",
                        "BIB-9516 Ogiltiga mått har angetts: {0}."},
    {  "Could not undo: can't go back to null query",
                        "BIB-9517 Kan inte ångra: kan inte återgå till null-fråga."},
    {  "Could not set state: can't go back to null query",
                        "BIB-9518 Kan inte ställa in tillstånd: kan inte återgå till null-fråga."},
    {  "Could not redo: can't go back to null query",
                        "BIB-9519 Kan inte göra om: kan inte återgå till null-fråga."},
    {  "Invalid saved DataSource state",
                        "BIB-9520 Ogiltigt sparat DataSource-tillstånd."},
    {  "Could not initialize OLAPI's CORBA orb transaction service",
                        "BIB-9521 Kunde inte initiera OLAP-tjänstens CORBA Object Request Broker-transaktionstjänst."},
    {  "Could not commit OLAPI transaction",
                        "BIB-9522 Kunde inte bekräfta OLAP-transaktionen."},
    {  "Could not find property",
                        "BIB-9523 Kunde inte hitta egenskapen."},
    {  "No measures found in database",
                        "BIB-9524 Inga mått hittades i databasen."},
    { "submit failed: ",
                        "BIB-9525 Kunde inte skicka: {0}."},
    { "commit failed: ",
                        "BIB-9526 Kunde inte bekräfta: {0}."},
    {  "Could not prepare OLAPI transaction",
                        "BIB-9527 Kunde inte förbereda OLAP-transaktionen."},
    {  "Could not commit OLAPI transaction",
                        "BIB-9528 Kunde inte bekräfta OLAP-transaktionen."},
    {  "The OLAPI transaction is inactive",
                        "BIB-9529 OLAP-transaktionen är inaktiv."},
    {  "The OLAPI transaction was not prepared",
                        "BIB-9530 OLAP-transaktionen hade inte förberetts."},
    {  "Invalid hierarchy specified",
                        "BIB-9531 En ogiltig hierarki har angetts: {0}."},
    {  "Invalid dimension specified",
                        "BIB-9532 En ogiltig dimension har angetts: {0}."},
    {  "Invalid level specified",
                        "BIB-9533 En ogiltig nivå har angetts: {0}."},
    {  "Invalid member specified",
                        "BIB-9534 En ogiltig medlem har angetts: {0}."},
    {  "Invalid metadata specified",
                        "BIB-9535 Ogiltiga metadata har angetts."},
    {  "Illegal layout",
                        "BIB-9536 En otillåten layout har angetts"},
    {  "MetadataManager could not load persistable object",
                        "BIB-9537 MetadataManager kunde inte ladda lagringsbart objekt"}
  };
  /**
   * Hands ListResourceBundle the shared static array, without copying, to build its lookup. Every
   * instance therefore exposes the same rows.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
