// Stand-in for the widget kit class oracle.bali.ewt.header.RegionHeader, written over Swing/AWT from what the callers use.
package oracle.bali.ewt.header;

import oracle.bali.ewt.model.OneDModel;

/** A header over a region of a larger table. */
public class RegionHeader extends Header
{
  public RegionHeader() { super(); }
  public RegionHeader(OneDModel model, int orientation) { super(model, orientation); }
}
