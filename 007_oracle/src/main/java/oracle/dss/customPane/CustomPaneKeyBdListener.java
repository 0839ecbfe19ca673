package oracle.dss.customPane;

import java.util.EventListener;

/**
 * Hears the keys (such as ENTER) typed into a <code>CustomDocument</code>.
 *
 * @see oracle.dss.customPane.CustomDocument#addKeyBdEventListener
 */
public interface CustomPaneKeyBdListener extends EventListener
{
  /**
   * A key was typed; the event gives the document and the location in it.
   */
  public void eventDispatched(CustomPaneEvent event);
}
