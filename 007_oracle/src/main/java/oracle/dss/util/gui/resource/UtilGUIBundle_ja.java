/*
 * Supplies the ja locale's values for the UtilGUIBundle keys through ListResourceBundle. Unlike
 * the Latin-script bundles, most values put the mnemonic in a trailing parenthesised suffix such
 * as (&I) instead of marking a letter inside the word. OK still uses the leading &OK form.
 */
package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_ja extends ListResourceBundle {

  /**
   * Called lazily by ListResourceBundle on the first lookup; its rows are copied into a map and
   * later lookups use that map.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static table directly rather than a copy.
    return resources;
  }

  /**
   * The three Insert keys share one translated word and differ only in the (&I), (&S) and (&R)
   * suffix, so the mnemonic comes from a Latin letter, not from the translated text. The {0}
   * placeholder can sit anywhere in a value, here at the start of Move to, Move in and Before.
   */
  static final Object[][] resources = {
	     
      {"Insert", "\u633f\u5165(&I)"},
      {"Insert-S", "\u633f\u5165(&S)"},
      {"Insert-R", "\u633f\u5165(&R)"},
      {"ellipses", "{0}..."},
      {"Orientation", "\u5411\u304d"},
      {"Automatic", "\u81ea\u52d5"},
      {"Show Page Items", "\u30da\u30fc\u30b8\u9805\u76ee\u306e\u8868\u793a(&S)"},
      {"Page items:", "\u30da\u30fc\u30b8\u9805\u76ee(&P):"},
      {"Move to", "{0}\u3078\u79fb\u52d5"},
      {"Move in", "{0}\u306b\u53d6\u8fbc\u307f"},
      {"Swap with", "\u5165\u66ff\u3048"},
      {"Hide", "\u975e\u8868\u793a"},
      {"Page", "\u30da\u30fc\u30b8" },
      {"Before", "{0}\u306e\u524d"},
      {"Last", "\u6700\u5f8c"},
      {"crosstabLayoutDesc", "\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306e\u9805\u76ee\u306e\u30ec\u30a4\u30a2\u30a6\u30c8\u3092\u5909\u66f4\u3059\u308b\u306b\u306f\u3001\u9805\u76ee\u3092\u30af\u30ea\u30c3\u30af\u3057\u3001\u76ee\u7684\u306e\u5834\u6240\u306b\u30c9\u30e9\u30c3\u30b0\u3057\u307e\u3059\u3002"},
      {"Row", "\u884c"},
      {"Column", "\u5217"},
      {"Measures", "\u30e1\u30b8\u30e3\u30fc"},
      {"Hide Duplicate Rows", "\u91cd\u8907\u884c\u306e\u975e\u8868\u793a(&D)"},
      {"Show Details", "\u8a73\u7d30\u306e\u8868\u793a(&D)"},
      {"Hide Details","\u8a73\u7d30\u306e\u975e\u8868\u793a(&D)" },
      {"Help", "\u30d8\u30eb\u30d7(&H)"},
      {"Save", "\u4fdd\u5b58(&S)"},
      {"OK", "&OK"},
      {"An application error has occured", "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},
      {"Exception chain", "\u4f8b\u5916\u30c1\u30a7\u30fc\u30f3(&E):"},
      {"Stack trace", "\u30b9\u30bf\u30c3\u30af\u30fb\u30c8\u30ec\u30fc\u30b9(&T):"},
      {"BIException Dialog", "BIException\u30c0\u30a4\u30a2\u30ed\u30b0"},
  };

}
