/*
 * Stand-in for the database's embedded Java server API (schema object handles): it is kept with
 * the client code because it builds on the project's Handle.
 */
package oracle.aurora.rdbms;

/**
 * The probe used to find a cached handle by name, schema and type: Handle.equals and hashCode
 * look only at those, so a KeyHandle set to them matches the cached handle. It has no index, so
 * it is never cached itself.
 */
class KeyHandle extends Handle
{
    /**
     * KeyHandle keeps its own type so one probe class can stand for any kind of handle.
     */
    private int type;

    KeyHandle ()
    {
	// Name, schema and timestamp stay null until init sets them.
	super(null, null, 0, null);
    }

    /**
     * May be called again to reuse one probe for another lookup.
     */
    void
    init(String name, Schema schema, int type)
    {
	this.name = name;
	this.schema = schema;
	this.type = type;
    }

    public int
    type()
    {
	return type;
    }
}
