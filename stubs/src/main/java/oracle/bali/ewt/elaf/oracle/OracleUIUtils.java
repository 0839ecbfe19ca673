// Stand-in for the widget kit class oracle.bali.ewt.elaf.oracle.OracleUIUtils, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.elaf.oracle;

import java.awt.Image;
import oracle.bali.ewt.graphics.ImageUtils;

public final class OracleUIUtils
{
  private OracleUIUtils() {}

  /** An image of the look, by name (under images/ beside this class). */
  public static Image getImage(String name)
  {
    return ImageUtils.getImageResource(OracleUIUtils.class, "images/" + name);
  }
}
