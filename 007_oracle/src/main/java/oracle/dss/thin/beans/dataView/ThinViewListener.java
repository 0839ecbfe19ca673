package oracle.dss.thin.beans.dataView;

import java.util.EventListener;

/**
 * Receives the export and save events of a thin view.
 */
public interface ThinViewListener extends EventListener
{
  public void viewExporting(ExportEvent e);

  public void viewExported(ExportEvent e);

  /**
   * Fired instead of saving when the path is already bound and the request did not confirm
   * overwriting.
   */
  public void saveConfirmationRequested(SaveEvent e);

  public void saving(SaveEvent e);

  public void saved(SaveEvent e);
}
