package oracle.aurora.ejb.jndi.java;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.objAttribsHolder;
import oracle.aurora.namespace.server.NamespaceServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;

/**
 * A bean in the server looks up an ejb reference of its environment (java:comp/env): what the
 * session's namespace has under the reference's JNDI name, through the server ORB of the session,
 * which the lookup starts. The server (the namespace server and the session) runs in a class
 * loader of its own, as in another process.
 */
public class EjbReferenceInServerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * The server's side, loaded by the server's class loader: the ejb reference names the context
   * etc of the namespace (a bean's home would be activated, which inside the server needs the
   * database's class handles); what the bean's lookup gives is that context.
   */
  public static class InServer
  {
    /**
     * Returns a String, a class both loaders share, so the caller can compare the result without
     * seeing the server's classes.
     */
    public static String run(String users, int port) throws Exception
    {
      ORB orb = NamespaceServer.start(users, port);
      // The ejb reference is resolved through the ORB registered here, so it has to be set before
      // the lookup.
      oracle.aurora.mts.iiop.ORB.setORB(orb);
      Hashtable ejb = new Hashtable();
      ejb.put("etc", new EjbReference("ejb/etc", "Session", "hello.HelloHome", "hello.Hello", null, "etc"));
      Hashtable env = new Hashtable();
      env.put("ejb", ejb);
      Hashtable comp = new Hashtable();
      comp.put("env", env);
      // This table is java:comp/env for the lookup below: comp/env/ejb/etc is the reference.
      javaURLContextFactory.setContextToUse(new javaURLContext(null, comp));
      Hashtable props = new Hashtable();
      props.put(Context.URL_PKG_PREFIXES, "oracle.aurora.ejb.jndi");
      try {
        Context etc = (Context) new InitialContext(props).lookup("java:comp/env/ejb/etc");
        objAttribsHolder attribs = new objAttribsHolder();
        ((PublishedObject) etc.lookup("login")).get_attributes(attribs);
        return attribs.value.class_name;
      } finally {
        // Both ORBs are shut down in finally so that a failed lookup still releases the port.
        oracle.aurora.mts.iiop.ORB.getORB().shutdown(false);
        orb.shutdown(false);
      }
    }
  }

  @Test
  public void anEjbReferenceGivesTheObjectOfItsJndiName() throws Exception
  {
    File users = dir.newFile("users.properties");
    Files.write(users.toPath(), "SCOTT=tiger\n".getBytes());
    int port;
    // Port 0 gets a free port; the socket is closed before the server binds it, so another process
    // could take it in between.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    List<URL> urls = new ArrayList<URL>();
    for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
      urls.add(new File(e).toURI().toURL());
    // The parent is the platform loader, so the class path is loaded anew: the server's statics
    // (ORB.setORB, setContextToUse) are not those of the test's classes.
    ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
    ClassLoader own = Thread.currentThread().getContextClassLoader();
    // Code that loads classes through the context loader must find the server's copies, not the
    // test's.
    Thread.currentThread().setContextClassLoader(loader);
    System.setProperty("oracle.server.version", "8.1.7");
    try {
      // Called through reflection because InServer in the new loader is another class than the
      // InServer of this test.
      assertEquals("login", loader.loadClass(InServer.class.getName())
                   .getMethod("run", String.class, int.class).invoke(null, users.getPath(), port));
    } finally {
      System.clearProperty("oracle.server.version");
      // Cleared with the version so that properties left by the run do not reach later tests in
      // the same JVM.
      System.clearProperty("oracle.aurora.server.ORB.LISTENING_PORT");
      Thread.currentThread().setContextClassLoader(own);
    }
  }
}
