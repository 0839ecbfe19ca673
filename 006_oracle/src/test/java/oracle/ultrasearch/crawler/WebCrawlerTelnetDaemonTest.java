package oracle.ultrasearch.crawler;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import oracle.ultrasearch.crawler.test.WebCrawlerTelnetDaemonExerciser;

import org.junit.Test;

/**
 * The telnet monitor, driven by its own exerciser: every command line runs
 * its command, a command that fails (no crawl is running here) leaves the
 * session open, and "q" ends it.
 */
public class WebCrawlerTelnetDaemonTest
{
  @Test
  public void exerciserSessionRunsCommandsUntilQuit() throws Exception
  {
    ServerSocket probe = new ServerSocket(0);
    int port = probe.getLocalPort();
    probe.close();

    WebCrawlerTelnetDaemon.instance().init(port, CrawlerState.instance());

    WebCrawlerTelnetDaemonExerciser ex = new WebCrawlerTelnetDaemonExerciser("127.0.0.1", port);
    ex.exercise();
    String out = ex.getInputStreamContents();   // ends when "q" closes the session
    ex.cleanup();

    assertTrue(out, out.contains("(gc)                 Run garbage collection"));
    assertTrue(out, out.contains("Garbage collection completed."));
    assertTrue(out, out.contains("Uptime : "));
    assertTrue(out, out.contains("(q) quit"));
    assertTrue(out, out.contains("Enter Command (h for help): "));
  }
}
