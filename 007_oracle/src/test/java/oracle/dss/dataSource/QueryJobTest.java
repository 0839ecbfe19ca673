/*
 * Integration tests of queries over a sample OLAP cube, built through a QueryManager and read
 * through a CubeDataDirector. setUp points the "oracle.jdbc.h2" property at an in-memory H2
 * database, opens a connection, attaches a MetadataManager and creates a query; tearDown closes
 * these and puts back any system property the test changed. init lays out time on edge 0, products
 * on edge 1 and the measure dimension on the page edge 2, and registers the test as the director's
 * listener. Every data event replaces m_da, so members and value always read the DataAccess that
 * follows the last applySelection, drill, pivot or page change. useCube swaps in a cube of given
 * records by tearing down and setting up again.
 */
package oracle.dss.dataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.InvalidMetadataException;
import oracle.dss.dataSource.common.MapSupport;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.ValidationObject;
import oracle.dss.export.TextExport;
import oracle.dss.metadataManager.MetadataBrowseTest;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.metadataUtil.UserObject;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.step.MemberStep;
import oracle.dss.selection.step.TopBottomStep;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Queries on the OLAP stand-in's sample cube built through the query manager and read through
 * the DataAccess of a data director: time on the columns, products on the rows, the measures on
 * the page.
 */
public class QueryJobTest implements DataDirectorListener
{
  private Connection m_connection;
  private MetadataManager m_mm;
  /**
   * The value "oracle.jdbc.h2" had before setUp, or null, restored by tearDown.
   */
  private String m_h2;
  private Query m_query;
  private CubeDataDirector m_dd;
  private DataAccess m_da;
  /**
   * The previous "olapi.cube.file" value, meaningful only while m_ownCube is true.
   */
  private String m_cube;
  /**
   * True once useCube has changed the cube property, so tearDown restores it exactly once.
   */
  private boolean m_ownCube;

  /**
   * The listener callbacks keep m_da pointing at the latest DataAccess; waitDataAvailable needs no
   * action.
   */
  public void viewDataAvailable(DataAvailableEvent e) { m_da = e.getDataAccess(); }
  public void viewDataChanged(DataChangedEvent e) { m_da = e.getDataAccess(); }
  public void waitDataAvailable(WaitDataAvailableEvent e) { }

  @Before
  public void setUp() throws Exception
  {
    // setProperty returns the value it replaced, kept so tearDown can restore it.
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:query");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = new MetadataManager();
    m_mm.setDatabaseString("olap", m_connection);
    // Both setConnection and attach are expected to return 1.
    assertEquals(1, m_mm.setConnection(m_connection));
    assertEquals(1, m_mm.attach());
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(m_mm);
    m_query = qm.createQuery();
  }

  @After
  public void tearDown() throws Exception
  {
    m_query.close();
    m_mm.free();
    m_connection.disconnect();
    // Only after useCube; the flag is cleared so a second tearDown leaves the property alone.
    if (m_ownCube)
    {
      if (m_cube == null)
        System.clearProperty("olapi.cube.file");
      else
        System.setProperty("olapi.cube.file", m_cube);
      m_ownCube = false;
    }
    if (m_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", m_h2);
  }

  /**
   * measures are the members shown on the page edge, in order, so the page index of a measure is
   * its position here.
   */
  private void init(String[] measures) throws Exception
  {
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    m_query.initQuery(new String[][] {{"MDM!TIME"}, {"MDM!PRODUCT"}, {measDim}}, measures);
    // The director is made after initQuery, and the test listens to it so m_da is filled from its
    // events.
    m_dd = m_query.createCubeDataDirector();
    m_dd.addDataDirectorListener(this);
  }

  /**
   * Joins the "value" metadata of each member on the edge's first layer with commas, giving "" for
   * an empty edge.
   */
  private String members(int edge) throws Exception
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < m_da.getEdgeExtent(edge); i++)
      b.append(i == 0 ? "" : ",").append(m_da.getMemberMetadata(edge, 0, i, "value"));
    return b.toString();
  }

  /**
   * value(row, column) reads the unformatted cell as a number; row indexes edge 1 and column edge
   * 0, so value(1, 1) is AUDIO against Q1.00.
   */
  private double value(int row, int column) throws Exception
  {
    return ((Number)m_da.getValue(row, column, "dataUnformatted")).doubleValue();
  }

  @Test
  public void stepsAndCalculatedMeasureReadThroughDataAccess() throws Exception
  {
    // Price = Sales / Units, a calculated measure kept as the metadata manager keeps a saved one
    SimpleMathCalcStep price = new SimpleMathCalcStep();
    price.setType(CalcStep.CALCTYPE_DIVISION);
    price.setLeftOperand(new CalcValue("MDM!SALES", String.class));
    price.setRightOperand(new CalcValue("MDM!UNITS", String.class));
    MDMeasure priceMeasure = new MDMeasure();
    priceMeasure.setName("Price");
    priceMeasure.setDriverType("PERSISTENCE");
    priceMeasure.setPath("/Price");
    priceMeasure.setMetadataManagerServices(m_mm.getMetadataManagerImpl());
    // The calculation is kept as the "Persistence Object" user object and the measure is put in
    // the manager's cache, so the query can resolve its unique ID like any other measure.
    priceMeasure.addUserObject("Persistence Object", new UserObject(price, "PERSISTENCE"));
    m_mm.getMetadataManagerImpl().setMDObjectInCache(priceMeasure);

    init(new String[] {"MDM!SALES", "MDM!UNITS", priceMeasure.getUniqueID()});
    assertEquals("2000,Q1.00,Q2.00,Q3.00,Q4.00,2001,Q1.01,Q2.01,Q3.01,Q4.01", members(0));
    assertEquals("ALL_PRODUCTS,AUDIO,RADIO,STEREO,VIDEO,TV,CAMERA", members(1));
    // Three measures give three pages on edge 2.
    assertEquals(3, m_da.getEdgeExtent(2));
    assertEquals(priceMeasure.getUniqueID(), m_da.getMemberMetadata(2, 0, 2, "value"));  // the calculated measure's page member
    assertEquals(103420, value(0, 0), 0);  // sales, all products, 2000
    assertEquals(5280, value(1, 1), 0);    // sales, audio, Q1.00

    Selection items = new Selection("MDM!PRODUCT");
    MemberStep ms = new MemberStep("MDM!PRODUCT");
    ms.addMember("RADIO");
    ms.addMember("STEREO");
    ms.addMember("TV");
    ms.addMember("CAMERA");
    items.addStep(ms);
    // Applying the selection fires a data change, so m_da already holds the new product list when
    // members runs.
    m_query.applySelection(items);
    assertEquals("RADIO,STEREO,TV,CAMERA", members(1));
    // Row 2 is TV in the new list and column 5 is "2001" in the time list above.
    assertEquals(50800, value(2, 5), 0);   // sales, TV, 2001

    // the three items that sold most in 2000, then sorted by their 2001 sales, ascending
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    Selection top = new Selection("MDM!PRODUCT");
    Vector levels = new Vector();
    levels.addElement("MDM!PRODUCT_ITEM");
    TopBottomStep tb = new TopBottomStep("MDM!PRODUCT", "MDM!PRODUCT_STANDARD", levels, "MDM!SALES",
                                         TopBottomStep.TOP, Integer.valueOf(3), false);
    tb.setQDR(new OlapQDR(measDim, "MDM!TIME", "2000", null, null));
    top.addStep(tb);
    m_query.applySelection(top);
    assertEquals("TV,CAMERA,STEREO", members(1));
    SortSpec sort = new SortSpec();
    sort.addConditionSortStep(new ConditionSortStep("MDM!PRODUCT", "MDM!PRODUCT_STANDARD", ConditionSortStep.MEASURE,
                                                    ConditionSortStep.ASCENDING, "MDM!SALES",
                                                    new OlapQDR(measDim, "MDM!TIME", "2001", null, null)));
    // The sort is set on the same selection and the selection applied again, so it keeps the same
    // three items and reorders them by ascending 2001 sales.
    top.setSortSpec(sort);
    m_query.applySelection(top);
    assertEquals("STEREO,CAMERA,TV", members(1));
    // Row 0 is now STEREO; column 5 is 2001.
    assertEquals(24250, value(0, 5), 0);   // sales, stereo, 2001

    // the third page is the price: 5750 / 23 for stereo in Q1.01
    assertTrue(m_dd.changeEdgeCurrentSlice(2, 2));
    assertEquals(2, m_da.getEdgeCurrentSlice(2));
    // The price is a division, so the check allows a tiny rounding tolerance.
    assertEquals(250, value(0, 6), 1e-9);
    assertEquals(600, value(1, 6), 1e-9);  // camera: 10800 / 18
  }

  @Test
  public void aPercentOfTopOrBottomKeepsAsManyItemsAsTheSameCount() throws Exception
  {
    init(new String[] {"MDM!SALES"});
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    Vector levels = new Vector();
    levels.addElement("MDM!PRODUCT_ITEM");
    // by 2000 sales the four items are TV, CAMERA, STEREO, RADIO: one, or 25 percent, from each end
    Number[] cuts = {Integer.valueOf(1), Float.valueOf(25)};
    for (int i = 0; i < cuts.length; i++)
    {
      Selection ends = new Selection("MDM!PRODUCT");
      TopBottomStep tb = new TopBottomStep("MDM!PRODUCT", "MDM!PRODUCT_STANDARD", levels, "MDM!SALES",
                                           TopBottomStep.TOP_OR_BOTTOM, cuts[i], i == 1);
      tb.setQDR(new OlapQDR(measDim, "MDM!TIME", "2000", null, null));
      ends.addStep(tb);
      m_query.applySelection(ends);
      assertEquals("TV,RADIO", members(1));
    }
  }

  @Test
  public void drillAndPivotThroughTheDataDirector() throws Exception
  {
    init(new String[] {"MDM!SALES", "MDM!UNITS"});
    // the level of each member in its hierarchy and its drill state, asked for first as a view does
    m_dd.setMetadataMap(1, -1, new MetadataMap(new String[] {MetadataMap.METADATA_VALUE, MetadataMap.METADATA_INDENT,
                                                             MetadataMap.METADATA_DRILLSTATE}), 0);
    Selection total = new Selection("MDM!PRODUCT");
    total.setHierarchy("MDM!PRODUCT_STANDARD");
    MemberStep ms = new MemberStep("MDM!PRODUCT");
    ms.setHierarchy("MDM!PRODUCT_STANDARD");
    ms.addMember("ALL_PRODUCTS");
    total.addStep(ms);
    m_query.applySelection(total);
    assertEquals("ALL_PRODUCTS", members(1));

    // Drilling the only product member expands ALL_PRODUCTS one level, adding its children AUDIO
    // and VIDEO.
    assertTrue(m_dd.drill(1, 0, 0, 0));
    assertEquals("ALL_PRODUCTS,AUDIO,VIDEO", members(1));
    assertEquals("Audio Equipment", m_da.getMemberMetadata(1, 0, 1, MetadataMap.METADATA_LONGLABEL));
    assertTrue(m_dd.getSupportedMetadataMap().contains(MetadataMap.METADATA_DRILLSTATE));
    assertEquals(Integer.valueOf(2), m_da.getMemberMetadata(1, 0, 0, MetadataMap.METADATA_DRILLSTATE));  // drilled
    assertEquals(Integer.valueOf(1), m_da.getMemberMetadata(1, 0, 1, MetadataMap.METADATA_DRILLSTATE));  // can drill
    assertEquals(Integer.valueOf(0), m_da.getMemberMetadata(1, 0, 0, MetadataMap.METADATA_INDENT));
    assertEquals(Integer.valueOf(1), m_da.getMemberMetadata(1, 0, 2, MetadataMap.METADATA_INDENT));
    assertEquals(5280, value(1, 1), 0);    // sales, audio, Q1.00
    assertEquals(17000, value(2, 1), 0);   // sales, video, Q1.00

    // swapping the two dimensions turns the table round
    assertTrue(m_dd.pivot(0, 1, 0, 0, 1));
    assertEquals("ALL_PRODUCTS,AUDIO,VIDEO", members(0));
    assertEquals(10, m_da.getEdgeExtent(1));
    assertEquals(5280, value(1, 1), 0);
    assertEquals(100000, value(5, 2), 0);  // sales, video, 2001

    // units on the page
    assertTrue(m_dd.changeEdgeCurrentSlice(2, 1));
    assertEquals(48, value(1, 1), 0);      // 32 radios and 16 stereos in Q1.00
  }

  @Test
  public void aCloneOnTheManagerRunsItsOwnOperations() throws Exception
  {
    init(new String[] {"MDM!SALES"});
    // The clone has its own ID and must be given the manager before it can run anything; the
    // original query still works afterwards.
    Query copy = (Query)m_query.clone();
    copy.setQueryManager(m_query.getQueryManager());
    assertTrue(copy.getID() != m_query.getID());
    Selection items = new Selection("MDM!PRODUCT");
    MemberStep ms = new MemberStep("MDM!PRODUCT");
    ms.addMember("TV");
    items.addStep(ms);
    m_query.applySelection(items);
    assertEquals("TV", members(1));
    // tearDown only closes m_query, so the clone is closed here.
    copy.close();
  }

  @Test
  public void drillOnADrilledMemberOfTheDefaultSelectionCollapsesIt() throws Exception
  {
    init(new String[] {"MDM!SALES"});
    // In the default selection AUDIO is shown drilled (2); drilling it again collapses it and
    // removes RADIO and STEREO from the list.
    assertEquals(Integer.valueOf(2), m_da.getMemberMetadata(1, 0, 1, MetadataMap.METADATA_DRILLSTATE));  // audio, shown with its items
    assertTrue(m_dd.drill(1, 0, 1, 0));
    assertEquals("ALL_PRODUCTS,AUDIO,VIDEO,TV,CAMERA", members(1));
  }

  @Test
  public void textExportWritesTheCurrentPageAsCsv() throws Exception
  {
    init(new String[] {"MDM!SALES", "MDM!UNITS"});
    Selection items = new Selection("MDM!PRODUCT");
    MemberStep ms = new MemberStep("MDM!PRODUCT");
    ms.addMember("TV");
    ms.addMember("STEREO");
    items.addStep(ms);
    m_query.applySelection(items);
    StringWriter out = new StringWriter();
    new TextExport(m_da, m_dd, new PrintWriter(out, true)).export();
    // Splits on LF or CRLF, so the test does not depend on the platform's line separator.
    String[] lines = out.toString().split("\\r?\\n");
    // Four lines: the page, the column headers and one row each for the two products.
    assertEquals(4, lines.length);
    assertEquals("\"Measure\",\"Sales\",\" \"", lines[0]);  // the page
    assertTrue(lines[1], lines[1].startsWith("\"\",\"Year 2000\",\"Quarter 1 2000\","));
    assertTrue(lines[2], lines[2].startsWith("\"Home Stereo\",\"18500.0\","));
    // The TV row holds the 2000 total and its four quarters, then the 2001 total and its four
    // quarters.
    assertEquals("\"Television\",\"43600.0\",\"10400.0\",\"10400.0\",\"10400.0\",\"12400.0\","
                 + "\"50800.0\",\"11200.0\",\"13200.0\",\"13200.0\",\"13200.0\"", lines[3]);
  }

  /** Reconnects to a cube of the given records in place of the sample cube, for the rest of the test. */
  private void useCube(String... records) throws Exception
  {
    // The file is removed when the JVM exits.
    File file = File.createTempFile("cube", ".txt");
    file.deleteOnExit();
    Files.write(file.toPath(), Arrays.asList(records), StandardCharsets.UTF_8);
    // Tearing down first closes the current connection, so setUp reconnects with the new cube
    // file; m_ownCube makes the final tearDown restore the old property.
    tearDown();
    m_cube = System.setProperty("olapi.cube.file", file.getPath());
    m_ownCube = true;
    setUp();
  }

  /**
   * One year, two items and two measures; the KIDS label contains quotes for the CSV test. Profit
   * against plan is -95 against -100 for KIDS and -50 against -100 for TV.
   */
  private static final String[] TWO_TVS = {
    "schema|SALES_SCHEMA|Sales History",
    "dimension|TIME|Time|time|TIME_CALENDAR|Calendar",
    "level|TIME|TIME_YEAR|Year",
    "member|TIME|2000|TIME_YEAR||Year 2000|2000|2000-12-31|366",
    "dimension|PRODUCT|Product||PRODUCT_STANDARD|Standard",
    "level|PRODUCT|PRODUCT_ITEM|Item",
    "member|PRODUCT|KIDS|PRODUCT_ITEM||The \"Kids\" TV|Kids TV",
    "member|PRODUCT|TV|PRODUCT_ITEM||Television|TV",
    "measure|PROFIT|Profit|TIME,PRODUCT",
    "measure|PLAN|Planned Profit|TIME,PRODUCT",
    "fact|PROFIT|2000|KIDS|-95",
    "fact|PLAN|2000|KIDS|-100",
    "fact|PROFIT|2000|TV|-50",
    "fact|PLAN|2000|TV|-100"};

  @Test
  public void quotesInMemberLabelsAreDoubledInTheCsvExport() throws Exception
  {
    useCube(TWO_TVS);
    init(new String[] {"MDM!PROFIT"});
    assertEquals("KIDS,TV", members(1));
    StringWriter out = new StringWriter();
    new TextExport(m_da, m_dd, new PrintWriter(out, true)).export();
    String[] lines = out.toString().split("\\r?\\n");
    // lines[2] is the first product row; each quote in the label is written twice inside the
    // quoted field.
    assertEquals("\"The \"\"Kids\"\" TV\",\"-95.0\"", lines[2]);
  }

  @Test
  public void aPercentRangeAroundALossKeepsTheMembersInIt() throws Exception
  {
    useCube(TWO_TVS);
    init(new String[] {"MDM!PROFIT"});
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    // the products whose profit is within 10 percent of the planned loss of 100
    Selection near = new Selection("MDM!PRODUCT");
    // Within 10 percent of a plan of -100 means within 10 of it: KIDS at -95 is 5 away and stays,
    // TV at -50 is 50 away and goes.
    TwoMeasNumRangeStep step = new TwoMeasNumRangeStep("MDM!PRODUCT", "MDM!PROFIT", "MDM!PLAN", 0, Float.valueOf(10), true);
    step.setQDR(new OlapQDR(measDim, "MDM!TIME", "2000", null, null));
    near.addStep(step);
    m_query.applySelection(near);
    assertEquals("KIDS", members(1));
  }

  @Test
  public void anUnknownMeasureIsReportedAsAnUnknownDimensionIs() throws Exception
  {
    final Throwable[] reported = new Throwable[1];
    ((QueryManagerServer)m_query.getQueryManager()).addErrorHandler(new DefaultErrorHandler()
    {
      // Keeps the last reported error so the test can inspect it after init.
      public void error(Throwable thrown, String _class, String routine) { reported[0] = thrown; }
    });
    // MDM!PROFIT is not a measure of the sample cube, so init reports it to the handler instead of
    // throwing.
    init(new String[] {"MDM!SALES", "MDM!PROFIT"});
    assertEquals("MDM!PROFIT", ((InvalidMetadataException)reported[0]).getID());
  }

  @Test
  public void memberValidationNamesTheStepWithUnknownMembers() throws Exception
  {
    init(new String[] {"MDM!SALES"});
    MemberStep known = new MemberStep("MDM!PRODUCT");
    known.addMember("RADIO");
    known.addMember("TV");
    // A count of 0 means no step names an unknown member.
    assertEquals(0, ((QueryServer)m_query).validate(ValidationObject.MEMBERS, known).getCount());
    MemberStep unknown = new MemberStep("MDM!PRODUCT");
    unknown.addMember("RADIO");
    unknown.addMember("PIANO");
    ValidationObject vo = ((QueryServer)m_query).validate(ValidationObject.MEMBERS, unknown);
    assertEquals(1, vo.getCount());
    // The validation result returns the very step that holds the unknown member.
    assertSame(unknown, vo.getObject(0));
  }

  @Test
  public void aDimensionsMetadataMapIsReadBackFromTheSavedMaps() throws Exception
  {
    MapSupport maps = new MapSupport();
    // The maps are saved under two different keys, one with and one without the "MDM!" prefix;
    // each must come back equal after the XML round trip.
    maps.setMetadataMap("TIME", new MetadataMap(new String[] {"value", "longLabel"}));
    maps.setMetadataMap("MDM!PRODUCT", new MetadataMap(new String[] {"value", "shortLabel"}));
    XMLObjectWriter writer = new XMLObjectWriter();
    writer.writeObjectNode((ObjectNode)maps.getXML(null));
    MapSupport restored = new MapSupport();
    restored.setXML(null, new XMLObjectReader(writer.toString()).readObjectNode());
    assertEquals(maps.getMetadataMap("TIME"), restored.getMetadataMap("TIME"));
    assertEquals(maps.getMetadataMap("MDM!PRODUCT"), restored.getMetadataMap("MDM!PRODUCT"));
  }
}
