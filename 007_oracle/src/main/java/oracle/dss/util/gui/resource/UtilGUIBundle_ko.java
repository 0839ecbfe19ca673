/*
 * Supplies the ko locale's values for the UtilGUIBundle keys, and ListResourceBundle turns the
 * rows of the static table into its lookup map on first use. As in the ja bundle, mnemonics are
 * written as a parenthesised suffix such as (&S) after the translated text, and here OK follows
 * the same form.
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
public class UtilGUIBundle_ko extends ListResourceBundle {

  /**
   * ResourceBundle's getObject and getKeys trigger this call. A null key or value in the rows
   * makes that loading throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // Returns the same static table on every call, without copying it.
    return resources;
  }

  /**
   * Hide Duplicate Rows, Show Details and Hide Details all end in (&D), and Insert-S and Save both
   * end in (&S). A mnemonic or text changed here affects only this locale, since each locale class
   * holds its own table.
   */
  static final Object[][] resources = {
	     
      {"Insert", "\uc0bd\uc785(&I)"},
      {"Insert-S", "\uc0bd\uc785(&S)"},
      {"Insert-R", "\uc0bd\uc785(&R)"},
      {"ellipses", "{0}..."},
      {"Orientation", "\ubc29\ud5a5"},
      {"Automatic", "\uc790\ub3d9"},
      {"Show Page Items", "\ud398\uc774\uc9c0 \ud56d\ubaa9 \ud45c\uc2dc(&S)"},
      {"Page items:", "\ud398\uc774\uc9c0 \ud56d\ubaa9(&P):"},
      {"Move to", "{0}(\uc73c)\ub85c \uc774\ub3d9"},
      {"Move in", "{0}(\uc73c)\ub85c \uc774\ub3d9"},
      {"Swap with", "\uad50\uccb4 \ubc29\ubc95"},
      {"Hide", "\uc228\uae30\uae30"},
      {"Page", "\ud398\uc774\uc9c0" },
      {"Before", "{0} \uc55e\uc5d0"},
      {"Last", "\ub9c8\uc9c0\ub9c9"},
      {"crosstabLayoutDesc", "\uc6cc\ud06c\uc2dc\ud2b8\uc5d0\uc11c \ud56d\ubaa9\uc758 \ub808\uc774\uc544\uc6c3\uc744 \ubcc0\uacbd\ud558\ub824\uba74 \ud574\ub2f9 \ud56d\ubaa9\uc744 \ub204\ub974\uace0 \uc6d0\ud558\ub294 \uc704\uce58\ub85c \uc774\ub3d9\ud558\uc2ed\uc2dc\uc624."},
      {"Row", "\ud589"},
      {"Column", "\uc5f4"},
      {"Measures", "\uce21\uc815 \ub2e8\uc704"},
      {"Hide Duplicate Rows", "\uc911\ubcf5 \ud589 \uc228\uae30\uae30(&D)"},
      {"Show Details", "\uc138\ubd80 \uc815\ubcf4 \ud45c\uc2dc(&D)"},
      {"Hide Details","\uc138\ubd80 \uc815\ubcf4 \uc228\uae30\uae30(&D)" },
      {"Help", "\ub3c4\uc6c0\ub9d0(&H)"},
      {"Save", "\uc800\uc7a5(&S)"},
      {"OK", "\ud655\uc778(&O)"},
      {"An application error has occured", "\uc751\uc6a9 \ud504\ub85c\uadf8\ub7a8 \uc624\ub958\uac00 \ubc1c\uc0dd\ud568"},
      {"Exception chain", "\uc608\uc678 \uc0ac\ud56d \uccb4\uc778(&E):"},
      {"Stack trace", "\ub2e4\uc74c \uc2a4\ud0dd \ucd94\uc801(&T):"},
      {"BIException Dialog", "BIException \ub300\ud654\uc0c1\uc790"},
  };

}
