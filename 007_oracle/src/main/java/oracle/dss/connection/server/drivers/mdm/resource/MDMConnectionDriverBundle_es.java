/*
 * Supplies the messages for the es locale under the same numeric keys as the base bundle.
 * ResourceBundle.getBundle selects it by the _es suffix and falls back to the base bundle for any
 * key missing here.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/** Language Resources for the MDM Connection Driver Bundle.
 */
public class MDMConnectionDriverBundle_es extends ListResourceBundle {

  /**
   * Key values must match the base bundle exactly, or lookups by the base constants miss this
   * entry.
   */
  public static final String EXC_AUTHENTICATION = "16600";
  public static final String EXC_CONNECTION_FAILURE = "16601";
  public static final String EXC_OBJECT_CLOSED = "16602";
  public static final String EXC_EXPRESS_SERVER = "16603";
  public static final String EXC_BI_SECURITY = "16604";
  public static final String EXC_UNKNOWN = "16605";
  /**
   * The entry for this key keeps the {0} placeholder of the base message.
   */
  public static final String EXC_NOT_BOUND = "16606";
  public static final String EXC_DAD_FAILURE = "16607";

  static final Object[][] sMessages = {
    { EXC_AUTHENTICATION,
      "No se ha podido autenticar el usuario del servicio de OLAP." },
    { EXC_CONNECTION_FAILURE,
      "No se puede conectar al servicio de OLAP." },
    { EXC_OBJECT_CLOSED,
      "Objeto cerrado por el servicio de OLAP." },
    { EXC_EXPRESS_SERVER,
      "El servicio de OLAP no ha podido realizar la operaci\u00f3n." },
    { EXC_BI_SECURITY,
      "Se ha producido un fallo de autenticaci\u00f3n del usuario o un error desconocido." },
    { EXC_UNKNOWN,
      "Se ha producido un error desconocido al conectar al servicio de OLAP." },
    { EXC_NOT_BOUND,
      "ServerUrl contiene un contexto no v\u00e1lido. No se ha enlazado nada para {0}." },
    { EXC_DAD_FAILURE,
      "No se ha encontrado el archivo DAD especificado." }
  };

  /**
   * Returns the static array of pairs that ListResourceBundle uses for its lookups.
   */
  protected Object[][] getContents() {
    return sMessages;
  }
  
}
