/*
 * Crawls a database table as a document source. open reads and checks the data source parameters,
 * opens a log, splits the attribute list into parallel column, name and type lists, and connects
 * over JDBC. startCrawling builds one SELECT from those lists, and each fetch reads the next row
 * into a pooled DocNode, returning null once rows run out. Nodes come back through received into
 * the pool that allocateNode draws from, so one node object serves many rows. Calls must run as
 * open, startCrawling, fetch and received, stopCrawling, then close, since each step uses the
 * connection, statement, result set, pool or log an earlier one set up.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.ultrasearch.crawler.AgentException;
import oracle.ultrasearch.crawler.CrawlerAgent;
import oracle.ultrasearch.crawler.DataSourceParams;
import oracle.ultrasearch.crawler.DocAttributes;
import oracle.ultrasearch.crawler.LovInfo;
import oracle.ultrasearch.crawler.UrlData;

/**
 * Sample Intermedia crawler agent for database URL table
 *
 * Title:        SampleAgent
 * Description:  A Sample Intermedia crawler agent for URL database table.
 *                Includes additonal document attributes
 */

public class SampleAgent implements CrawlerAgent {

  /**
   * Loaded by name in open so the driver is registered before DriverManager.getConnection runs.
   */
  private static final String ORACLE_JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
  /**
   * Starting capacity for the attribute lists and the node pool; the lists grow past it as needed.
   */
  private static final int INITIAL_LIST_SIZE = 20;

  /**
   * Set from the data source parameters in open; all but the ignore and language columns are
   * required, and those two, when null, are left out of both the query and fetch.
   */
  private String m_connectString = null;
  private String m_user          = null;
  private String m_password      = null;
  private String m_srcTable      = null;
  private String m_urlColumn     = null;
  private String m_ignoreColumn  = null;
  private String m_langColumn    = null;
  private String m_logName       = null;
  private String m_logPath       = null;
  /**
   * Raw attribute list text, split in open into the three lists below.
   */
  private String m_attributeList = null;

  /**
   * Parallel lists: entry i of each holds the column, attribute name and type text of the i-th
   * bracketed triple, and m_attrCount is their common length.
   */
  private ArrayList m_attrColumn = null;
  private ArrayList m_attrName   = null;
  private ArrayList m_attrType   = null;
  /**
   * Type codes parsed from m_attrType, one per attribute; fetch reads 0 as number, 1 as text and 2
   * as date, and only these three codes read a column.
   */
  private int[]     m_attrTypeList;
  private int       m_attrCount  = 0;

  /**
   * Count of rows fetched successfully, logged by close; a fetch that throws or returns null does
   * not add to it.
   */
  private int m_totalDocs = 0;
  /**
   * Last id given to a new DocNode; ids start at 1 and are assigned only when the pool is empty.
   */
  private int m_nodeIdSequence = 0;
  private PrintWriter m_log = null;
  /**
   * Nodes handed back through received and waiting for reuse; each startCrawling recreates it
   * empty, so allocateNode and received need startCrawling to have run.
   */
  private ArrayList m_docNodePool = null;

  private Connection m_jdbc = null;
  private PreparedStatement m_selectStatement;

  /**
   * Rows of the SELECT built in startCrawling, advanced one row per fetch.
   */
  private ResultSet m_rs;

  /**
   * Reusable document record: internalId identifies the node across reuses, and usageCount counts
   * how often it came back through received.
   */
  static class DocNode extends DocAttributes {
    private final SampleAgent agent;
    private int internalId;
    private int usageCount;

    DocNode(SampleAgent agent, int id) {
      this.agent      = agent;
      this.internalId = id;
      this.usageCount = 0;
    }

    /**
     * Called from received each time the node returns, so stopCrawling can report how often each
     * node was reused.
     */
    public void registerUsage() {
      usageCount += 1;
    }
  }

  // get an available doc node from pool. If no node is available, return a new node
  private DocNode allocateNode() {
    DocNode d;
    // An empty pool means every node made so far is still out; the new node gets the next id, so
    // three such calls give ids 1, 2 and 3.
    if (m_docNodePool.isEmpty()) {
      d = new DocNode(this, ++m_nodeIdSequence);
    } else {
      // Takes the oldest returned node; fetch clears its data before filling it.
      d = (DocNode) m_docNodePool.remove(0);
    }

    return d;
  }

  public void close() throws AgentException {

    // The count covers only rows that fetch returned.
    m_log.println("Total URL fetched = " + m_totalDocs);

    try {
       // Only an open connection is closed, so one that is already closed is skipped.
       if (!m_jdbc.isClosed()) {
          if (m_log != null) {
             m_log.println("Close database connection");
          }
          m_jdbc.close();
       }
    } catch (SQLException e) {
       m_log.println("Error in close():");
       e.printStackTrace(m_log);
       throw new AgentException(30109, "agent close failed: " + e.toString());
    }

    // The log is closed last so the shutdown line is still written; nothing may use m_log after
    // this.
    if (m_log != null) {
       m_log.println("SampleAgent shutdown");
       m_log.close();
    }
  }

  // create a print writer for logging
  private PrintWriter createLog(String logDir, String logName) throws AgentException {

    // A null name sends log output to standard output; open never passes null, since it rejects a
    // missing log file name first.
    if (logName != null) {

      String logDirectory = null;
      String log = null;
      String fileSeparator = System.getProperty("file.separator");
      // Ensures exactly one separator between directory and file name; for directory logs and name
      // a.log with separator / this gives logs/a.log.
      if (!logDir.endsWith(fileSeparator)) {
        logDirectory = logDir.concat(fileSeparator);
      } else {
        logDirectory = logDir;
      }


      log = logDirectory.concat(logName);
      File dir = new File(logDirectory);
      // An existing directory must be writable and a missing one is created with its parents;
      // failure either way stops open.
      if (dir.exists()) {
         if (!dir.canWrite()) {
            throw new AgentException(30109, "log directory " + logDir + " is not writable");
         }
      }
      else if (!dir.mkdirs()) {
         throw new AgentException(30109, "unable to create log directory " + logDir);
      }

      try {
        // Opening the stream creates or truncates the file, and the writer encodes the log in
        // UTF-8; PrintWriter buffers its output, so methods call flush to get lines into the file.
        FileOutputStream fileOut = new FileOutputStream(log);
        OutputStreamWriter outStream = new OutputStreamWriter(fileOut, "UTF8");

        m_log = new PrintWriter(outStream);
      } catch (IOException e) {
        throw new AgentException(30109, "unable to create log file " + log);
      }

    } else {
       m_log = new PrintWriter(new OutputStreamWriter(System.out));
    }

    return m_log;
  }

  public UrlData fetch() throws AgentException {

      int columnIndex;
      int i;
      String extId = null;
      DocNode doc = null;
      String lang_value;

      try {
        // A false next() means the rows are exhausted; returning null tells the caller there are
        // no more documents and leaves m_totalDocs unchanged.
        if (!m_rs.next()) {
           return null;
        }

        doc = allocateNode();
        // A pooled node still holds the previous row's properties and attributes, so it is cleared
        // before reuse.
        doc.clearData();

        // fetch URL and set up URL info
        columnIndex = 1;
        // Columns are read in the exact order startCrawling put them in the SELECT: URL, each
        // attribute, language, then ignore flag, with columnIndex advancing once per read. With
        // two attributes and both optional columns, the URL is column 1, the attributes 2 and 3,
        // language 4 and the flag 5.
        extId = m_rs.getString(columnIndex++);
        doc.setProperty(UrlData.DISPLAY_URL, extId); // URL
        m_log.println("url fetched = " + extId);

        // Attribute i takes its name from m_attrName and its reader from m_attrTypeList; a SQL
        // NULL arrives as a null value.
        for (i = 0; i < m_attrCount; i++) {
          switch(m_attrTypeList[i]) {
            case 0: // number
              doc.addAttribute((String)m_attrName.get(i), m_rs.getBigDecimal(columnIndex++));
              break;

            case 1: // char
              doc.addAttribute((String)m_attrName.get(i), m_rs.getString(columnIndex++));
              break;

            case 2: // date
              doc.addAttribute((String)m_attrName.get(i), m_rs.getDate(columnIndex++));
              break;
          }
        }

        if (m_langColumn != null) {
          lang_value = m_rs.getString(columnIndex++);
          // LANGUAGE is set only for a non-null column value, so rows with NULL there carry no
          // language.
          if (lang_value != null) {
            doc.setProperty(UrlData.LANGUAGE, lang_value); // language
          }
        }

        if (m_ignoreColumn != null) {
          // Only the value 1 marks the row DELETED; any other number, and SQL NULL, which getInt
          // reads as 0, leaves the property unset.
          if (m_rs.getInt(columnIndex++) == 1) {
             doc.setProperty(UrlData.DELETED, "TRUE"); // ignore flag
          }
        }



      } catch (SQLException e) {
        // SQL errors take code 30110 and name the URL if it was already read; an error before
        // that, such as in next(), gives the generic message.
        if (extId != null) {
           m_log.println("Error fetching " + extId + ":");
           e.printStackTrace(m_log);
           throw new AgentException(30110, "Error fetching " + extId +
                                    ":" + e.toString());
        } else {
           m_log.println("Error fetching document:");
           e.printStackTrace(m_log);
           throw new AgentException(30110, "Error fetching document: " +
                                    e.toString());
        }
      } catch (Exception e) {
        m_log.println("Error in fetching " + extId);
        e.printStackTrace(m_log);
        m_log.flush();
        throw new AgentException(30109, "fetch failed: " + e.toString());
      }

      // Pushes this row's log line to the file before returning.
      m_log.flush();
      // increment total count
      m_totalDocs++;
      return doc;
  }

  public boolean getAttributeLOVs(LovInfo l) throws AgentException {

    return false;
  }

  public String getCookies(String url, String host_name, String realm) {
    return null;
  }

  public String getCredential(String url, String host_name, String realm) {
    return null;
  }

  /**
   * Returns false, so every crawl reads the whole table.
   */
  public boolean isDeltaCrawlingCapable() {
    return false;
  }

  public void open(DataSourceParams p) throws AgentException {

    if (p == null) {
       throw new AgentException(30109, "Data source parameter values not available");
    }

    // The parameter names must match the data source definition exactly; the code treats a null
    // result as an absent parameter.
    m_connectString = p.getParameter("Database Connect String");
    m_user = p.getParameter("User Name");
    m_password = p.getParameter("Password");
    m_srcTable = p.getParameter("Table Name");
    m_urlColumn = p.getParameter("URL Column");
    m_ignoreColumn = p.getParameter("Ignore Flag Column");
    m_langColumn = p.getParameter("Language Column");
    m_attributeList = p.getParameter("Attribute List");
    m_logName = p.getParameter("Log File Name");
    m_logPath = p.getParameter("Log Directory");

    // Each required parameter is checked before the log or connection is opened, so a missing one
    // fails open with nothing created.
    if (m_connectString == null) {
       throw new AgentException(30109, "No database connection string specified");
    }

    if (m_user == null) {
       throw new AgentException(30109, "No database schema user specified");
    }

    if (m_password == null) {
       throw new AgentException(30109, "No user password specified");
    }

    if (m_srcTable == null) {
       throw new AgentException(30109, "Name of URL table is not available");
    }

    if (m_urlColumn == null) {
       throw new AgentException(30109, "URL column name not specified");
    }

    if (m_logName == null) {
       throw new AgentException(30109, "Log file name not specified");
    }

    if (m_logPath == null) {
       throw new AgentException(30109, "Log directory path not specified");
    }

    // createLog also stores the writer in m_log and throws AgentException when the directory or
    // file cannot be prepared.
    m_log = createLog(m_logPath, m_logName);

    if (m_log == null) {
       throw new AgentException(30109, "Unable to create log file " + m_logName +
                                " under " + m_logPath);
    }

    m_log.println("connectString = " + m_connectString);
    m_log.println("user = " + m_user);
    // The password itself is never written to the log.
    m_log.println("password = ********");
    m_log.println("srcTable = " + m_srcTable);
    m_log.println("urlColumn = " + m_urlColumn);
    m_log.println("logName = " + m_logPath);

    if (m_attributeList == null) {
       throw new AgentException(30109, "Table attribute list not specified");
    }

    m_log.println("attributeList = " + m_attributeList);

    // get attribute info from attribute list
    // attribute list is in the format of [COLUMN1/Attribute1/Attr_Type1][ColumnX/AttrX/Attr_TypeX]

    StringTokenizer attrTokens = new StringTokenizer(m_attributeList, "[]/\n");
    m_attrColumn = new ArrayList(INITIAL_LIST_SIZE);
    m_attrName = new ArrayList(INITIAL_LIST_SIZE);
    m_attrType = new ArrayList(INITIAL_LIST_SIZE);

    m_attrCount = 0;
    String name;
    String attrName;
    String type;

    // The characters [, ], / and newline all act as separators, and adjacent ones give no empty
    // tokens, so tokens are taken strictly in threes: [TCOL/Title/1][PCOL/Price/0] yields TCOL,
    // Title, 1, PCOL, Price, 0 and m_attrCount 2. A column left without a name or type throws.
    while (attrTokens.hasMoreTokens()) {
      name = attrTokens.nextToken();
      m_attrColumn.add(name);

      if (attrTokens.hasMoreTokens()) {
        attrName = attrTokens.nextToken();
        m_attrName.add(attrName);
      } else {
        throw new AgentException(30109, "Missing attribute name for column " + name);
      }

      if (attrTokens.hasMoreTokens()) {
        type = attrTokens.nextToken();
        m_attrType.add(type);
        m_log.println("Attribute column: " + name + "   Attribute name: " + (String)m_attrName.get(m_attrCount) + "   Attribute type: " + type);
        m_attrCount++;
      } else {
        throw new AgentException(30109, "Missing attribute type for column " + name);
      }

    } // while

    // map the attribute data types to integers for looking up
    m_attrTypeList = new int[m_attrCount];

    // Each type token must be a decimal integer, or open fails with the offending text logged.
    for (int i=0; i < m_attrCount; i++) {
      try {
        m_attrTypeList[i] = Integer.parseInt((String)m_attrType.get(i));
      } catch (NumberFormatException e) {
        m_log.println("Invalid attribute type value: " + m_attrType.get(i));
        throw new AgentException(30109, "Invalid attribute type value" + m_attrType.get(i));
      }
    }


    // connect to the database
    try {
      // A missing driver class ends in the ClassNotFoundException branch below.
      Class.forName(ORACLE_JDBC_DRIVER);
      m_log.print("Connectting to database...");

      // create JDBC connection
      m_jdbc = DriverManager.getConnection("jdbc:oracle:thin:@" + m_connectString, m_user, m_password);
      m_log.println("connected");

      // set session NLS language and territory to American
      Statement nlsStatement = m_jdbc.createStatement();
      // Fixes the session language and territory so they do not follow the database defaults for
      // the rows fetched later.
      nlsStatement.execute("ALTER SESSION SET NLS_LANGUAGE = 'AMERICAN' ");
      nlsStatement.execute("ALTER SESSION SET NLS_TERRITORY = 'AMERICA' ");
      nlsStatement.close();


    } catch (SQLException e) {
      // The exception text is searched for known error codes only to choose a clearer log line;
      // every branch ends in the same AgentException.
      if (e.toString().indexOf("ORA-01034") != -1) {
         m_log.println("ORACLE not available");
      } else if (e.toString().indexOf("ORA-01017") != -1) {
         m_log.println("Invalid username or password for user " + m_user);
      } else if (e.toString().indexOf("(CODE=12505)") != -1) {
         m_log.println("Invalid SID in connect string: " + m_connectString);
      } else if (e.toString().indexOf("ORA-01045") != -1) {
         m_log.println("User " + m_user + " lacks CREATE SESSION privilege");
      }
      else {
         m_log.println("SQL error in startCrawling: " + e.toString());
      }
      m_log.flush();
      throw new AgentException(30109, "agent initialization failed");
    } catch (ClassNotFoundException e) {
      m_log.println("Failed to load JDBC driver " + ORACLE_JDBC_DRIVER);
      m_log.flush();
      throw new AgentException(30109, "startCrawling initialization failed");
    }

    m_log.flush();

    return;
  }

  public void received(UrlData twd){
     // The cast needs a node this agent produced in fetch; after logging, the node joins the pool
     // for the next allocateNode.
     m_log.println("doc " + ((DocNode)twd).internalId + " received");
     ((DocNode)twd).registerUsage();
     m_docNodePool.add(twd);
  }

  /**
   * Both arguments are ignored, so every call selects all rows of the table.
   */
  public void startCrawling(boolean full_crawl, Date since /* ignore */) throws AgentException {

    String selectString = null;

    try {

      StringBuffer stmtBuffer = new StringBuffer();

      // The column order built here must match the read order in fetch, which reads by index only.
      stmtBuffer.append("SELECT ");
      stmtBuffer.append(m_urlColumn);

      for (int i=0; i < m_attrCount; i++) {
        stmtBuffer.append(",");
        stmtBuffer.append((String)m_attrColumn.get(i));
      }

      if (m_langColumn != null) {
        stmtBuffer.append(",").append(m_langColumn);
      }

      if (m_ignoreColumn != null){
        stmtBuffer.append(",").append(m_ignoreColumn);
      }

      stmtBuffer.append(" FROM ").append(m_srcTable);

      selectString = stmtBuffer.toString();
      m_log.println("select statement is " + selectString);
      // The statement and result set stay open across fetch calls until stopCrawling closes them.
      m_selectStatement = m_jdbc.prepareStatement(selectString);
      m_rs = m_selectStatement.executeQuery();


    } catch (SQLException e) {
      // A match on this error code text logs the full statement, which shows the column names that
      // were sent.
      if (e.toString().indexOf("ORA-00904") != -1) {
         m_log.println("Invalid column name in select statement: " + selectString);
      }
      else {
         m_log.println("SQL error in startCrawling: ");
         e.printStackTrace(m_log);
      }
      m_log.flush();
      throw new AgentException(30109, "startCrawling initialization failed");
    } catch (Exception e) {
      m_log.println("Error in startCrawling: ");
      e.printStackTrace(m_log);
    }

    // reset the doc node pool
    m_docNodePool = new ArrayList(INITIAL_LIST_SIZE);

    // The pool replaced just above drops nodes from any earlier crawl while m_nodeIdSequence keeps
    // counting, so ids stay unique across crawls of one agent.
    m_log.flush();

    return;

  }

  public void stopCrawling() throws AgentException {

    try {
      // The result set is closed before its statement, which startCrawling must have prepared.
      if (m_rs != null) {
        m_rs.close();
      }

      m_selectStatement.close();
    } catch (SQLException e) {
      m_log.println("Error close m_selectStatement in stopCrawling()");
      e.printStackTrace(m_log);
      throw new AgentException(30109, "stopCrawling failed: " + e.toString());
    }

    DocNode doc;

    // Only nodes currently in the pool are listed, so a node the caller still holds is not
    // reported.
    for (int i=0; i < m_docNodePool.size(); i++) {
       doc = (DocNode) m_docNodePool.get(i);
       m_log.println("node id = " + doc.internalId + ", usage count = " +
                     doc.usageCount);
    }
  }
}
