/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

/**
 * A handle to shared data (an object kept in the database for all sessions).
 */
public class SharedDataHandle extends Handle
{
    protected
    SharedDataHandle (String name, Schema schema, long index, byte[] timestamp)
    {
	// Protected, so these handles are made within this package or by subclasses.
	super(name, schema, index, timestamp);
    }

    public int
    type()
    {
	// The kind constant that tells a shared data handle from the other kinds.
	return SHARED_DATA;
    }
}
