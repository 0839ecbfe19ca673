/*
 * Starts a crawl whose only seed is a page the local server holds back on a latch, so the crawl is
 * still running while the test polls its telnet monitor. During the same run the crawler calls two
 * SQL hook procedures, which are database aliases for the static Hooks methods. getCommand hands
 * out reportstatistics once, guarded by a row in hook_cmd, and setResult records part of the
 * answer in hook_res. Once the monitor shows the thread fetching, the latch is released and the
 * crawl ends; the test then checks the monitor text and the recorded hook row.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.util.concurrent.CountDownLatch;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The telnet monitor (-telnet_port) and the SQL hooks (SQL_HOOK_ID, SQL_COMMAND_HOOK,
 * SQL_RESPONSE_HOOK) on a running crawl: the crawl waits on a slow page while both are asked.
 */
public class CrawlerMonitorTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** Stand-ins of the hook procedures a crawler administrator names in SQL_COMMAND_HOOK and SQL_RESPONSE_HOOK. */
  public static class Hooks
  {
    /** (status, oid, wait, command, argument): "reportstatistics" once, then nothing (status 1). */
    public static Object getCommand(Connection c, String oid, Integer wait, String cmd, String arg) throws Exception
    {
      // Deleting the single row seeded before the crawl reports a count above zero only once;
      // every later call finds the table empty.
      boolean first = c.createStatement().executeUpdate("DELETE FROM hook_cmd") > 0;
      // Once the command has been handed out, each poll waits 100 ms, so repeated calls do not
      // spin.
      if (!first) Thread.sleep(100);
      return new Object[] {first ? 0 : 1, oid, wait, first ? "reportstatistics" : null, null};
    }

    /**
     * Of the ten strings only s3 and s4 are kept, stored with the oid in the queued and crawled
     * columns; the call always returns 0.
     */
    public static Integer setResult(Connection c, String oid, Integer n, String s1, String s2, String s3, String s4,
                                    String s5, String s6, String s7, String s8, String s9, String s10) throws Exception
    {
      java.sql.PreparedStatement s = c.prepareStatement("INSERT INTO hook_res VALUES (?, ?, ?)");
      s.setString(1, oid);
      s.setString(2, s3);
      s.setString(3, s4);
      s.executeUpdate();
      return 0;
    }
  }

  @Test
  public void telnetMonitorAndSqlHooksWatchRunningCrawl() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    // The latch keeps /slow.html from answering until the test has read the monitor, so a crawl
    // thread is caught mid-fetch.
    final CountDownLatch release = new CountDownLatch(1);
    HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    site.createContext("/slow.html", x -> {
      // An interrupt is swallowed and the page is served anyway.
      try { release.await(); } catch (InterruptedException e) {}
      byte[] b = "<html><body>slow</body></html>".getBytes(StandardCharsets.UTF_8);
      x.getResponseHeaders().set("Content-Type", "text/html");
      x.sendResponseHeaders(200, b.length);
      x.getResponseBody().write(b);
      x.close();
    });
    site.start();
    try (Connection c = crawler.connect())
    {
      // The tables and both aliases must exist before the crawl starts, and the alias names must
      // match the hooks.get_cmd and hooks.set_res calls in the hook lines of the config.
      c.createStatement().execute("CREATE TABLE hook_cmd (cmd VARCHAR2(30))");
      c.createStatement().execute("INSERT INTO hook_cmd VALUES ('reportstatistics')");
      c.createStatement().execute("CREATE TABLE hook_res (oid VARCHAR2(30), queued VARCHAR2(30), crawled VARCHAR2(30))");
      c.createStatement().execute("CREATE SCHEMA hooks");
      c.createStatement().execute("CREATE ALIAS hooks.get_cmd FOR 'CrawlerMonitorTest$Hooks.getCommand'");
      c.createStatement().execute("CREATE ALIAS hooks.set_res FOR 'CrawlerMonitorTest$Hooks.setResult'");
    }
    // Opening and closing a socket on port 0 yields a port that was free a moment ago, used for
    // -telnet_port.
    ServerSocket free = new ServerSocket(0);
    int port = free.getLocalPort();
    free.close();
    // With -thread 1 there is a single crawl thread, so the monitor line expected is the one for
    // crawler_0.
    Process p = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\n"
                      + "SEED http://127.0.0.1:" + site.getAddress().getPort() + "/slow.html\nSQL_HOOK_ID crawl7\n"
                      + "SQL_COMMAND_HOOK BEGIN ? := hooks.get_cmd(?, ?, ?, ?); END;\n"
                      + "SQL_RESPONSE_HOOK BEGIN ? := hooks.set_res(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?); END;\n",
                      "-config", "-", "-urltable", "pages", "-thread", "1", "-telnet_port", Integer.toString(port));
    StringBuilder out = new StringBuilder();
    // Polls up to 100 times, 200 ms apart (about 20 seconds), until the output contains
    // "Fetching". Each connection sends the lines t and q and reads until the server closes the
    // socket.
    for (int i = 0; i < 100 && out.indexOf("Fetching") < 0; i++)
    {
      Thread.sleep(200);
      try (Socket s = new Socket("127.0.0.1", port))
      {
        new PrintWriter(s.getOutputStream(), true).println("t\nq");
        BufferedReader r = new BufferedReader(new InputStreamReader(s.getInputStream()));
        for (String line; (line = r.readLine()) != null;) out.append(line).append('\n');
      }
      catch (java.io.IOException e) {}
    }
    // The latch is released even if "Fetching" was never seen, so the crawl can still finish and
    // the assertion below shows the collected output.
    release.countDown();
    assertEquals(0, p.waitFor());
    site.stop(0);
    assertTrue(out.toString(), out.indexOf("crawler_0 : Fetching") >= 0);
    try (Connection c = crawler.connect())
    {
      // Expects exactly one setResult call, with oid crawl7 and "0" as its fourth string.
      assertEquals("crawl7 0\n", CrawlerProcess.rows(c, "SELECT oid, crawled FROM hook_res"));
    }
  }
}
