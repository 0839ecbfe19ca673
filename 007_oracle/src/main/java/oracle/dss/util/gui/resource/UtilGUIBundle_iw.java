package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This resource file will provide instantiation for the UtilGUIBundle
 * objects.
 * This class should not to be instantiated directly by developers.
 * Any resource bundle for a specific locale must be of the format
 * UtilGUIBundle_<locale>.java, and extend ListResourceBundle.
 */
public class UtilGUIBundle_iw extends ListResourceBundle {

  /**
   * Any null key or value in the returned rows makes ListResourceBundle throw NullPointerException
   * when it first loads them.
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself, not a copy, and ListResourceBundle only reads it to
    // fill its map.
    return resources;
  }

  /**
   * The ampersand sits directly before the mnemonic character, even mid-word, as in the Insert-S,
   * Insert-R and Stack trace values. Move it only together with the letter it marks. BIException
   * and the {0} placeholders stay as plain ASCII inside the escaped text. The comma after the last
   * row is legal in a Java array initializer.
   */
  static final Object[][] resources = {
	     
      {"Insert", "&\u05d4\u05d5\u05e1\u05e4\u05d4"},
      {"Insert-S", "\u05d4\u05d5&\u05e1\u05e4\u05d4"},
      {"Insert-R", "\u05d4\u05d5\u05e1&\u05e4\u05d4"},
      {"ellipses", "{0}..."},
      {"Orientation", "\u05db\u05d9\u05d5\u05d5\u05df"},
      {"Automatic", "\u05d0\u05d5\u05d8\u05d5\u05de\u05d8\u05d9"},
      {"Show Page Items", "&\u05d4\u05e6\u05d2 \u05e4\u05e8\u05d9\u05d8\u05d9 \u05e2\u05de\u05d5\u05d3"},
      {"Page items:", "&\u05e4\u05e8\u05d9\u05d8\u05d9 \u05e2\u05de\u05d5\u05d3:"},
      {"Move to", "\u05d4\u05e2\u05d1\u05e8 \u05dc-{0}"},
      {"Move in", "\u05d4\u05e2\u05d1\u05e8 \u05d1-{0}"},
      {"Swap with", "\u05d4\u05d7\u05dc\u05e3 \u05e2\u05dd"},
      {"Hide", "\u05d4\u05e1\u05ea\u05e8"},
      {"Page", "\u05e2\u05de\u05d5\u05d3"},
      {"Before", "\u05dc\u05e4\u05e0\u05d9 {0}"},
      {"Last", "\u05d0\u05d7\u05e8\u05d5\u05df"},
      {"crosstabLayoutDesc", "\u05db\u05d3\u05d9 \u05dc\u05e9\u05e0\u05d5\u05ea \u05d0\u05ea \u05de\u05ea\u05d5\u05d5\u05d4 \u05d4\u05e4\u05e8\u05d9\u05d8\u05d9\u05dd \u05d1\u05d2\u05d9\u05dc\u05d9\u05d5\u05df  \u05d4\u05e2\u05d1\u05d5\u05d3\u05d4, \u05dc\u05d7\u05e5 \u05d5\u05d2\u05e8\u05d5\u05e8 \u05d0\u05d5\u05ea\u05dd \u05dc\u05de\u05e7\u05d5\u05dd \u05d4\u05e8\u05e6\u05d5\u05d9."},
      {"Row", "\u05e9\u05d5\u05e8\u05d4"},
      {"Column", "\u05e2\u05de\u05d5\u05d3\u05d4"},
      {"Measures", "\u05de\u05d9\u05d3\u05d5\u05ea"},
      {"Hide Duplicate Rows", "\u05d4\u05e1\u05ea\u05e8 &\u05e9\u05d5\u05e8\u05d5\u05ea \u05db\u05e4\u05d5\u05dc\u05d5\u05ea"},
      {"Show Details", "\u05d4\u05e6\u05d2 &\u05e4\u05e8\u05d8\u05d9\u05dd"},
      {"Hide Details", "\u05d4\u05e1\u05ea\u05e8 &\u05e4\u05e8\u05d8\u05d9\u05dd"},
      {"Help", "&\u05e2\u05d6\u05e8\u05d4"},
      {"Save", "&\u05e9\u05de\u05d9\u05e8\u05d4"},
      {"OK", "&\u05d0\u05d9\u05e9\u05d5\u05e8"},
      {"An application error has occured", "\u05d0\u05d9\u05e8\u05e2\u05d4 \u05e9\u05d2\u05d9\u05d0\u05d4 \u05d1\u05d9\u05d9\u05e9\u05d5\u05dd"},
      {"Exception chain", "&\u05e9\u05e8\u05e9\u05e8\u05ea \u05d4\u05d7\u05e8\u05d9\u05d2:"},
      {"Stack trace", "\u05de\u05e2\u05e7\u05d1 \u05d4&\u05de\u05d7\u05e1\u05e0\u05d9\u05ea:"},
      {"BIException Dialog", "\u05d3\u05d5-\u05e9\u05d9\u05d7 BIException"},
  };

}
