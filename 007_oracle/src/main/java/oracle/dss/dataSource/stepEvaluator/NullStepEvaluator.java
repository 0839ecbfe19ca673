package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * The native evaluator for null steps.
 * This evaluator produces an empty selection of the dimension.
 */
public class NullStepEvaluator extends StepEvaluator{

  //-----------------------------------------------------
  // CONSTRUCTORS
  //-----------------------------------------------------

   /**
    * Creates a null step evaluator.
    * @param dp The data provider for the run time.
    * @param ds The data server.
    * @param step The producing step.
    * @param mst The multi step template for this step.
    */
   public NullStepEvaluator( DataProvider dp,
                             QueryServer ds,
                             Step step,
                             QueryMultiStepTemplate mst )
   {
      // Default wiring. The four-argument constructor lets subclasses supply their own generator,
      // cumulative generator and state.
      this( dp, new NullGenerator( dp ),
                new NullCumulativeGenerator( dp ),
                new NullStepState( ds, step, mst ) );
   }

   public NullStepEvaluator( DataProvider dp,
                             NullGenerator generator,
                             NullCumulativeGenerator cumulativeGenerator,
                             NullStepState state )
   {
      super(dp, generator, cumulativeGenerator, state);
   }

  //-----------------------------------------------------
  // CLASS NullSTATE
  //-----------------------------------------------------

   public static class NullStepState extends StepEvaluatorState{

     //--------------------------------------------------
     // CONSTRUCTORS
     //--------------------------------------------------
     /**
       * Builds a NullState based on the server, step and multistep.
       * @param ds the data server.
       * @param step the step.
       * @param mst the multistep..
       */
     public NullStepState( QueryServer ds, Step step, QueryMultiStepTemplate mst ){
       super(ds, step, mst);
     }

     //--------------------------------------------------
     // HELPER METHODS
     //--------------------------------------------------
     /**
      * Used to create a source based on this selection.
      * @param dp The data provider.
      * @return Always null.
      */
     protected Source getSelection( DataProvider dp ){
       // NullGenerator never consults this; it builds its empty selection directly from the
       // dimension.
       return null;
     }
  }

  //-----------------------------------------------------
  // CLASS NullGenerator
  //-----------------------------------------------------

   public static class NullGenerator extends StepEvaluatorGenerator{

     //--------------------------------------------------
     // CONSTRUCTORS
     //--------------------------------------------------

     /**
      * Inits a Null generator.
      */
      public NullGenerator( DataProvider dataProvider ){
         super(dataProvider);
      }

     //--------------------------------------------------
     // OVERRIDES
     //--------------------------------------------------
     /**
      * Required generator method.
      * @param state The generator state.
      */
      public Source generateSource( MetadataState state ){
        // The cast holds only for states built by NullStepEvaluator.
        NullStepState evalState = (NullStepState)state;
        // A constant false condition keeps no member, so the result is an empty selection of the
        // whole dimension, whatever the base holds.
        return evalState.getDimensionSource().select(getDataProvider().createConstantSource(false));
      }
  }

  //-----------------------------------------------------
  // CLASS NullCumulativeGenerator
  //-----------------------------------------------------

   public static class NullCumulativeGenerator extends StepEvaluatorCumulativeGenerator{

     //--------------------------------------------------
     // CONSTRUCTORS
     //--------------------------------------------------

     /**
      * Inits a Null generator.
      */
      public NullCumulativeGenerator( DataProvider dataProvider ){
         super(dataProvider);
      }

     //--------------------------------------------------
     // OVERRIDES
     //--------------------------------------------------
     /**
      * Required generator method.
      * @param state The generator state.
      */
      public Source generateSource( MetadataState state ){
        NullStepState evalState = (NullStepState)state;
        // The cumulative result is empty too. It is built by selecting the void source and then
        // removing it again.
        return evalState.getDimensionSource().selectValues(getDataProvider().getVoidSource()).removeValues(getDataProvider().getVoidSource());
      }
  }
}
