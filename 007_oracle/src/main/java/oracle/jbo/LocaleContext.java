package oracle.jbo;

/**
 * The locale that messages and attribute hints are given in.
 */
public interface LocaleContext
{
  /**
   * The result decides the language of messages and hints.
   */
  java.util.Locale getLocale();
}
