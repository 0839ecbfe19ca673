// Stand-in for the widget kit class oracle.bali.ewt.util.StringUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.util;

/** Mnemonic helpers, the same as oracle.bali.share.nls.StringUtils. */
public final class StringUtils
{
  private StringUtils() {}

  public static String stripMnemonic(String text)
  {
    return oracle.bali.share.nls.StringUtils.stripMnemonic(text);
  }

  public static int getMnemonicIndex(String text)
  {
    return oracle.bali.share.nls.StringUtils.getMnemonicIndex(text);
  }

  public static int getMnemonicKeyCode(String text)
  {
    return oracle.bali.share.nls.StringUtils.getMnemonicKeyCode(text);
  }
}
