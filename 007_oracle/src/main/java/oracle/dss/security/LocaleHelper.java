package oracle.dss.security;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * LocaleHelper is a general helper class for resource bundles.
 * It loads the resource bundle named by its base resource bundle class name
 * for its locale.
 * 
 */
public final class LocaleHelper implements Serializable
{
	
	/**
	 * Constructs a LocaleHelper using the default Locale
	 */
	public LocaleHelper()
	{
	}
	
	/**
	 * Constructs a LocaleHelper
	 *
	 * @param baseBundleClassName base name of resource bundle class
	 * @param locale locale for this helper
	 */
	public LocaleHelper(String baseBundleClassName, Locale locale)
	{
		m_bundleClassName = baseBundleClassName;
		m_locale = locale;
	}
	
	/**
	 * Constructs a LocaleHelper using the default Locale.
	 *
	 * @param baseBundleClassName base name of resource bundle class
	 */
	public LocaleHelper(String baseBundleClassName)
	{
		m_bundleClassName = baseBundleClassName;
	}
	
	/**
	 * Gets the Locale for this helper.
	 *
	 * @return locale if locale is defined, default locale otherwise
	 */
	public Locale getLocale()
	{
		// Once the default locale is read here it is stored, so later changes to the JVM default
		// no longer affect this helper.
		if (m_locale == null)
			m_locale = Locale.getDefault();
		return m_locale;
	}
	
	/**
	 * Sets the Locale for this helper.
	 *
	 * @param locale locale
	 */
	public void setLocale(Locale locale)
	{
		m_locale = locale;
		// reset resource bundle. Bundle will be reloaded next time it's asked for.
		m_bundle = null;
	}
	
	/**
	 * Gets the base class name for this helper
	 *
	 * @return base class name
	 */
	public String getBaseBundleClassName()
	{
		return m_bundleClassName;
	}
	
	/**
	 * Sets a base resource bundle class name
	 *
	 * @param bundleClassName base name of bundle class
	 */
	public void setBaseBundleClassName(String bundleClassName)
	{
		m_bundleClassName = bundleClassName;
	}
	
	/**
	 * Returns resource bundle for object base bundle class and helper locale.
	 * 
	 * @return Resource bundle
	 */
	public ResourceBundle getBundle()
	{
		// The bundle is cached after the first load. Only setLocale clears it;
		// setBaseBundleClassName does not, so a new name takes effect only if nothing was loaded
		// yet or after setLocale.
		if (m_bundle != null)
			return m_bundle;
		// With no class name this returns null instead of throwing, and nothing is cached.
		if (m_bundleClassName == null)
			return null;
		m_bundle = getBundle(m_bundleClassName, getLocale());
		return m_bundle;
	}
	
	/**
	 * Returns resource bundle for specific bundle class and locale.
	 * 
	 * @param className bundle class for which to load bundle
	 * @param locale locale to load case
	 * @return Resource bundle for parameters
	 */
	public ResourceBundle getBundle(String className, Locale locale)
	{
		// ResourceBundle.getBundle throws MissingResourceException when no bundle matches the
		// name.
		return ResourceBundle.getBundle(className, locale);
	}
	
	Locale m_locale;
	String m_bundleClassName;
	ResourceBundle m_bundle;
}
// LocaleHelper
