/*
 * Creates tables and a WK$TDS view in the crawler's database, runs the crawler with a tds seed and
 * checks the page rows it writes. The first test keeps the pseudo tds URLs as page URLs; the
 * second has the crawler turn each row's keys into a display URL through a Java method registered
 * as a database function.
 */
import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A table source: the pseudo URL http:/tds?id=-1 makes the crawler list the keys of the view
 * WK$TDS<id> (wk_util.tds_encode), then read each row by its keys (wk_util.tds_decode_*).
 */
public class TableSourceTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void rowsOfTheSourceViewAreCrawled() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    try (Connection c = crawler.connect())
    {
      c.createStatement().execute("CREATE TABLE docs (id NUMBER PRIMARY KEY, title VARCHAR2(100), body CLOB)");
      c.createStatement().execute("INSERT INTO docs VALUES (1, 'First', 'first document body')");
      c.createStatement().execute("INSERT INTO docs VALUES (2, 'Second', 'second body')");
      // All eight key columns k1 to k8 must exist; only k1 varies here, and the other seven are
      // constant zeros. The title, text and wk$author columns supply the collected title, body and
      // author.
      c.createStatement().execute("CREATE VIEW WK$TDS6 AS SELECT id k1, 0 k2, 0 k3, 0 k4, 0 k5, 0 k6, 0 k7, 0 k8,"
                                  + " title, body text, 'Ann' wk$author FROM docs");
    }
    // display_url=0 leaves each page at its pseudo tds URL.
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\n"
                               + "SEED http:/tds?id=-1&k1=6&display_url=0\nCOLLECT TITLE AUTHOR\n",
                               "-config", "-", "-urltable", "pages").waitFor();
    assertEquals(0, status);
    try (Connection c = crawler.connect())
    {
      // The expected URLs carry each key with an N before it, so the zero keys show as N0 and rows
      // 1 and 2 as k1=N1 and k1=N2; ordering by URL puts row 1 first.
      String keys = "&k2=N0&k3=N0&k4=N0&k5=N0&k6=N0&k7=N0&k8=N0";
      assertEquals("http:/tds?id=6&k1=N1" + keys + " 200 First Ann\nhttp:/tds?id=6&k1=N2" + keys + " 200 Second Ann\n",
                   CrawlerProcess.rows(c, "SELECT url, status, title, author FROM pages ORDER BY url"));
    }
  }

  /** The display URL package the database would have: the template with $(key1) replaced by the first key. */
  public static String displayUrl(String template, String k1, String k2, String k3, String k4, String k5, String k6,
                                  String k7, String k8)
  {
    return template.replace("$(key1)", k1);
  }

  @Test
  public void displayUrlsAreBuiltFromTheTemplateAndTheKeys() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    try (Connection c = crawler.connect())
    {
      c.createStatement().execute("CREATE TABLE docs (id NUMBER PRIMARY KEY, title VARCHAR2(100))");
      c.createStatement().execute("INSERT INTO docs VALUES (1, 'First')");
      c.createStatement().execute("CREATE VIEW WK$TDS6 AS SELECT id k1, 0 k2, 0 k3, 0 k4, 0 k5, 0 k6, 0 k7, 0 k8,"
                                  + " title, title text FROM docs");
      // The data source row with DS_ID 6 matches the view WK$TDS6 and holds the template the
      // function fills.
      c.createStatement().execute("INSERT INTO WK$DATA_SOURCE (DS_ID, DS_DISPLAY_URL) VALUES (6, 'http://127.0.0.1/doc?id=$(key1)')");
      // H2's CREATE ALIAS binds the SQL function name to the public static Java method above, so
      // the database calls displayUrl.
      c.createStatement().execute("CREATE ALIAS WKDS_ADM.GEN_DISPLAY_URL FOR 'TableSourceTest.displayUrl'");
    }
    // display_url=2 with kf1 to kf8 naming key1 to key8 has the crawler ask for display URLs
    // rather than keep pseudo URLs.
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\n"
                               + "SEED http:/tds?id=-1&k1=6&display_url=2&kf1=key1&kf2=key2&kf3=key3&kf4=key4"
                               + "&kf5=key5&kf6=key6&kf7=key7&kf8=key8\nCOLLECT TITLE\n",
                               "-config", "-", "-urltable", "pages").waitFor();
    assertEquals(0, status);
    try (Connection c = crawler.connect())
    {
      // The single row's page is stored under its display URL, with status 200 and the collected
      // title.
      assertEquals("http://127.0.0.1/doc?id=1 200 First\n", CrawlerProcess.rows(c, "SELECT url, status, title FROM pages"));
    }
  }
}
