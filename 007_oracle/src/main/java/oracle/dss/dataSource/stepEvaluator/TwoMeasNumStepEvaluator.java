package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * A step evaluator that generates a two-measure condition.
 * For these steps, the condition applies to one set of values on the basis
 * of values in another set of measures. For example, all years for which
 * the actual profit is above the projected profit would match an "actual
 * greater than projected" condition.
 */
public class TwoMeasNumStepEvaluator extends TwoMeasConditionStepEvaluator
{
	/**
	 * Creates a new step evaluator.
	 * @param dp the data provider this evaluator uses	to create the results sources
	 * @param ds the source 	 to which the base results sources gets the step applied
	 * @param st the step being applied (the expression is special for each step type)
	 * @param cache the template that owns this step
         */
	public TwoMeasNumStepEvaluator(DataProvider dp, QueryServer ds, Step st, QueryMultiStepTemplate cache)
	{
		super(dp, new TwoMeasNumGenerator(dp), new TwoMeasNumCumulativeGenerator(dp), 
			new TwoMeasNumStepState(ds, st, cache));
	}

	/**
	 * Creates a new generator.
	 * @param dp the data provider this generator uses to create the results sources
         */
    	protected static class TwoMeasNumGenerator extends TwoMeasConditionGenerator
	{
	    /**
	     * Creates a new generator.
	     * @param dp the data provider this generator uses to create the results sources
     	     */
	    public TwoMeasNumGenerator(DataProvider dp) { super(dp); }
	}

	/**
	 *
	 * Creates generator
	 * @param dp the data provider this generator uses to create the results sources
	 */
	protected static class TwoMeasNumCumulativeGenerator extends TwoMeasConditionCumulativeGenerator
	    { public TwoMeasNumCumulativeGenerator(DataProvider dp) { super(dp); } }

	/**
	 * Creates a new state object.
	 * @param ds the source 	to which the base results sources gets the step applied
	 * @param st the step being applied (the expression is special for each step type)
	 * @param cache the template that owns this step
	 */
	protected static class TwoMeasNumStepState extends TwoMeasConditionStepState
	{
	    public TwoMeasNumStepState(QueryServer ds, Step st, QueryMultiStepTemplate cache)
	    { super(ds, st, cache); }
 
	    /**
	     * Creates the results sources for the selection based on the step type
	     * @param dp the DataProvider this implementation uses to create the results sources
	     */
		public Source getSelection(DataProvider dp)
		{
			TwoMeasNumStep step = (TwoMeasNumStep) getStep();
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

			// Get the source for the comparison measure, which may include offset modification
			OlapQDR metaqdr = step.getComparisonQDR();
			// Without a comparison QDR, the step's own QDR qualifies the comparison measure.
			if(metaqdr == null)
			{
				metaqdr = step.getQDR();
			}
			// This calls the override below, so any offset is already applied to the comparison
			// values.
			NumberSource compSrc = (NumberSource) qualifySource(getCmpMeasureSource(), metaqdr, dp);

			// Get the comparison operator
			int op = step.getCmpOperator();
			
			// Create predicate
			BooleanSource boolSrc = null;
			// OP_GREATER to OP_NOT_EQUAL map to gt, lt, ge, le, eq and ne. Any other operator
			// selects nothing.
			switch (op)
			{
				case TwoMeasNumStep.OP_GREATER:
					boolSrc = measureSrc.gt(compSrc);
				break;

				case TwoMeasNumStep.OP_LESS:
					boolSrc = measureSrc.lt(compSrc);
				break;
				
				case TwoMeasNumStep.OP_GREATER_EQUAL:
					boolSrc = measureSrc.ge(compSrc);
				break;

				case TwoMeasNumStep.OP_LESS_EQUAL:
					boolSrc = measureSrc.le(compSrc);
				break;

				case TwoMeasNumStep.OP_EQUAL:
					boolSrc = measureSrc.eq(compSrc);
				break;

				case TwoMeasNumStep.OP_NOT_EQUAL:
					boolSrc = measureSrc.ne(compSrc);
				break;
				
				default:
					return dp.getEmptySource();
			}
			// Create result set
			return valuesInLevels.select(boolSrc);
	    	}

		/**
		 * Retrieves the comparison measure source based on the id given
		 */
		protected Source getCmpMeasureSource()
		{
			// Get components from step
			TwoMeasNumStep step = (TwoMeasNumStep) getStep();
			// The comparison measure source must be numeric, because the offset arithmetic below
			// needs a NumberSource.
			String cmpMeasureID = step.getCmpMeasure();

			// Get simple source
			NumberSource returnSrc = (NumberSource) getMeasureSourceByID(cmpMeasureID);
			
			// Modify by offset, if necessary
			if(step.isOffsetCalculated())
			{
				Float fltOffset = step.getOffsetNum();
				int numOp = step.getNumOperator();

				if(fltOffset != null)
				{
					float factor;
					float fOffset = fltOffset.floatValue();
					if(step.isPercent())
					{
						// In percent mode every operator becomes a multiplication. With an offset
						// of 10 and a comparison value of 200, OP_PLUS, OP_MINUS, OP_TIMES and
						// OP_DIVIDE give 220 (x1.1), 180 (x0.9), 20 (x0.1) and 2000 (x10).
						switch(numOp)
						{
							case TwoMeasNumStep.OP_PLUS:
								factor = (100 + fOffset) / 100;
								returnSrc = returnSrc.times(factor);
							break;

							case TwoMeasNumStep.OP_MINUS:
								factor = (100 - fOffset) / 100;
								returnSrc = returnSrc.times(factor);
							break;

							case TwoMeasNumStep.OP_TIMES:
								factor = fOffset / 100;
								returnSrc = returnSrc.times(factor);
							break;

							case TwoMeasNumStep.OP_DIVIDE:
								// In Java, float division by a zero offset yields Infinity rather
								// than throwing an exception.
								factor = 100 / fOffset;
								returnSrc = returnSrc.times(factor);
							break;

							default:
								// unknown operator: the factor stays zero
								factor = 0;
								returnSrc = returnSrc.times(factor);
							break;
						}
					}
					else
					{
						// In absolute mode an unknown operator leaves the comparison values
						// unchanged, whereas in percent mode it multiplies them by zero.
						switch(numOp)
						{
							case TwoMeasNumStep.OP_PLUS:
								returnSrc = returnSrc.plus(fOffset);
							break;

							case TwoMeasNumStep.OP_MINUS:
								returnSrc = returnSrc.minus(fOffset);
							break;

							case TwoMeasNumStep.OP_TIMES:
								returnSrc = returnSrc.times(fOffset);
							break;

							case TwoMeasNumStep.OP_DIVIDE:
								returnSrc = returnSrc.div(fOffset);
							break;
						}
					}
				}
			}

			return returnSrc;
		}

	}
}
