// Stand-in for the widget kit class oracle.bali.share.datatransfer.TransferUtils, written over Swing/AWT from what the callers use.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;

public final class TransferUtils
{
  private TransferUtils() {}

  /** True when the offered flavor gives what the wanted flavor asks for. */
  public static boolean supportsDataFlavor(DataFlavor offered, DataFlavor wanted)
  {
    if (offered == null || wanted == null)
      return false;
    return offered.equals(wanted);
  }

  /** True when one of the offered flavors gives the wanted one. */
  public static boolean supportsDataFlavor(DataFlavor[] offered, DataFlavor wanted)
  {
    if (offered == null)
      return false;
    for (int i = 0; i < offered.length; i++)
      if (supportsDataFlavor(offered[i], wanted))
        return true;
    return false;
  }
}
