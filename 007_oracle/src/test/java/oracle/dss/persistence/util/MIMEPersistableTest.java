package oracle.dss.persistence.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Contents set on a MIME object are written as XML and read back from it.
 */
public class MIMEPersistableTest
{
  @Test
  public void everyContentReadsBack() throws Exception
  {
    MIMEPersistable saved = new MIMEPersistable();
    saved.setContent("text", "plain", "hello", false);
    saved.setContent("text", "html", "<b>hi</b>", false);

    MIMEPersistable loaded = new MIMEPersistable();
    loaded.setXMLAsString(saved.getXMLAsString());
    assertEquals("hello", loaded.getContent("text", "plain"));
    assertEquals("<b>hi</b>", loaded.getContent("text", "html"));
  }
}
