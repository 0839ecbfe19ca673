// Stand-in for the database driver's oracle.jdbc.xa.OracleMultiPhaseArgs (the driver is not
// available): the arguments of a multi-branch commit or rollback sent to the XA package
// (JAVA_XA) in one byte array: action, count, then per branch format id, gtrid, bqual, dblink.
package oracle.jdbc.xa;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class OracleMultiPhaseArgs
{
  /** Actions. */
  public static final int COMMIT = 1;
  public static final int ROLLBACK = 2;

  private final int action;
  private final int count;
  private final Vector xids;
  private final Vector dblinks;

  /** xids holds three entries per branch (Integer format id, byte[] gtrid, byte[] bqual). */
  public OracleMultiPhaseArgs(int action, int count, Vector xids, Vector dblinks)
  {
    this.action = action;
    this.count = count;
    this.xids = xids;
    this.dblinks = dblinks;
  }

  public int getAction() { return action; }
  public int getCount() { return count; }
  public Vector getXids() { return xids; }
  public Vector getDBLinks() { return dblinks; }

  public byte[] toByteArray()
  {
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeInt(action);
      out.writeInt(count);
      out.writeInt(dblinks.size());
      for (int i = 0; i < dblinks.size(); i++)
      {
        out.writeInt(((Integer) xids.elementAt(3 * i)).intValue());
        byte[] g = (byte[]) xids.elementAt(3 * i + 1), b = (byte[]) xids.elementAt(3 * i + 2);
        out.writeInt(g.length); out.write(g);
        out.writeInt(b.length); out.write(b);
        out.writeUTF((String) dblinks.elementAt(i));
      }
      out.flush();
      return bytes.toByteArray();
    }
    catch (IOException e) { throw new IllegalStateException(e); }
  }

  public static OracleMultiPhaseArgs fromByteArray(byte[] data) throws IOException
  {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
    int action = in.readInt(), count = in.readInt(), n = in.readInt();
    Vector xids = new Vector(), dblinks = new Vector();
    for (int i = 0; i < n; i++)
    {
      xids.addElement(Integer.valueOf(in.readInt()));
      byte[] g = new byte[in.readInt()]; in.readFully(g);
      byte[] b = new byte[in.readInt()]; in.readFully(b);
      xids.addElement(g); xids.addElement(b);
      dblinks.addElement(in.readUTF());
    }
    return new OracleMultiPhaseArgs(action, count, xids, dblinks);
  }
}
