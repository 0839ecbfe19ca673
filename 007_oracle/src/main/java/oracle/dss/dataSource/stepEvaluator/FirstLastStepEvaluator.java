package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.FirstLastStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * The default evaluator for a {@link FirstLastStep}.
 */
public class FirstLastStepEvaluator extends ConditionStepEvaluator
{
  /**
   * Constructor.
   *
   * @param dp the DataProvider
   * @param ds the QueryServer data source
   * @param step the step to evaluate
   * @param mst the parent multi-step template
   */
  public FirstLastStepEvaluator(DataProvider dp,
                                QueryServer ds,
                                Step step,
                                QueryMultiStepTemplate mst)
  {
    // Generators come before the state object. Only the state is built from the data source, step
    // and template, and it is what computes the selection.
    super(dp,
          new FirstLastGenerator(dp),
          new FirstLastCumulativeGenerator(dp),
          new FirstLastStepState(ds, step, mst));
  }

  /**
   * Parameters for a first last step evaluation.
   *
   * @see ConditionStepState
   */
  protected static class FirstLastStepState extends ConditionStepState
  {
    /**
     * Constructor that passes through parameters to super class.
     *
     * @param ds the QueryServer data source
     * @param step the step to evaluate
     * @param mst the parent multi-step template
     */
    public FirstLastStepState(QueryServer ds,
                              Step step,
                              QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    /**
     * This implements a FirstLastStep.
     * <p>
     * Applying a FirstLastStep involves two parameters: (1) the step, and (2)
     * a source on which to evaluate the step. The step defines how many values
     * we need to pull out. The source is the result of a previous step or the
     * underlying dimension members, restricted to the hierarchy levels if any.
     * The method returns a source that corresponds to the outcome of this step.
     * <p>
     * For example, let's say a FirstLastStep applies to the Product dimension
     * and the previous step returned Product 2, 3, 8, and 10, out of products
     * 1-15. Applying a "First Value" step of 2 to this
     * source we would expect Product 2 and 3 to be returned. Applying a "Last
     * Value" step of 2 would return Product 8 and 10.
     *
     * @return source representing the result of this step
     */
    public Source getSelection(DataProvider dp)
    {
      FirstLastStep flStep = (FirstLastStep)getStep();
      int intCount = flStep.getNumValues();
      Source srcPrevious = getStartingSource();
      Source srcHier = getHierarchyLevelsSource();

      // When hierarchy levels are set, their source replaces the starting source, so positions and
      // counts are taken over the level-restricted members.
      Source srcProp = srcPrevious;
      if (srcHier != null)
        srcProp = srcHier;

      // This stays null for any first/last type other than FIRST or LAST, and that null is what
      // gets returned.
      Source srcStep = null;

      switch(flStep.getFirstLastType())
      {
        case FirstLastStep.FIRST:
          // Positions are 1-based and inclusive. A count of 2 selects positions 1 and 2, e.g.
          // Product 2 and 3 from 2, 3, 8, 10.
          srcStep = srcProp.interval(1, intCount);
          break;

        case FirstLastStep.LAST:
          // The start is count minus (n - 1), so the interval holds exactly n positions. With 4
          // members and n = 2 the start is 3 and the end is 4, which gives Product 8 and 10.
          NumberSource srcIntv = srcProp.count().minus(intCount-1);
          srcStep = srcProp.interval(srcIntv, srcProp.count());
          break;
      }

      return srcStep;
    }
  }

  /**
   * The default generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.ConditionStepEvaluator.ConditionGenerator
   */
  public static class FirstLastGenerator extends ConditionGenerator
  {
    /**
     * Constructor that passes through the DataProvider
     *
     * @param dp the DataProvider
     */
    public FirstLastGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * The default cumulative generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.ConditionStepEvaluator.ConditionCumulativeGenerator
   */
  public static class FirstLastCumulativeGenerator extends ConditionCumulativeGenerator
  {
    /**
     * Constructor that passes through the DataProvider
     *
     * @param dp the DataProvider
     */
    public FirstLastCumulativeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }
}
