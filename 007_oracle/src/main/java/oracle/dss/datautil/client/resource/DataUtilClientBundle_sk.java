/*
 * Maps the fourteen error keys to Slovak message texts, and ResourceBundle.getBundle picks it by
 * the _sk suffix when a Slovak locale is requested. The constants give callers the keys, the
 * static table pairs each key with its text, and ListResourceBundle reads that table through
 * getContents before answering getString.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains locale-sensitive resources (Error bundles) required by
 * the oracle.dss.datautil.client classes
 */
public class DataUtilClientBundle_sk extends ListResourceBundle
{

  /**
   * Key values must stay identical across the locale classes, since one key string is passed and
   * each locale answers with its own text.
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
   * Called by ListResourceBundle when it builds its lookup map; the array is set at class
   * initialization, so this never returns null.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Lookup is by key, so the order of rows carries no meaning; the row count matches the fourteen
   * constants.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager nie je zaregistrovaný v ManagerFactory"},
    {EXC_NOT_CONTEXT, "Rozpoznaná cesta nie je priečinkom"},
    {EXC_NOT_METADATAMANAGER, "Zavedený objekt nie je objektom systému MetadataManager"},
    {EXC_LOOKUP_ERR, "Počas vyhľadávania sa vyskytla chyba."},
    {EXC_CONNECT_ERR, "Počas pripájania sa vyskytla chyba."},
    {EXC_ATTACH_ERR, "Počas priloženia sa vyskytla chyba."},
    {EXC_PARSE_ERR, "Chyba počas syntaktickej analýzy konfiguračného súboru."},
    {EXC_METADATAMANAGER_ERR, "Vyskytla sa výnimka správcu MetadataManager."},
    {EXC_QUERYCONTEXT_NOT_SET, "Nebol definovaný žiadny QueryContext"},
    {EXC_SELECTION_NOT_SET, "Nebol definovaný žiadny výber"},
    {EXC_QUERYACCESS_NOT_CREATED, "Nebolo možné vytvoriť QueryAccess"},
    {EXC_DATAACCESS_NOT_CREATED, "Nebolo možné vytvoriť DataAccess"},
    {EXC_UNEXPECTED_ERROR, "Vyskytla sa neočakávaná chyba."},
    {EXC_PERSISTENCEMANAGER_ERR, "Vyskytla sa výnimka správcu PersistenceManager."}
  };

}
