package oracle.jbo.server;

import java.util.Arrays;

/**
 * The bind parameter values a query collection was executed with. Two filters with equal
 * values are equal, so collections are cached by their filter.
 */
public class RowFilter
{
  private final Object[] mParamValues;

  public RowFilter(Object[] paramValues)
  {
    // The array is held as given; changing its elements later changes equals and hashCode and
    // loses the filter in any cache keyed by it.
    mParamValues = paramValues;
  }

  public Object[] getParamValues()
  {
    return mParamValues;
  }

  public int getParamLength()
  {
    return (mParamValues == null) ? 0 : mParamValues.length;
  }

  /** The values new rows of the collection start with (those of the view link destination). */
  public Object[] getRowInitValues()
  {
    return mParamValues;
  }

  /** Whether values of a row equal this filter's parameter values. */
  public boolean paramQualifies(Object[] values)
  {
    // Element by element; null matches only null.
    return Arrays.equals(mParamValues, values);
  }

  public boolean equals(Object o)
  {
    // The class check keeps a RowFilter from equalling a RowFilterKey with the same values, so
    // equals stays symmetric.
    return (o instanceof RowFilter) && o.getClass() == getClass()
           && Arrays.equals(mParamValues, ((RowFilter) o).mParamValues);
  }

  public int hashCode()
  {
    // Consistent with equals; null values hash to 0.
    return Arrays.hashCode(mParamValues);
  }
}
