/*
 * Describes a condition step with no settings of its own beyond the inherited dimension, hierarchy
 * and levels; it only supplies constant strings for its view class, evaluator class, XML tag and
 * state code, and reports no measure dependencies.
 */
package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

public class AllStep extends ConditionStep
{  
  private static String VIEW_CLASS_NAME = "oracle.dss.queryBuilder.stepView.AllStepView";
  private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.AllStepEvaluator";
  private static final String XML_NAME = "AllStep";
  public static final String STEP_STATE = "A";
  
  public AllStep()
  {
    super();
  }

  
  public AllStep(String dimensionName)
  {
    super(dimensionName);
  }

  
  public AllStep(String dimensionName, String hierarchy, Vector levels)
  {
    // Chains to the one-argument constructor, so the dimension is set before the hierarchy and
    // levels.
    this(dimensionName);
    setHierarchy(hierarchy);
    setLevels(levels);
  }

  
  public Vector getMeasureDependencyIDs(String measDim)
  {
    return null;
  }
  
  
  public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
  {
    // Nothing is stored, so the given IDs come back unchanged.
    return newIDs;
  }
  
  
  public String getViewClassName()
  {
    return VIEW_CLASS_NAME;
  }
  
  
  public Class getEvaluatorClass() throws SelectionException
  {
    return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
  }

  
  public String getTagName()
  {
    return XML_NAME;
  }

  
  public String getStateName()
  {
    return AllStep.STEP_STATE;
  }
}
