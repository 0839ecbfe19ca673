// Stand-in for the widget kit class oracle.bali.ewt.olaf.ColorScheme, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.olaf;

/** UIManager keys of the kit's color scheme. */
public class ColorScheme
{
  /** The darker background of dialog content areas. */
  public static final String DARK_LOOK = "darkLook";
  public static final String LIGHT_LOOK = "lightLook";
  public static final String DARK_INTENSITY = "darkIntensity";

  protected ColorScheme() {}
}
