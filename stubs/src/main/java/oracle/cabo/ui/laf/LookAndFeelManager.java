// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui.laf;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.UIExtension;

/**
 * Holds the look and feel that pages render with; UI extensions register
 * their renderers in it.
 */
public class LookAndFeelManager
{
  public static LookAndFeelManager getDefaultLookAndFeelManager()
  {
    return _DEFAULT;
  }

  public LookAndFeel getLookAndFeel()
  {
    return _laf;
  }

  public synchronized void registerUIExtension(UIExtension extension)
  {
    extension.registerSelf(_laf);
    extension.registerSelf(_parserManager);
  }

  private final LookAndFeel _laf = new LookAndFeel();
  private final ParserManager _parserManager = new ParserManager();
  private static final LookAndFeelManager _DEFAULT = new LookAndFeelManager();
}
