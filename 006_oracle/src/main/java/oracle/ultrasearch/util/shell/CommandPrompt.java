package oracle.ultrasearch.util.shell;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

/**
 * A thread that prompts for command lines, reads them and has the command
 * manager run them, until the input ends or setRunning(false) is called.
 * This one serves standard input and output.
 */
public class CommandPrompt extends Thread
{
  protected CommandManager m_commandManager;
  protected String m_prompt = "> ";
  /**
   * Volatile because setRunning is called from another thread.
   */
  protected volatile boolean m_running = true;
  protected BufferedReader m_in;
  protected PrintWriter m_out;

  public CommandPrompt(CommandManager commandManager)
  {
    this(commandManager, new InputStreamReader(System.in),
         new OutputStreamWriter(System.out));
  }

  protected CommandPrompt(CommandManager commandManager, Reader in, Writer out)
  {
    m_commandManager = commandManager;
    m_in = new BufferedReader(in);
    // Autoflush acts only on println, so the prompt is flushed by hand.
    m_out = new PrintWriter(out, true);
  }

  public void setPrompt(String prompt)
  {
    m_prompt = prompt;
  }

  public void setRunning(boolean running)
  {
    m_running = running;
  }

  public void run()
  {
    // Must run on this thread, not in the constructor, because the writer is bound per thread.
    m_commandManager.setPrintWriter(m_out);
    try
    {
      // setRunning(false) takes effect only after the pending readLine returns.
      while (m_running)
      {
        m_out.print(m_prompt);
        m_out.flush();
        String line = m_in.readLine();
        // Null means the input ended.
        if (line == null)
          break;
        try
        {
          m_commandManager.execute(line);
        }
        catch (RuntimeException e)
        {
          // a failing command ends only itself, not the session
          m_out.print("\r\n" + e);
        }
      }
    }
    catch (IOException e)
    {
      // the session's input is gone: the prompt ends
    }
    finally
    {
      // Runs however the loop ends, including after an IOException.
      close();
    }
  }

  /** Ends the session; the standard prompt leaves standard input open. */
  public void close()
  {
    m_running = false;
    m_out.flush();
  }
}
