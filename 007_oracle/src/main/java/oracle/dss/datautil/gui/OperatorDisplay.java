package oracle.dss.datautil.gui;

/**
 * An operator as a choice of a combo: the short symbol that stands in the
 * sentence of a step ("Add", ">") and the longer description that the list
 * of choices shows ("Then Add", "greater than").
 */
public class OperatorDisplay
{
	private String m_strSymbol = null;
	private String m_strDescription = null;

	/**
	 * Both values are kept as given, null included; a null description makes toString return null.
	 */
	public OperatorDisplay(String strSymbol, String strDescription)
	{
		m_strSymbol = strSymbol;
		m_strDescription = strDescription;
	}

	public String getSymbol()
	{
		return m_strSymbol;
	}

	public String getDescription()
	{
		return m_strDescription;
	}

	/** The description, as the list of choices shows it. */
	public String toString()
	{
		return m_strDescription;
	}
}
