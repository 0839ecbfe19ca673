// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.ui;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.laf.LookAndFeel;

/**
 * Adds node types and renderers to the kit.
 */
public interface UIExtension
{
  public void registerSelf(ParserManager manager);

  public void registerSelf(LookAndFeel laf);
}
