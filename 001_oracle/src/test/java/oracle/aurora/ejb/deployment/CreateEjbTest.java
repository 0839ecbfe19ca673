/*
 * Runs createejb on a jar built from the compiled hello classes. With no output jar named, the
 * parsed descriptor must end up in the input jar, under a manifest section that marks it as a
 * bean. A descriptor naming a method the bean lacks must fail with the file's path in the message.
 * The verifiers are also driven directly: a matching bean passes, a remote interface without a
 * described method is refused, and strict 1.1 checking refuses a bean method that declares
 * RemoteException, naming the method.
 */
package oracle.aurora.ejb.deployment;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SessionDescriptor;
import oracle.aurora.ejb.parser.EnterpriseBeanParser;
import oracle.aurora.server.tools.sess_iiop.LocalWorkingDirectory;
import oracle.aurora.server.tools.sess_iiop.ToolsException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** createejb on a bean jar, and the DDVerifier family on what it parses. */
public class CreateEjbTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The tests parse this text or alter it by string replacement. Its method line matches the
   * signature of HelloBean.hello.
   */
  static final String DESCRIPTOR =
      "SessionBean hello.HelloBean {\n"
    + "  BeanHomeName = \"test/hello\";\n"
    + "  HomeInterfaceClassName = hello.HelloHome;\n"
    + "  RemoteInterfaceClassName = hello.Hello;\n"
    + "  java.lang.String hello (int, java.lang.String[]) { TransactionAttribute = TX_REQUIRED; }\n"
    + "}\n";

  /** The tool past its login: only the local file system is set up. */
  static class LocalCreateEjb extends CreateEjb
  {
    LocalCreateEjb() throws ToolsException
    {
      // Only the local working directory is set up, and one that CreateEjb already set is left as
      // it is.
      if (local_wd == null)
        local_wd = new LocalWorkingDirectory(environment);
    }
  }

  String file(String name, String text) throws Exception
  {
    File f = tmp.newFile(name);
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return f.getPath();
  }

  String helloJar() throws Exception
  {
    File jar = tmp.newFile("hello.jar");
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
    for (String c : new String[] {"Hello", "HelloHome", "HelloBean"}) {
      zip.putNextEntry(new ZipEntry("hello/" + c + ".class"));
      // The class bytes come from the test class path. If a class is missing, getResourceAsStream
      // returns null and this line throws a NullPointerException.
      zip.write(getClass().getResourceAsStream("/hello/" + c + ".class").readAllBytes());
    }
    zip.close();
    return jar.getPath();
  }

  @Test
  public void withoutOutTheDescriptorGoesIntoTheInputJar() throws Exception
  {
    String jar = helloJar();
    CreateEjb tool = new LocalCreateEjb();
    // No -named option is given, and the checks below expect both the entry and its manifest
    // section to be called ejb.ejb.
    tool.parseArgs(new String[] {file("hello.txt", DESCRIPTOR), jar});
    tool.invoke();

    JarFile result = new JarFile(jar);
    try {
      assertEquals("True", result.getManifest().getAttributes("ejb.ejb").getValue("Enterprise-Bean"));
      assertNotNull(result.getEntry("hello/HelloBean.class"));
      DeploymentDescriptor dd = EnterpriseBeanParser.parseDescriptor(
          result.getInputStream(result.getEntry("ejb.ejb")), null);
      assertEquals("test/hello", dd.getBeanHomeName().toString());
    } finally {
      result.close();
    }
  }

  @Test
  public void aMethodTheBeanLacksIsRefused() throws Exception
  {
    CreateEjb tool = new LocalCreateEjb();
    // After the replacement the descriptor describes bye(int), which HelloBean does not have.
    String descriptor = file("bye.txt", DESCRIPTOR.replace("hello (int, java.lang.String[])", "bye (int)"));
    tool.parseArgs(new String[] {"-named", "bye.ejb", descriptor, helloJar()});
    try {
      tool.invoke();
      fail();
    } catch (ToolsException e) {
      // The expected message is the parser's error, prefixed with the descriptor's path.
      assertEquals("Cannot parse the descriptor file: " + descriptor
                   + " : The bean has no method named bye", e.getMessage());
    }
  }

  DeploymentDescriptor parse(String text) throws Exception
  {
    return EnterpriseBeanParser.parseDescriptor(
        new java.io.ByteArrayInputStream(text.getBytes("UTF-8")), getClass().getClassLoader());
  }

  @Test
  public void theVerifierPassesTheBeanAndRefusesAMethodItsInterfacesLack() throws Exception
  {
    new DDVerifier(getClass().getClassLoader(), parse(DESCRIPTOR)).verify();
    // Naming HelloHome as the remote interface leaves hello(int, String[]) in neither interface,
    // so verify must fail.
    DeploymentDescriptor wrong = parse(DESCRIPTOR.replace("= hello.Hello;", "= hello.HelloHome;"));
    try {
      new DDVerifier(getClass().getClassLoader(), wrong).verify();
      fail();
    } catch (ToolsException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(
          "does not exist in either the Home or Remote interface"));
    }
  }

  /** A session bean of EJB 1.0 style, without ejbCreate. */
  public static class OldBean implements javax.ejb.SessionBean
  {
    /**
     * ping declares RemoteException, which strict 1.1 checking refuses for bean methods.
     */
    public void ping() throws java.rmi.RemoteException {}
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}
    public void setSessionContext(javax.ejb.SessionContext context) {}
  }

  @Test
  public void strictlyABeanMethodThrowingRemoteExceptionIsRefusedByName() throws Exception
  {
    SessionDescriptor dd = new SessionDescriptor("old");
    dd.setEnterpriseBeanClassName(OldBean.class.getName());
    SessionDDVerifier verifier = new SessionDDVerifier(getClass().getClassLoader(), dd);
    // The flag is set on the field before the check runs, so the 1.1 rule applies to OldBean.
    verifier.strictEJB11 = true;
    try {
      verifier.checkSessionBean();
      fail();
    } catch (ToolsException e) {
      assertEquals("All bean methods must throw EJBException(in 1.1): ping", e.getMessage());
    }
  }
}
