package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

public class JdbcURLQueueManager implements IURLQueueManager
{
  private WebCrawler					m_crawler;
  private boolean						m_aborting = false;
  private int								m_bottomQueueId = 1;
  private int								m_bottomBinaryQueueId = 0;
  private Connection					m_jdbc;
  private int								m_blockedRemoves;
  private int								m_size = 0;
  private IURLQueueManagerAdvise 	m_advisee;
  private PreparedStatement			m_insertStatement;
  private PreparedStatement			m_insertStatement2;
  private PreparedStatement			m_deleteStatement;
  private PreparedStatement			m_selectStatement;
  private PreparedStatement			m_isInQueueStatement;
  private PreparedStatement			m_markStatement;
  private boolean						m_noMoreWork = false;
  private PrintWriter 				m_log;
  private PrintWriter 				m_err;

  private CrawlerErrorMessage	m_crwerr = new CrawlerErrorMessage();

  private static final int	DEQUE_BUFFER_SIZE = 20;		// keep a number of rows in deque buffer
  private static final int	MAX_BINARY_LOOKAHEAD = 100;// max rows scanned when looking for a binary document
  private static final String DE_QUEUE = "N";
  private URLQueueNode m_dequeBuf[] = new URLQueueNode[DEQUE_BUFFER_SIZE];
  private int m_dequeCur = 0, m_dequeEnd = 0;
  private int m_datasourceId = 0;

  private String m_debugLocation = null;
  private String m_vname = null;		 // view name from m_crawler.makeViewName()

  // config settings from m_crawler
  private boolean		m_forceRecrawl = false; // force the URLs to be re-pulled and re-indexed
  private boolean		m_crawlOnly = false;	// config setting

  // singleton
  private static JdbcURLQueueManager s_instance = new JdbcURLQueueManager();

  //----< close and disconnect >---------------------------------------------
  public void close() {
	  // Stopping first commits and wakes every waiting thread before the statements and connection
	  // are closed beneath them.
	  stopQueue();

	  try {
		  m_jdbc.commit();

		  m_insertStatement.close();
		  m_insertStatement2.close();
		  m_selectStatement.close();
		  m_isInQueueStatement.close();
		  m_deleteStatement.close();
		  m_markStatement.close();

		  if (!m_jdbc.isClosed())
			  m_jdbc.close();
	  }
    catch (SQLException ex) {
      m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.close"));
    }
  }

	//----< commitChange >---------------------------------------------------
	public void commitChange() {
	  try {
		  m_jdbc.commit();
	  }
	  catch (SQLException ex) {
		  m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.commitChange"));
	  }
	}

	//----< deleteQueue - delete all nodes >
	private void deleteQueue() throws SQLException {
		Statement stmt=null;
		try {
			stmt = m_jdbc.createStatement();
			stmt.executeUpdate("DELETE FROM " + m_crawler.makeViewName());
			stmt.close();
			m_jdbc.commit();
		} catch (SQLException ex) {
			m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.deleteQueue"));
			throw ex;
		}
	}

	//----< fatal >------------------------------------------------------------
	private synchronized int fatal(SQLException ex) {
		int status = 2;
		String msg = ex.toString();

		// ORA-01003 or ORA-00942 (table or view does not exist): shut the crawler down
		if (msg.indexOf("ORA-01003") != -1 || msg.indexOf("ORA-00942") != -1) {
			if (!m_aborting) {
				m_aborting = true;

				if (m_advisee != null)
					m_advisee.abort(false);

				m_crawler.setCallbackExitStatus(1);

				m_log.println(m_crwerr.getMsg(30328));
				m_err.println(m_crwerr.getMsg(30328));

				close();

				System.exit(1);
			}

			// Returns 1 for the shutdown errors and 2 otherwise; insert turns 1 into
			// WebCrawlerException(WebCrawlerException.STOPPED).
			status = 1;
		} else {
			// With an advisee and no abort yet, abort(true) is called here and again in the block
			// below, so the advisee receives it twice on the first non-fatal error.
			if (!m_aborting && m_advisee != null)
				m_advisee.abort(true);
			if (!m_aborting) {
				m_aborting = true;
				if (m_advisee != null)
					m_advisee.abort(true);

				m_log.println(m_crwerr.getMsg(30100, ex.toString(), m_debugLocation));
				m_err.println(m_crwerr.getMsg(30100, ex.toString(), m_debugLocation));
				m_log.println(m_crwerr.getMsg(30324));
			}
		}
		return status;
	}

	//----< getBinaryNode >------------------------------------------------
	private URLQueueNode getBinaryNode() {
		URLQueueNode d = null;
		int numLookAhead = 0;

		ResultSet rs = null;

		try {
			m_selectStatement.setInt(1, m_bottomBinaryQueueId);	// bounding index begin scan
			rs = m_selectStatement.executeQuery();

			// The scan stops after MAX_BINARY_LOOKAHEAD (100) rows; since m_bottomBinaryQueueId is
			// advanced on every row read, the next call resumes past the rows already looked at
			// rather than rescanning them.
			while( rs.next() && (++numLookAhead <= MAX_BINARY_LOOKAHEAD) ) {
				int id = rs.getInt(8);

				// only want to update m_bottomBinaryQueueId, not m_bottomQueueId
				m_bottomBinaryQueueId = id + 1;

				String url = rs.getString(1), accessURL = rs.getString(2);

				if (accessURL != null) {
					url = accessURL; // use the access URL path if present instead of the label URL
				}

				if( isBinaryDoc(url) ) {
					URL u = null;

					try {
						u = new URL(url);
					} catch(MalformedURLException ex) {
						m_log.println(m_crwerr.getMsg(30030, url));
						// A malformed URL is deleted from the table and taken off the size instead
						// of being returned.
						remove(id); // delete malformed NODE_URL
						m_size--;
						continue;
					}

					int depth = rs.getInt(3);
					String lastmod = rs.getString(4);
					long checksum = rs.getLong(5);
					int status = rs.getInt(6);
					String isSynched = rs.getString(7); // check queue entry sync status

					// entries with status 955 are marked as DE_QUEUE and not fetched
					if (status == WebCrawlerException.BLACKLIST) {
						mark(id, DE_QUEUE); // Mark the record as DE_QUEUE(=N) and will not be fetched
						m_size--;
						continue;
					}

					// force a full re-fetch on forced recrawl, on status 952 when not crawl-only,
					// or when the sync flag contains "F"
					if (m_forceRecrawl || (m_crawlOnly == false && status == WebCrawlerException.CRAWLED) || isSynched.indexOf("F") != -1) {
						lastmod = "Mon, 01 Jan 1900 00:00:01 GMT";
						checksum = 0;
					}

					// SYNC exactly "Y" means an ordinary entry with no post-parse or post URL; any
					// other value is parsed for "P" and "L" flags.
					if (isSynched.compareTo("Y") == 0) {
						d = new URLQueueNode(u, depth, id, lastmod, checksum, status, false,null);
					} else {
						boolean postParse;
						String postURLStr;

						if (isSynched.indexOf("P") == -1)
							postParse = false;
						else
							postParse = true;

						if (isSynched.indexOf("L") != -1) {
							int index = isSynched.indexOf("L");
							// The two characters after the first "L" in the sync flag become the
							// post URL string; the substring throws
							// StringIndexOutOfBoundsException if fewer than two characters follow
							// the "L".
							postURLStr = isSynched.substring(index + 1, index + 3);
						} else {
							postURLStr = null;
						}

						d = new URLQueueNode(u, depth, id, lastmod, checksum, status, postParse, postURLStr);
					}

					// commit once the binary scan has reached the normal queue bottom
					if( id >= m_bottomQueueId ) {
						m_jdbc.commit();
					}

					break; // done
				}
			}
		} catch(SQLException ex) {
			m_debugLocation = "JdbcURLQueueManager.getBinaryNode";
			fatal(ex);
		}

		try {
			// close the record set
			if (rs != null) rs.close();
		} catch(SQLException ex) {
			m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.getBinaryNode rs.close()"));
		}

		return(d);
	}

	//----< return the single instance of this JdbcURLQueue >
	public static JdbcURLQueueManager getInstance() {
		return s_instance;
	}

	//----< getLogWriter >-------------------------------------------------
	public PrintWriter getLogWriter() {
		return m_log;
	}

  //----< getNode >---------------------------------------------------------
	// getNode(preferBinary, skipBinary);
	//  true, false - binary route
	//  false, false- normal route
	//  false, true - normal route with binary queued
	private URLQueueNode getNode(boolean preferBinary, boolean skipBinary) {
		URLQueueNode d = null;
		int id = 0;

		if( preferBinary )
			d = getBinaryNode();

		if( d == null ) {
			// buffer exhausted: refill it from the queue table
			if( m_dequeCur >= m_dequeEnd ) {
				ResultSet rs = null;

				try {
					m_dequeCur = m_dequeEnd = 0;

					m_selectStatement.setInt(1, m_bottomQueueId);	// bounding index begin scan
					rs = m_selectStatement.executeQuery();

					while( rs.next() && (m_dequeEnd < DEQUE_BUFFER_SIZE) ) {
						id = rs.getInt(8);

						String url = rs.getString(1), accessURL = rs.getString(2);

						if (accessURL != null) {
							url = accessURL; // use the access URL path if present instead of the label URL
						}

						if( skipBinary ) {
							// skip binary urls
							// but we can bump up m_bottomQueueId for binaries, instead
							// of going over once
							if (isBinaryDoc(url)) {
								// Binary rows are skipped without entering the buffer, and the
								// cursor moves past them; they stay reachable only through
								// getBinaryNode, which has its own cursor.
								m_bottomQueueId = id + 1;
								continue;
							}
						}

						URL u = null;

						try {
							u = new URL(url);
						} catch(MalformedURLException ex) {
							m_log.println(m_crwerr.getMsg(30030, url));
							remove(id); // delete mangled url node from DB
							m_size--;
							continue;
						}

						int depth = rs.getInt(3);
						String lastmod = rs.getString(4);
						long checksum = rs.getLong(5);
						int status = rs.getInt(6);
						String isSynched = rs.getString(7); // check queue entry sync status

						// entries with status 955 are marked as DE_QUEUE and not fetched
						if (status == WebCrawlerException.BLACKLIST) {
							mark(id, DE_QUEUE); // Mark the record so that it will not be fetched
							m_size--;
							continue;
						}

						// force a full re-fetch on forced recrawl, on status 952 when not crawl-only,
						// or when the sync flag contains "F"
						if (m_forceRecrawl || (m_crawlOnly == false && status == WebCrawlerException.CRAWLED) || isSynched.indexOf("F") != -1) {
							lastmod = "Mon, 01 Jan 1900 00:00:01 GMT";
							checksum = 0;
						}

						URLQueueNode dq;

						if (isSynched.compareTo("Y") == 0) {
							dq = new URLQueueNode(u, depth, id, lastmod, checksum, status, false, null);
						} else {
							boolean postParse;
							String postURLStr;

							if (isSynched.indexOf("P") == -1)
								postParse = false;
							else
								postParse = true;

							if (isSynched.indexOf("L") != -1) {
								int index = isSynched.indexOf("L");
								// Takes the two characters after the first "L" in the sync flag,
								// so a flag ending in "L" or one character after it throws
								// StringIndexOutOfBoundsException.
								postURLStr = isSynched.substring(index + 1, index + 3);
							} else {
								postURLStr = null;
							}

							dq = new URLQueueNode(u, depth, id, lastmod, checksum, status, postParse, postURLStr);
						}

						m_dequeBuf[m_dequeEnd++] = dq;
					}

					if( m_dequeEnd > 0 ) {		// any valid node found!
						// commit once the normal scan has reached the binary queue bottom
						if( id >= m_bottomBinaryQueueId ) {
							m_jdbc.commit();
						}

						// The next refill starts after the last row read, so rows already
						// buffered, skipped as malformed or marked DE_QUEUE are not read again.
						m_bottomQueueId = id+1; // begin scan at next
					} else if( !preferBinary && skipBinary ) {
						// EOF, but binary queued.
						d = getBinaryNode(); // second chance to check for binary
					}
				} catch(SQLException ex) {
					// Reset so a failed refill leaves no half-filled buffer to hand out.
					m_dequeEnd = 0;
					m_debugLocation = "JdbcURLQueueManager.getNode";
					fatal(ex);
				}

				try {
					// close the record set
					if (rs != null) rs.close();
				} catch(SQLException ex) {
					m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.getNode rs.close()"));
				}
			}

			if( m_dequeCur < m_dequeEnd ) {
				d = m_dequeBuf[m_dequeCur];         // grab 1st node out from buffer
				// The slot is cleared so the buffer does not keep a handed-out node reachable.
				m_dequeBuf[m_dequeCur++] = null;    // clear the the buffer, dispose
			}
		}

		if( d != null ) {
			m_size--;
		}

		return(d);
	}

  //----< getNumberOfBlockedRemoves >----------------------------------------
  public int getNumberOfBlockedRemoves() {
    return m_blockedRemoves;
  }

  //----< init(boolean resume) >-----------------------------------------------
  public void init(WebCrawler crawler, boolean resume) throws WebCrawlerException
  {
    m_crawler = crawler;
    m_log = m_crawler.getLogWriter();
    m_err = m_crawler.getSystemErrWriter();
    m_datasourceId = m_crawler.getDataSourceID();
    m_forceRecrawl = m_crawler.isForceRecrawl();	// get config setting
    m_crawlOnly = m_crawler.isCrawlOnly();		// get config setting

    try {
      try {
        Class.forName(crawler.getJdbcDriver());
      }
      catch (Exception ex) {
        m_log.println(ex);
        throw new WebCrawlerException(ex);			// wraps the exception
      }

      m_log.print(m_crwerr.getMsg(30323));

      m_jdbc = DriverManager.getConnection(crawler.getJdbcDataSource(), crawler.getJdbcUserName(), crawler.getJdbcPassword());

      m_log.println(m_crwerr.getMsg(30322));

      Statement stmt = m_jdbc.createStatement();

      // Set session language to enforce the same date mapping in Oracle for all languages
      stmt.execute("ALTER SESSION SET NLS_LANGUAGE = 'AMERICAN' ");
      stmt.execute("ALTER SESSION SET NLS_TERRITORY = 'AMERICA' ");
      stmt.close();

      lockQueue();

      String vname = crawler.makeViewName();
      m_vname = vname;

      if( m_datasourceId > 0 ) {
        // With a data source id the rows are tagged with DS_ID, but the NOT EXISTS duplicate check
        // still compares URL alone across the view.
        m_insertStatement = m_jdbc.prepareStatement("INSERT INTO " +
																								vname +
																								"(ID,URL,ACCESS_URL,DEPTH,SYNC,DS_ID)" +
																								" SELECT " + crawler.makeSequenceName() + ".NEXTVAL, U, ?,?,'Y'," + m_datasourceId +
																								" FROM (SELECT ? U FROM DUAL)" +
																								" WHERE NOT EXISTS(SELECT * FROM " + vname + " WHERE URL = U)");

        m_insertStatement2 = m_jdbc.prepareStatement("INSERT INTO " +
																								 vname +
																								 "(ID,URL,ACCESS_URL,DEPTH,STATUS,SYNC,DS_ID)" +
																								 " SELECT " + crawler.makeSequenceName() + ".NEXTVAL, U, ?,?,?,'Y'," + m_datasourceId +
																								 " FROM (SELECT ? U FROM DUAL)" +
																								 " WHERE NOT EXISTS(SELECT * FROM " + vname + " WHERE URL = U)");

        m_isInQueueStatement = m_jdbc.prepareStatement("SELECT URL FROM " +
																								   vname + " WHERE URL = ?" +
																								   " AND DS_ID = " + m_datasourceId);
      } else {
        m_insertStatement = m_jdbc.prepareStatement("INSERT INTO " +
																								vname +
																								"(ID,URL,ACCESS_URL,DEPTH,SYNC)" +
																								" SELECT " + crawler.makeSequenceName() + ".NEXTVAL, U, ?,?,'Y'" +
																								" FROM (SELECT ? U FROM DUAL)" +
																								" WHERE NOT EXISTS(SELECT * FROM " + vname + " WHERE URL = U)");

        m_insertStatement2 = m_jdbc.prepareStatement("INSERT INTO " +
																								 vname +
																								 "(ID,URL,ACCESS_URL,DEPTH,STATUS,SYNC)" +
																								 " SELECT " + crawler.makeSequenceName() + ".NEXTVAL, U, ?,?,?,'Y'" +
																								 " FROM (SELECT ? U FROM DUAL)" +
																								 " WHERE NOT EXISTS(SELECT * FROM " + vname + " WHERE URL = U)");

        m_isInQueueStatement = m_jdbc.prepareStatement("SELECT URL FROM " +
																								   vname + " WHERE URL = ?");
      }

      // Rows come in ID order from a lower bound, so each cursor can resume where it left off;
      // column 8 is ID.
      String select = "SELECT URL,ACCESS_URL,DEPTH,TO_CHAR(LAST_MOD,'Dy, DD Mon RRRR HH24:MI:SS \"GMT\"')," +
			" CHECKSUM, STATUS, SYNC, ID" +
			" FROM " + vname + " WHERE ID >= ? ORDER BY ID";	// make sure we start by BEGIN SCAN the index
			m_selectStatement = m_jdbc.prepareStatement(select);

			m_deleteStatement = m_jdbc.prepareStatement("DELETE FROM " + vname + " WHERE ID = ?");

			m_markStatement = m_jdbc.prepareStatement("UPDATE " + vname + " SET SYNC = ? WHERE ID = ?");

			// if queue table does not exist in DB, throw an exception
			if (!queueTableExists()) {
			  m_log.println(m_crwerr.getMsg(30100, "queue table " + makeTableName() + " does not exist", "JdbcURLQueueManager.init"));
			  throw new WebCrawlerException(WebCrawlerException.INITERROR);
			}

			// if resume, init min max id.  otherwise delete all existing entries in the table
			if (resume) {
				int idMax;
				Statement myStmt2 = m_jdbc.createStatement();
				String sqlMinMax = "SELECT MIN(ID),MAX(ID),COUNT(ID) FROM " + vname;
				ResultSet rs = m_jdbc.createStatement().executeQuery(sqlMinMax);

				// Only one row returned, thus simply call next()
				rs.next();

				m_bottomQueueId = rs.getInt(1);
				m_bottomBinaryQueueId = m_bottomQueueId; // m_bottomBinaryQueueId == m_bottomQueueId initially
				idMax = rs.getInt(2) + 1;           	// m_topQueueId = idMax
				m_size = rs.getInt(3);              	// Num of remaining URLs to be crawled in the queue table

				rs.close();
			} else {
				// A fresh crawl starts with an empty queue; deleteQueue commits at once.
				deleteQueue();
			}
		}
		catch (SQLException ex) {
			if (ex.toString().indexOf("ORA-01034") != -1) {
				m_log.println(m_crwerr.getMsg(30045));
				m_err.println(m_crwerr.getMsg(30045));
			}
			else if (ex.toString().indexOf("ORA-01017") != -1) {
				m_log.println(m_crwerr.getMsg(30046, crawler.getJdbcUserName()));
				m_err.println(m_crwerr.getMsg(30046, crawler.getJdbcUserName()));
			}
			else if (ex.toString().indexOf("(CODE=12505)") != -1) {
				m_log.println(m_crwerr.getMsg(30047));
				m_err.println(m_crwerr.getMsg(30047));
			}
			else if (ex.toString().indexOf("ORA-01045") != -1) {
				m_log.println(m_crwerr.getMsg(30052, m_crawler.getJdbcUserName()));
				m_err.println(m_crwerr.getMsg(30052, m_crawler.getJdbcUserName()));
			}
			else {
				String exm = ex.toString();
				String ms1 = m_crwerr.getMsg(30050, m_crawler.getJdbcDataSource());

				m_log.println(exm);
				m_log.println(ms1);
				m_err.println(exm);
				m_err.println(ms1);
			}

			throw new WebCrawlerException(ex);
		}
	}

  public void insert(String url) throws WebCrawlerException
  {
    // insert at depth 0 without access URL
    insert(url, 0, null);
  }

  //----< synchronized(3) insert rows into queue >--------------------------
  public synchronized void insert(String url, int depth, int statusCode, String accessURL) throws WebCrawlerException
  {
    try {
      m_insertStatement2.setString(1, accessURL); // Access URL field
      m_insertStatement2.setInt(2, depth);
      m_insertStatement2.setInt(3, statusCode);
      m_insertStatement2.setString(4, url); // LABEL_URL field
      // executeUpdate returns 0 when NOT EXISTS finds the URL already queued, so m_size counts
      // only rows actually added.
      m_size += m_insertStatement2.executeUpdate();
			// Only depth 0 (seed) inserts commit immediately; deeper inserts are committed later
			// by a dequeue, commitChange or stopQueue.
			if( depth == 0 ) { // including access url
				m_jdbc.commit();
			}
			// Inserted entries with status 955 will never be fetched, so blocked readers are not
			// woken for them.
			if( (statusCode != WebCrawlerException.BLACKLIST) && (m_blockedRemoves > 0) ) {
				notify();
			}
		} catch(SQLException ex) {
			String msg = ex.toString();
			// Any message containing "00001" counts as a duplicate, such as a unique constraint
			// violation, and the insert is silently dropped.
			if( msg.indexOf("00001") != -1 ) {
				//url entry already in queue, silently ignore
			}
			else if( msg.indexOf("ORA-01401") != -1 ) {
				// value too large for the column, skip it
				m_log.println(m_crwerr.getMsg(30054, url.toString()));
			}
			else {
				m_debugLocation = "JdbcURLQueueManager.insert " + url;
				if( fatal(ex) == 1 ) {
					throw new WebCrawlerException(WebCrawlerException.STOPPED);
				} else {
					m_log.println(m_crwerr.getMsg(30053, url.toString()));
					throw new WebCrawlerException(1);
				}
			}
		}
	}

	//----< synchronized(2) >-------------------------------------------------
	public synchronized void insert(String url, int depth, String accessURL) throws WebCrawlerException {
		try {
			m_insertStatement.setString(1, accessURL); // Access URL field
			m_insertStatement.setInt(2, depth);
			m_insertStatement.setString(3, url); // LABEL_URL field
			m_size += m_insertStatement.executeUpdate();
			if( depth == 0 ) { // including access url
				m_jdbc.commit();
			}
			if( m_blockedRemoves > 0 ) {
				notify();
			}
		} catch(SQLException ex) {
			String msg = ex.toString();
			
			if( msg.indexOf("00001") != -1 ) {
				//url entry already in queue, silently ignore
			}
			else if( msg.indexOf("ORA-01401") != -1 ) {
				// value too large for the column, skip it
				m_log.println(m_crwerr.getMsg(30054, url.toString()));
			} else {
				// else unknown
				m_debugLocation = "JdbcURLQueueManager.insert " + url;
				if( fatal(ex) == 1 ) {
					throw new WebCrawlerException(WebCrawlerException.STOPPED);
				} else {
					m_log.println(m_crwerr.getMsg(30053, url.toString()));
					throw new WebCrawlerException(1);
				}
			}
		}
	}

	//----< determine if url is a binary document type or not >---------------
	private boolean isBinaryDoc(String url) {
		// Binary is decided by file extension alone, case-sensitively, so ".PDF" or a URL with a
		// query string after the extension counts as non-binary.
		return( url.endsWith(".doc") || url.endsWith(".pdf") || url.endsWith(".ppt") || url.endsWith(".pot") || url.endsWith(".xlc") ||
						url.endsWith(".xls") || url.endsWith(".wpd") || url.endsWith(".wp6") || url.endsWith(".rtf") );
	}

	//----< isEmpty >---------------------------------------------------------
	public boolean isEmpty() {
		boolean rv = false;

		try {
			rv = isQueueTableEmpty();
		} catch(SQLException s) {
			m_log.println(m_crwerr.getMsg(30100, s.toString(), "JdbcURLQueueManager.isEmpty"));
		}

		return rv;
	}

	//----< isInQueue (synchronized) >----------------------------------------
	// true if the URL already has a queue entry, false if not or on error
	public boolean isInQueue(URL u) {
		// Starts true but is set false both when no row matches and on an SQL error, so an error
		// reports the URL as not queued.
		boolean rv = true;
		try {
			synchronized( this ) {
				m_isInQueueStatement.setString(1,u.toString());
				ResultSet rs = m_isInQueueStatement.executeQuery();

				if( rs.next() == false ) {
					rs.close();
					rv = false;
				} else {
					rs.close();
				}
			}
		} catch(SQLException s) {
			m_log.println(m_crwerr.getMsg(30100, s.toString(), "JdbcURLQueueManager.isInQueue"));
			rv = false;
		}
		return(rv);
	}

	//---< isQueueTableEmpty, return true if queue table is empty, false otherwise >
	private boolean isQueueTableEmpty() throws SQLException {
		Statement myStmt = m_jdbc.createStatement();
		// Reads only as far as the first row to answer whether the view is empty.
		ResultSet rs = myStmt.executeQuery("SELECT ID FROM " + m_crawler.makeViewName());
		boolean rv=(rs.next() == false);

		rs.close();
		myStmt.close();
		return rv;
	}

	//----< lockQueue, attempt to obtain a lock on the queue table >----------
	private void lockQueue() throws SQLException, WebCrawlerException {
		int retVal = 0;
		int tries = 0;

		// Tries the lock without waiting (timeout 0) up to 6 times, sleeping 6 seconds between
		// tries, roughly 30 seconds in all, then fails with message 30059. A request result other
		// than 1 counts as success.
		while( retVal == 0 ) {
			// The lock name is prefixed by the database user, so crawlers under different users do
			// not block each other on the same queue name.
			String myStr = "declare lck varchar2(128);begin dbms_lock.allocate_unique(user||'.'||?, lck); ? := dbms_lock.request(lck, timeout=>0);end;";
			CallableStatement myStmt = m_jdbc.prepareCall(myStr);
			try {
				myStmt.registerOutParameter(2, Types.INTEGER);
				myStmt.setString(1, makeLockName());
				myStmt.executeUpdate(); // run pl/sql block calling dbms_lock package

				if( myStmt.getInt(2) == 1 ) { // failed to get
					if( ++tries > 5 ) {
						m_log.println(m_crwerr.getMsg(30059));
						m_err.println(m_crwerr.getMsg(30059));
						throw new WebCrawlerException(m_crwerr.getMsg(30059));
					}
					try {
						Thread.sleep(6000L);
					} catch(InterruptedException t) {
					}
					continue;
				}
				// success
				retVal = 1;
			} catch(SQLException ex) {
				m_log.println(ex);
				throw ex;
			} finally {
				myStmt.close();
			}
		}
	}

	private String makeLockName() {
		// oracles system prefix seems to be WK$
		return("WK$" + m_crawler.getQueueTableName() + "$Q$L");
	}

	//----< makeTableName >---------------------------------------------------
	private String makeTableName() {
		return( m_crawler.getBaseTableName() ); // Table name is queue name
	}

	//----< synchronized mark a node with de queue value >--------------------
	public synchronized void mark(int url_id, String de) {
		try {
			m_markStatement.setString(1, de);
			m_markStatement.setInt(2, url_id);
			m_markStatement.executeUpdate();
		} catch(SQLException ex) {
			m_debugLocation = "JdbcURLQueueManager.mark URL id=" + url_id;
			fatal(ex);
		}
	}

	//----< synchronized nextNode(binary, skipBinary) >---------------------
	//   e.g. nextNode(true,false) -  binary route
	//        nextNode(false,false) - normal route
	//		  nextNode(false,true)  - normal route with binary queued
	public synchronized URLQueueNode nextNode(boolean preferBinaries, boolean binaryIsQueued) {
		URLQueueNode rv = null;

		m_blockedRemoves++;

		// When every crawler thread is blocked here and the queue is empty or aborting, no thread
		// can add work, so the advisee is detached and the queue stopped; that wakes all waiters
		// and they return null.
		if( ((m_aborting) || (m_size == 0)) && (m_crawler.getMaxThreads() == m_blockedRemoves) && (m_advisee != null) ) {
			// disconnect thread from node handler prior to stopping queue
			m_advisee.removed(this, null); // disconnect

			stopQueue();
		}

		// Threads wait until an insert or stopQueue notifies them; once m_noMoreWork is set the
		// loop exits and null is returned, and m_blockedRemoves stays incremented for that thread.
		while( !m_noMoreWork ) {
			rv = getNode(preferBinaries, binaryIsQueued);
			if( rv != null ) {
				m_blockedRemoves--;
				break;
			}
			try {
				wait();
			} catch(InterruptedException ex) {
				m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.nextNode"));
			}
		}
		return rv;
	}

	//----< queueTableExists >------------------------------------------------
	// check if queue table is in the current DB under user
	private boolean queueTableExists() throws SQLException {
		// Looks the name up in CAT, which lists only the current user's tables and views, with an
		// exact case-sensitive match.
		String sqlStmt = "SELECT TABLE_NAME FROM CAT WHERE TABLE_NAME = ?";
		PreparedStatement myStmt = m_jdbc.prepareStatement(sqlStmt);
		myStmt.setString(1, makeTableName());
		ResultSet rs = myStmt.executeQuery();
		boolean rv = false;

		if( rs.next() ) {                        // table exists
			rs.close();
			rv = true;
		} else {
			rs.close();
		}
		myStmt.close();
		return rv;
	}

  //----< synchronized remove URL with the ID passed >----------------------
  public synchronized void remove(int id) {
    // remove the URL identified by the ID passed in from the queue table
    try {
      m_deleteStatement.setInt(1, id);
      m_deleteStatement.executeUpdate();
    } catch (SQLException ex) {
      m_debugLocation = "JdbcURLQueueManager.remove URL id=" + id;
      fatal(ex);
    }
  }

  //---< selectInsert>-----------------------------------------------------
  // set whereFlag to 'Y' on the base table rows selected by statusWhereStmt
  // and resync the queue bounds; returns the number of rows updated
  public int selectInsert(String whereFlag, String statusWhereStmt, int upperBound) throws WebCrawlerException {
    try {
      if( isQueueTableEmpty() == false ) {
	// A non-empty queue is discarded only when upperBound exceeds 10000; otherwise the call fails
	// with WebCrawlerException(2) and the queue is left as it is.
	if( upperBound > 10000 ) {
          deleteQueue();
	} else {
          throw new WebCrawlerException(2);
        }
      }
    } catch (SQLException ex) {
      m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.selectInsert"));
      throw new WebCrawlerException(ex);
    }
    int rv = 0;
    String sqlStmt = null;
    try {
      Statement myStmt = m_jdbc.createStatement();

      // whereFlag and statusWhereStmt are pasted into the SQL text, so statusWhereStmt must be a
      // complete WHERE clause (or empty) and whereFlag a column name.
      sqlStmt = "UPDATE " + makeTableName() + " SET " +whereFlag+ "= 'Y' " + statusWhereStmt;
      rv = myStmt.executeUpdate(sqlStmt);

      String strSql = "SELECT MIN(ID),COUNT(ID) FROM " + m_crawler.makeViewName();
      ResultSet rs = myStmt.executeQuery(strSql);

      if( rs.next() ) {
	// Both cursors restart at the lowest remaining ID, and the size is reset to the row count.
	m_bottomQueueId = rs.getInt(1);
	m_bottomBinaryQueueId = m_bottomQueueId;  // m_bottomBinaryQueueId == m_bottomQueueId initially
	m_size = rs.getInt(2);
      }

      rs.close();

      myStmt.close();

      m_jdbc.commit(); // commit all

    } catch (SQLException ex) {
      m_log.println(m_crwerr.getMsg(30100, ex.toString(), "JdbcURLQueueManager.selectInsert2:" + sqlStmt));
      throw new WebCrawlerException(ex);
    }
    return rv;
  }

  public void setAdvisee(IURLQueueManagerAdvise advisee) {
    m_advisee = advisee;
  }

  public int size() {
    return m_size;
  }

  //----< synchronized >----------------------------------------------------
  public synchronized void stopQueue() {
    // The stop message and commit happen only once, but every call notifies all waiters again.
    if (m_noMoreWork == false) {
      m_log.println(m_crwerr.getMsg(30327));

      try {
	m_jdbc.commit();
      } catch (SQLException ex)
      {
      }
      m_noMoreWork = true;
    }
    notifyAll(); // all "active" threads
  }

	 //---< syncQueue >------------------------------------------------------
	 public void syncQueue() {
		 try {
			 Statement myStmt2 = m_jdbc.createStatement();
			 String sqlMinMax = "SELECT MIN(ID),MAX(ID),COUNT(ID) FROM " + m_vname;
			 ResultSet rs2 = m_jdbc.createStatement().executeQuery(sqlMinMax);
			 rs2.next();                                                        // Only one row returned, thus simply call next()
			 // Resets both cursors to the lowest remaining ID, so rows skipped earlier by either
			 // route are scanned again, and takes the row count as the true size.
			 m_bottomQueueId = rs2.getInt(1);
			 m_bottomBinaryQueueId = m_bottomQueueId; // m_bottomBinaryQueueId == m_bottomQueueId initially
			 m_size = rs2.getInt(3);                  // a true indicator for total queue entry number
			 rs2.close();
		 } catch(SQLException ex1) {
			 m_log.println(m_crwerr.getMsg(30100, ex1.toString(), "JdbcURLQueueManager.syncQueue SELECT MIN(ID),MAX(ID) FROM " + m_vname));
		 }
	 }
 }
