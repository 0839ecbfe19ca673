/*
 * Supplies Polish messages for the file-adapter error codes through java.util.ListResourceBundle.
 * The constants name codes "14800" through "14821", and the static two-column table maps each code
 * to a Polish sentence. getContents exposes that table to ResourceBundle, which turns it into a
 * key lookup when first queried. ResourceBundle.getBundle picks this class by its _pl suffix for
 * Polish locales and falls back to less specific bundles for codes not found here.
 */
package oracle.dss.persistence.storagemanager.bi.filemapping.resource;

import java.util.ListResourceBundle;

/**
 * Declares no instance fields, so every instance serves the same static messages.
 */
public class FileAdapterBundle_pl extends ListResourceBundle{

    /**
     * For example, EXC_ZIP_IO_ERR is "14819", and getString("14819") on this bundle returns the
     * sentence about a read error in a ZIP or JAR file.
     */
    public static final String EXC_OP_NOT_SUPPORTED = "14800";

    public static final String EXC_BIND_ERR = "14801";

    public static final String EXC_DIR_EXISTS_IN_REBIND = "14802";

    public static final String EXC_LOOKUP_ERR =  "14803";

    public static final String EXC_UNBIND_DIR = "14804";

    public static final String EXC_DELETE_FAILED = "14805";

    public static final String EXC_RENAME_FAILED = "14806";

    public static final String EXC_CREATE_DIR_FAILED = "14807";

    public static final String EXC_DELETE_DIR_FAILED = "14808";

    public static final String EXC_GETOBJ_ERR  = "14809";

    public static final String EXC_GET_ATTRS_ERR = "14810";

    public static final String EXC_MOD_ATTRS_ERR = "14811";

    public static final String EXC_COPY_TO_SUBDIR = "14812";

    public static final String EXC_COPY_MOVE_ERR = "14813";

    public static final String EXC_CLOSE = "14814";

    public static final String EXC_ANONYMOUS_SHARED_BY_NAMED = "14815";

    public static final String EXC_NAMED_REF_NOT_EXISTS = "14816";

    public static final String EXC_NO_ROOT_PATH = "14817";

    public static final String EXC_NO_ZIP_FILE = "14818";

    public static final String EXC_ZIP_IO_ERR = "14819";

    public static final String EXC_ROOT_PATH_NOT_EXISTS = "14820";

    public static final String EXC_ROOT_PATH_NOT_DIRECTORY = "14821";

    /**
     * Returns the shared static array each time. ListResourceBundle reads it when building its
     * lookup map and requires every key and value to be non-null, throwing NullPointerException
     * otherwise.
     */
    public Object[][] getContents()
    {
        return sMessageStrings;
    }



    /**
     * The array is initialized once, during class initialization, so the table is ready before any
     * call to getContents. Each of the 22 constants appears in exactly one row, so every declared
     * code has a Polish message and none is shadowed by a duplicate key.
     */
    private static final Object[][] sMessageStrings = {


    {EXC_OP_NOT_SUPPORTED, "Ta operacja obecnie nie jest obsługiwana."},

    {EXC_BIND_ERR, "Wystąpił błąd wejścia-wyjścia podczas wiązania."},

    {EXC_DIR_EXISTS_IN_REBIND, "Nie można związać pliku o nazwie już związanej jako katalog."},

    {EXC_LOOKUP_ERR, "Wystąpił błąd wejścia-wyjścia podczas wyszukiwania."},

    {EXC_UNBIND_DIR, "Nie można usunąć katalogu używając metody <code>unbind</code>."},

    {EXC_DELETE_FAILED, "Próba usunięcia podanego pliku z systemu plików zakończyła się niepowodzeniem."},

    {EXC_RENAME_FAILED, "Próba zmiany nazwy podanego pliku w systemie plików zakończyła się niepowodzeniem."},

    {EXC_CREATE_DIR_FAILED, "Próba utworzenia podanego katalogu w systemie plików zakończyła się niepowodzeniem."},

    {EXC_DELETE_DIR_FAILED, "Próba usunięcia podanego katalogu z systemu plików zakończyła się niepowodzeniem."},

    {EXC_GETOBJ_ERR, "Wystąpił błąd wejścia-wyjścia podczas pobierania obiektu."},

    {EXC_GET_ATTRS_ERR, "Wystąpił błąd wejścia-wyjścia podczas pobierania atrybutu."},

    {EXC_MOD_ATTRS_ERR, "Wystąpił błąd wejścia-wyjścia podczas modyfikowania atrybutu."},

    {EXC_COPY_TO_SUBDIR, "Nie można skopiować ani przenieść katalogu do jego katalogu podrzędnego."},

    {EXC_COPY_MOVE_ERR, "Wystąpił błąd wejścia-wyjścia podczas kopiowania lub przenoszenia."},

    {EXC_CLOSE, "Nie można zamknąć aktywnego pliku."},

    {EXC_ANONYMOUS_SHARED_BY_NAMED, "Obiekt anonimowy nie może być współużytkowany przez obiekt nazwany ani przez obiekt anonimowy."},

    {EXC_NAMED_REF_NOT_EXISTS, "Nazwany obiekt agregacja został usunięty."},

    {EXC_NO_ROOT_PATH, "Nie podano ścieżki do katalogu głównego."},

    {EXC_NO_ZIP_FILE, "Nie podano pliku zip bądź jar."},

    {EXC_ZIP_IO_ERR, "Wystąpił błąd wejścia-wyjścia podczas odczytywania pliku ZIP lub JAR."},

    {EXC_ROOT_PATH_NOT_EXISTS, "Ścieżka do katalogu głównego nie istnieje."},

    {EXC_ROOT_PATH_NOT_DIRECTORY, "Podana ścieżka do katalogu głównego nie prowadzi do katalogu"}

              };

}
