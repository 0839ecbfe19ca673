package oracle.jbo.common;

import java.util.Hashtable;

/**
 * Keeps the diagnostic properties (those PropertyManager gives to the Diagnostic owner) and
 * makes the output named by jbo.debugoutput.
 */
public class DiagnosticFactory
{
  private static Hashtable sProperties = new Hashtable();

  public static String getProperty(String name)
  {
    String value = (String) sProperties.get(name);
    if (value == null)
    {
      // before the properties are loaded a -D flag still counts
      try
      {
        value = System.getProperty(name);
      }
      catch (SecurityException e)
      {
        // Without permission to read system properties, the property counts as unset.
        value = null;
      }
    }
    return value;
  }

  public static void setProperty(String name, String value)
  {
    // A null name or value throws NullPointerException, because Hashtable rejects nulls.
    sProperties.put(name, value);
  }

  /**
   * "console" writes to System.out, "pipe" through the pipe output; anything else (such as
   * "silent") writes nothing.
   */
  public static IDiagnostic createDiagnostic()
  {
    String type = getProperty("jbo.debugoutput");
    // Matching ignores case, and an unset property gives the silent output.
    if ("console".equalsIgnoreCase(type))
      return new ConsoleDiagnosticImpl();
    if ("pipe".equalsIgnoreCase(type))
      return new PipeDiagnosticImpl();
    return new SilentDiagnosticImpl();
  }
}
