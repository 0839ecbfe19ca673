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
import oracle.dss.selection.calcStep.SimpleMathCalcStep;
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
  private String m_h2;

  @Before
  public void setUp() throws Exception
  {
    m_h2 = System.setProperty("oracle.jdbc.h2", "jdbc:h2:mem:calc");
    m_connection = MetadataBrowseTest.openMDMConnection();
    m_mm = attach(m_connection);
  }

  /** A metadata manager on the sample cube's connection. */
  static MetadataManager attach(Connection connection) throws Exception
  {
    MetadataManager mm = new MetadataManager();
    mm.setDatabaseString("olap", connection);
    assertEquals(1, mm.setConnection(connection));
    assertEquals(1, mm.attach());
    return mm;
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

  /** A calculation measure as the builder stores it: the step is its persistence object. */
  static MDMeasure calcMeasure(MetadataManager mm, SimpleMathCalcStep step, String name) throws Exception
  {
    step.setDescription(0, name);
    MDMeasure measure = new CalcStepStorageHelper(mm, step).getMDMeasure(null, step);
    measure.setParent(mm.getMDRoot());
    measure.setPath("/" + name);
    assertEquals(1, mm.setMDObjectInCache(measure));
    return measure;
  }

  /** The query's values for the measures (columns) by product (rows) in 2000. */
  static DataAccess query(MetadataManager mm, String[] measures) throws Exception
  {
    QueryManager qm = new QueryManager();
    qm.setMetadataManager(mm);
    Query query = qm.createQuery();
    final DataAccess[] da = new DataAccess[1];
    query.addQueryListener(new QueryAdapter() {
      public void dataChanged(DataChangedEvent e) { da[0] = e.getDataAccess(); }
      public void dataAvailable(DataAvailableEvent e) { da[0] = e.getDataAccess(); }
    });
    String measDim = mm.getMeasureDimension("olap").getUniqueID();
    query.initQuery(new String[][] {{measDim}, {"MDM!PRODUCT"}, {"MDM!TIME"}}, measures);
    assertEquals("2000", da[0].getMemberMetadata(2, 0, 0, "value"));
    assertEquals("ALL_PRODUCTS", da[0].getMemberMetadata(1, 0, 0, "value"));
    assertEquals("STEREO", da[0].getMemberMetadata(1, 0, 3, "value"));
    return da[0];
  }

  @Test
  public void parsedDivisionIsEvaluatedInTheQuery() throws Exception
  {
    CalcParser parser = new CalcParser();
    parser.setContext(m_mm, null);
    String measDim = m_mm.getMeasureDimension("olap").getUniqueID();
    SimpleMathCalcStep step = (SimpleMathCalcStep)CalcStepUtil.getCalcStep(201, measDim);
    step.setLeftOperand(parser.toCalcValue("MDM!SALES", "dimName", "dimName"));
    step.setRightOperand(parser.toCalcValue("MDM!UNITS", "dimName", "dimName"));
    String expression = parser.toString(step, "dimName");
    assertEquals("MDM!SALES[]/MDM!UNITS[]", expression);
    assertNull(parser.validate(expression, "dimName"));

    MDMeasure price = calcMeasure(m_mm, step, "Price");
    DataAccess da = query(m_mm, new String[] {"MDM!SALES", "MDM!UNITS", price.getUniqueID()});
    assertEquals(3, da.getEdgeExtent(0));
    // all products in 2000: 103420 / 390; stereo: 18500 / 74
    assertEquals(103420.0 / 390.0, ((Number)da.getValue(0, 2, "dataUnformatted")).doubleValue(), 1e-9);
    assertEquals(250.0, ((Number)da.getValue(3, 2, "dataUnformatted")).doubleValue(), 1e-9);
  }
}
