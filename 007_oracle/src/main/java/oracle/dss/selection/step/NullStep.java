package oracle.dss.selection.step;

import java.util.Vector;

import oracle.dss.selection.SelectionException;

/**
 * A null step that refers to a dimension and specifies nothing else.
 */
public class NullStep extends oracle.dss.selection.step.Step
{
	private static String EVALUATOR_CLASS_NAME = "oracle.dss.dataSource.stepEvaluator.NullStepEvaluator";

	/**
	 * Constructs a NullStep object with default values.
	 */
	public NullStep()
	{
	}

	/**
	 * Constructs a NullStep object.
	 *
	 * @param dimensionName
	 *            The name of the dimension to which the step refers.
	 */
	public NullStep(String dimensionName)
	{
		super(dimensionName);
	}


	/**
	 * This step names no measures, so there are none to report.
	 */
	public Vector getMeasureDependencyIDs(String measDim)
	{
		return null;
	}

	/**
	 * None of the IDs are consumed, so the whole vector passes on unchanged to the caller.
	 */
	public Vector setMeasureDependencyIDs(String measDim, Vector newIDs)
	{
		return newIDs;
	}

	public Object clone() throws java.lang.CloneNotSupportedException
	{
		return (NullStep)super.clone();
	}

	public Class getEvaluatorClass() throws SelectionException
	{
		return _getEvaluatorClass(EVALUATOR_CLASS_NAME);
	}
}
