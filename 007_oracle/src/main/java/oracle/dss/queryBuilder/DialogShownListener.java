/*
 * Stops the "Run QueryBuilder" timer when the component it listens to is made visible, using the
 * component-shown event.
 */
package oracle.dss.queryBuilder;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.dss.datautil.Timer;

class DialogShownListener extends ComponentAdapter
{
	private final QueryBuilderDialog dialog;

	DialogShownListener(QueryBuilderDialog dialog)
	{
		this.dialog = dialog;
	}

	/**
	 * Invoked when the component has been made visible.
	 */
	public void componentShown(ComponentEvent e)
	{
		// Runs on every show event, not just the first, because the listener never removes itself.
		Timer.getTimer().stop("Run QueryBuilder");
	}
}
