/*
 * Runs a command prompt over a socket: the socket's streams become the prompt's reader and writer,
 * and close also closes the socket.
 */
package oracle.ultrasearch.util.shell;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * A command prompt serving one telnet (plain socket) connection; closing it
 * closes the connection.
 */
public class TelnetPrompt extends CommandPrompt
{
  protected Socket m_socket;

  public TelnetPrompt(CommandManager commandManager, Socket socket)
  {
    super(commandManager, reader(socket), writer(socket));
    m_socket = socket;
    // As a daemon thread, an open connection does not keep the JVM running.
    setDaemon(true);
  }

  private static InputStreamReader reader(Socket socket)
  {
    try
    {
      return new InputStreamReader(socket.getInputStream());
    }
    catch (IOException e)
    {
      // The checked IOException is turned into an unchecked one, since these helpers run inside
      // the call to the super constructor.
      throw new IllegalStateException(e.toString());
    }
  }

  private static OutputStreamWriter writer(Socket socket)
  {
    try
    {
      return new OutputStreamWriter(socket.getOutputStream());
    }
    catch (IOException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public void close()
  {
    super.close();
    try
    {
      m_socket.close();
    }
    catch (IOException e)
    {
      // already closed
    }
  }
}
