package oracle.dss.datautil;

import java.util.Hashtable;

/**
 * Measures named spans of time, such as the time a dialog takes to come up.
 * One shared instance serves the whole program.
 */
public class Timer
{
	private static Timer s_timer = new Timer();

	/** Start times in milliseconds, by name. */
	private Hashtable m_starts = new Hashtable();

	public static Timer getTimer()
	{
		return s_timer;
	}

	public synchronized void start(String strName)
	{
		// Starting a name that is already running restarts it, because the earlier start time is
		// replaced.
		m_starts.put(strName, Long.valueOf(System.currentTimeMillis()));
	}

	/**
	 * Ends the named span.
	 *
	 * @return the milliseconds since start, or -1 if it was not started.
	 */
	public synchronized long stop(String strName)
	{
		// The start is removed, so a second stop of the same name returns -1.
		Long start = (Long)m_starts.remove(strName);
		return start == null ? -1 : System.currentTimeMillis() - start.longValue();
	}
}
