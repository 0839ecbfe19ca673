/*
 * Holds the Swedish wording for fourteen BIB-180xx error codes, picked by ResourceBundle.getBundle
 * through the _sv name suffix for a Swedish locale. Callers use the constants as keys, getContents
 * exposes the two-column table, and the base class copies its rows into a map keyed by the first
 * column.
 */
package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * This class contains locale-sensitive resources (Error bundles) required by
 * the oracle.dss.datautil.client classes
 */
public class DataUtilClientBundle_sv extends ListResourceBundle
{

  /**
   * Fourteen consecutive keys, BIB-18000 through BIB-18013; each is a compile-time constant, so
   * code that names it embeds the string and does not need this bundle class loaded to do so.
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
   * Returns the static table as is; the base class, not this method, turns it into the lookup map.
   */
  public Object[][] getContents()
  {
    return sMessageStrings;
  }

  /**
   * Each row pairs a key with its text; a null in either column makes loading fail with
   * NullPointerException, and a repeated key would keep only the later row.
   */
  private static final Object[][] sMessageStrings = {
    {EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager har inte registrerats i ManagerFactory"},
    {EXC_NOT_CONTEXT, "Den tolkade sökvägen pekar inte på en mapp"},
    {EXC_NOT_METADATAMANAGER, "Det inlästa objektet är inte ett MetadataManager-objekt"},
    {EXC_LOOKUP_ERR, "Ett fel har uppstått under uppslagningen."},
    {EXC_CONNECT_ERR, "Ett fel har uppstått vid anslutningen."},
    {EXC_ATTACH_ERR, "Ett fel har uppstått under kopplingen."},
    {EXC_PARSE_ERR, "Ett fel har uppstått vid analys av konfigurationsfilen."},
    {EXC_METADATAMANAGER_ERR, "Ett MetadataManager-undantag har uppstått."},
    {EXC_QUERYCONTEXT_NOT_SET, "Ingen QueryContext har definierats"},
    {EXC_SELECTION_NOT_SET, "Inget Selection-objekt har definierats"},
    {EXC_QUERYACCESS_NOT_CREATED, "Det gick inte att skapa QueryAccess"},
    {EXC_DATAACCESS_NOT_CREATED, "Det gick inte att skapa DataAccess"},
    {EXC_UNEXPECTED_ERROR, "Ett oväntat undantag uppstod."},
    {EXC_PERSISTENCEMANAGER_ERR, "Ett PersistenceManager-undantag har uppstått."}
  };

}
