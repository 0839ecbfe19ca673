package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.StepTemplate;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * The native evaluator for measure value steps.
 */
public class MeasureValueEvaluator extends MemberStepEvaluator
{

  //-----------------------------------------------------
  // CONSTRUCTORS
  //-----------------------------------------------------

  /**
   * Creates a measure value step evaluator.
   *
   * @param dp   The data provider for the run time.
   * @param ds   The data server.
   * @param step The producing step.
   * @param mst  The multi step template for this step.
   */
  public MeasureValueEvaluator( DataProvider dp,
                                QueryServer ds,
                                Step step,
                                QueryMultiStepTemplate mst )
  {
    // Reuses the member step machinery but swaps in generators and a state that turn measure IDs
    // into measure sources instead of dimension member values.
    super(dp, new MeasureValueGenerator(dp),
             new MeasureValueCumulativeGenerator(dp),
             new MeasureValueState(ds, step, mst) );
  }

  //-----------------------------------------------------
  // CLASS MeasureValueGenerator
  //-----------------------------------------------------

  static public class MeasureValueGenerator extends MemberGenerator
  {

    /**
     * Inits a member generator.
     */
    public MeasureValueGenerator( DataProvider dataProvider )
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
      // The cast holds only for states built by MeasureValueEvaluator; any other state fails with
      // ClassCastException.
      MeasureValueState evalState = (MeasureValueState)state;
      if( ((MemberStep)evalState.getStep()).getMemberCount() == 0 )
      {
        // Takes the query's first measure, so a query with no measures fails here with an index
        // error before any action is checked.
        String   aMeasure = evalState.getQuery().getMMMeasures()[0].getUniqueID(); // get first measure

        String [] oradid = new String[1];
        oradid[0] = aMeasure;

        // Converting the ID raises MetadataRuntimeException if the query cannot resolve that
        // measure.
        Source mvSource = getDataProvider().createListSource(
                           evalState.convertValues(
                               oradid,
                               getDataProvider()));


        // No members: either an empty selection or the unchanged base
        switch( ((StepEvaluator.StepEvaluatorState)evalState).getStep().getAction() )
        {
          // SELECT and KEEP yield an empty selection because a constant false condition keeps no
          // dimension member.
          case Step.SELECT:
          case Step.KEEP:
            return ((StepEvaluator.StepEvaluatorState)evalState).getDimensionSource().select(getDataProvider().createConstantSource(false));

          // ADD and REMOVE pass the base on untouched.
          case Step.ADD:
          case Step.REMOVE:
            return ((StepTemplate.StepTemplateState)evalState).getBase();
        }
      }
      // Reached when the step has members, or when it has none and its action is none of SELECT,
      // ADD, KEEP and REMOVE.
      return super.generateSource(state);
    }
  }


  //-----------------------------------------------------
  // CLASS MeasureValueCumulativeGenerator
  //-----------------------------------------------------

  static public class MeasureValueCumulativeGenerator extends MemberCumulativeGenerator
  {

    /**
     * Inits a member generator.
     */
    public MeasureValueCumulativeGenerator( DataProvider dataProvider )
    {
      super(dataProvider);
    }

  }

  //-----------------------------------------------------
  // CLASS MeasureValueState
  //-----------------------------------------------------

  static public class MeasureValueState extends MemberStepState
  {

    /**
     * Builds a MeasureValueState based on the server, step and multistep.
     */
    public MeasureValueState( QueryServer ds, Step step, QueryMultiStepTemplate mst )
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
      String[]     selection = getMembers( (MemberStep)getStep() );
      return dataProvider.createListSource( convertValues(selection, dataProvider) );
    }

    /**
     * Converts this measures selection into an array of sources
     * for a create list source.
     *
     * @param oradid The array of measure oradids.
     * @param dataProvider The data provider.
     * @return The measure sources
     */
    protected Source [] convertValues( String[] oradid, DataProvider dataProvider )
    {
      Source[] valueSources = new Source[oradid.length];
      // The index advances only after a successful lookup, and a failed lookup throws, so no slot
      // is left null and skipped.
      for (int i = 0; i < valueSources.length;)
      {
        try
        {
          valueSources[i] = getQuery().getSourceByID(oradid[i]);
          i++;
        }
          catch ( QueryException qe )
        {
          // The message names the offending ID. The exception class is looked up by name on the
          // first failure and reused after that.
          throw new MetadataRuntimeException( getQuery(), MessageFormat.format( getQuery().getQueryManager().getResourceString("Invalid measure specified"), new Object[] { oradid[i] } ),
              invalidMeasureExceptionClass == null
                  ? (invalidMeasureExceptionClass = classForName("oracle.dss.dataSource.common.InvalidMeasureException"))
                  : invalidMeasureExceptionClass, oradid[i], qe );
        }
      }
      // An empty ID array becomes one empty source, so createListSource is never handed a
      // zero-length array from here.
      if (valueSources.length == 0)
      {
        valueSources = new Source[1];
        valueSources[0] = dataProvider.getEmptySource();
      }
      return valueSources;
    }

    private static Class invalidMeasureExceptionClass;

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
            // Turns the checked lookup failure into an error, so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  }

}
