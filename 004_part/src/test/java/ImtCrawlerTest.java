/*
 * Five end-to-end crawls of ImtCrawler through CrawlerProcess, each on a fresh database folder.
 * The first crawls a local site and a folder under robots.txt, an INCLUDE rule and an SQL
 * callback. Others cover a crawl cut off by -page and judged by its exit status,
 * LOCAL_FILE_INCLUDE and LOCAL_FILE_EXCLUDE on absolute paths, and the log of a plain crawl. The
 * last checks the AGENT name and a redirect. Each test writes its config as newline-separated
 * keyword lines and checks the pages table or what the server received.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ImtCrawler as its users start it: a separate process reading its config from standard input,
 * crawling a site on 127.0.0.1 and a folder (file: URL) into the stand-in database.
 */
public class ImtCrawlerTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void crawlsSeedsWithinRulesAndCallsBack() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    HttpServer site = CrawlerProcess.site("text/html", p ->
        p.equals("/robots.txt") ? "User-agent: *\nDisallow: /private/\n"
      : p.equals("/index.html") ? "<html><title>Home</title><body>home <a href=\"a.html\">a</a>"
          + " <a href=\"private/p.html\">p</a> <a href=\"http://localhost:9/x.html\">x</a></body></html>"
      : p.equals("/a.html") || p.equals("/private/p.html") ? "<html><body>page <a href=\"/index.html\">home</a></body></html>"
      : null);
    File files = tmp.newFolder("files");
    File doc = new File(files, "doc.html");
    Files.write(doc.toPath(), "<html><body>local file</body></html>".getBytes(StandardCharsets.UTF_8));
    try (Connection c = crawler.connect())
    {
      // Four columns to take the four placeholders of the SQL_CALLBACK statement.
      c.createStatement().execute("CREATE TABLE crawl_log (logname VARCHAR2(200), status NUMBER, pages NUMBER, err VARCHAR2(600))");
    }
    String home = "http://127.0.0.1:" + site.getAddress().getPort() + "/index.html";
    // a one-digit port in DATABASE, the config from standard input
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:5:orcl\nUSER crawler/crawler\nINCLUDE 127.0.0.1\n"
                       + "SEED " + home + "\nSEED " + files.toURI() + "\nCACHE " + tmp.newFolder("cache") + "\n"
                       + "SQL_CALLBACK INSERT INTO crawl_log VALUES (?, ?, ?, ?)\n",
                       "-config", "-", "-urltable", "pages", "-thread", "2").waitFor();
    site.stop(0);
    assertEquals(0, status);
    try (Connection c = crawler.connect())
    {
      // In url order, expects the folder's own URI with status 951, the file inside it and a.html
      // and index.html with 200 each; private/p.html and the localhost:9 link are absent.
      assertEquals(files.toURI() + " 951\n" + doc.toURI() + " 200\n" + home.replace("index", "a") + " 200\n" + home + " 200\n",
                   CrawlerProcess.rows(c, "SELECT url, status FROM pages ORDER BY url"));
      // One callback row: null log name, status 0, 4 pages (the four stored rows) and null error
      // text.
      assertEquals("null 0 4 null\n", CrawlerProcess.rows(c, "SELECT * FROM crawl_log"));
    }
  }

  @Test
  public void exitStatusIsTheCrawlsStatus() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    // Every page links to "/next" plus its path's length, so / links to /next1, /next1 (6
    // characters) to /next6, and /next6 to itself, which gives three pages to find.
    HttpServer site = CrawlerProcess.site("text/html", p -> "<html><body><a href=\"/next" + p.length() + "\">n</a></body></html>");
    // With -page 2 the crawl stops before the third page and must exit with status 1.
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\n"
                               + "SEED http://127.0.0.1:" + site.getAddress().getPort() + "/\n",
                               "-config", "-", "-urltable", "pages", "-page", "2").waitFor();
    site.stop(0);
    assertEquals(1, status);    // WebCrawler.MAX_NUMBER_OF_PAGES_CRAWLED
  }

  @Test
  public void localFileRulesTakeAbsolutePaths() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    File docs = tmp.newFolder("docs");
    new File(docs, "skip").mkdir();
    new File(docs, "keep").mkdir();
    Files.write(new File(docs, "one.html").toPath(), "<a href=\"skip/two.html\">2</a> <a href=\"keep/three.html\">3</a>".getBytes());
    Files.write(new File(docs, "skip/two.html").toPath(), "two".getBytes());
    Files.write(new File(docs, "keep/three.html").toPath(), "three".getBytes());
    String seed = "file://localhost" + docs + "/";
    crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\nSEED " + seed + "\n"
                  + "LOCAL_FILE_INCLUDE " + docs + "/\nLOCAL_FILE_EXCLUDE " + docs + "/skip/\n",
                  "-config", "-", "-urltable", "pages").waitFor();
    try (Connection c = crawler.connect())
    {
      assertEquals(seed + "\n" + seed + "keep/\n" + seed + "keep/three.html\n" + seed + "one.html\n",
                   CrawlerProcess.rows(c, "SELECT url FROM pages ORDER BY url"));
    }
  }

  @Test
  public void plainCrawlSendsNoLaunchToken() throws Exception
  {
    File work = tmp.newFolder("work");
    new CrawlerProcess(tmp.newFolder("db")).start(work, "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\nSEED "
                                                  + work.toURI() + "\n", "-config", "-", "-urltable", "pages").waitFor();
    // The only file in work starting with "log" is the child's merged output written by
    // CrawlerProcess.start.
    File out = work.listFiles((d, n) -> n.startsWith("log"))[0];
    // ISO-8859-1 maps each byte to one char, so the four control bytes are matched exactly as
    // written.
    assertFalse(new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1).contains("\0\1\2\3"));
  }

  @Test
  public void sendsTheWholeAgentNameAndFollowsARedirectToTheRoot() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    // Access is synchronized because the handler adds entries on the server's thread while the
    // test reads the list afterwards.
    List<String> agents = new ArrayList<String>();
    HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    site.createContext("/", x -> {
      synchronized (agents) { agents.add(x.getRequestHeaders().getFirst("User-Agent")); }
      if (x.getRequestURI().getPath().equals("/old.html"))
      {
        // /old.html answers 302 to the root; every other path gets the same 200 home page.
        x.getResponseHeaders().set("Location", "/");
        x.sendResponseHeaders(302, -1);
      }
      else
      {
        byte[] b = "<html><title>Home</title><body>home</body></html>".getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "text/html");
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
      }
      x.close();
    });
    site.start();
    String root = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
    crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\nAGENT Acme Site Crawler\n"
                  + "SEED " + root + "old.html\n", "-config", "-", "-urltable", "pages").waitFor();
    site.stop(0);
    // The whole AGENT value, spaces included, must arrive as one User-Agent header.
    assertTrue(agents.toString(), agents.contains("Acme Site Crawler"));
    try (Connection c = crawler.connect())
    {
      // The redirect target, the root, is stored with 200, while old.html itself is stored with
      // status 954.
      assertEquals(root + " 200\n" + root + "old.html 954\n", CrawlerProcess.rows(c, "SELECT url, status FROM pages ORDER BY url"));
    }
  }
}
