package oracle.dss.dataView;

import java.awt.Font;

/**
 * A component with a font.
 */
public interface FontAttribute {
  /**
   * The font as a whole; DataviewFont instead sets style and color apart from it.
   */
  Font getFont();
  void setFont(Font f);
}
