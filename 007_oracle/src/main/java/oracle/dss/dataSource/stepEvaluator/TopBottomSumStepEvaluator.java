package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomSumStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * A step evaluator that generates a top/bottom percent sum condition from a step.
 */
public class TopBottomSumStepEvaluator extends MeasConditionStepEvaluator
{
	/**
	 * Creates a new step evaluator.
	 * @param dp the data provider this evaluator uses	to create the results sources
	 * @param ds the source 	to which the base results sources gets the step applied
	 * @param st the step being applied (the espression is special for each step type)
	 * @param cache the template that owns this step
     */
    public TopBottomSumStepEvaluator(DataProvider dp, QueryServer ds, Step st, QueryMultiStepTemplate cache)
    { super(dp, new TopBottomSumGenerator(dp), new TopBottomSumCumulativeGenerator(dp), new TopBottomSumStepState(ds, st, cache)); }

	/**
	 * Creates a new generator.
	 * @param dp the data provider this generator uses to create the results sources
     */
    public static class TopBottomSumGenerator extends MeasConditionGenerator
    {
        public TopBottomSumGenerator(DataProvider dp) { super(dp); }
    }

	/**
	 * Creates a new cumulative generator.
	 * @param dp the data provider this generator uses to create the results sources
     */
	public static class TopBottomSumCumulativeGenerator extends MeasConditionCumulativeGenerator
	{
		public TopBottomSumCumulativeGenerator(DataProvider dp) { super(dp); }
	}

    /**
     * Creates a new state object.
     * @param ds the source 	to which the base results sources gets the step applied
     * @param st the step being applied (the espression is special for each step type)
     * @param cache the template that owns this step
     */
    protected static class TopBottomSumStepState extends MeasConditionStepState
    {
        public TopBottomSumStepState(QueryServer ds, Step st, QueryMultiStepTemplate cache)
        { super(ds, st, cache); }
 
        /**
        * Creates the results sources for the selection based on the step type
        * @param dp the DataProvider this implementation uses to create the results sources
        */
        public Source getSelection(DataProvider dp) 
        {
			TopBottomSumStep step = (TopBottomSumStep) getStep();
			Source valuesInLevels = getHierarchyLevelsSource();
			Float pctNumber = step.getPosition();

			// A step with no percent set selects nothing rather than failing.
			if(pctNumber == null)
			{
				return dp.getEmptySource();
			}

			Source measureSrc = qualifySource(getMeasureSource(), dp);
			Source sortedSource = null;

			switch(step.getTopBottomType()) 
			{
				case TopBottomSumStep.TOP:
					// largest values first
					sortedSource = valuesInLevels.sortDescending(measureSrc);
				break;

				case TopBottomSumStep.BOTTOM:
					// smallest values first
					sortedSource = valuesInLevels.sortAscending(measureSrc);
				break;
				
				// Only TOP and BOTTOM are handled; any other type selects nothing.
				default:
					return dp.getEmptySource();
			}

			float pct = pctNumber.floatValue();
			// With an offset of -1 each member's running total covers only the members sorted
			// before it, so the member that crosses the threshold is still kept. For example,
			// sorted values 50, 30, 20 at 60 percent give a threshold of 60 and preceding totals
			// of 50 and 80 for the second and third members, so the first two are kept.
			int offset = -1;
			// keep members while the running total of the preceding members stays below the given percent of the overall total
			NumberSource cumSum = (NumberSource) measureSrc.join(sortedSource.cumulativeInterval(offset), dp.getEmptySource(), 3, false);
			// The overall total is taken over the unsorted members, so it does not depend on the
			// sort direction.
			NumberSource sum = (NumberSource) measureSrc.join(valuesInLevels, dp.getEmptySource(), 3, false);
			// The percent is a float, so 25 becomes a factor of 0.25 with no integer truncation.
			BooleanSource boolSrc = cumSum.total().lt((sum.total()).times(pct/100));

			return sortedSource.select(boolSrc);
     	}
	}    
}
