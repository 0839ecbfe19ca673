package oracle.dss.persistence.persistencemanager.common;

/**
 * This class is used to generate unique long integer UID for StateObjectManager.
 * For the client, UID starts from 1 and increments.
 * For the server, UID starts from -1 and decrements.
 */
public class SUIDGenerator 
{
	private long m_counter = 0L;
	private int m_mode;

	public static final int CLIENT = 0;
	public static final int SERVER = 1;

	public SUIDGenerator(int mode)
	{
		m_mode = mode;
	}

	public long getNext()
	{
		// Client IDs run 1, 2, 3 and server IDs run -1, -2, -3, so the two sides never overlap.
		// Any other mode throws on every call.
		if (m_mode == CLIENT)
		{
			m_counter += 1;
			return m_counter;
		}
		if (m_mode == SERVER)
		{
			m_counter -= 1;
			return m_counter;
		}
		throw new RuntimeException();
	}

	public void reset()
	{
		// After a reset, numbering restarts at 1 or -1, so IDs issued earlier can be issued again.
		m_counter = 0L;
	}
}
