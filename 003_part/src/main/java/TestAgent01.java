/*
 * Serves a fixed, scripted set of crawl results for testing. fetch steps a counter through six
 * cases, filling one reused DocNode for cases 1, 4, 5 and 6, throwing AgentException for cases 2
 * and 3, and returning null after the sixth call. open checks that four data source parameters
 * arrive with exact expected values and may replace the host and port used in built URLs.
 * getAttributeLOVs supplies fixed value lists, and startCrawling must run before fetch because it
 * creates the node and resets the counter.
 */
import java.math.BigDecimal;
import java.util.Date;

import oracle.ultrasearch.crawler.AgentException;
import oracle.ultrasearch.crawler.CrawlerAgent;
import oracle.ultrasearch.crawler.DataSourceParams;
import oracle.ultrasearch.crawler.DocAttributes;
import oracle.ultrasearch.crawler.LovInfo;
import oracle.ultrasearch.crawler.UrlData;

/**
 * Basic Intermedia crawler agent.
 */

public class TestAgent01 implements CrawlerAgent {

  /**
   * Number of fetch calls before null; it equals the highest case in the fetch switch.
   */
  private int m_totalDocs = 6;
  /**
   * Fetch calls made so far in this crawl, reset by startCrawling and close.
   */
  private int m_curDoc = 0;
  private String m_host = "testhost-a.example";   // default host name, replaced in open() if given
  private String m_port = "10001";   // default http port, replaced in open() if given
  /**
   * The single node every fetch fills and returns; created in startCrawling, so fetch needs that
   * call first.
   */
  private DocNode m_doca = null;

  /**
   * internalId is set through save from the counter in fetch and printed by received.
   */
  static class DocNode extends DocAttributes {
    private final TestAgent01 agent;
    private int internalId;

    DocNode(TestAgent01 agent) {
      this.agent      = agent;
      this.internalId = 0;
    }

    public void save(int id) {
      this.internalId = id;
    }
  }


  public void close() throws AgentException {

      // Only the counter is reset; the node, host and port stay as they are.
      m_curDoc = 0;

      return;
  }

  public UrlData fetch() throws AgentException {

      // Clearing happens before the end check, so even a call that returns null empties the node.
      DocNode doc = m_doca;
      doc.clearData();

      // After six calls this returns null on every further fetch until startCrawling or close
      // resets the counter.
      if (m_curDoc == m_totalDocs) {
        return null;
      }

      // The id saved is the counter before the increment below, so the document from case 1
      // carries id 0 and the one from case 6 carries id 5.
      m_doca.save(m_curDoc);

      m_curDoc++;
      // The counter rises before the switch, so the exceptions in cases 2 and 3 still advance it
      // and the next call moves on; a crawl sees one document, two errors, then three documents.
      switch(m_curDoc) {
        case 1:
          // construct doc 1
          doc.setProperty(UrlData.DISPLAY_URL, // URL
                          "http://www.vendor.example/");
          doc.setProperty(UrlData.ACCESS_URL, // base URL
                          "http://" + m_host + ":" + m_port +
                          "/dataSet7/seed_ds7.htm");
          doc.setProperty(UrlData.DOC_KEY, // external id
                          "AAABBBCCCDDD");
          doc.setProperty(UrlData.LANGUAGE, "en"); // language
          doc.setProperty(UrlData.PARSE_DOC, "False");
          doc.setProperty(9, "http://www.vendor.example"); // mapped URL
          doc.addAttribute("Host", m_host);
          doc.addAttribute("DataSet", new BigDecimal("7"));
          doc.addAttribute("Seed", new BigDecimal("7"));
          // Four values go in under one attribute name, with 13 given twice.
          doc.addAttribute("price", new BigDecimal("13"));
          doc.addAttribute("price", new BigDecimal("13"));
          doc.addAttribute("price", new BigDecimal("26"));
          doc.addAttribute("price", new BigDecimal("56"));
          doc.addAttribute("Publisher", "Addison Wesley");
          doc.addAttribute("reviewer's rank", new BigDecimal("10"));
          break;
        case 2:
          // simulate error on an unavailable document
          throw new AgentException(30110, "anonymous.doc is not available");
        case 3:
          // simulate AgentException
          throw new AgentException("missing.pdf is not available");
        case 4:
          // doc 3
          doc.setProperty(UrlData.DISPLAY_URL,
                          "http://" + m_host + ":" + m_port + "/dataSet3/seed_ds3.htm");
          doc.setProperty(UrlData.LANGUAGE, "en");
          doc.addAttribute("Host", m_host);
          doc.addAttribute("DataSet", new BigDecimal("3"));
          doc.addAttribute("Seed", new BigDecimal("3"));
          doc.addAttribute("price", new BigDecimal("13"));
          doc.addAttribute("price", new BigDecimal("26"));
          doc.addAttribute("price", new BigDecimal("56"));
          doc.addAttribute("price", new BigDecimal("26"));
          doc.addAttribute("Publisher", "Random House");
          break;
        case 5:
          // word.doc
          doc.setProperty(UrlData.DISPLAY_URL,
                          "http://" + m_host + ":" + m_port +
                          "/dataSet9/volunteer.doc");
          doc.setProperty(UrlData.LANGUAGE, "de");
          // PARSE_DOC is given as False, true and FALSE across the cases, differing only in letter
          // case.
          doc.setProperty(UrlData.PARSE_DOC, "true");
          doc.addAttribute("Host", m_host);
          doc.addAttribute("DataSet", new BigDecimal("9"));
          // Seed holds a string here, while cases 1 and 4 give it a BigDecimal.
          doc.addAttribute("Seed", "volunteer.doc");
          break;
        case 6:
          // doc 4
          doc.setProperty(UrlData.DISPLAY_URL,
                          "http://" + m_host + ":" + m_port+
                          "/dataSet4/hostb_ds4_obj20_lev.htm");
          // This document gets no language and no attributes.
          doc.setProperty(UrlData.PARSE_DOC, "FALSE");
          // don't set any attribute
          break;
      }

      return doc;
  }

  public boolean getAttributeLOVs(LovInfo l) throws AgentException {

   // Each Message number gets an en-US and an it-IT label.
   l.addAttributeValue("Message", new BigDecimal(30007), "Authorization", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30007), "autorizzazione", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30011),  "Payment", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30011),  "pagamento", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30014),  "authentication", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30014),  "autenticazione", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30016),  "Conflict", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30016),  "conflitto", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30021),  "Service", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30021),  "servizio", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30028),  "protocol", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30028),  "Protocollo", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30049),  "table", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30049),  "tabella", "it-IT");

   l.addAttributeValue("Message", new BigDecimal(30081),  "filter", "en-US");
   l.addAttributeValue("Message", new BigDecimal(30081),  "filtro", "it-IT");

   // Category LOVs
   l.addAttributeValue("Category", new BigDecimal(1), "ONE", "en-US");

   // Category mixes values with and without labels; 8 is added once bare and once labelled, and 7
   // later gets only a fr-FR label.
   l.addAttributeValue("Category", new BigDecimal(2));
   l.addAttributeValue("Category", new BigDecimal(3));

   l.addAttributeValue("Category", new BigDecimal(4), "FOUR", "en-US");

   l.addAttributeValue("Category", new BigDecimal(5));
   l.addAttributeValue("Category", new BigDecimal(6));
   l.addAttributeValue("Category", new BigDecimal(7));
   l.addAttributeValue("Category", new BigDecimal(8));

   l.addAttributeValue("Category", new BigDecimal(8), "EIGHT", "en-US");

   l.addAttributeValue("Category", new BigDecimal(9));
   l.addAttributeValue("Category", new BigDecimal(10));
   l.addAttributeValue("Category", new BigDecimal(11));
   l.addAttributeValue("Category", new BigDecimal(12));

   l.addAttributeValue("Category", new BigDecimal(13), "THIRTEEN", "en-US");

   l.addAttributeValue("Category", new BigDecimal(7), "sept", "fr-FR");


   // Instrument LOVs
   l.addAttributeValue("Instrument", new BigDecimal(101), "Bassoon", "en-US");
   l.addAttributeValue("Instrument", new BigDecimal(101), "Basson", "fr-FR");

   l.addAttributeValue("Instrument", new BigDecimal(102), "Bass Drum", "en-US");
   l.addAttributeValue("Instrument", new BigDecimal(102), "Grosse caisse", "fr-FR");

   l.addAttributeValue("Instrument", new BigDecimal(103), "Transverse flute", "en-US");
   l.addAttributeValue("Instrument", new BigDecimal(103), "Flue traversiere", "fr-FR");

   l.addAttributeValue("Instrument", new BigDecimal(104), "Snaredrum", "en-US");
   l.addAttributeValue("Instrument", new BigDecimal(104), "Caisse claire", "fr-FR");

   // Author uses a string value with a label, unlike the numeric values above.
   l.addAttributeValue("Author", "Clancy", "Tom Clancy", "en-US");

   // Publisher LOVs
   l.addAttributeValue("Publisher", "Addison Wesley");
   // Together with the value above, these match the Publisher attributes that fetch sets in cases
   // 1 and 4.
   l.addAttributeValue("Publisher", "Random House");
   l.addAttributeValue("Publisher", "O'Reilly");

   return true;
  }

  public String getCookies(String url, String host_name, String realm) {

    return null;
  }

  public String getCredential(String url, String host_name, String realm) {

    return null;

  }

  public boolean isDeltaCrawlingCapable() {

     return false;

  }

  public void open(DataSourceParams p) throws AgentException {

    if (p == null) {
      throw new AgentException(30109, "null DataSourceParams");
    }

    // request parameter values
    String adminUser = p.getParameter("Admin_user");
    String password = p.getParameter("Password");
    String rootFolder = p.getParameter("Root folder");
    // The Java escapes make this name Test \: Parameter : and the expected value below Some test
    // value \ : etc., so the check shows whether backslashes and colons come through the parameter
    // exchange unchanged.
    String testParam = p.getParameter("Test \\: Parameter :");
    String host = p.getParameter("Host");
    String port = p.getParameter("Port");

    // test whether data source parameter exchange succeeds between UI and agent

    if (adminUser == null || adminUser.compareTo("WK_TEST") != 0) {
      // A nonzero compareTo means the strings differ, so each check demands an exact,
      // case-sensitive match and treats a missing parameter like a wrong one.
      throw new AgentException(30109, "Invalid Admin_user value: " + adminUser);
    }

    if (password == null || password.compareTo("WK_TEST") != 0) {
      throw new AgentException(30109, "Invalid Password value: " + password);
    }

    if (rootFolder == null || rootFolder.compareTo("http://rootserver.example/root") != 0) {
      throw new AgentException(30109, "Invalid Root folder value: " + rootFolder);
    }

    if (testParam == null || testParam.compareTo("Some test value \\ : etc.") != 0) {
      throw new AgentException(30109, "Invalid Test \\: Parameter :  value: " + testParam);
    }

    // set host and port
    if (host != null) {
       // Host and port are optional; when absent the field defaults stay, and both are used only
       // when fetch builds URLs.
       m_host = host;
    }

    if (port != null) {
       m_port = port;
    }

    return;
  }

  public void received(UrlData twd) {

     // Because fetch reuses one node, the id printed is whatever the latest fetch saved into it.
     System.out.println("doc " + ((DocNode)twd).internalId + " received");

  }

  public void startCrawling(boolean full_crawl, Date since) throws AgentException {

    // Resets the counter and replaces the node, so each crawl replays the same six cases from the
    // start.
    m_curDoc = 0;
    m_doca = new DocNode(this);

    return;

  }

  public void stopCrawling() throws AgentException {

    return;

  }
}
