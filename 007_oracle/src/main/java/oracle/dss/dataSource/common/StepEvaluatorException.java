package oracle.dss.dataSource.common;

/**
 * Thrown when the step evaluator class for a step cannot be found or made; carries its name.
 */
public class StepEvaluatorException extends QueryRuntimeException
{
  protected String m_evaluator = null;

  public StepEvaluatorException(String s, String evaluator, Throwable prevException)
  {
    super(s, prevException);
    // Kept so that a handler can report which evaluator failed; it may be null if the caller
    // passed none.
    m_evaluator = evaluator;
  }

  public String getEvaluatorName()
  {
    return m_evaluator;
  }
}
