package oracle.aurora.AuroraServices;

//
// IDL:oracle.com/AuroraServices/JISLoadJava:1.0
//
/**
 * Loads classes, sources and resources into a schema: add sends each file, create makes the
 * schema objects with the given options, finish ends the load. Each returns 1 on success and 0
 * on failure, with the messages in out.
 */
public interface JISLoadJava extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  /**
   * bits holds the whole file. The call returns 1 or 0, and the messages come back in out.
   */
  public int add(org.omg.CORBA.StringHolder out, String fileName, byte[] bits);

  /**
   * The stub sends the four flags first, then the six strings, in this order.
   */
  public int create(org.omg.CORBA.StringHolder out, boolean resolve, boolean force, boolean synonyms, boolean verbose, String schema, String resolver, String grantNames, String encoding, String bound, String className);

  /**
   * Takes no input; only the status and the messages come back.
   */
  public int finish(org.omg.CORBA.StringHolder out);

} // interface JISLoadJava
