package oracle.dss.graph.gui;

import java.awt.Font;

import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UIGraphFontAttribute;

/**
 * Wraps one lazily created UIGraphFontAdapter. Every accessor creates it on first use, so none of
 * them ever works on a null font.
 */
public class UIGraphFontAttributeAdapter implements UIGraphFontAttribute {

  /**
   * Sets whether the object's font has changed.
   * @param changed whether the font has changed
   */
  public void setFontChanged(boolean changed) {
    m_fontChanged = changed;
  }

  /**
   * Whether the object's font has changed.
   */
  public boolean isFontChanged() {
    return m_fontChanged;
  }

  /**
   * Returns an object that contains specified font information.
   */
  public UIGraphFont getUIGraphFont() {
    if (m_font == null) {
      m_font = new UIGraphFontAdapter();
    }
    return m_font;
  }

  /**
   * Sets the object's font to the specified font.
   *
   * @param f the font to be set
   */
  public void setFont(Font f) {
    // Raised even for a null font, which the wrapped adapter ignores.
    setFontChanged(true);
    if (m_font == null) {
      m_font = new UIGraphFontAdapter();
    }
    m_font.setFont(f);
  }

  /**
   * Gets the font of the object at the object level.
   * @return the graph font at the object level
   */
  public Font getFont() {
    if (m_font == null) {
      m_font = new UIGraphFontAdapter();
    }
    return m_font.getFont();
  }

  //
  // --- state variables ---
  //
  private boolean m_fontChanged = false;
  private UIGraphFont m_font;
}
