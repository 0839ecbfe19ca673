// Stand-in for the web UI kit oracle.cabo (which cannot be had): only the
// members the thin beans call, rendering plain HTML.
package oracle.cabo.share.nls;

import java.util.Locale;

/**
 * The locale a page renders in and its reading direction.
 */
public class LocaleContext
{
  public static final int READING_DIRECTION_LEFT_TO_RIGHT = 1;
  public static final int READING_DIRECTION_RIGHT_TO_LEFT = 2;

  public LocaleContext(Locale locale)
  {
    _locale = (locale != null) ? locale : Locale.getDefault();
  }

  public Locale getLocale()
  {
    return _locale;
  }

  /**
   * Right to left for Arabic and Hebrew, else left to right.
   */
  public int getReadingDirection()
  {
    String lang = _locale.getLanguage();
    if ("ar".equals(lang) || "iw".equals(lang) || "he".equals(lang))
      return READING_DIRECTION_RIGHT_TO_LEFT;
    return READING_DIRECTION_LEFT_TO_RIGHT;
  }

  private final Locale _locale;
}
