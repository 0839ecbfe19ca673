package oracle.dss.datautil.gui;

import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import oracle.dss.datautil.QueryContext;
import oracle.dss.metadataManager.client.MetadataManager;

/**
 * What a component that lists metadata (a dimension combo and the like)
 * learns of its surroundings: the metadata and query, how names are shown,
 * and the dimensions and measures it is limited to.
 */
public interface ComponentContext
{
	/**
	 * The metadata the component lists comes from here.
	 */
	public MetadataManager getMetadataManager();

	public QueryContext getQueryContext();

	/** The label type in which names are shown ("dimShortName" and so on). */
	public String getDisplayLabelType();

	/** The number of items a combo lists before its "More..." item. */
	public int getPopupItemCount();

	/**
	 * DefaultBuilderContext hands this frame out as the parent where no parent component is set.
	 */
	public Frame getParentFrame();

	/** The component that shows the wait cursor while lists load, or null. */
	public Component getParent();

	/** The dimensions to offer, or null for all. */
	public Vector getDimensionContext();

	/** The measures to offer, or null for all. */
	public Vector getMeasureContext();
}
