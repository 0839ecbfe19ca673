package oracle.jbo.client;

import oracle.jbo.AttributeDef;
import oracle.jbo.LocaleContext;

/** Utility methods for use with the client-side interface of the ADF.
 */
public final class JboUtil {

  /**
   * With no DISPLAYHINT, kinds 2 and 6 are hidden and every other kind is shown; otherwise only
   * "Display" is shown.
   */
  public static boolean isAttributeDisplayable(AttributeDef attr,
                                               LocaleContext lc) {
    String dh = attr.getUIHelper().getHint(lc, "DISPLAYHINT");
    if (dh == null)
      switch (attr.getAttributeKind())
      {
      case 2:
      case 6:
        // attributes of these kinds are not displayable by default
        return false;
      }

    else
      return dh.equals("Display");
    return true;
  }
}
