/*
 * Builds an OLAP cube Source from a list of edge templates, a measure and suppression flags held
 * in a QueryCubeTemplateState. Each public mutator fetches the current state, changes it and
 * passes it back through setCurrentState. QueryCubeTemplateGenerator.generateSource later reads
 * that state. Each of the first three edges comes from a tuple multistep when one is set for it,
 * or else from its edge template. Columns and rows can be filtered to drop members with no value
 * or no non-zero cell, and the remaining edges are then joined onto the measure in order; in
 * page-cube mode suppression is skipped and every edge is joined directly.
 */
package oracle.dss.dataSource;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.List;

import java.util.Vector;

import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.dss.util.DataDirector;

public class QueryCubeTemplate extends CubeTemplate
{
    /**
     * sbs holds the column code in sbs[0] and the row code in sbs[1], decoded by
     * QueryCubeTemplateState; a null sbs turns all suppression off, and pageCube selects the
     * generation mode.
     */
    public QueryCubeTemplate(DataProvider dataProvider, int[] sbs,
                             boolean pageCube)
    {
        super(new QueryCubeTemplateGenerator(dataProvider),
              new QueryCubeTemplateState(sbs, pageCube), dataProvider);
    }

    /**
     * Re-decodes column and row suppression from sbs, which must be non-null with at least two
     * elements; the page flags are left as they are.
     */
    public void setSuppressionState(int[] sbs)
    {
        QueryCubeTemplateState state =
                (QueryCubeTemplateState)getCurrentState();
        state.setSuppressionState(sbs);
        setCurrentState(state);
    }

    /**
     * Stores a Vector indexed by edge position whose non-null QueryMultiStepTemplate entries
     * replace that edge's template source during generation; the Vector is kept by reference.
     */
    public void setTupleMultiSteps(Vector multiSteps)
    {
        QueryCubeTemplateState state =
                (QueryCubeTemplateState)getCurrentState();
        state.setTupleMultiSteps(multiSteps);
        setCurrentState(state);
    }

    public Vector getTupleMultiSteps()
    {
        QueryCubeTemplateState state =
                (QueryCubeTemplateState)getCurrentState();
        return state.getTupleMultiSteps();
    }

    /**
     * Exchanges di in edge s with dj in edge d, each taking the other's slot; di must be in s and
     * dj in d. tempI is read before anything is removed and tempJ only after di leaves s, so this
     * also works when s and d are one edge: with [A,B,C], swapping A and C gives tempI 0, then
     * [B,C] and tempJ 1, then [B], [B,A] and finally [C,B,A].
     */
    public void swap(EdgeTemplate s,
                     QueryDimensionTemplate di,
                     EdgeTemplate d, QueryDimensionTemplate dj)
    {
        int tempI = s.getDimensions().indexOf(di);

        s.removeDimension(di);

        int tempJ = d.getDimensions().indexOf(dj);

        d.removeDimension(dj);
        d.addDimension(tempJ, di);
        s.addDimension(tempI, dj);
    }

    /**
     * Empties the edge list in place, so the list must already exist, as the
     * QueryCubeTemplateState constructor supplies one.
     */
    public void removeAllEdges()
    {
        CubeTemplateState state = (CubeTemplateState)getCurrentState();
        state.edges.clear();
        setCurrentState(state);
    }

    /**
     * Inserts edge at position, shifting later edges right; the edge list is created if missing. A
     * position past the end pads the gap with nulls, which generation skips: with one edge and
     * position 3, nulls fill slots 1 and 2 and the edge lands in slot 3.
     */
    public void addEdge(int position, EdgeTemplate edge)
    {
        CubeTemplateState state = (CubeTemplateState)getCurrentState();

        if (state.edges == null)
            state.edges = new ArrayList();

        int size = state.edges.size();

        if (position == size)
        {
            state.edges.add(edge);
        }
        else if (position > size)
        {
            for (int e = size; e < position; e++)
                state.edges.add(null);

            state.edges.add(edge);
        }
        else
        {
            state.edges.add(position, edge);
        }

        setCurrentState(state);
    }


    /**
     * Replaces an existing slot without shifting or growing the list, so position must be below
     * the current edge count; use addEdge to extend the list.
     */
    public void setEdge(int position, EdgeTemplate edge)
    {
        CubeTemplateState state = (CubeTemplateState)getCurrentState();
        state.edges.set(position, edge);
        setCurrentState(state);
    }


    /**
     * Cube state extended with page suppression flags, a per-edge Vector of tuple multisteps and
     * the page-cube mode flag.
     */
    protected static class QueryCubeTemplateState
                                                extends CubeTemplateState
    {
        /**
         * Each of sbs[0] (columns) and sbs[1] (rows) is a code: 1 suppresses zeros, 2 suppresses
         * NAs, 3 both, and any other value nothing; for example {3, 1} sets both column flags and
         * only the row zero flag. The conditional binds looser than ||, so each null check guards
         * the whole test. Page flags start false, with no measure and no tuple multisteps.
         */
        public QueryCubeTemplateState(int[] sbs, boolean pageCube)
        {
            this(new ArrayList(), null,
                 sbs == null
                     ? false
                     : sbs[0] == 2 ||
                     sbs[0] == 3,
                 sbs == null ? false : sbs[0] == 1 ||
                 sbs[0] == 3,
                 sbs == null
                     ? false
                     : sbs[1] == 2 ||
                     sbs[1] == 3,
                 sbs == null ? false : sbs[1] == 1 ||
                 sbs[1] == 3, false,
                 false, null, pageCube);
        }

        private QueryCubeTemplateState(ArrayList edges, Source measure,
                                       boolean suppressNAsOnColumn,
                                       boolean suppressZerosOnColumn,
                                       boolean suppressNAsOnRow,
                                       boolean suppressZerosOnRow,
                                       boolean suppressNAsOnPage,
                                       boolean suppressZerosOnPage,
                                       Vector tupleMultis,
                                       boolean pageCube)
        {
            super(edges, measure, suppressNAsOnColumn,
                  suppressZerosOnColumn, suppressNAsOnRow,
                  suppressZerosOnRow,
                  false);
            this.suppressNAsOnPage = suppressNAsOnPage;
            this.suppressZerosOnPage = suppressZerosOnPage;
            this.tupleMultis = tupleMultis;
            this.m_pageCube = pageCube;
        }

        public void setTupleMultiSteps(Vector tupleMultis)
        {
            this.tupleMultis = tupleMultis;
        }

        public Vector getTupleMultiSteps()
        {
            return tupleMultis;
        }

        /**
         * Applies the constructor's code table to sbs[0] and sbs[1], but without its null branch.
         */
        public void setSuppressionState(int[] sbs)
        {
            suppressNAsOnColumn = sbs[0] == 2 || sbs[0] == 3;
            suppressZerosOnColumn = sbs[0] == 1 || sbs[0] == 3;
            suppressNAsOnRow = sbs[1] == 2 || sbs[1] == 3;
            suppressZerosOnRow = sbs[1] == 1 || sbs[1] == 3;
        }

        /**
         * Copies the edge list into a new ArrayList holding the same EdgeTemplate objects, and
         * shares the measure and the tupleMultis Vector, so changes made inside that Vector show
         * through both states.
         */
        public Object clone()
        {
            return new QueryCubeTemplateState((ArrayList)edges.clone(),
                                              measure, suppressNAsOnColumn,
                                              suppressZerosOnColumn,
                                              suppressNAsOnRow,
                                              suppressZerosOnRow,
                                              suppressNAsOnPage,
                                              suppressZerosOnPage,
                                              tupleMultis, m_pageCube);
        }

        public boolean suppressNAsOnPage = false;
        public boolean suppressZerosOnPage = false;

        /**
         * Indexed by edge position; null means no edge takes its source from a tuple multistep.
         */
        public Vector tupleMultis = null;
        /**
         * When true, generateSource skips suppression and joins every edge directly onto the
         * measure.
         */
        public boolean m_pageCube = false;
    }


    protected static class QueryCubeTemplateGenerator
                                                   extends
                                                          CubeTemplateGenerator
    {
        public QueryCubeTemplateGenerator(DataProvider dataProvider)
        {
            super(dataProvider);
        }

        /**
         * Gathers the non-null custom aggregate Sources of each dimension on the edge, in
         * dimension order. Returns null rather than an empty list when the edge is null, has no
         * dimension list or yields no aggregate; non-null dimensions must be
         * QueryDimensionTemplate objects because of the cast.
         */
        protected ArrayList getCustomAggregates(EdgeTemplate edgeTemplate)
        {
            ArrayList arrayListSources = null;

            if (edgeTemplate == null)
                return null;

            List listTemplates =
                edgeTemplate.getDimensions();

            if (listTemplates != null)
            {
                Iterator listIterator = listTemplates.iterator();

                while (listIterator.hasNext())
                {
                    QueryDimensionTemplate dt =
                        (QueryDimensionTemplate)listIterator.next();

                    if (dt != null)
                    {
                        List listAggregates =
                            ((DimensionTemplate)dt).getCustomAggregates();

                        if (listAggregates != null)
                        {
                            Iterator listIteratorAggregates =
                                listAggregates.iterator();

                            while (listIteratorAggregates.hasNext())
                            {
                                Source sourceAggregate =
                                    (Source)listIteratorAggregates.next();

                                if (sourceAggregate != null)
                                {
                                    if (arrayListSources == null)
                                    {
                                        arrayListSources = new ArrayList();
                                    }

                                    arrayListSources.add(sourceAggregate);
                                }
                            }
                        }
                    }
                }

                return arrayListSources;
            }

            return arrayListSources;
        }

        /**
         * Concatenates the aggregates of every edge in edge order; null edges add nothing through
         * the overload's null check, and the result is null when no edge contributes.
         */
        protected ArrayList getCustomAggregates(QueryCubeTemplateState cubeTemplateState)
        {
            Source source = null;
            ArrayList arrayListSources = null;

            if (cubeTemplateState == null)
                return null;

            int nNumEdges =
                ((CubeTemplateState)cubeTemplateState).edges.size();

            for (int i = 0; i < nNumEdges; i++)
            {
                EdgeTemplate edgeTemplate =
                    (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(i);

                ArrayList arrayListSourcesEdge =
                    getCustomAggregates(edgeTemplate);

                if (arrayListSourcesEdge != null)
                {
                    if (arrayListSources == null)
                    {
                        arrayListSources = new ArrayList();
                    }

                    arrayListSources.addAll(arrayListSourcesEdge);
                }
            }

            return arrayListSources;
        }

        /**
         * Returns the source of the tuple multistep stored at index edge, or null when no Vector
         * is set, the index is past its end or the entry is null, letting callers fall back to the
         * edge template.
         */
        private Source _doEdgeTuples(QueryCubeTemplateState cubeTemplateState,
                                     int edge)
        {
            Vector v = cubeTemplateState.getTupleMultiSteps();

            if (v != null && edge < v.size())
            {
                QueryMultiStepTemplate mst =
                    (QueryMultiStepTemplate)v.elementAt(edge);

                if (mst != null)
                {
                    return ((DualSourceTemplate)mst).getSource();
                }
            }

            return null;
        }

        /**
         * state must be a QueryCubeTemplateState with a non-null edge list.
         */
        public Source generateSource(MetadataState state)
        {
            QueryCubeTemplateState cubeTemplateState =
                (QueryCubeTemplateState)state;
            Source theMeasure = ((CubeTemplateState)cubeTemplateState).measure;

            // Without a measure the data provider's void source is used, so the joins below still
            // start from a Source.
            if (theMeasure == null)
                theMeasure =
                    getDataProvider().getVoidSource();

            Source columns = null;
            EdgeTemplate colTemp = null;
            Source rows = null;
            EdgeTemplate rowTemp = null;
            Source pages = null;
            EdgeTemplate pageTemp = null;

            int numEdges =
                ((CubeTemplateState)cubeTemplateState).edges.size();

            Source cube = null;

            int i;
            int edgeStart;
            int edgeOffset;

            // Normal mode treats edges 0, 1 and 2 as columns, rows and pages, each read only when
            // the list is long enough, with a tuple multistep taking priority over the template.
            if (!cubeTemplateState.m_pageCube)
            {
                if (numEdges > 0)
                {
                    columns = _doEdgeTuples(cubeTemplateState, DataDirector.COLUMN_EDGE);

                    if (columns == null)
                    {
                        colTemp = (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(0);

                        if (colTemp != null)
                            columns = ((SourceTemplate)colTemp).getSource();
                    }
                }

                if (numEdges > 1)
                {
                    rows = _doEdgeTuples(cubeTemplateState, DataDirector.ROW_EDGE);

                    if (rows == null)
                    {
                        rowTemp = (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(1);

                        if (rowTemp != null)
                            rows = ((SourceTemplate)rowTemp).getSource();
                    }
                }

                if (numEdges > 2)
                {
                    pages = _doEdgeTuples(cubeTemplateState, DataDirector.PAGE_EDGE);

                    if (pages == null)
                    {
                        pageTemp = (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(2);

                        if (pageTemp != null)
                            pages =
                                ((SourceTemplate)pageTemp).getSource();
                    }
                }

                Source zeroSource =
                    getDataProvider().createConstantSource(0);
                Source suppressedColumns = columns;
                Source columnSuppressionPredicate = null;

                // NA suppression on columns runs only when both columns and rows exist. The
                // predicate is the measure over the rows and, unless suppressionPageDependent is
                // set, over every non-null edge from the last down to index 2, taken from
                // templates and not tuple multisteps; hasValue().forAny() makes it true for a
                // column when any of those cells has a value, and select keeps just those columns.
                if (((CubeTemplateState)cubeTemplateState).suppressNAsOnColumn &&
                    columns != null && rows != null)
                {
                    columnSuppressionPredicate = theMeasure.join(rows);

                    if (!((CubeTemplateState)cubeTemplateState).suppressionPageDependent)
                        for (i = numEdges - 1; i >= 2; i--)
                        {
                            EdgeTemplate edgeTemp =
                                (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(i);

                            if (edgeTemp == null)
                                continue;

                            Source edge =
                                ((SourceTemplate)edgeTemp).getSource();
                            columnSuppressionPredicate =
                                                         columnSuppressionPredicate.join(edge);
                        }

                    columnSuppressionPredicate =
                            columnSuppressionPredicate.hasValue().forAny();
                    suppressedColumns = suppressedColumns.select((BooleanSource)columnSuppressionPredicate);
                }

                // Zero suppression rebuilds the same predicate but tests ne(zeroSource), keeping
                // columns with a non-zero cell; it selects from suppressedColumns, so with both
                // flags a column must pass both tests.
                if (((CubeTemplateState)cubeTemplateState).suppressZerosOnColumn &&
                    columns != null && rows != null)
                {
                    columnSuppressionPredicate = theMeasure.join(rows);

                    if (!((CubeTemplateState)cubeTemplateState).suppressionPageDependent)
                        for (i = numEdges - 1; i >= 2; i--)
                        {
                            EdgeTemplate edgeTemp =
                                (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(i);

                            if (edgeTemp == null)
                                continue;

                            Source edge =
                                ((SourceTemplate)edgeTemp).getSource();
                            columnSuppressionPredicate =
                                                         columnSuppressionPredicate.join(edge);
                        }

                    columnSuppressionPredicate =
                            columnSuppressionPredicate.ne(zeroSource).forAny();
                    suppressedColumns = suppressedColumns.select((BooleanSource)columnSuppressionPredicate);
                }

                Source suppressedRows = rows;
                Source rowSuppressionPredicate = null;

                // Row suppression mirrors the column case with the roles swapped: the measure is
                // taken over the unfiltered columns and the selection starts from the unfiltered
                // rows.
                if (((CubeTemplateState)cubeTemplateState).suppressNAsOnRow &&
                    columns != null && rows != null)
                {
                    rowSuppressionPredicate = theMeasure.join(columns);

                    if (!((CubeTemplateState)cubeTemplateState).suppressionPageDependent)
                        for (i = numEdges - 1; i >= 2; i--)
                        {
                            EdgeTemplate edgeTemp =
                                (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(i);

                            if (edgeTemp == null)
                                continue;

                            Source edge =
                                ((SourceTemplate)edgeTemp).getSource();
                            rowSuppressionPredicate =
                                                      rowSuppressionPredicate.join(edge);
                        }

                    rowSuppressionPredicate =
                            rowSuppressionPredicate.hasValue().forAny();
                    suppressedRows = suppressedRows.select((BooleanSource)rowSuppressionPredicate);
                }

                // Zero suppression on rows selects from suppressedRows, so with both row flags a
                // row must pass both tests.
                if (((CubeTemplateState)cubeTemplateState).suppressZerosOnRow &&
                    columns != null && rows != null)
                {
                    rowSuppressionPredicate = theMeasure.join(columns);

                    if (!((CubeTemplateState)cubeTemplateState).suppressionPageDependent)
                        for (i = numEdges - 1; i >= 2; i--)
                        {
                            EdgeTemplate edgeTemp =
                                (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(i);

                            if (edgeTemp == null)
                                continue;

                            Source edge =
                                ((SourceTemplate)edgeTemp).getSource();
                            rowSuppressionPredicate =
                                                      rowSuppressionPredicate.join(edge);
                        }

                    rowSuppressionPredicate =
                            rowSuppressionPredicate.ne(zeroSource).forAny();
                    suppressedRows = suppressedRows.select((BooleanSource)rowSuppressionPredicate);
                }

                Source suppressedPages = pages;

                // Filtered columns, filtered rows and pages are joined onto the measure in that
                // order, each skipped when absent.
                cube = theMeasure;

                Source edge = null;

                if (suppressedColumns != null)
                    cube = cube.join(suppressedColumns);

                if (suppressedRows != null)
                    cube = cube.join(suppressedRows);

                if (suppressedPages != null)
                    cube = cube.join(suppressedPages);

                // Edges from index 3 on go through the shared loop, each reading the tuple entry
                // with its own index.
                edgeStart = 3;
                edgeOffset = 0;
            }
            else
            {
                // Page-cube mode joins every edge in the loop from index 0, and edge i reads tuple
                // entry i + 2, so edge 0 uses entry 2 and edge 1 entry 3.
                cube = theMeasure;
                edgeStart = 0;
                edgeOffset = 2;
            }

            // A tuple multistep source wins for each edge; otherwise the template's source is
            // used, and null templates or null sources are skipped.
            for (i = edgeStart; i <= numEdges - 1; i++)
            {
                Source edge =
                    _doEdgeTuples(cubeTemplateState, i + edgeOffset);

                if (edge == null)
                {
                    EdgeTemplate edgeTemp =
                        (EdgeTemplate)((CubeTemplateState)cubeTemplateState).edges.get(i);

                    if (edgeTemp == null)
                        continue;

                    edge = ((SourceTemplate)edgeTemp).getSource();
                }

                if (edge != null)
                    cube = cube.join(edge);
            }

            return cube;
        }
    }
}
