package oracle.aurora.AuroraServices;

/**
 * Client stub for LoginServer: marshals each call, sends it and unmarshals the reply. A null string
 * argument is sent as an empty one.
 */
public class _st_LoginServer extends org.omg.CORBA.portable.ObjectImpl implements LoginServer
{
  private static String[] __ids = { "IDL:oracle.com/AuroraServices/LoginServer:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public boolean authenticate(String user, String password, String role)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      // True asks the ORB to wait for a reply, so the boolean result can be read back.
      org.omg.CORBA.portable.OutputStream ostream = _request("authenticate", true);
      ostream.write_wstring(user == null ? "" : user);
      ostream.write_wstring(password == null ? "" : password);
      ostream.write_wstring(role == null ? "" : role);
      istream = _invoke(ostream);
      boolean _result = istream.read_boolean();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      // authenticate declares no user exceptions, so any user exception id in the reply is raised
      // as a MARSHAL system exception.
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // RemarshalException means the ORB wants the request sent again, so the whole call is
      // repeated with the same arguments.
      return authenticate(user, password, role);
    } finally {
      // Runs on every exit. istream may be null, the normal reply, or the exception's reply
      // stream.
      _releaseReply(istream);
    }
  } // authenticate

} // class _st_LoginServer
