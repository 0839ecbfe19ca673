/*
 * Keeps an ordered chain of query steps, each built on its predecessor. A step's base is the
 * previous step's source and its cumulative base the previous step's cumulative source, with the
 * multistep's own base feeding the first step. addStep and removeStep relink the steps around the
 * changed position. The cumulative generator yields the last step's cumulative source, or the base
 * when the chain is empty.
 */
package oracle.dss.dataSource;

import com.sun.java.util.collections.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class QueryMultiStepTemplate extends MultiStepTemplate
{
    public QueryMultiStepTemplate(Source base, DataProvider dataProvider)
    {
        super(new MultiStepTemplateGenerator(dataProvider),
              new QueryMultiStepCumulativeGenerator(dataProvider),
              new QueryMultiStepTemplateState(base), dataProvider);
    }

    public Source getBase()
    {
        QueryMultiStepTemplateState state = (QueryMultiStepTemplateState)getCurrentState();
        return state.getBase();
    }

    /**
     * A step whose base is already set is rejected with AlreadyUsedException. index may range from
     * 0 to the step count; for steps [A,B], addStep(1, C) bases C on A's source and cumulative
     * source, then rebases B on C's.
     */
    public void addStep(int index, QueryStepTemplate step) throws AlreadyUsedException
    {
        if (((StepTemplate)step).getBase() != null)
            throw new AlreadyUsedException("A step template may not be added" +
                                                 " to a multistep while its base is not null (which in most cases indicated use by another multistep.");

        MultiStepTemplateState state = (MultiStepTemplateState)getCurrentState();
        state.steps.add(index, step);
        List steps = state.steps;

        // The first step takes both its base and cumulative base from the multistep's base.
        if (index == 0)
        {
            ((StepTemplate)step).setBase(state.base);
            step.setCumulativeBase(state.base);
        }
        else
        {
            ((StepTemplate)step).setBase(((StepTemplate)steps.get(index - 1)).getSource());
            step.setCumulativeBase(((QueryStepTemplate)steps.get(index - 1)).getCumulativeSource());
        }

        // Relinks the step that now follows, if any, to the new step's source and cumulative
        // source.
        if (index + 1 < steps.size())
        {
            ((QueryStepTemplate)steps.get(index +
                                          1)).setBase(((DualSourceTemplate)step).getSource());
            ((QueryStepTemplate)steps.get(index +
                                          1)).setCumulativeBase(((DualSourceTemplate)step).getCumulativeSource());
        }

        setCurrentState(state);
    }

    /**
     * Appends the step at the end of the chain.
     */
    public void addStep(QueryStepTemplate step) throws AlreadyUsedException
    {
        MultiStepTemplateState state = (MultiStepTemplateState)getCurrentState();
        addStep(state.steps.size(), step);
    }

    /**
     * After super.removeStep, the step that moved into index gets its cumulative base from its new
     * predecessor, or from the multistep's base at index 0; removing B from [A,B,C] gives C A's
     * cumulative source. Nothing is relinked when the last step was removed.
     */
    public StepTemplate removeStep(int index)
    {
        QueryStepTemplate removed =
            (QueryStepTemplate)super.removeStep(index);
        MultiStepTemplateState state = (MultiStepTemplateState)getCurrentState();
        List steps = getSteps();
        if (index < steps.size())
        {
            StepTemplate prev = null;

            if (index == 0)
                ((QueryStepTemplate)steps.get(index)).setCumulativeBase(state.base);
            else
                ((QueryStepTemplate)steps.get(index)).setCumulativeBase(((QueryStepTemplate)steps.get(index - 1)).getCumulativeSource());
        }

        setCurrentState(state);
        return removed;
    }

    protected static class QueryMultiStepTemplateState
                                                  extends
                                                         MultiStepTemplateState
    {
        public QueryMultiStepTemplateState(Source base)
        {
            super(base);
        }

        public QueryMultiStepTemplateState(Source base, List steps)
        {
            super(base, steps);
        }

        public Source getBase()
        {
            return super.base;
        }

        /**
         * The new state is given the same steps list, not a copy.
         */
        public Object clone()
        {
            return new QueryMultiStepTemplateState(base, steps);
        }
    }


    protected final static class QueryMultiStepCumulativeGenerator
                                                            extends
                                                                  MultiStepTemplateGenerator
    {
        public QueryMultiStepCumulativeGenerator(DataProvider dataProvider)
        {
            super(dataProvider);
        }

        /**
         * An empty chain returns the base itself; otherwise the last step, which must be a
         * DualSourceTemplate, supplies its cumulative source.
         */
        public Source generateSource(MetadataState state)
        {
            MultiStepTemplateState castState = (MultiStepTemplateState)state;

            if (castState.steps.size() == 0)
                return castState.base;

            StepTemplate last = (StepTemplate)castState.steps.get(castState.steps.size() - 1);
            return ((DualSourceTemplate)last).getCumulativeSource();
        }
    }
}
