package oracle.aurora.transaction.oracleJTA;

//
// IDL:oracle.com/oracleJTA/JTAPropagationContext:1.0
//
/**
 * The transaction context sent with requests and replies between transaction managers: the
 * status, primary xid and timeout of the transaction, whether it may migrate, the latest branch
 * qualifier, the IORs of child (sub) transaction managers, errors met, and the xids used on
 * database links.
 */
public final class JTAPropagationContext implements org.omg.CORBA.portable.IDLEntity
{
  public int txnStatus;
  public byte[] primaryXid;
  public boolean migratable;
  public int timeout;
  public byte[] latestBqual;
  public String[] child;
  public String[] errors;
  public JTADBLinkXid[] dblxid;

  /**
   * Arrays stay null here. write reads every array's length, so all of them must be set first.
   */
  public JTAPropagationContext()
  {
  } // default ctor

} // class JTAPropagationContext
