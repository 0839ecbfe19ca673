/*
 * Adapts an EJBObjectOperations implementation to the _EJBObjectImplBase skeleton, forwarding each
 * remote object call (home, handle, primary key, identity check, remove) to the delegate given at
 * construction and returning its result or exception unchanged.
 */
package javax.ejb;

import java.rmi.RemoteException;

public class _tie_EJBObject
    extends _EJBObjectImplBase
{
  private EJBObjectOperations _delegate;


  public _tie_EJBObject(EJBObjectOperations _delegate)
  {
    super();
    this._delegate = _delegate;
  }


  public _tie_EJBObject(EJBObjectOperations _delegate,String _name)
  {
    super(_name);
    this._delegate = _delegate;
  }


  /**
   * Exposes the wrapped implementation so callers can reach it directly instead of going through
   * the forwarding methods.
   */
  public EJBObjectOperations _delegate()
  {
    return _delegate;
  }


  public EJBHome getEJBHome()
      throws RemoteException
  {
    return _delegate.getEJBHome();
  }


  public Handle getHandle()
      throws RemoteException
  {
    return _delegate.getHandle();
  }


  public java.lang.Object getPrimaryKey()
      throws RemoteException
  {
    return _delegate.getPrimaryKey();
  }


  public boolean isIdentical(javax.ejb.EJBObject _arg0)
      throws RemoteException
  {
    return _delegate.isIdentical(_arg0);
  }


  public void remove()
      throws RemoteException, javax.ejb.RemoveException
  {
    _delegate.remove();
  }


}
