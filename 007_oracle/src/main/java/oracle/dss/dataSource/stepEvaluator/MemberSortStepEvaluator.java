package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.StepSourceUtil;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * The native evaluator for member sort step selections.
 */
public class MemberSortStepEvaluator extends StepEvaluator
{

  //-----------------------------------------------------
   // CONSTRUCTORS
   //-----------------------------------------------------

   /**
    * Creates a Member sort step evaluator.
    *
    * @param dp   The data provider for the run time.
    * @param ds   The data server.
    * @param step The producing step.
    * @param mst  The multi step template for this step.
    */
   public MemberSortStepEvaluator( DataProvider dp,
                                   QueryServer ds,
                                   Step step,
                                   QueryMultiStepTemplate mst )
   {
      // Wires the sort state to a generator that reorders the base and a cumulative generator that
      // passes the cumulative base on.
      super(dp, new MemberSortGenerator(dp),
                new MemberSortCumulativeGenerator(dp),
                new MemberSortStepState(ds, step, mst) );
   }

   //-----------------------------------------------------
   // CLASS MEMBERSORTSTEPSTATE
   //-----------------------------------------------------

   protected static class MemberSortStepState extends StepEvaluatorState
   {

      //----------------------------------------------------
      // CONSTRUCTOR
      //----------------------------------------------------

      /**
       * Initialize a member sort state.
       */
      public MemberSortStepState( QueryServer ds,
                                  Step step,
                                  QueryMultiStepTemplate mst )
      {
         super(ds, step, mst);
      }


      /**
       * Generates the source resulting from a member sort step, containing
       * a reordered dimension.
       * The base is split into the members to be moved and the remaining
       * members; both parts are then put together again in the order given
       * by the move type (first, last, before or behind the reference member).
       *
       * @return the response source
       */
      public Source getSelection( DataProvider dataProvider )
      {
         // Example: base A B C D E, members to move B D, reference C. Without them the base is A C
         // E, with C at position 2. FIRST gives B D A C E, LAST gives A C E B D, BEFORE gives
         // A B D C E and AFTER gives A C B D E.
         Source baseSource = getBase();
         MemberSortStep memberSortStep = (MemberSortStep)getStep();

         Source dimSource = getDimensionSource();
         // The members to move come from evaluating a nested step in this state's owner context,
         // not from a plain ID list.
         Source memberSource  = StepSourceUtil.evaluateStep( getQuery(), memberSortStep.getMembersToMove(), getOwner() );


         // Removing them first keeps the moved members from appearing twice once they are appended
         // back.
         Source srcBaseWithoutMember = baseSource.removeValues( memberSource );


         Source reorderedDimSource = null;
         // Any move type other than FIRST, LAST, BEFORE or AFTER leaves the result null.
         int intMoveType = memberSortStep.getMoveType();

         if (intMoveType == MemberSortStep.FIRST)
         {
            reorderedDimSource = memberSource.appendValues( srcBaseWithoutMember );
         }
         else
         if (intMoveType == MemberSortStep.LAST )
         {
            reorderedDimSource = srcBaseWithoutMember.appendValues( memberSource );
         }
         else
         if (intMoveType == MemberSortStep.BEFORE ||
              intMoveType == MemberSortStep.AFTER)
         {
            // One-based position of the reference member within the base after removal; the
            // intervals below start counting at 1 to match.
            NumberSource position = (NumberSource)
                      ((Source)srcBaseWithoutMember.position()).join(
                        srcBaseWithoutMember, dataProvider.createConstantSource( memberSortStep.getRefMember() ));
            switch ( intMoveType )
            {
            case MemberSortStep.BEFORE:
               // Before the reference: members 1 to position minus 1, then the moved members, then
               // position to the end. The reference member follows the moved ones.
               reorderedDimSource = srcBaseWithoutMember.interval( dataProvider.createConstantSource( 1 ), position.minus( 1 )).appendValues( memberSource ).
                     appendValues( srcBaseWithoutMember.interval( position, srcBaseWithoutMember.count()));
               break;
            case MemberSortStep.AFTER:
               // After the reference: members 1 to position, reference included, then the moved
               // members, then the rest from position plus 1.
               reorderedDimSource = srcBaseWithoutMember.interval( dataProvider.createConstantSource( 1 ), position ).appendValues( memberSource ).
                       appendValues( srcBaseWithoutMember.interval( position.plus( 1 ), srcBaseWithoutMember.count() ));
                break;
            }


         }


         return  reorderedDimSource;
      }

   }

   //---------------------------------------------------------------------------------------------------
   // CLASS MEMBERSORTGENERATOR
   //
   // Generates sources for step template evaluations by calling the state's
   // getSelection() method.
   //---------------------------------------------------------------------------------------------------

   protected static class MemberSortGenerator extends StepEvaluatorGenerator
   {

      //---------------------------------------------------------------------------
      // CONSTRUCTORS
      //---------------------------------------------------------------------------

      /**
       * Creates a generator to handle step template evaluation.
       *
       * @param dp The data provider.
       */
      public MemberSortGenerator( DataProvider dp )
      {
         super(dp);
      }


      /**
       * Constructs a DataProvider source.
       *
       * @return For internal use.
       */
      public Source generateSource( MetadataState state )
      {
         MemberSortStepState evalState = (MemberSortStepState)state;
         // Generation is delegated entirely to the state, so the move logic lives only in
         // getSelection.
         return evalState.getSelection( getDataProvider() );
      }
   }

   //---------------------------------------------------------------------------------------------------
   // CLASS MEMBERSORTCUMULATIVEGENERATOR
   //
   // Generates cumulative sources for step template evaluations; a member sort
   // step passes on the cumulative base.
   //---------------------------------------------------------------------------------------------------

   protected static class MemberSortCumulativeGenerator extends StepEvaluatorCumulativeGenerator
   {

      //---------------------------------------------------------------------------
      // CONSTRUCTORS
      //---------------------------------------------------------------------------

      /**
       * Creates a generator to handle step template evaluation.
       *
       * @param dp The data provider.
       */
      public MemberSortCumulativeGenerator( DataProvider dp )
      {
         super(dp);
      }


      /**
       * Constructs a DataProvider source.
       *
       * @return For internal use.
       */
      public Source generateSource( MetadataState state )
      {
         MemberSortStepState evalState = (MemberSortStepState)state;
         // The cumulative base is returned as is, and the sort adds nothing of its own to it.
         return evalState.getCumulativeBase();
      }
   }
}
