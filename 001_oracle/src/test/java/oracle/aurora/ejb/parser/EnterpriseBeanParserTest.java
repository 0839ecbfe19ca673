package oracle.aurora.ejb.parser;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

import oracle.aurora.ejb.dd.ControlMethod;
import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SessionDescriptor;

import org.junit.Test;

public class EnterpriseBeanParserTest
{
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
    return EnterpriseBeanParser.parseDescriptor(
        new ByteArrayInputStream(text.getBytes("ISO-8859-1")), null);
  }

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
    assertEquals(1, ((SessionDescriptor) dd).getStateManagementType());
    assertEquals(30, ((SessionDescriptor) dd).getSessionTimeout());
    assertEquals("Hi \"there\"", dd.getEnvironmentProperties().getProperty("greeting"));
    ControlMethod cm = methodControl(dd);
    Method m = hello.HelloBean.class.getMethod("hello", int.class, String[].class);
    assertEquals(m, cm.getMethod());
    assertEquals(2, cm.getTransactionAttribute());   // TX_REQUIRED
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
    DescriptorDumper.dumpDescriptor(out, parse(DESCRIPTOR));
    out.flush();
    checkHello(parse(text.toString()));
  }

  @Test
  public void anUnknownTransactionAttributeIsReportedByName() throws Exception
  {
    try {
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
}
