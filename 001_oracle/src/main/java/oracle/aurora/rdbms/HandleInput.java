/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the stored data of a schema object (the class file, source text or resource).
 */
class HandleInput extends ByteArrayInputStream
{
    HandleInput (Handle handle) throws IOException
    {
	this(handle, false);
    }

    /**
     * @param forCompiler  the data is read for the compiler; it is the same data
     */
    HandleInput (Handle handle, boolean forCompiler) throws IOException
    {
	// forCompiler does not change what is read.
	super(data(handle));
    }

    private static byte[] data(Handle handle) throws IOException
    {
	byte[] data = handle.data();
	// A handle without data fails here with its name, before the stream is built around a null
	// array.
	if (data == null)
	    throw new IOException("no data for " + handle);
	return data;
    }
}
