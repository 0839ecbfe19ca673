package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.FamilyLevelStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * <p/>
 * <p>Defaults for step evaluation</p>
 *
 * @see StepEvaluator
 */
public class FamilyLevelStepEvaluator extends BasicFamilyStepEvaluator
{
    /**
     * <p/>
     * <p>Constructs an evaluator for a FamilyLevelStep</p>
     *
     * @param dp             DataProvider to be used for derived sources
     * @param query          Query Server that contains mDM Objects
     * @param evaluation     step for evaluation
     * @param mst            multistep Template to accumulate evaluation information
     */
    public
    FamilyLevelStepEvaluator(DataProvider dp, QueryServer query,
                             Step evaluation, QueryMultiStepTemplate mst)
    {
        super(dp, new FamilyLevelGenerator(dp),
                new FamilyLevelCumulativeGenerator(dp), new FamilyLevelStepState(query, evaluation, mst));
    }

    /**
     * <p/>
     * <p>State for family level steps</p>
     */
    protected static class FamilyLevelStepState
            extends BasicFamilyStepState
    {
        public FamilyLevelStepState(QueryServer query, Step step, QueryMultiStepTemplate mst)
        {
            super(query, step, mst);
        }

        /**
         * <p>Returns the additive Source given a list of member ID's onto which
         * this step evaluates (the selection)</p>
         *
         * @return Source for selection
         * @see StepEvaluator
         */
        protected Source getSelection(DataProvider dp)
        {
            // generate a selected source
            FamilyLevelStep step = (FamilyLevelStep) getStep();

            Source hierSrc = getHierarchySource(true);
            // Without a hierarchy, the result is the empty source, and no relations are built.
            if (hierSrc == null) return dp.getEmptySource();

            // If the step names no hierarchy, this is the starting source rather than a levels
            // source.
            Source levelsSource = getHierarchyLevelsSource();
            Source parentRelation = getParentRelationSource();

            Source familySource = getFamilyValuesSource(step.getFamilyValues(), dp);

            Source ancestorsHierarchySource = getAncestorsRelationSource();

            // produces a (selected) list of all the family values & their descendants
            Source cond = hierSrc.join(ancestorsHierarchySource, hierSrc.value());
            // Keeps the members that have one of the family values among their ancestors.
            Source descendantFamilySource = cond.join(hierSrc, familySource);

            // restrict the descendants of the family values by the specified levels
            Source selectedSource = descendantFamilySource;
            if (step.isRange())  // in-between
            {
                // In range mode, members that descend from a member of the given levels are
                // removed from the family descendants.
                Source descendantdQualSource = cond.join(hierSrc, levelsSource);

                selectedSource = descendantFamilySource.removeValues(hierSrc.selectValues(descendantdQualSource));
            }
            else  // at
            {
                // In "at" mode, only the descendants that lie in the given levels are kept.
                selectedSource = descendantFamilySource.selectValues(levelsSource);
            }

            // test for sibling
            Source siblingFamilySource = selectedSource;

            if (step.includeSiblings())
            {
                // Members sharing a parent with a family value are placed ahead of the
                // level-restricted selection.
                Source siblingrelation = hierSrc.join(parentRelation, parentRelation);
                Source siblings = siblingrelation.join(hierSrc, familySource);
                siblingFamilySource = siblings.appendValues(hierSrc.selectValues(selectedSource));
            }

            Source finalSrc = siblingFamilySource;

            // should we include the family values? (the selected ones by the user)
            if (step.isFamilyValuesIncluded())
            {
                // The include flag is applied last, so it also decides whether family values
                // brought in as siblings stay in the result.
                finalSrc = siblingFamilySource.appendValues(hierSrc.selectValues(familySource));
            }
            else
            {
                finalSrc = siblingFamilySource.removeValue(hierSrc.selectValues(familySource));
            }

            return finalSrc;
        }
    }

    protected static class FamilyLevelGenerator extends BasicFamilyGenerator
    {
        /**
         * <p/>
         * <p>Returns a generator which generates the associated source</p>.
         *
         * @param dp DataProvider to be used for derived sources
         */
        public FamilyLevelGenerator(DataProvider dp)
        {
            super(dp);
        }

    }

    protected static class FamilyLevelCumulativeGenerator extends BasicFamilyCumulativeGenerator
    {
        /**
         * <p/>
         * <p/>
         * <p>Returns a generator which generates the associated source</p>.
         *
         * @param dp DataProvider to be used for derived sources
         */
        public FamilyLevelCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }
    }

}
