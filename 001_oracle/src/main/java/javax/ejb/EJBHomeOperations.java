/*
 * Declares the EJB home operations: getting the metadata and a home handle, and removing a bean by
 * primary key or by handle, each able to throw RemoteException.
 */
package javax.ejb;

import java.rmi.RemoteException;

public interface EJBHomeOperations {
    public EJBMetaData getEJBMetaData() throws RemoteException;

    public HomeHandle getHomeHandle() throws RemoteException;

    public void remove(Object primaryKey) throws RemoteException, 
                                                RemoveException;

    public void remove(Handle handle) throws  RemoteException, 
                                                RemoveException;
}
