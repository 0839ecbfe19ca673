package oracle.dss.selection.calcStep;

import java.io.Serializable;

import oracle.dss.util.VectorClone;

/**
 * An operand of a calculation step: a value together with the class that
 * tells how to read it (a <code>String</code> ID, a <code>Long</code> or
 * <code>Float</code> number, or a <code>QDR</code>).
 */
public class CalcValue implements Cloneable, Serializable, VectorClone
{
  private Object m_value;
  private Class m_type;

  /**
   * Creates an empty operand.
   */
  public CalcValue()
  {
  }

  /**
   * Creates an operand.
   *
   * @param value the value
   * @param type  the class of the value
   */
  public CalcValue(Object value, Class type)
  {
    m_value = value;
    m_type = type;
  }

  /**
   * Creates a copy of another operand (a null one gives an empty operand).
   */
  public CalcValue(CalcValue calcValue)
  {
    if (calcValue != null)
    {
      // Copies through clone so that a cloneable value is not shared between the two operands.
      CalcValue copy = (CalcValue)calcValue.clone();
      m_value = copy.m_value;
      m_type = copy.m_type;
    }
  }

  public Object getValue()
  {
    return m_value;
  }

  public void setValue(Object value)
  {
    m_value = value;
  }

  public Class getType()
  {
    return m_type;
  }

  public void setType(Class type)
  {
    m_type = type;
  }

  /**
   * Returns a copy of this operand; a value that can be cloned (a QDR, for
   * example) is copied too.
   */
  public Object clone()
  {
    try
    {
      CalcValue copy = (CalcValue)super.clone();
      // Only VectorClone values are copied; other values, such as String, Long and Float, are
      // shared with the copy.
      if (m_value instanceof VectorClone)
        copy.m_value = ((VectorClone)m_value).clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen, since this class implements Cloneable.
      return null;
    }
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof CalcValue))
      return false;
    CalcValue other = (CalcValue)obj;
    return (m_type == null ? other.m_type == null : m_type.equals(other.m_type))
        && (m_value == null ? other.m_value == null : m_value.equals(other.m_value));
  }

  public int hashCode()
  {
    // Only the value is hashed, which stays consistent with equals; operands that differ only in
    // type get the same hash.
    return m_value == null ? 0 : m_value.hashCode();
  }

  public String toString()
  {
    // An empty operand gives null, not the text "null".
    return m_value == null ? null : m_value.toString();
  }
}
