package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.StepTemplate;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.Range;
import oracle.dss.util.RangeCollection;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * The native evaluator for member value steps.
 * This evaluator will synthesize a SelectValues source to
 * achieve the desired result.
 */
public class MemberStepEvaluator extends StepEvaluator
{

  //-----------------------------------------------------
  // CONSTRUCTORS
  //-----------------------------------------------------

  /**
   * Creates a member step evaluator.
   *
   * @param dp   The data provider for the run time.
   * @param ds   The data server.
   * @param step The producing step.
   * @param mst  The multi step template for this step.
   */
  public MemberStepEvaluator( DataProvider dp,
                              QueryServer ds,
                              Step step,
                              QueryMultiStepTemplate mst )
  {
    // Default wiring for plain member steps. Subclasses such as MeasureValueEvaluator use the
    // four-argument constructor to supply their own parts.
    this(dp, new MemberGenerator(dp),
             new MemberCumulativeGenerator(dp),
             new MemberStepState(ds, step, mst) );
  }

  /**
   * Lets subclasses pass in their own generator, cumulative generator and state.
   */
  public MemberStepEvaluator( DataProvider dp,
                              MemberGenerator generator,
                              MemberCumulativeGenerator cumulativeGenerator,
                              MemberStepState state )
  {
    super(dp, generator, cumulativeGenerator, state);
  }

  //-----------------------------------------------------
  // CLASS MEMBERGENERATOR
  //-----------------------------------------------------

  static public class MemberGenerator extends StepEvaluatorGenerator
  {

    /**
     * Inits a member generator.
     */
    public MemberGenerator( DataProvider dataProvider )
    {
      super(dataProvider);
    }

    /**
     * Required generator method.
     *
     * @param state The generator state.
     */
    public Source generateSource( MetadataState state )
    {
      MemberStepState evalState = (MemberStepState)state;
      Source updatedSource = null;
      if( ((MemberStep) evalState.getStep()).getMemberCount() == 0 )
      {
        // No members: either an empty selection or the unchanged base
        switch( ((StepEvaluatorState)evalState).getStep().getAction() )
        {
          case Step.SELECT:
          case Step.KEEP:
            // For SELECT and KEEP, selecting the void source and then removing it leaves an empty
            // selection of the dimension.
            return ((StepEvaluatorState)evalState).getDimensionSource().selectValues(getDataProvider().getVoidSource()).removeValues(getDataProvider().getVoidSource());

          case Step.ADD:
          case Step.REMOVE:
            // ADD and REMOVE leave the base as it is.
            return ((StepTemplate.StepTemplateState)evalState).getBase();
        }
      }
      // Only SELECT builds the selection straight from the member list; every other action goes
      // through the inherited generator.
      if( ((StepEvaluatorState)evalState).getStep().getAction() == Step.SELECT )
      {
		  boolean isMeasure = false;
		  MDDimension measDim = null;
		  try
		  {
			  // A metadata failure while finding the measure dimension is rethrown unchecked and
			  // names "MEASUREDIMENSION". The exception class is resolved by name once and then
			  // cached.
			  measDim = evalState.getQuery().getMeasureDim();
		  }
		  catch (MetadataManagerException mme)
		  {
              throw new MetadataRuntimeException( evalState.getQuery(), MessageFormat.format( evalState.getQuery().getQueryManager().getResourceString("Invalid dimension specified"), new Object[] { "MEASUREDIMENSION" } ),
                  invalidDimensionExceptionClass == null
                      ? (invalidDimensionExceptionClass = classForName("oracle.dss.dataSource.common.InvalidDimensionException"))
                      : invalidDimensionExceptionClass, "MEASUREDIMENSION", mme );
		  }
		  if( measDim != null )
        isMeasure =
          ((StepEvaluatorState)evalState).getStep().getDimension().equals(measDim.getUniqueID());

        // This is a virtual call, so a MeasureValueState here yields measure sources rather than
        // dimension values.
        updatedSource = evalState.getSelection(getDataProvider());

      }
      else
        updatedSource = super.generateSource(state);

      return updatedSource;
    }

    private static Class invalidDimensionExceptionClass;

     /**
      * Convert Class.forName into a call that does not throw a checked
      * exception.
      **/
     static Class classForName(String name)
     {
         try
         {
             return Class.forName(name);
         }
         catch (ClassNotFoundException e)
         {
             // Turns the checked lookup failure into an error so the caller needs no throws
             // clause.
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
  }


  //-----------------------------------------------------
  // CLASS MemberCumulativeGenerator
  //-----------------------------------------------------

  static public class MemberCumulativeGenerator extends StepEvaluatorCumulativeGenerator
  {

    /**
     * Inits a member generator.
     */
    public MemberCumulativeGenerator( DataProvider dataProvider )
    {
      super(dataProvider);
    }

    /**
     * Required generator method.
     *
     * @param state The generator state.
     */
    public Source generateSource( MetadataState state )
    {
      MemberStepState evalState = (MemberStepState)state;
      // No members: nothing to accumulate
      if( ((MemberStep) evalState.getStep()).getMemberCount() == 0 )
        return getDataProvider().getVoidSource();
        
       // Steps with members use the inherited cumulative behaviour.
       return super.generateSource(state);
    }
  }

  //-----------------------------------------------------
  // CLASS MemberStepState
  //-----------------------------------------------------

  public static class MemberStepState extends StepEvaluatorState
  {

    /**
     * Builds a MemberStepState based on the server, step and multistep.
     *
     * @param ds   the data server.
     * @param step the step.
     * @param mst  the multistep.
     */
    public MemberStepState( QueryServer ds, Step step, QueryMultiStepTemplate mst )
    {
      super(ds, step, mst);
    }

    /**
     * Used to create a source based on this selection.
     *
     * @param dataProvider The data provider.
     * @return The source based on the members.
     */
    public Source getSelection( DataProvider dataProvider )
    {
      MemberStep step = (MemberStep)getStep();
      Source rngSource = null;

      // We have members
      rngSource = dataProvider.createListSource(getMembers(step));

      Source dim = getDimensionSource();
      // The dimension is restricted to the listed members, which are taken in the step's order.
      return dim.selectValues(rngSource);
    }

    /**
     * Converts range collections into range sources.
     *
     * @param vs The value selection.
     * @return The range collection source.
     */
    protected Source getRangeCollectionSource( MemberStep vs )
    {

      // Builds the union of all ranges. The first range is taken as is, and each later one is
      // appended and made distinct so overlaps count once. For example, ranges 1 to 3 and 2 to 5
      // give 1, 2, 3, 4, 5. An empty collection returns null.
      Source srcDimension = getDimensionSource();
      Source srcRangeCollection = null;
      int intIndex = 0;
      RangeCollection rangeCollection = vs.getRangeCollection();


      Enumeration e = rangeCollection.elements();
      while( e.hasMoreElements() )
      {
        Range range = (Range)e.nextElement();
        Source srcRange = srcDimension.interval(range.begin, range.end);

        if( intIndex++ == 0 )
          srcRangeCollection = srcRange;
        else
          srcRangeCollection = srcRangeCollection.appendValues(srcRange).distinct();
      }

      return srcRangeCollection;
    }


    /**
     * Converts this step into an array of identifiers
     * for a create list source.
     *
     * @param vs The step.
     * @return The member list.
     */
      protected String[] getMembers( MemberStep vs )
      {
         // Copies the step's member list into an array in the same order; an empty list gives a
         // zero-length array.
         String[] members = new String[vs.getMembers().size()];
         vs.getMembers().copyInto( members );
         return members;
      }
  }
}
