package oracle.dss.util.dimensionList;

import java.util.EventListener;

/**
 * Notified when the editing of a member label starts, is accepted or is
 * cancelled.
 */
public interface DimListCellEditorListener extends EventListener
{
  /**
   * Use getId to tell a start, an accept and a cancel apart.
   */
  public void DimListCellEditorAction(DimListCellEditorEvent e);
}
