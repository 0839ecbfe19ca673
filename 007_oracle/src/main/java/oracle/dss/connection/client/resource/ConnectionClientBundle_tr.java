/*
 * Supplies the message table for the _tr variant of ConnectionClientBundle, which ResourceBundle
 * lookup picks by the locale suffix in the class name and reads through getContents.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_tr extends ListResourceBundle
 {
  /**
   * Key values match the zh_TW variant, so the same key finds its message in either locale.
   */
  public static final String EXC_APPMODULE = "16000";
  public static final String EXC_NO_BISESSION = "16001";

  static final Object[][] sMessages =
  {
    { EXC_APPMODULE, "Uygulama mod\u00FCl\u00FC veya orta katman ba\u015Flat\u0131lamad\u0131 ya da yetki izni al\u0131namad\u0131."},
    { EXC_NO_BISESSION, "BIOturumu belirlenmedi."}
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
 }
