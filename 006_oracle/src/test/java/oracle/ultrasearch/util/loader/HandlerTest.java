package oracle.ultrasearch.util.loader;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * MetaLoader's input rules: the data source must be named, and every value
 * must fit its attribute's type, or nothing is loaded.
 */
public class HandlerTest
{
  private static String file(String xml) throws Exception
  {
    File f = File.createTempFile("meta", ".xml");
    f.deleteOnExit();
    Files.write(f.toPath(), xml.getBytes("UTF-8"));
    return f.getPath();
  }

  private static void assertRejected(Handler h, String xml, String why) throws Exception
  {
    try
    {
      h.parseXML(file(xml));
      fail("accepted: " + xml);
    }
    catch (org.xml.sax.SAXException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains(why));
    }
  }

  @Test
  public void badInputIsRejected() throws Exception
  {
    assertRejected(new LovHandler(), "<lovs><attribute name='c' type='string'/></lovs>", "datasource");
    assertRejected(new LovHandler(),
        "<lovs datasource='1'><attribute name='c' type='blob'/></lovs>", "unknown attribute type");
    assertRejected(new DocHandler(),
        "<documents datasource='1'><document urlid='x'/></documents>", "urlid");
    assertRejected(new DocHandler(),
        "<documents datasource='1'><document urlid='4'>" +
        "<attribute name='pages' type='number'>twelve</attribute></document></documents>", "twelve");
  }

  @Test
  public void goodInputIsAccepted() throws Exception
  {
    new LovHandler().parseXML(file("<lovs datasource='1'><attribute name='Color' type='string'>" +
        "<lov value='red'><display lang='en'>Red</display><display lang='fr'>Rouge</display></lov>" +
        "<lov value='blue'/></attribute><attribute name='Year' type='date'>" +
        "<lov value='2002-01-01'/></attribute></lovs>"));
    new DocHandler().parseXML(file("<documents datasource='1'><document urlid='4'>" +
        "<attribute name='Author' type='string'>Smith</attribute>" +
        "<attribute name='Pages' type='number'>12</attribute></document></documents>"));
  }
}
