/*
 * Supplies the English strings of the builders' shared screens through ListResourceBundle.
 * getContents hands the resources table to the ResourceBundle machinery, which looks each value up
 * by its key. Screens ask for a key such as "Cancel" and get back "Cancel", or the translated
 * value when a bundle for their locale carries that key.
 */
package oracle.dss.datautil.gui.resource;

import java.util.ListResourceBundle;

/**
 * The base (English) strings of the builders' shared screens; the
 * translations beside it carry the same keys.
 */
public class DataUtilGUIBundle
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the class by reflection, so it needs this public constructor
   * with no arguments.
   */
  public DataUtilGUIBundle()
  {
    super();
  }

  /**
   * Each row is a key then its value, and a null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the table. If the {n} markers are filled with
   * MessageFormat, builderStepTitle with "Calculation", 2, 4, "Name" gives "Calculation, Step 2 of
   * 4: Name".
   */
  static final Object[][] resources =
    {
      {"moreItem", "More..."},
      {"qualifyItem", "Qualify..."},
      {"OK", "OK"},
      {"Apply", "&Apply"},
      {"Cancel", "Cancel"},
      {"Help", "&Help"},
      {"Close", "Close"},
      {"Next", "Next"},
      {"Back", "Back"},
      {"Finish", "Finish"},
      {"Rename", "Rename..."},
      {"Edit", "Edit..."},
      {"Move", "Move..."},
      {"Copy", "Copy..."},
      {"Delete", "Delete"},
      {"Yes", "Yes"},
      {"No", "No"},
      {"Sort", "&Sort"},
      {"Save", "&Save"},
      {"Move Up", "Move Up"},
      {"Move Down", "Move Down"},
      {"TooltipAdd", "Add selected items"},
      {"TooltipAddAll", "Add all items"},
      {"TooltipRemove", "Remove selected items"},
      {"TooltipRemoveAll", "Remove all items"},
      {"Available", "A&vailable:"},
      {"Selected", "S&elected:"},
      {"aggregateMethodAverage", "Average"},
      {"aggregateMethodCount", "Count"},
      {"aggregateMethodMaximum", "Maximum"},
      {"aggregateMethodMinimum", "Minimum"},
      {"aggregateMethodPercentTotal", "Percent of total"},
      {"aggregateMethodSum", "Sum"},
      {"aggregateDefault", "Use the default aggregation method of the measures"},
      {"aggregateMethod", "Aggregate by:"},
      {"aggregateItems", "Add and subtract items"},
      {"AggregateDialogItems", "Choose the items to include in the aggregate: "},
      {"AggregateDialogRule", "Choose how to aggregate these items:"},
      {"WELCOMEDONTSHOW", "Do &not show this page again"},
      {"qdrDimensionColumn", "Dimension"},
      {"qdrMemberColumn", "Member"},
      {"qdrEachMember", "Each {0}"},
      {"builderStepTitle", "{0}, Step {1} of {2}: {3}"},
      {"builderStepNonTotalTitle", "{0}, Step {1}: {2}"},
      {"builderNonStepTitle", "{0}: {1}"},
      {"selectMeasure", "Select Measure"},
      {"expand", "Expand all items in the tree"},
      {"collapse", "Collapse all items in the tree"},
      {"find", "Find an item in the tree"},
    };

  /**
   * Returns the static array itself, not a copy; ListResourceBundle reads it once to build its
   * lookup table.
   */
  public Object[][] getContents()
  {
    return resources;
  }
}
