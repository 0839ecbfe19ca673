/*
 * Holds the Hungarian translations of the data-source query error messages in ListResourceBundle
 * form. Every message is one row of a static {English key, Hungarian text} table, and each value
 * starts with the BIB-95xx code shared with the other locales. ListResourceBundle asks getContents
 * for the table the first time a message is looked up and indexes it by key.
 * ResourceBundle.getBundle finds the class by its _hu suffix for a Hungarian locale, and keys fall
 * through to any parent bundle in the usual ResourceBundle chain when absent here.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Must be public and constructible without arguments so that ResourceBundle.getBundle can
 * instantiate it reflectively.
 */
public class QueryBundle_hu extends ListResourceBundle
{
   static final Object[][] resources =
   {
      {"Could not invoke evaluator", "BIB-9505 Sikertelen a ki\u00e9rt\u00e9kel\u0151 h\u00edv\u00e1sa: {0}."},
      {"MetadataManager not set", "BIB-9506 A MetadataManager nincs be\u00e1ll\u00edtva."},
      {"No dimension source found for ", "BIB-9507 Nem tal\u00e1lhat\u00f3 dimenzi\u00f3forr\u00e1s a k\u00f6vetkez\u0151h\u00f6z: {0}."},
      {"OLAP service could not read cursor", "BIB-9508 Az OLAP-szolg\u00e1ltat\u00e1s nem tudta beolvasni a kurzor poz\u00edci\u00f3j\u00e1t."},
      {"OLAP service did not create cursor","BIB-9509 Az OLAP-szolg\u00e1ltat\u00e1s nem hozott l\u00e9tre kurzort."},
      {"OLAP source definition is not valid", "BIB-9510 \u00c9rv\u00e9nytelen az OLAP forr\u00e1sdefin\u00edci\u00f3ja."},
      {"Illegal pivot operation", "BIB-9511 \u00c9rv\u00e9nytelen elforgat\u00e1si m\u0171velet"},
      {"Illegal swap operation", "BIB-9512 \u00c9rv\u00e9nytelen cserem\u0171velet"},
      {"Illegal swapEdges operation", "BIB-9513 \u00c9rv\u00e9nytelen \u00e9lcsere-m\u0171velet"},
      {"Invalid dimension in findSelection", "BIB-9514 \u00c9rv\u00e9nytelen dimenzi\u00f3k a k\u00f6vetkez\u0151ben: findSelection."},
      {"No query defined", "BIB-9515 Nincs megadva lek\u00e9rdez\u00e9s."},
      {"Invalid measure specified", "BIB-9516 A megadott m\u00e9rt\u00e9kek \u00e9rv\u00e9nytelenek: {0}."},
      {"Could not undo: can't go back to null query", "BIB-9517 Visszavon\u00e1s nem lehets\u00e9ges: nem lehet visszat\u00e9rni a null lek\u00e9rdez\u00e9shez."},
      {"Could not set state: can't go back to null query", "BIB-9518 \u00c1llapot be\u00e1ll\u00edt\u00e1sa nem lehets\u00e9ges: nem lehet visszat\u00e9rni a null lek\u00e9rdez\u00e9shez."},
      {"Could not redo: can't go back to null query", "BIB-9519 Ism\u00e9tl\u00e9s nem lehets\u00e9ges: nem lehet visszat\u00e9rni a null lek\u00e9rdez\u00e9shez."},
      {"Invalid saved DataSource state", "BIB-9520 A mentett DataSource-\u00e1llapot \u00e9rv\u00e9nytelen."},
      {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 Nem siker\u00fclt inicializ\u00e1lni a CORBA Object Request Broker tranzakci\u00f3szolg\u00e1ltat\u00e1st az OLAP-szolg\u00e1ltat\u00e1son bel\u00fcl."},
      {"Could not commit OLAPI transaction", "BIB-9522 Nem lehetett j\u00f3v\u00e1hagyni az OLAP-tranzakci\u00f3t."},
      {"Could not find property", "BIB-9523 A tulajdons\u00e1g nem tal\u00e1lhat\u00f3."},
      {"No measures found in database", "BIB-9524 Nem tal\u00e1lhat\u00f3k m\u00e9rt\u00e9kek az adatb\u00e1zisban."},
      {"submit failed: ", "BIB-9525 Sikertelen felvitel: {0}"},
      {"commit failed: ", "BIB-9526 Sikertelen j\u00f3v\u00e1hagy\u00e1s: {0}"},
      {"Could not prepare OLAPI transaction", "BIB-9527 Nem siker\u00fclt el\u0151k\u00e9sz\u00edteni az OLAP tranzakci\u00f3t."},
      {"Could not commit OLAPI transaction", "BIB-9528 Nem siker\u00fclt j\u00f3v\u00e1hagyni az OLAP tranzakci\u00f3t."},
      {"The OLAPI transaction is inactive", "BIB-9529 Az OLAP tranzakci\u00f3 inakt\u00edv."},
      {"The OLAPI transaction was not prepared", "BIB-9530 Az OLAP tranzakci\u00f3 nem lett el\u0151k\u00e9sz\u00edtve."},
      {"Invalid hierarchy specified", "BIB-9531 A megadott hierarchia \u00e9rv\u00e9nytelen: {0}."},
      {"Invalid dimension specified", "BIB-9532 A megadott dimenzi\u00f3 \u00e9rv\u00e9nytelen: {0}."},
      {"Invalid level specified", "BIB-9533 A megadott szint \u00e9rv\u00e9nytelen: {0}."},
      {"Invalid member specified", "BIB-9534 A megadott tag \u00e9rv\u00e9nytelen: {0}."},
      {"Invalid metadata specified", "BIB-9535 A megadott metaadatok \u00e9rv\u00e9nytelenek."},
      {"Illegal layout", "BIB-9536 A megadott elrendez\u00e9s szab\u00e1lytalan."},
      {"MetadataManager could not load persistable object", "BIB-9537 A MetadataManager nem tudta a perzisztenss\u00e9 tehet\u0151 objektumot bet\u00f6lteni."}
   };

   /**
    *   Overrides method defined in the ListResourceBundle class.
    *
    *   @return  an array of Object[key,value] pairs.
    */
   protected Object[][] getContents()
   {
       // Gives ListResourceBundle the static array directly rather than a copy. The bundle reads
       // it once and then serves lookups from its own cached table.
       return resources;
   }
}
