/*
 * Declares the EJB object operations: reaching its home and handle, reading its primary key,
 * comparing identity and removing it.
 */
package javax.ejb;

import java.rmi.RemoteException;

public interface EJBObjectOperations {
    public EJBHome getEJBHome() throws RemoteException;

    public Handle getHandle() throws RemoteException;

    public Object getPrimaryKey() throws RemoteException;

    public boolean isIdentical(EJBObject obj) throws RemoteException;

    public void remove() throws RemoteException, RemoveException;

}
