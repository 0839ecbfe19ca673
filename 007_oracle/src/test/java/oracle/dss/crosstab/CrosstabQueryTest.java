/*
 * Drives a Crosstab bound to a live query on the sample cube through paging, drilling, pivoting
 * and an XML round trip of its view settings. setUp points the oracle.jdbc.h2 property at a
 * private in-memory H2 database, opens an MDM connection and attaches a metadata manager. It then
 * builds a query with time, product and the measure dimension on three edges, narrowed to the
 * all-products member. tearDown closes these in reverse order and puts the property back. The
 * single test's steps share one crosstab, so each check depends on the state the earlier gesture
 * left.
 */
package oracle.dss.crosstab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.Query;
import oracle.dss.metadataManager.MetadataBrowseTest;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.selection.Selection;
import oracle.dss.selection.step.MemberStep;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A crosstab on a query of the OLAP stand-in's sample cube: time across,
 * products down, the measures (sales, units) on the page.
 */
public class CrosstabQueryTest
{
  /**
   * The property's previous value, as returned by System.setProperty, so tearDown can restore it,
   * or clear the property when there was none.
   */
  private String m_h2;
  private Connection m_connection;
  private MetadataManager m_mm;
  private Query m_query;

  @Before
  public void setUp() throws Exception
  {
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:crosstab");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = new MetadataManager();
    m_mm.setDatabaseString("olap", m_connection);
    m_mm.setConnection(m_connection);
    m_mm.attach();
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(m_mm);
    m_query = qm.createQuery();
    // The measure dimension's ID is looked up rather than written out, and goes on the third edge.
    String measures = m_mm.getMeasureDimension("olap").getUniqueID();
    // Edges are given in order: time on the columns, product on the rows, then the measures; the
    // second array lists the two measures the query fetches.
    m_query.initQuery(new String[][] {{"MDM!TIME"}, {"MDM!PRODUCT"}, {measures}},
                      new String[] {"MDM!SALES", "MDM!UNITS"});
    // Selecting only ALL_PRODUCTS in the standard hierarchy leaves the row edge one row deep,
    // which the first shape check of 10 by 1 relies on.
    Selection total = new Selection("MDM!PRODUCT");
    total.setHierarchy("MDM!PRODUCT_STANDARD");
    MemberStep ms = new MemberStep("MDM!PRODUCT");
    ms.setHierarchy("MDM!PRODUCT_STANDARD");
    ms.addMember("ALL_PRODUCTS");
    total.addStep(ms);
    m_query.applySelection(total);
  }

  @After
  public void tearDown() throws Exception
  {
    // Closed in the reverse of opening: query, then metadata manager, then connection.
    m_query.close();
    m_mm.free();
    m_connection.disconnect();
    if (m_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", m_h2);
  }

  /**
   * Reads a body cell through the crosstab's data source and parses its text, so the cell must
   * print as a number.
   */
  private static double cell(Crosstab ct, int column, int row)
  {
    return Double.parseDouble(ct.getCrosstabModel().getCrosstabDataSource().getData(column, row).toString());
  }

  private static Object rowLabel(Crosstab ct, int row)
  {
    // Column 0 of the row header holds the label; trim drops any padding around it before
    // comparison.
    return ((CrosstabHeaderCell)ct.getCrosstabRowHeader().getModel().getData(0, row)).getData().toString().trim();
  }

  private static Object columnLabel(Crosstab ct, int column)
  {
    return ((CrosstabHeaderCell)ct.getCrosstabColumnHeader().getModel().getData(column, 0)).getData();
  }

  private static void assertShape(Crosstab ct, int columns, int rows)
  {
    assertEquals(columns, ct.getCrosstabModel().getCrosstabDataSource().getColumnCount());
    assertEquals(rows, ct.getCrosstabModel().getCrosstabDataSource().getRowCount());
  }

  @Test
  public void pagingDrillPivotAndXml() throws Exception
  {
    Crosstab ct = new Crosstab();
    ct.setDataSource(m_query);
    // 10 columns of time members by the single all-products row, on the sales page.
    assertShape(ct, 10, 1);
    assertEquals("All Products", rowLabel(ct, 0));
    assertEquals("Quarter 1 2000", columnLabel(ct, 1));
    assertEquals(103420, cell(ct, 0, 0), 0);       // sales, 2000

    // the units page
    assertTrue(ct.getCrosstabModel().pageChangeHappened(ct, new int[] {1}, 0));
    // The page array {1} selects the second page member, units; column 1 is Quarter 1 2000, as the
    // label check above shows.
    assertEquals(85, cell(ct, 1, 0), 0);           // units, Q1.00

    // drilling down all products shows its categories
    assertTrue(ct.getCrosstabModel().drillGestureHappened(ct, 1, 0, 0, 0));
    // Drilling all products adds its two categories beneath it, so rows go from 1 to 3 while the
    // units page stays selected; 48 plus 37 gives the all-products 85.
    assertShape(ct, 10, 3);
    assertEquals("Audio Equipment", rowLabel(ct, 1));
    assertEquals(48, cell(ct, 1, 1), 0);           // units, audio, Q1.00
    assertEquals(37, cell(ct, 1, 2), 0);           // units, video, Q1.00

    // swapping the two dimensions turns the crosstab round
    assertTrue(ct.getCrosstabModel().pivotGestureHappened(ct, 0, 1, 0, 0, 1));
    // The pivot swaps edges: the 3 product rows become columns and the 10 time columns become
    // rows.
    assertShape(ct, 3, 10);
    assertEquals("Quarter 1 2000", rowLabel(ct, 1));
    assertEquals("Video Equipment", columnLabel(ct, 2));
    // Cell (2, 1) is video at Quarter 1 2000, the same 37 as before the pivot with column and row
    // swapped.
    assertEquals(37, cell(ct, 2, 1), 0);

    // the saved view settings restore onto another crosstab of the query
    ct.setHGridVisible(false);
    Crosstab other = new Crosstab();
    other.setDataSource(m_query);
    // other starts with default settings, so the grid flag can only turn off through the XML taken
    // from ct.
    assertTrue(other.setXMLAsString(ct.getXMLAsString()));
    assertEquals(false, other.isHGridVisible());
    assertShape(other, 3, 10);
    assertEquals(37, cell(other, 2, 1), 0);
  }
}
