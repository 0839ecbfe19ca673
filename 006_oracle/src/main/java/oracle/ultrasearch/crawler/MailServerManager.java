/*
 * Connects to an IMAP mail store with the server, user and password taken from the crawler. In
 * normal mode it opens INBOX for reading and writing and takes a snapshot of its messages as an
 * array, with the count fixed at that moment. The other methods index into that snapshot with
 * zero-based positions to fetch messages, check or set the deleted flag, expunge and close. In
 * test mode init only checks that the login works and then closes the store, so no snapshot
 * exists.
 */
package oracle.ultrasearch.crawler;

import java.io.PrintWriter;
import java.util.Properties;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Store;

public class MailServerManager
{
    private WebCrawler      m_crawler;
    private PrintWriter               m_log;
    private PrintWriter               m_err;
    private CrawlerErrorMessage       m_error;
    private boolean                   m_testMode;

    private Properties	mailProperties = null;
    private Session		session = null;
    private Store		store = null;
    private Folder		m_folder = null;
    private Message		m_msgs[] = null;
    private int 		m_msgCount = 0;

    public void close()
    {
        closeEmailConnection();
    }

    /**
     * The store is set to null only after a successful close; a store that is already closed or
     * null is left as it is.
     */
    public void closeEmailConnection()
    {
        try
        {
            if ( store != null && store.isConnected())
            {
                store.close();
                store = null;
            }
        }
        catch ( MessagingException me)
        {
            m_log.println( m_error.getMsg( 30087,me.getMessage()));
            m_err.println( m_error.getMsg( 30087,me.getMessage()));
            me.printStackTrace();
        }
    }

    /**
     * Messages flagged by markDelete are removed from the server only here; the snapshot array
     * keeps its length and entries afterwards.
     */
    public void expungeEmail()
    {
        try
        {
            if ( m_folder != null)
                m_folder.expunge();
        }
        catch ( MessagingException me)
        {
            m_log.println( m_error.getMsg( 30086,me.getMessage()));
            m_err.println( m_error.getMsg( 30086,me.getMessage()));
            me.printStackTrace();
        }
    }

    public int getInboxMsgCount()
    {
        return m_msgCount;
    }

    /**
     * Returns null when there is no snapshot (test mode or before init) or when the index is at or
     * past the count; a negative index throws.
     */
    public Message getMessage( int which)
    {
        if ( m_msgs == null || which >= m_msgCount)
            return null;

        return m_msgs[ which];
    }

    /**
     * The folder is opened READ_WRITE so that markDelete and expungeEmail can change it; any
     * connect or open failure is logged and rethrown wrapped.
     */
    public void init( WebCrawler crawler, boolean restart, boolean testMode)
        throws WebCrawlerException
    {

        m_crawler = crawler;
        m_log = crawler.getLogWriter();
        m_err = crawler.getSystemErrWriter();
        m_error = new CrawlerErrorMessage();
        m_testMode = testMode;

        //create session.
        mailProperties = new Properties();

        //smtp is the default protocol.
        mailProperties.put( "mail.transport.protocol", "smtp");

        // Create the mail session object.
        session = Session.getDefaultInstance( mailProperties, null);

        //create store.
        try
        {
            store = session.getStore( "imap");
        }
        catch ( NoSuchProviderException nspe)
        {
            m_err.println( new StringBuffer( "NoSuchProviderException: ")
                           .append( nspe.getMessage()).toString());
            nspe.printStackTrace();
        }

        try
        {
            store.connect
                ( m_crawler.getMailServer(),
                  m_crawler.getMailUser(),
                  m_crawler.getMailPassword());

            if ( m_testMode )
                store.close();
            else
            {
                //get inbox folder
                m_folder = store.getFolder( "INBOX");
                m_folder.open( Folder.READ_WRITE);
                // The count and the message array are read once here; mail that arrives later is
                // not seen until init runs again.
                m_msgCount = m_folder.getMessageCount();
                m_msgs = m_folder.getMessages();
            }
        }
        catch ( MessagingException me)
        {
            m_log.println( m_error.getMsg( 30071));
            m_err.println( m_error.getMsg( 30071));
            throw new WebCrawlerException( me);
        }
    }

    /**
     * A position out of range, or no snapshot, counts as deleted, so callers skip it; a
     * MessagingException is logged and reported as not deleted.
     */
    public boolean isMessageDeleted( int msgCount)
    {
        if ( m_msgs == null || msgCount >= m_msgCount)
            return true;

        try
        {
            Flags flags = m_msgs[ msgCount].getFlags();
            
            Flags.Flag sysFlags[] = flags.getSystemFlags();
            
            for ( int i = 0; i < sysFlags.length; i++)
            {
                if (  sysFlags[ i] == Flags.Flag.DELETED )
                {
                    return true;
                }
            }
        }
        catch ( MessagingException me)
        {
            m_log.println( m_error.getMsg( 30085,me.getMessage()));
            m_err.println( m_error.getMsg( 30085,me.getMessage()));
            me.printStackTrace();
        }
        return false;
    }

    /**
     * Only sets the DELETED flag; the message stays until expungeEmail, and an index out of range
     * throws.
     */
    public void markDelete( int msgCount)
    {
        try
        {
            m_msgs[ msgCount].setFlag(Flags.Flag.DELETED, true);
        }
        catch ( MessagingException me)
        {
            m_log.println( m_error.getMsg( 30085,me.getMessage()));
            m_err.println( m_error.getMsg( 30085,me.getMessage()));
            me.printStackTrace();
        }
    }
}
