package oracle.jbo.common;

/**
 * Base of the row set classes: the row set's name.
 */
public abstract class RowSetHelper
{
  /**
   * Null until setName is called.
   */
  private String mName;

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }
}
