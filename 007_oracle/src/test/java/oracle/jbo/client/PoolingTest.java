package oracle.jbo.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Root application modules taken from, and given back to, the application pool of the
 * configuration jbotest/common/bc4j.xcfg (TestAMLocal).
 */
public class PoolingTest
{
  @BeforeClass
  public static void makeTable() throws Exception
  {
    // Set before the driver class loads; each run gets a new empty directory, so the CREATE TABLE
    // below meets no table from an earlier run.
    System.setProperty("oracle.jdbc.h2", Files.createTempDirectory("jbo-pool").toString());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    Connection c = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:orcl", "scott", "tiger");
    c.createStatement().execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14), LOC VARCHAR2(13))");
    // The one row, dept 30 SALES, is what the first module reads.
    c.createStatement().execute("INSERT INTO DEPT VALUES (30, 'SALES', 'CHICAGO')");
    c.close();
  }

  /** The job: an instance released to the pool serves the next request; a removed one does not. */
  @Test
  public void releasedInstanceIsReused()
  {
    ApplicationModule am1 = Configuration.createRootApplicationModule("jbotest.TestAM", "TestAMLocal");
    ViewObject vo = am1.findViewObject("DeptView");
    vo.executeQuery();
    assertEquals("SALES", vo.first().getAttribute("Dname"));
    // false gives the instance back to the pool without removing it.
    Configuration.releaseRootApplicationModule(am1, false);

    ApplicationModule am2 = Configuration.createRootApplicationModule("jbotest.TestAM", "TestAMLocal");
    // The released instance serves the next request for the same configuration.
    assertSame(am1, am2);
    // true removes the instance, so the pool must make a new one next.
    Configuration.releaseRootApplicationModule(am2, true);

    ApplicationModule am3 = Configuration.createRootApplicationModule("jbotest.TestAM", "TestAMLocal");
    // A removed instance is not handed out again.
    assertNotSame(am1, am3);
    Configuration.releaseRootApplicationModule(am3, true);
  }

  /** A configuration that the package does not hold is reported by name (no pool of the module yet). */
  @Test
  public void missingConfiguration()
  {
    try
    {
      // No pool exists for this module yet, so the configuration lookup itself must report the
      // failure.
      Configuration.createRootApplicationModule("jbotest.OtherAM", "NoSuchConfig");
      fail("created");
    }
    catch (JboException e)
    {
      // The message names the configuration asked for.
      assertEquals("JBO-33005: Configuration NoSuchConfig not found", e.getMessage());
    }
  }
}
