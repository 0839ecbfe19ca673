package oracle.dss.customPane;

import java.util.EventListener;

/**
 * Hears the mouse clicks in a <code>CustomPane</code>.
 *
 * @see oracle.dss.customPane.CustomPane#addMouseEventListener
 */
public interface CustomPaneMouseListener extends EventListener
{
  /**
   * The user clicked in the pane; the event gives the document and the
   * location in it.
   */
  public void eventDispatched(CustomPaneEvent event);
}
