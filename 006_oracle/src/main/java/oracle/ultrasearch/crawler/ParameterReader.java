/*
 * Stores named string parameters in a Hashtable; a null name is ignored by both setValue and
 * getParameter, and getParameter returns null for an unknown name.
 */
package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.util.Hashtable;

public class ParameterReader implements DataSourceParams
{
	private static 	CrawlerErrorMessage s_crwerr = new CrawlerErrorMessage();
	private 		Hashtable m_paramTable = null;
	private 		PrintWriter m_log = null;

	ParameterReader(PrintWriter          log) 
	{
		m_log = log;
	    m_paramTable = new Hashtable();
	}
	public String getParameter(String name) 
	{
		String  value = null;
		if(name != null)
			value = (String) m_paramTable.get(name);
		return value;
	}
	/**
	 * Hashtable rejects null values, so a null value with a non-null name throws.
	 */
	public void setValue(String name, String value)	
	{
		if(name != null)
			m_paramTable.put(name,value);
	}
}
