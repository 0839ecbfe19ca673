/*
 * Runs MetaLoader and OptimizeIndex as separate JVMs with the test's class path and an
 * oracle.jdbc.h2 property naming a per-test folder, then opens the same folder in this JVM to
 * check what they wrote. The MetaLoader test seeds an instance row and loads a list-of-values XML
 * file for data source 7. It expects exit 0, and then exit 1 for an unknown instance, with only
 * the three rows of the first load present. The OptimizeIndex test gives its settings on standard
 * input and expects its SQL callback to run with the instance and job ids.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MetaLoader and OptimizeIndex as started from the command line, against the stand-in database
 * the crawler uses.
 */
public class MetaLoaderTest
{
  /**
   * Gives a fresh folder per test; each test must set db before it calls run or connect.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private File db;

  /**
   * Starts java from java.home with the -D option, the class path and then args, whose first
   * element is the main class. stdin is written to a temp file and redirected in, and all output
   * goes to another temp file that is never read. Returns the exit code once the process ends.
   */
  private int run(String stdin, String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-Doracle.jdbc.h2=" + db, "-cp", System.getProperty("java.class.path")));
    cmd.addAll(Arrays.asList(args));
    File in = tmp.newFile();
    Files.write(in.toPath(), stdin.getBytes(StandardCharsets.UTF_8));
    return new ProcessBuilder(cmd).redirectInput(in).redirectErrorStream(true).redirectOutput(tmp.newFile())
      .start().waitFor();
  }

  private Connection connect() throws Exception
  {
    // The same property the child processes get on their command line, so this JVM opens the same
    // database; it is set on every call because db changes per test.
    System.setProperty("oracle.jdbc.h2", db.getPath());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    return DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:orcl", "wk_test", "wk_test");
  }

  /**
   * Joins each row's column values with single spaces and ends the row with a newline, so a null
   * column prints as null and an empty result is the empty string; for example, one row (3, 9, 9)
   * gives "3 9 9\n".
   */
  private static String rows(Connection c, String sql) throws Exception
  {
    StringBuilder r = new StringBuilder();
    ResultSet rs = c.createStatement().executeQuery(sql);
    while (rs.next())
    {
      for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) r.append(i > 1 ? " " : "").append(rs.getString(i));
      r.append('\n');
    }
    return r.toString();
  }

  @Test
  public void loadsListsOfValuesIntoInstance() throws Exception
  {
    db = tmp.newFolder("db");
    try (Connection c = connect())
    {
      c.createStatement().execute("CREATE SCHEMA wk_test");
      // The name is stored as INST1 while the command line passes inst1, and that run must
      // succeed.
      c.createStatement().execute("INSERT INTO WK$INSTANCE (INST_NAME, SCHEMA_NAME) VALUES ('INST1', 'WK_TEST')");
    }
    File lov = tmp.newFile("lov.xml");
    Files.write(lov.toPath(), ("<lovs datasource=\"7\"><attribute name=\"Color\" type=\"string\">"
      + "<lov value=\"r\"><display lang=\"en\">Red</display><display lang=\"fr\">Rouge</display></lov>"
      + "<lov value=\"g\"><display lang=\"en\">Green</display></lov></attribute></lovs>").getBytes(StandardCharsets.UTF_8));
    String[] args = {"MetaLoader", "-db", "127.0.0.1:1521:orcl", "-u", "wk_test", "-p", "wk_test", "-i", "inst1",
                     "-type", "lov", "-f", lov.getPath()};
    assertEquals(0, run("", args));
    // args[8] is the -i value, so the second run names an instance that was never inserted.
    args[8] = "nosuch";
    assertEquals(1, run("", args));
    try (Connection c = connect())
    {
      // Ordered by language, then by value: en g, en r, fr r; only r has a French display name.
      assertEquals("en g Green\nen r Red\nfr r Rouge\n",
                   rows(c, "SELECT d.lang, d.string_value, d.display_name FROM WK$ATTR_LOV_DISPLAY d, WK$ATTRIBUTE a"
                           + " WHERE a.attr_id = d.attr_id AND a.attr_name = 'Color' AND d.ds_id = 7 ORDER BY 1, 2"));
    }
  }

  @Test
  public void optimizeIndexRunsCallbackFromStandardInput() throws Exception
  {
    db = tmp.newFolder("db");
    try (Connection c = connect())
    {
      c.createStatement().execute("CREATE TABLE opt_log (inst NUMBER, job NUMBER, job2 NUMBER)");
    }
    // Settings come as keyword lines on stdin; the callback's three placeholders receive 3, 9 and
    // 9, the instance id followed by the job id twice.
    assertEquals(0, run("DATABASE 127.0.0.1:5:orcl\nUSER wk_test/wk_test\nSQL_CALLBACK INSERT INTO opt_log VALUES (?, ?, ?)\n",
                        "OptimizeIndex", "-instid", "3", "-jobid", "9"));
    try (Connection c = connect())
    {
      assertEquals("3 9 9\n", rows(c, "SELECT * FROM opt_log"));
    }
  }
}
