// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.xml;

import oracle.cabo.share.xml.ParserManager;

/**
 * Page-definition helpers.
 */
public class UINodeUtils
{
  /**
   * A new, empty parser manager.
   */
  public static ParserManager createDefaultManager()
  {
    return new ParserManager();
  }
}
