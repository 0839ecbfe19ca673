package oracle.dss.datautil;

import java.util.EventListener;

/**
 * Told by a QueryAccess of changes to its dimensions, selections and
 * data.
 */
public interface QueryAccessListener extends EventListener
{
	public void dimensionsChanged(DimensionsChangedEvent e);

	public void dataAccessChanged(DataAccessChangedEvent e);

	public void selectionChanged(SelectionChangedEvent e);
}
