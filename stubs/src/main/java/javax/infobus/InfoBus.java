// Stand-in for javax.infobus.InfoBus (the InfoBus data-exchange API, not served): a named bus; get(name) returns the one bus of that name in this JVM.
package javax.infobus;

import java.util.Hashtable;

public class InfoBus
{
  private static final Hashtable s_buses = new Hashtable();

  private final String m_name;

  private InfoBus(String name)
  {
    m_name = name;
  }

  public static synchronized InfoBus get(String name)
  {
    InfoBus bus = (InfoBus)s_buses.get(name);
    if (bus == null) {
      bus = new InfoBus(name);
      s_buses.put(name, bus);
    }
    return bus;
  }

  public String getName()
  {
    return m_name;
  }
}
