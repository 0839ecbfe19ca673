package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.ThinBeanUI;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;

/**
 * A tool of a view toolbar: it changes the view it is set on and renders
 * its content in the toolbar.
 */
public interface ViewTool extends ThinBeanUI
{
  /**
   * The tool acts on this view; its listeners get a ViewToolEvent when a request changes it.
   */
  public void setView(ThinDataviewCommon view);

  public ThinDataviewCommon getView();

  public void addViewToolListener(ViewToolListener l);

  public void removeViewToolListener(ViewToolListener l);

  public String getDisplayName();

  public boolean isVisible();

  public void setVisible(boolean visible);

  public boolean isEnabled();

  public String getDestination();

  public void setToolbarName(String toolbarName);

  /**
   * The content of the tool in the toolbar.
   */
  public UINode getContentUINode();
}
