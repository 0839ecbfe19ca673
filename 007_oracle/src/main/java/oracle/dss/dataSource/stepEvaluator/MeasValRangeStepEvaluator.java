package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * The default evaluator for a MeasValRangeStep.
 */
public class MeasValRangeStepEvaluator extends MeasConditionStepEvaluator
{
  /**
   * Constructor.
   *
   * @param dp the DataProvider
   * @param ds the QueryServer data source
   * @param step the step to evaluate
   * @param mst the parent multi-step template
   */
  public MeasValRangeStepEvaluator(DataProvider dp, QueryServer ds, Step step, QueryMultiStepTemplate mst)
  {
    super(dp, new MeasValRangeGenerator(dp), new MeasValRangeCumulativeGenerator(dp), new MeasValRangeStepState(ds, step, mst));
  }

  /**
   * Parameters for a measure value range step evaluation.
   *
   * @see MeasConditionStepState
   */
  protected static class MeasValRangeStepState extends MeasConditionStepState
  {
    /**
     * Constructor that passes through parameters to super class.
     *
     * @param ds the QueryServer data source
     * @param step the step to evaluate
     * @param mst the parent multi-step template
     */
    public MeasValRangeStepState(QueryServer ds, Step step, QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    /**
     * This implements a MeasValRangeStep, which defines a way for the user to
     * select measure thresholds within a range of values.
     * <p>
     * Applying a MeasValRangeStep involves two parameters: (1) the step, and (2)
     * a source to consider.  The step has a min measure value and a max measure
     * value and an operator that indicates whether to include the values that
     * fall inside or outside the range.  The source is the result of a
     * previous step or the underlying dimension members, and is called the
     * starting source.  The method returns a source that corresponds to the
     * outcome of this step.
     * <p>
     * For example, let's say a MeasValRangeStep applies to the Expense measure
     * and the previous step returned Product 2 and 3.  Here are some
     * inputs and outputs to the execution of this step:
     *
     * - Include Range of $2500 to $3000, CostPlan:
     *   - Product 2, CostPlan = $2550    --> Product 2
     *   - Product 3, CostPlan = $1000    --> (no results)
     *
     * - Include Outside Range of $3000 to $12000, CostPlan:
     *   - Product 2, CostPlan = $2550    --> Product 2
     *   - Product 3, CostPlan = $15000   --> Product 3
     *
     * @return a source representing the result of this step
     */
    public Source getSelection(DataProvider dp)
    {
      MeasValRangeStep mvrStep = (MeasValRangeStep)getStep();
      Source srcPrevious = getStartingSource();
      Source srcHier = getHierarchyLevelsSource();

      Source srcProp = srcPrevious;
      if (srcHier != null)
        srcProp = srcHier;

      // Filtering starts from the hierarchy-level source when present, otherwise from the starting
      // source. The result is always a subset of it.
      Source srcStep = srcProp;

      NumberSource srcMeasValRange = (NumberSource)qualifySource(getMeasureSource(), dp);

      // Create the value ranges.
      int intCmpOperator = mvrStep.getCmpOperator();
      // Both range ends must be Float values; the casts throw for any other type or for null.
      float fltMinRangeVal = ((Float)mvrStep.getRangeStartValue()).floatValue();
      NumberSource srcMinRangeVal = dp.createConstantSource(fltMinRangeVal);
      float fltMaxRangeVal = ((Float)mvrStep.getRangeEndValue()).floatValue();
      NumberSource srcMaxRangeVal = dp.createConstantSource(fltMaxRangeVal);

      // Create the constraints on the range values
      //
      BooleanSource srcStep2 = null;
      // Any operator other than OP_BETWEEN and OP_OUTSIDE returns an empty source rather than the
      // unfiltered input. The boolean built here is then used to select from srcStep.
      switch (intCmpOperator)
      {
        case MeasValRangeStep.OP_BETWEEN:
          // Inside is inclusive on both ends: for $2500 to $3000, values of 2500 and 3000 are kept
          // and $1000 is not. If the start exceeds the end, nothing is selected.
          srcStep2 = srcMeasValRange.ge(srcMinRangeVal).and(srcMeasValRange.le(srcMaxRangeVal));
          break;

        case MeasValRangeStep.OP_OUTSIDE:
          // Outside is exclusive of both ends: for $3000 to $12000, values of 2550 and 15000 are
          // kept and 3000 is not.
          srcStep2 = srcMeasValRange.lt(srcMinRangeVal).or(srcMeasValRange.gt(srcMaxRangeVal));
          break;

        default:
          return dp.getEmptySource();
      }

      // Select the measure values according to the range values.
      //
      srcStep = srcStep.select(srcStep2);

      return srcStep;
    }

  }

  /**
   * The default generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.MeasConditionStepEvaluator.MeasConditionGenerator
   */
  protected static class MeasValRangeGenerator extends MeasConditionGenerator
  {
    /**
     * Constructor that just passes through the DataProvider to super class.
     *
     * @param dp the DataProvider
     */
    public MeasValRangeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * The default cumulative generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.MeasConditionStepEvaluator.MeasConditionCumulativeGenerator
   */
  protected static class MeasValRangeCumulativeGenerator extends MeasConditionCumulativeGenerator
  {
    /**
     * Constructor that just passes through the DataProvider to super class.
     *
     * @param dp the DataProvider
     */
    public MeasValRangeCumulativeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }
}
