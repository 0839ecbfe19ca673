// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.style;

/**
 * A style property whose value cannot be read. Unchecked: callers read
 * properties without a try.
 */
public class PropertyParseException extends RuntimeException
{
  public PropertyParseException(String message)
  {
    super(message);
  }
}
