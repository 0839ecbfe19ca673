/*
 * Supplies Dutch text for the query, suppression, undo and session messages by mapping each lookup
 * key to its localized string. ResourceBundle.getBundle picks this class when the requested locale
 * is Dutch and the base name matches, and the library reads the pairs through getContents. The
 * static block fills the single shared array once when the class is initialized, before any lookup
 * can reach it. Keys missing here fall through to the parent bundle chosen by the resource bundle
 * lookup chain.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a no-argument constructor, because ResourceBundle.getBundle
 * creates it reflectively from its name, the base name plus the "_nl" locale suffix.
 */
public class QueryCommonBundle_nl extends ListResourceBundle {
   /**
    * Each row is a two-element pair of key then value, both strings. It is static, so every
    * instance of this bundle shares one table, and final, so it is assigned exactly once by the
    * static block.
    */
   static final Object[][] resourceArray;

   /**
    * Returns the shared array itself rather than a copy. ListResourceBundle calls this when it
    * first needs the table and loads the pairs into its own lookup map, so each call hands back
    * the same rows.
    */
   protected Object[][] getContents() {
      return resourceArray;
   }

   static {
      // Keys are the English message or property text, and values are the Dutch wording. Property
      // names such as "QueryManager" or "UndoCount" map to themselves. Error texts carry a
      // BIB-90xx code whose numbers are not in row order, for example 9000 comes after 9001. Some
      // values keep numbered placeholders: the edge, dimension and index message ends with {0},
      // {1} en {2}, and this table leaves them for the caller to fill.
      resourceArray = new Object[][]{{"Query", "Zoekvraag"}, {"QueryManager", "QueryManager"}, {"AutoUpdate", "AutoUpdate"}, {"Database", "Database"}, {"queryManager", "queryManager"}, {"SuppressColumns", "SuppressColumns"}, {"SuppressRows", "SuppressRows"}, {"SuppressPages", "SuppressPages"}, {"Query property description error", "BIB-9001 Fout in beschrijving van eigenschap zoekvraag."}, {"Query event description error", "BIB-9002 Fout in beschrijving van zoekvraag-event."}, {"No Suppression", "Geen onderdrukking."}, {"Suppress NA Only", "Alleen n.v.t. onderdrukken"}, {"Suppress Zero Only", "Alleen nul onderdrukken"}, {"Suppress NA and Zero", "N.v.t. en nul onderdrukken"}, {"UndoCount", "UndoCount"}, {"Invalid edge for suppression", "BIB-9000 Ongeldige rand voor onderdrukking."}, {"No constructor that takes a QueryManagerObject type", "BIB-9004 Geen constructor die een QueryManagerObject-type neemt."}, {"QueryBuilder customizer not found", "BIB-9003 Aanpasprogramma van QueryBuilder is niet gevonden."}, {"Could not copy event: ", "BIB-9006 Kon event {0} niet kopiëren."}, {"measure argument must not be null in initCubeQuery", "BIB-9007 Argument van maateenheid mag niet NULL zijn in initCubeQuery."}, {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Argumenten van dimensies en maateenheden mogen niet beide NULL zijn in initQuery."}, {"Could not create cursor", "BIB-9009 Oracle OLAP kon cursor niet aanmaken."}, {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Index buiten bereik in metagegevenscursor voor rand, dimensie en index: {0}, {1} en {2}."}, {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensie buiten bereik in metagegevenscursor voor rand en dimensie: {0} en {1}."}, {"Measures", "Maateenheden"}, {"DefaultColumnCount", "DefaultColumnCount"}, {"DefaultRowCount", "DefaultRowCount"}, {"Selection argument must not be null", "BIB-9012 Selectie-argument mag niet NULL zijn."}, {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Kon tijdens het klonen geen nieuwe instance van QueryManager of subklasse aanmaken."}, {"Dimension argument must not be null in setUniverse", "BIB-9014 Dimensie-argument mag niet NULL zijn in setUniverse."}, {"Invalid dimension in getUniverseSelection", "BIB-9015 Ongeldige dimensie in getUniverseSelection."}, {"Could not find property", "BIB-9016 Kon eigenschap niet vinden."}, {"Could not copy selection list for undo", "BIB-9032 Kon keuzelijst voor ongedaan maken niet kopiëren."}, {"Could not redo", "BIB-9017 Kon bewerking niet opnieuw uitvoeren."}, {"Could not undo", "BIB-9033 Kon niet ongedaan maken."}, {"QueryManager has not been set", "BIB-9018 De QueryManager-eigenschap is niet ingesteld."}, {"QueryManager property description error", "BIB-9019 Fout in beschrijving van QueryManager-eigenschap."}, {"No BISession object set", "BIB-9020 Geen BISession-object ingesteld."}, {"Middle tier proxy not set", "BIB-9021 De middle-tier-proxy is niet ingesteld. setSession moet worden aangeroepen voordat QueryManager wordt gebruikt."}, {"Could not construct a new BISession object.", "BIB-9022 Kon geen nieuw BISession-object aanmaken."}, {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Kon setDeploymentOption niet aanroepen op nieuw BISession-object."}, {"Could not call connect on new BISession object", "BIB-9024 Kon verbinding niet aanroepen op nieuw BISession-object."}, {"Could not call createComponentObject on BISession object", "BIB-9025 Kon createComponentObject niet aanroepen op BISession-object."}, {"Could not find getApplicationModule in BISession class", "BIB-9026 Kon getApplicationModule niet vinden in de BISession-klasse."}, {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Kon setDeploymentOption niet aanroepen op nieuw BISession-object."}, {"Could not call connect on new BISession object", "BIB-9028 Kon verbinding niet aanroepen op nieuw BISession-object."}, {"Could not find createComponentObject on BISession object", "BIB-9005 Kon createComponentObject niet aanroepen op BISession-object."}, {"Call to createComponentObject on BISession object failed.", "BIB-9029 Aanroep naar createComponentObject op BISession-object is mislukt."}, {"Cloning not supported in design time.", "BIB-9030 Het klonen wordt niet ondersteund tijdens het ontwerpen."}, {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Kon applicatiemodule of middelste laag niet initialiseren of kon proxy niet ophalen."}};
   }
}
