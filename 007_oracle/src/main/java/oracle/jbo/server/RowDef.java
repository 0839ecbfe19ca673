package oracle.jbo.server;

import com.sun.java.util.collections.ArrayList;

/**
 * A definition of rows (an entity or a view): its alias in SQL, binding style, row class and
 * discriminator columns.
 */
public abstract class RowDef extends DefObject
{
  private String mAliasName;
  /**
   * Starts at 0, JDBC-style ('?') binding, until set.
   */
  private int mBindingStyle = 0;
  private AttributeDefImpl[] mDiscrColumns;

  public String getAliasName()
  {
    return mAliasName;
  }

  protected void setAliasName(String aliasName)
  {
    mAliasName = aliasName;
  }

  /** 1 for Oracle-style (:n) bind variables, 0 for JDBC-style (?) ones. */
  public int getBindingStyle()
  {
    return mBindingStyle;
  }

  protected void setBindingStyle(int style)
  {
    mBindingStyle = style;
  }

  public AttributeDefImpl[] getDiscrColumns()
  {
    return mDiscrColumns;
  }

  protected void setDiscrColumns(AttributeDefImpl[] columns)
  {
    mDiscrColumns = columns;
  }

  /** The class of the rows. */
  public abstract Class getRowClass();

  /**
   * The definition, among this one and those extending it, whose discriminator default values
   * equal the values given; the most derived match wins. Null when none matches.
   */
  public RowDef findDefForDiscrValues(Object[] values, boolean searchDerived)
  {
    // Derived definitions are searched first and depth first, so the most derived match wins over
    // this one.
    if (searchDerived)
    {
      ArrayList derived = getExtendedDefObjects();
      for (int i = 0; derived != null && i < derived.size(); i++)
      {
        RowDef match = ((RowDef) derived.get(i)).findDefForDiscrValues(values, true);
        if (match != null)
          return match;
      }
    }
    // This definition is tried only after no derived one matched.
    return discrValuesMatch(values) ? this : null;
  }

  private boolean discrValuesMatch(Object[] values)
  {
    // No discriminator columns, no values or a count that differs from the columns never matches.
    if (mDiscrColumns == null || values == null || values.length != mDiscrColumns.length)
      return false;
    for (int i = 0; i < values.length; i++)
    {
      Object dflt = mDiscrColumns[i].getDefaultValue();
      // A null default matches only a null value; any other default must equal the value.
      if (dflt == null ? values[i] != null : !dflt.equals(values[i]))
        return false;
    }
    return true;
  }
}
