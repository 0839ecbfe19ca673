package oracle.jbo.client.remote;

import java.io.IOException;
import java.io.OutputStream;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.DomainOwnerInterface;

/** OutputStream class used for writing values into the ClobDomains/BlobDomains
 * of rows of a ViewObject over a tier. 
 */

public class LobDomainOutputStream extends OutputStream {

ApplicationModuleImpl am;
int rsId;
int rowId;
String attrId;
Object[] args;

  public LobDomainOutputStream( Transaction txn, DomainOwnerInterface net, String attr) { 
        am = (ApplicationModuleImpl)txn; 
        RowImpl row = (RowImpl)net;
        rsId = row.getRSIId();
        rowId = ((Integer)row.getHandle()).intValue(); 
        attrId = attr;
  }
  
  /**
   * Each single byte is sent as a separate one-byte writeLob call.
   */
  public void write(int i) throws IOException {
    write( new byte[]{(byte)i}, 0, 1);
  }


  /**
   * reqSize is cut down to bytes.length. An empty array with reqSize 0 still reaches writeLob.
   */
  public void write(byte[] bytes, int offset, int reqSize) throws IOException {
    if (bytes == null) {
      throw new JboException(new NullPointerException());
    } else if ( offset < 0 ||offset > bytes.length ||
                reqSize < 0 ||  offset + reqSize < 0    ) {
      throw new JboException(new IndexOutOfBoundsException());
    } else if( bytes.length != 0 && reqSize == 0) {
      // if number requested for write is zero, we should not do anything in this case
      return ;
    }
    byte[] mBytes ;
    if( reqSize > bytes.length ) {
      reqSize = bytes.length;
    }  
    // A write covering the whole array passes the caller's array itself; a shorter request is
    // copied into a new array first.
    if ( reqSize == bytes.length)
      mBytes = bytes;
    else {
      mBytes = new byte[reqSize];
      System.arraycopy(bytes,offset,mBytes,0,reqSize);
    }
    am.writeLob(rsId,rowId,attrId,mBytes);
  }
  
  /** Writes an empty byte[] to the model, then closes the stream.
   */
  public void close() throws IOException {
    am.writeLob(rsId,rowId,attrId,new byte[0]);
    super.close();
  }
  

}
