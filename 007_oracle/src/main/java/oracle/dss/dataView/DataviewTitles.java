/*
 * Declares the text, visibility, font, colors, underline and horizontal alignment of a view's
 * title, subtitle or footnote.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;

/**
 * The title, subtitle or footnote of a view. Implemented by BaseTitle.
 */
public interface DataviewTitles {
  Font getFont();
  void setFont(Font f);
  String getText();
  boolean isVisible();
  void setHorizontalAlignment(int alignment);
  void setForeground(java.awt.Color fg);
  boolean isUnderline();
  void setUnderline(boolean underline);
  int getHorizontalAlignment();
  void setText(String text);
  Color getForeground();
  Color getBackground();
  void setBackground(Color bg);
  void setVisible(boolean visible);
  /**
   * Only setText writes the text, but it can be read back two ways: through getText and through
   * getUnParseText.
   */
  String getUnParseText();
}
