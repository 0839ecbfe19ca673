package oracle.dss.calculation.client.calcBuilder;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.dss.calculation.client.calcStepView.CalcStepViewManager;
import oracle.dss.calculation.client.calcStepView.StepView;
import oracle.dss.datautil.client.DataUtilException;
import oracle.dss.datautil.gui.panel.DefaultStandardPanel;
import oracle.dss.selection.calcStep.CalcStep;

/**
 * The panel of the calculation builder that edits the calculation step:
 * it shows the step view of the step's calculation type.
 */
public class TemplatePanel extends DefaultStandardPanel
{
  private CalcStepViewManager m_stepViewManager = new CalcStepViewManager();
  private StepView m_stepView = null;

  public TemplatePanel()
  {
    super();
    setLayout(new BorderLayout());
  }

  public String getId()
  {
    return CalcBuilder.CALCBUILDER_TEMPLATE;
  }

  public String getTitle()
  {
    CalcBuilderContext builderContext = CalcBuilderUtils.toCalcBuilderContext(getBuilderContext());
    if (builderContext == null || builderContext.getMode() == null)
      return null;
    if (builderContext.getMode().equalsIgnoreCase("wizard"))
      return CalcBuilder.getIntlString("customCalcWizardTitle");
    return CalcBuilder.getIntlString("customCalcTabbedTitle");
  }

  /**
   * Shows the step view of the calculation type of the builder's step. In the
   * wizard the step is only made on the name and type page, so a builder
   * without one yet shows nothing until this page is reached.
   */
  public boolean initUIContent()
  {
    CalcStep calcStep = CalcBuilderUtils.toCalcStep(getPanelContent());
    // Without a step there is nothing to show yet; this still succeeds as long as a builder
    // context is set, and the panel stays empty.
    if (calcStep == null)
      return getBuilderContext() != null;
    StepView stepView = m_stepViewManager.getCalcStepView(calcStep.getType());
    if (stepView == null)
      return false;
    // The component is swapped only when the step type yields another view; the same view keeps
    // its component and is only reloaded below.
    if (stepView != m_stepView)
    {
      removeAll();
      m_stepView = stepView;
      Component component = stepView.getComponent();
      if (component != null)
        add(component, BorderLayout.CENTER);
    }
    // The context and container are set again on every call, before initStepView, because the view
    // loads its data from the context.
    stepView.setBuilderContext(getBuilderContext());
    stepView.setContainer(this);
    try
    {
      return stepView.initStepView();
    }
    catch (DataUtilException e)
    {
      return false;
    }
  }

  /** On being shown: the step view of the type chosen meanwhile, with the step's data. */
  public boolean setActive(boolean blnActive) throws DataUtilException
  {
    if (!blnActive)
      return true;
    // The view for the current type must be in place before the step's data is pushed into its
    // components; a failed init skips the update.
    return initUIContent() && updateData(true);
  }

  public boolean updateData(boolean bUpdateUI)
  {
    try
    {
      // With no view yet there is nothing to move, which counts as success.
      return m_stepView == null || m_stepView.updateData(bUpdateUI);
    }
    catch (DataUtilException e)
    {
      return false;
    }
  }

  public boolean validateContents(Object hintValidate)
  {
    return m_stepView == null || m_stepView.validateContents(hintValidate);
  }

  public void cleanup()
  {
    if (m_stepView != null)
      m_stepView.cleanup();
    // Cleared so that the next initUIContent adds the view's component to the panel again.
    m_stepView = null;
    super.cleanup();
  }
}
