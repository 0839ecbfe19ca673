package oracle.dss.metadataManager.common;

/**
 * Helpers for metadata unique IDs, which are made of the driver type, "!" and the driver's own
 * ID (for example "MDM!SALES" or "PERSISTENCE!/Sales/Plan").
 */
public class MMUtilities
{
  public static final String ID_SEPARATOR = "!";

  public static String _makeUniqueID(String driverType, String id)
  {
    // Null parts become empty and the separator is always there: (null, "/a") gives "!/a".
    return (driverType != null ? driverType : "") + ID_SEPARATOR + (id != null ? id : "");
  }

  /** The driver's own ID: the part after the first "!", or the whole ID if it has none. */
  public static String _extractID(String uniqueID)
  {
    if (uniqueID == null)
      return null;
    // Splits at the first "!", so "MDM!A!B" gives "A!B".
    int i = uniqueID.indexOf(ID_SEPARATOR);
    return i < 0 ? uniqueID : uniqueID.substring(i + 1);
  }

  /** The driver type: the part before the first "!", or null if the ID has none. */
  public static String _getDriverType(String uniqueID)
  {
    if (uniqueID == null)
      return null;
    int i = uniqueID.indexOf(ID_SEPARATOR);
    // "!/a" gives the empty string, not null; only an ID without "!" gives null.
    return i < 0 ? null : uniqueID.substring(0, i);
  }

  /** The path of a new object named name in the folder (or other parent): folder path, "/", name. */
  public static String composePath(MDObject folder, String name)
  {
    String path = folder != null ? folder.getPath() : null;
    // A root or missing path gives "/name", not "//name"; "/Sales" with "Plan" gives
    // "/Sales/Plan".
    if (path == null || path.length() == 0 || path.equals("/"))
      return "/" + name;
    return path + "/" + name;
  }

  public static boolean isMDM(MDObject obj)
  {
    return obj != null && "MDM".equals(obj.getDriverType());
  }

  public static boolean isMDM(MDFolder obj)
  {
    // The cast picks the MDObject overload instead of recursing.
    return isMDM((MDObject)obj);
  }

  /** True if the array holds the object, or another with the same unique ID. */
  public static boolean _contains(MDObject[] objects, MDObject obj)
  {
    if (objects == null || obj == null)
      return false;
    for (int i = 0; i < objects.length; i++)
    {
      // Identity is checked first, then the unique ID; null entries are skipped. getUniqueID
      // always contains "!", so it is never null here.
      if (objects[i] == obj || (objects[i] != null && objects[i].getUniqueID().equals(obj.getUniqueID())))
        return true;
    }
    return false;
  }

  public static boolean isPersistence(MDObject obj)
  {
    return obj != null && "PERSISTENCE".equals(obj.getDriverType());
  }
}
