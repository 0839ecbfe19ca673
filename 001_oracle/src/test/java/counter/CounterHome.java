package counter;

/** Home interface of the counter bean. */
public interface CounterHome extends javax.ejb.EJBHome
{
  /**
   * Each create gives a separate bean whose total starts at start.
   */
  Counter create(int start) throws javax.ejb.CreateException, java.rmi.RemoteException;
}
