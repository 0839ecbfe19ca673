// Stand-in for the widget kit class oracle.bali.ewt.text.TextWrapper, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;

/** Splits text into lines that fit a width. */
public interface TextWrapper
{
  /** The indexes at which each line after the first starts. */
  public int[] getLineBreaks(String text, FontMetrics metrics, int width);
}
