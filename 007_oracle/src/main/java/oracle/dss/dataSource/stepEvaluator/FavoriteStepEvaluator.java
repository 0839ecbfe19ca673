package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.StepAnalyzer;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FavoriteStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Default implementation for FavoriteStepEvaluator
 * 
 * @see StepEvaluator
 *
 */
public class FavoriteStepEvaluator extends StepEvaluator {
    /**
     * Construct a standard step evaluator
     * 
     * @param dp
     *            DataProvider to be used for derived sources
     * @param query
     *            Query Server that contains mDM Objects
     * @param evaluation
     *            step for evaluation
     * @param mst
     *            the multistep to accumulate evaluation information
     * 
     */
    public FavoriteStepEvaluator(DataProvider dp, QueryServer query,
            Step evaluation, QueryMultiStepTemplate mst) {
        super(dp, new FavoriteGenerator(dp),
                new FavoriteCumulativeGenerator(dp), new FavoriteStepState(query,
                        evaluation, mst));
    }

    /**
     * State for non-conditional cumulative steps
     * 
     */
    protected static class FavoriteStepState extends StepEvaluatorState {
        /**
         * Transient: it is built lazily on the first getSelection call and then reused, and after
         * deserialization it is built again.
         */
        private transient QueryMultiStepTemplate m_favMultiStep = null;

        /**
         * Constructs the favorite step state.
         * 
         */
        public FavoriteStepState(QueryServer query, Step step,
                QueryMultiStepTemplate mst) {
            super(query, step, mst);
        }

        /**
         * Returns the default Source for this Step
         * 
         * @return Source for selection
         * 
         * @see StepEvaluator
         */

        protected Source getSelection(DataProvider dp) {
            // Built only once. Later calls return this template's source without reading the step
            // again.
            if (m_favMultiStep == null) {
                m_favMultiStep = new QueryMultiStepTemplate(
                        getDimensionSource(), dp);
                try {
                    FavoriteStep favoriteStep = (FavoriteStep) getStep();
                    Selection sel = favoriteStep.getSelection();
                    String favoritePath = favoriteStep.getSelectionID();
                    // The lookup by path happens only when no Selection is attached and the path
                    // is non-empty. The result is stored back on the step, so the next evaluation
                    // skips the lookup.
                    if (sel == null && favoritePath != null && !favoritePath.equals("")) {
                    sel = (Selection) getQuery().getMetadataManager()
                    .getMDRoot().lookup(favoritePath);
                    favoriteStep.setSelection(sel);
                    }
                    if (sel != null) {
                        // Steps are built starting from the index StepAnalyzer reports as the
                        // selection's first step.
                        int firstStep = StepAnalyzer.getFirstStep(sel);
                        getQuery().getQueryUtilities().buildSteps(m_favMultiStep,
                                (Selection) null, sel, firstStep);
                    }
                } catch (Exception e) {
                    // Errors go to the error handler. The template stays assigned, so a failed
                    // build is not attempted again and its current source is returned.
                    getQuery().getQueryManager().getErrorHandler()
                    .error(e, this.getClass().getName(), "getSelection");
                }
            }
            return m_favMultiStep.getSource();
        }
    }

    /**
     * Selection generator for a favorite step
     */
    protected static class FavoriteGenerator extends StepEvaluatorGenerator {
        /**
         * Returns a generator which generates the source specified
         */
        public FavoriteGenerator(DataProvider dp) {
            super(dp);
        }
    }

    /**
     * Cumulative selection generator for a favorite step
     */
    protected static class FavoriteCumulativeGenerator extends
            StepEvaluatorCumulativeGenerator {
        /**
         * Returns a generator which generates the source specified
         */
        public FavoriteCumulativeGenerator(DataProvider dp) {
            super(dp);
        }

    }

}
