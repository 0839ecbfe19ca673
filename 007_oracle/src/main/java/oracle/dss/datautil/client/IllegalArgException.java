package oracle.dss.datautil.client;

/**
 * Thrown when a data utility is handed an argument it cannot use; carries the
 * argument position (1-based) and its value.
 */
public class IllegalArgException extends DataUtilRuntimeException
{
	protected int m_position = -1;
	protected Object m_value = null;

	/**
	 * The position is stored without a range check, and any value is accepted.
	 */
	public IllegalArgException(String strErrorCode, int position, Object value)
	{
		super(strErrorCode, null);
		m_position = position;
		m_value = value;
	}

	public int getArgumentPosition()
	{
		return m_position;
	}

	public Object getArgument()
	{
		return m_value;
	}
}
