package oracle.dss.persistence.persistencemanager.common;

import javax.naming.Name;

import oracle.dss.util.BIException;

/**
 * The event is sent to a PersistenceManagerListener when
 * an operation on a PersistenceManager is executed.
 */
public class PersistenceManagerEvent
{

    /**
     * Holds one of the TRANSFER_* codes, but any int is accepted. Each TRANSFER_BEFORE_x code sits
     * seven below its TRANSFER_AFTER_x code, for example folder 1001 and 1008, and overwrite 1006
     * and 1013. Supporting folders use 1014 and 1015 instead.
     */
    private int m_eventType;
    private Name m_name;
    /**
     * Defaults to success. Only the BIException constructor or an explicit false marks a failure.
     */
    private boolean m_successful = true;
    /**
     * Set only by the BIException constructor. A failure built with successful=false carries no
     * exception.
     */
    private BIException m_biException = null;


    /**
     * A transfer to another PersistenceManager is starting.
     */
    public static final int TRANSFER_START                 = 1000;

    /**
     * A folder is about to be transferred to another PersistenceManager.
     */
    public static final int TRANSFER_BEFORE_FOLDER         = 1001;

    /**
     * An object is about to be transferred to another PersistenceManager.
     */
    public static final int TRANSFER_BEFORE_OBJECT         = 1002;

    /**
     * An ACL is about to be transferred to another PersistenceManager.
     */
    public static final int TRANSFER_BEFORE_ACL            = 1003;

    /**
     * An associate is about to be transferred to another PersistenceManager.
     */
    public static final int TRANSFER_BEFORE_ASSOCIATE      = 1004;

    /**
     * A reference is about to be transferred to another PersistenceManager.
     */
    public static final int TRANSFER_BEFORE_REFERENCE      = 1005;

    /**
     * A check is being made to see if the transferred object can be replaced.
     */
    public static final int TRANSFER_BEFORE_OVERWRITE      = 1006;

    /**
     * A transfer to another PersistenceManager has stopped.
     */
    public static final int TRANSFER_STOP                  = 1007;

    /**
     * A folder was transferred to another PersistenceManager.
     */
    public static final int TRANSFER_AFTER_FOLDER          = 1008;

    /**
     * An object was transferred to another PersistenceManager.
     */
    public static final int TRANSFER_AFTER_OBJECT          = 1009;

    /**
     * An ACL was transferred to another PersistenceManager.
     */
    public static final int TRANSFER_AFTER_ACL             = 1010;

    /**
     * An associate was transferred to another PersistenceManager.
     */
    public static final int TRANSFER_AFTER_ASSOCIATE       = 1011;

    /**
     * A reference was transferred to another PersistenceManager.
     */
    public static final int TRANSFER_AFTER_REFERENCE       = 1012;

    /**
     * A check for replacement returned.
     */
    public static final int TRANSFER_AFTER_OVERWRITE       = 1013;

    /**
     * About to transfer a supporting folder.
     */
    public static final int TRANSFER_BEFORE_SUPPORTING_FOLDER = 1014;

    /**
     * Transferred a supporting folder.
     */
    public static final int TRANSFER_AFTER_SUPPORTING_FOLDER  = 1015;


    /**
     * Events built this way report success and carry no exception.
     */
    public PersistenceManagerEvent (int eventType,
                                    Name name)
    {
        m_eventType = eventType;
        m_name      = name;
    }

    public PersistenceManagerEvent (int     eventType,
                                    Name    name,
                                    boolean successful)
    {
        // Delegating first sets type and name, and the flag is then overridden.
        this(eventType,name);
        m_successful = successful;
    }

    public PersistenceManagerEvent (int eventType,
                                    Name name,
                                    BIException e)
    {
        // Passing an exception always marks the event unsuccessful, even when e is null.
        this(eventType, name);
        m_successful = false;
        m_biException = e;
    }

    /**
     * Retrieves the type of event action on PersistenceManager.
     */
    public int getEventType()
    {
        return m_eventType;
    }

    /**
     * Retrieves the name of the object the event refers to.
     */
    public Name getName()
    {
        return m_name;
    }

    /**
     * Checks if the action was successful.
     */
    public boolean isSuccessful()
    {
        return m_successful;
    }

    /**
     * If unsuccessful, retrieves the exception that caused the error.
     */
    public BIException getBIException()
    {
        return m_biException;
    }
}
