package oracle.jbo.client.remote;

import java.io.IOException;
import java.io.InputStream;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainOwnerInterface;

/** InputStream class used for reading values from the ClobDomains/BlobDomains
 * of rows of a ViewObject over a tier. 
 */

public class LobDomainInputStream extends InputStream { 

ApplicationModuleImpl am;
int rsId;
int rowId;
String attrId;
Object[] args;

  /**
   * The transaction must be an ApplicationModuleImpl, and the owner must be a RowImpl with an
   * Integer handle; otherwise a ClassCastException is thrown.
   */
  public LobDomainInputStream( Transaction txn, DomainOwnerInterface net, String attr) { 
        am = (ApplicationModuleImpl)txn;
        RowImpl row = (RowImpl)net;
        rsId = row.getRSIId();
        rowId = ((Integer)row.getHandle()).intValue(); 
        attrId = attr;
	}


  public int read () throws IOException {
     throw new JboException("UnImplemented");
  }
 
  public int read (byte[] bytes, int offset, int reqSize) throws IOException {
    if (bytes == null) {
      throw new JboException(new NullPointerException());
    } else if ( offset < 0 ||offset > bytes.length ||
                reqSize < 0 || offset+reqSize > bytes.length || 
                offset + reqSize < 0 ) {
      throw new JboException(new IndexOutOfBoundsException());
    } else if( reqSize == 0) {
      // if number requested for read is zero, we should return 0 for all cases.
      return 0;
    }
    // A null reply means end of stream (-1). Otherwise at most reqSize bytes are copied, starting
    // at offset, and counted.
    byte[] mBytes = (byte[])am.readLob(rsId,rowId,attrId,offset,reqSize);  
    if (mBytes!=null) {
      int size = mBytes.length>reqSize?reqSize:mBytes.length;
      System.arraycopy(mBytes,0,bytes,offset,size);
      return size;
    }
    return -1;
  }
}
