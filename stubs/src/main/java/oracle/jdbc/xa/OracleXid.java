// Stand-in for the database driver's oracle.jdbc.xa.OracleXid (the driver is not available):
// an XA transaction branch id.
package oracle.jdbc.xa;

import javax.transaction.xa.Xid;

public class OracleXid implements Xid, java.io.Serializable
{
  private final int formatId;
  private final byte[] gtrid;
  private final byte[] bqual;

  /**
   * Declares XAException but never throws it in this stub, while the driver's OracleXid rejects a
   * gtrid or bqual longer than 64 bytes.
   */
  public OracleXid(int formatId, byte[] gtrid, byte[] bqual) throws javax.transaction.xa.XAException
  {
    this.formatId = formatId;
    this.gtrid = gtrid;
    this.bqual = bqual;
  }

  public int getFormatId() { return formatId; }
  public byte[] getGlobalTransactionId() { return gtrid; }
  public byte[] getBranchQualifier() { return bqual; }

  public boolean equals(Object o)
  {
    if (!(o instanceof Xid)) return false;
    Xid x = (Xid) o;
    return x.getFormatId() == formatId && java.util.Arrays.equals(x.getGlobalTransactionId(), gtrid)
        && java.util.Arrays.equals(x.getBranchQualifier(), bqual);
  }

  public int hashCode() { return formatId ^ java.util.Arrays.hashCode(gtrid) ^ java.util.Arrays.hashCode(bqual); }
}
