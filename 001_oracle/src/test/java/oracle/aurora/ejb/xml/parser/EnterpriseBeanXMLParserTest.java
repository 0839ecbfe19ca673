package oracle.aurora.ejb.xml.parser;

import static org.junit.Assert.*;

import java.util.Vector;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.SessionDescriptor;

import org.junit.Test;

public class EnterpriseBeanXMLParserTest
{
  /** Reads an EJB 1.1 descriptor and its server part, validated against the shipped DTDs. */
  @Test
  public void readsASessionBeanAndItsServerMappings() throws Exception
  {
    Vector dds = new EnterpriseBeanXMLParser(getClass().getClassLoader()).generateDD(
        getClass().getResourceAsStream("hello-ejb-jar.xml"),
        getClass().getResourceAsStream("hello-oracle-ejb-jar.xml"));
    assertEquals(1, dds.size());
    DeploymentDescriptor dd = (DeploymentDescriptor) dds.elementAt(0);
    assertTrue(dd instanceof SessionDescriptor);
    assertEquals(1, ((SessionDescriptor) dd).getStateManagementType());
    assertEquals("hello.HelloHome", dd.getHomeInterfaceClassName());
    assertEquals("test/hello", dd.getBeanHomeName().toString());
    assertEquals("test/ut", dd.getUserTransactionJndiName());
    assertTrue(dd.getDefaultEnlistment());
  }
}
