package oracle.dss.dataSource.common;

/**
 * Thrown when an argument is refused; carries the argument position (1-based) and its value.
 */
public class IllegalArgException extends QueryRuntimeException
{
  protected int m_position = -1;
  protected Object m_value = null;

  public IllegalArgException(String s, int position, Object value)
  {
    super(s, null);
    // Kept as given; nothing here checks that the position is 1-based or in range.
    m_position = position;
    m_value = value;
  }

  public int getArgumentPosition()
  {
    return m_position;
  }

  public Object getArgument()
  {
    return m_value;
  }
}
