package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.graph.UIGraphFont;

/**
 * Holds the graph-level font style, color, size and typeface, with one changed flag per attribute
 * that its setter raises. The style is an int: 1 is italic, 2 is bold, and bit 4 is carried
 * through setFont unchanged.
 */
public class UIGraphFontAdapter implements UIGraphFont { 

  public UIGraphFontAdapter() {
  }

  /**
   * Gets the graph font style value.
   * @return the graph font style value
   */
  public int getGraphFontStyle() { 
    return fontStyle;
  }
  /**
   * Sets the graph font style value.
   * @param _fontStyle The graph font style value
   */
  public void setGraphFontStyle(int _fontStyle) {
    setGraphFontStyleChanged(true); 
    fontStyle = _fontStyle;
  }

  /**
   * Whether the graph font style has changed or not.
   */
  public boolean isGraphFontStyleChanged() {
    return fontStyleChanged;
  }

  /**
   * Sets whether the graph font style has changed or not.
   * @param changed Whether the graph font style has changed or not.
   */
  public void setGraphFontStyleChanged(boolean changed) {
    fontStyleChanged = changed;
  }


  /**
   * Gets graph font color.  This is the font color at the graph level.
   * Sub objects may be different.
   * @return A Color value indicating the font color.
   */
  public Color getGraphFontColor() {
    return fontColor;
  }

  /**
   * Sets the graph font color.
   * @param _fontColor   The new color of the graph's font.
   */
  public void setGraphFontColor(Color _fontColor) {
    setGraphFontColorChanged(true); 
    fontColor = _fontColor;
  }

  /**
   * Whether the graph font color has changed.
   */
  public boolean isGraphFontColorChanged() {
    return fontColorChanged;
  }

  /**
   * Sets whether the graph font color has changed.
   *
   * @param changed flag indicating whether font color has changed.
   */
  public void setGraphFontColorChanged(boolean changed) {
    fontColorChanged = changed;
  }

  /** 
   * Sets the graph font size to the indicated value.
   * @param _fontSize the size of the graph's font
   */
  public void setGraphFontSize(int _fontSize) {
    setGraphFontSizeChanged(true); 
    fontSize = _fontSize;
  }

  /** 
   * Gets the graph font size at the graph level.  Sub objects may be different.
   * @return An int value indicating the size of the font.
   */
  public int getGraphFontSize() {
    return fontSize;
  }
  
  /** 
   * Whether the graph font size has changed.
   */
  public boolean isGraphFontSizeChanged() {
    return fontSizeChanged;
  }

  /** 
   * sets whether the graph font size has changed.
   *
   * @param changed flag indicating whether the font size has changed.
   */
  public void setGraphFontSizeChanged(boolean changed) {
    fontSizeChanged = changed;
  }

  /** 
   * Sets the graph font typeface to the indicated value.
   * @param _fontFace the typeface of the graph's font
   */
  public void setGraphFontTypeface(String _fontFace) {
    setGraphFontTypefaceChanged(true); 
    fontFace = _fontFace;
  }

  /** 
   * Gets the graph font typeface at the graph level.  Sub objects may be different.
   * @return An String value indicating the typeface of the graph
   */
  public String getGraphFontTypeface() {
    return fontFace;
  }

  /** 
   * Whether the graph font typeface has changed.
   */
  public boolean isGraphFontTypefaceChanged() {
    return fontTypefaceChanged;
  }

  /** 
   * sets whether the graph font typeface has changed.
   *
   * @param changed flag indicating whether the font typeface has changed.
   */
  public void setGraphFontTypefaceChanged(boolean changed) {
    fontTypefaceChanged = changed;
  }

  /**
   * Sets the object graph font attributes to the specified font
   *
   * @param f the graph font to be set
   */
  public void setFont(Font f) {
    // A null font changes nothing, including the changed flags.
    if (f == null)
      return;
    int fs = 0;
    // Java font style to graph font style: bold -> 2, italic -> 1
    switch (f.getStyle()) {
    case Font.PLAIN:
      fs = 0;
      break;
    case Font.ITALIC:
      fs = 1;
      break;
    case Font.BOLD:
      fs = 2;
      break;
    case Font.BOLD + Font.ITALIC:
      fs = 3;
      break;
    // Any other Java style leaves fs at 0, which is plain.
    default:
      break;
    }
    // keep the existing bit 4 of the graph font style
    fs = getGraphFontStyle() & 4 ^ fs;
    // In the line above, & binds tighter than ^, so it reads (style & 4) ^ fs. Since fs is at most
    // 3, the XOR acts as OR: a stored style of 6 with an italic font gives 4 ^ 1 = 5. The old
    // style must be read before setGraphFontStyle overwrites it. Size, style and typeface flags
    // are all raised here; the color and its flag are left alone.
    setGraphFontSize(f.getSize());
    setGraphFontStyle(fs);
    setGraphFontTypeface(f.getName());
  }
  
  /**
   * Gets the graph font at the object level.  Sub objects may be different.
   * @return the graph font at the the object level
   */
  public Font getFont() {
    // Until they are set, the typeface is null and the size is 0, and both are passed straight
    // into the Font.
    int jfs;
    switch (getGraphFontStyle()) {
    case 0:
    case 4:
      jfs = Font.PLAIN;
      break;
    case 1:
    case 5:
      jfs = Font.ITALIC;
      break;
    case 2:
    case 6:
      jfs = Font.BOLD;
      break;
    case 3:
    case 7:
      jfs = Font.BOLD + Font.ITALIC;
      break;
    // A style below 0 or above 7 falls back to plain.
    default:
      jfs = Font.PLAIN;
    }

    // Only the bold and italic bits map to a Java font style; bit 4 is ignored.

    return new Font(getGraphFontTypeface(), jfs, getGraphFontSize());
  }
    
  private boolean fontStyleChanged = false;
  private boolean fontColorChanged = false;
  private boolean fontSizeChanged = false;
  private boolean fontTypefaceChanged = false;
  
  private int fontStyle;
  private Color fontColor;
  private int fontSize;
  private String fontFace;
}
