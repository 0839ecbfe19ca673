/*
 * Ties one entity bean to one transaction as a callback under both the CORBA CosTransactions and
 * the JTA synchronization interfaces, with the CORBA methods delegating to the JTA ones. Before
 * completion the bean writes its state through ejbStore. After completion, whatever the status,
 * the BmpManager drops the bean from its per-transaction table, so a later transaction loads a
 * fresh instance.
 */
package oracle.aurora.ejb.persistence.bmp;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;

import oracle.aurora.ejb.persistence.BeanIdentifier;
import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.server.AuroraORBStarted;
import oracle.aurora.transaction.OraclePrimaryXid;

import org.omg.CosTransactions.Status;
import org.omg.CosTransactions.Synchronization;
import org.omg.CosTransactions._SynchronizationImplBase;

/**
 * This class extends _SynchronizationImplBase and is used as a Transaction
 * Synchronization object.
 */
public class EntitySynchronization extends _SynchronizationImplBase 
    implements Synchronization, javax.transaction.Synchronization 
{
    EntityBean theBean;
    BmpManager thePM;
    BeanIdentifier thePK;
    OraclePrimaryXid theTxName;
    
    public EntitySynchronization() {}
    
    public EntitySynchronization(EntityBean b, BmpManager pm, BeanIdentifier pk,
                                 OraclePrimaryXid transactionName)
    {
        theBean = b;
        thePM = pm;
        thePK = pk;
        theTxName = transactionName;
    }
    
    public void afterCompletion(int status)
    {
        thePM.clearRegisteredSynchronization(thePK, theTxName);
    }
    
    public void after_completion(Status status)
    {
        afterCompletion(status.value());
        deactivateOnExit();
    }
    
    public void beforeCompletion()
    {
        try {
            theBean.ejbStore();
        }
        catch (Exception e) {
            // Wrapping in the unchecked EJBException lets checked failures from ejbStore leave a
            // method that declares none.
            throw new EJBException(e);
        }
    }
    
    public void before_completion()
    {
        beforeCompletion();
    }
    
    private void deactivateOnExit()
    {
        if (AuroraORBStarted.isStarted()) {
            Orb.init().BOA_init().deactivate_obj(this);
        }
    }
}
