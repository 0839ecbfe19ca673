package oracle.dss.persistence.persistencemanager.server;

import oracle.dss.persistence.persistencemanager.common.HandlerRegistryImpl;
import oracle.dss.persistence.persistencemanager.common.StateHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Server-side handler registry.
 */

public final class ServerHandlerRegistryImpl extends HandlerRegistryImpl {
  /** Creates the registry with the given error handler */
  public ServerHandlerRegistryImpl(ErrorHandler eh) {
    // The error handler goes straight to the base registry; this constructor does nothing else
    // with it.
    super(eh);
  }

  private StateHandler m_handler = null;
}
