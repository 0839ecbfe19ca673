// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

/**
 * A BaseUINode whose attributes and children can be changed.
 */
public class BaseMutableUINode extends BaseUINode implements MutableUINode
{
  public BaseMutableUINode(String namespace, String localName)
  {
    super(namespace, localName);
  }

  public BaseMutableUINode(String namespace, String localName, String id)
  {
    super(namespace, localName, id);
  }

  public void setAttributeValue(AttributeKey key, Object value)
  {
    if (value == null)
      _attributes.remove(key);
    else
      _attributes.put(key, value);
  }

  public void addIndexedChild(UINode child)
  {
    _children.add(child);
  }

  public void addIndexedChild(int index, UINode child)
  {
    _children.add(index, child);
  }

  public UINode removeIndexedChild(int index)
  {
    return _children.remove(index);
  }

  public void clearIndexedChildren()
  {
    _children.clear();
  }
}
