/*
 * Checks the catalog install scripts in three ways. GenerateDDL's commands must create
 * BISM_OBJECTS. InstallPersistence must install into an H2 database in Oracle mode and record the
 * build version. RunSQL must report statements that return no rows as successful.
 */
package oracle.dss.persistence.storagemanager.bi.scripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Generates the catalog's DDL and installs the catalog into the stand-in database.
 */
public class InstallPersistenceTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void generatedScriptCreatesTheObjectTable()
  {
    String[] commands = new GenerateDDL().getCommands("", "", null, null, true);
    // All commands are joined into one string, so the table may be created by any one of them.
    assertTrue(Arrays.asList(commands).toString().indexOf("create table BISM_OBJECTS") >= 0);
  }

  @Test
  public void installRecordsTheBuildVersion() throws Exception
  {
    String setting = System.getProperty("oracle.jdbc.h2");
    // Points oracle.jdbc.h2 at an H2 database in this test's folder. NON_KEYWORDS=VALUE lets VALUE
    // serve as a column name, which bism_parameters uses.
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:" + m_tmp.getRoot().getPath() + "/oracle;MODE=Oracle;NON_KEYWORDS=VALUE");
    try
    {
      install();
    }
    finally
    {
      // Restores the previous value, or removes the property if there was none, so other tests
      // start with the setting they had.
      if (setting == null)
        System.clearProperty("oracle.jdbc.h2");
      else
        System.setProperty("oracle.jdbc.h2", setting);
    }
  }

  @Test
  public void aStatementWithoutResultsIsReportedAsDone() throws Exception
  {
    String setting = System.getProperty("oracle.jdbc.h2");
    System.setProperty("oracle.jdbc.h2", "jdbc:h2:" + m_tmp.getRoot().getPath() + "/oracle;MODE=Oracle");
    try
    {
      RunSQL run = new RunSQL();
      assertTrue(run.connect("bism", "bism", "orcl"));
      // create and insert return no result set, yet runSQL must still return true for them.
      assertTrue(run.runSQL("create table t1 (a number)"));
      assertTrue(run.runSQL("insert into t1 values (1)"));
    }
    finally
    {
      if (setting == null)
        System.clearProperty("oracle.jdbc.h2");
      else
        System.setProperty("oracle.jdbc.h2", setting);
    }
  }

  void install() throws Exception
  {
    InstallPersistence installer = new InstallPersistence();
    assertTrue(installer.install("bism", "bism", "orcl", "", "", null, null));

    RunSQL run = new RunSQL();
    assertTrue(run.connect("bism", "bism", "orcl"));
    assertTrue(run.runSQL("select * from bism_subjects"));

    // A separate JDBC connection reads the parameters table directly, without going through
    // RunSQL.
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:orcl", "bism", "bism");
    ResultSet rs = conn.createStatement().executeQuery(
      "select \"VALUE\" from bism_parameters where name = 'ComponentBuildVersion'");
    assertTrue(rs.next());
    assertEquals("1.0", rs.getString(1));
    conn.close();
  }
}
