/*
 * Sends the add, create and finish calls of a load, waits for each reply and reads back an int
 * status and a message. The reply carries the int first and the message second, so out is filled
 * only after the status is read. No user exception is declared, so any ApplicationException
 * becomes MARSHAL. A RemarshalException reissues the same call and returns its result.
 */
package oracle.aurora.AuroraServices;

/**
 * Client stub for JISLoadJava: marshals each call, sends it and unmarshals the reply. A null string
 * argument is sent as an empty one.
 */
public class _st_JISLoadJava extends org.omg.CORBA.portable.ObjectImpl implements JISLoadJava
{
  /**
   * Shared by all instances through _ids.
   */
  private static String[] __ids = { "IDL:oracle.com/AuroraServices/JISLoadJava:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public int add(org.omg.CORBA.StringHolder out, String fileName, byte[] bits)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("add", true);
      ostream.write_wstring(fileName == null ? "" : fileName);
      // The file name is written before the bytes, which byteArrayHelper encodes.
      byteArrayHelper.write(ostream, bits);
      istream = _invoke(ostream);
      // The status is decoded before the message because the reply puts it first.
      int _result = istream.read_long();
      out.value = istream.read_wstring();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return add(out, fileName, bits);
    } finally {
      _releaseReply(istream);
    }
  } // add

  public int create(org.omg.CORBA.StringHolder out, boolean resolve, boolean force, boolean synonyms, boolean verbose, String schema, String resolver, String grantNames, String encoding, String bound, String className)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("create", true);
      // The four flags go first in their declared order, then the six strings. Swapping any two of
      // the same kind would still marshal, but the server would read them as the wrong options.
      ostream.write_boolean(resolve);
      ostream.write_boolean(force);
      ostream.write_boolean(synonyms);
      ostream.write_boolean(verbose);
      ostream.write_wstring(schema == null ? "" : schema);
      ostream.write_wstring(resolver == null ? "" : resolver);
      ostream.write_wstring(grantNames == null ? "" : grantNames);
      ostream.write_wstring(encoding == null ? "" : encoding);
      ostream.write_wstring(bound == null ? "" : bound);
      ostream.write_wstring(className == null ? "" : className);
      istream = _invoke(ostream);
      int _result = istream.read_long();
      out.value = istream.read_wstring();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // Retries with the same ten options and returns the retried call's status.
      return create(out, resolve, force, synonyms, verbose, schema, resolver, grantNames, encoding, bound, className);
    } finally {
      _releaseReply(istream);
    }
  } // create

  public int finish(org.omg.CORBA.StringHolder out)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("finish", true);
      // finish sends no arguments, only the operation name.
      istream = _invoke(ostream);
      int _result = istream.read_long();
      out.value = istream.read_wstring();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      // Assigned so the finally block releases the exception's stream too.
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return finish(out);
    } finally {
      _releaseReply(istream);
    }
  } // finish

} // class _st_JISLoadJava
