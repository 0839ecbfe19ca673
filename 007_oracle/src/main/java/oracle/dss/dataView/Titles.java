package oracle.dss.dataView;

import java.awt.Font;

/**
 * A title, subtitle or footnote of a graph.
 */
public interface Titles {
  String getText();
  void setText(String text);
  boolean isVisible();
  void setVisible(boolean visible);
  Font getFont();
  int getHorizontalAlignment();
  void setHorizontalAlignment(int alignment);
  /**
   * Graph titles can be turned; DataviewTitles has no rotation.
   */
  int getTextRotation();
  void setTextRotation(int rotation);
}
