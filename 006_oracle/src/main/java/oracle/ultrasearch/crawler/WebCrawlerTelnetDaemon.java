/*
 * Runs a small telnet-style admin console for the web crawler, reporting JVM memory, uptime, queue
 * sizes and per-thread states. A single eagerly created instance is set up by init, which
 * registers each command handler with one CommandManager, then starts a SocketListener whose
 * callback wraps each accepted Socket in its own TelnetPrompt thread. Every prompt shares that
 * same manager, so every handler writes through the manager's current PrintWriter. Handlers read
 * crawler figures from the CrawlerState passed to init, so init must run before any command
 * arrives.
 */
package oracle.ultrasearch.crawler;

import com.objectspace.jgl.UnaryFunction;

import java.io.PrintWriter;
import java.net.Socket;

import oracle.ultrasearch.util.shell.CommandManager;
import oracle.ultrasearch.util.shell.CommandPrompt;
import oracle.ultrasearch.util.shell.TelnetPrompt;
import oracle.ultrasearch.util.transport.SocketListener;

class WebCrawlerTelnetDaemon extends Thread
{
  /**
   * Used whenever init is given port 0.
   */
  public static final int DEFAULT_PORT = 9999;

  /**
   * Stays -1 until init stores the chosen port.
   */
  protected int m_port = -1;
  protected Thread m_thread = null;
  protected CommandManager m_commandManager = null;
  protected CommandPrompt m_commandPrompt = null;
  protected SocketListener l_telnetListener = null;
  /**
   * Created when the class loads; the protected constructor leaves instance() as the way to reach
   * it.
   */
  protected static WebCrawlerTelnetDaemon m_instance =
    new WebCrawlerTelnetDaemon();

  /**
   * Read by the d, cq, uq, t and c handlers; the h, q, s and gc handlers do not touch it.
   */
  protected CrawlerState m_crawlerState = null;

  protected WebCrawlerTelnetDaemon()
  { 
  }

  /**
   * Stores the state, registers all commands, then starts the listener and daemon threads; any
   * failure in the thread start-up step is rethrown as one fixed message.
   */
  public void init(int port, CrawlerState crawlerState)
    throws Exception
  { 
    m_crawlerState = crawlerState;   
    // For example, init(0, state) listens on 9999 while init(9000, state) keeps 9000.
    if (port == 0)
      port = DEFAULT_PORT;
    m_port = port;

    m_commandManager = new CommandManager();
    // Final local copy so the anonymous listener callback below can capture the manager.
    final CommandManager commandManager = m_commandManager;

    UnaryFunction f = new DebugFunction();
    m_commandManager.addCommand("d", f);

    f = new HelpFunction();
    m_commandManager.addCommand("h", f);

    f = new QuitFunction();
    m_commandManager.addCommand("q", f);

    // One GcFunction instance is registered under both "gc" and "g", so either name runs it.
    f = new GcFunction();
    m_commandManager.addCommand("gc", f);
    m_commandManager.addCommand("g", f);

    f = new StatusFunction();
    m_commandManager.addCommand("s", f);

    f = new CacheQFunction();
    m_commandManager.addCommand("cq", f);

    f = new UrlQFunction();
    m_commandManager.addCommand("uq", f);

    f = new CrawlerThreadStatesFunction();
    m_commandManager.addCommand("t", f);

    f = new CachingThreadStatesFunction();
    m_commandManager.addCommand("c", f);

    // Runs for any command name not registered above and only prints an error line.
    m_commandManager.setDefaultHandler(new UnaryFunction() {
      public Object execute(Object o) {
        m_commandManager.getPrintWriter().print(makeNewLine("Invalid Command"));
        return null;
      }
    });
    
    m_commandPrompt = new CommandPrompt(m_commandManager);
    // Leading CRLF pairs leave a blank line between a command's output and the next prompt; the
    // same text is reused for each telnet session.
    final String promptText = "\r\n\r\nEnter Command (h for help): ";
    m_commandPrompt.setPrompt(promptText);

    int p = m_port;

    try {
      // The listener hands each accepted connection to this callback as an Object that is cast to
      // Socket; each gets its own started TelnetPrompt over the shared manager.
      l_telnetListener = new SocketListener(p, new UnaryFunction() {
        public Object execute(Object a) {
          TelnetPrompt telnetPrompt =
            new TelnetPrompt(commandManager, (Socket)a);
          telnetPrompt.setPrompt(promptText);
          telnetPrompt.start();
          return null;
        }
      });

      // The listener gets its own thread so init returns instead of blocking on accepts.
      new Thread(l_telnetListener).start();
    
      m_thread = new Thread(this, "LogServer");
      m_thread.start();
    } catch(Exception e) {
      throw new Exception("Could not start Telnet Daemon");
    }
  }

  public static WebCrawlerTelnetDaemon instance()
  { 
    return m_instance;
  }

  /**
   * Starts the console on port 9000 with no CrawlerState, so only commands that skip
   * m_crawlerState can report data.
   */
  public static void main(String[] args)
  {
    WebCrawlerTelnetDaemon telnetDaemon = WebCrawlerTelnetDaemon.instance();
    try {
      telnetDaemon.init(9000, null);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Prefixes CRLF rather than appending it, so every printed message begins on a fresh line;
   * makeNewLine("x") yields "\r\nx".
   */
  public static String makeNewLine(String s)
  { 
    return new StringBuffer("\r\n").append(s).toString();
  }

  class HelpFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    {
      PrintWriter writer = m_commandManager.getPrintWriter();

      writer.print(makeNewLine("(h)                  This message"));
      writer.print(makeNewLine("(gc)                 Run garbage collection"));
      writer.print(makeNewLine("(s)                  Show jvm status (memory and uptime)"));
      writer.print(makeNewLine("(t)                  Show all crawler thread states"));
      writer.print(makeNewLine("(t x)                Show crawler thread state for thread x"));
      writer.print(makeNewLine("(c)                  Show all caching thread states"));
      writer.print(makeNewLine("(c x)                Show caching thread state for thread x"));
      writer.print(makeNewLine("(cq)                 Show cache queue info"));
      writer.print(makeNewLine("(uq)                 Show url queue info"));

      // The quit entry is listed only when the caller is a telnet session thread, matching where
      // QuitFunction acts.
      if (Thread.currentThread() instanceof TelnetPrompt)
        writer.print(makeNewLine("(q) quit             End this telnet session"));

      return null;
    }
  }

  class DebugFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    { 
      PrintWriter writer = m_commandManager.getPrintWriter();
 
      // String concatenation renders a null state as "null" instead of failing.
      String msg = "CrawlerState = "+m_crawlerState;
      writer.print(makeNewLine(msg));
 
      msg = "WebCrawler = "+WebCrawler.getInstance();
      writer.print(makeNewLine(msg));
 
      msg = "CachingQueue = "+WebCrawler.getInstance().getCachingQueue();
      writer.print(makeNewLine(msg));

      msg = "docs = "+WebCrawler.getInstance().getCachingQueue().getNodeCount();
      writer.print(makeNewLine(msg));
 
      msg = "size = "+WebCrawler.getInstance().getCachingQueue().getQueueSize();
      writer.print(makeNewLine(msg));

      return null; 
    }
  }

  class StatusFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    { 
      printMemoryUsage(m_commandManager.getPrintWriter());
      printUptime(m_commandManager.getPrintWriter());

      return null; 
    }
  }

  class QuitFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    {
      // Only a telnet session thread can be stopped; from any other thread the command does
      // nothing.
      if (Thread.currentThread() instanceof TelnetPrompt) {
        TelnetPrompt t = (TelnetPrompt) Thread.currentThread();
        t.setRunning(false);
        t.close();
      }    

      return null; 
    }
  }

  class GcFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    {
      // The memory report printed afterwards reflects the heap after this request.
      System.gc();

      m_commandManager.getPrintWriter().print(makeNewLine("Garbage collection completed."));

      printMemoryUsage(m_commandManager.getPrintWriter());

      return null; 
    }
  }

  class CacheQFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    { 
      PrintWriter writer = m_commandManager.getPrintWriter();
 
      String msg = "Cache Queue info:";
      writer.print(makeNewLine(msg));
 
      msg = "  @ number of documents = "+m_crawlerState.getCacheQueueDocs();
      writer.print(makeNewLine(msg));

      msg = "  @ size (bytes) = "+m_crawlerState.getCacheQueueBytes();
      writer.print(makeNewLine(msg));
 
      return null; 
    }
  }

  class UrlQFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    { 
      PrintWriter writer = m_commandManager.getPrintWriter();
 
      String msg = "Url Queue info:";
      writer.print(makeNewLine(msg));
 
      msg = "  @ Estimated size = "+m_crawlerState.getUrlQueueEstimatedSize();
      writer.print(makeNewLine(msg));

      msg = "  @ Number of blocked threads on remove = "+m_crawlerState.getUrlQueueNumBlockedRemoves();
      writer.print(makeNewLine(msg));
 
      return null; 
    }
  }

  class CrawlerThreadStatesFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    { 
      PrintWriter writer = m_commandManager.getPrintWriter();
      // The manager passes the command's arguments as a String array; an empty array lists every
      // thread, otherwise only a[0] is used and extra arguments are ignored.
      String[] a = (String[])o;
      if (a.length == 0) {
        int m = m_crawlerState.getCrawlerThreadCount();
        // A count of -1 means the threads have not started, so no listing is attempted.
        if (m == -1) { // Crawler Threads have not yet started. Indexing..
          String s = 
            "Crawler Threads not yet started. Most likely performing indexing.";
          writer.print(makeNewLine(s));
          return null;
        }

        String msg = "Crawler Thread States:";
        writer.print(makeNewLine(msg));
 
        for (int i=0; i<m; i++) {
          String nameAndState = m_crawlerState.getCrawlerThreadNameAndState(i);
          // Slots that return null are skipped, so the listing can have fewer lines than the
          // count.
          if (nameAndState != null) {
            msg = "  @ "+nameAndState;
            writer.print(makeNewLine(msg));
          }
        }
      } else {
        String s = a[0];
          
        try {
          // "t 3" selects thread 3; "t abc" throws NumberFormatException, caught below.
          int n = (Integer.parseInt(s));

          String nameAndState = m_crawlerState.getCrawlerThreadNameAndState(n);
          if (nameAndState != null) {
            String msg = "  @ "+nameAndState;
            writer.print(makeNewLine(msg));
          }
        } catch(Exception e) {
          String t = "  Invalid thread ID : "+s;
          writer.print(makeNewLine(t));
        }
      }

      return null; 
    }
  }

  class CachingThreadStatesFunction implements UnaryFunction
  { 
    public Object execute(Object o)
    { 
      PrintWriter writer = m_commandManager.getPrintWriter();
      String[] a = (String[])o;
      if (a.length == 0) {
        // Same flow as the crawler-thread handler but against the caching-thread count and states,
        // including the -1 not-started case.
        int m = m_crawlerState.getCachingThreadCount();
        if (m == -1) { // Caching Threads have not yet started. Indexing..
          String s = 
            "Caching Threads not yet started. Most likely performing indexing.";
          writer.print(makeNewLine(s));
          return null;
        }


        String msg = "Caching Thread States:";
        writer.print(makeNewLine(msg));
 
        for (int i=0; i<m; i++) {
          String nameAndState = m_crawlerState.getCachingThreadNameAndState(i);
          if (nameAndState != null) {
            msg = "  @ "+nameAndState;
            writer.print(makeNewLine(msg));
          }
        }
      } else {
        String s = a[0];
          
        try {
          int n = (Integer.parseInt(s));

          String nameAndState = m_crawlerState.getCachingThreadNameAndState(n);
          if (nameAndState != null) {
            String msg = "  @ "+nameAndState;
            writer.print(makeNewLine(msg));
          }
        } catch(Exception e) {
          String t = "  Invalid thread ID : "+s;
          writer.print(makeNewLine(t));
        }
      }

      return null; 
    }
  }

  void printMemoryUsage(PrintWriter writer)
  {
    long totalMemory = Runtime.getRuntime().totalMemory();
    long freeMemory = Runtime.getRuntime().freeMemory();
    // Division is done in double and then truncated: 50,000,000 free of 200,000,000 total gives
    // 25, and one third free gives 33.
    int percentFree = (int) ((double) freeMemory / totalMemory * 100);

    String msg = "Total Memory : "+totalMemory+" bytes, ";
    writer.print(makeNewLine(msg));

    msg = freeMemory+" bytes ("+percentFree+"%) free.";
    writer.print(makeNewLine(msg));
  }

  void printUptime(PrintWriter writer)
  {
    // Elapsed milliseconds are split by modulo and division: 90,061,000 ms gives 1 day, 1 hour, 1
    // min and 1 second.
    long uptime = System.currentTimeMillis() - WebCrawler.getStartupTime();
    int uptimeDays = (int) (uptime / (1000*60*60*24));
    int uptimeHours = (int) (uptime % (1000*60*60*24) / (1000*60*60));
    int uptimeMinutes = (int) (uptime % (1000*60*60) / (1000*60));
    int uptimeSeconds = (int) (uptime % (1000*60) / (1000));

    String msg = "Uptime : "+uptimeDays+" days, "+uptimeHours+" hours, "+
      uptimeMinutes+" mins, "+uptimeSeconds+" seconds.";
    writer.print(makeNewLine(msg));
  }
}
