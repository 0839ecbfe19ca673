/*
 * Checks that SessionNameParser splits a sess_iiop URL into a service component followed by path
 * components, that ServiceId reads host, port and id from that first component and rejects a port
 * that is not a number, and that ExceptionMapper turns a CosNaming NotFound into a
 * NameNotFoundException.
 */
package oracle.aurora.jndi.sess_iiop;

import static org.junit.Assert.*;

import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.junit.Test;

public class SessionNameParserTest
{
  SessionNameParser parser = new SessionNameParser();

  @Test
  public void aServiceUrlNamesTheServiceThenThePath() throws Exception
  {
    // Three components: the service part dbhost:2481:ORCL first, then test and hello.
    Name name = parser.parse("sess_iiop://dbhost:2481:ORCL/test/hello");
    assertEquals(3, name.size());
    ServiceId id = new ServiceId(name);
    assertEquals("dbhost", id.host);
    assertEquals(2481, id.port);
    assertEquals("ORCL", id.id);
    // getSuffix(1) drops the service component, so the round trip through CosNaming components
    // gives back only the path.
    NameComponent[] path = SessionNameParser.stringToCosName(name.getSuffix(1));
    assertEquals("test/hello", SessionNameParser.cosNameToString(path));
  }

  @Test
  public void aServiceWithoutPortUsesTheDefaultPort() throws Exception
  {
    // Only a host is given, and ServiceId fills in port 2481.
    assertEquals("dbhost:2481", new ServiceId(parser.parse("dbhost")).toString());
  }

  @Test(expected = InvalidNameException.class)
  public void aBadPortIsAnInvalidName() throws Exception
  {
    new ServiceId(parser.parse("dbhost:port:ORCL/x"));
  }

  @Test
  public void notFoundBecomesNameNotFoundNamingTheRest() throws Exception
  {
    NotFound nf = new NotFound(NotFoundReason.missing_node,
                               new NameComponent[] { new NameComponent("hello", "") });
    // The message is the rest of the name that the NotFound carried, here the single component
    // hello.
    NameNotFoundException e = ExceptionMapper.mapNotFoundExc(nf);
    assertEquals("hello", e.getMessage());
    assertSame(nf, e.getRootCause());
  }
}
