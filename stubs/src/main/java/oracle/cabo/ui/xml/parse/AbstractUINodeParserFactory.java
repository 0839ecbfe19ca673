// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParserManager;

/**
 * A parser factory for the elements of one namespace.
 */
public abstract class AbstractUINodeParserFactory
{
  protected AbstractUINodeParserFactory(String namespace)
  {
    _namespace = namespace;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  /**
   * The type of an element of this namespace, or null.
   */
  public abstract UINodeType getUINodeType(String localName);

  public void registerSelf(ParserManager manager)
  {
    manager.registerFactory(_namespace, this);
  }

  private final String _namespace;
}
