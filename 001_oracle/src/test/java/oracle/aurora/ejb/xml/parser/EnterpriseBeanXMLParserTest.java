/*
 * Reads descriptor pairs from test resources in this package, each a standard ejb-jar file plus a
 * server mapping file. It uses the instance generateDD in one test and the static one in the
 * other, and checks the DeploymentDescriptor objects that come back. The second test finds each
 * bean by its descriptor class, so the order of the returned Vector does not matter.
 */
package oracle.aurora.ejb.xml.parser;

import static org.junit.Assert.*;

import java.util.Hashtable;
import java.util.Vector;

import oracle.aurora.ejb.dd.DeploymentDescriptor;
import oracle.aurora.ejb.dd.OracleEntityDescriptor;
import oracle.aurora.ejb.dd.SessionDescriptor;
import oracle.aurora.ejb.jndi.java.EjbReference;
import oracle.aurora.ejb.jndi.java.ResReference;

import org.junit.Test;

public class EnterpriseBeanXMLParserTest
{
  /** Reads an EJB 1.1 descriptor and its server part, validated against the shipped DTDs. */
  @Test
  public void readsASessionBeanAndItsServerMappings() throws Exception
  {
    // The class loader goes to the constructor here and is the third argument in the static form
    // below.
    Vector dds = new EnterpriseBeanXMLParser(getClass().getClassLoader()).generateDD(
        getClass().getResourceAsStream("hello-ejb-jar.xml"),
        getClass().getResourceAsStream("hello-oracle-ejb-jar.xml"));
    assertEquals(1, dds.size());
    DeploymentDescriptor dd = (DeploymentDescriptor) dds.elementAt(0);
    assertTrue(dd instanceof SessionDescriptor);
    assertEquals(SessionDescriptor.STATEFUL_SESSION, ((SessionDescriptor) dd).getStateManagementType());
    assertEquals("hello.HelloHome", dd.getHomeInterfaceClassName());
    assertEquals("test/hello", dd.getBeanHomeName().toString());
    assertEquals("test/ut", dd.getUserTransactionJndiName());
    assertTrue(dd.getDefaultEnlistment());
  }

  /**
   * A session and an entity bean, through the static generateDD: environment entries typed,
   * references resolved through the server part's mappings, roles mapped, run-as kept.
   */
  @Test
  public void readsSessionAndEntityBeansWithEntriesReferencesAndRoles() throws Exception
  {
    Vector dds = EnterpriseBeanXMLParser.generateDD(
        getClass().getResourceAsStream("shop-ejb-jar.xml"),
        getClass().getResourceAsStream("shop-oracle-ejb-jar.xml"), getClass().getClassLoader());
    assertEquals(2, dds.size());
    SessionDescriptor cart = null;
    OracleEntityDescriptor item = null;
    for (Object dd : dds) {
      if (dd instanceof SessionDescriptor) cart = (SessionDescriptor) dd;
      else item = (OracleEntityDescriptor) dd;
    }
    assertEquals("java.lang.String", item.getPrimaryKeyClassName());
    assertEquals("Bean", item.getPersistenceType());

    assertEquals(SessionDescriptor.STATELESS_SESSION, cart.getStateManagementType());
    assertEquals("test/cart", cart.getBeanHomeName().toString());
    // The same entry appears twice: as the String "12" among the environment properties, and typed
    // as Integer 12 in the java:comp/env table.
    assertEquals("12", cart.getEnvironmentProperties().getProperty("maxItems"));
    // The table nests by path segment: env, then ejb, jdbc or a subcontext such as shop, then the
    // last name; references come back as EjbReference and ResReference carrying their mapped JNDI
    // names.
    Hashtable env = (Hashtable) cart.getCompEnvHashTable().get("env");
    assertEquals(Integer.valueOf(12), env.get("maxItems"));
    assertEquals("The shop", ((Hashtable) env.get("shop")).get("title"));
    assertEquals("test/item", ((EjbReference) ((Hashtable) env.get("ejb")).get("Item")).getJndiName());
    assertEquals("test/shopDB", ((ResReference) ((Hashtable) env.get("jdbc")).get("Shop")).getJndiName());
    // The role customer is expected to map to PUBLIC through the server file.
    assertEquals("PUBLIC", cart.getRoleMapping("customer"));
    // its own run-as first (the shared common part may add ones read before)
    assertEquals("Cart", ((RunAsElement) cart.getRunAsElements().elementAt(0)).getMethodElement().getEjbName());
    assertEquals(1, cart.getAssemblyDescriptorElement().getMethodPermissions().size());
    assertEquals(1, cart.getAssemblyDescriptorElement().getContainerTxns().size());
  }
}
