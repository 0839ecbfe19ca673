/*
 * Gets and sets the rule bundle of the user interface's own settings.
 */
package oracle.dss.dataView;

import oracle.dss.rules.RuleBundle;

/**
 * Implemented by RuleManager.
 */
public interface UIBundle {
  RuleBundle getUIBundle();
  void setUIBundle(DataviewCommon view, RuleBundle uiBundle);
}
