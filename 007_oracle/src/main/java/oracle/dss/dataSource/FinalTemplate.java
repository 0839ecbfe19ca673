/*
 * Produces the final Source for a ListTemplate by optionally swapping in a sorted version of it
 * and then applying a drill step. Setters change the shared FinalTemplateState and store it with
 * setCurrentState. FinalTemplateGenerator later reads that state and takes either the list
 * template's Source (made distinct when needDistinct is set) or the sort template's Source. When a
 * non-empty DrillStep is present, it passes that Source, with hierarchy, ancestor and parent
 * relation Sources, to Driller.drill. setSortSpecification builds the sort from the list template
 * set at that moment, so a later setListTemplate does not rebuild an existing sort.
 */
package oracle.dss.dataSource;

import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.DrillStep;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A Template that applies sorts and drills
 * to the Source of a ListTemplate.
 * @hidden
 */
public class FinalTemplate extends DualSourceTemplate
{
  /**
   * Kept so setSortSpecification can build QueryMultiStepTemplates outside the generator.
   */
  private DataProvider _dataProvider;

  public FinalTemplate(Source base,
                       ListTemplate lt, QueryServer query,
                       DataProvider dataProvider)
  {
    // Initial state: no drill step and no sort, hierarchical drilling on, one-step mode, drilling
    // against the main rather than the cumulative Source, and distinct results.
    super(new FinalTemplateGenerator(dataProvider),
          new FinalTemplateCumulativeGenerator(dataProvider),
          new FinalTemplateState(base, lt, query, null, null, true, null, true, false, true), dataProvider);
    _dataProvider = dataProvider;
  }

  public Source getBase()
  {
    FinalTemplateState state = (FinalTemplateState)getCurrentState();
    return state.base;
  }

  public void setSortSpecification(SortSpec spec)
  {
    FinalTemplateState state = (FinalTemplateState) getCurrentState();
    // A null spec is ignored, which leaves any earlier sort in place.
    if (spec != null)
    {
      try
      {
        Source result = ((DualSourceTemplate) state.lt).getSource();
        // The base FinalTemplateState.isOneStep returns true for any input; a subclass may
        // override it to select the multi-step branch.
        boolean oneStep = state.isOneStep(result);
        state.oneStep = oneStep;
        QueryMultiStepTemplate dimSel = null;
        if (!oneStep)
        {
          // In multi-step mode the discriminator is an alias of the unextracted Source, while the
          // sort works on the extracted values; the generator later joins its result with this
          // alias.
          state.discriminator = result.alias();
          dimSel = new QueryMultiStepTemplate(result.extract(), _dataProvider);
        }
        else
        {
          state.discriminator = null;
          dimSel = new QueryMultiStepTemplate(result, _dataProvider);
        }

        ConditionSortStep hierarchicalSortStep = spec.getHierarchicalSortStep();
        // A hierarchical sort step replaces all condition sort steps, while member sort steps run
        // after either branch, in index order.
        if (hierarchicalSortStep == null)
        {  
          ConditionSortStep cstep = null;
          for (int i = 0; i < spec.getConditionSortStepCount(); i++)
          {
            cstep = spec.getConditionSortStepAt(i);
            // Null entries are skipped, and each remaining step is evaluated against dimSel in
            // index order.
            if (cstep != null)
              QueryUtilities.evaluateStep(state.query, cstep, dimSel, true, false);
          }
        }
        else
        { 
          QueryUtilities.evaluateStep(state.query, hierarchicalSortStep, dimSel, true, false);
        }

        MemberSortStep msstep = null;
        for (int i = 0; i < spec.getMemberSortStepCount(); i++)
        {
          msstep = spec.getMemberSortStepAt(i);
          if (msstep != null)
            QueryUtilities.evaluateStep(state.query, msstep, dimSel, true, false);
        }
        // The sort is stored and committed only after every step has run; an exception skips both
        // and goes to the query's error handler.
        state.sort = dimSel;
        setCurrentState(state);
      }
      catch (Exception e)
      {
        state.query.getErrorHandler().error(e, getClass().getName(), "setSortSpecification");
      }
    }
  }

  public void setListTemplate(ListTemplate list)
  {
    FinalTemplateState state
      = (FinalTemplateState)getCurrentState();
    // Replaces the list template; a sort built from the previous one is kept and still takes
    // precedence in the generator.
    state.lt = list;
    setCurrentState(state);
  }

  public ListTemplate getListTemplate()
  {
    FinalTemplateState state
      = (FinalTemplateState)getCurrentState();
    return state.lt;
  }

  public void setDrillStep(DrillStep dstep)
  {
    FinalTemplateState state
      = (FinalTemplateState)getCurrentState();
    // A null or empty step means the generator applies no drill.
    state.dstep = dstep;
    setCurrentState(state);
  }
  
  public void setDrillUsingCumulative(boolean drillUsingCumulative)
  {
    FinalTemplateState state
      = (FinalTemplateState)getCurrentState();
    // When true, the generator passes the list template's cumulative Source to Driller.drill as
    // the cumulative base; otherwise it passes null.
    state.drillUsingCumulative = drillUsingCumulative;
    setCurrentState(state);
  }

  public void setNeedDistinct(boolean needDistinct)
  {
    FinalTemplateState state
      = (FinalTemplateState)getCurrentState();
    // The generator applies this only on its unsorted path, where it calls distinct on both list
    // Sources.
    state.needDistinct = needDistinct;
    setCurrentState(state);
  }

  public void setHierDrill(boolean hierDrill)
  {
    FinalTemplateState state
      = (FinalTemplateState)getCurrentState();
    // Chooses how the generator obtains the hierarchy Source (aliased hierarchy or lookup by ID)
    // and which branch of Driller.drill runs.
    state.hierDrill = hierDrill;
    setCurrentState(state);
  }

  protected static class FinalTemplateState
    implements MetadataState
  {
    public ListTemplate lt;
    public QueryServer query;
    public DrillStep dstep;
    public QueryMultiStepTemplate sort;
    public boolean hierDrill;
    public Source base;
    public Source discriminator;
    public boolean oneStep;
    public boolean drillUsingCumulative;
    public boolean needDistinct;

    public FinalTemplateState(Source base,
                              ListTemplate input,
                              QueryServer query,
                              DrillStep drillStep,
                              QueryMultiStepTemplate sortTemplate,
                              boolean hierDrill,
                              Source discriminator,
                              boolean oneStep,
                              boolean drillUsingCumulative, boolean needDistinct)
    {
      this.needDistinct = true;
      this.base = base;
      lt = input;
      this.query = query;
      dstep = drillStep;
      sort = sortTemplate;
      this.hierDrill = hierDrill;
      this.discriminator = discriminator;
      this.oneStep = oneStep;
      this.drillUsingCumulative = drillUsingCumulative;
      this.needDistinct = needDistinct;
    }

    public Object clone()
    {
      // The new state holds the same references, so the ListTemplate, sort template, drill step
      // and Sources are shared with the original.
      return new FinalTemplateState(base, lt, query, dstep, sort, hierDrill, discriminator, oneStep, drillUsingCumulative, needDistinct);
    }

    /**
     * Decides between one-step and multi-step sorting; this version answers true for every Source.
     */
    public boolean isOneStep(Source result)
    {
      return true;
    }
  }

  protected static class FinalTemplateGenerator
    extends BaseTemplateGenerator
  {
    public FinalTemplateGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
    public Source generateSource(MetadataState state)
    {
      FinalTemplateState castState = (FinalTemplateState) state;
      ListTemplate lt = castState.lt;
      SourceStepMap map = lt.getSourceStepMap();
      Source discriminator = null;
      Source result = null;
      Source cumulativeResult = null;

      boolean oneStep;
      if (castState.sort == null)
      {
        // Without a sort, the list template's own main and cumulative Sources are the starting
        // point.
        result = ((DualSourceTemplate) lt).getSource();
        cumulativeResult = ((DualSourceTemplate) lt).getCumulativeSource();
        try
        {
          if (castState.needDistinct)
          {
            result = result.distinct();
            cumulativeResult = cumulativeResult.distinct();
          }
        }
        catch (Exception e) { castState.query.getErrorHandler().error(e, getClass().getName(), "generateSource"); }
        oneStep = true;
        if (!oneStep)
          discriminator = result.alias();
      }
      else
      {
        // With a sort, the mode and discriminator recorded by setSortSpecification are reused, so
        // the result joins back to the same alias.
        oneStep = castState.oneStep;
        discriminator = castState.discriminator;
        result = ((DualSourceTemplate) castState.sort).getSource();
      }

      if ((castState.dstep != null) && !castState.dstep.isEmpty())
      {
        try
        {
          Source hierSource = null;
          Source univHierSource = null;
          // When the drill dimension has a universe, the base of the list template's first
          // multi-step is used as the universe Source; otherwise null is passed.
          univHierSource = castState.query.hasUniverse(castState.dstep.getDimension()) ? lt.getMultiStep(0).getBase() : null;
          // If the aliased-hierarchy lookup throws, the error is reported and hierSource stays
          // null.
          if (castState.hierDrill)
          {
            try
            {
              hierSource = castState.query.getAliasedHierarchy(castState.dstep.getDimension(), castState.dstep.getHierarchy());
            }
            catch (Exception e)
            {
              castState.query.getErrorHandler().error(e, getClass().getName(), "generateSource");
            }
          }
          else
          {
            hierSource = castState.query.getSourceByID(castState.dstep.getHierarchy());
          }
          // Both the ancestor relation and the parent relation are built over the same hierSource,
          // so the drill works against the one chosen hierarchy.
          Source ancSource = StepEvaluator.StepEvaluatorState.getAncestorsRelationSource(castState.dstep.getDimension(),
                         castState.dstep.getHierarchy(),
                         castState.query,
                         hierSource);
          
          Source parentSource = StepEvaluator.StepEvaluatorState.getParentRelationSource(castState.dstep,
                                                                           castState.query,
                                                                           hierSource);
          
          // castState.base is passed as the dimension selection argument, and the cumulative
          // result is passed only when drillUsingCumulative is set.
          Source drilled = Driller.drill(castState.dstep, castState.hierDrill,
                                     result,
                                     castState.drillUsingCumulative?cumulativeResult:null,
                                     discriminator, oneStep,
                                     hierSource, univHierSource, parentSource, ancSource,
                                     getDataProvider(), castState.base, castState.query,
                                     map);
          if (oneStep)
            return drilled;
          else
          {
            // Multi-step results are joined with the discriminator alias, like the return on the
            // path without a drill.
            return drilled.join(discriminator);
          }
        }
        catch (QueryException qe)
        {    castState.query.getErrorHandler().error(qe, getClass().getName(), "generateSource");
        }
      }

      // Reached when there is no drill step, or when Driller.drill threw a QueryException; that
      // exception is reported and the undrilled result is returned.
      if (oneStep)
        return result;
      else
        return result.extract().join(discriminator);
    }
  }

  protected final static class FinalTemplateCumulativeGenerator
    extends BaseTemplateGenerator
  {
    public FinalTemplateCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
    public Source generateSource(MetadataState state)
    {
      FinalTemplateState castState = (FinalTemplateState) state;
      // The cumulative Source of a FinalTemplate is the void Source in every state; the state is
      // cast but no field of it is read.
      return getDataProvider().getVoidSource();
    }
  }
}
