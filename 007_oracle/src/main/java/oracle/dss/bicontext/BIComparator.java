package oracle.dss.bicontext;

import java.util.Comparator;
import java.util.Locale;

import oracle.dss.util.ErrorHandler;

/**
 * A comparator used to sort search results, that compares text in a locale
 * and reports its problems to an error handler.
 */
public abstract class BIComparator implements Comparator
{
  private ErrorHandler m_errorHandler;
  private Locale m_locale;

  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  public void setErrorHandler(ErrorHandler errorHandler)
  {
    m_errorHandler = errorHandler;
  }

  public Locale getLocale()
  {
    return m_locale == null ? Locale.getDefault() : m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }
}
