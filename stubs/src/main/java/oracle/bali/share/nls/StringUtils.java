// Stand-in for the widget kit class oracle.bali.share.nls.StringUtils, written over Swing/AWT from what the callers use.
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

/**
 * Mnemonic helpers: a label text marks its mnemonic with '&' before the
 * letter ("&File"); "&&" stands for a literal '&'.
 */
public final class StringUtils
{
  private StringUtils() {}

  /** The text without its mnemonic marker. */
  public static String stripMnemonic(String text)
  {
    if (text == null)
      return null;
    StringBuffer out = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
      {
        i++;
        c = text.charAt(i);
      }
      else if (c == '&')
        continue;
      out.append(c);
    }
    return out.toString();
  }

  /** Index of the mnemonic character in the stripped text, or -1. */
  public static int getMnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    int stripped = 0;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
      {
        if (text.charAt(i + 1) != '&')
          return stripped;
        i++;
      }
      stripped++;
    }
    return -1;
  }

  /** The key code (KeyEvent.VK_*) of the mnemonic character, or 0 when there is none. */
  public static int getMnemonicKeyCode(String text)
  {
    int index = getMnemonicIndex(text);
    if (index < 0)
      return 0;
    char c = stripMnemonic(text).charAt(index);
    int code = KeyEvent.getExtendedKeyCodeForChar(c);
    return (code == KeyEvent.VK_UNDEFINED) ? 0 : code;
  }
}
