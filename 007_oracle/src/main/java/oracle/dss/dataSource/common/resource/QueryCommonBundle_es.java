/*
 * Provides the Spanish texts for the query message keys, which are written in English, for
 * getBundle to pick when the locale is Spanish. ListResourceBundle copies the rows of getContents
 * into its own table on the first lookup and answers from it afterwards. Any key without a row
 * here is looked up in the parent bundle instead. Error values keep the same BIB number as the
 * other language bundles, so a message can be identified whatever the language.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what links this class to Spanish in getBundle's name-based search. The class
 * name and package have to match the base bundle name for it to be found.
 */
public class QueryCommonBundle_es extends ListResourceBundle
{
	/**
	 * Each inner array holds exactly two elements, the key and then the Spanish value. A lookup
	 * succeeds only with a character-for-character key match, so "Could not copy event: " needs
	 * its trailing space. Formatted with MessageFormat and the argument "x", that entry gives
	 * "BIB-9006 No se ha podido copiar el evento: x.". The BIB-9010 value needs three arguments
	 * and BIB-9011 needs two. A missing argument leaves its placeholder in the output unchanged.
	 * Property-style keys such as AutoUpdate and queryManager keep their English names as values.
	 */
	static final Object[][] resourceArray = {
	    {"Query", "Consulta"},
	    {"QueryManager", "QueryManager"},
	    {"AutoUpdate", "AutoUpdate"},	    
	    {"Database", "Base de Datos"},
	    {"queryManager", "queryManager"},
	    {"SuppressColumns", "SuppressColumns"},
	    {"SuppressRows", "SuppressRows"},
	    {"SuppressPages", "SuppressPages"},
		{"Query property description error", "BIB-9001 Error de descripción de propiedades de consulta."},
		{"Query event description error", "BIB-9002 Error de descripción de eventos de consulta."},
	    {"No Suppression", "Sin Supresión"},
	    {"Suppress NA Only", "Suprimir Sólo NA"},
	    {"Suppress Zero Only", "Suprimir Sólo Cero"},
	    {"Suppress NA and Zero", "Suprimir NA y Cero"},
	    {"UndoCount", "UndoCount"},
		{"Invalid edge for suppression", "BIB-9000 Posición no válida para la supresión."},
		{"No constructor that takes a QueryManagerObject type", "BIB-9004 No hay ningún constructor que obtenga un tipo QueryManagerObject."},
		{"QueryBuilder customizer not found", "BIB-9003 No se ha encontrado el personalizador de Query Builder."},
		{"Could not copy event: ", "BIB-9006 No se ha podido copiar el evento: {0}."},
		{"measure argument must not be null in initCubeQuery", "BIB-9007 El argumento de medida no debe ser nulo en initCubeQuery."},
		{"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Los argumentos de medidas y dimensiones no deben ser nulos en initQuery."},
		{"Could not create cursor", "BIB-9009 Oracle OLAP no ha podido crear el cursor."},
		{"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Índice fuera de rango en el cursor de metadatos para la posición, la dimensión y el índice: {0}, {1} y {2}."},
		{"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensión fuera de rango en el cursor de metadatos para la posición y la dimensión: {0} y {1}."},
		{"Measures", "Medidas"},
		{"DefaultColumnCount", "DefaultColumnCount"},
		{"DefaultRowCount", "DefaultRowCount"},
		{"Selection argument must not be null", "BIB-9012 El argumento de selección no debe ser nulo."},
		{"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 No se ha podido crear una nueva instancia de QueryManager o una subclase al clonar."},
		{"Dimension argument must not be null in setUniverse", "BIB-9014 El argumento de dimensión no debe ser nulo en setUniverse."},
		{"Invalid dimension in getUniverseSelection", "BIB-9015 Dimensión no válida en getUniverseSelection."},
		{"Could not find property", "BIB-9016 No se ha encontrado la propiedad."},
		{"Could not copy selection list for undo", "BIB-9032 No se ha podido copiar la lista de selecciones para deshacer."},
		{"Could not redo", "BIB-9017 No se ha podido rehacer."},
		{"Could not undo", "BIB-9033 No se ha podido deshacer."},
		{"QueryManager has not been set", "BIB-9018 No se ha definido la propiedad de QueryManager."},
		{"QueryManager property description error", "BIB-9019 Error de descripción de la propiedad QueryManager."},
		{"No BISession object set", "BIB-9020 No se ha definido ningún objeto de BI Session."},
		{"Middle tier proxy not set", "BIB-9021 No se ha definido el proxy de capa media; debe llamar a setSession antes de utilizar QueryManager."},
		{"Could not construct a new BISession object.", "BIB-9022 No se ha podido crear un nuevo objeto de BI Session."},
		{"Could not call setDeploymentOption on new BISession object", "BIB-9023 No se ha podido llamar a setDeploymentOption en el nuevo objeto de BI Session."},
		{"Could not call connect on new BISession object", "BIB-9024 No se ha podido llamar a la conexión en el nuevo  objeto de BI Session."},
		{"Could not call createComponentObject on BISession object", "BIB-9025 No se ha podido llamar a createComponentObject en el objeto de BI Session."},
		{"Could not find getApplicationModule in BISession class", "BIB-9026 No se ha encontrado getApplicationModule en la clase de BI Session."},
		{"Could not find setDeploymentOption on new BISession object", "BIB-9027 No se ha podido llamar a setDeploymentOption en el nuevo objeto de BI Session."},
		{"Could not call connect on new BISession object", "BIB-9028 No se ha podido llamar a la conexión en el nuevo objeto de BI Session."},
		{"Could not find createComponentObject on BISession object", "BIB-9005 No se ha podido llamar a createComponentObject en el objeto de BI Session."},
		{"Call to createComponentObject on BISession object failed.", "BIB-9029 Fallo al llamar a createComponentObject en el objeto de BI Session."},
		{"Cloning not supported in design time.", "BIB-9030 No está soportada la clonación durante el diseño."},
		{"Could not initialize application module, middle tier, or get proxy", "BIB-9031 No se ha podido inicializar el módulo de aplicación o la capa media o no se ha podido obtener el proxy."}
	};

	/**
	 * Called by ListResourceBundle the first time a value is requested from this bundle, and not
	 * again for lookups on the same instance. A null key or value in the array makes that first
	 * load throw a NullPointerException.
	 */
	protected Object[][] getContents() {
		// The static array is returned without copying. Only the reference is final, so its rows
		// remain writable by package code.
		return resourceArray;
	}
}
