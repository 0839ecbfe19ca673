package oracle.aurora.ejb.persistence.ocmp;

import java.util.Hashtable;

import javax.ejb.EntityBean;

import oracle.aurora.ejb.persistence.BeanIdentifier;
import oracle.aurora.transaction.OraclePrimaryXid;

/**
 * A BeanTable is an OCMP master/detail hashtable indexed
 * first by the Id, then by the transaction.  This allows us
 * to have separate instances of Beans for each EJB; if another
 * transaction needs the same identifier, it has to get a new one.
 */
public class OcmpHashtable
{
    /**
     * Maps bean identifier to a Hashtable of transaction xid to bean. Lookups rely on the
     * identifier's and xid's equals and hashCode.
     */
    Hashtable keysToBean = new Hashtable();
    
    /** Default constructor. Package-private; created by the OcmpManager. */
    OcmpHashtable() {}
    
    /**
     * Returns null when the identifier is unknown or has no bean for this transaction. A null key
     * throws NullPointerException.
     */
    public EntityBean getBean(OraclePrimaryXid txn, BeanIdentifier key)
    {
        if (keysToBean.containsKey(key)) {
            Hashtable txnToBean = (Hashtable) keysToBean.get(key);
            return (EntityBean) txnToBean.get(txn);
        }
        
        return null;
    }
    
    /**
     * Drops the beans of every transaction for this identifier.
     */
    public void purge(BeanIdentifier key)
    {
        keysToBean.remove(key);
    }
    
    /**
     * Replaces any bean already stored for the same transaction; a null bean throws
     * NullPointerException.
     */
    public void put(OraclePrimaryXid txn, BeanIdentifier key, EntityBean b)
    {
        if (keysToBean.containsKey(key)) {
            Hashtable txnToBean = (Hashtable) keysToBean.get(key);
            txnToBean.put(txn, b);
        }
        else {
            Hashtable txnToBean = new Hashtable();
            txnToBean.put(txn, b);
            keysToBean.put(key, txnToBean);
        }
    }
    
    /**
     * Removing the last transaction also removes the identifier, so entries do not pile up.
     */
    public void remove(OraclePrimaryXid txn, BeanIdentifier key)
    {
        Hashtable txnToBean = (Hashtable) keysToBean.get(key);
        
        if (txnToBean != null) {
            txnToBean.remove(txn);
            
            // No need to keep the map if it's empty
            if (txnToBean.size() == 0) keysToBean.remove(key);
        }
    }
}
