/*
 * Tests the session shell end to end against a namespace server started once for the class.
 * startServer writes a users file, picks a free port, starts the server and packs Greeter into a
 * jar for loading; stopServer shuts the server down. sh() writes its lines, followed by exit, to a
 * batch script, runs a fresh Shell on it and returns everything the shell printed on its output
 * and error streams. Each test then asserts on that text. The server's namespace is not reset
 * between tests, so what one test creates is still there for the next.
 */
package oracle.aurora.server.tools.sess_iiop;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NoPermissionException;

import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.aurora.jndi.sess_iiop.sess_iiopURLContextFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The session shell running batch scripts against the namespace server stand-in on 127.0.0.1,
 * logged in as SCOTT. Each test works in a directory of its own.
 */
public class ShellTest
{
  static org.omg.CORBA.ORB server;
  static String service;
  static File dir;
  static File jar;

  @BeforeClass
  public static void startServer() throws Exception
  {
    // Holds the users file, the jar and every script that sh writes.
    dir = Files.createTempDirectory("sess_sh").toFile();
    File users = new File(dir, "users.properties");
    // One line in user=password form, handed to the server for logins.
    Files.write(users.toPath(), "SCOTT=tiger\n".getBytes());
    // sess_iiop URLs hold the port as a short, below the range the system hands out.
    int port = 20000 + new java.util.Random().nextInt(10000);
    // Binding and closing throws at once if the port is taken, so setup fails here rather than in
    // the server; it does not reserve the port.
    new ServerSocket(port).close();
    server = oracle.aurora.namespace.server.NamespaceServer.start(users.getPath(), port);
    // The last part names the service; aWrongPasswordIsRefused swaps it for another.
    service = "sess_iiop://127.0.0.1:" + port + ":ORCL";
    // A jar holding Greeter, to load into the server.
    jar = new File(dir, "greeter.jar");
    // Turns the class name into a resource path, so Greeter becomes
    // oracle/aurora/server/tools/sess_iiop/Greeter.class, the name that loadjar -v later reports.
    String entry = Greeter.class.getName().replace('.', '/') + ".class";
    // try-with-resources closes the jar, which writes its central directory, before any test loads
    // it.
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
         InputStream in = ShellTest.class.getClassLoader().getResourceAsStream(entry)) {
      out.putNextEntry(new ZipEntry(entry));
      out.write(in.readAllBytes());
    }
  }

  @AfterClass
  public static void stopServer()
  {
    // With false, shutdown returns without waiting for running requests to finish.
    server.shutdown(false);
  }

  /** Runs the lines as a -batch script; returns what the shell printed. */
  static String sh(String... lines) throws Exception
  {
    File script = File.createTempFile("script", ".sh", dir);
    // The lines are joined with newlines and exit is appended, so the batch ends and invoke
    // returns.
    Files.write(script.toPath(), (String.join("\n", lines) + "\nexit\n").getBytes());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Auto-flushing, and used for both output and error, so messages and results interleave in the
    // order they are printed.
    PrintStream print = new PrintStream(out, true);
    new Shell().invoke(new String[] {"-user", "scott", "-password", "tiger", "-service", service,
                                     "-batch", script.getPath()}, System.in, print, print);
    return out.toString();
  }

  @Test
  public void mkdirCdPwdAndLs() throws Exception
  {
    // ls a shows b/, and the bare cd returns to the root, so the last pwd prints /.
    String out = sh("mkdir /t1", "cd /t1", "pwd", "mkdir -path a/b", "ls", "ls a", "cd", "pwd");
    assertTrue(out, out.contains("/t1/\n"));
    assertTrue(out, out.contains("a/"));
    assertTrue(out, out.contains("b/"));
    assertTrue(out, out.endsWith("/\n"));
  }

  @Test
  public void cdTildeGoesToLocalHome() throws Exception
  {
    // cd ~ follows the LOCAL_HOME variable set earlier in the same session.
    String out = sh("mkdir -path /t6/home", "setenv LOCAL_HOME /t6/home", "cd ~", "pwd");
    assertTrue(out, out.endsWith("/t6/home/\n"));
  }

  @Test
  public void loadjarThenJavaRunsTheLoadedClassInTheServer() throws Exception
  {
    // -v prints each entry as it loads; java runs the class's main in the server with the
    // arguments a and b.
    String out = sh("loadjar -v " + jar.getPath(), "java " + Greeter.class.getName() + " a b");
    assertTrue(out, out.contains("loading: oracle/aurora/server/tools/sess_iiop/Greeter.class"));
    assertTrue(out, out.contains("hello a b\n"));
  }

  @Test
  public void aMainThatExitsEndsItsCallNotTheServer() throws Exception
  {
    // The parser's main is given a missing file; the pwd that follows shows the session survived
    // its exit.
    String out = sh("java oracle.aurora.ejb.parser.Main -parse nosuch.txt", "pwd");
    assertTrue(out, out.contains("nosuch.txt (No such file or directory)\n"));
    assertTrue(out, out.endsWith("/\n"));
  }

  @Test
  public void publishedCommandRunsFromThePath() throws Exception
  {
    // Once republish points greet at a class that does not exist, ls -l shows the new class and
    // the second run reports greet as not found.
    String out = sh("loadjar " + jar.getPath(), "mkdir /t2", "cd /t2",
                    "publish greet " + Greeter.class.getName() + " oracle.aurora.AuroraServices.ExecutableHelper",
                    "greet x y", "republish greet NoSuch", "ls -l greet", "greet x y");
    assertTrue(out, out.contains("greetings x y\n"));
    assertTrue(out, out.contains("SCOTT     NoSuch"));
    assertTrue(out, out.contains("not found: greet"));
  }

  @Test
  public void chmodAndChownChangeTheRightsThatLsShows() throws Exception
  {
    // ls -l shows the PUBLIC grant and SYS as the owner; the final chown is refused.
    String out = sh("mkdir /t3", "cd /t3", "publish obj Some", "chmod +rx PUBLIC obj", "chown SYS obj",
                    "ls -l obj", "chown SCOTT obj");
    assertTrue(out, out.contains("PUBLIC   SCOTT    PUBLIC   SYS      "));
    // No longer the owner, SCOTT may not give it back.
    assertTrue(out, out.contains("No Permission"));
  }

  @Test
  public void mvLnAndRm() throws Exception
  {
    // rm b removes one of the two names, so c remains; removing a directory needs -r.
    String out = sh("mkdir /t4", "cd /t4", "publish a A", "mv a b", "ln b c", "ls", "rm b",
                    "mkdir d", "rm d", "rm -r d", "ls");
    assertTrue(out, out.contains("b    c    \n"));
    assertTrue(out, out.contains("use \"-r\" to remove directory \"d\""));
    assertTrue(out, out.endsWith("c    \n"));
  }

  /** A recursive remove that may not unbind an entry reports it, and the directory stays. */
  @Test
  public void rmRecursiveReportsAnEntryItMayNotUnbind() throws Exception
  {
    // Write rights on d go to SYS and are taken from the login user, and then SYS takes ownership,
    // so the recursive remove cannot unbind anything inside d.
    String out = sh("mkdir -path /t9/d/e", "chmod +w SYS /t9/d", "chmod -w SCOTT /t9/d",
                    "chown SYS /t9/d", "rm -r /t9/d", "ls /t9");
    assertTrue(out, out.contains("cannot remove /t9/d"));
    assertTrue(out, out.endsWith("d/    \n"));
  }

  /** An object moved onto its own name, or into the directory that holds it, stays. */
  @Test
  public void mvOntoItselfKeepsTheObject() throws Exception
  {
    String out = sh("mkdir /t7", "cd /t7", "publish a A", "mv a a", "mv a /t7", "ls");
    assertTrue(out, out.endsWith("a    \n"));
  }

  @Test
  public void cdToAMissingShorterPathReportsIt() throws Exception
  {
    // A failed cd leaves the working directory where it was.
    String out = sh("mkdir -path /t8/a/b", "cd /t8/a/b", "cd /nosuch", "pwd");
    assertTrue(out, out.contains("nosuch"));
    assertTrue(out, out.endsWith("/t8/a/b/\n"));
  }

  @Test
  public void aPublishWithIdlDoesNotLeaveItsIdlToTheNext() throws Exception
  {
    File idl = new File(dir, "t5.idl");
    Files.write(idl.toPath(), "interface T5 {};\n".getBytes());
    // the IDL of a name is refused a second time: p2 would fail if it took p1's
    String out = sh("mkdir /t5", "cd /t5", "publish p1 X -idl " + idl.getPath(), "publish p2 X", "ls");
    assertTrue(out, out.endsWith("p1    p2    \n"));
  }

  @Test
  public void setenvEnvVersionEvalAndLls() throws Exception
  {
    // An empty file for lls to list once lcd moves the local directory there.
    Files.write(new File(dir, "local.txt").toPath(), new byte[0]);
    String out = sh("setenv GREETING hi", "env", "version", "eval", "lcd " + dir.getPath(), "lls");
    assertTrue(out, out.contains("GREETING=hi\n"));
    // A fresh Shell gives the same version string as the one that ran the script.
    assertTrue(out, out.contains(new Shell().version()));
    assertTrue(out, out.contains("local.txt"));
  }

  @Test
  public void theServerKeepsRights() throws Exception
  {
    String out = sh("mkdir /etc/mine");
    assertTrue(out, out.contains("Cannot create directory"));
  }

  /**
   * With URL_PKG_PREFIXES set, InitialContext finds the sess_iiop URL context factory under the
   * oracle.aurora.jndi package.
   */
  static Hashtable env(String password)
  {
    Hashtable env = new Hashtable();
    env.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
    env.put(Context.SECURITY_PRINCIPAL, "scott");
    env.put(Context.SECURITY_CREDENTIALS, password);
    env.put(Context.SECURITY_AUTHENTICATION, ServiceCtx.NON_SSL_LOGIN);
    return env;
  }

  /**
   * Both the password and the service name are wrong, and login must refuse with
   * NoPermissionException.
   */
  @Test(expected = NoPermissionException.class)
  public void aWrongPasswordIsRefused() throws Exception
  {
    ((ServiceCtx) new InitialContext(env("lion")).lookup(service.replace("ORCL", "WRONG"))).login();
  }

  /** A URL handed to the factory, as from a reference's address, gives the context it names. */
  @Test
  public void theFactoryResolvesAUrl() throws Exception
  {
    // Its output is not checked, because /t6 may already exist: cdTildeGoesToLocalHome makes it
    // with mkdir -path.
    sh("mkdir /t6");
    // The URL is passed as the object, the way a reference address would supply it, with the same
    // environment that InitialContext gets.
    Object ctx = new sess_iiopURLContextFactory().getObjectInstance(service + "/t6", null, null,
                                                                   env("tiger"));
    assertTrue(ctx instanceof SessionCtx);
    // The directory's owner is the logged-in user, in upper case.
    assertEquals("SCOTT", ((SessionCtx) ctx).getAttributes().owner);
  }
}
