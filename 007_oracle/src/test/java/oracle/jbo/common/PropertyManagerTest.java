package oracle.jbo.common;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class PropertyManagerTest
{
  /** The job: main lists the property sources in lookup order and each property with its default. */
  @Test
  public void mainListsSourcesAndProperties()
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    PrintStream old = System.out;
    // Autoflush on; the finally block restores System.out even when main throws.
    System.setOut(new PrintStream(bytes, true));
    try
    {
      PropertyManager.main(new String[0]);
    }
    finally
    {
      System.setOut(old);
    }
    String out = bytes.toString();
    // indexOf gives -1 for a missing line, so source 4 must be printed, and after source 3.
    assertTrue(out, out.indexOf("4. bc4j.properties file") > out.indexOf("3. -D flags"));
    assertTrue(out, out.contains("jbo.debugoutput['console']"));
    assertTrue(out, out.contains("Type of diagnostic implementation to use"));
  }

  /** Without a client environment the session environment is still made. */
  @Test
  public void loadPropertiesWithoutClientEnvironment()
  {
    // A null client environment must still give a session environment.
    assertNotNull(PropertyManager.loadProperties(null));
  }
}
