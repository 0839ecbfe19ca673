/*
 * Checks the text descriptor parser and the Main commands built on it against one session-bean
 * descriptor. Each test parses DESCRIPTOR, sometimes edited by a string replace, and then either
 * runs checkHello on the result or expects a failure. The round-trip tests feed dumped text back
 * into the parser, and the Main tests go through files in a per-test temporary folder.
 * Main.encoding is a static field, so each test that calls Main sets it before the call.
 */
package oracle.aurora.ejb.parser;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Vector;

import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SecurityTransaction;
import oracle.aurora.ejb.dd.SessionDescriptor;
import oracle.aurora.ejb.xml.parser.EnterpriseBeanXMLParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EnterpriseBeanParserTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The text uses both comment styles, a quoted and an unquoted identity, a parameter with no
   * name, and a string with escaped quotes that checkHello expects back as Hi "there".
   */
  static final String DESCRIPTOR =
      "// the hello bean\n"
    + "SessionBean hello.HelloBean\n"
    + "{\n"
    + "  BeanHomeName = \"test/hello\";\n"
    + "  HomeInterfaceClassName = hello.HelloHome;\n"
    + "  RemoteInterfaceClassName = hello.Hello;\n"
    + "  StateManagementType = STATEFUL_SESSION;\n"
    + "  SessionTimeout = 30;\n"
    + "  AllowedIdentities = { PUBLIC, \"SCOTT\" };\n"
    + "  RunAsMode = CLIENT_IDENTITY;\n"
    + "  /* one method of its own */\n"
    + "  java.lang.String hello (int times, java.lang.String[])\n"
    + "  {\n"
    + "    TransactionAttribute = TX_REQUIRED;\n"
    + "  }\n"
    + "  EnvironmentProperties\n"
    + "  {\n"
    + "    greeting = \"Hi \\\"there\\\"\";\n"
    + "  }\n"
    + "}\n";

  static DeploymentDescriptor parse(String text) throws Exception
  {
    // Encodes the text as ISO-8859-1, one byte per character, before the parser reads it as a
    // stream.
    return EnterpriseBeanParser.parseDescriptor(
        new ByteArrayInputStream(text.getBytes("ISO-8859-1")), null);
  }

  /**
   * Returns the first control method with a concrete Method, skipping entries without one, or null
   * when no entry has one.
   */
  static ControlMethod methodControl(DeploymentDescriptor dd)
  {
    for (Object o : dd.getControlDescriptor().getControlMethods()) {
      ControlMethod cm = (ControlMethod) o;
      if (cm.getMethod() != null)
        return cm;
    }
    return null;
  }

  static void checkHello(DeploymentDescriptor dd) throws Exception
  {
    assertTrue(dd instanceof SessionDescriptor);
    assertEquals("test/hello", dd.getBeanHomeName().toString());
    assertEquals("hello.HelloHome", dd.getHomeInterfaceClassName());
    assertEquals(SessionDescriptor.STATEFUL_SESSION, ((SessionDescriptor) dd).getStateManagementType());
    assertEquals(30, ((SessionDescriptor) dd).getSessionTimeout());
    assertEquals("Hi \"there\"", dd.getEnvironmentProperties().getProperty("greeting"));
    ControlMethod cm = methodControl(dd);
    // The parser must have resolved the declared types int and java.lang.String[] to these exact
    // parameter classes, or the Method comparison fails.
    Method m = hello.HelloBean.class.getMethod("hello", int.class, String[].class);
    assertEquals(m, cm.getMethod());
    assertEquals(SecurityTransaction.TX_REQUIRED, cm.getTransactionAttribute());
  }

  @Test
  public void parsesASessionBeanDescriptor() throws Exception
  {
    checkHello(parse(DESCRIPTOR));
  }

  @Test
  public void aDumpedDescriptorReadsBackTheSame() throws Exception
  {
    StringWriter text = new StringWriter();
    PrintWriter out = new PrintWriter(text);
    // The dumped text must parse to an equal descriptor, so checkHello applies to the round trip
    // as it does to the original.
    DescriptorDumper.dumpDescriptor(out, parse(DESCRIPTOR));
    out.flush();
    checkHello(parse(text.toString()));
  }

  @Test
  public void anUnknownTransactionAttributeIsReportedByName() throws Exception
  {
    try {
      // Only the attribute value changes, so the error message must quote the unknown token
      // exactly as written.
      parse(DESCRIPTOR.replace("TX_REQUIRED", "TX_SOMETIMES"));
      fail();
    } catch (Exception e) {
      assertEquals("Invalid TransactionAttribute: TX_SOMETIMES", e.getMessage());
    }
  }

  @Test
  public void aSecondBeanIsRefused() throws Exception
  {
    try {
      // Concatenating the text gives two complete bean blocks, which must be rejected with this
      // message.
      parse(DESCRIPTOR + DESCRIPTOR);
      fail();
    } catch (Exception e) {
      assertEquals("Only one bean can be deployed per descriptor", e.getMessage());
    }
  }

  @Test(expected = ParseException.class)
  public void aMissingSemicolonIsASyntaxError() throws Exception
  {
    parse(DESCRIPTOR.replace("SessionTimeout = 30;", "SessionTimeout = 30"));
  }

  @Test(expected = ParseException.class)
  public void anUnterminatedStringIsASyntaxError() throws Exception
  {
    // Removing the closing quote leaves the string unterminated, which must surface as
    // ParseException.
    parse(DESCRIPTOR.replace("\"test/hello\";", "\"test/hello;"));
  }

  /** The descriptor without RunAsMode: its method has none of its own. */
  File descriptorFile() throws Exception
  {
    File text = tmp.newFile("hello.txt");
    Files.write(text.toPath(), DESCRIPTOR.replace("  RunAsMode = CLIENT_IDENTITY;\n", "").getBytes("UTF-8"));
    // Set here so that every Main call in the calling test decodes the file with the same charset
    // the bytes above were written in.
    Main.encoding = "UTF-8";
    return text;
  }

  /** -parse writes the serialized descriptor, -dump its text; a second round gives the same. */
  @Test
  public void mainParsesToASerializedDescriptorAndDumpsItBack() throws Exception
  {
    String dir = tmp.getRoot() + "/";
    // The first dump normalises the hand-written text; comparing the second dump with it checks
    // that parse and dump repeat exactly on already-dumped text.
    Main.doParse(descriptorFile().getPath(), dir + "hello.ser");
    Main.doDump(dir + "hello.ser", dir + "dumped.txt");
    Main.doParse(dir + "dumped.txt", dir + "again.ser");
    Main.doDump(dir + "again.ser", dir + "again.txt");
    String dumped = Files.readString(new File(dir + "dumped.txt").toPath());
    assertEquals(dumped, Files.readString(new File(dir + "again.txt").toPath()));
    checkHello(parse(dumped));
  }

  /** -dumpxml writes hello.xml and helloMap.xml, which read back (DTDs from the parser's package). */
  @Test
  public void mainWritesTheStandardAndMappingXmlThatReadBack() throws Exception
  {
    String dir = tmp.newFolder("xml.out") + "/";
    Main.doDumpXML(descriptorFile().getPath(), dir + "hello.xml");
    Vector dds = EnterpriseBeanXMLParser.generateDD(new FileInputStream(dir + "hello.xml"),
        new FileInputStream(dir + "helloMap.xml"), getClass().getClassLoader());
    DeploymentDescriptor dd = (DeploymentDescriptor) dds.elementAt(0);
    assertEquals("test/hello", dd.getBeanHomeName().toString());
    assertEquals("Hi \"there\"", dd.getEnvironmentProperties().getProperty("greeting"));
    // The file has no RunAsMode line, yet exactly one run-as element is expected after the XML
    // round trip.
    assertEquals(1, dd.getRunAsElements().size());

    // the bean's default for every method, then hello's own attribute
    Document doc = EnterpriseBeanXMLParser.generateDocument(parse(DESCRIPTOR), null);
    NodeList txns = doc.getElementsByTagName("container-transaction");
    assertEquals(2, txns.getLength());
    // item(1) relies on document order: hello's own entry comes after the default one.
    Element hello = (Element) txns.item(1);
    assertEquals("hello", hello.getElementsByTagName("method-name").item(0).getTextContent());
    // TX_REQUIRED is expected to appear under its XML name, Required.
    assertEquals("Required", hello.getElementsByTagName("trans-attribute").item(0).getTextContent());
  }

  /** -parsexml: a descriptor read from XML has no control descriptor; its bean part is printed. */
  @Test
  public void mainPrintsAnXmlDescriptorAsText() throws Exception
  {
    File out = tmp.newFile("hello-xml.txt");
    Main.encoding = "UTF-8";
    // The resource beside EnterpriseBeanXMLParser is turned into a path through its URI, which
    // only works while it lies on the file system rather than inside a jar.
    Main.doParseXML(new File(EnterpriseBeanXMLParser.class.getResource("hello-ejb-jar.xml").toURI()).getPath(),
                    out.getPath());
    String text = Files.readString(out.toPath());
    // Passing the text as the message shows the whole printout on failure; here BeanHomeName is
    // printed unquoted.
    assertTrue(text, text.startsWith("SessionBean hello.HelloBean\n{\n  BeanHomeName = Hello;\n"));
    assertTrue(text, text.contains("StateManagementType = STATEFUL_SESSION;"));
  }
}
