/*
 * Runs the web application for the HTTP tests and gives them a browser that keeps a cookie. start
 * sets headless mode, builds the application on a temporary root and creates the catalog. It then
 * adds /dialogs and /catalog as SessionTestServlet instances that name their session class and the
 * catalog path, starts on a free port and records the base URL. Browser builds its URLs from that
 * base, so start must run first. count tallies regex matches for page checks.
 */
package oracle.dss.thin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;

import oracle.dss.persistence.persistencemanager.common.PersistenceNameParserImpl;
import oracle.dss.persistence.storagemanager.StorageManager;
import oracle.dss.persistence.storagemanager.bi.BIFileStorageManagerImpl;
import oracle.dss.security.BIUser;
import oracle.dss.thin.test.SessionTestServlet;
import oracle.dss.util.DefaultErrorHandler;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The container of the HTTP tests: the pages of web.xml plus /dialogs and /catalog (the test
 * sessions beside this class, on a new directory catalog with the folders "archive" and
 * "reports"), and a browser that keeps its session cookie.
 */
class ThinHttp
{
  /**
   * Set in start before holder is called, since holder reads its path.
   */
  static File s_catalog;
  private static String s_base;

  static Server start() throws Exception
  {
    // Set before the application starts so that AWT runs without a display.
    System.setProperty("java.awt.headless", "true");
    WebAppContext app = ThinServer.application(Files.createTempDirectory("thin").toFile());
    s_catalog = catalog();
    app.addServlet(holder(DialogTestSession.class.getName()), "/dialogs");
    app.addServlet(holder(CatalogTestSession.class.getName()), "/catalog");
    // Port 0 lets the system choose a free port; the real port is read back from the server's URI.
    Server server = ThinServer.start(0, app);
    s_base = "http://127.0.0.1:" + server.getURI().getPort() + "/thin/";
    return server;
  }

  private static ServletHolder holder(String session)
  {
    ServletHolder holder = new ServletHolder(SessionTestServlet.class);
    holder.setInitParameter("session.class", session);
    holder.setInitParameter("catalog", s_catalog.getPath());
    return holder;
  }

  /**
   * Sets up a file storage manager on a new temporary directory, creates the "archive" and
   * "reports" folders and closes it; the folders stay on disk for the servlets and tests to open.
   */
  private static File catalog() throws Exception
  {
    File dir = Files.createTempDirectory("catalog").toFile();
    Hashtable env = new Hashtable();
    env.put("path", dir.getPath());
    env.put("user", new BIUser("admin"));
    env.put(Context.SECURITY_PRINCIPAL, "admin");
    env.put("error_handler", new DefaultErrorHandler());
    StorageManager sm = new BIFileStorageManagerImpl();
    sm.init(env);
    sm.createSubcontext(PersistenceNameParserImpl.parseName("archive"), null);
    sm.createSubcontext(PersistenceNameParserImpl.parseName("reports"), null);
    sm.close();
    return dir;
  }

  /**
   * Counts non-overlapping matches, since each find resumes after the previous match.
   */
  static int count(String text, String regex)
  {
    Matcher m = Pattern.compile(regex).matcher(text);
    int n = 0;
    while (m.find())
      n++;
    return n;
  }

  /** One browser: keeps the session cookie of its first response. */
  static class Browser
  {
    String cookie;
    String type;

    byte[] fetch(String path) throws Exception
    {
      HttpURLConnection c = (HttpURLConnection)new URL(s_base + path).openConnection();
      if (cookie != null)
        c.setRequestProperty("Cookie", cookie);
      // Any status other than 200 fails the test, with the path as the message, before the body is
      // read.
      assertEquals(path, 200, c.getResponseCode());
      String set = c.getHeaderField("Set-Cookie");
      // Keeps only the name=value part before the first ";"; any later response that sets a cookie
      // replaces it.
      if (set != null)
        cookie = set.split(";")[0];
      // Holds the content type of the latest fetch, which tests read just after fetching an image.
      type = c.getContentType();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream in = c.getInputStream())
      {
        in.transferTo(out);
      }
      return out.toByteArray();
    }

    String page(String path) throws Exception
    {
      // The body is always decoded as UTF-8, whatever the content type says.
      return new String(fetch(path), "UTF-8");
    }
  }
}
