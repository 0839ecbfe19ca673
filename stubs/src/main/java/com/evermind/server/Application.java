// Stand-in for com.evermind.server.Application (an application server, not served): one
// application deployed in the server.
package com.evermind.server;

public class Application
{
  private final String m_name;

  public Application(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
