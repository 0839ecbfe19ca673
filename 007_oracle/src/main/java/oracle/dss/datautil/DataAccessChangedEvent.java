/*
 * Carries, for event listeners, the source object, the ID of the dimension whose DataAccess
 * changed, and the DataAccess passed in.
 */
package oracle.dss.datautil;

import java.io.Serializable;
import java.util.EventObject;

import oracle.dss.util.DataAccess;

/**
 *	Event object when the DataAccess for a dimension changes.
 */
public class DataAccessChangedEvent extends EventObject implements Serializable
{
	/**
	 * Neither argument is checked, so either getter may return null.
	 */
	public DataAccessChangedEvent(Object src, String dimID, DataAccess da)
	{
		super(src);
		m_da = da;
		m_dim = dimID;
	}

	public String getDimension()
	{
		return m_dim;
	}

	public DataAccess getDataAccess()
	{
		return m_da;
	}

	protected DataAccess m_da = null;
	protected String m_dim = null;
}
