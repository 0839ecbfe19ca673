package oracle.dss.dataSource.common;

import oracle.dss.util.Operation;

/**
 * Thrown when a layout or selection operation is refused; carries the refused operation.
 */
public class IllegalOperationException extends QueryRuntimeException
{
  protected Operation m_operation = null;

  public IllegalOperationException(String s, Operation operation)
  {
    // No cause is chained, so the refused operation is the only detail kept beyond the message.
    super(s, null);
    m_operation = operation;
  }

  public Operation getOperation()
  {
    return m_operation;
  }
}
