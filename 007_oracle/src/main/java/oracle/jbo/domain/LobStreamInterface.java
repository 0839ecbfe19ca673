package oracle.jbo.domain;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A large object read and written as a stream.
 */
public interface LobStreamInterface
{
  InputStream getInputStream();

  OutputStream getOutputStream();

  /**
   * Ends the writing begun through getOutputStream.
   */
  void closeOutputStream();
}
