/*
 * Declares what a persistence manager offers the container. startup receives the bean's metadata
 * and shutdown ends use. create and the finders yield BeanIdentifier handles, getBean turns a
 * handle into a live EntityBean bound to an EntityContext, and remove discards one. Finders come
 * in single, Collection and Enumeration forms, either by query name with arguments or by a Query
 * object. PmException is unchecked, so implementations may throw it even where it is not declared.
 */
package oracle.aurora.ejb.persistence;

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

public interface PersistenceManagement
{
    BeanIdentifier create(EntityBean entityBean, Object primaryKey)
        throws PmException, DuplicateKeyException, CreateException;
    
    BeanIdentifier executeNamedFinder(String queryName, Object[] args)
        throws PmException, FinderException;

    Collection executeNamedFinderReturningCollection(String queryName,
                                                     Object[] args)
        throws PmException, FinderException;
    
    Enumeration executeNamedFinderReturningEnumeration(String queryName, 
                                                       Object[] args)
        throws PmException, FinderException;
    
    BeanIdentifier findByPrimaryKey(Object primaryKey)
        throws PmException, FinderException;
    
    Collection findManyByQueryReturningCollection(Query query)
        throws PmException, FinderException;
    
    Enumeration findManyByQueryReturningEnumeration(Query query)
        throws PmException, FinderException;
    
    BeanIdentifier findOneByQuery(Query query)
        throws PmException, FinderException;
    
    /**
     * In the BMP implementation instances are cached per transaction, so repeated calls within one
     * transaction return the same bean.
     */
    EntityBean getBean(BeanIdentifier beanIdentifier, EntityContext ec)
        throws PmException, EJBException, RemoteException;
    
    EntityBean getNewBeanInstance() throws PmException;
    
    void remove(BeanIdentifier beanIdentifier)
        throws PmException, RemoveException;
    
    void shutdown() throws PmException;
    
    void startup(EJBMetaData info) throws PmException;
}
