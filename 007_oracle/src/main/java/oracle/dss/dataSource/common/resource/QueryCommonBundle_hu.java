/*
 * Supplies the Hungarian texts that the query layer shows for its property names, suppression
 * choices and BIB-numbered error messages, as a ListResourceBundle. ResourceBundle.getBundle picks
 * this class for the hu locale of the QueryCommonBundle family. On the first lookup,
 * ListResourceBundle calls getContents and builds its key-to-value map from the table. Callers
 * look entries up by the English key text, which must match exactly, including any trailing colon
 * and space, as in "Could not copy event: ". Values with numbered placeholders such as {0}, {1}
 * and {2} are MessageFormat patterns, and the caller supplies their arguments.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table. A key missing from it is looked up in the parent bundle
 * that getBundle links in, and getString throws MissingResourceException only when no bundle in
 * that chain holds the key. Several keys, such as QueryManager, AutoUpdate, UndoCount and
 * DefaultRowCount, map to themselves, so the lookup returns the identifier unchanged. Query,
 * Database and Measures map to translated text instead.
 */
public class QueryCommonBundle_hu extends ListResourceBundle {

  /** Query resource array. */
  static final Object[][] resourceArray = {
    {"Query", "Lek\u00e9rdez\u00e9s"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Adatb\u00e1zis"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 Lek\u00e9rdez\u00e9situlajdons\u00e1g-le\u00edr\u00f3 hiba"},
    {"Query event description error", "BIB-9002 Lek\u00e9rdez\u00e9siesem\u00e9ny-le\u00edr\u00f3 hiba"},
    {"No Suppression", "Nincs elhagy\u00e1s."},
    {"Suppress NA Only", "Csak az NA \u00e9rt\u00e9kek elhagy\u00e1sa"},
    {"Suppress Zero Only", "Csak a null\u00e1k elhagy\u00e1sa"},
    {"Suppress NA and Zero", "NA \u00e9s null\u00e1k elhagy\u00e1sa"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 \u00c9rv\u00e9nytelen \u00e9l az elhagy\u00e1shoz."},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Nincs konstruktor a QueryManagerObject t\u00edpushoz."},
    {"QueryBuilder customizer not found", "BIB-9003 A QueryBuilder-testreszab\u00f3 eszk\u00f6z nem tal\u00e1lhat\u00f3."},
    {"Could not copy event: ", "BIB-9006 Nem siker\u00fclt a k\u00f6vetkez\u0151 esem\u00e9ny m\u00e1sol\u00e1sa: {0}."},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 Az initCubeQueryben a m\u00e9rt\u00e9kargumentum nem lehet null."},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 A dimenzi\u00f3 \u00e9s a m\u00e9rt\u00e9kargumentumok mindegyike nem lehet null az initQueryban."},
    {"Could not create cursor", "BIB-9009 Az Oracle OLAP nem tudot kurzort l\u00e9trehozni."},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Tartom\u00e1nyon k\u00edv\u00fcli index a metaadatkurzorn\u00e1l a k\u00f6vetkez\u0151 \u00e9lhez, dimenzi\u00f3hoz \u00e9s indexhez: {0}, {1} \u00e9s {2}."},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Tartom\u00e1nyon k\u00edv\u00fcli dimenzi\u00f3 a metaadatkurzorn\u00e1l a k\u00f6vetkez\u0151 \u00e9lhez \u00e9s dimenzi\u00f3hoz: {0} \u00e9s {1}."},
    {"Measures", "M\u00e9rt\u00e9kek"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 A kiv\u00e1laszt\u00e1si argumentum nem lehet null."},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Kl\u00f3noz\u00e1skor nem siker\u00fclt a QueryManager \u00faj p\u00e9ld\u00e1ny\u00e1t vagy aloszt\u00e1ly\u00e1t l\u00e9trehozni."},
    {"Dimension argument must not be null in setUniverse", "BIB-9014  A setUniverse-ben nem lehet null a dimenzi\u00f3argumentum."},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 \u00c9rv\u00e9nytelen dimenzi\u00f3 a getUniverseSelectionben."},
    {"Could not find property", "BIB-9016 A tulajdons\u00e1g nem tal\u00e1lhat\u00f3."},
    {"Could not copy selection list for undo", "BIB-9032 Nem siker\u00fclt lem\u00e1solni a visszavon\u00e1sok kijel\u00f6l\u00e9si list\u00e1j\u00e1t."},
    {"Could not redo", "BIB-9017 Ism\u00e9t parancs sikertelen."},
    {"Could not undo", "BIB-9033 Visszavon\u00e1s parancs sikertelen."},
    {"QueryManager has not been set", "BIB-9018 A QueryManager tulajdons\u00e1ga nincs be\u00e1ll\u00edtva."},
    {"QueryManager property description error", "BIB-9019 QueryManager-tulajdons\u00e1gle\u00edr\u00f3 hiba."},
    {"No BISession object set", "BIB-9020 Nincs megadva BISession objektum."},
    {"Middle tier proxy not set", "BIB-9021 A k\u00f6z\u00e9ps\u0151r\u00e9teg-proxy nincs megadva; a QueryManager haszn\u00e1lata el\u0151tt a setSessiont meg kell h\u00edvni."},
    {"Could not construct a new BISession object.", "BIB-9022 Nem siker\u00fclt \u00faj BISession-objektumot l\u00e9trehozni."},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Nem siker\u00fclt megh\u00edvni a setDeploymentOptiont az \u00faj BISession-objektummal."},
    {"Could not call connect on new BISession object", "BIB-9024 Nem siekr\u00fclt megh\u00edvni a connect f\u00fcggv\u00e9nyt az \u00faj BISession-objektummal."},
    {"Could not call createComponentObject on BISession object", "BIB-9025 Nem siker\u00fclt megh\u00edvni a createComponentObjectet a BISession-objektummal."},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 Nem siker\u00fclt megtal\u00e1lni a getApplicationModule-t a BISession-oszt\u00e1lyban."},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Nem siker\u00fclt megh\u00edvni a setDeploymentOptiont az \u00faj BISession-objektummal."},
    {"Could not call connect on new BISession object", "BIB-9028 Nem siekr\u00fclt megh\u00edvni a connect f\u00fcggv\u00e9nyt az \u00faj BISession-objektummal."},
    {"Could not find createComponentObject on BISession object", "BIB-9005 Nem siker\u00fclt megh\u00edvni a createComponentObjectet a BISession-objektummal."},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 A createComponentObject h\u00edv\u00e1sa a BISession-objektummal sikertelen volt."},
    {"Cloning not supported in design time.", "BIB-9030 Tervez\u00e9s k\u00f6zben a kl\u00f3noz\u00e1s nem t\u00e1mogatott."},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Nem siker\u00fclt inicializ\u00e1lni az alkalmaz\u00e1smodult vagy a k\u00f6z\u00e9ps\u0151 r\u00e9teget, illetve a proxyt meg\u00e1llap\u00edtani."},
  };

  /** Returns query resource array. */
  protected Object[][] getContents() {
    // Hands back the shared static array itself, not a copy. ListResourceBundle reads it once to
    // fill a hash map and throws NullPointerException if any key or value is null. When a key
    // repeats, the later row replaces the earlier one: "Could not call connect on new BISession
    // object" appears with BIB-9024 and again with BIB-9028, so a lookup returns the BIB-9028
    // text. The BIB numbers live only in the values, so the error code a user sees comes from this
    // table and not from the key.
    return resourceArray;
  }
}
