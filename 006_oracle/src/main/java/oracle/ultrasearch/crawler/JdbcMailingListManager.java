/*
 * Keeps a database table of mailing lists, with a name, description, sequence counter, message
 * count, data-source id (LDSID) and primary flag for each, and mirrors it in two in-memory
 * hashtables. init must run first: it opens the JDBC connection, may select an instance, creates
 * the table or clears it, adds the configured lists and then rebuilds both caches through
 * readTable. The counter methods change the primary row in SQL and then apply the same change to
 * the cached array, while the getters for name, description, count, id and all names read only the
 * caches. close refreshes the message counter, commits and closes the connection.
 */
package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class JdbcMailingListManager implements IMailingListManager
{

    private WebCrawler               m_crawler;
    private PrintWriter              m_log;
    private PrintWriter              m_err;
    private CrawlerErrorMessage      m_error;
    /**
     * Maps an LDSID Integer to a four-slot array (name, description, sequence, count); readTable
     * fills it from primary rows only.
     */
    private Hashtable                m_listInfoMap;
    /**
     * Maps a lowercased list name to its LDSID Integer; readTable fills it from every row, primary
     * or not.
     */
    private Hashtable                m_listNameMap;
    private Connection               m_jdbc;

    /**
     * Returns LCOUNT as it was before the update, so with LCOUNT 5 and amount 3 the result is 5
     * and the row and cache become 8. The method is synchronized so that two callers on this
     * object cannot both read 5 between the SELECT and the UPDATE; a negative amount lowers the
     * count.
     */
    public synchronized int addCount( int id, int amount)
        throws WebCrawlerException
    {
        try
        {
            Statement stmt = m_jdbc.createStatement();
            ResultSet rs = stmt.executeQuery
                ( new StringBuffer( "SELECT LCOUNT FROM ")
                  .append( getTableName())
                  .append( " ")
                  .append( "WHERE LDSID = ").append( id)
                  .append( " AND LPRIMARY = 'Y' ")
                  .toString());

            // An id with no primary row fails here, before any update runs.
            if ( !rs.next())
                throw new WebCrawlerException( "invalid mailing list id");

            int count = rs.getInt( 1);

            stmt.executeUpdate
                ( new StringBuffer( "UPDATE ").append( getTableName())
                  .append( " ")
                  .append( "SET LCOUNT = LCOUNT + " ).append( amount)
                  .append( " ")
                  .append( "WHERE LDSID = ").append( id)
                  .append( " AND LPRIMARY = 'Y' ")
                  .toString());

            rs.close();
            stmt.close();

            // The cache is adjusted by the same amount rather than reloaded, so it matches the
            // table only while nothing else writes LCOUNT; an id missing from the cache is
            // skipped.
            Object oinfo[] = (Object[]) m_listInfoMap.get( new Integer( id));

            if ( oinfo != null)
            {
                //0:name, 1:description, 2:seq, 3:count
                Integer icount = (Integer) oinfo[3];

                oinfo[3] = new Integer( icount.intValue() + amount);
            }

            return count;
        }
        catch ( SQLException sqle)
        {
            throw new WebCrawlerException( sqle);
        }
    }

    /**
     * Inserts a new primary row with sequence 1, count 0 and LDSID equal to its LID (the row's
     * NEXTVAL gives both), then caches it under the LDSID read back by name. A name already in
     * the table fails the UNIQUE constraint on LNAME and surfaces as a WebCrawlerException.
     */
    public void addList( String s, String s1) throws WebCrawlerException
    {
        try
        {
            //convert to lower case because list name is case-insensitive
            String name = s.toLowerCase();

            Statement stmt = m_jdbc.createStatement();
            stmt.executeUpdate( new StringBuffer( "INSERT INTO ")
                                .append( getTableName())
                                .append( " ")
                                .append( "(LID, LNAME, LDESC, ")
                                .append( "LSEQ, LCOUNT, LDSID, LPRIMARY) ")
                                .append( "SELECT ")
                                .append( getSequenceName())
                                .append( ".NEXTVAL,")
                                .append( "'").append( escapeString(name))
                                .append( "',")
                                .append( "'").append(escapeString(s1))
                                .append( "',")
                                .append( "1,")
                                .append( "0, ")
                                .append( getSequenceName())
                                .append( ".NEXTVAL, ")
                                .append( "'Y'")
                                .append( "FROM DUAL")
                                .toString());

            ResultSet rs = stmt
                .executeQuery( new StringBuffer( "SELECT LDSID FROM ")
                               .append( getTableName())
                               .append( " ")
                               .append( "WHERE LNAME = '")
                               .append( escapeString( name)).append( "'")
                               .toString());
            rs.next();

            Integer iid = new Integer( rs.getInt( 1));

            rs.close();
            stmt.close();
            
            //0:name, 1:description, 2:seq, 3:count
            Object oinfo[] = new Object [] 
            {name, s1, new Integer( 1), new Integer( 0)};

            // Both maps are filled at once, so getId(name) and getName(id) agree for the new list;
            // init later replaces these entries by running readTable.
            m_listInfoMap.put( iid, oinfo);
            m_listNameMap.put( name, iid);
        }
        catch ( SQLException sqle)
        {
            throw new WebCrawlerException( sqle);
        }
    }

    //update mailing list info by incremented by 'count' value
    public synchronized int addSequence( int id, int count)
        throws WebCrawlerException
    {
        // Works like addCount but on LSEQ, and returns the value before the increment;
        // getNewSequence relies on that value.
        try
        {
            Statement stmt = m_jdbc.createStatement();
            ResultSet rs = stmt
                .executeQuery( new StringBuffer( "SELECT LSEQ FROM ")
                               .append( getTableName())
                               .append( " ")
                               .append( "WHERE LDSID = ").append( id)
                               .append( " AND LPRIMARY = 'Y' ")
                               .toString());

            if ( !rs.next())
                throw new WebCrawlerException( "invalid mailing list id");

            int l = rs.getInt( 1);
            stmt.executeUpdate
                ( new StringBuffer( "UPDATE ").append( getTableName())
                  .append( " ")
                  .append( "SET LSEQ = LSEQ + ").append( count)
                  .append( " ")
                  .append( "WHERE LDSID = ").append( id)
                  .append( " AND LPRIMARY = 'Y' ")
                  .toString());
            
            rs.close();
            stmt.close();

            Object oinfo[] = (Object[]) m_listInfoMap.get( new Integer( id));

            if ( oinfo != null)
            {
                //0:name, 1:description, 2:seq, 3:count
                Integer icount = (Integer) oinfo[2];

                oinfo[2] = new Integer( icount.intValue() + count);
            }
            
            return l;
        }
        catch ( SQLException sqle)
        {
            throw new WebCrawlerException( sqle);
        }
    }

    /**
     * A failure in refreshMessageCount is only logged, so commit and close still run; if commit
     * throws, the connection is left open and the error is only printed.
     */
    public void close()
    {
        //refresh the message counter before closing
        try
        {
            refreshMessageCount();
            m_jdbc.commit();
            m_jdbc.close();
        }
        catch ( SQLException sqle)
        {
            sqle.printStackTrace();
        }
    }

    /**
     * Creates the table and its sequence, with the sequence name taken from getSequenceName; LNAME
     * is UNIQUE, so addList rejects a name that is already present.
     */
    private void createTable()
        throws java.sql.SQLException
    {
        Statement stmt = m_jdbc.createStatement();
        stmt.executeUpdate( new StringBuffer( "CREATE TABLE ")
                            .append( getTableName())
                            .append( " (")
                            .append( "LID INTEGER PRIMARY KEY,")
                            .append( "LNAME VARCHAR2(100) UNIQUE,")
                            .append( "LDESC VARCHAR2(200),")
                            .append( "LSEQ INTEGER,")
                            .append( "LCOUNT INTEGER,")
                            .append( "LDSID  INTEGER,")
                            .append( "LPRIMARY VARCHAR2(1) )")
                            .toString());

        stmt.executeUpdate( new StringBuffer( "CREATE SEQUENCE ")
                            .append( getSequenceName())
                            .append( " ")
                            .append( "START WITH 1 ")
                            .append( "NOMAXVALUE ")
                            .append( "NOCYCLE ")
                            .append( "CACHE 100")
                            .toString());

        stmt.close();
    }

    /**
     * Logs one line per cached name with its id, description and count; a name with no primary row
     * shows a null description and a count of -1.
     */
    private void dump()
    {
        String as[] = getAllNames();
        m_log.println( new StringBuffer
                       ( "JdbcMailingListManager.dump(): start (rows = ")
                       .append( as.length)
                       .append( ")")
                       .toString());
        
        for ( int i = 0; i < as.length; i++)
        {
            int id = getId( as[i]);
            m_log
                .println( new StringBuffer( 
                                           "JdbcMailingListManager.dump(): ")
                          .append( id).append( ", ")
                          .append( as[i]) .append( ", ")
                          .append( getDescription( id)).append( ", ")
                          .append( getMessageCount( id)).append( ". ")
                          .toString());
        }
        
        m_log.println( "JdbcMailingListManager.dump(): stop");
    }
   
    //replace single quotes with spaces
    private String escapeString( String s)
    {
        // Replaces every single quote with a space, so o'brien becomes o brien; values are inlined
        // into SQL string literals, so this keeps the literal closed.
        if ( s.indexOf( '\'') == -1)
            return s;

        StringBuffer sb = new StringBuffer( s);

        for ( int i = 0; i < sb.length( ); i++)
        {
            if ( sb.charAt( i) == '\'')
                sb.setCharAt( i, ' ');
        }

        return sb.toString();
    }

    //increment sequence by 1
    public void finishSequence( int id)
        throws WebCrawlerException
    {
        // Adds one to LSEQ without reading it first; an unknown id matches no row and leaves table
        // and cache unchanged without error.
        try
        {
            Statement stmt = m_jdbc.createStatement();
            stmt
                .executeUpdate
                ( new StringBuffer( "UPDATE ").append( getTableName())
                  .append( " ")
                  .append( "SET LSEQ = LSEQ + 1 ")
                  .append( "WHERE LDSID = ").append( id)
                  .append( " AND LPRIMARY = 'Y' ")
                  .toString());

            stmt.close();

            Object oinfo[] = (Object[]) m_listInfoMap.get( new Integer( id));

            if ( oinfo != null)
            {
                //0:name, 1:description, 2:seq, 3:count
                Integer icount = (Integer) oinfo[2];

                oinfo[2] = new Integer( icount.intValue() + 1);
            }
        }
        catch ( SQLException sqle)
        {
            throw new WebCrawlerException( sqle);
        }
    }
    
    public void finishSequence( int ids[])
        throws WebCrawlerException
    {
        // An empty array returns at once; without this check, ids[0] would throw.
        if ( ids.length <= 0)
            return;

        try
        {
            Statement stmt = m_jdbc.createStatement();
            StringBuffer sb = new StringBuffer();
            // For ids {4, 7} this builds "UPDATE t SET LSEQ = LSEQ + 1 WHERE LPRIMARY = 'Y' AND
            // (LDSID = 4 OR LDSID = 7)", so all rows change in one statement; the parentheses keep
            // the OR chain inside the primary-flag test.
            sb.append( new StringBuffer( "UPDATE ").append( getTableName())
                       .append( " ")
                       .append( "SET LSEQ = LSEQ + 1 ")
                       .append( "WHERE LPRIMARY = 'Y' ")
                       .append( "AND (LDSID = ").append( ids[0])
                       .toString());

            for ( int i = 1; i < ids.length; i++)
                sb.append( new StringBuffer( " OR LDSID = ").append( ids[i])
                           .toString());

            sb.append( ")");

            stmt.executeUpdate( sb.toString());
            stmt.close();

            // The cache is bumped once per array entry, so an id repeated in the array rises once
            // in the table but once per occurrence here.
            for ( int i = 0; i < ids.length; i++)
            {
                Object oinfo[] 
                    = (Object[]) m_listInfoMap.get( new Integer( ids[i]));

                if ( oinfo != null)
                {
                    //0:name, 1:description, 2:seq, 3:count
                    Integer icount = (Integer) oinfo[2];

                    oinfo[2] = new Integer( icount.intValue() + 1);
                }
            }
        }
        catch ( SQLException sqle)
        {
            throw new WebCrawlerException( sqle);
        }
    }
    
    /**
     * The order follows the Hashtable's enumeration and is not sorted; with no lists the result is
     * an empty array.
     */
    public String[] getAllNames()
    {
        Vector vector = new Vector();
        Enumeration enumeration = m_listNameMap.keys();

        while ( enumeration.hasMoreElements())
            vector.addElement( enumeration.nextElement());

        String as[] = new String[ vector.size()];

        for ( int i = 0; i < as.length; i++)
            as[i] = (String) vector.elementAt( i);
            
        return as;
    }

    /**
     * Returns null for an id with no cached primary row.
     */
    public String getDescription( int id)
    {
        Object oinfo[] = (Object[]) m_listInfoMap.get( new Integer( id));

        if ( oinfo == null)
            return null;
        
        return (String) oinfo[ 1];
    }

    /**
     * The lookup is case-insensitive because the keys are stored lowercased; an unknown name gives
     * -1, and a null name throws.
     */
    public int getId( String s)
    {
        Integer iid = (Integer) m_listNameMap.get( s.toLowerCase());

        if ( iid == null)
            return -1;
        else
            return iid.intValue();
    }

    //get number of messages in the mailing list
    public int getMessageCount( int id)
    {
        // Returns -1 for an id with no cached primary row, to set it apart from a real count of 0.
        Object oinfo[] = (Object[]) m_listInfoMap.get( new Integer( id));

        if ( oinfo == null)
            return -1;
        
        return ( (Integer) oinfo[ 3]).intValue();
    }

    public String getName( int id)
    {
        Object oinfo[] = (Object[]) m_listInfoMap.get( new Integer( id));

        if ( oinfo == null)
            return null;
        
        return (String) oinfo[ 0];
    }

    /**
     * Returns the current LSEQ and advances it, so a list new from addList (LSEQ 1) yields 1 here
     * and the table then holds 2.
     */
    public int getNewSequence( int id)
        throws WebCrawlerException
    {
        return addSequence( id, 1);
    }

    //retrieve sequence info for a mail list specified by id
    public int getSequence( int id)
        throws WebCrawlerException
    {
        // Reads LSEQ from the table, not the cache, and changes nothing; an id with no primary row
        // throws.
        Statement stmt = null;

        try
        {
            stmt = m_jdbc.createStatement();
            ResultSet rs = stmt
                .executeQuery( new StringBuffer( "SELECT LSEQ FROM ")
                               .append( getTableName())
                               .append( " ")
                               .append( "WHERE LDSID = ").append( id)
                               .append( " AND LPRIMARY = 'Y' ")
                               .toString());

            if ( rs.next())
                return rs.getInt( 1);
            else
                throw new WebCrawlerException( "invalid mailing list id");
        }
        catch ( SQLException sqle)
        {
            throw new WebCrawlerException( sqle);
        }
        finally
        {
            // The statement is closed on every path, which also releases its result set; a failure
            // while closing is ignored so that it cannot hide the result or the first error.
            try
            {
                if ( stmt != null)
                    stmt.close();
            }
            catch ( SQLException sqle)
            {
            }
        }
    }

    /**
     * A table named T gets the sequence T$SEQ; the name is derived again from the crawler on every
     * call.
     */
    private String getSequenceName()
    {
        return new StringBuffer( String.valueOf( getTableName()))
            .append( "$SEQ").toString();
    }

    private String getTableName()
    {
        return m_crawler.getMailingListTableName();
    }

    /**
     * A true flag keeps existing table rows (and their counters) and a false flag empties them;
     * the lists configured on the crawler are added in either case.
     */
    public void init( WebCrawler crawler, boolean flag)
        throws WebCrawlerException
    {
        m_crawler = crawler;
        m_log = crawler.getLogWriter();
        m_err = crawler.getSystemErrWriter();
        m_error = new CrawlerErrorMessage();
        m_listInfoMap = new Hashtable();
        m_listNameMap = new Hashtable();

        try
        {
            // Loads the JDBC driver class by name before the connection is made; if the class is
            // missing, the exception is wrapped by the final catch.
            Class.forName( m_crawler.getJdbcDriver());
            m_log.print( m_error.getMsg(30340));
            m_jdbc = DriverManager.getConnection
                ( m_crawler.getJdbcDataSource(),
                  m_crawler.getJdbcUserName(),
                  m_crawler.getJdbcPassword());
            m_log.println( m_error.getMsg(30322));

            // Runs only when an instance name is set; the PL/SQL block passes any error on through
            // wk_err.raise, so a failure reaches the catch below and stops init.
            if ( m_crawler.getInstanceName() != null)
            {
                try
                {
                    Statement stmt = m_jdbc.createStatement();
                    stmt.executeQuery
                        ( new StringBuffer( "BEGIN ")
                          .append( "wk_adm.use_instance('")
                          .append( escapeString( m_crawler.getInstanceName()))
                          .append( "'); ")
                          .append( "EXCEPTION when others then ")
                          .append( "wk_err.raise; END;")
                          .toString());
                    stmt.close();
                }
                catch ( SQLException sqle)
                {
                    String msg = new StringBuffer
                        ( "JdbcMailingListManager.init(): error using instance") 
                        .append( ", ")
                        .append( m_crawler.getInstanceName())
                        .append( ": ")
                        .append( sqle)
                        .toString();
                    m_log.println( msg);
                    m_err.println( msg);
                    throw new WebCrawlerException( sqle);
                }
            }

            try
            {
                // Any failure of the probe query counts as "no table", which leads to a create.
                if ( !isTableThere())
                    createTable();
                else
                {
                    // Truncating also resets the sequence, so new LIDs start at 1 again.
                    if ( !flag)
                        truncateTable();
                }
            }
            catch ( SQLException sqle)
            {
                String msg = new StringBuffer
                    ("JdbcMailingListManager.init(): "
                     + "error initializing mail table: ")
                    .append( sqle).toString();
                m_log.println( msg);
                m_err.println( msg);
                throw new WebCrawlerException( sqle);
            }

            String s[] = m_crawler.getNewMailingLists();

            for ( int i = 0; i < s.length; i++)
            {
                // Each entry is split at its first space: "dev Developer list" gives name dev and
                // description "Developer list", and an entry with no space gets an empty
                // description.
                String s1 = s[i].trim( );

                int k = s1.indexOf( ' ');
                if ( k == -1)
                {
                    try
                    {
                        addList( s1, "");
                    }
                    catch( WebCrawlerException wcre)
                    {
                        // A failed add, such as a name already in a kept table, is logged and
                        // skipped so that the remaining lists are still added.
                        m_log.println
                            ( new StringBuffer
                              ( "JdbcMailingListManager.init(): "
                                + "error adding mailing list: ")
                              .append( s1).toString());
                    }
                }
                else
                {	
                    String a = s1.substring( 0, k);
                    String b = s1.substring( k, s1.length()).trim();

                    try
                    {
                        addList( a, b);
                    }
                    catch( WebCrawlerException wcre)
                    {
                        m_log.println
                            ( new StringBuffer
                              ( "JdbcMailingListManager.init(): "
                                + "error adding mailing list: ")
                              .append( a).toString());
                    }
                }
            }

            try
            {
                // Rebuilds both caches from the table, so rows kept from an earlier run (when flag
                // is true) become visible as well as the ones just added.
                readTable();
            }
            catch ( SQLException sqle)
            {
                String msg = new StringBuffer
                    ("JdbcMailingListManager.init(): "
                     + "error reading mail table: ").append( sqle).toString();
                m_log.println( msg);
                m_err.println( msg);            
                throw new WebCrawlerException( sqle);
            }
        }
        catch ( SQLException sqle)
        {
            // The inner blocks wrap their own SQLExceptions, so only a failure of
            // DriverManager.getConnection arrives here; the text is matched against the markers in
            // order, the first match picks the message, and an unmatched error also prints its
            // stack trace.
            if ( sqle.toString().indexOf( "ORA-01034") != -1 )
            {
                m_log.println(m_error.getMsg(30045));
                m_err.println(m_error.getMsg(30045));
            }
            else if ( sqle.toString().indexOf( "ORA-01017") != -1 )
            {
                m_log.println(m_error.getMsg
                              (30046, m_crawler.getJdbcUserName()));
                m_err.println(m_error.getMsg
                              (30046, m_crawler.getJdbcUserName()));
            }
            else if ( sqle.toString().indexOf( "(CODE=12505)") != -1 )
            {
                m_log.println(m_error.getMsg(30047));
                m_err.println(m_error.getMsg(30047));
            }
            else if ( sqle.toString().indexOf( "ORA-01045") != -1 )
            {
                Format mf = new MessageFormat(m_error.getMsg(30052));
                m_log.println( mf.format( new Object[] { m_crawler.getJdbcUserName() }));
                m_err.println( mf.format( new Object[] { m_crawler.getJdbcUserName() }));
                mf = null;
            }
            else if ( sqle.toString().indexOf( "ORA-00904") != -1)
            {
                m_log.println(m_error.getMsg(30049));
                m_err.println(m_error.getMsg(30049));
            }
            else
            {
                m_log.println(m_error.getMsg
                              (30050, m_crawler.getJdbcDataSource()));
                sqle.printStackTrace( m_log);
                m_err.println(m_error.getMsg
                              (30050, m_crawler.getJdbcDataSource()));
                sqle.printStackTrace( m_err);
            }
            throw new WebCrawlerException( sqle);
        }
        catch ( Exception e)
        {
            // Wraps everything else, such as a missing driver class, in a WebCrawlerException.
            throw new WebCrawlerException(e);
        }
    }

    private boolean isTableThere()
        throws SQLException
    {
        boolean flag = false;
        int i = 0;
        Statement stmt = m_jdbc.createStatement();

        try
        {
            // The table counts as present whenever this query runs; the count itself is never
            // read.
            stmt.executeQuery( new StringBuffer( "SELECT COUNT(*) ")
                               .append( "  FROM ")
                               .append( getTableName())
                               .toString());

            flag = true;
        }
        catch ( SQLException sqle)
        {
            flag = false;
        }
        
        stmt.close();
        return flag;
    }

    //this is essentially the info refresh for mailing list
    private void readTable()
        throws SQLException
    {
        // Both maps are cleared first, so a list deleted from the table drops out of the caches.
        m_listInfoMap.clear();
        m_listNameMap.clear();

        Statement stmt = m_jdbc.createStatement();
        ResultSet rs = stmt
            .executeQuery( new StringBuffer( "SELECT LDSID, LNAME, LDESC, ")
                           .append( "LSEQ, LCOUNT, LPRIMARY FROM " ).append( getTableName()).toString());

        while ( rs.next())
        {
            Object oinfo[] = new Object[] 
            {rs.getString( 2).toLowerCase(), rs.getString( 3),
             new Integer( rs.getInt( 4)), new Integer( rs.getInt( 5))};

            Integer iid = new Integer( rs.getInt( 1));
            String primary = rs.getString(6);
            // Only primary rows get an info entry, but every row's name is mapped to its LDSID; if
            // two rows share a name, the later row wins.
            if ( primary != null && primary.equalsIgnoreCase("Y") )
            {
                m_listInfoMap.put( iid, oinfo);
            }
            m_listNameMap.put( oinfo[ 0], iid);
        }

        rs.close();
        stmt.close();
    }

    //refresh the email message counter in the database
    public void refreshMessageCount()
    {
        try 
        {
            // Calls a PL/SQL procedure to recompute the counts on the database side; the cached
            // counts are not reloaded.
            Statement stmt = m_jdbc.createStatement();
            stmt.executeQuery
                ( "BEGIN wk_util.refresh_message_count; " 
                  + "EXCEPTION when others then wk_err.raise; END;");
            stmt.close();
        }
        catch ( SQLException sqle) 
        {
            // Errors are logged to both writers and not thrown, so callers such as close carry on.
            String msg =
                ( new StringBuffer 
                  ( "JdbcMailingListManager.updateMessageCount(): ")
                  .append( "failed to refresh the email message counter: ")
                  .append( sqle)).toString();
            m_log.println( msg);
            m_err.println( msg);
        }
    }

    /**
     * Empties the table and recreates its sequence, so LIDs start again at 1.
     */
    private void truncateTable()
        throws SQLException
    {
        Statement stmt = m_jdbc.createStatement();
        stmt.executeUpdate( new StringBuffer( "TRUNCATE TABLE ")
                            .append( getTableName())
                            .toString());

        // The old sequence must be dropped before CREATE can reuse its name.
        stmt.executeUpdate( new StringBuffer( "DROP SEQUENCE ")
                            .append( getSequenceName())
                            .toString());

        stmt.executeUpdate( new StringBuffer( "CREATE SEQUENCE ")
                            .append( getSequenceName())
                            .append( " ")
                            .append( "START WITH 1 ")
                            .append( "NOMAXVALUE ")
                            .append( "NOCYCLE ")
                            .append( "CACHE 100")
                            .toString());
        stmt.close();
    }
}
