// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.xml.parse;

import java.util.HashMap;
import java.util.Map;

/**
 * A UINodeType from pairs of attribute (key or name) and type, with an
 * optional base type whose attributes it also has.
 */
public class BaseUINodeType implements UINodeType
{
  public BaseUINodeType(String namespace, UINodeType base, Object[] attributesAndTypes)
  {
    _namespace = namespace;
    _base = base;
    for (int i = 0; i + 1 < attributesAndTypes.length; i += 2)
      _types.put(attributesAndTypes[i].toString(), (Class)attributesAndTypes[i + 1]);
  }

  /**
   * The type every element has: the common attributes, as strings.
   */
  public static UINodeType getDefaultUINodeType()
  {
    return _DEFAULT;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public Class getAttributeType(String name)
  {
    Class type = _types.get(name);
    if (type == null && _base != null)
      type = _base.getAttributeType(name);
    return type;
  }

  private static final UINodeType _DEFAULT = new BaseUINodeType(null, null, new Object[] {
    "id", String.class, "styleClass", String.class, "shortDesc", String.class, "onClick", String.class });

  private final String _namespace;
  private final UINodeType _base;
  private final Map<String, Class> _types = new HashMap<String, Class>();
}
