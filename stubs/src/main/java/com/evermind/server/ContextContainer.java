// Stand-in for the application server's context container (com.evermind.server, not served):
// the naming context of the application a container thread works for.
package com.evermind.server;

import javax.naming.NamingException;

public class ContextContainer
{
  private final Application m_application;

  public ContextContainer(Application application)
  {
    m_application = application;
  }

  public Application getApplication() throws NamingException
  {
    if (m_application == null)
      throw new NamingException("no application bound to this context");
    return m_application;
  }
}
