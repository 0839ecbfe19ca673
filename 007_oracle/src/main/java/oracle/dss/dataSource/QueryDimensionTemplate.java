/*
 * Dimension template whose state pairs a FinalTemplate base with lists of custom aggregate Sources
 * and attributes. The generator builds the dimension Source from the attributes through
 * _generateCurrentHelper. When custom aggregates exist, it first forms a list Source of the base's
 * source followed by the aggregates and joins the attribute result onto that extended source.
 */
package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class QueryDimensionTemplate extends DimensionTemplate
{
    /**
     * Starts with the given base, an empty custom aggregate list and an empty attribute list.
     */
    public QueryDimensionTemplate(FinalTemplate base,
                                  DataProvider dataProvider)
    {
        super(new QueryDimensionTemplateGenerator(dataProvider),
              new QueryDimensionTemplateState(base), dataProvider);
    }

    /**
     * Returns the FinalTemplate base kept in the current state.
     */
    public FinalTemplate getFinalBase()
    {
        QueryDimensionTemplateState state = (QueryDimensionTemplateState)getCurrentState();
        return state.lbase;
    }

    private static class QueryDimensionTemplateState
                                                  extends
                                                         DimensionTemplateState
    {
        public FinalTemplate lbase;

        public QueryDimensionTemplateState(FinalTemplate base)
        {
            this(base, new ArrayList());
        }

        public QueryDimensionTemplateState(FinalTemplate base,
                                           ArrayList attributes)
        {
            super(null, new ArrayList(), attributes);
            lbase = base;
        }

        public QueryDimensionTemplateState(FinalTemplate base, ArrayList customAggregates,
                                           ArrayList attributes)
        {
            super(null, customAggregates, attributes);
            lbase = base;
        }

        /**
         * Copies both lists into new ArrayLists holding the same elements, and keeps the same
         * base.
         */
        public Object clone()
        {
            return new QueryDimensionTemplateState(lbase,
                                                       (ArrayList)
                                                           customAggregates.clone(),
                                                       (ArrayList)
                                                           attributes.clone());
        }
    }


    public static class QueryDimensionTemplateGenerator
                                                  extends
                                                         DimensionTemplateGenerator
    {
        public QueryDimensionTemplateGenerator(DataProvider dataProvider)
        {
            super(dataProvider);
        }

        /**
         * state must be a QueryDimensionTemplateState, and its base must be a DualSourceTemplate
         * whenever custom aggregates are present.
         */
        public Source generateSource(MetadataState state)
        {
            QueryDimensionTemplateState castState = (QueryDimensionTemplateState)state;
            Source sourceExtended = null;
            if (((DimensionTemplateState)castState).customAggregates.size() > 0)
            {
                ((DimensionTemplateState)castState).customAggregates.toArray();
                // createListSource takes an array, so the aggregates are copied in iteration order
                // into one sized to the list; two aggregates fill slots 0 and 1.
                Source[] aggSourceArray =
                    new Source[((DimensionTemplateState)castState).customAggregates.size()];

                int i = 0;

                for (Iterator iterAggregates =
                        ((DimensionTemplateState)castState).customAggregates.iterator();
                     iterAggregates.hasNext(); )
                {
                    aggSourceArray[i] =
                        (Source)iterAggregates.next();
                    i++;
                }

                Source aggregates =
                    getDataProvider().createListSource(aggSourceArray);
                // A two-element list of the base's own source followed by the aggregates list
                // Source, which extract().join(memberList) merges into one extended Source.
                Source memberList =
                    getDataProvider().createListSource(new Source[]
                                                       {((DualSourceTemplate)castState.lbase).getSource(),
                                                               aggregates});

                sourceExtended = memberList.extract().join(memberList);
            }

            Iterator iterAttributes = ((DimensionTemplateState)castState).attributes.iterator();

            if (sourceExtended != null)
            {
                // the first attribute is skipped when custom aggregates extend the base
                if (iterAttributes.hasNext())
                    iterAttributes.next();

                return _generateCurrentHelper(iterAttributes).
                        join(sourceExtended);
            }

            // Without custom aggregates every attribute is passed on and nothing is joined.
            return _generateCurrentHelper(iterAttributes);
        }
    }
}
