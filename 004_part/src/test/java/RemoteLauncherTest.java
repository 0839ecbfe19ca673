/*
 * Exercises the remote launch chain across three child VMs. The activation daemon is started first
 * and awaited until it prints its ready line. SetupRemoteLauncher is then run with a policy file
 * and codebase, and finally ActivationClient reads a one-line config from standard input. The
 * daemon gets the database folder through ORACLE_JDBC_H2, and the test reads the crawl's tables
 * with CrawlerProcess.connect on the same folder. The daemon is destroyed after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The remote launcher as its users start it: the activation daemon, SetupRemoteLauncher, then
 * ActivationClient, whose piped one-line config the launcher turns into ImtCrawler's config
 * (GenerateConfig). The test VM runs with the java.rmi.activation stand-in patched in; the
 * child VMs get the same flags.
 */
public class RemoteLauncherTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private Process daemon;

  /**
   * Builds a child VM command with this VM's java binary and class path. Only the --patch-module
   * and --add-exports flags of this VM are copied, so each child loads the same patched classes.
   */
  private static List<String> java(String... args)
  {
    List<String> cmd = new ArrayList<String>();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    for (String arg : ManagementFactory.getRuntimeMXBean().getInputArguments())
      if (arg.startsWith("--patch-module") || arg.startsWith("--add-exports")) cmd.add(arg);
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.addAll(Arrays.asList(args));
    return cmd;
  }

  @After
  public void stopDaemon() throws Exception
  {
    // daemon is still null if the test failed before starting it; otherwise the process is
    // destroyed and waited for up to 10 seconds.
    if (daemon != null)
    {
      daemon.destroy();
      daemon.waitFor(10, TimeUnit.SECONDS);
    }
  }

  @Test
  public void activationClientLaunchesCrawlWithPipedConfig() throws Exception
  {
    File db = tmp.newFolder("db");
    try (Connection c = new CrawlerProcess(db).connect())
    {
      // Four columns to take the four placeholders of the -sql_callback statement.
      c.createStatement().execute("CREATE TABLE crawl_log (logname VARCHAR(200), status NUMBER, pages NUMBER, errors VARCHAR(600))");
    }
    ProcessBuilder pb = new ProcessBuilder(java("sun.rmi.server.Activation")).redirectErrorStream(true);
    pb.environment().put("ORACLE_JDBC_H2", db.getPath());
    daemon = pb.start();
    // Blocks on the daemon's first line of output; the test fails if the stream ends first or the
    // line does not start with the ready text.
    String ready = new BufferedReader(new InputStreamReader(daemon.getInputStream())).readLine();
    assertTrue(ready, ready != null && ready.startsWith("activation system ready"));
    File policy = tmp.newFile("policy");
    // A policy granting AllPermission, passed to both the setup and client VMs through
    // java.security.policy, and to the setup as an argument.
    Files.write(policy.toPath(), "grant { permission java.security.AllPermission; };\n".getBytes());
    // The codebase is the location of the class-path entry that holds the launcher class.
    String codebase = oracle.context.isearch.activation.ActivatableCrawlerLauncher.class.getProtectionDomain()
                        .getCodeSource().getLocation().toString();
    List<String> setup = java("-Djava.security.policy=" + policy, "oracle.context.isearch.activation.SetupRemoteLauncher",
                              policy.getPath(), codebase);
    // The setup's output goes to a throwaway file; only its exit status 0 is checked.
    assertEquals(0, new ProcessBuilder(setup).redirectErrorStream(true).redirectOutput(tmp.newFile()).start().waitFor());

    HttpServer site = CrawlerProcess.site("text/html", p -> p.equals("/") ? "<html><body>launched</body></html>" : null);
    File in = tmp.newFile(), out = tmp.newFile();
    Files.write(in.toPath(), ("-database 127.0.0.1:1521:orcl -user crawler/crawler -seed http://127.0.0.1:"
                              + site.getAddress().getPort() + "/ -sql_callback INSERT INTO crawl_log VALUES (?, ?, ?, ?)\n").getBytes(StandardCharsets.UTF_8));
    // The client's trailing arguments, "-config -" and "-urltable pages", are meant for the crawl,
    // so the stored page is read from the pages table below.
    List<String> client = java("-Djava.security.policy=" + policy, "oracle.context.isearch.activation.ActivationClient",
      "-rmid_host", "127.0.0.1", "-init_heap_size", "16m", "-max_heap_size", "256m",
      "-remote_classpath", System.getProperty("java.class.path"), "-agent_path", "NO_AGENT_CLASSPATH",
      "-synchronous_launch", "true", "-config", "-", "-urltable", "pages");
    int status = new ProcessBuilder(client).redirectInput(in).redirectErrorStream(true).redirectOutput(out).start().waitFor();
    site.stop(0);
    String said = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    // The client's whole output is the failure message, so a non-zero status shows what it
    // printed.
    assertEquals(said, 0, status);
    // The expected text is the WKG10094 message from IsearchResBun followed by " : true".
    assertTrue(said, said.contains("Crawler launched successfully : true"));
    try (Connection c = new CrawlerProcess(db).connect())
    {
      assertEquals("http://127.0.0.1:" + site.getAddress().getPort() + "/ 200\n",
                   CrawlerProcess.rows(c, "SELECT url, status FROM pages"));
      // the callback's row: log name (none without -log), status, pages crawled, error text
      assertEquals("null 0 1 null\n", CrawlerProcess.rows(c, "SELECT * FROM crawl_log"));
    }
  }
}
