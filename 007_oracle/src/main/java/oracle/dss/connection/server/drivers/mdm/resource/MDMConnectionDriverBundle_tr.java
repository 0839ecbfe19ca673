/*
 * Provides Turkish messages for the eight connection-driver error keys and is chosen by
 * ResourceBundle.getBundle under a Turkish locale. The key constants tie each code to a row of
 * sMessages. ListResourceBundle builds its lookup from the rows that getContents returns.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_tr extends ListResourceBundle
{
    /**
     * These constants repeat the ones in the other locale classes, so a caller can name a key
     * through any of them. Only the string value takes part in the lookup.
     */
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    public static final String EXC_NOT_BOUND = "16606";
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "OLAP hizmeti kullanıcısının kimliği doğrulanamadı." },
            {EXC_CONNECTION_FAILURE ,   "OLAP hizmetine bağlanılamıyor." },
            {EXC_OBJECT_CLOSED      ,   "Nesne, OLAP hizmeti tarafından kapatıldı." },
            {EXC_EXPRESS_SERVER     ,   "OLAP hizmeti, işlemi gerçekleştiremedi." },
            {EXC_BI_SECURITY        ,   "Kullanıcının kimliği doğrulanamadı veya bilinmeyen bir hata ortaya çıktı." },
            {EXC_UNKNOWN            ,   "OLAP hizmetine bağlanılırken bilinmeyen bir hata oluştu." },
            {EXC_NOT_BOUND          ,   "SunucuUrl\"si, geçersiz bağlam içeriyor; {0} için bağlantı yapılmadı." },
            {EXC_DAD_FAILURE        ,   "Belirlenen DAD dosyası bulunamadı." }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // A request for a key that is not in this table falls through to the parent bundle. If no
        // bundle in the chain has the key, the request ends in MissingResourceException.
        return sMessages;
    }
}
