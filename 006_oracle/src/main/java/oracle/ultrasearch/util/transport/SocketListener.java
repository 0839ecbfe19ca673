package oracle.ultrasearch.util.transport;

import com.objectspace.jgl.UnaryFunction;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Listens on a port and hands every accepted connection (a Socket) to a
 * function, until the server socket is closed.
 */
public class SocketListener implements Runnable
{
  protected ServerSocket m_serverSocket;
  protected UnaryFunction m_onAccept;

  /**
   * Binds the port at once, so a port in use fails here.
   */
  public SocketListener(int port, UnaryFunction onAccept) throws IOException
  {
    m_serverSocket = new ServerSocket(port);
    m_onAccept = onAccept;
  }

  public void run()
  {
    try
    {
      // onAccept runs on this thread, so the next accept waits until it returns. A
      // RuntimeException from it ends listening.
      while (true)
      {
        Socket s = m_serverSocket.accept();
        m_onAccept.execute(s);
      }
    }
    catch (IOException e)
    {
      // closed: stop listening
    }
  }

  /**
   * accept then throws, which ends run.
   */
  public void close() throws IOException
  {
    m_serverSocket.close();
  }
}
