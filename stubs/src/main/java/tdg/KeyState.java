/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

import java.awt.event.KeyEvent;

/** The key event the engine passes on to its listeners. */
public class KeyState {
  private final KeyEvent m_event;
  public KeyState(KeyEvent e) { m_event = e; }
  public KeyEvent getKeyEvent() { return m_event; }
}
