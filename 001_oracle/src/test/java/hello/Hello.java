package hello;

/** Remote interface of the bean the descriptor tests deploy. */
public interface Hello extends javax.ejb.EJBObject
{
  /**
   * Its int and String[] parameters are the signature the descriptor tests name.
   */
  String hello(int times, String[] names) throws java.rmi.RemoteException;
}
