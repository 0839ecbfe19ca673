/*
 * Evaluates a selection step that picks the distinct values of one attribute over a dimension. The
 * constructor gives the StepEvaluator base a state object plus generator and cumulative generator
 * subclasses that add nothing of their own, so all attribute-specific logic sits in the state's
 * getSelection. That method resolves the step's attribute ID against the starting source through
 * the query. It then returns the attribute values joined hidden to that source.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.AttributeListStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

public class AttributeListStepEvaluator extends StepEvaluator {
  private static final boolean DEBUG = false;

  public AttributeListStepEvaluator(DataProvider dp,
      QueryServer ds, Step step, QueryMultiStepTemplate mst) {
    // All three parts are built on the same DataProvider passed in here.
    super(dp, new AttributeListGenerator(dp),
      new AttributeListCumulativeGenerator(dp),
      new AttributeListStepState(ds, step, mst));
  }

  protected static class AttributeListStepState
    extends StepEvaluatorState {
      public AttributeListStepState(QueryServer ds, Step step,
        QueryMultiStepTemplate mst) {
          super(ds, step, mst);
      }

      protected Source getSelection(DataProvider dataProvider) {
        AttributeListStep attributeStep =
          (AttributeListStep)getStep();
        Source dimSource = getStartingSource();
        Source srcAttribute = null;
        String attribute = attributeStep.getAttribute();
        try {
          // Lookup failures are passed to the query's error handler instead of propagating from
          // this call.
          srcAttribute = getQuery().getMemberSourceByID(attribute, dimSource);
        } catch (Exception e) {
          getQuery().getErrorHandler().error(e, this.getClass().getName(), "getSelection");
        }
        // distinct attribute values over the starting dimension source
        return srcAttribute.joinHidden(dimSource).distinct();
      }
  }


  protected static class AttributeListGenerator
    extends StepEvaluatorGenerator {
      public AttributeListGenerator(DataProvider dp) {
        super(dp);
      }
  }

  protected static class AttributeListCumulativeGenerator
    extends StepEvaluatorCumulativeGenerator {

    public AttributeListCumulativeGenerator(DataProvider dp) {
      super(dp);
    }
  }
}
