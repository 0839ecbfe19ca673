package oracle.aurora.AuroraServices;

/**
 * Client stub for Executable: marshals each call, sends it and unmarshals the reply. A null string
 * argument is sent as an empty one.
 */
public class _st_Executable extends org.omg.CORBA.portable.ObjectImpl implements Executable
{
  /**
   * _is_a and narrowing compare against this list, which holds only Executable's id.
   */
  private static String[] __ids = { "IDL:oracle.com/AuroraServices/Executable:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public void main(org.omg.CORBA.StringHolder out, String[] args)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("main", true);
      schemasHelper.write(ostream, args);
      istream = _invoke(ostream);
      // The reply carries only the printed text, and it overwrites out.value.
      out.value = istream.read_wstring();
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      // Executable declares no user exceptions, so any one received is reported as MARSHAL with
      // its id.
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // The ORB asks for a resend, so the whole call is repeated with the same arguments.
      main(out, args);
      return;
    } finally {
      // Runs on every path, including when istream is still null because _invoke failed.
      _releaseReply(istream);
    }
  } // main

} // class _st_Executable
