package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.util.LayerMetadataMap;

/**
 * GuiContext that holds what is set on it: the metadata manager and query
 * context, with medium labels, ten items before "More...", and no parent,
 * dimension or measure context.
 */
public class DefaultGuiContext implements GuiContext
{
	/**
	 * Both start null and hold whatever is set, null included; nothing here checks them.
	 */
	private MetadataManager m_metadataManager = null;
	private QueryContext m_queryContext = null;

	public DefaultGuiContext()
	{
	}

	public MetadataManager getMetadataManager() { return m_metadataManager; }
	public void setMetadataManager(MetadataManager metadataManager) { m_metadataManager = metadataManager; }

	public QueryContext getQueryContext() { return m_queryContext; }
	public void setQueryContext(QueryContext queryContext) { m_queryContext = queryContext; }

	/**
	 * Fixed answers that ignore what is set: medium labels, ten items before "More...", and no
	 * parent frame or component.
	 */
	public String getDisplayLabelType() { return LayerMetadataMap.LAYER_METADATA_MEDIUMLABEL; }
	public int getPopupItemCount() { return 10; }
	public Frame getParentFrame() { return null; }
	public Component getParent() { return null; }
	/**
	 * Null, not an empty vector, for both the dimension and the measure context.
	 */
	public Vector getDimensionContext() { return null; }
	public Vector getMeasureContext() { return null; }
}
