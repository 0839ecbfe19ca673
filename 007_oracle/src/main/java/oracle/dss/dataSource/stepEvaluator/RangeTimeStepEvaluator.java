package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.RangeTimeStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * Native step handler for time range steps.
 */
public class RangeTimeStepEvaluator extends ConditionStepEvaluator{

   //-----------------------------------------------------
   // CONSTRUCTORS
   //-----------------------------------------------------

   /**
    * Creates a time range step  evaluator.
    * @param dp The data provider for the run time.
    * @param ds The data server.
    * @param step The producing step.
    * @param mst The multi step template for this step.
    */
   public RangeTimeStepEvaluator( DataProvider dp,
                                QueryServer ds,
                                Step step,
                                QueryMultiStepTemplate mst ){
      // Only the state differs from a plain condition step; both generators inherit their
      // behaviour unchanged.
      super(dp, new RangeTimeGenerator( dp ),
                new RangeTimeCumulativeGenerator( dp ),
                new RangeTimeStepState( ds, step, mst ) );
   }

   //--------------------------------------------------
   // CLASS TIMERANGESTEPSTATE
   //--------------------------------------------------
   protected static class RangeTimeStepState extends ConditionStepState{

      //----------------------------------------------------
      // CONSTRUCTOR
      //----------------------------------------------------

      /**
       * Initialize a time range state.
       */
      public RangeTimeStepState( QueryServer ds, Step step, QueryMultiStepTemplate mst ){
         super(ds, step, mst);
      }

      /**
       * Used to create a source based on this selection.
       * @param dp The data provider.
       * @return The source based on the members.
       */
       public Source getSelection( DataProvider dp ){
        RangeTimeStep step = (RangeTimeStep)getStep();
        int count = step.getNumValues();
        String refValue = step.getRefValue();
         // Start from the starting source
       Source dimSource =getStartingSource();
         // If a hierarchy source exists, use instead to generate the condition.
       Source hierLevelsSource = getHierarchyLevelsSource();
       // Positions below are counted in whichever source is chosen here, so a hierarchy levels
       // source changes which members fall inside the range.
       Source source = (hierLevelsSource==null) ? dimSource:hierLevelsSource;
       Source rangeTimeSource = null;
        // Position of the reference value in that source. With count 3 and the reference at
        // position 10: START_WITH gives 10 to 12, END_WITH gives 8 to 10, BEFORE gives 7 to 9 and
        // AFTER gives 11 to 13.
        NumberSource refSource = (NumberSource) ((Source) source.position()).join(source,dp.createConstantSource(refValue));
       switch(step.getOperatorType())
       {
           case RangeTimeStep.START_WITH:
                // Runs forward from the reference, reference included.
                rangeTimeSource= source.interval(refSource,
                               refSource.plus(count-1));
               break;
           case RangeTimeStep.END_WITH:
               // Ends at the reference, reference included.
               rangeTimeSource= source.interval(refSource.minus(count-1),
                               refSource);
               break;
           case RangeTimeStep.BEFORE:
               // The count members just before the reference, reference excluded.
               rangeTimeSource= source.interval(refSource.minus(count),
                               refSource.minus(1));
               break;
           case RangeTimeStep.AFTER:
               // The count members just after the reference, reference excluded.
               rangeTimeSource= source.interval(refSource.plus(1),
                               refSource.plus(count));
              break;
       }


        // Null for any operator type other than START_WITH, END_WITH, BEFORE or AFTER.
        return rangeTimeSource;
      }

   }

   //---------------------------------------------------------------------------------------------------
  // CLASS TIMERANGEGENERATOR
  //
  // Generates sources for step template evaluations, using the inherited
  // condition generator behaviour.
  //---------------------------------------------------------------------------------------------------

  public static class RangeTimeGenerator extends ConditionGenerator{

     //---------------------------------------------------------------------------
     // CONSTRUCTORS
     //---------------------------------------------------------------------------

      /**
       * Creates a generator to handle step template evaluation.
       * @param dp The data provider.
       */
      public RangeTimeGenerator( DataProvider dp ){
         // All generation comes from ConditionGenerator; the time range logic is in
         // RangeTimeStepState.
         super(dp);
      }

   }

   //---------------------------------------------------------------------------------------------------
  // CLASS TIMERANGECUMULATIVEGENERATOR
  //
  // Generates cumulative sources for step template evaluations, using the
  // inherited condition generator behaviour.
  //---------------------------------------------------------------------------------------------------

  public static class RangeTimeCumulativeGenerator extends ConditionCumulativeGenerator{

     //---------------------------------------------------------------------------
     // CONSTRUCTORS
     //---------------------------------------------------------------------------

      /**
       * Creates a generator to handle step template evaluation.
       * @param dp The data provider.
       */
      public RangeTimeCumulativeGenerator( DataProvider dp ){
         // All cumulative generation comes from ConditionCumulativeGenerator.
         super(dp);
      }

   }

}
