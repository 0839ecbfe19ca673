package oracle.dss.dataSource.stepEvaluator;

import java.util.Vector;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * <p>Defaults for step evaluation</p>
 *
 * @see StepEvaluator
 */
public class FamilyStepEvaluator extends BasicFamilyStepEvaluator
{
	static public final boolean DEBUG = false;

    /**
     * <p>Constructs an evaluator for a  FamilyStep</p>
         *
         * @param dp        DataProvider to be used for derived sources
         * @param query	    Query Server that contains mDM Objects
     * @param   evaluation	step for evaluation
     * @param  mst  multistep Template to accumulate evaluation information
     *
     */
    public
    FamilyStepEvaluator(DataProvider dp, QueryServer query,
                        Step evaluation, QueryMultiStepTemplate mst)
    {
        super(dp, new FamilyGenerator(dp), new FamilyCumulativeGenerator(dp),
                new FamilyStepState(query, evaluation, mst));
    }

    /**
     * Lets a subclass supply its own generators and state instead of the family defaults.
     */
    public
    FamilyStepEvaluator(DataProvider dp,
                        FamilyGenerator generator, FamilyCumulativeGenerator cumulGen, FamilyStepState state)
    {
        super(dp, generator, cumulGen, state);
    }

    /**
     *  State for family steps
     *
     */
    protected static class FamilyStepState
            extends BasicFamilyStepState
    {
        public FamilyStepState(QueryServer query, Step step, QueryMultiStepTemplate mst)
        {
            super(query, step, mst);
        }

        /**
         * <p>Returns the additive Source given a list of member ID's onto which
         * this step evaluates (the selection)</p>
         *
         * @return  Source for selection
         *
         * @see StepEvaluator
         */
        protected Source getSelection(DataProvider dp)
        {
            FamilyStep step = (FamilyStep) getStep();

            Vector fv = step.getFamilyValues();

            return getFamilySelectionForValues(fv, dp);
        }


                   /**
               * Get the Source for a list of id's, return the additive source (the selected
               * values and their descendant or ancestors as specified for the family step)
               * for each family value.
                     *
               * @param fv
               * @return Source: containing all family members (Ancestors, Descendants, Siblings)
                     *
               * @see StepEvaluator
               */

              protected Source getFamilySelectionForValues(Vector fv, DataProvider dp)
              {
                  FamilyStep step = (FamilyStep) getStep();


                  step.getHierarchy();

                  Source hierSrc = getHierarchySource(true);
                  Source parentRelation = getParentRelationSource();

                  // have null testing , so the next steps don't generate a null pointer when creating a Join
                  if(hierSrc == null || parentRelation == null)
                      return dp.getEmptySource();

                  Source familySource = getFamilyValuesSource(fv, dp);

                  Source relation = null;
                  // A family op that is no FamilyStep.OP_* value leaves this empty source, so the
                  // result can hold at most the family values.
                  Source selectionSource = dp.getEmptySource(); // default

                  // OP_ANCESTORS and OP_DESCENDANTS return from inside the switch and handle the
                  // family values themselves. The other ops fall through to the shared
                  // include-or-remove step below.
                  switch (step.getFamilyOp())
                  {
                      case FamilyStep.OP_CHILDREN :
                          {
                              // Joining the family values against this relation gives the members
                              // whose parent is a family value.
                              relation = hierSrc.join(parentRelation,hierSrc.value());
                              selectionSource = relation.join(hierSrc, familySource);
                              break;
                          }
                      case FamilyStep.OP_PARENT :
                          {
                              // Gives the parents of the family values.
                              relation = parentRelation;
                              selectionSource = relation.join(hierSrc, familySource);
                              break;
                          }
                      case FamilyStep.OP_SIBLINGS :
                          {
                              // Pairs members that share a parent, so the join gives the siblings
                              // of the family values.
                              relation = hierSrc.join(parentRelation, parentRelation);
                              selectionSource = relation.join(hierSrc, familySource);
                              break;
                          }
                      case FamilyStep.OP_ANCESTORS :
                          {
                              relation = getAncestorsRelationSource();
                              selectionSource = relation.join(hierSrc, familySource);
                              boolean include = step.isFamilyValuesIncluded();
                              if (!include)
                              {
                                  // In the ancestors case, family values are only removed when
                                  // excluded. Nothing is appended when they are included.
                                  selectionSource = selectionSource.removeValues(familySource);
                              }

                              // Every exit path ends by restricting the result to the hierarchy
                              // source's members.
                              selectionSource = hierSrc.selectValues(selectionSource);
                              return selectionSource;

                          }
                      case FamilyStep.OP_DESCENDANTS :
                          {
                              Source ancestorsRelation = getAncestorsRelationSource();
                              relation = hierSrc.join(ancestorsRelation, hierSrc.value());
                              relation = relation.join(relation.getDataType().value(),hierSrc.value(),3);

                              // now got to the desired selectionSource
                              selectionSource = relation.join(hierSrc, familySource);

                              if(step.isFamilyValuesIncluded())
                              {
                                  // In the descendants case, family values are appended only when
                                  // included. Nothing is removed when they are excluded.
                                  selectionSource = selectionSource.appendValues(familySource);
                              }
                              selectionSource = hierSrc.selectValues(selectionSource);
                              return selectionSource;
                          }
                      case FamilyStep.OP_LASTDESCENDANTS : // descendants that are not parents of any member
                          {
                              relation = hierSrc.join(getAncestorsRelationSource(), hierSrc.value());
                              Source descs = relation.join(hierSrc,familySource);

                              Source asc = parentRelation.join(hierSrc,dp.getEmptySource(),3,false);
                              // The descendants of the family values, minus the members in asc.
                              selectionSource = descs.removeValues(asc);

                              break;
                          }
                  }

                  // Applies to OP_CHILDREN, OP_PARENT, OP_SIBLINGS, OP_LASTDESCENDANTS and any unknown op.
                  if(!step.isFamilyValuesIncluded())
                  {
                      selectionSource = selectionSource.removeValues(familySource);
                  }
                  else if (step.isFamilyValuesIncluded())
                  {
                      selectionSource = selectionSource.appendValues(familySource);

                  }

                  selectionSource = hierSrc.selectValues(selectionSource);
                  return selectionSource;
              }
    }

    /**
         * Selection generator for a family step
         */
    protected static class FamilyGenerator extends BasicFamilyGenerator
    {
        /**
         * Returns a generator which generates the source specified
         */
        public FamilyGenerator(DataProvider dp)
        {
            super(dp);
        }
    }

    /**
         * Cumulative selection generator for a family step
         */
    protected static class FamilyCumulativeGenerator
            extends BasicFamilyCumulativeGenerator
    {
        /**
             * Returns a generator which generates the source specified
             */
        public FamilyCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }
    }
}
