/*
 * Supplies Danish texts for query labels, suppression choices and BIB-numbered error messages,
 * each keyed by its English wording. ResourceBundle.getBundle selects this class when the
 * requested locale is Danish. ListResourceBundle then reads getContents on the first lookup and
 * answers every later lookup from the table it builds, so the array below is the only state. A key
 * missing here is resolved through the parent bundle in the usual locale fallback chain.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Only the _da suffix on the class name ties this bundle to Danish. Renaming the class or moving
 * it out of this package would stop getBundle from finding it, and Danish lookups would fall back
 * to a less specific bundle.
 */
public class QueryCommonBundle_da extends ListResourceBundle
{
	/**
	 * Each row is a pair: first the lookup key, then the Danish value. The key must match exactly,
	 * including the trailing colon and space in "Could not copy event: ". Values with {0}, {1} and
	 * {2} are MessageFormat patterns. For example, formatting BIB-9011 with "1" and "2" gives
	 * "...for kant og dimension: 1 og 2."
	 */
	static final Object[][] resourceArray = {
	    {"Query", "Forespørgsel"},
	    {"QueryManager", "QueryManager"},
	    {"AutoUpdate", "AutoUpdate"},	    
	    {"Database", "Database"},
	    {"queryManager", "queryManager"},
	    {"SuppressColumns", "SuppressColumns"},
	    {"SuppressRows", "SuppressRows"},
	    {"SuppressPages", "SuppressPages"},
	    {"Query property description error", "BIB-9001 Fejl i beskrivelse af forespørgselsegenskab."},
	    {"Query event description error", "BIB-9002 Fejl i beskrivelse af forespørgselshændelse."},
	    {"No Suppression", "Ingen undertrykkelse"},
	    {"Suppress NA Only", "Undertryk kun NA"},
	    {"Suppress Zero Only", "Undertryk kun nul"},
	    {"Suppress NA and Zero", "Undertryk NA og nul"},
	    {"UndoCount", "UndoCount"},
	    {"Invalid edge for suppression", "BIB-9000 Ugyldig kant for undertrykkelse."},
	    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Ingen konstruktør, der accepterer en QueryManagerObject-type."},
		{"QueryBuilder customizer not found", "BIB-9003 QueryBuilder-tilpasning ikke fundet."},
		{"Could not copy event: ", "BIB-9006 Kunne ikke kopiere hændelse: {0}."},
		{"measure argument must not be null in initCubeQuery", "BIB-9007 Målargument må ikke være NULL i initCubeQuery."},
		{"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Dimensioner og målargumenter må ikke begge være NULL i initQuery."},
		{"Could not create cursor", "BIB-9009 Oracle OLAP kunne ikke oprette markør."},
		{"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Indeks uden for interval i metadatamarkør for kant, dimension og indeks: {0}, {1} og {2}."},
		{"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimension uden for interval i metadatamarkør for kant og dimension: {0} og {1}."},
		{"Measures", "Mål"},
		{"DefaultColumnCount", "DefaultColumnCount"},
		{"DefaultRowCount", "DefaultRowCount"},
		{"Selection argument must not be null", "BIB-9012 Valgargument må ikke være NULL."},
		{"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Kunne ikke oprette ny instans af QueryManager eller underklasse under kloning."},
		{"Dimension argument must not be null in setUniverse", "BIB-9014 Dimensionsargument må ikke være NULL i setUniverse."},
		{"Invalid dimension in getUniverseSelection", "BIB-9015 Ugyldig dimension i getUniverseSelection."},
		{"Could not find property", "BIB-9016 Kunne ikke finde egenskab."},
		{"Could not copy selection list for undo", "BIB-9032 Kunne ikke kopiere valgliste for fortryd."},
		{"Could not redo", "BIB-9017 Kunne ikke ophæve fortryd."},
		{"Could not undo", "BIB-9033 Kunne ikke fortryde."},
		{"QueryManager has not been set", "BIB-9018 QueryManager-egenskab er ikke blevet sat."},
		{"QueryManager property description error", "BIB-9019 Beskrivelsesfejl i QueryManager-egenskab."},
		{"No BISession object set", "BIB-9020 Intet BISession-objekt er blevet sat."},
		{"Middle tier proxy not set", "BIB-9021 Middle tier-proxy ikke sat; skal kalde setSession før QueryManager bruges."},
		{"Could not construct a new BISession object.", "BIB-9022 Kunne ikke konstruere et nyt BISession-objekt."},
		{"Could not call setDeploymentOption on new BISession object", "BIB-9023 Kunne ikke kalde setDeploymentOption på nyt BISession-objekt."},
		{"Could not call connect on new BISession object", "BIB-9024 Kunne ikke kalde forbindelse på nyt BISession-objekt."},
		{"Could not call createComponentObject on BISession object", "BIB-9025 Kunne ikke kalde createComponentObject på BISession-objekt."},
		{"Could not find getApplicationModule in BISession class", "BIB-9026 Kunne ikke finde getApplicationModule i BISession-klasse."},
		{"Could not find setDeploymentOption on new BISession object", "BIB-9027 Kunne ikke kalde setDeploymentOption på nyt BISession-objekt."},
		{"Could not call connect on new BISession object", "BIB-9028 Kunne ikke kalde forbindelse på nyt BISession-objekt."},
		{"Could not find createComponentObject on BISession object", "BIB-9005 Kunne ikke kalde createComponentObject på BISession-objekt."},
		{"Call to createComponentObject on BISession object failed.", "BIB-9029 Kald til createComponentObject på BISession-objekt fejlede."},
		{"Cloning not supported in design time.", "BIB-9030 Kloning ikke understøttet under design."},
		{"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Kunne ikke initialisere applikationsmodul eller middle tier eller kunne ikke hente proxy."}
	};

	/**
	 * ListResourceBundle calls this when it first needs a value and builds its lookup table from
	 * these rows once. A null key or value in any row would make that load fail with a
	 * NullPointerException.
	 */
	protected Object[][] getContents() {
		// Returns the static array itself rather than a copy. Only the reference is final, so the
		// rows themselves can still be changed by code in this package.
		return resourceArray;
	}
}
