package oracle.jbo.server;

/**
 * Finds the glue class of an entity row class: a subclass that reaches the row's typed
 * accessors without reflection. No bytecode is generated here: when no compiled glue class is
 * on the class path, the row class itself serves and its accessors are reached through the
 * attribute definitions.
 */
public class GlueCodeGen
{
  /** The glue class of the name, or null when there is none. */
  public static Class loadClass(String glueClassName, ClassLoader loader)
  {
    try
    {
      // With no loader given, this class's loader is used. The class is initialized on loading.
      return Class.forName(glueClassName, true, (loader != null) ? loader : GlueCodeGen.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      // A missing glue class is not an error; the row class serves instead.
      return null;
    }
  }

  /**
   * The class to instantiate for rows of rowClassName: the row class itself (loaded through the
   * loader given).
   */
  public static Class generateClass(String glueClassName, String rowClassName, String getDispatchName,
                                    String[] getNames, int[] getIndexes, Class[] getTypes, String getDefault,
                                    String setDispatchName, String[] setNames, int[] setIndexes,
                                    Class[] setTypes, String setDefault, ClassLoader loader)
  {
    try
    {
      // The glue and dispatch arguments are unused. A missing row class is an error, unlike a
      // missing glue class.
      return Class.forName(rowClassName, true, (loader != null) ? loader : GlueCodeGen.class.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      throw new oracle.jbo.CustomClassNotFoundException(rowClassName, e);
    }
  }
}
