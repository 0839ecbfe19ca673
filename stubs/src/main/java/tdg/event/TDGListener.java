/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.event;

/** Receives the events of the chart. */
public interface TDGListener extends java.util.EventListener {
  void perspectiveEvent(TDGEvent event);
}
