/*
 * On resize, if the panel's isSetFocus flag is set, focuses its item combo box once and clears the
 * flag.
 */
package oracle.dss.gridView.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class FormatsPanel$1
    extends ComponentAdapter
{
  final private FormatsPanel outer;
  FormatsPanel$1(FormatsPanel pel) {
    outer = pel;
  }

  public void componentResized(ComponentEvent ce)
    {
      if ( outer.isSetFocus )
	{
	  outer.m_itemComboBox.requestFocus();
	  outer.isSetFocus = false;
	}
    }
}
