/*
 * Reports four BI context exception types in a BIExceptionDialog, titled from the "ERROR.TITLE"
 * bundle key and showing the exception's message for the set locale. Any other throwable goes to
 * DefaultErrorHandler. While a dialog runs, it is kept in m_dialog so that gainFocus can return
 * focus to it.
 */
package oracle.dss.persistence.gui;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;

import oracle.dss.bicontext.BINameAlreadyBoundException;
import oracle.dss.bicontext.BINameNotFoundException;
import oracle.dss.bicontext.BINoPermissionException;
import oracle.dss.bicontext.BIOperationNotSupportedException;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.gui.BIExceptionDialog;

/**
 * Error handler for persistence UI.
 */
class PersistenceUIErrorHandler extends DefaultErrorHandler
{
  /**
   * Set through setLocale, which PersistenceUtilities.getErrorHandler calls on each request; it is
   * used for both the bundle and the exception messages.
   */
  private Locale locale;
  /**
   * Non-null only from a dialog's creation until error returns, so gainFocus has an effect only
   * during runDialog.
   */
  private BIExceptionDialog m_dialog;

  void setLocale(Locale locale)
  {
    this.locale = locale;
  }
 	
  /**
	 * Take back focus if it's lost
	 */
  void gainFocus()
  {
	  if (m_dialog != null) 
	  {
		 // Does nothing when no dialog is open.
		 m_dialog.requestFocus(); 		 
	  }
  }

  public void error(Throwable e, String _class, String routine)
  {
    if (e instanceof BINoPermissionException)
    {
      // The bundle comes from PersistenceUtilities for this locale, and the message from the
      // exception's own getLocalizedMessage(locale).
      ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(locale);
      m_dialog= new BIExceptionDialog((JFrame)null, e, _bundle.getString("ERROR.TITLE"), ((BINoPermissionException)e).getLocalizedMessage(locale), locale);
      m_dialog.runDialog();
    }
    else
    if (e instanceof BINameAlreadyBoundException)
    {
      ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(locale);
      m_dialog = new BIExceptionDialog((JFrame)null, e, _bundle.getString("ERROR.TITLE"), ((BINameAlreadyBoundException)e).getLocalizedMessage(locale), locale);
      m_dialog.runDialog();
    }
    else
    if (e instanceof BINameNotFoundException)
    {
      ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(locale);
      m_dialog = new BIExceptionDialog((JFrame)null, e, _bundle.getString("ERROR.TITLE"), ((BINameNotFoundException)e).getLocalizedMessage(locale), locale);
      m_dialog.runDialog();
    }
    else
    if (e instanceof BIOperationNotSupportedException)
    {
      ResourceBundle _bundle = PersistenceUtilities.getUIMessageBundle(locale);
      m_dialog = new BIExceptionDialog((JFrame)null, e, _bundle.getString("ERROR.TITLE"), ((BIOperationNotSupportedException)e).getLocalizedMessage(locale), locale);
      m_dialog.runDialog();
    }
    else
    {
      // Throwables of any other type get the default handling and no dialog.
      super.error(e, _class, routine);
    }
    // Cleared on every path, so a finished dialog is never refocused.
    m_dialog = null;
  }

}
