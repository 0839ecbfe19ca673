package oracle.dss.gridView.gui;

import java.awt.event.KeyEvent;

import javax.swing.JList;
import javax.swing.ListModel;

class FormatsPanel$3
    extends JList
{
  final private FormatsPanel outer;
  FormatsPanel$3(FormatsPanel pel, ListModel model) {
    super(model);
    outer = pel;
  }
  protected void
      processKeyEvent(KeyEvent e)
    {
      // Do not process key if only the shift key modifier is set
      if ( e.getModifiers() == KeyEvent.SHIFT_MASK )
	{
	  e.consume();
	}
      else
	{
	  super.processKeyEvent(e);
	}
    }

}
