/*
 * Client-side handler registry whose only behaviour is passing the given error handler through its
 * constructor to the shared base registry.
 */
package oracle.dss.persistence.persistencemanager.client;

import oracle.dss.persistence.persistencemanager.common.HandlerRegistryImpl;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.util.ErrorHandler;

public final class ClientHandlerRegistryImpl extends HandlerRegistryImpl
{
  public ClientHandlerRegistryImpl(ErrorHandler eh)
  {
    super(eh);
  }

  private StateHandler      m_handler;
}
