package oracle.jbo.common;

import java.util.Hashtable;

/**
 * Timing of framework events. Active when the jbo.instrumented property is true; each event is
 * then reported through Diagnostic with its elapsed time when it ends.
 */
public class InstrumentedEvent
{
  /**
   * This is read once at class load, from the diagnostic properties or a -D flag.
   */
  public static boolean isActive = "true".equalsIgnoreCase(DiagnosticFactory.getProperty("jbo.instrumented"));

  private static int sNextHandle = 1;
  private static final Hashtable sEvents = new Hashtable();

  private final int mGroup;
  private final long mStart;
  private final StringBuffer mComment;

  private InstrumentedEvent(int group, String comment)
  {
    mGroup = group;
    mStart = System.currentTimeMillis();
    mComment = new StringBuffer((comment == null) ? "" : comment);
  }

  public static int startEvent(int group)
  {
    return startEvent(group, null);
  }

  /**
   * Returns a handle for endEvent, or 0 when instrumentation is off.
   */
  public static synchronized int startEvent(int group, String comment)
  {
    if (!isActive)
      return 0;
    // Handles start at 1, so 0 never names an event.
    int handle = sNextHandle++;
    sEvents.put(new Integer(handle), new InstrumentedEvent(group, comment));
    return handle;
  }

  public static void addComment(int handle, String comment)
  {
    InstrumentedEvent e = (InstrumentedEvent) sEvents.get(new Integer(handle));
    // Unknown or already ended handles, including 0, are ignored.
    if (e != null)
      e.mComment.append(' ').append(comment);
  }

  public static void endEvent(int handle)
  {
    endEvent(handle, null);
  }

  public static void endEvent(int handle, String comment)
  {
    // Removing the event makes a second endEvent with the same handle do nothing.
    InstrumentedEvent e = (InstrumentedEvent) sEvents.remove(new Integer(handle));
    if (e == null)
      return;
    if (comment != null)
      e.mComment.append(' ').append(comment);
    // This goes through Diagnostic, so nothing appears unless diagnostics are also on.
    Diagnostic.println("[" + EventGroup.getName(e.mGroup) + "] " + e.mComment + " ("
                       + (System.currentTimeMillis() - e.mStart) + " ms)");
  }
}
