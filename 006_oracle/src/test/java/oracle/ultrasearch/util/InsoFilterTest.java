package oracle.ultrasearch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.Reader;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Filtering binary documents as the crawler does, with the document filter
 * program stand-in (inso.filter.TextFilter in stubs/) started from a script,
 * as FILTERPATH names it.
 */
public class InsoFilterTest
{
  static File s_dir;
  static String s_filterPath;

  @BeforeClass
  public static void makeFilterScript() throws Exception
  {
    s_dir = Files.createTempDirectory("insofilter").toFile();
    File script = new File(s_dir, "filter.sh");
    String java = System.getProperty("java.home") + "/bin/java";
    Files.write(script.toPath(), ("#!/bin/sh\nexec '" + java + "' -cp '"
        + System.getProperty("java.class.path") + "' inso.filter.TextFilter \"$@\"\n").getBytes("UTF-8"));
    script.setExecutable(true);
    s_filterPath = script.getPath();
  }

  private static String readAll(Reader r) throws Exception
  {
    StringBuffer sb = new StringBuffer();
    int c;
    while ((c = r.read()) != -1)
      sb.append((char) c);
    r.close();
    return sb.toString();
  }

  @Test
  public void filtersDocumentToTextAndFile() throws Exception
  {
    File doc = new File(s_dir, "crawler_0");
    Files.write(doc.toPath(), "<html><body><p>Annual report 2002</p></body></html>".getBytes("UTF-8"));
    InsoFilter f = new InsoFilter(s_filterPath, s_dir.getPath(), s_dir.getPath(), null);

    assertEquals("Annual report 2002", readAll(f.filterToReader(doc.getPath(), false)).trim());
    assertTrue(readAll(f.filterToReader(new ByteArrayInputStream(Files.readAllBytes(doc.toPath()))))
               .contains("<p>Annual report 2002</p>"));

    File out = f.filterToFile(doc.getPath(), true);
    assertEquals(s_dir, out.getParentFile());
    assertTrue(new String(Files.readAllBytes(out.toPath()), "UTF-8").contains("Annual report 2002"));
  }

  @Test
  public void failureGivesNullAndDebugInfo() throws Exception
  {
    InsoFilter f = new InsoFilter(s_filterPath, s_dir.getPath(), s_dir.getPath(), null);
    String missing = new File(s_dir, "missing.doc").getPath();
    assertNull(f.filterToReader(missing, true));
    assertTrue(f.getDebugInfo(), f.getDebugInfo().startsWith("exit status 1"));
    assertTrue(f.getDebugInfo(), f.getDebugInfo().contains("missing.doc"));
    assertNull(f.filterToFile(missing, true));
  }
}
