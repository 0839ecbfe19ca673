package oracle.ultrasearch.xml.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

import com.sun.net.httpserver.HttpServer;

import oracle.ultrasearch.util.data.RFC1036SimpleDateFormat;
import oracle.ultrasearch.util.data.StringToOtherObjects;
import oracle.ultrasearch.xml.portal.data.Action;
import oracle.ultrasearch.xml.portal.data.AttributeInfo;
import oracle.ultrasearch.xml.portal.data.AttributeKey;
import oracle.ultrasearch.xml.portal.data.NodeMetaData;

import org.junit.Test;

/**
 * The portal's XML answers as PortalAdaptor reads them: a node's metadata,
 * an error answer, and the content area's metadata fetched over http.
 */
public class PortalApiTest
{
  static final String NODE =
    "<action><node folder='yes' discovery='no'>" +
    "<language>en</language><language>fr</language>" +
    "<subfolder>http://127.0.0.1/f?id=2</subfolder><subitem>http://127.0.0.1/i?id=3</subitem>" +
    "<attribute name='wwsbr_updatedate_' type='date'>Sun, 06 Nov 1994 08:49:37 GMT</attribute>" +
    "<attribute name='display_url' type='url' lang='en'>http://127.0.0.1/doc</attribute>" +
    "<attribute name='title' type='text' lang='en'>Hello</attribute>" +
    "</node></action>";

  @Test
  public void nodeAnswerMapsIntoNodeMetaData() throws Exception
  {
    Action a = new PortalApi().getNodeMetaData(new PortalSaxMapper(), new StringReader(NODE));
    assertNull(a.getError());
    NodeMetaData n = a.getNodeMetaData();
    assertTrue(n.getIsFolder());
    assertFalse(n.getPurelyForDiscoveryNode());
    assertTrue(n.hasSubUrlAttributes());
    assertEquals("http://127.0.0.1/f?id=2", n.getSubFolderXmlUrls().nextElement());
    assertEquals("http://127.0.0.1/i?id=3", n.getSubItemXmlUrls().nextElement());
    Enumeration langs = n.getDataLanguages();
    assertEquals("en", langs.nextElement());
    assertFalse(langs.hasMoreElements());
    assertEquals("http://127.0.0.1/doc", n.getData("en", "display_url", "url"));
    assertNull(n.getData(null, "display_url", "url"));

    AttributeKey k = (AttributeKey) n.getNameTypeKeys(null).nextElement();
    assertEquals("wwsbr_updatedate_", k.getName());
    assertEquals(3, k.getIntType());

    // the update date is read as PortalAdaptor reads it
    StringToOtherObjects conv = new StringToOtherObjects();
    RFC1036SimpleDateFormat f = new RFC1036SimpleDateFormat(Locale.US);
    f.setTimeZone(TimeZone.getTimeZone("GMT"));
    conv.setSimpleDateFormat(f);
    assertEquals(784111777000L, conv.getSqlDate(n.getData(null, "wwsbr_updatedate_", "date")).getTime());
    assertEquals(784111777000L, conv.getSqlDate("Sunday, 06-Nov-94 08:49:37 GMT").getTime());
    assertEquals("Sun, 06 Nov 1994 08:49:37 GMT", f.format(new java.util.Date(784111777000L)));
    assertNull(conv.getBigDecimal("12a"));
  }

  @Test
  public void errorAnswerCarriesMessage() throws Exception
  {
    Action a = new PortalApi().getNodeMetaData(new PortalSaxMapper(),
        new StringReader("<action><error>no such item</error></action>"));
    assertEquals("no such item", a.getError().getMessage());
    assertNull(a.getNodeMetaData());
  }

  @Test
  public void contentAreaMetaDataIsAskedForOverHttp() throws Exception
  {
    final String[] query = new String[1];
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/portal", ex -> {
      query[0] = ex.getRequestURI().getQuery();
      byte[] body = ("<action><contentarea>" +
        "<attributeinfo name='author' type='custom' datatype='text'/>" +
        "<attributeinfo name='size' type='base' datatype='integer'/>" +
        "</contentarea></action>").getBytes("UTF-8");
      ex.sendResponseHeaders(200, body.length);
      OutputStream os = ex.getResponseBody();
      os.write(body);
      os.close();
    });
    server.start();
    try
    {
      PortalApi api = new PortalApi();
      api.setUrlBase("http://127.0.0.1:" + server.getAddress().getPort() + "/portal");
      api.setContentAreaID("53");
      Action a = api.getContentAreaMetaData(new PortalSaxMapper(), "en");
      assertEquals("p_action=metadata&p_siteid=53&p_result_lang=en", query[0]);
      AttributeInfo ai = (AttributeInfo) a.getContentAreaMetaData().getAttributeInfoList().get("size");
      assertEquals("base", ai.getType());
      assertEquals(6, AttributeKey.convertStringTypeToIntType(ai.getDataType()));
      assertEquals(9, AttributeKey.convertStringTypeToIntType("blob"));
    }
    finally
    {
      server.stop(0);
    }
  }
}
