/*
 * Evaluates a top/bottom step: it sorts the members of the step's hierarchy levels by a measure
 * and keeps n members, or n percent, from the top, the bottom or both ends. The state builds the
 * selection. The generators add no behaviour of their own to their measure-condition parents.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TopBottomStep;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

public class TopBottomStepEvaluator extends MeasConditionStepEvaluator
{

	public TopBottomStepEvaluator(DataProvider dp, QueryServer ds, Step step, QueryMultiStepTemplate mst)
	{
		super( dp, new TopBottomGenerator(dp), 
				   new TopBottomCumulativeGenerator(dp), 
				   new TopBottomStepState(ds, step, mst));
	}

    protected static class TopBottomStepState extends MeasConditionStepState
    {
        public TopBottomStepState(QueryServer ds, Step step, QueryMultiStepTemplate mst)
        {
            super(ds, step, mst);
        } 

		/**
		 * TOP keeps the highest, BOTTOM the lowest, and TOP_OR_BOTTOM keeps both, removing the
		 * members between them from a descending sort. A missing position or any other type gives
		 * an empty source.
		 */
		public Source getSelection(DataProvider dataProvider)
		{
			// The cast requires the state's step to be a TopBottomStep.
			TopBottomStep topBottomStep = (TopBottomStep)getStep();
			Source hierSource = getHierarchyLevelsSource();

			Number position = topBottomStep.getPosition();
			if (position == null)
				return dataProvider.getEmptySource();

			// The measure, qualified against the data provider, is the sort criterion for every
			// type.
			Source sortSource = qualifySource(getMeasureSource(), dataProvider);

			Source topBotSource = null;
			switch (topBottomStep.getTopBottomType())
			{
				case TopBottomStep.TOP:
					topBotSource = getTopBottomSource(hierSource, dataProvider, sortSource, true,  position, topBottomStep.isPercent());
					break;

				case TopBottomStep.BOTTOM:
					topBotSource = getTopBottomSource(hierSource, dataProvider, sortSource, false, position, topBottomStep.isPercent());
					break;

				case TopBottomStep.TOP_OR_BOTTOM:
				{
					Source sortedBase = null;

					// After the descending sort, positions 1 through n hold the highest values and
					// the last n hold the lowest.
					sortedBase = hierSource.sortDescending(sortSource);

					NumberSource start = null;
					NumberSource end   = null;

					if (topBottomStep.isPercent())
					{
						// The cut size is count × n / 100. With 10 members and n = 20 this is 2,
						// giving start 3 and end 8, as the count branch does for n = 2.
						float n = position.floatValue();

						NumberSource numVals = sortedBase.count();
						numVals = numVals.times(n/100.0);

						start = numVals.plus(1);
						end   = sortedBase.count().minus(numVals);
					}
					else
					{
						// intValue truncates, so a position of 2.7 keeps 2 members at each end.
						int n = position.intValue();

						// Keeps n members at each end. With 10 members and n = 2, positions 3
						// through 8 are removed.
						start = dataProvider.createConstantSource(n+1);
						end   = sortedBase.count().minus(n);
					}

					// The range start..end covers the middle positions, the ones lying between the
					// kept ends.
					topBotSource = sortedBase.join(sortedBase.position(), dataProvider.createRangeSource(start, end), 3);
					break;
				}

				default:
					return dataProvider.getEmptySource();
			}

			return topBotSource;
		}

		/**
		 * Sorts descending for top and ascending for bottom, then keeps positions 1 through n, or
		 * 1 through count × n / 100 for a percent. Example: with 50 members and 10 percent, end is
		 * 5, so the first five sorted members are kept.
		 */
		private Source getTopBottomSource(Source base, DataProvider dataProvider, Source criterion, boolean isTop, Number position, boolean isPercent)
		{
			Source sortedBase = null;
			Source topBotSource = null;

			if (isTop)
				sortedBase = base.sortDescending(criterion);
			else
				sortedBase = base.sortAscending(criterion);

			if (isPercent)
			{
				float n = position.floatValue();

				NumberSource start   = dataProvider.createConstantSource(1);
				NumberSource end     = sortedBase.count().times(n/100.0);
				topBotSource = sortedBase.interval(start, end); 
			}
			else
			{
				int n = position.intValue();

				topBotSource = sortedBase.interval(1, n);
			} 

			return topBotSource;
		}
	}

    /**
     * Adds no behaviour beyond the measure-condition generator it extends.
     */
    public static class TopBottomGenerator extends MeasConditionGenerator
    {
        public TopBottomGenerator(DataProvider dp) 
        {
            super(dp);
        } 
    }

    /**
     * Adds no behaviour beyond the measure-condition cumulative generator it extends.
     */
    public static class TopBottomCumulativeGenerator extends MeasConditionCumulativeGenerator
    {
        public TopBottomCumulativeGenerator(DataProvider dataProvider) 
        {
            super(dataProvider);
        } 
    }
}
