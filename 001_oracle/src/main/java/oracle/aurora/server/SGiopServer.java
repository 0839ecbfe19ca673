/*
 * Stand-in for the database's embedded Java server API (the start of the session's server ORB,
 * which Orb.startServerORB loads by name): kept with the client code because it starts this
 * package's ORB.
 */
package oracle.aurora.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

/**
 * Starts the server ORB of this session, listening on 127.0.0.1 at a free port, which it publishes
 * as the oracle.aurora.server.ORB.LISTENING_PORT property. The session's namespace ("NameService")
 * stays the one the session's ORB had before.
 */
public class SGiopServer
{
  public org.omg.CORBA.ORB init() throws Exception
  {
    // Read from the session's ORB before the new one starts, so the same name service can be
    // registered on it.
    org.omg.CORBA.Object names = oracle.aurora.mts.iiop.ORB.getORB().resolve_initial_references("NameService");
    // the port is read back as a short: the first free one from 2482 (the namespace server's is 2481)
    int port = 2482;
    // Each candidate port is only opened and closed to test that it is free. The ORB binds it
    // later.
    for (;; port++) {
      try (ServerSocket s = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"))) {
        break;
      } catch (IOException busy) {
        // Ports above 32767 would not fit the short the port is read back as. The last bind
        // failure is passed on.
        if (port == Short.MAX_VALUE)
          throw busy;
      }
    }
    // The settings go in before startServer, which builds the ORB from them.
    Properties props = ORB.properties();
    props.put("org.omg.CORBA.ORBClass", ORB.class.getName());
    props.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
    props.put("com.sun.corba.ee.ORBServerPort", String.valueOf(port));
    ORB orb = ORB.startServer();
    ((com.sun.corba.ee.spi.orb.ORB) orb.real()).register_initial_reference("NameService", names);
    // Published only once the ORB is up and holds the name service.
    System.setProperty("oracle.aurora.server.ORB.LISTENING_PORT", String.valueOf(port));
    return orb;
  }
}
