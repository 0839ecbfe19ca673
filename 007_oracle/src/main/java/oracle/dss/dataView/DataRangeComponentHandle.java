package oracle.dss.dataView;

import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;

/**
 * a class that allows component to be registered as a range (mostly useful for aggregate subcomponents).
 */
public class DataRangeComponentHandle extends ComponentHandle
{
  public DataRangeComponentHandle( int ID, String name, Object comp, DataComponentInfo[] rclist )
  {
    super( ID, name, comp );
    // The array is stored as given. toString and getComponentInfo read element 0, so an empty
    // array throws ArrayIndexOutOfBoundsException.
    _dataInfo = rclist;
  }
  public DataComponentInfo[] getLocationList()
  {
    return _dataInfo;
  }
  public String toString()
  {
    return getClass().getName() + " [Name=" + getName() + ", count=" + _dataInfo.length + ",first=" + _dataInfo[0].toString() + "...last=" + _dataInfo[_dataInfo.length - 1].toString() + "]";
  }

  public ComponentInfo getComponentInfo()
  {
    // The first location stands for the whole range.
    return _dataInfo[0];
  }

  //------------------------------------
  // private DATA
  //------------------------------------
  private DataComponentInfo[] _dataInfo;
}
