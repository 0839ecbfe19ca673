package oracle.dss.dataSource.common;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.step.FamilyStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TupleStep;

/**
 * Answers questions about the steps of a selection.
 */
public class StepAnalyzer
{
  /**
   * Holds only static methods and is never instantiated.
   */
  private StepAnalyzer()
  {
  }

  /**
   * A SELECT step replaces whatever the steps before it chose, so the
   * selection's result is built from its last SELECT step on.
   *
   * @return the index of the last SELECT step, or 0
   */
  public static int getFirstStep(Selection sel)
  {
    int first = 0;
    // A null selection, or one with no SELECT step, gives 0, so every step counts from the first.
    for (int i = 0; sel != null && i < sel.getStepCount(); i++) {
      Step step = sel.getStep(i);
      // A later SELECT overwrites an earlier one, so the last one wins: with SELECT steps at 0 and
      // 3 the answer is 3.
      if (step != null && step.getAction() == Step.SELECT)
        first = i;
    }
    return first;
  }

  /**
   * @return true if the step picks the descendants of its members
   */
  public static boolean includeDescendants(Step step)
  {
    if (step instanceof FamilyStep) {
      int op = ((FamilyStep)step).getFamilyOp();
      // Only these two family operations count; every other family operation and every non-family
      // step give false.
      return op == FamilyStep.OP_DESCENDANTS || op == FamilyStep.OP_LASTDESCENDANTS;
    }
    return false;
  }

  /**
   * Steps can be drilled unless one of them picks tuples.
   *
   * @param steps the Step objects of a multi-step, in order
   */
  public static boolean isDrillable(Vector steps)
  {
    // A null or empty Vector gives true.
    for (int i = 0; steps != null && i < steps.size(); i++) {
      Object step = steps.elementAt(i);
      if (step instanceof TupleStep)
        return false;
    }
    return true;
  }
}
