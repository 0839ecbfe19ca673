/*
 * Provides Swedish strings for query property names, suppression options and BIB-9xxx error
 * messages as a ListResourceBundle subclass. ResourceBundle.getBundle chooses this class for a
 * Swedish locale by its _sv suffix. When the first key is requested, the bundle fetches the row
 * array from getContents and turns it into a key-to-text map. Any key absent here is looked up in
 * the parent bundle chain, if one exists.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The Swedish-language resources for query properties and messages
 */
public class QueryCommonBundle_sv extends ListResourceBundle
{

  /**
   * Rows are two-element pairs: an English key that callers pass unchanged, followed by its
   * Swedish text. Key matching is exact, so "Index out of range in metadata cursor for edge,
   * dimension, index: " must keep its trailing colon and space. Identifiers such as
   * DefaultColumnCount stay untranslated. The numbered {0}, {1} and {2} slots are filled by a
   * formatter in argument order. For BIB-9011, {0} receives the edge and {1} the dimension. The
   * BIB numbers match those of the other language bundles, so an error keeps the same code in
   * every locale.
   */
  static final Object[][] resourceArray = {
      {"Query", "Fråga"},
      {"QueryManager", "QueryManager"},
      {"AutoUpdate", "AutoUpdate"},
      {"Database", "Databas"},
      {"queryManager", "queryManager"},
      {"SuppressColumns", "SuppressColumns"},
      {"SuppressRows", "SuppressRows"},
      {"SuppressPages", "SuppressPages"},
      {"Query property description error", "BIB-9001 Beskrivningsfel för frågeegenskap."},
      {"Query event description error", "BIB-9002 Beskrivningsfel för frågehändelse."},
      {"No Suppression", "Dölj inga"},
      {"Suppress NA Only", "Dölj endast NA"},
      {"Suppress Zero Only", "Dölj endast noll"},
      {"Suppress NA and Zero", "Dölj NA och noll"},
      {"UndoCount", "UndoCount"},
      {"Invalid edge for suppression", "BIB-9000 Ogiltig kant för egenskapen Suppression."},
      {"No constructor that takes a QueryManagerObject type", "BIB-9004 Inte en konstruerare för typen QueryManagerObject."},
      {"QueryBuilder customizer not found", "BIB-9003 Det gick inte att hitta anpassaren för QueryManager."},
      {"Could not copy event: ", "BIB-9006 Kunde inte kopiera händelsen: {0}."},
      {"measure argument must not be null in initCubeQuery", "BIB-9007 Måttargumentet får inte vara null i initCubeQuery."},
      {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Dimensions- och måttargumentet får inte båda vara null i initQuery."},
      {"Could not create cursor", "BIB-9009 Oracle OLAP kunde inte skapa markör."},
      {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Index utanför giltigt intervall i metadatamarkör för kanten, dimensionen och indexet: {0}, {1} och {2}."},
      {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimension utanför giltigt intervall i metadatamarkör för kanten och dimensionen: {0} och {1}."},
      {"Measures", "Mått"},
      {"DefaultColumnCount", "DefaultColumnCount"},
      {"DefaultRowCount", "DefaultRowCount"},
      {"Selection argument must not be null", "BIB-9012 Urvalsargumentet får inte vara null."},
      {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Kunde inte skapa en ny instans av QueryManager eller en underklass vid kloning."},
      {"Dimension argument must not be null in setUniverse", "BIB-9014 Dimensionsargumentet får inte vara null i setUniverse."},
      {"Invalid dimension in getUniverseSelection", "BIB-9015 Ogiltig dimension i getUniverseSelection."},
      {"Could not find property", "BIB-9016 Kunde inte hitta egenskapen."},
      {"Could not copy selection list for undo", "BIB-9032 Kunde inte kopiera urvalslistan för ångra."},
      {"Could not redo", "BIB-9017 Kunde inte göra om."},
      {"Could not undo", "BIB-9033 Kunde inte ångra."},
      {"QueryManager has not been set", "BIB-9018 Egenskapen QueryManager är inte inställd."},
      {"QueryManager property description error", "BIB-9019 Beskrivningsfel för egenskapen QueryManager."},
      {"No BISession object set", "BIB-9020 Inget BISession-objekt har ställts in."},
      {"Middle tier proxy not set", "BIB-9021 Mellannivåns proxy är inte inställd; setSession måste anropas innan QueryManager används."},
      {"Could not construct a new BISession object.", "BIB-9022 Kunde inte skapa ett nytt BISession-objekt."},
      {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Kunde inte anropa setDeploymentOption för det nya BISession-objektet."},
      {"Could not call connect on new BISession object", "BIB-9024 Kunde inte anropa anslutning för nytt BISession-objekt."},
      {"Could not call createComponentObject on BISession object", "BIB-9025 Kunde inte anropa createComponentObject för BISession-objektet."},
      {"Could not find getApplicationModule in BISession class", "BIB-9026 Kunde inte hitta getApplicationModule i klassen BISession."},
      {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Kunde inte anropa setDeploymentOption för nytt BISession-objekt."},
      {"Could not call connect on new BISession object", "BIB-9028 Kunde inte anropa anslutning för nytt BISession-objekt."},
      {"Could not find createComponentObject on BISession object", "BIB-9005 Kunde inte anropa createComponentObject för BISession-objektet."},
      {"Call to createComponentObject on BISession object failed.", "BIB-9029 Anropet av createComponentObject för BISession-objektet misslyckades."},
      {"Cloning not supported in design time.", "BIB-9030 Kloning stöds inte i designläge."},
      {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Kunde inte initiera applikationsmodulen eller mellannivån, eller kunde inte hämta proxyn."},
  };

  /**
   * Invoked lazily by ListResourceBundle when the first key is requested. The map built from the
   * result is cached for the life of the bundle, so later edits to the array do not reach an
   * already loaded bundle.
   */
  @Override
  protected Object[][] getContents() {
    // Hands back the same static array on every call. The connect-on-new-BISession key is listed
    // twice. The map keeps the last row, so that key resolves to the BIB-9028 text, not BIB-9024.
    return resourceArray;
  }

}
