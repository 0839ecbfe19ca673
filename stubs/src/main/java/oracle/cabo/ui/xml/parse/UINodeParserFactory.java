// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;

/**
 * The parser factory of a namespace whose element types are given by local
 * name; unknown names have the default type.
 */
public class UINodeParserFactory extends AbstractUINodeParserFactory
{
  public UINodeParserFactory(String namespace, UINodeType defaultType, ArrayMap types)
  {
    super(namespace);
    _defaultType = defaultType;
    _types = types;
  }

  public UINodeType getUINodeType(String localName)
  {
    Object type = _types.get(localName);
    return (type != null) ? (UINodeType)type : _defaultType;
  }

  private final UINodeType _defaultType;
  private final ArrayMap _types;
}
