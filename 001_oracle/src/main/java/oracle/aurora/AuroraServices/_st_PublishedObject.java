/*
 * Client proxy for a published object's remote operations. Each method opens a request that
 * expects a reply, writes its arguments in declaration order, sends it with _invoke and reads the
 * reply in the order the server writes it. Declared user exceptions are recognised by repository
 * id and rebuilt by their helper, and any other id becomes a MARSHAL system exception. On a
 * RemarshalException the ORB asks for the call to be sent again, so the method calls itself with
 * the same arguments. The finally block hands the reply stream back to the ORB on every path.
 */
package oracle.aurora.AuroraServices;

/**
 * Client stub for PublishedObject: marshals each call, sends it and unmarshals the reply. A null string
 * argument is sent as an empty one.
 */
public class _st_PublishedObject extends org.omg.CORBA.portable.ObjectImpl implements PublishedObject
{
  /**
   * Repository ids returned by _ids; this stub reports only the PublishedObject type.
   */
  private static String[] __ids = { "IDL:oracle.com/AuroraServices/PublishedObject:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public org.omg.CORBA.Object activate(org.omg.CORBA.StringHolder helperName)
    throws ActivationException
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("activate", true);
      istream = _invoke(ostream);
      // The reply carries the return value before any out parameter, so the object must be read
      // before helperName; swapping these two reads would misparse the reply.
      org.omg.CORBA.Object _result = istream.read_Object();
      // helperName is an out parameter: the request sends no arguments, and the holder's old value
      // is overwritten with the server's string.
      helperName.value = istream.read_wstring();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      // ActivationException is the only user exception declared for activate; it is decoded from
      // the exception's own input stream, right after the id.
      if (_id.equals(ActivationExceptionHelper.id()))
        throw ActivationExceptionHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return activate(helperName);
    } finally {
      _releaseReply(istream);
    }
  } // activate

  public void get_attributes(objAttribsHolder attribs)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("get_attributes", true);
      istream = _invoke(ostream);
      // The reply body holds only the out struct, which objAttribsHelper reads field by field; the
      // caller's holder receives a new objAttribs.
      attribs.value = objAttribsHelper.read(istream);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      get_attributes(attribs);
      return;
    } finally {
      _releaseReply(istream);
    }
  } // get_attributes

  public void set_attributes(String owner, String[] read, String[] write, String[] execute)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("set_attributes", true);
      ostream.write_wstring(owner == null ? "" : owner);
      // Each rights list is written as a length followed by its names, in the same read, write,
      // execute order as the attribute struct's fields.
      schemasHelper.write(ostream, read);
      schemasHelper.write(ostream, write);
      schemasHelper.write(ostream, execute);
      // Nothing is read from the reply, but _invoke still waits for it because the request was
      // opened with a response expected, so server errors surface here.
      istream = _invoke(ostream);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      set_attributes(owner, read, write, execute);
      return;
    } finally {
      _releaseReply(istream);
    }
  } // set_attributes

  public void republish(String className, String helper)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("republish", true);
      // className and then helper are written in parameter order; the receiver reads them by
      // position, so reordering these writes would swap their meaning.
      ostream.write_wstring(className == null ? "" : className);
      ostream.write_wstring(helper == null ? "" : helper);
      istream = _invoke(ostream);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      republish(className, helper);
      return;
    } finally {
      _releaseReply(istream);
    }
  } // republish

  public void republish_in(String className, String schemaName, String helper)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("republish_in", true);
      ostream.write_wstring(className == null ? "" : className);
      ostream.write_wstring(schemaName == null ? "" : schemaName);
      ostream.write_wstring(helper == null ? "" : helper);
      istream = _invoke(ostream);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      republish_in(className, schemaName, helper);
      return;
    } finally {
      _releaseReply(istream);
    }
  } // republish_in

} // class _st_PublishedObject
