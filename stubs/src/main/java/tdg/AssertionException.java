/* Stand-in for the chart engine "tdg" (outside code that cannot be had), written from the graph's calls. */
package tdg;

/** Thrown by the engine when one of its own checks fails. */
public class AssertionException extends RuntimeException {
  public AssertionException() { }
  public AssertionException(String message) { super(message); }
}
