/*
 * Holds a global debug logger whose output goes to the file named by the DEBUG_FILENAME system
 * property, or to System.out when that property is unset or cannot be read. The static initializer
 * picks the destination once, at class load. println writes only while DEBUG is true. Between
 * startTimer and stopTimer, it prefixes each message with the milliseconds elapsed since
 * startTimer.
 */
package oracle.dss.persistence.test;

import java.io.FileOutputStream;
import java.io.PrintWriter;

public class Debug
{
  public static boolean DEBUG = false;

  /**
   * Zero means no timer is running, so println adds no elapsed-time prefix.
   */
  static long s_lngStartTime=0;
  static PrintWriter s_printWriter = null;
  static boolean s_blnsysOut = true;

  static {
    try {
      if (System.getProperty("DEBUG_FILENAME") == null) {
        s_blnsysOut = true;
      }
      else {
        s_blnsysOut = false;
        try {
          s_printWriter =
            new PrintWriter(new FileOutputStream(System.
            getProperty("DEBUG_FILENAME")));
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    catch (SecurityException e) {
      System.out.println("In Applet mode, only System.out supported");
      s_blnsysOut = true;
    }

  }

  public static void println(String debugMessage) {
    if (DEBUG) {
      if (s_blnsysOut) {
        System.out.println(
            ((s_lngStartTime !=0)?""+(System.currentTimeMillis()-s_lngStartTime)+": ":"")+
            debugMessage);
      }
      else {
        s_printWriter.println(
            ((s_lngStartTime !=0)?""+(System.currentTimeMillis()-s_lngStartTime)+": ":"")+
            debugMessage);
        // Flushes after each message so the file is current even if the writer is never closed.
        s_printWriter.flush();
      }
    }
  }

  public static void startTimer() {
    s_lngStartTime = System.currentTimeMillis();
  }
  public static void stopTimer() {
    s_lngStartTime=0;
  }
  /**
   * Only logs, and only when DEBUG is true; a false assertion never throws or stops execution.
   */
  public static void assert_(boolean assertion, String debugMessage) {

    if (!assertion) {
      println(debugMessage);
    }

  }

}
