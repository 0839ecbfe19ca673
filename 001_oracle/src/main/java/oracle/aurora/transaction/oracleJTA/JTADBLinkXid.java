package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/JTADBLinkXid:1.0
//
/**
 * The transaction branch id (xid bytes) used on one database link.
 */
public final class JTADBLinkXid implements org.omg.CORBA.portable.IDLEntity
{
  public String dblink;
  public byte[] oxidByteArray;

  /**
   * Both fields stay null. write sends a null dblink as "", but needs oxidByteArray set.
   */
  public JTADBLinkXid()
  {
  } // default ctor

  public JTADBLinkXid(String dblink, byte[] oxidByteArray)
  {
    this.dblink = dblink;
    this.oxidByteArray = oxidByteArray;
  } // full ctor

} // class JTADBLinkXid
