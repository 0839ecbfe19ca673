/*
 * Runs one crawl against a local HTTP server that serves three kinds of content. Paths under
 * /secret/ are guarded by basic authentication, /doc.xml is passed through a shell script that
 * runs the TextFilter class in a fresh VM, and /fr.html is a French page. The credentials go into
 * WK$AUTHBASIC before the crawler starts, and two training files let the crawler tell English from
 * French. The test then checks the url, status, title and language stored for each page.
 */
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.Base64;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A crawl meeting a page behind basic authentication (credentials from WK$AUTHBASIC), a
 * document that goes through the filter program (FILTERPATH, the TextFilter stand-in), and
 * pages whose language is recognised from training documents.
 */
public class AuthFilterLanguageTest
{
  /**
   * A fresh folder for each test holds the database, the training files, the filter script and the
   * cache; JUnit deletes it afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * One sentence serves as the whole fr training document and as most of /fr.html's body, so the
   * French page shares nearly all its words with the fr sample.
   */
  private static final String FRENCH = "le chat est sur la table et le chien est dans la maison avec les enfants";

  @Test
  public void authenticatesFiltersAndRecognisesLanguage() throws Exception
  {
    CrawlerProcess crawler = new CrawlerProcess(tmp.newFolder("db"));
    // Port 0 lets the system pick a free port, which is read back when the seed URL is built.
    HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    site.createContext("/", x -> {
      String p = x.getRequestURI().getPath(), type = p.endsWith(".xml") ? "application/xml" : "text/html";
      String page = p.equals("/index.html") ? "<html><body>the start page <a href=\"secret/s.html\">s</a> <a href=\"fr.html\">f</a>"
                                              + " <a href=\"doc.xml\">x</a></body></html>"
                  : p.equals("/fr.html") ? "<html><body>" + FRENCH + " qui jouent dans le jardin</body></html>"
                  : p.equals("/doc.xml") ? "<?xml version=\"1.0\"?><doc><p>the filtered text</p></doc>"
                  : "<html><title>Secret</title><body>the secret page</body></html>";
      // Only paths under /secret/ are checked, and the header must match exactly "Basic " plus the
      // Base64 of alice:pw. Anything else gets 401 with realm "Private Area", the same realm as
      // the WK$AUTHBASIC row, so the crawl succeeds only if it answers with the stored
      // credentials.
      if (p.startsWith("/secret/") && !("Basic " + Base64.getEncoder().encodeToString("alice:pw".getBytes()))
                                         .equals(x.getRequestHeaders().getFirst("Authorization")))
      {
        x.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"Private Area\"");
        // Length -1 sends the 401 with no body.
        x.sendResponseHeaders(401, -1);
        x.close();
        return;
      }
      byte[] b = page.getBytes(StandardCharsets.UTF_8);
      x.getResponseHeaders().set("Content-Type", type);
      x.sendResponseHeaders(200, b.length);
      x.getResponseBody().write(b);
      x.close();
    });
    site.start();
    File train = tmp.newFolder("train");
    Files.write(new File(train, "en.txt").toPath(), "the cat is on the table and the dog is in the house".getBytes());
    Files.write(new File(train, "fr.txt").toPath(), FRENCH.getBytes());
    File filter = tmp.newFile("filter.sh");
    // The script execs the test VM's own java binary on the test class path and passes every
    // argument through with "$@", so the crawler can run it as an ordinary program.
    Files.write(filter.toPath(), ("#!/bin/sh\nexec '" + new File(System.getProperty("java.home"), "bin/java") + "' -cp '"
                                  + System.getProperty("java.class.path") + "' inso.filter.TextFilter \"$@\"\n").getBytes());
    filter.setExecutable(true);
    try (Connection c = crawler.connect())
    {
      // The credentials row is written before the crawler process starts, so it is already in the
      // table the crawl reads.
      c.createStatement().execute("INSERT INTO WK$AUTHBASIC (HOST, REALM, USERNAME, PASSWORD) VALUES ('127.0.0.1', 'Private Area', 'alice', 'pw')");
    }
    String home = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
    // "-config -" makes the crawler read these newline-separated keyword lines from standard
    // input, which CrawlerProcess.start feeds from a temporary file; MIMEINCLUDE admits both the
    // HTML pages and the XML document.
    int status = crawler.start(tmp.getRoot(), "DATABASE 127.0.0.1:1521:orcl\nUSER crawler/crawler\nSEED " + home + "index.html\n"
      + "MIMEINCLUDE text/html application/xml\nFILTERPATH " + filter + "\nCACHE " + tmp.newFolder("cache") + "\n"
      + "AUTO_LANGUAGE_DETECTION\nTRAININGDOCDIR " + train + "\nTRAINING_DOC en en.txt\nTRAINING_DOC fr fr.txt\n"
      + "COLLECT TITLE LANGUAGE\n", "-config", "-", "-urltable", "pages").waitFor();
    // The site is stopped before any assertion, so a failed check does not leave the server
    // running.
    site.stop(0);
    assertEquals(0, status);
    try (Connection c = crawler.connect())
    {
      // Rows come in url order: doc.xml, fr.html, index.html, secret/s.html. Only the secret page
      // has a <title>, so every other title is null. The filtered XML text and the start page are
      // recognised as en, and the French page as fr.
      assertEquals(home + "doc.xml 200 null en\n" + home + "fr.html 200 null fr\n" + home + "index.html 200 null en\n"
                   + home + "secret/s.html 200 Secret en\n",
                   CrawlerProcess.rows(c, "SELECT url, status, title, language FROM pages ORDER BY url"));
    }
  }
}
