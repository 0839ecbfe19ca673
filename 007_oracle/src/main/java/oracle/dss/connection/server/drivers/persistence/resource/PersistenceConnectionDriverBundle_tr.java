/*
 * Supplies Turkish messages for the persistence driver's connect, unsupported-operation and
 * disconnect error keys, found through the _tr class suffix.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceConnectionDriverBundle_tr extends ListResourceBundle
{
    public static final String EXC_CONNECT_FAILED = "16700"; //$NON-NLS-1$
    public static final String EXC_OP_NOT_SUPPORTED = "16701"; //$NON-NLS-1$
    public static final String EXC_DISCONNECT_FAILED = "16702"; //$NON-NLS-1$

    /**
     * Keys come from the constants above rather than from literals, so each row stays in step with
     * the keys passed to getString. A repeated key would keep only the later message.
     */
    static final Object[][] sMessages =
    {        
        { EXC_CONNECT_FAILED,
            "KalıcıSaklamaİdarecisi bağlantısı kurulamadı." }, //$NON-NLS-1$ 
        { EXC_OP_NOT_SUPPORTED,
            "Belirlenen işlem Kalıcı Saklama sürücüsü tarafından desteklenmedi."}, //$NON-NLS-1$             
        { EXC_DISCONNECT_FAILED,
            "KalıcıSaklamaİdarecisi bağlantısı kesilemedi."} //$NON-NLS-1$ 
    };

    protected Object[][] getContents()
    {
        return sMessages;
    }
}
