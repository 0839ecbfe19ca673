/*
 * Abstract step template that carries a cumulative base next to the ordinary base kept by
 * StepTemplateState. QueryMultiStepTemplate sets it when linking steps.
 */
package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

public abstract class QueryStepTemplate extends StepTemplate
{
    /**
     * Passes a null cumulative generator to the full constructor.
     */
    public QueryStepTemplate(BaseTemplateGenerator generator, QueryStepTemplateState state, DataProvider dataProvider)
    {
        this(generator, null, state, dataProvider);
    }

    public QueryStepTemplate(BaseTemplateGenerator generator, BaseTemplateGenerator cumulativeGenerator, QueryStepTemplateState state, DataProvider dataProvider)
    {
        super(generator, cumulativeGenerator, state, dataProvider);
    }

    public Source getCumulativeBase()
    {
        QueryStepTemplateState state = (QueryStepTemplateState)getCurrentState();
        return state.getCumulativeBase();
    }

    /**
     * Changes the state fetched from getCurrentState and passes it back through setCurrentState.
     */
    public void setCumulativeBase(Source base)
    {
        QueryStepTemplateState state = (QueryStepTemplateState)getCurrentState();
        state.setCumulativeBase(base);
        setCurrentState(state);
    }


    /**
     * The base and the cumulative base default to null when not given.
     */
    public static abstract class QueryStepTemplateState
                                                       extends
                                                              StepTemplateState
    {
        protected QueryStepTemplateState()
        {
            this(null, null);
        }

        protected QueryStepTemplateState(Source base)
        {
            this(base, null);
        }

        protected QueryStepTemplateState(Source base,
                                         Source cumulativeBase)
        {
            super(base);
            _cumulativeBase = cumulativeBase;
        }

        public Source getCumulativeBase()
        {
            return _cumulativeBase;
        }

        public void setCumulativeBase(Source base)
        {
            _cumulativeBase = base;
        }

        private Source _cumulativeBase;
    }
}
