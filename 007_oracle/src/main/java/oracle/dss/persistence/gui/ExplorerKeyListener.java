/*
 * Key listener for the explorer: F1 calls its doHelp, and every other key is ignored.
 */
package oracle.dss.persistence.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

// class ExplorerKeyListener listens for key presses
class ExplorerKeyListener extends KeyAdapter {

    private final Explorer explorer;

    ExplorerKeyListener(final Explorer explorer)
    {
        this.explorer = explorer;
    }

    public void keyPressed(final KeyEvent evt)
    {
        int _keyCode = evt.getKeyCode();

        switch (_keyCode) {
            case KeyEvent.VK_F1:
                explorer.doHelp();
                break;
        }
    }
}
