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
  public byte[] xid;

  public JTADBLinkXid()
  {
  } // default ctor

  public JTADBLinkXid(String dblink, byte[] xid)
  {
    this.dblink = dblink;
    this.xid = xid;
  } // full ctor

} // class JTADBLinkXid
