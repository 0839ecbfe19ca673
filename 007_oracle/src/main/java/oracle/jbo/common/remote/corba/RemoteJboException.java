package oracle.jbo.common.remote.corba;

import oracle.jbo.JboException;

/**
 * The user exception of the remote application module: it carries the JboException raised on
 * the server to the client, which throws it again there. It travels as a value type
 * (IDL:oracle/jbo/common/remote/corba/RemoteJboEx:1.0).
 */
public class RemoteJboException extends Exception
{
  static final long serialVersionUID = 1L;

  private final JboException mJboException;

  public RemoteJboException(JboException ex)
  {
    // The message is copied from ex at construction; a null ex throws NullPointerException here.
    super(ex.getMessage());
    mJboException = ex;
  }

  public JboException getJboException()
  {
    return mJboException;
  }
}
