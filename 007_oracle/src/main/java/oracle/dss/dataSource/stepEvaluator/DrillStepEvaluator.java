package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.QueryStepTemplate;
import oracle.dss.dataSource.StepTemplate;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.selection.step.DrillStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Default implementation for DrillStep
 *
 * @see StepEvaluator
 *
 */
public class DrillStepEvaluator extends StepEvaluator
{
    /**
     * Construct a standard step evaluator
     *
     * @param dp             DataProvider to be used for derived sources
     * @param query				 Query Server that contains mDM Objects
     * @param evaluation         step for evaluation
     * @param mst the multistep to accumulate evaluation information
     *
     */
    public DrillStepEvaluator(DataProvider dp, QueryServer query,
                              Step               evaluation, QueryMultiStepTemplate mst)
    {
        // The generators and the state share the same DataProvider.
        super(dp, new DrillGenerator(dp),
                new DrillCumulativeGenerator(dp), new DrillStepState(query, evaluation, mst));
    }
    /**
     * <p>Sets whether drilling is hierarchical.</p>
     *
     * @param hierarchyDrill to set hierarchicalDrilling
     *
     * @see StepEvaluator
     */
    public void setHierarchicalDrilling(boolean hierarchyDrill)
    {
        // The current state is changed in place and then handed back to setCurrentState; keep both
        // calls together when editing.
        DrillStepState mdmState = (DrillStepState)getCurrentState();
        mdmState.setHierarchicalDrilling(hierarchyDrill);
        setCurrentState(mdmState);
    }
    /**
     * <p>Returns whether drilling is hierarchical.</p>
     *
     * @see StepEvaluator
     */
    public boolean isHierarchicalDrilling()
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       // Reads the field directly; it is true until setHierarchicalDrilling changes it.
       return  mdmState.hierDrill;
    }
    /**
     * Get the current Hierarchy source.
     *
     * @see StepEvaluator
     */
    public Source getHierarchySource()
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       return mdmState.getHierarchySource(true);
    }
    /**
     * Get the current ParentRelation for the Source Hierarchy.
     *
     * @see StepEvaluator
     */
    public Source getParentRelation()
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       return mdmState.getParentRelationSource();
    }
    /**
     * Get the AncestorRelation source for the current Hierarchy.
     *
     * @see StepEvaluator
     */
    public Source getAncestorRelation()
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       return mdmState.getAncestorsRelationSource();
    }
    /**
     * Get the current Dimension source.
     *
     * @see StepEvaluator
     */
    public Source getDimensionSource()
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       return mdmState.getDimensionSource();
    }
    /**
     * Get the current Query Server
     *
     * @see StepEvaluator
     */
    public QueryServer getQuery()
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       // Returns the QueryServer held by the current state, so it follows any state change.
       return mdmState.m_query;
    }
    /**
     * Sets the source step map.
     *
     * @param map the source step map
     */
    public void setSourceStepMap(SourceStepMap map)
    {
       DrillStepState mdmState = (DrillStepState)getCurrentState();
       mdmState.setSourceStepMap(map);
       setCurrentState(mdmState);
    }
    /**
     *  State for non-conditional cumulative steps
     *
     */
    protected static class DrillStepState
            extends StepEvaluatorState
    {
        /**
         * <p>Whether drilling is hierarchical; defaults to true.</p>
         * @see StepEvaluator
         */
        public boolean hierDrill = true;
        /**
         * Stays null until setSourceStepMap is called.
         */
        public SourceStepMap map = null;
		/**
		 * <p>Constructs the drill step state.</p>
		 */
        public DrillStepState(QueryServer query, Step step, QueryMultiStepTemplate mst)
        {
            super(query, step, mst);
        }
        /**
         * <p>Copies the drilling flag and the source step map into the clone.</p>
         *
         */
        public Object clone()
        {
            // The clone shares the same SourceStepMap object as the original; only the reference
            // is copied.
            DrillStepState clone = (DrillStepState) super.clone();
            clone.setHierarchicalDrilling(this.hierDrill);
            clone.setSourceStepMap(map);
            return clone;
        }

		/**
		 * <p>Sets whether drilling is hierarchical.</p>
		 *
		 * @param hierarchyDrilling
		 */
        public void setHierarchicalDrilling(boolean hierarchyDrilling)
        {
             hierDrill = hierarchyDrilling;
        }
 		/**
		 * <p>Sets the source step map.</p>
		 *
		 * @param map
		 */
       public void setSourceStepMap(SourceStepMap map)
       {
            this.map = map;
       }
        /**
         * <p>Returns the default Source for this Step</p>
         *
         * @return  Source for selection
         *
         * @see StepEvaluator
         */

        protected Source getSelection(DataProvider dp)
        {
           // A drill step has no default selection of its own, so this always returns null.
           return null;
        }

    }
    /**
     * Selection generator for a drill step
     */
    protected static class DrillGenerator extends StepEvaluatorGenerator
    {
        /**
         * Returns a generator which generates the source specified
         */
        public DrillGenerator(DataProvider dp)
        {
            super(dp);
        }

        public Source generateSource(MetadataState mds)
        {
            // mds must be a DrillStepState, and its step must be a DrillStep.
            DrillStepState ms = (DrillStepState) mds;
            DrillStep step = (DrillStep) ms.getStep();
            DataProvider dp = getDataProvider();

            Source baseSrc = ms.getBase();

			// always yields the void source
			ms.getHierarchySource(true);
			ms.getParentRelationSource();
			ms.getAncestorsRelationSource();

			// The null-base path and the general path both return the void source, so the drill
			// result never depends on the base.
			if(baseSrc == null) return dp.getVoidSource();


			return dp.getVoidSource();
        } 
    }

    /**
     * Cumulative selection generator for a drill step
     */
    protected static class DrillCumulativeGenerator extends StepEvaluatorCumulativeGenerator
    {
        /**
         * Returns a generator which generates the source specified
         */
        public DrillCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }

        public Source generateSource(MetadataState mds)
        {
            DrillStepState ms = (DrillStepState) mds;

            // The cumulative result is the cumulative base, passed through unchanged.
            return ms.getCumulativeBase();

        }
    }

}
