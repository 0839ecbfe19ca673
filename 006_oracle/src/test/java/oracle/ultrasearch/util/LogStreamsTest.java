package oracle.ultrasearch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import oracle.ultrasearch.util.io.CustomPrintWriter;

import org.junit.Test;

/**
 * The crawler's log: what is written before the log file is opened lands
 * at the top of the file, and -print_time (mode 700) stamps each line.
 */
public class LogStreamsTest
{
  @Test
  public void outputBeforeSwitchLandsInFile() throws Exception
  {
    File f = File.createTempFile("crawler", ".log");
    f.delete();
    LazyOutputStream lazy = new LazyOutputStream(f.getPath());
    CustomPrintWriter log = new CustomPrintWriter(new OutputStreamWriter(lazy, "UTF8"), true);
    log.println("before");
    assertTrue(!f.exists());
    lazy.switchToFile();
    log.println("after");
    log.close();
    assertEquals("before" + System.lineSeparator() + "after" + System.lineSeparator(),
                 new String(Files.readAllBytes(f.toPath()), "UTF-8"));
    f.delete();
  }

  @Test
  public void printTimeModeStampsEachLine()
  {
    StringWriter sw = new StringWriter();
    CustomPrintWriter log = new CustomPrintWriter(sw, true);
    log.println("plain");
    log.setMode(700);
    log.print("one\ntwo");
    log.println();
    String[] lines = sw.toString().split("\r?\n");
    assertEquals("plain", lines[0]);
    assertTrue(lines[1], lines[1].matches("\\d\\d:\\d\\d:\\d\\d:\\d\\d\\d one"));
    assertTrue(lines[2], lines[2].matches("\\d\\d:\\d\\d:\\d\\d:\\d\\d\\d two"));
  }
}
