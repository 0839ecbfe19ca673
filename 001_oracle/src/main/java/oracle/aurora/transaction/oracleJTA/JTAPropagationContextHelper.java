/*
 * Marshals a JTAPropagationContext to and from a CORBA portable stream. write puts the members out
 * in a fixed order and read takes them back in that same order, so the two methods must always
 * change together. Byte arrays and string arrays travel as a long count followed by their
 * elements. Strings travel as wide strings, and a null in child, errors or a dblink is written as
 * "", so it reads back as an empty string rather than null.
 */
package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/JTAPropagationContext:1.0
//
/**
 * Helper class for : JTAPropagationContext (and its JTADBLinkXid members)
 */
abstract public class JTAPropagationContextHelper
{
  public static String id()
  {
    return "IDL:oracle.com/oracleJTA/JTAPropagationContext:1.0";

  } // id

  private static byte[] readBytes(org.omg.CORBA.portable.InputStream istream)
  {
    // The count is read first and sizes the array, so a count of 3 reads exactly 3 octets after
    // it.
    byte[] value = new byte[istream.read_long()];
    istream.read_octet_array(value, 0, value.length);
    return value;
  }

  private static void writeBytes(org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_long(value.length);
    ostream.write_octet_array(value, 0, value.length);
  }

  private static String[] readStrings(org.omg.CORBA.portable.InputStream istream)
  {
    // Each element is read as a wide string, which matches writeStrings.
    String[] value = new String[istream.read_long()];
    for (int i = 0; i < value.length; i++)
      value[i] = istream.read_wstring();
    return value;
  }

  private static void writeStrings(org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long(value.length);
    for (int i = 0; i < value.length; i++)
      ostream.write_wstring(value[i] == null ? "" : value[i]);
  }

  /**
   * Members are read in the order written: txnStatus, primaryXid, migratable, timeout,
   * latestBqual, child, errors, dblxid.
   */
  public static JTAPropagationContext read(org.omg.CORBA.portable.InputStream istream)
  {
    JTAPropagationContext value = new JTAPropagationContext();
    value.txnStatus = istream.read_long();
    value.primaryXid = readBytes(istream);
    value.migratable = istream.read_boolean();
    value.timeout = istream.read_long();
    value.latestBqual = readBytes(istream);
    value.child = readStrings(istream);
    value.errors = readStrings(istream);
    // JTADBLinkXid has no helper of its own. Each entry is its dblink as a wide string followed by
    // its xid bytes, in the same layout the loop in write sends.
    value.dblxid = new JTADBLinkXid[istream.read_long()];
    for (int i = 0; i < value.dblxid.length; i++)
      value.dblxid[i] = new JTADBLinkXid(istream.read_wstring(), readBytes(istream));
    return value;

  } // read

  public static void write(org.omg.CORBA.portable.OutputStream ostream,
                           JTAPropagationContext value)
  {
    ostream.write_long(value.txnStatus);
    writeBytes(ostream, value.primaryXid);
    ostream.write_boolean(value.migratable);
    ostream.write_long(value.timeout);
    writeBytes(ostream, value.latestBqual);
    writeStrings(ostream, value.child);
    writeStrings(ostream, value.errors);
    // The entry count must come before the entries, because read uses it to size dblxid before
    // reading any entry.
    ostream.write_long(value.dblxid.length);
    for (int i = 0; i < value.dblxid.length; i++) {
      ostream.write_wstring(value.dblxid[i].dblink == null ? "" : value.dblxid[i].dblink);
      writeBytes(ostream, value.dblxid[i].oxidByteArray);
    }

  } // write

} // class JTAPropagationContextHelper
