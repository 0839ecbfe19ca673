/*
 * Keeps one crawl's URL table in an Oracle database over JDBC. init connects, creates or reuses
 * the table, URL_ID sequence and view, and prepares the statements the other methods share.
 * agentCrawling pulls documents from an agent and deletes, re-marks or inserts their rows.
 * pageProcessed writes a crawled page's values back through the PageUpdate strategy chosen in
 * init, and close stores the crawl time, commits and closes everything. setCollectionSet and
 * setPageAttributeNames must run before init, because init builds every SQL string from the column
 * names and flags they set.
 */
package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class JdbcPagesProcessedManager implements IPagesProcessedManager {
    /**
     * AllAttribute and FlexAttribute store s_insoText as the format type for content types that
     * start with this prefix, and s_insoBinary for any other non-null type.
     */
    public static String     s_mimeText      = "text"; //$NON-NLS-1$
    public static String     s_insoText      = "TEXT"; //$NON-NLS-1$
    public static String     s_insoBinary    = "BINARY"; //$NON-NLS-1$
    
    /**
     * pageProcessed adds to this count the rows changed by its update when the URL is not in sync
     * mode.
     */
    private int              m_rowsInserted    = 0;
    /**
     * pageProcessed adds to this count the rows changed by its update when the URL is in sync
     * mode.
     */
    private int              m_rowsUpdated     = 0;
    /**
     * Both delete paths add to this count: by URL for documents the agent reports deleted, and by
     * URL_ID for 404 pages during a sync crawl.
     */
    private int              m_rowsDeleted     = 0;
    /**
     * isNew adds one per call, even when the lookup fails.
     */
    private int              m_urlLinksChecked = 0;

    /**
     * init takes this value from the crawler. It is concatenated as a literal into the SQL and is
     * not bound as a parameter.
     */
    private int              m_datasourceId    = 0;

    // position of the URL_ID out parameter of the insert call; set in init
    private int              m_urlOutputPos    = 0; 

    /**
     * Copied from urlColumns[DS_ID] by setCollectionSet. It decides whether SQL is filtered by
     * data source, whether document attributes and LOVs are stored, and whether close saves the
     * crawl time.
     */
    private boolean          m_isDsIdSet       = false;
    /**
     * agentCrawling clears this for index-only runs, so close then skips storing the crawl time.
     */
    private boolean          m_updateLastCrawl = true;

    private Connection       m_jdbc;
    private WebCrawler       m_crawler;
    /**
     * Read from WK$DATA_SOURCE in init, and only when DS_ID is in use. It stays null when there is
     * no row, and agentCrawling uses it as the start time when no since date is given.
     */
    private Date             m_lastCrawlTime;
    /**
     * Captured as the last step of init, so the time close stores is when init finished, not when
     * the crawl ended.
     */
    private java.sql.Date    m_currentCrawlTime;
    /**
     * pageProcessed dumps all URL fields only when the new error text differs from this one, so a
     * run of identical errors is dumped in full just once.
     */
    private String           m_lastError       = "no such error"; //$NON-NLS-1$

    /**
     * Holds the URL of the last ORA-01835 retry in pageProcessed, which limits the retry to once
     * for consecutive failures of the same URL.
     */
    private String           m_lastURL         = null;

    /**
     * A PL/SQL block that inserts a new row and returns its sequence-generated URL_ID through the
     * out parameter at m_urlOutputPos.
     */
    private CallableStatement m_insertStatement;
    /**
     * Existence check by URL, plus DS_ID when set; isNew uses it.
     */
    private PreparedStatement m_selectStatement;
    /**
     * Fetches URL_ID, ACCESS_URL and ENQUEUE_STATUS by URL for agentCrawling.
     */
    private PreparedStatement m_idstatusStatement;
    /**
     * Update by URL_ID that leaves the URL column alone. Its parameter order is built in init and
     * must match the PageUpdate classes.
     */
    private PreparedStatement m_updateStatement;
    /**
     * The same update as m_updateStatement with URL as an extra first parameter, so every later
     * position shifts by one.
     */
    private PreparedStatement m_updateStatement2;
    /**
     * Deletes by URL, but never rows whose STATUS equals WebCrawlerException.BLACKLIST.
     */
    private PreparedStatement m_deleteStatement;
    /**
     * Deletes by URL_ID; pageProcessed uses it for 404 pages during a sync crawl.
     */
    private PreparedStatement m_deleteStatementById;
    /**
     * Sets ENQUEUE_STATUS and ACCESS_URL for one URL_ID. Parameters are status, access URL, then
     * id.
     */
    private PreparedStatement m_setStatusStatement;

    private PrintWriter      m_log;
    private PrintWriter      m_err;

    /**
     * Builds the numbered log and error messages used throughout.
     */
    private CrawlerErrorMessage m_crwerr       = new CrawlerErrorMessage();

    //  number of core (not optional) columns in wk$ table
    public static int        s_coreColumnCount = 8;

    // indexes of the core columns in wk$ table
    private static final int URL              = 0;
    /**
     * The same index selects from coreUrlColumns, coreColDataType and coreColValExpr, so the three
     * arrays must stay in the same order. For example, URL_ID 5 picks "URL_ID", " NUMBER UNIQUE"
     * and "?".
     */
    private static final int DEPTH            = 1;
    private static final int CHECKSUM         = 2;
    private static final int LAST_MODIFIED    = 3;
    private static final int STATUS           = 4;
    private static final int URL_ID           = 5;
    private static final int ACCESS_URL       = 6;
    private static final int ENQUEUE_STATUS   = 7;

    /**
     * setPageAttributeNames can replace these names by position. Every statement, the table and
     * the view are built from this array.
     */
    private String[]         coreUrlColumns   = { "URL", "DEPTH", "CHECKSUM", "LAST_MODIFIED", "STATUS", "URL_ID", "ACCESS_URL", "ENQUEUE_STATUS" }; //$NON-NLS-1$,  //$NON-NLS-2$,  //$NON-NLS-3$,  //$NON-NLS-4$,  //$NON-NLS-5$,  //$NON-NLS-6$,  //$NON-NLS-7$,  //$NON-NLS-8$

    public static int        s_optionColumnCount = 10;

    private static final int LANGUAGE         = 7;
    /**
     * Index 9 into optionUrlColumns and urlColumns. The flag at urlColumns[9] becomes m_isDsIdSet.
     */
    private static final int DS_ID            = 9;

    /**
     * An optional column enters the CREATE TABLE and both update statements only when urlColumns
     * has true at the same index.
     */
    private String[]         optionUrlColumns   = { "TITLE", "BODY", "AUTHOR", "CRAWL_TIME", "CONTENT_LENGTH", "CONTENT_TYPE", "FORMAT_TYPE", "LANGUAGE", "CACHE_FILE_PATH", "DS_ID" };  //$NON-NLS-1$,  //$NON-NLS-2$,  //$NON-NLS-3$,  //$NON-NLS-4$,  //$NON-NLS-5$,  //$NON-NLS-6$,  //$NON-NLS-7$,  //$NON-NLS-8$,  //$NON-NLS-9$,  //$NON-NLS-10$

    // data types of core columns in wk$ table
    /** parallel to coreUrlColumns for understanding column contents */
    private String[]         coreColDataType   = { " VARCHAR2(740) PRIMARY KEY", " NUMBER(6)", " NUMBER(38) DEFAULT 0", " DATE", " NUMBER(4) DEFAULT 0", " NUMBER UNIQUE", " VARCHAR2(740)", " VARCHAR(10)", }; //$NON-NLS-1$,  //$NON-NLS-2$,  //$NON-NLS-3$,  //$NON-NLS-4$,  //$NON-NLS-5$,  //$NON-NLS-6$,  //$NON-NLS-7$,  //$NON-NLS-8$

    // data types of optional columns in wk$ table
    /** parallel to optionUrlColumns for understanding column contents */
    private String[]         optColDataType    = { " VARCHAR2(80)", " VARCHAR2(120)", " VARCHAR2(100)", " DATE", " NUMBER", " VARCHAR2(100)", " VARCHAR2(10) DEFAULT NULL", " VARCHAR2(30)", " VARCHAR2(500) DEFAULT NULL", " NUMBER" }; //$NON-NLS-1$,  //$NON-NLS-2$,  //$NON-NLS-3$,  //$NON-NLS-4$,  //$NON-NLS-5$,  //$NON-NLS-6$,  //$NON-NLS-7$,  //$NON-NLS-8$,  //$NON-NLS-9$,  //$NON-NLS-10$

    // value expressions for the core column values
    /** value expressions and positions of core column values */
    private String[]         coreColValExpr    = { "?", "?", //$NON-NLS-1$,  //$NON-NLS-2$
            "?", //$NON-NLS-1$
            "TO_DATE(?,'Dy, DD Mon RRRR HH24:MI:SS \"GMT\"')", //$NON-NLS-1$
            "?", "?", //$NON-NLS-1$,  //$NON-NLS-2$
            "?",  "'N'", //$NON-NLS-1$,  //$NON-NLS-2$
    };

    // value expression for the optional column comparison values
    /** value expressions and positions of optional column values */
    private String[]         optColValExpr     = { "SUBSTRB(?,1,80)", "SUBSTRB(?,1,120)", "SUBSTRB(?,1,100)", "TO_DATE(?,'Dy, DD Mon RRRR HH24:MI:SS \"GMT\"')", "?", "?", "?", "?", "?", "?" };  //$NON-NLS-1$,  //$NON-NLS-2$,  //$NON-NLS-3$,  //$NON-NLS-4$,  //$NON-NLS-5$,  //$NON-NLS-6$,  //$NON-NLS-7$,  //$NON-NLS-8$,  //$NON-NLS-9$,  //$NON-NLS-10$

    /**
     * Created when the class loads and returned by getInstance.
     */
    private static JdbcPagesProcessedManager s_instance        = new JdbcPagesProcessedManager();
    /**
     * The number of true flags passed to setCollectionSet; it adds up across calls. A value of 9
     * picks IsearchAttribute or AllAttribute in init.
     */
    private int              m_collectionSize  = 0;
    /**
     * One flag per optionUrlColumns index. setCollectionSet copies as many flags as it is given,
     * up to these eleven slots.
     */
    private boolean[]        urlColumns        = new boolean[11];
    /**
     * Chosen at the end of init. pageProcessed calls it to bind one page's values before running
     * the update.
     */
    private PageUpdate       m_update          = null;

    /**
     * Runs an agent-driven crawl. Index-only runs just re-mark 'N' rows as 'Y' and sync the queue.
     * Other runs load the agent's LOVs, start the agent and re-mark rows through prepQueue. Each
     * fetched document is then deleted, re-marked or inserted, and rows still marked 'G'
     * afterwards are deleted. A fatal agent exception, any failure outside the per-document SQL,
     * and the 'G' delete failing all end in WebCrawlerException AGENT_ERROR. Per-document SQL
     * errors are logged and the loop goes on.
     */
    public void agentCrawling(IURLQueueManager mgr,
                              String crawlId,
                              CrawlerAgent agent,
                              Date since, boolean resume, boolean delta)
            throws WebCrawlerException
    {
        // Stays null unless DS_ID is in use, and every attribute and LOV store below is skipped
        // when it is null.
        AttributeManager attrMgr = null;
        int             docCount     = 0;
        boolean         moreDocuments = true;
        StringBuffer    enqueueStatus = new StringBuffer(10);
        UrlData         uData = null;
        
        // Filled by agent.getAttributeLOVs and cleared once the values have been handed to
        // attrMgr.
        LovInfo         lovInfo = new DocAttrLovs(m_log);
        
        // Index-only calls prepQueue with keepRows true, so rows marked 'N' become 'Y' whatever
        // the delta flag is.
        if (m_crawler.isIndexOnly()) {
            m_updateLastCrawl = false;
            // mark the queue, then give it immediately back
            prepQueue(false, delta, true);
            mgr.syncQueue();
            return;
        }

        // Documents get attributes only when the table carries a DS_ID column.
        if (m_isDsIdSet) {
            attrMgr = m_crawler.getAttributeManager();
        }

        m_log.println(m_crwerr.getMsg(30371, crawlId));
        
        boolean hasLOVs;
        // A non-fatal exception from getAttributeLOVs is treated as if the agent had no LOVs. Only
        // a fatal one stops the crawl.
        try {
            hasLOVs = agent.getAttributeLOVs(lovInfo);
            m_log.println(m_crwerr.getMsg(30377, crawlId));
        }
        catch(AgentException e) {
            // if during getAttributeLOVs() exception occurred, just get the message
            m_log.println(e.toString());
            
            // if we have a Fatal exception here, let's just re-throw it
            if (e.isFatalException()) {
                m_err.println(e.toString());
                throw new WebCrawlerException(WebCrawlerException.AGENT_ERROR);
            }
            // otherwise, just log the message
            m_log.println(m_crwerr.getMsg(30376, crawlId));
            hasLOVs = false;
        }

        // LOVs are stored only when attrMgr exists, and a failure to store them is only logged.
        // clearData runs in both cases.
        if (hasLOVs) {
            if (attrMgr != null) {
                m_log.println(m_crwerr.getMsg(30373, lovInfo.getNumAttributes()));
                try {
                    attrMgr.setAttributeLOVs(m_datasourceId, lovInfo);
                } catch (Exception e) {
                    // we'll log the error, but it is not fatal
                    m_log.println(m_crwerr.getMsg(30119, e.toString()));
                }
            }
            lovInfo.clearData();
        }
        else {
            m_log.println(m_crwerr.getMsg(30372,  crawlId)); 
        }

        Date startTime;
        // An explicit since date overrides the stored last crawl time. When both are null the
        // agent gets a null start time.
        if (since != null){
            startTime = since;
        }
        else {
            startTime = m_lastCrawlTime;
        }

        m_log.println(m_crwerr.getMsg(30370, crawlId));

        // Covers the whole crawl through stopCrawling. The catch below rethrows a
        // WebCrawlerException unchanged and turns every other exception into AGENT_ERROR.
        try {
        agent.startCrawling(resume, startTime);
        // Arguments are safeRestart = the agent's delta ability, incrementalReinsert = delta,
        // keepRows = resume. With resume, 'N' rows become 'Y'. Otherwise, when the agent cannot do
        // deltas or delta is set, they become 'G'. In that case rows the loop does not see again
        // are removed by the 'G' delete after it.
        prepQueue(agent.isDeltaCrawlingCapable(), delta, resume);
        
    mainloop:
        
        while (moreDocuments) {
            try {
                // A null return ends the loop; every other result is acknowledged with
                // agent.received after handling.
                uData = agent.fetch();
            }
            catch (AgentException uex){
                m_log.println(uex.toString());

                // if we have a Fatal exception here, let's just re-throw it
                if (uex.isFatalException()) { 
                    m_err.println(uex.toString());
                    throw(new WebCrawlerException(WebCrawlerException.AGENT_ERROR));
                }
                // non-fatal: acknowledge and continue with the next document
                agent.received(uData);
                continue; 
            }
            
            if (uData == null) {
                // no more documents
                break mainloop;
            }
    
            // Documents skipped for a missing display URL are counted too. The count only appears
            // in message 30118.
            ++docCount;
            
            String docUrl      = uData.getProperty(UrlData.DISPLAY_URL);
            
            // Documents without a display URL get no row, but the agent is still told they were
            // received.
            if (docUrl == null) {
                m_log.println(m_crwerr.getMsg(30118, docCount));
                agent.received(uData);
                continue mainloop;
            }

            // document was deleted at the source
            if (uData.getProperty(UrlData.DELETED).compareTo("TRUE") == 0){ //$NON-NLS-1$
                try {
                    // Deletes by display URL and adds the row count, which is 0 when no row
                    // matches or the row is blacklisted. An SQL failure is logged and the document
                    // is still acknowledged.
                    m_deleteStatement.setString(1, docUrl);
                    m_rowsDeleted += m_deleteStatement.executeUpdate(); 
                }
                catch(SQLException sqlEx){
                    m_log.println(m_crwerr.getMsg(30100, sqlEx.toString(), "JdbcPagesProcessedManager.agentCrawling deleting " + docUrl)); //$NON-NLS-1$
                    sqlEx.printStackTrace(m_log);
                }
                agent.received(uData);
                continue mainloop;
            }

            // Stays true only when the agent set neither PARSE_DOC nor LANGUAGE; the status string
            // is then just "Y".
            boolean isNEW = true;
            // The buffer is reused for every document, so it is emptied before the new status is
            // built.
            enqueueStatus.setLength(0);
            
            // The status string is built from the agent's flags. PARSE_DOC "TRUE" gives "P", and
            // LANGUAGE "ab" then gives "PLab". LANGUAGE alone gives "Lab", and no flags give
            // "Y". Only a value of exactly two characters is appended after "P".
            if (uData.getProperty(UrlData.PARSE_DOC).compareTo("TRUE") == 0){//$NON-NLS-1$
                isNEW = false;
                enqueueStatus.append("P"); //$NON-NLS-1$

                String lovValue = uData.getProperty(UrlData.LANGUAGE);
                
                if (lovValue != null) {
                    // only two-character values are accepted
                    if (lovValue.length() != 2) {
                        m_log.println(m_crwerr.getMsg(30114, lovValue, docUrl));
                    }
                    else {
                        enqueueStatus.append("L").append(uData.getProperty(UrlData.LANGUAGE)); //$NON-NLS-1$
                    }
                }
            }
            else if (uData.getProperty(UrlData.LANGUAGE) != null){
                enqueueStatus.append("L").append(uData.getProperty(UrlData.LANGUAGE)); //$NON-NLS-1$
                isNEW = false;
            }
            else {
                enqueueStatus.append("Y"); //$NON-NLS-1$
            }

            // May be null. It is written as given in the update and insert below.
            String docAccessUrl = uData.getProperty(UrlData.ACCESS_URL);
            
            try {
                // At most one row is read. The created table makes URL its primary key, and the
                // lookup is also filtered by DS_ID when that is in use.
                m_idstatusStatement.setString(1, docUrl);
                ResultSet res = m_idstatusStatement.executeQuery();
                
                if (res.next()){
                    int urlId = res.getInt(1);
                    String crExtId = res.getString(2);
                    String crState = res.getString(3);
                    
                    // For existing rows the attributes are stored before the status changes, keyed
                    // by the URL_ID just read.
                    if (attrMgr != null) {
                        try {
                            attrMgr.setDocAttributes(uData, urlId, true);
                        }
                        catch(Exception e){
                            //we'll log the error, but it is not fatal
                            m_log.println(m_crwerr.getMsg(30120, e.toString()));
                        }
                    }
                    // Rows whose stored state starts with 'N' or 'G' go to the else branch and
                    // always get a fresh status. Any other stored state is changed only as the
                    // branches below allow.
                    if (!crState.startsWith("N") && !crState.startsWith("G")) { //$NON-NLS-1$,  //$NON-NLS-2$
                        // With agent flags set, a stored state containing "F" gets the new status
                        // plus "F". For example, stored "PF" and new "PLen" give "PLenF". A state
                        // containing "Y" gets the new status as is, and any other state is left
                        // unchanged.
                        if (!isNEW) {
                            if (crState.indexOf("F") != -1) { //$NON-NLS-1$
                                m_setStatusStatement.setString(1, enqueueStatus.append("F").toString()); //$NON-NLS-1$
                                m_setStatusStatement.setString(2, docAccessUrl);
                                m_setStatusStatement.setInt(3, urlId);
                                m_setStatusStatement.executeUpdate(); 
                            }
                            else if (crState.indexOf("Y") != -1) { //$NON-NLS-1$
                                m_setStatusStatement.setString(1, enqueueStatus.toString());
                                m_setStatusStatement.setString(2, docAccessUrl);
                                m_setStatusStatement.setInt(3, urlId);
                                m_setStatusStatement.executeUpdate(); 
                            }

                            enqueueStatus.setLength(0);
                        }
                        // store the access_url when it changed
                        else if (docAccessUrl != null || crExtId != null) {
                            if ((docAccessUrl != null && crExtId == null)
                                    || (docAccessUrl == null && crExtId != null)
                                    || (crExtId.compareTo(docAccessUrl) != 0))
                            {
                                m_setStatusStatement.setString(1, crState);
                                m_setStatusStatement.setString(2, docAccessUrl);
                                m_setStatusStatement.setInt(3, urlId);
                                m_setStatusStatement.executeUpdate(); 
                            }
                        }
                    }
                    else {
                        // Re-marking rows that were 'G' here keeps them out of the 'G' delete
                        // after the loop.
                        if (isNEW) {
                            m_setStatusStatement.setString(1, "Y"); //$NON-NLS-1$
                        }
                        else {
                            m_setStatusStatement.setString(1, enqueueStatus.toString());
                            enqueueStatus.setLength(0);
                        }
                        
                        m_setStatusStatement.setString(2, docAccessUrl);
                        m_setStatusStatement.setInt(3, urlId);
                        m_setStatusStatement.executeUpdate();
                    }
                }
                else {
                    // Binds URL, access URL, depth 0 and the status. URL_ID comes from the
                    // sequence inside the PL/SQL block, and DS_ID, when used, is already a literal
                    // in the statement.
                    m_insertStatement.setString(1, docUrl);
                    m_insertStatement.setString(2, docAccessUrl);
                    m_insertStatement.setInt(3, 0);
                    m_insertStatement.setString(4, enqueueStatus.toString());
                    m_insertStatement.execute();
                    // Reads the URL_ID that the block's returning clause placed in the out
                    // parameter registered in init.
                    int urlId = m_insertStatement.getInt(m_urlOutputPos);
                    enqueueStatus.setLength(0);

                    if (attrMgr != null) {
                        try {
                            attrMgr.setDocAttributes(uData, urlId, true);
                        }
                        catch(Exception e){
                            //we'll log the error, but it is not fatal
                            m_log.println(m_crwerr.getMsg(30120, e.toString()));
                        }
                    }
                }
                res.close();
            }
            catch (SQLException sqlEx) {
                // A failed lookup, update or insert affects only this document. The loop goes on,
                // and the document is still acknowledged below.
                m_log.println(m_crwerr.getMsg(30100, sqlEx.toString(), 
                                "JdbcPagesProcessedManager.agentCrawling select url_id for " + docUrl)); //$NON-NLS-1$
                sqlEx.printStackTrace(m_log);
            }
            
            agent.received(uData);
        }
        // get rid of any rows still marked 'G'
        String deleteSql = null;
        try {
            // Runs after the loop. Rows still 'G' were not returned by the agent in this crawl,
            // because every returned row was re-marked above.
            Statement deleteStatement = m_jdbc.createStatement();
            
            // Without DS_ID the delete covers all 'G' rows in the table; with it, only this data
            // source's rows.
            if (!m_isDsIdSet) {
                deleteSql = 
                    ("DELETE FROM " + makeTableName() + " WHERE " + coreUrlColumns[ENQUEUE_STATUS] //$NON-NLS-1$,  //$NON-NLS-2$
                                    + " = 'G' "); //$NON-NLS-1$
            }
            else {
                deleteSql = 
                    ("DELETE FROM " + makeTableName() + " WHERE " + coreUrlColumns[ENQUEUE_STATUS] //$NON-NLS-1$,  //$NON-NLS-2$
                                    + " = 'G' AND " //$NON-NLS-1$
                                    + optionUrlColumns[DS_ID] + " = " + m_datasourceId); //$NON-NLS-1$
            }
            
            deleteStatement.executeUpdate(deleteSql);
            deleteStatement.close();
        }
        catch(SQLException sqlEx){
            m_log.println(m_crwerr.getMsg(30100, sqlEx.toString(), "JdbcPagesProcessedManager.agentCrawling deleting 'G' URLs; sql = " + deleteSql)); //$NON-NLS-1$
            // This throw is caught by the outer catch and rethrown unchanged, so stopCrawling and
            // syncQueue are not reached.
            throw(new WebCrawlerException(WebCrawlerException.AGENT_ERROR));
        }
        // Reached only when the loop and the 'G' delete both succeed.
        agent.stopCrawling();
        } catch(Exception x){
            // A non-fatal AgentException is logged here and still ends in AGENT_ERROR at the
            // bottom. A fatal one is also printed to the error writer.
            if (x instanceof AgentException) {
                m_log.println(x.toString());
                // if we have a Fatal exception here, let's just re-throw it
                if (((AgentException)x).isFatalException()) {
                    m_err.println(x.toString());
                    throw(new WebCrawlerException(WebCrawlerException.AGENT_ERROR));
                }
            }
            else if (x instanceof WebCrawlerException) {
                throw (WebCrawlerException)x;
            }
            else {
                m_log.println(m_crwerr.getMsg(30117, x.toString()));
                m_err.println(m_crwerr.getMsg(30117, x.toString()));
                x.printStackTrace(m_log);
            }
            throw(new WebCrawlerException(WebCrawlerException.AGENT_ERROR));
        }
        // Reached only when no exception left the try block.
        mgr.syncQueue();
    }

    /**
     * Stores the crawl time from init for the data source when DS_ID is used and the run was not
     * index-only. It then commits and closes the prepared statements and the connection. The first
     * SQLException ends the sequence; it is logged to both writers with a stack trace and not
     * rethrown.
     */
    public void close() {
        try {
            if (m_isDsIdSet && m_updateLastCrawl){
                // The data source id is concatenated into the block; only the crawl date is bound.
                PreparedStatement crawlTimeStatement = m_jdbc.prepareStatement("BEGIN wkds_adm.set_ds_crawl_time(" //$NON-NLS-1$
                        + m_datasourceId + ", ?); " //$NON-NLS-1$
                        + "EXCEPTION when others then wk_err.raise; END;"); //$NON-NLS-1$
                crawlTimeStatement.setDate(1, m_currentCrawlTime);
                crawlTimeStatement.executeUpdate();
                crawlTimeStatement.close();
            }
            // The commit runs before the statements and connection are closed, so writes made
            // since the last commit are committed here.
            m_jdbc.commit();
            m_insertStatement.close();
            m_selectStatement.close();
            m_idstatusStatement.close();
            m_updateStatement.close();
            m_updateStatement2.close();
            m_deleteStatement.close();
            m_setStatusStatement.close();
            if (!m_jdbc.isClosed()) {
                m_jdbc.close();
            }
        } 
        catch (SQLException e) {
            m_log.println(m_crwerr.getMsg(30100, e.toString(), "JdbcPagesProcessedManager.close ")); //$NON-NLS-1$
            m_err.println(m_crwerr.getMsg(30100, e.toString(), "JdbcPagesProcessedManager.close ")); //$NON-NLS-1$
            e.printStackTrace(m_log);
            e.printStackTrace(m_err);
        }
    }

    /**
     * Creates the sequence whose NEXTVAL supplies URL_ID in the insert block. init passes (1,
     * true) for a new or truncated table, which restarts numbering at 1. It passes (1, false) on a
     * safe resume, where ignoring ORA-00955 keeps the existing sequence and its current value.
     */
    private void createQueueSequence(int startPoint, boolean overwrite)
            throws SQLException {
        Statement statement = m_jdbc.createStatement();
        String dropper = null, sequencer =
            ("CREATE SEQUENCE " + m_crawler.makeSequenceName()   //$NON-NLS-1$
                            + " START WITH " + startPoint  //$NON-NLS-1$
                            + " NOMAXVALUE NOCYCLE CACHE 100"); //$NON-NLS-1$
        // With overwrite, a missing sequence (ORA-02289) is accepted and any other drop error is
        // rethrown.
        if (overwrite) {
            try {
                dropper = ("DROP SEQUENCE " + m_crawler.makeSequenceName()); //$NON-NLS-1$
                statement.executeUpdate(dropper);
            } 
            catch (SQLException sqlEx) {
                // ORA-02289: sequence doesn't exist, which is fine here
                if (sqlEx.toString().indexOf("ORA-02289") == -1) { //$NON-NLS-1$
                    m_log.println(m_crwerr
                            .getMsg(
                                    30100,
                                    sqlEx.toString(),
                                    "JdbcURLQueueManager.createQueueSequence dropping sequence " + m_crawler.makeSequenceName())); //$NON-NLS-1$
                    throw sqlEx;
                }
            }
        }
        // ORA-00955 means the name is already in use; it is ignored so an existing sequence is
        // kept.
        try {
            statement.executeUpdate(sequencer);
            statement.close();
        }
        catch (SQLException sqlEx) {
            if (sqlEx.toString().indexOf("ORA-00955") == -1) { //$NON-NLS-1$
                m_log.println(m_crwerr
                        .getMsg(
                                30100,
                                sqlEx.toString(),
                                "JdbcURLQueueManager.createQueueSequence creating sequence " + m_crawler.makeSequenceName())); //$NON-NLS-1$
                throw sqlEx;
            }
        }
    }

    /**
     * Builds the CREATE TABLE from the core columns plus each optional column flagged in
     * urlColumns. For example, with only TITLE and DS_ID flagged it ends in ",TITLE
     * VARCHAR2(80),DS_ID NUMBER)". Each data type string starts with its own space.
     */
    private void createUrlTable() throws SQLException {
        Statement statement = m_jdbc.createStatement();
        StringBuffer sqlbuf =
            new StringBuffer("CREATE TABLE " + makeTableName() + " (");  //$NON-NLS-1$,  //$NON-NLS-2$

        // Commas go between core columns. Optional ones are prefixed with a comma, which works
        // because the core list is never empty.
        for (int i = 0; i < coreUrlColumns.length; i++) {
            sqlbuf.append(coreUrlColumns[i] + coreColDataType[i]);
            if (i < coreUrlColumns.length - 1) {
                sqlbuf.append(","); //$NON-NLS-1$
            }
        }

        // urlColumns, optionUrlColumns and optColDataType share the same index.
        for (int i = 0; i < optionUrlColumns.length; i++) {
            if (urlColumns[i]) {
                sqlbuf.append(",") //$NON-NLS-1$
                    .append(optionUrlColumns[i]) 
                    .append(optColDataType[i]);
            }
        }

        // An existing table (ORA-00955) is kept as it is, even if its columns differ from the
        // flags now in use.
        try {
            statement.executeUpdate(sqlbuf.toString() + ")"); //$NON-NLS-1$
        } 
        catch (SQLException sqlE) {
            // ORA-00955 (name already used) is ignored
            if (sqlE.toString().indexOf("ORA-00955") == -1) { //$NON-NLS-1$
                statement.close();
                throw sqlE;
            }
        }
        finally {
            statement.close();
        }
    }

    /**
     * Replaces the view on every init. It gives fixed aliases such as ID, LAST_MOD and SYNC,
     * whatever names setPageAttributeNames gave the columns, and hides rows whose ENQUEUE_STATUS
     * is 'N'.
     */
    private void createView() throws SQLException {
        Statement statement = m_jdbc.createStatement();
        String sqlStmt = null;
        
        // With DS_ID, the view also exposes DS_ID and shows only this data source's rows.
        if (m_isDsIdSet) {
            sqlStmt =
                "CREATE OR REPLACE VIEW " + m_crawler.makeViewName() + " AS SELECT " //$NON-NLS-1$,  //$NON-NLS-2$
                    + coreUrlColumns[URL_ID] + " ID, " //$NON-NLS-1$
                    + coreUrlColumns[URL] + " URL, " //$NON-NLS-1$
                    + coreUrlColumns[DEPTH] + " DEPTH, " //$NON-NLS-1$
                    + coreUrlColumns[LAST_MODIFIED] + " LAST_MOD, " //$NON-NLS-1$
                    + coreUrlColumns[CHECKSUM] + " CHECKSUM, " //$NON-NLS-1$
                    + coreUrlColumns[STATUS] + " STATUS, " //$NON-NLS-1$
                    + coreUrlColumns[ENQUEUE_STATUS] + " SYNC, " //$NON-NLS-1$
                    + coreUrlColumns[ACCESS_URL] + " ACCESS_URL, " //$NON-NLS-1$
                    + optionUrlColumns[DS_ID] + " DS_ID" //$NON-NLS-1$
                    + " FROM " + makeTableName() //$NON-NLS-1$
                    + " WHERE " + optionUrlColumns[DS_ID] //$NON-NLS-1$
                    + " = " + m_datasourceId //$NON-NLS-1$
                    + " AND " //$NON-NLS-1$
                    + coreUrlColumns[ENQUEUE_STATUS] 
                    + " <> 'N'"; //$NON-NLS-1$
        }
        else {
            sqlStmt =
                "CREATE OR REPLACE VIEW " + m_crawler.makeViewName() + " AS SELECT " //$NON-NLS-1$,  //$NON-NLS-2$
                    + coreUrlColumns[URL_ID] + " ID, " //$NON-NLS-1$
                    + coreUrlColumns[URL] + " URL, " //$NON-NLS-1$
                    + coreUrlColumns[DEPTH] + " DEPTH, " //$NON-NLS-1$
                    + coreUrlColumns[LAST_MODIFIED] + " LAST_MOD, " //$NON-NLS-1$
                    + coreUrlColumns[CHECKSUM] + " CHECKSUM, " //$NON-NLS-1$
                    + coreUrlColumns[STATUS] + " STATUS, " //$NON-NLS-1$
                    + coreUrlColumns[ENQUEUE_STATUS] + " SYNC, " //$NON-NLS-1$
                    + coreUrlColumns[ACCESS_URL] + " ACCESS_URL " //$NON-NLS-1$
                    + " FROM " + makeTableName() //$NON-NLS-1$
                    + " WHERE " + coreUrlColumns[ENQUEUE_STATUS] //$NON-NLS-1$
                    + " <> 'N'"; //$NON-NLS-1$
        }
        statement.executeUpdate(sqlStmt);
        statement.close();
    }

    public int deleteSize() {
        return m_rowsDeleted;
    }

    /**
     * Returns the English weekday name for a date string laid out as "Dy, DD Mon YYYY ...". The
     * day is read at 5-6, the month at 8-10 and the year at 12-15. For example, "Sun, 01 Jan 2001
     * 10:00:00 GMT" yields "Mon". An unknown month returns the original first three characters.
     */
    private String getDayofWeek(String date) {
        Calendar calendar = null;
        int year = 0, month = 0, day = 1;
        // Kept as the fallback result when the month name is not recognised.
        String dayOfTheWeek = date.substring(0, 3);
        try {
            // GregorianCalendar months count from 0, so "Jan" maps to 0 and "Dec" to 11 below.
            year = Integer.parseInt(date.substring(12, 16));
            String monthString = date.substring(8, 11);
            if (monthString.compareTo("Jan") == 0) { //$NON-NLS-1$
                month = 0;
            }
            else if (monthString.compareTo("Feb") == 0) { //$NON-NLS-1$
                month = 1;
            }
            else if (monthString.compareTo("Mar") == 0) { //$NON-NLS-1$
                month = 2;
            }
            else if (monthString.compareTo("Apr") == 0) { //$NON-NLS-1$
                month = 3;
            }
            else if (monthString.compareTo("May") == 0) { //$NON-NLS-1$
                month = 4;
            }
            else if (monthString.compareTo("Jun") == 0) { //$NON-NLS-1$
                month = 5;
            }
            else if (monthString.compareTo("Jul") == 0) { //$NON-NLS-1$
                month = 6;
            }
            else if (monthString.compareTo("Aug") == 0) { //$NON-NLS-1$
                month = 7;
            }
            else if (monthString.compareTo("Sep") == 0) { //$NON-NLS-1$
                month = 8;
            }
            else if (monthString.compareTo("Oct") == 0) { //$NON-NLS-1$
                month = 9;
            }
            else if (monthString.compareTo("Nov") == 0) { //$NON-NLS-1$
                month = 10;
            }
            else if (monthString.compareTo("Dec") == 0) { //$NON-NLS-1$
                month = 11;
            }
            else {
                m_log.println(m_crwerr.getMsg(30100,
                    "Unable to recognize name of Month (" + monthString + ")", //$NON-NLS-1$
                    "JdbcPagesProcessedManager.getDayofWeek processing Date string ["//$NON-NLS-1$
                    + date + "]")); //$NON-NLS-1$
                // Returns before the calendar is built, so the caller gets the original weekday
                // name back.
                return dayOfTheWeek;
            }
            // The day is parsed after the month; a bad day still leaves year and month set.
            day = Integer.parseInt(date.substring(5, 7));
        }
        catch (NumberFormatException nfe) {
            // After a number error, the calendar is built from the values parsed so far, with year
            // 0, month 0 and day 1 as defaults for the rest.
            m_log.println(m_crwerr.getMsg(30100, nfe.toString(),
                "JdbcPagesProcessedManager.getDayofWeek processing Date string [" + date //$NON-NLS-1$
                        + "]")); //$NON-NLS-1$
        }
        // GregorianCalendar is lenient by default, so an out-of-range day such as 31 Feb rolls
        // over into March instead of failing.
        calendar = new GregorianCalendar(year, month, day);
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
        case Calendar.SUNDAY:
            dayOfTheWeek = "Sun"; //$NON-NLS-1$
            break;
        case Calendar.MONDAY:
            dayOfTheWeek = "Mon"; //$NON-NLS-1$
            break;
        case Calendar.TUESDAY:
            dayOfTheWeek = "Tue"; //$NON-NLS-1$
            break;
        case Calendar.WEDNESDAY:
            dayOfTheWeek = "Wed"; //$NON-NLS-1$
            break;
        case Calendar.THURSDAY:
            dayOfTheWeek = "Thu"; //$NON-NLS-1$
            break;
        case Calendar.FRIDAY:
            dayOfTheWeek = "Fri"; //$NON-NLS-1$
            break;
        case Calendar.SATURDAY:
            dayOfTheWeek = "Sat"; //$NON-NLS-1$
            break;
        default:
            m_log.println(m_crwerr.getMsg(30100, "Invalid DAY_OF_WEEK value: " //$NON-NLS-1$
                                + calendar.get(Calendar.DAY_OF_WEEK), 
                    "JdbcPagesProcessedManager.getDayofWeek")); //$NON-NLS-1$
        }
        return dayOfTheWeek;
    }


    /**
     * Gives the instance created at class load; callers must still call setCollectionSet,
     * setPageAttributeNames and init on it themselves.
     */
    public static JdbcPagesProcessedManager getInstance() {
        return s_instance;
    }

    /**
     * Loads the JDBC driver and connects, then fixes the session language and optionally selects
     * an instance. It prepares every shared statement, sets up the table, sequence and view as
     * safeResume asks, and picks the PageUpdate strategy. Known Oracle error codes get specific
     * messages, and every failure is rethrown as a WebCrawlerException. Finally it reads the last
     * crawl time and records the current time.
     */
    public void init(WebCrawler twc, boolean safeResume)
            throws WebCrawlerException {
        
        this.m_crawler = twc;
        
        m_log = m_crawler.getLogWriter();
        m_err = m_crawler.getSystemErrWriter();

        m_datasourceId = m_crawler.getDataSourceID();

        try {
            // Loading the driver class by name registers it with DriverManager before
            // getConnection.
            Class.forName(m_crawler.getJdbcDriver());

            m_log.print(m_crwerr.getMsg(30321));

            m_jdbc =
                DriverManager.getConnection(twc.getJdbcDataSource(), twc
                    .getJdbcUserName(), twc.getJdbcPassword());

            m_log.println(m_crwerr.getMsg(30322));
            
            Statement statement = m_jdbc.createStatement();
            // The TO_DATE masks parse English day and month names such as "Sun" and "Nov", which
            // relies on the session date language following this setting.
            statement.execute("ALTER SESSION SET NLS_LANGUAGE = 'AMERICAN' "); //$NON-NLS-1$
            statement.execute("ALTER SESSION SET NLS_TERRITORY = 'AMERICA' "); //$NON-NLS-1$
            statement.close();

            // The instance name is concatenated into the PL/SQL call. Any failure is logged to
            // both writers and stops init.
            if (m_crawler.getInstanceName() != null) {
                try {
                    Statement s = m_jdbc.createStatement();
                    String sql =
                        "BEGIN wk_adm.use_instance('" + m_crawler.getInstanceName() //$NON-NLS-1$
                            + "'); " //$NON-NLS-1$
                            + "EXCEPTION when others then " //$NON-NLS-1$
                            + "wk_err.raise; " //$NON-NLS-1$
                            + "END;"; //$NON-NLS-1$
                    s.executeQuery(sql);
                    s.close();
                }
                catch (SQLException e) {
                    m_log.println(m_crwerr.getMsg(30100, e.toString(), 
                                    "JdbcPagesProcessedManager.init use_instance " + m_crawler.getInstanceName())); //$NON-NLS-1$
                    m_err.println(m_crwerr.getMsg(30100, e.toString(), 
                            "JdbcPagesProcessedManager.init use_instance " + m_crawler.getInstanceName())); //$NON-NLS-1$
                    throw new WebCrawlerException(e);
                }
            }

            // Only URL_ID is bound; pageProcessed passes the page's queue id.
            m_deleteStatementById =
                    m_jdbc.prepareStatement("DELETE FROM " //$NON-NLS-1$
                        + makeTableName() 
                        + " WHERE " //$NON-NLS-1$
                        + coreUrlColumns[URL_ID]
                        + " = ?"); //$NON-NLS-1$

            // The result is "BEGIN INSERT INTO
            // t(URL_ID,URL,ACCESS_URL,DEPTH,ENQUEUE_STATUS[,DS_ID])
            // VALUES(seq.NEXTVAL,?,?,?,?[,id]) returning URL_ID into ?; end;". The four inputs are
            // URL, access URL, depth and status. The DS_ID literal does not shift them, so the out
            // parameter is always fifth.
            StringBuffer insSql = new StringBuffer();
            insSql.append("BEGIN INSERT INTO ") //$NON-NLS-1$
                .append(makeTableName()) 
                .append("("); //$NON-NLS-1$

            insSql
                .append(coreUrlColumns[URL_ID]).append(",") //$NON-NLS-1$
                .append(coreUrlColumns[URL]).append(",") //$NON-NLS-1$
                .append(coreUrlColumns[ACCESS_URL]).append(",") //$NON-NLS-1$
                .append(coreUrlColumns[DEPTH]).append(",") //$NON-NLS-1$
                .append(coreUrlColumns[ENQUEUE_STATUS]); //$NON-NLS-1$

            if (m_isDsIdSet) {
                insSql.append(",").append(optionUrlColumns[DS_ID]); //$NON-NLS-1$
            }

            insSql.append(") VALUES("); //$NON-NLS-1$

            insSql
                .append(m_crawler.makeSequenceName()).append(".NEXTVAL,") //$NON-NLS-1$
                .append(coreColValExpr[URL]).append(",") //$NON-NLS-1$
                .append(coreColValExpr[ACCESS_URL]).append(",") //$NON-NLS-1$
                .append(coreColValExpr[DEPTH]).append(",") //$NON-NLS-1$
                .append("?"); //$NON-NLS-1$

            if (m_isDsIdSet) {
                insSql.append(",").append(m_datasourceId); //$NON-NLS-1$
            }

            insSql.append(") returning ")
                .append(coreUrlColumns[URL_ID]).append(" into ?; end;"); //$NON-NLS-1$

            m_insertStatement = m_jdbc.prepareCall(insSql.toString());
            // the returned URL_ID is the fifth parameter
            m_insertStatement.registerOutParameter(5, java.sql.Types.NUMERIC);
            m_urlOutputPos = 5;

            StringBuffer sqlb = new StringBuffer();

            // Used by isNew, which only checks whether a row comes back, so the constant 'X' is
            // selected.
            sqlb.setLength(0);
            sqlb.append("SELECT 'X' FROM ") //$NON-NLS-1$
                .append(makeTableName())
                .append(" WHERE ") //$NON-NLS-1$
                .append(coreUrlColumns[URL])
                .append(" = ?"); //$NON-NLS-1$
            if (m_isDsIdSet) {
                sqlb.append(" AND ") //$NON-NLS-1$
                    .append(optionUrlColumns[DS_ID])
                    .append(" = ").append(m_datasourceId); //$NON-NLS-1$
            }
            m_selectStatement = m_jdbc.prepareStatement(sqlb.toString());

            // Columns come back as URL_ID, ACCESS_URL, ENQUEUE_STATUS, read by position 1, 2 and 3
            // in agentCrawling.
            sqlb.setLength(0);
            sqlb.append("SELECT ").append(coreUrlColumns[URL_ID]).append(", ") //$NON-NLS-1$ 
            .append(coreUrlColumns[ACCESS_URL]).append(", ") //$NON-NLS-1$
            .append(coreUrlColumns[ENQUEUE_STATUS]).append(" FROM ") //$NON-NLS-1$
            .append(makeTableName()).append(" WHERE ") //$NON-NLS-1$ 
            .append(coreUrlColumns[URL]).append(" = ?"); //$NON-NLS-1$
        
            if (m_isDsIdSet) {
                sqlb.append(" AND ") //$NON-NLS-1$ 
                    .append(optionUrlColumns[DS_ID])
                    .append(" = ").append(m_datasourceId); //$NON-NLS-1$
            } 
            m_idstatusStatement = m_jdbc.prepareStatement(sqlb.toString());
            
            sqlb.setLength(0);
            
            // rows with status 955 are never deleted here
            sqlb.append("DELETE FROM ").append(makeTableName()) //$NON-NLS-1$
            .append(" WHERE ").append(coreUrlColumns[URL]).append(" = ?"); //$NON-NLS-1$   //$NON-NLS-2$
        
            if (m_isDsIdSet) {
                sqlb.append(" AND ").append(optionUrlColumns[DS_ID]) //$NON-NLS-1$ 
                    .append(" = ").append(m_datasourceId) //$NON-NLS-1$
                    .append(" AND ") //$NON-NLS-1$ 
                    .append(coreUrlColumns[STATUS])
                    .append(" != ").append(WebCrawlerException.BLACKLIST); //$NON-NLS-1$
            }
            else {
                sqlb.append(" AND ").append(coreUrlColumns[STATUS]) //$NON-NLS-1$
                    .append(" != ").append(WebCrawlerException.BLACKLIST); //$NON-NLS-1$
            }

            // Both forms bind only the URL; the DS_ID and status limits are literals.
            m_deleteStatement = m_jdbc.prepareStatement(sqlb.toString());

            sqlb.setLength(0);
            // Binds status, access URL and URL_ID in that order.
            sqlb.append("UPDATE ").append(makeTableName()) //$NON-NLS-1$
                .append(" SET ").append(coreUrlColumns[ENQUEUE_STATUS]) //$NON-NLS-1$
                .append("= ?, ").append(coreUrlColumns[ACCESS_URL]) //$NON-NLS-1$ 
                .append("= ? WHERE ").append(coreUrlColumns[URL_ID]) //$NON-NLS-1$
                .append(" = ?"); //$NON-NLS-1$

            m_setStatusStatement = m_jdbc.prepareStatement(sqlb.toString());

            // sUpdate keeps the URL, sbu2 also sets the URL as its first value
            StringBuffer sUpdate = new StringBuffer();
            StringBuffer sbu2 = new StringBuffer();

            sUpdate.append("UPDATE ").append(makeTableName()).append(" SET "); //$NON-NLS-1$,  //$NON-NLS-2$
            sbu2.append("UPDATE ").append(makeTableName()).append(" SET "); //$NON-NLS-1$,  //$NON-NLS-2$

            // Skips URL, URL_ID and ACCESS_URL, and starts commas at DEPTH's successor. The result
            // is "DEPTH=?,CHECKSUM=?,LAST_MODIFIED=TO_DATE(...),STATUS=?,ENQUEUE_STATUS='N'". That
            // is four bound values, and each processed page is reset to 'N'.
            for (int i = 0; i < coreUrlColumns.length; i++) { 
                if (i == URL || i == URL_ID || i == ACCESS_URL) {
                    continue;
                }

                if (i > 1){
                    sUpdate.append(","); //$NON-NLS-1$
                }
                sUpdate.append(coreUrlColumns[i]).append("="); //$NON-NLS-1$
                sUpdate.append(coreColValExpr[i]);
            }

            // Same as above but keeps URL, so the text starts "URL=?,DEPTH=?"; every later
            // position is one higher than in m_updateStatement.
            for (int i = 0; i < coreUrlColumns.length; i++) {   
                if (i == URL_ID || i == ACCESS_URL) {
                    continue;
                }
                if (i > URL){
                    sbu2.append(","); //$NON-NLS-1$
                }
                sbu2.append(coreUrlColumns[i]).append("="); //$NON-NLS-1$
                sbu2.append(coreColValExpr[i]);
            }
                
            // Optional columns are added in array order to both statements, so their parameter
            // positions follow urlColumns order.
            for (int i = 0; i < optionUrlColumns.length; i++) {
                if (urlColumns[i]) {
                    sUpdate.append(",").append(optionUrlColumns[i]).append("="); //$NON-NLS-1$,  //$NON-NLS-2$
                    sUpdate.append(optColValExpr[i]);
                    sbu2.append(",").append(optionUrlColumns[i]).append("="); //$NON-NLS-1$,  //$NON-NLS-2$
                    sbu2.append(optColValExpr[i]);
                }
            }

            // URL_ID is always the last parameter. For example, with nine optional columns it is
            // position 14 in m_updateStatement and 15 in m_updateStatement2.
            sUpdate.append(" WHERE ").append(coreUrlColumns[URL_ID]) //$NON-NLS-1$
                .append("=?"); //$NON-NLS-1$
            sbu2.append(" WHERE ").append(coreUrlColumns[URL_ID]) //$NON-NLS-1$
                .append("=?"); //$NON-NLS-1$

            m_updateStatement = m_jdbc.prepareStatement(sUpdate.toString());
            m_updateStatement2 = m_jdbc.prepareStatement(sbu2.toString());

            // With no table, the table is created and the sequence restarts at 1. An existing
            // table is truncated and its sequence restarted unless safeResume, in which case rows
            // and sequence are kept.
            try {
            if (!urlTableExists()) {
                createUrlTable();
                createQueueSequence(1, true);
            }
            else {
                // A non-safe start empties the table, so no earlier rows survive into this crawl.
                if (!safeResume) {
                    truncateUrlTable();
                    createQueueSequence(1, true);
                }
                else {
                    createQueueSequence(1, false);
                }
            }
            // The view is recreated on every init, even when the table already existed.
            createView();
            }
            catch (SQLException e) {
            m_log.println(m_crwerr.getMsg(30100, e.toString(), 
                            "JdbcPagesProcessedManager.init creating table, view, and sequence")); //$NON-NLS-1$
            m_err.println(m_crwerr.getMsg(30100, e.toString(), 
                        "JdbcPagesProcessedManager.init creating table, view, and sequence")); //$NON-NLS-1$
            throw new WebCrawlerException(e);
            }

            // choose how the update statement parameters are filled
            if (m_collectionSize == 0) {
                m_update = new CoreAttribute();
            }
            // With DS_ID, nine columns and no FORMAT_TYPE select IsearchAttribute. Without DS_ID,
            // nine columns select AllAttribute. Every other flag set uses FlexAttribute, which
            // binds whatever is flagged.
            if (m_isDsIdSet) {
                if (m_collectionSize == 9 && !urlColumns[6]) {
                    m_update = new IsearchAttribute();
                }
                else {
                    m_update = new FlexAttribute();
                }
            }
            else {
                // AllAttribute binds the first nine optional columns in order.
                if (m_collectionSize == 9) {
                    m_update = new AllAttribute();
                }
                else {
                    m_update = new FlexAttribute();
                }
            }
        } 
        catch (SQLException sqlE) {
            // The first error code found in the message text picks the message; every branch ends
            // in the same rethrow below.
            if (sqlE.toString().indexOf("ORA-01034") != -1) { //$NON-NLS-1$
                // database not available
                m_log.println(m_crwerr.getMsg(30045));
                m_err.println(m_crwerr.getMsg(30045));
            }
            else if (sqlE.toString().indexOf("ORA-01017") != -1) { //$NON-NLS-1$
                // invalid password
                m_log.println(m_crwerr.getMsg(30046, m_crawler.getJdbcUserName()));
                m_err.println(m_crwerr.getMsg(30046, m_crawler.getJdbcUserName()));
            }
            else if (sqlE.toString().indexOf("(CODE=12505)") != -1) { //$NON-NLS-1$
                // invalid dsn
                m_log.println(m_crwerr.getMsg(30047));
                m_err.println(m_crwerr.getMsg(30047));
            } 
            else if (sqlE.toString().indexOf("ORA-01045") != -1) { //$NON-NLS-1$
                // create session privilege needed
                m_log.println(m_crwerr.getMsg(30052, m_crawler.getJdbcUserName()));
                m_err.println(m_crwerr.getMsg(30052, m_crawler.getJdbcUserName()));
            } 
            else if (sqlE.toString().indexOf("ORA-00904") != -1) { //$NON-NLS-1$
                // invalid identifier
                m_log.println(m_crwerr.getMsg(30049));
                m_err.println(m_crwerr.getMsg(30049));
            }
            else {
                m_log.println(m_crwerr.getMsg(30050, m_crawler.getJdbcDataSource()));
                sqlE.printStackTrace(m_log);
                m_err.println(m_crwerr.getMsg(30050, m_crawler.getJdbcDataSource()));
                sqlE.printStackTrace(m_err);
            }
            throw new WebCrawlerException(sqlE);
        } 
        catch (ClassNotFoundException cnfE) {
            m_log.println(m_crwerr.getMsg(30051, m_crawler.getJdbcDriver()));
            m_err.println(m_crwerr.getMsg(30051, m_crawler.getJdbcDriver()));
            throw new WebCrawlerException(cnfE);
        }

        ResultSet rst;
        // Only runs with DS_ID, since the lookup is keyed by data source id. Without a matching
        // row m_lastCrawlTime stays null.
        if (m_isDsIdSet) {
            try {
                Statement s = m_jdbc.createStatement();
                rst = s.executeQuery("SELECT DS_LAST_CRAWL FROM WK$DATA_SOURCE" //$NON-NLS-1$
                                        + " WHERE DS_ID = " + m_datasourceId); //$NON-NLS-1$
                // The first row is taken; getDate returns only the date part.
                if (rst.next()){
                    m_lastCrawlTime = rst.getDate(1);
                }
                rst.close();
                s.close();
            } 
            catch (SQLException sqlE) {
                m_log.println(m_crwerr.getMsg(30100, sqlE.toString(),
                        "JdbcPagesProcessedManager.init retrieving last crawl time stamp" //$NON-NLS-1$
                                + "for data source id = " + m_datasourceId)); //$NON-NLS-1$
                m_err.println(m_crwerr.getMsg(30100, sqlE.toString(),
                        "JdbcPagesProcessedManager.init retrieving last crawl time stamp" //$NON-NLS-1$
                                + "for data source id = " + m_datasourceId)); //$NON-NLS-1$
                throw new WebCrawlerException(sqlE);
            }
            if (m_lastCrawlTime != null) {
                m_log.println(m_crwerr.getMsg(30378, m_lastCrawlTime.toString()));
            }
        }
        // stored as the data source's crawl time on close
        m_currentCrawlTime = new java.sql.Date(System.currentTimeMillis());
    }

     /**
      * Returns true when no row exists for the URL, filtered by DS_ID when used. Synchronized
      * because it shares m_selectStatement with other threads. Any SQL error returns false, so a
      * URL that cannot be checked is treated as already known.
      */
     public synchronized boolean isNew(String url){
        ResultSet rst;
        boolean result = true;
        try {
            ++m_urlLinksChecked;

            m_selectStatement.setString(1, url);
            rst = m_selectStatement.executeQuery();

            // One row is enough; the value selected is not read.
            if (rst.next()) {
                result = false;
            }
            rst.close();
        }
        catch (SQLException sqlE) {
            // Too-long URLs (ORA-01401) and other SQL errors both count as not new.
            result = false;
            if (sqlE.toString().indexOf("ORA-01401") != -1) { // string too large for //$NON-NLS-1$
                // column
                m_log.println(m_crwerr.getMsg(30054, url));
            }
            else {
                m_log.println(m_crwerr.getMsg(30100, sqlE.toString(), 
                        "JdbcPagesProcessedManager.isNew")); //$NON-NLS-1$
                m_log.println(m_crwerr.getMsg(30053, url));
            }
        }
        return result;
    }

    public int linksChecked() {
        return m_urlLinksChecked;
    }

    /**
     * Every statement in this class builds its table name here. The name is concatenated without
     * quoting.
     */
    private String makeTableName() {
        return m_crawler.getBaseTableName();
    }


    /**
     * Writes one crawled page back to its row. A 404 in sync mode deletes the row by queue id.
     * Otherwise the PageUpdate binds values and the update runs, counted as updated in sync mode
     * and inserted otherwise. Synchronized because the prepared statements are shared. Every
     * SQLException ends in UPDATEERROR, except a successful ORA-01835 retry, which returns
     * normally.
     */
    public synchronized void pageProcessed(URLInfo newURL, WebCrawlerException wcEx) throws WebCrawlerException {
        try {
            // delete the row of a page that is gone (404) during a sync crawl
            if (newURL.m_syncMode && wcEx != null && wcEx.getStatusCode() == 404) {
                // Only a 404 carried by wcEx during a sync crawl removes the row; other errors
                // still update it.
                m_deleteStatementById.setInt(1, newURL.m_urlQueueId);
                m_rowsDeleted += m_deleteStatementById.executeUpdate(); 
            }
            else {
                // Binding and the statement choice below both test m_urlColumnOverride, so they
                // must pick the same statement.
                m_update.setUpdateValues(newURL);
            
                // A URL override needs the statement that also rewrites the URL column.
                PreparedStatement ust =
                    (newURL.m_urlColumnOverride == null)? m_updateStatement:m_updateStatement2;

                // The sync flag decides only which counter grows; the same update runs either way.
                if (newURL.m_syncMode) {
                    m_rowsUpdated += ust.executeUpdate();
                }
                else {
                    m_rowsInserted += ust.executeUpdate();
                }
            }
        } 
        catch (SQLException sqlE) {
            
            // 00001: unique constraint violated
            if (sqlE.toString().indexOf("00001") != -1) {//$NON-NLS-1$
                // Saving this text first makes the field dump below be skipped for this error.
                m_lastError = sqlE.toString();
                
                try {
                    String ff = null;
                    
                    // The override is removed so the retry leaves the URL column as is. The page
                    // is stored with status NON_UNIQUE_URL, and the override is put back
                    // afterwards. A retry failure replaces sqlE and is handled by the checks
                    // below.
                    ff = newURL.m_urlColumnOverride;
                    newURL.m_urlColumnOverride = null;
                    newURL.m_statusCode = WebCrawlerException.NON_UNIQUE_URL;
                    m_update.setUpdateValues(newURL);
                    PreparedStatement ust = m_updateStatement;
                    
                    if (newURL.m_syncMode) {
                        m_rowsUpdated += ust.executeUpdate();
                    }
                    else {
                        m_rowsInserted += ust.executeUpdate();
                    }
                    newURL.m_urlColumnOverride = ff;
                }
                catch (SQLException sqEx) {
                    // to flow to below
                    sqlE = sqEx;
                }
            }            
            
            //01653: unable to extend table <USER>.<TABLE> by N in tablespace <TABLESPACE>
            if (sqlE.toString().indexOf("01653") != -1) {//$NON-NLS-1$
                // A full tablespace stops the whole crawler; the exception is still thrown below.
                m_err.println(m_crwerr.getMsg(30044, sqlE.getMessage(), newURL.m_urlName));
                m_crawler.stop(true);
            }
            
            else if (sqlE.toString().indexOf("01835") != -1) {//$NON-NLS-1$
                // day of week conflicts with the date: recompute it and retry once per URL
                if (m_lastURL == null || m_lastURL.compareTo(newURL.m_urlName) != 0) {
                    // Remembering the URL means a second 01835 for the same URL falls through to
                    // the error path instead of retrying again.
                    m_lastURL = newURL.m_urlName;
                    // Replaces the first three characters with the computed weekday. For example,
                    // "Sun, 01 Jan 2001 10:00:00 GMT" becomes "Mon, 01 Jan 2001 10:00:00 GMT"
                    // before the recursive call.
                    newURL.m_lastModified = getDayofWeek(newURL.m_lastModified) + newURL.m_lastModified.substring(3);
                    pageProcessed(newURL, wcEx);
                    return;
                }
            }
            
            else if (m_lastError.compareTo(sqlE.toString()) != 0) {
                    m_lastError = sqlE.toString();
                    m_log.println(" m_urlName: " + newURL.m_urlName); //$NON-NLS-1$
                    m_log.println(" m_urlDepth: " + newURL.m_urlDepth); //$NON-NLS-1$
                    m_log.println(" m_checksum: " + newURL.m_checksum); //$NON-NLS-1$
                    m_log.println(" m_lastModified: " + parseDate(newURL.m_lastModified)); //$NON-NLS-1$
                    m_log.println(" m_statusCode: " + newURL.m_statusCode); //$NON-NLS-1$
                    m_log.println(" m_title: " + newURL.m_title); //$NON-NLS-1$
                    m_log.println(" m_description: " + newURL.m_description); //$NON-NLS-1$
                    m_log.println(" m_author: " + newURL.m_author); //$NON-NLS-1$
                    m_log.println(" m_date: " + newURL.m_date); //$NON-NLS-1$
                    
                    
                    m_log.println(" m_contentLength: " + newURL.m_contentLength); //$NON-NLS-1$
                    m_log.println(" m_mimeType: " + newURL.m_contentType); //$NON-NLS-1$
                    m_log.println(" m_language: " + newURL.m_language); //$NON-NLS-1$
                    m_log.println(" m_cacheFilePath: " + newURL.m_cacheFilePath); //$NON-NLS-1$
                    m_log.println(" m_dataSourceID: " + newURL.m_dataSourceID); //$NON-NLS-1$
            }
            // Reached by every SQLException path except a successful 01835 retry, including after
            // a successful 00001 retry.
            m_log.println(m_crwerr.getMsg(30044, sqlE.getMessage(), newURL.m_urlName));
            throw new WebCrawlerException(WebCrawlerException.UPDATEERROR);
        }
    }

    /**
     * Rewrites three date layouts into "Dy, DD Mon YYYY HH:MM:SS GMT", the shape the TO_DATE masks
     * expect. A null input, an unrecognised layout or any exception gives null.
     */
    private String parseDate(String waDate) {
        String result = null;
        if (waDate == null){
            return null;
        }
        try {
            char sign = waDate.charAt(3);
            // Comma layout: "Sun, 06 Nov 1994 08:49:37 GMT" has 'G' at index 26 and is cut to its
            // first 29 characters. Without that 'G' the result stays null.
            if (sign == ',') {
                // already in "Dy, DD Mon RRRR HH24:MI:SS GMT" form
                if (waDate.charAt(26) == 'G') {
                    result = waDate.substring(0, 29);
                }
            }
            else {
                StringBuffer sb = new StringBuffer(30);
                // Space layout: "Sun Nov  6 08:49:37 1994". A space at index 8 becomes a leading
                // '0', and the result is "Sun, 06 Nov 1994 08:49:37 GMT".
                if (sign == ' ') {
                    // Strings of length 23 or 27 get a space inserted at index 8. For example,
                    // "Sun Nov 6 08:49:37 1994" becomes "Sun Nov  6 08:49:37 1994", so the fixed
                    // positions below line up.
                    if (waDate.length() == 23 || waDate.length() == 27){
                        waDate = waDate.substring(0, 8) + " " + waDate.substring(8);
                    }
                    // Takes day 8-10, month 4-7, year 20-23 and time 11-19, in that order.
                    sb.append(waDate.substring(0, 3)).append(", ").append((sign = waDate.charAt(8)) == ' '?'0':waDate.charAt(8)).append(waDate.substring(9, 11)).append(waDate.substring(4, 8)).append(waDate.substring(20, 24)).append(' ').append(waDate.substring(11, 20)).append("GMT"); //$NON-NLS-1$,  //$NON-NLS-2$
                }
                else { 
                    // Dash layout: "Sunday, 06-Nov-94 08:49:37 GMT" gives q = 8. The checks need
                    // spaces at q+9 and q+18 and 'G' at q+19. The result is "Sun, 06 Nov 1994
                    // 08:49:37 GMT".
                    int q = waDate.indexOf(' ') + 1;
                    if (waDate.charAt(q + 9) != ' ') { // date/time separator
                        return null;
                    }
                    if (waDate.charAt(q + 18) != ' ') { // separator before GMT
                        return null;
                    }
                    if (waDate.charAt(q + 19) != 'G') {
                        return null;
                    }
                    sb.append(waDate.substring(0, 3)).append(", ") //$NON-NLS-1$
                    .append(waDate.substring(q, q + 2)).append(' ').append(waDate.substring(q+3, q+6)).append(' ');
                    // two-digit year: below 50 means 20xx
                    int year = Integer.parseInt(waDate.substring(q+7, q+9));
                    year += (year < 50)? 2000:1900;
                    sb.append(Integer.toString(year)).append(' ').append(waDate.substring(q+10));
                }
                result = sb.toString();
            }
        }
        catch (Exception sqlE) {
            // A too-short string or a non-numeric year lands here. The error is logged and null is
            // returned.
            m_log.println(m_crwerr.getMsg(30100, sqlE.toString(),
                "JdbcURLQueueManager.parseDate parsing " + waDate)); //$NON-NLS-1$
        }
        return result;
    }

    /**
     * Asks the queue manager to copy rows into the queue, selected by stored STATUS. Returns the
     * count it reports, or 0 for an unsupported status.
     */
    public int populateQueue(IURLQueueManager myqm, int statusFilter) throws WebCrawlerException {
        int processed = 0;
        String whereClause = null;
        // Values above 10000 are reduced only to pick the WHERE clause. For example, 10404 selects
        // " WHERE STATUS = 404", while selectInsert still receives 10404.
        int status = (statusFilter > 10000)? statusFilter - 10000:statusFilter;
        
        // Status 3 gives an empty clause, meaning all rows; the listed HTTP-like codes filter on
        // STATUS. Anything else is logged and turned into 0, so selectInsert is skipped.
        switch(status){
        case 3:
            whereClause = "";
            break;
        case 200:
        case 301:
        case 302:
        case 400:
        case 401:
        case 403:
        case 404:
        case 500:
        case 999:
            whereClause = " WHERE " + coreUrlColumns[STATUS] + " = " + status;
            break;
        default:
            m_log.println(m_crwerr.getMsg(30423, Integer.toString(status)));
            status = 0;
            break;
        }
        // status is 0 here only when the default branch rejected the filter.
        if (status > 0){
            try {
                processed = myqm.selectInsert(coreUrlColumns[ENQUEUE_STATUS], whereClause, statusFilter);
            }
            catch (WebCrawlerException wcEx) {
                throw wcEx;
            }
        }
        return processed;
    }

    /**
     * Moves rows with ENQUEUE_STATUS 'N' to 'Y' when keepRows, otherwise to 'G', limited to this
     * data source when DS_ID is used. It does nothing only when safeRestart is true and both other
     * flags are false. Any SQL failure becomes AGENT_ERROR.
     */
    private void prepQueue(boolean safeRestart, boolean incrementalReinsert, boolean keepRows) throws WebCrawlerException {
        String uis = null;
        // 'G' rows are later deleted by agentCrawling unless a fetched document re-marks them; 'Y'
        // rows are kept.
        String newState = (keepRows)? "Y":"G";  //$NON-NLS-1$

        // rows still marked 'N' get the new state
        if (safeRestart == false || incrementalReinsert || keepRows){
        
            // The update is committed at once, so the re-marking stands even if the crawl fails
            // afterwards.
            try {
                Statement statement = m_jdbc.createStatement();

                if (m_isDsIdSet) {
                    uis = ("UPDATE " + makeTableName() //$NON-NLS-1$
                                    + " SET " + coreUrlColumns[ENQUEUE_STATUS]  //$NON-NLS-1$
                                    + " = '" + newState + "'" //$NON-NLS-1$
                                    + " WHERE " + coreUrlColumns[ENQUEUE_STATUS] //$NON-NLS-1$
                    + " = 'N'" //$NON-NLS-1$
                                    + " AND " //$NON-NLS-1$
                                    + optionUrlColumns[DS_ID]
                                    + " = " //$NON-NLS-1$
                                    + m_datasourceId);
                }
                else {
                    uis = ("UPDATE " + makeTableName() //$NON-NLS-1$
                            + " SET " + coreUrlColumns[ENQUEUE_STATUS]  //$NON-NLS-1$
                            + " = '" + newState + "'" //$NON-NLS-1$
                            + " WHERE " + coreUrlColumns[ENQUEUE_STATUS] //$NON-NLS-1$
                            + " = 'N' "); //$NON-NLS-1$
                }
                statement.executeUpdate(uis);
                statement.close();
                m_jdbc.commit();
            }
            catch (SQLException sqlE) {
                m_log.println(m_crwerr.getMsg(30100, sqlE.toString(),
                                "JdbcPagesProcessedManager.prepQueue; sql = " + uis)); //$NON-NLS-1$
                throw new WebCrawlerException(WebCrawlerException.AGENT_ERROR);
            }
        }
    }

    /**
     * Copies the option flags into urlColumns and adds their true count to m_collectionSize. Must
     * run before init, which builds statements and chooses m_update from them. More than eleven
     * flags overflow urlColumns.
     */
    public void setCollectionSet(boolean[] useProps) {
        for (int i = 0; i < useProps.length; i++) {
            m_collectionSize += (useProps[i])? 1:0;
            urlColumns[i] = useProps[i];
        }
        // Index 9 is DS_ID, so this flag alone switches on every data-source filter.
        m_isDsIdSet = urlColumns[DS_ID]; // DS_ID
    }

    /**
     * Renames columns by position: the first s_coreColumnCount entries replace core names, and
     * later ones replace optional names. For example, index 9 replaces optionUrlColumns[1]. Null
     * entries keep the default name. Must run before init.
     */
    public void setPageAttributeNames(String[] attributeNames) {
        if (attributeNames != null) {
            for (int i = 0; i < attributeNames.length; i++) {
                if (attributeNames[i] != null) {
                    // Indexes past eight plus the optional array length would overflow
                    // optionUrlColumns.
                    if (i < s_coreColumnCount) {
                        coreUrlColumns[i] = attributeNames[i];
                    }
                    else {
                        optionUrlColumns[i - s_coreColumnCount] = attributeNames[i];
                    }
                }
            }
        }
    }

    /**
     * Rows inserted, updated and deleted together. isNew checks are counted separately by
     * linksChecked.
     */
    public int size() {
        return m_rowsInserted + m_rowsUpdated + m_rowsDeleted;
    }

    /**
     * Removes every row of the table. init calls it on a non-safe start and then restarts the
     * sequence.
     */
    private void truncateUrlTable() throws SQLException {
        Statement statement = m_jdbc.createStatement();
            statement.executeUpdate("TRUNCATE" + " TABLE " + makeTableName()); //$NON-NLS-1$
            statement.close();
    }

    public int updateSize() {
        return m_rowsUpdated;
    }

    private boolean urlTableExists() throws SQLException {
        boolean exists = false;
        Statement statement = m_jdbc.createStatement();
        // Looks up the name in the current user's catalog, compared exactly as the name is stored.
        ResultSet urlSet =
            statement
                .executeQuery("SELECT TABLE_NAME FROM CAT WHERE TABLE_NAME = '" //$NON-NLS-1$
                    + makeTableName() + "'"); //$NON-NLS-1$
        if (urlSet.next()) {
            exists = true;
        }
        urlSet.close();
        statement.close();
        return exists;
    }

    /**
     * Binds one URLInfo's values into m_updateStatement, or into m_updateStatement2 when
     * m_urlColumnOverride is set. pageProcessed then runs the statement chosen by the same test.
     */
    private abstract class PageUpdate {
        abstract void setUpdateValues(URLInfo ss) throws SQLException;
    }

    /**
     * Binds the nine optional columns other than FORMAT_TYPE plus DS_ID. Positions 1-4 are the
     * core values, 5-13 are title through data source id, and 14 is URL_ID, all shifted by one
     * when the URL is overridden.
     */
    private class IsearchAttribute extends PageUpdate {
        public void setUpdateValues(URLInfo mainDoc) throws SQLException {
            String contentType = mainDoc.m_contentType;
            
            PreparedStatement ds = null;
            // shift of the parameter positions when the URL is set first
            int stringvar = 0;
            
            // The override URL goes first, matching the "URL=?" that heads m_updateStatement2.
            if (mainDoc.m_urlColumnOverride == null) {
                ds = m_updateStatement;
            }
            else {
                ds = m_updateStatement2; // same statement with a new URL target
                ds.setString(1, mainDoc.m_urlColumnOverride);
                stringvar++;
            }
            
            // Dates pass through parseDate so the TO_DATE mask gets the expected layout. An
            // unparseable date is bound as null.
            ds.setInt(1 + stringvar, mainDoc.m_urlDepth);
            ds.setLong(2 + stringvar, mainDoc.m_checksum);
            ds.setString(3 + stringvar, parseDate(mainDoc.m_lastModified));
            ds.setInt(4 + stringvar, mainDoc.m_statusCode);
            ds.setString(5 + stringvar, mainDoc.m_title);
            ds.setString(6 + stringvar, mainDoc.m_description);
            ds.setString(7 + stringvar, mainDoc.m_author);
            ds.setString(8 + stringvar, parseDate(mainDoc.m_date));
            ds.setInt(9 + stringvar, mainDoc.m_contentLength);
            ds.setString(10 + stringvar, contentType);
            ds.setString(11 + stringvar, mainDoc.m_language);
            ds.setString(12 + stringvar, mainDoc.m_cacheFilePath);
            ds.setInt(13 + stringvar, mainDoc.m_dataSourceID);
            ds.setInt(14 + stringvar, mainDoc.m_urlQueueId); 
        }
    } 
        
    /**
     * Binds depth, checksum, last-modified, status and the URL name into positions 1-5 of
     * m_updateStatement, with no optional columns.
     */
    private class CoreAttribute extends PageUpdate {
        public void setUpdateValues(URLInfo mainDoc) throws SQLException {
            PreparedStatement ds = m_updateStatement;
            
            ds.setInt(1, mainDoc.m_urlDepth);
            ds.setLong(2, mainDoc.m_checksum);
            ds.setString(3, parseDate(mainDoc.m_lastModified));
            ds.setInt(4, mainDoc.m_statusCode);
            ds.setString(5, mainDoc.m_urlName);
        }
    }
    
    /**
     * Binds the first nine optional columns in array order, without DS_ID, ending with URL_ID at
     * 14, or 15 when the URL is overridden.
     */
    private class AllAttribute extends PageUpdate {
        public void setUpdateValues(URLInfo mainDoc) throws SQLException {
            String contentType = mainDoc.m_contentType;
            PreparedStatement ds = m_updateStatement;
            // shift of the parameter positions when the URL is set first
            int stringvar = 0;
            // With an override the URL takes position 1 and every value below moves up one.
            if (mainDoc.m_urlColumnOverride != null) {
                ds = m_updateStatement2;
                ds.setString(1, mainDoc.m_urlColumnOverride);
                stringvar++;
            }
            
            ds.setInt(1 + stringvar, mainDoc.m_urlDepth);
            ds.setLong(2 + stringvar, mainDoc.m_checksum);
            ds.setString(3 + stringvar, parseDate(mainDoc.m_lastModified));
            ds.setInt(4 + stringvar, mainDoc.m_statusCode);
            ds.setString(5 + stringvar, mainDoc.m_title);
            ds.setString(6 + stringvar, mainDoc.m_description);
            ds.setString(7 + stringvar, mainDoc.m_author);
            ds.setString(8 + stringvar, parseDate(mainDoc.m_date));
            ds.setInt(9 + stringvar, mainDoc.m_contentLength);
            ds.setString(10 + stringvar, contentType);
            
            // format type derived from the content type
            if (contentType != null) {
                // For example, "text/html" stores "TEXT", "application/pdf" stores "BINARY", and a
                // null type stores null.
                if (contentType.startsWith(s_mimeText)) {
                    ds.setString(11 + stringvar, s_insoText);
                }
                else {
                    ds.setString(11 + stringvar, s_insoBinary);
                }
            }
            else {
                ds.setString(11 + stringvar, contentType);
            }
            
            ds.setString(12 + stringvar, mainDoc.m_language);
            ds.setString(13 + stringvar, mainDoc.m_cacheFilePath);
            ds.setInt(14 + stringvar, mainDoc.m_urlQueueId);
        }
    }
    
    /**
     * Binds whatever optional columns are flagged, in urlColumns order, so it matches any flag
     * set. For example, TITLE and DS_ID only, with no override, give 1-4 core, 5 title, 6 data
     * source id and 7 URL_ID.
     */
    private class FlexAttribute extends PageUpdate {
        public void setUpdateValues(URLInfo mainDoc) throws SQLException {
            // idx points just past the four core values; an override moves everything up one,
            // giving 2-5 for the core values.
            int idx = 5;
            PreparedStatement ds = m_updateStatement;
            if (mainDoc.m_urlColumnOverride != null) {
                ds = m_updateStatement2;
                ds.setString(1, mainDoc.m_urlColumnOverride);
                idx++;
            }
            // Core values sit at idx-4 to idx-1, which is 1-4, or 2-5 with an override.
            ds.setInt(idx - 4, mainDoc.m_urlDepth);
            ds.setLong(idx - 3, mainDoc.m_checksum);
            ds.setString(idx - 2, parseDate(mainDoc.m_lastModified));
            ds.setInt(idx - 1, mainDoc.m_statusCode);

            // Each flagged column takes the next position, in the same order the statements were
            // built.
            if (urlColumns[0]) {
                ds.setString(idx++, mainDoc.m_title);
            }
            if (urlColumns[1]) {
                ds.setString(idx++, mainDoc.m_description);
            }
            if (urlColumns[2]) {
                ds.setString(idx++, mainDoc.m_author);
            }
            if (urlColumns[3]) {
                ds.setString(idx++, parseDate(mainDoc.m_date));
            }
            if (urlColumns[4]) {
                ds.setInt(idx++, mainDoc.m_contentLength);
            }
            if (urlColumns[5]) {
                ds.setString(idx++, mainDoc.m_contentType);
            }
                        
            // format type derived from the content type
            if (urlColumns[6]) {
                // The format type comes from the content type: "TEXT" for the text prefix,
                // "BINARY" otherwise, null when unknown.
                String contentType = mainDoc.m_contentType;
                if (contentType != null){
                    if (contentType.startsWith(s_mimeText)) {
                        ds.setString(idx++, s_insoText);
                    }
                    else {
                        ds.setString(idx++, s_insoBinary);
                    }
                }
                else {
                    ds.setString(idx++, contentType);
                }
            }
            
            if (urlColumns[7]) {
                ds.setString(idx++, mainDoc.m_language);
            }
            if (urlColumns[8]) {
                ds.setString(idx++, mainDoc.m_cacheFilePath);
            }
            // m_isDsIdSet equals urlColumns[DS_ID], so this matches the DS_ID column added to the
            // statement.
            if (m_isDsIdSet) {
                ds.setInt(idx++, mainDoc.m_dataSourceID);
            }
            // URL_ID always takes the last position, matching the WHERE clause.
            ds.setInt(idx++, mainDoc.m_urlQueueId); 
        }
    }
}
