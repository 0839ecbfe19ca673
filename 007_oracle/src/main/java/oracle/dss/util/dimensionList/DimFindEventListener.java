package oracle.dss.util.dimensionList;

import java.util.EventListener;

/**
 * Notified when the user asks a <code>DimFindTool</code> to find the next
 * member, or closes it.
 */
public interface DimFindEventListener extends EventListener
{
  /**
   * Check getId first: the settings are filled for CLOSE too.
   */
  public void processDimFindEvent(DimFindEvent e);
}
