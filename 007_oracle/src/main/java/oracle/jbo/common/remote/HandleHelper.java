/*
 * Converts between CORBA objects and Handle references, and moves Handles through CORBA streams
 * and Any values. An object that is already a Handle is returned as is, while a remote reference
 * is wrapped in a _Handle_Stub that shares the reference's delegate. Streams carry Handles as
 * abstract interfaces, so both local Handle values and object references can travel. The TypeCode
 * is built once and cached in a static field.
 */
package oracle.jbo.common.remote;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class HandleHelper
{
  private static TypeCode _type;
  private static boolean _initializing;

  /**
   * A Handle passes straight through. A CORBA reference goes to the private narrow with isChecked
   * false, which asks the remote side whether it supports id() before wrapping it. Anything else
   * is rejected with BAD_PARAM.
   */
  public static Handle narrow(java.lang.Object obj)
  {
    if (obj instanceof Handle)
      return (Handle) obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow((org.omg.CORBA.Object) obj, false);
    else
      throw new BAD_PARAM();
  }

  /**
   * Passes isChecked true, so the _is_a round trip is skipped and the reference is wrapped without
   * a type check.
   */
  public static Handle unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  private static Handle narrow(org.omg.CORBA.Object obj, boolean isChecked)
  {
    // A null reference yields null rather than an exception.
    if (obj == null)
      return null;
    if (obj instanceof Handle)
      return (Handle) obj;
    if (!isChecked && !obj._is_a(id()))
      throw new BAD_PARAM();
    ObjectImpl ob = (ObjectImpl) obj;
    // The new stub takes over the source reference's delegate, so calls through it reach the same
    // remote object.
    _Handle_Stub result = new _Handle_Stub();
    Delegate delegate = ob._get_delegate();
    result._set_delegate(delegate);
    return result;
  }

  public static Handle bind(ORB orb)
  {
    return bind(orb, (String) null, (String) null, (BindOptions) null);
  }

  public static Handle bind(ORB orb, String target)
  {
    return bind(orb, target, (String) null, (BindOptions) null);
  }

  public static Handle bind(ORB orb, String target, String host, BindOptions options)
  {
    // The bind overloads accept only the extended ORB subclass; a plain ORB gets BAD_PARAM. The
    // bound reference is narrowed with the check skipped.
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(id(), target, host, options);
    return narrow(obj, true);
  }

  public static Handle bind(ORB orb, String target, byte[] address)
  {
    return bind(orb, target, address, (String) null, (BindOptions) null);
  }

  public static Handle bind(ORB orb, String target, byte[] address, String host, BindOptions options)
  {
    if (!(orb instanceof com.inprise.vbroker.CORBA.ORB))
      throw new BAD_PARAM();
    org.omg.CORBA.Object obj = ((com.inprise.vbroker.CORBA.ORB) orb).bind(target, address, host, options);
    return narrow(obj, true);
  }

  public java.lang.Object read_Object(InputStream istream)
  {
    return (java.lang.Object) read(istream);
  }

  public void write_Object(OutputStream ostream, java.lang.Object value)
  {
    if (!(value instanceof Handle))
      throw new BAD_PARAM();
    Handle vt = (Handle) value;
    write(ostream, vt);
  }

  public String get_id()
  {
    return id();
  }

  public org.omg.CORBA.TypeCode get_type()
  {
    return type();
  }

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static Handle read(InputStream _is)
  {
    // Abstract-interface reads need the CORBA 2.3 stream API. The element read decides the result:
    // an object reference is wrapped in a stub, a local Handle is returned directly, and anything
    // else raises MARSHAL.
    if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    org.omg.CORBA_2_3.portable.InputStream _vb_is = (org.omg.CORBA_2_3.portable.InputStream) _is;
    java.lang.Object elem = _vb_is.read_abstract_interface();
    if (elem instanceof ObjectImpl)
      return narrow((org.omg.CORBA.Object) elem, true);
    if (elem instanceof Handle)
      return (Handle) elem;
    throw new MARSHAL();
  }

  public static void write(OutputStream _os, Handle _vis_value)
  {
    if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    org.omg.CORBA_2_3.portable.OutputStream _vb_os = (org.omg.CORBA_2_3.portable.OutputStream) _os;
    _vb_os.write_abstract_interface(_vis_value);
  }

  public static void insert(Any any, Handle _vis_value)
  {
    // Insert and extract both need the extended Any type. Extract mirrors read, but it narrows
    // references through the public narrow, so they get the _is_a check.
    if (!(any instanceof com.inprise.vbroker.CORBA.Any))
      throw new BAD_PARAM();
    ((com.inprise.vbroker.CORBA.Any) any).insert_Abstract(_vis_value, type());
  }

  public static Handle extract(Any any)
  {
    if (!(any instanceof com.inprise.vbroker.CORBA.Any))
      throw new BAD_PARAM();
    java.lang.Object obj = ((com.inprise.vbroker.CORBA.Any) any).extract_Abstract();
    Handle _vis_value;
    if (obj instanceof ObjectImpl)
      _vis_value = narrow((org.omg.CORBA.Object) obj);
    else
    {
      if (!(obj instanceof Handle))
        throw new BAD_PARAM();
      _vis_value = (Handle) obj;
    }
    return _vis_value;
  }

  public static TypeCode type()
  {
    if (_type == null)
    {
      // The creation is double-checked. The TypeCode class object serves as the lock and is itself
      // loaded once into typeCodeClass. The inner null test stops a thread that waited on the lock
      // from building a second TypeCode.
      synchronized(typeCodeClass == null ? (typeCodeClass = classForName("org.omg.CORBA.TypeCode")) : typeCodeClass)
      {
        if (_type == null)
          _type = _orb().create_abstract_interface_tc(id(), "Handle");
      }
    }
    return _type;
  }

  static Class typeCodeClass;

  public static String id()
  {
    return "RMI:oracle.jbo.common.remote.Handle:0000000000000000";
  }

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so the call can sit
   * inside the lock expression.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

}
