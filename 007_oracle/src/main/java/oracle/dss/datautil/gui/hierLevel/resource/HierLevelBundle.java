package oracle.dss.datautil.gui.hierLevel.resource;

import java.util.ListResourceBundle;

/**
 * The base (English) strings of the hierarchy and level chooser
 * (HierLevelComponent and HierLevelPnl).
 */
public class HierLevelBundle
  extends ListResourceBundle
{
  /**
   * {0} and {1} are MessageFormat placeholders; translated bundles must keep the same keys and
   * placeholders.
   */
  static final Object[][] resources =
    {
      {"strAllLevels", "All Levels"},
      {"strMore", "More..."},
      // {0} is the list of levels, {1} the hierarchy's label
      {"strLevelsAndHierarchy", "{0} in {1}"},
      {"strHierarchy", "hierarchy"},
      {"strNoHierarchy", "List"},
      // {0} is the dimension's plural label
      {"strHierarchyLevelPanelCaption", "What hierarchy and levels of {0} do you want the condition to apply to?"},
      {"titleLevels", "&Levels: "},
      {"titleHierarchy", "H&ierarchy: "},
    };

  public Object[][] getContents()
  {
    return resources;
  }
}
