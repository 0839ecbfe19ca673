/*
 * Supplies the Spanish text for the persistence GUI as a static table of key/value pairs that
 * Java's ResourceBundle lookup serves. ResourceBundle.getBundle loads this class when the
 * requested locale's language is Spanish and builds it with the no-argument constructor.
 * ListResourceBundle then turns the array returned by getContents into its lookup table. A
 * getString call on a key that is not in this table falls through to the parent bundle chain, and
 * it throws MissingResourceException when no bundle in the chain supplies the key.
 */
package oracle.dss.persistence.gui.resource;

import java.util.ListResourceBundle;

/**
 * The _es suffix is what binds this class to Spanish. A request for es_MX makes getBundle try the
 * base name with _es_MX first and then with _es. If no _es_MX class is present, es_MX lookups land
 * here, and so do plain es lookups.
 */
public class PersistenceGUIBundle_es extends ListResourceBundle
{

  /**
   * The public no-argument constructor is required because getBundle creates bundle classes by
   * reflection. The body is empty because the strings are held in the static field, not in
   * instance state.
   */
  public PersistenceGUIBundle_es()
  {
  }

  /**
   * ListResourceBundle calls this to obtain the pairs and does the key lookup itself. No
   * handleGetObject or getKeys override is needed alongside it.
   */
  public Object[][] getContents()
  {
    // The same static array object is returned on every call, with no copy, so all instances share
    // one set of rows.
    return m_contents;
  }

  /**
   * Rows are {key, value}. Keys are matched exactly and case-sensitively, and values are returned
   * as stored. A null in either position makes ListResourceBundle throw NullPointerException. The
   * & markers and trailing characters are part of the value, so ABOUT.CONNECTEDAS comes back as
   * "Conectado como: " with its final space kept. The {0}-style markers stay in place until a
   * caller formats the string. For example, java.text.MessageFormat applied to COMMON.DELETEMULTI
   * with the argument 3 yields "¿Seguro que desea suprimir los 3 elementos?". ABOUT.RELEASE
   * likewise needs two arguments, one for {0} and one for {1}. The unprefixed keys near the end,
   * such as "Folder" and "Query", map object type names to display names. They are looked up by
   * that exact spelling.
   */
  static final Object m_contents[][] =
  {
     { "SYSTEMMENU.CLOSE", "&Cerrar" },
     { "SYSTEMMENU.MAXIMIZE", "Ma&ximizar" },
     { "SYSTEMMENU.MINIMIZE", "Mi&nimizar" },
     { "SYSTEMMENU.MOVE", "&Mover" },
     { "SYSTEMMENU.RESIZE", "&Tamaño" },
     { "SYSTEMMENU.RESTORE", "&Restaurar" },
     
     { "ERROR.TITLE", "¡Error!" },
     { "WARNING.TITLE", "¡Advertencia!" },
     
     { "OPTIONPANE.NO", "&No" },
     { "OPTIONPANE.YES", "&Sí" },

     { "FILECHOOSER.DETAILS", "Detalles" },
     { "FILECHOOSER.FILES", "O&bjetos:" },
     { "FILECHOOSER.FILENAME", "&Nombre:" },
     { "FILECHOOSER.FILETYPES", "&Tipo de Objeto:" },
     { "FILECHOOSER.FOLDER", "Crear Nueva Carpeta" },
     { "FILECHOOSER.HOME", "Directorio Raíz" },
     { "FILECHOOSER.LIST", "Lista" },
     { "FILECHOOSER.LOOKIN", "&Ubicación:" },
     { "FILECHOOSER.NAME", "Nombre" },
     { "FILECHOOSER.OPEN", "&Abrir" },
     { "FILECHOOSER.SAVE", "G&uardar como" },
     { "FILECHOOSER.SIZE", "Tamaño" },
     { "FILECHOOSER.TYPE", "Tipo" },
     { "FILECHOOSER.UP", "Subir un Nivel" },

     { "PROPDIALOG.ADD", "&Agregar..." },
     { "PROPDIALOG.ADDUSERSROLES", "Agregar Usuarios y Roles" },
     { "PROPDIALOG.ADDWPRIV", "&Agregar con Privilegio" },
     { "PROPDIALOG.AVAILABLE", "Disponibles:" },
     { "PROPDIALOG.GENERAL", "General" },
     { "PROPDIALOG.PRIVILEGE", "Privilegio" },
     { "PROPDIALOG.PROP", "Propiedades" },
     { "PROPDIALOG.REMOVE", "E&liminar" },
     { "PROPDIALOG.REMOVEUSERSROLES", "Eliminar Usuarios y Roles" },
     { "PROPDIALOG.REMOVESELF", "No se puede modificar el privilegio del usuario actual" },
     { "PROPDIALOG.ROLES", "Roles" },
     { "PROPDIALOG.SELECTED", "Seleccionados:" },
     { "PROPDIALOG.USERROLE", "Usuario/Rol" },
     { "PROPDIALOG.USERS", "Usuarios" },

     { "EXPLORER.ABOUT", "Acerca del Explorador" },
     { "EXPLORER.CONNECT", "&Conectar..." },
     { "EXPLORER.COPY", "Copiar" },
     { "EXPLORER.COPYMSG", "Estado: El usuario ha copiado el objeto {0} del directorio {1} en {2}" },
     { "EXPLORER.CUT", "Cortar" },
     { "EXPLORER.CUTMSG", "Estado: El usuario ha movido el objeto {0} del directorio {1} a {2}" },
     { "EXPLORER.DETAILS", "&Detalles" },
     { "EXPLORER.DISCONNECT", "&Desconectar" },
     { "EXPLORER.EDIT", "&Editar" },
     { "EXPLORER.EXIT", "&Salir" },
     { "EXPLORER.EXPORT", "Directorio de Exportación" },
     { "EXPLORER.FILE", "&Archivo" },
     { "EXPLORER.HELP", "A&yuda" },
     { "EXPLORER.HELPTOPIC", "&Temas de Ayuda" },
     { "EXPLORER.IMPORT", "Directorio de Importación" },
     { "EXPLORER.INVERTSEL", "&Invertir Selección" },
     { "EXPLORER.LIST", "&Lista" },
     { "EXPLORER.SELALL", "Seleccionar &Todo" }, 
     { "EXPLORER.STATUS", "Estado" },
     { "EXPLORER.STATUSBAR", "&Barra de Estado" },
     { "EXPLORER.TITLE", "Explorador de BI Beans" },
     { "EXPLORER.TOOLBAR", "Barra de &Herramientas" },
     { "EXPLORER.UNDO", "Des&hacer" },
     { "EXPLORER.VIEW", "&Ver" },
     { "EXPLORER.PASTE", "Pegar" },
     { "EXPLORER.PASTEMSG", "Estado: El usuario ha pegado el objeto {0} del directorio {1} en {2}" },
     { "EXPLORER.UNDO2", "Deshacer" },
     { "EXPLORER.REDO", "Rehacer" },
     { "EXPLORER.DELETE", "Suprimir" }, 
     { "EXPLORER.INFO", "Ayuda" },
     { "EXPLORER.CONNECTED", "Estado: Conectado" },
     { "EXPLORER.DISCONNECTED", "Estado: Desconectado" },
     { "EXPLORER.NOTCONNECTED", "Estado: No conectado" },
     { "EXPLORER.DIRECTORYCHANGE", "Estado: El usuario ha navegado a la carpeta {0}" },
     { "EXPLORER.NEWFOLDER", "Estado: El usuario ha creado la nueva carpeta {0}" },
     { "EXPLORER.RENAME", "Estado: El usuario ha cambiado el nombre del objeto {0} por {1}" },
     { "EXPLORER.DISCONNECTCONFIRM", "Debe desconectarse del catálogo actual antes de realizar la conexión. ¿Desea desconectarse del catálogo actual?" }, 
     { "EXPLORER.DISCONNECTTITLE", "Confirmación de Desconexión" },

     { "ABOUT.TITLE", "Acerca del Explorador de BI Beans" },
     { "ABOUT.RELEASE", "Versión del Explorador de BI Beans {0} (versión interna {1})" },
     { "ABOUT.COPYRIGHT", "Copyright {0} 2001, Example Vendor Inc." },
     { "ABOUT.RESERVED", "Todos los Derechos Reservados" },
     { "ABOUT.CONNECTEDTO", "Conectado a {0} catálogo {1}" },
     { "ABOUT.CONNECTEDAS", "Conectado como: " },
     { "ABOUT.DATABASE", "base de datos" },
     { "ABOUT.FILE", "archivo" },
     { "ABOUT.ZIP", "archivo zip" },

     { "CONNECT.TITLE", "Conectar al Catálogo" },
     { "CONNECT.USERNAME", "&Usuario:" },
     { "CONNECT.PASSWORD", "&Contraseña:" },
     { "CONNECT.CATALOGTYPE", "&Tipo de Catálogo:" },
     { "CONNECT.CATALOG", "&Catalogo:" },
     { "CONNECT.CONNECT", "Co&nectar:" },
     { "CONNECT.STATUS", "Estado" },
     { "CONNECT.CONNECT2", "Conectar" },
     { "CONNECT.HELP", "&Ayuda" },
     { "CONNECT.ABOUT", "&Acerca de" },
     { "CONNECT.BROWSE", "&Examinar..." },
     { "CONNECT.DATABASE", "Base de Datos" },
     { "CONNECT.FILE", "Archivo" },
     { "CONNECT.ZIP", "Archivo zip" },
     { "CONNECT.INITSTATUS", "Introduzca el nombre de usuario, el tipo de catálogo, el nombre, la contraseña y la cadena de conexión." },

     { "COMMON.ADDFOLDER", "Agregar Carpeta" },
     { "COMMON.ALL", "Todos los Tipos" },
     { "COMMON.CANCEL", "Cancelar" },
	 { "COMMON.CROSSTAB", "Matrices" },
     { "COMMON.COPY", "&Copiar" },
     { "COMMON.COPY2", "Copiar" },
     { "COMMON.CREATEDON", "Creado el" },
     { "COMMON.CREATEDBY", "Creado por" },
     { "COMMON.CUT", "Cor&tar" },
     { "COMMON.CUT2", "Cortar" },
     { "COMMON.DELETE", "&Suprimir" },
     { "COMMON.DELETE2", "Suprimir" },
     { "COMMON.DELETEMULTI", "¿Seguro que desea suprimir los {0} elementos?" },
     { "COMMON.DELETEONE", "¿Seguro que desea suprimir {0}?" },
     { "COMMON.DELETETITLE", "Confirmación de Supresión" },
     { "COMMON.DESC", "&Descripción" },
     { "COMMON.FULLCONTROL", "Control Completo" },
     { "COMMON.GRAPH", "Gráficos" },
     { "COMMON.HELP", "Ayuda" },
     { "COMMON.KEYWORDS", "&Palabras Clave" },
     { "COMMON.LIST", "Lista" },
     { "COMMON.MODIFIEDON", "Modificado el" },
     { "COMMON.MODIFIEDBY", "Modificado por" },
     { "COMMON.NAME", "Nombre" },
     { "COMMON.NEWFOLDER", "&Nueva Carpeta" },
     { "COMMON.NEWFOLDER2", "Nueva Carpeta" },
     { "COMMON.NOHELP", "No hay ayuda disponible. Identificador de Contexto = {0}" },
     { "COMMON.OK", "Aceptar" },
     { "COMMON.PASTE", "&Pegar" },
     { "COMMON.PASTE2", "Pegar" },
     { "COMMON.PROPERTIES", "P&ropiedades" },
     { "COMMON.PROPERTIES2", "Propiedades" },
     { "COMMON.RENAME", "Cambiar &Nombre" },
     { "COMMON.RENAME2", "Cambiar Nombre" },
	 { "COMMON.READ", "Lectura" },
     { "COMMON.ROOTNAME", "raíz" },
     { "COMMON.SELECTION", "Favoritos" },
     { "COMMON.TABLE", "Tablas" },
     { "COMMON.TYPE", "Tipo" },
     { "COMMON.WRITE", "Escritura" },

     { "Folder", "Carpeta" },
     { "Graph", "Gráfico" },
     { "Crosstab", "Matriz" },
     { "Table", "Tabla" },
     { "Calculation", "Cálculo" },
     { "DataSource", "Origen de Datos" },
     { "QueryBuilder", "QueryBuilder" },
     { "Selection", "Selección" },
     { "Query", "Consulta" },
     { "CalcBuilder", "CalcBuilder" },
     { "MIME", "MIME" },
     { "Connection", "Conexión" },
     { "MetadataManager", "MetadataManager" },
     { "Style", "Estilo" },
     { "Format", "Formato" },
     { "DataCache", "DatosCaché" },
     { "DataviewCache", "CachéVistaDatos" }
  };

}
