package oracle.dss.datautil.gui;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A resource bundle by name, loaded for the locale set and kept until the
 * locale changes. A key that the bundle lacks gives the key itself.
 */
public class ResourceCache
{
	private String m_strBundleName = null;
	private Locale m_locale = null;
	private ResourceBundle m_bundle = null;

	public ResourceCache(String strBundleName)
	{
		m_strBundleName = strBundleName;
	}

	public Locale getLocale()
	{
		return m_locale != null ? m_locale : Locale.getDefault();
	}

	public void setLocale(Locale locale)
	{
		// The bundle is dropped only when the locale really changes, and two nulls count as equal,
		// so repeated sets keep it loaded.
		if (locale == null ? m_locale != null : !locale.equals(m_locale))
			m_bundle = null;
		m_locale = locale;
	}

	public String getIntlString(String strKey)
	{
		try
		{
			// With no locale set, the default locale at load time is used. If the bundle is
			// missing, the key is returned and the load is tried again on the next call.
			if (m_bundle == null)
				m_bundle = ResourceBundle.getBundle(m_strBundleName, getLocale());
			return m_bundle.getString(strKey);
		}
		catch (MissingResourceException e)
		{
			return strKey;
		}
	}
}
