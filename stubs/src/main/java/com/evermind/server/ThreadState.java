// Stand-in for com.evermind.server.ThreadState (an application server, not served): the state
// the server keeps for each of its threads. There is no such server here, so a thread has a state
// only when the code that plays the container sets one with setCurrentState.
package com.evermind.server;

public class ThreadState
{
  private static final ThreadLocal s_current = new ThreadLocal();

  private final ContextContainer m_contextContainer;

  public ThreadState(ContextContainer contextContainer)
  {
    m_contextContainer = contextContainer;
  }

  /** The state of the calling thread, or null when it is not a container thread. */
  public static ThreadState getCurrentState()
  {
    return (ThreadState)s_current.get();
  }

  public static void setCurrentState(ThreadState state)
  {
    s_current.set(state);
  }

  public ContextContainer getContextContainer()
  {
    return m_contextContainer;
  }
}
