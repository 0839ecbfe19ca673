// Stand-in for the widget kit class oracle.bali.ewt.olaf.OracleLookAndFeel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.olaf;

import java.awt.Color;
import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;

/** The kit's look: Metal with its own gray scheme and the ColorScheme keys. */
public class OracleLookAndFeel extends oracle.bali.ewt.LookAndFeel
{
  public String getName() { return "olaf"; }
  public String getID() { return "olaf"; }
  public String getDescription() { return "Stand-in look over Metal"; }

  public UIDefaults getDefaults()
  {
    UIDefaults d = super.getDefaults();
    d.put(ColorScheme.DARK_LOOK, new ColorUIResource(new Color(0xcc, 0xcc, 0xcc)));
    d.put(ColorScheme.LIGHT_LOOK, new ColorUIResource(new Color(0xf0, 0xf0, 0xf0)));
    d.put(ColorScheme.DARK_INTENSITY, new ColorUIResource(new Color(0x66, 0x66, 0x99)));
    return d;
  }
}
