/*
 * Builds calc steps through CalcStepUtil.getCalcStep by number, fills their operands, and for some
 * checks the expression text CalcParser writes for them. calcMeasure turns a step into an
 * MDMeasure through CalcStepStorageHelper and puts it in the metadata manager's cache, so its
 * unique ID can be named as a measure in query. query builds a Query on a fresh QueryManager and
 * keeps the DataAccess its listener receives. The tests read unformatted values by row and column
 * and compare them with sums and ratios of the sample sales figures. setUp points oracle.jdbc.h2
 * at an in-memory database and tearDown restores the earlier value.
 */
package oracle.dss.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.dss.calculation.client.CalcStepUtil;
import oracle.dss.calculation.client.calcBuilder.CalcStepStorageHelper;
import oracle.dss.calculation.parser.gui.CalcParser;
import oracle.dss.connection.client.Connection;
import oracle.dss.dataSource.client.QueryManager;
import oracle.dss.dataSource.common.DataAvailableEvent;
import oracle.dss.dataSource.common.DataChangedEvent;
import oracle.dss.dataSource.common.Query;
import oracle.dss.dataSource.common.QueryAdapter;
import oracle.dss.metadataManager.MetadataBrowseTest;
import oracle.dss.metadataManager.client.MetadataManager;
import oracle.dss.metadataManager.common.MDMeasure;
import oracle.dss.selection.OlapQDR;
import oracle.dss.selection.calcStep.CalcStep;
import oracle.dss.selection.calcStep.CalcValue;
import oracle.dss.selection.calcStep.RankStep;
import oracle.dss.selection.calcStep.RelationshipIndexStep;
import oracle.dss.selection.calcStep.RelationshipShareStep;
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
import oracle.dss.selection.calcStep.TimeLagLeadStep;
import oracle.dss.selection.calcStep.TimeMovingStep;
import oracle.dss.selection.calcStep.TimeYearToDateStep;
import oracle.dss.util.DataAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Parses the operands of a calculation into a calc step, makes the step a measure as the
 * calculation builder saves it, and reads that measure in a query on the OLAP stand-in's cube.
 */
public class CalculationQueryTest
{
  private Connection m_connection;
  private MetadataManager m_mm;
  /**
   * The value oracle.jdbc.h2 had before setUp, or null when it was unset.
   */
  private String m_h2;

  @Before
  public void setUp() throws Exception
  {
    // setProperty returns the previous value, kept so tearDown can restore or clear it.
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:calc");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = attach(m_connection);
  }

  /** A metadata manager on the sample cube's connection. */
  static MetadataManager attach(Connection connection) throws Exception
  {
    MetadataManager mm = new MetadataManager();
    // The name olap given here is the one getMeasureDimension("olap") looks up later.
    mm.setDatabaseString("olap", connection);
    // setConnection and attach are both expected to return 1.
    assertEquals(1, mm.setConnection(connection));
    assertEquals(1, mm.attach());
    return mm;
  }

  @After
  public void tearDown() throws Exception
  {
    // Undoes setUp in reverse order: the manager is freed before its connection is closed.
    m_mm.free();
    m_connection.disconnect();
    if (m_h2 == null)
      System.clearProperty("oracle.jdbc.h2");
    else
      System.setProperty("oracle.jdbc.h2", m_h2);
  }

  /** A calculation measure as the builder stores it: the step is its persistence object. */
  static MDMeasure calcMeasure(MetadataManager mm, CalcStep step, String name) throws Exception
  {
    step.setDescription(0, name);
    MDMeasure measure = new CalcStepStorageHelper(mm, step).getMDMeasure(null, step);
    // With the root as parent and the path /name the measure sits at the top of the catalog;
    // setMDObjectInCache must return 1 before its unique ID is used in a query.
    measure.setParent(mm.getMDRoot());
    measure.setPath("/" + name);
    assertEquals(1, mm.setMDObjectInCache(measure));
    return measure;
  }

  /** The query's values for the measures (columns) by product (rows) in 2000. */
  static DataAccess query(MetadataManager mm, String[] measures) throws Exception
  {
    // Products become the rows and time the page, so only the page's first member, 2000, is shown.
    DataAccess da = query(mm, "MDM!PRODUCT", "MDM!TIME", measures);
    // Edge 2 is the page and edge 1 the rows; these asserts fix row 0 as ALL_PRODUCTS and row 3 as
    // STEREO for the tests that read by index.
    assertEquals("2000", da.getMemberMetadata(2, 0, 0, "value"));
    assertEquals("ALL_PRODUCTS", da.getMemberMetadata(1, 0, 0, "value"));
    assertEquals("STEREO", da.getMemberMetadata(1, 0, 3, "value"));
    return da;
  }

  /** The query's values for the measures (columns) by the rows' dimension, on the page's first member. */
  static DataAccess query(MetadataManager mm, String rows, String page, String[] measures) throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    // A one-element array lets the anonymous listener hand back the DataAccess; both dataChanged
    // and dataAvailable fill it, whichever the query fires.
    final DataAccess[] da = new DataAccess[1];
    query.addQueryListener(new QueryAdapter() {
      public void dataChanged(DataChangedEvent e) { da[0] = e.getDataAccess(); }
      public void dataAvailable(DataAvailableEvent e) { da[0] = e.getDataAccess(); }
    });
    String measDim = mm.getMeasureDimension("olap").getUniqueID();
    // Edge 0 holds the measure dimension with the given measures as columns, edge 1 the rows and
    // edge 2 the page. da[0] is read right after, so the listener must have been called during
    // initQuery; otherwise the next line throws NullPointerException.
    query.initQuery(new String[][] {{measDim}, {rows}, {page}}, measures);
    // One column per measure requested.
    assertEquals(measures.length, da[0].getEdgeExtent(0));
    return da[0];
  }

  @Test
  public void parsedDivisionIsEvaluatedInTheQuery() throws Exception
  {
    CalcParser parser = new CalcParser();
    parser.setContext(m_mm, null);
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    // The step's left and right operands print with / between them, as the expected expression
    // below shows.
    SimpleMathCalcStep step = (SimpleMathCalcStep)CalcStepUtil.getCalcStep(201, measDim);
    step.setLeftOperand(parser.toCalcValue("MDM!SALES", "dimName", "dimName"));
    step.setRightOperand(parser.toCalcValue("MDM!UNITS", "dimName", "dimName"));
    String expression = parser.toString(step, "dimName");
    assertEquals("MDM!SALES[]/MDM!UNITS[]", expression);
    // validate returns null when the expression has no errors.
    assertNull(parser.validate(expression, "dimName"));

    MDMeasure price = calcMeasure(m_mm, step, "Price");
    DataAccess da = query(m_mm, new String[] {"MDM!SALES", "MDM!UNITS", price.getUniqueID()});
    // Columns are SALES, UNITS and Price, so Price is column 2.
    assertEquals(3, da.getEdgeExtent(0));
    // all products in 2000: 103420 / 390; stereo: 18500 / 74
    assertEquals(103420.0 / 390.0, ((Number)da.getValue(0, 2, "dataUnformatted")).doubleValue(), 1e-9);
    assertEquals(250.0, ((Number)da.getValue(3, 2, "dataUnformatted")).doubleValue(), 1e-9);
  }

  /** An operand as the step views build it: an OlapQDR of one dimension and member. */
  static CalcValue qdr(String dim, String measDim, String member)
  {
    // The measure dimension and one dimension-member pair; the CalcValue records OlapQDR as its
    // type so the parser treats it as a qualified member.
    OlapQDR qdr = new OlapQDR(measDim);
    qdr.addDimMemberPair(dim, member);
    return new CalcValue(qdr, OlapQDR.class);
  }

  @Test
  public void timeAndRelationshipStepsAreEvaluatedInTheQuery() throws Exception
  {
    CalcParser parser = new CalcParser();
    parser.setContext(m_mm, null);
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    CalcValue sales = qdr(measDim, measDim, "MDM!SALES");
    // Time dimension and hierarchy are passed as plain string values, not as qualified members.
    CalcValue time = new CalcValue("MDM!TIME", String.class), calendar = new CalcValue("MDM!TIME_CALENDAR", String.class);

    TimeYearToDateStep ytd = (TimeYearToDateStep)CalcStepUtil.getCalcStep(604, measDim);
    ytd.setMeasure(sales); ytd.setTimeDimension(time); ytd.setTimeHierarchy(calendar);
    ytd.setPeriod(new CalcValue("CalendarYear", String.class));
    assertEquals("CalendarToDate(MDM!SALES[])", parser.toString(ytd, "dimName"));
    TimeMovingStep moving = (TimeMovingStep)CalcStepUtil.getCalcStep(609, measDim);
    moving.setMeasure(sales); moving.setTimeDimension(time); moving.setTimeHierarchy(calendar);
    // A window from 2 periods back to the current one covers three periods, as the Moving asserts
    // below sum.
    moving.setStartPeriod(new CalcValue(Integer.valueOf(-2), Integer.class));   // 2 periods, as the view stores it
    moving.setEndPeriod(new CalcValue(Integer.valueOf(0), Integer.class));
    assertEquals("MovingTotal(MDM!SALES[],-2,0)", parser.toString(moving, "dimName"));
    RankStep rank = (RankStep)CalcStepUtil.getCalcStep(505, measDim);   // names as the rank view stores them
    rank.setRankDimension(new CalcValue("MDM!PRODUCT", String.class)); rank.setRankMeasure(sales);
    rank.setRankHierarchy(new CalcValue("MDM!PRODUCT_STANDARD", String.class)); rank.setRankLevel(new CalcValue("AllLevels", String.class));
    rank.setRankWithin(new CalcValue("Total", String.class)); rank.setRankWithinType(new CalcValue("Total", String.class));
    rank.setRankOrder(new CalcValue("Descending", String.class));
    // The rank step is only checked to produce valid text; it is not added to the query.
    assertNull(parser.validate(parser.toString(rank, "dimName"), "dimName"));
    RelationshipShareStep share = (RelationshipShareStep)CalcStepUtil.getCalcStep(507, measDim);
    share.setShareMeasure(sales); share.setShareDimension(time); share.setShareHierarchy(calendar);
    share.setShareMember(new CalcValue("Total", String.class)); share.setShareMemberType(new CalcValue("Total", String.class));
    RelationshipIndexStep index = (RelationshipIndexStep)CalcStepUtil.getCalcStep(501, measDim);
    // The base member is the sales measure itself, and the base time member is Q1.00 with a null
    // measure dimension, printed as MDM!SALES[MDM!TIME:Q1.00].
    index.setIndexMeasure(sales); index.setIndexBaseDimMember(sales);
    index.setIndexBaseTimeMember(qdr("MDM!TIME", null, "Q1.00"));
    assertEquals("Index(MDM!SALES[],MDM!SALES[MDM!TIME:Q1.00])", parser.toString(index, "dimName"));

    // With time as rows, row 0 is 2000, rows 1 to 4 are its quarters, row 5 is 2001 and row 6
    // Q1.01. Columns 0 to 4 are SALES, YTD, Moving, Share and Index.
    DataAccess da = query(m_mm, "MDM!TIME", "MDM!PRODUCT", new String[] {"MDM!SALES",
      calcMeasure(m_mm, ytd, "YTD").getUniqueID(), calcMeasure(m_mm, moving, "Moving").getUniqueID(),
      calcMeasure(m_mm, share, "Share").getUniqueID(), calcMeasure(m_mm, index, "Index").getUniqueID()});
    // rows: 2000, Q1.00 .. Q4.00, 2001, Q1.01 ..; all products: quarters 22280, 25480, 26730, 28930, 29310 ..
    assertEquals("Q1.01", da.getMemberMetadata(1, 0, 6, "value"));
    // 22280 + 25480 + 26730 = 74490 for Q3.00; the four quarters add up to 2000's 103420.
    assertEquals(22280.0 + 25480.0 + 26730.0, value(da, 3, 1), 1e-9);   // year to date Q3.00
    assertEquals(29310.0, value(da, 6, 1), 1e-9);                       // starts again in 2001
    // 26730 + 28930 + 29310 = 84970: the window crosses the year boundary.
    assertEquals(26730.0 + 28930.0 + 29310.0, value(da, 6, 2), 1e-9);   // Q1.01 and the 2 quarters before it
    // At year level the window for 2001 holds only 2000 and 2001: 103420 + 130890 = 234310.
    assertEquals(103420.0 + 130890.0, value(da, 5, 2), 1e-9);           // the years, level by level
    // 25480 / 103420 ≈ 0.246.
    assertEquals(25480.0 / 103420.0, value(da, 2, 3), 1e-9);            // Q2.00 in its year
    // 28930 / 22280 ≈ 1.298.
    assertEquals(28930.0 / 22280.0, value(da, 4, 4), 1e-9);             // Q4.00 against Q1.00
  }

  @Test
  public void periodAgoGivesTheFirstPeriodsNoValue() throws Exception
  {
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    TimeLagLeadStep lag = (TimeLagLeadStep)CalcStepUtil.getCalcStep(600, measDim);   // Prior Value, 1 period ago
    lag.setMeasure(qdr(measDim, measDim, "MDM!SALES"));
    lag.setTimeDimension(new CalcValue("MDM!TIME", String.class));
    lag.setTimeHierarchy(new CalcValue("MDM!TIME_CALENDAR", String.class));
    lag.setPeriods(new CalcValue(Integer.valueOf(1), Integer.class));
    lag.setPeriod(new CalcValue("period", String.class));

    DataAccess da = query(m_mm, "MDM!TIME", "MDM!PRODUCT", new String[] {"MDM!SALES", calcMeasure(m_mm, lag, "Lag").getUniqueID()});
    // Ten rows: two years with four quarters each.
    assertEquals(10, da.getEdgeExtent(1));
    // Read without value(), which would throw on the null result.
    assertNull(da.getValue(1, 1, "dataUnformatted"));       // Q1.00 has no quarter before it
    assertEquals(22280.0, value(da, 2, 1), 1e-9);           // Q2.00 shows Q1.00
    assertEquals(103420.0, value(da, 5, 1), 1e-9);          // 2001 shows 2000
  }

  @Test
  public void movingMinimumCoversThePeriodsBeforeTheCurrentOne() throws Exception
  {
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    // A window from 1 period back to the current one, so each minimum is over two quarters.
    TimeMovingStep moving = (TimeMovingStep)CalcStepUtil.getCalcStep(607, measDim);   // Moving Minimum, previous 1
    moving.setMeasure(qdr(measDim, measDim, "MDM!SALES"));
    moving.setTimeDimension(new CalcValue("MDM!TIME", String.class));
    moving.setTimeHierarchy(new CalcValue("MDM!TIME_CALENDAR", String.class));
    moving.setStartPeriod(new CalcValue(Integer.valueOf(-1), Integer.class));
    moving.setEndPeriod(new CalcValue(Integer.valueOf(0), Integer.class));

    DataAccess da = query(m_mm, "MDM!TIME", "MDM!PRODUCT", new String[] {calcMeasure(m_mm, moving, "Minimum").getUniqueID()});
    // min(22280, 25480) = 22280.
    assertEquals(22280.0, value(da, 2, 0), 1e-9);   // Q2.00: Q1.00 22280, Q2.00 25480
    // min(28930, 29310) = 28930, taking Q4.00 from the year before.
    assertEquals(28930.0, value(da, 6, 0), 1e-9);   // Q1.01: Q4.00 28930, Q1.01 29310
  }

  private static double value(DataAccess da, int row, int column) throws Exception
  {
    // Throws NullPointerException when a cell has no value, so cells that may be empty are read
    // with getValue directly.
    return ((Number)da.getValue(row, column, "dataUnformatted")).doubleValue();
  }
}
