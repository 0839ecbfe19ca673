/*
 * Supplies the Spanish text for the file adapter's error messages, using the same twenty-two
 * numeric keys, 14800 to 14821, as the Greek variant above. The public constants give callers
 * symbolic names for those keys. The private table repeats the keys as literals next to each
 * sentence. ResourceBundle obtains the table through getContents and then resolves getString calls
 * by key, so a caller passes a constant and gets the Spanish sentence.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * The standard lookup selects this class when the requested locale's language is Spanish, because
 * its name is the base name plus that language suffix. Missing keys fall back to the parent
 * bundle, if one is set.
 */
public class FileAdapterBundle_es extends ListResourceBundle
{

	/**
	 * Every key here must match the Greek bundle and the literal in this file's table. If a
	 * constant and its row disagree, a lookup by that constant finds no message and throws
	 * MissingResourceException.
	 */
	public static final String EXC_OP_NOT_SUPPORTED = "14800";

	public static final String EXC_BIND_ERR = "14801";

	public static final String EXC_DIR_EXISTS_IN_REBIND = "14802";

	public static final String EXC_LOOKUP_ERR = "14803";

	public static final String EXC_UNBIND_DIR = "14804";

	public static final String EXC_DELETE_FAILED = "14805";

	public static final String EXC_RENAME_FAILED = "14806";

	public static final String EXC_CREATE_DIR_FAILED = "14807";

	public static final String EXC_DELETE_DIR_FAILED = "14808";

	public static final String EXC_GETOBJ_ERR = "14809";

	public static final String EXC_GET_ATTRS_ERR = "14810";

	public static final String EXC_MOD_ATTRS_ERR = "14811";

	public static final String EXC_COPY_TO_SUBDIR = "14812";

	public static final String EXC_COPY_MOVE_ERR = "14813";

	/**
	 * Keys 14814 to 14816 cover closing the active file and the rules for sharing anonymous and
	 * named objects, not input or output on a single path.
	 */
	public static final String EXC_CLOSE = "14814";

	public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";

	public static final String EXC_NAMED_REF_NOT_EXISTS = "14816";

	public static final String EXC_NO_ROOT_PATH = "14817";

	public static final String EXC_NO_ZIP_FILE = "14818";

	public static final String EXC_ZIP_IO_ERR = "14819";

	public static final String EXC_ROOT_PATH_NOT_EXISTS = "14820";
	
	/**
	 * This last key has no trailing period in its message in either bundle, so text joined after
	 * it reads differently from the other messages.
	 */
	public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";


	/**
	 *  Provides an array of tag and message pairs.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array directly. Each row is a two-element pair of key string
		// and message string, the shape ListResourceBundle expects when it builds its lookup.
		return sMessageStrings;
	}
	
	// ----------------------------------------------------------------------
	// STATIC MEMBERS
	// ----------------------------------------------------------------------
	private static final Object[][] sMessageStrings = { {"14800", //EXC_OP_NOT_SUPPORTED
			"Esta operación no está soportada actualmente."},
			{"14801", //EXC_BIND_ERR
					"Se ha producido un error de entrada/salida durante el enlace."}, {"14802", //EXC_DIR_EXISTS_IN_REBIND
							"No se puede enlazar un archivo con un nombre ya enlazado como directorio."}, {"14803", //EXC_LOOKUP_ERR
									"Se ha producido un error de entrada/salida durante la consulta."}, {"14804", //EXC_UNBIND_DIR
											"No se puede suprimir un directorio utilizando el método <código>unbind</código>."}, {"14805", //EXC_DELETE_FAILED
													"Fallo al intentar suprimir el archivo especificado del sistema de archivos."}, {"14806", //EXC_RENAME_FAILED
															"Fallo al intentar cambiar el nombre del archivo especificado en el sistema de archivos."}, {"14807", //EXC_CREATE_DIR_FAILED
																	"Fallo al intentar crear el directorio especificado en el sistema de archivos."}, {"14808", //EXC_DELETE_DIR_FAILED
																			"Fallo al intentar suprimir el directorio especificado del sistema de archivos."}, {"14809", //EXC_GETOBJ_ERR
																					"Se ha producido un error de entrada/salida durante getObject."}, {"14810", //EXC_GET_ATTRS_ERR
																							"Se ha producido un error de entrada/salida durante getAttribute."}, {"14811", //EXC_MOD_ATTRS_ERR
																									"Se ha producido un error de entrada/salida durante modifyAttribute."}, {"14812", //EXC_COPY_TO_SUBDIR
																											"No se puede copiar o mover un directorio a sus secundarios."}, {"14813", //EXC_COPY_MOVE_ERR
																													"Se ha producido un error de entrada/salida durante la copia o el movimiento."}, {"14814", //EXC_CLOSE
																															"No se ha podido cerrar el archivo activo."}, {"14815", //EXC_ANONYMOUS_SHARED_BY_NAMED
																																	"Un objeto con nombre y un objeto anónimo no pueden compartir un objeto anónimo."}, {"14816", //EXC_NAMED_REF_NOT_EXISTS
																																			"Se ha eliminado un objeto agregado especificado."}, {"14817", //EXC_NO_ROOT_PATH
																																					"No se ha especificado la ruta de acceso de raíz."}, {"14818", //EXC_NO_ZIP_FILE
																																							"No se ha especificado el archivo zip o jar."}, {"14819", //EXC_ZIP_IO_ERR
																																									"Se ha producido un error de entrada/salida al leer el archivo zip o jar."}, {"14820", //EXC_ROOT_PATH_NOT_EXISTS
																																											"No existe la ruta de acceso de raíz."}, {"14821", //EXC_ROOT_PATH_NOT_DIRECTORY
																																													"La ruta de acceso de raíz especificada no es un directorio"} 	};

}
