package oracle.dss.selection.step;

/**
 * Marks the steps that a drill adds to a selection.
 */
public interface DrillStepType
{
}
