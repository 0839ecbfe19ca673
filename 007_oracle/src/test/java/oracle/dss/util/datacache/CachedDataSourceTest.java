package oracle.dss.util.datacache;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.util.Date;

import oracle.dss.util.RowOutOfRangeException;

import org.junit.Test;

/**
 * Tests CachedDataSource reading and writing XML: a round trip from the cube.xml resource, a date
 * cell, a cache with only a column edge, and a row past the data.
 */
public class CachedDataSourceTest
{
  /**
   * Reads cube.xml from beside this class and closes the stream even when readXML throws.
   */
  private CachedDataSource load() throws Exception
  {
    CachedDataSource cube = new CachedDataSource();
    InputStream in = getClass().getResourceAsStream("cube.xml");
    try
    {
      cube.readXML(in);
    }
    finally
    {
      in.close();
    }
    return cube;
  }

  @Test
  public void xmlRoundTripKeepsDataAndMetadata() throws Exception
  {
    CachedDataSource first = load();
    String xml = first.getXML();
    CachedDataSource second = new CachedDataSource();
    second.setXML(xml);

    // Writing the cache read back from XML gives the same text, so the output is stable over a
    // round trip.
    assertEquals(xml, second.getXML());
    assertEquals(2, second.getEdgeExtent(0));
    assertEquals(2, second.getEdgeExtent(1));
    // Cell values keep their types: one is read back as a Double, another as a Long.
    assertEquals(Double.valueOf(2.5), second.getValue(1, 0, "dataUnformatted"));
    assertEquals(Long.valueOf(3), second.getValue(0, 1, "dataUnformatted"));
    assertEquals("Radio set", second.getMemberMetadata(0, 0, 1, "longName"));
    assertEquals("Western region", second.getMemberMetadata(1, 0, 1, "longName"));
    assertEquals("Region", second.getLayerMetadata(1, 0, "dimName"));
  }

  @Test
  public void dateCellSurvivesARoundTrip() throws Exception
  {
    // The instant has no fractional second (946728000000 ms is 946728000 s), so Date.toString,
    // which shows whole seconds, still gives an equal Date when parsed.
    Date when = new Date(946728000000L);
    InputStream in = getClass().getResourceAsStream("cube.xml");
    String xml = new String(in.readAllBytes(), "UTF-8");
    in.close();
    CachedDataSource first = new CachedDataSource();
    // Replaces the cell read as Long 3 in the first test, so the date is read at that same
    // position.
    first.setXML(xml.replace("<Cell a0=\"3\"/>", "<Cell dtype=\"date\" a0=\"" + when + "\"/>"));
    CachedDataSource second = new CachedDataSource();
    second.setXML(first.getXML());

    assertEquals(when, second.getValue(0, 1, "dataUnformatted"));
  }

  @Test
  public void cacheWithOnlyAColumnEdgeKeepsItsRowOnRewrite() throws Exception
  {
    CachedDataSource first = new CachedDataSource();
    // The document holds only a ColumnEdge with one member and one cell of 1.5.
    first.setXML("<?xml version=\"1.0\" ?>\n<CachedData>\n<DataMap>\n<Entry id=\"0\" type=\"dataUnformatted\"/>\n"
                 + "</DataMap>\n<MetadataMap>\n<Entry id=\"0\" type=\"value\"/>\n</MetadataMap>\n"
                 + "<ColumnEdge layerCount=\"1\" extent=\"1\" rows=\"1\">\n<Layers>\n<Layer>\n<Member a0=\"TV\"/>\n"
                 + "</Layer>\n</Layers>\n<EdgeCells>\n<EdgeCell val=\"TV\">\n<Data>\n<Cell a0=\"1.5\"/>\n</Data>\n"
                 + "</EdgeCell>\n</EdgeCells>\n</ColumnEdge>\n</CachedData>\n");
    CachedDataSource second = new CachedDataSource();
    second.setXML(first.getXML());

    // The rewrite keeps the single edge and its one value.
    assertEquals(1, second.getEdgeCount());
    assertEquals(Double.valueOf(1.5), second.getValue(0, 0, "dataUnformatted"));
  }

  @Test(expected = RowOutOfRangeException.class)
  public void rowBeyondTheDataIsRejected() throws Exception
  {
    // Both edges have extent 2, so valid indexes are 0 and 1 and index 2 must be rejected.
    load().getValue(2, 0, "dataUnformatted");
  }
}
