/*
 * Opens an MDM connection and browses metadata through MetadataManager: measures with their
 * dimensions, hierarchies and levels, lookup by properties, detach and reattach, and a repeated
 * connect. openMDMConnection is also called by the crosstab and folder-search tests. It builds a
 * security driver manager whose single config entry maps olap to the pluggable MDM driver, fills
 * in the connection's server fields and asserts that connect returns 1. The last two tests use
 * MDDimension and MDLevel without a connection, checking the default-hierarchy and data-type
 * rules.
 */
package oracle.dss.metadataManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.connection.client.Connection;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataUtil.PropertyBag;
import oracle.dss.security.BIUser;
import oracle.dss.security.ConfigEntry;
import oracle.dss.security.SecurityDriverManagerImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Opens an MDM connection to the OLAP stand-in's sample cube and browses its metadata through
 * the metadata manager.
 */
public class MetadataBrowseTest
{
  private Connection m_connection;
  private MetadataManager m_mm;

  /**
   * An MDM connection whose OLAP connection driver is the pluggable JDBC one, on 127.0.0.1.
   */
  public static Connection openMDMConnection() throws Exception
  {
    Hashtable env = new Hashtable();
    Vector entries = new Vector();
    // The entry's name olap is the same name setDatabaseString uses in the setups and the SID set
    // below.
    entries.addElement(new ConfigEntry("c", "olap", "required", "oracle.dss.connection.server.drivers.mdm.MDMPluggableConnectionDriverImpl", null));
    env.put("entries", entries);
    // The security environment's user and the connection's username are the same account.
    env.put("user", new BIUser("xademo"));
    Connection connection = new Connection();
    connection.setDriverType("MDM");
    connection.getConnectionImpl().setSecurityDriverManager(new SecurityDriverManagerImpl(env, null, null, Locale.US));
    connection.setConnectionString("127.0.0.1:OLAPServer");
    connection.setHostName("127.0.0.1");
    connection.setPortNumber("1521");
    connection.setSID("olap");
    connection.setUsername("xademo");
    connection.setPassword("xademo");
    // connect returns 1 on success; any other value fails here, before a caller gets the
    // connection.
    assertEquals(1, connection.connect());
    return connection;
  }

  /**
   * The oracle.jdbc.h2 property's previous value, kept so tearDown can restore or clear it.
   */
  private String m_h2;

  @Before
  public void setUp() throws Exception
  {
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:mdm");
    m_connection = openMDMConnection();
    m_mm = new MetadataManager();
    m_mm.setDatabaseString("olap", m_connection);
    // setConnection and then attach, in the same order as every setup here, must each return 1.
    assertEquals(1, m_mm.setConnection(m_connection));
    assertEquals(1, m_mm.attach());
  }

  @After
  public void tearDown() throws Exception
  {
    m_mm.free();
    m_connection.disconnect();
    if (m_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", m_h2);
  }

  @Test
  public void browsesMeasuresDimensionsHierarchiesAndLevels() throws Exception
  {
    MDMeasure sales = m_mm.getMeasureByUniqueID("MDM!SALES");
    assertNotNull(sales);
    MDDimension[] dims = sales.getDimensions();
    String[] names = new String[dims.length];
    for (int i = 0; i < dims.length; i++)
      names[i] = dims[i].getName();
    // Sorted so the check does not depend on the order getDimensions returns.
    Arrays.sort(names);
    assertEquals("[Product, Time]", Arrays.asList(names).toString());

    // dims is not sorted, so the time dimension is picked by asking the manager about dims[0] by
    // its ID.
    MDDimension time = m_mm.getDimensionByUniqueID(dims[0].getUniqueID()).isTimeDimension() ? dims[0] : dims[1];
    assertTrue(time.isTimeDimension());
    MDHierarchy hier = time.getDefaultHierarchy();
    assertNotNull(hier);
    MDLevel[] levels = hier.getLevels();
    assertEquals(2, levels.length);
    // The first level points back to the hierarchy it was taken from.
    assertEquals(hier, levels[0].getHierarchy());

    MDObject[] top = m_mm.getMDRoot().getChildren();
    assertTrue(top.length > 0);
  }

  @Test
  public void lookupByPropertiesFindsAnObjectNotLoadedYet() throws Exception
  {
    PropertyBag bag = new PropertyBag();
    bag.setStrPropertyValue("Name", "Units");
    // No earlier call loaded Units, so the manager must find it from the Name property alone.
    MDObject units = m_mm.getMDObject(bag);
    assertNotNull(units);
    assertEquals("Measure", units.getObjectType());
  }

  @Test
  public void detachingAndAttachingAgainBrowsesTheCube() throws Exception
  {
    // detach goes through the implementation object, and attach on the same manager must reload
    // the cube.
    assertEquals(1, m_mm.getMetadataManagerImpl().detach());
    assertEquals(1, m_mm.attach());
    assertNotNull(m_mm.getMeasureByUniqueID("MDM!SALES"));
    assertTrue(m_mm.getMDRoot().getChildren().length > 0);
  }

  @Test
  public void connectingAgainKeepsTheOpenConnection() throws Exception
  {
    // A second connect still returns 1 and keeps the same driver object under ExpressConnection.
    Object open = m_connection.getConnectionImpl().getDriverSpecificObject("ExpressConnection");
    assertEquals(1, m_connection.connect());
    assertSame(open, m_connection.getConnectionImpl().getDriverSpecificObject("ExpressConnection"));
  }

  @Test
  public void refreshingTheFirstHierarchyKeepsItTheDefault() throws Exception
  {
    MDDimension dim = new MDDimension();
    MDHierarchy first = new MDHierarchy(), second = new MDHierarchy();
    dim.setChild(first, "Hierarchy");
    dim.setChild(second, "Hierarchy");
    // Two hierarchies are added, first and then second; after resetChild on the first returns 1,
    // the first is still the default.
    assertEquals(1, dim.resetChild(first));
    assertSame(first, dim.getDefaultHierarchy());
  }

  @Test
  public void unknownDataTypeLeavesTheEarlierOne()
  {
    MDLevel level = new MDLevel();
    // The type name is case-sensitive: Integer is accepted, while integer and null return 0 and
    // leave Integer in place.
    assertEquals(1, level.setDataType("Integer"));
    assertEquals(0, level.setDataType("integer"));
    assertEquals(0, level.setDataType(null));
    assertEquals("Integer", level.getDataType());
  }
}
