/*
 * Crawls a portal served as XML by CrawlerProcess.site. /meta describes two attributes. /node?id=N
 * answers a folder node for discovery, or an item node with title, size and display URL when the
 * query carries p_result_lang, and /show pages are the display targets. crawl runs ImtCrawler with
 * DATASOURCETYPE 5 and a given COLLECT line. The two tests check which display URLs were stored
 * and, with the wider COLLECT, the attribute values in WK$DOC_ATTR_VALUE.
 */
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.sql.Connection;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A portal source (DATASOURCETYPE 5): the crawler reads the content area's metadata and the
 * nodes' XML answers served on 127.0.0.1, discovers the items and stores their attributes.
 */
public class PortalCrawlTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Without p_result_lang the node is a folder, and only node 1 lists a subitem, node 2. With it
   * the node is an item whose size is "4" followed by the id, so node 2 gives 42, and whose
   * display URL is base/show?id=N.
   */
  private static String node(String base, String id, String query)
  {
    if (!query.contains("p_result_lang"))
      return "<action><node folder='yes' discovery='yes'><language>en</language>"
        + (id.equals("1") ? "<subitem>" + base + "/node?id=2</subitem>" : "") + "</node></action>";
    return "<action><node folder='no' discovery='no'><language>en</language>"
      + "<attribute name='title' type='text' lang='en'>Node " + id + "</attribute>"
      + "<attribute name='size' type='number'>4" + id + "</attribute>"
      + "<attribute name='display_url' type='url' lang='en'>" + base + "/show?id=" + id + "</attribute></node></action>";
  }

  /** Crawls the portal into the table "portal" with the given COLLECT line and returns its base URL. */
  private String crawl(CrawlerProcess crawler, String collect) throws Exception
  {
    // A one-element array lets the page function read the base URL, which is known only after the
    // server has started and picked its port.
    final String[] base = new String[1];
    HttpServer portal = CrawlerProcess.site("text/xml", p ->
        p.startsWith("/meta?") ? "<action><contentarea><attributeinfo name='title' type='base' datatype='text'/>"
                                 + "<attributeinfo name='size' type='base' datatype='number'/></contentarea></action>"
      : p.startsWith("/node?id=") ? node(base[0], p.substring(9, 10), p)
      : p.startsWith("/show?") ? "<html><body>shown</body></html>" : null);
    base[0] = "http://127.0.0.1:" + portal.getAddress().getPort();
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\nDATASOURCETYPE 5\n"
      + "PT_URLBASE " + base[0] + "/meta\nPT_SITEID 53\nPT_DEFLANG en\n" + collect
      + "DATASOURCEID 53\nSEED " + base[0] + "/node?id=1\n", "-config", "-", "-urltable", "portal").waitFor();
    portal.stop(0);
    assertEquals(0, status);
    return base[0];
  }

  @Test
  public void portalNodesAndAttributesLandInTables() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    String base = crawl(crawler, "COLLECT TITLE BODY AUTHOR CRAWL_TIME CONTENT_LENGTH CONTENT_TYPE LANGUAGE CACHE_FILE_PATH DS_ID\n");
    try (Connection c = crawler.connect())
    {
      // Rows with status 951 are left out; the rest must be the two display URLs, each fetched
      // with 200.
      assertEquals(base + "/show?id=1 200\n" + base + "/show?id=2 200\n",
                   CrawlerProcess.rows(c, "SELECT url, status FROM portal WHERE status <> 951 ORDER BY url"));
      // Joins two attribute values of the same URL through their attribute names, so node 2 must
      // give the title "Node 2" and the size 42.
      assertEquals("Node 2 42\n", CrawlerProcess.rows(c, "SELECT s.string_value, n.number_value FROM WK$DOC_ATTR_VALUE s,"
        + " WK$DOC_ATTR_VALUE n, WK$ATTRIBUTE a, WK$ATTRIBUTE b, portal p WHERE s.url_id = p.url_id AND n.url_id = p.url_id"
        + " AND a.attr_id = s.attr_id AND a.attr_name = 'title' AND b.attr_id = n.attr_id AND b.attr_name = 'size'"
        + " AND p.url LIKE '%show?id=2'"));
    }
  }

  @Test
  public void portalNodesLandWithFewerCollectedColumns() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    String base = crawl(crawler, "COLLECT TITLE DS_ID\n");
    try (Connection c = crawler.connect())
    {
      // With only TITLE and DS_ID collected, the same two display URLs must still be stored.
      assertEquals(base + "/show?id=1 200\n" + base + "/show?id=2 200\n",
                   CrawlerProcess.rows(c, "SELECT url, status FROM portal WHERE status <> 951 ORDER BY url"));
    }
  }
}
