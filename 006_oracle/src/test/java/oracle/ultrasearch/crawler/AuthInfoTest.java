package oracle.ultrasearch.crawler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Basic-auth credentials come from WK$AUTHBASIC once per host and realm, then from the cache,
 * also for a realm written in mixed case. Without a database the lookup finds nothing, and
 * does not wait.
 */
public class AuthInfoTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void credentialsAreCachedPerHostAndRealm() throws Exception
  {
    System.setProperty("oracle.jdbc.h2", tmp.newFolder("db").getPath());
    String url = "jdbc:oracle:thin:@127.0.0.1:1521:orcl";
    WebCrawler crawler = WebCrawler.getInstance();
    crawler.setLogWriter(new PrintWriter(new StringWriter()), null);
    crawler.setJdbcDriver("oracle.jdbc.driver.OracleDriver");
    crawler.setJdbcDataSource(url);
    crawler.setJdbcUserName("wk_test");
    crawler.setJdbcPassword("wk_test");
    Connection c = DriverManager.getConnection(url, "wk_test", "wk_test");
    c.createStatement().execute("INSERT INTO WK$AUTHBASIC VALUES ('Intranet.example', 'Private Area', 'alice', 'pw')");

    String[] credentials = new String[3];
    assertTrue(AuthInfo.getInstance().getBasicAuthInfo("Intranet.example", "Private Area", "http://x/", credentials));
    c.createStatement().execute("DELETE FROM WK$AUTHBASIC");
    c.close();
    credentials = new String[3];
    assertTrue(AuthInfo.getInstance().getBasicAuthInfo("Intranet.example", "Private Area", "http://x/", credentials));
    assertArrayEquals(new String[] {"alice", "pw", "YWxpY2U6cHc="}, credentials);
  }

  @Test(timeout = 20000)
  public void lookupWithoutADatabaseFindsNothing() throws Exception
  {
    WebCrawler crawler = WebCrawler.getInstance();
    crawler.setLogWriter(new PrintWriter(new StringWriter()), null);
    crawler.setJdbcDataSource("jdbc:nodb:nowhere");
    AuthInfo authInfo = new AuthInfo();
    assertFalse(authInfo.getBasicAuthInfo("intranet.example", "Private Area", "http://x/", new String[3]));
  }
}
