/*
 * Supplies Spanish message text for the query layer. The table pairs each English message, which
 * serves as the lookup key, with a Spanish message carrying the BIB error number. Java's
 * ResourceBundle.getBundle selects this class by its _es suffix for a Spanish locale and serves
 * getString from the pairs returned by getContents, consulting a parent bundle for any key not
 * listed. Values such as BIB-9505 and BIB-9531 to BIB-9534 hold a {0} slot for an argument the
 * caller supplies.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * The English keys and BIB numbers match those in the Greek bundle entry for entry, so a caller's
 * key resolves to the same BIB number in either language and only the message wording differs.
 */
public class QueryBundle_es extends ListResourceBundle
{
	//---------------------------------------------------------------------
	// Item vector
	
	static final Object[][] resources = {
		{
			"Could not invoke evaluator",
			"BIB-9505 No se ha podido llamar al evaluador: {0}."},
		{
			"MetadataManager not set",
			"BIB-9506 MetadataManager no definido."},
		{
			"No dimension source found for ",
			"BIB-9507 No se ha encontrado ningún origen de dimensión {0}."},
		{
			"OLAP service could not read cursor",
			"BIB-9508 El servicio de OLAP no ha podido leer el cursor."},
		{
			"OLAP service did not create cursor",
			"BIB-9509 El servicio de OLAP no ha creado el cursor."},
		{
			"OLAP source definition is not valid",
			"BIB-9510 La definición de origen de OLAP no es válida."},
		{
			"Illegal pivot operation",
			"BIB-9511 Operación de giro sobre el eje no válida."},
		{
			"Illegal swap operation",
			"BIB-9512 Operación de intercambio no válida."},
		{
			"Illegal swapEdges operation",
			"BIB-9513 Operación de intercambio de posiciones no válida."},
		{
			"Invalid dimension in findSelection",
			"BIB-9514 Dimensión no válida en findSelection."},
		{
			"No query defined",
			"BIB-9515 No se ha definido ninguna consulta."},
		{
			"Invalid measure specified",
			"BIB-9516 Se han especificado medidas no válidas: {0}."},
		{
			"Could not undo: can't go back to null query",
			"BIB-9517 No se puede deshacer: No se puede volver a la consulta nula."},
		{
			"Could not set state: can't go back to null query",
			"BIB-9518 No se puede definir el estado: No se puede volver a la consulta nula."},
		{
			"Could not redo: can't go back to null query",
			"BIB-9519 No se puede rehacer: No se puede volver a la consulta nula."},
		{
			"Invalid saved DataSource state",
			"BIB-9520 El estado del origen de datos guardado no es válido."},
		{
			"Could not initialize OLAPI's CORBA orb transaction service",
			"BIB-9521 No se ha podido inicializar el servicio de transacción de CORBA Object Request Broker en el servicio de OLAP."},
		{
			"Could not commit OLAPI transaction",
			"BIB-9522 No se ha podido validar la transacción de OLAP."},
		{
			"Could not find property",
			"BIB-9523 No se ha encontrado la propiedad."},
		{
			"No measures found in database",
			"BIB-9524 No se han encontrado medidas en la base de datos."},
		{
			"submit failed: ",
			"BIB-9525 Fallo al enviar: {0}."},
		{
			"commit failed: ",
			"BIB-9526 Fallo al validar: {0}."},
		{
			"Could not prepare OLAPI transaction",
			"BIB-9527 No se ha podido preparar la la transacción de OLAP."},
		{
			"Could not commit OLAPI transaction",
			"BIB-9528 No se ha podido validar la transacción de OLAP."},
		{
			"The OLAPI transaction is inactive",
			"BIB-9529 La transacción de OLAP está inactiva."},
		{
			"The OLAPI transaction was not prepared",
			"BIB-9530 La transacción de OLAP no estaba preparada."},
		{
			"Invalid hierarchy specified",
			"BIB-9531 Se ha especificado una jerarquía no válida: {0}."},
		{
			"Invalid dimension specified",
			"BIB-9532 Se ha especificado una dimensión no válida: {0}."},
		{
			"Invalid level specified",
			"BIB-9533 Se ha especificado un nivel no válido: {0}."},
		{
			"Invalid member specified",
			"BIB-9534 Se ha especificado un miembro no válido: {0}."},
		{
			"Invalid metadata specified",
			"BIB-9535 Se han especificado metadatos no válidos."},
		{
			"Illegal layout",
			"BIB-9536 Se ha especificado un diseño no válido"},
		{
			"MetadataManager could not load persistable object",
			"BIB-9537 MetadataManager no ha podido cargar un objeto persistente"}
	};
	/**
	 * Because "Could not commit OLAPI transaction" is listed twice, the pair loaded last wins in
	 * ListResourceBundle's map, so lookups yield the BIB-9528 message and never the BIB-9522 one.
	 */
	protected Object[][] getContents()
	{
		// The same static array is handed back on every call. ListResourceBundle consumes it once
		// when building its lookup map, and any null key or value in it would cause that build to
		// fail.
		return resources;
	}
}
