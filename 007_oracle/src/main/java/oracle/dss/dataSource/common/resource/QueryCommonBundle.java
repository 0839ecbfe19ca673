/*
 * Supplies the English texts of the query component as a ListResourceBundle whose rows each pair a
 * lookup key with its text. Java's ResourceBundle machinery calls getContents to load the rows,
 * and looking up a key found neither here nor in a parent bundle throws MissingResourceException.
 * Many keys are themselves the English message, so callers must pass the key text exactly as
 * written here.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * English (base) texts of the query component; the translations beside it use the same keys.
 */
public class QueryCommonBundle extends ListResourceBundle {
	/**
	 * Each row is {key, text}. Property and value names map to themselves, while error keys map to
	 * a text led by its BIB-9xxx code; the codes do not follow row order, which does not matter
	 * because lookup goes by key. The {0}, {1}, {2} markers use java.text.MessageFormat syntax and
	 * are filled in argument order, so the index-out-of-range text needs edge, dimension and index
	 * passed in that order. A key ending in a colon and space, such as "Could not copy event: ",
	 * matches only with that trailing space included.
	 */
	static final Object[][] resourceArray = {
		{"Query", "Query"},
		{"QueryManager", "QueryManager"},
		{"AutoUpdate", "AutoUpdate"},
		{"Database", "Database"},
		{"queryManager", "queryManager"},
		{"SuppressColumns", "SuppressColumns"},
		{"SuppressRows", "SuppressRows"},
		{"SuppressPages", "SuppressPages"},
		{"Query property description error", "BIB-9001 Query property description error."},
		{"Query event description error", "BIB-9002 Query event description error."},
		{"No Suppression", "No Suppression"},
		{"Suppress NA Only", "Suppress NA Only"},
		{"Suppress Zero Only", "Suppress Zero Only"},
		{"Suppress NA and Zero", "Suppress NA and Zero"},
		{"UndoCount", "UndoCount"},
		{"Invalid edge for suppression", "BIB-9000 Invalid edge for suppression."},
		{"No constructor that takes a QueryManagerObject type", "BIB-9004 No constructor that takes a QueryManagerObject type."},
		{"QueryBuilder customizer not found", "BIB-9003 QueryBuilder customizer not found."},
		{"Could not copy event: ", "BIB-9006 Could not copy event: {0}."},
		{"measure argument must not be null in initCubeQuery", "BIB-9007 measure argument must not be null in initCubeQuery."},
		{"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 dimensions and measures arguments must not both be null in initQuery."},
		{"Could not create cursor", "BIB-9009 Could not create cursor."},
		{"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Index out of range in metadata cursor for edge, dimension, index: {0}: {1}: {2}."},
		{"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimension out of range in metadata cursor for edge, dimension: {0}: {1}."},
		{"Measures", "Measures"},
		{"DefaultColumnCount", "DefaultColumnCount"},
		{"DefaultRowCount", "DefaultRowCount"},
		{"Selection argument must not be null", "BIB-9012 Selection argument must not be null."},
		{"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Could not create new instance of DataSource or subclass when cloning."},
		{"Dimension argument must not be null in setUniverse", "BIB-9014 Dimension argument must not be null in setUniverse."},
		{"Invalid dimension in getUniverseSelection", "BIB-9015 Invalid dimension in getUniverseSelection."},
		{"Could not find property", "BIB-9016 Could not find property."},
		{"Could not copy selection list for undo", "BIB-9032 Could not copy selection list for undo."},
		{"Could not redo", "BIB-9017 Could not redo."},
		{"Could not undo", "BIB-9033 Could not undo."},
		{"QueryManager has not been set", "BIB-9018 QueryManager has not been set."},
		{"QueryManager property description error", "BIB-9019 QueryManager property description error."},
		{"No BISession object set", "BIB-9020 No BISession object set."},
		{"Middle tier proxy not set", "BIB-9021 Middle tier proxy not set."},
		{"Could not construct a new BISession object.", "BIB-9022 Could not construct a new BISession object."},
		{"Could not call setDeploymentOption on new BISession object", "BIB-9023 Could not call setDeploymentOption on new BISession object."},
		{"Could not call connect on new BISession object", "BIB-9024 Could not call connect on new BISession object."},
		{"Could not call createComponentObject on BISession object", "BIB-9025 Could not call createComponentObject on BISession object."},
		{"Could not find getApplicationModule in BISession class", "BIB-9026 Could not find getApplicationModule in BISession class."},
		{"Could not find setDeploymentOption on new BISession object", "BIB-9027 Could not find setDeploymentOption on new BISession object."},
		{"Could not find createComponentObject on BISession object", "BIB-9005 Could not find createComponentObject on BISession object."},
		{"Call to createComponentObject on BISession object failed.", "BIB-9029 Call to createComponentObject on BISession object failed."},
		{"Cloning not supported in design time.", "BIB-9030 Cloning not supported in design time."},
		{"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Could not initialize application module, middle tier, or get proxy."}
	};

	/**
	 * Returns the shared static array itself rather than a copy; ListResourceBundle builds its key
	 * lookup from these rows on first use.
	 */
	protected Object[][] getContents() {
		return resourceArray;
	}
}
