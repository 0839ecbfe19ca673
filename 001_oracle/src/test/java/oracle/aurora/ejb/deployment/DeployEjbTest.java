package oracle.aurora.ejb.deployment;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;

import counter.Counter;
import counter.CounterBean;
import counter.CounterHome;

import oracle.aurora.jndi.sess_iiop.ServiceCtx;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Deploys the counter session bean into the namespace server stand-in on 127.0.0.1 with deployejb,
 * calls it through sess_iiop: as a client, and drops it with dropejb, in that order. The server
 * runs in the test's JVM and falls back on its class path, where the bean's classes are too.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DeployEjbTest
{
  static org.omg.CORBA.ORB server;
  static String service;
  static File dir;

  @BeforeClass
  public static void startServer() throws Exception
  {
    dir = Files.createTempDirectory("deployejb").toFile();
    File users = new File(dir, "users.properties");
    Files.write(users.toPath(), "SCOTT=tiger\n".getBytes());
    // sess_iiop URLs hold the port as a short, below the range the system hands out.
    int port = 20000 + new java.util.Random().nextInt(10000);
    // Fails here, before the server starts, if the chosen port is already taken.
    new ServerSocket(port).close();
    server = oracle.aurora.namespace.server.NamespaceServer.start(users.getPath(), port);
    // ORCL marks the tools' service; lookup swaps it for CLIENT.
    service = "sess_iiop://127.0.0.1:" + port + ":ORCL";
    // The bean jar holds only the remote, home and bean classes, read from the test class path.
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(dir, "counter.jar")))) {
      for (Class<?> c : new Class<?>[] {Counter.class, CounterHome.class, CounterBean.class}) {
        String entry = c.getName().replace('.', '/') + ".class";
        out.putNextEntry(new ZipEntry(entry));
        out.write(read(entry));
      }
    }
    // Both descriptors are copied beside the jar, so the tools take them by path.
    for (String xml : new String[] {"counter-ejb-jar.xml", "counter-oracle-ejb-jar.xml"})
      Files.write(new File(dir, xml).toPath(), read("counter/" + xml));
  }

  static byte[] read(String resource) throws Exception
  {
    try (InputStream in = DeployEjbTest.class.getClassLoader().getResourceAsStream(resource)) {
      // A missing resource gives a null stream and a NullPointerException here.
      return in.readAllBytes();
    }
  }

  @AfterClass
  public static void stopServer()
  {
    server.shutdown(false);
  }

  static String path(String name)
  {
    return new File(dir, name).getPath();
  }

  /**
   * Runs a tool with the session options in a JVM of its own (a tool keeps the first session of
   * its JVM, and ends with System.exit); returns what it printed.
   */
  static String run(Class<?> tool, String... args) throws Exception
  {
    return run(0, tool, args);
  }

  /**
   * exit is the status the child must end with; on a mismatch the assertion shows its output.
   */
  static String run(int exit, Class<?> tool, String... args) throws Exception
  {
    // The child gets the test class path and the vbroker ORB as both ORB class and singleton.
    String[] start = {System.getProperty("java.home") + "/bin/java",
                      "-Dorg.omg.CORBA.ORBClass=com.valrovio.vbroker.orb.ORB",
                      "-Dorg.omg.CORBA.ORBSingletonClass=com.valrovio.vbroker.orb.ORB",
                      "-cp", System.getProperty("java.class.path"), tool.getName(),
                      "-user", "scott", "-password", "tiger", "-service", service};
    String[] command = new String[start.length + args.length];
    System.arraycopy(start, 0, command, 0, start.length);
    System.arraycopy(args, 0, command, start.length, args.length);
    // Runs in dir so relative files land there; stderr is merged so failures show in the returned
    // text.
    Process p = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
    // Output is read to the end before waitFor, so a full pipe cannot stall the child.
    String out = new String(p.getInputStream().readAllBytes());
    assertEquals(out, exit, p.waitFor());
    return out;
  }

  static Object lookup() throws Exception
  {
    Hashtable env = new Hashtable();
    env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put(Context.SECURITY_CREDENTIALS, "tiger");
    env.put(Context.SECURITY_AUTHENTICATION, ServiceCtx.NON_SSL_LOGIN);
    // The generated stubs and helpers come from the generated jar.
    env.put("ClassLoader", new URLClassLoader(new java.net.URL[] {new File(path("gen.jar")).toURI().toURL()},
                                              DeployEjbTest.class.getClassLoader()));
    // The tools' service is kept with their environment: the client reaches the server as a
    // service of its own, as a client program in its own JVM does.
    return new InitialContext(env).lookup(service.replace("ORCL", "CLIENT") + "/test/counter");
  }

  @Test
  public void a_deployejbGeneratesLoadsAndPublishes() throws Exception
  {
    String out = run(GenerateEjb.class, "-descriptor", path("counter-ejb-jar.xml"),
                     "-oracledescriptor", path("counter-oracle-ejb-jar.xml"), "-temp", path("work"),
                     "-generated", path("gen.jar"), path("counter.jar"));
    // Printed only once the home has been published.
    assertTrue(out, out.contains("Publishing EJBHome...done"));
    try (JarFile gen = new JarFile(path("gen.jar"))) {
      assertNotNull(gen.getEntry("counter/_st_CounterHome.class"));
      assertNotNull(gen.getEntry("counter/_tie_Counter.class"));
    }
    // Without -keep the -temp directory is deleted at the end.
    assertFalse("the work directory is removed without -keep", new File(dir, "work").exists());
  }

  @Test
  public void b_aClientCreatesAndCallsTheBean() throws Exception
  {
    CounterHome home = (CounterHome) javax.rmi.PortableRemoteObject.narrow(lookup(), CounterHome.class);
    // Two creates give two beans with separate totals: 10+5=15, then +2=17, while the second goes
    // 0+1=1.
    Counter first = home.create(10);
    Counter second = home.create(0);
    assertEquals(15, first.add(5));
    assertEquals(17, first.add(2));
    assertEquals(1, second.add(1));
    // After remove the bean answers with NoSuchObjectException.
    first.remove();
    try {
      first.add(1);
      fail("a removed bean answers no more");
    } catch (java.rmi.NoSuchObjectException expected) {
    }
  }

  @Test
  public void c_dropejbRemovesTheHome() throws Exception
  {
    String out = run(DropEjb.class, "-descriptor", path("counter-ejb-jar.xml"),
                     "-oracledescriptor", path("counter-oracle-ejb-jar.xml"), path("counter.jar"));
    assertTrue(out, out.contains("done"));
    try {
      // After the drop the name test/counter no longer resolves.
      lookup();
      fail("the home is gone");
    } catch (NameNotFoundException expected) {
    }
  }

  @Test
  public void d_theServersParseErrorEndsDeployejb() throws Exception
  {
    // Without the home element the descriptor is one the server's parseDD refuses.
    Files.write(new File(dir, "broken.xml").toPath(),
                new String(read("counter/counter-ejb-jar.xml")).replace("<home>counter.CounterHome</home>", "").getBytes());
    // Exit status 1: the tool ends with failure.
    String out = run(1, GenerateEjb.class, "-descriptor", path("broken.xml"), "-temp", path("work"),
                     path("counter.jar"));
    assertTrue(out, out.contains("parseDD: "));
    // No stubs are generated once parseDD has failed.
    assertFalse(out, out.contains("Generating Comm Stubs"));
  }
}
