/*
 * Client proxy for a publishing context, which is a CosNaming naming context extended with object
 * creation, attribute access and a session id. It inherits the standard naming calls from the
 * CosNaming stub and adds its own, each following one pattern: open a request that expects a
 * reply, write the arguments in order, _invoke, read the result, and release the reply in finally.
 * Declared naming exceptions are matched against the reply's repository id and rebuilt, and an
 * unknown id becomes MARSHAL. A RemarshalException makes a method resend by calling itself with
 * unchanged arguments.
 */
package oracle.aurora.AuroraServices;

/**
 * Client stub for PublishingContext: marshals each call, sends it and unmarshals the reply. A null string
 * argument is sent as an empty one.
 */
public class _st_PublishingContext extends org.omg.CosNaming._NamingContextStub implements PublishingContext
{
  /**
   * Both repository ids are listed, the more derived first, so the object reports itself as a
   * PublishingContext and also as a plain NamingContext.
   */
  private static String[] __ids = { "IDL:oracle.com/AuroraServices/PublishingContext:1.0", "IDL:omg.org/CosNaming/NamingContext:1.0" };

  public String[] _ids()
  {
    return __ids;
  } // _ids

  public org.omg.CORBA.Object create_object(org.omg.CosNaming.NameComponent[] path, String className, String helper)
    throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("create_object", true);
      // The path is written as a CosNaming Name, a sequence of name components, before the two
      // strings that follow it.
      org.omg.CosNaming.NameHelper.write(ostream, path);
      ostream.write_wstring(className == null ? "" : className);
      ostream.write_wstring(helper == null ? "" : helper);
      istream = _invoke(ostream);
      // The reply holds just the object reference of the new entry.
      org.omg.CORBA.Object _result = istream.read_Object();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      // The four checks try each declared exception id in turn, and the first match is read from
      // the exception stream and thrown. For example, a reply carrying AlreadyBound's id fails the
      // first three checks and throws AlreadyBound.
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(istream);
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(istream);
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(istream);
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.read(istream);
      // Reached only when the id matches none of the four declared exceptions.
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return create_object(path, className, helper);
    } finally {
      _releaseReply(istream);
    }
  } // create_object

  public org.omg.CORBA.Object create_object_in(org.omg.CosNaming.NameComponent[] path, String className, String schemaName, String helper)
    throws org.omg.CosNaming.NamingContextPackage.NotFound, org.omg.CosNaming.NamingContextPackage.CannotProceed, org.omg.CosNaming.NamingContextPackage.InvalidName, org.omg.CosNaming.NamingContextPackage.AlreadyBound
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("create_object_in", true);
      // Same layout as create_object with schemaName inserted between className and helper: path,
      // className, schemaName, helper.
      org.omg.CosNaming.NameHelper.write(ostream, path);
      ostream.write_wstring(className == null ? "" : className);
      ostream.write_wstring(schemaName == null ? "" : schemaName);
      ostream.write_wstring(helper == null ? "" : helper);
      istream = _invoke(ostream);
      org.omg.CORBA.Object _result = istream.read_Object();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.NotFoundHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.NotFoundHelper.read(istream);
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.CannotProceedHelper.read(istream);
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.InvalidNameHelper.read(istream);
      if (_id.equals(org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.id()))
        throw org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper.read(istream);
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return create_object_in(path, className, schemaName, helper);
    } finally {
      _releaseReply(istream);
    }
  } // create_object_in

  public void get_attributes(ctxAttribsHolder attribs)
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("get_attributes", true);
      istream = _invoke(ostream);
      // Unlike the published object stub, this reads the shorter ctxAttribs struct, which lacks
      // the schema, class and helper fields.
      attribs.value = ctxAttribsHelper.read(istream);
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
      // Written the same way as the published object's set_attributes: owner, then the three
      // schema lists.
      ostream.write_wstring(owner == null ? "" : owner);
      schemasHelper.write(ostream, read);
      schemasHelper.write(ostream, write);
      schemasHelper.write(ostream, execute);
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

  public int sessionId()
  {
    org.omg.CORBA.portable.InputStream istream = null;
    try {
      org.omg.CORBA.portable.OutputStream ostream = _request("sessionId", true);
      istream = _invoke(ostream);
      // An IDL long is 32 bits on the wire and maps directly to a Java int, so no range check is
      // needed.
      int _result = istream.read_long();
      return _result;
    } catch (org.omg.CORBA.portable.ApplicationException _exception) {
      istream = _exception.getInputStream();
      String _id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id);
    } catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // Resending issues a fresh request with no arguments; the session id is whatever the server
      // returns for that new call.
      return sessionId();
    } finally {
      _releaseReply(istream);
    }
  } // sessionId

} // class _st_PublishingContext
