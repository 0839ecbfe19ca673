/*
 * Stand-in for the database's embedded Java server API (buffered streams): only the members the
 * client and in-server classes call, working in this process.
 */
package oracle.aurora.util;


import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered stream over the bytes of a schema object.
 */
public class SeekableBufferedInputStream extends BufferedInputStream {

    public SeekableBufferedInputStream(InputStream in, int size) {
	super(in, size);
    }
}
