/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

/**
 * A handle to a synonym: a name in one schema for an object of another.
 */
public class SynonymHandle extends Handle
{
    protected
    SynonymHandle (String name, Schema schema, long index, byte[] timestamp)
    {
	super(name, schema, index, timestamp);
    }

    public int
    type()
    {
	// The kind constant that tells a synonym handle from the other kinds.
	return SYNONYM;
    }
}
