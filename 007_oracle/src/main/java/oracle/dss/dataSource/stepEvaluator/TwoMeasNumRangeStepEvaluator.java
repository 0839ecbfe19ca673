package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * A step evaluator that generates a two-measure nuemric range step.
 * For these steps, the condition applies to one set of values on the basis
 * of values in another set of measures and an offset value.
 */
public class TwoMeasNumRangeStepEvaluator extends TwoMeasConditionStepEvaluator
{
	/**
	 * Creates a new step evaluator.
	 * @param dp the data provider this evaluator uses	to create the results sources
	 * @param ds the source 	to which the base results sources gets the step applied
	 * @param st the step being applied (the espression is special for each step type)
        * @param cache the template that owns this step
         */
	public TwoMeasNumRangeStepEvaluator(DataProvider dp, QueryServer ds, Step st, QueryMultiStepTemplate cache)
	{
		super(dp, new TwoMeasNumRangeGenerator(dp), new TwoMeasNumRangeCumulativeGenerator(dp), 
			new TwoMeasNumRangeStepState(ds, st, cache));
	}

	/**
	 * Creates a new generator.
	 * @param dp the data provider this generator uses to create the results sources
         */
    	protected static class TwoMeasNumRangeGenerator extends TwoMeasConditionGenerator
	{
            public TwoMeasNumRangeGenerator(DataProvider dp) { super(dp); }
	}

    	/**
     	 *
     	 * Creates generator
     	 */
    	protected static class TwoMeasNumRangeCumulativeGenerator extends TwoMeasConditionCumulativeGenerator
    	{ public TwoMeasNumRangeCumulativeGenerator(DataProvider dp) { super(dp); } }

	/**
	 * Creates a new state object.
	 * @param ds the source 	to which the base results sources gets the step applied
	 * @param st the step being applied (the espression is special for each step type)
	 * @param cache the template that owns this step
	 */
	protected static class TwoMeasNumRangeStepState extends TwoMeasConditionStepState
	{
	    /**
     	     * Creates a new state object.
     	     * @param ds the source 	to which the base results sources gets the step applied
     	     * @param st the step being applied (the espression is special for each step type)
	     * @param cache the template that owns this step
             */
	    public TwoMeasNumRangeStepState(QueryServer ds, Step st, QueryMultiStepTemplate cache)
	    { super(ds, st, cache); }
 
	    /**
	     * Creates the results sources for the selection based on the step type
	     * @param dp the DataProvider this implementation uses to create the results sources
	     */
	    public Source getSelection(DataProvider dp)
	    {
			TwoMeasNumRangeStep step = (TwoMeasNumRangeStep) getStep();
			Source startingSource = getStartingSource();
			Source valuesInLevels = getHierarchyLevelsSource();
			
			// A null levels source means the step works on members, so the starting source is
			// filtered directly.
			if(valuesInLevels == null)
			{
				// This is a member source
				valuesInLevels = startingSource;
			}

			// Get the source for the measure in question
			NumberSource measureSrc = (NumberSource) qualifySource(getMeasureSource(), dp);

			// Get the source for the comparison measure
			OlapQDR qdr = step.getComparisonQDR();
			// Without a comparison QDR, the step's own QDR qualifies the comparison measure.
			if(qdr == null)
			{
				qdr = step.getQDR();
			}
			NumberSource compSrc = (NumberSource) qualifySource(getCmpMeasureSource(), qdr, dp);

			// Get the range operator (between or outside)
			int rangeOp = step.getRangeOperator();

			// Determine values for offset
			Float offsetFlt = step.getOffsetNum();
			// With no offset, low and high are both the comparison value, so "between" matches
			// equal values and "outside" matches unequal ones.
			NumberSource highValSrc = compSrc;
			NumberSource lowValSrc = compSrc;
			if(offsetFlt != null)
			{
				float fOffset = offsetFlt.floatValue();

				if(step.isPercent())
				{
					// The percent offset is a share of the comparison value's magnitude. For example, 200 with an
					// offset of 10 gives a low of 180 (x0.9) and a high of 220 (x1.1).
					NumberSource pctOffset = compSrc.absoluteValue().times(fOffset / 100);
					lowValSrc = compSrc.minus(pctOffset);
					highValSrc = compSrc.plus(pctOffset);
				}
				else
				{
					// The absolute offset shifts the comparison value. For example, 200 with an
					// offset of 10 gives a range of 190 to 210.
					lowValSrc = compSrc.minus(fOffset);
					highValSrc = compSrc.plus(fOffset);
				}
			}
			
			// Create predicate
			BooleanSource boolSrc = null;
			switch (rangeOp)
			{
				case TwoMeasNumRangeStep.OP_WITHIN:
					boolSrc = measureSrc.ge(lowValSrc).and(measureSrc.le(highValSrc));
				break;

				case TwoMeasNumRangeStep.OP_OUTSIDE:
					boolSrc = measureSrc.lt(lowValSrc).or(measureSrc.gt(highValSrc));
				break;
				
				// An unknown range operator selects nothing.
				default:
					return dp.getEmptySource();
			}

			// Create result set
			return valuesInLevels.select(boolSrc);
	    }
	}
}
