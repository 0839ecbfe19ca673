/*
 * Adapts an EJBHomeOperations implementation to the _EJBHomeImplBase skeleton by holding it as a
 * delegate and forwarding every home call to it, passing results and exceptions back unchanged.
 */
package javax.ejb;

import java.rmi.RemoteException;

public class _tie_EJBHome
    extends _EJBHomeImplBase
{
  /**
   * Assigned only by the constructors and never replaced, so a null delegate makes every forwarded
   * call throw NullPointerException.
   */
  private EJBHomeOperations _delegate;


  public _tie_EJBHome(EJBHomeOperations _delegate)
  {
    super();
    this._delegate = _delegate;
  }


  public _tie_EJBHome(EJBHomeOperations _delegate,String _name)
  {
    super(_name);
    this._delegate = _delegate;
  }


  public EJBHomeOperations _delegate()
  {
    return _delegate;
  }


  public EJBMetaData getEJBMetaData()
      throws RemoteException
  {
    return _delegate.getEJBMetaData();
  }


  public HomeHandle getHomeHandle()
      throws RemoteException
  {
    return _delegate.getHomeHandle();
  }


  public void remove(java.lang.Object _arg0)
      throws RemoteException, javax.ejb.RemoveException
  {
    _delegate.remove(_arg0);
  }


  public void remove(javax.ejb.Handle _arg0)
      throws RemoteException, javax.ejb.RemoveException
  {
    _delegate.remove(_arg0);
  }


}
