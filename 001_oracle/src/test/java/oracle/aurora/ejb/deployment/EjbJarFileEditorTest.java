/*
 * Tests two pieces of the deployment code. EjbJarFileEditor stores a parsed descriptor into an
 * existing jar; the test keeps the jar's other entry and reads the descriptor back from the
 * rewritten file. MethodComparator orders reflected methods; the test sorts five String methods
 * and compares the printed order.
 */
package oracle.aurora.ejb.deployment;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.parser.EnterpriseBeanParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EjbJarFileEditorTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  static final String DESCRIPTOR =
      "SessionBean hello.HelloBean {\n"
    + "  BeanHomeName = \"test/hello\";\n"
    + "  HomeInterfaceClassName = hello.HelloHome;\n"
    + "  RemoteInterfaceClassName = hello.Hello;\n"
    + "}\n";

  /** What createejb does: parse the descriptor, store it in the jar, marked as a bean. */
  @Test
  public void storesTheParsedDescriptorInTheJar() throws Exception
  {
    // The jar starts with one unrelated entry, so the test can check that save keeps what was
    // already there.
    File jar = tmp.newFile("hello.jar");
    ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar));
    zip.putNextEntry(new ZipEntry("hello/readme.txt"));
    zip.write("kept".getBytes());
    zip.close();

    // This editor only supplies the class loader for parsing. A second editor on the same file
    // adds the descriptor, and the jar is read back only after save.
    EjbJarFileEditor in = new EjbJarFileEditor(jar);
    DeploymentDescriptor dd = EnterpriseBeanParser.parseDescriptor(
        new ByteArrayInputStream(DESCRIPTOR.getBytes()), in.classLoader());
    EjbJarFileEditor out = new EjbJarFileEditor(jar);
    out.addDeploymentDescriptor("hello.ejb", dd);
    out.save();

    JarFile result = new JarFile(jar);
    try {
      assertEquals("True", result.getManifest().getAttributes("hello.ejb").getValue("Enterprise-Bean"));
      assertEquals("kept", new String(result.getInputStream(result.getEntry("hello/readme.txt")).readAllBytes()));
      DeploymentDescriptor back = EnterpriseBeanParser.parseDescriptor(
          result.getInputStream(result.getEntry("hello.ejb")), null);
      assertEquals("test/hello", back.getBeanHomeName().toString());
      // The remote interface survives the round trip as its class name, not only the home name.
      assertEquals("hello.Hello", back.getRemoteInterfaceClassName());
    } finally {
      result.close();
    }
  }

  @Test
  public void methodsAreOrderedByNameThenParameterTypes() throws Exception
  {
    // The list mixes two names and overloads with one and two parameters, and starts out of order.
    Method[] methods = {
      String.class.getMethod("valueOf", int.class),
      String.class.getMethod("indexOf", String.class),
      String.class.getMethod("valueOf", char[].class),
      String.class.getMethod("indexOf", int.class, int.class),
      String.class.getMethod("indexOf", int.class),
    };
    // Methods sort by name first, then by parameter types in turn. A parameter list that is a
    // prefix of another comes first, so indexOf[int] precedes indexOf[int, int].
    Arrays.sort(methods, new MethodComparator());
    StringBuilder order = new StringBuilder();
    // Arrays.toString prints char[] as "class [C", so that is how the expected text writes it.
    for (Method m : methods)
      order.append(m.getName()).append(Arrays.toString(m.getParameterTypes())).append(' ');
    // Types compare by their Java names: "char[]" < "int" < "java.lang.String".
    assertEquals("indexOf[int] indexOf[int, int] indexOf[class java.lang.String] "
                 + "valueOf[class [C] valueOf[int] ", order.toString());
  }
}
