package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * The default evaluator for a MeasValStep.
 */
public class MeasValStepEvaluator extends MeasConditionStepEvaluator
{
  /**
   * Constructor.
   *
   * @param dp the DataProvider
   * @param ds the QueryServer data source
   * @param step the step to evaluate
   * @param mst the parent multi-step template
   */
  public MeasValStepEvaluator(DataProvider dp, QueryServer ds, Step step, QueryMultiStepTemplate mst)
  {
    super(dp, new MeasValGenerator(dp), new MeasValCumulativeGenerator(dp), new MeasValStepState(ds, step, mst));
  }

  /**
   * Parameters for a measure value step evaluation.
   *
   * @see MeasConditionStepState
   */
  protected static class MeasValStepState extends MeasConditionStepState
  {
    /**
     * Constructor that passes through parameters to super class.
     *
     * @param ds the QueryServer data source
     * @param step the step to evaluate
     * @param mst the parent multi-step template
     */
    public MeasValStepState(QueryServer ds, Step step, QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    /**
     * This implements a MeasValStep, which defines a way for the user to
     * select members whose measure values compare in a given way to a value.
     * <p>
     * Applying a MeasValStep involves three parameters: (1) the step, (2) a
     * measure, and (3) a source to consider.  The step determines the
     * comparison value and the comparison operator.  The source is the result
     * of a previous step or the underlying dimension members, and is called
     * the starting source.  The method returns a source that corresponds to
     * the outcome of this step.
     * <p>
     * For example, let's say a MeasValStep applies to the Dept dimension
     * and the previous step returned Department 10 through 17, out of departments
     * 10-20.
     * <br>Applying a Measure Value step of "Include if greater than $4000" to
     * this source we would expect Department 10, 12, and 13 to be returned if their
     * measure exceeds $4000.
     *
     * @return source representing the result of this step
     */
    public Source getSelection(DataProvider dp)
    {
      MeasValStep mvStep = (MeasValStep)getStep();
      Source srcPrevious = getStartingSource();
      Source srcHier = getHierarchyLevelsSource();

      // When hierarchy levels are set, their source replaces the starting source, so only
      // level-restricted members can be returned.
      Source srcProp = srcPrevious;
      if (srcHier != null)
        srcProp = srcHier;

      // The measure is passed through qualifySource with the given DataProvider before comparing.
      // The cast requires a numeric measure.
      NumberSource srcMeasVal = (NumberSource)qualifySource(getMeasureSource(), dp);

      int intCmpOperator = mvStep.getCmpOperator();
      NumberSource srcMeasValCmp = null;
      // Only Float and Integer comparison values are turned into constant sources, with the
      // Integer kept as an int constant. Any other type leaves srcMeasValCmp null.
      Object objCmpValue = mvStep.getCmpValue();
      if (objCmpValue instanceof Float)
      {
        srcMeasValCmp = dp.createConstantSource(((Float)objCmpValue).floatValue());
      }
      else if (objCmpValue instanceof Integer)
      {
        srcMeasValCmp = dp.createConstantSource(((Integer)objCmpValue).intValue());
      }

      // Create the constraints on the measure values
      //
      BooleanSource srcStep = null;
      // With "greater than $4000" (OP_GREATER), a member valued exactly 4000 is excluded, but
      // under OP_GREATER_EQUAL it is kept.
      switch (intCmpOperator)
      {
        case MeasValStep.OP_GREATER:
          srcStep = srcMeasVal.gt(srcMeasValCmp);
          break;

        case MeasValStep.OP_LESS:
          srcStep = srcMeasVal.lt(srcMeasValCmp);
          break;

        case MeasValStep.OP_GREATER_EQUAL:
          srcStep = srcMeasVal.ge(srcMeasValCmp);
          break;

        case MeasValStep.OP_LESS_EQUAL:
          srcStep = srcMeasVal.le(srcMeasValCmp);
          break;

        case MeasValStep.OP_EQUAL:
          srcStep = srcMeasVal.eq(srcMeasValCmp);
          break;

        case MeasValStep.OP_NOT_EQUAL:
          srcStep = srcMeasVal.ne(srcMeasValCmp);
          break;

        // An unknown operator code yields an empty source, not the unfiltered input.
        default:
          return dp.getEmptySource();
      }

      // Select those members of the dimension that match the measure values that meet the constraints
      //
      return srcProp.select(srcStep);
    }

  }

  /**
   * The default generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.MeasConditionStepEvaluator.MeasConditionGenerator
   */
  protected static class MeasValGenerator extends MeasConditionGenerator
  {
    /**
     * Constructor that just passes through the DataProvider to super class.
     *
     * @param dp the DataProvider
     */
    public MeasValGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * The default cumulative generator.
   *
   * @see oracle.dss.dataSource.stepEvaluator.MeasConditionStepEvaluator.MeasConditionCumulativeGenerator
   */
  protected static class MeasValCumulativeGenerator extends MeasConditionCumulativeGenerator
  {
    /**
     * Constructor that just passes through the DataProvider to super class.
     *
     * @param dp the DataProvider
     */
    public MeasValCumulativeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }
}
