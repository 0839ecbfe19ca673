package oracle.dss.util.datacache;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;

import oracle.dss.util.RowOutOfRangeException;

import org.junit.Test;

public class CachedDataSourceTest
{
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

    assertEquals(xml, second.getXML());
    assertEquals(2, second.getEdgeExtent(0));
    assertEquals(2, second.getEdgeExtent(1));
    assertEquals(Double.valueOf(2.5), second.getValue(1, 0, "dataUnformatted"));
    assertEquals(Long.valueOf(3), second.getValue(0, 1, "dataUnformatted"));
    assertEquals("Radio set", second.getMemberMetadata(0, 0, 1, "longName"));
    assertEquals("Western region", second.getMemberMetadata(1, 0, 1, "longName"));
    assertEquals("Region", second.getLayerMetadata(1, 0, "dimName"));
  }

  @Test(expected = RowOutOfRangeException.class)
  public void rowBeyondTheDataIsRejected() throws Exception
  {
    load().getValue(2, 0, "dataUnformatted");
  }
}
