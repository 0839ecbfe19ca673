package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasConditionStep;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * A step evaluator that generates a two-measure conditional step.
 * For these steps, the condition applies to one set of values on the basis
 * of values in another set of measures.  For example, all years for which
 * the actual profit is above the projected profit would match an "actual
 * greater than projected" condition.  Subclasses of this class define
 * specific types of measure-to-measure conditions.
*/
public abstract class TwoMeasConditionStepEvaluator extends MeasConditionStepEvaluator
{
	/**
	 * Creates a new step evaluator.
	 * @param dp the data provider this evaluator uses	to create the results sources
	 * @param g the generator for the results sources
	 * @param cg the cumulative generator for the results sources
	 * @param s the state object holding the step being applied
         */
	public TwoMeasConditionStepEvaluator(DataProvider dp, TwoMeasConditionGenerator g, 
		TwoMeasConditionCumulativeGenerator cg, TwoMeasConditionStepState s) 
	{
		super(dp, g, cg, s);
	}

	/**
	 * Creates a new generator.
	 * @param dp the data provider this generator uses to create the results sources
         */
    	protected static abstract class TwoMeasConditionGenerator extends MeasConditionGenerator
	{
	    /**
	     * Creates a new generator.
	     * @param dp the data provider this generator uses to create the results sources
	     */
		public TwoMeasConditionGenerator(DataProvider dp) { super(dp); }
	}

	/**
	 * Creates a new cumulative generator.
	 * @param dp the data provider this generator uses to create the results sources
         */
    	protected static abstract class TwoMeasConditionCumulativeGenerator extends MeasConditionCumulativeGenerator
    	{
	    /**
	     * Creates a new cumulative generator.
	     * @param dp the data provider this generator uses to create the results sources
     	     */
		public TwoMeasConditionCumulativeGenerator(DataProvider dp) { super(dp); }
    	}

    /**
     * Creates a new state object.
     * @param ds the source 	to which the base results sources gets the step applied
     * @param st the step being applied (the espression is special for each step type)
     * @param cache the template that owns this step
     */
    protected static abstract class TwoMeasConditionStepState extends MeasConditionStepState
    {
        public TwoMeasConditionStepState(QueryServer ds, Step st, QueryMultiStepTemplate cache)
        { super(ds, st, cache); }
 
	/**
	 * Returns the Source to be used in the selection.
	 * Subclasses can override this for specific types of measure-measure conditions.
	 * By default, rows where either measure is NA or zero are removed when the step asks for it.
	 * @param startSource the source that the selection will be done from
	 * @param dp the DataProvider this implementation uses to create the results sources
	 */
	protected Source applyOptionsToSource(Source startSource, DataProvider dp)
	{
		// NA and zero values in either measure are only filtered out here when the step sets the
		// matching flag. The input source is otherwise returned as is.
		TwoMeasConditionStep step = (TwoMeasConditionStep) getStep();
		NumberSource valueSrc = (NumberSource) qualifySource(getMeasureSource(), dp);

		OlapQDR qdr = step.getComparisonQDR();
		// Without a comparison QDR, the comparison measure is qualified by the step's own QDR.
		if(qdr == null)
		{
			qdr = step.getQDR();
		}
		NumberSource compSrc = (NumberSource) qualifySource(getCmpMeasureSource(), qdr, dp);
		Source returnSrc = startSource;

		// Exclude rows where either measure is NA or zero, if specified
		if(step.getExcludeNA())
		{
			// The two filters run one after the other. With both set, a row is kept only if both
			// measures have values and both are nonzero.
			returnSrc = returnSrc.select(valueSrc.hasValue().and(compSrc.hasValue()));
		}

		if(step.getExcludeZero())
		{
			returnSrc = returnSrc.select(valueSrc.ne(0).and(compSrc.ne(0)));
		}
		
		return returnSrc;
	}

	/**
	 * Retrieves the comparison measure source based on the id given
	 */
	protected Source getCmpMeasureSource()
	{
		// The comparison measure is looked up by the ID the step holds. Subclasses may override
		// this to adjust the values.
		TwoMeasConditionStep step = (TwoMeasConditionStep) getStep();
		String cmpMeasureID = step.getCmpMeasure();
		return getMeasureSourceByID(cmpMeasureID);
	}
}
}
