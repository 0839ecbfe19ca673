package oracle.dss.dataView;

import java.util.Vector;

/**
 * A manager of a view's rule bundles (formats or styles): the bundles in force and
 * the bundle of the user interface's own settings.
 */
public interface Manager extends UIBundle {
  void setBundles(DataviewCommon view, Vector bundles);
  Vector getBundles();
}
