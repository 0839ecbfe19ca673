package oracle.ultrasearch.util.shell;

import com.objectspace.jgl.UnaryFunction;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * The commands of a line-command session. A command line is split at blanks:
 * the first word names the command, and the function registered under that
 * name is called with the other words as a String[]; an unknown name goes to
 * the default handler. The prompts share one manager, so the writer a command
 * prints to belongs to the thread running it (see getPrintWriter).
 */
public class CommandManager
{
  /**
   * Hashtable is synchronized, so commands can be looked up from several prompt threads.
   */
  private Hashtable m_commands = new Hashtable();
  private UnaryFunction m_defaultHandler = null;
  /**
   * One writer per prompt thread, because the manager is shared.
   */
  private ThreadLocal m_writer = new ThreadLocal();
  private PrintWriter m_stdout = new PrintWriter(new OutputStreamWriter(System.out), true);

  public void addCommand(String name, UnaryFunction f)
  {
    m_commands.put(name, f);
  }

  public void setDefaultHandler(UnaryFunction f)
  {
    m_defaultHandler = f;
  }

  /**
   * The writer of the session the calling thread serves, or standard output
   * when it serves none.
   */
  public PrintWriter getPrintWriter()
  {
    PrintWriter w = (PrintWriter) m_writer.get();
    return (w != null) ? w : m_stdout;
  }

  /** Makes out the writer of the calling thread's session. */
  public void setPrintWriter(PrintWriter out)
  {
    m_writer.set(out);
  }

  /**
   * Runs one command line; an empty line does nothing.
   */
  public void execute(String line)
  {
    // Default delimiters split at space, tab, newline, carriage return and form feed.
    StringTokenizer st = new StringTokenizer(line);
    if (!st.hasMoreTokens())
      return;
    String name = st.nextToken();
    // After the name, countTokens gives what is left. For "copy a b", the name is "copy" and args
    // is {"a","b"}.
    String[] args = new String[st.countTokens()];
    for (int i = 0; i < args.length; i++)
      args[i] = st.nextToken();

    UnaryFunction f = (UnaryFunction) m_commands.get(name);
    // With no default handler, an unknown command is silently ignored.
    if (f == null)
      f = m_defaultHandler;
    if (f != null)
      f.execute(args);
    // Output written with print reaches the session even without println.
    getPrintWriter().flush();
  }
}
