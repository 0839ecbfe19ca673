package oracle.aurora.ejb.persistence.bmp;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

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
import oracle.aurora.ejb.persistence.PersistenceManagement;
import oracle.aurora.ejb.persistence.PmException;
import oracle.aurora.ejb.persistence.Query;
import oracle.aurora.ejb.server.AuroraEntityContext;
import oracle.aurora.transaction.OraclePrimaryXid;
import oracle.aurora.transaction.OracleTransaction;
import oracle.aurora.transaction.OracleTransactionManager;

/**
 * This abstract class implements the PersistenceManagement interface
 * for BMP EJBs.
 */
public abstract class BmpManager implements PersistenceManagement
{
    /**
     * Created once by getFakeBean and then shared.
     */
    EntityBean fakeBean;
    protected BmpHashtable beanTable = new BmpHashtable();
    /**
     * Xid of the most recent getBean call, overwritten on each call.
     */
    OraclePrimaryXid previousTxn;
    
    /**
     * This is invoked after transaction completes.
     * @param pk      Primary key.
     * @param txName  The transaction's primary xid.
     */
    protected void clearRegisteredSynchronization(BeanIdentifier pk,
          OraclePrimaryXid txName)
    {
        // Called from EntitySynchronization.afterCompletion, so the next transaction gets and
        // loads a fresh instance.
        beanTable.remove(txName, pk);
    }
    
    /**
     * Create a new bean with this primary key.
     */
    public BeanIdentifier create(EntityBean bean, Object primaryKey) 
          throws PmException, DuplicateKeyException, CreateException
    {
        BmpKey bi = new BmpKey(primaryKey);
        OraclePrimaryXid xid = getCurrentTransactionXid();
        // Cached before the synchronization is registered, so a later getBean in this transaction
        // returns this bean. Without a transaction nothing is cached.
        if (xid != null) beanTable.put(xid, bi, bean);
        
        try {
            registerSynchronization(bean, bi, xid);
        }
        catch (RemoteException e){
            throw new CreateException(e.getMessage());
        }
        
        return bi;
    }
    
    /**
     * Throws a PmException("Not Supported")
     */
    public BeanIdentifier executeNamedFinder(String finderName, Object[] params)
    {
        throw new PmException("Not Supported");
    }
    
    /**
     * Throws a PmException("Not Supported")
     */
    public Collection executeNamedFinderReturningCollection(String finderName,
                                                            Object[] params)
    {
        throw new PmException("Not Supported");
    }
    
    /**
     * Throws a PmException("Not Supported")
     */
    public Enumeration executeNamedFinderReturningEnumeration(String finderName,
                                                             Object[] params)
    {
        throw new PmException("Not Supported");
    }

    /**
     * Throws a PmException("Not Supported")
     */
    public BeanIdentifier findByPrimaryKey(Object key)
          throws PmException, FinderException
    {
        throw new PmException("Not Supported");
    }
    
    /**
     * Throws a PmException("Not Supported")
     */
    public Collection findManyByQueryReturningCollection(Query q)
    {
        throw new PmException("Not Supported");
    }

    /**
     * Throws a PmException("Not Supported")
     */
    public Enumeration findManyByQueryReturningEnumeration(Query q)
          throws PmException, FinderException
    {
        throw new PmException("Not Supported");
    }
    
    /**
     * Throws a PmException("Not Supported")
     */
    public BeanIdentifier findOneByQuery(Query q)
    {
        throw new PmException("Not Supported");
    }
    
    /**
     * Return a bean (or create its instance if needed).
     *
     * @param bi  Bean's identification.
     * @param ctx Entity context.
     */
    public EntityBean getBean(BeanIdentifier bi, EntityContext ctx)
          throws EJBException, PmException, RemoteException
    {
        previousTxn = getCurrentTransactionXid();
        
        // Only a bean cached under the same transaction is reused; other transactions get their
        // own instance.
        EntityBean b = previousTxn == null ? null : beanTable.getBean(previousTxn, bi);
        
        if (b == null) {
            b = getNewBeanInstance();
            
            // Set primary key and entity context
            ((AuroraEntityContext)ctx).setPrimaryKey(bi.getPrimaryKey());
            b.setEntityContext(ctx);
            
            // Load the bean's state
            b.ejbLoad();
            
            // Set a Transaction Synchronization
            registerSynchronization(b, bi, previousTxn);
            
            // Insert the bean into the beanTable
            if (previousTxn != null) beanTable.put(previousTxn, bi, b);
        }
        
        return b;
    }
    
    /**
     * Convenience method to obtain the Transaction object from the
     * TransactionManager, but interfacing wih the Oracle specific 
     * exception and returning the OraclePrimaryXid (null without a current transaction)
     */
    protected OraclePrimaryXid getCurrentTransactionXid()
          throws IllegalStateException
    {
        OraclePrimaryXid xid;
        
        try {
            OracleTransactionManager tm = 
                OracleTransactionManager.getOracleTransactionManager();
            OracleTransaction txn = (OracleTransaction) tm.getTransaction();
            if (txn == null) return null;
            xid = txn.getTransactionContext().getPrimaryXid();
        }
        catch (Exception e){
           // Report the failure when the transaction context cannot be read
           throw new IllegalStateException(e.toString());
        }

        return xid;
    }
    
    /**
     * Return a fake bean, created on first use.
     *
     * @param ctx The entity context
     */
    protected EntityBean getFakeBean(EntityContext ctx)
          throws EJBException, PmException, RemoteException
    {
        // Built only once; the ctx of later calls is ignored.
        if (fakeBean == null) {
            fakeBean = getNewBeanInstance();
            fakeBean.setEntityContext(ctx);
        }
        
        return fakeBean;
    }
    
    public abstract EntityBean getNewBeanInstance() throws PmException;
    
    /**
     * Convert an Enumeration of primary keys into one of BmpKeys.
     */
    protected Enumeration makePkEnum(Enumeration pkList)
    {
        // Null in gives null out; an empty input gives an empty enumeration.
        if (pkList == null) return null;
        
        Vector v = new Vector();
        
        // Drains the input right away, so the result does not depend on it later.
        while (pkList.hasMoreElements()) {
            v.addElement(new BmpKey (pkList.nextElement()));
        }
        return v.elements();
    }
    
    /**
     * If there is a current transaction, register an
     * EntitySynchronization with it.
     *
     * @param b  The Bean.
     * @param pk the Id of the Bean to be synchronized.
     */
    protected void
          registerSynchronization(EntityBean b, BeanIdentifier pk, 
                                  OraclePrimaryXid transactionName)
                throws RemoteException
    {
        
        // Register the synchronization object 
        try {
            OracleTransactionManager tm;
            tm = OracleTransactionManager.getOracleTransactionManager();
            Transaction current;
            current = tm.getTransaction();
            // Without a transaction nothing is registered (nor cached).
            if (current == null) return;
            
            current.registerSynchronization(
                new EntitySynchronization(b, this, pk, transactionName));
        }
        catch (RollbackException e) {
            // Rollback and system failures from the transaction manager reach callers as
            // RemoteException.
            throw new RemoteException(e.getMessage());
        }
        catch (IllegalStateException e) {
            // Passed through unchanged rather than wrapped.
            throw e;
        }
        catch (SystemException e) {
            throw new RemoteException(e.getMessage());
        }
    }
    
    /**
     * Purge the instance of a bean.
     *
     * @param bi The identification of the bean to remove.
     */
    public void remove(BeanIdentifier bi) throws PmException, RemoveException
    {
        // Removes the cached beans of all transactions for this identifier.
        beanTable.purge(bi);
    }

    public void shutdown() throws PmException {}
    public void startup(EJBMetaData ejbData) throws PmException {}
    
}
