/*
 * Implements a crawler agent that reads document URLs and attribute values from a database table
 * and gives them to the crawler one row at a time. open reads and checks the data source
 * parameters, creates the log, parses the attribute list into parallel lists and connects through
 * the Oracle thin JDBC driver. startCrawling builds and runs a SELECT whose columns are the URL,
 * each attribute column in list order, then the optional language and ignore-flag columns, and it
 * creates the node pool. fetch reads one row in that same column order into a DocNode, and
 * received puts the node back into the pool for reuse. The calls must come in the order open,
 * startCrawling, fetch and received, stopCrawling, close, because each step uses state that the
 * step before it set up.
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

public class TestAgent03
	implements CrawlerAgent
{
	// constant variables
	private static final String ORACLE_JDBC_DRIVER = "oracle.jdbc.driver.OracleDriver";
	/**
	 * Starting capacity of the three attribute lists and the node pool; the lists grow past it as
	 * needed.
	 */
	private static final int INITIAL_LIST_SIZE = 20;
	
	/**
	 * Reusable document record that is handed to the crawler; it keeps its id for life and counts
	 * how many times it has come back through received.
	 */
	static class DocNode
		extends DocAttributes
	{
		private final TestAgent03 agent;
		/**
		 * Set once from m_nodeIdSequence and shown in the log by received and stopCrawling.
		 */
		private int internalId;
		private int usageCount;

		DocNode(TestAgent03 agent, int id) {
			this.agent = agent;
			this.internalId = id;
			this.usageCount = 0;
		}
		
		/**
		 * Called by received each time the crawler returns this node.
		 */
		public void registerUsage() {
			usageCount++;
		}
	};

	private String m_connectString = null;
	private String m_user = null;
	private String m_password = null;
	private String m_srcTable = null;
	private String m_urlColumn = null;
	private String m_ignoreColumn = null;
	private String m_langColumn = null;
	private String m_attributeList = null;
	private String m_logName = null;
	private String m_logPath = null;

	/**
	 * m_attrColumn, m_attrName and m_attrType are parallel lists filled by open, where index i
	 * describes the i-th attribute.
	 */
	private ArrayList m_attrColumn = null;
	private ArrayList m_attrName = null;
	private ArrayList m_attrType = null;
	/**
	 * Holds the parsed type codes used by fetch's switch: 0 numeric, 1 text, 2 date.
	 */
	private int [] m_attrTypeList = null;
	private int m_attrCount = 0;

	/**
	 * Counts only the rows that fetch completed without an exception; close logs the total.
	 */
	private int m_totalDocs = 0;
	/**
	 * Pre-incremented in allocateNode, so the first node id is 1.
	 */
	private int m_nodeIdSequence = 0;
	private PrintWriter m_log = null;
	/**
	 * Created by startCrawling, filled by received and drained by allocateNode.
	 */
	private ArrayList m_docNodePool = null;

	private Connection m_jdbc = null;
	private PreparedStatement m_selectStatement = null;
	/**
	 * Cursor opened by startCrawling; each fetch advances it by one row.
	 */
	private ResultSet m_rs = null;


	/**
	 * Reuses the oldest returned node (index 0) before it makes a new one. For example, two
	 * fetches create ids 1 and 2; after received(node 1), the third fetch returns node 1 again and
	 * no id 3 is made.
	 */
	private DocNode allocateNode()
	{
		if (m_docNodePool.isEmpty()) {
			return new DocNode(this, ++m_nodeIdSequence);
		}

		return (DocNode)m_docNodePool.remove(0);
	}

	public TestAgent03()
	{
	}

	public void close()
		throws AgentException
	{
		m_log.println("Total URL fetched = " + m_totalDocs);
		try {
			// Closes the connection only if it is still open.
			if (!m_jdbc.isClosed()) {
				if (m_log != null) m_log.println("Close database connection");
				m_jdbc.close();
			}
		}
		catch (SQLException e) {
			m_log.println("Error in close():");
			e.printStackTrace(m_log);
			throw new AgentException(30109,
									 "agent close failed: " + e.toString());
		}
		if (m_log != null) {
			m_log.println("TestAgent03 shutdown");
			m_log.close();
		}
	}

	/**
	 * Sets m_log as a side effect and also returns it. A null logFile sends the log to standard
	 * output; open always passes a non-null name.
	 */
	private PrintWriter createLog(String logDir, String logFile)
		throws AgentException
	{
		if (logFile != null) {
			FileOutputStream fos = null;
			OutputStreamWriter  osw= null;
			String logDirName = null;
			String logName = null;
			String sep = System.getProperty("file.separator");

			// Adds a separator only when one is missing. For example, "/tmp/logs" and "agent.log"
			// give "/tmp/logs/agent.log".
			if (!logDir.endsWith(sep))
				logDirName = logDir.concat(sep);
			else
				logDirName = logDir;

			logName = logDirName.concat(logFile);

			// Create log directory
			File logDirectory = new File(logDirName);
			// An existing directory must be writable; a missing one is created together with any
			// missing parent directories.
			if (logDirectory.exists()) {
				if (!logDirectory.canWrite()) {
					throw new AgentException(30109,
											 "log directory " + logDir +
											 " is not writable");
				}
			}
			else {
				if (!logDirectory.mkdirs()) {
					throw new AgentException(30109,
											 "unable to create log directory " +
											 logDir);
				}
			}

			// create log file
			try {
				fos = new FileOutputStream(logName);
				// UTF-8 keeps non-ASCII URLs and attribute values readable in the log.
				osw = new OutputStreamWriter(fos, "UTF8");
				m_log = new PrintWriter(osw);
			}
			catch (IOException e) {
				throw new AgentException(30109,
										 "unable to create log file " + logName);
			}
		}
		else {
			m_log = new PrintWriter(new OutputStreamWriter(System.out));
		}

		return m_log;
	}

	public UrlData fetch()
		throws AgentException
	{
		DocNode node = null;
		String url = null;

		try {
			// Returning null tells the caller that no rows are left.
			if (!m_rs.next()) // end of result set
				return null;

			node = allocateNode();
			// Resets the node before it is filled, because allocateNode may return a pooled node
			// that still holds an earlier row.
			node.clearData();
			// Column positions follow the SELECT order that startCrawling built, so pos must
			// advance exactly once per selected column.
			int pos = 1;	// first column in table is URL
			url = m_rs.getString(pos++);
			node.setProperty(UrlData.DISPLAY_URL, url);	// URL property
			m_log.println("url fetched = " + url);

			// populate attributes
			for (int i = 0; i < m_attrCount; i++) {
				// For example, with attribute types 1 and 2, column 2 is read as a string and
				// column 3 as a date, then the language column is column 4 and the ignore flag is
				// column 5.
				switch (m_attrTypeList[i]) {
				case 0: // numeric
					node.addAttribute((String)m_attrName.get(i),
									  m_rs.getBigDecimal(pos++));
					break;
				case 1: // text
					node.addAttribute((String)m_attrName.get(i),
									  m_rs.getString(pos++));
					break;
				case 2: // date
					node.addAttribute((String)m_attrName.get(i),
									  m_rs.getDate(pos++));
					break;
				}
			}
			
			if (m_langColumn != null) {
				String lang = m_rs.getString(pos++);
				// A NULL language leaves the LANGUAGE property unset.
				if (lang != null)
					node.setProperty(UrlData.LANGUAGE, lang);	// document language property
			}
			
			if (m_ignoreColumn != null) {
				// JDBC getInt returns 0 for SQL NULL, so a NULL flag does not mark the document
				// deleted; only the value 1 does.
				int ignoreFlag = m_rs.getInt(pos++);
				if (ignoreFlag == 1)
					node.setProperty(UrlData.DELETED, "TRUE");	// ignore property
			}
		}
		catch (SQLException e) {
			// A null url means the failure came from advancing the cursor or reading the URL
			// column itself.
			if (url != null) {
				m_log.println("Error fetching " + url + ":");
				e.printStackTrace(m_log);
				throw new AgentException(30110,
										 "Error fetching " + url + ":" +
										 e.toString());
			}
			else {
				m_log.println("Error fetching document:");
				e.printStackTrace(m_log);
				throw new AgentException(30110,
										 "Error fetching document: " +
										 e.toString());
			}
		}
		catch (Exception e) {
			m_log.println("Error in fetching " + url);
			e.printStackTrace(m_log);
			m_log.flush();
			throw new AgentException(30109,
									 "fetch failed: " + e.toString());
		}

		// document contents not used in this example
		// need to flush m_log in case something is very wrong
		m_log.flush();
		m_totalDocs++;

		return (UrlData)node;
	}

	public boolean getAttributeLOVs(LovInfo lov)
		throws AgentException
	{
		return false;	// no LOV provided by this example
	}

	public String getCookies(String url, String realm, String loginUrl)
	{
		return null;	// no cookies
	}

	/**
	 * Returns the same user:password string whatever url, realm or loginUrl is passed.
	 */
	public String getCredential(String url, String realm, String loginUrl)
	{
		// provide clear text credentials as user:password
		return "USERNAME:PASSWORD";	// for test only, should not be used in production
	}

	public boolean isDeltaCrawlingCapable()
	{
		return false;
	}

	public void open(DataSourceParams dsParams)
		throws AgentException
	{
		// Required parameters are checked before the log exists, so these early failures are not
		// logged.
		if (dsParams == null)
			throw new AgentException(30109,
									 "Data source parameter values not available");

		//
		// get table connection and attribute information from
		// data source parameter values
		//
		m_connectString =
			dsParams.getParameter("Database Connect String");
		m_user = dsParams.getParameter("User Name");
		m_password = dsParams.getParameter("Password");
		m_srcTable = dsParams.getParameter("Table Name");
		m_urlColumn = dsParams.getParameter("URL Column");
		m_ignoreColumn = dsParams.getParameter("Ignore Flag Column");
		m_langColumn = dsParams.getParameter("Language Column");
		m_attributeList = dsParams.getParameter("Attribute List");
		m_logName = dsParams.getParameter("Log File Name");
		m_logPath = dsParams.getParameter("Log Directory");

		//
		// check data source parameters and throw exception if there
		// is any problem with a parameter value
		//
		if (m_connectString == null)
			throw new AgentException(30109,
									 "No database connection string specified");

		if (m_user == null)
			throw new AgentException(30109,
									 "No database schema user specified");

		if (m_password == null)
			throw new AgentException(30109,
									 "No user password specified");
		
		if (m_srcTable == null)
			throw new AgentException(30109,
									 "Name of URL table is not available");
		
		if (m_urlColumn == null)
			throw new AgentException(30109,
									 "URL column name not specified");

		if (m_logName == null)
			throw new AgentException(30109,
									 "Log file name not specified");
		
		if (m_logPath == null)
			throw new AgentException(30109,
									 "Log directory path not specified");

		// Only the language and ignore-flag columns are optional; the attribute list is still
		// checked below, after the log is open.
		m_log = createLog(m_logPath, m_logName);
		if (m_log == null) {
			throw new AgentException(30109,
									 "Unable to create log file " +
									 m_logName + " under " + m_logPath);
		}

		m_log.println("connectString = " + m_connectString);
		m_log.println("user = " + m_user);
		// The password itself is never written to the log.
		m_log.println("password = ********");
		m_log.println("srcTable = " + m_srcTable);
		m_log.println("urlColumn = " + m_urlColumn);
		m_log.println("logName = " + m_logPath);

		if (m_attributeList == null)
			throw new AgentException(30109,
									 "Table attribute list not specified");
		
		m_log.println("attributeList = " + m_attributeList);
		
		// Splits on brackets, slashes and newlines and skips empty tokens, so every three tokens
		// form a column/name/type triple. For example, "[COL1/name1/1][COL2/name2/2]" gives two
		// attributes. An empty list gives zero attributes.
		StringTokenizer st = new StringTokenizer(m_attributeList, "[]/\n");
		String attrColumn = null;
		String attrName = null;
		String attrType = null;

		m_attrColumn = new ArrayList(INITIAL_LIST_SIZE);
		m_attrName = new ArrayList(INITIAL_LIST_SIZE);
		m_attrType = new ArrayList(INITIAL_LIST_SIZE);
		m_attrCount = 0;

		while (st.hasMoreTokens()) {
			attrColumn = st.nextToken();
			m_attrColumn.add(attrColumn);
			if (st.hasMoreTokens())
				attrName = st.nextToken();
			else
				throw new AgentException(30109,
										 "Missing attribute name for column " +
										 attrColumn);

			m_attrName.add(attrName);
			if (st.hasMoreTokens())
				attrType = st.nextToken();
			else
				throw new AgentException(30109,
										 "Missing attribute type for column " +
										 attrColumn);
				
			m_attrType.add(attrType);

			m_log.println("Attribute column: " + attrColumn + "   " +
							"Attribute name: " + attrName + "   " +
							"Attribute type: " + attrType);
			m_attrCount++;
		}

		// The types are parsed only after every triple has been read; one non-integer type stops
		// open.
		m_attrTypeList = new int [m_attrCount];
		for (int i = 0; i < m_attrCount; i++) {
			try {
				m_attrTypeList[i] = Integer.parseInt((String)m_attrType.get(i));
			}
			catch (NumberFormatException e) {
				// log invalid attribute type value and throw exception
				m_log.println("Invalid attribute type value: " + m_attrType.get(i));
				throw new AgentException(30109,
										 "Invalid attribute type value" +
										 m_attrType.get(i));
			}
		}

		// create database driver and connection
		try {
			Class.forName(ORACLE_JDBC_DRIVER);
			m_log.print("Connectting to database...");
			// The connect string is appended after "@" in the thin-driver URL.
			String jdbcUrl = "jdbc:oracle:thin:@" + m_connectString;
			m_jdbc = DriverManager.getConnection(jdbcUrl, m_user, m_password);
			m_log.println("connected");

			Statement s = m_jdbc.createStatement();

			// Alter session to set nls language and territory
			s.execute("ALTER SESSION SET NLS_LANGUAGE = 'AMERICAN' ");
			s.execute("ALTER SESSION SET NLS_TERRITORY = 'AMERICA' ");

			s.close();
		}
		catch (SQLException e) {
			// Instance is not available
			if (e.toString().indexOf("ORA-01034") != -1) {
				m_log.println("ORACLE not available");
			}
			// Invalid username/password
			else if (e.toString().indexOf("ORA-01017") != -1) {
				m_log.println("Invalid username or password for user " + m_user);
			}
			// Invalid connect string
			else if (e.toString().indexOf("(CODE=12505)") != -1) {
				m_log.println("Invalid SID in connect string: " + m_connectString);
			}
			// Current user lacks create session privilege
			else if (e.toString().indexOf("ORA-01045") != -1) {
				m_log.println("User " + m_user + " lacks CREATE SESSION privilege");
			}
			// Others
			else {
				m_log.println("SQL error in startCrawling: " + e.toString());
			}
			m_log.flush();
			throw new AgentException(30109,
									 "agent initialization failed");
		}
		catch (ClassNotFoundException e) {
			m_log.println("Failed to load JDBC driver " + ORACLE_JDBC_DRIVER);
			m_log.flush();
			throw new AgentException(30109,
									 "startCrawling initialization failed");
		}

		m_log.flush();
	}

	public void received(UrlData urlData)
	{
		// The cast needs urlData to be a DocNode produced by fetch.
		DocNode node = (DocNode)urlData;
		m_log.println("doc " + node.internalId + " received");
		((DocNode) urlData).registerUsage();
		// Makes the node available to allocateNode for a later fetch.
		m_docNodePool.add(urlData);
		return;
	}

	public void startCrawling(boolean fullCrawl, Date lastCrawlTime)
		throws AgentException
	{
		String sql = null;

		try {
			// create select statement to retrieve an URL
			StringBuffer selectBuffer = new StringBuffer();
			// This column order must match the order in which fetch reads positions.
			selectBuffer.append("SELECT ").append(m_urlColumn);
			for (int i = 0; i < m_attrCount; i++) {
				selectBuffer.append(",");
				selectBuffer.append((String)m_attrColumn.get(i));
			}
			if (m_langColumn != null) {
				selectBuffer.append(",").append(m_langColumn);
			}
			if (m_ignoreColumn != null) {
				selectBuffer.append(",").append(m_ignoreColumn);
			}
			
			selectBuffer.append(" FROM ").append(m_srcTable);
			sql = selectBuffer.toString();

			m_log.println("select statement is " + sql);

			m_selectStatement = m_jdbc.prepareStatement(sql);
			m_rs = m_selectStatement.executeQuery();
		}
		catch (SQLException e) {
			// ORA-00904 is reported together with the full SQL so the bad column can be found.
			if (e.toString().indexOf("ORA-00904") != -1) {
				m_log.println("Invalid column name in select statement: " +
							  sql);
			}
			else {
				m_log.println("SQL error in startCrawling: ");
				e.printStackTrace(m_log);
			}
			m_log.flush();
			throw new AgentException(30109,
									 "startCrawling initialization failed");
		}
		catch (Exception e) {
			m_log.println("Error in startCrawling: ");
			e.printStackTrace(m_log);
		}

		// The pool is created only here, so fetch and received need startCrawling to have run
		// first.
		m_docNodePool = new ArrayList(INITIAL_LIST_SIZE);
		m_log.flush();
	}

	public void stopCrawling()
		throws AgentException
	{
		// print out usage count for documents in the node pool
		// at the end of crawling
		try {
			// The result set is closed before the statement that produced it.
			if (m_rs != null)
				m_rs.close();
			m_selectStatement.close();
		}
		catch (SQLException e) {
			m_log.println("Error close m_selectStatement in stopCrawling()");
			e.printStackTrace(m_log);
			throw new AgentException(30109,
									 "stopCrawling failed: " + e.toString());
		}

		// Lists only the nodes that are back in the pool; nodes the crawler has not returned
		// through received are not shown.
		for (int i = 0; i < m_docNodePool.size(); i++) {
			DocNode node = (DocNode)m_docNodePool.get(i);
			m_log.println("node id = " + node.internalId + ", usage count = " +
						  node.usageCount);
		}
	}
}
