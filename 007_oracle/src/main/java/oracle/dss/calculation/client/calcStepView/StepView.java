package oracle.dss.calculation.client.calcStepView;

import java.awt.Component;

import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.BuilderContext;

/**
 * The view of a calculation step type: the components with which the
 * calculation builder's template panel edits a step of that type.
 */
public interface StepView
{
  /**
   * Whether the view is in the middle of being set up.
   */
  public boolean isInitializing();
  public void setInitializing(boolean bInitializing);

  public BuilderContext getBuilderContext();
  public void setBuilderContext(BuilderContext builderContext);

  /** The component that holds the view. */
  public Component getContainer();
  /**
   * The template panel sets itself here before every initStepView.
   */
  public void setContainer(Component container);

  /** The view's own component. */
  public Component getComponent();

  /** Builds the view (once) and loads its data from the builder context. */
  public boolean initStepView() throws DataUtilException;

  /**
   * The template panel passes the builder's hint on unchanged; false holds the builder on this
   * panel.
   */
  public boolean validateContents(Object hintValidate);

  /** Moves the step's data to the components (bUpdateUI) or back to the step. */
  public boolean updateData(boolean bUpdateUI) throws DataUtilException;

  /**
   * Called by the template panel's cleanup just before it drops the view.
   */
  public void cleanup();
}
