/*
 * Supplies Czech text for the same query-layer labels and BIB-coded error messages, as a
 * ListResourceBundle whose keys are English message strings. The JDK bundle loader takes the
 * static pair table from getContents once and answers each later lookup from its own key map. A
 * key missing here is looked up in the parent bundle, if one is set, before getString throws
 * MissingResourceException.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Under the getBundle naming convention, the _cs suffix makes this the class chosen for Czech
 * locales of the QueryCommonBundle family.
 */
public class QueryCommonBundle_cs
  extends ListResourceBundle
{
  /**
   * Rows are {key, value} pairs, and a null in either slot makes ListResourceBundle throw when it
   * loads the table. Short keys such as SuppressRows, DefaultRowCount or queryManager look like
   * property names and are kept untranslated, while message values carry a BIB-9xxx code followed
   * by Czech text. Values with numbered placeholders, for example "{0} a {1}" in the BIB-9011
   * text, are patterns that need one argument per placeholder when formatted. Keys must be matched
   * exactly, so "Could not copy event: " only matches with its trailing space. When a key appears
   * twice, the row later in the array is the one kept.
   */
  static final Object[][] resourceArray = { { "Query", 
      "Dotaz" }, { "QueryManager", 
      "QueryManager" }, { "AutoUpdate", 
      "AutoUpdate" }, { "Database", 
      "Databáze" }, { "queryManager", 
      "queryManager" }, { "SuppressColumns", 
      "SuppressColumns" }, { "SuppressRows", 
      "SuppressRows" }, { "SuppressPages", 
      "SuppressPages" }, { "Query property description error", 
      "BIB-9001 Chyba popisu vlastnosti dotazu." }, { "Query event description error", 
      "BIB-9002 Chyba popisu události dotazu." }, { "No Suppression", 
      "Bez potlačení" }, { "Suppress NA Only", 
      "Potlačit jen NA" }, { "Suppress Zero Only", 
      "Potlačit jen nulu" }, { "Suppress NA and Zero", 
      "Potlačit NA a nulu" }, { "UndoCount", 
      "UndoCount" }, { "Invalid edge for suppression", 
      "BIB-9000 Neplatný okraj pro potlačení." }, { "No constructor that takes a QueryManagerObject type", 
      "BIB-9004 Neexistuje konstruktor, který převezme typ QueryManagerObject." }, { "QueryBuilder customizer not found", 
      "BIB-9003 Utilita pro přizpůsobení QueryBuilder nebyla nalezena." }, { "Could not copy event: ", 
      "BIB-9006 Nebylo možné kopírovat událost: {0}." }, { "measure argument must not be null in initCubeQuery", 
      "BIB-9007 Argument ukazatel nesmí mít v initCubeQuery hodnotu null." }, { "dimensions and measures arguments must not both be null in initQuery", 
      "BIB-9008 Argumenty dimenzí a ukazatelů nesmí mít oba v initQuery hodnotu null." }, { "Could not create cursor", 
      "BIB-9009 Služba Oracle OLAP nemohla vytvořit kurzor." }, { "Index out of range in metadata cursor for edge, dimension, index: ", 
      "BIB-9010 Index je mimo rozsah v kurzoru metadat pro okraj, dimenzi a index: {0}, {1} a {2}." }, { "Dimension out of range in metadata cursor for edge, dimension: ", 
      "BIB-9011 Dimenze je mimo rozsah v kurzoru metadat pro okraj a dimenzi: {0} a {1}." }, { "Measures", 
      "Ukazatele" }, { "DefaultColumnCount", 
      "DefaultColumnCount" }, { "DefaultRowCount", 
      "DefaultRowCount" }, { "Selection argument must not be null", 
      "BIB-9012 Argument výběr nesmí mít hodnotu null." }, { "Could not create new instance of DataSource or subclass when cloning", 
      "BIB-9013 Při klonování nemohla být vytvořena nová instance QueryManager nebo podřízená třída." }, { "Dimension argument must not be null in setUniverse", 
      "BIB-9014 Argument dimenze nesmí mít v setUniverse hodnotu null." }, { "Invalid dimension in getUniverseSelection", 
      "BIB-9015 Neplatná dimenze v getUniverseSelection." }, { "Could not find property", 
      "BIB-9016 Nemohla být nalezena vlastnost." }, { "Could not copy selection list for undo", 
      "BIB-9032 Nebylo možné kopírovat seznam výběru pro zrušení předchozí operace." }, { "Could not redo", 
      "BIB-9017 Nebylo možné opakovat předchozí operaci." }, { "Could not undo", 
      "BIB-9033 Nebylo možné zrušit předchozí operaci." }, { "QueryManager has not been set", 
      "BIB-9018 Vlastnost QueryManager nebyla nastavena." }, { "QueryManager property description error", 
      "BIB-9019 Chyba popisu vlastnosti QueryManager." }, { "No BISession object set", 
      "BIB-9020 Nebyl nastaven žádný objekt BISession." }, { "Middle tier proxy not set", 
      "BIB-9021 Proxy server střední vrstvy aplikace není nasatven; před použitím QueryManager je nutno volat setSession." }, { "Could not construct a new BISession object.", 
      "BIB-9022 Nebylo možné sestavit nový objekt BISession." }, { "Could not call setDeploymentOption on new BISession object", 
      "BIB-9023 Nebylo možné volat setDeploymentOption na nový objekt BISession." }, { "Could not call connect on new BISession object", 
      "BIB-9024 Nebylo možné volat připojení k novému objektu BISession." }, { "Could not call createComponentObject on BISession object", 
      "BIB-9025 Nebylo možné volat createComponentObject na objekt BISession." }, { "Could not find getApplicationModule in BISession class", 
      "BIB-9026 Nebylo možné nalézt getApplicationModule v třídě BISession." }, { "Could not find setDeploymentOption on new BISession object", 
      "BIB-9027 Nebylo možné volat setDeploymentOption na nový objekt BISession." }, { "Could not call connect on new BISession object", 
      "BIB-9028 Nebylo možné volat připojení k novému objektu BISession." }, { "Could not find createComponentObject on BISession object", 
      "BIB-9005 Nebylo možné volat createComponentObject na nový objekt BISession." }, { "Call to createComponentObject on BISession object failed.", 
      "BIB-9029 Volání createComponentObject na objektu BISession selhalo." }, { "Cloning not supported in design time.", 
      "BIB-9030 Klonování není během návrhu podporováno." }, { "Could not initialize application module, middle tier, or get proxy", 
      "BIB-9031 Nebylo možné inicializovat modul aplikace nebo střední vrstvu nebo nebylo možné získat proxy server." } };
  
  /**
   * The JDK bundle code invokes this on first access and builds its lookup map from the rows in
   * order, so the table is not walked again for each lookup.
   */
  protected Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy.
    return resourceArray;
  }
}
