package oracle.jbo.server;

import java.sql.Connection;
import java.util.Properties;

import javax.sql.DataSource;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.MOMProperties;

/**
 * The DatabaseTransactionFactory class is used to construct DatabaseTransaction objects.
 */

public class DatabaseTransactionFactory
{
    /**
     * Sets the factory used to create DatabaseTransaction instances.
     */
    public static void setFactory(DatabaseTransactionFactory f)
                                                     throws IllegalArgumentException
    {
        // A null factory is rejected, so mImpl is never set back to null through this method.
        synchronized (mLock)
        {
            if (f == null)
                throw new IllegalArgumentException();

            mImpl = f;
        }
    }

    /**
     * Gets a factory implementation class used to create DatabaseTransaction instances.
     */
    public static DatabaseTransactionFactory getFactory()
    {
        // This is a fallback for when mImpl is still null. The static initializer normally sets it
        // through loadImpl.
        if (mImpl == null)
        {
            synchronized (mLock)
            {
                if (mImpl == null)
                    mImpl = new DatabaseTransactionFactory();
            }
        }

        return mImpl;
    }

    /**
     * Constructs a new DatabaseTransaction object for the given name.
     * @see oracle.jbo.server.ApplicationModuleImpl
     */
    public DBTransactionImpl create(String configName)
    {
        return new DBTransactionImpl(configName);
    }

    /**
     * Constructs a new DatabaseTransaction object with connection information.
     * @see oracle.jbo.server.ApplicationModuleImpl
     */
    public DBTransactionImpl create(String userid, String password,
                                    String connstring)
    {
        return new DBTransactionImpl(userid, password, connstring);
    }

    /**
     * Constructs a new DatabaseTransaction object with connection information
     * and additional properties.
     * @see oracle.jbo.server.ApplicationModuleImpl
     */
    public DBTransactionImpl create(String userid, String password,
                                    String connstring, Properties ps)
    {
        return new DBTransactionImpl(userid, password, connstring, ps);
    }

    /**
     * Constructs a DatabaseTransactionImpl object with a JDBC Connection object supplied
     * by the client.
     * @see oracle.jbo.server.ApplicationModuleImpl
     */
    public DBTransactionImpl create(Connection conn)
    {
        return new DBTransactionImpl(conn);
    }


    /**
     * Constructs a DatabaseTransactionImpl object with JDBC Connection information supplied
     * by the client, and preserved in a Properties object.
     * @see oracle.jbo.server.ApplicationModuleImpl
     */
    public DBTransactionImpl create(String keyName, Properties ps)
    {
        return new DBTransactionImpl(keyName, ps);
    }

    /**
     * Constructs a DatabaseTransactionImpl object with JDBC 2.0 optional Connection data source
     * supplied by the client.
     */
    public DBTransactionImpl create(DataSource connds)
    {
        return new DBTransactionImpl(connds);
    }

    public DBTransactionImpl create(javax.sql.DataSource connds, String userid, String password)
    {
        return new DBTransactionImpl(connds, userid, password);
    }

    /**
     * Constructs a NullDBTransactionImpl object.
     */
    public NullDBTransactionImpl createNullTransaction()
    {
        return new NullDBTransactionImpl();
    }

    private static void loadImpl ()
    {
        Class baseClass = DatabaseTransactionFactory.class;
        String classToLoad = baseClass.getName();
        // The "TransactionFactory" property names the class to use. It defaults to this class
        // itself.
        String className =
            MOMProperties.getProperty ("TransactionFactory", classToLoad);
        try
        {
            Class c = JBOClass.forName (className);
            // The class must be this factory or a subclass, and it needs a no-argument constructor
            // that newInstance can reach.
            if (baseClass.isAssignableFrom (c))
               mImpl = (DatabaseTransactionFactory) c.newInstance ();
            else
                throw new CustomClassNotFoundException(
                    CSMessageBundle.class,
                    "26023",
                    new Object[] {className, classToLoad});

            if (Diagnostic.isOn())
            {
                Diagnostic.println("Using "+ DatabaseTransactionFactory.class.getName()
                                + " implementation "+className);
            }
        }
        catch (ClassNotFoundException cnf)
        {
            // A missing class is reported by name. Every other failure, including the type
            // mismatch above, reaches the caller as a JboException.
            throw new CustomClassNotFoundException (className, cnf);
        }
        catch (Exception e)
        {
            throw new JboException (e);
        }
    }

    /**
     * mLock must be created before loadImpl. The fields below have no initializers, because one
     * would run after this block and overwrite mImpl. A failure here makes the class unusable.
     */
    static
    {
        mLock = new Object();
        loadImpl();
    }
    /**
     * Protected, so that only subclasses or this class's own factory methods create instances.
     */
    protected DatabaseTransactionFactory(){}

    private static Object mLock;
    private static DatabaseTransactionFactory mImpl;
}
