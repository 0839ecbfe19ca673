/*
 * Test helper shared by the crawler tests. start launches ImtCrawler in a child VM and feeds it a
 * config on standard input. connect opens a JDBC connection to the same database folder, rows
 * turns a query result into text for assertions, and site serves pages from a function on a local
 * HTTP server. The database folder reaches the child through the -Doracle.jdbc.h2 flag and this VM
 * through the same system property, which connect sets each time.
 */
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** Starts ImtCrawler as its users do, in its own process, on a database in a folder of the test. */
class CrawlerProcess
{
  /**
   * Database folder shared by the child process and by connections made with connect.
   */
  private final File db;

  CrawlerProcess(File db) { this.db = db; }

  Process start(File work, String config, String... args) throws Exception
  {
    // The child uses this VM's java binary and class path, with the arguments appended after the
    // ImtCrawler class name.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-Doracle.jdbc.h2=" + db, "-cp", System.getProperty("java.class.path"), "ImtCrawler"));
    cmd.addAll(Arrays.asList(args));
    // Both temporary files are created in work. The config goes to the child's standard input, so
    // "-config -" reads it, and standard output plus error are merged into a file named log*.txt.
    File in = File.createTempFile("config", ".txt", work);
    Files.write(in.toPath(), config.getBytes(StandardCharsets.UTF_8));
    return new ProcessBuilder(cmd).redirectInput(in).redirectErrorStream(true)
      .redirectOutput(File.createTempFile("log", ".txt", work)).start();
  }

  Connection connect() throws Exception
  {
    // Set on every call because the property is shared by the whole VM, so the last instance to
    // connect decides which folder is used.
    System.setProperty("oracle.jdbc.h2", db.getPath());
    Class.forName("oracle.jdbc.driver.OracleDriver");
    return DriverManager.getConnection("jdbc:oracle:thin:@127.0.0.1:1521:orcl", "crawler", "crawler");
  }

  static String rows(Connection c, String sql) throws Exception
  {
    StringBuilder r = new StringBuilder();
    ResultSet rs = c.createStatement().executeQuery(sql);
    while (rs.next())
    {
      // Columns are joined by one space and rows end in a newline; SQL NULL prints as "null". For
      // example, a row ('a', NULL) becomes "a null\n", and an empty result gives "".
      for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) r.append(i > 1 ? " " : "").append(rs.getString(i));
      r.append('\n');
    }
    return r.toString();
  }

  /** A site on 127.0.0.1 answering each request with the page the function gives for "path?query". */
  static HttpServer site(String type, Function<String, String> pages) throws Exception
  {
    HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s.createContext("/", x -> {
      String q = x.getRequestURI().getRawQuery();
      String page = pages.apply(x.getRequestURI().getPath() + (q == null ? "" : "?" + q));
      // A null page gets 404 with length -1 and an empty body; anything else gets 200 with the
      // UTF-8 bytes and the one given content type.
      byte[] b = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
      x.getResponseHeaders().set("Content-Type", type);
      x.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : b.length);
      x.getResponseBody().write(b);
      x.close();
    });
    s.start();
    return s;
  }
}
