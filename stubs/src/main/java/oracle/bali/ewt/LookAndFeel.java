// Stand-in for the widget kit class oracle.bali.ewt.LookAndFeel, written over Swing/AWT from what the callers use.
package oracle.bali.ewt;

import javax.swing.UIDefaults;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * Base of the kit's looks, over Swing's Metal look. Also names the
 * UIManager color keys the kit uses.
 */
public abstract class LookAndFeel extends MetalLookAndFeel
{
  public static final String CONTROL = "control";
  public static final String CONTROL_TEXT = "controlText";
  public static final String CONTROL_HIGHLIGHT = "controlHighlight";
  public static final String CONTROL_SHADOW = "controlShadow";
  public static final String WINDOW = "window";
  public static final String WINDOW_TEXT = "windowText";
  public static final String TEXT_HIGHLIGHT = "textHighlight";
  public static final String TEXT_HIGHLIGHT_TEXT = "textHighlightText";

  public boolean isNativeLookAndFeel() { return false; }
  public boolean isSupportedLookAndFeel() { return true; }
}
