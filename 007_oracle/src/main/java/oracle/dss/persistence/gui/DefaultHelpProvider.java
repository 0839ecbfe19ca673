package oracle.dss.persistence.gui;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.bali.ewt.help.HelpProvider;
import oracle.bali.ewt.help.HelpUtils;
import oracle.dss.util.help.HelpContext;

/**
 * This is a default help provider implementation.
 * It shows a message, for a particular locale, that no help is available for a help ID.
 */
public class DefaultHelpProvider
  implements HelpProvider
{
  private Locale m_locale;

  /**
   * A null locale means the JVM default is used when help is shown.
   */
  DefaultHelpProvider()
  {
  }
  
  DefaultHelpProvider(final Locale locale)
  {
    m_locale = locale;
  }

  Locale getLocale()
  {
    if ( m_locale == null )
      return Locale.getDefault();

    return m_locale;
  }

  void setLocale(final Locale locale)
  {
    m_locale = locale;
  }
  
  /**
   * Display help for the Component.
   * This method is an UI convenience to retrieve the context ID from the 
   * custom component and call showHelp(Component component, String id)
   */
  public void	showHelp(Component component)
  {
    // The help ID may be null; it is passed on unchanged and inserted into the message as is.
    String _id = HelpUtils.getHelpID(component);
    showHelp(component, _id);
  }
  
  /**
   * Display help for the Component specified by the contextID
   */
  public void	showHelp(Component component, String id)
  {
    // Walks up the parent chain to the first HelpContext component. If none is found, nothing is
    // shown. The dialog is non-modal, so it does not block the caller.
    if (component instanceof HelpContext)
    {
       
       ResourceBundle _bundle = PersistenceUtilities.getUITextBundle(getLocale());
       String _msg = MessageFormat.format(_bundle.getString("COMMON.NOHELP"), id);
       JOptionPane _pane = new JOptionPane(_msg, JOptionPane.PLAIN_MESSAGE);
       _pane.getAccessibleContext().setAccessibleName(_msg);
       JDialog _dialog = _pane.createDialog(component, _bundle.getString("COMMON.HELP"));
       _dialog.setModal(false);
       _dialog.setVisible(true);
    }
    else
    {
       Component _comp = component.getParent();
       if (_comp != null)
       {
          showHelp(_comp, id);
       }
    }
  }
}
