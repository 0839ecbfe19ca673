/*
 * Sends exec and exec_in requests to an Executioner and returns the printed output through the
 * StringHolder. Arguments go in their declared order, ending with the args sequence, and the reply
 * body is a single wide string. An ExecutionError raised by the server is decoded and rethrown.
 * Any other user exception becomes MARSHAL, and a remarshal request repeats the whole call.
 */
package oracle.aurora.AuroraServices;

/**
 * Client stub for Executioner: marshals each call, sends it and unmarshals the reply. A null string
 * argument is sent as an empty one.
 */
public class _st_Executioner extends org.omg.CORBA.portable.ObjectImpl implements Executioner
{
  /**
   * _ids returns this array as is, so every stub instance shares it.
   */
  private static String[] __ids = { "IDL:oracle.com/AuroraServices/Executioner:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public void exec(org.omg.CORBA.StringHolder out, String className, String methodName, String[] args)
    throws ExecutionError
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("exec", true);
      ostream.write_wstring(className == null ? "" : className);
      ostream.write_wstring(methodName == null ? "" : methodName);
      schemasHelper.write(ostream, args);
      // Waits for the reply, since the request was created with a response expected.
      istream = _invoke(ostream);
      out.value = istream.read_wstring();
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      // The stream is kept so the finally block releases it as well.
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(ExecutionErrorHelper.id()))
        throw ExecutionErrorHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // Resends with the same arguments; out is set only by the call that succeeds.
      exec(out, className, methodName, args);
      return;
    } finally {
      _releaseReply(istream);
    }
  } // exec

  public void exec_in(org.omg.CORBA.StringHolder out, String className, String schemaName, String methodName, String[] args)
    throws ExecutionError
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("exec_in", true);
      ostream.write_wstring(className == null ? "" : className);
      // exec_in adds the schema between the class and method names; the rest of the exchange
      // matches exec.
      ostream.write_wstring(schemaName == null ? "" : schemaName);
      ostream.write_wstring(methodName == null ? "" : methodName);
      schemasHelper.write(ostream, args);
      istream = _invoke(ostream);
      out.value = istream.read_wstring();
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(ExecutionErrorHelper.id()))
        throw ExecutionErrorHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      exec_in(out, className, schemaName, methodName, args);
      return;
    } finally {
      _releaseReply(istream);
    }
  } // exec_in

} // class _st_Executioner
