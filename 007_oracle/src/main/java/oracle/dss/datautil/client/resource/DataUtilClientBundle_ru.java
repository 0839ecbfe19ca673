/*
 * Supplies Russian texts for fourteen error codes as a ListResourceBundle, which
 * ResourceBundle.getBundle selects by the _ru suffix when the requested locale's language is
 * Russian. Each public constant is a lookup key, and getContents hands the key-to-text table to
 * the base class, which builds its map from it on the first lookup.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains locale-sensitive resources (Error bundles) required by
 * the oracle.dss.datautil.client classes
 */
public class DataUtilClientBundle_ru extends ListResourceBundle
{

  /**
   * Keys run from BIB-18000 to BIB-18013, one table row each; EXC_CONNECT_ERR, for example, holds
   * BIB-18004 and finds the fifth row.
   */
  public static final String EXC_NO_PERSISTENCEMANAGER = "BIB-18000";
  public static final String EXC_NOT_CONTEXT = "BIB-18001";
  public static final String EXC_NOT_METADATAMANAGER = "BIB-18002";
  public static final String EXC_LOOKUP_ERR = "BIB-18003";
  public static final String EXC_CONNECT_ERR = "BIB-18004";
  public static final String EXC_ATTACH_ERR = "BIB-18005";
  public static final String EXC_PARSE_ERR = "BIB-18006";
  public static final String EXC_METADATAMANAGER_ERR = "BIB-18007";
  public static final String EXC_QUERYCONTEXT_NOT_SET = "BIB-18008";
  public static final String EXC_SELECTION_NOT_SET = "BIB-18009";
  public static final String EXC_QUERYACCESS_NOT_CREATED = "BIB-18010";
  public static final String EXC_DATAACCESS_NOT_CREATED = "BIB-18011";
  public static final String EXC_UNEXPECTED_ERROR = "BIB-18012";
  public static final String EXC_PERSISTENCEMANAGER_ERR = "BIB-18013";
  /**
   * Returns the shared static array itself; a key without a row falls back to a parent bundle or
   * ends in MissingResourceException.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Rows are key-then-text pairs, and neither column may be null.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager не зарегистрирован с помощью ManagerFactory"},
    {EXC_NOT_CONTEXT, "Разрешенный путь не задает папку"},
    {EXC_NOT_METADATAMANAGER, "Загруженный объект не является объектом MetadataManager"},
    {EXC_LOOKUP_ERR, "Ошибка в процессе поиска."},
    {EXC_CONNECT_ERR, "Ошибка в процессе соединения."},
    {EXC_ATTACH_ERR, "Ошибка в процессе прикрепления."},
    {EXC_PARSE_ERR, "Ошибка при синтаксическом разборе файла конфигурации."},
    {EXC_METADATAMANAGER_ERR, "Возникло исключение MetadataManager."},
    {EXC_QUERYCONTEXT_NOT_SET, "Не определен QueryContext"},
    {EXC_SELECTION_NOT_SET, "Не определен выбор"},
    {EXC_QUERYACCESS_NOT_CREATED, "Невозможно создать QueryAccess"},
    {EXC_DATAACCESS_NOT_CREATED, "Невозможно создать DataAccess"},
    {EXC_UNEXPECTED_ERROR, "Возникла непредвиденная ошибка."},
    {EXC_PERSISTENCEMANAGER_ERR, "Возникло исключение PersistenceManager."}
  };

}
