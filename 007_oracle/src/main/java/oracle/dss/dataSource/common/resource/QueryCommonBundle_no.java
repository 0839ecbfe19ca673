/*
 * Supplies Norwegian text for the same query, suppression, undo and session message keys, in the
 * form ResourceBundle expects. The library selects this class for the "no" locale and reads its
 * pairs through getContents. Those pairs come from one static array that the static initializer
 * builds when the class loads. A key absent here resolves through the parent bundle in the usual
 * fallback chain.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit no-argument constructor, so that ResourceBundle.getBundle can
 * instantiate it by the name it builds from the base name and the "_no" suffix.
 */
public class QueryCommonBundle_no extends ListResourceBundle {
   /**
    * A table of key/value string pairs, one pair per row, shared by all instances and set once in
    * the static block below.
    */
   static final Object[][] resourceArray;

   /**
    * Hands ListResourceBundle the shared table unchanged, with no copy made. The library turns it
    * into a key lookup the first time a string is requested, and each later call returns the same
    * array.
    */
   protected Object[][] getContents() {
      return resourceArray;
   }

   static {
      // Each row maps an English key to its Norwegian text. Property keys like
      // "DefaultColumnCount" keep the English name as their value. Error entries start with a
      // BIB-90xx code. The cursor range messages keep the placeholders {0}, {1} and, in the index
      // message, {2}, in the order edge, dimension, index, for callers to fill.
      resourceArray = new Object[][]{{"Query", "Spørring"}, {"QueryManager", "QueryManager"}, {"AutoUpdate", "AutoUpdate"}, {"Database", "Database"}, {"queryManager", "queryManager"}, {"SuppressColumns", "SuppressColumns"}, {"SuppressRows", "SuppressRows"}, {"SuppressPages", "SuppressPages"}, {"Query property description error", "BIB-9001 Feil i beskrivelsen av spørringsegenskapen."}, {"Query event description error", "BIB-9002 Feil i beskrivelsen av spørringshendelsen."}, {"No Suppression", "Ingen undertrykking"}, {"Suppress NA Only", "Undertrykk bare I/T"}, {"Suppress Zero Only", "Undertrykk bare null"}, {"Suppress NA and Zero", "Undertrykk I/T og null"}, {"UndoCount", "UndoCount"}, {"Invalid edge for suppression", "BIB-9000 Ugyldig kant for undertrykking."}, {"No constructor that takes a QueryManagerObject type", "BIB-9004 Ingen konstruktør som tar en QueryManagerObject-type."}, {"QueryBuilder customizer not found", "BIB-9003 QueryBuilder-tilpasseren ble ikke funnet."}, {"Could not copy event: ", "BIB-9006 Kunne ikke kopiere hendelsen: {0}."}, {"measure argument must not be null in initCubeQuery", "BIB-9007 Målingsargumentet kan ikke være NULL i initCubeQuery."}, {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Både dimensjons- og målingsargumentene kan ikke være NULL i initQuery."}, {"Could not create cursor", "BIB-9009 Oracle OLAP kunne ikke opprette pekeren."}, {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Indeksen er utenfor verdiområdet i metadatapekeren for kanten, dimensjonen og indeksen: {0}, {1} og {2}."}, {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensjonen er utenfor verdiområdet i metadatapekeren for kanten og dimensjonen: {0} og {1}."}, {"Measures", "Målinger"}, {"DefaultColumnCount", "DefaultColumnCount"}, {"DefaultRowCount", "DefaultRowCount"}, {"Selection argument must not be null", "BIB-9012 Utvalgsargumentet kan ikke være NULL."}, {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Kunne ikke opprette en ny instans av QueryManager eller underklassen ved kloning."}, {"Dimension argument must not be null in setUniverse", "BIB-9014 Dimensjonsargumentet kan ikke være NULL i setUniverse."}, {"Invalid dimension in getUniverseSelection", "BIB-9015 Ugyldig dimensjon i getUniverseSelection."}, {"Could not find property", "BIB-9016 Fant ikke egenskapen."}, {"Could not copy selection list for undo", "BIB-9032 Kunne ikke kopiere utvalgslisten for angring."}, {"Could not redo", "BIB-9017 Kunne ikke gjøre om."}, {"Could not undo", "BIB-9033 Kunne ikke angre."}, {"QueryManager has not been set", "BIB-9018 QueryManager-egenskapen er ikke angitt."}, {"QueryManager property description error", "BIB-9019 Feil i beskrivelse av QueryManager-egenskap."}, {"No BISession object set", "BIB-9020 Ingen BISession-objekter er angitt."}, {"Middle tier proxy not set", "BIB-9021 Proxy for midtre lag er ikke angitt. Må anrope setSession før QueryManager brukes."}, {"Could not construct a new BISession object.", "BIB-9022 Kunne ikke konstruere et nytt BISession-objekt."}, {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Kunne ikke anrope setDeploymentOption for nytt BISession-objekt."}, {"Could not call connect on new BISession object", "BIB-9024 Kunne ikke anrope tilkobling for nytt BISession-objekt."}, {"Could not call createComponentObject on BISession object", "BIB-9025 Kunne ikke anrope createComponentObject for BISession-objektet."}, {"Could not find getApplicationModule in BISession class", "BIB-9026 Fant ikke getApplicationModule i BISession-klassen."}, {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Kunne ikke anrope setDeploymentOption for nytt BISession-objekt."}, {"Could not call connect on new BISession object", "BIB-9028 Kunne ikke anrope tilkobling for nytt BISession-objekt."}, {"Could not find createComponentObject on BISession object", "BIB-9005 Kunne ikke anrope createComponentObject for BISession-objekt."}, {"Call to createComponentObject on BISession object failed.", "BIB-9029 Anrop til createComponentObject for BISession-objekt mislyktes."}, {"Cloning not supported in design time.", "BIB-9030 Kloning støttes ikke under utforming."}, {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Kunne ikke initialisere applikasjonsmodulen eller det midtre laget, eller kunne ikke hente proxy."}};
   }
}
