/*
 * Discards written bytes but feeds each one into the shared CRC32 and counts it in n, giving a
 * checksum and length of whatever is streamed through.
 */
package oracle.aurora.ejb.deployment;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;

final class CRC32OutputStream extends OutputStream {
    CRC32 crc;
    int n = 0;

    CRC32OutputStream (CRC32 crc) {
        this.crc = crc;
    }
        
    public void write (int b) throws IOException {
        crc.update(b);
        n++;
    } 
    public void write (byte[] b) throws IOException {
        crc.update(b, 0, b.length);
        n += b.length;
    }
    public void write (byte[] b, int off, int len) throws IOException {
        crc.update(b, off, len);
        n += len;
    }
}
