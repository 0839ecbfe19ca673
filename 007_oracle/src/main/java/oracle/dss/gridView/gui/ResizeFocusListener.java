package oracle.dss.gridView.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Component listener of the number format panel. On resize it moves the focus to the
 * decimal spinBox when the panel asked for it.
 */
class ResizeFocusListener extends ComponentAdapter
{
  private final NumberFormatPanel panel;

  ResizeFocusListener(NumberFormatPanel numberFormatPanel)
  {
    super();
    panel = numberFormatPanel;
  }

  public void componentResized(ComponentEvent e)
  {
    // Focus moves only once per request. The flag is cleared so later resizes leave focus where it
    // is.
    if (panel.isSetFocus)
    {
      panel.m_decimalSpinBox.requestFocus();
      panel.isSetFocus = false;
    }
  }
}
