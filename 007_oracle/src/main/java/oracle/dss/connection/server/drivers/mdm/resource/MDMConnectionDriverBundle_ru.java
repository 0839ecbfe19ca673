/*
 * Maps the same eight error keys to Russian messages for Russian locales. The constants are the
 * keys, and sMessages pairs each key with its text. ListResourceBundle calls getContents to build
 * its key lookup on the first request for a message, and it serves later requests from that
 * lookup.
 */
package oracle.dss.connection.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMConnectionDriverBundle_ru extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "16600";
    public static final String EXC_CONNECTION_FAILURE = "16601";
    public static final String EXC_OBJECT_CLOSED = "16602";
    public static final String EXC_EXPRESS_SERVER = "16603";
    public static final String EXC_BI_SECURITY = "16604";
    public static final String EXC_UNKNOWN = "16605";
    /**
     * Lookup matches only the key string, so this value must equal the same constant in the other
     * locale bundles. If it differs, the Russian text is bypassed for this key.
     */
    public static final String EXC_NOT_BOUND = "16606";
    public static final String EXC_DAD_FAILURE = "16607";

    // Message string table
    static final Object[][] sMessages = {
            {EXC_AUTHENTICATION     ,   "Невозможно аутентифицировать пользователя службы OLAP." },
            {EXC_CONNECTION_FAILURE ,   "Невозможно установить соединение со службой OLAP." },
            {EXC_OBJECT_CLOSED      ,   "Объект закрыт службой OLAP." },
            {EXC_EXPRESS_SERVER     ,   "Служба OLAP не может выполнить данную операцию." },
            {EXC_BI_SECURITY        ,   "Сбой при аутентификации пользователя или неизвестная ошибка." },
            {EXC_UNKNOWN            ,   "Неизвестная ошибка при соединении со службой OLAP." },
            {EXC_NOT_BOUND          ,   "ServerUrl имеет недопустимое содержимое. Отсутствует привязка для {0}." },
            {EXC_DAD_FAILURE        ,   "Невозможно найти заданный файл DAD." }
    };

    // Method to return the table
    protected Object[][] getContents()
    {
        // Each row needs a non-null String key and a non-null value, because ListResourceBundle
        // throws NullPointerException while loading if either is null.
        return sMessages;
    }
}
