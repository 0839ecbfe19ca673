/*
 * Window listener for the explorer. It focuses the explorer's table when the window opens, calls
 * exit when the window is closing, and on activation asks the permission dialog, the UI error
 * handler and the error dialog to take focus.
 */
package oracle.dss.persistence.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.dss.util.ErrorHandler;

// listens for the explorer window being opened, closed or activated
class ExplorerWindowListener extends WindowAdapter {

    private final Explorer explorer;

    ExplorerWindowListener(Explorer explorer)
    {
        this.explorer = explorer;
    }

    public void windowOpened(WindowEvent e)
    {
        explorer.m_table.requestFocus();
    }

    public void windowClosing(WindowEvent e)
    {
        explorer.exit();
    }

    public void windowActivated(WindowEvent e)
    {
        // Each focus request below is made only when its target exists, in this order, so the
        // error dialog's request comes last when it is present.
        if (explorer.m_permissionDialog != null)
            explorer.m_permissionDialog.gainFocus();

        ErrorHandler _eh = PersistenceUtilities.getErrorHandler( explorer.getLocale());

        if( _eh instanceof PersistenceUIErrorHandler){
          ((PersistenceUIErrorHandler)_eh).gainFocus();
        }

        if (explorer.m_errorDialog != null)
            explorer.m_errorDialog.requestFocus();
    }
}
