/*
 * Shows Privilege values in a list or combo box as localized labels from the UI text bundle for
 * the locale given to setLocale, while other values keep the default text and look. Call setLocale
 * first, because each render looks up the bundle from the stored locale.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import oracle.dss.bicontext.Privilege;

class PrivilegeComboBoxRenderer extends DefaultListCellRenderer
{
  /**
   * Stays null until setLocale is called; the bundle lookup below reads this field.
   */
  Locale locale ;

  public void setLocale(Locale locale)
  { 
	this.locale = locale;
  	super.setLocale(locale);
  }

  // get the label text for the given privilege
  public Component getListCellRendererComponent ( JList list, Object value, 
                                                  int index, boolean isSelected, boolean isFocus )
  {
    // Get the default renderer component
    super.getListCellRendererComponent ( list, value, index, isSelected, isFocus );
    ResourceBundle _bundle = PersistenceUtilities.getUITextBundle(locale);
    // Change the text; other values keep the default text
    if ( value instanceof Privilege )
    {
      Privilege _priv = ( Privilege ) value;
	// A Privilege matching none of these five keeps the text set by the superclass call.
	if ( _priv.equals ( Privilege.LIST ))
          	setText(_bundle.getString("COMMON.LIST"));
	else if ( _priv.equals ( Privilege.READ ))
          	setText(_bundle.getString("COMMON.READ"));
	else if ( _priv.equals ( Privilege.WRITE ))
          	setText(_bundle.getString("COMMON.WRITE"));
	else if ( _priv.equals ( Privilege.ADD_FOLDER ))
          	setText(_bundle.getString("COMMON.ADDFOLDER"));
	else if ( _priv.equals ( Privilege.FULL_CONTROL ))
          	setText(_bundle.getString("COMMON.FULLCONTROL"));
    }
    // The same component is reused for every cell, so each call overwrites the last text.
    return this;
  }
}
