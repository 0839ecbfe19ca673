package oracle.dss.datautil.gui;

import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.datautil.QueryContext;

/**
 * A component context whose metadata manager and query context can be set:
 * what a panel hands to the shared dialogs (member lists) when no builder
 * shows it.
 */
public interface GuiContext extends ComponentContext
{
	/**
	 * Utils.showMemberListDialog returns null until a query context has been set.
	 */
	public void setMetadataManager(MetadataManager metadataManager);

	public void setQueryContext(QueryContext queryContext);
}
