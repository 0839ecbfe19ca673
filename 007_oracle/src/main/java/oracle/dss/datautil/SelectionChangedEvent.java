package oracle.dss.datautil;

import java.io.Serializable;
import java.util.EventObject;

import oracle.dss.selection.Selection;

/**
 * Tells QueryAccessListeners that the selection of one dimension of a
 * QueryAccess has changed.
 */
public class SelectionChangedEvent extends EventObject implements Serializable
{
	/**
	 * The source goes to EventObject, and the selection and the QueryAccess are kept as given.
	 */
	public SelectionChangedEvent(Object src, Selection sel, QueryAccess qa)
	{
		super(src);
		m_sel = sel;
		m_qa = qa;
	}

	/** The new selection. */
	public Selection getSelection()
	{
		return m_sel;
	}

	protected Selection m_sel = null;
	/** The QueryAccess whose selection changed. */
	protected QueryAccess m_qa = null;
}
