/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

/**
 * A handle to a Java source stored in the database.
 */
public class SourceHandle extends Handle
{
    protected
    SourceHandle (String name, Schema schema, long index, byte[] timestamp)
    {
	super(name, schema, index, timestamp);
    }

    public int
    type()
    {
	return SOURCE;
    }

    /**
     * The handle the holder names: the one it holds, or one built from its fields. Null when it
     * holds none and its schema number is unknown.
     */
    public static SourceHandle
    intern(HandleHolder h)
    {
	// A held handle of another kind makes this cast throw ClassCastException.
	SourceHandle result = (SourceHandle) h.handle;
	if (result == null) {
	    // The handle built here is not stored back in the holder, so each call without a held
	    // handle makes a new one.
	    Schema s = Schema.lookupFixed(h.schemaNumber);
	    if (s != null)
		result = new SourceHandle(h.name, s, h.index, h.timestamp);
	}
	return result;
    }
}
