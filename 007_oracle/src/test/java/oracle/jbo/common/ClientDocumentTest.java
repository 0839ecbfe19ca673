package oracle.jbo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;

public class ClientDocumentTest
{
  /** The job: main reads the document named first and writes it to the file named second. */
  @Test
  public void mainCopiesDocument() throws Exception
  {
    File dir = Files.createTempDirectory("clientdoc").toFile();
    File in = new File(dir, "in.xml");
    File out = new File(dir, "out.xml");
    FileWriter w = new FileWriter(in);
    w.write("<?xml version=\"1.0\"?>\n<Styles Name=\"s\"><Style Font=\"A &amp; B\"/><Style/></Styles>");
    w.close();
    ClientDocument.main(new String[] { in.getPath(), out.getPath() });
    assertEquals("<Styles Name=\"s\">\n  <Style Font=\"A &amp; B\"/>\n  <Style/>\n</Styles>\n",
                 new String(Files.readAllBytes(out.toPath())));
  }

  /** A missing or malformed document is reported and main writes no output. */
  @Test
  public void mainWritesNothingForUnreadableDocument() throws Exception
  {
    File dir = Files.createTempDirectory("clientdoc").toFile();
    File bad = new File(dir, "bad.xml");
    Files.write(bad.toPath(), "<Styles><Style></Styles>".getBytes());
    File out = new File(dir, "out.xml");
    for (File in : new File[] { new File(dir, "missing.xml"), bad })
    {
      ClientDocument.main(new String[] { in.getPath(), out.getPath() });
      assertFalse(out.exists());
    }
  }
}
