/*
 * Supplies Romanian text for the query and OLAP error messages, which ResourceBundle.getBundle
 * selects for the ro language. ListResourceBundle takes the key/value pairs from getContents and
 * serves them through getString. The English key is replaced by a localized value carrying the
 * same BIB code. Where a value contains {0}, an argument is substituted there using
 * java.text.MessageFormat placeholder syntax.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The _ro suffix ties this class to the Romanian language. Keys not found here are looked up next
 * in the parent bundle chain that ResourceBundle sets up for the locale.
 */
public class QueryBundle_ro  extends ListResourceBundle
{

  /**
   * Rows pair an exact English key with Romanian text. A lookup with a key that differs even by a
   * trailing space, as in "No dimension source found for ", misses this table and goes to the
   * parent bundle. The duplicated key "Could not commit OLAPI transaction" maps to a single value
   * once the rows are loaded into the lookup map.
   */
  static final Object[][] resources = {
    {"Could not invoke evaluator" , "BIB-9505 Evaluatorul nu a putut fi invocat: {0}."},
    {"MetadataManager not set" , "BIB-9506 MetadataManager nu este setat."},
    {"No dimension source found for " , "BIB-9507 Nu a fost găsită nici o sursă a dimensiunii pentru {0}."},
    {"OLAP service could not read cursor" , "BIB-9508 Serviciul OLAP nu a putut citi cursorul."},
    {"OLAP service did not create cursor" , "BIB-9509 Serviciul OLAP nu a creat cursorul."},
    {"OLAP source definition is not valid" , "BIB-9510 Definiţia sursei OLAP este nevalidă."},
    {"Illegal pivot operation" , "BIB-9511 Operaţie nevalidă de pivotare."},
    {"Illegal swap operation" , "BIB-9512 Operaţie nevalidă de permutare."},
    {"Illegal swapEdges operation" , "BIB-9513 Margini nepermise pentru operaţia de permutare."},
    {"Invalid dimension in findSelection" , "BIB-9514 Dimensiunea din metoda findSelection este nevalidă."},
    {"No query defined" , "BIB-9515 Nu a fost definită nici o interogare."},
    {"Invalid measure specified" , "BIB-9516 Măsurile specificate sunt nevalide: {0}."},
    {"Could not undo: can't go back to null query" , "BIB-9517 Anularea este imposibilă: nu se poate reveni la o interogare nulă."},
    {"Could not set state: can't go back to null query" , "BIB-9518 Starea nu poate fi setată:  nu se poate reveni la o interogare nulă."},
    {"Could not redo: can't go back to null query" , "BIB-9519 Reexecuţia este imposibilă: nu se poate reveni la o interogare nulă."},
    {"Invalid saved DataSource state" , "BIB-9520 Starea salvată pentru obiectul DataSource este nevalidă."},
    {"Could not initialize OLAPI's CORBA orb transaction service" , "BIB-9521 Nu s-a putut iniţializa serviciul de tranzacţii CORBA Object Request Broker în serviciul OLAP."},
    {"Could not commit OLAPI transaction" , "BIB-9522 Tranzacţia OLAP nu a putut fi confirmată."},
    {"Could not find property" , "BIB-9523 Proprietatea nu a putut fi găsită."},
    {"No measures found in database" , "BIB-9524 Nu a fost găsită nici o măsură în BD."},
    {"submit failed: " , "BIB-9525 Lansarea a eşuat: {0}."},
    {"commit failed: " , "BIB-9526 Confirmarea a eşuat: {0}."},
    {"Could not prepare OLAPI transaction" , "BIB-9527 Tranzacţia OLAP nu a putut fi pregătită."},
    {"Could not commit OLAPI transaction" , "BIB-9528 Tranzacţia OLAP nu a putut fi confirmată."},
    {"The OLAPI transaction is inactive" , "BIB-9529 Tranzacţia OLAP este inactivă.."},
    {"The OLAPI transaction was not prepared" , "BIB-9530 Tranzacţia OLAP nu a fost pregătită."},
    {"Invalid hierarchy specified" , "BIB-9531 Ierarhia specificată este nevalidă: {0}."},
    {"Invalid dimension specified" , "BIB-9532 Dimensiunea specificată este nevalidă: {0}."},
    {"Invalid level specified" , "BIB-9533 Nivelul specificat este nevalid: {0}."},
    {"Invalid member specified" , "BIB-9534 Membrul specificat este nevalid: {0}."},
    {"Invalid metadata specified" , "BIB-9535 Metadatele specificate sunt nevalide."},
    {"Illegal layout" , "BIB-9536 Configuraţia specificată nu este permisă"},
    {"MetadataManager could not load persistable object" , "BIB-9537 MetadataManager nu a putut să încarce obiectul persistent"}
  };

  /**
   *Overrides ListResourceBundle
   */
  protected Object[][] getContents() {
    // Returns the static table directly. ListResourceBundle copies its pairs into a map on first
    // use, so this method is consulted once per bundle instance rather than on every getString
    // call.
    return resources;
  }
}
