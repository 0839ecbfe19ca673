/*
 * Maps the same English message keys to German texts, including the BIB-90xx error codes, labels
 * and suppression options. getBundle chooses this class for German locales through its _de suffix.
 * ListResourceBundle loads the rows from getContents once and serves each later lookup from that
 * table. Keys not listed here are taken from the parent bundle in the locale chain.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, the implicit one here, because getBundle
 * instantiates the class reflectively by its locale-suffixed name.
 */
public class QueryCommonBundle_de extends ListResourceBundle {
	/**
	 * Row order has no effect on lookup, because the rows are loaded into a keyed table. A new
	 * entry can therefore go anywhere, as long as its key repeats the English text that callers
	 * pass. Names such as SuppressColumns, UndoCount and DefaultRowCount map to themselves. A
	 * German lookup of those keys returns the identifier unchanged. Each BIB code here sits on the
	 * same key as in the Danish, Spanish and Finnish bundles. BIB-9010 takes its three arguments
	 * in edge, dimension and index order for {0}, {1} and {2}.
	 */
	static final Object[][] resourceArray = {
		{"Query", "Abfrage"},
		{"QueryManager", "QueryManager"},
		{"AutoUpdate", "AutoUpdate"},
		{"Database", "Datenbank"},
		{"queryManager", "queryManager"},
		{"SuppressColumns", "SuppressColumns"},
		{"SuppressRows", "SuppressRows"},
		{"SuppressPages", "SuppressPages"},
		{"Query property description error", "BIB-9001 Fehler in der Beschreibung der Abfrageeigenschaft."},
		{"Query event description error", "BIB-9002 Fehler in der Beschreibung des Abfrageereignisses."},
		{"No Suppression", "Keine Unterdrückung"},
		{"Suppress NA Only", "Nur NA-Werte unterdrücken"},
		{"Suppress Zero Only", "Nur Null unterdrücken"},
		{"Suppress NA and Zero", "NA-Werte und Null unterdrücken"},
		{"UndoCount", "UndoCount"},
		{"Invalid edge for suppression", "BIB-9000 Ungültige Achse für Unterdrückung."},
		{"No constructor that takes a QueryManagerObject type", "BIB-9004 Kein Konstruktor vom Typ QueryManagerObject."},
	  	{"QueryBuilder customizer not found", "BIB-9003 QueryBuilder-Customizer nicht gefunden."},
		{"Could not copy event: ", "BIB-9006 Kopieren von Ereignis nicht möglich: {0}."},
		{"measure argument must not be null in initCubeQuery", "BIB-9007 Größenargument darf in initCubeQuery nicht Null sein."},
		{"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Dimensions- und Größenargumente dürfen in initQuery nicht beide Null sein."},
		{"Could not create cursor", "BIB-9009 Oracle OLAP konnte keinen Cursor erstellen."},
		{"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Ungültiger Wert für Index im Metadaten-Cursor für Achse, Dimension und Index: {0}, {1} und {2}."},
		{"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Ungültiger Wert für Dimension im Metadaten-Cursor für Achse und Dimension: {0} und {1}."},
		{"Measures", "Größen"},
		{"DefaultColumnCount", "DefaultColumnCount"},
		{"DefaultRowCount", "DefaultRowCount"},
		{"Selection argument must not be null", "BIB-9012 Auswahlargument darf nicht Null sein."},
		{"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Erstellen von neuer Instanz von QueryManager oder Unterklasse beim Klonen nicht möglich."},
		{"Dimension argument must not be null in setUniverse", "BIB-9014 Dimensionsargument darf in setUniverse nicht Null sein."},
		{"Invalid dimension in getUniverseSelection", "BIB-9015 Ungültige Dimension in getUniverseSelection."},
		{"Could not find property", "BIB-9016 Eigenschaft nicht gefunden."},
		{"Could not copy selection list for undo", "BIB-9032 Kopieren von Auswahlliste für das Rückgängigmachen nicht möglich."},
		{"Could not redo", "BIB-9017 Wiederherstellen nicht möglich."},
		{"Could not undo", "BIB-9033 Rückgängigmachen nicht möglich."},
		{"QueryManager has not been set", "BIB-9018 QueryManager-Eigenschaft wurde nicht festgelegt."},
		{"QueryManager property description error", "BIB-9019 Fehler in Beschreibung der QueryManager-Eigenschaft."},
		{"No BISession object set", "BIB-9020 BISession-Objekt wurde nicht festgelegt."},
		{"Middle tier proxy not set", "BIB-9021 Proxy des Middle-Tier wurde nicht festgelegt. Aufruf von setSession vor Verwendung des QueryManager erforderlich."},
		{"Could not construct a new BISession object.", "BIB-9022 Erstellen von neuem BISession-Objekt nicht möglich."},
		{"Could not call setDeploymentOption on new BISession object", "BIB-9023 Aufruf von setDeploymentOption auf dem neuen BISession-Objekt nicht möglich."},
		{"Could not call connect on new BISession object", "BIB-9024 Aufruf von Verbindung auf dem neuen BISession-Objekt nicht möglich."},
		{"Could not call createComponentObject on BISession object", "BIB-9025 Aufruf von createComponentObject auf BISession-Objekt nicht möglich."},
		{"Could not find getApplicationModule in BISession class", "BIB-9026 getApplicationModule in BISession-Klasse nicht gefunden."},
		{"Could not find setDeploymentOption on new BISession object", "BIB-9027 Aufruf von setDeploymentOption auf dem neuen BISession-Objekt nicht möglich."},
		{"Could not call connect on new BISession object", "BIB-9028 Aufruf von Verbindung auf dem neuen BISession-Objekt nicht möglich."},
		{"Could not find createComponentObject on BISession object", "BIB-9005 Aufruf von createComponentObject auf BISession-Objekt nicht möglich."},
		{"Call to createComponentObject on BISession object failed.", "BIB-9029 Aufruf von createComponentObject auf BISession-Objekt nicht möglich."},
		{"Cloning not supported in design time.", "BIB-9030 Klonen wird während der Design-Phase nicht unterstützt."},
		{"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Initialisieren von Anwendungsmodul oder Middle-Tier bzw. Abrufen von Proxy nicht möglich."}
	};

	/**
	 * Supplies the key/value rows that ListResourceBundle turns into its lookup table on first
	 * use. Every row needs a non-null String key and a non-null value, or loading throws.
	 */
	protected Object[][] getContents() {
		// Hands back the shared static array directly. The same array object serves every instance
		// of this bundle.
		return resourceArray;
	}
}
