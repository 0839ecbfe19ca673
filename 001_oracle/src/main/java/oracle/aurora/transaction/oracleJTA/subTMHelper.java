package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/subTM:1.0
//
/**
 * Helper class for : subTM
 */
abstract public class subTMHelper
{
  public static String id()
  {
    return "IDL:oracle.com/oracleJTA/subTM:1.0";

  } // id

  /**
   * Null for a null reference and for an object that is not a subTM.
   */
  public static subTM narrow(org.omg.CORBA.Object object)
  {
    if (object == null)
      return null;
    // A local object that already is a subTM comes back as is; anything else is asked for the
    // repository id through _is_a.
    if (object instanceof subTM)
      return (subTM) object;
    if (!object._is_a(id()))
      return null;
    // The new stub shares the delegate, so its calls go to the same object.
    _st_subTM result = new _st_subTM();
    // The cast needs an ObjectImpl; another org.omg.CORBA.Object here throws ClassCastException.
    result._set_delegate(((org.omg.CORBA.portable.ObjectImpl) object)._get_delegate());
    return result;

  } // narrow

  public static subTM read(org.omg.CORBA.portable.InputStream istream)
  {
    return narrow(istream.read_Object());

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream, subTM value)
  {
    ostream.write_Object(value);

  } // write

} // class subTMHelper
