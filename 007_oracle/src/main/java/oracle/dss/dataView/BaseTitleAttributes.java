/*
 * Declares what a view title offers: its text, font, colors, underline, alignment and visibility,
 * its component name, and reading and writing it as an XML node.
 */
package oracle.dss.dataView;

import oracle.dss.util.xml.ObjectNode;

/**
 * Implemented by BaseTitle, BaseTitle.
 */
public interface BaseTitleAttributes extends DataviewTitles {
  java.awt.Font getFont();
  void setXML(ObjectNode xmlNode, String vbName, int mode);
  ObjectNode getXML(boolean useRef);
  void setHorizontalAlignment(int horizontalAlignment);
  boolean isVisible();
  int getHorizontalAlignment();
  boolean isUnderline();
  void setText(String t);
  void setVisible(boolean b);
  void setFont(java.awt.Font f);
  void setForeground(java.awt.Color fg);
  void setBackground(java.awt.Color bg);
  void setUnderline(boolean underline);
  String getUnParseText();
  /**
   * Foreground and background each come as a color paired with a used flag, so a caller reads the
   * flag as well as the color.
   */
  boolean isForegroundUsed();
  java.awt.Color getForeground();
  boolean isBackgroundUsed();
  java.awt.Color getBackground();
  String getText();
  String getComponentName();
}
