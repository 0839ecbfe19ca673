// Stand-in for the widget kit class oracle.bali.share.util.BooleanUtils, written over Swing/AWT from what the callers use.
package oracle.bali.share.util;

public final class BooleanUtils
{
  private BooleanUtils() {}

  public static Boolean getBoolean(boolean value)
  {
    return value ? Boolean.TRUE : Boolean.FALSE;
  }
}
