package counter;

/** Remote interface of the session bean that the deployment tests deploy and call. */
public interface Counter extends javax.ejb.EJBObject
{
  /**
   * Returns the new total, so a caller sees every earlier add on the same bean.
   */
  int add(int amount) throws java.rmi.RemoteException;
}
