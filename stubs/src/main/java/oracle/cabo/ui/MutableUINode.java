// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

/**
 * A UINode whose attributes and children can be changed.
 */
public interface MutableUINode extends UINode
{
  public void setAttributeValue(AttributeKey key, Object value);

  public void addIndexedChild(UINode child);

  public void addIndexedChild(int index, UINode child);

  public UINode removeIndexedChild(int index);

  public void clearIndexedChildren();
}
