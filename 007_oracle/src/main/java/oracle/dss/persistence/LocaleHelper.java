package oracle.dss.persistence;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Helper class to store the locale and resource bundle class
 */
public final class LocaleHelper
implements Serializable 
{
  Locale m_locale;
  String m_bundleClassName;
  ResourceBundle m_bundle;

  public LocaleHelper()
  {
  }

  public LocaleHelper(String bundleClassName, Locale locale)
  {
    m_bundleClassName = bundleClassName;
    m_locale = locale;
  }

  public LocaleHelper(String bundleClassName)
  {
    m_bundleClassName=bundleClassName;
  }

  public Locale getLocale()
  {
    // Resolved once; later changes to the JVM default locale do not affect this helper.
    if (m_locale==null)
    {
      m_locale=Locale.getDefault();
    }
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
    // Drops the cached bundle so the next getBundle() loads it for the new locale.
    m_bundle=null;
  }

  public String getBaseBundleClassName()
  {
    return m_bundleClassName;
  }

  /**
     * Sets the base name of a resource bundle from which m_bundles
     * will be loaded.
     *
     * @param bundleClassName the base name of the ResourceBundle
     */
  public void setBaseBundleClassName(String bundleClassName)
  {
    // The cached bundle is not cleared, so an already loaded bundle stays in use until setLocale()
    // resets it.
    m_bundleClassName = bundleClassName;
  }


  /**
   * Get the resource bundle for the base bundle class name and locale,
   * cached after the first load; null if no class name is set
   */
  public ResourceBundle getBundle()
  {
    if (m_bundle != null)
    {
      return m_bundle;
    }

    if (m_bundleClassName==null)
      return null;

    m_bundle = getBundle(m_bundleClassName, getLocale());
    return m_bundle;
  }

  /**
   * Get the ResourceBundle for the specified baseBundle and locale.
   *
   * @param bundleClassName the base bundle class name
   * @param locale the locale
   */
  public ResourceBundle getBundle(String bundleClassName, Locale locale) {
    // Throws MissingResourceException when no bundle matches the name.
    return ResourceBundle.getBundle(bundleClassName, locale);
  }

  /**
   * Gets and returns a formatted string based on a bundle key.  The value
   * of the key is prefixed with the product code and the key, with no
   * substitution of parameters.
   * @param key the ID of the base message
   * @param bundle the resource bundle
   * @return the appropriate String from the resource bundle
   */
  public static String getResourceString(String key, ResourceBundle bundle)
  {
    // Key "14404" with text "Bad x" gives "BIB-14404 Bad x". The text goes in as an argument, so
    // braces in it are not parsed.
    return MessageFormat.format(
      getFormatString(),
      getProductCode(), key, bundle.getString(key));
  }
  public static String getResourceString(String key, Object[] params, ResourceBundle bundle)
  {
    // Here the bundle text is itself a MessageFormat pattern, so its quotes and braces are treated
    // as format syntax.
    String msg = MessageFormat.format(bundle.getString(key),
                                      params);
    return MessageFormat.format(
      getFormatString(),
      getProductCode(), key, msg);
  }


  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // The cached bundle is written as null and is loaded again by getBundle().
    ObjectOutputStream.PutField fields = out.putFields();
    fields.put("m_locale", m_locale);
    fields.put("m_bundleClassName", m_bundleClassName);
    fields.put("m_bundle", null);
    out.writeFields();
  }

  static String getProductCode()
  {
    return "BIB";
  }

  static String getFormatString()
  {
    return "{0}-{1} {2}";
  }
}
