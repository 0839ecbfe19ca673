package oracle.dss.util;

import java.io.Serializable;
import java.util.Date;

/**
 * A default implementation of the ErrorHandler interface that writes to stderr
 * and allows the logging level to be specified.
 */
public class DefaultErrorHandler implements ErrorHandler, Serializable
{
	/**
	 * Modes are bit flags. SHOW_ERROR, SHOW_LOG and SHOW_TRACE may be combined, e.g. 0x2|0x8 = 10
	 * shows errors and traces only.
	 */
	public static final int SHOW_NONE = 0x0;

	public static final int SHOW_ERROR = 0x2;

	public static final int SHOW_LOG = 0x4;

	public static final int SHOW_TRACE = 0x8;

	public static final int SHOW_ALL = 0xFF;

	private int m_mode = SHOW_ALL;

	/**
	 * Sets the logging level. The parameter mode can be a combination of SHOW_ERROR, SHOW_LOG,
	 * and SHOW_TRACE, or SHOW_NONE or SHOW_ALL; other values are ignored.
	 */
	public void setDebugMode(int mode)
	{
		// A value is accepted if bit 2, 4 or 8 is set, or if it is exactly 0 or 255. A value of 1
		// or 0x10 alone leaves the mode unchanged, while 3 is stored as given.
		if (((mode & 4) > 0) || ((mode & 8) > 0) || ((mode & 2) > 0)
				|| (mode == 0) || (mode == 255))
		{
			m_mode = mode;
		}
	}

	/**
	 * Returns the logging mode.
	 */
	public int getDebugMode()
	{
		return m_mode;
	}

	/**
	 * Resets the logging mode to show all messages.
	 */
	public void resetDebugMode()
	{
		m_mode = SHOW_ALL;
	}

	/**
	 * Error method that prints the exception stack trace to stderr.
	 */
	public void error(Throwable thrown, String _class, String routine)
	{
		if (((m_mode & 2) > 0) || (m_mode == 255))
		{
			System.err.println(getDate() + " In " + _class + "::" + routine);

			// For a BIException with a cause, the stack trace printed is that of its cause
			// rather than the wrapper.
			if (thrown instanceof BIException && thrown.getCause() != null) {
				BIException ge = (BIException) thrown;
				ge.getCause().printStackTrace();
			} else {
				thrown.printStackTrace();
			}
		}
	}

	/**
	 * Logging method that prints a message to stderr.
	 */
	public void log(String message, String _class, String routine)
	{
		if (((m_mode & 4) > 0) || (m_mode == 255))
		{
			System.err.println(getDate() + " PROBLEM: In " + _class + "::"
					+ routine + ": " + message);
		}
	}

	/**
	 * Tracing method that prints a message to stderr.
	 */
	public void trace(String message, String _class, String routine)
	{
		if (((m_mode & 8) > 0) || (m_mode == 255))
		{
			System.err.println(getDate() + " TRACE: In " + _class + "::"
					+ routine + ": " + message);
		}
	}

	/**
	 * Protected method used to create a date string.
	 */
	protected String getDate()
	{
		return (new Date()).toString();
	}
}
