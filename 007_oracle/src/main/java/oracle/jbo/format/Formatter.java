package oracle.jbo.format;

import oracle.jbo.LocaleContext;

/**
 * Formats attribute values for display and parses entered text back, by a format pattern, in a
 * locale. The implementation is named by an attribute's format hints.
 */
public interface Formatter
{
  void setLocale(LocaleContext locale);

  String format(String formatPattern, Object value) throws Exception;

  Object parse(String formatPattern, String text) throws Exception;
}
