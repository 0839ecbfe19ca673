/*
 * Transaction callback for one OCMP entity bean, implementing both the CORBA CosTransactions and
 * the JTA synchronization interfaces, with the CORBA methods delegating to the JTA ones. Before
 * completion the bean runs ejbStore, then the SQL engine's update receives the bean and its key.
 * After completion, whatever the status, the manager clears its registration for this key and
 * transaction and the engine's connection is closed. after_completion also deactivates this
 * servant once the ORB has started.
 */
package oracle.aurora.ejb.persistence.ocmp;

import java.sql.SQLException;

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
public class OcmpEntitySynchronization extends _SynchronizationImplBase 
    implements Synchronization, javax.transaction.Synchronization 
{
    EntityBean theBean;
    OcmpManager thePM;
    BeanIdentifier thePK;
    OraclePrimaryXid theTxName;
    OcmpSqlEngine theEngine;
    
    public OcmpEntitySynchronization() {}
    
    public OcmpEntitySynchronization(EntityBean b, OcmpManager pm, 
            BeanIdentifier pk, OraclePrimaryXid transactionName, 
            OcmpSqlEngine engine)
    {
        theBean = b;
        thePM = pm;
        thePK = pk;
        theTxName = transactionName;
        theEngine = engine;
    }
    
    public void afterCompletion(int status)
    {
        thePM.clearRegisteredSynchronization(thePK, theTxName);
        try {
            theEngine.closeConnection();
        }
        catch (SQLException e) {}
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
            // ejbStore runs first so update sees any state the bean set in that callback.
            theEngine.update(theBean, thePK);
        }
        catch (Exception e) {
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
