/*
 * Serves an HTTP site on a free local port that answers every path with an HTML page naming that
 * path. It configures the crawler singleton to crawl through the TestAgent01 agent for data source
 * 7 with its parameters, runs one crawl to completion, and reads back the agent table and the
 * attribute tables. The checks cover which URLs were stored with status 200, the attribute values
 * kept for one document and the en-US display names of the Category list of values.
 */
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import oracle.ultrasearch.crawler.WebCrawler;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A crawl through TestAgent01, set up as ImtCrawler sets up the crawler for DS_AGENT,
 * DS_PARAM and DATASOURCEID: the agent's documents, their attributes and its lists of values
 * land in the stand-in database.
 */
public class TestAgent01Test
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Joins each row's column values with single spaces and ends the row with a newline, so a null
   * column prints as null.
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
  public void agentDocumentsAndAttributesLandInTables() throws Exception
  {
    // Set before any connection is made, so the crawler's JDBC connections and the checks below
    // use the same folder's database.
    System.setProperty("oracle.jdbc.h2", tmp.newFolder("db").getPath());
    // Port 0 lets the system pick a free port; a backlog of 0 takes the system default.
    HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    site.createContext("/", x -> {
      // Every path gets status 200 and a page whose body is the path itself, so any URL the agent
      // asks for succeeds.
      byte[] b = ("<html><body>" + x.getRequestURI().getPath() + "</body></html>").getBytes(StandardCharsets.UTF_8);
      x.getResponseHeaders().set("Content-Type", "text/html");
      x.sendResponseHeaders(200, b.length);
      x.getResponseBody().write(b);
      x.close();
    });
    site.start();
    StringWriter log = new StringWriter();
    WebCrawler crawler = WebCrawler.getInstance();
    crawler.setLogWriter(new PrintWriter(log, true), null);
    crawler.setJdbcDriver("oracle.jdbc.driver.OracleDriver");
    crawler.setJdbcDataSource("jdbc:oracle:thin:@127.0.0.1:1521:orcl");
    crawler.setJdbcUserName("wk_test");
    crawler.setJdbcPassword("wk_test");
    crawler.setQueueTableName("agent");
    crawler.setBaseTableName("agent");
    boolean[] collect = new boolean[10];
    collect[9] = true;
    crawler.setUrlCollectSet(collect);
    crawler.setDataSourceID(7);
    crawler.setAgentName("TestAgent01");
    crawler.addDataSourceParam("Admin_user", "WK_TEST");
    crawler.addDataSourceParam("Password", "WK_TEST");
    crawler.addDataSourceParam("Root folder", "http://rootserver.example/root");
    crawler.addDataSourceParam("Test \\: Parameter :", "Some test value \\ : etc.");
    // Host and Port point the agent at the local site, which is why the stored URLs below start
    // with that address.
    crawler.addDataSourceParam("Host", "127.0.0.1");
    crawler.addDataSourceParam("Port", Integer.toString(site.getAddress().getPort()));
    // There are no seed URLs, so every document stored comes through the agent.
    crawler.setSeedURLs(new String[0]);
    crawler.setDefaultCharSet("8859_1");
    crawler.setMinThreads(1);
    crawler.setMaxThreads(1);
    crawler.init(true, 0, -1);
    int status = crawler.begin();
    // Stopped as soon as the crawl returns, because the database checks below do not need the
    // site.
    site.stop(0);
    // The crawler's log is the failure message, so a wrong status shows what the crawl wrote.
    assertEquals(log.toString(), WebCrawler.ALL_LINKS_PROCESSED, status);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:orcl", "wk_test", "wk_test"))
    {
      String host = "http://127.0.0.1:" + site.getAddress().getPort();
      // Only document 1 has an access URL, the local page, with the vendor address as its url; the
      // other three hold the local URL and no access URL, and every row carries data source 7.
      assertEquals("1 http://www.vendor.example/ " + host + "/dataSet7/seed_ds7.htm 7\n"
                   + "2 " + host + "/dataSet3/seed_ds3.htm null 7\n"
                   + "3 " + host + "/dataSet9/volunteer.doc null 7\n"
                   + "4 " + host + "/dataSet4/hostb_ds4_obj20_lev.htm null 7\n",
                   rows(c, "SELECT url_id, url, access_url, ds_id FROM agent WHERE status = 200 ORDER BY url_id"));
      // NVL shows a number value through TO_CHAR when the string value is null, so document 2's
      // one Publisher value and three price values come out as text.
      assertEquals("2 Publisher Random House\n2 price 13\n2 price 26\n2 price 56\n",
                   rows(c, "SELECT v.url_id, a.attr_name, NVL(v.string_value, TO_CHAR(v.number_value)) FROM WK$DOC_ATTR_VALUE v,"
                           + " WK$ATTRIBUTE a WHERE a.attr_id = v.attr_id AND v.url_id = 2 AND a.attr_name IN ('price', 'Publisher')"
                           + " ORDER BY 2, 3"));
      // Ordered by number_value, so the names follow their numeric values rather than alphabetical
      // order.
      assertEquals("ONE\nFOUR\nEIGHT\nTHIRTEEN\n",
                   rows(c, "SELECT d.display_name FROM WK$ATTR_LOV_DISPLAY d, WK$ATTRIBUTE a WHERE a.attr_id = d.attr_id"
                           + " AND a.attr_name = 'Category' AND d.lang = 'en-US' ORDER BY d.number_value"));
    }
  }
}
