package oracle.ultrasearch.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Turns the numeric message codes of the utilities into localized text, read
 * from the UtilResBun bundle under the key "WKG" followed by the code. Error
 * codes get the "WKG-&lt;code&gt;: " prefix; the usage text (40101) does not.
 */
public class UtilErrorMessage
{
  public static final int USAGE = 40101;

  /**
   * Loaded once, in the default locale. An unknown code makes getString throw
   * MissingResourceException.
   */
  private static ResourceBundle s_resBun =
      ResourceBundle.getBundle("oracle.ultrasearch.util.UtilResBun", Locale.getDefault());

  public String getMsg(int section)
  {
    return prefix(section, s_resBun.getString("WKG" + section));
  }

  public String getMsg(int section, String arg)
  {
    // MessageFormat fills {0} with arg and treats apostrophes in the text as quotes. getMsg(int)
    // leaves {0} as it stands.
    return prefix(section, MessageFormat.format(s_resBun.getString("WKG" + section),
                                                new Object[] { arg }));
  }

  private String prefix(int section, String msg)
  {
    if (section == USAGE)
      return msg;
    return "WKG-" + section + ": " + msg;
  }
}
