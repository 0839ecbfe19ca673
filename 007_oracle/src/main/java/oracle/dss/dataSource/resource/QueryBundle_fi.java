/*
 * Supplies the Finnish text for the data-source query error messages as a ListResourceBundle. The
 * static table pairs each English message key with a Finnish string that begins with its BIB-95xx
 * code. getContents hands that table to ListResourceBundle, which builds its key lookup from it
 * the first time any message is requested. ResourceBundle.getBundle picks this class for a Finnish
 * locale because of the _fi suffix, so the class and package names must stay as they are.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively.
 */
public class QueryBundle_fi extends ListResourceBundle
{
   static final Object[][] resources = 
   {
      {"Could not invoke evaluator", "BIB-9505 Arviointiohjelmaa ei voitu k\u00e4ynnist\u00e4\u00e4: {0}."}, 
      {"MetadataManager not set", "BIB-9506 MetadataManager-objektia ei ole m\u00e4\u00e4ritetty."},
      {"No dimension source found for ", "BIB-9507 Dimensiol\u00e4hdett\u00e4 ei l\u00f6ydy kohteelle {0}."},
      {"OLAP service could not read cursor", "BIB-9508 OLAP-palvelu ei pystynyt lukemaan kohdistinta."},
      {"OLAP service did not create cursor","BIB-9509 OLAP-palvelu ei pystynyt luomaan kohdistinta."},
      {"OLAP source definition is not valid", "BIB-9510 OLAP-l\u00e4hteen m\u00e4\u00e4ritys ei ole sallittu."},
      {"Illegal pivot operation", "BIB-9511 Virheellinen Pivot-toiminto"},
      {"Illegal swap operation", "BIB-9512 Virheellinen vaihtotoiminto."},
      {"Illegal swapEdges operation", "BIB-9513 Virheellinen reunojenvaihtotoiminto."},
      {"Invalid dimension in findSelection", "BIB-9514 Virheellinen dimensio findSelection-metodissa."},
      {"No query defined", "BIB-9515 Kysely\u00e4 ei ole m\u00e4\u00e4ritetty."},
      {"Invalid measure specified", "BIB-9516 M\u00e4\u00e4ritetty virheellisi\u00e4 mittareita: {0}."},
      {"Could not undo: can't go back to null query", "BIB-9517 Ei voi kumota: ei voi palauttaa tyhj\u00e4\u00e4n kyselyyn."},
      {"Could not set state: can't go back to null query", "BIB-9518 Tilaa ei voi m\u00e4\u00e4ritt\u00e4\u00e4: ei voi palauttaa tyhj\u00e4\u00e4n kyselyyn."},
      {"Could not redo: can't go back to null query", "BIB-9519 Ei voi tehd\u00e4 uudelleen: ei voi palauttaa tyhj\u00e4\u00e4n kyselyyn."},
      {"Invalid saved DataSource state", "BIB-9520 Virheellinen tallennettu DataSource-tila."},
      {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 CORBA Object Request Brokerin tapahtumapalvelua ei voitu alustaa OLAP-palvelussa."},
      {"Could not commit OLAPI transaction", "BIB-9522 OLAP-tapahtumaa ei voitu vahvistaa."},
      {"Could not find property", "BIB-9523 Ominaisuutta ei l\u00f6ytynyt."},
      {"No measures found in database", "BIB-9524 Tietokannasta ei l\u00f6ydy mittareita."},
      {"submit failed: ", "BIB-9525 L\u00e4hetys ep\u00e4onnistui: {0}."},
      {"commit failed: ", "BIB-9526 Vahvistus ep\u00e4onnistui: {0}."},
      {"Could not prepare OLAPI transaction", "BIB-9527 OLAP-tapahtumaa ei voitu valmistella."},
      {"Could not commit OLAPI transaction", "BIB-9528 OLAP-tapahtumaa ei voitu vahvistaa."},
      {"The OLAPI transaction is inactive", "BIB-9529 OLAP-tapahtuma ei ole k\u00e4yt\u00f6ss\u00e4."},
      {"The OLAPI transaction was not prepared", "BIB-9530 OLAP-tapahtumaa ei valmisteltu."},
      {"Invalid hierarchy specified", "BIB-9531 M\u00e4\u00e4ritetty virheellinen hierarkia: {0}."},
      {"Invalid dimension specified", "BIB-9532 M\u00e4\u00e4ritetty virheellinen dimensio: {0}."},
      {"Invalid level specified", "BIB-9533 M\u00e4\u00e4ritetty virheellinen taso: {0}."},
      {"Invalid member specified", "BIB-9534 M\u00e4\u00e4ritetty virheellinen j\u00e4sen: {0}."},
      {"Invalid metadata specified", "BIB-9535 M\u00e4\u00e4ritetty virheellisi\u00e4 metatietoja."},
      {"Illegal layout", "BIB-9536 M\u00e4\u00e4ritetty virheellinen asettelu"},
      {"MetadataManager could not load persistable object", "BIB-9537 MetadataManager ei voinut ladata persistable-objektia"}
   };
   
	/**
	 *   Overrides method defined in the ListResourceBundle class.
	 *
	 *   @return  an array of Object[key,value] pairs.
	 */
	protected Object[][] getContents()
	{
	    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on
	    // the first lookup, so changes made to the array after that do not reach a bundle that is
	    // already loaded.
	    return resources;
	}
}
