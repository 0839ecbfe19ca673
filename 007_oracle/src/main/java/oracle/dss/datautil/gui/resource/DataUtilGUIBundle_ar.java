/*
 * Supplies user-interface strings for the locale whose language code is ar, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle creates the class through its public
 * no-argument constructor when that locale is requested. On the first lookup it calls getContents
 * and copies the key/value pairs from the static resources table into its own map. Keys absent
 * from the table fall through to whatever parent bundle the ResourceBundle machinery attached. The
 * keys are the same strings as in the sibling locale bundles, so only the values differ.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means handleGetObject and getKeys come from the superclass, which
 * builds its view entirely from getContents.
 */
public class DataUtilGUIBundle_ar
  extends ListResourceBundle
{
  /**
   * Must remain public and take no arguments, because ResourceBundle.getBundle instantiates bundle
   * classes reflectively through that constructor alone.
   */
  public DataUtilGUIBundle_ar()
  {
    super();
  }

  /**
   * Rows are {key, value} pairs: the key is what callers pass to getString and must stay
   * untranslated. Each value is a String, since getString casts the stored object to String. Some
   * values hold an ampersand before one character, and it is returned as part of the string. The
   * title entries use java.text.MessageFormat pattern syntax, so the indices {0} to {3} may move
   * within the text but must not be dropped or renumbered.
   */
  static final Object[][] resources =
    {
      {"moreItem", "\u0645\u0632\u064A\u062F..."},
      {"qualifyItem", "\u062A\u0639\u0631\u064A\u0641..."},
      {"OK", "\u0645\u0648\u0627\u0641\u0642"},
      {"Apply", "&\u062A\u0637\u0628\u064A\u0642"},
      {"Cancel", "\u0625\u0644\u063A\u0627\u0621"},
      {"Help", "&\u062A\u0639\u0644\u064A\u0645\u0627\u062A"},
      {"Close", "\u0625\u063A\u0644\u0627\u0642"},
      {"Next", "\u0627\u0644\u062A\u0627\u0644\u064A"},
      {"Back", "\u0627\u0644\u0633\u0627\u0628\u0642"},
      {"Finish", "\u0625\u0646\u0647\u0627\u0621"},
      {"Rename", "\u0625\u0639\u0627\u062F\u0629 \u062A\u0633\u0645\u064A\u0629..."},
      {"Edit", "\u062A\u062D\u0631\u064A\u0631..."},
      {"Move", "\u0646\u0642\u0644..."},
      {"Copy", "\u0646\u0633\u062E..."},
      {"Delete", "\u062D\u0630\u0641"},
      {"Close", "\u0625\u063A\u0644\u0627\u0642"},
      {"Yes", "\u0646\u0639\u0645"},
      {"No", "\u0644\u0627"},
      {"Sort", "\u0641\u0631&\u0632"},
      {"Save", "&\u062D\u0641\u0638"},
      {"Move Up", "\u0646\u0642\u0644 \u0625\u0644\u0649 \u0623\u0639\u0644\u0649"},
      {"Move Down", "\u0646\u0642\u0644 \u0625\u0644\u0649 \u0623\u0633\u0641\u0644"},
      {"TooltipAdd", "\u0625\u0636\u0627\u0641\u0629 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629"},
      {"TooltipAddAll", "\u0625\u0636\u0627\u0641\u0629 \u0643\u0644 \u0627\u0644\u0639\u0646\u0627\u0635\u0631"},
      {"TooltipRemove", "\u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0627\u0644\u0645\u062E\u062A\u0627\u0631\u0629"},
      {"TooltipRemoveAll", "\u0625\u0632\u0627\u0644\u0629 \u0643\u0644 \u0627\u0644\u0639\u0646\u0627\u0635\u0631"},
      {"Available", "&\u0645\u062A\u0627\u062D:"},
      {"Selected", "\u0645&\u062E\u062A\u0627\u0631:"},
      {"aggregateMethodAverage", "\u0645\u062A\u0648\u0633\u0637"},
      {"aggregateMethodCount", "\u0639\u062F"},
      {"aggregateMethodMaximum", "\u0627\u0644\u062D\u062F \u0627\u0644\u0623\u0642\u0635\u0649"},
      {"aggregateMethodMinimum", "\u0627\u0644\u062D\u062F \u0627\u0644\u0623\u062F\u0646\u0649"},
      {"aggregateMethodPercentTotal", "\u0627\u0644\u0646\u0633\u0628\u0629 \u0627\u0644\u0645\u0626\u0648\u064A\u0629 \u0644\u0644\u0625\u062C\u0645\u0627\u0644\u064A"},
      {"aggregateMethodSum", "\u0627\u0644\u0645\u062C\u0645\u0648\u0639"},
      {"aggregateDefault", "\u0627\u0633\u062A\u062E\u062F\u0627\u0645 \u0637\u0631\u064A\u0642\u0629 \u0627\u0644\u062A\u062C\u0645\u064A\u0639 \u0627\u0644\u0627\u0641\u062A\u0631\u0627\u0636\u064A\u0629 \u0644\u0644\u0645\u0642\u0627\u064A\u064A\u0633"},
      {"aggregateMethod", "\u062A\u062C\u0645\u064A\u0639 \u0644\u0640:"},
      {"aggregateItems", "\u062C\u0645\u0639 \u0648\u0637\u0631\u062D \u0627\u0644\u0639\u0646\u0627\u0635\u0631"},
      {"AggregateDialogItems", "\u0627\u062E\u062A\u0631 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0627\u0644\u062A\u064A \u0633\u064A\u062A\u0645 \u062A\u0636\u0645\u064A\u0646\u0647\u0627 \u0641\u064A \u0627\u0644\u062A\u062C\u0645\u064A\u0639:"},
      {"AggregateDialogRule", "\u0627\u062E\u062A\u0631 \u0643\u064A\u0641 \u062A\u0631\u064A\u062F \u062A\u062C\u0645\u064A\u0639 \u0647\u0630\u0647 \u0627\u0644\u0639\u0646\u0627\u0635\u0631:"},
      {"WELCOMEDONTSHOW", "\u0639&\u062F\u0645 \u0625\u0638\u0647\u0627\u0631 \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062D\u0629 \u0645\u0631\u0629 \u0623\u062E\u0631\u0649"},
      {"qdrDimensionColumn", "\u0628\u064F\u0639\u062F"},
      {"qdrMemberColumn", "\u0639\u0636\u0648"},
      {"qdrEachMember", "\u0643\u0644 {0}"},
      //Design time editor steps.
      {"builderStepTitle", "{0}\u060C \u0627\u0644\u062E\u0637\u0648\u0629 {1} \u0645\u0646 {2}: {3}"},
      {"builderStepNonTotalTitle", "{0}\u060C \u0627\u0644\u062E\u0637\u0648\u0629 {1}: {2}"},
      {"builderNonStepTitle", "{0}: {1}"},
      {"selectMeasure", "\u0627\u062E\u062A\u064A\u0627\u0631 \u0627\u0644\u0645\u0642\u0627\u064A\u064A\u0633"},
      {"expand", "\u062A\u0648\u0633\u064A\u0639 \u0643\u0644 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0641\u064A \u0627\u0644\u0634\u062C\u0631\u0629"},
      {"collapse", "\u0637\u064A \u0643\u0644 \u0627\u0644\u0639\u0646\u0627\u0635\u0631 \u0641\u064A \u0627\u0644\u0634\u062C\u0631\u0629"},
      {"find", "\u0627\u0644\u0628\u062D\u062B \u0639\u0646 \u0627\u0644\u0639\u0646\u0635\u0631 \u0641\u064A \u0627\u0644\u0634\u062C\u0631\u0629"}

    };

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
   * lazily, on first lookup, so rows must be in place by class initialization, and later edits to
   * the array are not seen by an already-loaded bundle.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
