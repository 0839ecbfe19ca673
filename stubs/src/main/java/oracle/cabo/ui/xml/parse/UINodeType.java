// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.xml.parse;

/**
 * The type of an element of a page definition: its namespace and the types
 * of its attributes.
 */
public interface UINodeType
{
  public String getNamespace();

  public Class getAttributeType(String name);
}
