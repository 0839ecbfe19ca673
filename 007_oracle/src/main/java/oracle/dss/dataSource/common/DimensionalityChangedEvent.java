package oracle.dss.dataSource.common;

/**
 * Fired when the dimensions of the query changed.
 */
public class DimensionalityChangedEvent extends QueryEvent
{

  public DimensionalityChangedEvent(Object source)
  {
    // Not consumable: the dimensions have already changed.
    super(source, false);
  }
}
