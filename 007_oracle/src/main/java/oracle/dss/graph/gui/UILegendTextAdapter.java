package oracle.dss.graph.gui;

import java.awt.Font;

import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.UIGraphFont;
import oracle.dss.graph.UILegendText;

/**
 * Legend text alignment and font. The font is held in a UIGraphFontAdapter that is created on
 * first access.
 */
public class UILegendTextAdapter implements UILegendText {

  /**
   * Constructs a new UILegendTextAdapter using GraphDefaultValues for the
   * various attributes of legend text.
   */
  public UILegendTextAdapter() {
    m_align = GraphDefaultValues.getLegendHorizontalAlignment();
    // Each of these calls goes through the font's setters. A new object therefore starts with the
    // font's typeface, style, color and size flags raised, while its own m_fontChanged and
    // m_alignChanged stay false.
    getUIGraphFont().setGraphFontTypeface(GraphDefaultValues.getLegendFontTypeface());
    getUIGraphFont().setGraphFontStyle(GraphDefaultValues.getLegendFontStyle());
    getUIGraphFont().setGraphFontColor(GraphDefaultValues.getLegendFontColor());
    getUIGraphFont().setGraphFontSize(GraphDefaultValues.getLegendFontSize());
  }

  /**
   * Gets the font of the object at the object level.
   * @return the graph font at the object level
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
    // Raised even when f is null, which the font adapter ignores, leaving the font as it was.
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

  /**
   * Sets if the font has changed or not.
   *
   * @param changed the flag indicating whether the font has changed.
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
   * Sets the object's horizontal alignment within the reserved legend area.
   * @param _alignment the new horizontal alignment.
   */
  public void setHorizontalAlignment(int _alignment) {
    setHorizontalAlignmentChanged(true);
    m_align = _alignment;
  }

  /**
   * Gets the object's horizontal alignment within the reserved legend area.
   * @return the horizontal alignment.
   */
  public int getHorizontalAlignment() {
    return m_align;
  }

  /**
   * Sets whether the object's horizontal alignment has changed.
   *
   * @param alignCh the object's horizontal alignment within the reserved area has changed.
   */
  public void setHorizontalAlignmentChanged(boolean alignCh) {
    m_alignChanged = alignCh;
  }

  /**
   * Whether the object's horizontal alignment has changed.
   */
  public boolean isHorizontalAlignmentChanged() {
    return m_alignChanged;
  }

  private boolean m_alignChanged = false;
  private boolean m_fontChanged = false;
  private int m_align;
  private UIGraphFont m_font;
}
