/*
 * Holds the CORBA marshalling for EjbRemoteException: its repository id, a lazily built TypeCode,
 * and read and write, which must visit the five members in the same order. insert and extract move
 * the exception into and out of an Any through these same read and write steps. Nulls are written
 * as empty values, so a null field comes back as an empty array or an empty string.
 */
package oracle.aurora.ejb.EjbExceptions;

//
// IDL:oracle.com/ejb/EjbExceptions/EjbRemoteException:1.0
//
/**
 * Helper class for : EjbRemoteException
 */
abstract public class EjbRemoteExceptionHelper
{

  /**
   * Built on the first call of type() and reused after that.
   */
  private static org.omg.CORBA.TypeCode _type = null;

  public static String id()
  {
    return "IDL:oracle.com/ejb/EjbExceptions/EjbRemoteException:1.0";

  } // id

  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Member order must match read and write below.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // All three text members share this one wide string TypeCode.
      org.omg.CORBA.TypeCode str = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
      // A sequence bound of 0 means the octet sequence has no length limit.
      _members[0] = new org.omg.CORBA.StructMember("eBytes",
          orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null);
      _members[1] = new org.omg.CORBA.StructMember("notSerializable",
          orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
      _members[2] = new org.omg.CORBA.StructMember("eClassname", str, null);
      _members[3] = new org.omg.CORBA.StructMember("eMessage", str, null);
      _members[4] = new org.omg.CORBA.StructMember("eStacktrace", str, null);
      _type = orb.create_exception_tc(id(), "EjbRemoteException", _members);
    } // if
    return _type;

  } // type

  public static void insert(org.omg.CORBA.Any a, EjbRemoteException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Writes the exception, then reads the bytes back into the Any with the exception TypeCode, so
    // the Any holds both its type and its value.
    a.read_value(out.create_input_stream(), type());

  } // insert

  public static EjbRemoteException extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  } // extract

  public static EjbRemoteException read(org.omg.CORBA.portable.InputStream istream)
  {
    // The repository id comes first, then the members in declaration order.
    istream.read_string();
    EjbRemoteException value = new EjbRemoteException();
    // The count written by write comes first and gives the array length; the octets follow it.
    value.eBytes = new byte[istream.read_long()];
    istream.read_octet_array(value.eBytes, 0, value.eBytes.length);
    value.notSerializable = istream.read_boolean();
    value.eClassname = istream.read_wstring();
    value.eMessage = istream.read_wstring();
    value.eStacktrace = istream.read_wstring();
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, EjbRemoteException value)
  {
    // The id is written as a narrow string because read consumes it with read_string.
    ostream.write_string(id());
    // A null eBytes goes out as a length of 0 and comes back as an empty array, not null.
    byte[] eBytes = value.eBytes == null ? new byte[0] : value.eBytes;
    ostream.write_long(eBytes.length);
    ostream.write_octet_array(eBytes, 0, eBytes.length);
    ostream.write_boolean(value.notSerializable);
    // A null message (an exception made without one) is sent as an empty string.
    ostream.write_wstring(value.eClassname == null ? "" : value.eClassname);
    // The same rule covers every string: once read back, a reader cannot tell a null from "".
    ostream.write_wstring(value.eMessage == null ? "" : value.eMessage);
    ostream.write_wstring(value.eStacktrace == null ? "" : value.eStacktrace);

  } // write

} // class EjbRemoteExceptionHelper
