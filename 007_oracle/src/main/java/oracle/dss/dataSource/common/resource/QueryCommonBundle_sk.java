/*
 * Supplies Slovak text for query property names, the four suppression choices and the numbered
 * BIB-9xxx error messages, using Java's ListResourceBundle mechanism. ResourceBundle.getBundle
 * picks this class for a Slovak locale because of its _sk suffix. On the first key lookup the
 * bundle calls getContents and builds a key-to-text table from the returned rows. Keys not found
 * here are looked up in the parent bundle chain, if one is present.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The Slovak-language resources for query properties and messages
 */
public class QueryCommonBundle_sk extends ListResourceBundle
{

  /**
   * Each row is a pair: the English lookup key, then the Slovak text. A caller's key must match
   * exactly, including trailing punctuation; for example, "Could not copy event: " ends in a colon
   * and a space. Property-name keys such as AutoUpdate or UndoCount map to the same untranslated
   * word. Message texts start with a BIB code and may hold numbered slots {0}, {1} and {2} that a
   * formatter fills in argument order. For BIB-9010, those slots take the edge, the dimension and
   * the index.
   */
  static final Object[][] resourceArray = {
      {"Query", "Dopyt"},
      {"QueryManager", "QueryManager"},
      {"AutoUpdate", "AutoUpdate"},
      {"Database", "Databáza"},
      {"queryManager", "queryManager"},
      {"SuppressColumns", "SuppressColumns"},
      {"SuppressRows", "SuppressRows"},
      {"SuppressPages", "SuppressPages"},
      {"Query property description error", "BIB-9001 Chyba popisu vlastnosti dopytu."},
      {"Query event description error", "BIB-9002 Chyba popisu udalosti dopytu."},
      {"No Suppression", "Žiadne potlačenie"},
      {"Suppress NA Only", "Potlačiť len \"nehodí sa\""},
      {"Suppress Zero Only", "Potlačiť len nulové"},
      {"Suppress NA and Zero", "Potlačiť \"nehodí sa\" a nulové"},
      {"UndoCount", "UndoCount"},
      {"Invalid edge for suppression", "BIB-9000 Neplatný lem pre potlačenie."},
      {"No constructor that takes a QueryManagerObject type", "BIB-9004 Neexistuje konštruktor, ktorý by akceptoval typ objektu QueryManagerObject."},
      {"QueryBuilder customizer not found", "BIB-9003 Prostriedok prispôsobenia systému QueryBuilder sa nenašiel."},
      {"Could not copy event: ", "BIB-9006 Nebolo možné kopírovať udalosť: {0}."},
      {"measure argument must not be null in initCubeQuery", "BIB-9007 Argument mernej jednotky nesmie byť nezadaný v initCubeQuery."},
      {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Dimenzie a merné jednotky nesmú byť obe nezadané v initCubeQuery."},
      {"Could not create cursor", "BIB-9009 Systém Oracle OLAP nemohol vytvoriť kurzor."},
      {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Index mimo rozsahu v kurzore metadát pre lem, dimenziu a index {0}, {1} a {2}."},
      {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimenzia mimo rozsahu v kurzore metadát pre lem a dimenziu {0} a {1}."},
      {"Measures", "Merné jednotky"},
      {"DefaultColumnCount", "DefaultColumnCount"},
      {"DefaultRowCount", "DefaultRowCount"},
      {"Selection argument must not be null", "BIB-9012 Argument výberu nesmie byť nezadaný."},
      {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Nebolo možné vytvoriť novú inštanciu systému QueryManager alebo podtriedy pri klonovaní."},
      {"Dimension argument must not be null in setUniverse", "BIB-9014 Argument dimenzie nesmie byť nezadaný v setUniverse."},
      {"Invalid dimension in getUniverseSelection", "BIB-9015 Neplatná dimenzia v getUniverseSelection."},
      {"Could not find property", "BIB-9016 Nebolo možné nájsť vlastnosť."},
      {"Could not copy selection list for undo", "BIB-9032 Nebolo možné nakopírovať zoznam výberu pre operáciu \"odvolať\"."},
      {"Could not redo", "BIB-9017 Nebolo možné uskutočniť operáciu \"znova\"."},
      {"Could not undo", "BIB-9033 Nebolo možné uskutočniť operáciu \"odvolať\"."},
      {"QueryManager has not been set", "BIB-9018 Vlastnosť systému QueryManager nebola nastavená."},
      {"QueryManager property description error", "BIB-9019 Chyba popisu vlastnosti systému QueryManager."},
      {"No BISession object set", "BIB-9020 Nebol nastavený žiadny objekt BISession."},
      {"Middle tier proxy not set", "BIB-9021 Proxy strednej vrstvy nenastavený. Pred použitím systému QueryManager treba zavolať setSession."},
      {"Could not construct a new BISession object.", "BIB-9022 Nebolo možné skonštruovať nový objekt BISession."},
      {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Nebolo možné zavolať setDeploymentOption na nový objekt BISession."},
      {"Could not call connect on new BISession object", "BIB-9024 Nebolo možné zavolať pripojenie na nový objekt BISession."},
      {"Could not call createComponentObject on BISession object", "BIB-9025 Nebolo možné zavolať createComponentObject na objekt BISession."},
      {"Could not find getApplicationModule in BISession class", "BIB-9026 Nebolo možné nájsť getApplicationModule v triede BISession."},
      {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Nebolo možné zavolať setDeploymentOption na nový objekt BISession."},
      {"Could not call connect on new BISession object", "BIB-9028 Nebolo možné zavolať pripojenie na nový objekt BISession."},
      {"Could not find createComponentObject on BISession object", "BIB-9005 Nebolo možné zavolať createComponentObject na objekt BISession."},
      {"Call to createComponentObject on BISession object failed.", "BIB-9029 Volanie na createComponentObject na objekte BISession zlyhalo."},
      {"Cloning not supported in design time.", "BIB-9030 Klonovanie počas návrhu nie je podporované."},
      {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Nebolo možné iniciovať aplikačný modul alebo strednú vrstvu, alebo nebolo možné získať proxy."},
  };

  /**
   * ListResourceBundle calls this lazily, only when the first key is requested, and then caches
   * the lookup table it builds. Changes made to the array after that first lookup are therefore
   * not seen by an already loaded bundle instance.
   */
  @Override
  protected Object[][] getContents() {
    // Returns the shared static array itself, not a copy. The key for the BISession connect
    // message appears in two rows. The lookup table keeps the later row, so a lookup of that key
    // returns the BIB-9028 text rather than BIB-9024.
    return resourceArray;
  }

}
