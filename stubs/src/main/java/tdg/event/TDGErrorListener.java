/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg.event;

/** Receives the errors of the engine. */
public interface TDGErrorListener extends java.util.EventListener {
  void errorEvent(TDGError event);
}
