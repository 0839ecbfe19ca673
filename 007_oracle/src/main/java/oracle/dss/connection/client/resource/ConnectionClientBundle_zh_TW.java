/*
 * Supplies the message table for the zh_TW variant of ConnectionClientBundle, which ResourceBundle
 * lookup picks by the locale suffix in the class name.
 */
package oracle.dss.connection.client.resource;

import java.util.ListResourceBundle;

public class ConnectionClientBundle_zh_TW extends ListResourceBundle
 {
  public static final String EXC_APPMODULE = "16000";
  public static final String EXC_NO_BISESSION = "16001";

  /**
   * Each row pairs a key with its message, and ListResourceBundle builds its key lookup from the
   * array that getContents returns.
   */
  static final Object[][] sMessages =
  {
    { EXC_APPMODULE, "\u7121\u6CD5\u8D77\u59CB\u8A2D\u5B9A\u61C9\u7528\u7A0B\u5F0F\u6A21\u7D44\u6216\u4E2D\u9593\u5C64\uFF0C\u6216\u7121\u6CD5\u53D6\u5F97\u4EE3\u7406\u4E3B\u6A5F\u3002"},
    { EXC_NO_BISESSION, "\u672A\u6307\u5B9A BISession\u3002"}
  };

  protected Object[][] getContents()
  {
    return sMessages;
  }
 }
