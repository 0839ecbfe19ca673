package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.step.AllStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Evaluates a step that selects every member of the starting source. With a hierarchy or levels
 * set, the step defers to the condition-step filtering.
 */
public class AllStepEvaluator extends ConditionStepEvaluator {

  // state for step evaluators
  public static class AllStepState extends ConditionStepEvaluator.ConditionStepState {

    // *****************************************
    // Constructor method
    // *****************************************
    public AllStepState(QueryServer ds, Step step,
      QueryMultiStepTemplate mst) {
      super(ds, step, mst);
    }

    // *****************************************
    // Overrriden methods
    // *****************************************
    public Source getSelection(DataProvider dp) {
      Source dimSource = getStartingSource();

      // Level restrictions only apply to non-measure dimensions
      String strMeasure = null;
      try {
        strMeasure = getQuery().getMeasureDim().getUniqueID();
      } catch (MetadataManagerException mme) {
        // Turns the checked metadata failure into an unchecked one. The message is BIB-9532 with
        // "MEASUREDIMENSION" as {0}. The exception class is looked up by name on the first failure
        // and then cached in the static field.
        throw new MetadataRuntimeException(getQuery(),
          MessageFormat.format(getQuery().getQueryManager().
            getResourceString("Invalid dimension specified"),
            new String[] {"MEASUREDIMENSION"}),
          (invalidDimensionExceptionClass == null) ?
          (invalidDimensionExceptionClass = classForName("oracle.dss.dataSource.common.InvalidDimensionException")) : invalidDimensionExceptionClass,
          "MEASUREDIMENSION", mme);
      }
      // The step's dimension ID is compared with the measure dimension's unique ID. Only
      // non-measure dimensions get the level restriction.
      boolean isMeasure = strMeasure.
        equals(getStep().getDimension());
      // If we have a level restriction on the step
      // and we have a limit defined for a level
      // use it instead of the starting source
      Source hierarchyLevelsSource = null;
      if (!isMeasure)
        hierarchyLevelsSource = getHierarchyLevelsSource();
      // A null levels source means no level limit applies, so the starting source is kept.
      if (hierarchyLevelsSource != null)
        dimSource = hierarchyLevelsSource;
      return dimSource;
    }

    // *****************************************
    // Convenience methods
    // *****************************************
    static Class invalidDimensionExceptionClass;
    static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
        // Rethrowing as an Error keeps classForName free of checked exceptions.
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }
  }

  public AllStepEvaluator(DataProvider dp, QueryServer ds, Step step,
    QueryMultiStepTemplate mst) {
      // Each evaluator gets its own generators and state, all built on the same DataProvider.
      super(dp, new AllGenerator(dp), new AllCumulativeGenerator(dp),
        new AllStepState(ds, step, mst));
  }

  public static class AllGenerator
    extends ConditionStepEvaluator.ConditionGenerator {

    // *****************************************
    // Constructor method
    // *****************************************
    public AllGenerator(DataProvider dataProvider) {
      super(dataProvider);
    }

    // *****************************************
    // Overrriden methods
    // *****************************************
    public Source generateSource(MetadataState state) {
      AllStepState evalState = (AllStepState)state;
      Source updatedSource = null;
      // if we neither defined a hierarchy to filter by,
      // nor did we define levels
      // then we should ignore the limit is we decide to replace
      // the map or remove values
      AllStep step = (AllStep)evalState.getStep();
      // An empty hierarchy string counts the same as null. Only when neither a hierarchy nor
      // levels are set is the shortcut below taken.
      if ((step.getHierarchy() == null || step.getHierarchy().equals("")) &&
        step.getLevels() == null) {
        Source base = evalState.getBase();
        Source selection = evalState.getSelection(getDataProvider());
        // Only SELECT, ADD, KEEP and REMOVE are handled. Any other action leaves updatedSource
        // null, and null is returned.
        switch (step.getAction()) {
          case Step.SELECT:
            // replace the map with the selection
            updatedSource = selection;
            break;
          case Step.ADD:
            // add the selection to the map; we can just return
            // the selection, because it already includes any current
            // values in the map
            updatedSource = selection;
            break;
          case Step.KEEP:
            // keep the values of the map that are in the selection; we
            // can just return the base, because the selection holds all
            // of its values
            updatedSource = base;
            break;
          case Step.REMOVE:
            // unselect the selection from the map (in other words, invoke
            // removeValues on the base); we can do this without regard to
            // the current values in the map, or the starting source
            updatedSource = base.removeValues(base);
            break;
        }
      } else {
        // we have a hierarchy restriction or a valid map of levels to filter
        // pass this to super-class so it can filter appropriately
        updatedSource = super.generateSource(state);
      }
      return updatedSource;
    }
  }

  /**
   * Adds nothing to the inherited cumulative behaviour.
   */
  public static class AllCumulativeGenerator
    extends ConditionStepEvaluator.ConditionCumulativeGenerator {

    // *****************************************
    // Constructor method
    // *****************************************
    public AllCumulativeGenerator(DataProvider dataProvider) {
      super(dataProvider);
    }
  }
}
