/*
 * Implements container-managed persistence by handing creation, finding, loading and deletion to
 * an OcmpSqlEngine, while caching bean instances per transaction in beanTable, keyed by the
 * transaction's primary Xid and the bean identifier. When a bean is created or loaded inside a
 * transaction, an OcmpEntitySynchronization is registered with that transaction and given the
 * bean, this manager, the key, the Xid and the engine. With no transaction, nothing is registered
 * or cached. Subclasses supply bean instances through getNewBeanInstance, and the named-finder
 * methods throw PmException.
 */
package oracle.aurora.ejb.persistence.ocmp;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EJBMetaData;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

import oracle.aurora.ejb.persistence.BeanIdentifier;
import oracle.aurora.ejb.persistence.GenericQuery;
import oracle.aurora.ejb.persistence.PersistenceManagement;
import oracle.aurora.ejb.persistence.PmException;
import oracle.aurora.ejb.persistence.Query;
import oracle.aurora.ejb.server.AuroraEntityContext;
import oracle.aurora.transaction.OraclePrimaryXid;
import oracle.aurora.transaction.OracleTransaction;
import oracle.aurora.transaction.OracleTransactionManager;

public abstract class OcmpManager implements PersistenceManagement
{

    protected OcmpSqlEngine engine;

    protected   OcmpHashtable       beanTable = new OcmpHashtable();

    /**
       Drops the bean cached for the given key in the given transaction
       from the beanTable.
    **/

    protected void clearRegisteredSynchronization( BeanIdentifier pk, OraclePrimaryXid txName)
    {

	beanTable.remove(txName, pk);
    }

    public BeanIdentifier create(EntityBean bean, Object primaryKey)
	throws PmException, CreateException, DuplicateKeyException
    {
	try
	{
	    BeanIdentifier      sk = null;
            OraclePrimaryXid    txn= getCurrentTransactionXid();

	    // The engine returns the new bean's identifier, and the synchronization is registered
	    // before the bean is cached under it.
	    sk = engine.insert(bean);
	    registerSynchronization(bean,sk,txn);
	    if (txn != null)
		beanTable.put(txn,sk,bean);
	    return sk;
	}
	catch (CreateException ce)
	{
	    // CreateException, including DuplicateKeyException, reaches the caller unchanged; any
	    // other failure is printed and wrapped in a PmException that carries only its message.
	    throw ce;
	}
	catch (Exception exc)
	{
	    exc.printStackTrace();
	    throw new PmException(exc.getMessage());
	}
    }

    /**
       Named finders are not supported.
    **/

    public BeanIdentifier executeNamedFinder(String finder_name,
					     Object[] arguments)
	throws PmException, FinderException
    {
	throw new PmException("Not Supported");
    }

    /**
       Named finders are not supported.
    **/

    public Collection executeNamedFinderReturningCollection(String finder_name,
							    Object[] arguments)
	throws PmException, FinderException
    {
	throw new PmException("Not Supported");
    }

    /**
       Named finders are not supported.
    **/

    public Enumeration executeNamedFinderReturningEnumeration(String finder_name, Object[] arguments)
	throws PmException, FinderException
    {
	throw new PmException("Not Supported");
    }

    public BeanIdentifier findByPrimaryKey(Object primaryKey)
	throws PmException, FinderException
    {
	try
	{
	    // Any engine failure becomes a FinderException with the original message only, and the
	    // cause is not attached.
	    return engine.findByPrimaryKey(primaryKey);
	}
    	catch (Exception ignore)
        {
            throw new FinderException(ignore.getMessage());
        }
    }

    public Collection findManyByQueryReturningCollection(Query q)
	throws PmException, FinderException
    {
	try
	{
	    // The cast requires a GenericQuery; any other Query type fails inside the try and is also
	    // reported as a FinderException.
	    return engine.findManyByQueryReturningCollection((GenericQuery)q);
	}
	catch (Exception ignore)
	{
	    throw new FinderException(ignore.getMessage());
	}
    }

    public Enumeration findManyByQueryReturningEnumeration(Query q)
	throws PmException, FinderException
    {
	try
	{
	    return engine.findManyByQueryReturningEnumeration((GenericQuery)q);
	}
	catch (Exception ignore)
	{ throw new FinderException(ignore.getMessage()); }
    }

    public BeanIdentifier findOneByQuery(Query q )
	throws PmException, FinderException
    {
	try
	{
	    return engine.findOneByQuery((GenericQuery)q);
	}
	catch (Exception exc)
	{
	    exc.printStackTrace();
	    throw new FinderException(exc.getMessage());
	}
    }


    /**
     * Holds the Xid seen by the most recent getBean call, possibly null, and is overwritten on
     * every call.
     */
    OraclePrimaryXid    previousTxn;

    public EntityBean getBean(BeanIdentifier bi,EntityContext ctx)
	throws EJBException,PmException,RemoteException
    {
	OraclePrimaryXid    txn = getCurrentTransactionXid();
	previousTxn = txn;

	// Without a transaction nothing is cached, so a new bean is loaded.
	EntityBean  b = txn == null ? null : beanTable.getBean(txn,bi);

	if (b == null)
	{
	    // On a cache miss, the context gets the primary key before the bean receives the context,
	    // the engine fills the bean's fields, and only then does ejbLoad run, so the bean sees
	    // loaded state. The context must be an AuroraEntityContext.
	    b = getNewBeanInstance();
	    ((AuroraEntityContext)ctx).setPrimaryKey(bi.getPrimaryKey());
	    b.setEntityContext(ctx);

	    try
	    {
		engine.load(b,bi);
	    }
	    catch (Exception exc)
	    {
		exc.printStackTrace();
		throw new PmException(exc.getMessage());
	    }

	    b.ejbLoad();
	    registerSynchronization(b,bi,txn);
	    if (txn != null)
		beanTable.put(txn,bi,b);
	}

	return b;
    }

    /**
     * Returns null when no transaction is active; a SystemException from the transaction manager
     * is turned into an IllegalStateException.
     */
    protected OraclePrimaryXid getCurrentTransactionXid() throws IllegalStateException
    {
	try
        {
	    OracleTransaction currentTransaction =
		(OracleTransaction) OracleTransactionManager.getOracleTransactionManager().getTransaction();
	    if (currentTransaction == null)
		return null;
            return currentTransaction.getTransactionContext().getPrimaryXid();
        }
        catch(SystemException se)
        {
            throw new IllegalStateException(se.toString());
        }
    }

    /**
     * A single instance is created lazily and returned on every later call, so only the first
     * call's context is ever set on it.
     */
    protected EntityBean getFakeBean(EntityContext ctx)
	throws RemoteException, PmException
    {
	if (fakeBean == null)
	{
	    fakeBean = getNewBeanInstance();
	    fakeBean.setEntityContext(ctx);
	}

	return fakeBean;
    }

    EntityBean      fakeBean;

    public abstract EntityBean getNewBeanInstance() throws PmException;

    protected void registerSynchronization(EntityBean b,BeanIdentifier pk,OraclePrimaryXid txName)
	throws RemoteException
    {

	try
        {
            //get the current transaction and register the Synchronization with it:

	    Transaction t = OracleTransactionManager.getOracleTransactionManager().getTransaction();
	    // With no active transaction nothing is registered; the caller caches nothing then.
	    if (t==null)
		{
		    return;
		}
            // A RollbackException is swallowed, so no synchronization is registered but the caller
            // still proceeds; a SystemException becomes a RemoteException.
            t.registerSynchronization(new OcmpEntitySynchronization(b,this,pk,txName,engine));
	}
	catch (RollbackException re)
	    {}
	catch (IllegalStateException ie)
	    {
		throw ie;
	    }

	catch (SystemException e)
            {
                throw new RemoteException(e.getMessage());
            }

    }

    public void remove(BeanIdentifier bi) throws PmException, RemoveException
    {

	try
	{
	    // The row is deleted before the cache is purged, so if delete fails the cache is left as
	    // it was and the failure is wrapped in a PmException.
	    engine.delete(bi);
	    beanTable.purge(bi);
	}

	catch (Exception e)
	{
	    throw new PmException(e.getMessage());
	}
    }

    /**
     * Both lifecycle hooks do nothing.
     */
    public void shutdown()
	throws PmException
    {}
    public void startup(EJBMetaData ejbdata)
	throws PmException
    {}

}
