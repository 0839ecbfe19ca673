package oracle.dss.metadataUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * Small helpers of the metadata drivers.
 */
public class MDU
{
  /**
   * Copies a list into a new array of the given component type.
   *
   * @return the array, or null if the list is null
   */
  public static Object[] copyArrayListToArray(ArrayList list, Class componentType)
  {
    if (list == null)
      return null;
    // Sized and typed so that toArray fills this array, and the result casts to, say, String[].
    Object[] array = (Object[])Array.newInstance(componentType, list.size());
    return list.toArray(array);
  }
}
