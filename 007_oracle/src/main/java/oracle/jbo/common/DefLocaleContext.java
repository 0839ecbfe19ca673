package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

/**
 * A locale context holding a fixed locale (the default locale when given none).
 */
public class DefLocaleContext implements LocaleContext, java.io.Serializable
{
  private final Locale mLocale;

  public DefLocaleContext(Locale locale)
  {
    // The default locale is read once here, so a later change to it does not affect this context.
    mLocale = (locale != null) ? locale : Locale.getDefault();
  }

  public Locale getLocale()
  {
    return mLocale;
  }
}
