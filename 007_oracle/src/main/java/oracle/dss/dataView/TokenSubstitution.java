/*
 * Converts between tokens, key strings and list items. getParsedString is what header and footer
 * painting applies to each line.
 */
package oracle.dss.dataView;

import java.util.Locale;

/**
 * Implemented by TokenSubstitutionAdapter.
 */
public interface TokenSubstitution {
  String getTokenString(String keyString);
  String[] getListItems();
  String getParsedString(String keyString);
  String getKeyString(String tokenString);
  String getToken(String listItem);
  void setLocale(Locale locale);
}
