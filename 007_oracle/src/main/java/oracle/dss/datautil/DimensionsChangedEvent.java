package oracle.dss.datautil;

import java.io.Serializable;
import java.util.EventObject;
import java.util.Vector;

/**
 * Event Object fired when the list of dimensions has changed.  The event holds
 * a copy of the new dimension list.
 */
public class DimensionsChangedEvent extends EventObject implements Serializable
{
	public DimensionsChangedEvent(Object src, Vector dimList)
		{	super(src);
			// Shallow copy: later changes to the caller's Vector do not show in the event. A null
			// list throws NullPointerException.
			m_dimList = (Vector)dimList.clone();
		}

	public Vector getDimensionList()
		{	return m_dimList;
		}

	protected Vector m_dimList = null;
}
