/*
 * Searches the metadata root through JNDI-style search and lookup, checking which objects a search
 * by object type returns and how folder names resolve. Each test gets its own in-memory H2
 * database through the oracle.jdbc.h2 property and a freshly attached metadata manager. tearDown
 * frees the manager, disconnects and restores the property's earlier value.
 */
package oracle.dss.metadataManager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;

import oracle.dss.bicontext.BISearchResult;
import oracle.dss.connection.client.Connection;
import oracle.dss.datautil.MeasureDimensionFilter;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDFolder;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataManager.common.MDRoot;
import oracle.dss.metadataManager.common.MDSearchControls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Searches the metadata root of the OLAP stand-in's sample cube as a directory context, the way
 * the query builder's trees do.
 */
public class MDFolderSearchTest
{
  /**
   * The property's previous value, kept so tearDown can restore or clear it.
   */
  private String m_h2;
  private Connection m_connection;
  private MetadataManager m_mm;

  @Before
  public void setUp() throws Exception
  {
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:mdsearch");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = new MetadataManager();
    m_mm.setDatabaseString("olap", m_connection);
    m_mm.setConnection(m_connection);
    m_mm.attach();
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

  /**
   * Drains the enumeration into type:name strings and sorts them, so the checks do not depend on
   * the order the search returns results.
   */
  private static List<String> names(NamingEnumeration results) throws Exception
  {
    List<String> names = new ArrayList<String>();
    while (results.hasMore())
    {
      BISearchResult result = (BISearchResult)results.next();
      names.add(result.getObjectType() + ":" + result.getName());
    }
    Collections.sort(names);
    return names;
  }

  @Test
  public void matchingAttributesKeepFoldersAndTheMatchingObjects() throws Exception
  {
    MDRoot root = m_mm.getMDRoot();
    SearchControls subtree = new SearchControls();
    subtree.setSearchScope(SearchControls.SUBTREE_SCOPE);
    // A subtree search for Measure returns both measures and also the folder that holds them,
    // giving three sorted entries.
    List<String> measures = names(root.search("", new BasicAttributes("object_type", "Measure"), subtree));
    assertEquals("[Folder:Sales History, Measure:Sales, Measure:Units]", measures.toString());
  }

  @Test
  public void lookupOnACubesFolderGivesItsMetadataObject() throws Exception
  {
    // Default SearchControls search one level, so this searches the root's own children for
    // folders; the test takes the first result.
    NamingEnumeration top = m_mm.getMDRoot().search("", new BasicAttributes("object_type", "Folder"), new SearchControls());
    MDFolder folder = (MDFolder)((BISearchResult)top.next()).getObject();
    assertEquals("Sales History", folder.getName());
    // The same measure is reached by a name relative to the folder and by a slash-separated path
    // from the root.
    assertEquals("MDM!SALES", ((MDMeasure)folder.lookup("Sales")).getUniqueID());
    assertEquals("MDM!SALES", ((MDMeasure)m_mm.getMDRoot().lookup("Sales History/Sales")).getUniqueID());
  }

  @Test
  public void aResultFilterDropsTheMeasureDimension() throws Exception
  {
    MDRoot root = m_mm.getMDRoot();
    MDSearchControls controls = new MDSearchControls();
    // With matching attributes ignored, the default one-level scope and the MeasureDimensionFilter
    // leave only the folder.
    controls.setIgnoreMatchingAttributes(true);
    controls.setResultFilter(new MeasureDimensionFilter());
    List<String> top = names(root.search("", new BasicAttributes("object_type", "Measure"), controls));
    assertEquals("[Folder:Sales History]", top.toString());
  }
}
