/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

/**
 * A handle to a resource (a named piece of data, such as a properties file) stored in the database.
 */
public class ResourceHandle extends Handle
{
    protected
    ResourceHandle (String name, Schema schema, long index, byte[] timestamp)
    {
	// Protected, so these handles are made within this package or by subclasses.
	super(name, schema, index, timestamp);
    }

    public int
    type()
    {
	// The kind constant that tells a resource handle from the other kinds.
	return RESOURCE;
    }
}
