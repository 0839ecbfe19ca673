package oracle.context.isearch;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Gives the launcher's localized messages: the text of key "WKG" followed
 * by the message number in the IsearchResBun bundle, prefixed with
 * "WKG-&lt;number&gt;: ".
 */
public class LaunchProcess
{
  /**
   * The bundle is loaded once, when the class initializes. If it is missing, the class cannot
   * initialize.
   */
  private static ResourceBundle s_resBun =
      ResourceBundle.getBundle("oracle.context.isearch.IsearchResBun");

  /**
   * Formats message msgid with up to five inserts, {0} to {4}; a null insert
   * is left empty.
   */
  public static String getMessage(int msgid, String inserts0, String inserts1,
      String inserts2, String inserts3, String inserts4)
  {
    String[] inserts = { inserts0, inserts1, inserts2, inserts3, inserts4 };
    // A null insert becomes "", so MessageFormat never prints "null". For example, (10079, "h",
    // null, ...) gives "WKG-10079: The RMI registry host h is unknown."
    for (int i = 0; i < inserts.length; i++)
      if (inserts[i] == null)
        inserts[i] = "";
    // The cast passes the five inserts as the varargs array itself.
    String msg = MessageFormat.format(s_resBun.getString("WKG" + msgid), (Object[]) inserts);
    return "WKG-" + msgid + ": " + msg;
  }
}
