package hello;

/** Home interface of the bean the descriptor tests deploy. */
public interface HelloHome extends javax.ejb.EJBHome
{
  /**
   * Takes no arguments, matching HelloBean.ejbCreate(), which has no parameters.
   */
  Hello create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
