package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.step.MeasConditionStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * The default base class for measure condition step evaluators.  Steps deriving
 * from {@link MeasConditionStep}.
 *
 */
abstract public class MeasConditionStepEvaluator extends ConditionStepEvaluator
{
  /**
   * One state object for all derivations of MeasConditionStep
   *
   * @see ConditionStepEvaluator.ConditionStepState
   */
  abstract protected static class MeasConditionStepState extends ConditionStepState
  {
    /**
     * Constructor that passes along its parameters to the super class.
     *
     * @param ds the QueryServer data source
     * @param step the step to evaluate
     * @param mst the parent multi-step template
     */
    public MeasConditionStepState(QueryServer ds, Step step, QueryMultiStepTemplate mst)
    {
      super(ds, step, mst);
    }

    /**
     * Returns the measure DataSource for the measure in the step
     *
     * @return the measure source
     */
    protected Source getMeasureSource()
    {
      MeasConditionStep mcStep = (MeasConditionStep)getStep();
      String strMeasureID = mcStep.getMeasure();
      return getMeasureSourceByID(strMeasureID);
    }

    /**
     * Returns the measure DataSource for the given measure ID
     *
     * @param strMeasureID the measure's ID
     * @return the measure source
     */
    protected Source getMeasureSourceByID(String strMeasureID)
    {
      try
      {
        // Measure IDs are resolved through the query. A QueryException becomes an unchecked
        // MetadataRuntimeException carrying the measure ID.
        return getQuery().getSourceByID(strMeasureID);
      }
      catch (QueryException qe)
      {
        throw new MetadataRuntimeException(getQuery(),
          "Invalid measure source ID",
          m_measureExceptionClass == null ? (m_measureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException")) : m_measureExceptionClass,
          strMeasureID,
          qe);
      }
    }

    /**
     * Applies the options of a MeasConditionStep to the result of a step.  This
     * allows us to change the results to be a subset of the passed in source,
     * for example this adds the "Exclude n/a" and "Exclude zero" checks if
     * requested.
     *
     * @param srcStep the step results to change
     * @param dp the DataProvider
     * @return a source representing the result of this step and its options
     */
    protected Source applyOptionsToSource(Source srcStep, DataProvider dp)
    {
      MeasConditionStep mcStep = (MeasConditionStep)getStep();
      // The measure is passed through qualifySource with the given DataProvider before filtering.
      // The cast requires a numeric measure.
      NumberSource srcMeasure = (NumberSource)qualifySource(getMeasureSource(), dp);

      Source srcResult = srcStep;
      // Both options apply in sequence, so with both set a member must have a value and that value
      // must be nonzero. With neither set, srcStep is returned unchanged.
      if (mcStep.getExcludeNA())
      {
        // Get those dimensions whose associated measure is not n/a for the condition step
        //
        BooleanSource srcHasCost = srcMeasure.hasValue();
        // hasValue is false for n/a cells, so those members are dropped.
        srcResult = srcResult.select(srcHasCost);
      }
      if (mcStep.getExcludeZero())
      {
        // Get those dimensions whose associated measure is not zero for the condition step
        //
        srcResult = srcResult.select(srcMeasure.ne(0));
      }

      return srcResult;
    }

    /**
     * Lazily cached exception class, filled on the first invalid measure ID.
     */
    static Class m_measureExceptionClass;

    /**
     * A missing exception class is rethrown as NoClassDefFoundError, an Error rather than a
     * checked exception.
     */
    static Class classForName(String name)
    {
      try {
        return Class.forName(name);
      } catch (ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
    }
  }

  /**
   * @see oracle.dss.dataSource.stepEvaluator.ConditionStepEvaluator.ConditionGenerator
   */
  protected abstract static class MeasConditionGenerator extends ConditionGenerator
  {
    /**
     * Constructor pass through to super class.
     *
     * @param dp the DataProvider
     */
    public MeasConditionGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * @see oracle.dss.dataSource.stepEvaluator.ConditionStepEvaluator.ConditionCumulativeGenerator
   */
  protected abstract static class MeasConditionCumulativeGenerator extends ConditionCumulativeGenerator
  {
    /**
     * Constructor pass through to super class.
     *
     * @param dp the DataProvider
     */
    public MeasConditionCumulativeGenerator(DataProvider dp)
    {
      super(dp);
    }
  }

  /**
   * Constructor pass through to super class.
   *
   * @param dp the DataProvider
   * @param generator the generator to use
   * @param cumulGenerator the cumulative generator to use
   * @param state the evaluation parameter object
   */
  public MeasConditionStepEvaluator(DataProvider dp,
                                    MeasConditionGenerator generator,
                                    MeasConditionCumulativeGenerator cumulGenerator,
                                    MeasConditionStepState state)
  {
    super(dp, generator, cumulGenerator, state);
  }
}
